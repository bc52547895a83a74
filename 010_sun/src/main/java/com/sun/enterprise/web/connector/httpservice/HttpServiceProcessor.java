/*
 * Connects the native http service to the servlet container for one request at a time. service()
 * builds a fresh request/response pair around the single HttpServiceConnector of the context's
 * engine, maps the decoded URI to a wrapper inside the given context and runs the context
 * pipeline. An instance of the class is installed as the coyote response's action hook and writes
 * the response head through that same connector. The connector holds the native streams only for
 * the length of one service() call. attachRequestCertificate turns an encoded certificate chain
 * into a request attribute.
 */
package com.sun.enterprise.web.connector.httpservice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.apache.catalina.connector.Connector;
import org.apache.catalina.connector.CoyoteAdapter;
import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.connector.Response;
import org.apache.coyote.ActionCode;
import org.apache.coyote.ActionHook;
import org.apache.tomcat.util.http.MimeHeaders;

/**
 * Serves the requests that the native http service hands to the servlet container: the engine
 * has chosen the web module (its context) and calls service() with the request's fields in the
 * arrays HttpServiceRequest reads, and with its streams. The response's status line and headers
 * go out when the response is committed.
 */
public final class HttpServiceProcessor implements ActionHook {

    /**
     * The connector shared with service(). The head written in action() and the body written by
     * HttpServiceResponseStream both go out through it, so the head always lands on the streams of
     * the request being served.
     */
    private final HttpServiceConnector connector;
    /**
     * The response whose status, message, content type, length and headers make up the head. Its
     * committed flag makes sure the head is written only once.
     */
    private final org.apache.coyote.Response coyoteResponse;

    /**
     * Private: service() creates exactly one instance per request, tied to that request's coyote
     * response.
     */
    private HttpServiceProcessor(HttpServiceConnector connector,
                                 org.apache.coyote.Response coyoteResponse) {
        this.connector = connector;
        this.coyoteResponse = coyoteResponse;
    }

    /**
     * Called by the native plug-in for each request mapped to a web module.
     */
    public static void service(Object ctx, String[] rqStrs, byte[][] mbRqStrs, int[] rqInts,
                               InputStream in, OutputStream out) throws Exception {
        // ctx comes from the native side as a plain Object. It must be a Context whose parent is a
        // Host whose parent is an Engine, otherwise one of these casts throws ClassCastException.
        Context context = (Context) ctx;
        Host host = (Host) context.getParent();
        // The connector is looked up again on every request by scanning the engine's service. If
        // there is none, an IOException leaves before any stream is set.
        HttpServiceConnector connector = findConnector(((Engine) host.getParent()));
        // The streams must be on the connector before anything can write. Both the response stream
        // and the hook write through the connector, and the finally block clears the streams
        // again.
        connector.setStreams(in, out);
        HttpServiceRequest request = (HttpServiceRequest) connector.createRequest();
        Response response = connector.createResponse();
        // Each request gets a new coyote response, with its own output buffer and hook, so the
        // committed state never carries over between requests.
        org.apache.coyote.Response coyoteResponse = new org.apache.coyote.Response();
        HttpServiceResponseStream stream = new HttpServiceResponseStream(connector);
        coyoteResponse.setOutputBuffer(stream);
        // With this hook in place, a commit of the coyote response reaches action() below, which
        // writes the status line and headers before any body bytes.
        coyoteResponse.setHook(new HttpServiceProcessor(connector, coyoteResponse));
        response.setCoyoteResponse(coyoteResponse);
        try {
            request.setHost(host);
            request.setContext(context);
            // Fills the request from the native arrays after host and context are set.
            request.initialize(rqStrs, mbRqStrs, rqInts);
            request.setResponse(response);
            // The note links the coyote request back to this Catalina request, so code that holds
            // only the coyote request can find it.
            request.getCoyoteRequest().setNote(CoyoteAdapter.ADAPTER_NOTES, request);
            response.setRequest(request);
            request.setAttributes();
            // The mapping data receives the context path first. The mapper then fills in the
            // wrapper for the decoded URI, and that wrapper is installed on the request.
            request.getMappingData().contextPath.setString(context.getPath());
            context.getMapper().map(request.getCoyoteRequest().decodedURI(),
                                    request.getMappingData());
            request.setWrapper((org.apache.catalina.Wrapper) request.getMappingData().wrapper);
            // Invoking the first valve runs the context's whole pipeline chain for this request.
            context.getPipeline().getFirst().invoke(request, response);
            // Runs only if the pipeline returns normally. An exception skips it and reaches the
            // native caller after the finally block.
            response.finishResponse();
        } finally {
            // The finally block runs on success and on failure. It recycles both objects and
            // detaches the streams, so a later write through the connector cannot reach this
            // request's output.
            request.recycle();
            response.recycle();
            connector.setStreams(null, null);
        }
    }

