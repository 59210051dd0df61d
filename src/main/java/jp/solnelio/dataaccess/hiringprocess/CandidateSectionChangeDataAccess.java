/*
 * Records changes of a candidate's section to hire by inserting rows through the
 * insertSectionChanged statement, with a map of candidateId and sectionToHireId. register inserts
 * without any check. The modify paths first load the stored hiring status and skip the insert when
 * the section is unchanged. The regular modify overloads also throw IllegalStateException when an
 * interview datetime exists; modifyForMobile skips that check.
 */
package jp.solnelio.dataaccess.hiringprocess;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.hiringprocess.CandidateSectionChangeRepository;
import jp.solnelio.model.hiringprocess.hiringstatus.HiringStatus;
import jp.solnelio.model.sectiontohire.SectionToHire;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("candidateSectionChangeRepository")
public class CandidateSectionChangeDataAccess implements CandidateSectionChangeRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	public CandidateSectionChangeDataAccess() {
	}

	@Override
	public void register(Candidate candidate) {
		SectionToHire changedSectionToHire = sectionToHire(candidate);
		insert(candidate.id(), changedSectionToHire);
	}

	@Override
	public void modify(Integer candidateId, SectionToHire changedSectionToHire) throws IllegalStateException {
		modifySectionToHire(candidateId, changedSectionToHire);
	}

	@Override
	public void modify(Candidate candidate) throws IllegalStateException {
		modifySectionToHire(candidate.id(), sectionToHire(candidate));
	}

	// 面接日時の確認をせずに店舗変更を登録する
	@Override
	public void modifyForMobile(Candidate candidate) {
		Integer candidateId = candidate.id();
		SectionToHire changedSectionToHire = sectionToHire(candidate);

		// notEdited is true only when a stored status exists and its section matches. With no
		// stored status, the insert always happens.
		if (notEdited(activeHiringStatus(candidateId), changedSectionToHire))
			return;

		insert(candidateId, changedSectionToHire);
	}

	// ----------------------------------------------
	// 
	//   private methods
	// 
	// ----------------------------------------------

	private void modifySectionToHire(Integer candidateId, SectionToHire changedSectionToHire) {
		if (notEdited(activeHiringStatus(candidateId), changedSectionToHire))
			return;

		// The unchanged check comes first, so saving the same section succeeds even when an
		// interview is set. Only a real change is refused.
		if (existsInterviewDatetime(candidateId))
			throw new IllegalStateException("面接日時が設定されているため、店舗は変更できません。");

		insert(candidateId, changedSectionToHire);
	}

	private void insert(Integer candidateId, SectionToHire changedSectionToHire) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("candidateId", candidateId);
		// These map keys must match the parameter names in the insertSectionChanged statement.
		parameterMap.put("sectionToHireId", changedSectionToHire.id());

		String statementName = statementName("insertSectionChanged");
		sqlMapClientTemplate.insert(statementName, parameterMap);
	}

	private boolean notEdited(HiringStatus activeHiringStatus, SectionToHire changedSectionToHire) {
		// The comparison is delegated to SectionToHire.same against the section of the stored
		// hiring status.
		return activeHiringStatus != null && changedSectionToHire.same(activeHiringStatus.sectionToHire());
	}

	private boolean existsInterviewDatetime(Integer candidateId) {
		String statementName = statementName("isExistsInterviewDatetime");
		return (Boolean) sqlMapClientTemplate.queryForObject(statementName, candidateId);
	}

	private SectionToHire sectionToHire(Candidate candidate) {
		// Requires the candidate to carry a hiring status, or this call cannot return a section.
		return candidate.getHiringStatus().sectionToHire();
	}

	private HiringStatus activeHiringStatus(Integer candidateId) {
		String statementName = statementName("findHiringStatus");
		return (HiringStatus) sqlMapClientTemplate.queryForObject(statementName, candidateId);
	}

	private String statementName(String statement) {
		return String.format("%s.%s", CandidateSectionChangeDataAccess.class.getName(), statement);
	}

}
