/*
 * Creates and stores advertisement-order export requests through iBATIS statements named after
 * this class. A caller first calls prototype, which reserves an id from the nextId statement and
 * wraps it with the given login user in a Request. The caller then passes that Request and its
 * criteria to register, which runs four inserts in a fixed order. The last insert also carries the
 * media companies that MediaCompanyRepository lists for the login user held by
 * LoginEventUserHelper.
 */
package jp.solnelio.dataaccess.advertisementorderexport.request;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.advertisementorderexport.request.AdvertisementOrderExportRequestRepository;
import jp.solnelio.model.advertisementorderexport.request.Request;
import jp.solnelio.model.advertisementorderexport.request.criteria.RequestCriteria;
import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.mediacompany.MediaCompanyList;
import jp.solnelio.model.mediacompany.MediaCompanyRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("advertisementOrderExportRequestRepository")
public class AdvertisementOrderExportRequestDataAccess implements
		AdvertisementOrderExportRequestRepository {
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;
	@Autowired
	private MediaCompanyRepository mediaCompanyRepository;
	
	@Override
	public Request prototype(LoginEventUser loginUser) {
		// The id is fetched before any insert, so the same value travels in the Request through
		// all four register statements; if the statement returns a non-Integer, the cast throws
		// ClassCastException.
		Integer id = nextId();
		return new Request(id, loginUser);
	}
	
	
	@Override
	public void register(Request request, RequestCriteria criteria) {
		// The request row goes in first and the targets last. Each insert is a separate template
		// call and no transaction is declared here, so an exception in a later step stops the rest
		// but does not by itself undo the earlier rows.
		registerRequest(request);
		registerRequestUser(request);
		registerRequestStatus(request);
		registerRequestTarget(request, criteria);
	}

	private Integer nextId() {
		String statementName = statementName("nextId");
		return (Integer)sqlMapClientTemplate.queryForObject(statementName);
	}
	
	private void registerRequest(Request request) {
		String statementName = statementName("registerRequest");
		sqlMapClientTemplate.insert(statementName,request);
	}
	
	private void registerRequestUser(Request request) {
		String statementName = statementName("registerRequestUser");
		sqlMapClientTemplate.insert(statementName,request);
	}
	
	private void registerRequestStatus(Request request) {
		String statementName = statementName("registerRequestStatus");
		sqlMapClientTemplate.insert(statementName,request);
	}
	
	private void registerRequestTarget(Request request, RequestCriteria criteria) {
		String statementName = statementName("registerRequestTarget");
		// The list comes from the helper's current login user at register time, not from the user
		// stored in the Request by prototype.
		MediaCompanyList mediaCompanyList = mediaCompanyList();
		// These keys are the names the registerRequestTarget SQL map entry reads; renaming one
		// breaks that statement.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("request", request);
		params.put("criteria", criteria);
		params.put("mediaCompanyList", mediaCompanyList);
		sqlMapClientTemplate.insert(statementName,params);
	}

	/**
	 * For example, "nextId" becomes
	 * "jp.solnelio.dataaccess.advertisementorderexport.request.AdvertisementOrderExportRequestDataAccess.nextId".
	 * Moving or renaming the class changes every statement name.
	 */
	private String statementName(String name) {
		return String.format("%s.%s", AdvertisementOrderExportRequestDataAccess.class.getName(), name);
	}
	
	private MediaCompanyList mediaCompanyList() {
		LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();
		return mediaCompanyRepository.listOf(loginUser);
	}
}
