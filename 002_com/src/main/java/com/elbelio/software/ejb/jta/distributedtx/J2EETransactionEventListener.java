/*
 * Reacts to one transaction's timeout and completion callbacks by logging, notifying resources and
 * counting outcomes. The constructor captures the transaction id and, when PRF tracing is on,
 * either the creating thread's identity on the client side or the root AP info on the server side.
 * beforeTimeout logs a timeout message and, on the server, hands the timeout to the pool manager
 * or to the transaction itself, depending on compatible mode. With PRF on, this work sits between
 * an enter and an exit trace record. afterCompletion notifies resources of completion unless
 * compatible mode is on, and then updates the JTA resource MBean counters.
 */
package com.elbelio.software.ejb.jta.distributedtx;

import com.elbelio.software.ejb.application.prf.CprfTrace;
import com.elbelio.software.ejb.jta2.utility.TimeoutListener;
import com.elbelio.software.ejb.management.mbean.HJTAResource;
import com.elbelio.software.ejb.management.mbean.ejbjta.MBeanControl;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.sun.enterprise.PoolManager;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.transaction.Status;
import javax.transaction.Synchronization;

public class J2EETransactionEventListener implements TimeoutListener, Synchronization
{
    /**
     * Read once at class load; Boolean.getBoolean is true only when the property equals "true",
     * ignoring case. When on, timeouts go through PoolManager and completion notification is
     * skipped.
     */
    private static final boolean CM_COMPATIBLEMODE_ENABLED =
        Boolean.getBoolean("ejbserver.connectionpool.compatibleMode.enabled");

    public static final short TRACE_ID_TM_TXTIMEOUT_ENTER  = -0x77e7;
    public static final short TRACE_ID_TM_TXTIMEOUT_RETURN = -0x77e0;

    private final J2EETransaction j2eeTransaction;
    private final PoolManager poolManager;
    private final boolean isImportedTransaction;
    private final String j2eeComponentName;
    private final String j2eeApplicationName;

    // set only on the server side when PRF is enabled.
    private String rootApInfo = null; 

    // set only on the client side when PRF is enabled.
    private String threadString = null;
    private String threadHashCode = null;

    /**
     * Stays -1 when the listener is built with a null transaction, so any message then shows "-1"
     * as the id.
     */
    private long txId = -1;

    private final String serverThreadName;

    public J2EETransactionEventListener(
        J2EETransaction j2eeTransaction,
        PoolManager poolManager,
        String j2eeComponentName,
        String j2eeApplicationName,
        boolean isImportedTransaction,
        String serverThreadName)
    {
        this.j2eeTransaction = j2eeTransaction;
        this.poolManager = poolManager;
        this.j2eeComponentName = j2eeComponentName;
        this.j2eeApplicationName = j2eeApplicationName;
        this.isImportedTransaction = isImportedTransaction;
        this.serverThreadName = serverThreadName;

        if (j2eeTransaction != null) {
            this.txId = j2eeTransaction.getTxId();
        }

        // The thread is read at construction time, so the client timeout message names the
        // creating thread, not the one that later calls beforeTimeout.
        if (CprfWrapper.PRF_ENABLED) {
            if (J2EETransactionManagerImpl.CLIENT_SIDE) {
                Thread thread = Thread.currentThread();
                threadString = thread.toString();
                threadHashCode = Integer.toString(thread.hashCode());
            } else {
                this.rootApInfo = CprfTrace.getRootApInfo();
            }
        }
    }

    /**
     * Called immediately before the transaction times out.
     */
    public void beforeTimeout()
    {
        // Stays null when PRF is off or the transaction is imported, and putTraceExitPRF then
        // writes nothing, so exit records appear only with a matching enter.
        CprfTime time = null;

        if (CprfWrapper.PRF_ENABLED) {
            time = putTraceEnterPRF();
        }

        putTimeoutMessage();

        if (J2EETransactionManagerImpl.CLIENT_SIDE) {
            // do nothing.
        } else {
            notifyTimeoutToResource();
        }

        if (CprfWrapper.PRF_ENABLED) {
            putTraceExitPRF(time);
        }
    }

    public void beforeCompletion() {
    }

    public void afterCompletion(int status) {

        // In compatible mode the resources learn of timeouts only through PoolManager, and no
        // completion notice is sent here.
        if (!CM_COMPATIBLEMODE_ENABLED) {
            // Notify transaction completion 
            // (not transaction timeout) to the registered resources.
            j2eeTransaction.notifyTransactionCompletionToResource();
        }

        HJTAResource resourceMBean = MBeanControl.getJTAResourceMBean();
        // When no MBean is returned the counters are not touched. A rolled-back transaction raises
        // both counters, so the rolled-back count never exceeds the completion count.
        if (resourceMBean != null) {
            // Increment completed txs count.
            resourceMBean.incrementCompletionCount();
            // Increment rolled back txs count.
            if (status == Status.STATUS_ROLLEDBACK) {
                resourceMBean.incrementRolledbackCount();
            }
        }
    }

