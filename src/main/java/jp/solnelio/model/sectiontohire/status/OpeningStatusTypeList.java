/*
 * Wraps the available opening statuses, returning the same list it was built with.
 */
package jp.solnelio.model.sectiontohire.status;

import java.util.List;

/**
 * 募集部署の募集状況の一覧です。
 */
public class OpeningStatusTypeList {

    private List<OpeningStatusType> list;

    public OpeningStatusTypeList(List<OpeningStatusType> list) {
        this.list = list;
    }

    public List<OpeningStatusType> list() {
        return list;
    }

}
