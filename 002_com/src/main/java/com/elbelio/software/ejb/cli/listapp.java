/*
 * Implements a listing command that prints the deployed applications of a server or the resources
 * inside one of them. The constructor parses and cross-checks the options. prepare() writes the
 * start audit record, connects to the server and then takes one of two paths. If -name was given,
 * it lists that application's EJB-JARs, WARs or resource adapters (or the contents of one of them)
 * and returns 0. Otherwise it prints one row per application, fills appList and returns the row
 * count, and execute(idx, exeCnt) then rechecks each collected application. The fields appList,
 * statusLength, appCnt, isSuccess and isTimeout carry state between these calls and the finally
 * hooks that complete the audit trail.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleArchivist;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.InboundResourceAdapter;
import com.elbelio.software.ejb.deployment.MessageListenerDescriptor;
import com.elbelio.software.ejb.deployment.ServletFilterDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleArchivist;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.WebComponentDescriptor;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.tools.EJBApplicationAdapter;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

/**
 * * EJB Server Administration Command tool. * This is a listapp class.
 * 
 */
public class listapp extends AbstractCommand {

    /**
     * Set from -name. Null means no application was named, which sends prepare() down the list-all
     * path instead of the per-application listing.
     */
    private String appName = null;

    /**
     * The -type value ("ejb", "war" or "rar"). It is only set when -name is present and picks
     * which list method prepare() calls.
     */
    private String resType = null;

    /**
     * The -resname value. When it is non-null, the list methods descend into the one archive whose
     * descriptor name equals it instead of listing every archive.
     */
    private String resName = null;

    /**
     * Server connection opened in prepare(). It is used there for the named lookup and by
     * listAllApplications for both mode queries, so it must be set before either runs.
     */
    private EJBServiceAdapter es = null;

    /**
     * 1 when -test accompanies -name, otherwise 0. It is passed as the mode argument of
     * findAdapter, and the list-all path always queries modes 0 and 1 instead.
     */
    private int testMode = 0;

    /**
     * 2 when -system is given, otherwise 1. It is passed to both findAdapter and findAllAdapter,
     * so it filters the named lookup and the full listing alike.
     */
    private int appType = 0;

    /**
     * Width of the longest status string seen by collectApplicationInfo. It starts at 0, only ever
     * grows, and is used to pad the status column of the text table.
     */
    private int statusLength = 0;

    /**
     * Null selects plain text output. Any non-null value, which the option rule limits to the
     * listed "csv", switches every listing to its CSV branch.
     */
    private String outputformat = null;

    /**
     * Adapters collected by listAllApplications, in collection order (normal mode first, then test
     * mode), not in the sorted print order. execute() indexes into it, so it must be filled by
     * prepare() first.
     */
    private List appList = null;

    /**
     * True when -spec is present. It is only legal with -type rar and no -resname, and it adds the
     * connector spec version to each adapter line.
     */
    private boolean isSpec = false;

    /**
     * True when -outbound is present. With -type rar and -resname it lists the connection factory
     * interfaces of that adapter.
     */
    private boolean isOutBound = false;

    /**
     * True when -inbound is present. With -type rar and -resname it lists the message listener
     * types of that adapter.
     */
    private boolean isInBound = false;

    /**
     * The -listenertype value, or null. With -type rar and -resname it selects the listener whose
     * config property names are listed.
     */
    private String listenertype = null;

    /**
     * Set by timeout1 and read by both finally hooks, where it takes precedence over the failure
     * outcome.
     */
    private boolean isTimeout = false;
    /**
     * Cleared at the start of execute() and set only when execute() completes. finally1 treats
     * false as a failure.
     */
    private boolean isSuccess = false;

    /***************************************************************************
     * Prints the usage error message.
     **************************************************************************/
    public static void usage() {
        // Every logger lookup in this class follows the same pattern: the CommandContext's logger
        // when a context is valid, otherwise the class-level static logger.
        String msgid = "KDJE37113-E";
        Logger messagelogger = null;
        if (CommandContext.isValid()) {
            messagelogger = CommandContext.get().getMessagelogger();
        } else {
            messagelogger = listapp.messagelogger;
        }
        messagelogger.log(1L, msgid, Message.findFormat(msgid), null);
    }

    /**
     * Builds a new option table on each call; the keys are the accepted option names. The
     * constructor passes it to the superclass before parse() runs.
     */
    static HashMap getOptionList() {
        HashMap list = new HashMap();
        {
            // -type and -outputformat are the only rules given a value list: {"ejb", "war", "rar"}
            // and {"csv"}. Options whose third argument is false (-test, -system, -spec,
            // -outbound, -inbound) are only checked for presence in the constructor.
            list.put("-name", new ArgumentOptionRule(false, false, true, null));
            list.put("-type", new ArgumentOptionRule(false, false, true, new String[]{"ejb",
                    "war", "rar"}));
            list.put("-resname", new ArgumentOptionRule(false, false, true, null));
            list.put("-test", new ArgumentOptionRule(false, false, false, null));
            list.put("-system", new ArgumentOptionRule(false, false, false, null));
            String[] str = {"csv"};
            list.put("-outputformat", new ArgumentOptionRule(false, false, true, str));
            list.put("-spec", new ArgumentOptionRule(false, false, false, null));
            list.put("-outbound", new ArgumentOptionRule(false, false, false, null));
            list.put("-inbound", new ArgumentOptionRule(false, false, false, null));
            list.put("-listenertype", new ArgumentOptionRule(false, false, true, null));
        }
        return list;
    }

