/*
 * Buffers characters per line inside an anonymous Writer and sends each finished line to the
 * logger at level 1. Autoflush on the PrintWriter makes println deliver its line at once.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

import com.elbelio.software.ejb.logger.Logger;

import java.io.PrintWriter;
import java.io.Writer;

/**
 * The log writer given to a resource adapter's managed connection factory: each line the adapter
 * writes becomes an entry of the adapter's logger.
 */
public class ConnectorLoggerImpl extends PrintWriter {

    public ConnectorLoggerImpl(final Logger logger) {
        super(new Writer() {
            private final StringBuilder line = new StringBuilder();

            public synchronized void write(char[] buf, int off, int len) {
                for (int i = off; i < off + len; i++) {
                    // A newline ends the entry and carriage returns are dropped, so "a\r\nb" logs
                    // "a" and holds "b" until the next newline, flush or close.
                    if (buf[i] == '\n') {
                        flush();
                    } else if (buf[i] != '\r') {
                        line.append(buf[i]);
                    }
                }
            }

            public synchronized void flush() {
                // Empty lines and repeated flushes therefore log nothing.
                if (line.length() > 0) {
                    logger.log(1L, line.toString());
                    line.setLength(0);
                }
            }

            public void close() {
                flush();
            }
        }, true);
    }
}
