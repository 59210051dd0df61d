/*
 * Reads every media type with the listAll statement, named after this class's runtime name, and
 * wraps the rows in a MediaTypeList.
 */
package jp.solnelio.dataaccess.directentry.orderedmedia.mediatype;

import java.util.List;

import jp.solnelio.model.directentry.orderedmedia.mediatype.MediaTypeList;
import jp.solnelio.model.directentry.orderedmedia.mediatype.MediaTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * The bean is registered as mediaTypeForEntryRepository, so injection by name uses that name.
 */
@Repository("mediaTypeForEntryRepository")
public class MediaTypeDataAccess implements MediaTypeRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public MediaTypeList listAll() {

        // No filter or paging is applied, and the whole result is wrapped.
        List list = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
        return new MediaTypeList(list);
    }
}
