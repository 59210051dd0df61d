/*
 * Reads interview-frame calendar data for a hiring section: the events for a calendar, a single
 * event by interview, the selectable interview places and interview place records. The two place
 * lookups replace a missing row with an empty InterviewPlace, so their callers never receive null.
 */
package jp.solnelio.dataaccess.interviewschedule.calender;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.interviewschedule.calender.InterviewFrameCalender;
import jp.solnelio.model.interviewschedule.calender.InterviewFrameCalenderRepository;
import jp.solnelio.model.interviewschedule.calender.event.Event;
import jp.solnelio.model.interviewschedule.interviewplace.InterviewPlace;
import jp.solnelio.model.interviewschedule.interviewplace.history.InterviewPlaceHistory;
import jp.solnelio.model.sectiontohire.SectionToHire;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("interviewFrameCalenderRepository")
public class InterviewCalenderDataAccess implements InterviewFrameCalenderRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;
    
    /**
     * The rows from the find statement go unchecked into the calendar constructor, so the SQL map
     * must produce elements of the type that constructor expects.
     */
    public InterviewFrameCalender findBySectionToHireId(Integer aSectionToHireId) {
        @SuppressWarnings("rawtypes")
        List events = sqlMapClientTemplate.queryForList(
                getClass().getName() + ".find",
                aSectionToHireId
        );
        return new InterviewFrameCalender(events);
    }

    public Event findByInterviewID(Long interviewID) {
        return (Event) sqlMapClientTemplate.queryForObject(
                getClass().getName() + ".findByInterviewID",
                interviewID
        );
    }
    
    public Map<Integer, String> interviewPlaceOptions(SectionToHire aSectionToHire) {
        
        @SuppressWarnings("unchecked")
        List<InterviewPlaceHistory> histories = sqlMapClientTemplate.queryForList(
                getClass().getName() + ".interviewPlaceOptions",
                aSectionToHire.id()  
        );
        // LinkedHashMap keeps the query's row order for display; if two histories share an id, the
        // later name replaces the earlier one but the entry keeps its first position, and no rows
        // give an empty map.
        Map<Integer,String> mapInterviewPlaces = new LinkedHashMap<Integer, String>();
        for(InterviewPlaceHistory eachInterviewPlaceHistory : histories) {
            mapInterviewPlaces.put(eachInterviewPlaceHistory.id(), eachInterviewPlaceHistory.name());
        }
        
        return mapInterviewPlaces;
    }
    
    public InterviewPlace findInterviewPlaceTemplate(InterviewPlaceHistory aInterviewPlaceHistory) {
        InterviewPlace interviewPlace = (InterviewPlace) sqlMapClientTemplate.queryForObject(
                getClass().getName() + ".findInterviewPlaceTemplate",
                aInterviewPlaceHistory.id());
        // A missing template row falls back to a new, empty InterviewPlace rather than null.
        if (interviewPlace == null) {
            interviewPlace = new InterviewPlace();
        }
        
        return interviewPlace;
    }
    
    /**
     * Same fallback as the template lookup, but keyed by the section's id through the
     * defaultInterviewPlace statement.
     */
    public InterviewPlace defaultInterviewPlace(SectionToHire aSectionToHire) {
        InterviewPlace interviewPlace = (InterviewPlace) sqlMapClientTemplate.queryForObject(
                getClass().getName() + ".defaultInterviewPlace",
                aSectionToHire.id());
        if (interviewPlace == null) {
            interviewPlace = new InterviewPlace();
        }
        
        return interviewPlace;
    }

}
