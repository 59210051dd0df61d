/*
 * Reads export results in pages through iBATIS statements named after this class. listOf limits
 * the rows to the accounts that CallcenterAccountRepository reports for the current login user and
 * the given request. It then runs the list query and a count query with the same parameters and
 * stores the count in the caller's Page. findByRequestId fetches one result directly by request
 * id.
 */
package jp.solnelio.dataaccess.advertisementorderexport.result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.advertisementorderexport.result.AdvertisementOrderExportResultRepository;
import jp.solnelio.model.advertisementorderexport.result.Result;
import jp.solnelio.model.advertisementorderexport.result.ResultList;
import jp.solnelio.model.callcenteraccount.AccountList;
import jp.solnelio.model.callcenteraccount.CallcenterAccountRepository;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.primitive.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("advertisementOrderExportResultRepository")
public class AdvertisementOrderExportResultDataAccess implements
		AdvertisementOrderExportResultRepository {
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	@Autowired
	private CallcenterAccountRepository callcenterAccountRepository;
	
	@SuppressWarnings("unchecked")
	@Override
	public ResultList listOf(Integer requestId){
		// A fresh Page gets the defaults of Page's no-argument constructor; the caller sees the
		// count only through the returned ResultList.
		return this.listOf(requestId, new Page());
	}

	@SuppressWarnings("unchecked")
	@Override
	public ResultList listOf(Integer requestId, Page page){
		String statementName = statementName("listOfResult");
		// The request id reaches the list and count queries only through this account list; it is
		// not put in the parameter map itself.
		AccountList accountList = sameCallcenterAccountList(requestId);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("page", page);
		params.put("accountList", accountList);
		List<Result> results = sqlMapClientTemplate.queryForList(statementName, params);
		
		// The passed Page is changed in place, and the count query reuses the same map, so the
		// list and the count see the same account list.
		page.setCount(countOf(params));
		
		return new ResultList(results, page);
	}

	@Override
	public Result findByRequestId(Integer requestId) {
		String statementName = statementName("findResultByRequestId");
		// iBATIS returns null here when no row matches the request id.
		return (Result)sqlMapClientTemplate.queryForObject(statementName, requestId);
	}
	
	private Integer countOf(Map<String, Object> params){
		String statementName = statementName("countOfResult");
		return (Integer)sqlMapClientTemplate.queryForObject(statementName, params);
	}
	
	private AccountList sameCallcenterAccountList(Integer requesteId) {
		LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
		return callcenterAccountRepository.sameCallcenterAccountList(loginUser.id(), requesteId);
	}
	
	/**
	 * For example, "listOfResult" becomes
	 * "jp.solnelio.dataaccess.advertisementorderexport.result.AdvertisementOrderExportResultDataAccess.listOfResult";
	 * moving or renaming the class changes every statement name.
	 */
	private String statementName(String name) {
		return String.format("%s.%s", AdvertisementOrderExportResultDataAccess.class.getName(), name);
	}
}
