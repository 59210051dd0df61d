/*
 * Puts an export request on a JMS queue by handing the message's array form to the injected
 * JmsTemplate, which converts it with its configured converter and sends it to the queue named by
 * the jms.export.advertisementorder.request.queue.name property.
 */
package jp.solnelio.dataaccess.advertisementorderexport.request.jms;

import jp.solnelio.model.advertisementorderexport.request.jms.Message;
import jp.solnelio.model.advertisementorderexport.request.jms.RequestTransfer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jms.core.JmsTemplate;
import org.springframework.stereotype.Repository;

@Repository("advertisementOrderExportMQRequestMessageTransfer")
public class AdvertisementOrderExportMQRequestMessageTransfer implements RequestTransfer {
	@Autowired
	private JmsTemplate jmsTemplateForAdvertisementOrderManagement;
	@Value("${jms.export.advertisementorder.request.queue.name}")
	private String queueName;
	
	@Override
	public void request(Message message) {
		this.jmsTemplateForAdvertisementOrderManagement.convertAndSend(queueName, message.asArrays());
	}

	@Deprecated
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}
}
