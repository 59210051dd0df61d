package jp.solnelio.dataaccess.applicant.entry;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class CurrentEmploymentTypeDataAccessTest extends DataAccessTestCase {

    @Autowired
    private CurrentEmploymentTypeDataAccess types;

    @Test
    public void onlyDisplayedTypesAfterZero() {
        company().update("delete from current_employment_type where current_employment_type_id > 9000; insert into current_employment_type (current_employment_type_id, current_employment_type, should_display) values (9001, 'a', true), (9002, 'b', false)");
        assertEquals("{0=未選択, 9001=a}", types.idAndNames().toString());
        assertEquals("b", types.findById(9002).getCurrentEmploymentType());
    }

}
