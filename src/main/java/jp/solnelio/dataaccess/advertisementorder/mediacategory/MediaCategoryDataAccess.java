/*
 * Reads all media categories used for advertisement orders with the "listAll" statement,
 * namespaced by this class's fully qualified name, and wraps the rows in a MediaCategoryList.
 */
package jp.solnelio.dataaccess.advertisementorder.mediacategory;

import java.util.List;

import jp.solnelio.model.advertisementorder.mediacategory.MediaCategoryList;
import jp.solnelio.model.advertisementorder.mediacategory.MediaCategoryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("mediaCategoryForAdvertisementOrderRepository")
public class MediaCategoryDataAccess implements MediaCategoryRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public MediaCategoryList listAll() {
		// The raw list is passed to MediaCategoryList as returned, so its element type is whatever
		// the SQL map's result mapping produces.
		List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listAll");
		return new MediaCategoryList(list);
	}
}
