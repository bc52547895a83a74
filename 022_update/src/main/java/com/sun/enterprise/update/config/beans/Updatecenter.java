/*
 * Reads and writes the update center configuration document by hand with DOM. read parses a stream
 * and hands the root to readNode, which fills the attribute array and child beans; write
 * serializes them back in a fixed order. Attributes use the same ATTRIBUTES-indexed array scheme
 * as Proxy, and writeXML is the escaping routine the child beans call too.
 */
package com.sun.enterprise.update.config.beans;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Root bean of the update center configuration (the updatecenter element): flags and sizes kept
 * as attributes, and the catalogs, containers, proxy, update preference, log service and
 * property children.
 */
public class Updatecenter {

	/**
	 * Each accessor below uses a fixed index into this table, so reordering names reshuffles what
	 * the getters return.
	 */
	private static final String[] ATTRIBUTES = {"use-proxy", "use-system-proxies", "hide-system-tray-icon",
		"accept-only-signed-jars", "keystore-password", "thread-pool-size", "thread-pool-size-maximum"};

	/** Attribute values, in the order of ATTRIBUTES. */
	private String[] _values = new String[ATTRIBUTES.length];
	/**
	 * Catalogs and Containers always exist, so write emits them even when the document had none;
	 * the other single children stay null until read or set.
	 */
	private Catalogs _Catalogs = new Catalogs();
	private Containers _Containers = new Containers();
	private Proxy _Proxy;
	private UpdatePreference _UpdatePreference;
	private LogService _LogService;
	private List _Property = new ArrayList();

	public String getUseProxy() { return _values[0]; }
	public void setUseProxy(String value) { _values[0] = value; }
	public String getUseSystemProxies() { return _values[1]; }
	public String getHideSystemTrayIcon() { return _values[2]; }
	public void setHideSystemTrayIcon(String value) { _values[2] = value; }
	public String getAcceptOnlySignedJars() { return _values[3]; }
	public void setAcceptOnlySignedJars(String value) { _values[3] = value; }
	public String getKeystorePassword() { return _values[4]; }
	public void setKeystorePassword(String value) { _values[4] = value; }
	public String getThreadPoolSize() { return _values[5]; }
	public void setThreadPoolSize(String value) { _values[5] = value; }
	public String getThreadPoolSizeMaximum() { return _values[6]; }
	public void setThreadPoolSizeMaximum(String value) { _values[6] = value; }

	public Catalogs getCatalogs() { return _Catalogs; }
	public Containers getContainers() { return _Containers; }
	public Proxy getProxy() { return _Proxy; }
	public void setProxy(Proxy value) { _Proxy = value; }
	public UpdatePreference getUpdatePreference() { return _UpdatePreference; }
	public LogService getLogService() { return _LogService; }

	public Property[] getProperty() {
		return (Property[]) _Property.toArray(new Property[_Property.size()]);
	}

	public int sizeProperty() {
		return _Property.size();
	}

	public int addProperty(Property value) {
		_Property.add(value);
		return _Property.size() - 1;
	}

	/**
	 * Reads a configuration document from the stream, which is closed afterwards.
	 */
	public static Updatecenter read(InputStream in) throws Exception {
		try {
			// newDefaultInstance gives the platform's default parser. The stream is closed in
			// finally even when parsing fails.
			Element root = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(in).getDocumentElement();
			Updatecenter bean = new Updatecenter();
			bean.readNode(root, new HashMap());
			return bean;
		} finally {
			in.close();
		}
	}

