package telnero;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.management.agent.ws.ManagementWSEndpoint;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.rmi.ServerException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
        server = ManagementWSEndpoint.start(0);
        endpoint = "http://localhost:" + server.getAddress().getPort() + "/management";
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    public interface ProbeMBean {
    }

    public static class Probe implements ProbeMBean {
    }

    @Test
    public void clientPrintsTheServerAndReceivesANotification() throws Exception {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(printed, true);
        System.setOut(capture);
        System.setErr(capture);
        try {
            Client.main(new String[] {endpoint});
            // the client listens on the MBean server delegate: registering an MBean notifies it
            ManagementFactory.getPlatformMBeanServer().registerMBean(
                new StandardMBean(new Probe(), ProbeMBean.class), new ObjectName("test:type=Probe"));
            for (int i = 0; i < 100 && !printed.toString().contains("NOTIFICATION RECIEVED"); i++) {
                Thread.sleep(100);
            }
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        String text = printed.toString();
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
    public void unknownAttributeComesBackAsServerException() throws Exception {
        try {
            new ManagementWSTransiever(endpoint).getAttribute(
                new ObjectName("JMImplementation:type=MBeanServerDelegate"), "NoSuchAttribute");
            fail();
        } catch (ServerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("AttributeNotFoundException"));
        }
    }
}
