/*
 * Looks up groups of mail destinations by running named SQL map queries through the injected
 * template and wrapping each returned list of row maps in a DestinationList. Lookups take no
 * argument, one Integer id, or a list of ids, and that value is the statement's only parameter
 * object. Each row is handled as a map from String column names to String values.
 */
package jp.solnelio.dataaccess.mail.destination;

import java.util.List;
import java.util.Map;

import jp.solnelio.model.mail.destination.DestinationList;
import jp.solnelio.model.mail.destination.DestinationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Each lookup runs the statement named after the runtime class plus the method name, passing the
 * method argument as the statement parameter.
 */
@Repository(value = "destinationRepository")
public class DestinationDataAccess implements DestinationRepository {

    /**
     * Spring injects this template by type, and every lookup goes through it, so the class works
     * only as a Spring-managed bean.
     */
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    public DestinationList hrUsers() {
        // The template's queryForList returns a raw List, so assigning it to a list of String maps
        // is unchecked and relies on each mapped row being a map of strings.
        List<Map<String, String>> list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".hrUsers");

        // A null query result becomes an empty DestinationList, so these lookups return a list
        // object rather than null.
        return (list == null) ? new DestinationList() : new DestinationList(list);
    }

    /**
     * The single id is passed as the statement parameter under the svUsers id, so the list
     * overload below needs its own statement id to avoid clashing with this one.
     */
    public DestinationList svUsers(Integer sectionToHireId) {
        List<Map<String, String>> list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".svUsers", sectionToHireId);

        return (list == null) ? new DestinationList() : new DestinationList(list);
    }

    /**
     * This overload uses its own statement, svUsersBySectionToHireIds, and passes the whole id
     * list as one parameter object.
     */
    public DestinationList svUsers(List<Integer> sectionToHireIds) {
        List<Map<String, String>> list =
                sqlMapClientTemplate.queryForList(this.getClass().getName() + ".svUsersBySectionToHireIds", sectionToHireIds);

        return (list == null) ? new DestinationList() : new DestinationList(list);
    }

    public DestinationList shopUsers(Integer shopId) {
        List<Map<String, String>> list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".shopUsers", shopId);

        return (list == null) ? new DestinationList() : new DestinationList(list);
    }

    public DestinationList shopAndHiringShopUsers(Integer shopId) {
        List<Map<String, String>> list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".shopAndHiringShopUsers", shopId);

        return (list == null) ? new DestinationList() : new DestinationList(list);
    }

    public DestinationList mediaCenterUsers() {
        List<Map<String, String>> list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".mediaCenterUsers");

        return (list == null) ? new DestinationList() : new DestinationList(list);
    }

    public DestinationList entryCallCenterUsers() {
        List<Map<String, String>> list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".entryCallCenterUsers");

        return (list == null) ? new DestinationList() : new DestinationList(list);
    }

    /**
     * Unlike the other lookups, this one passes the query result straight to the DestinationList
     * constructor with no empty-list substitution.
     */
    public DestinationList candidate(Integer entryCandidateId) {
        List<Map<String, String>> destinations = sqlMapClientTemplate.queryForList(
                this.getClass().getName() + ".candidate", entryCandidateId
        );
        return new DestinationList(destinations);
    }

}
