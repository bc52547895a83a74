/*
 * Builds an HttpServiceConfig with one listen socket and one virtual server, hooks monitoring and
 * logging into the service, then runs it. It prints the stats once at start and again for every
 * line read from standard input. Monitoring goes through a ServerContext whose registry only
 * prints register calls. Both listeners are added before the service is initialised, and the
 * service is stopped when standard input ends.
 */
package examples;

import com.sun.enterprise.admin.monitor.registry.MonitoringRegistry;
import com.sun.enterprise.server.ServerContext;
import com.sun.enterprise.server.httpservice.monitor.MonitoringEventListenerImpl;
import com.sun.enterprise.web.logger.HttpServiceLogListener;
import com.sun.httpservice.spi.HttpService;
import com.sun.httpservice.spi.HttpServiceConfig;
import com.sun.httpservice.spi.HttpServiceLogger;
import com.sun.httpservice.spi.ListenSocketConfig;
import com.sun.httpservice.spi.VirtualServerConfig;
import com.sun.httpservice.spi.monitor.HttpServiceMB;
import com.sun.httpservice.spi.monitor.MBManager;
import com.sun.httpservice.spi.monitor.RequestMB;
import com.sun.httpservice.spi.monitor.StatsUnmarshaller;
import com.sun.httpservice.spi.monitor.VirtualServerMB;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;

/**
 * Exercises 010's http service (com.sun.httpservice.spi.HttpService over the NativeHttpService
 * stand-in) and its monitoring. It does the host's part only, as the application server that
 * hosts the service would: configures one virtual server on the document root and port given,
 * runs the service, registers the monitoring listener with a server context whose registry
 * prints what it is given, and the web container's log listener, which logs the service's
 * messages in the web container's log domain with their texts; it prints the stats read through
 * StatsUnmarshaller at the start and for each line on standard input, and stops the service when
 * the input ends.
 */
public class HttpServiceExample {

    public static void main(String[] args) throws Exception {
        String dir = new File(args[0]).getAbsolutePath();
        HttpServiceConfig config = new HttpServiceConfig();
        // The system temp folder serves as install, instance, temp and resource directory.
        String tmp = System.getProperty("java.io.tmpdir");
        config.setInstallDirectory(tmp);
        config.setInstanceDirectory(tmp);
        config.setTempDir(tmp);
        config.setResourceDir(tmp);
        config.setServerName("server1");
        config.setDefaultLang("en");
        // The listen socket binds to the loopback address on the port in args[1]; its default
        // virtual server id "vs1" must match the virtual server below.
        ListenSocketConfig ls = new ListenSocketConfig("ls1");
        ls.setIp("127.0.0.1");
        ls.setListenPort(Integer.parseInt(args[1]));
        ls.setServerName("localhost");
        ls.setDefaultVSId("vs1");
        config.addListeningSocket(ls);
        // The virtual server names "ls1" as its listen socket, tying it to the socket above; both
        // ids must agree.
        VirtualServerConfig vs = new VirtualServerConfig("vs1");
        vs.setDocRoot(dir);
        vs.setUrlHosts("localhost");
        vs.addListenSockets("ls1");
        config.addVirtualServer(vs);

        // ServerContext here has one abstract method, the one returning the registry. The registry
        // proxy prints each register call and, when it has more than two arguments, its second
        // argument; every call returns null.
        ServerContext server = () -> (MonitoringRegistry) Proxy.newProxyInstance(
            MonitoringRegistry.class.getClassLoader(), new Class[] {MonitoringRegistry.class},
            (proxy, method, a) -> {
                if (method.getName().startsWith("register"))
                    System.out.println("monitoring: " + method.getName()
                        + (a.length > 2 ? " " + a[1] : ""));
                return null;
            });
        // The monitoring and log listeners are added before init and run, so the service has them
        // from its start.
        MBManager.getMBManager().addMonitoringListener(new MonitoringEventListenerImpl(server));
        HttpServiceLogger.addLogListener(new HttpServiceLogListener());

        HttpService service = HttpService.getInstance();
        // init must take the config before run starts serving.
        service.init(config);
        service.run();
        System.out.println("serving " + dir + " at http://localhost:" + args[1] + "/");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // do-while prints the stats once before the first read; each later line prints them again,
        // and end of input ends the loop.
        do {
            printStats();
        } while (in.readLine() != null);
        service.stop();
    }

    private static void printStats() throws Exception {
        // Stats are fetched anew on each call, so counts reflect requests served since the
        // previous print.
        HttpServiceMB stats = StatsUnmarshaller.getInstance().getHttpServiceStats();
        for (Object o : stats.getVirtualServers()) {
            // The list is untyped, so each element is cast to VirtualServerMB.
            VirtualServerMB vs = (VirtualServerMB) o;
            RequestMB r = vs.getRequestBean();
            System.out.println(stats.getId() + " " + vs.getId() + " (" + vs.getHosts() + "): "
                + r.getCountRequests() + " requests, " + r.getCount200() + " 200, "
                + r.getCount404() + " 404, " + r.getCountBytesTransmitted() + " bytes sent");
        }
    }
}
