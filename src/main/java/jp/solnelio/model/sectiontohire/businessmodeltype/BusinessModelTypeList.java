/*
 * Wraps the available business model types, returning the same list it was constructed with.
 */
package jp.solnelio.model.sectiontohire.businessmodeltype;

import java.util.List;

/**
 * 募集部署の業態の一覧です。
 */
public class BusinessModelTypeList {

    private List<BusinessModelType> list;

    public BusinessModelTypeList(List<BusinessModelType> list) {
        this.list = list;
    }

    public List<BusinessModelType> list() {
        return list;
    }

}
