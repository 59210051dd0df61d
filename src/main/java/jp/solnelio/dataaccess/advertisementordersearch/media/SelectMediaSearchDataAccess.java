/*
 * Lists the media available to the current login user with one iBATIS query and wraps the raw rows
 * in a MediaList. Unlike the order search, it passes the login user's media company list itself as
 * the statement parameter, not a map.
 */
package jp.solnelio.dataaccess.advertisementordersearch.media;

import java.util.List;

import jp.solnelio.model.advertisementordersearch.media.MediaList;
import jp.solnelio.model.advertisementordersearch.media.SelectMediaSearch;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.mediacompany.MediaCompanyList;
import jp.solnelio.model.mediacompany.MediaCompanyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("selectMediaSearchForRecruiter")
public class SelectMediaSearchDataAccess implements SelectMediaSearch {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Autowired
    private MediaCompanyRepository mediaCompanyRepository;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MediaList listAll() {

        // Resolves to this class's fully qualified name followed by ".listOfMedia", so moving or
        // renaming the class changes the id the SQL map must declare.
        String statementName = statementName("listOfMedia");

        MediaCompanyList mediaCompanyList = mediaCompanyList();

        // The SQL map reads the MediaCompanyList's own properties, and the raw List is handed on
        // unchecked.
        List mediaList = sqlMapClientTemplate.queryForList(statementName, mediaCompanyList);

        return new MediaList(mediaList);
    }

    private String statementName(String methodName) {

        return String.format("%s.%s",
                SelectMediaSearchDataAccess.class.getName(),
                methodName);
    }

    private MediaCompanyList mediaCompanyList() {

        // Fetched fresh on each listAll call from the statically held login user.
        LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();

        return mediaCompanyRepository.listOf(loginUser);
    }
}
