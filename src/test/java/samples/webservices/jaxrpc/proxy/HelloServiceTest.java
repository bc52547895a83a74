/*
 * Posts hand-written SOAP 1.1 envelopes to a HelloServer and checks the replies: a sayHello call
 * is answered with the greeting, while an unknown operation or an extra argument element comes
 * back with HTTP status 500 and a SOAP fault. Each test gets a fresh server from start, which stop
 * closes afterwards. post stores the HTTP status in a field that each test reads after the call.
 */
package samples.webservices.jaxrpc.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HelloServiceTest {
    private HttpServer server;
    private int status;

    @Before
    public void start() throws Exception {
        // The tests never assume a port; post reads it from the server's bound address.
        server = HelloServer.start(0);
    }

    @After
    public void stop() {
        // A delay of 0 closes the server at once without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Wraps body in a SOAP Body and Envelope, posts it to /hello as UTF-8, records the status, and
     * returns the response text whether it is a normal reply or a fault.
     */
    private String post(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getAddress().getPort() + "/hello").openConnection();
        // Enabling output is what makes HttpURLConnection send a POST rather than a GET.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'><env:Body>" + body
                + "</env:Body></env:Envelope>").getBytes(StandardCharsets.UTF_8));
        }
        status = c.getResponseCode();
        // For an error status such as 500, getInputStream throws an IOException, so the fault body
        // is read from the error stream instead.
        try (InputStream in = status == 200 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void sayHelloIsAnsweredWithTheGreeting() throws Exception {
        String reply = post("<p:sayHello xmlns:p='http://proxy.org/wsdl/HelloWorld'><String_1>Buzz!</String_1></p:sayHello>");
        assertEquals(200, status);
        // The reply is the assertion message, so a failure shows the whole envelope.
        assertTrue(reply, reply.contains("sayHelloResponse") && reply.contains(">Hello Buzz!</result>"));
    }

    @Test
    public void unknownOperationIsAClientFault() throws Exception {
        String reply = post("<p:sayBye xmlns:p='http://proxy.org/wsdl/HelloWorld'/>");
        assertEquals(500, status);
        assertTrue(reply, reply.contains("<faultcode>env:Client</faultcode>") && reply.contains("soap.operation.unrecognized"));
    }

    @Test
    public void secondArgumentElementIsAClientFault() throws Exception {
        String reply = post("<p:sayHello xmlns:p='http://proxy.org/wsdl/HelloWorld'><String_1>a</String_1><String_2>b</String_2></p:sayHello>");
        assertEquals(500, status);
        assertTrue(reply, reply.contains("<env:Fault>"));
    }
}
