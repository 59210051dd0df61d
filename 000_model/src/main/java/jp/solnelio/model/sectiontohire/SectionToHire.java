package jp.solnelio.model.sectiontohire;

/**
 * 採用を行う店舗（取引先）です。
 */
public class SectionToHire {

    private Integer id;

    public SectionToHire() {
    }

    public SectionToHire(Integer id) {
        this.id = id;
    }

    public Integer id() {
        return id;
    }

    public boolean same(SectionToHire other) {
        return other != null && id != null && id.equals(other.id);
    }

}
