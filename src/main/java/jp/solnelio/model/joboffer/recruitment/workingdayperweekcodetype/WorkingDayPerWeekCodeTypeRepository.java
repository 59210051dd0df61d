/*
 * Lists all working-days-per-week options.
 */
package jp.solnelio.model.joboffer.recruitment.workingdayperweekcodetype;

/**
 * 週あたり勤務日数のリポジトリです。
 */
public interface WorkingDayPerWeekCodeTypeRepository {

    WorkingDayPerWeekCodeTypeList listAll();

}
