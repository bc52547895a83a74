/*
 * Injects JNDI-resolved values into fields and setter methods of an instance and of each
 * superclass below Object. A constructor verifies the EJB or web descriptor with DIVerifier, has
 * DIContextFactory build injection contexts, and keeps two maps of them keyed by class name: one
 * for creation-time injection and one for pre-invoke injection. Each inject call walks the class
 * chain from the runtime class upward, resolves each context's value from an environment entry,
 * the supplied EJBContext, a cached UserTransaction or ORB, or a JNDI lookup, then sets the field
 * or calls the method. Failures are logged, traced and reported through DIExceptionProcesser.
 */
package com.elbelio.software.ejb.di;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBContext;
import javax.naming.InitialContext;
import javax.transaction.UserTransaction;

import org.omg.CORBA.ORB;

//
// This class is the Utility class for Java EE Dependency Injection.
// このクラスはJava EE Dependency Injection の機能のためのユーティリティ・クラスです。

public class DIManager {

    /**
     * Prepended to the reference name for every type without a dedicated branch; for example
     * reference name jdbc/Ds is looked up as java:comp/env/jdbc/Ds.
     */
    public static final String PREFIX_LOOKUP = "java:comp/env/";

    public static final String LOOKUP_ORB = "java:comp/ORB";

    public static final String LOOKUP_USERTRANSACTION =
            "java:comp/UserTransaction";

    /**
     * Unlike the UserTransaction and ORB, the TimerService is looked up anew on each injection and
     * never cached.
     */
    public static final String LOOKUP_TIMERSERVICE = "java:comp/TimerService";

    /**
     * Read once at class load; when false the trace methods below write nothing and traceDIEnter
     * returns null.
     */
    private static final boolean PRF = CprfWrapper.PRF_ENABLED;

    private static final int DI_PRF_CUT_FLAG = 17;

    /**
     * Trace IDs passed to CprfWrapper: the enter ID by traceDIEnter, the exit ID by both
     * traceDIExit and traceDIThrowable.
     */
    public static final short DependencyInjectionEnt_ID = -25344;

    public static final short DependencyInjectionExi_ID = -25343;

    /**
     * One naming context per manager, created in the constructor and used for every lookup.
     */
    private InitialContext ctx;

    /**
     * Injection contexts keyed by Class.getName(), taken from the factory in setup; read by
     * inject(Object) and by the three-argument inject when callCreated is true.
     */
    private Map<String, List<DIContext>> diContextsForCreated;

    /**
     * Read only by the three-argument inject when callCreated is false.
     */
    private Map<String, List<DIContext>> diContextForPreInvoke;

    private DIContextFactory diContextFactory;

    private DIVerifier diVerifier;

    /**
     * Looked up on first need by either inject method and reused afterwards; orb below is cached
     * the same way.
     */
    private UserTransaction userTransaction;

    private ORB orb;

    // ////////////////////////////////////////////////////////////////////////
    //
    // Constructors
    //
    // ////////////////////////////////////////////////////////////////////////

