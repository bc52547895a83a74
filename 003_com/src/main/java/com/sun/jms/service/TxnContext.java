/*
 * Ties a JMS XA transaction branch to a database XA branch opened on an XA connection that the
 * constructor gets from DBManager, and moves the branch through the TXN_* states. Each session
 * calls start and later end; every end opens the database branch for the same xid (TMNOFLAGS the
 * first time, TMJOIN after), has the session persist its sent messages and acknowledgements
 * through that branch, ends it, and keeps the messages and acks in memory. prepare, commit and
 * rollback then drive the database branch. On commit the kept messages are handed to their
 * destinations; on rollback they are discarded and the acknowledged messages are redelivered.
 * close releases the connection and marks the context closed.
 */
package com.sun.jms.service;

import com.sun.jms.Acknowledgement;
import com.sun.jms.MessageImpl;
import com.sun.jms.XidImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public class TxnContext {
	
	/**
	 * One logger for every instance; FINEST detail is built only behind isLoggable checks, apart
	 * from printDebugInfo.
	 */
	public static final Logger	logger		= Log.getLogger(1);
	
	/**
	 * Supplies the message texts for the XAExceptions raised by the constructor and by commit.
	 */
	static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.service.LogStrings");

	/**
	 * Xid copy passed both to session.xaStart and to the database XAResource; close sets it to
	 * null.
	 */
	XidImpl xid;
	/**
	 * String form of the xid, used only in log text.
	 */
	String xidKey;
	int txnId;
	/**
	 * Flag from the last start or end, but after prepare it holds the prepare result (XA_OK or
	 * XA_RDONLY) rather than a TM flag.
	 */
	int lastFlag;
	/**
	 * Database prepare vote; a two-phase commit calls the database commit only when this equals
	 * XA_OK, and recover sets it to XA_OK.
	 */
	int jdbcPrepareResult;
	int state;
	/**
	 * True until the first end reaches the database start, so only that first start uses TMNOFLAGS
	 * and every later one uses TMJOIN.
	 */
	boolean firstEnd;
	
	private XAResource jdbcXAResource=null;
	private XAConnection jdbcXAConnection=null;
	/**
	 * Plain connection of the XA connection; end lends it to the session so the session's writes
	 * run inside the database branch.
	 */
	private Connection jdbcConnection=null;
	
	/**
	 * Acknowledgements gathered over all ends; rollback redelivers their messages and close clears
	 * them.
	 */
	private ArrayList txnAcknowledgements=new ArrayList();
	/**
	 * Sent messages gathered over all ends; commit delivers them and rollback hands them to
	 * SessionImpl.clearMessages.
	 */
	private ArrayList txnMessages=new ArrayList();
	/**
	 * Keys are session ids currently between start and end; values are the start flags, though end
	 * only tests for presence.
	 */
	private HashMap sessionList=new HashMap();
    
	static final int TXN_NULL=0;
	static final int TXN_INIT=1;
	static final int TXN_STARTED=2;
	static final int TXN_ENDED=3;
	static final int TXN_COMMITTED=4;
	static final int TXN_PREPARED=5;
	static final int TXN_ROLLEDBACK=6;
	static final int TXN_RECOVERED=7;
	/**
	 * TXN_CLOSED has no case in stateToString, so it is logged as "UNKNOWN STATE: 8".
	 */
	static final int TXN_CLOSED=8;

	/**
	 * On SQLException the state is set to TXN_NULL and an XAException with the formatted driver
	 * message is thrown; on success the state is TXN_INIT.
	 */
	public TxnContext(Xid xid, int id) throws XAException {
		this.xid=new XidImpl(xid);
		xidKey = this.xid.toString();
		lastFlag = XAResource.TMNOFLAGS;
		firstEnd = true;
		txnId=id;
		try {
			jdbcXAConnection=DBManager.getInstance().getXADBConnection();
			jdbcXAResource=jdbcXAConnection.getXAResource();
			jdbcConnection=jdbcXAConnection.getConnection();
			state=TXN_INIT;
		} catch (SQLException es) {
			state=TXN_NULL;
			throw new XAException(
									MessageFormat.format(
										resource.getString("txncontext.get_connection_failure"), 
										es.getMessage()));
		}
	}

	/**
	 * Accepts TMNOFLAGS only in TXN_INIT, and TMJOIN or TMRESUME only in TXN_STARTED or TXN_ENDED;
	 * other flags give XAER_INVAL and other states XAER_PROTO. The session is recorded before
	 * session.xaStart runs, while lastFlag and state change only after it returns.
	 */
	public void start(int flag, SessionImpl session) throws JMSException, XAException {
						
		String sessionId = session.getGlobalyUniqueId();

		if (logger.isLoggable(Level.FINEST)){
			logger.finest(
			  "txnId=" + txnId + ", state=" + stateToString(state) + ", flag=" +
			  flagToString(flag)+", session=" + sessionId);
		}
		
		// A session may hold only one open association with this branch at a time.
		if (sessionList.containsKey(sessionId)) {
			logger.info("Session " + sessionId + " already started on xid: " + xidKey);
			throw new XAException(XAException.XAER_INVAL);
		} else {
			switch (state) {
				case TXN_INIT:
					switch(flag){
						case(XAResource.TMNOFLAGS):
							break;
						case(XAResource.TMJOIN):
							logger.info("New branch can't be joined.");
							throw new XAException(XAException.XAER_INVAL);
						case(XAResource.TMRESUME):
							logger.info("New branch can't be resumed.");
							throw new XAException(XAException.XAER_INVAL);
						default:
							logger.info("Unknown flag while in INIT state:" + flagToString(flag));
							throw new XAException(XAException.XAER_INVAL);
					}
					break;
				case(TXN_STARTED):
					switch(flag){
						case(XAResource.TMNOFLAGS):
							logger.info("TMNOFLAGS must be in first start for this transaction");
							throw new XAException(XAException.XAER_INVAL);
						case(XAResource.TMJOIN):
						case(XAResource.TMRESUME):
							break;
						default:
							logger.info("Unknown flag while in STARTED state:" + flagToString(flag));
							throw new XAException(XAException.XAER_INVAL);
					}
					break;
				case(TXN_ENDED):
					switch(flag){
						case(XAResource.TMNOFLAGS):
							logger.info("TMNOFLAGS can't follow an end.");
							throw new XAException(XAException.XAER_INVAL);
						case(XAResource.TMJOIN):
						case(XAResource.TMRESUME):
							break;
						default:
							logger.info("Unknown flag:" + flagToString(flag));
							throw new XAException(XAException.XAER_INVAL);
					}
					break;
				default:
					logger.info("Illegal state for a START:"+stateToString(state));
					throw new XAException(XAException.XAER_PROTO);
			}

			sessionList.put(sessionId, new Integer(flag));

			session.xaStart(xid);
			lastFlag=flag;
			state=TXN_STARTED;
		}

	}
 
	/**
	 * The session is removed from sessionList before any check, so it is detached even when this
	 * end then fails. Only TXN_STARTED with TMSUCCESS, TMFAIL or TMSUSPEND is accepted; other
	 * flags give XAER_INVAL and other states XAER_PROTO.
	 */
	public void end(int flag, SessionImpl session, Collection acknowledgements) throws JMSException, XAException{
		Integer lastSessionFlag;
		ArrayList msgList = new ArrayList(10);

		String sessionId = session.getGlobalyUniqueId();

		if (logger.isLoggable(Level.FINEST)){
			logger.finest(
			  "txnId=" + txnId + ", state=" + stateToString(state) + ", flag=" +
			  flagToString(flag)+", session=" + sessionId);
			logger.log(Level.FINEST,"acknowledgements",acknowledgements);
		}
		lastSessionFlag=(Integer)sessionList.remove(sessionId);
		
		if (lastSessionFlag==null) {
			logger.info("Session "+sessionId+" not started on txnId: "+txnId);
			throw new XAException(XAException.XAER_INVAL);			
		}
		
		switch (state) {
			case(TXN_STARTED):
				switch(flag){
					case(XAResource.TMSUCCESS):
					case(XAResource.TMFAIL):
					case(XAResource.TMSUSPEND):
						int startFlag;
						//First DB Start always TMNOFLAGS 
						if (firstEnd) {
							startFlag = XAResource.TMNOFLAGS;
							firstEnd = false;
						} else {
							startFlag = XAResource.TMJOIN;
						}

						//DB end flag is TMSUCCESS unless storing fails.
						int endFlag = XAResource.TMSUCCESS;

						try {
							jdbcXAResource.start(xid, startFlag);
						} catch (XAException exa) {
							//Could not start DB transaction.
							logger.info("Could not start DB transaction.");
							logger.info(exa.getMessage());
							// The database failure is reported as XAER_RMERR; the session has not
							// yet been set up, so nothing needs restoring.
							throw new XAException(XAException.XAER_RMERR);
						}

						// msgList starts empty here; whatever the session puts in it is what
						// storeSentMessages persists and what is later appended to txnMessages.
						session.xaEndSetup(jdbcConnection,msgList);
						try {
							// save messages to db
							storeSentMessages(session,msgList);

							// Save Acks to db
							storeAcks(session,acknowledgements);
						} catch (JMSException je) {
							//Could not commit msg and/or ack to DB
							logger.info("Could not commit msg and/or acks to db.");
							logger.info(je.getMessage());

							// Setting TMFAIL before throwing makes the finally block end the
							// database branch as failed rather than successful.
							endFlag = XAResource.TMFAIL;
							throw new XAException(XAException.XAER_RMERR);
						} catch (SQLException se) {
							//Could not commit msg and/or ack to DB
							logger.info("Could not commit msg and/or acks to db.");
							logger.info(se.getMessage());

							endFlag = XAResource.TMFAIL;
							throw new XAException(XAException.XAER_RMERR);
						} finally {
							// The session gets its own connection back first, then the database
							// branch is ended, and xaEndCleanup runs even when that end fails.
							session.xaRestoreConnection();
							try {
								jdbcXAResource.end(xid, endFlag);
							} catch (Throwable t) {
								//Could not end DB transaction.
								logger.info("Could not end DB transaction.");
								logger.info(t.getMessage());
								throw new XAException(XAException.XAER_RMERR);
							} finally {
								session.xaEndCleanup();
								// Acks and messages are appended here even when storing or ending
								// failed and an XAException is on its way out.
								txnAcknowledgements.addAll(acknowledgements);
								txnMessages.addAll(msgList);
							}
						}
						lastFlag=flag;
						// Only the last open session ending with TMSUCCESS moves to TXN_ENDED. For
						// example, with two sessions started, the first TMSUCCESS end leaves one
						// entry and stays TXN_STARTED; the second empties the map and gives
						// TXN_ENDED. TMFAIL or TMSUSPEND keep TXN_STARTED.
						if (sessionList.size() == 0 && flag == XAResource.TMSUCCESS)
							state=TXN_ENDED;
						else
							state=TXN_STARTED;
							
						break;
					default:
						throw new XAException(XAException.XAER_INVAL);
				}
				
				break;
			default:
				logger.info("Illegal state for an END:"+stateToString(state));
				throw new XAException(XAException.XAER_PROTO);
		}
	}

    /**
     * TXN_ENDED needs a one-phase commit, TXN_PREPARED needs two-phase, and TXN_RECOVERED takes
     * either; TXN_STARTED and every other state give XAER_PROTO.
     */
    public void commit(boolean onePhase) throws XAException {


				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("txnId="+txnId + ", state="+stateToString(state)+ ", onePhase="+
						onePhase +
						"\n\tTransaction contains "+txnMessages.size()+" messages and "+
						txnAcknowledgements.size() +" acknowledgements.");
                }

        switch (state){
        case(TXN_ENDED):
               if (!onePhase) {
                   // There is not an xa prepare.
					logger.info("Attempt two phase commit without a prepare for txnId: "+txnId);
					throw new XAException(XAException.XAER_PROTO);
               }
			   
            if (lastFlag == XAResource.TMSUSPEND) {
               // Should probably force a rollback. A close would do it.
					logger.info("Attempt to commit a suspended transaction for txnId: "+txnId);
					throw new XAException(XAException.XAER_PROTO);
            }
            break;
        case(TXN_PREPARED):
            if (onePhase) {
                  logger.info("Attempt one phase commit after a prepare for txnId: "+txnId);
                  throw new XAException(XAException.XAER_PROTO);
            }
        	break;
        case(TXN_STARTED):
           // Should probably force a rollback. A close would do it.
           logger.info("Start without matching end for txnId: "+txnId);
           throw new XAException(XAException.XAER_PROTO);
		case(TXN_RECOVERED):
			break;
        default:
           logger.info("Illegal state on txnId " + txnId + " for a commit. State: " + state);
           throw new XAException(XAException.XAER_PROTO);
		}
   		
		try{
            // If prepare got XA_RDONLY from the database, a two-phase commit skips the database
            // commit but still delivers the kept messages; after recover the vote is XA_OK, so the
            // database commit runs.
            if (onePhase || (jdbcPrepareResult == XAResource.XA_OK))
                jdbcXAResource.commit(xid,onePhase);
			// A recovered context came straight from TXN_INIT, so no end ran and it holds no
			// messages to deliver.
			if (state!= TXN_RECOVERED)
				restoreMessages(txnMessages);
		}catch (Throwable t) {
				logger.info("Commit fail.");
				logger.info(t.getMessage());
				throw new XAException(MessageFormat.format(resource.getString("txncontext.commit_fail"),
																  t.getMessage()));
		}
		state=TXN_COMMITTED;
	}

	/**
	 * TXN_INIT is marked rolled back without touching the database; STARTED, ENDED, PREPARED and
	 * RECOVERED roll back the database branch, only logging a failure; COMMITTED, ROLLEDBACK,
	 * CLOSED and NULL give XAER_PROTO.
	 */
	public void rollback() throws XAException {
		if (logger.isLoggable(Level.FINEST)){
			logger.finest("txnId="+txnId+ ", state="+stateToString(state));
		}

		switch (state) {
			case(TXN_INIT):
				logger.info(
					"Illegal state for a ROLLBACK:"+stateToString(state) +
					", proceed anyway.");
				state=TXN_ROLLEDBACK;
				break;
			case(TXN_STARTED):
			case(TXN_ENDED):
			case(TXN_PREPARED):
			case(TXN_RECOVERED):
				try {
					jdbcXAResource.rollback(xid);
				} catch (Throwable t) {
					// DB rollback failure not sure what to do here for now
					logger.info("Database rollback failed.");
					logger.info(t.getMessage());
				}
				if (state!= TXN_RECOVERED) {
					try {
						// Sent messages are dropped before acknowledged ones are redelivered; if
						// the first call throws, the redelivery is skipped and only logged.
						forgetSentMessages();
						redeliverAcknowledgedMessages();
					} catch (Throwable t) {
						logger.info("Database rollback failed");
						logger.info(t.getMessage());
					}
				}
				state=TXN_ROLLEDBACK;
				break;
			default:
				logger.info("Illegal state for a ROLLBACK:"+stateToString(state));
				throw new XAException(XAException.XAER_PROTO);
		}
	}

	/**
	 * Only TXN_ENDED can be prepared, and not when the last flag was TMSUSPEND; TXN_STARTED and
	 * other states give XAER_PROTO.
	 */
	public int prepare() throws XAException {
		if (logger.isLoggable(Level.FINEST)){
			logger.finest("txnId="+txnId+", state="+stateToString(state));
		}

		int result;
		switch (state) {
			case(TXN_STARTED):
				logger.info("Start without matching end for txnId: "+txnId);
				throw new XAException(XAException.XAER_PROTO);
			case(TXN_ENDED):
				if (lastFlag == XAResource.TMSUSPEND) {
					// Should probably force a rollback. A close would do it.
					logger.info("Attempt to PREPARE a SUSPENDED txn for txnId: "+txnId);
					throw new XAException(XAException.XAER_PROTO);
				}
				try{
					jdbcPrepareResult = jdbcXAResource.prepare(xid);

					// If there is no DB work and no msgs/acks then safe to
					// commit at this time so say readonly.
					if (jdbcPrepareResult != XAResource.XA_OK && txnMessages.size()<=0 && txnAcknowledgements.size()<=0)
						 result = XAResource.XA_RDONLY;
					else
						 result = XAResource.XA_OK;

				} catch (Throwable t) {
					logger.info("Failure preparing to db.");
					logger.info(t.getMessage());
					// Every failure from the database prepare is reported as XAER_PROTO.
					throw new XAException(XAException.XAER_PROTO);
				}
				break;
			default:
				logger.info("Illegal state for a PREPARE:"+stateToString(state));
				throw new XAException(XAException.XAER_PROTO);
		}

		// From here lastFlag holds the vote, which commit's TMSUSPEND check no longer sees since
		// the state is TXN_PREPARED.
		lastFlag=result;
		state=TXN_PREPARED;
		return result;
	}

    /**
     * The state switch only chooses what to log; the release steps below run for every state, and
     * afterwards commit, prepare and rollback reject the context with XAER_PROTO.
     */
    public void close() {
		if (logger.isLoggable(Level.FINEST)){
			logger.finest("txnId="+txnId+", state="+ stateToString(state));
		}
        switch (state) {
         case(TXN_INIT): {
				logger.info("No previous work for txnId= " + txnId + ", state= "+stateToString(state));
				//No work was done. But this could be if a logical open
				//for client were done without begin for server side.
				break;
			}	
         case(TXN_STARTED): {
				logger.info("Incomplete work for txnId= " + txnId +", state= "+stateToString(state));
				//Bad state.
				break;
			}	
         case(TXN_COMMITTED):
         case(TXN_ROLLEDBACK):
         case(TXN_PREPARED): {
				break;
			}	
         default: {
				logger.info("Illegal state for txnId= "+txnId+", state= "+stateToString(state));
				break;
			}	
       }
        // getXid returns null after close.
        xid=null;
        txnMessages.clear();
        txnAcknowledgements.clear();
		try {
			jdbcXAConnection.close();
		} catch (SQLException esql) {
			logger.info("Close failure.");
			logger.info(esql.getMessage());
		}
        jdbcXAResource=null;
        state=TXN_CLOSED;
    }

    /**
     * Builds the summary even when FINEST is off. lastFlag is shown through flagToString, so a
     * prepare vote of XA_OK (0) reads as TMNOFLAGS and XA_RDONLY (3) as "UNKNOWN FLAG: 3".
     */
    public void printDebugInfo() {
        StringBuffer text = new StringBuffer(300);
		text.append("\n\tTxnId: "+txnId);
		text.append(", State: "+stateToString(state));
		text.append(", LastFlag: "+flagToString(lastFlag));
		text.append("\n\tTransaction contents: "+ " Msgs: "+txnMessages.size());
		text.append(", Acks: "+txnAcknowledgements.size());
		text.append(", Sessions: "+sessionList.size());
		if(sessionList.size()>0) {
			text.append("\n\tSession List");
			Iterator iter=sessionList.keySet().iterator();
			while (iter.hasNext()) {
				text.append("\n\t\t"+(String)iter.next());
			}
		}	
		logger.finest(text.toString());
    }

    public XidImpl getXid() {
        return xid;
    }

	/**
	 * Only a context still in TXN_INIT can be recovered; it sets the vote to XA_OK so a later
	 * commit(false) commits the database branch. Any other state is logged and returns false.
	 */
	public boolean recover() {
		if (state == TXN_INIT) {
			jdbcPrepareResult = XAResource.XA_OK;
			state = TXN_RECOVERED; 
			return true;
		} else
			logger.info("Attempt to recover a transaction that is not in the proper state: "+stateToString(state));
			return false;
	}

	
	/**
	 * Each message is added to its destination and then to the service; the first exception stops
	 * the loop, and commit turns it into an XAException.
	 */
	private void restoreMessages(ArrayList msgList) throws JMSException {
		// This is done for commit only.

		JMSServiceImpl service=JMSServiceImpl.getInstance();
		Iterator iter=msgList.iterator();
		
		while (iter.hasNext()) {

			MessageImpl msg=(MessageImpl)iter.next();
			DestinationImpl localDest = service.getDestination(msg);
			localDest.addMessage(msg);
			service.addMessage(msg);

		}

	}

    /**
     * Only messages the service reports as persistent are written through the session; the rest
     * stay only in memory until commit or rollback.
     */
    private void storeSentMessages(SessionImpl session, Collection incomingMessages) throws JMSException {
		JMSServiceImpl service=JMSServiceImpl.getInstance();
		MessageImpl msg = null;
		Iterator iter=incomingMessages.iterator();
		while(iter.hasNext()) {
			msg = (MessageImpl)iter.next();
			if (service.isPersistentMessage(msg))
				session.persistMessage(msg);
		}
    }

	/**
	 * Each ack is applied through the session while its connection is inside the database branch;
	 * the first failure stops the loop and end marks the branch TMFAIL.
	 */
	private void storeAcks(SessionImpl session, Collection acknowledgements) throws JMSException, SQLException {
		Iterator iter= acknowledgements.iterator();
		Acknowledgement ack;
		while(iter.hasNext()) {
			ack=(Acknowledgement)iter.next();
			session.acknowledgeMessage(ack);
		}
	}

    private void forgetSentMessages() {
        SessionImpl.clearMessages(txnMessages, true);
    }

    /**
     * Each message is marked redelivered. Queue messages go back to their destination and the
     * service; other messages are sent only to a consumer found and active, otherwise they are not
     * resent. Failures are logged per message and the loop goes on; the list is cleared at the
     * end.
     */
    private void redeliverAcknowledgedMessages() {
        Acknowledgement ackMsg = null;
        MessageImpl msg = null;
		int count = txnAcknowledgements.size();
        for (int i = 0; i < count ; i++) {
            ackMsg = (Acknowledgement) txnAcknowledgements.get(i);
            msg = ackMsg.getMessage();
			try {
				msg.setJMSRedelivered(true);
			} catch (JMSException ex) {
				logger.info("Can't change delivery count.");
				logger.info( ex.getMessage());
			}
			if (msg.hasQueueDestination()) {
                DestinationImpl localDest = null;
				try {
					localDest = getService().getDestination(msg);
					localDest.addMessage(msg);
					getService().addMessage(msg);
				} catch (Throwable t) {
					logger.info("Can't redeliver msg "+
									msg+"to destination "+
									localDest+" within rollback");
					logger.info( t.getMessage());
				}
            } else {
                Consumer cons = getConsumer(msg);
                if (cons != null && cons.isActive()) {
                    try {
                        cons.sendLoggedMessage(msg);
                    } catch (JMSException je) {
                        logger.info("Could not redeliver msg "+msg);
                        logger.info(je.getMessage());
                    }
                }
            }
        }
        txnAcknowledgements.clear();
    }


   /**
    * Names the standard XAResource flags for logging; any other value is returned as "UNKNOWN
    * FLAG: " plus the number.
    */
   static public String flagToString(int flag) {

		switch(flag){
			
			case(XAResource.TMNOFLAGS):
				return "TMNOFLAGS";
				
			case(XAResource.TMSUCCESS):
				return "TMSUCCESS";
				
			case(XAResource.TMJOIN):
				return "TMJOIN";
				
			case(XAResource.TMSUSPEND):
				return "TMSUSPEND";
				
			case(XAResource.TMRESUME):
				return "TMRESUME";
				
			case(XAResource.TMFAIL):
				return "TMFAIL";
				
			case(XAResource.TMSTARTRSCAN):
				return "TMSTARTRSCAN";
				
			case(XAResource.TMENDRSCAN):
				return "TMENDRSCAN";
				
			default:
				return "UNKNOWN FLAG: "+flag;
		}
		
	}
	
	/**
	 * Names the TXN_* states for logging; values without a case, such as TXN_CLOSED, give "UNKNOWN
	 * STATE: " plus the number.
	 */
	static public String stateToString(int txnState){

		switch (txnState) {
			case (TXN_NULL):							
				return "TXN_NULL";

			case (TXN_INIT):
				return "TXN_INIT";

			case (TXN_STARTED):
				return "TXN_STARTED";

			case (TXN_ENDED):
				return "TXN_ENDED";

			case (TXN_COMMITTED):
				return "TXN_COMMITTED";

			case (TXN_PREPARED):
				return "TXN_PREPARED";

			case (TXN_ROLLEDBACK):
				return "TXN_ROLLEDBACK";

			case (TXN_RECOVERED):
				return "TXN_RECOVERED";

			default:        
				return "UNKNOWN STATE: "+txnState;
		}
	}

    /**
     * Shared by all instances and filled lazily by getService on first use.
     */
    private static JMSServiceImpl service = null;

    JMSServiceImpl getService() {
        if (service == null)
            service = JMSServiceImpl.getInstance();
        return service;
    }

    /**
     * Finds the connection from the message's factory and connection ids, then asks it for a
     * connection consumer by id, falling back to the consumer of the message's session. Returns
     * null when no connection is found or a JMSException occurs.
     */
    Consumer getConsumer(MessageImpl msg) {
        Consumer cons = null;
        SessionImpl session = null;
        ConnectionImpl con = null;

        try {
            con = getService().getConnection(
                msg.getFactoryID(),
                msg.getConnectionID());

            if (con  != null) {
                int consumerID = msg.getConsumerID();
                
                cons = con.getConnectionConsumer(consumerID);
                if (cons == null) {
                    session = con.getSession(msg.getSessionID());
                    cons = session.getConsumer(consumerID);
                } 
            }

        } catch (JMSException je) {
            logger.info("Could not find consumer for msg "+ msg);
        }
        return cons;
    }

}
