/*
 * Manages the lifecycle of resource adapter (connector) modules: deploying, starting, stopping,
 * undeploying and re-reading their descriptors, and restoring at server start every module that a
 * JarService recorded earlier. Each module is held in the J2EEModuleSelector `connectors` as a
 * URI, a parsed ra.xml descriptor, an extension ResourceDescriptor and a J2EEModuleContainer.
 * Every lifecycle method locks `connectors` and keeps three things in step: that registry, the
 * archiver's persisted state (1 stopped, 2 started) and the in-memory `stateMap`. Before a start
 * or stop, several private checks enforce rules between linked adapters, so at startup and
 * shutdown the connectors are ordered so that the adapters others rely on start first and stop
 * last. Deploy and undeploy also add and remove the module's jar URLs on the shared
 * ConnectorClassLoader.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.cm.clusterpool.ClusterPoolConfiguration;
import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterMemberResourceAdapter;
import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterRootResourceAdapter;
import com.elbelio.software.ejb.cm.spi.ConnectionManagerSetter;
import com.elbelio.software.ejb.cm.spi.Dependee;
import com.elbelio.software.ejb.cm.spi.Depender;
import com.elbelio.software.ejb.deployment.BundleDescriptor;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.deploy.HResourceAdapterModuleManager;
import com.elbelio.software.ejb.management.util.MBeanResource;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ResourceInstallerImpl;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.support.enterprise.resource.util.ConnectorMessageUtil;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.sun.enterprise.resource.ResourceSpec;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Vector;

import javax.resource.spi.ManagedConnectionFactory;

/**
 * Declared final, so it cannot be subclassed, and its only constructor needs every collaborator up
 * front.
 */
public final class J2EEConnectorContainer
{
	/**
	 * Like the other system-property flags, it is read once when the class loads; changing the
	 * property later has no effect on a running server.
	 */
	public static final boolean DEBUG = Boolean.getBoolean( "ejbserver.deploy.connector.debug.enabled" ) || Boolean.getBoolean( "ejbserver.deploy.j2ee.debug.enabled" );
	/**
	 * When false, startConnector refuses every start with KDJE42067-E after reading ra.xml, and
	 * startup failures then never turn into an AbortException.
	 */
	public static final boolean CONNECTORPERMISSION = Boolean.getBoolean( "ejbserver.deploy.j2ee.connector.enabled" );
	/**
	 * Only consulted by canUseLocalTransactionOnMDB: when no running connector matches, it returns
	 * false instead of throwing.
	 */
	public static final boolean CTS_MODE = Boolean.getBoolean( "ejbserver.j2ee.cts" );
	/**
	 * When set, checkCMMode rejects starting any cluster root or cluster member adapter with
	 * KDJE80444-E.
	 */
	private static final boolean CM_COMPATIBLEMODE_ENABLED
		= Boolean.getBoolean( "ejbserver.connectionpool.compatibleMode.enabled" );

	public static final String TERM_FILESEPARATOR = File.separator;
	public static final String TERM_URLSEPARATOR = "/";
	public static final char TERM_FILESEPARATORCHAR = File.separatorChar;
	public static final char TERM_URLSEPARATORCHAR = '/';
	/**
	 * Compared with URL.getProtocol(); any other protocol is treated as a path relative to
	 * rootDirectoryName by getFile and getFileProtocolURL.
	 */
	public static final String TERM_FILEPROTOCOL = "file";
	public static final String TERM_JARPROTOCOL = "jar";

	/**
	 * Each deployed connector directory must hold this file and the one named by
	 * TERM_HITACHIRAXMLFILENAME, or startExistingConnectors skips that directory.
	 */
	public static final String TERM_RAXMLFILENAME = "ra.xml";
	public static final String TERM_HITACHIRAXMLFILENAME = "hitachi-ra.xml";

	/**
	 * Config-property names read from ra.xml: a Depender names its linked Dependee through the
	 * first, and a Dependee names its Depender through the second.
	 */
	private final String COSMI_RM_LINKED_PROPERTY_NAME = "RMLinkedDBConnectorName";
	private final String DBCONNECTOR_FOR_COSMIRM_LINKED_PROPERTY_NAME = "linkedResourceAdapterName";

	private final static String DEPLOY_CONNECTOR_CAUGHT_CAT =
		"deployConnector caught: ";
	private final static String UNDEPLOY_CONNECTOR_CAUGHT_CAT =
		"undeployConnector caught: ";
	private final static String START_CONNECTOR_CAUGHT_CAT =
		"startConnector caught: ";
	private final static String STOP_CONNECTOR_CAUGHT_CAT =
		"stopConnector caught: ";
	private final static String UPDATE_DESCRIPTOR_CAUGHT_CAT =
		"updateDescriptor caught: ";

	/**
	 * Registry of deployed connectors, kept in parallel by index; its monitor also serializes all
	 * lifecycle operations, and the private check helpers rely on the caller holding it.
	 */
	private final J2EEModuleSelector connectors = new J2EEModuleSelector();

	/**
	 * Shared loader: deploy adds each module's jar URLs and undeploy removes them, and the
	 * Dependee/Depender and cluster checks load the ManagedConnectionFactory classes through it.
	 */
	private final ConnectorClassLoader classLoader;

	private final ContainerNamespace namespace;

	private final JarService archiver;

	private final String rootDirectoryName;

	private final String rarsDirectoryName;
	private final String rarjarsDirectoryName;


	/**
	 * Maps a jar ID to an Integer state (1 deployed/stopped, 2 started). It has its own lock,
	 * separate from `connectors`, so getRarState never waits for a lifecycle operation.
	 */
	private Map stateMap = new HashMap();

    /**
     * Stays null when J2EE management is off or the lookup failed; every use checks for null and
     * only logs on failure.
     */
    private HResourceAdapterModuleManager mbeanManager;

	public J2EEConnectorContainer(
		ConnectorClassLoader cl, ContainerNamespace ns, JarService ar,
		String rawDirName, String rarsDirName, String rarjarsDirName
	)
	{
		classLoader = cl;
		namespace = ns;
		archiver = ar;

		rootDirectoryName = rawDirName;

		rarsDirectoryName = rarsDirName;
		rarjarsDirectoryName = rarjarsDirName;

		// A failure here is logged as KDJE53812-E and does not stop construction; the container
		// simply runs without MBean updates.
		try {
		    if(MBeanResource.isJ2eeManageable()) {
		        mbeanManager = EJBServer.getHResourceAdapterModuleManager();
            }
        } catch (Throwable th) {
            ExceptionLog.putStackTraceLog(th);
            MessageLogger.logrb(1L, "KDJE53812-E", new Object[] { th.toString() });
        }
	}

