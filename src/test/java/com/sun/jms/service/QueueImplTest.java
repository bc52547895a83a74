/*
 * Tests QueueImpl handing a message to a synchronous receive that times out during the hand-off.
 * The receiver's selector check is slowed to 600 ms while its receive waits only 200 ms, so the
 * receive ends while the dispatcher still holds the message. The test passes only when
 * sendMessageToConsumers' report of delivery matches what the receive returned.
 */
package com.sun.jms.service;

import static org.junit.Assert.assertEquals;

import com.sun.jms.MessageImpl;
import java.io.File;
import java.nio.file.Files;
import javax.jms.Session;
import org.junit.Test;

/** A queue handing its messages to the synchronous receives of its receivers. */
public class QueueImplTest {

    @Test
    public void messageForReceiveThatTimesOutMeanwhileIsNotLost() throws Exception {
        // Gives the store a temporary folder only when no earlier test in the same VM set one
        // already.
        if (System.getProperty("com.sun.jms.service.jdbc.dbpath") == null) {
            System.setProperty("com.sun.jms.service.jdbc.dbpath",
                Files.createTempDirectory("jmsstore").toFile().getPath() + File.separator);
        }
        QueueImpl queue = new QueueImpl("queueImplTest", true);
        SessionImpl session = new QueueSessionImpl(new QueueConnectionImpl("c", 1), false, Session.AUTO_ACKNOWLEDGE);
        // the dispatcher matches the selector after it saw the receive wait, and until after its timeout
        final QueueReceiverImpl receiver = new QueueReceiverImpl(queue, session, 1, null) {
            public boolean selectorMatch(MessageImpl msg) {
                try {
                    Thread.sleep(600);
                } catch (InterruptedException e) {
                }
                return super.selectorMatch(msg);
            }
        };
        queue.consumers.add(receiver);
        final MessageImpl[] received = new MessageImpl[1];
        Thread receive = new Thread() {
            public void run() {
                try {
                    received[0] = receiver.receive(200);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        receive.start();
        // Spins until the receiver is waiting, so the dispatch below happens during that wait.
        while (!receiver.awaitingSynchronousReceive()) {
            Thread.sleep(1);
        }
        boolean delivered = queue.sendMessageToConsumers(new MessageImpl());
        receive.join();
        // A delivery reported to the queue but never returned by receive, or the reverse, fails
        // the test.
        assertEquals(delivered, received[0] != null);
    }
}
