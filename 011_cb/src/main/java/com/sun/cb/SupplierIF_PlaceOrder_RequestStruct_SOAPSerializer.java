/*
 * Reads and writes the placeOrder request as a single OrderBean_1 child. The order's content is
 * handed to the OrderBean serializer fetched by initialize, which must run before either
 * conversion. The element name must match exactly on both sides, because doDeserialize compares it
 * with QName.equals.
 */
package com.sun.cb;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * SOAP-encoded serializer of SupplierIF_PlaceOrder_RequestStruct: one element per member, in the order OrderBean_1; array members repeat their element.
 */
public class SupplierIF_PlaceOrder_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Compared against the incoming tag. An order sent under any other name is not read and fails
     * the end check.
     */
    private static final QName ns1_OrderBean_1_QNAME = new QName("", "OrderBean_1");
    private CombinedSerializer myOrderBean_Serializer;

    public SupplierIF_PlaceOrder_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myOrderBean_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", OrderBean.class, new QName("http://supplier.org/types/Supplier", "OrderBean"));
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SupplierIF_PlaceOrder_RequestStruct instance = new SupplierIF_PlaceOrder_RequestStruct();
        // Enters the request element. For a request with no order, the reader is on the end tag
        // and OrderBean_1 stays null.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_OrderBean_1_QNAME)) {
            instance.setOrderBean_1((OrderBean)myOrderBean_Serializer.deserialize(ns1_OrderBean_1_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Rejects a second order element or any other child left unread.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SupplierIF_PlaceOrder_RequestStruct instance = (SupplierIF_PlaceOrder_RequestStruct)obj;
        // The OrderBean serializer writes all of the order's members inside this one element, line
        // items included.
        myOrderBean_Serializer.serialize(instance.getOrderBean_1(), ns1_OrderBean_1_QNAME, null, writer, context);
    }
}
