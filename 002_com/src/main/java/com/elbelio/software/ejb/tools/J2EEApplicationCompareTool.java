/*
 * Decides whether a rebuilt J2EE application still matches its earlier build, and reports the
 * first difference it finds. correspondModuleFiles compares module file names.
 * correspondDeploymentDescriptor walks the client, EJB, connector and web descriptors in that
 * order. correspondUserClassesMaps and containClasses compare classes found by reflection;
 * loadUserClassesMap, getEjbInterfaces and assembleRelativeClasses gather those classes through a
 * DescriptorClassLoader. Each comparison returns false at the first mismatch and writes a message
 * into the shared _details field, which getDetails returns; most of these messages are written
 * only when the constructor asked for details. loadUserClassesMap also rebuilds the remote
 * interface name list that getRemoteClassNames returns, so that getter has content only after a
 * load call.
 */
package com.elbelio.software.ejb.tools;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationClientDescriptor;
import com.elbelio.software.ejb.deployment.Archivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.FieldDescriptor;
import com.elbelio.software.ejb.deployment.Interceptor;
import com.elbelio.software.ejb.deployment.Interceptors;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;
import com.elbelio.software.ejb.deployment.QueryDescriptor;
import com.elbelio.software.ejb.deployment.RelationRoleDescriptor;
import com.elbelio.software.ejb.deployment.RelationshipDescriptor;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor;
import com.elbelio.software.ejb.deployment.ServletFilterDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.WebComponentDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.DescriptorClassLoader;
import com.sun.enterprise.security.acl.Role;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.rmi.Remote;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * J2EE Compare Tool Mainclass
 */
public final class J2EEApplicationCompareTool {

    /* Class names which is primitive */
    private static final Set PRIMITIVECLASSNAMES = new HashSet(9);
    /**
     * Descriptor file names used in failure messages and passed to the reference comparisons as
     * their kindXml argument. correspondEjbReferenceDescriptors also tests kindXml against
     * APPLICATIONCLIENTXML to choose the wording that names only <ejb-ref> tags.
     */
    private static final String APPLICATIONCLIENTXML = "application-client.xml";
    private static final String EJBJARXML = "ejb-jar.xml";
    private static final String WEBXML = "web.xml";
    /**
     * These three constants turn a class file path into a binary class name. The text before
     * ".class" has its separators replaced by dots, so "com/a/Foo.class" becomes "com.a.Foo".
     */
    private static final String DOTCLASS = ".class";
    private static final char SLASHCHAR = '/';
    private static final char DOTCHAR = '.';
    /**
     * Name prefixes that isSystemClass uses to mark platform classes. The trailing dot stops a
     * package such as "javafoo" from matching, while "java.util.List" and "javax.ejb.EJBHome" both
     * match.
     */
    private static final String JAVADOT = "java.";
    private static final String JAVAXDOT = "javax.";
    /**
     * MessageFormat patterns used by containClasses and containMethods. {0} receives the old Class
     * and {1} the old Method, and both are formatted through their toString, for example
     * "interface com.a.Order".
     */
    private static final String MESSAGE_CLASS_NO_MATCH = "The user class do not match. (user class = {0})";
    private static final String MESSAGE_METHOD_NO_MATCH = "The method of user class does not match. (user class = {0}, method = {1})";

    /**
     * Fixed at construction. Most comparison methods test it before building a message, but
     * containClasses, containMethods and correspondAnnotation write _details whatever its value.
     */
    private boolean _needDetails; //Whether output the detail of difference
    /**
     * Holds the message of the latest failing comparison. No method resets it after a successful
     * one, so its text describes a failure only when the most recent call returned false.
     */
    private String _details; //Detail of difference
    /**
     * Replaced with a new list at the start of each loadUserClassesMap call, and null before the
     * first call. It collects names of remote interfaces, found either by scanning JARs and
     * directories or from EJB descriptors.
     */
    private List _remoteClassNames; //The remote class name list which is put in JAR file

    static {

        // Put the primitive class names
        PRIMITIVECLASSNAMES.add(void.class.getName());
        // The set holds eight primitive names plus "void", nine entries in all, matching its
        // initial capacity. Class.getName returns plain names such as "int" for int.class, so
        // isSystemClass can use this set to keep primitive field, parameter and return types out
        // of the class graph walk.
        PRIMITIVECLASSNAMES.add(boolean.class.getName());
        PRIMITIVECLASSNAMES.add(byte.class.getName());
        PRIMITIVECLASSNAMES.add(char.class.getName());
        PRIMITIVECLASSNAMES.add(short.class.getName());
        PRIMITIVECLASSNAMES.add(int.class.getName());
        PRIMITIVECLASSNAMES.add(long.class.getName());
        PRIMITIVECLASSNAMES.add(float.class.getName());
        PRIMITIVECLASSNAMES.add(double.class.getName());
    }

    // -----------------------------------------------------------------------------------//
    // Public Method
    // -----------------------------------------------------------------------------------//

    /**
     * Constructor
     * 
     */
    public J2EEApplicationCompareTool(boolean needDetails) {

        // With needDetails false, most comparisons return the same result but build no message,
        // which skips the MessageFormat work and leaves _details unchanged.
        this._needDetails = needDetails;
    }

    /**
     * Compare the module files
     * 
     * @param oldStruct the structure of module files before change.
     * @param newStruct the structure of module files after change.
     * @return the results of compare.
     */
    public boolean correspondModuleFiles(J2EEApplicationStructure oldStruct, J2EEApplicationStructure newStruct) {

        // Get the file names
        Set oldFiles = oldStruct.getCliModuleNames();
        // Compares the four module kinds in a fixed order: client, EJB-JAR, resource adapter, WAR.
        // It stops at the first kind whose names differ. For each kind, equal sizes plus every old
        // name being present in the new set mean the two name sets are equal. For example, old
        // {a.jar, b.jar} and new {a.jar, c.jar} pass the size check and fail on b.jar.
        Set newFiles = newStruct.getCliModuleNames();

        // Get the file numbers
        int oldSize = oldFiles.size();
        int newSize = newFiles.size();

        // If file numbers are not match, notice the failure of compare
        if (oldSize != newSize) {
            // Counts are passed through Integer.toString so MessageFormat treats them as text and
            // does not apply locale grouping. A count of 1200 therefore prints as "1200", not
            // "1,200".
            if (this._needDetails) {
                this._details = MessageFormat.format(
                        "The application client files do not match. "
                        + "(files number(old) = {0}, files number(new) = {1}, "
                        + "files(old) = {2}, files(new) = {3})",
                        Integer.toString(oldSize),
                        Integer.toString(newSize),
                        oldFiles,
                        newFiles);
            }
            return false;
        }

        // If file names are mot match, notice the failure of compare
        if (oldSize > 0) {
            Iterator it = oldFiles.iterator();
            // The loop counts oldSize down instead of testing hasNext. This works because oldSize
            // was just read from the same set, so exactly that many next calls succeed. It also
            // leaves oldSize at zero, which is why it is read again for each later module kind.
            for (; oldSize > 0; oldSize--) {
                String oldFile = (String) it.next();
                if (!newFiles.contains(oldFile)) {
                    if (this._needDetails) {
                        this._details = MessageFormat.format(
                                "The application client file does not match. (file = {0})",
                                oldFile);
                    }
                    return false;
                }
            }
        }

        //
        // Same other modules
        //
        oldFiles = oldStruct.getEjbModuleNames();
        // The size-then-membership check is repeated for EJB-JAR names. oldSize and newSize are
        // reloaded here because the client loop consumed oldSize as its counter.
        newFiles = newStruct.getEjbModuleNames();
        oldSize = oldFiles.size();
        newSize = newFiles.size();
        if (oldSize != newSize) {
            if (this._needDetails) {
                this._details = MessageFormat.format(
                        "The EJB-JAR files do not match. "
                        + "(files number(old) = {0}, files number(new) = {1}, "
                        + "files(old) = {2}, files(new) = {3})",
                        Integer.toString(oldSize),
                        Integer.toString(newSize),
                        oldFiles,
                        newFiles);
            }
            return false;
        }
        if (oldSize > 0) {
            Iterator it = oldFiles.iterator();
            for (; oldSize > 0; oldSize--) {
                String oldFile = (String) it.next();
                if (!newFiles.contains(oldFile)) {
                    if (this._needDetails) {
                        this._details = MessageFormat.format(
                                "The EJB-JAR file does not match. (file = {0})",
                                oldFile);
                    }
                    return false;
                }
            }
        }
        // Resource adapter archives get the same check. A mismatch here is reported only if the
        // client and EJB-JAR names already matched.
        oldFiles = oldStruct.getRarModuleNames();
        newFiles = newStruct.getRarModuleNames();
        oldSize = oldFiles.size();
        newSize = newFiles.size();
        if (oldSize != newSize) {
            if (this._needDetails) {
                this._details = MessageFormat.format(
                        "The resource adapter files do not match. "
                        + "(files number(old) = {0}, files number(new) = {1}, "
                        + "files(old) = {2}, files(new) = {3})",
                        Integer.toString(oldSize),
                        Integer.toString(newSize),
                        oldFiles,
                        newFiles);
            }
            return false;
        }
        if (oldSize > 0) {
            Iterator it = oldFiles.iterator();
            for (; oldSize > 0; oldSize--) {
                String oldFile = (String) it.next();
                if (!newFiles.contains(oldFile)) {
                    if (this._needDetails) {
                        this._details = MessageFormat.format(
                                "The resource adapter file does not match. (file = {0})",
                                oldFile);
                    }
                    return false;
                }
            }
        }
        // WAR names are checked last. Reaching the final return means all four name sets are
        // equal.
        oldFiles = oldStruct.getWarModuleNames();
        newFiles = newStruct.getWarModuleNames();
        oldSize = oldFiles.size();
        newSize = newFiles.size();
        if (oldSize != newSize) {
            if (this._needDetails) {
                this._details = MessageFormat.format(
                        "The WAR files do not match. "
                        + "(files number(old) = {0}, files number(new) = {1}, "
                        + "files(old) = {2}, files(new) = {3})",
                        Integer.toString(oldSize),
                        Integer.toString(newSize),
                        oldFiles,
                        newFiles);
            }
            return false;
        }
        if (oldSize > 0) {
            Iterator it = oldFiles.iterator();
            for (; oldSize > 0; oldSize--) {
                String oldFile = (String) it.next();
                if (!newFiles.contains(oldFile)) {
                    if (this._needDetails) {
                        this._details = MessageFormat.format(
                                "The WAR file does not match. (file = {0})",
                                oldFile);
                    }
                    return false;
                }
            }
        }

        /* Return the results of compare */
        return true;
    }

    /**
     * Compare the deployment description file.
     * 
     * @param oldApp the deployment descriptor of the application before change.
     * @param newApp the deployment descriptor of the application after change.
     * @return the results of compare.
     */
    public boolean correspondDeploymentDescriptor(
            Application oldApp,
            Application newApp) {

        //
        // Client modules
        //
        if (!correspondApplicationClientDescriptors(oldApp
                .getApplicationClientDescriptors(), newApp
                .getApplicationClientDescriptors())) {
            // The four module comparisons run in the order client, EJB, connector, web. The first
            // false ends the check and leaves that comparison's message in _details, so later
            // module kinds are not examined.
            return false;
        }

        //
        // EJB modules
        //
        if (!correspondEjbBundleDescriptors(oldApp.getEjbBundleDescriptors(),
                newApp.getEjbBundleDescriptors())) {
            return false;
        }

        //
        // RAR module
        //
        if (!correspondConnectorDescriptors(oldApp.getRarDescriptors(), newApp
                .getRarDescriptors())) {
            return false;
        }

        //
        // WEB modules
        //
        if (!correspondWebBundleDescriptors(oldApp.getWebBundleDescriptors(),
                newApp.getWebBundleDescriptors())) {
            return false;
        }

        //
        // Return result of the compare
        //
        return true;
    }

