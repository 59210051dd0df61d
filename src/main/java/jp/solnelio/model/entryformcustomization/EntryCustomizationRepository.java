/*
 * Returns two separate entry form customizations, one for recruiters and one for the call center.
 */
package jp.solnelio.model.entryformcustomization;

/**
 * 応募フォームのカスタマイズのリポジトリです。
 */
public interface EntryCustomizationRepository {

    EntryCustomization findRecruiterEntryCustomization();

    EntryCustomization findCallcenterEntryCustomization();

}
