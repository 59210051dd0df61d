/*
 * Declares registering and modifying a section's interview booking setting.
 */
package jp.solnelio.model.sectiontohire.interviewbookingmethod;

/**
 * 面接予約方法のリポジトリです。
 */
public interface InterviewBookingMethodRepository {

    void register(InterviewBookingSetting interviewBookingMethod);

    void modify(InterviewBookingSetting interviewBookingMethod);

}
