/*
 * Bean of one jdbc-connection-pool element. A new pool stays detached until
 * Resources.addJdbcConnectionPool imports it, while pools returned by getJdbcConnectionPoolByName
 * are live.
 */
package com.meltatra.ias.config.serverbeans;

import com.meltatra.ias.config.ConfigBean;

import org.w3c.dom.Element;

/**
 * A jdbc-connection-pool element: the pool's name, the data source class it pools, and the data
 * source's properties.
 */
public class JdbcConnectionPool extends ConfigBean {

    public JdbcConnectionPool() {
        super("jdbc-connection-pool");
    }

    JdbcConnectionPool(Element element) {
        super(element);
    }

    public String getName() {
        return getAttributeValue(ServerTags.NAME);
    }

    public void setName(String name) {
        setAttributeValue(ServerTags.NAME, name);
    }

    public String getDatasourceClassname() {
        return getAttributeValue(ServerTags.DATASOURCE_CLASSNAME);
    }

    public void setDatasourceClassname(String className) {
        setAttributeValue(ServerTags.DATASOURCE_CLASSNAME, className);
    }

    /**
     * Returns fresh beans over the live property children, so setValue on one changes the
     * configuration directly; the array is empty when there are none.
     */
    public ElementProperty[] getElementProperty() {
        Element[] elements = getChildElements("property");
        ElementProperty[] props = new ElementProperty[elements.length];
        for (int i = 0; i < elements.length; i++) {
            props[i] = new ElementProperty(elements[i]);
        }
        return props;
    }

    /**
     * After this call, the passed property bean refers to the imported copy under this pool.
     */
    public void addElementProperty(ElementProperty property) {
        addChild(property);
    }
}
