package org.netbeans.modules.j2ee.server.importear;

import org.netbeans.modules.j2ee.server.ConfigInputStream;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): the server-specific
 * descriptors found in an archive being imported, as the server plug-in wrapped them.
 */
public class ImportDescription {

    private final ConfigInputStream[] streams;

    public ImportDescription(ConfigInputStream[] streams) {
        this.streams = streams;
    }

    public ConfigInputStream[] getStreams() {
        return streams;
    }
}
