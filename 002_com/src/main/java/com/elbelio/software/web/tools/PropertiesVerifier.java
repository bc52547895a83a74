/*
 * Checks and normalizes server and web-context settings held in a java.util.Properties object,
 * changing that object in place. Each check reads one key and keeps a well-formed value; otherwise
 * it writes a default back and logs a warning, so later readers of the same Properties always find
 * a usable value. verifyStartingServerConfiguration runs the connector, work-directory, JSP,
 * session and server-ID checks and ends with verifyContextConfiguration. It branches on the
 * ejbserver.j2ee system property (integrated versus standalone mode). The private verify overloads
 * and compareValue do the per-key work, and some checks also fill static collections in
 * WebContainerProperties. Order matters because later checks read values that earlier ones wrote.
 */
package com.elbelio.software.web.tools;

import com.elbelio.software.ejb.tools.Scrambler;
import com.elbelio.software.ejb.watcher.ResourceWatcherManager;
import com.elbelio.software.was.logger.Logger;
import com.elbelio.software.web.container.WebContainerProperties;
import com.elbelio.software.web.contents.URLPattern;
import com.elbelio.software.web.resource.watcher.util.ResourceWatcherValueVerifier;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Keeps no results of its own: corrections go into the Properties passed to the constructor, or
 * into static collections of WebContainerProperties, so every caller sharing those objects sees
 * the adjusted values.
 */
public final class PropertiesVerifier {
  /**
   * Target of every read and write; the verify methods overwrite entries in this object rather
   * than working on a copy.
   */
  private Properties properties;
  /**
   * Used only as a log argument; it appears in messages only when contextName is non-null.
   */
  private String j2eeApplicationName;
  /**
   * Selects the message variant in both log methods: null gives the server-wide messages, non-null
   * adds the application and context names to each warning.
   */
  private String contextName;
  /**
   * Taken from the JVM system property ejbserver.j2ee at construction; true selects the
   * integrated-mode branches, in which many keys are forced instead of checked.
   */
  private boolean j2ee;
  /**
   * Taken from the system property webserver.properties.nolimits; when true,
   * verifyStartingServerConfiguration returns at once and leaves every property exactly as
   * supplied.
   */
  private boolean nolimits;
  private Logger logger;

  /**
   * Prefix and suffix wrap a filter name in the log text written when a request-only filter other
   * than the two built-in definitions is configured.
   */
  private final String REQUEST_ONLY_FILTER_MSG_PREFIX = "The filter which only REQUEST can specify as the type of dispatch was set up. (filter name = ";
  private final String REQUEST_ONLY_FILTER_MSG_SUFIX = ")";

  /**
   * Server-level constructor: application and context names are null, so warnings use the
   * server-wide message IDs.
   */
  public PropertiesVerifier(Properties properties, Logger logger) {
    this(properties, null, null, logger);
  }

  /**
   * Both flags are read from system properties once, here; changing those system properties later
   * does not affect an existing instance.
   */
  public PropertiesVerifier(Properties properties,
                String j2eeApplicationName, String contextName, Logger logger) {
    this.properties = properties;
    this.j2eeApplicationName = j2eeApplicationName;
    this.contextName = contextName;
    j2ee = Boolean.getBoolean("ejbserver.j2ee");
    nolimits = Boolean.getBoolean("webserver.properties.nolimits");
    this.logger = logger;
  }

