package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.ArchiveException;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.sun.web.server.ServletDeployer;
import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Vector;
import java.util.logging.Logger;
import org.xml.sax.SAXParseException;

/**
 * Serves archive export, import, deletion and lookup for EAR, WAR and EJB
 * client modules, with the display-name bookkeeping and status messages
 * around those operations.
 */
public class JarServer implements JarService {

  private File codeBaseDir;

  // Enables debug messages.
  private boolean debug = System.getProperty("ejbserver.jarserver.debug", "false").equals("true");

  private JarService rootJarService;

  private EJBService ejbService;

  private J2EEApplicationContainer container;

  private final boolean PROFILING = java.lang.Boolean.getBoolean("ejbserver.deploy.profiling.enabled");

  private Logger mRMISvLogger =
      Logger.getLogger("sun.rmi.server.call");

  private int mProtocolKind = ProductInfo.getProtocolKind();

  private ServletDeployer servletDeployer = null;

  public EarDescriptor getEarJar(String id, int kind) throws EJBServerException {

    // Protocol kind 2 traces each request and reply on the RMI call logger; the reply line is in
    // finally so it is logged on failure too.
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }
    
    EarDescriptor retval = null;

    try {
      // Only a JarService obtained from the application carries a root service; one taken from
      // EJBService has none and is refused before any message, lock or directory check.
      if (rootJarService == null) {
        throw new IllegalStateException("The method call is carried "
            + "out to JarService acquired from EJBService. Please perform "
            + "a method call to JarService which acquired from "
            + "EJBApplication.");
      }

      if(kind != 1) {
      	// EAR ファイル出力開始メッセージ
	      messageStartExporting(id);
      }

      // Directoryの0600パーミッションチェック
      new DirectoryUpdater(null).checkAppIdDirVer0600(codeBaseDir);

      retval = getEarJarInternal(id, codeBaseDir, kind, container.getMode());

      if(kind != 1) {
	      // EAR ファイル出力成功メッセージ
	      messageSuccessExporting(id);
      }

    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getEarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8098);
      ExceptionLog.putStackTraceLog(e);

      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[]{e.toString()});
      }

      throw new EJBServerException("KDJE42115-E",
          "An unexpected exception occurred. Details = {0}",
          new String[]{e.toString()});

    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retval;
  }

  // コマンドの操作ロックを取りながら getEarJar を呼び出す
  public EarDescriptor getEarJar(String id, int kind, CommandInfo info)
      throws EJBServerException {

    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }
    
    EarDescriptor retval = null;

    // The lock is released in finally even if beginOperation itself throws, so LockManager must
    // tolerate finishing an operation it never began.
    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      // This delegates to the unlocked overload, so request/reply tracing is logged twice for one
      // call when the protocol kind is 2.
      retval = getEarJar(id, kind);

    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
        ExceptionLog.putCatchTrace("Throwable", e,
            "com.elbelio.software.ejb.server.JarServer.getEarJar",
            "com/elbelio/software/ejb/server/JarServer.java", 8151);
        throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);

      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retval;
  }

  /**
   * Synchronized so that exports on one server run one at a time while the EAR or ZIP file is
   * being written.
   */
  private synchronized EarDescriptor getEarJarInternal(String appId,
      File codeBaseDir, int kind, int mode) throws LocalDeploymentException {

    Timekeeper timekeeper = (PROFILING) ? new Timekeeper("JarServer", "getEarJar   ") : null;
    if (PROFILING) timekeeper.start();

    EarDescriptor retAppDescriptor = null;

    try {
      // A missing code base directory is reported with KDJE42134-E and then raised as an internal
      // error.
      if (!codeBaseDir.isDirectory()) {
        if (ContainerMaintenanceText.ERROR_ENABLED) {
          ContainerMaintenanceText.error("KDJE22134-E",
              "{0} is not found.", new String[]{codeBaseDir.toString()});
        }
        throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
      }

      // Without a root service this instance only dispatches: the call is forwarded to the
      // JarServer that owns the application's deployment directory, and that server's getEarJar
      // runs the export. The public getEarJar rejects a null root service before reaching here, so
      // this branch serves only direct internal callers.
      if (rootJarService == null) {
        // サーバアプリケーションの配備先ディレクトリによって
        // 適切なJarServerを取得し，そのJarServerを使用して処理を行う
        JarService jarService = getAppJarServer(appId, mode);
        return jarService.getEarJar(appId, kind);
      }

      retAppDescriptor = getEarDescriptor(codeBaseDir);
      retAppDescriptor.setID(appId);

      // A kind of 1 returns the bare descriptor with its ID set: no module check, no archive is
      // written, and getEarJar skips the start and success messages for it.
      if (kind == 1) return retAppDescriptor;

      // ExportJarする前にモジュール存在チェック
      boolean chkFlag = hasModuleInApplication(retAppDescriptor);
      // An application with zero modules of every kind cannot be exported; the failure is both
      // logged and thrown with the same message ID and arguments.
      if (!chkFlag) {
        // 存在しない場合はExportに失敗する
        MessageLogger.log(1L, "KDJE42272-E" ,
            "An attempt to export the J2EE application has failed. (J2EE application = {0}, detail = {1})",
            new String[]{appId, "The application includes no module. Add module to the application."});

        throw new LocalDeploymentException("KDJE42272-E",
            "An attempt to export the J2EE application has failed. (J2EE application = {0}, detail = {1})",
            new String[]{appId, "The application includes no module. Add module to the application."});
      }

      int codeBaseType = container.getApplicationType();
      String appUpdateState = container.getStateForListApp();

      // Any kind other than 1, 2 or 3 passes the module check and returns the descriptor without
      // writing an archive.
      if (kind == 2) {
        EarFileCreater earCreater = new EarFileCreater(this,
            codeBaseDir, codeBaseType, appUpdateState, servletDeployer);
        earCreater.createEarFile(retAppDescriptor);
      } else if (kind == 3) {
        // ZIP は新しく取得したディスクリプタから作成し、元のディスクリプタを返す
        EarDescriptor newAppDescriptor = getEarDescriptor(codeBaseDir);
        ZipFileCreater zipCreater = new ZipFileCreater(appId, codeBaseDir,
            codeBaseType, appUpdateState, servletDeployer);
        zipCreater.createZipFile(newAppDescriptor, retAppDescriptor);

      }
    } catch (LocalDeploymentException e) {
        throw e;
    } catch (EJBServerException e) {
        throw new LocalDeploymentException(e.getID(), e.getMessage());
    } catch (Throwable e) {
        ExceptionLog.putCatchTrace("Throwable", e,
            "com.elbelio.software.ejb.server.JarServer.getEarJarInternal",
            "com/elbelio/software/ejb/server/JarServer.java", 8257);

          throw ExceptionUtil.convertIlligalToLocalDeployment(e);

    } finally {
      if (PROFILING) timekeeper.finish();
    }

    return retAppDescriptor;
  }

  // 各モジュールが存在するかチェックし、1つでもあればOKとする
  private boolean hasModuleInApplication(EarDescriptor application) {
    if (application != null) {
      final Vector ejbJars = application.getEjbJars();
      final Vector wars = application.getWars();
      final Vector rars = application.getRars();
      final Vector appclients = application.getApplicationClientJars();

      final int ejbJarCount = (ejbJars != null) ? ejbJars.size() : 0;
      final int warCount = (wars != null) ? wars.size() : 0;
      final int rarCount = (rars != null) ? rars.size() : 0;
      final int appclientJarCount = (appclients != null) ? appclients.size() : 0;

      if(debug){
        SysMsgLog.println("Debug: EjbJars = " + ejbJarCount);
        SysMsgLog.println("Debug: Wars = " + warCount);
        SysMsgLog.println("Debug: Rars = " + rarCount);
        SysMsgLog.println("Debug: ApplicationClientJars = " + appclientJarCount);
      }

      if (ejbJarCount > 0 || warCount > 0
          || rarCount > 0 || appclientJarCount > 0) {
        return true;
      }
    }
    return false;
  }

  EarDescriptor getEarDescriptor(File codeBaseDir)
      throws LocalDeploymentException {
    EarDescriptor retAppDescriptor = new EarDescriptor();

    File appFile = new File(codeBaseDir + File.separator +
        "application.xml");
    File exTappFile = new File(codeBaseDir + File.separator +
        "hitachi-j2ee-app.xml");

    if (appFile.isFile()) {
      // The URL is built from the server's application subdirectory plus the directory's own name,
      // not from the absolute path, so the directory must sit directly under that subdirectory.
      // This cast assumes ejbService is an EJBServer.
      retAppDescriptor.setCfgURL(generateHttpURL(((EJBServer) ejbService).getAppsSubdir() +
          File.separator + codeBaseDir.getName() + File.separator +
          "application.xml"));
    }

    if (exTappFile.isFile()) {
      retAppDescriptor.setExCfgURL(generateHttpURL(((EJBServer) ejbService).getAppsSubdir() +
          File.separator + codeBaseDir.getName() + File.separator +
          "hitachi-j2ee-app.xml"));
    }

    try {
      JarDescriptor[] ejbJars = getEJBJarsInternal();

      // An empty or null array leaves that list unset on the descriptor rather than storing an
      // empty Vector, so readers must treat null as "no modules".
      if (ejbJars != null && ejbJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(ejbJars));
        retAppDescriptor.setEjbJars(arg);
      }

      JarDescriptor[] warJars = getWarJarsInternal();

      if (warJars != null && warJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(warJars));
        retAppDescriptor.setWars(arg);
      }

      JarDescriptor[] rarJars = getDeployedRarJarsInternal();

      if (rarJars != null && rarJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(rarJars));
        retAppDescriptor.setRars(arg);
      }

      JarDescriptor[] clientJars = getEJBClientJars();

      if (clientJars != null && clientJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(clientJars));
        retAppDescriptor.setApplicationClientJars(arg);
      }

      JarDescriptor[] libJars = getLibJarsInternal();

      if (libJars != null && libJars.length != 0) {
        Vector arg = new Vector(Arrays.asList(libJars));
        retAppDescriptor.setLibJars(arg);
      }
    } catch (EJBServerException e) {
      throw new LocalDeploymentException(e.getID(),e.getMessage(),
                                      e.getArguments(), e.getKeyedMessages());
    }

    return retAppDescriptor;
  }

  public synchronized JarDescriptor importWarJar(JarDescriptor war) throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    try {
      retWarDescriptor = importWarJarInternal(war);
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.importWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8420);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }

  public synchronized JarDescriptor importWarJar(JarDescriptor war,
      CommandInfo info) throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);
      
      retWarDescriptor = importWarJarInternal(war);
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
      throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.importWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8474);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);

      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }

  private synchronized JarDescriptor importWarJarInternal(JarDescriptor war)
      throws LocalDeploymentException,
      IOException,
      ArchiveException,
      SAXParseException {

    JarDescriptor retWarDescriptor = null;

    String appName = null;
    String moduleName = null;

    // Display names and messages depend on how the WAR was supplied. Without an ID the decoded
    // file name is shown, e.g. "my%20app.war" is shown as "my app.war"; with an ID the current
    // table name is shown and the copy is reported as a module update.
    if (rootJarService == null) {
      // ID指定のない場合はファイル名をログ出力時に表示する
      if (war.getID() == null) {
        appName = URLDecoder.decode(Util.getFileName(war.getJarURL()));
        messageStartImporting(appName);
      } else {
        // ID指定のある場合は表示名を表示する
        moduleName = getDisplayNameFromDNTable(war.getID(), "war");
        messageStartCopying(moduleName, "WAR");
      }
    }

    retWarDescriptor = importJar(war, "war", DeploymentProperties.isLoadAnnotation());

    // The display-name table is updated in every path, but the success message is shown only when
    // this is the root-level server.
    if (rootJarService == null) {
      if (appName != null) {
        addDisplayNameToDNTable(retWarDescriptor.getID(), war.getName(),
          "war");

        messageSuccessImporting(appName);
      } else if (moduleName != null) {
        appName = war.getName();
        addDisplayNameToDNTable(retWarDescriptor.getID(), appName, "war");
        messageSuccessCopying(appName, "WAR");
      }
    } else {
      // On an application-scoped server the name is recorded without any start or success message.
      addDisplayNameToDNTable(retWarDescriptor.getID(), war.getName(), "war");
    }

    return retWarDescriptor;
  }

  public synchronized JarDescriptor importWarJarCfgs(JarDescriptor war,
      CommandInfo info) throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    String moduleName = null;

    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      if (rootJarService == null) {
        moduleName = getDisplayNameFromDNTable(war.getID(), "war");
        messageStartPropertiesChanging(moduleName, "WAR");
      }

      retWarDescriptor = importWarJarCfgsInternal(war);

      // The name shown at start comes from the table before the change, while the success message
      // and the table use the new name from the descriptor.
      if (rootJarService == null) {
        moduleName = war.getName();
        changeDisplayNameToDNTable(retWarDescriptor.getID(),
          moduleName, "war");
        messageSuccessPropertiesChanging(moduleName, "WAR");
      }
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.importWarJarCfgs",
          "com/elbelio/software/ejb/server/JarServer.java", 8608);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);

      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }


  private JarDescriptor importWarJarCfgsInternal(JarDescriptor war) throws LocalDeploymentException {
    JarDescriptor retWar = importCfgsInternal(war, "war");
    return retWar;
  }

  public synchronized void deleteWarJar(String war, CommandInfo info)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    String moduleName = null;
    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      if (rootJarService == null) {
        moduleName = getDisplayNameFromDNTable(war, "war");

        messageStartDeleting(moduleName, "WAR");
      }

      deleteWarJarInternal(war);

      // The table entry is removed only after the files are deleted, so a failed delete leaves the
      // display name in place; the success message uses the name returned by the removal.
      if (rootJarService == null) {
        moduleName = deleteDisplayNameFromDNTable(war, "war");

        messageSuccessDeleting(moduleName, "WAR");
      }
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.deleteWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8689);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);

      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
  }

  private synchronized void deleteWarJarInternal(String war)
      throws LocalDeploymentException {
    deleteJar(war, "war");
  }
  public JarDescriptor[] getWarJars() throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor[] retWarDescriptor = null;

    try {
      retWarDescriptor = getWarJarsInternal();
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getWarJars",
          "com/elbelio/software/ejb/server/JarServer.java", 8749);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retWarDescriptor;
  }
  public JarDescriptor[] getWarJars(CommandInfo info)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor[] retWarDescriptor = null;

    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      retWarDescriptor = getWarJarsInternal();
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getWarJars",
          "com/elbelio/software/ejb/server/JarServer.java", 8806);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);
      
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retWarDescriptor;
  }
  private JarDescriptor[] getWarJarsInternal()
      throws LocalDeploymentException {
    JarDescriptor[] retWarDescriptor = getJars("war");
    return retWarDescriptor;
  }
  public JarDescriptor getWarJar(String warName)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    try {
      retWarDescriptor = getWarJarInternal(warName);
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8868);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }
  public JarDescriptor getWarJar(String warName, CommandInfo info)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retWarDescriptor = null;
    try {
      // コマンド操作をロックする
      LockManager.beginOperation(info);

      retWarDescriptor = getWarJarInternal(warName);
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (EJBServerException e) {
        throw e;
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getWarJar",
          "com/elbelio/software/ejb/server/JarServer.java", 8919);
      throw ExceptionUtil.convertIlligalToEJBServer(e);
    } finally {
      // コマンドの操作ロックを解放する
      LockManager.finishOperation(info);
      
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }
    return retWarDescriptor;
  }
  private JarDescriptor getWarJarInternal(String warName)
      throws LocalDeploymentException {
    JarDescriptor retWarDescriptor = getJarDescriptor(warName, "war");
    return retWarDescriptor;
  }
  // get EJBClientJar list
  public synchronized JarDescriptor[] getEJBClientJars() throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor[] retClientDescriptor = null;

    try {
      retClientDescriptor = getJars("ejbclient");
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getEJBClientJars",
          "com/elbelio/software/ejb/server/JarServer.java", 8973);
      ExceptionLog.putStackTraceLog(e);

      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[]{e.toString()});
      }

      throw new EJBServerException("KDJE42115-E",
          "An unexpected exception occurred. Details = {0}",
          new String[]{e.toString()});

    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retClientDescriptor;
  }


  // get EJBClientJar
  public synchronized JarDescriptor getEJBClientJar(String ejbClientID)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retClientDescriptor = null;

    try {
      retClientDescriptor = getJarDescriptor(ejbClientID, "ejbclient");
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.getEJBClientJar",
          "com/elbelio/software/ejb/server/JarServer.java", 9011);
      ExceptionLog.putStackTraceLog(e);

      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[]{e.toString()});
      }

      throw new EJBServerException("KDJE42115-E",
          "An unexpected exception occurred. Details = {0}",
          new String[]{e.toString()});

    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retClientDescriptor;
  }


  public synchronized JarDescriptor importEar(JarDescriptor descriptor)
      throws EJBServerException {
    if (this.mProtocolKind == 2) {
      mRMISvLogger.finer("Receive Request");
    }

    JarDescriptor retDescriptor = null;

    try {
      // Unlike importWarJar, no annotation-loading flag is passed and no display name is recorded
      // or message shown.
      retDescriptor = importJar(descriptor, "ear");
    } catch (LocalDeploymentException e) {
      throw new EJBServerException(e);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
          "com.elbelio.software.ejb.server.JarServer.importEar",
          "com/elbelio/software/ejb/server/JarServer.java", 9048);
      ExceptionLog.putStackTraceLog(e);

      if (ContainerMessageText.ERROR_ENABLED) {
        ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[]{e.toString()});
      }

      throw new EJBServerException("KDJE42115-E",
          "An unexpected exception occurred. Details = {0}",
          new String[]{e.toString()});
    } finally {
      if (this.mProtocolKind == 2) {
        mRMISvLogger.finer("Send Reply");
      }
    }

    return retDescriptor;
  }
}
