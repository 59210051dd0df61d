/*
 * Holds an advertisement order: id, media company, registrant, image, operational note,
 * call-center flag and slips, all set only at construction.
 */
package jp.solnelio.model.advertisementorder;

import jp.solnelio.model.advertisementorder.slips.Slips;

/**
 * 広告発注です。
 */
public class AdvertisementOrder {

    private Integer id;
    private Integer mediaCompanyId;
    private String registrantName;
    private Integer imageId;
    private String operationalNote;
    private boolean availableForCallcenter;
    private Slips slips;

    /**
     * The private no-argument constructor leaves the fields at their defaults: null, and false for
     * the flag.
     */
    private AdvertisementOrder() {
    }

    public AdvertisementOrder(Integer id, Integer mediaCompanyId, String registrantName, Integer imageId,
            String operationalNote, boolean availableForCallcenter, Slips slips) {
        this.id = id;
        this.mediaCompanyId = mediaCompanyId;
        this.registrantName = registrantName;
        this.imageId = imageId;
        this.operationalNote = operationalNote;
        this.availableForCallcenter = availableForCallcenter;
        this.slips = slips;
    }

    /**
     * Only the slips are exposed; the other fields have no accessor here.
     */
    public Slips slips() {
        return slips;
    }

}
