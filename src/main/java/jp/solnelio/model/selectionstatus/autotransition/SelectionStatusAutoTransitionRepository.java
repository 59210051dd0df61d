/*
 * Queries automatic selection status transitions: whether they apply after interview booking,
 * whether an id requires one, and the status it leads to.
 */
package jp.solnelio.model.selectionstatus.autotransition;

import jp.solnelio.model.selectionstatus.SelectionStatus;

/**
 * 選考ステータスの自動遷移のリポジトリです。
 */
public interface SelectionStatusAutoTransitionRepository {

    boolean availableAfterInterviewBooking();

    boolean checkRequireTransition(Integer id);

    SelectionStatus findToSelectionStatus(Integer id);

}
