/*
 * Writes an AttributeList to XML and reads it back. marshal records each value's class name and
 * text. unmarshal parses the text and finds every attribute element, and valueOf turns each text
 * back into a value of the recorded class. A null value writes no type and reads back as null.
 */
package com.sun.enterprise.management.agent.ws;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * AttributeList as the XML text the management port passes: one attribute element per entry,
 * with its name and its value's class; values of the boxed number, Boolean and String classes
 * come back as such, any other value as its text.
 */
public class AttributeListSerializer {
    public static String marshal(AttributeList attributeList) {
        StringBuilder b = new StringBuilder("<attribute-list>");
        for (Object o : attributeList) {
            Attribute a = (Attribute) o;
            // For an Integer 5 named Count this writes <attribute name="Count"
            // type="java.lang.Integer">5</attribute>.
            b.append("<attribute name=\"").append(escape(a.getName())).append('"');
            if (a.getValue() != null) {
                b.append(" type=\"").append(a.getValue().getClass().getName()).append("\">")
                    .append(escape(String.valueOf(a.getValue())));
            } else {
                b.append('>');
            }
            b.append("</attribute>");
        }
        return b.append("</attribute-list>").toString();
    }

    public static AttributeList unmarshal(String attributeListStr) throws RemoteException {
        AttributeList list = new AttributeList();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // A DOCTYPE declaration makes the parse fail, so the text can carry no DTD.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            NodeList nodes = dbf.newDocumentBuilder()
                .parse(new ByteArrayInputStream(attributeListStr.getBytes(StandardCharsets.UTF_8)))
                .getElementsByTagName("attribute");
            for (int i = 0; i < nodes.getLength(); i++) {
                Element e = (Element) nodes.item(i);
                String type = e.getAttribute("type");
                // A missing type attribute reads as empty, which maps back to a null value.
                list.add(new Attribute(e.getAttribute("name"), type.isEmpty() ? null : valueOf(type, e.getTextContent())));
            }
        } catch (Exception e) {
            // Parse errors and number errors from valueOf, e.g. type java.lang.Integer with text
            // abc, surface as this RemoteException.
            throw new RemoteException("attribute list not readable", e);
        }
        return list;
    }

    /** text as a value of the named class or primitive type; text itself for other types. */
    public static Object valueOf(String type, String text) {
        switch (type) {
            // Primitive names are accepted too, so either spelling of a type reads back the same.
            case "int": case "java.lang.Integer": return Integer.valueOf(text);
            case "long": case "java.lang.Long": return Long.valueOf(text);
            // Boolean.valueOf does not throw: any text other than true, ignoring case, gives
            // false.
            case "boolean": case "java.lang.Boolean": return Boolean.valueOf(text);
            case "double": case "java.lang.Double": return Double.valueOf(text);
            case "float": case "java.lang.Float": return Float.valueOf(text);
            case "short": case "java.lang.Short": return Short.valueOf(text);
            case "byte": case "java.lang.Byte": return Byte.valueOf(text);
            // Any other class, such as an ObjectName, comes back as its String text rather than as
            // that class.
            default: return text;
        }
    }

    private static String escape(String s) {
        // & is replaced first, so the entities added after it are not escaped a second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
