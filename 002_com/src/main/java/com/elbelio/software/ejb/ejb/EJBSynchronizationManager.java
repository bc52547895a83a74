/*
 * Keeps one pooled synchronization object per JTA transaction and runs before- and
 * after-completion processing for the EJB contexts and persistence synchronizations enlisted in it
 * when the transaction manager calls back. getSynchronizer looks up or creates the object for a
 * transaction under the manager's monitor and registers it with the transaction; for
 * J2EETransaction instances it is also registered as a timeout listener. At the end of
 * afterCompletion, removeSynchronizer clears the object and returns it to a bounded pool. Each
 * callback on an entry installs a J2EEContext on the shared InvocationManager and restores the
 * earlier invocation state in a finally block. A failure in a before-phase step marks the
 * transaction rollback-only and stops the pass, while after-phase failures are only logged.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.common.LogOutput;
import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.jta2.utility.TimeoutListener;
import com.elbelio.software.ejb.server.EJBContextImpl;
import com.elbelio.software.ejb.server.EJBean;
import com.elbelio.software.ejb.server.EntityEJBean;
import com.elbelio.software.ejb.server.TransactionSynchronizer;
import com.sun.enterprise.Container;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.Synchronizer;
import com.sun.enterprise.SynchronizerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * EJBのトランザクション同期管理処理を提供するクラス。
 */
public final class EJBSynchronizationManager implements SynchronizerManager
{
  /**
   * Log-level switches read once from LogOutput when the class loads; log calls below are guarded
   * by these so a message method runs only when its level is enabled.
   */
  private static final boolean ERR = LogOutput.MTLOG_ERROR;
  private static final boolean WAR = LogOutput.MTLOG_WARNING;
  private static final boolean INF = LogOutput.MTLOG_INFORMATION;
  private static final boolean DBG = LogOutput.MTLOG_DEBUG;

  /**
   * コンストラクタ 
   */
  public EJBSynchronizationManager()
  {
    // 初期処理.
    ejbSynchronizations = new HashMap();
    // Free list of synchronization objects; the initial capacity matches MAX_POOL_SIZE, the cap
    // that release checks before adding.
    pool = new ArrayList(64);
    // The invocation and transaction managers are taken from the Switch once here and copied into
    // every EJBSynchronization this manager creates, so all of them share the same instances.
    kernel = Switch.getSwitch();
    invocationManager = kernel.getInvocationManager();
    transactionManager = kernel.getTransactionManager();
    // One TransactionSynchronizer is shared by all synchronizations; it becomes the container of
    // the invocation built for every persistence entry in beforePMCompletion and
    // afterPMCompletion.
    administrationManager = new TransactionSynchronizer();
  }

