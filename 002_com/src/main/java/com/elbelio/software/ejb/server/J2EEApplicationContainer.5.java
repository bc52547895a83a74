package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.deploy.HJ2EEApplicationManager;
import com.elbelio.software.ejb.management.util.MBeanResource;
import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBDeployMonitor;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import java.io.File;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Container to store information of each Application.
 * <p>
 *
 * Each Application deployment set contains this information:
 * <a href="#cols">table below</a>.
 *
 * <table border="1" id="cols">
 * <caption align="bottom"><i>info in the Deployed App deployment set</i></caption>
 * <tr><td><b>index</b></td><td><i>name</i></td><td>purpose</td></tr>
 * <tr><td>1</td><td><i>appsDirectory&nbsp;File</i></td><td>App deployment directory</td></tr>
 * <tr><td>2</td><td><i>displayName&nbsp;String</i></td><td><D-Name></td></tr>
 * <tr><td>3</td><td><i>applicationName&nbsp;String</i></td><td><L-Name></td></tr>
 * <tr><td>4</td><td><i>mode&nbsp;int</i></td><td>App running mode</td></tr>
 * <tr><td>5</td><td><i>deploymentMode&nbsp;int</i></td><td>Deployment type<ul>
 * <li>deploy newly
 * <li>redeploy</ul></td></tr>
 * <tr><td>6</td><td><i>startMode&nbsp;int</i></td><td>Requested state<ul>
 * <li>nonrunning(default)
 * <li>running</ul></td></tr>
 * <tr><td>7</td><td><i>deploymentDescriptor&nbsp;Application</i></td>
 * <td>App deployment descriptor</td></tr>
 * <tr><td>8</td><td><i>connectorDescriptors&nbsp;Set</i></td>
 * <td>Conn deployment descriptor</td></tr>
 * <tr><td>9</td><td><i>webBundleDescriptors&nbsp;Set</i></td>
 * <td>WEB deployment descriptor</td></tr>
 * <tr><td>10</td><td><i>clientDescriptors&nbsp;Set</i></td>
 * <td>Client app deployment descriptor</td></tr>
 * <tr><td>11</td><td><i>ejbDescriptors&nbsp;Vector</i></td>
 * <td>EJB deployment descriptor</td></tr>
 * <tr><td>12</td><td><i>rarJarDescriptors&nbsp;JarDescriptor[]</i></td>
 * <td>Conn rar descriptor objects</td></tr>
 * <tr><td>13</td><td><i>ejbJarDescriptors&nbsp;JarDescriptor[]</i></td>
 * <td>EJB Jar descriptor objects</td></tr>
 * <tr><td>14</td><td><i>libJarDescriptors&nbsp;JarDescriptor[]</i></td>
 * <td>App lib descriptor objects</td></tr>
 * <tr><td>15</td><td><i>clientJarDescriptors&nbsp;JarDescriptor[]</i></td>
 * <td>Client app descriptor objects</td></tr>
 * <tr><td>16</td><td><i>jarDescriptors&nbsp;Vector</i></td>
 * <td>all the descriptor objects</td></tr></table>
 * <p>
 *
 * Note 1:  Rar = Resource adapter archive (JAR) file<br>
 *
 */

public final class J2EEApplicationContainer extends FileHandler implements EJBApplication
{
  //--------------
  // Constants
  //--------------
  public  static final boolean DEBUG                  = 
          Boolean.getBoolean( "ejbserver.deploy.application.debug.enabled" ) ||
          Boolean.getBoolean( "ejbserver.deploy.j2ee.debug.enabled" );
  /**
   * Strict bean checking stays on unless the property is exactly "false"; any other value, or no
   * value, keeps it enabled.
   */
  public  static final boolean CLOSEABLE              = 
          !System.getProperty( "ejbserver.container.strict.bean.check.enabled",
          "true" ).equals( "false" );

  public static final String TERM_FILESEPARATOR = File.separator;

  //----------------------------
  // Attributes     (categorized)
  //----------------------------

  // Operation
  private final String          applicationId;