    /**
     * Get the map of user classes.
     * 
     * @param ejbBundles the user EJB-JAR of the DD
     * @param ejbs the user EJB of the DD.
     * @param urls the user's specify URL list.
     * @param checkRemote whether check the remote(only root).
     * @param jarFiles the user's jar files list.
     * @param includeEjbs whether load the classes relative to the EJBs.
     * @return the map of user classes.
     */
    public Map loadUserClassesMap(
            Set<EjbBundleDescriptor> ejbBundles,
            Vector ejbs, URL[] urls,
            boolean checkRemote,
            File[] jarFiles,
            boolean includeEjbs)
            throws ClassNotFoundException, IOException {

        // Collects, keyed by class name, every non-platform class reachable from the chosen roots.
        // All classes load through one DescriptorClassLoader built from urls. Results from several
        // roots are merged with putAll, so two roots that reach the same name leave one entry.
        Map userClassesDuplicate = new HashMap();
        this._remoteClassNames = new ArrayList();
        DescriptorClassLoader classLoader = null;
        // ejbs.size() is read before any flag is tested, so ejbs must be non-null even when
        // includeEjbs is false.
        int ejbCount = ejbs.size();
        try {
            classLoader = new DescriptorClassLoader(urls);

            //
            // Remote interface load
            //
            if (checkRemote) {
                // jarFiles must be non-null when checkRemote is true. Each entry is treated as a
                // JAR when it is a regular file, or as a class directory tree when it is a
                // directory. A path that is neither, such as a missing one, fails both tests and
                // is passed over.
                JarFile jfile = null;
                for (int i = 0; i < jarFiles.length; i++) {
                    File file = jarFiles[i];
                    if (file.isFile()) {
                        /*
                         * jar file
                         */
                        try {
                            jfile = new JarFile(file);
                            Enumeration entries = jfile.entries();
                            while (entries.hasMoreElements()) {
                                try {
                                    JarEntry ze = (JarEntry) entries.nextElement();
                                    String fileName = ze.getName();
                                    // lastIndexOf finds ".class" anywhere in the entry name, not
                                    // only at the end. Entries without it, such as directory
                                    // entries and manifests, are skipped.
                                    int index = fileName.lastIndexOf(DOTCLASS);
                                    if (index == -1) {
                                        continue;
                                    }

                                    // Example: entry "com/a/OrderHome.class" gives index 15,
                                    // substring "com/a/OrderHome" and class name
                                    // "com.a.OrderHome".
                                    String clsName = fileName.substring(0, index).replace(SLASHCHAR, DOTCHAR);
                                    // Names already recorded are skipped. An interface found in an
                                    // earlier JAR or directory is not loaded and walked again when
                                    // a later one contains the same class.
                                    if (!this._remoteClassNames.contains(clsName)) {
                                        Class checkCls = loadUserClass(clsName, classLoader);
                                        // Only interfaces extending java.rmi.Remote count. For
                                        // each one, its name is recorded and its whole reachable
                                        // class graph from assembleRelativeClasses is merged into
                                        // the result. Concrete classes and local interfaces found
                                        // by the scan add nothing.
                                        if (checkCls.isInterface() && Remote.class.isAssignableFrom(checkCls)) {
                                            this._remoteClassNames.add(clsName);
                                            userClassesDuplicate.putAll(assembleRelativeClasses(clsName, classLoader));
                                        }
                                    }
                                } catch (Throwable e) {

                                    // Any failure for a single entry is logged and the scan moves
                                    // on to the next entry. Because Throwable is caught, this
                                    // includes linkage errors raised while loading or reflecting,
                                    // so one unloadable class does not end the whole load.
                                    ExceptionLog.putStackTraceLog(e);
                                }
                            }
                        } finally {
                            if (jfile != null) {
                                jfile.close();
                            }
                        }
                    } else if (file.isDirectory()) {
                        /*
                         * directory
                         */
                        int basePathLen = file.getAbsolutePath().length() + 1;
                        Iterator it = getClassFiles(file).iterator();
                        while (it.hasNext()) {
                            try {
                                String fileName = ((File) it.next()).getAbsolutePath().substring(basePathLen);
                                // getClassFiles returns only names ending in ".class", so index is
                                // always found here. Separators are File.separatorChar, which
                                // makes the conversion work with either slash style.
                                int index = fileName.lastIndexOf(DOTCLASS);
                                String clsName = fileName.substring(0, index).replace(File.separatorChar, DOTCHAR);
                                if (!this._remoteClassNames.contains(clsName)) {
                                    Class checkCls = loadUserClass(clsName, classLoader);
                                    if (checkCls.isInterface() && Remote.class.isAssignableFrom(checkCls)) {
                                        this._remoteClassNames.add(clsName);
                                        userClassesDuplicate.putAll(assembleRelativeClasses(clsName, classLoader));
                                    }
                                }
                            } catch (Throwable e) {

                                ExceptionLog.putStackTraceLog(e);
                            }
                        }
                    }
                }
            }

            //
            // Interface of EJB Load
            //
            if (includeEjbs) {
                // Each EJB descriptor can add its component interfaces and, in one case, its bean
                // class. Failures in this section are not caught, so a ClassNotFoundException ends
                // the call after the finally block runs.
                EjbDescriptor eDesc;
                EjbBundleDescriptor bundle;
                for (int i = 0; i < ejbCount; i++) {
                    eDesc = (EjbDescriptor) ejbs.elementAt(i);
                    bundle = eDesc.getEjbBundleDescriptor();
                    // When checkRemote is set, remote interfaces were already found by the scan,
                    // so home and remote names from descriptors are added only without it. Both
                    // names go into _remoteClassNames, and their class graphs are merged into the
                    // result.
                    if (eDesc.isRemoteInterfacesSupported() && !checkRemote) {
                        this._remoteClassNames.add(eDesc.getHomeClassName());
                        userClassesDuplicate.putAll(assembleRelativeClasses(eDesc.getHomeClassName(), classLoader));
                        this._remoteClassNames.add(eDesc.getRemoteClassName());
                        userClassesDuplicate.putAll(assembleRelativeClasses(
                                eDesc.getRemoteClassName(),
                                classLoader));
                    }
                    // Local home and local interfaces add their class graphs to the result, but
                    // they are not recorded as remote names.
                    if (eDesc.isLocalInterfacesSupported()) {
                        userClassesDuplicate.putAll(assembleRelativeClasses(
                                eDesc.getLocalHomeClassName(),
                                classLoader));
                        userClassesDuplicate.putAll(assembleRelativeClasses(eDesc.getLocalClassName(), classLoader));
                    }
                    // For a bundle that is not EJB 3.0, an entity bean whose persistence type
                    // equals "Container" exactly also contributes the graph of its bean class. A
                    // "Bean" type or any other string adds nothing.
                    if (!bundle.isEJB30() && eDesc instanceof EjbEntityDescriptor) {
                        if (((EjbEntityDescriptor) eDesc).getPersistenceType().equals("Container")) {
                            userClassesDuplicate.putAll(assembleRelativeClasses(
                                    ((EjbEntityDescriptor) eDesc).getEjbClassName(),
                                    classLoader));
                        }
                    }
                }

                // EJB 3.0 bundles get separate handling in getEjb30ClassesMap, which adds
                // interceptors, session business interfaces and bean classes. The loop counts down
                // the set size rather than testing hasNext.
                int bundleCount = ejbBundles.size();
                Iterator it = ejbBundles.iterator();
                for (; bundleCount > 0; bundleCount--) {
                    EjbBundleDescriptor ejbBundle = (EjbBundleDescriptor) it.next();
                    if (ejbBundle.isEJB30()) {
                        userClassesDuplicate.putAll(getEjb30ClassesMap(ejbBundle, classLoader));
                    }
                }
            }

            return userClassesDuplicate;
        } finally {

            // Runs on normal return and on any exception, so clearURLs is called even when a
            // ClassNotFoundException escapes from the EJB section.
            if (classLoader != null) {

                //
                // Close the class loader
                //
                classLoader.clearURLs();
                classLoader = null;
            }
        }
    }

    /**
     * Access all classes relative to specifies user classes.
     * 
     * @param clsName User class name
     * @param classLoader Class loader for loading classes.
     * @return Map including all classes relative to the user classes.
     * @throws ClassNotFoundException
     */
    public Map assembleRelativeClasses(
            String clsName,
            ClassLoader classLoader)
            throws ClassNotFoundException {

        // Depth-first walk driven by an explicit stack. Each popped class is recorded by name,
        // then the types it mentions are offered to addUserClass: superclass, interfaces, declared
        // field types, declared constructor parameter and exception types, and declared method
        // parameter, exception and return types. Platform and primitive types are never pushed, so
        // the walk stays inside user code. A root that cannot be loaded throws
        // ClassNotFoundException.
        Class cls = loadUserClass(clsName, classLoader);
        Map classesDuplicate = new HashMap();
        Stack clsStack = new Stack();
        // The root is pushed directly, without the isSystemClass filter, so it appears in the map
        // even if its name starts with "java.".
        clsStack.push(cls);

        for (; !clsStack.empty();) {
            cls = (Class) clsStack.pop();
            // Classes are recorded when popped, and addUserClass refuses names already in the map,
            // so the loop ends once every reachable user class has been popped. A class pushed
            // twice before its first pop is put again under the same key, which leaves one entry.
            classesDuplicate.put(cls.getName(), cls);

            // getSuperclass returns null for interfaces, java.lang.Object and primitives.
            // addUserClass returns false on null, so nothing is pushed in those cases.
            addUserClass(cls.getSuperclass(), classesDuplicate, clsStack);

            Class interfaces[] = cls.getInterfaces();
            for (int j = 0; j < interfaces.length; j++) {
                addUserClass(interfaces[j], classesDuplicate, clsStack);
            }

            // getDeclaredFields includes private and static fields, so the types of private state
            // join the graph. Only the erased Class of each field is read, so generic type
            // arguments such as the element type of a List are not reached.
            Field fields[] = cls.getDeclaredFields();
            for (int j = 0; j < fields.length; j++) {

                Field field = fields[j];
                addUserClass(field.getType(), classesDuplicate, clsStack);
            }

            // Declared constructors include non-public ones. Their parameter and exception types
            // are walked the same way as methods.
            Constructor constructors[] = cls.getDeclaredConstructors();
            for (int j = 0; j < constructors.length; j++) {

                Constructor constructor = constructors[j];
                Class types[] = constructor.getParameterTypes();
                for (int l = 0; l < types.length; l++) {

                    Class type = types[l];
                    addUserClass(type, classesDuplicate, clsStack);
                }

                Class exceptionTypes[] = constructor.getExceptionTypes();
                for (int l = 0; l < exceptionTypes.length; l++) {

                    Class exceptionType = exceptionTypes[l];
                    addUserClass(exceptionType, classesDuplicate, clsStack);
                }
            }

            // Example: a declared method "List find(String) throws FinderException" with
            // FinderException in javax.ejb pushes nothing. List and String start with "java." and
            // FinderException with "javax.", so all three are filtered out by isSystemClass.
            Method methods[] = cls.getDeclaredMethods();
            for (int j = 0; j < methods.length; j++) {

                Method method = methods[j];
                Class classes[] = method.getParameterTypes();
                for (int l = 0; l < classes.length; l++) {

                    Class cls2 = classes[l];
                    addUserClass(cls2, classesDuplicate, clsStack);
                }

                Class exceptions[] = method.getExceptionTypes();
                for (int l = 0; l < exceptions.length; l++) {

                    Class exception = exceptions[l];
                    addUserClass(exception, classesDuplicate, clsStack);
                }

                // A void return type has the name "void", which is in PRIMITIVECLASSNAMES, so it
                // is filtered out like any primitive.
                Class returnType = method.getReturnType();
                addUserClass(returnType, classesDuplicate, clsStack);
            }
        }

        return classesDuplicate;
    }

    /**
     * Compare two sets of user classes
     * 
     * @param oldClasses set of user classes before change
     * @param newClasses set of user classes after change
     * @return the results of compare
     */
    public boolean correspondUserClassesMaps(Map oldClasses, Map newClasses) {

        Set clsNames;
        Iterator it;

        /* check whether arguments are null */
        if (null == oldClasses || null == newClasses) {

            /* notice the failer of compare */
            if (this._needDetails) {
                // A null map is shown as size 0 with an empty key set. For example, a null old map
                // against a new map of 12 classes reports 0 against 12.
                this._details = MessageFormat.format(
                        "The user classes do not match. "
                        + "(classes number(old) = {0}, classes number(new) = {1}, "
                        + "classes(old) = {2}, classes(new) = {3})",
                        (null != oldClasses) ? Integer.toString(oldClasses.size()) : Integer.toString(0),
                        (null != newClasses) ? Integer.toString(newClasses.size()) : Integer.toString(0),
                        (null != oldClasses) ? oldClasses.keySet() : new HashSet(),
                        (null != newClasses) ? newClasses.keySet() : new HashSet());
            }
            return false;
        }

        // Compare user classes numbers
        if (oldClasses.size() != newClasses.size()) {
            // Equal sizes plus every old name being found in the new map mean both maps have the
            // same key set. The name-by-name loop below therefore only needs to walk the old side.
            if (this._needDetails) {
                this._details = MessageFormat.format(
                        "The user classes do not match. "
                        + "(classes number(old) = {0}, classes number(new) = {1}, "
                        + "classes(old) = {2}, classes(new) = {3})",
                        Integer.toString(oldClasses.size()),
                        Integer.toString(newClasses.size()),
                        oldClasses.keySet(),
                        newClasses.keySet());
            }
            return false;
        }

        // Compare user class names
        clsNames = oldClasses.keySet();
        // Values are Class objects. Each pair is compared by structure in correspondClasses rather
        // than by identity, so classes loaded by two different loaders can still match. The loop
        // counts down the key set size instead of testing hasNext.
        int size = clsNames.size();
        if (size > 0) {
            it = clsNames.iterator();
            for (; size > 0; size--) {
                String clsName = (String) it.next();
                Class oldCls = (Class) oldClasses.get(clsName);
                Class newCls = (Class) newClasses.get(clsName);
                // A name absent from the new map returns false without writing a message. Only a
                // structural mismatch inside correspondClasses writes _details.
                if (newCls == null) {
                    // The class is missing from the new set
                    return false;
                } else if (!correspondClasses(oldCls, newCls)) {
                    return false;
                }
            }
        }

        /* return the results of compare */
        return true;
    }

    /**
     * Get remote class names list which is put in the JAR file.
     * 
     * @return the remote class names list which is put in the JAR file.
     */
    public List getRemoteClassNames() {

        // Returns the list itself, not a copy, so later changes a caller makes are visible here.
        // It is null until loadUserClassesMap has run once.
        return this._remoteClassNames;
    }

    /**
     * Get the detail of difference.
     * 
     * @return the detail of difference.
     */
    public String getDetails() {
        return this._details;
    }

    /**
     * The comparison between the annotation
     * 
     * @param oldHashtables the hashtable contained in old EAR file
     * @param newHashtables the hashtable contained in new EAR file
     * @return true:No difference, false:Difference
     */
    public boolean correspondAnnotation(Map oldHashtables, Map newHashtables) {

        File oldFile = null;
        File newFile = null;
        String result = null;

        // Only keys of the old map are visited, so a key present only in the new map causes no
        // difference. For a key missing from the new map, newFile is null and is handed to
        // Archivist as it is.
        Iterator it = oldHashtables.keySet().iterator();
        while (it.hasNext()) {

            String file = (String) it.next();
            oldFile = (File) oldHashtables.get(file);
            newFile = (File) newHashtables.get(file);
            // The code treats a null result from this static Archivist comparison as no difference
            // for that file. Any other string is taken as the description of the difference.
            result = Archivist.compareHitachiAnnotation(oldFile, newFile);

            if (result != null) {

                // Written whatever _needDetails says, prefixed with the map key. Example: key
                // "ejb.jar" and result text T give "ejb.jar : T".
                this._details = file + " : " + result;
                return false;
            }
        }

        return true;
    }

