/*
 * Storage contract for job offers: lookup, update, deletion, touching the update time, an offering
 * check and listing by workplace.
 */
package jp.solnelio.model.joboffer;

/**
 * 求人のリポジトリです。
 */
public interface JobOfferRepository {

    JobOffer findById(Integer id);

    void modify(JobOffer offer);

    void delete(Integer id);

    void modifyUpdateAt(Integer id);

    boolean isOffering(Integer id);

    JobOfferList listByWorkplaceId(Integer id);

}
