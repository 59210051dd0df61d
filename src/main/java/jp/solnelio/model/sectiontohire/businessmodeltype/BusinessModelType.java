/*
 * Holds a business model type's id and name; toString gives the name.
 */
package jp.solnelio.model.sectiontohire.businessmodeltype;

/**
 * 募集部署の業態です。
 */
public class BusinessModelType {

    private Integer id;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}
