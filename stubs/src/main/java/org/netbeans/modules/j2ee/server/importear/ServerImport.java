package org.netbeans.modules.j2ee.server.importear;

import java.io.IOException;

import org.netbeans.modules.j2ee.server.ConfigInputStream;
import org.netbeans.modules.j2ee.server.ConfigOutputStream;
import org.netbeans.modules.j2ee.server.datamodel.StandardData;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): a server plug-in's
 * import of the server-specific descriptors of an archive into the configuration files of the
 * imported module and beans.
 */
public interface ServerImport {

    boolean acceptsXmlFile(String name);

    ImportDescription wrapStreams(ConfigInputStream[] streams) throws IOException;

    void importModule(StandardData data, Object parent, ImportDescription description,
                      ConfigOutputStream[] outs) throws IOException;

    void importEjb(StandardData data, Object parent, ImportDescription description,
                   ConfigOutputStream[] outs) throws IOException;
}
