/*
 * Generates Java source for a concrete persistence class that either subclasses a CMP entity bean
 * class or stands alone as a join object for a relationship. The constructor resolves the
 * descriptor, loads the bean class through the deployment context's loader and picks the generated
 * name. generate then writes the source in one pass to the IndentingWriter held in p, so every
 * print helper needs generate to have set p first. The emitted class implements
 * com.sun.ejb.PersistentInstance, and also PersistentState when fields live in the class itself.
 * Its accessors, lifecycle methods, finders and selectors obtain a com.sun.ejb.Partition and hand
 * persistence work to it.
 */
package com.sun.ejb.codegen;

import com.sun.ejb.PersistenceUtils;
import com.sun.enterprise.deployment.CMRFieldInfo;
import com.sun.enterprise.deployment.DeploymentContext;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.logging.LogDomains;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.EJBException;

import sun.rmi.rmic.IndentingWriter;

public class CMPClassGenerator
    extends Generator {
    private static Logger _logger =
        LogDomains.getLogger("javax.enterprise.system.tools.deployment");

    /**
     * Supplies localized messages for the InvalidBean and InvalidHome errors; it is set once in
     * the static block below.
     */
    private static LocalStringManagerImpl localStrings;

    /**
     * Loaded bean class; it stays null for join objects, which is why generate checks it before
     * reflecting on select methods.
     */
    protected Class persClass;    
    /**
     * Bean class name for entities, or the join object class name; its package becomes the package
     * of the generated class.
     */
    protected String persClassName;
    protected Class genClass;
    /**
     * Simple name of the generated class, built from getUniqueClassName with the suffix _PM for
     * entity beans and no suffix for join objects.
     */
    protected String genClassName;
    /**
     * Name of the companion state class that generated EJB 2.0 code casts its PersistentState to;
     * a generated name X gives XState.
     */
    protected String stateClassName;
    /**
     * Either an EjbCMPEntityDescriptor or a JoinObjectDescriptor; the constructor casts any other
     * kind to JoinObjectDescriptor, so other kinds fail there with ClassCastException.
     */
    protected Descriptor dd;
    protected PersistenceDescriptor pers;
    /**
     * Defaults to true, so join objects also get CMP and CMR accessors; entity beans take the flag
     * from their descriptor.
     */
    protected boolean isEJB20 = true;
    /**
     * True when persistent fields and status live in the generated class itself, which then
     * implements PersistentState; false for EJB 2.0 entity beans, whose generated code reaches
     * fields through __getState().
     */
    protected boolean hasPersistentState = true;

    /**
     * Created at the start of generate and closed at its end; every print helper writes through
     * it.
     */
    protected IndentingWriter p;

    /**
     * Statement spliced into generated methods that declares a local named partition; the
     * generated lines after it refer to that name.
     */
    private final static String getPartition =
        "com.sun.ejb.Partition partition = " +
        "com.sun.ejb.PersistenceUtils.getPartition(this);";

    /**
     * Join objects report the class their descriptor names; entity beans prepend the bean class's
     * package to genClassName, or use the bare name when getPackageName gives null.
     */
    public String getGeneratedClass() {
        if ( dd instanceof JoinObjectDescriptor ) {
            return ((JoinObjectDescriptor)dd).getJoinObjectClass();
        } else {
            String pkg = getPackageName(persClass.getName());
            if ( pkg != null ) {
                return pkg + "." + genClassName;
            } else {
                return genClassName;
            }
        }
    }
        
    static {
        localStrings =
            new LocalStringManagerImpl(CMPClassGenerator.class);
    }

    /**
     * Reads the class name and persistence descriptor from either descriptor kind, loads the bean
     * class for entities only, and derives genClassName and stateClassName, all of which generate
     * relies on.
     */
    public CMPClassGenerator(DeploymentContext context,
        Descriptor dd, Vector existingNames)
        throws GeneratorException
    {
        this.dd = dd;
        if ( dd instanceof EjbCMPEntityDescriptor ) {
            EjbCMPEntityDescriptor ejbDesc = (EjbCMPEntityDescriptor)dd;
            persClassName = ejbDesc.getEjbClassName();
            pers = ejbDesc.getPersistenceDescriptor();
            isEJB20 = ejbDesc.isEJB20();
            // EJB 2.0 beans keep their fields in a separate state object
            if ( isEJB20 ) {
                hasPersistentState = false;
            }
        } else {
            // Any descriptor that is not a CMP entity is taken to be a join object; a join object
            // keeps isEJB20 and hasPersistentState at their true defaults.
            JoinObjectDescriptor join = (JoinObjectDescriptor) dd;
            persClassName = join.getJoinObjectClass();
            pers = join.getPersistenceDescriptor();
        }

        if ( !(dd instanceof JoinObjectDescriptor) ) {
            try {
                 // Join objects are not loaded, so persClass stays null for them; a missing bean
                 // class becomes InvalidBean with the localized message.
                 persClass = context.getClassLoader().loadClass(persClassName);
            } catch (ClassNotFoundException e) {
                throw new InvalidBean(localStrings.getLocalString(
                    "generator.bean_class_not_found",
                    "Bean class not found "));
            }
        }

        // The _PM suffix keeps the generated subclass name apart from the bean class it extends;
        // join objects get no suffix.
        String extension = "";
        if ( !(dd instanceof JoinObjectDescriptor) ) {
            extension = "_PM";
        }

        // existingNames is handed to getUniqueClassName, and getBaseName reduces the result to the
        // name used in the class declaration.
        genClassName = getBaseName(
            getUniqueClassName(
                context, persClassName, extension, existingNames));
        stateClassName = genClassName + "State";
    }

    /** For GeneratorDriver, which hands in the application's class loader. */
    public CMPClassGenerator(Descriptor dd, ClassLoader loader, Vector existingNames)
        throws GeneratorException
    {
        // Wraps the loader in a context so the main constructor's class loading and file naming go
        // through it.
        this(contextOf(loader), dd, existingNames);
    }

    /** The loader, and the sources where GeneratorDriver writes them. */
    static DeploymentContext contextOf(final ClassLoader loader) {
        // The loader is captured through the final parameter so the anonymous context can return
        // it whenever asked.
        return new DeploymentContext() {
            public ClassLoader getClassLoader() {
                return loader;
            }

            public String getFileName(String className) {
                return GeneratorDriver.getFileName(className);
            }
        };
    }

    /**
     * Writes the class in a fixed order: package, declaration, bookkeeping fields, field ids,
     * accessors, PersistentInstance methods, PersistentState methods, bean lifecycle and finder
     * methods, select methods, and for many-to-many join objects equals and hashCode. The closing
     * brace and p.close() run only if nothing before them throws.
     */
    public void generate(OutputStream out)
        throws IOException, GeneratorException {

        // add to fkey
        PersistenceUtils.getPMDeployer(pers.getEjbBundleDescriptor())
            .addForeignKeyFields(pers);

        // Uses the platform default charset; closing p at the end flushes the buffered text to
        // out.
        p = new IndentingWriter(new OutputStreamWriter(out));

        // print package
        String pkg = getPackageName(persClassName);
        // No package line is written when getPackageName returns null, so the class lands in the
        // default package.
        if ( pkg != null ) {
            p.pln("package " + pkg + ";");
        }

        //create class definition
        p.pln( "" );
        // Entity classes extend the bean class so the super calls in the generated lifecycle
        // methods reach the bean's own code.
        p.p("public final class " + genClassName);
        if ( !(dd instanceof JoinObjectDescriptor) ) {
            p.p(" extends " + getBaseName(persClassName));
        }
        p.p(" implements com.sun.ejb.PersistentInstance ");
        if ( hasPersistentState ) {
            p.p(", com.sun.ejb.PersistentState ");
        }
        // plnI indents the class body; the matching pOln at the end of generate removes that
        // indent.
        p.plnI( "{" );
        p.pln( "" );

        // print entityContext
        if ( dd instanceof EjbCMPEntityDescriptor ) {
            // Only entity beans get a context, stored by the generated setEntityContext and read
            // by __getEntityContext and __getPrimaryKey.
            p.pln(
                "private javax.ejb.EntityContext __entityContext = null;");
        }

        // print status for state
        if ( hasPersistentState ) {
            // __status holds a PersistenceManager status such as CLEAN or TO_STORE; the generated
            // setters move CLEAN to TO_STORE.
            p.pln( "private int __status = 0;" );
        } else {
            // Filled by the generated __setPersistentState, or on first use by __getState().
            p.pln( "private " + stateClassName + " __persistentState = null;" );
        }

        // print pdesc
        p.pln( "private com.sun.enterprise.deployment.PersistenceDescriptor " +
               "__persistenceDescriptor = null;" );

        // print pkey
        p.pln( "private java.lang.Object __pkey = null;" );

        // Join objects have no bean superclass to declare fields, so they get a public field for
        // each CMP and CMR field.
        if ( dd instanceof JoinObjectDescriptor ) {
            generateCMPCMRFields();
        }

        // Id constants are written for every class kind because the generated CMR accessors pass
        // them to the partition.
        generateCMPCMRFieldIds();

        PersistentFieldInfo[] fields = pers.getPersistentFieldInfo();
        PersistentFieldInfo[] pkeyFields = pers.getPkeyFieldInfo();

        // implementation of setter/getter for each field
        if ( isEJB20 ) {
            p.pln( "" );
            p.pln( "// implementation of setter/getter for each CMP field" );
            for(int i=0; i < fields.length; i++) {
                // Fields with a relatedName are managed foreign keys, so no bean-visible getter or
                // setter is generated for them.
                if (fields[i].relatedName != null) {
                    // managed fk field
                    continue;
                }

                boolean isPkey = false;
                // Linear scan by name; a key field gets a setter that calls pkeySet instead of
                // cmpSet.
                for(int j=0; j < pkeyFields.length; j++) {
                    if ( fields[i].name.equals(pkeyFields[j].name) ) {
                        isPkey = true;
                        break;
                    }
                }
                printCMPGetterSetter(
                    fields[i].name, fields[i].type, isPkey);
            }

            p.pln( "" );
            p.pln( "// implementation of setter/getter for each CMR field" );
            CMRFieldInfo[] cmrFields = pers.getCMRFieldInfo();
            for(int i=0; i < cmrFields.length; i++) {
                // Roles whose getCMRField() is null get no accessor in this class.
                if (cmrFields[i].role.getCMRField() == null ) {
                    continue;
                }
                printCMRGetterSetter(cmrFields[i].name, cmrFields[i].type);
            }
        }

        // implementation of PersistentInstance methods
        p.pln( "" );
        p.pln( "// implementation of PersistentInstance methods" );
        // When the class is its own state, the generated setter has an empty body and ignores its
        // argument.
        p.pln(
            "public void __setPersistentState" +
            "(com.sun.ejb.PersistentState persistentState) {");
        if ( !hasPersistentState ) {
            p.pln( "    this.__persistentState = (" + stateClassName +
                   ")persistentState;");
        }
        p.pln( "}");
        p.pln( "" );
        p.pln(
            "public com.sun.ejb.PersistentState __getPersistentState() {");

        // __getState method
        if ( !hasPersistentState ) {
            p.pln( "    return __persistentState;" );
            p.pln( "}" );
            // The generated __getState fetches the state from the partition on first use and
            // caches it, so accessors can call it every time.
            p.pln( "private " + stateClassName + " __getState() {" );
            p.pln( "    if ( __persistentState == null ) {" );
            p.pln( "        " + getPartition );
            p.pln( "        __persistentState = (" +
                   stateClassName + ")partition.getPersistentState(this);" );
            p.pln( "    }" );
            p.pln( "    return __persistentState;");
        } else {
            // Here the instance is its own PersistentState.
            p.pln( "    return this;" );
        }
        p.pln( "}");

        p.pln( "" );
        p.pln( "public void __setPersistenceDescriptor" +
            "(com.sun.enterprise.deployment.PersistenceDescriptor persDesc) {");
        p.pln( "    this.__persistenceDescriptor = persDesc;");
        p.pln( "}");
        p.pln( "" );
        p.pln( "public com.sun.enterprise.deployment." +
             "PersistenceDescriptor __getPersistenceDescriptor() {");
        p.pln( "    return __persistenceDescriptor;");
        p.pln( "}");
        p.pln( "" );
        p.pln( "public javax.ejb.EntityContext __getEntityContext() {");
        if ( dd instanceof EjbCMPEntityDescriptor ) {
            p.pln( "    return __entityContext;" );
        } else {
            p.pln( "    return null;" );
        }
        p.pln( "}");
        p.pln( "" );
        p.pln( "" );
        p.pln( "public java.lang.Object __getPrimaryKey() {");
        if ( dd instanceof EjbCMPEntityDescriptor ) {
            // Entity beans take the key from their EntityContext, so their generated
            // __setPrimaryKey body is empty; join objects keep the key in __pkey.
            p.pln( "    return __entityContext.getPrimaryKey();");
        } else {
            p.pln( "    return __pkey;");
        }
        p.pln( "}");
        p.pln( "" );
        p.pln( "public void __setPrimaryKey(java.lang.Object pkey) {");
        if ( !(dd instanceof EjbCMPEntityDescriptor) ) {
            p.pln( "    this.__pkey = pkey;");
        }
        p.pln( "}");
        p.pln( "" );

        // implementation of PersistentState methods
        if ( hasPersistentState ) {
            // These methods exist only when the generated class is its own state.
            generatePSMethods();
        }

        // print ejb methods
        try {
            if ( dd instanceof EjbCMPEntityDescriptor ) {
                printEjbMethods();
            }
            // persClass is null for join objects, so only entity beans reach the reflection below.
            if ( isEJB20 && (persClass != null) ) {
                // select methods
                Method[] methods = persClass.getMethods();
                for (int n = 0; n < methods.length; n++) {
                    Method method = methods[n];
                    // getMethods returns public methods, inherited ones included, so every public
                    // ejbSelect method of the bean gets a body that calls partition.ejbSelector.
                    if (methods[n].getName().startsWith("ejbSelect") ) {
                        printFinderSelector(method);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the reflective steps, such as a lifecycle method the bean lacks, is
            // rethrown as GeneratorException carrying only its toString text.
            throw new GeneratorException(e.toString());
        }

        // Only many-to-many join objects get value-based equals and hashCode.
        if ( dd instanceof JoinObjectDescriptor &&
               ((JoinObjectDescriptor)dd).getRelationshipDesc().isManyMany() ) {
            generateEqualsHashcode(fields);
        }

        p.pOln( "}" );
        p.close();
    }

    /**
     * The generated equals compares every persistent field, primitives with != and objects
     * null-safely; for an object field a the test is (a == null ? other.a != null :
     * !a.equals(other.a)).
     */
    private void generateEqualsHashcode(PersistentFieldInfo[] fields)
        throws IOException
    {
        // equals method
        p.pln( "public boolean equals(java.lang.Object obj) {" );
        p.pln( "    if ( obj == this ) return true;" ); 
        p.pln( "    if ( obj == null ) return false;" ); 
        p.pln( "    if ( !(obj instanceof " + genClassName + ") ) return false;");
        p.pln( "    " + genClassName + " other = (" + genClassName + ")obj;"); 
        for (int n = 0; n < fields.length; n++) {
            PersistentFieldInfo fieldInfo = fields[n];
            p.p("    if ( ");
            if ( fieldInfo.type.isPrimitive() ) {
                p.p(fieldInfo.name + " != other." + fieldInfo.name);
            } else {
                p.p("(" + fieldInfo.name + " == null ? other." + fieldInfo.name + " != null : !"
                    + fieldInfo.name + ".equals(other." + fieldInfo.name + "))");
            }
            p.pln( " ) return false;" );
        }
        p.pln( "    return true;" );
        p.pln( "}" );

        // hashcode method
        p.pln( "public int hashCode() { " );
        p.pln( "    int hash = 1;" );
        for (int n = 0; n < fields.length; n++) {
            PersistentFieldInfo fieldInfo = fields[n];
            if ( fieldInfo.type.isPrimitive() ) {
                // These four primitive types add nothing to the hash; equals still compares them,
                // and objects that are equal still hash alike because the remaining fields match.
                if ( fieldInfo.type == Double.TYPE || 
                     fieldInfo.type == Boolean.TYPE || 
                     fieldInfo.type == Long.TYPE || 
                     fieldInfo.type == Float.TYPE ) {
                    continue;
                }
                // Byte, char, short and int values are XORed in directly; starting from hash 1, an
                // int field holding 6 gives 7.
                p.pln( "    hash ^= " + fieldInfo.name + ";" );
            } else {
                p.pln( "    if ( " + fieldInfo.name + " != null ) " +
                    "hash ^= " + fieldInfo.name + ".hashCode();" );
            }
        }
        p.pln( "    return hash;" );
        p.pln( "}" );
    }

    /**
     * The generated __setInstance does nothing and __getInstance returns this, because instance
     * and state are the same object.
     */
    protected void generatePSMethods()
        throws IOException
    {
        p.pln( "// implementation of PersistentState methods" );
        p.pln( "public void __setInstance" +
            "(com.sun.ejb.PersistentInstance instance) {");
        p.pln( "}" );
        p.pln( "" );
        p.pln( "public com.sun.ejb.PersistentInstance __getInstance() {");
        p.pln( "    return this;" );
        p.pln( "}" );
        p.pln( "" );
        p.pln( "public void __setStatus(int status) {");
        p.pln( "    this.__status = status;" );
        p.pln( "}" );
        p.pln( "" );

        p.pln( "public int __getStatus() {");
        p.pln( "    return __status;" );
        p.pln( "}" );
        p.pln( "" );
    }

    /**
     * Each CMR field gets a constant equal to its index in getCMRFieldInfo(); a second CMR field
     * named items gives public static final int __items_ID = 1.
     */
    protected void generateCMPCMRFieldIds()
        throws IOException
    {
        CMRFieldInfo[] fields = pers.getCMRFieldInfo();

        for(int i = 0;  i < fields.length; i++) {
            p.pln("public static final int " +
                   getFieldIdName(fields[i].name) + " = " + i + ";"); 
        }
    }

    /**
     * Types are written through printType so they read as Java source.
     */
    protected void generateCMPCMRFields()
        throws IOException
    {
        PersistentFieldInfo[] fields = pers.getPersistentFieldInfo();

        for(int i = 0;  i < fields.length; i++) {
            p.pln("public " + printType(fields[i].type) + " " +
                fields[i].name + ";"); 
        }
        p.pln( "" );

        CMRFieldInfo[] cfields = pers.getCMRFieldInfo();
        for(int i = 0;  i < cfields.length; i++) {
            p.pln("public " + printType(cfields[i].type) + " " +
                cfields[i].name + ";"); 
            p.pln( "" );
        }
    }

    /**
     * Emits the EntityBean callbacks, wrappers for ejbCreate and ejbPostCreate,
     * ejbFindByPrimaryKey and the home finders. Throws clauses are copied from the bean's methods
     * by reflection, so the bean class must have public setEntityContext, unsetEntityContext,
     * ejbRemove, ejbLoad and ejbStore, or getMethod throws NoSuchMethodException.
     */
    private void printEjbMethods()
        throws Exception
    {
        EjbCMPEntityDescriptor ejbDesc = (EjbCMPEntityDescriptor)dd;
        String pkClassName = ejbDesc.getPrimaryKeyClassName();
        try {
            // Only checks that the key class can be loaded with the bean's loader; failure
            // surfaces as EJBException.
            persClass.getClassLoader().loadClass(pkClassName);
        } catch(ClassNotFoundException cnfe) {
            throw new EJBException(cnfe);
        }

        // setEntityContext
        p.pln( "" );
        p.pln( "// implementation of javax.ejb.EntityBean methods" );

        Method method; 

        // Needed as the parameter type for looking up setEntityContext on the bean class.
        Class entityContextClazz = classForName("javax.ejb.EntityContext");
        Class[] ctxParams = new Class[] {entityContextClazz};
        method = persClass.getMethod("setEntityContext", ctxParams);
        p.pln( "public void setEntityContext(javax.ejb.EntityContext ctx) " +
               throwsClause(method)  + " {" );
        // The generated override runs the bean's version first and then keeps the context for the
        // generated accessors.
        p.pln( "    super.setEntityContext(ctx);" );
        p.pln( "    __entityContext = ctx;" );
        p.pln( "}" );

        // unsetEntityContext
        method = persClass.getMethod("unsetEntityContext", null);
        p.pln( "public void unsetEntityContext() " +
               throwsClause(method)  + " {" );
        p.pln( "    super.unsetEntityContext();" );
        p.pln( "    __entityContext = null;" );
        p.pln( "}" );
        p.pln( "" );

        // ejbCreate
        Method[] methods = persClass.getMethods();
        for (int n = 0; n < methods.length; n++) {
            String methodName = methods[n].getName();
            Class[] paramTypes = methods[n].getParameterTypes();

            // Every ejbCreate variant, overloads included, is wrapped: the partition is told
            // before the bean's own create runs, and the value from afterEjbCreate, cast to the
            // bean method's return type, is returned.
            if (methodName.startsWith("ejbCreate")) {
                p.plnI("public " + methodSignature(methods[n]) + " {");
                p.pln( getPartition );
                p.pln( "partition.beforeEjbCreate(this);");
                // Arguments are passed on under the names printParams gives in the signature; two
                // parameters give super.ejbCreate(param0, param1).
                p.p("super." + methodName + "(");
                for (int i = 0; i < paramTypes.length; i++) {
                    p.p( "param" + i );
                    if ( i < paramTypes.length-1 ) {
                        p.p(", ");
                    }
                }
                p.pln( ");" );
                p.pln( "return (" +
                    methods[n].getReturnType().getName() +
                    ") partition.afterEjbCreate(this);" );
                p.pOln("}");
            }

            if (methodName.startsWith("ejbPostCreate")) {
                p.plnI("public " + methodSignature(methods[n]) + " {");
                p.pln( getPartition );
                // Unlike ejbCreate, the partition is notified before the bean's ejbPostCreate and
                // nothing is returned from the partition.
                p.pln( "partition.ejbPostCreate(this);");
                p.p("super." + methodName + "(");
                for (int i = 0; i < paramTypes.length; i++) {
                    p.p( "param" + i );
                    if ( i < paramTypes.length-1 ) {
                        p.p(", ");
                    }
                }
                p.pln( ");" );
                p.pOln("}");
            }


        }

        // ejbRemove
        p.pln( "" );
        method = persClass.getMethod("ejbRemove", null);
        p.pln( "public void ejbRemove() " +
               throwsClause(method)  + " {" );
        // In the generated callbacks ejbRemove and ejbStore run the bean's code before the
        // partition, while ejbLoad lets the partition load state before the bean's code runs.
        p.pln( "    super.ejbRemove();" );
        p.pln( "    " + getPartition );
        p.pln( "    partition.ejbRemove(this);" );
        p.pln( "}   ");
        p.pln( "    ");

        // ejbLoad
        method = persClass.getMethod("ejbLoad", null);
        p.pln( "public void ejbLoad() " +
               throwsClause(method)  + " {" );
        p.pln( "    " + getPartition );
        p.pln( "    partition.ejbLoad(this);" );
        p.pln( "    super.ejbLoad();" );
        p.pln( "}   ");
        p.pln( "    ");

        // ejbStore
        method = persClass.getMethod("ejbStore", null);
        p.pln( "public void ejbStore() " +
               throwsClause(method)  + " {" );
        p.pln( "    super.ejbStore();" );
        p.pln( "    " + getPartition );
        p.pln( "    partition.ejbStore(this);" );
        p.pln( "}   ");
        p.pln( "    ");

        // ejbFindByPrimaryKey
        p.pln( "public " + pkClassName + " ejbFindByPrimaryKey(" + 
               pkClassName + " key) " +
            "throws javax.ejb.FinderException {" );
        p.pln( "    " + getPartition );
        p.pln( "    return (" + pkClassName + ")" +
               "partition.ejbFindByPrimaryKey(this, key);" );
        p.pln( "}" );

        // finders of the home interfaces

        Class homeInterface = null;
        // Remote home finders are printed first; homeInterface stays null when there is no remote
        // view.
        if ( ejbDesc.isRemoteInterfacesSupported() ) {
            try {
                homeInterface =
                    persClass.getClassLoader().loadClass(ejbDesc.getHomeClassName());
            } catch(ClassNotFoundException cnfe) {
                throw new InvalidHome(
                    localStrings.getLocalString("generator.invalid_home",
                    "Could not find home class {0}",
                    new Object[] {ejbDesc.getHomeClassName()}));
            }

            printFinderSelectors(homeInterface, null, false, ejbDesc);
        }

        if ( ejbDesc.isLocalInterfacesSupported() ) {

            Class localHomeInterface = null;
            try {
                localHomeInterface =
                    persClass.getClassLoader().loadClass(ejbDesc.getLocalHomeClassName());
            } catch(ClassNotFoundException cnfe) {
                throw new InvalidHome(
                    localStrings.getLocalString("generator.invalid_home",
                    "Could not find home class {0}",
                    new Object[] {ejbDesc.getLocalHomeClassName()}));
            }

            // The remote home is passed so finders it already produced are not emitted twice.
            printFinderSelectors(
                localHomeInterface, homeInterface, true, ejbDesc);
        }
    }

    /**
     * Maps each home finder to a bean method by name, so findByName becomes ejbFindByName. A
     * finder returning the component interface of the matching view, local or remote, returns the
     * primary key class instead; other return types such as collections are kept.
     */
    private void printFinderSelectors(Class home, Class remoteHome,
                                      boolean local,
                                      EjbCMPEntityDescriptor ejbDesc)
        throws IOException
    {
        String pkClassName = ejbDesc.getPrimaryKeyClassName();
        Method method;
        Method[] methods = home.getMethods();
        for (int n = 0; n < methods.length; n++) {
            method = methods[n];
            String methodName = methods[n].getName();
            if ( !methodName.startsWith("find") ||
                  methodName.equals("findByPrimaryKey") ) {
                continue;
            }

            // skip finders already generated for the remote home
            if ( remoteHome != null ) {
                try {
                    // If getMethod succeeds the remote home has the same signature, so the finder
                    // was generated already.
                    remoteHome.getMethod(methodName, 
                        methods[n].getParameterTypes());
                    continue;
                } catch (NoSuchMethodException e) {
                    // expect this
                }
            }

            // substring(1) drops the leading f, so ejbF plus indByName gives ejbFindByName.
            String selectorName = "ejbF" +
                                  method.getName().substring(1);
            String retClass = method.getReturnType().getName();

            if ( local && retClass.equals(ejbDesc.getLocalClassName()) ) {
                retClass = pkClassName;
            } else if ( (!local) && 
                        retClass.equals(ejbDesc.getRemoteClassName()) ) {
                retClass = pkClassName;
            }

            // print finder
            printFinderSelector(method, selectorName, retClass);
        }
    }

    /**
     * Select methods keep their own name, and their return type is written with printType.
     */
    private void printFinderSelector(Method method)
        throws IOException
    {
        String retClass = printType(method.getReturnType());
        printFinderSelector(method, method.getName(), retClass);
    }

    /**
     * The generated body packs the arguments into params, looks up the Method by reflection and
     * passes both to the partition.
     */
    private void printFinderSelector(Method method,
                                     String selectorName,
                                     String retClass)
        throws IOException
    {
        p.pln( ""); 
        p.plnI("public " + retClass + " " + selectorName + printParams(method)
             + throwsClause(method) + " {");

        Class[] paramTypes = method.getParameterTypes();

        p.pln( "java.lang.Object[] params = new java.lang.Object[" +
             paramTypes.length + "];");
        for (int i = 0; i < paramTypes.length; i++) {
            // Primitives are boxed with wrapper constructors; an int second parameter gives
            // params[1] = new Integer(param1);
            if ( !paramTypes[i].isPrimitive() ) {
                p.pln("params[" + i + "] = " + "param" + i + ";");
            } else {
                String wrapper = getPrimitiveWrapper(paramTypes[i]);
                p.pln( "params[" + i + "] = " + "new " +
                    wrapper +"(param" + i + ");");
            }
        }

        // introspect
        String clazz;
        // Select methods are looked up on the runtime class, finders on the interface that
        // declares them.
        if ( method.getName().startsWith("ejbSelect") ) {
            clazz = "this.getClass()";
        } else {
            clazz = method.getDeclaringClass().getName() + ".class";
        }

        p.pln( "java.lang.reflect.Method method = null;" );
        p.plnI( "try {" );
        if ( paramTypes.length == 0 ) {
            p.pln( "method = " + clazz + ".getMethod(" +
                   "\"" + method.getName() + "\", " + 
                   "new java.lang.Class[] {}" + ");" );
        } else {
            p.pln( "java.lang.Class[] cl = " +
                   "new java.lang.Class[" + paramTypes.length + "];" );
            for (int i = 0; i < paramTypes.length; i++) {
                p.pln( "cl[" + i + "] = " +
                       printType(paramTypes[i]) + ".class;" );
            }
            p.pln( "method = " + clazz + ".getMethod(" +
                   "\"" + method.getName() + "\", " + "cl" + ")" + ";" );
        }
        p.pOln("} catch ( java.lang.NoSuchMethodException e ) {");
        p.pln( "}" );

        p.pln( getPartition );
        if ( method.getName().startsWith("ejbSelect") ) {
            // select method
            Class retType = method.getReturnType();
            // Primitive results are unboxed by appending Value to the type name; an int select
            // returns ((Integer)partition.ejbSelector(this, method, params)).intValue().
            if ( retType.isPrimitive() ) {
                String wrapper = getPrimitiveWrapper(retType);
                p.pln( "return ((" + wrapper +")" +
                       "partition.ejbSelector(this, method, params))" + "." +
                       retClass + "Value();" );
            } else {
                p.pln( "return (" + retClass + ")" +
                       "partition.ejbSelector(this, method, params);" );
            }
        } else {
            // find method
            p.pln( "return (" + retClass + ")" +
                "partition.ejbFinder(this, method, params);" );
        }

        p.pOln("}");
    }

    /**
     * Builds text to follow public, such as void ejbPostCreate(int param0) throws
     * javax.ejb.CreateException for a bean method declared that way.
     */
    private String methodSignature(Method method)
    {
        String returnType = printType(method.getReturnType());

        returnType +=  " " + method.getName();

        return returnType + printParams(method) + throwsClause(method);
    }

    /**
     * Parameters are named by position from param0, and the result ends with a space so a throws
     * clause can follow directly.
     */
    private String printParams(Method method)
    {
        String params = "(";
        Class[] paramTypes = method.getParameterTypes();
        for (int i = 0; i < paramTypes.length; i++) {
            params += printType(paramTypes[i]);
            params += " param" + i;
            if ( i < paramTypes.length-1 ) {
                params += ", ";
            }
        }
        return params + ") ";
    }

    private String formalParams(Method method)
    {
        String params = "";
        Class[] paramTypes = method.getParameterTypes();
        for (int i = 0; i < paramTypes.length; i++) {
            params += " param" + i;
            if ( i < paramTypes.length-1 ) {
                params += ", ";
            }
        }
        return params;
    }

    /**
     * Empty when the method declares nothing; otherwise binary class names joined by commas after
     * throws.
     */
    private String throwsClause(Method method)
    {
        String params = "";
        Class[] paramTypes = method.getExceptionTypes();
        if ( paramTypes.length == 0 )
            return "";
        params = "throws ";
        for (int i = 0; i < paramTypes.length; i++) {
            params += paramTypes[i].getName();
            if ( i < paramTypes.length-1 ) {
                params += ", ";
            }
        }
        return params;
    }

    /**
     * The generated getter calls cmpGet before reading and returns a deep copy for object types.
     * The setter calls pkeySet or cmpSet, stores a deep copy and turns CLEAN into TO_STORE, so the
     * change is marked for storing.
     */
    private void printCMPGetterSetter(String fieldName, Class fieldType,
                                      boolean isPkey)
        throws IOException
    {
        // getter
        String methodName = PersistenceDescriptor.capitalize(fieldName);

        p.pln( "public " + printType(fieldType) + " get" +
            methodName + "() {" );
        p.pln( "    " + getPartition );
        p.pln( "    partition.cmpGet(this, \"" + fieldName + "\");" );        
        p.pln( "    return " +
            checkedName(persistentField(fieldName), fieldType) + ";" );
        p.pln( "}" );

        // setter
        p.pln( "public void set" +
            methodName + "(" + printType(fieldType) + " " + fieldName + ") {" );
        p.pln( "    " + getPartition );
        p.pln( "    partition." + (isPkey ? "pkeySet" : "cmpSet") + 
               "(this, \"" + fieldName + "\");" );
        p.pln( "    " + persistentField(fieldName) + " = " +
            checkedName(fieldName, fieldType) + ";" );
        // Status is on the instance or on the state object, matching where persistentField puts
        // the fields.
        String status = hasPersistentState ?
            "__status" : "__getState().__status";
        p.pln( "    if ( " + status +
               " == com.sun.ejb.PersistenceManager.CLEAN ) " +
               status +
               " = com.sun.ejb.PersistenceManager.TO_STORE;" );
        p.pln( "}" );
    }

    /**
     * CMR accessors pass the numeric field id; the setter hands the value to cmrSet instead of
     * assigning it.
     */
    private void printCMRGetterSetter(String fieldName, Class fieldType)
        throws IOException
    {
        // getter
        String methodName = PersistenceDescriptor.capitalize(fieldName);

        p.pln( "public " + printType(fieldType) + " get" +
            methodName + "() {" );
        p.pln( "    " + getPartition );
        p.pln( "    partition.cmrGet(this, " + getFieldIdName(fieldName) + ");" );        
        p.pln( "    return " +
            persistentField(fieldName) + ";" );
        p.pln( "}" );

        // setter
        p.pln( "public void set" +
            methodName + "(" + printType(fieldType) + " " + fieldName + ") {" );
        p.pln( "    " + getPartition );
        p.pln( "    partition.cmrSet(this, " + getFieldIdName(fieldName) + ", " +
               fieldName + ");" );
        p.pln( "}" );
    }

    /**
     * A field named name gives this.name when the class is its own state, and __getState().name
     * otherwise.
     */
    private String persistentField(String n)
    {
        if ( hasPersistentState ) {
            return "this." + n;
        } else {
            return "__getState()." + n;
        }
    }

    /**
     * Primitives and a null type are returned unchanged.
     */
    private String checkedName(String n, Class type)
    {
        // non-primitive values are deep-copied
        if ( (type != null) && (!type.isPrimitive()) ) {
            return "(" + printType(type) + ")" +
                   "com.sun.ejb.PersistenceUtils.deepCopyValue(" + n + ")";
        } else {
            return n;
        }
    }

    private String getFieldIdName(String fieldName)
    {
       return "__" + fieldName + "_ID";
    }

    /**
     * Any other class, void included, throws RuntimeException.
     */
    private String getPrimitiveWrapper(Class primitive)
    {
        if ( primitive == java.lang.Boolean.TYPE ) {
            return "Boolean";
        } else if ( primitive == java.lang.Byte.TYPE ) {
            return "Byte";
        } else if ( primitive == java.lang.Character.TYPE ) {
            return "Character";
        } else if ( primitive == java.lang.Short.TYPE ) {
            return "Short";
        } else if ( primitive == java.lang.Integer.TYPE ) {
            return "Integer";
        } else if ( primitive == java.lang.Long.TYPE ) {
            return "Long";
        } else if ( primitive == java.lang.Float.TYPE ) {
            return "Float";
        } else if ( primitive == java.lang.Double.TYPE ) {
            return "Double";
        }
        throw new RuntimeException("Bad primitive class");
    }


/**
 * A missing class becomes NoClassDefFoundError with the ClassNotFoundException as its cause, so
 * callers need no checked handling.
 */
static Class classForName(String name) {
    try {
        return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
}

}
