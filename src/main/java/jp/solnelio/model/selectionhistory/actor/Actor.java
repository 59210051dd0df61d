/*
 * Call center user recorded as the actor of a selection event; only the id is exposed.
 */
package jp.solnelio.model.selectionhistory.actor;

/**
 * 選考履歴の対応者となるコールセンターのユーザです。
 */
public class Actor {

    private Integer id;
    private String name;

    public Integer id() {
        return id;
    }

}
