/*
 * Describes a bean method by name, optional parameter type names and optional interface symbol,
 * and converts between that form and reflection. Descriptors come from a method element, from a
 * reflected Method or from plain values; getStyle classifies them and covers decides whether one
 * matches a given exact descriptor, which drives doStyleConversion and both getMethod searches.
 * Parameter names are kept in descriptor form such as "int[]", and javaClassName turns them into
 * the form Class.forName takes.
 */
package com.sun.enterprise.deployment;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.Node;

import com.sun.enterprise.deployment.xml.XMLUtils2;

/**
 * A method of a bean as a deployment descriptor names it: all methods ("*"), all methods of a
 * name, or one method of a name and parameter types; optionally only on one interface of the
 * bean (home, remote, local home, local, bean class).
 */
public class MethodDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.MethodDescriptor {

    public static final String EJB_HOME = "Home";
    public static final String EJB_REMOTE = "Remote";
    public static final String EJB_LOCALHOME = "LocalHome";
    public static final String EJB_LOCAL = "Local";
    public static final String EJB_BEAN = "Bean";
    public static final String EJB_BUSINESS = "Business";
    /** The method name that stands for every method. */
    public static final String ALL_EJB_METHODS = "*";

    /** Every method of the bean (or of one interface). */
    public static final int ALL_METHODS = 1;
    /** Every method of one name. */
    public static final int NAMED_METHODS = 2;
    /** The one method of a name and parameter types. */
    public static final int EXACT_METHOD = 3;

    /**
     * Null means no parameters were given, a NAMED_METHODS descriptor; an empty array means a
     * method with no parameters.
     */
    private String[] parameterClassNames;
    /**
     * Never null, because setEjbClassSymbol stores "" for null; "" means any interface.
     */
    private String ejbClassSymbol = "";
    private String ejbName = "";

    public MethodDescriptor() {
    }

    public MethodDescriptor(String name, String description, String[] parameterClassNames,
			    String ejbClassSymbol) {
	super(name, description);
	this.parameterClassNames = parameterClassNames;
	// Goes through the setter so a null symbol becomes "".
	setEjbClassSymbol(ejbClassSymbol);
    }

    /** The method exactly, on no particular interface. */
    public MethodDescriptor(Method method) {
	this(method.getName(), "", parameterNamesOf(method), "");
    }

    /** The method exactly, on the interface of the symbol. */
    public MethodDescriptor(Method method, String ejbClassSymbol) {
	this(method.getName(), "", parameterNamesOf(method), ejbClassSymbol);
    }

    /** The method exactly, on the interface of the bean that declares it. */
    public MethodDescriptor(Method method, EjbDescriptor ejb, ClassLoader loader) {
	// The symbol comes from which of the bean's classes is a subtype of the declaring class, so a
	// method declared on the remote interface gets "Remote".
	this(method, symbolFor(method.getDeclaringClass(), ejb, loader));
    }

    private static String[] parameterNamesOf(Method method) {
	Class[] types = method.getParameterTypes();
	String[] names = new String[types.length];
	for (int i = 0; i < types.length; i++) {
	    // Reflection gives array types as "[I"; converting yields "int[]", the form the descriptor
	    // writes.
	    names[i] = fixParamClassName(types[i].getName());
	}
	return names;
    }

    private static String symbolFor(Class declaring, EjbDescriptor ejb, ClassLoader loader) {
	// Checked in this fixed order and the first hit wins, so a method declared on a type that both
	// home and remote extend gets "Home".
	String[][] candidates = {
	    { ejb.getHomeClassName(), EJB_HOME }, { ejb.getRemoteClassName(), EJB_REMOTE },
	    { ejb.getLocalHomeClassName(), EJB_LOCALHOME }, { ejb.getLocalClassName(), EJB_LOCAL },
	    { ejb.getEjbClassName(), EJB_BEAN } };
	for (int i = 0; i < candidates.length; i++) {
	    String className = candidates[i][0];
	    // Null or empty class names are skipped, as are classes that cannot be loaded; with no hit
	    // the result is "", meaning any interface.
	    if (className == null || className.length() == 0) {
		continue;
	    }
	    try {
		Class c = (loader == null) ? Class.forName(className) : loader.loadClass(className);
		if (declaring.isAssignableFrom(c)) {
		    return candidates[i][1];
		}
	    } catch (ClassNotFoundException e) {
		// not loadable: not the declaring interface
	    }
	}
	return "";
    }

