/*
 * Recipient of a mass booking invitation: candidate id, name and mail address.
 */
package jp.solnelio.model.interviewschedule.notification.massinterviewbookinginvitation;

/**
 * 面接予約の一括案内の受け手です。
 */
public class Receiver {

    private Integer candidateId;
    private String name;
    private String mailAddress;

}
