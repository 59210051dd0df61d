/*
 * Enumerates how a contact was made; TELEPHONE is the only constant.
 */
package jp.solnelio.model.selectionhistory.reception;

/**
 * 応対の方法です。
 */
public enum MethodType {

    TELEPHONE

}