    /** "[Ljava.lang.String;" gives "java.lang.String[]", "[I" gives "int[]"; other names stay. */
    public static String fixParamClassName(String name) {
	if (!name.startsWith("[")) {
	    return name;
	}
	int dims = 0;
	// Counts the leading brackets: "[[J" gives 2 and element "J", which maps to long, so the
	// result is "long[][]".
	while (name.charAt(dims) == '[') {
	    dims++;
	}
	String element = name.substring(dims);
	String[][] codes = { { "Z", "boolean" }, { "B", "byte" }, { "C", "char" }, { "S", "short" },
			     { "I", "int" }, { "J", "long" }, { "F", "float" }, { "D", "double" } };
	String base = null;
	for (int i = 0; i < codes.length; i++) {
	    if (codes[i][0].equals(element)) {
		base = codes[i][1];
	    }
	}
	if (base == null) {
	    // An object element such as "Ljava.lang.String;" loses its leading L and trailing
	    // semicolon.
	    base = element.substring(1, element.length() - 1);
	}
	StringBuffer sb = new StringBuffer(base);
	for (int i = 0; i < dims; i++) {
	    sb.append("[]");
	}
	return sb.toString();
    }

    /** "java.lang.String[]" gives "[Ljava.lang.String;", as Class.forName takes it. */
    private static String javaClassName(String name) {
	if (!name.endsWith("[]")) {
	    return name;
	}
	StringBuffer prefix = new StringBuffer();
	// Strips each "[]" and adds one '[' per pair: "int[][]" gives prefix "[[" and base "int",
	// returning "[[I".
	while (name.endsWith("[]")) {
	    prefix.append('[');
	    name = name.substring(0, name.length() - 2);
	}
	String[][] codes = { { "boolean", "Z" }, { "byte", "B" }, { "char", "C" }, { "short", "S" },
			     { "int", "I" }, { "long", "J" }, { "float", "F" }, { "double", "D" } };
	for (int i = 0; i < codes.length; i++) {
	    if (codes[i][0].equals(name)) {
		return prefix + codes[i][1];
	    }
	}
	// Any non-primitive base becomes an object type, "foo.Bar[]" giving "[Lfoo.Bar;".
	return prefix + "L" + name + ";";
    }

    /** Reads a method element: ejb-name, method-intf, method-name and method-params. */
    public static MethodDescriptor newInstanceFromNode(Node methodNode, String version) {
	String intf = XMLUtils2.getTextFor(methodNode, "method-intf");
	String[] params = null;
	// A present but empty method-params element yields a zero-length array, an exact no-argument
	// method; no element leaves null, meaning every method of that name.
	if (XMLUtils2.getFirstNodeUnder(methodNode, "method-params") != null) {
	    Vector nodes = XMLUtils2.getVectorOfNodesUnder(methodNode, "method-param");
	    params = new String[nodes.size()];
	    for (int i = 0; i < params.length; i++) {
		params[i] = XMLUtils2.getTextFor((Node) nodes.elementAt(i), "method-param");
	    }
	}
	MethodDescriptor md = new MethodDescriptor(XMLUtils2.getTextFor(methodNode, "method-name"),
	    "", params, intf);
	String ejbName = XMLUtils2.getTextFor(methodNode, "ejb-name");
	// A missing ejb-name is stored as "" so getEjbName never returns null for parsed descriptors.
	md.setEjbName(ejbName == null ? "" : ejbName);
	return md;
    }

    /** The parameter types as the descriptor writes them, or null where none are given. */
    public String[] getParameterClassNames() {
	return parameterClassNames;
    }

    /** The parameter types as class names that Class.forName takes. */
    public String[] getJavaParameterClassNames() {
	if (parameterClassNames == null) {
	    return null;
	}
	String[] names = new String[parameterClassNames.length];
	for (int i = 0; i < names.length; i++) {
	    names[i] = javaClassName(parameterClassNames[i]);
	}
	return names;
    }

    public void addParameterClass(String className) {
	// Grows the array by one copy each time; on a null array it starts a one-element array, which
	// turns a NAMED_METHODS descriptor into an EXACT_METHOD one.
	int n = (parameterClassNames == null) ? 0 : parameterClassNames.length;
	String[] names = new String[n + 1];
	if (n > 0) {
	    System.arraycopy(parameterClassNames, 0, names, 0, n);
	}
	names[n] = className;
	parameterClassNames = names;
	changed();
    }

    /** The interface the method is on (Home, Remote, LocalHome, Local, Bean), or "" for any. */
    public String getEjbClassSymbol() {
	return ejbClassSymbol;
    }

    public void setEjbClassSymbol(String symbol) {
	ejbClassSymbol = (symbol == null) ? "" : symbol;
	changed();
    }

    public String getEjbName() {
	return ejbName;
    }

    public void setEjbName(String ejbName) {
	this.ejbName = ejbName;
    }

    public int getStyle() {
	// "*" gives ALL_METHODS whatever parameters are set; otherwise null parameters mean
	// NAMED_METHODS and any array, even an empty one, means EXACT_METHOD.
	if (ALL_EJB_METHODS.equals(getName())) {
	    return ALL_METHODS;
	}
	return (parameterClassNames == null) ? NAMED_METHODS : EXACT_METHOD;
    }

    /** Whether the descriptor names one method on one interface. */
    public boolean isExact() {
	// An exact signature with no symbol still counts as not exact, since it matches on every
	// interface.
	return getStyle() == EXACT_METHOD && ejbClassSymbol.length() > 0;
    }

