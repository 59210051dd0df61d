/*
 * Declares sending one export request message to its receiver.
 */
package jp.solnelio.model.advertisementorderexport.request.jms;

/**
 * 広告オーダーのエクスポート依頼を送ります。
 */
public interface RequestTransfer {

    void request(Message message);

}
