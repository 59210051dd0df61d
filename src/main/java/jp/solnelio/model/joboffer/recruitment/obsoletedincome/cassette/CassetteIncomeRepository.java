/*
 * Reads the training period unit and addition lookup maps, and loads or saves the cassette income
 * of a job offer by its id.
 */
package jp.solnelio.model.joboffer.recruitment.obsoletedincome.cassette;

import java.util.Map;

/**
 * カセットオプションの収入のリポジトリです。
 */
public interface CassetteIncomeRepository {

    Map<String, String> findTrainingPeriodUnitMap();

    Map<Integer, String> findTrainingPeriodAdditionMap();

    CassetteIncome findByJobOfferId(Integer jobOfferId);

    void modify(Integer jobOfferId, CassetteIncome cassetteIncome);

}
