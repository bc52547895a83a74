/*
 * Stand-in for the SOAP runtime's streaming XML writer (com.sun.xml.rpc.streaming.XMLWriter):
 * writes elements with namespace prefixes declared where they are first needed.
 */
package com.sun.xml.rpc.streaming;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class XMLWriter {
    private final StringBuilder out = new StringBuilder();
    private final List<Map<String, String>> scopes = new ArrayList<>();
    private final List<String> openNames = new ArrayList<>();
    private boolean startOpen;
    private int prefixCount;

    public void startElement(QName name) {
        closeStart();
        scopes.add(new HashMap<>());
        String uri = name.getNamespaceURI();
        String prefix = lookup(uri);
        boolean declare = prefix == null;
        if (declare) {
            prefix = name.getPrefix().isEmpty() ? "ns" + (100 + prefixCount++) : name.getPrefix();
        }
        String tag = prefix.isEmpty() ? name.getLocalPart() : prefix + ":" + name.getLocalPart();
        out.append('<').append(tag);
        openNames.add(tag);
        startOpen = true;
        if (declare) {
            writeNamespaceDeclaration(prefix, uri);
        }
    }

    /** Declares prefix for uri on the element whose start tag is open. */
    public void writeNamespaceDeclaration(String prefix, String uri) {
        scopes.get(scopes.size() - 1).put(uri, prefix);
        out.append(" xmlns:").append(prefix).append("=\"").append(escape(uri)).append('"');
    }

    public void writeAttribute(QName name, String value) {
        String prefix = getPrefix(name.getNamespaceURI());
        out.append(' ').append(prefix.isEmpty() ? "" : prefix + ":").append(name.getLocalPart())
                .append("=\"").append(escape(value)).append('"');
    }

    /** Writes an attribute whose value is a QName, such as xsi:type. */
    public void writeAttribute(QName name, QName value) {
        String prefix = getPrefix(value.getNamespaceURI());
        writeAttribute(name, prefix.isEmpty() ? value.getLocalPart() : prefix + ":" + value.getLocalPart());
    }

    public void writeChars(String chars) {
        closeStart();
        out.append(escape(chars));
    }

    public void endElement() {
        String tag = openNames.remove(openNames.size() - 1);
        scopes.remove(scopes.size() - 1);
        if (startOpen) {
            out.append("/>");
            startOpen = false;
        } else {
            out.append("</").append(tag).append('>');
        }
    }

    /** The prefix in scope for uri; one is declared on the open start tag when none is. */
    public String getPrefix(String uri) {
        // Unlike JAX-RPC's writer, whose getPrefix gives null for an unmapped URI, this stub makes
        // up a fresh prefix and declares it.
        String prefix = lookup(uri);
        if (prefix == null) {
            prefix = "ns" + (100 + prefixCount++);
            writeNamespaceDeclaration(prefix, uri);
        }
        return prefix;
    }

    private String lookup(String uri) {
        if (uri == null || uri.isEmpty()) {
            return "";
        }
        for (int i = scopes.size() - 1; i >= 0; i--) {
            String prefix = scopes.get(i).get(uri);
            if (prefix != null) {
                return prefix;
            }
        }
        return null;
    }

    /**
     * This gives all the markup written so far; JAX-RPC's writer writes to the stream it was made
     * with instead.
     */
    public String toString() {
        return out.toString();
    }

    private void closeStart() {
        if (startOpen) {
            out.append('>');
            startOpen = false;
        }
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                case '\r': b.append("&#13;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }
}
