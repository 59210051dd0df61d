/*
 * Reads every media category with the listAll statement, whose id is this class's runtime name
 * plus ".listAll", and wraps the rows in a MediaCategoryList.
 */
package jp.solnelio.dataaccess.directentry.orderedmedia.mediacategory;

import java.util.List;

import jp.solnelio.model.directentry.orderedmedia.mediacategory.MediaCategoryList;
import jp.solnelio.model.directentry.orderedmedia.mediacategory.MediaCategoryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * The bean is registered as mediaCategoryForEntryRepository, so injection by name must use that
 * name.
 */
@Repository("mediaCategoryForEntryRepository")
public class MediaCategoryDataAccess implements MediaCategoryRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public MediaCategoryList listAll() {

        // No filter or paging is applied, and every row the statement returns goes to the list
        // wrapper.
        List list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
        return new MediaCategoryList(list);
    }
}
