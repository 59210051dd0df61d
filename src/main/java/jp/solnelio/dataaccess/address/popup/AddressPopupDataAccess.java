/*
 * Runs a paged address search for the popup through iBATIS. It first counts the matching rows with
 * the "addressCount" statement and stores that count on the criteria's page. It queries the
 * "addresses" rows only when the page reports records. Both statement ids are this class's fully
 * qualified name plus a suffix.
 */
package jp.solnelio.dataaccess.address.popup;

import java.util.List;

import jp.solnelio.model.address.AddressPopupList;
import jp.solnelio.model.address.popup.AddressPopupRepository;
import jp.solnelio.model.address.popup.AddressPopupSearchCriteria;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 住所ポップアップのDataAccess.
 *
 */
@Repository(value = "addressPopupRepository")
public class AddressPopupDataAccess implements AddressPopupRepository {

    public AddressPopupList search(final AddressPopupSearchCriteria criteria) {
        Page page = criteria.page();
        page.setCount(addressCount(criteria));
        if (page.noRecords()) {
            return new AddressPopupList(page);
        }
        @SuppressWarnings("unchecked")
        List entities = callcenterSqlMapClientTemplate.queryForList(getClass().getName() + ".addresses", criteria);
        // A null or empty row list yields the same page-only result as a zero count.
        if (entities == null || entities.isEmpty()) {
            return new AddressPopupList(page); 
        }
        return new AddressPopupList(page, entities);
    }
    
    private int addressCount(final AddressPopupSearchCriteria criteria) {
        // If the statement returns null, unboxing to int throws NullPointerException.
        return (Integer) callcenterSqlMapClientTemplate.queryForObject(getClass().getName() + ".addressCount", criteria);
    }
    
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;
    
}
