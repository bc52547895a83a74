/*
 * Describes one connection factory resource of a resource adapter and builds its JCA
 * ManagedConnectionFactory. Per-interface ConnectionDefinition objects are kept in a table keyed
 * by connection factory interface. The first one registered backs the user, password, class, spec
 * and property accessors. createManagedConnectionFactory finds the connector descriptor through
 * the Switch resource installer, picks the implementation class and instantiates it with a
 * privileged Class.forName. It then attaches a log writer and uses SetMethodAction to push each
 * config property into a bean setter by reflection. The MBean accessors expose names, the
 * descriptor and pool figures taken from a pool manager keyed by the resource spec.
 */
package com.sun.enterprise.repository;

import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolConfiguration;
import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterRootResourceAdapter;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.mbean.CollJ2EEApplicationMBean;
import com.elbelio.software.ejb.mbean.MBeanResourceAdapterRecorder;
import com.elbelio.software.ejb.support.enterprise.resource.mbean.ConnectorTargetMBean;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtilWrapper;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtilWrapper;
import com.sun.enterprise.Switch;
import com.sun.enterprise.resource.PoolingException;
import com.sun.enterprise.resource.ResourceSpec;

import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnectionFactory;

public class ConnectorResource extends J2EEResourceBase implements Serializable, ConnectorTargetMBean  {
    /**
     * Factory class name written into every JNDI Reference built by
     * createConnectionFactoryReference; the naming layer uses it to turn the reference back into a
     * connection factory.
     */
    public static final String CONNECTOR_OBJECT_FACTORY = "com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorObjectFactory";
    
    /**
     * Class label passed as the first argument of the error messages logged below.
     */
    private static final String TERM_CLASS_NAME = "ConnectorResource";
    private static final boolean debug
        = java.lang.Boolean.getBoolean("ejbserver.jca.jca.debug")
        || java.lang.Boolean.getBoolean("ejbserver.jca.ConnectorResource.debug");


    /**
     * Default startMode; startMode is handed to the resource installer whenever the connector
     * descriptor is looked up.
     */
    private static final int STARTMODE_NORMAL = 0;
    private String connectorname_;
    /**
     * Never null after construction or setApplicationName, because null input is stored as the
     * empty string.
     */
    private String appname_;
    private String mbeanName = null;
    private CollJ2EEApplicationMBean appMBean = null;
    private MBeanResourceAdapterRecorder recorder = null;
    /**
     * Statistics flag kept here and, when a pool manager is present, forwarded to it by
     * setMBeanCollectStatistics.
     */
    private boolean  doStatistics = false;


    /**
     * Both logging helpers are null until setLogUtil runs; every log call below checks both first,
     * so without them the class works without logging.
     */
    private LogUtilWrapper LogUtil;
    private ConnectorMessageUtilWrapper ConnectorMessageUtil;

    private String mbeanResourceName = null;
    private com.elbelio.software.ejb.support.enterprise.resource.mbean.PoolManagerMBean poolmgr = null;

    private int startMode = STARTMODE_NORMAL;

    /**
     * Keyed by connection factory interface name; SetMethodAction reads config property values
     * from the entry matching its descriptor's interface.
     */
    private java.util.Map<String,ConnectionDefinition> conDefTable
        = null;
    /**
     * First definition registered; later registrations go into the table only and do not replace
     * it.
     */
    private ConnectionDefinition conDef = null;


    ////////////////////////////
    // Constructor
    ////////////////////////////
    public ConnectorResource(String name) {
        super(name);
        this.appname_ = "";

        // Only the table is created here; conDef stays null until setConnectionDefinition or
        // doClone supplies one, and every accessor that goes through conDef throws
        // NullPointerException before that.
        conDefTable = new java.util.HashMap<String, ConnectionDefinition>();
    }

