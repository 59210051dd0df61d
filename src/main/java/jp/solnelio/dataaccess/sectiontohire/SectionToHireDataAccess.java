/*
 * Reads and writes section-to-hire records through Spring's iBATIS SqlMapClientTemplate. Each
 * method builds a statement id from this class's name plus a base name and passes at most one
 * parameter object. Single lookups cast the queryForObject result, and list queries are wrapped in
 * SectionToHireList. Methods that need two values put them in a HashMap whose keys are the names
 * the SQL map reads. setSequenceVal runs two statements in a fixed order, reading the maximum id
 * before passing it to the sequence statement.
 */
package jp.solnelio.dataaccess.sectiontohire;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.solnelio.model.sectiontohire.SectionToHire;
import jp.solnelio.model.sectiontohire.SectionToHireList;
import jp.solnelio.model.sectiontohire.SectionToHireRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * Implementation of {@link SectionToHireRepository} by <i>iBATIS<i>.
 *
 */
@Repository("sectionToHireRepository")
public class SectionToHireDataAccess implements SectionToHireRepository {

	/**
	 * Spring injects this template, and every method here goes through it, so the class only works
	 * as a managed bean.
	 */
	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/**
	 * Casts the single result of the parameterless getId statement to Integer; when the query
	 * yields nothing, null comes back unchanged.
	 */
	public Integer getId() {
		String statementName = statementName("getId");
		return (Integer) this.sqlMapClientTemplate.queryForObject(statementName);
	}

	public SectionToHireList listAll() {
		String statementName = statementName("listAll");
		@SuppressWarnings("unchecked")
		List<SectionToHire> sectionToHires = this.sqlMapClientTemplate.queryForList(statementName);
		return new SectionToHireList(sectionToHires);
	}

	public SectionToHireList listByFreeword(String freeword) {
		String statementName = statementName("listByFreeword");
		@SuppressWarnings("unchecked")
		List<SectionToHire> sectionToHires = this.sqlMapClientTemplate.queryForList(statementName, freeword);
		return new SectionToHireList(sectionToHires);
	}

	public SectionToHire findById(Integer id) {
		String statementName = statementName("findById");
		// Returns null when the statement finds no row, unlike findByCandidateId, which
		// substitutes an empty object.
		return (SectionToHire) this.sqlMapClientTemplate.queryForObject(statementName, id);
	}

	public SectionToHire findByWorkplaceId(Integer workplaceId) {
		String statementName = statementName("findByWorkplaceId");
		return (SectionToHire) this.sqlMapClientTemplate.queryForObject(statementName,
				workplaceId);
	}

	public SectionToHire findByJobOfferId(Integer jobOfferId) {
		String statementName = statementName("findByJobOfferId");
		return (SectionToHire) this.sqlMapClientTemplate.queryForObject(statementName,
				jobOfferId);
	}

	/**
	 * 候補者IDから取引先IDを逆引きします
	 *
	 * @param candidateId
	 * @return 取引先IDを保持するSectionToHire
	 */
	public SectionToHire findByCandidateId(Integer candidateId) {
		String statementName = statementName("findByCandidateId");
		SectionToHire sectionToHire = (SectionToHire) this.sqlMapClientTemplate.queryForObject(statementName,
				candidateId);
		// A missing row yields a newly constructed SectionToHire rather than null, so callers can
		// read the result without a null check; for example, an unknown candidate id gets an
		// object holding no looked-up values.
		if (sectionToHire == null) {
			return new SectionToHire();
		}
		return sectionToHire;
	}

	public void register(SectionToHire sectionToHire) {
		String statementName = statementName("register");
		this.sqlMapClientTemplate.insert(statementName, sectionToHire);
	}

	public void modify(SectionToHire sectionToHire) {
		String statementName = statementName("modify");
		this.sqlMapClientTemplate.update(statementName, sectionToHire);
	}

	/**
	 * デフォルト取引先以外を削除します
	 */
	public void deleteExceptDefault() {
		String statementName = statementName("deleteExceptDefault");
		this.sqlMapClientTemplate.delete(statementName);
	}

