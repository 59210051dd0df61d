/*
 * Finds call center accounts by ID, lists all of them, or lists the accounts of the same call
 * center for a given user and company.
 */
package jp.solnelio.model.callcenteraccount;

import jp.solnelio.model.companyaccount.advertisementordercenter.AdvertisementOrderCenterAccountRepository;

/**
 * コールセンターのアカウントのリポジトリです。
 */
public interface CallcenterAccountRepository extends AdvertisementOrderCenterAccountRepository {

    Account findById(Integer id);

    AccountList sameCallcenterAccountList(Integer userId, Integer userCompanyId);

    AccountList listAll();

}
