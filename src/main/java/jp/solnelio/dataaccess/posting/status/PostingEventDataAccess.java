/*
 * Stores posting events through a single iBATIS insert, using the Spring-injected
 * SqlMapClientTemplate.
 */
package jp.solnelio.dataaccess.posting.status;

import jp.solnelio.model.posting.status.PostingEvent;
import jp.solnelio.model.posting.status.PostingEventRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("postingEventRepository")
public class PostingEventDataAccess implements PostingEventRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public void register(PostingEvent postingEvent) {
		// The statement id is this class's runtime name plus ".register", so it needs a mapped
		// statement under that namespace.
		sqlMapClientTemplate.insert(this.getClass().getName() + ".register", postingEvent);
	}

}
