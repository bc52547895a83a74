/*
 * Keeps the text values of the connection pool configuration root's child elements after parsing:
 * the database, the user and the pool settings. doneParse reads every child once and files its
 * text by element name, and the getters then answer those strings unchanged.
 */
package com.elbelio.software.ejb.cli.xml.WebConfig.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The root of the web connection pool configuration file (hitachi-webconpool-configuration): the
 * database (database-id, class-name, url), the user (user-id, password, user-count) and the pool
 * (minimum-size, maximum-size, retry-interval, retry-count).
 */
public class HitachiWebConfig extends EJBElementNode {

    /**
     * Set only through setXmlDoc.
     */
    private XmlDocument xmlDoc = null;

    /**
     * Each setting holds the raw text of its child element and stays null when that element is
     * absent; numbers such as sizes and counts are not parsed here.
     */
    private String database_id = null;

    private String class_name = null;

    private String url = null;

    private String user_count = null;

    private String user_id = null;

    private String password = null;

    private String minimum_size = null;

    private String maximum_size = null;

    private String retry_interval = null;

    private String retry_count = null;

    /** The document this root element belongs to. */
    public void setXmlDoc(XmlDocument doc) {
        xmlDoc = doc;
    }

    /**
     * Runs over all children in document order, so a repeated element keeps its last value: url
     * "a" followed by url "b" leaves url = "b".
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // The value is taken before the name test, even for text and comment children whose
            // names match no branch and are dropped.
            String value = getValueString(node.getChildNodes());
            if (name.equals("database-id")) {
                database_id = value;
            } else if (name.equals("class-name")) {
                class_name = value;
            } else if (name.equals("url")) {
                url = value;
            } else if (name.equals("user-count")) {
                user_count = value;
            } else if (name.equals("user-id")) {
                user_id = value;
            } else if (name.equals("password")) {
                password = value;
            } else if (name.equals("minimum-size")) {
                minimum_size = value;
            } else if (name.equals("maximum-size")) {
                maximum_size = value;
            } else if (name.equals("retry-interval")) {
                retry_interval = value;
            } else if (name.equals("retry-count")) {
                retry_count = value;
            }
        }
    }

    /**
     * Each getter answers null when its element was missing from the file.
     */
    public String getDatabaseID() {
        return database_id;
    }

    public String getClassName() {
        return class_name;
    }

    public String getURL() {
        return url;
    }

    public String getUserCount() {
        return user_count;
    }

    public String getUserID() {
        return user_id;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Sizes, counts and the retry interval come back exactly as written, for example "10", and any
     * conversion is left to the caller.
     */
    public String getMinimumSize() {
        return minimum_size;
    }

    public String getMaximumSize() {
        return maximum_size;
    }

    public String getRetryInterval() {
        return retry_interval;
    }

    public String getRetryCount() {
        return retry_count;
    }
}
