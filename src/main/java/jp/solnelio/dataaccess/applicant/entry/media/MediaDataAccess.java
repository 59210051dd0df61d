/*
 * Reads media entries through named iBATIS statements run by a Spring SqlMapClientTemplate. It
 * returns a single Media by id, or wraps query results in MediaList or MediaGroupAndMediaList.
 * Each method builds its statement id with statementName and passes it, with the id where needed,
 * to the template. The class holds no state besides the injected template.
 */
package jp.solnelio.dataaccess.applicant.entry.media;

import java.util.List;

import jp.solnelio.model.applicant.entry.media.Media;
import jp.solnelio.model.applicant.entry.media.MediaGroupAndMediaList;
import jp.solnelio.model.applicant.entry.media.MediaList;
import jp.solnelio.model.applicant.entry.media.MediaRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("mediaRepository")
public class MediaDataAccess implements MediaRepository {

	/**
	 * Injected by Spring; all four queries run through it.
	 */
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/** {@inheritDoc} */
	public Media findById(Integer mediaId) {
		final String scopedNameOfStatement = statementName("findById");

		// The Integer id is passed as the statement parameter, and the cast assumes the mapped
		// result is a Media.
		return (Media)sqlMapClientTemplate.queryForObject(scopedNameOfStatement, mediaId);
	}

	/** {@inheritDoc} */
	public MediaList listAll() {
		final String scopedNameOfStatement = statementName("listAll");

		List<Media> medias = sqlMapClientTemplate.queryForList(scopedNameOfStatement);

		return new MediaList(medias);
	}

	/** {@inheritDoc} */
	public MediaList listOfExistsCandidate() {
		// Same shape as listAll with only the statement id changed, so the SQL map alone decides
		// which media are included.
		final String scopedNameOfStatement = statementName("listOfExistsCandidate");

		List<Media> medias = sqlMapClientTemplate.queryForList(scopedNameOfStatement);

		return new MediaList(medias);
	}

	/** {@inheritDoc} */
	public MediaGroupAndMediaList groupList() {
		final String scopedNameOfStatement = statementName("groupList");

		// The rows are taken as a raw List with no element type, and MediaGroupAndMediaList
		// receives them unchanged.
		List mediaGroupAndMedias = sqlMapClientTemplate.queryForList(scopedNameOfStatement);

		return new MediaGroupAndMediaList(mediaGroupAndMedias);
	}

	/**
	 * Ids take the form "<fully qualified class name>.<methodName>", e.g.
	 * "jp.solnelio.dataaccess.applicant.entry.media.MediaDataAccess.listAll". Renaming or moving the
	 * class changes every one of them.
	 */
	private String statementName(String methodName) {
		// The class literal is used rather than getClass(), so a subclass would still resolve ids
		// under this class's name.
		final String scopedNameOfNameSpace = MediaDataAccess.class.getName();

		return String.format("%s.%s", scopedNameOfNameSpace, methodName);
	}
}
