/*
 * Gives the message-driven bean container one place to write log records, plus the message IDs and
 * text templates for those records. Two static blocks run once, when the class is loaded. The
 * first reads a debug switch from a system property. The second asks the logger named "Error"
 * which levels are on and fixes the answers in the LOG_ constants; MSG_LOG_ERROR is read from
 * MessageLogger after that. The error, warning, information and debug methods pass a fixed level
 * code with the caller's ID, template and argument array to ErrorLogger, and they test no flag
 * themselves. The rest of the class is paired _ID and _MSG (or _MESSAGE) String constants, which
 * the methods here never read.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.logger.LWLoggerImpl;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.server.ErrorLogger;
import com.elbelio.software.ejb.server.MessageLogger;

/**
 * This class provides methods for logging messages using abstraction
 * logging level constants. All methods accept the message id,
 * the message text and the arguments, and internally choose the proper
 * type of message for logging.
 *
 */
public final class LogMessage
{
  // -----------------------------------------------------------------------------------

  public static final boolean DEBUG_MDB;

  static
  {
    // Boolean.getBoolean returns true only when the property exists and equals "true", ignoring
    // case. The property is read once, at class load, so setting it later changes nothing.
    DEBUG_MDB = Boolean.getBoolean("ejbserver.ejb.container.mdb.debug.enabled");
  }

  // -----------------------------------------------------------------------------------

  public static final boolean LOG_ERROR;
  /**
   * Each LOG_ flag is a snapshot taken when the class initializes. If the logger's level changes
   * while the server runs, these constants keep their first value.
   */
  public static final boolean LOG_WARNING;
  public static final boolean LOG_INFORMATION;
  /**
   * Unlike the other three flags, this one is true only for an LWLoggerImpl, because
   * isDebugEnabled is reached through that type.
   */
  public static final boolean LOG_DEBUG;

  /**
   * The block works on locals and writes the blank finals once at the end. A static final must be
   * definitely assigned exactly once, so assigning it in both the try and the catch would not
   * compile.
   */
  static
  {
    // All four locals start false, so a logger that cannot be obtained leaves every level off.
    boolean log_error = false;
    boolean log_warning = false;
    boolean log_information = false;
    boolean log_debug = false;

    // Every call into the logging subsystem is inside the try, so a failure here never escapes
    // static initialization. An escape would surface as ExceptionInInitializerError and leave the
    // class unusable for the rest of the run.
    try {
      // Only the logger registered under "Error" is consulted; its settings decide all four
      // levels.
      Logger log = EJBLog.getInstance("Error");
      // A null logger gives false here instead of a NullPointerException.
      log_error = (null != log) && (log instanceof Logger) ? log.isErrorEnabled() : false;
      log_warning = (null != log) && (log instanceof Logger) ? log.isWarningEnabled() : false;
      log_information = (null != log) && (log instanceof Logger) ? log.isInformationEnabled() : false;
      // Example: a Logger that is not an LWLoggerImpl and reports error and warning as enabled
      // gives LOG_ERROR and LOG_WARNING true but LOG_DEBUG false.
      log_debug = (null != log) && (log instanceof LWLoggerImpl) ? ((LWLoggerImpl) log).isDebugEnabled() : false;
    } catch (Throwable t) {
      // any failure disables all log levels
      log_debug = false;
      // Flags already set before the failure are cleared too. If isInformationEnabled throws after
      // log_error and log_warning became true, all four still end false.
      log_information = false;
      log_warning = false;
      log_error = false;
    }

    // Each final is written here exactly once, after either the try or the catch has settled the
    // locals.
    LOG_ERROR = log_error;
    LOG_WARNING = log_warning;
    LOG_INFORMATION = log_information;
    LOG_DEBUG = log_debug;
  }

  // -----------------------------------------------------------------------------------

  public static final boolean MSG_LOG_ERROR = MessageLogger.isErrorEnabled();

  // -----------------------------------------------------------------------------------

  public static final void throwable (Throwable t)
  {
    // The whole Throwable goes to ExceptionLog.putStackTraceLog; no message ID, template or level
    // code is attached on this path.
    ExceptionLog.putStackTraceLog(t);
  }

  /**
   * Writes an error record through ErrorLogger with level code 1L, the same code that
   * printErrorToConsole passes to MessageLogger.
   */
  public static final void error (String message_id,
                                  String message,
                                  Object [] args_array)
  {
      // LOG_ERROR is not checked here, so the record is always handed on. A caller that wants to
      // skip building args_array when errors are off must test LOG_ERROR first.
      ErrorLogger.log(1L,message_id,message,args_array);
  }

  /**
   * Same path as error, but with level code 2L; LOG_WARNING is the flag a caller tests beforehand.
   */
  public static final void warning (String message_id,
                                    String message,
                                    Object [] args_array)
  {
      // The arguments are passed through unchanged; null or empty handling is left to ErrorLogger.
      ErrorLogger.log(2L, message_id, message, args_array);
  }

  /**
   * Same path as error, but with level code 4L; LOG_INFORMATION is the matching guard for callers.
   */
  public static final void information (String message_id,
                                        String message,
                                        Object [] args_array)
  {
      // The INFO_ constant pairs, whose IDs end in -I, are the templates meant for this method.
      ErrorLogger.log(4L, message_id, message, args_array);
  }

  /**
   * Uses level code 128L, the largest of the four codes this class passes: 1L, 2L, 4L and 128L.
   * LOG_DEBUG, or DEBUG_MDB, is the guard a caller tests first.
   */
  public static final void debug (String message_id,
                                  String message,
                                  Object [] args_array)
  {
    // Nothing here checks LOG_DEBUG or DEBUG_MDB, so an unguarded call still reaches ErrorLogger.
    ErrorLogger.log(128L, message_id, message, args_array);
  }

  /**
   * Takes a single finished string, with no message ID, level code or argument array.
   */
  public static final void println (String s)
  {
    // Sent to SysMsgLog, not to ErrorLogger, so none of the LOG_ flags relate to this output.
    SysMsgLog.println(s);
  }


  // interface to MessageLogger

  public static final void printErrorToConsole (String message_id,
                                                String message,
                                                Object[] args_array)
  {
      // Goes to MessageLogger instead of ErrorLogger. The matching guard is MSG_LOG_ERROR, read
      // from MessageLogger.isErrorEnabled at class load, not LOG_ERROR.
      MessageLogger.log(1L,message_id,message,args_array);
  }

  // -----------------------------------------------------------------------------------

  public static final String DEBUG_HELPERFACTORY_CREATEMSGBEANHELPER_ID = "KDJE24169-D";
  /**
   * Each _MSG goes with the _ID declared just before it. The ID's last letter (-D, -I, -W or -E)
   * repeats the constant's prefix (DEBUG_, INFO_, WARN_ or ERR_), which shows which level method
   * the pair goes with.
   */
  public static final String DEBUG_HELPERFACTORY_CREATEMSGBEANHELPER_MSG = "<MDB>[{0}] in createConcurrentMessageBeanHelper(args x1) DEBUG: method start. EjbMessageBeanDescriptor: {1}";

  public static final String DEBUG_HELPERFACTORY_CREATEMSGBEANHELPER_Q_ID = "KDJE24170-D";
  /**
   * The Q and T templates take only {0}. Which of the two is logged records the destination type,
   * so no extra argument is needed.
   */
  public static final String DEBUG_HELPERFACTORY_CREATEMSGBEANHELPER_Q_MSG = "<MDB>[{0}] in createConcurrentMessageBeanHelper(args x1) DEBUG: Destination type is Queue.";

  public static final String DEBUG_HELPERFACTORY_CREATEMSGBEANHELPER_T_ID = "KDJE24171-D";
  /**
   * Differs from the Q template only in its last word, and has the ID KDJE24171-D instead of
   * KDJE24170-D.
   */
  public static final String DEBUG_HELPERFACTORY_CREATEMSGBEANHELPER_T_MSG = "<MDB>[{0}] in createConcurrentMessageBeanHelper(args x1) DEBUG: Destination type is Topic.";

  public static final String DEBUG_HELPERQUEUEFACTORY_DOSETUP_ID = "KDJE24172-D";
  /**
   * Two values: {0} ends up between the brackets of the <MDB> prefix and {1} after
   * "MessageBeanContainer:".
   */
  public static final String DEBUG_HELPERQUEUEFACTORY_DOSETUP_MSG = "<MDB>[{0}] in doSetup(args x1) DEBUG: method start. MessageBeanContainer: {1}";

  public static final String DEBUG_HELPERTOPICFACTORY_DOSETUP_ID = "KDJE24173-D";
  /**
   * The text is identical to DEBUG_HELPERQUEUEFACTORY_DOSETUP_MSG. In the output, only the ID
   * (KDJE24173-D versus KDJE24172-D) tells the topic factory from the queue factory.
   */
  public static final String DEBUG_HELPERTOPICFACTORY_DOSETUP_MSG = "<MDB>[{0}] in doSetup(args x1) DEBUG: method start. MessageBeanContainer: {1}";

