/*
 * Lists the resource adapter archives deployed on a connected EJB server, or the detail entries of
 * one named adapter, as plain text or CSV. The constructor parses the options into fields and
 * cross-checks them. prepare then writes a start audit record, connects, and calls
 * listAllResourceAdapters when no -resname was given or listResourceAdapters otherwise, then
 * writes a success audit record. Both listing methods read each archive's configuration with
 * ConnectorArchivist.openRaXml from a temporary copy and sort what they collect. They print to the
 * command context's stdout stream when a context is valid, or to System.out otherwise, and end
 * with a KDJE37508-I count message.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.InboundResourceAdapter;
import com.elbelio.software.ejb.deployment.MessageListenerDescriptor;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.JarServiceAdapter;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * The constructor fixes this command's state and prepare consumes it; execute does nothing, so
 * prepare carries the whole run.
 */
public class listrar extends AbstractCommand {
    /**
     * Both adapters stay null until prepare connects, and the listing methods read
     * jarServiceAdapter, so they may only run after that assignment.
     */
    private EJBServiceAdapter ejbServiceAdapter = null;
    private JarServiceAdapter jarServiceAdapter = null;

    /**
     * Holds the -outputformat value; any non-null value selects CSV output, and the option rule
     * lists only csv among its values.
     */
    private String         outputformat       = null;
    private boolean        isSpec             = false;
    private boolean        isOutBound         = false;
    private String         resName            = null;
    
    private boolean        isInBound          = false;
    private String         listenertype       = null;

    /**
     * Set by -clusterpool, which is allowed only without -resname; it adds a connection pool
     * status column to the all-adapters listing.
     */
    private boolean        custerPool         = false;
    /**
     * Pool column strings; getConnectionPoolStatus maps the server's numeric pool state onto them,
     * and CNCTN_POOL_STS_RUNNING is also reused as the running state of the adapter itself.
     */
    private static final String CNCTN_POOL_STS_NA = "N/A";
    private static final String CNCTN_POOL_STS_RUNNING = "running";

    private static final String CNCTN_POOL_STS_RUNNING_RSRVD = "runningReserved";
    private static final String CNCTN_POOL_STS_RESUMING_AUTO = "resumingAutomatically";
    private static final String CNCTN_POOL_STS_RESUMING_MANUAL = "resumingManually";
    private static final String CNCTN_POOL_STS_BLOCKADED_AUTO = "blockedAutomatically";
    private static final String CNCTN_POOL_STS_BLOCKADED_MANUAL = "blockedManually";
    private static final String CNCTN_POOL_STS_SUSPENDED_AUTO = "suspendedAutomatically";
    private static final String CNCTN_POOL_STS_SUSPENDED_MANUAL = "suspendedManually";
    private static final String CNCTN_POOL_STS_SUSPENDED_AUTO_RSRVD = "suspendedAutomaticallyReserved";
    private static final String CNCTN_POOL_STS_SUSPENDED_MANUAL_RSRVD = "suspendedManuallyReserved";
    private static final String CNCTN_POOL_STS_INVALID = "invalid";
    
    /**
     * Prints the command's usage message KDJE37133-E with no parameters.
     */
    public static void usage() {
    	String key = "KDJE37133-E";
    	Logger logger = null;
    	String[] msgParm = null;

    	// Prefers the logger of the current command context and falls back to the static message
    	// logger when no context is valid; the listing methods make the same choice.
    	if (CommandContext.isValid()) {
    		logger = CommandContext.get().getMessagelogger();
    	} else {
    		logger = messagelogger;
    	}
    	logger.log(1L, key, Message.findFormat(key), msgParm);
    }

