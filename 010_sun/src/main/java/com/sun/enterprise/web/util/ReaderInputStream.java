package com.sun.enterprise.web.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * An input stream which encodes readers contents to an arbitrary encoding using
 * the <tt>CharsetEncoder</tt> object.
 *
 */
public class ReaderInputStream extends InputStream {

    /**
     * Leaves the encoder null, so read() encodes with the platform default charset.
     */
    public ReaderInputStream(Reader reader) {
	_reader = reader;
    }

    public ReaderInputStream(Reader reader, String charsetName) {
	_reader = reader;
	Charset charset = Charset.forName(charsetName);
	if (charset != null) {
	    _charsetEncoder = charset.newEncoder();
	} else {
	    _charsetEncoder = null;
	}
    }

    public ReaderInputStream(Reader reader, CharsetEncoder charsetEncoder) {
	_reader = reader;
	_charsetEncoder = charsetEncoder;
    }

    private Reader _reader = null;
    private CharsetEncoder _charsetEncoder = null;
    private ByteBuffer _pending = null;

    @Override
    public int read() throws IOException {
	// Bytes left over from the previous char's encoding are returned first. Otherwise each call
	// consumes one char and returns the first byte of its encoded form. -1 from the reader passes
	// straight through.
	if (_pending != null && _pending.hasRemaining()) {
	    return _pending.get() & 0xFF;
	}
	int r = _reader.read();
	if (r == -1) {
	    return -1;
	}
	char[] ca = new char[1];
	ca[0] = (char) r;
	// use the platform default encoding
	// if charset not set by user
	if (_charsetEncoder == null) {
	    String s = new String(ca);
	    byte[] ba = s.getBytes();
	    // The mask maps a signed byte to 0..255. For example, byte -23 becomes 233, so a 0xFF byte
	    // is never taken for end of stream.
	    _pending = ByteBuffer.wrap(ba);
	    return _pending.get() & 0xFF;
	} else {
	    _pending = encode(ca);
	    return _pending.get() & 0xFF;
	}
    }


    private ByteBuffer encode(char[] ca) throws IOException {
	CharBuffer c = CharBuffer.wrap(ca);
	_charsetEncoder.reset();
	ByteBuffer b = null;
	try {
	    b = _charsetEncoder.encode(c);
	} catch (CharacterCodingException e) {
	    // Coding errors surface as IOException to fit the stream contract; only the message is
	    // carried over.
	    throw new IOException(e.getMessage());
	}
	return b;
    }
}
