/*
 * Wraps the older pay form options returned by IncomeFormRepository.listAll.
 */
package jp.solnelio.model.joboffer.recruitment.obsoletedincome;

import java.util.List;

/**
 * 旧収入形態の一覧です。
 */
public class IncomeFormList {

    private List<IncomeForm> list;

    public IncomeFormList(List<IncomeForm> list) {
        this.list = list;
    }

    public List<IncomeForm> list() {
        return list;
    }

}
