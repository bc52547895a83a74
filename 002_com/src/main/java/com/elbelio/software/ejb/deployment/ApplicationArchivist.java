/*
 * Declares an archivist that saves an application's descriptors and exposes the archive maps of
 * its EJB and web modules, plus static helpers that read descriptor files into an Application.
 * Each helper forwards its arguments unchanged to the deployment model's ApplicationArchivist.
 * Those that take an application first cast it to the model's Application through model.
 * openApplicationXml starts from a file alone, while the module readers and openRuntimeXml need an
 * application from an earlier call and return an Application of their own.
 */
package com.elbelio.software.ejb.deployment;

import com.sun.enterprise.deployment.ArchiveException;

import org.xml.sax.SAXParseException;

import java.io.File;
import java.io.IOException;

/**
 * The deployment model's application archivist as this package's types see it: an application
 * read from the descriptor files the server keeps (application.xml, then each module's
 * descriptors added to it, then the runtime descriptor over them all); and an application's
 * archivist, which saves its descriptors.
 */
public interface ApplicationArchivist {

    void saveApplicationXml(File file) throws IOException;

    void saveRuntimeXml(File file) throws IOException;

    /**
     * Hashtables of the EJB and web module archives; their keys and values are set by the
     * implementing class.
     */
    java.util.Hashtable getEjbBundleArchiveMap();

    java.util.Hashtable getWebBundleArchiveMap();

    /**
     * A plain cast: an Application that is not the model's type throws ClassCastException before
     * the library is called.
     */
    private static com.sun.enterprise.deployment.Application model(Application application) {
	return (com.sun.enterprise.deployment.Application) application;
    }

    /**
     * The validate flag is passed through; the overload without it calls the library's
     * two-argument form.
     */
    public static Application openApplicationXml(String jarUri, File applicationXml, boolean validate)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openApplicationXml(jarUri, applicationXml, validate);
    }

    /**
     * Both EJB descriptor files of one module are handed over in a single call, together with the
     * module's jarUri.
     */
    public static Application openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExtXml, Application application)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openEjbJarXmls(jarUri, ejbJarXml, ejbJarExtXml, model(application));
    }

    public static Application openWebXmls(String jarUri, File webXml, File webExtXml, Application application)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openWebXmls(jarUri, webXml, webExtXml, model(application));
    }

    /**
     * scramblerClassName is forwarded unchanged; nothing here loads or checks that class.
     */
    public static Application openRaXml(String jarUri, File raXml, Application application, String scramblerClassName)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openRaXml(jarUri, raXml, model(application), scramblerClassName);
    }

    static Application openApplicationXml(String jarUri, File applicationXml)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openApplicationXml(jarUri, applicationXml);
    }

    /**
     * Same as the public form, but it also passes an annotations file and a class loader straight
     * through.
     */
    static Application openEjbJarXmls(String jarUri, File ejbJarXml, File ejbJarExtXml, File annotationsXml,
	    Application application, ClassLoader loader) throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openEjbJarXmls(jarUri, ejbJarXml, ejbJarExtXml,
	    annotationsXml, model(application), loader);
    }

    static Application openWebXmls(String jarUri, File webXml, File webExtXml, File annotationsXml,
	    Application application, ClassLoader loader) throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openWebXmls(jarUri, webXml, webExtXml,
	    annotationsXml, model(application), loader);
    }

    /**
     * Reads a module from a directory instead of named files; loadAnnotation is forwarded as
     * given.
     */
    static Application openEjbJarDir(String jarUri, File dir, Application application, boolean loadAnnotation)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openEjbJarDir(jarUri, dir, model(application), loadAnnotation);
    }

    static Application openWebDir(String jarUri, File dir, Application application, boolean loadAnnotation)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openWebDir(jarUri, dir, model(application), loadAnnotation);
    }

    static Application openApplicationClientXml(String jarUri, File clientXml, Application application)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openApplicationClientXml(jarUri, clientXml, model(application));
    }

    /**
     * The client's runtime descriptor has its own call, separate from openApplicationClientXml,
     * and takes the same jarUri.
     */
    static Application openApplicationClientRuntimeXml(String jarUri, File runtimeXml, Application application)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openApplicationClientRuntimeXml(jarUri, runtimeXml,
	    model(application));
    }

    /**
     * Takes no jarUri; only the file and the cast application are forwarded.
     */
    public static Application openRuntimeXml(File runtimeXml, Application application)
	    throws IOException, SAXParseException, ArchiveException {
	return com.sun.enterprise.deployment.ApplicationArchivist.openRuntimeXml(runtimeXml, model(application));
    }
}
