/*
 * Holds workplace choices in the order given to the constructor; this class neither copies nor
 * reorders the list.
 */
package jp.solnelio.model.workplace.workplaceselection;

import java.util.List;

/**
 * 勤務地選択肢です。募集停止中の指定勤務地が先頭に入ることがあります。
 */
public class WorkplaceSelection {

    private List<Workplace> list;

    public WorkplaceSelection(List<Workplace> list) {
        this.list = list;
    }

    public List<Workplace> list() {
        return list;
    }

}
