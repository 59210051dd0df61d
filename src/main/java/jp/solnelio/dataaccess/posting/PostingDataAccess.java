/*
 * Reads and stores postings through iBATIS mapped statements, using a Spring-injected
 * SqlMapClientTemplate; each statement id is the runtime class's fully qualified name plus a
 * suffix, so the SQL map namespace must match that name.
 */
package jp.solnelio.dataaccess.posting;

import jp.solnelio.model.posting.Posting;
import jp.solnelio.model.posting.PostingRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("postingRepository")
public class PostingDataAccess implements PostingRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	public Integer getId(){
		// The mapped query's result is cast to Integer, so it must return an integer value or
		// null.
		return (Integer)sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".getId");
	}

	public Posting findByJobOfferId(Integer jobOfferId){
		return (Posting)sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findByJobOfferId",
				jobOfferId);
	}

	public void register(Posting posting) {
		// Two inserts run in sequence with the same Posting: the posting row first, then its
		// status row.
		sqlMapClientTemplate.insert(this.getClass().getName() + ".register", posting);
		sqlMapClientTemplate.insert(this.getClass().getName() + ".registerPostingStatus", posting);
	}

}
