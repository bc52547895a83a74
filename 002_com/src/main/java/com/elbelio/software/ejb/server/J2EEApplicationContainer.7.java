package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.ApplicationClientDescriptor;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.ejb.EJBContainer;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.deploy.HJ2EEApplicationManager;
import com.elbelio.software.ejb.management.util.MBeanResource;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.BlockadeException;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBAppRuntime;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.UpdateListFile;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public final class J2EEApplicationContainer extends FileHandler
  implements EJBApplication
{
  private final String applicationId;
  private File containersDirectory = null;
  private File rcscsDirectory = null;
  private File stubsDirectory = null;
  private File appDirectory = null;
  private File storeDirectory = null;
  private File wrappersDirectory = null;
  private int deploymentMode = 0;
  private int startMode = 0;
  private boolean updateRestartState = true;

  private Set prerequiredJars = null;
  private ApplicationClassLoader applicationClassLoader = null;
  private J2EEModuleSelector connectorModules = null;
  private J2EEModuleSelector ejbModules = null;
  private J2EEModuleSelector webModules = null;
  private J2EEModuleSelector clientModules = null;
  private Vector ejbContainers = null;
  private Vector applicationCodebase = null;
  private J2EEApplicationController applicationController = null;
  private LocalDeploymentException deploymentException = null;
  private UpdateListFile updateListFile = null;
  private boolean runDeployer = false;
  private int mProtocolKind = ProductInfo.getProtocolKind();
  private HJ2EEApplicationManager mbeanManager = null;
  private Map<String, File> annotationsXmlFileMap = null;

  /**
   * Preloads the home and remote interface classes of remote-capable session and entity beans
   * through the container class loader. In both paths it then points the application archivist at
   * the application class loader.
   */
  final void assembleApplicationClasses()
    throws Exception
  {
    ContainerClassLoader containerClassLoader = getContainerClassLoader();
    if (null == containerClassLoader)
    {
      getDeploymentDescriptor().getApplicationArchivist().setClassLoader(this.applicationClassLoader);
      return;
    }

    Vector ejbDescriptors = getEJBDescriptors();
    int size = ejbDescriptors.size();
    for (int i = 0; i < size; i++)
    {
      EjbDescriptor descriptor = (EjbDescriptor)ejbDescriptors.elementAt(i);

      // Skips beans that are neither session nor entity, and beans without remote interfaces. Null
      // class names and classes that reservation refuses are skipped as well.
      if (((!(descriptor instanceof EjbSessionDescriptor)) && (!(descriptor instanceof EjbEntityDescriptor))) || 
        (!descriptor.isRemoteInterfacesSupported()))
        continue;
      String homeClassName = descriptor.getHomeClassName();
      if ((null != homeClassName) && (containerClassLoader.reserveLoadableClass(homeClassName)))
        containerClassLoader.loadReservedClass(homeClassName);
      String remoteClassName = descriptor.getRemoteClassName();
      if ((null != remoteClassName) && (containerClassLoader.reserveLoadableClass(remoteClassName)))
        containerClassLoader.loadReservedClass(remoteClassName);
    }

    getDeploymentDescriptor().getApplicationArchivist().setClassLoader(this.applicationClassLoader);
  }

  /**
   * Each module container is keyed by its archive URI. The extended descriptor lookup may yield
   * null for a URI that has no entry in the map.
   */
  final void createConnectorModuleContainers()
  {
    this.connectorModules = new J2EEModuleSelector();
    ApplicationClassLoader classLoader = getApplicationClassLoader();
    ApplicationNamespace namespace = getApplicationNamespace();

    Set connectorDescriptors = getConnectorDescriptors();
    Iterator iterator = connectorDescriptors.iterator();

    Map extendedConnectorDescriptors = getExtendedConnectorDescriptors();

    while (iterator.hasNext())
    {
      ConnectorDescriptor descriptor = (ConnectorDescriptor)iterator.next();

      String archiveUri = descriptor.getArchivist().getArchiveUri();

      ResourceDescriptor resourceDescriptor = (ResourceDescriptor)extendedConnectorDescriptors.get(archiveUri);
      ConnectorModuleContainer container = 
        new ConnectorModuleContainer(classLoader, archiveUri, namespace);

      this.connectorModules.addElement(archiveUri, descriptor, resourceDescriptor, container);
    }
  }

  final void createEJBModuleContainers()
  {
    this.ejbModules = new J2EEModuleSelector();
    ApplicationClassLoader classLoader = getApplicationClassLoader();
    ApplicationNamespace namespace = getApplicationNamespace();
    Set bundleDescriptors = getEJBBundleDescriptors();
    Iterator iterator = bundleDescriptors.iterator();

    while (iterator.hasNext())
    {
      EjbBundleDescriptor descriptor = (EjbBundleDescriptor)iterator.next();
      String archiveUri = descriptor.getArchivist().getArchiveUri();
      EJBModuleContainer container = new EJBModuleContainer(classLoader, archiveUri, namespace);

      this.ejbModules.addElement(archiveUri, descriptor, container);
    }
  }

  final void createWebModuleContainers()
  {
    this.webModules = new J2EEModuleSelector();
    ApplicationClassLoader classLoader = getApplicationClassLoader();
    ApplicationNamespace namespace = getApplicationNamespace();
    Set bundleDescriptors = getWebBundleDescriptors();
    Iterator iterator = bundleDescriptors.iterator();

    while (iterator.hasNext())
    {
      WebBundleDescriptor descriptor = (WebBundleDescriptor)iterator.next();
      String archiveUri = descriptor.getArchivist().getArchiveUri();
      WebModuleContainer container = new WebModuleContainer(classLoader, archiveUri, namespace);

      this.webModules.addElement(archiveUri, descriptor, container);
    }
  }

  final void createApplicationClientModuleContainers()
  {
    this.clientModules = new J2EEModuleSelector();
    ApplicationClassLoader classLoader = getApplicationClassLoader();
    ApplicationNamespace namespace = getApplicationNamespace();

    Set clientDescriptors = getApplicationClientDescriptors();
    Iterator iterator = clientDescriptors.iterator();

    while (iterator.hasNext())
    {
      ApplicationClientDescriptor descriptor = (ApplicationClientDescriptor)iterator.next();

      String archiveUri = descriptor.getArchivist().getArchiveUri();

      ApplicationClientModuleContainer container = 
        new ApplicationClientModuleContainer(classLoader, archiveUri, namespace);

      this.clientModules.addElement(archiveUri, descriptor, container);
    }
  }

  /**
   * Only creates the empty vector. Its being non-null is what marks the bean containers as
   * prepared for getEnterpriseBeanContainers.
   */
  final void createEnterpriseBeanContainers()
  {
    this.ejbContainers = new Vector();
  }

  /**
   * The module getters throw IllegalStateException until the matching create method has run.
   */
  public final J2EEModuleSelector getConnectorModuleContainers()
    throws IllegalStateException
  {
    if (null == this.connectorModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.connectorModules;
  }

  /**
   * Linear search by exact URI. Returns null for an unknown URI, and also for a null archiveUri,
   * because null URIs are skipped.
   */
  public final ConnectorModuleContainer getConnectorModuleContainer(String archiveUri)
    throws IllegalStateException
  {
    if (null == this.connectorModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    int size = this.connectorModules.size();
    for (int i = 0; i < size; i++)
    {
      String uri = this.connectorModules.getURI(i);
      if ((null != uri) && (uri.equals(archiveUri)))
        return (ConnectorModuleContainer)this.connectorModules.getContainer(i);
    }
    return null;
  }

  public final J2EEModuleSelector getEJBModuleContainers() throws IllegalStateException
  {
    if (null == this.ejbModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.ejbModules;
  }

  public final EJBModuleContainer getEJBModuleContainer(String archiveUri) throws IllegalStateException
  {
    if (null == this.ejbModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    int size = this.ejbModules.size();
    for (int i = 0; i < size; i++)
    {
      String uri = this.ejbModules.getURI(i);
      if ((null != uri) && (uri.equals(archiveUri)))
        return (EJBModuleContainer)this.ejbModules.getContainer(i);
    }
    return null;
  }

  public final J2EEModuleSelector getWebModuleContainers() throws IllegalStateException
  {
    if (null == this.webModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.webModules;
  }

  public final WebModuleContainer getWebModuleContainer(String archiveUri) throws IllegalStateException
  {
    if (null == this.webModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    int size = this.webModules.size();
    for (int i = 0; i < size; i++)
    {
      String uri = this.webModules.getURI(i);
      if ((null != uri) && (uri.equals(archiveUri)))
        return (WebModuleContainer)this.webModules.getContainer(i);
    }
    return null;
  }

  public final J2EEModuleSelector getApplicationClientModuleContainers()
    throws IllegalStateException
  {
    if (null == this.clientModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.clientModules;
  }

  public final ApplicationClientModuleContainer getApplicationClientModuleContainer(String archiveUri)
    throws IllegalStateException
  {
    if (null == this.clientModules)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    int size = this.clientModules.size();
    for (int i = 0; i < size; i++)
    {
      String uri = this.clientModules.getURI(i);
      if ((null != uri) && (uri.equals(archiveUri)))
        return (ApplicationClientModuleContainer)this.clientModules.getContainer(i);
    }
    return null;
  }

  public final Vector getEnterpriseBeanContainers()
  {
    if (null == this.ejbContainers)
    {
      throw new IllegalStateException("Application is not prepared: " + getApplicationName());
    }

    return this.ejbContainers;
  }

  final Vector createApplicationCodebase()
    throws RemoteException
  {
    // Entry 0 is the archive service codebase and entry 1 is the jar server codebase, in that
    // order.
    Vector codebase = new Vector();
    codebase.addElement(getArchiveService().getCodeBase());
    codebase.addElement(((EJBServer)getJ2EEService()).getJarServer().getCodeBase());
    return codebase;
  }

  public final Vector getApplicationCodebase()
    throws RemoteException
  {
    // The codebase is cached only while the application is running or deployed. Otherwise it is
    // rebuilt on every call and not stored. The cache uses double-checked creation under the
    // instance lock.
    if ((isRunning()) || (isDeployed()))
    {
      if (null != this.applicationCodebase)
        return this.applicationCodebase;
      synchronized (this)
      {
        if (null != this.applicationCodebase)
          return this.applicationCodebase;
        this.applicationCodebase = createApplicationCodebase();
      }

      return this.applicationCodebase;
    }

    return createApplicationCodebase();
  }

  final void addAppStubClassPathToClassLoader()
    throws MalformedURLException
  {
    File classesJar = new File(this.containersDirectory, "classes.jar");
    // The expanded directories (containers, rcscs, app) are used when the app directory has any
    // entries or when there is no classes.jar. Only with an empty or missing app directory and an
    // existing classes.jar is the jar used instead.
    if (((this.appDirectory.isDirectory()) && (0 < this.appDirectory.list().length)) || (!classesJar.isFile()))
    {
      URL containersUrl = this.containersDirectory.toURL();
      if (null != getContainerClassLoader())
        getContainerClassLoader().addURL(containersUrl);
      this.applicationClassLoader.addURL(containersUrl);
      URL rcscsUrl = this.rcscsDirectory.toURL();
      if (null != getContainerClassLoader())
        getContainerClassLoader().addURL(rcscsUrl);
      this.applicationClassLoader.addURL(rcscsUrl);
      URL appUrl = this.appDirectory.toURL();
      if (null != getContainerClassLoader())
        getContainerClassLoader().addURL(appUrl);
      this.applicationClassLoader.addURL(appUrl);
    }
    else if (classesJar.isFile())
    {
      URL jarUrl = classesJar.toURL();
      if (null != getContainerClassLoader())
        getContainerClassLoader().addURL(jarUrl);
      this.applicationClassLoader.addURL(jarUrl);
    }
  }

  /**
   * Prerequisite jar URLs go to the container class loader, if one exists, and then to the
   * application class loader. A LocalDeploymentException passes through unchanged, and any other
   * throwable is converted to one.
   */
  final void addPrerequiredJarsToClassLoader()
    throws LocalDeploymentException
  {
    try
    {
      Collection jars = getPrerequiredJars();

      Vector urlList = new Vector();

      Iterator iterator = jars.iterator();
      while (iterator.hasNext())
      {
        URL url = (URL)iterator.next();
        urlList.add(url);
      }

      URL[] urls = new URL[urlList.size()];
      urlList.copyInto(urls);
      if (getContainerClassLoader() != null)
        getContainerClassLoader().addURLs(urls);
      this.applicationClassLoader.addURLs(urls);
    }
    catch (LocalDeploymentException e)
    {
      throw e;
    }
    catch (Throwable e)
    {
      throw ExceptionUtil.convertIlligalToLocalDeployment(e);
    }
  }

  /**
   * Same selection as assembleApplicationClasses, but preloads the "Operations" companions. For
   * example, home class a.FooHome loads a.FooHomeOperations. Does nothing without a container
   * class loader.
   */
  final void assembleApplicationOperations()
    throws Exception
  {
    ContainerClassLoader containerClassLoader = getContainerClassLoader();
    if (null == containerClassLoader)
      return;

    Vector ejbDescriptors = getEJBDescriptors();
    int size = ejbDescriptors.size();
    for (int i = 0; i < size; i++)
    {
      EjbDescriptor descriptor = (EjbDescriptor)ejbDescriptors.elementAt(i);

      if (((!(descriptor instanceof EjbSessionDescriptor)) && (!(descriptor instanceof EjbEntityDescriptor))) || 
        (!descriptor.isRemoteInterfacesSupported()))
        continue;
      String homeOperations = descriptor.getHomeClassName();
      if (null != homeOperations) homeOperations = homeOperations + "Operations";
      if ((null != homeOperations) && (containerClassLoader.reserveLoadableClass(homeOperations))) {
        containerClassLoader.loadReservedClass(homeOperations);
      }
      String remoteOperations = descriptor.getRemoteClassName();
      if (null != remoteOperations) remoteOperations = remoteOperations + "Operations";
      if ((null != remoteOperations) && (containerClassLoader.reserveLoadableClass(remoteOperations)))
        containerClassLoader.loadReservedClass(remoteOperations);
    }
  }

  /**
   * Creates the controller at most once, using double-checked creation under the instance lock;
   * later calls return the same instance.
   */
  final J2EEApplicationController createApplicationController()
    throws RemoteException
  {
    if (null != this.applicationController)
      return this.applicationController;
    synchronized (this)
    {
      if (null != this.applicationController)
        return this.applicationController;
      this.applicationController = new J2EEApplicationController(this);
    }

    return this.applicationController;
  }

  /**
   * Throws IllegalStateException until createApplicationController has run.
   */
  public final J2EEApplicationController getApplicationController() throws IllegalStateException
  {
    if (null == this.applicationController)
    {
      throw new IllegalStateException("EJBAppRuntime does not exist: " + getApplicationName());
    }

    return this.applicationController;
  }

  final void setDeploymentException(LocalDeploymentException deploymentException)
  {
    this.deploymentException = deploymentException;
  }

  final LocalDeploymentException getDeploymentException()
  {
    return this.deploymentException;
  }

  final UpdateListFile getUpdateListFile()
  {
    return this.updateListFile;
  }

  final Map<String, File> getAnnotationsXmlFileMap()
  {
    return this.annotationsXmlFileMap;
  }

  /**
   * The rcscs, store, wrappers and stubs directories are removed whole. The containers directory
   * keeps its subdirectories and loses only its files.
   */
  void removeContainerFiles()
  {
    super.removeDirectory(this.rcscsDirectory);
    super.removeDirectory(this.storeDirectory);
    super.removeDirectory(this.wrappersDirectory);
    super.removeDirectory(this.stubsDirectory);

    super.removeFilesOnly(this.containersDirectory);
  }

  final EJBAppRuntime doDeploy()
    throws LocalDeploymentException
  {
    try
    {
      setDeploymentException(null);

      new J2EEApplicationDeployer(this, this.deploymentMode, this.startMode).deploy();
      this.runDeployer = true;

      // Bit 0x1 of startMode makes deploy return without a runtime stub and without checking the
      // pending deployment exception or the deployed state.
      if (1 == (0x1 & this.startMode)) return null;

      // A failure recorded during deploy, for example through doneDeploy, is taken and cleared
      // here, so it is thrown only once and a later deploy starts with no stale exception.
      if (null != getDeploymentException())
      {
        LocalDeploymentException pending = getDeploymentException();
        setDeploymentException(null);
        throw pending;
      }

      if (!beDeployed())
      {
        if (ContainerMaintenanceText.ERROR_ENABLED)
        {
          ContainerMaintenanceText.error("KDJE22138-E", "Failed deploying application clients. Application={0} ", new String[] { getApplicationName() });
        }

        throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
      }

      // Protocol kind 1 exports the controller through EjbPortableRemoteObject; any other kind
      // uses DeployPortableRemoteObject.
      EJBAppRuntime runtime;
      if (this.mProtocolKind == 1)
        runtime = (EJBAppRuntime)EjbPortableRemoteObject.toStub(getApplicationController());
      else {
        runtime = (EJBAppRuntime)DeployPortableRemoteObject.toStub(getApplicationController());
      }
      return runtime;
    }
    catch (LocalDeploymentException e) {
      throw e;
    }
    catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doDeploy", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6710);

      throw ExceptionUtil.convertIlligalToLocalDeployment(e); }
  }

  /**
   * Completes a deployment. On success it persists state 4 and records the date and container
   * version; on failure it undeploys. In both cases it stores the exception and signals
   * deployed().
   */
  final void doneDeploy(LocalDeploymentException exception)
  {
    if (null == exception)
    {
      setTransientState(4);
      setPersistentState(4, this.updateRestartState);

      setDateOfDeployment(new Date());
      setVersion(EJBServer.getContainerVersionInternal());
    }
    else
    {
      doUndeploy();
    }

    setDeploymentException(exception);

    deployed();

    // Bit 0x2 of startMode chains an automatic start after a successful deploy. Start failures are
    // only logged here; a LocalDeploymentException is dropped without logging.
    if ((beDeployed()) && (2 == (0x2 & this.startMode)))
    {
      try
      {
        starting();

        getApplicationController().setStartMonitor(getDeploymentMonitor());

        doStart();
      }
      catch (LocalDeploymentException e)
      {
      }
      catch (Throwable e)
      {
        ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doneDeploy", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6754);

        ExceptionLog.putStackTraceLog(e);
      }
    }
  }

  /**
   * Clears the forced-stop and blockade flags before starting, so a restart after a blockade is
   * not refused. Non-deployment throwables are logged and converted.
   */
  final void doStart()
    throws LocalDeploymentException
  {
    try
    {
      setStopForce(false);
      setBlockadeState(false);
      new J2EEApplicationStarter(this).start();
    }
    catch (LocalDeploymentException e)
    {
      throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.doStart", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6780);

      if (ContainerMaintenanceText.ERROR_ENABLED)
      {
        ContainerMaintenanceText.error("KDJE22117-E", "Deployment aborted, starting J2EE application {0} failed", new String[] { getApplicationName() });
      }

      throw ExceptionUtil.convertIlligalToLocalDeployment(e);
    }
  }

  /**
   * Completes a start. A null exception means success and persists state 5; a non-null one rolls
   * the application back. In both cases deployed-exception state is set and started() is
   * signalled.
   */
  final void doneStart(LocalDeploymentException exception) throws BlockadeException, LocalDeploymentException
  {
    if (null == exception)
    {
      // The stub generation scope is adjusted only when the application has EJBs or web modules.
      // The Smart edition drops the per-application property, and other editions copy the
      // container's scope.
      if (0 < getEJBDescriptors().size() + getWebBundleDescriptors().size())
      {
        if (ProductInfo.isEditionSmart())
        {
          if (getApplicationStubGenerationScope().length() > 0)
          {
            getApplicationProperties().remove("stub.generation.scope");
          }

        }
        else
        {
          setApplicationStubGenerationScope(getContainerStubGenerationScope());
        }

      }

      setTransientState(5);
      setPersistentState(5, this.updateRestartState);

      startReloadThread();
      // A failure to record the start time in the management bean is logged and does not fail the
      // start.
      try {
        if (MBeanResource.isJ2eeManageable())
          if (this.mbeanManager != null)
            this.mbeanManager.setStartTime(this.applicationId, System.currentTimeMillis());
      }
      catch (Throwable e) {
        ExceptionLog.putStackTraceLog(e);
        String messageId = "KDJE53812-E";
        MessageLogger.logrb(1L, messageId, new Object[] { e.toString() });
      }

      // Resets the one-shot start options after a successful start, so a later restart does not
      // inherit the deploy-time start mode or restart-state flag.
      this.startMode = 0;
      this.updateRestartState = true;
    }
    else
    {
      // Set only when the blockade or one of the later steps throws; the finally block then
      // records the original start exception and signals started() before the new exception
      // escapes, because the trailing calls below are skipped in that case.
      int failed = 0;
      try
      {
        getApplicationController().notifyError();

        doBlockade();

        doStop();

        doUndeploy();
      }
      catch (BlockadeException e)
      {
        failed = 1;
        throw e;
      }
      catch (LocalDeploymentException e)
      {
        failed = 1;

        doUndeploy();

        throw e;
      }
      finally {
        if (failed != 0)
        {
          setDeploymentException(exception);
          started();
        }
      }
    }

    setDeploymentException(exception);

    started();
  }

  /**
   * Runs only while the application is running, under the instance lock. Only running bean
   * containers are optimized, and the first exception ends the loop for all remaining containers.
   */
  final void perform()
  {
    if (!beRunning()) return;
    synchronized (this)
    {
      Vector containers;
      try
      {
        containers = getEnterpriseBeanContainers();
      } catch (IllegalStateException e) {
        ExceptionLog.putCatchTrace("IllegalStateException", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.perform", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6893);

        ExceptionLog.putStackTraceLog(e);
        return;
      }

      int size = containers.size();
      try {
        for (int i = 0; i < size; i++)
        {
          EJBContainer container = (EJBContainer)containers.elementAt(i);
          if (container.isRunning)
            container.optimize();
        }
      } catch (Exception e) {
        ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.perform", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6912);

        ExceptionLog.putStackTraceLog(e);
        if (ContainerMaintenanceText.ERROR_ENABLED)
        {
          ContainerMaintenanceText.error("KDJE22069-E", "Failed optimizing EJB components: exception={0}, application={1}", new String[] { e.toString(), getApplicationName() });
        }
      }
    }
  }

  /**
   * Same pattern as perform, calling sweep on the running bean containers; failures are reported
   * with the same optimizing message ID.
   */
  final void sweep()
  {
    if (!beRunning()) return;
    synchronized (this)
    {
      Vector containers;
      try
      {
        containers = getEnterpriseBeanContainers();
      } catch (IllegalStateException e) {
        ExceptionLog.putCatchTrace("IllegalStateException", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.sweep", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6946);

        ExceptionLog.putStackTraceLog(e);
        return;
      }

      int size = containers.size();
      try {
        for (int i = 0; i < size; i++)
        {
          EJBContainer container = (EJBContainer)containers.elementAt(i);
          if (container.isRunning)
            container.sweep();
        }
      } catch (Exception e) {
        ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.J2EEApplicationContainer.sweep", "com/elbelio/software/ejb/server/J2EEApplicationContainer.java", 6965);

        ExceptionLog.putStackTraceLog(e);
        if (ContainerMaintenanceText.ERROR_ENABLED)
        {
          ContainerMaintenanceText.error("KDJE22069-E", "Failed optimizing EJB components: exception={0}, application={1}", new String[] { e.toString(), getApplicationName() });
        }
      }
    }
  }

  void doBlockade() throws BlockadeException
  {
    J2EEApplicationBlockader blockader = new J2EEApplicationBlockader(this);
    // Persistent states written during blockade skip the restart-state update while the server
    // itself is stopping, so a server shutdown does not overwrite the recorded restart state.
    boolean updateRestart = !this.applicationController.isStoppingServer();
    try {
      setPersistentState(6, updateRestart);
      blockader.blockade();
      setBlockadeState(true);
      setPersistentState(7, updateRestart);
    }
    catch (BlockadeException e) {
      setBlockadeState(false);
      setPersistentState(10, updateRestart);
      throw e;
    }
  }
}
