/*
 * Command-line front end for a packaging tool: the first argument picks a mode, and the remaining
 * positional arguments are read by fixed index, shifted by any optional flags. The parsed values
 * go to a single call on one shared ComponentPackager. Each mode ends the process with exit status
 * 0 on success or 1 on failure, except enterprise-archive packaging, which returns from main
 * instead of exiting on success. A missing argument surfaces as ArrayIndexOutOfBoundsException,
 * which is caught once around all parsing and turned into a syntax message plus the usage text. An
 * unknown or absent mode also falls through to the usage text.
 */
package com.sun.enterprise.tools.packager;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ApplicationClientArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Utility;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is the main class of the packager. It reads the command line and calls 
 * the packager.
 */
public class Main {

    /**
     * Flags are matched with equals, so matching is exact and case-sensitive; VERSION is only
     * printed in the usage banner.
     */
    private  static String HELP = "-help";
    private  static String VERSION = "1.0";
    private  static String PACKAGE_WEB_APP = "-webArchive";
    private  static String PACKAGE_EJB_JAR = "-ejbJar";
    private  static String PACKAGE_APPLICATION = "-enterpriseArchive";
    private  static String LIBRARY_JARS = "-libraryJars";
    private  static String EXTERNAL_DESCRIPTOR_NAMES = "-alternativeDescriptorEntries";
    private  static String PACKAGE_APPLICATION_CLIENT = "-applicationClient";
    private  static String SET_RUNTIME     = "-setRuntime";
    private  static String SET_CLIENT_RUNTIME     = "-setApplicationClientRuntime";

    private  static String CONTENT_FILES = "-contentFiles";
    private static String CLASSPATH = "-classpath";
    private static String CLASS_FILES = "-classFiles";

    private static String REPLACE_APPLICATION_XML = "-replaceApplication";


    /**
     * Built during class initialization: the conditional resolves this class's Class object
     * through classForName on first use and caches it in mainClass, so later reads reuse it. It is
     * only read for the localized mismatch message in enterprise-archive mode.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(Main.mainClass != null ? Main.mainClass : (Main.mainClass = classForName("com.sun.enterprise.tools.packager.Main")));
    /** Class object for this class */

