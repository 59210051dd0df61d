/*
 * Checks order results, their article files, the notification targets, the stored mail template
 * and the send-mail settings, all on order 90401. registered() resets the order's result and
 * registers a new one, and the first two tests start from it. The notification test builds a chain
 * of rows from the order down to a supervisor's mail address and then reads it back through the
 * target data access.
 */
package jp.solnelio.dataaccess.advertisementorderresult;

import static java.util.Arrays.asList;
import static jp.solnelio.model.advertisementorderresult.notification.mailtemplate.MailTemplateType.*;
import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.sql.Date;
import java.util.List;

import jp.solnelio.dataaccess.advertisementorderresult.articlefile.ArticleFileDataAccess;
import jp.solnelio.dataaccess.advertisementorderresult.notification.AdvertisementOrderResultNotificationTargetDataAccess;
import jp.solnelio.dataaccess.advertisementorderresult.notification.mailtemplate.MailTemplateDataAccess;
import jp.solnelio.dataaccess.advertisementorderresult.notification.settings.SendMailSettingsDataAccess;
import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.advertisementorderresult.AdvertisementOrderResult;
import jp.solnelio.model.advertisementorderresult.articlefile.ArticleFile;
import jp.solnelio.model.advertisementorderresult.articlefile.ArticleFileList;
import jp.solnelio.model.primitive.date.DateStamp;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AdvertisementOrderResultDataAccessTest extends DataAccessTestCase {

    @Autowired
    private AdvertisementOrderResultDataAccess results;
    @Autowired
    private ArticleFileDataAccess files;
    @Autowired
    private AdvertisementOrderResultNotificationTargetDataAccess targets;
    @Autowired
    private MailTemplateDataAccess templates;
    @Autowired
    private SendMailSettingsDataAccess settings;

    private AdvertisementOrderResult registered() {
        // on conflict do nothing keeps an order row left by earlier runs. Deleting its result
        // makes the lookup below see none.
        company().execute("delete from advertisement_order_result where advertisement_order_id = 90401;"
                + "insert into advertisement_order (id, ordered_date) values (90401, '2026-04-01') on conflict do nothing");
        // With no result stored, findByAdvertisementOrderId returns an object whose id is null,
        // not null itself.
        assertNull(getField(results.findByAdvertisementOrderId(90401), "id"));
        AdvertisementOrderResult result = results.prototype();
        // register is expected to fill in the id of the passed object, because the callers read
        // the id from it afterwards.
        results.register(result, 90401);
        return result;
    }

    @Test
    public void resultOfAnOrder() {
        AdvertisementOrderResult result = registered();
        setField(result, "publicationDate", Date.valueOf("2026-04-02"));
        results.modify(result);
        AdvertisementOrderResult found = results.findByAdvertisementOrderId(90401);
        assertEquals(getField(result, "id"), getField(found, "id"));
        assertEquals(Date.valueOf("2026-04-02"), getField(found, "publicationDate"));
        // prototypeByAdvertisementOrderId returns an object with an id for an order that has a
        // result, and null for order 90400, which the test never inserts.
        assertNotNull(getField(results.prototypeByAdvertisementOrderId(90401), "id"));
        assertNull(results.prototypeByAdvertisementOrderId(90400));
        // A date stamp one day earlier than the order's ordered date gives true. The order 90400,
        // which has no row, gives false.
        assertTrue(results.beforeOrderedDate(90401, new DateStamp(Date.valueOf("2026-03-31"))));
        assertFalse(results.beforeOrderedDate(90400, new DateStamp(Date.valueOf("2026-03-31"))));
    }

    @Test
    public void articleFilesOverwrittenOrDeleted() {
        // The settings row is written, read back and then deleted, so the rest of this test runs
        // with no root path configured.
        company().execute("delete from article_file_settings; insert into article_file_settings (root_directory_path) values ('/tmp/a')");
        assertEquals("/tmp/a", files.articleFileRootDirectoryPath());
        company().execute("delete from article_file_settings");
        Integer id = (Integer) getField(registered(), "id");
        // Serial 1 gets a file name and serial 2 gets the empty name. hasNotArticleFile reports
        // the empty name as no file.
        files.register(new ArticleFileList(asList(new ArticleFile(id, 1, "a", false, false), new ArticleFile(id, 2, "", false, false))));
        assertFalse(results.hasNotArticleFile(id, 1));
        assertTrue(results.hasNotArticleFile(id, 2));
        // By the assertions below, the entry with both flags true is removed, and the entry with
        // only the first flag true keeps its row with the new name "d".
        files.modify(new ArticleFileList(asList(new ArticleFile(id, 1, "c", true, true), new ArticleFile(id, 2, "d", true, false))));
        assertNull(files.findByAdvertisementOrderIdAndSerialNumber(90401, 1));
        assertEquals("d", getField(files.findByAdvertisementOrderIdAndSerialNumber(90401, 2), "fileName"));
        // Only serial 2 remains after the modify.
        assertEquals(1, ((List<?>) getField(files.listByAdvertisementOrderId(90401), "articleFiles")).size());
    }

    @Test
    public void notification() {
        // Builds the chain order → latest detail → article → section to hire → supervisor user →
        // company user with a mail address, plus a settings row for the result template. on
        // conflict keeps reruns from failing.
        for (String values : new String[] {"latest_detail (advertisement_order_id, detail_id) values (90401, 90401)",
                "article (id, detail_id) values (90401, 90401)", "article_section_to_hire (article_id, section_to_hire_id) values (90401, 90401)",
                "section_to_hire_sv_user (section_to_hire_id, user_id) values (90401, 90401)", "company_user (id, mail_address) values (90401, 'sv@example.com')",
                "advertisement_order_send_mail_settings (mail_template_type, from_address) values ('ADVERTISEMENT_ORDER_RESULT', 'f@example.com')"}) {
            company().update("insert into " + values + " on conflict do nothing");
        }
        assertEquals(asList(90401), targets.sectionToHireIdsByAdvertisementOrderId(90401));
        assertEquals("[sv@example.com]", targets.svUsersByAdvertisementOrderId(90401).toString());
        // The subject comes from a template row that is already stored, since the test inserts no
        // template.
        assertEquals("校正結果の申請", templates.find(ADVERTISEMENT_ORDER_RESULT).subject());
        assertEquals("f@example.com", getField(settings.find(ADVERTISEMENT_ORDER_RESULT), "fromAddress"));
    }

}
