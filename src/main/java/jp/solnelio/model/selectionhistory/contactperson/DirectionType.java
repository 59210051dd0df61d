/*
 * Enumerates the contact direction; RECEIVING is the only constant.
 */
package jp.solnelio.model.selectionhistory.contactperson;

/**
 * 応対の方向（受信・発信）です。
 */
public enum DirectionType {

    RECEIVING

}
