/*
 * Section to hire offered as a detail search choice; its string form is only the name.
 */
package jp.solnelio.model.detailentry.search.sectiontohire;

/**
 * 詳細検索の条件に選ぶ募集部署です。
 */
public class SectionToHireForDetailEntrySearch {

    private Integer id;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}