  public static final String DEBUG_HELPERTOPICFACTORY_DURABLEMSG_ID = "KDJE24174-D";
  /**
   * The durable and non-durable templates take only {0}; the chosen constant carries the
   * subscription kind.
   */
  public static final String DEBUG_HELPERTOPICFACTORY_DURABLEMSG_MSG = "<MDB>[{0}] in doSetup(args x1) DEBUG: Message consuming type is DurableSubscription";

  public static final String DEBUG_HELPERTOPICFACTORY_NOTDURABLEMSG_ID = "KDJE24175-D";
  public static final String DEBUG_HELPERTOPICFACTORY_NOTDURABLEMSG_MSG = "<MDB>[{0}] in doSetup(args x1) DEBUG: Message consuming type is NOT DurableSubscription";

  public static final String DEBUG_MSGBEANLISTENER_CONST_ID = "KDJE24176-D";
  /**
   * Three values, {0} to {2}, where {1} and {2} are the container and the context objects.
   */
  public static final String DEBUG_MSGBEANLISTENER_CONST_MSG = "<MDB>[{0}] in <<constractor>> DEBUG: MessageBeanContainer:{1} MessageBeanContextImpl:{2}";

  public static final String DEBUG_MSGBEANLISTENERCONCURRENT_ONMESSAGE_ID = "KDJE24181-D";
  /**
   * {1} follows "Message:", so the message object is the second element after the caller name.
   */
  public static final String DEBUG_MSGBEANLISTENERCONCURRENT_ONMESSAGE_MSG = "<MDB>[{0}] in onMessage(args x1) DEBUG: method start. Message:{1}";

  public static final String DEBUG_SERVERSESSION_CONST_ID = "KDJE24182-D";
  /**
   * Four values, {0} to {3}, in the order helper, container, pool after the leading {0}.
   */
  public static final String DEBUG_SERVERSESSION_CONST_MSG = "<MDB>[{0}] in <<constractor>> DEBUG: MessageBeanHelper:{1} MessageBeanContainer:{2} ServerSessionPool:{3}";

  public static final String DEBUG_SERVERSESSION_GETSESSION_ID = "KDJE24183-D";
  public static final String DEBUG_SERVERSESSION_GETSESSION_MSG = "<MDB>[{0}] in getSession() DEBUG: method start.";

  public static final String DEBUG_SVRSESSION_SESSION_NULL_ID = "KDJE24184-D";
  /**
   * Only {0} is used. No session or listener object is formatted, because this record comes before
   * they exist.
   */
  public static final String DEBUG_SVRSESSION_SESSION_NULL_MSG = "<MDB>[{0}] in getSession() DEBUG: Create JMS session and listner...";

  public static final String DEBUG_SERVERSESSION_CLOSE_ID = "KDJE24185-D";
  /**
   * Only {0} is used; all of the wording after "DEBUG:" is fixed.
   */
  public static final String DEBUG_SERVERSESSION_CLOSE_MSG = "<MDB>[{0}] in close() DEBUG: method start. Critical ERROR when JMS is TP1/MQ";

