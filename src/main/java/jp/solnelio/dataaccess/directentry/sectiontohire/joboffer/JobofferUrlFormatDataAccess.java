/*
 * Reads the job offer URL format from the getUrl statement, which takes no parameter, and casts
 * the single result.
 */
package jp.solnelio.dataaccess.directentry.sectiontohire.joboffer;

import jp.solnelio.model.directentry.sectiontohire.joboffer.JobofferUrlFormat;
import jp.solnelio.model.directentry.sectiontohire.joboffer.JobofferUrlFormatRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * The bean is registered as jobofferUrlRepository, which differs from the class and interface
 * names.
 */
@Repository("jobofferUrlRepository")
public class JobofferUrlFormatDataAccess  implements JobofferUrlFormatRepository{

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    @Override
    public JobofferUrlFormat jobofferUrlFormat() {
        // Yields null when the statement returns no row. A result that does not map to
        // JobofferUrlFormat fails at the cast.
        return (JobofferUrlFormat)sqlMapClientTemplate.queryForObject(
                this.getClass().getName() + ".getUrl");

    }

}
