/*
 * Finds a company by ID, lists companies for a logged-in user, and checks that user's authority
 * for a company ID.
 */
package jp.solnelio.model.company;

import jp.solnelio.model.callcenterloginuser.LoginEventUser;
import jp.solnelio.model.mediacompany.MediaCompanyRepository;

/**
 * コールセンターが扱う会社のリポジトリです。
 */
public interface CompanyRepository extends MediaCompanyRepository {

    Company findById(Integer companyId);

    CompanyList listOf(LoginEventUser user);

    boolean checkAuthority(Integer companyId, LoginEventUser user);

}
