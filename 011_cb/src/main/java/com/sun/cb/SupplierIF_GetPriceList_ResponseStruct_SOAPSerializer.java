/*
 * Reads and writes the getPriceList response as one result child holding a PriceListBean. The
 * list's content is handed to the PriceListBean serializer that initialize fetches from the
 * registry, so initialize must run before either conversion method. A response without a result
 * element deserializes to a struct whose result is null.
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
 * SOAP-encoded serializer of SupplierIF_GetPriceList_ResponseStruct: one element per member, in the order result; array members repeat their element.
 */
public class SupplierIF_GetPriceList_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * Null until initialize runs; both conversion methods dereference it.
     */
    private CombinedSerializer myPriceListBean_Serializer;

    public SupplierIF_GetPriceList_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myPriceListBean_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", PriceListBean.class, new QName("http://supplier.org/types/Supplier", "PriceListBean"));
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SupplierIF_GetPriceList_ResponseStruct instance = new SupplierIF_GetPriceList_ResponseStruct();
        reader.nextElementContent();
        // Only a child named result is consumed here. A child with any other name is left for the
        // end check below to reject.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_result_QNAME)) {
            instance.setResult((PriceListBean)myPriceListBean_Serializer.deserialize(ns1_result_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Also rejects a second result element, since only one is read.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SupplierIF_GetPriceList_ResponseStruct instance = (SupplierIF_GetPriceList_ResponseStruct)obj;
        // The PriceListBean serializer writes the whole price list inside this element, including
        // its repeated priceItems.
        myPriceListBean_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
