package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.resource.ConnectionPool;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.io.File;
import java.net.URL;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Logger;

import org.xml.sax.SAXException;

/**
 * The JarServer maintains the EJB Jars and resource configurations. <br>
 * It is the implementation of the JarService interface.
 */
public class JarServer implements JarService {

    // Directory against which the configuration URLs are resolved.
    private String  httpDocDir;

    // JarService of the root.
    private JarService rootJarService;

    // --- Communication with other servers
    // For calling the EJBService:
    private EJBService ejbService;

    // --- Logger
    // Private instance variables for sun.rmi.server.call.
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    // Private instance variables for the communication protocol.
    private int mProtocolKind = ProductInfo.getProtocolKind();

    /**
     * This operation imports a data source configuration.
     * @param jarDesc the jar description.
     * @param cmdInfo command info
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if importing the
     * data source configuration fails.
     */
    public synchronized JarDescriptor importDataSourceJarCfgs(
        JarDescriptor jarDesc, CommandInfo cmdInfo)
        throws EJBServerException {
	// RMI request and reply tracing is done only when the protocol kind is 2.
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
        JarDescriptor result = null;
	try {
	    // beginOperation is inside the try, so finishOperation in finally also runs when
	    // beginOperation itself throws.
	    LockManager.beginOperation(cmdInfo);

            URL oldCfgURL = jarDesc.getOldCfgURL();
            // The old config URL is required here; a null getOldCfgURL() fails with a
            // NullPointerException that the Throwable catch converts.
            File oldResourceFile = new File(httpDocDir+oldCfgURL.getFile());
            File oldResourceInfoFile = new File(oldResourceFile.getParentFile(), "fileinfo.properties");
            // The scrambler class is taken from the fileinfo.properties beside the old config, so
            // the old file is read with the settings it was written with.
            String scramblerClassName = getOldScramblerClassName(oldResourceInfoFile);
            ResourceDescriptor oldResourceDesc = new ResourceDescriptor(oldResourceFile, scramblerClassName);

        // Messages and the display name table are updated only when there is no root JarService.
        if (rootJarService == null) {
            // Show message.
            messageStartPropertiesChanging(
                getDisplayNameFromDNTable(jarDesc.getID(), "jdbcjar"), "Data source");
        }

        // The stored descriptor, not the caller's, is checked for supported features, after its
        // name is switched from display name to file name.
        JarDescriptor oldJarDesc =
            getJarDescriptor(jarDesc.getID(), "jdbcjar");

        // Change name. (from display name to file name)
        oldJarDesc.setName(
            getDisplayNameFromDNTable(
                oldJarDesc.getID(),
                "jdbcjar")
            );
        checkSupportedJ2eeFeature(oldJarDesc);

        // Import (Save).
	    result =
            importCfgsInternal(jarDesc, "jdbcjar");

        ((EJBServer)ejbService).deployResource(result);
        ((EJBServer)ejbService).startResource(result);

        // The new descriptor re-reads the same file path as the old one but with the scrambler
        // class of the imported result, so it sees the contents written by importCfgsInternal.
        ResourceDescriptor newResourceDesc = new ResourceDescriptor(oldResourceFile, result.getScramblerClassName());
        // Only a changed display name alters the resource name prefix; when it is unchanged the
        // counts and pool entries already match and nothing is moved.
        if (!oldResourceDesc.getDisplayName().equals(newResourceDesc.getDisplayName())) {
            copyResourceInfo(newResourceDesc, oldResourceDesc);
            // Pools are keyed by the old name prefix, so entries under the old display name are
            // removed once their counts have been carried over.
            removeConnectionEventListener(oldResourceDesc);
        }

        // The display name table is changed only after deploy and start succeed, so a failed
        // import leaves the old name recorded.
        if (rootJarService == null) {
            // Show message.
            String name = jarDesc.getName();
            changeDisplayNameToDNTable(
                result.getID(),
                name,
                "jdbcjar");
            messageSuccessPropertiesChanging(name, "Data source");
        }

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    // EJBServerException is rethrown unchanged so it is not wrapped a second time by the
	    // Throwable catch.
	    throw ex;
	} catch (SAXException ex) {
		if (ContainerMessageText.ERROR_ENABLED)
			ContainerMessageText.error("KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] { ex.toString() });
		// The stack trace is logged before the SAX failure is rethrown as KDJE42128-E, which keeps
		// only ex.toString().
		ExceptionLog.putStackTraceLog(ex);
		throw new EJBServerException("KDJE42128-E",
					"An attempt to parse the XML has failed. Details = {0}",
					new String[] { ex.toString() });
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.importDataSourceJarCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2128);
	    // Any other failure, including errors, is logged with its location and converted, so
	    // callers only ever see EJBServerException.
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
    	    // The lock is released before the reply is traced, on success and on every exception
    	    // path.
    	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return result;
    }// importDataSourceJarCfgs()

    /**
     * This operation imports a mail configuration.
     * @param jarDesc the jar description.
     * @param cmdInfo command info
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if importing
     * the mail configuration fails.
     */
    public synchronized JarDescriptor importMailCfgs(
	JarDescriptor jarDesc, CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
        JarDescriptor result = null;

	try {
	    LockManager.beginOperation(cmdInfo);

            // Unlike the data source import, the old config is optional here: a null URL means a
            // new or copied mail configuration, and every later step on the old descriptor is
            // skipped.
            File oldResourceFile = null;
            File oldResourceInfoFile = null;
            ResourceDescriptor oldResourceDesc = null;
            URL oldCfgURL = jarDesc.getOldCfgURL();
            String ID = jarDesc.getID();
            if (oldCfgURL != null) {
                oldResourceFile = new File(httpDocDir+oldCfgURL.getFile());
                oldResourceInfoFile = new File(oldResourceFile.getParentFile(), "fileinfo.properties");
                String scramblerClassName = getOldScramblerClassName(oldResourceInfoFile);
                oldResourceDesc = new ResourceDescriptor(oldResourceFile, scramblerClassName);
            }

        // The old URL and the ID give three cases: change properties (URL and ID), copy (ID only),
        // or create new (neither). A URL with no ID shows no message.
        if (oldCfgURL != null) {
            if (ID != null) {
                // Show message.
                messageStartPropertiesChanging(
                    getDisplayNameFromDNTable(jarDesc.getID(), "mail"), "Mail");
            }
        } else {
            if (ID != null) {
                // Show message.
                messageStartCopying(
                    getDisplayNameFromDNTable(jarDesc.getID(), "mail"), "Mail");
            } else {
	            // The "-I" informational message is logged through the error channel and is gated
	            // by ERROR_ENABLED.
	            if (ContainerMessageText.ERROR_ENABLED) {
	                ContainerMessageText.error("KDJE42190-I", "The mail configuration will now be created. (display name = {0})  ",
	    		                new String[] { jarDesc.getName() });
	            }
            }
        }

	    result = importCfgsInternal(jarDesc, "mail");

        ((EJBServer)ejbService).deployResource(result);
        ((EJBServer)ejbService).startResource(result);

        if (oldCfgURL != null) {
            ResourceDescriptor newResourceDesc = new ResourceDescriptor(oldResourceFile, result.getScramblerClassName());
            if (!oldResourceDesc.getDisplayName().equals(newResourceDesc.getDisplayName())) {
                copyResourceInfo(newResourceDesc, oldResourceDesc);
            }
        }

        // A property change renames the existing table entry under the caller's ID; copy and
        // create add a fresh entry under the ID of the result.
        if (oldCfgURL != null) {
            if (ID != null) {
                // Show message.
                String name = jarDesc.getName();
                changeDisplayNameToDNTable(
                    jarDesc.getID(),
                    name,
                    "mail");
                messageSuccessPropertiesChanging(name, "Mail");
            }
        } else {
            if (ID != null) {
                // Show message.
                String name = jarDesc.getName();
                addDisplayNameToDNTable(
                    result.getID(),
                    name,
                    "mail");
                messageSuccessCopying(name, "Mail");
            } else {
                String name = jarDesc.getName();
                addDisplayNameToDNTable(
                    result.getID(),
                    name,
                    "mail");
                if (ContainerMessageText.ERROR_ENABLED) {
		            ContainerMessageText.error("KDJE42191-I", "The mail configuration was created successfully. (display name = {0})",
    		                new String[] { name });
    	        }
            }
        }

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (SAXException ex) {
		if (ContainerMessageText.ERROR_ENABLED)
			ContainerMessageText.error("KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] { ex.toString() });
		ExceptionLog.putStackTraceLog(ex);
		throw new EJBServerException("KDJE42128-E",
					"An attempt to parse the XML has failed. Details = {0}",
					new String[] { ex.toString() });
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.importMailCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2264);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return result;
    }// importMailCfgs()

    /**
     * This operation imports a URL configuration.
     * @param jarDesc the jar description.
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if importing
     * the URL configuration fails.
     */
    public synchronized JarDescriptor importUrlCfgs(
	JarDescriptor jarDesc) throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
        JarDescriptor result = null;

	// This import takes no CommandInfo, so it runs without LockManager and relies only on the
	// method's synchronization.
	try {
            File oldResourceFile = null;
            File oldResourceInfoFile = null;
            ResourceDescriptor oldResourceDesc = null;
            URL oldCfgURL = jarDesc.getOldCfgURL();
            if (oldCfgURL != null) {
                oldResourceFile = new File(httpDocDir+oldCfgURL.getFile());
                oldResourceInfoFile = new File(oldResourceFile.getParentFile(), "fileinfo.properties");
                String scramblerClassName = getOldScramblerClassName(oldResourceInfoFile);
                oldResourceDesc = new ResourceDescriptor(oldResourceFile, scramblerClassName);
            }

	    result = importCfgsInternal(jarDesc, "url");

        ((EJBServer)ejbService).deployResource(result);
        ((EJBServer)ejbService).startResource(result);

        if (oldCfgURL != null) {
            ResourceDescriptor newResourceDesc = new ResourceDescriptor(oldResourceFile, result.getScramblerClassName());
            if (!oldResourceDesc.getDisplayName().equals(newResourceDesc.getDisplayName())) {
                copyResourceInfo(newResourceDesc, oldResourceDesc);
            }
        }

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (SAXException ex) {
		if (ContainerMessageText.ERROR_ENABLED)
			ContainerMessageText.error("KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] { ex.toString() });
		ExceptionLog.putStackTraceLog(ex);
		throw new EJBServerException("KDJE42128-E",
					"An attempt to parse the XML has failed. Details = {0}",
					new String[] { ex.toString() });
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.importUrlCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2334);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return result;
    }// importUrlCfgs()

    /**
     * This operation imports a rar configuration.<br>
     * @param jarDesc the jar description.
     * @param cmdInfo command information
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if importing
     * the rar configuration fails.
     */
    public synchronized JarDescriptor importRarJarCfgs(
	JarDescriptor jarDesc, CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
        JarDescriptor result = null;
	try {
	    LockManager.beginOperation(cmdInfo);

        if (rootJarService == null) {
            // Show message.
            messageStartPropertiesChanging(
                getDisplayNameFromDNTable(jarDesc.getID(), "rar"), "RAR");
        }
	    // Only the configuration is saved; unlike data source and mail, nothing is deployed or
	    // started here.
	    result = importCfgsInternal(jarDesc, "rar");

        if (rootJarService == null) {
            // Show message.
            String name = jarDesc.getName();
            changeDisplayNameToDNTable(
                result.getID(),
                name,
                "rar");
            messageSuccessPropertiesChanging(name, "RAR");
        }

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.importRarJarCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2394);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return result;
    }// importRarJarCfgs()

    /**
     * This operation imports the configuration of a deployed rar file and
     * updates the connector container.<br>
     * @param jarDesc the jar description.
     * @param cmdInfo command info
     * @return the imported JarDescriptor.
     * @exception com.elbelio.software.ejb.server.deployment.EJBServerException if deploying
     * the rar file fails.
     */
    public synchronized JarDescriptor deployRarJarCfgs(
	JarDescriptor jarDesc, CommandInfo cmdInfo)
	throws EJBServerException {

	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}
	JarDescriptor result = null;
	try {
	    LockManager.beginOperation(cmdInfo);

        // The old name is read before the import changes the table; it decides whether the
        // connector has to be updated after the import.
        String oldName = getDisplayNameFromDNTable(jarDesc.getID(), "deployrar");
        // Show message.
        messageStartPropertiesChanging(oldName, "J2EE resource adapter");

	    result = importCfgsInternal(jarDesc, "deployrar");
        // The descriptor is read back after the import so the connector container gets the stored
        // form, not the caller's input.
        JarDescriptor newJarDesc = getJarDescriptor(result.getID(), "deployrar");
        ((EJBServer)ejbService).getConnectorContainer().updateDescriptor(newJarDesc);

        // The connector is renamed only when the display name actually changed.
        if (!oldName.equals(jarDesc.getName())) {
            ((EJBServer)ejbService).getConnectorContainer().updateConnector(jarDesc);
        }

        // Show message.
        String name = changeDisplayNameToDNTable(
            jarDesc.getID(),
            jarDesc.getName(),
            "deployrar");
        messageSuccessPropertiesChanging(name, "J2EE resource adapter");

	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.deployRarJarCfgs",
		"com/elbelio/software/ejb/server/JarServer.java", 2465);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
	    LockManager.finishOperation(cmdInfo);
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Send Reply");
        }
	}
	return result;
    }// deployRarJarCfgs()

    /**
     * This operation imports a JavaBeans resource config file.<br>
     * @param jarDesc Includes the information of the JavaBeans resource config
     *        file.
     * @param cmdInfo command information
     * @return the imported JarDescriptor.
     * @exception EJBServerException if importing the JavaBeans resource config file fails.
     */
    public JarDescriptor importJavaBeansResourceCfgs(
        JarDescriptor jarDesc, CommandInfo cmdInfo)
	throws RemoteException {
        JarDescriptor result = null;
	    try {
	        LockManager.beginOperation(cmdInfo);

            // This import is allowed only without a root JarService; otherwise an internal error
            // is raised before anything changes.
            if (rootJarService != null) {
                throw ExceptionUtil.getEJBServerExceptionByInternalError();
            }

            String oldName = getDisplayNameFromDNTable(jarDesc.getID(), "javabeans");
            // Show message.
            messageStartPropertiesChanging(oldName, "JavaBeans");

	        result = importCfgsInternal(jarDesc, "javabeans");

            // The JavaBeans container is updated only on a rename, using the caller's descriptor.
            if (!oldName.equals(jarDesc.getName())) {
                ((EJBServer)ejbService).getJavaBeansContainer().updateJavaBeans(jarDesc);
            }

            // Show message.
            String name = jarDesc.getName();
            changeDisplayNameToDNTable(
                result.getID(),
                name,
                "javabeans");
            messageSuccessPropertiesChanging(name, "JavaBeans");

	    } catch (LocalDeploymentException ex) {
	        throw new EJBServerException(ex);
	    } catch (EJBServerException ex) {
            throw ex;
        } catch (Throwable ti) {
	        ExceptionLog.putCatchTrace("Throwable", ti,
		    "com.elbelio.software.ejb.server.JarServer.importJavaBeansResourceCfgs",
		    "com/elbelio/software/ejb/server/JarServer.java", 2528);
	        throw ExceptionUtil.convertIlligalToEJBServer(ti);
	    } finally {
	        LockManager.finishOperation(cmdInfo);
	    }
	return result;
    }

    /**
     * Removes listener of ConnectionPool.
     * @param oldResourceDesc resource information before the update.
     * @exception LocalDeploymentException if removing a listener fails.
     */
    private void removeConnectionEventListener(ResourceDescriptor oldResourceDesc) throws LocalDeploymentException {
        try {
            // Only the JDBC data source resource types own connection pools; other resource types
            // are left alone.
            Vector resources = oldResourceDesc.getResources();
            for (int i = 0; i < resources.size(); i++) {
                Resource resource = (Resource)resources.elementAt(i);
                String resType = resource.getResType();
                if ("javax.sql.DataSource".equals(resType) || "javax.sql.ConnectionPoolDataSource".equals(resType) || "javax.sql.XADataSource".equals(resType)) {
                    String resName = resource.getResName();
                    // Resource names end in "_<suffix>"; the pool key is everything before the
                    // last '_'. A name with no '_' makes lastIndexOf return -1 and substring
                    // throw, which the catch below turns into KDJE42115-E.
                    ConnectionPool.removeByName(resName.substring(0, resName.lastIndexOf('_')));
                }
            }
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                "com.elbelio.software.ejb.server.JarServer.removeConnectionEventListener",
                "com/elbelio/software/ejb/server/JarServer.java", 2566);
            if (ContainerMessageText.ERROR_ENABLED)
                ContainerMessageText.error("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[] { e.toString() });
            ExceptionLog.putStackTraceLog(e);
            throw new LocalDeploymentException("KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] { e.toString() });
        }
    }

    /**
     * Copies resource information.
     * @param newResourceDesc resource information after the update.
     * @param oldResourceDesc resource information before the update.
     */
    private void copyResourceInfo(ResourceDescriptor newResourceDesc, ResourceDescriptor oldResourceDesc) {
        Vector resources = oldResourceDesc.getResources();
        String newURLEncodeName = newResourceDesc.getDisplayName();
        Enumeration enumeratr = resources.elements();
        while (enumeratr.hasMoreElements()) {
            Resource oldResource = (Resource)enumeratr.nextElement();
            String resName = oldResource.getResName();
            // Only the prefix before the last '_' is replaced; with index 0 or -1 the name is kept
            // whole. Example: old name "OldDS_1" with new display name "New DS" becomes
            // "New+DS_1", since URLEncoder encodes the space as '+'.
            int index = resName.lastIndexOf('_');
            if (index > 0) {
                resName = URLEncoder.encode(newURLEncodeName) + resName.substring(index);
            }
            // The count must be read under the old name before resetCount clears it, or the new
            // name would inherit zero.
            Resource.setCount(resName, Resource.getCount(oldResource.getResName()));
            // Reset count for Old displayName.
            Resource.resetCount(oldResource.getResName());
        }
    }

    /**
     * This operation gets all Jar descriptors.
     * @returns the array of JarDescriptor
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the EJB jar
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getEJBJars()
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    // This overload takes no lock and relies only on synchronization; the overload with
	    // CommandInfo also holds LockManager.
	    descs = getEJBJarsInternal();
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getEJBJars",
		"com/elbelio/software/ejb/server/JarServer.java", 2629);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getEJBJars()

    /**
     * This operation gets all Jar descriptors.
     * @param cmdInfo cmdInfo
     * @returns the array of JarDescriptor
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the EJB jar
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getEJBJars(CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    LockManager.beginOperation(cmdInfo);
	    descs = getEJBJarsInternal();
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getEJBJars",
		"com/elbelio/software/ejb/server/JarServer.java", 2685);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
    	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getEJBJars()

    /**
     * Internal getEJBJars() operation.
     * @returns the array of JarDescriptor
     * @exception LocalDeploymentException
     */
    private JarDescriptor[] getEJBJarsInternal()
    throws LocalDeploymentException {
	JarDescriptor[] descs = getJars("ejb");
	return descs;
    }// getEJBJarsInternal()

    /**
     * This operation gets all data source descriptors.
     * @param cmdInfo cmdInfo
     * @returns the array of JarDescriptor
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the data source
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getDataSourceJars(CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =null;
	try {
	    LockManager.beginOperation(cmdInfo);
	    descs = getJars("jdbcjar");
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getDataSourceJars",
		"com/elbelio/software/ejb/server/JarServer.java", 2747);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
    	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getDataSourceJars()

    /**
     * This operation gets all mail descriptors.
     * @param cmdInfo cmdInfo
     * @returns the array of JarDescriptor.
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the mail
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getMails(CommandInfo cmdInfo)
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    LockManager.beginOperation(cmdInfo);
	    descs = getJars("mail");
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getMails",
		"com/elbelio/software/ejb/server/JarServer.java", 2794);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
            LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }

        }
	return descs;
    }// getMails()

    /**
     * This operation gets all URL Jar descriptors.
     * @returns the array of JarDescriptor
     * @throws com.elbelio.software.ejb.server.deployment.EJBServerException getting the URL jar
     * descriptors fails.
     */
    public synchronized JarDescriptor[] getUrls()
	throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    descs = getJars("url");
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getUrls",
		"com/elbelio/software/ejb/server/JarServer.java", 2823);
        // Unlike the other getters, an unexpected failure is logged in full and rethrown as
        // KDJE42115-E rather than converted.
        ExceptionLog.putStackTraceLog(ti);
        if (ContainerMessageText.ERROR_ENABLED) {
	        ContainerMessageText.error("KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
		        new String[] { ti.toString() });
        }
        throw new EJBServerException("KDJE42115-E",
            "An unexpected exception occurred. Details = {0}",
             new String[] { ti.toString() });
	} finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getUrls()

    /**
     * This operation gets all rar descriptors.
     * @param cmdInfo cmdInfo
     * @returns the array of JarDescriptor.
     * @throws com.elbelio.software.ejb.server.
     * deployment.EJBServerException getting the rar descriptors fails.
     */
    public JarDescriptor[] getRarJars(CommandInfo cmdInfo)
    throws EJBServerException {
	if (mProtocolKind == 2) {
	    mRMISvLogger.finer("Receive Request");
	}

	JarDescriptor[] descs =  null;
	try {
	    LockManager.beginOperation(cmdInfo);
	    descs = getJars("rar");
	} catch (LocalDeploymentException ex) {
	    throw new EJBServerException(ex);
	} catch (EJBServerException ex) {
	    throw ex;
	} catch (Throwable ti) {
	    ExceptionLog.putCatchTrace("Throwable", ti,
		"com.elbelio.software.ejb.server.JarServer.getRarJars",
		"com/elbelio/software/ejb/server/JarServer.java", 2875);
	    throw ExceptionUtil.convertIlligalToEJBServer(ti);
	} finally {
    	    LockManager.finishOperation(cmdInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
	}
	return descs;
    }// getRarJars()


} // class JarServer
