/*
 * Records module states in a local catalog kept per catalog name. Each entry point reads that
 * catalog, then updateState mirrors every given remote module bean into it, either under the root
 * or under a matching chain of module groups found or created by name, and writes the catalog
 * back. A module not yet present is added as a clone that carries ModuleState and, optionally,
 * Location properties. A module already present has those properties updated, or, when it counts
 * as an update, its UpdateState property. The local root takes the timestamp of the source root,
 * and any failure inside updateState surfaces as UpdateFailureException. All static methods are
 * synchronized on the class and share the static _impl field, which setUpdatesModuleType reads
 * after updateState sets it.
 */
package com.sun.enterprise.update;

import com.sun.enterprise.update.config.catalog.ModuleUpdates;
import com.sun.enterprise.update.logging.StringManager;
import com.sun.enterprise.update.util.ConfigUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Records the state of modules in the local catalog.
 */
public class ModuleStateUpdater {
    
    /**
     * Informs the system to change the state of a given module.
     * Please note that the module passed in must be the internal
     * representation of the update module.
     */
    public static synchronized void update(Module[] ms, ModuleStateType type)
        throws UpdateFailureException {
                
        // Every element must be a ModuleImpl because of the cast below. All elements are taken to
        // belong to the first one's catalog, whose name selects the local catalog, and no location
        // is recorded for a batch.
        if (ms == null || ms[0] == null) {
            throw new IllegalArgumentException();
        }
        
        String catalogName = ms[0].getCatalogName();
        ModuleUpdates lRoot = ConfigUtil.readLocalCatalog(catalogName);
        com.sun.enterprise.update.config.catalog.Module[] ls =
            new com.sun.enterprise.update.config.catalog.Module[ms.length];
        int i=0;
        for (Module m : ms) {
            ls[i++] = ((ModuleImpl) m).getBean();
        }
        updateState(lRoot, ls, catalogName, type, null);
    }
    
    public static synchronized void update(
        com.sun.enterprise.update.config.catalog.Module l,
        String catalogName,
        ModuleStateType type) 
        throws UpdateFailureException {
            
            update(l, catalogName, type, null);
    }
    
    /**
     * Informs the system to change the state of a given module.
     * Please note that the module passed in must be the internal
     * representation of the update module.
     */
    public static synchronized void update(
        com.sun.enterprise.update.config.catalog.Module l,
        String catalogName,
        ModuleStateType type, 
        String moduleLocation
        ) throws UpdateFailureException {
            
            // Thrown outside updateState's try block, so it reaches the caller unwrapped rather
            // than as UpdateFailureException.
            if ( (l == null) || (catalogName == null)) {
                throw new IllegalStateException();
            }

            // A null result means there is no local catalog yet, and updateState then creates one.
            ModuleUpdates lRoot = ConfigUtil.readLocalCatalog(catalogName); 
            com.sun.enterprise.update.config.catalog.Module[] ls = 
                new com.sun.enterprise.update.config.catalog.Module[1];
            ls[0] = l;
            
            updateState(lRoot, ls, catalogName, type, moduleLocation);
    }
    
