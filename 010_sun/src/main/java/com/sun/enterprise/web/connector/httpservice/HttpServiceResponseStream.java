/*
 * Sends response bytes through the connector. As a Coyote `OutputBuffer`, `doWrite` commits the
 * response on the first write after construction or after a flush, then forwards the chunk.
 * `flush` pushes buffered data to the connector and flushes it only while native flushing is
 * enabled, and `close` marks the connector as closing before that last flush.
 */
package com.sun.enterprise.web.connector.httpservice;

import java.io.IOException;

import org.apache.coyote.ActionCode;
import org.apache.coyote.OutputBuffer;
import org.apache.coyote.Response;
import org.apache.catalina.connector.CoyoteOutputStream;
import org.apache.tomcat.util.buf.ByteChunk;

final class HttpServiceResponseStream extends CoyoteOutputStream 
    implements OutputBuffer {

    private HttpServiceConnector _connector;
    private boolean _flushNativeStream;
    private boolean _isDirty;
    protected boolean committed;

    public HttpServiceResponseStream(HttpServiceConnector connector) {
        super(null);
        _connector = connector;
        _flushNativeStream = true;
        _isDirty = true;
    }
 
    public void flush() throws IOException {
        if (_flushNativeStream && _isDirty) {
            // Writes all the buffered Coyote OutputStream data into 
            // the Connector
            super.flush();
            // Now flush the Connector
            _connector.flush();
            // After a flush, the next `doWrite` issues `ACTION_COMMIT` again.
            committed = false;
        }
    }

    public void close() throws IOException {
        _connector.setClosing();
        flush();
    } 

    // Public setter of the protected output buffer
    public void setOutputBuffer(org.apache.catalina.connector.OutputBuffer outputBuffer) {
        this.ob = outputBuffer;
    }

    /**
     * Passing false makes `flush`, including the one inside `close`, do nothing.
     */
    protected void setNativeStreamFlushMode(boolean flag) {
        _flushNativeStream = flag;
    }

    public int doWrite(ByteChunk chunk,
                       Response res)
        throws IOException {
        // The commit action runs before any bytes reach the connector.
        if (!committed) {
            res.action(ActionCode.ACTION_COMMIT, null);
        }
        committed = true;
        _connector.write(chunk.getBuffer(), chunk.getStart(), 
                         chunk.getLength());
        return chunk.getLength();
    }
}
