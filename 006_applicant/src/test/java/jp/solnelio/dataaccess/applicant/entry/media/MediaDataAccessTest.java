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
        company().update("delete from media where id > 9100");
        company().update("delete from media_group where media_group_id > 9100");
        company().update("delete from entry_media_information where candidate_id = -9101");
        company().update("insert into media_group (media_group_id, name) values (9101, '求人誌'), (9102, 'Web')");
        company().update("insert into media (id, name, media_group_id) values (9101, 'A誌', 9101), (9102, 'B誌', 9101), (9103, 'Cサイト', 9102)");
        company().update("insert into entry_media_information (candidate_id, media_id) values (-9101, 9102)");
        assertEquals("B誌", medias.findById(9102).toString());
        assertTrue(medias.listAll().list().toString().contains("A誌, B誌, Cサイト"));
        String exists = medias.listOfExistsCandidate().list().toString();
        assertTrue(exists.contains("B誌") && !exists.contains("A誌"));
        assertTrue(medias.groupList().list().toString().contains("求人誌[A誌, B誌], Web[Cサイト]"));
    }

}
