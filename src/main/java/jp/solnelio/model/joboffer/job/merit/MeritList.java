/*
 * Wraps the merits returned by MeritRepository.listAll.
 */
package jp.solnelio.model.joboffer.job.merit;

import java.util.List;

/**
 * 求人の優位点の一覧です。
 */
public class MeritList {

    private List<Merit> list;

    public MeritList(List<Merit> list) {
        this.list = list;
    }

    public List<Merit> list() {
        return list;
    }

}
