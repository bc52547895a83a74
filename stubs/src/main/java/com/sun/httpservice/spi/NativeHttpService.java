package com.sun.httpservice.spi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native HTTP engine (the JNI library "httpservicespi"), which is not here.
 * HttpService and HttpServiceLogRotator keep their native declarations and call this class in
 * their place, with the same method names and arguments. It keeps the configuration handed to
 * it under handles, listens on the configured sockets while running, serves each request from
 * the matching virtual server, and counts requests for the stats XML. It also stands in for the
 * J2EE plug-in library ("j2eeplugin"): the web modules that HttpServiceVirtualServer maps here
 * get the requests under their context path, handed to HttpServiceProcessor as the request
 * arrays that HttpServiceRequest reads; other paths are served from the document root, typed
 * by the virtual server's forced type or else by the file name; the
 * native core log (ServerHandler) goes to standard error; HttpServerMonitorMBean gets the stats
 * XML with its DTD. The log rotator calls only answer success.
 */
public class NativeHttpService {

    public static final NativeHttpService ENGINE = new NativeHttpService();

    /** The Java side of the J2EE plug-in, called as the native plug-in calls it through JNI. */
    private static final String PROCESSOR =
        "com.sun.enterprise.web.connector.httpservice.HttpServiceProcessor";

    private final Map handles = new HashMap();
    private long nextHandle = 1;
    private Service active;
    private final List serverSockets = new ArrayList();
    private long timeStarted;

    static class Service {
        String serverName;
        List listenSockets = new ArrayList();
        List virtualServers = new ArrayList();
    }

    static class ListenSocket {
        String id, ip, defaultVSId;
        int port;
    }

    static class VirtualServer {
        long handle;
        String id, docRoot, urlHosts, forceType;
        List listenSocketIds = new ArrayList();
        Map contexts = new HashMap(); // context path -> {context object, Boolean available}
        int countRequests, count2xx, count3xx, count4xx, count5xx, countOther,
            count200, count302, count304, count400, count401, count403, count404, count503;
        long countBytesReceived, countBytesTransmitted;
    }

    private synchronized long handle(Object o) {
        long h = nextHandle++;
        handles.put(Long.valueOf(h), o);
        return h;
    }

    private synchronized Object get(long h) {
        return handles.get(Long.valueOf(h));
    }

    public void httpservice_preinit() {
    }

    public void configure_only_once(String installDirectory, String instanceDirectory,
            String certDirectory, String tempDirectory, String resourceDirectory,
            int skipNSSInit, int[] dirtyArray) {
    }

    public long create_httpservice_config(String serverName, String defaultLang, int logLevel,
            String accessLogFormat, int[] dirtyArray) {
        Service s = new Service();
        s.serverName = serverName;
        return handle(s);
    }

    public long add_listen_socket_config(long servicePointer, String id, int listenPort,
            String defaultVSId, String ip, String serverName, String family, int secure,
            int port, int externalPort, int acceptorThreads, int blocking, int[] dirtyArray) {
        ListenSocket ls = new ListenSocket();
        ls.id = id;
        ls.port = listenPort;
        ls.ip = ip;
        ls.defaultVSId = defaultVSId;
        ((Service) get(servicePointer)).listenSockets.add(ls);
        return handle(ls);
    }

    /**
     * The SSL settings are dropped, as is the secure flag of each listen socket, so
     * httpservice_run serves every socket as plain HTTP, where the native engine sets up SSL on
     * the listen sockets from these values.
     */
    public void set_ssl_server_config(long servicePointer, String serverNickname, int ssl2,
            int ssl3, int tls, String ssl2Ciphers, String ssl3TlsCiphers, int tlsRollback,
            int clientAuth, int[] dirtyArray) {
    }

