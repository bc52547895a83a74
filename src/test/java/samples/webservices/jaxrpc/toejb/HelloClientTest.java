/*
 * Starts a HelloServer on port 1024, runs HelloClient.main with standard output captured, and
 * checks that the only thing it printed is the greeting.
 */
package samples.webservices.jaxrpc.toejb;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class HelloClientTest {
    @Test
    public void helloClientGetsTheGreetingFromTheEndpoint() throws Exception {
        HttpServer server = HelloServer.start(1024);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            HelloClient.main(new String[0]);
        } finally {
            // Restored in finally, so even if the client throws, later tests get the real
            // System.out back and port 1024 is released.
            System.setOut(out);
            server.stop(0);
        }
        assertEquals("Hello Buzz!", printed.toString().trim());
    }
}
