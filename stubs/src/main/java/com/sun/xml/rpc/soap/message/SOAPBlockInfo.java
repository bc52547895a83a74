/*
 * Stand-in for the SOAP runtime's body block (com.sun.xml.rpc.soap.message.SOAPBlockInfo): the
 * element name, the value and the serializer that writes it.
 */
package com.sun.xml.rpc.soap.message;

import com.sun.xml.rpc.encoding.CombinedSerializer;

import javax.xml.namespace.QName;

public class SOAPBlockInfo {
    private final QName name;
    private Object value;
    private CombinedSerializer serializer;

    public SOAPBlockInfo(QName name) {
        this.name = name;
    }

    public QName getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public CombinedSerializer getSerializer() {
        return serializer;
    }

    public void setSerializer(CombinedSerializer serializer) {
        this.serializer = serializer;
    }
}
