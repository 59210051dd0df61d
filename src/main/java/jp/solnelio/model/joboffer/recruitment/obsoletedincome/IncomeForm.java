/*
 * Older pay form option with a code and display name.
 */
package jp.solnelio.model.joboffer.recruitment.obsoletedincome;

/**
 * 旧収入形態です。
 */
public class IncomeForm {

    private String code;
    private String name;

}
