/*
 * Lists the job offers currently offered for one workplace. It returns the raw list from the
 * offeringJobofferListFindByWorkplaceId statement without wrapping or paging.
 */
package jp.solnelio.dataaccess.directentry.sectiontohire.joboffer;

import java.util.List;

import jp.solnelio.model.directentry.sectiontohire.joboffer.JobofferForDirectEntry;
import jp.solnelio.model.directentry.sectiontohire.joboffer.JobofferForDirectEntryRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("jobofferForDirectEntryRepository")
public class JobofferForDirectEntryDataAccess implements JobofferForDirectEntryRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * The workplace id is the whole parameter object. The list comes back as iBATIS builds it, so
     * its element type is not checked at runtime.
     */
    public List<JobofferForDirectEntry> offeringJobofferListFindByWorkplaceId(Integer workplaceId) {

        return sqlMapClientTemplate.queryForList(
                this.getClass().getName() + ".offeringJobofferListFindByWorkplaceId",
                workplaceId);
    }
}
