/*
 * Wraps a list of selection statuses, keeping the given list reference and returning it unchanged.
 */
package jp.solnelio.model.selectionstatus;

import java.util.List;

/**
 * 選考ステータスの一覧です。
 */
public class SelectionStatusList {

    private List<SelectionStatus> list;

    public SelectionStatusList(List<SelectionStatus> list) {
        this.list = list;
    }

    public List<SelectionStatus> list() {
        return list;
    }

}
