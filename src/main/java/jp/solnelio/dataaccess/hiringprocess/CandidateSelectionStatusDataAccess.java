/*
 * Appends selection-status change rows for a candidate through insertSelectionTargetChanged, using
 * a map of candidateId and selectionStatusId. register always appends the status held in the
 * candidate's hiring status. The two modify overloads load the stored hiring status via
 * findHiringStatus and append only when none is stored or its selection status ID differs from the
 * new ID. That new ID comes from the candidate or is passed in directly.
 */
package jp.solnelio.dataaccess.hiringprocess;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.hiringprocess.CandidateSelectionStatusRepository;
import jp.solnelio.model.hiringprocess.hiringstatus.HiringStatus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("candidateSelectionStatusRepository")
public class CandidateSelectionStatusDataAccess implements CandidateSelectionStatusRepository
{
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	
	public CandidateSelectionStatusDataAccess()
	{	
	}
	
	@Override
	public void register(Candidate candidate)
	{
		insertSelectionTargetChanged(candidate);
	}

	@Override
	public void modify(Candidate candidate)
	{
		if(isNoChange(candidate)) 
			return;

		insertSelectionTargetChanged(candidate);
	}
	
	@Override
	public void modify(Candidate candidate, Integer changedSelectionStatusId)
	{
		if(isNoChange(candidate, changedSelectionStatusId)) 
			return;

		insertSelectionTargetChanged(candidate, changedSelectionStatusId);
	}
	

	
	//
	// private methods
	//

	private boolean isNoChange(Candidate candidate)
	{
		HiringStatus currentHiringStatus = currentHiringStatus(candidate);

		// With no stored hiring status, the call counts as a change, so the first modify still
		// writes a row.
		if(currentHiringStatus == null)
			return false;
		
		Integer newStatusId = newStatusFrom(candidate);
		
		// Integer.equals compares by value. For example, stored 2 and new 2 skips the insert,
		// while stored 2 and new 4 inserts.
		if(currentHiringStatus.getSelectionStatus().getId().equals(newStatusId))
			return true;
			
		return false;
	}
	
	private boolean isNoChange(Candidate candidate, Integer changedSelectionStatusId)
	{
		HiringStatus currentHiringStatus = currentHiringStatus(candidate);

		if(currentHiringStatus == null)
			return false;
		
		if(currentHiringStatus.getSelectionStatus().getId().equals(changedSelectionStatusId))
			return true;
			
		return false;
	}

	private Integer newStatusFrom(Candidate candidate)
	{
		return candidate.getHiringStatus().getSelectionStatus().getId();
	}

	private void insertSelectionTargetChanged(Candidate candidate)
	{
		// The status ID is read from the candidate's own hiring status, so that hiring status and
		// its selection status must be set.
		insertSelectionTargetChanged(candidate, newStatusFrom(candidate));
	}

	private void insertSelectionTargetChanged(Candidate candidate, Integer changedSelectionStatusId)
	{
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("candidateId", candidate.id());
		parameterMap.put("selectionStatusId", changedSelectionStatusId);
		// Statement names come from getClass().getName() plus the suffix.
		sqlMapClientTemplate.insert(this.getClass().getName() + ".insertSelectionTargetChanged", parameterMap);
	}


	private HiringStatus currentHiringStatus(Candidate candidate)
	{
		// findHiringStatus is keyed by candidate.id(); a null result means nothing is stored yet.
		return (HiringStatus) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".findHiringStatus", candidate.id());
	}
}
