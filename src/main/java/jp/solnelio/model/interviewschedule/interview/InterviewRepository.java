/*
 * Reads and updates interviews. It gives single lookups by id, one of which also checks the
 * section for web entry, and counts or pages interviews by criteria. It also lists interviews per
 * section, for alternatives, for booking or for call center entry registration. It updates an
 * interview or its status, verifies capacity, builds a prototype for a section and issues a new
 * id.
 */
package jp.solnelio.model.interviewschedule.interview;

import jp.solnelio.model.interviewschedule.booking.alternatives.AlternativeType;
import jp.solnelio.model.interviewschedule.booking.alternatives.Alternatives;
import jp.solnelio.model.interviewschedule.datetime.date.Day;
import jp.solnelio.model.interviewschedule.interview.criteria.InterviewCriteria;

/**
 * 面接のリポジトリです。
 */
public interface InterviewRepository {

    Interview interview(Long id);

    int interviewCount(InterviewCriteria criteria);

    InterviewList interviewList(InterviewCriteria criteria);

    InterviewList listAll(Integer sectionToHireId);

    Interview findByID(Long id);

    Interview findByIDForWebEntry(Long interviewId, Integer sectionToHireId);

    void update(Interview interview);

    void updateLimited(Interview interview);

    void updateStatus(Long id, OpenStatus status);

    void verifyCapacity(Long interviewId);

    InterviewList listFor(Alternatives alternatives);

    /**
     * Takes the filters that Alternatives carries (type, day limit and a String size limit) as
     * separate arguments, plus a section id.
     */
    InterviewList listFor(AlternativeType type, Day dayLimit, String sizeLimit, Integer sectionToHireId);

    InterviewList listForBooking(Integer sectionToHireId, Integer candidateId);

    InterviewList listForCallcenterEntryRegister(Integer sectionToHireId);

    Interview prototype(Integer sectionToHireId);

    Long getInterviewID();

}
