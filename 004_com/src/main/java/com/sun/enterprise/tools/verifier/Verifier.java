/*
 * Verifies a J2EE archive (an ear, an ejb jar, a web app or an application client jar) and writes
 * the outcome to a text report. The flow is fixed: main calls parseArgs, which sets the static
 * options, then doit. doit calls loadJar, which picks one loader by archive kind. For an ear, each
 * embedded bundle is extracted to a numbered temporary file and fed through the matching per-kind
 * loader, and every local copy is recorded in the shared htJar table. Each loader validates the
 * deployment descriptor against local DTDs before an archivist opens it; JarCheckImpl then runs
 * the checks, and writeDetails prints the results gathered by the four check managers at the
 * chosen report level. Most state is static and shared by all instances. Any error writes an ERROR
 * block instead, and each write truncates the same output file.
 */
package com.sun.enterprise.tools.verifier;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ApplicationClientArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ArchiveException;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.xml.ApplicationClientNode;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.WebBundleNode;
import com.sun.enterprise.tools.verifier.app.AppCheckMgrImpl;
import com.sun.enterprise.tools.verifier.appclient.AppClientCheckMgrImpl;
import com.sun.enterprise.tools.verifier.ejb.EjbCheckMgrImpl;
import com.sun.enterprise.tools.verifier.gui.MainFrame;
import com.sun.enterprise.tools.verifier.web.WebCheckMgrImpl;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.enterprise.util.LocalStringManagerImpl;
import org.apache.crimson.parser.Resolver;
import org.apache.crimson.parser.XMLReaderImpl;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

/**
 *
 * Verifier main class<br/>
 *
 * <b>Main Method Syntax:</b><br/>
 * java com.sun.enterprise.tools.verifier.Verifier
 *                     [ -v -a -w -f -t -u -h
 *                       -o&lt;output-file&gt;
 *                     ] &lt;jar-to-test&gt;
 */
public class Verifier {

    // structural descriptor of specific bundle depending on app_type(eg, ejb, web, appclient and application)
    private Descriptor application = null;

    // Strings are used when Verifier writes output file
    private static String APPLICATION_CLIENT = "APPLICATION CLIENT";
    /**
     * Each label fills the {0} in a section title such as "FAILED TEST - EJB". writeDetails passes
     * them in the fixed order APPLICATION, EJB, WEB, APPLICATION CLIENT within every kind of
     * section.
     */
    private static String APPLICATION = "APPLICATION";
    private static String WEB = "WEB";
    private static String EJB = "EJB";

    // DTD file names registered with the XML resolver during validation
    private static String EJB_DTD = "ejb-jar_1_1.dtd";
    /**
     * getAbsoluteFilenameURLForDTD places each name under com.sun.enterprise.home/lib/dtds, and
     * validate binds the result to the public id of the matching node class. A descriptor whose
     * DOCTYPE names one of these ids is therefore resolved to the local DTD file.
     */
    private static String WEB_DTD = "web-app_2_2.dtd";
    private static String APP_DTD = "application_1_2.dtd";
    private static String APP_CLIENT_DTD = "application-client_1_2.dtd";

    // jar file that is to be tested
    private static String jarFileName = null;

    // ear file that is to be tested, in case of  application
    private static String earFileName = null;

    // used when writing to Results.txt output file
    private static boolean alreadyWrittenInvalidParseDetails = false;

    // set when the output file could not be found while writing results
    private static boolean fileNotFoundException = false;

    // Used when reading in  descriptor files
    private JarCheckImpl jarCheckImpl;

    // jar files within top level file that is being tested
    private static Hashtable htJar = new Hashtable(); //appClient jar,ejb jar,web jar

    // used when user sets verbose in/out flag to Verifier
    private static boolean debug = false;

    // prefixs to help in keeping tmp files unique and to easily find and clean up after Verifier
    public static final String TMPFILENAME = "verifier-tmp";

    public static final int PASSED = 0;
    public static final int FAILED = 1;

    /**
     * A relative name resolves against the working directory; -o replaces it. writeDetails and
     * writeInvalidParseDetails each open this path anew with a FileWriter, which truncates
     * whatever an earlier call wrote there.
     */
    static String outputFileStr = "Results.txt";

    /**
     * These are the labels getReportLevelString returns for FAIL, WARN and ALL; parseArgs shows
     * them when a second report-level switch is ignored.
     */
    private static String FO_Str = "Failures only";
    private static String WFO_Str = "Warning and Failures only";
    private static String AO_Str = "All";

    // used when Verifier displays error messages
    private String currentExceptionMessage = null;

    // true  - user enables Verifier GUI
    // false - user does not want to use Verifier GUI
    private static boolean using_gui = false;

    // Testing mode: includes the test name in front of "detailed messages of tests".
    // User specifies this mode by "-t" Verifier switch.
    private static boolean testing = false;

    // specifies output report level
    public static final int FAIL = 0;
    /**
     * Each level includes more sections, as writeDetails branches on them: FAIL prints failures,
     * WARN adds warnings, and ALL adds passed and not-applicable results too.
     */
    public static final int WARN = 1;
    public static final int ALL = 2;

    /**
     * WARN is the default, so a run without -a, -f or -w reports failures and warnings; parseArgs
     * lets only the first level switch change it.
     */
    private static int reportLevel = WARN;

    /**
    * localized string manager public handle to retrieve internationalized messages
    */
    private LocalStringManagerImpl smh;

    /**
     * Registers this class with StringManagerHelper and keeps the resulting manager in smh. Every
     * message here is looked up through smh by a key made of the class name plus a suffix, paired
     * with a default text; smh is assigned only when the class lookup succeeds.
     */
    public Verifier() {

        try {
            StringManagerHelper.setLocalStringsManager(
                    Class.forName(this.getClass().getName()));
            smh = StringManagerHelper.getLocalStringsManager();
        } catch (ClassNotFoundException e) {
            setExceptionMessage(e);
            e.printStackTrace();
        }

    }

    /**
     * using_gui is static, so this flag holds for every instance and for each later check of it,
     * including the System.exit guards in doit, usage and writeInvalidParseDetails.
     */
    public Verifier(boolean usingGui) {
        this();
        using_gui = usingGui;
    }


    // remove temporary files
    public static void cleanTMPFiles() {
        // Deletes the temporary copies loadAppJar extracts into the working directory, one family
        // per bundle kind. Each loop probes from index 0 and stops at the first missing number:
        // after verifier-tmp0.jar and verifier-tmp1.jar are deleted, the absent verifier-tmp2.jar
        // ends the loop. This works because loadAppJar numbers each kind from 0 without gaps.
        int i = 0;

        // cleanup temporary  jar files
        File tmpFile = new File(TMPFILENAME + (i++) + ".jar");
        while (tmpFile.exists()) {
            tmpFile.delete();
            tmpFile = new File(TMPFILENAME + (i++) + ".jar");
        }

        // Each family restarts at 0 because loadAppJar keeps a separate counter per kind; for
        // example, one ejb bundle and one war yield verifier-tmp0.jar and verifier-tmp0.war.
        i = 0;
        // cleanup temporary web app files
        tmpFile = new File(TMPFILENAME + (i++) + ".war");
        while (tmpFile.exists()) {
            tmpFile.delete();
            tmpFile = new File(TMPFILENAME + (i++) + ".war");
        }

        // Client copies carry "-AppClient" in the name so they cannot collide with the ejb copies,
        // which also end in .jar and also count from 0.
        i = 0;
        // cleanup temporary application client app files
        tmpFile = new File(TMPFILENAME + "-AppClient" + (i++) + ".jar");
        while (tmpFile.exists()) {
            tmpFile.delete();
            tmpFile = new File(TMPFILENAME + "-AppClient" + (i++) + ".jar");
        }
    }


    /**
     * Each debug overload stays silent unless -v or setDebug has turned debug on. This one prints
     * the stack trace; the String overload prints through error to standard output.
     */
    public static void debug(Exception e) {

        if (debug) {
            e.printStackTrace();
        }
    }

    public static void debug(String s) {

        if (debug) {
            error(s);
        }
    }

    /**
     * This overload serves Throwables that are not Exceptions; an Exception argument picks the
     * Exception overload at compile time.
     */
    public static void debug(Throwable t) {

        if (debug) {
            t.printStackTrace();
        }
    }

