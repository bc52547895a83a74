/*
 * Converts an OrderBean to and from SOAP-encoded XML by handing each member to a serializer for
 * its own type. id uses a string serializer, the nested beans use the CustomerBean, AddressBean
 * and LineItemBean serializers, and total uses a decimal serializer. initialize must run first,
 * since it fetches all five delegates from the registry, looking the nested ones up by their type
 * names. The line items have no wrapper element: each line becomes its own lineItems element
 * between address and total, and doDeserialize gathers the consecutive ones back into an array.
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
 * SOAP-encoded serializer of OrderBean: one element per member, in the order id, customer, address, lineItems, total; array members repeat their element.
 */
public class OrderBean_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_id_QNAME = new QName("", "id");
    private static final QName ns1_customer_QNAME = new QName("", "customer");
    private static final QName ns1_address_QNAME = new QName("", "address");
    private static final QName ns1_lineItems_QNAME = new QName("", "lineItems");
    private static final QName ns1_total_QNAME = new QName("", "total");
    private CombinedSerializer myString_Serializer;
    /**
     * Delegates for the nested beans, so each bean's own member order applies inside its element.
     */
    private CombinedSerializer myCustomerBean_Serializer;
    private CombinedSerializer myAddressBean_Serializer;
    private CombinedSerializer myLineItemBean_Serializer;
    private CombinedSerializer myBigDecimal_Serializer;

    public OrderBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myString_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SchemaConstants.QNAME_TYPE_STRING);
        myCustomerBean_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", CustomerBean.class, new QName("http://supplier.org/types/Supplier", "CustomerBean"));
        myAddressBean_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", AddressBean.class, new QName("http://supplier.org/types/Supplier", "AddressBean"));
        myLineItemBean_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", LineItemBean.class, new QName("http://supplier.org/types/Supplier", "LineItemBean"));
        myBigDecimal_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.math.BigDecimal.class, SchemaConstants.QNAME_TYPE_DECIMAL);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        OrderBean instance = new OrderBean();
        // Enters the order element's content, or lands on its end tag for an empty order.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_id_QNAME)) {
            instance.setId((String)myString_Serializer.deserialize(ns1_id_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_customer_QNAME)) {
            instance.setCustomer((CustomerBean)myCustomerBean_Serializer.deserialize(ns1_customer_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_address_QNAME)) {
            instance.setAddress((AddressBean)myAddressBean_Serializer.deserialize(ns1_address_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Gathers a run of consecutive lineItems elements; three in a row give an array of length
        // 3, in document order. The loop stops at the first tag with another name, so a lineItems
        // element after total is never reached here.
        java.util.List lineItemsList = new java.util.ArrayList();
        while (reader.getState() == XMLReader.START && reader.getName().equals(ns1_lineItems_QNAME)) {
            lineItemsList.add(myLineItemBean_Serializer.deserialize(ns1_lineItems_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Always sets an array. An order with no lineItems elements, or one serialized from a null
        // array, comes back with a zero-length array rather than null.
        instance.setLineItems((LineItemBean[])lineItemsList.toArray(new LineItemBean[lineItemsList.size()]));
        // Checked only after the run of lines, so total must follow the last lineItems element.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_total_QNAME)) {
            instance.setTotal((java.math.BigDecimal)myBigDecimal_Serializer.deserialize(ns1_total_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Rejects any child left unread, such as a lineItems element placed after total or a
        // repeated id.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        OrderBean instance = (OrderBean)obj;
        myString_Serializer.serialize(instance.getId(), ns1_id_QNAME, null, writer, context);
        myCustomerBean_Serializer.serialize(instance.getCustomer(), ns1_customer_QNAME, null, writer, context);
        myAddressBean_Serializer.serialize(instance.getAddress(), ns1_address_QNAME, null, writer, context);
        // A null array writes no elements, which makes it indistinguishable from an empty one on
        // the wire. Every line is written under the same lineItems name.
        if (instance.getLineItems() != null) {
            for (int i = 0; i < instance.getLineItems().length; i++) {
                myLineItemBean_Serializer.serialize(instance.getLineItems()[i], ns1_lineItems_QNAME, null, writer, context);
            }
        }
        myBigDecimal_Serializer.serialize(instance.getTotal(), ns1_total_QNAME, null, writer, context);
    }
}
