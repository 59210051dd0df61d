/*
 * Loads every biller through the iBATIS statement named by this class's fully qualified name plus
 * ".listAll", and wraps the raw result list in a BillerList.
 */
package jp.solnelio.dataaccess.advertisementorder.biller;

import java.util.List;

import jp.solnelio.model.advertisementorder.biller.BillerList;
import jp.solnelio.model.advertisementorder.biller.BillerRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("billerRepository")
public class BillerDataAccess implements BillerRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public BillerList listAll() {
        // The statement id comes from the runtime class name, so renaming or moving this class
        // means renaming the entry in the SQL map as well.
        List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listAll");
        return new BillerList(list);
    }

}
