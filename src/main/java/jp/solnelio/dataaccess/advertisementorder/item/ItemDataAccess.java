/*
 * Looks up one advertisement-order item by id through the "findById" statement. parameters packs
 * the id together with a MediaCompanyList into one map. That list comes from mediaCompanyList,
 * which reads the current login user from LoginEventUserHelper and asks MediaCompanyRepository for
 * that user's companies. As a result, every lookup first makes that repository call.
 */
package jp.solnelio.dataaccess.advertisementorder.item;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.advertisementorder.item.Item;
import jp.solnelio.model.advertisementorder.item.ItemRepository;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.mediacompany.MediaCompanyList;
import jp.solnelio.model.mediacompany.MediaCompanyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("advertismentOrderItemRepository")
public class ItemDataAccess implements ItemRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	@Autowired
	private MediaCompanyRepository mediaCompanyRepository;

	@Override
	public Item findById(Integer id) {
		// The keys "id" and "mediaCompanyList" must match the property names the mapped statement
		// references.
		Map map = parameters(id);
		return (Item) sqlMapClientTemplate
				.queryForObject(getClass().getName() + ".findById", map);
	}

	private Map<String, Object> parameters(Integer id) {
		Map map = new HashMap();
		MediaCompanyList list = mediaCompanyList();
		map.put("id", id);
		map.put("mediaCompanyList", list);
		return map;
	}

	private MediaCompanyList mediaCompanyList() {
		LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
		return mediaCompanyRepository.listOf(loginUser);
	}

}
