/*
 * Exposes three integer counters of a JDBC connection pool through a JMX-style monitoring MBean:
 * threads waiting, connections that failed validation, and connections that timed out. The
 * attribute names and their counter types are fixed in a static table, which is turned into a
 * name-to-type map and then into the MBeanInfo once, when the class loads. Each attribute read
 * asks the wrapped IASResourcePoolMonitor for the current value, so nothing is cached.
 * startMonitoring and stopMonitoring only flip a flag.
 */
package com.meltatra.ias.resource.monitor;

import com.meltatra.ias.admin.monitor.BaseMonitorMBean;
import com.meltatra.ias.admin.monitor.MonitoredObjectType;
import com.meltatra.ias.admin.monitor.types.Counter;
import com.meltatra.ias.admin.monitor.types.MonitoredAttributeType;
import com.meltatra.ias.util.i18n.StringManager;
import com.sun.logging.LogDomains;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanInfo;
import javax.management.RuntimeOperationsException;

public class JDBCPoolMonitorMBean extends BaseMonitorMBean {

    private static final StringManager localStrings =
	StringManager.getManager("com.meltatra.ias.resource");

    /**
     * These strings serve both as keys in the type table and as the names matched in getAttribute,
     * so a renamed or added attribute must change both places.
     */
    public static final String numThreadsWaiting   = "total-threads-waiting";
    public static final String numConnFailedValidation =
                                "total-connections-failed-validation";
    public static final String numConnTimedOut   = "total-connections-timed-out";


    private MonitoredObjectType type;
    private boolean monitorOn;
    private IASResourcePoolMonitor poolmonitor;

    static Logger _logger = LogDomains.getLogger("javax.enterprise.system.container.web");

    /**
     * Each row pairs an attribute name with its counter type, and the map and MBeanInfo below are
     * built from it.
     */
    private static Object attrNameTypeArray[][] = {
                {numThreadsWaiting, Counter.INTEGER},
                {numConnFailedValidation, Counter.INTEGER},
                {numConnTimedOut, Counter.INTEGER}
    };

    /**
     * Static initializers run in textual order, so the table must come before this map and the map
     * before mBeanInfo, or they would be built from null.
     */
    private static Map attrNameTypeMap = createAttrNameTypeMap(
        attrNameTypeArray);
    private static MBeanInfo mBeanInfo = createMBeanInfo(attrNameTypeMap);

    /**
     * Monitoring starts off, and the object type is fixed for the life of the instance.
     */
    public JDBCPoolMonitorMBean(IASResourcePoolMonitor poolmonitor) {
	this.poolmonitor = poolmonitor;
        type = MonitoredObjectType.JDBC_CONN_POOL;

        monitorOn = false;
    }

    public Object getAttribute(String attrName) throws AttributeNotFoundException {
        // A null name is reported as a RuntimeOperationsException wrapping an
        // IllegalArgumentException rather than AttributeNotFoundException.
        if ( attrName == null ) {
            String msg = localStrings.getString(
                "resource.no_attrib_name");
            throw new RuntimeOperationsException(
                new IllegalArgumentException(msg));
        }
        // Matching is exact and case-sensitive, so "Total-Threads-Waiting" falls through to
        // AttributeNotFoundException; each match boxes the monitor's live count as an Integer.
        if(attrName.equals(numThreadsWaiting))
            return new Integer(poolmonitor.getNumThreadWaiting());
	else if(attrName.equals(numConnFailedValidation))
	    return new Integer(poolmonitor.getNumConnFailedValidation());
	else if(attrName.equals(numConnTimedOut))
	    return new Integer(poolmonitor.getNumConnTimedOut());
        else {
            String msg = localStrings.getString("resource.attrib_not_found",
                attrName);
            throw new AttributeNotFoundException(msg);
        }
    }
    public AttributeList getAttributes(String[] attrNames) {
        if ( attrNames == null ) {
            String msg = localStrings.getString("resource.attrib_name_needed");
            throw new RuntimeOperationsException(
                new IllegalArgumentException(msg));
        }

        AttributeList responseList = new AttributeList();

        // An empty array yields an empty list without touching the monitor.
        if ( attrNames.length == 0 ) {
            return(responseList);
        }

        for ( int i = 0; i < attrNames.length; i++ ) {
            // A name that fails, whether unknown or a null element, is logged as a warning and
            // left out, so the result can be shorter than the input: {"total-threads-waiting",
            // "bogus"} returns one Attribute.
            try {
                Object value = getAttribute(attrNames[i]);
                responseList.add(new Attribute(attrNames[i], value));
            } catch(Exception e) {
		_logger.log(Level.WARNING,"web.error_while_getting_monitor_attr",e);
            }
        }
        return(responseList);
    }
    /**
     * Starts the monitoring of the object instance
     */
    public void startMonitoring() {
        monitorOn = true;
    }

    /**
     * Stops the monitoring of the object instance
     */
    public void stopMonitoring() {

        monitorOn = false;
    }

    /**
     * Allows the monitored attributes definition to be retrieved
     */
    public MBeanInfo getMBeanInfo() {
 	return mBeanInfo;
    }

    /**
     * Allows the mapping of the monitored attribute's name to it's
     * monitored type
     * @return the Map containing key=attribute name & value=MonitoredAttributeType
     */
    public Map getMonitoringMetaData() {
        return attrNameTypeMap;
    }

    public MonitoredAttributeType getAttributeType(String attrName) {
        MonitoredAttributeType mType = null;
        // Returns null for a null name or for any name not in the table.
        if (attrNameTypeMap != null && attrName != null)
            mType = (MonitoredAttributeType)attrNameTypeMap.get(attrName);
        return mType;
    }

    public MonitoredObjectType getMonitoredObjectType() {
        return type;
    }
}
