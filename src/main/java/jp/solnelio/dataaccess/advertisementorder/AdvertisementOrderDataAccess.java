/*
 * Stores and reads advertisement orders through iBATIS statements run by SqlMapClientTemplate, and
 * hands article rows, operational notes and media-company lookups to other repositories. Register
 * and modify both take a fresh detail id, write a new set of detail rows under it and then point
 * the latest-detail record at it. Register also inserts the order row, its registrant and
 * call-center availability, while modify only changes the operational note. Cancel and status
 * changes store the current login user and the given account with each event. Count queries decide
 * whether an order may still be canceled or modified.
 */
package jp.solnelio.dataaccess.advertisementorder;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.advertisementorder.AdvertisementOrder;
import jp.solnelio.model.advertisementorder.AdvertisementOrderRepository;
import jp.solnelio.model.advertisementorder.article.Article;
import jp.solnelio.model.advertisementorder.article.ArticleList;
import jp.solnelio.model.advertisementorder.article.ArticleRepository;
import jp.solnelio.model.advertisementorder.item.Item;
import jp.solnelio.model.advertisementorder.operationalnote.OperationalNoteRepository;
import jp.solnelio.model.advertisementorder.orderstatus.OrderStatus;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.companyaccount.advertisementordercenter.AdvertisementOrderCenterAccount;
import jp.solnelio.model.companyaccount.advertisementordercenter.AdvertisementOrderCenterAccountRepository;
import jp.solnelio.model.mediacompany.MediaCompanyList;
import jp.solnelio.model.mediacompany.MediaCompanyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Every statement id is this class's fully qualified name plus a suffix, so the SQL map namespace
 * must match the class name; a subclass would look up its own namespace instead.
 */
@Repository("advertisementOrderRepository")
public class AdvertisementOrderDataAccess implements AdvertisementOrderRepository{
    
    /**
     * Runs every statement in this class; each statement name is built from getClass().getName()
     * plus a suffix.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    
    @Autowired
    private ArticleRepository articleRepository;
    
    @Autowired
    private OperationalNoteRepository operationalNoteRepository;
    
    @Autowired
    private AdvertisementOrderCenterAccountRepository companyAccountRepository;
    
    @Autowired
    private MediaCompanyRepository mediaCompanyRepository;
    
    @Override
    public Integer nextId() {
        // The cast needs the nextId statement to map its result to Integer, or a
        // ClassCastException is thrown.
        return (Integer)sqlMapClientTemplate.queryForObject(getClass().getName() + ".nextId");
    }

    @Override
    public AdvertisementOrder findById(Integer id) {
        // The id is always sent together with the current login user's media company list.
        Map<String, Object> parameters = parameters(id);
        // The cast needs the findById result map to build an AdvertisementOrder.
        return (AdvertisementOrder)sqlMapClientTemplate.queryForObject(getClass().getName() + ".findById", parameters);
    }
    
    @Override
    public Item findItemById(Integer id) {
        Map<String, Object> parameters = parameters(id);
        // Takes the same id and media-company parameter map as findById, so both reads depend on
        // the same login user.
        return (Item)sqlMapClientTemplate.queryForObject(getClass().getName() + ".findItemById", parameters);
    }

    /**
     * The order row and its registrant go in first, and the new detail rows before the
     * latest-detail row that points at them. Call-center availability is written only here, never
     * on modify.
     */
    @Override
    public void register(AdvertisementOrder advertisementOrder, Item item, Article article) {
        // Writes the order row, then its operational note, then its registrant, all before any
        // detail id is taken.
        registerAdvertisementOrder(advertisementOrder);
        
        // Each registration gets its own detail id, shared by the detail, item, image, policy and
        // article rows below.
        Integer detailId = nextDetailId();
        
        registerDetail(detailId, advertisementOrder, item);
        // Article rows are stored under the detail id that registerDetail has just used.
        registerArticle(detailId, article);
        registerLatestDetail(detailId, advertisementOrder);
        registerAvailableForCallcenter(advertisementOrder);
    }
    
