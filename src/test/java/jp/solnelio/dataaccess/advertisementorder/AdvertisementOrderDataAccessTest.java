/*
 * Exercises the advertisement order data access against the company database: registering, reading
 * and modifying orders with their item and articles, the status and cancel rules, the item and job
 * offer popups, master lists, and notification and form settings. Every test relies on the setup,
 * which logs in for media company 90201 and recreates two media and three items, so what a read
 * returns depends on whose media company an order or item belongs to. Beans with no field here are
 * fetched from the application context by name and called reflectively. Results are compared as
 * space-joined strings built by the fields helper from ArticleDataAccessTest.
 */
package jp.solnelio.dataaccess.advertisementorder;

import static jp.solnelio.dataaccess.advertisementorder.article.ArticleDataAccessTest.*;
import static jp.solnelio.model.advertisementorder.notification.mailtemplate.MailTemplateType.*;
import static jp.solnelio.model.joboffer.income.incomeform.IncomeFormType.*;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.util.List;
import java.util.Map;

import jp.solnelio.dataaccess.advertisementorder.article.ArticleDataAccess;
import jp.solnelio.dataaccess.advertisementorder.item.ItemDataAccess;
import jp.solnelio.dataaccess.advertisementorder.popup.joboffer.JobOfferPopupDataAccess;
import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.advertisementorder.AdvertisementOrder;
import jp.solnelio.model.advertisementorder.article.ArticleList;
import jp.solnelio.model.advertisementorder.orderstatus.OrderStatus;
import jp.solnelio.model.advertisementorder.popup.item.criteria.ItemPopupSearchCriteria;
import jp.solnelio.model.advertisementorder.popup.joboffer.criteria.JobOfferPopupSearchCriteria;
import jp.solnelio.model.advertisementorder.slips.ArticleConfirmation;
import jp.solnelio.model.advertisementorder.slips.Remarks;
import jp.solnelio.model.advertisementorder.slips.Slips;
import jp.solnelio.model.callcenteraccount.Account;
import jp.solnelio.model.joboffer.JobOfferList;
import jp.solnelio.model.primitive.page.Page;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class AdvertisementOrderDataAccessTest extends DataAccessTestCase {

    @Autowired
    private AdvertisementOrderDataAccess dataAccess;
    @Autowired
    private ArticleDataAccess articles;
    @Autowired
    private ItemDataAccess items;
    @Autowired
    private JobOfferPopupDataAccess jobOfferPopup;
    /**
     * Used by call to fetch repository and data access beans by name.
     */
    @Autowired
    private ApplicationContext context;

    @Before
    public void mediaOfTheLoginUser() {
        // The assertions below expect only media 90201 and its items to be visible after this
        // login.
        loginWithMediaCompanies(90201, 90201);
        // Rebuilds the same rows before each test: items i1 and i2 belong to media ma, id 90201,
        // owned by media company 90201, and item i3 belongs to mb, id 90202, owned by 90202.
        company().execute("delete from media where id in (90201, 90202); delete from item where id in (90201, 90202, 90203);"
                + "insert into media (id, media_company_id, media_type_code, name) values (90201, 90201, 'WEB', 'ma'), (90202, 90202, 'WEB', 'mb');"
                + "insert into item (id, media_id, name) values (90201, 90201, 'i1'), (90202, 90201, 'i2'), (90203, 90202, 'i3')");
    }

    /**
     * Builds an order with registrant name r, image id 1, call center availability true, biller
     * CLIENT and remarks note m. Only the id, media company, operational note and article
     * confirmation policy vary.
     */
    private static AdvertisementOrder order(Integer id, int mediaCompanyId, String note, String policy) {
        return new AdvertisementOrder(id, mediaCompanyId, "r", 1, note, true, new Slips("CLIENT", new Remarks("m", new ArticleConfirmation(policy))));
    }

    @Test
    public void registerAndFindWithinTheMediaCompaniesOfTheLoginUser() {
        // The id comes from nextId before register, so the test knows which id to read back.
        Integer id = dataAccess.nextId();
        // Registers an order for media company 90201 with item i2 and one daily-wage cassette
        // article.
        dataAccess.register(order(id, 90201, "n", "REQUIRED"), items.findById(90202), article(articles.nextId(), DAILY_WAGE, "cassette"));
        AdvertisementOrder found = dataAccess.findById(id);
        // Every stored field round-trips; fields joins the values in the order the paths are
        // listed.
        assertEquals("90201 r 1 n true CLIENT m REQUIRED", fields(found, "mediaCompanyId registrantName imageId operationalNote"
                + " availableForCallcenter slips.billerCode slips.remarks.note slips.remarks.articleConfirmation.policy"));
        assertEquals("i2 ma", fields(dataAccess.findItemById(id), "name mediaName"));
        // The detail registrant row on the latest detail records account 90201.
        assertEquals(90201, company().queryForInt("select account_id from detail_registrant natural join latest_detail where advertisement_order_id = ?", id));
        // Calls the parameter repository bean reflectively with the found order; it must resolve
        // the registrant, item and media names.
        assertEquals("r i2 ma", fields(call("advertisementOrderParameterRepository", "findBy", found), "registrantName itemName mediaName"));

        // A second order belongs to media company 90202, outside the login, with a null
        // confirmation policy.
        Integer other = dataAccess.nextId();
        ArticleList list = new ArticleList();
        list.add(article(articles.nextId(), DAILY_WAGE, "cassette"));
        dataAccess.register(order(other, 90202, "n", null), items.findById(90201), list);
        // Its article is stored even though the order itself can't be read back.
        assertEquals(1, articles.listOfAdvertisementOrderId(other).articles().size());
        // With a null policy, no confirmation policy row is linked to its latest detail.
        assertEquals(0, company().queryForInt("select count(*) from article_file_confirmation_policy natural join latest_detail where advertisement_order_id = ?", other));
        // Reads are filtered by the login's media companies, so this order, its item lookup and
        // item 90203 of media mb all come back null.
        assertNull(dataAccess.findById(other));
        assertNull(dataAccess.findItemById(other));
        assertNull(items.findById(90203));
    }

    /**
     * Each modify replaces what reads return (item, articles, note and policy), and every save
     * adds a detail with a registrant.
     */
    @Test
    public void modifyMakesANewLatestDetailAndChangesTheOperationalNote() {
        Integer id = dataAccess.nextId();
        dataAccess.register(order(id, 90201, "n", null), items.findById(90201), article(articles.nextId(), DAILY_WAGE, "cassette"));
        ArticleList list = new ArticleList();
        list.add(article(articles.nextId(), NOTE_ONLY, "free"));
        list.add(article(articles.nextId(), NOTE_ONLY, "free"));
        // Switches to item i2, two note-only free-input articles, note n2 and policy REQUIRED.
        dataAccess.modify(order(id, 90201, "n2", "REQUIRED"), items.findById(90202), list);
        assertEquals("n2 REQUIRED", fields(dataAccess.findById(id), "operationalNote slips.remarks.articleConfirmation.policy"));
        assertEquals("i2", fields(dataAccess.findItemById(id), "name"));
        // Only the two articles of the latest save are listed.
        assertEquals(2, articles.listOfAdvertisementOrderId(id).articles().size());
        // A third save with a single article brings the listed count back to one.
        dataAccess.modify(order(id, 90201, "n3", null), items.findById(90201), article(articles.nextId(), DAILY_WAGE, "cassette"));
        assertEquals(1, articles.listOfAdvertisementOrderId(id).articles().size());
        // One register plus two modifies give three detail rows, each joined to a registrant.
        assertEquals(3, company().queryForInt("select count(*) from advertisement_order_detail d join detail_registrant r on r.detail_id = d.id"
                + " where advertisement_order_id = ?", id));
    }

    /**
     * ORDERED allows modifying; PUBLISHED forbids modifying but still allows cancel; a canceled
     * order allows neither.
     */
    @Test
    public void cancelAndStatusDecideWhatMayChange() {
        Integer id = dataAccess.nextId();
        // set writes id 7 into a new Account by reflection and returns it typed as Account.
        Account account = set(new Account(), "id", 7);
        dataAccess.changeOrderStatus(id, new OrderStatus("ORDERED"), account);
        assertFalse(dataAccess.isNotModifiableId(id));
        dataAccess.changeOrderStatus(id, new OrderStatus("PUBLISHED"), account);
        assertTrue(dataAccess.isNotModifiableId(id));
        assertFalse(dataAccess.isNotCancelableId(id));
        Integer canceled = dataAccess.nextId();
        dataAccess.cancel(order(canceled, 90201, null, null), account);
        assertTrue(dataAccess.isNotCancelableId(canceled));
        assertTrue(dataAccess.isNotModifiableId(canceled));
        // The cancel row stored under account 90201 records 7, the id of the account passed to
        // cancel.
        assertEquals(7, company().queryForInt("select center_account_id from advertisement_order_cancel where account_id = 90201 and advertisement_order_id = ?", canceled));
    }

    /**
     * A known status type passes silently. An unknown one must throw IllegalArgumentException, and
     * fail() runs only when nothing is thrown.
     */
    @Test
    public void validOrderStatusTypeRejectsAnUnknownType() {
        dataAccess.validOrderStatusType("PUBLISHED");
        try {
            dataAccess.validOrderStatusType("DELETED");
            fail();
        } catch (IllegalArgumentException e) {
        }
    }

    @Test
    public void itemPopupSearchesTheMediaOfTheLoginUser() {
        // WEB media of the login has two items, so the count becomes 2 and the requested page
        // starts with i2.
        ItemPopupSearchCriteria criteria = new ItemPopupSearchCriteria("WEB", null, new Page(2, 1));
        // The search result is read through its list field by reflection.
        List<?> rows = (List<?>) getField(call("itemPopupDataAccess", "search", criteria), "list");
        assertEquals("i2 ma", fields(rows.get(0), "name mediaName"));
        assertEquals(2, criteria.page().count());
        // Options start with an empty-key prompt entry and then list only media ma, not mb.
        assertEquals("{=選択してください, 90201=ma}", call("itemPopupDataAccess", "mediaOptionsBy", criteria).toString());
        // PAPER matches no media of the login, so the list is empty and the page has no records.
        criteria = new ItemPopupSearchCriteria("PAPER", null, new Page());
        assertEquals("[]", fields(call("itemPopupDataAccess", "search", criteria), "list"));
        assertTrue(criteria.page().noRecords());
    }

    /**
     * Fetches a bean by name and invokes a method on it by reflection, chosen by name and argument
     * values.
     */
    private Object call(String bean, String method, Object... arguments) {
        return invokeMethod(context.getBean(bean), method, arguments);
    }

    /**
     * Reads a wrapper's list field, asserts its size, and returns the name of the first row.
     */
    private static Object first(Object list, int size) {
        List<?> rows = (List<?>) getField(list, "list");
        assertEquals(size, rows.size());
        return getField(rows.get(0), "name");
    }

    /**
     * The master tables must hold the expected row counts and first names; this class inserts none
     * of these rows.
     */
    @Test
    public void listsReadTheMasterRows() {
        assertEquals("発注済", first(call("orderStatusRepository", "listAll"), 2));
        assertEquals("代理店", first(call("billerRepository", "listAll"), 2));
        assertEquals("フリーペーパー", first(call("mediaCategoryForAdvertisementOrderRepository", "listAll"), 2));
        assertEquals("紙媒体", first(call("mediaTypeForAdvertisementOrderRepository", "listAll"), 2));
        assertEquals("標準", first(call("imageRepository", "listOfAvailable"), 1));
    }

    @Test
    public void notificationAndFormSettings() {
        // Empties the send mail, form and column settings tables entirely, so the single rows
        // inserted here are the only ones the repositories can read.
        company().execute("delete from mail_template where mail_template_id = 902; delete from advertisement_order_send_mail_settings;"
                + "delete from advertisement_order_settings; delete from advertisement_order_column_setting;"
                + "insert into mail_template (mail_template_id, mail_template_type, subject) values (902, 'ADVERTISEMENT_ORDER_CANCELED', 'c');"
                + "insert into advertisement_order_send_mail_settings (mail_template_type, to_address) values ('ADVERTISEMENT_ORDER_CANCELED', 't@x');"
                + "insert into advertisement_order_settings (use_article_confirmation, external_contents_url) values (true, 'u');"
                + "insert into advertisement_order_column_setting (column_type, label, required) values ('NOTE', 'n', true)");
        // The template and send settings are both looked up by the ADVERTISEMENT_ORDER_CANCELED
        // type.
        assertEquals("c", getField(call("advertisementOrderMailTemplateRepository", "find", ADVERTISEMENT_ORDER_CANCELED), "subject"));
        assertEquals("t@x", getField(call("sendMailSettingsRepository", "find", ADVERTISEMENT_ORDER_CANCELED), "toAddress"));
        Object settings = call("advertisementOrderFormSettingsRepository", "settings");
        // The form settings expose the external contents URL u and the article confirmation flag
        // true.
        assertEquals("u true", fields(settings, "externalContents.url function.useArticleConfirmation"));
        // Column settings are keyed by column type, so NOTE maps to the inserted label n.
        assertEquals("n", fields(((Map<?, ?>) getField(getField(settings, "formCustomize"), "settingOfColumnMap")).get("NOTE"), "label"));
        // function() returns the same article confirmation flag without the rest of the settings.
        assertEquals("true", fields(call("advertisementOrderFormSettingsRepository", "function"), "useArticleConfirmation"));
    }

    @Test
    public void jobOfferPopupPagesTheVisibleOffers() {
        // Inserts offers ad902a to ad902c and hides the third through job_offer_hidden, leaving
        // two visible.
        company().execute("delete from job_offer where id between 90211 and 90213;"
                + "insert into job_offer (id, title, job_description, income_input_method) values"
                + " (90211, 'ad902a', 'j', 'free'), (90212, 'ad902b', 'j', 'free'), (90213, 'ad902c', 'j', 'free');"
                + "insert into job_offer_hidden (job_offer_id) values (90213)");
        // The word ad902 matches both visible offers, so the count is 2 and the requested page
        // starts with ad902b.
        JobOfferPopupSearchCriteria criteria = new JobOfferPopupSearchCriteria("ad902", new Page(2, 1));
        JobOfferList list = jobOfferPopup.search(criteria);
        assertEquals(2, getField(list, "count"));
        assertEquals("ad902b", list.list().get(0).getTitle());
        // A word with no matches gives an empty list.
        assertTrue(jobOfferPopup.search(new JobOfferPopupSearchCriteria("none", new Page())).list().isEmpty());
    }

}
