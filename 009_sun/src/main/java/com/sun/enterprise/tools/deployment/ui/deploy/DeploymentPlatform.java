/*
 * Manages JSR-88 deployment platforms for the deploy tool. getPlatforms lazily builds one instance
 * per platform name in the configuration, loading and registering its deployment factory. Each
 * instance reads its manager URIs, default URI and connect setting from configuration keys
 * prefixed with its name, and setPlatforms writes them back. A static target manager URI, chosen
 * by the UI, decides which URI an instance talks to; otherwise its selected URI is used. Deploy,
 * start, stop and listing calls all go through getDeploymentManager, which caches one connected
 * manager per instance and drops it when the URI or the credentials change.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.shared.factories.DeploymentFactoryManager;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.factories.DeploymentFactory;
import javax.enterprise.deploy.spi.status.ProgressObject;

/**
 * A JSR-88 deployment platform: the deployment factory named by the configuration, the manager URIs
 * the user keeps for it (one of them the default), the user name and password of the session, and
 * the deployment managers got for them. It deploys, redeploys, starts, stops and undeploys modules
 * on the platform's targets and lists what is deployed there. The platforms and the URI that
 * deployments go to (the target manager URI) are shared by the whole tool.
 */
public class DeploymentPlatform {

    /**
     * Configuration key listing platform names; per-platform keys are built by key(), e.g. the
     * name SunAppServer with URIS_KEY gives ui.deploy.SunAppServer.uris.
     */
    private static final String PLATFORMS_KEY = "ui.deploy.platforms";
    private static final String FACTORY_KEY = ".factoryClass";
    private static final String URIS_KEY = ".uris";
    private static final String DEFAULT_URI_KEY = ".defaultURI";
    private static final String ALWAYS_CONNECT_KEY = ".alwaysConnect";
    private static final String DEFAULT_PLATFORM = "SunAppServer";
    private static final String DEFAULT_FACTORY = "com.sun.enterprise.deployapi.SunDeploymentFactory";
    /**
     * Prefix that NormalizeDefaultURI puts in front of a bare directory or path entered by the
     * user.
     */
    private static final String URI_PREFIX = "deployer:local:";
    /**
     * Types listed when getDeploymentModules is asked for all types, one query each, in this
     * order.
     */
    private static final ModuleType[] MODULE_TYPES =
        { ModuleType.EAR, ModuleType.EJB, ModuleType.WAR, ModuleType.RAR, ModuleType.CAR };

    /**
     * Built on the first getPlatforms call and replaced by setPlatforms; both are synchronized on
     * the class.
     */
    private static List platforms = null;
    /**
     * Shared across all platforms; when it belongs to a platform, it overrides that platform's
     * selected URI in currentURI().
     */
    private static ManagerURI targetManagerURI = null;

    private final String name;
    private final DeploymentFactory factory;
    /**
     * Live list shown to the UI; the constructor puts the default URI at its front when the
     * configured list lacks it.
     */
    private final List managerURIs = new Vector();
    private String defaultURI;
    private String selectedURI;
    private boolean alwaysConnect;
    private String currentUser = "";
    private String currentPassword = "";
    /**
     * The cached connected manager and the URI it was obtained for; getDeploymentManager and
     * releaseConnection set and clear them together.
     */
    private DeploymentManager connectedManager = null;
    private String connectedURI = null;

    /** A manager URI of a platform: what the deploy tool shows as a server. */
    public class ManagerURI {
        private String uri;

        ManagerURI(String uri) {
            this.uri = uri;
        }

        public String getURI() {
            return uri;
        }

        public void setURI(String uri) {
            this.uri = uri;
        }

        public DeploymentPlatform getDeploymentPlatform() {
            return DeploymentPlatform.this;
        }

        /** The first target of this URI's manager, or null when the platform is not connected to it. */
        public Target getTarget() {
            // Uses only an existing connection and never connects itself; a URI other than the
            // connected one, or no connection, gives null. An IllegalStateException from
            // getTargets also gives null.
            if (!uri.equals(connectedURI) || connectedManager == null) {
                return null;
            }
            try {
                Target[] t = connectedManager.getTargets();
                return (t != null && t.length > 0) ? t[0] : null;
            } catch (IllegalStateException e) {
                return null;
            }
        }

