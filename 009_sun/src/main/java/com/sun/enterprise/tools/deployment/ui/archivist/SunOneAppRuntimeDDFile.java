/*
 * Reads the application runtime XML into a SunApplication bean graph and attaches it to the
 * descriptor through SunOneUtils; write fetches the attached graph, or has
 * SunOneUtils.createSunOneXml build one when none is attached, then stamps the DOCTYPE and
 * serializes it. Parse and write failures both surface as RuntimeException.
 */
package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.runtime.ApplicationRuntimeDDFile;
import com.sun.enterprise.tools.common.dd.application.SunApplication;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.util.Print;

import java.io.InputStream;
import java.io.OutputStream;

import org.netbeans.modules.schema2beans.Schema2BeansException;

/** Overides com.sun.enterprise.deployment.io.runtime.ApplicationRuntimeDDFile.

 *
 */
public class SunOneAppRuntimeDDFile extends ApplicationRuntimeDDFile {
    
    
    public SunOneAppRuntimeDDFile() {
    }

    
    /**
     * Returns the descriptor it was given. A Schema2BeansException is printed and rethrown
     * unchecked, keeping only its message.
     */
    public Descriptor read(Descriptor descriptor, InputStream is) {
        SunApplication sa = null;
        try {
            sa = SunApplication.createGraph(is);
        } catch (Schema2BeansException se) {
            se.printStackTrace();
            throw new RuntimeException(se.getMessage());
        }
	// Attaching the graph here is what lets write find it later.
	SunOneUtils.setSunDescriptor(descriptor, sa);
	return descriptor;
    }


    public void write(Descriptor descriptor, OutputStream os) {
        SunApplication sa = (SunApplication)SunOneUtils.getSunDescriptor(descriptor);
        // Null means nothing is attached yet; the lookup after createSunOneXml expects that call
        // to have attached a graph.
        if (sa == null) {
	    SunOneUtils.createSunOneXml(descriptor);
	    sa = (SunApplication)SunOneUtils.getSunDescriptor(descriptor);
	}
	// Setting the DOCTYPE through the graph manager is what puts it into the written XML.
	sa.graphManager().setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.0 J2EE Application 1.4//EN", "http://www.sun.com/software/appserver/dtds/sun-application_1_4-0.dtd");
	try {
	    sa.write(os);
	} catch ( Exception ex ) { 
	    // Write errors are logged and rethrown unchecked.
	    Print.dprintStackTrace("Exception in writing out descriptors : " + 
				  descriptor.getName());
	    throw new RuntimeException(ex);
	}
    }
}
