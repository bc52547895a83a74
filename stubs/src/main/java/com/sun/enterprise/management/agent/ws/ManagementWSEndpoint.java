/*
 * Stand-in for the application server's management web service endpoint (the server side of the
 * ManagementWSIF port, which is not part of this program): serves the port's calls from this
 * JVM's platform MBean server over HTTP, and posts the notifications of MBeans a remote listener
 * registered for to that listener as Castor-written XML. queryNames applies the name pattern
 * only: a query's text can't be turned back into a QueryExp.
 * Start: ManagementWSEndpoint [port] (default 8083), path /management.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.xml.namespace.QName;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.exolab.castor.xml.Marshaller;

/**
 * Dispatches SOAP calls through the JAX-RPC tie. peekFirstBodyElement takes the body element's
 * local name in namespace urn:Foo and stores its index in OPERATIONS. readFirstBodyElement
 * deserializes the request struct with that name's registered serializer, and processingHook calls
 * the platform MBean server and wraps the result in an "<operation>Response" block. Any index not
 * named in the switch falls to setAttributes, so OPERATIONS and the cases must stay in step.
 * Results go through plain, so an int[] of 1 and 2 returns as "[[1, 2]]". Each
 * addNotificationListener adds a new RemoteListener, which opens a socket per notification, reads
 * one reply byte and only logs failures.
 */
public class ManagementWSEndpoint extends TieBase {
    private static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final String NS = "urn:Foo";
    private static final String[] OPERATIONS = {"getAttributes", "queryNames", "getAttribute", "invoke",
        "addNotificationListener", "isRegistered", "getDefaultDomain", "getMBeanInfo", "setAttribute",
        "getMBeanCount", "setAttributes"};
    private static final Set<Class> PLAIN_VALUES = new HashSet<>(Arrays.asList(
        String.class, Integer.class, Long.class, Boolean.class, Double.class));

    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();