        /**
         * Equal only for the same URI string on the same platform instance; hashCode uses the URI
         * alone, which stays consistent with this.
         */
        public boolean equals(Object o) {
            return (o instanceof ManagerURI)
                && ((ManagerURI) o).getDeploymentPlatform() == getDeploymentPlatform()
                && uri.equals(((ManagerURI) o).getURI());
        }

        public int hashCode() {
            return uri.hashCode();
        }

        public String toString() {
            return uri;
        }
    }

    private DeploymentPlatform(String name, DeploymentFactory factory) {
        this.name = name;
        this.factory = factory;
        // Configured URIs come first, in stored order, each wrapped so it knows this platform.
        String[] uris = UIConfig.getConfigArray(key(URIS_KEY), new String[0]);
        for (int i = 0; i < uris.length; i++) {
            managerURIs.add(new ManagerURI(uris[i]));
        }
        // When no default is stored, falls back to the tool's configuration directory plus deploy,
        // turned into a deployer:local: URI.
        defaultURI = UIConfig.getConfigValue(key(DEFAULT_URI_KEY),
            NormalizeDefaultURI(new File(UIConfig.getConfigDirectory(), "deploy").getPath()));
        if (getManagerURI(defaultURI) == null) {
            managerURIs.add(0, new ManagerURI(defaultURI));
        }
        // A new platform starts out selecting its default URI; the user name and password start
        // from the tool's defaults.
        selectedURI = defaultURI;
        alwaysConnect = UIConfig.getConfigBoolean(key(ALWAYS_CONNECT_KEY), true);
        currentUser = UIConfig.getDefaultUserName();
        currentPassword = UIConfig.getDefaultPassword();
    }

    private String key(String suffix) {
        return "ui.deploy." + name + suffix;
    }

    // ---- the platforms of the tool

    /** The platforms named by the configuration, each with its registered deployment factory. */
    public static synchronized List getPlatforms() {
        // Built once: later calls return the same list until setPlatforms replaces it.
        if (platforms == null) {
            platforms = new Vector();
            String[] names = UIConfig.getConfigArray(PLATFORMS_KEY, new String[] { DEFAULT_PLATFORM });
            for (int i = 0; i < names.length; i++) {
                String cls = UIConfig.getConfigValue("ui.deploy." + names[i] + FACTORY_KEY, DEFAULT_FACTORY);
                try {
                    // The class needs a no-argument constructor; each factory is also registered
                    // with DeploymentFactoryManager.
                    DeploymentFactory f = (DeploymentFactory) Class.forName(cls).getDeclaredConstructor().newInstance();
                    DeploymentFactoryManager.getInstance().registerDeploymentFactory(f);
                    platforms.add(new DeploymentPlatform(names[i], f));
                } catch (Exception e) {
                    // A factory that fails to load is logged and its platform skipped, so the list
                    // may be shorter than the configured names, or even empty.
                    Print.printStackTrace("Unable to load deployment factory " + cls, e);
                }
            }
        }
        return platforms;
    }

    /** Keeps the given platforms and saves their manager URIs and settings. */
    public static synchronized void setPlatforms(List list) {
        // Copies the given list, so later changes to the caller's list don't reach the shared one.
        platforms = new Vector(list);
        List names = new ArrayList();
        for (Iterator i = platforms.iterator(); i.hasNext();) {
            DeploymentPlatform dp = (DeploymentPlatform) i.next();
            names.add(dp.getName());
            List uris = new ArrayList();
            for (Iterator u = dp.managerURIs.iterator(); u.hasNext();) {
                uris.add(((ManagerURI) u.next()).getURI());
            }
            UIConfig.setConfigList(dp.key(URIS_KEY), uris);
            UIConfig.setConfigValue(dp.key(DEFAULT_URI_KEY), dp.defaultURI);
            UIConfig.setConfigBoolean(dp.key(ALWAYS_CONNECT_KEY), dp.alwaysConnect);
        }
        // Names are written after all per-platform settings, then everything is saved in one call.
        UIConfig.setConfigList(PLATFORMS_KEY, names);
        UIConfig.saveConfig();
    }

