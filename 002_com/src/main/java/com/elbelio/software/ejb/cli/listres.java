/*
 * Lists the resources of one chosen type that a server holds: EJB bundles or their beans, web
 * applications or their components, data sources, mail entries, or resource adapters and their
 * details. The constructor parses the arguments against the table from getOptionList and
 * cross-checks the adapter-only options into fields. prepare() then writes the start audit record,
 * connects to obtain the JAR service adapter, runs exactly one list method chosen by the -type
 * value, and writes the success audit record. Each list method reads descriptors, sorts display
 * names, prints them plain or as CSV, logs each name and logs a closing count message.
 */
package com.elbelio.software.ejb.cli;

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
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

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
 * Parsed options are kept in fields that only the constructor writes and that prepare() and the
 * list helpers read; jarServiceAdapter stays null until prepare() connects, so the list methods
 * must run only after that.
 */
public class listres extends AbstractCommand {
    /**
     * The type of resource to be listed.
     */
    private String resType = null;

    /**
     * The name of the resource.
     */
    private String resName = null;

    /**
     * The command for accessing JAR-related function.
     */
    private JarServiceAdapter jarServiceAdapter = null;

    /**
     * The output format of result.
     */
    private String outputformat = null;

    /**
     * true:If specified, the specification version of RAR is output.
     */
    private boolean isSpec = false;

    /**
     * true:specify -outbound.
     */
    private boolean isOutBound = false;

    /**
     * true:specify -inbound.
     */
    private boolean isInBound = false;

    /**
     * The message listener type.
     */
    private String listenertype = null;

    /**
     * Creates a new <code>listres</code> instance.
     *
     * @exception ArgumentException If an argument processing error occurs.
     */
    public listres(String[] args)
            throws Exception {
        // getOptionList is static because Java allows no instance method calls before the
        // superclass constructor finishes; its table drives the parse call below.
        super(true, true, getOptionList());
        HashMap ret_hm;
        // Every later lookup calls size() or get(0) on the result without a null check, so this
        // code expects parse to return a list, possibly empty, for every option in the table.
        ret_hm = parse(args);

        // Only the first -type value is used, and there is no size check here, so an empty list
        // would throw IndexOutOfBoundsException.
        resType = (String) ((List)ret_hm.get("-type")).get(0);

        List resnameList = (List)ret_hm.get("-resname");

        // A null resName tells every list method to produce the full listing rather than the
        // detail of one named resource.
        if (resnameList.size() != 0) {
            resName = (String) resnameList.get(0);
        } else {
            resName = null;
        }

        List specList = (List)ret_hm.get("-spec");
        List outboundList = (List)ret_hm.get("-outbound");
        List inboundList = (List)ret_hm.get("-inbound");
        List listenertypeList = (List)ret_hm.get("-listenertype");
        // Only the first -listenertype value is kept; null means the option was not given, and the
        // checks below rely on that.
        if (listenertypeList.size() != 0) {
            listenertype = (String) listenertypeList.get(0);
        } else {
            listenertype = null;
        }

        // -spec, -outbound and -inbound carry no value, so only whether their list is non-empty
        // matters.
        if (specList.size() != 0) {
            isSpec = true;
        }
        if (outboundList.size() != 0) {
            isOutBound = true;
        }
        if (inboundList.size() != 0) {
            isInBound = true;
        }

        // For every type other than rar, each adapter-only option is rejected with KDJE37204-E
        // naming it, so for example "-type ejb -spec" fails naming -spec; -resname passes for all
        // types.
        if (!resType.equals("rar")) {
            if (isSpec) {
                throw new ArgumentException("KDJE37204-E",
                                            new Object[] {"-spec"});
            }
            if (isOutBound) {
                throw new ArgumentException("KDJE37204-E",
                                            new Object[] {"-outbound"});
            }
            if (isInBound) {
                throw new ArgumentException("KDJE37204-E",
                                            new Object[] {"-inbound"});
            }
            if (listenertype != null) {
                throw new ArgumentException("KDJE37204-E",
                                            new Object[] {"-listenertype"});
            }
        } else {
            // -spec applies only to the full adapter listing, so it is rejected together with
            // -resname or with any of the three detail options, and KDJE37207-E carries both
            // clashing names.
            if (isSpec && resnameList.size() != 0) {
                throw new ArgumentException("KDJE37207-E",
                                            new Object[] {"-spec", "-resname"});
            }
            if (isSpec && isOutBound) {
                throw new ArgumentException("KDJE37207-E",
                                            new Object[] {"-spec",
                                                          "-outbound"});
            }
            if (isSpec && isInBound) {
                throw new ArgumentException("KDJE37207-E",
                                            new Object[] {"-spec", "-inbound"});
            }
            if (isSpec && listenertype != null) {
                throw new ArgumentException("KDJE37207-E",
                                            new Object[] {
                                                          "-spec",
                                                          "-listenertype"});
            }

            // For rar, -resname alone is refused. The checks from here to the end of the branch
            // leave exactly one valid shape with a name: -resname plus exactly one of -outbound,
            // -inbound or -listenertype. For example "-resname ra1 -inbound" passes, "-resname
            // ra1" fails here, "-inbound" alone fails at the null-name check below, and "-resname
            // ra1 -inbound -outbound" fails the pair check. listRars depends on this rule.
            if (resName != null && !isOutBound && !isInBound &&
                listenertype == null) {
                throw new ArgumentException("KDJE37204-E",
                                            new Object[] {"-resname"});
            }
            if (resName == null && isOutBound) {
                throw new ArgumentException("KDJE37200-E",
                                            new Object[] {"-resname"});
            }
            if (resName == null && isInBound) {
                throw new ArgumentException("KDJE37200-E",
                                            new Object[] {"-resname"});
            }
            if (resName == null && listenertype != null) {
                throw new ArgumentException("KDJE37200-E",
                                            new Object[] {"-resname"});
            }
            if (isOutBound && isInBound) {
                throw new ArgumentException("KDJE37207-E",
                                            new Object[] {"-outbound",
                                                          "-inbound"});
            }
            if (isOutBound && listenertype != null) {
                throw new ArgumentException("KDJE37207-E",
                                            new Object[] {"-outbound",
                                                          "-listenertype"});
            }
            if (isInBound && listenertype != null) {
                throw new ArgumentException("KDJE37207-E",
                                            new Object[] {"-inbound",
                                                          "-listenertype"});
            }
        }
        // The option table admits only "csv", so any non-null outputformat makes each list method
        // print CSV-converted lines.
        List outputformatList = (List)ret_hm.get("-outputformat");
        if (outputformatList.size() != 0) {
            String format = (String) outputformatList.get(0);
            outputformat = format;
        } else {
            outputformat = null;
        }
    }

