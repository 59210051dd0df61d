/*
 * A call center entry inflow route, identified by id, with optional irregular content.
 */
package jp.solnelio.model.hiringprocess;

/**
 * コールセンター応募の流入経路です。不規則の経路は内容を持ちます。
 */
public class CallcenterEntryInflowRoute {

    private Integer id;
    private String irregular;

    private CallcenterEntryInflowRoute() {
    }

    public CallcenterEntryInflowRoute(Integer id, String irregular) {
        this.id = id;
        this.irregular = irregular;
    }

    /**
     * A null id means there is no route; Candidate relies on this to mark an entry that did not
     * come through the call center.
     */
    public boolean isEmpty() {
        return id == null;
    }

    /**
     * Both a null string and an empty string count as not irregular.
     */
    public boolean isNotIrregular() {
        return irregular == null || irregular.isEmpty();
    }

}
