package com.elbelio.software.ejb.ejb.generator;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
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

    private final File containersDirectory;
    private final File rcscsDirectory;
    private final String classPath;
    private final ClassLoader loader;
    private final J2EEApplicationContainer container;

    public EJBSourceBuilder(String containersDirectoryName, String rcscsDirectoryPath,
                            String appDirectoryName, String applicationClassPath,
                            ClassLoader loader, J2EEApplicationContainer container) {
        this.containersDirectory = new File(containersDirectoryName);
        this.rcscsDirectory = new File(rcscsDirectoryPath);
        String path = System.getProperty("java.class.path") + File.pathSeparator
            + containersDirectoryName + File.pathSeparator + appDirectoryName;
        if (null != applicationClassPath && 0 != applicationClassPath.length()) {
            path += File.pathSeparator + applicationClassPath;
        }
        this.classPath = path;
        this.loader = loader;
        this.container = container;
    }

    /** The name of the container class generated for a bean class in an application. */
    public static String getContainerClassName(String ejbClassName, String applicationName) {
        return name(ejbClassName, applicationName, "EJBContainer");
    }

    private static String name(String ejbClassName, String applicationName, String suffix) {
        StringBuilder name = new StringBuilder(ejbClassName).append('_');
        for (int i = 0; i < applicationName.length(); i++) {
            char c = applicationName.charAt(i);
            name.append(Character.isJavaIdentifierPart(c) ? c : '_');
        }
        return name.append('_').append(suffix).toString();
    }

    /**
     * Writes and compiles the classes of the given beans; returns the names of the generated
     * remote classes, whose stubs are to be made.
     */
    public Collection generateSources(Collection ejbDescriptors) throws LocalDeploymentException {
        List remotes = new ArrayList();
        List sources = new ArrayList();
        try {
            for (Iterator i = ejbDescriptors.iterator(); i.hasNext();) {
                EjbDescriptor desc = (EjbDescriptor) i.next();
                if (desc instanceof EjbSessionDescriptor
                    && !((EjbSessionDescriptor) desc).isStateful()) {
                    writeStatelessSession(desc, sources, remotes);
                }
            }
        } catch (ClassNotFoundException | IOException e) {
            throw new LocalDeploymentException("KDJE43070-E", new String[] {e.toString()});
        }
        if (!sources.isEmpty()) {
            compile(sources);
        }
        return remotes;
    }

    private void writeStatelessSession(EjbDescriptor desc, List sources, List remotes)
            throws ClassNotFoundException, IOException {
        String app = container.getApplicationName();
        String beanName = desc.getEjbClassName();
        String containerName = getContainerClassName(beanName, app);
        String c = simple(containerName);
        PrintWriter out = open(containerName, sources);
        out.println("public final class " + c
                    + " extends com.elbelio.software.ejb.server.StatelessSessionEJBean {");
        out.println("    static " + c + " container;");
        out.println("    private final java.util.LinkedList free = new java.util.LinkedList();");
        out.println("    private final java.util.List all = new java.util.ArrayList();");
        out.println("    public " + c + "() { container = this; }");
        out.println("    public void createObjectAdapter() {");
        out.println("        ejbObjectAdapter = com.elbelio.software.ejb.corba.CORBAUtil.isNoORBMode()");
        out.println("            ? (com.elbelio.software.ejb.rmi.ObjectAdapter) new com.elbelio.software.ejb.rmi.NoORBEjbHomeAdapter(this)");
        out.println("            : new com.elbelio.software.ejb.rmi.EjbHomeAdapter(this);");
        out.println("    }");
        out.println("    public java.util.Collection getContexts() {");
        out.println("        synchronized (free) { return new java.util.ArrayList(all); }");
        out.println("    }");
        out.println("    public com.elbelio.software.ejb.server.InstancePool getPool() {");
        out.println("        return new com.elbelio.software.ejb.server.InstancePool() {");
        out.println("            public void shutdown() {");
        out.println("                synchronized (free) {");
        out.println("                    for (java.util.Iterator i = all.iterator(); i.hasNext();) {");
        out.println("                        try { ((" + beanName + ") ((Context) i.next()).getEJB()).ejbRemove(); } catch (Exception e) { }");
        out.println("                    }");
        out.println("                    all.clear(); free.clear();");
        out.println("                }");
        out.println("            }");
        out.println("        };");
        out.println("    }");
        out.println("    public void perform() { }");
        out.println("    Context get() throws Exception {");
        out.println("        synchronized (free) { if (!free.isEmpty()) return (Context) free.removeFirst(); }");
        out.println("        " + beanName + " bean = new " + beanName + "();");
        out.println("        Context ctx = new Context(bean);");
        out.println("        ctx.setBean(this);");
        out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup(this, ctx);");
        out.println("        try { bean.setSessionContext(ctx); bean.ejbCreate(); }");
        out.println("        finally { com.elbelio.software.ejb.server.EJBThreadLocal.restore(t); }");
        out.println("        synchronized (free) { all.add(ctx); }");
        out.println("        return ctx;");
        out.println("    }");
        out.println("    void put(Context ctx) { synchronized (free) { free.addFirst(ctx); } }");
        out.println("    Object newObject() throws Exception {");
        out.println("        Object o = createEJBObjectImpl();");
        out.println("        getObjectAdapter().exportObject(o);");
        out.println("        return o;");
        out.println("    }");
        out.println("    static final class Context extends com.elbelio.software.ejb.server.EJBContextImpl");
        out.println("            implements javax.ejb.SessionContext {");
        out.println("        Context(" + beanName + " bean) { super(bean); }");
        out.println("        public javax.ejb.EJBObject getEJBObject() {");
        out.println("            try { return (javax.ejb.EJBObject) container.newObject(); }");
        out.println("            catch (Exception e) { throw new IllegalStateException(e.toString()); }");
        out.println("        }");
        out.println("        public javax.ejb.EJBLocalObject getEJBLocalObject() {");
        out.println("            try { return (javax.ejb.EJBLocalObject) container.createEJBLocalObjectImpl(); }");
        out.println("            catch (Exception e) { throw new IllegalStateException(e.toString()); }");
        out.println("        }");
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
        out.close();

        if (desc.isRemoteInterfacesSupported()) {
            Class home = loader.loadClass(desc.getHomeClassName());
            Class remote = loader.loadClass(desc.getRemoteClassName());
            String homeImpl = name(beanName, app, "EJBHomeImpl");
            out = open(homeImpl, sources);
            out.println("public final class " + simple(homeImpl)
                        + " extends com.elbelio.software.ejb.server.BHomeImpl implements "
                        + home.getName() + " {");
            out.println("    public " + remote.getName() + " create() throws java.rmi.RemoteException {");
            out.println("        try { return (" + remote.getName() + ") " + c + ".container.newObject(); }");
            out.println("        catch (Exception e) { throw new java.rmi.RemoteException(e.toString(), e); }");
            out.println("    }");
            out.println("    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"EJBMetaData is not supported\");");
            out.println("    }");
            out.println("    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"HomeHandle is not supported\");");
            out.println("    }");
            out.println("    public void remove(javax.ejb.Handle handle) { }");
            out.println("    public void remove(Object primaryKey) throws javax.ejb.RemoveException {");
            out.println("        throw new javax.ejb.RemoveException(\"A session bean has no primary key\");");
            out.println("    }");
            out.println("}");
            out.close();
            remotes.add(homeImpl);

            String objectImpl = name(beanName, app, "EJBObjectImpl");
            out = open(objectImpl, sources);
            out.println("public final class " + simple(objectImpl)
                        + " extends com.elbelio.software.ejb.server.BBaseImpl implements "
                        + remote.getName() + " {");
            Method[] methods = remote.getMethods();
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getDeclaringClass() != javax.ejb.EJBObject.class) {
                    writeDelegate(out, methods[i], c, beanName, REMOTE_FAILURE);
                }
            }
            out.println("    public javax.ejb.EJBHome getEJBHome() { return " + c + ".container.getHome(); }");
            out.println("    public Object getPrimaryKey() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"A session bean has no primary key\");");
            out.println("    }");
            out.println("    public void remove() { }");
            out.println("    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {");
            out.println("        throw new java.rmi.RemoteException(\"Handle is not supported\");");
            out.println("    }");
            out.println("    public boolean isIdentical(javax.ejb.EJBObject o) { return o == this; }");
            out.println("}");
            out.close();
            remotes.add(objectImpl);
        }

        if (desc.isLocalInterfacesSupported()) {
            Class home = loader.loadClass(desc.getLocalHomeClassName());
            Class local = loader.loadClass(desc.getLocalClassName());
            String homeImpl = name(beanName, app, "EJBLocalHomeImpl");
            out = open(homeImpl, sources);
            out.println("public final class " + simple(homeImpl) + " implements " + home.getName() + " {");
            out.println("    public " + local.getName() + " create() {");
            out.println("        try { return (" + local.getName() + ") " + c
                        + ".container.createEJBLocalObjectImpl(); }");
            out.println("        catch (Exception e) { throw new javax.ejb.EJBException(e); }");
            out.println("    }");
            out.println("    public void remove(Object primaryKey) throws javax.ejb.RemoveException {");
            out.println("        throw new javax.ejb.RemoveException(\"A session bean has no primary key\");");
            out.println("    }");
            out.println("}");
            out.close();

            String objectImpl = name(beanName, app, "EJBLocalObjectImpl");
            out = open(objectImpl, sources);
            out.println("public final class " + simple(objectImpl)
                        + " extends com.elbelio.software.ejb.server.BLocalBaseImpl implements "
                        + local.getName() + " {");
            Method[] methods = local.getMethods();
            for (int i = 0; i < methods.length; i++) {
                if (methods[i].getDeclaringClass() != javax.ejb.EJBLocalObject.class) {
                    writeDelegate(out, methods[i], c, beanName, LOCAL_FAILURE);
                }
            }
            out.println("    public javax.ejb.EJBLocalHome getEJBLocalHome() { return " + c
                        + ".container.getLocalHome(); }");
            out.println("    public Object getPrimaryKey() {");
            out.println("        throw new javax.ejb.EJBException(\"A session bean has no primary key\");");
            out.println("    }");
            out.println("    public void remove() { }");
            out.println("    public boolean isIdentical(javax.ejb.EJBLocalObject o) { return o == this; }");
            out.println("}");
            out.close();
        }
    }

    /** What a business call throws when no bean instance can be had, by the view it came in. */
    private static final String REMOTE_FAILURE = "new java.rmi.RemoteException(e.toString(), e)";
    private static final String LOCAL_FAILURE = "new javax.ejb.EJBException(e)";

    /**
     * A business method: runs on a pooled bean instance, its context locked and set up as the
     * thread's; the context goes back to the pool after.
     */
    private static void writeDelegate(PrintWriter out, Method m, String c, String beanName,
                                      String failure) {
        Class[] params = m.getParameterTypes();
        Class[] exceptions = m.getExceptionTypes();
        StringBuilder sig = new StringBuilder("    public ").append(m.getReturnType().getCanonicalName())
            .append(' ').append(m.getName()).append('(');
        StringBuilder args = new StringBuilder();
        for (int i = 0; i < params.length; i++) {
            sig.append(i == 0 ? "" : ", ").append(params[i].getCanonicalName()).append(" a").append(i);
            args.append(i == 0 ? "" : ", ").append('a').append(i);
        }
        sig.append(')');
        for (int i = 0; i < exceptions.length; i++) {
            sig.append(i == 0 ? " throws " : ", ").append(exceptions[i].getCanonicalName());
        }
        out.println(sig.append(" {"));
        out.println("        " + c + ".Context ctx;");
        out.println("        try { ctx = " + c + ".container.get(); ctx.lock(); }");
        out.println("        catch (Exception e) { throw " + failure + "; }");
        out.println("        java.util.Hashtable t = com.elbelio.software.ejb.server.EJBThreadLocal.setup("
                    + c + ".container, ctx);");
        out.println("        try {");
        out.println("            " + (m.getReturnType() == void.class ? "" : "return ")
                    + "((" + beanName + ") ctx.getEJB())." + m.getName() + "(" + args + ");");
        out.println("        } finally {");
        out.println("            com.elbelio.software.ejb.server.EJBThreadLocal.restore(t);");
        out.println("            ctx.unlock();");
        out.println("            " + c + ".container.put(ctx);");
        out.println("        }");
        out.println("    }");
    }

    private static String simple(String className) {
        return className.substring(className.lastIndexOf('.') + 1);
    }

    private PrintWriter open(String className, List sources) throws IOException {
        File file = new File(containersDirectory, className.replace('.', File.separatorChar) + ".java");
        file.getParentFile().mkdirs();
        sources.add(file);
        PrintWriter out = new PrintWriter(new FileWriter(file));
        int dot = className.lastIndexOf('.');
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
            collect(files, sources);
        } catch (IOException e) {
            throw new LocalDeploymentException("KDJE43070-E", new String[] {e.toString()});
        }
        if (!sources.isEmpty()) {
            compile(sources);
        }
    }

    private static void collect(File file, List sources) throws IOException {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (int i = 0; i < children.length; i++) {
                collect(children[i], sources);
            }
        } else if (file.getName().endsWith(".java")) {
            sources.add(file);
        } else {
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
        if (0 != compiler.run(null, null, null, (String[]) args.toArray(new String[args.size()]))) {
            throw new LocalDeploymentException("KDJE43070-E", new String[] {"compilation failed: " + sources});
        }
    }

    /** Writes the IIOP stubs of the named remote classes into the remote-client-side directory. */
    public void generateStubs(List remoteClassNames) throws LocalDeploymentException {
        rcscsDirectory.mkdirs();
        List args = new ArrayList();
        args.add("-iiop");
        args.add("-classpath");
        args.add(classPath);
        args.add("-d");
        args.add(rcscsDirectory.getPath());
        args.addAll(remoteClassNames);
        if (!new sun.rmi.rmic.Main(System.err, "rmic").compile((String[]) args.toArray(new String[args.size()]))) {
            throw new LocalDeploymentException("KDJE43070-E", new String[] {"stub generation failed: " + remoteClassNames});
        }
    }
}
