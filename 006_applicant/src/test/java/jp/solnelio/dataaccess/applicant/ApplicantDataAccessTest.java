package jp.solnelio.dataaccess.applicant;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.applicant.Applicant;
import jp.solnelio.model.hiringprocess.CallcenterEntryInflowRoute;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ApplicantDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ApplicantDataAccess applicants;

    @Test
    public void registerFindAndEdit() {
        int id = applicants.getNextId();
        applicants.register(new Applicant(id, "山田", 13, 5, 2, 1, "大学", new CallcenterEntryInflowRoute(4, "紹介")));
        applicants.register(new Applicant(id + 1, "佐藤", 27, 6, 2, 1, "高校", new CallcenterEntryInflowRoute(null, null)));
        assertEquals("[{inflow_route_id=4, irregular_inflow_route=紹介}]", company().queryForList("select inflow_route_id, irregular_inflow_route"
                + " from callcenter_entry_inflow_route left join callcenter_entry_irregular_inflow_route using (candidate_id) where candidate_id in (?, ?)", id, id + 1).toString());
        applicants.edit(new Applicant(id + 1, "佐藤花子", 27, null, null, null, null, null));
        assertEquals("佐藤花子", applicants.findById(id + 1).name());
        assertNull(applicants.findById(-1));
        assertEquals("[5, 6]", company().queryForList("select media_id from entry_media_information e join education_history using (candidate_id) where candidate_id in (?, ?)"
                + " order by 1", Integer.class, id, id + 1).toString());
        String names = "";
        for (Applicant applicant : applicants.getAllList().list()) {
            names += applicant.name() + ",";
        }
        assertTrue(names.contains("山田,佐藤花子,"));
    }

    @Test
    public void lookupsStartWithZero() {
        company().update("delete from entry_route where entry_route_id > 9000");
        company().update("delete from entry_device where entry_device_id > 9000");
        company().update("delete from media where id > 9000");
        assertEquals("{0=未選択, 13=東京都, 27=大阪府, 1=北海道}", applicants.getPrefectureMap().toString());
        assertEquals("大阪府", applicants.findPrefectureById(27).getPrefecture());
        assertNull(applicants.defaultCallcenterEntryDevice().getId());
        assertNull(applicants.findCallcenterEntryMedia());
        company().update("insert into entry_route (entry_route_id, entry_route) values (9001, '電話')");
        company().update("insert into entry_device (entry_device_id, entry_device_name, callcenter_default) values (9001, 'PC', false), (9002, '電話', true)");
        company().update("insert into media (id, name, callcenter_entry) values (9001, 'コールセンター', true)");
        assertEquals("未選択", applicants.getEntryRoute().get(0));
        assertEquals("電話", applicants.findEntryRouteById(9001).getEntryRoute());
        assertEquals("PC", applicants.getEntryDevice().get(9001));
        assertEquals("電話", applicants.defaultCallcenterEntryDevice().getEntryDeviceName());
        assertEquals("", applicants.getEntryMedia().get(0));
        assertEquals("コールセンター", applicants.findCallcenterEntryMedia().getMediaName());
    }

}
