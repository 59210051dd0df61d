/*
 * Persists candidates through iBATIS mapped statements whose ids are this class's fully qualified
 * name plus a suffix. register inserts the main row and then writes a chain of side tables: media
 * info, call-center inflow routes, education history, job type change, selection status (handed to
 * the selection status repository) and callback statuses. modify updates the main row and then
 * upserts or refreshes most of the same side tables. Each upsert first runs a has... query and
 * then chooses update or insert. Lookups return an empty Candidate instead of null.
 */
package jp.solnelio.dataaccess.hiringprocess;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.callcenterloginuser.LoginEventUserHelper;
import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.hiringprocess.CandidateRepository;
import jp.solnelio.model.hiringprocess.CandidateSelectionStatusRepository;
import jp.solnelio.model.hiringprocess.hiringstatus.HiringStatus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/** 
 * CandidateRepositoryのデータアクセスを担うクラスである。 
 * 
 */
@Repository("candidateRepository")
public class CandidateDataAccess implements CandidateRepository {

	/**
	 * Spring-injected template that runs every mapped statement in this class.
	 */
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * Used only by registerSelectionStatus, so selection-status rows are written through that
	 * repository's register rather than by a statement of this class.
	 */
	@Autowired
	private CandidateSelectionStatusRepository selectionStatusRepository;

	public CandidateDataAccess() {
	}

	/** 
	 * IDを取得する。
	 * 
	 * @return　IDを返す。
	 */
	public int getId() {
		String statementName = statementName("getId");
		// The result is cast to Integer, so the getId statement must yield one integer value.
		return (Integer) sqlMapClientTemplate.queryForObject(statementName);
	}

	/**
	 * 応募IDを指定して、対象を取得する。
	 * @param candidateId 応募ID
	 * @return　取得した応募の情報
	 */
	@Override
	public Candidate findById(Integer candidateId) {
		// The login user goes into the parameter map next to the ID; the keys "candidateId" and
		// "loginEventUser" must match the names used in the findById mapped statement.
		LoginEventUser loginUser = LoginEventUserHelper.getLoginUser();

		Map map = new HashMap();
		map.put("candidateId", candidateId);
		map.put("loginEventUser", loginUser);

		String statementName = statementName("findById");

		Candidate candidate = 
			(Candidate) sqlMapClientTemplate.queryForObject(statementName, map);

		// When no row matches, the caller gets a default Candidate rather than null.
		if (candidate == null) {
			return new Candidate();
		}

		return candidate;

	}
	
	/**
	 * 応募IDを指定して、対象を取得する。担当者チェックはない。
	 * @param candidateId 応募ID
	 * @return　取得した応募の情報
	 */
	@Override
	public Candidate findByIdForJobFind(Integer candidateId) {
		// Uses the same findById statement, but the map carries only candidateId and no
		// loginEventUser key.
		Map map = new HashMap();
		map.put("candidateId", candidateId);

		String statementName = statementName("findById");

		Candidate candidate = (Candidate) sqlMapClientTemplate
				.queryForObject(statementName, map);

		if (candidate == null) {
			return new Candidate();
		}

		return candidate;
	}

	/** 
	 * 登録時データベースに保存するようにデータ処理を行うメソッドです。
	 *
	 * @param candidate　応募者
	 * @return なし 
	 */
	@Override
	public void register(Candidate candidate) {

		// The main row goes in first. The later steps use candidate.getId() to look up existing
		// side rows, so the candidate must carry its ID by then.
		sqlMapClientTemplate.insert(statementName("insert"), candidate);
		registerOrModifyEntryMediaInfomation(candidate);
		registerCallcenterEntryInflowRoute(candidate);
		registerCallcenterEntryIrregularInflowRoute(candidate);
		registerOrModifyEducationHistory(candidate);
		registerJobType(candidate);
		registerSelectionStatus(candidate);
		registerCallBackStatus(candidate);
	}

	/** 
	 * 求人に対して、応募が来たものとして、応募通知対象数を上げる。
	 * @param candidate　応募者
	 */
	@Override
	public void countUpEntryNotificationTarget(Candidate candidate) {
		// A caution entry is one for which findCautionEntryCandidateId returns an ID; such entries
		// leave the notification count unchanged.
		if (isCautionEntry(candidate))
			return;

		// The count is keyed by the section-to-hire ID, so the candidate needs a hiring status
		// with a section set.
		countUpEntryNotificationTarget(candidate.getHiringStatus()
				.getSectionToHire().id());
	}

