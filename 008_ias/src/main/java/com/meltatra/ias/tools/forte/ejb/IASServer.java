/*
 * Plugs the server into the IDE's J2EE server support by telling which configuration file
 * extensions an EJB module and a bean carry, and how an import turns an archive's descriptors into
 * those files. On import, acceptsXmlFile picks the XML names to keep, wrapStreams bundles the kept
 * streams into a description, and importModule or importEjb hands that description, with the
 * outputs to fill, to copy. The two ConfigSupport constants are shared by every instance, while
 * getServerImport makes a new import object on each call.
 */
package com.meltatra.ias.tools.forte.ejb;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.netbeans.modules.j2ee.server.ConfigInputStream;
import org.netbeans.modules.j2ee.server.ConfigOutputStream;
import org.netbeans.modules.j2ee.server.ConfigSupport;
import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.j2ee.server.datamodel.StandardData;
import org.netbeans.modules.j2ee.server.importear.ImportDescription;
import org.netbeans.modules.j2ee.server.importear.ServerImport;

/**
 * The application server in the IDE. An EJB module keeps the server's runtime descriptor
 * (sun-ejb-jar.xml) beside it, in a file of extension sun-ejb-jar; its beans keep none of their
 * own. Importing an archive copies its sun-*.xml descriptors into the files of those extensions.
 */
public class IASServer implements AppServer {

    /**
     * A single extension, so copy matches an output of this extension with the input whose
     * extension is sun-ejb-jar.xml.
     */
    private static final ConfigSupport MODULE_CONFIG = new ConfigSupport() {
        public String[] getFileExtensions() {
            return new String[] {"sun-ejb-jar"};
        }
    };

    /**
     * An empty array, so a bean is given no configuration files of its own.
     */
    private static final ConfigSupport EJB_CONFIG = new ConfigSupport() {
        public String[] getFileExtensions() {
            return new String[0];
        }
    };

    public ConfigSupport getEjbModuleConfigSupport() {
        return MODULE_CONFIG;
    }

    public ConfigSupport getEjbConfigSupport() {
        return EJB_CONFIG;
    }

    public ServerImport getServerImport() {
        return new ServerImport() {
            public boolean acceptsXmlFile(String name) {
                // Only prefix and suffix count, and case matters: sun-ejb-jar.xml is kept, while
                // ejb-jar.xml and SUN-ejb-jar.xml are not.
                return name.startsWith("sun-") && name.endsWith(".xml");
            }

            public ImportDescription wrapStreams(ConfigInputStream[] streams) {
                return new ImportDescription(streams);
            }

            public void importModule(StandardData data, Object parent,
                                     ImportDescription description, ConfigOutputStream[] outs)
                    throws IOException {
                copy(description, outs);
            }

            public void importEjb(StandardData data, Object parent,
                                  ImportDescription description, ConfigOutputStream[] outs)
                    throws IOException {
                copy(description, outs);
            }
        };
    }

    /** Each output takes the descriptor named by its extension; each output is closed. */
    private static void copy(ImportDescription description, ConfigOutputStream[] outs)
            throws IOException {
        // A null description counts as no inputs, so every output is opened and closed with
        // nothing written to it.
        ConfigInputStream[] ins =
            description == null ? new ConfigInputStream[0] : description.getStreams();
        // An output with no matching input is still opened and closed, with nothing written to it.
        for (int i = 0; i < outs.length; i++) {
            OutputStream out = outs[i].getOutputStream();
            try {
                for (int j = 0; j < ins.length; j++) {
                    // An output of extension sun-ejb-jar takes the input of extension
                    // sun-ejb-jar.xml. Where several inputs match, they are all written one after
                    // another into the same output.
                    if (ins[j].getFileExtension().equals(outs[i].getFileExtension() + ".xml")) {
                        InputStream in = ins[j].getInputStream();
                        in.transferTo(out);
                        in.close();
                    }
                }
            } finally {
                // Closing in finally keeps the output from staying open when a copy throws. The
                // exception then ends the loop, so later outputs are not opened.
                out.close();
            }
        }
    }
}
