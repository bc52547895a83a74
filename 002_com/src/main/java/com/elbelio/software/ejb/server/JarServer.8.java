package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.FileUtil;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URL;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;
import java.util.logging.Logger;

public class JarServer implements JarService {

    private String            httpDocDir;
    private String            codeBase;
    private URL               jarServiceCodeBase = null;
    private boolean           debug
        = System.getProperty( "ejbserver.jarserver.debug","false" ).equals("true");
    private Hashtable ejbDirs = new Hashtable();
    private HashSet uniqueIDs = new HashSet();
    private JarService rootJarService;
    private EJBService ejbService;

    private FileOperationManager fileOperationManager;

    private Logger mRMISvLogger = Logger.getLogger( "sun.rmi.server.call" ) ;
    private int    mProtocolKind = ProductInfo.getProtocolKind();

    /** jarの配置ディレクトリの削除処理を行う
     * @param jarId 削除対象のJarID
     * @param dirType ejbDirsに登録されたjar種別
     * @throws LocalDeploymentException 何らかの理由で削除に失敗
     */

    protected synchronized void deleteJar( String jarId, String dirType )
        throws LocalDeploymentException {
        boolean error = false;
        boolean retry = true;

        try {
            String tmpDir = (String)ejbDirs.get(dirType);
            // An unknown dirType has no base directory; the message reports dirType in the Jar ID
            // slot.
            if( tmpDir == null ) {
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE22128-E",
                    "Jar ID \"{0}\" does not exist",
                    new String[] { dirType } );
                }
                throw new LocalDeploymentException(
                    "KDJE22128-E",
                    "Jar ID \"{0}\" does not exist",
                    new String[] { dirType }
                    );
            }