    @Override
    public void register(AdvertisementOrder advertisementOrder, Item item, ArticleList articleList) {
        // Same steps as the single-article overload; only the article step differs, and it loops
        // over the list.
        registerAdvertisementOrder(advertisementOrder);
        
        Integer detailId = nextDetailId();
        
        registerDetail(detailId, advertisementOrder, item);
        // An empty list registers no article rows, but the detail and latest-detail rows are still
        // written.
        registerArticle(detailId, articleList);
        registerLatestDetail(detailId, advertisementOrder);
        registerAvailableForCallcenter(advertisementOrder);
    }
    
    @Override
    public void modify(AdvertisementOrder advertisementOrder, Item item, Article article) {
        // Only the operational note is changed on the order itself; the order row and its
        // registrant are not written again.
        modifyOperationalNote(advertisementOrder);
        
        // A modification never reuses the current detail id; it builds a whole new detail set, and
        // only the latest-detail pointer moves to it.
        Integer detailId = nextDetailId();
        
        registerDetail(detailId, advertisementOrder, item);
        // The article repository gets the new detail id, so the changed article belongs to the new
        // detail set.
        modifyArticle(detailId, article);
        // Moves the latest-detail record to the new id and stores the current login user as the
        // detail's registrant.
        modifyLatestDetail(detailId, advertisementOrder);
    }
    
    @Override
    public void modify(AdvertisementOrder advertisementOrder, Item item, ArticleList articleList) {
        modifyOperationalNote(advertisementOrder);
        
        Integer detailId = nextDetailId();
        
        // Item, image and policy rows are written again in full under the new id, the same way
        // register writes them.
        registerDetail(detailId, advertisementOrder, item);
        modifyArticle(detailId, articleList);
        modifyLatestDetail(detailId, advertisementOrder);
    }

    @Override
    public boolean isNotCancelableId(Integer id) {
        // Only cancellation blocks a cancel; an order that is published but not canceled can still
        // be canceled.
        if (isCanceled(id)) {
            return true;
        }
        
        return false;
    }
    
    @Override
    public boolean isNotModifiableId(Integer id) {
        // Canceled is checked first, so for a canceled order the isPublished query never runs.
        if (isCanceled(id)) {
            return true;
        }
        
        // Example: isCanceled returns 0 and isPublished returns 1, so the order is not modifiable.
        if (isPublished(id)) {
            return true;
        }
        
        return false;
    }

    @Override
    public void cancel(AdvertisementOrder advertisementOrder, AdvertisementOrderCenterAccount account) {
        // Looked up at call time, so the event records whoever is logged in, next to the account
        // passed in.
        LoginEventUser loginEventUser = LoginEventUserHelper.getLoginUser();
        
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put("advertisementOrder", advertisementOrder);
        parameters.put("loginEventUser", loginEventUser);
        parameters.put("advertisementOrderCenterAccount", account);
        
        // The cancel event gets the order, the current login user and the account in a single
        // parameter map.
        sqlMapClientTemplate.insert(getClass().getName() + ".cancel", parameters);
    }
    
    /**
     * The detail row goes in before the rows that carry the same detail id.
     */
    private void registerDetail(Integer detailId, AdvertisementOrder advertisementOrder, Item item) {
        insertDetail(detailId, advertisementOrder);
        insertOrderedItem(detailId, advertisementOrder, item);
        // The image row takes only the detail id and the order; the item is passed to the item row
        // alone.
        insertOrderedImage(detailId, advertisementOrder);
        // This step may write nothing, so a detail can exist without a policy row.
        insertPublishedArticleFileConfirmationPolicy(detailId, advertisementOrder);
    }
    
    private void modifyArticle(Integer detailId, Article article) {
        articleRepository.modify(detailId, article);
    }
    