    private static synchronized void updateState(
        ModuleUpdates lRoot, 
        com.sun.enterprise.update.config.catalog.Module[] ls,
        String catalogName, 
        ModuleStateType type, 
        String moduleLocation)
        throws UpdateFailureException {
        
        // ts stays null unless some module sits directly under a source root; with several such
        // modules, the last one's timestamp is kept.
        String ts = null;

        try {
            // A freshly created catalog holds nothing to match, so every module is added without a
            // lookup.
            if (lRoot == null) {
                lRoot = ConfigUtil.createLocalCatalog(catalogName);
                            
                for (com.sun.enterprise.update.config.catalog.Module l : ls) {
                    // setUpdatesModuleType reads this static field, so it must be set for each
                    // module before that call.
                    _impl = l;
                    if (_impl._getParent() instanceof ModuleUpdates) {
                        ts = ((ModuleUpdates)_impl._getParent()).getTimestamp();
                        lRoot.addModule(createModule(_impl, type, moduleLocation));
                    } else 
                    if (_impl._getParent() instanceof com.sun.enterprise.update.config.catalog.ModuleGroup) {
                        // create the module group nodes
                        com.sun.enterprise.update.config.catalog.ModuleGroup parent =
                            getParentModuleGroup(
                                (com.sun.enterprise.update.config.catalog.ModuleGroup)_impl._getParent(), 
                                lRoot
                            );

                        parent.addModule(createModule(_impl, type, moduleLocation));                    
                    } else {
                        // A parent that is neither root nor group aborts the whole batch: the
                        // catch below wraps the exception, and the catalog is not written.
                        throw new RuntimeException(stringManager.getString("ParentOfModule"));
                    }
                }
            } else {
                for (com.sun.enterprise.update.config.catalog.Module l : ls) {
                    
                    _impl = l;
                    
                    if (_impl._getParent() instanceof ModuleUpdates) {
                        ts = ((ModuleUpdates)_impl._getParent()).getTimestamp();
                        
                        // find the module
                        com.sun.enterprise.update.config.catalog.Module[] ms = lRoot.getModule();
                        com.sun.enterprise.update.config.catalog.Module find = null;
                        for (com.sun.enterprise.update.config.catalog.Module m : ms) {
                            // Modules are matched by their OpenIDE-Module value. The loop has no
                            // break, so when there are duplicates the last match is used.
                            if (l.getManifestOpenIDEModule().equals(m.getManifestOpenIDEModule())) {
                                find = m;
                            }
                        }

                        if (find != null) {
                            // When UpdatesImpl.isModuleUpdated reports the incoming bean as an
                            // update of the stored one, the state goes into UpdateState; otherwise
                            // ModuleState is overwritten.
                            if (UpdatesImpl.isModuleUpdated(find, _impl)) {
                                setUpdatesModuleType(find, type, moduleLocation);
                            } else {
                                setModuleType(find, type, moduleLocation);
                            }
                        } else {
                            lRoot.addModule(createModule(_impl, type, moduleLocation));
                        }

                    } else if (_impl._getParent() instanceof com.sun.enterprise.update.config.catalog.ModuleGroup) {
                        // create the module group nodes if they don't exist
                        com.sun.enterprise.update.config.catalog.ModuleGroup parent =
                            getParentModuleGroup(
                            (com.sun.enterprise.update.config.catalog.ModuleGroup)_impl._getParent(), lRoot);

                        // Group members get no update check, so an existing child always has its
                        // ModuleState overwritten.
                        com.sun.enterprise.update.config.catalog.Module child = getChildModule(parent, _impl.getManifestOpenIDEModule());

                        if (child == null) {
                            parent.addModule(createModule(_impl, type, moduleLocation));
                        }  else {
                            setModuleType(child, type, moduleLocation);
                        }
                    } else {
                        throw new RuntimeException(stringManager.getString("ParentOfModule"));
                    }
                }
            }

            // Overwrites the local root's timestamp, even with null, and then persists the whole
            // tree in one write.
            lRoot.setTimestamp(ts);

            ConfigUtil.updateLocalCatalog(catalogName, lRoot);
        } catch (Exception e) {
            throw new UpdateFailureException(e);
        }
    }
    
    private static com.sun.enterprise.update.config.catalog.Module getChildModule(
        com.sun.enterprise.update.config.catalog.ModuleGroup mg, String name) {

        if (mg == null || name == null) {
            return null;
        }
        
        int i=0;
        // The for-each only advances the count i; the match is read through mg.getModule(i), and
        // the first module whose OpenIDE-Module equals name is returned.
        for (com.sun.enterprise.update.config.catalog.Module m : mg.getModule()) {
            if (name.equals(mg.getModule(i).getManifestOpenIDEModule())) {
                return (mg.getModule(i));
            }
            i++;
        }
        return null;
    }
    
