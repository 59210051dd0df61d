/*
 * Traffic expenses option: a type string and its display name.
 */
package jp.solnelio.model.joboffer.recruitment.treatment.cassette;

/**
 * 交通費の種別です。
 */
public class TrafficExpenses {

    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