    /**
     * Builds the option table that the superclass parser uses. The three options whose value the
     * constructor reads with get(0) pass true as the third rule argument; the others are flags.
     */
    static HashMap getOptionList() {
        HashMap list = new HashMap();
        // Only -outputformat gets a list of accepted values.
        String[] values = new String[ ]{"csv"};
        list.put("-outputformat", new ArgumentOptionRule(false, false, true, values));
        list.put("-clusterpool", new ArgumentOptionRule(false, false, false, null));
        list.put("-resname", new ArgumentOptionRule(false, false, true, null));
        list.put("-spec", new ArgumentOptionRule(false, false, false, null));
        list.put("-outbound", new ArgumentOptionRule(false, false, false, null));
        list.put("-inbound", new ArgumentOptionRule(false, false, false, null));
        list.put("-listenertype", new ArgumentOptionRule(false, false, true, null));

        return list;
    }

    /**
     * Parses the arguments and rejects bad combinations with ArgumentException before any
     * connection is made. With -resname, exactly one of -outbound, -inbound and -listenertype is
     * required, and -spec and -clusterpool are refused; without it, those three are refused. For
     * example, '-resname X -inbound' passes, '-resname X' alone fails with KDJE37204-E naming
     * -resname, and '-resname X -inbound -outbound' fails with KDJE37207-E.
     */
    public listrar(String[] args) throws Exception {
        super(true, true, listrar.getOptionList());
        // parse returns one List per option, and an empty list means the option was absent, which
        // is the test every block below uses.
        HashMap params = super.parse(args);

        List ls_resname = (List)params.get("-resname");

        // Only the first value is kept if the list holds more than one.
        if (ls_resname.size() != 0) {
            resName = (String) ls_resname.get(0);
        } else {
            resName = null;
        }

        List ls_outputformat = (List) params.get("-outputformat");
        if(ls_outputformat.size() != 0) {
            outputformat = (String) ls_outputformat.get(0);
        }

        List ls_clusterpool = (List) params.get("-clusterpool");
        if(ls_clusterpool.size() != 0) {
            custerPool = true;
        }

        List ls_spec = (List) params.get("-spec");
        List ls_outbound = (List) params.get("-outbound");
        List ls_inbound = (List) params.get("-inbound");
        List ls_listenertype = (List) params.get("-listenertype");

        if (ls_listenertype.size() != 0) {
            listenertype = (String) ls_listenertype.get(0);
        } else {
            listenertype = null;
        }

        if (ls_spec.size() != 0) {
            isSpec = true;
        }

        if (ls_outbound.size() != 0) {
            isOutBound = true;
        }
        
        if (ls_inbound.size() != 0) {
            isInBound = true;
        }

        // The checks run in this order, so the first rule that fails decides which message and
        // option name are reported.
        if (ls_resname.size() != 0) {
            if (isSpec) {
                throw new ArgumentException("KDJE37204-E", new Object[]{"-spec"});
            }

            if (custerPool) {
                throw new ArgumentException("KDJE37204-E", new Object[]{"-clusterpool"});
            }

            // Together with the pair checks below, this guarantees that a listResourceAdapters run
            // with neither -outbound nor -inbound has a non-null listenertype.
            if(!isOutBound && !isInBound && listenertype == null){
            	throw new ArgumentException("KDJE37204-E", new Object[]{"-resname"});
            }

            if (isOutBound && isInBound) {
                throw new ArgumentException("KDJE37207-E", new Object[]{"-outbound","-inbound"});
            }

            if (isOutBound && listenertype != null) {
                throw new ArgumentException("KDJE37207-E", new Object[]{"-outbound","-listenertype"});
            }
            
            if (isInBound && listenertype != null) {
                throw new ArgumentException("KDJE37207-E", new Object[]{"-inbound","-listenertype"});
            }
        } else {

            // The detail selectors need an adapter name to act on.
            if (isOutBound) {
                throw new ArgumentException("KDJE37204-E", new Object[]{"-outbound"});
            }
            
            if (isInBound) {
                throw new ArgumentException("KDJE37204-E", new Object[]{"-inbound"});
            }
            
            if (listenertype != null) {
                throw new ArgumentException("KDJE37204-E", new Object[]{"-listenertype"});
            }
            
        }
    }

