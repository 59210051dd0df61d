/*
 * Reads the prefectures with the "prefectureOptions" statement and returns them as a map from code
 * to name.
 */
package jp.solnelio.dataaccess.address.prefecture;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.address.prefecture.Prefecture;
import jp.solnelio.model.address.prefecture.PrefectureRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 地域のDataAccess.
 *
 */
@Repository(value = "prefectureRepository")
public class PrefectureDataAccess implements PrefectureRepository {

	public Map<String, String> prefectureOptions() {

		List<Prefecture> prefectures =  sqlMapClientTemplate.queryForList(getClass().getName() + ".prefectureOptions");

		// LinkedHashMap keeps the query's row order. A repeated code keeps its first position but
		// takes the later name.
		Map<String,String> prefOptions = new LinkedHashMap<String, String>();
	    for (Prefecture pref : prefectures) {
	    	prefOptions.put(
	    			pref.code(), pref.name());
	    }

	    return prefOptions;
	}

    @Autowired
    SqlMapClientTemplate sqlMapClientTemplate;
}
