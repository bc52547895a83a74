/*
 * Exposes HTTP server runtime statistics as a monitoring MBean with one "summary" attribute. Each
 * read of that attribute asks the native engine for stats XML and its DTD, parses them into a
 * StatsMonitorBean graph cached in _serverStats, and renders server, connection-queue,
 * thread-pool, profile, virtual-server and process sections as text. The virtual-server and
 * process child MBeans built by createChildren either read that cached graph through
 * getServerStats or refresh it through updateNewStats, so all three share one snapshot.
 */
package com.sun.enterprise.server.monitor;

import com.meltatra.ias.admin.monitor.BaseMonitorMBean;
import com.meltatra.ias.admin.monitor.MonitoredObjectType;
import com.meltatra.ias.admin.monitor.types.Gauge;
import com.meltatra.ias.admin.monitor.types.MonitoredAttributeType;
import com.meltatra.ias.server.monitor.beans.ProcessMonitorBean;
import com.meltatra.ias.server.monitor.beans.ServerMonitorBean;
import com.meltatra.ias.server.monitor.beans.StatsMonitorBean;
import com.meltatra.ias.server.monitor.beans.VirtualServerMonitorBean;
import com.sun.httpservice.spi.NativeHttpService;
import com.sun.logging.LogDomains;

import java.io.ByteArrayInputStream;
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

import org.xml.sax.InputSource;

public class HttpServerMonitorMBean extends BaseMonitorMBean {

    /**
     * Logger and bundle are static and set by the first constructor call, so they are shared by
     * every instance.
     */
    private static Logger _logger = null;
    private static ResourceBundle _rb = null;
    private Map _attrNameTypeMap;
    private MBeanInfo _mBeanInfo;
    private StatsMonitorBean _serverStats;

    /* Monitor Mbeans for children Objects */
    private BaseMonitorMBean _vs;
    private BaseMonitorMBean _process;

    public HttpServerMonitorMBean() {
        if (_logger == null) {
            _logger = LogDomains.getLogger("javax.enterprise.system.container.web");
            _rb = _logger.getResourceBundle();
        }
        _attrNameTypeMap = new HashMap(1);
        try {
            // The attribute table holds only "summary", typed as a gauge over StringBuffer; if
            // this registration fails, the error is logged and the MBean info below is built from
            // an empty map.
            _attrNameTypeMap.put("summary", new Gauge(Class.forName("java.lang.StringBuffer")));
        } catch (Exception e) {
            _logger.log(Level.SEVERE, "web.monitor.exception", e); 
        }
        _mBeanInfo = createMBeanInfo(_attrNameTypeMap);
    }

    /**
     * Each child is registered in its own try block, so if adding the virtual-server child fails,
     * the error is logged and the process child is still added; the fields keep the new objects
     * either way.
     */
    public void createChildren(){
        _vs = new VirtualServerMonitorMBean(this);
        try {
            addChild(MonitoredObjectType.VIRTUAL_SERVER.getTypeName(), MonitoredObjectType.VIRTUAL_SERVER, _vs);
        } catch (Exception e) {
            _logger.log(Level.SEVERE, "web.monitor.exception", e); 
        }
        _process = new ProcessMonitorMBean(this);
        try {
            addChild(MonitoredObjectType.PROCESS.getTypeName(), MonitoredObjectType.PROCESS, _process);
        } catch (Exception e) {
            _logger.log(Level.SEVERE, "web.monitor.exception", e); 
        }
    }

    public MBeanInfo getMBeanInfo() {
        return _mBeanInfo;
    }

    public Map getMonitoringMetaData() {
        return _attrNameTypeMap;
    }

    public MonitoredAttributeType getAttributeType(String attrName) {
        MonitoredAttributeType type = null;
        // Returns null for a null name, and also for any name not in the table, which here is
        // anything but "summary".
        if ((_attrNameTypeMap == null) || (attrName == null)) {
            return type;
        }
        type = (MonitoredAttributeType) _attrNameTypeMap.get(attrName);
        return type;
    }
    
    public Object getAttribute(String attribute) throws AttributeNotFoundException {
        if (attribute.equals("summary")) {
            // Every summary read triggers a fresh native fetch. If no stats have ever been parsed,
            // _serverStats stays null and the call falls through to the not-found exception.
            updateNewStats();
            if (_serverStats != null) {
                ServerMonitorBean server = _serverStats.getServer(0);
                StringBuffer sb = new StringBuffer(200);
                dumpSummary(sb, server);
                return (Object) sb;
            } 
        }
        // Reached for any name other than "summary" and for a summary read with no stats; the
        // requested name fills {0} of the bundle message.
        String str = _rb.getString("web.monitor.attribute_not_found");
        Object[] params = new Object[1];
        params[0] = attribute;
        str = MessageFormat.format(str, params);
        throw new AttributeNotFoundException(str);
    }
        