    /** The exact methods among the given ones that this descriptor covers. */
    public Vector doStyleConversion(EjbDescriptor ejb, Set allMethods) {
	Vector result = new Vector();
	// Keeps the order of the given set's iterator and returns only elements of that set.
	for (Iterator itr = allMethods.iterator(); itr.hasNext();) {
	    MethodDescriptor next = (MethodDescriptor) itr.next();
	    if (covers(next)) {
		result.addElement(next);
	    }
	}
	return result;
    }

    private boolean covers(MethodDescriptor exact) {
	// A descriptor without a symbol matches any interface; one with a symbol needs the same
	// symbol, so "Remote: foo" covers "Remote: foo(int)" but not "Local: foo(int)".
	if (ejbClassSymbol.length() > 0 && !ejbClassSymbol.equals(exact.getEjbClassSymbol())) {
	    return false;
	}
	switch (getStyle()) {
	case ALL_METHODS:
	    return true;
	case NAMED_METHODS:
	    return getName().equals(exact.getName());
	default:
	    // Parameter names compare as plain strings, so "int[]" and "[I" do not match; both sides
	    // must use the same form.
	    return getName().equals(exact.getName())
		&& java.util.Arrays.equals(parameterClassNames, exact.getParameterClassNames());
	}
    }

    /** The reflected method on the bean's interfaces (or bean class, loaded by its module's loader), or null. */
    public Method getMethod(EjbDescriptor ejb) {
	String[] classNames = { ejb.getHomeClassName(), ejb.getRemoteClassName(),
				ejb.getLocalHomeClassName(), ejb.getLocalClassName(),
				ejb.getEjbClassName() };
	String[] symbols = { EJB_HOME, EJB_REMOTE, EJB_LOCALHOME, EJB_LOCAL, EJB_BEAN };
	EjbBundleDescriptor bundle = ejb.getEjbBundleDescriptor();
	// The module's class loader is preferred; without a module or loader the thread context loader
	// is used.
	ClassLoader loader = (bundle != null && bundle.getClassLoader() != null)
	    ? bundle.getClassLoader() : Thread.currentThread().getContextClassLoader();
	for (int i = 0; i < classNames.length; i++) {
	    // Classes whose symbol differs from this descriptor's are skipped, so "Local: foo"
	    // searches only the local interface.
	    if (classNames[i] == null || classNames[i].length() == 0
		|| (ejbClassSymbol.length() > 0 && !ejbClassSymbol.equals(symbols[i]))) {
		continue;
	    }
	    try {
		// Loads without initializing the class, so no static initializer runs during the search.
		Class c = Class.forName(classNames[i], false, loader);
		// getMethods lists only public methods, inherited ones included; the first covered one in
		// that array is returned.
		Method[] methods = c.getMethods();
		for (int j = 0; j < methods.length; j++) {
		    if (covers(new MethodDescriptor(methods[j], symbols[i]))) {
			return methods[j];
		    }
		}
	    } catch (ClassNotFoundException e) {
		// try the next interface
	    }
	}
	return null;
    }

    /** The method declared in the class or one of its superclasses, public or not, or null. */
    public Method getMethod(Class declaringClass) {
	// Walks the superclass chain only, so a subclass declaration is found before the one it
	// overrides, and interfaces are not searched.
	for (Class c = declaringClass; c != null; c = c.getSuperclass()) {
	    Method[] methods = c.getDeclaredMethods();
	    for (int j = 0; j < methods.length; j++) {
		// Using this descriptor's own symbol makes the interface check pass, so only name and
		// parameters decide.
		if (covers(new MethodDescriptor(methods[j], ejbClassSymbol))) {
		    return methods[j];
		}
	    }
	}
	return null;
    }

    /** For example "Remote: foo(java.lang.String)", or "*" for all methods. */
    public String getFormattedString() {
	StringBuffer sb = new StringBuffer();
	if (ejbClassSymbol.length() > 0) {
	    sb.append(ejbClassSymbol).append(": ");
	}
	sb.append(getName());
	// A NAMED_METHODS descriptor prints no parentheses, while an empty array prints "foo()".
	if (parameterClassNames != null) {
	    sb.append('(');
	    for (int i = 0; i < parameterClassNames.length; i++) {
		sb.append(i > 0 ? "," : "").append(parameterClassNames[i]);
	    }
	    sb.append(')');
	}
	return sb.toString();
    }

    public boolean equals(Object other) {
	if (!(other instanceof MethodDescriptor)) {
	    return false;
	}
	MethodDescriptor md = (MethodDescriptor) other;
	return getName().equals(md.getName()) && ejbClassSymbol.equals(md.ejbClassSymbol)
	    && java.util.Arrays.equals(parameterClassNames, md.parameterClassNames);
    }

    public int hashCode() {
	// Uses only name and symbol, so descriptors differing only in parameters share a hash, which
	// keeps it consistent with equals.
	return getName().hashCode() + ejbClassSymbol.hashCode();
    }

    public String toString() {
	return "Method Descriptor " + getFormattedString();
    }
}

