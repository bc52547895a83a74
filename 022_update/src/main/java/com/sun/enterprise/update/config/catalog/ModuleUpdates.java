/*
 * Reads, holds and writes a whole catalog document whose root element is module_updates.
 * createGraph parses a stream into a new bean, and readNode fills the module_group, module and
 * license properties the constructor registered, so those tables must exist before parsing.
 * Modules and groups are then reached through the array getters, and license texts by index with
 * their name attributes at the same index. write serializes the tree back as UTF-8 XML.
 */
package com.sun.enterprise.update.config.catalog;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.netbeans.modules.schema2beans.Schema2BeansException;

/**
 * The root of a catalog document (module_updates): its modules, module groups and the texts of
 * the licenses that modules name.
 */
public class ModuleUpdates extends org.netbeans.modules.schema2beans.BaseBean
{
	static Vector comparators = new Vector();
	private static final org.netbeans.modules.schema2beans.Version runtimeVersion = new org.netbeans.modules.schema2beans.Version(5, 0, 0);
	public static final String MODULE_GROUP = "ModuleGroup";	// NOI18N
	public static final String MODULE = "Module";	// NOI18N
	public static final String LICENSE = "License";	// NOI18N

	public ModuleUpdates() {
		super(comparators, runtimeVersion);
		this.initPropertyTables(3);
		// Element names map to the property names the constants hold; module_group and module
		// elements become ModuleGroup and Module beans, while license elements stay plain strings.
		this.createProperty("module_group", MODULE_GROUP, 0x10230, ModuleGroup.class);	// NOI18N
		this.createProperty("module", MODULE, 0x10230, Module.class);	// NOI18N
		this.createProperty("license", LICENSE, 0x10130, String.class);	// NOI18N
		this.createAttribute("timestamp", "Timestamp", 0x101, null, null);	// NOI18N
	}

	/** Reads a catalog document from the stream. */
	public static ModuleUpdates createGraph(InputStream in) throws Schema2BeansException {
		try {
			ModuleUpdates graph = new ModuleUpdates();
			// External general and parameter entities, external DTDs and XInclude are switched
			// off, and entity references are left unexpanded, so the parse reads only what the
			// stream itself holds.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newDefaultInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);	// NOI18N
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);	// NOI18N
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);	// NOI18N
			factory.setXIncludeAware(false);
			factory.setExpandEntityReferences(false);
			graph.readNode(factory.newDocumentBuilder().parse(in).getDocumentElement());
			return graph;
		} catch (Exception e) {
			throw new Schema2BeansException(e);
		} finally {
			// The stream is closed whether or not parsing worked, so callers must not reuse it; a
			// failure to close is ignored.
			try { in.close(); } catch (Exception ignored) { }
		}
	}

	/** Writes the catalog document to the stream and closes it. */
	public void write(OutputStream out) throws IOException {
		// The declaration names UTF-8 to match the writer's encoding; closing the writer flushes
		// the buffer and also closes the caller's stream.
		Writer w = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
		w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		writeNode(w, "module_updates", "");	// NOI18N
		w.close();
	}

	public String getTimestamp() {
		return getAttributeValue("Timestamp");	// NOI18N
	}

	public void setTimestamp(String value) {
		setAttributeValue("Timestamp", value);	// NOI18N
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

	public int addModule(Module value) {
		return addValue(MODULE, value);
	}

	public String[] getLicense() {
		return (String[]) getValues(LICENSE);
	}

	public String getLicense(int index) {
		return (String) getValue(LICENSE, index);
	}

	public int sizeLicenseName() {
		return size(LICENSE);
	}

	/**
	 * Gives the name attribute of the license element at the same index as getLicense(index), so
	 * the two together pair a license's name with its text.
	 */
	public String getLicenseName(int index) {
		return getAttributeValue(LICENSE, index, "name");	// NOI18N
	}

	public void dump(StringBuffer str, String indent) {
		// The root writes no attributes of its own; its children are dumped one tab deeper than
		// the given indent.
		for (ModuleGroup g : getModuleGroup()) {
			g.dump(str, indent + "\t");
		}
		for (Module m : getModule()) {
			m.dump(str, indent + "\t");
		}
	}
}