    private void modifyArticle(Integer detailId, ArticleList articleList) {
        // Each article in the list is modified under the same new detail id; an empty list changes
        // none.
        for (Article article : articleList.articles()) {
            modifyArticle(detailId, article);
        }
    }
    
    private void registerArticle(Integer detailId, Article article) {
        articleRepository.register(detailId, article);
    }
    
    private void registerArticle(Integer detailId, ArticleList articleList) {
        for (Article article : articleList.articles()) {
            registerArticle(detailId, article);
        }
    }

    private Integer nextDetailId() {
        // Called once for each register or modify, so each of those calls gives one new detail id.
        return (Integer)sqlMapClientTemplate.queryForObject(getClass().getName() + ".nextDetailId");
    }

    private void registerAdvertisementOrder(AdvertisementOrder advertisementOrder) {
        // The order row goes in before its note and registrant.
        sqlMapClientTemplate.insert(getClass().getName() + ".register", advertisementOrder);
        insertOperationalNote(advertisementOrder);
        insertAdvertisementOrderRegistant(advertisementOrder);
    }
    
    private void insertAdvertisementOrderRegistant(AdvertisementOrder advertisementOrder) {
        sqlMapClientTemplate.insert(getClass().getName() + ".registerRegistant", advertisementOrder);
    }

    private void registerLatestDetail(Integer detailId, AdvertisementOrder advertisementOrder) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put("detailId", detailId);
        parameters.put("advertisementOrder", advertisementOrder);
        
