package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.ResourceAdapterTypeChecker;
import com.elbelio.software.ejb.tools.ScrambleTool;
import com.sun.enterprise.resource.ResourceSpec;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

/**
JARファイルサーバ
*/
public class JarServer implements JarService
{
    // ディレクトリタイプ毎に対応するディレクトリ名を取得する用
    private Hashtable ejbDirs = new Hashtable();

    private String httpDocDir;
    private String rarjarsSubdir;
    private String deployRarSubdir;

    private JarService rootJarService;

    private EJBService ejbService;

    // 開始済みのRAR名リスト
    private Vector startedRars = new Vector();

    // 開始済みのJavaBeansリソース名リスト
    private Vector startedJavaBeans = new Vector();

    private String fileName;

    private String javaBeansSubdir;

    /**
     * Read once from a system property when the object is built; changing the property later has
     * no effect on this instance.
     */
    private final boolean XARESPERMISSION =
            Boolean.getBoolean("ejbserver.deploy.j2ee.xaresource.enabled");

    /* RMIトレース */
    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    private int mProtocolKind
                = ProductInfo.getProtocolKind();

    /**
     * JarDescriptor を取得する。id で指定したファイルの
     * JarDescriptor を返す。
     *
     * @param id ファイル ID
     * @param type ディレクトリタイプ
     * @throws LocalDeploymentException
     * @return JarDescriptor
     */
    private JarDescriptor getJarDescriptor(String id, String type)
            throws LocalDeploymentException {
        try {
            // type must be a key of ejbDirs; the path is built as directory + "/" + id before it
            // is resolved locally.
            String dir = (String)ejbDirs.get(type);

            String remotePath = dir+"/"+id;
            File localPath = getLocalPath(remotePath,false);
            // A null local path means the ID does not resolve to a local directory, so it is
            // logged as an invalid ID.
            if (localPath == null) {
                if (ContainerMaintenanceText.ERROR_ENABLED) {
                    ContainerMaintenanceText.error("KDJE22132-E",
                                                   "The invalid ID is specified. ID={0}",
                                                   new String[] { id });
                }
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // ディレクトリ内のファイルをすべて抽出
            File[] files = localPath.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return new File(dir, name).isFile(); // ファイルのみ対象
                }
            });

            // JarDescriptor の準備
            JarDescriptor descriptor = new JarDescriptor();

            // ID
            descriptor.setID(id);

            // ファイルタイプ設定
            String m_fileName = null;
            String m_desFileName = null;
            // The type string picks the jar type code and which descriptor file names count as
            // configuration. "libjar", "resource" and "ear" have none, and an unknown type leaves
            // the jar type unset.
            if (type.equals("ejb")) {
                // EJB
                descriptor.setJarType(1);
                m_fileName = "ejb-jar.xml";		// for EJB recognize
                m_desFileName = "hitachi-annotations.xml";
            } else if (type.equals("war")) {
                // WAR
                descriptor.setJarType(6);
                m_fileName = "web.xml";		// for WAR recognize
                m_desFileName = "hitachi-annotations.xml";
            } else if (type.equals("rar") || (type.equals("deployrar"))) {
                // RAR
                descriptor.setJarType(7);
                m_fileName = "ra.xml";		// for RAR recognize
                m_desFileName = "hitachi-ra.xml";
            } else if (type.equals("libjar")) {
                // ライブラリ
                descriptor.setJarType(8);
            } else if (type.equals("jdbcjar")) {
                // JDBC
                descriptor.setJarType(9);
                m_fileName = "hitachi-ds.xml";	// for DataSource recognize
            } else if (type.equals("mail")) {
                // Mail
                descriptor.setJarType(10);
                m_fileName = "hitachi-mail.xml";	// for MailResource recognize
            } else if (type.equals("url")) {
                // URL
                descriptor.setJarType(11);
                m_fileName = "hitachi-url.xml";	// for URLResource recognize
            } else if (type.equals("resource")) {
                // リソース
                descriptor.setJarType(3);
            } else if (type.equals("ejbclient")) {
                // Application Client
                descriptor.setJarType(2);
                m_fileName = "application-client.xml";
                m_desFileName = "hitachi-appclient.xml";
            } else if (type.equals("ear")) {
                // EAR
                descriptor.setJarType(5);
            }else if(type.equals("javabeans")){
                descriptor.setJarType(12);
                m_fileName ="hitachi-jb.xml";

            }

