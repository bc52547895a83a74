/*
 * Reads the application-client runtime XML into a SunApplicationClient bean graph and attaches it
 * to the descriptor through SunOneUtils; write later fetches that attached graph, stamps its
 * DOCTYPE and serializes it. If nothing is attached, write has SunOneUtils.createSunOneXml build a
 * graph first. Parse and write failures both surface as RuntimeException.
 */
package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.runtime.AppClientRuntimeDDFile;
import com.sun.enterprise.tools.common.dd.appclient.SunApplicationClient;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.util.Print;

import java.io.InputStream;
import java.io.OutputStream;

import org.netbeans.modules.schema2beans.Schema2BeansException;

/** Overides com.sun.enterprise.deployment.io.runtime.AppClientRuntimeDDFile.

 *
 */
public class SunOneAppClientRuntimeDDFile extends AppClientRuntimeDDFile {
    

    /**
     * Returns the same descriptor it was given. A Schema2BeansException is printed and rethrown
     * unchecked, keeping only its message.
     */
    public Descriptor read(Descriptor descriptor, InputStream is) {
        SunApplicationClient sac = null;
        try {
            sac = SunApplicationClient.createGraph(is);
        } catch (Schema2BeansException se) {
            se.printStackTrace();
            throw new RuntimeException(se.getMessage());
        }
	// Attaching the graph here is how write finds it later.
	SunOneUtils.setSunDescriptor(descriptor, sac);
	
	return descriptor;
    }


    public void write(Descriptor descriptor, OutputStream os) {
        SunApplicationClient sac = (SunApplicationClient)SunOneUtils.getSunDescriptor(descriptor);
        // Null means no graph is attached yet, so the second lookup depends on createSunOneXml
        // having attached one.
        if (sac == null) {
	    SunOneUtils.createSunOneXml(descriptor);
	    sac = (SunApplicationClient)SunOneUtils.getSunDescriptor(descriptor);
	}
	// The DOCTYPE must be set on the graph manager to appear in the written XML.
	sac.graphManager().setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 Application Client 1.4//EN", "http://www.sun.com/software/appserver/dtds/sun-application-client_1_4-1.dtd");
	try {
	    sac.write(os);
            
	} catch ( Exception ex ) {
	    // Write errors are logged and rethrown unchecked.
	    Print.dprintStackTrace("Exception in writing out descriptors : " + 
				  descriptor.getName());
	    throw new RuntimeException(ex);
	}
	    
    }

}
