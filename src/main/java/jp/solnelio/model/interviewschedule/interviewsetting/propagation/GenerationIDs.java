/*
 * Growing list of generation ids that starts empty and is appended to in call order by addID.
 */
package jp.solnelio.model.interviewschedule.interviewsetting.propagation;

import java.util.ArrayList;
import java.util.List;

/**
 * 世代IDの一覧です。
 */
public class GenerationIDs {

    private List<Long> ids = new ArrayList<Long>();

    public void addID(Long id) {
        ids.add(id);
    }

}
