package com.sun.xml.rpc.processor.util;

import java.io.File;

/**
 * Stand-in for the JAX-RPC tool's record of one file it generated and of its kind.
 */
public class GeneratedFileInfo {

    private final File file;
    private final String type;

    public GeneratedFileInfo(File file, String type) {
        this.file = file;
        this.type = type;
    }

    public File getFile() {
        return file;
    }

    public String getType() {
        return type;
    }
}
