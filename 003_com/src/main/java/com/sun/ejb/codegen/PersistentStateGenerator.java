package com.sun.ejb.codegen;

import com.sun.enterprise.deployment.DeploymentContext;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

import sun.rmi.rmic.IndentingWriter;

/**
 * This object generates the code to represent the State object relating to a specific set of
 * CMP Concrete Bean classes.  The generated class will be named <beanname>State.  The class
 * will have fields for each cmp field in the bean descriptor.
 */
public class PersistentStateGenerator extends CMPClassGenerator {
    private final static boolean debug = false;
    final static String STATE_CLASS_SUFFIX = "State";
    /**
     * Loads this class once through classForName and caches it in the static field.
     */
    private static LocalStringManagerImpl localStrings=
            new LocalStringManagerImpl(PersistentStateGenerator.cachedPersistentStateGeneratorClass==null?(PersistentStateGenerator.cachedPersistentStateGeneratorClass=classForName("com.sun.ejb.codegen.PersistentStateGenerator")):PersistentStateGenerator.cachedPersistentStateGeneratorClass);
    private String concreteBeanClassName;

    /** For GeneratorDriver, which hands in the application's class loader. */
    public PersistentStateGenerator(Descriptor dd, ClassLoader loader, Vector existingFiles,
				    String concreteBeanClassName) throws GeneratorException {
	this(contextOf(loader), dd, existingFiles, concreteBeanClassName);
    }

    public PersistentStateGenerator(DeploymentContext context,
				     Descriptor dd,
				     Vector existingFiles, 
				     String concreteBeanClassName) throws GeneratorException {
	super(context, dd, existingFiles);
        this.concreteBeanClassName = concreteBeanClassName;
        String fullName = concreteBeanClassName+STATE_CLASS_SUFFIX;
	// The name is the concrete bean class name plus "State", e.g. "pkg.FooBean" gives
	// "pkg.FooBeanState", then passed through getBaseName.
	genClassName = getBaseName(fullName);
    }

    /**
    * Writes the source of the state class to the given stream.
    *
    * @param out
    * @throws java.io.IOException
    * @throws GeneratorException
    */
    public void generate(OutputStream out) throws IOException, GeneratorException {
        // create painter object for writing generated source
        p = new IndentingWriter(new OutputStreamWriter(out));
        // write the package name as the first line
        String packageName = getPackageName(concreteBeanClassName);
        // With no package name the generated class goes in the default package.
        if (packageName != null) 
            p.pln("package " + packageName + ";");
        p.pln("");

        // open class declaration
        p.plnI("public final class " + genClassName + " implements com.sun.ejb.PersistentState { ");
        p.pln("");
        // now the stateclass object fields

        generateCMPCMRFields();
        // status field
        p.pln("public int __status = 0;");
        p.pln("public com.sun.ejb.PersistentInstance __instance = null;");
        p.pln("public com.sun.enterprise.deployment.PersistenceDescriptor __persistenceDescriptor = null;");
        // and finally the accessor and mutator methods.  
        p.pln("public void __setStatus(int status) {");
        p.pln("    this.__status = status;");
        p.pln("}");
        p.pln("");
        p.pln("public int __getStatus() {");
        p.pln("    return __status;");
        p.pln("}");
        p.pln("");
        p.pln("public void __setInstance(com.sun.ejb.PersistentInstance instance) {");
        p.pln("    this.__instance = instance;");
        p.pln("}");
        p.pln("");
        p.pln("public com.sun.ejb.PersistentInstance __getInstance() {");
        p.pln("    return __instance;");
        p.pln("}");
        p.pln("");
        p.pln("public void __setPersistenceDescriptor(com.sun.enterprise.deployment.PersistenceDescriptor persistenceDescriptor) {");
        p.pln("    this.__persistenceDescriptor = persistenceDescriptor;");
        p.pln("}");
        p.pln("");
        p.pln("public com.sun.enterprise.deployment.PersistenceDescriptor __getPersistenceDescriptor() {");
        p.pln("    return __persistenceDescriptor;");
        p.pln("}");
        p.pln("");

        // and the closing brace
        p.pOln("}");

        // Flushes the generated text and closes the caller's stream too, so out cannot be written
        // afterwards.
        p.close();
    }

    static Class cachedPersistentStateGeneratorClass;

    static Class classForName(String name)
    {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	   // A missing class becomes an Error, which fails static initialisation of this class.
	   throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
