/*
 * Builds one "message-driven-destination" reference per message-driven bean and resolves it
 * against connection-factory resources and the destinations they offer. validateReferences stores
 * the service in a static field and marks each reference that canValidate with status 32. It then
 * runs validateReference on those references, which filters candidates to queue connection
 * factories and links the one whose resource name equals the bean's connection-factory name.
 * Finally the bean's queue is checked against the linked resource's destination list, and linking
 * writes the chosen resource name back into the bean descriptor.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.server.deployment.EJBService;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class JmsDestinationReference extends Reference {

	public static final int RESOLVED_CORRECTLY = 0;

	public static final int OTHER_MDB_REFERS_SAME_QUEUE = 1;

	private static final String TAGNAME = "message-driven-destination";

	private EjbMessageBeanDescriptor descriptor;

	private String displayName = null;

	private Vector matches;

	private Referenceable link;

	private String connectionFactoryName;
	private String queue;
	/**
	 * Filled by createNameTable: this table maps destination name to queue JNDI name, and the next
	 * table holds the reverse mapping, which getQueue reads.
	 */
	private Hashtable displayNameJndiName;
    private Hashtable jndiNameDisplayName;

	/**
	 * Shared by all instances and set only by validateReferences, so getQueues on an instance
	 * depends on that call having run first.
	 */
	private static EJBService ejbservice = null;

	public JmsDestinationReference() {
	}

	protected JmsDestinationReference(EjbMessageBeanDescriptor descriptor) {
		this.descriptor = descriptor;
		this.displayName = descriptor.getName();		
		this.connectionFactoryName = descriptor.getConnectionFactoryName();
		this.queue = descriptor.getJndiName();
		this.displayNameJndiName = new Hashtable();
	    this.jndiNameDisplayName = new Hashtable();
	}

	public EjbMessageBeanDescriptor getEjbMessageBeanDescriptor() {

		return descriptor;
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

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Accepts the given resource only when a current match has the same display name, so matches
	 * must be set first. The chosen resource name also replaces the connection-factory name in the
	 * bean descriptor.
	 */
	public void setLink(Referenceable jndi) {
		Vector matches = getMatches();
		for (int i = 0; i < matches.size(); i++) {
			Referenceable referenceable = (Referenceable) matches.elementAt(i);
			if (referenceable.getDisplayName().equals(jndi.getDisplayName())) {
				this.link = jndi;
				descriptor.setConnectionFactoryName(jndi.getResourceName());
			}
		}
	}

	public void setMatches(Vector jndis) {
		this.matches = jndis;
	}

	public Vector getMatches() {
		return matches;
	}

	public Vector getQueues() {
        if (link == null) {
			return new Vector();
        } else {
        	return getQueues((ResourceAdapterReferenceable)link);
		}
    }

    /**
     * Maps the bean's queue JNDI name back to a destination name through the table built in
     * getQueues. Before that table is filled, or for a name it lacks, the result is null.
     */
    public String getQueue(){
        if (queue != null && !queue.equals("")) {
        	return (String)this.jndiNameDisplayName.get(queue);
        }
        return null;
    }    

	public static Vector getJmsDestinationReferences(Application app) {
		Vector jmsdestinations = new Vector();

		Set ejbBundles = app.getEjbBundleDescriptors();
		for (Iterator it1 = ejbBundles.iterator(); it1.hasNext();) {
			EjbBundleDescriptor ebj = (EjbBundleDescriptor) it1.next();
			boolean isEJB21 = ebj.isEJB21();
			Set MDBs = ebj.getEjbs();
			for (Iterator it2 = MDBs.iterator(); it2.hasNext();) {
				EjbDescriptor mdb = (EjbDescriptor) it2.next();
				// only message-driven beans
				if (!(mdb instanceof EjbMessageBeanDescriptor))
					continue;
				EjbMessageBeanDescriptor messagebean = (EjbMessageBeanDescriptor) mdb;
				if (isEJB21 && "".equals(messagebean.getJndiName()))
					continue;
				jmsdestinations.add(new JmsDestinationReference(messagebean));
			}
		}
		return jmsdestinations;
	}

	public static int validateReferences(
		EJBService _ejbservice,
		Vector jmsdestinations,
		Vector results)
	{
		ejbservice = _ejbservice;
		// Starts at RESOLVED_CORRECTLY (0) and rises by one per failed reference; for example,
		// three checked references with one failure return 1.
		int result = RESOLVED_CORRECTLY;

		int size = jmsdestinations.size();
		for (int i = 0; i < size; i++) {
			JmsDestinationReference reference = (JmsDestinationReference) jmsdestinations.elementAt(i);
			if (reference.canValidate())
				reference.setStatus(32);
		}

		for (int i = 0; i < size; i++) {
			JmsDestinationReference reference = (JmsDestinationReference) jmsdestinations.elementAt(i);
			if (32 == reference.getStatus()) {
				boolean bref = reference.validateReference(results);
				if (reference.getEjbMessageBeanDescriptor().hasConnectionFactory() && bref) {
					reference.setStatus(64);
				} else {
					reference.setStatus(128);
					result++;
				}
			}
		}
		
		return result;
	}

	public boolean validateReference(Vector results) {
		setMatches(matchReference(results));
		Vector matches = getMatches();

		// With one or several matches, the first one whose resource name equals the bean's
		// connection-factory name becomes the link. If none does, link is left unchanged.
		if (matches.size() == 1) {
			Referenceable referenceable = (Referenceable) matches.elementAt(0);
			String connectionFactory = this.connectionFactoryName;
			if (referenceable.getResourceName().equals(connectionFactory)) {
				setLink(referenceable);
			}
		} else if (matches.size() > 1) {
			for (int i = 0; i < matches.size(); i++) {
				Referenceable referenceable = (Referenceable) matches.elementAt(i);
				String connectionFactory = this.connectionFactoryName;
				if (referenceable.getResourceName().equals(connectionFactory)) {
					setLink(referenceable);
					break;
				}
			}
		}

		// Without a link there is no destination list to check, so the queue is cleared and
		// resolution fails.
		if (link == null) {
			this.queue = null;
			return false;
		}
        
		Vector referenceQueues = getQueues();
		if (referenceQueues == null) {
			// no destination list available; the reference is accepted
			return true;
		}
		// getQueue turns the stored JNDI name into a destination name, which is what the list
		// holds. A queue outside the list is cleared, so later getQueue calls return null.
		boolean flag = referenceQueues.contains(getQueue());
		if (!flag) {
		    this.queue = null;
		}
		return flag;
	}

	protected Vector matchReference(Vector jndis) {
		Vector matches = new Vector();
		// Beans whose type is not "Message-driven" get no candidates, so they can never be linked.
		if (descriptor.getType().equals("Message-driven")) {
			int size = jndis.size();
			for (int i = 0; i < size; i++) {
				Referenceable referenceable = (Referenceable) jndis.elementAt(i);
				String type = referenceable.getResourceType();
				if ((type != null) && type.equals("javax.jms.QueueConnectionFactory")) {
					matches.add(referenceable);
				}
			}
		}
		return matches;
	}

	public Vector getQueues(ResourceAdapterReferenceable referenceable) {
		Vector queues = new Vector();
		ConnectorDescriptor ac = referenceable.getConnectorDescriptor();
        String owner = null;
        // The bean's name is passed as owner only for adapters that are not J2EE resource
        // adapters; otherwise the service gets null.
        if (!referenceable.isJ2EEResourceAdapter())
            owner = this.displayName;
		String[] destinations;
		try {
			if (!ResolverUtil.hasDestinationReferences(ac)) {
				destinations = new String[0];
			} else {
				destinations = ejbservice.getEjbDestinationReferences(ac, owner);
				if (destinations == null) {
					return null;
				}
				createNameTable(destinations);
			}
		} catch (Throwable ex) {
			destinations = new String[0];
		}

		for (int i = 0; i < destinations.length; i++) {
		    queues.add(destinations[i]);
		}

		return queues;
	}
    
    private void createNameTable(String[] destinations) {
        for (int i = 0; i < destinations.length; i++){
            String jndiName = ResolverUtil.getQueueJndiName(destinations[i]);
            this.displayNameJndiName.put(destinations[i], jndiName);
            this.jndiNameDisplayName.put(jndiName, destinations[i]);
        }
    }
	
	/**
	 * Static form of the lookup with no owner, returning destination name to queue JNDI name
	 * without touching instance tables. The parameter hides the static field, so it does not
	 * depend on validateReferences, and a null result from the service yields null.
	 */
	public static Hashtable getQueueNameTable(ConnectorDescriptor ac, EJBService ejbservice) {
		Hashtable table = new Hashtable();
		String[] destinations;
		try {
			if (!ResolverUtil.hasDestinationReferences(ac)) {
				destinations = new String[0];
			} else {
				destinations = ejbservice.getEjbDestinationReferences(ac, null);
				if (destinations == null) {
					return null;
				}
			}
		} catch (Throwable ex) {
			destinations = new String[0];
		}

		int len = destinations.length;
		for(int i=0; i<len; i++){
			String queueName = ResolverUtil.getQueueJndiName(destinations[i]);
			table.put(destinations[i], queueName);
		}

		return table;
	}

}
