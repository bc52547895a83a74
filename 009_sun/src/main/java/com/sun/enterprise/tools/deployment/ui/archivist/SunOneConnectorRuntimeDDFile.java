/*
 * Parses connector runtime XML into a SunConnector bean graph and attaches it to the descriptor,
 * like the other runtime descriptor files. Its write differs: it serializes a newly constructed
 * SunConnector rather than the graph attached by read, adding only a DOCTYPE. If that construction
 * throws, write logs the error and returns without writing to the stream.
 */
package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.runtime.ConnectorRuntimeDDFile;
import com.sun.enterprise.tools.common.dd.connector.SunConnector;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.util.Print;

import java.io.InputStream;
import java.io.OutputStream;

import org.netbeans.modules.schema2beans.Schema2BeansException;

/** Overides com.sun.enterprise.deployment.io.runtime.ConnectorRuntimeDDFile.

 *
 */
public class SunOneConnectorRuntimeDDFile extends ConnectorRuntimeDDFile {
    
    
    public SunOneConnectorRuntimeDDFile() {
    }


    /**
     * Returns the descriptor it was given. Parse errors are printed and rethrown unchecked with
     * only their message.
     */
    public Descriptor read(Descriptor descriptor, InputStream is) {
        SunConnector sc = null;
        try {
            sc = SunConnector.createGraph(is);
        } catch (Schema2BeansException se) {
            se.printStackTrace();
            throw new RuntimeException(se.getMessage());
        }
	// Stores the parsed graph on the descriptor for later lookup through SunOneUtils.
	SunOneUtils.setSunDescriptor(descriptor, sc);
	return descriptor;
    }


    /**
     * Ignores any graph attached to the descriptor, which is used here only for its name in error
     * messages.
     */
    public void write(Descriptor descriptor, OutputStream os) {
        SunConnector sc = null;
        try{
            sc = new SunConnector();
        }catch(Throwable t){
            Print.printStackTrace("Creating empty SunConnector", t);
            // Returns with the stream untouched, so the caller gets no exception and no output.
            return;
        }
        // The DOCTYPE is set on the graph manager so that it is emitted with the XML.
        sc.graphManager().setDoctype(
            "-//Sun Microsystems, Inc.//DTD Sun ONE Application Server"
            +" 7.0 Connector 1.0//EN",
            "http://www.sun.com/software/sunone/appserver/dtds/sun-connector_1_0-0.dtd");
	// Write errors are logged and rethrown unchecked.
	try {
	    sc.write(os);
	} catch ( Exception ex ) {
	    // A write failure is logged with the descriptor's name, then rethrown unchecked.
	    Print.dprintStackTrace("Exception in writing out descriptors : " + 
				  descriptor.getName());
	    throw new RuntimeException(ex);
	}
    }
}
