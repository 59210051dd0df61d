/*
 * Reads and writes section-to-hire schedule events and candidate interview date-times through
 * iBatis mapped statements whose names are this class's qualified name plus a suffix. The public
 * finders, register, modify and delete methods route each call to a private helper, chosen by the
 * kind of criteria, owner or event. Writes for interview date-times also keep a Comment in step
 * through CommentRepository, always after the SQL call, so a failed statement leaves the comment
 * untouched. Events for a section get their id from getId before they are inserted.
 */
package jp.solnelio.dataaccess.sectiontohireschedule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.hiringprocess.Candidate;
import jp.solnelio.model.hiringprocess.comment.Comment;
import jp.solnelio.model.hiringprocess.comment.CommentRepository;
import jp.solnelio.model.primitive.date.DateStamp;
import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.sectiontohireschedule.calender.SectionToHireCalender;
import jp.solnelio.model.sectiontohireschedule.calender.SectionToHireCalenderRepository;
import jp.solnelio.model.sectiontohireschedule.calender.SectionToHireEvent;
import jp.solnelio.model.sectiontohireschedule.criteria.SectionToHireScheduleCriteria;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("sectionToHireCalenderRepository")
public class SectionToHireCalenderDataAccess implements SectionToHireCalenderRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Autowired
    private CommentRepository commentRepository;

    @Override
    public Integer getId() {
        // For example this resolves to
        // "jp.solnelio.dataaccess.sectiontohireschedule.SectionToHireCalenderDataAccess.getId",
        // and the mapping must declare that name.
        String statement = statementName("getId");
        return (Integer) sqlMapClientTemplate.queryForObject(statement);
    }

    @Override
    public SectionToHireEvent sectionToHireEvent(Integer serialId, SectionToHireEvent.Type type) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("serialId", serialId);
        parameters.put("type", type);
        String statement = statementName("sectionToHireEvent");
        // The serial id alone is not the lookup key: the same serialId can yield different events
        // depending on type.
        return (SectionToHireEvent) sqlMapClientTemplate.queryForObject(statement, parameters);
    }

    @Override
    public SectionToHireCalender findBy(SectionToHireScheduleCriteria criteria) {
        // Free-input booking is checked first, so it wins if the criteria reports both kinds; when
        // it reports neither, an empty calendar is returned instead of null.
        if (criteria.isFreeInputBooking()) {
            return findFreeSchedule(criteria);
        } else if (criteria.isInterviewFrameBooking()) {
            return findInterviewSchedule(criteria);
        }
        return new SectionToHireCalender();
    }

    @Override
    public SectionToHireCalender findBy(Integer sectionToHireId, DateStamp date) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("sectionToHireId", sectionToHireId);
        // The DateStamp is converted with toDate() so the statement binds the converted value
        // rather than the DateStamp object.
        parameters.put("date", date.toDate());
        String statement = statementName("findBySectionToHireIdAndDate");
        List<SectionToHireEvent> events = sqlMapClientTemplate.queryForList(statement, parameters);
        return new SectionToHireCalender(events);
    }

    @Override
    public Integer register(SectionToHire sectionToHire, SectionToHireEvent event) throws IllegalArgumentException {
        return registerEvent(sectionToHire, event);
    }

    @Override
    public Integer register(Candidate candidate, SectionToHireEvent event) throws IllegalArgumentException {
        return registerInterviewDateTime(candidate, event);
    }

    @Override
    public void modify(SectionToHire sectionToHire, SectionToHireEvent event) throws IllegalArgumentException {
        // The event's own kind decides which table is changed; an event that is neither kind is
        // rejected before any statement runs.
        if (event.isSectionToHireSchedule()) {
            modifyEvent(sectionToHire, event);
        } else if (event.isInterviewSchedule()) {
            modifyInterviewDateTime(sectionToHire, event);
        } else {
            throw new IllegalArgumentException("schedule event type is invalid.");
        }
    }

    @Override
    public void delete(SectionToHire sectionToHire, SectionToHireEvent event) throws IllegalArgumentException {
        // Only the interview branch differs from the modify path: deleteInterviewDatetime removes
        // the date-time but leaves the comment written at registration.
        if (event.isSectionToHireSchedule()) {
            deleteEvent(sectionToHire, event);
        } else if (event.isInterviewSchedule()) {
            deleteInterviewDatetime(sectionToHire, event);
        } else {
            throw new IllegalArgumentException("schedule event type is invalid.");
        }
    }

    private SectionToHireCalender findInterviewSchedule(SectionToHireScheduleCriteria criteria) {
        String statement = statementName("findIntervieDateTimeByCriteria");
        List<SectionToHireEvent> events = sqlMapClientTemplate.queryForList(statement, criteria);
        return new SectionToHireCalender(events);
    }

    private SectionToHireCalender findFreeSchedule(SectionToHireScheduleCriteria criteria) {
        String statement = statementName("findByCriteria");
        List<SectionToHireEvent> events = sqlMapClientTemplate.queryForList(statement, criteria);
        return new SectionToHireCalender(events);
    }

    private Integer registerEvent(SectionToHire sectionToHire, SectionToHireEvent event) {
        // The id is fetched by a separate query before the insert so the same value can be put
        // into the row and handed back to the caller.
        Integer newId = getId();
        String statement = statementName("register");
        sqlMapClientTemplate.insert(statement, parameters(newId, sectionToHire, event));
        return newId;
    }

    private Integer registerInterviewDateTime(Candidate candidate, SectionToHireEvent scheduleEvent) {
        String statement = statementName("registerInterviewDatetime");
        sqlMapClientTemplate.insert(statement, parameters(candidate, scheduleEvent));
        // The comment is keyed by the candidate id, the same value this method returns.
        registerComment(candidate.id(), scheduleEvent);
        return candidate.id();
    }

    private void modifyEvent(SectionToHire sectionToHire, SectionToHireEvent event) {
        String statement = statementName("modify");
        sqlMapClientTemplate.update(statement, parameters(sectionToHire, event));
    }

    private void modifyInterviewDateTime(SectionToHire sectionToHire, SectionToHireEvent event) {
        String statement = statementName("modiyInterviewDatetime");
        sqlMapClientTemplate.update(statement, parameters(sectionToHire, event));
        // Here the comment is keyed by event.serialId() rather than a candidate id, so the serial
        // id must match the key the comment was registered under.
        modifyComment(event);
    }

    private void deleteEvent(SectionToHire sectionToHire, SectionToHireEvent event) {
        String statement = statementName("delete");
        sqlMapClientTemplate.delete(statement, parameters(sectionToHire, event));
    }

    private void deleteInterviewDatetime(SectionToHire sectionToHire, SectionToHireEvent event) {
        String statement = statementName("deleteInterviewDatetime");
        sqlMapClientTemplate.delete(statement, parameters(sectionToHire, event));
    }

    private void registerComment(Integer candidateId, SectionToHireEvent event) {
        commentRepository.register(createComment(candidateId, event));
    }

    private void modifyComment(SectionToHireEvent event) {
        commentRepository.modify(createComment(event));
    }

    /**
     * Keys are the property names the mapped statements refer to, for example "newId",
     * "sectionToHire" and "event".
     */
    private Map<String, Object> parameters(Integer newId, SectionToHire sectionToHire, SectionToHireEvent event) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("newId", newId);
        parameters.put("sectionToHire", sectionToHire);
        parameters.put("event", event);
        return parameters;
    }

    private Map<String, Object> parameters(Candidate candidate, SectionToHireEvent event) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("candidate", candidate);
        parameters.put("event", event);
        return parameters;
    }

    private Map<String, Object> parameters(SectionToHire sectionToHire, SectionToHireEvent event) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("sectionToHire", sectionToHire);
        parameters.put("event", event);
        return parameters;
    }

    private Comment createComment(Integer candidateId, SectionToHireEvent event) {
        return new Comment(candidateId, event.comment());
    }

    private Comment createComment(SectionToHireEvent event) {
        return new Comment(event.serialId(), event.comment());
    }

    private String statementName(String statement) {
        // statementName("delete") gives
        // "jp.solnelio.dataaccess.sectiontohireschedule.SectionToHireCalenderDataAccess.delete".
        return String.format("%s.%s", SectionToHireCalenderDataAccess.class.getName(), statement);
    }

    @Override
    public boolean isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange() {
        // Built from the runtime class name, which matches statementName only when the object's
        // runtime class is this class itself.
        String sql = getClass().getName() + ".isNotSendInterviewScheduleNoticeMailEntryCallcenterUserChange";
        // The cast unboxes the result, so a null from the query throws NullPointerException
        // instead of reading as false.
        return (boolean) sqlMapClientTemplate.queryForObject(sql);
    }
}
