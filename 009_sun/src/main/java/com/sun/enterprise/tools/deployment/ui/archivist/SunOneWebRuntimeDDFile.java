/*
 * Loads web runtime XML into a SunWebApp graph, attaches it to the descriptor, and copies its
 * context root onto the WebBundleDescriptor. When the bundle has web services, each servlet
 * exposing an endpoint is linked to the <servlet> element of the same canonical name, and its
 * endpoints are linked by port component name. write serializes the attached graph, building one
 * through SunOneUtils.createSunOneXml when none is attached.
 */
package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.deployment.io.runtime.WebRuntimeDDFile;
import com.sun.enterprise.tools.common.dd.WebserviceEndpoint;
import com.sun.enterprise.tools.common.dd.webapp.Servlet;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.util.Print;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.netbeans.modules.schema2beans.Schema2BeansException;

/** Overides com.sun.enterprise.deployment.io.runtime.WebRuntimeDDFile.

 *
 */
public class SunOneWebRuntimeDDFile extends WebRuntimeDDFile {
    
    
    public SunOneWebRuntimeDDFile() {
    }

    /**
     * Parse errors are printed and rethrown unchecked with only their message; otherwise the
     * descriptor passed in is returned.
     */
    public Descriptor read(Descriptor descriptor, InputStream is) {
        SunWebApp swa = null;
        try {
            swa = SunWebApp.createGraph(is);
        } catch (Schema2BeansException se) {
            se.printStackTrace();
            throw new RuntimeException(se.getMessage());
        }
	SunOneUtils.setSunDescriptor(descriptor, swa);
	// Servlet linking happens only for bundles that declare web services, since it exists only to
	// connect endpoints.
	if (((WebBundleDescriptor)descriptor).hasWebServices()) {
	    setServlets(descriptor, swa);
	}
	// The XML's context root replaces whatever the descriptor held.
	if (descriptor instanceof WebBundleDescriptor) {
            ((WebBundleDescriptor)descriptor).setContextRoot(swa.getContextRoot());
	} else {
            Print.printStackTrace("Not a WebBundleDescriptor! "+DT.className(descriptor));
        }
        
	return descriptor;
    }

    public void write(Descriptor descriptor, OutputStream os) {
        // A null result means no graph was attached, so one is built and fetched again.
        SunWebApp swa = (SunWebApp)SunOneUtils.getSunDescriptor(descriptor);
        if (swa == null) {
	    SunOneUtils.createSunOneXml(descriptor);
	    swa = (SunWebApp)SunOneUtils.getSunDescriptor(descriptor);
	}
	// The DOCTYPE has to be set on the graph manager to be written out with the XML.
	swa.graphManager().setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 Servlet 2.4//EN", "http://www.sun.com/software/appserver/dtds/sun-web-app_2_4-1.dtd");
	try {
	    swa.write(os);
	} catch ( Exception ex ) { 
	    // Write errors are logged and rethrown unchecked.
	    Print.dprintStackTrace("Exception in writing out descriptors : " + 
				  descriptor.getName());
	    throw new RuntimeException(ex);
	}
    }

    /**
     * Only servlets that DescriptorTools reports as having a web service endpoint are passed on
     * for linking.
     */
    private void setServlets(Descriptor desc, SunWebApp swa) {
	WebComponentDescriptor wcd = null;
        ((WebBundleDescriptor)desc).getServletDescriptors();
        Iterator itr = ((WebBundleDescriptor)desc).getServletDescriptors().iterator();         
         while (itr.hasNext()) {
             wcd = (WebComponentDescriptor)itr.next();
             
	     if (DescriptorTools.hasWebServiceEndpoint(wcd)) {
		 setServlet((BundleDescriptor)desc, wcd, swa);
	     }
	 }
    }

    /**
     * Finds the first <servlet> whose name equals the component's canonical name. Linking happens
     * only if that element lists at least one webservice-endpoint. Unlike the EJB side, no element
     * is created when there is no match.
     */
    private void setServlet(BundleDescriptor bd, WebComponentDescriptor sd,
			    SunWebApp swa) {
        Servlet servlet = null;
        for (int i = 0; i < swa.sizeServlet() ; i++) {
            servlet = swa.getServlet(i);
            if (sd.getCanonicalName().equals(servlet.getServletName())) {

		// A matching servlet without endpoints is left unlinked, and the search still stops there.
		if( servlet.sizeWebserviceEndpoint() >0 ) {
                    SunOneUtils.setSunDescriptor(sd, servlet);            
		    setWebserviceEndpoints(bd, sd, servlet);
		}
                return;
            }
        }
        // Not in sun-specific DD, so shouldn't add webservices

    }

    /**
     * Visits each endpoint that the bundle's web services say this servlet implements.
     */
    private void setWebserviceEndpoints(BundleDescriptor bd, 
		WebComponentDescriptor sd, Servlet servlet) {

        // Now need to add ws endpoint info
        Iterator itr = bd.getWebServices().
            getEndpointsImplementedBy(sd).iterator();
        WebServiceEndpoint wse;

        while ( itr.hasNext() ) {
	    wse = (WebServiceEndpoint)itr.next();
	    setWebserviceEndpoint(wse, servlet);
            
	}
    }

    /**
     * Links the endpoint to the first element whose port component name equals its endpoint name.
     * Unmatched endpoints are left alone.
     */
    private void setWebserviceEndpoint(WebServiceEndpoint wse, Servlet servlet) {
        for (int i = 0; i < servlet.sizeWebserviceEndpoint(); i++) {
            WebserviceEndpoint endpoint = 
                servlet.getWebserviceEndpoint(i); 
            if (wse.getEndpointName().equals(
		endpoint.getPortComponentName())) {

                SunOneUtils.setSunDescriptor(wse, endpoint);            
                return;                            
            }
        }
    } 
}
