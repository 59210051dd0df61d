/*
 * Company list built on MediaCompanyList; the no-argument form starts from a new empty ArrayList,
 * and the other passes the given list through.
 */
package jp.solnelio.model.company;

import java.util.ArrayList;
import java.util.List;

import jp.solnelio.model.mediacompany.MediaCompanyList;

/**
 * 会社の一覧です。
 */
public class CompanyList extends MediaCompanyList {

    public CompanyList() {
        super(new ArrayList());
    }

    public CompanyList(List list) {
        super(list);
    }

}
