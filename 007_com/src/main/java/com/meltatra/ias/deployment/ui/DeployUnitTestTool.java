/*
 * Runs one deploy or undeploy against a server instance, driven by command-line switches or by
 * response files that hold one switch per line. The constructor does the whole job: it copies the
 * arguments into a list, and each parse step removes the switches it recognises while filling a
 * field. Earlier steps set state that later ones read, so their order matters. doDeploy then
 * builds a DeploymentRequest from the fields and hands it to the deployer from DeployerFactory. A
 * failed request sets the static failed flag, which main turns into the exit code; any fatal input
 * error ends the JVM at once through goodbye.
 */
package com.meltatra.ias.deployment.ui;

import com.meltatra.ias.deployment.backend.DeployableObjectType;
import com.meltatra.ias.deployment.backend.DeployerFactory;
import com.meltatra.ias.deployment.backend.DeploymentCommand;
import com.meltatra.ias.deployment.backend.DeploymentRequest;
import com.meltatra.ias.deployment.backend.IASDeploymentException;
import com.meltatra.ias.instance.InstanceEnvironment;
import com.meltatra.ias.util.Console;
import com.meltatra.ias.util.StringUtils;
import com.meltatra.ias.util.diagnostics.SystemProps;
import com.meltatra.ias.util.io.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class DeployUnitTestTool {
  private String installRoot;

  /**
   * Remaining raw arguments. The get* helpers consume matched entries, so whatever is left at the
   * end is simply ignored.
   */
  private List args;

  private boolean debug = false;

  private DeploymentCommand command;

  private DeployableObjectType type;

  private String name;

  private String contextRoot = null;

  private String instance;

  private File file;

  private boolean interactive = false;

  private boolean shared = false;

  private boolean forced = false;

  private static boolean byron = false;

  private static boolean failed = false;

  /**
   * Pairs of system property name and value, used only when no -config file is given. The
   * %IAS_HOME% text is passed on as it stands.
   */
  String[][] DEFAULT_PROPS = { { "org.xml.sax.parser",
      "org.xml.sax.helpers.XMLReaderAdapter" },
      { "org.xml.sax.driver", "org.apache.crimson.parser.XMLReaderImpl" },
      { "java.security.policy",
          "%IAS_HOME%/admin-server/config/server.policy" },
      { "java.security.auth.login.config",
          "%IAS_HOME%/admin-server/config/login.conf" },
      { "com.sun.jdo.api.persistence.model.multipleClassLoaders", "reload" },
      { "KeepFailedStubs", "true" } };

  /**
   * Order is required. A response file replaces the argument list, so it is read first. setEnv
   * sets debug and interactive, which later prompts depend on. command must be known before name,
   * file and type. file must be known before type can be guessed from it. type must be known
   * before the context root and before doDeploy.
   */
  DeployUnitTestTool(String[] switches) {
    args = new ArrayList();
    if (switches == null || switches.length < 1)
      goodbye("No arguments");
    for (int i = 0; i < switches.length; i++) {
      args.add(switches[i]);
    }
    parseResponseFile();
    setEnv();
    parseReporter();
    parseEJBCFlag();
    parseInstance();
    parseCommand();
    parseName();
    parseFile();
    parseType();
    parseShared();
    parseContextRoot();
    parseForced();
    doDeploy();
  }

  private void doDeploy() {
    try {
      // Optional fields are only applied when present, so the request keeps its own defaults
      // otherwise. forced is always set.
      DeploymentRequest req = new DeploymentRequest(new InstanceEnvironment(
          instance), type, command);
      if (file != null)
        req.setFileSource(file);
      if (name != null)
        req.setName(name);
      if (contextRoot != null)
        req.setContextRoot(contextRoot);
      if (debug)
        req.setDebug(true);
      // -shared has effect only when the type is an EJB module.
      if (type.isEJB() && shared)
        req.setShared(true);
      if (noEJBC)
        req.setNoEJBC();
      req.setForced(forced);
      DeployerFactory.getDeployer(req).doRequest();
    } catch (IASDeploymentException e) {
      e.printStackTrace();
      failed = true;
    } catch (Throwable t) {
      t.printStackTrace();
      failed = true;
    }
  }

  private void parseReporter() {
  }

  private boolean noEJBC = false;

  private void parseEJBCFlag() {
    noEJBC = getSwitch("-noejbc");
  }

  /**
   * Swaps the argument list for the non-empty lines of the file that do not start with '#'. Any
   * other switches given on the command line are discarded. A relative name that does not exist as
   * given is retried under the current working directory.
   */
  private void parseResponseFile() {
    String resp = getSwitchParameter("-response");
    if (resp == null)
      return;
    File r = new File(resp);
    if (!r.exists()) {
      r = new File(new File(System.getProperty("user.dir")), resp);
      if (!r.exists())
        goodbye("Can't find either " + resp + " or " + r.getPath());
    }
    try {
      args = new ArrayList();
      BufferedReader br = new BufferedReader(new FileReader(r));
      String line = br.readLine();
      while (line != null) {
        if (line.length() > 0 && line.charAt(0) != '#')
          args.add(line);
        line = br.readLine();
      }
    } catch (IOException ioe) {
      goodbye("Error reading response file: " + ioe);
    }
  }

  /**
   * Always required. It is prompted for only in interactive mode; otherwise a missing -instance
   * ends the program.
   */
  private void parseInstance() {
    instance = getSwitchParameter("-instance");
    if (instance == null) {
      if (interactive)
        instance = Console.readLine("Instance Name:");
      else
        goodbye("You must specify '-instance instance-name'");
    }
  }

  /**
   * Undeploy needs no file, so file stays null. For deploy, a missing or empty name, typed or
   * absent, is fatal.
   */
  private void parseFile() {
    String filename = getSwitchParameter("-file");
    file = null;
    if (filename != null) {
      file = new File(filename);
      return;
    }
    if (command == DeploymentCommand.UNDEPLOY)
      return;
    if (interactive)
      filename = Console.readLine("Ear filename: ");
    if (!StringUtils.ok(filename)) {
      goodbye("You must specify '-file ear-filename' for deploy");
    }
    file = new File(filename);
  }

  /**
   * For deploy the name is optional: without -i it stays null, and an empty answer at the prompt
   * is also turned back into null. For undeploy the name is required.
   */
  private void parseName() {
    name = getSwitchParameter("-name");
    if (name != null)
      return;
    if (command == DeploymentCommand.DEPLOY) {
      if (!interactive)
        return;
      name = Console
          .readLine("App Name [optional - leave empty for Deployment to create a name]:");
      if (!StringUtils.ok(name))
        name = null;
      return;
    }
    if (interactive) {
      name = Console.readLine("App Name [required]:");
    }
    if (name == null) {
      goodbye("You must specify '-name aname' for undeploy");
    }
  }

  /**
   * Reads only the first character of the answer, case-insensitively. For example, "Deploy" gives
   * 'd', which selects DEPLOY.
   */
  private void parseCommand() {
    command = getDeployCommand();
    if (command == null) {
      if (!interactive)
        goodbye("You must specify -deploy or -undeploy");
      String usersay = Console.readLine("Command [D|U]:");
      usersay = usersay.toLowerCase();
      char c = usersay.charAt(0);
      if (c == 'u')
        command = DeploymentCommand.UNDEPLOY;
      else if (c == 'd')
        command = DeploymentCommand.DEPLOY;
      else
        goodbye("Unknown command: " + usersay);
    }
  }

  /**
   * Only Web modules take a context root, and only when deploying. An empty -contextroot value
   * counts as missing, because getContextRoot returns null for it.
   */
  private void parseContextRoot() {
    contextRoot = null;
    if (!type.isWEB())
      return;
    contextRoot = getContextRoot();
    if (contextRoot == null && command != DeploymentCommand.UNDEPLOY) {
      if (!interactive)
        goodbye("You must specify a context root for Web Modules (-contextroot name)");
      contextRoot = Console.readLine("Context Root:");
    }
  }

  /**
   * Leaves type null for any letter other than a, e, w or c, so callers must check the result.
   */
  private void promptType() {
    String usersay = Console.readLine("Command [A|E|W|C]:");
    usersay = usersay.toLowerCase();
    char c = usersay.charAt(0);
    type = null;
    if (c == 'a')
      type = DeployableObjectType.APP;
    else if (c == 'e')
      type = DeployableObjectType.EJB;
    else if (c == 'w')
      type = DeployableObjectType.WEB;
    else if (c == 'c')
      type = DeployableObjectType.CONN;
  }

  private void parseShared() {
    shared = getSwitch("-shared");
  }

  private void parseForced() {
    forced = getSwitch("-forced");
  }

  /**
   * Undeploy has no file to inspect, so its type must come from a switch or the prompt. For
   * deploy, an unanswered prompt falls through to guessing from the file extension. For example,
   * "shop.war" becomes WEB.
   */
  private void parseType() {
    type = getDeployType();
    if (type != null)
      return;
    if (command == DeploymentCommand.UNDEPLOY) {
      if (interactive) {
        promptType();
        if (type == null)
          goodbye("You need to specify whether it's an App or Module.");
      } else {
        goodbye("You must specify -app, -web, -connector or -ejb for Undeploy");
      }
      return;
    }
    if (interactive) {
      promptType();
      if (type != null)
        return;
    }

    // fall back to guessing the type from the file extension
    if (FileUtils.isEar(file)) {
      type = DeployableObjectType.APP;
      return;
    }
    if (FileUtils.isJar(file)) {
      type = DeployableObjectType.EJB;
      return;
    }
    if (FileUtils.isWar(file)) {
      type = DeployableObjectType.WEB;
      return;
    }
    if (FileUtils.isRar(file)) {
      type = DeployableObjectType.CONN;
      return;
    }
    goodbye("Can't figure out " + "whether it's an App or what kind of Module"
        + " from the filename: " + file);
  }

  private DeploymentCommand getDeployCommand() {
    if (getSwitch("-deploy"))
      return DeploymentCommand.DEPLOY;
    if (getSwitch("-undeploy"))
      return DeploymentCommand.UNDEPLOY;
    return null;
  }

  private String getContextRoot() {
    String root = getSwitchParameter("-contextroot");
    if (StringUtils.ok(root))
      return root;
    return null;
  }

  /**
   * If several type switches are given, the first in this order wins and the others stay
   * unconsumed in args.
   */
  private DeployableObjectType getDeployType() {
    if (getSwitch("-ejb"))
      return DeployableObjectType.EJB;
    if (getSwitch("-web"))
      return DeployableObjectType.WEB;
    if (getSwitch("-app"))
      return DeployableObjectType.APP;
    if (getSwitch("-connector"))
      return DeployableObjectType.CONN;
    if (getSwitch("-conn"))
      return DeployableObjectType.CONN;
    return null;
  }

  /**
   * -i and -debug are checked before anything else reads interactive or debug. The install root is
   * validated before the default properties are built from it.
   */
  private void setEnv() {
    if (getSwitch("-debug"))
      debug = true;
    if (getSwitch("-i"))
      interactive = true;
    setInstallRoot();
    checkInstallRoot();
    if (!setEnvFromFile())
      setDefaultEnv();
    if (debug) {
      System.out
          .println("\n\n************* Here are all the System Props *****\n"
              + SystemProps.toStringStatic());
    }
  }

  /**
   * -installroot overrides the com.sun.aas.installRoot system property.
   */
  private void setInstallRoot() {
    installRoot = getSwitchParameter("-installroot");
    if (installRoot == null)
      installRoot = System.getProperty("com.sun.aas.installRoot");
  }

  private void checkInstallRoot() {
    if (!StringUtils.ok(installRoot)) {
      goodbye("com.sun.aas.installRoot is a mandatory java environmental variable, and it isn't set.");
    }
    if (!FileUtils.safeIsDirectory(new File(installRoot))) {
      goodbye("com.sun.aas.installRoot is not pointing at a directory ("
          + installRoot + ")");
    }
    System.out
        .println("com.sun.aas.installRoot is OK -- set to " + installRoot);
  }

  /**
   * Returns false when -config is absent, which tells setEnv to fall back to setDefaultEnv. A
   * named but missing file is fatal.
   */
  private boolean setEnvFromFile() {
    String cfstr = getSwitchParameter("-config");
    if (cfstr == null)
      return false;
    System.out.println("config file: " + cfstr);
    File cf = new File(cfstr);
    if (!cf.exists())
      goodbye("Config File doesn't exist: " + FileUtils.safeGetCanonicalPath(cf));
    new SystemPropertiesSetter(cf);
    System.out.println("Set props from config file...");
    return true;
  }

  /**
   * Derives the instance root from the install root. For example, /opt/ias gives
   * /opt/ias/instances.
   */
  private void setDefaultEnv() {
    Properties props = new Properties();
    props.setProperty("com.sun.aas.installRoot", installRoot);
    props.setProperty("com.sun.aas.instanceRoot", installRoot + "/instances");
    for (int i = 0; i < DEFAULT_PROPS.length; i++) {
      props.setProperty(DEFAULT_PROPS[i][0], DEFAULT_PROPS[i][1]);
    }
    new SystemPropertiesSetter(props);
  }

  // Removes the switch and the value following it from args.
  private String getSwitchParameter(String which) {
    for (Iterator i = args.iterator(); i.hasNext();) {
      String j = (String) i.next();
      if (j.toLowerCase().equals(which)) {
        if (!i.hasNext())
          goodbye(which + " switch with no parameter");
        i.remove();
        String ret = (String) i.next();
        i.remove();
        return ret;
      }
    }
    return null;
  }

  /**
   * Removes only the first matching flag, so a repeated flag stays in args.
   */
  private boolean getSwitch(String which) {
    for (Iterator i = args.iterator(); i.hasNext();) {
      String j = (String) i.next();
      if (j.toLowerCase().equals(which)) {
        i.remove();
        return true;
      }
    }
    return false;
  }

  private static void usage() {
    System.out.println("Usage:");
    System.out
        .println("DeployUnitTestTool "
            + "[-debug] [-ejb|-web|-app|-connector] [-installroot ias-install-dir] "
            + "[-config config-filename] [-deploy|-undeploy] "
            + "[-name appName] "
            + "[-file ear-filename] "
            + "-instance instanceName"
            + "[-contextroot rootname]"
            + "[-shared]"
            + "\n == OR ==\n"
            + "DeployUnitTestTool -response response-filename\n"
            + "One line per command in the response file.  "
            + "The filename can be either a full pathname, or the name of a file located "
            + "in the current working directory.");
  }

  /**
   * Ends the JVM with status 1, so no code after a call to goodbye runs.
   */
  private static void goodbye(String why) {
    System.out.println("FATAL ERROR:  " + why);
    usage();
    System.exit(1);
  }

  public static void main(String[] args) {
    if (args == null || args.length <= 0)
      goodbye("no args");
    try {
      // "-responses" treats every following argument as its own response file.
      if (args[0].equals("-responses")) {
        doMulti(args);
      } else {
        new DeployUnitTestTool(args);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      // Exits 1 when a deploy or undeploy failed; goodbye has already exited with 1.
      System.exit(failed ? 1 : 0);
    }
  }

  /**
   * Each file gets a new tool instance that shares the static failed flag. A fatal error in one
   * file calls System.exit, which stops the remaining files; the catch here does not prevent that.
   */
  private static void doMulti(String[] args) {
    assert args.length > 1;
    String[] local_args = new String[2];
    local_args[0] = "-response";
    try {
      for (int i = 1; i < args.length; i++) {
        local_args[1] = args[i];
        new DeployUnitTestTool(local_args);
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }
}
