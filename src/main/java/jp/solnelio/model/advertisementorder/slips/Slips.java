/*
 * Order slip holding a biller code and remarks; only the remarks are exposed, and they may be
 * null.
 */
package jp.solnelio.model.advertisementorder.slips;

/**
 * 広告発注の伝票です。
 */
public class Slips {

    private String billerCode;
    private Remarks remarks;

    private Slips() {
    }

    public Slips(String billerCode, Remarks remarks) {
        this.billerCode = billerCode;
        this.remarks = remarks;
    }

    public Remarks remarks() {
        return remarks;
    }

}