  //Application Properties
  private final EJBService      j2eeService;         // EJBServer
  private File                  appsDirectory         = null;        // App Dir 
  private String                appsDirectoryName     = null;
  private String                displayName;         // -D Name 
  private String                applicationName;     // -L Name 
  private int                   mode;
  // Deployment Descriptors 
  private EJBDeployMonitor      remoteDeploymentMonitor = null;
  private DeployModel           deploymentMonitor       = null;
  private LocalDeployMonitor    localDeploymentMonitor = null;
  private DeployModel           monitor                 = null;
  private int                   deploymentMode        = 0;
  private int                   startMode             = 0;
  private Application           deploymentDescriptor  = null;
  private Set                   connectorDescriptors  = null;
  private Set                   webBundleDescriptors  = null;
  private Set                   clientDescriptors     = null;
  private Vector                ejbDescriptors        = null;
  private Vector                mdbDescriptors        = null;
  private Vector           containHomeInterfaceDescriptors = null;
  private JarDescriptor[]       rarJarDescriptors     = null;
  private JarDescriptor[]       ejbJarDescriptors     = null;
  private JarDescriptor[]       libJarDescriptors     = null;
  private JarDescriptor[]       clientJarDescriptors  = null;
  private Vector                jarDescriptors        = null;
  private Map                   warJarFilesMap        = null;
  private Map                   warXmlFilesMap        = null;

  private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
  private int    mProtocolKind = ProductInfo.getProtocolKind();

  private HJ2EEApplicationManager mbeanManager = null;

