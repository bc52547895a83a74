/*
 * Gives configuration MBeans their DynamicMBean behaviour. A subclass calls setDescriptions to
 * fill the name, element-attribute, type and info tables, and initialize to fix the element path
 * and instance name; both must happen before the MBean is used. The configuration context is
 * opened on first access and then reused, and every read or write goes to the element at
 * elementPath through exactLookup. Reads convert the stored text by the declared type, and writes
 * store the text form and flush at once. Operations are found by reflection over the subclass's
 * public methods.
 */
package com.meltatra.ias.admin.server.core.mbean.config;

import com.meltatra.ias.admin.common.exception.MBeanConfigException;
import com.meltatra.ias.admin.event.AdminEventCache;
import com.meltatra.ias.config.ConfigBean;
import com.meltatra.ias.config.ConfigContext;
import com.meltatra.ias.config.ConfigException;
import com.meltatra.ias.instance.InstanceEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.ReflectionException;

/**
 * Base of the configuration MBeans. Each one stands for one element of a server instance's
 * configuration (the element named by its type under /server in config/server.xml of the
 * instance). setDescriptions pairs each MBean attribute, described as "name,type,access" with
 * type int, boolean or String, with the element attribute it maps to ("@attribute"). As a
 * dynamic MBean it reads and writes those attributes and runs its public methods as operations.
 */
public abstract class ConfigMBeanBase implements DynamicMBean {

    protected static final Logger sLogger = Logger.getLogger("com.meltatra.ias.admin.mbeans");

    private final Map attributeMap = new HashMap();
    private final Map attributeTypes = new HashMap();
    private final List attributeInfos = new ArrayList();
    private String elementPath;
    private String serverInstanceName;
    private ConfigContext configContext;

    protected void setDescriptions(String[][] mapList, String[] attributes, String[] operations)
            throws MBeanConfigException {
        // Rows are paired by index, so both arrays must list the attributes in the same order.
        if (mapList.length != attributes.length) {
            throw new MBeanConfigException("Attribute map and descriptions differ in length");
        }
        for (int i = 0; i < attributes.length; i++) {
            String[] desc = attributes[i].split(",");
            String name = desc[0].trim();
            // Example: the description "port, int, RW" with the map row {"port", "@port"} passes,
            // storing port mapped to port, type int, readable and writable. "port,int", or a row
            // whose second entry lacks the @, is rejected.
            if (desc.length != 3 || !name.equals(mapList[i][0])
                || !mapList[i][1].startsWith("@")) {
                throw new MBeanConfigException("Bad attribute description " + attributes[i]);
            }
            String type = desc[1].trim();
            String access = desc[2].trim();
            attributeMap.put(name, mapList[i][1].substring(1));
            attributeTypes.put(name, type);
            // Only String is widened to java.lang.String; int and boolean stay as primitive type
            // names. Access letters must be upper case: "R" gives read-only and "RW" read-write.
            attributeInfos.add(new MBeanAttributeInfo(name, type.equals("String")
                ? String.class.getName() : type, name, access.indexOf('R') >= 0,
                access.indexOf('W') >= 0, false));
        }
    }

    /** Places this MBean on the element of the given type of the instance location[0]. */
    protected void initialize(String type, String[] location) throws MBeanConfigException {
        // Exactly one non-null entry is accepted; it names the server instance whose configuration
        // is opened later.
        if (location == null || location.length != 1 || location[0] == null) {
            throw new MBeanConfigException("A server instance name is needed for " + type);
        }
        elementPath = "/server/" + type;
        serverInstanceName = location[0];
    }

    public String getServerInstanceName() {
        return serverInstanceName;
    }

    /**
     * Built on first use from the instance name, so initialize must run before any attribute
     * access; the same context then serves all reads and writes of this MBean.
     */
    protected synchronized ConfigContext getConfigContext() throws ConfigException {
        if (configContext == null) {
            configContext = new ConfigContext(new File(
                new InstanceEnvironment(serverInstanceName).getConfigFilePath()));
        }
        return configContext;
    }

    private String mappedName(String name) throws AttributeNotFoundException {
        String mapped = (String) attributeMap.get(name);
        if (mapped == null) {
            throw new AttributeNotFoundException(name);
        }
        return mapped;
    }

