/*
 * Creates, saves and finds interview alternatives. It builds prototypes for a new or a follow-up
 * set, saves one set or a list, and finds a set by id or by id plus request key. It also disables
 * a candidate's request, issues ids, and counts sets per candidate.
 */
package jp.solnelio.model.interviewschedule.booking.alternatives;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;

/**
 * 面接の候補のリポジトリです。
 */
public interface AlternativesRepository {

    Alternatives prototype(Integer candidateId, LoginEventUser login);

    Alternatives prototype(Integer candidateId, Alternatives before);

    void save(Alternatives alternatives);

    void save(AlternativesList list);

    Alternatives findByID(Long alternativesId);

    Alternatives findByIdAndKey(Long id, String requestKey);

    void disableRequest(Integer candidateId);

    long createId();

    Integer countByCandidateId(Integer candidateId);

}
