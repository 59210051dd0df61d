/*
 * A candidate with an id, name, person-in-charge id, media id and education history. It also holds
 * a call center inflow route and a HiringStatus, which links the candidate to a section, a
 * selection status and a job type.
 */
package jp.solnelio.model.hiringprocess;

import jp.solnelio.model.hiringprocess.hiringstatus.HiringStatus;

/**
 * 応募者です。
 */
public class Candidate {

    private Integer id;
    private String name;
    private Integer personInChargeId;
    private Integer mediaId;
    private String educationHistory;
    /**
     * Defaults to a route with a null id, so a candidate built with the no-argument constructor is
     * not a call center entry. The full constructor replaces this route; passing null there makes
     * isNotCallcenterEntry throw NullPointerException.
     */
    private CallcenterEntryInflowRoute callcenterEntryInflowRoute = new CallcenterEntryInflowRoute(null, null);
    private HiringStatus hiringStatus;

    public Candidate() {
    }

    public Candidate(Integer id, String name, Integer personInChargeId, Integer mediaId, String educationHistory,
                     CallcenterEntryInflowRoute callcenterEntryInflowRoute, HiringStatus hiringStatus) {
        this.id = id;
        this.name = name;
        this.personInChargeId = personInChargeId;
        this.mediaId = mediaId;
        this.educationHistory = educationHistory;
        this.callcenterEntryInflowRoute = callcenterEntryInflowRoute;
        this.hiringStatus = hiringStatus;
    }

    public Integer id() {
        return id;
    }

    public Integer getId() {
        return id;
    }

    public HiringStatus getHiringStatus() {
        return hiringStatus;
    }

    /**
     * Walks from hiringStatus to its section to hire. Throws NullPointerException when
     * hiringStatus is null, as it is after the no-argument constructor.
     */
    public Integer sectionToHireId() {
        return hiringStatus.sectionToHire().id();
    }

    public CallcenterEntryInflowRoute callcenterEntryInflowRoute() {
        return callcenterEntryInflowRoute;
    }

    /**
     * Returns true when the inflow route has no id.
     */
    public boolean isNotCallcenterEntry() {
        return callcenterEntryInflowRoute.isEmpty();
    }

}
