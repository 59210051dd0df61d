/*
 * Spring component that builds an EscalationProcess, asking the reply escalation repository for
 * the root id of the given escalation.
 */
package jp.solnelio.model.selectionhistory.escalation;

import jp.solnelio.model.selectionhistory.replyescalation.ReplyEscalationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * エスカレーションIDから返信のエスカレーションプロセスを作ります。
 */
@Component
public class EscalationProcessFactory {

    @Autowired
    private ReplyEscalationRepository replyEscalationRepository;

    /**
     * Makes one repository call each time and passes the escalation id through unchanged, null
     * included.
     */
    public EscalationProcess create(Integer escalationId) {
        return new EscalationProcess(escalationId, replyEscalationRepository.rootEscalationId(escalationId));
    }

}
