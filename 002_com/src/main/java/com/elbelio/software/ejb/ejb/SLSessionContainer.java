/*
 * Runs a stateless session bean container through deploy, start, run, optimize, stop and undeploy,
 * each wrapped by the base class's doX and doneX hooks. Deploy builds the remote and local
 * component objects and the business interface proxies. Start opens two pools: J2EE contexts, with
 * the container as factory, and bean contexts, through ContextFactory. Run stocks both pools,
 * which creates the beans and runs their callbacks, then links an optional management bean. The
 * management bean receives pool statistics through the recordX methods, and stop and undeploy
 * close and release what the earlier phases built.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.core.Pool;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.di.DIException;
import com.elbelio.software.ejb.ejb.biclient.BIClientSideProxyReferenceable;
import com.elbelio.software.ejb.ejb.biservant.local.EJBLocalBIProxyBase;
import com.elbelio.software.ejb.ejb.biservant.remote.EJBRemoteBIProxyBase;
import com.elbelio.software.ejb.ejb.interceptor.InvocationContextBase;
import com.elbelio.software.ejb.ejb.remoteadapter.NoORBRemoteAdapter;
import com.elbelio.software.ejb.ejb.remoteadapter.SLSBRemoteComponentAdapter;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.mbean.HStatelessSessionBean;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.mbean.TargetStatelessSessionBean;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.server.EJBCallbackMethodException;
import com.elbelio.software.ejb.server.EJBExceptionProcesser;
import com.elbelio.software.ejb.server.EJBServer;
import com.elbelio.software.ejb.server.J2EEApplicationContainer;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.util.CprfWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.interceptor.InvocationContext;
import javax.management.ObjectName;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

/**
 * セッションコンテナ
 *
 * 機能<br>
 * ・ステートレスセッションコンテナの実現<br>
 */
public final class SLSessionContainer extends EJBContainer implements TargetStatelessSessionBean {

    // EJB Implementation
    //  SLSBはRemoteとLocalの両方をサポートするのでそれに対応する。
    public EJBObjectBase ejbObject = null;
    /**
     * Created in deploy only when the bean supports the local component view; stays null
     * otherwise, which start checks before creating its management bean.
     */
    public EJBLocalObjectBase ejbLocalObject = null;
    //BI proxy
    public EJBLocalBIProxyBase ejbLocalBIProxyImpl;
    /**
     * Exported through the inherited ejbRemoteBIAdapter in deploy and unexported in undeploy;
     * bindBusinessInterfaces also registers it as the remote home in the application namespace.
     */
    public EJBRemoteBIProxyBase ejbRemoteBIProxyImpl;
    // Log Output Flag
    public static final boolean ERR = LogOutput.MTLOG_ERROR; // エラーログ出力フラグ
    public static final boolean WAR = LogOutput.MTLOG_WARNING; // 警告ログ出力フラグ
    public static final boolean INF = LogOutput.MTLOG_INFORMATION; // インフォメーションログ出力フラグ
    public static final boolean DBG = LogOutput.MTLOG_DEBUG; // デバグログ出力フラグ
    /**
     * These flags are read once at class load, so each logging or profiling guard below is a
     * constant check on every call.
     */
    public static final boolean PRF = CprfWrapper.PRF_ENABLED; // プロファイルログ出力フラグ
    /**
     * Set in run only when MBeanControl exists and registration returns an ObjectName; until then
     * both record methods do nothing.
     */
    private HStatelessSessionBean mbean;

    /**
     * Null-guarded so optimize and run can report statistics whether or not a management bean was
     * registered.
     */
    public void recordPooledInstanceCount(long v) {
        if ( mbean != null ) {
        	mbean.recordPooledInstanceCount(v);
        }
    }

    /**
     * Same null guard as recordPooledInstanceCount; optimize feeds it the count of bean contexts
     * currently in use.
     */
    public void recordActivePooledInstanceCount(long v) {
        if ( mbean != null ) {
        	mbean.recordActivePooledInstanceCount(v);
        }
    }

    /**
     * コンストラクタ
     */
    public SLSessionContainer() {
        super();
        // The ejbType text is the only container-specific state set at construction; pools,
        // adapters and proxies are built later by deploy and start.
        ejbType = "STATELESS Session Bean";
    }

