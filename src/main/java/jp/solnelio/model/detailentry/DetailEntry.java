/*
 * Search hit with a candidate ID and a name; its string form is only the ID, and a null ID prints
 * as null.
 */
package jp.solnelio.model.detailentry;

/**
 * 詳細検索で見つかった応募です。
 */
public class DetailEntry {

    private Integer candidateId;
    private String name;

    @Override
    public String toString() {
        return String.valueOf(candidateId);
    }

}
