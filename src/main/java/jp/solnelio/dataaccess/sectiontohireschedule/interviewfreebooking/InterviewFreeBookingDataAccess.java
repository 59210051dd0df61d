/*
 * Saves a candidate's interview free booking as a replacement: the old entry is deleted and the
 * new one is inserted, with both statements taking the same parameter map in this class's
 * namespace.
 */
package jp.solnelio.dataaccess.sectiontohireschedule.interviewfreebooking;

import java.util.HashMap;
import java.util.Map;

import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.sectiontohireschedule.interviewfreebooking.InterviewFreeBooking;
import jp.solnelio.model.sectiontohireschedule.interviewfreebooking.InterviewFreeBookingRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewFreeBookingRepository")
public class InterviewFreeBookingDataAccess implements InterviewFreeBookingRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public void register(Candidate candidate, InterviewFreeBooking interviewFreeBooking) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("candidate", candidate);
        parameters.put("interviewFreeBooking", interviewFreeBooking);
        // replace any existing booking of the candidate
        sqlMapClientTemplate.delete(statementName("delete"), parameters);
        // Runs only after the delete, so the insert never sits next to an earlier booking of the
        // same candidate.
        sqlMapClientTemplate.insert(statementName("register"), parameters);
    }

    private String statementName(String name) {
        // For example "register" becomes
        // "jp.solnelio.dataaccess.sectiontohireschedule.interviewfreebooking.InterviewFreeBookingDataAccess.register".
        return String.format("%s.%s", InterviewFreeBookingDataAccess.class.getName(), name);
    }
}
