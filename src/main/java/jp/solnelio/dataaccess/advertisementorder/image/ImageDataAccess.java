/*
 * Fetches the images returned by the "listOfAvailable" statement, namespaced by this class's fully
 * qualified name, and wraps them in an ImageList.
 */
package jp.solnelio.dataaccess.advertisementorder.image;

import java.util.List;

import jp.solnelio.model.advertisementorder.image.ImageList;
import jp.solnelio.model.advertisementorder.image.ImageRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("imageRepository")
public class ImageDataAccess implements ImageRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	@Override
	public ImageList listOfAvailable() {
		// This method adds no conditions of its own, so which images count as available is decided
		// entirely by the mapped statement.
		List list = sqlMapClientTemplate.queryForList(getClass().getName() + ".listOfAvailable");
		return new ImageList(list);
	}

}
