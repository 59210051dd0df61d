/*
 * Checks that the six job-offer master tables each return all their rows through listAll, and that
 * job types can be looked up by code.
 */
package jp.solnelio.dataaccess.joboffer;

import static org.junit.Assert.*;
import static org.springframework.test.util.ReflectionTestUtils.*;

import java.util.Arrays;
import java.util.List;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.joboffer.adoptionnumberplan.AdoptionNumberPlanDataAccess;
import jp.solnelio.dataaccess.joboffer.employmentformtype.EmploymentFormTypeDataAccess;
import jp.solnelio.dataaccess.joboffer.income.IncomeFormDataAccess;
import jp.solnelio.dataaccess.joboffer.jobtype.JobTypeDataAccess;
import jp.solnelio.dataaccess.joboffer.merit.MeritDataAccess;
import jp.solnelio.dataaccess.joboffer.workingdayperweekcodetype.WorkingDayPerWeekCodeTypeDataAccess;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MasterListDataAccessTest extends DataAccessTestCase {

    @Autowired
    private WorkingDayPerWeekCodeTypeDataAccess workingDays;
    @Autowired
    private EmploymentFormTypeDataAccess employmentForms;
    @Autowired
    private AdoptionNumberPlanDataAccess adoptionNumberPlans;
    @Autowired
    private IncomeFormDataAccess incomeForms;
    @Autowired
    private MeritDataAccess merits;
    @Autowired
    private JobTypeDataAccess jobTypes;

    @Test
    public void listAllReadsEveryRow() {
        // Builds " size:name" from each list's first entry, in the order listed. Each master holds
        // 3 rows, so the working-day list, for example, adds " 3:週1日から".
        String firsts = "";
        for (List<?> list : Arrays.asList(workingDays.listAll().list(), employmentForms.listAll().list(), adoptionNumberPlans.listAll().list(),
                incomeForms.listAll().list(), merits.listAll().list(), jobTypes.listAll().list())) {
            // list.get(0) throws if a master table is empty.
            firsts += " " + list.size() + ":" + getField(list.get(0), "name");
        }
        assertEquals(" 3:週1日から 3:正社員 3:1名 3:時給 3:未経験歓迎 3:営業", firsts);
        // Code "02" maps to 事務, and an unknown code such as "99" gives null instead of throwing.
        assertEquals("事務", jobTypes.findByCode("02").getName());
        assertNull(jobTypes.findByCode("99"));
    }

}
