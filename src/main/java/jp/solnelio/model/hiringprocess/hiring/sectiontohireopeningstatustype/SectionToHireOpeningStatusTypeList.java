/*
 * Wraps the opening status types in a list. list() returns the constructor's list reference
 * itself, so edits made through it change this object too.
 */
package jp.solnelio.model.hiringprocess.hiring.sectiontohireopeningstatustype;

import java.util.List;

/**
 * 店舗の募集状況種別の一覧です。
 */
public class SectionToHireOpeningStatusTypeList {

    private List<SectionToHireOpeningStatusType> list;

    public SectionToHireOpeningStatusTypeList(List<SectionToHireOpeningStatusType> list) {
        this.list = list;
    }

    public List<SectionToHireOpeningStatusType> list() {
        return list;
    }

}
