/*
 * Keeps a per-candidate history of selection-review comments through iBATIS statements whose ids
 * are built from this class's name. Reads return either the whole history as a CommentList or only
 * the latest entry. Both register and modify write through addComment, which first reads the
 * latest entry and inserts a new row only when the text has changed, so saving unchanged text adds
 * nothing. register also drops an empty comment before any query is made.
 */
package jp.solnelio.dataaccess.hiringprocess.comment;

import java.util.List;

import jp.solnelio.model.hiringprocess.comment.Comment;
import jp.solnelio.model.hiringprocess.comment.CommentList;
import jp.solnelio.model.hiringprocess.comment.CommentRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 選考検討時コメントDataAccess
 * 
 */
@Repository("commentRepository")
public class CommentDataAccess implements CommentRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public CommentList listByCandidateId(Integer candidateId) {
		String statementId = statementName("listByCandidateId");
		// The template returns a raw List, which is why the unchecked warning is suppressed; the
		// rows are wrapped as-is in a CommentList.
		List<Comment> comments = sqlMapClientTemplate.queryForList(statementId, candidateId);
		return new CommentList(comments);
	}

	@Override
	public Comment findLatestCommentByCandidateId(Integer candidateId) {
		String statementId = statementName("findLatestCommentByCandidateId");
		// addComment treats a null result here as meaning the candidate has no comment history
		// yet.
		return (Comment) sqlMapClientTemplate.queryForObject(statementId, candidateId);
	}

	@Override
	public void register(Comment comment) {
		// An empty comment is dropped here before any query. modify has no such guard, so there an
		// empty comment reaches addComment and is skipped only when no history exists or its text
		// equals the latest.
		if (comment.isEmpty()) {
			return;
		}
		addComment(comment);
	}

	@Override
	public void modify(Comment comment) {
		// 検討時コメントは、既存の内容と一緒のものがある場合は次の履歴に含めない。
		addComment(comment);
	}

	/**
	 * コメントを履歴に加える
	 * <p>
	 * 新規追加・既存リビジョンの修正で共通な処理
	 * </p>
	 * 
	 * @param comment 履歴追加するコメントVOオブジェクト
	 */
	private void addComment(Comment comment) {
		// Compares with the newest stored text. For example, if the latest is "A", saving "A"
		// again inserts nothing, while saving "B" appends a new entry.
		Comment latestComment = findLatestCommentByCandidateId(comment.getCandidateId());
		if (latestComment == null && comment.isEmpty()) {
			return;
		} else if (latestComment != null && comment.getComment().equals(latestComment.getComment())) {
			return;
		}
		// Only text that differs from the latest entry, or a first non-empty comment, gets this
		// far and is inserted as a new history row.
		String statementId = statementName("register");
		sqlMapClientTemplate.insert(statementId, comment);
	}

	/**
	 * SQL StatementName を返す
	 * 
	 * @param name SQLマップファイルのステートメント名
	 * @return SQL StatemebtName
	 */
	private String statementName(String name) {
		// For example, "register" becomes
		// "jp.solnelio.dataaccess.hiringprocess.comment.CommentDataAccess.register". Renaming or moving
		// the class breaks every lookup.
		return String.format("%s.%s", CommentDataAccess.class.getName(), name);
	}
}
