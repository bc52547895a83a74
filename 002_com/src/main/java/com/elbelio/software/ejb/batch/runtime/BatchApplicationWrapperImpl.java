/*
 * Loads a batch program's main class in its own class loader and runs its static main method on
 * the current thread, inside a container invocation context. Callers must call init, then invoke,
 * then destroy. The status field lets init run only from the initial state and invoke only after a
 * successful init, so each wrapper runs its program at most once. init reads its configuration
 * from a thread-local, swaps the thread's context class loader, pushes an invocation, starts hang
 * monitoring and sets the RMI and JNDI request timeouts, recording each step it completes in a
 * flag. destroy undoes the flagged steps in reverse order and clears the references init set.
 */
package com.elbelio.software.ejb.batch.runtime;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.jndi.JNDIObjectManager;
import com.elbelio.software.ejb.jndi.Static;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.rmi.ThreadModifier;
import com.elbelio.software.ejb.server.MessageLogger;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.ThreadManager;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;

import org.omg.CORBA.ORB;

/**
 * {@link BatchApplicationWrapper} の実装クラス。<br>
 * バッチアプリケーション実行用の実装クラスを提供する。
 * 
 */
public final class BatchApplicationWrapperImpl implements BatchApplicationWrapper {

    // フィールド

    /**
     * コンテナ。
     */
    private final Object container;

    /**
     * 親クラスローダ。
     */
    private final ClassLoader parent;

    /**
     * {@link BatchApplicationClassLoader} の参照。
     */
    private BatchApplicationClassLoader ld = null;

    /**
     * {@link BatchApplicationConfig} の参照。
     */
    private BatchApplicationConfig config = null;

    /**
     * {@link Class} の参照。
     */
    private Class batchApplication = null;

    /**
     * {@link Method} の参照。
     */
    private Method mainMtd = null;

    /**
     * {@link ClassLoader} の参照。
     */
    private ClassLoader ctxCld = null;

    /**
     * {@link InvocationManager} の参照。
     */
    private InvocationManager im = null;

    /**
     * {@link ThreadManager} の参照。
     */
    private ThreadManager tm = null;

    /**
     * {@link ORB} の参照。
     */
    private ORB orb = null;

    /**
     * ステータス。
     */
    private int status = 0;

    /**
     * クラスローダ変更設定済みフラグ。<br>
     * <code>true</code> は設定済を、<code>false</code> は未設定を表す。
     */
    private boolean changeld = false;

    /**
     * 呼出開始設定済みフラグ。<br>
     * <code>true</code> は設定済を、<code>false</code> は未設定を表す。
     */
    private boolean invocation = false;

    /**
     * ハング監視設定済みフラグ。<br>
     * <code>true</code> は設定済を、<code>false</code> は未設定を表す。
     */
    private boolean monitor = false;

    //
    // 性能解析トレース用 API ID
    //
    /**
     * 性能解析トレース用 API ID：バッチアプリケーションの実行(入口)
     */
    public static final short PRF_ID_EXEC_APP_IN = (short) 0xA100;

    /**
     * 性能解析トレース用 API ID：バッチアプリケーションの実行(出口)
     */
    public static final short PRF_ID_EXEC_APP_OUT = (short) 0xA101;

    //
    // ステータスの定数値の定義
    //
    /**
     * ステータス：未初期化
     */
    public static final int STATUS_NONE = 0;

    /**
     * ステータス：初期化失敗
     */
    public static final int STATUS_INIT_FAILURE = 1;

    /**
     * ステータス：初期化成功
     */
    public static final int STATUS_INIT_SUCCESS = 2;

    /**
     * ステータス：呼出
     */
    public static final int STATUS_INVOKE = 3;

    /**
     * ステータス：破棄
     */
    public static final int STATUS_DESTROY = 4;

    // public メソッド

    /**
     * コンストラクタ。
     * 
     * @param parent 親クラスローダ
     * @param container コンテナ
     */
    public BatchApplicationWrapperImpl(ClassLoader parent, Object container) {
        // Both arguments are required because init hands parent to the new class loader and
        // container to the invocation context.
        if (parent == null) {
            throw new IllegalArgumentException("parent == null");
        }
        if (container == null) {
            throw new IllegalArgumentException("container == null");
        }
        this.parent = parent;
        this.container = container;
    }

