/*
 * Serves the item-selection popup with a paged item search and a media drop-down. Every query gets
 * a fresh map from parameters that holds the criteria and the current login user's
 * MediaCompanyList. search first runs the "count" query and stores the result in the criteria's
 * Page. Only after that does it fetch the "items" page. mediaOptionsBy turns the "medias" rows
 * into select options.
 */
package jp.solnelio.dataaccess.advertisementorder.popup.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.advertisementorder.item.ItemList;
import jp.solnelio.model.advertisementorder.media.Media;
import jp.solnelio.model.advertisementorder.popup.item.criteria.ItemPopupRepository;
import jp.solnelio.model.advertisementorder.popup.item.criteria.ItemPopupSearchCriteria;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.mediacompany.MediaCompanyList;
import jp.solnelio.model.mediacompany.MediaCompanyRepository;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ItemPopupDataAccess implements ItemPopupRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    @Autowired
    private MediaCompanyRepository mediaCompanyRepository;

    @Override
    public ItemList search(ItemPopupSearchCriteria criteria) {
        Page page = criteria.page();
        // The count must be set before noRecords is checked and before "items" runs. The page
        // object presumably uses it to decide what the query fetches.
        page.setCount(itemCount(criteria));
        // When the count reports no rows, the item query is skipped and an empty list is returned
        // with the page.
        if (page.noRecords()) {
            return new ItemList(page, new ArrayList());
        }
        // Each call to parameters fetches the media company list again, so one search looks it up
        // twice: once for the count and once for the items.
        Map map = parameters(criteria);
        List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".items", map);
        // A null or empty result is replaced with a new empty ArrayList, so ItemList always
        // receives a list object.
        if (list == null || list.isEmpty()) {
            return new ItemList(page, new ArrayList());
        }
        return new ItemList(page, list);
    }

    @Override
    public Map<String, String> mediaOptionsBy(ItemPopupSearchCriteria criteria) {
        Map map = parameters(criteria);
        List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".medias", map);
        // LinkedHashMap keeps insertion order, so the placeholder comes first, followed by the
        // media in query order. If an id repeats, its name is replaced but its position stays.
        LinkedHashMap options = new LinkedHashMap();
        options.put("", "選択してください");
        // Example: rows (3, "A") and (7, "B") give {"": placeholder, "3": "A", "7": "B"}.
        for (Object each : list) {
            Media media = (Media) each;
            options.put(media.id().toString(), media.name());
        }
        return options;
    }

    private int itemCount(ItemPopupSearchCriteria criteria) {
        Map map = parameters(criteria);
        // The "count" statement must return an Integer, which is unboxed to int here.
        return (Integer) sqlMapClientTemplate.queryForObject(getClass().getName() + ".count", map);
    }

    /**
     * The keys "criteria" and "mediaCompanyList" are shared by the count, items and medias
     * statements.
     */
    private Map<String, Object> parameters(ItemPopupSearchCriteria criteria) {
        Map map = new HashMap();
        MediaCompanyList list = mediaCompanyList();
        map.put("criteria", criteria);
        map.put("mediaCompanyList", list);
        return map;
    }

    private MediaCompanyList mediaCompanyList() {
        LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
        return mediaCompanyRepository.listOf(loginUser);
    }
}
