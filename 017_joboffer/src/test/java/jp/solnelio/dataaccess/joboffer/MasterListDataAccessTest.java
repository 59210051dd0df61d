package jp.solnelio.dataaccess.joboffer;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.dataaccess.joboffer.adoptionnumberplan.AdoptionNumberPlanDataAccess;
import jp.solnelio.dataaccess.joboffer.employmentformtype.EmploymentFormTypeDataAccess;
import jp.solnelio.dataaccess.joboffer.income.IncomeFormDataAccess;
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

    @Test
    public void listAllReadsEveryRow() {
        assertEquals(3, workingDays.listAll().list().size());
        assertEquals(3, employmentForms.listAll().list().size());
        assertEquals(3, adoptionNumberPlans.listAll().list().size());
        assertEquals(3, incomeForms.listAll().list().size());
        assertEquals(3, merits.listAll().list().size());
    }

}
