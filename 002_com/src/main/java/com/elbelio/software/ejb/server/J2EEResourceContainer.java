/*
 * Keeps the server's stand-alone resources in a module selector keyed by resource id. Each entry
 * holds the settings read from its configuration and a ResourceModuleContainer that records
 * whether it is deployed and started. deployResource reads the settings and makes the container;
 * startResource binds one object per named resource and then marks the container started.
 * stopResource and undeployResource unbind first and then stop or undeploy the container. Unlike
 * the JavaBeans container, nothing here persists state, so startExistingResources starts every
 * imported resource.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.net.URL;
import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

/**
 * The server's stand-alone resources: JDBC data sources (hitachi-ds.xml), mail sessions
 * (hitachi-mail.xml) and URLs (hitachi-url.xml). Each imported resource's settings name its
 * resources, each a class with property values; starting it makes the objects and binds them
 * under the server's RESOURCES by resource name (a data source made like a JavaBean through its
 * setters, a mail session from its properties, a URL from its one property), stopping it unbinds
 * them. Each resource has its module container, which keeps its state.
 */
public class J2EEResourceContainer {

    /**
     * Compared against getResType to choose how an object is made; any other type is made as a
     * JavaBean.
     */
    private static final String SESSIONCLASSNAME = "javax.mail.Session";

    private static final String URLCLASSNAME = "java.net.URL";

    private final ClassLoader loader;

    private final ContainerNamespace namespace;

    private final JarService jarService;

    private final J2EEModuleSelector resources = new J2EEModuleSelector();

    public J2EEResourceContainer(ClassLoader loader, ContainerNamespace namespace, JarService jarService,
            String httpPath, String codebase, String jdbcSubdir, String mailSubdir, String urlSubdir) {
        this.loader = loader;
        this.namespace = namespace;
        this.jarService = jarService;
    }

    /** Takes in the imported resources and starts them; failures are logged. */
    public void startExistingResources() {
        try {
            // Data sources, then mail sessions, then URLs. An exception while fetching one list
            // also skips the later lists, while a failing resource inside a list skips only
            // itself.
            startAll(jarService.getDataSourceJars(null));
            startAll(jarService.getMails(null));
            startAll(jarService.getUrls());
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
        }
    }

    private void startAll(JarDescriptor[] existing) {
        for (int i = 0; existing != null && i < existing.length; i++) {
            try {
                startResource(existing[i]);
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }
        }
    }

    /** Stops the started resources. */
    public synchronized void stopExistingResources() throws LocalDeploymentException {
        // Stops entries in list order, and stop skips the ones not started. A
        // LocalDeploymentException from one container ends the loop and leaves later entries
        // started.
        for (int i = 0; i < resources.size(); i++) {
            stop(i);
        }
    }

    /** Takes in a newly imported resource, stopped. */
    public synchronized void deployResource(JarDescriptor descriptor) throws LocalDeploymentException {
        ResourceDescriptor settings = read(descriptor);
        // The resource names are handed to the module container.
        Vector list = settings.getResources();
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((Resource) list.get(i)).getResName();
        }
        ResourceModuleContainer container = new ResourceModuleContainer(loader, descriptor.getID(), names);
        // Deployed before the entry is added, so a failing deploy leaves no entry; the container
        // gets a null context.
        container.deployModule(null);
        resources.addElement(descriptor.getID(), null, settings, container);
    }

    public synchronized void startResource(JarDescriptor descriptor) throws LocalDeploymentException {
        int index = resources.indexOf(descriptor.getID());
        if (index < 0) {
            deployResource(descriptor);
            index = resources.indexOf(descriptor.getID());
        }
        J2EEModuleContainer container = resources.getContainer(index);
        // Starting an already started resource does nothing, so a repeated start binds nothing
        // twice.
        if (container.isStarted()) {
            return;
        }
        ResourceDescriptor settings = resources.getExtender(index);
        try {
            for (Iterator it = settings.getResources().iterator(); it.hasNext();) {
                // Every name is bound before startModule. If creating, binding or startModule
                // fails, all names of the settings are unbound and the failure is reported as a
                // LocalDeploymentException.
                Resource resource = (Resource) it.next();
                namespace.setResource(resource.getResName(), create(resource));
            }
            container.startModule(null);
        } catch (Exception e) {
            unbind(settings);
            throw failure(e);
        }
    }

    public synchronized void stopResource(JarDescriptor descriptor) throws LocalDeploymentException {
        int index = resources.indexOf(descriptor.getID());
        if (index >= 0) {
            stop(index);
        }
    }

    /** Forgets a resource that is deleted, stopping it first. */
    public synchronized void undeployResource(JarDescriptor descriptor) throws LocalDeploymentException {
        int index = resources.indexOf(descriptor.getID());
        if (index >= 0) {
            stop(index);
            // stop unbinds before undeployModule and the removal; if either call throws, the entry
            // stays in the selector.
            resources.getContainer(index).undeployModule(null);
            resources.removeElementAt(index);
        }
    }

    /** The resources, as they stand now; later changes leave the copy as it is. */
    public J2EEModuleSelector getShallowSelector() {
        return (J2EEModuleSelector) resources.clone();
    }

    private void stop(int index) throws LocalDeploymentException {
        J2EEModuleContainer container = resources.getContainer(index);
        if (container.isStarted()) {
            // Only a started entry is unbound, so stopping twice does nothing the second time.
            unbind(resources.getExtender(index));
            container.stopModule(null);
        }
    }

    private ResourceDescriptor read(JarDescriptor descriptor) throws LocalDeploymentException {
        try {
            return new ResourceDescriptor(descriptor.getCfgURL(), descriptor.getScramblerClassName());
        } catch (Exception e) {
            throw failure(e);
        }
    }

    private Object create(Resource resource) throws Exception {
        JavaImpl impl = resource.getJavaImpl();
        if (URLCLASSNAME.equals(resource.getResType())) {
            // A URL resource is made from its first property only, using its value or else its
            // default.
            return new URL(value((Property) impl.getProperties().firstElement()));
        }
        if (SESSIONCLASSNAME.equals(resource.getResType())) {
            Properties properties = new Properties();
            for (Iterator it = impl.getProperties().iterator(); it.hasNext();) {
                Property property = (Property) it.next();
                // Properties with neither a value nor a default are left out, since Properties
                // does not accept null values.
                if (value(property) != null) {
                    properties.setProperty(property.getPropertyName(), value(property));
                }
            }
            // getInstance makes a new session from these properties rather than the shared default
            // session.
            return javax.mail.Session.getInstance(properties);
        }
        // Data sources and every other type are built like a JavaBean through the loader given to
        // this container.
        return J2EEJavaBeansContainer.create(loader, impl);
    }

    private static String value(Property property) {
        String value = property.getPropertyValue();
        // The value wins over the default; if both are null, the result is null.
        return (value == null) ? property.getPropertyDefaultValue() : value;
    }

    private void unbind(ResourceDescriptor settings) {
        for (Iterator it = settings.getResources().iterator(); it.hasNext();) {
            try {
                namespace.removeResource(((Resource) it.next()).getResName());
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }
        }
    }

    private static LocalDeploymentException failure(Exception e) {
        ExceptionLog.putStackTraceLog(e);
        return new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[] {e.toString()});
    }
}
