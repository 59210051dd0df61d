/*
 * Reads every workplace group as one list.
 */
package jp.solnelio.model.workplace.workplacegroup;

/**
 * 勤務地グループのリポジトリです。
 */
public interface WorkplaceGroupRepository {

    WorkplaceGroupList listAll();

}
