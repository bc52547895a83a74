/*
 * Builds the module list in one of two ways: it flattens a catalog document and filters it through
 * ConfigUtil.getAllModules by state, or it takes an array that UpdatesImpl.select has already
 * filtered. Nothing is copied afterwards, so getModules returns the stored array itself.
 */
package com.sun.enterprise.update;

import com.sun.enterprise.update.config.catalog.ModuleGroup;
import com.sun.enterprise.update.config.catalog.ModuleUpdates;
import com.sun.enterprise.update.util.ConfigUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A catalog's modules: either given, or every module of a catalog document (in groups too)
 * whose state matches a type, or all of them for a null type.
 */
public class CatalogImpl implements Catalog {

    public CatalogImpl(String catalogName, ModuleUpdates mu, ModuleStateType type) {
        _name = catalogName;
        List<com.sun.enterprise.update.config.catalog.Module> beans =
            new ArrayList<com.sun.enterprise.update.config.catalog.Module>();
        if (mu != null) {
            beans.addAll(Arrays.asList(mu.getModule()));
            for (ModuleGroup g : mu.getModuleGroup()) {
                addGroup(g, beans);
            }
        }
        // A null mu yields an empty bean array here, and a null result from ConfigUtil is replaced
        // by an empty array, so getModules never returns null for this constructor.
        Module[] ms = ConfigUtil.getAllModules(
            beans.toArray(new com.sun.enterprise.update.config.catalog.Module[beans.size()]), catalogName, type);
        _modules = ms == null ? new Module[0] : ms;
    }

    CatalogImpl(String catalogName, Module[] modules) {
        _name = catalogName;
        _modules = modules;
    }

    /** Collects the modules of a group and of the groups inside it. */
    static void addGroup(ModuleGroup g, List<com.sun.enterprise.update.config.catalog.Module> beans) {
        // The walk is depth first, with a group's own modules before its inner groups: group A
        // holding a1 and inner group B holding b1 adds a1, then b1.
        beans.addAll(Arrays.asList(g.getModule()));
        for (ModuleGroup inner : g.getModuleGroup()) {
            addGroup(inner, beans);
        }
    }

    public String getName() {
        return _name;
    }

    public Module[] getModules() {
        return _modules;
    }

    private final String _name;
    private final Module[] _modules;
}
