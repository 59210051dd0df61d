/*
 * One page of detail search results bundled with its counts and page information. All three parts
 * are stored as given and returned unchanged. The total in EntryCount is kept separately from the
 * size of this page's list.
 */
package jp.solnelio.model.detailentry;

import java.util.List;

/**
 * 詳細検索で見つかった応募の1ページと件数です。
 */
public class DetailEntryList {

    private List<DetailEntry> list;
    private EntryCount entryCount;
    private PageManagement pageManagement;

    public DetailEntryList(List<DetailEntry> list, EntryCount entryCount, PageManagement pageManagement) {
        this.list = list;
        this.entryCount = entryCount;
        this.pageManagement = pageManagement;
    }

    public List<DetailEntry> list() {
        return list;
    }

    public EntryCount entryCount() {
        return entryCount;
    }

    public PageManagement pageManagement() {
        return pageManagement;
    }

}
