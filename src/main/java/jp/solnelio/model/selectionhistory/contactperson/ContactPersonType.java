/*
 * Enumerates who was contacted; CANDIDATE is the only constant.
 */
package jp.solnelio.model.selectionhistory.contactperson;

/**
 * 応対の相手です。
 */
public enum ContactPersonType {

    CANDIDATE

}
