/*
 * Holds a section group's id, name and customer code, all set together by the public constructor.
 */
package jp.solnelio.model.sectiontohire.sectiongroup;

/**
 * 取引先のグループです。
 */
public class SectionGroup {

    private Integer id;
    private String name;
    private String customerCode;

    private SectionGroup() {
    }

    public SectionGroup(Integer id, String name, String customerCode) {
        this.id = id;
        this.name = name;
        this.customerCode = customerCode;
    }

}