    /** The manager URIs of every platform. */
    public static List getManagerURIs() {
        // A new list on each call, in platform order and then each platform's URI order; it
        // triggers the first load of getPlatforms if needed.
        List all = new Vector();
        for (Iterator i = getPlatforms().iterator(); i.hasNext();) {
            all.addAll(((DeploymentPlatform) i.next()).getManagerURIList());
        }
        return all;
    }

    /** The manager URI deployments go to, or null when none is selected. */
    public static ManagerURI getTargetManagerURI() {
        return targetManagerURI;
    }

    public static void setSelectedManagerURI(ManagerURI mu) {
        targetManagerURI = mu;
    }

    /** The platform of the target manager URI, or null. */
    public static DeploymentPlatform getTargetDeploymentPlatform() {
        return (targetManagerURI != null) ? targetManagerURI.getDeploymentPlatform() : null;
    }

    /** A URI as the user enters it, a server's deployment directory or the whole URI, as the platform's URI. */
    public static String NormalizeDefaultURI(String uri) {
        String u = (uri != null) ? uri.trim() : "";
        // Blank or null gives an empty string; anything already starting with deployer: is kept;
        // anything else is prefixed. Example: " servers/one " becomes deployer:local:servers/one.
        return (u.length() == 0 || u.startsWith("deployer:")) ? u : URI_PREFIX + u;
    }

