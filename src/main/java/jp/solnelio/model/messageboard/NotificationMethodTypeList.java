/*
 * Holds the enabled notification method types and answers membership checks against them. The
 * no-argument constructor starts empty, so no type is enabled.
 */
package jp.solnelio.model.messageboard;

import java.util.ArrayList;
import java.util.List;

/**
 * 有効な通知方法タイプの一覧です。
 */
public class NotificationMethodTypeList {

    private List<NotificationMethodType> list;

    public NotificationMethodTypeList() {
        this(new ArrayList<NotificationMethodType>());
    }

    public NotificationMethodTypeList(List<NotificationMethodType> list) {
        this.list = list;
    }

    public boolean isEnabled(NotificationMethodType type) {
        return list.contains(type);
    }

}
