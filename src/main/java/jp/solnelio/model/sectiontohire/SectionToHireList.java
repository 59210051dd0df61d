/*
 * Wraps a list of sections to hire and returns that same list reference.
 */
package jp.solnelio.model.sectiontohire;

import java.util.List;

/**
 * 取引先の一覧です。
 */
public class SectionToHireList {

    private List<SectionToHire> list;

    public SectionToHireList(List<SectionToHire> list) {
        this.list = list;
    }

    public List<SectionToHire> list() {
        return list;
    }

}
