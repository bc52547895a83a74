package com.sun.enterprise.web.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

/**
 * An output stream which decodes bytes to a writer using
 * the <tt>CharsetDecoder</tt> object.
 *
 */
public class WriterOutputStream extends OutputStream {


    /**
     * Leaves the decoder null, so bytes are decoded with the platform default charset.
     */
    public WriterOutputStream(Writer writer) {
	_writer = writer;
    }

    public WriterOutputStream(Writer writer, String charsetName) {
	_writer = writer;
	Charset charset = Charset.forName(charsetName);
	if (charset != null) {
	    _charsetDecoder = charset.newDecoder();
	} else {
	    _charsetDecoder = null;
	}
    }

    public WriterOutputStream(Writer writer, CharsetDecoder charsetDecoder) {
	_writer = writer;
	_charsetDecoder = charsetDecoder;
    }

    private Writer _writer = null;
    private CharsetDecoder _charsetDecoder = null;
    private ByteBuffer _pending = null;

    @Override
    public void write(byte[] b) throws IOException {
	// use the platform default encoding
	// if charset not set by user
	if (_charsetDecoder == null) {
	    _writer.write(new String(b));
	} else {
	    write(ByteBuffer.wrap(b));
	}
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
	// use the platform default encoding
	// if charset not set by user
	if (_charsetDecoder == null) {
	    _writer.write(new String(b, off, len));
	} else {
	    write(ByteBuffer.wrap(b, off, len));
	}
    }

    @Override
    public void write(int b) throws IOException {
	byte[] ba = new byte[1];
	// Only the low 8 bits are kept, as OutputStream allows: write(0x141) sends byte 0x41.
	ba[0] = (byte) b;
	write(ba);
    }

    private void write(ByteBuffer b) throws IOException {
	// Each call decodes from a reset decoder; an incomplete sequence at the end of the bytes
	// is kept and decoded together with the next write.
	if (_pending != null && _pending.hasRemaining()) {
	    ByteBuffer joined = ByteBuffer.allocate(_pending.remaining() + b.remaining());
	    joined.put(_pending).put(b);
	    joined.flip();
	    b = joined;
	}
	_pending = null;
	_charsetDecoder.reset();
	CharBuffer c = CharBuffer.allocate((int) (b.remaining() * _charsetDecoder.maxCharsPerByte()) + 1);
	try {
	    CoderResult r;
	    while ((r = _charsetDecoder.decode(b, c, false)).isOverflow()) {
		c.flip();
		_writer.write(c.array(), c.arrayOffset() + c.position(), c.remaining());
		c.clear();
	    }
	    if (r.isError()) {
		r.throwException();
	    }
	} catch (CharacterCodingException e) {
	    // Malformed or unmappable bytes surface as IOException; only the message is carried over.
	    throw new IOException(e.getMessage());
	}
	if (b.hasRemaining()) {
	    _pending = ByteBuffer.allocate(b.remaining());
	    _pending.put(b);
	    _pending.flip();
	}
	if (c != null) {
	    c.flip();
	    // only the decoded part of the backing array is written
	    _writer.write(c.array(), c.arrayOffset() + c.position(), c.remaining());
	}
    }
}
