/*
 * Reads call-center actors through callcenterSqlMapClientTemplate, using statement ids prefixed
 * with this class's name. A list query takes the login user and company ids as a parameter map and
 * is wrapped in ActorList; a single lookup goes by call-center user id.
 */
package jp.solnelio.dataaccess.selectionhistory.actor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.selectionhistory.actor.Actor;
import jp.solnelio.model.selectionhistory.actor.ActorList;
import jp.solnelio.model.selectionhistory.actor.ActorRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository
public class ActorDataAccess implements ActorRepository {

    /**
     * With more than one SqlMapClientTemplate bean, Spring uses this field name to choose which
     * one is injected.
     */
    @Autowired
    private SqlMapClientTemplate callcenterSqlMapClientTemplate;
    
    @Override
    public ActorList listOfEntryCallcenter(Integer loginUserId, Integer companyId) {
        @SuppressWarnings("unchecked")
        List<Actor> actors = 
            (List<Actor>)callcenterSqlMapClientTemplate.queryForList(statementName("listOfEntryCallcenter"), parameters(loginUserId, companyId)); 
        return new ActorList(actors);
    }

    @Override
    public Actor findByCallcenterUserId(Integer callcenterUserId) {
        // Returns null when no actor matches the id.
        return (Actor)callcenterSqlMapClientTemplate.queryForObject(statementName("findByCallcenterUserId"), 
                                                                    callcenterUserId);
    }

    private Map<String, Integer> parameters(Integer loginUserId, Integer companyId) {
        Map<String, Integer> parameters = new HashMap<String, Integer>();
        parameters.put("loginUserId", loginUserId);  
        parameters.put("companyId", companyId);
        return parameters;
    }

    /**
     * Prefixes the class name so ids resolve in this class's SQL map namespace.
     */
    private String statementName(String sqlId) {
        return String.format("%s.%s", ActorDataAccess.class.getName(), sqlId);
    }
}
