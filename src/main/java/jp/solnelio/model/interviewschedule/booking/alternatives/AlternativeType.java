/*
 * VACANT lists only interviews that still have free slots; ALL lists every interview.
 */
package jp.solnelio.model.interviewschedule.booking.alternatives;

/**
 * 面接候補に空きのある面接だけを載せるか、全ての面接を載せるかです。
 */
public enum AlternativeType {
    VACANT, ALL
}
