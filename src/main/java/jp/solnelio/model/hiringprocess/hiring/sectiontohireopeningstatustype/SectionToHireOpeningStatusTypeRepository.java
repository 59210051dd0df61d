/*
 * listAll() returns the opening status types in one list wrapper and takes no filter arguments.
 */
package jp.solnelio.model.hiringprocess.hiring.sectiontohireopeningstatustype;

/**
 * 店舗の募集状況種別のリポジトリです。
 */
public interface SectionToHireOpeningStatusTypeRepository {

    SectionToHireOpeningStatusTypeList listAll();

}
