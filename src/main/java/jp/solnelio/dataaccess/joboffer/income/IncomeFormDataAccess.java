/*
 * Reads all income form rows with the SQL map statement "<class name>.listAll" and wraps the
 * returned list in an IncomeFormList.
 */
package jp.solnelio.dataaccess.joboffer.income;

import java.util.List;

import jp.solnelio.model.joboffer.recruitment.obsoletedincome.IncomeFormList;
import jp.solnelio.model.joboffer.recruitment.obsoletedincome.IncomeFormRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.ibatis.SqlMapClientTemplate;
import org.springframework.stereotype.Repository;

/**
 * 旧収入形態データアクセスクラス。
 */
@Repository("incomeFormRepository")
public class IncomeFormDataAccess implements IncomeFormRepository {

	@Autowired
	private SqlMapClientTemplate sqlMapClientTemplate;


	/* （非 Javadoc）
	 * @see IncomeFormRepository#listAll()
	 */
	@SuppressWarnings("unchecked")
	public IncomeFormList listAll() {
		// An empty result still yields an IncomeFormList, built over the empty list that
		// queryForList returns.
		List incomeForms = sqlMapClientTemplate.queryForList(this.getClass().getName() + ".listAll");
		return new IncomeFormList(incomeForms);
	}

}
