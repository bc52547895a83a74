package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.deployment.ArchiveException;
import com.elbelio.software.ejb.dsi.deploy.util.DeploymentProperties;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;
import org.xml.sax.SAXParseException;

public class JarServer implements JarService
{
    /**
     * Read once per instance from a JVM system property. It picks XA (standard or advanced mode)
     * or non-XA (basic mode) checks for data source jars.
     */
    private final boolean XARESPERMISSION =
        Boolean.getBoolean("ejbserver.deploy.j2ee.xaresource.enabled");
     /**
     * Root jar service; when set, no import or copy messages are written.
     */
    private JarService rootJarService;
     /**
     * Directory that the jar URLs of a descriptor are resolved against.
     */
    private String httpDocDir;


    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    private int mProtocolKind = ProductInfo.getProtocolKind();
    public synchronized JarDescriptor importEJBJar(JarDescriptor aDescriptor)
        throws EJBServerException
    {
        // Protocol kind 2 traces the receipt and the reply of each remote call on the RMI call
        // logger. The matching "Send Reply" sits in finally so it is written even when the call
        // fails.
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try {
            return importEJBJarInternal(aDescriptor);
      }catch(LocalDeploymentException e){
            throw new EJBServerException(e);
      } catch (Throwable anyError) {
          ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.importEJBJar",
                  "com/elbelio/software/ejb/server/JarServer.java",
                  645 );

          throw ExceptionUtil.convertIlligalToEJBServer(anyError);
      } finally {
          if(mProtocolKind == 2) {
              mRMISvLogger.finer("Send Reply");
          }

      }
    }
    /**
     * Same as the one-argument form, but wrapped in the server-wide operation lock for
     * aCommandInfo.
     */
    public synchronized JarDescriptor importEJBJar(JarDescriptor aDescriptor,
                                                   CommandInfo aCommandInfo)
        throws EJBServerException
    {
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
            /*
             *  check whether operation(deploy, un-deploy, import,
             *  un-import, edit) performing in EJBServer.
             */
              LockManager.beginOperation(aCommandInfo);
             JarDescriptor result = importEJBJarInternal(aDescriptor);
              return result;
      } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
      } catch (EJBServerException e) {
          throw e;
      } catch (Throwable anyError) {
          ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.importEJBJar",
                  "com/elbelio/software/ejb/server/JarServer.java",
                  688 );
          throw ExceptionUtil.convertIlligalToEJBServer(anyError);
      } finally {
           /*
             * release the lock of "every operation not performing
             * simultaneously",last of try block,whether successful or
             * failed, the lock should be release.
             */
          LockManager.finishOperation(aCommandInfo);
          if(mProtocolKind == 2) {
              mRMISvLogger.finer("Send Reply");
          }
      }
}


     /**
      * A null descriptor ID means a fresh import that is named by its jar file. A non-null ID
      * means a copy of an entry already in the display-name table. Start and success messages are
      * written only when there is no root jar service.
      */
     private JarDescriptor importEJBJarInternal(JarDescriptor aDescriptor)
         throws LocalDeploymentException, IOException,
                ArchiveException, SAXParseException
     {
         JarDescriptor result;
         String vName = null;
         String vCopyFileName = null;

         if(rootJarService == null) {
             if(aDescriptor.getID() == null){
                // import function
                 vName = URLDecoder.decode(Util.getFileName(aDescriptor.getJarURL()));
                 messageStartImporting(vName);
             }else{
                // file copy
                 vCopyFileName = getDisplayNameFromDNTable(aDescriptor.getID(), "ejb");
                 messageStartCopying(vCopyFileName, "EJB");
             }
         }

         result =
             importJar(aDescriptor, "ejb", DeploymentProperties.isLoadAnnotation());

         // Display names are recorded under the new ID in every case. Only the messages depend on
         // rootJarService.
         if (rootJarService == null) {
             if(vName != null){
                // import function
                 String vDisplayName = aDescriptor.getName();
                 addDisplayNameToDNTable(result.getID(), vDisplayName, "ejb");
                 messageSuccessImporting(vName);
             } else if(vCopyFileName != null) {
                 String vDesplayName = aDescriptor.getName();
                 addDisplayNameToDNTable(result.getID(),
                                         vDesplayName,
                                         "ejb");
                  messageSuccessCopying(vDesplayName, "EJB");
             }
         } else {
             String vDesplayName = aDescriptor.getName();
             addDisplayNameToDNTable(result.getID(),
                                      vDesplayName,
                                     "ejb");
         }
         return result;
     }
    /**
     * Takes no lock and writes no start or success messages. Unexpected errors become KDJE42115-E
     * rather than going through ExceptionUtil.
     */
    public synchronized JarDescriptor importEJBClientJar(JarDescriptor aDescriptor)
        throws EJBServerException
    {
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }
        try {
             JarDescriptor result = importJar(aDescriptor, "ejbclient");
             return result;
       } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
      } catch (Throwable anyError) {
          ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.importEJBClientJar",
                  "com/elbelio/software/ejb/server/JarServer.java",
                  778 );

          if (ContainerMessageText.ERROR_ENABLED) {
              ContainerMessageText.error(
                      "KDJE42115-E",
                      "An unexpected exception occurred. Details = {0}",
                      new String[]{anyError.toString()});
          }

          ExceptionLog.putStackTraceLog(anyError);

          throw new EJBServerException("KDJE42115-E",
                  "An unexpected exception occurred. Details = {0}",
                  new String[]{anyError.toString()});
      } finally {
          if(mProtocolKind == 2) {
              mRMISvLogger.finer("Send Reply");
          }

      }
    }
    /**
     * Unlike the ejb and rar paths, a copy here changes an existing display-name entry instead of
     * adding one.
     */
    public synchronized JarDescriptor importDataSourceJar(JarDescriptor aDescriptor,
                                                          CommandInfo aCommandInfo)
        throws EJBServerException
    {
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        JarDescriptor result = null;
        String vName = null;
        String vCopyFileName = null;
        try {
            LockManager.beginOperation(aCommandInfo);

            if(rootJarService == null) {
                if(aDescriptor.getID() == null){
                   // import function
                       vName = getJarFilesName(aDescriptor);
                       messageStartImporting(vName);
                   }else{
                   // copy file
                         vCopyFileName = getDisplayNameFromDNTable(aDescriptor.getID(), "jdbcjar");
                         messageStartCopying(vCopyFileName, "Data source");
                   }
            }
            result = importJar(aDescriptor, "jdbcjar");

            // These checks are not guarded by rootJarService, because vName and vCopyFileName are
            // only set when it is null.
            if(vName != null){
                String vDisplayName = aDescriptor.getName();
                addDisplayNameToDNTable(result.getID(),
                                         vDisplayName,
                                         "jdbcjar");
                messageSuccessImporting(vName);
            }else if(vCopyFileName != null){
                   String vDesplayName = aDescriptor.getName();
                    changeDisplayNameToDNTable(result.getID(),
                                             vDesplayName,
                                             "jdbcjar");
                    messageSuccessCopying(vDesplayName, "Data source");
            }
            return result;
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
      } catch (EJBServerException e) {
          throw e;
      } catch (Throwable anyError) {
            ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.importDataSourceJar",
                    "com/elbelio/software/ejb/server/JarServer.java",
                    853 );
            throw ExceptionUtil.convertIlligalToEJBServer(anyError);
        }
        finally {
            LockManager.finishOperation(aCommandInfo);
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    /**
     * Check whether EJBServer supports J2EE feature.
     *
     * @exception LocalDeploymentException It doesn't support J2EE feature.
     */
    private void checkSupportedJ2eeFeature(JarDescriptor aDescriptor) throws
            LocalDeploymentException {
        try {
            String[] vOriginalNames = aDescriptor.getOriginalNames();
            // An empty name or URL list counts as an internal error, not as a user error.
            if ((vOriginalNames == null) || (vOriginalNames.length == 0))  {
                throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
            }

            URL[] vJarUrls = aDescriptor.getJarURLs();
                      if ((vJarUrls == null) || (vJarUrls.length == 0))  {
                          throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
                      }

            // check whether JdbcDbpsv.jar or JdbcDbpsvEX.jar was specified.
            boolean vIsJar4Output= false;
            boolean vIsJarExtesionOutput= false;
            StringBuffer vOriglFileNames =new  StringBuffer();

            for (int vIndex = 0; vIndex < vOriginalNames.length; vIndex++) {
                String vJarName = vOriginalNames[vIndex];
                if (vJarName.equals("JdbcDbpsv.jar")) {
                    vIsJar4Output= true;
                }
                if (vJarName.equals("JdbcDbpsvEX.jar")) {
                    vIsJarExtesionOutput = true;
                }

                if(vOriglFileNames.length() ==0 ){
                    vOriglFileNames.append(vJarName);
                }else{
                    vOriglFileNames.append(", ").append(vJarName);
                }
            }
            // The mode checks below run only when the names are JdbcDbpsv.jar alone,
            // JdbcDbpsvEX.jar alone, or exactly these two together. Any other set of jars skips
            // straight to the interface scan.
            if(
                    (vOriginalNames.length ==1 && ((vIsJar4Output== true) || (vIsJarExtesionOutput == true))) ||
                    (vOriginalNames.length ==2 && (vIsJar4Output== true) && (vIsJarExtesionOutput == true))
                    ){
                // non-XA Resource                    
                if(  (XARESPERMISSION == false && (vIsJar4Output== false || vIsJarExtesionOutput == true)) ){
                    message_KDJE42103_E(
                            vOriglFileNames.toString(),
                            "To the basic mode, need to import only JdbcDbpsv.jar.");
                    
                // XA resource
                }else if ( XARESPERMISSION == true ) {
                    // With XA on, compatible mode must be enabled before the pair of jars is
                    // checked at all.
                    if( EJBServer.CM_COMPATIBLEMODE_ENABLED == false )
                    {
                        message_KDJE42246_E(aDescriptor.getName());
                    }
                    else if((vIsJar4Output== false || vIsJarExtesionOutput == false)) {
                        message_KDJE42103_E(
                                vOriglFileNames.toString(),
                                "To the standard or advanced mode, need to import both JdbcDbpsv.jar and JdbcDbpsvEX.jar only.");
                    }
                }
            }

            // Each jar URL's path is resolved under httpDocDir, so the URL is read as relative to
            // that directory. The result is turned back into a file URL for the class loader.
            URL[] vTargetClassPath = new URL[vJarUrls.length];
            // Set of jar entry names (class names)
            Collection vTargetClassNames = new ArrayList();
            for (int i = 0; i < vJarUrls.length; i++) {
                JarFile vJarFile = null;
                File myFileObj = new File(httpDocDir, vJarUrls[i].getFile());
                
                URL myEncodedURL = myFileObj.toURI().toURL();

                vTargetClassPath[i] = myEncodedURL;
                try {
                    vJarFile = new JarFile(myFileObj);

                    // Collect the class names of the jar entries.
                    Enumeration vEofJarEntries = vJarFile.entries();
                    while(vEofJarEntries.hasMoreElements()){
                        JarEntry vJarEntry = (JarEntry)vEofJarEntries.nextElement();
                        String vJarEntryName = vJarEntry.getName();

                        if(vJarEntryName.endsWith(".class")) {

                            // An entry name becomes a class name by cutting off ".class" and
                            // turning '/' into '.'. For example, "com/x/Driver.class" becomes
                            // "com.x.Driver".
                            String vClassName = vJarEntryName.substring(0, vJarEntryName.lastIndexOf('.'));
                            vClassName = vClassName.replace('/', '.');
                           vTargetClassNames.add(vClassName);
                        }
                    }
                } finally {
                    if(vJarFile != null){
                        vJarFile.close();
                    }
                }
            }

            DescriptorClassLoader vLoader = new DescriptorClassLoader(vTargetClassPath);
            Class vDriverClass;
            Class vDataSourceClass;
            vDriverClass = Class.forName("java.sql.Driver");

            vDataSourceClass = Class.forName("javax.sql.XADataSource");

            boolean vIsDst = false;
            boolean vIsExtension = false;

            try {
                Iterator vIter = vTargetClassNames.iterator();
                String vClassName;
                Class vClass;

                while(vIter.hasNext()){
                    vClassName = (String)vIter.next();
                    // Every collected class is loaded, not just the driver candidates. Any class
                    // that fails to load or link lands in the Throwable handler and becomes
                    // KDJE42115-E.
                    vClass = vLoader.loadClass(vClassName);
                    if (vDriverClass.isAssignableFrom(vClass)) {
                        // It implements java.sql.Driver.
                        vIsDst = true;
                    }
                    if (vDataSourceClass.isAssignableFrom(vClass)) {
                        // It implements javax.sql.XADataSource.
                        vIsExtension = true;
                    }
                }
            } finally {
                // clearURLs runs even when a class fails to load, so the loader lets go of its jar
                // URLs on every path out of the scan.
                if ( vLoader != null ) {
                    vLoader.clearURLs();
                    vLoader = null;
                }
            }

            // With XA off, at least one class must implement java.sql.Driver. With XA on, at least
            // one must implement javax.sql.XADataSource instead.
            if ( XARESPERMISSION == false && ( vIsDst == false  ) ){
                message_KDJE42103_E(
                        vOriglFileNames.toString(),
                        "To the basic mode, need to import JDBC driver that implements the java.sql.Driver interface.");
            }else if (XARESPERMISSION == true &&
                     (vIsExtension == false ) ){
                message_KDJE42103_E(
                        vOriglFileNames.toString(),
                        "To the standard or advanced mode, need to import JDBC driver that implements the javax.sql.XADataSource interface.");
            }
        } catch (LocalDeploymentException vEx) {
            throw vEx;

        } catch (Throwable anyError) {
            ExceptionLog.putCatchTrace("Throwable", anyError, "com.elbelio.software.ejb.server.JarServer.checkSupportedJ2eeFeature",
                    "com/elbelio/software/ejb/server/JarServer.java",
                    997 );
            ExceptionLog.putStackTraceLog(anyError);

            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42115-E",
                        "An unexpected exception occurred. Details = {0}",
                        new String[]{anyError.toString()});
            }

            throw new LocalDeploymentException("KDJE42115-E",
                    "An unexpected exception occurred. Details = {0}",
                    new String[]{anyError.toString()});
        }
    }


    /**
     * Same flow as the ejb import, under the operation lock, with the "rar" type.
     */
    public synchronized JarDescriptor importRarJar(JarDescriptor aDescriptor,
                                                   CommandInfo aCommandInfo)
        throws EJBServerException
    {
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Receive Request");
            }

            JarDescriptor result = null;
            String vName = null;
            String vCopyFileName =null;

        try {
              LockManager.beginOperation(aCommandInfo);

              if(rootJarService == null) {
                if(aDescriptor.getID() == null){
                  // import function
                      vName = URLDecoder.decode(Util.getFileName(aDescriptor.getJarURL()));
                      messageStartImporting(vName);
                }else{
                  // file copy
                    vCopyFileName = getDisplayNameFromDNTable(aDescriptor.getID(), "rar");
                      messageStartCopying(vCopyFileName, "RAR");
              }
            }

             // import function
             result = importJar(aDescriptor, "rar");

            if(rootJarService == null) {
                if(vName != null){
                     // import function
                    String vDisplayName = aDescriptor.getName();
                    addDisplayNameToDNTable(result.getID(),
                                         vDisplayName,
                                         "rar");
                    messageSuccessImporting(vName);
                }else if(vCopyFileName != null){
                     String vDesplayName = aDescriptor.getName();
                     addDisplayNameToDNTable(result.getID(),
                                             vDesplayName,
                                             "rar");
                     messageSuccessCopying(vDesplayName, "RAR");
                }
            }

            return result;
        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
        }   catch (EJBServerException e) {
            throw e;
        }catch (Throwable anyError) {
            ExceptionLog.putCatchTrace("Throwable", anyError,
                        "com.elbelio.software.ejb.server.JarServer.importRarJar",
                        "com/elbelio/software/ejb/server/JarServer.java",
                        1074 );

            throw ExceptionUtil.convertIlligalToEJBServer(anyError);
        } finally {
            LockManager.finishOperation(aCommandInfo);
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
          }
    }
    /**
     * Takes no operation lock; the form that takes a CommandInfo adds one.
     */
    public synchronized JarDescriptor deployRarJar(JarDescriptor aDescriptor)
            throws EJBServerException
    {
        if(mProtocolKind == 2) {
            mRMISvLogger.finer("Receive Request");
        }

        try{
             JarDescriptor result = deployRarJarInternal(aDescriptor);
                  return result;

        } catch (LocalDeploymentException e) {
            throw new EJBServerException(e);
        } catch (Throwable anyError) {
             ExceptionLog.putCatchTrace("Throwable", anyError,"com.elbelio.software.ejb.server.JarServer.deployRarJar",
                     "com/elbelio/software/ejb/server/JarServer.java",
                     1116);

            throw ExceptionUtil.convertIlligalToEJBServer(anyError);
        }
        finally {
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }

}
       public synchronized JarDescriptor deployRarJar(JarDescriptor aDescriptor,
                                                   CommandInfo aCommandInfo)
            throws EJBServerException
       {
           JarDescriptor result;

           if(mProtocolKind == 2) {
                    mRMISvLogger.finer("Receive Request");
            }

        try {
                  /*
            *  check the operation(deploy, un-deploy, import,
             *  unimport, or edut) performing in the server, if
             *  jar, deployment is not performing, only that
             *  operation is performed, the lock of "every operation
             *  not performing simultaneously" will be acquired.
            */
            LockManager.beginOperation(aCommandInfo);
             result = deployRarJarInternal(aDescriptor);

             return result;
        }  catch (LocalDeploymentException e) {
              throw new EJBServerException(e);
          } catch (EJBServerException e) {
              throw e;
        } catch (Throwable anyError) {
             ExceptionLog.putCatchTrace("throwable", anyError,"com.elbelio.software.ejb.server.JarServer.deployRarJar",
                     "com/elbelio/software/ejb/server/JarServer.java",
                     1166);

            throw ExceptionUtil.convertIlligalToEJBServer(anyError);
          } finally {
            /*
             * release the lock of "every operation not performing
             * simultaneously",last of try block,whether successful or
             * failed, the lock should be release.
            */
              LockManager.finishOperation(aCommandInfo);
              if(mProtocolKind == 2) {
                  mRMISvLogger.finer("Send Reply");
              }
          }
    }
    /**
     * With no root service, the name is recorded under the descriptor's own ID as "deployrar".
     * Otherwise it is recorded under the result's ID as "rar".
     */
    private synchronized JarDescriptor deployRarJarInternal(JarDescriptor aDescriptor)
         throws LocalDeploymentException
    {
        JarDescriptor result;
        String vName = null;

        if(rootJarService == null) {
            vName = aDescriptor.getName();
            // These informational messages are gated on ERROR_ENABLED and sent through error(),
            // the same as real errors.
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42182-I",
                        "The J2EE resource adapter will now be deployed. (display name = {0})",
                        new String[]{vName});
            }
        }

        result = importJar(aDescriptor, "deployrar");

        if(rootJarService == null) {
            addDisplayNameToDNTable(aDescriptor.getID(), vName, "deployrar");
            if (ContainerMessageText.ERROR_ENABLED) {
                ContainerMessageText.error(
                        "KDJE42183-I",
                        "The J2EE resource adapter was deployed successfully. (display name = {0})",
                        new String[]{vName});
            }

        } else {
            String vDesplayName = aDescriptor.getName();
            addDisplayNameToDNTable(result.getID(), vDesplayName, "rar");
        }

        return result;
    }
}