    /**
     * Runs one verification of jarFileName: load it, check it with JarCheckImpl, then report. It
     * needs jarFileName set by parseArgs or setJarFileName. It also needs an instance whose
     * application is still null, because every loader reuses an existing descriptor instead of
     * opening the named file.
     */
    public void doit() throws ClassNotFoundException, java.io.IOException {

        boolean ret;

        debug(smh.getLocalString(this.getClass().getName() + ".debug.beginStaticVerification", "*******************************BEGIN \"Static Verification\""));

        // A null load is fatal, with exit status 1 on the command line; in the window the run
        // ends here. The generic message is written only when no loader wrote more specific
        // details, because every write truncates the output file and would replace them.
        if (loadJar(jarFileName) == null) {
            if (!hasAlreadyWrittenInvalidParseDetails()) {
                writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".ErrorLoading1", "Error loading: [ {0} ]", new Object[]{jarFileName}),
                        smh.getLocalString(this.getClass().getName() + ".ErrorLoading2", "Unable to perform static testing, check XML file for validity."));
            }
            if (!using_gui) {
                System.exit(1);
            }
            return;
        }

        // check receives the descriptor loadJar produced. Its boolean result is read below as true
        // when no test failed, which chooses both the log line and the exit status.
        jarCheckImpl = new JarCheckImpl();

        ret = jarCheckImpl.check(application);

        // Only an ear run extracts temporary copies, so only then is cleanup needed. It runs after
        // check, so the copies registered in htJar stay on disk for the whole check.
        if (application instanceof com.sun.enterprise.deployment.Application) {
            cleanTMPFiles();
        }

        debug(smh.getLocalString(this.getClass().getName() + ".debug.endStaticVerification", "*******************************END \"Static Verification\""));

        if (ret) {
            log(smh.getLocalString(this.getClass().getName() + ".AllTestsPassed", "{0}: There were no failed tests.", new Object[]{application.getName()}));
        } else {
            log(smh.getLocalString(this.getClass().getName() + ".SomeTestsFailed", "{0}: Some tests failed.", new Object[]{application.getName()}));
        }

        // write out details of static verification results here
        writeDetails();

        // On the command line a failed test ends the process with status 1; otherwise main exits
        // with 0 once doit returns. In window mode both outcomes simply return to the caller.
        if (!using_gui && !ret) {
            System.exit(1);
        }
    }

    /** The archive doit verifies, as the verifier window chose it. */
    public static void setJarFileName(String name) {
        jarFileName = name;
    }

    /**
     * error and log both write to standard output; only usage writes to standard error.
     */
    public static void error(String s) {
        System.out.println(s);
    }

    /**
    * Find the specified DTD file in the
    * com.sun.enterprise.home/lib/dtds folder by creating a file that
    * references this location. Then extract the url from this reference and
    * return its String representation
    *
    * @param dtdFilename the name of the DTD file we expect to find in the
    * lib/dtds folder.
    * @return String object with file URL reference to absolute fileanme of
    * desired DTD file. (returns null if there is a problem)
    */
    private String getAbsoluteFilenameURLForDTD(String dtdFilename) {

        // If com.sun.enterprise.home were /opt/j2ee, EJB_DTD would become the file URL of
        // /opt/j2ee/lib/dtds/ejb-jar_1_1.dtd. The file is not checked here; a missing DTD only
        // surfaces when the parser tries to read it. An unset property makes new File fail before
        // the try can report anything.
        try {

            File f = new File(System.getProperty("com.sun.enterprise.home"));

            f = new File(f, "lib");
            f = new File(f, "dtds");
            f = new File(f, dtdFilename);

            return f.toURL().toString();
        } catch (MalformedURLException err) {

// Convert file name to uri failed in some way, report it
            setExceptionMessage(err);
            // The problem goes to the report file, and the null result is then registered by
            // validate as the location for that public id.
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".MalformedURLException", "Error in attempting to convert file [ {0} ] into URL.", new Object[]{dtdFilename}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{err.getMessage()}));

            return null;
        }
    }


    /*
     * Method accessors and assignment methods
     *
     */

    /** get application client jar file object
     * @param appClientKeyString is the string key for the jar file
     */
    public static File getAppClientJarFile(String appClientKeyString) {
        // All three getters read the one htJar table, so ejb, web and client entries share a
        // single key space. A key is either a top-level archive's own file name or the name an
        // embedded bundle had inside the ear; the value is the local file to read, which for ear
        // members is the temporary copy.
        File f = (File) htJar.get(appClientKeyString);
        return f;
    }


    public static boolean getDebug() {

        return debug;
    }


    public static String getEarFile() {

        // This is the path of the ear as opened by loadAppJar, and null until an ear has been
        // loaded.
        return earFileName;

    }

    public String getExceptionMessage() {

        // This is the message of the most recent exception passed to setExceptionMessage, or null
        // if none has been. Each new exception replaces the previous message.
        return currentExceptionMessage;

    }

    /** get jar file object
     * @param jarKeyString is the string key for the jar file
     */
    public static File getJarFile(String jarKeyString) {
        File f = (File) htJar.get(jarKeyString);
        return f;
    }

    public static int getReportLevel() {
        return reportLevel;
    }

    static String getReportLevelString(int rl) {
        // Any value other than FAIL, WARN or ALL keeps the initial blank label.
        String rls = "";

        if (rl == FAIL) {
            rls = FO_Str;
        } else if (rl == WARN) {
            rls = WFO_Str;
        } else if (rl == ALL) {
            rls = AO_Str;

        }

        return rls;
    }

    /** get war file object
     * @param warKeyString is the string key for the war file
     */
    public static File getWarFile(String warKeyString) {
        File f = (File) htJar.get(warKeyString);
        return f;
    }

    public static boolean hasAlreadyWrittenInvalidParseDetails() {

        // The flag is static, so once any writeInvalidParseDetails call sets it, doit skips its
        // generic load error and writeDetails omits its pointer line for the rest of the process.
        // Nothing in this class sets it back to false.
        return alreadyWrittenInvalidParseDetails;

    }

    /**
    *
    * Will take jar file and set the appropriate descriptor depending on the deployment
    * descriptor file.
    * @param file the application client jar file
    * @return Descriptor for the application client, or null on error
    */

    public Descriptor loadAppClient(File file) {

        // Loads an application client jar: it reads META-INF/application-client.xml, validates it,
        // then opens it with the archivist. Every failure returns null after an ERROR block has
        // been written. While loadAppJar walks an ear, application is already set, so the
        // archivist is not reopened and the ear's descriptor comes back; a non-null result then
        // only signals that this client passed.
        boolean validXml = false;
        JarFile jarFile = null;
        try {

            // A file that is not a zip archive fails here with ZipException, which the first
            // handler below catches.
            jarFile = new JarFile(file);

            debug(smh.getLocalString(this.getClass().getName() + ".debug.retrievingJar", "Retrieving {0} file for ValidatingParser", new Object[]{"META-INF/application-client.xml"}));
            ZipEntry deploymentEntry = jarFile.getEntry("META-INF/application-client.xml");

            // With no descriptor entry, the report names the loader and the missing entry, and
            // null tells the caller the load failed.
            if (deploymentEntry == null) {
                if (debug) {
                    System.out.println(smh.getLocalString(this.getClass().getName() + ".debug.MissingXMLFile", "{0} is missing XML file: {1}", new Object[]{jarFile.getName(), "META-INF/application-client.xml"}));
                }
                writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".InvalidParse.MissingXMLFile1", "Error: ** Error in {0}: ", new Object[]{"LoadAppClient"}),
                        smh.getLocalString(this.getClass().getName() + ".InvalidParse.MissingXMLFile2", " {0} is missing XML file: {1}", new Object[]{jarFile.getName(), "META-INF/application-client.xml"}));
                return null;
            }

            InputStream is = jarFile.getInputStream(deploymentEntry);

            InputSource source = new InputSource(is);

            // validate writes its own ERROR block when the XML is invalid, so the invalid path
            // below returns null without adding another.
            validXml = validate(source, "META-INF/application-client.xml");

            // The stream is closed before the validity test so the invalid path does not leave it
            // open; the finally block separately closes jarFile on every exit.
            is.close();

            if (!validXml) {
                return null;
            }

