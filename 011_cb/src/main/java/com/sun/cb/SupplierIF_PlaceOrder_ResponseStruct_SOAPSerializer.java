/*
 * Reads and writes the placeOrder response struct in SOAP encoding and hands its only member,
 * result, to the ConfirmationBean serializer. initialize must run before either direction, because
 * it fetches that serializer from the registry, and both doDeserialize and doSerializeInstance use
 * it. When reading, the result child is optional: a struct with no children still yields an
 * instance whose result is null. Any other element left before the end tag fails the final state
 * check.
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
 * SOAP-encoded serializer of SupplierIF_PlaceOrder_ResponseStruct: one element per member, in the order result; array members repeat their element.
 */
public class SupplierIF_PlaceOrder_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * The empty namespace URI makes the member an unqualified element, so a result element in some
     * namespace does not equal this name and is not read as the member.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private CombinedSerializer myConfirmationBean_Serializer;

    public SupplierIF_PlaceOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myConfirmationBean_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ConfirmationBean.class, new QName("http://supplier.org/types/Supplier", "ConfirmationBean"));
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SupplierIF_PlaceOrder_ResponseStruct instance = new SupplierIF_PlaceOrder_ResponseStruct();
        reader.nextElementContent();
        // Only a start tag named result is consumed. Otherwise the reader is left where it is, and
        // the END check below decides whether the struct is valid.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_result_QNAME)) {
            instance.setResult((ConfirmationBean)myConfirmationBean_Serializer.deserialize(ns1_result_QNAME, reader, context));
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SupplierIF_PlaceOrder_ResponseStruct instance = (SupplierIF_PlaceOrder_ResponseStruct)obj;
        // A null result is passed on unchanged, so how an absent confirmation is written is left
        // to the ConfirmationBean serializer.
        myConfirmationBean_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