    /**
     * Recursively mirrors the source group's ancestry in lr. For source root > A > B, the call for
     * B first resolves A, which sits under the root, so A is found or created in lr. B is then
     * found or created under that local A and returned.
     */
    private static com.sun.enterprise.update.config.catalog.ModuleGroup getParentModuleGroup(
        com.sun.enterprise.update.config.catalog.ModuleGroup mg, ModuleUpdates lr) {

        com.sun.enterprise.update.config.catalog.ModuleGroup parent = null;
        com.sun.enterprise.update.config.catalog.ModuleGroup current = null;

        String name = (String)mg.getAttributeValue("Name");

        if (mg._getParent() instanceof ModuleUpdates) {
            current = getModuleGroup(lr.getModuleGroup(), name);
            if (current == null) {
                current = createModuleGroup(name);
                lr.addModuleGroup(current);
            }
        } else {
            parent = getParentModuleGroup(
                    (com.sun.enterprise.update.config.catalog.ModuleGroup)mg._getParent(), lr);
            current = getModuleGroup(parent.getModuleGroup(), name);
            if (current == null) {
                current = createModuleGroup(name);
                parent.addModuleGroup(current);
            }
        }
        return current;
    }
    
    private static com.sun.enterprise.update.config.catalog.ModuleGroup getModuleGroup(
        com.sun.enterprise.update.config.catalog.ModuleGroup[] mgs, String name) {

        // Returns the first group whose Name attribute equals name, or null if there is none.
        for (com.sun.enterprise.update.config.catalog.ModuleGroup mg : mgs) {
            if (name.equals((String)mg.getAttributeValue("Name"))) {
                return mg;
            }
        }

        // not found
        return null;
    }
    
    private static com.sun.enterprise.update.config.catalog.ModuleGroup createModuleGroup(String name) {
        com.sun.enterprise.update.config.catalog.ModuleGroup c = new com.sun.enterprise.update.config.catalog.ModuleGroup();
        c.setAttributeValue("Name", name);
        return c;
    }

    /**
     * ModuleState is always set. Location is set only when non-null, so a null keeps any recorded
     * location. ModificationDate is refreshed every time.
     */
    private static void setModuleType(
        com.sun.enterprise.update.config.catalog.Module impl,
        ModuleStateType type, String moduleLocation) {
        
        com.sun.enterprise.update.config.catalog.Property p = null;

        p = ConfigUtil.getPropertyByName("ModuleState", impl.getProperty2());
        
        if (p == null) {
            p = new com.sun.enterprise.update.config.catalog.Property();
            p.setName("ModuleState");
            p.setValue(type.toString());
            impl.addProperty2(p);
        } else {
            p.setValue(type.toString());
        }
        
        if (moduleLocation != null) {
            p = ConfigUtil.getPropertyByName("Location", impl.getProperty2());
            if (p == null) {
                p = new com.sun.enterprise.update.config.catalog.Property();
                p.setName("Location");
                p.setValue(moduleLocation);
                impl.addProperty2(p);
            } else {
                p.setValue(moduleLocation);
            }
        }
        setModificationTime(impl);
    }
    
    private static void setUpdatesModuleType(
        com.sun.enterprise.update.config.catalog.Module impl,
        ModuleStateType type, 
        String moduleLocation) 
        throws UpdateFailureException {
            
        com.sun.enterprise.update.config.catalog.Property p = null;

        // A null type or module returns silently and leaves the catalog entry unchanged.
        if ((type == null) || (impl == null)) {
            return;
        }

        p = ConfigUtil.getPropertyByName("UpdateState", impl.getProperty2());

        // A downloaded update is recorded in UpdateState, and the entry's ModuleState is left
        // untouched.
        if (type.equals(ModuleStateType.DOWNLOADED)) {
            if (p == null) {
                p = new com.sun.enterprise.update.config.catalog.Property();
                p.setName("UpdateState");
                p.setValue(type.toString());
                impl.addProperty2(p);
            } else {
                p.setValue(type.toString());
            }
            
            if (moduleLocation != null) {
                p = ConfigUtil.getPropertyByName("Location", impl.getProperty2());
                if (p == null) {
                    p = new com.sun.enterprise.update.config.catalog.Property();
                    p.setName("Location");
                    p.setValue(moduleLocation);
                    impl.addProperty2(p);
                } else {
                    p.setValue(moduleLocation);
                }
            }
            
            setModificationTime(impl);

        } else if (type.equals(ModuleStateType.INSTALLED)) {
            // move the update into the base module
            UpdatesImpl.updateModule(impl, _impl);
            
            // the update is installed, so its update state is dropped
            setModuleType(impl, type, moduleLocation);
            // p is the UpdateState property looked up before the merge; it is removed only after
            // ModuleState has become INSTALLED.
            impl.removeProperty2(p);
        } else {
            // UNINSTALLED has no update path and fails here; updateState then wraps this exception
            // again.
            throw new UpdateFailureException(stringManager.getString("UpdateState"));
        }
    }
    
