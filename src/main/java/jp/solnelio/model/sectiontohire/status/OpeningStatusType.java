/*
 * Holds an opening status id and name; toString gives the name.
 */
package jp.solnelio.model.sectiontohire.status;

/**
 * 募集部署の募集状況です。
 */
public class OpeningStatusType {

    private Integer id;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}
