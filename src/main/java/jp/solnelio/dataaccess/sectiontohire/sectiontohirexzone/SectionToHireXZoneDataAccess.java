/*
 * Adds and removes links between a section to hire and zones through the iBATIS template. register
 * takes a whole SectionToHireXZone as its parameter, and delete takes only a section-to-hire id.
 * Statement ids are this class's name plus a base name.
 */
package jp.solnelio.dataaccess.sectiontohire.sectiontohirexzone;

import jp.solnelio.model.sectiontohire.sectiontohirexzone.SectionToHireXZone;
import jp.solnelio.model.sectiontohire.sectiontohirexzone.SectionToHireXZoneRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Implementation of {@link SectionToHireXZoneRepository} by <i>iBATIS<i>.
 *
 */
@Repository("sectionToHireXZoneDataAccess")
public class SectionToHireXZoneDataAccess implements SectionToHireXZoneRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	public void register(SectionToHireXZone sectionToHireXZone) {
		String statementName = statementName("register");
		this.sqlMapClientTemplate.insert(statementName, sectionToHireXZone);
	}

	public void delete(Integer sectionToHireId) {
		String statementName = statementName("delete");
		// The statement receives only the section-to-hire id, with no zone value, so it cannot
		// target a single zone link.
		this.sqlMapClientTemplate.delete(statementName, sectionToHireId);
	}

	private String statementName(String baseName) {
		return String.format("%s.%s", SectionToHireXZoneDataAccess.class.getName(), baseName);
	}

}