    public ManagementWSEndpoint() {
        super(new ManagementWS_SerializerRegistry().getRegistry());
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8083);
        System.out.println("management endpoint at http://localhost:" + server.getAddress().getPort() + "/management");
    }

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/management", new ManagementWSEndpoint());
        server.start();
        return server;
    }

    protected String[] getNamespaceDeclarations() {
        return new String[] {"ns0", NS};
    }

    protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) {
        int code = NS.equals(reader.getName().getNamespaceURI())
            ? Arrays.asList(OPERATIONS).indexOf(reader.getName().getLocalPart()) : -1;
        if (code < 0) {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
        }
        state.getRequest().setOperationCode(code);
    }

    protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        QName name = reader.getName();
        SOAPBlockInfo block = new SOAPBlockInfo(name);
        block.setValue(serializer(name.getLocalPart()).deserialize(name, reader, context));
        state.getRequest().setBody(block);
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        String operation = OPERATIONS[state.getRequest().getOperationCode()];
        Object request = state.getRequest().getBody().getValue();
        Object response;
        switch (operation) {
            case "getAttributes": {
                ManagementWSIF_getAttributes_RequestStruct r = (ManagementWSIF_getAttributes_RequestStruct) request;
                ManagementWSIF_getAttributes_ResponseStruct s = new ManagementWSIF_getAttributes_ResponseStruct();
                s.setResult(AttributeListSerializer.marshal(server.getAttributes(new ObjectName(r.getString_1()),
                    (String[]) r.getSet_2().toArray(new String[0]))));
                response = s;
                break;
            }
            case "queryNames": {
                ManagementWSIF_queryNames_RequestStruct r = (ManagementWSIF_queryNames_RequestStruct) request;
                Set names = new HashSet();
                for (ObjectName name : server.queryNames(new ObjectName(r.getString_1()), null)) {
                    names.add(name.toString());
                }
                ManagementWSIF_queryNames_ResponseStruct s = new ManagementWSIF_queryNames_ResponseStruct();
                s.setResult(names);
                response = s;
                break;
            }
            case "getAttribute": {
                ManagementWSIF_getAttribute_RequestStruct r = (ManagementWSIF_getAttribute_RequestStruct) request;
                ManagementWSIF_getAttribute_ResponseStruct s = new ManagementWSIF_getAttribute_ResponseStruct();
                s.setResult(plain(server.getAttribute(new ObjectName(r.getString_1()), r.getString_2())));
                response = s;
                break;
            }
            case "invoke": {
                ManagementWSIF_invoke_RequestStruct r = (ManagementWSIF_invoke_RequestStruct) request;
                ManagementWSIF_invoke_ResponseStruct s = new ManagementWSIF_invoke_ResponseStruct();
                s.setResult(plain(server.invoke(new ObjectName(r.getString_1()), r.getString_2(),
                    r.getSet_3().toArray(), (String[]) r.getSet_4().toArray(new String[0]))));
                response = s;
                break;
            }
            case "addNotificationListener": {
                ManagementWSIF_addNotificationListener_RequestStruct r = (ManagementWSIF_addNotificationListener_RequestStruct) request;
                String target = r.getString_2()
                    + (r.getString_4() == null ? "" : "/" + URLEncoder.encode(r.getString_4(), "UTF-8"));
                server.addNotificationListener(new ObjectName(r.getString_1()), new RemoteListener(target), null, null);
                response = new ManagementWSIF_addNotificationListener_ResponseStruct();
                break;
            }
            case "isRegistered": {
                ManagementWSIF_isRegistered_ResponseStruct s = new ManagementWSIF_isRegistered_ResponseStruct();
                s.setResult(server.isRegistered(new ObjectName(((ManagementWSIF_isRegistered_RequestStruct) request).getString_1())));
                response = s;
                break;
            }
            case "getDefaultDomain": {
                ManagementWSIF_getDefaultDomain_ResponseStruct s = new ManagementWSIF_getDefaultDomain_ResponseStruct();
                s.setResult(server.getDefaultDomain());
                response = s;
                break;
            }
            case "getMBeanInfo": {
                ManagementWSIF_getMBeanInfo_ResponseStruct s = new ManagementWSIF_getMBeanInfo_ResponseStruct();
                s.setResult(MBeanInfoSerializer.marshal(server.getMBeanInfo(
                    new ObjectName(((ManagementWSIF_getMBeanInfo_RequestStruct) request).getString_1()))));
                response = s;
                break;
            }
            case "setAttribute": {
                ManagementWSIF_setAttribute_RequestStruct r = (ManagementWSIF_setAttribute_RequestStruct) request;
                ObjectName name = new ObjectName(r.getString_1());
                String type = String.class.getName();
                for (MBeanAttributeInfo info : server.getMBeanInfo(name).getAttributes()) {
                    if (info.getName().equals(r.getString_2())) {
                        type = info.getType();
                    }
                }
                server.setAttribute(name, new Attribute(r.getString_2(), AttributeListSerializer.valueOf(type, r.getString_3())));
                response = new ManagementWSIF_setAttribute_ResponseStruct();
                break;
            }
            case "getMBeanCount": {
                ManagementWSIF_getMBeanCount_ResponseStruct s = new ManagementWSIF_getMBeanCount_ResponseStruct();
                s.setResult(server.getMBeanCount());
                response = s;
                break;
            }
            default: {
                ManagementWSIF_setAttributes_RequestStruct r = (ManagementWSIF_setAttributes_RequestStruct) request;
                ManagementWSIF_setAttributes_ResponseStruct s = new ManagementWSIF_setAttributes_ResponseStruct();
                s.setResult(AttributeListSerializer.marshal(server.setAttributes(new ObjectName(r.getString_1()),
                    AttributeListSerializer.unmarshal(r.getString_2()))));
                response = s;
            }
        }
        SOAPBlockInfo block = new SOAPBlockInfo(new QName(NS, operation + "Response"));
        block.setValue(response);
        block.setSerializer(serializer(operation + "Response"));
        state.getResponse().setBody(block);
    }

    private CombinedSerializer serializer(String type) throws Exception {
        return internalTypeMappingRegistry.getSerializer(ENCODING, null, new QName(NS, type));
    }

    /** Values the port's Object results can carry stay as they are; others go as their text. */
    private static Object plain(Object value) {
        if (value == null || PLAIN_VALUES.contains(value.getClass())) {
            return value;
        }
        return value.getClass().isArray() ? Arrays.deepToString(new Object[] {value}) : value.toString();
    }

    /**
     * Posts each notification to the listener's URI (http://host:port/id[/handback]) as a
     * local-notification-object document.
     */
    private static class RemoteListener implements NotificationListener {
        private final URI target;

        RemoteListener(String target) {
            this.target = URI.create(target);
        }

        public void handleNotification(Notification notification, Object handback) {
            try (Socket socket = new Socket(target.getHost(), target.getPort())) {
                // Castor writes SAX events; the JDK's transformer turns them into the document
                StringWriter xml = new StringWriter();
                TransformerHandler handler = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
                handler.setResult(new StreamResult(xml));
                new Marshaller(handler).marshal(new LocalNotificationObject(notification));
                byte[] body = (xml + "\n").getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(("POST " + target.getRawPath() + " HTTP/1.1\r\nHost: " + target.getHost() + ":" + target.getPort()
                    + "\r\nContent-Type: text/xml\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(body);
                out.flush();
                socket.getInputStream().read();
            } catch (Exception e) {
                System.err.println("notification to " + target + " failed: " + e);
            }
        }
    }
}
