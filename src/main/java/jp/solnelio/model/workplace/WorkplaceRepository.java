/*
 * Reads workplaces by id, all at once, by free word for a map, or by section-to-hire id.
 */
package jp.solnelio.model.workplace;

/**
 * 勤務地のリポジトリです。
 */
public interface WorkplaceRepository {

    Workplace findById(Integer workplaceId);

    WorkplaceList listAll();

    WorkplaceList listByFreewordForMap(String freeword);

    WorkplaceList listBySectionToHireId(Integer hireSectionId);

}
