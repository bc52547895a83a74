package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.annotation.descriptor.EjbBundleArchivist;
import com.elbelio.software.ejb.annotation.descriptor.WebBundleArchivist;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.javamail.MailTester;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.support.enterprise.resource.tester.DataSourceTester;
import com.elbelio.software.ejb.support.enterprise.resource.tester.ResourceAdapterTester;
import com.elbelio.software.ejb.support.enterprise.resource.tester.RootResourceAdapterTester;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.ResourceAdapterTypeChecker;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Logger;

import org.xml.sax.SAXException;

public class JarServer implements JarService
{
	private String httpDocDir = null;
	private String codeBase = null;
	private EJBService ejbService;
	
	private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
	private int mProtocolKind = ProductInfo.getProtocolKind();

	private void message_KDJE42070_E (JarDescriptor jarDesc) throws LocalDeploymentException
	{
		// Kind 7 makes the name shown come from the adapter's ra.xml, not from a name stored on
		// the descriptor.
		String displayName = getDisplayNameFromJarDesc(jarDesc, 7);
		
		MessageLogger.log(
			1L,
			"KDJE42070-E",
			"The resource adapter \"{0}\" has the native library file, so it cannot be added to the J2EE application.",
			new String[] { displayName });
	
		// This is thrown after logging, so callers always get the same code and text that was
		// logged.
		throw new LocalDeploymentException(
			"KDJE42070-E",
			"The resource adapter \"{0}\" has the native library file, so it cannot be added to the J2EE application.",
			new String[] { displayName });
	}

	private void message_KDJE42072_E (JarDescriptor jarDesc) throws LocalDeploymentException
	{
		String displayName = getDisplayNameFromJarDesc(jarDesc, 7);
		
		MessageLogger.log(
			1L,
			"KDJE42072-E",
			"The stand-alone resource adapter \"{0}\" has been started once. Reboot the J2EE server, and then redelete.",
			new String[] { displayName });
	
		throw new LocalDeploymentException(
			"KDJE42072-E",
			"The stand-alone resource adapter \"{0}\" has been started once. Reboot the J2EE server, and then redelete.",
			new String[] { displayName });
	}
	
	private void message_KDJE42064_E (String WarDD,
									  String filterName
									  ) throws LocalDeploymentException
	{
		MessageLogger.log(
			1L,
			"KDJE42064-E",
			"The WAR DD ({0}) has more than one filter with the same name \"{1}\".",
			new String[] { WarDD, filterName }
		);
		
		throw new LocalDeploymentException(
			"KDJE42064-E",
			"The WAR DD ({0}) has more than one filter with the same name \"{1}\".",
			new String[] { WarDD, filterName }
		);
	}
	
	static void message_KDJE42099_E (File dirFile) throws LocalDeploymentException
	{
		MessageLogger.log(
			1L,
			"KDJE42099-E",
			"An attempt to create the directory ({0}) has failed.",
			new String[] { dirFile.toString() }
		);
		
		LocalDeploymentException ldex = new LocalDeploymentException(
			"KDJE42099-E",
			"An attempt to create the directory ({0}) has failed.",
			new String[] { dirFile.toString() }
		);
		// The stack trace is logged before throwing, so the failed path is recorded even if a
		// caller discards the exception.
		ExceptionLog.putStackTraceLog (ldex);
		throw ldex;
	}
	
	static void message_KDJE42100_E (File file) throws LocalDeploymentException
	{
		MessageLogger.log(
			1L,
			"KDJE42100-E",
			"An attempt to create the file ({0}) has failed.",
			new String[] { file.toString() }
		);
		
		LocalDeploymentException ldex = new LocalDeploymentException(
			"KDJE42100-E",
			"An attempt to create the file ({0}) has failed.",
			new String[] { file.toString() }
		);
		ExceptionLog.putStackTraceLog (ldex);
		throw ldex;
	}
	