  public static final String DEBUG_SVRSESSION_BEFOREMSGEDELIVERY_1_ID = "KDJE24186-D";
  /**
   * The _1 form takes a Message as {1}, while the _2 form below has only {0}. They match the
   * one-argument and no-argument method forms named in their text.
   */
  public static final String DEBUG_SVRSESSION_BEFOREMSGEDELIVERY_1_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x1) DEBUG: method start. Message:{1} This method called by RDBQ ConnectionConsumer.";

  public static final String DEBUG_SVRSESSION_BEFOREMSGEDELIVERY_2_ID = "KDJE24187-D";
  /**
   * No {1} slot, so a Message argument passed with this template would not appear in the text.
   */
  public static final String DEBUG_SVRSESSION_BEFOREMSGEDELIVERY_2_MSG = "<MDB>[{0}] in beforeMessageDelivery() DEBUG: method start. This method called by TP1/MQ ConnectionConsumer.";

  public static final String DEBUG_SVRSESSION_AFTERMSGDELIVERY_1_ID = "KDJE24188-D";
  /**
   * Mirrors the _1 beforeMessageDelivery template, with a Message as {1}.
   */
  public static final String DEBUG_SVRSESSION_AFTERMSGDELIVERY_1_MSG = "<MDB>[{0}] in afterMessageDelivery(args x1) DEBUG: method start. Message:{1} This method called by RDBQ ConnectionConsumer.";

  public static final String DEBUG_SVRSESSION_AFTERMSGDELIVERY_2_ID = "KDJE24189-D";
  /**
   * Like the _2 before-delivery template, this one takes only {0}.
   */
  public static final String DEBUG_SVRSESSION_AFTERMSGDELIVERY_2_MSG = "<MDB>[{0}] in afterMessageDelivery() DEBUG: mothod start. This method called by TP1/MQ ConnectionConsumer.";

  public static final String DEBUG_SERVERSESSION_CLEANUP_ID = "KDJE24190-D";
  /**
   * Only {0}; the listener and session cleanups below carry the cleaned object as {1}.
   */
  public static final String DEBUG_SERVERSESSION_CLEANUP_MSG = "<MDB>[{0}] in cleanup() DEBUG: method start.";

  public static final String DEBUG_SVRSESSION_CLEANUP_LISTENER_ID = "KDJE24191-D";
  /**
   * The text is identical to DEBUG_SVRSESSION_CLEANUP_SESSION_MSG. Only the IDs, KDJE24191-D and
   * KDJE24192-D, tell listener cleanup from session cleanup.
   */
  public static final String DEBUG_SVRSESSION_CLEANUP_LISTENER_MSG = "<MDB>[{0}] in cleanup() DEBUG: Clean up {1}";

  public static final String DEBUG_SVRSESSION_CLEANUP_SESSION_ID = "KDJE24192-D";
  /**
   * {1} holds whatever object is being cleaned up, so the two IDs and the printed object together
   * identify the step.
   */
  public static final String DEBUG_SVRSESSION_CLEANUP_SESSION_MSG = "<MDB>[{0}] in cleanup() DEBUG: Clean up {1}";

  public static final String DEBUG_SERVERSESSIONPOOL_CONST_ID = "KDJE24193-D";
  /**
   * Five values. Filled in order with a name, helper, container, 10 and 1, the text ends
   * "maxPoolSize:10 minPoolSize:1".
   */
  public static final String DEBUG_SERVERSESSIONPOOL_CONST_MSG = "<MDB>[{0}] in <<constractor>> DEBUG: MessageBeanHelper:{1} MessageBeanContainer:{2} maxPoolSize:{3} minPoolSize:{4}";

  public static final String DEBUG_SERVERSESSIONPOOL_VALIDATE_ID = "KDJE24194-D";
  /**
   * {1} is the maximum and {2} the minimum, the same order used by the constructor template above.
   */
  public static final String DEBUG_SERVERSESSIONPOOL_VALIDATE_MSG = "<MDB>[{0}] in validate(args x2) DEBUG: method start. maxPoolSize:{1} minPoolSize:{2}";

  public static final String DEBUG_SSPOOL_GETSERVERSESSION_ID = "KDJE24195-D";
  /**
   * Only {0}; failure of the same call is reported with ERR_GETSERVERSESSION_FAILED_ID.
   */
  public static final String DEBUG_SSPOOL_GETSERVERSESSION_MSG = "<MDB>[{0}] in getServerSession() DEBUG: method start.";

  public static final String DEBUG_SERVERSESSIONPOOL_CLOSE_ID = "KDJE24196-D";
  /**
   * Shares its wording with DEBUG_SESSIONPOOL_CLOSE_1_MSG; only the ID separates the
   * server-session pool from the session pool.
   */
  public static final String DEBUG_SERVERSESSIONPOOL_CLOSE_MSG = "<MDB>[{0}] in close() DEBUG: method start.";

  public static final String DEBUG_SSPOOL_CLOSEINUSEDSESSION_ID = "KDJE24197-D";
  /**
   * The text is the same as DEBUG_SPOOL_CLOSEINUSEDSESSION_MSG, whose ID is KDJE24215-D instead of
   * KDJE24197-D.
   */
  public static final String DEBUG_SSPOOL_CLOSEINUSEDSESSION_MSG = "<MDB>[{0}] in closeInUsedSession() DEBUG: method start.";

  public static final String DEBUG_SERVERSESSIONPOOL_RELEASE_ID = "KDJE24198-D";
  /**
   * {1} is the ServerSession being handed back to the pool.
   */
  public static final String DEBUG_SERVERSESSIONPOOL_RELEASE_MSG = "<MDB>[{0}] in release(args x1) DEBUG: method start. ServerSession:{1}";

  public static final String DEBUG_SERVERSESSIONPOOL_REAP_ID = "KDJE24199-D";
  /**
   * Shares its text with DEBUG_SESSIONPOOL_REAP_MSG; the counts for a reap pass are logged
   * separately with DEBUG_REAP_INFO_ID.
   */
  public static final String DEBUG_SERVERSESSIONPOOL_REAP_MSG = "<MDB>[{0}] in reap() DEBUG: method start.";

  public static final String DEBUG_SESSIONPOOL_CONST_ID = "KDJE24205-D";
  /**
   * Two sizes, maximum in {1} and minimum in {2}, with no helper or container slots.
   */
  public static final String DEBUG_SESSIONPOOL_CONST_MSG = "<MDB>[{0}] in <<constractor>> DEBUG: maxPoolSize:{1} minPoolSize:{2}";

  public static final String DEBUG_SPOOL_DOINITIALIZEITEMS_ID = "KDJE24206-D";
  /**
   * {1} appears twice, so one pool-size value fills both spots and the template needs two values,
   * not three. Filled positionally with a name and 5, it reads "poolSize:5 Create 5
   * ServerSessions...".
   */
  public static final String DEBUG_SPOOL_DOINITIALIZEITEMS_MSG = "<MDB>[{0}] in doInitializeItems(args x1) DEBUG: method start. poolSize:{1} Create {1} ServerSessions...";

  public static final String DEBUG_SESSIONPOOL_DOGET_ID = "KDJE24207-D";
  /**
   * Only {0}. The three doGet templates that follow record which list the session came from.
   */
  public static final String DEBUG_SESSIONPOOL_DOGET_MSG = "<MDB>[{0}] in doGet() DEBUG: method start. Release ServerSession from ServerSessionPool.";

  public static final String DEBUG_SPOOL_DOGET_FROMREADY_ID = "KDJE24208-D";
  /**
   * The ready, reaped and initial templates each take the session as {1}; only the list named in
   * the text and the ID differ.
   */
  public static final String DEBUG_SPOOL_DOGET_FROMREADY_MSG = "<MDB>[{0}] in doGet() DEBUG: got a ServerSession:{1} from pool of the ready state.";

  public static final String DEBUG_SPOOL_DOGET_FROMREAPER_ID = "KDJE24209-D";
  /**
   * ID KDJE24209-D marks a session taken from the reaped list rather than the ready list.
   */
  public static final String DEBUG_SPOOL_DOGET_FROMREAPER_MSG = "<MDB>[{0}] in doGet() DEBUG: got a ServerSession:{1} from pool of the reaped state.";

  public static final String DEBUG_SPOOL_DOGET_FROMINITIAL_ID= "KDJE24210-D";
  /**
   * ID KDJE24210-D marks a session taken from the initial list.
   */
  public static final String DEBUG_SPOOL_DOGET_FROMINITIAL_MSG= "<MDB>[{0}] in doGet() DEBUG: got a  ServerSession:{1} from pool of the initial state.";

  public static final String DEBUG_SESSIONPOOL_DORETURN_ID = "KDJE24211-D";
  /**
   * {1} is the object being returned, formatted after "Object:".
   */
  public static final String DEBUG_SESSIONPOOL_DORETURN_MSG = "<MDB>[{0}] in doReturn(args x1) DEBUG: method start. Object:{1}";

  public static final String DEBUG_SESSIONPOOL_CLOSE_1_ID = "KDJE24212-D";
  /**
   * The plain start marker; the _2 and _3 cautions below are separate records that can follow it.
   */
  public static final String DEBUG_SESSIONPOOL_CLOSE_1_MSG = "<MDB>[{0}] in close() DEBUG: method start.";

  public static final String DEBUG_SESSIONPOOL_CLOSE_2_ID = "KDJE24213-D";
  /**
   * Differs from the _3 text only in naming reaperList instead of readyList; both take only {0}.
   */
  public static final String DEBUG_SESSIONPOOL_CLOSE_2_MSG = "<MDB>[{0}] in close() DEBUG: Caution!! : If JMS mode is TP1/MQ, it is IllegalState. Because reaperList in not empty!!";

  public static final String DEBUG_SESSIONPOOL_CLOSE_3_ID = "KDJE24214-D";
  /**
   * ID KDJE24214-D marks a non-empty readyList, where KDJE24213-D marks a non-empty reaperList.
   */
  public static final String DEBUG_SESSIONPOOL_CLOSE_3_MSG = "<MDB>[{0}] in close() DEBUG: Caution!! : If JMS mode is TP1/MQ, it is IllegalState. Because readyList in not empty!!";

  public static final String DEBUG_SPOOL_CLOSEINUSEDSESSION_ID = "KDJE24215-D";
  /**
   * Same wording as the server-session-pool version, KDJE24197-D; only the ID shows which pool
   * logged it.
   */
  public static final String DEBUG_SPOOL_CLOSEINUSEDSESSION_MSG = "<MDB>[{0}] in closeInUsedSession() DEBUG: method start.";

  public static final String DEBUG_SESSIONPOOL_REAP_ID = "KDJE24216-D";
  /**
   * The start marker for reap; the number of sessions handled goes in DEBUG_REAP_INFO_MESSAGE.
   */
  public static final String DEBUG_SESSIONPOOL_REAP_MSG = "<MDB>[{0}] in reap() DEBUG: method start.";

  public static final String DEBUG_REAP_INFO_ID = "KDJE24102-D";
  /**
   * The name ends in _MESSAGE, not _MSG, so references must use this exact spelling. Filled
   * positionally with a name, 3 and 2, it reads "Reaping 3 server sessions. 2 are eligible...".
   */
  public static final String DEBUG_REAP_INFO_MESSAGE ="<MDB>[{0}] in reap() DEBUG: Reaping {1} server sessions. {2} are eligible for reaping next time.";

  public static final String DEBUG_MSGBEANHELPERBASE_CONST_ID = "KDJE24217-D";
  /**
   * The text itself explains how to read {2}: 0 for point-to-point and 1 for publish/subscribe.
   * The raw number can be logged without translating it.
   */
  public static final String DEBUG_MSGBEANHELPERBASE_CONST_MSG = "<MDB>[{0}] in <<constractor>> DEBUG: EjbMessageBeanDescriptor:{1} msgStyle:{2}(POINT_TO_PONT == 0 PUB_SUB == 1)";

  public static final String DEBUG_MSGBEANHELPERBASE_START_ID = "KDJE24219-D";
  /**
   * Only {0}; failures during the same start step use the ERR_CONNECTION_START_FAILED IDs.
   */
  public static final String DEBUG_MSGBEANHELPERBASE_START_MSG = "<MDB>[{0}] in start() DEBUG: method start. Connect to JMS Service.";

  public static final String DEBUG_MSGBEANHELPERBASE_CLOSE_ID = "KDJE24220-D";
  /**
   * Three values: {1} is the server session pool and {2} the JMS connection, both named in the
   * fixed text.
   */
  public static final String DEBUG_MSGBEANHELPERBASE_CLOSE_MSG = "<MDB>[{0}] in close() DEBUG: method start. now call ServerSessionPoolImpl({1}).close(), javax.jms.Connection({2}).close().";

  public static final String DEBUG_MDBHELPERBASE_CLOSE_CONN_ID = "KDJE24221-D";
  /**
   * {1} is the connection that was closed, so this record follows a successful close.
   */
  public static final String DEBUG_MDBHELPERBASE_CLOSE_CONN_MSG = "<MDB>[{0}] in close() DEBUG: JMS connection associated with Message-driven Bean was closed. connection:{1}";

  public static final String DEBUG_MDBHELPERBASE_CLOSE_INUSESESSION_ID = "KDJE24222-D";
  /**
   * Only {0}; it marks the step that releases in-use server sessions during close.
   */
  public static final String DEBUG_MDBHELPERBASE_CLOSE_INUSESESSION_MSG = "<MDB>[{0}] in close() DEBUG: now release inUsed ServerSessions.";

  public static final String DEBUG_MSGBEANHELPERBASE_SETUP_ID = "KDJE24223-D";
  /**
   * {1} is the container passed to setup.
   */
  public static final String DEBUG_MSGBEANHELPERBASE_SETUP_MSG = "<MDB>[{0}] in setup(args x1) DEBUG: method start. MessageBeanContainer:{1}";

  public static final String DEBUG_NOT_FOUND_DEST_IN_RESOURCES_ID = "KDJE24103-D";
  /**
   * The debug-level counterpart of ERR_NOT_FOUND_DEST_MSG. It takes only {0} and names no
   * destination.
   */
  public static final String DEBUG_NOT_FOUND_DEST_IN_RESOURCES_MSG = "<MDB>[{0}] in setup(args x1) DEBUG: Cannot find Destination in RESOURCES.";

  public static final String DEBUG_MSGBEANHELPERBASE_ISRDBQ_ID = "KDJE24229-D";
  /**
   * Only {0}; it records entry into isRDBQ with no result value.
   */
  public static final String DEBUG_MSGBEANHELPERBASE_ISRDBQ_MSG = "<MDB>[{0}] in isRDBQ() DEBUG: method start.";

  public static final String DEBUG_MSGBEANHELPERBASE_GETTOPICDESTINATION_ID = "KDJE24242-D";
  /**
   * Only {0}; no destination value is formatted.
   */
  public static final String DEBUG_MSGBEANHELPERBASE_GETTOPICDESTINATION_MSG = "<MDB>[{0}] in getQueueDestination() DEBUG: method start.";


  public static final String DEBUG_BASECONTAINER_CONSTRACTOR_ID_01 = "KDJE24149-D";
  /**
   * Two literals joined with +, which the compiler folds into one constant. The space at the end
   * of the first part keeps "{3}" and "application" apart. Seven values, {0} to {6}.
   */
  public static final String DEBUG_BASECONTAINER_CONSTRACTOR_MSG_01 = "<MDB>[{0}] in <<constracotor>> DEBUG: class loader: {1} ejb descriptor: {2} container namespace: {3} "+
                             "application namespace: {4} transaction synchronizer: {5} isMessageBean: {6}";

  public static final String DEBUG_MSGBEANCONTAINER_CONST_ID = "KDJE24150-D";
  /**
   * Six values, {0} to {5}. The trailing space in the first literal separates "{2}" from "txAttr".
   */
  public static final String DEBUG_MSGBEANCONTAINER_CONST_MSG = "<MDB>[{0}] in <<constractor>> DEBUG: ejbClass: {1} isQueue: {2} "+
                               "txAttr: {3} msgDeliveryPartOfCMT: {4} enlistToTransaction: {5}";

  public static final String DEBUG_MSGBEANCONTAINER_DESTROYBEAN_ID = "KDJE24151-D";
  /**
   * {1} is the context whose bean is being force-destroyed.
   */
  public static final String DEBUG_MSGBEANCONTAINER_DESTROYBEAN_MSG = "<MDB>[{0}] in forceDestroyBean(args x1) DEBUG: ejb_context: {1}";

  public static final String DEBUG_MSGBEANCONTAINER_PREINVOKE_ID = "KDJE24152-D";
  /**
   * Six values, {0} to {5}, with tx_attr last.
   */
  public static final String DEBUG_MSGBEANCONTAINER_PREINVOKE_MSG = "<MDB>[{0}] in preInvoke(args x2) DEBUG: inv:{1} ejb_context:{2} "+
                               "ejb:{3} container:{4} tx_attr:{5}";

  public static final String DEBUG_MSGBEANCONTAINER_POSTINVOKE_ID = "KDJE24153-D";
  /**
   * Six values. {3} is the invocation's exception, so it can be formatted as null when the call
   * ended normally.
   */
  public static final String DEBUG_MSGBEANCONTAINER_POSTINVOKE_MSG = "<MDB>[{0}] in postInvoke(args x2) DEBUG: inv:{1} ejb_context:{2} "+
                               "inv.exception:{3} inv.ejb:{4} msgDeliveryPartOfCMT_:{5}";

  public static final String DEBUG_MDBCONTAINER_CREATELISTENER_ID_01 = "KDJE24154-D";
  /**
   * The _01 and _02 templates bracket the method: the start record has the session as {1}, and the
   * end record adds the context and listener as {2} and {3}.
   */
  public static final String DEBUG_MDBCONTAINER_CREATELISTENER_MSG_01 = "<MDB>[{0}] in createMessageDrivenEJBListener(args x1) DEBUG: method start. session:{1}";

  public static final String DEBUG_MDBCONTAINER_CREATELISTENER_ID_02 = "KDJE24155-D";
  public static final String DEBUG_MDBCONTAINER_CREATELISTENER_MSG_02 = "<MDB>[0] in createMessageDrivenEJBListener(args x1) DEBUG: method end. session:{1} ejb_context:{2} msg_listener:{3} ";

  public static final String DEBUG_MDBCONTAINER_DESTROYLISTENER_ID_01 = "KDJE24156-D";
  /**
   * {1} is the listener being destroyed; the _02 record then names the context removed for it.
   */
  public static final String DEBUG_MDBCONTAINER_DESTROYLISTENER_MSG_01 = "<MDB>[{0}] in destroyMessageDrivenEJBListener(args x1) DEBUG: method start. listener:{1}";

  public static final String DEBUG_MDBCONTAINER_DESTROYLISTENER_ID_02 = "KDJE24157-D";
  /**
   * {1} is the context taken out of the container.
   */
  public static final String DEBUG_MDBCONTAINER_DESTROYLISTENER_MSG_02 = "<MDB>[{0}] in destroyMessageDrivenEJBListener(args x1) DEBUG: remove ejb context from container. ejb_context:{1}";

  public static final String DEBUG_MDBCONTAINER_RELEASECTX_ID = "KDJE24158-D";
  /**
   * Four values: context, state and current transaction follow the leading {0}.
   */
  public static final String DEBUG_MDBCONTAINER_RELEASECTX_MSG = "<MDB>[{0}] in releaseContext(args x1) DEBUG: released ejb_context:{1} state:{2} "+
                               "current_tx:{3}";

  public static final String DEBUG_MDBCONTAINER_REGISTER_MDBCTX_ID_01 = "KDJE24159-D";
  /**
   * The start and end templates share {1} as the context. Only the end record adds the resource
   * handle as {2}.
   */
  public static final String DEBUG_MDBCONTAINER_REGISTER_MDBCTX_MSG_01 = "<MDB>[{0}] in registerMessageBeanSession(args x1) DEBUG: method start.  ejb_context:{1}";

  public static final String DEBUG_MDBCONTAINER_REGISTER_MDBCTX_ID_02 = "KDJE24160-D";
  /**
   * A {2} slot is added for the resource handle bound to the context during registration.
   */
  public static final String DEBUG_MDBCONTAINER_REGISTER_MDBCTX_MSG_02 = "<MDB>[{0}] in registerMessageBeanSession(args x1) DEBUG: method end.  ejb_context:{1} associated resource_handle:{2}";

  public static final String DEBUG_MDBCONTAINER_UNREGISTER_MDBCTX_ID_01 = "KDJE24161-D";
  /**
   * Mirror of the register pair, for unregistration, with IDs KDJE24161-D and KDJE24162-D.
   */
  public static final String DEBUG_MDBCONTAINER_UNREGISTER_MDBCTX_MSG_01 = "<MDB>[{0}] in unregisterMessageBeanSession(args x1) DEBUG: method start.  ejb_context:{1}";

  public static final String DEBUG_MDBCONTAINER_UNREGISTER_MDBCTX_ID_02 = "KDJE24162-D";
  /**
   * {2} is the resource handle that was associated with the context, logged when unregistration
   * ends.
   */
  public static final String DEBUG_MDBCONTAINER_UNREGISTER_MDBCTX_MSG_02 = "<MDB>[{0}] in unregisterMessageBeanSession(args x1) DEBUG: method end.  ejb_context:{1} associated resource_handle:{2}";

  public static final String DEBUG_MDBCONTAINER_DOAFTERDEPLOY_ID = "KDJE24163-D";
  /**
   * Only {0}; this marks the point where message consumption becomes ready.
   */
  public static final String DEBUG_MDBCONTAINER_DOAFTERDEPLOY_MSG = "<MDB>[{0}] in doAfterApplicationDeploy() DEBUG: method start. now ready to consume messages.";

  public static final String DEBUG_MDBCONTAINER_UNDEPLOY_ID = "KDJE24164-D";
  /**
   * Only {0}, counterpart of the deploy record above, for stopping consumption.
   */
  public static final String DEBUG_MDBCONTAINER_UNDEPLOY_MSG = "<MDB>[{0}] in undeploy() DEBUG: method start. now ready to stop the message consuming.";

  public static final String DEBUG_MDBCONTAINER_BEFORE_MSG_DELIVERY_ID = "KDJE24165-D";
  /**
   * Four values: message, listener and context after the leading {0}.
   */
  public static final String DEBUG_MDBCONTAINER_BEFORE_MSG_DELIVERY_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x2) DEBUG: message:{1} listener:{2} "+
                               "ejb_context:{3}";

  public static final String DEBUG_MDBCONTAINER_REPLACE_INSTANCE_ID = "KDJE24143-D";
  /**
   * Five values. {2} is the context joined to the listener, {3} the one taken from the container,
   * and {4} the session.
   */
  public static final String DEBUG_MDBCONTAINER_REPLACE_INSTANCE_MSG = "<MDB>[{0}] in replaceMessageBeanInstance(args x2) DEBUG: listener:{1} "+
                               "new_ejb_context(associate with listener):{2} old_ejb_context(try to remove from container):{3} session:{4}";

  public static final String DEBUG_MDBCONTAINER_AFTER_MSG_DELIVERY_START_ID = "KDJE24245-D";
  /**
   * {1} and {2} are the message and listener; the matching end record reports only the transaction
   * status.
   */
  public static final String DEBUG_MDBCONTAINER_AFTER_MSG_DELIVERY_START_MSG = "<MDB>[{0}] in afterMessageDelivery(args x2) DEBUG: method start. message:{1} listener:{2}";

  public static final String DEBUG_MDBCONTAINER_AFTER_MSG_DELIVERY_END_ID = "KDJE24246-D";
  /**
   * {1} is the transaction status read at the end of afterMessageDelivery.
   */
  public static final String DEBUG_MDBCONTAINER_AFTER_MSG_DELIVERY_END_MSG = "<MDB>[{0}] in afterMessageDelivery(args x2) DEBUG: method end. Transaction status:{1}";

  // strings for MessageDrivenBeanContainer21

  public static final String DEBUG_MDBCONTAINER21_BEFORE_MSG_DELIVERY_ID = "KDJE24332-D";
  /**
   * The container-21 templates take different values from the earlier delivery templates: context,
   * method, a txImported flag and a resource handle, five values in all.
   */
  public static final String DEBUG_MDBCONTAINER21_BEFORE_MSG_DELIVERY_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x4) DEBUG: context:{1} method:{2} txImported:{3} resourceHandle:{4}";

  public static final String DEBUG_MDBCONTAINER21_AFTER_MSG_DELIVERY_START_ID = "KDJE24333-D";
  /**
   * {1} is a resource handle here, where the earlier afterMessageDelivery template puts the
   * message.
   */
  public static final String DEBUG_MDBCONTAINER21_AFTER_MSG_DELIVERY_START_MSG = "<MDB>[{0}] in afterMessageDelivery(args x2) DEBUG: method start. resourceHandle:{1} listener:{2}";

  public static final String DEBUG_MDBCONTAINER21_AFTER_MSG_DELIVERY_END_ID = "KDJE24334-D";
  /**
   * Only {0}, unlike the earlier end template, which also reports the transaction status.
   */
  public static final String DEBUG_MDBCONTAINER21_AFTER_MSG_DELIVERY_END_MSG = "<MDB>[{0}] in afterMessageDelivery(args x2) DEBUG: method end.";

  public static final String DEBUG_MDBCONTAINER21_REPLACE_INSTANCE_ID = "KDJE24335-D";
  /**
   * Four values, one fewer than DEBUG_MDBCONTAINER_REPLACE_INSTANCE_MSG, because this one-argument
   * form drops the session.
   */
  public static final String DEBUG_MDBCONTAINER21_REPLACE_INSTANCE_MSG = "<MDB>[{0}] in replaceMessageBeanInstance(args x1) DEBUG: listener:{1} "+
                               "new_ejb_context(associate with listener):{2} old_ejb_context(try to remove from container):{3}";

  // strings for MessageClient

  public static final String DEBUG_MESSAGECLIENT_START_ID = "KDJE24336-D";
  /**
   * Only {0}; it records that start was called.
   */
  public static final String DEBUG_MESSAGECLIENT_START_MSG = "<MDB>[{0}] in start() DEBUG: start method called.";

  // strings for MessageInvocationHandler

  public static final String DEBUG_MESSAGE_INVOCATIONHANDLER_START_ID = "KDJE24337-D";
  /**
   * The start and end templates take the same three values, so one argument array can be reused
   * for both records of one invoke.
   */
  public static final String DEBUG_MESSAGE_INVOCATIONHANDLER_START_MSG = "<MDB>[{0}] in invoke() DEBUG: method start. class name:{1} method name:{2}";

  public static final String DEBUG_MESSAGE_INVOCATIONHANDLER_END_ID= "KDJE2438-D";
  /**
   * Same slots as the start template; only "end." and the ID differ.
   */
  public static final String DEBUG_MESSAGE_INVOCATIONHANDLER_END_MSG= "<MDB>[{0}] in invoke() DEBUG: method end. class name:{1} method name:{2}";

  // strings for ServerSessionImpl

  public static final String INFO_SVRSESSION_REGISTERLISTENER_START_ID = "KDJE24243-I";
  /**
   * {1} is the timeout listener being registered; the end template below uses the same slot.
   */
  public static final String INFO_SVRSESSION_REGISTERLISTENER_START_MSG =
      "<MDB>[{0}] in registerTransactionTimeoutListener(args x1) INFORMATION: method start. TransactionTimeoutListener:{1}";

  public static final String INFO_SVRSESSION_REGISTERLISTENER_END_ID = "KDJE24244-I";
  /**
   * Same values as the start record, so the two can be matched by listener.
   */
  public static final String INFO_SVRSESSION_REGISTERLISTENER_END_MSG =
      "<MDB>[{0}] in registerTransactionTimeoutListener(args x1) INFORMATION: method end. TransactionTimeoutListener:{1}";

  // strings for call back

  public static final String INFO_CALLBACK_EJBCREATE_ID = "KDJE24104-I";
  /**
   * {1} is written directly before ".ejbCreate()", so it names the target of the callback. {2}
   * follows the call text.
   */
  public static final String INFO_CALLBACK_EJBCREATE_MSG = "<MDB>[{0}] in createMessageDrivenEJB(args x1) INFORMATION: container call back {1}.ejbCreate() {2}. ";

  public static final String INFO_CALLBACK_SETMDBCTX_ID = "KDJE24105-I";
  /**
   * Same {1} and {2} layout as the ejbCreate record, for the setMessageDrivenContext callback.
   */
  public static final String INFO_CALLBACK_SETMDBCTX_MSG = "<MDB>[{0}] in createMessageDrivenEJB(args x1) INFORMATION: container call back {1}.setMessageDrivenContext(MessageDrivenContext ctx). {2}";

  public static final String INFO_CALLBACK_ONMSG_ID = "KDJE24106-I";
  /**
   * Three values. An exception from the same callback is logged with ERR_CALLBACK_ONMSG_ID
   * instead.
   */
  public static final String INFO_CALLBACK_ONMSG_MSG = "<MDB>[{0}] in onMessage(args x2) INFORMATION: Container call back {1}.onMessage(Message msg) {2}.";

  public static final String INFO_CALLBACK_EJBREMOVE_ID = "KDJE24107-I";
  /**
   * The error counterpart for a failing ejbRemove is ERR_CALLBACK_EJBREMOVE_ID.
   */
  public static final String INFO_CALLBACK_EJBREMOVE_MSG = "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) INFORMATION: container call back {1}.ejbRemove(). {2}";

  public static final String INFO_CALLBACK_REGISTERTIMEOUTLISTENER_START_ID = "KDJE24324-I";
  /**
   * Three values. {2} is the SessionWrapper passed to registerTimeoutListener.
   */
  public static final String INFO_CALLBACK_REGISTERTIMEOUTLISTENER_START_MSG =
      "<MDB>[{0}] in doAfterTransactionBegin(args x1) INFORMATION: container call back {1}.registerTimeoutListener(SessionWrapper session) start. SessionWrapper:{2}";

  public static final String INFO_CALLBACK_REGISTERTIMEOUTLISTENER_END_ID = "KDJE24325-I";
  /**
   * Same three slots as the start record.
   */
  public static final String INFO_CALLBACK_REGISTERTIMEOUTLISTENER_END_MSG =
      "<MDB>[{0}] in doAfterTransactionBegin(args x1) INFORMATION: container call back {1}.registerTimeoutListener(SessionWrapper session) end. SessionWrapper:{2}";

  public static final String INFO_CALLBACK_TIMEOUTOCCURRED_START_ID_02 = "KDJE24327-I";
  /**
   * The _02 timeoutOccurred pair belongs to doAfterTransactionBegin. The unsuffixed pair below has
   * the same callback text but is logged from beforeTimeout.
   */
  public static final String INFO_CALLBACK_TIMEOUTOCCURRED_START_MSG_02 =
      "<MDB>[{0}] in doAfterTransactionBegin(args x1) INFORMATION: container call back {1}.timeoutOccurred(). start.";

  public static final String INFO_CALLBACK_TIMEOUTOCCURRED_END_ID_02 = "KDJE24328-I";
  /**
   * End marker for the doAfterTransactionBegin form; its ID is KDJE24328-I.
   */
  public static final String INFO_CALLBACK_TIMEOUTOCCURRED_END_MSG_02 =
      "<MDB>[{0}] in doAfterTransactionBegin(args x1) INFORMATION: container call back {1}.timeoutOccurred(). end.";

  public static final String INFO_CALLBACK_TIMEOUTOCCURRED_START_ID = "KDJE24247-I";
  /**
   * Beforetimeout form of the callback record; its IDs are KDJE24247-I and KDJE24248-I.
   */
  public static final String INFO_CALLBACK_TIMEOUTOCCURRED_START_MSG =
      "<MDB>[{0}] in beforeTimeout() INFORMATION: container call back {1}.timeoutOccurred(). start.";

  public static final String INFO_CALLBACK_TIMEOUTOCCURRED_END_ID = "KDJE24248-I";
  /**
   * Two values, {0} and {1}, the same as the start record.
   */
  public static final String INFO_CALLBACK_TIMEOUTOCCURRED_END_MSG =
      "<MDB>[{0}] in beforeTimeout() INFORMATION: container call back {1}.timeoutOccurred(). end.";

  public static final String INFO_TIMEOUTLISTENERIMPL_BEFORETIMEOUT_START_ID = "KDJE24249-I";
  /**
   * Only {0}; the callback records above log what happens inside beforeTimeout.
   */
  public static final String INFO_TIMEOUTLISTENERIMPL_BEFORETIMEOUT_START_MSG = "<MDB>[{0}] in beforeTimeout() INFORMATION: method start.";

  public static final String INFO_TIMEOUTLISTENERIMPL_BEFORETIMEOUT_END_ID = "KDJE24250-I";
  /**
   * End marker for beforeTimeout, with no values beyond {0}.
   */
  public static final String INFO_TIMEOUTLISTENERIMPL_BEFORETIMEOUT_END_MSG = "<MDB>[{0}] in beforeTimeout() INFORMATION: method end.";

  public static final String WARN_TIMEOUTLISTENER_IS_NULL_ID_02 = "KDJE24330-W";
  /**
   * The same warning as WARN_TIMEOUTLISTENER_IS_NULL_MSG, but named for doAfterTransactionBegin.
   * The IDs KDJE24330-W and KDJE24322-W separate the two methods.
   */
  public static final String WARN_TIMEOUTLISTENER_IS_NULL_MSG_02 = "<MDB>[{0}] in doAfterTransactionBegin() WARNING: JMS Session does not have TransactionTimeoutListener.";

  public static final String WARN_LISTENER_IS_NULL_ID = "KDJE24108-W";
  /**
   * Like DEBUG_REAP_INFO, this name ends in _MESSAGE instead of _MSG.
   */
  public static final String WARN_LISTENER_IS_NULL_MESSAGE = "<MDB>[{0}] in cleanup() WARNING: ServerSessionPool does not have MessageListener.";

  public static final String WARN_SESSION_IS_NULL_ID = "KDJE24109-W";
  /**
   * The _MESSAGE spelling is also used here; the _02 variant below uses _MSG.
   */
  public static final String WARN_SESSION_IS_NULL_MESSAGE = "<MDB>[{0}] in cleanup() WARNING: ServerSessionPool does not have JMS's Session.";

  public static final String WARN_SESSION_IS_NULL_ID_02 = "KDJE24321-W";
  /**
   * Same condition as WARN_SESSION_IS_NULL_MESSAGE, reported from
   * registerTransactionTimeoutListener instead of cleanup.
   */
  public static final String WARN_SESSION_IS_NULL_MSG_02 = "<MDB>[{0}] in registerTransactionTimeoutListener(args x1) WARNING: ServerSessionPool does not have JMS Session.";

  public static final String WARN_SSPOOL_CLOSE_FAILED_ID = "KDJE24110-W";
  /**
   * Warning-level report of a missing pool in close. A pool that exists but fails to close is
   * logged with ERR_SSPOOL_CLOSE_FAILED_ID.
   */
  public static final String WARN_SSPOOL_CLOSE_FAILED_MSG = "<MDB>[{0}] in close() WARNING: Message-driven Bean Container does not hava ServerSessionPool instance.";

  public static final String WARN_CONN_NULL_ID = "KDJE24111-W";
  /**
   * The missing-connection warning for close; ERR_CONN_CLOSE_FAILED_ID covers a failed close of an
   * existing connection.
   */
  public static final String WARN_CONN_NULL_MSG = "<MDB>[{0}] in close() WARNING: Message-driven Bean Container does not hava JMS connection instance.";

  public static final String WARN_TIMEOUTLISTENER_IS_NULL_ID = "KDJE24322-W";
  /**
   * The beforeTimeout form of the missing-timeout-listener warning.
   */
  public static final String WARN_TIMEOUTLISTENER_IS_NULL_MSG = "<MDB>[{0}] in beforeTimeout() WARNING: JMS Session does not have TransactionTimeoutListener.";

  public static final String ERR_LISTENER_CLEAN_FAILED_ID = "KDJE24112-E";
  /**
   * Only {0}. The exception is not formatted into this template, so it needs to go through
   * throwable() if the stack trace is wanted.
   */
  public static final String ERR_LISTENER_CLEAN_FAILED_MSG = "<MDB>[{0}] in cleanup() ERROR: Failed to clean up Listener.";

  public static final String ERR_SESSION_CLEAN_FAILED_ID = "KDJE24113-E";
  /**
   * Same shape as the listener failure: only {0}, with no slot for the exception.
   */
  public static final String ERR_SESSION_CLEAN_FAILED_MSG = "<MDB>[{0}] in cleanup() ERROR: Failed to clean up Session.";

  public static final String ERR_CREATE_SERVERSESSION_FAILED_ID = "KDJE24114-E";
  /**
   * Three values: the session and listener that were in use when creation failed.
   */
  public static final String ERR_CREATE_SERVERSESSION_FAILED_MSG = "<MDB>[{0}] in getSession() ERROR: Session:{1} MessageListener:{2} Failed to create ServerSession Resource.";

  public static final String ERR_INVALID_POOLSIZE_1_ID = "KDJE24115-E";
  /**
   * {1} is the requested maximum and {2} the lower limit. The text also states the correction
   * applied, raising the maximum to that limit.
   */
  public static final String ERR_INVALID_POOLSIZE_1_MSG = "<MDB>[{0}] in validate(args x2) ERROR: inputMaxPoolSize({1} < MIN_POOL_SIZE({2}))"+"Set maxPoolSize = MIN_POOL_SIZE.";

  public static final String ERR_INVALID_POOLSIZE_2_ID = "KDJE24116-E";
  /**
   * Same layout for the minimum: {1} is the requested value and {2} the lower limit.
   */
  public static final String ERR_INVALID_POOLSIZE_2_MSG = "<MDB>[{0}] in validate(args x2) ERROR: inputMinPoolSize({1} < MIN_POOL_SIZE({2}))"+"Set minPoolSize = MIN_POOL_SIZE.";

  public static final String ERR_INVALID_POOLSIZE_3_ID = "KDJE24117-E";
  /**
   * {1} is the minimum and {2} the maximum it exceeded; the text states that the minimum is then
   * set equal to the maximum.
   */
  public static final String ERR_INVALID_POOLSIZE_3_MSG = "<MDB>[{0}] in validate(args x2) ERROR: inputMinPoolSize({1} > inputMaxPoolSize({2}))"+"Set minPoolSize = maxPoolSize";

  public static final String ERR_GETSERVERSESSION_FAILED_ID = "KDJE24118-E";
  /**
   * Only {0}; no exception slot.
   */
  public static final String ERR_GETSERVERSESSION_FAILED_MSG = "<MDB>[{0}] in getServerSession() ERROR: Failed to get ServerSession.";

  public static final String ERR_CONN_CLOSE_FAILED_ID = "KDJE24119-E";
  /**
   * {1} is the connection whose close failed.
   */
  public static final String ERR_CONN_CLOSE_FAILED_MSG = "<MDB>[{0}] in start() ERROR: Failed to close JMS connection.  connection:{1}";

  public static final String ERR_CONNECTION_START_FAILED_1_ID = "KDJE24120-E";
  /**
   * The _1 template covers a missing connection with {0} only; _2 covers a connection that exists
   * but cannot connect, and carries it as {1}.
   */
  public static final String ERR_CONNECTION_START_FAILED_1_MSG = "<MDB>[{0}] in start() ERROR: Message-driven Bean Container does not have JMS connection.";

  public static final String ERR_CONNECTION_START_FAILED_2_ID = "KDJE24121-E";
  /**
   * {1} is the connection object that could not be started.
   */
  public static final String ERR_CONNECTION_START_FAILED_2_MSG = "<MDB>[{0}] in start() ERROR: Message-driven Bean Container cannot connect to JMS Service. connection:{1}.";

  public static final String ERR_SSPOOL_CLOSE_FAILED_ID = "KDJE24122-E";
  /**
   * {1} is the pool whose close failed.
   */
  public static final String ERR_SSPOOL_CLOSE_FAILED_MSG = "<MDB>[{0}] in start() ERROR: Failed to close ServerSessionPool.  server_session_pool:{1}";

  public static final String ERR_NOT_FOUND_DEST_ID = "KDJE24123-E";
  /**
   * {1} is the destination name that was looked up.
   */
  public static final String ERR_NOT_FOUND_DEST_MSG = "<MDB>[{0}] in start() ERROR: Cannot find Destination {1}.";

  public static final String ERR_DEST_CLASSCAST_FAILED_ID = "KDJE24124-E";
  /**
   * The template adds nothing after "ERROR: ", so {1} carries the whole description of the failed
   * cast.
   */
  public static final String ERR_DEST_CLASSCAST_FAILED_MSG = "<MDB>[{0}] in start() ERROR: {1}.";

  public static final String ERR_NOT_FOUND_CF_ID = "KDJE24125-E";
  /**
   * {1} is the connection factory name that was not found.
   */
  public static final String ERR_NOT_FOUND_CF_MSG = "<MDB>[{0}] in start() ERROR: Cannot find ConnectionFactory:{1}.";

  public static final String ERR_CF_CLASSCAST_FAILED_ID = "KDJE24126-E";
  /**
   * Same bare layout as the destination cast error: {1} holds the full text.
   */
  public static final String ERR_CF_CLASSCAST_FAILED_MSG = "<MDB>[{0}] in start() ERROR: {1}.";

  public static final String ERR_NOT_HAVE_CF_ID = "KDJE24127-E";
  /**
   * Differs from ERR_NOT_FOUND_CF_MSG in wording and ID (KDJE24127-E), with the factory again in
   * {1}.
   */
  public static final String ERR_NOT_HAVE_CF_MSG = "<MDB>[{0}] in start() ERROR: Cannot get ConnectionFactory:{1}.";

  public static final String ERR_SETUP_FAILED_ID = "KDJE24128-E";
  /**
   * Only {0}; the failing resource is not named in this record.
   */
  public static final String ERR_SETUP_FAILED_MSG = "<MDB>[{0}] in start() ERROR: Failed to set up Resources used Message-driven Container.";

  public static final String ERR_PARSEINT_MAXPOOLSIZE_FAILED_ID = "KDJE24129-E";
  /**
   * Three values: {1} is the text that failed to parse and {2} the default maximum used instead.
   */
  public static final String ERR_PARSEINT_MAXPOOLSIZE_FAILED_MSG = "<MDB>[{0}] in getMaxPoolSize() ERROR: Failed to parseInt({1}). Set default max PoolSize({2}).";

  public static final String ERR_PARSEINT_MINPOOLSIZE_FAILED_ID = "KDJE24130-E";
  /**
   * Same three-value layout as the maximum case, for the minimum.
   */
  public static final String ERR_PARSEINT_MINPOOLSIZE_FAILED_MSG = "<MDB>[{0}] in getMinPoolSize() ERROR: Failed to parseInt({1}). Set default min PoolSize({2}).";

  public static final String ERR_ON_EXCEPTION_ID = "KDJE24131-E";
  /**
   * {1} names what the connection exception event was for.
   */
  public static final String ERR_ON_EXCEPTION_MSG = "<MDB>[{0}] in onException() ERROR: Connection exception listener event for {1}";

  public static final String ERR_FROM_JMS_PROVIDER_ID = "KDJE43002-E";
  /**
   * Unlike the <MDB>[{0}] templates, this one has no caller prefix. Here {0} is the bean and {1}
   * the provider's error text.
   */
  public static final String ERR_FROM_JMS_PROVIDER_MSG = "JMS Provider(TP1 Message Queue) notified an error to Message-driven Bean container.  bean={0}  error message={1}";

  // strings related EJBContext

  public static final String ERR_MDBCONTEXT_ROLLBACKONLY_ID_01 = "KDJE24166-E";
  /**
   * In the three ROLLBACKONLY templates, {1} names the method being run, not a fixed method name.
   */
  public static final String ERR_MDBCONTEXT_ROLLBACKONLY_MSG_01 = "<MDB>[{0}] in {1} ERROR: State of EJBContext was NOT_INITIALIZED.";

  public static final String ERR_MDBCONTEXT_ROLLBACKONLY_ID_02 = "KDJE24167-E";
  /**
   * Three values: method name in {1} and bean in {2}.
   */
  public static final String ERR_MDBCONTEXT_ROLLBACKONLY_MSG_02 = "<MDB>[{0}] in {1} ERROR: Message-driven Bean:{2} is bean-managed transaction. so cannot call this method.";

  public static final String ERR_MDBCONTEXT_ROLLBACKONLY_ID_03 = "KDJE24168-E";
  /**
   * Three values; {2} is the exception caught while the method ran.
   */
  public static final String ERR_MDBCONTEXT_ROLLBACKONLY_MSG_03 = "<MDB>[{0}] in {1} ERROR: Exception:{2} occurred in process.";

  /**
   * Three values. {1} is the target of the onMessage call and {2} the exception it threw.
   */
  public static final String ERR_CALLBACK_ONMSG_ID = "KDJE24100-E";
  public static final String ERR_CALLBACK_ONMSG_MSG = "<MDB>[{0}] in onMessage(args x2) ERROR: container caught Exception thrown by {1}.onMessage(Message message).  Exception:{2}";

  public static final String ERR_CALLBACK_SETMDBCTX_ID = "KDJE24101-E";
  /**
   * Same three-value layout as the onMessage error, for setMessageDrivenContext.
   */
  public static final String ERR_CALLBACK_SETMDBCTX_MSG = "<MDB>[{0}] in createMessageDrivenEJB(args x1) ERROR: container caught Exception thrown by {1}.setMessageDrivenContext(MessageDrivenContext ctx).  Exception:{2}";

  public static final String ERR_CALLBACK_EJBCREATE_ID = "KDJE24202-E";
  /**
   * Same layout again, for an exception thrown by ejbCreate.
   */
  public static final String ERR_CALLBACK_EJBCREATE_MSG = "<MDB>[{0}] in createMessageDrivenEJB(args x1) ERROR: container caught Exception thrown by {1}.ejbCreate().  Exception:{2}";

  public static final String ERR_CALLBACK_EJBREMOVE_ID = "KDJE24203-E";
  /**
   * Same layout, for an exception thrown by ejbRemove.
   */
  public static final String ERR_CALLBACK_EJBREMOVE_MSG = "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) ERRROR: container caught Exception thrown by {1}.ejbRemove().  Exception:{2}";

  public static final String ERR_CREATE_MDBCONTAINER_FAILED_ID = "KDJE24134-E";
  /**
   * {1} is the bean for which creation failed.
   */
  public static final String ERR_CREATE_MDBCONTAINER_FAILED_MSG = "<MDB>[{0}] in <<constructor>> ERROR: Failed to create Container for Message-driven Bean:{1}.";

  public static final String ERR_PREINVOKE_FAILED_ID = "KDJE24135-E";
  /**
   * Three values: the invocation and the context passed to preInvoke.
   */
  public static final String ERR_PREINVOKE_FAILED_MSG = "<MDB>[{0}] in preInvoke(args x2) ERROR: Failed to execute preInvoke(args x2) method. "+
      "the arguments(Invocation and MessageBeanContextImpl) is... inv:{1} ejb_context:{2}";

  public static final String ERR_MSGBEANCONTAINER_POSTINVOKE_ID_01 = "KDJE24148-E";
  /**
   * _01 reports an exception already present before postInvoke ran; _02 reports postInvoke itself
   * failing. Both take the exception as {1}.
   */
  public static final String ERR_MSGBEANCONTAINER_POSTINVOKE_MSG_01 = "<MDB>[{0}] in postInvoke(args x2) ERROR: Before calling postInvoke(args x2), exception occurred. exception:{1}";

  public static final String ERR_MSGBEANCONTAINER_POSTINVOKE_ID_02 = "KDJE24136-E";
  /**
   * {1} is the exception raised by postInvoke itself.
   */
  public static final String ERR_MSGBEANCONTAINER_POSTINVOKE_MSG_02 = "<MDB>[{0}] in postInvoke(args x2) ERROR: Failed to execute postInvoke(args x2). exception:{1}";

  public static final String ERR_CREATE_MESSAGEDRIVENEJB_FAILED_ID = "KDJE24137-E";
  /**
   * {1} is the session the new bean was to be tied to.
   */
  public static final String ERR_CREATE_MESSAGEDRIVENEJB_FAILED_MSG = "<MDB>[{0}] in createMessageDrivenEJB(args x1) ERROR: Failed to create Message-driven Bean.  associated_session:{1}";

  public static final String ERR_DESTROY_MESSAGEDRIVENEJB_FAILED_ID = "KDJE24138-E";
  /**
   * {1} is the context whose bean could not be destroyed.
   */
  public static final String ERR_DESTROY_MESSAGEDRIVENEJB_FAILED_MSG = "<MDB>[{0}] in destroyMessageDrivenEJB(args x1) ERROR: Failed to destroy Message-driven Bean.  associated ejb_context:{1}";

  public static final String ERR_MESSAGEBEANCONTEXT_NULL_ID = "KDJE24139-E";
  /**
   * Three values: message and listener. There is no context slot, because the context is the thing
   * missing.
   */
  public static final String ERR_MESSAGEBEANCONTEXT_NULL_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x2) ERROR: Container does not have valid MessageBeanContext. Cannot execute this method any more."+
                               "  message:{1} listener:{2}";

  public static final String ERR_MESSAGEBEANCONTEXT_DESTROY_ID = "KDJE24140-E";
  /**
   * The same message and listener slots, for a context that exists but is in the destroyed state.
   */
  public static final String ERR_MESSAGEBEANCONTEXT_DESTROY_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x2) ERROR: State of EJBContext is invalid(DESTROYED). Cannot execute this method any more."+
                               "  message:{1} listener:{2}";

  public static final String ERR_BEFOREMESSAGEDELIVERY_FAILED_ID = "KDJE24141-E";
  /**
   * Four values; unlike the two checks above, a context is available to log as {3}.
   */
  public static final String ERR_BEFOREMESSAGEDELIVERY_FAILED_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x2) ERROR: Failed to execute beforeMessageDelivery(args x2)."+
                               "  message:{1} listener:{2} ejb_context:{3}";

  public static final String ERR_INVOCATION_NULL_1_ID = "KDJE24142-E";
  /**
   * {1} names the method where the invocation lookup failed, and {2} the exception.
   */
  public static final String ERR_INVOCATION_NULL_1_MSG = "<MDB>[{0}] in {1} ERROR: Cannot get the current Invocation.  exception:{2}";

  public static final String ERR_ONMESSAGE_FAILED_1_ID = "KDJE24144-E";
  /**
   * _1 and _2 take the same three values; only their IDs, KDJE24144-E and KDJE24145-E, separate
   * the two failure points.
   */
  public static final String ERR_ONMESSAGE_FAILED_1_MSG = "<MDB>[{0}] in onMessage(args x2) ERROR: {1} occurred.  inv:{2}";

  public static final String ERR_ONMESSAGE_FAILED_2_ID = "KDJE24145-E";
  /**
   * {1} is the name or description of what occurred, and {2} the invocation.
   */
  public static final String ERR_ONMESSAGE_FAILED_2_MSG = "<MDB>[{0}] in onMessage(args x2) ERROR: {1} occurred. inv:{2}";

  public static final String ERR_AFTERMESSAGEDELIVERY_FAILED_ID = "KDJE24146-E";
  /**
   * Three values: invocation and context.
   */
  public static final String ERR_AFTERMESSAGEDELIVERY_FAILED_MSG = "<MDB>[{0}] in afterMessageDelivery(args x2) ERROR: Failed to execute postInvoke(args x2)  inv:{1} ejb_context:{2}";

  public static final String ERR_REPLACEINSTANCE_FAILED_ID = "KDJE24147-E";
  /**
   * Three values: the context being removed and the listener.
   */
  public static final String ERR_REPLACEINSTANCE_FAILED_MSG = "<MDB>[{0}] in replaceMessageBeanInstance(args x2) ERROR: Failed to execute replaceMessageBeanInstance."+
                                "  ejb_context(try to remove):{1} listener:{2}";

  public static final String ERR_CALLBACK_REGISTERTIMEOUTLISTENER_ID = "KDJE24326-E";
  /**
   * Four values, ending with the SessionWrapper that was being registered.
   */
  public static final String ERR_CALLBACK_REGISTERTIMEOUTLISTENER_MSG  =
      "<MDB>[{0}] in doAfterTransactionBegin() ERROR: container caught Throwable thrown by {1}.registerTimeoutListener(args x1). Throwable:{2} SessionWrapper:{3}";

  public static final String ERR_CALLBACK_TIMEOUTOCCURRED_ID_02 = "KDJE24329-E";
  /**
   * Three values: the target in {1} and the Throwable in {2}.
   */
  public static final String ERR_CALLBACK_TIMEOUTOCCURRED_MSG_02 =
      "<MDB>[{0}] in doAfterTransactionBegin() ERROR: container caught Throwable thrown by {1}.timeoutOccurred(). Throwable:{2}";

  // MDB is not supported in the current JTA mode

  public static final String ERR_CANNOTUSEFULLJTA_ID = "KDJE24224-E";
  /**
   * {1} is what could not be deployed.
   */
  public static final String ERR_CANNOTUSEFULLJTA_MSG = "<MDB>[{0}] deploy(args x2) ERROR: Cannot deploy {1}. MDB is not supported for current JTA mode.";

  public static final String ERR_CALLBACK_TIMEOUTOCCURRED_ID = "KDJE24323-E";
  /**
   * The beforeTimeout form of the timeoutOccurred error, with the same three values as the _02
   * form.
   */
  public static final String ERR_CALLBACK_TIMEOUTOCCURRED_MSG =
      "<MDB>[{0}] in beforeTimeout() ERROR: container caught Throwable thrown by {1}.timeoutOccurred(). Throwable:{2}";

  public static final String ERR_21_PARSEINT_MAXPOOLSIZE_FAILED_ID = "KDJE24339-E";
  /**
   * Same three-value layout as ERR_PARSEINT_MAXPOOLSIZE_FAILED_MSG, reported from
   * createMessageBeanPool.
   */
  public static final String ERR_21_PARSEINT_MAXPOOLSIZE_FAILED_MSG = "<MDB>[{0}] in createMessageBeanPool() ERROR: Failed to parseInt({1}). Set default max PoolSize({2}).";

  public static final String ERR_21_MESSAGEBEANCONTEXT_NULL_ID = "KDJE24340-E";
  /**
   * Five values: context, method, txImported and resource handle, matching the container-21 debug
   * template.
   */
  public static final String ERR_21_MESSAGEBEANCONTEXT_NULL_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x4) ERROR: Container does not have valid MessageBeanContext. Cannot execute this method any more."+
                               " context:{1} method:{2} txImported:{3} resourceHandle:{4}";

  public static final String ERR_21_MESSAGEBEANCONTEXT_DESTROY_ID = "KDJE24341-E";
  /**
   * Same five slots, for a context in the destroyed state.
   */
  public static final String ERR_21_MESSAGEBEANCONTEXT_DESTROY_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x4) ERROR: State of EJBContext is invalid(DESTROYED). Cannot execute this method any more."+
                               " context:{1} method:{2} txImported:{3} resourceHandle:{4}";

  public static final String ERR_21_BEFOREMESSAGEDELIVERY_FAILED_ID = "KDJE24342-E";
  /**
   * Same five slots, reported when beforeMessageDelivery itself fails.
   */
  public static final String ERR_21_BEFOREMESSAGEDELIVERY_FAILED_MSG = "<MDB>[{0}] in beforeMessageDelivery(args x4) ERROR: Failed to execute beforeMessageDelivery(args x4)."+
                               " context:{1} method:{2} txImported:{3} resourceHandle:{4}";

  public static final String ERR_21_AFTERMESSAGEDELIVERY_FAILED_ID = "KDJE24343-E";
  /**
   * Three values: invocation and context.
   */
  public static final String ERR_21_AFTERMESSAGEDELIVERY_FAILED_MSG =
      "<MDB>[{0}] in afterMessageDelivery(args x2) ERROR: Failed to execute afterMessageDelivery(args x2)  inv:{1} ejb_context:{2}";

  public static final String ERR_21_REPLACEINSTANCE_FAILED_ID = "KDJE24344-E";
  /**
   * Three values, as in the older replace template: the context to remove and the listener.
   */
  public static final String ERR_21_REPLACEINSTANCE_FAILED_MSG = "<MDB>[{0}] in replaceMessageBeanInstance(args x1) ERROR: Failed to execute replaceMessageBeanInstance."+
                                "  ejb_context(try to remove):{1} listener:{2}";

  public static final String ERR_CREATE_ENDPOINT_FAILED_ID = "KDJE24345-E";
  /**
   * {1} is the resource adapter for which the endpoint proxy could not be created.
   */
  public static final String ERR_CREATE_ENDPOINT_FAILED_MSG = "<MDB>[{0}] in createEndpoint() ERROR: failed to create endpoint proxy instance. resource adapter:{1}";

  public static final String ERR_MESSAGE_INVOCATIONHANDLER_METHOD_NOTDEFINED_ID = "KDJE24346-E";
  /**
   * Three values: class name and method name, the same order as the invocation handler debug
   * templates.
   */
  public static final String ERR_MESSAGE_INVOCATIONHANDLER_METHOD_NOTDEFINED_MSG = "<MDB>[{0}] in invoke() ERROR: Method is not defined. class name:{1} method name:{2}.";

  public static final String ERR_DESTROY_MDB_FAILED_ID = "KDJE24347-E";
  /**
   * {1} is the context whose bean failed to be destroyed during close.
   */
  public static final String ERR_DESTROY_MDB_FAILED_MSG = "<MDB>[{0}] in close() ERROR: Failed to destroy Message-driven Bean. context:{1}.";



  // -----------------------------------------------------------------------------------

  private LogMessage(){}

  // -----------------------------------------------------------------------------------

}