            Vector urlList = new Vector();
            File configFile = null;
            File desConfigFile = null;
            FileInfoProperties fileInfo = null;
            // Each file is claimed by the first check it matches, in this order.
            // fileinfo.properties, the configuration file, the designer file and rar.properties
            // never enter urlList; every other file becomes a jar URL.
            for (int i=0; i<files.length; i++) {
                String name = files[i].getName();

                if (name.equals("fileinfo.properties")) {
                    // fileinfo.properties
                    fileInfo = new FileInfoProperties(files[i]);

                } else if (m_fileName != null && name.equals(m_fileName)) {
                    // configuration file
                    configFile = files[i];

                } else if (m_desFileName != null && name.equals(m_desFileName)) {
                    // designer configuration file
                    desConfigFile = files[i];

                } else if (name.equals("rar.properties")){
                    // ignore: rar.properties

                     } else {
                     urlList.add(generateImportURL(remotePath,files[i]));
                }
            }

            // Mail,URLでfileinfo.propertiesが無い場合は生成する
            if(type.equals("mail") ||
               type.equals("url")){	// for MailResource recognize or URL Resource

                    boolean existPropFlag = false;
                    for(int i = 0 ; i < files.length ; i++){
                        if(files[i].toString().endsWith("fileinfo.properties")){
                            existPropFlag = true;
                            break;
                        }
                    }

                    // The loop above already sets fileInfo when the file exists, so this flag only
                    // decides whether the file must be created.
                    if(existPropFlag == false){
                        File fid = new File(localPath, "fileinfo.properties");
                        fid.createNewFile();

                        fileInfo = new FileInfoProperties(fid);
                        fileInfo.setScramblerClassName("com.elbelio.software.ejb.tools.NOPScrambler");
                        fileInfo.setSavedVersion(ScrambleTool.getVersion());
                    }

            }

            if (urlList.size() > 0) {
                URL[] urls = new URL[urlList.size()];
                urlList.toArray(urls);
                descriptor.setJarURLs(urls);

                // Original names and RAR jar URLs come only from fileinfo.properties; without it
                // neither is set here.
                if (fileInfo != null) {
                    // 元ファイル名
                    String[] names = new String[urls.length];

                    Vector urlList2 = new Vector();

                    // names lines up with urls index by index, while urlList2 collects every RAR
                    // jar of every URL into one flat list.
                    for (int i=0; i<urls.length; i++) {
                        String filename2 = Util.getFileName(urls[i]);
                        names[i] = fileInfo.getOriginalName(filename2);

                        // RarJars 設定
                        Vector rars = fileInfo.getRarJars(filename2);
                        for (int cci = 0; cci < rars.size(); cci++) {
                            String rarJar = (String)rars.get(cci);
                            urlList2.add(generateImportURL(rarjarsSubdir, rarJar));
                        }
                    }
                    descriptor.setOriginalNames(names);

                    URL[] urls2 = new URL[urlList2.size()];
                    urlList2.toArray(urls2);
                    descriptor.setDeployedJarURLs(urls2);

                    // JDBCの場合はJDBC種別とXARESPERMISSIONからリソース開始可否を設定
                    if(type.equals("jdbcjar")){
                        // JDBC resources get opposite start permissions. A null or "datasource"
                        // type can start only when XARESPERMISSION is set; any other type can
                        // start only when it is not set.
                        String nowType = fileInfo.getJdbcType();
                        if(nowType == null ||
                           nowType.equals("datasource")){
                            if(XARESPERMISSION){
                                descriptor.setResourceStartable(true);
                            }else{
                                descriptor.setResourceStartable(false);
                            }

                        }else{
                            if(XARESPERMISSION){
                                descriptor.setResourceStartable(false);
                            }else{
                                descriptor.setResourceStartable(true);
                            }

                        }
                    }

                }
            }
            // This runs after the block above, so for "deployrar" with an extract path set, its
            // deployed jar URLs replace the ones set above.
            if (fileInfo != null) {
                if (fileInfo.getExtractPath() != null) {
                    String origNames = fileInfo.getOriginalName(id);
                    String extPath = fileInfo.getExtractPath();
                    descriptor.setOriginalName(origNames);
                    descriptor.setExtractPath(extPath);
                    // deployrarの時だけ、展開されたRARのjarも配置させる。
                    if(type.equals("deployrar")){
                        Vector rarJars = fileInfo.getRarJars(id);
                        URL[] urls2 = new URL[rarJars.size()];
                        for (int i=0; i<rarJars.size(); i++) {
                            String rarJar = (String)rarJars.get(i);
                            urls2[i] = generateImportURL(rarjarsSubdir, rarJar);
                        }
                        descriptor.setDeployedJarURLs(urls2);
                    }
                }
            }

