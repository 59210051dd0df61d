/*
 * Ordered medium offered for direct entry; its string form is only the name.
 */
package jp.solnelio.model.directentry.orderedmedia;

/**
 * 直接入力で選ぶ発注済みの媒体です。
 */
public class OrderedMediaForDirectEntry {

    private Integer id;
    private String name;

    @Override
    public String toString() {
        return name;
    }

}
