/*
 * Read-only pair of an ID and the name of the device an application was made from.
 */
package jp.solnelio.model.applicant.entry;

/**
 * 応募に使った端末です。
 */
public class EntryDevice {

    private Integer id;
    private String entryDeviceName;

    public Integer getId() {
        return id;
    }

    public String getEntryDeviceName() {
        return entryDeviceName;
    }

}
