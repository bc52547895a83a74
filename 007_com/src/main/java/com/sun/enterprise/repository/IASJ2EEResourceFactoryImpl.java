/*
 * Builds JDBC connection pool resources from their configuration beans.
 */
package com.sun.enterprise.repository;

import com.meltatra.ias.config.serverbeans.ElementProperty;

/** Makes the server's resources out of their beans in the server's configuration. */
public class IASJ2EEResourceFactoryImpl {

    private IASJ2EEResourceFactoryImpl() {
    }

    /** The pool a jdbc-connection-pool element describes, with the element's properties. */
    public static J2EEResource loadJdbcConnectionPool(
	    com.meltatra.ias.config.serverbeans.JdbcConnectionPool bean) {
	// The pool takes the bean's name and data source class.
	JdbcConnectionPool pool = new JdbcConnectionPool(bean.getName());
	pool.setDatasourceClassname(bean.getDatasourceClassname());
	ElementProperty[] props = bean.getElementProperty();
	for (int i = 0; i < props.length; i++) {
	    // Each element property becomes one pool property with the same name and value, added in
	    // the bean's order; a bean with no properties gives a pool with none.
	    pool.addProperty(new ResourcePropertyImpl(props[i].getName(), props[i].getValue()));
	}
	return pool;
    }
}