  /*---------------------------------------------------------------------------
   <実装メソッド>
  ---------------------------------------------------------------------------*/
  /**
   * トランザクション同期オブジェクトの取得処理.<br>
   * <br>
   * 指定されたトランザクションコンテキストに対応するトランザクションのための<br>
   * トランザクション同期オブジェクトを取得する.<br>
   * 【詳細】<br>
   * トランザクションに対応するトランザクション同期オブジェクトが存在しない場合、<br>
   * 新たにトランザクション同期オブジェクトを生成する.<br>
   * 
   * @param tx
   *          トランザクションコンテキスト
   * @return トランザクション同期オブジェクト
   * @throws RollbackException
   *           トランザクションがロールバック対象の場合にスローされる
   * @throws SystemException
   *           その他の事由でトランザクション同期オブジェクトを登録できない場合
   * @see com.sun.enterprise.Synchronizer
   */
  public final Synchronizer getSynchronizer(Transaction tx)
      throws RollbackException, SystemException
  {
    // Lookup and insertion happen in one monitor block, so concurrent callers for the same
    // transaction get the same object and only the first one registers it; later callers leave at
    // the early return.
    EJBSynchronization synchronization = null;
    synchronized (this)
    {
      if (null != (synchronization = (EJBSynchronization) ejbSynchronizations
          .get(tx)))
      {
        return synchronization;
      }
      // A pooled object arrives already cleared by release, or fresh from the constructor, so its
      // entry lists are empty and it is not frozen.
      synchronization = get();
      synchronization.transaction = tx;
      // The map keys on the Transaction's equals and hashCode, so later lookups find this object
      // only through an equal transaction instance.
      ejbSynchronizations.put(tx, synchronization);
    }
    // Registration runs outside the monitor. If it throws, the mapping is removed again and the
    // object returns to the pool, because afterCompletion will not run for an unregistered
    // synchronization.
    boolean registered = false;
    try
    {
      tx.registerSynchronization(synchronization);
      // registered becomes true only after registerSynchronization returns normally, so any
      // exception, checked or unchecked, leaves it false; the finally block then undoes the
      // mapping while the exception still propagates to the caller.
      registered = true;
    }
    finally
    {
      if (!registered)
      {
        removeSynchronizer(tx);
      }
    }
    // Only J2EETransaction accepts timeout listeners; on a timeout, beforeTimeout freezes this
    // object so later add calls return false and shadowCompletion does nothing.
    if (tx instanceof com.elbelio.software.ejb.jta.distributedtx.J2EETransaction)
    {
      ((com.elbelio.software.ejb.jta.distributedtx.J2EETransaction) tx)
      		.registerTimeoutListener(synchronization);
    }
    return synchronization;
  }

  /**
   * トランザクション同期オブジェクトの取得処理.<br>
   * <br>
   * 指定されたトランザクションコンテキストに対応するトランザクションのための<br>
   * トランザクション同期オブジェクトを取得する.<br>
   * 【詳細】<br>
   * トランザクションに対応するトランザクション同期オブジェクトが存在しない場合、<br>
   * nullを返却する.<br>
   * 
   * @param tx
   *          トランザクションコンテキスト
   * @return トランザクション同期オブジェクト
   * @see com.sun.enterprise.Synchronizer
   */
  public final Synchronizer findSynchronizer(Transaction tx)
  {
    // Reads under the same monitor that guards insertion and removal; returns null when no object
    // is mapped for this transaction, including after afterCompletion has removed it.
    synchronized (this)
    {
      return (EJBSynchronization) ejbSynchronizations.get(tx);
    }
  }

  /**
   * トランザクション同期オブジェクトの削除処理.<br>
   * <br>
   * 指定されたトランザクションに対応するトランザクション同期オブジェクトを削除する.<br>
   * 【詳細】<br>
   * 削除したトランザクション同期オブジェクトはプールに戻す.<br>
   * 
   * @param tx
   *          トランザクションコンテキスト
   */
  public final void removeSynchronizer(Transaction tx)
  {
    synchronized (this)
    {
      // remove returns null for an unknown or already removed transaction, and release ignores
      // null, so a second call for the same transaction changes nothing.
      this.release((EJBSynchronization) ejbSynchronizations.remove(tx));
    }
  }

  /*---------------------------------------------------------------------------
   <プライベートメソッド>
  ---------------------------------------------------------------------------*/
  /*
   * トランザクション同期オブジェクトプール プールが空ならば新しいエントリーを返す.
   */
  private final EJBSynchronization get()
  {
    // Takes from the end of the list so no elements shift; both get and release are called only
    // while the manager's monitor is held, and that monitor also guards the pool.
    int size = pool.size();
    if (0 < size)
    {
      return (EJBSynchronization) pool.remove(size - 1);
    }
    else
    {
      // A new object keeps a reference to this manager, from which it copies the shared managers
      // in its constructor.
      return new EJBSynchronization(this);
    }
  }