    /**
     * get all classes needing compatibility
     * 
     * @param ejbDescriptors <code>EjbDescriptor</code> contains EJB's
     *            description
     * @param urls Collect Class other than user specified Class
     * @return All classes need to be compatible.
     */
    public Map<String, Class> getEjbInterfaces(
            Vector<EjbDescriptor> ejbDescriptors,
            URL[] urls)
            throws ClassNotFoundException, IOException {

        // Builds a map from interface name to Class. It includes the home, local home, remote and
        // local interfaces each descriptor declares, plus business interfaces of session beans.
        // Null names are skipped. A name declared by several descriptors keeps one entry, since
        // put overwrites under the same key.
        Map Map = new HashMap();
        DescriptorClassLoader oldClassLoader = null;

        try {

            oldClassLoader = new DescriptorClassLoader(urls);

            /* get number of EJBs */
            int numEjbs = ejbDescriptors.size();
            EjbDescriptor ejbDesc;

            for (int i = 0; i < numEjbs; i++) {

                ejbDesc = ejbDescriptors.get(i);

                /* add HomeClass name */
                String homeClassName = ejbDesc.getHomeClassName();
                if (homeClassName != null) {
                    // Each interface is loaded through the same loader with initialize false, so
                    // its static initializers do not run. A name that cannot be loaded raises
                    // ClassNotFoundException and ends the whole call after the finally block
                    // clears the loader.
                    assembleRelativeClasses(homeClassName, oldClassLoader);
                    Map.put(homeClassName, Class.forName(homeClassName, false, oldClassLoader));
                }

                /* add LocalHomeClass name */
                String localHomeClassName = ejbDesc.getLocalHomeClassName();
                if (localHomeClassName != null) {
                    assembleRelativeClasses(localHomeClassName, oldClassLoader);
                    Map.put(localHomeClassName, Class.forName(localHomeClassName, false, oldClassLoader));
                }

                /* add RemoteClass name */
                String remoteClassName = ejbDesc.getRemoteClassName();
                if (remoteClassName != null) {
                    assembleRelativeClasses(remoteClassName, oldClassLoader);
                    Map.put(remoteClassName, Class.forName(remoteClassName, false, oldClassLoader));
                }

                /* add LocalClass name */
                String localClassName = ejbDesc.getLocalClassName();
                if (localClassName != null) {
                    assembleRelativeClasses(localClassName, oldClassLoader);
                    Map.put(localClassName, Class.forName(localClassName, false, oldClassLoader));
                }

                // Only session descriptors carry business interfaces. Their vectors hold class
                // names as strings, and each name is loaded the same way as the component
                // interfaces above.
                if (ejbDesc instanceof EjbSessionDescriptor) {

                    EjbSessionDescriptor ejbSessionDesc = (EjbSessionDescriptor) ejbDesc;

                    Vector vecBussFaceRemote = ejbSessionDesc.getBusinessRemote();
                    int num = vecBussFaceRemote.size();
                    for (int j = 0; j < num; j++) {

                        String bussFaceRemote = (String) vecBussFaceRemote.get(j);
                        assembleRelativeClasses(bussFaceRemote, oldClassLoader);
                        Map.put(bussFaceRemote, Class.forName(bussFaceRemote, false, oldClassLoader));
                    }

                    Vector vecBussFaceLocal = ejbSessionDesc.getBusinessLocal();
                    num = vecBussFaceLocal.size();
                    for (int j = 0; j < num; j++) {

                        String bussFaceLocal = (String) vecBussFaceLocal.get(j);
                        assembleRelativeClasses(bussFaceLocal, oldClassLoader);
                        Map.put(bussFaceLocal, Class.forName(bussFaceLocal, false, oldClassLoader));
                    }
                }
            }

        } finally {

            // Runs on success and on any exception, so clearURLs is called on the loader before
            // the map is returned or the exception propagates.
            if (oldClassLoader != null) {

                oldClassLoader.clearURLs();
                oldClassLoader = null;
            }
        }

        return Map;
    }

    /**
     * 
     * Determine whether the new classes contain all old classes and their methods.
     * 
     * @param oldClasses Classes needing to compatible
     * @param newClasses vailid class
     * @return true:contain, false:not contain
     */
    public boolean containClasses(Map<String, Class> oldClasses, Map<String, Class> newClasses) {

        Class cls;
        // Checks that the new map covers the old. Every old name must exist in the new map, and
        // each public method of the old class needs a new public method with the same name and the
        // same parameter type names. Return types, exceptions, fields and constructors are not
        // compared, and extra classes or methods on the new side are allowed. The loop counts down
        // the old map's size.
        int size = oldClasses.size();
        Set Names = oldClasses.keySet();
        Names.iterator();
        Iterator it = Names.iterator();

        for (; size > 0; size--) {

            String className = (String) it.next();

            cls = newClasses.get(className);

            // Written even when _needDetails is false. Example: old key "com.a.Order" missing from
            // the new map gives "The user class do not match. (user class = com.a.Order)".
            if (cls == null) {
                this._details = MessageFormat.format(MESSAGE_CLASS_NO_MATCH, className);
                return false;
            }

            cls = oldClasses.get(className);
            // getMethods returns inherited public methods too, so a method moved from the class
            // into its superclass still counts as present.
            if (!containMethods(cls.getMethods(), newClasses.get(className).getMethods(), cls)) {

                return false;
            }
        }

        return true;
    }

    // -----------------------------------------------------------------------------------//
    // Private Method
    // -----------------------------------------------------------------------------------//

    /**
     * Determine whether the new methods contain all old methods.
     * 
     * @param oldMethods old method obj
     * @param newMethods new method obj
     * @param cls current class
     * @return true:contain and judgment finished false:not contain
     */
    private boolean containMethods(Method[] oldMethods, Method[] newMethods, Class cls) {

        // For each old method, scans every new method for one with the same name and the same
        // parameter type names in the same order. It stops at the first old method without a
        // counterpart. Overloads are told apart by parameters, so foo(int) and foo(long) are
        // different methods. The lookup is a nested scan, so its cost grows with the product of
        // the two method counts.
        int oldNum = oldMethods.length;
        int newNum = newMethods.length;

        for (int i = 0; i < oldNum; i++) {

            Method oldMethod = oldMethods[i];
            String oldName = oldMethod.getName();
            Class[] oldParamTypes = oldMethod.getParameterTypes();
            int oldParamLen = oldParamTypes.length;
            Method newMethod;

            boolean exist = false;

            for (int j = 0; j < newNum; j++) {

                newMethod = newMethods[j];

                if (oldName.equals(newMethod.getName())) {

                    Class[] newParamTypes = newMethod.getParameterTypes();
                    boolean paramTypesMatch = true;

                    // Lengths must agree before positions are compared. Old foo(int) against new
                    // foo(int, String) is skipped, and the search continues with the next new
                    // method.
                    if (oldParamLen == newParamTypes.length) {

                        for (int k = 0; k < oldParamLen; k++) {

                            // Types are compared by getName, so equal types loaded by different
                            // loaders still match. Arrays compare by their descriptor names, such
                            // as "[Ljava.lang.String;" for String[], and "[I" for int[].
                            if (!oldParamTypes[k].getName().equals(newParamTypes[k].getName())) {

                                paramTypesMatch = false;

                                break;
                            }
                        }

                        // paramTypesMatch stays true when no position differs. A zero-parameter
                        // method therefore matches as soon as the names agree, because the inner
                        // loop does not run.
                        if (paramTypesMatch) {

                            exist = true;

                            break;
                        }
                    }
                }
            }

            if (!exist) {

                // Written even when details are off. The message names the old class and the full
                // toString of the first old method that has no counterpart.
                this._details = MessageFormat.format(MESSAGE_METHOD_NO_MATCH, cls, oldMethod);

                return false;
            }
        }

        return true;
    }

    /**
     * Compare the set of client descriptors
     * 
     * @param oldSet the set of client descriptors before change
     * @param newSet the set of client descriptors after change
     * @return the results of compare
     */
    private boolean correspondApplicationClientDescriptors(Set oldSet, Set newSet) {

        // Pairs old and new client descriptors by archive URI. For each pair it compares resource,
        // EJB and resource environment references by name. The first failing pair or reference
        // check returns false.
        int oldSize = oldSet.size();
        int newSize = newSet.size();

        /* If size is not match, notice the failure of compare */
        if (oldSize != newSize) {
            if (this._needDetails) {
                this._details = MessageFormat.format(
                        "The application.xml file does not match. "
                        + "(<java> tags number(old) = {0}, <java> tags number(new) = {1})",
                        Integer.toString(oldSize),
                        Integer.toString(newSize));
            }
            return false;
        }

        /* Whether need compare or not */
        if (oldSize == 0) {
            // No clients on either side counts as a match, which skips building the URI map.
            return true;
        }

        // Get the client descriptor maps
        ApplicationClientDescriptor oldCli;
        ApplicationClientDescriptor newCli;
        ApplicationClientDescriptor dupCli;
        // The new descriptors are indexed by archive URI. If two share a URI, the later one in
        // iteration order replaces the earlier in the map.
        HashMap dupClis = new HashMap(newSize);
        Iterator it = newSet.iterator();
        // newSize is used as the loop counter here, so after this loop it no longer holds the set
        // size.
        for (; newSize > 0; newSize--) {
            newCli = (ApplicationClientDescriptor) it.next();
            String uri = newCli.getArchivist().getArchiveUri();
            dupClis.put(uri, newCli);
        }

        //
        // Compare the client descriptors maps
        //
        it = oldSet.iterator();
        for (; oldSize > 0; oldSize--) {
            oldCli = (ApplicationClientDescriptor) it.next();

            // Get the descriptor which have the same uri.
            String uri = oldCli.getArchivist().getArchiveUri();
            // The old descriptor's URI must exist among the new ones. A client moved to a
            // different archive path fails here even when its contents are unchanged.
            dupCli = (ApplicationClientDescriptor) dupClis.get(uri);

            //
            // If find out the same client descriptor
            //
            if (dupCli == null) {
                if (this._needDetails) {
                    this._details = MessageFormat.format(
                            "The application.xml file does not match. " + "(<java> tag = {0})",
                            uri);
                }
                return false;
            }

            // Compare the resource references
            if (!correspondResourceReferenceDescriptors(
                    oldCli.getResourceReferenceDescriptors(),
                    dupCli.getResourceReferenceDescriptors(),
                    APPLICATIONCLIENTXML,
                    uri,
                    null)) {
                // Passing null as ejbName selects the message wordings that omit the <ejb-name>
                // part, since client references do not belong to a bean.
                return false;
            }

            // Compare the EJB references
            if (!correspondEjbReferenceDescriptors(
                    oldCli.getEjbReferenceDescriptors(),
                    dupCli.getEjbReferenceDescriptors(),
                    APPLICATIONCLIENTXML,
                    uri,
                    null)) {
                return false;
            }

            // Compare the resource environment references
            if (!correspondResourceEnvReferenceDescriptors(
                    oldCli.getResourceEnvReferenceDescriptors(),
                    dupCli.getResourceEnvReferenceDescriptors(),
                    APPLICATIONCLIENTXML,
                    uri,
                    null)) {
                return false;
            }
        }

        /* return the results of compare */
        return true;
    }

    /**
     * Compare the set of EJB-JAR descriptors
     * 
     * @param oldSet the set of EJB-JAR descriptors before change
     * @param newSet the set of EJB-JAR descriptors after change
     * @return the results of compare
     */
    private boolean correspondEjbBundleDescriptors(Set oldSet, Set newSet) {

        // For each old EJB-JAR, finds the new one with the same archive URI and checks, in this
        // order: display name; number, kind and names of beans; per-bean caller identity and
        // run-as; references; home, remote, local home, local and bean class names; CMP queries
        // and fields; resource environment references; relationships; and security roles. The
        // first difference returns false.
        int oldSize = oldSet.size();
        int newSize = newSet.size();

        //
        // If sizes of archive files are not match, notice fail of compare
        //
        if (oldSize != newSize) {

            if (this._needDetails) {

                this._details = MessageFormat.format(
                        "The application.xml file does not match. "
                        + "(<ejb> tags number(old) = {0}, <ejb> tags number(new) = {1})",
                        Integer.toString(oldSize),
                        Integer.toString(newSize));
            }

            // return compare result
            return false;
        }

        //
        // Check if need compare
        //
        if (oldSize == 0) {

            // return compare result
            return true;
        }

        /* Get the EJB-JAR descriptor maps */
        EjbBundleDescriptor oldEJB39, newEJB39; // EJB-JAR descriptor pair
        // which is compared
        EjbBundleDescriptor dupEJB39; // EJB-JAR descriptor with the same uri
        // during scan
        HashMap dupEJB39s = new HashMap(newSize); // Map of EJB-JAR descriptors

        // with uri key.
        Iterator it = newSet.iterator();
        // The new bundles are indexed by archive URI. A repeated URI keeps the later bundle in
        // iteration order.
        for (; newSize > 0; newSize--) {
            newEJB39 = (EjbBundleDescriptor) it.next();
            String uri = newEJB39.getArchivist().getArchiveUri();
            dupEJB39s.put(uri, newEJB39);
        }

        //
        // Compare the EJB-JAR descriptor maps
        //
        it = oldSet.iterator();
        for (; oldSize > 0; oldSize--) {
            oldEJB39 = (EjbBundleDescriptor) it.next();

            // Get the EJB-JAR descriptor which have the same uri.
            String uri = oldEJB39.getArchivist().getArchiveUri();
            dupEJB39 = (EjbBundleDescriptor) dupEJB39s.get(uri);

            //
            // If find out the same EJB-JAR descriptor
            //
            if (dupEJB39 == null) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The application.xml file does not match. " + "(<ejb> tag = {0})",
                            uri);
                }

