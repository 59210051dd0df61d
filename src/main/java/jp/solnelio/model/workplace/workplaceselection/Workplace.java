/*
 * Id and name of one workplace offered as a choice; only id is exposed.
 */
package jp.solnelio.model.workplace.workplaceselection;

/**
 * 勤務地選択肢の勤務地です。
 */
public class Workplace {

    private Integer id;
    private String name;

    public Integer id() {
        return id;
    }

}
