package com.sun.enterprise.deployment;

import java.io.File;

/** The archivist of a resource adapter archive (rar) and its META-INF/ra.xml. */
public class ConnectorArchivist extends Archivist {

    public static final String DEPLOYMENT_DESCRIPTOR_ENTRY = "META-INF/ra.xml";

    private ConnectorDescriptor connectorDescriptor;

    public ConnectorArchivist(boolean hasArchive, String archiveUri, ConnectorDescriptor descriptor) {
	super(archiveUri, hasArchive);
	connectorDescriptor = descriptor;
    }

    public Descriptor getDescriptor() {
	return connectorDescriptor;
    }

    public File getRarFile() {
	return new File(archiveUri);
    }
}