    protected J2EEResource doClone(String resourceName) {
        // The copy starts with an empty definition table and a default definition of its own,
        // which the setters below that go through conDef fill.
        ConnectorResource cr = new ConnectorResource(resourceName);
        cr.conDef = new ConnectionDefinition();
        // Only user, password, connector and application names, factory class and pool manager are
        // copied; properties, resource spec, start mode, logging helpers and MBean fields keep
        // their defaults in the copy.
        cr.setDbuser(getDbuser());
        cr.setDbpassword(getDbpassword());
        cr.setConnectorName(getConnectorName());
        cr.setApplicationName(getApplicationName());
        cr.setConnectionFactoryClass(getConnectionFactoryClass());
        cr.setPoolManagerMBean(getPoolManagerMBean());

        return cr;
    }

    /**
     * Returns null when no definition was registered under the given interface name.
     */
    public ConnectionDefinition getConnectionDefinition(String cfcl) {
        return this.conDefTable.get(cfcl);
    }

    public void setConnectionDefinition(String cfcl, ConnectionDefinition
                                        cd) {
        // Only the first call sets conDef; a second call with the same key replaces the table
        // entry but leaves conDef pointing at the earlier object.
        if (conDef == null) {conDef = cd;}
        this.conDefTable.put(cfcl, cd);
    }

    /**
     * Getter of Type.
     */
    @Override
    public int getType() {
        // connector resource type
        return 6;
    }

    /**
     * Getter of applicationName
     */
    public String getApplicationName() {
        return this.appname_;
    }

    /**
     * Setter of applicationName
     */
    public void setApplicationName(String name) {
        // Null is normalised to the empty string so getApplicationName and toString never see
        // null.
        if (name == null) {
            this.appname_ = "";
        }
        else {
            this.appname_ = name;
        }
    }

    /**
     * Getter of connector name
     */
    public String getConnectorName() {
        return this.connectorname_;
    }

    /**
     * Setter of connector name
     */
    public void setConnectorName(String name) {
        connectorname_ = name;
    }

    /**
     * Getter of connector className
     */
    public String getConnectionFactoryClass() {
	// Delegates to conDef, as do the user, password, resource spec and property accessors below;
	// all of them need a registered definition.
	return conDef.getConnectionFactoryClass();
    }

    /**
     * Setter of connector className
     */
    public void setConnectionFactoryClass(String name) {
	conDef.setConnectionFactoryClass(name);
    }

    /**
     * Getter of DB user
     */
    public String getDbuser() {
	return conDef.getDbuser();
    }

    /**
     * Setter of DB user
     */
    public void setDbuser(String name) {
	conDef.setDbuser(name);
    }

    /**
     * Getter of DB password
     */
    public String getDbpassword() {
	return conDef.getDbpassword();
    }

    /**
     * Setter of DB password
     */
    public void setDbpassword(String password) {
	conDef.setDbpassword(password);
    }

    /**
     * Getter of Resource Specification.
     */
    public ResourceSpec getResourceSpec()
    {
	return conDef.getResourceSpec();
    }

    /**
     * Setter of Resource Specification.
     */
    public void setResourceSpec(ResourceSpec resourceSpec)
    {
	conDef.setResourceSpec(resourceSpec);
    }

    /**
     * Getter of properties
     */
    @Override
    public Set getProperties() {
	return conDef.getProperties();
    }

    /**
     * Add resource property
     */
    @Override
    public void addProperty(ResourceProperty property) {
	conDef.addProperty(property);
    }

    /**
     * Remove resource property
     */
    @Override
    public boolean removeProperty(ResourceProperty property) {
	return conDef.removeProperty(property);
    }

    /**
     * Get resource property
     */
    @Override
    public ResourceProperty getProperty(String name) {
	return conDef.getProperty(name);
    }

    /**
     * Setter of StartMode.
     */
    public void setStartMode(int startMode) {
        this.startMode = startMode;
    }


    /**
     * Getter of StartMode.
     */
    public int getStartMode() {
        return this.startMode;
    }

