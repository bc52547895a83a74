/*
 * Converts a PriceListBean to and from SOAP-encoded XML. Both dates go through one dateTime
 * serializer, and each price item goes through the PriceItemBean serializer; initialize fetches
 * both and must run before either conversion. The items are written as a run of repeated
 * priceItems elements after the two dates, with no wrapper element, and doDeserialize gathers that
 * run back into an array.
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
 * SOAP-encoded serializer of PriceListBean: one element per member, in the order startDate, endDate, priceItems; array members repeat their element.
 */
public class PriceListBean_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_startDate_QNAME = new QName("", "startDate");
    private static final QName ns1_endDate_QNAME = new QName("", "endDate");
    private static final QName ns1_priceItems_QNAME = new QName("", "priceItems");
    /**
     * Shared by startDate and endDate, which are both mapped to the schema dateTime type.
     */
    private CombinedSerializer myCalendar_Serializer;
    private CombinedSerializer myPriceItemBean_Serializer;

    public PriceListBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myCalendar_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Calendar.class, SchemaConstants.QNAME_TYPE_DATE_TIME);
        myPriceItemBean_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", PriceItemBean.class, new QName("http://supplier.org/types/Supplier", "PriceItemBean"));
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        PriceListBean instance = new PriceListBean();
        // Enters the list element; for an empty list the reader is on the end tag, so both dates
        // stay null and the item array is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_startDate_QNAME)) {
            instance.setStartDate((java.util.Calendar)myCalendar_Serializer.deserialize(ns1_startDate_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_endDate_QNAME)) {
            instance.setEndDate((java.util.Calendar)myCalendar_Serializer.deserialize(ns1_endDate_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Gathers consecutive priceItems elements. For example, three in a row yield an array of
        // length 3, in document order.
        java.util.List priceItemsList = new java.util.ArrayList();
        while (reader.getState() == XMLReader.START && reader.getName().equals(ns1_priceItems_QNAME)) {
            priceItemsList.add(myPriceItemBean_Serializer.deserialize(ns1_priceItems_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Sets a zero-length array, never null, when no priceItems elements appear. A list
        // serialized from a null array therefore comes back with an empty one.
        instance.setPriceItems((PriceItemBean[])priceItemsList.toArray(new PriceItemBean[priceItemsList.size()]));
        // priceItems is the last member, so any element after the run is rejected here, including
        // a date.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PriceListBean instance = (PriceListBean)obj;
        myCalendar_Serializer.serialize(instance.getStartDate(), ns1_startDate_QNAME, null, writer, context);
        myCalendar_Serializer.serialize(instance.getEndDate(), ns1_endDate_QNAME, null, writer, context);
        // A null array writes no items, the same as an empty array.
        if (instance.getPriceItems() != null) {
            for (int i = 0; i < instance.getPriceItems().length; i++) {
                myPriceItemBean_Serializer.serialize(instance.getPriceItems()[i], ns1_priceItems_QNAME, null, writer, context);
            }
        }
    }
}