    /*
     * BatchApplicationWrapper#init()
     */
    public void init() throws BatchApplicationException {
        // A second init, or an init after a failed init, invoke or destroy, is refused, since only
        // a fresh wrapper is at STATUS_NONE.
        if (status != STATUS_NONE) {
            throw new IllegalStateException(
                    "The executed sequence is illegal. : previous status="
                            + status);
        }
        // Any exception leaving this block, unchecked ones included, reaches the finally and marks
        // the wrapper STATUS_INIT_FAILURE, so invoke will then refuse to run.
        try {
            // setConfig でセットされたコンフィグを取得する
            config = BatchApplicationThreadLocal.getConfig();
            // The config must already be stored in the thread-local on this same thread; if it is
            // missing, init fails here before changing any state.
            if (config == null) {
                throw new IllegalStateException("The config is not set.");
            }

            // BatchApplicationProperties の init
            BatchApplicationProperties bap = (BatchApplicationProperties) System
                    .getProperties();
            // The system properties object must be a BatchApplicationProperties instance, or this
            // cast throws ClassCastException and init fails.
            bap.init(config);

            // クラスパスから URL[] を生成
            String[] classpath = config.getClasspath();
            String mainClassName = config.getMainClassName();
            // Each classpath entry becomes one URL in the same order; an empty classpath gives an
            // empty URL array.
            URL[] urls = new URL[classpath.length];
            try {
                for (int i = 0; i < classpath.length; i++) {
                    // File.toURI resolves relative entries against the working directory, so an
                    // entry like lib/a.jar becomes an absolute file URL.
                    urls[i] = new File(classpath[i]).toURI().toURL();
                }
            } catch (MalformedURLException e) {
                ExceptionLog.putStackTraceLog(e);
                throw new IllegalArgumentException(e);
            }

            // BatchApplicationClassLoader を生成して URL をセット
            ld = new BatchApplicationClassLoader(parent, mainClassName);
            ld.setURLs(urls);

            // mainClassName から java.lang.Class を取得
            // public static void main(String[] args) を探す
            try {
                // getMethod finds only public methods, so a main that is not public surfaces as
                // NoSuchMethodException and is wrapped in BatchApplicationException.
                batchApplication = ld.loadMainClass();
                Method method = batchApplication.getMethod("main",
                        new Class[] {String[].class});
                method.setAccessible(true);

                // public static (void | int) となっているかをチェック
                int modifiers = method.getModifiers();
                Class returnType = method.getReturnType();
                // The static check rejects an instance main, and the return check accepts only
                // void or int, the two shapes invoke can turn into a result code.
                if (!Modifier.isStatic(modifiers)
                        || (!void.class.equals(returnType) && !int.class
                                .equals(returnType))) {
                    throw new NoSuchMethodException(
                            "The signature of the method is illegal. :"
                                    + method.toString());
                } else {
                    mainMtd = method;
                }
            } catch (ClassNotFoundException e) {
                ExceptionLog.putStackTraceLog(e);
                throw new BatchApplicationException(e);
            } catch (NoSuchMethodException e) {
                ExceptionLog.putStackTraceLog(e);
                throw new BatchApplicationException(e);
            } catch (Throwable t) {
                // Any other throwable raised while loading the class or looking up main is logged
                // and wrapped the same way.
                ExceptionLog.putStackTraceLog(t);
                throw new BatchApplicationException(t);
            }

            // コンテキストクラスローダ変更
            Thread thread = Thread.currentThread();
            // The previous context class loader is saved so destroy can put it back; changeld is
            // set only after the swap, so destroy restores it only when it was changed.
            ctxCld = thread.getContextClassLoader();
            thread.setContextClassLoader(ld);
            changeld = true;

            // J2EEContext 生成
            J2EEContext context = new J2EEContext();
            context.container = container;
            context.instance = this;
            context.nameContext = new NameContext();
            context.nameContext.applicationName = mainClassName;
            context.thread = thread;

            // CPRF にアプリケーション情報を通知
            CprfWrapper.setApInfoForBatchApplication();

            // 呼出開始
            im = Switch.getSwitch().getInvocationManager();
            // invocation, and monitor below, are set right after their step succeeds, so a failure
            // partway leaves destroy undoing exactly the steps that took effect.
            im.push(context);
            invocation = true;

            // ハング監視スレッドの開始
            tm = Switch.getSwitch().getThreadManager();
            tm.startMonitor(context);
            monitor = true;

            // ThreadModifierの登録
            orb = JNDIObjectManager.getORB();
            ThreadModifier threadModifier = ThreadModifier.getInstance(orb);

            // ejbserver.rmi.request.timeoutシステムプロパティから RMIのリクエストタイムアウトの
            // 時間を取得して、ThreadModifierに設定する。
            int timeout = 0;// デフォルト値は0（無制限）
            // Example: an unset property leaves 0; 30 gives 30; -1, 90000 or abc log a warning and
            // fall back to 0, because only 0 through 86400 is accepted.
            String str = System.getProperty("ejbserver.rmi.request.timeout");
            if (str != null) {
                try {
                    timeout = Integer.parseInt(str);
                    if (timeout < 0 || timeout > 86400) {
                        MessageLogger.logrb(1L,
                                "KDJE51700-W", new Object[] {
                                        "ejbserver.rmi.request.timeout", str,
                                        Integer.toString(0) });
                        timeout = 0;
                    }
                } catch (NumberFormatException e) {
                    MessageLogger.logrb(1L, "KDJE51700-W",
                            new Object[] {
                                    "ejbserver.rmi.request.timeout", str,
                                    Integer.toString(0) });
                    timeout = 0;
                }
            }

            // destroy calls unsetRequestTimeout whenever orb is non-null, which covers this
            // registration.
            threadModifier.setRequestTimeout(timeout);

            // ejbserver.jndi.request.timeoutシステムプロパティから JNDIのリクエストタイムアウトの
            // 時間を取得する。
            // 未指定の場合はRMIのタイムアウト値を使い、不正な値の場合は0を使う。
            int jndiTimeout;
            String jndiStr = System
                    .getProperty("ejbserver.jndi.request.timeout");
            // Example: with the RMI timeout at 30 and this property unset, JNDI also gets 30; a
            // value of abc or -5 gives 0 with a warning instead of inheriting the RMI value.
            if (jndiStr == null) {
                jndiTimeout = timeout;
            } else {
                // err defers the warning so both failure kinds, out of range and not a number, are
                // logged through a single call.
                boolean err = false;
                try {
                    jndiTimeout = Integer.parseInt(jndiStr);
                    if (jndiTimeout < 0 || jndiTimeout > 86400) {
                        jndiTimeout = 0;// デフォルト値は0（無制限）
                        err = true;
                    }
                } catch (NumberFormatException e) {
                    jndiTimeout = 0;// デフォルト値は0（無制限）
                    err = true;
                }
                if (err) {
                    MessageLogger.logrb(1L, "KDJE47108-W",
                            new Object[] { "ejbserver.jndi.request.timeout",
                                    jndiStr, Integer.toString(0) });
                }
            }

            Static.setBatchJndiRequestTimeout(jndiTimeout);

            // Only reaching this line counts as success; the finally block turns any other status
            // into failure.
            status = STATUS_INIT_SUCCESS;
        } finally {
            // 正常終了していない場合は, INIT_FAILURE にする
            if (status != STATUS_INIT_SUCCESS) {
                status = STATUS_INIT_FAILURE;
            }
        }
    }

