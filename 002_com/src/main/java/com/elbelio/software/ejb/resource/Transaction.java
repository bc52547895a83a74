/*
 * Wraps a javax.transaction.Transaction so it can be used locally or as an exported
 * RemoteTransaction, and tracks the XA resources to delist at completion. Each public JTA method
 * calls its ...Remote counterpart and turns the RemoteException that comes back into the JTA
 * exception it carries in detail. commitRemote and rollbackRemote take the transaction mutex and
 * then this object's monitor, delist every tracked resource, and complete the wrapped transaction.
 * The object registers itself as a Synchronization, so both afterCompletion and the completion
 * methods reach deinitialize, which clears the list and unexports the object. The isCompleting
 * flag makes deinitialize do nothing while a commit or rollback is still running, so cleanup
 * happens once, at the end.
 */
package com.elbelio.software.ejb.resource;

import com.elbelio.software.ejb.jta.TransactionImpl;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.ExceptionMapper;
import com.elbelio.software.ejb.server.InvocationMutex;
import com.elbelio.software.ejb.server.vbrmi.EJBPortableRemoteObject;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.xa.XAException;

/*
 * Transaction implementation on the top of javax.transaction.Transaction
 * It tracks xa resources to allow late enlistment and delistment
 * Added functionality : getTransaction returns the implementation behind
 * this wrapper
 */
