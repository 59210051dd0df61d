/*
 * Holds a candidate's id and name; toString yields only the name.
 */
package jp.solnelio.model.messageboard.candidate;

/**
 * メッセージボード用の候補者です。
 */
public class Candidate {

    private Integer id;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}
