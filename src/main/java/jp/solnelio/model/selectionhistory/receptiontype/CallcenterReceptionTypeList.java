/*
 * Wraps a list of call center reception kinds. The constructor keeps the given reference and
 * list() returns that same list, so changes made through either are shared.
 */
package jp.solnelio.model.selectionhistory.receptiontype;

import java.util.List;

/**
 * コールセンターの応対種別の一覧です。
 */
public class CallcenterReceptionTypeList {

    private List<CallcenterReceptionType> list;

    public CallcenterReceptionTypeList(List<CallcenterReceptionType> list) {
        this.list = list;
    }

    public List<CallcenterReceptionType> list() {
        return list;
    }

}