    /**
     * Runs the whole command in order: start audit, connection, listing, success audit. Returns 0;
     * if the listing throws, the exception propagates and neither the success record nor the end
     * flag is written.
     */
    public int prepare() throws Exception {
        // The start audit record is written at most once per command instance, guarded by the
        // start-log flag.
        if (!getIsOutStartLog()) {
            CUIAuditLogRecord ar = CUIAuditLogRecord.getInstance("cjlistrar", cmdArgs);
            ar.setOccurrenceLogRecord();
            ar.setObjectInfo(getServerName());
            ar.setReceiverHost(getNamingServiceHost());
            ar.setReceiverPort(getNamingServicePort());
            auditLog(ar);
            setIsOutStartLog(true);
        }

        // Must come before the listing calls, which read jarServiceAdapter.
        ejbServiceAdapter = connectEJBServer();
        jarServiceAdapter = ejbServiceAdapter.getJarServiceAdapter();

        // A null resName selects the summary of all adapters; the constructor has already refused
        // the detail options in that case.
        if (resName == null) {
            listAllResourceAdapters();
        } else {
            listResourceAdapters();
        }

        getCUIAuditLogRecord().setSuccessLogRecord();
        auditLog(getCUIAuditLogRecord());
        setIsOutEndLog(true);

        return 0;
    }

    /**
     * Does nothing; all work happens in prepare.
     */
    public void execute(int code1, int code2) throws Exception {
    }

