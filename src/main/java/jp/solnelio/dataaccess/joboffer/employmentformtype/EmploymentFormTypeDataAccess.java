/*
 * Loads every employment form type row through the iBATIS statement named after this class plus
 * ".listAll" and hands the list to EmploymentFormTypeList; Spring injects the SqlMapClientTemplate
 * and registers the bean as employmentFormTypeRepository.
 */
package jp.solnelio.dataaccess.joboffer.employmentformtype;

import java.util.List;

import jp.solnelio.model.joboffer.recruitment.employmentformtype.EmploymentFormTypeList;
import jp.solnelio.model.joboffer.recruitment.employmentformtype.EmploymentFormTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 雇用形態データアクセスクラス。
 */
@Repository("employmentFormTypeRepository")
public class EmploymentFormTypeDataAccess implements EmploymentFormTypeRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;

	/* （非 Javadoc）
	 * @see jp.solnelio.model.joboffer.recruitment.employmentformtype.EmploymentFormTypeRepository#listAll()
	 */
	@SuppressWarnings("unchecked")
	public EmploymentFormTypeList listAll() {
		// The statement id is built from the fully qualified class name, so moving or renaming
		// this class needs a matching namespace in the SQL map.
		List employmentFormTypes = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
		return new EmploymentFormTypeList(employmentFormTypes);
	}

}