	/** 
	 * 
	 * 修正時データベースに保存するようにデータ処理を行うメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	@Override
	public void modify(Candidate candidate) {

		// Unlike register, this path writes no selection status or callback status. It always
		// writes the inflow route and rewrites the irregular route.
		sqlMapClientTemplate.update(statementName("modify"), candidate);
		registerOrModifyEntryMediaInfomation(candidate);
		registerOrModifyEducationHistory(candidate);
		modifyCallcenterEntryInflowRoute(candidate);
		modifyCallcenterEntryIrregularInflowRoute(candidate);
		modifyJobType(candidate);
	}

	/** 
	 * 削除時データベースに保存するようにデータ処理を行うメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	@Override
	public void delete(Candidate candidate) {

		String statementName = statementName("delete");
		sqlMapClientTemplate.insert(statementName, candidate);
	}

	/** 
	 * IDを指定して、応募者を削除する。
	 *
	 * @param candidateId 応募ID
	 * @return なし 
	 */
	@Override
	public void deleteById(Integer candidateId) {

		String statementName = statementName("deleteCandidateById");
		sqlMapClientTemplate.insert(statementName, candidateId);
	}

	@Override
	public void registerSelectionStatus(Candidate candidate) {
		// Delegates to the injected repository's register, which decides what selection-status row
		// gets recorded.
		selectionStatusRepository.register(candidate);
	}

	/**
	 * 応募IDを指定して、対象のisActiveがtrueかどうか確認する。
	 * @param candidateId 応募ID
	 * @throws IllegalStateException 対象の応募がキャンセルされている場合
	 */
	@Override
	public void verifyCandidate(Integer candidateId) {
		String statementName = statementName("isActiveCandidate");

		Integer result = (Integer) sqlMapClientTemplate.queryForObject(
				statementName, candidateId);

		// A result of 0 marks the candidate as cancelled; any other number returns normally, e.g.
		// 1 passes.
		if (result == 0) {
			throw new IllegalStateException("対象の応募はキャンセルされました。");
		}
	}

	// ---------------------------------------------
	//
	// privateメソッド
	//
	// ---------------------------------------------

	/** 
	 * 登録時の応募者の媒体情報を挿入、または修正するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void registerOrModifyEntryMediaInfomation(Candidate candidate) {

		// Upsert: an update runs when a media row already exists and an insert runs otherwise, so
		// repeated calls from register or modify do not add a second row.
		if (hasEntryMediaInfomation(candidate.getId())) {
			sqlMapClientTemplate.update(
					statementName("modifyEntryMediaInfomation"), candidate);
		} else {
			sqlMapClientTemplate.insert(
					statementName("insertEntryMediaInfomation"), candidate);
		}
	}

	/** 
	 * コールセンターの応募流入経路を挿入するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void registerCallcenterEntryInflowRoute(Candidate candidate) {
		// Candidates that are not call-center entries get no inflow-route row.
		if (candidate.isNotCallcenterEntry())
			return; // 空の場合（コールセンター以外）は登録しない


		String statementName = statementName("insertCallcenterEntryInflowRoute");
		sqlMapClientTemplate.insert(statementName, candidate);
	}

	/** 
	 * コールセンターの不規則の応募流入経路を挿入するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void registerCallcenterEntryIrregularInflowRoute(Candidate candidate) {
		if (candidate.isNotCallcenterEntry())
			return; // 空の場合（コールセンター以外）は登録しない
		// Both guards must pass. The irregular row is written only for a call-center entry whose
		// inflow route is irregular.
		if (candidate.callcenterEntryInflowRoute().isNotIrregular())
			return; // 空の場合（不規則以外）は登録しない


		String statementName = statementName("insertCallcenterEntryIrregularInflowRoute");
		sqlMapClientTemplate.insert(statementName, candidate);
	}

	/** 
	 * 応募者が既に媒体情報を持っているかどうかチェックするメソッドです。
	 *
	 * @param candidateId
	 * @return 持っている場合はtrue、持っていない場合はfalseを返します。 
	 */
	private Boolean hasEntryMediaInfomation(Integer candidateId) {

		String statementName = statementName("hasEntryMediaInfomation");

		return (Boolean) sqlMapClientTemplate.queryForObject(statementName,candidateId);
	}

