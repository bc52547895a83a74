package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBAppRuntime;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBDeployMonitor;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.UpdateListFile;
import java.net.URL;
import java.util.logging.Logger;

/**
 * EJB-Server internal class.<br><br>
 * 
 * <code>J2EEApplicationContainer</code> manages the state of an application.
 * <p>
 * This extends <code>FileHandler</code> class and provides
 * <code>EJBApplication</code> interface as external remote interface.
 * </p>
 */ 
public final class 
    J2EEApplicationContainer
    extends FileHandler
    implements EJBApplication
{
/////////////////////////////////////////////////////////////////////////////////////

    // Profiling of "J2EEApplicationContainer" class methods
    public static final boolean PROFILING =
              Boolean.getBoolean("ejbserver.deploy.profiling.enabled");

/////////////////////////////////////////////////////////////////////////////////////

    // This URL of the application.xml file.
    private URL applicationXmlUrl = null;

    // This URL of the persisted runtime configuration file.
    private URL runtimeXmlUrl = null;

    // The remote deployment monitor.
    private EJBDeployMonitor remoteDeploymentMonitor = null;
      
    // The deployment mode.
    private int deploymentMode = 0;
      
    // The start mode.  
    private int startMode = 0;

    // The update-restart flag of deploying.  
    private boolean updateRestartState = true;

    // The update list of the application being deployed.  
    private UpdateListFile updateListFile = null;

    private boolean runDeployer = false;

    /**
     * Request and reply trace lines are written to this logger only for protocol kind 2.
     */
    private Logger mRMISvLogger =
      Logger.getLogger("sun.rmi.server.call");

    /**
     * The protocol kind is fixed per instance when it is constructed.
     */
    private int mProtocolKind = ProductInfo.getProtocolKind();

    // Compilation flag of JSP
    private boolean mJspcFlag = false;

/////////////////////////////////////////////////////////////////////////////////////
// external
/////////////////////////////////////////////////////////////////////////////////////
//  interface <code>EJBApplication</code>
/////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the persisted application description.
     *
     * <p>
     * The method returns the URL of <code>application.xml</code>.
     * If this object is not persisted, EJBServerException is thrown.
     * </p>
     *
     * @param info command information
     * @return application deployment file
     * @exception EJBServerException server occured exception
     */
    public final URL getPersistedAppDesc(final CommandInfo info)
        throws EJBServerException
    {
        // For protocol kind 2, each remote entry point logs a receive/reply pair on the RMI server
        // call logger. The matching reply is logged in finally so it is written even when the call
        // fails.
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        // The operation lock is taken before the state checks and released in finally, whatever
        // the outcome.
        try {
            LockManager.beginOperation(info);

            throwExceptionIfDefunct();
            throwExceptionIfNotPersisted();

            // The URL is created lazily. When the field is still null, touchApplicationFileURL is
            // expected to fill it before it is returned.
            if (null != applicationXmlUrl) {
                return applicationXmlUrl;
            } else {
                touchApplicationFileURL();
                return applicationXmlUrl;
            }
        } catch(LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(EJBServerException tmpe) {
            throw tmpe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.getPersistedAppDesc",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1189);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Returns the persisted runtime configuration.
     *
     * <p>
     * The method returns the URL of the persisted runtime configuration file.
     * If this object is not persisted, EJBServerException is thrown.
     * </p>
     *
     * @param info command information
     * @return runtime configuration file
     * @exception EJBServerException server occured exception
     */
    public final URL getPersistedConfig(final CommandInfo info)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(info);

            throwExceptionIfDefunct();
            throwExceptionIfNotPersisted();

            // This follows the same lazy pattern as getPersistedAppDesc, but for the runtime
            // configuration URL.
            if (null != runtimeXmlUrl) {
                return runtimeXmlUrl;
            } else {
                touchApplicationFileURL();
                return runtimeXmlUrl;
            }
        } catch(LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(EJBServerException tmpe) {
            throw tmpe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." + 
                    "J2EEApplicationContainer.getPersistedConfig",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1237);

            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Persists the application deployment file.
     *
     * <p> 
     * The bytes of the <code>application.xml</code> are accepted and
     * persisted as a deployment file of this application.
     * </p>
     *
     * @param arrayOfByte application deployment file in byte array
     * @return URL to access persisted application deployment file
     * @exception EJBServerException  exception when error
     */
    public final URL persistAppDesc(final byte[] arrayOfByte)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // The file write and URL creation happen under the monitor, so they cannot overlap a
            // deploy, undeploy or delete of this application. The URL is read after the monitor is
            // released.
            synchronized (this) {
                throwExceptionIfDefunct();
                // Persisting is refused while a deploy is in progress, so files in use by doDeploy
                // are not replaced.
                throwExceptionIfDeploying();

                copyApplicationXmlFile(arrayOfByte);
                createApplicationFileURL();
            }
            return applicationXmlUrl;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." + 
                    "J2EEApplicationContainer.persistAppDesc",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1284);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Persists the runtime configuration file.
     *
     * <p> 
     * The bytes of the runtime configuration are accepted and
     * persisted as a configuration file of this application.
     * </p>
     *
     * @param arrayOfByte runtime configuration file in byte array
     * @return URL to access persisted runtime configuration file
     * @exception EJBServerException  exception when error
     */
    public final URL persistConfig(final byte[] arrayOfByte)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            synchronized (this) {
                throwExceptionIfDefunct();
                throwExceptionIfDeploying();

                // The runtime configuration bytes are written first. The URLs are then rebuilt so
                // runtimeXmlUrl refers to the new file.
                copyRuntimeXmlFile(arrayOfByte);
                createApplicationFileURL();
            }
            return runtimeXmlUrl;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." + 
                    "J2EEApplicationContainer.persistConfig",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1340);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Rebuilds the URLs from the files already on disk without writing new bytes. It follows the
     * same defunct and deploying checks as the other persist methods.
     */
    public final URL persistConfig()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            synchronized (this) {
                throwExceptionIfDefunct();
                throwExceptionIfDeploying();

                createApplicationFileURL();
            }
            return runtimeXmlUrl;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." + 
                    "J2EEApplicationContainer.persistConfig",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1394);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Deploys this application without JSP compilation.
     *
     * <p>
     * The deployment file must have been persisted by persistAppDesc()
     * before this method is called.
     * </p>
     *
     * @param deploymentMonitor deployment monitor for alert of 
     * deployment state on other machine
     * @param startMode the start mode
     * @return deployed application runtime
     * @exception EJBServerException deployment failed
     */
    public final EJBAppRuntime deploy(
                                final EJBDeployMonitor deploymentMonitor,
                                final int startMode) 
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // JSP compilation is always off on this path, and no operation lock is taken.
            return deploy(deploymentMonitor, startMode, false);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Locked deploy variant that takes its JSP compilation flag from the caller. The lock acquired
     * here may outlive the call, as the finally block below describes.
     */
    public EJBAppRuntime deploy(final EJBDeployMonitor remoteEvent,
                                final int startMode,
                                final boolean jspcFlag,
                                final CommandInfo info) 
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // runDeployer is reset before each locked deploy. The finally block must not see a
            // value left by an earlier call when it decides whether to release the operation lock.
            runDeployer = false;

            LockManager.beginOperation(info);

            // A failed reload is reported before any deployment state changes, so a deploy is
            // never started on top of a broken reload.
            throwExceptionIfReloadFailure();

            return deploy(remoteEvent, startMode, jspcFlag);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } finally {
            // LockManager.finishOperation is skipped only when bit 1 of the stored start mode is
            // set and a deployer actually ran (runDeployer became true during this call). In that
            // case the operation lock stays held past the return. Every other path, including
            // failure, releases it here. For example, a start mode of 3 with runDeployer true
            // keeps the lock, while 2 or runDeployer false releases it.
            if (1 != (1 & this.startMode)
                || runDeployer == false) {
                LockManager.finishOperation(info);
            }
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }


    /**
     * Deploys with an update list attached. It is not reentrant across threads, because
     * updateListFile is a single shared field.
     */
    public final EJBAppRuntime deployUpdateApplication(final EJBDeployMonitor monitor,
                                       final int startMode,
                                       final UpdateListFile listFile) 
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // The update list is visible to the deploy only for the duration of this call. It is
            // cleared in finally even when the deploy fails, so a later plain deploy never reuses
            // it.
            this.updateListFile = listFile;
            return deploy(monitor, startMode);
        } finally {
            this.updateListFile = null;
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Common deploy path for all public deploy variants. The deployment file must already be
     * persisted and the application deployable. The monitor, modes and JSP compilation flag are
     * stored on this object for use by doDeploy.
     */
    private EJBAppRuntime deploy(
                                final EJBDeployMonitor deploymentMonitor,
                                final int startMode,
                                boolean jspcFlag) 
        throws EJBServerException
    {
        try {
            // The Timekeeper is created only when profiling is enabled. Every use of tk is guarded
            // by the same constant, so the null value is never dereferenced.
            Timekeeper tk = 
                (PROFILING 
                 ? new Timekeeper("J2EEApplicationContainer", "deploy    ")
                 : null);
            if (PROFILING) tk.start();

            // The state checks, the field assignments and the switch to the deploying state happen
            // under one monitor. A concurrent persist, undeploy or delete, which also synchronize
            // on this object, cannot interleave between them. doDeploy runs outside the monitor so
            // it does not block those checks for its whole duration.
            synchronized(this) {
                throwExceptionIfDefunct();
                throwExceptionIfNotPersisted();
                checkDeployable();

                touchApplicationFileURL();
                remoteDeploymentMonitor = deploymentMonitor;

                // Mode 1 is recorded only when the last persisted state holds, otherwise 0. The
                // value is fixed before deploying() runs, so later steps see the state as it was
                // when the deploy began.
                deploymentMode = (beLastPersisted()
                                  ? 1
                                  : 0);

                this.startMode = startMode;
                // Bit 4 of the start mode turns off the update-restart state. For example, start
                // mode 5 gives false and start mode 1 gives true.
                this.updateRestartState = 
                    ((4 & this.startMode) != 4);
                this.mJspcFlag = jspcFlag;

                deploying();
                createApplicationReloader();
            }

            EJBAppRuntime runtime = doDeploy();

            if(PROFILING) tk.finish();

            return runtime;
        } catch (LocalDeploymentException lde) {
            // Only a plain start (mode 0) marks the persistent state as 2 after a failure. Other
            // start modes leave the persisted state unchanged.
            if (startMode == 0) {
                setPersistentState(2);
            }
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.deploy",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1633);
            if (startMode == 0) {
                setPersistentState(2);
            }
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        }
    }

    /**
     * Undeploys this application.
     *
     * @exception EJBServerException error execute undeployment
     */
    public final void undeploy()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            Timekeeper tk = (PROFILING
                ? new Timekeeper("J2EEApplicationContainer", "undeploy  ")
                : null);
            if (PROFILING) tk.start();

            // The state check and the undeploy run under one monitor, so no deploy can start in
            // between.
            synchronized(this) {
                throwExceptionIfDefunct();
                checkUndeployable();

                doUndeploy();
            }

            if (PROFILING) tk.finish();

        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.undeploy",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1695);
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Deletes this application.
     *
     * @exception EJBServerException error deleting information files
     */
    public final void delete()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // The deletable check and the deletion are atomic with respect to the other
            // synchronized operations.
            synchronized(this) {
                throwExceptionIfDefunct();
                checkDeletable();
                doDelete();
            }
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.delete",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1745);
            ExceptionLog.putStackTraceLog(t);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Returns the runtime of this application.
     *
     * <p>
     * Returns a stub of the application controller.
     * </p>
     *
     * @return application runtime as EJBAppRuntime
     * @exception EJBServerException creating EJBAppRuntime instance error
     */
    public final EJBAppRuntime getEJBAppRuntime()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // Each call creates a controller and exports a stub. Protocol kind 1 uses
            // EjbPortableRemoteObject, and every other kind uses DeployPortableRemoteObject.
            throwExceptionIfDefunct();

            J2EEApplicationController controller = 
                createApplicationController();

            EJBAppRuntime stub = null;
            if (mProtocolKind == 1) {
                stub = (EJBAppRuntime) EjbPortableRemoteObject.toStub(controller);
            } else {
                stub = (EJBAppRuntime) DeployPortableRemoteObject.toStub(controller);
            }

            return stub;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ejbe) {
            throw ejbe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.getEJBAppRuntime",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1809);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error(
                    "KDJE22057-E",
                    "Failed getting EJBAppRuntime: exception={0}, application={1}",
                    new String[] { t.toString(), getApplicationName() });
            }
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }


    /**
     * Returns a stub of the archive service of this application.
     * @return JarService JarService
     * @exception EJBServerException Failed to retrieve JarService
     */  
    public final JarService getJarService()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();

            JarService stub = null;
            // The same protocol split as getEJBAppRuntime applies to the archive service stub.
            if (mProtocolKind == 1) {
                stub = (JarService) EjbPortableRemoteObject.toStub(
                    getArchiveService());
            } else {
                stub = (JarService) DeployPortableRemoteObject.toStub(
                    getArchiveService());
            }

            return stub;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.getJarService",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1865);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error(
                    "KDJE22091-E",
                    "Failed getting EJBAppRuntime: exception={0}, application={1}",
                    new String[] { t.toString(), getApplicationName() });
            }
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public final JarService getJarService(final CommandInfo info) 
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // Takes the operation lock around the unlocked getJarService. The lock is always
            // released in finally.
            LockManager.beginOperation(info);

            return getJarService();
        } catch (EJBServerException ejbe) {
            throw ejbe;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.getJarService",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1904);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the deployed state being managed inside this object.
     * 
     * @return <code>TRUE</code> when it belongs to the deployed state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isDeployed()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();
            return beDeployed();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isDeployed",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1944);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the deployed state being managed inside this object.
     * 
     * @param info command information
     * @return <code>TRUE</code> when it belongs to the deployed state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isDeployed(final CommandInfo info)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // Locked wrapper around isDeployed. Any exception other than EJBServerException is
            // converted here.
            LockManager.beginOperation(info);
            return isDeployed();
        } catch (EJBServerException ejbe) {
            throw ejbe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isDeployed",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 1985);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Checks to see whether you can perform a deployment with 
     * checking the state of this object.
     *
     * @return <code>TRUE</code> when it belongs to the deployable state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isDeployable()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();
            // Deployability is judged from the persisted state, not only the in-memory state.
            return checkDeployablePersistently();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isDeployable",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 2024);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the running state being managed inside this object.
     * 
     * @return <code>TRUE</code> when it belongs to the running state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isRunning()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();
            return beRunning();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isRunning",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 2070);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the running state being managed inside this object.
     * 
     * @param info command information
     * @return <code>TRUE</code> when it belongs to the running state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isRunning(final CommandInfo info)
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            // Locked wrapper around isRunning, with the same lock and exception handling as
            // isDeployed(CommandInfo).
            LockManager.beginOperation(info);
            return isRunning();
        } catch (EJBServerException ejbe) {
            throw ejbe;
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isRunning",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 2111);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(info);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Gets the persisted state being managed inside this object.
     *
     * @return <code>TRUE</code> when it belongs to the persisted state, 
     * <code>FALSE</code> when is other state.
     * @exception EJBServerException server occured exception
     */
    public final boolean isPersisted()
        throws EJBServerException
    {
        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            throwExceptionIfDefunct();
            return bePersisted();
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch(Throwable t) {
            ExceptionLog.putCatchTrace(
                "Throwable", t, "com.elbelio.software.ejb.server." +
                    "J2EEApplicationContainer.isPersisted",
                "com/elbelio/software/ejb/server/" +
                    "J2EEApplicationContainer.java", 2150);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                    "KDJE42115-E", 
                    "An unexpected exception occurred. Details = {0}",
                    new String[] {
                        t.toString(), });
            }
            ExceptionLog.putStackTraceLog(t);
            throw new EJBServerException(
                "KDJE42115-E", 
                "An unexpected exception occurred. Details = {0}",
                new String[] {
                    t.toString(), });
        } finally {
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }
}
