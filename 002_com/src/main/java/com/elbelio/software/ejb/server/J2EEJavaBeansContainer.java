/*
 * Keeps the server's JavaBeans resources in a module selector keyed by resource id, with each
 * resource's descriptor as the entry's extender, plus an in-memory map of states. Importing calls
 * initializeJavaBeans, which reads the settings and marks the resource stopped. startJavaBeans
 * creates every bean through create and binds it in the name space, and stopJavaBeans unbinds
 * them; both write the new state to the resource's file information under the JavaBeans directory.
 * At server start, startExistingJavaBeans reads those files back to decide what to start, and the
 * methods that change entries are synchronized on the container.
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

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The server's JavaBeans resources: each imported resource (its resource descriptor) names
 * JavaBeans by resource name, each a class with property values. Starting a resource makes its
 * beans (loaded through the JavaBeans class loader, properties set through their setters) and
 * binds them under the server's RESOURCES; stopping it unbinds them. The state of each resource
 * (2 started, 1 stopped) is kept in its file information, so the resources started when the
 * server stopped start again with it.
 */
public class J2EEJavaBeansContainer {

    /**
     * Stored both in the states map and in each resource's file information.
     */
    static final int STOPPED = 1;

    static final int STARTED = 2;

    private final ClassLoader loader;

    private final ContainerNamespace namespace;

    private final JarService jarService;

    private final File directory;

    /**
     * Entries keyed by resource id, with no bundle descriptor and no container; only the id and
     * the extender are used.
     */
    private final J2EEModuleSelector resources = new J2EEModuleSelector();

    /**
     * In-memory state per resource id; getJavaBeansResourceState reports -1 for an id that is not
     * present.
     */
    private final Map<String, Integer> states = new HashMap<String, Integer>();

    public J2EEJavaBeansContainer(ClassLoader loader, ContainerNamespace namespace, JarService jarService,
            String rootDirectory, String javabeansDirectory) {
        this.loader = loader;
        this.namespace = namespace;
        this.jarService = jarService;
        // A resource's file information lives at directory/id; see fileInfo.
        this.directory = new File(rootDirectory, javabeansDirectory);
    }

    /** Takes in the imported resources and starts those that were running; failures are logged. */
    public void startExistingJavaBeans() {
        try {
            // A null result is treated as no resources by the loop guard.
            JarDescriptor[] existing = jarService.getJavaBeansResources(null);
            for (int i = 0; existing != null && i < existing.length; i++) {
                try {
                    initializeJavaBeans(existing[i]);
                    // The persisted state decides: a resource last recorded as started is started
                    // again, and anything else stays stopped. A failure skips only this resource.
                    if (fileInfo(existing[i].getID()).getJavaBeansState() == STARTED) {
                        startJavaBeans(existing[i]);
                    }
                } catch (Exception e) {
                    ExceptionLog.putStackTraceLog(e);
                }
            }
        } catch (Exception e) {
            ExceptionLog.putStackTraceLog(e);
        }
    }

    /** Stops the started resources, keeping their state for the next start of the server. */
    public synchronized void stopExistingJavaBeans() throws Exception {
        for (int i = 0; i < resources.size(); i++) {
            String id = resources.getURI(i);
            // Only started resources are unbound. STOPPED goes into the map alone, not into the
            // file information, so the file still says started and the resource starts again with
            // the server.
            if (Integer.valueOf(STARTED).equals(states.get(id))) {
                unbind(resources.getExtender(i));
                states.put(id, STOPPED);
            }
        }
    }

    /** Takes in a newly imported resource, stopped. */
    public synchronized void initializeJavaBeans(JarDescriptor descriptor) throws LocalDeploymentException {
        // Adds an entry even when the id is already present, so a second call for the same id
        // leaves two entries, and indexOf then finds the first.
        resources.addElement(descriptor.getID(), null, read(descriptor), null);
        states.put(descriptor.getID(), STOPPED);
    }

    /** Reads the changed configuration of a resource. */
    public synchronized void updateJavaBeans(JarDescriptor descriptor) throws LocalDeploymentException {
        // Unknown ids are ignored. The new settings are used from the next start, and beans
        // already bound stay as they were.
        int index = resources.indexOf(descriptor.getID());
        if (index >= 0) {
            resources.updateExtender(index, read(descriptor));
        }
    }

    /** Forgets a resource that is deleted. */
    public synchronized void finalizeJavaBeans(JarDescriptor descriptor) {
        int index = resources.indexOf(descriptor.getID());
        if (index >= 0) {
            resources.removeElementAt(index);
        }
        // The state is removed even when the id had no entry; beans still bound are not unbound
        // here.
        states.remove(descriptor.getID());
    }