	/** 
	 * 登録時の応募者の学歴を挿入して、または修正するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void registerOrModifyEducationHistory(Candidate candidate) {

		// The same check-then-update-or-insert pattern as the media info, keyed by the candidate
		// ID.
		if (hasEducationHisotry(candidate.getId())) {
			sqlMapClientTemplate.update(statementName("modifyEducationHistory"), candidate);
		} else {
			sqlMapClientTemplate.insert(statementName("insertEducationHistory"), candidate);
		}
	}

	/** 
	 * コールセンターの応募流入経路を修正して、または挿入するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void modifyCallcenterEntryInflowRoute(Candidate candidate) {

		// Unlike the register path, this has no call-center check, so modify writes a route row
		// for every candidate.
		if (hasCallcenterEntryInflowRoute(candidate.getId())) {
			sqlMapClientTemplate.update(statementName("modifyCallcenterEntryInflowRoute"), candidate);
		} else {
			sqlMapClientTemplate.insert(statementName("insertCallcenterEntryInflowRoute"), candidate);
		}
	}

	/** 
	 * コールセンターの不規則の応募流入経路を更新するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void modifyCallcenterEntryIrregularInflowRoute(Candidate candidate) {

		// 全削除してから、不規則の場合は挿入を行う
		sqlMapClientTemplate.delete(statementName("deleteCallcenterEntryIrregularInflowRoute"), candidate);
		// The delete runs first and unconditionally, so a change from irregular to regular removes
		// the old irregular row before this early return.
		if (candidate.callcenterEntryInflowRoute().isNotIrregular())
			return; // 不規則以外は登録しない

		// This call checks isNotCallcenterEntry again, so a non-call-center candidate ends up with
		// no irregular row after modify.
		registerCallcenterEntryIrregularInflowRoute(candidate);
	}

	/** 
	 * 応募者のコールセンターの応募流入経路を持っているかを確認するメソッドです。
	 *
	 * @param candidateId
	 * @return 持っている場合はtrue、持っていない場合はfalseを返します。 
	 */
	private Boolean hasCallcenterEntryInflowRoute(Integer candidateId) {

		String statementName = statementName("hasCallcenterEntryInflowRoute");

		return (Boolean) sqlMapClientTemplate.queryForObject(statementName,candidateId);
	}

	/** 
	 * 応募者の学歴情報を持っているかどうかを確認するメソッドです。
	 *
	 * @param candidateId
	 * @return 学歴情報を持っている場合はtrue、持っていない場合はfalseを返します。 
	 */
	private Boolean hasEducationHisotry(Integer candidateId) {

		String statementName = statementName("hasEducationHisotry");

		return (Boolean) sqlMapClientTemplate.queryForObject(statementName,candidateId);
	}

	/** 
	 * 登録時の求人種別を挿入するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void registerJobType(Candidate candidate) {

		// On register, a job-type change row is always inserted, which records the initial job
		// type.
		String statementName = statementName("insertJobTypeChanged");

		sqlMapClientTemplate.insert(statementName, candidate);
	}

	/** 
	 * 求人種別が変わった場合に、変更を挿入するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void modifyJobType(Candidate candidate) {

		// The stored hiring status is compared with the candidate's job type ID. If none is
		// stored, or if the IDs differ, a row is inserted. For example, stored 3 and new 3 returns
		// early, while stored 3 and new 5 inserts.
		HiringStatus status = (HiringStatus) sqlMapClientTemplate.queryForObject(
				statementName("findHiringStatus"), candidate.getId());

		if (status != null && status.getJobTypeToHire().getId().equals(candidate.getHiringStatus().getJobTypeToHire().getId())) {
			return;
		}

		sqlMapClientTemplate.insert(statementName("insertJobTypeChanged"), candidate);
	}

	/** 
	 * 応募時にコールバックステータスを追加するメソッドです。
	 *
	 * @param candidate
	 * @return なし 
	 */
	private void registerCallBackStatus(Candidate candidate) {

		// Callback statuses are added only on register; modify does not touch them.
		String statementName = statementName("addCallbackStatuses");

		sqlMapClientTemplate.insert(statementName, candidate);
	}

	/** 
	 * 求人に対して、応募が来たものとして、応募通知対象数を上げる。
	 *
	 * @param sectionToHireId　部署求人ID
	 * @return なし 
	 */
	private void countUpEntryNotificationTarget(Integer sectionToHireId) {
		String statementName = statementName("updateEntryNotificationTarget");

		// The update is keyed only by the section-to-hire ID; no candidate data is passed.
		sqlMapClientTemplate.update(statementName,sectionToHireId);
	}

	/** 
	 * 
	 * statementを指定するメソッドです。
	 *
	 * @param statement
	 * @return statementName 
	 */
	private String statementName(String statement) {
		// For example, "insert" becomes
		// "jp.solnelio.dataaccess.hiringprocess.CandidateDataAccess.insert".
		return String.format("%s.%s", CandidateDataAccess.class.getName(), statement);
	}

	/** 
	 * 
	 * 応募可否注意の応募確認をするメソッドです。
	 *
	 * @param candidate
	 * @return 注意の場合はtrue、問題ない場合はfalseを返します。 
	 */
	private boolean isCautionEntry(Candidate candidate) {

		// The name built from getClass matches what statementName produces for this class. A
		// non-null ID from the query marks a caution entry.
		return (Integer) sqlMapClientTemplate.queryForObject(this.getClass().getName()
				+ ".findCautionEntryCandidateId", candidate) != null;
	}

	/** 
	 * 
	 * 閲覧状態を修正するメソッドです。
	 *
	 * @param candidate
	 * @return なし  
	 */
	@Override
	public void modifyAlreadyRead(Candidate candidate){
		// The whole candidate is passed as the parameter, and the statement picks the fields it
		// needs.
		sqlMapClientTemplate.update(this.getClass().getName() + ".modifyAlreadyRead", candidate);	
	}
}
