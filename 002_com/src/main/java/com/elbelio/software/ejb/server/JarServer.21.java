package com.elbelio.software.ejb.server;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.ByteSequenceUtil;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.elbelio.software.ejb.server.deployment.ProductInfo;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.J2EEApplicationStructure;
import com.elbelio.software.ejb.tools.UpdateListFile;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.elbelio.software.ejb.xmlparser.dom.DOMException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xml.sax.SAXException;

public class JarServer implements JarService {
	private File codeBaseDir;

	private J2EEApplicationContainer container = null;

	private HashMap displayNameTable;

	private JarService rootJarService = null;

	private UpdateListFile updateListFile = null;

	private Logger mRMISvLogger = Logger.getLogger("sun.rmi.server.call");
	private int mProtocolKind = ProductInfo.getProtocolKind();

	private void moveRuntimeFiles(J2EEApplicationStructure oldFS, J2EEApplicationStructure newFS) throws LocalDeploymentException {
		try {
			InputStream is = null;
			OutputStream os = null;

			// Move app.properties file.
			try {
				File src = oldFS.getAppPropertiesFile();
				// app.properties and stubs.jar go into codeBaseDir, not into the new structure,
				// unlike the other runtime files.
				File dest = new File(this.codeBaseDir, "app.properties");
				is = new FileInputStream(src);
				is = new BufferedInputStream(is);
				os = new FileOutputStream(dest);
				os = new BufferedOutputStream(os);
				FileUtil.copy(is, os);
			} finally {
				// is and os are shared by every block below, so a stream closed here is closed
				// again by later finally blocks if the next open fails first.
				if (is != null) is.close();
				if (os != null) os.close();
			}

			// Move Hitachi J2EE application.xml file.
			try {
				File src = oldFS.getHitachiJ2eeAppXmlFile();
				File dest = newFS.getHitachiJ2eeAppXmlFile();
				is = new FileInputStream(src);
				is = new BufferedInputStream(is);
				os = new FileOutputStream(dest);
				os = new BufferedOutputStream(os);
				FileUtil.copy(is, os);
			} finally {
				if (is != null) is.close();
				if (os != null) os.close();
			}

			// Move runtime XML files for CAR.
			Set moduleNames = oldFS.getCliModuleNames();
			int moduleCount = moduleNames.size();
			if (moduleCount > 0) {
				Map srcMap = oldFS.getCliRuntimeXmlFiles();
				Map destMap = newFS.getCliRuntimeXmlFiles();
				Iterator moduleNameIterator = moduleNames.iterator();
				// The loop is bounded by the set's size, not hasNext(), so every name in the set
				// is copied exactly once.
				while (moduleCount > 0) {
					String key = (String) moduleNameIterator.next();
					// A module name missing from either map yields a null File here, and the
					// stream constructor then fails before anything is copied.
					File src = (File) srcMap.get(key);
					File dest = (File) destMap.get(key);
					try {
						is = new FileInputStream(src);
						is = new BufferedInputStream(is);
						os = new FileOutputStream(dest);
						os = new BufferedOutputStream(os);
						FileUtil.copy(is, os);
					} finally {
						if (is != null) is.close();
						if (os != null) os.close();
					}
					--moduleCount;
				}
			}
			
			// Move runtime XML files for RAR.
			moduleNames = oldFS.getRarModuleNames();
			moduleCount = moduleNames.size();
			if (moduleCount > 0) {
				Map srcMap = oldFS.getRarRuntimeXmlFiles();
				Map destMap = newFS.getRarRuntimeXmlFiles();
				Iterator moduleNameIterator = moduleNames.iterator();
				while (moduleCount > 0) {
					String key = (String) moduleNameIterator.next();
					File src = (File) srcMap.get(key);
					File dest = (File) destMap.get(key);
					try {
						is = new FileInputStream(src);
						is = new BufferedInputStream(is);
						os = new FileOutputStream(dest);
						os = new BufferedOutputStream(os);
						FileUtil.copy(is, os);
					} finally {
						if (is != null) is.close();
						if (os != null) os.close();
					}
					--moduleCount;
				}
			}

			// Move stubs.jar file.
			try {
				File src = oldFS.getStubsJarFile();
				// stubs.jar is optional: when the old structure has no such regular file, nothing
				// is written and any existing copy in codeBaseDir is left untouched.
				if ((src != null) && (src.isFile())) {
					File dest = new File(this.codeBaseDir, "stubs.jar");
					is = new FileInputStream(src);
					is = new BufferedInputStream(is);
					os = new FileOutputStream(dest);
					os = new BufferedOutputStream(os);
					FileUtil.copy(is, os);
				}
			} finally {
				if (is != null) is.close();
				if (os != null) os.close();
			}
		} catch (IOException e) {
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}


	private void moveJ2eeXmlFiles(J2EEApplicationStructure oldFS, J2EEApplicationStructure newFS) throws LocalDeploymentException {
		try {
			// move application.xml to newFS.
			FileUtil.copy(oldFS.getApplicationXmlFile(), newFS.getApplicationXmlFile());

			// move XML files for module to newFS.
			FileUtil.copyFiles(oldFS.getCliNormalXmlFiles(), newFS.getCliNormalXmlFiles());
			FileUtil.copyFiles(oldFS.getEjbNormalXmlFiles(), newFS.getEjbNormalXmlFiles());
			FileUtil.copyFiles(oldFS.getRarNormalXmlFiles(), newFS.getRarNormalXmlFiles());
			FileUtil.copyFiles(oldFS.getWarNormalXmlFiles(), newFS.getWarNormalXmlFiles());
		} catch (IOException e) {
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}

	private void startNewJ2eeApplication() throws LocalDeploymentException {
		try {
			// Without an update list the whole application is deployed; with one, only the listed
			// changes are applied.
			if (updateListFile == null)
				container.deploy(null, 2);
			else
				container.deployUpdateApplication(null, 2, updateListFile);
		} catch(Throwable e) {
			Throwable t = e;

			String detail = null;
			if (t instanceof EJBServerException) {
				EJBServerException ejbEx = (EJBServerException) t;
				String id = ejbEx.getID();
				String msg = ejbEx.getMessage();

				// The capacity is only a starting size; StringBuffer grows as needed, so the
				// message length does not have to fit it.
				StringBuffer tmp = new StringBuffer(id.length() + id.length() + 1);
				tmp.append(id);
				tmp.append(" ");
				tmp.append(msg);

				KeyedMessage[] args = ejbEx.getKeyedMessages();
				if (args == null) {
					detail = tmp.toString();
				} else {
					// The ID and message are joined before formatting, so placeholders in either
					// are filled from the keyed messages.
					detail = MessageFormat.format(tmp.toString(), args);
				}
			}
			else {
				detail = t.toString();
			}

			// Every failure, checked or not, is reported to the caller as a single KDJE42203-E
			// exception carrying the original text as its detail.
			LocalDeploymentException ex = new LocalDeploymentException(
				"KDJE42203-E",
				"An attempt to start the J2EE application after completion of replacement processing has failed. (details = {0})",
				new String[] {detail});
			ExceptionLog.putStackTraceLog(ex);
			if (ContainerMessageText.ERROR_ENABLED)
				ContainerMessageText.error(ex.getID(), ex.getMessage());
			throw ex;
		}
	}

	public synchronized EarDescriptor importEarJar(EarDescriptor ear, boolean create, int generate, int compile, String destinationURL, boolean realizingUpdateApplication, CommandInfo cmdInfo) throws EJBServerException {
		// Request and reply are traced to the RMI call logger only for protocol kind 2.
		if (mProtocolKind == 2) {
			mRMISvLogger.finer("Receive Request");
		}
		try {
			// The lock is held for the whole import and released in finally even when the import
			// throws.
			LockManager.beginOperation(cmdInfo);
			return importEarJar(ear, create, generate, compile, destinationURL, realizingUpdateApplication);
		}
		finally {
			LockManager.finishOperation(cmdInfo);
			if (mProtocolKind == 2) {
				mRMISvLogger.finer("Send Reply");
			}
		}
	}

	private void addDisplayNameToDNTable(String id, String dn, String key) throws LocalDeploymentException {
		HashMap refDNTable = (HashMap)this.displayNameTable.get(key);
		if (refDNTable != null) {
			// Registering an ID that is already present in the table for this key is an error
			// rather than an overwrite.
			if (true == refDNTable.containsKey(id)) {
				LocalDeploymentException ex = new LocalDeploymentException("KDJE42115-E", 
						"An unexpected exception occurred. Details = {0}",
						new String[] {"The display name entry already exists."});
				ExceptionLog.putStackTraceLog(ex);
				throw ex;
			}
			refDNTable.put(id, dn);
		}
		else{
			// A table for a key is created only for these eight known keys; an entry for any other
			// key is dropped without error.
			if (key.equals("deployrar") || key.equals("ejb") || key.equals("war")
				|| key.equals("rar") || key.equals("jdbcjar") || key.equals("mail")
				|| key.equals("libjar") || key.equals("javabeans")){
			HashMap refdisplayNameTable = new HashMap();
			refdisplayNameTable.put(id, dn);
			this.displayNameTable.put(key, refdisplayNameTable);
			}
		}
	}

	private String deleteDisplayNameFromDNTable(String id, String key) throws LocalDeploymentException {
		HashMap refDNTable = (HashMap)this.displayNameTable.get(key);
		String dn = null;
		if ((refDNTable != null) && (true == refDNTable.containsKey(id)))
		{
			dn = (String)refDNTable.remove(id);
		} else {
			// On a miss the table is rebuilt before giving up, so entries added elsewhere since
			// the last rebuild are still found. A server with no root jar service is treated as
			// the root.
			refreshDNTable(rootJarService == null);
			refDNTable = (HashMap) displayNameTable.get(key);
			if (refDNTable == null) {
				LocalDeploymentException ex = new LocalDeploymentException("KDJE42115-E",
						"An unexpected exception occurred. Details = {0}",
						new String[] {"No such display-name entry."});
				ExceptionLog.putStackTraceLog(ex);
				throw ex;
			}

			// After a rebuild, an ID still missing returns null instead of throwing; only a
			// missing table for the key is an error.
			if (refDNTable.containsKey(id)) {
				dn = (String) refDNTable.remove(id);
			}
		}
		return dn;
	}

	private String getDisplayNameFromDNTable(String id, String key) throws LocalDeploymentException {
		HashMap refDNTable = (HashMap)this.displayNameTable.get(key);
		String dn = null;
		if ((refDNTable != null) && (true == refDNTable.containsKey(id)))
		{
			dn = (String)refDNTable.get(id);
		} 
		else {
			refreshDNTable(rootJarService == null);
			refDNTable = (HashMap) displayNameTable.get(key);
			// Returns null when the ID is not found even after a rebuild.
			if (refDNTable != null && refDNTable.containsKey(id)) {
				dn = (String) refDNTable.get(id);
			}
		}
		return dn;
	}

	private String changeDisplayNameToDNTable(String id, String newValue, String key) throws LocalDeploymentException {
		// The lookup has no effect on the result, but it rebuilds the table on a miss before the
		// delete runs.
		getDisplayNameFromDNTable(id, key);
		// The old entry must be removed first, because adding an ID that is already present
		// throws.
		deleteDisplayNameFromDNTable(id, key);
		addDisplayNameToDNTable(id, newValue, key);
		return newValue;
	}

	/**
	 * Rebuilds the display-name table from the currently deployed jars.
	 * @param isRootJarServer true to also register RAR, mail, JDBC and JavaBeans jars,
	 *                        false to register library jars instead
	 */
	private void refreshDNTable(boolean isRootJarServer) throws LocalDeploymentException {
		try {
			String dn = null;
			HashMap m = null;
			// Each inner table is cleared before the outer map is emptied, so no table handed out
			// earlier keeps stale entries.
			Iterator ii = this.displayNameTable.keySet().iterator();
			while (ii.hasNext()) {
				m = (HashMap) displayNameTable.get(ii.next());
				m.clear();
			}
			this.displayNameTable.clear();

			// for DeployRAR
			JarDescriptor[] arryDeployRarJD = getDeployedRarJarsInternal();
			if (arryDeployRarJD != null) {
				for (int i = 0; i < arryDeployRarJD.length; i++) {
					dn = arryDeployRarJD[i].getName();
					// A descriptor with no name falls back to the display name read from its
					// contents; if that fails, the empty string is stored so the ID is still
					// registered.
					if (dn == null) {
						try {
							dn = getDisplayNameFromJarDesc(arryDeployRarJD[i], 3);
						} catch (LocalDeploymentException e) {
							dn = "";
						}
					}
					addDisplayNameToDNTable(arryDeployRarJD[i].getID(), dn, "deployrar");
				}
			}

			// for EJBJar
			JarDescriptor[] arryRefJD = getEJBJarsInternal();
			if (arryRefJD != null)
			{
				for (int i = 0; i < arryRefJD.length; i++)
				{
					dn = arryRefJD[i].getName();
					if (dn == null)
					{
						try
						{
							dn = getDisplayNameFromJarDesc(arryRefJD[i], 1);
						}
						catch (LocalDeploymentException e)
						{
							dn = "";
						}
					}
					addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "ejb");
				}
			}

			// for WAR
			arryRefJD = getWarJarsInternal();
			if (arryRefJD != null)
			{
				for (int i = 0; i < arryRefJD.length; i++)
				{
					dn = arryRefJD[i].getName();
					if (dn == null)
					{
						try
						{
							dn = getDisplayNameFromJarDesc(arryRefJD[i], 6);
						}
						catch (LocalDeploymentException e)
						{
							dn = "";
						}
					}
					addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "war");
				}
			}

			if (isRootJarServer) {
				// for RAR
				arryRefJD = getJars("rar");
				if (arryRefJD != null)
				{
					for (int i = 0; i < arryRefJD.length; i++)
					{
						dn = arryRefJD[i].getName();
						if (dn == null)
						{
							try
							{
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 7);
							}
							catch (LocalDeploymentException e)
							{
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "rar");
					}
				}
	
				// for Mail
				arryRefJD = getJars("mail");
				if (arryRefJD != null)
				{
					for (int i = 0; i < arryRefJD.length; i++)
					{
						dn = arryRefJD[i].getName();
						if (dn == null)
						{
							try
							{
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 10);
							}
							catch (LocalDeploymentException e)
							{
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "mail");
					}
				}
	
				// for JDBCJar
				arryRefJD = getJars("jdbcjar");
				if (arryRefJD != null)
				{
					for (int i = 0; i < arryRefJD.length; i++)
					{
						dn = arryRefJD[i].getName();
						if (dn == null)
						{
							try
							{
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 9);
							}
							catch (LocalDeploymentException e)
							{
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "jdbcjar");
					}
				}
	
				// for JavaBeansJar
				arryRefJD = getJars("javabeans");
				if (arryRefJD != null)
				{
					for (int i = 0; i < arryRefJD.length; i++)
					{
						dn = arryRefJD[i].getName();
						if (dn == null)
						{
							try
							{
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 12);
							}
							catch (LocalDeploymentException e)
							{
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "javabeans");
					}
				}
			} else {
				// for LibJar
				arryRefJD = getLibJarsInternal();
				if (arryRefJD != null) {
					for (int i = 0; i < arryRefJD.length; i++) {
						dn = arryRefJD[i].getName();
						if (dn == null) {
							try {
								dn = getDisplayNameFromJarDesc(arryRefJD[i], 8);
							} catch (LocalDeploymentException e) {
								dn = "";
							}
						}
						addDisplayNameToDNTable(arryRefJD[i].getID(), dn, "libjar");
					}
				}
			}
		} catch (Throwable e) {
			// Any failure in the rebuild, including one from a single jar, leaves the table partly
			// filled and is rethrown as a deployment exception.
			ExceptionLog.putCatchTrace("Throwable", e, "com.elbelio.software.ejb.server.JarServer.refreshDNTable", "com/elbelio/software/ejb/server/JarServer.java", 16467);
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
	}

	private boolean isConnectionFactoryImpl(File destFullPathFile, String className) throws LocalDeploymentException {
		ZipFile zipFile = null;
		try {
			zipFile = new ZipFile(destFullPathFile);
			Enumeration entryEnum = zipFile.entries();
			boolean isExists = false;
			// The loop is bounded by the entry count, so nextElement() is called exactly once per
			// entry.
			for (int i = 0; i < zipFile.size(); i++) {
				String zipEntraryFile = ((ZipEntry) entryEnum.nextElement()).getName().replace('/', '.');
				// Entry paths are turned into dotted names and matched by prefix. For example
				// "com/x/Impl.class" becomes "com.x.Impl.class", which matches className
				// "com.x.Impl".
				if (zipEntraryFile.startsWith(className)) {
					isExists = true;
					break;
				}
			}
			return isExists;
		} catch (IOException e) {
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		} finally {
			if (zipFile != null) {
				try {
					zipFile.close();
				} catch (IOException e) {
					// A failure while closing replaces any result or exception from the try block.
					throw ExceptionUtil.convertIlligalToLocalDeployment(e);
				}
			}
		}
	}

	private byte[] deleteCodeBase(byte[] destRad) throws LocalDeploymentException
	{
		byte[] newRad = destRad;
		ResourceDescriptor rd = extractResourceDescriptor(newRad);

		
		boolean isJ2ca15compliant = rd.isJ2CA15();
		// Only descriptors that are not J2CA 1.5 are rewritten; for 1.5 descriptors, and when
		// there is no code base, the input array is returned unchanged.
		if (!isJ2ca15compliant)
		{
			// Only the first resource's class node is handled here.
			Resource resource = (Resource) rd.getResources().firstElement();
			JavaImpl javaImpl = resource.getJavaImpl();
			ClassNode classNode = javaImpl.getClassNode();
			Vector codeBase = classNode.getCodeBase();

			if (codeBase.size() != 0)
			{
				try
				{
					// delete CodeBase from ClassNode.
					ClassNode newClassNode = ClassNode.createNode(rd, classNode.getClassName());
					javaImpl.setClassNode(newClassNode);
					newRad = ByteSequenceUtil.read(rd);
				}
				catch (DOMException e)
				{
					throw ExceptionUtil.convertIlligalToLocalDeployment(e);
				}
				catch (IOException e)
				{
					throw ExceptionUtil.convertIlligalToLocalDeployment(e);
				}
			}
		}
		return newRad;
	}

	private ResourceDescriptor extractResourceDescriptor(byte[] destRad) throws LocalDeploymentException
	{
		ResourceDescriptor rd = null;
		InputStream is = null;
		try
		{
			is = new ByteArrayInputStream(destRad);
			// The descriptor is parsed with the NOPScrambler class named here.
			rd = new ResourceDescriptor(is, "com.elbelio.software.ejb.tools.NOPScrambler");
		}
		catch (SAXException e)
		{
			throw ExceptionUtil.convertSAXToLocalDeployment(e);
		}
		catch (IOException e)
		{
			throw ExceptionUtil.convertIlligalToLocalDeployment(e);
		}
		finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				}
				catch (IOException e)
				{
					ExceptionLog.putStackTraceLog(e);
				}
			}
		}
		return rd;
	}

}