    /**
     * Picks at most one message. The client side uses KDJE31021 with the thread text and hash. On
     * the server, imported transactions log nothing and a set server thread name gives KDJE31029.
     * Otherwise, with both names present, forced completion gives KDJE31016, else KDJE31002. For
     * example, with no thread name, names "app" and "comp", txId 7 and no forced completion,
     * KDJE31002 gets {"app","comp","7",rootApInfo}.
     */
    private void putTimeoutMessage() {
        if (J2EETransactionManagerImpl.CLIENT_SIDE) {
            J2EETMLog.putMessage(0,
                J2EETMMessage.KDJE31021,
                new Object[] {threadString, threadHashCode});
        } else {
            if (isImportedTransaction) {
                // imported transaction: do nothing.
            } else {
                if (serverThreadName != null) {
                    J2EETMLog.putMessage(0,
                        J2EETMMessage.KDJE31029,
                        new Object[] {serverThreadName, Long.toString(txId), rootApInfo});

                }
                else {

                    // If either name is null, nothing is logged for this timeout.
                    if (j2eeComponentName != null && j2eeApplicationName != null) {

                        if (j2eeTransaction.getForcedCompletion()) {
                            J2EETMLog.putMessage(0,
                                J2EETMMessage.KDJE31016,
                                new Object[] {j2eeApplicationName, j2eeComponentName, Long.toString(txId), rootApInfo});
                        } else {
                            J2EETMLog.putMessage(0,
                                J2EETMMessage.KDJE31002,
                                new Object[] {j2eeApplicationName, j2eeComponentName, Long.toString(txId), rootApInfo});
                        }
                    }
                }
            }
        }
    }
 
    /**
     * Notifies transaction timeout to the registered resources.
     */
    private void notifyTimeoutToResource()
    {
        // Compatible mode delegates the whole timeout to PoolManager, wrapped in request and
        // receive trace records when API tracing is on. Otherwise, executed SQL is written out
        // while the enlisted resources still exist; they are then cancelled, and the timeout is
        // passed on.
        if (CM_COMPATIBLEMODE_ENABLED) {
            if (J2EETMLog.enableAPITrace) {
                J2EETMLog.putRequestTrace("com.elbelio.software.ejb.jta.distributedtx.J2EETransactionEventListener.notifyTimeoutToResource",
                   189, "PoolManager.transactionTimeout",
                        "j2eeTransaction=" + j2eeTransaction);
            }
            poolManager.transactionTimeout(j2eeTransaction);
            if (J2EETMLog.enableAPITrace) {
                J2EETMLog.putReceiveTrace("com.elbelio.software.ejb.jta.distributedtx.J2EETransactionEventListener.notifyTimeoutToResource",
                  196, "PoolManager.transactionTimeout");
            }
        } else {
            // Call outputExecutedSQL() before the cancelEnlistedResources().
            j2eeTransaction.outputExecutedSQL(rootApInfo);
            // Cancel the enlisted resources.
            j2eeTransaction.cancelEnlistedResources();
            // Notify the timeout to the resources.
            j2eeTransaction.notifyTimeoutToResource();
        }        
    }

    private CprfTime putTraceEnterPRF() {
        CprfTime time = null;
        // Imported transactions get no enter trace, so a null time is returned.
        if (!isImportedTransaction) {
            String j2eeApSystemName = null;
            if (rootApInfo != null) {
                // StringTokenizer drops empty tokens. "a/b/c/d" yields "c", while "a/b" or "a//b"
                // runs out of tokens on the third call and leaves the name null. rootApInfo is
                // null on the client side, so the name is null there too.
                StringTokenizer tokenizer =
                    new StringTokenizer(rootApInfo, "/");
                try {
                    // skip the first token.
                    tokenizer.nextToken();
                    // skip the second token.
                    tokenizer.nextToken();
                    // the third token.
                    j2eeApSystemName = tokenizer.nextToken();
                } catch (NoSuchElementException ignored) {
                    // too few tokens: leave the name null.
                }
            }
            time = CprfWrapper.putTraceEnter(
                TRACE_ID_TM_TXTIMEOUT_ENTER,       // traceID
                j2eeApSystemName,
                null);
        }
        return time;
    }

    /**
     * Writes the exit record with the enter time so the trace can pair the two records.
     */
    private void putTraceExitPRF(CprfTime time) {
        // enter and exit.
        if (time != null) {
            CprfWrapper.putTraceExit(
                TRACE_ID_TM_TXTIMEOUT_RETURN,      // traceID
                time);                             // enter time
        }
    }
}