//////////////////////////////////////////////////////////////////////////////////////////////
//
// Process jar file as an appclient
//
//////////////////////////////////////////////////////////////////////////////////////////////

            if (application == null) {

// open the archivist from the local copy of the file
                application = ApplicationClientArchivist.open(file);
                // Only a top-level client registers under its own file name; loadAppJar registers
                // clients taken from an ear under their name inside the ear.
                setAppClientJarFile(file.getName(), file);
            }

            // The jar joins the shared class loader whether or not the archivist was opened here.
            // A failure to add it is printed but does not fail the load.
            JarClassLoader jcl = JarClassLoader.getInstance();

            try {
                jcl.addJar(file.getAbsolutePath());
            } catch (java.io.IOException e) {
                setExceptionMessage(e);
                System.out.println(smh.getLocalString(this.getClass().getName() + ".IOException.JarCannotBeAdded", "{0} can't be added.", new Object[]{jarFile.getName()}));
            }

            jarFile.close();

        } catch (ZipException e) {

            // ZipException gets a specific "opening jar" message. The Exception handler below
            // takes everything else, including archivist failures, and asks the user to compare
            // the file with its descriptor.
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".ZipException", "Error: ** Error in opening jar file:  {0}", new Object[]{file.getName()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".ZipException", "Error: ** Error in opening jar file:  {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            return null;

        } catch (Exception e) {
            setExceptionMessage(e);
            debug(e);

            log(smh.getLocalString(this.getClass().getName() + ".Exception", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".Exception", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".Exception.ErrMessage", "Check the {0} and {1} for matching content validity: {2}", new Object[]
                    {file.getName(), "META-INF/application-client.xml", e.getMessage()}));
            return null;
        } finally {

            // Reached on every return above, including the early null returns; an error while
            // closing is ignored because the result is already decided.
            try {
                if (jarFile != null) {
                    jarFile.close();
                }
            } catch (IOException e) {
            }
        }

        return application;
    }


    public Descriptor loadAppJar(File file) {

        // Loads an ear. It validates META-INF/application.xml and opens the ear with
        // ApplicationArchivist, then extracts each embedded ejb, web and client bundle to a
        // numbered temporary file and runs the matching loader on it. application is set before
        // those calls, so each per-bundle loader validates its copy but returns the ear descriptor
        // rather than a new one.
        boolean validXml = false;
        JarFile jarFile = null;
        try {

            // setEarFile then records jarFile.getName(), the path this JarFile was opened with.
            // That happens before validation, so getEarFile returns it even when the ear later
            // fails.
            jarFile = new JarFile(file);

            // Test against the DTD in the location specified.
            setEarFile(jarFile.getName());
            ZipEntry deploymentEntry = jarFile.getEntry("META-INF/application.xml");

            if (deploymentEntry == null) {
                if (debug) {
                    System.out.println(smh.getLocalString(this.getClass().getName() + ".debug.MissingXMLFile", "{0} is missing XML file: {1}", new Object[]{jarFile.getName(), "META-INF/application.xml"}));
                }

                writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".InvalidParse.MissingXMLFile1", "Error: ** Error in {0}: ", new Object[]{"LoadAppJar"}),
                        smh.getLocalString(this.getClass().getName() + ".InvalidParse.MissingXMLFile2", " {0} is missing XML file: {1}", new Object[]{jarFile.getName(), "META-INF/application.xml"}));
                return null;
            }

            InputStream is = jarFile.getInputStream(deploymentEntry);

// convert inputStream descriptor in jar file into form useable by parser.
            InputSource source = new InputSource(is);

            // An invalid application.xml stops the ear before anything is extracted; validate has
            // already written the report.
            validXml = validate(source, "META-INF/application.xml");

            is.close();

            if (!validXml) {
                return null;
            }


//////////////////////////////////////////////////////////////////////////////////////////////
//
// Place the classes from this file, and all the internal jar files if any into
// the classpath.
//
//////////////////////////////////////////////////////////////////////////////////////////////
            application = ApplicationArchivist.open(file);

            // all of the ejb bundles
            Set ejbBundles = ((Application) application).getEjbBundleDescriptors();

            // Each ejb bundle gets verifier-tmpN.jar with N counting from 0; two ejb bundles, for
            // example, become verifier-tmp0.jar and verifier-tmp1.jar. cleanTMPFiles depends on
            // this gapless numbering.
            Iterator ejbBundlesIterator = ejbBundles.iterator();
            int i = 0;
// Flag failures when parsing the embedded archives.
            boolean oneFailed = false;
            // descriptor holds the latest loader result. The do-while stops after the first null,
            // and oneFailed then makes the method return null before any later bundle kind is
            // extracted.
            Descriptor descriptor = null;

            // for each ejb bundle in ear, extract it to a temp file and load it
            if (ejbBundlesIterator.hasNext()) {
                // The hasNext guard is needed because a do-while body runs once unconditionally
                // and would call next on an empty set.
                do {
                    File tmpFile = new File(TMPFILENAME + (i++) + ".jar");
                    EjbBundleDescriptor ejbBundle = (EjbBundleDescriptor) ejbBundlesIterator.next();
                    ((Application) application).getApplicationArchivist().extractBundleToFile(ejbBundle, tmpFile);
                    descriptor = loadEjbJar(tmpFile);
                    // The key is the bundle's jar name as known inside the ear, and the value the
                    // local temporary copy, so later lookups by that name find the extracted file.
                    // The entry is recorded even when the load has just failed.
                    setJarFile(((EjbBundleArchivist) ejbBundle.getArchivist()).getEjbJarFile().getName(), tmpFile);
                    if (descriptor == null) {
                        oneFailed = true;
                    }
                } while (ejbBundlesIterator.hasNext() && descriptor != null);
            }

            if (oneFailed) {
                return null;
            }

            Set webBundles = ((Application) application).getWebBundleDescriptors();
            Iterator webBundlesIterator = webBundles.iterator();
            // Web bundles restart at 0 with the .war suffix, so the first one becomes
            // verifier-tmp0.war.
            i = 0;

            if (webBundlesIterator.hasNext()) {
                do {
                    File tmpFile = new File(TMPFILENAME + (i++) + ".war");
                    WebBundleDescriptor webBundle = (WebBundleDescriptor)
                            webBundlesIterator.next();
                    ((Application) application).getApplicationArchivist().extractBundleToFile(webBundle, tmpFile);
                    // Inside an ear, loadWebApp only validates and returns the ear descriptor;
                    // unlike the ejb and client loaders, it adds nothing to JarClassLoader.
                    descriptor = loadWebApp(tmpFile);
                    setWarFile(((WebBundleArchivist) webBundle.getArchivist()).getWebJarFile().getName(), tmpFile);
                    if (descriptor == null) {
                        oneFailed = true;
                    }
                } while (webBundlesIterator.hasNext() && descriptor != null);
            }

            if (oneFailed) {
                return null;
            }

            Set appClientBundles = ((Application) application).getApplicationClientDescriptors();
            Iterator appClientBundlesIterator = appClientBundles.iterator();
            i = 0;
            if (appClientBundlesIterator.hasNext()) {
                do {
                    // The "-AppClient" part keeps client copies apart from the ejb copies above,
                    // which also end in .jar and also count from 0.
                    File tmpFile = new File(TMPFILENAME + "-AppClient" + (i++) + ".jar");
                    ApplicationClientDescriptor appClient = (ApplicationClientDescriptor)
                            appClientBundlesIterator.next();
                    ((Application) application).getApplicationArchivist().extractBundleToFile(appClient, tmpFile);
                    descriptor = loadAppClient(tmpFile);
                    setAppClientJarFile(((ApplicationClientArchivist) appClient.getArchivist()).getApplicationClientJarFile().getName(), tmpFile);
                    if (descriptor == null) {
                        oneFailed = true;
                    }
                } while (appClientBundlesIterator.hasNext() && descriptor != null);
            }

            if (oneFailed) {
                return null;
            }

            jarFile.close();

        } catch (ZipException e) {

            // ZipException is caught first so a corrupt ear gets the specific "opening jar"
            // message rather than the generic one at the end.
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".ZipException", "Error: ** Error in opening jar file: {0}", new Object[]{file.getName()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".ZipException", "Error: ** Error in opening jar file: {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            return null;

        } catch (ContentTransformationException e) {

            // ContentTransformationException gets its own report lines, and its message is both
            // logged and written to the file.
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".ContentTransformationException", "Error: ** ContentTransformationException processing file: {0}", new Object[]{file.getName()}));
            log(smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".ContentTransformationException", "Error: ** ContentTransformationException processing file: {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            return null;

        } catch (Exception e) {
            // Everything else, including unchecked exceptions from the per-bundle loaders, lands
            // here with a message pointing at application.xml.
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".Exception", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".Exception", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".Exception.ErrMessage", "Check the {0} and {1} for matching content validity: {2}", new Object[]
                    {file.getName(), "META-INF/application.xml", e.getMessage()}));
            return null;
        } finally {

            try {
                if (jarFile != null) {
                    jarFile.close();
                }
            } catch (IOException e) {
            }
        }

        return application;
    }

    /**
    *
    * Will take jar file and set the appropriate descriptor depending on the deployment
    * descriptor file.
    * @param file the ejb jar file
    * @return Descriptor for the ejb bundle, or null on error
    */

    public Descriptor loadEjbJar(File file) {

        // Loads an ejb jar whose descriptor sits at
        // EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY; the flow matches loadAppClient. There is
        // no catch-all handler, so unchecked exceptions propagate: under loadAppJar they reach its
        // generic handler, and under loadJar they reach doit's caller.
        boolean validXml = false;
        JarFile jarFile = null;
        try {

            jarFile = new JarFile(file);

            // Test against the DTD in the location specified.
            debug(smh.getLocalString(this.getClass().getName() + ".debug.retrievingJar", "Retrieving {0} file for ValidatingParser",
                    new Object[]{EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY}));
            ZipEntry deploymentEntry = jarFile.getEntry(EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY);

            if (deploymentEntry == null) {
                if (debug) {
                    System.out.println(smh.getLocalString(this.getClass().getName() + ".debug.MissingXMLFile", "{0} is missing XML file: {1}", new Object[]
                            {jarFile.getName(), EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY}));
                }
                writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".InvalidParse.MissingXMLFile1", "Error: ** Error in {0}: ", new Object[]{"LoadEjbJar"}),
                        smh.getLocalString(this.getClass().getName() + ".InvalidParse.MissingXMLFile2", " {0} is missing XML file: {1}", new Object[]
                        {jarFile.getName(), EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY}));
                return null;
            }

            InputStream is = jarFile.getInputStream(deploymentEntry);

