/*
 * Turns every resource reference of an application's EJBs, web modules and application clients
 * into a typed reference object and links each one to a matching resource. getResourceReferences
 * picks the subclass from the reference type and gives every object status 128. validateReference
 * merges the candidate lists and matchReference filters them by type. setMatches then picks the
 * link by comparing the stored link name with each candidate's XA resource name or resource name.
 * setLink records the chosen resource and writes its name into the source descriptor, except for
 * ContainerDSReference.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationClientDescriptor;
import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.logger.SysMsgLog;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * <resource-ref>.
 *
 */
public abstract class ResourceReference extends Reference {

	private static final String TAGNAME = "resource-ref";

	private Descriptor descriptor = null;

	private String displayName = null;

	private String description = null;

	private String resRefName = null;

	private String linkName = null;

	private Vector matches = null;

	private boolean isTransactional = false;

	/**
	 * Set by determineLinkItem or setLink and never cleared in this class; validateReference
	 * reports success exactly when it is non-null.
	 */
	protected Referenceable link = null;

	protected ResourceReferenceDescriptor source = null;

	/**
	 * Creates a new ResourceReference object.
	 */
	public ResourceReference() {
	}

	/**
	 * @param descriptor
	 * @param resRef
	 */
	protected ResourceReference(
			Descriptor descriptor,
			ResourceReferenceDescriptor resRef) {
	    
		this.descriptor = descriptor;
		this.displayName = descriptor.getName();
		this.source = resRef;
		this.description = resRef.getDescription();
		this.resRefName  = resRef.getName();
		// The link name is the reference's getMargedJndiName value, which determineLinkItem
		// compares against each candidate.
		this.linkName = resRef.getMargedJndiName();
	}

	/**
	 * @return Returns the descriptor.
	 */
	public Descriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * @return Returns the displayName.
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @return Returns the description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @return Returns the resRefName.
	 */
	public String getResRefName() {
		return this.resRefName;
	}


	/**
	 * @return Returns the linkName.
	 */
	public String getLinkName() {
		return linkName;
	}

	public Referenceable getLink() {
		return link;
	}

	/**
	 * Returns value of TAGNAME.
	 *
	 * @return value of TAGNAME.
	 */
	public String getTagName() {
		return TAGNAME;
	}

