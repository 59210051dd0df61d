/*
 * Proofing result with an id, a publication date and a file list.
 */
package jp.solnelio.model.advertisementorderresult;

import java.util.Date;

import jp.solnelio.model.advertisementorderresult.articlefile.FileList;

/**
 * 広告オーダーの校正結果です。
 */
public class AdvertisementOrderResult {

    private Integer id;
    private Date publicationDate;
    private FileList fileList;

    public AdvertisementOrderResult() {
    }

    /**
     * Sets only the id and the file list; no constructor here sets the publication date, so it
     * stays null.
     */
    public AdvertisementOrderResult(Integer id, FileList fileList) {
        this.id = id;
        this.fileList = fileList;
    }

}
