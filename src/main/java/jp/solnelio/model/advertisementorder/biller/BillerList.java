/*
 * Wraps a list of billers and keeps the given list without copying it.
 */
package jp.solnelio.model.advertisementorder.biller;

import java.util.List;

/**
 * 請求先の一覧です。
 */
public class BillerList {

    private List<Biller> list;

    public BillerList(List<Biller> list) {
        this.list = list;
    }

}