    /**
     * Builds the option table keyed by option symbol. The array given for -type holds the same
     * five names that prepare() dispatches on, and -outputformat is given only "csv".
     */
    static HashMap getOptionList() {
        HashMap option_map = new HashMap();
        /*
         * put option.
         * object of key is option symbol.
         * object of value is ArgumentOptionRule.
         */
        option_map.put("-type",
                       new ArgumentOptionRule(false, true, true,
                                              new String[] {"ejb", "war",
                                                            "datasource", "mail",
                                                            "rar"}));
        option_map.put("-resname", new ArgumentOptionRule(false, false, true, null));
        option_map.put("-outputformat",
                       new ArgumentOptionRule(false, false, true,
                                              new String[] {"csv"}));
        // These three options are read only for presence by the constructor, while -resname,
        // -listenertype, -type and -outputformat have their first value read.
        option_map.put("-spec", new ArgumentOptionRule(false, false, false, null));
        option_map.put("-outbound", new ArgumentOptionRule(false, false, false, null));
        option_map.put("-inbound", new ArgumentOptionRule(false, false, false, null));
        option_map.put("-listenertype", new ArgumentOptionRule(false, false, true, null));

        return option_map;
    }

    /**
     * Processing of and before command execution.
     *
     * @return Exit status.
     * @exception ExecuteException If an execution error occurs.
     */
    @Override
    public int prepare()
            throws Exception {
        // The start audit record is written only while the flag is not yet true, and setting it
        // below stops a second write from this object. The object info is the server name, or the
        // server name and resource name joined by ", " when -resname is given.
        if (true != getIsOutStartLog()) {
            CUIAuditLogRecord cUIAuditLogRecord;
            cUIAuditLogRecord = CUIAuditLogRecord.getInstance("cjlistres", super.cmdArgs);
            cUIAuditLogRecord.setOccurrenceLogRecord();
            if (resName == null) {
                cUIAuditLogRecord.setObjectInfo(super.getServerName());
            } else {
                cUIAuditLogRecord.setObjectInfo(super.getServerName() + ", " +
                                                resName);
            }
            cUIAuditLogRecord.setReceiverHost(super.getNamingServiceHost());
            cUIAuditLogRecord.setReceiverPort(super.getNamingServicePort());
            auditLog(cUIAuditLogRecord);
            super.setIsOutStartLog(true);
        }

        // The adapter must be in place before dispatch, because every list method reads it to
        // fetch descriptors.
        jarServiceAdapter = connectEJBServer().getJarServiceAdapter();


        // If resType matched none of these branches, nothing would be listed and the success
        // record below would still be written.
        if (resType.equals("ejb")) {
            listEjbs();
        } else if (resType.equals("war")) {
            listWars();
        } else if (resType.equals("datasource")) {
            listDatasources();
        } else if (resType.equals("mail")) {
            listMails();
        } else if (resType.equals("rar")) {
            listRars();
        }


        // This is reached only when the list method returns normally; an ExecuteException from it,
        // such as an unknown resource name, leaves prepare() before the success record is written.
        getCUIAuditLogRecord().setSuccessLogRecord();
        auditLog(getCUIAuditLogRecord());
        setIsOutEndLog(true);

       // All listing work is done in prepare(), which returns 0 on every normal return; execute()
       // has an empty body.
       return 0;
    }

    /**
     * Command execution.
     *
     * @exception ExecuteException If an execution error occurs.
     */
    @Override
    public void execute(int prev_exitStatus, int param)
            throws Exception {
    }

