package jp.solnelio.dataaccess.applicant.entry.media;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MediaDataAccessTest extends DataAccessTestCase {

    @Autowired
    private MediaDataAccess medias;

    @Test
    public void mediaListsAndGroups() {
        company().update("delete from media where id > 9100; delete from media_group where media_group_id > 9100; delete from entry_media_information where candidate_id = -9101;"
                + " insert into media_group (media_group_id, name) values (9101, 'G'), (9102, 'H'); insert into media (id, name, media_group_id) values (9101, 'xa', 9101), (9102, 'xb', 9101), (9103, 'xc', 9102);"
                + " insert into entry_media_information (candidate_id, media_id) values (-9101, 9102)");
        assertEquals("xb", medias.findById(9102).toString());
        assertTrue(medias.listAll().list().toString().contains("xa, xb, xc"));
        String exists = medias.listOfExistsCandidate().list().toString();
        assertTrue(exists.contains("xb") && !exists.contains("xa"));
        assertTrue(medias.groupList().list().toString().contains("G[xa, xb], H[xc]"));
    }

}