    public synchronized void startJavaBeans(JarDescriptor descriptor) throws LocalDeploymentException {
        int index = resources.indexOf(descriptor.getID());
        // Starting an id that was never taken in takes it in first, so start also works on a
        // resource that was never initialized.
        if (index < 0) {
            initializeJavaBeans(descriptor);
            index = resources.indexOf(descriptor.getID());
        }
        ResourceDescriptor beans = resources.getExtender(index);
        try {
            for (Iterator it = beans.getResources().iterator(); it.hasNext();) {
                // Each resource name is bound to a fresh bean. Any failure unbinds every name of
                // the descriptor, including names not yet bound (their removal failures are
                // logged), and is reported as a LocalDeploymentException.
                Resource resource = (Resource) it.next();
                namespace.setResource(resource.getResName(), create(loader, resource.getJavaImpl()));
            }
            // Written last, so the map and the file say started only after all beans are bound; a
            // failure writing the file also unbinds them.
            setState(descriptor.getID(), STARTED);
        } catch (Exception e) {
            unbind(beans);
            throw failure(e);
        }
    }

    public synchronized void stopJavaBeans(JarDescriptor descriptor) throws LocalDeploymentException {
        int index = resources.indexOf(descriptor.getID());
        // An id with no entry still gets STOPPED recorded in the map and in its file.
        if (index >= 0) {
            unbind(resources.getExtender(index));
        }
        try {
            setState(descriptor.getID(), STOPPED);
        } catch (Exception e) {
            throw failure(e);
        }
    }

    /** The resources, as they stand now; later changes leave the copy as it is. */
    public J2EEModuleSelector getShallowSelector() {
        // Clone copies the lists, not the descriptors they hold.
        return (J2EEModuleSelector) resources.clone();
    }

    /** The state of the resource of that id (2 started, 1 stopped), -1 if it is not taken in. */
    public synchronized int getJavaBeansResourceState(String id) {
        Integer state = states.get(id);
        return (state == null) ? -1 : state.intValue();
    }

    private ResourceDescriptor read(JarDescriptor descriptor) throws LocalDeploymentException {
        try {
            // Settings are read from the configuration URL with the scrambler class the descriptor
            // names.
            return new ResourceDescriptor(descriptor.getCfgURL(), descriptor.getScramblerClassName());
        } catch (Exception e) {
            throw failure(e);
        }
    }

    /** A bean of the class, with the properties set from their text values. */
    static Object create(ClassLoader loader, JavaImpl impl) throws Exception {
        // The class comes through the given loader, and the bean is made by its no-argument
        // constructor, which must be accessible from here. J2EEResourceContainer also uses this
        // for data sources.
        Class type = loader.loadClass(impl.getClassNode().getClassName());
        Object bean = type.getDeclaredConstructor().newInstance();
        PropertyDescriptor[] properties = Introspector.getBeanInfo(type).getPropertyDescriptors();
        for (Iterator it = impl.getProperties().iterator(); it.hasNext();) {
            Property property = (Property) it.next();
            String value = property.getPropertyValue();
            // A property with no value falls back to its default. If both are null, null is passed
            // to the setter, and invoke then fails for a primitive property type.
            if (value == null) {
                value = property.getPropertyDefaultValue();
            }
            // Properties are matched by exact name; a name with no writable property is skipped
            // silently.
            for (int i = 0; i < properties.length; i++) {
                Method setter = properties[i].getWriteMethod();
                if (setter != null && properties[i].getName().equals(property.getPropertyName())) {
                    setter.invoke(bean, convert(value, properties[i].getPropertyType()));
                }
            }
        }
        return bean;
    }

    private static Object convert(String value, Class type) {
        // Strings pass through unchanged, and other types go through the registered
        // PropertyEditor; for example "42" for an int property becomes Integer 42.
        if (value == null || type == String.class) {
            return value;
        }
        PropertyEditor editor = PropertyEditorManager.findEditor(type);
        // A property type with no editor makes the whole start of the resource fail through this
        // exception.
        if (editor == null) {
            throw new IllegalArgumentException("no conversion of \"" + value + "\" to " + type.getName());
        }
        editor.setAsText(value);
        return editor.getValue();
    }

    private void unbind(ResourceDescriptor beans) {
        for (Iterator it = beans.getResources().iterator(); it.hasNext();) {
            // Each name is removed on its own, so one failed removal does not keep the other names
            // bound.
            try {
                namespace.removeResource(((Resource) it.next()).getResName());
            } catch (Exception e) {
                ExceptionLog.putStackTraceLog(e);
            }
        }
    }

    private void setState(String id, int state) throws java.io.IOException {
        // The map changes before the file is written, so an IOException from the file leaves the
        // map already updated.
        states.put(id, state);
        fileInfo(id).setJavaBeansState(state);
    }

    private FileInfoProperties fileInfo(String id) throws java.io.IOException {
        // A new FileInfoProperties on every call, for the file named by the id inside the
        // JavaBeans directory.
        return new FileInfoProperties(new File(directory, id));
    }

    private static LocalDeploymentException failure(Exception e) {
        ExceptionLog.putStackTraceLog(e);
        return new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[] {e.toString()});
    }
}
