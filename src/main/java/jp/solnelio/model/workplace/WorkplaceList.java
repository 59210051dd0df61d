/*
 * Wraps a list of workplaces, returning the same reference it was given.
 */
package jp.solnelio.model.workplace;

import java.util.List;

/**
 * 勤務地の一覧です。
 */
public class WorkplaceList {

    private List<Workplace> list;

    public WorkplaceList(List<Workplace> list) {
        this.list = list;
    }

    public List<Workplace> list() {
        return list;
    }

}
