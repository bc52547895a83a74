package com.sun.httpservice.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.httpservice.spi.monitor.BaseMB;
import com.sun.httpservice.spi.monitor.HttpServiceMB;
import com.sun.httpservice.spi.monitor.MBManager;
import com.sun.httpservice.spi.monitor.MonitoringEventListener;
import com.sun.httpservice.spi.monitor.StatsUnmarshaller;
import com.sun.httpservice.spi.monitor.VirtualServerMB;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * One life of the HttpService singleton, through the stand-in engine: its status only moves
 * forward, so the steps run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HttpServiceTest {

    private static int port;
    private static final List events = new ArrayList();
    private static final List roots = new ArrayList();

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
            hs.init(config(false));
            fail("init without install directory");
        } catch (HttpServiceSPIException expected) {
            assertEquals("Install directory not set", expected.getMessage());
        }
    }

    @Test
    public void b_startsServesAndReportsStats() throws Exception {
        HttpService hs = HttpService.getInstance();
        hs.addEventListener(evt -> events.add(Integer.valueOf(evt.getType())));
        MBManager.getMBManager().addMonitoringListener(new MonitoringEventListener() {
            public void addedBeanEvent(BaseMB bean) {
                roots.add(bean);
            }

            public void removedBeanEvent(BaseMB bean) {
                roots.remove(bean);
            }
        });
        hs.init(config(true));
        hs.run();
        assertEquals(1, roots.size());

        HttpURLConnection c = (HttpURLConnection)
            new URL("http://localhost:" + port + "/index.html").openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
        c = (HttpURLConnection) new URL("http://localhost:" + port + "/none").openConnection();
        assertEquals(404, c.getResponseCode());

        // the tree read at start shows no request; with the cache off each getter reads anew
        HttpServiceMB root = (HttpServiceMB) roots.get(0);
        MBManager.getMBManager().getCache().disableCache();
        assertEquals("server1", root.getId());
        VirtualServerMB vs = root.getVirtualServerByID("vs1");
        assertEquals("localhost", vs.getHosts());
        assertEquals(2, vs.getRequestBean().getCountRequests());
        assertEquals(1, vs.getRequestBean().getCount404());
        assertTrue(root.getThreadPoolBean() != null && root.getConnectionQueueBean() != null);

        HttpServiceMB fresh = StatsUnmarshaller.getInstance().getHttpServiceStats();
        assertEquals(1, fresh.getVirtualServers().size());
    }

    @Test
    public void c_stopsOnceAndTellsListeners() throws Exception {
        HttpService hs = HttpService.getInstance();
        hs.stop();
        try {
            hs.stop();
            fail("second stop");
        } catch (HttpServiceSPIException expected) {
        }
        assertEquals("[0, 1, 3]", events.toString());
        assertTrue(roots.isEmpty());
    }
}
