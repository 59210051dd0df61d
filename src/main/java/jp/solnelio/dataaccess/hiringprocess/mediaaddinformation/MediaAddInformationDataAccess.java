/*
 * Fetches, for one candidate, the additional information attached to the hiring media of each
 * phase. The candidate id is passed to one iBATIS statement whose id comes from this class's fully
 * qualified name, and the rows are wrapped in a MediaAddInformationList.
 */
package jp.solnelio.dataaccess.hiringprocess.mediaaddinformation;

import java.util.List;

import jp.solnelio.model.hiringprocess.mediaaddinformation.MediaAddInformationList;
import jp.solnelio.model.hiringprocess.mediaaddinformation.MediaAddInformationReopsitory;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * フェーズ採用媒体追加情報DataAccessクラス
 * 
 */
@Repository("mediaAddInformationReopsitory")
public class MediaAddInformationDataAccess implements MediaAddInformationReopsitory {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public MediaAddInformationList listByCandidateId(Integer candidateId) {
		String statementId = statementName("listByCandidateId");
		// The raw List returned by the template is passed on without a type check, hence the
		// unchecked suppression. Its element type depends entirely on the SQL map's result
		// mapping.
		List mediaAddInfomations = sqlMapClientTemplate.queryForList(statementId, candidateId);
		return new MediaAddInformationList(mediaAddInfomations);
	}

	/**
	 * SQL StatementName を返す
	 * 
	 * @param name SQLマップファイルのステートメント名
	 * @return SQL StatemebtName
	 */
	private String statementName(String name) {
		// The ids of this class and the SQL map must stay aligned, since the namespace is taken
		// from the class name at runtime.
		return String.format("%s.%s", MediaAddInformationDataAccess.class.getName(), name);
	}
}
