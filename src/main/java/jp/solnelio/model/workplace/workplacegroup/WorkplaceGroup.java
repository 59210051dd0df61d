/*
 * Workplace group with id and name; only the id is exposed.
 */
package jp.solnelio.model.workplace.workplacegroup;

/**
 * 勤務地グループです。
 */
public class WorkplaceGroup {

    private Integer id;
    private String name;

    public Integer id() {
        return id;
    }

}
