/*
 * Gives monitoring MBeans a read-only DynamicMBean skeleton. Subclasses describe their attributes
 * once as rows of name and MonitoredAttributeType, turn them into a map with
 * createAttrNameTypeMap, and then into MBeanInfo with createMBeanInfo. They supply getAttribute,
 * getAttributes and getMBeanInfo themselves, while writes and operations are refused here for
 * every subclass. Each instance also keeps a map of child nodes, filled through addChild.
 */
package com.meltatra.ias.admin.monitor;

import com.meltatra.ias.admin.monitor.types.MonitoredAttributeType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.ReflectionException;

/**
 * Base of the monitoring MBeans: read-only dynamic MBeans whose attributes are described by a
 * table of attribute names and monitored types.
 */
public abstract class BaseMonitorMBean implements DynamicMBean {

    /** The monitored objects below this one in the tree, by name. */
    private final Map children = new HashMap();

    /** Puts a child below this node of the tree, of the given kind, under its name. */
    public synchronized void addChild(String name, MonitoredObjectType type,
                                      BaseMonitorMBean child) {
        // A second child under the same name replaces the first.
        children.put(name, child);
    }

    /** Map of attribute name to monitored type, from rows of {name, MonitoredAttributeType}. */
    protected static Map createAttrNameTypeMap(Object[][] attrNameTypeArray) {
        Map map = new HashMap();
        for (int i = 0; i < attrNameTypeArray.length; i++) {
            // Column 0 must be the name and column 1 the type; a repeated name keeps the later
            // row. Example: {{"count", Counter.INTEGER}} maps count to that Counter.
            map.put(attrNameTypeArray[i][0], attrNameTypeArray[i][1]);
        }
        return map;
    }

    /** MBean description listing each attribute of the map as readable only. */
    protected static MBeanInfo createMBeanInfo(Map attrNameTypeMap) {
        MBeanAttributeInfo[] attrs = new MBeanAttributeInfo[attrNameTypeMap.size()];
        int i = 0;
        for (Iterator it = attrNameTypeMap.entrySet().iterator(); it.hasNext(); i++) {
            Map.Entry e = (Map.Entry) it.next();
            String name = (String) e.getKey();
            // The description repeats the name, and the Java type comes from the monitored type
            // (java.lang.Integer for Counter.INTEGER). The flags mean readable, not writable, not
            // an is-getter. Entry order follows HashMap iteration, so attribute order is not
            // fixed.
            attrs[i] = new MBeanAttributeInfo(name,
                ((MonitoredAttributeType) e.getValue()).getJavaTypeName(), name, true, false,
                false);
        }
        return new MBeanInfo(BaseMonitorMBean.class.getName(), "Monitoring data", attrs, null,
                             null, null);
    }

    /** Monitored attributes are read only. */
    public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
        throw new AttributeNotFoundException(attribute.getName() + " is read only");
    }

    public AttributeList setAttributes(AttributeList attributes) {
        // Returns an empty list, telling the caller that none of the attributes were set.
        return new AttributeList();
    }

    public Object invoke(String actionName, Object[] params, String[] signature)
            throws ReflectionException {
        throw new ReflectionException(new NoSuchMethodException(actionName));
    }
}
