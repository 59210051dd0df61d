/*
 * Looks up the questionnaire id for a candidate with one iBATIS statement named after this class.
 */
package jp.solnelio.dataaccess.detailentry;

import jp.solnelio.model.detailentry.DetailEntryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * エントリー詳細のデータアクセスです。
 */
@Repository("detailEntryRepository")
public class DetailEntryDataAccess implements DetailEntryRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    public Long findQuestionnaireIdByCandidateId(Integer candidateId) {
        // The statement id is the runtime class name plus the method name. The cast assumes the
        // mapping returns a Long, and the result is null when no row matches.
        return (Long) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findQuestionnaireIdByCandidateId", candidateId);
    }

}
