/*
 * Routes the servlet container's request and response I/O through streams bound per thread. The
 * serving thread calls setStreams before the container runs the request. The read, skip, write and
 * flush methods then use the streams bound to that same thread.
 */
package com.sun.enterprise.web.connector.httpservice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.catalina.connector.Connector;
import org.apache.catalina.connector.Request;

/**
 * The servlet container's connector for the native http service. The engine listens and parses
 * the requests; it hands each one to HttpServiceProcessor on its own thread, with the streams of
 * that request, which this connector reads and writes for the request and response streams.
 * It opens no socket of its own.
 */
public class HttpServiceConnector extends Connector {

    /**
     * Per-thread slots, so requests served at the same time on different threads never see each
     * other's streams.
     */
    private final ThreadLocal input = new ThreadLocal();
    private final ThreadLocal output = new ThreadLocal();

    public HttpServiceConnector() throws Exception {
        super();
    }

    /** The engine listens: nothing to bind. */
    public void initialize() {
        // Passes the current value back through its setter; this is the only setup done here,
        // since no socket is bound.
        setParseBodyMethods(getParseBodyMethods());
    }

    public void start() {
    }

    public void stop() {
    }

    /**
     * Each request is tied to this connector, so its reads and writes come back here.
     */
    public Request createRequest() {
        HttpServiceRequest request = new HttpServiceRequest();
        request.setConnector(this);
        return request;
    }

    /** Binds the streams of the request that the calling thread serves; null unbinds. */
    void setStreams(InputStream in, OutputStream out) {
        input.set(in);
        output.set(out);
    }

    private InputStream in() {
        return (InputStream) input.get();
    }

    private OutputStream out() {
        return (OutputStream) output.get();
    }

    int readByte() throws IOException {
        return in().read();
    }

    int read(byte[] b, int off, int len) throws IOException {
        // A zero length returns 0 without reading from the stream.
        return len == 0 ? 0 : in().read(b, off, len);
    }

    /** Reads up to and including the next '\n'; -1 at the end of the stream. */
    int readLine(byte[] b, int off, int len) throws IOException {
        // Example: with len 5 and input "ab\ncd", the three bytes "ab\n" are stored and 3 is
        // returned; a len of 0 also returns -1.
        int count = 0;
        while (count < len) {
            int c = in().read();
            if (c == -1) {
                break;
            }
            b[off + count++] = (byte) c;
            if (c == '\n') {
                break;
            }
        }
        return count == 0 ? -1 : count;
    }

    void skip(int n) {
        try {
            in().skip(n);
        } catch (IOException e) {
            // the client went away; nothing more will be read
        }
    }

    void write(byte[] b, int off, int len) throws IOException {
        out().write(b, off, len);
    }

    void flush() throws IOException {
        out().flush();
    }

    /** The response ends with the connection: the engine closes it after the request. */
    void setClosing() {
    }
}
