/*
 * Wraps the deployment model's ra.xml reader in a class that cannot be instantiated.
 */
package com.elbelio.software.ejb.deployment;

import com.sun.enterprise.deployment.ArchiveException;

import java.io.File;
import java.io.IOException;

import org.xml.sax.SAXParseException;

/** Reads a rar's ra.xml, stored in the scrambled form of the named Scrambler class, from its file. */
public final class ConnectorArchivist {

    private ConnectorArchivist() {}

    public static ConnectorDescriptor openRaXml(String jarUri, File raXml, String scramblerClassName)
	    throws IOException, SAXParseException, ArchiveException {
	// Passes the scrambler class name through untouched; IOException, SAXParseException and
	// ArchiveException reach the caller unchanged.
	return com.sun.enterprise.deployment.ConnectorArchivist.openRaXml(jarUri, raXml, scramblerClassName);
    }
}
