/*
 * Wraps a list of workplace groups; the given list is kept and returned as is, without copying.
 */
package jp.solnelio.model.workplace.workplacegroup;

import java.util.List;

/**
 * 勤務地グループの一覧です。
 */
public class WorkplaceGroupList {

    private List<WorkplaceGroup> list;

    public WorkplaceGroupList(List<WorkplaceGroup> list) {
        this.list = list;
    }

    public List<WorkplaceGroup> list() {
        return list;
    }

}
