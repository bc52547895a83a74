/*
 * Builds each resource of a data source descriptor and checks that it can connect. test walks the
 * descriptor's resources and turns each one's properties into EnvironmentProperty entries. The
 * inherited createConnectionFactory then makes the object from its class name, and test opens and
 * closes one connection of the kind the object supports. The four accessors at the end read those
 * EnvironmentProperty entries back as name, text value, type and typed value. Resources are tested
 * in descriptor order, and the first failure ends the run.
 */
package com.elbelio.software.ejb.support.enterprise.resource.tester;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtil;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The connection test of a stand-alone data source (hitachi-ds.xml): each of its resources is made
 * from its class and properties (set through the setters) and asked for a connection, which is
 * closed again; the kind of connection follows the class (XA, pooled, plain).
 */
public class DataSourceTester extends ResourceTester {

    /**
     * Source of the resources, fixed for the tester's life and read again on every test call.
     */
    private final ResourceDescriptor descriptor;

    public DataSourceTester(ClassLoader classLoader, ResourceDescriptor descriptor) {
        super(classLoader);
        this.descriptor = descriptor;
    }

    public void test() throws TestFailedException {
        for (Iterator it = descriptor.getResources().iterator(); it.hasNext();) {
            JavaImpl impl = ((Resource) it.next()).getJavaImpl();
            List properties = new ArrayList();
            for (Iterator p = impl.getProperties().iterator(); p.hasNext();) {
                Property property = (Property) p.next();
                // A missing value falls back to the default. When both are null the property is
                // left out rather than set to null, so the created object keeps whatever value it
                // starts with.
                String value = property.getPropertyValue();
                if (value == null) {
                    value = property.getPropertyDefaultValue();
                }
                if (value != null) {
                    properties.add(new EnvironmentProperty(property.getPropertyName(), value, "", property.getPropertyType()));
                }
            }
            Object dataSource = createConnectionFactory(impl.getClassNode().getClassName(), properties);
            try {
                // XA is tried first, then pooled, then plain, so an object implementing both XA
                // and pooled gets an XA connection. An object that is none of the three fails the
                // DataSource cast with ClassCastException, which the catch below turns into a test
                // failure like any connection error.
                if (dataSource instanceof javax.sql.XADataSource) {
                    ((javax.sql.XADataSource) dataSource).getXAConnection().close();
                } else if (dataSource instanceof javax.sql.ConnectionPoolDataSource) {
                    ((javax.sql.ConnectionPoolDataSource) dataSource).getPooledConnection().close();
                } else {
                    ((javax.sql.DataSource) dataSource).getConnection().close();
                }
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
                // The message is logged only when error logging is on, but the failure is always
                // thrown, so the loop stops and later resources go untested.
                if (LogUtil.LOG_ERROR) LogUtil.message("KDJE48516-E", ConnectorMessageUtil.getValue("KDJE48516-E"), new Object[] { String.valueOf(e) });
                throw new TestFailedException("KDJE48516-E", ConnectorMessageUtil.getValue("KDJE48516-E"), new Serializable[] { String.valueOf(e) });
            }
        }
    }

    protected String getPropertyNameOf(Object o) {
        return ((EnvironmentProperty) o).getName();
    }

    protected String getPropertyValueOf(Object o) {
        return ((EnvironmentProperty) o).getValue();
    }

    protected Class getTypeClassOf(Object o) {
        return ((EnvironmentProperty) o).getValueType();
    }

    protected Object getTypedPropertyValueOf(Object o) {
        return ((EnvironmentProperty) o).getValueObject();
    }
}