	/**
	 * The result lists EJB references first, then web-module references, then application-client
	 * references. Within each group, a type of javax.mail.Session, java.net.URL or
	 * javax.sql.DataSource picks the matching subclass, and any other type, null included, becomes
	 * a ResourceAdapterReference.
	 */
	public static Vector getResourceReferences(Application app) {
	    
		Vector v = new Vector();
		
		Set ejbBundles = app.getEjbBundleDescriptors();
		Set webBundles = app.getWebBundleDescriptors();
		Set ApplicationClients = app.getApplicationClientDescriptors();
		
		for(Iterator it1 = ejbBundles.iterator(); it1.hasNext();) {
		    
			EjbBundleDescriptor ebj = (EjbBundleDescriptor) it1.next();
			
			Set ejbs = ebj.getEjbs();
			
			for(Iterator it2 = ejbs.iterator(); it2.hasNext();) {
			    
				EjbDescriptor ejb = (EjbDescriptor) it2.next();
				
				Set resRefs = ejb.getResourceReferenceDescriptors(true);
				for(Iterator it3 = resRefs.iterator(); it3.hasNext();) {
				    
					ResourceReferenceDescriptor resRef =
							(ResourceReferenceDescriptor) it3.next();
					ResourceReference resourceReference = null;
	        		if ("javax.mail.Session".equals(resRef.getType())) {
	        			resourceReference = new MailSessionReference(ejb, resRef);
	        			resourceReference.setStatus(128);
	        			v.add(resourceReference);
	        			continue;
	        		}
	        		
	        		if ("java.net.URL".equals(resRef.getType())) {
	        			resourceReference = new URLReference(ejb, resRef);
	        			resourceReference.setStatus(128);
	        			v.add(resourceReference);
	        			continue;
	        		}
	        		
	        		if ("javax.sql.DataSource".equals(resRef.getType())) {
	        			resourceReference = new DataSourceReference(ejb, resRef);
	        			resourceReference.setStatus(128);
	        			v.add(resourceReference);
	        			continue;
	        		}
	        		
	        		resourceReference = new ResourceAdapterReference(ejb, resRef);
	        		resourceReference.setStatus(128);
	        		v.add(resourceReference);
				}
			}
		}
		
		for(Iterator it1 = webBundles.iterator(); it1.hasNext();) {
			WebBundleDescriptor webBundle = (WebBundleDescriptor) it1.next();
			
			Set resRefs = webBundle.getResourceReferenceDescriptors(true);
			for(Iterator it3 = resRefs.iterator(); it3.hasNext();) {
				ResourceReferenceDescriptor resRef =
						(ResourceReferenceDescriptor) it3.next();
				ResourceReference resourceReference = null;
        		if ("javax.mail.Session".equals(resRef.getType())) {
        			resourceReference = new MailSessionReference(webBundle, resRef);
        			resourceReference.setStatus(128);
        			v.add(resourceReference);
        			continue;
        		}
        		
        		if ("java.net.URL".equals(resRef.getType())) {
        			resourceReference = new URLReference(webBundle, resRef);
        			resourceReference.setStatus(128);
        			v.add(resourceReference);
        			continue;
        		}
        		
        		if ("javax.sql.DataSource".equals(resRef.getType())) {
        			resourceReference = new DataSourceReference(webBundle, resRef);
        			resourceReference.setStatus(128);
        			v.add(resourceReference);
        			continue;
        		}
        		
        		resourceReference = new ResourceAdapterReference(webBundle, resRef);
        		resourceReference.setStatus(128);
        		v.add(resourceReference);
			}
		}
		
		for(Iterator it1 = ApplicationClients.iterator(); it1.hasNext();) {
			// This variable holds an application client descriptor; the branching below repeats
			// the EJB and web cases.
			ApplicationClientDescriptor webBundle = (ApplicationClientDescriptor) it1.next();
			
			Set resRefs = webBundle.getResourceReferenceDescriptors(true);
			for(Iterator it3 = resRefs.iterator(); it3.hasNext();) {
				ResourceReferenceDescriptor resRef =
						(ResourceReferenceDescriptor) it3.next();
				ResourceReference resourceReference = null;
        		if ("javax.mail.Session".equals(resRef.getType())) {
        			resourceReference = new MailSessionReference(webBundle, resRef);
        			resourceReference.setStatus(128);
        			v.add(resourceReference);
        			continue;
        		}
        		
        		if ("java.net.URL".equals(resRef.getType())) {
        			resourceReference = new URLReference(webBundle, resRef);
        			resourceReference.setStatus(128);
        			v.add(resourceReference);
        			continue;
        		}
        		
        		if ("javax.sql.DataSource".equals(resRef.getType())) {
        			resourceReference = new DataSourceReference(webBundle, resRef);
        			resourceReference.setStatus(128);
        			v.add(resourceReference);
        			continue;
        		}
        		
        		resourceReference = new ResourceAdapterReference(webBundle, resRef);
        		resourceReference.setStatus(128);
        		v.add(resourceReference);
			}
		}
		
		return v;
	}

	public boolean validateReference(
			Vector connectorReferences,
			Vector connectors) {
	    
		// Connector references are added before connectors, and a null list is skipped. Because
		// link is never reset, a link found by an earlier call still makes this return true when
		// nothing matches now.
		Vector v = new Vector();

		if (connectorReferences != null) {
			v.addAll(connectorReferences);
		}

		if (connectors != null) {
			v.addAll(connectors);
		}

		this.setMatches(matchReference(v));

		return (getLink()!=null);
	}

