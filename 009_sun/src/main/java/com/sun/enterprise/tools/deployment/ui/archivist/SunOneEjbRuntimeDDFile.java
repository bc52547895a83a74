/*
 * Loads EJB runtime XML into a SunEjbJar graph, then links each EJB of the bundle to the <ejb>
 * element with the same name, creating elements that are missing and reconciling JNDI names in
 * both directions. Web service endpoints are then linked by port component name. read also loads
 * CMP mappings from the archive that SunOneUtils reports, when one exists. write serializes the
 * attached graph, and writeCmpMappings, called by SunOneEjbArchivist, adds
 * META-INF/sun-cmp-mappings.xml to an output archive.
 */
package com.sun.enterprise.tools.deployment.ui.archivist;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.WebServiceEndpoint;
import com.sun.enterprise.deployment.archivist.AbstractArchive;
import com.sun.enterprise.deployment.io.runtime.EjbRuntimeDDFile;
import com.sun.enterprise.tools.common.dd.WebserviceEndpoint;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.EnterpriseBeans;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.util.Print;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMappings;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.netbeans.modules.schema2beans.Schema2BeansException;

public class SunOneEjbRuntimeDDFile extends EjbRuntimeDDFile {

    /**
     * The steps run in this order: parse, attach, link EJBs, then load CMP mappings. Parse errors
     * are rethrown unchecked with only their message.
     */
    public Descriptor read(Descriptor descriptor, InputStream is) {

        SunEjbJar sej = null;
        try {
            sej = SunEjbJar.createGraph(is);
        } catch (Schema2BeansException se) {
            se.printStackTrace();
            throw new RuntimeException(se.getMessage());
        }
	SunOneUtils.setSunDescriptor(descriptor, sej);
        // setEjbs reads the graph back through SunOneUtils.getSunDescriptor, so it must run after
        // the attach above. It also edits that graph.
        setEjbs(descriptor, sej);
        String jarName = descriptor.getName();
        
        AbstractArchive absArch = SunOneUtils.getAbstractArchive();
        SunCmpMappings scm = null;
        // Mappings are loaded only when an archive is available and the descriptor has a name,
        // because the name identifies the jar.
        if (absArch != null && jarName != null) {
            scm = SunOneUtils.createSunCmpMappings(absArch, jarName);
        }
        // When no mappings are found, the descriptor's mapping slot is left as it was.
        if (scm != null) {
            SunOneUtils.setSunCmpMappings(descriptor, scm);
        }            
	return descriptor;
    }

    /**
     * When nothing is attached, createSunOneXml builds a graph and the second lookup picks it up.
     * Write errors are logged and rethrown unchecked.
     */
    public void write(Descriptor descriptor, OutputStream os) {
        SunEjbJar sej = (SunEjbJar)SunOneUtils.getSunDescriptor(descriptor);
                        
        if (sej == null) {
	    SunOneUtils.createSunOneXml(descriptor);
	    sej = (SunEjbJar)SunOneUtils.getSunDescriptor(descriptor);
	}
        
        // For setting the DOCTYPE on the xml we have to do all these
        // We have to do a .graphManager().setDoctype to be able to persist
        // the doctype in the xml.
        sej.graphManager().setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 EJB 2.1//EN", "http://www.sun.com/software/appserver/dtds/sun-ejb-jar_2_1-1.dtd");
	try {
	    sej.write(os);
	} catch ( Exception ex ) { 
	    Print.dprintStackTrace("Exception in writing out descriptors : " + 
				  descriptor.getName());
	    throw new RuntimeException(ex);
	}
    }

    /**
     * Works on the graph attached to the descriptor rather than the sej argument. A missing
     * enterprise-beans element is created and given the descriptor's name. The cast means desc
     * must be an EjbBundleDescriptor.
     */
    private void setEjbs(Descriptor desc, SunEjbJar sej) {
        SunEjbJar sunEjbJar = (SunEjbJar)SunOneUtils.getSunDescriptor(desc);        
        EnterpriseBeans enterpriseBeans = sunEjbJar.getEnterpriseBeans();                        
        if (enterpriseBeans == null) {
            enterpriseBeans = new EnterpriseBeans();
            sunEjbJar.setEnterpriseBeans(enterpriseBeans);
            enterpriseBeans.setName(desc.getName());
        }        
        Iterator itr = ((EjbBundleDescriptor)desc).getEjbs().iterator();        
        while (itr.hasNext()) {
            EjbDescriptor nextEjbDescriptor = (EjbDescriptor)itr.next();                        
            setEjb((BundleDescriptor)desc, nextEjbDescriptor, enterpriseBeans);
        }        
    }

