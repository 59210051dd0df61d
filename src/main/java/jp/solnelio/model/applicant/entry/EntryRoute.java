/*
 * Read-only pair of an ID and the text of an application route.
 */
package jp.solnelio.model.applicant.entry;

/**
 * 応募経路です。
 */
public class EntryRoute {

    private Integer id;
    private String entryRoute;

    public Integer getId() {
        return id;
    }

    public String getEntryRoute() {
        return entryRoute;
    }

}
