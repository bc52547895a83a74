/*
 * Turns flat settings into data source objects. Keys are grouped by their second dot-separated
 * part. For each group, the class named by "classname" is instantiated, and each "prop." setting
 * is applied to it through a bean setter. The JNDI name, user and password are recorded alongside
 * in a DataSourceInfo. Groups come out in the TreeMap's string order of their numbers.
 */
package com.sun.enterprise.repository;

import java.beans.PropertyDescriptor;
import java.beans.Introspector;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Reads the XA data sources of the server's settings. Each is numbered under the settings'
 * prefix: PREFIX.N.jndiname, PREFIX.N.classname (the XADataSource class), PREFIX.N.dbuser,
 * PREFIX.N.dbpassword, and PREFIX.N.prop.NAME for each bean property set on the data source.
 */
public class DataSourceParser {

    /**
     * One configured data source; any of the three strings is null when its setting is missing.
     */
    public static class DataSourceInfo {
        public String jndiName;
        public Object dataSource;
        public String dbUser;
        public String dbPassword;
    }

    /** A data source that cannot be made from its settings is an IllegalArgumentException. */
    public Vector parseProperties(Properties props) {
        try {
            return parse(props);
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad data source settings: " + e, e);
        }
    }

    private Vector parse(Properties props) throws Exception {
        // Sorted by the number as a string, so "10" comes before "2".
        TreeMap byNumber = new TreeMap();
        for (Enumeration e = props.propertyNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            // The limit of 4 keeps dots in a property name: for example, "P.1.prop.url" splits
            // into P, 1, prop and url. Keys with fewer than three parts are skipped.
            String[] parts = name.split("\\.", 4);
            if (parts.length < 3) {
                continue;
            }
            // The first part is not checked, so any key with three or more parts counts, whatever
            // its prefix.
            Properties one = (Properties) byNumber.get(parts[1]);
            if (one == null) {
                one = new Properties();
                byNumber.put(parts[1], one);
            }
            // Drops the first two parts and their dots: for example, "P.1.prop.url" is stored as
            // "prop.url".
            one.setProperty(name.substring(parts[0].length() + parts[1].length() + 2),
                props.getProperty(name));
        }
        Vector list = new Vector();
        for (java.util.Iterator it = byNumber.values().iterator(); it.hasNext();) {
            Properties one = (Properties) it.next();
            DataSourceInfo dsi = new DataSourceInfo();
            dsi.jndiName = one.getProperty("jndiname");
            dsi.dbUser = one.getProperty("dbuser");
            dsi.dbPassword = one.getProperty("dbpassword");
            // A missing classname, or a class without a public no-argument constructor, fails
            // here.
            Object ds = Class.forName(one.getProperty("classname")).newInstance();
            PropertyDescriptor[] pds = Introspector.getBeanInfo(ds.getClass()).getPropertyDescriptors();
            for (Enumeration e = one.propertyNames(); e.hasMoreElements();) {
                String key = (String) e.nextElement();
                if (key.startsWith("prop.")) {
                    // Strips "prop.", so "prop.url" sets the bean property url.
                    setProperty(ds, pds, key.substring(5), one.getProperty(key));
                }
            }
            dsi.dataSource = ds;
            list.addElement(dsi);
        }
        return list;
    }

    private static void setProperty(Object bean, PropertyDescriptor[] pds, String name,
            String value) throws Exception {
        for (int i = 0; i < pds.length; i++) {
            Method setter = pds[i].getWriteMethod();
            // Names match without regard to case, and the first writable match is used.
            if (setter != null && pds[i].getName().equalsIgnoreCase(name)) {
                Class type = pds[i].getPropertyType();
                // Only int, boolean and their wrappers are converted from the string; for example,
                // "5432" becomes Integer 5432. Other types are given the raw string.
                Object arg = (type == int.class || type == Integer.class) ? (Object) Integer.valueOf(value)
                    : (type == boolean.class || type == Boolean.class) ? (Object) Boolean.valueOf(value)
                    : value;
                setter.invoke(bean, new Object[] { arg });
                return;
            }
        }
        // A setting that matches no writable property is rejected rather than ignored.
        throw new IllegalArgumentException("No property " + name + " on " + bean.getClass().getName());
    }
}
