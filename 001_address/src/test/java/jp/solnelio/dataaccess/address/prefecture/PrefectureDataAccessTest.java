package jp.solnelio.dataaccess.address.prefecture;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PrefectureDataAccessTest extends DataAccessTestCase {

    @Autowired
    private PrefectureDataAccess prefectureDataAccess;

    @Test
    public void optionsFollowTheQueryOrder() {
        assertEquals(Arrays.asList("13", "27", "01"), new ArrayList<String>(prefectureDataAccess.prefectureOptions().keySet()));
        assertEquals("東京都", prefectureDataAccess.prefectureOptions().get("13"));
    }

}
