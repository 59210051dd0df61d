/*
 * Checks applicant registration, editing and lookups, together with the option maps that screens
 * read from the company database. Some tests first delete leftover rows with ids above 9000 and
 * then insert their own rows, so the expected maps and lists hold only seed data plus those rows.
 * The media test adds groups and a candidate link to check the grouped listing and the listing
 * filtered by candidate.
 */
package jp.solnelio.dataaccess.applicant;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.applicant.entry.CurrentEmploymentTypeDataAccess;
import jp.solnelio.dataaccess.applicant.entry.media.MediaDataAccess;
import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.applicant.Applicant;
import jp.solnelio.model.hiringprocess.CallcenterEntryInflowRoute;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ApplicantDataAccessTest extends DataAccessTestCase {

    @Autowired
    private ApplicantDataAccess applicants;

    @Autowired
    private CurrentEmploymentTypeDataAccess types;

    @Autowired
    private MediaDataAccess medias;

    @Test
    public void registerFindAndEdit() {
        // Both ids are taken from the id source before either applicant is inserted.
        int id = applicants.getNextId(), id2 = applicants.getNextId();
        applicants.register(new Applicant(id, "a", 13, 5, 2, 1, "u", new CallcenterEntryInflowRoute(4, "x")));
        applicants.register(new Applicant(id2, "b", 27, 6, 2, 1, "h", new CallcenterEntryInflowRoute(null, null)));
        // Only the first applicant has inflow route 4 with irregular text "x", so the query over
        // both ids yields just [x].
        assertEquals("[x]", company().queryForList("select irregular_inflow_route from callcenter_entry_inflow_route join callcenter_entry_irregular_inflow_route"
                + " using (candidate_id) where inflow_route_id = 4 and candidate_id in (?, ?)", String.class, id, id2).toString());
        // edit is given null for several fields.
        applicants.edit(new Applicant(id2, "b2", 1, null, null, null, null, null));
        // Yet findById afterwards still shows 6 and h for id2, so those columns keep their stored
        // values, while the name becomes b2 and 27 becomes 1.
        assertEquals("a/13/5/u b2/1/6/h", applicants.findById(id) + " " + applicants.findById(id2));
        // getAllList is expected to hold one entry per candidate row.
        assertEquals(company().queryForObject("select count(*) from candidate", Integer.class).intValue(), applicants.getAllList().list().size());
    }

    @Test
    public void lookupsStartWithZero() {
        // Removes devices and media left by earlier runs, so each map holds only seed rows plus
        // the rows inserted below.
        company().update("delete from entry_device where entry_device_id > 9000; delete from media where id = 9001");
        // Key 0 comes first, ahead of the stored prefectures in the order shown.
        assertEquals("{0=未選択, 13=東京都, 27=大阪府, 1=北海道}", applicants.getPrefectureMap().toString());
        assertEquals("大阪府", applicants.findPrefectureById(27).getPrefecture());
        // While no device is marked as the callcenter default, the default device is an object
        // whose id is null, not null itself.
        assertNull(applicants.defaultCallcenterEntryDevice().getId());
        company().update("insert into media (id, name, callcenter_entry) values (9001, 'cc', true);"
                + " insert into entry_device (entry_device_id, entry_device_name, callcenter_default) values (9001, 'pc', false), (9002, 'tel', true)");
        assertEquals("{0=未選択, 1=Web, 2=電話}電話", applicants.getEntryRoute() + applicants.findEntryRouteById(2).getEntryRoute());
        // Key 0 of the entry-media map maps to empty text, so the expected string starts with "/".
        // Media 9001 is found both by id and as the callcenter entry media through its
        // callcenter_entry flag.
        assertEquals("/cc/cc", applicants.getEntryMedia().get(0) + "/" + applicants.getEntryMedia().get(9001) + "/" + applicants.findCallcenterEntryMedia().getMediaName());
        // Device 9002 is the one with callcenter_default true, so it is returned as the default.
        assertEquals("pc/tel", applicants.getEntryDevice().get(9001) + "/" + applicants.defaultCallcenterEntryDevice().getEntryDeviceName());
        // findById(3) returns a type that does not appear in the idAndNames map.
        assertEquals("{0=未選択, 1=正社員, 2=パート}無職", types.idAndNames() + types.findById(3).getCurrentEmploymentType());
    }

    @Test
    public void mediaListsAndGroups() {
        // Groups 9101 and 9102 hold media xa and xb, and xc respectively. The link for candidate
        // -9101 makes xb the only one of these media with a candidate.
        company().update("insert into media_group (media_group_id, name) values (9101, 'G'), (9102, 'H') on conflict do nothing; insert into media (id, name, media_group_id)"
                + " values (9101, 'xa', 9101), (9102, 'xb', 9101), (9103, 'xc', 9102) on conflict do nothing; insert into entry_media_information (candidate_id, media_id)"
                + " values (-9101, 9102) on conflict do nothing");
        assertEquals("xb", medias.findById(9102).toString());
        assertTrue(medias.listAll().list().toString().contains("xa, xb, xc"));
        String exists = medias.listOfExistsCandidate().list().toString();
        // listOfExistsCandidate keeps only media that have an entry_media_information row, so it
        // includes xb but not xa.
        assertTrue(exists.contains("xb") && !exists.contains("xa"));
        // Each group is printed with its media in brackets, in the order shown.
        assertTrue(medias.groupList().list().toString().contains("G[xa, xb], H[xc]"));
    }

}
