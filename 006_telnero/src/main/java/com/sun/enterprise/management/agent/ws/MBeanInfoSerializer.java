/*
 * Turns an MBeanInfo into XML text and back again. marshal walks the info once and appends the
 * fixed markup itself. It hands every text value to field, and every parameter list to signature,
 * so all escaping happens in one place. unmarshal parses that text with a SAX parser that drives
 * an MBeanInfoSaxHandler, then returns what the handler built. Both methods are static and keep no
 * state; they share only the element layout.
 */
package com.sun.enterprise.management.agent.ws;

import java.io.StringReader;
import java.rmi.RemoteException;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * MBeanInfo as the XML text the management port passes, in the layout MBeanInfoSaxHandler reads:
 * class-name and description first, then one attributes, constructors, operations and
 * notifications element per feature, their fields in the order the handler takes them. The
 * handler skips a field without text, so an empty text is written as one space; a text with
 * markup characters is written as a CDATA section.
 */
public class MBeanInfoSerializer {
    public static String marshal(MBeanInfo info) {
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><mbean-info>");
        field(b, "class-name", info.getClassName());
        field(b, "description", info.getDescription());
        for (MBeanAttributeInfo a : info.getAttributes()) {
            // The three booleans become the literal attribute values true or false. Apart from the
            // operation impact, these are the only values written as attributes, and none of them
            // can contain markup.
            b.append("<attributes is-readable=\"").append(a.isReadable()).append("\" is-writable=\"")
                .append(a.isWritable()).append("\" is-is=\"").append(a.isIs()).append("\">");
            field(b, "type", a.getType());
            field(b, "name", a.getName());
            field(b, "description", a.getDescription());
            b.append("</attributes>");
        }
        for (MBeanConstructorInfo c : info.getConstructors()) {
            b.append("<constructors>");
            // For constructors and operations the parameters are written before the name, in the
            // order the handler reads them; swapping these calls changes the document the handler
            // sees.
            signature(b, c.getSignature());
            field(b, "name", c.getName());
            field(b, "description", c.getDescription());
            b.append("</constructors>");
        }
        for (MBeanOperationInfo o : info.getOperations()) {
            // The impact int is appended in decimal, for example 1 for MBeanOperationInfo.ACTION.
            b.append("<operations impact=\"").append(o.getImpact()).append("\">");
            signature(b, o.getSignature());
            field(b, "name", o.getName());
            field(b, "return-type", o.getReturnType());
            field(b, "description", o.getDescription());
            b.append("</operations>");
        }
        for (MBeanNotificationInfo n : info.getNotifications()) {
            b.append("<notifications>");
            // Each notification type gets its own notif-types element; an empty type array writes
            // none.
            for (String type : n.getNotifTypes()) {
                field(b, "notif-types", type);
            }
            field(b, "name", n.getName());
            field(b, "description", n.getDescription());
            b.append("</notifications>");
        }
        return b.append("</mbean-info>").toString();
    }

    public static MBeanInfo unmarshal(String mBeanInfoStr) throws RemoteException {
        MBeanInfoSaxHandler handler = new MBeanInfoSaxHandler();
        try {
            // The default JDK parser factory is used. The disallow-doctype-decl feature makes any
            // input that carries a DOCTYPE fail to parse, so entity declarations in the text never
            // take effect.
            SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.newSAXParser().parse(new InputSource(new StringReader(mBeanInfoStr)), handler);
        } catch (Exception e) {
            // Parser setup errors and parse errors, including a rejected DOCTYPE, all reach the
            // caller as one RemoteException with the cause attached.
            throw new RemoteException("MBeanInfo not readable", e);
        }
        return handler.getMBeanInfo();
    }

    /** Parameters; a missing description is left out, as the handler allows. */
    private static void signature(StringBuilder b, MBeanParameterInfo[] parameters) {
        for (MBeanParameterInfo p : parameters) {
            b.append("<signature>");
            field(b, "name", p.getName());
            field(b, "type", p.getType());
            // Unlike every other field, a null or empty parameter description is left out entirely
            // instead of being written as a single space.
            if (p.getDescription() != null && !p.getDescription().isEmpty()) {
                field(b, "description", p.getDescription());
            }
            b.append("</signature>");
        }
    }

    private static void field(StringBuilder b, String name, String text) {
        if (text == null || text.isEmpty()) {
            text = " ";
        }
        // Example: a<b]]>c becomes <![CDATA[a<b]]]]><![CDATA[>c]]>, which a parser reads back as
        // a<b]] followed by >c, giving the original text.
        if (text.indexOf('&') >= 0 || text.indexOf('<') >= 0) {
            text = "<![CDATA[" + text.replace("]]>", "]]]]><![CDATA[>") + "]]>";
        }
        b.append('<').append(name).append('>').append(text).append("</").append(name).append('>');
    }
}
