/*
 * Implements JSR-88 deployment over plain files. For each module id, the directory holds an
 * archive file and a properties file with the keys type (the ModuleType's int value as a string)
 * and running (true or false). distribute and redeploy go through store, which refuses an archive
 * no archivist accepts before it replaces the stored one. start and stop rewrite running, undeploy
 * deletes both files, and the module getters read every properties file. Every result is a
 * ProgressObject that has already completed or failed, built by done, failed or directly, so
 * nothing runs in the background.
 */
package com.sun.enterprise.deployapi;

import com.sun.enterprise.deployment.archivist.Archivist;
import com.sun.enterprise.deployment.archivist.ArchivistFactory;
import com.sun.enterprise.deployment.archivist.InputJarArchive;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;
import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.shared.CommandType;
import javax.enterprise.deploy.shared.DConfigBeanVersionType;
import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.exceptions.DConfigBeanVersionUnsupportedException;
import javax.enterprise.deploy.spi.exceptions.InvalidModuleException;
import javax.enterprise.deploy.spi.exceptions.TargetException;
import javax.enterprise.deploy.spi.status.ProgressObject;

/**
 * Deploys modules to the server whose deployment directory it is given: each module's archive
 * is kept there as MODULE.archive beside MODULE.properties (its kind and whether it runs), which
 * the server picks up. A disconnected manager only tells about the server.
 */
public class SunDeploymentManager implements DeploymentManager {

    /**
     * Only files directly in this directory are read, and a properties file's name less
     * .properties is the module id.
     */
    private final File directory;
    private final boolean connected;
    /**
     * One target stands for the server, and every module id this manager returns carries it; the
     * targets passed to the methods below are not read.
     */
    private final SunTarget target;
    /**
     * Kept only for getCurrentLocale and setLocale; getSupportedLocales and isLocaleSupported look
     * at the default locale instead.
     */
    private Locale locale = Locale.getDefault();

    public SunDeploymentManager(File directory, boolean connected) {
	this.directory = directory;
	this.connected = connected;
	this.target = new SunTarget("server", "Server deploying from " + directory, true);
    }

    /** The product and version of the server, as shown to the user. */
    public String getShortProductVersion() {
	return "J2EE Server " + com.sun.enterprise.Version.version;
    }

    public Target[] getTargets() {
	checkConnected();
	return new Target[] { target };
    }

    public TargetModuleID[] getRunningModules(ModuleType type, Target[] targets) throws TargetException {
	return modules(type, Boolean.TRUE);
    }

    public TargetModuleID[] getNonRunningModules(ModuleType type, Target[] targets) throws TargetException {
	return modules(type, Boolean.FALSE);
    }

    public TargetModuleID[] getAvailableModules(ModuleType type, Target[] targets) throws TargetException {
	return modules(type, null);
    }

    /** The deployed modules of the kind, running or not as asked (either where null). */
    private TargetModuleID[] modules(ModuleType type, Boolean running) {
	checkConnected();
	Vector found = new Vector();
	File[] files = directory.listFiles();
	// listFiles gives null when the directory does not exist yet, which yields an empty result.
	for (int i = 0; files != null && i < files.length; i++) {
	    String name = files[i].getName();
	    if (name.endsWith(".properties")) {
		String moduleID = name.substring(0, name.length() - ".properties".length());
		// A properties file that cannot be read gives empty state, so its module matches no type
		// and is not listed.
		Properties state = readState(moduleID);
		// type is compared as the string of getValue(), the same form store writes. running
		// compares Boolean.toString, so Boolean.TRUE matches running=true, and a null running
		// matches either value.
		if (String.valueOf(type.getValue()).equals(state.getProperty("type"))
		    && (running == null || running.toString().equals(state.getProperty("running")))) {
		    found.add(new SunTargetModuleID(target, moduleID));
		}
	    }
	}
	return (TargetModuleID[]) found.toArray(new TargetModuleID[found.size()]);
    }

    public DeploymentConfiguration createConfiguration(DeployableObject module) throws InvalidModuleException {
	throw new InvalidModuleException("Deployment plans are not made here: the archive carries its runtime descriptors");
    }

