/*
 * Reads selection statuses, singly by id or all at once.
 */
package jp.solnelio.model.selectionstatus;

/**
 * 選考ステータスのリポジトリです。
 */
public interface SelectionStatusRepositry {

    SelectionStatus findById(Integer id);

    SelectionStatusList listAll();

}
