/*
 * Lists call center reception kinds, either all of them or those matching a contact person and a
 * direction, the same enum types that SelectionEventStatus holds.
 */
package jp.solnelio.model.selectionhistory.receptiontype;

import jp.solnelio.model.selectionhistory.contactperson.ContactPersonType;
import jp.solnelio.model.selectionhistory.contactperson.DirectionType;

/**
 * コールセンターの応対種別のリポジトリです。
 */
public interface CallcenterReceptionTypeRepository {

    CallcenterReceptionTypeList listOf();

    CallcenterReceptionTypeList listBy(ContactPersonType contactPersonType, DirectionType directionType);

}
