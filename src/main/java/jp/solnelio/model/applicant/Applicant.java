/*
 * Applicant record with ids for prefecture, media, entry route and device, an education history,
 * and a call-center inflow route. The applicant counts as a call-center entry only when that route
 * is not empty.
 */
package jp.solnelio.model.applicant;

import jp.solnelio.model.hiringprocess.CallcenterEntryInflowRoute;

/**
 * 応募者です。
 */
public class Applicant {

    private Integer id;
    private String name;
    private Integer prefectureId;
    private Integer mediaId;
    private Integer entryRouteId;
    private Integer entryDeviceId;
    private String educationHistory;
    /**
     * Defaults to a route built from two nulls, so an instance made through the private
     * constructor still has a route to check.
     */
    private CallcenterEntryInflowRoute callcenterEntryInflowRoute = new CallcenterEntryInflowRoute(null, null);

    private Applicant() {
    }

    public Applicant(Integer id, String name, Integer prefectureId, Integer mediaId, Integer entryRouteId,
                     Integer entryDeviceId, String educationHistory, CallcenterEntryInflowRoute callcenterEntryInflowRoute) {
        this.id = id;
        this.name = name;
        this.prefectureId = prefectureId;
        this.mediaId = mediaId;
        this.entryRouteId = entryRouteId;
        this.entryDeviceId = entryDeviceId;
        this.educationHistory = educationHistory;
        // The route must be non-null, because isNotCallcenterEntry calls isEmpty on it.
        this.callcenterEntryInflowRoute = callcenterEntryInflowRoute;
    }

    public CallcenterEntryInflowRoute callcenterEntryInflowRoute() {
        return callcenterEntryInflowRoute;
    }

    public boolean isNotCallcenterEntry() {
        return callcenterEntryInflowRoute.isEmpty();
    }

    @Override
    public String toString() {
        // Leaves out the id, entry route and device; null fields print as "null".
        return name + "/" + prefectureId + "/" + mediaId + "/" + educationHistory;
    }

}
