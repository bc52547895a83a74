/*
 * Stand-in for the SOAP runtime's serializers of the XML Schema simple types (com.sun.xml.rpc.encoding.simpletype.XSD*Encoder).
 */
package com.sun.xml.rpc.encoding;

import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

public class SimpleTypeSerializer extends ObjectSerializerBase {
    private final Class javaType;

    public SimpleTypeSerializer(QName type, Class javaType) {
        super(type, true, true, InternalTypeMappingRegistry.SOAP_ENCODING);
        this.javaType = javaType;
    }

    protected void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        writer.writeChars(instance instanceof Calendar
                ? DatatypeFactory.newInstance().newXMLGregorianCalendar((GregorianCalendar) instance).toXMLFormat()
                : instance.toString());
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        String text = reader.getElementText();
        if (javaType == String.class) {
            return text;
        }
        text = text.trim();
        if (javaType == Integer.class || javaType == int.class) {
            return Integer.valueOf(text);
        } else if (javaType == Long.class || javaType == long.class) {
            return Long.valueOf(text);
        } else if (javaType == Boolean.class || javaType == boolean.class) {
            return Boolean.valueOf(text.equals("1") || text.equals("true"));
        } else if (javaType == Double.class || javaType == double.class) {
            return Double.valueOf(text);
        } else if (javaType == BigDecimal.class) {
            return new BigDecimal(text);
        }
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(text).toGregorianCalendar();
    }
}
