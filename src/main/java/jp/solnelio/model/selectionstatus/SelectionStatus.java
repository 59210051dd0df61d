/*
 * Selection status identified by id. The public constructor sets only the id and leaves the name
 * null.
 */
package jp.solnelio.model.selectionstatus;

/**
 * 選考ステータスです。
 */
public class SelectionStatus {

    private Integer id;
    private String name;

    private SelectionStatus() {
    }

    public SelectionStatus(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

}
