package org.netbeans.modules.j2ee.server;

import java.io.OutputStream;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): a server-specific
 * configuration file being written beside a module, known by its extension.
 */
public interface ConfigOutputStream {

    String getFileExtension();

    OutputStream getOutputStream();
}
