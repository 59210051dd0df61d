/*
 * Carries the company id and request id of an export request message.
 */
package jp.solnelio.model.advertisementorderexport.request.jms;

/**
 * 広告オーダーのエクスポート依頼のメッセージです。
 */
public class Message {

    private Integer companyId;
    private Integer requestId;

    public Message(Integer companyId, Integer requestId) {
        this.companyId = companyId;
        this.requestId = requestId;
    }

    public String[] asArrays() {
        // String.valueOf turns a null id into the text "null", so the array never holds null; for
        // example, ids 1 and 42 give ["1", "42"].
        return new String[] {String.valueOf(companyId), String.valueOf(requestId)};
    }

}
