/*
 * Represents a job offer posting with its own id, the job offer id and a status string. jobOfferId
 * has no accessor.
 */
package jp.solnelio.model.posting;

/**
 * 求人の掲載です。
 */
public class Posting {

    private Integer id;
    private Integer jobOfferId;
    private String status;

    private Posting() {
    }

    public Posting(Integer id, Integer jobOfferId, String status) {
        this.id = id;
        this.jobOfferId = jobOfferId;
        this.status = status;
    }

    public Integer id() {
        return id;
    }

    public String status() {
        return status;
    }

}
