/*
 * Turns one EJB descriptor, through the given class loader, into the loaded classes, sorted method
 * lists and lookup tables that source generation reads for that bean. The constructor runs a fixed
 * chain of setup steps. setup loads the bean class, the home, component and business interfaces
 * and the bound interceptor classes, and sets the support flags. The create, remove, init,
 * timeout, application-exception and interceptor steps read those flags and classes to build their
 * tables. Generated class names are then computed from this object, and the generated classes are
 * loaded only on request. After construction, public methods read that state to answer questions
 * such as which interceptors apply to a method or whether an exception forces a rollback.
 */
package com.elbelio.software.ejb.ejb.util;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.core.EnteringTimeoutException;
import com.elbelio.software.ejb.deployment.ApplicationException;
import com.elbelio.software.ejb.deployment.AroundInvoke;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.InitMethod;
import com.elbelio.software.ejb.deployment.Interceptor;
import com.elbelio.software.ejb.deployment.InterceptorBinding;
import com.elbelio.software.ejb.deployment.Interceptors;
import com.elbelio.software.ejb.deployment.LifecycleCallback;
import com.elbelio.software.ejb.deployment.MethodDescriptor;
import com.elbelio.software.ejb.deployment.RemoveMethod;
import com.elbelio.software.ejb.di.DIException;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.SessionBean;
import javax.ejb.TimedObject;
import javax.ejb.Timer;
import javax.interceptor.InvocationContext;

/**
 * <p>EjbDescriptorクラス向けのソースコード生成用ユーティリティです。</p>
 */
public class EjbDescriptorBridge {

    /**
     * Source of every value below; the setup steps read it once, while beforeEjb21 reads its
     * bundle again on each call.
     */
    private EjbDescriptor mEjbDescriptor;

    /**
     * Loads the bean class, the interfaces, the interceptor classes and the generated classes;
     * application exceptions are resolved through it with Class.forName.
     */
    private ClassLoader mLoader;

    // EjbSessionDescriptor set items

    private boolean mIsStatelessSession;

    /**
     * Both session flags stay false for a descriptor that is not a session descriptor, or for a
     * session that is neither stateless nor stateful; the stateful flag alone decides whether init
     * methods are resolved.
     */
    private boolean mIsStatefulSession;

    // EjbBundleDescriptor set items

    private boolean mBeforeEjb20;

    // EjbDescriptor set items

    private String mEjbName;

    private String mJndiName;

    /**
     * Filled from getExternalName; the local variant below comes from getLocalExternalName.
     */
    private String mOptionalJndiName;

    private String mLocalJndiName;

    private String mLocalOptionalJndiName;

    // EJB3.0 新規

    private String mMappedName;

    private String mEjbId;

    private String mEjbClassName;

    /**
     * Loaded in setup; a failure to load it aborts construction with ClassNotFoundException.
     */
    private Class mEjbClass;

    /**
     * Public methods of the bean class, inherited ones included, from getMethods; only these are
     * searched for implicit ejbCreate and ejbRemove callbacks.
     */
    private Method[] mEjbClassMethods;

    /**
     * Each of these four flags decides whether the matching group of class, method list and
     * generated-class fields is filled; when a flag is false, those fields stay null.
     */
    private boolean mIsLocalInterfaceSupported;

    private boolean mIsRemoteInterfaceSupported;

    private boolean mIsLocalBISupported;

    private boolean mIsRemoteBISupported;

    // Local Home

    private String mLocalHomeClassName;

    private Class mLocalHomeClass;

    /**
     * Ordered by MethodSorter and wrapped with Arrays.asList, so the list has a fixed size and
     * cannot grow.
     */
    private List<Method> mLocalHomeMethods;

    private String mLocalHomeImplClassName;

    private Class mLocalHomeImplClass;

    /**
     * Null unless the local home is supported, so isCreateOnLocalHome relies on that flag being
     * true; the remote field below follows the same rule.
     */
    private List<Method> mCreateMethodsOnLocalHome;

    // EJB2.0,2.1

    private String mLocalComponentClassName;

    private Class mLocalComponentClass;

    private List<Method> mLocalComponentMethods;

    private String mLocalComponentImplClassName;

    private Class mLocalComponentImplClass;

    // Remote Home

    private String mRemoteHomeClassName;

    private Class mRemoteHomeClass;

    private List<Method> mRemoteHomeMethods;

    private String mRemoteHomeImplClassName;

    private Class mRemoteHomeImplClass;

    private List<Method> mCreateMethodsOnRemoteHome;

    // EJB2.0,2.1

    private String mRemoteComponentClassName;

    private Class mRemoteComponentClass;

    private List<Method> mRemoteComponentMethods;

    private String mRemoteComponentImplClassName;

    private Class mRemoteComponentImplClass;

    // EJB3.0 新規

    private Collection<String> mLocalBIClassNames;

    /**
     * Loaded from the deduplicated name set, so one class appears once even when the descriptor
     * names it twice.
     */
    private Collection<Class> mLocalBIClasses;

    /**
     * Methods of all local business interfaces sorted together into one list; it is the input for
     * the remove-method table below.
     */
    private List<Method> mLocalBIMethods;

    private String mLocalBIProxyImplClassName;

    private Class mLocalBIProxyImplClass;

    private String mLocalBIClientSideProxyImplClassName;

    private Class mLocalBIClientSideProxyImplClass;

    /**
     * Keys are business-interface methods that match a remove method on the bean; values are the
     * retain-if-exception flags. Null unless local business interfaces exist.
     */
    private Map<Method, Boolean> mRemovesOnLocalBI;

    /**
     * Null both for beans that are not session beans and for session beans that declare no remote
     * business interface.
     */
    private Collection<String> mRemoteBIClassNames;

    private Collection<Class> mRemoteBIClasses;

    private List<Method> mRemoteBIMethods;

    /**
     * Used only for remote business interfaces; the local side has no counterpart field.
     */
    private String mRemoteBIProxyInterfaceClassName;

    private Class mRemoteBIProxyInterfaceClass;

    private String mRemoteBIProxyImplClassName;

    private Class mRemoteBIProxyImplClass;

    private String mRemoteBIClientSideProxyImplClassName;

    private Class mRemoteBIClientSideProxyImplClass;

    /**
     * Same shape and rule as the local remove table, built from the remote business methods.
     */
    private Map<Method, Boolean> mRemovesOnRemoteBI;

    // Timer

    private Method mTimeoutMethod = null;

    /**
     * Maps each registered application exception class to its rollback flag; the lookup below also
     * matches subclasses of a registered class.
     */
    private Map<Class<?>, Boolean> mApplicationExceptionToRollback;

    // EJB2.0,2.1 callback wrapper

    private String mCallbackWrapperClassName;

    /**
     * Loaded only for bundles after EJB 2.0, even though its name is always computed.
     */
    private Class mCallbackWrapperClass;

    // Stateful Session

    private List<Method> mInitMethods;

    /**
     * Maps each create method on the local home to the bean method that initialises a stateful
     * instance; null for stateless beans or when no local home exists.
     */
    private Map<Method, Method> mCreateOnLocalHomeToInitMap;

    private Map<Method, Method> mCreateOnRemoteHomeToInitMap;

    // EJB3.0 Interceptor

    private List<String> mBoundInterceptorClassNames;

    /**
     * Same contents as the bound interceptor name list, loaded from it in the same order.
     */
    private List<Class> mBoundInterceptorClasses;

    private List<String> mDefaultInterceptorClassNames;

    /**
     * Taken from the class-level binding of this bean; when true, default interceptors are dropped
     * for the whole class and for every method.
     */
    private boolean mIsExcludeDefaultInterceptorForClass = false;

    private List<String> mClassLevelInterceptorClassNames;

    /**
     * Bindings for this bean that name a method; getBoundInterceptorClassNames searches them for
     * each method.
     */
    private List<InterceptorBinding> mMethodLevelInterceptorBindings;

    /**
     * Keyed by interceptor class name; each value lists the around-invoke methods found along that
     * class's hierarchy, superclass methods first. The two maps below have the same shape.
     */
    private Map<String, List<Method>> mAroundInvokeMethodsMap;

    private Map<String, List<Method>> mPostConstructMethodsMap;

    private Map<String, List<Method>> mPreDestroyMethodsMap;