  /**
   * Runs the start-up checks in a dependent order. Thread counts are capped by the
   * already-verified max_connections, the request-queue watch uses tcgEnabled and queueSize from
   * the thread-control check, and getDefaultServerId reads connector ports that must already be
   * numeric.
   */
  public final void verifyStartingServerConfiguration() {
    if (nolimits) return;

    // Legacy ajp12 values are copied onto the ajp13 keys first, so the ajp13 range checks further
    // down validate whatever was carried over.
    applyProperties();



    boolean httpEnabled = true;

    // In integrated mode the HTTP-enabled flag is not consulted, so the port and backlog are
    // always checked, under the ejbserver.http.port key instead of the connector key.
    if (!j2ee) {
      httpEnabled = verify("webserver.connector.http.enabled", false);
    }
    if (httpEnabled) {
      String httpPortProp;
      if (j2ee) {
        httpPortProp = "ejbserver.http.port";
      } else {
        httpPortProp = "webserver.connector.http.port";
      }
      verify(httpPortProp, 1, 65535, 8080);
      verify("webserver.connector.http.backlog", 1, Integer.MAX_VALUE, 100);
    }

    // Default work directory is built from install root and server name; for example, integrated
    // mode with root /opt/app and server s1 gives /opt/app/server/repository/s1/web. verify(File)
    // replaces any relative or empty setting with the absolute form of this path.
    StringBuffer defaultWrkDir = new StringBuffer(256);
    if (j2ee) {
      defaultWrkDir.append(properties.getProperty("ejbserver.install.root"))
        .append("/server/repository/")
        .append(properties.getProperty("ejbserver.serverName"))
        .append("/web");
    } else {
      defaultWrkDir.append(properties.getProperty("webserver.install.root"))
        .append("/containers/")
        .append(properties.getProperty("webserver.serverName"))
        .append("/work");
    }
    verify("webserver.work.directory", new File(defaultWrkDir.toString()));

    verify("webserver.work.clean", false);

    // The default differs by mode (none in integrated, auto in standalone); any value other than
    // the two listed strings is reset to the mode's default.
    String defaultWarExtract;
    if (j2ee) {
      defaultWarExtract = "none";
    } else {
      defaultWarExtract = "auto";
    }
    verify("webserver.war.extract",
           new String[] { "auto", "none" },
           defaultWarExtract);

    // queueSize stays -1 unless thread control is enabled in integrated mode; the request-queue
    // watch block below reads -1 as no upper limit and 0 as no queue.
    boolean tcgEnabled = false;
    int queueSize = -1;
    if (j2ee) {
      tcgEnabled = verify("webserver.container.thread_control.enabled", true);
      if (tcgEnabled) {
        queueSize = verify("webserver.container.thread_control.queue_size",
            0, Integer.MAX_VALUE, 8192);
      }
    }
    else {
      // Standalone mode forces thread control off without logging, whatever value was configured.
      properties.setProperty("webserver.container.thread_control.enabled",
                             String.valueOf(false));
    }

    if (j2ee) {
      // Each encoding is checked only when non-blank; an unsupported name is removed, so the key
      // becomes absent rather than holding a default.
      String reqEncoding = properties.getProperty("webserver.http.request.encoding");
      if( reqEncoding != null && reqEncoding.trim().length() != 0 ) {
        if( verifyCharactorEncoding("request",reqEncoding)==false ) {
          properties.remove("webserver.http.request.encoding");
        }
      }
      String resEncoding = properties.getProperty("webserver.http.response.encoding");
      if( resEncoding != null && resEncoding.trim().length() != 0 ) {
        if( verifyCharactorEncoding("response",resEncoding)==false ) {
          properties.remove("webserver.http.response.encoding");
        }
      }
      String jspEncoding = properties.getProperty("webserver.jsp.pageEncoding");
      if( jspEncoding != null && jspEncoding.trim().length() != 0 ) {
        if( verifyCharactorEncoding("jsp",jspEncoding)==false ) {
          properties.remove("webserver.jsp.pageEncoding");
        }
      }
    }

    // The in-process HTTP block runs only in integrated mode with the connector enabled; otherwise
    // the ajp13 block below is checked instead.
    boolean inprocessHttpEnabled = false;
    if (j2ee) {
      inprocessHttpEnabled = verify("webserver.connector.inprocess_http.enabled", false);
    }
    if (inprocessHttpEnabled) {
      verify("webserver.connector.inprocess_http.port", 1, 65535, 80);
      verify("webserver.connector.inprocess_http.backlog", 1, Integer.MAX_VALUE, 511);
      verify("webserver.connector.inprocess_http.hostname_lookups", false);

      // max_connections is verified before the thread counts because compareValue caps several of
      // them at this value.
      int maxConnections
        = verify("webserver.connector.inprocess_http.max_connections", 1, 1024, 100);

      int initThreads
        = verify("webserver.connector.inprocess_http.init_threads", 1, 1024, 10);
      // compareValue writes the cap back and logs it; for example, init_threads 200 with
      // max_connections 100 is stored as 100.
      compareValue(initThreads, maxConnections,
                   "webserver.connector.inprocess_http.init_threads");

      verify("webserver.connector.inprocess_http.keep_start_threads", false);

      int maxExecute
        = verify("webserver.connector.inprocess_http.max_execute_threads", 1, 1024, 10);
      compareValue(maxExecute, maxConnections,
                   "webserver.connector.inprocess_http.max_execute_threads");

      int maxSpareThreads
        = verify("webserver.connector.inprocess_http.max_spare_threads", 1, 1024, 20);
      // The capped result is kept so min_spare_threads is compared with the final maximum:
      // max_spare 150 with max_connections 100 becomes 100, and min_spare 120 is then lowered to
      // 100.
      maxSpareThreads = compareValue(maxSpareThreads, maxConnections,
                   "webserver.connector.inprocess_http.max_spare_threads");

      int minSpareThreads
        = verify("webserver.connector.inprocess_http.min_spare_threads", 1, 1024, 5);
      compareValue(minSpareThreads, maxSpareThreads,
                   "webserver.connector.inprocess_http.min_spare_threads");
      verify("webserver.connector.inprocess_http.thread_monitoring_interval", 1, 3600, 1);

      // An absent or empty persistent-connection limit is filled with max_connections and not
      // logged; a present value is checked against 0..1024 and then capped at max_connections.
      String persistentMaxConnectionStr =
        properties.getProperty("webserver.connector.inprocess_http.persistent_connection.max_connections");
      if (persistentMaxConnectionStr == null || persistentMaxConnectionStr.length() == 0) {
        properties.setProperty("webserver.connector.inprocess_http.persistent_connection.max_connections",
          String.valueOf(maxConnections));
      }
      else {
        int persistentMaxConnection =
          verify("webserver.connector.inprocess_http.persistent_connection.max_connections", 0,
            1024, maxConnections);
        compareValue(persistentMaxConnection, maxConnections,
            "webserver.connector.inprocess_http.persistent_connection.max_connections");
      }

      verify("webserver.connector.inprocess_http.persistent_connection.max_requests", 0,
        Integer.MAX_VALUE, 100);

      verify("webserver.connector.inprocess_http.persistent_connection.timeout", 0, 3600, 3);

      verify("webserver.connector.inprocess_http.limit.max_headers", 0, 32767, 100);
      verify("webserver.connector.inprocess_http.limit.max_request_body", -1,
        Integer.MAX_VALUE, -1);
      int reqHeaderSize =
        verify("webserver.connector.inprocess_http.limit.max_request_header", 7, 65536, 16384);
      // The request-line limit is skipped when it equals the no-limit marker from
      // WebContainerProperties. Otherwise it is checked against 7..8190 and capped at the verified
      // header size, so a line limit of 8190 with a header limit of 4096 becomes 4096.
      String reqLineSizeStr = properties.getProperty(
        "webserver.connector.inprocess_http.limit.max_request_line");
      if (reqLineSizeStr == null ||
          !reqLineSizeStr.trim().equals(
              WebContainerProperties.INPROCESS_HTTP_MAX_REQUEST_LINE_NOLIMIT_STR)) {
        int reqLineSize =
         verify("webserver.connector.inprocess_http.limit.max_request_line", 7, 8190, 8190);
        compareValue(reqLineSize, reqHeaderSize,
            "webserver.connector.inprocess_http.limit.max_request_line");
      }

      // A null value list accepts any non-empty value; only an absent or empty value is replaced
      // by the default.
      verify("webserver.connector.inprocess_http.permitted.hosts", null, "*");

      verify("webserver.connector.inprocess_http.response.header.server", (String[]) null,
        "CosminexusComponentContainer");

      // Optional port: empty stays empty, and a non-numeric or out-of-range value is cleared to
      // empty with a warning, not replaced by a number.
      verifyDefaultEmpty("webserver.connector.inprocess_http.gateway.port", 1, 65535);

      verify("webserver.connector.inprocess_http.gateway.https_scheme", false);

      // The 0..1023 range check comes first and the cap second: with max_connections 100, a value
      // of 150 passes the range and is then lowered to 99; with max_connections 1 the cap is 0.
      int rejectionThreads =
        verify("webserver.connector.inprocess_http.rejection_threads", 0, 1023, 1);
      compareValue(rejectionThreads, maxConnections - 1, "webserver.connector.inprocess_http.rejection_threads");

      // A comma-separated method list in which every non-empty token must use only characters
      // allowed by the BitSet; one bad token resets the whole list to the default.
      verify("webserver.connector.inprocess_http.enabled_methods",
       WebContainerProperties.INPROCESS_HTTP_ENABLE_METHODS_CHARS, ",",
       "GET,HEAD,POST,PUT,DELETE,OPTIONS");


      verify("webserver.logger.access_log.inprocess_http.enabled", true);
      verify("webserver.logger.communication_trace.inprocess_http.enabled", true);
      verify("webserver.logger.thread_trace.inprocess_http.enabled", true);
      // Both list checks rewrite their list keys to hold only the definition names whose entries
      // passed validation.
      verifyRedirectConfiguration();

      verifyErrorCustomConfiguration();

      verify("webserver.connector.inprocess_http.receive_timeout", 0, 3600, 300);

      // A send timeout of 0 forces nio_channel to false. Otherwise an absent or empty value is set
      // to false without a log, and any other value goes through the boolean check.
      int send_timeout = verify("webserver.connector.inprocess_http.send_timeout", 0, 3600, 300);
      if (send_timeout == 0) {
        properties.setProperty(
           "webserver.connector.inprocess_http.implement.nio_channel", String.valueOf(false));
      } else {
        String useNioChannel =
          properties.getProperty("webserver.connector.inprocess_http.implement.nio_channel");
        if (useNioChannel == null || useNioChannel.length() == 0) {
          properties.setProperty(
            "webserver.connector.inprocess_http.implement.nio_channel", String.valueOf(false));
        } else {
          verify("webserver.connector.inprocess_http.implement.nio_channel", false);
        }
      }

      // The next four keys share one pattern: absent or empty is filled silently, without the
      // warning verify would write, and only present values are range-checked.
      String SockBufStr = properties.getProperty("webserver.connector.inprocess_http.socket_buffer.size");
      if (SockBufStr == null || SockBufStr.length() == 0) {
        properties.setProperty(
          "webserver.connector.inprocess_http.socket_buffer.size", String.valueOf(8192));
      } else {
        verify("webserver.connector.inprocess_http.socket_buffer.size", 1, Integer.MAX_VALUE, 8192);
      }

      String useLingerStr = properties.getProperty("webserver.connector.inprocess_http.use_linger");
      if (useLingerStr == null || useLingerStr.length() == 0) {
        properties.setProperty("webserver.connector.inprocess_http.use_linger", String.valueOf(-1));
      } else {
        verify("webserver.connector.inprocess_http.use_linger", -1, Integer.MAX_VALUE, -1);
      }

      String j2eeAppInfo =
        properties.getProperty("webserver.connector.inprocess_http.j2ee_application_info.enabled");
      if (j2eeAppInfo == null || j2eeAppInfo.length() == 0) {
        properties.setProperty(
          "webserver.connector.inprocess_http.j2ee_application_info.enabled", String.valueOf(true));
      } else {
        verify("webserver.connector.inprocess_http.j2ee_application_info.enabled", true);
      }

      String precisionStr = properties.getProperty("webserver.connector.inprocess_http.timer_precision");
      if (precisionStr == null || precisionStr.length() == 0) {
        properties.setProperty(
          "webserver.connector.inprocess_http.timer_precision", String.valueOf(500));
      } else {
        verify("webserver.connector.inprocess_http.timer_precision", 1, 2147483647, 500);
      }

      // max_execute_threads is read back as the string written by the verify call above, so
      // parseInt receives a value already known to be a number within 1..1024.
      verifyPageContextPoolingConfiguration(
        Integer.parseInt(
          properties.getProperty("webserver.connector.inprocess_http.max_execute_threads")));
    }
    else {
      // Standalone branch: the ajp13 connector replaces the in-process settings.
      verify("webserver.connector.ajp13.port", 1, 65535, 8007);

      verify("webserver.connector.ajp13.max_connectors", 1, Integer.MAX_VALUE,
              Integer.MAX_VALUE);

      int maxThreads = verify("webserver.connector.ajp13.max_threads", 1, 1024, 10);
      // An absent init_threads copies the verified max_threads, for example 20, instead of the
      // literal 10; a present but invalid value falls back to 10 and is not capped at max_threads.
      String value = properties.getProperty("webserver.connector.ajp13.init_threads");
      if (value == null || value.length() == 0) {
        properties.setProperty("webserver.connector.ajp13.init_threads",
                String.valueOf(maxThreads));
      } else {
        verify("webserver.connector.ajp13.init_threads", 1, 1024, 10);
      }

      verify("webserver.connector.ajp13.backlog", 1, Integer.MAX_VALUE, 100);


      verify("webserver.connector.ajp13.receive_timeout", 0, 3600, 600);

      verify("webserver.connector.ajp13.send_timeout", 0, 3600, 600);

      verify("webserver.connector.ajp13.timer_precision", 1, Integer.MAX_VALUE, 500);

      verifyDefaultEmpty("webserver.connector.redirect_https.port", 1, 65535);

      verifyPageContextPoolingConfiguration(maxThreads);
    }
    verify("webserver.session.check_interval", 1, Integer.MAX_VALUE, 30);

    if (!j2ee) {
      // Standalone checks the configured shutdown port; integrated mode overwrites it with 8005
      // without logging.
      verify("webserver.shutdown.port", 1, 65535, 8005);
    } else {
      properties.setProperty("webserver.shutdown.port", String.valueOf(8005));
    }

    if (!j2ee) {
      // Standalone validates the context list, clearing it entirely when any entry is malformed;
      // integrated mode blanks it if present.
      verifyContext();
    } else {
      doEmpty("webserver.context");
    }

    StringBuffer defaultWebXmlPath = new StringBuffer(256);
    if (j2ee) {
      defaultWebXmlPath.append(properties.getProperty("ejbserver.install.root"))
        .append("/server/sysconf/")
        .append("/web.xml");
    } else {
      defaultWebXmlPath.append(properties.getProperty("webserver.install.root"))
        .append("/sysconf/")
        .append("/web.xml");
    }
    // verify(File) keeps an absolute configured path and otherwise stores the absolute path of
    // this default.
    verify("webserver.web_xml.path", new File(defaultWebXmlPath.toString()));

    if (!j2ee) {
      // Standalone accepts an empty, true or false agent flag and blanks anything else; integrated
      // mode empties all three agent keys that are present.
      verifyDefaultEmpty("webserver.manager.agent.enabled");
    } else {
      doEmpty("webserver.manager.agent.enabled");
      doEmpty("webserver.manager.agent.class");
      doEmpty("webserver.manager.agent.conf");
    }


    if (j2ee) {
      doEmpty("webserver.container.base");
    }

    // Besides the boolean strings, three version strings are accepted; matching is exact and
    // case-sensitive.
    String[] valueList = new String[] { "true", "false", "1.2", "1.3", "1.4" };
    verify("webserver.jsp.compile.backcompat", valueList, "false");

    verifyJavacCompileOptions();
    verify("webserver.container.ac.logEnabled", false);
    // The request-queue watch settings are considered only when thread control is enabled and a
    // watcher manager exists; both flags are checked by ResourceWatcherValueVerifier with default
    // true.
    if (tcgEnabled) {
      ResourceWatcherManager manager =
          ResourceWatcherManager.getResourceWatcherManager();
      if (manager != null) {
        boolean enabled = ResourceWatcherValueVerifier
                        .verify("ejbserver.watch.defaultRequestQueue.enabled", true);
        boolean w_enabled = ResourceWatcherValueVerifier
                        .verify("ejbserver.watch.defaultRequestQueue.writefile.enabled", true);
        if (enabled || w_enabled) {
          // A queue size of 0 turns off both the watch and the write-file flags and logs once; the
          // interval and threshold checks below are then skipped.
          if (queueSize == 0) {
            properties.setProperty("ejbserver.watch.defaultRequestQueue.enabled",
                                   "false");
            properties.setProperty("ejbserver.watch.defaultRequestQueue.writefile.enabled",
                                   "false");
            enabled = false;
            w_enabled = false;
            logger.message(1L, "KDJE34627-I",
                            new String [] {"-", "-", "No target"});
          }
          if (enabled) {
            // A queue size of -1 disables only the main watch flag; it logs only when the
            // write-file flag is also off, since otherwise the queue is still watched through the
            // file output.
            if (queueSize == -1) {
              properties.setProperty("ejbserver.watch.defaultRequestQueue.enabled",
                                     "false");
              enabled = false;
              if (w_enabled == false) {
                logger.message(1L, "KDJE34627-I",
                                new String [] {"-", "-", "No upper limit"});
              }
            }
          }
        }
        // Interval and threshold are verified only if at least one flag survived the adjustments
        // above.
        if (enabled || w_enabled) {
          ResourceWatcherValueVerifier
            .verify("ejbserver.watch.defaultRequestQueue.interval", 1, Integer.MAX_VALUE, 30);
          ResourceWatcherValueVerifier
            .verify("ejbserver.watch.defaultRequestQueue.threshold", 1, 100, 80);
        }
      }
    }

    if (j2ee) {
      verify("webserver.session.max.log_interval", 0, Integer.MAX_VALUE, 60);
    }



    // Computed before the server-ID checks because both branches may use it; it reads the
    // connector ports verified above, so it must stay after them.
    String defaultServerId = getDefaultServerId();
    boolean containerServerIdEnabled =
      verify("webserver.container.server_id.enabled", false);
    if (containerServerIdEnabled) {
      String cookieValue = verify("webserver.container.server_id.name",
        1, 64, WebContainerProperties.SERVER_ID_CHARS, "ServerID"
      );
      // The cookie name JSESSIONID, in any letter case, is replaced by ServerID and logged, even
      // though it passes the character and length check.
      if ("JSESSIONID".equalsIgnoreCase(cookieValue)) {
        properties.setProperty("webserver.container.server_id.name",
                               "ServerID");
        log("webserver.container.server_id.name", cookieValue, "ServerID");
      }
      // A truly absent value gets the generated ID with only the specific warning; an empty string
      // instead goes through verify, which logs the generic default warning and then the same
      // specific one.
      if (properties.getProperty("webserver.container.server_id.value") == null) {
        properties.setProperty("webserver.container.server_id.value", defaultServerId);
        logger.message(1L, "KDJE39279-W", new String [] {defaultServerId});
      } else {
        verify("webserver.container.server_id.value",
               1, 64, WebContainerProperties.SERVER_ID_CHARS, defaultServerId,
               "KDJE39279-W");
      }
    }

    boolean sessionServerIdEnabled =
      verify("webserver.session.server_id.enabled", true);
    // Same rule as the container server ID, with its own warning ID; enabled by default.
    if (sessionServerIdEnabled) {
      if (properties.getProperty("webserver.session.server_id.value") == null) {
        properties.setProperty("webserver.session.server_id.value", defaultServerId);
        logger.message(1L, "KDJE39278-W", new String [] {defaultServerId});
      } else {
        verify("webserver.session.server_id.value",
               1, 64, WebContainerProperties.SERVER_ID_CHARS, defaultServerId,
               "KDJE39278-W");
      }
    }


    verify("webserver.errorpage.stack_trace.enabled", false);

    // Absent or empty is filled with false silently; any other value must be exactly true or
    // false.
    String backcompat =
        properties.getProperty("webserver.servlet2_2.web_xml.backcompat");
    if (backcompat == null || backcompat.length() == 0) {
      properties.setProperty("webserver.servlet2_2.web_xml.backcompat",
                             String.valueOf(false));
    } else {
      verify("webserver.servlet2_2.web_xml.backcompat", false);
    }



    if (j2ee) {
      verify("webserver.jsp.el.cache.enabled", true);
    }


    if (!j2ee) {
      verify("webserver.container.application.23_only_mode", true);
    }


    if (j2ee) {

      // The filter list comes from a JVM system property, with two built-in class names as
      // default. The static list is replaced on each call, so the last verifier to run defines it.
      String requestOnlyFilters =
          System.getProperty("webserver.web_xml.element.filter.dispatcher.request_only",
                         "com.elbelio.software.was.sfo.web.SFOFilter,"
                       + "com.elbelio.software.was.web.ResponseCompressionFilter"
          );
      WebContainerProperties.RequestOnlyFilters = new Vector<String>();
      StringTokenizer tokenizer
          = new StringTokenizer(requestOnlyFilters, ",");
      while (tokenizer.hasMoreTokens()) {
        String filterName
            = tokenizer.nextToken().trim();
        if (filterName.length() == 0) continue;
        // Names other than the two built-in definitions are logged but still added, so any listed
        // filter is treated as request-only.
        if (!WebContainerProperties.RequestOnlyFiltersDef[0].equals(filterName) &&
            !WebContainerProperties.RequestOnlyFiltersDef[1].equals(filterName)) {
          logger.log(1L,
                "KDJE19502-I",REQUEST_ONLY_FILTER_MSG_PREFIX+filterName+REQUEST_ONLY_FILTER_MSG_SUFIX);
        }
        WebContainerProperties.RequestOnlyFilters.add(filterName);
      }
    }


    verify("webserver.jsp.translation.backcompat.customAction.declareVariable", false);

    verify("webserver.jsp.translation.backcompat.useBean.noCheckClass", false);

    verify(
      "webserver.jsp.translation.backcompat.tag.rtexprvalueTerminate", false);

    verify(
      "webserver.jsp.translation.backcompat.tag.noCheckRtexprvalue", false);

    verify(
      "webserver.jsp.translation.backcompat.taglib.noCheckPrefix", false);

    if (j2ee) {
      // verifyForNoDefinedKey fills an absent key silently and logs only when the key is present
      // but empty or invalid.
      verifyForNoDefinedKey(
        "webserver.session.max.throwHttpSessionLimitExceededException", false);
    }
    verifyForNoDefinedKey("webserver.jsp.translation.useBean.noCheckDuplicateId", false);
    verifyForNoDefinedKey("webserver.jsp.translation.customAction.ignoreCaseAttributeName", false);
    verifyForNoDefinedKey(
                       "webserver.session.assign_cookiePath.enabled", false);
    // Only fills an absent or empty cookie path with "/"; the content of a present path is not
    // checked.
    verifyHttpCookiePath("webserver.session.cookie.path", "/");

    // Boolean.getBoolean reads the JVM system property of that name, not the value just verified
    // in properties, so the default for session_id.server.unique follows the system property.
    boolean SessionIdServerUnique =
        Boolean.getBoolean("webserver.session.assign_cookiePath.enabled");
    verifyForNoDefinedKey("webserver.session.session_id.server.unique",
        SessionIdServerUnique);
    if (j2ee) {
      verify("webserver.sfo.check_size.mode", new String[] {"on", "off"}, "off");
    }

    // Context-level checks run last because they depend on nothing above except the j2ee flag and
    // the same properties object.
    verifyContextConfiguration();
  }