    static Class mainClass;
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so it can be used from a static field initializer.
     */
    static Class classForName(String className) {
        try {
	    return Class.forName(className);
        } catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Print the options available for the packager
     */
    public static void help() {

        System.out.println("J2EE Packaging Tool version " + VERSION );
        System.out.println("Options:");

        System.out.println("  " + PACKAGE_EJB_JAR + "\t<root-directory> " + "package/Class1.class:package/Class2.class:pics/me.gif" + " ejb-jar.xml ejb.jar\n");

        System.out.println("  " + PACKAGE_WEB_APP +
                                 "[-classpath servletorjspbean/classes [ " + CLASS_FILES + " package/MyClass1.class: package/MyClass2.class ] ]" +
                                 " <content-root> [" + CONTENT_FILES + " login.jsp:index.html:images/me.gif]" +
                                 " web.xml myWebApp.war\n");

        System.out.println("  " + PACKAGE_APPLICATION_CLIENT + "\t<root-directory> " + "package/Class1.class:package/Main.class:pics/me.gif" +" package.Main client.xml appClient.jar\n");

        System.out.println("  " + PACKAGE_APPLICATION + "\tmyWeb.war:myEJB.jar:myOtherApp.ear " +
                "[" + EXTERNAL_DESCRIPTOR_NAMES + " myWeb/web.xml:myEjb/myEjb.xml: ] " +
                "{" + LIBRARY_JARS + " ejblib.jar:ejblib1.jar] " +
                "myAppName myApp.ear\n");

        // Only -setRuntime is listed here; -setApplicationClientRuntime and -replaceApplication
        // are accepted by main but not shown in the usage text.
        System.out.println( "  " + SET_RUNTIME +"\t<application.ear>|<app-client.jar> <runtime.xml>");

        // Exits with status 1 even when help is wanted, so a call to help never returns. An
        // explicit -help argument matches no mode and reaches this through the same fall-through
        // as an unknown mode.
        System.exit(1);
    }

    /**
     * Loads the command line and calls the packager.
     *
     * @param args The command line
     */
    public static void main(String[] args) {

        // Called before any argument is read, so it runs ahead of every mode, including the help
        // path.
        Utility.checkJVMVersion();

        try {
            // With no arguments nothing is parsed and control goes straight to help.
            if(args.length > 0) {
                String contentRoot;
                String contentFilenames;
                Vector contentFiles = null;
                String descriptorFilename;
                String warFile;

                // One packager instance serves whichever mode branch matches, and it also reports
                // failures through handlePackagingException.
                ComponentPackager packager = new ComponentPackager();

                // -webArchive
                if(args[0].equals(PACKAGE_WEB_APP)) {
                    String servletClasspath = null;
                    Vector classFiles = null;
                    // Always passed to the packager empty; nothing in this branch adds to it.
                    Vector runtimeClassFiles = new Vector();

                    // parseIndex counts the optional argument slots used, so later positions
                    // shift. Example: -webArchive -classpath cp -classFiles A.class:B.class root
                    // web.xml app.war gives parseIndex 4, so contentRoot is args[5], the
                    // descriptor args[6] and the war args[7]. Without -classpath, contentRoot is
                    // args[1].
                    int parseIndex = 0;
                    if (args[1].equals(CLASSPATH)) {
                        servletClasspath = args[2];
                        parseIndex = 2;
                        // -classFiles is only recognised directly after the classpath value. If it
                        // is absent, classFiles stays null and parseIndex stays 2, so args[3]
                        // becomes the content root.
                        if (args[3].equals(CLASS_FILES)) {
                            classFiles = new Vector();
                            String classFileList = args[4];
                            StringTokenizer st = new StringTokenizer(classFileList, ":");
                            while (st.hasMoreTokens()) {
                                classFiles.addElement(new File(st.nextToken()));
                            }
                            parseIndex = 4;
                        }
                    }
                    
                    contentRoot = args[parseIndex + 1];
                
                    // When -contentFiles is absent, contentFiles stays null and the slot at
                    // parseIndex+2 is taken as the descriptor name instead.
                    if (args[parseIndex + 2].equals(CONTENT_FILES)) {
                        contentFilenames = args[parseIndex + 3];
                        StringTokenizer st = new StringTokenizer(contentFilenames, ":");
                        contentFiles = new Vector();
                        while(st.hasMoreTokens()) {
                            contentFiles.add(new File(st.nextToken()));
                        }
                        // Skips the flag and its list, so the descriptor and war positions move
                        // two slots right.
                        parseIndex+=2;
                    }

                    descriptorFilename = args[parseIndex + 2];
                    warFile = args[parseIndex + 3];

                    // Only the packaging call is inside this try; argument errors above escape to
                    // the outer ArrayIndexOutOfBoundsException handler.
                    try { 
                        packager.packageWebArchive(servletClasspath, classFiles, runtimeClassFiles, contentRoot, contentFiles, descriptorFilename, warFile);
                    } catch (Exception e) {
                        packager.handlePackagingException(e);
                        System.exit(1);
                    }

                    System.exit(0);
                }

                // -ejbJar
                if(args[0].equals(PACKAGE_EJB_JAR)) {
                    // Exactly four positional values are read after the flag; any further
                    // arguments are ignored.
                    String contents  = args[1];                
                    String files  = args[2];                
                    String descriptor  = args[3];                
                    String ejbjar  = args[4];                
                
                    // Entries are kept as plain strings, whereas the web-archive branch wraps its
                    // lists in File objects.
                    Vector filenames = new Vector();
                    StringTokenizer st = new StringTokenizer(files, ":");
                    while(st.hasMoreTokens()) {
                
                        filenames.addElement(st.nextToken());
                    }
                
                    try { 
                        packager.packageEjbArchive(contents, filenames, descriptor, ejbjar);
                    } catch (Exception e) {
                        packager.handlePackagingException(e);
                        System.exit(1);
                    }

                    System.exit(0);
                }

                // -applicationClient
                if(args[0].equals(PACKAGE_APPLICATION_CLIENT)) {
                    
                    contentRoot  = args[1];                
                    // The colon-separated file list in args[2] is held in warFile only long enough
                    // to be split into string entries of contentFiles below.
                    warFile  = args[2];
                    // Fully qualified main class name, such as package.Main in the usage text.
                    String className = args[3];
                    descriptorFilename  = args[4];                
                    String appClientJar  = args[5];                
                
                    contentFiles = new Vector();
                    StringTokenizer st = new StringTokenizer(warFile, ":");
                    while(st.hasMoreTokens()) {
                        contentFiles.addElement(st.nextToken());
                    }
                
                        try { 
                        packager.packageApplicationClient(contentRoot, contentFiles, className, descriptorFilename, appClientJar);
                    } catch (Exception e) {
                        packager.handlePackagingException(e);
                        System.exit(1);
                    }

                    System.exit(0);
                }

                // -enterpriseArchive
                if(args[0].equals(PACKAGE_APPLICATION)) {

                    String jarNames  = args[1];
                                
                    Vector jarFilenames = new Vector();
                    // Parsing of the jar list is left to FileUtil.parseFileList; the resulting
                    // order decides which descriptor name pairs with which jar below.
                    String[] list = FileUtil.parseFileList(jarNames);
                    for (int i = 0; i < list.length; i++)
                        jarFilenames.add(list[i]);
                                
                    int parseIndex = 0;        //-alternativeDescriptorEntries <list#1>?
                                
                    Vector eDDNames = new Vector();
                    // Example: args[3] = myWeb/web.xml:myEjb/myEjb.xml: yields [myWeb/web.xml,
                    // myEjb/myEjb.xml, ""], because the trailing colon adds an empty entry that
                    // StringTokenizer alone would drop. A leading colon adds one at the front the
                    // same way.
                    if(args[2].equals(EXTERNAL_DESCRIPTOR_NAMES)) {
                        parseIndex=2;

                        String eDDNamesString  = args[3];                
                        if(eDDNamesString.startsWith(":"))
                            eDDNames.addElement("");

                        StringTokenizer st = new StringTokenizer(eDDNamesString, ":");
                        while(st.hasMoreTokens()) {
                            String eDDName = st.nextToken();
                            eDDNames.addElement(eDDName);
                        }
                        if(eDDNamesString.endsWith(":"))
                            eDDNames.addElement("");

                    } else {
                        // Without the flag, each jar gets an empty descriptor name, so the two
                        // lists have equal length.
                        Enumeration e = jarFilenames.elements();
                        while(e.hasMoreElements()) {
                            e.nextElement();
                            eDDNames.addElement("");
                        }
                    }
                                
                    ApplicationAssemblyDescriptor aad = 
                        new ApplicationAssemblyDescriptor();

                    aad.addJarFilenames(jarFilenames);
                                
                    //   [ -libraryJars ejblib.jar:ejblib1.jar ] 
                    if(args[parseIndex + 2].equals(LIBRARY_JARS)) {                        
                        parseIndex+=2;
                    
                        String libraryJarsString  = args[parseIndex + 1];
                        StringTokenizer st = new StringTokenizer(libraryJarsString, ":");                        
                        while(st.hasMoreTokens()) {
                            String libJarString = st.nextToken();
                            aad.addLibraryJarFilename(libJarString);
                        }
                    }
                
                    // More jars than descriptor names aborts with status 1. Extra names are
                    // allowed, and the loop below never reads them.
                    if(jarFilenames.size() > eDDNames.size()) {
                        System.out.println("asdasd");
                        System.out.println(localStrings.getLocalString("main.filename.extension.name.mismatch","File Name extension mismatch"));
                        System.exit(1);
                    }
                
                    // set external descriptor names
                    for(int i=0; i<jarFilenames.size(); i++) {
                        // Pairs by position: the i-th jar gets the i-th descriptor name, which may
                        // be empty.
                        aad.setExternalDDFilenameFor((String)jarFilenames.elementAt(i),
                                                     (String)eDDNames.elementAt(i));                        
                    }
                                
                    // Without any optional flags these are args[2] and args[3].
                    String applicationName = args[2 + parseIndex];
                    String filename    = args[3 + parseIndex];
                                
                    try { 
                        packager.assembleApplication(aad, applicationName,
                                                     filename);
                    } catch (Exception e) {
                        packager.handlePackagingException(e);
                        System.exit(1);
                    }
                
                    // Returns instead of calling System.exit(0), so on success the process ends
                    // normally once main finishes.
                    return;

                }

                // packager -setRuntime <shipOrJar> <runtime.xml> 

                if (args[0].equals(SET_RUNTIME)) {
                    File file = new File(args[1]);
                    String runtimeDDFilename = args[2];

                    try {

                        // The application-client test runs first. An archive that passes neither
                        // test only prints a message and still exits with status 0.
                        if (ApplicationClientArchivist.isApplicationClientJar(file)) {
                            ApplicationClientDescriptor descriptor =  ApplicationClientArchivist.open(file);
                            packager.setClientRuntimeDeploymentInfo(descriptor, new File(runtimeDDFilename));
                        } else if (ApplicationArchivist.isApplication(file)) {
                            Application descriptor =  ApplicationArchivist.open(file);
                            packager.setRuntimeDeploymentInfo(descriptor, new File(runtimeDDFilename));
                        } else {
                            System.out.println(file + " must be an application client jar file or an application archive");
                        }
                        
                    } catch (IOException ioe) {
                        // Both IOException and any other Throwable are printed with a stack trace
                        // and end with status 1.
                        ioe.printStackTrace();
                        System.exit(1);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        System.exit(1);
                    }
                    System.exit(0);

                }

                if (args[0].equals(SET_CLIENT_RUNTIME)) {
                    File file = new File(args[1]);
                    String runtimeDDFilename = args[2];
                    // This mode needs a fourth argument naming the client; without it the outer
                    // handler reports a syntax error.
                    String appClientName = args[3];

                    try {

                        if (ApplicationArchivist.isApplication(file)) {
                            Application descriptor =  ApplicationArchivist.open(file);
                            // Applies the runtime descriptor file to the named client inside the
                            // opened application archive.
                            packager.setClientRuntimeDeploymentInfo(descriptor, new File(runtimeDDFilename), appClientName);
                        } else if (ApplicationArchivist.isApplication(file)) {
                            Application descriptor =  ApplicationArchivist.open(file);
                            packager.setRuntimeDeploymentInfo(descriptor, new File(runtimeDDFilename));
                        } else {
                            System.out.println(file + " must be an application client jar file or an application archive");
                        }
                        
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                        System.exit(1);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        System.exit(1);
                    }
                    System.exit(0);

                }

                if (args[0].equals(REPLACE_APPLICATION_XML)) {

                    String applicationFilename = args[1];
                    String applicationXmlFilename  = args[2];                

                    try { 
                        // Throwable is caught after Exception, so errors that are not exceptions
                        // also end with a stack trace and status 1.
                        packager.replaceApplication(applicationFilename, applicationXmlFilename);
                    } catch (Exception e) {
                        packager.handlePackagingException(e);
                        System.exit(1);
                    } catch (Throwable t) {
                        t.printStackTrace();
                        System.exit(1);
                    }

                    System.exit(0);
                } 

            }
            // Reached only when no mode matched, since every matched branch exits or returns
            // first.
            help();

        } catch (ArrayIndexOutOfBoundsException e) {

            // A too-short argument list in any mode lands here, because no positional read checks
            // args.length.
            System.out.println("Packaging Syntax error.\n");
            help();
        }
    }

    // Splits a '+'-separated list of library jar names into a set.
    static Set parseLibJars(String libJarString) {

        // Splits on '+' rather than ':'; duplicate names collapse in the set, and order is not
        // kept.
        Set libJars = new HashSet();
        
        StringTokenizer st = new StringTokenizer(libJarString, "+");                        
        while (st.hasMoreTokens()) {
            libJars.add(st.nextToken());
        }    
                
        return libJars;
    }
    
}