public final class Transaction
  implements
    RemoteTransaction,
    javax.transaction.Transaction,
    Synchronization {
  /**
   * Returned by getIDRemote when no transaction is wrapped, and by getID when fetching the ID
   * fails.
   */
  private final static String EMPTY_STRING = "";

  /**
   * Header for the debug log line written when the wrapped transaction's enlistResource returns
   * true.
   */
  private final static String ENL_ALRD_DG_MSG = "resource already enlisted ";

  /**
   * delistment Already Degraded ( Resource Already Delisted) message header
   */
  private final static String DEL_ALRD_DG_MSG = "resource already delisted ";

  /**
   * Message for every RemoteException raised by the ...Remote methods; the exception they wrap
   * becomes RemoteException.detail, which the public wrappers inspect.
   */
  private final static String REM_FAIL_EX_MSG =
    "Remote Transaction communication error ";

  /**
   * Message for the IllegalStateException thrown when an operation needs a wrapped transaction but
   * trans is null.
   */
  private final static String INV_TRAN_EX_MSG =
    "invalid transaction / no transaction in progress ";

  /**
   * Passed to ExceptionMapper when getIDRemote catches any Throwable.
   */
  private final static String UNEXPECTED_EX_MSG = "Unexpected Error";

  // ======================================================================
  // private variables
  // ======================================================================
  private static Logger logger = EJBLog.getInstance("Error");

  /**
   * Used together with logger for the pair of messages written when enlistResourceRemote refuses a
   * second XAResource.
   */
  private static Logger msglogger = EJBLog.getInstance("Message");

  /**
   * Resources to delist at completion. When TransactionManager.getThreadXAResources() returns a
   * list, that same Vector is used; otherwise a fresh one is created. It is null after
   * deinitialize, and size(), elements() and lookup(int) treat null as empty.
   */
  private Vector xaresources = null;

  /**
   * The wrapped transaction. While it is null, most remote methods throw IllegalStateException and
   * getStatusRemote reports STATUS_NO_TRANSACTION.
   */
  private javax.transaction.Transaction trans = null;

  /**
   * True only while this object is exported as a RemoteTransaction; initialize sets it when a
   * transaction is given, and deinitialize clears it.
   */
  private boolean exported = false;

  /**
   * Set for the span of commitRemote and rollbackRemote, so that deinitialize returns without
   * touching the list or trans when it is reached through afterCompletion while trans.commit() or
   * trans.rollback() is still running.
   */
  private boolean isCompleting = false;

  /**
   * Serializes completion work. commitRemote, rollbackRemote and forceRollback block on it;
   * timeout only tries it and gives up if another caller holds it.
   */
  private InvocationMutex mMutex;

  /**
   * Constructor used when creating a new transaction without an underlying
   * implementation.
   */
  public Transaction() throws RemoteException {
    // Nothing is exported and no synchronization is registered, because trans stays null.
    initialize(null);
  }

  /**
   * Constructor used when wrapping an existing transaction.
   */
  public Transaction(javax.transaction.Transaction trans) throws RemoteException {
    // A non-null trans is exported and registered as a synchronization; a null argument behaves
    // like the no-argument constructor.
    initialize(trans);
  }

  /**
   * Constructor used when wrapping an existing transaction. Boolean flag
   * indicates whether to export the remote interface and register this object
   * as a synchronization of the wrapped transaction.
   */
  public Transaction(javax.transaction.Transaction trans, boolean initializeNow)
      throws RemoteException {
    // When false, the object is set up as an empty wrapper and trans is assigned only afterwards.
    // It is then neither exported nor registered with trans, so deinitialize just drops the
    // reference, and afterCompletion runs only if other code registers this object.
    if (initializeNow) {
      initialize(trans);
    } else {
      initialize(null);
      this.trans = trans;
    }
  }

  // ======================================================================
  // private support methods
  // ======================================================================
  /*
   * Common initialization of new Transaction.
   */
  private void initialize(javax.transaction.Transaction trans)
      throws RemoteException {
    // Runs on every construction, including those with no transaction, before this object is
    // exported.
    TransactionManager.transactionUnexportAll();

    // Only a real transaction is exported, so exported stays false for empty wrappers and
    // deinitialize then skips unexportObject.
    if (trans != null) {
      EJBPortableRemoteObject.exportObject(this, RemoteTransaction.class);
      exported = true;
    }

    // Any resources already in the reused list are delisted by delistAllResources at commit or
    // rollback, as well as those added later.
    xaresources = TransactionManager.getThreadXAResources();
    if (xaresources == null)
      xaresources = new Vector();

    this.trans = trans;
    // register for completion callbacks so the resource list is cleaned up
    try {
      if (null != trans) {
        // Registering makes afterCompletion run when the wrapped transaction finishes, including
        // completions not driven through this wrapper, which then deinitialize this object.
        trans.registerSynchronization(this);
      }
    } catch (RollbackException e) {
      // already bound to roll back: its commit or rollback here cleans up
    } catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.resource.Transaction.initialize",
        "com/elbelio/software/ejb/resource/Transaction.java", 68);
      // The rethrown RemoteException carries only the cause's message, not the cause itself, so
      // its detail is null. Any export already done stays in place.
      throw new RemoteException(e.getMessage());
    }
    // Created last, so the mutex exists only if initialization got this far; every method that
    // uses mMutex needs a fully constructed object.
    mMutex = new InvocationMutex(true);
  }

  /**
   * Drops the wrapped transaction without ending it, unexporting this object or clearing the list.
   * Afterwards, operations that need trans throw IllegalStateException and getStatusRemote reports
   * no transaction.
   */
  void setTransactionImplNull() {
    trans = null;
  }

  /**
   * Can run more than once: a second call finds a null list (size 0) and exported false, so it
   * only sets trans to null again.
   */
  private void deinitialize() throws RemoteException {
    // Read outside the monitor. While it is true, cleanup is left to the end of commitRemote or
    // rollbackRemote.
    if (isCompleting)
      return;

    synchronized (this) {
      // clean up the xaresources list
      removeAll();
      xaresources = null;

      if (exported) {
        exported = false;
        // Has the transaction timed out?
        // if so, leave it exported for now.
        if (trans instanceof TransactionImpl
            && ((TransactionImpl) trans).getTimeouted()) {
          TransactionManager.transactionUnexportListAdd(this);
        } else {
          EJBPortableRemoteObject.unexportObject(this);
          trans = null;
        }
      } else {
        trans = null;
      }
    }
  }

  /**
   * Finalization used for unexporting local copy of that remote object.
   */
  public void finalize() throws Throwable {
    // A RemoteException from deinitialize is only logged, so super.finalize() still runs.
    try {
      deinitialize();
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.finalize",
        "com/elbelio/software/ejb/resource/Transaction.java", 106);
    }
    super.finalize();
  }

  // ======================================================================
  // public methods
  // ======================================================================
  /**
   * Forces rollback of the wrapped transaction implementation while holding
   * the transaction mutex.
   */
  public void forceRollback() {
    // Only a TransactionImpl can be force-rolled back; for any other transaction, or for null,
    // nothing happens.
    if (trans instanceof TransactionImpl) {
      boolean haveTranMutex = false;
      // haveTranMutex records whether lock() returned, so the finally block releases only a lock
      // that is actually held.
      try {
        mMutex.lock();
        haveTranMutex = true;
        // Checked again after locking, because a completion on another thread may have set trans
        // to null while this thread waited.
        if (this.trans != null)
          ((TransactionImpl) this.trans).forceRollback();
      } catch (IllegalStateException e) {
        // The IllegalStateException is logged and swallowed, so the caller gets no failure signal.
        ExceptionLog.putCatchTrace("IllegalStateException", e,
          "com.elbelio.software.ejb.resource.Transaction.forceRollback",
          "com/elbelio/software/ejb/resource/Transaction.java", 121);
      } finally {
        if (haveTranMutex) {
          mMutex.unlock();
        }
      }
    }
  }

  /**
   * Delegates to enlistResourceRemote and rethrows the JTA exception carried in
   * RemoteException.detail. Example: when a second XAResource is refused, enlistResourceRemote
   * throws a SystemException, its catch wraps it, and here detail is that SystemException, which
   * is rethrown unchanged.
   */
  public boolean enlistResource(javax.transaction.xa.XAResource resource)
      throws RollbackException, SystemException, IllegalStateException {
    try {
      return enlistResourceRemote(resource);
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.enlistResource",
        "com/elbelio/software/ejb/resource/Transaction.java", 138);
      if (e.detail instanceof RollbackException)
        throw (RollbackException) e.detail;
      if (e.detail instanceof SystemException)
        throw (SystemException) e.detail;
      if (e.detail instanceof IllegalStateException)
        throw (IllegalStateException) e.detail;
      // All else fails return a generic SystemException
      String message = e.getMessage();
      // This fallback is used only when detail is none of the three types.
      // RemoteException.getMessage() includes the nested exception's text, which starts with its
      // class name, so searching the message for a class name picks the exception type; anything
      // else becomes a SystemException.
      if (message
        .indexOf(javax.transaction.RollbackException.class.getName()) != -1)
        throw new RollbackException(message);
      else if (message.indexOf(IllegalStateException.class.getName()) != -1)
        throw new IllegalStateException(message);
      else
        throw new SystemException(message);
    }
  }

  /**
   * Same unwrapping as enlistResource, minus RollbackException, which delistResource does not
   * declare.
   */
  public boolean delistResource(javax.transaction.xa.XAResource resource, int flag)
      throws SystemException, IllegalStateException {
    try {
      return delistResourceRemote(resource, flag);
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.delistResource",
        "com/elbelio/software/ejb/resource/Transaction.java", 165);
      if (e.detail instanceof SystemException)
        throw (SystemException) e.detail;
      if (e.detail instanceof IllegalStateException)
        throw (IllegalStateException) e.detail;
      // All else fails return a generic SystemException
      String message = e.getMessage();
      if (message.indexOf(IllegalStateException.class.getName()) != -1)
        throw new IllegalStateException(message);
      else
        throw new SystemException(message);
    }
  }

  /**
   * Checks detail against each checked exception that commit declares; the string search at the
   * end covers a detail of any other type.
   */
  public void commit()
      throws RollbackException, HeuristicMixedException,
      HeuristicRollbackException, SystemException, IllegalStateException,
      SecurityException {
    try {
      commitRemote();
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.commit",
        "com/elbelio/software/ejb/resource/Transaction.java", 189);
      if (e.detail instanceof RollbackException)
        throw (RollbackException) e.detail;
      if (e.detail instanceof HeuristicMixedException)
        throw (HeuristicMixedException) e.detail;
      if (e.detail instanceof HeuristicRollbackException)
        throw (HeuristicRollbackException) e.detail;
      if (e.detail instanceof SystemException)
        throw (SystemException) e.detail;
      if (e.detail instanceof IllegalStateException)
        throw (IllegalStateException) e.detail;
      if (e.detail instanceof SecurityException)
        throw (SecurityException) e.detail;
      // All else fails return a generic SystemException
      String message = e.getMessage();
      if (message
        .indexOf(javax.transaction.RollbackException.class.getName()) != -1)
        throw new RollbackException(message);
      else if (message.indexOf(
        javax.transaction.HeuristicMixedException.class.getName()) != -1)
        throw new HeuristicMixedException(message);
      else if (message.indexOf(
        javax.transaction.HeuristicRollbackException.class.getName()) != -1)
        throw new HeuristicRollbackException(message);
      else if (message.indexOf(IllegalStateException.class.getName()) != -1)
        throw new IllegalStateException(message);
      else if (message.indexOf(SecurityException.class.getName()) != -1)
        throw new SecurityException(message);
      else
        throw new SystemException(message);
    }
  }

  /**
   * Unwraps only the two exception types that rollback declares, then falls back to searching the
   * message text.
   */
  public void rollback() throws SystemException, IllegalStateException {
    try {
      rollbackRemote();
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.rollback",
        "com/elbelio/software/ejb/resource/Transaction.java", 227);
      if (e.detail instanceof SystemException)
        throw (SystemException) e.detail;
      if (e.detail instanceof IllegalStateException)
        throw (IllegalStateException) e.detail;
      // All else fails return a generic SystemException
      String message = e.getMessage();
      if (message.indexOf(IllegalStateException.class.getName()) != -1)
        throw new IllegalStateException(message);
      else
        throw new SystemException(message);
    }
  }

  /**
   * Same unwrapping as enlistResource, applied to the exceptions that registerSynchronization
   * declares.
   */
  public void registerSynchronization(Synchronization sync)
      throws RollbackException, SystemException, IllegalStateException {
    try {
      registerSynchronizationRemote(sync);
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.registerSynchronization",
        "com/elbelio/software/ejb/resource/Transaction.java", 251);
      if (e.detail instanceof RollbackException)
        throw (RollbackException) e.detail;
      if (e.detail instanceof SystemException)
        throw (SystemException) e.detail;
      if (e.detail instanceof IllegalStateException)
        throw (IllegalStateException) e.detail;
      // All else fails return a generic SystemException
      String message = e.getMessage();
      if (message
        .indexOf(javax.transaction.RollbackException.class.getName()) != -1)
        throw new RollbackException(message);
      else if (message.indexOf(IllegalStateException.class.getName()) != -1)
        throw new IllegalStateException(message);
      else
        throw new SystemException(message);
    }
  }

  public void setRollbackOnly() throws SystemException, IllegalStateException {
    try {
      setRollbackOnlyRemote();
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.setRollbackOnly",
        "com/elbelio/software/ejb/resource/Transaction.java", 277);
      if (e.detail instanceof SystemException)
        throw (SystemException) e.detail;
      if (e.detail instanceof IllegalStateException)
        throw (IllegalStateException) e.detail;
      // All else fails return a generic SystemException
      String message = e.getMessage();
      if (message.indexOf(IllegalStateException.class.getName()) != -1)
        throw new IllegalStateException(message);
      else
        throw new SystemException(message);
    }
  }

  /**
   * Only SystemException is unwrapped; any other cause becomes a SystemException built from the
   * whole RemoteException's toString().
   */
  public int getStatus() throws SystemException {
    try {
      return getStatusRemote();
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.getStatus",
        "com/elbelio/software/ejb/resource/Transaction.java", 299);
      if (e.detail instanceof SystemException)
        throw (SystemException) e.detail;
      // All else fails return a generic SystemException
      throw new SystemException(e.toString());
    }
  }

  // ======================================================================
  // public synchronized remote methods
  // Simply delegate call to the wrapped transaction.
  // ======================================================================
  public synchronized boolean enlistResourceRemote(javax.transaction.xa.XAResource resource)
      throws RemoteException {
    // Takes one of two paths: a duplicate-request check that never calls the wrapped transaction,
    // or plain delegation. Every failure, including the SystemException and IllegalStateException
    // thrown inside the try, leaves as a RemoteException with the cause in detail.
    boolean retVal = false;
    try {
      // The check applies only to resources of this package's XAResource type, and only when the
      // list already holds more than one entry. Trace with list [r1, r2]: for resource r2,
      // lookup(0) is r1, so r2 is removed, leaving [r1], and the call fails. For resource r1, the
      // first r1 is removed and false is returned without enlisting.
      if (resource instanceof XAResource
          && size() > 1) {
        // only one XAResource may be enlisted; a repeated request must be
        // for the already enlisted resource
        if (lookup(0) != resource) {
          // handle error generate appropriate messages
          remove(resource);
          msglogger.log(1L, "KDJE32000-W",
            "Cannot enlist two or more XAResources. Info=getConnection()");
          logger.log(128L, "KDJE12000-W",
            "Cannot enlist two or more XAResources. xares={0}, trans={1}",
            new Object[]{resource, trans});
          throw new SystemException(
            "Cannot enlist two or more XAResources.");
        }
        remove(resource); // drop this duplicate enlist request
      } else {
        // is there an active transaction?
        if (trans != null) {
          // The wrapped transaction decides whether enlistment succeeds; the true or false result
          // is only logged and returned.
          retVal = trans.enlistResource(resource);
          DBLogger.log(128L,
            this + ".enlistResource( " + trans + " ( " + resource + " ) ) = "
                + retVal);
          if (retVal) {
            DBLogger.log(128L,
              this + ".enlistResource(): " + ENL_ALRD_DG_MSG + "xares="
                  + resource + ",trans=" + trans);
          } else {
            DBLogger.log(128L, this + ".enlistResource(): failed, xares="
                + resource + ",trans=" + trans);
          }
        } else {
          // Thrown inside the try, so the catch below wraps it and enlistResource later rethrows
          // it from detail.
          throw new IllegalStateException(INV_TRAN_EX_MSG);
        }
      }
    } catch (javax.transaction.RollbackException e) {
      // RollbackException is caught separately from other exceptions but ends the same way: it is
      // logged and wrapped with the cause as detail.
      ExceptionLog.putCatchTrace("javax.transaction.RollbackException", e,
        "com.elbelio.software.ejb.resource.Transaction.enlistResourceRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 348);
      DBLogger.log(1L, e);
      throw new RemoteException(REM_FAIL_EX_MSG, e);
    } catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.resource.Transaction.enlistResourceRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 352);
      DBLogger.log(1L, e);
      throw new RemoteException(REM_FAIL_EX_MSG, e);
    }
    return retVal;
  }

  /**
   * Delegates to the wrapped transaction and never removes the resource from the tracked list, so
   * delistAllResources can walk the list by index while calling this method.
   */
  public synchronized boolean delistResourceRemote(javax.transaction.xa.XAResource resource,
      int xaresourceFlags) throws RemoteException {
    try {
      boolean retVal = false;
      if (trans != null) {
        retVal = trans.delistResource(resource, xaresourceFlags);
        String delAlrdyDgMsg =
          DEL_ALRD_DG_MSG + "xares=" + resource + ",flag=" + xaresourceFlags
              + ",trans=" + trans;
        DBLogger.log(128L, this + ".delistResource( " + trans + " ( "
            + resource + ", " + xaresourceFlags + " ) ) = " + retVal);
        // A false result is logged twice, once under the "already delisted" header and once as a
        // failure; a true result is logged only with the call itself.
        if (!retVal) {
          DBLogger
            .log(128L, this + ".delistResource(): " + delAlrdyDgMsg);
        }
      } else {
        // Thrown inside the try, so it reaches the caller as the detail of a RemoteException.
        throw new IllegalStateException(INV_TRAN_EX_MSG);
      }
      if (!retVal) {
        DBLogger.log(128L, this + ".delistResource(): failed, xares="
            + resource + ",flag=" + xaresourceFlags + ",trans=" + trans);
      }
      return retVal;
    } catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.resource.Transaction.delistResourceRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 377);
      DBLogger.log(1L, e);
      throw new RemoteException(REM_FAIL_EX_MSG, e);
    }
  }

  /**
   * commit. The transaction mutex ensures that only one thread commits or
   * rolls back this transaction; it is acquired and released only in
   * commitRemote and rollbackRemote.
   */
  public void commitRemote() throws RemoteException {
    // Locks the mutex first and then this object's monitor, the same order used by rollbackRemote
    // and timeout; new code that takes both should keep that order.
    boolean haveTranMutex = false;
    try {
      mMutex.lock();
      haveTranMutex = true;
      synchronized (this) {
        try {
          DBLogger.log(128L, this + ".commit( " + trans + " )");
          if (this.trans != null) {
            // Set before delisting and committing, so that afterCompletion, called back by the
            // wrapped transaction during commit(), finds deinitialize a no-op and the list stays
            // intact until commit returns.
            this.isCompleting = true;
            // Each tracked resource is ended with TMSUCCESS before commit starts. The first delist
            // failure aborts the commit through the generic catch.
            delistAllResources(javax.transaction.xa.XAResource.TMSUCCESS);
            this.trans.commit();
          } else {
            throw new IllegalStateException(INV_TRAN_EX_MSG);
          }
        } catch (javax.transaction.RollbackException e) {
          ExceptionLog.putCatchTrace("javax.transaction.RollbackException", e,
            "com.elbelio.software.ejb.resource.Transaction.commitRemote",
            "com/elbelio/software/ejb/resource/Transaction.java", 400);
          DBLogger.log(1L, e);
          // A RollbackException means the transaction ended rolled back, so cleanup runs before
          // the failure is reported; the generic path below keeps the list instead.
          isCompleting = false; // We have completed therefore
                        // deinitialize
          deinitialize();
          throw new RemoteException(REM_FAIL_EX_MSG, e);
        } catch (Exception e) {
          ExceptionLog.putCatchTrace("Exception", e,
            "com.elbelio.software.ejb.resource.Transaction.commitRemote",
            "com/elbelio/software/ejb/resource/Transaction.java", 407);
          DBLogger.log(1L, e);
          isCompleting = false;
          // Reset the xaresources list when an exception occurs in the
          // above methods, if we have one.
          if (xaresources != null) {
            // Trace: the field points at Vector V holding [a, b]. The clone V2 gets [a, b], V is
            // emptied, and the field now points at V2. Other holders of V see an empty list, while
            // this wrapper keeps a and b and trans stays set.
            Vector oldxaresources = (Vector) xaresources.clone();
            xaresources.clear();
            xaresources = oldxaresources;
          }

          throw new RemoteException(REM_FAIL_EX_MSG, e);
        } catch (Error e) {
          ExceptionLog.putCatchTrace("Error", e,
            "com.elbelio.software.ejb.resource.Transaction.commitRemote",
            "com/elbelio/software/ejb/resource/Transaction.java", 431);
          // An Error propagates unchanged after isCompleting is reset, with no cleanup and no
          // change to the list.
          isCompleting = false;
          throw e;
        }
        // Reached only after a successful commit. The flag must be cleared first, because
        // deinitialize returns at once while it is set.
        isCompleting = false;
        deinitialize();
      }
    } finally {
      // Released in finally so that every exit, Errors included, frees the mutex.
      if (haveTranMutex) {
        mMutex.unlock();
      }
    }
  }

  /**
   * Timeout used by the TransactionManager (distributed transaction).
   */
  public void timeout() {
    // A failed try means another caller holds the mutex; the timeout is then skipped rather than
    // waited for.
    if (!mMutex.trylockRecursive()) {
      // another thread is operating on this transaction ... return now.
      return;
    }
    try {
      synchronized (this) {
        // Only a TransactionImpl can be timed out, and the null check is repeated under the
        // monitor.
        if (trans != null && trans instanceof TransactionImpl) {
          ((TransactionImpl) trans).timeout();
        }
      }
    } finally {
      mMutex.unlock();
    }
  }

  /**
   * Same structure as commitRemote, but every Exception, including RollbackException, keeps the
   * list through the clone swap and skips deinitialize.
   */
  public void rollbackRemote() throws RemoteException {
    boolean haveTranMutex = false;
    try {
      mMutex.lock();
      haveTranMutex = true;
      synchronized (this) {
        try {
          DBLogger.log(128L, this + ".rollback( " + trans + " )");
          if (this.trans != null) {
            this.isCompleting = true;
            // TMFAIL marks each resource's work as failed before the wrapped transaction is rolled
            // back.
            delistAllResources(javax.transaction.xa.XAResource.TMFAIL);
            this.trans.rollback();
          } else {
            throw new IllegalStateException(INV_TRAN_EX_MSG);
          }
        } catch (Exception e) {
          ExceptionLog.putCatchTrace("Exception", e,
            "com.elbelio.software.ejb.resource.Transaction.rollbackRemote",
            "com/elbelio/software/ejb/resource/Transaction.java", 480);
          DBLogger.log(1L, e);
          isCompleting = false;
          // Reset the xaresources list when an exception occurs in the
          // above methods, if we have one.
          if (xaresources != null) {
            Vector oldxaresources = (Vector) xaresources.clone();
            xaresources.clear();
            xaresources = oldxaresources;
          }
          throw new RemoteException(REM_FAIL_EX_MSG, e);
        } catch (Error e) {
          ExceptionLog.putCatchTrace("Error", e,
            "com.elbelio.software.ejb.resource.Transaction.rollbackRemote",
            "com/elbelio/software/ejb/resource/Transaction.java", 503);
          isCompleting = false;
          throw e;
        }

        // As in commitRemote, the flag is cleared before deinitialize, which would otherwise
        // return at once.
        isCompleting = false;
        deinitialize();
      }
    } finally {
      if (haveTranMutex) {
        mMutex.unlock();
      }
    }
  }

  /**
   * Registers sync directly on the wrapped transaction, so sync is called by that transaction, not
   * through this wrapper's beforeCompletion or afterCompletion.
   */
  public synchronized void registerSynchronizationRemote(Synchronization sync)
      throws RemoteException {
    try {
      DBLogger.log(128L, this + ".registerSynchronization( " + trans
          + " ( " + sync + " ) )");
      if (trans != null)
        trans.registerSynchronization(sync);
      else
        throw new IllegalStateException(INV_TRAN_EX_MSG);
    } catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.resource.Transaction.registerSynchronizationRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 526);
      DBLogger.log(1L, e);
      throw new RemoteException(REM_FAIL_EX_MSG, e);
    }
  }

  /**
   * Errors are logged and rethrown unchanged; other exceptions, including the
   * IllegalStateException for a missing transaction, are wrapped.
   */
  public synchronized void setRollbackOnlyRemote() throws RemoteException {
    try {
      DBLogger.log(128L, this + ".setRollbackOnly( " + trans + " )");
      if (trans != null)
        trans.setRollbackOnly();
      else
        throw new IllegalStateException(INV_TRAN_EX_MSG);
    } catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.resource.Transaction.setRollbackOnlyRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 542);
      DBLogger.log(1L, e);
      throw new RemoteException(REM_FAIL_EX_MSG, e);
    } catch (Error e) {
      ExceptionLog.putCatchTrace("Error", e,
        "com.elbelio.software.ejb.resource.Transaction.setRollbackOnlyRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 547);
      throw e;
    }
  }

  // if trans is null, no transaction is reported.
  public synchronized int getStatusRemote() throws RemoteException {
    try {
      int retVal = javax.transaction.Status.STATUS_NO_TRANSACTION;
      if (trans != null)
        retVal = trans.getStatus();
      DBLogger.log(128L,
        this + ".getStatus( " + trans + " ) = " + retVal);
      return retVal;
    } catch (Exception e) {
      ExceptionLog.putCatchTrace("Exception", e,
        "com.elbelio.software.ejb.resource.Transaction.getStatusRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 561);
      DBLogger.log(1L, e);
      throw new RemoteException(REM_FAIL_EX_MSG, e);
    } catch (Error e) {
      ExceptionLog.putCatchTrace("Error", e,
        "com.elbelio.software.ejb.resource.Transaction.getStatusRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 566);
      throw e;
    }
  }

  /**
   * The ID is the wrapped transaction's toString() text, or the empty string when no transaction
   * is wrapped.
   */
  public synchronized String getIDRemote() throws RemoteException {
    String retVal = EMPTY_STRING;
    try {
      if (trans != null)
        retVal = trans.toString();
      DBLogger.log(128L,
        this + ".getID( " + trans + " ) = " + retVal);
    } catch (Throwable e) {
      ExceptionLog.putCatchTrace("Throwable", e,
        "com.elbelio.software.ejb.resource.Transaction.getIDRemote",
        "com/elbelio/software/ejb/resource/Transaction.java", 579);
      // Any Throwable, Errors included, is handed to ExceptionMapper with UNEXPECTED_EX_MSG.
      ExceptionMapper.mapAndThrowException(UNEXPECTED_EX_MSG, e);
    }
    return retVal;
  }

  // ======================================================================
  // Synchronization interface methods.
  // ======================================================================
  public void beforeCompletion() {
  }

  /**
   * When the transaction completes, the xaresources list is cleared and the
   * remote object is released.
   */
  public void afterCompletion(int status) {
    // During commitRemote or rollbackRemote, isCompleting makes this a no-op; for a completion
    // started elsewhere, the list and export are released at once.
    DBLogger.log(128L, this + ".afterCompletion()");
    try {
      deinitialize();
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.afterCompletion",
        "com/elbelio/software/ejb/resource/Transaction.java", 592);
      DBLogger.log(1L, e);
    }
  }

  // ======================================================================
  // Outside interface methods
  // ======================================================================
  public synchronized String toString() {
    // Includes the wrapped transaction's text while one is set; the debug log lines in this class
    // use this string to show both objects.
    if (trans != null)
      return super.toString() + "( " + trans + " )";
    return super.toString();
  }

  /**
   * A RemoteException yields the empty string, the same value returned when no transaction is
   * wrapped, so callers cannot tell the two cases apart.
   */
  public String getID() {
    try {
      return getIDRemote();
    } catch (RemoteException e) {
      ExceptionLog.putCatchTrace("java.rmi.RemoteException", e,
        "com.elbelio.software.ejb.resource.Transaction.getID",
        "com/elbelio/software/ejb/resource/Transaction.java", 636);
      return EMPTY_STRING;
    }
  }

  /**
   * Return the implementation behind this transaction
   */
  javax.transaction.Transaction getTransaction() {
    // May return null after completion, after setTransactionImplNull, or for an empty wrapper.
    return trans;
  }

  // ======================================================================
  // Enlisted XAResources interface methods
  // ======================================================================
  /**
   * delist all xaresources held in the list with the specified flags.
   */
  synchronized void delistAllResources(int xaFlags) throws RemoteException {
    // Walks the list by index; delistResourceRemote does not change the list, so each entry is
    // visited once. The first failure throws and stops the walk, so later resources are not
    // delisted.
    javax.transaction.xa.XAResource resource = null;
    for (int i = 0; i < this.size(); i++) {
      resource = lookup(i);
      this.delistResourceRemote(resource, xaFlags);
      resource = null;
    }
  }

  /**
   * return enlisted xar
   */
  synchronized Vector getXAResources() {
    // Returns the live Vector rather than a copy, so a caller's changes affect this wrapper; it is
    // null after deinitialize.
    return xaresources;
  }

  /**
   * return enumerated list of xaresources
   */
  synchronized Enumeration elements() {
    // the list is gone once the transaction is deinitialized
    if (xaresources == null)
      return null;
    // The Enumeration runs over the live Vector.
    return xaresources.elements();
  }

  /**
   * return size (number of elements) in enumerated list of xaresources
   */
  synchronized int size() {
    // the list is gone once the transaction is deinitialized
    if (xaresources == null)
      return 0;
    // The size of the live list, or 0 once the list has been dropped.
    return xaresources.size();
  }

  /**
   * lookup a specific XA Resource in the list of enlisted xaresources
   */
  synchronized boolean lookup(javax.transaction.xa.XAResource xar) {
    // Matches by resource manager through isSameRM, so a different object from the same manager
    // counts as found, while null on either side never matches. An XAException for one entry is
    // logged and the scan continues.
    javax.transaction.xa.XAResource comparisonXar = null;
    for (int i = 0; i < size(); i++) {
      comparisonXar = lookup(i);
      try {
        if (xar != null && comparisonXar != null && xar.isSameRM(comparisonXar)) {
          return true;
        }
      } catch (XAException e) {
        ExceptionLog.putCatchTrace("javax.transaction.xa.XAException", e,
          "com.elbelio.software.ejb.resource.Transaction.lookup",
          "com/elbelio/software/ejb/resource/Transaction.java", 696);
        DBLogger.log(128L, e);
      }
      comparisonXar = null;
    }
    return false;
  }

  /**
   * retrieve an xa resource via index for the enlisted xaresources
   */
  synchronized javax.transaction.xa.XAResource lookup(int index) {
    // On a non-empty list, an index outside 0 to size()-1 makes Vector.elementAt throw
    // ArrayIndexOutOfBoundsException; an empty or dropped list gives null.
    if (this.size() > 0)
      return (javax.transaction.xa.XAResource) xaresources.elementAt(index);
    else
      return null;
  }

  /**
   * add an XA resource to the xaresources list.
   */
  synchronized void add(javax.transaction.xa.XAResource resource) {
    // Ignored for a null resource or after deinitialize; duplicates are not filtered.
    if (resource != null && xaresources != null) {
      xaresources.addElement(resource);
    }
  }

  /**
   * remove a specific XAResource from the list.
   */
  synchronized void remove(javax.transaction.xa.XAResource res) {
    if (res != null && this.size() > 0) {
      // removeElement removes only the first entry equal to res.
      xaresources.removeElement(res);
    }
  }

  /**
   * remove all xaresources from the list.
   */
  synchronized void removeAll() {
    // Clears the Vector in place, so every holder of the same Vector sees it emptied.
    if (this.size() > 0) {
      xaresources.removeAllElements();
    }
  }

  // ======================================================================
  // Transaction specific interface methods
  // ======================================================================
  boolean isSettle() {
    // Returns false when no transaction is wrapped; otherwise the cast requires the wrapped
    // transaction to be a TransactionImpl.
    boolean ret = false;
    if (trans != null)
      ret = ((TransactionImpl) trans).isSettle();
    return ret;
  }
}