  /**
   * Stopping the server needs only a valid shutdown port.
   */
  public final void verifyStoppingServerConfiguration() {
    verify("webserver.shutdown.port", 1, 65535, 8005);
  }

  /**
   * The pool size default is the larger of 100 and twice the thread count: 80 threads give 160,
   * and 30 threads give 100. An absent key gets that default silently; a present one is
   * range-checked with it.
   */
  public final void verifyPageContextPoolingConfiguration(int val) {
    String poolVal = properties.getProperty("webserver.jsp.PageContext.pool_size");
    int defaultVal = 100;

    val *= 2;
    if (val > defaultVal) {
      defaultVal = val;
    }

    if (poolVal == null) {
      properties.setProperty("webserver.jsp.PageContext.pool_size",String.valueOf(defaultVal) );
    } else {
      verify("webserver.jsp.PageContext.pool_size",
         0, Integer.MAX_VALUE, defaultVal);
    }
  }


  /**
   * Decides whether contexts reload and JSPs recompile, then checks only the interval settings
   * those features need, followed by the JSP, XML, session-persistence and static-cache settings.
   */
  public final void verifyContextConfiguration() {
      String reloadScope = null;
      String j2eeFeature = null;
      if(!j2ee){
        verify("webserver.context.reloadable", false);
      }else{
        // In integrated mode both flags are derived, overwriting any user value: reloadable only
        // for feature 1.4 with scope app or web; recompilable also with scope jsp.
        reloadScope = properties.getProperty("ejbserver.deploy.context.reload_scope");
        j2eeFeature = properties.getProperty("ejbserver.server.j2ee.feature");
        if ( "1.4".equals(j2eeFeature)
              && (   "app".equals(reloadScope)
                  || "web".equals(reloadScope)
                 )
           ) {
          properties.setProperty("webserver.context.reloadable", "true");
        }else{
          properties.setProperty("webserver.context.reloadable", "false");

        }
      }

      if (!j2ee) {
        verify("webserver.jsp.recompilable", false);
      } else if ("1.4".equals(j2eeFeature)
                 && (   "app".equals(reloadScope)
                     || "web".equals(reloadScope)
                     || "jsp".equals(reloadScope)
                 )
                ) {
        properties.setProperty("webserver.jsp.recompilable", "true");
      } else {
        properties.setProperty("webserver.jsp.recompilable", "false");
      }

      // Interval keys matter only for reloadable contexts; when reloading is off they are left
      // unchecked.
      if ("true".equals(properties.getProperty("webserver.context.reloadable"))) {

        verify("webserver.context.reload_delay_timeout", Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
        if (!j2ee) {
          verify("webserver.context.check_interval", 1, Integer.MAX_VALUE, 1);
          verify("webserver.context.update.interval", 0, Integer.MAX_VALUE, 0);
          verify("webserver.session.persistence.enabled", false);
        } else {
          // Integrated mode takes defaults from the ejbserver.deploy keys through the
          // String-default overload, which requires those keys to hold integers.
          verify("webserver.context.check_interval", 0, Integer.MAX_VALUE,
                 "ejbserver.deploy.context.check_interval");
          verify("webserver.context.update.interval", 0, Integer.MAX_VALUE,
                 "ejbserver.deploy.context.update.interval");
          // Reloadable contexts in integrated mode always get session persistence, so sessions
          // survive a reload.
          properties.setProperty("webserver.session.persistence.enabled", "true");


        }
      }

      if ("true".equals(properties.getProperty("webserver.jsp.recompilable"))) {

        if (!j2ee) {
          verify("webserver.jsp.check_interval", 1, Integer.MAX_VALUE, 1);
          verify("webserver.jsp.update.interval", 0, Integer.MAX_VALUE, 0);
        } else {
          verify("webserver.jsp.check_interval", 0, Integer.MAX_VALUE,
                 "ejbserver.deploy.context.check_interval");
          verify("webserver.jsp.update.interval", 0, Integer.MAX_VALUE,
                 "ejbserver.deploy.context.update.interval");
        }
      }


      verify("webserver.jsp.keepgenerated", false);
      verify("webserver.jsp.BodyContent.pool_size", 0, Integer.MAX_VALUE, 5);

      verify("webserver.jsp.BodyContent.buffer_size", 1, Integer.MAX_VALUE, 8192);

      verify("webserver.xml.validate", true);

      // Persistence gets a fixed file name when none is set; the work.clean flag defaults to true
      // here.
      if ("true".equals(properties.getProperty("webserver.session.persistence.enabled"))) {
        String filename = properties.getProperty("webserver.session.persistence.filename");
        if (filename == null || filename.length() == 0) {
          properties.setProperty("webserver.session.persistence.filename",
                                 "cjwebsession.dat");
        }
        verify("webserver.session.work.clean", true);
      }


      // cacheEnabled stays null whenever reloading or recompiling is on; in that case the cache is
      // forced off and the size checks are skipped.
      String cacheEnabled = null;

      if ("true".equals(properties.getProperty("webserver.jsp.recompilable"))
          || "true".equals(properties.getProperty("webserver.context.reloadable"))
      ) {
        properties.setProperty("webserver.static_content.cache.enabled", "false");
      } else {
        String[] _valueList = new String[] { "true", "false", "forceoff" };
        cacheEnabled = verify("webserver.static_content.cache.enabled",
                                            _valueList, "false");
      }

      // With a non-zero size, the size must be at least the threshold and the threshold at most
      // the size. Size 20000000 with threshold 1000000 passes; size 1000000 with threshold 2000000
      // resets the size to 10485760 and then the threshold, checked against the old local size, to
      // 524288.
      if (cacheEnabled != null && "true".equals(cacheEnabled)) {
        int cacheSize = verify("webserver.static_content.cache.size", 0, Integer.MAX_VALUE, 10485760);
        int cacheFileSizeThreshold =
          verify("webserver.static_content.cache.filesize.threshold", 0, Integer.MAX_VALUE, 524288);
        if (cacheSize != 0) {
          verify("webserver.static_content.cache.size", cacheFileSizeThreshold, Integer.MAX_VALUE, 10485760);
          verify("webserver.static_content.cache.filesize.threshold", 0, cacheSize, 524288);
        }
      }

      if (j2ee) {
        verifyJspPrecompileConfiguration();
      }
    }

  /**
   * Per-context check that inherits from defaultProperties, which holds the server-level values.
   * In integrated mode the reload settings are copied verbatim; in standalone mode the server
   * values become the defaults for the context keys.
   */
  public final void verifyContextConfiguration(Properties defaultProperties) {

      if(!j2ee){
        String dReloadable = defaultProperties.getProperty("webserver.context.reloadable");
        verify("webserver.context.reloadable", "true".equals(dReloadable));
      }else{
        properties.setProperty("webserver.context.reloadable",
          defaultProperties.getProperty("webserver.context.reloadable"));
      }
      if(!j2ee){
        String dJspRecompileble = defaultProperties.getProperty("webserver.jsp.recompilable");
        verify("webserver.jsp.recompilable", "true".equals(dJspRecompileble));
      }else{
        properties.setProperty("webserver.jsp.recompilable",
          defaultProperties.getProperty("webserver.jsp.recompilable"));
      }

      if ("true".equals(properties.getProperty("webserver.context.reloadable"))) {

        // check_interval is always taken from the server values, overwriting any context value. In
        // standalone mode it is then verified, and the corrected number is written back into
        // defaultProperties.
        properties.setProperty("webserver.context.check_interval",
          defaultProperties.getProperty("webserver.context.check_interval"));
        if(!j2ee){
          int interval = verify("webserver.context.check_interval", 1, Integer.MAX_VALUE, 1);
          defaultProperties.setProperty("webserver.context.check_interval", String.valueOf(interval));
        }

        if (j2ee) {
          properties.setProperty("webserver.context.reload_delay_timeout",
            defaultProperties.getProperty("webserver.context.reload_delay_timeout"));
          properties.setProperty("webserver.context.update.interval",
            defaultProperties.getProperty("webserver.context.update.interval"));

          properties.setProperty("webserver.session.persistence.enabled",
            defaultProperties.getProperty("webserver.session.persistence.enabled"));

        } else {
          // A second verifier over defaultProperties checks the server value first, and its result
          // becomes the default for the context key: server update.interval "abc" becomes 0 there,
          // and an empty context value then also becomes 0.
          PropertiesVerifier usrconfVerifier;
          usrconfVerifier = new PropertiesVerifier(defaultProperties, j2eeApplicationName, contextName, logger);

          int delayTimeout = usrconfVerifier.verify("webserver.context.reload_delay_timeout",
                                          Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
          verify("webserver.context.reload_delay_timeout", Integer.MIN_VALUE, Integer.MAX_VALUE, delayTimeout);

          int updateInterval = usrconfVerifier.verify("webserver.context.update.interval", 0, Integer.MAX_VALUE, 0);
          verify("webserver.context.update.interval", 0, Integer.MAX_VALUE, updateInterval);

          boolean sessionPersistence
              = usrconfVerifier.verify("webserver.session.persistence.enabled", false);
          verify("webserver.session.persistence.enabled", sessionPersistence);
        }

      } else {
        // Without reloading, session persistence is forced off regardless of either level's
        // setting.
        properties.setProperty("webserver.session.persistence.enabled", "false");
      }


      if ("true".equals(properties.getProperty("webserver.jsp.recompilable"))) {
        properties.setProperty("webserver.jsp.check_interval",
            defaultProperties.getProperty("webserver.jsp.check_interval"));
        if(!j2ee){
          int interval = verify("webserver.jsp.check_interval", 1, Integer.MAX_VALUE, 1);
          defaultProperties.setProperty("webserver.jsp.check_interval", String.valueOf(interval));
        }
        if (j2ee) {
          properties.setProperty("webserver.jsp.update.interval",
            defaultProperties.getProperty("webserver.jsp.update.interval"));
        } else {
          PropertiesVerifier usrconfVerifier;
          usrconfVerifier = new PropertiesVerifier(defaultProperties, j2eeApplicationName, contextName, logger);

          int updateInterval = usrconfVerifier.verify("webserver.jsp.update.interval", 0, Integer.MAX_VALUE, 0);
          verify("webserver.jsp.update.interval", 0, Integer.MAX_VALUE, updateInterval);
        }
      }

      // The server-level value counts as true only when it is exactly the lowercase string true;
      // anything else makes false the context default.
      String dJspKeepgenerated = defaultProperties.getProperty("webserver.jsp.keepgenerated");
      verify("webserver.jsp.keepgenerated", "true".equals(dJspKeepgenerated));

      String dWebXmlValidate = defaultProperties.getProperty("webserver.xml.validate");
      verify("webserver.xml.validate", "true".equals(dWebXmlValidate));

      if ("true".equals(properties.getProperty("webserver.session.persistence.enabled"))) {
        String filename = properties.getProperty("webserver.session.persistence.filename");
        String dFilename = defaultProperties.getProperty("webserver.session.persistence.filename");

        // A context without its own persistence file name inherits the server's name, which may
        // itself be null.
        if (filename == null || filename.length() == 0) {
          properties.setProperty("webserver.session.persistence.filename",
                                 dFilename);
        }

        PropertiesVerifier usrconfVerifier;
        usrconfVerifier = new PropertiesVerifier(defaultProperties, j2eeApplicationName, contextName, logger);

        // The server-level work.clean value is verified first, with false as its default, and then
        // serves as the context's default.
        boolean workClean = usrconfVerifier.verify("webserver.session.work.clean", false);
        verify("webserver.session.work.clean", workClean);
      }



  }

  /**
   * Reduced per-context variant that inherits only keepgenerated and XML validation from the
   * server values.
   */
  public final void verifyCmdContextConfiguration(Properties defaultProperties) {

    String dJspKeepgenerated = defaultProperties.getProperty("webserver.jsp.keepgenerated");
    verify("webserver.jsp.keepgenerated", "true".equals(dJspKeepgenerated));

    String dWebXmlValidate = defaultProperties.getProperty("webserver.xml.validate");
    verify("webserver.xml.validate", "true".equals(dWebXmlValidate));

  }

  /**
   * The value is a ';'-separated list of root,path entries; empty entries are skipped. Any entry
   * without a comma, with an empty root or path, or with a relative path clears the whole
   * property: "/a,/srv/a;/b,b" is cleared because "b" is relative.
   */
  private String verifyContext() {

    String _propKey = "webserver.context";

    String _val = properties.getProperty(_propKey);

    String _off = "";

    boolean flgCheckContext = true;

    if (_val != null && _val.length() > 0) {
      StringTokenizer valueTokenizer = new StringTokenizer(_val, ";");
      while (valueTokenizer.hasMoreTokens()) {
        String _ctxDataItem = valueTokenizer.nextToken();
        if (_ctxDataItem == null || _ctxDataItem.length() <= 0) {
          continue;
        }

        int _data_idx = _ctxDataItem.indexOf(',');
        if (_data_idx <= -1) {
          flgCheckContext = false;
          break;
        }
        String _ctxRoot = _ctxDataItem.substring(0 , _data_idx);
        if (_ctxRoot == null || _ctxRoot.length() <= 0) {
          flgCheckContext = false;
          break;
        }

        String _webSlash = _ctxDataItem.substring(_data_idx + 1);
        if (_webSlash == null || _webSlash.length() <= 0) {
          flgCheckContext = false;
          break;
        }

        File file = new File(_webSlash);

        if (file.isAbsolute() == false) {
          flgCheckContext = false;
          break;
        }
      }
      if (flgCheckContext == false) {
        properties.setProperty(_propKey, _off);
        logDefaultEmpty(_propKey, _val);
        _val = _off;
      }
    }

    return _val;
  }








  /**
   * Optional boolean: null or empty is returned unchanged, true or false is kept, and anything
   * else is blanked with a warning and returned as empty.
   */
  private String verifyDefaultEmpty(String propertyKey) {
    String value = properties.getProperty(propertyKey);
    String defaultValue = "";


    if (value == null || value.length() == 0) {
      return value;
    }
    if (value.equals("true") || value.equals("false")) {
      return value;
    }

    properties.setProperty(propertyKey, defaultValue);
    logDefaultEmpty(propertyKey, value);
    return defaultValue;
  }


  /**
   * Optional integer: an empty value stays empty; a non-numeric or out-of-range value is blanked
   * with a warning, so callers test the result against "" to detect rejection.
   */
  private String verifyDefaultEmpty(String propertyKey, int min, int max) {

    String value = properties.getProperty(propertyKey);
    String defaultValue = "";

    if (value != null && value.length() != 0) {
      try {
        int buf = Integer.parseInt(value);
        if (buf >= min && buf <= max) {
          return value;
        }
      } catch (NumberFormatException nfe) {
      }

      properties.setProperty(propertyKey, defaultValue);
      logDefaultEmpty(propertyKey, value);
      return defaultValue;
    }

    return value;
  }
  /**
   * Shared warning for values cleared to empty rather than replaced by a default.
   */
  private void logDefaultEmpty(String propertyKey, String value) {
    logger.message(1L,
        "KDJE39042-W",
        new String[]{propertyKey, value});
  }

  /**
   * Same range rule as the integer verify, but an absent or empty value is filled without a log;
   * only invalid values are reported.
   */
  private int verifyEmpty(String propertyKey, int min, int max, int defaultValue) {
    String value = properties.getProperty(propertyKey);

    if (value == null || value.length() == 0) {
      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      return defaultValue;
    }

    try {
      int buf = Integer.parseInt(value);
      if (buf >= min && buf <= max) {
        return buf;
      }
    } catch (NumberFormatException nfe) {
    }

    properties.setProperty(propertyKey, String.valueOf(defaultValue));
    log(propertyKey, value, String.valueOf(defaultValue));
    return defaultValue;
  }

  /**
   * Only the exact lowercase strings true and false are accepted; "TRUE" or "yes" is replaced by
   * the default and logged with the rejected value.
   */
  private boolean verify(String propertyKey, boolean defaultValue) {
    String value = properties.getProperty(propertyKey);

    if (value == null || value.length() == 0) {
      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      log(propertyKey, String.valueOf(defaultValue));
      return defaultValue;
    }

    if (value.equals("true") || value.equals("false")) {
      return Boolean.valueOf(value).booleanValue();
    } else {
      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      log(propertyKey, value, String.valueOf(defaultValue));
      return defaultValue;
    }
  }

  /**
   * Unlike verify(key, boolean), an absent key is filled silently, so keys most configurations
   * don't define produce no warnings; an empty value still logs.
   */
  private boolean verifyForNoDefinedKey(String propertyKey, boolean defaultValue) {
    String value = properties.getProperty(propertyKey);

    if (value == null) {
      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      return defaultValue;
    } else if (value.length() == 0) {
      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      log(propertyKey, String.valueOf(defaultValue));
      return defaultValue;
    }

    if (value.equals("true") || value.equals("false")) {
      return Boolean.valueOf(value).booleanValue();
    } else {
      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      log(propertyKey, value, String.valueOf(defaultValue));
      return defaultValue;
    }
  }

  /**
   * Range bounds are inclusive. Text that parseInt rejects, such as "0x10" or " 5", is treated
   * like an out-of-range number and replaced by the default.
   */
  private int verify(String propertyKey, int min, int max, int defaultValue) {
    String value = properties.getProperty(propertyKey);
    if (value == null || value.length() == 0) {
      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      log(propertyKey, String.valueOf(defaultValue));
      return defaultValue;
    } else {
      try {
        int buf = Integer.parseInt(value);
        if (buf >= min && buf <= max) {
          return buf;
        }
      } catch (NumberFormatException nfe) {
      }

      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      log(propertyKey, value, String.valueOf(defaultValue));
      return defaultValue;
    }
  }

  /**
   * Matching against the list is exact and case-sensitive; a null list accepts every non-empty
   * value.
   */
  private String verify(String propertyKey, String[] valueList, String defaultValue) {
    String value = properties.getProperty(propertyKey);
    if (value == null || value.length() == 0) {
      properties.setProperty(propertyKey, defaultValue);
      log(propertyKey, defaultValue);
      return defaultValue;
    } else if (valueList == null) {
      return value;
    } else {
      for (int i=0; i<valueList.length; i++) {
        if (value.equals(valueList[i])) {
          return value;
        }
      }

      properties.setProperty(propertyKey, defaultValue);
      log(propertyKey, value, defaultValue);
      return defaultValue;
    }
  }

  /**
   * A relative path is replaced by the absolute path of the default, and the default File is
   * returned. An absolute configured path is kept as written.
   */
  private File verify(String propertyKey, File defaultFile) {
    String value = properties.getProperty(propertyKey);
    if (value == null || value.length() == 0) {
      String absolutePath = defaultFile.getAbsolutePath();
      properties.setProperty(propertyKey, absolutePath);
      log(propertyKey, absolutePath);
      return defaultFile;
    } else {
      File file = new File(value);
      if (file.isAbsolute()) {
        return file;
      } else {
        String absolutePath = defaultFile.getAbsolutePath();
        properties.setProperty(propertyKey, absolutePath);
        log(propertyKey, value, absolutePath);
        return defaultFile;
      }
    }
  }

  private String verify(String propertyKey, int minLength, int maxLength,
      char[] validChars, String defaultValue) {
    return verify(propertyKey, minLength, maxLength, validChars, defaultValue, null);
  }

  /**
   * Length bounds are inclusive, and each character must occur in validChars. When optMsgId is
   * given, that message is logged after the generic warning whenever the default is applied.
   */
  private String verify(String propertyKey, int minLength, int maxLength,
      char[] validChars, String defaultValue, String optMsgId) {

    String value = properties.getProperty(propertyKey);
    boolean ok = true;
    int valid = 0;

    if (value == null || value.length() == 0) {
      properties.setProperty(propertyKey, defaultValue);
      log(propertyKey, defaultValue);
      if (optMsgId != null) {
        logger.message(1L, optMsgId, new String [] {defaultValue});
      }
      return defaultValue;
    } else {
      int length = value.length();
      if (!(length < minLength || length > maxLength)) {
        for (int i=0; i<length; i++) {
          // The inner loop stops early on a match; reaching validChars.length means the current
          // character was not found.
          for (valid=0; valid<validChars.length; valid++) {
            if (value.charAt(i) == validChars[valid]) break;
          }
          if (valid == validChars.length) {
            ok = false;
            break;
          }
        }
      } else {
        ok = false;
      }

      if (!ok) {
        properties.setProperty(propertyKey, defaultValue);
        log(propertyKey, value, defaultValue);
        if (optMsgId != null) {
          logger.message(1L, optMsgId, new String [] {defaultValue});
        }
        return defaultValue;
      }
    }

    return value;
  }

  /**
   * Tokens are trimmed and empty ones skipped, so "GET,,POST" passes; a value of only delimiters
   * such as ",," has no tokens and is replaced by the default.
   */
  private String verify(String propertyKey, BitSet validCharTable, String delim, String defaultValue) {
    StringTokenizer st;
    String token;
    int count = 0;

    String value = properties.getProperty(propertyKey);

    if (value == null || value.length() == 0) {
      log(propertyKey, defaultValue);
      properties.setProperty(propertyKey, defaultValue);
      return defaultValue;
    }

    st = new StringTokenizer(value, delim);
    while(st.hasMoreTokens()) {
      token = st.nextToken().trim();
      if(token.length()!=0) {
        count++;
        if (!verify(token, validCharTable)) {
          log(propertyKey, value, defaultValue);
          properties.setProperty(propertyKey, defaultValue);
          return defaultValue;
        }
      }
    }
    if (count == 0) {
      log(propertyKey, value, defaultValue);
      properties.setProperty(propertyKey, defaultValue);
      return defaultValue;
    }

    return value;
  }

  /**
   * Characters above 255 are rejected before the BitSet lookup, so the table only needs entries
   * for 0..255; an empty string counts as valid.
   */
  private boolean verify(String value, BitSet validCharTable){
    if (value.length() == 0) {
      return true;
    }

    int length = value.length();
    int checkCharNo = 0;
    for(int i = 0; i < length; i++) {
      checkCharNo = value.charAt(i);
      if (checkCharNo > 255) {
        return false;
      }
      if (!validCharTable.get(checkCharNo)) {
        return false;
      }
    }
    return true;
  }


  /**
   * The default comes from another property, which must hold an integer. An absent value is filled
   * without a message; an empty or invalid value logs the rejected value together with the source
   * key.
   */
  private int verify(String propertyKey, int min, int max, String defautProperty) {
    String value = properties.getProperty(propertyKey);
    String defaultValue;

    if (value == null || value.length() == 0) {
      defaultValue = properties.getProperty(defautProperty);
      int buf = Integer.parseInt(defaultValue);
      properties.setProperty(propertyKey, String.valueOf(buf));
      if (value != null) {
        logger.message(1L,
          "KDJE39539-W",
          new String[] {propertyKey, value, defautProperty, String.valueOf(buf)});
      }
      return buf;
    } else {
      try {
        int buf = Integer.parseInt(value);
        if (buf >= min && buf <= max) {
          return buf;
        }
      } catch (NumberFormatException nfe) {
      }

      defaultValue = properties.getProperty(defautProperty);
      int buf = Integer.parseInt(defaultValue);
      properties.setProperty(propertyKey, String.valueOf(buf));
      logger.message(1L,
        "KDJE39539-W",
        new String[] {propertyKey, value, defautProperty, String.valueOf(buf)});
      return buf;
    }
  }

  /**
   * Warns that a default was applied to a missing or empty key; the message ID and arguments
   * depend on whether a context name was given.
   */
  private void log(String propertyKey, String defaultValue) {
    if ( contextName == null){
      logger.message(1L,
                      "KDJE39009-W",
                      new String[] {propertyKey, defaultValue});
    } else {
      logger.message(1L,
                      "KDJE39013-W",
                      new String[] {j2eeApplicationName, contextName, propertyKey, defaultValue});
    }
  }

  /**
   * Warns that a present value was rejected; it carries the rejected value as well as the
   * replacement.
   */
  private void log(String propertyKey, String value, String defaultValue) {
    if ( contextName == null){
      logger.message(1L,
                      "KDJE39008-W",
                      new String[] {propertyKey, value, defaultValue});
    } else {
      logger.message(1L,
                      "KDJE39012-W",
                      new String[] {j2eeApplicationName, contextName, propertyKey, value, defaultValue});
    }
  }

  /**
   * Caps small at large: 12 with cap 10 stores and logs 10 and returns 10; 8 with cap 10 returns 8
   * unchanged and writes nothing.
   */
  private int compareValue(int small, int large, String adjustProperty) {
    if (small > large) {
      int adjValueBefore = small;
      int adjValueAfter = large;
      String adjValueAfterStr = String.valueOf(adjValueAfter);

      properties.setProperty(adjustProperty, adjValueAfterStr);

      logger.message(1L,
        "KDJE39010-W",
        new String[] {adjustProperty, String.valueOf(adjValueBefore), adjValueAfterStr});
      return adjValueAfter;
    } else {
      return small;
    }
  }

  private void applyProperties(){

    apply("webserver.connector.ajp13.port", "webserver.connector.ajp12.port");
    apply("webserver.connector.ajp13.backlog", "webserver.connector.ajp12.backlog");
    apply("webserver.connector.ajp13.max_threads", "webserver.connector.ajp12.max_threads");
  }

  /**
   * A present legacy key overwrites the new key even when the new key is already set, and each
   * copy is logged.
   */
  private void apply(String newKey, String oldKey){
    String oldProperty = null;


    oldProperty = properties.getProperty(oldKey);
    if (oldProperty != null) {
      properties.setProperty(newKey, oldProperty);
      String[] messageValue = {oldKey, newKey, oldProperty};
      logger.message(1L, "KDJE39032-I", messageValue);
    }

  }


  /**
   * Only keys that exist are set to empty; absent keys stay absent, so later getProperty calls
   * still return null for them.
   */
  public final void doEmpty(String key) {
    String value = properties.getProperty(key);
    if (value != null) {
      properties.setProperty(key, "");
    }
  }

  /**
   * Builds the bytes of the local host address followed by the bind port in two bytes, high byte
   * first. For an IPv4 address and port 8080 that is 6 bytes ending in 0x1F, 0x90.
   */
  private String getDefaultServerId() {
    byte[] ia = null;
    try {
      InetAddress local = InetAddress.getLocalHost();
      ia = local.getAddress();
    } catch (UnknownHostException ukhe) {
      logger.log(1L, "KDJE19235-E", ukhe);
      return "error";
    }

    int bindPort;
    // Uses the in-process port when running integrated with that connector enabled, and the ajp13
    // port in every other case.
    if (j2ee && Boolean.valueOf(
          properties.getProperty("webserver.connector.inprocess_http.enabled")).booleanValue()) {
      bindPort = Integer.parseInt(properties.getProperty("webserver.connector.inprocess_http.port"));
    } else {
      bindPort = Integer.parseInt(properties.getProperty("webserver.connector.ajp13.port"));
    }

    int iaLength = ia.length;
    byte[] ba = new byte[iaLength + 2];
    System.arraycopy(ia, 0, ba, 0, iaLength);
    ba[iaLength] = (byte) (bindPort >> 8);
    ba[iaLength + 1] = (byte) (bindPort & 0xFF);

    Class clazz;
    Scrambler scrambler = null;
    // The scrambler is loaded by class name at run time; any failure to load or create it logs the
    // exception and yields the literal "error" as the ID.
    try {
      clazz = Class.forName("com.elbelio.software.ejb.tools.SimpleScrambler");
      scrambler = (Scrambler) clazz.newInstance();
    } catch (Exception e) {
      logger.log(1L, "KDJE19235-E", e);
      return "error";
    }

    byte[] encBa = scrambler.scramble(ba);

    // '+' becomes "_1" and '/' becomes "_2", so the returned ID contains neither character; all
    // other bytes are appended as characters unchanged.
    StringBuffer buf = new StringBuffer(48);
    for (int i = 0; i < encBa.length; i++) {
      if (encBa[i] == (byte) '+') {
        buf.append("_1");
      } else if (encBa[i] == (byte) '/') {
        buf.append("_2");
      } else {
        buf.append((char) encBa[i]);
      }
    }

    return buf.toString();
  }

  /**
   * Returns the validated names, or null when the list is absent or empty or any rule fails; on
   * failure the whole property is cleared and logged. Rejected examples include a leading or
   * trailing comma, ",,", a name that is too long or has a disallowed character, and duplicates
   * such as "a,b,a".
   */
  private String[] verifyDefinitionNames(String propertyKey,
                                         int maxListLength,
                                         int maxNameLength,
                                         BitSet validCharTable) {
    String list = properties.getProperty(propertyKey);
    String ret = "";



    if (list == null || list.length() == 0) {
        return null;
    }

    if (list.length() > maxListLength) {
      properties.setProperty(propertyKey, ret);
      logDefaultEmpty(propertyKey, list);
      return null;
    }

    String trimList = list.trim();
    if (trimList.charAt(0) == ',' ||
	   trimList.charAt(trimList.length() - 1) == ',' || 
       trimList.indexOf(",,") != -1) {
	  properties.setProperty(propertyKey, ret);
	  logDefaultEmpty(propertyKey, list);
	  return null;
	}
	  
    StringTokenizer st = new StringTokenizer(list, ",");
    ArrayList names = new ArrayList(10);
    while (st.hasMoreTokens()) {
      String defName = st.nextToken().trim();

      int len = defName.length();

      if (len == 0) {
        properties.setProperty(propertyKey, ret);
        logDefaultEmpty(propertyKey, list);
        return null;
      }


      if (len > maxNameLength) {
        properties.setProperty(propertyKey, ret);
        logDefaultEmpty(propertyKey, list);
        return null;
      }

      for (int i = 0; i < len; i++) {
        int checkCharNo = defName.charAt(i);
      	if (checkCharNo > 0xff || !validCharTable.get(checkCharNo)) {
      	   properties.setProperty(propertyKey, ret);
           logDefaultEmpty(propertyKey, list);
      	   return null;
      	}
      }

      if (names.contains(defName)) {
        properties.setProperty(propertyKey, ret);
        logDefaultEmpty(propertyKey, list);
        return null;
      }

      names.add(defName);
    }
    String[] res = new String[names.size()];
    names.toArray(res);
    return res;
  }

  /**
   * Each name selects keys built by WebContainerUtils.getPropertyKey from the redirect prefix and
   * a suffix. A name whose entry breaks a rule is logged and dropped, and the list key is then
   * rewritten with the surviving names in their original order.
   */
  private void verifyRedirectConfiguration() {

    String propertyKey = "webserver.connector.inprocess_http.redirect.list";
    String[] names = verifyDefinitionNames(propertyKey,
                                           1024,
                                           32,
                                           WebContainerProperties.INPROCESS_HTTP_REDIRECT_LIST_NAME_CHARS);

    if (names == null) return;

      
    ArrayList validList = new ArrayList(names.length);
    HashSet urls = new HashSet(names.length);
    
    String key = null;
    String value = null;
    String requestURL = null;
    int status = 0;
    for (int i=0; i<names.length; i++) {
      key = WebContainerUtils.getPropertyKey(names[i],
                                   "webserver.connector.inprocess_http.redirect.",
                                   ".request_url");
      value = properties.getProperty(key);
      if (value == null || value.length() == 0) {
        logger.message(1L, "KDJE39249-W", new String [] {key});
        logger.message(1L, "KDJE39248-W", new String [] {names[i]});
        continue;
      }
      try {
        // URLPattern is constructed only to see whether it throws IllegalArgumentException; the
        // object itself is discarded.
        new URLPattern(value);
      } catch (IllegalArgumentException illeg) {
        logDefaultEmpty(key, value);
        logger.message(1L, "KDJE39248-W", new String [] {names[i]});
        continue;
      }
      // Uniqueness is checked only against accepted entries, so a duplicate of a URL whose entry
      // was rejected is still allowed.
      if (urls.contains(value)) {
        logDefaultEmpty(key, value);
        logger.message(1L, "KDJE39248-W", new String [] {names[i]});
        continue;
      }
      requestURL = value;

      key = WebContainerUtils.getPropertyKey(names[i],
                                   "webserver.connector.inprocess_http.redirect.",
                                   ".status");
      value = properties.getProperty(key);
      // An absent status becomes 302 silently; an empty or invalid one goes through verify, which
      // logs and also yields 302.
      if (value == null) {
        properties.setProperty(key, String.valueOf(302));
        status = 302;
      } else {
        status = verify(key, WebContainerProperties.INPROCESS_HTTP_REDIRECT_STATUS_VALID_VALUES, 302);
      }

      key = WebContainerUtils.getPropertyKey(names[i],
                                   "webserver.connector.inprocess_http.redirect.",
                                   ".redirect_url");
      value = properties.getProperty(key);
      // Status 200 serves content directly, so a redirect URL is forbidden with it; every other
      // status requires one.
      if (value == null || value.length() == 0) {
        if (status != 200) {
          logger.message(1L, "KDJE39249-W", new String [] {key});
          logger.message(1L, "KDJE39248-W", new String [] {names[i]});
          continue;
        }
      } else {
        if (status == 200) {
          logger.message(1L, "KDJE39250-W", new String [] {key, value});
          logger.message(1L, "KDJE39248-W", new String [] {names[i]});
          continue;
        }
      }

      key = WebContainerUtils.getPropertyKey(names[i],
                                   "webserver.connector.inprocess_http.redirect.",
                                   ".file");
      value = properties.getProperty(key);

      // The file must be absolute, exist and be readable; its content type defaults to text/html.
      // Without a file, status 200 is rejected because there would be nothing to send.
      if (value != null && value.length() != 0) {
        File file = new File(value);
        if (file.isAbsolute() == false) {
          logDefaultEmpty(key, value);
          logger.message(1L, "KDJE39248-W", new String [] {names[i]});
          continue;
        }

        if (!file.isFile() || !file.canRead()) {
          logger.message(1L, "KDJE39251-W", new String [] {key, value});
          logger.message(1L, "KDJE39248-W", new String [] {names[i]});
          continue;
        }

        key = WebContainerUtils.getPropertyKey(names[i],
                                     "webserver.connector.inprocess_http.redirect.",
                                     ".file.content_type");
        value = properties.getProperty(key);

        if (value == null || value.length() == 0) {
          properties.setProperty(key, "text/html");
        }
      } else {
        if (status == 200) {
          logger.message(1L, "KDJE39249-W", new String [] {key});
          logger.message(1L, "KDJE39248-W", new String [] {names[i]});
          continue;
        }
      }

      urls.add(requestURL);
      validList.add(names[i]);
    }

    StringBuffer sb = new StringBuffer(100);
    for (int i=0; i<validList.size(); i++) {
      if (i != 0) {
        sb.append(',');
      }
      sb.append((String) validList.get(i));
    }

    properties.setProperty(propertyKey, sb.toString());
  }

  private void verifyErrorCustomConfiguration() {

    String propertyKey = "webserver.connector.inprocess_http.error_custom.list";
    String[] names = verifyDefinitionNames(propertyKey,
                                           1024,
                                           32,
                                           WebContainerProperties.INPROCESS_HTTP_ERROR_CUSTOM_LIST_NAME_CHARS);

    if( names == null ) return;

    ArrayList validList = new ArrayList(names.length);
    HashSet statusAndURLs = new HashSet(names.length);
    
    String key = null;
    String value = null;
    String requestURL = null;
    String status = null;
    String redirectURL = null;
    for (int i=0; i<names.length; i++) {
      key = WebContainerUtils.getPropertyKey(names[i],
                                   "webserver.connector.inprocess_http.error_custom.",
                                   ".request_url");
      value = properties.getProperty(key);
      if (value == null || value.length() == 0) {
        properties.setProperty(key, "/*");
        value = "/*";
      } else {
        try {
          new URLPattern(value);
        } catch (IllegalArgumentException illeg) {
          logDefaultEmpty(key, value);
          logger.message(1L, "KDJE39252-W", new String [] {names[i]});
          continue;
        }
      }
      requestURL = value;

      key = WebContainerUtils.getPropertyKey(names[i],
                                   "webserver.connector.inprocess_http.error_custom.",
                                   ".status");
      value = properties.getProperty(key);
      if (value == null || value.length() == 0) {
        logger.message(1L, "KDJE39253-W", new String [] {key});
        logger.message(1L, "KDJE39252-W", new String [] {names[i]});
        continue;
      } else {
        // verifyDefaultEmpty clears a non-numeric or out-of-range status to empty, which then
        // drops the entry.
        value = verifyDefaultEmpty(key, 400, 599);
        if ("".equals(value)) {
          logger.message(1L, "KDJE39252-W", new String [] {names[i]});
          continue;
        } else {
          String statURL = value + requestURL;
          if (statusAndURLs.contains(statURL)) {
            logDefaultEmpty(key, value);
            logger.message(1L, "KDJE39252-W", new String [] {names[i]});
            continue;
          }
        }
      }
      status = value;

      key = WebContainerUtils.getPropertyKey(names[i],
                                   "webserver.connector.inprocess_http.error_custom.",
                                   ".redirect_url");
      redirectURL = properties.getProperty(key);

      key = WebContainerUtils.getPropertyKey(names[i],
                                   "webserver.connector.inprocess_http.error_custom.",
                                   ".file");
      value = properties.getProperty(key);

      // A file together with a redirect URL is rejected; a file alone must be absolute and
      // readable, and its content type defaults to text/html.
      if (value != null && value.length() != 0) {
        if (redirectURL != null && redirectURL.length() != 0) {
          logger.message(1L, "KDJE39254-W", new String [] {key, value});
          logger.message(1L, "KDJE39252-W", new String [] {names[i]});
          continue;
        }

        File file = new File(value);
        if (file.isAbsolute() == false) {
          logDefaultEmpty(key, value);
          logger.message(1L, "KDJE39252-W", new String [] {names[i]});
          continue;
        }

        if (!file.isFile() || !file.canRead()) {
          logger.message(1L, "KDJE39255-W", new String [] {key, value});
          logger.message(1L, "KDJE39252-W", new String [] {names[i]});
          continue;
        }

        key = WebContainerUtils.getPropertyKey(names[i],
                                     "webserver.connector.inprocess_http.error_custom.",
                                     ".file.content_type");
        value = properties.getProperty(key);

        if (value == null || value.length() == 0) {
          properties.setProperty(key, "text/html");
        }
      } else {
        // Neither a file nor a redirect URL leaves nothing to answer with, so the entry is
        // dropped.
        if (redirectURL == null || redirectURL.length() == 0) {
          logger.message(1L, "KDJE39253-W", new String [] {key});
          logger.message(1L, "KDJE39252-W", new String [] {names[i]});
          continue;
        }
      }

      statusAndURLs.add(status + requestURL);
      validList.add(names[i]);
    }

    StringBuffer sb = new StringBuffer(100);
    for (int i=0; i<validList.size(); i++) {
      if (i != 0) {
        sb.append(',');
      }
      sb.append((String) validList.get(i));
    }

    properties.setProperty(propertyKey, sb.toString());
  }

  /**
   * Accepts only the listed integers; unparseable text falls through to the default just like an
   * unlisted number.
   */
  private int verify(String propertyKey, int[] validValues, int defaultValue) {

    String value = properties.getProperty(propertyKey);

    if (value == null || value.length() == 0) {
      properties.setProperty(propertyKey, String.valueOf(defaultValue));
      log(propertyKey, String.valueOf(defaultValue));
      return defaultValue;
    }

    try {
      int buf = Integer.parseInt(value);
      for (int i=0; i<validValues.length; i++) {
        if (buf == validValues[i]) {
          return buf;
        }
      }
    } catch (NumberFormatException nfe) {
    }

    properties.setProperty(propertyKey, String.valueOf(defaultValue));
    log(propertyKey, value, String.valueOf(defaultValue));
    return defaultValue;
  }

  /**
   * Checks the precompile work-directory name when precompiling is enabled (the default). Empty,
   * disallowed characters, or a case-insensitive match with a reserved word from
   * WebContainerProperties each reset it to the fixed default and log a message.
   */
  private void verifyJspPrecompileConfiguration() {

    boolean jspPreCompileEnable = verify("webserver.jsp.precompile.enabled", true);

    if (jspPreCompileEnable) {
      String workDirStr = properties.getProperty("webserver.jsp.precompile.jsp_work_dir");


      if (workDirStr == null || workDirStr.length() == 0) {
        properties.setProperty
          ("webserver.jsp.precompile.jsp_work_dir", "cosminexus_jsp_work");
        logger.message(1L,
            "KDJE39009-W",
            new String[] {"webserver.jsp.precompile.jsp_work_dir",  "cosminexus_jsp_work"});
        return;
      } else {


        if (verify(workDirStr,
            WebContainerProperties.JSP_PRECOMPILE_WORKDIR_ENABLE_CHARS) == false) {
          properties.setProperty
            ("webserver.jsp.precompile.jsp_work_dir", "cosminexus_jsp_work");
          logger.message(1L,
            "KDJE39008-W",
          new String[] {
              "webserver.jsp.precompile.jsp_work_dir",
              workDirStr,
              "cosminexus_jsp_work"
            });
          return;
        }


        for (int i = 0 , size = WebContainerProperties.JSP_PRECOMPILE_WORDIR_NG_WORDS.length;
             i < size;
             i++) {
          if (WebContainerProperties.JSP_PRECOMPILE_WORDIR_NG_WORDS[i]
                   .equalsIgnoreCase(workDirStr)) {
            properties.setProperty("webserver.jsp.precompile.jsp_work_dir",
                                   "cosminexus_jsp_work");
            logger.message(1L,
              "KDJE39511-W",
              new String[] {
                "webserver.jsp.precompile.jsp_work_dir",
                workDirStr,
                "cosminexus_jsp_work"
              });
              return;
          }
        }
      }
    }
  }

  /**
   * Splits the compile options on spaces, honoring double quotes and, inside quotes only,
   * backslash escapes of '"' or '\'. For example, -g -encoding "UTF-8" -nowarn puts -g and -nowarn
   * into javacOptions and maps -encoding to UTF-8. Any syntax error resets everything to -g.
   */
  private void verifyJavacCompileOptions() {
    String compileOptions = properties.getProperty("webserver.jsp.compile.options");
    String defaultOptionsKey = null;
    // An empty setting stores -g both in the property and in the static option list.
    if (compileOptions == null || compileOptions.length() == 0) {
      properties.setProperty("webserver.jsp.compile.options", "-g");
      WebContainerProperties.javacOptions.add("-g");
    } else {

      logger.message(1L, "KDJE39288-I", new String[] {compileOptions});

      int size = compileOptions.length();
      boolean quote = false;
      StringBuffer optionBuffer = new StringBuffer(256);
      int start = 0;
      for (int pos = 0; pos < size; pos++) {
        char opChar = compileOptions.charAt(pos);
        if (opChar == ' ') {
          if (quote == false) {
            // start marks the character after the last separator, so repeated unquoted spaces
            // produce no empty tokens.
            if (start != pos) {
              String op = optionBuffer.toString();
              // Only these three options take the next token as their value; it is stored in
              // javacDefaultOptions under the option name instead of being added to the plain
              // list.
              if (op.charAt(0) == '-' && ("-classpath".equals(op) || "-encoding".equals(op) || "-sourcepath".equals(op))) {
                defaultOptionsKey = op;
              } else {
                if (defaultOptionsKey != null) {
                  WebContainerProperties.javacDefaultOptions.put(defaultOptionsKey, op);
                  defaultOptionsKey = null;
                } else {
                  WebContainerProperties.javacOptions.add(op);
                }
              }
              optionBuffer.delete(0, optionBuffer.length());
            }
            start = pos + 1;
          } else {
            optionBuffer.append(opChar);
          }
        } else if (opChar == '\\') {
          if (quote) {
            // Inside quotes, a trailing backslash or one followed by anything other than '"' or
            // '\' is a syntax error.
            if (++pos == size) {
              comileOptionError(compileOptions);
              return;
            }

            char nextChar = compileOptions.charAt(pos);
            if (nextChar != '"' && nextChar != '\\') {
              comileOptionError(compileOptions);
              return;
            }

            optionBuffer.append(nextChar);
          } else {
            optionBuffer.append(opChar);
          }
        } else {
          if (compileOptions.charAt(pos) == '"') {
            if (quote) {
              // A closing quote must be followed by a space or the end of the string, so "a"b is
              // rejected.
              if (pos + 1 != size) {
                if (compileOptions.charAt(pos + 1) != ' ') {
                  comileOptionError(compileOptions);
                  return;
                }
              }
            }
            quote = !quote;
          } else {
            optionBuffer.append(opChar);
          }
        }
      }

      // Flushes the last token, which no space terminated; an unclosed quote at the end is a
      // syntax error.
      if (start != size) {
        String opValue = optionBuffer.toString();
        if (quote) {
          comileOptionError(compileOptions);
          return;
        } else {
          if (defaultOptionsKey != null) {
            WebContainerProperties.javacDefaultOptions.put(defaultOptionsKey, opValue);
          } else {
            WebContainerProperties.javacOptions.add(opValue);
          }
        }
      }
    }
  }

  /**
   * Clears both static collections, so no options parsed before the error remain, then leaves only
   * -g.
   */
  private void comileOptionError(String compileOptions) {
    log("webserver.jsp.compile.options",compileOptions, "-g");
    WebContainerProperties.javacOptions.clear();
    WebContainerProperties.javacDefaultOptions.clear();
    properties.setProperty("webserver.jsp.compile.options", "-g");
    WebContainerProperties.javacOptions.add("-g");
  }

  /**
   * Charset.isSupported throws for illegal charset names; that exception is logged at debug level
   * and counted as unsupported, so the caller removes the key.
   */
  private boolean verifyCharactorEncoding(String type,String encoding){

    boolean supportedFlag = false;
    try {
      supportedFlag = Charset.isSupported(encoding);
    }catch(Exception exp){
      if(logger.isDebugCmpEnabled()){
        logger.log(128L, "KDJE19534-I",exp);
      }
    }
    if(!supportedFlag){
      logger.message(1L,
                      "KDJE39321-W",
                      new String[] {type,encoding});
    }

    return supportedFlag;
  }


  /**
   * Only fills an absent or empty path with the default, without logging.
   */
  private void verifyHttpCookiePath(String propertyKey, String defaultValue) {

    String value = properties.getProperty(propertyKey);

    if (value == null || value.length() == 0) {
      properties.setProperty(propertyKey, defaultValue);
    }
  }
}