  /*
   * トランザクション同期オブジェクトプール オブジェクトをプール
   */
  private final void release(EJBSynchronization synchronization)
  {
    if (null == synchronization)
    {
      return;
    }
    // The size is checked before adding, so an object is dropped and left to garbage collection
    // only when the pool already holds more than MAX_POOL_SIZE entries; otherwise it is cleared so
    // the next getSynchronizer gets an empty object.
    if (MAX_POOL_SIZE < pool.size())
    {
      return;
    }
    synchronization.clear();
    pool.add(synchronization);
  }

  /**
   * トランザクション同期オブジェクト. トランザクション管理対象リソースのトランザクション管理処理を同期する.
   */
  public final class EJBSynchronization implements Synchronizer,
      TimeoutListener
  {
    /*-------------------------------------------------------------------------
     <フィールド変数>
    -------------------------------------------------------------------------*/
    /*---------------------------------------------------------------------------
     //親
    ---------------------------------------------------------------------------*/
    public final EJBSynchronizationManager synchronizationManager;

    /*---------------------------------------------------------------------------
     //委譲
    ---------------------------------------------------------------------------*/
    public final InvocationManager invocationManager;

    public final J2EETransactionManager transactionManager;

    /**
     * The shared TransactionSynchronizer from the manager, used through map(Container) as the
     * container of every persistence-entry invocation.
     */
    public final TransactionSynchronizer administrationManager;

    /*---------------------------------------------------------------------------
     //同期対象オブジェクトリスト
    ---------------------------------------------------------------------------*/
    public final List ejbEntries;

    /**
     * In beforeCompletion and afterCompletion, persistence entries are processed after all EJB
     * entries, and entries that are not Synchronization instances are passed over.
     */
    public final List pmEntries;

    public final List mdbEntries;

    /*---------------------------------------------------------------------------
     //属性
    ---------------------------------------------------------------------------*/
    public Transaction transaction;

    /**
     * Set by beforeTimeout and reset only by clear. While it is true, the add methods refuse
     * entries and shadowCompletion returns at once, but beforeCompletion and afterCompletion still
     * run.
     */
    public boolean isUnmodifiable;

    /*-------------------------------------------------------------------------
     <コンストラクタ>
    -------------------------------------------------------------------------*/
    /**
     * コンストラクタ
     * @param synchronizationManager
     */
    public EJBSynchronization(
        EJBSynchronizationManager synchronizationManager)
    {
      // 自信の初期化.

      ejbEntries = new ArrayList();

      pmEntries = new ArrayList();

      mdbEntries = new ArrayList();

      // transaction stays null until getSynchronizer sets it after taking the object from get.
      transaction = null;

      isUnmodifiable = false;
      this.synchronizationManager = synchronizationManager;
      invocationManager = this.synchronizationManager.invocationManager;
      transactionManager = this.synchronizationManager.transactionManager;
      administrationManager = this.synchronizationManager.administrationManager;
    }

    /*-------------------------------------------------------------------------
     <同期処理>
    -------------------------------------------------------------------------*/
    /**
     * 同期処理（前）. EJBLocalTransactionに登録されているJ2EEContextの同期処理を同期する
     * (beforeCompletionを登録されているすべてのEJBに対して発行する)
     * 
     * @see javax.transaction.Synchronization#beforeCompletion()
     */

    public final void beforeCompletion()
    {
      // EJB entries are processed in list order before persistence entries, so registration order
      // decides the order of flushing. An entry may be a J2EEContext or an EJBContextImpl, and
      // other types are passed over.
      if (INF)
      {
        EJBLogger.KDJE24868();
      }

      // EJBの同期処理.
      int size = ejbEntries.size();
      // The size is read before the loop, so entries added during this pass are not visited in it.
      for (int i = 0; i < size; i++)
      {
        Object entry = ejbEntries.get(i);
        if ((entry instanceof J2EEContext)
            && !beforeEJBCompletion((J2EEContext) entry))
        {
          // A false result means the helper has already logged the failure and marked the
          // transaction rollback-only, so the remaining entries and the persistence pass are
          // skipped and the closing log is not written.
          return;
        }
        if (entry instanceof EJBContextImpl)
        {
          // With isShadow false, CMT beans of every kind are processed here, not only CMP entity
          // beans.
          if (!beforeEJBCompletion((EJBContextImpl) entry, false))
          {
            return;
          }
        }
      }

      // 永続オブジェクトの擦り合わせ.

      size = pmEntries.size();
      for (int i = 0; i < size; i++)
      {
        Object entry = pmEntries.get(i);
        if ((entry instanceof Synchronization)
            && !beforePMCompletion((Synchronization) entry))
        {
          return;
        }
      }

      if (INF)
      {
        EJBLogger.KDJE24869();
      }
    }

    /**
     * 同期処理（後）. EJBLocalTransactionに登録されているJ2EEContextの同期処理を同期する
     * (afterCompletionを登録されているすべてのEJBに対して発行する)
     * 
     * @see javax.transaction.Synchronization#afterCompletion(int)
     */

    public final void afterCompletion(int status)
    {
      if (INF)
      {
        EJBLogger.KDJE24870(status);
      }

      // EJBの同期処理.
      int size = ejbEntries.size();
      // Every entry is processed whatever happened to earlier ones, because the after-helpers log
      // and swallow their own failures; the status from the transaction manager is passed through
      // unchanged.
      for (int i = 0; i < size; i++)
      {
        Object entry = ejbEntries.get(i);
        if (entry instanceof J2EEContext)
        {
          afterEJBCompletion((J2EEContext) entry, status);
        }
        else if (entry instanceof EJBContextImpl)
        {
          afterEJBCompletion((EJBContextImpl) entry, status);
        }
      }

      // 永続オブジェクトの擦り合わせ.
      size = pmEntries.size();
      for (int i = 0; i < size; i++)
      {
        Object entry = pmEntries.get(i);
        if (entry instanceof Synchronization)
        {
          afterPMCompletion((Synchronization) entry, status);
        }
      }

      // Unmaps this object and returns it to the pool, where clear empties its lists and nulls
      // transaction; no caller should keep using it after completion, because getSynchronizer may
      // hand it to another transaction.
      synchronizationManager.removeSynchronizer(transaction);

      if (INF)
      {
        EJBLogger.KDJE24871();
      }
    }

    /**
     * 同期登録.
     * 
     * @param entry
     *          対象オブジェクト
     * @return true:登録に成功 / false:登録に失敗
     */
    public final boolean addEJBSynchronization(Object entry)
    {
      // Returns true only for a new entry while the object is not frozen. A duplicate by equals,
      // or a call after beforeTimeout, returns false and leaves the list unchanged; contains makes
      // each add linear in the list size.
      synchronized (this)
      {
        if (isUnmodifiable)
        {
          return false;
        }
        if (!ejbEntries.contains(entry))
        {                     
          return ejbEntries.add(entry);
        }
        return false;
      }
    }

    /**
     * 同期登録（PM用）.
     * 
     * @param entry
     *          対象オブジェクト
     * @return true:登録に成功 / false:登録に失敗
     */
    public final boolean addPMSynchronization(Object entry)
    {
      // Same rules as addEJBSynchronization, applied to the persistence list.
      synchronized (this)
      {
        if (isUnmodifiable)
        {
          return false;
        }
        if (!pmEntries.contains(entry))
        {
          return pmEntries.add(entry);
        }
        return false;
      }
    }

    /**
     * 同期登録（MDB用）.
     * 
     * @param entry
     *          対象オブジェクト
     * @return true:登録に成功 / false:登録に失敗
     */
    public final boolean addMDBSynchronization(Object entry)
    {
      // Same rules again, applied to the MDB list.
      synchronized (this)
      {
        if (isUnmodifiable)
        {
          return false;
        }
        if (!mdbEntries.contains(entry))
        {
          return mdbEntries.add(entry);
        }
        return false;
      }
    }

    /**
     * 同期確認.
     * 
     * @param ctx
     *          対象オブジェクト
     * @return true:登録済 / false:未登録
     */
    public final boolean isRegistered(Object ctx)
    {
      // Checks only the EJB list, so an entry added through addPMSynchronization or
      // addMDBSynchronization is reported as not registered.
      synchronized (this)
      {
        return ejbEntries.contains(ctx);
      }
    }

    /**
     * 事前同期処理.
     */
    public final void shadowCompletion()
    {
      // Runs the same before-phase as beforeCompletion ahead of completion, but returns
      // immediately once beforeTimeout has frozen the object.
      synchronized (this)
      {
        if (isUnmodifiable)
        {
          return;
        }
      }
      // EJBの同期処理.
      int size = ejbEntries.size();
      for (int i = 0; i < size; i++)
      {
        Object entry = ejbEntries.get(i);
        if ((entry instanceof J2EEContext)
            && !beforeEJBCompletion((J2EEContext) entry))
        {
          return;
        }
        if (entry instanceof EJBContextImpl)
        {
          // isShadow true makes the CMT helper act only on entity beans that use CMP, so other
          // beans are left to beforeCompletion.
          if (!beforeEJBCompletion((EJBContextImpl) entry, true))
          {
            return;
          }
        }
      }

      // 永続オブジェクトの擦り合わせ.
      size = pmEntries.size();
      for (int i = 0; i < size; i++)
      {
        if (!beforePMCompletion((Synchronization) pmEntries.get(i)))
        {
          return;
        }
      }
    }
    
    /* (非 Javadoc)
     * @see com.elbelio.software.ejb.jta2.utility.TimeoutListener#beforeTimeout()
     */
    public final void beforeTimeout()
    {
      synchronized (this)
      {
        // The flag is set under the same monitor the add methods use, so once this returns no add
        // call can succeed until clear runs.
        isUnmodifiable = true;
      }
    }

    /**
     * リソース開放処理.
     */
    public final void clear()
    {
      // Resets every field that getSynchronizer and the add methods set, so a pooled object starts
      // like a new one; release calls it with the manager's monitor held, not this object's.
      isUnmodifiable = false;
      transaction = null;
      mdbEntries.clear();
      pmEntries.clear();
      ejbEntries.clear();
    }

    /*-------------------------------------------------------------------------
     <プライベートメソッド>
    -------------------------------------------------------------------------*/
    /*
     * EJB用の前処理DC用
     */
    private final boolean beforeEJBCompletion(J2EEContext entry)
    {
      // コンテナの有無.
      EJBContainer container = (EJBContainer) entry.container;
      // An entry without a container, or whose container does not manage transactions, has nothing
      // to do here and counts as success so the pass continues.
      if (null == container)
      {
        return true;
      }

      if (!container.managesTransaction)
      {
        return true;
      }

      // 前処理.
      boolean ret = true;

      // status records how far the try got: 1 after push succeeded and 2 after beforeCompletion
      // returned. The finally block pops only for 1 or 2, so a failed push never pops an
      // invocation it did not add.
      int status = 0;
      try
      {
        // invocation情報の退避と一時的設定.
        invocationManager.push(entry);
        status = 1;

        container.transactionManager.beforeCompletion(entry);
        status = 2;
      }
      catch (Exception e)
      {
        // The failure is logged and the transaction is set rollback-only, and returning false
        // stops the caller's pass; if setRollbackOnly itself throws, that is only logged and false
        // is still returned.
        com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
            "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.beforeEJBCompletion",
            "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 535);
        if (ERR)
        {
          EJBLogger.KDJE24810(e);
        }

        ret = false;
        try
        {
          // ロールバック
          transaction.setRollbackOnly();
        }
        catch (Exception er)
        {
          com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
              "Exception", er, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.beforeEJBCompletion",
              "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 543);
          if (ERR)
          {
            EJBLogger.KDJE24811(er);
          }
        }
      }
      finally
      {
        switch (status)
        {
          case 2:
          case 1:
            try
            {
              // invocation情報の復帰.
              invocationManager.pop();
            }
            catch (Exception e)
            {
              com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
              "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.beforeEJBCompletion",
              "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 560);
              if (ERR)
              {
                EJBLogger.KDJE24812(e);
              }
            }
        }
      }
      return ret;
    }

    /*
     * EJB用の前処理CMT用
     */
    private final boolean beforeEJBCompletion(EJBContextImpl entry, boolean isShadow)
    {
      // コンテナの有無.
      EJBean ejb = entry.getBean();
      // Beans that are missing, not CMT, without a TransactionSynchronizer or without a container
      // are skipped and count as successes.
      if (null == ejb)
      {
        return true;
      }

      if (!ejb.isCMT())
      {
        return true;
      }

      // トランザクション同期オブジェクトの有無.
      TransactionSynchronizer administration = ejb.getTransactionSynchronizer();
      if (null == administration)
      {
        return true;
      }

      // コンテナの有無.
      if (null == ejb.getContainer())
      {
        return true;
      }

      // In a shadow run, a CMP entity bean goes on to the synchronizer call, while a session bean
      // or an entity bean without CMP returns true here untouched.
      if (isShadow)
      {
        if (!(ejb instanceof EntityEJBean))
        {
          return true;
        }
        else
        {
          if (!((EntityEJBean) ejb).isCMP())
          {
            return true;
          }
        }
      }
       // invocationオブジェクトの生成.
      J2EEContext invocation = map(entry, administration, ejb);

      // invocation情報の退避と一時的設定.
      java.util.ArrayList invocations = invocationManager.clearInvocation();

      // 前処理.
      boolean ret = true;

      // Unlike the J2EEContext variant, the current invocation state is saved with clearInvocation
      // before preInvoke. Cases 1 and 2 fall through to default, so the saved state is always
      // restored; when preInvoke throws (status 0), it is restored without calling postInvoke.
      int status = 0;
      try
      {
        // invocation情報の退避と一時的設定.
        invocationManager.preInvoke(invocation);
        status = 1;

        administration.beforeCompletion(entry);
        status = 2;
      }
      catch (Exception e)
      {
        com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
            "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.beforeEJBCompletion",
            "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 605);
        if (ERR)
        {
          EJBLogger.KDJE24813(e);
        }
        ret = false;
        try
        {
          // ロールバック
          transaction.setRollbackOnly();
        }
        catch (Exception er)
        {
          com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
              "Exception", er, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.beforeEJBCompletion",
              "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 613);
          if (ERR)
          {
            EJBLogger.KDJE24814(er);
          }
        }
      }
      finally
      {
        switch (status)
        {
          case 2:
          case 1:
            try
            {
              // invocation情報の復帰.
              invocationManager.postInvoke(invocation);
            }
            catch (Exception e)
            {
              com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
              "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.beforeEJBCompletion",
              "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 630);
              if (ERR)
              {
                EJBLogger.KDJE24815(e);
              }
            }
          default:
              // invocation情報の復帰.
              invocationManager.restoreInvocation(invocations);
        }
      }
      return ret;
    }

    /*
     * EJB用の前処理PM
     */
    private final boolean beforePMCompletion(Synchronization entry)
    {
      // invocationオブジェクトの生成.
      J2EEContext invocation = map(administrationManager);

      // invocation情報の退避と一時的設定.
      java.util.ArrayList invocations = invocationManager.clearInvocation();

      // 前処理.
      boolean ret = true;

      int status = 0;
      try
      {
        // status is set before each call, and cases 0 to 2 cover every value it can take, so
        // restoreInvocation always runs whatever the status is.
        status = 1;
        // invocation情報の退避と一時的設定.
        invocationManager.setInvocation(invocation);

        status = 2;
        // The persistence Synchronization runs under a minimal invocation that holds only the
        // shared TransactionSynchronizer and this transaction.
        entry.beforeCompletion();
      }
      catch (Exception e)
      {
        com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
            "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.beforePMCompletion",
            "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 661);
        if (ERR)
        {
          EJBLogger.KDJE24816(e);
        }
        ret = false;
        try
        {
          // ロールバック
          transaction.setRollbackOnly();
        }
        catch (Exception er)
        {
          com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
              "Exception", er, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.beforePMCompletion",
              "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 669);
          if (ERR)
          {
            EJBLogger.KDJE24817(er);
          }
        }
      }
      finally
      {
        switch (status)
        {
          case 2:
          case 1:
          case 0:
            // invocation情報の復帰.
            invocationManager.restoreInvocation(invocations);
        }
      }
      return ret;
    }

    /*
     * EJB用の後処理DC用
     */
    private final void afterEJBCompletion(J2EEContext entry, int status)
    {

      // コンテナの有無.
      EJBContainer container = (EJBContainer) entry.container;
      // Uses the same skip rules as the before variant, but there is no return value: the outcome
      // is already decided, so a failure is only logged, with no rollback and no early stop.
      if (null == container)
      {
        return;
      }

      if (!container.managesTransaction)
      {
        return;
      }

      // flag tracks push the same way status does in the before variant, so pop runs only if push
      // succeeded.
      int flag = 0;
      try
      {
        // invocation情報の退避と一時的設定.
        invocationManager.push(entry);
        flag = 1;

        // 後処理を発行
        container.transactionManager.afterCompletion(entry, status);
        flag = 2;
      }
      catch (Exception e)
      {
        com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
            "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.afterEJBCompletion",
            "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 710);
        if (ERR)
        {
            EJBLogger.KDJE24818(e);
        }
      }
      finally
      {
        switch (flag)
        {
          case 2:
          case 1:
            try
            {
              // invocation情報の復帰.
              invocationManager.pop();
            }
            catch (Exception e)
            {
              com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
              "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.afterEJBCompletion",
              "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 725);
              if (ERR)
              {
                EJBLogger.KDJE24819(e);
              }
            }
        }
      }
    }

    /*
     * EJB用の後処理CMT用
     */
    private final void afterEJBCompletion(EJBContextImpl entry, int status)
    {
      // コンテナの有無.
      EJBean ejb = entry.getBean();
      if (null == ejb)
      {
        return;
      }

      if (!ejb.isCMT())
      {
        return;
      }

      // トランザクション同期オブジェクトの有無.
      TransactionSynchronizer administration = ejb.getTransactionSynchronizer();
      if (null == administration)
      {
        return;
      }

      // コンテナの有無.
      if (null == ejb.getContainer())
      {
        return;
      }

      // invocationオブジェクトの生成.
      J2EEContext invocation = map(entry, administration, ejb);

      // Here the built invocation is pushed on top of the current state and later popped, rather
      // than replacing that state through clearInvocation and preInvoke as the before variant
      // does.
      int flag = 0;
      try
      {
        // invocation情報の退避と一時的設定.
        invocationManager.push(invocation);
        flag = 1;

        // 後処理を発行.
        administration.afterCompletion(entry, status);
        flag = 2;
      }
      catch (Exception e)
      {
        com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
            "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.afterEJBCompletion",
            "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 761);
        if (ERR)
        {
            EJBLogger.KDJE24820(e);
        }
      }
      finally
      {
        switch (flag)
        {
          case 2:
          case 1:
            try
            {
              // invocation情報の復帰.
              invocationManager.pop();
            }
            catch (Exception e)
            {
              com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
              "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.afterEJBCompletion",
              "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 776);
              if (ERR)
              {
                EJBLogger.KDJE24821(e);
              }
            }
        }
      }
    }

    /*
     * PM用の後処理
     */
    private final void afterPMCompletion(Synchronization entry, int status)
    {
      // invocationオブジェクトの生成.
      J2EEContext invocation = map(administrationManager);

      // invocation情報の退避と一時的設定.
      java.util.ArrayList invocations = invocationManager.clearInvocation();

      // Mirrors beforePMCompletion: the saved invocation state is always restored, and a failure
      // is only logged.
      int flag = 0;
      try
      {
        flag = 1;
        // invocation情報の退避と一時的設定.
        invocationManager.setInvocation(invocation);

        flag = 2;
        // 後処理を発行.
        entry.afterCompletion(status);
      }
      catch (Exception e)
      {
        com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace(
            "Exception", e, "com.elbelio.software.ejb.ejb.EJBSynchronizationManager.EJBSynchronization.afterPMCompletion",
            "com/elbelio/software/ejb/ejb/EJBSynchronizationManager.java", 805);
        if (ERR)
        {
            EJBLogger.KDJE24822(e);
        }
      }
      finally
      {
        switch (flag)
        {
          case 2:
          case 1:
          case 0:
            // invocation情報の復帰.
            invocationManager.restoreInvocation(invocations);
        }
      }
    }

    /**
     * Builds the invocation used around a CMT bean's synchronizer call. instance and ejb both hold
     * the bean object from the context, and the container slot holds the TransactionSynchronizer;
     * the bean's own container is used only for naming. archiveName and ejbName must be filled in
     * before rootName, because the environment path is computed from them.
     */
    private final J2EEContext map(
        EJBContextImpl ejbContext, Container container, EJBean ejb)
    {
      J2EEContext invocation = new J2EEContext();
      invocation.nameContext = new NameContext();
      invocation.instance = ejbContext.getEJB();
      invocation.ejb = ejbContext.getEJB();
      invocation.container = container;
      invocation.transaction = transaction;
      invocation.nameContext.applicationName = ejb.getContainer()
          .getApplicationName();
      invocation.nameContext.appLookupName = invocation.nameContext.applicationName;
      invocation.nameContext.archiveName = ejb.getEjbBundleDescriptor()
          .getArchivist().getArchiveUri();
      invocation.nameContext.ejbName = ejb.getBeanName();
      invocation.nameContext.rootName = ejb.getContainer()
          .getApplicationNamespace().getEnvironmentPath(
              invocation.nameContext.archiveName,
              invocation.nameContext.ejbName);
      return invocation;
    }

    /**
     * Minimal invocation for persistence entries: only the container and the current transaction
     * are set, and no name context or bean is assigned.
     */
    private final J2EEContext map(Container container)
    {
      J2EEContext invocation = new J2EEContext();
      invocation.container = container;
      invocation.transaction = transaction;
      return invocation;
    }
  }

  /*-------------------------------------------------------------------------
   <フィールド変数>
  -------------------------------------------------------------------------*/

  /**
   * プーリング可能なトランザクション同期オブジェクトの上限.
   */
  private static final int MAX_POOL_SIZE = 64;

  /**
   * 接続するトランザクション同期オブジェクトのマップ. Keyはトランザクションコンテキスト, Valueはトランザクション同期オブジェクトとする.
   */
  private final Map ejbSynchronizations;

  /**
   * プール キャッシュ：トランザクション同期オブジェクト.
   */
  private final List pool;

  /*---------------------------------------------------------------------------
   //委譲
  ---------------------------------------------------------------------------*/

  /**
   * カーネル（Switch）.
   */
  public final Switch kernel;

  /**
   * インボケーションマネージャ.
   */
  public final InvocationManager invocationManager;

  /**
   * トランザクションマネージャ.
   */
  public final J2EETransactionManager transactionManager;

  /**
   * トランザクション同期オブジェクト.
   */
  public final TransactionSynchronizer administrationManager;
}
