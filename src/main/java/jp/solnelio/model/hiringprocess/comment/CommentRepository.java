/*
 * Lists a candidate's comments, finds the latest one, and registers or modifies a single comment.
 */
package jp.solnelio.model.hiringprocess.comment;

/**
 * 選考検討時コメントのリポジトリです。
 */
public interface CommentRepository {

    CommentList listByCandidateId(Integer candidateId);

    Comment findLatestCommentByCandidateId(Integer candidateId);

    void register(Comment comment);

    void modify(Comment comment);

}
