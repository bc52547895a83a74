package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.batch.core.BatchUtils;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.rmi.EjbPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.DeployPortableRemoteObject;
import com.elbelio.software.ejb.server.deployment.EJBApplication;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester;
import com.elbelio.software.ejb.tools.ApplicationConfigurationException;
import com.elbelio.software.ejb.tools.ApplicationDirectory;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import org.xml.sax.SAXException;

public class JarServer implements JarService
{
    private Hashtable ejbDirs = new Hashtable<>();

    private String httpDocDir;
    private File codeBaseDir;
    private File serverNameDir;

    private J2EEApplicationContainer container;
    private JarService rootJarService;
    private EJBService ejbService;

    /**
     * 【目的】
     *     RAR テスタのリソースアダプタ・テスト名リスト
     **/
    private Vector testedRars = new Vector<>();

    private FileOperationManager fileOperationManager;
    private final boolean dirFormatEnabledFlag = Boolean.getBoolean("ejbserver.deploy.directory.format.enabled");

  /**
   * RMIのユーザ通信メッセージを出力するロガー
   */
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");

    /**
     * 通信プロトコルの種別（2 の時は RMI の通信メッセージを出力する）
     */
    private int mProtocolKind = ProductInfo.getProtocolKind();

    /**
     * Runs one resource adapter test under the operation lock and always writes a completion log
     * once the start log was written, whether the test passed or failed.
     */
    public void testConnector(String displayName,
            CommandInfo commandInfo)
            throws EJBServerException {

      if (mProtocolKind == 2) {
          mRMISvLogger.finer("Receive Request");
      }

        boolean isStartLogged = false;
        boolean isOperationSucceeded = false;

        String appName = container.getDisplayName();
        try {

            LockManager.beginOperation(commandInfo);

            // This check runs after the lock is taken, so the outer finally still releases the
            // lock. The IllegalStateException is caught by the Throwable handler below and
            // rethrown as KDJE42115-E.
            if (rootJarService == null) {
                throw new IllegalStateException("Cannot be called by " +
                        "using JarService acquired from EJBService.");
            }

            Object aiInfo[] = {displayName, appName};

            if (MessageLogger.isErrorEnabled()) {
                MessageLogger.logrb(1L, "KDJE42353-I",
                    aiInfo);
            }
            // From here on the completion log in the outer finally is written. Failures before
            // this point, such as the lock or the root-service check, produce no completion log.
            isStartLogged = true;

            // デプロイ済み RAR から表示名が一致するものを検索する
            JarDescriptor ras[] = getDeployedRarJars();

            JarDescriptor ra = null;
            ResourceDescriptor rdp = null;

            // The first deployed RAR whose display name matches is used. Any later RARs with the
            // same name are never tested.
            for (int i = 0; i < ras.length; i++) {
                if (displayName.equals(getDisplayNameFromDNTable(
                    ras[i].getID(), "deployrar")
                ))
                {
                    ra = ras[i];
                    break;
                }
            }

            if (ra == null) {
                Object aiError[] = {displayName, appName};

                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, "KDJE42338-E",
                        aiError);
                }

                String rMsg = MessageLogger.formatrb("KDJE42338-E", aiError);
                EJBServerException eejbse = new EJBServerException(
                     "KDJE42338-E", rMsg);

                ExceptionLog.putStackTraceLog(eejbse);
                throw eejbse;
            }

            URL box_uri = ra.getCfgURL();

            File box_file = new File(httpDocDir, box_uri.getFile());
            String raname = ra.getOriginalName();
            String clazz = ra.getScramblerClassName();

            // ra.xml を読み込む
            ConnectorDescriptor raxml_d
                    = ConnectorArchivist.openRaXml(raname, box_file, clazz);

            URL excfg = ra.getExCfgURL();
            rdp = new ResourceDescriptor(excfg, clazz);

