package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.jar.RarJar;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.resourceadapter.NotDeployInApplication;
import com.elbelio.software.ejb.server.deployment.AutoStartException;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.ResourceAdapterTypeChecker;
import com.sun.enterprise.resource.ResourceSpec;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.logging.Logger;

public class JarServer
    implements JarService
{

    private JarDescriptor deployRar(JarDescriptor jarDescriptor)
        throws LocalDeploymentException
    {
	RarJar rarJar = null;
	boolean deployFlag = false, startFlag = false, errorFlag = false;
	Vector nativeLibExtractFiles, nativeLibNames;
	Vector rarJars = null, extractFiles = null;
	URL[] deployedJarURLs, fileURLs;
        FileInfoProperties fileinfoProp = null;
	RarProperties rarProp;

	String jarID = jarDescriptor.getID();

	URL sourceURL = jarDescriptor.getJarURL();

	File rarJarsDir = getLocalPath(rarjarsSubdir, false);
	File nativeLibsDir = getLocalPath(nativelibsSubdir, false);
	File deployDir = new File(getLocalPath(deployRarSubdir, false), jarID);
	File fileinfoFile = new File(deployDir, "fileinfo.properties");
	File rarXmlFile = new File(deployDir, "ra.xml");
	String fileName = null;
	String extractPathStr = jarDescriptor.getExtractPath();
	File extractPath = null;

	try {
	    Vector nativeLibs;
	    fileinfoProp = new FileInfoProperties(fileinfoFile);
	    File unionLibFile;

	    if(extractPathStr == null) {
		fileName = Util.getFileName(sourceURL);

		unionLibFile = new File(deployDir, fileName);
	    } else {
		fileName = jarID;

		extractPath = new File(extractPathStr);

		unionLibFile = extractPath;
	    }
	    rarJar = new RarJar(unionLibFile);
	    ConnectorDescriptor conh = ConnectorArchivist.openRaXml(jarID, rarXmlFile, jarDescriptor.getScramblerClassName());
	    nativeLibs = rarJar.getNativeLibs();
	    // Native libraries are refused when a root jar service is present; only a server without
	    // one extracts them into the shared native libs directory.
	    if((rootJarService != null) && (nativeLibs.size() > 0)) {
		Object args[] = {
		    conh.getName(),
		    container.getDisplayName(),
		    "\"The native library file.\""
		};
		if (MessageLogger.isErrorEnabled()) {
		    MessageLogger.logrb(1L, "KDJE42337-E", args);
		}
		String msg = MessageLogger.formatrb("KDJE42337-E", args);
		throw new LocalDeploymentException("KDJE42337-E", msg);
	    }
	    nativeLibExtractFiles = new Vector(nativeLibs.size());
	    nativeLibNames = new Vector(nativeLibs.size());
	    String nativeLib;
	    for(Iterator iter = nativeLibs.iterator(); iter.hasNext(); ) {
		nativeLib = (String)iter.next();

		int lastSlash = nativeLib.lastIndexOf('/');
		if(lastSlash != -1) {
		    nativeLib = nativeLib.substring(lastSlash + 1);
		}
		File nativeLibFile = new File(nativeLibsDir, nativeLib);
		// An existing file of the same name is passed to message_KDJE42010_E before extraction,
		// because another archive's native library would otherwise be overwritten by the stream
		// opened below.
		if(nativeLibFile.isFile()) {
		    message_KDJE42010_E(nativeLib, jarDescriptor);
		}
		nativeLibNames.add(nativeLib);
		nativeLibExtractFiles.add(nativeLibFile);
	    }

	    if(nativeLibNames.size() > 0) {
		// File names are written to fileinfo.properties before any byte is copied, keyed by
		// fileName, so the record also lists files whose copy later fails.
		fileinfoProp.setNativeLibs(fileName, nativeLibNames);
	    }

	    // This loop relies on nativeLibExtractFiles being filled in the same order as nativeLibs,
	    // so index i pairs each entry with its target file.
	    for(int i = 0; i < nativeLibs.size(); i++) {
		nativeLib = (String)nativeLibs.get(i);
		File unzippedFile = (File)nativeLibExtractFiles.get(i);

		InputStream is = null;
		OutputStream os = null;
		try {
		    is = rarJar.getInputStream(new JarEntry(nativeLib));
                    try {
                        os = new FileOutputStream(unzippedFile);
                    } catch (FileNotFoundException fne) {
                        message_KDJE42100_E(unzippedFile);
                    }
		    FileUtil.copy(is, os);
		} finally {
		    if (is != null) {
			is.close();
		    }
		    if (os != null) {
			os.close();
		    }
		}
		// The extracted library is marked executable so the platform loader can map it.
		FileUtil.setExecuteEnabled(unzippedFile.getAbsolutePath(), true);
	    }
 
	    {
		String scramblerClassName = fileinfoProp.getScramblerClassName();
		jarDescriptor.setScramblerClassName(scramblerClassName);
	    }

	    if(conh.isJ2CA10()) {
		if(!rarJar.isExistCfiJar()) {
		    message_KDJE42057_E(jarDescriptor);
		}
	    }

	    rarJars = rarJar.getJars();
	    extractFiles = new Vector(rarJars.size());
	    for(int i = 0; i < rarJars.size(); i++) {
		File extractFile = null;
		// pick a jar file name that is not yet used in the rar jars directory
		do {
		    // Names come from getUniqueId and are retried until no file of that name exists, so
		    // two archives holding inner jars with the same name never collide in the shared rar
		    // jars directory.
		    String extractFileName = getUniqueId() + ".jar";
		    extractFile = new File(rarJarsDir, extractFileName);
		} while(extractFile.isFile());
		extractFiles.add(extractFile.getName());
	    }

	    // An archive with no inner jars leaves fileinfo.properties without a rar jars entry, and
	    // the URL arrays below are empty.
	    if(rarJars.size() > 0) {
		fileinfoProp.setRarJars(fileName, extractFiles);
	    }

	    deployedJarURLs = new URL[rarJars.size()];
	    fileURLs = new URL[rarJars.size()];

	    // extractFiles and rarJars share their index: the i-th inner jar is copied to the i-th
	    // generated name, and both URL arrays are filled at the same position.
	    for(int i = 0; i < rarJars.size(); i++) {
		String jarEntryName = (String)rarJars.get(i);
		String extractFile = (String)extractFiles.get(i);

		File unzippedFile = new File(rarJarsDir, extractFile);
		InputStream is = null;
		OutputStream os = null;
		try {
		    is = rarJar.getInputStream(new JarEntry(jarEntryName));
                    try {
                        os = new FileOutputStream(unzippedFile);
                    } catch (FileNotFoundException fne) {
                        message_KDJE42100_E(unzippedFile);
                    }
		    FileUtil.copy(is, os);
		} finally {
		    if (is != null) {
			is.close();
		    }
		    if (os != null) {
			os.close();
		    }
		}
		// Two URLs are kept per jar: the import URL goes into the descriptor, and the local file
		// URL is used only to load classes for the check below.
		deployedJarURLs[i] = generateImportURL(rarjarsSubdir, unzippedFile);
		fileURLs[i] = unzippedFile.toURI().toURL();
	    }
	    jarDescriptor.setDeployedJarURLs(deployedJarURLs);
 
	    if(rootJarService != null) {
		// The check loads the managed connection factory class from the extracted jars and rejects
		// adapters marked NotDeployInApplication; a class that cannot be found is reported as a
		// descriptor error, not an unexpected exception.
		if(!conh.isJ2CA15()) {
		    String mcfCName = conh.getManagedConnectionFactoryImpl();
		    DescriptorClassLoader dcl = null;
		    try {
			dcl = new DescriptorClassLoader(fileURLs);
			Class mcfC = dcl.loadClass(mcfCName);
			if(NotDeployInApplication.class.isAssignableFrom(mcfC)) {
			    Object args[] = {conh.getName(), 
					     container.getDisplayName(), 
					     "\"The resource adapter is not supported.\""
			    };
			    if (MessageLogger.isErrorEnabled()) {
				MessageLogger.logrb(1L, "KDJE42337-E", args);
			    }
			    String msg = MessageLogger.formatrb("KDJE42337-E", args);
			    throw new LocalDeploymentException("KDJE42337-E", msg);
			}
		    } catch(ClassNotFoundException e) {
			Object[] args = {
			    conh.getName(), 
			    "managedconnectionfactory-class",
			    mcfCName
			};
			if (MessageLogger.isErrorEnabled()) {
			    MessageLogger.logrb(1L, "KDJE42345-E", args);
			}
			String msg = MessageLogger.formatrb("KDJE42345-E", args);
			throw new LocalDeploymentException("KDJE42345-E", msg);
		    } finally {
			// clearURLs runs in every path so the temporary loader drops its references to the
			// extracted jars.
			if(dcl != null) {
			    dcl.clearURLs();
			}
		    }
		}
	    }

	    // With a root jar service the adapter is only extracted here and never deployed; without
	    // one a missing rar.properties means deploy without start, and its presence means the
	    // stored state decides.
	    if(rootJarService != null) {

	    } else if(!rarJar.isRarProperties()) {
		((EJBServer)ejbService).deployConnector(jarDescriptor);
		if(ResourceAdapterTypeChecker.isClusterPoolMember(conh)) {
		    // For a cluster pool member the pool state is set to running right after deploy, even
		    // though the connector itself has not been started.
		    rarProp = new RarProperties(deployDir);
		    rarProp.setConnectionPoolState("running");
		}
		deployFlag = true;

	    } else {
		File file = new File(deployDir, "rar.properties");
		InputStream is = null;
		OutputStream os = null;
		try {
		    is = rarJar.getInputStream(new JarEntry("rar.properties"));
                    try {
                        os = new FileOutputStream(file);
                    } catch (FileNotFoundException fne) {
                        message_KDJE42100_E(file);
                    }
		    FileUtil.copy(is, os);
		} finally {
		    if (is != null) {
			is.close();
		    }
		    if (os != null) {
			os.close();
		    }
		}

		// State 1 deploys only; state 2 deploys and starts; any other value leaves the adapter
		// undeployed without raising an error.
		int rarState = getRarStateInternal(jarID);
		if(rarState == 1) {
		    ((EJBServer)ejbService).deployConnector(jarDescriptor);
		    deployFlag = true;

		} else if(rarState == 2) {
		    ((EJBServer)ejbService).deployConnector(jarDescriptor);
		    deployFlag = true;
		    try {
			((EJBServer)ejbService).startConnector(jarDescriptor);
			startFlag = true;

		    } catch(LocalDeploymentException lde) {
			jarDescriptor.setException(new AutoStartException(lde));

		    } catch(Throwable th) {
			LocalDeploymentException lde = ExceptionUtil.convertIlligalToLocalDeployment(th);
			jarDescriptor.setException(new AutoStartException(lde));
		    }
		}
	    }
	} catch(LocalDeploymentException e) {
	    errorFlag = true;
	    throw e;

	} catch(Exception e) {
	    errorFlag = true;
            ExceptionLog.putCatchTrace("Exception", e,
                                       "com.elbelio.software.ejb.server.JarServer.deployRar",
                                       "com/elbelio/software/ejb/server/JarServer.java", 1527);
	    ExceptionLog.putStackTraceLog(e);
            if (ContainerMessageText.ERROR_ENABLED) {
                String[] args = {e.toString()};
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", args);
            }             
            throw new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {e.toString()});

	} finally {
	    if(rarJar != null) {
		// The archive is released before rollback, in every path, so its file handle is not held
		// while the connector is undeployed.
		rarJar.release();
	    }
	    // roll back what was already deployed or started
	    if(errorFlag) {
		// Only the furthest step reached is undone: a started adapter is passed to
		// stopRarJarInternal, a deployed one is undeployed, and extracted files stay on disk.
		if(startFlag) {
		    stopRarJarInternal(jarID);
		} else if(deployFlag) {
		    ((EJBServer)ejbService).undeployConnector(getDeployedRarJarInternal(jarID));
		}
	    }
	}
	return jarDescriptor;
    }

    /**
     * Starts a deployed resource adapter by id under the LockManager operation for cmdInfo; a
     * server with a root jar service never does this.
     */
    public synchronized void startRarJar(String id, CommandInfo cmdInfo)
        throws EJBServerException
    {
	if(mProtocolKind == 2)
	    mRMISvLogger.finer("Receive Request");
	try {
            Timekeeper timer = null;
            if (PROFILING)
                  timer = new Timekeeper("JarServer", "startRarJar ");
            if (PROFILING)
                  timer.start();
	    try {

		LockManager.beginOperation(cmdInfo);

		if(rootJarService != null) {
		    throw ExceptionUtil.getEJBServerExceptionByInternalError();
		}

		String dispName = getDisplayNameFromDNTable(id, "deployrar");
                if (ContainerMessageText.ERROR_ENABLED) {
                    String[] args = {
                        dispName,
                        "J2EE resource adapter"
                    };
		    ContainerMessageText.error("KDJE42186-I",
                                               "The J2EE resource adapter will now start. (display name = {0})",
                                               args);
                }

		int rarState = getRarStateInternal(id);
		// A state of -1 is taken to mean the id is not a deployed adapter, and it is reported as
		// KDJE42307-E with the display name.
		if(rarState == -1) {
		    LocalDeploymentException lde = 
			new LocalDeploymentException("KDJE42307-E",
					MessageLogger.formatrb("KDJE42307-E"),
					new Serializable[] {dispName});
                    ExceptionLog.putStackTraceLog(lde);
                    ContainerMessageText.error(lde.getID(), lde.getArguments());
		    throw lde;
		}

		File deployDir = new File(this.httpDocDir, this.deployRarSubdir);

		File rarDir = new File(deployDir, id);
		File rarXmlFile = new File(rarDir, "ra.xml");

		FileInfoProperties fileinfoProp = new FileInfoProperties(rarDir);
		String scramblerClassName = fileinfoProp.getScramblerClassName();

		ConnectorDescriptor conh = ConnectorArchivist.openRaXml("", rarXmlFile, scramblerClassName);
		// For a cluster pool member the connection pool must also be known to ResourcePoolManager;
		// a pool state of -1 fails the start the same way as an unknown adapter.
		if(ResourceAdapterTypeChecker.isClusterPoolMember(conh)) {
		    ResourceSpec resourceSpec = new ResourceSpec(dispName, 3);
		    int state = ResourcePoolManager.getResourcePoolManager().getConnectionPoolState(this, id, resourceSpec);
		    if(state == -1) {
		    	LocalDeploymentException lde = 
			    new LocalDeploymentException("KDJE42307-E",
					    MessageLogger.formatrb("KDJE42307-E"),
					    new Serializable[] {dispName});
			throw lde;
		    }
		}

		// The state is read again after the pool check, and starting an adapter already in state 2
		// is refused instead of started twice.
		rarState = getRarStateInternal(id);
		if(rarState == 2) {
		    JarDescriptor jarDescriptor = getDeployedRarJarInternal(id);
		    dispName = getDisplayNameFromJarDesc(jarDescriptor, 7);
		    if (ContainerMaintenanceText.ERROR_ENABLED) {
			String[] args = {dispName};
			ContainerMaintenanceText.error("KDJE22126-E", "The resource adapter \"{0}\" is the start state.", args);
		    }
		    throw ExceptionUtil.getEJBServerExceptionByInternalError();
		}

		((EJBServer)ejbService).startConnector(getDeployedRarJarInternal(id));

                if (ContainerMessageText.ERROR_ENABLED) {
                    String[] args1 = {dispName,
                                      "J2EE resource adapter"};
                    ContainerMessageText.error("KDJE42187-I",
                                               "The J2EE resource adapter started successfully. (display name = {0})",
                                               args1);
                }

	    } catch(LocalDeploymentException e) {
			// LocalDeploymentException is wrapped and EJBServerException passes through unchanged,
			// so only truly unexpected throwables are traced and converted.
			throw new EJBServerException(e);

	    } catch(EJBServerException e) {
			throw e;

		} catch(Throwable th) {
                ExceptionLog.putCatchTrace("Throwable", th,
                                           "com.elbelio.software.ejb.server.JarServer.startRarJar",
                                           "com/elbelio/software/ejb/server/JarServer.java", 1679);
				throw ExceptionUtil.convertIlligalToEJBServer(th);

	    } finally {
		// finishOperation runs on every path so a failed start never leaves the operation begun by
		// beginOperation open.
		LockManager.finishOperation(cmdInfo);
	    }
            // timer.finish is skipped when an exception escapes, so a failed start is not
            // profiled.
            if (PROFILING)
                  timer.finish();
	} finally {
		if(mProtocolKind == 2)
		    mRMISvLogger.finer("Send Reply");
	}
    }

    /**
     * Starts a JavaBeans resource; a resource already in state 2 is refused, and the display name
     * is looked up first so every message can name it.
     */
    public synchronized void startJavaBeansResource(String id, CommandInfo cmdInfo)
	throws EJBServerException
    {
	try {
	    String dispName = null;
	    LockManager.beginOperation(cmdInfo);
	    if(rootJarService != null) {
		throw ExceptionUtil.getEJBServerExceptionByInternalError();
	    }

	    dispName = getDisplayNameFromDNTable(id, "javabeans");
            if (ContainerMessageText.ERROR_ENABLED) {
		String[] args = {dispName};
                MessageLogger.logrb(1L, "KDJE42313-I", args);
            }
	    int state = getJavaBeansResourceStateInternal(id);
	    if(state == 2) {
		if(ContainerMaintenanceText.ERROR_ENABLED) {
		    String[] args = {dispName};
		    ErrorLogger.logrb(1L, "KDJE22187-E", args);
		}	
		throw ExceptionUtil.getEJBServerExceptionByInternalError();
	    }

	    ((EJBServer)ejbService).startJavaBeans(getJarDescriptor(id, "javabeans"));
            if (ContainerMessageText.ERROR_ENABLED) {
		String[] args = {dispName};
                MessageLogger.logrb(1L, "KDJE42314-I", args);
            }
	} catch(LocalDeploymentException e) {
	    throw new EJBServerException(e);

	} catch(EJBServerException e) {
	    throw e;

	} catch(Throwable th) {
	    ExceptionLog.putCatchTrace("Throwable", th, 
	    		"com.elbelio.software.ejb.server.JarServer.startJavaBeansResource",
			"com/elbelio/software/ejb/server/JarServer.java", 1750);
	    throw ExceptionUtil.convertIlligalToEJBServer(th);
	} finally {
	    LockManager.finishOperation(cmdInfo);
	}
    }


    public synchronized JarDescriptor importLibJar(JarDescriptor libJarDescriptor, CommandInfo cmdInfo)
	throws EJBServerException
    {
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        JarDescriptor libJarDesc = null;
        try {
            LockManager.beginOperation(cmdInfo);
            libJarDesc = importLibJarInternal(libJarDescriptor);
            return libJarDesc;
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException e) {
            throw e;
        } catch (Throwable th) {
            ExceptionLog.putCatchTrace("Throwable", th,
                    "com.elbelio.software.ejb.server.JarServer.importLibJar",
                    "com/elbelio/software/ejb/server/JarServer.java", 1794);
            throw ExceptionUtil.convertIlligalToEJBServer(th);	    
        } finally {
            LockManager.finishOperation(cmdInfo);
            if(mProtocolKind == 2){
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    private synchronized JarDescriptor importLibJarInternal(JarDescriptor libJarDescriptor)
        throws LocalDeploymentException
    {

        boolean newDeploy = false;

        URL jarURL = libJarDescriptor.getJarURL();
        if (jarURL == null) {
	    throw ExceptionUtil.getLocalDeploymentExceptionByInternalError();
	}

	String origName = Util.getFileName(jarURL);
	origName = URLDecoder.decode(origName);

	// A descriptor without an original name is a first import; only then is the start message
	// logged and the display name recorded after importJar returns.
	if (libJarDescriptor.getOriginalName() == null) {
            messageStartImporting(origName);
	    newDeploy = true;
	}
	// The name is checked only after URL decoding, so an encoded name is judged by its decoded
	// form.
	if (!origName.endsWith(".jar")) {
	    message_KDJE42068_E(origName);
	}	

        libJarDescriptor = importJar(libJarDescriptor, "libjar");

        if (newDeploy) {
	    String jarID = libJarDescriptor.getID();
	    addDisplayNameToDNTable(jarID, origName, "libjar");
            messageSuccessImporting(origName);
	}

        return libJarDescriptor;
    }

    public synchronized JarDescriptor importJavaBeansResource(JarDescriptor descriptor, CommandInfo cmdInfo)
	throws EJBServerException
    {
	String origName = null;
	JarDescriptor desc = null;

	try {
	    LockManager.beginOperation(cmdInfo);

	    if(rootJarService != null) {
		throw ExceptionUtil.getEJBServerExceptionByInternalError();
	    }

	    // A descriptor without an id is a new import; its name is kept so the display name table
	    // entry is added only after the import and bean initialization succeed.
	    if (descriptor.getID() == null) {
		origName = descriptor.getName();
                if (ContainerMessageText.ERROR_ENABLED) {
                    MessageLogger.logrb(1L, "KDJE42330-I", new String[] {origName});
		}
	    }

	    desc = importJar(descriptor, "javabeans");
	    ((EJBServer)ejbService).getJavaBeansContainer().initializeJavaBeans(desc);

	    if (origName != null) {
		addDisplayNameToDNTable(desc.getID(), origName, "javabeans");
                if (ContainerMessageText.ERROR_ENABLED) {
                    MessageLogger.logrb(1L, "KDJE42331-I", new String[] {origName});
                }
	    }
					
	} catch(LocalDeploymentException e) {
	    throw new EJBServerException(e);

	} catch(EJBServerException e) {
	    throw e;

	} catch(Throwable th) {
	    ExceptionLog.putCatchTrace("Throwable", th, 
	    		"com.elbelio.software.ejb.server.JarServer.importJavaBeansResource",
			"com/elbelio/software/ejb/server/JarServer.java", 1910);
	    throw ExceptionUtil.convertIlligalToEJBServer(th);
	} finally {
	    LockManager.finishOperation(cmdInfo);
	}

	return desc;
    }

    public synchronized JarDescriptor importEJBJarCfgs(JarDescriptor descriptor, CommandInfo cmdInfo)
        throws EJBServerException
    {
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

	try {
	    LockManager.beginOperation(cmdInfo);
	    return importEJBJarCfgsInternal(descriptor);
        } catch (LocalDeploymentException lde) {
            throw new EJBServerException(lde);
        } catch (EJBServerException e) {
            throw e;
        } catch (Throwable t) {
            ExceptionLog.putCatchTrace("Throwable", t,
                    "com.elbelio.software.ejb.server.JarServer.importEJBJarCfgs",
                    "com/elbelio/software/ejb/server/JarServer.java", 1956);
            throw ExceptionUtil.convertIlligalToEJBServer(t);
        } finally {
	    LockManager.finishOperation(cmdInfo);
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

    public synchronized JarDescriptor importEJBJarCfgsInternal(JarDescriptor descriptor)
        throws LocalDeploymentException
    {
	String origName = null, jarID = null;
	JarDescriptor jarDescriptor = null;

	jarID = descriptor.getID();

        // Display names live only on a server without a root jar service, so the table is read
        // before and renamed after the import only there.
        if (rootJarService == null) {
            origName = getDisplayNameFromDNTable(jarID, "ejb");
            messageStartPropertiesChanging(origName, "EJB");
        }

	jarDescriptor = importCfgsInternal(descriptor, "ejb");

        if (rootJarService == null) {
	    String newName = descriptor.getName();
	    changeDisplayNameToDNTable(jarDescriptor.getID(), newName, "ejb");
            messageSuccessPropertiesChanging(newName, "EJB");
        }
		
	return jarDescriptor;
    }

    /**
     * Unlike the other entry points this method takes no LockManager operation and no cmdInfo, and
     * it has no separate EJBServerException handler, so any throwable other than
     * LocalDeploymentException becomes KDJE42115-E.
     */
    public synchronized JarDescriptor importEJBClientJarCfgs(JarDescriptor descriptor)
        throws EJBServerException
    {
        if(mProtocolKind == 2){
            mRMISvLogger.finer("Receive Request");
        }

        JarDescriptor desc = null;
        try {
            desc = importCfgsInternal(descriptor, "ejbclient");
            return desc;

        } catch (LocalDeploymentException e) {
	    throw new EJBServerException(e);

	} catch (Throwable th) {
	    ExceptionLog.putCatchTrace("Throwable", th,
				       "com.elbelio.software.ejb.server.JarServer.importEJBClientJarCfgs",
				       "com/elbelio/software/ejb/server/JarServer.java", 2020);
            if (ContainerMessageText.ERROR_ENABLED) {
                String args[] = {th.toString()};
                ContainerMessageText.error("KDJE42115-E", "An unexpected exception occurred. Details = {0}", args);
            }
            ExceptionLog.putStackTraceLog(th);
            throw new EJBServerException("KDJE42115-E", "An unexpected exception occurred. Details = {0}", new String[] {th.toString()});
        } finally {
            if(mProtocolKind == 2) {
                mRMISvLogger.finer("Send Reply");
            }
        }
    }

	/**
	 * Read once per instance from the system property; when false no Timekeeper is created.
	 */
	private final boolean PROFILING = Boolean.getBoolean("ejbserver.deploy.profiling.enabled");
    private String httpDocDir;
    private String rarjarsSubdir;
    private String nativelibsSubdir;

    private String deployRarSubdir;

    private JarService rootJarService;

    private EJBService ejbService;

    private J2EEApplicationContainer container;

    private String fileName;

    private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
    private int mProtocolKind = ProductInfo.getProtocolKind();
}
