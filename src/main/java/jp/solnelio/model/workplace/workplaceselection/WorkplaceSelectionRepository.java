/*
 * Builds workplace choices from a free word, either open ones only or with a specified workplace
 * id included.
 */
package jp.solnelio.model.workplace.workplaceselection;

/**
 * 勤務地選択肢のリポジトリです。
 */
public interface WorkplaceSelectionRepository {

    WorkplaceSelection listOfOpen(String freeword);

    WorkplaceSelection listWithSpecifiedWorkPlace(Integer specifiedWorkplaceId, String freeword);

}