    /*
     * BatchApplicationWrapper#invoke()
     */
    public int invoke() throws BatchApplicationException {
        // invoke needs a successful init and is allowed only once, because the next line moves
        // status past STATUS_INIT_SUCCESS whether or not the run succeeds.
        if (status != STATUS_INIT_SUCCESS) {
            throw new IllegalStateException(
                    "The executed sequence is illegal. : previous status="
                            + status);
        }
        status = STATUS_INVOKE;
        int i = 0;
        boolean isClearCount = true;
        CprfTime cprftime = null;
        Throwable cprfThrowable = null;
        // main receives a fresh array, so a program that rewrites its args changes only this copy
        // and not the array it was copied from.
        String[] args = new String[config.getArguments().length];
        System.arraycopy(config.getArguments(), 0, args, 0, args.length);
        // cprftime is set only when tracing is enabled, and the trace calls in the finally use it
        // under the same check.
        if (CprfWrapper.PRF_ENABLED) {
            cprftime = CprfWrapper.putTraceEnter(PRF_ID_EXEC_APP_IN,
                    batchApplication.getName(), null, 1);
        }
        try {
            try {
                // バッチアプリケーション実行
                Object o = mainMtd.invoke(null, new Object[] {args});
                // A void main yields null and leaves the result at 0; an int main returns a boxed
                // Integer, so a main returning 3 makes invoke return 3.
                if (o != null) {
                    i = ((Integer) o).intValue();
                }
            } catch (InvocationTargetException e) {
                // Each failure clears isClearCount so the finally traces an exception instead of a
                // normal exit; for InvocationTargetException the traced throwable is the program's
                // own exception, taken from the cause.
                isClearCount = false;
                cprfThrowable = e.getCause();
                ExceptionLog.putStackTraceLog(e);
                throw new BatchApplicationException(e);
            } catch (IllegalAccessException e) {
                isClearCount = false;
                cprfThrowable = e;
                ExceptionLog.putStackTraceLog(e);
                throw new BatchApplicationException(e);
            } catch (ExceptionInInitializerError e) {
                isClearCount = false;
                cprfThrowable = e;
                ExceptionLog.putStackTraceLog(e);
                throw new BatchApplicationException(e);
            } catch (NoClassDefFoundError e) {
                isClearCount = false;
                cprfThrowable = e;
                ExceptionLog.putStackTraceLog(e);
                throw new BatchApplicationException(e);
            } catch (Throwable t) {
                isClearCount = false;
                cprfThrowable = t;
                ExceptionLog.putStackTraceLog(t);
                throw new BatchApplicationException(t);
            }
        } finally {
            // バッチアプリケーション実行中に生成された
            // 標準出力の未出力分を flush
            System.out.flush();
            System.err.flush();
            // Output is flushed before the exit trace on both success and failure, so buffered
            // output is written even when main throws.
            if (CprfWrapper.PRF_ENABLED) {
                if (isClearCount) {
                    CprfWrapper.putTraceExit(PRF_ID_EXEC_APP_OUT, cprftime,
                            batchApplication.getName(), null, 0);
                } else {
                    CprfWrapper.putTraceException(PRF_ID_EXEC_APP_OUT,
                            cprftime, batchApplication.getName(), null, 0,
                            cprfThrowable);
                }
            }
        }
        return i;
    }

