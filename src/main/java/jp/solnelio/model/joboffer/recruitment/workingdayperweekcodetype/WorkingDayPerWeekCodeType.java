/*
 * Working-days-per-week option with a code and display name.
 */
package jp.solnelio.model.joboffer.recruitment.workingdayperweekcodetype;

/**
 * 週あたり勤務日数です。
 */
public class WorkingDayPerWeekCodeType {

    private String code;
    private String name;

}
