/*
 * Call center reception kind with id and name; only the id is exposed.
 */
package jp.solnelio.model.selectionhistory.receptiontype;

/**
 * コールセンターの応対種別です。
 */
public class CallcenterReceptionType {

    private Integer id;
    private String name;

    public Integer id() {
        return id;
    }

}