	// collects the referenceables whose resource type fits the reference type
	protected Vector matchReference(Vector referenceables) {
		Vector matches = new Vector();
		// With no source descriptor the type defaults to "CMP". Only the three javax.sql types and
		// "CMP" produce candidates, and any other type yields an empty list.
		String type = "CMP";
		
		if(source!=null){
			type = source.getType();
		}

		if (type.equals("javax.sql.DataSource") || type.equals("javax.sql.ConnectionPoolDataSource") 
			|| type.equals("javax.sql.XADataSource") || type.equals("CMP")) {
			
			int size = referenceables.size();
			for (int i = 0; i < size; i++) {
    		    // Read from a system property on each pass, so debug output follows the property's
    		    // current value.
    		    boolean debug = Boolean.getBoolean("ejbserver.deploy.ResourceReference.cmp.debug");
				
				Referenceable referenceable = (Referenceable) referenceables.elementAt(i);
				String resType = referenceable.getResourceType();
				
				if (resType != null) {
					// A "CMP" reference accepts any javax.sql.DataSource candidate, but accepts a
					// RarStateOperator only when its state is 2. Other types need an exact type
					// match, so an XADataSource reference ignores plain DataSource candidates.
					if(type.equals("CMP") && resType.equals("javax.sql.DataSource")){
						    if (referenceable instanceof RarStateOperator) {
								if (((RarStateOperator) referenceable).getState() != 2) {
						            continue;
								}
                            } // if
						
						    if (debug)
						        SysMsgLog.println("add resource type:" + type + 
								         " display name:" + referenceable.getDisplayName());
							matches.add(referenceable);
					}else if(resType.equals(type)){
						if (debug)
							SysMsgLog.println( "--add resource type:" + type + 
									" display name:" + referenceable.getDisplayName());
						matches.add(referenceable);
					}
				}
			}
		}
		return matches;
	}

	/**
	 * @param matches The matches to set.
	 */
	public void setMatches(Vector matches) {
		this.matches = matches;
		determineLinkItem();
	}

    public void determineLinkItem() {
        String name = getLinkName();
        int size = 0;

        // Nothing happens when matches or the link name is null, and an existing link is kept when
        // no candidate fits.
        if ((matches != null) && (name != null)) {
            size = matches.size();
        }

        // The candidate's XA resource name is used, falling back to its resource name when blank.
        // The loop does not stop, so the last matching candidate wins. Example: with name
        // "jdbc/x", candidate A with a blank XA name and resource "jdbc/x", and candidate B with
        // XA name "jdbc/x", the link becomes B.
        for (int i = 0; i < size; i++) {
            Referenceable referenceable = (Referenceable) matches.elementAt(i);
            String XAResourceName = referenceable.getXAResourceName();

            if ((XAResourceName == null) || (XAResourceName.trim().length() == 0)) {
                XAResourceName = referenceable.getResourceName();
            }

            if (name.equals(XAResourceName)) {
                link = referenceable;
            }
        }
    }

	/**
	 * @param referenceables
	 * @return Referenceable
	 */
	protected Referenceable determineMatch(Vector referenceables) {

		// Returns the first candidate whose display name equals the resource reference name and
		// that supports global transactions; a blank or null name returns null at once.
		String refName = getResRefName();
		if(refName == null || refName.trim().length()==0) {
			return null;
		}

		int size = referenceables.size();
		for (int i = 0; i < size; i++) {
			Referenceable referenceable =
					(Referenceable) referenceables.elementAt(i);
			if (refName.equals(referenceable.getDisplayName())) {
				if(referenceable.isGlobalTransactionSupported()) {
					return referenceable;
				}
			}
		}
		
		return null;
	}

	/**
	 * @return Returns the matches.
	 */
	public Vector getMatches() {
		// Never returns null, so callers can iterate without a check; the empty Vector is new each
		// time and is not stored.
		if(matches!=null){
			return matches;
		}else{
			return new Vector();
		}
	}

	/**
	 * @param rsc
	 */
	public void setLink(Referenceable rsc) {
		// For a ContainerDSReference the resource name becomes its link name. Otherwise it is
		// written into the source descriptor as the JNDI name and the object is marked dirty,
		// which needs a non-null source.
		if(this instanceof ContainerDSReference){
			this.link = rsc;
			String linkName = rsc.getResourceName();
			((ContainerDSReference)this).setLinkName(linkName);
		}else{
			this.link = rsc;
			source.setJndiName(rsc.getResourceName());
			setDirty(true);
		}
	}
	
	public void setLinkName(String name) {
		Vector refArray = getMatches();
		int size = 0;

		if ((refArray != null) && (name != null)) {
			size = refArray.size();
		}

		// Matches on display name, unlike determineLinkItem, and calls setLink for every equal
		// entry, so the last one wins. A null name or no matches leaves the link unchanged.
		for (int i = 0; i < size; i++) {
			Referenceable referenceable = (Referenceable) refArray.elementAt(i);
			String str = referenceable.getDisplayName();

			if (name.equals(str)) {
				setLink(referenceable);
			}
		}
	}

}