    /**
     * Prints one line per deployed adapter with its state and, on request, its pool status and
     * spec version, sorted by display name. Each column is first collected into a map keyed by
     * display name and then printed in name order. An adapter whose configuration cannot be read,
     * or whose state query fails, is skipped with warning KDJE37381-W, and the final count
     * includes only the adapters added to the list.
     */
    private void listAllResourceAdapters() throws Exception {
        JarDescriptor[] jarList = jarServiceAdapter.getDeployedRarJars();
        ConnectorDescriptor connectorDescriptor = null;

        String key1 = null;
        String key2 = null;

        String type = null;
        File   copyFile = null;
        Logger mlogger = null;
        Logger emlogger = null;

        if (CommandContext.isValid()) {
            mlogger = CommandContext.get().getMaintenancelogger();
            emlogger = CommandContext.get().getMessagelogger();
        } else {
            mlogger = maintenancelogger;
            emlogger = messagelogger;
        }

        // nameList sets the print order and the three maps hold the columns, looked up by display
        // name. If two adapters share a display name, the maps keep the later values while
        // nameList holds the name twice, so both lines print the later values.
        List nameList = new ArrayList(jarList.length);
        HashMap stateList = new HashMap();
        HashMap poolList = new HashMap();
        HashMap specList = new HashMap();
        int loopcount = 0;
        // Archives without a configuration URL are skipped without a message and are not counted.
        for (int i = 0; i < jarList.length; i++) {
            URL url = jarList[i].getCfgURL();

            if (url != null) {
                 try {
                     // The configuration is read from a temporary copy that is deleted once the
                     // descriptor is open; if openRaXml throws, the delete is skipped and the
                     // outer catch takes over.
                     copyFile = Util.copyFileToTmp(url);

                     connectorDescriptor = ConnectorArchivist.openRaXml(
                         jarList[i].getOriginalName(),
                         copyFile,
                         jarList[i].getScramblerClassName());

                     if (copyFile != null) {
                         copyFile.delete();
                     }

                     String displayName = connectorDescriptor.getName();
                     String id = jarList[i].getID();

                     // Only state 2 counts as running; every other value is shown as stopped.
                     if (jarServiceAdapter.getRarState(id) == 2) {
                         type = CNCTN_POOL_STS_RUNNING;
                     } else {
                         type = "stopped";
                     }

                     stateList.put(displayName, type);

                     // A RemoteException caused by EJBServerException becomes the invalid pool
                     // status, so the adapter is still listed. Any other RemoteException is
                     // rethrown, caught by the outer handler, and the adapter is skipped with the
                     // warning.
                     if (custerPool) {
                         String strExclusionMode = null;
                         try {
                             int exclusionMode = jarServiceAdapter.getConnectionPoolState(id);
                             strExclusionMode = getConnectionPoolStatus(exclusionMode);
                          } catch (RemoteException re) {
                              if (re.getCause() instanceof EJBServerException) {
                                  strExclusionMode = CNCTN_POOL_STS_INVALID;
                              } else {
                                  throw re;
                              }
                          }

                          poolList.put(displayName, strExclusionMode);
                      }

                      // The spec column is 'Connector' followed by the descriptor's spec version,
                      // so version 1.5 gives Connector1.5.
                      if (isSpec) {
                          specList.put(displayName, "Connector" + connectorDescriptor.getSpecVersion());
                      }

                      // loopcount is raised right after each add, so it always equals nameList's
                      // size and bounds the print loops. An entry that fails after its state was
                      // stored stays in stateList but is never printed.
                      nameList.add(displayName);

                      loopcount++;

                  } catch (Exception e) {
                      // The warning carries no parameters, so it does not name the adapter that
                      // was skipped.
                      key2 = "KDJE37381-W";
                      emlogger.log(1L, key2,  Message.findFormat(key2), null);
                      continue;
                  }
              }
        }

        // sort
        Collections.sort(nameList, new Util.StringComparator());

        // display message
        if (outputformat == null) {
            // Text mode: the four flag combinations differ only in which columns are joined with
            // single spaces, always in the order state, pool status, spec, display name.
            for (int i = 0; i < loopcount; i++) {
                String displayNm = (String) nameList.get(i);
                String resSatus = (String) stateList.get(displayNm);
                String poolSatus = "";
                String resSpec = "";

                if (custerPool) {
                    poolSatus = (String) poolList.get(displayNm);
                }

                if (isSpec) {
                    resSpec = (String) specList.get(displayNm);
                }
                if (CommandContext.isValid()) {
                    if (custerPool && isSpec) {
                        // The pool status goes through Util.addSpaceToChar with 29 before joining;
                        // it is the only column treated that way.
                        String msg = resSatus + " " + Util.addSpaceToChar(poolSatus, 29) + " " + resSpec + " " + displayNm;
                        PrintStream stdout =
                            new PrintStream(CommandContext.get().getStdoutos());
                        stdout.println(msg);
                    } else if (custerPool && !isSpec) {
                        String msg = resSatus + " " + Util.addSpaceToChar(poolSatus, 29) + " " + displayNm;
                        PrintStream stdout =
                            new PrintStream(CommandContext.get().getStdoutos());
                        stdout.println(msg);
                    } else if (!custerPool && isSpec) {
                        String msg = resSatus + " " + resSpec + " " + displayNm;
                        PrintStream stdout =
                            new PrintStream(CommandContext.get().getStdoutos());
                        stdout.println(msg);
                    } else {
                        String msg = resSatus + " " + displayNm;
                        PrintStream stdout =
                            new PrintStream(CommandContext.get().getStdoutos());
                        stdout.println(msg);
                    }
                } else {
                    if (custerPool && isSpec) {
                        System.out.println(resSatus + " " + Util.addSpaceToChar(poolSatus, 29) + " " + resSpec + " " + displayNm);
                    } else if (custerPool && !isSpec) {
                        System.out.println(resSatus + " " + Util.addSpaceToChar(poolSatus, 29) + " " + displayNm);
                    } else if (!custerPool && isSpec) {
                        System.out.println(resSatus + " " + resSpec + " " + displayNm);
                    } else {

                        System.out.println(resSatus + " " + displayNm);
                    }
                }

                // The maintenance log line records all four columns, with empty strings for the
                // columns not requested.
                mlogger.log(128L, "Status=[" + resSatus + "], " +
                        "ConnectionPoolStatus=[" + poolSatus + "], " +
                        "spec=[" + resSpec + "], " +
                        "display-name=[" + displayNm + "]");
            }
        } else {
            // CSV mode: all four fields are converted together by Util.comvertTxtToCsv, then only
            // the requested columns are joined with commas.
            for (int i = 0; i < loopcount; i++) {
                String displayNm = (String) nameList.get(i);
                String resSatus = (String) stateList.get(displayNm);
    
                String poolSatus ="";
                String resSpec ="";
    
                if (custerPool) {
                    poolSatus = (String) poolList.get(displayNm);
                }
    
                if (isSpec) {
                    resSpec = (String) specList.get(displayNm);
                }

                // The index order is fixed as 0 state, 1 pool status, 2 spec, 3 display name, and
                // the branches below pick their indexes from this array.
                String[] str = {resSatus, poolSatus, resSpec, displayNm};
                String[] csvString = Util.comvertTxtToCsv(str);

                if (CommandContext.isValid()) {
                    if (custerPool && isSpec) {
                        String msg = csvString[0] + "," + csvString[1] + "," + csvString[2] + "," + csvString[3];
                        PrintStream stdout =
                            new PrintStream(CommandContext.get().getStdoutos());
                        stdout.println(msg);
                    } else if (custerPool && !isSpec) {
                        String msg = csvString[0] + "," + csvString[1] + "," + csvString[3];
                        PrintStream stdout =
                            new PrintStream(CommandContext.get().getStdoutos());
                        stdout.println(msg);
                    } else if (!custerPool && isSpec) {
                        String msg = csvString[0] + "," + csvString[2] + "," + csvString[3];
                        PrintStream stdout =
                            new PrintStream(CommandContext.get().getStdoutos());
                        stdout.println(msg);
                    } else {
                        String msg = csvString[0] + "," + csvString[3];
                        PrintStream stdout =
                            new PrintStream(CommandContext.get().getStdoutos());
                        stdout.println(msg);
                    }
                } else {
                    if (custerPool && isSpec) {
                        String msg = csvString[0] + "," + csvString[1] + "," + csvString[2] + "," + csvString[3];
                        System.out.println(msg);
                    } else if (custerPool && !isSpec) {
                        String msg = csvString[0] + "," + csvString[1] + "," + csvString[3];
                        System.out.println(msg);
                    } else if (!custerPool && isSpec) {
                        String msg = csvString[0] + "," + csvString[2] + "," + csvString[3];
                        System.out.println(msg);
                    } else {
                        String msg = csvString[0] + "," + csvString[3];
                        System.out.println(msg);
                    }
                }
    
                // Unlike the text-mode log line, this one leaves out the spec value.
                mlogger.log(128L, "Status=[" + resSatus + "], " +
                        "ConnectionPoolStatus=[" + poolSatus + "], " +
                        "display-name=[" + displayNm + "]");
            }
        }

        // The summary message gets the object type text from Message.getObjectTypeString(32, true)
        // and the count as a string; with three readable adapters it receives "3".
        key1 = "" + loopcount;
        key2 = "KDJE37508-I";
        emlogger.log(1L, key2, Message.findFormat(key2),
            new Object[] { Message.getObjectTypeString(32, true), key1 });
    }