    public Object getAttribute(String name)
            throws AttributeNotFoundException, MBeanException, ReflectionException {
        String mapped = mappedName(name);
        String value;
        try {
            // A ConfigException from the lookup or the read is wrapped in MBeanException; a null
            // value is returned as null without conversion.
            value = getConfigContext().exactLookup(elementPath).getAttributeValue(mapped);
        } catch (ConfigException e) {
            throw new MBeanException(e);
        }
        if (value == null) {
            return null;
        }
        String type = (String) attributeTypes.get(name);
        // Example: the text " 8080 " is trimmed and becomes Integer 8080; a value that is not a
        // decimal integer makes Integer.valueOf throw NumberFormatException.
        if (type.equals("int")) {
            return Integer.valueOf(value.trim());
        }
        if (type.equals("boolean")) {
            return Boolean.valueOf(AdminEventCache.getServerXmlBooleanValue(value));
        }
        return value;
    }

    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, MBeanException {
        String mapped = mappedName(attribute.getName());
        try {
            ConfigBean bean = getConfigContext().exactLookup(elementPath);
            // The value is stored as text through String.valueOf, so Boolean.TRUE becomes "true"
            // and a null value becomes the text "null".
            bean.setAttributeValue(mapped, String.valueOf(attribute.getValue()));
            // Flushes after every single attribute, so setAttributes writes the configuration once
            // per attribute.
            getConfigContext().flush();
        } catch (ConfigException e) {
            throw new MBeanException(e);
        }
    }

    public AttributeList getAttributes(String[] names) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < names.length; i++) {
            try {
                // Names that fail are logged at FINE and left out, so the returned list can be
                // shorter than the request.
                list.add(new Attribute(names[i], getAttribute(names[i])));
            } catch (Exception e) {
                sLogger.fine("Attribute " + names[i] + " not read: " + e);
            }
        }
        return list;
    }

    public AttributeList setAttributes(AttributeList attributes) {
        AttributeList set = new AttributeList();
        for (int i = 0; i < attributes.size(); i++) {
            Attribute a = (Attribute) attributes.get(i);
            try {
                // Only attributes that were set are returned; the rest are logged and skipped.
                setAttribute(a);
                set.add(a);
            } catch (Exception e) {
                sLogger.fine("Attribute " + a.getName() + " not set: " + e);
            }
        }
        return set;
    }

    /** Runs the public method of that name whose parameter types the signature names. */
    public Object invoke(String actionName, Object[] params, String[] signature)
            throws MBeanException, ReflectionException {
        // getMethods includes inherited public methods, so getAttribute or the methods of Object
        // can be invoked too.
        Method[] methods = getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class[] types = methods[i].getParameterTypes();
            // A null signature counts as no parameters and matches only no-argument methods.
            int n = signature == null ? 0 : signature.length;
            if (!methods[i].getName().equals(actionName) || types.length != n) {
                continue;
            }
            boolean match = true;
            for (int j = 0; j < n && match; j++) {
                // Parameter types are compared by Class.getName, so a signature must say "int" for
                // a primitive and the full class name otherwise.
                match = types[j].getName().equals(signature[j]);
            }
            if (match) {
                try {
                    return methods[i].invoke(this, params);
                } catch (InvocationTargetException e) {
                    Throwable t = e.getTargetException();
                    // An Exception thrown by the method is wrapped directly; an Error is wrapped
                    // through the InvocationTargetException that carried it.
                    throw t instanceof Exception ? new MBeanException((Exception) t)
                                                 : new MBeanException(e);
                } catch (IllegalAccessException e) {
                    throw new ReflectionException(e);
                }
            }
        }
        throw new ReflectionException(new NoSuchMethodException(actionName));
    }

    public MBeanInfo getMBeanInfo() {
        // Built fresh on each call, listing the attributes in setDescriptions order.
        return new MBeanInfo(getClass().getName(), "Configuration of " + elementPath,
            (MBeanAttributeInfo[]) attributeInfos.toArray(new MBeanAttributeInfo[0]),
            null, null, null);
    }
}
