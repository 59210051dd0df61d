/*
 * Reads results of the obsolete type in pages through iBATIS statements named after this class.
 * listOf fetches the accounts that CallcenterAccountRepository gives for the current login user
 * and the request, then runs a list query and a count query against one shared parameter map. It
 * writes the count into the Page before wrapping rows and page in a ResultList. findByRequestId
 * looks up a single result by request id.
 */
package jp.solnelio.dataaccess.advertisementorderexport.result.obsoleteresult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.advertisementorderexport.result.obsoleteresult.ObsoleteAdvertisementOrderExportResultRepository;
import jp.solnelio.model.advertisementorderexport.result.obsoleteresult.Result;
import jp.solnelio.model.advertisementorderexport.result.obsoleteresult.ResultList;
import jp.solnelio.model.callcenteraccount.AccountList;
import jp.solnelio.model.callcenteraccount.CallcenterAccountRepository;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("obsoleteAdvertisementOrderExportResultRepository")
public class ObsoleteAdvertisementOrderExportResultDataAccess implements
		ObsoleteAdvertisementOrderExportResultRepository {
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	@Autowired
	private CallcenterAccountRepository callcenterAccountRepository;
	
	@SuppressWarnings("unchecked")
	@Override
	public ResultList listOf(Integer requestId){
		// The overload with no page uses a new Page with its constructor defaults.
		return this.listOf(requestId, new Page());
	}

	@SuppressWarnings("unchecked")
	@Override
	public ResultList listOf(Integer requestId, Page page){
		String statementName = statementName("listOfResult");
		// The request id is used only here, to choose the accounts; the map passed to both queries
		// holds just the page and the account list.
		AccountList accountList = sameCallcenterAccountList(requestId);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		params.put("accountList", accountList);
		List<Result> results = sqlMapClientTemplate.queryForList(statementName, params);
		
		// The count runs after the list, with the same map, and is written into the caller's own
		// Page object.
		page.setCount(countOf(params));
		
		return new ResultList(results, page);
	}

	@Override
	public Result findByRequestId(Integer requestId) {
		String statementName = statementName("findResultByRequestId");
		return (Result)sqlMapClientTemplate.queryForObject(statementName, requestId);
	}
	
	private Integer countOf(Map<String, Object> params){
		String statementName = statementName("countOfResult");
		return (Integer)sqlMapClientTemplate.queryForObject(statementName, params);
	}
	
	private AccountList sameCallcenterAccountList(Integer requesteId) {
		LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
		// If the helper returns no login user, loginUser.id() throws NullPointerException.
		return callcenterAccountRepository.sameCallcenterAccountList(loginUser.id(), requesteId);
	}
	
	private String statementName(String name) {
		// For example, "countOfResult" becomes
		// "jp.solnelio.dataaccess.advertisementorderexport.result.obsoleteresult.ObsoleteAdvertisementOrderExportResultDataAccess.countOfResult".
		return String.format("%s.%s", ObsoleteAdvertisementOrderExportResultDataAccess.class.getName(), name);
	}
}