    /**
     * Returns the first HttpServiceConnector in connector order. For example, with [plain
     * Connector, HttpServiceConnector A, HttpServiceConnector B] it returns A.
     */
    private static HttpServiceConnector findConnector(Engine engine) throws IOException {
        Connector[] connectors = engine.getService().findConnectors();
        for (int i = 0; i < connectors.length; i++) {
            if (connectors[i] instanceof HttpServiceConnector) {
                return (HttpServiceConnector) connectors[i];
            }
        }
        throw new IOException("no http service connector in " + engine.getName());
    }

    /**
     * Writes the status line and the headers on commit.
     */
    public void action(ActionCode actionCode, Object param) {
        // Every action code other than commit is ignored, and so is a commit on a response that is
        // already committed.
        if (actionCode != ActionCode.ACTION_COMMIT || coyoteResponse.isCommitted()) {
            return;
        }
        // The flag is set before the head is built or written. A repeated commit therefore returns
        // at the guard even if the write below fails.
        coyoteResponse.setCommitted(true);
        // Example: status 404 with a null message gives "HTTP/1.0 404 OK\r\n". The null check
        // supplies "OK" whatever the status is.
        StringBuilder head = new StringBuilder("HTTP/1.0 ").append(coyoteResponse.getStatus())
            .append(' ').append(coyoteResponse.getMessage() == null
                                ? "OK" : coyoteResponse.getMessage()).append("\r\n");
        if (coyoteResponse.getContentType() != null) {
            head.append("Content-Type: ").append(coyoteResponse.getContentType()).append("\r\n");
        }
        // A negative length, such as -1 when no length was set, leaves the Content-Length line
        // out.
        if (coyoteResponse.getContentLengthLong() >= 0) {
            head.append("Content-Length: ").append(coyoteResponse.getContentLengthLong())
                .append("\r\n");
        }
        MimeHeaders headers = coyoteResponse.getMimeHeaders();
        // Headers are written in MimeHeaders index order, one "Name: value" line each, after the
        // content type and length lines.
        for (int i = 0; i < headers.size(); i++) {
            head.append(headers.getName(i)).append(": ").append(headers.getValue(i))
                .append("\r\n");
        }
        // Every head ends with Connection: close, and the empty line marks where the body begins.
        head.append("Connection: close\r\n\r\n");
        // Encoded as ISO-8859-1, so each char becomes one byte. Characters outside that charset
        // come out as '?'.
        byte[] bytes = head.toString().getBytes(StandardCharsets.ISO_8859_1);
        try {
            connector.write(bytes, 0, bytes.length);
        } catch (IOException e) {
            // action() cannot throw a checked exception, so a failed write is stored on the coyote
            // response as its error exception and the method returns normally.
            coyoteResponse.setErrorException(e);
        }
    }

    /**
     * Sets the client's certificate chain, sent base64-encoded by the engine, as the request
     * attribute javax.servlet.request.X509Certificate.
     */
    static void attachRequestCertificate(String certs, HttpServiceRequest request)
        throws CertificateException {
        // Removes the PEM BEGIN/END marker lines. The MIME decoder then skips line breaks and
        // other characters outside the base64 alphabet, leaving the concatenated DER bytes.
        byte[] der = Base64.getMimeDecoder().decode(certs
            .replaceAll("-----(BEGIN|END) CERTIFICATE-----", ""));
        // generateCertificates reads every certificate in the byte stream, so the array holds the
        // whole chain in its encoded order. Malformed data raises CertificateException to the
        // caller.
        X509Certificate[] chain = CertificateFactory.getInstance("X.509")
            .generateCertificates(new ByteArrayInputStream(der))
            .toArray(new X509Certificate[0]);
        // The chain is stored under the standard servlet attribute name as an X509Certificate
        // array.
        request.setAttribute("javax.servlet.request.X509Certificate", chain);
    }
}