    /**
     * Null when the bean declares no around-invoke methods; the post-construct and pre-destroy
     * lists below follow the same rule.
     */
    private List<Method> mAroundInvokeMehtodsOnEjb;

    private List<Method> mPostConstructMethodsOnEjb;

    /**
     * Can include ejbRemove even when the descriptor does not name it, when the bean implements
     * SessionBean.
     */
    private List<Method> mPreDestroyMethodsOnEjb;

    // EJB3.0 InvocationContext

    private String mInvocationContextClassName;

    /**
     * Null for EJB 1.1 and 2.0 bundles and when generated classes are not loaded.
     */
    private Class mInvocationContextClass;

    // --------------------------------------------------------------

    public EjbDescriptorBridge(EjbDescriptor ejbDescriptor, ClassLoader loader, boolean isLoadCreateCollaboratorClass) throws ClassNotFoundException {

        mEjbDescriptor = ejbDescriptor;

        mLoader = loader;

        // Must run first, because every later step reads the flags, classes and method lists it
        // fills.
        setup();

        // Create, remove and init tables depend on the home, component and business-interface
        // methods that setup just loaded.
        setupCreateMethods();

        setupRemoveMethods();

        setupInitMethods();

        setupTimeoutMethod();

        setupApplicationExceptions();

        setupBoundInterceptors();

        // Reads the interceptor classes loaded in setup and the bindings collected in the previous
        // step, so it must run after both.
        setupInterceptorMethods();

        // compute class names

        setupGeneratedClassNames();

        // load classes

        if (isLoadCreateCollaboratorClass) {

            // When false, the generated-class fields stay null and their getters return null,
            // while the generated names above are still available.
            setupGeneratedClasses();
        }
    }

    // Private method--------------------------------------------------------

    private void setup() throws ClassNotFoundException {

        // The session type is checked twice: here for the flags, and again below for the mapped
        // name and business interfaces.
        if (mEjbDescriptor instanceof EjbSessionDescriptor) {

            if (((EjbSessionDescriptor) mEjbDescriptor).isStateless()) {

                mIsStatelessSession = true;

            } else if (((EjbSessionDescriptor) mEjbDescriptor).isStateful()) {

                mIsStatefulSession = true;
            }
        }

        EjbBundleDescriptor ejbBundleDescriptor = mEjbDescriptor.getEjbBundleDescriptor();

        // True for EJB 1.1 and EJB 2.0 bundles; it keeps the callback wrapper and invocation
        // context classes from being loaded.
        mBeforeEjb20 = ejbBundleDescriptor.isEJB11() || ejbBundleDescriptor.isEJB20();

        mEjbName = mEjbDescriptor.getEjbName();

        mJndiName = mEjbDescriptor.getJndiName();

        mOptionalJndiName = mEjbDescriptor.getExternalName();

        mLocalJndiName = mEjbDescriptor.getLocalJndiName();

        mLocalOptionalJndiName = mEjbDescriptor.getLocalExternalName();

        mEjbId = mEjbDescriptor.getId();

        mEjbClassName = mEjbDescriptor.getEjbClassName();

        // A missing bean class stops construction here, before any interface is examined.
        mEjbClass = mLoader.loadClass(mEjbClassName);

        mEjbClassMethods = mEjbClass.getMethods();

        mLocalHomeClassName = mEjbDescriptor.getLocalHomeClassName();

        // Null and empty both mean no local home; in that case the local component interface is
        // not loaded either.
        if (mLocalHomeClassName != null && mLocalHomeClassName.length() > 0) {

            mIsLocalInterfaceSupported = true;

            mLocalHomeClass = mLoader.loadClass(mLocalHomeClassName);

            // MethodSorter fixes the order of the home methods; later lists are built by walking
            // this order.
            mLocalHomeMethods = Arrays.asList(MethodSorter.getSortedMethods(mLocalHomeClass));

            mLocalComponentClassName = mEjbDescriptor.getLocalClassName();

            // The local component class name is read only when a local home exists, so the two are
            // loaded as a pair.
            mLocalComponentClass = mLoader.loadClass(mLocalComponentClassName);

            mLocalComponentMethods = Arrays.asList(MethodSorter.getSortedMethods(mLocalComponentClass));
        }

        mRemoteHomeClassName = mEjbDescriptor.getHomeClassName();

        if (mRemoteHomeClassName != null && mRemoteHomeClassName.length() > 0) {

            mIsRemoteInterfaceSupported = true;

            mRemoteHomeClass = mLoader.loadClass(mRemoteHomeClassName);

            mRemoteHomeMethods = Arrays.asList(MethodSorter.getSortedMethods(mRemoteHomeClass));

            mRemoteComponentClassName = mEjbDescriptor.getRemoteClassName();

            mRemoteComponentClass = mLoader.loadClass(mRemoteComponentClassName);

            mRemoteComponentMethods = Arrays.asList(MethodSorter.getSortedMethods(mRemoteComponentClass));
        }

        if (mEjbDescriptor instanceof EjbSessionDescriptor) {

            // Only session descriptors carry a mapped name and business interfaces; for other
            // beans these fields stay null.
            EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) mEjbDescriptor;

            mMappedName = sessionDescriptor.getMappedName();

            // Copying into a HashSet drops duplicate interface names.
            mLocalBIClassNames = new HashSet<String>(sessionDescriptor.getBusinessLocal());

            // An empty set is turned into null, so the support check below sees a bean without
            // local business interfaces as unsupported.
            if (mLocalBIClassNames != null && mLocalBIClassNames.isEmpty()) {
                mLocalBIClassNames = null;
            }

            mRemoteBIClassNames = new HashSet<String>(sessionDescriptor.getBusinessRemote());

            if (mRemoteBIClassNames != null && mRemoteBIClassNames.isEmpty()) {
                mRemoteBIClassNames = null;
            }
        }

        // Reached with null names for non-session beans, so the local business flag stays false
        // for them.
        if (mLocalBIClassNames != null) {

            mIsLocalBISupported = true;

            mLocalBIClasses = ClassUtil.loadClasses(mLocalBIClassNames, mLoader);

            // All local business interfaces are passed at once, so their methods are sorted as one
            // combined list.
            mLocalBIMethods = Arrays.asList(MethodSorter.getSortedMethods(mLocalBIClasses));
        }

        if (mRemoteBIClassNames != null) {

            mIsRemoteBISupported = true;

            mRemoteBIClasses = ClassUtil.loadClasses(mRemoteBIClassNames, mLoader);

            mRemoteBIMethods = Arrays.asList(MethodSorter.getSortedMethods(mRemoteBIClasses));
        }

        // boundInterceptorClassNames

        Set<String> boundInterceptorNameSet = new HashSet<String>();

        // Collects interceptor classes from every binding aimed at this bean by name or at every
        // bean with "*", whether the binding is class-level or method-level.
        List<InterceptorBinding> interceptorBindings = mEjbDescriptor.getEjbBundleDescriptor().getInterceptorBinding();

        if (interceptorBindings != null) {

            for (InterceptorBinding interceptorBinding : interceptorBindings) {

                String targetEjbName = interceptorBinding.getEjbName();

                // Set union: an interceptor named by two bindings is kept once.
                if (mEjbName.equals(targetEjbName) || "*".equals(targetEjbName)) {

                    boundInterceptorNameSet.addAll(interceptorBinding.getInterceptorClass());
                }
            }
        }

        // The order follows HashSet iteration, not the order of the descriptor, and
        // getInterceptorIndex reports positions in this order.
        mBoundInterceptorClassNames = Arrays.asList(boundInterceptorNameSet.toArray(new String[0]));