  /**
   * Renames the name of a J2EE application. 
   *
   * @param newName      - New display-name of the J2EE application
   * @exception EJBServerException - the J2EE application could not be renamed
   *
   * @see #rename(String)
   *
   */
  public void rename(String newName, CommandInfo rCommandInfo) throws EJBServerException, RemoteException 
  {
    if (mProtocolKind == 2)
    {
      mRMISvLogger.finer("Receive Request");
    }
    
    try 
    {
      // The operation lock is always released in finally, even when the rename throws.
      LockManager.beginOperation(rCommandInfo);
      
      String oldName = this.displayName;

      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error("KDJE42260-I", // J2EE application name change starts (old-name = {0}, new-name = {1}) ,
                                   "The J2EE application name will now be renamed. (old name = {0}, new name = {1})",
                                   new String [] {oldName, newName});

      rename(newName);

      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error("KDJE42261-I", // J2EE application name change
                                   "The J2EE application name was renamed successfully. (old name = {0}, new name = {1})",
                                   new String [] {oldName, newName});
    }
    finally
    {
      LockManager.finishOperation(rCommandInfo);
      if (mProtocolKind == 2)
      {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  /**
   * Gets stubsJar.
   *
   * @return  stubs.jar contents at index 0, followed by the contents of each EJB JAR
   * @exception EJBServerException - the application has no remote EJB, has not been executed yet, or reading failed
   *
   * @see   #getStubsJar(CommandInfo)
   *
   */
  public byte[][] getStubsJar() throws EJBServerException
  {
    if (mProtocolKind == 2)
    {
      mRMISvLogger.finer("Receive Request");
    }

    try
    {
      try 
      {
        // checks number of EJBs
        Set set = new HashSet(); 
        // Stubs are needed only for EJBs with remote interfaces or remote business interfaces; if
        // none exist, the same KDJE42163-E error is thrown as for an application with no EJBs at
        // all.
        Application appDesc = createStandardDeploymentDescriptor(false);
        Vector ejbDescs = appDesc.getEjbDescriptors();
        int size = ejbDescs.size();
        
        if(size == 0) {
          EJBServerException objEx = new EJBServerException("KDJE42163-E", // This application has no EJB component for which a stubsJar can be sent.
                                      "The J2EE application \"{0}\" will not create an RMI-IIOP stub.",
                                      new String[] {displayName});

          ExceptionLog.putStackTraceLog(objEx);
          if (MessageLogger.isErrorEnabled())
            MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
          throw objEx;
        }
        for (int i = 0; i < size; i++){
          EjbDescriptor ejbDescriptor = (EjbDescriptor)ejbDescs.elementAt(i);
          if(ejbDescriptor.isRemoteInterfacesSupported() ||
              ejbDescriptor instanceof EjbSessionDescriptor &&
              ((EjbSessionDescriptor)ejbDescriptor).getBusinessRemote().size() > 0){
            set.add(ejbDescriptor);
          }
        }
        if(set.size() == 0) {
          EJBServerException objEx = new EJBServerException("KDJE42163-E", // This application has no EJB component for which a stubsJar can be sent.
                                      "The J2EE application \"{0}\" will not create an RMI-IIOP stub.",
                                      new String[] {displayName});
          ExceptionLog.putStackTraceLog(objEx);
          if (MessageLogger.isErrorEnabled())
            MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
          throw objEx;
        }
        // stubs.jar exists only after the application has run once, so its absence is reported as
        // never executed.
        File clientJar = new File(appsDirectory, "stubs.jar");
        if( ! clientJar.isFile() ){
          EJBServerException objEx = new EJBServerException("KDJE42164-E", // This application has not once been executed. (display-name = {0})
                                      "This J2EE application has not once been executed. (display-name = {0})",
                                      new String [] {displayName});
          ExceptionLog.putStackTraceLog(objEx);
          if (MessageLogger.isErrorEnabled())
            MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
          throw objEx;
        }

        JarDescriptor[] ejbJarDescriptors = getArchiveService().getEJBJars();
        // Slot 0 holds stubs.jar, and slot i+1 holds EJB JAR i, so the array length is the JAR
        // count plus one.
        byte[][]        retByteArray      = new byte[ejbJarDescriptors.length+1][];
        
        retByteArray[0] = ByteSequenceUtil.read( clientJar );        
        for(int i = 0; i < ejbJarDescriptors.length; i++) {
          JarDescriptor descriptor = ejbJarDescriptors[i];
          String exPath = descriptor.getExtractPath();
          // Without an extract path the archive is read as a file under the document root;
          // otherwise a JAR is rebuilt from the extracted directory and its config.
          if (exPath == null) {
            retByteArray[i+1] = ByteSequenceUtil.read(new File(getDocumentRootDirectory(), descriptor.getJarURL().getFile()));
          }else{
            retByteArray[i+1] = ComponentArchiver.createEjbJar(descriptor.getCfgURL(), new File(exPath));
          }
        } 
        return retByteArray;
      }
      catch(LocalDeploymentException objEx) { 
        throw new EJBServerException(objEx); 
      }
      catch(EJBServerException objEx) {
        throw objEx;      
      }
      catch(Throwable objEx) {
        ExceptionLog.putStackTraceLog(objEx);
        EJBServerException objEj = 
          new EJBServerException("KDJE42115-E", // An unexpected exception occurred. Details = {0} ,
                                 "An unexpected exception occurred. Details = {0}",
                                 new String [] {objEx.toString()});
        if (ContainerMessageText.ERROR_ENABLED)
          ContainerMessageText.error(objEj.getID(), objEj.getMessage());
        throw objEj;
      }
    }
    finally
    {
      if (mProtocolKind == 2)
      {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  public byte[][] getStubsJar(CommandInfo rCommandInfo) throws EJBServerException 
  {
    if (mProtocolKind == 2)
    {
      mRMISvLogger.finer("Receive Request");
    }

    try
    {
      // Takes the operation lock around the unlocked getStubsJar() so the archives cannot change
      // while they are read.
      LockManager.beginOperation(rCommandInfo);

      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error("KDJE42258-I", // Exporting of RMI-IIOP stub for J2EE application is now in progress. (J2EE application = {0}) /,
                                   "Exporting the RMI-IIOP stub for J2EE application is in progress. (J2EE application = {0})",
                                   new String [] {displayName});

      byte[][] retByteArray = null;

      retByteArray = getStubsJar();
      
      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error("KDJE42259-I", // Exporting of RMI-IIOP stub for J2EE application was successfully completed. (J2EE application = {0}) ,
                                   "Sending the export information of the RMI-IIOP stub for the J2EE application was successful. (J2EE application = {0})",
                                   new String [] {displayName});

      return retByteArray;
    }
    finally
    {
      LockManager.finishOperation(rCommandInfo);
      if (mProtocolKind == 2)
      {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  /**
   * Changes the execution mode of a stopped J2EE application. 
   * The file operation manager recovers the configuration when the change fails.
   *
   * @param newMode      - the new execution mode
   * @exception EJBServerException - the specified J2EE application has not been stopped,
   *            an application with the same lookup name already exists in the new mode,
   *            or the change failed.
   *
   */

  public void changeMode(int newMode) throws EJBServerException
  {
    if (mProtocolKind == 2)
    {
      mRMISvLogger.finer("Receive Request");
    }

    boolean failed = false;
    boolean need_recover  = true;
    EJBServer          objServer = (EJBServer)j2eeService;
    FileOperationManager filOpeMan = objServer.getFileOperationManager();
    File bakConfFile   = null;

    try
    {
      // can't change when app isn't stopped      
      if (bePersisted() || beGenerated())
      {
          throwExceptionIfReloadFailure();
      }
      // App isn't stopped
      else 
      {
          EJBServerException objEx = new EJBServerException("KDJE42207-E", // The execution mode for this J2EE application cannot be changed because this J2EE application is not in a stopped state. (name = {0}, mode = {1}, state = {2})
                                                    "The J2EE application is not in a stopped state. (J2EE application display name = {0}, J2EE application mode = {1}, J2EE application state = {2})",
                                                     new String[] {displayName, APPLICATIONMODES[mode], getStateForListApp()});
          ExceptionLog.putStackTraceLog(objEx);
          if (MessageLogger.isErrorEnabled())
            MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
          throw objEx;
      }

      // Asking for the current mode does nothing: no flag files, no registry or MBean update.
      if (this.mode == newMode) {
          // already in the requested mode
      } else {
          // Unless lookup names are case sensitive, any application in the target mode whose name
          // differs only in case blocks the change.
          if(Boolean.getBoolean("ejbserver.deploy.applicationname.casesensitive.enabled") == false){

              EJBApplication[] ejbapps = objServer.findAll(newMode);
              for(int i=0; i<ejbapps.length; i++){
                  if (ejbapps[i].getName().equalsIgnoreCase(applicationName)){
                      EJBServerException objEx = new EJBServerException("KDJE42165-E", // A J2EE application having the same lookup name already exists. (display-name = {0}, lookup-name = {1})
                                                          "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
                                                          new String[] {displayName, applicationName, APPLICATIONMODES[newMode]});
                      ExceptionLog.putStackTraceLog(objEx);
                      if (MessageLogger.isErrorEnabled())
                          MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
                      throw objEx;
                  }
              }

          } else {

              if(objServer.find(applicationName, newMode) != null){
                  EJBServerException objEx = new EJBServerException("KDJE42165-E", // A J2EE application having the same lookup name already exists. (display-name = {0}, lookup-name = {1})
                                                          "A J2EE application having the same lookup name already exists. (J2EE application display name = {0}, J2EE application lookup name = {1}, J2EE application mode = {2})",
                                                          new String[] {displayName, applicationName, APPLICATIONMODES[newMode]});
                  ExceptionLog.putStackTraceLog(objEx);
                  if (MessageLogger.isErrorEnabled())
                      MessageLogger.log(1L, objEx.getID(), objEx.getMessage());
                  throw objEx;
              }
          }

          // The application directory is taken to sit two levels below the root, and nameConf is
          // the path relative to that root without the leading separator. Example: root /r with
          // directory /r/a/b gives "a/b".
          String rootDir = appsDirectory.getParentFile().getParentFile().getCanonicalPath();
          String nameConf = appsDirectoryName.substring(rootDir.length() + 1);
          try {
              filOpeMan.createFileOperatingFlagFile(2,
                                                    27,
                                                    displayName,
                                                    null, 
                                                    1,
                                                    23,
                                                    nameConf);
          } catch (LocalDeploymentException objEx) {
              // A KDJE42131-E failure means no operating flag was created, so the finally block
              // must not try to recover.
              if ("KDJE42131-E".equals(objEx.getID())) { // The name of the J2EE application () is invalid.
                  need_recover = false;
              }
              throw objEx;
          }

          // The backup of app.properties and the changing flag must exist before the mode is
          // touched, so recover() can restore the configuration if a later step throws.
          bakConfFile = filOpeMan.createBackupFile(new File(appsDirectory, 
                                                       "app.properties"));

          filOpeMan.createConfChangingFlagFile();

          //Exchange mode       
          setMode(newMode);

          // The server registry is updated while this.mode still holds the old mode, because the
          // call receives both the old and the new mode.
          objServer.changeApplicationMode(this.mode, newMode, this.applicationName);
          this.mode = newMode;

          // An MBean failure is logged and swallowed, so it neither fails the mode change nor
          // triggers recovery.
          try {
            // replace the MBean
            if (MBeanResource.isJ2eeManageable() && mbeanManager != null) {
              mbeanManager.replaceMBean(this.applicationId, this.displayName, this.applicationName, this.mode);
            }
          } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
            MessageLogger.logrb(1L, "KDJE53812-E",
                                 new Object[]{t.toString()});
          }

          // The flags are removed in this order: the post-processing flag is raised before the
          // change flag and backup are dropped, so an interruption at any point leaves a marker
          // that shows how far the change got.
          filOpeMan.createPostProcessingFlagFile();

          filOpeMan.deleteConfChangingFlagFile();

          filOpeMan.deleteBackupFile(bakConfFile);

          filOpeMan.deleteFileOperatingFlagFile();

          filOpeMan.deletePostProcessingFlagFile();
      }
    }
    catch(LocalDeploymentException objEx) {
      failed = true;
      throw new EJBServerException(objEx);
    }
    catch(EJBServerException objEx)
    {
      failed = true;
      throw objEx;      
    }
    catch(Throwable objEx)
    {
      failed = true;
      ExceptionLog.putStackTraceLog(objEx);
      EJBServerException objEj = 
        new EJBServerException("KDJE42115-E", // An unexpected exception occurred. Details = {0} ,
                               "An unexpected exception occurred. Details = {0}",
                               new String [] {objEx.toString()});
      if (ContainerMessageText.ERROR_ENABLED)
        ContainerMessageText.error(objEj.getID(), objEj.getMessage());
      throw objEj;
    }
    finally
    {
      // Recovery runs only when a step failed and flag files may exist; a recovery failure
      // replaces the original exception.
      try {
          if( failed && need_recover ) filOpeMan.recover();
      }catch (LocalDeploymentException objEx2) {
          throw new EJBServerException(objEx2);
      }
      
      if (mProtocolKind == 2)
      {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  /**
   * 
   * creates a monitor for local deploy
   * 
   * @return created deploy monitor
   * 
   */
  final DeployModel createDeploymentMonitor()
  {
    if (DEBUG) {
      ContainerMaintenanceText.println("[J2EEApplicationContainer] DEFUNCT       = " + String.valueOf(beDefunct()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] CREATED       = " + String.valueOf(beCreated()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] PERSISTED     = " + String.valueOf(bePersisted()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] GENERATED     = " + String.valueOf(beGenerated()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] DEPLOYED      = " + String.valueOf(beDeployed()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] RUNNING       = " + String.valueOf(beRunning()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] LASTPERSISTED = " + String.valueOf(beLastPersisted()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] DEPLOYING     = " + String.valueOf(beDeploying()));
      ContainerMaintenanceText.println("[J2EEApplicationContainer] DEPLOYNEWLY   = " + String.valueOf(1 == (1 & this.deploymentMode)));
    }

    // The step count depends on the descriptor sets, so a monitor cannot be built before the
    // descriptor has been loaded.
    if (null == this.deploymentDescriptor) {
      throw new IllegalStateException("Deployment descriptor does not exist: " + getApplicationName());
    }

    // the connector descriptors must exist, although they add no steps
    this.connectorDescriptors.size();
    int nEjbComponents           = this.ejbDescriptors.size();
    int nMessagingComponents     = this.mdbDescriptors.size();
    int nWebComponents           = this.webBundleDescriptors.size();
    int nClientApps              = this.clientDescriptors.size();
    int nHomeInterfaceDescriptor = this.containHomeInterfaceDescriptors.size();
      
    int nTarget1 = 1;
    if (needsEJBVerify()) {
      // Verification adds one step per EJB plus one overall step, and only when at least one EJB
      // exists.
      nTarget1 = 0 < nEjbComponents ? nTarget1 + (1 + nEjbComponents) : nTarget1;
    }
    // One further step whenever EJBs exist, whether or not verification runs.
    nTarget1 = 0 < nEjbComponents ? nTarget1 + 1 : nTarget1;

    int nTarget2 = 0;
    boolean deployNewly = false;
    if (1 == (1 & this.deploymentMode)) {
      deployNewly = true;
    } else if (getApplicationType() == 1) {
      deployNewly = true;
    }
    // Smart edition adds no per-bean generation steps; otherwise each non-MDB bean counts as 6
    // steps, so a count of MDBs equal to or above the EJB count yields 0.
    if (deployNewly && ! ProductInfo.isEditionSmart()) {
      // When deploy newly, it needs not more than 6 steps per a bean.
      nTarget2 = 0 < (nEjbComponents - nMessagingComponents) ? (nEjbComponents - nMessagingComponents) * 6 : nTarget2;
    }

    int nTarget3 = 0;
    boolean generateStubs = false;
    if (getContainerStubGenerationScope().equals("app")) {
      if ((this.deploymentMode & 1) == 1) {
        generateStubs = true;
      } else if (getApplicationType() == 1) {
        generateStubs = true;
      }
    }
    // Per-WAR stub steps are counted only when stubs are generated per application and the deploy
    // is new or the application type is 1.
    if (generateStubs && ! ProductInfo.isEditionSmart()) {
      // 6 steps per web component when needs genStubs
      nTarget3 = 0 < nWebComponents ? nWebComponents * 6 : nTarget3;
    }

    // Step total for the deploy monitor, counting only groups that are non-empty. Example: 3 EJBs
    // with 1 MDB, 2 WARs, no clients, new deploy, verification needed, app-scope stubs, not smart
    // edition: nTarget1=1+4+1=6, nTarget2=12, nTarget3=12, plus 1+3+2+1 gives 37, plus 6 gives 43.
    int nDeployment =  nTarget1
      + nTarget2
      + nTarget3
      + (0 < nEjbComponents ? 1 : 0)
      + (0 < nEjbComponents ? nEjbComponents : 0)
      + (0 < (nEjbComponents - nMessagingComponents) ? (nEjbComponents - nMessagingComponents) : 0)
      + (0 < nWebComponents ? 1 : 0)
      + (0 < nClientApps ? 1 : 0);

    // 6 more steps when EJB components exist, or WEB components exist
    // and stubs are generated per application
    if ( 0 < nEjbComponents || (0 < nWebComponents && getContainerStubGenerationScope().equals("app"))) {
      nDeployment += 6;
    }

    // Bit 2 of startMode asks for a start after deploy, so start-up steps are added: 4 per non-MDB
    // EJB, 1 per home-interface descriptor, 3 per MDB, and 1 each for web and client groups.
    if (2 == (2 & this.startMode)) {
      nDeployment =   nDeployment
        + (0 < (nEjbComponents - nMessagingComponents) ? (nEjbComponents - nMessagingComponents) * 4 : 0)
        + (0 < nHomeInterfaceDescriptor ? nHomeInterfaceDescriptor : 0)
        + (0 < nMessagingComponents ? nMessagingComponents * 3 : 0)
        + (0 < nWebComponents ? 1 : 0)
        + (0 < nClientApps ? 1 : 0);
    }

    if (DEBUG) {
      ContainerMaintenanceText.println("[J2EEApplicationContainer] " + String.valueOf(nDeployment) + " steps");
    }

    // The local monitor wraps the new model and the remote monitor, so remoteDeploymentMonitor
    // must be set before this call if remote progress is wanted.
    this.deploymentMonitor = new DeployModel(nDeployment);
    this.localDeploymentMonitor = new LocalDeployMonitor(this.deploymentMonitor, this.remoteDeploymentMonitor);
    this.monitor = this.deploymentMonitor;

    return this.deploymentMonitor;
  }

  /**
   * Any one condition forces EJB verification; it is skipped only for a redeploy of a non-type-1
   * application whose verification state is non-zero while the strict bean check is enabled.
   */
  final boolean needsEJBVerify()
  {
    // when deploying newly
    if (1 == (1 & this.deploymentMode)) {
      return true;
    }

    // when EJB components are not Closeable
    if (!CLOSEABLE) {
      return true;
    }

    // when the EJB verification state is 0
    if (0 == getApplicationProperties().getEJBVerificationState()) {
      return true;
    }

    // when the application type is 1
    if (getApplicationType() == 1) {
      return true;
    }

    return false;
  }

  /**
   * Single-step monitor, which needs no descriptors; it replaces any earlier monitor the same way
   * the full version does.
   */
  final DeployModel createEmergentDeploymentMonitor()
  {
    this.deploymentMonitor = new DeployModel(1);
    this.localDeploymentMonitor = new LocalDeployMonitor(this.deploymentMonitor, this.remoteDeploymentMonitor);
    this.monitor = this.deploymentMonitor;

    return this.deploymentMonitor;
  }

  /**
   * 
   * Gets the deploy monitor instance when deploying the Application.
   * 
   * @return deploy monitor instance, even if the process has already finished 
   * 
   * @see   DeployModel
   * 
   */
  public final DeployModel getDeploymentMonitor()
  {
    return this.deploymentMonitor;
  }

  final Vector createJarDescriptors() throws Exception
  {
    // Order in the combined list is rar, EJB, lib, then client JARs.
    this.jarDescriptors = new Vector();

    // Rar
    this.rarJarDescriptors = this.getArchiveService().getDeployedRarJars();
    for (int i = 0; i < this.rarJarDescriptors.length; i++) {
      this.jarDescriptors.add(this.rarJarDescriptors[i]);
    }

    // EJB
    this.ejbJarDescriptors = this.getArchiveService().getEJBJars();
    for (int i = 0; i < this.ejbJarDescriptors.length; i++) {
      this.jarDescriptors.add(this.ejbJarDescriptors[i]);
    }

    // Lib
    this.libJarDescriptors = getArchiveService().getLibJars();
    for (int i = 0; i < this.libJarDescriptors.length; i++) {
      this.jarDescriptors.add(this.libJarDescriptors[i]);
    }

    // Client
    this.clientJarDescriptors = getArchiveService().getEJBClientJars();
    // Client JARs are kept only when the ejbserver.j2ee.cts property is set; otherwise they are
    // dropped with a warning and the field becomes an empty array, not null.
    if (!Boolean.getBoolean("ejbserver.j2ee.cts")) {
      if (this.clientJarDescriptors.length > 0) {
        MessageLogger.logrb(1L, "KDJE42332-W"); // client JARs are ignored
      }
      this.clientJarDescriptors = new JarDescriptor[0];
    } else {
      for (int i = 0; i < this.clientJarDescriptors.length; i++) {
        this.jarDescriptors.add(this.clientJarDescriptors[i]);
      }
    }

    return this.jarDescriptors;
  }

  /**
   * Throws until createJarDescriptors has run; the returned Vector is the live field.
   */
  public final Vector getJarDescriptors() throws IllegalStateException
  {
    if (null == this.jarDescriptors) {
      throw new IllegalStateException("JAR descriptors do not exist: " + getApplicationName());
    }
    return this.jarDescriptors;
  }

  final Map createWebComponentFilesMap() throws Exception
  {
    this.warJarFilesMap = new HashMap();
    this.warXmlFilesMap = new HashMap();

    JarDescriptor War_JarDescriptors[] = this.getArchiveService().getWarJars();
    for (int i = 0; i < War_JarDescriptors.length; i++) {
      String OriginalName = War_JarDescriptors[i].getOriginalName();
      URL jarURL = War_JarDescriptors[i].getJarURL();
      String filepath;

      // A WAR with no JAR URL is taken from its extract path instead.
      if( jarURL != null ) {
        filepath = this.getFileProtocolURL(jarURL).getFile();
      }else{
        filepath = War_JarDescriptors[i].getExtractPath();
      }

      File warFile = new File(filepath);
      String repositoryId = War_JarDescriptors[i].getID();
      // WARs with the same original name overwrite each other, so only the last one stays in both
      // maps.
      this.warJarFilesMap.put(OriginalName, warFile);

      // Get the xml file corresponding to each war.jar.
      File xmlfile = new File(getAppsDirectory(), "wars" + TERM_FILESEPARATOR
                              + repositoryId + TERM_FILESEPARATOR + "web.xml");
      this.warXmlFilesMap.put(OriginalName, xmlfile);
    }
    return this.warJarFilesMap;
  }

  public final Map getWebComponentJarFilesMap() throws IllegalStateException
  {
    if (null == this.warJarFilesMap) {
      throw new IllegalStateException("WAR files do not exist: " + getApplicationName());
    }
    return this.warJarFilesMap;
  }

  public final Map getWebComponentXmlFilesMap() throws IllegalStateException
  {
    if (null == this.warXmlFilesMap) {
      throw new IllegalStateException("web.xml files do not exist: " + getApplicationName());
    }
    return this.warXmlFilesMap;
  }
}
