/*
 * Listens for monitoring admin events and applies them to the monitoring tree. Start and stop
 * events map the event's component name to an array of monitored object types, switch monitoring
 * for those types at the tree root, then record the component's enabled flag. Get, list and set
 * events all run the MonitorCommand carried by the event and attach its result to the event. On
 * construction it copies each container's configured monitoring-enabled setting into those same
 * flags, logging rather than rethrowing any failure.
 */
package com.meltatra.ias.admin.monitor;

import com.meltatra.ias.admin.event.AdminEventCache;
import com.meltatra.ias.admin.event.AdminEventListenerException;
import com.meltatra.ias.admin.event.AdminEventMulticaster;
import com.meltatra.ias.admin.event.MonitoringEvent;
import com.meltatra.ias.admin.event.MonitoringEventListener;
import com.meltatra.ias.admin.server.core.AdminService;
import com.meltatra.ias.config.ConfigException;
import com.meltatra.ias.config.serverbeans.ServerTags;
import com.meltatra.ias.util.i18n.StringManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.JMException;

public class MonitoringChannel implements MonitoringEventListener
{

static Logger logger=Logger.getLogger("javax.enterprise.system.tools.admin");    

public MonitoringChannel()
{
    // Catching Throwable keeps construction from failing when the configuration cannot be read;
    // the warning carries only a message key, and the full cause is logged at FINE.
    try
    {
        initMonitoringEnabled();
    }
    catch(Throwable t)
    {
        logger.log(Level.WARNING, MON_INIT_ERROR);
        logger.log(Level.FINE, t.getMessage(), t);
    }
}

public void startMonitoring(MonitoringEvent event)
            throws AdminEventListenerException
{
    String compName = event.getComponentName();
    MonitoredObjectType typeArr[]    = getMonitoredObjectTypeList(compName);
    // The root acts on the whole type array first; the component flag below is set only once this
    // call returns.
    GenericMonitorMBean.getRoot().startMonitoring(typeArr);
    MonitoredObjectType.setMonitoringEnabled(compName, true);
}

public void stopMonitoring(MonitoringEvent event)
            throws AdminEventListenerException
{
    String compName = event.getComponentName();
    MonitoredObjectType typeArr[]  = getMonitoredObjectTypeList(compName);
    // Mirrors startMonitoring, so an unmatched component name stops monitoring for the ROOT type
    // alone.
    GenericMonitorMBean.getRoot().stopMonitoring(typeArr);
    MonitoredObjectType.setMonitoringEnabled(compName, false);
}

    public void getMonitoringData(MonitoringEvent event)
	throws AdminEventListenerException
    {
        executeMonitoringCommand(event);
    }

    public void listMonitorable(MonitoringEvent event)
	throws AdminEventListenerException
    {
        executeMonitoringCommand(event);
    }

    public void setMonitoringData(MonitoringEvent event)
        throws AdminEventListenerException
    { 
        executeMonitoringCommand(event);
    }

    // Runs the event's MonitorCommand and stores its result on the event
    private void executeMonitoringCommand(MonitoringEvent event)
        throws AdminEventListenerException
    {
        Object result = null;
        Object command = event.getCommand();
        // Any command that is not a MonitorCommand, null included, is rejected with a localized
        // message before anything runs.
        if (command == null || !(command instanceof MonitorCommand)) {
            String msg = localStrings.getString(
                        "admin.monitor.invalid_monitoringevent_command");
            throw new AdminEventListenerException(msg);
        }
        else
        {
            MonitorCommand moncmd = (MonitorCommand)command;
            try {
                result = moncmd.runCommand();
            }
            catch(InstanceNotFoundException nfex) {
                // Only the two not-found cases also notify the multicaster of a failure key before
                // rethrowing; other JMException errors are just wrapped.
                AdminEventMulticaster.notifyFailure(event, "mbean_not_found");
                throw new AdminEventListenerException(nfex.getMessage(), nfex);
            } 
            catch(AttributeNotFoundException anfex) {
                AdminEventMulticaster.notifyFailure(event, "mbean_attr_not_found");
                throw new AdminEventListenerException(anfex.getMessage(), anfex);
            }
            catch(JMException jmex) {
                throw new AdminEventListenerException(jmex.getMessage(), jmex);
            }
        }
        // The result is reached only on success and is stored on the event under "monitor.result"
        // for the caller to read back.
        AdminEventMulticaster.addEventResultAttribute(event, "monitor.result", result);
    }

    // Maps a component name to its monitored object types, ROOT by default
    private MonitoredObjectType[] getMonitoredObjectTypeList(String compName)
    {
        // Any name not matched below keeps this single-element array, so for example an unknown
        // component acts on ROOT only.
        MonitoredObjectType typeArr[] = new MonitoredObjectType[] {
            MonitoredObjectType.ROOT };
        if (ServerTags.EJB_CONTAINER.equals(compName))
        {
            typeArr = MonitoredObjectType.EJB_TYPES;
        }
        else if(ServerTags.MDB_CONTAINER.equals(compName))
        {
            typeArr = MonitoredObjectType.MDB_TYPES;
        }
        else if(ServerTags.ORB.equals(compName))
        {
            typeArr = MonitoredObjectType.ORB_TYPES;
        }
        else if(ServerTags.TRANSACTION_SERVICE.equals(compName))
        {
            typeArr = MonitoredObjectType.JTS_TYPES;
        }
        return typeArr;
    }

    //This method synchronizes the containers' monitoring flags with the
    //monitoring flags of server.xml
    private void initMonitoringEnabled()
    {
      // The four containers are synced one by one. A ConfigException in one is logged and the rest
      // still run, but any other exception escapes to the constructor and skips the remaining
      // containers.
      initMonitoringEnabled(AdminEventCache.EJB_MON,
                            ServerTags.EJB_CONTAINER);
      initMonitoringEnabled(AdminEventCache.MDB_MON,
                            ServerTags.MDB_CONTAINER);
      initMonitoringEnabled(AdminEventCache.ORB_MON,
                            ServerTags.ORB);
      initMonitoringEnabled(AdminEventCache.JTS_MON,
                             ServerTags.TRANSACTION_SERVICE);
    }

    //This private method does the work of syncing server.xml's
    //monitoring setting with one container
    private void initMonitoringEnabled(String propName, String compName)
    {
        try
        {
            // The setting is read by looking up the config element named by propName, taking its
            // MONITORING_ENABLED attribute, and converting it to a boolean through
            // AdminEventCache.
            MonitoredObjectType.setMonitoringEnabled(compName,
                          AdminEventCache.getServerXmlBooleanValue(
                          AdminService.getAdminService().getContext().
                          getConfigContext().exactLookup(propName).
                          getAttributeValue(ServerTags.MONITORING_ENABLED)));
        }
        catch(ConfigException confEx)
        {
            // The component name fills the message parameter, so the warning identifies which
            // container failed to sync.
            logger.log(Level.WARNING, COMP_INIT_ERROR, compName);
            logger.log(Level.FINE, confEx.getMessage(), confEx);
        }
    }

    private static final String MON_INIT_ERROR=" " +
            "monitor.channel_init_error";

    private static final String COMP_INIT_ERROR =
            "monitor.comp_init_error";
    /**
     * Resolves message keys relative to this class, such as the invalid-command key used in
     * executeMonitoringCommand.
     */
    private static StringManager localStrings = StringManager.getManager(
	MonitoringChannel.class);

}