    /**
     * Of the default and forced content settings only forceType is kept, and the access log path
     * is dropped, so responses get no forced encoding, language or charset and no access log is
     * written, both of which the native engine does from these values.
     */
    public long add_virtual_server_config(long servicePointer, String id, String docRoot,
            String urlHosts, String accessLog, int stateEnable, String defaultEncoding,
            String defaultLang, String defaultCharset, String defaultBucket, String forceType,
            String forceEncoding, String forceLang, String forceCharset, String forceBucket,
            int[] defaultTypeDirtyArray, int[] forceTypeDirtyArray, int[] dirtyArray) {
        VirtualServer vs = new VirtualServer();
        vs.id = id;
        vs.docRoot = docRoot;
        vs.urlHosts = urlHosts;
        vs.forceType = forceType;
        ((Service) get(servicePointer)).virtualServers.add(vs);
        vs.handle = handle(vs);
        return vs.handle;
    }

    public void virtual_socket_config_add_listen_socket(long vsPointer, String listenSocketId) {
        ((VirtualServer) get(vsPointer)).listenSocketIds.add(listenSocketId);
    }

    /**
     * No file cache is kept: sendFile reads the file from disk on each request and the stats show
     * the cache as disabled with zero counts, where the native engine caches files within these
     * limits.
     */
    public void configure_file_cache_config(long servicePointer, int enable,
            int cacheFileContentEnable, int maxAge, int maxFiles, int mediumFileSizeLimit,
            int mediumFileSpace, int smallFileSizeLimit, int smallFileSpace, int hashInitSize,
            int transmitFile, int[] dirtyArray) {
    }

    /**
     * These tuning values are dropped, so there is no request throttle, queue limit or keep-alive
     * here; the native engine applies them to its connection handling.
     */
    public void set_magnus_configuration(long servicePointer, int connQueueSize, int dnsEnable,
            int ioTimeout, int listenQ, int maxKeepaliveConnections, int rcvBufSize,
            int rqThrottle, int rqThrottleMin, int securityEnable, int[] dirtyArray) {
    }

    public void httpservice_config_set_magnus_directive(long servicePointer, String name,
            String value) {
    }

    public void httpservice_init(long servicePointer) {
        active = (Service) get(servicePointer);
    }

    public void httpservice_reconfig(long servicePointer) throws HttpServiceSPIException {
        httpservice_stop();
        active = (Service) get(servicePointer);
        httpservice_run();
    }

    /** Binds every configured listen socket and serves it on its own thread. */
    public synchronized void httpservice_run() throws HttpServiceSPIException {
        timeStarted = System.currentTimeMillis();
        for (Object o : active.listenSockets) {
            final ListenSocket ls = (ListenSocket) o;
            try {
                final ServerSocket ss = new ServerSocket();
                ss.bind(ls.ip == null || ls.ip.equals("0.0.0.0") || ls.ip.equals("any")
                        ? new InetSocketAddress(ls.port)
                        : new InetSocketAddress(InetAddress.getByName(ls.ip), ls.port));
                serverSockets.add(ss);
                Thread t = new Thread("httpservice-" + ls.id) {
                    public void run() {
                        accept(ss, ls);
                    }
                };
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                httpservice_stop();
                throw new HttpServiceSPIException("cannot listen on port " + ls.port, e);
            }
        }
    }

    public synchronized void httpservice_stop() {
        for (Object o : serverSockets) {
            try {
                ((ServerSocket) o).close();
            } catch (IOException e) {
                // already closed
            }
        }
        serverSockets.clear();
    }

    /**
     * Connections on one listen socket are served one after another on its single thread, and each
     * is closed after one request, where the native engine hands connections to a pool of worker
     * threads and can keep them alive.
     */
    private void accept(ServerSocket ss, ListenSocket ls) {
        while (!ss.isClosed()) {
            try (Socket s = ss.accept()) {
                serve(s, ls);
            } catch (IOException e) {
                // socket closed by stop, or the client went away
            }
        }
    }

