package jp.solnelio.model.companyaccount.advertisementordercenter;

/**
 * 広告発注センターのアカウントのリポジトリです。
 */
public interface AdvertisementOrderCenterAccountRepository {
}