    /**
     * Prints the detail list for the adapter named by -resname. That is the connection factory
     * interfaces with -outbound, the message listener types with -inbound, or the config property
     * names of one listener type with -listenertype. The adapter is found by display name among
     * the deployed archives, and an unknown name or a version 1.0 adapter ends in
     * ExecuteException.
     */
    private void listResourceAdapters() throws Exception {
        JarDescriptor[] jarList = jarServiceAdapter.getDeployedRarJars();
        ConnectorDescriptor connectorDescriptor = null;

        String key1 = null;
        String key2 = null;

        List list = null;
        Logger mlogger = null;
        Logger emlogger = null;

        if (CommandContext.isValid()) {
            mlogger = CommandContext.get().getMaintenancelogger();
            emlogger = CommandContext.get().getMessagelogger();
        } else {
            mlogger = maintenancelogger;
            emlogger = messagelogger;
        }

        // Set only when the matched adapter declares spec version 1.0; it is checked after the
        // loop, so that case is reported instead of a listing.
        boolean rarMatch = false;
        for (int i=0;i<jarList.length; i++) {
            // A failure while reading one archive skips it without a message, so an unreadable
            // adapter with the requested name is reported as an unknown name.
            try {
                URL url  = jarList[i].getCfgURL();
                File tmp = null;

                // With no configuration URL, tmp stays null and is still passed to openRaXml; any
                // exception that results is absorbed by the catch below.
                if (url != null) {
                    tmp = Util.copyFileToTmp(url);
                }

                ConnectorDescriptor descriptor = ConnectorArchivist.openRaXml
                    (jarList[i].getOriginalName(), tmp, jarList[i].getScramblerClassName());

                    if (tmp != null) {
                        tmp.delete();
                    }

                // The first archive whose display name equals resName ends the search, whatever
                // its version.
                if (resName.equals(descriptor.getName())) {
                    // v1.0?
                    if ("1.0".equals(descriptor.getSpecVersion())) {
                        rarMatch = true;
                    }
                    connectorDescriptor = descriptor;
                    break;
                }
            } catch (Exception e) {
            continue;
            }
        }

        // KDJE37396 : the specified resource adapter is v1.0
        if (rarMatch) {
            key1 = "KDJE37396-E";
            throw new ExecuteException(key1, null);
        }

        // No archive matched, so KDJE37304-E names the requested adapter.
        if (connectorDescriptor == null) {
            key1 = "KDJE37304-E";
            throw new ExecuteException(key1,
                new Object[] { resName });
        }

        //-outbound
        if(isOutBound){
            //edit list
            Vector vec = connectorDescriptor.getOutboundResourceAdapters();
            // Each outbound entry is a ConnectorDescriptor, and only its connection factory
            // interface is listed; a null vector gives an empty listing.
            if(vec == null){
                list = new ArrayList(0);
            }else{
                list = new ArrayList(vec.size());
                for(int i=0;i<vec.size();i++){
                    String item = null;
                    ConnectorDescriptor desc = (ConnectorDescriptor)vec.get(i);
                    item = desc.getConnectionFactoryInterface();
                    list.add(item);
                }
            }
        }else if(!isInBound){
            //edit list
            InboundResourceAdapter inres = connectorDescriptor.getInboundResourceAdapter();
            // Reached only with -listenertype, because the constructor demands exactly one
            // selector. An adapter without an inbound part reports KDJE37206-E for -resname.
            if(inres == null){
                key1  = "KDJE37206-E";
                throw new ExecuteException(key1, new Object[]{"-resname",resName});
            }
            
            Vector msList = inres.getMessageListeners();
            boolean exittype = false;
            for(int i=0;i<msList.size();i++){
                MessageListenerDescriptor msListener = (MessageListenerDescriptor)msList.get(i);
                String tmpType = msListener.getMessageListenerType();
                
                // Only the first listener whose type exactly equals listenertype is used; its
                // config property names form the list, and the loop then breaks.
                if(!listenertype.equals(tmpType)){
                    continue;
                }
                
                exittype = true;
                
                Set valueSet = msListener.getConfigProperties();
                if(valueSet == null){
                    list = new ArrayList(0);
                }else{
                    list = new ArrayList(valueSet.size());
                    Iterator nameIterator =
                        valueSet.iterator();
            
                    while(nameIterator.hasNext()){
                        EnvironmentProperty item =
                            (EnvironmentProperty)nameIterator.next();
                        list.add(item.getName());
                    }
                }
                break;
            }
            // No listener of the requested type was found, so KDJE37206-E names -listenertype and
            // its value.
            if(exittype == false){
                key1  = "KDJE37206-E";
                throw new ExecuteException(key1, new Object[]{"-listenertype",listenertype});
            }
        }else{
            //edit list
            InboundResourceAdapter inres = connectorDescriptor.getInboundResourceAdapter();
            // On the -inbound path, an adapter without an inbound part gives an empty listing
            // rather than an error, unlike the -listenertype path.
            if(inres == null){
                list = new ArrayList(0);
            }else{
                Vector vec = inres.getMessageListeners();
                list = new ArrayList(vec.size());
                for(int i=0;i<vec.size();i++){
                    String item = null;
                    MessageListenerDescriptor desc =
                        (MessageListenerDescriptor)vec.get(i);
                    item = desc.getMessageListenerType();                    
                    list.add(item);
                }
            }
        }

        // Every branch above either leaves list non-null or throws, so the sorting and the count
        // below also hold for an empty result.
        Collections.sort(list, new Util.StringComparator());

        // output
        if(outputformat == null){
            // Text mode prints each entry as is and logs it as ConnectionName, whichever branch
            // produced it.
            if (CommandContext.isValid()){
                PrintStream stdout =
                    new PrintStream(CommandContext.get().getStdoutos());
    
                for (int i=0; i<list.size(); i++) {
                    stdout.println((String)list.get(i));
                    mlogger.log(128L, "ConnectionName=[" + (String)list.get(i) + "]");
                }
            }else{
                for (int i=0; i<list.size(); i++) {
                    System.out.println((String)list.get(i));
                    mlogger.log(128L, "ConnectionName=[" + (String)list.get(i) + "]");
                }
            }
        }else{
            //CSV
            List dmylist = new ArrayList();
            // CSV mode converts each entry on its own through a one-element array, then prints and
            // logs the converted form.
            for(int i=0 ;i<list.size();i++){
                String item = (String)list.get(i);

                String[] itemtmp = {item};
                itemtmp = Util.comvertTxtToCsv(itemtmp);

                dmylist.add(itemtmp[0]);
            }

            if (CommandContext.isValid()){
                PrintStream stdout =
                    new PrintStream(CommandContext.get().getStdoutos());
    
                for (int i=0; i<dmylist.size(); i++) {
                    stdout.println((String)dmylist.get(i));
                    mlogger.log(128L, "ConnectionName=[" + (String)dmylist.get(i) + "]");
                }
            }else{
                for (int i=0; i<dmylist.size(); i++) {
                    System.out.println((String)dmylist.get(i));
                    mlogger.log(128L, "ConnectionName=[" + (String)dmylist.get(i) + "]");
                }
            }
        }

        // The count is taken from list, so it equals the number of lines printed.
        key1 = "" + list.size();
        key2 = "KDJE37508-I";
        emlogger.log(1L, key2, Message.findFormat(key2),
            new Object[] { Message.getObjectTypeString(32, true), key1 });
    }

