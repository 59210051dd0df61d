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
        int id = applicants.getNextId(), id2 = applicants.getNextId();
        applicants.register(new Applicant(id, "a", 13, 5, 2, 1, "u", new CallcenterEntryInflowRoute(4, "x")));
        applicants.register(new Applicant(id2, "b", 27, 6, 2, 1, "h", new CallcenterEntryInflowRoute(null, null)));
        assertEquals("[{media_id=5, inflow_route_id=4, irregular_inflow_route=x}, {media_id=6, inflow_route_id=null, irregular_inflow_route=null}]",
                company().queryForList("select media_id, inflow_route_id, irregular_inflow_route from education_history join entry_media_information using (candidate_id)"
                        + " left join callcenter_entry_inflow_route using (candidate_id) left join callcenter_entry_irregular_inflow_route using (candidate_id)"
                        + " where candidate_id in (?, ?) order by 1", id, id2).toString());
        applicants.edit(new Applicant(id2, "b2", 27, null, null, null, null, null));
        assertEquals("b2", applicants.findById(id2).name());
        String names = "/";
        for (Applicant applicant : applicants.getAllList().list()) {
            names += applicant.name() + "/";
        }
        assertTrue(names.contains("/a/b2/"));
    }

    @Test
    public void lookupsStartWithZero() {
        company().update("delete from entry_route where entry_route_id = 9001; delete from entry_device where entry_device_id > 9000; delete from media where id = 9001");
        assertEquals("{0=未選択, 13=東京都, 27=大阪府, 1=北海道}", applicants.getPrefectureMap().toString());
        assertEquals("大阪府", applicants.findPrefectureById(27).getPrefecture());
        assertNull(applicants.defaultCallcenterEntryDevice().getId());
        company().update("insert into entry_route (entry_route_id, entry_route) values (9001, 'r'); insert into entry_device (entry_device_id, entry_device_name, callcenter_default) values (9001, 'pc', false), (9002, 'tel', true);"
                + " insert into media (id, name, callcenter_entry) values (9001, 'cc', true)");
        assertEquals("未選択/r/r", applicants.getEntryRoute().get(0) + "/" + applicants.getEntryRoute().get(9001) + "/" + applicants.findEntryRouteById(9001).getEntryRoute());
        assertEquals("/cc/cc", applicants.getEntryMedia().get(0) + "/" + applicants.getEntryMedia().get(9001) + "/" + applicants.findCallcenterEntryMedia().getMediaName());
        assertEquals("pc/tel", applicants.getEntryDevice().get(9001) + "/" + applicants.defaultCallcenterEntryDevice().getEntryDeviceName());
    }

}
