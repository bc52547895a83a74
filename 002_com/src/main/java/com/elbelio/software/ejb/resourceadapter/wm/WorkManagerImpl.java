/*
 * Implements the connector WorkManager on top of a TPoolManager configured from the resource
 * descriptor. Each submission wraps the Work in a WorkUnit, marks it accepted and hands it to the
 * pool. The call then blocks until a stage that depends on the method: doWork waits for
 * completion, startWork for the start, and scheduleWork does not wait. Every public submission is
 * framed by performance trace in and out records, and the out record names the exception class
 * when the call fails.
 */
package com.elbelio.software.ejb.resourceadapter.wm;

import com.elbelio.software.ejb.prf.CprfBuffer;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.util.Timer;

import javax.resource.spi.work.ExecutionContext;
import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkListener;
import javax.resource.spi.work.WorkManager;
import javax.resource.spi.work.WorkRejectedException;

public class WorkManagerImpl
  implements WorkManager
{
  /**
   * Descriptor property keys; the matching *_DEFAULT strings apply when neither a value nor a
   * descriptor default is set.
   */
  private static final String MIN_TPOOL_SIZE = "MinTPoolSize";

  private static final String MIN_TPOOL_SIZE_DEFAULT = "0";

  private static final String MAX_TPOOL_SIZE = "MaxTPoolSize";

  private static final String MAX_TPOOL_SIZE_DEFAULT = "10";

  private static final String KEEPALIVE = "TPoolKeepalive";

  private static final String KEEPALIVE_DEFAULT = "300";

  private static final String TIMER_THR_NAME = "WorkManagementTimer_";

  private static final short PRF_EVENTID_WORK_IN = -29818;

  private static final short PRF_EVENTID_WORK_OUT = -29817;

  private static final String PRF_METHOD_NAME_DOWORK = "doWork";

  private static final String PRF_METHOD_NAME_STARTWORK = "startWork";

  private static final String PRF_METHOD_NAME_SCHEDULEWORK = "scheduleWork";

  private static final int PRF_RETURN_SUCCESS = 0;

  private static final int PRF_RETURN_FAILURE = 1;

  /**
   * Pool that runs every WorkUnit; stop also uses it.
   */
  private TPoolManager thrManager = null;

  /**
   * Written to trace records and passed to each WorkUnit for its log messages.
   */
  private String complexName = null;

  public WorkManagerImpl(ResourceDescriptor descriptor, String cn)
  {
    this.complexName = cn;
    // A non-numeric property value makes Integer.parseInt throw NumberFormatException, so
    // construction fails.
    int minTPoolSize = Integer.parseInt(getPropertyValue(descriptor, "MinTPoolSize", "0"));

    int maxTPoolSize = Integer.parseInt(getPropertyValue(descriptor, "MaxTPoolSize", "10"));

    int keepAlive = Integer.parseInt(getPropertyValue(descriptor, "TPoolKeepalive", "300"));

    // The timer takes cn in its name, so each instance's timer thread is named after its complex,
    // and the timer is handed to the pool.
    Timer timer = new Timer("WorkManagementTimer_" + cn);
    this.thrManager = new TPoolManager(minTPoolSize, maxTPoolSize, 
      keepAlive, timer);
  }

  /**
   * Uses Long.MAX_VALUE as the start timeout and passes no execution context and no listener.
   */
  public void doWork(Work work) throws WorkException { doWork(work, 9223372036854775807L, 
      null, null); }

  public void doWork(Work work, long startTimeout, ExecutionContext execContext, WorkListener lsnr)
    throws WorkException
  {
    WorkUnit wu = null;
    Throwable exit = null; CprfTime start = null;
    try {
      start = putPrfTraceIn(work.getClass().getName(), "doWork");
      // Wait target 4 is the completed event, so wu.waitEvent returns only after the work has
      // finished or been rejected. A failure inside Work.run comes back here as a
      // WorkCompletedException.
      wu = new WorkUnit(work, startTimeout, execContext, lsnr, this.complexName, 4);

      // If the pool refuses the unit, acceptWork throws WorkRejectedException and waitEvent is
      // never reached.
      acceptWork(wu);

      wu.waitEvent();
    }
    catch (WorkException e)
    {
      exit = e;
      throw e;
    } catch (RuntimeException e) {
      exit = e;
      throw e;
    } catch (Error e) {
      exit = e;
      throw e;
    } finally {
      putPrfTraceOut(start, work.getClass().getName(), "doWork", exit);
    }
  }

  public long startWork(Work work) throws WorkException { return startWork(work, 9223372036854775807L, 
      null, null); }

  public long startWork(Work work, long startTimeout, ExecutionContext execContext, WorkListener lsnr)
    throws WorkException
  {
    CprfTime start = null;
    Throwable exit = null;
    WorkUnit wu = null;
    try {
      start = putPrfTraceIn(work.getClass().getName(), "startWork");
      // Wait target 3 is the started event, so this call returns as soon as a pool thread begins
      // running the work.
      wu = new WorkUnit(work, startTimeout, execContext, lsnr, this.complexName, 3);

      acceptWork(wu);

      wu.waitEvent();
    }
    catch (WorkException e)
    {
      exit = e;
      throw e;
    } catch (RuntimeException e) {
      exit = e;
      throw e;
    } catch (Error e) {
      exit = e;
      throw e;
    } finally {
      putPrfTraceOut(start, work.getClass().getName(), "startWork", exit);
    }

    // Milliseconds from acceptance to start, taken from the unit once the started event has
    // released the wait.
    return wu.getStartDuration();
  }

  public void scheduleWork(Work work) throws WorkException {
    scheduleWork(work, 9223372036854775807L, null, null); }

  public void scheduleWork(Work work, long startTimeout, ExecutionContext execContext, WorkListener lsnr) throws WorkException
  {
    CprfTime start = null;
    Throwable exit = null;
    try {
      start = putPrfTraceIn(work.getClass().getName(), "scheduleWork");
      // Wait target 0 means nobody waits; the method returns once the pool has taken the unit.
      acceptWork(new WorkUnit(work, startTimeout, execContext, lsnr, 
        this.complexName, 0));
    } catch (WorkException e) {
      exit = e;
      throw e;
    } catch (RuntimeException e) {
      exit = e;
      throw e;
    } catch (Error e) {
      exit = e;
      throw e;
    } finally {
      putPrfTraceOut(start, work.getClass().getName(), "scheduleWork", exit);
    }
  }

  /**
   * With true, work that has not started yet is discarded; with false, the call blocks until all
   * submitted work completes. Both are delegated to the pool.
   */
  public void stop(boolean destroyWork) {
    if (destroyWork)
      this.thrManager.discardPreExecuteWork();
    else
      this.thrManager.waitAllCompletion();
  }

  private void acceptWork(WorkUnit workUnit)
    throws WorkRejectedException
  {
    // Must come before execute: it fires workAccepted and records the time from which the start
    // duration is measured.
    workUnit.accepted();

    if (CprfWrapper.PRF_ENABLED) {
      // Copies the submitting thread's trace keys onto the unit so that run can restore them on
      // the pool thread.
      workUnit.setRootApInfo(CprfWrapper.getRootApKeyString(), CprfWrapper.getClientApKeyString());
    }
    try
    {
      this.thrManager.execute(workUnit);
    } catch (Throwable t) {
      // Marks the unit rejected before the failure reaches the caller, which notifies the listener
      // and releases any waiter.
      workUnit.rejected(t);
      throw new WorkRejectedException(t);
    }
  }

  /**
   * Resolves a setting in this order: the property's value, then its declared default, then
   * defaultValue. An absent property goes straight to defaultValue.
   */
  private String getPropertyValue(ResourceDescriptor rd, String keyName, String defaultValue)
  {
    Property prop = rd.getProperty(keyName);
    String ret;
    if (prop != null) {
      ret = prop.getPropertyValue();

      if (ret == null)
      {
        ret = prop.getPropertyDefaultValue();
        if (ret == null)
          ret = defaultValue;
      }
    }
    else {
      ret = defaultValue;
    }

    return ret;
  }

  /**
   * Returns null when tracing is off or below level 20, and putPrfTraceOut applies the same test.
   * When no root AP info is set yet, the set variant of the trace call is used.
   */
  private CprfTime putPrfTraceIn(String cName, String mName) {
    CprfTime start = null;
    if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelA(20))) {
      CprfBuffer buffer = CprfWrapper.getCprfBuffer();
      buffer.writeString(this.complexName);
      start = new CprfTime();
      if (CprfWrapper.getRootApInfoString() == null)
        CprfWrapper.putTraceExAndSet((short)-29818, buffer, start, 0, cName, mName, 0, null);
      else {
        CprfWrapper.putTraceEx((short)-29818, buffer, start, 0, cName, mName, 0);
      }
    }
    return start;
  }

  private void putPrfTraceOut(CprfTime start, String cName, String mName, Throwable exit) {
    if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelA(20))) {
      CprfBuffer buffer = CprfWrapper.getCprfBuffer();
      buffer.writeTime(start);
      int returnCode = 0;

      if (exit != null) {
        buffer.writeString(exit.getClass().getName());
        // A failed call is recorded with return code 1 plus the exception class name; success uses
        // 0.
        returnCode = 1;
      }

      CprfWrapper.putTrace((short)-29817, buffer, returnCode, cName, mName, 0);
    }
  }
}
