/*
 * Holds an icon's entry name and reads the whole image from the stream into memory when
 * constructed.
 */
package com.elbelio.software.ejb.jar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An icon image held in an archive: its entry name and its bytes, read when the archive is
 * opened. The size is a hint only (an unknown size is -1).
 */
public class JarIcon {

    private final String name;
    private final byte[] image;

    public JarIcon(InputStream in, int size, String name) throws IOException {
        this.name = name;
        // A non-positive size, such as the -1 for unknown, falls back to an initial capacity of
        // 1024 bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream(size > 0 ? size : 1024);
        byte[] buf = new byte[4096];
        // Reads until end of stream, so the size only presizes the buffer. A stream longer or
        // shorter than the hint is still read whole. The stream is left open for the caller.
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        this.image = out.toByteArray();
    }
}
