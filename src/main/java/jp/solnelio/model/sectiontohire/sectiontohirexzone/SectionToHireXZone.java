/*
 * Links one section to hire to one prefecture code, set once by the constructor.
 */
package jp.solnelio.model.sectiontohire.sectiontohirexzone;

/**
 * 取引先の地域（都道府県）です。
 */
public class SectionToHireXZone {

    private Integer sectionToHireId;
    private String prefectureCode;

    public SectionToHireXZone(Integer sectionToHireId, String prefectureCode) {
        this.sectionToHireId = sectionToHireId;
        this.prefectureCode = prefectureCode;
    }

}
