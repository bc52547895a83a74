/*
 * Writes the Java source of a bean's EJBObject implementation. generate loads the remote interface
 * and picks a container base class from the descriptor kind. It emits one method per remote method
 * not declared by EJBObject. The static helpers that build these methods are also used by
 * HomeGenerator, so both emit code with the same local names: parameters p0, p1 and so on, the
 * Invocation i and the result r.
 */
package com.sun.ejb.codegen;

import com.sun.enterprise.deployment.DeploymentContext;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * Generates a bean's EJBObject implementation, BEAN_EJBObjectImpl in the bean's package: each
 * method of the remote interface runs the bean's method inside the container's invocation
 * (preInvoke gives the instance, postInvoke completes transaction and security), and rethrows
 * what the bean threw. Local interfaces are not served by these containers.
 */
public class WrapperGenerator extends Generator {

    private final EjbDescriptor desc;
    private final ClassLoader loader;
    private final boolean isLocal;

    /** For J2EEGeneratorDriver: the loader of the context's application. */
    public WrapperGenerator(DeploymentContext context, EjbDescriptor desc, boolean isLocal, Vector files) {
        this(desc, context.getClassLoader(), isLocal, files);
    }

    public WrapperGenerator(EjbDescriptor desc, ClassLoader loader, boolean isLocal, Vector files) {
        this.desc = desc;
        this.loader = loader;
        this.isLocal = isLocal;
    }

    public static String getDefaultEJBObjectImplClassName(EjbDescriptor desc) {
        // Adds "_EJBObjectImpl" to the bean class name, so "shop.CartBean" gives
        // "shop.CartBean_EJBObjectImpl" in the bean's package.
        return desc.getEjbClassName() + "_EJBObjectImpl";
    }

    public String getGeneratedClass() {
        return isLocal ? desc.getEjbClassName() + "_EJBLocalObjectImpl"
            : getDefaultEJBObjectImplClassName(desc);
    }

    public void generate(OutputStream out) throws GeneratorException, IOException {
        if (isLocal) {
            throw new GeneratorException("Local interfaces are not served: " + desc.getName());
        }
        Class remote;
        try {
            remote = loader.loadClass(desc.getRemoteClassName());
        } catch (ClassNotFoundException e) {
            throw new GeneratorException("Cannot load " + desc.getRemoteClassName());
        }
        // Stateless session beans extend StatelessSessionEJBObjectImpl and entity beans extend
        // EntityEJBObjectImpl. Stateful session beans keep EJBObjectImpl and get the two methods
        // written below.
        String base = "com.sun.ejb.containers.EJBObjectImpl";
        boolean stateful = false;
        if (desc instanceof EjbSessionDescriptor) {
            if (((EjbSessionDescriptor) desc).isStateless()) {
                base = "com.sun.ejb.containers.StatelessSessionEJBObjectImpl";
            } else {
                stateful = true;
            }
        } else {
            base = "com.sun.ejb.containers.EntityEJBObjectImpl";
        }
        String name = getGeneratedClass();
        PrintWriter p = new PrintWriter(out);
        if (getPackageName(name) != null) {
            p.println("package " + getPackageName(name) + ";");
        }
        p.println("public final class " + getBaseName(name) + " extends " + base
            + " implements " + printType(remote) + " {");
        p.println("    public " + getBaseName(name) + "() throws java.rmi.RemoteException { super(); }");
        if (stateful) {
            // The generated getPrimaryKey always throws. isIdentical compares through the protocol
            // manager, using this object's stub.
            p.println("    public Object getPrimaryKey() throws java.rmi.RemoteException {");
            p.println("        throw new java.rmi.RemoteException(\"Invalid operation for Session EJBs.\");");
            p.println("    }");
            p.println("    public boolean isIdentical(javax.ejb.EJBObject o) throws java.rmi.RemoteException {");
            p.println("        return com.sun.enterprise.Switch.getSwitch().getProtocolManager().isIdentical("
                + "javax.rmi.PortableRemoteObject.toStub(this), o);");
            p.println("    }");
        }
        Method[] methods = remote.getMethods();
        for (int i = 0; i < methods.length; i++) {
            // Methods that EJBObject declares are not generated here. Everything else getMethods
            // returns, inherited interfaces included, gets a wrapper.
            if (methods[i].getDeclaringClass() != EJBObject.class) {
                printMethod(p, methods[i], printType(remote), desc.getEjbClassName());
            }
        }
        p.println("}");
        p.flush();
    }

