/*
 * Presents a J2EE module (an application or a web, EJB, connector or client bundle) as a read-only
 * archive whose entries are the input archive's entries, minus names removed and plus name-to-File
 * pairs added in memory, so an Archivist can write the module out through arch.write(this, uri).
 * Each descriptor holds its ModuleArchive and its Archivist as extra attributes, and the static
 * lookups find them there; a bundle inside an application reads its bytes through the
 * application's ModuleArchive. openModuleArchive picks an archivist by module type, parses the
 * file, attaches a ModuleArchive and wraps a stand-alone bundle in a pseudo-application. Saving
 * first strips message destinations with no name, then sets the archivist's runtime-info flag and
 * writes. Class-Path edits go into one shared manifest object, and classes load through an inner
 * loader that reads added files and jars.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.MessageDestinationDescriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.archivist.AbstractArchive;
import com.sun.enterprise.deployment.archivist.AbstractArchiveFactory;
import com.sun.enterprise.deployment.archivist.ApplicationArchivist;
import com.sun.enterprise.deployment.archivist.Archivist;
import com.sun.enterprise.deployment.archivist.ArchivistFactory;
import com.sun.enterprise.deployment.archivist.ConnectorArchivist;
import com.sun.enterprise.deployment.archivist.InputJarArchive;
import com.sun.enterprise.deployment.archivist.JarArchiveFactory;
import com.sun.enterprise.deployment.archivist.MemoryMappedArchive;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.util.ModuleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.archivist.SunOneAppArchivist;
import com.sun.enterprise.tools.deployment.ui.archivist.SunOneAppClientArchivist;
import com.sun.enterprise.tools.deployment.ui.archivist.SunOneConnectorArchivist;
import com.sun.enterprise.tools.deployment.ui.archivist.SunOneEjbArchivist;
import com.sun.enterprise.tools.deployment.ui.archivist.SunOneWebArchivist;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.DTClassLoader;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.J2EEClassLoader;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.util.Print;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import javax.enterprise.deploy.shared.ModuleType;

import org.xml.sax.SAXParseException;

/**
 * An entry name counts as present when it is in entriesAdded, or when it is in the cached input
 * entry list and not in entriesRemoved; getArchiveEntries, containsArchiveEntry and getEntry all
 * follow this precedence.
 */