            // An empty ID would resolve to the type directory itself, so it is rejected before the
            // path is built. A null jarId is not checked here.
            if( "".equals( jarId )) {       // empty ID is invalid
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE22132-E",
                    "The invalid ID is specified. ID={0}",
                    new String[] { jarId } );
                }
                throw new LocalDeploymentException(
                    "KDJE22132-E",
                    "The invalid ID is specified. ID={0}",
                    new String[] { jarId } );
            }

            // A missing directory counts as already deleted: the method returns quietly, and no
            // flag file is created.
            File localPath = getLocalPath(tmpDir + "/" + jarId ,false);
            if(localPath == null) {             // return if not exist
                return;
            }

            // The class path entry is cleared before deletion so nothing keeps loading classes
            // from a directory that is about to vanish.
            nullifyClassPath(localPath);
            if( debug ) {
                SysMsgLog.println("deleteJar: deleting " + localPath.toString());
            }

            // Only these jar types are guarded by the file-operating flag; other types such as
            // "resource" and "libjar" are deleted without a flag or recovery.
            boolean fileoperate = dirType.equals("ejbclient") || dirType.equals("ejb") ||
                                  dirType.equals("jdbcjar") || dirType.equals("mail")||
                                  dirType.equals("rar") || dirType.equals("url") ||
                                  dirType.equals("war") || dirType.equals("deployrar") ||
                                  dirType.equals("javabeans");
            // The flag is written only when rootJarService is null, so flag creation, deletion and
            // recovery all happen on one server instance and never on a server that delegates to a
            // root.
            if( fileoperate && rootJarService == null) {
                try {
                    // The flag must exist before any files are removed so that an interrupted
                    // delete can be rolled back by recover().
                    createFileOperatingFlagFile(jarId, dirType);
                } catch(LocalDeploymentException lde) {
                    if( "KDJE42131-E".equals(lde.getID()) ) {
                        // KDJE42131-E means the flag file could not be taken, so this call made no
                        // file change and must not trigger recover() in the finally block.
                        retry = false;
                    }
                    throw lde;
                }
            }
            // A deployed rar is undeployed from the connector before its directory is removed; the
            // descriptor is read while its files still exist.
            if (dirType.equals("deployrar")) {
                // The connector undeploy through EJBServer runs only on the root server, while
                // undeployRar runs on every instance.
                if (rootJarService == null) {
                    ((EJBServer)ejbService).undeployConnector(
                            getDeployedRarJarInternal(jarId));
                }
                undeployRar(jarId);
            }
            try {
                FileUtil.deleteDirAndSubDirs(localPath);
            } catch (IOException e) {
                ExceptionLog.putCatchTrace(
                    "IOException",
                    e,
                    "com.elbelio.software.ejb.server.JarServer.deleteJar",
                    "com/elbelio/software/ejb/server/JarServer.java",
                    5416 );
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { localPath.getPath() } );
                }
                throw new LocalDeploymentException(
                    "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { localPath.getPath() } );
            }

            // The ID is freed only after the directory is gone, so a failed delete keeps the ID
            // reserved.
            if (uniqueIDs.contains(jarId)) {
                uniqueIDs.remove(jarId);
            }

            // The flag is removed only on success; on failure it stays in place for recover() in
            // finally.
            if( fileoperate && rootJarService == null) {
                fileOperationManager.deleteFileOperatingFlagFile();
            }
        } catch (LocalDeploymentException lde) {
            error = true;
            throw lde;
        } catch (Throwable e) {
            error = true;
            ExceptionLog.putStackTraceLog( e );
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] { e.toString() }
                );
            }
            throw new LocalDeploymentException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] { e.toString() }
                );
        } finally {
            // Recomputed here because the try-block variable is out of scope in finally; this list
            // must stay identical to the one above, or flag creation and recovery will disagree
            // for a type.
            boolean fileoperate = dirType.equals("ejbclient") || dirType.equals("ejb") ||
                                  dirType.equals("jdbcjar") || dirType.equals("mail") ||
                                  dirType.equals("rar") || dirType.equals("url") ||
                                  dirType.equals("war") || dirType.equals("deployrar") ||
                                  dirType.equals("javabeans");
            // Recovery runs only for file-operating types on the root server, and only after a
            // failure other than KDJE42131-E from flag creation; that ID clears retry, so a flag
            // held by another operation is never rolled back by this call.
            if( fileoperate && rootJarService == null && error && retry) {
                fileOperationManager.recover();
            }
        }
    }     // end deleteJar()

    /** 設定ファイルの削除処理を行う
     * @param descriptor 設定ファイルを削除したいjarのJarDescriptor
     * @param jarType    jar種別
     * @return 新しいJarDescriptor
     * @throws LocalDeploymentException 何らかの理由で失敗
     */
    protected JarDescriptor deleteCfgs( JarDescriptor descriptor, String jarType )
        throws LocalDeploymentException{

        File file = null;
        URL furl = null;

        // The cfg and extended cfg files are stored under httpDocDir at the path part of their
        // URLs. If the first delete fails, the second file is left alone.
        if ((furl = descriptor.getCfgURL()) != null) {
            file = new File( httpDocDir, furl.getFile() );
            if( ! file.delete() ) {
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { file.toString() } );
                }
                throw new LocalDeploymentException(
                    "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { file.toString() } );
            }
        }

        if ((furl = descriptor.getExCfgURL()) != null) {
            file = new File( httpDocDir, furl.getFile() );
            if( !file.delete()) {
                if( ContainerMessageText.ERROR_ENABLED ) {
                    ContainerMessageText.error( "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { file.toString() } );
                }
                throw new LocalDeploymentException(
                    "KDJE42127-E",
                    "The file could not be deleted. Path = {0}",
                    new String[] { file.toString() } );
            }
        }

        // The descriptor is reloaded from disk so that the caller sees the cfg URLs as they are
        // after the deletion.
        return getJarDescriptor(descriptor.getID(),jarType); // return new jarDescriptor
    }

    /** 指定種別のjarDescriptorを全て取得
     * @param jbtype ejbDirsに登録されたjar種別
     * @return JarDescriptor配列
     * @throws LocalDeploymentException 何らかの理由で失敗
     */
    protected JarDescriptor[] getJars( String jbtype )
        throws LocalDeploymentException{
        // An unregistered jbtype gives a null directory name, which is passed on to getLocalPath;
        // a null result gives an empty array.
        File localPath = getLocalPath((String)ejbDirs.get(jbtype),false);
        if(localPath == null) {
            return new JarDescriptor[0];
        }

        // ディレクトリのみ抽出
        File[] listot = localPath.listFiles(
        new FilenameFilter() {
            public boolean accept(File dir, String name) {
                File file = new File(dir,name);
                return file.isDirectory();
            }
        }
        );

        // ディレクトリごとのディスクリプタを取得
        Vector jarDescriptors = new Vector();
        JarDescriptor jarDescriptor;
        for (int i = 0; i < listot.length; i++) {
            jarDescriptor = getJarDescriptor(listot[i].getName(),jbtype);
            if( debug ) {
                SysMsgLog.println("getJars found " + jarDescriptor + " for " + listot[i].getName());
            }

            if(jarDescriptor != null){
                // Descriptors of jar type 8 or 1 are always listed. Other types are listed only if
                // a jar or cfg URL is present, so a directory left empty by a partial delete is
                // hidden.
                if(jarDescriptor.getJarType() == 8 || jarDescriptor.getJarType() == 1){
                    jarDescriptors.addElement(jarDescriptor);
                }else{
                    if(jarDescriptor.getJarURL() != null ||
                       jarDescriptor.getCfgURL() != null){
                        jarDescriptors.addElement(jarDescriptor);
                    }
                }
            }
        }
        // The result follows listFiles order, which is not sorted.
        return (JarDescriptor[])jarDescriptors.toArray(
            new JarDescriptor[jarDescriptors.size()]);
    }


    /*
     * ここから リモートインターフェース
     */

    /** ejb jar の取得
     * @param jarId 取得対象jar
     * @return JarDescriptor
     * @throws EJBServerException 何らかの理由でjarの取得に失敗
     */
    public JarDescriptor getEJBJar( String jarId )
        throws EJBServerException {

        // With protocol kind 2, each remote call is traced at FINER on the RMI server-call logger,
        // with "Receive Request" at entry and "Send Reply" in finally.
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    
        JarDescriptor jarDescriptor = null ;
        try {
            jarDescriptor = getEJBJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getEJBJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5610 ) ;
            throw ExceptionUtil.convertIlligalToEJBServer( t ) ;
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** 排他処理を行いながら ejb jarを取得
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar 無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中
     */
    public JarDescriptor getEJBJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {

        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        JarDescriptor jarDescriptor = null ;
        try {
            // If beginOperation throws EJBServerException because another exclusive operation is
            // running, the rethrow below passes it on unchanged. finishOperation in finally still
            // runs in that case.
            LockManager.beginOperation( commandInfo );
            jarDescriptor = getEJBJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getEJBJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5664 );
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            // The lock is released on every path, including lookup failures, so a failed read
            // never leaves the command holding it.
            LockManager.finishOperation( commandInfo );
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }   
        }
    }

    /** ejb jardescriptorの取得
     * @param jarID 取得対象jar
     * @return JarDescriptor 指定のJAR,無ければnull
     * @throws LocalDeploymentException 何らかの理由で失敗
     */
    private JarDescriptor getEJBJarInternal( String jarID )
    throws LocalDeploymentException {
        return getJarDescriptor( jarID, "ejb");
    }

    /** リソースjardescriptorの外部用
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のJAR,無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中
     */
    public JarDescriptor getResJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }   

        try {
            LockManager.beginOperation( commandInfo ) ;
            return getJarDescriptor( jarId, "resource") ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getResJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5720 ) ;
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
            LockManager.finishOperation(commandInfo);
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** データソースjar
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかのエラー
     */
    public JarDescriptor getDataSourceJar( String jarId )
        throws EJBServerException {
        JarDescriptor jarDescriptor = null ;
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            jarDescriptor = getDataSourceJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getDataSourceJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5757 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** 排他制御を行うためのdatasource jar
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中
     */
    public JarDescriptor getDataSourceJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        JarDescriptor jarDescriptor = null ;
        try {
            LockManager.beginOperation( commandInfo ) ;
            jarDescriptor = getDataSourceJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getDataSourceJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5804 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            LockManager.finishOperation( commandInfo );
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** JDBC jar JDBCJarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws LocalDeploymentException 何らかの理由で失敗
     */
    private JarDescriptor getDataSourceJarInternal( String jarId )
    throws LocalDeploymentException {
        return getJarDescriptor( jarId, "jdbcjar");
    }

    /** メールjar　mail jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかの理由で失敗
     */
    public JarDescriptor getMail( String jarId )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            return getJarDescriptor( jarId, "mail" ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getMail",
                "com/elbelio/software/ejb/server/JarServer.java",
                5865 ) ;
            // Unlike the locked variants, this logs KDJE42115-E and builds a new exception rather
            // than converting through ExceptionUtil.
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error( "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
            }
            ExceptionLog.putStackTraceLog( t ) ;
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** 排他処理を行うためJAR取得<br>
     *  mail jarを取得
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中
     */
    public JarDescriptor getMail( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            LockManager.beginOperation( commandInfo );
            // This delegates to the unlocked getMail, which already wraps deployment errors. Only
            // EJBServerException and unexpected throwables can reach this method's catches.
            return getMail( jarId );
        } catch(EJBServerException ex) {
            throw ex ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getMail",
                "com/elbelio/software/ejb/server/JarServer.java",
                5922 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            LockManager.finishOperation( commandInfo );
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }   
        }
    }

    /** url jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかのエラー
     */
    public JarDescriptor getUrl( String jarId ) throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            return getJarDescriptor( jarId, "url" ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getUrl",
                "com/elbelio/software/ejb/server/JarServer.java",
                5950 );
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error( "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
            }
            ExceptionLog.putStackTraceLog( t );
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** rar jar
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかのエラー
     */

    public JarDescriptor getRarJar( String jarId ) throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            return getJarDescriptor( jarId, "rar" ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getRarJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                5987 );
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error( "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
            }
            ExceptionLog.putStackTraceLog( t );
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** deployrar jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかの理由でjar取得に失敗
     */
    public JarDescriptor getDeployedRarJar( String jarId )
        throws EJBServerException {
        JarDescriptor jarDescriptor = null ;
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            jarDescriptor = getDeployedRarJarInternal( jarId ) ;
            return jarDescriptor ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch (Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getDeployedRarJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                6037 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** 排他処理を行いながらdeployrar jarを取得
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException  既に別の排他オペレーションが実行中
     */
    public JarDescriptor getDeployedRarJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    
        try {
            LockManager.beginOperation( commandInfo ) ;
            return getDeployedRarJarInternal( jarId ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch (Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getDeployedRarJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                6087 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            LockManager.finishOperation( commandInfo ) ;
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** deployrar jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws LocalDeploymentException 何らかのエラー
     */
    private JarDescriptor getDeployedRarJarInternal( String jarId )
    throws LocalDeploymentException {
        return getJarDescriptor( jarId, "deployrar" ) ;
    }

    /** 配置済みのライブラリjarを取得<br>
     * 排他モードで
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 既に別の排他オペレーションが実行中のとき
     */
    public JarDescriptor getLibJar( String jarId, CommandInfo commandInfo )
        throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    
        try {
            LockManager.beginOperation( commandInfo ) ;
            return getJarDescriptor( jarId, "libjar") ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch(Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getLibJar",
                "com/elbelio/software/ejb/server/JarServer.java",
                6151 );
            throw ExceptionUtil.convertIlligalToEJBServer( t );
        } finally {
            LockManager.finishOperation( commandInfo );
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
    }

    /** javabeans jarを取得
     * @param jarId 取得対象jar
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかの理由で失敗
     */
    public JarDescriptor getJavaBeansResource (String jarId )
        throws EJBServerException {
        // No RMI request trace is written here, whatever the protocol kind.
        try {
            return getJarDescriptor( jarId, "javabeans" ) ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getJavaBeansResource",
                "com/elbelio/software/ejb/server/JarServer.java",
                6191 ) ;
            throw ExceptionUtil.convertIlligalToEJBServer( t ) ;
        }
    }

    /** 排他処理を行いながらjavabeans jarを取得
     * @param jarId 取得対象jar
     * @param commandInfo 破棄されていないコマンドのidをもつコマンド情報
     * @return JarDescriptor 指定のjar,無ければnull
     * @throws EJBServerException 何らかの理由でjar取得に失敗
     */
    public JarDescriptor getJavaBeansResource( String jarId, CommandInfo commandInfo )
        throws EJBServerException {

        try {
            LockManager.beginOperation( commandInfo ) ;
            return getJarDescriptor( jarId, "javabeans") ;
        } catch(LocalDeploymentException ex) {
            throw new EJBServerException( ex ) ;
        } catch(EJBServerException ex) {
            throw ex ;
        } catch(Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getJavaBeansResource",
                "com/elbelio/software/ejb/server/JarServer.java",
                6232 ) ;
            throw ExceptionUtil.convertIlligalToEJBServer( t ) ;
        } finally {
            LockManager.finishOperation( commandInfo ) ;
        }
    }

    /** JarServiceのcodeBaseを取得<br>
     *  初回呼び出し時にcodeBaseからURLを生成する
     * @return codeBaseのURL
     * @throws EJBServerException 何らかのエラー
     */
    public final URL getCodeBase() throws EJBServerException {
        if( mProtocolKind == 2 ) {
            mRMISvLogger.finer( "Receive Request" ) ;
        }    

        try {
            // The URL is built lazily and cached without synchronization, so two concurrent first
            // calls may each build it. Once set, it is never rebuilt, even if codeBase changes. If
            // generation fails, the field stays null and the next call tries again.
            if(jarServiceCodeBase == null){
                jarServiceCodeBase = generateHttpURL( codeBase );
            }
        } catch( Throwable t ) {
            ExceptionLog.putCatchTrace( 
                "Throwable",
                t,
                "com.elbelio.software.ejb.server.JarServer.getCodeBase",
                "com/elbelio/software/ejb/server/JarServer.java",
                6254 );
            if( ContainerMessageText.ERROR_ENABLED ) {
                ContainerMessageText.error( "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
            }
            ExceptionLog.putStackTraceLog( t );
            throw new EJBServerException(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()} );
        } finally {
            if( mProtocolKind == 2 ) {
                mRMISvLogger.finer( "Send Reply" ) ;
            }    
        }
        return jarServiceCodeBase;
    }          // end getCodeBase()
}