	/**
	 * Rebuilds the registry at server start in two passes: it first deploys every valid directory
	 * under the rars directory, then starts those whose archived state was 2, in an order chosen
	 * so that dependencies start first. A single connector failing is logged and marked stopped;
	 * only an AbortException (an XA connector failing during startup) ends the method with an
	 * exception.
	 */
	public final void startExistingConnectors()
		throws LocalDeploymentException
	{
		if (DEBUG) {
			ContainerMaintenanceText.println("[J2EEConnectorContainer] Starting existing J2EE connectors");
		}

		try {
			//======== get fileinfo directories ==========
			File rootnode = new File(rootDirectoryName);
			File rarsDirectory_ = new File(rootnode, rarsDirectoryName);
			File rarjarsDirectory_ = new File(rootnode, rarjarsDirectoryName);
			// Length of the rars directory path, used only to print each subdirectory relative to
			// it in debug output.
			int length = rarsDirectory_.getAbsolutePath().length();
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Root: "
					+ rarsDirectory_.getAbsolutePath());
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Root: "
					+ rarjarsDirectory_.getAbsolutePath());
			}

			// Only subdirectories are candidates; each one holds one deployed connector.
			File[] rarsConnectors = rarsDirectory_.listFiles(
				new FileFilter() {
					public boolean accept(File pathname) {
						return pathname.isDirectory();
					}
				}
			);

			// listFiles returns null when the directory is missing or unreadable, so there is
			// nothing to restore.
			if (null == rarsConnectors) {
				ContainerMaintenanceText.println("I/O error occurred at startExistingConnectors");
				return;
			}

			if (0 == rarsConnectors.length) {
				if (DEBUG) {
					ContainerMaintenanceText.println("[J2EEConnectorContainer] Started completely"
						+ ", because there is no J2EE connectors");
				}
				return;
			}

			//======== get fileinfo lists ========
			ArrayList fiDirList = new ArrayList();
			// Each directory must pass all the checks below (rar file, fileinfo.properties with an
			// entry for that rar, ra.xml, second descriptor file); any missing piece logs a line
			// and skips just that directory.
			for (int indx = 0; indx < rarsConnectors.length; indx++) {
				if (false == rarsConnectors[indx].isDirectory()) {
					ContainerMaintenanceText.println("Directory not found: "
						+ rarsConnectors[indx].getAbsolutePath());
					continue;
				}

				if (DEBUG) {
					ContainerMaintenanceText.println("[J2EEConnectorContainer] Directory: "
						+ rarsConnectors[indx].getAbsolutePath()
							.substring(length + 1).replace(TERM_FILESEPARATORCHAR, TERM_URLSEPARATORCHAR));
				}

				//---- get rar file ----
				File[] rarfiles = rarsConnectors[indx].listFiles(
					new FileFilter() {
						public boolean accept(File pathname) {
							// The filter keeps names ending in .rar; only the first one listFiles
							// returns is used, and listFiles gives no order guarantee.
							return pathname.getName().endsWith(".rar");
						}
					}
				);

				//---- fileinfo check ----
				if (null == rarfiles || 0 == rarfiles.length) {
					ContainerMaintenanceText.println("RAR file not found: "
						+ rarsConnectors[indx].getAbsolutePath());
					continue;
				}

				int dirlength = rarsConnectors[indx].getAbsolutePath().length();
				// Path of the rar relative to its directory with URL separators, e.g. directory
				// /r/rars/5 and file /r/rars/5/a.rar give "a.rar", the key for the fileinfo
				// lookup.
				String rarpath = rarfiles[0].getAbsolutePath()
							.substring(dirlength + 1).replace(TERM_FILESEPARATORCHAR, TERM_URLSEPARATORCHAR);
				if (DEBUG) {
					ContainerMaintenanceText.println("[J2EEConnectorContainer] RAR: " + rarpath);
				}

				//---- get fileinfo properties ----
				File fileinfoFile = new File(rarsConnectors[indx], "fileinfo.properties");
				if (false == fileinfoFile.isFile()) {
					ContainerMaintenanceText.println("File not found: "
						+ fileinfoFile.getAbsolutePath());
					continue;
				}

				if (DEBUG) {
					ContainerMaintenanceText.println("[J2EEConnectorContainer] Information: "
						+ fileinfoFile.getAbsolutePath()
							.substring(dirlength + 1).replace(TERM_FILESEPARATORCHAR, TERM_URLSEPARATORCHAR));
				}

				// The original name only decides whether the directory is kept; deployConnector
				// later takes the URI from the archiver's JarDescriptor.
				FileInfoProperties fileinfoProps = new FileInfoProperties(fileinfoFile);
				String uri = fileinfoProps.getOriginalName(rarpath);
				//---- fileinfo check ----
				if (null == uri) {
					ContainerMaintenanceText.println("JAR URI not found: " + rarfiles[0].getAbsolutePath());
					continue;
				}

				if (DEBUG) {
					ContainerMaintenanceText.println("[J2EEConnectorContainer] URI: " + uri);
				}

				//---- get ra.xml file ----
				File raxmlFile = new File(rarsConnectors[indx], TERM_RAXMLFILENAME);
				//---- ra.xml file check ----
				if (false == raxmlFile.isFile()) {
					ContainerMaintenanceText.println("File not found: "
						+ raxmlFile.getAbsolutePath());
					continue;
				}
				if (DEBUG) {
					ContainerMaintenanceText.println("[J2EEConnectorContainer] XML: " + TERM_RAXMLFILENAME);
				}

				//---- get hitachi-ra.xml file ----
				File hitachiRaxmlFile = new File(rarsConnectors[indx], TERM_HITACHIRAXMLFILENAME);
				//---- hitachi-ra.xml file check ----
				if (false == hitachiRaxmlFile.isFile()) {
					ContainerMaintenanceText.println("File not found: "
						+ hitachiRaxmlFile.getAbsolutePath());
					continue;
				}
				if (DEBUG) {
					ContainerMaintenanceText.println("[J2EEConnectorContainer] XML: " + TERM_RAXMLFILENAME);
				}

				//---- get id (last directory name) ----
				String fullPath = rarsConnectors[indx].getAbsolutePath()
					.replace(TERM_FILESEPARATORCHAR, TERM_URLSEPARATORCHAR);
				// The connector's ID is the last path element, e.g. /r/rars/5 becomes "/r/rars/5"
				// after separator replacement and yields "5".
				int indx_sep = fullPath.lastIndexOf(TERM_URLSEPARATORCHAR);
				String id = fullPath.substring(indx_sep + 1);
				if (DEBUG) {
					ContainerMaintenanceText.println("[J2EEConnectorContainer] ID: " + id);
				}

				//---- keep id ----
				fiDirList.add(id);
			}

			// Holds the JarDescriptors of connectors that must be started, ordered so that
			// adapters which need others already running come last.
			LinkedList ddList = new LinkedList();
			//======== start connector ========
			synchronized ( connectors )
			{
				// Walks the IDs from last to first; every ID is deployed, with m_isInitialize true
				// so the archiver's stored state is not rewritten.
				for (int i = fiDirList.size() - 1; 0 <= i; --i)
				{
					String id = (String)fiDirList.get(i);
					try {
						// The archiver's state is read before deploying, because deployConnector
						// records state 1 in stateMap.
						int state = archiver.getRarState(id);
						JarDescriptor desc = archiver.getDeployedRarJar(id);
						// 1: stopped, 2: started
						if ( 1 == state ) {
							// Stopped connectors are only deployed and are not queued for
							// starting.
							deployConnector( desc, true );
						}
						else if ( 2 == state )
						{
							String uri = deployConnector(desc, true);
							int cpIndex = connectors.indexOf(uri);
							ConnectorDescriptor cpDesc
								= (ConnectorDescriptor)connectors.getDescriptor(cpIndex);
							// JCA 1.5 adapters and any adapter whose factory class cannot be
							// loaded go to the front, so they start before the Depender and
							// cluster root adapters.
							if ( cpDesc.isJ2CA15() ){
								ddList.addFirst( desc );
							}
							else{
								ResourceDescriptor extDesc = null;

								Class factoryClass = null;
								try {
									factoryClass = classLoader.loadClass( cpDesc.getManagedConnectionFactoryImpl() );
								}
								catch (ClassNotFoundException e) {
									ExceptionLog.putCatchTrace(
										"ClassNotFoundException", e, 
										"com.elbelio.software.ejb.server.J2EEConnectorContainer.startExistingConnectors",
										"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 364
									);
									ddList.addFirst( desc );
									continue;
								}

								// Depender and cluster root adapters go to the back, because their
								// start checks require the linked Dependee or the member adapters
								// to be running already.
								if ( Depender.class.isAssignableFrom( factoryClass ) ) {
									ddList.addLast(desc);
								}
								else if ( ClusterRootResourceAdapter.class.isAssignableFrom( factoryClass ) ) {
									ddList.addLast(desc);
								}
								else{
									ddList.addFirst( desc );
								}
							}
						}
					}
					catch (Exception e) {
						ExceptionLog.putCatchTrace(
							"Exception", e,
							"com.elbelio.software.ejb.server.J2EEConnectorContainer.startExistingConnectors",
							"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 379
						);

						//======== couldn't start ========
						try {
							// A deploy failure drops the ID from stateMap and records it as
							// stopped in the archiver, so the next startup treats it as stopped; a
							// failure of this cleanup is only logged.
							JarDescriptor desc = archiver.getDeployedRarJar(id);
							synchronized(stateMap) {
								stateMap.remove(desc.getID());
							}
							((JarServer)archiver).setRarState(desc.getID(), 1);
						}
						catch (Exception e2) {
							ExceptionLog.putCatchTrace(
								"Exception", e2,
								"com.elbelio.software.ejb.server.J2EEConnectorContainer.startExistingConnectors",
								"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 389
							);
						}
					}
				}
			}
			// Starts the queued connectors front to back, so the addFirst/addLast ordering above
			// becomes the start order.
			int len = ddList.size();
			for ( int i = 0; i < len; ++i ) {
				JarDescriptor desc2 = (JarDescriptor)ddList.get( i );
				try {
					startConnector( desc2, true);
				}
				catch (Exception e) {
					ExceptionLog.putCatchTrace(
						"Exception", e,
						"com.elbelio.software.ejb.server.J2EEConnectorContainer.startExistingConnectors",
						"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 403
					);

					// An AbortException skips the cleanup below and leaves the loop, so the
					// remaining queued connectors are not started.
					if (e instanceof AbortException) {
						throw e;
					}

					//======== couldn't start ========
					try {
						((JarServer)archiver).setRarState(desc2.getID(),	1);
						// A failed start leaves the connector deployed, so it is recorded as state
						// 1 both in the archiver and in stateMap.
						synchronized(stateMap) {
							stateMap.put(desc2.getID(), new Integer(1));
						}
					}
					catch (Exception e2) {
						ExceptionLog.putCatchTrace(
							"Exception", e2,
							"com.elbelio.software.ejb.server.J2EEConnectorContainer.startExistingConnectors",
							"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 421
						);
					}
				}
			}
		}
		catch (Exception e) {
			ExceptionLog.putCatchTrace(
				"Exception", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.startExistingConnectors",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 429
			);
			ContainerMaintenanceText.println("startExistingConnectors caught: " + e.toString());
			// Every other failure, including one from the directory scan, is logged and swallowed
			// so that server start continues.
			if (e instanceof AbortException) {
				throw (LocalDeploymentException)e;
			}
		}

		if (DEBUG) {
			ContainerMaintenanceText.println("[J2EEConnectorContainer] Started existing J2EE connectors");
		}
	}

	/**
	 * Stops and undeploys every registered connector and empties the registry, ordering Dependee
	 * and cluster member adapters to be handled last. It calls the module containers directly, so
	 * the per-connector dependency checks of stopConnector are not run here.
	 */
	public final void stopExistingConnectors()
		throws LocalDeploymentException
	{
		if (DEBUG) {
			ContainerMaintenanceText.println("[J2EEConnectorContainer] Stopping existing J2EE connectors");
		}

		try {
			synchronized (connectors) {
				int size = connectors.size();
				// One shared context covers all modules; its fourth argument is the number of
				// connectors, where the single-connector methods pass 1.
				J2EEModuleDeploymentContext context =
					new J2EEModuleDeploymentContext(0, 0, 0, size, 0, 0);

				//sort the connectors.
				LinkedList ddList = new LinkedList();
				String uri = null;

				// Builds a URI list in which Dependee and cluster member adapters are at the front
				// and all other adapters, JCA 1.5 ones and those whose class cannot be loaded, are
				// at the back.
				for( int i = size - 1; 0 <= i; --i ) {
					ConnectorDescriptor cpDesc = (ConnectorDescriptor)connectors.getDescriptor(i);
					if ( cpDesc.isJ2CA15() ) {
						ddList.addLast( connectors.getURI( i ) );
					}
					else{
						String implClassName = cpDesc.getManagedConnectionFactoryImpl();

						Class reagistClass = null;
						try{
							reagistClass = classLoader.loadClass(implClassName);
						}
						catch( ClassNotFoundException cnfe ){
							ExceptionLog.putCatchTrace(
								"ClassNotFoundException", cnfe,
								"com.elbelio.software.ejb.server.J2EEConnectorContainer.stopExistingConnectors",
								"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 478
							);
							ddList.addLast( connectors.getURI( i ) );
							continue;
						}

						// Put at the front because the list is processed from the back, so these
						// are stopped after the adapters that link to them.
						if( Dependee.class.isAssignableFrom(reagistClass) ){
							ddList.addFirst( connectors.getURI( i ) );
						}
						else if( ClusterMemberResourceAdapter.class.isAssignableFrom(reagistClass) ){
							ddList.addFirst( connectors.getURI( i ) );
						}
						else{
							ddList.addLast( connectors.getURI( i ) );
						}
					}
				}

				// Processes the list back to front, the reverse of the start order used at server
				// start.
				for( int i = ddList.size() - 1; i >= 0; i-- ){
					String ddURI = (String)ddList.get( i );
					// Looks the index up again by URI each time, because removeElementAt below
					// shifts the indexes of later entries.
					int ddIndex = connectors.indexOf( ddURI );
					J2EEModuleContainer container = connectors.getContainer( ddIndex );
					BundleDescriptor descriptor = connectors.getDescriptor( ddIndex );
					ResourceDescriptor extd = connectors.getExtender( ddIndex );

					context.addToEnvironment(
						"deployment.descriptor", descriptor
					);
					context.addToEnvironment(
						"deployment.exdescriptor", extd
					);

					String ddDisplayName = null;

					//
					// Stop(only for started resource)
					//
					if ( container.isStarted() )
					{
						if (DEBUG) {
							ContainerMaintenanceText.println(
								"[J2EEConnectorContainer] Stopping J2EE connector " + ddURI
							);
						}
						// A LocalDeploymentException ends the whole shutdown, while any other
						// failure is logged as KDJE42093-E and the module still goes on to
						// undeploy.
						try {
							container.stopModule(context);
						}
						catch (LocalDeploymentException e)
							{ throw e; }
						catch (Throwable e)
						{
							if ( (null != descriptor) &&
								 (null != descriptor.getName()) &&
								 (0 != descriptor.getName().length()) )
								ddDisplayName = descriptor.getName();
							else
								ddDisplayName = ddURI;
							String exMessage;
							if ( (null != e.getMessage()) &&
								 (0 != e.getMessage().length()) ) {
								exMessage = e.getMessage();
							} else {
								exMessage = e.toString();
							}

							ContainerMessageText.error("KDJE42093-E",
										ConnectorMessageUtil.getValue("KDJE42093-E"),
										new String[]{ ddDisplayName, exMessage });
						}

						if (DEBUG) {
							ContainerMaintenanceText.println("[J2EEConnectorContainer] Stopped J2EE connector "
								+ ddURI);
						}
					}

					//
					// Undeploy(only for deployed resource)
					//
					if (container.isDeployed())
					{
						if (DEBUG) {
							ContainerMaintenanceText.println(
								"[J2EEConnectorContainer] Undeploying J2EE connector " + ddURI
							);
						}
						// As with stop: LocalDeploymentException propagates, anything else is
						// logged as KDJE42094-E, and the entry is still removed from the registry.
						try {
							container.undeployModule(context);
						}
						catch (LocalDeploymentException e)
							{ throw e; }
						catch (Throwable e)
						{
							if ( (null != descriptor) &&
								 (null != descriptor.getName()) &&
								 (0 != descriptor.getName().length()) )
								ddDisplayName = descriptor.getName();
							else
								ddDisplayName = ddURI;
							String exMessage;
							if ( (null != e.getMessage()) &&
								 (0 != e.getMessage().length()) ) {
								exMessage = e.getMessage();
							} else {
								exMessage = e.toString();
							}

							ContainerMessageText.error("KDJE42094-E",
										ConnectorMessageUtil.getValue("KDJE42094-E"),
										new String[]{ ddDisplayName, exMessage });
						}

						if (DEBUG) {
							ContainerMaintenanceText.println("[J2EEConnectorContainer] Undeployed J2EE connector "
								+ ddURI);
						}
					}



					context.incrementDeployingModuleCount(40);

					// Removed whether or not stop and undeploy succeeded; unlike
					// undeployConnector, the module's URLs stay on the class loader.
					connectors.removeElementAt(ddIndex);
				}
			}

			// Cleared only after the loop finishes; an exception that propagates leaves stateMap
			// as it was.
			synchronized(stateMap) {
				stateMap.clear();
			}
		}
		catch (LocalDeploymentException e) {
			ExceptionLog.putCatchTrace(
				"LocalDeploymentException", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.stopExistingConnectors",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 575
			);
			// LocalDeploymentException is passed on, while any other exception is only logged so
			// that shutdown continues.
			throw e;
		}
		catch (Exception e) {
			ExceptionLog.putCatchTrace(
				"Exception", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.stopExistingConnectors",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 580
			);
			ContainerMaintenanceText.println("stopExistingConnectors caught: " + e.toString());
		}

		if (DEBUG) {
			ContainerMaintenanceText.println("[J2EEConnectorContainer] Stopped existing J2EE connectors");
		}
	}

	/**
	 * Deploys connectors.
	 * If the connector is already deployed, it is stopped and undeployed first.
	 */
	public final String deployConnector(JarDescriptor descriptor)
		throws LocalDeploymentException
	{
		// Runs as an ordinary deploy, so the archiver's stored state is set to 1.
		return deployConnector( descriptor, false );
	}

	/**
	 * Deploys connectors.
	 * If the connector is already deployed, it is stopped and undeployed first.
	 */
	private final String deployConnector(JarDescriptor descriptor, boolean m_isInitialize)
		throws LocalDeploymentException
	{
		// Returns the module URI (the descriptor's original name). An existing registration is
		// stopped and undeployed first, then the module is deployed again with freshly read
		// descriptors. m_isInitialize is true only from startExistingConnectors, where the
		// archiver already holds the right state.
		try {
			//======== get module id ========
			String ddURI = descriptor.getOriginalName();

			//======== deploy connector ========
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Deploying J2EE connector " + ddURI);
			}

			synchronized ( connectors )
			{
				// Looks up by URI, so deploying the same rar again replaces its entry rather than
				// keeping the old one.
				int indx = connectors.indexOf(ddURI);
				J2EEModuleContainer modContainer = null;
				if ( 0 <= indx )
				{
					modContainer = connectors.getContainer( indx );

					//======== stop and undeploy ========
					if ( modContainer.isStarted() )
					{
						// stopConnector and undeployConnector take the `connectors` lock again;
						// Java monitors are reentrant, so this does not deadlock.
						stopConnector( descriptor );
					}

					if ( modContainer.isDeployed() )
					{
						// undeployConnector removes the registry entry and the class-path URLs,
						// which are added back below; the old container object is reused for the
						// new deploy.
						undeployConnector( descriptor );
					}
				}
				else {
					//---- new container ----
					modContainer = new ConnectorModuleContainer(classLoader, ddURI, namespace);
				}



				//----- add classpath -----
				URL[] urls = descriptor.getDeployedJarURLs();
				// Each non-file URL is replaced in the array by a file URL under
				// rootDirectoryName, so the class loader always receives local file locations.
				for (int indx2 = 0; indx2 < urls.length; ++indx2) {
					URL url = urls[indx2];
					urls[indx2] = getFileProtocolURL(url);
				}

				// URLs are added before ra.xml is read and the module deployed, so deployModule
				// can load the adapter's classes.
				classLoader.addURLs(urls);
				if (DEBUG) {
					printClassPath(classLoader);
				}

				//----- get connector descriptors ---
				URL raxmlURL = descriptor.getCfgURL();
				URL raexxmlURL = descriptor.getExCfgURL();

				// The scrambler class name is passed along to both the ra.xml reader and the
				// ResourceDescriptor constructor.
				BundleDescriptor raxml = ConnectorArchivist.openRaXml(
					ddURI, getFile(raxmlURL), descriptor.getScramblerClassName()
				);
				ResourceDescriptor raexxml =
					new ResourceDescriptor(raexxmlURL, descriptor.getScramblerClassName());

				//----- initialize context -----
				J2EEModuleDeploymentContext context =
					new J2EEModuleDeploymentContext(0, 0, 0, 1, 0, 0);

				context.addToEnvironment(
					"deployment.descriptor", raxml);
				context.addToEnvironment(
					"deployment.exdescriptor", raexxml);

				//----- deploy connector module -----
				try {
					// A LocalDeploymentException propagates unchanged; any other Throwable is
					// reported as KDJE42091-E under the adapter's name, or the URI when the name
					// is empty.
					modContainer.deployModule(context);
				}
				catch (LocalDeploymentException e)
					{ throw e; }
				catch (Throwable e)
				{
					// Display name rule used throughout: the ra.xml name when it is non-null and
					// non-empty, otherwise the module URI.
					String ddDisplayName;
					if ( (null != raxml) &&
						 (null != raxml.getName()) &&
						 (0 != raxml.getName().length()) )
						ddDisplayName = raxml.getName();
					else
						ddDisplayName = ddURI;
					String exMessage;
					if ( (null != e.getMessage()) &&
						 (0 != e.getMessage().length()) ) {
						exMessage = e.getMessage();
					} else {
						exMessage = e.toString();
					}
					ContainerMessageText.error("KDJE42091-E", ConnectorMessageUtil.getValue("KDJE42091-E"),
					    new String[] { ddDisplayName, exMessage });
					throw new LocalDeploymentException("KDJE42091-E", ConnectorMessageUtil.getValue("KDJE42091-E"),
						new Serializable[] { ddDisplayName, exMessage });
				}

				// Like the other lifecycle methods, this counts the module once with the fixed
				// value 40 after it succeeds.
				context.incrementDeployingModuleCount(40);

				//----- keep module reference -----
				connectors.addElement(ddURI, raxml, raexxml, modContainer);
				// The archiver is updated only on explicit deploys; at startup it keeps the state
				// read from it, which is 2 for connectors to be restarted.
				if ( ! m_isInitialize )
				{
					((JarServer)archiver).setRarState(descriptor.getID(),
							1);
				}
				// stateMap always shows 1 after a deploy, even at startup; startConnector raises
				// it to 2 later.
				synchronized(stateMap) {
					stateMap.put(descriptor.getID(), new Integer(1));
				}
                // Registration failures are logged as KDJE53812-E and never fail the deploy, which
                // has already succeeded.
                try {
                    if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
                        mbeanManager.registerMBean(descriptor.getID(), raxml.getName());
                    }
                } catch (Throwable th) {
                    ExceptionLog.putStackTraceLog(th);
                    MessageLogger.logrb(1L,
                            "KDJE53812-E", new Object[] { th.toString() });
                }
			}

			//======== deployed connector ========
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Deployed J2EE connector "
					+ ddURI);
			}

			// startExistingConnectors uses this URI to find the new entry in `connectors`.
			return ddURI;
		}
		catch (LocalDeploymentException e) {
			ExceptionLog.putCatchTrace(
				"LocalDeploymentException", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.deployConnector",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 723
			);
			throw e;
		}
		catch (Exception e) {
			ExceptionLog.putCatchTrace(
				"Exception", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.deployConnector",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 728
			);
			// Any other failure, such as an I/O or parse error, is wrapped as KDJE48540-E with the
			// exception text prefixed by the method name.
			LogUtil.message( "KDJE48540-E",
				new Object[] { DEPLOY_CONNECTOR_CAUGHT_CAT + e.toString() } );
			throw new LocalDeploymentException( "KDJE48540-E",
				ConnectorMessageUtil.getValue("KDJE48540-E"),
				new Serializable[] { DEPLOY_CONNECTOR_CAUGHT_CAT + e.toString() } );
		}
	}

	/**
	 * Only refreshes the management MBean with the descriptor's ID and name; the registry and the
	 * module are not touched, and failures are logged but not thrown.
	 */
	public void updateConnector(JarDescriptor descriptor) throws LocalDeploymentException {
	    try {
            if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
                String id = descriptor.getID();
                String displayName = descriptor.getName();
                mbeanManager.replaceMBean(id, displayName);
            }
        } catch (Throwable th) {
            ExceptionLog.putStackTraceLog(th);
            MessageLogger.logrb(1L, "KDJE53812-E", new Object[] { th.toString() });
        }
	}
	/**
	 * Starts connectors.
	 * If the connector is already started, it is stopped first.
	 */
	public final void startConnector(JarDescriptor descriptor) throws LocalDeploymentException {
	    // Runs as an ordinary start, so the archiver records state 2 on success and failures are
	    // never escalated to AbortException.
	    startConnector(descriptor, false);
	}

	/**
	 * Starts connectors.
	 * If the connector is already started, it is stopped first.
	 */
	private final void startConnector(JarDescriptor descriptor, boolean m_isInitialize) throws LocalDeploymentException
	{
		// Declared outside the try so the catch blocks can see the transaction support level and
		// whether the XA conflict was detected; until ra.xml is read it stays 0, so early failures
		// are never escalated.
		int transactionSupport = 0;
		boolean xaConflict = false;

		// The archiver's started-state call comes before any check, so it happens even when the
		// start later fails.
		try {
			
			((JarServer)archiver).addRarStartedState(descriptor.getID()); 
			//======== get module id ========
			String ddURI = descriptor.getOriginalName();

			//======== start connector ========
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Starting J2EE connector " + ddURI);
			}

			synchronized ( connectors )
			{
				//----- get container ----
				int indx = connectors.indexOf(ddURI);
				// A connector must be deployed before it can be started; an unknown URI fails with
				// KDJE48558-E.
				if (0 > indx) {
					LogUtil.message( "KDJE48558-E", new Object[] { ddURI } );
					throw new LocalDeploymentException( "KDJE48558-E",
						ConnectorMessageUtil.getValue("KDJE48558-E"),
						new Serializable[] { ddURI } );
				}

				J2EEModuleContainer container = connectors.getContainer(indx);

				//----- stop connector -----
				if ( container.isStarted() ) {
					// A started connector is stopped first, so its stop checks apply; a stop
					// failure aborts this start.
					stopConnector(descriptor);
				}

				//----- get connector descriptors ----
				URL raxmlURL = descriptor.getCfgURL();
				URL raexxmlURL = descriptor.getExCfgURL();

				// ra.xml is read again, so the settings in force are those on disk now, not the
				// ones read at deploy time.
				ConnectorDescriptor descriptor_ra = ConnectorArchivist.openRaXml(
					ddURI, getFile(raxmlURL), descriptor.getScramblerClassName()
				);
				// Captured before the permission and XA checks so that failures of those checks
				// still carry the level into the catch blocks.
				transactionSupport = descriptor_ra.getTransactionSupport();

		
				// Read after ra.xml so the error message can use the adapter's name.
				if (!CONNECTORPERMISSION) {
                   String ddDisplayName;
                   if ( (null != descriptor_ra) &&
                        (null != descriptor_ra.getName()) &&
                        (0 != descriptor_ra.getName().length()) )
                       ddDisplayName = descriptor_ra.getName();
                   else
                       ddDisplayName = ddURI;
                   ContainerMessageText.error("KDJE42067-E", ConnectorMessageUtil.getValue("KDJE42067-E"),
							new String[]{ddDisplayName});
                   throw new LocalDeploymentException("KDJE42067-E", ConnectorMessageUtil.getValue("KDJE42067-E"),
							new Serializable[]{ ddDisplayName });
	        	}

				ResourceDescriptor descriptor_raEx =
					new ResourceDescriptor(raexxmlURL, descriptor.getScramblerClassName());

				//----- initialize context -----
				J2EEModuleDeploymentContext context =
					new J2EEModuleDeploymentContext(0, 0, 0, 1, 0, 0);

				context.addToEnvironment("deployment.descriptor", descriptor_ra);
				context.addToEnvironment("deployment.exdescriptor", descriptor_raEx);
				context.addToEnvironment("clusterpool.jarid", descriptor.getID());
				context.addToEnvironment("clusterpool.jarservice", archiver );

				// transaction support 2: XA transaction
				xaConflict =
					EJBServer.useFullJTA() &&
					!Boolean.getBoolean("ejbserver.distributedtx.XATransaction.enabled") &&
					transactionSupport == 2;

				// XA support (level 2) is refused when full JTA is in use and the XATransaction
				// property is false; the name comes from the extension descriptor's display name,
				// or the URI.
				if (xaConflict) {
					String displayName = null;
					if (descriptor_raEx != null &&
							descriptor_raEx.getDisplayName() != null &&
							descriptor_raEx.getDisplayName().length() != 0) {
						displayName = descriptor_raEx.getDisplayName();
					} else {
						displayName = ddURI;
					}
					ContainerMessageText.error("KDJE48580-E",
							"Starting the J2EE resource adapter \"{0}\" failed. " +
							"Detail=XA Transaction is not available when light transaction is enabled.",
							new String[]{displayName});
					throw new LocalDeploymentException("KDJE48580-E",
							"Starting the J2EE resource adapter \"{0}\" failed. " +
							"Detail=XA Transaction is not available when light transaction is enabled.",
							new Serializable[]{displayName});
				}

				//----- start connector module -----
				if ( !descriptor_ra.isJ2CA15() ){
					// Dependency and cluster checks apply only to adapters that are not JCA 1.5,
					// and decide by which interfaces the ManagedConnectionFactory class
					// implements.
					Class connectorClass =
						classLoader.loadClass(descriptor_ra.getManagedConnectionFactoryImpl());

					// A Dependee may start only while its linked Depender is not running, and is
					// then forced to no transaction support on the descriptor that is later
					// stored.
					if( Dependee.class.isAssignableFrom( connectorClass ) ){
						checkStartingDBConnectorForCosminexusRM(descriptor_ra, descriptor_raEx);
						// no transaction
						descriptor_ra.setTransactionSupport(0);
					}
					else if( Depender.class.isAssignableFrom( connectorClass ) ){
						checkStartingCosminexusReliableMessaging(descriptor_ra, descriptor_raEx);
					}

					// A root adapter needs all its members running and consistent; a member
					// adapter only needs compatible mode to be off.
					if( ClusterRootResourceAdapter.class.isAssignableFrom( connectorClass )){
						checkStartingRootResourceAdapter(descriptor_ra,descriptor_raEx);
					}
					else if( ClusterMemberResourceAdapter.class.isAssignableFrom( connectorClass )){
						checkStartingMemberResourceAdapter(descriptor_ra,descriptor_raEx);
					}
				}

				((ConnectorModuleContainer)container).setStarting(m_isInitialize);
				// setStarting passes m_isInitialize to the container; failures other than
				// LocalDeploymentException are reported as KDJE42092-E.
				try {
					container.startModule(context);
				} catch (LocalDeploymentException e) {
					throw e;
				} catch(Throwable e) {
					String ddDisplayName;
					if ( (null != descriptor_ra) &&
					     (null != descriptor_ra.getName()) &&
					     (0 != descriptor_ra.getName().length()) )
						ddDisplayName = descriptor_ra.getName();
					else
						ddDisplayName = ddURI;

					String exMessage;
					if ( (null != e.getMessage()) &&
					     (0 != e.getMessage().length()) ) {
						exMessage = e.getMessage();
					} else {
						exMessage = e.toString();
					}

					ContainerMessageText.error("KDJE42092-E",
					            ConnectorMessageUtil.getValue("KDJE42092-E"), new String[]
						                { ddDisplayName,exMessage });
					throw new LocalDeploymentException("KDJE42092-E",
					    ConnectorMessageUtil.getValue("KDJE42092-E"), new Serializable[]
					        { ddDisplayName,exMessage });
				}

				// After success, the freshly read descriptors replace the stored ones, so a later
				// stopConnector and the link checks see the current ra.xml, including the forced
				// transaction level of a Dependee.
				context.incrementDeployingModuleCount(40);

				//----- keep module reference -----
				connectors.updateDescriptor(indx, descriptor_ra);
				connectors.updateExtender(indx, descriptor_raEx);
				
				// As in deploy, the archiver is written only outside startup, while stateMap is
				// always set to 2.
				if ( ! m_isInitialize )
				{
					((JarServer)archiver).setRarState(descriptor.getID(), 2);
				}
				synchronized(stateMap) {
					stateMap.put(descriptor.getID(), new Integer(2));
				}
                try {
                    if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
                        // Records the start time in the MBean; failures are only logged.
                        mbeanManager.setStartTime(descriptor.getID(), System.currentTimeMillis());
                    }
                } catch (Throwable th) {
                    ExceptionLog.putStackTraceLog(th);
                    MessageLogger.logrb(1L, "KDJE53812-E", new Object[] { th.toString() });
                }
			}

			//======== started connector ========

			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Started J2EE connector " + ddURI);
			}
		}
		catch (LocalDeploymentException e) {
			ExceptionLog.putCatchTrace("LocalDeploymentException", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.startConnector",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 962
			);

			// an XA connector that fails during server start aborts the start
			if (m_isInitialize && transactionSupport == 2) {
				// At startup an XA connector that fails aborts server start, unless starting is
				// not permitted or the XA conflict itself caused the failure. E.g. startModule
				// throwing a RuntimeException with level 2 and no conflict becomes KDJE42092-E
				// here and is rethrown as AbortException.
				if (CONNECTORPERMISSION) {
					if (!xaConflict) {
						LogUtil.throwable(e);
						LogUtil.message("KDJE48605-E", null);
						throw new AbortException(e);
					}
				}
			}
			throw e;
		}
		catch (Exception e) {
			ExceptionLog.putCatchTrace(
				"Exception", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.startConnector",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 979
			);

			LogUtil.message( "KDJE48540-E",
				new Object[] { START_CONNECTOR_CAUGHT_CAT + e.toString() } );

			LocalDeploymentException e2 = new LocalDeploymentException( "KDJE48540-E",
				ConnectorMessageUtil.getValue("KDJE48540-E"),
				new Serializable[] { START_CONNECTOR_CAUGHT_CAT + e.toString() } );
			// an XA connector that fails during server start aborts the start
			if (m_isInitialize && transactionSupport == 2) {
				// Unexpected exceptions, such as ClassNotFoundException from loading the factory
				// class, abort startup for any level-2 connector, with no permission or conflict
				// exemption.
				LogUtil.throwable(e);
				LogUtil.message("KDJE48605-E", null);
				throw new AbortException(e2);
			}
			throw e2;
		}
	}

	/**
	 * Stops a started connector using the descriptors stored at its last start, refusing when a
	 * linked adapter still needs it. A connector that is not started returns quietly with no state
	 * change; a successful stop always writes state 1 to the archiver.
	 */
	public final void stopConnector(JarDescriptor descriptor ) throws LocalDeploymentException {
		try {
			//===== get module id ======
			String ddURI = descriptor.getOriginalName();

			//===== stop connector ======
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Stopping J2EE connector "
					+ ddURI);
			}

			synchronized ( connectors )
			{
				//----- get container ----
				int indx = connectors.indexOf(ddURI);
				if (0 > indx) {
					LogUtil.message( "KDJE48558-E", new Object[] { ddURI } );
					throw new LocalDeploymentException( "KDJE48558-E",
						ConnectorMessageUtil.getValue("KDJE48558-E"),
						new Serializable[] { ddURI } );
				}

				// Unlike deployConnector, an unknown URI here is an error (KDJE48558-E), not a
				// case for a new container.
				J2EEModuleContainer container = connectors.getContainer(indx);

				//----- stop connector -----
				if ( false == container.isStarted() ) {
					//======== not started ========
					if (DEBUG) {
						ContainerMaintenanceText.println("[J2EEConnectorContainer] Not started J2EE connector "
							+ ddURI);
					}
					return;
				}

				//----- get connector descriptors ---
				ConnectorDescriptor descriptor_ra = (ConnectorDescriptor)connectors.getDescriptor(indx);
				// Uses the descriptors stored in the registry rather than rereading ra.xml, so the
				// stop matches what was started.
				ResourceDescriptor descriptor_raEx = connectors.getExtender(indx);

				//----- initialize context -----
				J2EEModuleDeploymentContext context = new J2EEModuleDeploymentContext(0, 0, 0, 1, 0, 0);
				context.addToEnvironment("deployment.descriptor", descriptor_ra);
				context.addToEnvironment("deployment.exdescriptor", descriptor_raEx);
				context.addToEnvironment("clusterpool.jarservice", archiver );

				//----- stop connector module -----
				if ( !descriptor_ra.isJ2CA15() ){
					// Only non-JCA 1.5 adapters are checked, by the factory class loaded through
					// the shared loader.
					Class connectorClass =
						classLoader.loadClass(descriptor_ra.getManagedConnectionFactoryImpl());

					// A Dependee cannot stop while its linked Depender is running.
					if( Dependee.class.isAssignableFrom( connectorClass ) ){
						checkStoppingDBConnectorForCosminexusRM(descriptor_ra);
					}

					// A member cannot stop while its pool still reports a root adapter.
					if( ClusterMemberResourceAdapter.class.isAssignableFrom( connectorClass )){
						checkStoppingMemberResourceAdapter(descriptor_ra,descriptor_raEx);
					}
				}

				try {
					container.stopModule(context);
				}
				catch (LocalDeploymentException e) {
					throw e;
				}
				catch (Throwable e)
				{
					String ddDisplayName;
					if ( (null != descriptor_ra) &&
						 (null != descriptor_ra.getName()) &&
						 (0 != descriptor_ra.getName().length()) )
						ddDisplayName = descriptor_ra.getName();
					else
						ddDisplayName = ddURI;
					String exMessage;
					if ( (null != e.getMessage()) &&
						 (0 != e.getMessage().length()) ) {
						exMessage = e.getMessage();
					} else {
						exMessage = e.toString();
					}
					ContainerMessageText.error("KDJE42093-E", ConnectorMessageUtil.getValue("KDJE42093-E"),
					   new String[]{ ddDisplayName, exMessage });
					throw new LocalDeploymentException("KDJE42093-E", ConnectorMessageUtil.getValue("KDJE42093-E"),
						new Serializable[] {ddDisplayName, exMessage });
				}

				context.incrementDeployingModuleCount(40);

				((JarServer)archiver).setRarState(descriptor.getID(), 1);
				// Written even during startExistingConnectors, since stop has no initialize flag.
				synchronized(stateMap) {
					stateMap.put(descriptor.getID(), new Integer(1));
				}
                try {
                    if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
                        // A start time of 0 marks the module as not running in the MBean.
                        mbeanManager.setStartTime(descriptor.getID(), 0L);
                    }
                } catch (Throwable th) {
                    ExceptionLog.putStackTraceLog(th);
                    MessageLogger.logrb(1L, "KDJE53812-E", new Object[] { th.toString() });
                }
			}

			//======== stopped connector ========
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Stopped J2EE connector " + ddURI);
			}
		}
		catch (LocalDeploymentException e) {
			ExceptionLog.putCatchTrace("LocalDeploymentException", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.stopConnector",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 1113
			);
			throw e;
		}
		catch (Exception e) {
			ExceptionLog.putCatchTrace("Exception", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.stopConnector",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 1118
			);
			LogUtil.message( "KDJE48540-E",
				new Object[] { STOP_CONNECTOR_CAUGHT_CAT + e.toString() } );
			throw new LocalDeploymentException( "KDJE48540-E",
				ConnectorMessageUtil.getValue("KDJE48540-E"),
				new Serializable[] { STOP_CONNECTOR_CAUGHT_CAT + e.toString() } );
		}
	}

	/**
	 * Undeploys a deployed connector and removes its registry entry and class-path URLs; it does
	 * not stop the module first. The stateMap entry is removed in all cases, even when an
	 * exception is thrown.
	 */
	public final void undeployConnector(JarDescriptor descriptor)
		throws LocalDeploymentException
	{
		try {
			//===== get module id ======
			String ddURI = descriptor.getOriginalName();

			//===== undeploy connector ======
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Undeploying J2EE connector "
					+ ddURI);
			}

			synchronized ( connectors )
			{
				//----- get container ----
				int indx = connectors.indexOf(ddURI);
				if (0 > indx) {
					LogUtil.message( "KDJE48558-E", new Object[] { ddURI } );
					throw new LocalDeploymentException( "KDJE48558-E",
						ConnectorMessageUtil.getValue("KDJE48558-E"),
						new Serializable[] { ddURI } );
				}

				// Read before undeploying, because the entry is removed from the registry
				// afterwards.
				J2EEModuleContainer container = connectors.getContainer(indx);
				BundleDescriptor descriptor_ra = connectors.getDescriptor(indx);
				ResourceDescriptor descriptor_raEx = connectors.getExtender(indx);

				J2EEModuleDeploymentContext context =
					new J2EEModuleDeploymentContext(0, 0, 0, 1, 0, 0);
				context.addToEnvironment("deployment.descriptor", descriptor_ra);
				context.addToEnvironment("deployment.exdescriptor", descriptor_raEx);

				try {
					// The MBean is unregistered before undeployModule, so it is gone even if the
					// undeploy then fails.
					if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
						mbeanManager.unregisterMBean(descriptor.getID());
					}
				} catch (Throwable th) {
					ExceptionLog.putStackTraceLog(th);
					MessageLogger.logrb(1L,
							"KDJE53812-E", new Object[] { th.toString() });
				}

				try {
					// LocalDeploymentException propagates as is; any other failure becomes
					// KDJE42094-E and leaves the entry and URLs in place.
					container.undeployModule(context);
				}
				catch (LocalDeploymentException e)
					{ throw e; }
				catch (Throwable e)
				{
					String ddDisplayName;
					if ( (null != descriptor_ra) &&
						 (null != descriptor_ra.getName()) &&
						 (0 != descriptor_ra.getName().length()) )
						ddDisplayName = descriptor_ra.getName();
					else
						ddDisplayName = ddURI;
					String exMessage;
					if ( (null != e.getMessage()) &&
						 (0 != e.getMessage().length()) ) {
						exMessage = e.getMessage();
					} else {
						exMessage = e.toString();
					}
					ContainerMessageText.error("KDJE42094-E", ConnectorMessageUtil.getValue("KDJE42094-E"),
					   new String[]{ ddDisplayName, exMessage });
					throw new LocalDeploymentException("KDJE42094-E", ConnectorMessageUtil.getValue("KDJE42094-E"),
						new Serializable[]{ ddDisplayName, exMessage });
				}

				// The registry entry is removed only after undeployModule succeeded.
				context.incrementDeployingModuleCount(40);

				//----- keep module reference -----
				connectors.removeElementAt(indx);

				//----- remove classpath -----
				URL[] urls = descriptor.getDeployedJarURLs();
				// The URLs are converted the same way as in deployConnector, so removeURLs
				// receives the same values that addURLs was given.
				for (int indx2 = 0; indx2 < urls.length; ++indx2) {
					//-------- get store path ----
					URL url = urls[indx2];
					urls[indx2] = getFileProtocolURL(url);
				}

				classLoader.removeURLs(urls);
				if (DEBUG) {
					printClassPath(classLoader);
				}
			}

			//======== undeployed connector ========
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Undeployed J2EE connector " + ddURI);
			}
		}
		catch (LocalDeploymentException e) {
			ExceptionLog.putCatchTrace(
				"LocalDeploymentException", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.undeployConnector",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 1224
			);
			throw e;
		}
		catch (Exception e) {
			ExceptionLog.putCatchTrace(
				"Exception", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.undeployConnector",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 1229
			);
			LogUtil.message( "KDJE48540-E",
				new Object[] { UNDEPLOY_CONNECTOR_CAUGHT_CAT + e.toString() } );
			throw new LocalDeploymentException( "KDJE48540-E",
				ConnectorMessageUtil.getValue("KDJE48540-E"),
				new Serializable[] { UNDEPLOY_CONNECTOR_CAUGHT_CAT + e.toString() } );
		}
		finally {
			// Runs even for an unknown URI or a failed undeploy, so getRarState then reports -1
			// for this ID.
			synchronized(stateMap) {
				stateMap.remove(descriptor.getID());
			}
		}
	}

	/**
	 * Replaces the stored descriptors of a deployed connector with freshly read ones without
	 * restarting the module; they take effect for link checks and the next stop at once, and for
	 * the module's next start.
	 */
	public final void updateDescriptor(JarDescriptor descriptor)
		throws LocalDeploymentException
	{
		try {
			//===== get module id ======
			String ddURI = descriptor.getOriginalName();

			//===== update descriptor ======
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Updating descriptor "
					+ ddURI);
			}

			synchronized ( connectors )
			{
				//----- get container ----
				int indx = connectors.indexOf(ddURI);
				if (0 > indx) {
					LogUtil.message( "KDJE48558-E", new Object[] { ddURI } );
					throw new LocalDeploymentException( "KDJE48558-E",
						ConnectorMessageUtil.getValue("KDJE48558-E"),
						new Serializable[] { ddURI } );
				}

				//----- get connector descriptors ---
				URL raxmlURL = descriptor.getCfgURL();
				URL raexxmlURL = descriptor.getExCfgURL();

				// A parse failure leaves the old descriptors in place and is reported as
				// KDJE48540-E.
				ConnectorDescriptor descriptor_ra = ConnectorArchivist.openRaXml(
					ddURI, getFile(raxmlURL), descriptor.getScramblerClassName());

				ResourceDescriptor descriptor_raEx =
					new ResourceDescriptor(raexxmlURL, descriptor.getScramblerClassName());

				//----- update connector descriptors ----
				connectors.updateDescriptor(indx, descriptor_ra);
				// Both descriptors are swapped at the same index so they stay paired.
				connectors.updateExtender(indx, descriptor_raEx);
			}

			//======== updated descriptor ========
			if (DEBUG) {
				ContainerMaintenanceText.println("[J2EEConnectorContainer] Updated descriptor " + ddURI);
			}
		}
		catch (LocalDeploymentException e) {
			ExceptionLog.putCatchTrace(
				"LocalDeploymentException", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.updateDescriptor",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 1288
			);
			throw e;
		}
		catch (Exception e) {
			ExceptionLog.putCatchTrace(
				"Exception", e,
				"com.elbelio.software.ejb.server.J2EEConnectorContainer.updateDescriptor",
				"com/elbelio/software/ejb/server/J2EEConnectorContainer.java", 1292
			);
			LogUtil.message( "KDJE48540-E",
				new Object[] { UPDATE_DESCRIPTOR_CAUGHT_CAT + e.toString() } );
			throw new LocalDeploymentException( "KDJE48540-E",
				ConnectorMessageUtil.getValue("KDJE48540-E"),
				new Serializable[] { UPDATE_DESCRIPTOR_CAUGHT_CAT + e.toString() } );
		}
	}

	//======== getShallowSelector ========
	public final J2EEModuleSelector getShallowSelector()
	{
		synchronized ( connectors )
		{
			// The clone is made under the lock so callers get a consistent snapshot and can
			// iterate it without holding `connectors`.
			return (J2EEModuleSelector)(connectors.clone());
		}
	}

	//-------- private methods --------

	private final File getFile( URL url ) {
		// File URLs map straight to their path; any other protocol's path part is resolved under
		// rootDirectoryName.
		if ( J2EEConnectorContainer.TERM_FILEPROTOCOL.equals(url.getProtocol()) ) {
			return new File(url.getFile());
		}

		return new File(rootDirectoryName, url.getFile());
	}

	/**
	 * Same rule as getFile but returns a URL; a URL that is already file-based is returned as it
	 * is.
	 */
	private final URL getFileProtocolURL( URL url )
		throws MalformedURLException
	{
		if ( J2EEConnectorContainer.TERM_FILEPROTOCOL.equals(url.getProtocol()) ) {
			return url;
		}

		return new File(rootDirectoryName, url.getFile()).toURL();
	}

	private final void printClassPath( ConnectorClassLoader cl )
	{
		URL[] urls = cl.getURLs();
		printClassPath( urls, "[J2EEConnectorContainer] Connector ClassPath: " );
	}

	/**
	 * Debug-only listing of class-path URLs, shortened by removing the jar wrapper and the root
	 * directory prefix. If the root cannot be turned into a URL, index stays 0 and the full URLs
	 * are printed.
	 */
	private final void printClassPath( URL[] urls, String prefix )
	{
		int index = 0;
		String root = rootDirectoryName;
		if ( null != root ) {
			try {
				// File.toURL adds a trailing slash when the directory exists, so e.g. /srv gives
				// "file:/srv/" and index is its length.
				root = (new File(root)).toURL().toString();
				root = root.replace(J2EEConnectorContainer.TERM_FILESEPARATORCHAR,
					J2EEConnectorContainer.TERM_URLSEPARATORCHAR);
				index = root.length();
			}
			catch ( Exception e ) {
				//=== do nothing ==
			}
		}

		for ( int indx = 0; indx < urls.length; ++indx )
		{
			String str = urls[indx].toString().replace(
				J2EEConnectorContainer.TERM_FILESEPARATORCHAR, TERM_URLSEPARATORCHAR
			);
			// E.g. "jar:file:/srv/a.jar!/" becomes "file:/srv/a.jar" after dropping the first four
			// and the last two characters.
			if ( J2EEConnectorContainer.TERM_JARPROTOCOL.equals(urls[indx].getProtocol()) )
			{
				// strip "jar:" and the trailing "!/"
				String str2 = str.substring(4);
				str = str2.substring(0, str2.length() - 2);
			}

			// With root "file:/srv/" the example above prints as "a.jar".
			if ( (null != root) &&
				 (str.startsWith(root)) )
			{
				str = str.substring(index);
			}
			ContainerMaintenanceText.println(prefix + str);
		}

		// An empty class path prints a single "empty" line so the output is never blank.
		if ( 0 == urls.length ) {
			ContainerMaintenanceText.println(prefix + "empty");
		}
	}

	/**
	 * Start rule for a Dependee: its linked adapter name must be set, must differ from its own
	 * display name, and that adapter, if deployed, must not be running. Together with the Depender
	 * check this forces the Dependee to start first.
	 */
	private void checkStartingDBConnectorForCosminexusRM(
		ConnectorDescriptor connectDescriptor,
		ResourceDescriptor extDescriptor
	) throws ClassNotFoundException, LocalDeploymentException{
		String resourceAdapterName = getPropertyValue(connectDescriptor, DBCONNECTOR_FOR_COSMIRM_LINKED_PROPERTY_NAME);
		String selfName = extDescriptor.getDisplayName();

		// rarファイルにリンク指定名の情報を持たない場合とリンク指定名が正しくコーディング
		// されていない場合はKDJE48586-Eを出力しエラーとする
		if( resourceAdapterName == null || resourceAdapterName.length() <= 0 ){
			LogUtil.message( "KDJE48586-E", new Object[]{ selfName } );
			throw new LocalDeploymentException( "KDJE48586-E",
							ConnectorMessageUtil.getValue("KDJE48586-E"),
							new Serializable[]{ selfName }
			);
		}
		// Linking an adapter to itself is rejected with KDJE48584-E.
		if( resourceAdapterName.equals( selfName ) ){
			LogUtil.message( "KDJE48584-E", new Object[]{ resourceAdapterName } );
			throw new LocalDeploymentException( "KDJE48584-E",
							ConnectorMessageUtil.getValue("KDJE48584-E"),
							new Serializable[]{ resourceAdapterName }
			);
		}

		// JBのリソースとしてリンク指定名のConnectionFactoryが登録されているか?
		int raIndex = getIndexOfConnector( resourceAdapterName );
		// An adapter that is not deployed is accepted; only a running one blocks the start.
		if( raIndex != -1 ){
			J2EEModuleContainer containerEntity =  connectors.getContainer( raIndex );

			// ConnectionFactoryが稼動しているか?
			if( containerEntity.isStarted() ){
				LogUtil.message( "KDJE48587-E", new Object[]{ resourceAdapterName } );
				throw new LocalDeploymentException( "KDJE48587-E",
								ConnectorMessageUtil.getValue("KDJE48587-E"),
								new Serializable[]{ resourceAdapterName }
				);
			}
		}

		return;
	}

	/**
	 * Start rule for a Depender: among running non-JCA 1.5 adapters there must be exactly one
	 * Dependee whose link names this adapter, and its display name must equal the name in this
	 * adapter's link property. E.g. Depender "RM1" linking "DB1" passes only if running Dependee
	 * "DB1" links back to "RM1".
	 */
	private void checkStartingCosminexusReliableMessaging(
		ConnectorDescriptor connectDescriptor,
		ResourceDescriptor extDescriptor
	) throws ClassNotFoundException, LocalDeploymentException{
		String resourceAdapterName =
			getPropertyValue(connectDescriptor, COSMI_RM_LINKED_PROPERTY_NAME);
		String selfName = extDescriptor.getDisplayName();

		// 確認を行うために、JB/Xにデプロイ済みかつ起動中のDB連携用のConnectionFactoryの
		// JNDI名が必要なので全て取得する。
		int[] indexes = getIndexesOfRunningConnector();

		if( resourceAdapterName == null || resourceAdapterName.length() <= 0 ){
			LogUtil.message( "KDJE48586-E", new Object[]{ selfName } );
			throw new LocalDeploymentException( "KDJE48586-E",
							ConnectorMessageUtil.getValue("KDJE48586-E"),
							new Serializable[]{ selfName }
			);
		}
		if( resourceAdapterName.equals( selfName ) ){
			LogUtil.message( "KDJE48585-E", new Object[]{ resourceAdapterName } );
			throw new LocalDeploymentException( "KDJE48585-E",
							ConnectorMessageUtil.getValue("KDJE48585-E"),
							new Serializable[]{ resourceAdapterName }
			);
		}

		// No running connectors means the linked Dependee cannot be running either, so the start
		// fails with KDJE48582-E.
		if( indexes.length == 0 ){
			LogUtil.message( "KDJE48582-E", new Object[]{ resourceAdapterName } );
			throw new LocalDeploymentException( "KDJE48582-E",
							ConnectorMessageUtil.getValue("KDJE48582-E"),
							new Serializable[]{ resourceAdapterName }
			);
		}

		int index = -1;
		// Scans the running connectors in the order getIndexesOfRunningConnector returns, highest
		// index first.
		for( int i = indexes.length-1; 0 <= i; --i ){
			ConnectorDescriptor cpdesc  =
				(ConnectorDescriptor)connectors.getDescriptor( indexes[i] );

			Class connectorClass = null;
			// Only adapters that report JCA 1.0 are examined; every other running adapter is
			// ignored.
			if( cpdesc.isJ2CA10() ){
				connectorClass =
					classLoader.loadClass( cpdesc.getManagedConnectionFactoryImpl() );
				if( Dependee.class.isAssignableFrom( connectorClass ) ){
					String depTarget =
						getPropertyValue(cpdesc, DBCONNECTOR_FOR_COSMIRM_LINKED_PROPERTY_NAME);
					// The first Dependee that links back to this adapter is remembered; a second
					// one is rejected with KDJE48588-E.
					if( selfName.equals( depTarget ) ){
						if( index == -1 ){
							index = indexes[i];
							continue;
						}
						LogUtil.message( "KDJE48588-E", new Object[]{ selfName } );
						throw new LocalDeploymentException(
										 "KDJE48588-E",
										 ConnectorMessageUtil.getValue("KDJE48588-E"),
										new Serializable[]{ selfName }
						);
					}
				}
				else{
					// A running adapter that is not a Dependee but has the linked name means the
					// link points at the wrong kind of adapter, rejected with KDJE48585-E.
					String prevDepTarget = connectors.getExtender( indexes[i] ).getDisplayName();
					if( resourceAdapterName.equals( prevDepTarget ) ){
						LogUtil.message( "KDJE48585-E", new Object[]{ resourceAdapterName } );
						throw new LocalDeploymentException( "KDJE48585-E",
										ConnectorMessageUtil.getValue("KDJE48585-E"),
										new Serializable[]{ resourceAdapterName }
						);
					}
				}
			}
		}

		// No running Dependee links back to this adapter.
		if( index == -1 ){
			LogUtil.message( "KDJE48582-E", new Object[]{ resourceAdapterName } );
			throw new LocalDeploymentException( "KDJE48582-E",
							ConnectorMessageUtil.getValue("KDJE48582-E"),
							new Serializable[]{ resourceAdapterName }
			);
		}

		// The Dependee that links back must also be the adapter this one links to; e.g. Dependee
		// "DB2" linking "RM1" while "RM1" links "DB1" fails with KDJE48582-E.
		String targetName = connectors.getExtender( index ).getDisplayName();
		if( !resourceAdapterName.equals( targetName ) ){
			LogUtil.message( "KDJE48582-E", new Object[]{ resourceAdapterName } );
			throw new LocalDeploymentException( "KDJE48582-E",
							ConnectorMessageUtil.getValue("KDJE48582-E"),
							new Serializable[]{ resourceAdapterName }
			);
		}

		return;
	}

	/**
	 * Stop rule for a Dependee: it may not stop while the adapter named in its link property is
	 * deployed and running.
	 */
	private void checkStoppingDBConnectorForCosminexusRM(ConnectorDescriptor connectDescriptor) throws ClassNotFoundException, LocalDeploymentException
	{
		String paredResourceAdapterName =
			getPropertyValue(connectDescriptor, DBCONNECTOR_FOR_COSMIRM_LINKED_PROPERTY_NAME);
		int raIndex = getIndexOfConnector( paredResourceAdapterName );
		if( 0 <= raIndex ){
			J2EEModuleContainer containerEntity =  connectors.getContainer( raIndex );
			// 指定されたConnectionFactoryが稼動しているか?
			if( containerEntity.isStarted() ){
				LogUtil.message( "KDJE48583-E", new Object[]{ paredResourceAdapterName } );
				throw new LocalDeploymentException( "KDJE48583-E",
								ConnectorMessageUtil.getValue("KDJE48583-E"),
								new Serializable[]{ paredResourceAdapterName }
				);
			}
		}
		return;
	}

	/**
	 * Public entry to the root adapter start check, taking the `connectors` lock that the private
	 * check needs.
	 */
	public void testRootResourceAdapterStartCondition(
		ConnectorDescriptor connectDescriptor,
		ResourceDescriptor extDescriptor
	) throws LocalDeploymentException, ClassNotFoundException, InstantiationException, IllegalAccessException{
		synchronized( connectors ){
			checkStartingRootResourceAdapter(connectDescriptor,extDescriptor);
		}
	}

	/**
	 * Public entry to the member adapter start check, under the `connectors` lock.
	 */
	public void testMemberResourceAdapterStartCondition(
		ConnectorDescriptor connectDescriptor,
		ResourceDescriptor extDescriptor
	) throws LocalDeploymentException{
		synchronized( connectors ){
			checkStartingMemberResourceAdapter(connectDescriptor,extDescriptor);
		}
	}

	/**
	 * Start rule for a cluster root adapter: every member named in its config properties must be
	 * deployed, running, a cluster member, unclaimed by another root and compatible with the root.
	 * All members must then share factory class, transaction level and User property; the first
	 * failed rule throws its own message.
	 */
	private void checkStartingRootResourceAdapter(ConnectorDescriptor connectDescriptor,ResourceDescriptor extDescriptor) throws LocalDeploymentException, ClassNotFoundException, InstantiationException, IllegalAccessException{
		String selfName = extDescriptor.getDisplayName();
		java.util.Set connectProperties = connectDescriptor.getConfigProperties();
		java.util.Map memberRAs =
			ClusterPoolConfiguration.getMemberNames( connectProperties );
		// The interval read from the config properties is multiplied by 1000, so it compares with
		// the members' login timeouts in milliseconds.
		long dbCheckInterval =
			(ClusterPoolConfiguration.getDBCheckInterval(connectProperties ) * 1000L) ;

		// A new instance of the root's factory class is made only to ask it which transaction
		// levels it accepts from members.
		ClusterRootResourceAdapter resourceAdapter =
			(ClusterRootResourceAdapter)classLoader.loadClass( connectDescriptor.getManagedConnectionFactoryImpl() ).newInstance();

		// Checked after the class has been loaded and instantiated, so loading errors come before
		// the compatible-mode error.
		checkCMMode( selfName );

		// A root adapter with no members is rejected with KDJE49600-E.
		if( memberRAs.isEmpty() ){
			LogUtil.message( "KDJE49600-E", new Object[]{ selfName } );
			throw new LocalDeploymentException("KDJE49600-E",
			                ConnectorMessageUtil.getValue("KDJE49600-E"),
			                    new Serializable[]{ selfName });
		}
		java.util.Set entrySet = memberRAs.entrySet();
		for( java.util.Iterator it = entrySet.iterator(); it.hasNext(); ){
			java.util.Map.Entry memberCondition = (java.util.Map.Entry)it.next();
			String aliasName = (String)memberCondition.getKey();
			String memberRAName = (String)memberCondition.getValue();

			if( memberRAName.length() == 0 ){
				LogUtil.message( "KDJE49601-E", new Object[]{ aliasName, selfName } );
				throw new LocalDeploymentException (
				                "KDJE49601-E",
				                ConnectorMessageUtil.getValue("KDJE49601-E"),
				                    new Serializable[]{ aliasName, selfName }
				);
			}
			// Compares every entry with every other; two aliases naming the same member adapter
			// fail with KDJE49602-E.
			for( java.util.Iterator innerIt = entrySet.iterator(); innerIt.hasNext(); ){
				java.util.Map.Entry innerMemberCondition = (java.util.Map.Entry)innerIt.next();
				String innerAliasName = (String)innerMemberCondition.getKey();
				String innerMemberRAName = (String)innerMemberCondition.getValue();
				if( !innerAliasName.equals( aliasName ) && innerMemberRAName.equals( memberRAName ) ){
				LogUtil.message( "KDJE49602-E", new Object[]{ selfName } );
					throw new LocalDeploymentException (
					                "KDJE49602-E",
					                ConnectorMessageUtil.getValue("KDJE49602-E"),
					                    new Serializable[]{ selfName }
					);
				}
			}

			// Members are found by the display name in their extension descriptor.
			int RAIndex = getIndexOfConnector( memberRAName );
			if( RAIndex < 0 ){
				LogUtil.message( "KDJE49603-E", new Object[]{ memberRAName, selfName } );
				throw new LocalDeploymentException (
				                "KDJE49603-E",
				                ConnectorMessageUtil.getValue("KDJE49603-E"),
				                    new Serializable[]{ memberRAName, selfName }
				);
			}
			J2EEModuleContainer containerEntity =  connectors.getContainer( RAIndex );
			ConnectorModuleContainer connectContainerEntity = (ConnectorModuleContainer)connectors.getContainer( RAIndex );
			// The member must already be running, which is why startExistingConnectors starts root
			// adapters last.
			if( !containerEntity.isStarted() ){
				LogUtil.message( "KDJE49605-E", new Object[]{ memberRAName, selfName } );
				throw new LocalDeploymentException (
				                "KDJE49605-E",
				                ConnectorMessageUtil.getValue("KDJE49605-E"),
				                    new Serializable[]{ memberRAName, selfName }
				);
			}
			ManagedConnectionFactory connectFactoryEntity = connectContainerEntity.getManagedConnectionFactory();
			// The check is on the live factory instance held by the member's container, not on its
			// declared class.
			if( !(connectFactoryEntity instanceof ClusterMemberResourceAdapter) ){
				LogUtil.message( "KDJE49604-E", new Object[]{ memberRAName, selfName } );
				throw new LocalDeploymentException (
				                "KDJE49604-E",
				                ConnectorMessageUtil.getValue("KDJE49604-E"),
				                    new Serializable[]{ memberRAName, selfName }
				);
			}

			ResourcePoolManager pManager = ResourcePoolManager.getResourcePoolManager();
			// A member whose pool already reports a different root is rejected; null or this
			// adapter's own name is accepted.
			String rootRAName = pManager.getClusterMemberResourcePool( 
							new ResourceSpec( memberRAName, 3 ) ).getRootResourceAdapterName();

			if( rootRAName != null && !rootRAName.equals( selfName ) ){
				LogUtil.message( "KDJE49606-E", new Object[]{ memberRAName, selfName, rootRAName } );
				throw new LocalDeploymentException (
				                "KDJE49606-E",
				                ConnectorMessageUtil.getValue("KDJE49606-E"),
				                    new Serializable[]{ memberRAName, selfName, rootRAName }
				);
			}

			// The member's transaction level is taken from its stored descriptor.
			if( !resourceAdapter.isTransactionSupported( ((ConnectorDescriptor)connectors.getDescriptor( RAIndex )).getTransactionSupport() ) ){
				LogUtil.message( "KDJE49608-E", new Object[]{ selfName } );
				throw new LocalDeploymentException (
				                "KDJE49608-E",
				                ConnectorMessageUtil.getValue("KDJE49608-E"),
				                    new Serializable[]{ selfName }
				);
			}

			// The member's login timeout must be strictly shorter than the check interval; e.g. an
			// interval of 10 s gives 10000 ms, and a timeout of 10000 ms is rejected with
			// KDJE49611-E.
			if( ((ClusterMemberResourceAdapter)connectFactoryEntity).getLoginTimeoutByMilliSecond() >= dbCheckInterval){
				LogUtil.message( "KDJE49611-E", new Object[]{ selfName } );
				throw new LocalDeploymentException (
				                "KDJE49611-E",
				                ConnectorMessageUtil.getValue("KDJE49611-E"),
				                    new Serializable[]{ selfName }
				);
			}

		}


		String implClassName = null;
		int tmpTransactionSupport = -1;
		String user = null;
		// Compares every member with the first one; the first loop has already made sure each
		// member is deployed, so the index lookups here succeed.
		for( java.util.Iterator it = entrySet.iterator(); it.hasNext(); ){
			java.util.Map.Entry memberCondition = (java.util.Map.Entry)it.next();
			String memberRAName = (String)memberCondition.getValue();

			int index = getIndexOfConnector( memberRAName );
			ConnectorDescriptor desc  =
				(ConnectorDescriptor)connectors.getDescriptor( index );

			ResourceDescriptor exDesc = connectors.getExtender( index );
			JavaImpl jImpl = getJavaImplFromResourceDescriptor( exDesc , memberRAName );

			String tmpImplClassName = desc.getManagedConnectionFactoryImpl();
			int tmpTransactionSupport_ = desc.getTransactionSupport();
			String tmpUser = getPropertyValueFromJavaImpl( jImpl, "User" );
			// A missing User property counts as an empty string, so two members both without User
			// are treated as equal.
			if( tmpUser == null ){
				tmpUser = "";
			}
			// The first member sets the reference values; each later one must match the factory
			// class, then the transaction level, then the user, in that order.
			if( implClassName == null ){
				implClassName = tmpImplClassName;
				tmpTransactionSupport = tmpTransactionSupport_;
				user = tmpUser;
			}
			else if( !tmpImplClassName.equals( implClassName ) ){
				LogUtil.message( "KDJE49607-E", new Object[]{ selfName } );
				throw new LocalDeploymentException (
				                "KDJE49607-E",
				                ConnectorMessageUtil.getValue("KDJE49607-E"),
				                    new Serializable[]{ selfName }
				);
			}
			else if( tmpTransactionSupport_ != tmpTransactionSupport ){
				LogUtil.message( "KDJE49609-E", new Object[]{ selfName } );
				throw new LocalDeploymentException (
				                "KDJE49609-E",
				                ConnectorMessageUtil.getValue("KDJE49609-E"),
				                    new Serializable[]{ selfName }
				);
			}
			else if( !tmpUser.equals( user ) ){
				LogUtil.message( "KDJE49610-E", new Object[]{ selfName } );
				throw new LocalDeploymentException (
				                "KDJE49610-E",
				                ConnectorMessageUtil.getValue("KDJE49610-E"),
				                    new Serializable[]{ selfName }
				);
			}
		}
	}

	/**
	 * A member adapter's start is only blocked by compatible mode; its link to a root is checked
	 * when the root starts.
	 */
	private void checkStartingMemberResourceAdapter(ConnectorDescriptor connectDescriptor,ResourceDescriptor extDescriptor) throws LocalDeploymentException{
		String selfName = extDescriptor.getDisplayName();

		checkCMMode( selfName );
	}

	/**
	 * Refuses to stop a member while its pool reports a root adapter name, so the root must be
	 * stopped first.
	 */
	private void checkStoppingMemberResourceAdapter(ConnectorDescriptor connectDescriptor,ResourceDescriptor extDescriptor) throws LocalDeploymentException{
		String selfName = extDescriptor.getDisplayName();

		ResourcePoolManager pManager = ResourcePoolManager.getResourcePoolManager();
		String rootConnName = pManager.getClusterMemberResourcePool( 
						new ResourceSpec( selfName, 3 ) ).getRootResourceAdapterName();
		if( rootConnName != null ){
			LogUtil.message( "KDJE49647-E", new Object[]{ rootConnName, selfName } );
			throw new LocalDeploymentException (
			                "KDJE49647-E",
			                ConnectorMessageUtil.getValue("KDJE49647-E"),
			                    new Serializable[]{ rootConnName, selfName }
			);
		}
	}

	/**
	 * The same compatible-mode error is shared by root and member checks, named with the adapter
	 * being started.
	 */
	private void checkCMMode(String selfName) throws LocalDeploymentException{
		if( CM_COMPATIBLEMODE_ENABLED ){
			LogUtil.message( "KDJE80444-E", new Object[]{ selfName } );
			throw new LocalDeploymentException("KDJE80444-E",
							ConnectorMessageUtil.getValue("KDJE80444-E"),
							    new Serializable[]{ selfName });
		}
	}

	/**
	 * Returns the JavaImpl of the resource whose name equals the connection factory JNDI name
	 * derived from the adapter name; a missing one fails with KDJE48544-E.
	 */
	public static JavaImpl getJavaImplFromResourceDescriptor( ResourceDescriptor extDescriptor,  String adapterName ) throws LocalDeploymentException{
		// find the resource named by the connection factory JNDI name of the adapter
		Vector resList = extDescriptor.getResources();
		JavaImpl jImpl = null;
		String cfJNDIName =
			ResourceInstallerImpl.getCFJndiName( adapterName );
		for( java.util.Iterator it = resList.iterator(); it.hasNext(); ){
			Resource resElm  =
				(Resource)it.next();
			// The first resource with that name wins.
			if( resElm.getResName().equals( cfJNDIName ) ){
				jImpl = resElm.getJavaImpl();
				break;
			}
		}
		if( jImpl==null ){
			LogUtil.message( "KDJE48544-E", new Object[]{ adapterName } );
			throw new LocalDeploymentException( "KDJE48544-E",
							ConnectorMessageUtil.getValue("KDJE48544-E"),
							new Serializable[]{ adapterName }
			);
		}
		return jImpl;
	}
	/**
	 * Gives the property's value, or its default when the value is null, or null when the property
	 * is absent.
	 */
	public static String getPropertyValueFromJavaImpl( JavaImpl jImpl, String propName ){
		String retValue = null;
		Property prop = jImpl.getProperty( propName );
		if( prop != null ){
			retValue = prop.getPropertyValue();
			if( retValue == null )
				retValue = prop.getPropertyDefaultValue();
		}
		return retValue;
	}

	/**
	 * Gives the value of the first ra.xml config property with this name, or null when there is
	 * none.
	 */
	private String getPropertyValue(ConnectorDescriptor connectDescriptor, String propName ){
		String retValue = null;
		java.util.Set connectProperties = connectDescriptor.getConfigProperties();
		java.util.Iterator it = connectProperties.iterator();
		while ( it.hasNext()) {
			EnvironmentProperty config =
				(EnvironmentProperty)it.next();
			if( propName.equals( config.getName() ) ){
				retValue = config.getValue();
				break;
			}
		}
		return retValue;
	}

	//---- get connector index ----
	private int getIndexOfConnector(String resourceAdapterName) {
		// Searches from the last index down and matches the extension descriptor's display name,
		// so with duplicates the highest index wins; -1 means not deployed.
		int retVal = -1;
		for ( int i = connectors.size() - 1; 0 <= i; --i ) {
			ResourceDescriptor desc = connectors.getExtender(i);
			if( resourceAdapterName.equals( desc.getDisplayName() ) ){
				retVal = i;
				break;
			}
		}
		return retVal;
	}

	/**
	 * Returns the indexes of started containers in descending order; e.g. four connectors with 0
	 * and 2 started give [2, 0], and none started gives an empty array. The indexes are only valid
	 * while the caller keeps the `connectors` lock.
	 */
	private int[] getIndexesOfRunningConnector() {
		int[] indexes = new int[connectors.size()];
		int count = 0;
		for ( int i = connectors.size() - 1; 0 <= i; --i ) {
			J2EEModuleContainer container = connectors.getContainer( i );
			if( container.isStarted() ){
				indexes[count++] = i;
			}
		}
		int realIndexes[] = new int[count];
		if ( count <= 0 )
			return realIndexes;
		System.arraycopy( indexes, 0, realIndexes, 0, count );
		return realIndexes;
	}

	/**
	 * Among running connectors, the one with this connection factory JNDI name answers whether
	 * local transactions can be used on an MDB: true only when its ManagedConnectionFactory
	 * implements ConnectionManagerSetter.
	 */
	public boolean canUseLocalTransactionOnMDB( String connectionFactoryJndiName ){
		synchronized ( connectors ) {
			int infos[] = getIndexesOfRunningConnector();
			int iSize = infos.length;

			for( int i = 0; i < iSize; i++ ){
				J2EEModuleContainer container = connectors.getContainer( infos[i] );
				ConnectorModuleContainer connectContainerEntity =
					(ConnectorModuleContainer)container;
				String jndiName = connectContainerEntity.getConnectionFactoryJNDIName();
				if( jndiName == null ){
					continue;
				}

				// The first running connector with a matching JNDI name decides the result;
				// containers with no JNDI name are skipped.
				if( jndiName.equals( connectionFactoryJndiName ) ){
					ManagedConnectionFactory connectFactoryEntity =
						((ConnectorModuleContainer)container).getManagedConnectionFactory();
					if( connectFactoryEntity instanceof
						ConnectionManagerSetter ){
						return true;
					}

					return false;
				}
			}

			// With no running match, CTS mode answers false, and otherwise a RuntimeException
			// naming the JNDI name is thrown.
			if( CTS_MODE ) {
				return false;
			}

			String errMessage =
				"The resource is not running in com.elbelio.software.ejb.server.canUseLocalTransactionOnMDB. resource Jndi name : " +
					connectionFactoryJndiName;
			throw new RuntimeException( errMessage );
		} // synchronized
	}

	/**
	 * Package-level query of the in-memory state: 1 deployed but stopped, 2 started, -1 for an ID
	 * never deployed or already undeployed.
	 */
	int getRarState(String id)
	{
		synchronized(stateMap)
		{
			Integer stateI = (Integer)stateMap.get(id);
			if (null == stateI) {
				return -1;
			}

			return stateI.intValue();
		}
	}

	/**
	 * Calls each container's post-startup hook with its stored descriptor, in registry order,
	 * after startExistingConnectors has finished; it reads `connectors` without taking its lock.
	 */
	public final void doAfterStartExistingConnectors() {
		J2EEModuleSelector cs = this.connectors;

		for (int i = 0; i < cs.size(); ++i) {
			ConnectorDescriptor cpDesc = (ConnectorDescriptor) cs.getDescriptor(i);
			((ConnectorModuleContainer)(cs.getContainer(i))).doAfterStartExistingConnector(cpDesc);
		}
	}

}
