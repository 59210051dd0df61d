/*
 * Builds the receiver of a mass booking invitation for a candidate, in a plain or a message-board
 * variant, each from its own statement. Both fail fast rather than return null when the candidate
 * has no row.
 */
package jp.solnelio.dataaccess.interviewschedule.notification.massinterviewbookinginvitation;

import jp.solnelio.model.interviewschedule.notification.massinterviewbookinginvitation.MassInterviewBookingInvitationRepository;
import jp.solnelio.model.interviewschedule.notification.massinterviewbookinginvitation.Receiver;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("massInterviewBookingInvitationRepository")
public class MassInterviewBookingInvitationDataAccess implements MassInterviewBookingInvitationRepository {
    
    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    public Receiver prototypeReceiver(Integer aCandidateId) {
        String statementName = statementName("prototypeReceiver");
        Receiver receiver = (Receiver) sqlMapClientTemplate.queryForObject(statementName, aCandidateId);
        // A missing candidate throws IllegalArgumentException; with candidate id 15 the message
        // reads "CandidateId was not found.[candidateId=15]".
        if (receiver == null) {
            throw new IllegalArgumentException(String.format("CandidateId was not found."
                    + "[candidateId=%s]", aCandidateId));
        }
        return receiver;
    }
    
    /**
     * Identical to prototypeReceiver apart from the statement id it runs; its result must also map
     * to Receiver for the cast to hold.
     */
    public Receiver prototypeReceiverForUseMessageBoard(Integer aCandidateId) {
        String statementName = statementName("prototypeReceiverForUseMessageBoard");
        Receiver receiver = (Receiver) sqlMapClientTemplate.queryForObject(statementName, aCandidateId);
        if (receiver == null) {
            throw new IllegalArgumentException(String.format("CandidateId was not found."
                    + "[candidateId=%s]", aCandidateId));
        }
        return receiver;
    }

    
    /**
     * Builds ids as this class's literal name, a dot and the given name.
     */
    private String statementName(String aName) {
        return String.format("%s.%s", MassInterviewBookingInvitationDataAccess.class.getName(), aName);
    }
}
