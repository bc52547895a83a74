/*
 * Converts a LineItemBean to and from SOAP-encoded XML. coffeeName goes to a string serializer,
 * while pounds and price go to a decimal serializer. initialize must run before either conversion
 * method, because it fills both delegate fields from the registry. Serialization writes
 * coffeeName, pounds and price in that order, and deserialization reads them back in the same
 * order, leaving any absent member null.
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
 * SOAP-encoded serializer of LineItemBean: one element per member, in the order coffeeName, pounds, price; array members repeat their element.
 */
public class LineItemBean_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_coffeeName_QNAME = new QName("", "coffeeName");
    private static final QName ns1_pounds_QNAME = new QName("", "pounds");
    private static final QName ns1_price_QNAME = new QName("", "price");
    private CombinedSerializer myString_Serializer;
    /**
     * Shared by pounds and price, which are both mapped to the schema decimal type.
     */
    private CombinedSerializer myBigDecimal_Serializer;

    public LineItemBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myString_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SchemaConstants.QNAME_TYPE_STRING);
        myBigDecimal_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.math.BigDecimal.class, SchemaConstants.QNAME_TYPE_DECIMAL);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        LineItemBean instance = new LineItemBean();
        // Moves into the line item's first child, or onto its end tag when the item has no
        // children.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_coffeeName_QNAME)) {
            instance.setCoffeeName((String)myString_Serializer.deserialize(ns1_coffeeName_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Tested only after coffeeName. Example: input of pounds followed by coffeeName fails the
        // coffeeName test, consumes pounds here, and then leaves coffeeName unread for the end
        // check to reject.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_pounds_QNAME)) {
            instance.setPounds((java.math.BigDecimal)myBigDecimal_Serializer.deserialize(ns1_pounds_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_price_QNAME)) {
            instance.setPrice((java.math.BigDecimal)myBigDecimal_Serializer.deserialize(ns1_price_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Rejects input whose children were not all consumed, such as a second price element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        LineItemBean instance = (LineItemBean)obj;
        myString_Serializer.serialize(instance.getCoffeeName(), ns1_coffeeName_QNAME, null, writer, context);
        // The same decimal delegate writes both amounts; only the element name differs.
        myBigDecimal_Serializer.serialize(instance.getPounds(), ns1_pounds_QNAME, null, writer, context);
        myBigDecimal_Serializer.serialize(instance.getPrice(), ns1_price_QNAME, null, writer, context);
    }
}
