/*
 * Extra income paid under a named condition, with an amount and a flag for whether midnight is
 * included.
 */
package jp.solnelio.model.joboffer.income.conditionalincome;

/**
 * 条件付きの収入です。
 */
public class ConditionalIncome {

    private String name;
    private Integer amount;
    private boolean includeMidnight;

    /**
     * Private no-argument constructor, so public construction needs all three values.
     */
    private ConditionalIncome() {
    }

    public ConditionalIncome(String name, Integer amount, boolean includeMidnight) {
        this.name = name;
        this.amount = amount;
        this.includeMidnight = includeMidnight;
    }

    public boolean includeMidnight() {
        return includeMidnight;
    }

}
