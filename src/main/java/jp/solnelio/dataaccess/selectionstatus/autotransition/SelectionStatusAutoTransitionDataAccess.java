/*
 * Reads selection-status auto-transition data through iBATIS SQL map statements. Each method names
 * its statement through statementName and passes at most one Integer id as the parameter, casting
 * the single mapped row to the expected type.
 */
package jp.solnelio.dataaccess.selectionstatus.autotransition;

import jp.solnelio.model.selectionstatus.SelectionStatus;
import jp.solnelio.model.selectionstatus.autotransition.SelectionStatusAutoTransitionRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class SelectionStatusAutoTransitionDataAccess implements
        SelectionStatusAutoTransitionRepository {
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public boolean availableAfterInterviewBooking() {
        return (Boolean) sqlMapClientTemplate.queryForObject(statementName("availableAfterInterviewBooking"));
    }

    @Override
    public boolean checkRequireTransition(Integer id) {
        return (Boolean) sqlMapClientTemplate.queryForObject(statementName("checkRequireTransition"), id);
    }

    @Override
    public SelectionStatus findToSelectionStatus(Integer id) {
        // Returns the status mapped for the given id.
        return (SelectionStatus) sqlMapClientTemplate.queryForObject(statementName("findToSelectionStatus"), id);
    }

    /**
     * Builds ids such as
     * "jp.solnelio.dataaccess.selectionstatus.autotransition.SelectionStatusAutoTransitionDataAccess.checkRequireTransition",
     * so the SQL map namespace must follow this class's package and name.
     */
    private String statementName(String name) {
        return String.format("%s.%s", SelectionStatusAutoTransitionDataAccess.class.getName(), name);
    }
}
