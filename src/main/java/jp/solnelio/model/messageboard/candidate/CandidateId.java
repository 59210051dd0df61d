/*
 * Wraps an Integer candidate id, used as a typed key by the board repository.
 */
package jp.solnelio.model.messageboard.candidate;

/**
 * 候補者の ID です。
 */
public class CandidateId {

    private Integer value;

    public CandidateId(Integer value) {
        this.value = value;
    }

    public Integer value() {
        return value;
    }

}
