/*
 * Reads and writes section groups through the iBATIS template, naming each statement as the
 * runtime class name plus a suffix. Single-row lookups cast queryForObject results, and list
 * lookups wrap the list in SectionGroupList. setSequenceVal chains two statements, reading the
 * maximum id before passing it to the sequence statement. listForSearchCriteria runs the same
 * listAll statement as listAll, so both return the same rows.
 */
package jp.solnelio.dataaccess.sectiontohire.sectiongroup;

import java.util.List;

import jp.solnelio.model.sectiontohire.sectiongroup.SectionGroup;
import jp.solnelio.model.sectiontohire.sectiongroup.SectionGroupList;
import jp.solnelio.model.sectiontohire.sectiongroup.SectionGroupRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Implementation of {@link SectionGroupRepository} by <i>iBATIS<i>.
 *
 */
@Repository("sectionGroupRepository")
public class SectionGroupDataAccess implements SectionGroupRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/* (非 Javadoc)
	 * @see jp.solnelio.model.sectiontohire.sectiongroup.SectionGroupRepository#getId()
	 */
	public Integer getId() {
		// Casts the single result of the parameterless getId statement to Integer; because ids
		// come from getClass(), a subclass would need its own statements.
		return (Integer) this.sqlMapClientTemplate.queryForObject(getClass().getName() + ".getId");
	}

	/* (非 Javadoc)
	 * @see jp.solnelio.model.sectiontohire.sectiongroup.SectionGroupRepository#listAll()
	 */
	public SectionGroupList listAll() {
		@SuppressWarnings("unchecked")
		List<SectionGroup> sectionGroups = this.sqlMapClientTemplate.queryForList(getClass().getName() + ".listAll");
		return new SectionGroupList(sectionGroups);
	}

	/* (非 Javadoc)
	 * @see jp.solnelio.model.sectiontohire.sectiongroup.SectionGroupRepository#listForSearchCriteria()
	 */
	public SectionGroupList listForSearchCriteria() {
		@SuppressWarnings("unchecked")
		List<SectionGroup> sectionGroups = this.sqlMapClientTemplate.queryForList(getClass().getName() + ".listAll");
		return new SectionGroupList(sectionGroups);
	}

	/* (非 Javadoc)
	 * @see jp.solnelio.model.sectiontohire.sectiongroup.SectionGroupRepository#findById(java.lang.Integer)
	 */
	public SectionGroup findById(Integer sectionGroupId) {
		return (SectionGroup) this.sqlMapClientTemplate.queryForObject(getClass().getName()
				+ ".findById", sectionGroupId);
	}

	/* (非 Javadoc)
	 * @see jp.solnelio.model.sectiontohire.sectiongroup.SectionGroupRepository#findGroupIdByCusotmerCode(java.lang.String)
	 */
	public Integer findGroupIdByCusotmerCode(String customerCode) {
		// The method name and the statement suffix both keep the spelling Cusotmer, so the SQL map
		// id must use it too; the result is null when no group matches the code.
		return (Integer) this.sqlMapClientTemplate.queryForObject(getClass().getName()
				+ ".findGroupIdByCusotmerCode", customerCode);
	}

	/* (非 Javadoc)
	 * @see jp.solnelio.model.sectiontohire.sectiongroup.SectionGroupRepository#register(jp.solnelio.model.sectiontohire.sectiongroup.SectionGroup)
	 */
	public void register(SectionGroup sectionGroup) {
		this.sqlMapClientTemplate.insert(getClass().getName() + ".register", sectionGroup);
	}

	/**
	 * デフォルトグループ以外を削除します<br>
	 *
	 */
	public void deleteExceptDefault() {
		this.sqlMapClientTemplate.delete(getClass().getName() + ".deleteExceptDefault");
	}

	/**
	 * 最大IDを取得し、それを元にシーケンス値をセットします
	 */
	public void setSequenceVal() {
		// The maximum id is read first because it is the parameter of the sequence statement; the
		// second call's result is discarded.
		Integer maxId = (Integer) this.sqlMapClientTemplate.queryForObject(getClass().getName() + ".getMaxId");
		this.sqlMapClientTemplate.queryForObject(getClass().getName() + ".setSequenceVal", maxId);
	}
}
