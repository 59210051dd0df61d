/*
 * Reads and registers the free-form questionnaire for direct entries, and reports whether an entry
 * exists.
 */
package jp.solnelio.model.directentry;

/**
 * 直接入力の応募の自由項目のリポジトリです。
 */
public interface DirectEntryEntryFreeFormRepository {

    DirectEntryEntryFreeForm getDirectEntryEntryFreeForm();

    void register(DirectEntryEntryFreeForm entryFreeForm);

    boolean isExistEntry();

}
