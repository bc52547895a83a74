/*
 * Generates Java source for each session or bean-managed entity bean, writes it under the
 * containers directory, and compiles everything in one batch with the platform's compiler.
 * generateSources walks the descriptors and writes each bean's container class first. Then, for
 * each view the bean supports, it writes a home and a component implementation. Their generated
 * methods reach the container through its static container field and call the bean's ejb methods
 * on a pooled or dedicated context. open records every written file in a shared sources list, and
 * the names of remote homes and objects go into a remotes list that the caller later passes to
 * generateStubs. compileSources compiles sources already on disk instead of generated ones.
 */
package com.elbelio.software.ejb.ejb.generator;

import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.server.J2EEApplicationContainer;
import com.elbelio.software.ejb.server.LocalDeploymentException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Writes and compiles the classes each bean of a classic container needs: the container (an
 * EJBean of the bean's kind) and the home and component implementations it loads by name. The
 * sources go to the containers directory and are compiled there; the IIOP stubs of the remote
 * classes go to the remote-client-side classes directory.
 */
public final class EJBSourceBuilder {

    /**
     * Root of the generated package tree: open writes each source file here and compile sends the
     * class files here too, so sources and classes sit side by side.
     */
    private final File containersDirectory;
    /**
     * Target directory of generateStubs, created there on demand.
     */
    private final File rcscsDirectory;
    /**
     * Built once in the constructor and passed to both javac and rmic, so generated code can see
     * the server classes, the classes generated earlier and the application's own classes.
     */
    private final String classPath;
    /**
     * Loads each bean's home and component interfaces by name so their methods can be read by
     * reflection; it must be able to see the application's classes.
     */
    private final ClassLoader loader;
    /**
     * Only its application name is read, and that name goes into every generated class name.
     */
    private final J2EEApplicationContainer container;

    public EJBSourceBuilder(String containersDirectoryName, String rcscsDirectoryPath,
                            String appDirectoryName, String applicationClassPath,
                            ClassLoader loader, J2EEApplicationContainer container) {
        this.containersDirectory = new File(containersDirectoryName);
        this.rcscsDirectory = new File(rcscsDirectoryPath);
        // Entries come in this order: the running JVM's class path, then the containers directory,
        // then the application directory. With a JVM path /s/a.jar, containers /c and application
        // /app on a Unix system, the result is /s/a.jar:/c:/app.
        String path = System.getProperty("java.class.path") + File.pathSeparator
            + containersDirectoryName + File.pathSeparator + appDirectoryName;
        // A null or empty application class path adds nothing, so no stray trailing separator
        // appears; a non-empty one goes last, e.g. /s/a.jar:/c:/app:/lib/x.jar.
        if (null != applicationClassPath && 0 != applicationClassPath.length()) {
            path += File.pathSeparator + applicationClassPath;
        }
        this.classPath = path;
        this.loader = loader;
        this.container = container;
    }

    /** The name of the container class generated for a bean class in an application. */
    public static String getContainerClassName(String ejbClassName, String applicationName) {
        // Uses the shared naming rule with the EJBContainer suffix, so callers outside this class
        // get the same name that the generated home and object classes refer to.
        return name(ejbClassName, applicationName, "EJBContainer");
    }

    private static String name(String ejbClassName, String applicationName, String suffix) {
        // Every generated class name (container, homes and objects) goes through this one rule
        // with a different suffix; the names must agree, since the generated sources refer to each
        // other by them.
        return com.elbelio.software.ejb.server.EJBClassNames.name(ejbClassName, applicationName, suffix);
    }

    /**
     * Writes and compiles the classes of the given beans; returns the names of the generated
     * remote classes, whose stubs are to be made.
     */
    public Collection generateSources(Collection ejbDescriptors) throws LocalDeploymentException {
        // Collects only the names of remote home and object implementations; local ones need no
        // stubs.
        List remotes = new ArrayList();
        // Shared by all writers through open, so every file written for every bean is compiled in
        // a single run below.
        List sources = new ArrayList();
        try {
            for (Iterator i = ejbDescriptors.iterator(); i.hasNext();) {
                EjbDescriptor desc = (EjbDescriptor) i.next();
                // Stateless and stateful session beans take the same writer, and the flag chooses
                // the pooling behaviour.
                if (desc instanceof EjbSessionDescriptor) {
                    writeSession(desc, ((EjbSessionDescriptor) desc).isStateful(), sources, remotes);
                } else if (desc instanceof EjbEntityDescriptor && !(desc instanceof EjbCMPEntityDescriptor)) {
                    // Only bean-managed entity beans are written. CMP descriptors are skipped, as
                    // is any descriptor that is neither session nor entity, so such beans add
                    // nothing to sources or remotes.
                    writeEntity(desc, sources, remotes);
                }
            }
        } catch (ClassNotFoundException | IOException e) {
            // A missing interface class or a write failure stops the whole batch before anything
            // is compiled; files already written stay on disk.
            throw new LocalDeploymentException("KDJE43070-E", new String[] {e.toString()});
        }
        // If no session or bean-managed entity bean is in the batch, nothing is compiled and an
        // empty remotes list is returned.
        if (!sources.isEmpty()) {
            // Compiled together because a bean's home and object classes refer to its container
            // class and to that class's nested Context type.
            compile(sources);
        }
        return remotes;
    }

    /**
     * A session bean's classes. A stateless bean's container lends pooled contexts to each call;
     * a stateful bean's gives each created object its own context, which remove ends.
     */
    private void writeSession(EjbDescriptor desc, boolean stateful, List sources, List remotes)
            throws ClassNotFoundException, IOException {
        // The container, remote object and local object names are all derived up front, because
        // the container source refers to the object classes before those classes are written.
        String app = container.getApplicationName();
        String beanName = desc.getEjbClassName();
        String containerName = getContainerClassName(beanName, app);
        String c = simple(containerName);
        String remoteImpl = name(beanName, app, "EJBObjectImpl");
        String localImpl = name(beanName, app, "EJBLocalObjectImpl");
        // open also records the file in sources. This writer stays open until the nested Context
        // class and the closing brace are written.
        PrintWriter out = open(containerName, sources);
        // ejbRemove is the release call that the pool's shutdown makes on every instance still
        // registered.
        writeContainerStart(out, c, stateful ? "StatefulSessionEJBean" : "StatelessSessionEJBean", beanName, "ejbRemove");
        // Generated open builds a context and makes it the thread's context while
        // setSessionContext runs, restoring the previous thread state even if that throws. Only
        // then is the context registered in all, so a context whose setSessionContext fails is
        // never registered.
        out.println("    Context open(" + beanName + " bean) throws Exception {");
        out.println("        Context ctx = new Context(bean);");
        out.println("        ctx.setBean(this);");
        out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup(this, ctx);");
        out.println("        try { bean.setSessionContext(ctx); }");
        out.println("        finally { com.elbelio.software.ejb.server.EJBThreadLocal.restore(t); }");
        out.println("        synchronized (free) { all.add(ctx); }");
        out.println("        return ctx;");
        out.println("    }");
        // close only unregisters the context and calls no bean method; where an instance is ended,
        // ejbRemove is called before it.
        out.println("    void close(Context ctx) { synchronized (free) { all.remove(ctx); } }");
        // Only a stateless container keeps a pool of ready instances; a stateful bean gets its
        // context from the home's create methods instead.
        if (!stateful) {
            out.println("    Context get() throws Exception {");
            // The pool is checked first. free works as a stack (removeFirst here, addFirst in
            // put), so the most recently returned instance is reused next. Only when the pool is
            // empty is a new bean built, opened and given its no-argument ejbCreate.
            out.println("        synchronized (free) { if (!free.isEmpty()) return (Context) free.removeFirst(); }");
            out.println("        " + beanName + " bean = new " + beanName + "();");
            out.println("        Context ctx = open(bean);");
            out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup(this, ctx);");
            out.println("        try { bean.ejbCreate(); }");
            out.println("        finally { com.elbelio.software.ejb.server.EJBThreadLocal.restore(t); }");
            out.println("        return ctx;");
            out.println("    }");
            // put returns the context to the front of the pool; the generated callers unlock it
            // before handing it back.
            out.println("    void put(Context ctx) { synchronized (free) { free.addFirst(ctx); } }");
        }
        // These two flags decide which factory methods, Context methods and home and object
        // classes exist; a bean may have either view, both, or neither.
        boolean remote = desc.isRemoteInterfacesSupported();
        boolean local = desc.isLocalInterfacesSupported();
        if (remote) {
            // newObject links the object and the context both ways when a context is given (the
            // stateful case). It then exports the object through the container's object adapter. A
            // stateless bean passes null, so the object is bound to no instance.
            out.println("    Object newObject(Context ctx) throws Exception {");
            out.println("        " + remoteImpl + " o = (" + remoteImpl + ") createEJBObjectImpl();");
            out.println("        o.ctx = ctx;");
            out.println("        if (null != ctx) ctx.object = o;");
            out.println("        getObjectAdapter().exportObject(o);");
            out.println("        return o;");
            out.println("    }");
        }
        if (local) {
            // Local counterpart of newObject without the export step, since a local object is
            // reached only in-process.
            out.println("    Object newLocalObject(Context ctx) throws Exception {");
            out.println("        " + localImpl + " o = (" + localImpl + ") createEJBLocalObjectImpl();");
            out.println("        o.ctx = ctx;");
            out.println("        if (null != ctx) ctx.localObject = o;");
            out.println("        return o;");
            out.println("    }");
        }
        // Context is nested and static, so its generated methods reach the outer static container
        // field by its simple name.
        out.println("    static final class Context extends com.elbelio.software.ejb.server.EJBContextImpl");
        out.println("            implements javax.ejb.SessionContext {");
        // Back links set by newObject and newLocalObject for a stateful bean; they let
        // getEJBObject and getEJBLocalObject return the same object on every call.
        out.println("        Object object;");
        out.println("        Object localObject;");
        out.println("        Context(" + beanName + " bean) { super(bean); }");
        out.println("        public javax.ejb.EJBObject getEJBObject() {");
        // Without a remote view this call always fails. A stateful context makes its object once
        // and caches it in object; a stateless one asks for a fresh object each time, with no
        // context attached. Any failure becomes an IllegalStateException that carries only the
        // text of the cause.
        out.println(!remote ? "            throw new IllegalStateException(\"The bean has no remote interface\");"
                    : "            try { return (javax.ejb.EJBObject) "
                    + (stateful ? "(object != null ? object : (object = container.newObject(this)))"
                       : "container.newObject(null)") + "; }\n"
                    + "            catch (Exception e) { throw new IllegalStateException(e.toString()); }");
        out.println("        }");
        out.println("        public javax.ejb.EJBLocalObject getEJBLocalObject() {");
        // Same choice as for the remote view, with localObject as the cache.
        out.println(!local ? "            throw new IllegalStateException(\"The bean has no local interface\");"
                    : "            try { return (javax.ejb.EJBLocalObject) "
                    + (stateful ? "(localObject != null ? localObject : (localObject = container.newLocalObject(this)))"
                       : "container.newLocalObject(null)") + "; }\n"
                    + "            catch (Exception e) { throw new IllegalStateException(e.toString()); }");
        out.println("        }");
        // These beans get neither web-service nor business-interface access: each of these methods
        // always throws.
        out.println("        public javax.xml.rpc.handler.MessageContext getMessageContext() {");
        out.println("            throw new IllegalStateException(\"The bean is not a web service endpoint\");");
        out.println("        }");
        out.println("        public Object getBusinessObject(Class c) {");
        out.println("            throw new IllegalStateException(\"The bean has no business interface\");");
        out.println("        }");
        out.println("        public Class getInvokedBusinessInterface() {");
        out.println("            throw new IllegalStateException(\"The bean has no business interface\");");
        out.println("        }");
        out.println("    }");
        out.println("}");
        // The container file is closed before any home or object file is opened; each file has its
        // own writer.
        out.close();

        // Interfaces are loaded only now, after the container is written. A ClassNotFoundException
        // here leaves the container source on disk and aborts generateSources.
        if (remote) {
            String homeImpl = name(beanName, app, "EJBHomeImpl");
            // The remote home extends the server's home base class and turns create calls into
            // newObject. Both the home name and the object name are queued for stubs.
            writeHome(homeImpl, "com.elbelio.software.ejb.server.BHomeImpl",
                      loader.loadClass(desc.getHomeClassName()), javax.ejb.EJBHome.class,
                      c, beanName, stateful, "newObject", REMOTE_FAILURE, sources);
            remotes.add(homeImpl);
            writeObject(remoteImpl, "com.elbelio.software.ejb.server.BBaseImpl",
                        loader.loadClass(desc.getRemoteClassName()), javax.ejb.EJBObject.class,
                        c, beanName, stateful, REMOTE_FAILURE, sources);
            remotes.add(remoteImpl);
        }
        if (local) {
            // The local home has no base class (null) and creates objects through newLocalObject;
            // local classes never go into remotes.
            writeHome(name(beanName, app, "EJBLocalHomeImpl"), null,
                      loader.loadClass(desc.getLocalHomeClassName()), javax.ejb.EJBLocalHome.class,
                      c, beanName, stateful, "newLocalObject", LOCAL_FAILURE, sources);
            writeObject(localImpl, "com.elbelio.software.ejb.server.BLocalBaseImpl",
                        loader.loadClass(desc.getLocalClassName()), javax.ejb.EJBLocalObject.class,
                        c, beanName, stateful, LOCAL_FAILURE, sources);
        }
    }

    /** What a call throws when the bean instance can't be had, by the view it came in. */
    private static final String REMOTE_FAILURE = "new java.rmi.RemoteException(e.toString(), e)";
    /**
     * Both constants are source text that names a variable e, so they may only be emitted inside a
     * catch that binds e. The writers also tell the views apart by comparing failure with
     * REMOTE_FAILURE by reference, so callers must pass one of these two constants and not an
     * equal string.
     */
    private static final String LOCAL_FAILURE = "new javax.ejb.EJBException(e)";

    /**
     * A home: each create method makes an object (a stateful one with a new instance, created
     * by the bean's matching ejbCreate); the home's own methods where a session bean has them.
     */
    private void writeHome(String className, String base, Class home, Class ejbHome, String c,
                           String beanName, boolean stateful, String newObject, String failure,
                           List sources) throws IOException {
        // True only when the caller passed the REMOTE_FAILURE constant itself; it decides whether
        // the EJBHome-only methods are added below.
        boolean remote = REMOTE_FAILURE == failure;
        PrintWriter out = open(className, sources);
        // A null base (the local home) gives a class with no extends clause. Either way the class
        // implements the bean's home interface, named canonically.
        out.println("public final class " + simple(className)
                    + (null == base ? "" : " extends " + base) + " implements " + home.getCanonicalName() + " {");
        // getMethods includes inherited public methods, and its order is unspecified, so the order
        // of methods in the generated file may vary between runs.
        Method[] methods = home.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            // Methods declared by EJBHome or EJBLocalHome themselves are written separately below.
            // Of the rest, only methods whose names start with create get a body here.
            if (m.getDeclaringClass() == ejbHome || !m.getName().startsWith("create")) {
                continue;
            }
            // signature opens the method and begin adds the monitor start and an outer try; end
            // closes both, so each create body sits between them.
            out.println(signature(m) + begin(c));
            // A stateful create builds its own instance and context. A stateless one skips all of
            // this and passes null to the factory; its ejbCreate runs later, when the pool first
            // builds an instance.
            if (stateful) {
                out.println("        " + beanName + " bean = new " + beanName + "();");
                out.println("        " + c + ".Context ctx;");
                // open registers the context before ejbCreate runs; if open fails, the failure is
                // wrapped in the view's exception.
                out.println("        try { ctx = " + c + ".container.open(bean); }");
                out.println("        catch (Exception e) { throw " + failure + "; }");
                out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup("
                            + c + ".container, ctx);");
                // created guards the cleanup: if ejbCreate throws, the finally removes the context
                // from all again, and the bean's own exception propagates unwrapped.
                out.println("        boolean created = false;");
                out.println("        try {");
                // The bean method is the create method's name with its first letter raised and ejb
                // put in front: create becomes ejbCreate and createWithName becomes
                // ejbCreateWithName. It is called with the same arguments a0, a1 and so on.
                out.println("            bean.ejb" + Character.toUpperCase(m.getName().charAt(0))
                            + m.getName().substring(1) + "(" + arguments(m) + ");");
                out.println("            created = true;");
                out.println("        } finally {");
                out.println("            com.elbelio.software.ejb.server.EJBThreadLocal.restore(t);");
                out.println("            if (!created) " + c + ".container.close(ctx);");
                out.println("        }");
            }
            // The factory result is cast to the create method's declared return type, and a
            // factory failure is wrapped in the view's exception.
            out.println("        try { return (" + m.getReturnType().getCanonicalName() + ") " + c + ".container."
                        + newObject + "(" + (stateful ? "ctx" : "null") + "); }");
            out.println("        catch (Exception e) { throw " + failure + "; }");
            out.println(end(c));
        }
        // Only an EJBHome needs these methods. Metadata and home handles always fail, and removal
        // by handle is forwarded to the object that the handle yields.
        if (remote) {
            out.println("    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"EJBMetaData is not supported\");");
            out.println("    }");
            out.println("    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"HomeHandle is not supported\");");
            out.println("    }");
            out.println("    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {");
            out.println("        ((javax.ejb.EJBObject) handle.getEJBObject()).remove();");
            out.println("    }");
        }
        // Both home kinds get remove by key, which always fails for a session bean.
        out.println("    public void remove(Object primaryKey) throws javax.ejb.RemoveException {");
        out.println("        throw new javax.ejb.RemoveException(\"A session bean has no primary key\");");
        out.println("    }");
        out.println("}");
        out.close();
    }

    /**
     * A component object: each business method runs on a bean instance (a stateless object's
     * lent from the pool, a stateful object's own), its context locked and set up as the
     * thread's; remove ends a stateful object's instance.
     */
    private void writeObject(String className, String base, Class component, Class ejbObject,
                             String c, String beanName, boolean stateful, String failure,
                             List sources) throws IOException {
        // Chooses the exceptions and the view-specific methods. gone is the exception a stateful
        // call throws once its object has been removed.
        boolean remote = REMOTE_FAILURE == failure;
        String gone = remote ? "new java.rmi.NoSuchObjectException(\"The bean has been removed\")"
            : "new javax.ejb.NoSuchObjectLocalException(\"The bean has been removed\")";
        PrintWriter out = open(className, sources);
        out.println("public final class " + simple(className) + " extends " + base + " implements "
                    + component.getCanonicalName() + " {");
        // Set by the container's newObject or newLocalObject. It stays null for a stateless object
        // and is set back to null by a stateful object's remove.
        out.println("    " + c + ".Context ctx;");
        Method[] methods = component.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            // Methods of EJBObject or EJBLocalObject themselves are written after the loop; every
            // other interface method is forwarded to the bean.
            if (m.getDeclaringClass() == ejbObject) {
                continue;
            }
            out.println(signature(m) + begin(c));
            // This local ctx shadows the field. A stateful call copies the field once, so a
            // concurrent remove that nulls the field does not disturb a call already past the null
            // check.
            out.println("        " + c + ".Context ctx;");
            if (stateful) {
                out.println("        ctx = this.ctx;");
                out.println("        if (null == ctx) throw " + gone + ";");
                // A failure to lock, like a failure to take an instance from the pool, is wrapped
                // in the view's exception before any bean code runs.
                out.println("        try { ctx.lock(); }");
            } else {
                // A stateless call borrows any pooled instance, possibly a brand-new one, for this
                // call alone.
                out.println("        try { ctx = " + c + ".container.get(); ctx.lock(); }");
            }
            out.println("        catch (Exception e) { throw " + failure + "; }");
            out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup("
                        + c + ".container, ctx);");
            out.println("        try {");
            // The bean method has the interface method's name and arguments. An exception it
            // throws is not caught here and reaches the caller as declared; only the finally runs.
            out.println("            " + (m.getReturnType() == void.class ? "" : "return ")
                        + "((" + beanName + ") ctx.getEJB())." + m.getName() + "(" + arguments(m) + ");");
            out.println("        } finally {");
            out.println("            com.elbelio.software.ejb.server.EJBThreadLocal.restore(t);");
            // The finally restores the thread's previous state and unlocks the instance; only then
            // does a stateless call return the instance to the pool, so it is never pooled while
            // still locked.
            out.println("            ctx.unlock();");
            if (!stateful) {
                out.println("            " + c + ".container.put(ctx);");
            }
            out.println("        }");
            out.println(end(c));
        }
        if (remote) {
            // Home lookups go through the container, handles are not provided, and identity is
            // plain reference equality.
            out.println("    public javax.ejb.EJBHome getEJBHome() { return " + c + ".container.getHome(); }");
            out.println("    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"Handle is not supported\");");
            out.println("    }");
            out.println("    public boolean isIdentical(javax.ejb.EJBObject o) { return o == this; }");
        } else {
            out.println("    public javax.ejb.EJBLocalHome getEJBLocalHome() { return " + c
                        + ".container.getLocalHome(); }");
            out.println("    public boolean isIdentical(javax.ejb.EJBLocalObject o) { return o == this; }");
        }
        // A session object has no primary key, so this always throws: RemoteException for the
        // remote view, EJBException for the local one.
        out.println("    public Object getPrimaryKey()" + (remote ? " throws java.rmi.RemoteException" : "") + " {");
        out.println("        throw " + (remote ? "new java.rmi.RemoteException" : "new javax.ejb.EJBException")
                    + "(\"A session bean has no primary key\");");
        out.println("    }");
        out.println("    public void remove()" + (remote ? " throws java.rmi.RemoteException" : "") + " {");
        // A stateless object's remove gets an empty body and does nothing. A stateful one locks
        // and sets up like a business call, but its finally always ends the instance: unlock, shut
        // the context down, unregister it and clear the field, even when ejbRemove throws. Later
        // calls then throw gone.
        if (stateful) {
            out.println("        " + c + ".Context ctx = this.ctx;");
            out.println("        if (null == ctx) throw " + gone + ";");
            out.println("        try { ctx.lock(); }");
            out.println("        catch (Exception e) { throw " + failure + "; }");
            out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup("
                        + c + ".container, ctx);");
            out.println("        try {");
            out.println("            ((" + beanName + ") ctx.getEJB()).ejbRemove();");
            out.println("        } catch (Exception e) {");
            out.println("            throw " + failure + ";");
            out.println("        } finally {");
            out.println("            com.elbelio.software.ejb.server.EJBThreadLocal.restore(t);");
            out.println("            ctx.unlock();");
            out.println("            ctx.shutdown();");
            out.println("            " + c + ".container.close(ctx);");
            out.println("            this.ctx = null;");
            out.println("        }");
            // A remote object is unexported only after ejbRemove succeeds, because a failure has
            // already left by the throw above.
            if (remote) {
                out.println("        try { " + c + ".container.getObjectAdapter().unexportObject(this); }");
                out.println("        catch (Exception e) { throw " + failure + "; }");
            }
        }
        out.println("    }");
        out.println("}");
        out.close();
    }

    /**
     * A bean-managed entity bean's classes. Its container pools anonymous instances; each call
     * on an object takes one, gives it the object's primary key, activates and loads it, runs
     * the method, stores and passivates it and pools it again.
     */
    private void writeEntity(EjbDescriptor desc, List sources, List remotes)
            throws ClassNotFoundException, IOException {
        String app = container.getApplicationName();
        String beanName = desc.getEjbClassName();
        String containerName = getContainerClassName(beanName, app);
        String c = simple(containerName);
        String remoteImpl = name(beanName, app, "EJBObjectImpl");
        String localImpl = name(beanName, app, "EJBLocalObjectImpl");
        boolean remote = desc.isRemoteInterfacesSupported();
        boolean local = desc.isLocalInterfacesSupported();
        PrintWriter out = open(containerName, sources);
        // unsetEntityContext is the release call that the pool's shutdown makes on each registered
        // instance.
        writeContainerStart(out, c, "EntityEJBean", beanName, "unsetEntityContext");
        // get reuses the most recently pooled instance, or builds one and calls setEntityContext
        // on it with the thread's context set. New instances are registered in all so that
        // shutdown can reach them. There is no close, so instances stay registered for the
        // container's life.
        out.println("    Context get() throws Exception {");
        out.println("        synchronized (free) { if (!free.isEmpty()) return (Context) free.removeFirst(); }");
        out.println("        " + beanName + " bean = new " + beanName + "();");
        out.println("        Context ctx = new Context(bean);");
        out.println("        ctx.setBean(this);");
        out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup(this, ctx);");
        out.println("        try { bean.setEntityContext(ctx); }");
        out.println("        finally { com.elbelio.software.ejb.server.EJBThreadLocal.restore(t); }");
        out.println("        synchronized (free) { all.add(ctx); }");
        out.println("        return ctx;");
        out.println("    }");
        // Clearing key before pooling leaves a pooled instance with no identity; its getPrimaryKey
        // throws until the next call assigns a key.
        out.println("    void put(Context ctx) { ctx.key = null; synchronized (free) { free.addFirst(ctx); } }");
        // State is reloaded on every call: load activates and then loads, store stores and then
        // passivates, so no instance keeps an entity's state between calls.
        out.println("    void load(Context ctx) throws Exception {");
        out.println("        " + beanName + " bean = (" + beanName + ") ctx.getEJB();");
        out.println("        bean.ejbActivate();");
        out.println("        bean.ejbLoad();");
        out.println("    }");
        out.println("    void store(Context ctx) throws Exception {");
        out.println("        " + beanName + " bean = (" + beanName + ") ctx.getEJB();");
        out.println("        bean.ejbStore();");
        out.println("        bean.ejbPassivate();");
        out.println("    }");
        if (remote) {
            // An entity object carries only its key. Any number of objects may exist for the same
            // key, and each is exported separately.
            out.println("    Object newObject(Object key) throws Exception {");
            out.println("        " + remoteImpl + " o = (" + remoteImpl + ") createEJBObjectImpl();");
            out.println("        o.key = key;");
            out.println("        getObjectAdapter().exportObject(o);");
            out.println("        return o;");
            out.println("    }");
        }
        if (local) {
            out.println("    Object newLocalObject(Object key) throws Exception {");
            out.println("        " + localImpl + " o = (" + localImpl + ") createEJBLocalObjectImpl();");
            out.println("        o.key = key;");
            out.println("        return o;");
            out.println("    }");
        }
        out.println("    static final class Context extends com.elbelio.software.ejb.server.EJBContextImpl");
        out.println("            implements javax.ejb.EntityContext {");
        // Set by the home's create and by each object call; cleared by put.
        out.println("        Object key;");
        out.println("        Context(" + beanName + " bean) { super(bean); }");
        out.println("        public Object getPrimaryKey() {");
        out.println("            if (null == key) throw new IllegalStateException(\"The instance has no identity\");");
        out.println("            return key;");
        out.println("        }");
        out.println("        public javax.ejb.EJBObject getEJBObject() {");
        // Makes a new object for the instance's current key. With no key, getPrimaryKey's
        // IllegalStateException is caught and thrown again as an IllegalStateException holding its
        // text.
        out.println(!remote ? "            throw new IllegalStateException(\"The bean has no remote interface\");"
                    : "            try { return (javax.ejb.EJBObject) container.newObject(getPrimaryKey()); }\n"
                    + "            catch (Exception e) { throw new IllegalStateException(e.toString()); }");
        out.println("        }");
        out.println("        public javax.ejb.EJBLocalObject getEJBLocalObject() {");
        out.println(!local ? "            throw new IllegalStateException(\"The bean has no local interface\");"
                    : "            try { return (javax.ejb.EJBLocalObject) container.newLocalObject(getPrimaryKey()); }\n"
                    + "            catch (Exception e) { throw new IllegalStateException(e.toString()); }");
        out.println("        }");
        out.println("    }");
        out.println("}");
        out.close();

        // As for session beans, interfaces are loaded and home and object files written only for
        // the views the descriptor supports.
        if (remote) {
            String homeImpl = name(beanName, app, "EJBHomeImpl");
            writeEntityHome(homeImpl, "com.elbelio.software.ejb.server.BHomeImpl",
                            loader.loadClass(desc.getHomeClassName()), javax.ejb.EJBHome.class,
                            c, beanName, "newObject", REMOTE_FAILURE, sources);
            remotes.add(homeImpl);
            writeEntityObject(remoteImpl, "com.elbelio.software.ejb.server.BBaseImpl",
                              loader.loadClass(desc.getRemoteClassName()), javax.ejb.EJBObject.class,
                              c, beanName, REMOTE_FAILURE, sources);
            remotes.add(remoteImpl);
        }
        if (local) {
            writeEntityHome(name(beanName, app, "EJBLocalHomeImpl"), null,
                            loader.loadClass(desc.getLocalHomeClassName()), javax.ejb.EJBLocalHome.class,
                            c, beanName, "newLocalObject", LOCAL_FAILURE, sources);
            writeEntityObject(localImpl, "com.elbelio.software.ejb.server.BLocalBaseImpl",
                              loader.loadClass(desc.getLocalClassName()), javax.ejb.EJBLocalObject.class,
                              c, beanName, LOCAL_FAILURE, sources);
        }
    }

    /**
     * An entity home: create runs ejbCreate and ejbPostCreate, a finder ejbFind (its keys made
     * objects), any other method the bean's ejbHome method, each on a pooled instance.
     */
    private void writeEntityHome(String className, String base, Class home, Class ejbHome, String c,
                                 String beanName, String newObject, String failure, List sources)
            throws IOException {
        // Same view test as in the session writers: true only for the REMOTE_FAILURE constant.
        boolean remote = REMOTE_FAILURE == failure;
        PrintWriter out = open(className, sources);
        out.println("public final class " + simple(className)
                    + (null == base ? "" : " extends " + base) + " implements " + home.getCanonicalName() + " {");
        Method[] methods = home.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            // Unlike a session home, every method not declared by EJBHome or EJBLocalHome gets a
            // body, and its name prefix chooses its kind.
            if (m.getDeclaringClass() == ejbHome) {
                continue;
            }
            String name = m.getName();
            // Bean method stem: the name with its first letter raised. For example, findByName
            // gives FindByName, so the finder called is ejbFindByName, and a home method total
            // gives ejbHomeTotal.
            String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            String type = m.getReturnType().getCanonicalName();
            out.println(signature(m) + begin(c));
            out.println("        " + c + ".Context ctx;");
            // Every home call borrows a pooled, anonymous instance and locks it for the duration
            // of the call.
            out.println("        try { ctx = " + c + ".container.get(); ctx.lock(); }");
            out.println("        catch (Exception e) { throw " + failure + "; }");
            out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup("
                        + c + ".container, ctx);");
            out.println("        " + beanName + " bean = (" + beanName + ") ctx.getEJB();");
            out.println("        Object found = null;");
            out.println("        try {");
            // For create, ejbCreateX returns the new key. The key is put on the context before
            // ejbPostCreateX runs, so getPrimaryKey and getEJBObject work there. The state is then
            // stored and passivated; the instance is not loaded first.
            if (name.startsWith("create")) {
                out.println("            ctx.key = bean.ejb" + suffix + "(" + arguments(m) + ");");
                out.println("            bean.ejbPost" + suffix + "(" + arguments(m) + ");");
                out.println("            found = ctx.key;");
                out.println("            try { " + c + ".container.store(ctx); }");
                out.println("            catch (Exception e) { throw " + failure + "; }");
            } else if (name.startsWith("find")) {
                out.println("            found = bean.ejb" + suffix + "(" + arguments(m) + ");");
            } else {
                out.println("            " + (m.getReturnType() == void.class ? "" : "return ")
                            + "bean.ejbHome" + suffix + "(" + arguments(m) + ");");
            }
            // The instance is restored, unlocked and pooled (its key cleared) before any object is
            // made, so keys become objects without holding an instance.
            out.println("        } finally {");
            out.println("            com.elbelio.software.ejb.server.EJBThreadLocal.restore(t);");
            out.println("            ctx.unlock();");
            out.println("            " + c + ".container.put(ctx);");
            out.println("        }");
            // Only create and find return objects. Exceptions from the bean methods above
            // propagate unwrapped, while failures in making objects are wrapped.
            if (name.startsWith("create") || name.startsWith("find")) {
                out.println("        try {");
                // A return type of exactly Collection or Enumeration marks a multi-object finder:
                // each key becomes a new object through the view's factory, in the finder's order.
                // A finder returning keys 1 and 2 yields a list of two new objects, returned as
                // that list or wrapped in an Enumeration.
                if (java.util.Collection.class == m.getReturnType()
                    || java.util.Enumeration.class == m.getReturnType()) {
                    out.println("            java.util.List objects = new java.util.ArrayList();");
                    out.println("            java.util.Iterator keys = found instanceof java.util.Enumeration");
                    out.println("                ? java.util.Collections.list((java.util.Enumeration) found).iterator()");
                    out.println("                : ((java.util.Collection) found).iterator();");
                    out.println("            while (keys.hasNext()) objects.add(" + c + ".container." + newObject + "(keys.next()));");
                    out.println("            return " + (java.util.Collection.class == m.getReturnType() ? "objects"
                                                      : "java.util.Collections.enumeration(objects)") + ";");
                } else {
                    // Otherwise the single key in found becomes one object, cast to the method's
                    // return type.
                    out.println("            return (" + type + ") " + c + ".container." + newObject + "(found);");
                }
                out.println("        } catch (Exception e) { throw " + failure + "; }");
            }
            out.println(end(c));
        }
        if (remote) {
            out.println("    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"EJBMetaData is not supported\");");
            out.println("    }");
            out.println("    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"HomeHandle is not supported\");");
            out.println("    }");
            out.println("    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {");
            out.println("        ((javax.ejb.EJBObject) handle.getEJBObject()).remove();");
            out.println("    }");
        }
        // Remove by key goes through a new object for that key, and that object's remove does the
        // work; for a remote home the object is exported and then unexported again by its own
        // remove.
        String object = remote ? "javax.ejb.EJBObject" : "javax.ejb.EJBLocalObject";
        out.println("    public void remove(Object primaryKey) throws "
                    + (remote ? "java.rmi.RemoteException, " : "") + "javax.ejb.RemoveException {");
        out.println("        " + object + " o;");
        out.println("        try { o = (" + object + ") " + c + ".container." + newObject + "(primaryKey); }");
        out.println("        catch (Exception e) { throw " + failure + "; }");
        out.println("        o.remove();");
        out.println("    }");
        out.println("}");
        out.close();
    }

    /** An entity object: its primary key, and each business method run as the container says. */
    private void writeEntityObject(String className, String base, Class component, Class ejbObject,
                                   String c, String beanName, String failure, List sources)
            throws IOException {
        boolean remote = REMOTE_FAILURE == failure;
        PrintWriter out = open(className, sources);
        out.println("public final class " + simple(className) + " extends " + base + " implements "
                    + component.getCanonicalName() + " {");
        // The entity's identity. newObject or newLocalObject sets it, and nothing here changes it
        // afterwards.
        out.println("    Object key;");
        Method[] methods = component.getMethods();
        for (int i = 0; i < methods.length; i++) {
            Method m = methods[i];
            if (m.getDeclaringClass() == ejbObject) {
                continue;
            }
            out.println(signature(m) + begin(c));
            // A non-void method is emitted as a declaration of r with the return type, so
            // writeEntityCall can store the state before returning r; a void method passes the
            // plain call as run instead.
            writeEntityCall(out, c, failure, m.getReturnType() == void.class ? null
                            : m.getReturnType().getCanonicalName() + " r = ((" + beanName + ") ctx.getEJB())."
                            + m.getName() + "(" + arguments(m) + ");",
                            m.getReturnType() == void.class ? "((" + beanName + ") ctx.getEJB())." + m.getName()
                            + "(" + arguments(m) + ");" : null);
            out.println(end(c));
        }
        if (remote) {
            out.println("    public javax.ejb.EJBHome getEJBHome() { return " + c + ".container.getHome(); }");
            out.println("    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"Handle is not supported\");");
            out.println("    }");
            out.println("    public boolean isIdentical(javax.ejb.EJBObject o) throws java.rmi.RemoteException {");
        } else {
            out.println("    public javax.ejb.EJBLocalHome getEJBLocalHome() { return " + c
                        + ".container.getLocalHome(); }");
            out.println("    public boolean isIdentical(javax.ejb.EJBLocalObject o) {");
        }
        // Two objects are identical when their keys are equal, not when they are the same
        // reference, since any number of objects may share a key.
        out.println("        return null != o && key.equals(o.getPrimaryKey());");
        out.println("    }");
        out.println("    public Object getPrimaryKey() { return key; }");
        out.println("    public void remove() throws " + (remote ? "java.rmi.RemoteException, " : "")
                    + "javax.ejb.RemoveException {");
        out.println("        " + c + ".Context ctx;");
        // Removal borrows a pooled instance, gives it this object's key, loads it and calls
        // ejbRemove. A RemoveException reaches the caller unchanged and anything else is wrapped.
        // No store follows, and put clears the key.
        out.println("        try { ctx = " + c + ".container.get(); ctx.lock(); ctx.key = key; }");
        out.println("        catch (Exception e) { throw " + failure + "; }");
        out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup("
                    + c + ".container, ctx);");
        out.println("        try {");
        out.println("            try { " + c + ".container.load(ctx); ((" + beanName + ") ctx.getEJB()).ejbRemove(); }");
        out.println("            catch (javax.ejb.RemoveException e) { throw e; }");
        out.println("            catch (Exception e) { throw " + failure + "; }");
        out.println("        } finally {");
        out.println("            com.elbelio.software.ejb.server.EJBThreadLocal.restore(t);");
        out.println("            ctx.unlock();");
        out.println("            " + c + ".container.put(ctx);");
        out.println("        }");
        // A remote object is unexported only after a removal that did not throw.
        if (remote) {
            out.println("        try { " + c + ".container.getObjectAdapter().unexportObject(this); }");
            out.println("        catch (Exception e) { throw " + failure + "; }");
        }
        out.println("    }");
        out.println("}");
        out.close();
    }

    /**
     * Writes the start of a generated container class: the class line, its pool of bean contexts
     * (shut down with the release call on each bean), its object adapter and method monitor.
     */
    private static void writeContainerStart(PrintWriter out, String c, String superClass, String beanName,
            String release) {
        // The class is left open here: the caller writes its own members and the nested Context
        // class, then the closing brace.
        out.println("public final class " + c + " extends com.elbelio.software.ejb.server." + superClass + " {");
        // Set by each constructor call, so the last container built is the one used by every
        // generated home, object and Context of this bean.
        out.println("    static " + c + " container;");
        // free is also the lock that guards all, so the pool and the registry change together.
        out.println("    private final java.util.LinkedList free = new java.util.LinkedList();");
        out.println("    private final java.util.List all = new java.util.ArrayList();");
        out.println("    public " + c + "() { container = this; }");
        out.println("    public void createObjectAdapter() {");
        // Uses the no-ORB adapter when isNoORBMode is true and the ORB-based home adapter
        // otherwise; newObject exports through whichever adapter was chosen.
        out.println("        ejbObjectAdapter = com.elbelio.software.ejb.corba.CORBAUtil.isNoORBMode()");
        out.println("            ? (com.elbelio.software.ejb.rmi.ObjectAdapter) new com.elbelio.software.ejb.rmi.NoORBEjbHomeAdapter(this)");
        out.println("            : new com.elbelio.software.ejb.rmi.EjbHomeAdapter(this);");
        out.println("    }");
        out.println("    public java.util.Collection getContexts() {");
        // Returns a copy taken under the lock, so callers can iterate it while calls go on.
        out.println("        synchronized (free) { return new java.util.ArrayList(all); }");
        out.println("    }");
        out.println("    public com.elbelio.software.ejb.server.InstancePool getPool() {");
        out.println("        return new com.elbelio.software.ejb.server.InstancePool() {");
        // Calls the release method on every registered instance and ignores each failure, so one
        // failing bean does not stop the rest. It then empties both lists under the same lock.
        out.println("            public void shutdown() {");
        out.println("                synchronized (free) {");
        out.println("                    for (java.util.Iterator i = all.iterator(); i.hasNext();) {");
        out.println("                        try { ((" + beanName + ") ((Context) i.next()).getEJB())." + release + "(); } catch (Exception e) { }");
        out.println("                    }");
        out.println("                    all.clear(); free.clear();");
        out.println("                }");
        out.println("            }");
        out.println("        };");
        out.println("    }");
        out.println("    public void perform() { }");
        // begin and end bracket each generated method, and end receives the elapsed wall-clock
        // milliseconds: a call started at 1000 and ended at 1250 reports 250.
        out.println("    long begin() { methodMonitor.methodStarted(); return System.currentTimeMillis(); }");
        out.println("    void end(long started) { methodMonitor.methodEnded(System.currentTimeMillis() - started); }");
    }

    /** One call on an entity object: call is a value-returning statement (r), or run a void one. */
    private static void writeEntityCall(PrintWriter out, String c, String failure, String call,
                                        String run) {
        // Each call borrows and locks an instance, gives it the object's key and sets the thread's
        // context. It then loads (activate, load), runs the method, stores (store, passivate) and
        // returns r if there is one. The finally always restores, unlocks and pools the instance.
        out.println("        " + c + ".Context ctx;");
        out.println("        try { ctx = " + c + ".container.get(); ctx.lock(); ctx.key = key; }");
        out.println("        catch (Exception e) { throw " + failure + "; }");
        out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup("
                    + c + ".container, ctx);");
        out.println("        try {");
        out.println("            try { " + c + ".container.load(ctx); }");
        out.println("            catch (Exception e) { throw " + failure + "; }");
        // If the business method throws, store is skipped and the exception passes unwrapped; the
        // finally still pools the instance with its key cleared.
        out.println("            " + (null != call ? call : run));
        out.println("            try { " + c + ".container.store(ctx); }");
        out.println("            catch (Exception e) { throw " + failure + "; }");
        if (null != call) {
            out.println("            return r;");
        }
        out.println("        } finally {");
        out.println("            com.elbelio.software.ejb.server.EJBThreadLocal.restore(t);");
        out.println("            ctx.unlock();");
        out.println("            " + c + ".container.put(ctx);");
        out.println("        }");
    }

    /**
     * Builds the opening of a public method matching m, using canonical type names, parameters
     * named a0, a1 and so on to match arguments, and m's throws list. String find(int, String[])
     * throws FinderException gives public java.lang.String find(int a0, java.lang.String[] a1)
     * throws javax.ejb.FinderException {.
     */
    private static String signature(Method m) {
        Class[] params = m.getParameterTypes();
        Class[] exceptions = m.getExceptionTypes();
        StringBuilder sig = new StringBuilder("    public ").append(m.getReturnType().getCanonicalName())
            .append(' ').append(m.getName()).append('(');
        for (int i = 0; i < params.length; i++) {
            sig.append(i == 0 ? "" : ", ").append(params[i].getCanonicalName()).append(" a").append(i);
        }
        sig.append(')');
        for (int i = 0; i < exceptions.length; i++) {
            sig.append(i == 0 ? " throws " : ", ").append(exceptions[i].getCanonicalName());
        }
        return sig.append(" {").toString();
    }

    /** A call is counted by the container's method monitor, which refuses calls while stopped. */
    private static String begin(String c) {
        // The text starts on a new line after the signature's brace, declares started from the
        // container's begin and opens the try that end closes, so a body written between them sees
        // started in scope.
        return "\n        long started = " + c + ".container.begin();\n        try {";
    }

    private static String end(String c) {
        // Closes the try opened by begin, reports the elapsed time in its finally and closes the
        // method, so begin and end must always be emitted as a pair.
        return "        } finally {\n            " + c + ".container.end(started);\n        }\n    }";
    }

    /**
     * Produces the parameter names that signature gave, a0 through aN-1, separated by commas; the
     * result is empty for a method with no parameters.
     */
    private static String arguments(Method m) {
        StringBuilder args = new StringBuilder();
        for (int i = 0; i < m.getParameterTypes().length; i++) {
            args.append(i == 0 ? "" : ", ").append('a').append(i);
        }
        return args.toString();
    }

    private static String simple(String className) {
        // Returns the text after the last dot. A name without a dot is returned whole, since
        // lastIndexOf gives -1 and the substring starts at 0; a.b.FooEJBContainer gives
        // FooEJBContainer.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    private PrintWriter open(String className, List sources) throws IOException {
        // The package path becomes directories under the containers directory, so a.b.Foo goes to
        // containers/a/b/Foo.java; missing directories are made first.
        File file = new File(containersDirectory, className.replace('.', File.separatorChar) + ".java");
        file.getParentFile().mkdirs();
        // Recorded here so that every writer's file joins the batch compile with no further
        // bookkeeping.
        sources.add(file);
        // FileWriter uses the platform's default encoding; the caller owns this writer and must
        // close it.
        PrintWriter out = new PrintWriter(new FileWriter(file));
        int dot = className.lastIndexOf('.');
        // A class in the default package gets no package line.
        if (0 < dot) {
            out.println("package " + className.substring(0, dot) + ";");
            out.println();
        }
        return out;
    }

    /**
     * Compiles the given sources into the containers directory: a directory (every source under
     * it), a source file, or a file listing one source path a line.
     */
    public void compileSources(File files) throws LocalDeploymentException {
        List sources = new ArrayList();
        try {
            // A failure to read a list file is wrapped like a generation failure, and nothing is
            // compiled.
            collect(files, sources);
        } catch (IOException e) {
            throw new LocalDeploymentException("KDJE43070-E", new String[] {e.toString()});
        }
        if (!sources.isEmpty()) {
            compile(sources);
        }
    }

    private static void collect(File file, List sources) throws IOException {
        // Directories are walked recursively, and every .java file at any depth is taken.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (int i = 0; i < children.length; i++) {
                collect(children[i], sources);
            }
        } else if (file.getName().endsWith(".java")) {
            sources.add(file);
        } else {
            // Any other file is read as a list: each non-blank line, trimmed, is one source path,
            // and a relative path resolves against the current working directory. Listed paths are
            // not checked here for existence or suffix; javac reports any bad ones.
            BufferedReader in = new BufferedReader(new FileReader(file));
            try {
                for (String line; null != (line = in.readLine());) {
                    if (0 != line.trim().length()) {
                        sources.add(new File(line.trim()));
                    }
                }
            } finally {
                in.close();
            }
        }
    }

    private void compile(List sources) throws LocalDeploymentException {
        // The compiler of the running platform writes its classes into the containers directory,
        // the same tree that the sources were written to.
        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        List args = new ArrayList();
        args.add("-nowarn");
        args.add("-classpath");
        args.add(classPath);
        args.add("-d");
        args.add(containersDirectory.getPath());
        for (Iterator i = sources.iterator(); i.hasNext();) {
            args.add(((File) i.next()).getPath());
        }
        // Null streams send the compiler's messages to the standard streams. Any non-zero exit
        // status fails the whole batch, and the exception names every source in it.
        if (0 != compiler.run(null, null, null, (String[]) args.toArray(new String[args.size()]))) {
            throw new LocalDeploymentException("KDJE43070-E", new String[] {"compilation failed: " + sources});
        }
    }

    /** Writes the IIOP stubs of the named remote classes into the remote-client-side directory. */
    public void generateStubs(List remoteClassNames) throws LocalDeploymentException {
        // The stub directory is created if missing before rmic runs.
        rcscsDirectory.mkdirs();
        List args = new ArrayList();
        // IIOP stubs are made with the same class path as compilation, so rmic loads the remote
        // classes from the containers directory; they must therefore have been compiled by
        // generateSources first.
        args.add("-iiop");
        args.add("-classpath");
        args.add(classPath);
        args.add("-d");
        args.add(rcscsDirectory.getPath());
        args.addAll(remoteClassNames);
        // compile returns false on failure and sends its messages to standard error; the exception
        // names every class in the batch.
        if (!new sun.rmi.rmic.Main(System.err, "rmic").compile((String[]) args.toArray(new String[args.size()]))) {
            throw new LocalDeploymentException("KDJE43070-E", new String[] {"stub generation failed: " + remoteClassNames});
        }
    }
}
