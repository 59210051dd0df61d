/*
 * Pairs one page of sections to hire with the Page that describes it. Only the list is readable.
 */
package jp.solnelio.model.directentry.sectiontohire;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.primitive.page.Page;

/**
 * 直接入力で選ぶ募集部署の一覧です。
 */
public class SectionToHireForDirectEntryList {

    private List<SectionToHireForDirectEntry> list;
    private Page page;

    /**
     * Starts from a new empty ArrayList, so list() is never null for this constructor and entries
     * can be added later.
     */
    public SectionToHireForDirectEntryList(Page page) {
        this(new ArrayList<SectionToHireForDirectEntry>(), page);
    }

    public SectionToHireForDirectEntryList(List<SectionToHireForDirectEntry> list, Page page) {
        this.list = list;
        this.page = page;
    }

    public List<SectionToHireForDirectEntry> list() {
        return list;
    }

}