    /**
     * This is a method that lists EJBs.
     *
     */
    private void listEjbs()
            throws Exception {
        JarDescriptor[] ejbJars;
        ejbJars = null;
        // Each JAR descriptor supplies a config URL, an optional extra config URL and the original
        // file name that are needed to rebuild the bundle descriptor.
        ejbJars = jarServiceAdapter.getEJBJars();

        URL url;
        File copyFile;
        copyFile = null;
        // The original file name.
        String originalName;

        Logger redirectMessagelogger = null;
        Logger redirectMaintenancelogger = null;
        // When a command context is active, output and log records go to its loggers and stdout
        // stream; otherwise the class-level loggers and System.out are used. Every list method
        // repeats this choice.
        if (CommandContext.isValid()) {
            redirectMaintenancelogger = CommandContext.get().getMaintenancelogger();
            redirectMessagelogger = CommandContext.get().getMessagelogger();
        } else {
            redirectMaintenancelogger = maintenancelogger;
            redirectMessagelogger = messagelogger;
        }

        // Named mode finds the bundle whose name equals resName and lists the beans inside it
        // instead of the bundles.
        if (resName != null) {
            EjbBundleDescriptor[] jars;
            EjbBundleDescriptor jar = null;
            for (int i = 0; i < ejbJars.length; i++) {
                try {
                    // The config files are copied to temporary files before parsing; when a URL is
                    // null, openEjbJarXmls receives null for that file.
                    url = ejbJars[i].getCfgURL();
                    copyFile = null;
                    if (url != null) {
                        copyFile = Util.copyFileToTmp(url);
                    }
                    originalName = ejbJars[i].getOriginalName();
                    url = null;
                    url = ejbJars[i].getExCfgURL();
                    File exFile;
                    exFile = null;
                    if (url != null) {
                        exFile = Util.copyFileToTmp(url);
                    }
                    // Temporary copies are deleted right after parsing. Any exception for one
                    // archive is swallowed by the empty catch, so that archive is skipped and the
                    // search moves on.
                    EjbBundleDescriptor ejbJar =
                            EjbBundleArchivist.openEjbJarXmls(originalName,
                                                          copyFile, exFile);
                    if (copyFile != null) {
                        copyFile.delete();
                    }
                    if (exFile != null) {
                        exFile.delete();
                    }
                    // The first archive whose parsed name matches wins and ends the search.
                    if (resName.equals(ejbJar.getName())) {
                        jar = ejbJar;
                        break;
                    }
                } catch (Exception e) {
                }
            }
            // With no match, including the case where the matching archive could not be parsed,
            // KDJE37304-E reports the requested name.
            if (jar != null) {
                jars = new EjbBundleDescriptor[] {jar};
            } else {
                throw new ExecuteException("KDJE37304-E", new Object[] {resName});
            }
            // Each bean is listed under its own name, or under its EJB name when that name is null
            // or empty. An exception for one bean only drops that bean.
            Set ejbSet = jars[0].getEjbs();
            Iterator iter;
            EjbDescriptor ejbdesc;
            ArrayList nameList;
            String beanType;
            nameList = new ArrayList(ejbSet.size());
            for (iter = ejbSet.iterator(); iter.hasNext(); ) {
                try {
                    ejbdesc = (EjbDescriptor) iter.next();

                    beanType = ejbdesc.getEjbName();
                    String key;
                    if (ejbdesc.getName() != null &&
                       !ejbdesc.getName().equals("")) {
                        key = ejbdesc.getName();
                    } else {
                        key = ejbdesc.getEjbName();
                    }
                    nameList.add(key);
                } catch (Exception e) {
                }
            }
            // Names are sorted with the shared string comparator, so output order does not depend
            // on the order of the bean set.
            Collections.sort(nameList, new Util.StringComparator());
            // Without -outputformat each name is printed as is; each print wraps the context
            // stdout stream in a new PrintStream. The maintenance log always records the
            // unconverted name.
            if (outputformat == null) {
                for (int i = 0; i < nameList.size(); i++) {
                    String name = (String) nameList.get(i);
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos()).println(name);
                    } else {
                        System.out.println(name);
                    }
                    redirectMaintenancelogger.log(128L, "Name=[" + name + "]");
                }
            } else {
                int count = nameList.size();
                for (int i = 0; i < count; i++) {
                    String name = (String) nameList.get(i);
                    // The converter gets a one-element array, and only its first result is
                    // printed.
                    String strs[] = Util.comvertTxtToCsv(new String[] {name});
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos()).println(strs[0]);
                    } else {
                        System.out.println(strs[0]);
                    }
                    redirectMaintenancelogger.log(128L, "Name=[" + name + "]");
                }
            }
            // The count is the number of names printed; the object-type argument here differs from
            // the one used for the full bundle listing further down.
            String cntstr = "" + nameList.size();
            String code = "KDJE37508-I";
            redirectMessagelogger.log(1L, code, Message.
                                              findFormat(code), new Object[] {Message.getObjectTypeString(20,
                                      true), cntstr});
            // Returning here keeps the full bundle listing from also running.
            return;
        }
        // Full listing: every archive is parsed the same way as above, and each bundle descriptor
        // is kept.
        ArrayList<EjbBundleDescriptor> list = new ArrayList<EjbBundleDescriptor>(ejbJars.length);
        for (int i = 0; i < ejbJars.length; i++) {
            EjbBundleDescriptor ejbJar;
            try {
                url = ejbJars[i].getCfgURL();
                copyFile = null;
                if (url != null) {
                    copyFile = Util.copyFileToTmp(url);
                }
                originalName = ejbJars[i].getOriginalName();
                url = null;
                url = ejbJars[i].getExCfgURL();
                File exFile;
                exFile = null;
                if (url != null) {
                    exFile = Util.copyFileToTmp(url);
                }
                ejbJar = EjbBundleArchivist.openEjbJarXmls(originalName, copyFile, exFile);
                if (copyFile != null) {
                    copyFile.delete();
                }
                if (exFile != null) {
                    exFile.delete();
                }
                list.add(ejbJar);
            } catch (Exception e) {
                // Unlike the other list methods, a failing archive here prints its stack trace; it
                // is still left out of the output and the count.
                e.printStackTrace();
            }
        }

        // Whole bundle descriptors are sorted by their comparator, and then only getName() of each
        // is printed.
        Collections.sort(list, new Util.EjbJarComparator());
        if (outputformat == null) {
            for (int i = 0; i < list.size(); i++) {
                EjbBundleDescriptor jar = list.get(i);
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(jar.getName());
                } else {
                    System.out.println(jar.getName());
                }
                redirectMaintenancelogger.log(128L, "Name=[" + jar.getName() + "]");
            }
        } else {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                EjbBundleDescriptor jar = list.get(i);
                String strs[] = Util.comvertTxtToCsv(new String[] {jar.getName()});
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(strs[0]);
                } else {
                    System.out.println(strs[0]);
                }
                redirectMaintenancelogger.log(128L, "Name=[" + jar.getName() + "]");
            }
        }
        // The count covers only bundles that parsed, for example 2 out of 3 archives when one
        // fails.
        String cntstr = "" + list.size();
        String code = "KDJE37508-I";
        redirectMessagelogger.log(1L, code, Message.
                                          findFormat(code), new Object[] {Message.getObjectTypeString(3,
                true), cntstr});
    }

    /**
     * This is a method that lists WARs.
     *
     */
    private void listWars()
            throws Exception {
        JarDescriptor[] warJars;
        warJars = null;
        // Each WAR descriptor is handled like an EJB archive: temporary copies of its config files
        // are parsed into a web bundle descriptor.
        warJars = jarServiceAdapter.getWarJars();

        URL url;
        File copyFile;
        copyFile = null;
        // The original file name.
        String originalName;

        Logger redirectMessagelogger = null;
        Logger redirectMaintenancelogger = null;
        if (CommandContext.isValid()) {
            redirectMaintenancelogger = CommandContext.get().getMaintenancelogger();
            redirectMessagelogger = CommandContext.get().getMessagelogger();
        } else {
            redirectMaintenancelogger = maintenancelogger;
            redirectMessagelogger = messagelogger;
        }

        // Named mode lists the web components and servlet filters of the matching web application
        // in one combined list.
        if (resName != null) {
            ArrayList list;
            WebBundleDescriptor war = null;
            Vector filterVec = null;
            for (int i = 0; i < warJars.length; i++) {
                try {
                    // Unlike listEjbs, the config URL is passed without a null check; any
                    // exception in this block skips the archive.
                    copyFile = Util.copyFileToTmp(warJars[i].getCfgURL());
                    originalName = warJars[i].getOriginalName();
                    url = null;
                    url = warJars[i].getExCfgURL();
                    File exFile;
                    exFile = null;
                    if (url != null) {
                        exFile = Util.copyFileToTmp(url);
                    }
                    WebBundleDescriptor webWar =
                            WebBundleArchivist.openWebXmls(originalName, copyFile, exFile);
                    if (copyFile != null) {
                        copyFile.delete();
                    }
                    if (exFile != null) {
                        exFile.delete();
                    }
                    if (resName.equals(webWar.getName())) {
                        war = webWar;
                        // The filter vector is taken only from the matching descriptor, so war and
                        // filterVec are either both set or both null.
                        filterVec = war.getServletFilterDescriptors();
                        break;
                    }
                } catch (Exception e) {
                }
            }
            Enumeration webEnum;
            // Because the two are set together, this throws KDJE37304-E exactly when no archive
            // matched.
            if ((war == null) && (filterVec == null)) {
                throw new ExecuteException("KDJE37304-E", new Object[] {resName});
            }
            // Components are listed by name, falling back to the canonical name when the name is
            // null or empty; an exception for one component only drops it.
            webEnum = war.getWebComponentDescriptors();
            list = new ArrayList();
            while (webEnum.hasMoreElements()) {
                try {
                    WebComponentDescriptor comp = (WebComponentDescriptor) webEnum.
                            nextElement();
                    Object[] pair = null;
                    Object key;
                    key = comp.getName();
                    if (key == null || ((String) key).equals("")) {
                        key = comp.getCanonicalName();
                    }
                    list.add(key);
                } catch (Exception e) {
                }
            }
            // Filters are listed by display name, falling back to the filter name passed through
            // FileUtil.sanitize when the display name is null or empty.
            for (int i = 0; i < filterVec.size(); i++) {
                try {
                    ServletFilterDescriptor filter = (ServletFilterDescriptor) filterVec.elementAt(i);
                    Object key;
                    key = filter.getDisplayName();
                    if (key == null || ((String) key).equals("")) {
                        key = FileUtil.sanitize(filter.getName());
                    }
                    list.add(key);
                } catch (Exception e) {
                }
            }

            // Components and filters are sorted together, so for example a servlet "b" and a
            // filter "a" print as "a" then "b", with nothing to tell them apart.
            Collections.sort(list, new Util.StringComparator());
            if (outputformat == null) {
                for (int i = 0; i < list.size(); i++) {
                    String name = (String) list.get(i);
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos()).println(name);
                    } else {
                        System.out.println(name);
                    }
                    redirectMaintenancelogger.log(128L, "Name=[" + name + "]");
                }
            } else {
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    String name = (String) list.get(i);
                    String strs[] = Util.comvertTxtToCsv(new String[] {name});
                    if (CommandContext.isValid()) {
                        new PrintStream(CommandContext.get().getStdoutos()).println(strs[0]);
                    } else {
                        System.out.println(strs[0]);
                    }
                    redirectMaintenancelogger.log(128L, "Name=[" + name + "]");
                }
            }
            // The count covers components and filters together.
            String cntstr = "" + list.size();
            String code = "KDJE37508-I";
            redirectMessagelogger.log(1L, code, Message.
                                              findFormat(code), new Object[] {Message.getObjectTypeString(21,
                                      true), cntstr});
            return;
        }
        // Full listing: each parsed web application is kept, and archives that throw are skipped
        // silently.
        ArrayList<WebBundleDescriptor> list = new ArrayList<WebBundleDescriptor>(warJars.length);
        for (int i = 0; i < warJars.length; i++) {
            WebBundleDescriptor war;
            try {
                copyFile = Util.copyFileToTmp(warJars[i].getCfgURL());
                originalName = warJars[i].getOriginalName();
                url = null;
                url = warJars[i].getExCfgURL();
                File exFile;
                exFile = null;
                if (url != null) {
                    exFile = Util.copyFileToTmp(url);
                }
                war = WebBundleArchivist.openWebXmls(originalName, copyFile, exFile);
                if (copyFile != null) {
                    copyFile.delete();
                }
                if (exFile != null) {
                    exFile.delete();
                }
                list.add(war);
            } catch (Exception e) {
            }
        }

        // Descriptors are sorted by the WAR comparator, and then only getName() is printed.
        Collections.sort(list, new Util.WarComparator());
        if (outputformat == null) {
            for (int i = 0; i < list.size(); i++) {
                WebBundleDescriptor war = list.get(i);
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(war.getName());
                } else {
                    System.out.println(war.getName());
                }
                redirectMaintenancelogger.log(128L, "Name=[" + war.getName() + "]");
            }
        } else {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                WebBundleDescriptor war = list.get(i);
                String strs[] = Util.comvertTxtToCsv(new String[] {war.getName()});
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(strs[0]);
                } else {
                    System.out.println(strs[0]);
                }
                redirectMaintenancelogger.log(128L, "Name=[" + war.getName() + "]");
            }
        }
        String cntstr = "" + list.size();
        String code = "KDJE37508-I";
        redirectMessagelogger.log(1L, code, Message.
                                          findFormat(code), new Object[] {Message.getObjectTypeString(5,
                true), cntstr});
    }

    /**
     * This is a method that lists data sources.
     *
     */
    private void listDatasources()
            throws Exception {
        JarDescriptor[] dsJars;
        dsJars = null;
        // Data sources are listed only in full; resName is accepted by the constructor for this
        // type but is not used here.
        dsJars = jarServiceAdapter.getDataSourceJars();
        URL url;

        Logger redirectMessagelogger = null;
        Logger redirectMaintenancelogger = null;
        if (CommandContext.isValid()) {
            redirectMaintenancelogger = CommandContext.get().getMaintenancelogger();
            redirectMessagelogger = CommandContext.get().getMessagelogger();
        } else {
            redirectMaintenancelogger = maintenancelogger;
            redirectMessagelogger = messagelogger;
        }

        // Entries are filtered before being wrapped: an ID of "ejbmail" is skipped, an ID of
        // "urlresource" with no JAR URL is skipped, and any entry with no config URL is skipped.
        ArrayList<ResourceDescriptor> list = new ArrayList<ResourceDescriptor>();
        for (int i = 0; i < dsJars.length; i++) {
            URL jarurl;
            String scramblerClassString;
            try {
                // A null ID makes equals throw, and the catch below drops that entry.
                String type = dsJars[i].getID();
                if(type.equals("ejbmail")){
                    continue;
                }
                jarurl = dsJars[i].getJarURL();
                url = dsJars[i].getCfgURL();
                if(type.equals("urlresource") && jarurl == null){
                    continue;
                }

                if (url == null) {
                    continue;
                }
                // Each kept entry becomes a ResourceDescriptor built from its config URL and
                // scrambler class name, and its display name is what gets printed and logged.
                scramblerClassString = dsJars[i].getScramblerClassName();

                list.add(new ResourceDescriptor(url, scramblerClassString));
            } catch (Exception e) {
            }
        }

        // Sorting uses the resource comparator on the descriptors, not on the printed strings.
        Collections.sort(list, new Util.ResourceComparator());
        if (outputformat == null) {
            for (int i = 0; i < list.size(); i++) {
                ResourceDescriptor ds = list.get(i);
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(ds.getDisplayName());
                } else {
                    System.out.println(ds.getDisplayName());
                }
                redirectMaintenancelogger.log(128L, "Name=[" + ds.getDisplayName() + "]");
            }
        } else {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                ResourceDescriptor ds = list.get(i);
                String strs[] = Util.comvertTxtToCsv(new String[] {ds.getDisplayName()});
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(strs[0]);
                } else {
                    System.out.println(strs[0]);
                }
                redirectMaintenancelogger.log(128L, "Name=[" + ds.getDisplayName() + "]");
            }
        }
        // The count covers only the entries that passed the filters and were built without error.
        String cntstr = "" + list.size();
        String code = "KDJE37508-I";
        redirectMessagelogger.log(1L, code, Message.
                                          findFormat(code), new Object[] {Message.getObjectTypeString(7,
                true), cntstr});
    }

    /**
     * This is a method that lists Mails.
     *
     */
    private void listMails()
            throws Exception {
        JarDescriptor[] mailJars;
        mailJars = null;
        // Mail entries are also listed only in full, and resName is not used here.
        mailJars = jarServiceAdapter.getMails();

        URL url;
        String scramblerClassString;

        Logger redirectMessagelogger = null;
        Logger redirectMaintenancelogger = null;
        if (CommandContext.isValid()) {
            redirectMaintenancelogger = CommandContext.get().getMaintenancelogger();
            redirectMessagelogger = CommandContext.get().getMessagelogger();
        } else {
            redirectMaintenancelogger = maintenancelogger;
            redirectMessagelogger = messagelogger;
        }

        // Unlike listDatasources, there is no ID or null-URL filtering; an exception while
        // building one ResourceDescriptor only skips that entry.
        ArrayList<ResourceDescriptor> list = new ArrayList<ResourceDescriptor>();
        for (int i = 0; i < mailJars.length; i++) {
            try {
                url = mailJars[i].getCfgURL();
                scramblerClassString = mailJars[i].getScramblerClassName();

                list.add(new ResourceDescriptor(url, scramblerClassString));
            } catch (Exception e) {
            }
        }

        Collections.sort(list, new Util.ResourceComparator());
        if (outputformat == null) {
            for (int i = 0; i < list.size(); i++) {
                ResourceDescriptor ds = list.get(i);
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(ds.getDisplayName());
                } else {
                    System.out.println(ds.getDisplayName());
                }
                redirectMaintenancelogger.log(128L, "Name=[" + ds.getDisplayName() + "]");
            }
        } else {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                ResourceDescriptor ds = list.get(i);
                String strs[] = Util.comvertTxtToCsv(new String[] {ds.getDisplayName()});
                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(strs[0]);
                } else {
                    System.out.println(strs[0]);
                }
                redirectMaintenancelogger.log(128L, "Name=[" + ds.getDisplayName() + "]");
            }
        }
        String cntstr = "" + list.size();
        String code = "KDJE37508-I";
        redirectMessagelogger.log(1L, code, Message.
                                          findFormat(code), new Object[] {Message.getObjectTypeString(9,
                true), cntstr});
    }

    /**
     * This is a method that lists RARs.
     *
     */
    private void listRars()
            throws Exception {
        JarDescriptor[] connectorJars;
        connectorJars = null;
        // Each connector descriptor gives a config URL, an original name and a scrambler class
        // name, and openRaXml uses all three.
        connectorJars = jarServiceAdapter.getRarJars();

        URL url;
        File copyFile;
        copyFile = null;
        // The original file name.
        String originalName;
        String scramValue;

        Logger redirectMessagelogger = null;
        Logger redirectMaintenancelogger = null;
        if (CommandContext.isValid()) {
            redirectMaintenancelogger = CommandContext.get().getMaintenancelogger();
            redirectMessagelogger = CommandContext.get().getMessagelogger();
        } else {
            redirectMaintenancelogger = maintenancelogger;
            redirectMessagelogger = messagelogger;
        }

        // Named mode always comes with exactly one of -outbound, -inbound or -listenertype, which
        // the constructor enforces.
        if (resName != null) {
            ConnectorDescriptor conn = null;
            // Set only for the matching adapter, so other adapters using spec 1.0 do not matter
            // here.
            boolean oldSpec = false;
            for (int i = 0; i < connectorJars.length; i++) {
                try {
                    url = connectorJars[i].getCfgURL();
                    copyFile = null;

                    if (url != null) {
                        copyFile = Util.copyFileToTmp(url);
                    }
                    originalName = connectorJars[i].getOriginalName();
                    scramValue = connectorJars[i].getScramblerClassName();
                    // Parse failures are swallowed by the empty catch, so an unreadable adapter
                    // counts as not found.
                    ConnectorDescriptor con = ConnectorArchivist.openRaXml(originalName, copyFile, scramValue);
                    if (copyFile != null) {
                        copyFile.delete();
                    }
                    // For the first adapter whose name matches, a spec version of exactly "1.0" is
                    // recorded before the search ends.
                    if (resName.equals(con.getName())) {
                        if ("1.0".equals(con.
                                getSpecVersion())) {
                            oldSpec = true;
                        }
                        conn = con;
                        break;
                    }
                } catch (Exception e) {
                }
            }
            // The spec check runs before the not-found check, so a matching 1.0 adapter reports
            // KDJE37396-E rather than KDJE37304-E.
            if (oldSpec) {
                throw new ExecuteException("KDJE37396-E", null);
            }
            ArrayList list = null;
            if (conn == null) {
                throw new ExecuteException("KDJE37304-E", new Object[] {resName});
            } else {
                // -outbound lists the connection factory interface of each outbound adapter, or
                // nothing when the vector is null.
                if (isOutBound) {
                    Vector conVec = conn.getOutboundResourceAdapters();
                    if (conVec == null) {
                        list = new ArrayList(0);
                    } else {
                        list = new ArrayList(conVec.size());
                        for (int i = 0; i < conVec.size(); i++) {
                            list.add(((ConnectorDescriptor)
                                      conVec.get(i)).getConnectionFactoryInterface());
                        }
                    }
                } else if (!isInBound) {
                    // Given the constructor rule, reaching this branch means -listenertype was
                    // given, so listenertype is not null below. An adapter without inbound support
                    // fails with KDJE37206-E naming -resname and the resource.
                    InboundResourceAdapter conIn = conn.getInboundResourceAdapter();
                    if (conIn == null) {
                        throw new ExecuteException("KDJE37206-E", new Object[] {"-resname",resName});
                    } else {
                        Vector conVec = conIn.getMessageListeners();
                        boolean found = false;
                        for (int i = 0; i < conVec.size(); i++) {
                            MessageListenerDescriptor msgLis =
                                    (MessageListenerDescriptor) conVec.get(i);
                            // The first listener whose type equals the requested one supplies the
                            // names of its config properties, and the list is empty when its
                            // property set is null.
                            if (listenertype.equals(msgLis.
                                    getMessageListenerType())) {
                                found = true;
                                Set set = msgLis.getConfigProperties();
                                if (set == null) {
                                    list = new ArrayList(0);
                                } else {
                                    list = new ArrayList(set.size());
                                    for (Iterator it = set.iterator();
                                        it.hasNext(); ) {
                                        EnvironmentProperty env =
                                                (EnvironmentProperty) it.next();
                                        list.add(env.getName());
                                    }
                                }
                                break;
                            }
                        }
                        // If no listener type matched, KDJE37206-E reports -listenertype and the
                        // requested value.
                        if (found == false) {
                            throw new ExecuteException("KDJE37206-E",new Object[] {"-listenertype", listenertype});
                        }
                    }
                } else {
                    // -inbound lists the type of every message listener, or nothing when the
                    // adapter has no inbound part.
                    InboundResourceAdapter conIn = conn.getInboundResourceAdapter();
                    if (conIn == null) {
                        list = new ArrayList(0);
                    } else {
                        Vector conVec = conIn.getMessageListeners();
                        list = new ArrayList(conVec.size());
                        for (int i = 0; i < conVec.size(); i++) {
                            list.add(((MessageListenerDescriptor)
                                      conVec.get(i)).getMessageListenerType());
                        }
                    }
                }
            }
            // Every branch above either assigns list or throws, so list is not null here.
            Collections.sort(list, new Util.StringComparator());
            if (outputformat == null) {
                // One PrintStream is reused for all lines here, and the log key is
                // "ConnectionName" rather than "Name".
                if (CommandContext.isValid()) {
                    PrintStream ps  = new PrintStream(CommandContext.get().getStdoutos());
                    for (int i = 0; i < list.size(); i++) {
                        ps.println((String)list.get(i));
                        redirectMaintenancelogger.log(128L, "ConnectionName=[" + (String)list.get(i) + "]");
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        System.out.println((String)list.get(i));
                        redirectMaintenancelogger.log(128L, "ConnectionName=[" + (String)list.get(i) + "]");
                    }
                }
            } else {
                // The CSV forms are built first into a list with the same indexes, so the log
                // below can still record the unconverted string at each index.
                List csvlist = new ArrayList();
                for (int i = 0; i < list.size(); i++) {
                    String str = (String)list.get(i);
                    String csvstr[] = Util.comvertTxtToCsv(new String[] {str});
                    csvlist.add(csvstr[0]);
                }
                if (CommandContext.isValid()) {
                    PrintStream ps = new PrintStream(CommandContext.get().getStdoutos());
                    for (int i = 0; i < csvlist.size(); i++) {
                        ps.println((String)csvlist.get(i));
                        redirectMaintenancelogger.log(128L, "ConnectionName=[" + (String)list.get(i) + "]");
                    }
                } else {
                    for (int i = 0; i < csvlist.size(); i++) {
                        System.out.println((String)csvlist.get(i));
                        redirectMaintenancelogger.log(128L, "ConnectionName=[" + (String)list.get(i) + "]");
                    }
                }
            }
            // The count and object-type argument are the same for all three detail modes and for
            // the full adapter listing.
            String cntstr = "" + list.size();
            String code = "KDJE37508-I";
            redirectMessagelogger.log(1L, code, Message.
                                             findFormat(code), new Object[] {Message.getObjectTypeString(32,
                    true), cntstr});
            return;
        }
        // Full listing: each adapter descriptor is parsed and kept, and adapters that throw are
        // skipped silently.
        ArrayList<ConnectorDescriptor> list = new ArrayList<ConnectorDescriptor>(connectorJars.length);
        for (int i = 0; i < connectorJars.length; i++) {
            ConnectorDescriptor conn;
            try {
                // As in listWars, the config URL goes to copyFileToTmp without a null check; any
                // exception skips the adapter.
                copyFile = Util.copyFileToTmp(connectorJars[i].getCfgURL());
                originalName = connectorJars[i].getOriginalName();
                scramValue = connectorJars[i].getScramblerClassName();
                conn = ConnectorArchivist.openRaXml(originalName, copyFile, scramValue);
                if (copyFile != null) {
                    copyFile.delete();
                }
                list.add(conn);
            } catch (Exception e) {
            }
        }

        // Sorting uses the connector comparator on the descriptors before names are printed.
        Collections.sort(list, new Util.ConnectorComparator());
        if (outputformat == null) {
            for (int i = 0; i < list.size(); i++) {
                ConnectorDescriptor con = list.get(i);
                String specskey = "";
                String logkey = con.getName();
                String logkeyVersion = "1.0";
                // With -spec, the plain line is "Connector" plus the spec version, a space and the
                // name; for example version "1.5" and name "ra1" print "Connector1.5 ra1". The
                // default "1.0" is never printed or logged.
                if (isSpec) {
                    logkeyVersion = "Connector" + con.getSpecVersion();
                    logkey = logkeyVersion + " " + logkey;
                }

                if (CommandContext.isValid()) {
                    new PrintStream(CommandContext.get().getStdoutos()).println(logkey);
                } else {
                    System.out.println(logkey);
                }
                if (isSpec) {
                    redirectMaintenancelogger.log(128L, "Name=[" + con.getName() + "]"+", Version=[" + logkeyVersion + "]");
                } else {
                    redirectMaintenancelogger.log(128L, "Name=[" + con.getName() + "]");
                }
            }
        } else {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                ConnectorDescriptor con = list.get(i);
                String str = con.getName();
                String specstr = "1.0";

                // Name and spec string are converted in one call, so strs[0] is the converted name
                // and strs[1] the converted spec.
                if (isSpec) {
                    specstr = "Connector" + con.getSpecVersion();
                }
                String strs[] = Util.comvertTxtToCsv(new String[] {str, specstr});

                // With -spec, the spec column comes first, giving the converted forms of
                // "Connector1.5" and "ra1" joined by a comma; otherwise only the converted name is
                // printed.
                if (CommandContext.isValid()) {
                    if (isSpec) {
                        String cstr = strs[1] + "," + strs[0];
                        new PrintStream(CommandContext.get().getStdoutos()).println(cstr);
                    } else {
                        String cstr = strs[0];
                        new PrintStream(CommandContext.get().getStdoutos()).println(cstr);
                    }
                } else {
                    if (isSpec) {
                        String cstr = strs[1] + "," + strs[0];
                        System.out.println(cstr);
                    } else {
                        String cstr = strs[0];
                        System.out.println(cstr);
                    }
                }
                // In CSV mode the log labels the version "Spec", while plain mode labels it
                // "Version".
                if (isSpec) {
                    redirectMaintenancelogger.log(128L, "Name=[" + con.getName() + "]"+", Spec=[" + specstr + "]");
                } else {
                    redirectMaintenancelogger.log(128L, "Name=[" + con.getName() + "]");
                }

            }
        }
        // The count covers only adapters that parsed, whether or not -spec was given.
        String cntstr = "" + list.size();
        String code = "KDJE37508-I";
        redirectMessagelogger.log(1L, code, Message.
                                          findFormat(code), new Object[] {Message.getObjectTypeString(32,
                true), cntstr});
    }

    /**
     * Reports the usage error KDJE37114-E with no arguments, through the context message logger
     * when a context is active and otherwise through the class-level one.
     */
    public static void usage() {
        String code = "KDJE37114-E";
        Logger messagelogger;
        messagelogger = (CommandContext.isValid())?CommandContext.get().getMessagelogger() : listres.messagelogger;
        messagelogger.
                log(1L, code, Message.findFormat(code), null);
    }

    /**
     * Returns 1 unconditionally, whatever options were parsed.
     */
    @Override
    public int getExclusionMode() {
        return 1;
    }
}
