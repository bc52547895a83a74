/*
 * Drives the HttpService singleton through one lifecycle in test methods ordered by name. Calls
 * before init are refused; then the service is initialised from a temporary config, run, serves
 * files and servlet requests, reports monitoring data, and is stopped. Static fields carry state
 * across the methods: the free port picked first, the service event types, the root monitoring
 * beans, and a record of calls on a proxy MonitoringRegistry. A servlet container with one web
 * module starts midway, and its virtual server is joined to the engine's so that /app requests
 * reach its servlets.
 */
package com.sun.enterprise.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.admin.monitor.registry.MonitoredObjectType;
import com.sun.enterprise.admin.monitor.registry.MonitoringLevel;
import com.sun.enterprise.admin.monitor.registry.MonitoringRegistry;
import com.sun.enterprise.admin.monitor.stats.PWCRequestStats;
import com.sun.enterprise.server.ServerContext;
import com.sun.enterprise.server.httpservice.monitor.HttpServiceMonitorManager;
import com.sun.enterprise.server.httpservice.monitor.MonitoringEventListenerImpl;
import com.sun.enterprise.server.monitor.HttpServerMonitorMBean;
import com.sun.enterprise.server.monitor.ProcessMonitorMBean;
import com.sun.enterprise.server.monitor.VirtualServerMonitorMBean;
import com.sun.enterprise.web.connector.httpservice.HttpServiceConnector;
import com.sun.enterprise.web.servlets.DefaultServlet;
import com.sun.httpservice.spi.HttpService;
import com.sun.httpservice.spi.HttpServiceConfig;
import com.sun.httpservice.spi.HttpServiceLogRotator;
import com.sun.httpservice.spi.HttpServiceSPIException;
import com.sun.httpservice.spi.ListenSocketConfig;
import com.sun.httpservice.spi.NativeHttpService;
import com.sun.httpservice.spi.VirtualServerConfig;
import com.sun.httpservice.spi.monitor.BaseMB;
import com.sun.httpservice.spi.monitor.HttpServiceMB;
import com.sun.httpservice.spi.monitor.MBManager;
import com.sun.httpservice.spi.monitor.MonitoringEventListener;
import com.sun.httpservice.spi.monitor.StatsUnmarshaller;
import com.sun.httpservice.spi.monitor.VirtualServerMB;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.management.AttributeNotFoundException;
import javax.management.j2ee.statistics.CountStatistic;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Engine;
import org.apache.catalina.Lifecycle;
import org.apache.catalina.Wrapper;
import org.apache.catalina.startup.Embedded;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * One life of the HttpService singleton, through the stand-in engine, with a web module of the
 * servlet container on its virtual server: the service's status only moves forward, so the steps
 * run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HttpServiceTest {

    /**
     * Picked once from a free ephemeral socket in the first step and shared by the config and
     * every request helper.
     */
    private static int port;
    /**
     * Service event types in the order they arrive.
     */
    private static final List events = new ArrayList();
    /**
     * Root monitoring beans, added and removed as MBManager reports them.
     */
    private static final List roots = new ArrayList();
    // what the server's monitoring registry is asked: method name, then the arguments
    private static final List registry = new ArrayList();
    /**
     * A ServerContext lambda that hands out a MonitoringRegistry proxy. Every call on the proxy
     * appends its method name and then any arguments to registry and returns null, so the first
     * argument sits at indexOf(name) + 1.
     */
    private static final ServerContext server = () -> (MonitoringRegistry) Proxy.newProxyInstance(
        HttpServiceTest.class.getClassLoader(), new Class[] {MonitoringRegistry.class},
        (proxy, method, args) -> {
            registry.add(method.getName());
            if (args != null) {
                registry.addAll(java.util.Arrays.asList(args));
            }
            return null;
        });

    // not stopped: Tomcat 6 clears its class loaders through JDK internals that Java 17 closes
    private static Embedded container;

    /**
     * Prints the name parameter, context path, servlet path and requested session id, so each
     * response shows how the request was decoded and mapped.
     */
    public static class Hello extends HttpServlet {
        protected void doGet(HttpServletRequest req, HttpServletResponse res)
            throws java.io.IOException {
            res.setContentType("text/plain");
            res.getWriter().print("hello " + req.getParameter("name") + " at "
                + req.getContextPath() + req.getServletPath() + " session "
                + req.getRequestedSessionId());
        }
    }

    /** Sends back the request body as it reads it through the request's reader. */
    public static class Echo extends HttpServlet {
        protected void doPost(HttpServletRequest req, HttpServletResponse res)
            throws java.io.IOException {
            StringBuilder body = new StringBuilder();
            char[] buf = new char[1024];
            // Reads until the reader reports the end of the stream, so a body with no length, or
            // one spanning many 1024-char reads, comes back whole.
            for (int n; (n = req.getReader().read(buf)) != -1;) {
                body.append(buf, 0, n);
            }
            res.setContentType("text/plain");
            res.getWriter().print(body);
        }
    }

    /** The servlet container as the server sets it up: a virtual server with one web module. */
    private static HttpServiceVirtualServer startContainer(File dir) throws Exception {
        // setProperty returns the previous catalina.base, which is put back, or cleared if it was
        // null, once the container has started.
        String base = System.setProperty("catalina.base", dir.getPath());
        File app = new File(dir, "app");
        app.mkdirs();
        Files.write(new File(app, "page.txt").toPath(), "static".getBytes());
        container = new Embedded();
        // Naming is off, so no JNDI context is set up for the module.
        container.setUseNaming(false);
        Engine engine = container.createEngine();
        engine.setName("engine");
        engine.setDefaultHost("localhost");
        HttpServiceVirtualServer vs = new HttpServiceVirtualServer();
        vs.setName("localhost");
        vs.setAppBase(dir.getPath());
        // The virtual server named localhost matches the engine's default host.
        engine.addChild(vs);
        final PwcWebModule module = new PwcWebModule();
        module.setID("app");
        module.setPath("/app");
        module.setDocBase(app.getPath());
        // Hello and Echo are loaded through the test's class loader, which the module uses as its
        // parent.
        module.setParentClassLoader(HttpServiceTest.class.getClassLoader());
        // Tomcat 6 reaches into JDK internals to clear these, which Java 17 refuses
        module.setClearReferencesThreadLocals(false);
        module.setClearReferencesRmiTargets(false);
        // Sets the configured flag when the module starts, since no descriptor-reading listener is
        // added here to set it.
        module.addLifecycleListener(event -> {
            if (Lifecycle.START_EVENT.equals(event.getType())) {
                module.setConfigured(true);
            }
        });
        Wrapper hello = module.createWrapper();
        hello.setName("hello");
        hello.setServletClass(Hello.class.getName());
        module.addChild(hello);
        module.addServletMapping("/hello", "hello");
        Wrapper echo = module.createWrapper();
        echo.setName("echo");
        echo.setServletClass(Echo.class.getName());
        module.addChild(echo);
        module.addServletMapping("/echo", "echo");
        Wrapper files = module.createWrapper();
        files.setName("default");
        files.setServletClass(DefaultServlet.class.getName());
        module.addChild(files);
        // The default servlet on "/" takes every path not mapped above and serves page.txt from
        // the doc base.
        module.addServletMapping("/", "default");
        vs.addChild(module);
        container.addEngine(engine);
        engine.setService(container);
        // The only connector added to the container; requests reach /app through the service's
        // port.
        container.addConnector(new HttpServiceConnector());
        container.start();
        if (base == null) {
            System.clearProperty("catalina.base");
        } else {
            System.setProperty("catalina.base", base);
        }
        return vs;
    }

    /**
     * Sends a JSESSIONID cookie so Hello can report the requested session id. Returns the status
     * code as text for any non-200 reply, and otherwise the body decoded with the platform
     * charset.
     */
    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection)
            new URL("http://localhost:" + port + path).openConnection();
        c.setRequestProperty("Cookie", "JSESSIONID=abc");
        if (c.getResponseCode() != 200) {
            return String.valueOf(c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes());
        }
    }

    private static HttpServiceConfig config(boolean withInstallDir) throws Exception {
        File dir = Files.createTempDirectory("hs").toFile();
        Files.write(new File(dir, "index.html").toPath(), "hello".getBytes());
        HttpServiceConfig hsc = new HttpServiceConfig();
        if (withInstallDir) {
            hsc.setInstallDirectory(dir.getPath());
        }
        hsc.setInstanceDirectory(dir.getPath());
        hsc.setTempDir(dir.getPath());
        hsc.setResourceDir(dir.getPath());
        hsc.setServerName("server1");
        hsc.setDefaultLang("en");
        ListenSocketConfig ls = new ListenSocketConfig("ls1");
        ls.setIp("127.0.0.1");
        ls.setListenPort(port);
        ls.setServerName("localhost");
        ls.setDefaultVSId("vs1");
        hsc.addListeningSocket(ls);
        VirtualServerConfig vs = new VirtualServerConfig("vs1");
        vs.setDocRoot(dir.getPath());
        vs.setUrlHosts("localhost");
        vs.addListenSockets("ls1");
        hsc.addVirtualServer(vs);
        return hsc;
    }

    @Test
    public void a_callsOutOfOrderAreRefused() throws Exception {
        // The probe socket is closed at once, so the service can bind this port later.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        HttpService hs = HttpService.getInstance();
        try {
            hs.run();
            fail("run before init");
        } catch (HttpServiceSPIException expected) {
        }
        try {
            hs.getMonitoringStats();
            fail("stats before run");
        } catch (HttpServiceSPIException expected) {
        }
        try {
            // Only interval rotation is accepted; size-based rotation throws.
            hs.getLogRotator().setRotationPolicy(HttpServiceLogRotator.ROTATION_BY_SIZE);
            fail("rotation by size");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // Without an install directory, init fails with a fixed message.
            hs.init(config(false));
            fail("init without install directory");
        } catch (HttpServiceSPIException expected) {
            assertEquals("Install directory not set", expected.getMessage());
        }
        try {
            // The server's monitor bean also refuses attribute reads before the service runs.
            new HttpServerMonitorMBean().getAttribute("summary");
            fail("monitoring before run");
        } catch (AttributeNotFoundException expected) {
            assertEquals("Monitoring attribute not found: summary", expected.getMessage());
        }
    }

    @Test
    public void b_startsServesAndReportsStats() throws Exception {
        HttpService hs = HttpService.getInstance();
        // The listeners are added before init and run, so they see every event and every root
        // bean.
        hs.addEventListener(evt -> events.add(Integer.valueOf(evt.getType())));
        MBManager.getMBManager().addMonitoringListener(new MonitoringEventListener() {
            public void addedBeanEvent(BaseMB bean) {
                roots.add(bean);
            }

            public void removedBeanEvent(BaseMB bean) {
                roots.remove(bean);
            }
        });
        // The server's listener passes bean events on to the recording registry.
        MBManager.getMBManager().addMonitoringListener(new MonitoringEventListenerImpl(server));
        HttpServiceLogRotator rotator = hs.getLogRotator();
        // Rotation is configured before init and is expected to be STARTED once the service runs.
        rotator.setEnabled(true);
        rotator.setRotationPolicy(HttpServiceLogRotator.ROTATION_BY_INTERVAL);
        hs.init(config(true));
        hs.run();
        assertEquals(1, roots.size());
        assertEquals(HttpServiceLogRotator.STARTED, rotator.getStatus());
        assertTrue(registry.contains("registerPWCHttpServiceStats"));
        // registerPWCRequestStats received the request stats bean and then "vs1", read at
        // positions one and two after the method name.
        PWCRequestStats requests = (PWCRequestStats)
            registry.get(registry.indexOf("registerPWCRequestStats") + 1);
        assertEquals("vs1", registry.get(registry.indexOf("registerPWCRequestStats") + 2));

        // Served from the temp dir's index.html; an unknown path returns 404.
        assertEquals("hello", get("/index.html"));
        assertEquals("404", get("/none"));

        // the web module gets the requests under its path once its mappings reach the engine
        HttpServiceVirtualServer vs = startContainer(
            Files.createTempDirectory("container").toFile());
        // The engine's vs1 handle is attached before handleCoreMappings runs.
        vs.setJNIVirtualServer(NativeHttpService.ENGINE.virtualServerHandle("vs1"));
        vs.handleCoreMappings();
        // %C3%BC decodes as UTF-8 to ü, and session abc comes from the helper's cookie.
        assertEquals("hello Würde at /app/hello session abc",
                     get("/app/hello?name=W%C3%BCrde"));
        assertEquals("static", get("/app/page.txt"));

        // the tree read at start shows no request; with the cache off each getter reads anew
        HttpServiceMB root = (HttpServiceMB) roots.get(0);
        MBManager.getMBManager().getCache().disableCache();
        assertEquals("server1", root.getId());
        VirtualServerMB vsMB = root.getVirtualServerByID("vs1");
        assertEquals("localhost", vsMB.getHosts());
        // Four requests so far: /index.html, /none, /app/hello and /app/page.txt. Only /none was a
        // 404, which leaves three 2xx.
        assertEquals(4, vsMB.getRequestBean().getCountRequests());
        assertEquals(1, vsMB.getRequestBean().getCount404());
        assertTrue(root.getThreadPoolBean() != null && root.getConnectionQueueBean() != null);

        assertEquals(4, requests.getCountRequests().getCount());
        assertEquals(3, ((CountStatistic) requests.getStatistic("count2xx")).getCount());

        HttpServiceMB fresh = StatsUnmarshaller.getInstance().getHttpServiceStats();
        // A freshly unmarshalled tree also holds exactly one virtual server.
        assertEquals(1, fresh.getVirtualServers().size());
        // with the cache on, a getter refreshes the whole tree; the engine's stats hold no profile
        MBManager.getMBManager().getCache().enableCache(0);
        assertEquals("localhost", vsMB.getHosts());
        MBManager.getMBManager().getCache().disableCache();

        // the server's monitoring beans read the engine's stats
        HttpServerMonitorMBean server = new HttpServerMonitorMBean();
        // Children are created before the summary is read.
        server.createChildren();
        assertTrue(server.getAttribute("summary").toString()
                   .contains("Number of Virtual Servers = 1"));
        VirtualServerMonitorMBean vsMonitor = new VirtualServerMonitorMBean(server);
        assertEquals("[vs1]", java.util.Arrays.toString(vsMonitor.getAllAttributeNames()));
        assertTrue(vsMonitor.getAttribute("vs1").toString().contains("Virtual Server: vs1"));
        // An unknown virtual server name yields no attributes instead of an error.
        assertEquals(0, vsMonitor.getAttributes(new String[] {"vs2"}).size());
        // The process bean is keyed by this JVM's pid.
        String pid = String.valueOf(ProcessHandle.current().pid());
        assertTrue(new ProcessMonitorMBean(server).getAttribute(pid).toString()
                   .contains("Process pid: " + pid));
    }

    @Test
    public void ba_sessionIdInThePathIsLeftOutOfTheMapping() throws Exception {
        // The ;jsessionid path parameter does not stop /app/hello from matching, and the reported
        // session id is the cookie's abc, not s1.
        assertEquals("hello x at /app/hello session abc", get("/app/hello;jsessionid=s1?name=x"));
    }

    @Test
    public void bb_aBodySentWithoutALengthIsReadToItsEnd() throws Exception {
        // Raw HTTP/1.0 POST with no Content-Length; shutting down output marks the end of the
        // body, which the echo must read up to.
        try (Socket s = new Socket("localhost", port)) {
            s.getOutputStream().write(("POST /app/echo HTTP/1.0\r\nHost: localhost\r\n"
                + "Content-Type: text/plain\r\n\r\nname=value").getBytes(StandardCharsets.ISO_8859_1));
            s.shutdownOutput();
            String response = new String(s.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(response, response.startsWith("HTTP/1.0 200 "));
            // The response must end with the blank line after the headers, followed by exactly the
            // body.
            assertTrue(response, response.endsWith("\r\n\r\nname=value"));
        }
    }

    @Test
    public void bc_aBodyLongerThanOneBufferIsReadWhole() throws Exception {
        StringBuilder body = new StringBuilder();
        // Builds at least 20000 characters of numbered lines, far more than Echo's 1024-char
        // buffer, so its read loop runs many times.
        for (int i = 0; body.length() < 20000; i++) {
            body.append("line ").append(i).append('\n');
        }
        HttpURLConnection c = (HttpURLConnection)
            new URL("http://localhost:" + port + "/app/echo").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/plain");
        try (OutputStream out = c.getOutputStream()) {
            // The body is ASCII sent as ISO-8859-1, so bytes and characters match one to one when
            // compared.
            out.write(body.toString().getBytes(StandardCharsets.ISO_8859_1));
        }
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertEquals(body.toString(), new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
        }
    }

    @Test
    public void c_stopsOnceAndTellsListeners() throws Exception {
        HttpService hs = HttpService.getInstance();
        hs.stop();
        try {
            // A second stop is refused.
            hs.stop();
            fail("second stop");
        } catch (HttpServiceSPIException expected) {
        }
        // Exactly three event types reached the listener since it was added, in this order.
        assertEquals("[0, 1, 3]", events.toString());
        // Stopping removed the root bean, stopped the rotator and unregistered the virtual server
        // stats.
        assertTrue(roots.isEmpty());
        assertEquals(HttpServiceLogRotator.STOPPED, hs.getLogRotator().getStatus());
        assertTrue(registry.contains("unregisterPWCVirtualServerStats"));
    }

    @Test
    public void d_onlyTurningMonitoringOnOrOffCounts() throws Exception {
        // Uses the same recording context; registry is cleared so only calls made by level changes
        // remain.
        HttpServiceMonitorManager manager = HttpServiceMonitorManager.getManager(server);
        registry.clear();
        // LOW to HIGH keeps monitoring on and registers nothing, HIGH to OFF unregisters the
        // service stats, and null to LOW registers them again.
        manager.changeLevel(MonitoringLevel.LOW, MonitoringLevel.HIGH,
                            MonitoredObjectType.HTTP_SERVICE);
        assertTrue(registry.isEmpty());
        manager.changeLevel(MonitoringLevel.HIGH, MonitoringLevel.OFF,
                            MonitoredObjectType.HTTP_SERVICE);
        assertTrue(registry.contains("unregisterPWCHttpServiceStats"));
        registry.clear();
        manager.changeLevel(null, MonitoringLevel.LOW, MonitoredObjectType.HTTP_SERVICE);
        assertTrue(registry.contains("registerPWCHttpServiceStats"));
    }
}