    private void serve(Socket s, ListenSocket ls) throws IOException {
        InputStream in = s.getInputStream();
        String line = readLine(in);
        if (line == null || line.isEmpty()) {
            return;
        }
        String[] requestLine = line.split(" ");
        Map headers = new HashMap();
        String h;
        while ((h = readLine(in)) != null && !h.isEmpty()) {
            int colon = h.indexOf(':');
            if (colon > 0) {
                headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
            }
        }
        VirtualServer vs = virtualServer(ls, (String) headers.get("host"));
        CountingOutputStream out = new CountingOutputStream(
            new BufferedOutputStream(s.getOutputStream(), 65536));
        String uri = requestLine.length > 1 ? requestLine[1] : "/";
        Object[] mapped = vs == null ? null : context(vs, uri.replaceFirst("[?;].*", ""));
        int status;
        if (mapped != null) {
            toProcessor(mapped[0], s, requestLine, headers, in, out);
            status = out.status;
        } else {
            status = sendFile(vs, uri, out);
        }
        if (vs != null) {
            count(vs, status, headers, out.count);
        }
        out.flush();
    }

    private VirtualServer virtualServer(ListenSocket ls, String host) {
        VirtualServer byDefault = null;
        for (Object o : active.virtualServers) {
            VirtualServer vs = (VirtualServer) o;
            if (!vs.listenSocketIds.contains(ls.id)) {
                continue;
            }
            if (host != null && vs.urlHosts != null
                    && (" " + vs.urlHosts.replace(',', ' ') + " ")
                            .contains(" " + host.replaceFirst(":.*", "") + " ")) {
                return vs;
            }
            if (vs.id.equals(ls.defaultVSId)) {
                byDefault = vs;
            }
        }
        return byDefault;
    }