    /**
     * Linear search by EJB name, where the first match wins. With no match, a new Ejb named after
     * the descriptor gets its JNDI name reconciled and is added, so after read every EJB in the
     * bundle has an element.
     */
    private void setEjb(BundleDescriptor bd, EjbDescriptor desc, 
			EnterpriseBeans eb) {
        for (int i = 0; i < eb.sizeEjb() ; i++) {
            Ejb ejb = eb.getEjb(i);
            if (desc.getName().equals(ejb.getEjbName())) {
                SunOneUtils.setSunDescriptor(desc, ejb);                
                
                checkJndiName(desc, ejb);
		setWebserviceEndpoints(bd, desc, ejb);
                return;                            
            }
        }
        Ejb ejb = new Ejb();
        ejb.setEjbName(desc.getName());             
        checkJndiName(desc, ejb);
        eb.addEjb(ejb);
        SunOneUtils.setSunDescriptor(desc, ejb);        
	setWebserviceEndpoints(bd, desc, ejb);
    }
    
    /**
     * This applies only to entity and session beans with remote interfaces. The XML's JNDI name
     * wins, then the descriptor's is used; otherwise both take the EJB name. For example, a bean
     * named "Cart" with no JNDI name anywhere ends with "Cart" on both sides.
     */
    private void checkJndiName(EjbDescriptor desc, Ejb ejb) {
        if ((desc instanceof EjbEntityDescriptor || 
             desc instanceof EjbSessionDescriptor) 
            && desc.isRemoteInterfacesSupported()) {

            if(jndiOk(ejb.getJndiName())) {
                desc.setJndiName(ejb.getJndiName());
                return;
            }
            if(jndiOk(desc.getJndiName())) {
                ejb.setJndiName(desc.getJndiName());
                return;
            }
            desc.setJndiName(desc.getName());
            ejb.setJndiName(desc.getName());            
        }
    }

    /**
     * Null and "" are both treated as missing. A blank string of spaces still counts as a name.
     */
    private boolean jndiOk(String nm) {

        return (nm!=null) && !("".equals(nm));
    }

    /**
     * Visits only the endpoints in the bundle's web services that this EJB implements.
     */
    private void setWebserviceEndpoints(BundleDescriptor bd, 
					EjbDescriptor ed, Ejb ejb) {

        // Now need to add ws endpoint info
        Iterator itr = bd.getWebServices().
            getEndpointsImplementedBy(ed).iterator();
        WebServiceEndpoint wse;

        while ( itr.hasNext() ) {
	    wse = (WebServiceEndpoint)itr.next();
	    setWebserviceEndpoint(wse, ejb);
            
	}
    }

    /**
     * An endpoint is linked to the first element whose port component name equals its endpoint
     * name. Unmatched endpoints stay unlinked, and no element is created for them.
     */
    private void setWebserviceEndpoint(WebServiceEndpoint wse, Ejb ejb) {
        for (int i = 0; i < ejb.sizeWebserviceEndpoint(); i++) {
            WebserviceEndpoint endpoint = 
                ejb.getWebserviceEndpoint(i); 
            if (wse.getEndpointName().equals(
		endpoint.getPortComponentName())) {

                SunOneUtils.setSunDescriptor(wse, endpoint);            
                return;                            
            }
        }
    }  
    
    /**
     * Does nothing when SunOneUtils returns no mappings to write. Unlike write, failures are only
     * logged and not rethrown.
     */
    public void writeCmpMappings(Descriptor descriptor, AbstractArchive out) {
        SunCmpMappings scm = SunOneUtils.SunCmpMappingsToBeWritenOut((EjbBundleDescriptor)descriptor);
  	if (scm != null) {            
            scm.graphManager().setDoctype("-//Sun Microsystems, Inc.//DTD Application Server 8.1 OR Mapping//EN", "http://www.sun.com/software/appserver/dtds/sun-cmp-mapping_1_2.dtd");
            OutputStream os = null;
	    try {
                os = out.addEntry("META-INF/sun-cmp-mappings.xml");
		scm.write(os);
	    } catch (Exception ex) { 
	        Print.dprintStackTrace("Exception in writing out descriptors : " + 
				  descriptor.getName());
	    } finally {
                // os stays null when addEntry itself failed, leaving no entry to close.
                if ( null != os ) {
                    try {
                        out.closeEntry(os);
                    } catch (Throwable t) {
                        Print.dprintStackTrace("Exception in writing out descriptors : " + 
                                               descriptor.getName());
                    }
                }
	    }	    
	}
    }
}
