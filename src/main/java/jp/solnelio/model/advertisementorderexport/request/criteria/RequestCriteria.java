/*
 * Holds an ordered-date range, from and to, with no accessors.
 */
package jp.solnelio.model.advertisementorderexport.request.criteria;

import java.util.Date;

/**
 * 広告オーダーのエクスポート対象の条件です。
 */
public class RequestCriteria {

    private Date orderedDateFrom;
    private Date orderedDateTo;

}
