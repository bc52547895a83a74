/*
 * Monitoring MBean for the server's processes, a child of HttpServerMonitorMBean, whose attribute
 * names are process pids. getAllAttributeNames refreshes the parent's stats and lists the pid of
 * each process. getAttribute reads the parent's cached snapshot without refreshing, finds the
 * process with the matching pid and returns its attributes as text. A read therefore reflects the
 * last refresh through the parent, and fails with AttributeNotFoundException until one has
 * produced stats.
 */
package com.sun.enterprise.server.monitor;

import com.meltatra.ias.admin.monitor.BaseMonitorMBean;
import com.meltatra.ias.admin.monitor.types.Gauge;
import com.meltatra.ias.admin.monitor.types.MonitoredAttributeType;
import com.meltatra.ias.server.monitor.beans.ProcessMonitorBean;
import com.meltatra.ias.server.monitor.beans.ServerMonitorBean;
import com.meltatra.ias.server.monitor.beans.StatsMonitorBean;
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

public class ProcessMonitorMBean extends BaseMonitorMBean {

    private Map _attrNameTypeMap;
    private MBeanInfo _mBeanInfo;
    private HttpServerMonitorMBean _parent;
    private static Logger _logger = null;
    /**
     * Shared by all instances of this class and set by the first constructor call.
     */
    private static ResourceBundle _rb = null;

    public ProcessMonitorMBean(HttpServerMonitorMBean parent) {
        _parent = parent;
        _attrNameTypeMap = new HashMap(1);
        if (_logger == null) {
            _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
            _rb = _logger.getResourceBundle();
        }
        try {
            // Metadata holds the single key "<pid>" rather than one entry per process; if this
            // fails, the error is logged and the MBean info is built from an empty map.
            _attrNameTypeMap.put("<pid>", new Gauge(Class.forName("java.lang.StringBuffer")));
        } catch (Exception e) {
            _logger.log(Level.SEVERE, "web.monitor.unexpected_error_in_constr_process_mbean", e); 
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
        String fourSpaces = "    ";
        // Uses the parent's cached graph only; getAllAttributeNames or the parent's summary read
        // must run first to load fresh stats.
        StatsMonitorBean stats = _parent.getServerStats();
        if (stats == null) {
            String str = _rb.getString("web.monitor.attribute_not_found");
            Object[] params = new Object[1];
            params[0] = attribute;
            str = MessageFormat.format(str, params);
            throw new AttributeNotFoundException(str);
        }else {
            ServerMonitorBean server = stats.getServer(0);
            StringBuffer sb = new StringBuffer();
            ProcessMonitorBean[] ps = server.getProcess();
            // Pids are compared as strings with equals, and the first matching process wins. The
            // text starts with "Process pid: <pid>", then the server-level attributes of entry i,
            // then the process bean's own dump with lines indented four spaces.
            for (int i = 0; i < ps.length; i ++) {
                if ((ps[i].getAttributeValue("pid")).equals(attribute)) {
                    sb.append("\nProcess pid: "+attribute);
                    server.dumpAttributes("Process", i, sb, "\n");
                    ps[i].dump(sb, "\n"+fourSpaces);
                    return (Object) sb;
                }
            }
            // Stats exist but no process carries the requested pid.
            String str = _rb.getString("web.monitor.attribute_not_found");
            Object[] params = new Object[1];
            params[0] = attribute;
            str = MessageFormat.format(str, params);
            throw new AttributeNotFoundException(str);
        }
    }
    
    /**
     * A null array is rejected; pids that are unknown or whose read fails are logged and left out
     * of the returned list.
     */
    public AttributeList getAttributes(String[] attributeNames) {
        if (attributeNames == null) {
            String msg = _rb.getString("web.monitor.attribute_cannot_be_null");
            throw new RuntimeOperationsException(new IllegalArgumentException(msg));
        }
        AttributeList resultList = new AttributeList();
        if (attributeNames.length == 0)
            return resultList;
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

    public String[] getAllAttributeNames(){
        // Unlike getAttribute, this refreshes the parent's stats first, and it returns null when
        // none could be parsed.
        StatsMonitorBean stats = _parent.updateNewStats();
        if (stats == null)
            return null;
        ServerMonitorBean server = stats.getServer(0);
        ProcessMonitorBean[] ps = server.getProcess();
        // One name per process in graph order; for three processes with pids 101, 102 and 103 the
        // result is {"101", "102", "103"}.
        String[] str = new String[ps.length];
        for (int i = 0; i < ps.length; i ++) {
            str[i] = ps[i].getAttributeValue("pid");
        }
        return (str);
    }

}
