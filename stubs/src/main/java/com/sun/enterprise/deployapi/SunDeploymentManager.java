/*
 * Stand-in for the application server's JSR-88 deployment manager. There is no server here: the
 * one target is a local directory (system property com.sun.enterprise.deployapi.repository, else
 * deployapi/<host_port> under java.io.tmpdir) to which distribute copies archives; a module is
 * running unless a "<module>.stopped" mark stands beside it. Operations complete before they return.
 */
package com.sun.enterprise.deployapi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipFile;

import javax.enterprise.deploy.model.DeployableObject;
import javax.enterprise.deploy.shared.ActionType;
import javax.enterprise.deploy.shared.CommandType;
import javax.enterprise.deploy.shared.DConfigBeanVersionType;
import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.shared.StateType;
import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.exceptions.InvalidModuleException;
import javax.enterprise.deploy.spi.status.ClientConfiguration;
import javax.enterprise.deploy.spi.status.DeploymentStatus;
import javax.enterprise.deploy.spi.status.ProgressListener;
import javax.enterprise.deploy.spi.status.ProgressObject;

public class SunDeploymentManager implements DeploymentManager {

    public static final String PRODUCT_VERSION = "Sun AppServer 8 (stand-in)";
    public static final String REPOSITORY_PROPERTY = "com.sun.enterprise.deployapi.repository";

    private static final String[] EXTENSIONS = { ".ear", ".jar", ".war", ".rar" };
    private static final String STOPPED = ".stopped";

    private final String uri;
    private final boolean connected;
    private final SunTarget target;
    private final File repository;

    public SunDeploymentManager(String uri, boolean connected) {
        this.uri = uri;
        this.connected = connected;
        String hostPort = uri.substring(SunDeploymentFactory.URI_PREFIX.length());
        this.target = new SunTarget(hostPort.length() > 0 ? hostPort : "server");
        String dir = System.getProperty(REPOSITORY_PROPERTY);
        this.repository = (dir != null) ? new File(dir)
            : new File(new File(System.getProperty("java.io.tmpdir"), "deployapi"),
                       hostPort.replace(':', '_'));
    }

    public String getShortProductVersion() {
        return PRODUCT_VERSION;
    }

    public String getURI() {
        return uri;
    }

    public boolean isConnected() {
        return connected;
    }

