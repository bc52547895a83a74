/*
 * Saves a J2EEResourceCollection in a java.util.Properties file and rebuilds it from that file.
 * Storing numbers the resources from 0 in collection order and flattens each one into keys under
 * resource.n. Loading counts n upward until a name key is missing, builds the matching subclass
 * from the type, and copies back the attribute and property keys. Every load reads the whole file,
 * and every store rewrites it.
 */
package com.sun.enterprise.repository;

import com.sun.enterprise.util.FileUtil;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Properties;

/**
 * Loads and stores the resource collection in a properties file, by default
 * config/resource.properties under the installation. Each resource n is written as
 * resource.n.type, resource.n.name, resource.n.attribute.NAME and resource.n.property.NAME.
 */
public class J2EEResourceFactory {

    private final File file;

    public J2EEResourceFactory() {
	this(new File(FileUtil.getAbsolutePath("config" + File.separator + "resource.properties")));
    }

    public J2EEResourceFactory(File file) {
	this.file = file;
    }

    public J2EEResourceCollection loadDefaultResourceCollection() throws J2EEResourceException {
	J2EEResourceCollection collection = new J2EEResourceCollection();
	// A file that does not exist gives an empty collection, not an error.
	if (!file.exists()) {
	    return collection;
	}
	Properties stored = new Properties();
	try {
	    InputStream in = new FileInputStream(file);
	    try {
		stored.load(in);
	    } finally {
		in.close();
	    }
	} catch (IOException e) {
	    throw new J2EEResourceException("Cannot read " + file, e);
	}
	// The numbering must have no gaps. If resource.2.name is absent, resource.3 and every later
	// entry are never read.
	for (int n = 0; stored.getProperty("resource." + n + ".name") != null; n++) {
	    String prefix = "resource." + n + ".";
	    // A missing or non-numeric type key makes parseInt throw NumberFormatException, which is
	    // not wrapped.
	    J2EEResourceBase resource = create(Integer.parseInt(stored.getProperty(prefix + "type")),
					       stored.getProperty(prefix + "name"));
	    for (Iterator k = stored.stringPropertyNames().iterator(); k.hasNext(); ) {
		String key = (String) k.next();
		// The prefix ends with a dot, so for n = 1 the key resource.10.attribute.url does not
		// match resource.1.attribute.
		if (key.startsWith(prefix + "attribute.")) {
		    resource.setAttribute(key.substring((prefix + "attribute.").length()), stored.getProperty(key));
		} else if (key.startsWith(prefix + "property.")) {
		    // Property values always come back as Strings, whatever type they had when they were
		    // stored.
		    resource.addProperty(new ResourcePropertyImpl(key.substring((prefix + "property.").length()),
								  stored.getProperty(key)));
		}
	    }
	    collection.addResource(resource);
	}
	return collection;
    }

    public void storeDefaultResourceCollection(J2EEResourceCollection collection) throws J2EEResourceException {
	Properties stored = new Properties();
	int n = 0;
	for (Iterator i = collection.getAllResources().iterator(); i.hasNext(); n++) {
	    // Every resource must be a J2EEResourceBase, or this cast throws ClassCastException.
	    J2EEResourceBase resource = (J2EEResourceBase) i.next();
	    String prefix = "resource." + n + ".";
	    stored.setProperty(prefix + "type", String.valueOf(resource.getType()));
	    stored.setProperty(prefix + "name", resource.getName());
	    for (Iterator a = resource.attributes.stringPropertyNames().iterator(); a.hasNext(); ) {
		String attribute = (String) a.next();
		stored.setProperty(prefix + "attribute." + attribute, resource.attributes.getProperty(attribute));
	    }
	    for (Iterator p = resource.getProperties().iterator(); p.hasNext(); ) {
		ResourceProperty property = (ResourceProperty) p.next();
		// String.valueOf turns a null value into the text null.
		stored.setProperty(prefix + "property." + property.getName(), String.valueOf(property.getValue()));
	    }
	}
	try {
	    // Creates the parent directories, such as config, when they do not exist yet.
	    file.getAbsoluteFile().getParentFile().mkdirs();
	    OutputStream out = new FileOutputStream(file);
	    try {
		stored.store(out, "resources");
	    } finally {
		out.close();
	    }
	} catch (IOException e) {
	    throw new J2EEResourceException("Cannot write " + file, e);
	}
    }

    private static J2EEResourceBase create(int type, String name) throws J2EEResourceException {
	// Only these five kinds are built. Any other number, JDBC_CONNECTION_POOL included, makes
	// loading fail.
	switch (type) {
	case J2EEResource.JMS_DESTINATION:
	    return new JmsDestinationResource(name);
	case J2EEResource.JMS_CNX_FACTORY:
	    return new JmsCnxFactoryResource(name);
	case J2EEResource.JDBC_RESOURCE:
	    return new JdbcResource(name);
	case J2EEResource.JDBC_XA_RESOURCE:
	    return new JdbcXAResource(name);
	case J2EEResource.JDBC_DRIVER:
	    return new JdbcDriver(name);
	default:
	    throw new J2EEResourceException("Unknown kind of resource " + type + ": " + name);
	}
    }
}
