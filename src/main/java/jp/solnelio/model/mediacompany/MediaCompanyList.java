/*
 * Wraps an untyped List of media companies and returns that same reference.
 */
package jp.solnelio.model.mediacompany;

import java.util.List;

/**
 * 媒体会社の一覧です。
 */
public class MediaCompanyList {

    private List list;

    public MediaCompanyList(List list) {
        this.list = list;
    }

    public List list() {
        return list;
    }

}
