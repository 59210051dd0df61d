/*
 * Wraps a list of candidates. toString delegates to the list, so each entry shows as its name.
 */
package jp.solnelio.model.messageboard.candidate;

import java.util.List;

/**
 * メッセージボード用の候補者の一覧です。
 */
public class CandidateList {

    private List<Candidate> list;

    public CandidateList(List<Candidate> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return list.toString();
    }

}
