/*
 * Holds the ID of the company a request targets; the ID may be null.
 */
package jp.solnelio.model.base.database;

/**
 * リクエストの会社です。
 */
public class RequestCompany {

    private Integer id;

    public RequestCompany(Integer id) {
        this.id = id;
    }

    public Integer id() {
        return id;
    }

}