    public listapp(String[] args) throws Exception {
        super(true, true, getOptionList());
        // parse() returns one List per option. The constructor treats an empty list as "option not
        // given" and reads only element 0 of a non-empty one.
        HashMap map = parse(args);
        List name = (List) map.get("-name");
        List type = (List) map.get("-type");
        List resname = (List) map.get("-resname");
        List test = (List) map.get("-test");
        List system = (List) map.get("-system");

        List spec = (List) map.get("-spec");
        List outbound = (List) map.get("-outbound");
        List inbound = (List) map.get("-inbound");
        List listenertype = (List) map.get("-listenertype");
        // The flag options are turned into booleans first, because the validation below reads them
        // in both the -name branch and the no-name branch.
        if (spec.size() != 0)
            isSpec = true;
        if (outbound.size() != 0)
            isOutBound = true;
        if (inbound.size() != 0)
            isInBound = true;
        if (listenertype.size() != 0)
            this.listenertype = (String) listenertype.get(0);
        else
            this.listenertype = null;

        // With -name, -type is mandatory and the remaining options are checked against that type.
        // Each else-if chain reports only the first conflict it meets.
        if (name.size() != 0) {
            if (type.size() == 0) {
                throw new ArgumentException("KDJE37200-E", new Object[]{"-type"});
            }

            appName = (String) name.get(0);
            resType = (String) type.get(0);
            if (resname.size() != 0) {
                resName = (String) resname.get(0);
            } else {
                resName = null;
            }
            // For ejb and war, all four rar-only options are rejected in a fixed order. For
            // example, "-type war -spec -inbound" reports -spec, not -inbound.
            if (!resType.equals("rar")) {
                if (isSpec) {
                    throw new ArgumentException("KDJE37204-E", new Object[]{"-spec"});
                } else if (isOutBound) {
                    throw new ArgumentException("KDJE37204-E", new Object[]{"-outbound"});
                }

                else if (isInBound) {
                    throw new ArgumentException("KDJE37204-E", new Object[]{"-inbound"});
                }

                else if (this.listenertype != null) {
                    throw new ArgumentException("KDJE37204-E", new Object[]{"-listenertype"});
                }
            } else {
                // With rar, -spec must stand alone: it cannot be combined with -resname or with
                // any of -outbound, -inbound or -listenertype.
                if (isSpec && resname.size() != 0) {
                    throw new ArgumentException("KDJE37207-E", new Object[]{"-spec", "-resname"});
                } else if (isSpec && isOutBound) {
                    throw new ArgumentException("KDJE37207-E", new Object[]{"-spec", "-outbound"});
                } else if (isSpec && isInBound) {
                    throw new ArgumentException("KDJE37207-E", new Object[]{"-spec", "-inbound"});
                } else if (isSpec && this.listenertype != null) {
                    throw new ArgumentException("KDJE37207-E", new Object[]{"-spec",
                            "-listenertype"});
                } else if (resName != null) {
                    if (!isOutBound && !isInBound && (this.listenertype == null)) {
                        throw new ArgumentException("KDJE37204-E", new Object[]{"-resname"});
                    }
                }
                // The reverse rule: any of the three rar detail options without -resname is
                // reported as a missing -resname.
                if (resName == null) {
                    if (isOutBound) {
                        throw new ArgumentException("KDJE37200-E", new Object[]{"-resname"});
                    } else if (isInBound) {
                        throw new ArgumentException("KDJE37200-E", new Object[]{"-resname"});
                    } else if (this.listenertype != null) {
                        throw new ArgumentException("KDJE37200-E", new Object[]{"-resname"});
                    }
                }
                // At most one detail option may be chosen. listRars relies on this when it falls
                // through to the listener-type branch.
                if (isOutBound && isInBound) {
                    throw new ArgumentException("KDJE37207-E", new Object[]{"-outbound",
                            "-inbound"});
                } else if (isOutBound && this.listenertype != null) {
                    throw new ArgumentException("KDJE37207-E", new Object[]{"-outbound",
                            "-listenertype"});
                } else if (isInBound && this.listenertype != null) {
                    throw new ArgumentException("KDJE37207-E", new Object[]{"-inbound",
                            "-listenertype"});
                }
            }
            if (test.size() != 0) {
                testMode = 1;
            } else {
                testMode = 0;
            }
            // -system is rejected together with -test, and also for rar. Otherwise it switches
            // appType to 2 for the lookup.
            if (system.size() != 0) {
                if ((testMode == 1) || resType.equals("rar")) {
                    throw new ArgumentException("KDJE37204-E", new Object[]{"-system"});
                }
                appType = 2;
            } else {
                appType = 1;
            }
        } else {
            // Without -name, every option that describes a resource inside an application (-type,
            // -resname or any rar option) is reported as a missing -name, and -test is rejected
            // outright. Only -system and -outputformat still apply.
            if (type.size() != 0) {
                throw new ArgumentException("KDJE37200-E", new Object[]{"-name"});
            } else if (resname.size() != 0) {
                throw new ArgumentException("KDJE37200-E", new Object[]{"-name"});
            }
            if (isSpec || isOutBound || isInBound || (this.listenertype != null)) {
                throw new ArgumentException("KDJE37200-E", new Object[]{"-name"});
            }
            if (test.size() != 0) {
                throw new ArgumentException("KDJE37204-E", new Object[]{"-test"});
            }
            if (system.size() != 0) {
                appType = 2;
            } else {
                appType = 1;
            }
            // The three resource fields are reset to null explicitly, because prepare() and the
            // audit text branch on appName being null.
            appName = null;
            resType = null;
            resName = null;
        }
        // The output format is read after both branches, so CSV output applies to the full
        // application list as well as to resource listings.
        List outputfmtList = (List) map.get("-outputformat");
        if (outputfmtList.size() != 0) {
            outputformat = (String) outputfmtList.get(0);
        }
    }

