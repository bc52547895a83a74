/*
 * Wraps log writers in PrintWriter subclasses and keeps process-wide output, error and event logs
 * in static fields that the setters replace. Each new Log gets a startup or VM-mode banner through
 * LogUtil. flushAll ends the session by writing a shutdown line to every log, including the audit
 * log, and closing them.
 */
package com.sun.enterprise.log;

import com.sun.enterprise.security.application.EJBSecurityManager;

import java.io.PrintWriter;

//-----------------------------------------------------------------------------
public class Log extends PrintWriter {

//-----------------------------------------------------------------------------
// Variables

  public static Log out   = new Log(new LogWriter(System.out));
  public static Log err   = new Log(new LogWriter(System.err));
  /**
   * The event log starts out backed by a NullLogWriter, and no setter here replaces it.
   */
  public static Log event = new Log(new NullLogWriter());

//-----------------------------------------------------------------------------
// Constructors

  protected Log(LogWriter logwriter) {
    super(logwriter);
  }

//-----------------------------------------------------------------------------
// Public static methods

  public static synchronized void setOutputLog(LogWriter logwriter) {
    // The previous log is dropped without being flushed or closed; the new one already carries the
    // startup banner.
    out = getLog(logwriter);
  }

  public static synchronized void setErrorLog(LogWriter logwriter) {
    err = getLog(logwriter);
  }

  public static synchronized void setOutputLog(LogWriter logwriter,
			 boolean singleVM) {
    out = getLog(logwriter,singleVM);
  }

  public static synchronized void setErrorLog(LogWriter logwriter,
			 boolean singleVM) {
    err = getLog(logwriter,singleVM);
  }

  public static Log getLog(LogWriter logwriter) {
    Log aLog = new Log(logwriter);
    LogUtil.printInfo(aLog);
    return aLog;
  }

  /**
   * Writes only the single- or multi-VM mode line, not the full startup banner.
   */
  public static Log getLog(LogWriter logwriter, boolean singleVM) {
    Log aLog = new Log(logwriter);
    LogUtil.printInfo(aLog,singleVM);
    return aLog;
  }

//-----------------------------------------------------------------------------
// Public methods

  public void print(Throwable throwable) {
    // This overload catches any argument whose static type is Throwable, so it is written as a
    // full stack trace rather than through toString.
    throwable.printStackTrace(this);
  }

  public void println(Throwable throwable) {
    // Holding the writer's lock keeps the trace and its line break together when threads share the
    // log, and the flush pushes the output out at once.
    synchronized(lock) {
      print(throwable);
      println();
      flush();
    }
  }

//-----------------------------------------------------------------------------
// Private methods

  private void finalFlush() {
    // Writes the stopped-at line, flushes and then closes. A failure on close is swallowed so the
    // remaining logs in flushAll still get their turn.
    println(LogUtil.getShutdownInfo());
    flush();
    try {
      close();
    } catch(Exception exception) {
      // Ignore
    }
  }

//-----------------------------------------------------------------------------
// Static methods

  public static void flushAll() {
    // The standard streams are flushed first, then each Log is ended in turn; null fields are
    // skipped.
    if(System.out != null) System.out.flush();
    if(System.err != null) System.err.flush();
    if(out   != null) out.finalFlush();
    if(err   != null) err.finalFlush();
    if(event != null) event.finalFlush();
	Log audit = EJBSecurityManager.getAuditLog().getLog();
	if(audit != null) audit.finalFlush();
  }

//-----------------------------------------------------------------------------

}
