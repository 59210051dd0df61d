/*
 * An opening status type for a section, with an id and a name; only id() is exposed.
 */
package jp.solnelio.model.hiringprocess.hiring.sectiontohireopeningstatustype;

/**
 * 店舗の募集状況種別です。
 */
public class SectionToHireOpeningStatusType {

    private Integer id;
    private String name;

    public Integer id() {
        return id;
    }

}
