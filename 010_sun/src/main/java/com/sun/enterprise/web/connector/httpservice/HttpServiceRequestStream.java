/*
 * Reads a request body from the connector while counting the bytes returned, so that with a known
 * content length no read goes past it. A limit of -1 lets reads pass straight through. One object
 * serves as both the servlet input stream and the Coyote `InputBuffer`, so both read paths share
 * the counter.
 */
package com.sun.enterprise.web.connector.httpservice;

import java.io.IOException;

import org.apache.coyote.InputBuffer;
import org.apache.coyote.Request;
import org.apache.catalina.connector.CoyoteInputStream;
import org.apache.tomcat.util.buf.ByteChunk;

final class HttpServiceRequestStream extends CoyoteInputStream implements InputBuffer {
    private HttpServiceConnector _connector;

    /**
     * -1 means no limit. `_count` is the number of bytes returned so far, against that limit.
     */
    private int _maxBytes = -1;
    private int _count = 0;

    public HttpServiceRequestStream(HttpServiceConnector connector, int maxBytes) {
        super(null);
	_connector = connector;
	_maxBytes = maxBytes;
    }

    public int read() throws IOException {
        // Once the count reaches the limit, the method returns end of stream without calling the
        // connector.
        if((_maxBytes != -1) && (_count == _maxBytes)) {
            return -1;
        }
	int rval = _connector.readByte();

	if(rval != -1) {
	    _count++;
	}
	return rval;
    }

    public int read(byte[] destn, int offset, 
		    int length) throws IOException {
        if(_maxBytes != -1) {
	    if(_count == _maxBytes) {
		return -1;
	    } else if( (_count + length) >= _maxBytes) {
		length = _maxBytes - _count;
	    }
        }
	int rval = _connector.read(destn, offset, length);
	if(rval > 0 ) {
	    _count += rval;
	}
	return rval;
    }

    public int readLine(byte[] destn, int offset, 
			int length) throws IOException {
        if(_maxBytes != -1) {
	    if(_count == _maxBytes) {
		return -1;
	    } else if( (_count + length) >= _maxBytes) {
		length = _maxBytes - _count;
	    }
        }
	int rval = _connector.readLine(destn, offset, length);
	if(rval > 0 ) {
	    _count += rval;
	}
	return rval;
    }

    public int available() throws IOException {
	// Example: limit 100 with count 90 gives 10.
	if(_count > _maxBytes)
	    return 0;
	return (_maxBytes - _count);
    }

    public void close() {
	// Skips the unread rest of the body at the connector, `_maxBytes - _count` bytes.
	_connector.skip(_maxBytes - _count);
    }

    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    // Method from Coyote InputBuffer
    public int doRead(ByteChunk chunk,
                      Request req )
        throws IOException {

        // Reads into the chunk's array from index 0, at most its length and the bytes left under
        // the limit.
        // Returns the bytes read, or -1 when the connector yields nothing.
        if((_maxBytes == -1) || (_maxBytes >= _count)) {
            int length = chunk.getBytes().length;
            if((_maxBytes != -1) && ((_maxBytes - _count) < length)) {
                length = _maxBytes - _count;
            }
            int rval = _connector.read(chunk.getBytes(), 0, length);
            if(rval <= 0 ) {
                return -1;
            } 

            // Narrows the chunk to the `rval` bytes just written at index 0.
            chunk.setBytes(chunk.getBytes(), 0, rval);
            _count += rval;
            return rval;
        }
        
        return (_maxBytes - _count);
    }

    // Resets the stream for reuse
    protected void recycle(){
	// Returns the stream to unlimited with nothing counted.
	_maxBytes = -1;
	_count = 0;
    }
}
