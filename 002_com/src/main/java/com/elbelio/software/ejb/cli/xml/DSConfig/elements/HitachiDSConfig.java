/*
 * Root element of the data source configuration file, caching the class names that the file gives
 * for the plain, connection pool and XA data source kinds. doneParse reads them from the direct
 * children once parsing ends, and each getter returns null for a kind the file leaves out.
 */
package com.elbelio.software.ejb.cli.xml.DSConfig.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The root of the data source configuration file (hitachi-datasource-configuration): the classes
 * of the JDBC driver that make the data sources of each kind (datasource,
 * connectionpool-datasource, xa-datasource).
 */
public class HitachiDSConfig extends EJBElementNode {

    private XmlDocument xmlDoc = null;

    private String datasource = null;

    private String connectionpool_datasource = null;

    private String xa_datasource = null;

    /** The document this root element belongs to. */
    public void setXmlDoc(XmlDocument doc) {
        xmlDoc = doc;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Text is read for every child, whitespace text nodes included, before the name test;
            // only the three known names keep it, and a repeated name keeps the last value.
            String value = getValueString(node.getChildNodes());
            if (name.equals("datasource")) {
                datasource = value;
            } else if (name.equals("connectionpool-datasource")) {
                connectionpool_datasource = value;
            } else if (name.equals("xa-datasource")) {
                xa_datasource = value;
            }
        }
    }

    public String getDataSource() {
        return datasource;
    }

    public String getConnectionPoolDataSource() {
        return connectionpool_datasource;
    }

    public String getXADataSource() {
        return xa_datasource;
    }
}