            // XATransaction のリソースアダプタはテストできない
            int tranState = raxml_d.getTransactionSupport();
            // A transaction-support value of 2 is rejected before any class loader is built, so no
            // temporary loader needs cleanup on this path.
            if (tranState == 2) {

                Object[] ari = {displayName, appName,
                    "\"Tag name = transaction-support. Tag value = " +
                    "XATransaction.\""};
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, "KDJE42337-E",
                        ari);
                }

                String eMsg = MessageLogger.formatrb("KDJE42337-E", ari);
                EJBServerException eejbse = new EJBServerException(
                     "KDJE42337-E", eMsg);

                ExceptionLog.putStackTraceLog(eejbse);
                throw eejbse;
            }


            ApplicationClassLoader acl = null;

            try {

                // A running container already owns its class loader. Otherwise a temporary loader
                // is built from the deployed RAR, EJB and library JARs, and it must be removed
                // afterwards.
                if (container.beRunning()) {
                    acl = container.getApplicationClassLoader();
                } else {
                    JarDescriptor[] rars = getDeployedRarJarsInternal();
                    JarDescriptor[] ejbs = getEJBJarsInternal();
                    JarDescriptor[] lbs = getLibJarsInternal();
                    acl = container.createApplicationClassLoader(
                            rars, ejbs, lbs);
                }

                int cMode = container.getMode();
                int mode = 0;
                // The tester only receives 0 or 1. Every container mode other than 0 is passed as
                // 1.
                if (cMode == 0) {
                    mode = 0;
                } else {
                    mode = 1;
                }

                ResourceAdapterTester rat = null;

                rat = new ResourceAdapterTester(
                        acl, raxml_d, rdp, appName, mode);

                rat.test();
                isOperationSucceeded = true;
             } finally {

                 // 一時的なクラスローダー構築時は解除
                 if (!(container.beRunning()) && (acl != null)) {
                     container.removeApplicationClassLoader();
                 }
            }

        } catch (LocalDeploymentException e) {
            isOperationSucceeded = false;
            throw new EJBServerException(e);
        } catch (EJBServerException eejbsv) {
            isOperationSucceeded = false;
            throw eejbsv;
        } catch (SAXException se) {
            isOperationSucceeded = false;
            if (ContainerMessageText.ERROR_ENABLED) {
                String[] eiInfo2 = {se.toString()};
                ContainerMessageText.error(
                    "KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", eiInfo2);
            }
            ExceptionLog.putStackTraceLog(se);
            String[] eiInfo  = {se.toString()};
            throw new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}", eiInfo);

        }  catch (Throwable t) {

            ExceptionLog.putCatchTrace("Throwable", t,
                "com.elbelio.software.ejb.server.JarServer.testConnector",
                "com/elbelio/software/ejb/server/JarServer.java", 13651);

            isOperationSucceeded = false;
            if (ContainerMessageText.ERROR_ENABLED) {
                String[] eiInfo1 = {t.toString()};
                ContainerMessageText.error(
                    "KDJE42115-E", "An unexpected exception occurred. Details = {0}", eiInfo1);
            }
            ExceptionLog.putStackTraceLog(t);
            String[] eiInfo2  = {t.toString()};
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", eiInfo2);
        } finally {

            // 完了ログ
            if (isStartLogged) {
                if (MessageLogger.isErrorEnabled()) {

                    String resultMsg = "OK.";
                    if (isOperationSucceeded == false) {
                        resultMsg = "Failed.";
                    }
                    Object aiInfo2[] = {displayName, appName, resultMsg};
                    MessageLogger.logrb(1L, "KDJE42354-I",
                            aiInfo2);
                }
            }

            // 操作ロックの解除
            LockManager.finishOperation(commandInfo);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }

        }

    }

    /**
     * 拡張アプリケーションディレクトリ（非アーカイブ）からアプリケーションを
     * インポートします。<br>
     * 操作ロックを取得してから処理を行います。
     *
     * @param ownerName
     *            アプリケーションディレクトリの読み込みに使用する名前を指定します。
     * @param extensionsAppName
     *            インポートするアプリケーションディレクトリのパスを指定します。
     * @param mode
     *            アプリケーションのモードを指定します。
     * @param servertype
     *            J2EE アプリケーションの種別を指定します。
     * @param commandInfo
     *            Command information.
     */
    public final void importApplicationDirectory(
            String ownerName,
            String extensionsAppName,
            int mode,
            int servertype,
            CommandInfo commandInfo)
            throws RemoteException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        // The batch-server check runs before the lock is taken. If it fails, neither
        // beginOperation nor finishOperation is called.
        BatchUtils.checkBatchServer("cjimportapp");

        try {
            LockManager.beginOperation(commandInfo);
            importApplicationDirectory(ownerName,
                extensionsAppName,
                mode,
                servertype);

        } finally {
            LockManager.finishOperation(commandInfo);

            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }

        }
    }

    /**
     * 拡張アプリケーションディレクトリ（非アーカイブ）からアプリケーションを
     * インポートします。<br>
     * 失敗した場合は作成したアプリケーションを削除します。
     *
     * @param ownerName
     *            アプリケーションディレクトリの読み込みに使用する名前を指定します。
     * @param extensionsAppName
     *            インポートするアプリケーションディレクトリのパスを指定します。
     * @param mode
     *            アプリケーションのモードを指定します。
     * @param servertype
     *            J2EE アプリケーションの種別を指定します。
     */
    private final void importApplicationDirectory(
            String ownerName,
            String extensionsAppName,
            int mode,
            int servertype)
            throws EJBServerException {

        // Paths starting with two backslashes (a UNC-style network path) are rejected first,
        // before the format flag, the start log or any file work.
        if ((extensionsAppName != null)
                && extensionsAppName.startsWith("\\\\")) {
            String message = MessageLogger.formatrb("KDJE42329-E",
                new String[] {extensionsAppName});
            EJBServerException e  = new EJBServerException("KDJE42329-E", message);
            ExceptionLog.putStackTraceLog(e);
            if (MessageLogger.isErrorEnabled()) {
                MessageLogger.logrb(1L, "KDJE42329-E",
                        new String[] {extensionsAppName});
            }
            throw e;
        }

        //拡張アプリケーションディレクトリ形式がサポートされているかチェック
        if (!dirFormatEnabledFlag) {
            String message = MessageLogger.formatrb("KDJE42324-E");
            EJBServerException e = new EJBServerException("KDJE42324-E",
                    message);
            ExceptionLog.putStackTraceLog(e);
            if (MessageLogger.isErrorEnabled()) {
                MessageLogger.logrb(1L, "KDJE42324-E");
            }

            throw e;
        }

        // 処理開始ログ出力
        ContainerMessageText.error("KDJE42291-I",
            new String[] {extensionsAppName});

        // Recovery is on by default and is turned off only when the flag file already exists
        // (KDJE42131-E). In that case the existing restart file belongs to an earlier operation
        // and must be left alone.
        boolean isRecoveryNeeded = true;
        // Cleanup is set only by the catch blocks, so a successful import never deletes the
        // application it created.
        boolean isCleaningNeeded = false;

        EJBApplication application = null;
        JarService service = null;
        JarServer server = null;
        String rootname = null;
        ApplicationDirectory appDir = null;

        try {
            // パスにアーカイブが含まれている場合はインポートできない
            if (hasAppDirsPath(extensionsAppName)) {
                Object[] ainfo  = {extensionsAppName};
                String message =
                    MessageLogger.formatrb("KDJE42325-E", ainfo);
                EJBServerException e =
                    new EJBServerException("KDJE42325-E", message);
                ExceptionLog.putStackTraceLog(e);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, "KDJE42325-E",
                        ainfo);
                }
                throw e;
            }

            appDir = new ApplicationDirectory(
                    new File(extensionsAppName), false, ownerName);

            appDir.loadApplication(DeploymentProperties.isLoadAnnotation());

            // EJB / Web モジュールにアーカイブが含まれている場合はインポートできない
            boolean archiveFlag = false;
            ApplicationArchivist aa =
                appDir.getApplication().getApplicationArchivist();

            // An empty string in the archive maps means the module is not inside an archive. One
            // non-empty entry in either the EJB or the Web map is enough to reject the import.
            Enumeration ebunit = aa.getEjbBundleArchiveMap().elements();
            while (ebunit.hasMoreElements()) {
                String archive = (String) ebunit.nextElement();
                if (!(archive.equals(""))) {
                    archiveFlag = true;
                    break;
                }
            }

            Enumeration wbunit = aa.getWebBundleArchiveMap().elements();
            while (wbunit.hasMoreElements()) {
                String archive = (String) wbunit.nextElement();
                if (!(archive.equals(""))) {
                    archiveFlag = true;
                    break;
                }
            }

            if (archiveFlag) {
                Object[] ainfo  = {extensionsAppName};
                String message =
                    MessageLogger.formatrb("KDJE42326-E", ainfo);
                EJBServerException e =
                    new EJBServerException("KDJE42326-E", message);
                ExceptionLog.putStackTraceLog(e);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, "KDJE42326-E",
                        ainfo);
                }
                throw e;
            }

            // Resource display names are checked against the stand-alone RAR names before any
            // directory or flag file is created.
            Set stands = getStandAloneRarNames();

            try {
                appDir.checkResourceDisplayName(stands);
            } catch (ApplicationConfigurationException aace) {
                EJBServerException eejbse = new EJBServerException(
                    aace.getID(),
                    aace.getMessage());
                ExceptionLog.putStackTraceLog(eejbse);
                if (MessageLogger.isErrorEnabled()) {
                    MessageLogger.logrb(1L, aace.getID(),
                        aace.getArguments());
                }
                throw eejbse;
            }

            // アプリケーション ID ディレクトリの取得
            File appidDir = new File(codeBaseDir.getParentFile(), "apps");

            appidDir = Util.getAppIdDir(appidDir);
            String dirName = appidDir.getName();

            // コンテナ用ディレクトリの準備
            File containersDir = new File(
               this.codeBaseDir.getParentFile(), "containers");
               File containerAppDir = new File(containersDir, dirName);

            // フラグファイルに記録するアプリケーションディレクトリの相対パスの構成
            StringBuffer strbf = new StringBuffer(
                "apps".length() + dirName.length() + 1);
            strbf.append("apps").
                append(File.separatorChar).
                append(dirName);

            String relativeAppPath = strbf.toString();

            String sign = appDir.getApplicationName();
            rootname = FileUtil.sanitize(sign);

            // アプリケーション名のチェック
            checkApplicationLookupName(sign, rootname, mode);

            // The flag file is written before the application is created. This lets recover() in
            // the finally block undo partial file operations after a failure.
            try {
                fileOperationManager.createFileOperatingFlagFile(
                    0,
                    0,
                    extensionsAppName,
                    sign,
                    0,
                    0,
                    relativeAppPath);
            } catch (LocalDeploymentException lde) {
                if ("KDJE42131-E".equals(lde.getID()) == true) {
                    // 再開ファイルが存在しているときはリカバリを行わない
                    isRecoveryNeeded = false;
                }
                throw lde;
            }

            // インポート中ログ出力
            ContainerMaintenanceText.error("KDJE22196-I",
                "Importing \"{0}\" is in progress. (J2EE application type = {1})",
                new String[] {sign, EJBApplication.
                    APPLICATIONCONTROLTYPES[servertype]});

            // アプリケーションの作成
            application = ((EJBServer) ejbService).createApplication(
                sign, rootname, dirName, mode, servertype,
                extensionsAppName);

            service = application.getJarService();

            // The JAR service must be unwrapped to the concrete JarServer with the helper that
            // matches the protocol kind. Protocol kind 1 uses the EJB helper and all others use
            // the deploy helper.
            if (ProductInfo.getProtocolKind() == 1) {
                server = (JarServer) EjbPortableRemoteObject.toImpl(service);
            } else {
                server = (JarServer) DeployPortableRemoteObject.toImpl(service);
            }

            //appdir 作成
            containerAppDir.mkdir();

            // アプリケーションのファイルの作成
            createFilesForExtractApp(appidDir, appDir, server);

            // パーシステント情報の書き出し
            application.persistConfig();

            //mappedname の検証
            Util.validateMappedName(appDir.getApplication());

            //ファイル操作用フラグの削除
            fileOperationManager.deleteFileOperatingFlagFile();

            // 処理終了ログ出力
            ContainerMessageText.error("KDJE42292-I",
                new String[] {extensionsAppName});
        } catch(ApplicationConfigurationException aace) {
            isCleaningNeeded = true;
            ContainerMessageText.error(aace.getID(), aace.getArguments());
            throw new EJBServerException(
                aace.getID(),
                aace.getFormat(),
                aace.getArguments());
        } catch (LocalDeploymentException lde) {
            isCleaningNeeded = true;
            throw new EJBServerException(lde);
        } catch (SAXException se) {
            isCleaningNeeded = true;
            LocalDeploymentException lde = ExceptionUtil.
                convertSAXToLocalDeployment(se);
            throw new EJBServerException(lde);
        } catch (EJBServerException eejbse) {
            isCleaningNeeded = true;
            throw eejbse;
        } catch (Throwable t) {
            isCleaningNeeded = true;
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            // recover() also runs after a successful import, once the flag file has been deleted.
            // A recovery failure is only logged, so it never hides the original exception.
            if (isRecoveryNeeded) {
                try {
                    fileOperationManager.recover();
                } catch (LocalDeploymentException ignoreE) {
                    ExceptionLog.putStackTraceLog(ignoreE);
                }
            }
            // The application is deleted only if it was actually created. Deletion errors are
            // swallowed so that the original exception is the one that reaches the caller.
            if (isCleaningNeeded && (application != null)) {
                try {
                    ((EJBServer) ejbService).
                            deleteApplication(rootname, mode);
                } catch (Throwable ignoreT) {
                    ExceptionLog.putStackTraceLog(ignoreT);
                }
            }

            // アーカイブテーブルの初期化
            if (appDir != null) {
                // The archive URL table is cleared on every path once the directory object exists,
                // including when loading failed partway.
                appDir.clearURLs();
            }
        }
    }

    /**
     * The tested-RAR list is kept only on the root service. A call on a service that has
     * rootJarService set is treated as an internal error.
     */
    private synchronized void addRarTestedState(String resourceName)
        throws LocalDeploymentException {
        if (rootJarService != null) {
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
        // The Vector allows duplicates, so adding a name twice stores it twice. contains() still
        // returns true either way.
        testedRars.add(resourceName);
    }

    private synchronized boolean getRarTestedState(String resourceName)
        throws LocalDeploymentException {
        if (rootJarService != null) {
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }
        return testedRars.contains(resourceName);
    }

    /**
     * The configuration bytes are parsed with the no-op scrambler class named below, not with the
     * JAR's own scrambler class.
     */
    private ResourceDescriptor createResourceDescriptor(
        JarDescriptor jarBox) throws LocalDeploymentException {

        try {
            byte contents[] = jarBox.getCfgContents();
            ByteArrayInputStream ins = new ByteArrayInputStream(contents);

            // Scramblerなし
            String classname = "com.elbelio.software." +
                "ejb.tools.NOPScrambler";

            return new ResourceDescriptor(ins, classname);
        } catch (SAXException se) {
            // SAX errors keep their own conversion. Every other exception is logged and wrapped as
            // KDJE42115-E.
            throw ExceptionUtil.convertSAXToLocalDeployment(se);
        } catch (Exception e) {

            ExceptionLog.putCatchTrace("Exception", e,
                "com.elbelio.software.ejb.server.JarServer.createResourceDescriptor",
                "com/elbelio/software/ejb/server/JarServer.java", 14035);

            if (ContainerMessageText.ERROR_ENABLED) {
                String[] eiInfo1 = {e.toString()};
                ContainerMessageText.error(
                    "KDJE42115-E", "An unexpected exception occurred. Details = {0}", eiInfo1);
            }

            ExceptionLog.putStackTraceLog(e);
            String[] innerInfo = {e.toString()};
            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    innerInfo);
        }

    }

    /**
     * Chooses the operation codes that are recorded in the flag file. A null ID means a new
     * registration; otherwise oldCfgURL separates a first configuration (null) from a replacement.
     */
    private final void createFileOperatingFlagFile(
            JarDescriptor jarBox,
            String type) throws LocalDeploymentException {

        int operationType = -1;
        int operationMethod = -1;
        String archiveFilePath = null;
        String targetFilePath = null;
        int targetFileType = -1;
        int targetFileOperationType = -1;

        String id = jarBox.getID();
        URL oldCfgURL = jarBox.getOldCfgURL();
        if (id == null) {
            operationType = 0;

            // Mail and URL entries have a fixed ID and no target file path; the JAR name is
            // recorded as the archive path.
            if ((type.equals("mail") == true)
                    || (type.equals("url"))) {
                operationMethod = 4;
                archiveFilePath = jarBox.getName();
                targetFileType = 1;
                targetFileOperationType = 4;
                if (type.equals("mail")) {
                    id = "ejbmail";
                } else {
                    id = "urlconf";
                }
            } else if (type.equals("javabeans")) {
                operationMethod = 28;

                // The result of getJarURLs() is discarded. The ID comes from the application ID
                // directory derived from the "javabeans" entry in ejbDirs.
                jarBox.getJarURLs();
                archiveFilePath = jarBox.getName();

                id = Util.getAppIdDir(new File((String) ejbDirs.get(type))).getName();

                targetFileType = 1;
                targetFileOperationType = 24;

            } else {
                operationMethod = 2;

                // At least one JAR URL is required here, because urls[0] is read without a length
                // check.
                URL[] urls = jarBox.getJarURLs();
                URL url = urls[0];
                archiveFilePath = URLDecoder.decode(Util.getFileName(url));

                // ID は先頭の JAR のファイル名から作る
                id = FileUtil.sanitize(archiveFilePath);
                for (int i = 1; i < urls.length; i++) {
                    String url2 =  URLDecoder.decode(Util.getFileName(urls[i]));
                    StringBuffer buffer = new StringBuffer(
                        archiveFilePath.length() + ", ".length() + url2.length());

                    buffer.append(archiveFilePath).
                        append(", ").
                        append(url2);

                    archiveFilePath = buffer.toString();
                }

                targetFilePath = jarBox.getName();
                targetFileType = 0;
                targetFileOperationType = 2;
            }
        } else {
            if ((oldCfgURL == null) &&
                    type.equals("deployrar")) {
                operationType = 0;
                operationMethod = 7;
                archiveFilePath = jarBox.getName();
                targetFileType = 1;
                targetFileOperationType = 7;
            } else if (oldCfgURL == null) {
                operationType = 0;
                operationMethod = 5;
                archiveFilePath = jarBox.getName();;
                targetFileType = 1;
                targetFileOperationType = 5;
            } else if (type.equals("deployrar")) {
                operationType = 2;
                operationMethod = 19;
                archiveFilePath = jarBox.getName();
                targetFileType = 1;
                targetFileOperationType = 15;
            } else if (type.equals("javabeans")) {
                operationType = 2;
                operationMethod = 30;

                archiveFilePath = jarBox.getName();

                targetFileType = 1;
                targetFileOperationType = 25;
            } else {
                operationType = 2;
                operationMethod = 20;
                archiveFilePath = jarBox.getName();
                targetFileType = 1;
                targetFileOperationType = 16;
            }
        }

        // ejbDirs must map the given type to a directory string, or the cast and length() calls
        // fail. The result is "<typeDir>" + separator + "<id>".
        StringBuffer strbf = new StringBuffer(
            ((String) ejbDirs.get(type)).length()
            + id.length() + 1);

        strbf.append((String) ejbDirs.get(type)).
            append(File.separatorChar).
            append(id);

        File f = new File(httpDocDir, strbf.toString());

        // 新規の場合は一意な ID ディレクトリを割り当てる
        if (oldCfgURL == null) {
            f = getUniqueJarIdDir(f);
            jarBox.setID(f.getName());
        }

        // フラッグファイルに記録するサーバ名ディレクトリからの相対パスの構成
        String appName = f.toString().substring(
            this.serverNameDir.toString().length() + 1);

        //サーバへのファイル操作情報を記録するファイルの作成
        this.fileOperationManager.createFileOperatingFlagFile(
            operationType,
            operationMethod,
            archiveFilePath,
            targetFilePath,
            targetFileType,
            targetFileOperationType,
            appName);
    }
}