    /**
     * Setter of LogUtil.
     */
    public void setLogUtil(LogUtilWrapper LogUtil,
                           ConnectorMessageUtilWrapper ConnectorMessageUtil
                           ) {
        this.LogUtil = LogUtil;
        this.ConnectorMessageUtil = ConnectorMessageUtil;
    }

    /**
     * Create connection factory reference.
     */
    public Reference createConnectionFactoryReference() {
        // The reference carries only the resource name, under the address type "jndiName"; the
        // factory location is left null, so no remote location is given for
        // CONNECTOR_OBJECT_FACTORY.
        StringRefAddr nameRefAddr = new StringRefAddr("jndiName", getName());
	Reference retRef =
	    new Reference(getConnectionFactoryClass(),
			  nameRefAddr,
			  CONNECTOR_OBJECT_FACTORY,
			  null);
	return retRef;
    }

    /**
     * Create instance of ManagedConnectionFactory Implementation class.
     *
     * @param  loader  ClassLoader
     * @param  logger  Logger
     *
     * @return ManagedConnectionFactory instance
     */
    public ManagedConnectionFactory createManagedConnectionFactory(ClassLoader loader,
                                                                   Logger logger) throws PoolingException {
      // Null as the interface means a JCA 1.5 descriptor finds no outbound match (equals(null) is
      // false), so mcfClass stays null and Class.forName fails, surfacing as PoolingException; for
      // older descriptors the argument is not used.
      return createManagedConnectionFactory(null, loader, logger);
    }


    /**
     * Create instance of ManagedConnectionFactory Implementation class.
     *
     * @param  connectionFactoryInterface at ManagedConnectionFactory
     * @param  loader                     ClassLoader
     * @param  tom_logger                 Logger
     *
     * @return ManagedConnectionFactory instance
     */
    public ManagedConnectionFactory createManagedConnectionFactory(
                  String connectionFactoryInterface,
                  ClassLoader loader, Logger tom_logger) throws PoolingException {


        try {
            
	          // With no loader given, the thread context class loader is used, read inside
	          // doPrivileged so the permission check stops at this code rather than its callers.
	          if (loader == null)
            {
                loader = (ClassLoader)
	                         AccessController.doPrivileged(new PrivilegedAction() {
	                             public Object run() {
                                 return Thread.currentThread().getContextClassLoader();
	                             }
	                         });
            }

          // Lookup by application name, connector name and start mode; the result is dereferenced
          // right away, so a null descriptor ends in the catch below as a PoolingException.
          ConnectorDescriptor connectorDesc =
              Switch.getSwitch().getResourceInstaller().getDescriptorByConnectorName(getApplicationName(),getConnectorName(),startMode);

	    // The below logic has been added to support ManagedConnectionFactory
        // of multiple Connection Factories from a single JCA 1.5 resource adapter

        ConnectorDescriptor mcfDescriptor = connectorDesc;
 	// mcfDescriptor starts as the whole connector and is later handed to SetMethodAction, so it
 	// decides which config properties are applied.
 	String mcfClass = null;
        String conFactoryResName = getName();

	// A 1.5 adapter may declare several outbound definitions, and the one whose connection factory
	// interface equals the argument supplies the implementation class. Example: outbounds A and B,
	// asking for B's interface, stops the loop at B. With no match, mcfDescriptor is left at the
	// last element and mcfClass stays null.
	if (connectorDesc.isJ2CA15()) {
          Vector outbounds = connectorDesc.getOutboundResourceAdapters();

	  for(int i=0; i<outbounds.size(); i++) {
	    mcfDescriptor = (ConnectorDescriptor) outbounds.elementAt(i);


            if (mcfDescriptor.getConnectionFactoryInterface().
              equals(connectionFactoryInterface)) {
              mcfClass = mcfDescriptor.getManagedConnectionFactoryImpl();
              break;
            }
          }
        } else {
            mcfClass = connectorDesc.getManagedConnectionFactoryImpl();
        }
	// Debug output walks two levels of parent loaders; the information message records the class
	// name and loader about to be used.
	if (LogUtil != null && ConnectorMessageUtil != null) {
	  if (LogUtil.isDebug()) {
	    String msgargs
	      = "ConnectorResource.createManagedConnectionFactory() "
		+ "ClassLoader: " + loader.getClass() + " "
		+ "ClassLoader: " + loader.getParent().getClass() + " "
		+ "ClassLoader: " + loader.getParent().getParent().getClass();
	    LogUtil.debug(
	      "KDJE28511-D",
	      ConnectorMessageUtil.getValue("KDJE28511-D"),
	      new Object[] {msgargs});
	  }
	  if (LogUtil.isInformation()) {
	    String msgargs
	      = "Class.forName(String, true, ClassLoader).newInstance()"
		+ " : mcfClass = " + mcfClass + ",jcl = " + loader
		+ " (at ConnectorResource.createManagedConnectionFactory)";
	    LogUtil.information(
	      "KDJE28502-I",
	      ConnectorMessageUtil.getValue("KDJE28502-I"),
	      new Object[] {msgargs});
	  }
	}
	// Final copies are needed because the anonymous action below captures them.
	final String tempMcfClass = mcfClass;
	final ClassLoader tempJcl = loader;
	Object foo = null;
	ManagedConnectionFactory mcf;
	// Loading with initialize set to true runs the class's static initializers through the given
	// loader; newInstance needs a public no-argument constructor.
	try {
	  mcf = (ManagedConnectionFactory)
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
	      public Object run() throws Exception {
		return Class.forName(
			       tempMcfClass, true, tempJcl).newInstance();
	      }
	    });
	} catch (PrivilegedActionException pae) {
	  // The checked exception thrown inside run is unwrapped so the outer catch logs and wraps the
	  // real cause rather than the privileged-action wrapper.
	  throw pae.getException();
	}

