/*
 * Keeps the proxy settings as raw strings in one array indexed by the ATTRIBUTES table. The
 * getters and setters, readNode and writeNode all go through that shared indexing, so nothing is
 * parsed here and ports stay text.
 */
package com.sun.enterprise.update.config.beans;

import java.util.Map;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Bean for the proxy element of the configuration: HTTP and SSL proxy hosts and ports and the
 * proxy credentials, all kept as attributes.
 */
public class Proxy {

	/**
	 * Order matters: each accessor uses a fixed index into this table, so reordering or inserting
	 * a name shifts every mapping. proxy-host is index 0 and proxy-password is index 7.
	 */
	private static final String[] ATTRIBUTES = {"proxy-host", "proxy-port", "ssl-proxy-host", "ssl-proxy-port",
		"use-same-proxy-for-ssl", "authentication-required", "proxy-user", "proxy-password"};

	/** Attribute values, in the order of ATTRIBUTES. */
	private String[] _values = new String[ATTRIBUTES.length];

	public Proxy() {
	}

	public String getProxyHost() { return _values[0]; }
	public void setProxyHost(String value) { _values[0] = value; }
	public String getProxyPort() { return _values[1]; }
	public void setProxyPort(String value) { _values[1] = value; }
	public String getSslProxyHost() { return _values[2]; }
	public void setSslProxyHost(String value) { _values[2] = value; }
	public String getSslProxyPort() { return _values[3]; }
	public void setSslProxyPort(String value) { _values[3] = value; }
	public String getUseSameProxyForSsl() { return _values[4]; }
	public void setUseSameProxyForSsl(String value) { _values[4] = value; }
	public String getAuthenticationRequired() { return _values[5]; }
	public void setAuthenticationRequired(String value) { _values[5] = value; }
	public String getProxyUser() { return _values[6]; }
	public void setProxyUser(String value) { _values[6] = value; }
	public String getProxyPassword() { return _values[7]; }
	public void setProxyPassword(String value) { _values[7] = value; }

	public void writeNode(java.io.Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws java.io.IOException {
		out.write(indent);
		out.write("<" + nodeName);
		// Null attributes are left out.
		for (int i = 0; i < ATTRIBUTES.length; i++) {
			if (_values[i] != null) {
				out.write(" " + ATTRIBUTES[i] + "='");
				Updatecenter.writeXML(out, _values[i], true);
				out.write("'");
			}
		}
		// Written self-closing, since the element carries only attributes and never children.
		out.write("/>\n");
	}

	public void readNode(Node node, Map namespacePrefixes) {
		NamedNodeMap attrs = node.getAttributes();
		for (int i = 0; i < ATTRIBUTES.length; i++) {
			Node attr = attrs.getNamedItem(ATTRIBUTES[i]);
			// An absent attribute leaves the current value, so reading into a used bean keeps old
			// settings for attributes the node lacks.
			if (attr != null) {
				_values[i] = attr.getNodeValue();
			}
		}
	}
}
