/*
 * Maps a module_group catalog element to a bean: the constructor registers its nested module_group
 * and module elements and its name attribute, and the getters and adders read or append children
 * by property name. Because a group may hold groups of its own class, dump recurses down the whole
 * tree.
 */
package com.sun.enterprise.update.config.catalog;

import java.util.Vector;

/**
 * A named group of modules in a catalog; groups may nest.
 */
public class ModuleGroup extends org.netbeans.modules.schema2beans.BaseBean
{
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String MODULE_GROUP = "ModuleGroup";	// NOI18N
	public static final String MODULE = "Module";	// NOI18N

	public ModuleGroup() {
		super(comparators, runtimeVersion);
		this.initPropertyTables(2);
		// The first argument is the XML element name and the second the property name that
		// getValues and addValue look up.
		this.createProperty("module_group", MODULE_GROUP, 0x10230, ModuleGroup.class);	// NOI18N
		this.createProperty("module", MODULE, 0x10230, Module.class);	// NOI18N
		this.createAttribute("name", "Name", 0x101, null, null);	// NOI18N
	}

	public ModuleGroup[] getModuleGroup() {
		return (ModuleGroup[]) getValues(MODULE_GROUP);
	}

	public int addModuleGroup(ModuleGroup value) {
		return addValue(MODULE_GROUP, value);
	}

	public Module[] getModule() {
		return (Module[]) getValues(MODULE);
	}

	public Module getModule(int index) {
		return (Module) getValue(MODULE, index);
	}

	public int addModule(Module value) {
		return addValue(MODULE, value);
	}

	public void dump(StringBuffer str, String indent) {
		str.append(indent).append("Name='").append(getAttributeValue("Name")).append("'");
		// Children are dumped one tab deeper than the indent used for this group's own name.
		for (ModuleGroup g : getModuleGroup()) {
			g.dump(str, indent + "\t");
		}
		for (Module m : getModule()) {
			m.dump(str, indent + "\t");
		}
	}
}
