package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbId;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.xml.DescUtil;
import java.io.File;
import java.io.FileFilter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import org.xml.sax.SAXException;

public class JarServer implements JarService {
    private String httpDocDir;
    private File codeBaseDir;
    private JarService rootJarService;
    private J2EEApplicationContainer container;
    private FileOperationManager fileOperationManager;
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    private int mProtocolKind = ProductInfo.getProtocolKind();

    /**
     * EAR情報を取得します。
     * @param appID アプリケーションID
     * @param commInfo コマンド情報
     * @return EAR情報
     * @throws EJBServerException 実行時例外が発生した場合
     */
    public JarDescriptor getEar(String appID, CommandInfo commInfo) throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(commInfo);

            // Only a direct subdirectory of "ears" under the code base counts; with zero, two or
            // more such directories, or no "ears" directory at all, the result is null.
            File appDir = new File(codeBaseDir, "ears");
            if (!appDir.isDirectory()) {
                return null;
            }

            File[] files = appDir.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    return pathname.isDirectory();
                }
            });

            // EARディレクトリがちょうど1つの場合だけEAR情報を取得します。
            if (null != files && 1 == files.length) {
                return getJarDescriptor(files[0].getName(), "ear");
            } else {
                return null;
            }
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException ese) {
            throw ese;
        } catch (Throwable th) {
            ExceptionLog.putCatchTrace(
                "Throwable",
                th,
                "com.elbelio.software.ejb.server.JarServer.getEar",
                "com/elbelio/software/ejb/server/JarServer.java",
                9118);
            //EJB サーバでキャッチされない実行時例外
            throw ExceptionUtil.convertIlligalToEJBServer(th);
        } finally {
            // The lock is released on every path, including the early null returns.
            LockManager.finishOperation(commInfo);
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }
	
    /**
     * JavaEEリソースを追加、削除します。
     * @param ear EAR情報
     * @param commInfo コマンド情報
     * @return EAR情報(配備後)
     * @throws EJBServerException 実行時例外が発生した場合
     */
    public final synchronized EarDescriptor addDeleteJ2eeResources(
        EarDescriptor ear,
        CommandInfo commInfo)
        throws EJBServerException {

        if (mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        File appPropBackup = null;
        File appXmlBackup = null;
        File j2eeAppXmlBackup = null;
        // 処理が失敗したかどうか
        boolean failed = false;
        // 失敗時にリカバー対象とするかどうか
        boolean abortable = true;
        EarDescriptor dearDescriptor = null;
        try {
            LockManager.beginOperation(commInfo);
            // A service created with a root service must not make these changes; the call is
            // refused before anything is read or written.
            if (rootJarService != null)
            	throw new IllegalStateException("The method call is carried out to JarService acquired from EJBService. " +
            				"Please perform a method call to JarService which acquired from EJBApplication.");

            String appID = ear.getID();
            String appDeployDir = codeBaseDir.getName();
            String earFileName = ear.getName();
            dearDescriptor = new EarDescriptor();
            dearDescriptor.setID(appID);
            dearDescriptor.setName(earFileName);
            List list = new ArrayList();
            // d_app is read from the current deployment directory and then grows as each module's
            // descriptors are opened; every openXxx call returns the instance that must be used
            // from then on.
            Application d_app = getApplication(codeBaseDir, list, false, false);
            d_app.setApplicationVersion("Application 1.4");

            // 1．追加後の書き込み先フラグファイルのリソースセクションに、
            // 追加する J2EE リソースを、種類ごとにコンマ区切りで記述します。
            // 追加するモジュールを指定するための ID を、モジュールの種類ごととコンマ区切りで指定します。
            String afterJar = null;
            Vector cjv = ear.getApplicationClientJars();
            if ((cjv != null) && (cjv.size() > 0)) {
                // The ID string is built per module kind in a fixed order, client jars, EJB jars,
                // RARs, then WARs, with the groups joined by a comma.
                afterJar = createAddJarIds("clientjars", cjv, codeBaseDir);
            }
			
            Vector ejbv = ear.getEjbJars();
            if ((ejbv != null) && (ejbv.size() > 0)) {
                if (afterJar == null) {
                    afterJar = createAddJarIds("ejbjars", ejbv, codeBaseDir);
                } else {
                    String buf = createAddJarIds("ejbjars", ejbv, codeBaseDir);
                    // The capacity is both parts plus one for the comma; for "a" and "b" the
                    // result is "a,b", 3 characters.
                    afterJar = new StringBuffer(afterJar.length() + buf.length() + 1).append(afterJar).append(',').append(buf).toString();
                }
            }
			
            Vector rarv = ear.getRars();
            if ((rarv != null) && (rarv.size() > 0)) {
                if (afterJar == null) {
                    afterJar = createAddJarIds("rars", rarv, codeBaseDir);
                } else {
                    String buf = createAddJarIds("rars", rarv, codeBaseDir);
                    afterJar = new StringBuffer(afterJar.length() + buf.length() + 1).append(afterJar).append(',').append(buf).toString();
                }
            }
			
            Vector warv = ear.getWars();
            if ((warv != null) && (warv.size() > 0)) {
				
                if (afterJar == null) {
                    afterJar = createAddJarIds("wars", warv, codeBaseDir);
                } else {
                    String buf = createAddJarIds("wars", warv, codeBaseDir);
                    afterJar = new StringBuffer(afterJar.length() + buf.length() + 1).append(afterJar).append(',').append(buf).toString();
                }
            }

            // 2．変更後の書き込み先フラグファイルのリソースセクションに、
            // 削除する J2EE リソースを、種類ごとにコンマ区切りで記述します。
            // 削除するモジュールを指定するための ID を、モジュールの種類ごとにコンマ区切りで指定します。
            String beforeJar = null;
            List dcjv = ear.getDeleteApplicationClientJars();
            if ((dcjv != null) && (dcjv.size() > 0)) {
                beforeJar = createDeleteJarIds("clientjars", dcjv);
            }
						
            List dv = ear.getDeleteEjbJars();
            if ((dv != null) && (dv.size() > 0)) {
                if (beforeJar == null) {
                    beforeJar = createDeleteJarIds("ejbjars", dv);
                }
                else {
                    String buf = createDeleteJarIds("ejbjars", dv);
                    beforeJar = new StringBuffer(beforeJar.length() + buf.length() + 1).append(beforeJar).append(',').append(buf).toString();
                }
            }
						
            List drv = ear.getDeleteRars();
            if ((drv != null) && (drv.size() > 0)) {
                if (beforeJar == null) {
                    beforeJar = createDeleteJarIds("rars", drv);
                } else {
                    String buf = createDeleteJarIds("rars", drv);
                    beforeJar = new StringBuffer(beforeJar.length() + buf.length() + 1).append(beforeJar).append(',').append(buf).toString();
                }
            }
			
            List dwv = ear.getDeleteWars();
            if ((dwv != null) && (dwv.size() > 0)) {
                if (beforeJar == null) {
                    beforeJar = createDeleteJarIds("wars", dwv);
                } else {
                    String buf = createDeleteJarIds("wars", dwv);
                    beforeJar = new StringBuffer(beforeJar.length() + buf.length() + 1).append(beforeJar).append(',').append(buf).toString();
                }
            }
						
            // フラグファイルのTYPE_OPEの値を決定します。
            int typeOpe = -1;
            int typeApp = -1;
            // Adding and deleting together gives operation 16 and application type 13, adding only
            // gives 6 and 6, and every other case, including a request that names nothing, gives
            // 11 and 10.
            if ((afterJar != null) && (beforeJar != null)) {
                typeOpe = 16;
                typeApp = 13;
            } else if ((afterJar != null) && (beforeJar == null)) {
                typeOpe = 6;
                typeApp = 6;
            } else {
                typeOpe = 11;
                typeApp = 10;
            }
			
            // The capacity counts "apps", the deploy directory name and one separator; for a
            // directory named "app1" the result is "apps" + separator + "app1", 9 characters.
            int userAppDirLen = "apps".length();
            String appDNameLen = appDeployDir;
            int factor = 1;
            int l = userAppDirLen + appDNameLen.length() + factor;
            StringBuffer buf = new StringBuffer(l);
            String targetDir = buf.append("apps").append(File.separatorChar).append(appDeployDir).toString();
            
            try {
                fileOperationManager.createFileOperatingFlagFile(
                    2,
                    typeOpe,
                    earFileName,
                    null,
                    1,
                    typeApp,
                    targetDir,
                    afterJar,
                    beforeJar
                );
            } catch(LocalDeploymentException lde) {
                // A KDJE42131-E failure means a flag file with the same name already exists; it
                // belongs to another operation, so recovery is switched off rather than rolling
                // back work this call never started.
                if ("KDJE42131-E".equals(lde.getID())) {
                    //同じ名前のフラグファイルが存在する場合は、リカバー対象にしません。
                    abortable = false;
                }
                throw lde;
            }

            // 重複するキーデータを管理するためのセットです。
            HashSet jndiSet = new HashSet();
            HashSet ejbSet = new HashSet();
            Iterator e = d_app.getEjbBundleDescriptors().iterator();
            while (e.hasNext()) {
                EjbBundleDescriptor ejbBundleDesc = (EjbBundleDescriptor) e.next();
                Iterator ejbDescs = ejbBundleDesc.getEjbs().iterator();
                while (ejbDescs.hasNext()) {
                    EjbDescriptor ejbDesc = (EjbDescriptor) ejbDescs.next();
                    String ejbID = ejbDesc.getId();
                    // An empty ID is not reserved, so several beans without an ID never collide on
                    // "".
                    if (!ejbID.equals("")) {
                        ejbSet.add(ejbID);
                    }

                    // Message-driven beans are skipped because they are not entered under a lookup
                    // name here.
                    if (ejbDesc instanceof EjbMessageBeanDescriptor) {
                        continue;
                    }
					
                    String jndiName = ejbDesc.getJndiName();
                    jndiSet.add(jndiName);
                }
            }

            // 変数初期化
            JarDescriptor cjarDescriptor = null;
            JarDescriptor jarDescriptor = null;
            JarDescriptor rarjarDescriptor = null;
            JarDescriptor wjarDescriptor = null;

            // 3．JavaEE リソースを配備します。
            //    ①アプリケーションクライアントモジュールの配備
            if (cjv != null) {
                // Client jars are imported before EJB jars, RARs and WARs, so each later module is
                // opened into a d_app that already holds the earlier ones.
                for (Iterator it = cjv.iterator(); it.hasNext();) {
                
                    JarDescriptor cjar = (JarDescriptor) it.next();
                    cjarDescriptor = importEJBClientJar(cjar);
                    dearDescriptor.addApplicationClientJar(cjarDescriptor);

                    String cjarURI = cjarDescriptor.getOriginalName();
                    URL acurl = cjarDescriptor.getCfgURL();
                    d_app = ApplicationArchivist.openApplicationClientXml(
                        cjarURI,
                        new File(httpDocDir, acurl.getFile()),
                        d_app);
                    acurl = cjarDescriptor.getExCfgURL();
                    d_app = ApplicationArchivist.openApplicationClientRuntimeXml(
                        cjarURI,
                        new File(httpDocDir, acurl.getFile()),
                        d_app);
                }
            }
			
            //    ②EJBモジュールの配備
            if (ejbv != null) {
                for (int n = 0; n < ejbv.size(); n++) {                	
                    JarDescriptor ejb = (JarDescriptor) ejbv.get(n);
                    String ejbModName = ejb.getName();
                    messageStartJ2EEResourceAdding(ejbModName, "EJB", ear.getName());

                    //appDeployDir に、EJBモジュールを配備します。
                    jarDescriptor = importEJBJarInternal(ejb);
                    dearDescriptor.addEjbJar(jarDescriptor);
                    String jarURI = jarDescriptor.getOriginalName();
					
                    File ejbDescHandler = null;
                    File runtimeDescHandler = null;

                    // DDファイルのURLが無い場合は null を渡します。
                    URL ejburl = jarDescriptor.getCfgURL();
                    if (ejburl != null) {
                        ejbDescHandler = new File(httpDocDir, ejburl.getFile());
                    }
                    URL exurl = jarDescriptor.getExCfgURL();
                    if (exurl != null) {
                        runtimeDescHandler = new File(httpDocDir, exurl.getFile());
                    }

                    d_app = ApplicationArchivist.openEjbJarXmls(
                        jarURI,
                        ejbDescHandler,
                        runtimeDescHandler,
                        d_app);
					
                    // EJBJarに含まれる EJBDescriptor の重複するキーデータ( EJB ID, JNDI名)
                    // をチェックし、重複していれば名前に一意となる値を自動で設定します。
                    EjbBundleDescriptor ejbBundleDesc = d_app.getEjbBundleByUri(jarURI);
                    // The bundle is initialised before its IDs and lookup names are checked, so
                    // the loop below sees the values the bundle will actually keep.
                    DescUtil.setEjbBundleDescriptorInit(ejbBundleDesc);
					
                    Iterator it2 = ejbBundleDesc.getEjbs().iterator();
                    EjbId ejbIdGenerator = DescriptorFactory.createEjbId();
                    while (it2.hasNext()) {
                        EjbDescriptor ejbDesc = (EjbDescriptor) it2.next();

						// IDが空のEJBには一意なIDを生成します。
                        if (ejbDesc.getId().equals("")) {
                            String uniqueID = ejbIdGenerator.generateId(ejbSet);
                            ejbDesc.setId(uniqueID);
                            // ejbID は重複チェックに使用します。
                            ejbSet.add(uniqueID);
                        }

                        if (ejbDesc instanceof EjbMessageBeanDescriptor) {
                            continue;
                        }

                        String jndiName = ejbDesc.getJndiName();
                        int sequence = 0;
                        String newJndiName = jndiName;
                        // A taken lookup name gets an increasing number appended to the original
                        // name, not to the previous attempt: "ejb/Foo" becomes "ejb/Foo1", then
                        // "ejb/Foo2", and so on until a free name is found.
                        while (jndiSet.contains(newJndiName)) {
                            // The counter is checked before it is incremented, so it never wraps
                            // to a negative number; once it reaches Integer.MAX_VALUE the
                            // deployment is aborted.
                            if (sequence == Integer.MAX_VALUE) {
                                // 最大値を超えてしまっているため処理を中断します。
                                String ejbName = ejbDesc.getName();
                                if (ContainerMessageText.ERROR_ENABLED) {
                                    ContainerMessageText.error (
                                        "KDJE42122-E",
                                        "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}",
                                        new String[] {ejbName, jndiName});
                                }
                                LocalDeploymentException lde = new LocalDeploymentException(
                                    "KDJE42122-E",
                                    "The value of the sequential number specified in the lookup name of the EJB exceeded the limit. EJB name = {0}, Lookup name = {1}",
                                    new String[] {ejbName, jndiName});
                                ExceptionLog.putStackTraceLog(lde);
                                throw lde;
                            }
                            sequence++;
                            String StrSequence = String.valueOf(sequence);
                            int sizing = jndiName.length() + StrSequence.length();
                            StringBuffer buf2 = new StringBuffer(sizing);
                            newJndiName = buf2.append(jndiName).append(StrSequence).toString();
                        }
                        ejbDesc.setJndiName(newJndiName);
                        // The final name is reserved immediately so later beans in this call
                        // cannot take it.
                        jndiSet.add(newJndiName);
                    }
					
                    // EJBJarのURLをまとめ、1つのクラスローダだけを設定します。
                    URL jarURL = jarDescriptor.getJarURL();
                    URL commitURL = new File(httpDocDir, jarURL.getFile()).toURI().toURL();
                    // Only EJB jar URLs are collected; all of them go into a single class loader
                    // built after the loop instead of one loader per jar.
                    list.add(commitURL);
                    messageSuccessJ2EEResourceAdding(ejbModName, "EJB", ear.getName());
                }
				
                // The loader is handed to the archivist and then cleared in finally whatever
                // happens, so its URL list is empty once this block ends.
                if (list.size() > 0) {
                    DescriptorClassLoader clLoader = null;
                    try {
                        URL[] url = new URL[list.size()];
                        list.toArray(url);
                        clLoader = new DescriptorClassLoader(url);
                        d_app.getApplicationArchivist().setClassLoader(clLoader);
                    } finally {
                        if (clLoader != null) {
                            clLoader.clearURLs();
                            clLoader = null;
                        }
                    }
                }
            }
            //    ③リソースアダプタモジュールの配備
            if (rarv != null) {
                for (Iterator it = rarv.iterator(); it.hasNext();) {
                	
                    JarDescriptor rar = (JarDescriptor) it.next();
                    String rarModName = rar.getName();
                    messageStartJ2EEResourceAdding(rarModName, "RAR", ear.getName());

                    rarjarDescriptor = deployRarJarInternal(rar);
                    dearDescriptor.addRar(rarjarDescriptor);
                    String rarURI = rarjarDescriptor.getOriginalName();

                    File raxmlDDFile;
                    URL rarurl = rarjarDescriptor.getCfgURL();
                    raxmlDDFile = new File(httpDocDir, rarurl.getFile());

                    String scramblerClassName = rarjarDescriptor.getScramblerClassName();
                    d_app = ApplicationArchivist.openRaXml(rarURI, raxmlDDFile, d_app, scramblerClassName);
                    messageSuccessJ2EEResourceAdding(rarModName, "RAR", ear.getName());
                }
            }
            //    ④WEBモジュールの配備
            if (warv != null) {
                for (Iterator it = warv.iterator(); it.hasNext();) {
                    JarDescriptor war = (JarDescriptor) it.next();
                    String warModName = war.getName();
                    messageStartJ2EEResourceAdding(warModName, "WAR", ear.getName());
												
                    wjarDescriptor = importWarJarInternal(war);
                    dearDescriptor.addWar(wjarDescriptor);

                    String jarURI = wjarDescriptor.getOriginalName();
                    URL weburl = wjarDescriptor.getCfgURL();
                    File wDDFile = new File(httpDocDir, weburl.getFile());
                    URL exwweburl = wjarDescriptor.getExCfgURL();
                    File wRuntimeDDFile = null;
                    if (exwweburl != null) {
                        wRuntimeDDFile = new File(httpDocDir, exwweburl.getFile());
                    }

                    d_app = ApplicationArchivist.openWebXmls(jarURI, wDDFile, wRuntimeDDFile, d_app);
					
                    // コンテキストルートが設定されていない場合は
                    //「アプリケーションID/WEBモジュールID」で自動設定します。
                    WebBundleDescriptor wbd = d_app.getWebBundleDescriptorByUri(jarURI);
                    String contextRoot = wbd.getContextRoot();
						
                    // An empty context root counts the same as an unset one; with application ID
                    // "app1" and module ID "w1" the result is "app1/w1".
                    if ((contextRoot == null) || (contextRoot.length() == 0)) {
                        String wModuleID = wjarDescriptor.getID();
                        int capa = appID.length() + wModuleID.length() + 1;
                        StringBuffer buf2 = new StringBuffer(capa);
                        contextRoot = buf2.append(appID).append('/').append(wModuleID).toString();
                    }
                    wbd.setContextRoot(contextRoot);
					
                    messageSuccessJ2EEResourceAdding(war.getName(), "WAR", ear.getName());
                }
            }

            // 4．appDeployDirのapp.propertiesファイル、application.xmlファイル、
            // および hitachi-j2ee-app.xmlファイルをバックアップします。
            File appPropFile = new File(codeBaseDir, "app.properties");
            // The backups are taken only after every module has been imported and parsed, so a
            // failure in steps 1 to 3 leaves these three files untouched.
            appPropBackup = fileOperationManager.createBackupFile(appPropFile);

            File appXmlFile = new File(codeBaseDir, "application.xml");
            appXmlBackup = fileOperationManager.createBackupFile(appXmlFile);

            File j2eeAppXmlFile = new File(codeBaseDir, "hitachi-j2ee-app.xml");
            j2eeAppXmlBackup = fileOperationManager.createBackupFile(j2eeAppXmlFile);

            // The conf-changing flag marks the window in which the application descriptors on disk
            // may be half-written; it stays until both persist calls below have succeeded.
            fileOperationManager.createConfChangingFlagFile();

            // 5．削除するJ2EEリソースをアプリケーション記述子から取り除きます。
            // ①アプリケーションクライアントモジュール
            for (Iterator it = dcjv.iterator(); it.hasNext();) {
                String dcjar = (String) it.next();
                cjarDescriptor = getEJBClientJar(dcjar);
                d_app.removeApplicationClientDescriptor(
                    d_app.getApplicationClientByUri(cjarDescriptor.getOriginalName()));
            }
			
            // ②EJB モジュール
            for (Iterator it = dv.iterator(); it.hasNext();) {
                String dejbjar = (String) it.next();
                jarDescriptor = getEJBJarInternal(dejbjar);
                d_app.removeEjbBundleDescriptor(
                    d_app.getEjbBundleByUri(jarDescriptor.getOriginalName()));
            }
			
            // ③リソースアダプタモジュール
            for (Iterator it = drv.iterator(); it.hasNext();) {
                String rar = (String) it.next();
                rarjarDescriptor = getDeployedRarJarInternal(rar);
                d_app.removeRarDescriptor(
                    d_app.getRarDescriptorByUri(rarjarDescriptor.getOriginalName()));
            }
					
            // ④WEBモジュール
            for (Iterator it = dwv.iterator(); it.hasNext();) {
                String dwar = (String) it.next();
                wjarDescriptor = getWarJarInternal(dwar);
                d_app.removeWebBundleDescriptor(
                    d_app.getWebBundleDescriptorByUri(wjarDescriptor.getOriginalName()));
            }
			
            // application.xml を作成します。
            byte[] content = ByteSequenceUtil.read(d_app, 0);
            container.persistAppDesc(content);
			
            // hitachi-j2ee-app.xml を作成します。
            content = ByteSequenceUtil.read(d_app, 6);
            container.persistConfig(content);

            dearDescriptor.readCfgContents(d_app);

            // 設定の反映が完了したので、後処理に移ります。
            fileOperationManager.createPostProcessingFlagFile();
            fileOperationManager.deleteConfChangingFlagFile();
            fileOperationManager.deleteBackupFile(appPropBackup);
            fileOperationManager.deleteBackupFile(appXmlBackup);
            fileOperationManager.deleteBackupFile(j2eeAppXmlBackup);

            // 6．削除するJ2EEリソースの実体を削除します。
            for (Iterator it = dcjv.iterator(); it.hasNext();) {
                String dcjar = (String) it.next();
                deleteEJBClientJar(dcjar);
            }

            // Container files are removed once, before the loop, and only when at least one EJB
            // module is being deleted.
            if (dv.size() > 0) {
                container.removeContainerFiles();
            }
            for (Iterator it = dv.iterator(); it.hasNext();) {
                String dejbjar = (String) it.next();
                messageStartJ2EEResourceDeleting(getDisplayNameFromDNTable(dejbjar, "ejb"), "EJB", ear.getName());
                deleteEJBJarInternal(dejbjar);
                // The start message reads the display name from the table and the success message
                // removes it, so the entry survives if the deletion throws.
                messageSuccessJ2EEResourceDeleting(deleteDisplayNameFromDNTable(dejbjar, "ejb"), "EJB", ear.getName());
            }

            for (Iterator it = drv.iterator(); it.hasNext();) {
                String rar = (String) it.next();
                messageStartJ2EEResourceDeleting(getDisplayNameFromDNTable(rar, "deployrar"), "RAR", ear.getName());
                undeployRarJarInternal(rar);
                messageSuccessJ2EEResourceDeleting(deleteDisplayNameFromDNTable(rar, "deployrar"), "RAR", ear.getName());
            }

            for (Iterator it = dwv.iterator(); it.hasNext();) {
                String dwar = (String) it.next();
                messageStartJ2EEResourceDeleting(getDisplayNameFromDNTable(dwar, "war"), "WAR", ear.getName());
                deleteWarJarInternal(dwar);
                messageSuccessJ2EEResourceDeleting(deleteDisplayNameFromDNTable(dwar, "war"), "WAR", ear.getName());
            }

            // Both flags are cleared only after every deletion succeeded; an exception before this
            // leaves them in place for recovery.
            fileOperationManager.deleteFileOperatingFlagFile();
            fileOperationManager.deletePostProcessingFlagFile();
        } catch (EJBServerException ese) {
            failed = true;
            throw ese;
        } catch (LocalDeploymentException lde) {
            failed = true;
            throw new EJBServerException(lde);
        } catch (SAXException se) {
            failed = true;
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}",
                        new String[]{se.toString()});
            }
            ExceptionLog.putStackTraceLog(se);
            throw new EJBServerException("KDJE42128-E", "An attempt to parse the XML has failed. Details = {0}",
                    new String[]{se.toString()});
        } catch (Throwable th) {
            failed = true;
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                        new String[]{th.toString()});
            }
            ExceptionLog.putStackTraceLog(th);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
                    new String[]{th.toString()});
        } finally {
            try {
                // 失敗した場合はリカバーします。
                if (failed && abortable) {
                    // Recovery runs only when a step failed and the flag file was not rejected as
                    // a duplicate; a recovery failure is rethrown as EJBServerException, which
                    // replaces the exception already being thrown from the catch blocks.
                    fileOperationManager.recover();
                }
            } catch (LocalDeploymentException lde) {
                throw new EJBServerException(lde);
            } finally {
                // The nested finally releases the operation lock even when recovery itself throws,
                // so a failed recovery never leaves the lock held.
                LockManager.finishOperation(commInfo);
            }
            if (mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
        return dearDescriptor;
    }
}
