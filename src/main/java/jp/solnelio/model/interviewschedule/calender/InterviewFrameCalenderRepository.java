/*
 * Backs the interview frame calendar. It loads a section's calendar, or a single event by
 * interview id. For a section it also gives the interview place options, as a map from Integer
 * keys to String values, and the default place. For a place history it finds a place template.
 */
package jp.solnelio.model.interviewschedule.calender;

import java.util.Map;

import jp.solnelio.model.interviewschedule.calender.event.Event;
import jp.solnelio.model.interviewschedule.interviewplace.InterviewPlace;
import jp.solnelio.model.interviewschedule.interviewplace.history.InterviewPlaceHistory;
import jp.solnelio.model.sectiontohire.SectionToHire;

/**
 * 面接枠のカレンダーのリポジトリです。
 */
public interface InterviewFrameCalenderRepository {

    InterviewFrameCalender findBySectionToHireId(Integer aSectionToHireId);

    Event findByInterviewID(Long interviewID);

    Map<Integer, String> interviewPlaceOptions(SectionToHire aSectionToHire);

    InterviewPlace findInterviewPlaceTemplate(InterviewPlaceHistory aInterviewPlaceHistory);

    InterviewPlace defaultInterviewPlace(SectionToHire aSectionToHire);

}
