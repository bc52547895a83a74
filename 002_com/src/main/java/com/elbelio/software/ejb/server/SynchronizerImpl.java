/*
 * Coordinates the completion callbacks of one transaction across registered EJB contexts and PM
 * synchronizations, and also keeps a list of MDB entries. The add methods lock the instance,
 * reject duplicates and refuse new entries once beforeTimeout has set the unmodifiable flag.
 * beforeCompletion, or shadowCompletion for CMP entity beans only, runs storeBeans: it wraps each
 * qualifying CMT bean's synchronizer call in its own freshly built context, then runs all PM
 * callbacks under one context built around the administrator. Any exception there marks the
 * transaction rollback-only and stops. afterCompletion runs both groups, logs and skips single
 * failures, then removes this instance from its manager under its transaction.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.jta2.utility.TimeoutListener;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.Synchronizer;
import com.sun.enterprise.SynchronizerManager;

import java.util.ArrayList;
import java.util.List;

import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * トランザクションに登録されたThe Master of Synchronizationsです. このクラスはSynchronizationインターフェース
 * の実装であり, 実際にEJBおよびPMにより生成されたSynchronizationを一元的に管理します. また, 取り扱う
 * Synchronizationの種類に応じて動作が異なります.
 * 
 */
public final class SynchronizerImpl implements Synchronizer, TimeoutListener {

    //----------------------------------------Instance Variables

    final public static boolean LOGGABLE=LogUtils.logInformationEnabled();

    /**
     * Switchから取得するInvocationManagerのインスタンスを保管します.
     */
    public final InvocationManager invocationManager;

    /**
     * Switchから取得するTransactionManagerのインスタンスを保管します.
     */
    public final J2EETransactionManager transactionManager;
    
    /**
     * 本クラスが適用されるTransactionを保管します.
     */
    private final Transaction transaction;

    /**
     * EJBエントリです.
     */
    private final List ejbEntries;

    /**
     * PMエントリです.
     */
    private final List pmEntries;

    /**
     * このSynchronizerのマネージャです.
     */
    private final SynchronizerManager manager;

    /**
     * 修正不可フラグです. タイムアウト発生時にtrueに設定され, このSynchronizerでの登録を拒絶します.
     * これによりタイムアウトとトランザクション本体に対するSynchronizationの登録が同期されます.
     */
    private boolean isUnmodifiable;


    /**
     * A transaction synchronizer instance, that is used for PM synchronizations. 
     */
    private final TransactionSynchronizer administrator;


    //----------------------------------------Constructors
    
    /**
     * コンストラクタです.
     * @param transaction このSynchronizerインスタンスがトランザクションに 適用するトランザクション
     * @param manager このsynchronizerのマネージャ
     */
    public SynchronizerImpl(Transaction transaction, SynchronizerManager manager) {

        // The EJB and PM lists keep registration order, which is the order the completion
        // callbacks later run in.
        ejbEntries=new ArrayList();
        pmEntries=new ArrayList();
        mdbEntries=new ArrayList();
        
        this.transaction=transaction;
        this.manager=manager;

        // Both managers are fetched once from the global Switch and reused by every callback of
        // this instance.
        invocationManager=Switch.getSwitch().getInvocationManager();
        transactionManager=Switch.getSwitch().getTransactionManager();

        isUnmodifiable=false;
        // One shared synchronizer serves as the container of the context built for all PM
        // callbacks, both before and after completion.
        administrator=new TransactionSynchronizer();

    }

    //----------------------------------------Implemented Methods
    
    /**
     * BMT以外のEJBのSynchronizationを追加します. このメソッドにより追加された Synchronizationは
     * before/afterの両メソッドを呼び出されます.
     * @param entry 追加するEJB
     * @return 成功すればtrue, 同じオブジェクトが既に登録されていれば false
     */
    public final boolean addEJBSynchronization(Object entry) {

        // Locking on this makes the flag check and the add atomic with beforeTimeout, so no entry
        // can be added after the timeout flag is set.
        synchronized(this) {

            if (isUnmodifiable)
                return false;

            // contains compares with equals, so registering the same entry twice returns true the
            // first time and false the second, and the entry is called back only once.
            if (!ejbEntries.contains(entry)) {
                return ejbEntries.add(entry);
            }

            return false;

        }
    }

