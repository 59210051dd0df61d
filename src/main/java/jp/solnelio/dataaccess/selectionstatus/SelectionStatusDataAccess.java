package jp.solnelio.dataaccess.selectionstatus;

import java.util.List;

import jp.solnelio.model.selectionstatus.SelectionStatus;
import jp.solnelio.model.selectionstatus.SelectionStatusList;
import jp.solnelio.model.selectionstatus.SelectionStatusRepositry;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("selectionStatusRepositry")
public class SelectionStatusDataAccess implements SelectionStatusRepositry {
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public SelectionStatus findById(Integer id) {
        // Returns null when no row matches the id.
        String statement = statementName("findById");
        return (SelectionStatus) sqlMapClientTemplate.queryForObject(statement, id);
    }

    @Override
    public SelectionStatusList listAll() {
        String statement = statementName("listAll");
        List list = sqlMapClientTemplate.queryForList(statement);
        return new SelectionStatusList(list);
    }

    /**
     * Statement ids are the fully qualified class name plus the name, e.g.
     * "jp.solnelio.dataaccess.selectionstatus.SelectionStatusDataAccess.findById", so moving or
     * renaming this class must be matched by the SQL map namespace.
     */
    private String statementName(String name) {
        return String.format("%s.%s", SelectionStatusDataAccess.class.getName(), name);
    }
}
