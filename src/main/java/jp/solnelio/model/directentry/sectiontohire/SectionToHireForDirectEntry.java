/*
 * A section to hire picked in direct entry, with id, name and workplace id; toString() returns
 * just the name.
 */
package jp.solnelio.model.directentry.sectiontohire;

/**
 * 直接入力で選ぶ募集部署です。
 */
public class SectionToHireForDirectEntry {

    private Integer id;
    private String name;
    private Integer workplaceId;

    @Override
    public String toString() {
        return name;
    }

}