    /**
     * PMのSynchronizationを追加します.
     * @param entry PM
     * @return 成功すればtrue, 同じオブジェクトが既に登録されていれば false
     */
    public final boolean addPMSynchronization(Object entry) {

        synchronized(this) {

            if (isUnmodifiable)
                return false;

            // Same rules as the EJB list: refused after timeout, and no duplicates.
            if (!pmEntries.contains(entry)) {
                return pmEntries.add(entry);
            }

            return false;

        }
    }

    /**
     * MDB Synchronizationを追加します.
     * @param entry MDB
     * @return 成功すればtrue, 同じオブジェクトが既に登録されていれば false
     */
    public final boolean addMDBSynchronization(Object entry) {

        synchronized(this) {

            if (isUnmodifiable)
                return false;

            // Same rules as the other lists.
            if (!mdbEntries.contains(entry)) {
                return mdbEntries.add(entry);
            }

            return false;

        }
    }

    /**
     * トランザクション完了の処理において, Shadow完了です. (PMの場合と同じになるように)
     */
    public final void shadowCompletion() {

        // PM同様にbeforeCompletionを実行
        storeBeans(true);

    }

    /**
     * before completionの処理
     */
    public final void beforeCompletion() {

        // LOGGABLE is read once when the class loads, so later changes to the log level do not
        // switch these messages on or off.
        if(LOGGABLE)LogUtils.logInformation(this, "KDJE24331-I", "beforeCompletion() start.");

        // まずEJBのbeforeCompletionから実行
        storeBeans(false);

        if(LOGGABLE)LogUtils.logInformation(this, "KDJE24332-I", "beforeCompletion() end.");
        
    }

