/*
 * Lists all older pay form options.
 */
package jp.solnelio.model.joboffer.recruitment.obsoletedincome;

/**
 * 旧収入形態のリポジトリです。
 */
public interface IncomeFormRepository {

    IncomeFormList listAll();

}
