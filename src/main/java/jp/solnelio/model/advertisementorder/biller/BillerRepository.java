/*
 * Declares loading every biller into one BillerList.
 */
package jp.solnelio.model.advertisementorder.biller;

/**
 * 請求先のリポジトリです。
 */
public interface BillerRepository {

    BillerList listAll();

}
