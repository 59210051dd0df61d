/*
 * Article file of a proofing result, identified by result id and serial number, with edit and
 * delete flags.
 */
package jp.solnelio.model.advertisementorderresult.articlefile;

/**
 * 校正結果の紙面ファイルです。
 */
public class ArticleFile {

    private Integer advertisementOrderResultId;
    private Integer serialNumber;
    private String fileName;
    private boolean edit;
    private boolean delete;

    private ArticleFile() {
    }

    public ArticleFile(Integer advertisementOrderResultId, Integer serialNumber, String fileName, boolean edit, boolean delete) {
        this.advertisementOrderResultId = advertisementOrderResultId;
        this.serialNumber = serialNumber;
        this.fileName = fileName;
        this.edit = edit;
        this.delete = delete;
    }

    public boolean isNoEdit() {
        // True only when neither flag is set. With both edit and delete true, this is false while
        // isEdit and isDelete are both true.
        return !edit && !delete;
    }

    public boolean isEdit() {
        return edit;
    }

    public boolean isDelete() {
        return delete;
    }

    public boolean isEmptyFileName() {
        // Null and the empty string both count as empty; a name made only of spaces does not.
        return fileName == null || fileName.isEmpty();
    }

}