    /***************************************************************************
     * Lists the resources of the named application, or collects all
     * applications.
     * 
     * @return number of applications to process (0 when a named application
     *         was listed)
     * @throws Exception lookup or analysis error
     **************************************************************************/
    public int prepare() throws Exception {
        // Audit Log

        if (!getIsOutStartLog()) {
            // The start audit record is written at most once. The getIsOutStartLog guard lets
            // finally2 know whether it still has to write it. Its object info lengthens with the
            // selection: for example "srv1", "srv1, app1" or "srv1, app1, ra1".
            CUIAuditLogRecord auditlogrecord = CUIAuditLogRecord.getInstance("cjlistapp", cmdArgs);
            auditlogrecord.setOccurrenceLogRecord();
            if (appName == null) {
                auditlogrecord.setObjectInfo(this.getServerName());
            } else if (resName == null) {
                auditlogrecord.setObjectInfo(this.getServerName() + ", " + appName);
            } else {
                auditlogrecord.setObjectInfo(this.getServerName() + ", " + appName + ", "
                        + resName);
            }
            auditlogrecord.setReceiverHost(this.getNamingServiceHost());
            auditlogrecord.setReceiverPort(getNamingServicePort());
            auditLog(auditlogrecord);
            setIsOutStartLog(true);
        }

        // The connection is opened after the start audit record, so a failed connection still
        // leaves a start record, and finally2 then adds the failure end record.
        es = connectEJBServer();

        if (appName != null) {
            // The name is sanitized before the lookup, while error messages keep the name as the
            // user typed it.
            String sanitizedName = FileUtil.sanitize(appName);
            EJBApplicationAdapter ap = es.findAdapter(sanitizedName, testMode, appType);
            JarServiceAdapter js = null;
            // A missing adapter and a failure to get its jar service are reported with the same
            // message and the same argument, appName.
            if (ap == null) {
                throw new ExecuteException("KDJE37304-E", new Object[]{appName});
            } else {
                try {
                    js = ap.getJarService();
                } catch (Exception e) {
                    throw new ExecuteException("KDJE37304-E", new Object[]{appName});
                }
            }
            // Only applications of type 1 get a directory check and, on a local server, the local
            // flag. This happens before any listing, so a failing check stops the command before
            // anything is printed.
            if (ap.getApplicationType() == 1) {
                ap.checkApplicationDirectory();
                if (es.isLocal()) {
                    this.setLocalFlg(true);
                }
            }

            // Dispatch on the -type value. If none of the three strings matches, nothing is listed
            // and success is still logged.
            if (resType.equals("ejb"))
                listEjbs(js);
            else if (resType.equals("war"))
                listWars(js);
            else if (resType.equals("rar"))
                listRars(js);
            // The success end record is written here, and setIsOutEndLog stops finally2 from
            // overwriting it with a failure record.
            this.getCUIAuditLogRecord().setSuccessLogRecord();
            auditLog(this.getCUIAuditLogRecord());
            setIsOutEndLog(true);

            // Returning 0 tells the caller that no execute() calls are needed for a named listing.
            return 0;
        } else {
            // Prints the application table and fills appList as a side effect; appList is only
            // valid after this call.
            listAllApplications();
            // With no applications, no execute() call will reach its last-call branch. The "0"
            // count message and the success end record are therefore written here instead.
            if (appList.size() == 0) {
                String cnt = "" + appList.size();
                String msgid = "KDJE37508-I";
                Logger messagelogger = null;
                if (CommandContext.isValid()) {
                    messagelogger = CommandContext.get().getMessagelogger();
                } else {
                    messagelogger = listapp.messagelogger;
                }
                messagelogger.log(1L, msgid, Message.findFormat(msgid), new Object[]{
                        Message.getObjectTypeString(1, true), cnt});
                this.getCUIAuditLogRecord().setSuccessLogRecord();
                auditLog(this.getCUIAuditLogRecord());
                setIsOutEndLog(true);
            }
            // The number of collected adapters. execute() expects each index below this value, and
            // expects this value as exeCnt.
            return appList.size();
        }
    }

    /**
     * Counts the execute() calls that passed the directory check. It is never reset, so the count
     * message and success audit are written the first time it equals exeCnt.
     */
    public int appCnt = 0;

    /***************************************************************************
     * Checks one collected application and reports the count after the last
     * one.
     * 
     * @param idx index in the application list
     * @param exeCnt total number of executions
     * 
     * @return None
     * @throws Exception check error
     **************************************************************************/
    public void execute(int idx, int exeCnt) throws Exception {
        // Cleared first so that an exception anywhere below leaves it false, and finally1 then
        // records a failure.
        isSuccess = false;
        // idx must lie within appList, which means prepare() must have taken the list-all path.
        EJBApplicationAdapter ap = (EJBApplicationAdapter) appList.get(idx);
        // The same directory check as the named path, applied only to type 1 applications. If it
        // throws, appCnt is not incremented.
        if (ap.getApplicationType() == 1)
            ap.checkApplicationDirectory();
        appCnt++;
        // For example, with exeCnt 3 the third call that gets this far logs the count "3" and the
        // success end record. Earlier calls only perform the check.
        if (appCnt == exeCnt) {
            String cnt = "" + exeCnt;
            String msgid = "KDJE37508-I";
            Logger messagelogger = null;
            if (CommandContext.isValid()) {
                messagelogger = CommandContext.get().getMessagelogger();
            } else {
                messagelogger = listapp.messagelogger;
            }
            messagelogger.log(1L, msgid, Message.findFormat(msgid), new Object[]{
                    Message.getObjectTypeString(1, true), cnt});
            this.getCUIAuditLogRecord().setSuccessLogRecord();
            auditLog(this.getCUIAuditLogRecord());
            setIsOutEndLog(true);
        }
        isSuccess = true;

    }

    /***************************************************************************
     * Lists the EJB-JARs of the application, or the beans of one EJB-JAR.
     * 
     * @return None
     * @throws Exception ejb file analysis error
     **************************************************************************/
    private void listEjbs(JarServiceAdapter js) throws Exception {

        JarDescriptor jds[];
        try {
            // A failure to fetch the archives is treated as an empty list. The plain listing then
            // reports 0, and a -resname lookup reports the name as not found.
            jds = js.getEJBJars();
        } catch (Exception e) {
            jds = new JarDescriptor[0];
        }
        JarDescriptor jd;
        EjbBundleDescriptor ejbd;
        Set ejbs;

        Logger maintenancelogger = null;
        Logger messagelogger = null;
        if (CommandContext.isValid()) {
            maintenancelogger = CommandContext.get().getMaintenancelogger();
            messagelogger = CommandContext.get().getMessagelogger();
        } else {
            maintenancelogger = listapp.maintenancelogger;
            messagelogger = listapp.messagelogger;
        }

        // Searches the EJB-JARs one at a time and stops at the first whose parsed bundle name
        // equals resName exactly (String.equals, so case matters).
        if (resName != null) {
            EjbBundleDescriptor resEjbBundleDescriptor = null;
            for (int i = 0; i < jds.length; i++) {
                try {

                    jd = jds[i];

                    // The deployment descriptor URL may be null. The parser then receives a null
                    // file instead of a temporary copy.
                    File ejbDD = null;
                    URL url = jd.getCfgURL();
                    if (url != null) {
                        ejbDD = com.elbelio.software.ejb.cli.Util.copyFileToTmp(url);
                    }

                    String originalJarName = jd.getOriginalName();

                    File ejbCDD = null;
                    URL ecfgurl = jd.getExCfgURL();
                    if (ecfgurl != null)
                        ejbCDD = com.elbelio.software.ejb.cli.Util.copyFileToTmp(ecfgurl);
                    ejbd = EjbBundleArchivist.openEjbJarXmls(originalJarName, ejbDD, ejbCDD);
                    // Temporary copies are deleted only after the descriptors have been parsed
                    // from them.
                    if (ejbDD != null) {
                        ejbDD.delete();
                    }
                    if (ejbCDD != null) {
                        ejbCDD.delete();
                    }
                    if (resName.equals(ejbd.getName())) {
                        resEjbBundleDescriptor = ejbd;
                        break;
                    }
                } catch (Exception e) {

                }
            }
            if (resEjbBundleDescriptor == null) {
                throw new ExecuteException("KDJE37304-E", new Object[]{resName});
            }
            // Each bean is listed under its name if that is non-empty, and otherwise under its EJB
            // name. A failure on one bean drops only that bean.
            ejbs = resEjbBundleDescriptor.getEjbs();
            List ejbBeanList = new ArrayList(ejbs.size());
            for (Iterator it = ejbs.iterator(); it.hasNext();) {
                try {

                    String ejbName = null;
                    EjbDescriptor elem = (EjbDescriptor) it.next();
                    ejbName = elem.getEjbName();
                    if (elem.getName() != null && !elem.getName().equals(""))
                        ejbName = elem.getName();
                    else
                        ejbName = elem.getEjbName();
                    ejbBeanList.add(ejbName);

                } catch (Exception e) {
                }

            }
            // Names are sorted before printing, so the output order does not depend on the order
            // the descriptor set returns them in.
            Collections.sort(ejbBeanList, new com.elbelio.software.ejb.cli.Util.StringComparator());

            if (outputformat == null) {
                for (int i = 0; i < ejbBeanList.size(); i++) {
                    String ejbBeanName = (String) ejbBeanList.get(i);
                    // Output goes to the context's stdout stream when a context is valid, and to
                    // System.out otherwise. Every printed name is also written to the maintenance
                    // log as Name=[...].
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(ejbBeanName);
                    } else {
                        System.out.println(ejbBeanName);
                    }
                    maintenancelogger.log(128L, "Name=[" + ejbBeanName + "]");
                }
            } else {
                int cnt = ejbBeanList.size();
                for (int i = 0; i < cnt; i++) {
                    String ejbBeanName = (String) ejbBeanList.get(i);
                    // Each name is wrapped in a one-element array for the CSV conversion, and only
                    // element 0 of the result is printed.
                    String[] ejbBeanCSVArray = com.elbelio.software.ejb.cli.Util
                            .comvertTxtToCsv(new String[]{ejbBeanName});
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(ejbBeanCSVArray[0]);
                    } else {
                        System.out.println(ejbBeanCSVArray[0]);
                    }
                    maintenancelogger.log(128L, "Name=[" + ejbBeanName + "]");
                }
            }

