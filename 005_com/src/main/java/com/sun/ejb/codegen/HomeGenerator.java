/*
 * Writes the Java source of a home implementation for a bean with remote interfaces. generate
 * loads the home and bean classes through the given loader and emits a class that extends
 * EJBHomeImpl and implements the home. It adds one method per home method not declared by EJBHome.
 * Each body depends on the method's name prefix (create, find or other) and on whether the bean is
 * a stateless session, other session or entity bean. Parameters, throws clauses, method lookup and
 * exception handling come from WrapperGenerator's static helpers, so both generators emit the same
 * invocation pattern.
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

import javax.ejb.EJBHome;

/**
 * Generates a bean's home implementation, HOMEImpl in the bean's package, the class the
 * container factory loads: create methods make the bean's EJBObject through the container (a
 * stateful bean's ejbCreate and an entity's ejbCreate/ejbPostCreate run inside a container
 * invocation), finders run the bean's ejbFind method (when the bean has one) and turn the keys
 * into EJBObjects, other home methods run the bean's ejbHome method.
 */
public class HomeGenerator extends Generator {

    private final EjbDescriptor desc;
    private final ClassLoader loader;
    private final boolean isLocal;

    /** For J2EEGeneratorDriver: the loader of the context's application. */
    public HomeGenerator(DeploymentContext context, EjbDescriptor desc, boolean isLocal, Vector files) {
        this(desc, context.getClassLoader(), isLocal, files);
    }

    public HomeGenerator(EjbDescriptor desc, ClassLoader loader, boolean isLocal, Vector files) {
        this.desc = desc;
        this.loader = loader;
        this.isLocal = isLocal;
    }

    /**
     * Combines the bean's package with the home's simple name. Bean "shop.CartBean" and home
     * "shop.api.CartHome" give "shop.CartHomeImpl"; a bean in no package gives "CartHomeImpl".
     */
    public static String getDefaultRemoteHomeImplClassName(EjbDescriptor desc) {
        String pkg = getPackageName(desc.getEjbClassName());
        return (pkg == null ? "" : pkg + ".") + getBaseName(desc.getHomeClassName()) + "Impl";
    }

    /**
     * The local name only gets a "Local" suffix; generate refuses local descriptors before writing
     * anything.
     */
    public String getGeneratedClass() {
        return isLocal ? getDefaultRemoteHomeImplClassName(desc) + "Local"
            : getDefaultRemoteHomeImplClassName(desc);
    }