    // This constructor will create DIManager with EJB Descriptor.
    // ejbd: EJB Descriptor
    // cl: Context class loader for referring JNDI name
    // EJB Descriptorを指定して、DIManagerを取得します。
    public DIManager(EjbDescriptor ejbd, ClassLoader cl) throws DIException {
        // A DIException from verification or context creation is rethrown as is; any other
        // exception, such as a NamingException from new InitialContext(), is logged and passed to
        // throwDIException with its toString() as the message argument.
        try {
            this.ctx = new InitialContext();
            this.diVerifier = new DIVerifier(ejbd);
            this.diContextFactory = new DIContextFactory(ejbd, cl);
            setup();
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.di.DIManager.DIManager",
                    "com/elbelio/software/ejb/di/DIManager.java", 99);
            if (e instanceof DIException) {
                throw (DIException) e;
            }
            DIExceptionProcesser.throwDIException("KDJE53901-E",
                    new String[] { e.toString() });
        }
    }

    // This constructor will create DIManager with WEB Descriptor.
    // webd: WEB Descriptor
    // cl: Context class loader for referring JNDI name
    // WEB Descriptorを指定して、DIManagerを取得します。
    public DIManager(WebBundleDescriptor webd, ClassLoader cl)
            throws DIException {
        // Same steps and error handling as the EJB constructor, but verifying and building
        // contexts from the web bundle descriptor.
        try {
            this.ctx = new InitialContext();
            this.diVerifier = new DIVerifier(webd);
            this.diContextFactory = new DIContextFactory(webd, cl);
            setup();
        } catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e,
                    "com.elbelio.software.ejb.di.DIManager.DIManager",
                    "com/elbelio/software/ejb/di/DIManager.java", 127);
            if (e instanceof DIException) {
                throw (DIException) e;
            }
            DIExceptionProcesser.throwDIException("KDJE53901-E",
                    new String[] { e.toString() });
        }
    }

    // This method is the entry of verify() and create().
    // verify()とcreate()の入り口です。
    private void setup() throws DIException, ClassNotFoundException {
        // First, Verify
        this.diVerifier.verify();
        // Second, Create DIContext Definition
        this.diContextFactory.create();

        // Verification runs before create(), so a descriptor that fails it throws before any
        // context is built; both maps are read only after create() has run.
        this.diContextsForCreated = this.diContextFactory
                .getDiContextsForCreated();

        this.diContextForPreInvoke = this.diContextFactory
                .getDiContextsForPreInvoke();
    }

    // ////////////////////////////////////////////////////////////////////////
    //
    // Public Methods
    //
    // ////////////////////////////////////////////////////////////////////////

    // This method will inject the value to the Ejb bean and
    // its super classes.
    // instance: Instance of Ejb bean class
    // Ejb Beanのインスタンス及びその基底クラスにインジェクションを行います。
    public void inject(Object instance, EJBContext ec, boolean callCreated)
            throws DIException {
        // Inject to self and super classes
        List<DIContext> diList = null;
        Object ref = null;
        Class superClass = null;

        // Starting at the runtime class means a subclass's contexts are applied before its
        // superclasses'; the loop stops at Object, whose contexts are never looked up. A null
        // instance throws NullPointerException here, outside any catch.
        superClass = instance.getClass();
        while (!superClass.equals(Object.class)) {
            String superClassName = superClass.getName();
            // callCreated selects the creation-time or the pre-invoke map; a class with no entry
            // in the chosen map is skipped.
            if (callCreated) {
                diList = diContextsForCreated.get(superClassName);
            } else {
                diList = diContextForPreInvoke.get(superClassName);
            }
            if (diList != null) {
                for (DIContext diContext : diList) {
                    String targetName = diContext.getTargetName();
                    String referenceName = diContext.getReferenceName(); // ENC名
                    String referenceType = diContext.getReferenceType();
                    // Trace labels: class app.MyBean, target ds, type javax.sql.DataSource and
                    // reference jdbc/Ds give app.MyBean:ds and javax.sql.DataSource:jdbc/Ds.
                    String beanclassName = superClassName + ":" + targetName;
                    String ref_name = referenceType + ":" + referenceName;
                    CprfTime tm = null;
                    tm = traceDIEnter(beanclassName, ref_name);
                    try {
                        // Environment entries take their value from the context with no lookup;
                        // the type tests below are exact string matches, so any other type name,
                        // subtypes included, falls through to the java:comp/env lookup.
                        if (diContext.isEnvEntry()) {
                            ref = diContext.getReferenceValue();
                        } else if (referenceType
                                .equals("javax.ejb.EJBContext")
                                || referenceType
                                        .equals("javax.ejb.SessionContext")) {
                            // Both context types receive the ec argument unchanged.
                            ref = ec;
                        } else if (referenceType
                                .equals("javax.transaction.UserTransaction")) {
                            // UserTransaction
                            if (userTransaction == null) {
                                // The cast throws ClassCastException if the bound object is not a
                                // UserTransaction; the Throwable catch below reports it like any
                                // other failure.
                                userTransaction = (UserTransaction) ctx
                                        .lookup(LOOKUP_USERTRANSACTION);
                            }
                            ref = userTransaction;
                        } else if (referenceType
                                .equals("javax.ejb.TimerService")) {
                            // TimerService
                            ref = ctx.lookup(LOOKUP_TIMERSERVICE);

                        } else if (referenceType
                                .equals("org.omg.CORBA.ORB")
                                || referenceType
                                        .equals("org.omg.CORBA_2_3.ORB")) {
                            if (orb == null) {
                                // The first ORB lookup is stored in orb and reused by later
                                // injections in either inject method.
                                ref = ctx.lookup(LOOKUP_ORB); // ENV ORB
                                orb = (ORB) ref;
                            } else {
                                ref = orb;
                            }
                        } else {
                            ref = ctx.lookup(PREFIX_LOOKUP + referenceName);
                        }
                        // An IllegalArgumentException from a value of the wrong type is rethrown
                        // as IllegalStateException, which the outer Throwable catch then logs and
                        // reports; IllegalAccessException reaches that catch directly.
                        try {
                            if (diContext.isField()) {
                                Field field = diContext.getTargetField();
                                field.set(instance, ref);
                            } else {
                                Method method = diContext.getTargetMethod();
                                method.invoke(instance, ref);
                            }
                        } catch (IllegalArgumentException e) {
                            throw new IllegalStateException(
                                    "An illegal object tried to be injected.");
                        }
                        // The exit trace is written only on success; failures go through
                        // traceDIThrowable instead.
                        traceDIExit(beanclassName, ref_name, tm);
                    } catch (Throwable e) {
                        Throwable cause = e;
                        // Reflection wraps an exception thrown by the setter in
                        // InvocationTargetException, so it is unwrapped to report the setter's own
                        // exception; other throwables are reported as they are.
                        if (cause instanceof InvocationTargetException
                                && cause.getCause() != null) {
                            cause = cause.getCause();
                        }
                        ExceptionLog.putStackTraceLog(cause);
                        traceDIThrowable(beanclassName, ref_name, tm, cause);
                        // The reported arguments are the class name, the target name and the
                        // unwrapped cause.
                        DIExceptionProcesser.throwDIException("KDJE53900-E",
                                new String[] { superClassName, targetName,
                                        cause.toString() });
                    }
                }
            }
            superClass = superClass.getSuperclass();
        }
    }

    // This method will inject the value to the instance and
    // its super classes.
    // instance: Instance to be injected
    // インスタンス及びその基底クラスにインジェクションを行います。
    public void inject(Object instance) throws DIException {
        // Inject to self and super classes
        List<DIContext> diList = null;
        Object ref = null;
        Class superClass = null;

        // Applies only the creation-time contexts, walking from the runtime class up to but not
        // including Object, as the three-argument form does.
        superClass = instance.getClass();
        while (!superClass.equals(Object.class)) {
            String superClassName = superClass.getName();
            diList = diContextsForCreated.get(superClassName);

            if (diList != null) {
                Iterator<DIContext> ite = diList.iterator();
                while (ite.hasNext()) {
                    DIContext diContext = ite.next();
                    // A context flagged unusable is not injected; its stored error message is
                    // reported through throwDIException with no trace calls.
                    if (diContext.isUsable()) {
                        String targetName = diContext.getTargetName();
                        String referenceName = diContext.getReferenceName(); // ENC名
                        String referenceType = diContext.getReferenceType();
                        String beanclassName = superClassName + ":"
                                + targetName;
                        String ref_name = referenceType + ":" + referenceName;
                        CprfTime tm = null;
                        tm = traceDIEnter(beanclassName, ref_name);
                        try {
                            // This form has no branches for EJBContext, SessionContext or
                            // TimerService, so those types go to the java:comp/env lookup like any
                            // other reference.
                            if (diContext.isEnvEntry()) {
                                ref = diContext.getReferenceValue();
                            } else if (referenceType
                                    .equals("javax.transaction.UserTransaction")) {
                                // UserTransaction
                                if (userTransaction == null) {
                                    userTransaction = (UserTransaction) ctx
                                            .lookup(LOOKUP_USERTRANSACTION);
                                }
                                ref = userTransaction;
                            } else if (referenceType
                                    .equals("org.omg.CORBA.ORB")
                                    || referenceType
                                            .equals("org.omg.CORBA_2_3.ORB")) {
                                if (orb == null) {
                                    ref = ctx.lookup(LOOKUP_ORB); // ENV ORB
                                    orb = (ORB) ref;
                                } else {
                                    ref = orb;
                                }
                            } else {
                                ref = ctx.lookup(PREFIX_LOOKUP + referenceName);
                            }
                            try {
                                if (diContext.isField()) {
                                    Field field = diContext.getTargetField();
                                    field.set(instance, ref);
                                } else {
                                    // オーバーライドされている場合は注入処理をスキップする。
                                    Method method = diContext.getTargetMethod();
                                    // A setter redeclared by a class below its declaring class is
                                    // not called for the superclass context; fields are always
                                    // set, since Java does not override fields.
                                    if (!isOverriddenMethod(method, instance)) {
                                        method.invoke(instance, ref);
                                    }
                                }
                            } catch (IllegalArgumentException e) {
                                throw new IllegalStateException(
                                        "An illegal object tried to be injected.");
                            }
                            traceDIExit(beanclassName, ref_name, tm);
                        } catch (Throwable e) {
                            // Same failure handling as the three-argument inject: unwrap
                            // InvocationTargetException, log, trace, then report the class, target
                            // and cause.
                            Throwable cause = e;
                            if (cause instanceof InvocationTargetException
                                    && cause.getCause() != null) {
                                cause = cause.getCause();
                            }
                            ExceptionLog.putStackTraceLog(cause);
                            traceDIThrowable(beanclassName, ref_name, tm, cause);
                            DIExceptionProcesser.throwDIException(
                                    "KDJE53900-E",
                                    new String[] { superClassName, targetName,
                                            cause.toString() });
                        }
                    } else {
                        DIExceptionProcesser.throwDIException("KDJE53900-E",
                                new String[] { superClassName,
                                        diContext.getTargetName(),
                                        diContext.getErrorMessage() });
                    }
                }
            }
            superClass = superClass.getSuperclass();
        }
    }

    // This method will reload DI Context definitions.
    // cl: New ClassLoader for referring JNDI
    // DIContext定義をリロードします、新しいJNDIを参照するためのClassLoaderを指定します。
    public void reload(ClassLoader cl) {
        // Delegates wholly to the factory; the two maps held here were fetched in setup and this
        // method does not fetch them again.
        this.diContextFactory.reloadDiContext(cl);
    }

    // This method returns true when the method is overridden below its
    // declaring class in the class hierarchy of the instance.
    // method: Method
    // instance: Instance to be injected
    // メソッドがオーバーライドされているか判断します。
    private boolean isOverriddenMethod(Method method, Object instance) {
        // Walks from the instance's class up to, but not including, the declaring class and
        // returns true at the first class that declares a method with the same name and parameter
        // types; return types are not compared. For example, with setDs(DataSource) declared in
        // Base and redeclared in Sub, a Sub instance yields true, while a Base instance yields
        // false because the loop body never runs.
        Class<?> declaringClass = method.getDeclaringClass();
        Package declPackage = declaringClass.getPackage();
        Class<?> clazz = instance.getClass();
        while (clazz != declaringClass) {
            int mod = method.getModifiers();
            // Public and protected methods are always checked, package-private ones only when the
            // class shares the declaring package (two null packages count as equal), and private
            // ones never; only the package side changes from one class to the next.
            if (Modifier.isPublic(mod) || Modifier.isProtected(mod)
                    || !Modifier.isPrivate(mod)
                            && (declPackage == null
                                    ? clazz.getPackage() == null
                                    : declPackage.equals(clazz.getPackage()))) {

                String name = method.getName();
                Class<?>[] params = method.getParameterTypes();
                Method[] candidates = clazz.getDeclaredMethods();
                for (Method candidate : candidates) {
                    if (name.equals(candidate.getName())) {
                        Class<?>[] candidateParams = candidate
                                .getParameterTypes();
                        if (Arrays.equals(params, candidateParams)) {
                            return true;
                        }
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }

    /*
     * 此処から下は PRF 取得用の public メソッドです。
     */

    public com.elbelio.software.ejb.prf.CprfTime traceDIEnter(String beanclassName, String ref_name) {
        // When PRF is false nothing is traced and null is returned, so the tm later passed to
        // traceDIExit or traceDIThrowable may be null; DI_PRF_CUT_FLAG is passed through
        // unchanged.
        return ((PRF) ? com.elbelio.software.ejb.util.CprfWrapper
                .putTraceEnter(DependencyInjectionEnt_ID,
                        beanclassName, ref_name,
                        DI_PRF_CUT_FLAG)
                : null);
    }

    /**
     * Does nothing unless PRF is set; pairs with traceDIEnter through tm.
     */
    public void traceDIExit(String beanclassName, String ref_name, CprfTime tm) {
        if (PRF) {
            com.elbelio.software.ejb.util.CprfWrapper
                    .putTraceExit(DependencyInjectionExi_ID, tm,
                            beanclassName, ref_name,
                            DI_PRF_CUT_FLAG);
        }
    }

    public void traceDIThrowable(String beanclassName, String ref_name,
            CprfTime tm, Throwable e) {
        // Uses the same exit ID as traceDIExit and adds the throwable; both inject methods pass
        // the unwrapped cause.
        if (PRF) {
            com.elbelio.software.ejb.util.CprfWrapper
                    .putTraceException(DependencyInjectionExi_ID, tm,
                            beanclassName, ref_name,
                            DI_PRF_CUT_FLAG, e);
        }
    }

}
