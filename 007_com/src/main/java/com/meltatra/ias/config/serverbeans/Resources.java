/*
 * Bean of the resources element, which holds jms-resource and jdbc-connection-pool children.
 * Lookups scan those children in document order and return beans over live elements, and add and
 * remove edit the in-memory tree until flush writes it.
 */
package com.meltatra.ias.config.serverbeans;

import com.meltatra.ias.config.ConfigBean;

import org.w3c.dom.Element;

/**
 * The resources element of the server's configuration, here its JMS resources.
 */
public class Resources extends ConfigBean {

    public Resources(Element element) {
        super(element);
    }

    public JmsResource[] getJmsResource() {
        Element[] elements = getChildElements("jms-resource");
        JmsResource[] resources = new JmsResource[elements.length];
        for (int i = 0; i < elements.length; i++) {
            resources[i] = new JmsResource(elements[i]);
        }
        return resources;
    }

    /** The JMS resource of that JNDI name, or null. */
    public JmsResource getJmsResourceByJndiName(String jndiName) {
        // Returns the first match. A resource without a jndi-name never matches, and a null
        // argument throws NullPointerException.
        JmsResource[] resources = getJmsResource();
        for (int i = 0; i < resources.length; i++) {
            if (jndiName.equals(resources[i].getJndiName())) {
                return resources[i];
            }
        }
        return null;
    }

    public void addJmsResource(JmsResource resource) {
        addChild(resource);
    }

    /**
     * Only a bean that is now under this element can be removed, such as one returned by the
     * getters or one already added.
     */
    public void removeJmsResource(JmsResource resource) {
        removeChild(resource);
    }

    /** The JDBC connection pool of that name, or null. */
    public JdbcConnectionPool getJdbcConnectionPoolByName(String name) {
        // The same first-match scan as the JMS lookup, keyed on the pool's name attribute; a null
        // name throws NullPointerException.
        Element[] elements = getChildElements("jdbc-connection-pool");
        for (int i = 0; i < elements.length; i++) {
            JdbcConnectionPool pool = new JdbcConnectionPool(elements[i]);
            if (name.equals(pool.getName())) {
                return pool;
            }
        }
        return null;
    }

    public void addJdbcConnectionPool(JdbcConnectionPool pool) {
        addChild(pool);
    }
}