    public void generate(OutputStream out) throws GeneratorException, IOException {
        if (isLocal) {
            throw new GeneratorException("Local interfaces are not served: " + desc.getName());
        }
        Class home;
        Class bean;
        try {
            home = loader.loadClass(desc.getHomeClassName());
            bean = loader.loadClass(desc.getEjbClassName());
        } catch (ClassNotFoundException e) {
            throw new GeneratorException("Cannot load " + e.getMessage());
        }
        boolean session = desc instanceof EjbSessionDescriptor;
        // Any descriptor that is not a session descriptor is handled as an entity bean below.
        boolean stateless = session && ((EjbSessionDescriptor) desc).isStateless();
        String name = getGeneratedClass();
        String beanClass = printType(bean);
        PrintWriter p = new PrintWriter(out);
        if (getPackageName(name) != null) {
            p.println("package " + getPackageName(name) + ";");
        }
        p.println("public final class " + getBaseName(name)
            + " extends com.sun.ejb.containers.EJBHomeImpl implements " + printType(home) + " {");
        p.println("    public " + getBaseName(name)
            + "(com.sun.ejb.Container c) throws java.rmi.RemoteException { super(c); }");
        Method[] methods = home.getMethods();
        for (int k = 0; k < methods.length; k++) {
            Method m = methods[k];
            // Methods that EJBHome declares are left to the EJBHomeImpl superclass. Methods that
            // getMethods returns from other superinterfaces are still generated.
            if (m.getDeclaringClass() == EJBHome.class) {
                continue;
            }
            Class ret = m.getReturnType();
            String rt = printType(ret);
            Class[] params = m.getParameterTypes();
            p.print("    public " + rt + " " + m.getName() + "(");
            for (int i = 0; i < params.length; i++) {
                p.print((i == 0 ? "" : ", ") + printType(params[i]) + " p" + i);
            }
            p.println(")" + WrapperGenerator.throwsClause(m) + " {");
            // Strips the prefix so the bean method name can be rebuilt: "createLarge" gives
            // "Large" and ejbCreateLarge, and "findByName" gives "ByName" and ejbFindByName. Other
            // methods do not use the suffix.
            String suffix = m.getName().substring(m.getName().startsWith("create") ? 6
                : m.getName().startsWith("find") ? 4 : 0);
            String args = WrapperGenerator.args(params.length);
            // A stateless create calls no bean method and makes no container invocation. It
            // returns a new EJBObject narrowed to the declared return type.
            if (m.getName().startsWith("create") && stateless) {
                p.println("        return (" + rt + ") javax.rmi.PortableRemoteObject.narrow("
                    + "createEJBObject(), " + rt + ".class);");
                p.println("    }");
                continue;
            }
            p.println("        com.sun.ejb.Invocation i = new com.sun.ejb.Invocation();");
            WrapperGenerator.printMethodLookup(p, m, printType(home));
            p.println("        Object r = null;");
            // A stateful create makes the EJBObject first and sets it on the invocation before
            // preInvoke. It then runs the matching ejbCreate on the instance and returns that
            // object.
            if (m.getName().startsWith("create") && session) {
                p.println("        javax.ejb.EJBObject obj = createEJBObject();");
                p.println("        i.ejbObject = obj;");
                p.println("        try {");
                p.println("            getContainer().preInvoke(i);");
                p.println("            ((" + beanClass + ") i.ejb).ejbCreate" + suffix + "(" + args + ");");
                p.println("            r = obj;");
            } else if (m.getName().startsWith("create")) {
                // The primary key is the ejbCreate result only when the bean has a public
                // ejbCreate with the same parameters and a non-void return; otherwise pk is null.
                // postCreate runs between ejbCreate and ejbPostCreate, and the method returns the
                // EJBObject left on the invocation.
                boolean returnsKey = hasMethod(bean, "ejbCreate" + suffix, params, true);
                p.println("        try {");
                p.println("            getContainer().preInvoke(i);");
                p.println("            " + (returnsKey ? "Object pk = " : "Object pk = null; ")
                    + "((" + beanClass + ") i.ejb).ejbCreate" + suffix + "(" + args + ");");
                p.println("            ((com.sun.ejb.containers.BaseContainer) getContainer()).postCreate(i, pk);");
                p.println("            ((" + beanClass + ") i.ejb).ejbPostCreate" + suffix + "(" + args + ");");
                p.println("            r = i.ejbObject;");
            } else if (m.getName().startsWith("find")) {
                p.println("        try {");
                p.println("            getContainer().preInvoke(i);");
                // If the bean has no matching public ejbFind, postFind receives null keys together
                // with the call's arguments.
                p.println("            Object keys = " + (hasMethod(bean, "ejbFind" + suffix, params, false)
                    ? "((" + beanClass + ") i.ejb).ejbFind" + suffix + "(" + args + ");" : "null;"));
                p.println("            r = ((com.sun.ejb.containers.BaseContainer) getContainer()).postFind(i, keys, "
                    + "new Object[] {" + args + "});");
            } else {
                p.println("        try {");
                p.println("            getContainer().preInvoke(i);");
                // Other home methods call ejbHome plus the capitalized name, so "total" calls
                // ejbHomeTotal. The result is stored unless the method is void.
                p.println("            " + (ret == void.class ? "" : "r = ") + "((" + beanClass
                    + ") i.ejb).ejbHome" + Character.toUpperCase(m.getName().charAt(0))
                    + m.getName().substring(1) + "(" + args + ");");
            }
            // Closes the try block, runs postInvoke, and rethrows what the bean raised before the
            // result is returned.
            WrapperGenerator.printInvocationEnd(p, m);
            if (ret != void.class) {
                // r is declared as Object, so cast chooses the conversion the return type needs.
                p.println("        return " + cast(ret, "r") + ";");
            }
            p.println("    }");
        }
        p.println("}");
        p.flush();
    }

    private static String cast(Class type, String value) {
        // Remote types are narrowed, primitives unboxed and other types cast. An int return gives
        // "((Integer) r).intValue()" and a boolean one "((Boolean) r).booleanValue()".
        if (java.rmi.Remote.class.isAssignableFrom(type)) {
            return "(" + printType(type) + ") javax.rmi.PortableRemoteObject.narrow(" + value + ", "
                + printType(type) + ".class)";
        }
        return type.isPrimitive() ? "((" + box(type) + ") " + value + ")." + type.getName() + "Value()"
            : "(" + printType(type) + ") " + value;
    }

    private static String box(Class type) {
        // Only int and char have wrapper names that differ from the capitalized primitive name;
        // for example, "long" gives "Long".
        return type == int.class ? "Integer" : type == char.class ? "Character"
            : Character.toUpperCase(type.getName().charAt(0)) + type.getName().substring(1);
    }

    private static boolean hasMethod(Class bean, String name, Class[] params, boolean nonVoid) {
        try {
            // Only public methods with exactly these parameter types count. With nonVoid set, a
            // void method counts as missing.
            Method m = bean.getMethod(name, params);
            return !nonVoid || m.getReturnType() != void.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
