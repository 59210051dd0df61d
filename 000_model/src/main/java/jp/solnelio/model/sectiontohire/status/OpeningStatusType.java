package jp.solnelio.model.sectiontohire.status;

/**
 * 募集部署の募集状況です。
 */
public class OpeningStatusType {

    private Integer id;
    private String name;

    public String name() {
        return name;
    }

}
