/*
 * Selected merit strings for a job offer.
 */
package jp.solnelio.model.joboffer.job;

import java.util.List;

/**
 * 求人に選ばれた優位点の一覧です。
 */
public class MeritIndexList {

    private List<String> selected;

    public MeritIndexList(List<String> selected) {
        this.selected = selected;
    }

    public List<String> getSelected() {
        return selected;
    }

    /**
     * Treats a null list the same as an empty one, so callers need no separate null check.
     */
    public boolean isEmpty() {
        return selected == null || selected.isEmpty();
    }

}