	/**
	 * 最大IDを取得し、それを元にシーケンス値をセットします
	 */
	public void setSequenceVal() {
		String maxIdStatementName = statementName("getMaxId");
		// The maximum id must be read first because it is the parameter of the sequence statement;
		// if this query returns null, null is passed on unchanged.
		Integer maxId = (Integer) this.sqlMapClientTemplate.queryForObject(maxIdStatementName);

		String setSequenceStatementName = statementName("setSequenceVal");
		// queryForObject is used only to execute the sequence-setting statement, and its result is
		// discarded.
		this.sqlMapClientTemplate.queryForObject(setSequenceStatementName, maxId);

	}

	/**
	 * 候補者エントリー通知メール先を削除します
	 */
	public void deleteCandidateEntryNotificationMailTarget() {
		String statementName = statementName("deleteCandidateEntryNotificationMailTarget");
		this.sqlMapClientTemplate.delete(statementName);
	}

	/**
	 * 取引先名を編集します。
	 *
	 * @param sectionToHireId
	 *            更新対象取引先ID
	 * @param sectionToHireName
	 *            新取引先名
	 */
	public void modifyName(Integer sectionToHireId, String sectionToHireName) {
		// The keys sectionToHireId and sectionToHireName are the names the modifyName statement
		// binds, so renaming either key breaks the update.
		Map<String, Object> parameter = new HashMap<String, Object>();
		parameter.put("sectionToHireId", sectionToHireId);
		parameter.put("sectionToHireName", sectionToHireName);

		String statementName = statementName("modifyName");
		this.sqlMapClientTemplate.update(statementName, parameter);
	}

	/**
	 * 引数取引先が指定担当者が所属する取引先があるかをFALSE or TRUEかで戻す。<br>
	 * <br>
	 * 第一引数；担当者が所属している部門ID（会社ID）（取引先IDではない担当者担当が所属している部門に紐づく取引先IDを保持している）<br>
	 * 第二引数；会社項目オリジナル質問設定テーブル対象の取引先<br>
	 * <br>
	 * 第二引数の取引先が指定の担当者が所属する取引先ならば：TRUE<br>
	 * 第二引数の取引先が指定の担当者が未所属な取引先ならば：FALSE
	 *
	 * @param personInChargeBelongToId
	 *            第一引数；担当者が所属している部門ID（会社ID）（取引先IDではない担当者担当が所属している部門に紐づく取引先IDを保持している）
	 * @param sectionToHireId
	 *            第二引数；会社項目オリジナル質問設定テーブル対象の取引先
	 * @return 第二引数の取引先が指定の担当者が所属する取引先ならば：TRUE<br>
	 *         第二引数の取引先が指定の担当者が未所属な取引先ならば：FALSE
	 */
	public boolean checkMultipleSectionBy(Integer personInChargeBelongToId, Integer sectionToHireId) {
		Map<String, Object> parameter = new HashMap<String, Object>();
		// The first argument is stored under the key interviewSectionToHireId rather than a name
		// matching the parameter, so the SQL map must refer to that key.
		parameter.put("interviewSectionToHireId", personInChargeBelongToId);
		parameter.put("sectionToHireId", sectionToHireId);

		String statementName = statementName("checkMultipleSectionBy");
		Boolean check = (Boolean) this.sqlMapClientTemplate.queryForObject(statementName, parameter);
		// A null result, for example when the statement returns no row, becomes false, so the
		// primitive return never unboxes null.
		if (check == null) {
			return false;
		}
		return check;
	}

	/**
	 * Statement ids are the fully qualified class name plus a base name, e.g.
	 * "jp.solnelio.dataaccess.sectiontohire.SectionToHireDataAccess.getId". Renaming or moving this
	 * class changes every id, so the SQL map namespace must follow it.
	 */
	private String statementName(String baseName) {
		return String.format("%s.%s", SectionToHireDataAccess.class.getName(), baseName);
	}
}