            // スクランブラクラス名の設定
            if (type.equals("jdbcjar") || type.equals("mail") || type.equals("rar") || type.equals("deployrar") || type.equals("url")) {
                if(fileInfo == null){
                    descriptor.setScramblerClassName("com.elbelio.software.ejb.tools.NOPScrambler");

                }else{
                    String className = fileInfo.getScramblerClassName();
                    if(className == null ||
                       className.trim().length() == 0){
                        descriptor.setScramblerClassName("com.elbelio.software.ejb.tools.NOPScrambler");
                    }else{
                        descriptor.setScramblerClassName(className);
                    }
                }

            }

            if (configFile != null) {
                descriptor.setCfgURL(generateImportURL(remotePath,configFile));
            }
            if (desConfigFile != null) {
                descriptor.setExCfgURL(generateImportURL(remotePath,desConfigFile));
            }

            return descriptor;

        } catch (LocalDeploymentException e) {
            throw e;
        } catch (IOException e) {
            ExceptionLog.putCatchTrace("IOException", e,
                       "com.elbelio.software.ejb.server.JarServer.getJarDescriptor",
                       "com/elbelio/software/ejb/server/JarServer.java",
                       6497);
            throw ExceptionUtil.convertIlligalToLocalDeployment(e);
        }
    }

    // リソースアダプタ管理拡張関連
    // リソースアダプタの状態を取得
    public int getRarState(String rarName) throws EJBServerException {
        /* RMIトレース */
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        // The leading getRarState overloads differ only in locking: this one takes no LockManager
        // lock, while the CommandInfo overload does.
        int state=-1;
        try {
            state = getRarStateInternal(rarName);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getRarState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6534);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            /* RMIトレース */
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Send Reply");
            }

        }
    }
    // リソースアダプタの状態を取得（排他制御あり）
    public int getRarState(String rarName,CommandInfo commandInfo) throws EJBServerException {
        /* RMIトレース */
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        int state=-1;
        try {
            // finishOperation in the finally block runs even if beginOperation threw, so
            // LockManager must tolerate a finish without a matching begin.
            LockManager.beginOperation(commandInfo);
            state = getRarStateInternal(rarName);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException lde) {
            throw lde;
        } catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getRarState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6588);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            LockManager.finishOperation(commandInfo);

            /* RMIトレース */
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Send Reply");
            }

        }
    }

    // リソースアダプタの状態を取得
    private int getRarStateInternal(String rarName) throws LocalDeploymentException {
        int fileState = -1;
        try {
            // These RAR and JavaBeans state operations are refused with an internal error whenever
            // rootJarService is set.
            if (rootJarService != null) {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            J2EEConnectorContainer connector = ((EJBServer)ejbService).getConnectorContainer();
            if(connector == null){
                // コネクタコンテナが無い
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }else{
                fileState = connector.getRarState(rarName);
                // -1 from the connector container means it has no state for this RAR, so the state
                // stored in rar.properties is used.
                if(fileState == -1){
                    // rar.properties から取得

                    // ファイルのオープン
                    File rar = new File(getLocalPath(deployRarSubdir,false), rarName);
                    File rarProperties = new File(rar, "rar.properties");
                    // A missing rar.properties is an error here, while setRarState below does not
                    // check for it first.
                    if(!rarProperties.isFile()){
                        if (ContainerMaintenanceText.ERROR_ENABLED) {
                            ContainerMaintenanceText.error("KDJE22133-E",
                                                           "RAR propaties file does not exist. file = {0}",
                                                           new String[] { rarProperties.getName() });
                        }
                        // ファイルが存在しない
                        throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
                    }
                    RarProperties p = new RarProperties(rarProperties);
                    return p.getState();
                }
            }

            return fileState;
        } catch (LocalDeploymentException lde){
            throw lde;
        } catch (IOException ioe){
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    //リソースアダプタの状態を設定
    synchronized void setRarState(String rarName,int state)
        throws LocalDeploymentException{

        try{
            if(rootJarService!=null){
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // ファイルのオープン
            File rar = new File(getLocalPath(deployRarSubdir,false), rarName);
            File rarProperties = new File(rar, "rar.properties");
            RarProperties p = new RarProperties(rarProperties);
            p.setState(state);
        }catch(LocalDeploymentException lde){
            throw lde;
        }catch(IOException ioe){
            ExceptionLog.putCatchTrace("IOException", ioe,
                       "com.elbelio.software.ejb.server.JarServer.setRarState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6684);
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    //リソースアダプタが開始済みかをチェック
    public boolean getRarStartedState(String rarName,CommandInfo commandInfo) throws EJBServerException {
        boolean state=false;

        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        try {
            LockManager.beginOperation(commandInfo);
            state = getRarStartedStateInternal(rarName);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException lde) {
            throw lde;
        } catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getRarStartedState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6723);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            LockManager.finishOperation(commandInfo);

		    if(mProtocolKind == 2){
            	mRMISvLogger.finer("Send Reply");
	        }
        }
    }

    //リソースアダプタが開始済みかをチェック
    private boolean getRarStartedStateInternal(String rarName) throws LocalDeploymentException {
        if(rootJarService!=null){
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        // Only adapters recorded by addRarStartedState during this server's life count as started;
        // the list is not persisted.
        return startedRars.contains(rarName);
    }

    //開始済みのRAR名リストに追加
    synchronized void addRarStartedState(String rarName)
                        throws LocalDeploymentException{

        if(rootJarService!=null){
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        // Duplicate names are not rejected, and nothing shown here removes entries from the list.
        startedRars.add(rarName);
    }

    //JavaBeansリソースが開始済みかをチェック
    public boolean getJavaBeansResourceStartedState(String javaBeansResName,CommandInfo commandInfo) throws EJBServerException {
        boolean state=false;

        try {
            LockManager.beginOperation(commandInfo);
            state = getJavaBeansResourceStartedStateInternal(javaBeansResName);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException lde) {
            throw lde;
        } catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getJavaBeansResourceStartedState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6798);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            LockManager.finishOperation(commandInfo);
        }
    }

    //JavaBeansリソースが開始済みかをチェック
    private boolean getJavaBeansResourceStartedStateInternal(String javaBeansResName) throws LocalDeploymentException {
        if(rootJarService!=null){
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        return startedJavaBeans.contains(javaBeansResName);
    }

    //開始済みのJavaBeansリソース名リストに追加
    synchronized void addJavaBeansResourceStartedState(String javaBeansResName)
                        throws LocalDeploymentException{

        if(rootJarService!=null){
            throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
        }

        // Same as the RAR list: duplicates are not rejected, and the list lives only in memory.
        startedJavaBeans.add(javaBeansResName);
    }

    // JavaBeansリソースの状態を取得
    public int getJavaBeansResourceState(String resType) throws EJBServerException {
        int state=-1;
        try {
            state = getJavaBeansResourceStateInternal(resType);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
	 	 	} catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getJavaBeansResourceState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6870);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        }
    }
    // JavaBeansリソースの状態を取得（排他制御あり）
    public int getJavaBeansResourceState(String resType,CommandInfo commandInfo) throws EJBServerException {
        int state=-1;
        try {
            LockManager.beginOperation(commandInfo);
            state = getJavaBeansResourceStateInternal(resType);
            return state;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException lde) {
            throw lde;
	 	 	} catch (java.lang.Throwable thr) {
            ExceptionLog.putCatchTrace("Throwable", thr,
                       "com.elbelio.software.ejb.server.JarServer.getJavaBeansResourceState",
                       "com/elbelio/software/ejb/server/JarServer.java", 6914);
            throw ExceptionUtil.convertIlligalToEJBServer(thr);

        } finally {
            LockManager.finishOperation(commandInfo);
        }
    }

    // JavaBeansリソースの状態を取得
    private int getJavaBeansResourceStateInternal(String resType) throws LocalDeploymentException {
        int fileState = -1;
        try {
            if (rootJarService != null) {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            J2EEJavaBeansContainer jbContainer =  ((EJBServer)ejbService).getJavaBeansContainer();
            if(jbContainer == null){
                //JavaBeansコンテナが無い
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }else{
                fileState = jbContainer.getJavaBeansResourceState(resType);
                // -1 means the JavaBeans container has no state, so the state kept in the
                // resource's file info is read instead.
                if(fileState == -1){
                    //ファイル情報から取得

                    File javaBeansResFile = new File(getLocalPath(javaBeansSubdir,false), resType);
                    FileInfoProperties p = new FileInfoProperties(javaBeansResFile);
                    return p.getJavaBeansState();
                }
            }

            return fileState;
        } catch (LocalDeploymentException lde){
            throw lde;
        } catch (IOException ioe){
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    //JavaBeansリソースの状態を設定
    synchronized void setJavaBeansResourceState(String resType,int state)
        throws LocalDeploymentException{

        try{
            if(rootJarService!=null){
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            // ファイルのオープン
            File javaBeanFile = new File(getLocalPath(javaBeansSubdir,false), resType);
            FileInfoProperties p = new FileInfoProperties(javaBeanFile);
            p.setJavaBeansState(state);
        }catch(LocalDeploymentException lde){
            throw lde;
        }catch(IOException ioe){
            ExceptionLog.putCatchTrace("IOException", ioe,
                       "com.elbelio.software.ejb.server.JarServer.setJavaBeansResourceState",
                       "com/elbelio/software/ejb/server/JarServer.java", 7003);
            throw ExceptionUtil.convertIlligalToLocalDeployment(ioe);
        }
    }

    /**
     * コネクションプールの稼働状態を格納する。
     * @param 	rarName		ＲＡＲのファイル名
     * @param 	state		コネクションプールの稼働状態
     * @exception	EJBServerException
     */
    public final void setConnectionPoolState(String rarName, String  state)
                                     throws EJBServerException {
        // No lock and no rootJarService check here, unlike setRarState; every failure is converted
        // to EJBServerException.
        try {
			// RAR格納先のディレクトリを指定
			File	escDocDir  = new File(httpDocDir, deployRarSubdir);
			File    RAR    = new File(escDocDir, rarName);
    	    File    rarProp = new File(RAR, "rar.properties");

			// コネクションプールの稼働状態を書き込む。
			RarProperties p = new RarProperties(rarProp);
			p.setConnectionPoolState(state);

		} catch (Throwable t){
			throw ExceptionUtil.convertIlligalToEJBServer(t);
		}
    }

    /**
     * コネクションプールの状態を得る。
     * @param 	rarName		ＲＡＲのファイル名
     * @param 	commandInfo CommandInfo のインスタンス
     * @exception	EJBServerException
     */
	public final int	getConnectionPoolState(String rarName, CommandInfo commandInfo)
								throws	EJBServerException {
		try {
            /* RMIトレース */
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Receive Request");
            }

            // 排他制御を行う。
            LockManager.beginOperation(commandInfo);

			// The display name is looked up from the "deployrar" table and used as the resource
			// name for the pool lookup.
			String	displayName = getDisplayNameFromDNTable(rarName, "deployrar");

			// コネクションプールの稼働状態を読み込む。
			ResourceSpec spec = new ResourceSpec(displayName, 3);
			ResourcePoolManager resourcePoolMgr = ResourcePoolManager.getResourcePoolManager();

			// The pool manager gets this server as a parameter, so it can call back into this
			// class for the stored state.
			return resourcePoolMgr.getConnectionPoolState(this, rarName, spec);
		}
		catch(LocalDeploymentException lde){
            throw new EJBServerException(lde);
        }
        catch(EJBServerException EJBse){
            throw EJBse;
        }
		catch(Throwable t) {
    		throw ExceptionUtil.convertIlligalToEJBServer(t);
		}
		finally {
           // 排他制御を解除する。
           LockManager.finishOperation(commandInfo);

            /* RMIトレース */
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Send Reply");
            }
		}
	}

    /**
     * rar.properties からコネクションプールの状態を得る。
     * @param 	rarName		ＲＡＲのファイル名
     * @exception	EJBServerException
     */
	public final int getConnectionPoolState(String rarName)
								throws EJBServerException {
		// Starts at -1; every error path that returns instead of throwing hands this -1 back, so
		// callers must treat -1 as unknown.
		int ConnectionPoolState = -1;
		try {

    	    // RAR格納先のディレクトリを指定
			File	escDocDir  = new File(httpDocDir, deployRarSubdir);
			File    RAR    = new File(escDocDir, rarName);
    	    File    rarProp = new File(RAR, "rar.properties");

			// check file presence
			if (rarProp.isFile() == false){
				String msg = MessageFormat.format("The file cannot be found. " +
												  "(file = {0})",
												  new Object[] { rarProp.getAbsolutePath() });
				throw new FileNotFoundException(msg);
			}

			RarProperties p = new RarProperties(rarProp);
			// rarState is remapped from rar.properties: stored 1 becomes 0 and stored 2 becomes 1.
			// Any other stored value logs KDJE42307-E and returns -1 without throwing.
			int rarState = -1;
			int rarstate = p.getState();
			if(rarstate == 1){
				rarState = 0;
			}else if(rarstate == 2){
				rarState = 1;
			}else{
                // RARの状態が不正
                String displayName = getDisplayNameFromDNTable(rarName, "deployrar");
                LocalDeploymentException lde = new LocalDeploymentException(
                                                    "KDJE42307-E",
                                                    MessageLogger.formatrb("KDJE42307-E"),
                                                    new Serializable[] { displayName });
                ExceptionLog.putStackTraceLog(lde);
                ContainerMessageText.error(lde.getID(), lde.getArguments());

				return ConnectionPoolState;
			}

			// コネクションプールの稼働状態を読み込む。
			String String = null;
			// An IllegalStateException while reading the pool state is logged and gives -1, not an
			// exception to the caller.
			try{
				String = p.getConnectionPoolState();
			}catch(IllegalStateException ise){
                ExceptionLog.putStackTraceLog(ise);
                String displayName = getDisplayNameFromDNTable(rarName, "deployrar");
				ContainerMessageText.error("KDJE42307-E", new Object[] { displayName });
                return ConnectionPoolState;
			}

			// No stored pool state reads as 0 for an ordinary adapter. A cluster pool member must
			// have a state, so it logs an error and returns -1.
			if(String == null){
			    // 状態が未設定の場合、クラスタコネクションプールのメンバならエラー
			    FileInfoProperties fip = new FileInfoProperties(RAR);
			    String scrambler = fip.getScramblerClassName();

		 	    if (ResourceAdapterTypeChecker.isClusterPoolMember(ConnectorArchivist.openRaXml(
			            "" , new File(RAR, "ra.xml"), scrambler))) {
	                String displayName = getDisplayNameFromDNTable(rarName, "deployrar");
                    LocalDeploymentException lde = new LocalDeploymentException(
                                                        "KDJE42307-E",
                                                        MessageLogger.formatrb("KDJE42307-E"),
                                                        new Serializable[] { displayName });
                    ExceptionLog.putStackTraceLog(lde);
                    ContainerMessageText.error(lde.getID(), lde.getArguments());
                    return ConnectionPoolState;
                }
		 	    ConnectionPoolState = 0;

			}else{
				// Code map: running gives 1 or 2, resuming gives 3, 4 or 5, blocked gives 6 or 7,
				// suspended gives 8 to 11. Where a pair depends on rarState, the lower number is
				// used when rarState is 1.
				if(String.equals("running")){
			        // 実行中
			        if(rarState == 1){
			            ConnectionPoolState = 1;
			        }else{
			            ConnectionPoolState = 2;
			        }
				}else if(String.equals("resumingAutomatically")){
			        ConnectionPoolState = 3;
				}else if(String.equals("resumingManuallyFromSuspendedAutomatically")){
					ConnectionPoolState = 4;
				}else if(String.equals("resumingManuallyFromSuspendedManually")){
					ConnectionPoolState = 5;
				}else if(String.equals("blockedAutomatically")){
						// ブロック中
					ConnectionPoolState = 6;
				}else if(String.equals("blockedManually")){
						// ブロック中
					ConnectionPoolState = 7;
				}else if(String.equals("suspendedAutomatically")){
					// サスペンド中
			        if(rarState == 1){
			            ConnectionPoolState = 8;
			        }else{
			            ConnectionPoolState = 9;
				}
				}else if(String.equals("suspendedManually")){
					// サスペンド中
			        if(rarState == 1){
			            ConnectionPoolState = 10;
			        }else{
			            ConnectionPoolState = 11;
				}
				}else{
					// 未知の状態
					LocalDeploymentException lde = ExceptionUtil.getLocalDeploymentExceptionByInternalError();
					ExceptionLog.putStackTraceLog(lde);
						throw lde;
        }
			}
		}
		catch(LocalDeploymentException lde){
	        throw new EJBServerException(lde);
		}
		catch(Throwable t) {
		throw ExceptionUtil.convertIlligalToEJBServer(t);
		}

		return ConnectionPoolState;
	}


}
