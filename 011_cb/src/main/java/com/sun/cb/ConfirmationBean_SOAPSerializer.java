/*
 * Converts ConfirmationBean to and from SOAP-encoded XML with two unqualified elements: orderId as
 * a String and shippingDate as a dateTime mapped to Calendar. initialize() must run first to fetch
 * both member serializers from the registry. Without it, both fields are null and any call throws
 * NullPointerException.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * SOAP-encoded serializer of ConfirmationBean: one element per member, in the order orderId, shippingDate; array members repeat their element.
 */
public class ConfirmationBean_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_orderId_QNAME = new QName("", "orderId");
    private static final QName ns1_shippingDate_QNAME = new QName("", "shippingDate");
    private CombinedSerializer myString_Serializer;
    private CombinedSerializer myCalendar_Serializer;

    public ConfirmationBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myString_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SchemaConstants.QNAME_TYPE_STRING);
        // The dateTime serializer is chosen for Calendar, so shippingDate is read and written in
        // the XML Schema dateTime form.
        myCalendar_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Calendar.class, SchemaConstants.QNAME_TYPE_DATE_TIME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ConfirmationBean instance = new ConfirmationBean();
        // Moves onto the first child element, or onto the end tag of an empty bean.
        reader.nextElementContent();
        // Both elements are optional, but orderId must come before shippingDate. If they appear in
        // reverse order, orderId is skipped, shippingDate is read, and the end check then finds
        // <orderId> and throws.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_orderId_QNAME)) {
            instance.setOrderId((String)myString_Serializer.deserialize(ns1_orderId_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_shippingDate_QNAME)) {
            instance.setShippingDate((java.util.Calendar)myCalendar_Serializer.deserialize(ns1_shippingDate_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Fails unless the reader has reached the bean's end tag, which rejects extra or
        // out-of-order elements.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ConfirmationBean instance = (ConfirmationBean)obj;
        // Both members are always written, orderId first, which matches the order doDeserialize
        // requires.
        myString_Serializer.serialize(instance.getOrderId(), ns1_orderId_QNAME, null, writer, context);
        myCalendar_Serializer.serialize(instance.getShippingDate(), ns1_shippingDate_QNAME, null, writer, context);
    }
}
