/*
 * Wraps a list of section groups and returns that same list reference.
 */
package jp.solnelio.model.sectiontohire.sectiongroup;

import java.util.List;

/**
 * 取引先グループの一覧です。
 */
public class SectionGroupList {

    private List<SectionGroup> list;

    public SectionGroupList(List<SectionGroup> list) {
        this.list = list;
    }

    public List<SectionGroup> list() {
        return list;
    }

}