    /**
     * デプロイ処理
     *
     * 処理内容<br>
     * ・Descriptorパース処理<br>
     * ・SLSBHOME、SLSBオブジェクトのハンドラ作成<br>
     * ・各種ハンドラのデプロイ処理<br>
     *
     * @param descriptor デプロイメントディスクリプタ
     */
    @Override
    public final void deploy(J2EEApplicationContainer appContainer, EjbDescriptor descriptor)
            throws LocalDeploymentException {
        // Any failure other than a LocalDeploymentException is logged and rethrown as a
        // LocalDeploymentException with id KDJE43070-E, so callers see only that one exception
        // type.
        try {
            // 前処理
            super.doDeploy(descriptor);
            //====================================================================
            // EjbType情報の設定
            //====================================================================
            isSession = true;
            // Both flags are set before super.deploy runs, so any use of them in the base deploy
            // already reflects a stateless session container.
            isStatelessSession = true;
            // The superclass deploy must come before the reflective creation below, which reads
            // the implementation classes and supportsX flags from the container.
            super.deploy(appContainer, descriptor);

            //====================================================================
            // EJBObject/EJBLocalObject/EJBRemoteBIProxy 作成
            //====================================================================
         // EJBオブジェクトのインスタンスを作成，roidの登録を行う．
            if ( supportsRemote) {
                // Each implementation class is built through a constructor that takes an
                // EJBContainer, so the object can call back into this container for every
                // invocation.
                ejbObject =
                        (EJBObjectBase)ejbObjectImplClass.getConstructor(EJBContainer.class).
                        newInstance(this);
                // With no ORB, a NoORBRemoteAdapter serves remote calls; otherwise an
                // SLSBRemoteComponentAdapter is used. Both are later shut down by destroy in
                // undeploy.
                if (CORBAUtil.isNoORBMode()) {
                    ejbRemoteComponentAdapter = new NoORBRemoteAdapter(this);
                } else {
                    ejbRemoteComponentAdapter = new SLSBRemoteComponentAdapter(this);
                } 
                // Exports under the remote interface class ejbObjectClass, so callers reach the
                // bean through that interface rather than through the implementation class.
                ejbRemoteComponentAdapter.exportObject(ejbObject, ejbObjectClass);
            }
            // Local and remote support are independent, so one bean may end up with both objects,
            // one of them, or neither.
            if ( supportsLocal) {
                ejbLocalObject =
                        (EJBLocalObjectBase)ejbLocalObjectImplClass.getConstructor(EJBContainer.class).
                        newInstance(this);
            }
            // BI proxyインスタンス作成
            if ( supportsLocalBI ) {
                // The local proxy is not exported here; it becomes reachable once
                // bindBusinessInterfaces registers it as the local home.
                ejbLocalBIProxyImpl = (EJBLocalBIProxyBase)
                    ejbLocalBIProxyImplClass.getConstructor(EJBContainer.class).
                    newInstance(this);
            }
            if ( supportsRemoteBI ) {
                ejbRemoteBIProxyImpl = (EJBRemoteBIProxyBase)
                    ejbRemoteBIProxyImplClass.getConstructor(EJBContainer.class).
                    newInstance(this);
                // The remote proxy is exported right after it is created. Undeploy unexports it
                // through the same adapter before destroying that adapter.
                ejbRemoteBIAdapter.exportObject(ejbRemoteBIProxyImpl, ejbRemoteBIProxyInterfaceClass);
            }
            // Reached only if every enabled view was built; an exception skips doneDeploy and
            // leaves through one of the catch blocks below.
            super.doneDeploy();
        } catch (LocalDeploymentException e) {
            ExceptionLog.putCatchTrace("LocalDeploymentException", e,
                    "com.elbelio.software.ejb.ejb.SLSessionContainer.deploy",
                    "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 214);
            // 上位へ同じものを上げる.
            throw e;
        } catch (Throwable e) {
            // Reflection failures land here, for example a missing EJBContainer constructor or an
            // exception thrown inside one. Their text goes into the KDJE43070-E message arguments.
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.ejb.SLSessionContainer.deploy",
                    "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 219);
            if (ERR) {
                EJBLogger.KDJE24764(e);
            }
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43070-E", new String[] {e.toString()});
        }
    } // deploy

    /**
     * 初期化処理
     *
     * 処理内容<br>
     * ・J2EEコンテキストプール、EJBオブジェクトプールをオープンする<br>
     */
    @Override
    public final void start() throws LocalDeploymentException {
        // Failures other than LocalDeploymentException, including any thrown while building
        // ContextFactory, are rethrown as KDJE43071-E with the exception text as the argument.
        try {
            // 前処理
            super.doStart();
            //====================================================================
            // J2EEコンテキストプール、EJBオブジェクトプールをオープンする。
            //====================================================================
            // create J2EEContext pool.
            j2eeContextPool =
                    new Pool(ejbContainerName, this);
            // The J2EE context pool uses the container itself as its factory and opens before the
            // bean pool is built, because ContextFactory's constructor reads container state.
            j2eeContextPool.open();
            // create EJB bean instance pool.
            ejbContextPool = new Pool(ejbContainerName, new ContextFactory(this));
            // Pool settings from the descriptor are applied before ejbContextPool.open, so the
            // pool opens with them. A null value keeps the pool's existing value.
            try {
                String pms = ejbDescriptor.getPoolMaxSize();
                if (null != pms) {
                    // The parsed value is stored on the container and on the pool together. The
                    // container copies are later passed to the management bean's initStatistic in
                    // run.
                    upperLimit = ejbContextPool.upperLimit = Integer.parseInt(pms);
                }
                String pmsize = ejbDescriptor.getPoolMinSize();
                if (null != pmsize) {
                    lowerLimit = ejbContextPool.lowerLimit = Integer.parseInt(pmsize);
                }
                String timeout = ejbDescriptor.getInstanceTimeout();
                if (null != timeout) {
                    ejbContextPool.instanceTimeout = Integer.parseInt(timeout);
                    // The seconds value is converted once to milliseconds as a long; for example
                    // "30" gives 30 * 1000L = 30000. The long multiply avoids int overflow for
                    // large timeouts.
                    ejbContextPool.instanceTimeoutMilliSec = ejbContextPool.instanceTimeout * 1000L;
                }
            } catch (NumberFormatException e) {
                // A malformed number is logged and start carries on. Settings parsed before it
                // stay applied: if the maximum size is "10" and the minimum size is "x", the upper
                // limit is 10 and the lower limit and timeout keep their earlier values.
                ExceptionLog.putCatchTrace("NumberFormatException", e,
                        "com.elbelio.software.ejb.ejb.SLSessionContainer.start",
                        "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 274);
                if (ERR) {
                    EJBLogger.KDJE24765(e);
                }
            }
            ejbContextPool.open();
            // The superclass start runs only after both pools are open, and management beans are
            // created only after doneStart.
            super.start();
            super.doneStart();
            // Mbean registers to MbeanServer.
            if (EJBContainer.MNG) {
                // Beans for the component objects are created only for the views deploy actually
                // built, which is why the null checks below are needed.
                EJBMBeanManager.create(this);
                // create EJBObject's mbean.
                if (null != ejbObject) {
                    EJBMBeanManager.create(ejbObject);
                }
                // create EJBLocalObject's mbean.
                if (null != ejbLocalObject) {
                    EJBMBeanManager.create(ejbLocalObject);
                }
            }
        } catch (LocalDeploymentException e) {
            ExceptionLog.putCatchTrace("LocalDeploymentException", e,
                    "com.elbelio.software.ejb.ejb.SLSessionContainer.start",
                    "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 290);
            // 上位へ同じものを上げる.
            throw e;
        } catch (Throwable e) {
            ExceptionLog.putCatchTrace("Throwable", e,
                    "com.elbelio.software.ejb.ejb.SLSessionContainer.start",
                    "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 295);
            if (ERR) {
                EJBLogger.KDJE24766(e);
            }
            // run uses the same message id KDJE43071-E for its own wrapped failures.
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43071-E", new String[] {e.toString()});
        }
    } // start

    // Bind BIs to application namespace.
    @Override
    protected void bindBusinessInterfaces() throws LocalDeploymentException {

        // dyanmic stub loading 時に使用するパスを
        // EJBServerから取得する。
        String stubLoadingPath = EJBServer.getEJBServerInstance()
            .getDynamicStubLoadingCodeBaseUrl();

        // Local and remote interfaces are bound independently, each as a home entry and then a
        // reference entry whose client-side proxy is built from the home reference string.
        if ( supportsLocalBI ) {
            // bind local business interface to application namespace.
            String locjndiName = ejbDescriptorBridge.getLocalJndiName();
            // Declared outside the try so the optional-name binding below can reuse the same
            // reference object.
            BIClientSideProxyReferenceable ejbLocalReference = null;
            try {
                // set ejblocal home
                String ejbLocalHomeRef =
                    applicationNamespace.setEJBLocalBIHome(locjndiName,
                                                           ejbLocalBIProxyImpl);
                // Each registration flag is set right after its bind succeeds, so a later failure
                // leaves a record of exactly which names were already bound.
                EJBLocalBIHome_reg = true;
                // The referenceable carries the client proxy class name, the home reference
                // returned by the namespace and the server's dynamic stub loading path, in that
                // order.
                ejbLocalReference =
                    new BIClientSideProxyReferenceable(ejbDescriptorBridge.getLocalBIClientSideProxyImplClassName(),
                                                       ejbLocalHomeRef,
                                                       stubLoadingPath);
                // set ejblocal reference
                applicationNamespace.setEJBLocalBIReference(locjndiName,
                                                            ejbLocalReference);
                EJBLocalBIReference_reg = true;
            } catch (NamingException e) {
                ExceptionLog.putCatchTrace("NamingException", e,
                        "com.elbelio.software.ejb.ejb.SLSessionContainer.bindBusinessInterfaces",
                        "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 329);
                // A NamingException from either the home or the reference bind is reported under
                // the label "local business interface name" together with the JNDI name.
                throwBindException("local business interface name",
                                   locjndiName);
            }

            // bind optional name if specified.
            if (null != ejbLocalBIOptionalName) {
                // Binding an optional name that is already taken fails the deployment with
                // KDJE47600-E, naming the optional name. Other NamingExceptions are not caught
                // here, so they propagate from this method.
                try {
                    applicationNamespace.setEJBLocalBIRefOptionalName(ejbLocalBIOptionalName,
                                                                      ejbLocalReference,
                                                                      ejbName);
                    EJBLocalBIRefOptName_reg = true;
                } catch (NameAlreadyBoundException e) {
                    ExceptionLog.putStackTraceLog(e);
                    // optional name already bound.
                    EJBExceptionProcesser.throwLocalDeploymentException("KDJE47600-E",
                                                                        new String[] {ejbLocalBIOptionalName});
                }
            }
        }

        // Mirrors the local branch, using the remote JNDI name and the exported remote proxy.
        if ( supportsRemoteBI ) {
            // bind remote business interface to application namespace.
            String jndiName = ejbDescriptorBridge.getJndiName();
            BIClientSideProxyReferenceable ejbRemoteReference = null;
            try {
                // set EjbRemoteHome
                String ejbRemoteHomeRef =
                    applicationNamespace.setEJBRemoteBIHome(jndiName,
                                                            ejbRemoteBIProxyImpl);
                EJBRemoteBIHome_reg = true;
                ejbRemoteReference =
                    new BIClientSideProxyReferenceable(ejbDescriptorBridge.getRemoteBIClientSideProxyImplClassName(),
                                                       ejbRemoteHomeRef,
                                                       stubLoadingPath);
                // set EjbRemoteReference
                applicationNamespace.setEJBRemoteBIReference(jndiName,
                                                             ejbRemoteReference);
                EJBRemoteBIReference_reg = true;
            } catch (NamingException e) {
                ExceptionLog.putCatchTrace("NamingException", e,
                        "com.elbelio.software.ejb.ejb.SLSessionContainer.bindBusinessInterfaces",
                        "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 366);
                // Reported under the label "remote business interface name" together with the
                // remote JNDI name.
                throwBindException("remote business interface name",
                                   jndiName);
            }

            // bind optional name if specified.
            if (null != ejbRemoteBIOptionalName) {
                // Unlike the local branch, any other NamingException on the optional name is also
                // reported through throwBindException, labelled "optional name".
                try {
                    applicationNamespace.setEJBRemoteBIRefOptionalName(ejbRemoteBIOptionalName,
                                                                       ejbRemoteReference,
                                                                       ejbName);
                    EJBRemoteBIRefOptName_reg = true;
                } catch (NameAlreadyBoundException e) {
                    ExceptionLog.putStackTraceLog(e);
                    // optional name already bound.
                    EJBExceptionProcesser.throwLocalDeploymentException("KDJE47600-E",
                                                                        new String[] {ejbRemoteBIOptionalName});
                } catch (NamingException e){
                    // The stack trace is logged first because throwBindException receives only the
                    // label and the name, not the exception.
                    ExceptionLog.putStackTraceLog(e); 
                    throwBindException("optional name",
                                       ejbRemoteBIOptionalName);
                }
            }
        }
    }

    // unbind ejb resources from application namespace.
    @Override
    protected void unbindBusinessInterfaces() throws NamingException {

        // Names are removed in the reverse of binding order: optional name, then reference, then
        // home. This way no name is left pointing at a home that is already gone.
        if ( supportsLocalBI ) {
            // unbind optional reference name.
            if (null != ejbLocalBIOptionalName) {
                // The bean name is passed along with the optional name, as it was when the name
                // was bound.
                applicationNamespace.removeEJBLocalBIRefOptionalName(ejbLocalBIOptionalName,
                                                                     ejbName);
            }
            // unbind local business interface.
            String locjndiName = ejbDescriptorBridge.getLocalJndiName();
            // The local JNDI name is read from the descriptor bridge again rather than stored, so
            // it must match the value used in bindBusinessInterfaces.
            applicationNamespace.removeEJBLocalBIReference(locjndiName);
            applicationNamespace.removeEJBLocalBIHome(locjndiName);
        }

        // The remote branch follows the same order and throws NamingException to the caller
        // without catching it.
        if ( supportsRemoteBI ) {
            // unbind optional reference name.
            if (null != ejbRemoteBIOptionalName) {
                applicationNamespace.removeEJBRemoteBIRefOptionalName(ejbRemoteBIOptionalName,
                                                                      ejbName);
            }
            // unbind remote business interface.    
            String jndiName = ejbDescriptorBridge.getJndiName();
            applicationNamespace.removeEJBRemoteBIReference(jndiName);
            applicationNamespace.removeEJBRemoteBIHome(jndiName);
        }
    }

    /**
     * 起動処理(ストック処理)
     *
     * 処理内容<br>
     * ・J2EEコンテキスト、EJBセッションインスタンスをストックする<br>
     * ・EJBコールバックメソッド(setSessionContext,ejbCreate,PostConstruct等)を実行する<br>
     */
    @Override
    public final void run() throws LocalDeploymentException {
        // Stocking both pools creates the bean instances and runs their lifecycle callbacks, so
        // bean-code failures at run time surface here.
        try {
            // 前処理
            super.doRun();
            // J2EEコンテキストを生成，プールにストックする．
            j2eeContextPool.stock();
            // The inner try turns the callback and injection failures raised by ContextFactory.set
            // into LocalDeploymentExceptions before the outer handlers can wrap them generically.
            try {
                // EJBセッションインスタンスを生成する．
                ejbContextPool.stock();
            } catch (EJBCallbackMethodException e) {
                // The message argument names the callback that failed; an ejbCreate failure in an
                // EJB 2.0-style bean is tagged POST_CONSTRUCT, so it shares that label.
                String[] messageArg = null;
                if (e.getMethodType()==EJBCallbackMethodException.CallbackMethodType.POST_CONSTRUCT) {
                    messageArg = new String[] {ejbName, "ejbCreate() or PostConstruct method", e.toString()};
                } else if (e.getMethodType() == EJBCallbackMethodException.CallbackMethodType.SET_SESSION_CONTEXT) {
                    messageArg = new String[] {ejbName, "setSessionContext(javax.ejb.SessionContext)", e.toString()};
                } 
                EJBExceptionProcesser.throwLocalDeploymentException("KDJE43061-E", messageArg);
            } catch (DIException e) {
                // Keeps the injection failure's own message id and text instead of replacing them
                // with a generic deployment message.
                throw new LocalDeploymentException(e.getMessageID(), e.getMessage());
            }
            // The management bean is registered only after super.run, when the pools are already
            // stocked, so the first recorded pool size reflects the stocked instances.
            super.run();
            // When no MBeanControl instance exists, mbean stays null and every later statistics
            // call is skipped.
            MBeanControl mc = MBeanControl.getInstance();
            if (mc != null) {
                ObjectName oName = mc.registerStatelessSessionBeanMBean(ejbDescriptor.getEjbName(),
                                                                        ejbBundleDescriptor.getName(),
                                                                        applicationName,
                                                                        test_mode);
                // A null ObjectName means registration did not happen; mbean then stays null.
                if (oName != null) {
                    mbean = (HStatelessSessionBean) mc.getMBean(oName);
                    mbean.initStatistic(lowerLimit, upperLimit );
                    mbean.setSlsbContainer(this);
                    // Records the pool size right away, for example 5 when stocking leaves 5
                    // pooled and 0 in-use contexts.
                    recordPooledInstanceCount(this.getCurrentPoolSize());
                }
            }
            // doneRun is skipped on any failure, since the catch blocks below rethrow.
            super.doneRun();
        } catch (LocalDeploymentException e) {
            ExceptionLog.putCatchTrace("LocalDeploymentException", e,
                    "com.elbelio.software.ejb.ejb.SLSessionContainer.run",
                    "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 484);
            // 上位へ同じものを上げる.
            throw e;
        } catch (Throwable e) {
            // Other failures are logged and rewrapped with KDJE43071-E, the same id start uses.
            ExceptionLog.putStackTraceLog(e);
            if (ERR) {
                EJBLogger.KDJE24767(e);
            }
            EJBExceptionProcesser.throwLocalDeploymentException("KDJE43071-E", new String[] {e.toString()});
        }
    } // run


    /**
     * optimize処理（EJBインスタンス未使用時間による代謝処理）。
     *
     * 処理内容<br>
     * ・EJBセッションインスタンスプールの代謝処理を実施する。<br>
     * ・J2EEコンテキストプールの代謝処理を実施する。<br>
     */
    @Override
    public final void optimize() {
        // EJBセッションインスタンスプールを代謝する．
        // J2EEコンテキストプールを代謝する．
        ejbContextPool.optimize();
        // The bean pool is optimized first, then the J2EE context pool, then the superclass, and
        // only afterwards are the statistics recorded, so they show counts after the cleanup.
        j2eeContextPool.optimize();
        super.optimize();
        // Both record calls do nothing when no management bean was registered in run.
        recordPooledInstanceCount(this.getCurrentPoolSize());
        recordActivePooledInstanceCount(this.getActiveSessionBeanCount());
    } // optimize


    /**
     * sweep処理。
     */
    @Override
    public final void sweep() {
        // doneSweep is called only when doSweep returns true; otherwise sweep ends with no further
        // work.
        if (!super.doSweep()) {
            return;
        }
        super.doneSweep();
    } // sweep


    /**
     * 停止処理（プール内コンポーネント等破棄処理）。
     *
     * 処理内容<br>
     * ・EJBセッションインスタンスプールのクローズ処理を行う。<br>
     * ・J2EEコンテキストプールのクローズ処理を行う。<br>
     * ・名前空間のクリーンアップを行う。<br>
     */
    @Override
    public final void stop(int mode, long timeout) throws Exception {
        
        // The management bean is unregistered before anything else is stopped. The mbean field
        // keeps its reference afterwards.
        MBeanControl mc = MBeanControl.getInstance();
        if (mc != null && mbean != null) {
            mc.unregisterMBean( mbean.getObjectName());
        }
        // 前処理
        super.doStop();
        // 基本コンテナ停止
        super.stop(mode, timeout);
        // EJBセッションインスタンスプールをクローズする。
        ejbContextPool.close();
        // J2EEコンテキストプールをクローズする．
        j2eeContextPool.close();
        // The pools are closed before the descriptor is removed and the namespace is cleaned up.
        super.removeDescriptorInSwitch();
        // 名前空間のクリーンアップ
        super.cleanupNameSpace();
        // プールサイズの初期化
        lowerLimit = 0;
        // Resetting the limits means a later start takes only the descriptor's values. If the
        // descriptor gives no maximum size, upperLimit stays 0.
        upperLimit = 0;
        // 終了処理
        super.doneStop();
    } // stop


    /**
     * アンデプロイ処理。
     *
     * 処理内容<br>
     * ・リモートアダプタの破棄処理。<br>
     * ・各プール、オブジェクトの参照を解放する。<br>
     */
    @Override
    public final void undeploy() {
        // 前処理
        super.doUndeploy();
        //====================================================================
        //EJBObjectのチェックおよびdestroy処理.
        //====================================================================
        if (supportsRemote) {
            // Adapter and proxy failures are logged and not rethrown, so undeploy always goes on
            // to release the references below.
            try {
                ejbRemoteComponentAdapter.destroy();
            } catch (RemoteException e) {
                ExceptionLog.putCatchTrace("RemoteException", e,
                        "com.elbelio.software.ejb.ejb.SLSessionContainer.undeploy",
                        "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 588);
                if (ERR) {
                    EJBLogger.KDJE24768(e);
                }
            }
        }
        // The remote proxy is unexported before its adapter is destroyed; each step has its own
        // try, so a failure in the first does not skip the second.
        if ( supportsRemoteBI ) {
            // BI proxyをRemote空間からunexport.
            try {
                ejbRemoteBIAdapter.unexportObject(ejbRemoteBIProxyImpl);
            } catch (RemoteException e) {
                ExceptionLog.putCatchTrace("RemoteException", e,
                        "com.elbelio.software.ejb.ejb.SLSessionContainer.undeploy",
                        "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 597);
                if (ERR) {
                    EJBLogger.KDJE24768(e);
                }
            }
            try {
                ejbRemoteBIAdapter.destroy();
            } catch (RemoteException e) {
                ExceptionLog.putCatchTrace("RemoteException", e,
                        "com.elbelio.software.ejb.ejb.SLSessionContainer.undeploy",
                        "com/elbelio/software/ejb/ejb/SLSessionContainer.java", 603);
                if (ERR) {
                    EJBLogger.KDJE24768(e);
                }
            }
        }

        // The pools are dropped here, so the pool-based getters below must not be called after
        // undeploy.
        ejbContextPool = null;
        j2eeContextPool = null;
        ejbRemoteComponentAdapter = null;
        ejbRemoteBIAdapter = null; 
        ejbLocalObject = null;
        ejbObject = null;
        // The superclass undeploy and doneUndeploy run last, after this container's own references
        // are released.
        super.undeploy();
        super.doneUndeploy();
    } // undeploy


    /**
     * 待ち受けセッション数（インスタンス取得待ちのセッション数）を取得する。
     *
     * @return プールの取得待ち数
     */
    public final long getWaitingSessionCount() {
        // Reads the pool's waitings field directly, with no synchronization in this method.
        return ejbContextPool.waitings;
    }

    /**
     * 現在のプールサイズ（待ち受け、実行中の合計セッション数）を取得する。
     *
     * 処理内容<br>
     * ・EJBセッションインスタンスプールが持つインスタンスの総和を返す。<br>
     *
     * @return プール内インスタンスの総数
     */
    public final long getCurrentPoolSize() {
        // The total counts pooled and in-use entries together; for example 3 idle plus 2 in use
        // gives 5.
        return ejbContextPool.pooledEntries.size + ejbContextPool.usingEntries.size;
    }

    /**
     * 使用中のセッションインスタンス数を取得する。
     *
     * @return 使用中インスタンス数
     */
    public final long getActiveSessionBeanCount() {
        // Counts only contexts currently taken from the pool, which optimize reports as the active
        // pooled instance count.
        return ejbContextPool.usingEntries.size;
    }

    /**
     * プール内で待機中のセッションインスタンス数を取得する。
     *
     * @return 待機中インスタンス数
     */
    public final long getFreeSessionBeanCount() {
        return ejbContextPool.pooledEntries.size;
    }
 
    /**
     * このセッションに対するファクトリクラス
     *
     * 機能<br>
     * ・SessionBeanインスタンスの生成，適切な状態への遷移，削除等の管理を行う<br>
     */
    public final class ContextFactory implements Pool.Factory {
        // for sesion bean.
        public final SLSessionContainer ejbContainer;
        /**
         * Looked up once, in the constructor, and only for EJB 2.0-style beans; otherwise null and
         * never invoked, because set checks the same beforeEjb20 condition.
         */
        private final Method ejbCreate;

        /**
         * 対象となるSessionContainerを指定してインスタンスを生成
         *
         * @param c 対象となるSessionContainer
         */
        public ContextFactory(SLSessionContainer c) throws Exception {
            // The container reference is stored first because the beforeEjb20 check and the method
            // lookup both read through it.
            ejbContainer = c;
            // Set Method Obhect for EJB2.0 callback methods.
            if (ejbContainer.ejbDescriptorBridge.beforeEjb20()) {
                // getMethod finds only a public no-argument ejbCreate. If there is none, the
                // exception leaves the constructor and start reports it as KDJE43071-E.
                ejbCreate = ejbContainer.ejbClass.
                    getMethod("ejbCreate", null);
            }
            else {
                ejbCreate = null;
            }
        }

        /**
         * 未初期化のSessionBeanインスタンスを生成
         *
         * @return 生成されたSessionContextオブジェクト
         * @exception 未初期化のSessionBeanインスタンス生成時に例外発生時
         */
        public final Object create() throws Exception {
            // Only allocates the context; the bean instance and its callbacks are created later in
            // set.
            return new SLSessionContextImpl(ejbContainer);
        }

        /**
         * 指定されたSessionContextの実体を生成し、適切な状態へ遷移する<br>
         *
         * 処理内容<br>
         * ・JavaのSessionBeanインスタンスを生成する<br>
         * ・EJBコールバックメソッド(setSessionContext)の実行、インジェクション<br>
         * ・SessionBeanコールバックメソッド(ejbCreate,PostConstruct)の実行
         *
         * @param o 対象となるSessionContext
         * @exception 生成時に例外発生時
         */
        public final void set(Object o) throws Exception {
            // Each lifecycle step writes its status before running, so after an exception the
            // status shows the last step that was reached.
            SLSessionContextImpl ctx = (SLSessionContextImpl)o;
            // SessionBeanインスタンス生成前の状態へ遷移
            ctx.j2eeContext.status = 1;

            // SessionBeanの実体を生成する
            if (INF) {
                EJBLogger.KDJE24710(ejbContainer);
            }   
            // Needs an accessible no-argument constructor on the bean class; an exception here
            // propagates before the context is registered with invocationManager.
            Object bean = ejbContainer.ejbClass.newInstance();
            if (INF) {
                EJBLogger.KDJE24711(ejbContainer, bean);
            }

            ctx.j2eeContext.status = 2;

            // The bean is attached to the context before the context is registered with
            // invocationManager and before setSessionContext receives it.
            ctx.set(bean, ejbContainer);
            // invocationManagerにセットし、コンテキスト情報へのアクセスを可能にする。
            ejbContainer.invocationManager.set(ctx.j2eeContext);
            // The finally block unregisters the context even when a callback or injection fails,
            // so a failed creation never leaves it registered.
            try {
                // SessionBeanの場合はsetSessionContextメソッドの実行を行う
                ctx.j2eeContext.status = 3;
                // setSessionContext runs only for beans implementing SessionBean; other beans go
                // straight to injection.
                if (bean instanceof SessionBean) {
                    CprfTime timer = null;
                    try {
                        if (INF) {
                            EJBLogger.KDJE24712((SessionBean)bean, ctx );
                        }
                        if (PRF) {
                            timer = EJBPRFManager.enter_C((short) -31719);
                        }
                        ((SessionBean)bean).setSessionContext(ctx);
                        if (PRF) {
                            EJBPRFManager.exit_C((short) -31718, timer);
                        }
                        if (INF) {
                            EJBLogger.KDJE24713((SessionBean)bean, ctx );
                        }
                    } catch (Throwable e) {
                        // Any Throwable from setSessionContext is profiled, logged and rethrown as
                        // a SET_SESSION_CONTEXT callback exception, which run maps to its message.
                        if (PRF) {
                            EJBPRFManager.exception_C((short) -31718, timer, e);
                        }
                        ExceptionLog.putStackTraceLog(e);
                        if (ERR) {
                            EJBLogger.KDJE24769(e);
                        }
                        throw new EJBCallbackMethodException(EJBCallbackMethodException.CallbackMethodType.SET_SESSION_CONTEXT, e);
                    }
                }
                // injection
                ejbContainer.diManager.inject(bean, ctx, true);
                // Injection runs after setSessionContext and before ctx.create and ejbCreate or
                // PostConstruct, so those callbacks see injected fields. Exceptions from inject
                // propagate as they are.
                ctx.j2eeContext.status = 4;
                ctx.create(bean, ejbContainer);

                ctx.j2eeContext.status = 5;
                // EJB2.0以前の場合はejbCreateメソッドを実行する
                if (ejbContainer.ejbDescriptorBridge.beforeEjb20()) {
                    // The method object was resolved in the constructor; calling it with null
                    // arguments matches its empty parameter list.
                    CprfTime timer = null;
                    try {
                        if (INF) {
                            EJBLogger.KDJE24714(ejbContainer, bean);
                        }
                        if (PRF) {
                            timer = EJBPRFManager.enter_C((short) -31733,
                                                          ejbContainer.ejbClassName,
                                                          "create(0)");
                        }
                        ejbCreate.invoke(bean,null);
                        if (PRF) {
                            EJBPRFManager.exit_C((short) -31732,
                                                 timer,
                                                 ejbContainer.ejbClassName,
                                                 "create(0)");
                        }
                        if (INF) {
                            EJBLogger.KDJE24715(ejbContainer, bean);
                        }
                    } catch (Throwable e) {
                        if (PRF) {
                            EJBPRFManager.exception_C((short) -31732,
                                                      timer,
                                                      ejbContainer.ejbClassName,
                                                      "create(0)",
                                                      e);
                        }
                        // For InvocationTargetException the bean's own exception is logged, but
                        // the wrapper is what goes into the callback exception.
                        if (e instanceof InvocationTargetException) {
                            ExceptionLog.putStackTraceLog(e.getCause());
                        } else {
                            ExceptionLog.putStackTraceLog(e);
                        }
                        if (ERR) {
                            EJBLogger.KDJE24770(e);
                        }
                        // Tagged POST_CONSTRUCT, so run reports it as "ejbCreate() or
                        // PostConstruct method".
                        throw new EJBCallbackMethodException(EJBCallbackMethodException.CallbackMethodType.POST_CONSTRUCT, e);
                    }
                }
                // interceptor&PostConstructメソッドの実行
                else {
                    // Create object instace
                    InvocationContext inContext =
                        (InvocationContext)ejbContainer.invocationContextImplClass.
                        getConstructor(EJBContextBase.class,
                                       InvocationContextBase.InterceptorMethodType.class).
                        newInstance(ctx, InvocationContextBase.InterceptorMethodType.POSTCONSTRUCT);
                    // proceed runs the POSTCONSTRUCT invocation chain through the reflectively
                    // built invocation context; any Throwable becomes a POST_CONSTRUCT callback
                    // exception.
                    try {
                        inContext.proceed();
                    } catch (Throwable e) {
                        ExceptionLog.putStackTraceLog(e);
                        throw new EJBCallbackMethodException(EJBCallbackMethodException.CallbackMethodType.POST_CONSTRUCT, e);
                    }
                }

                // セッションコンテキストがready状態へ遷移
                ctx.j2eeContext.status = 6;
            } finally {
                // Runs on both success and failure; status ends at 6 only when every step
                // succeeded.
                ejbContainer.invocationManager.unset(ctx.j2eeContext);
            }
        }

        /**
         * セッションコンテキストをプールから取得し利用可能にするための前処理<br>
         *
         * @param o 対象となるSessionContext
         */
        public final void pop(Object o) {
            // Only updates the status; the pool does the actual removal from its idle list.
            SLSessionContextImpl ctx = (SLSessionContextImpl)o;
            // プールから取り出した状態へ遷移
            ctx.j2eeContext.status = 11;
        }

        /**
         * セッションコンテキストをプールへ戻すための後処理<br>
         *
         * @param o 対象となるSessionContext
         */
        public final void push(Object o) {
            // Only updates the status; the bean instance and its state are left untouched.
            SLSessionContextImpl ctx = (SLSessionContextImpl)o;
            // プールへ戻した状態へ遷移
            ctx.j2eeContext.status = 10;
        }

        /**
         * セッションコンテキストの削除処理
         *
         * 処理内容<br>
         * ・DestroyコールバックメソッドをBeanに対して実行<br>
         * ・コンテキストの削除<br>
         *
         * @exception Contextの削除に失敗した場合
         */
        public final void remove(Object o) throws Exception {
            // The context is registered with invocationManager for the duration of the destroy
            // callbacks, as in set, and unregistered in the finally block.
            SLSessionContextImpl ctx  = (SLSessionContextImpl)o;
            ejbContainer.invocationManager.set(ctx.j2eeContext);
            ctx.j2eeContext.status = 16;
            try {
                // EJB2.0以前の場合はejbRemoveメソッドを実行する
                if (ejbContainer.ejbDescriptorBridge.beforeEjb20()) {
                    // The bean is cast to SessionBean without a check; a ClassCastException is
                    // caught with any other Throwable and logged.
                    CprfTime timer2 = null;
                    try {
                        if (INF) {
                            EJBLogger.KDJE24716(ctx);
                        }
                        if (PRF) {
                            timer2 = EJBPRFManager.enter_C((short) -31729);
                        }
                        ((SessionBean)ctx.j2eeContext.ejb).ejbRemove();
                        if (PRF) {
                            EJBPRFManager.exit_C((short) -31728,
                                                 timer2);
                        }
                        if (INF) {
                            EJBLogger.KDJE24717(ctx);
                        }
                    } catch (Throwable e) {
                        if (PRF) {
                            EJBPRFManager.exception_C((short) -31728,
                                                      timer2,
                                                      e);
                        }
                        // Callback failures are logged and swallowed, so status still reaches 17
                        // and ctx.remove still runs.
                        ExceptionLog.putStackTraceLog(e);
                        // Destroyコールバックメソッド実行時に例外発生時
                        if (ERR) {
                            EJBLogger.KDJE24978(ejbContainer,e);
                        }
                    }
                }
                // interceptor&PreDestroyメソッドの実行
                else {
                    // Kept null outside the try so a failure while building the context and a
                    // failure in proceed are handled by the same catch.
                    InvocationContext inContext = null;
                    try {
                        inContext =
                            (InvocationContext)ejbContainer.invocationContextImplClass.
                            getConstructor(EJBContextBase.class,
                                           InvocationContextBase.InterceptorMethodType.class).
                            newInstance(ctx, InvocationContextBase.InterceptorMethodType.PREDESTROY);
                        inContext.proceed();
                    } catch (Throwable e) {
                        ExceptionLog.putStackTraceLog(e);
                    }
                }
                // ステータス遷移
                ctx.j2eeContext.status = 17;
                // remove bean context object.
                ctx.remove();
            } finally {
                // Runs even if ctx.remove throws; that exception then leaves remove to the pool.
                ejbContainer.invocationManager.unset(ctx.j2eeContext);
            }
        }

        /**
         * セッションコンテキストの破棄<br>
         *
         * @param o 対象となるSessionContext
         */
        public final void discard(Object o) {
            // Unlike remove, no callbacks run and invocationManager is not touched; only the
            // status changes.
            SLSessionContextImpl ctx = (SLSessionContextImpl)o;
            // 状態を無効にする
            ctx.j2eeContext.status = -1;
        }
    }
}
//end of file
