package jp.solnelio.dataaccess.advertisementorderexport.request.jms;

import static org.junit.Assert.*;

import jp.solnelio.dataaccess.base.DataAccessTestCase;
import jp.solnelio.model.advertisementorderexport.request.jms.Message;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jms.core.JmsTemplate;

public class AdvertisementOrderExportMQRequestMessageTransferTest extends DataAccessTestCase {

    @Autowired
    private AdvertisementOrderExportMQRequestMessageTransfer transfer;
    @Autowired
    private JmsTemplate jmsTemplateForAdvertisementOrderManagement;
    @Value("${jms.export.advertisementorder.request.queue.name}")
    private String queueName;

    @Test
    public void sendsTheArraysToTheQueue() {
        transfer.request(new Message(1, 7));
        assertArrayEquals(new String[] {"1", "7"}, (String[]) jmsTemplateForAdvertisementOrderManagement.receiveAndConvert(queueName));
    }

}
