/*
 * One page of sections to hire for choosing in the detail search, paired with its Page; list()
 * returns the stored list itself.
 */
package jp.solnelio.model.detailentry.search.sectiontohire;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.primitive.page.Page;

/**
 * 詳細検索の条件に選ぶ募集部署の一覧です。
 */
public class SectionToHireForDetailEntrySearchList {

    private List<SectionToHireForDetailEntrySearch> list;
    private Page page;

    public SectionToHireForDetailEntrySearchList(Page page) {
        // Starts from a new empty ArrayList, so list() is not null for this constructor and can be
        // filled later.
        this(new ArrayList<SectionToHireForDetailEntrySearch>(), page);
    }

    public SectionToHireForDetailEntrySearchList(List<SectionToHireForDetailEntrySearch> list, Page page) {
        this.list = list;
        this.page = page;
    }

    public List<SectionToHireForDetailEntrySearch> list() {
        return list;
    }

}