public class ModuleArchive
	extends MemoryMappedArchive
	implements ArchiveEntryManager {


	/*************************/
	/* Deployment Operations */
	/*************************/


	/**
	 * Returns the name of the XML deployment descriptor file for the module.
	 */
	public static String getXMLEntryName(Descriptor d) {
		// Checks run in a fixed order and any other descriptor type gives null, which
		// isValidModule treats as invalid. Only the web bundle's name sits under WEB-INF; getEntry
		// hands back an empty stream for this name when there is no input archive.
		if (d instanceof Application)
			return "META-INF/application.xml";
		else if (d instanceof ConnectorDescriptor)
			return "META-INF/ra.xml";
		else if (d instanceof EjbBundleDescriptor)
			return "META-INF/ejb-jar.xml";
		else if (d instanceof WebBundleDescriptor)
			return "WEB-INF/web.xml";
		else if (d instanceof ApplicationClientDescriptor)
			return "META-INF/application-client.xml";
 		else return null;
	}


	/** Valid module descriptors must have the XML descriptor file/entry names */
	public static boolean isValidModule(Descriptor d) {
		// A plain new Descriptor(), as built by the private constructor, is invalid, so most
		// instance methods on such an archive return empty values or do nothing.
		return (getXMLEntryName(d)!=null);
	}


	/** Valid module descriptors must have the XML descriptor file/entry names */
	public boolean isValidModule() {
		return isValidModule(getDescriptor());
	}


	/** Internal Attribute Name for ModuleArchive */
	protected static String ATTR_MODULE_ARCHIVE = "ui.ModuleArchive";


	/** Internal Attribute Name for Archivist */
	protected static String ATTR_ARCHIVIST = "ui.Archivist";


	/** Get the internal ModuleArchive for the specified descriptor */
	protected static ModuleArchive _getModuleArchive(Descriptor bd) {
		// A null descriptor, or an attribute that holds something other than a ModuleArchive,
		// gives null, so callers can tell "never attached" from "attached".
		Object ma = (bd!=null ? bd.getExtraAttribute(ATTR_MODULE_ARCHIVE) : null);
		return (ma instanceof ModuleArchive ? (ModuleArchive)ma : null);
	}


	/**
	 * Retrieves the ModuleArchive for this module, or creates a new one for
	 * the specified descriptor.
	 */
	public static ModuleArchive getModuleArchive(Descriptor d) {
		// A null descriptor gets a new empty, invalid archive on every call; nothing is cached for
		// it.
		if (d == null) return new ModuleArchive();
		// An invalid descriptor is only logged; the lookup and creation below still run.
		if (!ModuleArchive.isValidModule(d)) Print.printStackTrace("Invalid Module");

		// Once an archive is attached to a descriptor, every later call returns that same
		// instance.
		ModuleArchive ma = _getModuleArchive(d);
		if (ma != null) return ma;

		String descName = d.getDisplayName();

		// Applications and stand-alone bundles get an archive with no input archive;
		// setArchiveUri(null) leaves their archive path empty.
		if (d instanceof Application) { // Application
			return newModuleArchive(d, null, null);
 		} else if (DescriptorTools.isStandAlone(d)) { // Stand-Alone Bundle
			return newModuleArchive(d, null, null);
		} else if (d instanceof BundleDescriptor && (((BundleDescriptor)d).getApplication()!=null)) {
			// Get the BundleDescriptor's Application ModuleArchive
			Application app = ((BundleDescriptor)d).getApplication();
			// Recursing on the application creates or reuses its archive, which serves as the
			// source of the embedded module bytes.
			ModuleArchive appMod = getModuleArchive(app);

			// Get the ModuleDescriptor (short names)
			Iterator i = app.getModules();
			// Modules are matched by identity (==) with d, not by name or equality.
			while (i.hasNext()) {
				ModuleDescriptor md = (ModuleDescriptor)i.next();
				if (md.getDescriptor() == d) { // Find the correct module
					String uri = md.getArchiveUri();
					// A module entry with no URI is skipped and the scan goes on with the next
					// module.
					if ( (uri == null) || uri.equals("") ) {
						Print.dprintln("BundleDescriptor URI is null: " + descName);
						continue;
					}
					try {
						// d had no cached archive (checked above), so the application archive
						// falls through to its added files or its input archive for this URI.
						AbstractArchive embArch = appMod.getEmbeddedArchive(uri);
						ModuleArchive bdMod = new ModuleArchive(d, md.getManifest(), null, embArch);
						// Caching the new archive here makes later lookups for d return it at
						// once.
						d.addExtraAttribute(ATTR_MODULE_ARCHIVE, bdMod);
						return bdMod;
					} catch (Throwable t) {
						Print.dprintln("getEmbeddedArchive('"+descName+"'): " + t);
						// On any failure the loop stops and control reaches the log and fallback
						// creation below.
						break; // Fall to below, if error
					}
				}
			}
			// Reached when no module of the application refers to d, or when opening its embedded
			// archive failed.
			Print.dprintStackTrace("Bundle missing from Application's children: " + descName);
			return newModuleArchive(d, null, null);
		} else {
			Print.printStackTrace("Invalid stand-alone BundleDescriptor: " + descName);
			return newModuleArchive(d, null, null);
		}
	}


	/**
	 * Creates a new ModuleArchive for this module and the specified descriptor,
	 * reusing any existing ModuleArchive in the descriptor.
	 */
	public static ModuleArchive newModuleArchive(Descriptor bd, String archUri, Map contentMap) {
 		// An invalid descriptor is only logged; construction goes ahead.
 		if (!ModuleArchive.isValidModule(bd)) Print.printStackTrace("Invalid Module");

		// An archive already attached is reused, so its added and removed entries carry over and
		// only the URI and the new entries change.
		ModuleArchive modArch = _getModuleArchive(bd);
		if (modArch == null) modArch = new ModuleArchive(bd, null, null, null);
		// A null archUri sets the path to "" and hands null on to the archivist.
		modArch.setArchiveUri(archUri);
		// A null or empty map adds nothing and leaves the descriptor unmarked.
		modArch.addArchiveEntries(contentMap);
		bd.addExtraAttribute(ATTR_MODULE_ARCHIVE, modArch);
		return modArch;
	}


	/**
	 * Opens a new Module Archive based on type.  Creates a new
	 * ModuleArchive for the specified descriptor, and the ModuleArchive
	 * gains access to the module archive.
	 */
	public static Descriptor openModuleArchive(File archFile, ModuleType type) throws IOException {
		// Directories and missing paths are both rejected, since isFile() is false for them.
		if (!archFile.isFile()) throw new FileNotFoundException(archFile.toString());

		// An unknown or null module type yields no archivist, and the method returns null without
		// opening anything.
		Archivist arch = createArchivistForType(type);
		if (arch == null) return null;

		// The archivist gets the absolute path before the archive is opened through its own
		// factory.
		String archUri = archFile.getAbsolutePath();
		arch.setArchiveUri(archUri);
		AbstractArchiveFactory fact = arch.getAbstractArchiveFactory();
		AbstractArchive absArch = fact.openArchive(archUri);
		if (absArch == null) {
			Print.dprintStackTrace("AbstractArchive is 'null'!");
			return null;
		}

		try {
			SunOneUtils.setAbstractArchive(absArch);
			// A result that is not a RootDeploymentDescriptor throws ClassCastException, which the
			// Throwable handler below turns into an IOException.
			RootDeploymentDescriptor rd = (RootDeploymentDescriptor)arch.open(absArch);
			// Passing the archivist that parsed the file keeps its state; the constructor also
			// caches the entry list of absArch while it is still open.
			ModuleArchive modArch = new ModuleArchive(rd, arch.getManifest(), arch, absArch);
			modArch.setArchiveUri(archUri);
			rd.addExtraAttribute(ATTR_MODULE_ARCHIVE, modArch);
			// A stand-alone bundle is wrapped under the file's name, e.g. "orders.jar" for
			// /work/orders.jar.
			if (rd instanceof BundleDescriptor) {
				BundleDescriptor bd = (BundleDescriptor)rd;
				wrapStandAloneInApplication(bd, archFile.getName());
			} else if (rd instanceof Application) {
				openApplicationModel((Application)rd, absArch);
			}
			return rd;
		} catch (SAXParseException spe) {
			IOException ioe = new IOException(spe.toString());
			ioe.initCause(spe);
			throw ioe;
		} catch (Throwable t) {
			Print.printStackTrace("Error openning module", t);
			IOException ioe = new IOException(t.toString());
			ioe.initCause(t);
			throw ioe;
		} finally {
			// absArch is closed even on success; the entry list was cached by the constructor, and
			// later reads reopen an InputJarArchive through _openInputArchive.
			try { absArch.close(); } catch (IOException ioe) {}
		}
	}


	/**
	 * Completes the application's model as its own archivist reads an application: the JNDI
	 * names of the server's runtime descriptor and of each client jar's are taken into the beans
	 * and references, and the archivist's class loader over the application's module jars is
	 * handed on to the EJB bundles.
	 */
	private static void openApplicationModel(Application app, AbstractArchive ear) throws Exception {
		com.sun.enterprise.deployment.ApplicationArchivist model = app.getApplicationArchivist();
		// This runtime descriptor entry is optional; when the application lacks it, no runtime
		// information is applied and the runtime flag stays unset.
		InputStream in = ear.getEntry(com.sun.enterprise.deployment.ApplicationArchivist.HITACHI_RUNTIME_DESCRIPTOR_ENTRY);
		if (in != null) {
			// The stream is closed in finally, so a failure while reading the descriptor still
			// releases it.
			try {
				com.sun.enterprise.deployment.xml.RuntimeDescriptorNode.read(in).updateRuntimeInformation(app);
			} finally {
				in.close();
			}
			// The flag is set only after the descriptor was read and applied without an exception.
			model.setOWRuntime(true);
		}
		// Each client jar is opened from the application by its module URI; its own runtime
		// descriptor is optional.
		for (Iterator i = app.getApplicationClientDescriptors().iterator(); i.hasNext();) {
			ApplicationClientDescriptor client = (ApplicationClientDescriptor)i.next();
			AbstractArchive jar = ear.getEmbeddedArchive(client.getModuleDescriptor().getArchiveUri());
			try {
				in = jar.getEntry(com.sun.enterprise.deployment.ApplicationClientArchivist.RI_SPECIFIC_DESCRIPTOR_ENTRY);
				if (in != null) {
					com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode.read(in).updateRuntimeInformation(client);
					// This close is skipped when reading throws; the finally block below still
					// closes the jar.
					in.close();
				}
			} finally {
				// The embedded jar is closed whether or not its runtime descriptor was read.
				jar.close();
			}
		}
		// The flag is set first so that it is in effect when the archivist's class loader is set
		// again on the next line.
		model.isNeedsClassLoader = true;
		model.setClassLoader(model.getClassLoader());
		// the jars are extracted for the loader: closing the application removes them, as does the exit
		File extracted = model.getOpenEarForTempDir();
		// One shutdown hook is registered per opened application; it deletes the directory at JVM
		// exit.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> com.sun.enterprise.util.FileUtil.deleteFileDir(extracted)));
		// as read from its file, the application has no unsaved changes
		app.doneSaving();
	}


	/** If BundleDescriptor is stand-alone, wrap it in a special Application */
	public static void wrapStandAloneInApplication(BundleDescriptor bd, String appName) {
		// A bundle that already belongs to an application is left as it is.
		if (bd.getApplication() == null) { // create pseudo-Application wrapper
			// A null name falls back to the bundle's display name.
			if (appName==null) appName = bd.getDisplayName();
			Application app = Application.createApplication(appName, bd.getModuleDescriptor());
			// The wrapper gets a fixed display name, so it is not shown under the bundle's name.
			app.setDisplayName("*STANDALONE*");
		}
	}


	/**
	 * getModuleArchive always returns an instance, so this may create an archive and attach it to
	 * d as a side effect.
	 */
	public static Archivist getArchivist(Descriptor d) {
		ModuleArchive modArch = getModuleArchive(d);
		return (modArch!=null ? modArch.getArchivist() : null);
	}


	/**
	 * Besides returning the URI, this closes the module's input archive; a close failure is only
	 * logged and the URI is still returned.
	 */
	public static String getArchiveUri(Descriptor d) {
		ModuleArchive modArch = getModuleArchive(d);
		String uri = "";
		if (modArch != null) {
			uri = modArch.getArchiveUri();
			try {
				modArch.close();
			} catch (IOException ioe) {
				Print.dprintStackTrace("Error closing module archive: " + uri, ioe);
			}
		}
		return uri;
	}


	/**
	 * Yields null when the archive URI is empty or relative, as it is for a module embedded in an
	 * application.
	 */
	public static File getArchiveFile(Descriptor d) {
		ModuleArchive modArch = getModuleArchive(d);
		return (modArch!=null ? modArch.getArchiveFile() : null);
	}


	public static ClassLoader getClassLoader(Descriptor d) {
		ModuleArchive modArch = getModuleArchive(d);
		return (modArch!=null ? modArch.getClassLoader() : null);
	}


	public static boolean isStandAlone(Descriptor d) {
		return DescriptorTools.isStandAlone(d);
	}


	/***************** Instance ********************/


	/** Default Abstract Jar Archive Factory */
	protected static AbstractArchiveFactory defaultAbsArchFact = null;


	/** Get the default Abstract Jar Archive Factory */
	protected static AbstractArchiveFactory getDefaultAbstractArchiveFactory() {
		// Created on first call and reused by every later call.
		if (defaultAbsArchFact == null) {
			defaultAbsArchFact = new JarArchiveFactory();
		}
		return defaultAbsArchFact;
	}


	/**
	 * Each constructor takes the next value, so the first archive has uid 1; the uid only appears
	 * in debug output.
	 */
	private static int MarkerCounter = 1;
	private int uid = -1;
	private Descriptor descriptor = null;
	/**
	 * Never null once setArchiveUri has run; an empty string means no URI.
	 */
	private String archivePath = "";
	/**
	 * Null for archives made from a descriptor alone; getInputArchive may open it later from an
	 * absolute archive file.
	 */
	private AbstractArchive inputArchive = null;
	/**
	 * Stays null when no archivist could be made for the descriptor.
	 */
	private ModuleArchiveManifest manifest = null;
	/**
	 * When true, getArchivist turns off runtime-info handling on the archivist.
	 */
	private boolean saveAsPureModuleOnly = false;


	/** Empty ModuleArchive constructor */
	private ModuleArchive() {
		// new Descriptor() is not a module type, so the resulting archive is invalid.
		this(new Descriptor(), null, null, null);
		Print.dprintStackTrace("Created empty (null) module [FIX THIS]");
	}


	/** ModuleArchive constructor */
	protected ModuleArchive(Descriptor d, Manifest man, Archivist arch, AbstractArchive inpArch) {
		// Registers the module archivists with the factory once, before any is created here.
		registerSunOneArchivist();
		// Post-increment: this archive takes the current value and the counter moves on by one.
		uid = MarkerCounter++; // unique marker

		descriptor = d;
		// With no archivist given, one is chosen from the descriptor's class; an unsupported class
		// gives null.
		if (arch == null) arch = createArchivistForDescriptor(d);

		SunOneUtils.createSunOneXml(d);

		// added as a descriptor extra attribute
		setArchivist(arch);

		// setArchivist must run first, since setArchiveUri calls getArchivist().setArchiveUri on a
		// valid module and would fail if the attribute were not yet set.
		setInputArchive(inpArch);
		// Caches the entry names now, while the input archive may still be open; openModuleArchive
		// closes it just after construction.
		getInputArchiveEntries();

		// Built after the URI is set, because the loader's constructor reads getArchiveFile to
		// pick its source.
		setClassLoader(new ModuleArchiveClassLoader());

		if (arch != null) {
			// Copies the main attributes of the given manifest or, failing that, of the
			// archivist's manifest into an overriding manifest.
			manifest = new ModuleArchiveManifest(man!=null ? man : arch.getManifest());
			arch.setManifest(manifest); // manifest can be empty
			// The archivist and the module descriptor share this one manifest object, so
			// setManifestClasspaths edits reach both.
			if (d instanceof BundleDescriptor) {
				((BundleDescriptor)d).getModuleDescriptor().setManifest(manifest);
			}
		} else {
			Print.dprintStackTrace("Null Archivist: Invalid Descriptor - " + DT.className(d));
		}
	}


	public Descriptor getDescriptor() {
		return descriptor;
	}


	public boolean isApplication() {
		return (getDescriptor() instanceof Application);
	}


	public boolean isStandAlone() {
		return DescriptorTools.isStandAlone(getDescriptor());
	}


	public String getDisplayName() {
		return DescriptorTools.getDisplayName(getDescriptor());
	}


	public boolean isBundleDescriptor() {
		return (getDescriptor() instanceof BundleDescriptor);
	}


	public String getName() {
		return getDisplayName();
	}


	/**
	 * A pure save writes only the standard deployment descriptors; see getArchivist and saveAs.
	 */
	public void setSaveAsPureJ2EEModule(boolean s) {
		saveAsPureModuleOnly = s;
	}


	public boolean getSaveAsPureJ2EEModule() {
		return saveAsPureModuleOnly;
	}


	public AbstractArchive getInputArchive() {
		// Invalid modules never expose an input archive.
		if (isValidModule()) {
			if (inputArchive == null) {
				File archFile = getArchiveFile();
				// Only an absolute archive file that exists is opened; an open failure is logged
				// and null is returned.
				if (archFile!=null && archFile.exists()) { // StandAlone Module
					AbstractArchiveFactory fact = getArchivist().getAbstractArchiveFactory();
					try {
						inputArchive = fact.openArchive(archFile.getAbsolutePath());
					} catch (IOException ioe) {
						Print.dprintln("Still couldn't open inputArchive: " + ioe);
					}
				}
			}
			return inputArchive;
		} else {
			return null;
		}
	}


	public void setInputArchive(AbstractArchive inpArch) {
		// The archive's URI becomes this module's URI; a null archive clears the URI to "".
		if (inpArch!=null) {
    		setArchiveUri( inpArch.getArchiveUri() );
    		inputArchive = inpArch;
		} else {
			setArchiveUri(null);
			inputArchive = null;
		}
	}


	protected AbstractArchive _openInputArchive() {
		// Only InputJarArchive instances are reopened; any other input archive is returned
		// unchanged.
		if (inputArchive instanceof InputJarArchive) {
			try {
				InputJarArchive ija = (InputJarArchive)inputArchive;
				// Reopens a closed jar, but only if its URI is an absolute path to an existing
				// file.
				if (!ija.exists()) {
					File ijaFile = new File(ija.getArchiveUri());
					if (ijaFile.isAbsolute() && ijaFile.exists()) {
						ija.open(ija.getArchiveUri());
					}
				}
				Descriptor d = getDescriptor();
				// An embedded bundle also reopens its enclosing application's input archive,
				// recursing up through getModuleArchive.
				if (!isStandAlone() && (d instanceof BundleDescriptor)) {
					Application app = ((BundleDescriptor)d).getApplication();
					ModuleArchive ma = (app!=null ? getModuleArchive(app) : null);
					if (ma != null) ma._openInputArchive();
				}
			} catch (IOException ioe) {}
		}
		// IOExceptions above are swallowed; the field is returned whatever the reopen did.
		return inputArchive;
	}


	public void setArchiveUri(String path) {
		// Null is stored as "", but the archivist below receives the raw value, which may be null.
		archivePath = (path != null ? path : "");

		if (isValidModule()) {
			getArchivist().setArchiveUri(path);
		}
	}


	public void setArchiveFile(File path) {
		setArchiveUri( path!=null ? path.getAbsolutePath() : null );
	}


	public String getArchiveUri() {
		if (isValidModule()) {
			Archivist arch = getArchivist();
			String archPath = (arch!=null ? arch.getArchiveUri() : null);
			// A non-empty archivist URI wins and is copied in; e.g. a path of "" with archivist
			// URI "/tmp/a.ear" returns "/tmp/a.ear" and keeps it.
			if ( (archPath != null) && !archPath.equals("") && !archPath.equals(archivePath) ) {
				archivePath = archPath;
			}
			return (archivePath != null ? archivePath : "");
		} else {
			return "";
		}
	}


	public File getArchiveFile() {
		if (isValidModule()) {
			String archUri = getArchiveUri();
			// An empty URI gives no file; a relative URI such as "ejb.jar" gives null too, which
			// makes the class loader fall back to the application's loader.
			File archFile = (!(archUri).equals("") ? new File(archUri) : null);

			return ( archFile!=null && archFile.isAbsolute() ? archFile : null );
		} else {
			return null;
		}
	}


	private boolean _containsWebServiceDescriptor(Descriptor d) {
		// Applications and other non-bundle descriptors never report web services.
		return (d instanceof BundleDescriptor ? ((BundleDescriptor)d).getWebServices().hasWebServices() : false);
	}


	private InputStream _getWebServicesDDInputStream() {
		Descriptor d = getDescriptor();
		if (_containsWebServiceDescriptor(d)) {
			// The web services descriptor is generated from the in-memory descriptor, not read
			// from the archive, and buffered into a byte stream.
			DeploymentDescriptorFile wsDD = getArchivist().getWebServicesDDFile(d);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			wsDD.write(d, out);
			return new ByteArrayInputStream(out.toByteArray());
		}
		return null;
	}


	public java.util.List getEntryNames(String type) {
		Vector list = new Vector();

		for (Enumeration e = entries() ; e.hasMoreElements() ;) {
			String item = (String)e.nextElement();
			// Filtering is by suffix, e.g. ".class"; a null type keeps every entry.
			if ((type != null) && !item.endsWith(type)) continue;
			list.add(item);
		}

		return list;
	}


	public java.util.List getEntryNames() {
		return getEntryNames(null);
	}


	public java.util.List getClassNames() {
		Vector list = new Vector();

		for (Enumeration e = entries() ; e.hasMoreElements() ;) {
			String item = (String)e.nextElement();
			// Strips a leading WEB-INF/classes/ and the .class suffix, e.g.
			// "WEB-INF/classes/com/x/A.class" becomes "com.x.A"; other class paths keep their full
			// path.
			if (item.endsWith(".class")) {
				int p1 = (item.startsWith("WEB-INF/classes/") ? "WEB-INF/classes/".length() : 0);
				int p2 = item.lastIndexOf(".class");
				String cn = item.substring(p1,p2).replace('/','.');
				list.add(cn);
			} else if(item.endsWith(".jar") && (getDescriptor() instanceof WebBundleDescriptor)) {
				// Special treatment if it is a web module
				try {
				    JarInputStream jarStream = new JarInputStream(getEntry(item));
				    ZipEntry je;
				    while((je = jarStream.getNextEntry()) != null) {
					String name = je.getName();
					if(name.endsWith(".class")) {
					    int p = name.lastIndexOf(".class");
					    String cn = name.substring(0,p).replace('/','.');
					    list.add(cn);
					}
				    }
				    jarStream.close();
				} catch (IOException ioe) {
					Print.dprintStackTrace("Unable to read JarEntry: " + item, ioe);
				}
			} else if(item.endsWith(".jar") && (getDescriptor() instanceof ConnectorDescriptor)) {
				// Special treatment if it is a Connector module
				try {
				    JarInputStream jarStream = new JarInputStream(getEntry(item));
				    ZipEntry je;
				    while((je = jarStream.getNextEntry()) != null) {
					String name = je.getName();
					if(name.endsWith(".class")) {
					    int p = name.lastIndexOf(".class");
					    String cn = name.substring(0,p).replace('/','.');
					    list.add(cn);
					}
				    }
				    jarStream.close();
				} catch (IOException ioe) {
					Print.dprintStackTrace("Unable to read JarEntry: " + item, ioe);
				}
			}
		}

		return list;
	}


	public java.util.List getClasses() {
		Vector list = new Vector();
		ClassLoader classLoader = getClassLoader();

		Iterator i = getClassNames().iterator();
		while (i.hasNext()) {
			String cn = (String)i.next();
			try {
				// Classes that fail to load are logged and left out, so the list can be shorter
				// than getClassNames.
				list.add(classLoader.loadClass(cn));
			} catch (Throwable t) {
				Print.dprintStackTrace("Error loading class: " + cn, t);
			}
		}
		return list;
	}


	/**
	 * Stays null until setClassLoader is called on a valid module.
	 */
	private ClassLoader classLoader = null;


	public void setClassLoader(ClassLoader cl) {
		if (cl == null) Print.dprintln("Setting 'null' ClassLoader!!!");

		// Invalid modules ignore the call, so the field stays null and getClassLoader keeps
		// building new loaders.
		if (isValidModule()) {
			classLoader = cl;
			getArchivist().setClassLoader(cl);
			Descriptor d = getDescriptor();
			// The loader is pushed to the archivist and, for a root descriptor, to the descriptor,
			// so all three share it.
			if (d instanceof RootDeploymentDescriptor) {
				((RootDeploymentDescriptor)d).setClassLoader(cl);
			} else {
				Print.dprintln("Unsupported descriptor: " + DT.className(d));
			}
		}
	}


	/**
	 * Returns the module's ClassLoader, or a new loader for the current
	 * archive if none is set.
	 */
	public ClassLoader getClassLoader() {
		if (classLoader != null) {
			return classLoader;
		} else {
			// This fallback loader is not stored, so each call builds a new one.
			return new ModuleArchiveClassLoader();
		}
	}


	/**
	 * Loads classes from the module's current state: the archive file itself, or the enclosing
	 * application's loader, plus files and jars added in memory.
	 */
	protected class ModuleArchiveClassLoader extends DTClassLoader {

		public ModuleArchiveClassLoader() {
			Descriptor d = getDescriptor();
			File archFile = getArchiveFile();

			// A valid absolute file means a stand-alone archive whose jar is searched directly.
			if (archFile != null) { // Valid uri, single module
				super.addArchiveJar(archFile);
			} else if (d instanceof BundleDescriptor) { // Look at app loader
				Application app = ((BundleDescriptor)d).getApplication();
				if (app != null) {
					ModuleArchive appModArch = ModuleArchive.getModuleArchive(app);
					// An embedded module has no absolute file, so the application's loader becomes
					// its parent.
					this.setParent(appModArch.getClassLoader(), false);
				} else {
					Print.dprintln("No valid Archive File: " + getArchiveUri());
				}
			}
		}


		protected Class findClass(String className) throws ClassNotFoundException {
			// E.g. "com.x.A" becomes "com/x/A.class" and matches any entry key ending with it,
			// such as "WEB-INF/classes/com/x/A.class".
			String classEntry = className.replace('.','/') + ".class";
			Map entryMap = getArchiveEntries();
			for (Iterator i=entryMap.keySet().iterator() ; i.hasNext() ;) {
				String key = (String)i.next();
				File val = (File)entryMap.get(key);
				// Input archive entries map to null and are skipped; only added entries whose file
				// exists are searched, in hash-map order, and the first match wins.
				if ( (val!=null) && val.exists() ) {
					if ( key.endsWith(classEntry) ) {
						try {
							byte[] classData = FileTools.readFile(val);
							return super.defineClass(className, classData, 0, classData.length);
						} catch (IOException ioe) {
							// A loose class file that cannot be read ends the search with
							// ClassNotFoundException rather than trying other entries.
							throw new ClassNotFoundException(ioe.toString(), ioe);
						}
					} else if (UIProject.isJar(val.getAbsolutePath())) {
						// A jar is searched at its root and then under WEB-INF/classes/;
						// try-with-resources closes it on every path.
						try (JarFile zip = new JarFile(val)) {
							ZipEntry entry = zip.getEntry(classEntry);
							if (entry==null) // check for compiled JSP's
								entry = zip.getEntry("WEB-INF/classes/" + classEntry);
							if (entry==null) continue;
							InputStream in = zip.getInputStream(entry);
							byte[] classData = FileTools.readInputStream(in);
							return super.defineClass(className, classData, 0, classData.length);
						} catch (IOException ioe) {
							Print.dprintln("Unable to read Jar entry: " + val + " -> " + className);
						}
					}
				}
			}
			// Nothing found among added entries: the search falls back to the superclass, covering
			// the archive file and parent loader.
			return super.findClass(className);
		}
	}


	/** Entry keys of the original input archive */
	private Vector inputArchiveEntries = null;


	/**
	 * The next getInputArchiveEntries call re-reads the names from the input archive.
	 */
	protected void clearInputArchiveEntries() {
		inputArchiveEntries = null;
	}


	protected Vector getInputArchiveEntries() {
		// The names are cached on first use and not refreshed by later adds or removes; with no
		// input archive the list is empty.
		if (inputArchiveEntries == null) {
			inputArchiveEntries = new Vector();
			if (getInputArchive() != null) {
				Enumeration e = _openInputArchive().entries();
				while (e.hasMoreElements()) {
					String name = (String)e.nextElement();
					inputArchiveEntries.add(name);
				}
			}
		}
		return inputArchiveEntries;
	}


	/** Archive Entries added since the project was opened */
	private Map entriesAdded = new HashMap();


	/** Archive Entries removed since the project was opened */
	private java.util.Set entriesRemoved = new HashSet();


	public void printArchiveEntries(String msg) {
		// Prints nothing unless debug mode is on.
		if (!UIConfig.debugMode()) return;
		Map ht = getArchiveEntries();

		Print.dprintln("Archive Entries: " + msg + " ["+uid+"]");
		for (Iterator i=ht.keySet().iterator() ; i.hasNext() ;) {
			Object k = i.next();
			Print.println("  " +k+" => "+ht.get(k));
		}
		Print.println("");
	}


	public boolean containsArchiveEntry(String name) {
		if (name == null) return false;
		// Added names win over removed ones, and removed ones hide input entries; names are
		// compared as given, while stored keys use '/' separators.
		if (entriesAdded.containsKey(name)) return true;
		if (entriesRemoved.contains(name)) return false;
		return getInputArchiveEntries().contains(name);
	}


	protected boolean _isSkipEntry(String name) {
		// Have we explicitly removed this entry
		if (entriesRemoved.contains(name)) return true;

		// Do not save Manifest Entry
		if (name.equals(JarFile.MANIFEST_NAME)) return true;

		// Do not store the UI project file, if we don't want to save it
		if (!UIConfig.getConfigBoolean("ui.project.saveProjectFile")) {
			// With the option off, only the project file is skipped beyond the two checks above;
			// with it on, the project file is kept.
			return name.endsWith(UIProject.PROJECT_FILENAME);
		}

		return false;
	}


	public Map getArchiveEntries() {
		// Starts from the added entries, so their File values take precedence over input entries
		// of the same name, which map to null.
		HashMap entries = new HashMap(entriesAdded);
		for (Iterator i=getInputArchiveEntries().iterator() ; i.hasNext() ;) {
			String name = ArchSep((String)i.next());
			// Skip rules apply only to input entries; added entries are never filtered here.
			if (_isSkipEntry(name)) continue;
			if (!entries.containsKey(name)) entries.put(name, null);
		}
		return entries;
	}


	protected void _addArchiveEntry(String name, File file) {
		if( name != null ) {
			String n = ArchSep(name);
			// The first File added under a name is kept; adding the same name again with another
			// file does not replace it.
			if(!entriesAdded.containsKey(n)) {
			    entriesAdded.put(n, file);
			}
			// if this entry was previously removed, remove it from "removed"
			if(entriesRemoved.contains(n))
			    entriesRemoved.remove(n);

		}
	}


	public void addArchiveEntry(String name, File file) {
		if( name != null ) {
			Descriptor d = getDescriptor();
			_addArchiveEntry(name, file);
			// The entry is also recorded in the project, and the descriptor is marked changed so
			// the edit counts as unsaved.
			UIProject.addArchiveEntry(d, name, file);
			if (d != null) d.changed();
		}
	}


	public void addArchiveEntries(Map entries) {
		if( entries != null && entries.size() > 0) {
			for (Iterator k=entries.keySet().iterator() ; k.hasNext() ;) {
				Object key = k.next();
				if( key instanceof String ) {
					Object file = entries.get(key);
					// Pairs with a non-File value or a non-String key are logged and skipped, but
					// the project still receives the whole map.
					if( file != null && !(file instanceof File) ) {
						Print.dprintln("Expected 'File' value");
						continue;
					}
					_addArchiveEntry((String)key, (File)file);
				} else {
					Print.dprintln("Expected 'String' key ["+UIUtils.debugClassName(key)+"]");
				}
			}
			Descriptor d = getDescriptor();
			UIProject.addArchiveEntries(d, entries);
			if (d != null) d.changed();
		}
	}


	protected void _removeArchiveEntry(String name) {
		if( name != null ) {
			// A removed name stays hidden even if it exists in the input archive, until it is
			// added again.
			String n = ArchSep(name);
			entriesAdded.remove(n);
			entriesRemoved.add(n);
		}
	}


	public void removeArchiveEntry(String name) {
		if( name != null ) {
			Descriptor d = getDescriptor();
			_removeArchiveEntry(name);
			UIProject.removeArchiveEntry(d, name);
			if (d != null) d.changed();
		}
	}


	public void removeArchiveEntries(List keys) {
		// The descriptor is marked changed once for the whole list, not once per key.
		if( keys != null && keys.size() > 0) {
			for (Iterator k=keys.iterator() ; k.hasNext() ;) {
				Object key = k.next();
				if( key instanceof String ) {
					_removeArchiveEntry((String)key);
				} else {
					Print.dprintln("Expected 'String' key ["+UIUtils.debugClassName(key)+"]");
				}
			}
			Descriptor d = getDescriptor();
			UIProject.removeArchiveEntries(d, keys);
			if (d != null) d.changed();
		}
	}


	/**
	 * Returns the given name, only with a '/' as the separator
	 */
	protected static String ArchSep(String n) {
		// On a system whose separator is '\\', "META-INF\\a.xml" becomes "META-INF/a.xml";
		// elsewhere the name is unchanged.
		return ( (n!=null) ? n.replace(File.separatorChar, '/') : null );
	}


	/** Gets the descripor Child Module by URI (short name) */
	protected static Descriptor getAppModuleByUri(Application app, String uri) {
		// Returns the first module whose URI equals uri exactly; null app, null uri or no match
		// give null.
		if ( (app!=null) && (uri!=null) ) {
			for (Iterator i=app.getModules() ; i.hasNext() ;) {
				ModuleDescriptor mod = (ModuleDescriptor)i.next();
				if (mod.getArchiveUri().equals(uri)) return mod.getDescriptor();
			}
		}
		return null;
	}


	public AbstractArchive getEmbeddedArchive(String name) throws IOException {
		// For an application, a module that already has a ModuleArchive is returned as is, so its
		// in-memory changes are visible.
		if (getDescriptor() instanceof Application) { // Check for JarArchive
			Descriptor d = getAppModuleByUri((Application)getDescriptor(), name);
			ModuleArchive modArch = _getModuleArchive(d);
			if (modArch != null) { return modArch; }
		}

		// Other archive types: Access new or orig files
		if (entriesAdded.containsKey(name)) {  // Opened, non-Jar Archive
			// An added embedded archive is opened as a new InputJarArchive each time; a null File
			// gives null.
			File file = (File)entriesAdded.get(name);
			if (file != null) {
				InputJarArchive ija = new InputJarArchive();
				ija.open(file.getAbsolutePath());
				return ija;
			} else {
				Print.dprintln("Embedded archive not available: " + name);
				return null;
			}
		} else if (getInputArchive() != null) { // Check input archive
			// Falls back to the reopened input archive; a missing entry is logged and gives null.
			AbstractArchive embArch = _openInputArchive().getEmbeddedArchive(name);
			if (embArch!=null) return embArch;
			Print.dprintln("Embedded archive not found in inputArchive: " + name);
			return null;
		} else {
			Print.dprintStackTrace("No inputArchive to look for key: " + name);
			return null;
		}
	}


	public void close() throws IOException {
		// getInputArchive may open the archive from its file before closing it.
		if (getInputArchive() != null) getInputArchive().close();
    }


	public java.util.Enumeration entries() {
		// Combine the original file with the changes
		Descriptor d = getDescriptor();
		// Web modules keep descriptors under WEB-INF, all others under META-INF.
		String infDir = (d instanceof WebBundleDescriptor ? "WEB-INF" : "META-INF");
		java.util.Set set = new HashSet(getArchiveEntries().keySet());
		// The generated web services descriptor is listed even when no such file exists in the
		// archive.
		if (_containsWebServiceDescriptor(d))
			set.add(infDir + WEB_SERVICES_XML);
		// Built from a set, so entries come back in no fixed order.
		return ListTools.toEnumeration(set.iterator());
    }


    protected static String WEB_SERVICES_XML = "/webservices.xml";


	public InputStream getEntry(String name) throws IOException {
		if (name == null) return null;

		// For an application, a name matching a module URI makes the module be saved to a temp
		// file and streamed, so the written application holds the module's current state.
		if (getDescriptor() instanceof Application) { // Check for JarArchive
			Descriptor d = getAppModuleByUri((Application)getDescriptor(), name);
			if (d != null) {
				ModuleArchive modArch = getModuleArchive(d);
				String archUri = modArch.getArchiveUri();
				if ( (archUri == null) || archUri.equals("") ) {
					Print.dprintStackTrace("ModuleArchive ArchiveUri not defined!");
					archUri = name;
				}
				// Only the second ':'-separated token is kept, e.g. "C:/tmp/x.jar" becomes
				// "/tmp/x.jar".
				StringTokenizer tokens = new StringTokenizer(archUri, ":");
				if (tokens.countTokens() > 1) {
					tokens.nextToken();// ignore the first token.
					archUri = tokens.nextToken();
				}
				File tempModFile = UIProject.createTempFilename(d, archUri, true);
				Print.dprintln("Saving temp AppModule: " + d.getDisplayName() + " => " + tempModFile);
				modArch.saveAs(tempModFile);
				return new FileInputStream(tempModFile);
			}
		}

		// Do not get file from original input archive/zip file
		String infDir = (getDescriptor() instanceof WebBundleDescriptor ? "WEB-INF" : "META-INF");
		// The web services descriptor is always served from the in-memory descriptor, even if the
		// archive holds its own copy.
		if (name.equals(infDir + WEB_SERVICES_XML))
			return _getWebServicesDDInputStream();

		// Added entries take precedence; an entry added with a null File yields null.
		if (entriesAdded.containsKey(name)) {  // Opened, added Archive
			File file = (File)entriesAdded.get(name);
			InputStream entryStream = ( (file!=null) ? new FileInputStream(file) : null );
			if (entryStream==null) Print.dprintln(getDisplayName() + ") Entry File is null: " + name);
			return entryStream;
		} else if (getInputArchive() != null) { // Check input archive
			InputStream entryStream = _openInputArchive().getEntry(name);
			if (entryStream==null) Print.dprintln(getDisplayName() + ") Entry not found in InputArchive: " + name);
			return entryStream;
		} else if (name.equals(getXMLEntryName(getDescriptor()))) {
			// Old descriptor which doesn't need a descriptor XML DD
			return new ByteArrayInputStream(new byte[0]); // an empty file will be read
		} else {
			Print.dprintln(getDisplayName() + ") Entry not found: " + name);
			return null;
		}
	}


	public Manifest getManifest() throws IOException {
		// Logs a stack trace on each call, then returns the shared manifest, which is null when no
		// archivist existed.
		Print.dprintStackTrace("Someone is asking for my Manifest");
		return _getManifest();
	}


	public boolean exists() {
		// Uses the cached input list, so removed names still count; an archive whose input entries
		// were all removed still exists.
		return (!entriesAdded.isEmpty() || !getInputArchiveEntries().isEmpty());
    }


	public boolean delete() {
		// Clears all in-memory changes, then deletes the input archive if there is one; with none
		// it reports success.
		entriesAdded.clear();
		entriesRemoved.clear();
		return (getInputArchive() != null ? _openInputArchive().delete() : true);
    }


	public OutputStream addEntry(String name) throws IOException {
		// The archive is read-only: writing goes through the archivist into a separate output
		// archive.
		throw new UnsupportedOperationException("'addEntry(String)' Not Supported");
    }


	public void closeEntry(AbstractArchive os) throws IOException {
		throw new UnsupportedOperationException("'closeEntry(AbstractArchive)' Not Supported");
    }


	public void closeEntry(OutputStream os) throws IOException {
		throw new UnsupportedOperationException("'closeEntry(OutputStream)' Not Supported");
    }


	public boolean renameTo(String name) {
		throw new UnsupportedOperationException("'renameTo(String)' Not Supported");
    }


	public static Archivist createArchivistForDescriptor(Descriptor d) {
		// Maps each descriptor class to its module type and then to a new archivist; other classes
		// log and give null.
		if (d instanceof Application) { // Application
			return createArchivistForType(ModuleType.EAR);
		} else if (d instanceof WebBundleDescriptor) { // WebBundle
			return createArchivistForType(ModuleType.WAR);
		} else if (d instanceof EjbBundleDescriptor) { // EJBBundle
			return createArchivistForType(ModuleType.EJB);
		} else if (d instanceof ConnectorDescriptor) { // Resource Adapter
			return createArchivistForType(ModuleType.RAR);
  		} else if (d instanceof ApplicationClientDescriptor) { // Application Client
 			return createArchivistForType(ModuleType.CAR);
		} else {
			Print.printStackTrace("Unsupported descriptor: " + DT.className(d));
			return null;
		}
	}


	/**
	 * Set once the registration method has run; it is never reset.
	 */
	private static boolean sunOneArchivistRegistered = false;


	public static Archivist createArchivistForType(ModuleType type) {
		// Associate Archivists to J2EE Module Types
		if (!sunOneArchivistRegistered) registerSunOneArchivist();
		// Each call returns a new instance; a null or unknown type logs and returns null.
		if (ModuleType.EAR.equals(type))
			return new SunOneAppArchivist();
		else if (ModuleType.RAR.equals(type))
			return new SunOneConnectorArchivist();
		else if (ModuleType.WAR.equals(type))
			return new SunOneWebArchivist();
		else if (ModuleType.EJB.equals(type))
			return new SunOneEjbArchivist();
		else if (ModuleType.CAR.equals(type)) // Application Client
 			return new SunOneAppClientArchivist();
		else Print.printStackTrace("Invalid type: " + type);
		return null;
	}


	private static void registerSunOneArchivist() {
		if (sunOneArchivistRegistered) return;

 		// Set before registering, so a failure in a later register call is not retried.
 		sunOneArchivistRegistered = true;
		ArchivistFactory.registerArchivist(new ApplicationArchivist());
		ArchivistFactory.registerArchivist(new SunOneWebArchivist());
		ArchivistFactory.registerArchivist(new SunOneAppClientArchivist());
		ArchivistFactory.registerArchivist(new SunOneEjbArchivist());
		ArchivistFactory.registerArchivist(new SunOneConnectorArchivist());
	}


	public Archivist getArchivist() {
		// The archivist follows the descriptor attribute, so after addToApplication swaps the
		// descriptor it is read from the new one.
		Object attrValue = descriptor.getExtraAttribute(ATTR_ARCHIVIST);
		Archivist arch = (attrValue instanceof Archivist ? (Archivist)attrValue : null);
		if (arch == null) {
			Print.printStackTrace("Archivist is null!");
		} else if (arch instanceof ConnectorArchivist) {
			arch.setHandleRuntimeInfo(false);
		} else if (getSaveAsPureJ2EEModule()) {
			arch.setHandleRuntimeInfo(false);
		} else {
			arch.setHandleRuntimeInfo(true);
		}
		return arch;
	}


	public void setArchivist(Archivist arch) {
		if (arch != null) {
			// Links both ways: the archivist gets the descriptor and the descriptor carries the
			// archivist; null only removes the attribute.
			arch.setDescriptor(descriptor);
			descriptor.addExtraAttribute(ATTR_ARCHIVIST, arch);
		} else {
			descriptor.removeExtraAttribute(ATTR_ARCHIVIST);
		}
	}


	// Adds the archive file as a module of this Application.
	public BundleDescriptor addArchive(File archFile) throws IOException {
		Descriptor ad = getDescriptor();
		if (ad instanceof Application) {
			Application app = (Application)ad;
			// An unsaved application is written first, so the archivist adds the new module to its
			// current state.
			if (DescriptorTools.isDirty(app))
				save(); // ensure the original is saved

			// ApplicationArchivist here is the type from the archivist package, the one the
			// application's archivist is cast to.
			ApplicationArchivist appArch = (ApplicationArchivist)getArchivist();
			try {
				// The input archive is closed before the archivist rewrites the application.
				close(); // Make sure the original file is closed
				String archPath = archFile.getAbsolutePath();
				ModuleDescriptor md = appArch.addArchive(archPath, null, null);
				UIProject.resetProject(app);
				// The cached names are dropped so the next read reflects the rewritten
				// application.
				clearInputArchiveEntries();
				BundleDescriptor bd = (BundleDescriptor)md.getDescriptor();
				if (bd instanceof WebBundleDescriptor) {
					WebBundleDescriptor wbd = (WebBundleDescriptor)bd;
					SunWebApp swa = (SunWebApp)SunOneUtils.getSunDescriptor(wbd);
					// The context root moves from the runtime web descriptor into the standard
					// descriptor and is cleared there; saveAs copies it back before writing.
					wbd.setContextRoot(swa.getContextRoot());
					swa.setContextRoot(null);
				}
				return bd;
			} catch (SAXParseException spe) {
				IOException ioe = new IOException(spe.toString());
				ioe.initCause(spe);
				throw ioe;
			}
		} else {
			Print.dprintStackTrace("Not an Application: " + UIUtils.debugClassName(ad));
			return null;
		}
	}


	// Adds this module archive to the specified Application.
	public Descriptor addToApplication(Application app) throws IOException {
		if (isValidModule()) {
			// The module is saved to a temp file first, so its current in-memory state is what the
			// application receives.
			File tempModuleFile = saveTemp(); // Archive's context can still be open
			ModuleArchive appModArch = getModuleArchive(app);
			BundleDescriptor bd = appModArch.addArchive(tempModuleFile);

			// Must run before the swap below, while descriptor still refers to the old descriptor.
			descriptor.removeExtraAttribute(ATTR_MODULE_ARCHIVE); // discard old Attr
			bd.addExtraAttribute(ATTR_MODULE_ARCHIVE, this); // now include Attr in bd
			// getArchivist still reads the old descriptor here, so the archivist moves to the new
			// bundle; the swap must come after this.
			bd.addExtraAttribute(ATTR_ARCHIVIST, getArchivist()); // now include Attr in bd
			bd.getModuleDescriptor().setManifest(_getManifest()); // pass along the manifest
			bd.setClassLoader(getClassLoader()); // pass along the metadata ClassLoader
			descriptor = bd; // swap in new descriptor
			// The URI becomes the module URI inside the application, which is relative, so
			// getArchiveFile now returns null.
			setArchiveUri(bd.getModuleDescriptor().getArchiveUri());
			// Class-Path values of the application are appended to this module's manifest,
			// skipping any already present.
			addManifestClasspaths(appModArch._getManifest()); // add app Mod classpaths

			close();
			clearInputArchiveEntries();

			return descriptor;
		} else {
			return null;
		}
	}


	// Removes this module archive from its Application.
	public void removeFromApplication() throws IOException {
		// Stand-alone bundles, non-bundles and bundles with no application are only logged.
		if (isStandAlone())
			Print.dprintStackTrace("StandAlone Bundle: " + getDisplayName());
		else if (!(getDescriptor() instanceof BundleDescriptor))
			Print.dprintStackTrace("Not a BundleDescriptor: " + DT.className(getDescriptor()));
		else if ( ((BundleDescriptor)getDescriptor()).getApplication() == null)
			Print.dprintStackTrace("Not part of an Application: " + getDisplayName());
		else {
			BundleDescriptor bd = (BundleDescriptor)getDescriptor();
			Application app = bd.getApplication();
			app.removeModule(bd.getModuleDescriptor());

			// remove the old application entry from the original
			getModuleArchive(app).removeArchiveEntry(getArchiveUri());
		}
	}


	public void save() throws IOException {
		// With an empty URI nothing is written; saveAs only logs it.
		saveAs(getArchiveUri());
	}


	public void saveAs(File archFile) throws IOException {
		saveAs((archFile!=null ? archFile.getAbsolutePath() : null));
	}


	public void saveAs(String archUri) throws IOException {
		saveAs(archUri, false);
	}


	public void saveAsPure(File archFile) throws IOException {
		saveAsPure((archFile!=null ? archFile.getAbsolutePath() : null));
	}


	public void saveAsPure(String archUri) throws IOException {
		saveAs(archUri, true);
	}


	public File saveTemp() throws IOException {
		Descriptor d = getDescriptor();

		// create unique temp name
		String archUri = getArchiveUri();
		String uriName = null;
		// The temp name comes from the URI's file name, or a unique module name when there is no
		// URI.
		if (!archUri.equals("")) { // Nice, individual archives
			uriName = new File(archUri).getName();
		} else {
			if (isStandAlone()) {
				uriName = DescriptorTools.createUniqueModuleName(null, d);
			} else if (getDescriptor() instanceof BundleDescriptor) {
				Application app = ((BundleDescriptor)d).getApplication();
				uriName = DescriptorTools.createUniqueModuleName(app, d);
			} else {
				uriName = DescriptorTools.createUniqueModuleName(null, d);
			}
		}
		String ext = DescriptorTools.getModuleExtension(d);
		// The module extension is appended when missing, e.g. "orders" with ".jar" becomes
		// "orders.jar".
		if ( !ext.equals("") && !uriName.endsWith(ext) ) uriName += ext;

		File tempModFile = UIProject.createTempFilename(d, uriName, true);
		// A directory at the temp path is only logged; saveAs then runs against it anyway.
		if (tempModFile.isDirectory()) Print.printStackTrace("Temp file is a directory!");
		Print.dprintln("Saving Temp Module: " + d.getDisplayName() + " => " + tempModFile);
		saveAs(tempModFile);
		return tempModFile;
	}


	public void saveAs(String archUri, boolean pure) throws IOException {
		if (isValidModule()) {
			// A null or empty URI is logged and nothing is written.
			if (archUri==null || archUri.equals("")) {
				Print.dprintln("URI not specified.  Not saved.");
			} else {
				// For an embedded web module, the context root is copied into the runtime web
				// descriptor when both exist, so it is saved there.
				if (!isStandAlone()) {
					Descriptor d = getDescriptor();
					if (d instanceof WebBundleDescriptor) {
						// Check ContextRoot and make sure it's set
						// in the proper SunONE DD
						WebBundleDescriptor wbd = (WebBundleDescriptor)d;
						String cr = wbd.getContextRoot();
						SunWebApp swa = (SunWebApp)SunOneUtils.getSunDescriptor(wbd);
						if ( (cr != null) && (swa != null) )
							swa.setContextRoot(cr);
					}
				}

				// perform a few sanity checks
				preSaveValidation(getDescriptor());

				Archivist arch = getArchivist();
				try {
					// This call overrides the flag that getArchivist just set; pure writes skip
					// runtime information.
					arch.setHandleRuntimeInfo(!pure);
					arch.write(this, archUri);
				} catch (IOException ioe) {
					throw ioe;
				} catch (NullPointerException npe) {
					Print.dprintStackTrace("Error while saving", npe);
					IOException ioe = new FileNotFoundException("Previous module is no longer accessible");
					ioe.initCause(npe);
					throw ioe;
				} finally {
					// The flag is always put back to true, whether the write succeeded or threw.
					arch.setHandleRuntimeInfo(true);
				}

				// Ensure any input or embedded archives are closed
				if (archUri.equals(getArchiveUri())) close();
			}
		}
	}


	public void extractEntryToFile(String name, File out) throws IOException {
		if (isValidModule()) {
			// Invalid modules do nothing.
			getArchivist().extractEntry(name, out);
		}
	}


	/** Extract an embedded Application Module */
	public void extractEntryToFile(BundleDescriptor bd, File out) throws IOException {
		// The bundle must be a module of this very application, compared by identity.
		if (!(descriptor instanceof Application))
			throw new IOException("This descriptor is not an Application");
		else if (bd.getApplication() != descriptor)
			throw new IOException("Specified BundleDescriptor is not part of this Application");
		ModuleArchive modArch = getModuleArchive(descriptor);
		// Looking up the bundle's URI also closes the bundle's input archive.
		String bdUri = getArchiveUri(bd);
		modArch.extractEntryToFile(bdUri, out);
	}


	/*************************/
	/* Classpath Operations  */
	/*************************/


	/**
	 * Gets the raw Manifest classpaths, or null if none are defined.
	 */
	protected static String GetManifestClasspathsString(Manifest m) {
		// Null when the manifest is null or has no Class-Path attribute.
		return (m!=null ? (String)m.getMainAttributes().get(Attributes.Name.CLASS_PATH) : null);
	}


	/** Joins the classpath list into a space separated String */
	protected static String GetManifestClasspathsString(java.util.List cpList) {
		StringBuffer sb = new StringBuffer();
		for (Iterator i=cpList.iterator() ; i.hasNext() ;) {
			sb.append(i.next().toString()).append(" ");
		}
		// E.g. ["lib/a.jar", "lib/b.jar"] joins to "lib/a.jar lib/b.jar"; an empty list gives "".
		String cpath = sb.toString().trim();
		return cpath;
	}


	/** Gets the Manifest classpaths, if any */
	protected static java.util.List GetManifestClasspaths(Manifest m) {
		return ListTools.parseList(GetManifestClasspathsString(m), " ");
	}


	/** Sets the Manifest classpaths as a raw String */
	protected static void SetManifestClasspaths(Manifest man, String cpaths) {
		// A null manifest is ignored.
		if (man != null) {
			man.getMainAttributes().put(Attributes.Name.CLASS_PATH, cpaths);
		}
	}


	/** Sets the Manifest classpaths as a List */
	protected static void SetManifestClasspaths(Manifest man, java.util.List cpList) {
		SetManifestClasspaths(man, GetManifestClasspathsString(cpList));
	}


	/** Prints the Manifest classpaths */
	public static void PrintManifestClasspaths(String msg, Descriptor d) {
		ModuleArchive modArch = getModuleArchive(d);
		// Calling this may create and attach a ModuleArchive for d.
		PrintManifestClasspaths(msg, modArch._getManifest());
	}


	/** Prints the Manifest classpaths */
	protected static void PrintManifestClasspaths(String msg, Manifest man) {
		if (!UIConfig.debugMode()) return;

		if (man == null) {
			Print.dprintln("Printing Manifest Classpaths: " + msg + " [null]");
		} else {
			java.util.List cpaths = GetManifestClasspaths(man);
			Print.dprintln("Printing Manifest Classpaths: " + msg + " ["+cpaths.size()+"]");
			for (Iterator i=cpaths.iterator() ; i.hasNext() ;) {
				Print.dprintln("    Classpath ==> " + i.next());
			}
		}
	}


	/** Gets all unique internal library jar file names, if any */
	public java.util.List getLibraryJarEntries() {
		// Returns every Class-Path entry, not only those under library/.
		java.util.List cpList = getManifestClasspaths();
		return cpList;
	}


	/** Adds new library "jar" file.  USE THIS NOT addManifestClasspath(String) */
	public void addLibraryJar(File libJar) {
		// A library file that does not exist is ignored without a message.
		if (libJar.exists()) {
			// E.g. /home/x/util.jar is stored as "library/util.jar" and added to this module's
			// Class-Path.
			String libJarEntry = "library/" + libJar.getName();
			addArchiveEntry(libJarEntry, libJar);
			addManifestClasspath(libJarEntry); // for this module only

			// also update application modules sharing this classpath
			if (descriptor instanceof Application) {
				// For an application, its EJB and client modules also get the entry; web and
				// connector modules do not.
				java.util.Set bdset = new HashSet(); // unique
				bdset.addAll(((Application)descriptor).getEjbBundleDescriptors());
				bdset.addAll(((Application)descriptor).getApplicationClientDescriptors());
				for (Iterator i=bdset.iterator() ; i.hasNext() ;) {
					Descriptor bd = (Descriptor)i.next();
					getModuleArchive(bd).addManifestClasspath(libJarEntry);
				}
			}

			ClassLoader cl = getClassLoader();
			// Only a J2EEClassLoader is told about the new jar; any other loader is logged and
			// left unchanged.
			if (cl instanceof J2EEClassLoader) {
				try {
					((J2EEClassLoader)cl).setLocation(libJar);
				} catch (IOException ioe) {
					Print.printStackTrace("Adding library to J2EEClassLoader", ioe);
				}
			} else {
				Print.dprintln("ClassLoader is not J2EEClassLoader: " + DT.className(cl));
			}
		}
	}


	/** Removes a library "jar" entry.  USE THIS NOT removeManifestClasspath(String) */
	public void removeLibraryJarEntry(String libJarEntry) {
		// Only the entry and Class-Path references are dropped; the library file itself is not
		// deleted.
		removeArchiveEntry(libJarEntry);
		removeManifestClasspath(libJarEntry); // for this module only

		// also update application modules sharing this classpath
		if (descriptor instanceof Application) {
			java.util.Set bdset = new HashSet(); // unique
			bdset.addAll(((Application)descriptor).getEjbBundleDescriptors());
			bdset.addAll(((Application)descriptor).getApplicationClientDescriptors());
			for (Iterator i=bdset.iterator() ; i.hasNext() ;) {
				Descriptor bd = (Descriptor)i.next();
				getModuleArchive(bd).removeManifestClasspath(libJarEntry);
			}
		}
	}


	/** Adds new classpath, each file or directory separated by spaces */
	public void addManifestClasspath(String libJar) {
		java.util.List cpList = getManifestClasspaths(); // only adds at the beginning
		if (!cpList.contains(libJar)) {
			// Inserted at the front, e.g. "b.jar" added to [a.jar] gives [b.jar, a.jar]; a value
			// already present is left where it is.
			cpList.add(0, libJar);
			setManifestClasspaths(cpList);
		}
	}


	/** Adds new classpaths, each file or directory separated by spaces */
	public void addManifestClasspaths(java.util.List manPaths) {
		java.util.List cpList = getManifestClasspaths();
		boolean changed = false;
		for (Iterator i=manPaths.iterator() ; i.hasNext() ;) {
			String cp = (String)i.next();
			if (!cpList.contains(cp)) {
				// New values are appended at the end in their given order, and the manifest is
				// rewritten only if something was added.
				cpList.add(cp);
				changed = true;
			}
		}
		if (changed) setManifestClasspaths(cpList);
	}


	/** Adds new classpaths, each file or directory separated by spaces */
	public void addManifestClasspaths(Manifest man) {
		addManifestClasspaths( GetManifestClasspaths(man) );
	}


	/** Removes a classpath, each file or directory separated by spaces */
	public void removeManifestClasspath(String libJar) {
		java.util.List cpList = getManifestClasspaths();
		if (cpList.contains(libJar)) {
			// Only the first matching value is removed.
			cpList.remove(libJar);
			setManifestClasspaths(cpList);
		}
	}


	/** Returns 'true' if this module contains classpaths, otherwise 'false' */
	public boolean hasManifestClasspaths() {
		String cpaths = GetManifestClasspathsString(_getManifest());
		// An empty Class-Path, as in the default manifest, counts as none.
		return ( (cpaths!=null) && !cpaths.equals("") );
 	}


	/**
	 * Gets the Manifest classpaths as a List.
	 */
	public java.util.List getManifestClasspaths() {
		return GetManifestClasspaths(_getManifest());
	}


	/**
	 * Sets the internal classpaths in the Manifest and passes the Manifest
	 * on to the Archivist and module descriptor.
	 */
	public void setManifestClasspaths(java.util.List cpList) {
		Manifest m = _getManifest();
		SetManifestClasspaths(m, cpList);

		Archivist arch = getArchivist();
		Manifest archManifest = arch.getManifest();
		// The archivist's manifest is replaced only if it is a different object.
		if (archManifest != m) { // Update Manifest if not the same object
			arch.setManifest(m);
		}

		if (isBundleDescriptor()) {
			((BundleDescriptor)getDescriptor()).getModuleDescriptor().setManifest(m);
		}
	}


	/**********************/
	/* Manifest Operations*/
	/**********************/


	/** Returns the module's Manifest */
	protected Manifest _getManifest() {
		// Null when the constructor had no archivist.
		return manifest;
	}


	/** Implementation for overriding Manifest object */
	protected class ModuleArchiveManifest extends Manifest {

	    /**
	     * Attributes per entry, kept across getEntries calls so edits to them survive.
	     */
	    private HashMap entryAttrMap = null;

		/** ModuleArchiveManifest constructor */
		public ModuleArchiveManifest(Manifest manifest) {
			_setDefaultMainAttributes(manifest);
		}


		/** Sets the default Attributes */
		private void _setDefaultMainAttributes(Manifest man) {
			if (man != null) {
				getMainAttributes().putAll(man.getMainAttributes());
				String cpath = (String)getMainAttributes().get(Attributes.Name.CLASS_PATH);
			} else {
				// With no manifest given, defaults to version "1.1" and an empty Class-Path.
				Attributes mainAttr = super.getMainAttributes();
				mainAttr.put(Attributes.Name.MANIFEST_VERSION, "1.1");
				mainAttr.put(Attributes.Name.CLASS_PATH, "");
			}
		}


		public Attributes getMainAttributes() {
			return super.getMainAttributes();
		}


		public Map getEntries() {
			// Rebuilt from the archive's current entries each call: existing attributes are kept,
			// new entries get empty Attributes and removed ones drop out.
			HashMap manMap = new HashMap();
			Map archEntries = ModuleArchive.this.getArchiveEntries();

			for (Iterator i=archEntries.keySet().iterator() ; i.hasNext() ;) {
				String key = (String)i.next();
				Attributes attr = (entryAttrMap!=null ? (Attributes)entryAttrMap.get(key) : null);
				manMap.put(key, (attr!=null ? attr : new Attributes()) );
			}

			entryAttrMap = manMap;
			return entryAttrMap;
		}


		public void read(InputStream inp) throws IOException {
			// Reading a manifest stream is unsupported; attributes come only from the constructor
			// and later edits.
			throw new UnsupportedOperationException("'read(InputStream)' Not Supported");
		}


		public void write(OutputStream out) throws IOException {
			// The copy constructor pulls main attributes and getEntries, so the written manifest
			// has one section per archive entry.
			Manifest manWriter = new Manifest(this);
			manWriter.write(out);
		}
	}


	/*****************/
	/* Static Helper */
	/*****************/


	private static EmptyArchive _EmptyArchive = new EmptyArchive();


	/**
	 * Empty placeholder archive.
	 */
	private static class EmptyArchive extends AbstractArchive {

		/**
		 * Every read returns null or empty, every close does nothing, and exists, delete and
		 * renameTo all report false.
		 */
		public String getArchiveUri() { return null; }

		public long getArchiveSize()
			throws NullPointerException, SecurityException { return -1L; }

		public AbstractArchive getEmbeddedArchive(String name) throws IOException { return null; }

		public void closeEntry(AbstractArchive os) throws IOException {} // do nothing

		public void close() throws IOException {} // do nothing

		public InputStream getEntry(String name) throws IOException { return null; }

		public void closeEntry(OutputStream os) throws IOException {} // do nothing

		public java.util.Enumeration entries() { return new Vector().elements(); }

		public java.util.Enumeration entries(Enumeration e) { return new Vector().elements(); }


		public Manifest getManifest() throws IOException { return new Manifest(); }


		public boolean exists() { return false; } // do nothing

		public boolean delete() { return false; }// do nothing


		public boolean renameTo(String name) { return false; } // do nothing

		public boolean supportsElementsOverwriting() { return false; }

		public URI getURI() {
			return null;
		}

		public void closeEntry() throws IOException {} // do nothing


		public OutputStream putNextEntry(String name) throws IOException { return null; }
	}


	/**
	 * Removes message destinations without a name from the EJB and web
	 * bundles of the descriptor.  Always returns 'true'.
	 */
	private static boolean preSaveValidation(Descriptor d) {

		Application app = null;
		java.util.List ejbBundles = null;
		java.util.List warBundles = null;

		// An application contributes its EJB and web bundles; client and connector bundles are
		// never checked.
		if (d instanceof Application) {
			app = (Application)d;
			ejbBundles = new Vector(app.getEjbBundleDescriptors());
			warBundles = new Vector(app.getWebBundleDescriptors());
		} else if (d instanceof EjbBundleDescriptor) {
			ejbBundles = new Vector();
			ejbBundles.add(d);
		} else if (d instanceof WebBundleDescriptor) {
			warBundles = new Vector();
			warBundles.add(d);
		}

		// process module descriptors
		java.util.List allBundles = new Vector();
		if (ejbBundles != null) allBundles.addAll(ejbBundles);
		if (warBundles != null) allBundles.addAll(warBundles);
		for (Iterator i=allBundles.iterator() ; i.hasNext() ;) {
			BundleDescriptor bd = (BundleDescriptor)i.next();
			String n;

			// remove all empty message destinations
			// from each module
			Vector msgDest = new Vector(bd.getMessageDestinations());
			for (Iterator m=msgDest.iterator() ; m.hasNext() ;) {
				MessageDestinationDescriptor mdd = (MessageDestinationDescriptor)m.next();
				n = mdd.getName();
				if ( (n==null) || n.equals("") )
					bd.removeMessageDestination(mdd);
			}
		}

		// No case returns false; removal is the only effect.
		return true;
	}
}