	/**
	 * Writes the configuration document to the stream and closes it.
	 */
	public void write(OutputStream out) throws IOException {
		// The writer encodes UTF-8 to match the declaration written next. Closing it at the end
		// flushes the buffer; without the close, output could be lost.
		Writer w = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
		w.write("<?xml version='1.0' encoding='UTF-8' ?>\n");
		Map namespaceMap = new HashMap();
		w.write("<updatecenter");
		// Null attributes are left out, as in Proxy.
		for (int i = 0; i < ATTRIBUTES.length; i++) {
			if (_values[i] != null) {
				w.write(" " + ATTRIBUTES[i] + "='");
				writeXML(w, _values[i], true);
				w.write("'");
			}
		}
		w.write(">\n");
		// Children are written in this fixed order whatever order they were read in. Elements
		// readNode did not recognize were dropped on reading and are not written.
		_Catalogs.writeNode(w, "catalogs", null, "\t", namespaceMap);
		_Containers.writeNode(w, "containers", null, "\t", namespaceMap);
		if (_Proxy != null) _Proxy.writeNode(w, "proxy", null, "\t", namespaceMap);
		if (_UpdatePreference != null) _UpdatePreference.writeNode(w, "update-preference", null, "\t", namespaceMap);
		if (_LogService != null) _LogService.writeNode(w, "log-service", null, "\t", namespaceMap);
		// Entries are cast and written directly, so each must be non-null.
		for (int i = 0; i < _Property.size(); i++) {
			((Property) _Property.get(i)).writeNode(w, "property", null, "\t", namespaceMap);
		}
		w.write("</updatecenter>\n");
		w.close();
	}

	private void readNode(Node node, Map namespacePrefixes) {
		NamedNodeMap attrs = node.getAttributes();
		for (int i = 0; i < ATTRIBUTES.length; i++) {
			Node attr = attrs.getNamedItem(ATTRIBUTES[i]);
			if (attr != null) {
				_values[i] = attr.getNodeValue();
			}
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Text, whitespace and comment nodes between elements are skipped.
			if (!(child instanceof Element)) {
				continue;
			}
			String name = child.getNodeName();
			// A repeated single child replaces the earlier one, while each property element is
			// appended.
			if ("catalogs".equals(name)) {
				_Catalogs = new Catalogs();
				_Catalogs.readNode(child, namespacePrefixes);
			} else if ("containers".equals(name)) {
				_Containers = new Containers();
				_Containers.readNode(child, namespacePrefixes);
			} else if ("proxy".equals(name)) {
				_Proxy = new Proxy();
				_Proxy.readNode(child, namespacePrefixes);
			} else if ("update-preference".equals(name)) {
				_UpdatePreference = new UpdatePreference();
				_UpdatePreference.readNode(child, namespacePrefixes);
			} else if ("log-service".equals(name)) {
				_LogService = new LogService();
				_LogService.readNode(child, namespacePrefixes);
			} else if ("property".equals(name)) {
				Property aProperty = new Property();
				aProperty.readNode(child, namespacePrefixes);
				_Property.add(aProperty);
			}
		}
	}

	/**
	 * Writes text escaped for XML: &amp;, &lt; and &gt; always, and quotes too when the text is an
	 * attribute value.
	 */
	public static void writeXML(Writer out, String msg, boolean isAttribute) throws IOException {
		// Null writes nothing, so callers need no check of their own.
		if (msg == null) {
			return;
		}
		for (int i = 0; i < msg.length(); i++) {
			char c = msg.charAt(i);
			// Example: the attribute text a<b & 'c' becomes a&lt;b &amp; &apos;c&apos;, while as
			// element text the quotes stay as they are.
			if (c == '&') out.write("&amp;");
			else if (c == '<') out.write("&lt;");
			else if (c == '>') out.write("&gt;");
			else if (isAttribute && c == '\'') out.write("&apos;");
			else if (isAttribute && c == '"') out.write("&quot;");
			else out.write(c);
		}
	}

	/**
	 * A bean that breaks the configuration's rules: which rule, for which property of which bean.
	 */
	public static class ValidateException extends Exception {
		public enum FailureType { NULL_VALUE }

		public ValidateException(String msg, FailureType ft, String propertyName, Object failedBean) {
			// The message becomes, for L10n's check, "getLocale() == null (NULL_VALUE: locale)".
			super(msg + " (" + ft + ": " + propertyName + ")");
		}
	}
}