    /** One business method: the bean's method run inside the container's invocation. */
    static void printMethod(PrintWriter p, Method m, String intf, String beanClass) {
        Class[] params = m.getParameterTypes();
        Class ret = m.getReturnType();
        p.print("    public " + printType(ret) + " " + m.getName() + "(");
        for (int i = 0; i < params.length; i++) {
            p.print((i == 0 ? "" : ", ") + printType(params[i]) + " p" + i);
        }
        p.println(")" + throwsClause(m) + " {");
        p.println("        com.sun.ejb.Invocation i = new com.sun.ejb.Invocation();");
        // The invocation is tied to this object before preInvoke, and the bean method is then
        // called on i.ejb.
        p.println("        i.ejbObject = this;");
        printMethodLookup(p, m, intf);
        if (ret != void.class) {
            // The result starts at a default value because it is returned after a try block whose
            // assignment may not have run. Without it, Java's definite assignment rule would
            // reject the generated code.
            p.println("        " + printType(ret) + " r = " + defaultValue(ret) + ";");
        }
        p.println("        try {");
        p.println("            getContainer().preInvoke(i);");
        p.println("            " + (ret == void.class ? "" : "r = ") + "((" + beanClass + ") i.ejb)."
            + m.getName() + "(" + args(params.length) + ");");
        printInvocationEnd(p, m);
        if (ret != void.class) {
            p.println("        return r;");
        }
        p.println("    }");
    }

    /** The end of a container invocation: postInvoke, then what the bean threw is rethrown. */
    static void printInvocationEnd(PrintWriter p, Method m) {
        // Exceptions are stored on the invocation instead of being thrown, so postInvoke in the
        // finally block sees them. An Error is wrapped in a RemoteException.
        p.println("        } catch (Exception e) {");
        p.println("            i.exception = e;");
        p.println("        } catch (Error e) {");
        p.println("            i.exception = new java.rmi.RemoteException(\"Bean error\", e);");
        p.println("        } finally {");
        p.println("            getContainer().postInvoke(i);");
        p.println("        }");
        p.println("        if (i.exception != null) {");
        Class[] ex = m.getExceptionTypes();
        // Declared exception types are tested in declaration order, then RuntimeException.
        // Anything else is wrapped in a RemoteException, so only declared or unchecked exceptions
        // leave the generated method.
        for (int k = 0; k < ex.length; k++) {
            p.println("            if (i.exception instanceof " + printType(ex[k]) + ") throw ("
                + printType(ex[k]) + ") i.exception;");
        }
        p.println("            if (i.exception instanceof RuntimeException) throw (RuntimeException) i.exception;");
        p.println("            throw new java.rmi.RemoteException(\"Bean exception\", i.exception);");
        p.println("        }");
    }

    /** Sets the invocation's method: the interface's method (found by name and parameters). */
    static void printMethodLookup(PrintWriter p, Method m, String intf) {
        // For add(int, String[]) on shop.Cart this gives shop.Cart.class.getMethod("add", new
        // Class[] {int.class, java.lang.String[].class}), which runs on every call.
        StringBuffer sb = new StringBuffer(intf + ".class.getMethod(\"" + m.getName()
            + "\", new Class[] {");
        Class[] params = m.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(printType(params[i])).append(".class");
        }
        p.println("        try {");
        p.println("            i.method = " + sb + "});");
        p.println("        } catch (NoSuchMethodException e) {");
        // NoSuchMethodException is checked, so the generated code turns it into an unchecked
        // IllegalStateException.
        p.println("            throw new IllegalStateException(e.toString());");
        p.println("        }");
    }

    static String throwsClause(Method m) {
        Class[] ex = m.getExceptionTypes();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < ex.length; i++) {
            // Returns an empty string when the method declares no exceptions. Otherwise it returns
            // " throws A, B" with a leading space.
            sb.append(i == 0 ? " throws " : ", ").append(printType(ex[i]));
        }
        return sb.toString();
    }

    static String args(int n) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; i++) {
            // args(3) gives "p0, p1, p2" and args(0) gives an empty string, matching the parameter
            // names printMethod writes.
            sb.append(i == 0 ? "p" : ", p").append(i);
        }
        return sb.toString();
    }

    static String defaultValue(Class type) {
        // Primitives get a cast zero such as "(long) 0" or "(char) 0", boolean gets false, and
        // reference types get null.
        return !type.isPrimitive() ? "null" : type == boolean.class ? "false"
            : "(" + type.getName() + ") 0";
    }
}
