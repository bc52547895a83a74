package com.elbelio.software.ejb.deployment;

import com.sun.enterprise.deployment.ArchiveException;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an application's descriptors from the files the server keeps them in (the archives
 * themselves are not at hand): application.xml, then each module's descriptors, added to the
 * application, then the runtime descriptor over them all.
 */
public final class ApplicationArchivist {

    private ApplicationArchivist() {}

    public static Application openApplicationXml(String uri, File applicationXml, boolean validate)
	    throws IOException, ArchiveException {
	InputStream is = new FileInputStream(applicationXml);
	try {
	    return ApplicationNode.read(is).getApplication(null);
	} catch (com.sun.enterprise.deployment.xml.ParseException e) {
	    throw new ArchiveException(e.getMessage());
	} finally {
	    is.close();
	}
    }

    public static Application openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExtXml, Application application)
	    throws IOException, ArchiveException {
	((com.sun.enterprise.deployment.Application) application).addEjbBundleDescriptor(
		(com.sun.enterprise.deployment.EjbBundleDescriptor) EjbBundleArchivist.openEjbJarXmls(jarUri, ejbJarXml, ejbJarExtXml));
	return application;
    }

    public static Application openWebXmls(String jarUri, File webXml, File webExtXml, Application application)
	    throws IOException, ArchiveException {
	((com.sun.enterprise.deployment.Application) application).addWebBundleDescriptor(
		(com.sun.enterprise.deployment.WebBundleDescriptor) WebBundleArchivist.openWebXmls(jarUri, webXml, webExtXml));
	return application;
    }

    public static Application openRaXml(String jarUri, File raXml, Application application, String scramblerClassName)
	    throws IOException, ArchiveException {
	((com.sun.enterprise.deployment.Application) application).addRarDescriptor(
		(com.sun.enterprise.deployment.ConnectorDescriptor) ConnectorArchivist.openRaXml(jarUri, raXml, scramblerClassName));
	return application;
    }

    public static Application openRuntimeXml(File runtimeXml, Application application) throws IOException, ArchiveException {
	InputStream is = new FileInputStream(runtimeXml);
	try {
	    RuntimeDescriptorNode.read(is).updateRuntimeInformation((com.sun.enterprise.deployment.Application) application);
	} catch (com.sun.enterprise.deployment.xml.ContentTransformationException e) {
	    throw new ArchiveException(e.getMessage());
	} finally {
	    is.close();
	}
	return application;
    }
}