	private static void message_KDJE42103_E (
		String jdbcDriver,
		String detailMessage
		) throws LocalDeploymentException
	{
		MessageLogger.log (1L, "KDJE42103-E", 
			"The specified JDBC driver is not supported by the current J2EE feature. JDBC driver = {0} Details = {1}", 
			new String[]{ jdbcDriver, detailMessage });
	
		throw new LocalDeploymentException ("KDJE42103-E", 
			"The specified JDBC driver is not supported by the current J2EE feature. JDBC driver = {0} Details = {1}", 
			new String[]{ jdbcDriver, detailMessage });
	}

	private static void message_KDJE42246_E (
		String resource
		) throws LocalDeploymentException
	{
		MessageLogger.log (1L, "KDJE42246-E", 
			"Resource \"{0}\" cannot start because the data source is not supported.",
			new String[]{ resource });
	
		throw new LocalDeploymentException ("KDJE42246-E",
			"Resource \"{0}\" cannot start because the data source is not supported.", 
			new String[]{ resource });
	}
	
	static void message_KDJE42136_E () throws LocalDeploymentException
	{
		// This message goes to ContainerMessageText and is written only when error output is
		// enabled. The exception is thrown either way.
		if (ContainerMessageText.ERROR_ENABLED){
		ContainerMessageText.error(
			"KDJE42136-E",
			"The status of the public directory is invalid.");
		}
	
		LocalDeploymentException ldex = new LocalDeploymentException(
			"KDJE42136-E",
			"The status of the public directory is invalid.");
		ExceptionLog.putStackTraceLog (ldex);
		throw ldex;
	}
	
	private void message_KDJE42232_E (JarDescriptor jarDesc) throws LocalDeploymentException
	{
		String displayName = getDisplayNameFromJarDesc(jarDesc, 7);
		
		MessageLogger.log(
			1L,
			"KDJE42130-E",
			"This stand-alone resource adapter \"{0}\" is tested once. Reboot the J2EE server, and then delete.",
			new String[] { displayName });
	
		throw new LocalDeploymentException(
			"KDJE42130-E",
			"This stand-alone resource adapter \"{0}\" is tested once. Reboot the J2EE server, and then delete.",
			new String[] { displayName });
	}
	
	private String getDisplayNameFromJarDesc (JarDescriptor jarDesc, int jarKind)
		throws LocalDeploymentException
	{
		try{
			String displayName = null;
			ResourceDescriptor          resDesc      = null;
			
			// Kind 8 returns the original name and never reads any descriptor file.
			if(jarKind == 8)
			{
				// this kind is shown by its original name
				return jarDesc.getOriginalName();
			} else{
			
			URL cfgURL = jarDesc.getCfgURL();
			URL exCfgURL = jarDesc.getExCfgURL();
			
			String orgName = jarDesc.getOriginalName();
			File fconfFile = null;
			File fexconfFile = null;
			
			// Descriptor paths are resolved under httpDocDir. A null URL leaves its File null, and
			// that null is passed on to the parser as it is.
			if (cfgURL != null) fconfFile = new File(httpDocDir, cfgURL.getFile());
			if (exCfgURL != null) fexconfFile = new File(httpDocDir, exCfgURL.getFile());

			switch(jarKind)
			{
				// EJB-JAR
				case 1:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						displayName = com.elbelio.software.ejb.deployment.EjbBundleArchivist
							.openEjbJarXmls(orgName, fconfFile, fexconfFile).getName();
					}
					break;
				
				// resource adapter, named descriptor preferred
				case 3:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						displayName = ConnectorArchivist.openRaXml(orgName, fconfFile, jarDesc.getScramblerClassName())
							.getName();
					}
					break;
					
				// resource adapter, always read from the ra.xml
				case 7:
					// Kind 7 ignores any name set on the descriptor and always reads the ra.xml.
					// The resource adapter messages above use this kind.
					displayName = ConnectorArchivist.openRaXml(orgName, fconfFile, jarDesc.getScramblerClassName())
						.getName();
					break;

				// web contents
				case 6:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						displayName = com.elbelio.software.ejb.deployment.WebBundleArchivist
							.openWebXmls(orgName, fconfFile, fexconfFile).getName();
					}
					break;
					
				case 9:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						resDesc = new ResourceDescriptor(fconfFile,jarDesc.getScramblerClassName());
						displayName = resDesc.getDisplayName();
					}
					break;
					
