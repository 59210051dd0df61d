/*
 * A review comment tied to a candidate id.
 */
package jp.solnelio.model.hiringprocess.comment;

/**
 * 選考検討時のコメントです。
 */
public class Comment {

    private Integer candidateId;
    private String comment;

    private Comment() {
    }

    public Comment(Integer candidateId, String comment) {
        this.candidateId = candidateId;
        this.comment = comment;
    }

    public Integer getCandidateId() {
        return candidateId;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Treats a null or zero-length comment as empty; a comment made only of spaces is not empty.
     */
    public boolean isEmpty() {
        return comment == null || comment.isEmpty();
    }

}
