/*
 * Reads all media types used for advertisement orders with the "listAll" statement, namespaced by
 * this class's fully qualified name, and wraps the rows in a MediaTypeList.
 */
package jp.solnelio.dataaccess.advertisementorder.mediatype;

import java.util.List;

import jp.solnelio.model.advertisementorder.mediatype.MediaTypeList;
import jp.solnelio.model.advertisementorder.mediatype.MediaTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("mediaTypeForAdvertisementOrderRepository")
public class MediaTypeDataAccess implements MediaTypeRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public MediaTypeList listAll() {
		// The statement id is built from the runtime class name, so the SQL map namespace has to
		// follow this class if it moves.
		List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listAll");
		return new MediaTypeList(list);
	}
}