            // The count message reports the number of bean names that were collected, not the
            // number of archives scanned.
            String cnt = "" + ejbBeanList.size();
            String msgid = "KDJE37508-I";
            messagelogger.log(1L, msgid, Message.findFormat(msgid), new Object[]{
                    Message.getObjectTypeString(20, true), cnt});
            return;
        }
        // Without -resname, every EJB-JAR that parses is added. Archives that fail are skipped
        // silently, so the count can be lower than jds.length.
        List ejbjarList = new ArrayList(jds.length);
        for (int i = 0; i < jds.length; i++) {
            try {
                jd = jds[i];
                File ejbDD = null;
                URL url = jd.getCfgURL();
                if (url != null)
                    ejbDD = com.elbelio.software.ejb.cli.Util.copyFileToTmp(url);

                String originalJarName = jd.getOriginalName();

                File ejbCDD = null;
                URL ecfgurl = jd.getExCfgURL();
                if (ecfgurl != null)
                    ejbCDD = com.elbelio.software.ejb.cli.Util.copyFileToTmp(ecfgurl);

                ejbd = EjbBundleArchivist.openEjbJarXmls(originalJarName, ejbDD, ejbCDD);
                if (ejbDD != null) {
                    ejbDD.delete();
                }
                if (ejbCDD != null) {
                    ejbCDD.delete();
                }
                ejbjarList.add(ejbd);
            } catch (Exception e) {
            }
        }

        // Bundles are ordered by Util.EjbJarComparator before their names are printed.
        Collections.sort(ejbjarList, new com.elbelio.software.ejb.cli.Util.EjbJarComparator());
        if (outputformat == null) {
            int cnt = ejbjarList.size();
            for (int i = 0; i < cnt; i++) {
                ejbd = (EjbBundleDescriptor) ejbjarList.get(i);
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos())
                            .println(ejbd.getName());
                } else {
                    System.out.println(ejbd.getName());
                }
                maintenancelogger.log(128L, "Name=[" + ejbd.getName() + "]");
            }
        } else {
            int cnt = ejbjarList.size();
            for (int i = 0; i < cnt; i++) {
                ejbd = (EjbBundleDescriptor) ejbjarList.get(i);
                String[] txtCSV = com.elbelio.software.ejb.cli.Util.comvertTxtToCsv(new String[]{
                        ejbd.getName(),}); // create CSV format
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos())
                            .println(txtCSV[0]);
                } else {
                    System.out.println(txtCSV[0]);
                }
                maintenancelogger.log(128L, "Name=[" + ejbd.getName() + "]");
            }
        }

        // The reported count is ejbjarList.size(). For example, with 3 archives and one parse
        // failure the message reports 2.
        String cnt = "" + ejbjarList.size();
        String msgid = "KDJE37508-I";
        messagelogger.log(1L, msgid, Message.findFormat(msgid), new Object[]{
                Message.getObjectTypeString(3, true), cnt});

    }

    /***************************************************************************
     * Lists the WARs of the application, or the components and filters of one
     * WAR.
     * 
     * @return None
     * @throws Exception war file analysis error
     **************************************************************************/
    private void listWars(JarServiceAdapter js) throws Exception {

        JarDescriptor jds[];
        try {
            // Same fallback as listEjbs: a failure to fetch the WARs yields an empty array.
            jds = js.getWarJars();
        } catch (Exception e) {
            jds = new JarDescriptor[0];
        }
        JarDescriptor jd;
        WebBundleDescriptor web;
        WebBundleDescriptor webComp;
        Enumeration enEnum;
        Vector servletFilterDescs;
        Logger maintenancelogger = null;
        Logger messagelogger = null;
        if (CommandContext.isValid()) {
            maintenancelogger = CommandContext.get().getMaintenancelogger();
            messagelogger = CommandContext.get().getMessagelogger();
        } else {
            maintenancelogger = listapp.maintenancelogger;
            messagelogger = listapp.messagelogger;
        }

        if (resName != null) {
            WebBundleDescriptor resWebBundleDescriptor = null;
            servletFilterDescs = null;
            // Finds the WAR whose parsed name equals resName and captures its filter descriptors
            // at the same moment, so both come from the same bundle.
            for (int i = 0; i < jds.length; i++) {
                try {

                    jd = jds[i];
                    // Any exception while copying or parsing this archive is caught below and only
                    // skips this WAR.
                    File webDD = com.elbelio.software.ejb.cli.Util.copyFileToTmp(jd.getCfgURL());

                    String originalJarName = jd.getOriginalName();

                    File webCDD = null;
                    URL ecfgurl = jd.getExCfgURL();
                    if (ecfgurl != null)
                        webCDD = com.elbelio.software.ejb.cli.Util.copyFileToTmp(ecfgurl);
                    webComp = WebBundleArchivist.openWebXmls(originalJarName, webDD, webCDD);
                    if (webDD != null) {
                        webDD.delete();
                    }
                    if (webCDD != null) {
                        webCDD.delete();
                    }
                    if (resName.equals(webComp.getName())) {
                        resWebBundleDescriptor = webComp;
                        servletFilterDescs = resWebBundleDescriptor.getServletFilterDescriptors();
                        break;
                    }
                } catch (Exception e) {

                }
            }
            // When no WAR matched, both variables are still null, and the name is reported as not
            // found.
            if ((resWebBundleDescriptor == null) && (servletFilterDescs == null)) {
                throw new ExecuteException("KDJE37304-E", new Object[]{resName});
            }
            // Each web component is listed under its name, or under its canonical name when the
            // name is null or empty.
            enEnum = resWebBundleDescriptor.getWebComponentDescriptors();

            List webCompList = new ArrayList();
            WebComponentDescriptor webC = null;
            while (enEnum.hasMoreElements()) {
                try {
                    webC = (WebComponentDescriptor) enEnum.nextElement();
                    String webComponentName = null;
                    webComponentName = webC.getName();
                    if (webComponentName == null || webComponentName.equals(""))
                        webComponentName = webC.getCanonicalName();
                    webCompList.add(webComponentName);

                } catch (Exception e) {
                }
            }
            // Filters are added to the same list as the components, so they are sorted and counted
            // together. For example, two servlets and one filter give three lines and a count of
            // 3.
            for (int i = 0; i < servletFilterDescs.size(); i++) {
                try {
                    ServletFilterDescriptor servletFilterDesc = (ServletFilterDescriptor) servletFilterDescs
                            .elementAt(i);
                    String servletFilterName = servletFilterDesc.getDisplayName();
                    // A filter without a display name falls back to its sanitized name.
                    if (servletFilterName == null || servletFilterName.equals(""))
                        servletFilterName = FileUtil.sanitize(servletFilterDesc.getName());
                    webCompList.add(servletFilterName);
                } catch (Exception e) {
                }
            }
            Collections.sort(webCompList, new com.elbelio.software.ejb.cli.Util.StringComparator());

            if (outputformat == null) {
                for (int i = 0; i < webCompList.size(); i++) {
                    String webCompName = (String) webCompList.get(i);
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(webCompName);
                    } else {
                        System.out.println(webCompName);
                    }
                    maintenancelogger.log(128L, "Name=[" + webCompName + "]");
                }
            } else {
                int cnt = webCompList.size();
                for (int i = 0; i < cnt; i++) {
                    String webCompName = (String) webCompList.get(i);
                    String[] webBeanCSVArray = com.elbelio.software.ejb.cli.Util
                            .comvertTxtToCsv(new String[]{webCompName});
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(webBeanCSVArray[0]);
                    } else {
                        System.out.println(webBeanCSVArray[0]);
                    }
                    maintenancelogger.log(128L, "Name=[" + webCompName + "]");
                }
            }

            String cnt = "" + webCompList.size();
            String msgid = "KDJE37508-I";
            messagelogger.log(1L, msgid, Message.findFormat(msgid), new Object[]{
                    Message.getObjectTypeString(21, true), cnt});
            return;

        }
        // Without -resname, every WAR that parses is listed. Failures are skipped, and the order
        // comes from Util.WarComparator.
        List warList = new ArrayList(jds.length);
        for (int i = 0; i < jds.length; i++) {
            try {
                jd = jds[i];
                File webDD = com.elbelio.software.ejb.cli.Util.copyFileToTmp(jd.getCfgURL());

                String originalJarName = jd.getOriginalName();

                File webCDD = null;
                URL ecfgurl = jd.getExCfgURL();
                if (ecfgurl != null)
                    webCDD = com.elbelio.software.ejb.cli.Util.copyFileToTmp(ecfgurl);

                web = WebBundleArchivist.openWebXmls(originalJarName, webDD, webCDD);
                if (webDD != null) {
                    webDD.delete();
                }
                if (webCDD != null) {
                    webCDD.delete();
                }
                warList.add(web);
            } catch (Exception e) {
            }
        }
        Collections.sort(warList, new com.elbelio.software.ejb.cli.Util.WarComparator());
        if (outputformat == null) {
            int cnt = warList.size();
            for (int i = 0; i < cnt; i++) {
                web = (WebBundleDescriptor) warList.get(i);
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos())
                            .println(web.getName());
                } else {
                    System.out.println(web.getName());
                }
                maintenancelogger.log(128L, "Name=[" + web.getName() + "]");
            }
        } else {
            int cnt = warList.size();
            for (int i = 0; i < cnt; i++) {
                web = (WebBundleDescriptor) warList.get(i);
                String[] txtCSV = com.elbelio.software.ejb.cli.Util.comvertTxtToCsv(new String[]{
                        web.getName(),}); // create CSV format
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos())
                            .println(txtCSV[0]);
                } else {
                    System.out.println(txtCSV[0]);
                }

                maintenancelogger.log(128L, "Name=[" + web.getName() + "]");

            }
        }

        // The count is the number of WARs that parsed, not the number of archives fetched.
        String cnt = "" + warList.size();
        String msgid = "KDJE37508-I";
        messagelogger.log(1L, msgid, Message.findFormat(msgid), new Object[]{
                Message.getObjectTypeString(5, true), cnt});
    }

    private void listAllApplications() throws Exception {
        // Applications in normal mode
        EJBApplicationAdapter[] ads = es.findAllAdapter(0, appType);
        // Applications in test mode
        EJBApplicationAdapter[] testAds = es.findAllAdapter(1, appType);
        int len = ads.length + testAds.length;

        // appList and testModeList grow together inside collectApplicationInfo: one String[4] row
        // per adapter and the adapter itself.
        appList = new java.util.ArrayList(len);
        // Becomes true only when at least one test-mode application was collected. Only then is
        // the mode column printed, and then it is printed for every row.
        boolean test_mode_flag = false;

        List testModeList = new ArrayList(len);

        String mode;
        for (int i = 0; i < ads.length; i++) {
            // Four spaces, the same width as "test", so normal and test rows stay aligned in the
            // mode column.
            mode = "    ";
            try {
                // An application whose information cannot be collected is left out of both the
                // printed table and appList.
                collectApplicationInfo(ads[i], mode, testModeList);
            } catch (Exception e) {

            }
        }
        String test = "test";
        for (int i = 0; i < testAds.length; i++) {
            try {
                mode = test;
                collectApplicationInfo(testAds[i], mode, testModeList);
                test_mode_flag = true;
            } catch (Exception e) {

            }
        }

        // Only the printed rows are sorted, by Util.ApplicationListComparator. appList keeps
        // collection order, so row positions and appList indices can differ.
        Collections.sort(testModeList,new com.elbelio.software.ejb.cli.Util.ApplicationListComparator());

        Logger maintenancelogger = null;
        if (CommandContext.isValid()) {
            maintenancelogger = CommandContext.get().getMaintenancelogger();
        } else {
            maintenancelogger = listapp.maintenancelogger;
        }

        int cnt = testModeList.size();

        if (outputformat == null) {
            // normal
            String str;
            String st;
            String appNm;
            String appStatus;
            String appMode;
            String appPath;
            String[] strArray;
            for (int i = 0; i < cnt; i++) {
                strArray = (String[]) testModeList.get(i);
                appNm = strArray[0];
                appStatus = strArray[1];
                appMode = strArray[2];
                appPath = strArray[3];
                st = appStatus;
                // Pads each status to statusLength. For example, with statuses "running" (7) and
                // "stop" (4), statusLength is 7 and "stop" gets three trailing spaces.
                int spaceLen = statusLength - appStatus.length();
                str = "";
                // pad the status column to the widest status
                for (int j = 0; j < spaceLen; j++)
                    st = st + " ";
                // The mode prefix ("test " or five spaces) is added only when some test-mode
                // application exists. Otherwise rows start with the status followed by the name.
                if (test_mode_flag)
                    str = appMode + " ";

                // A path is shown only when it is non-null and not blank, as " (path=...)" after
                // the name.
                if ((appPath != null) && (appPath.trim().length() > 0)) {
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(st + " " + str + appNm + " " + "(path=" + appPath + ")");
                    } else {
                        System.out.println(st + " " + str + appNm + " " + "(path=" + appPath + ")");
                    }
                    // maintenance log
                    maintenancelogger.log(128L, "Status=[" + appStatus + "], "
                            + "Mode=[" + (appMode.equals("    ") ? "normal" : appMode) + "], "
                            + "display-name=[" + appNm + "], " + "path=[" + appPath + "]");
                } else {
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(st + " " + str + appNm);
                    } else {
                        System.out.println(st + " " + str + appNm);
                    }
                    // maintenance log
                    maintenancelogger.log(128L, "Status=[" + appStatus + "], "
                            + "Mode=[" + (appMode.equals("    ") ? "normal" : appMode) + "], "
                            + "display-name=[" + appNm + "]");
                }
            }
        } else {
            String str;
            String appNm;
            String appStatus;
            String appMode;
            String appPath;
            String[] strArray;
            // csv
            for (int i = 0; i < cnt; i++) {
                strArray = (String[]) testModeList.get(i);
                appNm = strArray[0];
                appStatus = strArray[1];
                appMode = strArray[2];
                appPath = strArray[3];

                str = "";
                // In CSV the mode is trimmed, so normal rows get an empty field. When no test-mode
                // application exists, the field is empty on every row.
                if (test_mode_flag)
                    str = appMode.trim();
                if ((appPath != null) && (appPath.trim().length() > 0)) {
                    // Status, mode, name and path are converted together, and the four converted
                    // values are joined with commas.
                    String[] txtCSV = com.elbelio.software.ejb.cli.Util.comvertTxtToCsv(new String[]{
                            appStatus, str, appNm, appPath});
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(txtCSV[0] + "," + txtCSV[1] + "," + txtCSV[2] + "," + txtCSV[3]);
                    } else {
                        System.out.println(txtCSV[0] + "," + txtCSV[1] + "," + txtCSV[2] + "," + txtCSV[3]);
                    }
                    // maintenance log
                    maintenancelogger.log(128L, "Status=[" + appStatus + "], "
                            + "Mode=[" + (appMode.equals("    ") ? "normal" : appMode) + "], "
                            + "display-name=[" + appNm + "], " + "path=[" + appPath + "]");
                } else {
                    // Rows without a path convert three fields and append a literal "" as the
                    // fourth column, so every CSV row has four fields.
                    String[] txtCSV = com.elbelio.software.ejb.cli.Util.comvertTxtToCsv(new String[]{
                            appStatus, str, appNm});
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(txtCSV[0] + "," + txtCSV[1] + ","
                                        + txtCSV[2] + "," + "\"\"");
                    } else {
                        System.out.println(txtCSV[0] + "," + txtCSV[1] + "," + txtCSV[2] + "," + "\"\"");
                    }
                    // maintenance log
                    maintenancelogger.log(128L, "Status=[" + appStatus + "], "
                            + "Mode=[" + (appMode.equals("    ") ? "normal" : appMode) + "], "
                            + "display-name=[" + appNm + "]");
                }
            }
        }
    }

    /***************************************************************************
     * Lists the resource adapters of the application, or the outbound,
     * inbound or listener details of one resource adapter.
     * 
     * @return None
     * @throws Exception rar file analysis error
     **************************************************************************/
    private void listRars(JarServiceAdapter js) throws Exception {

        JarDescriptor jds[];
        try {
            // Only deployed resource adapters are listed. A failure to fetch them falls back to an
            // empty array.
            jds = js.getDeployedRarJars();
        } catch (Exception e) {
            jds = new JarDescriptor[0];
        }
        JarDescriptor jd;
        ConnectorDescriptor connector;
        String name;
        String version;
        Logger messagelogger = null;
        Logger maintenancelogger = null;
        if (CommandContext.isValid()) {
            messagelogger = CommandContext.get().getMessagelogger();
            maintenancelogger = CommandContext.get().getMaintenancelogger();
        } else {
            messagelogger = listapp.messagelogger;
            maintenancelogger = listapp.maintenancelogger;
        }

        if (resName != null) {
            // Set when the matched adapter declares connector spec version "1.0". Such an adapter
            // is rejected after the search.
            boolean isOldRar = false;
            List resConnectionNameList = null;
            ConnectorDescriptor resConnectorDescriptor = null;
            for (int i = 0; i < jds.length; i++) {
                try {
                    jd = jds[i];

                    File raXml = null;
                    URL url = jd.getCfgURL();
                    if (url != null)
                        raXml = com.elbelio.software.ejb.cli.Util.copyFileToTmp(url);
                    // The adapter descriptor is parsed from a temporary copy, together with the
                    // archive's scrambler class name.
                    connector = ConnectorArchivist.openRaXml(jd.getOriginalName(), raXml, jd
                            .getScramblerClassName());
                    if (raXml != null)
                        raXml.delete();

                    // The search stops at the first adapter whose name equals resName. Parse
                    // failures on other adapters are skipped by the catch.
                    if (resName.equals(connector.getName())) {
                        if ("1.0".equals(connector.getSpecVersion()))
                            isOldRar = true;
                        resConnectorDescriptor = connector;
                        break;
                    }
                } catch (Exception e) {

                }
            }
            // The version check runs before the null check. It can only be true when a match was
            // found.
            if (isOldRar) {
                throw new ExecuteException("KDJE37396-E", null);
            }

            if (resConnectorDescriptor == null) {
                throw new ExecuteException("KDJE37304-E", new Object[]{resName});
            }
            // -outbound lists the connection factory interface of each outbound adapter. A null
            // vector produces an empty list and a count of 0.
            if (isOutBound) {
                Vector outbounds = resConnectorDescriptor.getOutboundResourceAdapters();
                if (outbounds == null) {
                    resConnectionNameList = new ArrayList(0);
                } else {
                    resConnectionNameList = new ArrayList(outbounds.size());
                    for (int i = 0; i < outbounds.size(); i++) {
                        resConnectionNameList.add(((ConnectorDescriptor) outbounds.get(i))
                                .getConnectionFactoryInterface());
                    }
                }
            } else if (isInBound) {
                InboundResourceAdapter inbound = resConnectorDescriptor.getInboundResourceAdapter();
                if (inbound == null) {
                    resConnectionNameList = new ArrayList(0);
                } else {
                    Vector aobounds = inbound.getMessageListeners();
                    resConnectionNameList = new ArrayList(aobounds.size());
                    for (int i = 0; i < aobounds.size(); i++) {
                        resConnectionNameList.add(((MessageListenerDescriptor) aobounds.get(i))
                                .getMessageListenerType());
                    }
                }
            } else {
                // This branch is reached only with -listenertype, because the constructor requires
                // exactly one of the three detail options with -resname. A missing inbound adapter
                // is reported against -resname.
                InboundResourceAdapter inboundResourceAdapter = resConnectorDescriptor
                        .getInboundResourceAdapter();
                if (inboundResourceAdapter == null) {
                    throw new ExecuteException("KDJE37206-E", new Object[]{"-resname", resName});
                }

                boolean hasListenerType = false;
                Vector listenerDescriptors = inboundResourceAdapter.getMessageListeners();
                for (int i = 0; i < listenerDescriptors.size(); i++) {
                    MessageListenerDescriptor listener = (MessageListenerDescriptor) listenerDescriptors
                            .get(i);
                    // The first listener whose type equals listenertype supplies the list of
                    // config property names. A null property set gives an empty list.
                    if (listenertype.equals(listener.getMessageListenerType())) {
                        hasListenerType = true;
                        Set propset = listener.getConfigProperties();
                        if (propset == null) {
                            resConnectionNameList = new ArrayList(0);
                        } else {
                            resConnectionNameList = new ArrayList(propset.size());
                            for (Iterator it = propset.iterator(); it.hasNext();) {
                                EnvironmentProperty propDesc = (EnvironmentProperty) it.next();
                                resConnectionNameList.add(propDesc.getName());
                            }
                        }
                        break;
                    }
                }
                // No listener of the requested type exists, so the error names -listenertype and
                // its value.
                if (hasListenerType == false) {
                    throw new ExecuteException("KDJE37206-E", new Object[]{"-listenertype",
                            this.listenertype});
                }
            }
            Collections.sort(resConnectionNameList,
                    new com.elbelio.software.ejb.cli.Util.StringComparator());
            // The text branch creates one PrintStream for all lines and writes each name to the
            // maintenance log as ConnectionName=[...].
            if (outputformat == null) {
                if (CommandContext.isValid()) {
                    PrintStream output = new PrintStream(CommandContext.get().getStdoutos());
                    for (int i = 0; i < resConnectionNameList.size(); i++) {
                        output.println((String) resConnectionNameList.get(i));
                        maintenancelogger.log(128L, "ConnectionName=["
                                + (String) resConnectionNameList.get(i) + "]");
                    }
                } else {
                    for (int i = 0; i < resConnectionNameList.size(); i++) {
                        System.out.println((String) resConnectionNameList.get(i));
                        maintenancelogger.log(128L, "ConnectionName=["
                                + (String) resConnectionNameList.get(i) + "]");
                    }

                }
            } else {
                // All CSV strings are built first. The log lines use the unconverted name at the
                // same index, so the log matches the text output.
                List resConnectionNameCSVList = new ArrayList();
                String resConnectionName;
                for (int i = 0; i < resConnectionNameList.size(); i++) {
                    resConnectionName = (String) resConnectionNameList.get(i);
                    resConnectionNameCSVList.add(com.elbelio.software.ejb.cli.Util
                            .comvertTxtToCsv(new String[]{resConnectionName})[0]);
                }
                if (CommandContext.isValid()) {
                    PrintStream output = new PrintStream(CommandContext.get().getStdoutos());
                    for (int i = 0; i < resConnectionNameCSVList.size(); i++) {
                        output.println((String) resConnectionNameCSVList.get(i));
                        maintenancelogger.log(128L, "ConnectionName=["
                                + (String) resConnectionNameList.get(i) + "]");
                    }
                } else {
                    for (int i = 0; i < resConnectionNameCSVList.size(); i++) {
                        System.out.println((String) resConnectionNameCSVList.get(i));
                        maintenancelogger.log(128L, "ConnectionName=["
                                + (String) resConnectionNameList.get(i) + "]");
                    }
                }
            }
            // The count is the size of the sorted list, whichever of the three detail options
            // produced it.
            String cnt = "" + resConnectionNameList.size();
            String msgid = "KDJE37508-I";
            messagelogger.log(1L, msgid, Message.findFormat(msgid), new Object[]{
                    Message.getObjectTypeString(32, true), cnt});
            return;
        }
        // Without -resname, every adapter that parses is listed. Failures are skipped, and the
        // order comes from Util.ConnectorComparator.
        final List rarList = new ArrayList(jds.length);
        for (int i = 0; i < jds.length; i++) {
            try {
                jd = jds[i];
                File raXmlFile = com.elbelio.software.ejb.cli.Util.copyFileToTmp(jd.getCfgURL());
                connector = ConnectorArchivist.openRaXml(jd.getOriginalName(), raXmlFile, jd
                        .getScramblerClassName());
                if (raXmlFile != null) {
                    raXmlFile.delete();
                }
                rarList.add(connector);
            } catch (Exception e) {
            }
        }

        Collections.sort(rarList, new com.elbelio.software.ejb.cli.Util.ConnectorComparator());

        if (outputformat == null) {
            int cnt = rarList.size();
            for (int i = 0; i < cnt; i++) {
                connector = (ConnectorDescriptor) rarList.get(i);
                name = "";
                version = "";
                name = connector.getName();
                String format = "1.0";
                // With -spec each line is "Connector<specVersion> <name>", for example
                // "Connector1.5 ra1". Without it, only the name is printed.
                if (isSpec) {
                    version = "Connector" + connector.getSpecVersion();
                    format = version + " " + name;
                } else {
                    format = name;
                }
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(format);
                } else {
                    System.out.println(format);
                }
                if (isSpec) {
                    maintenancelogger.log(128L, "Name=[" + name + "]" + ", "
                            + "Version=[" + version + "]");
                } else {
                    maintenancelogger.log(128L, "Name=[" + name + "]");
                }
            }
        } else {
            int cnt = rarList.size();
            for (int i = 0; i < cnt; i++) {
                connector = (ConnectorDescriptor) rarList.get(i);
                name = connector.getName();
                // In CSV the version field is printed only with -spec, and it is printed before
                // the name, for example "Connector1.5","ra1". Without -spec only the converted
                // name is printed.
                version = "1.0";
                if (isSpec)
                    version = "Connector" + connector.getSpecVersion();
                String[] txtCSV = com.elbelio.software.ejb.cli.Util.comvertTxtToCsv(new String[]{
                        name, version,}); // create CSV format
                if (CommandContext.isValid()) {
                    if (isSpec) {
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(txtCSV[1] + "," + txtCSV[0]);
                    } else
                        new PrintStream(CommandContext.get().getStdoutos())
                                .println(txtCSV[0]);
                } else {
                    if (isSpec)
                        System.out.println(txtCSV[1] + "," + txtCSV[0]);
                    else
                        System.out.println(txtCSV[0]);
                }
                if (isSpec) {
                    maintenancelogger.log(128L, "Name=[" + name + "]" + ", "
                            + "Version=[" + version + "]");
                } else {
                    maintenancelogger.log(128L, "Name=[" + name + "]");
                }

            }
        }

        // The count is the number of adapters that parsed.
        String cnt = "" + rarList.size();
        String msgid = "KDJE37508-I";
        messagelogger.log(1L, msgid, Message.findFormat(msgid), new Object[]{
                Message.getObjectTypeString(32, true), cnt});

    }

    /***************************************************************************
     * Acquires information of specified application
     * 
     * @param ap EJBApplicationAdapter
     * @param mode application mode
     * @param appInfoArray list receiving the application information
     * 
     * @return None
     * @throws Exception acquisition failure
     **************************************************************************/
    private void collectApplicationInfo(EJBApplicationAdapter ap, String mode, List appInfoArray)
            throws Exception {
        // application.xml
        File descFile = com.elbelio.software.ejb.cli.Util.copyFileToTmp(ap.getPersistedAppDesc());
        // The application name comes from the persisted application.xml, parsed from a temporary
        // copy that is deleted afterwards.
        Application app = ApplicationArchivist.openApplicationXml("", descFile, false);
        if (descFile != null) {
            descFile.delete();
        }
        String appNm = app.getName();
        String appStatus = null;
        appStatus = ap.getStateForListApp();

        // Every status seen widens statusLength if it is longer, so the table padding fits the
        // widest status.
        int tmp = appStatus.length();
        if (tmp > statusLength)
            statusLength = tmp;

        String appPath = ap.getApplicationDirectoryPath();
        String[] strArray = {appNm, appStatus, mode, appPath};
        // The row is added before the adapter. Nothing can throw between the two adds, so each row
        // has its adapter at the same collection index.
        appInfoArray.add(strArray); // (application name, status, Test mode, path)
        appList.add(ap); // (EAR application list)
    }

    public int getExclusionMode() {
        return 1;
    }

    /**
     * Only sets the flag. The finally hooks turn it into a timeout audit record.
     */
    public void timeout1() {
        isTimeout = true;
    }

    /**
     * Timeout takes precedence over failure. When execute() completed, the audit record is left as
     * it was.
     */
    public void finally1() {
        if (isTimeout)
            AbstractCommand.getCUIAuditLogRecord().setTimeoutLogRecord();
        else if (!isSuccess)
            AbstractCommand.getCUIAuditLogRecord().setFailureLogRecord();
    }

    public void timeout2() {
        super.timeout2();
    }

    /**
     * Writes whatever audit records are still missing. If the start record was never written (for
     * example, the command failed before prepare()), an occurrence record with empty object info
     * is written first, and then the end record as timeout or failure. Logging errors are
     * swallowed, so this hook does not throw.
     */
    public void finally2() {
        if (!getIsOutStartLog()) {
            try {
                CUIAuditLogger auditlogger = AbstractCommand.getCUIAuditLogger();
                CUIAuditLogRecord auditlogrecord = AbstractCommand.getCUIAuditLogRecord();
                auditlogrecord.setOccurrenceLogRecord();
                if (null == auditlogrecord.getObjectInfo())
                    auditlogrecord.setObjectInfo("");
                auditlogger.log(auditlogrecord);
                setIsOutStartLog(true);
            } catch (Exception ex) {
            }
        }
        if (!getIsOutEndLog()) {
            try {
                CUIAuditLogger auditlogger = AbstractCommand.getCUIAuditLogger();
                CUIAuditLogRecord auditlogrecord = AbstractCommand.getCUIAuditLogRecord();
                if (isTimeout == true)
                    auditlogrecord.setTimeoutLogRecord();
                else
                    auditlogrecord.setFailureLogRecord();
                auditlogger.log(auditlogrecord);
                setIsOutEndLog(true);
            } catch (Exception ex) {
            }
        }
    }
}
