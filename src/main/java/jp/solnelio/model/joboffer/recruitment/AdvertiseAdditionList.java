/*
 * Wraps the added recruitment items of a job offer; the getter returns the stored list itself.
 */
package jp.solnelio.model.joboffer.recruitment;

import java.util.List;

/**
 * 募集要項の追加項目の一覧です。
 */
public class AdvertiseAdditionList {

    private List<AdvertiseAddition> list;

    public AdvertiseAdditionList(List<AdvertiseAddition> list) {
        this.list = list;
    }

    public List<AdvertiseAddition> getList() {
        return list;
    }

}
