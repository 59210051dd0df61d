package jp.solnelio.model.companyaccount.advertisementordercenter;

/**
 * 広告発注センターのアカウントです。
 */
public interface AdvertisementOrderCenterAccount {
}