        try {

            // Loaded as a raw List to match the field type; the class order follows the name order
            // above.
            mBoundInterceptorClasses = (List) ClassUtil.loadClasses(mBoundInterceptorClassNames, mLoader);

        } catch (ClassNotFoundException e) {
            // Logs the failure under its message code and then rethrows it, so the constructor
            // still fails.
            LogOutput.messageLogError("KDJE43178-E", new Object[] { e.getMessage() });
            throw e;
        }
    }

    private void setupCreateMethods() {

        if (mIsLocalInterfaceSupported) {

            // The component class is the return type that marks a home method as a create method.
            mCreateMethodsOnLocalHome = getCreateMethods(mLocalHomeMethods, mLocalComponentClass);
        }

        if (mIsRemoteInterfaceSupported) {

            mCreateMethodsOnRemoteHome = getCreateMethods(mRemoteHomeMethods, mRemoteComponentClass);
        }
    }

    private void setupRemoveMethods() {

        if (mIsLocalBISupported) {

            // Only business interfaces get a remove table; component interfaces are judged by
            // shape through isRemoveMethodOnComponentInterface.
            mRemovesOnLocalBI = getRemovesOnBI(mLocalBIMethods);
        }

        if (mIsRemoteBISupported) {

            mRemovesOnRemoteBI = getRemovesOnBI(mRemoteBIMethods);
        }
    }

    private void setupInitMethods() {

        if (mIsStatefulSession) {

            // Runs only for stateful beans; for any other bean mInitMethods stays null, so
            // getInitMethod is meant for stateful beans only.
            mInitMethods = getInitMethodsOnEjb();

            if (mIsLocalInterfaceSupported) {

                // Throws RuntimeException when a create method on this home has no matching init
                // or ejbCreate method, which aborts construction.
                mCreateOnLocalHomeToInitMap = getInitMethodsForSFSBHome(mLocalHomeClass);
            }

            if (mIsRemoteInterfaceSupported) {

                mCreateOnRemoteHomeToInitMap = getInitMethodsForSFSBHome(mRemoteHomeClass);
            }
        }
    }

    private void setupTimeoutMethod() {

        // TimedObjectを実装している場合はejbTimeoutを優先し、なければ記述子のタイムアウトメソッドを使用します
        if (TimedObject.class.isAssignableFrom(mEjbClass)) {
            try {
                // Only a public ejbTimeout(Timer) is found; when it is missing, the exception is
                // ignored and the descriptor is used instead.
                this.mTimeoutMethod = this.mEjbClass.getMethod("ejbTimeout", new Class[] { Timer.class });

            } catch (NoSuchMethodException e) {
            }
        }

        // The descriptor's timeout method is consulted only when no ejbTimeout was found, so the
        // interface method wins when both exist.
        if (this.mTimeoutMethod == null) {

            MethodDescriptor timeoutMethod = this.mEjbDescriptor.getTimeoutMethod();

            if (timeoutMethod != null) {
                // The resolution of the descriptor against the bean class is left to
                // MethodDescriptor.
                this.mTimeoutMethod = timeoutMethod.getMethod(this.mEjbClass);
            }

        }
    }

    private void setupGeneratedClassNames() {

        if (mIsLocalInterfaceSupported) {

            // Each name is derived by GeneratedClassNames from this bridge, so it may use any
            // field that setup has already filled.
            mLocalHomeImplClassName = GeneratedClassNames.LOCAL_HOME_IMPL.getClassName(this);

            mLocalComponentImplClassName = GeneratedClassNames.LOCAL_COMPONENT_IMPL.getClassName(this);
        }

        if (mIsRemoteInterfaceSupported) {

            mRemoteHomeImplClassName = GeneratedClassNames.REMOTE_HOME_IMPL.getClassName(this);

            mRemoteComponentImplClassName = GeneratedClassNames.REMOTE_COMPONENT_IMPL.getClassName(this);
        }

        if (mIsLocalBISupported) {

            mLocalBIProxyImplClassName = GeneratedClassNames.LOCAL_BI_PROXY_IMPL.getClassName(this);

            mLocalBIClientSideProxyImplClassName = GeneratedClassNames.LOCAL_BI_CLIENT_SIDE_PROXY_IMPL.getClassName(this);
        }

        if (mIsRemoteBISupported) {

            mRemoteBIProxyInterfaceClassName = GeneratedClassNames.REMOTE_BI_PROXY_INTERFACE.getClassName(this);

            mRemoteBIProxyImplClassName = GeneratedClassNames.REMOTE_BI_PROXY_IMPL.getClassName(this);

            mRemoteBIClientSideProxyImplClassName = GeneratedClassNames.REMOTE_BI_CLIENT_SIDE_PROXY_IMPL.getClassName(this);
        }

        // Callback wrapper and invocation context names are computed for every bean, whatever the
        // EJB version.
        mCallbackWrapperClassName = GeneratedClassNames.CALLBACK_WRAPPER_IMPL.getClassName(this);

        mInvocationContextClassName = GeneratedClassNames.INVOCATION_CONTEXT_IMPL.getClassName(this);
    }

    private void setupGeneratedClasses() throws ClassNotFoundException {

        if (mIsLocalInterfaceSupported) {

            mLocalHomeImplClass = mLoader.loadClass(mLocalHomeImplClassName);

            mLocalComponentImplClass = mLoader.loadClass(mLocalComponentImplClassName);
        }

        if (mIsRemoteInterfaceSupported) {

            mRemoteHomeImplClass = mLoader.loadClass(mRemoteHomeImplClassName);

            mRemoteComponentImplClass = mLoader.loadClass(mRemoteComponentImplClassName);
        }

        if (mIsLocalBISupported) {

            mLocalBIProxyImplClass = mLoader.loadClass(mLocalBIProxyImplClassName);

            mLocalBIClientSideProxyImplClass = mLoader.loadClass(mLocalBIClientSideProxyImplClassName);
        }

        if (mIsRemoteBISupported) {

            mRemoteBIProxyInterfaceClass = mLoader.loadClass(mRemoteBIProxyInterfaceClassName);

            mRemoteBIProxyImplClass = mLoader.loadClass(mRemoteBIProxyImplClassName);

            mRemoteBIClientSideProxyImplClass = mLoader.loadClass(mRemoteBIClientSideProxyImplClassName);
        }

        // Only beans after EJB 2.0 load these two generated classes.
        if (!mBeforeEjb20) {

            mCallbackWrapperClass = mLoader.loadClass(mCallbackWrapperClassName);

            mInvocationContextClass = mLoader.loadClass(mInvocationContextClassName);
        }
    }

    private void setupBoundInterceptors() throws ClassNotFoundException {

        List<InterceptorBinding> interceptorBindings = mEjbDescriptor.getEjbBundleDescriptor().getInterceptorBinding();

        InterceptorBinding defaultInterceptorBinding = null;
        InterceptorBinding classLevelInterceptorBinding = null;
        // Created empty on every run, so the list exists even when the bundle has no bindings.
        mMethodLevelInterceptorBindings = new ArrayList<InterceptorBinding>();

        if (interceptorBindings != null) {

            for (InterceptorBinding interceptorBinding : interceptorBindings) {

                String targetEjbName = interceptorBinding.getEjbName();

                // A "*" binding supplies the default interceptors; when several exist, the last
                // one in the list is used.
                if ("*".equals(targetEjbName)) {

                    defaultInterceptorBinding = interceptorBinding;

                } else if (targetEjbName.equals(mEjbName)) {

                    // A binding without a method is class-level; when several exist, the last one
                    // wins, and so does its exclude-default flag.
                    if (interceptorBinding.getMethod() == null) {

                        classLevelInterceptorBinding = interceptorBinding;

                        // Only the class-level binding sets this flag; the method-level exclude
                        // flags are read per method in getBoundInterceptorClassNames.
                        mIsExcludeDefaultInterceptorForClass = interceptorBinding.getExcludeDefaultInterceptor();

                    } else {

                        mMethodLevelInterceptorBindings.add(interceptorBinding);
                    }
                }
            }
        }

        // default

        if (defaultInterceptorBinding != null) {

            // Used as the binding returns it; getBoundInterceptorClassNames only copies from it.
            mDefaultInterceptorClassNames = defaultInterceptorBinding.getInterceptorClass();

        } else {

            // An empty list rather than null lets getBoundInterceptorClassNames call addAll
            // without a null check.
            mDefaultInterceptorClassNames = new ArrayList<String>();
        }

        // class-level

        if (classLevelInterceptorBinding != null) {

            mClassLevelInterceptorClassNames = classLevelInterceptorBinding.getInterceptorClass();

        } else {

            mClassLevelInterceptorClassNames = new ArrayList<String>();
        }
    }

    private void setupInterceptorMethods() {

        // The three maps always exist after construction, even when no interceptor is described.
        mAroundInvokeMethodsMap = new HashMap<String, List<Method>>();
        mPostConstructMethodsMap = new HashMap<String, List<Method>>();
        mPreDestroyMethodsMap = new HashMap<String, List<Method>>();

        // Without an interceptors section, no interceptor gets lifecycle or around-invoke methods,
        // but the bean's own methods are still resolved below.
        Interceptors interceptors = mEjbDescriptor.getEjbBundleDescriptor().getInterceptors();

        // Interceptors(XML)からAround Invoke, PostConstruct, PreDestroyのメソッド情報を取得します
        if (interceptors != null) {

            List<Interceptor> interceptorList = interceptors.getInterceptors();

            // Pairs each loaded bound interceptor with its descriptor entries by class name. A
            // bound class without an entry gets no map entries, and a later entry for the same
            // class overwrites an earlier one.
            for (Class boundInterceptorClass : mBoundInterceptorClasses) {

                for (Interceptor interceptor : interceptorList) {

                    String interceptorClassName = interceptor.getInterceptorClass();

                    String boundInterceptorClassName = boundInterceptorClass.getName();

                    // The lookup names come from the loaded class, so they match the names used as
                    // keys in the three maps.
                    if (interceptorClassName.equals(boundInterceptorClassName)) {

                        // Around Invoke

                        List<String> aroundInvokeMethodNames = getMethodNames(interceptor.getAroundInvoke());

                        if (aroundInvokeMethodNames.size() > 0) {

                            // Interceptor around-invoke methods are looked up with a single
                            // InvocationContext parameter.
                            mAroundInvokeMethodsMap.put(boundInterceptorClassName,
                                    getSortedInterceptorMethods(boundInterceptorClass, aroundInvokeMethodNames, new Class[] { InvocationContext.class }));
                        }

                        // Post Construct

                        List<String> postConstructMethodNames = getMethodNames(interceptor.getPostConstruct());
                        if (postConstructMethodNames.size() > 0) {
                            // Lifecycle methods on an interceptor class also take an
                            // InvocationContext, unlike those on the bean itself below.
                            mPostConstructMethodsMap.put(boundInterceptorClassName,
                                    getSortedInterceptorMethods(boundInterceptorClass, postConstructMethodNames, new Class[] { InvocationContext.class }));
                        }

                        // Pre Destory

                        List<String> preDestroyMethodNames = getMethodNames(interceptor.getPreDestroy());
                        if (preDestroyMethodNames.size() > 0) {
                            mPreDestroyMethodsMap.put(boundInterceptorClassName,
                                    getSortedInterceptorMethods(boundInterceptorClass, preDestroyMethodNames, new Class[] { InvocationContext.class }));
                        }

                    }

                }

            }
        }

        // Bean本体のAround Invoke, PostConstruct, PreDestoryのメソッド情報を取得します

        // Around Invoke

        List<String> aroundInvokeMethodNames = getMethodNames(mEjbDescriptor.getAroundInvoke());

        // With no names the field stays null instead of holding an empty list.
        if (aroundInvokeMethodNames.size() > 0) {

            // Bean around-invoke methods take an InvocationContext, like those on interceptors.
            mAroundInvokeMehtodsOnEjb = getSortedInterceptorMethods(mEjbClass, aroundInvokeMethodNames, new Class[] { InvocationContext.class });
        }

        // Post Construct

        List<String> postConstructMethodNames = getPostConstructMethodNamesOnEjb();
        // The names may include an implicit ejbCreate added for stateless beans.
        if (postConstructMethodNames.size() > 0) {
            // Lifecycle methods on the bean are looked up with no parameters.
            mPostConstructMethodsOnEjb = getSortedInterceptorMethods(mEjbClass, postConstructMethodNames, new Class[] {});
        }

        // Pre Destory

        List<String> preDestroyMethodNames = getPreDestroyMethodNamesOnEjb();
        if (preDestroyMethodNames.size() > 0) {
            mPreDestroyMethodsOnEjb = getSortedInterceptorMethods(mEjbClass, preDestroyMethodNames, new Class[] {});
        }
    }

    private void setupApplicationExceptions() throws ClassNotFoundException {
        // A new empty map is made first, so the rollback lookups work even when the bundle
        // registers no application exceptions.
        mApplicationExceptionToRollback = new HashMap<Class<?>, Boolean>();
        Set appExceptions = this.mEjbDescriptor.getEjbBundleDescriptor().getAppExceptions();
        if (appExceptions != null) {
            for (Iterator itr = appExceptions.iterator(); itr.hasNext();) {
                ApplicationException appException = (ApplicationException) itr.next();
                // Loads with initialisation through this bridge's loader; a missing class aborts
                // construction with ClassNotFoundException.
                Class exceptionClass = Class.forName(appException.getExceptionClass(), true, this.mLoader);
                Boolean rollback = Boolean.valueOf(appException.getRollback());
                // A class registered twice keeps the flag of its last entry.
                mApplicationExceptionToRollback.put(exceptionClass, rollback);
            }
        }
    }

    // Public Property Methods--------------------------------------------------------

    /**
     * 投与されたEJBコンポーネントがステートフルかどうかを判定します。
     * 
     * @return ステートフルである場合はtrue, そうでない場合はfalse
     */
    public boolean isStatefulSession() {

        return mIsStatefulSession;
    }

    /**
     * 投与されたEJBコンポーネントがステートレスかどうかを判定します。
     * 
     * @return	ステートレスである場合はtrue, そうでない場合はfalse
     */
    public boolean isStatelessSession() {

        return mIsStatelessSession;
    }

    /**
     * EJBのEJB名を返します。
     * 
     * @return EJB名
     */
    public String getEjbName() {

        return mEjbName;
    }

    /**
     * EJBのJNDI名を返します。
     * 
     * @return EJBのJNDI名
     */
    public String getJndiName() {

        return mJndiName;
    }

    public String getOptionalJndiName() {

        return mOptionalJndiName;
    }

    /**
     * EJBローカルインタフェースに対するJNDI名を返します。
     * 
     * @return EJBローカルインタフェースのJNDI名
     */
    public String getLocalJndiName() {

        return mLocalJndiName;
    }

    public String getLocalOptionalJndiName() {

        return mLocalOptionalJndiName;
    }

    /**
     * マップ名
     */
    public String getMappedName() {

        return mMappedName;
    }

    /**
     * EJBのIDを返します。
     * 
     * @return EJBのID
     */
    public String getEjbId() {

        return mEjbId;
    }

    /**
     * EJBクラスを返します。
     * 
     * @return EJBクラス
     */
    public Class getEjbClass() {

        return mEjbClass;
    }

    /**
     * EJBクラス名を返します。
     * 
     * @return EJBクラス名
     */
    public String getEjbClassName() {

        return mEjbClassName;
    }

    // Business Interfaceは提供されているか
    public boolean isLocalBISupported() {

        return mIsLocalBISupported;
    }

    // Local Interfaceは提供されているか
    public boolean isLocalInterfaceSupported() {

        return mIsLocalInterfaceSupported;
    }

    // Business Interfaceは提供されているか
    public boolean isRemoteBISupported() {

        return mIsRemoteBISupported;
    }

    // Remote Interfaceは提供されているか
    public boolean isRemoteInterfaceSupported() {

        return mIsRemoteInterfaceSupported;
    }

    /**
     * EJBローカルインタフェースのクラス一覧を返します。
     * 
     * @return EJBローカルインタフェースのクラス一覧
     */
    public Collection<Class> getLocalBIClasses() {

        return mLocalBIClasses;
    }

    /**
     * EJBローカルビジネスインターフェイスのクラス名一覧を返します。
     * 
     * @return EJBローカルインタフェースのクラス名一覧
     */
    public Collection<String> getLocalBIClassNames() {

        return mLocalBIClassNames;
    }

    /**
     * EJBローカルインタフェースのメソッド一覧を返します。
     * 
     * @return EJBローカルインタフェースのメソッド一覧
     */
    public List<Method> getLocalBIMethods() {

        return mLocalBIMethods;
    }

    /**
     * ローカルインタフェースのプロキシクラスを返します。
     * 
     * @return ローカルインタフェースのプロキシクラス
     */
    public Class getLocalBIProxyImplClass() {

        return mLocalBIProxyImplClass;
    }

    /**
     * ローカルインタフェースのプロキシクラス名を返します。
     * 
     * @return ローカルインタフェースのプロキシクラス名
     */
    public String getLocalBIProxyImplClassName() {

        return mLocalBIProxyImplClassName;
    }

    /**
     * クライント側から利用する、ローカルインタフェースのプロキシクラスを返します。
     * 
     * @return クライント側から利用する、ローカルインタフェースのプロキシクラス
     */
    public Class getLocalBIClientSideProxyImplClass() {

        return mLocalBIClientSideProxyImplClass;
    }

    /**
     * クライント側から利用する、ローカルインタフェースのプロキシクラス名を返します。
     * 
     * @return クライント側から利用する、ローカルインタフェースのプロキシクラス名
     */
    public String getLocalBIClientSideProxyImplClassName() {

        return mLocalBIClientSideProxyImplClassName;
    }

    /**
     * EJBローカルインタフェースの実装クラスを返します
     * 
     * @return EJBローカルインタフェースの実装クラス
     */
    public Class getLocalComponentImplClass() {

        return mLocalComponentImplClass;
    }

    /**
     * EJBローカルインタフェースの実装クラス名を取得します
     * 
     * @return EJBローカルインタフェースの実装クラス名
     */
    public String getLocalComponentImplClassName() {

        return mLocalComponentImplClassName;
    }

    /**
     * EJBローカルインタフェースのクラスを取得します
     * 
     * @return EJBローカルインタフェースのクラス
     */
    public Class getLocalComponentClass() {

        return mLocalComponentClass;
    }

    /**
     * EJBローカルインタフェースのクラス名を返します
     * 
     * @return EJBローカルインタフェースのクラス名
     */
    public String getLocalComponentClassName() {

        return mLocalComponentClassName;
    }

    /**
     * EJBローカルインタフェースのメソッド一覧を返します
     * 
     * @return EJBローカルインタフェースのメソッド一覧
     */
    public List<Method> getLocalComponentMethods() {

        return mLocalComponentMethods;
    }

    /**
     * EJBローカルホームインタフェースのクラスを返します。
     * 
     * @return EJBローカルホームインタフェースのクラス
     */
    public Class getLocalHomeClass() {

        return mLocalHomeClass;
    }

    /**
     * EJBローカルホームインタフェースのクラス名を返します。
     * 
     * @return EJBローカルホームインタフェースのクラス名
     */
    public String getLocalHomeClassName() {

        return mLocalHomeClassName;
    }

    /**
     * EJBローカルホームインタフェースの実装クラスを返します。
     * 
     * @return EJBローカルホームインタフェースの実装クラス
     */
    public Class getLocalHomeImplClass() {

        return mLocalHomeImplClass;
    }

    /**
     * EJBローカルホームインタフェースの実装クラス名を返します。
     * 
     * @return EJBローカルホームインタフェースの実装クラス名
     */
    public String getLocalHomeImplClassName() {

        return mLocalHomeImplClassName;
    }

    /**
     * EJBローカルホームインタフェースのメソッド一覧を返します。
     * 
     * @return EJBローカルホームインタフェースのメソッド一覧
     */
    public List<Method> getLocalHomeMethods() {

        return mLocalHomeMethods;
    }

    /**
     * EJBリモートインタフェースのクラス一覧を返します。
     * 
     * @return EJBリモートインタフェースのクラス一覧
     */
    public Collection<Class> getRemoteBIClasses() {

        return mRemoteBIClasses;
    }

    public boolean hasRemoteBIExtendsRemote() {

        // Passes the remote business interface classes and java.rmi.Remote to ClassUtil; that
        // collection is null when the bean has no remote business interface.
        return ClassUtil.containsAssignableClass(mRemoteBIClasses, Remote.class);
    }

    /**
     * EJBリモートインタフェースのクラス名一覧を返します。
     * 
     * @return EJBリモートインタフェースのクラス名一覧
     */
    public Collection<String> getRemoteBIClassNames() {

        return mRemoteBIClassNames;
    }

    /**
     * EJBリモートインタフェースのメソッド一覧を返します。
     * 
     * @return EJBリモートインタフェースのメソッド一覧
     */
    public List<Method> getRemoteBIMethods() {

        return mRemoteBIMethods;
    }

    public Class getRemoteBIProxyImplClass() {

        return mRemoteBIProxyImplClass;
    }

    public String getRemoteBIProxyImplClassName() {

        return mRemoteBIProxyImplClassName;
    }

    public Class getRemoteBIProxyInterfaceClass() {

        return mRemoteBIProxyInterfaceClass;
    }

    public String getRemoteBIProxyInterfaceClassName() {

        return mRemoteBIProxyInterfaceClassName;
    }

    public Class getRemoteBIClientSideProxyImplClass() {

        return mRemoteBIClientSideProxyImplClass;
    }

    public String getRemoteBIClientSideProxyImplClassName() {

        return mRemoteBIClientSideProxyImplClassName;
    }

    /**
     * EJBリモートインタフェースの実装クラスを返します。
     * 
     * @return EJBリモートインタフェースの実装クラス
     */
    public Class getRemoteComponentImplClass() {

        return mRemoteComponentImplClass;
    }

    /**
     * EJBリモートインタフェースの実装クラス名を返します。
     * 
     * @return EJBリモートインタフェースの実装クラス名
     */
    public String getRemoteComponentImplClassName() {

        return mRemoteComponentImplClassName;
    }

    /**
     * EJBリモートインタフェースのクラスを返します。
     * 
     * @return EJBリモートインタフェースのクラス
     */
    public Class getRemoteComponentClass() {

        return mRemoteComponentClass;
    }

    /**
     * EJBリモートインタフェースのクラス名を返します。
     * 
     * @return EJBリモートインタフェースのクラス名
     */
    public String getRemoteComponentClassName() {

        return mRemoteComponentClassName;
    }

    /**
     * EJBリモートインタフェースのメソッド一覧を返します。
     * 
     * @return EJBリモートインタフェースのメソッド一覧
     */
    public List<Method> getRemoteComponentMethods() {

        return mRemoteComponentMethods;
    }

    /**
     * EJBリモートホームインタフェースのクラスを返します。
     * 
     * @return EJBリモートホームインタフェースのクラス
     */
    public Class getRemoteHomeClass() {

        return mRemoteHomeClass;
    }

    /**
     * EJBリモートホームインタフェースのクラス名を返します。
     * 
     * @return EJBリモートホームインタフェースのクラス名
     */
    public String getRemoteHomeClassName() {

        return mRemoteHomeClassName;
    }

    /**
     * EJBリモートホームインタフェースの実装クラスを返します。
     * 
     * @return EJBリモートホームインタフェースの実装クラス
     */
    public Class getRemoteHomeImplClass() {

        return mRemoteHomeImplClass;
    }

    /**
     * EJBリモートホームインタフェースの実装クラス名を返します。
     * 
     * @return EJBリモートホームインタフェースの実装クラス名
     */
    public String getRemoteHomeImplClassName() {

        return mRemoteHomeImplClassName;
    }

    /**
     * EJBリモートホームインタフェースのメソッド一覧を返します。
     * 
     * @return EJBリモートホームインタフェースのメソッド一覧
     */
    public List<Method> getRemoteHomeMethods() {

        return mRemoteHomeMethods;
    }

    /**
     * EJB2.0,EJB2.1に対応しているコンテナにおける、コールバックメソッドをラップするクラス名を返します。
     * 
     * @return コールバックメソッドをラップするクラス名
     */
    public String getCallbackWrapperClassName() {

        return mCallbackWrapperClassName;
    }

    /**
     * EJB2.0,EJB2.1に対応しているコンテナにおける、コールバックメソッドをラップするクラスを返します。
     * 
     * @return コールバックメソッドをラップするクラス
     */
    public Class getCallbackWrapperClass() {

        return mCallbackWrapperClass;
    }

    /**
     * EJBのPostConstructに指定されたメソッド名のリストを返します。SLSBでそのリストに"ejbCreate"が含まれず、引数なしのejbCreateメソッドがある場合は"ejbCreate"を追加します。
     * 
     * @return PostConstructに指定されたメソッド名のリスト(必要に応じて"ejbCreate"を追加したもの)
     */
    private List<String> getPostConstructMethodNamesOnEjb() {

        // getMethodNames returns a new list, so the name added below does not change the
        // descriptor.
        List<String> postConstructMethodNames = getMethodNames(mEjbDescriptor.getPostConstruct());

        // Only stateless beans get the implicit ejbCreate. Example: descriptor names [init] and
        // the bean has a public ejbCreate(), giving [init, ejbCreate].
        if (!postConstructMethodNames.contains("ejbCreate") && mIsStatelessSession) {

            // Only public methods are scanned, so a non-public ejbCreate is never added
            // implicitly.
            for (Method m : mEjbClassMethods) {

                if (m.getName().equals("ejbCreate") && m.getParameterTypes().length == 0) {
                    postConstructMethodNames.add(m.getName());
                }
            }
        }

        return postConstructMethodNames;
    }

    /**
     * EJBのPreDestoryに指定されたメソッド名のリストを返します。EJBクラスがSessionBeanを実装し、そのリストに"ejbRemove"が含まれず、引数なしのejbRemoveメソッドがある場合は"ejbRemove"を追加します。
     * 
     * @return PreDestoryに指定されたメソッド名のリスト(必要に応じて"ejbRemove"を追加したもの)
     */
    private List<String> getPreDestroyMethodNamesOnEjb() {

        List<String> preDestroyMethodNames = getMethodNames(mEjbDescriptor.getPreDestroy());

        // Applies to any bean implementing SessionBean, stateful or stateless, as long as the
        // descriptor has not already named ejbRemove.
        if (SessionBean.class.isAssignableFrom(mEjbClass) && !preDestroyMethodNames.contains("ejbRemove")) {

            for (Method m : mEjbClassMethods) {

                if (m.getName().equals("ejbRemove") && m.getParameterTypes().length == 0) {
                    preDestroyMethodNames.add(m.getName());
                }
            }
        }

        return preDestroyMethodNames;
    }

    /**
     * EJBコンポーネントコントラクト上にタイムアウトメソッドが用意されているかを返します。
     * 
     * @return EJBコンポーネントコントラクト上にタイムアウトメソッドが用意されている場合はtrue, そうでない場合はfalse
     */
    public boolean hasTimeoutMethod() {

        // True when either ejbTimeout or the descriptor's timeout method was resolved during
        // construction.
        return mTimeoutMethod != null;
    }

    public Map<Method, Method> getInitMethodsForSFSBRemoteHome() {

        return mCreateOnRemoteHomeToInitMap;
    }

    public Map<Method, Method> getInitMethodsForSFSBLocalHome() {

        return mCreateOnLocalHomeToInitMap;
    }

    public Method getInitMethod(String initMethodName, Class[] args) throws NoSuchMethodException {

        // Linear search that needs an exact name and exact parameter types; mInitMethods is filled
        // only for stateful beans.
        for (Method m : mInitMethods) {

            if (m.getName().equals(initMethodName) && Arrays.equals(m.getParameterTypes(), args)) {

                return m;
            }
        }

        // A checked exception, so callers must handle a missing init method themselves.
        throw new NoSuchMethodException("Cannot find the specified Init method. methodName=" + initMethodName + ", paramTypes=" + Arrays.toString(args));
    }

    private Map<Method, Method> getInitMethodsForSFSBHome(Class homeClass) {

        Map<Method, Method> createToInitMap = new HashMap<Method, Method>();

        // Every home method that ClassUtil returns for "create" gets an entry, and a create method
        // without a match aborts the whole setup.
        for (Method method : ClassUtil.getMethods(homeClass, "create")) {

            // Resolves one create method at a time; the descriptor's init methods are read again
            // for each call.
            createToInitMap.put(method, findInitMethodForSFSBHome(method));
        }

        return createToInitMap;
    }

    private Method findInitMethodForSFSBHome(Method createMethod) {

        // Keys are resolved bean methods, so two init entries for the same bean method keep only
        // the create name of the last entry.
        Map<Method, String> initToCreateMap = new HashMap<Method, String>();

        Collection<InitMethod> initMethodDescriptors = ((EjbSessionDescriptor) mEjbDescriptor).getInitMethod();

        if (initMethodDescriptors != null) {

            for (InitMethod initMethodDescriptor : initMethodDescriptors) {

                // Each init entry is turned into the actual bean method and paired with the create
                // method name it serves.
                initToCreateMap.put(initMethodDescriptor.getBeanMethod().getMethod(mEjbClass), initMethodDescriptor.getCreateMethod().getName());
            }
        }

        // Explicit init methods are tried before the ejbCreate naming rule, so a match in the
        // descriptor always wins.
        for (Map.Entry<Method, String> entry : initToCreateMap.entrySet()) {

            Method initMethod = entry.getKey();
            String initCreateMethodName = entry.getValue();

            // ejb-jarに明示的に指定している場合

            if (Arrays.equals(createMethod.getParameterTypes(), initMethod.getParameterTypes())
                    && (createMethod.getName().equals(initCreateMethodName) || "".equals(initCreateMethodName) || initCreateMethodName == null)) {

                // Parameter types must be equal, and the create name must match or be empty or
                // null, which then fits any create method with those types. The first entry in
                // HashMap order that qualifies is returned.
                return initMethod;
            }
        }

        // Falls back to the naming rule. Example: createWithId(String) drops its 6-letter "create"
        // prefix and leaves "WithId"; ejbCreateWithId(String) drops its 9-letter "ejbCreate"
        // prefix and also leaves "WithId", so with equal parameters they match, and plain create()
        // matches ejbCreate().
        for (Method ejbCreateMethod : ClassUtil.getMethods(mEjbClass, "ejbCreate")) {

            // ejb-jarにinit-methodが指定されていない場合

            if (createMethod.getName().substring("create".length()).equals(ejbCreateMethod.getName().substring("ejbCreate".length()))
                    && Arrays.equals(createMethod.getParameterTypes(), ejbCreateMethod.getParameterTypes())) {

                return ejbCreateMethod;
            }

        }

        // Unchecked, so it passes through the constructor without being declared.
        throw new RuntimeException("Cannot find the Init or ejbCreate method matching the create method on the Home. Create method = " + createMethod);
    }

    private List<Method> getInitMethodsOnEjb() {

        List<Method> initMethods = new ArrayList<Method>();

        // The cast holds because this method is reached only for stateful session beans.
        Collection<InitMethod> initMethodDescriptors = ((EjbSessionDescriptor) mEjbDescriptor).getInitMethod();

        if (initMethodDescriptors != null) {

            for (InitMethod initMethod : initMethodDescriptors) {

                initMethods.add(initMethod.getBeanMethod().getMethod(mEjbClass));
            }
        }

        return initMethods;
    }

    public List<Method> getRemoveMethodsOnLocalBI() {

        // Returns a new list on each call, in HashMap order; the table is null unless local
        // business interfaces exist.
        return new ArrayList<Method>(mRemovesOnLocalBI.keySet());
    }

    public boolean isRemoveMethodOnLocalBI(Method candidateMethod) {

        // Method.equals compares the declaring class, name, parameters and return type, so the
        // argument must be the interface's own Method, not the bean's.
        return mRemovesOnLocalBI.containsKey(candidateMethod);
    }

    public boolean retainIfExceptionOnLocalBIMethod(Method method) {

        // A method that is not a remove method has no entry and yields false.
        Boolean retain = mRemovesOnLocalBI.get(method);

        if (retain != null) {

            return retain.booleanValue();
        }

        return false;
    }

    public List<Method> getRemoveMethodsOnRemoteBI() {

        return new ArrayList<Method>(mRemovesOnRemoteBI.keySet());
    }

    public boolean isRemoveMethodOnRemoteBI(Method candidateMethod) {

        return mRemovesOnRemoteBI.containsKey(candidateMethod);
    }

    public boolean retainIfExceptionOnRemoteBIMethod(Method method) {

        Boolean retain = mRemovesOnRemoteBI.get(method);

        if (retain != null) {

            return retain.booleanValue();
        }

        return false;
    }

    private Map<Method, Boolean> getRemovesOnBI(Collection<Method> biMethods) {

        // Built once per business side; the two sides share the same descriptor entries.
        Map<Method, Boolean> removesOnBI = new HashMap<Method, Boolean>();

        Map<Method, Boolean> removeMethodDescriptors = new HashMap<Method, Boolean>();

        Collection<RemoveMethod> removeDescriptors = ((EjbSessionDescriptor) mEjbDescriptor).getRemoveMethod();

        if (removeDescriptors != null) {

            for (RemoveMethod removeDescriptor : removeDescriptors) {

                // Remove entries are resolved against the bean class; a bean method listed twice
                // keeps the retain flag of its last entry.
                removeMethodDescriptors.put(removeDescriptor.getBeanMethod().getMethod(mEjbClass), Boolean.valueOf(removeDescriptor.getRetainExcep()));
            }
        }

        // Interface and bean methods have different declaring classes, so they are matched by name
        // and parameter types instead of equals. Example: bean close() with retain true and a
        // local interface close() gives {interface close → true}.
        for (Method bi : biMethods) {

            for (Method remove : removeMethodDescriptors.keySet()) {

                // One bean remove method can mark matching methods on several business interfaces.
                if (bi.getName().equals(remove.getName()) && Arrays.equals(bi.getParameterTypes(), remove.getParameterTypes())) {

                    removesOnBI.put(bi, removeMethodDescriptors.get(remove));
                }
            }
        }

        return removesOnBI;
    }

    public boolean isRemoveMethodOnComponentInterface(Method method) {

        // This is a shape test only: a void, no-argument method named exactly "remove" counts, so a
        // business method such as removeItem() does not.
        if (method.getName().equals("remove") && method.getReturnType().equals(Void.TYPE) && method.getParameterTypes().length == 0) {

            return true;
        }

        return false;
    }

    public boolean isRemoveMethodOnHomeInterface(Method method) {

        // Prefix match, so a void removeAll(Object) also counts. The single parameter must be
        // exactly Object or Handle: remove(Handle) is true, remove(String) is false.
        if (method.getName().startsWith("remove") && method.getReturnType().equals(Void.TYPE) && method.getParameterTypes().length == 1
                && (method.getParameterTypes()[0].equals(Object.class) || method.getParameterTypes()[0].equals(Handle.class))) {

            return true;
        }

        return false;
    }

    public boolean isCreateOnLocalHome(Method candidateMethod) {

        // Relies on mCreateMethodsOnLocalHome, which exists only when a local home is supported;
        // the remote variant below follows the same rule with its own list.
        return mCreateMethodsOnLocalHome.contains(candidateMethod);
    }

    public boolean isCreateOnRemoteHome(Method candidateMethod) {

        return mCreateMethodsOnRemoteHome.contains(candidateMethod);
    }

    /**
     * @param methods	ホームメソッド一覧
     * @param returnC	ホームが返すオブジェクト
     * @return	createXXXメソッド一覧
     */
    private List<Method> getCreateMethods(Collection<Method> methods, Class returnC) {

        List<Method> createMethods = new ArrayList<Method>();

        for (Method method : methods) {

            // Needs the "create" prefix and a return type equal to the component class; a create
            // method that returns any other type is left out.
            if (method.getName().startsWith("create") && method.getReturnType().equals(returnC)) {

                createMethods.add(method);
            }
        }

        return createMethods;
    }

    /**
     * コンポーネントインターフェイス上にあるメソッドがビジネスメソッドかどうかを判定します。
     * 
     * @param method コンポーネントインターフェイス上にある認可対象メソッドかも知れないメソッド
     * @return ビジネスメソッドかどうか
     */
    public boolean isBusinessMethodOnComponentInterface(Method method) {

        // EJBObject/EJBLocalObjectに含まれるメソッドは、ビジネスメソッド扱いしない。

        if (method.getDeclaringClass() == EJBObject.class || method.getDeclaringClass() == EJBLocalObject.class) {

            // Compared by identity against the declaring class, so a method redeclared in the
            // bean's own component interface still counts as a business method.
            return false;
        }

        return true;
    }

    public String getInvocationContextImplClassName() {

        // Computes the name again on each call instead of returning the field filled during
        // construction.
        return GeneratedClassNames.INVOCATION_CONTEXT_IMPL.getClassName(this);
    }

    public List<Method> getMethodsOfAllImplementedInterface() {

        // Component methods come first and keep duplicates between local and remote; business
        // methods follow, each Method once, in first-seen order.
        List<Method> allMethods = new ArrayList<Method>();

        Set<Method> biMethods = null;

        if (mIsLocalInterfaceSupported) {
            // Added unchanged, so a method present on both the local and the remote component
            // interface appears twice.
            allMethods.addAll(mLocalComponentMethods);
        }

        if (mIsRemoteInterfaceSupported) {
            allMethods.addAll(mRemoteComponentMethods);
        }

        if (mIsLocalBISupported) {

            // The LinkedHashSet keeps insertion order and drops a Method already added; methods
            // with the same signature but different declaring interfaces are not equal and both
            // stay.
            biMethods = new LinkedHashSet<Method>();

            biMethods.addAll(mLocalBIMethods);
        }

        if (mIsRemoteBISupported) {

            if (biMethods == null) {
                biMethods = new LinkedHashSet<Method>();
            }

            biMethods.addAll(mRemoteBIMethods);
        }

        if (biMethods != null) {
            // Example: local [a, b], remote [c], local business [x], remote business [x, y], where
            // x is the same Method, gives [a, b, c, x, y].
            allMethods.addAll(biMethods);
        }

        return allMethods;
    }

    // ----------------------------------interceptor-----------------------------

    private List<String> getMethodNames(List<?> methodDescriptors) {

        // Returns a new mutable list, which callers need: names are added to it, and
        // getSortedInterceptorMethods removes names from it.
        List<String> methodNames = new ArrayList<String>();

        for (Object descriptor : methodDescriptors) {

            // Every element is an AroundInvoke or a LifecycleCallback; any other type fails at the
            // cast.
            methodNames.add(descriptor instanceof AroundInvoke ? ((AroundInvoke) descriptor).getMethodName()
                    : ((LifecycleCallback) descriptor).getMethodName());
        }

        return methodNames;
    }

    /**
     * クラス階層順並び順のインターセプターメソッドのリストを返します。実際には当該クラスに宣言されていないメソッドでも構いません。
     */
    private List<Method> getSortedInterceptorMethods(Class clazz, List<String> methodNames, Class[] args) {

        // Methods are collected in hierarchy order, superclass first, and each class contributes
        // at most one method.
        List<Method> methods = new ArrayList<Method>();

        // Refers to the caller's list without copying it, so found names are removed from the list
        // the caller passed in.
        List<String> unusedMethodNames = methodNames;

        Class currentClass = clazz;

        // Stops at Object or once every name is found; names that are never found are simply left
        // out of the result.
        while (!currentClass.equals(Object.class) && unusedMethodNames.size() > 0) { // クラス階層を上っていく

            for (String methodName : unusedMethodNames) {

                Method method = null;

                try {
                    // getDeclaredMethod sees methods of any access level but needs exact parameter
                    // types; a miss is ignored and the next name is tried.
                    method = currentClass.getDeclaredMethod(methodName, args);
                } catch (NoSuchMethodException e) {
                }

                if (method != null) {

                    // スーパークラスのメソッドが先頭に来るよう、リストの先頭に登録する

                    method.setAccessible(true);

                    // Inserting at the front while climbing puts superclass methods first.
                    // Example: C extends B, names [a, b], C declares b, B declares a: at C the
                    // list is [C.b], at B it becomes [B.a, C.b].
                    methods.add(0, method);

                    // Removing during the for-each is followed at once by break, so the iteration
                    // never continues over the changed list.
                    unusedMethodNames.remove(methodName);

                    // The break moves on to the superclass, so a second listed method declared on
                    // the same class is not found there.
                    break;
                }
            }

            // An overriding method found in a subclass removes its name, so the overridden
            // superclass version is never added.
            currentClass = currentClass.getSuperclass();
        }

        return methods;
    }

    public List<String> getBoundInterceptorClassNames(Method method) {

        List<String> boundClassNames = new ArrayList<String>();

        boolean isExcludeClassInterceptor = false;

        boolean isExcludeDefaultInterceptor = false;

        // A null method asks for the class-level view: defaults, unless excluded for the class,
        // followed by class-level interceptors.
        if (method == null) {

            // Defaults come first in the returned order.
            if (!mIsExcludeDefaultInterceptorForClass) {
                boundClassNames.addAll(mDefaultInterceptorClassNames);
            }

            boundClassNames.addAll(mClassLevelInterceptorClassNames);

            return boundClassNames;

        } else {

            boolean matchedMethod = false;

            InterceptorBinding matchedBinding = null;

            // Searches the method-level bindings for one that fits this method; with no match the
            // result equals the null-method view.
            for (InterceptorBinding interceptorBinding : mMethodLevelInterceptorBindings) {

                MethodDescriptor interceptorMethod = interceptorBinding.getMethod();

                // A name match is required first; the parameter check below only narrows it.
                if (method.getName().equals(interceptorMethod.getName())) {

                    // A binding that matches by name but carries no parameter list covers every
                    // overload of that name; a binding whose parameters also match takes
                    // precedence over it.
                    if (interceptorBinding.isMethodParams()) {

                        // Methodが特定の引数がマッチしているかを確認する処理を追加

                        String[] interceptorMethodParamsClassNames = interceptorMethod.getJavaParameterClassNames();

                        Class[] beanMethodParamsClassNames = method.getParameterTypes();

                        matchedMethod = true;

                        // Different parameter counts reject the binding at once; otherwise each
                        // parameter's class name is compared position by position.
                        if (interceptorMethodParamsClassNames.length == beanMethodParamsClassNames.length) {

                            for (int i = 0; i < interceptorMethodParamsClassNames.length; i++) {

                                if (!interceptorMethodParamsClassNames[i].equals(beanMethodParamsClassNames[i].getName())) {

                                    matchedMethod = false;

                                    break;
                                }
                            }
                        } else {

                            matchedMethod = false;
                        }

                        // The first binding with matching parameters ends the search.
                        if (matchedMethod) {

                            matchedBinding = interceptorBinding;

                            break;
                        }

                    } else if (matchedBinding == null) {

                        // Only the first name-only binding is kept, and a later exact match
                        // replaces it.
                        matchedBinding = interceptorBinding;
                    }

                }
            }

            if (matchedBinding != null) {

                if (matchedBinding.getExcludeClassInterceptor()) {

                    // ここではfalseなら代入しない。
                    isExcludeClassInterceptor = matchedBinding.getExcludeClassInterceptor();
                }

                if (matchedBinding.getExcludeDefaultInterceptor()) {

                    isExcludeDefaultInterceptor = matchedBinding.getExcludeDefaultInterceptor();
                }

                // Method-level interceptors go in first, and the class-level and default
                // interceptors are inserted in front of them below.
                boundClassNames.addAll(matchedBinding.getInterceptorClass());

            }

        }

        if (!isExcludeClassInterceptor) {
            // Example: defaults [D], class [C], method binding [M]: after the method step the list
            // is [M], here it becomes [C, M], and below [D, C, M]; with exclude-class set the
            // result is [D, M].
            boundClassNames.addAll(0, mClassLevelInterceptorClassNames);
        }

        if (!mIsExcludeDefaultInterceptorForClass && !isExcludeDefaultInterceptor) {
            // The class-level exclude flag drops defaults for every method, even when the matched
            // binding does not exclude them.
            boundClassNames.addAll(0, mDefaultInterceptorClassNames);
        }

        return boundClassNames;
    }

    public int getInterceptorIndex(String className) {

        // Position in the bound name list, whose order comes from the HashSet in setup; -1 when
        // the class is not bound.
        return mBoundInterceptorClassNames.indexOf(className);
    }

    public List<Class> getInterceptorClasses() {

        return mBoundInterceptorClasses;
    }

    public Map<String, List<Method>> getAroundInvokeMethodsMap() {

        return mAroundInvokeMethodsMap;
    }

    public Map<String, List<Method>> getPostConstructMethodsMap() {

        return mPostConstructMethodsMap;
    }

    public Map<String, List<Method>> getPreDestroyMethodsMap() {

        return mPreDestroyMethodsMap;
    }

    public List<Method> getAroundInvokeMethodsOnInterceptor(String constantName) {

        // Null when the class has no such methods or no descriptor entry; the post-construct and
        // pre-destroy lookups below behave the same way.
        return mAroundInvokeMethodsMap.get(constantName);
    }

    public List<Method> getPostConstructMethodsOnInterceptor(String constantName) {

        return mPostConstructMethodsMap.get(constantName);

    }

    public List<Method> getPreDestroyMethodsOnInterceptor(String constantName) {

        return mPreDestroyMethodsMap.get(constantName);
    }

    /**
     * Null when the bean declares no around-invoke methods; the two getters below follow the same
     * rule.
     */
    public List<Method> getAroundInvokeMethodsOnEjb() {

        return mAroundInvokeMehtodsOnEjb;
    }

    public List<Method> getPostConstructMethodsOnEjb() {

        return mPostConstructMethodsOnEjb;
    }

    public List<Method> getPreDestroyMethodsOnEjb() {

        return mPreDestroyMethodsOnEjb;
    }

    public Class getInvocationContextImplClass() {

        // Null for EJB 1.1 and 2.0 bundles and when the constructor was told not to load generated
        // classes.
        return mInvocationContextClass;
    }

    // --------------------------------------- Bridge interface----------------------

    public boolean beforeEjb21() {
        // Unlike beforeEjb20, this is not cached; it reads the bundle on each call and also counts
        // EJB 2.1.
        EjbBundleDescriptor ejbBundleDescriptor = this.mEjbDescriptor.getEjbBundleDescriptor();
        return ejbBundleDescriptor.isEJB11() || ejbBundleDescriptor.isEJB20() || ejbBundleDescriptor.isEJB21();
    }

    public boolean beforeEjb20() {

        return mBeforeEjb20;
    }

    public boolean isSystemException(Class<? extends Throwable> exceptionClass) {
        // A registered application exception, or any subclass of one, is never a system exception,
        // even when it is a RuntimeException.
        Boolean rollbackAttr = getRollbackAttributeForApplicationException(exceptionClass);
        if (rollbackAttr == null) {
            // Otherwise runtime exceptions, errors, RemoteException, DIException and
            // EnteringTimeoutException count as system exceptions; an unregistered checked
            // exception does not.
            if (RuntimeException.class.isAssignableFrom(exceptionClass) || Error.class.isAssignableFrom(exceptionClass)
                    || RemoteException.class.isAssignableFrom(exceptionClass) || DIException.class.isAssignableFrom(exceptionClass)
                    || EnteringTimeoutException.class.isAssignableFrom(exceptionClass)) {
                return true;
            }
        }
        return false;
    }

    public boolean isNecessaryToRollback(Class<? extends Throwable> exceptionClass) {
        // The registered flag wins when present, so a registered RuntimeException with rollback
        // false does not roll back.
        Boolean rollbackAttr = getRollbackAttributeForApplicationException(exceptionClass);
        if (rollbackAttr != null) {
            return rollbackAttr.booleanValue();
        }
        // DIException and EnteringTimeoutException are not tested here, so they roll back only
        // when they also fall under one of these three types.
        if (RuntimeException.class.isAssignableFrom(exceptionClass) || Error.class.isAssignableFrom(exceptionClass)
                || RemoteException.class.isAssignableFrom(exceptionClass)) {
            return true;
        }
        return false;
    }

    private Boolean getRollbackAttributeForApplicationException(Class<? extends Throwable> exceptionClass) {
        // Iteration order over the HashMap is unspecified. When an exception is a subclass of two
        // registered application exceptions, the flag of the most specific registered class is
        // returned.
        Map.Entry<Class<?>, Boolean> best = null;
        for (Map.Entry<Class<?>, Boolean> entry : this.mApplicationExceptionToRollback.entrySet()) {
            // Keeps an entry when it is a subclass of the current best. Example: A registered with
            // rollback true and B extends A registered with false; a thrown C extends B yields
            // false from B.
            if (entry.getKey().isAssignableFrom(exceptionClass) && (best == null || best.getKey().isAssignableFrom(entry.getKey()))) {
                best = entry;
            }
        }
        return best != null ? best.getValue() : null;
    }

    public Method getTimeoutMethod() {
        // Null when neither ejbTimeout nor a descriptor timeout method was resolved.
        return this.mTimeoutMethod;
    }

}