    private static void setModificationTime(
        com.sun.enterprise.update.config.catalog.Module impl) {

        com.sun.enterprise.update.config.catalog.Property p = null;
        // The time is stamped in the default time zone, using the pattern that
        // ModuleImpl.getModificationDate parses.
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

        p = ConfigUtil.getPropertyByName("ModificationDate", impl.getProperty2());
        if (p == null) {
            p = new com.sun.enterprise.update.config.catalog.Property();
            p.setName("ModificationDate");
            p.setValue(dateFormat.format(cal.getTime()));
            impl.addProperty2(p);
        } else {
            p.setValue(dateFormat.format(cal.getTime()));
        }    
    }
    
    private static com.sun.enterprise.update.config.catalog.Module createModule(
        com.sun.enterprise.update.config.catalog.Module impl, ModuleStateType type, String moduleLocation) {

        try {
            // The entry stored is the result of impl.clone(), not impl itself, and the properties
            // below are set on that result. No ModificationDate is set for a new entry.
            _localImpl = (com.sun.enterprise.update.config.catalog.Module) impl.clone();

            com.sun.enterprise.update.config.catalog.Property p = ConfigUtil.getPropertyByName("ModuleState", 
                _localImpl.getProperty2());
            if (p == null) {
                p = new com.sun.enterprise.update.config.catalog.Property();
                p.setName("ModuleState");
                p.setValue(type.toString());
                _localImpl.addProperty2(p);
            } else {
                p.setValue(type.toString());
            }
            
            if (moduleLocation != null) {
                p = ConfigUtil.getPropertyByName("Location", _localImpl.getProperty2());
                if (p == null) {
                    p = new com.sun.enterprise.update.config.catalog.Property();
                    p.setName("Location");
                    p.setValue(moduleLocation);
                    _localImpl.addProperty2(p);
                } else {
                    p.setValue(moduleLocation);
                }
            }

        } catch(Throwable e) {
            // rethrow lets checked throwables, such as a failed clone, pass through without being
            // declared. Because rethrow always throws, the outer throw is never reached and only
            // ends the method as far as the language is concerned.
            throw rethrow(e);
        }

        return _localImpl;
    }
    
    /**
     * Not implemented; always returns null.
     */
    public Module getLocalModule() {
        return null;
    }
    
    /**
     * Not implemented; always returns null.
     */
    public ModuleStateType getModuleState() {
        return null;
    }
    
    /**
     * Not implemented; does nothing.
     */
    public void setModuleState(ModuleStateType type) {
    }

    /**
     * Rethrows the given throwable unchanged, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * The bean updateState is currently processing; it is shared across calls and guarded only by
     * the class-level synchronization.
     */
    private static com.sun.enterprise.update.config.catalog.Module _impl = null;
    /**
     * Holds the most recent entry built by createModule.
     */
    private static com.sun.enterprise.update.config.catalog.Module _localImpl = null;
    
    /**
     * Supplies the ParentOfModule and UpdateState messages used in the exceptions above.
     */
    private final static StringManager stringManager =
        StringManager.getManager(ModuleStateUpdater.class);
}
