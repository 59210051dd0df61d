/*
 * Section to hire chosen as a search condition, with an emptiness check and a digit check on its
 * string ID.
 */
package jp.solnelio.model.detailentry.search.criteria.condition.hiring;

/**
 * 詳細検索の条件の募集部署です。IDは入力のままの文字列です。
 */
public class SectionToHire {

    private String id;
    private String name;

    private SectionToHire() {
    }

    public SectionToHire(String id) {
        this.id = id;
    }

    public boolean isEmptyId() {
        // Call this before isNotValidId, because that method calls matches on id and throws on
        // null.
        return id == null || id.isEmpty();
    }

    public boolean isNotValidId() {
        // Only one to nine digits pass, which keeps the value below the int maximum; 42 passes,
        // while 0x2A and 1234567890 fail.
        return !id.matches("[0-9]{1,9}");
    }

    public String name() {
        return name;
    }

}
