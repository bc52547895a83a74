/*
 * Holds statement text kept as a raw string and written back verbatim, with setSource marking the
 * node dirty so the new text is emitted.
 */
package com.sun.rave.insync.java;

import java.io.IOException;
import java.io.Writer;

public class UnparsedStatements extends Statement {
    
    String source;
    
    UnparsedStatements(JavaNode parent, String source) {
        super(parent);
        this.source = source;
    }
    
    public void writeTo(Writer out) throws IOException {
        checkStop();
        out.write(source);
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        setDirty();
        this.source = source;
    }
}
