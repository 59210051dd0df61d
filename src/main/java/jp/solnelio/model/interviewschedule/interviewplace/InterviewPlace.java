/*
 * Interview location whose emptiness is judged by the name alone.
 */
package jp.solnelio.model.interviewschedule.interviewplace;

/**
 * 面接場所です。
 */
public class InterviewPlace {

    private String name;
    private String address;
    private Double latitude;
    private Double longitude;

    public boolean isEmpty() {
        return name == null;
    }

    /**
     * Needs both latitude and longitude non-null; one alone counts as no coordinate.
     */
    public boolean hasCoordinate() {
        return latitude != null && longitude != null;
    }

}
