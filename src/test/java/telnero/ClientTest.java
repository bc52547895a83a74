/*
 * Tests a web-service management client against a management endpoint that is started once for the
 * class on a free port. One test runs Client.main with stdout and stderr captured, then checks the
 * printed MBean server details and a registration notification. Other tests send a raw HTTP POST
 * straight to an HttpListener, check that a NotificationFilterSupport limits which notification
 * types are delivered, and check that an unknown attribute comes back as a ServerException. The
 * tests share the static server and endpoint URL, which start sets before any test and stop
 * releases after all of them.
 */
package telnero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.management.agent.ws.ManagementWSEndpoint;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.rmi.ServerException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.management.MBeanServer;
import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ClientTest {
    private static HttpServer server;
    private static String endpoint;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the server choose a free port, so the endpoint is built from the port it
        // actually bound and never collides with a fixed one.
        server = ManagementWSEndpoint.start(0);
        endpoint = "http://localhost:" + server.getAddress().getPort() + "/management";
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /**
     * The interface is empty; the Probe is registered only because registering any MBean makes the
     * server emit a registration notification.
     */
    public interface ProbeMBean {
    }

    public static class Probe implements ProbeMBean {
    }

    @Test
    public void clientPrintsTheServerAndReceivesANotification() throws Exception {
        // The original streams are kept so the finally block can restore them even if Client.main
        // throws; otherwise later tests would print into the capture buffer.
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes output written by other threads reach the buffer promptly, which the
        // polling loop relies on.
        PrintStream capture = new PrintStream(printed, true);
        System.setOut(capture);
        System.setErr(capture);
        try {
            Client.main(new String[] {endpoint});
            // the client listens on the MBean server delegate: registering an MBean notifies it
            ManagementFactory.getPlatformMBeanServer().registerMBean(
                new StandardMBean(new Probe(), ProbeMBean.class), new ObjectName("test:type=Probe"));
            // The notification arrives asynchronously, so this polls up to 100 times at 100 ms,
            // about 10 seconds, and stops early once the marker text appears.
            for (int i = 0; i < 100 && !printed.toString().contains("NOTIFICATION RECIEVED"); i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        String text = printed.toString();
        // The MBean count is captured so the next assertion can require the same figure from
        // queryNames, e.g. "Number of MBeans = 22" needs "queryNames *:* found 22 names"; find
        // must succeed here before group(1) is read.
        Matcher count = Pattern.compile("Number of MBeans = (\\d+)").matcher(text);
        assertTrue(text, text.contains("Default Domain = DefaultDomain") && count.find());
        assertTrue(text, text.contains("queryNames *:* found " + count.group(1) + " names"));
        assertTrue(text, text.contains("ObjectName: JMImplementation:type=MBeanServerDelegate"));
        assertTrue(text, text.contains("name: SpecificationName value: Java Management Extensions"));
        assertTrue(text, text.contains("JMX.mbean.registered"));
        assertTrue(text, text.contains("NOTIFICATION RECIEVED"));
        assertTrue(text, text.contains("type = JMX.mbean.registered"));
        assertTrue(text, text.contains("handback = MEJB WS Test"));
        assertTrue(text, text.contains("MBean Name = test:type=Probe"));
    }

    @Test
    public void listenerTakesANotificationWithHeadersAfterItsLength() throws Exception {
        // The queue hands the notification from the listener's thread to the test thread, where
        // poll waits for it.
        BlockingQueue<Notification> received = new ArrayBlockingQueue<Notification>(1);
        NotificationListener listener = (n, handback) -> received.add(n);
        HttpListener http = new HttpListener(0);
        http.add(listener);
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><local-notification-object sequence-number=\"7\""
            + " time-stamp=\"0\"><type>test.ping</type><source>probe</source></local-notification-object>")
            .getBytes(StandardCharsets.UTF_8);
        // The port is whatever follows the last colon of the URI, so a URI ending in ":5123"
        // yields 5123.
        try (Socket socket = new Socket("localhost", Integer.parseInt(http.getUri().replaceAll(".*:", "")))) {
            OutputStream out = socket.getOutputStream();
            // The request path carries the listener's hashCode, and Content-Length is written
            // before the other header, as the test name describes.
            out.write(("POST /" + listener.hashCode() + " HTTP/1.1\r\nContent-Length: " + body.length
                + "\r\nContent-Type: text/xml\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
            Notification n = received.poll(10, TimeUnit.SECONDS);
            assertNotNull("the notification is lost", n);
            assertEquals("test.ping", n.getType());
        }
    }

    @Test
    public void listenerGetsOnlyTheNotificationsItsFilterEnables() throws Exception {
        // Capacity 2 leaves room for a stray registration notification; poll takes only the first
        // item, so a leaked registration type would fail the equality check.
        BlockingQueue<String> received = new ArrayBlockingQueue<String>(2);
        NotificationFilterSupport filter = new NotificationFilterSupport();
        // Only unregistration is enabled, so the registration below must be dropped and the first
        // item received must be the unregistration.
        filter.enableType(MBeanServerNotification.UNREGISTRATION_NOTIFICATION);
        new ManagementWSTransiever(endpoint).getListenerRegistry().addNotificationListener(
            new ObjectName("JMImplementation:type=MBeanServerDelegate"), (n, handback) -> received.add(n.getType()), filter, null);
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        ObjectName probe = new ObjectName("test:type=FilteredProbe");
        mbs.registerMBean(new StandardMBean(new Probe(), ProbeMBean.class), probe);
        mbs.unregisterMBean(probe);
        assertEquals(MBeanServerNotification.UNREGISTRATION_NOTIFICATION, received.poll(10, TimeUnit.SECONDS));
    }

    @Test
    public void unknownAttributeComesBackAsServerException() throws Exception {
        try {
            // The remote failure must surface as a ServerException whose message names
            // AttributeNotFoundException; fail() covers the case where no exception is thrown at
            // all.
            new ManagementWSTransiever(endpoint).getAttribute(
                new ObjectName("JMImplementation:type=MBeanServerDelegate"), "NoSuchAttribute");
            fail();
        } catch (ServerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("AttributeNotFoundException"));
        }
    }
}