    /**
     * Maps the numeric pool state from getConnectionPoolState to its printed name. Values 4 and 5
     * both print resumingManually.
     */
    private String getConnectionPoolStatus(int exclusionMode) {

        String strExclusionMode = "";

        switch (exclusionMode)
        {
        case -1:
            strExclusionMode = CNCTN_POOL_STS_INVALID;
            break;
        case 0:
            strExclusionMode = CNCTN_POOL_STS_NA;
            break;
        case 1:
            strExclusionMode = CNCTN_POOL_STS_RUNNING;
            break;
        case 2:
            strExclusionMode = CNCTN_POOL_STS_RUNNING_RSRVD;
            break;
        case 3:
            strExclusionMode = CNCTN_POOL_STS_RESUMING_AUTO;
            break;
        case 4:
            strExclusionMode = CNCTN_POOL_STS_RESUMING_MANUAL;
            break;
        case 5:
            strExclusionMode = CNCTN_POOL_STS_RESUMING_MANUAL;
            break;
        case 6:
            strExclusionMode = CNCTN_POOL_STS_BLOCKADED_AUTO;
            break;
        case 7:
            strExclusionMode = CNCTN_POOL_STS_BLOCKADED_MANUAL;
            break;
        case 8:
            strExclusionMode = CNCTN_POOL_STS_SUSPENDED_AUTO;
            break;
        case 9:
            strExclusionMode = CNCTN_POOL_STS_SUSPENDED_AUTO_RSRVD;
            break;
        case 10:
            strExclusionMode = CNCTN_POOL_STS_SUSPENDED_MANUAL;
            break;
        case 11:
            strExclusionMode = CNCTN_POOL_STS_SUSPENDED_MANUAL_RSRVD;
            break;
        // Any value outside -1 through 11 yields an empty string, which then prints as an empty
        // pool column.
        default:
            break;
        }

        return strExclusionMode;
    }

    /**
     * Returns the fixed value 1 regardless of the options or the server state.
     */
    public int getExclusionMode(){
        return 1;
    }
}
