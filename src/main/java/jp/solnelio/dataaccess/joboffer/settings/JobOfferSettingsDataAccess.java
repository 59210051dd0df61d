/*
 * Reads job offer settings as a single object from the parameterless statement "<class
 * name>.jobOfferSettings".
 */
package jp.solnelio.dataaccess.joboffer.settings;

import jp.solnelio.model.joboffer.settings.JobOfferSettings;
import jp.solnelio.model.joboffer.settings.JobOfferSettingsRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 求人の設定を参照するためのRepositoryクラス。
 */
@Repository("jobOfferSettingsRepository")
public class JobOfferSettingsDataAccess implements JobOfferSettingsRepository {

	@Autowired
	SqlMapClientTemplate sqlMapClientTemplate;

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.settings.JobOfferSettingsRepository#jobOfferSettings()
	 */
	@Override
	public JobOfferSettings jobOfferSettings() {
		// Expects the query to return at most one row; with none the caller gets null, and with
		// several iBATIS throws rather than picking one.
		return (JobOfferSettings) sqlMapClientTemplate.queryForObject(this.getClass().getName() + ".jobOfferSettings");
	}

}
