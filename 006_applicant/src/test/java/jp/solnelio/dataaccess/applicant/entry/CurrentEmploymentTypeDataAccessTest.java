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
        company().update("delete from current_employment_type where current_employment_type_id > 9000");
        company().update("insert into current_employment_type (current_employment_type_id, current_employment_type, should_display)"
                + " values (9001, '正社員', true), (9002, '無職', false)");
        assertEquals("{0=未選択, 9001=正社員}", types.idAndNames().toString());
        assertEquals("無職", types.findById(9002).getCurrentEmploymentType());
    }

}
