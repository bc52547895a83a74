package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.http.HttpWebService;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import java.io.File;
import java.net.URL;
import java.util.BitSet;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Logger;

public final class J2EEApplicationContainer
    extends FileHandler
    implements EJBApplication
{
    /**
     * デバッグログ
     */
    public static final boolean DEBUG = Boolean.getBoolean("ejbserver.deploy.application.debug.enabled") ||
                                        Boolean.getBoolean("ejbserver.deploy.j2ee.debug.enabled");

    /**
     * ディレクトリ名の区切り文字
     */
    public static final String TERM_FILESEPARATOR = File.separator;

    /**
     * アプリケーション ID
     */
    private final String applicationId;
    // getter getApplicationId()

    /**
     * J2EEService
     */
    private final EJBService j2eeService;
    // getter getJ2EEService()

    /**
     * The namespace container
     */
    private final ContainerNamespace containerNamespace;
    // getter getContainerNamespace()

    /**
     * JavaBeansClassLoader
     */
    private final JavaBeansClassLoader javaBeansClassLoader;
    // getter getJavaBeansClassLoader()

    /**
     * ContainerClassLoader
     */
    private final ContainerClassLoader containerClassLoader;
    // getter getContainerClassLoader()

    /**
     * HTTP URL prefix for Apps
     */
    private final String httpAppsDirectoryName;

    /**
     * HTTP URL prefix for Containers
     */
    private final String httpContainersDirectoryName;

    /**
     * HttpAppService
     */
    private HttpWebService httpService = null;
    // getter getHTTPService()

    /**
     * JarService
     */
    private JarService jarService = null;
    // getter getArchiveService()

    /**
     * J2EEApplicationProperties
     */
    private J2EEApplicationProperties applicationProperties = null;
    // getter getApplicationProperties()

    /**
     * J2EE アプリケーションコンテナーの状態管理（ビットで管理）
     */
    private BitSet transientState = null;
    // getter getTransientState()

    /**
     * 自分の状態（メモリ上の状態）
     */
    private int currentState = 0;
    // getter getPersistentState()

    /**
     * アプリケーションの制御種別
     */
    private final int controlType;
    // getter getApplicationControlType()

    /** apps */
    private File appsDirectory = null;
    // getter getAppsDirectory()

    private String appsDirectoryName = null;
    // getter getAppsDirectoryName()

    /** containers */
    private File containersDirectory = null;
    // getter getContainersDirectory()

    private String containersDirectoryName = null;
    // getter getContainersDirectoryName()

    /** rcsc */
    private File rcscsDirectory = null;
    // getter getRCSCsDirectory()

    private String rcscsDirectoryPath = null;
    // getter getRCSCsDirectoryPath()

    /** stubs */
    private File stubsDirectory = null;
    // getter getStubsDirectory()

    private String stubsDirectoryName = null;
    // getter getStubsDirectoryName()

    /** serverapp */
    private File appDirectory = null;
    // getter getAppDirectory()

    private String appDirectoryName = null;
    // getter getAppDirectoryName()

    /** webapps */
    private File webappsDirectory = null;
    // getter getWebappsDirectory()

    private String webappsDirectoryName = null;
    // getter getWebappsDirectoryName()

    /** store */
    private File storeDirectory = null;
    // getter getStoreDirectory()

    private String storeDirectoryName = null;
    // getter getStoreDirectoryName()

    /** wrappers */
    private File wrappersDirectory = null;
    // getter getWrappersDirectory()

    private String wrappersDirectoryName = null;
    // getter getWrappersDirectoryName()

    /** allstubs */
    private File allstubsDirectory = null;
    // getter getAllstubsDirectory()

    private String allstubsDirectoryName = null;
    // getter getAllstubsDirectoryName()

    /** documentroot */
    private File documentRootDirectory = null;
    // getter getDocumentRootDirectory()

    private String documentRootDirectoryName = null;
    // getter getDocumentRootDirectoryName()

    /** application.xml */
    private URL applicationXmlUrl = null;
    // getter getApplicationXmlURL()

    /** runtime xml */
    private URL runtimeXmlUrl = null;
    // getter getRuntimeXmlURL()

    /** 表示名 */
    private String displayName;
    // getter getDisplayName()

    /** アプリケーション名 */
    private String applicationName;
    // getter getApplicationName()

    private int mode;
    // getter getMode()

    /** 最後に設定された状態が永続状態かどうか */
    private boolean isLastPersisted = false;
    // getter beLastPersisted()

    /** deploy 処理中 */
    private boolean isDeploying = false;
    // getter beDeploying()

    /** isStarting */
    private boolean isStarting = false;
    // getter beStarting()

    /** is CTM App Started */
    private boolean isCTMAppStarted = false;
    // getter isCTMAppStarted()

    private boolean isBlockaded = false;
    // getter isBlockaded() setter setBlockadeState()

    private boolean isStopForce = false;
    public boolean isStopForce()
    {
        return isStopForce;
    }

    /** deployment mode */
    private int deploymentMode = 0;

    /** start mode */
    private int startMode = 0;

    private J2EEApplicationVerifier applicationVerifier = null;

    /**
     * The scope of container stub generation
     */
    private String containerStubGenerationScope = null;
    // getter getContainerStubGenerationScope()

    /**
     * The scope of application stub generation
     */
    private String applicationStubGenerationScope = null;
    // getter getApplicationStubGenerationScope() setter setApplicationStubGenerationScope()

    /** Application codebase URL */
    private Vector applicationCodebase = null;

    /** アプリケーションのディレクトリパス, そうでないときは null */
    private String applicationDirectoryPath = null;

    /**
     * Request and reply tracing goes to the RMI server call logger at FINER level, and only for
     * protocol kind 2.
     */
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    /**
     * The protocol kind is read once, when the container is created, and decides stub creation and
     * tracing for its whole lifetime.
     */
    private int mProtocolKind = ProductInfo.getProtocolKind();

    private boolean mJspcFlag = false;
    boolean getJspcFlag()
    {
        return mJspcFlag;
    }

    /**
     * アプリケーションの状態を返す。
     * Returns the EJB container's transient state.
     *
     * @return EJB コンテナの Transient state ビットセット
     * @exception EJBServerException コンテナが破壊されている、または内部エラーが発生した
     */
    public final BitSet getState() throws EJBServerException
    {
        // The RMI server call trace is written only when the protocol kind is 2. The matching
        // "Send Reply" line is in the finally block, so it is logged even when an exception is
        // thrown.
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            throwExceptionIfDefunct();

            return getTransientState();
        } catch (LocalDeploymentException ex) {
            // Deployment failures are wrapped so that remote callers only ever see
            // EJBServerException. Any other Throwable is logged and reported as KDJE42115-E.
            throw new EJBServerException(ex);
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getState",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2195);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[]{ e.toString() });
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[]{ e.toString() });
        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * オプション情報 (CommandInfo) を指定してアプリケーションの状態を返す。
     * 操作中の情報を保持し、ロック制御を行う。
     *
     * @param info オプション情報
     * @return アプリケーションの状態
     */
    public final BitSet getState(CommandInfo info) throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            // beginOperation runs inside the try, so finishOperation in the finally block also
            // runs when beginOperation itself throws. Every path through this method ends the
            // operation recorded for info.
            LockManager.beginOperation(info);
            return getState();
        } catch (EJBServerException e) {
            // This is caught ahead of Throwable so that a failure from getState() is passed on
            // unchanged, instead of being converted a second time.
            throw e;
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getState",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2235);
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        } finally {
            LockManager.finishOperation(info);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Returns the restart state stored in the application properties.
     */
    public final BitSet getRestartState() throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            throwExceptionIfDefunct();
            return getApplicationProperties().getPersistentState();
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getRestartState",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2273);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[]{e.toString()});
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                                          new String[]{e.toString()});
        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * デプロイ時間を返す。
     * Returns the deployment date of the application.
     */
    public final Date getDeployDate() throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            throwExceptionIfDefunct();

            return getDateOfDeployment();
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getDeployDate",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2318);
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[]{e.toString()});
            }
            ExceptionLog.putStackTraceLog(e);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                                          new String[]{e.toString()});
        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Returns the jar codebase URLs of the application.
     */
    public final URL[] getJarCodeBase() throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");
        try {
            return getJarCodeBaseInternal();
        } catch (LocalDeploymentException ex) {
            throw new EJBServerException(ex);
        } finally {
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /**
     * Returns the application codebase URLs as an array.
     */
    public final URL[] getJarCodeBaseInternal() throws LocalDeploymentException
    {
        try {
            throwExceptionIfDefunct();

            Vector code = getApplicationCodebase();

            // Sizing the array to the vector makes toArray fill and return this same array. An
            // empty codebase gives an empty array, not null.
            return (URL[]) code.toArray(new URL[code.size()]);
        } catch (LocalDeploymentException e) {
            throw e;
        } catch (EJBServerException e) {
            // An EJBServerException raised inside is rewrapped with its ID, format, arguments and
            // keyed messages kept. This lets local callers handle a single exception type.
            throw new LocalDeploymentException(e.getID(), e.getFormat(), e.getArguments(), e.getKeyedMessages());
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getJarCodeBaseInternal",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2395);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error("KDJE22058-E",
                        "Failed getting application codebase: exception={0}, application={1}",
                        new String[]{e.toString(), getApplicationName()});
            }
            // The codebase error KDJE22058-E is logged only for unexpected throwables, not for the
            // deployment exceptions rethrown above.
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
    }

    /**
     * ログ用
     */
    @Override
    public final String toString()
    {
        // Logs show the application name, which is "null" until the name has been set.
        return getApplicationName();
    }

    /**
     * アプリケーションディレクトリパスを返す。
     */
    public String getApplicationDirectoryPath(CommandInfo commandInfo) throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");

        try {
            // The field is read while the operation for commandInfo is in progress.
            // finishOperation always pairs with beginOperation, whatever the outcome.
            LockManager.beginOperation(commandInfo);
            return applicationDirectoryPath;
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    public String getApplicationDirectoryPath()
    {
        return applicationDirectoryPath;
    }

    /**
     * アプリケーションタイプ。 0 | 1
     */
    public int getApplicationType(CommandInfo commandInfo) throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");

        try {
            LockManager.beginOperation(commandInfo);
            return getApplicationType();
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    /** ディレクトリパスがなければ 0、あれば 1 */
    public int getApplicationType()
    {
        // The application type is 1 only when a directory path is set, and 0 otherwise. It is
        // derived from the path and is not stored on its own.
        if (this.applicationDirectoryPath == null) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * アプリケーションディレクトリ検査（アプリケーションタイプが 1 の場合のみ）。
     */
    public void checkApplicationDirectory(CommandInfo commandInfo) throws EJBServerException
    {
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");

        try {
            LockManager.beginOperation(commandInfo);
            checkApplicationDirectory();
        } finally {
            LockManager.finishOperation(commandInfo);
            if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        }
    }

    public void checkApplicationDirectory() throws EJBServerException
    {
        try {
            // For type 0 there is no directory to compare against, so the check is skipped and the
            // jar service is never consulted.
            if (getApplicationType() != 1) return;

            JarDescriptor[] ejbJars      = jarService.getEJBJars();
            JarDescriptor[] webAppJars   = jarService.getWarJars();
            JarDescriptor[] resourceJars = jarService.getDeployedRarJars();
            JarDescriptor[] libJars      = jarService.getLibJars();

            // The check receives all four archive kinds together: EJB, WAR, deployed RAR and
            // library jars.
            ApplicationDirectoryChecker.check( applicationDirectoryPath
                                             , ejbJars, webAppJars, resourceJars, libJars);
        } catch (EJBServerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
    }

    /**
     * このアプリケーションのスタブを返す。
     */
    public final EJBApplication getEJBApplication() throws EJBServerException
    {
        try {
            EJBApplication retEJBApp = null;
            // Protocol kind 1 uses the EJB remote stub factory. Every other kind uses the
            // deployment factory.
            if (mProtocolKind == 1) {
                retEJBApp = (EJBApplication) EjbPortableRemoteObject.toStub(this);
            } else {
                retEJBApp = (EJBApplication) DeployPortableRemoteObject.toStub(this);
            }
            return retEJBApp;
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getEJBApplication",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 2585);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error("KDJE22071-E",
                        "Failed getting EJBApplication: exception={0}, application={1}",
                        new String[]{e.toString(), getApplicationName()});
            }
            throw ExceptionUtil.convertIlligalToEJBServer(e);
        }
    }

    /**
     * Returns the container's display name.
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * アプリケーション名を返します。
     * Return the application name.
     *
     * @return アプリケーション名
     */
    public final String getApplicationName()
    {
        return applicationName;
    }

    /**
     * アプリケーション ID を返します。
     * Return the application ID.
     *
     * @return アプリケーション ID
     */
    public String getApplicationId(){
        // The trace pair is written back to back, because returning the ID involves no work
        // between request and reply.
        if (mProtocolKind == 2) mRMISvLogger.finer("Receive Request");

        if (mProtocolKind == 2) mRMISvLogger.finer("Send Reply");
        return applicationId;
    }

    public int getMode() {
        return mode;
    }

    public int getApplicationControlType()
    {
        return controlType;
    }

    public final EJBService getJ2EEService()
    {
        return j2eeService;
    }

    public final ContainerNamespace getContainerNamespace()
    {
        return containerNamespace;
    }

    public final JavaBeansClassLoader getJavaBeansClassLoader()
    {
        return javaBeansClassLoader;
    }

    public final ContainerClassLoader getContainerClassLoader()
    {
        return containerClassLoader;
    }

    public final HttpWebService getHTTPService()
    {
        return httpService;
    }

    public final JarService getArchiveService()
    {
        return jarService;
    }

    /** システムプロパティから読み込み、キャッシュする */
    final String getContainerStubGenerationScope()
    {
        // The system property is read only once and then cached. Later changes to the property
        // have no effect on this container, and the default is "ejb".
        if (null == containerStubGenerationScope) {
            containerStubGenerationScope = System.getProperty("ejbserver.deploy.stub.generation.scope", "ejb");
        }
        return containerStubGenerationScope;
    }

    public final J2EEApplicationProperties getApplicationProperties()
    {
        return applicationProperties;
    }

    /** アプリケーションプロパティから読み込み、キャッシュする */
    final String getApplicationStubGenerationScope()
    {
        if (null == applicationStubGenerationScope) {
            // A missing property caches the default, an empty string, so no "unset" value ever
            // reaches callers.
            applicationStubGenerationScope = getApplicationProperties().getProperty("stub.generation.scope", "");
        }
        return applicationStubGenerationScope;
    }

    final void setApplicationStubGenerationScope(String applicationStubGenerationScope)
    {
        // The stored property is written first and the cached field second, so both end up holding
        // the same value.
        getApplicationProperties().setProperty("stub.generation.scope", applicationStubGenerationScope);
        this.applicationStubGenerationScope = applicationStubGenerationScope;
    }

    public final File getAppsDirectory(){return appsDirectory;}

    public final String getAppsDirectoryName(){return appsDirectoryName;}

    public final File getContainersDirectory(){return containersDirectory;}

    public final String getContainersDirectoryName(){return containersDirectoryName;}

    /** rcsc */
    public File getRCSCsDirectory(){return rcscsDirectory;}

    public String getRCSCsDirectoryPath(){return rcscsDirectoryPath;}

    /** stubs */
    public final File getStubsDirectory(){return stubsDirectory;}

    public final String getStubsDirectoryName(){return stubsDirectoryName;}

    /** serverapp */
    public final File getAppDirectory(){return appDirectory;}

    public final String getAppDirectoryName(){return appDirectoryName;}

    /** webapps */
    public final File getWebappsDirectory(){return webappsDirectory;}

    public final String getWebappsDirectoryName(){return webappsDirectoryName;}

    /** store */
    public final File getStoreDirectory(){return storeDirectory;}

    public final String getStoreDirectoryName(){return storeDirectoryName;}

    /** wrappers */
    public final File getWrappersDirectory(){return wrappersDirectory;}

    public final String getWrappersDirectoryName(){return wrappersDirectoryName;}

    /** allstubs */
    public final File getAllstubsDirectory(){return allstubsDirectory;}

    public final String getAllstubsDirectoryName(){return allstubsDirectoryName;}

    /** documentroot */
    public final File getDocumentRootDirectory(){return documentRootDirectory;}

    public final String getDocumentRootDirectoryName(){return documentRootDirectoryName;}

    /** application.xml */
    final URL getApplicationXmlURL(){return applicationXmlUrl;}

    /** runtime xml */
    final URL getRuntimeXmlURL(){return runtimeXmlUrl;}

    /** HTTP url for Apps */
    final URL generateAppsURL(){return generateURL(httpAppsDirectoryName + "/" + getApplicationId() );}

    /** HTTP url for Apps */
    final URL generateAppsURL(String key){return generateURL(httpAppsDirectoryName + "/" + getApplicationId() + "/" + key );}
    /**
     * Only the file's name is used here, not its path. Files with the same name in different
     * directories map to the same URL.
     */
    final URL generateAppsURL(File file){return generateURL(httpAppsDirectoryName + "/" + getApplicationId() + "/" + file.getName());}

    /** HTTP Container directory */
    final URL generateContainersURL() {
        return generateURL(httpContainersDirectoryName + "/" + getApplicationId());
    }

    /** HTTP Container directory */
    final URL generateContainersURL(String key) {
        return generateURL(httpContainersDirectoryName + "/" + getApplicationId() + "/" + key);
    }

    final URL generateContainersURL(File file) {
        return generateURL(httpContainersDirectoryName + "/" + getApplicationId() + "/" + file.getName());
    }

    /** Containers ディレクトリ配下のファイルパスを URL に変換する */
    final URL convertContainersURL(String path) {
        // The path is joined with the platform separator, so path should be relative to the
        // containers directory.
        return convertURL(getContainersDirectoryName() + TERM_FILESEPARATOR + path);
    }

    //------------------------------------------------------------------------
    // Container State functionality.
    //------------------------------------------------------------------------

    /**
     * デプロイモードを変更する。
     * Change the deployment mode.
     */
    final void changeDeploymentMode( int deploymentMode ){
        this.deploymentMode = deploymentMode;
    }

    /** デプロイモードを返す。 */
    final int getDeploymentMode(){
        return deploymentMode;
    }

    /** 起動モードを返す。 */
    final int getStartMode(){
        return startMode;
    }

    /**
     * 最後に設定された状態が永続状態かどうかを返す
     */
    final boolean beLastPersisted()
    {
        return isLastPersisted;
    }

    final void deploying(){isDeploying = true;}
    final boolean beDeploying(){return isDeploying;}
    final void deployed(){isDeploying = false;}

    final void starting(){isStarting = true;}
    final boolean beStarting(){return isStarting;}
    final void started(){isStarting = false;}

    final void CTMAppStarted(){isCTMAppStarted = true;}
    final void CTMAppStopped(){isCTMAppStarted = false;}
    final boolean isCTMAppStarted(){return isCTMAppStarted;}

    void setBlockadeState(boolean isBlockaded) {
        this.isBlockaded = isBlockaded;
    }
    public boolean isBlockaded() {
        return isBlockaded;
    }

    private void setStopForce(boolean isStopForce)
    {
        this.isStopForce = isStopForce;
    }

    /** 状態をテスト（get） */
    public final BitSet getTransientState()
    {
        return transientState;
    }

    final boolean getTransientState(final int state)
    {
        // This throws NullPointerException while transientState is still null. It also throws
        // IndexOutOfBoundsException for a negative state.
        return getTransientState().get(state);
    }

    /** 状態を変更 */
    final void setTransientState(int state)
    {
        // bit 2 is the persisted state
        isLastPersisted = (state == 2);
        // Bits are only added here and are never replaced. Earlier states stay set until
        // clearTransientState removes them, so several state bits can be true at once.
        getTransientState().set(state);
    }

    final void clearTransientState(int state)
    {
        getTransientState().clear(state);
    }

    /** 破壊された状態をテスト */
    final boolean beDefunct()
    {
        // Bit 0 marks the container as defunct. The public getters check it through
        // throwExceptionIfDefunct before they return anything.
        return getTransientState(0);
    }

    /** 状態が不良かどうかをテスト */
    final boolean beInvalid()
    {
        // Invalid means the in-memory bit set differs from the single-bit set built from
        // currentState. Any extra transient bit, such as bit 0 or bit 5 set beside the current
        // state, makes this true even when the current state bit is set too.
        return !getTransientState().equals(getPersistentState());
    }

    /** 作成状態をテスト */
    final boolean beCreated()
    {
        return getTransientState(1);
    }

    /** 永続状態をテスト */
    final boolean bePersisted()
    {
        return getTransientState(2);
    }

    /** 生成状態をテスト */
    final boolean beGenerated()
    {
        return getTransientState(3);
    }

    /** デプロイ状態をテスト */
    final boolean beDeployed()
    {
        return getTransientState(4);
    }

    /** 起動実行状態をテスト */
    final boolean beRunning() {
        return getTransientState(5);
    }

    /** 現在の状態だけが立ったビットセットを返す */
    final BitSet getPersistentState()
    {
        // Exactly one bit is ever set here, the one at currentState. For example, currentState 4
        // gives {4}. The result is a new BitSet on each call, so callers may change it without
        // touching the container.
        BitSet set = new BitSet();
        set.set(currentState);
        return set;
    }

    /** 永続状態をテスト */
    final boolean getPersistentState(final int state)
    {
        return getPersistentState().get(state);
    }

    /** 状態を変更（set） */
    final void setPersistentState(final int state)
    {
        setPersistentState(state, true);
    }

    /** 状態を変更（set）。persist が false ならプロパティに記録しない */
    final void setPersistentState(final int state, final boolean persist)
    {
        if (DEBUG) {
            System.out.println("[J2EEApplicationContainer] setPersistentState("+ J2EEApplicationProperties.PERSISTENTSTATES[state] + ")");
            System.out.println("              this.currentState :");
            System.out.println("                           from :"+ J2EEApplicationProperties.PERSISTENTSTATES[this.currentState]);
            System.out.println("                           to   :"+ J2EEApplicationProperties.PERSISTENTSTATES[state]);
        }
        if (persist) {
            if (DEBUG) {
                System.out.println("                   restartState :");
                System.out.println("                           from :"+ getApplicationProperties().getStringifiedState());
                System.out.println("                           to   :"+ J2EEApplicationProperties.PERSISTENTSTATES[state]);
            }
            // The properties are written before currentState changes. If this call throws, the
            // in-memory state keeps its old value.
            getApplicationProperties().setPersistentState(state);
        }
        // This runs whether or not persist is true. With persist false, memory moves ahead of the
        // stored restart state, which getRestartState still reports.
        this.currentState = state;
    }

    /**
     * 文字列化された state プロパティーを返す。
     */
    final String getStringifiedState()
    {
        return getApplicationProperties().getStringifiedState();
    }

    /**
     * Sets date of deployment
     *
     * @param date date of deployment
     */
    final void setDateOfDeployment(Date date)
    {
        getApplicationProperties().setDate("deployDate", date);
    }

    /**
     * デプロイ時間を返す。
     *
     * @return デプロイ時間
     */
    final Date getDateOfDeployment()
    {
        return getApplicationProperties().getDate("deployDate");
    }

    /**
     * Sets the container version
     *
     * @param version 新しいバージョン
     */
    final void setVersion(int version)
    {
        getApplicationProperties().setProperty("container.version", String.valueOf(version));
    }

    /**
     * コンテナバージョンを返す。値が不正なら 0 を返す。
     *
     * @return バージョン
     */
    final int getVersion()
    {
        // A missing version reads as "0".
        String version = getApplicationProperties().getProperty("container.version", "0");
        int vNumber = 0;
        try {
            // A value that is not an integer is logged as KDJE22072-E and read as 0, so the caller
            // never sees the parse failure.
            vNumber = Integer.parseInt(version);
        } catch (NumberFormatException ex) {
            ExceptionLog.putCatchTrace("NumberFormatException", ex,
                    "com.elbelio.software.ejb.server.J2EEApplicationContainer.getVersion",
                    "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 3105);
            ExceptionLog.putStackTraceLog(ex);
            if (ContainerMaintenanceText.ERROR_ENABLED) {
                ContainerMaintenanceText.error("KDJE22072-E", "Version value is invalid: value={0}, application={1}",
                                               new String[]{ version, getApplicationName() });
            }
        }
        return vNumber;
    }

    /** 検証オブジェクトを作成する。既にあればそれを返す */
    final J2EEApplicationVerifier createApplicationVerifier()
    {
        // The verifier is created lazily and reused, so repeated calls return the same instance.
        if (null != applicationVerifier) {
            return applicationVerifier;
        }
        applicationVerifier = new J2EEApplicationVerifier(this);
        return applicationVerifier;
    }

    final J2EEApplicationVerifier getApplicationVerifier() throws IllegalStateException
    {
        // This getter never creates the verifier. createApplicationVerifier must run first, or
        // this throws IllegalStateException.
        if (null == applicationVerifier) {
            throw new IllegalStateException("Application verifier does not exist: " + getApplicationName());
        }
        return applicationVerifier;
    }

}