// convert inputStream descriptor in jar file into form useable by parser.
            InputSource source = new InputSource(is);

            // An invalid descriptor returns null below; validate has already written the ERROR
            // block.
            validXml = validate(source, EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY);

            is.close();

            if (!validXml) {
                return null;
            }

//////////////////////////////////////////////////////////////////////////////////////////////
//
// Place the classes from this file into the classpath.
//
//////////////////////////////////////////////////////////////////////////////////////////////

            if (application == null) {

// open the archivist from the local copy of the file
                application = EjbBundleArchivist.open(file);
                // Only a top-level ejb jar registers under its own file name; for ear members,
                // loadAppJar registers the temporary copy under the bundle's name inside the ear.
                setJarFile(file.getName(), file);
            }

            // Both a top-level ejb jar and an extracted ear member are added to the shared class
            // loader. A failure to add is printed but still lets the load succeed.
            JarClassLoader jcl = JarClassLoader.getInstance();

            try {
                jcl.addJar(file.getAbsolutePath());
            } catch (java.io.IOException e) {
                setExceptionMessage(e);
                System.out.println(smh.getLocalString(this.getClass().getName() + ".IOException.JarCannotBeAdded", "{0} can't be added.", new Object[]{jarFile.getName()}));
            }

            jarFile.close();

        } catch (ZipException e) {

            // ZipException extends IOException, so Java requires its handler to come before the
            // IOException handler below.
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".ZipException", "Error: ** Error in opening jar file:  {0}", new Object[]{file.getName()}));
            log(smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".ZipException", "Error: ** Error in opening jar file:  {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            return null;

        } catch (ContentTransformationException e) {
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".ContentTransformationException", "Error: ** ContentTransformationException processing file: {0}", new Object[]{file.getName()}));
            log(smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".ContentTransformationException", "Error: ** ContentTransformationException processing file: {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            return null;

        } catch (IOException e) {
            // Other I/O failures, from reading the entry or opening the archivist, are reported
            // with their message both logged and written.
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".IOException", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}));
            log(smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".IOException", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            return null;
        } catch (ArchiveException e) {
            // ArchiveException asks the user to check that the jar's contents agree with its
            // descriptor, naming both files.
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".ArchiveException", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}));
            log(smh.getLocalString(this.getClass().getName() + ".ArchiveException.ErrMessage", "Check the {0} and {1} for matching content validity: {2}", new Object[]
                    {file.getName(), EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY, e.getMessage()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".ArchiveException", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".ArchiveException.ErrMessage", "Check the {0} and {1} for matching content validity: {2}", new Object[]
                    {file.getName(), EjbBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY, e.getMessage()}));
            return null;

        } finally {

            try {
                if (jarFile != null) {
                    jarFile.close();
                }
            } catch (IOException e) {
            }
        }

        return application;
    }


    /**
      * Will take jar filename and load the appropriate descriptor depending on
      * the archive type.
      * @param jarName Name of the jar file being tested
      * @return Descriptor for the archive, or null on error
      */
    public Descriptor loadJar(String jarName) {
        // Entry point used by doit, which picks the loader from the archive kind. It tests ear
        // first, then ejb jar, web app and client jar, and returns the first match's result. A
        // file of none of these kinds returns null without writing anything, which leaves doit to
        // write its generic load error.
        debug(smh.getLocalString(this.getClass().getName() + ".debug.startingLoadJar", "Starting loadJar() method......"));

        // turn off bounds checking on descriptors
        Descriptor.setBoundsChecking(false);
        File file = null;
        // The kind probes may throw IOException. That is reported here, and the method falls
        // through to return null.
        try {
            file = new File(jarName);
            if (ApplicationArchivist.isApplication(file))
                return loadAppJar(file);
            else if (EjbBundleArchivist.isEjbBundle(file))
                return loadEjbJar(file);
            else if (WebBundleArchivist.isWebBundle(file))
                return loadWebApp(file);
            else if (ApplicationClientArchivist.isApplicationClientJar(file))
                return loadAppClient(file);
        } catch (IOException ioe) {
                setExceptionMessage(ioe);
                debug(ioe);
                log(smh.getLocalString(this.getClass().getName() + ".IOException", "Error: ** Error trying to process file: {0}", new Object[]{jarName}));
                writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".IOException", "Error: ** Error trying to process file: {0}", new Object[]{jarName}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{ioe.getMessage()}));
        }
        return null;
    }


    /**
    *
    * Will take jar file and set the appropriate descriptor depending on the deployment
    * descriptor file.
    * @param file the web application file
    * @return Descriptor for the web bundle, or null on error
    */
    public Descriptor loadWebApp(File file) {

// Checking inputstream for validity first
        boolean validXml = false;
        // Loads a web app with the same validation flow as loadEjbJar, using
        // WebBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY. It has a catch-all handler and does not
        // add the archive to JarClassLoader.
        JarFile jarFile = null;
        try {

            jarFile = new JarFile(file);

            debug(smh.getLocalString(this.getClass().getName() + ".debug.retrievingJar", "Retrieving {0} file for ValidatingParser", new Object[]
                {WebBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY}));
            ZipEntry deploymentEntry = jarFile.getEntry(WebBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY);

            if (deploymentEntry == null) {
                if (debug) {
                    System.out.println(smh.getLocalString(this.getClass().getName() + ".debug.MissingXMLFile", "{0} is missing XML file: {1}", new Object[]
                            {jarFile.getName(), WebBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY}));
                }
                writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".InvalidParse.MissingXMLFile1", "Error: ** Error in {0}: ", new Object[]{"LoadWebApp"}),
                        smh.getLocalString(this.getClass().getName() + ".InvalidParse.MissingXMLFile2", " {0} is missing XML file: {1}", new Object[]
                        {jarFile.getName(), WebBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY}));
                return null;
            }

            InputStream is = jarFile.getInputStream(deploymentEntry);

            // convert inputStream descriptor in jar file into form useable by parser.
            InputSource source = new InputSource(is);

            validXml = validate(source, WebBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY);

            is.close();

            if (!validXml) {
                return null;
            }

            if (application == null) {

                // open the archivist from the local copy of the file
                application = WebBundleArchivist.open(file);
                // A top-level war registers under its own file name; wars from an ear are
                // registered by loadAppJar under their name inside the ear.
                setWarFile(file.getName(), file);
            }

            jarFile.close();

        } catch (ZipException e) {
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".ZipException", "Error: ** Error in opening jar file:  {0}", new Object[]{file.getName()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".ZipException", "Error: ** Error in opening jar file:  {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{e.getMessage()}));
            return null;

        } catch (Exception e) {
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".Exception", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}));
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".Exception", "Error: ** Error trying to process file:  {0}", new Object[]{file.getName()}),
                    smh.getLocalString(this.getClass().getName() + ".Exception.ErrMessage", "Check the {0} and {1} for matching content validity: {2}", new Object[]
                    {file.getName(), WebBundleArchivist.DEPLOYMENT_DESCRIPTOR_ENTRY, e.getMessage()}));
            return null;
        }
	finally {
            try {
                if (jarFile != null) {
                    jarFile.close();
                }
            } catch (IOException e) {
            }
        }

        return application;
    }


    public static void log(String s) {
        System.out.println(s);
    }


    /**
     * Runs the Verifier from the command line.
     * Optional parameters:
     *   -v -f -o <output_file_name> <jar_filename>
     */
    public static void main(String[] args) throws ClassNotFoundException, java.io.IOException {
        // On the command line the sequence is parseArgs, doit, then exit 0. With -u, parseArgs has
        // already shown the window, and main returns without verifying anything itself.
        Verifier v = new Verifier();
        v.parseArgs(args);
        if (!using_gui) {
            v.doit();
            // Reached only when doit did not already exit with status 1 after a load error or a
            // failed test.
            System.exit(0);
        }
    }


    /**
     * Parses the command line arguments.
     * @param args options followed by the jar file name
     */
    void parseArgs(String[] args) {

        // setWarningLevelOnce lets only the first of -a, -f and -w take effect. With "-f -a", for
        // example, FAIL stays, and the later switch only logs the level already chosen.
        boolean setWarningLevelOnce = false;

        // With no arguments, usage prints the help text and, unless window mode is already on,
        // exits with status 0.
        if (args.length < 1) {
            usage();
        } else {
            for (int i = 0; i < args.length; i++) {
                String arg = args[i];

                debug(smh.getLocalString(this.getClass().getName() + ".debug.argIs", "arg {0} is: {1}", new Object[]{new Integer(i), arg}));

                // Options are matched by their second character alone, so -verbose acts as -v and
                // -all as -a.
                if (arg.startsWith("-")) {
                    try {
                        // A lone "-" makes charAt(1) throw StringIndexOutOfBoundsException, which
                        // the handler below turns into a usage message.
                        switch (arg.charAt(1)) {
                            case 'a':
                                if (!setWarningLevelOnce) {
                                    debug(smh.getLocalString(this.getClass().getName() + ".debug.displayAll", "Setting output report level to display all results."));
                                    setReportLevel(ALL);
                                    setWarningLevelOnce = true;
                                } else {
                                    debug(smh.getLocalString(this.getClass().getName() + ".debug.reportLevel", "Already set output display report level to [ {0} ] ", new Object[]
                                            {getReportLevelString(getReportLevel())}));
                                }
                                break;
                            case 'h':
                                debug(smh.getLocalString(this.getClass().getName() + ".debug.helpMessage", "Displaying help message."));
                                usage();
                                break;
                            case 'f':
                                if (!setWarningLevelOnce) {
                                    debug(smh.getLocalString(this.getClass().getName() + ".debug.displayFailures", "Setting output report level to display only failure results."));
                                    setReportLevel(FAIL);
                                    setWarningLevelOnce = true;
                                } else {
                                    debug(smh.getLocalString(this.getClass().getName() + ".debug.reportLevel", "Already set output display report level to [ {0} ] ", new Object[]
                                            {getReportLevelString(getReportLevel())}));
                                }
                                break;
                            case 'o':
                                {
                                    // the output file name directly follows the -o switch
                                    debug(smh.getLocalString(this.getClass().getName() + ".debug.outputFilename", "Retrieving results output filename."));
                                    // For "-oMyResults.out", length 15 gives 13 slots, and
                                    // getChars copies from index 2 to yield MyResults.out. The
                                    // value must be joined to -o, because a separate token would
                                    // be taken as the jar name.
                                    char[] chars = new char[arg.length() - 2];
                                    arg.getChars(2, arg.length(), chars, 0);
                                    outputFileStr = new String(chars);
                                    debug("Using this output file = " + outputFileStr);
                                }
                                break;
                            case 'u':
                                debug(smh.getLocalString(this.getClass().getName() + ".debug.startGUI", "Starting Verifier GUI."));
                                // -u only records the choice; the window opens after the loop,
                                // once the jar name, if any, is known.
                                using_gui = true;
                                break;
                            case 'v':
                                // debug is set before this message so the message itself prints;
                                // the trace line for the -v argument was printed before debug was
                                // on.
                                debug = true;
                                debug(smh.getLocalString(this.getClass().getName() + ".debug.verboseFlag", "Setting verbose flag to TRUE."));
                                break;
                            case 'w':
                                if (!setWarningLevelOnce) {
                                    debug(smh.getLocalString(this.getClass().getName() + ".debug.displayWarningFailures", "Setting output report level to display only warning and failure results."));
                                    setReportLevel(WARN);
                                    setWarningLevelOnce = true;
                                } else {
                                    debug(smh.getLocalString(this.getClass().getName() + ".debug.reportLevel", "Already set output display report level to [ {0} ] ", new Object[]
                                            {getReportLevelString(getReportLevel())}));
                                }
                                break;
                            case 't':
                                /**
                                 *
                                 * -t flag: run tests in testing mode.
                                 */
                                testing = true;
                                debug(smh.getLocalString(this.getClass().getName() + ".debug.testingMode", "Testing mode is on."));
                                break;
                            // An unknown option prints usage, which exits on the command line; in
                            // window mode parsing goes on with the next argument.
                            default:
                                log(smh.getLocalString(this.getClass().getName() + ".log.unknownArg", "unknown option \"{0}\"", new Object[]
                                        {arg}));
                                usage();
                                break;
                        }
                    } catch (java.lang.StringIndexOutOfBoundsException e) {
                        setExceptionMessage(e);
                        debug(e);
                        usage();
                    }
                } else {
                    // A second bare argument is rejected with usage. The first is stored as an
                    // absolute path against the working directory, so ejb.jar given in /tmp
                    // becomes /tmp/ejb.jar.
                    if (jarFileName != null) {
                        debug(smh.getLocalString(this.getClass().getName() + ".debug.invalidArg", "invalid argument \"{0}\"", new Object[]{arg}));
                        usage();
                        return;
                    }
                    jarFileName = (new File(arg)).getAbsolutePath();
                    debug(smh.getLocalString(this.getClass().getName() + ".debug.jarFileName", "Jar filename: {0}", new Object[]{jarFileName}));
                }
            }

            // Without a jar the command line cannot proceed, so usage exits. The window may start
            // with no file, and setJarFileName supplies one later.
            if (jarFileName == null) {
                if (!using_gui) {
                    usage();
                }
            }

            if (using_gui) {
                // MainFrame receives jarFileName, which may still be null here.
                MainFrame mf = new MainFrame(jarFileName, true);
                mf.setSize(800, 600);
                mf.setVisible(true);
            }

            debug(smh.getLocalString(this.getClass().getName() + ".debug.endParseArgs", "*******************************END \"Parse Args\""));
        }
    }


    /**
     * Prints failed test results.
     * @param allEjbResults contains test results records.
     * @param buf_writer is the buffered file handler
     * @param whoAmI the type of bundle the results belong to
     * @exception IOException error trying to writing to output file.
     */
    public void printAllFailedTestResults(Vector allEjbResults, BufferedWriter buf_writer, String whoAmI)
            throws java.io.IOException {

        // Writes the FAILED TEST section for one bundle kind. For each ResultsRecord, it writes
        // every Result in its failed table with name, assertion and error details. Results come in
        // the Hashtable's own enumeration order, not sorted by name.
        Result result = null;
        boolean someFailed = false;

        buf_writer.write("                  -------------------------------");
        buf_writer.newLine();
        buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.failedTestTitle", "                    FAILED TEST - {0}", new Object[]
                {whoAmI}));
        buf_writer.newLine();
        buf_writer.write("                  -------------------------------");
        buf_writer.newLine();

        for (int index = 0; index < allEjbResults.size(); index++) {

            ResultsRecord ejbTestResults = (ResultsRecord) allEjbResults.elementAt(index);

            Hashtable failedEJBResults = ejbTestResults.getFailedResults();

            Enumeration results = failedEJBResults.elements();

            while (results.hasMoreElements()) {
                // someFailed turns true on the first element even when that element is null, so
                // the "no failed tests" line appears only when every failed table is empty.
                if (!someFailed) {
                    someFailed = true;
                }
                result = (Result) results.nextElement();

                if (result != null) {
                    buf_writer.write(
                            "***********************************************************");
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testName", "Test Name: "));
                    buf_writer.write(result.getTestName());
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testAssertion", "Test Assertion: "));
                    buf_writer.write(result.getAssertion());
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testDetailedMessages", "Detailed Messages:"));
                    // This heading ends with a raw newline character, not the platform separator
                    // newLine writes elsewhere.
                    buf_writer.write("\n");
                    Enumeration details = ((result.getErrorDetails()).elements());
                    while (details.hasMoreElements()) {

                        String detail = (String) details.nextElement();

                        // Testing mode (-t) prefixes each detail with the test name, for example
                        // "[-->MyTest<--] " followed by the detail; otherwise the detail is
                        // indented three spaces.
                        if (testing) {
                            buf_writer.write("[-->" + result.getTestName() +
                                    "<--] ");
                        }else {
                            buf_writer.write("   ");
                        }
                        buf_writer.write(detail);
                        buf_writer.newLine();
                    }
                    buf_writer.write(
                            "***********************************************************");
                    buf_writer.newLine();
                    buf_writer.newLine();
                }
            }


        }

        // With no failures at all, the section still appears, with its title, a one-line notice
        // and three blank lines.
        if (!someFailed) {
            buf_writer.newLine();
            buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.noFailedTest", " There are no {0} failed tests.", new Object[]
                    {whoAmI}));

            buf_writer.newLine();
            buf_writer.newLine();
            buf_writer.newLine();
        }
    }

    /**
     * Prints not applicable test results.
     * @param allEjbResults contains test results records.
     * @param buf_writer is the buffered file handler
     * @param whoAmI the type of bundle the results belong to
     */
    public void printAllNaTestResults(Vector allEjbResults, BufferedWriter buf_writer, String whoAmI)
            throws java.io.IOException {
        // Same layout as the failed section, but it reads each record's not-applicable table and
        // each Result's NA details. Two leading blank lines set it apart from the section before.
        Result result = null;
        boolean someNA = false;

        buf_writer.newLine();
        buf_writer.newLine();

        buf_writer.write("                  -----------------------------------");
        buf_writer.newLine();
        buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.notApplicableTestTitle", "                    NOT APPLICABLE TEST - {0}", new Object[]{whoAmI}));
        buf_writer.newLine();
        buf_writer.write("                  -----------------------------------");
        buf_writer.newLine();

        for (int index = 0; index < allEjbResults.size(); index++) {

            ResultsRecord ejbTestResults = (ResultsRecord) allEjbResults.elementAt(index);

            Hashtable naEJBResults = ejbTestResults.getNaResults();

            Enumeration results = naEJBResults.elements();

            // someNA turns true on any element, null included, so the "no not applicable" notice
            // needs every table to be empty.
            while (results.hasMoreElements()) {
                if (!someNA) {
                    someNA = true;
                }
                result = (Result) results.nextElement();

                if (result != null) {
                    buf_writer.write(
                            "***********************************************************");
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testName", "Test Name: "));
                    buf_writer.write(result.getTestName());
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testAssertion", "Test Assertion: "));
                    buf_writer.write(result.getAssertion());
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testDetailedMessages", "Detailed Messages:"));
                    buf_writer.write("\n");
                    Enumeration details = ((result.getNaDetails()).elements());
                    while (details.hasMoreElements()) {

                        String detail = (String) details.nextElement();

                        if (testing) {
                            buf_writer.write("[-->" + result.getTestName() +
                                    "<--] ");
                        }else {
                            buf_writer.write("   ");
                        }
                        buf_writer.write(detail);
                        buf_writer.newLine();
                    }
                    buf_writer.write(
                            "***********************************************************");
                    buf_writer.newLine();
                    buf_writer.newLine();
                }
            }
        }

        if (!someNA) {
            buf_writer.newLine();
            buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.noNotApplicableTest", " There are no {0} tests with status of not applicable.", new Object[]
                    {whoAmI}));

            buf_writer.newLine();
            buf_writer.newLine();
            buf_writer.newLine();
        }
    }

    /**
     * Prints passed test results.
     * @param allEjbResults contains test results records.
     * @param buf_writer is the buffered file handler
     * @param whoAmI the type of bundle the results belong to
     * @exception IOException error trying to writing to output file.
     */
    public void printAllPassedTestResults(Vector allEjbResults, BufferedWriter buf_writer, String whoAmI)
            throws java.io.IOException {

        // Same layout again, reading each record's passed table and each Result's good details.
        // writeDetails calls this only at level ALL.
        Result result = null;
        boolean somePassed = false;

        buf_writer.newLine();
        buf_writer.newLine();

        buf_writer.write("                  -------------------------------");
        buf_writer.newLine();
        buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.passedTestTitle", "                    PASSED TEST - {0}", new Object[]
                {whoAmI}));
        buf_writer.newLine();
        buf_writer.write("                  -------------------------------");
        buf_writer.newLine();

        for (int index = 0; index < allEjbResults.size(); index++) {

            ResultsRecord ejbTestResults = (ResultsRecord) allEjbResults.elementAt(index);

            Hashtable passedEJBResults = ejbTestResults.getPassedResults();

            Enumeration results = passedEJBResults.elements();

            // somePassed follows the same rule as the other sections: any element in any passed
            // table, even a null one, suppresses the "no passed tests" notice.
            while (results.hasMoreElements()) {
                if (!somePassed) {
                    somePassed = true;
                }
                result = (Result) results.nextElement();

                if (result != null) {

                    buf_writer.write(
                            "***********************************************************");
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testName", "Test Name: "));
                    buf_writer.write(result.getTestName());
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testAssertion", "Test Assertion: "));
                    buf_writer.write(result.getAssertion());
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testDetailedMessages", "Detailed Messages:"));
                    buf_writer.write("\n");
                    Enumeration details = ((result.getGoodDetails()).elements());
                    while (details.hasMoreElements()) {


                        String detail = (String) details.nextElement();

                        if (testing) {
                            buf_writer.write("[-->" + result.getTestName() +
                                    "<--] ");
                        }else {
                            buf_writer.write("   ");
                        }
                        buf_writer.write(detail);
                        buf_writer.newLine();
                    }
                    buf_writer.write(
                            "***********************************************************");
                    buf_writer.newLine();
                    buf_writer.newLine();
                }
            }

        }
        if (!somePassed) {

            buf_writer.newLine();
            buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.noPassedTest", " There are no {0} passed tests.", new Object[]
                    {whoAmI}));
            buf_writer.newLine();
            buf_writer.newLine();
            buf_writer.newLine();
        }

    }

    /**
     * Prints warning test results.
     * @param allEjbResults contains test results records.
     * @param buf_writer is the buffered file handler
     * @param whoAmI the type of bundle the results belong to
     */
    public void printAllWarningTestResults(Vector allEjbResults, BufferedWriter buf_writer, String whoAmI)
            throws java.io.IOException {

        // Same layout, reading warning tables and warning details. Like the failed section it
        // opens without blank lines, so it follows the previous section's closing lines directly.
        Result result = null;
        boolean someWarning = false;

        buf_writer.write("                  -------------------------------");
        buf_writer.newLine();
        buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.warningTestTitle", "                    WARNING TEST - {0}", new Object[]
                {whoAmI}));
        buf_writer.newLine();
        buf_writer.write("                  -------------------------------");
        buf_writer.newLine();

        for (int index = 0; index < allEjbResults.size(); index++) {

            ResultsRecord ejbTestResults = (ResultsRecord) allEjbResults.elementAt(index);

            Hashtable warningEJBResults = ejbTestResults.getWarningResults();

            Enumeration results = warningEJBResults.elements();

            while (results.hasMoreElements()) {
                if (!someWarning) {
                    someWarning = true;
                }
                result = (Result) results.nextElement();

                if (result != null) {
                    buf_writer.write(
                            "***********************************************************");
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testName", "Test Name: "));
                    buf_writer.write(result.getTestName());
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testAssertion", "Test Assertion: "));
                    buf_writer.write(result.getAssertion());
                    buf_writer.newLine();
                    buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.testDetailedMessages", "Detailed Messages:"));
                    buf_writer.write("\n");
                    Enumeration details = ((result.getWarningDetails()).elements());
                    while (details.hasMoreElements()) {
                        String detail = (String) details.nextElement();

                        if (testing) {
                            buf_writer.write("[-->" + result.getTestName() +
                                    "<--] ");
                        } else {
                            buf_writer.write("   ");
                        }
                        buf_writer.write(detail);
                        buf_writer.newLine();
                    }
                    buf_writer.write(
                            "***********************************************************");
                    buf_writer.newLine();
                    buf_writer.newLine();
                }
            }
        }

        // The notice needs every warning table to be empty, since the flag turns true on the first
        // element of any record.
        if (!someWarning) {

            buf_writer.newLine();
            buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.noWarningTest", " There are no {0} tests with status of warning.", new Object[]
                    {whoAmI}));

            buf_writer.newLine();
            buf_writer.newLine();
            buf_writer.newLine();
        }
    }

    /**
     * put replaces an earlier entry with the same key, so two bundles of any kind sharing a file
     * name leave only the copy registered last.
     */
    static void setAppClientJarFile(String key, File name) {
        htJar.put(key, name);
    }

    /** override default debug value */
    public void setDebug(boolean b) {
        debug = b;
    }

    static void setEarFile(String name) {
        earFileName = name;
    }

    /**
     * Only the message is kept, and it is null for exceptions created without one; the stack trace
     * is kept nowhere.
     */
    void setExceptionMessage(Exception e) {
        currentExceptionMessage = e.getMessage();
    }

    /**
     * Registers ejb jars in the same htJar table as wars and clients; see the key rules at
     * getAppClientJarFile.
     */
    static void setJarFile(String key, File name) {
        htJar.put(key, name);
    }

    public static void setReportLevel(int rl) {
        reportLevel = rl;
    }

    /**
     * Registers wars in the shared htJar table under the same key rules as the other kinds.
     */
    static void setWarFile(String key, File name) {
        htJar.put(key, name);
    }

    /**
     * writeInvalidParseDetails calls this with true before it opens the file, so the flag is set
     * even when the write itself fails.
     */
    static void setWriteInvalidParseDetails(boolean alreadyWritten) {
        alreadyWrittenInvalidParseDetails = alreadyWritten;
    }

    public void usage() {
        // The help text goes to standard error. It covers -v, -o, -u, -a, -w and -f, and explains
        // that -o takes its file name joined to the switch.
        System.err.println("\n" +
                smh.getLocalString(this.getClass().getName() + ".usageLine1", "usage: verifier [optional_params] <jarFile>")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine2", "where :")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine3", "  [optional_params]: Must be: ")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine4", "     -v : verbose debug turned on ")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine5", "    -o<output file> : test results written to this file")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine6", "                      (Overrides default file - Results.txt)")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine7", "    -u : use Verifier GUI")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine8", "          (Note: Overrides default behavior, ")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine9", "                 required jarFile not needed)")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine10", "    -<Report Level> : where report level is defined by one of: ")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine11", "       -a : set output report level to display all results")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine12", "       -w : set output report level to display only warning and")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine13", "            failure results")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine14", "       -f : set output report level to display only failure")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine15", "            results")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine16", "    Note: default is set to display only warnings and failures")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine17", "<jarFile>: Jar file to perform static verification on ")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine18", "Below is an example which runs verifier in verbose mode")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine19", "and writes all the results of static verification of ")
                + "\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine20", "file ejb.jar to output file MyResults.out")
                + "\n\n"
                + smh.getLocalString(this.getClass().getName() + ".usageLine21", " verifier -v -a -oMyResults.out ejb.jar")
                + "\n\n");

        // On the command line usage ends the process with status 0, even after a bad argument; in
        // window mode the caller carries on.
        if (!using_gui) {
            System.exit(0);
        }
    }


    /**
     * Validates the given XML source against the registered DTDs
     * @param source the XML input to validate
     * @param xmlFile name of the XML file, used in messages
     */
    public boolean validate(InputSource source, String xmlFile) {

        // Builds a validating SAX parser whose resolver maps each of the four descriptor public
        // ids to its local DTD. Any descriptor kind can therefore go through the same call,
        // whichever loader passes it in.
        XMLReaderImpl parser = new XMLReaderImpl();
        Resolver resolver = new Resolver();

        resolver.
                registerCatalogEntry(ApplicationNode.PUBLIC_DTD_ID,
                this.getAbsoluteFilenameURLForDTD(APP_DTD));

        resolver.
                registerCatalogEntry(ApplicationClientNode.PUBLIC_DTD_ID,
                this.getAbsoluteFilenameURLForDTD(APP_CLIENT_DTD));

        resolver.
                registerCatalogEntry(EjbBundleNode.PUBLIC_DTD_ID,
                this.getAbsoluteFilenameURLForDTD(EJB_DTD));
        resolver.
                registerCatalogEntry(WebBundleNode.PUBLIC_DTD_ID,
                this.getAbsoluteFilenameURLForDTD(WEB_DTD));


        try {
            debug(smh.getLocalString(this.getClass().getName() + ".debug.validateParse", "About to ValidateParse {0} file.", new Object[]{xmlFile}));
            // The resolver must be installed before parse so that DOCTYPE references resolve
            // through the catalog.
            parser.setEntityResolver(resolver);
            parser.setFeature("http://xml.org/sax/features/validation", true);
            // a descriptor in the schema form (J2EE 1.4 on, as the tool writes a new application)
            // names no DTD, and no schema is in the tree: it is only parsed, as the archivist reads it
            DefaultHandler2 handler = new DefaultHandler2() {
                // dtd becomes true when the lexical handler reports a DOCTYPE, and error rethrows
                // validity errors only in that case. Fatal errors still end the parse through
                // DefaultHandler's default fatalError, so malformed XML fails either way.
                boolean dtd;
                public void startDTD(String name, String publicId, String systemId) { dtd = true; }
                public void error(SAXParseException e) throws SAXParseException { if (dtd) throw e; }
            };
            // startDTD is delivered only through this lexical-handler property. Without it, dtd
            // would stay false and every validity error would be ignored.
            parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
            parser.setErrorHandler(handler);
            // parse consumes the stream from the jar entry; the calling loader closes it
            // afterwards.
            parser.parse(source);
            debug(smh.getLocalString(this.getClass().getName() + ".debug.xmlIsValid", "{0} file is Valid.", new Object[]{xmlFile}));
            return true;
        } catch (SAXParseException err) {
         // Some type of error in the ValidationParser - report it as Invalid Parse
            setExceptionMessage(err);
            // SAXParseException has to be caught before its superclass SAXException; it is the
            // case that can name the line and system id in the report.
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".SAXParseException", "Error in file [ {0} ] ** Parsing error, line {1}, uri {2}", new Object[]
                    {xmlFile, new Integer(err.getLineNumber()), err.getSystemId()}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{err.getMessage()}));
            return false;
        } catch (SAXException e) {
         // Some type of error i the ValidationParser -  report it as Invalid Parse
            setExceptionMessage(e);
            // A SAXException may wrap another exception, and when it does, the wrapped exception's
            // message is the one reported.
            Exception x = e;
            if (e.getException() != null) {
                x = e.getException();
            }
            writeInvalidParseDetails(
                    smh.getLocalString(this.getClass().getName() + ".SAXException", "Error in file [ {0} ] ** Parsing error, SAXException.", new Object[]{xmlFile}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{x.getMessage()}));
            return false;
        } catch (Throwable t) {
         // Some type of error in the ValidationParser  - report it as Invalid Parse
            writeInvalidParseDetails(
                    smh.getLocalString(this.getClass().getName() + ".Throwable", "Error in file [ {0} ] ** Parsing error, Throwable.", new Object[]{xmlFile}),
                    smh.getLocalString(this.getClass().getName() + ".ErrMessage", "Error:    {0}", new Object[]{t.getMessage()}));
            // Anything else, including Errors, is also written as a parse failure, so it reaches
            // the loader as false rather than as an exception.
            return false;
        }
    }


    public boolean writeDetails() {

        // Writes the report for all four bundle kinds from the static result vectors of the check
        // managers, choosing sections by report level. Opening the FileWriter truncates the file,
        // so an ERROR block written earlier in the run is replaced.
        File outputFile = null;
        FileWriter out = null;
        BufferedWriter buf_writer = null;

        outputFile = new File(outputFileStr);

        Vector allEjbResults = EjbCheckMgrImpl.getAllEJBResults();
        Vector allWebResults = WebCheckMgrImpl.getAllWebResults();
        Vector allAppClientResults =
                AppClientCheckMgrImpl.getAllAppClientResults();
        Vector allAppResults =
                AppCheckMgrImpl.getAllAppResults();

        try {
            out = new FileWriter(outputFile);

            buf_writer = new BufferedWriter(out);

            // Sections follow the order failed, warning, passed, not applicable; within each, the
            // order is application, ejb, web, client. A level outside the three constants leaves
            // the file created but empty.
            if (getReportLevel() == WARN) {
                // print all results in BufferedWriter, buf_writer
                // failed tests
                printAllFailedTestResults(allAppResults, buf_writer,
                        APPLICATION);
                printAllFailedTestResults(allEjbResults, buf_writer, EJB);
                printAllFailedTestResults(allWebResults, buf_writer, WEB);
                printAllFailedTestResults(allAppClientResults, buf_writer,
                        APPLICATION_CLIENT);
                // warning tests
                printAllWarningTestResults(allAppResults, buf_writer,
                        APPLICATION);
                printAllWarningTestResults(allEjbResults, buf_writer, EJB);
                printAllWarningTestResults(allWebResults, buf_writer, WEB);
                printAllWarningTestResults(allAppClientResults, buf_writer,
                        APPLICATION_CLIENT);

            } else if (getReportLevel() == FAIL) {
                // failed tests
                printAllFailedTestResults(allAppResults, buf_writer,
                        APPLICATION);
                printAllFailedTestResults(allEjbResults, buf_writer, EJB);
                printAllFailedTestResults(allWebResults, buf_writer, WEB);
                printAllFailedTestResults(allAppClientResults, buf_writer,
                        APPLICATION_CLIENT);

            } else if (getReportLevel() == ALL) {
                // failed tests
                printAllFailedTestResults(allAppResults, buf_writer,
                        APPLICATION);
                printAllFailedTestResults(allEjbResults, buf_writer, EJB);
                printAllFailedTestResults(allWebResults, buf_writer, WEB);
                printAllFailedTestResults(allAppClientResults, buf_writer,
                        APPLICATION_CLIENT);
                // warning tests
                printAllWarningTestResults(allAppResults, buf_writer,
                        APPLICATION);
                printAllWarningTestResults(allEjbResults, buf_writer, EJB);
                printAllWarningTestResults(allWebResults, buf_writer, WEB);
                printAllWarningTestResults(allAppClientResults, buf_writer,
                        APPLICATION_CLIENT);
                // passed tests
                printAllPassedTestResults(allAppResults, buf_writer,
                        APPLICATION);
                printAllPassedTestResults(allEjbResults, buf_writer, EJB);
                printAllPassedTestResults(allWebResults, buf_writer, WEB);
                printAllPassedTestResults(allAppClientResults, buf_writer,
                        APPLICATION_CLIENT);
                // not applicable tests
                printAllNaTestResults(allAppResults, buf_writer, APPLICATION);
                printAllNaTestResults(allEjbResults, buf_writer, EJB);
                printAllNaTestResults(allWebResults, buf_writer, WEB);
                printAllNaTestResults(allAppClientResults, buf_writer,
                        APPLICATION_CLIENT);

            }

            // Close output file
            buf_writer.close();
            out.close();
        }

        catch (FileNotFoundException e) {
            // FileNotFoundException extends IOException, so its handler comes first.
            // writeInvalidParseDetails then opens the same path, would meet the same error, and on
            // the command line exits with status 0 before the log lines below run.
            setExceptionMessage(e);
            debug(e);
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".FileNotFoundException", "Cannot find output file, no such file or directory: {0} - {1}", new Object[]
                    {outputFile.toString(), e.getMessage()}),
                    smh.getLocalString(this.getClass().getName() + ".FileNotFoundException.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            log(smh.getLocalString(this.getClass().getName() + ".FileNotFoundException", "Cannot find output file, no such file or directory: {0} - {1}", new Object[]
                    {outputFile.toString(), e.getMessage()}));
            log(smh.getLocalString(this.getClass().getName() + ".FileNotFoundException.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            // This flag is what makes writeInvalidParseDetails omit its "Look in file" line from
            // now on.
            fileNotFoundException = true;
            return false;
        } catch (IOException e) {
            setExceptionMessage(e);
            debug(e);
            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".WriteDetails.IOException", "IO exception trying to access output file: {0}", new Object[]{outputFile.toString()}),
                    smh.getLocalString(this.getClass().getName() + ".WriteDetails.IOException.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            log(smh.getLocalString(this.getClass().getName() + ".WriteDetails.IOException", "IO exception trying to access output file: {0}", new Object[]{outputFile.toString()}));
            log(smh.getLocalString(this.getClass().getName() + ".WriteDetails.IOException.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            return false;
        } catch (Exception e) {
            setExceptionMessage(e);
            debug(e);

            writeInvalidParseDetails(smh.getLocalString(this.getClass().getName() + ".WriteDetails.Exception", "{0} trying to access output file: {1}", new Object[]
                    {e.getMessage(), outputFile.toString()}),
                    smh.getLocalString(this.getClass().getName() + ".WriteDetails.Exception.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            log(smh.getLocalString(this.getClass().getName() + ".WriteDetails.Exception", "{0} trying to access output file: {1}", new Object[]{e.getMessage(), outputFile.toString()}));
            log(smh.getLocalString(this.getClass().getName() + ".WriteDetails.Exception.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            return false;
        }

        // The pointer line is skipped once any ERROR block has been written in this process, even
        // if this call has just overwritten that block with test results.
        if (!hasAlreadyWrittenInvalidParseDetails()) {
            log(smh.getLocalString(this.getClass().getName() + ".LookInResults", "Look in file \"{0}\" for detailed results on {1}", new Object[]
                    {outputFile.toString(), "test assertions."}));
        }

        return true;
    }

    public void writeInvalidParseDetails(String summary, String detail) {

        // Writes a one-entry ERROR report: a fixed title, the no-test-run notice, then summary and
        // detail separated by blank lines. Each call truncates the file, so only the last error
        // survives. doit checks hasAlreadyWrittenInvalidParseDetails so its generic message does
        // not replace a more specific one.
        File outputFile = null;
        FileWriter out = null;
        BufferedWriter buf_writer = null;

        setWriteInvalidParseDetails(true);

        outputFile = new File(outputFileStr);

        try {
            out = new FileWriter(outputFile);

            buf_writer = new BufferedWriter(out);
            buf_writer.write("                  -----------------");
            buf_writer.newLine();
            buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.error", "                        ERROR   "));
            buf_writer.newLine();
            buf_writer.write("                  -----------------");
            buf_writer.newLine();
            buf_writer.write(
                    "***********************************************************");
            buf_writer.newLine();
            buf_writer.write(smh.getLocalString(this.getClass().getName() + ".bufWriter.noTestRun", "No Test Run. Fix error before continuing."));


            buf_writer.newLine();
            buf_writer.newLine();
            buf_writer.write(summary);
            buf_writer.newLine();
            buf_writer.newLine();
            buf_writer.write(detail);
            buf_writer.newLine();
            buf_writer.write(
                    "***********************************************************");
            buf_writer.newLine();
            buf_writer.newLine();

            // Close output file
            buf_writer.close();
            out.close();
        } catch (FileNotFoundException e) {
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".FileNotFoundException", "Can not find output file, no such file or directory:  {0} - {1}", new Object[]
                    {outputFile.toString(), e.getMessage()}));
            log(smh.getLocalString(this.getClass().getName() + ".FileNotFoundException.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            // On the command line an unwritable report ends the process with status 0. In window
            // mode the flag set below suppresses the pointer line.
            if (! this.using_gui) {
                System.exit(0);
            }
            fileNotFoundException = true;
        } catch (IOException e) {
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".WriteDetails.IOException", "IO exception trying to access output file: {0}", new Object[]{outputFile.toString()}));
            log(smh.getLocalString(this.getClass().getName() + ".WriteDetails.IOException.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            // Same exit on the command line, but fileNotFoundException is left unchanged here, so
            // in window mode the pointer line below is still logged.
            if (! this.using_gui) {
                System.exit(0);
            }
        } catch (Exception e) {
            setExceptionMessage(e);
            debug(e);
            log(smh.getLocalString(this.getClass().getName() + ".WriteDetails.Exception", "{0} trying to access output file: {1}", new Object[]{e.getMessage(), outputFile.toString()}));
            log(smh.getLocalString(this.getClass().getName() + ".WriteDetails.Exception.ErrMessage", "Unable to complete writing of output file:  {0}", new Object[]{outputFile.toString()}));
            if (! this.using_gui) {
                System.exit(0);
            }
        }
        // fileNotFoundException is static and set by either writer, and nothing in this class
        // resets it, so one unwritable attempt suppresses this line for every later error in the
        // process.
        if (!fileNotFoundException) {
            log(smh.getLocalString(this.getClass().getName() + ".LookInResults", "Look in file \"{0}\" for detailed results on {1}", new Object[]
                    {outputFile.toString(), "errors."}));
        }
    }
}