    /*
     * BatchApplicationWrapper#destroy()
     */
    public void destroy() {
        // destroy runs from any state and may be called more than once; setting STATUS_DESTROY
        // first makes init and invoke refuse any later call.
        status = STATUS_DESTROY;
        // ThreadModifierから登録解除
        if (orb != null) {
            try {
                ThreadModifier threadModifier = ThreadModifier.getInstance(orb);
                threadModifier.unsetRequestTimeout();
            } catch (Throwable t) {
                ExceptionLog.putStackTraceLog(t);
            }
        }
        // 呼出終了
        try {
            // Each undo step has its own try, so a failing step is logged and the rest still run;
            // the order reverses init: monitor, then invocation, then class loader.
            if (monitor) {
                // The flag is cleared before the call, so a repeated destroy never stops the
                // monitor a second time, even when the first stop threw; the invocation and class
                // loader steps below do the same.
                monitor = false;
                tm.stopMonitor(true);
            }
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
        }
        try {
            if (invocation) {
                invocation = false;
                im.pop();
            }
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
        }
        try {
            if (changeld) {
                changeld = false;
                Thread.currentThread().setContextClassLoader(ctxCld);
            }
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
        }
        try {
            // BatchApplicationProperties の destroy
            BatchApplicationProperties bap = (BatchApplicationProperties) System
                    .getProperties();
            // Unlike the flagged steps, this runs every time, even when init failed before
            // reaching bap.init.
            bap.destroy();
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
        }
        try {
            if (ld != null) {
                ld.clearURLs();
            }
        } catch (Throwable t) {
            ExceptionLog.putStackTraceLog(t);
        }
        // Dropping these references releases this wrapper's hold on the loader, the main class and
        // its method, and getConfig returns null from now on; container and parent are final and
        // stay set.
        tm = null;
        im = null;
        ctxCld = null;
        mainMtd = null;
        batchApplication = null;
        ld = null;
        config = null;
        orb = null;
    }

    /*
     * BatchApplicationWrapper#getConfig
     */
    public BatchApplicationConfig getConfig() {
        return config;
    }
}
