package org.netbeans.modules.j2ee.server;

import java.io.InputStream;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): a server-specific
 * configuration file being read, known by its extension (or name).
 */
public interface ConfigInputStream {

    String getFileExtension();

    InputStream getInputStream();
}
