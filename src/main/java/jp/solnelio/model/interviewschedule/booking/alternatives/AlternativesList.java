/*
 * Wraps several alternatives sets into the form that AlternativesRepository.save accepts for a
 * batch. alternativesList() returns the constructor's list reference.
 */
package jp.solnelio.model.interviewschedule.booking.alternatives;

import java.util.List;

/**
 * 面接の候補の一覧です。
 */
public class AlternativesList {

    private List<Alternatives> list;

    public AlternativesList(List<Alternatives> list) {
        this.list = list;
    }

    public List<Alternatives> alternativesList() {
        return list;
    }

}
