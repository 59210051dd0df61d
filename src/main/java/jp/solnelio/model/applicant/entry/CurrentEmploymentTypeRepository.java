/*
 * Looks up one current employment type by ID, or all of them as an Integer-keyed map of strings.
 */
package jp.solnelio.model.applicant.entry;

import java.util.Map;

/**
 * 現在の就業形態のリポジトリです。
 */
public interface CurrentEmploymentTypeRepository {

    CurrentEmploymentType findById(int currentEmploymentTypeID);

    Map<Integer, String> idAndNames();

}
