package jp.solnelio.dataaccess.sns.line;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.getField;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LineNotifyDataAccessTest extends DataAccessTestCase {

    @Autowired
    private LineNotifyDataAccess dataAccess;

    @Test
    public void validLineIdAndUseLineNotify() {
        company().update("delete from line_user where user_id in (2901, 2902);"
                + " insert into line_user (user_id, line_id, valid) values (2901, 'U', true), (2902, 'V', false)");
        assertEquals("U", getField(dataAccess.validLineId(2901), "value"));
        assertNull(dataAccess.validLineId(2902));
        assertFalse(dataAccess.useLineNotify());
    }

}