    public AttributeList getAttributes(String[] attributeNames) {
        if (attributeNames == null) {
            String msg = _rb.getString("web.monitor.attribute_cannot_be_null");
            throw new RuntimeOperationsException(new IllegalArgumentException(msg));
        }
        AttributeList resultList = new AttributeList();
        if (attributeNames.length == 0)
            return resultList;
        // Names whose read throws are logged and left out, so the list can be shorter than the
        // input; for example {"summary", "foo"} with stats present yields one attribute.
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

    public StatsMonitorBean getServerStats() {
        return _serverStats;
    }

    /**
     * Takes section counts from the server bean's boolean arrays and dumps each indexed element
     * through server.dumpAttributes, numbering entries from 1. The server-level attributes come
     * from _serverStats, which must already be set, as getAttribute ensures. For example, two
     * connection queues print "Connection Queue #1:" and "Connection Queue #2:", each followed by
     * its attributes on lines indented by four spaces.
     */
    public void dumpSummary(StringBuffer sb, ServerMonitorBean server) {
        String fourSpaces = "    ";
        sb.append("\nServer");
        _serverStats.dumpAttributes("Server", 0, sb, "\n");
        sb.append("\n \n");
        boolean[] cqs = server.getConnectionQueue();
        sb.append(fourSpaces +"Number of Connection Queues = "+cqs.length);
        for (int i =0; i < cqs.length; i++) {
            sb.append("\n");
            sb.append(fourSpaces +"Connection Queue #"+(i+1)+":");
            server.dumpAttributes("ConnectionQueue",i,sb,"\n"+fourSpaces);
        }
        sb.append("\n \n");
        boolean[] tps =  server.getThreadPool();
        sb.append(fourSpaces +"Number of Thread Pools = "+tps.length);
        for (int i =0; i < tps.length; i++) {
            sb.append("\n");
            sb.append(fourSpaces +"Thread Pool #"+(i+1)+":");
            server.dumpAttributes("ThreadPool",i,sb,"\n"+fourSpaces);
        }
        sb.append("\n \n");
        boolean[] profiles = server.getProfile();
        sb.append(fourSpaces +"Number of Profiles = "+profiles.length);
        for (int i =0; i < profiles.length; i++) {
            sb.append("\n");
            sb.append(fourSpaces +"Profile #"+(i+1)+":");
            server.dumpAttributes("Profile",i,sb,"\n"+fourSpaces);
        }
        sb.append("\n \n");
        VirtualServerMonitorBean[] vss = server.getVirtualServer();
        sb.append(fourSpaces +"Number of Virtual Servers = "+vss.length);
        for (int i =0; i < vss.length; i++) {
            sb.append("\n");
            sb.append(fourSpaces +"Virtual Server #"+(i+1)+":");
            server.dumpAttributes("VirtualServer",i,sb,"\n"+fourSpaces);
        }
        sb.append("\n \n");
        ProcessMonitorBean[] ps = server.getProcess();
        sb.append(fourSpaces +"Number of Processes = "+ps.length);
        for (int i =0; i < ps.length; i++) {
            sb.append("\n");
            sb.append(fourSpaces +"Process #"+(i+1)+":");
            server.dumpAttributes("Process",i,sb,"\n"+fourSpaces);
        }
        sb.append("\n ");
    }

    public StatsMonitorBean updateNewStats() {

        // The engine's array carries the stats XML bytes at index 0 and the DTD bytes at index 1.
        Object[] obj = engine.jniGetHttpServerStats();
        byte[] barray = (byte[])obj[0];
        byte[] dtdArray = (byte[])obj[1];

	// With no stats bytes, the previous graph is kept and returned; it is null until a first
	// successful read.
	if (barray != null) {
            ByteArrayInputStream bi = new ByteArrayInputStream(barray);
            InputSource is = new InputSource(bi);

	    // The system id gives the parser a base for the document's DTD reference, which
	    // StatsDtdResolver answers from dtdArray when it names iwsstats.dtd.
	    is.setSystemId("iwsstats.xml");

            //Resolves iwsstats.dtd from the bytes returned by the native side.
            StatsDtdResolver dtdResolver = new StatsDtdResolver(dtdArray);

            // If createGraph throws, the assignment is skipped and the exception reaches the
            // caller; getAttributes then logs it for that name.
            _serverStats = StatsMonitorBean.createGraph(is, false, dtdResolver);
        }

        return _serverStats;
    }

    private native Object[] jniGetHttpServerStats();

    // The native plug-in is not here: its stand-in is called in place of the library.
    private static final NativeHttpService engine = NativeHttpService.ENGINE;

}
