/*
 * Compares each catalog's server copy with its local copy to answer two questions: which installed
 * modules have newer versions (updates true), and which server modules are not installed (updates
 * false, used by AvailableModulesImpl). select does the matching and selectAll repeats it for each
 * configured catalog. isModuleUpdated and updateModule are the static rules for telling and
 * applying one update.
 */
package com.sun.enterprise.update;

import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.config.catalog.ModuleUpdates;
import com.sun.enterprise.update.dependency.SpecificationVersion;
import com.sun.enterprise.update.util.ConfigUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed modules for which a catalog, as last fetched, offers a newer specification
 * version; and the rules that tell and apply such an update.
 */
public class UpdatesImpl implements Modules {

    UpdatesImpl(ConfigManager configManager) {
        _configManager = configManager;
    }

    /**
     * True when the server's module has a higher specification version than the local one. A
     * server module without a version is never an update; a local one without a version is
     * always updated by a versioned one.
     */
    public static boolean isModuleUpdated(com.sun.enterprise.update.config.catalog.Module local,
                                          com.sun.enterprise.update.config.catalog.Module server) {
        String s = server.getManifestOpenIDEModuleSpecificationVersion();
        String l = local.getManifestOpenIDEModuleSpecificationVersion();
        // SpecificationVersion objects are built only when both strings are present, so a null on
        // either side never reaches the parser.
        if (s == null) {
            return false;
        }
        return l == null || new SpecificationVersion(s).compareTo(new SpecificationVersion(l)) > 0;
    }

    /**
     * Moves the update into the base module: the server module's attributes and its manifest
     * and l10n entries replace the local ones; the local state properties stay.
     */
    public static void updateModule(com.sun.enterprise.update.config.catalog.Module local,
                                    com.sun.enterprise.update.config.catalog.Module server) {
        // Every attribute the server module has overwrites the local value; attributes that only
        // the local module has are kept.
        for (String name : server.getAttributeNames()) {
            local.setAttributeValue(name, server.getAttributeValue(name));
        }
        String[] entries = {com.sun.enterprise.update.config.catalog.Module.MANIFEST,
                            com.sun.enterprise.update.config.catalog.Module.L10N};
        for (String entry : entries) {
            // Skipped when the server has no such element, so local manifest or l10n data
            // survives. Otherwise the element is marked present with TRUE before its attributes,
            // taken from index 0, are copied.
            if (server.size(entry) > 0) {
                local.setValue(entry, Boolean.TRUE);
                for (String name : server.getAttributeNames(entry, 0)) {
                    local.setAttributeValue(entry, name, server.getAttributeValue(entry, name));
                }
            }
        }
    }

    public Catalog getModules(String url) throws UpdateFailureException {
        for (com.sun.enterprise.update.config.Catalog c : _configManager.getCatalogs()) {
            // As in AvailableModulesImpl, the first catalog with an equal URL wins and a null URL
            // never matches.
            if (url != null && url.equals(c.getUrl())) {
                return select(c.getName(), true);
            }
        }
        throw new UpdateFailureException("No catalog has the URL " + url);
    }

    public Catalog[] getAllModules() throws UpdateFailureException {
        return selectAll(_configManager, true);
    }

    /**
     * Returns one entry per configured catalog in configuration order, empty catalogs included.
     */
    static Catalog[] selectAll(ConfigManager configManager, boolean updates) {
        List<Catalog> result = new ArrayList<Catalog>();
        for (com.sun.enterprise.update.config.Catalog c : configManager.getCatalogs()) {
            result.add(select(c.getName(), updates));
        }
        return result.toArray(new Catalog[result.size()]);
    }

    /**
     * The modules of a catalog's server copy that are updates of installed modules, or (for
     * updates false) that are not installed yet.
     */
    static Catalog select(String catalogName, boolean updates) {
        ModuleUpdates server = ConfigUtil.readServerCatalog(catalogName);
        ModuleUpdates local = ConfigUtil.readLocalCatalog(catalogName);
        List<com.sun.enterprise.update.config.catalog.Module> installed =
            new ArrayList<com.sun.enterprise.update.config.catalog.Module>();
        // The casts require ConfigUtil.getAllModules to return ModuleImpl instances; any other
        // Module implementation fails with ClassCastException.
        for (Module m : new CatalogImpl(catalogName, local, ModuleStateType.INSTALLED).getModules()) {
            installed.add(((ModuleImpl) m).getBean());
        }
        List<Module> result = new ArrayList<Module>();
        for (Module m : new CatalogImpl(catalogName, server, null).getModules()) {
            com.sun.enterprise.update.config.catalog.Module bean = ((ModuleImpl) m).getBean();
            com.sun.enterprise.update.config.catalog.Module found = null;
            // There is no break, so when several installed beans share the code name, the last one
            // in the list is compared. A null server name never matches, so such a module counts
            // as not installed.
            for (com.sun.enterprise.update.config.catalog.Module l : installed) {
                if (m.getName() != null && m.getName().equals(l.getManifestOpenIDEModule())) {
                    found = l;
                }
            }
            // Example: suppose server module a's name equals an installed bean's OpenIDE-Module,
            // only the server copy of a has a specification version, and b matches nothing. Then
            // updates true yields [a] and false yields [b].
            if (updates ? found != null && isModuleUpdated(found, bean) : found == null) {
                result.add(m);
            }
        }
        return new CatalogImpl(catalogName, result.toArray(new Module[result.size()]));
    }

    private final ConfigManager _configManager;
}
