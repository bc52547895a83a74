/*
 * Monitoring MBean for the server's virtual servers, a child of HttpServerMonitorMBean, whose
 * attribute names are virtual-server ids. getAllAttributeNames refreshes the parent's stats and
 * lists each virtual server's "id". getAttribute looks the id up in the parent's cached snapshot
 * and returns that server's attributes as text. Because getAttribute does not refresh, it reports
 * the state of the last refresh and throws AttributeNotFoundException until one has produced
 * stats.
 */
package com.sun.enterprise.server.monitor;

import com.meltatra.ias.admin.monitor.BaseMonitorMBean;
import com.meltatra.ias.admin.monitor.types.Gauge;
import com.meltatra.ias.admin.monitor.types.MonitoredAttributeType;
import com.meltatra.ias.server.monitor.beans.ServerMonitorBean;
import com.meltatra.ias.server.monitor.beans.StatsMonitorBean;
import com.meltatra.ias.server.monitor.beans.VirtualServerMonitorBean;
import com.sun.logging.LogDomains;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanInfo;
import javax.management.RuntimeOperationsException;

public class VirtualServerMonitorMBean extends BaseMonitorMBean {
    
    private static Logger _logger = null;
    private static ResourceBundle _rb = null;
    private Map _attrNameTypeMap;
    private MBeanInfo _mBeanInfo;
    /**
     * Source of the shared stats snapshot; this MBean holds no stats of its own.
     */
    private HttpServerMonitorMBean _parent;

    public VirtualServerMonitorMBean(HttpServerMonitorMBean parent){
        _parent = parent;
        _attrNameTypeMap = new HashMap(1);
        if (_logger == null) {
            _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
            _rb = _logger.getResourceBundle();
        }
        try {
            // Metadata holds the single key "<vs-id>", not the real ids; if registration fails,
            // the error is logged and the MBean info is built from an empty map.
            _attrNameTypeMap.put("<vs-id>", new Gauge(Class.forName("java.lang.StringBuffer")));
        } catch (Exception e) {
            _logger.log(Level.SEVERE, "web.monitor.unexpected_error_in_constr_virtualserver_mbean", e); 
        }
        _mBeanInfo = createMBeanInfo(_attrNameTypeMap);
    }

    public MBeanInfo getMBeanInfo() {
        return _mBeanInfo;
    }

    public Map getMonitoringMetaData() {
        return _attrNameTypeMap;
    }

    public MonitoredAttributeType getAttributeType(String attrName) {
        MonitoredAttributeType type = null;
        if ((_attrNameTypeMap == null) || (attrName == null)) {
            return type;
        }
        type = (MonitoredAttributeType) _attrNameTypeMap.get(attrName);
        return type;
    }
    
    public Object getAttribute(String attribute) throws AttributeNotFoundException {
        // Reads the cached graph only; getAllAttributeNames or the parent's summary read must run
        // first for current data.
        StatsMonitorBean stats = _parent.getServerStats();
        if (stats == null) {
            String str = _rb.getString("web.monitor.attribute_not_found");
            Object[] params = new Object[1];
            params[0] = attribute;
            str = MessageFormat.format(str, params);
            throw new AttributeNotFoundException(str);
        } else {
            String fourSpaces = "    ";
            ServerMonitorBean server = stats.getServer(0);
            StringBuffer sb = new StringBuffer();
            VirtualServerMonitorBean[] vss = server.getVirtualServer();
            // Searches the virtual servers of the first server element in order and dumps the
            // first whose "id" equals the name. The text starts with "Virtual Server: <id>",
            // followed by the server-level attributes for index i and the bean's own dump indented
            // four spaces.
            for (int i = 0; i < vss.length; i ++) {
                if ((vss[i].getAttributeValue("id")).equals(attribute)) {
                    sb.append("\nVirtual Server: "+attribute);
                    server.dumpAttributes("VirtualServer", i, sb, "\n");
                    vss[i].dump(sb, "\n"+fourSpaces);
                    return (Object) sb;
                }
            }
            // Stats exist but no virtual server has this id.
            String str = _rb.getString("web.monitor.attribute_not_found");
            Object[] params = new Object[1];
            params[0] = attribute;
            str = MessageFormat.format(str, params);
            throw new AttributeNotFoundException(str);
        }
    }
    
    public AttributeList getAttributes(String[] attributeNames) {
        if (attributeNames == null) {
            String msg = _rb.getString("web.monitor.attribute_cannot_be_null");
            throw new RuntimeOperationsException(new IllegalArgumentException(msg));
        }
        AttributeList resultList = new AttributeList();
        if (attributeNames.length == 0)
            return resultList;
        // Each id is read on its own, and a failing id is logged and skipped, so {"vs1",
        // "missing"} returns a one-entry list when only vs1 exists.
        for (int i=0; i < attributeNames.length; i++) {
            Object value = null;
            try {
                value = getAttribute(attributeNames[i]);
                resultList.add(new Attribute(attributeNames[i], value));
            } catch (Exception e) {
                _logger.log(Level.WARNING, "web.monitor.error_while_getting_monitor_attr", e);
                continue;
            }
        }
        return(resultList); 
    }

    public String[] getAllAttributeNames() {
        // Refreshes the parent's stats before listing, and returns null rather than an empty array
        // when none could be parsed.
        StatsMonitorBean stats = _parent.updateNewStats();
        if (stats == null)
            return null;
        ServerMonitorBean server = stats.getServer(0);
        VirtualServerMonitorBean[] vss = server.getVirtualServer();
        // The array is sized to the virtual-server count, so two servers with ids "a" and "b" give
        // {"a", "b"}.
        String[] str = new String[vss.length];
        for (int i = 0; i < vss.length; i ++) {
            str[i] = vss[i].getAttributeValue("id");
        }
        return (str);
    }

}
