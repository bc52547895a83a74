/*
 * Schema2beans bean for one catalog module. Its own facts (homepage, distribution, license, size,
 * restart flag, author, release date) are attributes of the module element. The manifest and l10n
 * data are attributes of two single Boolean-typed child properties, and the state properties are a
 * list of Property beans. The getters return these attributes as raw strings, which ManifestImpl
 * and UpdatesImpl read and copy.
 */
package com.sun.enterprise.update.config.catalog;

import java.util.Vector;

/**
 * A module entry of a catalog: its own attributes (distribution URL, license, size ...), the
 * manifest and l10n elements whose attributes describe it, and its state properties.
 */
public class Module extends org.netbeans.modules.schema2beans.BaseBean
{
	/**
	 * Shared by every instance and handed to BaseBean on construction.
	 */
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	/**
	 * These bean names, not the element names given first to createProperty, are what
	 * getAttributeValue, size, getValues and setValue expect, as UpdatesImpl.updateModule does
	 * with MANIFEST and L10N.
	 */
	public static final String MANIFEST = "Manifest";	// NOI18N
	public static final String L10N = "L10n";	// NOI18N
	public static final String PROPERTY2 = "Property2";	// NOI18N

	public Module() {
		this(1);
	}

	public Module(int options) {
		super(comparators, runtimeVersion);
		// Matches the three createProperty calls below; keep the two in step when adding a
		// property.
		this.initPropertyTables(3);
		// Manifest and L10n hold only a Boolean value marking presence, while their data lives in
		// attributes; that is why updateModule sets TRUE before copying attributes.
		this.createProperty("manifest", MANIFEST, 0x10312, java.lang.Boolean.class);	// NOI18N
		this.createProperty("l10n", L10N, 0x10312, java.lang.Boolean.class);	// NOI18N
		this.createProperty("property", PROPERTY2, 0x10230, Property.class);	// NOI18N
	}

	public String getHomepage() {
		return getAttributeValue("homepage");	// NOI18N
	}

	public String getDistribution() {
		return getAttributeValue("distribution");	// NOI18N
	}

	public String getLicense() {
		return getAttributeValue("license");	// NOI18N
	}

	public String getDownloadsize() {
		return getAttributeValue("downloadsize");	// NOI18N
	}

	public String getNeedsrestart() {
		return getAttributeValue("needsrestart");	// NOI18N
	}

	public String getModuleauthor() {
		return getAttributeValue("moduleauthor");	// NOI18N
	}

	public String getReleasedate() {
		return getAttributeValue("releasedate");	// NOI18N
	}

	/**
	 * Manifest getters read attributes of the Manifest property. This one, OpenIDE-Module, is the
	 * code name UpdatesImpl.select matches installed modules by.
	 */
	public String getManifestOpenIDEModule() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module");	// NOI18N
	}

	public String getManifestOpenIDEModuleName() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Name");	// NOI18N
	}

	public String getManifestOpenIDEModuleSpecificationVersion() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Specification-Version");	// NOI18N
	}

	public String getManifestOpenIDEModuleImplementationVersion() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Implementation-Version");	// NOI18N
	}

	public String getManifestOpenIDEModuleLongDescription() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Long-Description");	// NOI18N
	}

	public String getManifestOpenIDEModuleShortDescription() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Short-Description");	// NOI18N
	}

	public String getManifestOpenIDEModuleModuleDependencies() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Module-Dependencies");	// NOI18N
	}

	public String getManifestOpenIDEModulePackageDependencies() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Package-Dependencies");	// NOI18N
	}

	public String getManifestOpenIDEModuleIDEDependencies() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-IDE-Dependencies");	// NOI18N
	}

	public String getManifestOpenIDEModuleJavaDependencies() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Java-Dependencies");	// NOI18N
	}

	public String getManifestOpenIDEModuleRequires() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Requires");	// NOI18N
	}

	public String getManifestOpenIDEModuleProvides() {
		return getAttributeValue(MANIFEST, "OpenIDE-Module-Provides");	// NOI18N
	}

	public String getManifestTargetContainer() {
		return getAttributeValue(MANIFEST, "Target-Container");	// NOI18N
	}

	public String getManifestModuleType() {
		return getAttributeValue(MANIFEST, "Module-Type");	// NOI18N
	}

	/**
	 * L10n getters read attributes of the L10n property in the same way.
	 */
	public String getL10nLangcode() {
		return getAttributeValue(L10N, "langcode");	// NOI18N
	}

	public String getL10nBrandingcode() {
		return getAttributeValue(L10N, "brandingcode");	// NOI18N
	}

	public String getL10nModuleSpecVersion() {
		return getAttributeValue(L10N, "module_spec_version");	// NOI18N
	}

	public String getL10nModuleMajorVersion() {
		return getAttributeValue(L10N, "module_major_version");	// NOI18N
	}

	public String getL10nOpenIDEModuleLongDescription() {
		return getAttributeValue(L10N, "OpenIDE-Module-Long-Description");	// NOI18N
	}

	public Property[] getProperty2() {
		return (Property[]) getValues(PROPERTY2);
	}

	/** The property at the index, or null past the last one. */
	public Property getProperty2(int index) {
		// An index at or past the count returns null instead of reaching getValue; a negative
		// index is passed on to getValue.
		return index < size(PROPERTY2) ? (Property) getValue(PROPERTY2, index) : null;
	}

	public int addProperty2(Property value) {
		return addValue(PROPERTY2, value);
	}

	public int removeProperty2(Property value) {
		return removeValue(PROPERTY2, value);
	}

	public void dump(StringBuffer str, String indent) {
		// Appends the Manifest name and its attributes, then each state property one tab deeper;
		// the L10n element and the module's own attributes are not part of the dump.
		str.append(indent).append(MANIFEST);
		dumpAttributes(MANIFEST, 0, str, indent);
		for (Property p : getProperty2()) {
			str.append(indent).append(PROPERTY2);
			p.dump(str, indent + "\t");
		}
	}
}
