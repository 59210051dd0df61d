/*
 * Additional media information kept as a list. list() returns the reference passed to the
 * constructor.
 */
package jp.solnelio.model.hiringprocess.mediaaddinformation;

import java.util.List;

/**
 * 応募媒体の追加情報の一覧です。
 */
public class MediaAddInformationList {

    private List<MediaAddInformation> list;

    public MediaAddInformationList(List<MediaAddInformation> list) {
        this.list = list;
    }

    public List<MediaAddInformation> list() {
        return list;
    }

}
