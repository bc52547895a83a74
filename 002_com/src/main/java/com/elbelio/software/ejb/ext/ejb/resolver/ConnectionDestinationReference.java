/*
 * Collects the message-driven beans of EJB 2.1 bundles that have an empty JNDI name and wraps each
 * one in a reference tagged "connection-destination". The static factory walks every bundle of the
 * application and then every bean in it, and each instance only keeps the bean descriptor it was
 * built from.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class ConnectionDestinationReference extends Reference {

	private static final String TAGNAME = "connection-destination";

	private EjbMessageBeanDescriptor descriptor;

	protected ConnectionDestinationReference(EjbMessageBeanDescriptor descriptor) {
	    this.descriptor = descriptor;
	}

	/**
	 * @return Returns the descriptor.
	 */
	public EjbMessageBeanDescriptor getEjbMessageBeanDescriptor() {

		return descriptor;
	}

	/**
	 * Returns value of TAGNAME.
	 * 
	 * @return value of TAGNAME.
	 */
	public String getTagName() {
		return TAGNAME;
	}

	public static Vector<ConnectionDestinationReference> getConnectionDestinationReferences(Application app) {
		Vector v = new Vector();

		Set ebjBundles = app.getEjbBundleDescriptors();
		for(Iterator it1 = ebjBundles.iterator(); it1.hasNext();) {
			EjbBundleDescriptor ebj = (EjbBundleDescriptor) it1.next();
			if(ebj.isEJB21()){
				Set MDBs = ebj.getEjbs();
				for(Iterator it2 = MDBs.iterator(); it2.hasNext();) {
					EjbDescriptor mdb = (EjbDescriptor) it2.next();
					if(! (mdb instanceof EjbMessageBeanDescriptor))
						continue;
					EjbMessageBeanDescriptor messagebean = (EjbMessageBeanDescriptor) mdb;
					// A null JNDI name fails this test, so only an empty string qualifies.
					// JmsDestinationReference skips exactly these EJB 2.1 beans, so the two lists
					// never share a bean.
					if("".equals(messagebean.getJndiName()))
						v.add(new ConnectionDestinationReference(messagebean));
				}
			}
		}
		return v;
	}

}