    /**
     * beanを利用した処理です.
     * @param shadow shadowの場合はtrue
     */
    public final void storeBeans(boolean shadow) {

        EJBean bean;
        EJBContextImpl entry;
        // These locals live outside the loop so that the catch block can see which context and
        // saved invocation were active when a failure happened.
        ArrayList oldInvocation=null;
        J2EEContext invocation=null;
        TransactionSynchronizer synchronizer;
        Transaction transaction=null;

        // beanについて処理を実行
        try {
            // The size is read once, so entries added during the loop are not visited. A bean
            // qualifies only if it exists, is CMT and has a synchronizer; in shadow mode it must
            // also be a CMP entity bean. Example: a CMT session bean is processed when shadow is
            // false and skipped when it is true.
            for(int i=0, size=ejbEntries.size();i<size;++i) {
                entry=(EJBContextImpl)ejbEntries.get(i);
                // BeanがnullやBMTの場合は処理しない @critical{ 
                if ((null!=(bean=entry.getBean()))&&
                    bean.isCMT()&&
                    (!shadow || bean instanceof EntityEJBean && ((EntityEJBean)bean).isCMP()) &&
                    (null!=(synchronizer=bean.getTransactionSynchronizer())) ) {

                    // 0. 初期化
                    oldInvocation=null;
                    // Resetting for each bean means the catch block sees only the current bean's
                    // state.
                    invocation=null;
                    transaction=null;
                    
                    // 1. 古いinvocationを保存
                    oldInvocation=invocationManager.clearInvocation();
                    // 2. invocationを設定
                    invocation=map(entry, synchronizer, bean);
                    // preInvoke makes the bean's context current, so code run by its synchronizer
                    // sees this bean's names and transaction.
                    invocationManager.preInvoke(invocation);
                    // 3. トランザクションを設定
                    transaction=transactionManager.getTransaction();
                    // The context gets whatever transaction the transaction manager currently
                    // associates with the thread.
                    invocation.setTransaction(transaction);
                    // 4. before completionを実行
                    synchronizer.beforeCompletion(entry);
                    // 5. トランザクションを剥がす
                    transaction=null;
                    // 6. postInvokeして, invocationを戻す
                    invocationManager.postInvoke(invocation);
                    // Clearing the locals after each step tells the catch block that nothing is
                    // left to undo for this bean.
                    invocation=null;
                    invocationManager.restoreInvocation(oldInvocation);
                    oldInvocation=null;
                }
                // @critical }
            }
            
        }

        // Beanに関する処理で例外が発生した場合
        catch (Exception e) {
            // One failing bean ends the whole method: the remaining beans and every PM
            // synchronization are skipped.
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.SynchronizerImpl.storeBeans", "com/elbelio/software/ejb/server/SynchronizerImpl.java", 237);
            // なるべくinvocationを復帰しておく。
            if (null!=transaction&&null!=invocation) {
                // postInvoke is repeated only when both the transaction and the context are set,
                // which holds only if the failure happened after the transaction was fetched and
                // before it was cleared. Errors during recovery are swallowed so that the rollback
                // marking below still runs.
                try {
                    invocationManager.postInvoke(invocation);
                } catch (Exception e2) {
                }
            }
            if (null!=oldInvocation) {
                try {
                    invocationManager.restoreInvocation(oldInvocation);
                } catch (Exception e2) {
                }
            }
            // Exceptionが発生した, setRollbackOnlyで, 次のbeanからは実行されない
            try {
                // The field transaction, not the local, is marked. Under JTA a rollback-only
                // transaction cannot commit.
                this.transaction.setRollbackOnly();
            } catch (SystemException e3) {
                ExceptionLog.putCatchTrace("SystemException", e3, "com.elbelio.software.ejb.server.SynchronizerImpl.storeBeans", "com/elbelio/software/ejb/server/SynchronizerImpl.java", 251);
            }
            return;
        }

        // PMについて処理を実行
        try {
            // With zero PM entries no invocation state is touched at all.
            int size=pmEntries.size();
            if (0<size) {
                // invocationを初期化
                oldInvocation=null;
                oldInvocation=invocationManager.clearInvocation();
                // Unlike the per-bean path, this replaces the current invocation with
                // setInvocation instead of preInvoke. The state saved by clearInvocation is put
                // back after the loop.
                invocation=map(administrator);
                invocationManager.setInvocation(invocation);
                    
                // トランザクション設定
                invocation.setTransaction(transactionManager.getTransaction());
            }
            // A PM that throws stops the loop, so the PMs after it get no beforeCompletion.
            for(int i=0;i<size;++i) {
                ((Synchronization)pmEntries.get(i)).beforeCompletion();
            }
            // invocationを戻す
            if (0<size) {
                invocationManager.restoreInvocation(oldInvocation);
            }
        }

        // PMに関する処理で例外が発生した場合
        catch (Exception e) {
            ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.SynchronizerImpl.storeBeans", "com/elbelio/software/ejb/server/SynchronizerImpl.java", 277);
            // Exceptionが発生した, setRollbackOnlyで, 次のPMからは実行されない
            if (null!=oldInvocation) {
                // Restores the saved invocation only if clearInvocation had already run.
                try {
                    invocationManager.restoreInvocation(oldInvocation);
                } catch (Exception e2) {
                }
            }
            try {
                // As in the bean phase, the transaction is marked rollback-only and the method
                // returns.
                this.transaction.setRollbackOnly();
            } catch (SystemException e3) {
                ExceptionLog.putCatchTrace("SystemException", e3, "com.elbelio.software.ejb.server.SynchronizerImpl.storeBeans", "com/elbelio/software/ejb/server/SynchronizerImpl.java", 286);
            }
            return;
        }
    }
        