    /** Copies the archive to the server under the module id of its file name (less the extension). */
    public ProgressObject distribute(Target[] targets, File moduleArchive, File deploymentPlan) {
	// shop.war becomes module id shop. A later distribute of a file with the same name replaces
	// that module's archive and keeps its running flag.
	String moduleID = moduleArchive.getName().replaceFirst("\\.[^.]*$", "");
	try {
	    InputStream in = new FileInputStream(moduleArchive);
	    try {
		return store(CommandType.DISTRIBUTE, moduleID, in);
	    } finally {
		// Closed once store has read it, whether store returns or throws.
		in.close();
	    }
	} catch (IOException e) {
	    return failed(CommandType.DISTRIBUTE, moduleID, e);
	}
    }

    public ProgressObject distribute(Target[] targets, InputStream moduleArchive, InputStream deploymentPlan) {
	// Without a file name, the id is module followed by the current time in milliseconds. The
	// caller keeps ownership of the stream, which is not closed here.
	String moduleID = "module" + System.currentTimeMillis();
	try {
	    return store(CommandType.DISTRIBUTE, moduleID, moduleArchive);
	} catch (IOException e) {
	    return failed(CommandType.DISTRIBUTE, moduleID, e);
	}
    }

    public ProgressObject distribute(Target[] targets, ModuleType type, InputStream moduleArchive, InputStream deploymentPlan) {
	return distribute(targets, moduleArchive, deploymentPlan);
    }

