/*
 * Directly entered application with an ID, a job offer ID and a call center agent ID.
 */
package jp.solnelio.model.directentry;

/**
 * 直接入力の応募です。
 */
public class DirectEntry {

    private Integer id;
    private Integer jobofferId;
    private Integer callcenterAgentId;

    public DirectEntry(Integer id, Integer jobofferId, Integer callcenterAgentId) {
        this.id = id;
        this.jobofferId = jobofferId;
        this.callcenterAgentId = callcenterAgentId;
    }

    public boolean isNotCallcenterEntry() {
        // No agent ID means the entry is not from the call center; agent ID 7 gives false.
        return callcenterAgentId == null;
    }

}