    /**
     * トランザクション完了の処理で, beforeCompletion()のときに, before完了しているbeansの
     * afterCompletion()を実行します.
     * @param status 完了のステータス
     */
    public final void afterCompletion(int status) {

        if(LOGGABLE)LogUtils.logInformation(this, "KDJE24333-I","afterCompletion() start. Status = "+ status);

        EJBContextImpl entry;
        ArrayList oldInvocation=null;
        J2EEContext invocation=null;

        // EJBのafterCompletion
        for(int i=0, size=ejbEntries.size();i<size;++i) {

            // There is no shadow filter here. Every existing CMT bean with a synchronizer is
            // called, whichever completion path ran before.
            entry=(EJBContextImpl)ejbEntries.get(i);
            EJBean bean;
            TransactionSynchronizer synchronizer=null;

            // BeanがnullやBMTの場合は処理しない @critical{ 
            if ((null!=(bean=entry.getBean()))&&
                (bean.isCMT())&& 
                (null!=(synchronizer=bean.getTransactionSynchronizer())) ) {
                                
                // invocationを設定
                invocation=null;
                        
                invocation=map(entry, synchronizer, bean);				
                // Here push and pop bracket the call instead of clear and restore. setTransaction
                // is not called, so the context has only the transaction that map stored.
                invocationManager.push(invocation);
                // トランザクションは設定しない。
                // @critical{ 例外を握りつぶし, 後続のafterCompletionを継続する
                try{
                    // The exception is caught per bean, so pop always runs and the later beans
                    // still get their afterCompletion.
                    synchronizer.afterCompletion(entry, status);
                }catch(Exception e){
                    ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.SynchronizerImpl.afterCompletion", "com/elbelio/software/ejb/server/SynchronizerImpl.java", 326);
                }
                // @critical }
                invocationManager.pop();
            }

        }
        // PMのafterCompletion
        int pmSize=pmEntries.size();
        // The PM context is set up only when at least one PM is registered, as in storeBeans.
        if (0<pmSize) {
            // invocationを初期化
            oldInvocation=invocationManager.clearInvocation();
            invocation=map(administrator);
            invocationManager.setInvocation(invocation);
        }
        Synchronization synch;
        for(int i=0;i<pmSize;++i) {
            synch=(Synchronization)pmEntries.get(i);
            try{
                // Each PM failure is logged and skipped, so every PM is called even if an earlier
                // one fails.
                synch.afterCompletion(status);
            }catch(Exception e){
                ExceptionLog.putCatchTrace("Exception", e, "com.elbelio.software.ejb.server.SynchronizerImpl.afterCompletion", "com/elbelio/software/ejb/server/SynchronizerImpl.java", 343);
            }
        }
        // invocationを戻す
        if (0<pmSize) {
            // After the invocation is restored, the manager drops this synchronizer, keyed by the
            // transaction it was created for.
            invocationManager.restoreInvocation(oldInvocation);
        }

        // マネージャからこのSynchronizerを削除
        manager.removeSynchronizer(this.transaction);

        if(LOGGABLE)LogUtils.logInformation(this, "KDJE24334-I", "afterCompletion() end.");

    }

    /**
     * EJBがトランザクションに登録されているかを返します. 
     * @param ejb 調べるEJB
     * @return トランザクションに登録されているか否か
     */
    public final boolean isRegistered(Object ejb) {
        synchronized(this) {
            // Reads under the same lock as registration, so it sees a consistent list.
            return ejbEntries.contains(ejb);
        }
    }


    //----------------------------------------Implemented Methods

    /**
     * タイムアウトされると, このトランザクションに対するsynchronizationの登録ができなくなります.
     * オブジェクトをロックすることで, 登録と保管処理をアトミックにします.
     */
    public final void beforeTimeout() {
        synchronized(this) {
            // The flag is never reset, so from here on every add method returns false for this
            // instance.
            isUnmodifiable=true;
        }
    }
    
    //----------------------------------------Private Methods

    /**
     * 呼び出しに必要なパラメータをPOGOモデルにマッピングします.
     */
    private final J2EEContext map(EJBContextImpl bctx, TransactionSynchronizer container, EJBean bean) {

        // A new context is built for each call, so per-bean values never leak between beans.
        J2EEContext ctx=new J2EEContext();
        NameContext nameCtx=new NameContext();
        ctx.nameContext=nameCtx;

        // Both instance and ejb hold the same object returned by getEJB.
        ctx.instance=bctx.getEJB();
        ctx.ejb=bctx.getEJB();
        ctx.container=container;
        // Uses the field, the transaction this synchronizer serves, not the thread's current one.
        ctx.transaction=transaction;

        // The application name is used both as the name and as the lookup name.
        String appName=bean.getContainer().getApplicationName();
        nameCtx.applicationName=appName;
        nameCtx.appLookupName=appName;

        String archiveName=bean.getEjbBundleDescriptor().getArchivist().getArchiveUri();
        nameCtx.archiveName=archiveName;

        String beanName=bean.getBeanName();
        nameCtx.ejbName=beanName;

        // The root name is the environment path derived from the archive URI and the bean name
        // found above.
        String rootName=bean.getContainer().getApplicationNamespace().getEnvironmentPath(archiveName, beanName);
        nameCtx.rootName=rootName;

        return ctx;

    }

    /**
     * 呼び出しに必要なパラメータをPOGOモデルにマッピングします.
     */
    private final J2EEContext map(TransactionSynchronizer container) {

        // Sets only the container and the transaction. No name context is assigned, since PM
        // callbacks are not tied to a bean.
        J2EEContext ctx=new J2EEContext();
        ctx.container=container;
        ctx.transaction=transaction;
        return ctx;

    }

    /**
     * List of MDB sychronization instances
     */
    private final List mdbEntries;
}