    /** Writes the archive and a stopped state of its kind. */
    private ProgressObject store(CommandType command, String moduleID, InputStream archive) throws IOException {
	checkConnected();
	// Makes the deployment directory on the first deploy and does nothing when it already exists.
	directory.mkdirs();
	File archiveFile = new File(directory, moduleID + ".archive");
	// The archive goes to a temporary file in the same directory first, so a failed or rejected
	// upload never touches the stored archive.
	File copy = File.createTempFile(moduleID + ".archive", ".tmp", directory);
	InputJarArchive jar = new InputJarArchive();
	Archivist archivist = null;
	try {
	    Files.copy(archive, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
	    jar.open(copy.getPath());
	    archivist = ArchivistFactory.getArchivistForArchive(jar);
	} finally {
	    // Closed in every case before the copy is moved or deleted.
	    jar.close();
	    // archivist is still null after any failure inside the try, and for an archive no
	    // archivist accepts; in both cases the temporary copy is deleted. On success the copy is
	    // kept for the move below.
	    if (archivist == null) {
		copy.delete();
	    }
	}
	if (archivist == null) {
	    throw new IOException(moduleID + " holds no deployment descriptor");
	}
	// Replaces any earlier archive of the module.
	Files.move(copy.toPath(), archiveFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
	Properties state = readState(moduleID);
	// The kind is taken from the archive each time, so a redeploy with an archive of another kind
	// changes type.
	state.setProperty("type", String.valueOf(archivist.getModuleType().getValue()));
	// A new module starts stopped, while an existing one keeps its flag, so running=true stays
	// true across a redeploy.
	state.setProperty("running", state.getProperty("running", "false"));
	writeState(moduleID, state);
	return done(command, moduleID);
    }

    public ProgressObject start(TargetModuleID[] modules) {
	return setRunning(CommandType.START, modules, true);
    }

    public ProgressObject stop(TargetModuleID[] modules) {
	return setRunning(CommandType.STOP, modules, false);
    }

    private ProgressObject setRunning(CommandType command, TargetModuleID[] modules, boolean running) {
	for (int i = 0; i < modules.length; i++) {
	    try {
		// readExisting throws for a module that was never deployed, so starting or stopping an
		// unknown id fails instead of creating a state file.
		Properties state = readExisting(modules[i].getModuleID());
		state.setProperty("running", String.valueOf(running));
		writeState(modules[i].getModuleID(), state);
	    } catch (IOException e) {
		// The first failure returns at once. Modules earlier in the array keep their new state,
		// and later ones are left untouched.
		return failed(command, modules[i].getModuleID(), e);
	    }
	}
	return new SunProgressObject(command, StateType.COMPLETED, command + " done", modules);
    }

    public ProgressObject undeploy(TargetModuleID[] modules) {
	for (int i = 0; i < modules.length; i++) {
	    String moduleID = modules[i].getModuleID();
	    try {
		// Checked before deleting, so an unknown id gives a failed result, while modules before it
		// in the array are already removed.
		readExisting(moduleID);
	    } catch (IOException e) {
		return failed(CommandType.UNDEPLOY, moduleID, e);
	    }
	    new File(directory, moduleID + ".archive").delete();
	    new File(directory, moduleID + ".properties").delete();
	}
	return new SunProgressObject(CommandType.UNDEPLOY, StateType.COMPLETED, "undeployed", modules);
    }

    public boolean isRedeploySupported() {
	return true;
    }

    public ProgressObject redeploy(TargetModuleID[] modules, File moduleArchive, File deploymentPlan) {
	try {
	    InputStream in = new FileInputStream(moduleArchive);
	    try {
		return redeploy(modules, in, null);
	    } finally {
		in.close();
	    }
	} catch (IOException e) {
	    // Only modules[0] is redeployed, and its id is kept; the archive's file name plays no part
	    // here.
	    return failed(CommandType.REDEPLOY, modules[0].getModuleID(), e);
	}
    }

    public ProgressObject redeploy(TargetModuleID[] modules, InputStream moduleArchive, InputStream deploymentPlan) {
	String moduleID = modules[0].getModuleID();
	try {
	    // Redeploy needs an existing state file and fails instead of creating a new module.
	    readExisting(moduleID);
	    return store(CommandType.REDEPLOY, moduleID, moduleArchive);
	} catch (IOException e) {
	    return failed(CommandType.REDEPLOY, moduleID, e);
	}
    }

    /**
     * No stream or connection is held between calls, so there is nothing to release.
     */
    public void release() {
    }

    public Locale getDefaultLocale() {
	return Locale.getDefault();
    }

    public Locale getCurrentLocale() {
	return locale;
    }

    public void setLocale(Locale locale) {
	this.locale = locale;
    }

    public Locale[] getSupportedLocales() {
	return new Locale[] { Locale.getDefault() };
    }

    public boolean isLocaleSupported(Locale locale) {
	return Locale.getDefault().equals(locale);
    }

    public DConfigBeanVersionType getDConfigBeanVersion() {
	return DConfigBeanVersionType.V1_4;
    }

    public boolean isDConfigBeanVersionSupported(DConfigBeanVersionType version) {
	// Only the 1.4 bean version is accepted; any other, null included, answers false and makes
	// setDConfigBeanVersion throw.
	return DConfigBeanVersionType.V1_4.equals(version);
    }

    public void setDConfigBeanVersion(DConfigBeanVersionType version) throws DConfigBeanVersionUnsupportedException {
	if (!isDConfigBeanVersionSupported(version)) {
	    throw new DConfigBeanVersionUnsupportedException(String.valueOf(version));
	}
    }

    /**
     * Called by getTargets, modules and store, so a disconnected manager throws
     * IllegalStateException rather than reading or writing the directory there.
     */
    private void checkConnected() {
	if (!connected) {
	    throw new IllegalStateException("A disconnected deployment manager cannot reach the server");
	}
    }

    private ProgressObject done(CommandType command, String moduleID) {
	return new SunProgressObject(command, StateType.COMPLETED, command + " " + moduleID + " done",
				     new TargetModuleID[] { new SunTargetModuleID(target, moduleID) });
    }

    private ProgressObject failed(CommandType command, String moduleID, Exception e) {
	// A failed result lists no modules and puts the exception message after the command and the
	// module id.
	return new SunProgressObject(command, StateType.FAILED, command + " " + moduleID + ": " + e.getMessage(),
				     new TargetModuleID[0]);
    }

    private Properties readState(String moduleID) {
	Properties state = new Properties();
	try {
	    // Any read failure, most often a missing file, leaves the state empty instead of throwing,
	    // so store can treat the module as new.
	    readExisting(moduleID).forEach(state::put);
	} catch (IOException notDeployed) {
	    // a module not deployed yet has no state
	}
	return state;
    }

    /** The state of a deployed module; an IOException where it is not deployed. */
    private Properties readExisting(String moduleID) throws IOException {
	Properties state = new Properties();
	// The FileNotFoundException thrown here for a missing file is what marks a module as not
	// deployed.
	InputStream in = new FileInputStream(new File(directory, moduleID + ".properties"));
	try {
	    state.load(in);
	} finally {
	    in.close();
	}
	return state;
    }

    private void writeState(String moduleID, Properties state) throws IOException {
	OutputStream out = new FileOutputStream(new File(directory, moduleID + ".properties"));
	try {
	    // The module id becomes the file's comment line.
	    state.store(out, moduleID);
	} finally {
	    out.close();
	}
    }
}
