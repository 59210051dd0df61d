/*
 * Wraps per-section operational rows as untyped string-keyed maps, returning the same list
 * reference it was given.
 */
package jp.solnelio.model.sectiontohire.operationalinfomation;

import java.util.List;
import java.util.Map;

/**
 * 取引先ごとの運営情報（募集状況）の一覧です。
 */
public class OperationalInfomationList {

    private List<Map<String, Object>> list;

    public OperationalInfomationList(List<Map<String, Object>> list) {
        this.list = list;
    }

    public List<Map<String, Object>> list() {
        return list;
    }

}
