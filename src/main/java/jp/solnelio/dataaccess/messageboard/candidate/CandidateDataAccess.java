/*
 * Reads candidate data for the message board through iBATIS statements prefixed with this class's
 * fully qualified name. findList and findBy build the statement id with statementName, while the
 * two entry checks build it with getClass().getName(). Both forms give the same prefix for this
 * class.
 */
package jp.solnelio.dataaccess.messageboard.candidate;

import java.util.List;

import jp.solnelio.model.messageboard.candidate.Candidate;
import jp.solnelio.model.messageboard.candidate.CandidateList;
import jp.solnelio.model.messageboard.candidate.CandidateRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * メッセージボード用の候補者情報の取扱クラス
 */
@Repository("CandidateForMessageBoardRepository")
public class CandidateDataAccess implements CandidateRepository {
  @Autowired
  private SqlMapClientTemplate sqlMapClientTemplate;

  /**
   * 候補者リストの取得
   *
   * @param agentId エージェント id
   * @return 候補者リスト
   */
  @Override
  public CandidateList findList(Integer agentId) {
    List<Candidate> list = sqlMapClientTemplate.queryForList(statementName("findList"), agentId);
    // The queried rows are wrapped directly in a CandidateList, with no null check before
    // construction.
    return new CandidateList(list);
  }

  /**
   * 候補者情報を取得します。
   *
   * @param id 候補者id
   * @return 候補者
   */
  public Candidate findBy(Integer id) {
    return (Candidate) sqlMapClientTemplate.queryForObject(statementName("findBy"), id);
  }

  @Override
  public boolean isImportedEntry(Integer candidateId) {
    // The Boolean result is unboxed to boolean, so the statement must return a value for every
    // candidate id it is given.
    return (Boolean) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".isImportedEntry", candidateId);
  }

  @Override
  public boolean isDirectEntry(Integer candidateId) {
    return (Boolean) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".isDirectEntry", candidateId);
  }

  private String statementName(String name) {
    // For example, "findList" becomes
    // "jp.solnelio.dataaccess.messageboard.candidate.CandidateDataAccess.findList".
    return String.format("%s.%s", CandidateDataAccess.class.getName(), name);
  }
}
