/*
 * Lists all selectable merits for job offers.
 */
package jp.solnelio.model.joboffer.job.merit;

/**
 * 求人の優位点のリポジトリです。
 */
public interface MeritRepository {

    MeritList listAll();

}
