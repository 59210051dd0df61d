package jp.solnelio.model.joboffer.income.conditionalincome;

/**
 * 条件付きの収入です。
 */
public class ConditionalIncome {

    private String name;
    private Integer amount;

}