    private int sendFile(VirtualServer vs, String uri, OutputStream out) throws IOException {
        String path = uri.replaceFirst("[?#].*", "");
        File f = vs == null || path.contains("..") ? null : new File(vs.docRoot, path);
        if (f != null && f.isDirectory()) {
            f = new File(f, "index.html");
        }
        if (f == null || !f.isFile()) {
            sendStatus(out, "404 Not Found");
            return 404;
        }
        String type = vs.forceType != null ? vs.forceType
            : URLConnection.guessContentTypeFromName(f.getName());
        out.write(("HTTP/1.0 200 OK\r\nContent-Type: "
                + (type == null ? "application/octet-stream" : type)
                + "\r\nContent-Length: " + f.length()
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        try (InputStream fin = new FileInputStream(f)) {
            fin.transferTo(out);
        }
        return 200;
    }

    private static void sendStatus(OutputStream out, String status) throws IOException {
        byte[] body = status.substring(4).getBytes(StandardCharsets.ISO_8859_1);
        out.write(("HTTP/1.0 " + status + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
    }

    private synchronized void count(VirtualServer vs, int status, Map headers, long sent) {
        vs.countRequests++;
        String cl = (String) headers.get("content-length");
        vs.countBytesReceived += cl == null ? 0 : Long.parseLong(cl.trim());
        vs.countBytesTransmitted += sent;
        switch (status / 100) {
            case 2: vs.count2xx++; break;
            case 3: vs.count3xx++; break;
            case 4: vs.count4xx++; break;
            case 5: vs.count5xx++; break;
            default: vs.countOther++;
        }
        switch (status) {
            case 200: vs.count200++; break;
            case 302: vs.count302++; break;
            case 304: vs.count304++; break;
            case 400: vs.count400++; break;
            case 401: vs.count401++; break;
            case 403: vs.count403++; break;
            case 404: vs.count404++; break;
            case 503: vs.count503++; break;
            default:
        }
    }

    /** The available web module whose context path is the longest start of the path. */
    private synchronized Object[] context(VirtualServer vs, String path) {
        Object[] found = null;
        int longest = -1;
        for (Object o : vs.contexts.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            String ctxPath = (String) e.getKey();
            Object[] m = (Object[]) e.getValue();
            if ((path.equals(ctxPath) || path.startsWith(ctxPath + "/"))
                    && ctxPath.length() > longest && ((Boolean) m[1]).booleanValue()) {
                found = m;
                longest = ctxPath.length();
            }
        }
        return found;
    }

    /** Fills the request arrays (see HttpServiceRequest) and calls the Java side. */
    private void toProcessor(Object ctx, Socket s, String[] requestLine, Map headers,
                             InputStream in, OutputStream out) throws IOException {
        String uri = requestLine.length > 1 ? requestLine[1] : "/";
        int q = uri.indexOf('?');
        String[] strs = new String[17 + 2 * headers.size() + 1];
        strs[0] = s.getInetAddress().getHostAddress();
        strs[1] = requestLine.length > 2 ? requestLine[2] : "HTTP/1.0";
        strs[2] = requestLine[0];
        strs[3] = q < 0 ? uri : uri.substring(0, q);
        strs[4] = (String) headers.get("host");
        strs[5] = (String) headers.get("content-length");
        strs[6] = (String) headers.get("content-type");
        strs[8] = (String) headers.get("accept-language");
        strs[11] = (String) headers.get("authorization");
        strs[12] = (String) headers.get("proxy-jroute");
        strs[13] = s.getInetAddress().getHostName();
        strs[16] = s.getLocalAddress().getHostAddress();
        int i = 17;
        for (Object o : headers.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            strs[i++] = (String) e.getKey();
            strs[i++] = (String) e.getValue();
        }
        String cookie = (String) headers.get("cookie");
        byte[][] mbStrs = {
            q < 0 ? null : uri.substring(q + 1).getBytes(StandardCharsets.ISO_8859_1),
            cookie == null ? null : cookie.getBytes(StandardCharsets.ISO_8859_1)};
        int[] ints = {s.getLocalPort(), 0, 0, 0, -1, s.getPort(), s.getLocalPort()};
        try {
            Class.forName(PROCESSOR).getMethod("service", Object.class, String[].class,
                    byte[][].class, int[].class, InputStream.class, OutputStream.class)
                .invoke(null, ctx, strs, mbStrs, ints, in, out);
        } catch (ReflectiveOperationException e) {
            (e.getCause() == null ? e : e.getCause()).printStackTrace();
            if (out instanceof CountingOutputStream && ((CountingOutputStream) out).count == 0) {
                sendStatus(out, "500 Internal Server Error");
            }
        }
    }

    // ---- the J2EE plug-in: the web modules of each virtual server ----

    public synchronized long virtualServerHandle(String id) {
        for (Object o : active.virtualServers) {
            if (((VirtualServer) o).id.equals(id)) {
                return ((VirtualServer) o).handle;
            }
        }
        return 0;
    }

    /**
     * Only the context object and its URI are kept, available at once; the servlet, welcome-file,
     * error-page, security and resource buffers are ignored, so every request under the path goes
     * to the processor without the mapping the native plug-in does with them.
     */
    public synchronized void jniSetContextMapping(long jniVS, Object ctx,
            String ctxName, String uri, String path, int servletLength,
            int[] servletLengthBuffer, byte[] servletByteBuffer, Object[] wrappers,
            int servletLength2, int[] servletLengthBuffer2, byte[] servletByteBuffer2,
            int wfLength, int[] wfLengthBuffer, byte[] welcomeBuffer, int statusLength,
            int[] statusLengthBuffer, int[] errorLengthBuffer, byte[] errBuffer,
            int pLength, int[] pLengthBuffer, int[] sLengthBuffer,
            byte[] secByteBuffer, int fLength, int[] fLengthBuffer,
            byte[] fByteBuffer, int resourceLen, int[] resourceLenBuffer,
            byte[] resourceBuffer, boolean loginPage, boolean allowRedirect) {
        ((VirtualServer) get(jniVS)).contexts.put(uri, new Object[] {ctx, Boolean.TRUE});
    }

    public synchronized void jniRemoveContextMapping(long jniVS, String path) {
        ((VirtualServer) get(jniVS)).contexts.remove(path);
    }

    public synchronized void jniSetContextAvailable(long jniVS, String ctxPath,
                                                    boolean available) {
        Object[] m = (Object[]) ((VirtualServer) get(jniVS)).contexts.get(ctxPath);
        if (m != null) {
            m[1] = Boolean.valueOf(available);
        }
    }

    /** Reads one CRLF- or LF-ended line as ISO-8859-1, without its end. */
    public static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return c == -1 && sb.length() == 0 ? null : sb.toString();
    }

    /** The statistics of the running service, in the form described by iwsstats.dtd. */
    public synchronized String httpservice_get_stats() {
        // Rates, load averages and the queue, keep-alive, DNS and cache buckets are fixed at zero,
        // and the thread counts are the number of listen sockets, where the native engine reports
        // measured values.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\"?>\n"
                + "<!DOCTYPE stats SYSTEM \"iwsstats.dtd\">\n"
                + "<stats versionMajor=\"1\" versionMinor=\"0\" flagEnabled=\"1\">\n");
        int threads = serverSockets.size();
        sb.append("<server id=\"").append(active.serverName)
          .append("\" versionServer=\"stand-in\" timeStarted=\"").append(timeStarted / 1000)
          .append("\" secondsRunning=\"").append((System.currentTimeMillis() - timeStarted) / 1000)
          .append("\" ticksPerSecond=\"1000\" maxProcs=\"1\" maxThreads=\"").append(threads)
          .append("\" maxVirtualServers=\"").append(active.virtualServers.size())
          .append("\" flagProfilingEnabled=\"0\" flagVirtualServerOverflow=\"0\""
                  + " load1MinuteAverage=\"0\" load5MinuteAverage=\"0\" load15MinuteAverage=\"0\""
                  + " rateBytesTransmitted=\"0\" rateBytesReceived=\"0\">\n");
        int total = 0;
        for (Object o : active.virtualServers) {
            total += ((VirtualServer) o).countRequests;
        }
        sb.append("<process pid=\"").append(ProcessHandle.current().pid())
          .append("\" mode=\"active\" timeStarted=\"").append(timeStarted / 1000)
          .append("\" countConfigurations=\"1\" sizeVirtual=\"0\" sizeResident=\"0\">\n")
          .append("<connection-queue-bucket connection-queue=\"cq1\" countTotalConnections=\"")
          .append(total).append("\" countQueued=\"0\" peakQueued=\"0\" maxQueued=\"0\""
                  + " countOverflows=\"0\" countTotalQueued=\"").append(total)
          .append("\" ticksTotalQueued=\"0\" countQueued1MinuteAverage=\"0\""
                  + " countQueued5MinuteAverage=\"0\" countQueued15MinuteAverage=\"0\"/>\n")
          .append("<thread-pool-bucket thread-pool=\"tp1\" countThreadsIdle=\"").append(threads)
          .append("\" countThreads=\"").append(threads).append("\" maxThreads=\"").append(threads)
          .append("\" countQueued=\"0\" peakQueued=\"0\" maxQueued=\"0\"/>\n")
          .append("<dns-bucket flagCacheEnabled=\"0\" countCacheEntries=\"0\" maxCacheEntries=\"0\""
                  + " countCacheHits=\"0\" countCacheMisses=\"0\" flagAsyncEnabled=\"0\""
                  + " countAsyncNameLookups=\"0\" countAsyncAddrLookups=\"0\""
                  + " countAsyncLookupsInProgress=\"0\"/>\n")
          .append("<keepalive-bucket countConnections=\"0\" maxConnections=\"0\" countHits=\"0\""
                  + " countFlushes=\"0\" countRefusals=\"0\" countTimeouts=\"0\""
                  + " secondsTimeout=\"0\"/>\n")
          .append("<cache-bucket flagEnabled=\"0\" secondsMaxAge=\"0\" countEntries=\"0\""
                  + " maxEntries=\"0\" countOpenEntries=\"0\" maxOpenEntries=\"0\""
                  + " sizeHeapCache=\"0\" maxHeapCacheSize=\"0\" sizeMmapCache=\"0\""
                  + " maxMmapCacheSize=\"0\" countHits=\"0\" countMisses=\"0\" countInfoHits=\"0\""
                  + " countInfoMisses=\"0\" countContentHits=\"0\" countContentMisses=\"0\"/>\n")
          .append("</process>\n");
        for (Object o : active.virtualServers) {
            VirtualServer vs = (VirtualServer) o;
            sb.append("<virtual-server id=\"").append(vs.id).append("\" mode=\"active\" hosts=\"")
              .append(vs.urlHosts).append("\" interfaces=\"")
              .append(String.join(",", vs.listenSocketIds)).append("\">\n")
              .append("<request-bucket method=\"GET\" uri=\"/\" countRequests=\"")
              .append(vs.countRequests).append("\" countBytesReceived=\"")
              .append(vs.countBytesReceived).append("\" countBytesTransmitted=\"")
              .append(vs.countBytesTransmitted)
              .append("\" rateBytesTransmitted=\"0\" maxByteTransmissionRate=\"0\""
                      + " countOpenConnections=\"0\" maxOpenConnections=\"0\" count2xx=\"")
              .append(vs.count2xx).append("\" count3xx=\"").append(vs.count3xx)
              .append("\" count4xx=\"").append(vs.count4xx).append("\" count5xx=\"")
              .append(vs.count5xx).append("\" countOther=\"").append(vs.countOther)
              .append("\" count200=\"").append(vs.count200).append("\" count302=\"")
              .append(vs.count302).append("\" count304=\"").append(vs.count304)
              .append("\" count400=\"").append(vs.count400).append("\" count401=\"")
              .append(vs.count401).append("\" count403=\"").append(vs.count403)
              .append("\" count404=\"").append(vs.count404).append("\" count503=\"")
              .append(vs.count503).append("\"/>\n")
              .append("</virtual-server>\n");
        }
        return sb.append("</server>\n</stats>\n").toString();
    }

    /** The stats XML and iwsstats.dtd as bytes; both null while the service does not run. */
    public synchronized Object[] jniGetHttpServerStats() {
        if (serverSockets.isEmpty()) {
            return new Object[] {null, null};
        }
        try (InputStream dtd = NativeHttpService.class.getResourceAsStream(
                 "/com/sun/httpservice/spi/monitor/iwsstats.dtd")) {
            return new Object[] {httpservice_get_stats().getBytes(StandardCharsets.UTF_8),
                                 dtd.readAllBytes()};
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The native core's log: the process's standard error here. */
    public void logToCore(int level, String logkey, String msg) {
        System.err.println("[" + logkey + "] " + msg);
    }

    // ---- the native log rotator: rotation is left to the platform here ----

    public long get_rotator() {
        return handle(new Object());
    }

    public int init_rotator(long p_rotator, int enabled, int rotationPolicy, long policyParam,
                            String[] filesToBeRotated) {
        return 0;
    }

    public int rotate_logs(long p_rotator) {
        return 0;
    }

    public int start(long p_rotator) {
        return 0;
    }

    public int stop(long p_rotator) {
        return 0;
    }

    public int rotate(long p_rotator) {
        return 0;
    }

    public int set_suffix(long p_rotator, String suffix) {
        return 0;
    }

    /** Counts the bytes sent and keeps the status of the response line. */
    static class CountingOutputStream extends OutputStream {
        final OutputStream out;
        long count;
        int status;

        CountingOutputStream(OutputStream out) {
            this.out = out;
        }

        public void write(int b) throws IOException {
            write(new byte[] {(byte) b}, 0, 1);
        }

        public void write(byte[] b, int off, int len) throws IOException {
            if (count == 0 && len > 12 && b[off] == 'H') {
                String head = new String(b, off, 12, StandardCharsets.ISO_8859_1);
                if (head.startsWith("HTTP/")) {
                    status = Integer.parseInt(head.substring(9, 12));
                }
            }
            count += len;
            out.write(b, off, len);
        }

        public void flush() throws IOException {
            out.flush();
        }
    }
}
