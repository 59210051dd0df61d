/*
 * Added job content item with a title and description; only its id can be set.
 */
package jp.solnelio.model.joboffer.job;

/**
 * 仕事内容の追加項目です。
 */
public class JobAddition {

    private Integer id;
    private String title;
    private String description;

    public void setId(Integer id) {
        this.id = id;
    }

}