        // The latest-detail row is written first, then the detail registrant under the same detail
        // id.
        sqlMapClientTemplate.insert(getClass().getName() + ".registerLatestDetail", parameters);
        insertDetailRegistant(detailId);
    }
    
    private void registerAvailableForCallcenter(AdvertisementOrder advertisementOrder) {
        // Takes only the order object; there is no detail id here, because availability belongs to
        // the order and not to one detail.
        sqlMapClientTemplate.insert(getClass().getName() + ".insertAvailableForCallcenter", advertisementOrder);
    }
    
    private void insertDetailRegistant(Integer detailId) {
        // Stores the current login user against the detail id each time the latest detail is
        // registered or moved.
        LoginEventUser loginEventUser = LoginEventUserHelper.getLoginUser();
        
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put("detailId", detailId);
        parameters.put("loginEventUser", loginEventUser);
        
        sqlMapClientTemplate.insert(getClass().getName() + ".registerDetailRegistant", parameters);
    }
    
    private void modifyLatestDetail(Integer detailId, AdvertisementOrder advertisementOrder) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put("detailId", detailId);
        parameters.put("advertisementOrder", advertisementOrder);
        
        // Runs through insert even though it moves an existing pointer; which rows change is
        // decided by the modifyLatestDetail statement.
        sqlMapClientTemplate.insert(getClass().getName() + ".modifyLatestDetail", parameters);
        insertDetailRegistant(detailId);
    }

    private void insertOrderedItem(Integer detailId, AdvertisementOrder advertisementOrder, Item item) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put("detailId", detailId);
        parameters.put("advertisementOrder", advertisementOrder);
        parameters.put("item", item);
        
        // The item row gets the detail id, the order and the item together in one map.
        sqlMapClientTemplate.insert(getClass().getName() + ".registerOrderedItem", parameters);
    }
    
    private void insertOrderedImage(Integer detailId, AdvertisementOrder advertisementOrder) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put("detailId", detailId);
        parameters.put("advertisementOrder", advertisementOrder);
        
        sqlMapClientTemplate.insert(getClass().getName() + ".registerOrderedImage", parameters);
    }

    private void insertDetail(Integer detailId, AdvertisementOrder advertisementOrder) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put("detailId", detailId);
        parameters.put("advertisementOrder", advertisementOrder);
        
        // Written first in registerDetail, before the item, image and policy rows that share its
        // detail id.
        sqlMapClientTemplate.insert(getClass().getName() + ".registerDetail", parameters);
    }
    
    private void insertOperationalNote(AdvertisementOrder advertisementOrder) {
        // Called only during register; modify goes through modifyOperationalNote instead.
        operationalNoteRepository.register(advertisementOrder);
    }
    
    private void insertPublishedArticleFileConfirmationPolicy(Integer detailId, AdvertisementOrder advertisementOrder) {
        // The policy row is written only when article confirmation is set; otherwise nothing is
        // inserted for this detail.
        boolean articleFileConfirmation = !advertisementOrder.slips().remarks().articleConfirmation().isNotSet();
        if (articleFileConfirmation) {
            Map<String, Object> parameters = new HashMap<String, Object>();
            
            parameters.put("detailId", detailId);
            parameters.put("advertisementOrder", advertisementOrder);
            
            // The policy row gets the detail id and the order; the order supplies the confirmation
            // setting.
            sqlMapClientTemplate.insert(getClass().getName() + ".insertArticleFileConfirmationPolicy", parameters);
        }
    }
    
    private void modifyOperationalNote(AdvertisementOrder advertisementOrder) {
        // The only change modify makes to the order's own data; the order row is not written
        // again.
        operationalNoteRepository.modify(advertisementOrder);
    }

    @Override
    public void validOrderStatusType(String type) {
        // The query must return a non-null Boolean, since the cast unboxes it; true means the type
        // is rejected with IllegalArgumentException.
        if ((Boolean)sqlMapClientTemplate.queryForObject(getClass().getName() + ".invalidOrderStatusType", type)) {
            // The rejected type goes into the message, for example "OrderStatusType is
            // invalid.[type=X]" when the type is X.
            throw new IllegalArgumentException(String.format("OrderStatusType is invalid.[type=%s]", type));
        }
    }

    @Override
    public void changeOrderStatus(Integer advertisementOrderId, OrderStatus orderStatus, AdvertisementOrderCenterAccount account) {
        // The status-change event records the login user at call time together with the account
        // passed in.
        LoginEventUser loginEventUser = LoginEventUserHelper.getLoginUser();
        
        Map<String, Object> parameters = new HashMap<String, Object>();
        
        parameters.put("advertisementOrderId", advertisementOrderId);
        parameters.put("orderStatus", orderStatus);
        parameters.put("loginEventUser", loginEventUser);
        parameters.put("advertisementOrderCenterAccount", account);
        
        // Changing a status inserts a new event row with the order id, status, login user and
        // account.
        sqlMapClientTemplate.insert(getClass().getName() + ".registerOrderStatusChangeEvent", parameters);
    }
    
    private boolean isCanceled(Integer id) {
        // The query must return a non-null count; any non-zero value, such as 2, counts as
        // canceled.
        if ((Integer)sqlMapClientTemplate.queryForObject(getClass().getName() + ".isCanceled", id) != 0) {
            return true;
        }
        
        return false;
    }
    
    private boolean isPublished(Integer id) {
        // Same rule as isCanceled: any non-zero count means published.
        if ((Integer)sqlMapClientTemplate.queryForObject(getClass().getName() + ".isPublished", id) != 0) {
            return true;
        }
        
        return false;
    }

    private Map<String, Object> parameters(Integer id) {
        Map<String, Object> parameters = new HashMap<String, Object>();

        // Fetched again on every call, so each findById or findItemById also runs one
        // media-company lookup.
        MediaCompanyList mediaCompanyList = mediaCompanyList();
        
        parameters.put("id", id);
        parameters.put("mediaCompanyList", mediaCompanyList);
        
        return parameters;
    }
    
    private MediaCompanyList mediaCompanyList() {
        // Uses whoever is logged in at call time, so lookups by id depend on the current login
        // user.
        LoginEventUser loginEventUser = LoginEventUserHelper.getLoginUser();
        // The lookup is keyed by the login user object; which companies come back depends on
        // mediaCompanyRepository.
        return mediaCompanyRepository.listOf(loginEventUser);
    }
}
