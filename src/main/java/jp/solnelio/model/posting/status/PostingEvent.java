/*
 * Records a status string for one posting id, to be stored as a status change.
 */
package jp.solnelio.model.posting.status;

/**
 * 掲載状態の変化です。
 */
public class PostingEvent {

    private Integer postingId;
    private String status;

    public PostingEvent(Integer postingId, String status) {
        this.postingId = postingId;
        this.status = status;
    }

}