        if (LogUtil != null && ConnectorMessageUtil != null) {
          if (LogUtil.isInformation()) {
            String msgargs
              = "Class.forName(String, true, ClassLoader).newInstance()"
                + " : mcf = " + mcf
                + " (at ConnectorResource.createManagedConnectionFactory)";
            LogUtil.information(
              "KDJE28503-I",
              ConnectorMessageUtil.getValue("KDJE28503-I"),
              new Object[] {msgargs});
          }
        }

	com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorLoggerImpl cl = null;
	// The log writer is attached only when a logger is supplied, with the adapter logger wrapper
	// passed as the PrintWriter the factory writes to; a failure here is logged as an error and
	// warning but does not stop creation.
	if (tom_logger != null) {
	  cl = new com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorLoggerImpl(
                    tom_logger);
	  try {
	    AccessController.doPrivileged(new SetLogWriterAction(mcf, cl));
	  } catch (PrivilegedActionException pae) {

	    ExceptionLog.putCatchTrace(
	      "PrivilegedActionException", pae, "com.sun.enterprise.repository.ConnectorResource.createManagedConnectionFactory", "com/sun/enterprise/repository/ConnectorResource.java", 317);
	    if (LogUtil != null && ConnectorMessageUtil != null) {
	      if (LogUtil.isError()) {
		Object[] msgargs = new Object[] {
		                     TERM_CLASS_NAME,
		          String.valueOf(pae),
		                     getName() // resource name
		};
		LogUtil.error(
		  "KDJE28595-E",
		  ConnectorMessageUtil.getValue("KDJE28595-E"),
		  msgargs);
	      }
	    }
	    if (LogUtil != null && ConnectorMessageUtil != null) LogUtil.message(
	      "KDJE48501-W",
	      ConnectorMessageUtil.getValue("KDJE48501-W"),
	      new Object[] {getName()});
	  }
	}
        // Properties are applied after instantiation and after the log writer, so setter activity
        // can already reach that writer; failures of single setters are handled inside the action
        // and do not abort the call.
        AccessController.doPrivileged(new SetMethodAction(mcf, mcfDescriptor));
        return mcf;
    	} catch (Exception ex) {
	    // Any Exception, including runtime ones and the unwrapped privileged failure, is logged
	    // with the resource name and rethrown as PoolingException carrying the original as cause.
	    ExceptionLog.putCatchTrace(
	      "Exception", ex, "com.sun.enterprise.repository.ConnectorResource.createManagedConnectionFactory", "com/sun/enterprise/repository/ConnectorResource.java", 336);
      	    if (LogUtil != null && ConnectorMessageUtil != null) {
	      if (LogUtil.isError()) {
		Object[] msgargs = new Object[] {
		                     TERM_CLASS_NAME,
		          String.valueOf(ex),
		                     getName() // resource name
		};
		LogUtil.error(
		  "KDJE28595-E",
		  ConnectorMessageUtil.getValue("KDJE28595-E"),
		  msgargs);
	      }
	    }
      	    throw new PoolingException(ex.toString(), ex);
    	} catch (Error er) {
	    // Errors such as NoClassDefFoundError are logged the same way but rethrown unchanged.
	    ExceptionLog.putCatchTrace(
	      "Error", er, "com.sun.enterprise.repository.ConnectorResource.createManagedConnectionFactory", "com/sun/enterprise/repository/ConnectorResource.java", 346);
      	  if (LogUtil != null && ConnectorMessageUtil != null) {
	    if (LogUtil.isError()) {
	      Object[] msgargs = new Object[] {
		                   TERM_CLASS_NAME,
		        String.valueOf(er),
		                   getName() // resource name
	      };
	      LogUtil.error(
	        "KDJE28595-E",
	        ConnectorMessageUtil.getValue("KDJE28595-E"),
	        msgargs);
	    }
	  }
	  throw er;
    	}
    }

    /**
     * Inner, not static: it reads the outer resource's connection definitions, name and logging
     * helpers.
     */
    class SetMethodAction implements PrivilegedAction {
        ManagedConnectionFactory mcf;
        ConnectorDescriptor desc;

        SetMethodAction(ManagedConnectionFactory mcf, ConnectorDescriptor desc) {
            this.mcf  = mcf;
            this.desc = desc;

        }

        /**
         * For every config property declared by the descriptor, takes the value from the
         * connection definition registered under the descriptor's interface and calls the matching
         * bean setter on the factory. Example: a String property named serverName becomes a call
         * to setServerName with that value. Each setter failure is logged and the loop goes on
         * with the next property.
         */
        public Object run() {
            // Cluster root adapters get their member adapter names as one map at the end, instead
            // of one setter call per member property.
            boolean clusterFlag = (mcf instanceof ClusterRootResourceAdapter) ? true : false;

            Set ecp = desc.getConfigProperties();
            for (Iterator it = ecp.iterator(); it.hasNext();) {
                EnvironmentProperty ep1 = (EnvironmentProperty)it.next();
                String conFactIntf = desc.getConnectionFactoryInterface();
                String name = ep1.getName();
                String type = ep1.getType();
                // This lookup sits outside the per-property try, so the definition for the
                // interface and the named property must both exist; otherwise the exception leaves
                // run and createManagedConnectionFactory reports it as PoolingException.
                String value = (String)getConnectionDefinition(conFactIntf).getProperty(name).getValue();

                if (clusterFlag && ClusterPoolConfiguration.isMemberResourceAdapterName(name))  continue;

                // ep2 supplies both the parameter class used for the setter lookup (getValueType)
                // and the argument passed to it (getValueObject), built from the string value and
                // declared type.
                EnvironmentProperty ep2 = DescriptorFactory.createEnvironmentProperty(name, value, "", type);
                // Only the first character is upper-cased, following the JavaBeans setter
                // convention: "maxSize" becomes "setMaxSize".
                String methName = "set" + name.substring(0,1).toUpperCase() + name.substring(1);
                try {
                  Method method = null;
                  try {
                        method = mcf.getClass().getMethod(methName, ep2.getValueType());
                    } catch (NoSuchMethodException e) {
                        // Fallback when no setter takes exactly the declared type: the first
                        // public method with the same name is used whatever its parameter type,
                        // and invoke fails if the argument does not fit.
                        Method[] methods = mcf.getClass().getMethods();
                      for (int i = 0; i < methods.length; i ++) {
                        if (methods[i].getName().compareTo(methName) == 0) {
                          method = methods[i];
                          break;
                        }
                      }
		      // No method of that name at all, so the original NoSuchMethodException goes to the
		      // generic Throwable handler below.
		      if (method == null) {
		        throw e;
		      }
                    }

		    if (LogUtil != null && ConnectorMessageUtil != null) {
		      if (LogUtil.isInformation()) {
// String form of the argument, used only for the information message.
String tempValue = ep2.getValueObject().toString();
// the XA open string value is not written to the log
if ("setXAOpenString".equals(methName)) {
    tempValue = "";
}
			String msgargs
			  = "ManagedConnectionFactory." + method.getName()
			    + "(" + ep2.getValueType() + ")"
			    + " : arg = " + tempValue
			    + " (at ConnectorResource$SetMethodAction.run)";
			LogUtil.information(
			  "KDJE28502-I",
			  ConnectorMessageUtil.getValue("KDJE28502-I"),
			  new Object[] {msgargs});
		      }
		    }
                    // Single-argument invocation; exceptions thrown by the setter itself arrive
                    // wrapped in InvocationTargetException.
                    method.invoke(mcf, new Object[] {ep2.getValueObject()});

		    if (LogUtil != null && ConnectorMessageUtil != null) {
		      if (LogUtil.isInformation()) {
			String msgargs = "ManagedConnectionFactory." + method.getName()
			                 + "(" + ep2.getValueType() + ")"
			                 + " : void"
		                         + " (at ConnectorResource$SetMethodAction.run)";
			LogUtil.information(
			  "KDJE28503-I",
			  ConnectorMessageUtil.getValue("KDJE28503-I"),
			  new Object[] {msgargs});
		      }
		    }
                } catch (InvocationTargetException ie) {
	            // The setter itself threw: its own exception is logged alongside the wrapper, then
	            // the loop continues.
	            ExceptionLog.putCatchTrace(
	              "InvocationTargetException", ie, "com.sun.enterprise.repository.ConnectorResource.SetMethodAction.run", "com/sun/enterprise/repository/ConnectorResource.java", 455);
                    String resName = getName();
                    String exMsg = String.valueOf(ie);
                    String targetExMsg = String.valueOf(ie.getTargetException());
                    if (LogUtil != null && ConnectorMessageUtil != null) {
                      if (LogUtil.isError()) {
			LogUtil.error(
			  "KDJE28608-E",
			  ConnectorMessageUtil.getValue("KDJE28608-E"),
			  new Object[] {TERM_CLASS_NAME, exMsg, resName, methName, targetExMsg});
                      }
                    }
		    if (LogUtil != null && ConnectorMessageUtil != null) LogUtil.message(
		      "KDJE48509-W",
		      ConnectorMessageUtil.getValue("KDJE48509-W"),
		      new Object[] {resName, methName, targetExMsg});
                } catch (Throwable ie) {
	            // Lookup, access or argument problems: logged with the setter name, then the loop
	            // continues.
	            ExceptionLog.putCatchTrace(
	              "Throwable", ie, "com.sun.enterprise.repository.ConnectorResource.SetMethodAction.run", "com/sun/enterprise/repository/ConnectorResource.java", 470);
                    String exMsg = String.valueOf(ie);
                    if (LogUtil != null && ConnectorMessageUtil != null) {
                      if (LogUtil.isError()) {
			String resName = getName();
			LogUtil.error(
			  "KDJE28596-E",
			  ConnectorMessageUtil.getValue("KDJE28596-E"),
			  new Object[] {TERM_CLASS_NAME, exMsg, resName, methName});
                      }
                    }
		    if (LogUtil != null && ConnectorMessageUtil != null) LogUtil.message(
		      "KDJE48509-W",
		      ConnectorMessageUtil.getValue("KDJE48509-W"),
		      new Object[] {getName(), methName, exMsg});
                }
            }

	    // Member names are extracted from the descriptor's full config property set and passed in
	    // one call.
	    if(clusterFlag){
		Map memberResourceAdapterNameMap =
		ClusterPoolConfiguration.getMemberNames(desc.getConfigProperties());
		
		((ClusterRootResourceAdapter)mcf).setMemberResourceAdapterName(memberResourceAdapterNameMap);
	    }

            return null;
        }
    }

    /**
     * Attaches the log writer; run catches every Throwable itself, so callers see its failures
     * only in the log.
     */
    class SetLogWriterAction implements PrivilegedExceptionAction {
        ManagedConnectionFactory mcf;
        PrintWriter writer;

        SetLogWriterAction(ManagedConnectionFactory mcf, PrintWriter writer) {
            this.mcf = mcf;
            this.writer = writer;
        }

        public Object run() throws Exception {
            try {

	      if (LogUtil != null && ConnectorMessageUtil != null) {
		if (LogUtil.isInformation()) {
		  String msgargs
		    = "ManagedConnectionFactory.setLogWriter(PrintWriter)"
		      + " : writer = " + writer
		      + " (at ConnectorResource$SetLogWriterAction.run)";
		  LogUtil.information(
		    "KDJE28502-I",
		    ConnectorMessageUtil.getValue("KDJE28502-I"),
		    new Object[] {msgargs});
		}
	      }
                // The JCA setLogWriter call; a ResourceException here is reported together with
                // its linked exception, if any.
                mcf.setLogWriter(writer);

	      if (LogUtil != null && ConnectorMessageUtil != null) {
		if (LogUtil.isInformation()) {
		  String msgargs
		    = "ManagedConnectionFactory.setLogWriter(PrintWriter)"
		      + " : void "
		      + " (at ConnectorResource$SetLogWriterAction.run)";
		  LogUtil.information(
		    "KDJE28503-I",
		    ConnectorMessageUtil.getValue("KDJE28503-I"),
		    new Object[] {msgargs});
		}
	      }
            } catch (ResourceException re) {
	      ExceptionLog.putCatchTrace(
	        "ResourceException", re, "com.sun.enterprise.repository.ConnectorResource.SetLogWriterAction.run", "com/sun/enterprise/repository/ConnectorResource.java", 548);
              // The linked exception is optional; when it is absent, null goes into the message
              // arguments.
              Throwable thr = re.getLinkedException();
              String linkEx = null;
              if (thr != null) {
		ExceptionLog.putCatchTrace(
		  "Exception", thr, "com.sun.enterprise.repository.ConnectorResource.SetLogWriterAction.run", "com/sun/enterprise/repository/ConnectorResource.java", 552);
                linkEx = String.valueOf(thr);
              }
	      if (LogUtil != null && ConnectorMessageUtil != null) {
		if (LogUtil.isError()) {
		  Object[] msgargs = new Object[] {
		                       TERM_CLASS_NAME,
		            String.valueOf(re),
		                       getName(), // resource name
		                       linkEx
		  };
		  LogUtil.error(
		    "KDJE28557-E",
		    ConnectorMessageUtil.getValue("KDJE28557-E"),
		    msgargs);
		}
	      }
	      if (LogUtil != null && ConnectorMessageUtil != null) LogUtil.message(
	        "KDJE48501-W",
	        ConnectorMessageUtil.getValue("KDJE48501-W"),
	        new Object[] {getName()});
            } catch (Throwable th) {
	      // Any other failure is logged under a different message key and likewise not rethrown.
	      ExceptionLog.putCatchTrace(
	        "Throwable", th, "com.sun.enterprise.repository.ConnectorResource.SetLogWriterAction.run", "com/sun/enterprise/repository/ConnectorResource.java", 568);
	      if (LogUtil != null && ConnectorMessageUtil != null) {
		if (LogUtil.isError()) {
		  Object[] msgargs = new Object[] {
		                       TERM_CLASS_NAME,
		            String.valueOf(th),
		                       getName() // resource name
		  };
		  LogUtil.error(
		    "KDJE28558-E",
		    ConnectorMessageUtil.getValue("KDJE28558-E"),
		    msgargs);
		}
	      }
	      if (LogUtil != null && ConnectorMessageUtil != null) LogUtil.message(
	        "KDJE48501-W",
	        ConnectorMessageUtil.getValue("KDJE48501-W"),
	        new Object[] {getName()});
            }
            // Always null; results are reported only through the log.
            return null;
        }
    }

    @Override
    public String toString() {
        // Format: < Connector Resource : name , application , connector >, with the application
        // empty when unset.
        return new StringBuffer()
          .append("< Connector Resource : ").append(this.getName())
          .append(" , ").append(this.getApplicationName())
          .append(" , ").append(this.getConnectorName())
          .append(" >")
          .toString();
    }

    public String getMBeanName() {
        return this.mbeanName;
    }
    public void setMBeanName(String mbname) {
        this.mbeanName = mbname;
    }

    public CollJ2EEApplicationMBean getMBeanApplication() {
        return this.appMBean;
    }
    public void setMBeanApplication(CollJ2EEApplicationMBean a) {
        this.appMBean = a;
    }

    public ConnectorDescriptor getMBeanDescriptor() {
      // Fresh lookup on each call, with the same arguments as createManagedConnectionFactory, so
      // it reflects the installer's current state.
      return Switch.getSwitch().getResourceInstaller().getDescriptorByConnectorName(getApplicationName(),getConnectorName(),startMode);
    }

    public String getMBeanUserId() {
        return getDbuser();
    }

    /**
     * Pool figures are read from the pool manager for this resource's spec; poolmgr must have been
     * set, as these getters do not check it.
     */
    public int getMBeanPoolUpperBound() {
        return poolmgr.getMBeanPoolUpperBound(getResourceSpec());
    }

    public int getMBeanPoolLowerBound() {
        return poolmgr.getMBeanPoolLowerBound(getResourceSpec());
    }

    public int getMBeanCurrentPoolSize() {
        return poolmgr.getMBeanCurrentPoolSize(getResourceSpec());
    }

    public int getMBeanActiveConnectionCount() {
        return poolmgr.getMBeanActiveConnectionCount(getResourceSpec());
    }

    public int getMBeanFreeConnectionCount() {
        return poolmgr.getMBeanFreeConnectionCount(getResourceSpec());
    }

    public MBeanResourceAdapterRecorder getMBeanResourceAdapterRecorder() {
       return this.recorder;
    }

    public void setMBeanResourceAdapterRecorder(MBeanResourceAdapterRecorder r) {
       // The recorder is stored even with no pool manager; it is forwarded only when one is set at
       // call time, and a pool manager set later does not receive it from here.
       this.recorder = r;       
       if(null == poolmgr) {return;}
       poolmgr.setMBeanResourceRecorder(this.getResourceSpec(), recorder);
    }

    public boolean getMBeanCollectStatistics() {
        return this.doStatistics;
    }

    public void setMBeanCollectStatistics(boolean b) {
         // Same order as the recorder setter: the flag is stored first and passed on only if a
         // pool manager is already present.
         this.doStatistics = b;
       if(null == poolmgr) {return;}
         poolmgr.setMBeanCollectStatistics(this.getResourceSpec(), b);
    }

public String getMBeanResourceName() {
    return mbeanResourceName;
}
public void setMBeanResourceName(String name) {
    mbeanResourceName = name;
    }

public void setPoolManagerMBean(com.elbelio.software.ejb.support.enterprise.resource.mbean.PoolManagerMBean pool) {
  // Also copied by doClone, so clones share the same pool manager object.
  poolmgr = pool;
}

public com.elbelio.software.ejb.support.enterprise.resource.mbean.PoolManagerMBean getPoolManagerMBean() {
  return poolmgr;
}

}
