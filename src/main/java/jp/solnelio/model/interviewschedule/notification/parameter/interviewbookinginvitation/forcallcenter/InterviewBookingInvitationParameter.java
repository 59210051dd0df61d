/*
 * Merge values for the call-center booking invitation mail, exposed as a name-to-value map.
 */
package jp.solnelio.model.interviewschedule.notification.parameter.interviewbookinginvitation.forcallcenter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * コールセンターからの面接予約の案内メールの差し込み値です。
 */
public class InterviewBookingInvitationParameter {

    private String candidateName;
    private String bookingUrlKey;
    private String expirationDate;

    /**
     * Builds a new LinkedHashMap on each call, so keys keep the order candidateName,
     * bookingUrlKey, expirationDate; a null field becomes a null value, not a missing key.
     */
    public Map<String, String> parameters() {
        Map<String, String> parameters = new LinkedHashMap<String, String>();
        parameters.put("candidateName", candidateName);
        parameters.put("bookingUrlKey", bookingUrlKey);
        parameters.put("expirationDate", expirationDate);
        return parameters;
    }

}
