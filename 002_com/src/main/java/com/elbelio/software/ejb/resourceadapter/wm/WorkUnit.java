/*
 * Carries one submitted Work through its life and reports each stage. accepted, rejected,
 * timeoutOccured, forceShutdown and run all go through eventOccured. eventOccured records the
 * status, updates the timing and notifies the optional WorkListener. When the stage is the one the
 * submitter waits for, or is a rejection, it also wakes the thread blocked in waitEvent. Status
 * values 1 to 4 match the WorkEvent types accepted, rejected, started and completed. run executes
 * the Work on a pool thread and turns any failure into a WorkCompletedException.
 */
package com.elbelio.software.ejb.resourceadapter.wm;

import com.elbelio.software.ejb.prf.CprfBuffer;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.elbelio.software.ejb.util.CprfWrapper;

import javax.resource.spi.work.ExecutionContext;
import javax.resource.spi.work.Work;
import javax.resource.spi.work.WorkCompletedException;
import javax.resource.spi.work.WorkEvent;
import javax.resource.spi.work.WorkException;
import javax.resource.spi.work.WorkListener;
import javax.resource.spi.work.WorkRejectedException;

public class WorkUnit
  implements Runnable
{
  private static final short PRF_EVENTID_LISTENER_IN = -29816;

  private static final short PRF_EVENTID_LISTENER_OUT = -29815;

  private static final short PRF_EVENTID_RUN_IN = -29814;

  private static final short PRF_EVENTID_RUN_OUT = -29813;

  private static final int PRF_RETURN_SUCCESS = 0;

  private static final int PRF_RETURN_FAILURE = 1;

  private Work work = null;
  /**
   * Start timeout from the submitter; the single-argument submit methods pass Long.MAX_VALUE.
   */
  private long timeout = 9223372036854775807L;
  private ExecutionContext ctx = null;
  private WorkListener lsnr = null;

  private long acceptedTime = 0L;
  /**
   * Stays -1 until the started event sets it.
   */
  private long startDuration = -1L;
  /**
   * Last event seen: 0 before any, then 1 accepted, 2 rejected, 3 started, 4 completed.
   */
  private int status = 0;
  /**
   * Status the submitter waits for, or 0 when nobody waits or the waiter has already been
   * released.
   */
  private int waitEvent = 0;
  /**
   * Failure tied to the current event; it goes to the listener and is copied into waitExcep on
   * release.
   */
  private WorkException excep = null;
  /**
   * Exception seen when the waiter was released; thrown by waitEvent.
   */
  private WorkException waitExcep = null;

  private String complexName = null;

  private String rootAp = null;
  private String clientAp = null;

  WorkUnit(Work work, long timeout, ExecutionContext ctx, WorkListener lsnr, String complexName, int waitEvent)
  {
    this.work = work;
    this.timeout = timeout;
    this.ctx = ctx;
    this.lsnr = lsnr;
    this.waitEvent = waitEvent;
    this.complexName = complexName;
  }

  long getTimeout() {
    return this.timeout;
  }

  long getStartDuration() {
    return this.startDuration;
  }

  public void accepted()
  {
    eventOccured(1);
  }

  /**
   * The exception is set before the event so that both the listener and a waiting submitter see
   * it.
   */
  public void rejected(Throwable e)
  {
    this.excep = new WorkRejectedException(e);
    eventOccured(2);
  }

  public void timeoutOccured() {
    this.excep = new WorkRejectedException("Start timeout expired.");
    eventOccured(2);
  }

  public void forceShutdown() {
    this.excep = new WorkRejectedException("Shutdown resource adapter.");
    eventOccured(2);
  }

  /**
   * Returns at once if the awaited event already happened, because eventOccured cleared waitEvent
   * under the same lock, so no notification is lost.
   */
  public synchronized void waitEvent() throws WorkException {
    // Interrupts are ignored and the loop keeps waiting until it is released.
    while (this.waitEvent != 0)
      try {
        wait();
      }
      catch (InterruptedException ignore) {
      }
    // Rethrows the rejection or completion failure captured at release time.
    if (this.waitExcep != null)
      throw this.waitExcep;
  }

  public void run()
  {
    CprfTime start = null;

    if (CprfWrapper.PRF_ENABLED) {
      // Restores on this pool thread the trace keys that setRootApInfo stored from the submitting
      // thread.
      CprfWrapper.setRootApKeyString(this.rootAp);
      CprfWrapper.setClientApKeyString(this.clientAp);
    }

    // Fires started before the Work runs, which fixes startDuration and releases a startWork
    // caller.
    eventOccured(3);
    try {
      if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelA(20))) {
        start = putPrfTraceIn((short)-29814, "run");
      }
      this.work.run();
      if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelA(20))) {
        CprfBuffer buffer = CprfWrapper.getCprfBuffer();
        buffer.writeTime(start);
        putPrfTraceOut((short)-29813, buffer, 0, "run");
      }
    } catch (Throwable e) {
      if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelA(20))) {
        CprfBuffer buffer = CprfWrapper.getCprfBuffer();
        buffer.writeTime(start);
        buffer.writeString(e.getClass().getName());
        putPrfTraceOut((short)-29813, buffer, 1, "run");
      }

      LogUtil.message("KDJE48592-E", new Object[] { this.complexName, e.toString() });

      // Set before the completed event so that the listener and a doWork waiter receive the
      // failure.
      this.excep = new WorkCompletedException(e);
      eventOccured(4);
      // Returns here so the completed event is not fired a second time.
      return;
    }

    eventOccured(4);
  }

  /**
   * Synchronized so that waitEvent sees status, timing and the release of the waiter consistently;
   * the listener is therefore called while this lock is held.
   */
  private synchronized void eventOccured(int event)
  {
    this.status = event;

    if (this.status == 1)
      this.acceptedTime = System.currentTimeMillis();
    else if (this.status == 3) {
      // The gap since acceptance: accepted at 1000 ms and started at 1250 ms gives 250.
      this.startDuration = (System.currentTimeMillis() - this.acceptedTime);
    }
    callWorkListener();

    // A rejection releases the waiter whatever stage it awaits, so a rejected unit does not leave
    // its submitter blocked.
    if ((this.waitEvent != 0) && ((this.status == this.waitEvent) || (this.status == 2)))
    {
      this.waitEvent = 0;
      this.waitExcep = this.excep;
      notify();
    }
  }

  /**
   * Builds a WorkEvent with this unit as source and passes it to the listener method for the
   * current status. Any exception from the listener is traced and logged but not passed on, so it
   * cannot break the state changes in eventOccured.
   */
  private void callWorkListener()
  {
    if (this.lsnr == null) {
      return;
    }

    String eventName = null;
    WorkEvent wevt = new WorkEvent(this, this.status, this.work, this.excep, this.startDuration);

    CprfTime start = null;
    try {
      switch (this.status) {
      case 1:
        eventName = "workAccepted";
        if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelB(20))) {
          start = putPrfTraceIn((short)-29816, eventName);
        }
        this.lsnr.workAccepted(wevt);

        break;
      case 2:
        eventName = "workRejected";
        if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelB(20))) {
          start = putPrfTraceIn((short)-29816, eventName);
        }
        this.lsnr.workRejected(wevt);

        break;
      case 3:
        eventName = "workStarted";
        if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelB(20))) {
          start = putPrfTraceIn((short)-29816, eventName);
        }
        this.lsnr.workStarted(wevt);

        break;
      case 4:
        eventName = "workCompleted";
        if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelB(20))) {
          start = putPrfTraceIn((short)-29816, eventName);
        }
        this.lsnr.workCompleted(wevt);
      }

      if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelB(20))) {
        CprfBuffer buffer = CprfWrapper.getCprfBuffer();
        buffer.writeTime(start);
        putPrfTraceOut((short)-29815, buffer, 0, eventName);
      }
    }
    catch (Throwable t)
    {
      if ((CprfWrapper.PRF_ENABLED) && (CprfWrapper.isLevelB(20))) {
        CprfBuffer buffer = CprfWrapper.getCprfBuffer();
        buffer.writeTime(start);
        buffer.writeString(t.getClass().getName());
        putPrfTraceOut((short)-29815, buffer, 1, eventName);
      }

      LogUtil.message("KDJE48593-E", new Object[] { eventName, this.complexName, t.toString() });
    }
  }

  /**
   * Callers check that tracing is enabled; this always writes the complex name and the Work class
   * name.
   */
  private CprfTime putPrfTraceIn(short eventId, String methodName) {
    CprfTime start = new CprfTime();
    CprfBuffer buffer = CprfWrapper.getCprfBuffer();
    buffer.writeString(this.complexName);
    CprfWrapper.putTraceEx(eventId, buffer, start, 0, this.work.getClass().getName(), methodName, 0);

    return start;
  }

  private void putPrfTraceOut(short eventId, CprfBuffer buffer, int returnCode, String methodName) {
    CprfWrapper.putTrace(eventId, buffer, returnCode, this.work.getClass().getName(), methodName, 0);
  }

  /**
   * The manager calls this on the submitting thread, before the unit is given to the pool.
   */
  public void setRootApInfo(String rootAp, String clientAp)
  {
    this.rootAp = rootAp;
    this.clientAp = clientAp;
  }
}