    /** True when the manager's only target is its administration server (a single-server install). */
    public static boolean isPE(DeploymentManager dm) {
        // No manager, or one that throws IllegalStateException, counts as single-server; otherwise
        // the result is true for zero or one target and false for two or more.
        if (dm == null) {
            return true;
        }
        try {
            return dm.getTargets().length <= 1;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    /** The descriptor class of a module type. */
    public static Class getClassForModuleType(ModuleType type) {
        // Unknown types, null included, give null.
        if (ModuleType.EAR.equals(type)) return Application.class;
        if (ModuleType.EJB.equals(type)) return EjbBundleDescriptor.class;
        if (ModuleType.WAR.equals(type)) return WebBundleDescriptor.class;
        if (ModuleType.RAR.equals(type)) return ConnectorDescriptor.class;
        if (ModuleType.CAR.equals(type)) return ApplicationClientDescriptor.class;
        return null;
    }

    // ---- manager URIs of this platform

    public String getName() {
        return name;
    }

    public String toString() {
        return name;
    }

    public List getManagerURIList() {
        // Returns the live list, so callers that add or remove rows change this platform directly;
        // getURIList gives a copy.
        return managerURIs;
    }

    public Collection getURIList() {
        return new Vector(managerURIs);
    }

    public ManagerURI getManagerURI(String uri) {
        // Linear search by exact string; the first match wins if duplicates were added.
        for (Iterator i = managerURIs.iterator(); i.hasNext();) {
            ManagerURI mu = (ManagerURI) i.next();
            if (mu.getURI().equals(uri)) {
                return mu;
            }
        }
        return null;
    }

    /** A new manager URI of this platform, for a row the user adds. */
    public ManagerURI newManagerURI(String uri) {
        return new ManagerURI(uri);
    }

    /** Makes the URI this platform's selected one, adding it to the list when it is new. */
    public void setSelectedURI(String uri) {
        // Normalized first, so a bare directory and its deployer:local: form match the same entry;
        // new URIs are appended at the end.
        String u = NormalizeDefaultURI(uri);
        if (getManagerURI(u) == null) {
            managerURIs.add(new ManagerURI(u));
        }
        selectedURI = u;
    }

    public void setDefaultURI(String uri) {
        // Stored as given, without normalizing or adding it to the list; setPlatforms is what
        // saves it.
        defaultURI = uri;
    }

    public boolean getAlwaysConnect() {
        return alwaysConnect;
    }

    public void setAlwaysConnect(boolean b) {
        alwaysConnect = b;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentUser(String user, String password) {
        currentUser = (user != null) ? user : "";
        currentPassword = (password != null) ? password : "";
        // Dropping the cached manager makes the next connected request log in again with the new
        // credentials.
        releaseConnection();
    }

    public boolean hasCurrentUserPassword() {
        // Both must be non-empty; setCurrentUser turns nulls into empty strings.
        return currentUser.length() > 0 && currentPassword.length() > 0;
    }

    public boolean isValidDisconnectedURI(String uri) {
        // Asks only whether the factory accepts the normalized URI, without connecting.
        return factory.handlesURI(NormalizeDefaultURI(uri));
    }

    public boolean isValidConnectedURI(String uri, String user, String password) {
        String u = NormalizeDefaultURI(uri);
        if (!factory.handlesURI(u)) {
            return false;
        }
        try {
            // Opens a manager with the given credentials and releases it at once; the cached
            // connection is untouched, and any exception means invalid.
            factory.getDeploymentManager(u, user, password).release();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void showInvalidURI(Component owner, boolean connected) {
        // The message always names this platform's selected URI.
        UIOptionPane.showErrorDialog(owner, (connected
            ? "Unable to connect to the deployment manager at " : "Invalid deployment manager URI: ")
            + selectedURI);
    }

    // ---- the deployment manager

    private void releaseConnection() {
        // Releases the manager before forgetting it, and clears the URI with it so no stale match
        // survives.
        if (connectedManager != null) {
            connectedManager.release();
        }
        connectedManager = null;
        connectedURI = null;
    }

    private String currentURI() {
        // The tool-wide target wins when it is one of this platform's URIs; otherwise the
        // platform's own selection is used.
        return (targetManagerURI != null && targetManagerURI.getDeploymentPlatform() == this)
            ? targetManagerURI.getURI() : selectedURI;
    }

    /**
     * The deployment manager of the current URI: connected with the session's user and password,
     * or a disconnected one. Null when it cannot be had.
     */
    public DeploymentManager getDeploymentManager(boolean connected) {
        String uri = currentURI();
        try {
            if (!connected) {
                // A disconnected request reuses the connected manager when it is for the same URI,
                // or else asks the factory for a new disconnected one each time.
                return (connectedManager != null && uri.equals(connectedURI))
                    ? connectedManager : factory.getDisconnectedDeploymentManager(uri);
            }
            // Reconnects only when nothing is cached or the URI has moved, releasing the old
            // manager first. Example: the target switches from URI A to B, so A's manager is
            // released and B's is opened with the current user.
            if (connectedManager == null || !uri.equals(connectedURI)) {
                releaseConnection();
                connectedManager = factory.getDeploymentManager(uri, currentUser, currentPassword);
                connectedURI = uri;
            }
            return connectedManager;
        } catch (Exception e) {
            // Any failure, including factory errors, is logged and turned into null rather than
            // thrown.
            Print.dprintln("Unable to get deployment manager for " + uri + ": " + e);
            return null;
        }
    }

    public boolean isConnected() {
        // Connects as a side effect if not already connected.
        return getDeploymentManager(true) != null;
    }

    public boolean isServerRunning() {
        DeploymentManager dm = getDeploymentManager(true);
        try {
            // Running means connected with at least one target.
            return dm != null && dm.getTargets().length > 0;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /**
     * Turns a missing manager into DeploymentConnectionException for callers that must not go on
     * without one.
     */
    private DeploymentManager connectedManager() throws DeploymentConnectionException {
        DeploymentManager dm = getDeploymentManager(true);
        if (dm == null) {
            throw new DeploymentConnectionException("Not connected to " + currentURI());
        }
        return dm;
    }

    /** The modules of the type (all types for null) deployed on this platform's targets. */
    public List getDeploymentModules(ModuleType type) throws DeploymentConnectionException {
        DeploymentManager dm = connectedManager();
        List list = new Vector();
        // A null type queries all five types in MODULE_TYPES order; each module is tagged with the
        // type it was found under.
        ModuleType[] types = (type != null) ? new ModuleType[] { type } : MODULE_TYPES;
        try {
            for (int i = 0; i < types.length; i++) {
                TargetModuleID[] ids = dm.getAvailableModules(types[i], dm.getTargets());
                for (int j = 0; ids != null && j < ids.length; j++) {
                    list.add(new DeploymentModule(ids[j], types[i], this));
                }
            }
        } catch (Exception e) {
            // Any manager error is wrapped, so callers see only DeploymentConnectionException.
            throw new DeploymentConnectionException(e);
        }
        return list;
    }

    /** The deployed module of that name, or null. */
    public DeploymentModule getDeploymentModuleForName(String moduleName) throws DeploymentConnectionException {
        // Lists every type and compares names exactly; the first module of that name wins, and
        // each call queries the manager again.
        for (Iterator i = getDeploymentModules(null).iterator(); i.hasNext();) {
            DeploymentModule m = (DeploymentModule) i.next();
            if (m.getName().equals(moduleName)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Compares module ID strings against the running modules of the type on all targets: 1 on a
     * match, 0 on none, -1 when not connected or the query fails.
     */
    private int runningState(TargetModuleID id, ModuleType type) {
        DeploymentManager dm = getDeploymentManager(true);
        if (dm == null) {
            return -1;
        }
        try {
            TargetModuleID[] ids = dm.getRunningModules(type, dm.getTargets());
            for (int i = 0; ids != null && i < ids.length; i++) {
                if (ids[i].getModuleID().equals(id.getModuleID())) {
                    return 1;
                }
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public boolean isRunning(TargetModuleID id, ModuleType type) {
        return runningState(id, type) == 1;
    }

    /** 1 when the module runs, 0 when it does not, -1 when that is unknown. */
    public int _isRunning(TargetModuleID id, ModuleType type) {
        return runningState(id, type);
    }

    /** Waits for the operation to end; true when it completed. */
    private static boolean waitFor(ProgressObject po) {
        // Polls every 100 ms until the operation stops running; an interrupt ends the wait with
        // false.
        while (po.getDeploymentStatus().isRunning()) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return false;
            }
        }
        // A failure message is only logged; the return value says whether the operation completed.
        if (po.getDeploymentStatus().isFailed()) {
            Print.dprintln(po.getDeploymentStatus().getMessage());
        }
        return po.getDeploymentStatus().isCompleted();
    }

    public boolean deploy(String moduleName, File archive, File plan) throws DeploymentConnectionException {
        DeploymentManager dm = connectedManager();
        ProgressObject po = dm.distribute(dm.getTargets(), archive, plan);
        // Distributes to every target, then starts the resulting module IDs; the && skips the
        // start when distribution did not complete.
        return waitFor(po) && waitFor(dm.start(po.getResultTargetModuleIDs()));
    }

    public boolean deploy(String moduleName, File archive, File plan, String clientName, File stubDir)
            throws Throwable {
        boolean ok = deploy(moduleName, archive, plan);
        // Stubs are written only after a successful deploy and only when a directory is given; the
        // module is looked up again by name, and a missing one gives false.
        if (ok && stubDir != null) {
            DeploymentModule m = getDeploymentModuleForName(moduleName);
            ok = (m != null) && m.writeAppClientStubs(stubDir);
        }
        return ok;
    }

    public boolean redeploy(TargetModuleID[] modules, File archive, File plan) throws DeploymentConnectionException {
        DeploymentManager dm = connectedManager();
        // Waits for the redeploy to end; unlike deploy, there is no start step here.
        return waitFor(dm.redeploy(modules, archive, plan));
    }

    public boolean redeploy(String moduleName, TargetModuleID[] modules, File archive, File plan, File stubDir)
            throws Throwable {
        boolean ok = redeploy(modules, archive, plan);
        // Same stub step as in the deploy overload above.
        if (ok && stubDir != null) {
            DeploymentModule m = getDeploymentModuleForName(moduleName);
            ok = (m != null) && m.writeAppClientStubs(stubDir);
        }
        return ok;
    }

    public boolean undeploy(TargetModuleID module) {
        return undeploy(new TargetModuleID[] { module });
    }

    public boolean undeploy(TargetModuleID[] modules) {
        // Unlike deploy and redeploy, these return false instead of throwing when no manager can
        // be had.
        DeploymentManager dm = getDeploymentManager(true);
        return dm != null && waitFor(dm.undeploy(modules));
    }

    public boolean start(TargetModuleID[] modules) {
        DeploymentManager dm = getDeploymentManager(true);
        return dm != null && waitFor(dm.start(modules));
    }

    public boolean stop(TargetModuleID[] modules) {
        DeploymentManager dm = getDeploymentManager(true);
        return dm != null && waitFor(dm.stop(modules));
    }

    /** Writes the client jar of a deployed module to the directory, where the manager offers one. */
    public boolean writeAppClientStubs(Target target, String moduleName, ModuleType type, File stubDir)
            throws Throwable {
        // Called for its check only: without a connection it throws DeploymentConnectionException.
        connectedManager();
        Print.dprintln("No client stubs from the deployment manager for " + moduleName);
        return false;
    }
}
