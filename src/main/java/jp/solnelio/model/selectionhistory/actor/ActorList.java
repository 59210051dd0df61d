/*
 * Wraps a list of actors, keeping and returning the given list reference.
 */
package jp.solnelio.model.selectionhistory.actor;

import java.util.List;

/**
 * 対応者の一覧です。
 */
public class ActorList {

    private List<Actor> list;

    public ActorList(List<Actor> list) {
        this.list = list;
    }

    public List<Actor> list() {
        return list;
    }

}
