/*
 * Sends SOAP-encoded RPC calls over HTTP to a SupplierServer started in-process, the way a
 * generated client stub would. call() wraps the request struct in a message body, serializing it
 * with the serializer the registry returns for the request's Java class. It POSTs the message to
 * /supplier and deserializes the reply with the serializer registered for the response's XML type.
 * The test fetches the price list, places an order priced from it and checks the confirmation,
 * stopping the server in finally.
 */
package com.sun.cb;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;

import org.junit.Test;

/** Calls the supplier service the way a client stub does: the registry's serializers on both ends. */
public class SupplierServiceTest {
    private static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final String WSDL = "http://supplier.org/wsdl/Supplier";
    private static final String TYPES = "http://supplier.org/types/Supplier";

    /**
     * One registry serves both directions: requests are looked up by Java class, responses by XML
     * type name.
     */
    private final InternalTypeMappingRegistry registry = new InternalTypeMappingRegistry(new Supplier_SerializerRegistry().getRegistry());

    private Object call(int port, String operation, Object request) throws Exception {
        // The body element is named after the operation in the WSDL namespace; the response
        // element is expected to carry the same name plus "Response".
        SOAPBlockInfo block = new SOAPBlockInfo(new QName(WSDL, operation));
        block.setValue(request);
        // The XML type is passed as null, so the serializer is chosen by the request's Java class
        // alone.
        block.setSerializer(registry.getSerializer(ENCODING, request.getClass(), null));
        InternalSOAPMessage message = new InternalSOAPMessage();
        message.setBody(block);
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + port + "/supplier").openConnection();
        // Enabling output makes HttpURLConnection send the body as a POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(message.toXML(new String[0]).getBytes(StandardCharsets.UTF_8));
        }
        // A reply with any status other than 200 fails here, before the body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            XMLReader reader = InternalSOAPMessage.openBody(in);
            assertEquals(new QName(WSDL, operation + "Response"), reader.getName());
            // The XML type name is the operation with its first letter capitalised plus
            // "Response": getPriceList gives GetPriceListResponse and placeOrder gives
            // PlaceOrderResponse.
            String type = Character.toUpperCase(operation.charAt(0)) + operation.substring(1) + "Response";
            return registry.getSerializer(ENCODING, null, new QName(TYPES, type)).deserialize(null, reader, new SOAPDeserializationContext());
        }
    }

    @Test
    public void priceListAndOrderConfirmation() throws Exception {
        // Port 0 lets the server pick a free port, which is read back from its bound address.
        HttpServer server = SupplierServer.start(0);
        try {
            int port = server.getAddress().getPort();
            PriceListBean priceList = ((SupplierIF_GetPriceList_ResponseStruct) call(port, "getPriceList",
                new SupplierIF_GetPriceList_RequestStruct())).getResult();
            assertEquals(4, priceList.getPriceItems().length);
            // The fourth item (index 3) is Kona at 8.75 a pound, which the order below relies on.
            assertEquals("Kona", priceList.getPriceItems()[3].getCoffeeName());
            assertEquals(new BigDecimal("8.75"), priceList.getPriceItems()[3].getPricePerPound());

            LineItemBean item = new LineItemBean();
            item.setCoffeeName("Kona");
            item.setPounds(new BigDecimal("2"));
            // Two pounds at 8.75 a pound: 2 × 8.75 = 17.50, which is also the order total.
            item.setPrice(new BigDecimal("17.50"));
            OrderBean order = new OrderBean();
            order.setId("order-7");
            order.setLineItems(new LineItemBean[] {item});
            order.setTotal(new BigDecimal("17.50"));
            SupplierIF_PlaceOrder_RequestStruct request = new SupplierIF_PlaceOrder_RequestStruct();
            request.setOrderBean_1(order);
            ConfirmationBean confirmation = ((SupplierIF_PlaceOrder_ResponseStruct) call(port, "placeOrder", request)).getResult();
            assertEquals("order-7", confirmation.getOrderId());
            // compareTo returning exactly 1 means the shipping date is later than the price list's
            // start date.
            assertEquals(1, confirmation.getShippingDate().compareTo(priceList.getStartDate()));
        } finally {
            // Stops with no delay; being in finally, this also runs when an assertion fails.
            server.stop(0);
        }
    }
}