    private void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("Disconnected deployment manager: " + uri);
        }
    }

    public Target[] getTargets() {
        checkConnected();
        return new Target[] { target };
    }

    private List modules(ModuleType type, Boolean running) {
        checkConnected();
        List list = new ArrayList();
        File[] files = repository.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String name = files[i].getName();
            ModuleType mt = moduleType(files[i]);
            if (mt == null || (type != null && !type.equals(mt))) {
                continue;
            }
            String id = name.substring(0, name.lastIndexOf('.'));
            boolean isRunning = !new File(repository, id + STOPPED).exists();
            if (running == null || running.booleanValue() == isRunning) {
                list.add(new SunTargetModuleID(target, id, mt));
            }
        }
        return list;
    }

    private static TargetModuleID[] toArray(List l) {
        return (TargetModuleID[]) l.toArray(new TargetModuleID[l.size()]);
    }

    /** The module type of an archive, by its extension and (for a .jar) its descriptor. */
    static ModuleType moduleType(File f) {
        String name = f.getName().toLowerCase();
        if (name.endsWith(".ear")) return ModuleType.EAR;
        if (name.endsWith(".war")) return ModuleType.WAR;
        if (name.endsWith(".rar")) return ModuleType.RAR;
        if (!name.endsWith(".jar")) return null;
        try (ZipFile zf = new ZipFile(f)) {
            return zf.getEntry("META-INF/application-client.xml") != null ? ModuleType.CAR : ModuleType.EJB;
        } catch (IOException e) {
            return ModuleType.EJB;
        }
    }

    public TargetModuleID[] getRunningModules(ModuleType type, Target[] targets) {
        return toArray(modules(type, Boolean.TRUE));
    }

    public TargetModuleID[] getNonRunningModules(ModuleType type, Target[] targets) {
        return toArray(modules(type, Boolean.FALSE));
    }

    public TargetModuleID[] getAvailableModules(ModuleType type, Target[] targets) {
        return toArray(modules(type, null));
    }

    public DeploymentConfiguration createConfiguration(DeployableObject obj) throws InvalidModuleException {
        throw new InvalidModuleException("No deployment configuration in the stand-in");
    }

    private File archiveFile(String moduleID) {
        for (int i = 0; i < EXTENSIONS.length; i++) {
            File f = new File(repository, moduleID + EXTENSIONS[i]);
            if (f.exists()) return f;
        }
        return null;
    }

    public ProgressObject distribute(Target[] targets, File archive, File plan) {
        checkConnected();
        String name = archive.getName();
        String id = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
        try {
            repository.mkdirs();
            Files.copy(archive.toPath(), new File(repository, name).toPath(),
                       StandardCopyOption.REPLACE_EXISTING);
            new File(repository, id + STOPPED).delete();
            return new Progress(CommandType.DISTRIBUTE, StateType.COMPLETED, "Deployed " + id,
                new TargetModuleID[] { new SunTargetModuleID(target, id, moduleType(archive)) });
        } catch (IOException e) {
            return new Progress(CommandType.DISTRIBUTE, StateType.FAILED, e.toString(), new TargetModuleID[0]);
        }
    }

    public ProgressObject distribute(Target[] targets, InputStream archive, InputStream plan) {
        checkConnected();
        try {
            File tmp = File.createTempFile("module", ".jar");
            try (OutputStream out = new FileOutputStream(tmp)) {
                archive.transferTo(out);
            }
            ProgressObject po = distribute(targets, tmp, null);
            tmp.delete();
            return po;
        } catch (IOException e) {
            return new Progress(CommandType.DISTRIBUTE, StateType.FAILED, e.toString(), new TargetModuleID[0]);
        }
    }

    private ProgressObject each(CommandType cmd, TargetModuleID[] ids) {
        checkConnected();
        List done = new ArrayList();
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i].getModuleID();
            File archive = archiveFile(id);
            if (archive == null) {
                return new Progress(cmd, StateType.FAILED, "Not deployed: " + id, toArray(done));
            }
            File mark = new File(repository, id + STOPPED);
            try {
                if (cmd == CommandType.START || cmd == CommandType.UNDEPLOY) {
                    mark.delete();
                } else if (cmd == CommandType.STOP) {
                    mark.createNewFile();
                }
            } catch (IOException e) {
                return new Progress(cmd, StateType.FAILED, e.toString(), toArray(done));
            }
            if (cmd == CommandType.UNDEPLOY) {
                archive.delete();
            }
            done.add(ids[i]);
        }
        return new Progress(cmd, StateType.COMPLETED, cmd + " completed", toArray(done));
    }

    public ProgressObject start(TargetModuleID[] ids) {
        return each(CommandType.START, ids);
    }

    public ProgressObject stop(TargetModuleID[] ids) {
        return each(CommandType.STOP, ids);
    }

    public ProgressObject undeploy(TargetModuleID[] ids) {
        return each(CommandType.UNDEPLOY, ids);
    }

    /** Writes the client jar of a deployed module ("<module>Client.jar") to the directory. */
    public boolean writeClientStubs(Target t, String moduleID, File dir) throws IOException {
        checkConnected();
        File archive = archiveFile(moduleID);
        if (archive == null) {
            return false;
        }
        dir.mkdirs();
        Files.copy(archive.toPath(), new File(dir, moduleID + "Client.jar").toPath(),
                   StandardCopyOption.REPLACE_EXISTING);
        return true;
    }

    public boolean isRedeploySupported() {
        return true;
    }

    public ProgressObject redeploy(TargetModuleID[] ids, File archive, File plan) {
        return distribute(getTargets(), archive, plan);
    }

    public ProgressObject redeploy(TargetModuleID[] ids, InputStream archive, InputStream plan) {
        return distribute(getTargets(), archive, plan);
    }

    public void release() {
    }

    public Locale getDefaultLocale() {
        return Locale.getDefault();
    }

    public Locale getCurrentLocale() {
        return Locale.getDefault();
    }

    public void setLocale(Locale locale) {
        throw new UnsupportedOperationException("setLocale");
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

    public boolean isDConfigBeanVersionSupported(DConfigBeanVersionType v) {
        return DConfigBeanVersionType.V1_4.equals(v);
    }

    public void setDConfigBeanVersion(DConfigBeanVersionType v) {
    }

    /** An operation that has already ended. */
    private static class Progress implements ProgressObject, DeploymentStatus {
        private final CommandType command;
        private final StateType state;
        private final String message;
        private final TargetModuleID[] result;

        Progress(CommandType command, StateType state, String message, TargetModuleID[] result) {
            this.command = command;
            this.state = state;
            this.message = message;
            this.result = result;
        }

        public DeploymentStatus getDeploymentStatus() { return this; }
        public TargetModuleID[] getResultTargetModuleIDs() { return result; }
        public ClientConfiguration getClientConfiguration(TargetModuleID id) { return null; }
        public boolean isCancelSupported() { return false; }
        public void cancel() { }
        public boolean isStopSupported() { return false; }
        public void stop() { }
        public void addProgressListener(ProgressListener l) { }
        public void removeProgressListener(ProgressListener l) { }
        public StateType getState() { return state; }
        public CommandType getCommand() { return command; }
        public ActionType getAction() { return ActionType.EXECUTE; }
        public String getMessage() { return message; }
        public boolean isCompleted() { return state == StateType.COMPLETED; }
        public boolean isFailed() { return state == StateType.FAILED; }
        public boolean isRunning() { return state == StateType.RUNNING; }
    }
}
