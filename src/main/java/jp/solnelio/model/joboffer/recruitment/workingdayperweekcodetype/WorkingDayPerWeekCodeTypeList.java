/*
 * Wraps the working-days-per-week options returned by WorkingDayPerWeekCodeTypeRepository.listAll.
 */
package jp.solnelio.model.joboffer.recruitment.workingdayperweekcodetype;

import java.util.List;

/**
 * 週あたり勤務日数の一覧です。
 */
public class WorkingDayPerWeekCodeTypeList {

    private List<WorkingDayPerWeekCodeType> list;

    public WorkingDayPerWeekCodeTypeList(List<WorkingDayPerWeekCodeType> list) {
        this.list = list;
    }

    public List<WorkingDayPerWeekCodeType> list() {
        return list;
    }

}