                // return compare result
                return false;
            }

            // The old bundle's name must be non-null, since equals is called on it. A null new
            // name compares unequal.
            String oldDisplayName = oldEJB39.getName();
            String newDisplayName = dupEJB39.getName();

            if (!oldDisplayName.equals(newDisplayName)) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The " + EJBJARXML
                                    + " file does not match. "
                                    + "(archive file = {0}, <ejb-jar>-<display-name> tag(old) = {1},"
                                    + " <ejb-jar>-<display-name> tag(new) = {2})",
                            uri,
                            oldDisplayName,
                            newDisplayName);
                }

                // return compare result
                return false;
            }

            // Compare the session and entity and message-driven descriptors
            Set oldEjbSet = oldEJB39.getEjbs();
            Set newEjbSet = dupEJB39.getEjbs();
            int oldEjbSize = oldEjbSet.size();
            int newEjbSize = newEjbSet.size();

            // Bean counts must match before beans are paired. With equal counts, every old bean
            // finding a new partner of the same kind and name means both sides hold the same
            // beans.
            if (oldEjbSize != newEjbSize) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The " + EJBJARXML
                                    + " file does not match. "
                                    + "(archive file = {0}, <session> and <entity> and <message-driven> tags number(old) = {1},"
                                    + " <session> and <entity> and <message-driven> tags number(new) = {2})",
                            uri,
                            Integer.toString(oldEjbSize),
                            Integer.toString(newEjbSize));
                }

                // return compare result
                return false;
            }

            //
            // If need compare EJB descriptors
            //
            if (oldEjbSize > 0) {

                // Get EJB descriptor map
                EjbDescriptor oldEjbDesc;
                EjbDescriptor newEjbDesc;
                EjbDescriptor dupEjbDesc;
                // New beans are bucketed by kind, so an old bean matches only a new bean of the
                // same kind and ejb-name. A session bean "Order" that became an entity "Order"
                // fails. Any descriptor that is neither session nor entity goes to the
                // message-driven bucket.
                Map sessionDescs = new HashMap();
                Map entityDescs = new HashMap();
                Map mdbDescs = new HashMap(); // message-driven
                Iterator ejbIt = newEjbSet.iterator();
                for (; newEjbSize > 0; newEjbSize--) {
                    newEjbDesc = (EjbDescriptor) ejbIt.next();
                    String ejbName = newEjbDesc.getEjbName();
                    if (newEjbDesc instanceof EjbSessionDescriptor) {
                        sessionDescs.put(ejbName, newEjbDesc);
                    } else if (newEjbDesc instanceof EjbEntityDescriptor) {
                        entityDescs.put(ejbName, newEjbDesc);
                    } else {
                        mdbDescs.put(ejbName, newEjbDesc);
                    }
                }

                // Compare the EJB descriptors
                ejbIt = oldEjbSet.iterator();
                // The old beans are walked with a countdown of their set size. dupEjbDesc is
                // cleared each time so no match from an earlier bean can carry over.
                for (; oldEjbSize > 0; oldEjbSize--) {
                    oldEjbDesc = (EjbDescriptor) ejbIt.next();
                    dupEjbDesc = null;
                    String ejbName = oldEjbDesc.getEjbName();

                    // Get EJB descriptor which is same type and same EJB
                    // name

                    if (oldEjbDesc instanceof EjbSessionDescriptor) {

                        dupEjbDesc = (EjbDescriptor) sessionDescs.get(ejbName);

                        // Notice the failer of compare
                        // if difference of EJB Descriptors
                        if (dupEjbDesc == null) {
                            if (this._needDetails) {
                                this._details = MessageFormat.format(
                                        "The " + EJBJARXML + " file does not match. "
                                                + "(archive file = {0}, <session>-<ejb-name> tag = {1})",
                                        uri,
                                        ejbName);
                            }
                            return false;
                        }
                    } else if (oldEjbDesc instanceof EjbEntityDescriptor) {

                        dupEjbDesc = (EjbDescriptor) entityDescs.get(ejbName);

                        // Notice the failer of compare
                        // if difference of EJB Descriptors
                        if (dupEjbDesc == null) {
                            if (this._needDetails) {

                                this._details = MessageFormat.format(
                                        "The " + EJBJARXML + " file does not match. "
                                                + "(archive file = {0}, <entity>-<ejb-name> tag = {1})",
                                        uri,
                                        ejbName);
                            }
                            return false;
                        }
                    } else {

                        dupEjbDesc = (EjbDescriptor) mdbDescs.get(ejbName);

                        // Notice the failer of compare
                        // if difference of EJB Descriptors
                        if (dupEjbDesc == null) {
                            if (this._needDetails) {

                                this._details = MessageFormat.format(
                                        "The " + EJBJARXML + " file does not match. "
                                                + "(archive file = {0}, <message-driven>-<ejb-name> tag = {1})",
                                        uri,
                                        ejbName);
                            }
                            return false;
                        }
                    }

                    // Compare the use-caller-identity
                    boolean oldUseCI = oldEjbDesc.getUsesCallerIdentity();
                    // use-caller-identity must be the same on both sides. The message shows each
                    // flag as 0 or 1. Run-as is compared only when both are false, because a bean
                    // that uses caller identity has no run-as role to compare.
                    boolean newUseCI = dupEjbDesc.getUsesCallerIdentity();

                    if (oldUseCI != newUseCI) {

                        if (this._needDetails) {

                            this._details = MessageFormat.format(
                                    "The " + EJBJARXML
                                            + " file does not match. "
                                            + "(archive file = {0},"
                                            + " <ejb-name> tag = {1}"
                                            + " <use-caller-identity> tag number(old)= {2},"
                                            + " <use-caller-identity> tag number(new)= {3})",
                                    uri,
                                    ejbName,
                                    !oldUseCI ? Integer.toString(0) : Integer.toString(1),
                                    !newUseCI ? Integer.toString(0) : Integer.toString(1));
                        }

                        return false;
                    } else if (!oldUseCI) {

                        // Compare the run-as-identity
                        RunAsIdentityDescriptor oldRunAs = oldEjbDesc.getRunAsIdentity();
                        RunAsIdentityDescriptor newRunAs = dupEjbDesc.getRunAsIdentity();

                        // run-as must be present on both sides or on neither. When both have it,
                        // the role names must be equal, and the old role name must be non-null.
                        if ((oldRunAs == null && newRunAs != null) || (oldRunAs != null && newRunAs == null)) {
                            if (this._needDetails) {
                                this._details = MessageFormat.format(
                                        "The " + EJBJARXML + " file does not match. "
                                                + "(archive file = {0}, <ejb-name> tag = {1}, "
                                                + "<run-as> tag number(old) = {2}, "
                                                + "<run-as> tag number(new) = {3})",
                                        uri,
                                        ejbName,
                                        (oldRunAs == null) ? Integer.toString(0) : Integer.toString(1),
                                        (newRunAs == null) ? Integer.toString(0) : Integer.toString(1));
                            }
                            return false;
                        } else if (oldRunAs != null) {

                            String oldRoleName = oldRunAs.getRoleName();
                            String newRoleName = newRunAs.getRoleName();

                            if (!oldRoleName.equals(newRoleName)) {

                                if (this._needDetails) {

                                    this._details = MessageFormat.format(
                                            "The " + EJBJARXML + " file does not match. "
                                                    + "(archive file = {0}, <ejb-name> tag = {1}, "
                                                    + "<run-as>-<role-name> tag(old) = {2}, "
                                                    + "<run-as>-<role-name> tag(new) = {3})",
                                            uri,
                                            ejbName,
                                            oldRoleName,
                                            newRoleName);
                                }
                                return false;
                            }
                        }
                    }

                    // Compare the resource references
                    if (!correspondResourceReferenceDescriptors(
                            oldEjbDesc.getResourceReferenceDescriptors(),
                            dupEjbDesc.getResourceReferenceDescriptors(),
                            EJBJARXML,
                            uri,
                            ejbName)) {
                        return false;
                    }

                    // Compare the ejb references
                    if (!correspondEjbReferenceDescriptors(
                            oldEjbDesc.getEjbReferenceDescriptors(),
                            dupEjbDesc.getEjbReferenceDescriptors(),
                            EJBJARXML,
                            uri,
                            ejbName)) {
                        return false;
                    }

                    // Compare home classes
                    String oldHomeClass = oldEjbDesc.getHomeClassName();
                    String newHomeClass = dupEjbDesc.getHomeClassName();

                    // The three clauses fail unless both names are null or both are equal. Old
                    // "com.a.OrderHome" with new null fails the first clause; old null with any
                    // new name fails the second; both null passes all three.
                    if ((oldHomeClass != null && newHomeClass == null)
                            || (oldHomeClass == null && newHomeClass != null)
                            || (oldHomeClass != null && !oldHomeClass.equals(newHomeClass))) {

                        if (this._needDetails) {

                            this._details = MessageFormat.format(
                                    "The " + EJBJARXML + " file does not match. "
                                            + "(archive file = {0}, <ejb-name> tag = {1}, "
                                            + "<home> tag(old) = {2}, "
                                            + "<home> tag(new) = {3})",
                                    uri,
                                    ejbName,
                                    (oldHomeClass != null ? oldHomeClass : ""),
                                    (newHomeClass != null ? newHomeClass : ""));
                        }
                        return false;
                    }

                    // Compare remote classes
                    String oldRemoteClass = oldEjbDesc.getRemoteClassName();
                    // The remote interface name uses the same null-safe rule. In the message, a
                    // missing name is shown as an empty string.
                    String newRemoteClass = dupEjbDesc.getRemoteClassName();

                    // If oldRemoteClass and newRemoteClass are not match,
                    // Notice fail of compare
                    if ((oldRemoteClass != null && newRemoteClass == null)
                            || (oldRemoteClass == null && newRemoteClass != null)
                            || (oldRemoteClass != null && !oldRemoteClass.equals(newRemoteClass))) {

                        if (this._needDetails) {

                            this._details = MessageFormat.format(
                                    "The " + EJBJARXML + " file does not match. "
                                            + "(archive file = {0}, <ejb-name> tag = {1}, "
                                            + "<remote> tag(old) = {2}, "
                                            + "<remote> tag(new) = {3})",
                                    uri,
                                    ejbName,
                                    (oldRemoteClass != null ? oldRemoteClass : ""),
                                    (newRemoteClass != null ? newRemoteClass : ""));
                        }
                        return false;
                    }

                    // Compare local home classes
                    String oldLocalHomeClass = oldEjbDesc.getLocalHomeClassName();
                    // The local home interface name uses the same null-safe rule. A bean gaining
                    // or losing a local view fails here.
                    String newLocalHomeClass = dupEjbDesc.getLocalHomeClassName();

                    if ((oldLocalHomeClass != null && newLocalHomeClass == null)
                            || (oldLocalHomeClass == null && newLocalHomeClass != null)
                            || (oldLocalHomeClass != null && !oldLocalHomeClass.equals(newLocalHomeClass))) {

                        if (this._needDetails) {

                            this._details = MessageFormat.format(
                                    "The " + EJBJARXML + " file does not match. "
                                            + "(archive file = {0}, <ejb-name> tag = {1}, "
                                            + "<local-home> tag(old) = {2}, "
                                            + "<local-home> tag(new) = {3})",
                                    uri,
                                    ejbName,
                                    (oldLocalHomeClass != null ? oldLocalHomeClass : ""),
                                    (newLocalHomeClass != null ? newLocalHomeClass : ""));
                        }

                        // return compare result
                        return false;
                    }

                    // Compare local classes
                    String oldLocalClass = oldEjbDesc.getLocalClassName();
                    // The local interface name uses the same null-safe rule, with an empty string
                    // shown for a missing side.
                    String newLocalClass = dupEjbDesc.getLocalClassName();

                    if ((oldLocalClass != null && newLocalClass == null)
                            || (oldLocalClass == null && newLocalClass != null)
                            || (oldLocalClass != null && !oldLocalClass.equals(newLocalClass))) {

                        if (this._needDetails) {

                            this._details = MessageFormat.format(
                                    "The " + EJBJARXML + " file does not match. "
                                            + "(archive file = {0}, <ejb-name> tag = {1}, "
                                            + "<local> tag(old) = {2}, "
                                            + "<local> tag(new) = {3})",
                                    uri,
                                    ejbName,
                                    (oldLocalClass != null ? oldLocalClass : ""),
                                    (newLocalClass != null ? newLocalClass : ""));
                        }

                        // return compare result
                        return false;
                    }

                    // Compare ejb classes
                    String oldEjbClass = oldEjbDesc.getEjbClassName();
                    // The bean class name uses the same null-safe rule. The class itself is
                    // compared only by name here; its structure is compared elsewhere through the
                    // user class maps.
                    String newEjbClass = dupEjbDesc.getEjbClassName();

                    if ((oldEjbClass != null && newEjbClass == null)
                            || (oldEjbClass == null && newEjbClass != null)
                            || (oldEjbClass != null && !oldEjbClass.equals(newEjbClass))) {

                        if (this._needDetails) {

                            this._details = MessageFormat.format(
                                    "The " + EJBJARXML + " file does not match. "
                                            + "(archive file = {0}, <ejb-name> tag = {1}, "
                                            + "<ejb-class> tag(old) = {2}, "
                                            + "<ejb-class> tag(new) = {3})",
                                    uri,
                                    ejbName,
                                    (oldEjbClass != null ? oldEjbClass : ""),
                                    (newEjbClass != null ? newEjbClass : ""));
                        }

                        // return compare result
                        return false;
                    }

                    // Compare the persistence types
                    if (((oldEjbDesc instanceof EjbCMPEntityDescriptor) && !(dupEjbDesc instanceof EjbCMPEntityDescriptor))
                            || (!(oldEjbDesc instanceof EjbCMPEntityDescriptor) && (dupEjbDesc instanceof EjbCMPEntityDescriptor))) {

                        if (this._needDetails) {

                            this._details = MessageFormat.format(
                                    "The " + EJBJARXML + " file does not match. "
                                            + "(archive file = {0}, <ejb-name> tag = {1}, "
                                            + "<persistence-type> tag(old) = {2}, "
                                            + "<persistence-type> tag(new) = {3})",
                                    uri,
                                    ejbName,
                                    ((oldEjbDesc instanceof EjbCMPEntityDescriptor)
                                            ? "Container"
                                            : "Bean"),
                                    ((dupEjbDesc instanceof EjbCMPEntityDescriptor)
                                            ? "Container"
                                            : "Bean"));
                        }

                        // return compare result
                        return false;
                    } else if (oldEjbDesc instanceof EjbCMPEntityDescriptor) {

                        // Both beans are container-managed entities here. A CMP bean on exactly
                        // one side has already failed above, reported as "Container" against
                        // "Bean". Only this branch compares queries and CMP fields.
                        EjbCMPEntityDescriptor oldCMPDesc = (EjbCMPEntityDescriptor) oldEjbDesc;
                        EjbCMPEntityDescriptor dupCMPDesc = (EjbCMPEntityDescriptor) dupEjbDesc;

                        PersistenceDescriptor oldPerDesc = oldCMPDesc.getPersistenceDescriptor();
                        PersistenceDescriptor dupPerDesc = dupCMPDesc.getPersistenceDescriptor();

                        // Compare the queried methods

                        Set oldMethodSet = oldPerDesc.getQueriedMethods();
                        // Queried methods must match in number and then one by one, and each
                        // matched pair must carry the same EJB-QL text.
                        Set dupMethodSet = dupPerDesc.getQueriedMethods();
                        int oldMethodSize = oldMethodSet.size();
                        int dupMethodSize = dupMethodSet.size();

                        if (oldMethodSize != dupMethodSize) {

                            if (this._needDetails) {

                                this._details = MessageFormat.format(
                                        "The " + EJBJARXML + " file does not match. "
                                                + "(archive file = {0}, <ejb-name> tag = {1}, "
                                                + "<query> tags number(old) = {2}, "
                                                + "<query> tags number(new) = {3})",
                                        uri,
                                        ejbName,
                                        Integer.toString(oldMethodSize),
                                        Integer.toString(dupMethodSize));
                            }

                            // return compare result
                            return false;
                        } else if (oldMethodSize > 0) {
                            Map dupMethods = new HashMap(dupMethodSize);
                            Method oldMethod;
                            Method dupMethod;

                            Iterator methodIt = dupMethodSet.iterator();
                            for (; dupMethodSize > 0; dupMethodSize--) {
                                dupMethod = (Method) methodIt.next();
                                // New methods are keyed by Method.toString. It includes modifiers,
                                // return type, declaring class, parameter types and throws clause,
                                // for example "public abstract java.util.Collection
                                // com.a.OrderHome.findByName(java.lang.String) throws
                                // javax.ejb.FinderException". A change in any of these leaves the
                                // old method without a match.
                                dupMethods.put(dupMethod.toString(), dupMethod);
                            }

                            methodIt = oldMethodSet.iterator();
                            for (; oldMethodSize > 0; oldMethodSize--) {
                                oldMethod = (Method) methodIt.next();

                                // Check whether old method is same to dup method
                                String methodName = oldMethod.toString();
                                dupMethod = (Method) dupMethods.get(methodName);

                                // Notice the failure of compare when methods are not
                                // same
                                if (dupMethod == null) {
                                    if (this._needDetails) {
                                        this._details = MessageFormat.format(
                                                "The " + EJBJARXML + " file does not match. "
                                                        + "(archive file = {0}, <ejb-name> tag = {1}, "
                                                        + "<query-method> tag = {2})",
                                                uri,
                                                ejbName,
                                                methodName);
                                    }
                                    return false;
                                } else {

                                    // Get the query associated with the same method

                                    QueryDescriptor oldQueryDesc = oldPerDesc.getQueryFor(oldMethod);
                                    // getQuery is called directly on both results, so each queried
                                    // method is expected to have a query descriptor.
                                    QueryDescriptor dupQueryDesc = dupPerDesc.getQueryFor(dupMethod);

                                    String oldQuery = oldQueryDesc.getQuery();
                                    String dupQuery = dupQueryDesc.getQuery();

                                    // EJB-QL text is compared as exact strings, so a change of
                                    // whitespace or letter case counts as a difference. A missing
                                    // query is shown as an empty string.
                                    if ((oldQuery == null && dupQuery != null)
                                            || (oldQuery != null && dupQuery == null)
                                            || (oldQuery != null && !oldQuery.equals(dupQuery))) {
                                        if (this._needDetails) {
                                            this._details = MessageFormat.format(
                                                    "The " + EJBJARXML + " file does not match. "
                                                            + "(archive file = {0}, <ejb-name> tag = {1}, "
                                                            + "<ejb-ql> tag(old) = {2}, "
                                                            + "<ejb-ql> tag(new) = {3})",
                                                    uri,
                                                    ejbName,
                                                    (oldQuery != null) ? oldQuery : "",
                                                    (dupQuery != null) ? dupQuery : "");
                                        }
                                        return false;
                                    }
                                }
                            }
                        }

                        // Compare the cmp-fields

                        Set oldFieldSet = oldPerDesc.getCMPFields();
                        Set dupFieldSet = dupPerDesc.getCMPFields();
                        int oldFieldSize = oldFieldSet.size();
                        int dupFieldSize = dupFieldSet.size();

                        // Notice the failure of compare when cmp-fieldsis not
                        // same
                        if (oldFieldSize != dupFieldSize) {
                            if (this._needDetails) {
                                this._details = MessageFormat.format(
                                        "The " + EJBJARXML + " file does not match. "
                                                + "(archive file = {0}, <ejb-name> tag = {1}, "
                                                + "<cmp-field> tags number(old) = {2}, "
                                                + "<cmp-field> tags number(new) = {3})",
                                        uri,
                                        ejbName,
                                        Integer.toString(oldFieldSize),
                                        Integer.toString(dupFieldSize));
                            }
                            return false;
                        } else if (oldFieldSize > 0) {
                            // CMP fields are matched by name only. A field that keeps its name but
                            // changes type passes this check.
                            Set dupFields = new HashSet(dupFieldSize);
                            Iterator fieldIt = dupFieldSet.iterator();
                            for (; dupFieldSize > 0; dupFieldSize--) {
                                dupFields.add(((FieldDescriptor) fieldIt.next()).getName());
                            }

                            fieldIt = oldFieldSet.iterator();
                            for (; oldFieldSize > 0; oldFieldSize--) {
                                String oldField_item = ((FieldDescriptor) fieldIt.next()).getName();

                                if (!dupFields.contains(oldField_item)) {

                                    if (this._needDetails) {

                                        this._details = MessageFormat.format(
                                                "The " + EJBJARXML + " file does not match. "
                                                        + "(archive file = {0}, <ejb-name> tag = {1}, "
                                                        + "<field-name> tag = {2})",
                                                uri,
                                                ejbName,
                                                oldField_item);
                                    }

                                    return false;
                                }
                            }
                        }
                    }

                    // Compare the resource environment references
                    if (!correspondResourceEnvReferenceDescriptors(
                            oldEjbDesc.getResourceEnvReferenceDescriptors(),
                            dupEjbDesc.getResourceEnvReferenceDescriptors(),
                            EJBJARXML,
                            uri,
                            ejbName)) {
                        return false;
                    }
                }
            }

            //
            // Compare relationship descriptors
            //
            Set oldRelSet = oldEJB39.getRelationships();
            // Relationships are compared once per bundle, after all its beans. Count first, then
            // each old relationship against the new one with the same source and sink bean names.
            Set dupRelSet = dupEJB39.getRelationships();
            int oldRelSize = oldRelSet.size();
            int dupRelSize = dupRelSet.size();

            if (oldRelSize != dupRelSize) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The " + EJBJARXML + " file does not match. "
                                    + "(archive file = {0}, <ejb-relation> tags number(old) = {1}, "
                                    + "<ejb-relation> tags number(new) = {2})",
                            uri,
                            Integer.toString(oldRelSize),
                            Integer.toString(dupRelSize));
                }

                // return compare result
                return false;
            } else if (oldRelSize > 0) {

                // Map that contains ejbName of source/sink as key and
                // RelationshipDescriptor as value.
                Map dupRels = new HashMap(dupRelSize);
                RelationshipDescriptor oldRel;
                RelationshipDescriptor dupRel;
                RelationRoleDescriptor oldSrc;
                RelationRoleDescriptor oldSink;
                RelationRoleDescriptor dupSrc;
                RelationRoleDescriptor dupSink;

                // Make the relationship descriptors pair
                Iterator relIt = dupRelSet.iterator();
                // Each new relationship is keyed by the source ejb-name followed directly by the
                // sink ejb-name. For example, source "Order" and sink "LineItem" give
                // "OrderLineItem". Swapping source and sink gives a different key, so direction
                // matters.
                for (; dupRelSize > 0; dupRelSize--) {

                    // Get the relationship descriptors pair
                    dupRel = (RelationshipDescriptor) relIt.next();
                    oldSrc = dupRel.getSource();
                    oldSink = dupRel.getSink();

                    String srcEjbName = oldSrc.getOwner().getEjbName();
                    String sinkEjbName = oldSink.getOwner().getEjbName();

                    // Key contains ejbName of source and sink.
                    StringBuffer key = new StringBuffer(srcEjbName.length() + sinkEjbName.length());
                    key.append(srcEjbName);
                    key.append(sinkEjbName);

                    // Put into map
                    dupRels.put(key.toString(), dupRel);
                }

                // Compare the relationship descriptors
                relIt = oldRelSet.iterator();
                for (; oldRelSize > 0; oldRelSize--) {

                    // Get the relationship descriptors pair
                    oldRel = (RelationshipDescriptor) relIt.next();
                    dupRel = null;
                    oldSrc = oldRel.getSource();
                    oldSink = oldRel.getSink();

                    String srcEjbName = oldSrc.getOwner().getEjbName();
                    String sinkEjbName = oldSink.getOwner().getEjbName();

                    // Key contains ejbName of source and sink.
                    StringBuffer key = new StringBuffer(srcEjbName.length() + sinkEjbName.length());
                    key.append(srcEjbName);
                    key.append(sinkEjbName);

                    // Get the same relationship descriptors pair

                    dupRel = (RelationshipDescriptor) dupRels.get(key.toString());

                    // If new EJB-JAR does not have corresponding the relationship
                    // descriptors pair, notice fail of compare
                    if (dupRel == null) {
                        if (this._needDetails) {
                            this._details = MessageFormat.format(
                                    "The " + EJBJARXML + " file does not match. "
                                            + "(archive file = {0}, <ejb-name> tag(source) = {1}, "
                                            + "<ejb-name> tag(sink) = {2})",
                                    uri,
                                    srcEjbName,
                                    sinkEjbName);
                        }
                        return false;
                    } else {
                        // With the pair matched, the CMR field names of the source and the sink
                        // roles are compared with the same null-safe rule used for class names. A
                        // missing name is shown as an empty string.
                        dupSrc = dupRel.getSource();
                        dupSink = dupRel.getSink();
                        // Compare source cmr-fields
                        String oldSrcCMR = oldSrc.getCMRField();
                        String dupSrcCMR = dupSrc.getCMRField();

                        if (((oldSrcCMR == null) && (dupSrcCMR != null)) || ((oldSrcCMR != null) && (dupSrcCMR == null))
                                || ((oldSrcCMR != null) && !oldSrcCMR.equals(dupSrcCMR))) {
                            if (this._needDetails) {
                                this._details = MessageFormat.format(
                                        "The " + EJBJARXML + " file does not match. "
                                                + "(archive file = {0}, <cmr-field-name> tag(old) = {1}, "
                                                + "<cmr-field-name> tag(new) = {2})",
                                        uri,
                                        ((oldSrcCMR != null) ? oldSrcCMR : ""),
                                        ((dupSrcCMR != null) ? dupSrcCMR : ""));
                            }
                            return false;
                        }

                        // Compare sink cmr-field
                        String oldSinkCMR = oldSink.getCMRField();
                        String dupSinkCMR = dupSink.getCMRField();

                        if (((oldSinkCMR == null) && (dupSinkCMR != null)) || ((oldSinkCMR != null) && (dupSinkCMR == null))
                                || ((oldSinkCMR != null) && !oldSinkCMR.equals(dupSinkCMR))) {
                            if (this._needDetails) {
                                this._details = MessageFormat.format(
                                        "The " + EJBJARXML + " file does not match. "
                                                + "(archive file = {0}, <cmr-field-name> tag(old) = {1}, "
                                                + "<cmr-field-name> tag(new) = {2})",
                                        uri,
                                        ((oldSinkCMR != null) ? oldSinkCMR : ""),
                                        ((dupSinkCMR != null) ? dupSinkCMR : ""));
                            }
                            return false;
                        }
                    }
                }
            }

            // Compare the security-roles
            if (!correspondRoles(oldEJB39.getRoles(), dupEJB39.getRoles(), EJBJARXML, uri)) {
                return false;
            }
        }

        /* return the results of compare */
        return true;
    }

    /**
     * Compare the set of resource adapter descriptors
     * 
     * @param oldSet set of the resource adapter descriptors before change
     * @param newSet set of the resource adapter descriptors after change
     * @return the results of compare
     */
    private boolean correspondConnectorDescriptors(Set oldSet, Set newSet) {

        // Pairs resource adapter descriptors by archive URI and checks, in this order: spec
        // version, display name, outbound connection definitions and the number of admin objects.
        int oldSize = oldSet.size();
        int newSize = newSet.size();

        //
        // If sizes of archive files are not match, notice fail of compare
        //
        if (oldSize != newSize) {

            //
            // Set the detail of difference
            //
            if (this._needDetails) {

                this._details = MessageFormat.format(
                        "The application.xml file does not match. "
                        + "(<connector> tags number(old) = {0}, <connector> tags number(new) = {1})",
                        Integer.toString(oldSize),
                        Integer.toString(newSize));
            }

            //
            // Return compare result
            //
            return false;
        }

        //
        // Check if need compare
        //
        if (oldSize == 0) {

            //
            // Return compare result
            //
            return true;
        }

        // Get the connector descriptor maps

        ConnectorDescriptor oldConnector; // ResourceAdaptor descriptor
        // pair which is compared
        ConnectorDescriptor dupConnector; // ResourceAdaptor descriptor
        // with the same uri during scan
        HashMap dupConnectors = new HashMap(newSize); // Map of
        // ResourceAdaptor
        // descriptors
        // with uri key.
        Iterator it = newSet.iterator();
        // The new connectors are indexed by archive URI. A repeated URI keeps the later descriptor
        // in iteration order.
        for (; newSize > 0; newSize--) {
            dupConnector = (ConnectorDescriptor) it.next();
            String uri = dupConnector.getArchivist().getArchiveUri();
            dupConnectors.put(uri, dupConnector);
        }

        //
        // Compare connector descriptors
        //
        it = oldSet.iterator();
        for (; oldSize > 0; oldSize--) {

            // Get the descriptor
            oldConnector = (ConnectorDescriptor) it.next();

            // Get descriptor with the same uri in the map.
            String uri = oldConnector.getArchivist().getArchiveUri();
            dupConnector = (ConnectorDescriptor) dupConnectors.get(uri);

            //
            // If find out the same connector descriptor
            //
            if (dupConnector == null) {
                if (this._needDetails) {
                    this._details = MessageFormat.format(
                            "The application.xml file does not match. " + "(<connector> tag = {0})",
                            uri);
                }
                return false;
            }

            // Compare the versions
            String oldSpecVer = oldConnector.getSpecVersion();
            String newSpecVer = dupConnector.getSpecVersion();

            // The old spec version, and below the old display name, must be non-null, since equals
            // is called on them.
            if (!oldSpecVer.equals(newSpecVer)) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The ra.xml file does not match. "
                                    + "(archive file = {0}, ra.xml version(old) = {1}, "
                                    + "ra.xml version(new) = {2})",
                            uri,
                            oldSpecVer,
                            newSpecVer);
                }

                // Return compare result
                return false;
            }

            // Compare the display names
            String oldDisplayName = oldConnector.getName();
            String newDisplayName = dupConnector.getName();

            if (!oldDisplayName.equals(newDisplayName)) {
                if (this._needDetails) {
                    this._details = MessageFormat.format(
                            "The ra.xml file does not match. "
                                    + "(archive file = {0}, <display-name> tag(old) = {1}, "
                                    + "<display-name> tag(new) = {2})",
                            uri,
                            oldDisplayName,
                            newDisplayName);
                }
                return false;
            }

            // Compare the outbound resource adapters
            Vector oldOutResAds = oldConnector.getOutboundResourceAdapters();
            Vector newOutResAds = dupConnector.getOutboundResourceAdapters();
            int sizeOldRas = oldOutResAds.size();
            int sizeNewRas = newOutResAds.size();
            if (sizeOldRas != sizeNewRas) {
                if (this._needDetails) {
                    this._details = MessageFormat.format(
                            "The ra.xml file does not match. "
                                    + "(archive file = {0}, <connection-definition> tags number(old) = {1}, "
                                    + "<connection-definition> tags number(new) = {2})",
                            uri,
                            Integer.toString(sizeOldRas),
                            Integer.toString(sizeNewRas));
                }

                // Return compare result
                return false;
            } else {

                // Outbound adapters are compared pairwise by position. Reordering connection
                // definitions counts as a difference even when the same ones are present. Each
                // element is cast to ConnectorDescriptor.
                for (int i = 0; i < oldOutResAds.size(); i++) {
                    // Compare the ConnectorDescriptor corresponding to
                    // i_th outbound resouce element
                    ConnectorDescriptor oldOutRes = (ConnectorDescriptor) oldOutResAds.elementAt(i);
                    ConnectorDescriptor dupOutRes = (ConnectorDescriptor) newOutResAds.elementAt(i);

                    // The connection factory interface and implementation class names must be
                    // equal strings. The old values must be non-null.
                    String oldInterface = oldOutRes.getConnectionFactoryInterface();
                    String newInterface = dupOutRes.getConnectionFactoryInterface();

                    if (!oldInterface.equals(newInterface)) {
                        if (this._needDetails) {
                            this._details = MessageFormat.format(
                                    "The ra.xml file does not match. "
                                            + "(archive file = {0}, <connectionfactory-interface> tag(old) = {1}, "
                                            + "<connectionfactory-interface> tag(new) = {2})",
                                    uri,
                                    oldInterface,
                                    newInterface);
                        }
                        return false;
                    }

                    String oldImpl = oldOutRes.getConnectionFactoryImpl();
                    String newImpl = dupOutRes.getConnectionFactoryImpl();

                    if (!oldImpl.equals(newImpl)) {
                        if (this._needDetails) {
                            this._details = MessageFormat.format(
                                    "The ra.xml file does not match. "
                                            + "(archive file = {0}, <connectionfactory-impl-class> tag(old) = {1}, "
                                            + "<connectionfactory-impl-class> tag(new) = {2})",
                                    uri,
                                    oldImpl,
                                    newImpl);
                        }
                        return false;
                    }
                }
            }

            // Compare the admin objects
            int oldAdmin = oldConnector.getAdminObjects().size();
            // Only the number of admin objects is compared, not their contents. Replacing one
            // admin object with another passes.
            int newAdmin = dupConnector.getAdminObjects().size();
            if (oldAdmin != newAdmin) {
                if (this._needDetails) {
                    this._details = MessageFormat.format(
                            "The ra.xml file does not match. "
                                    + "(archive file = {0}, <adminobject> tags number(old) = {1}, "
                                    + "<adminobject> tags number(new) = {2})",
                            uri,
                            Integer.toString(oldAdmin),
                            Integer.toString(newAdmin));
                }

                // Return compare result
                return false;
            }
        }

        //
        // Return compare result
        //
        return true;
    }

    /**
     * Compare the set of WEB descriptors
     * 
     * @param oldSet the set of WEB descriptors before change
     * @param newSet the set of WEB descriptors after change
     * @return the results of compare
     */
    private boolean correspondWebBundleDescriptors(Set oldSet, Set newSet) {

        // Pairs web modules by archive URI and checks, in this order: display name, filter names,
        // servlets and their run-as roles, context root, the three kinds of references, and
        // security roles.
        int oldSize = oldSet.size();
        int newSize = newSet.size();

        //
        // If sizes of archive files are not match, notice fail of compare
        //
        if (oldSize != newSize) {

            //
            // Set the detail of difference
            //
            if (this._needDetails) {

                this._details = MessageFormat.format(
                        "The application.xml file does not match. "
                        + "(<web> tags number(old) = {0}, <web> tags number(new) = {1})",
                        Integer.toString(oldSize),
                        Integer.toString(newSize));
            }

            //
            // Return compare result
            //
            return false;
        }

        //
        // Check if need compare
        //
        if (oldSize == 0) {

            //
            // Return compare result
            //
            return true;
        }

        //
        // Get the WEB descriptor maps
        //
        WebBundleDescriptor oldWeb; // WEB descriptor pair which is compared
        WebBundleDescriptor dupWeb; // WEB descriptor with the same uri during
        // scan
        HashMap dupWebs = new HashMap(newSize); // Map of WEB descriptors with
        // uri key.
        Iterator it = newSet.iterator();
        // The new web modules are indexed by archive URI. A repeated URI keeps the later module in
        // iteration order.
        for (; newSize > 0; newSize--) {
            dupWeb = (WebBundleDescriptor) it.next();
            String uri = dupWeb.getArchivist().getArchiveUri();
            dupWebs.put(uri, dupWeb);
        }

        //
        // Compare WEB descriptors
        //
        it = oldSet.iterator();
        for (; oldSize > 0; oldSize--) {

            //
            // Get the descriptor
            //
            oldWeb = (WebBundleDescriptor) it.next();

            //
            // Get descriptor with the same uri in the map.
            //
            String uri = oldWeb.getArchivist().getArchiveUri();
            dupWeb = (WebBundleDescriptor) dupWebs.get(uri);

            //
            // If find out the same WEB descriptor
            //
            if (dupWeb == null) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The application.xml file does not match. " + "(<web-uri> tag = {0})",
                            uri);
                }

                // Return compare result
                return false;
            }

            //
            // Compare WEB-APP display names
            //

            String oldDisplayName = oldWeb.getName();
            String newDisplayName = dupWeb.getName();

            // The old display name must be non-null. A changed <display-name> fails even when
            // nothing else differs.
            if (!oldDisplayName.equals(newDisplayName)) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The " + WEBXML + " file does not match. "
                                    + "(archive file = {0}, <web-app>-<display-name> tag(old) = {1},"
                                    + " <web-app>-<display-name> tag(new) = {2})",
                            uri,
                            oldDisplayName,
                            newDisplayName);
                }

                // return compare result
                return false;
            }

            // Compare WEB descriptors
            String eachWarUri = uri; // Each WAR file uri

            //
            // Compare a set of servletfilter descriptors between old and new
            // DD file.
            //
            Vector oldSetServletFilters, newSetServletFilters;
            oldSetServletFilters = oldWeb.getServletFilterDescriptors();
            newSetServletFilters = dupWeb.getServletFilterDescriptors();
            // Filters must match in number, and each old filter name must appear among the new
            // names. Their order in the vectors does not matter.
            int oldSetFiltersSize = oldSetServletFilters.size();
            int newSetFiltersSize = newSetServletFilters.size();

            //
            // Check for size of filter descriptor sets.
            // If not equal then fail of test and need to list a detail of
            // difference
            // between old and new DD file.
            //
            if (oldSetFiltersSize != newSetFiltersSize) {

                //
                // Set details of difference.
                //
                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The " + WEBXML + " file does not match. "
                                    + "(archive file = {0}, <filter> tags number(old) = {1}, "
                                    + "<filter> tags number(new) = {2})",
                            eachWarUri,
                            Integer.toString(oldSetFiltersSize),
                            Integer.toString(newSetFiltersSize));
                }

                //
                // Return result of test
                //
                return false;
            } else if (oldSetFiltersSize > 0) {

                //
                // Add new filter objects to a set before compare.
                //
                Set fileNames = new HashSet(newSetFiltersSize);
                ServletFilterDescriptor oldDescriptor;
                ServletFilterDescriptor newDescriptor;
                // New filter names go into a set for constant-time lookup. The sizes were already
                // compared on the original vectors.
                Iterator filterIt = newSetServletFilters.iterator();
                for (; newSetFiltersSize > 0; newSetFiltersSize--) {
                    newDescriptor = (ServletFilterDescriptor) filterIt.next();
                    String fileName = newDescriptor.getName();
                    fileNames.add(fileName);
                }

                //
                // Compare filter definition.
                //
                filterIt = oldSetServletFilters.iterator();
                for (; oldSetFiltersSize > 0; oldSetFiltersSize--) {
                    oldDescriptor = (ServletFilterDescriptor) filterIt.next();
                    String oldName = oldDescriptor.getName();

                    //
                    // Check for exist old filter in new filter list
                    // and notify if not match and need to list a detail of
                    // difference
                    // between old and new DD file.
                    //
                    if (!fileNames.contains(oldName)) {
                        if (this._needDetails) {
                            this._details = MessageFormat.format(
                                    "The " + WEBXML
                                            + " file does not match. "
                                            + "(archive file = {0}, <filter>-<filter-name> tag = {1})",
                                    eachWarUri,
                                    oldName);
                        }
                        return false;
                    }
                }
            }

            // Compare the servlets
            Set oldServlets = oldWeb.getWebComponentDescriptorsSet();
            // Servlets must match in number. Each old servlet must then find a partner through one
            // of the lookups below and agree on run-as.
            Set dupServlets = dupWeb.getWebComponentDescriptorsSet();
            int oldServletsSize = oldServlets.size();
            int dupServletsSize = dupServlets.size();

            if (oldServletsSize != dupServletsSize) {
                if (this._needDetails) {
                    this._details = MessageFormat.format(
                            "The " + WEBXML
                                    + " file does not match. "
                                    + "(archive file = {0}, <servlet> tags number(old) = {1}, "
                                    + "<servlet> tags number(new) = {2})",
                            uri,
                            Integer.toString(oldServletsSize),
                            Integer.toString(dupServletsSize));
                }

                return false;
            } else if (oldServletsSize > 0) {
                // The new servlets are indexed three ways. Those with a non-empty name are keyed
                // by that name. Unnamed ones are keyed by their canonical name and by the value
                // FileUtil.sanitize returns for it. A named servlet appears only in the first map.
                Map dupServletsMap = new HashMap(dupServletsSize);
                Map dupServletsMapCN = new HashMap(dupServletsSize);
                Map dupServletsMapWN = new HashMap(dupServletsSize);
                WebComponentDescriptor oldServlet;
                WebComponentDescriptor dupServlet;
                Iterator servletIt = dupServlets.iterator();

                for (; dupServletsSize > 0; dupServletsSize--) {
                    dupServlet = (WebComponentDescriptor) servletIt.next();
                    // get servlet-name or display-name
                    String servletName = dupServlet.getName();
                    if (servletName != null && servletName.length() != 0) {
                        // dupServletsMap key - servlet-name or display-name
                        dupServletsMap.put(servletName, dupServlet);
                    } else {
                        String servletFile = dupServlet.getCanonicalName();
                        // dupServletsMapCN key : classname or file
                        dupServletsMapCN.put(servletFile, dupServlet);
                        // dupServletsMapWN key : sanitized classname or file,
                        // in case a file path string is set to 'servlet-name'.
                        dupServletsMapWN.put(FileUtil.sanitize(servletFile), dupServlet);
                    }
                }

                servletIt = oldServlets.iterator();
                for (; oldServletsSize > 0; oldServletsSize--) {
                    oldServlet = (WebComponentDescriptor) servletIt.next();
                    dupServlet = null;
                    String servCanName = null;
                    // get servlet-name or display-name
                    String servletName = oldServlet.getName();
                    // For a named old servlet, its name is tried against the names of new servlets
                    // first, then against the canonical names of unnamed ones, then against their
                    // sanitized canonical names. Example: old name "Orders" matches a new servlet
                    // named "Orders", or an unnamed one whose canonical name is "Orders".
                    if (servletName != null && servletName.length() != 0) {
                        // get servlet
                        dupServlet = (WebComponentDescriptor) dupServletsMap.get(servletName);
                        // compare the servlet-name or display-name
                        if (dupServlet == null) {
                            // compare classname or filepath
                            dupServlet = (WebComponentDescriptor) dupServletsMapCN.get(servletName);
                            if (dupServlet == null) {
                                // In case a file path string was set to
                                // 'servlet-name',
                                // compare sanitize(classname or filepath)
                                dupServlet = (WebComponentDescriptor) dupServletsMapWN.get(servletName);
                            }
                        }
                    } else {
                        // compare servlet-name
                        servCanName = oldServlet.getCanonicalName();
                        // For an unnamed old servlet, its canonical name is tried against new
                        // servlet names and then new canonical names. The sanitized map is not
                        // consulted on this path.
                        dupServlet = (WebComponentDescriptor) dupServletsMap.get(servCanName);
                        if (dupServlet == null) {
                            // compare classname or filepath
                            dupServlet = (WebComponentDescriptor) dupServletsMapCN.get(servCanName);
                        }
                    }
                    if (dupServlet == null) {

                        if (this._needDetails) {
                            // The message names the <display-name> tag when the old servlet had a
                            // name, and otherwise the <servlet-name> tag with its canonical name.
                            if (servletName != null && servletName.length() != 0) {

                                this._details = MessageFormat.format(
                                        "The " + WEBXML
                                                + " file does not match. "
                                                + "(archive file = {0}, <servlet>-<display-name> tag = {1})",
                                        uri,
                                        servletName);
                            } else {

                                this._details = MessageFormat.format(
                                        "The " + WEBXML
                                                + " file does not match. "
                                                + "(archive file = {0}, <servlet>-<servlet-name> tag = {1})",
                                        uri,
                                        servCanName);
                            }
                        }

                        return false;
                    } else {

                        // Compare the run-as-identities
                        RunAsIdentityDescriptor oldRunAs = oldServlet.getRunAsIdentity();
                        RunAsIdentityDescriptor newRunAs = dupServlet.getRunAsIdentity();

                        // run-as must be present on both servlets or on neither. When both have
                        // it, the role names must be equal, and the old one must be non-null.
                        if ((oldRunAs == null && newRunAs != null) || (oldRunAs != null && newRunAs == null)) {

                            if (this._needDetails) {
                                this._details = MessageFormat.format(
                                        "The " + WEBXML
                                                + " file does not match. "
                                                + "(archive file = {0}, <run-as> tag number(old) = {1}, "
                                                + "<run-as> tag number(new) = {2})",
                                        uri,
                                        ((oldRunAs == null) ? (Integer.toString(0)) : (Integer.toString(1))),
                                        ((newRunAs == null) ? (Integer.toString(0)) : (Integer.toString(1))));
                            }

                            return false;
                        } else if (oldRunAs != null) {

                            String oldRoleName = oldRunAs.getRoleName();
                            String newRoleName = newRunAs.getRoleName();

                            if (!oldRoleName.equals(newRoleName)) {

                                if (this._needDetails) {

                                    this._details = MessageFormat.format(
                                            "The " + WEBXML
                                                    + " file does not match. "
                                                    + "(archive file = {0}, <run-as>-<role-name> tag(old) = {1}, "
                                                    + "<run-as>-<role-name> tag(new) = {2})",
                                            uri,
                                            oldRoleName,
                                            newRoleName);
                                }

                                return false;
                            }
                        }
                    }
                }
            }

            // Get the context-root
            String oldroot = oldWeb.getContextRoot();
            // The old context root must be non-null. Any change, even adding or removing a leading
            // slash, counts as a difference.
            String newroot = dupWeb.getContextRoot();

            if (!oldroot.equals(newroot)) {
                if (this._needDetails) {
                    this._details = MessageFormat.format(
                            "The application.xml file does not match. "
                                    + "(<web-uri> tag = {0}, <context-root> tag(old) = {1}, "
                                    + "<context-root> tag(new) = {2})",
                            uri,
                            oldroot,
                            newroot);
                }
                return false;
            }

            // Compare the resource references
            if (!correspondResourceReferenceDescriptors(
                    oldWeb.getResourceReferenceDescriptors(),
                    dupWeb.getResourceReferenceDescriptors(),
                    WEBXML,
                    uri,
                    null)) {
                return false;
            }

            // Compare the ejb references
            if (!correspondEjbReferenceDescriptors(
                    oldWeb.getEjbReferenceDescriptors(),
                    dupWeb.getEjbReferenceDescriptors(),
                    WEBXML,
                    uri,
                    null)) {
                return false;
            }

            // Compare the resource environment references
            if (!correspondResourceEnvReferenceDescriptors(
                    oldWeb.getResourceEnvReferenceDescriptors(),
                    dupWeb.getResourceEnvReferenceDescriptors(),
                    WEBXML,
                    uri,
                    null)) {
                return false;
            }

            // Compare the security-roles
            if (!correspondRoles(oldWeb.getRoles(), dupWeb.getRoles(), WEBXML, uri)) {
                return false;
            }
        }

        //
        // Return compare result
        //
        return true;
    }

    /**
     * Compare the set of resource reference descriptors
     * 
     * @param oldSet the set of resource reference descriptors before change
     * @param newSet the set of resource reference descriptors after change
     * @param kindXml type of the xml file
     * @param uri the uri of the xml file
     * @param ejbName the name of the EJB
     * @return the results of compare
     */
    private boolean correspondResourceReferenceDescriptors(Set oldSet, Set newSet, String kindXml, String uri, String ejbName) {

        // Reference sets must match in size, and every old res-ref-name must appear among the new
        // names. Nothing else about a reference, such as its type, is compared. A non-null ejbName
        // selects the message variant that also names the bean.
        int oldSize = oldSet.size();
        int newSize = newSet.size();

        // If size is not match, notice the failure of compare
        if (oldSize != newSize) {
            if (this._needDetails) {
                if (ejbName != null) {
                    this._details = MessageFormat.format(
                            "The {0} file does not match. "
                                    + "(archive file = {1}, <ejb-name> tag = {2}, "
                                    + "<resource-ref> tags number(old) = {3}, "
                                    + "<resource-ref> tags number(new) = {4})",
                            kindXml,
                            uri,
                            ejbName,
                            Integer.toString(oldSize),
                            Integer.toString(newSize));
                } else {
                    this._details = MessageFormat.format(
                            "The {0} file does not match. "
                                    + "(archive file = {1}, "
                                    + "<resource-ref> tags number(old) = {2}, "
                                    + "<resource-ref> tags number(new) = {3})",
                            kindXml,
                            uri,
                            Integer.toString(oldSize),
                            Integer.toString(newSize));
                }
            }
            return false;
        }

        // Whether need compare or not
        if (oldSize > 0) {
            // New reference names go into a HashSet. newSize is used up as the loop counter.
            HashSet dupRefSet = new HashSet(newSize);
            Iterator it = newSet.iterator();
            for (; newSize > 0; newSize--) {
                dupRefSet.add(((ResourceReferenceDescriptor) it.next()).getName());
            }

            it = oldSet.iterator();
            for (; oldSize > 0; oldSize--) {
                String name = ((ResourceReferenceDescriptor) it.next()).getName();
                if (!dupRefSet.contains(name)) {
                    if (this._needDetails) {
                        if (ejbName != null) {
                            this._details = MessageFormat.format(
                                    "The {0} file does not match. "
                                            + "(archive file = {1}, <ejb-name> tag = {2}, "
                                            + "<res-ref-name> tag = {3})",
                                    kindXml,
                                    uri,
                                    ejbName,
                                    name);
                        } else {
                            this._details = MessageFormat.format(
                                    "The {0} file does not match. " + "(archive file = {1}, <res-ref-name> tag = {2})",
                                    kindXml,
                                    uri,
                                    name);
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Compare the set of EJB reference descriptors
     * 
     * @param oldSet the set of EJB reference descriptors before change
     * @param newSet the set of EJB reference descriptors after change
     * @param kindXml type of the xml file
     * @param uri the uri of the xml file
     * @param ejbName the name of the EJB
     * @return the results of compare
     */
    private boolean correspondEjbReferenceDescriptors(Set oldSet, Set newSet, String kindXml, String uri, String ejbName) {
        // EJB references must match in total count. Each old reference's name must then appear
        // among new references of the same locality, remote with remote and local with local.
        int oldSize = oldSet.size();
        int newSize = newSet.size();

        // If size is not match, notice the failure of compare
        if (oldSize != newSize) {
            if (this._needDetails) {
                // Three wordings: with a bean name, for application-client.xml (which lists only
                // <ejb-ref>), and for the other descriptors.
                if (ejbName != null) {
                    this._details = MessageFormat.format(
                            "The {0} file does not match. "
                                    + "(archive file = {1}, <ejb-name> tag = {2}, "
                                    + "<ejb-ref> and <ejb-local-ref> tags number(old) = {3}, "
                                    + "<ejb-ref> and <ejb-local-ref> tags number(new) = {4})",
                            kindXml,
                            uri,
                            ejbName,
                            Integer.toString(oldSize),
                            Integer.toString(newSize));
                } else if (kindXml.equals(APPLICATIONCLIENTXML)) {
                    this._details = MessageFormat.format(
                            "The {0} file does not match. "
                                    + "(archive file = {1}, <ejb-ref> tags number(old) = {2}, "
                                    + "<ejb-ref> tags number(new) = {3})",
                            kindXml,
                            uri,
                            Integer.toString(oldSize),
                            Integer.toString(newSize));
                } else {
                    this._details = MessageFormat.format(
                            "The {0} file does not match. "
                                    + "(archive file = {1}, <ejb-ref> and <ejb-local-ref> tags number(old) = {2}, "
                                    + "<ejb-ref> and <ejb-local-ref> tags number(new) = {3})",
                            kindXml,
                            uri,
                            Integer.toString(oldSize),
                            Integer.toString(newSize));
                }
            }
            return false;
        }

        // Whether need compare its or not
        if (oldSize > 0) {
            // New reference names are split by isLocal into a remote set and a local set, so a
            // name can be present in one set and absent from the other.
            HashSet dupRefLocalSet = new HashSet();
            HashSet dupRefSet = new HashSet();
            Iterator it = newSet.iterator();
            EjbReferenceDescriptor oldEjbRef;

            for (; newSize > 0; newSize--) {
                EjbReferenceDescriptor dupEjbRef = (EjbReferenceDescriptor) it.next();
                if (!dupEjbRef.isLocal()) {
                    dupRefSet.add(dupEjbRef.getName());
                } else {
                    dupRefLocalSet.add(dupEjbRef.getName());
                }
            }

            it = oldSet.iterator();
            for (; oldSize > 0; oldSize--) {
                oldEjbRef = (EjbReferenceDescriptor) it.next();
                String name = oldEjbRef.getName();

                // Notice the failure of compare
                if (!oldEjbRef.isLocal()) {
                    if (!dupRefSet.contains(name)) {
                        if (this._needDetails) {
                            if (ejbName != null) {
                                this._details = MessageFormat.format(
                                        "The {0} file does not match. "
                                                + "(archive file = {1}, <ejb-name> tag = {2}, "
                                                + "<ejb-ref>-<ejb-ref-name> tag = {3})",
                                        kindXml,
                                        uri,
                                        ejbName,
                                        name);
                            } else {
                                this._details = MessageFormat.format(
                                        "The {0} file does not match. "
                                                + "(archive file = {1}, <ejb-ref>-<ejb-ref-name> tag = {2})",
                                        kindXml,
                                        uri,
                                        name);
                            }
                        }
                        return false;
                    }
                } else {
                    if (!dupRefLocalSet.contains(name)) {
                        if (this._needDetails) {
                            if (ejbName != null) {
                                this._details = MessageFormat.format(
                                        "The {0} file does not match. "
                                                + "(archive file = {1}, <ejb-name> tag = {2}, "
                                                + "<ejb-local-ref>-<ejb-ref-name> tag = {3})",
                                        kindXml,
                                        uri,
                                        ejbName,
                                        name);
                            } else {
                                this._details = MessageFormat.format(
                                        "The {0} file does not match. "
                                                + "(archive file = {1}, <ejb-local-ref>-<ejb-ref-name> tag = {2})",
                                        kindXml,
                                        uri,
                                        name);
                            }
                        }
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Compare the set of resource environment reference descriptors
     * 
     * @param oldSet the set of resource environment reference descriptors before change
     * @param newSet the set of resource environment reference descriptors after change
     * @param kindXml type of xml file
     * @param uri the uri of the xml file
     * @param ejbName the name of the EJB
     * @return the results of compare
     */
    private boolean correspondResourceEnvReferenceDescriptors(Set oldSet, Set newSet, String kindXml, String uri, String ejbName) {
        // Resource environment references follow the same rule as resource references: equal
        // counts, then every old name present among the new names.
        int oldSize = oldSet.size();
        int newSize = newSet.size();

        // If size is not match, notice the failure of compare
        if (oldSize != newSize) {

            if (this._needDetails) {

                if (ejbName != null) {
                    this._details = MessageFormat.format(
                            "The {0} file does not match. "
                                    + "(archive file = {1}, <ejb-name> tag = {2}, "
                                    + "<resource-env-ref> tags number(old) = {3}, "
                                    + "<resource-env-ref> tags number(new) = {4})",
                            kindXml,
                            uri,
                            ejbName,
                            Integer.toString(oldSize),
                            Integer.toString(newSize));
                } else {
                    this._details = MessageFormat.format(
                            "The {0} file does not match. "
                                    + "(archive file = {1}, <resource-env-ref> tags number(old) = {2}, "
                                    + "<resource-env-ref> tags number(new) = {3})",
                            kindXml,
                            uri,
                            Integer.toString(oldSize),
                            Integer.toString(newSize));
                }
            }
            return false;
        }

        // Whether need compare
        if (oldSize > 0) {
            // New environment reference names go into a set sized for all of them. newSize is used
            // up as the loop counter.
            Set dupRefSet = new HashSet(newSize);
            Iterator it = newSet.iterator();
            for (; newSize > 0; newSize--) {
                dupRefSet.add(((ResourceEnvReferenceDescriptor) it.next()).getName());
            }

            it = oldSet.iterator();
            for (; oldSize > 0; oldSize--) {
                String name = ((ResourceEnvReferenceDescriptor) it.next()).getName();
                if (!dupRefSet.contains(name)) {
                    if (this._needDetails) {
                        if (ejbName != null) {
                            this._details = MessageFormat.format(
                                    "The {0} file does not match. "
                                            + "(archive file = {1}, <ejb-name> tag = {2}, "
                                            + "<resource-env-ref-name> tag = {3})",
                                    kindXml,
                                    uri,
                                    ejbName,
                                    name);
                        } else {
                            this._details = MessageFormat.format(
                                    "The {0} file does not match. " + "(archive file = {1}, <resource-env-ref-name> tag = {2})",
                                    kindXml,
                                    uri,
                                    name);
                        }
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Compare the security-roles
     * 
     * @param oldSet the set of security-roles before change
     * @param newSet the set of security-roles after change
     * @param kindXml type of the xml file
     * @param uri the uri of the xml file
     * @return the results of compare
     */
    private boolean correspondRoles(Set oldSet, Set newSet, String kindXml, String uri) {

        // Security roles must match in count, and every old role name must be among the new role
        // names. Elements are cast to Role.
        int oldSize = oldSet.size();
        int newSize = newSet.size();

        // If size is not match, notice the failure of compare
        if (oldSize != newSize) {
            if (this._needDetails) {
                this._details = MessageFormat.format(
                        "The {0} file does not match. "
                                + "(archive file = {1}, <security-role> tags number(old) = {2}, "
                                + "<security-role> tags number(new) = {3})",
                        kindXml,
                        uri,
                        Integer.toString(oldSize),
                        Integer.toString(newSize));
            }
            return false;
        }

        // Whether need compare
        if (oldSize > 0) {
            // New role names go into a HashSet. The old set is then walked with a countdown of its
            // size.
            HashSet dupRoleSet = new HashSet(newSize);
            Iterator it = newSet.iterator();
            for (; newSize > 0; newSize--) {
                dupRoleSet.add(((Role) it.next()).getName());
            }
            it = oldSet.iterator();
            for (; oldSize > 0; oldSize--) {
                String oldName = ((Role) it.next()).getName();
                if (!dupRoleSet.contains(oldName)) {
                    if (this._needDetails) {
                        this._details = MessageFormat.format(
                                "The {0} file does not match. "
                                        + "(archive file = {1}, <security-role>-<role-name> tag = {2})",
                                kindXml,
                                uri,
                                oldName);
                    }
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * Loads clsName through the given loader with initialize false, so static initializers of user
     * classes are not run while they are compared. A missing class raises ClassNotFoundException.
     */
    private Class loadUserClass(String clsName, ClassLoader classLoader)
    throws ClassNotFoundException {

    	return Class.forName(clsName, false, classLoader);
    }

    /**
     * Walks the directory tree with an explicit stack instead of recursion. It returns every
     * regular file whose name ends in ".class", at any depth. Subdirectories are pushed and
     * visited later, so the order of the result follows the listing order and the stack, not the
     * alphabet.
     */
    private List getClassFiles(File file) {

        ArrayList classFiles = new ArrayList();

        Stack dirStack = new Stack();
        dirStack.push(file);

        while (!dirStack.empty()) {

            File dir = (File) dirStack.pop();
            File listFiles[] = dir.listFiles();
            for (int j = 0; j < listFiles.length; j++) {
                if (listFiles[j].isFile()
                        && listFiles[j].getName().endsWith(DOTCLASS)) {
                    classFiles.add(listFiles[j]);
                } else if (listFiles[j].isDirectory()) {
                    dirStack.push(listFiles[j]);
                }
            }
        }
        return classFiles;
    }

    /**
     * Offers a type to the class graph walk. Returns true only when it pushed the type. Null,
     * platform types, primitives and names already recorded in the map are refused.
     */
    private boolean addUserClass(
            Class cls,
            Map classesDuplicate,
            Stack clsStack) {

        if (null == cls) {

            return false;
        }

        // Unwrap array types down to the element type
        Class tmpCls = cls;
        // Arrays are unwrapped to their element type. For example, Order[][] becomes Order and
        // int[] becomes int; int is then refused as primitive.
        for (; tmpCls.getComponentType() != null;) {

            tmpCls = tmpCls.getComponentType();
        }

        // The check is against the map of popped classes, not the stack. A class can sit on the
        // stack twice, and the second pop only rewrites the same map entry.
        if (!isSystemClass(tmpCls) && null == classesDuplicate.get(tmpCls.getName())) {

            clsStack.push(tmpCls);

            return true;
        }

        return false;
    }

    /**
     * True for names starting with "java." or "javax." and for the nine primitive and void names.
     * For example, "java.lang.String" and "int" are system classes, while "com.a.Order" is not.
     */
    private boolean isSystemClass(Class cls) {

        String className = cls.getName();

        if (className.startsWith(JAVADOT)
                || className.startsWith(JAVAXDOT)
                || PRIMITIVECLASSNAMES.contains(className)) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * Compares two classes by structure, in this order: direct superclass and interfaces, public
     * fields, public constructors, public methods. The first failing step leaves its message in
     * _details. getFields and getMethods include inherited public members, so members moved within
     * the hierarchy still compare equal.
     */
    private boolean correspondClasses(Class oldCls, Class newCls) {

        // Compare the direct supers and interfaces
        if (!correspondInheritances(
                oldCls,
                oldCls.getSuperclass(),
                newCls.getSuperclass(),
                oldCls.getInterfaces(),
                newCls.getInterfaces())) {

            // return compare result
            return false;
        }

        // Compare the fields
        if (!correspondFields(oldCls, oldCls.getFields(), newCls.getFields())) {

            // return compare result
            return false;
        }

        // Compare the constructors
        if (!correspondConstructors(
                oldCls,
                oldCls.getConstructors(),
                newCls.getConstructors())) {

            // return compare result
            return false;
        }

        // Compare the methods
        if (!correspondMethods(oldCls, oldCls.getMethods(), newCls.getMethods())) {

            // return compare result
            return false;
        }

        // return compare result
        return true;
    }

    /**
     * Superclasses are compared by name only when both are non-null. When either is null, as for
     * interfaces and java.lang.Object, this step passes. Interfaces must match in count and by
     * name, in any order.
     */
    private boolean correspondInheritances(
            Class oldCls,
            Class oldSuperCls,
            Class newSuperCls,
            Class oldInterfaceClasses[],
            Class newInterfaceClasses[]) {

        // Compare the super classes
        if (null != oldSuperCls && null != newSuperCls) {

            // Names are compared rather than Class objects, so a superclass loaded twice by
            // different loaders still matches.
            if (!oldSuperCls.getName().equals(newSuperCls.getName())) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The super class of the user class does not match. "
                                    + "(user class = {0}, super class(old) = {1}, super class(new) = {2})",
                            oldCls,
                            oldSuperCls,
                            newSuperCls);
                }

                return false;
            }
        }

        // Compare the interfaces
        if (oldInterfaceClasses.length != newInterfaceClasses.length) {

            if (this._needDetails) {

                this._details = MessageFormat.format(
                        "The interfaces of the user class do not match. "
                                + "(user class = {0}, interfaces number(old) = {1}, interfaces number(new) = {2})",
                        oldCls,
                        Integer.toString(oldInterfaceClasses.length),
                        Integer.toString(newInterfaceClasses.length));
            }

            return false;
        } else {

            // Each old interface name is searched among all new interfaces, so reordering the
            // implements list does not count as a difference.
            for (int j = 0; j < oldInterfaceClasses.length; j++) {

                boolean exist = false;
                String oldInterfaceClassName = oldInterfaceClasses[j].getName();

                for (int k = 0; k < newInterfaceClasses.length; k++) {

                    if (oldInterfaceClassName.equals(newInterfaceClasses[k].getName())) {

                        exist = true;

                        break;
                    }
                }

                if (!exist) {

                    if (this._needDetails) {

                        this._details = MessageFormat.format(
                                "The interface of the user class does not match. "
                                        + "(user class = {0}, interface = {1})",
                                oldCls,
                                oldInterfaceClasses[j]);
                    }

                    return false;
                }
            }

            return true;
        }
    }

    /**
     * Public fields must match in count. Each old field then needs a new field with the same name
     * and the same type name. Example: old "int count" against new "long count" fails.
     */
    private boolean correspondFields(Class cls, Field oldFields[], Field newFields[]) {

        // Compare the size
        if (oldFields.length != newFields.length) {

            if (this._needDetails) {

                this._details = MessageFormat.format(
                        "The fields of the user class do not match. "
                                + "(user class = {0}, fields number(old) = {1}, fields number(new) = {2})",
                        cls,
                        Integer.toString(oldFields.length),
                        Integer.toString(newFields.length));
            }

            return false;
        }

        // Compare the field names and types
        for (int j = 0; j < oldFields.length; j++) {

            String oldFieldName = oldFields[j].getName();
            String oldFieldType = oldFields[j].getType().getName();
            boolean exist = false;

            // A nested linear search. The match is by name and type together, so a field that only
            // changed type is reported as missing.
            for (int k = 0; k < newFields.length; k++) {

                String newFieldName = newFields[k].getName();
                String newFieldType = newFields[k].getType().getName();

                if (oldFieldName.equals(newFieldName)
                        && oldFieldType.equals(newFieldType)) {

                    exist = true;

                    break;
                }
            }

            if (!exist) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The field of user class does not match. "
                                    + "(user class = {0}, field = {1})",
                            cls,
                            oldFields[j]);
                }

                return false;
            }
        }

        return true;
    }

    /**
     * Public constructors must match in count. Each old constructor needs a new one with the same
     * parameter type names in the same order and the same number of exceptions, with every old
     * exception name present among the new ones in any order.
     */
    private boolean correspondConstructors(
            Class cls,
            Constructor oldConstructors[],
            Constructor newConstructors[]) {

        // Compare the size
        if (oldConstructors.length != newConstructors.length) {

            if (this._needDetails) {

                this._details = MessageFormat.format(
                        "The constructors of user class do not match. "
                                + "(user class = {0}, constructors number(old) = {1}, constructors number(new) = {2})",
                        cls,
                        Integer.toString(oldConstructors.length),
                        Integer.toString(newConstructors.length));
            }

            return false;
        }

        // Compare parameter types and exception types
        for (int j = 0; j < oldConstructors.length; j++) {

            Class oldParameters[] = oldConstructors[j].getParameterTypes();
            Class oldExceptions[] = oldConstructors[j].getExceptionTypes();
            boolean exist = false;

            for (int k = 0; k < newConstructors.length; k++) {

                Class newParameters[] = newConstructors[k].getParameterTypes();

                if (oldParameters.length == newParameters.length) {

                    boolean eqParameter = true;

                    for (int l = 0; l < oldParameters.length; l++) {

                        if (!oldParameters[l].getName().equals(newParameters[l].getName())) {

                            eqParameter = false;

                            break;
                        }
                    }

                    if (eqParameter) {

                        Class newExceptions[] = newConstructors[k].getExceptionTypes();

                        if (oldExceptions.length == newExceptions.length) {

                            // eqException starts true only when there are no exceptions, so a
                            // constructor without a throws clause matches on parameters alone.
                            // Example: old (String, int) throws IOException against new (String,
                            // int) throws Exception fails, because IOException is not found.
                            boolean eqException = (0 == oldExceptions.length);

                            for (int l = 0; l < oldExceptions.length; l++) {

                                eqException = false;

                                String classname = oldExceptions[l].getName();

                                for (int m = 0; m < newExceptions.length; m++) {

                                    if (classname.equals(newExceptions[m].getName())) {

                                        eqException = true;

                                        break;
                                    }
                                }

                                if (!eqException) {

                                    break;
                                }
                            }

                            if (eqException) {

                                exist = true;

                                break;
                            }
                        }
                    }
                }
            }

            if (!exist) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The constructor of user class does not match. "
                                    + "(user class = {0}, constructor = {1})",
                            cls,
                            oldConstructors[j]);
                }

                return false;
            }
        }

        return true;
    }

    /**
     * Public methods must match in count. Each old method needs a new one with the same name, the
     * same parameter type names in order, the same number of exceptions with every old exception
     * name present, and the same return type name.
     */
    private boolean correspondMethods(
            Class cls,
            Method oldMethods[],
            Method newMethods[]) {

        // Compare the size
        if (oldMethods.length != newMethods.length) {

            if (this._needDetails) {

                this._details = MessageFormat.format(
                        "The methods of user class do not match. "
                                + "(user class = {0}, methods number(old) = {1}, methods number(new) = {2})",
                        cls,
                        Integer.toString(oldMethods.length),
                        Integer.toString(newMethods.length));
            }

            return false;
        }

        // Compare parameter types, exception types, and return values
        for (int j = 0; j < oldMethods.length; j++) {

            String oldMethodName = oldMethods[j].getName();
            Class oldParameters[] = oldMethods[j].getParameterTypes();
            Class oldExceptions[] = oldMethods[j].getExceptionTypes();
            // The return type is compared by name last, after the parameters and exceptions of a
            // candidate have matched. Example: "List find()" against "Collection find()" fails.
            String oldReturnTypeName = oldMethods[j].getReturnType().getName();
            boolean exist = false;

            for (int k = 0; k < newMethods.length; k++) {

                if (oldMethodName.equals(newMethods[k].getName())) {

                    Class newParameters[] = newMethods[k].getParameterTypes();

                    if (oldParameters.length == newParameters.length) {

                        boolean eqParameter = true;

                        for (int l = 0; l < oldParameters.length; l++) {

                            if (!oldParameters[l].getName().equals(newParameters[l].getName())) {

                                eqParameter = false;

                                break;
                            }
                        }

                        if (eqParameter) {

                            Class newExceptions[] = newMethods[k].getExceptionTypes();

                            if (oldExceptions.length == newExceptions.length) {

                                // Exceptions are unordered: old throws A, B against new throws B,
                                // A matches. Old throws A against new throws C fails, because the
                                // counts agree but A is missing.
                                boolean eqException = (0 == oldExceptions.length);

                                for (int l = 0; l < oldExceptions.length; l++) {

                                    eqException = false;

                                    String classname = oldExceptions[l].getName();

                                    for (int m = 0; m < newExceptions.length; m++) {

                                        if (classname.equals(newExceptions[m].getName())) {

                                            eqException = true;

                                            break;
                                        }
                                    }

                                    if (!eqException) {

                                        break;
                                    }
                                }

                                if (eqException) {

                                    String newReturnTypeName = newMethods[k].getReturnType().getName();

                                    // Only a candidate that passes name, parameters, exceptions
                                    // and return type sets exist. Otherwise the search continues
                                    // with the next new method.
                                    if (oldReturnTypeName.equals(newReturnTypeName)) {

                                        exist = true;

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (!exist) {

                if (this._needDetails) {

                    this._details = MessageFormat.format(
                            "The method of user class does not match. "
                                    + "(user class = {0}, method = {1})",
                            cls,
                            oldMethods[j]);
                }

                return false;
            }
        }

        return true;
    }
    
    /**
     * Gathers the class graphs an EJB 3.0 bundle depends on. These are the interceptor classes,
     * the business remote and local interfaces of session beans, and every bean class with a
     * non-null name. All graphs are merged into one map keyed by class name.
     */
    private Map<String, Class> getEjb30ClassesMap(
            EjbBundleDescriptor bundle, ClassLoader classLoader)
    throws ClassNotFoundException {
    	
        Map map = new HashMap();
        
        /* Parse interceptors */
        Interceptors interceptors = bundle.getInterceptors();
        // A bundle without an Interceptors object skips this part. Each interceptor class name is
        // walked with assembleRelativeClasses, and a missing class throws ClassNotFoundException
        // to the caller.
        if (interceptors != null) {
        	
        	int num;
        	String interceptorClassName;
        	Interceptor interceptor;     	

        	Vector vecInterceptor = interceptors.getInterceptors();

        	/* 
        	 * Add to map
        	 */
        	num = vecInterceptor.size();
        	for(int i = 0; i < num; i++) {
        		
        		interceptor = (Interceptor)vecInterceptor.get(i);
        		interceptorClassName = interceptor.getInterceptorClass();        		
        		map.putAll(assembleRelativeClasses(interceptorClassName, classLoader));        		
        	}
        }
        
        /* parse attributes of EJB */
        Set ejbs = bundle.getEjbs();
        
        int size = ejbs.size();
        EjbDescriptor eDesc;
        
        String businessInterface;
        String implName;
        Iterator it = ejbs.iterator();
        // Beans are walked with a countdown of the set size. Each bean can add business interfaces
        // if it is a session bean, and then its bean class.
        for (; size > 0; size--) {
        	
        	eDesc = (EjbDescriptor)it.next();
        	// Only session beans declare business interfaces. Their remote and local names are
        	// both walked, and graphs that overlap merge into one entry per class name.
        	if (eDesc instanceof EjbSessionDescriptor) {
        		        		
        		EjbSessionDescriptor sDesc = (EjbSessionDescriptor)eDesc;
        		
        		Vector vecBusiRemote = sDesc.getBusinessRemote();
        		
        		/* add to map */
        		int num = vecBusiRemote.size();
        		for(int i = 0; i < num; i++) {
        			
    				businessInterface = (String)vecBusiRemote.get(i);
    				map.putAll(assembleRelativeClasses(businessInterface, classLoader)); 
        		}
        		
        		Vector vecBusiLocal = sDesc.getBusinessLocal();
        		
        		/* add to map */
        		num = vecBusiLocal.size();
        		for(int i = 0; i < num; i++) {
        			
        			businessInterface = (String)vecBusiLocal.get(i);
    				map.putAll(assembleRelativeClasses(businessInterface, classLoader));  
        		}    		
        	}
        	
        	/* add to map implementation class */
        	implName = eDesc.getEjbClassName();
        	// The bean class is added for every kind of bean, including entity and message-driven
        	// beans, as long as its name is non-null.
        	if (implName != null) {
        		map.putAll(assembleRelativeClasses(implName, classLoader));
        	}
        }
        
        return map;
    }
}