				case 12:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						// Kind 12 is always read with the NOP scrambler, whatever scrambler the
						// descriptor names.
						resDesc = new ResourceDescriptor(fconfFile, "com.elbelio.software.ejb.tools.NOPScrambler");
						displayName = resDesc.getDisplayName();
					}
					break;
					
				case 10:
					if (jarDesc.getName() != null)
					{
						displayName = jarDesc.getName();
					}
					else
					{
						resDesc = new ResourceDescriptor(fconfFile, jarDesc.getScramblerClassName());
						displayName = resDesc.getDisplayName();
					}				
					break;
					
				// For kinds not listed, the display name returned is null.
				default:
					break;
			}
			return displayName;
		}
		} catch(SAXException se){
			throw ExceptionUtil.convertSAXToLocalDeployment(se);
		} catch (Throwable t) {
			ExceptionLog.putCatchTrace ("Throwable", t,
			"com.elbelio.software.ejb.server.JarServer.getDisplayNameFromJarDesc",
			"com/elbelio/software/ejb/server/JarServer.java", 13012);

			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error(
				"KDJE42115-E",
				"An unexpected exception occurred. Details = {0}",
				new String[] {t.toString()});
			}
			ExceptionLog.putStackTraceLog (t);
			throw new LocalDeploymentException(
				"KDJE42115-E",
				"An unexpected exception occurred. Details = {0}",
				new String[] {t.toString()});
		}
	}
	
	/*******************************************************************
	 *	Delete old temporary files
	 *	1. delete all files except the application properties,
	 *	   the application descriptors and the stub file
	/*******************************************************************/
	private final void deleteOldTemporaryFiles (final File propDir)
	{
		/* main */
		final File jarFiles[] = propDir.listFiles (new FileFilter () {
			// Only plain files are removed. Subdirectories and the four named files survive.
			public boolean accept (final File pathname)
			{
				// return is Jar, Properties, etc... file.
				return  (
						// it's file
						pathname.isFile()
						// except "app.properties"
						&& (!pathname.getName().equals ("app.properties"))
						// except "application.xml"
						&& (!pathname.getName().equals ("application.xml") )
						// except 'hitachi-j2ee-app.xml"
						&& (!pathname.getName().equals("hitachi-j2ee-app.xml") )
						// except "stubs.jar"
						&& (!pathname.getName().equals ("stubs.jar") )
						);
			}
		});
		
		/* delete it */
		for (int i = 0; i < jarFiles.length; ++i)
		{
			// The result of delete is not checked, so a file that cannot be deleted is skipped
			// silently.
			jarFiles[i].delete();
		}
	}
		
	/*******************************************************************
	 *	ClassLoader nullify
	 *	1. get URL and nullify
	/*******************************************************************/
	private final void nullifyClassPath (final URL url)
	{
		try {
			// 1. decode
			final String urlPath = URLDecoder.decode(url.toString(), "UTF-8");
			// 2. make 
			final String urlPathJar = ("jar:" + urlPath + "!/");
			// The URL becomes the root of a jar URL, for example file:/d/a.jar becomes
			// jar:file:/d/a.jar!/. It is decoded first, so an escape such as %20 becomes a space.
			Util.nullifyClassPath (new URL[] { new URL(urlPathJar) });
		} catch (Throwable t) {
			// Errors are logged and swallowed, so a failed nullify never stops the caller.
			ExceptionLog.putStackTraceLog (t);
			if (ContainerMaintenanceText.ERROR_ENABLED){
			ContainerMaintenanceText.error(
				"KDJE24287-E",
				"Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
				new String[] {
					t.toString(),
					getClass().getName(),
					"nullifyClassPath(URL)",
					"01" 
				});
			}
		}//end of try-catch
	}

	/*******************************************************************
	 *	ClassLoader nullify (File) For Correct ClassPath Nullify
	 *	1. get all Files Element ClassLoader's class search path
	 *	2. make URL[] and nullify
	/*******************************************************************/
	private final void nullifyClassPath (final File directory)
	{
		try {
			// get's all files
			final File files[] = directory.listFiles();

			// make URL list. this is result
			final Vector vec= new Vector();

			// add the container's classes.jar
			final int slashIndex = codeBase.lastIndexOf("/");
			// This takes the last path segment of the code base. For example, for a code base
			// ending in /srv1 it gives srv1, and the jar looked up is
			// codeBase/../../containers/srv1/classes.jar.
			final String derivativeName = codeBase.substring(slashIndex + 1);

			File classesFile = getLocalPath (codeBase + "/../../" + "containers" 
				+ "/" + derivativeName + "/" + "classes.jar", false);
			// When no local path is found, the container's classes.jar is skipped and only the
			// directory's archives are handled.
			if (classesFile != null)
			{
				vec.add (classesFile.getCanonicalFile());
			}

			// get extract only jar, war, rar files path and URL object
			for (int i = 0; i < files.length; ++i) {
				// get File
				if (files[i].getName().endsWith(".jar") 
					|| files[i].getName().endsWith(".war") 
					|| files[i].getName().endsWith(".rar")) {
					// Only names ending in .jar, .war or .rar are taken, matched case-sensitively.
					// Other files are left alone.
					vec.add(files[i]);
				}
			}

			// nullify
			final Enumeration enumeration = vec.elements();
			while (enumeration.hasMoreElements()) {
				// get Jar File
				final File jarFile = (File )enumeration.nextElement(); 
				// Each file is turned into the same decoded jar root form used by the URL
				// overload.
				final String urlPath = URLDecoder.decode(jarFile.toURI().toURL().toString(), "UTF-8");
				// make invalid URLObject
				final String urlPathJar = ("jar:" + urlPath + "!/");

				// nullify
				Util.nullifyClassPath(new URL[] { new URL(urlPathJar) });
			}
		} catch (LocalDeploymentException ldex) {
			// ignored
		} catch (Throwable t) {
			ExceptionLog.putStackTraceLog (t);
			if (ContainerMaintenanceText.ERROR_ENABLED){
			ContainerMaintenanceText.error(
				"KDJE24287-E",
				"Unexpected exception: exception={0}, class={1}, method={2}, location={3}",
				new String[] {
					t.toString(),
					getClass().getName(),
					"nullifyClassPath(File)",
					"01" 
				});
			}
		}//end of try-catch
	}// nullifyClassPath

	/**
	 *	Reads the scrambler class name from an old properties file.
	 *	Returns the NOP scrambler when the file does not exist,
	 *	and null when it cannot be read.
	 */
	private String getOldScramblerClassName (File propertiesFile)
	{
		String scramblerClassName = null;
		
		// A missing file means the old default applies, so the NOP scrambler is returned.
		if (propertiesFile != null && propertiesFile.exists())
		{
			try {
				FileInfoProperties properties = new FileInfoProperties(propertiesFile);
				// from Properties value (old)
				scramblerClassName = properties.getScramblerClassName();
			} catch (IOException ioex) {
				// exception
				ExceptionLog.putStackTraceLog (ioex);
				// message
				if (ContainerMaintenanceText.ERROR_ENABLED){
				ContainerMaintenanceText.error(
					"KDJE22109-W",
					"Could not get the value from Propaties file. Detail = {0}",
					new String[] { ioex.toString() });
				}
			}
			// When reading the file fails, null is returned after the warning.
			return scramblerClassName;
		}//end of not null
		
		// default (old code default)
		return "com.elbelio.software.ejb.tools.NOPScrambler";
	}//end of getOldScramblerClassName

	/**
	 * Name		testDataSource
	 * Function	Tests a data source.
	 * Argument	jarDesc - JarDescriptor
	 */
	public void testDataSource(JarDescriptor jarDesc, CommandInfo cInfo)
		throws EJBServerException
	{
		// Receive and reply are traced on the RMI call logger only when the protocol kind is 2.
		if (this.mProtocolKind == 2 ) {
			mRMISvLogger.finer("Receive Request");
		}
		
		// Display resource test result.
		boolean testBegans = false;
		boolean testResult = false;
		String displayName = null;
		try {
			LockManager.beginOperation(cInfo);
			
			ResourceDescriptor rscDesc = this.createResourceDescriptor(jarDesc);
				
			String dsID = jarDesc.getID();
			// The display name comes from the display name table under the "jdbcjar" kind, not
			// from the descriptor.
			displayName = getDisplayNameFromDNTable(dsID,"jdbcjar");
			
			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error("KDJE42194-I",
					"The connection test for the data source will now be performed. (display name = {0})",
					new String[] { displayName });
			}
			
			// This flag is set only after the start message, so a finish message is written only
			// when a start message came before it. Failures before this point produce no finish
			// message.
			testBegans = true;
			
			// The data source is tested with the system class loader, not an application loader.
			ClassLoader loader = ClassLoader.getSystemClassLoader();
			new DataSourceTester(loader, rscDesc).test();
			
			testResult = true;
		} catch (LocalDeploymentException ldex) {
			testResult = false;
			throw new EJBServerException(ldex);
		} catch (EJBServerException ise) {
			testResult = false;
			throw ise;
		} catch(Throwable t) {
			ExceptionLog.putCatchTrace ("Throwable", t,
				"com.elbelio.software.ejb.server.JarServer.testDataSource",
				"com/elbelio/software/ejb/server/JarServer.java", 13203);
		
			testResult = false;
			throw ExceptionUtil.convertIlligalToEJBServer(t);
		} finally {
			
			// To notify when the operation which may take a long time is finished
			if (testBegans && ContainerMessageText.ERROR_ENABLED) {
				
				ContainerMessageText.error("KDJE42195-I",
						"The connection test for the data source has finished. (display name = {0}, test result = {1})",
						new String[] { displayName, (testResult?"OK.":"Failed.")});
			}
			
			// This runs on every exit, so the operation begun by beginOperation is always closed,
			// including when this method throws.
			LockManager.finishOperation(cInfo);
			if (this.mProtocolKind == 2 ) {

				mRMISvLogger.finer("Send Reply");
			}
			
		}
	}

	/**
	 * Name		testMailConfig
	 * Function	Tests a mail configuration.
	 * Argument	jarDesc - JarDescriptor
	 */
	public void testMailConfig(JarDescriptor jarDesc, CommandInfo cInfo)
				throws EJBServerException
	{	
		if (this.mProtocolKind == 2 ) {
			mRMISvLogger.finer("Receive Request");
		}
		// Display resource test result.
		boolean testBegans = false;
		boolean testResult = false;
		String displayName = null;
		try {
			LockManager.beginOperation(cInfo);
		
			ResourceDescriptor rscDesc = this.createResourceDescriptor(jarDesc);
			
			String dsID = jarDesc.getID();
			// The display name is looked up under the "mail" kind.
			displayName = getDisplayNameFromDNTable(dsID,"mail");
				
			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error("KDJE42196-I",
					"The mail configuration will now be tested. (display name = {0})",
					new String[] { displayName });
			}
			
			testBegans = true;
		
			MailTester.testMailConfig(rscDesc);
			
			testResult = true;
		} catch (LocalDeploymentException ldex) {
			testResult = false;
			throw new EJBServerException(ldex);
		} catch (EJBServerException ise) {
			testResult = false;
			throw ise;
		} catch(Throwable t) {
			ExceptionLog.putCatchTrace ("Throwable", t,
				"com.elbelio.software.ejb.server.JarServer.testMailConfig",
				"com/elbelio/software/ejb/server/JarServer.java", 13276);
		
			testResult = false;
			throw ExceptionUtil.convertIlligalToEJBServer(t);
		} finally {
			
			// To notify when the operation which may take a long time is finished
			if (testBegans && ContainerMessageText.ERROR_ENABLED) {
				
				ContainerMessageText.error("KDJE42197-I",
						"The mail configuration test has finished. (display name = {0}, test result = {1})",
						new String[] { displayName, (testResult?"OK.":"Failed.")});
			}

			// This runs on every exit, so the operation begun by beginOperation is always closed,
			// including when this method throws.
			LockManager.finishOperation(cInfo);
			if (this.mProtocolKind == 2 ) {
				mRMISvLogger.finer("Send Reply");
			}
			
		}		
	}

	/**
	 * Name		testConnector
	 * Function	Tests a connector.
	 * Argument	jarDesc - JarDescriptor
	 */
	public void testConnector(JarDescriptor jarDescriptor, CommandInfo cInfo)
		throws EJBServerException
	{
		if (this.mProtocolKind == 2 ) {
			mRMISvLogger.finer("Receive Request");
		}
		
		// Display resource test result.
		boolean testBegans = false;
		boolean testResult = false;
		String displayName = null;
		try {
			LockManager.beginOperation(cInfo);

			// The display name is looked up under the "deployrar" kind, before anything is parsed.
			displayName = getDisplayNameFromDNTable(jarDescriptor.getID(),"deployrar");
			
			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error("KDJE42192-I",
					"The connection test for the J2EE resource adapter will now be performed. (display name = {0})",
					new String[] { displayName });
			}
			
			// This flag is set only after the start message, so a finish message is written only
			// when a start message came before it.
			testBegans = true;
		
			ConnectorDescriptor cDesc = null;
				
			// write the configuration to a temporary file and parse it
			String displayNameID = jarDescriptor.getID();
			byte cfgByte[] = jarDescriptor.getCfgContents();
			FileOutputStream fos = null;
			ByteArrayInputStream bais = null;
			File rarFile = null;
			int len = 0;
			try {
				rarFile = File.createTempFile("Connector","temp"); 
				fos = new FileOutputStream(rarFile);
				bais = new ByteArrayInputStream(cfgByte);
				// The configuration bytes are written to a temporary file because openRaXml parses
				// from a File, not from a byte array.
				while ((len = bais.read(cfgByte)) != -1) {
					fos.write(cfgByte, 0, len);
				}
			
				cDesc = ConnectorArchivist.openRaXml(displayNameID, rarFile, "com.elbelio.software.ejb.tools.NOPScrambler");
			} catch (SAXException se) {
				if (ContainerMessageText.ERROR_ENABLED){
				ContainerMessageText.error("KDJE42128-E","An attempt to parse the XML has failed. Details = {0}",
				new String[]{ se.toString() });
				}
				ExceptionLog.putStackTraceLog(se);
				throw new EJBServerException (
					"KDJE42128-E",
					"An attempt to parse the XML has failed. Details = {0}",
					new String[] { se.toString() });
			} catch (Throwable t) {				
				ExceptionLog.putCatchTrace ("Throwable", t,
					"com.elbelio.software.ejb.server.JarServer.testConnector",
					"com/elbelio/software/ejb/server/JarServer.java", 13372);

				if (ContainerMessageText.ERROR_ENABLED){
				ContainerMessageText.error("KDJE42115-E",
					"An unexpected exception occurred. Details = {0}",
					new String[]{t.toString()});
				}
				ExceptionLog.putStackTraceLog (t);
				throw new EJBServerException(
					"KDJE42115-E",
					"An unexpected exception occurred. Details = {0}",
					new String[]{t.toString()});
			} finally {
					
				try{
					fos.close();
					bais.close();
					// The temporary file is deleted on every path, so nothing left behind depends
					// on the parse succeeding. The streams are closed before the delete.
					rarFile.delete();
				} catch (Throwable t){
					ExceptionLog.putCatchTrace ("Throwable", t,
					"com.elbelio.software.ejb.server.JarServer.testConnector",
					"com/elbelio/software/ejb/server/JarServer.java", 13391);

					ExceptionLog.putStackTraceLog(t);
					throw new EJBServerException(
						"KDJE42115-E",
						"An unexpected exception occurred. Details = {0}",
						new String[] {t.toString()});
				}
			}// end try - finally

			// Build the resource descriptor from the extended configuration
			byte exCfgByte[] = jarDescriptor.getExCfgContents();
			ByteArrayInputStream baisExCfg = null;
			// The extended configuration is parsed straight from its bytes, so it needs no
			// temporary file.
			baisExCfg  = new ByteArrayInputStream(exCfgByte);
			ResourceDescriptor resDesc = new ResourceDescriptor(baisExCfg , "com.elbelio.software.ejb.tools.NOPScrambler");
				
			// The adapter is tested under the connector class loader. This cast holds only while
			// ejbService is an EJBServer.
			ClassLoader parentLoader = ((EJBServer) ejbService).getConnectorClassLoader();
			
			// Record that this resource adapter has been tested.
			this.addRarTestedState(displayNameID);
			
			ResourceAdapterTester tester = null;
			// Cluster pool root adapters need the root tester. Every other adapter goes through
			// the plain tester.
			if (!ResourceAdapterTypeChecker.isClusterPoolRoot(cDesc)) {
				tester = new ResourceAdapterTester(parentLoader, cDesc, resDesc);
			} else {
				tester = new RootResourceAdapterTester(parentLoader, cDesc, resDesc);
			}
			tester.test();
	
			testResult = true;
		} catch (LocalDeploymentException ldex) {
			testResult = false;
			throw new EJBServerException(ldex);
		} catch (EJBServerException ise) {
			testResult = false;
			throw ise;
		} catch (SAXException e) {
			testResult = false;
			if (ContainerMessageText.ERROR_ENABLED){
			ContainerMessageText.error(
				"KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] {e.toString()});
			}
			ExceptionLog.putStackTraceLog(e);
			throw new EJBServerException(
				"KDJE42128-E",
				"An attempt to parse the XML has failed. Details = {0}",
				new String[] {e.toString()});
		} catch (Throwable t) {
			ExceptionLog.putCatchTrace ("Throwable", t,
				"com.elbelio.software.ejb.server.JarServer.testConnector",
				"com/elbelio/software/ejb/server/JarServer.java", 13451);
		
			testResult = false;
		 	if (ContainerMessageText.ERROR_ENABLED){
            ContainerMessageText.error(
                "KDJE42115-E",
                "An unexpected exception occurred. Details = {0}",
                new String[] {t.toString()});
            }
			ExceptionLog.putStackTraceLog(t);
			throw new EJBServerException(
				"KDJE42115-E", 
				"An unexpected exception occurred. Details = {0}",
				new String[]{ t.toString()});
		} finally {
			
			// To notify when the operation which may take a long time is finished
			if (testBegans && ContainerMessageText.ERROR_ENABLED) {
				
				ContainerMessageText.error("KDJE42193-I",
						"The connection test for the J2EE resource adapter has finished. (display name = {0}, test result = {1})",
						new String[] { displayName, (testResult?"OK.":"Failed.")});
			}
			
			// This runs on every exit, so the operation begun by beginOperation is always closed,
			// including when this method throws.
			LockManager.finishOperation(cInfo);
			if (this.mProtocolKind == 2 ) {
				mRMISvLogger.finer("Send Reply");
			}
			
		}

	}
}
