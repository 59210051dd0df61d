package jp.solnelio.model.sns.line;

/**
 * LINE の ID です。
 */
public class LineId {

    private String value;

    @Override
    public String toString() {
        return value;
    }

}
