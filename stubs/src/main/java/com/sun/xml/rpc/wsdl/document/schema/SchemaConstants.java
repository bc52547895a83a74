/*
 * Stand-in for the SOAP runtime's XML Schema names (com.sun.xml.rpc.wsdl.document.schema.SchemaConstants).
 */
package com.sun.xml.rpc.wsdl.document.schema;

import javax.xml.namespace.QName;

public interface SchemaConstants {
    /**
     * Holds the XML Schema namespace here, whereas the runtime's NS_XMLNS holds the xmlns
     * namespace.
     */
    String NS_XMLNS = "http://www.w3.org/2001/XMLSchema";
    String NS_XSI = "http://www.w3.org/2001/XMLSchema-instance";
    QName QNAME_TYPE_STRING = new QName(NS_XMLNS, "string");
    QName QNAME_TYPE_INT = new QName(NS_XMLNS, "int");
    QName QNAME_TYPE_LONG = new QName(NS_XMLNS, "long");
    QName QNAME_TYPE_BOOLEAN = new QName(NS_XMLNS, "boolean");
    QName QNAME_TYPE_DOUBLE = new QName(NS_XMLNS, "double");
    QName QNAME_TYPE_DECIMAL = new QName(NS_XMLNS, "decimal");
    QName QNAME_TYPE_DATE_TIME = new QName(NS_XMLNS, "dateTime");
    QName QNAME_TYPE_URTYPE = new QName(NS_XMLNS, "anyType");
}
