/*
 * Reads the schedule configuration through Spring's iBATIS template by running one mapped
 * statement without parameters and casting its single result.
 */
package jp.solnelio.dataaccess.scheduler.configuration;

import jp.solnelio.model.scheduler.configuration.ScheduleConfiguration;
import jp.solnelio.model.scheduler.configuration.ScheduleConfigurationRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

@Repository("scheduleConfigurationRepository")
public class ScheduleConfigurationDataAccess implements
        ScheduleConfigurationRepository {

    @Autowired
    private SqlMapClientTemplate sqlMapClientTemplate;

    /**
     * Returns null when the statement yields no row, and more than one row makes queryForObject
     * fail.
     */
    public ScheduleConfiguration find() {
        // The statement id is this class's fully qualified name plus ".find".
        return (ScheduleConfiguration) sqlMapClientTemplate
                .queryForObject(this.getClass().getName() + ".find");
    }
}
