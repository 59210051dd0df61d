/*
 * Holds the names of the fields an entry form shows, as a list of strings. entryListFields()
 * returns the same list reference the object was built with.
 */
package jp.solnelio.model.entryformcustomization;

import java.util.List;

/**
 * 応募フォームに表示する項目のカスタマイズです。
 */
public class EntryCustomization {

    private List<String> entryListFields;

    public EntryCustomization(List<String> entryListFields) {
        this.entryListFields = entryListFields;
    }

    public List<String> entryListFields() {
        return entryListFields;
    }

}
