/*
 * Holds the deployment model of one ejb-jar: its beans, CMP relationships, remote entities and
 * assembly information (roles, message destinations, application exceptions, interceptor
 * bindings), plus vectors of entries rejected as duplicates. The static newInstanceFromNode builds
 * a bundle from a parsed DOM root in a fixed order: version and style, then beans, client jar,
 * interceptors, relationships, assembly descriptor, and last each bean's ejb references, because
 * the later steps look beans up by name. completeLoadingDescriptor is a separate pass that
 * resolves CMP query methods through the archivist's class loader, so it must run after the beans
 * exist. Adders record rejected duplicates instead of failing, and hasDuplicate and the
 * createMessageDuplicate methods turn those records into messages.
 */
package com.sun.enterprise.deployment;

import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.DescriptorNodeUtils;
import com.sun.enterprise.deployment.xml.DescriptorNodeUtils2;
import com.sun.enterprise.deployment.xml.EjbNode;
import com.sun.enterprise.deployment.xml.ObjectCounter;
import com.sun.enterprise.deployment.xml.XMLUtils2;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.util.TypeUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Extends BundleDescriptor for roles, archivist access and change notification, and implements a
 * deployment interface of the same simple name, which is why many methods take interface types and
 * cast them to this package's concrete classes.
 */
public class EjbBundleDescriptor extends BundleDescriptor implements com.elbelio.software.ejb.deployment.EjbBundleDescriptor {
    
    /**
     * The only strings setEJBVersion accepts; each isEJB test compares ejbVersion with exactly one
     * of them, so isEJB20 is true for the "EJB 2.x" entry, which is also the constructor's
     * default.
     */
    private static final String[] EJB_VERSION  = {"EJB 2.x",
                                                  "EJB 1.x",
                                                  "EJB 2.1",
                                                  "EJB 3.0"};    
    /**
     * Language whose description text is mirrored into relationshipsDescription; it is matched
     * case-insensitively against each entry's xml:lang, and a null language never matches.
     */
    private static final String XML_LANG       = "en";
    /**
     * DOM attribute that getLangKeeper reads from each description element.
     */
    private static final String ATTR_XML_LANG  = "xml:lang";
    /**
     * Returned in place of null by the lazy getters, used as the cleared value of
     * relationshipsDescription, and compared against role and cmr-field names to skip blank
     * entries.
     */
    private static final String NULL_STR       = "";
                                                  
    /**
     * Prefix that sends a query method lookup in parseQueryMethod to the bean class instead of the
     * home interfaces.
     */
    private static final String EJB_SELECT                      = "ejbSelect";
    /**
     * Base for the generated name of the external descriptor made when an ejb reference has no
     * ejb-link.
     */
    private static final String EXTERNAL_REF                    = "ExternalRef";
    /**
     * Multiplicity is accepted capitalised or in lower case; any other text makes
     * loadEjbRelationRole throw IllegalStateException.
     */
    private static final String MULTIPLICITY_LARGE_MANY         = "Many";
    private static final String MULTIPLICITY_LARGE_ONE          = "One";
    private static final String MULTIPLICITY_SMALL_MANY         = "many";
    private static final String MULTIPLICITY_SMALL_ONE          = "one";
    
    
    /**
     * Message keys handed to MessageCreator.getMessage, which builds the exception and duplicate
     * texts from a key and its argument array.
     */
    private static final String REF_KEY_SET_EJB_VER             = "EjbBundleDescriptor.setEJBVersion";
    private static final String REF_KEY_GET_EJB_BY_NAME         = "EjbBundleDescriptor.getEjbByName";
    private static final String REF_KEY_CREATE_MESG             = "createMessage.arg";
    private static final String REF_KEY_EJB_NAME                = "ejb-jar.ejb-name";
    private static final String REF_KEY_EJB_RELATION            = "ejb-jar.ejb-relation";
    private static final String REF_KEY_DUPLICATE_MESSAGE       = "duplicate-message";
    private static final String REF_KEY_GET_RELATIONSHIPS       = "xml.EjbBundleNode.getRelationships";
    private static final String REF_KEY_LOAD_EJB_RELATION_ROLE  = "xml.EjbBundleNode.loadEjbRelationRole";
    private static final String REF_KEY_PARSE_QUERIES           = "xml.EjbNode.parseQueries";
    private static final String REF_KEY_PARSE_QUERY_METHOD      = "xml.EjbNode.parseQueryMethod";
    
    private static final String Ref_KEY_NOT_FOUND_PERSISTENCE   = "PersistenceDescriptor.getPersistentFieldInfoByName";
    private static final String REF_KEY_DEFINE_ERROR            = "define-error";
    
    
    private Hashtable permissionMethodRemain = null;
    private Hashtable containerTransactionRemain = null;
    /**
     * Bundle id set by setUniqueId; it also becomes the upper 32 bits of every bean's id.
     */
    private int uniqueId;
    /**
     * Beans of the bundle; an add that the set rejects as equal goes to duplicateEjbs instead.
     */
    private Set ejbs = null;
    private Set relationships = null;
    /**
     * External entities registered by addRemoteEntity and searched by name in getDescriptorByName
     * and getRemoteEntityByName.
     */
    private Set remoteEntities = null;
    private Set appExcep = new OrderedSet();
    private ResourceReferenceDescriptor cmpResourceReference;
    /**
     * Relationships descriptions in all languages, created on first use; relationshipsDescription
     * caches the text of the English entry.
     */
    private Set relationshipsDescriptions = null;
    private String relationshipsDescription;
    private String ejbClientJarUri;
    private String ejbVersion;
    /**
     * Re-entrancy flag for resolveEjbReferenceDescriptor; only the outermost call clears it.
     */
    private boolean isResolveEjbReferenceDescriptor = false;
    private Set msg_dest = new OrderedSet();
    private boolean annotation =false;
    private Interceptors inters = null;
    private Vector interBinding = null;
    /**
     * Style passed to DescriptorNodeUtils2.setDescriptorAttributes for most parsed nodes;
     * newInstanceFromNode sets it from the version before any child is parsed.
     */
    private String ejbStyle = DescriptorNodeUtils2.EJB21_STYLE;
    
    /**
     * Entries rejected as equal to ones already held, each vector created on first use;
     * hasDuplicate reads the ejb and relationship vectors, and newInstanceFromNode searches
     * duplicateEjbs for repeated bean names.
     */
    private Vector duplicateEjbs;
    private Vector duplicateRelationships;
    private Vector duplicateAppExceps;
    private Vector duplicateMsgDest = null;
    /**
     * Security roles kept apart from the base class's roles; may be null, which getSecRolesCount
     * reports as zero.
     */
    private Vector secRoles = null;

    /**
     * Creates the three main sets eagerly, because relationships and remoteEntities are read
     * directly with no null check in several methods.
     */
    public EjbBundleDescriptor() {
        ejbs = new HashSet();
        relationships = new HashSet();
        remoteEntities = new HashSet();
        ejbVersion = "EJB 2.x";
    }
    
    public boolean isEJB30()
    {
        return ejbVersion.equals("EJB 3.0");
    }

    public boolean isEJB21()
    {
        return ejbVersion.equals("EJB 2.1");
    }


    public boolean isEJB20()
    {
        return ejbVersion.equals("EJB 2.x");
    }

    public boolean isEJB11()
    {
        return ejbVersion.equals("EJB 1.x");
    }

    
    public  String getEJBVersion() {
        return ejbVersion;
    }
    
    /**
     * Only an exact, case-sensitive match in EJB_VERSION is stored; for example "EJB 3.0" is kept,
     * while "EJB 3" or null leaves ejbVersion unchanged and throws IllegalArgumentException, which
     * newInstanceFromNode wraps in a ContentTransformationException.
     */
    public  void setEJBVersion(String ver) {
        int iMax = EJB_VERSION.length;
        
        for(int i=0; i<iMax; i++) {
            if(EJB_VERSION[i].equals(ver)) {
                ejbVersion = ver;
                return;
            }
        }
        
        throw new IllegalArgumentException(
                MessageCreator.getMessage(REF_KEY_SET_EJB_VER,
                                          new String[] {ver}));
    }
    
    /**
     * Return our ejb client jar URI if there is one.
     * @return String
     */
    public String getEjbClientJarUri() {
        // A null URI is replaced by the empty string on first read, so callers never get null
        // back, and toString can print it safely.
        if(ejbClientJarUri == null) {
            ejbClientJarUri = NULL_STR;
        }
        return ejbClientJarUri;
    }
    
    /**
     * Set our ejb client jar URI.
     * @param jarUri
     */
    public void setEjbClientJarUri(String jarUri) {
        ejbClientJarUri = jarUri;
        // Signals the base class that the bundle changed, as the other mutators of persistent
        // state do.
        changed();
    }

    /**
     * Merges the other bundle through the base class, then moves its beans here by making this
     * bundle their owner. Unlike addEjb, a bean the set already holds is dropped silently rather
     * than recorded as a duplicate, and the other bundle's own set still holds the moved beans.
     */
    public void addEjbBundleDescriptor(EjbBundleDescriptor othEJBBundle) {
        super.addBundleDescriptor(othEJBBundle);
        for(Iterator itr = othEJBBundle.getEjbs().iterator(); itr.hasNext();) {
            EjbDescriptor ejbD = (EjbDescriptor)itr.next();
            ejbD.setEjbBundleDescriptor(this);
            getEjbs().add(ejbD);
        }
        changed();
    }

    public void classesChanged() {
        // Forwards the notice to every bean in the set; the bundle itself keeps no class-derived
        // state to refresh.
        for (Iterator itr = this.getEjbs().iterator(); itr.hasNext();) {
            EjbDescriptor ejbDes = (EjbDescriptor)itr.next();

            ejbDes.classesChanged();
        }
    }

    protected Archivist getDefaultArchivist() {
        return new EjbBundleArchivist(false, "", this, new HashSet());
    }

    /**
     * Returns the ejbs of this bundle together with the named descriptors
     * each of them holds.
     *
     * @return Collection of Descriptor instances.
     */
    public Collection getNamedDescriptors() {
        // Each bean is followed by its own named descriptors, so the result is grouped per bean,
        // in the set's iteration order.
        Collection l = new Vector();
        for (Iterator itr = this.getEjbs().iterator(); itr.hasNext();) {
            EjbDescriptor ejbDes = (EjbDescriptor)itr.next();
            l.add(ejbDes);
            l.addAll(super.getNamedDescriptorsFrom(ejbDes));
        }
        return l;
    }

    /**
     * @return a Vector of NamedReferencePair.
     */
    public Vector getNamedReferencePairs() {
        // Each bean contributes a pair with itself on both sides, followed by the pairs of its
        // references.
        Vector v = new Vector();
        for (Iterator itr = this.getEjbs().iterator(); itr.hasNext();) {
            EjbDescriptor ejbDesc = (EjbDescriptor)itr.next();
            v.add(NamedReferencePair.createEjbPair(ejbDesc, ejbDesc));
            v.addAll(super.getNamedReferencePairsFrom(ejbDesc));
        }
        return v;
    }

    public Set getResourceReferenceDescriptors() {
        // Union over all beans; equal references held by two beans appear once, since the result
        // is a HashSet.
        Set resourceReferences = new HashSet();
        for (Iterator itr = this.getEjbs().iterator(); itr.hasNext();) {
            EjbDescriptor ejbDesc = (EjbDescriptor)itr.next();
            resourceReferences.addAll(ejbDesc.getResourceReferenceDescriptors());
        }
        return resourceReferences;
    }

    public boolean hasEjbReferences() {
        // Stops at the first bean with a non-empty ejb reference set; an empty bundle gives false.
        for (Iterator itr = this.getEjbs().iterator(); itr.hasNext();) {
            EjbDescriptor ejbDesc = (EjbDescriptor)itr.next();
            if (!ejbDesc.getEjbReferenceDescriptors().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return Set of EjbDescriptor objects beloning to this
     * EjbBundleDescriptor
     */
    public Set getEjbs() {
        // Recreates the set if it was ever nulled; the live set is returned, so adding to it
        // directly bypasses duplicate tracking and changed().
        if (ejbs == null) {
            ejbs = new HashSet();
        }
        return ejbs;
    }

    public Vector getDuplicateEjbs()
    {
        // Filled by addEjb with beans the set rejected, and searched by newInstanceFromNode to
        // find the descriptor behind a repeated ejb-name.
        if(duplicateEjbs == null)
        {
            duplicateEjbs = new Vector();
        }
        return(duplicateEjbs);
    }


    /**
     * @return boolean indicating whether or not this EjbBundleDescriptor
     * contains an EjbDescriptor named the supplied EjbName
     */
    public boolean hasEjbByName(String lookupName) {
        // Linear scan comparing ejb names with equals, so names match case-sensitively.
        Iterator itr = this.getEjbs().iterator();
        while(itr.hasNext()) {
            EjbDescriptor ejbDesc = (EjbDescriptor)itr.next();
            if (ejbDesc.getEjbName().equals(lookupName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return EjbDescriptor obtained by name
     */
    public com.elbelio.software.ejb.deployment.EjbDescriptor getEjbByName(String lookupName) {
        // Same scan as hasEjbByName, but a missing name throws IllegalArgumentException;
        // getDescriptorByName relies on that exception as its not-found signal, and the parsing
        // code lets it reach newInstanceFromNode's wrapper.
        Iterator itr = this.getEjbs().iterator();
        while(itr.hasNext()) {
            EjbDescriptor ejbDesc = (EjbDescriptor)itr.next();
            if (ejbDesc.getEjbName().equals(lookupName)) {
                return ejbDesc;
            }
        }
        throw new IllegalArgumentException(
            MessageCreator.getMessage(REF_KEY_GET_EJB_BY_NAME,
                                      new String[] {lookupName}));
    }

    /**
     * add EjbDescriptor to this EjbBundleDescriptor
     */
    /** Whether a bean of the bundle is an entity with container-managed persistence. */
    public boolean containsCMPEntity() {
	// Returns at the first CMP entity bean; instanceof also accepts subclasses of the CMP
	// descriptor.
	for (Iterator itr = getEjbs().iterator(); itr.hasNext();) {
	    if (itr.next() instanceof EjbCMPEntityDescriptor) {
		return true;
	    }
	}
	return false;
    }

    public void addEjb(com.elbelio.software.ejb.deployment.EjbDescriptor ejb) {
        
        ((EjbDescriptor)ejb).setEjbBundleDescriptor(this);
        if( getEjbs().add(ejb) ) {
            super.changed();
        } else {
            getDuplicateEjbs().add(ejb);
        }
    }

    public void removeEjb(com.elbelio.software.ejb.deployment.EjbDescriptor ejb 
    ) {
        ((EjbDescriptor)ejb).setEjbBundleDescriptor(null);
        getEjbs().remove(ejb);
        super.changed();
    }

    void replaceEjb(EjbDescriptor old, EjbDescriptor replacement) {
        // Removal comes first so an equal replacement is not rejected as a duplicate of the bean
        // it replaces.
        removeEjb(old);
        addEjb(replacement);
    }



    /**
     * @return true if the roles defined in this environment match
     * the roles defined on this ejb-jar's ejb-jar.xml
     */
    public boolean areResourceReferencesValid() {
        // Checks every role reference of every bean against the bundle's roles; a reference whose
        // role name is empty is skipped, and the first role the bundle does not hold makes the
        // result false.
        Iterator itr = this.getEjbs().iterator();
        while(itr.hasNext()) {
            EjbDescriptor ejbDesc = (EjbDescriptor)itr.next();
            Iterator roleRefs = ejbDesc.getRoleReferences().iterator();
            while(roleRefs.hasNext()) {
                RoleReference roleRef = (RoleReference)roleRefs.next();
                Role roleRefRole = roleRef.getRole();
                if(!roleRefRole.getName().equals(NULL_STR)) {
                    if(!super.getRoles().contains(roleRefRole)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * remove the role from the role-linkage of all the beans
     */
    public void removeRole(Role aRole) {
        // Does nothing for a role the bundle does not hold; otherwise unlinks it from every bean
        // before removing it from the bundle itself.
        if(super.getRoles().contains(aRole)) {
            Iterator ejbsI = this.getEjbs().iterator();
            while(ejbsI.hasNext()) {
                EjbDescriptor ejbD = (EjbDescriptor)ejbsI.next();
                ejbD.removeRole(aRole);
            }
            super.removeRole(aRole);
        }
    }


    /**
     * @return true if any of the ejbs have permissioned roles
     */
    public boolean hasPermissionedRoles() {
        Iterator itr = this.getEjbs().iterator();
        while(itr.hasNext()) {
            EjbDescriptor ejbD = (EjbDescriptor)itr.next();
            // A bean counts if either its plain or its styled permission map is non-empty.
            if(! (ejbD.getPermissionedMethodsByPermission().isEmpty() && 
                  ejbD.getStyledPermissionedMethodsByPermission().isEmpty()) ) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if any of the ejbs have any container transactions
     */
    public boolean hasContainerTransactions() {
        Iterator itr = this.getEjbs().iterator();
        while(itr.hasNext()) {
            EjbDescriptor ejbD = (EjbDescriptor)itr.next();
            if(! ejbD.getMethodContainerTransactions().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if we have any assembly descriptor information
     */
    public boolean hasAssemblyInformation() {
        // True when any of the five sources holds data; for example a bundle with one message
        // destination and nothing else still reports assembly information.
        return (!(  this.getRoles().isEmpty() && !this.hasPermissionedRoles() && !this.hasContainerTransactions() && this.getMsgDests().isEmpty() && this.getAppExceptions().isEmpty() ));
                
    }

    /**
     * add RelationshipDescriptor to this EjbBundleDescriptor
     */
    public void addRelationship(com.elbelio.software.ejb.deployment.RelationshipDescriptor relation) {
        // The owner is set before the add, as in addEjb; an equal relationship goes to
        // duplicateRelationships and no change is signalled.
        relation.setOwnerDescriptor(this);

        if( relationships.add(relation) ) {
            super.changed();
        } else {
            getDuplicateRelationships().add(relation);
        }
    }


    public void removeRelationship(com.elbelio.software.ejb.deployment.RelationshipDescriptor relation) {

        // Signals a change even when the relationship was not present.
        relationships.remove(relation);
        super.changed();
    }
    
    
    public final Set getRelationshipsDescriptionSet() {
        // Created on first use so the description methods can add to it without a null check.
        if(relationshipsDescriptions == null)
            relationshipsDescriptions = new OrderedSet();
        return relationshipsDescriptions;
    }
    
    public final void addRelationshipsDescription(com.elbelio.software.ejb.deployment.LangKeeper desc) {
        Set relDescSet = getRelationshipsDescriptionSet();
        
        // A null entry is ignored, after the set has been created.
        if(desc == null)
            return ;
            
        // The cached English text changes only when the entry is new to the set and its xml:lang
        // is "en" in any case.
        if(relDescSet.add(desc))
            if(XML_LANG.equalsIgnoreCase(desc.getXmlLang()))
                relationshipsDescription = desc.getTagText();
        
    }
    
    public final void removeRelationshipsDescription(com.elbelio.software.ejb.deployment.LangKeeper desc) {
        Set relDescSet = getRelationshipsDescriptionSet();
        
        if(desc == null)
            return ;
            
        relDescSet.remove(desc);
            
        // The cached English text is cleared whenever the given entry is English, whether or not
        // the set held it.
        if(XML_LANG.equalsIgnoreCase(desc.getXmlLang()))
            relationshipsDescription = NULL_STR;
    }
    
    public String getRelationshipsDescription() {
        // A null cache reads as the empty string and stays that way until set.
        if(relationshipsDescription == null)
            relationshipsDescription = NULL_STR;
        
        return relationshipsDescription;
    }
    
    /**
     * Stores the text as the cached English text, then updates the first English entry in the set
     * and stops; if there is none, a new entry with a null language is added.
     */
    public void setRelationshipsDescription(String s) {
        relationshipsDescription = s;
        
        Set relDescSet = getRelationshipsDescriptionSet();
        Iterator langIter = relDescSet.iterator();
        while(langIter.hasNext()) {
            LangKeeper lKeeper = (LangKeeper)langIter.next();
            if(XML_LANG.equalsIgnoreCase(lKeeper.getXmlLang())) {
                lKeeper.setTagText(s);
                return;
            }                
        }

        //if not exist, create a new one
        relDescSet.add(new LangKeeper(null, s));
    }

    /**
     * @return Set of RelationshipDescriptor objects beloning to this
     * EjbBundleDescriptor
     */
    public Set getRelationships() {
        // Live set; changes made through it bypass duplicate tracking and changed().
        return relationships;
    }

    public boolean hasRelationships() {
        return (relationships.size() > 0);
    }

    public Vector getDuplicateRelationships() {
        if(duplicateRelationships == null) {
            duplicateRelationships = new Vector();
        }
        return duplicateRelationships;
    }

    /**
     * @param relation the relationship to look for
     * @return true if the relationship belongs to this bundle
     */

    public boolean hasRelationship(RelationshipDescriptor relation) {
        // Membership uses the relationship's equals and hashCode, the same test addRelationship
        // uses to detect duplicates.
        return relationships.contains(relation);
    }


    /**
     * add Remote EJB Reference to this EjbBundleDescriptor
     */
    public void addRemoteEntity(EjbExternalEntityDescriptor desc) {
        // No duplicate tracking here: an equal entity is simply not added again, but the given one
        // still gets this bundle as owner.
        remoteEntities.add(desc);
        desc.setEjbBundleDescriptor(this);
    }

    public Set getRemoteEntities() {
        return remoteEntities;
    }

    public ResourceReferenceDescriptor getCMPResourceReference() {
        return cmpResourceReference;
    }

    public void setCMPResourceReference(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor ref) {
        // The interface type is cast to this package's class, so another implementation throws
        // ClassCastException.
        cmpResourceReference = (ResourceReferenceDescriptor)ref;
        changed();
    }

    /**
     * @return descriptor identified by given name if part of this bundle
     * by either checking against the ejbs or remote entities, return null
     * otherwise
     */
    public Descriptor getDescriptorByName(String name) {
            
        try {
            // Beans win over remote entities with the same name; the IllegalArgumentException from
            // getEjbByName is what sends the search on to remoteEntities.
            return (Descriptor) getEjbByName(name);
        } catch(IllegalArgumentException e) {            
            for(Iterator itr = this.remoteEntities.iterator(); itr.hasNext();) {
                Descriptor next = (Descriptor)itr.next();
                if (next.getName().equals(name)) {
                    return next;
                }
            }
        }
        return null;
    }

    /**
     * @return ejbExternalReference identified by given name if part of this 
     * bundle, return null otherwise
     */
    public EjbExternalEntityDescriptor getRemoteEntityByName(String name) {
        // Linear scan comparing getName with equals; null when nothing matches.
        Iterator itr = this.remoteEntities.iterator();
        while(itr.hasNext()) {
            EjbExternalEntityDescriptor next = (EjbExternalEntityDescriptor)itr.next();
            if (next.getName().equals(name)) {
                return next;
            }
        }
        return null;
    }

    /**
     * @return flag indicating whether we have a remote enitity whose name
     * matches the given name
     */
    public boolean hasRemoteEntityByName(String name) {
        if( getRemoteEntityByName(name) != null) {
            return true;
        }
        return false;
    }

    private void doMethodDescriptorConversions() throws Exception {
        
        // Delegates to each bean; an exception from one bean stops the loop and leaves the
        // remaining beans unconverted.
        Iterator itr = this.getEjbs().iterator();
        while(itr.hasNext()) {
            EjbDescriptor ejbDescriptor = ((EjbDescriptor)itr.next());
            ejbDescriptor.doMethodDescriptorConversions();
        }
    }

    public void setUniqueId(int id) {
        this.uniqueId = id;
        
        // Works on an array copy so the sort does not touch the set.
        EjbDescriptor [] ejbs = new EjbDescriptor[this.ejbs.size()];
        ejbs=(EjbDescriptor[]) this.ejbs.toArray(ejbs);
 

        // sort the ejbs by name so that the ids are assigned in a stable order
         
        for (int i=ejbs.length-1; i>0; i--) {
            // Bubble sort: each outer pass moves the greatest remaining name to position i. Names
            // compare with String.compareTo, so the order is case-sensitive, and beans with equal
            // names keep their relative order.
            for (int j=0; j<i; j++) {
                if (ejbs[j].getName().compareTo(ejbs[j+1].getName())>0) {
                    EjbDescriptor temp=ejbs[j+1];
                    ejbs[j+1]=ejbs[j];
                    ejbs[j]=temp;
                }
            }
        }
    
        // bundle id in the upper 32 bits, position of the ejb in the lower ones
        long tmp;
        for(int i=0; i<ejbs.length; i++) {
            // Example: bundle id 3 and the third bean by name (i = 2) give 3 << 32 | 2 =
            // 12884901890, and getIdFromEjbId shifts that back to 3. The cast to long before the
            // shift keeps the bundle id from being lost.
            tmp = ((long) uniqueId) << 32;
            tmp =  (tmp | i);
            ejbs[i].setUniqueId(tmp);
        }
    }

    public int getUniqueId() {
        return this.uniqueId;
    }



    public static int getIdFromEjbId(long id) {
        // The arithmetic shift sign-extends, so a negative bundle id survives the round trip: -1
        // shifted up and back down returns -1.
        long tmp = (id >> 32) ;
        return (int) tmp;
    }

    public String toString() {
        String lineSep = "\n";
        String retval = "EjbBundleDescriptor";
        // Needs an archivist: getArchivist() is dereferenced without a check. Each bean's own text
        // is framed by dashed lines.
        retval+=lineSep + " archivist " + super.getArchivist().getArchivist();
        retval+=lineSep + " roles " + this.getRoles();
        retval+=lineSep + "client JAR " + getEjbClientJarUri();
        Iterator itr = getEjbs().iterator();
        while(itr.hasNext()) {
            retval+=lineSep + "------------" + lineSep;
            retval+=itr.next();
            retval+=lineSep + "------------";
        }
        return retval;
    }
    
    public Vector getSecRoles() {
        return secRoles;
    }
    
    public void setSecRoles(Vector b) {
        secRoles = b;
    }
    
    public void clearSecRoles() {
        secRoles = null;
    }
    
    public int getSecRolesCount() {
        // A null vector counts as zero roles, so callers need no null check.
        if(secRoles == null)
            return 0;
        return secRoles.size();
    }
    
    public boolean hasDuplicate() {
        // Returns true at the first source with a duplicate: bundle-level beans and relationships
        // first, then each relationship, then each bean.
        if((duplicateEjbs != null) &&
           (duplicateEjbs.size()>0))
            return true;
        if((duplicateRelationships != null) &&
           (duplicateRelationships.size()>0))
            return true;
            
        if(hasRelationships()) {
            Iterator rels = getRelationships().iterator();
            
            while(rels.hasNext()) {
                RelationshipDescriptor rd = (RelationshipDescriptor)rels.next();
                if(rd.hasDuplicate()) 
                    return true;
            }
        }
        
        
        Iterator i = getEjbs().iterator();
        
        while(i.hasNext()) {
            EjbDescriptor ed = (EjbDescriptor)i.next();
            if (ed.hasDuplicate())
                return true;
        }
        
        return false;
    }
    
    public String createMessageDuplicateEjbs(com.elbelio.software.ejb.deployment.EjbDescriptor ed) {
        String mesg;
        
        // Only the four bean descriptor kinds are accepted; null or any other implementation of
        // the interface gets an IllegalArgumentException. The message carries the archive URI and
        // the ejb name.
        if( !((ed instanceof EjbSessionDescriptor) || 
              (ed instanceof EjbEntityDescriptor) ||  
              (ed instanceof EjbCMPEntityDescriptor) ||
              (ed instanceof EjbMessageBeanDescriptor)) ) {
            mesg = MessageCreator.getMessage(REF_KEY_CREATE_MESG);
            throw new IllegalArgumentException(mesg);
        }
        
        mesg = MessageCreator.getMessage(REF_KEY_EJB_NAME, 
                                         new String[] {
                                             getArchivist().getArchivist().getArchiveUri(),
                                             ed.getEjbName()
                                         });
        return mesg;
    }
    
    public String createMessageDuplicateRelationShips(com.elbelio.software.ejb.deployment.RelationshipDescriptor rd) {
        String mesg;
        
        // The instanceof test rejects null and other implementations of the interface.
        if(!(rd instanceof RelationshipDescriptor)) {
            mesg = MessageCreator.getMessage(REF_KEY_CREATE_MESG);
            throw new IllegalArgumentException(mesg);
        }
        
        // The message carries the archive URI and the relation name.
        mesg = MessageCreator.getMessage(REF_KEY_EJB_RELATION, 
                                         new String[] {
                                             getArchivist().getArchivist().getArchiveUri(),
                                             rd.getName()
                                         });
        return mesg;
    }
    
    public final void resolveEjbReferenceDescriptor() {
        // Resolves this bundle and then the other bundles of its application.
        resolveEjbReferenceDescriptor(true);
    }
    
    public final void resolveEjbReferenceDescriptor(boolean resolveOthers) {
        // guards against re-entering while a resolution is already running
        boolean iAmOnTop = true;
        try {
            if(isResolveEjbReferenceDescriptor) {
                iAmOnTop = false;
                return ;
            }
            
            isResolveEjbReferenceDescriptor=true;
            Application app = getApplication();
            // This bundle is resolved first; the others only when resolveOthers is true and the
            // bundle belongs to an application.
            ReferenceResolver.resolveEjbReferenceDescriptor(this);
            
            if(resolveOthers && (app != null)) {
                Iterator ei = app.getEjbBundleDescriptors().iterator();
                while(ei.hasNext()) {
                    EjbBundleDescriptor ebd = (EjbBundleDescriptor)ei.next();
                    
                    // Skips this bundle, which was just resolved.
                    if(this != ebd)
                        ReferenceResolver.resolveEjbReferenceDescriptor(ebd);
                }
            }
        } finally {
            if(iAmOnTop)
                isResolveEjbReferenceDescriptor=false;
        }
    }
    
    //support 3.0 application-exception
    public final Set getAppExceptions() {
        return appExcep;
    }
    
    public String createMessageDuplicateMsgDest(ApplicationException ae) {
        String mesg;
        
        // Builds the duplicate text for an application exception from the archive URI, the element
        // name, the exception class and the enclosing element; null throws
        // IllegalArgumentException.
        if(ae == null) {
            mesg = MessageCreator.getMessage(REF_KEY_CREATE_MESG);
            throw new IllegalArgumentException(mesg);
        }
        
        mesg = MessageCreator.getMessage(REF_KEY_DUPLICATE_MESSAGE, 
                                         new String[] {
                                             getArchivist().getArchivist().getArchiveUri(),
                                             "exception-class",
                                             ae.getExceptionClass(),
                                             "ejb-jar"
                                         });
        return mesg;
    }
    
    public final Vector getDuplicateAppExceps()
    {
        if(duplicateAppExceps == null)
            duplicateAppExceps = new Vector();
        return duplicateAppExceps;	
    }
    
    /**
     * Null is ignored; otherwise the owner is set and an exception equal to one already in the set
     * goes to the duplicate vector.
     */
    public final void addAppException(com.elbelio.software.ejb.deployment.ApplicationException ae) {
        Set s = getAppExceptions();
        
        if(ae != null) {
            ae.setOwnerDescriptor(this);
            
            if( !s.add(ae) ) {
                getDuplicateAppExceps().add(ae);
            }
        }
    }

    public final void removeAppException(com.elbelio.software.ejb.deployment.ApplicationException ae) {
        Set s = getAppExceptions();
        // Null is ignored; removal does not touch the duplicate vector.
        if(ae != null)
            s.remove(ae);
    }
    
    
    //support 2.1 message-destination
    public final Set getMsgDests() {
        return msg_dest;
    }

    
    public final Vector getDuplicateMsgDests()
    {
        if(duplicateMsgDest == null)
            duplicateMsgDest = new Vector();
        return duplicateMsgDest;	
    }

    
    /**
     * Same message layout as for application exceptions, keyed on the destination name.
     */
    public String createMessageDuplicateMsgDest(com.elbelio.software.ejb.deployment.MessageDestination msgd) {
        String mesg;
        
        if(msgd == null) {
            mesg = MessageCreator.getMessage(REF_KEY_CREATE_MESG);
            throw new IllegalArgumentException(mesg);
        }
        
        mesg = MessageCreator.getMessage(REF_KEY_DUPLICATE_MESSAGE, 
                                         new String[] {
                                             getArchivist().getArchivist().getArchiveUri(),
                                             "message-destination-name",
                                             msgd.getDestName(),
                                             "ejb-jar"
                                         });
        return mesg;
    }
    
    
    /**
     * Null is ignored; otherwise the owner is set and a destination equal to one already in the
     * set goes to the duplicate vector.
     */
    public final void addMsgDest(com.elbelio.software.ejb.deployment.MessageDestination msgd) {
        Set s = getMsgDests();
        
        if(msgd != null) {
            msgd.setOwnerDescriptor(this);

            if( !s.add(msgd) ) {
                getDuplicateMsgDests().add(msgd);
            }
        }
    }
    
    public final void removeMsgDest(com.elbelio.software.ejb.deployment.MessageDestination msgd) {
        Set s = getMsgDests();
        if(msgd != null)
            s.remove(msgd);
    }
    
    //support 3.0 interceptor
    public final com.elbelio.software.ejb.deployment.Interceptors getInterceptors() {
        return inters;
    }
    
    public final void setInterceptors(com.elbelio.software.ejb.deployment.Interceptors i) {
        // Casts to this package's class, so another implementation throws ClassCastException.
        inters = (Interceptors) i;
    }

    public final Vector getInterceptorBinding() {
        // Created on first use; the returned vector is live and keeps document order.
        if(interBinding == null)
            interBinding = new Vector();
        return interBinding;
    }
    
    public final void addInterceptorBinding(com.elbelio.software.ejb.deployment.InterceptorBinding ib) {
        if(ib != null)
            getInterceptorBinding().add(ib);
    }
    
    /**
     * An index past the end is silently ignored and one equal to the size appends; a negative
     * index makes Vector.add throw ArrayIndexOutOfBoundsException.
     */
    public final void addInterceptorBinding(int i, com.elbelio.software.ejb.deployment.InterceptorBinding ib) {
        if(ib != null) {
            Vector v = getInterceptorBinding();
            if(i <= v.size())
                v.add(i, ib);
        }
    }
    
    public final void removeInterceptorBinding(com.elbelio.software.ejb.deployment.InterceptorBinding ib) {
        if(ib != null)
            getInterceptorBinding().remove(ib);
    }
    
    /**
     * Read by the setDescriptorAttributes calls during parsing, so it must be set before nodes are
     * parsed.
     */
    public final void setEjbStyle(String s) {
        ejbStyle = s;
    }
    
    public final String getEjbStyle() {
        return ejbStyle;
    }
    
    /* Builds the bundle from the ejb-jar root node: first the beans, then
     * the relationships and the assembly descriptor, and at last the ejb
     * references of each bean, once all beans are known.
     */
  
    
    public static EjbBundleDescriptor newInstanceFromNode(Node rootNode, ClassLoader cl, String ver) throws ContentTransformationException {
        EjbBundleDescriptor ejbBundle = null;
        // Moved to the section being parsed so a wrapped error names it; errors before the
        // relationships section report the root node.
        Node currentNode = rootNode; //node reported when parsing fails
        
        try {
            ejbBundle = new EjbBundleDescriptor();
            // An unknown version string throws IllegalArgumentException here, which the catch
            // below wraps.
            ejbBundle.setEJBVersion(ver);
            // EJB 1.x and the 2.x string use EJB_STYLE; EJB 2.1 and 3.0 use EJB21_STYLE.
            if(ejbBundle.isEJB11() || ejbBundle.isEJB20()) {
                ejbBundle.setEjbStyle(DescriptorNodeUtils2.EJB_STYLE);
            } else {
                ejbBundle.setEjbStyle(DescriptorNodeUtils2.EJB21_STYLE);
            }
            DescriptorNodeUtils2.setDescriptorAttributes(rootNode, ejbBundle, ejbBundle.getEjbStyle());
            
            
            Enumeration children;
            
            // First pass creates every bean before any step that looks beans up by name.
            Node beansNode = XMLUtils2.getFirstNodeUnder(rootNode, "enterprise-beans");
            if (beansNode!=null) {
                children = 
                    XMLUtils2.getNodesUnder(beansNode, EjbNode.getTags());
                while (children.hasMoreElements()) {
                    Node child = (Node) children.nextElement();
                    EjbDescriptor ejb = EjbDescriptor.newInstanceFromNode(child,cl,ver);
                    ejbBundle.addEjb( (com.elbelio.software.ejb.deployment.EjbDescriptor)ejb);
                }
            }
            
            if ( XMLUtils2.hasImmediateElementChildFor(rootNode, "ejb-client-jar")) {
                ejbBundle.setEjbClientJarUri
                    (XMLUtils2.getTextFor(rootNode,"ejb-client-jar"));
            }

            // Interceptors are read only for EJB 3.0 bundles.
            if( ejbBundle.isEJB30() && XMLUtils2.hasNodesUnder(rootNode, "interceptors") ) {
                Node interNode = XMLUtils2.getFirstNodeUnder(rootNode, "interceptors");
                ParseEnterpriseBean pb = new ParseEnterpriseBean(ver);
                pb.parseInterceptors(ejbBundle, interNode);
            }
            
            
            Node relationshipsNode = XMLUtils2.getFirstNodeUnder(rootNode, "relationships");
            if (relationshipsNode!= null) {
                currentNode = relationshipsNode;
                getRelationships(relationshipsNode, ejbBundle);
            }

            // Parsed after the beans and relationships because permissions and transactions find
            // their beans by ejb-name.
            Node assemblyNode = XMLUtils2.getFirstNodeUnder(rootNode, "assembly-descriptor");
            if(assemblyNode!= null)
                parseAssemblyDescriptor(assemblyNode, ejbBundle);
            
            // Counts how often each ejb name has been seen in this second pass, so a repeated name
            // can be matched to an entry in the duplicate vector.
            ObjectCounter dupCnt = new ObjectCounter();
            
            // Last stop, the ejb references of all the beans within this descriptor
            if (beansNode!=null) {
                children = 
                    XMLUtils2.getNodesUnder(beansNode, EjbNode.getTags());
                while (children.hasMoreElements()) {
                    Node child = (Node) children.nextElement();
                    String ejbName = XMLUtils2.getTextFor(child,"ejb-name");
                    int count = dupCnt.add(ejbName);

                    EjbDescriptor ejbDescriptor = null;


                    // addEjb puts repeated ejbs into the duplicate vector, so
                    // a name that was seen before is looked up there.
                    if(count < 1) {
                        // A count below one takes the bean from the main set by name.
                        ejbDescriptor = (EjbDescriptor)
                            ejbBundle.getEjbByName(ejbName);
                    } else {
                        Vector dups = ejbBundle.getDuplicateEjbs();

                        for(int cnt = 0; cnt < dups.size(); cnt++) {
                            ejbDescriptor = (EjbDescriptor) dups.elementAt(cnt);

                            if( ejbDescriptor.equals(ejbName) ) {
                                count--;
                                if(count < 1) {
                                    break;
                                }
                            }
                        }
                    }


                    // EJB Reference descriptors node handling
                    Enumeration refs;
                    // Remote references first, then local ones; each reference node becomes
                    // currentNode before it is parsed.
                    refs = XMLUtils2.getNodesUnder
                        (child, "ejb-ref");
                    while (refs.hasMoreElements()) {
                        currentNode = (Node) refs.nextElement();
                        addEJBReference(ejbBundle, ejbDescriptor, currentNode, false);	
                    }
                    
                    refs = XMLUtils2.getNodesUnder
                        (child, "ejb-local-ref");
                    while (refs.hasMoreElements()) {
                        currentNode = (Node) refs.nextElement();
                        addEJBReference(ejbBundle, ejbDescriptor, currentNode, true);
                    }

                }
            }
            
        } catch(IllegalArgumentException iae) {
            // Only IllegalArgumentException is wrapped, with its message, the text of currentNode
            // and the original as cause; IllegalStateException and EJBException from relationship
            // parsing propagate unchanged.
            throw (ContentTransformationException)
                (new ContentTransformationException(iae.getMessage(),
                                                    currentNode.toString()).
                 initCause(iae));            
        }
        return ejbBundle;
    }

    private static void getRelationships(Node node, EjbBundleDescriptor ejbBundle)   {
        // Descriptions of the relationships element are stored in every language.
        Enumeration children = 
            XMLUtils2.getNodesUnder(node, "description");
        while(children.hasMoreElements()) {
            Node desc   = (Node)children.nextElement();
            ejbBundle.addRelationshipsDescription(getLangKeeper(desc,
                                                         "description"));
        }
        
        children = XMLUtils2.getNodesUnder(node, "ejb-relation");
        while(children.hasMoreElements()) {
            Node relationNode = (Node) children.nextElement();
            RelationshipDescriptor relation = new RelationshipDescriptor();
            // Each relation gets its attributes before its roles, using the bundle's style.
            DescriptorNodeUtils2.setDescriptorAttributes(relationNode, relation, 
                                                        ejbBundle.getEjbStyle());
            
            Node relationChild = relationNode;
            if (XMLUtils2.hasImmediateElementChildFor
                (relationNode, "ejb-relation-name")) {
                relation.setName(XMLUtils2.getTextFor
                                 (relationNode,"ejb-relation-name"));
            }
            
            // Exactly the first two roles are read: the first becomes the source, the second the
            // sink. A relation with fewer than two makes nextElement throw NoSuchElementException,
            // and further roles are ignored.
            Enumeration children2 = XMLUtils2.getNodesUnder
                (relationChild, "ejb-relationship-role");
            RelationRoleDescriptor role1 = loadEjbRelationRole
                ((Node) children2.nextElement(), ejbBundle);
            RelationRoleDescriptor  role2 = loadEjbRelationRole
                ((Node) children2.nextElement(), ejbBundle);
            // Links both ways: each role points at its partner, and both point at the relation.
            role1.setPartner(role2);
            role2.setPartner(role1);
            relation.setSource(role1);
            role1.setRelationshipDescriptor(relation);
            relation.setSink(role2);
            role2.setRelationshipDescriptor(relation);
            
            // Bidirectional only when both roles have a cmr field; if only one side can navigate,
            // the relation is unidirectional.
            if ((role1.getCMRField() != null) && (role2.getCMRField() != null)) {
                relation.setIsBidirectional(true);
            } else {
                relation.setIsBidirectional(false);
            }
            
            // A role may cascade-delete only when its partner's multiplicity is one; a cascading
            // role facing a Many partner throws EJBException, checked in both directions, and the
            // relation is not added.
            if (role1.getCascadeDelete() && role2.getIsMany()) {
                throw new EJBException
                    (MessageCreator.getMessage(REF_KEY_GET_RELATIONSHIPS));
            }
            
            if (role2.getCascadeDelete() && role1.getIsMany()) {
                throw new EJBException
                    (MessageCreator.getMessage(REF_KEY_GET_RELATIONSHIPS));
            }
            ejbBundle.addRelationship(relation);
        }
    }
    

    private static RelationRoleDescriptor loadEjbRelationRole(Node node, EjbBundleDescriptor ejbBundle) {
        RelationRoleDescriptor relationRole = new RelationRoleDescriptor();
        
        DescriptorNodeUtils2.setDescriptorAttributes(node, relationRole, ejbBundle.getEjbStyle());
        
        if (XMLUtils2.hasImmediateElementChildFor
            (node, "ejb-relationship-role-name")) {
            relationRole.setName(XMLUtils2.getTextFor
                                 (node,"ejb-relationship-role-name"));
        }

        // Multiplicity is read unconditionally, so each role needs the element.
        String multiplicity = XMLUtils2.getTextFor(node, "multiplicity");

        if (multiplicity.equals(MULTIPLICITY_LARGE_MANY)) {
            relationRole.setIsMany(true);
        }  else if (multiplicity.equals(MULTIPLICITY_LARGE_ONE)) {
            relationRole.setIsMany(false);
        } else if (multiplicity.equals(MULTIPLICITY_SMALL_MANY)) {
            relationRole.setIsMany(true);
        } else if (multiplicity.equals(MULTIPLICITY_SMALL_ONE)) {
            relationRole.setIsMany(false);
        } else {
            throw new IllegalStateException
                (MessageCreator.getMessage
                 (REF_KEY_LOAD_EJB_RELATION_ROLE,new String [] {multiplicity}));
        }
        
        // Presence alone sets cascade-delete; the element's content is not read.
        if (XMLUtils2.hasImmediateElementChildFor(node, "cascade-delete")) {
            relationRole.setCascadeDelete(true);
        }
        
        Node ejbNameHolder = XMLUtils2.getFirstNodeUnder(node, 
                                           "relationship-role-source");
            
        Enumeration children = XMLUtils2.getNodesUnder(ejbNameHolder, "description");
        while(children.hasMoreElements()) {
            Node desc = (Node)children.nextElement();
            relationRole.addRoleSourceDescription(getLangKeeper(desc, "description"));           
        }
        
        String ejbName = XMLUtils2.getTextFor(ejbNameHolder, "ejb-name");
        
        // The source bean must already be in the bundle; otherwise getEjbByName throws
        // IllegalArgumentException, which newInstanceFromNode wraps.
        EjbDescriptor ejbDesc = (EjbDescriptor) ejbBundle.getEjbByName(ejbName);

        // Only CMP entity beans can be relationship sources; any other bean kind builds a
        // define-error message with the persistence-lookup text appended and throws
        // IllegalStateException.
        if (ejbDesc.isEjbCMPEntityDescriptor()) {
            relationRole.setPersistenceDescriptor((PersistenceDescriptor)
                                                  ((EjbCMPEntityDescriptor)ejbDesc).getPersistenceDescriptor() );
        } else {
            // error condition.
            String [] attributes = new String [] 
                { ejbName, "<relationship-role-source><ejb-name>", "<entity><ejb-name>" } ;
            String [] cause = new String [] 
                { NULL_STR } ;
            StringBuffer errMsg = new StringBuffer(MessageCreator.getMessage
                              (REF_KEY_DEFINE_ERROR,attributes));
            errMsg.append("(["); 
            errMsg.append(MessageCreator.getMessage
                          (Ref_KEY_NOT_FOUND_PERSISTENCE,cause));
            errMsg.append("])");                      
            throw new IllegalStateException(errMsg.toString());
        }
        
         
        Node cmrFieldNode = XMLUtils2.getFirstNodeUnder(node, "cmr-field");
        if(cmrFieldNode != null) {
            children = XMLUtils2.getNodesUnder(cmrFieldNode, "description");
            while(children.hasMoreElements()) {
                Node desc = (Node)children.nextElement();
                relationRole.addCMRFieldDescription(getLangKeeper(desc, "description"));  
            }
            
            String cmrField = XMLUtils2.getTextFor
                (cmrFieldNode, "cmr-field-name");

            // The name is checked only when non-empty; an empty name is still stored as the cmr
            // field.
            if(! NULL_STR.equals(cmrField))
                FieldDescriptor.checkFieldName(cmrField);
            
            relationRole.setCMRField(cmrField);
            
            // The field type is optional and left unset when absent.
            if (XMLUtils2.hasImmediateElementChildFor(cmrFieldNode, "cmr-field-type")) {
                relationRole.setCMRFieldType(XMLUtils2.getTextFor
                                             (cmrFieldNode, "cmr-field-type"));
            }
        }

        return relationRole;
    }
    
  private static void loadInterceptorBindings(EjbBundleDescriptor ejbBundle, Node node, String ver) {
      Enumeration children = XMLUtils2.getNodesUnder(node, "interceptor-binding");
      Node child = null;
      Enumeration interceptorChildren = null;
      Node ic = null;
      while(children.hasMoreElements()) {
          child = (Node) children.nextElement();
          InterceptorBinding ib = new InterceptorBinding();
          // The binding is added before it is filled; the vector holds the same object, so the
          // settings below still reach it.
          ejbBundle.addInterceptorBinding(ib);
          
          // description
          Enumeration ds = XMLUtils2.getNodesUnder(child, "description");
          while(ds.hasMoreElements()) {
              Element d = (Element)ds.nextElement();
              ib.addDescription(getLangKeeper(d, "description"));
          }
          
          //ejb-name
          ib.setEjbName(XMLUtils2.getTextFor(child,"ejb-name"));
          
          //interceptor-class / interceptor-order
          if(XMLUtils2.hasNodesUnder(child, "interceptor-class")) {
              interceptorChildren = XMLUtils2.getNodesUnder(child, 
                                                  "interceptor-class");
              while(interceptorChildren.hasMoreElements()) {
                  ic = (Node) interceptorChildren.nextElement();
                  ib.addInterceptorClass(XMLUtils2.getTextFor(ic, "interceptor-class"));
              }
          } else {
              Node orderNode = XMLUtils2.getFirstNodeUnder(child, "interceptor-order");
              interceptorChildren = XMLUtils2.getNodesUnder(orderNode,
                                                  "interceptor-class");
              while(interceptorChildren.hasMoreElements()) {
                  ic = (Node) interceptorChildren.nextElement();
                  ib.addInterceptorOrderClass(XMLUtils2.getTextFor(ic, "interceptor-class"));
              }                              
          }
          
          // exclude-default-interceptors
          if(XMLUtils2.hasNodesUnder(child, 
                   "exclude-default-interceptors")) {
              String tmp = XMLUtils2.getTextFor(child, "exclude-default-interceptors");
              
              // Any text other than "true", in any case, yields false.
              ib.setExcludeDefaultInterceptor(tmp.equalsIgnoreCase("true"));
          }
          
          // exclude-class-interceptors
          if(XMLUtils2.hasNodesUnder(child,
                  "exclude-class-interceptors")) {
              String tmp = XMLUtils2.getTextFor(child, "exclude-class-interceptors");
              
              ib.setExcludeClassInterceptor(tmp.equalsIgnoreCase("true"));
          }
          
          // method
          Node methodNode = XMLUtils2.getFirstNodeUnder(child, "method");
          // The method is optional; without it the binding names no method.
          if(methodNode != null)
          ib.setMethod(MethodDescriptor.newInstanceFromNode(methodNode, ver));
      }
  }  
    
    /**
     * Second pass over the root, run after the beans exist: for each entity element it finds the
     * bean by name and, for a CMP bean whose isEJB20 holds, parses its queries into the
     * persistence descriptor. Query methods are resolved by loading classes, so the archivist's
     * class loader must be available.
     */
    public void completeLoadingDescriptor(Node rootNode) {
        Node currentNode = rootNode; //set to the root node
        Enumeration children;
               
        currentNode = XMLUtils2.getFirstNodeUnder(rootNode, "enterprise-beans");
        children = 
            XMLUtils2.getNodesUnder(currentNode, "entity");
        while(children.hasMoreElements()) {
            Node child = (Node) children.nextElement();
            String ejbName = XMLUtils2.getTextFor(child, "ejb-name");
    
            // An entity name missing from the bundle throws IllegalArgumentException here.
            EjbDescriptor ejbD = (EjbDescriptor) getEjbByName(ejbName);
    
            if ( ejbD instanceof EjbCMPEntityDescriptor) {
                EjbCMPEntityDescriptor cmpDesc = (EjbCMPEntityDescriptor) ejbD;
                if(cmpDesc.isEJB20())
                    parseQueries(child, (PersistenceDescriptor)cmpDesc.getPersistenceDescriptor());
            }
        }
    }
    
    
    public boolean isAnnotation() {
        return annotation;
    }
    
    public void isAnnotation(boolean isAnn) {
        annotation = isAnn;
    }
    
    private void parseQueries(Node rootNode, PersistenceDescriptor pers) {
        Enumeration children;
        Node currentNode = rootNode; //set to the root node

        children = XMLUtils2.getNodesUnder(currentNode, "query");
             
        while(children.hasMoreElements())   {
            Node child = (Node) children.nextElement();
            QueryDescriptor queryD = new QueryDescriptor();
            // Attributes use the bundle's style, like the other parsed nodes.
            DescriptorNodeUtils2.setDescriptorAttributes(child, queryD, getEjbStyle());

            Method method;
            try {
                // Any failure in resolving the method, class loading included, becomes
                // IllegalStateException carrying the original message.
                method = parseQueryMethod(child, pers.getParentDescriptor());
            } catch(Exception e) {
                throw new IllegalStateException
                    (MessageCreator.getMessage
                     (REF_KEY_PARSE_QUERIES,new String [] {e.getMessage()}));
            }
            queryD.setQueryMethod(method);
            // Stored in the persistence descriptor keyed by the resolved method.
            pers.setQueryFor2(method, queryD);

            if( XMLUtils2.hasImmediateElementChildFor(child, "result-type-mapping") ) {
                String returnMapping = XMLUtils2.getTextFor(child, "result-type-mapping");

                // Only Remote and Local, matched case-sensitively, set a mapping; any other value
                // leaves it unset.
                if(returnMapping.equals("Remote")) {
                    queryD.setHasRemoteReturnTypeMapping();
                } else if(returnMapping.equals("Local")) {
                    queryD.setHasLocalReturnTypeMapping();
                }
            }

            String strEjbql = XMLUtils2.getTextFor(child, "ejb-ql");         

            // Blank or whitespace-only EJB QL is stored as null.
            if(strEjbql != null && strEjbql.trim().length() > 0)
                queryD.setQuery(strEjbql);
            else
                queryD.setQuery(null);
        }
    }
    
    private static Method parseQueryMethod(Node queryNode, Descriptor d) throws Exception {        
        
        EjbCMPEntityDescriptor entityDesc = (EjbCMPEntityDescriptor) d;
        // The descriptor must be a CMP entity whose bundle's archivist is an EjbBundleArchivist;
        // the class loader comes from it.
        ClassLoader cl = ((EjbBundleArchivist) entityDesc.getEjbBundleDescriptor().getArchivist().getArchivist()).getClassLoader();
        
        Class homeClass = null; Class localHomeClass = null;
        // Each home class is loaded only if the bean supports that view; the bean class is always
        // loaded, and a missing class throws, which parseQueries wraps.
        if(entityDesc.isRemoteInterfacesSupported())
            homeClass=cl.loadClass(entityDesc.getHomeClassName());
        if(entityDesc.isLocalInterfacesSupported())
            localHomeClass=cl.loadClass(entityDesc.getLocalHomeClassName());
        Class entityBeanClass=cl.loadClass(entityDesc.getEjbClassName());
        
        
        Node queryMethodNode = XMLUtils2.getFirstNodeUnder(queryNode, "query-method");
        String queryMethodName = XMLUtils2.getTextFor(queryMethodNode,"method-name");
        
        Vector queryParams = XMLUtils2.getVectorOfNodesUnder(XMLUtils2.getFirstNodeUnder(queryMethodNode, "method-params"), "method-param");
        
      
        // Parameter type names in document order; no method-param children give a zero-length
        // array.
        String paramTypeNames[]=new String[queryParams.size()];
        for (int i=0; i<queryParams.size(); i++) {
            paramTypeNames[i]=XMLUtils2.getTextFor((Node)(queryParams.elementAt(i)),"method-param");
        }
        
        // ejbSelect methods are looked up on the bean class
        if (queryMethodName.startsWith(EJB_SELECT)) {
            // ejbSelect methods are resolved on the bean class only.
            return TypeUtil.getMethod(entityBeanClass, cl, queryMethodName, paramTypeNames);
        } else {
            // we don't know wether or not this is a local or remote
            // we only know if we support one, the other or both
            Method homeMethod = null;
            Method localMethod = null;

            // Failures of each lookup are swallowed so the other view can still be tried.
            try {
                if(entityDesc.isRemoteInterfacesSupported())
                    homeMethod = TypeUtil.getMethod(homeClass, cl, queryMethodName, paramTypeNames);
            } catch (Exception t) {
            }

            try {
                if(entityDesc.isLocalInterfacesSupported())
                    localMethod = TypeUtil.getMethod(localHomeClass, cl, queryMethodName, paramTypeNames);
            } catch(Exception t) {
            }

            // If both views declare the method, the remote home's wins; if neither does,
            // IllegalStateException is thrown.
            if(homeMethod != null) {
                return homeMethod;
            } else if(localMethod != null) {
                return localMethod;
            } else {
                throw new IllegalStateException
                    (MessageCreator.getMessage(REF_KEY_PARSE_QUERY_METHOD));
            }
        }
    }//end parseQueryMethod()
    
    /**
     * Builds one EjbReferenceDescriptor from an ejb-ref or ejb-local-ref node and attaches it to
     * the given bean. The JNDI name is never read here and stays null.
     */
    private static void addEJBReference(EjbBundleDescriptor ejbBundle, EjbDescriptor ejbDescriptor, Node ejbRef, boolean isLocal) {
        String jndiName = null;
        String type = null;
        String home = null;
        String remote = null;
        String link= null;
        EjbReferenceDescriptor ref = null;
        
        String ejbRefName = XMLUtils2.getTextFor(ejbRef, "ejb-ref-name");

        if(XMLUtils2.hasImmediateElementChildFor(ejbRef, "ejb-ref-type")) {
            type  = XMLUtils2.getTextFor(ejbRef, "ejb-ref-type");
        }

        // For local references the local interface name is held in the variable named remote, so
        // both views share the code below.
        if(isLocal) {
            if( XMLUtils2.hasImmediateElementChildFor(ejbRef, "local-home") ) {
                home  = XMLUtils2.getTextFor(ejbRef, "local-home");
            }

            if( XMLUtils2.hasImmediateElementChildFor(ejbRef, "local") ) {
                remote  = XMLUtils2.getTextFor(ejbRef, "local");
            }
        } else {
            if( XMLUtils2.hasImmediateElementChildFor(ejbRef, "home") ) {
                home  = XMLUtils2.getTextFor(ejbRef, "home");
            }
            
            if( XMLUtils2.hasImmediateElementChildFor(ejbRef, "remote") ) {
                remote  = XMLUtils2.getTextFor(ejbRef, "remote");
            }
        }

    
        
        // Three outcomes: a link to a bean in this bundle references it directly after its home
        // and interface names are checked; a link to an unknown name becomes an external
        // descriptor named after the link; no link gives an external descriptor with a generated
        // name.
        if( XMLUtils2.hasImmediateElementChildFor(ejbRef, "ejb-link") ) {
            link = XMLUtils2.getTextFor(ejbRef, "ejb-link");

            if(! ejbBundle.hasEjbByName(link) ) {
                EjbExternalDescriptor externalDesc = new EjbExternalDescriptor();
                externalDesc.setName(link);
                
                // we don't know wether or not this is a local or remote
                // we only know if we support one, the other or both
                if(isLocal) {
                    externalDesc.setLocalHomeClassName(home);
                    externalDesc.setLocalClassName(remote);                
                } else {
                    externalDesc.setHomeClassName(home);
                    externalDesc.setRemoteClassName(remote);
                }

                externalDesc.setType(type);
                externalDesc.setLinkName(link);
                ref = new EjbReferenceDescriptor(ejbRefName, jndiName, 
                                                 externalDesc, isLocal);
            } else {
                EjbDescriptor ejbDesc = 
                    (EjbDescriptor) ejbBundle.getEjbByName(link);
                if(isLocal) {
                    DescriptorNodeUtils.
                        checkEjbLocalReference(ejbDesc, type, home, remote, link);
                } else {
                    DescriptorNodeUtils.
                        checkEjbReference(ejbDesc, type, home, remote, link);
                }
                ref = new EjbReferenceDescriptor(ejbRefName, jndiName,
                                                 ejbDesc, isLocal);
            }
        } else {
            // The generated name starts from ExternalRef and is made unique among the bean's
            // existing references, so two unlinked references on one bean get distinct names.
            String externalRefName = EjbReferenceDescriptor.createUniqueNameAmongstNamedDescriptors(EXTERNAL_REF, ejbDescriptor.getEjbReferenceDescriptors());
            EjbExternalDescriptor externalDesc = new EjbExternalDescriptor();
            externalDesc.setName(externalRefName);
            
            // we don't know wether or not this is a local or remote
            // we only know if we support one, the other or both
            if(isLocal) {
                externalDesc.setLocalHomeClassName(home);
                externalDesc.setLocalClassName(remote);                
            } else {
                externalDesc.setHomeClassName(home);
                externalDesc.setRemoteClassName(remote);
            }

            externalDesc.setType(type);
            ref = new EjbReferenceDescriptor(ejbRefName, jndiName, 
                                             externalDesc, isLocal);
        }

        // Attributes are applied after the target is chosen, using the bundle's style.
        DescriptorNodeUtils2.setDescriptorAttributes(ejbRef, ref, ejbBundle.getEjbStyle());
        
        // Injection targets are read only for EJB 3.0; each one gets its class and name text.
        if(ejbBundle.isEJB30()) {
            // look for injection-targets and add them if found
            Enumeration children = XMLUtils2.getNodesUnder(ejbRef, "injection-target");
            while(children.hasMoreElements()) {
                Node targetNode = (Node)children.nextElement();
                InjectionTarget jt = new InjectionTarget();
                String tmp;
                
                // class
                tmp = XMLUtils2.getTextFor(targetNode, "injection-target-class");
                jt.setTargetClass(tmp);
                
                // name
                tmp = XMLUtils2.getTextFor(targetNode, "injection-target-name");
                jt.setTargetName(tmp);
 
                ref.addInjectionTarget(jt);
            }
        }
    
        // The reference is attached only after all of its parts are set.
        ejbDescriptor.addEjbReferenceDescriptor(ref);
    }
    
    /**
     * Parses the assembly-descriptor in a fixed order: roles, exclude list, method permissions,
     * container transactions, then, by version, interceptor bindings, message destinations and
     * application exceptions.
     */
    private static final void parseAssemblyDescriptor(Node node, EjbBundleDescriptor ejbBundle) {
        Enumeration children = XMLUtils2.getNodesUnder(node, "security-role");
        Node child = null;
        Node desc = null;
        while(children.hasMoreElements()) {
            child = (Node) children.nextElement();
            String roleName = XMLUtils2.getTextFor(child, "role-name");
            // Each role gets all its descriptions before it is added to the bundle.
            Role role = new com.sun.enterprise.deployment.Role(roleName);
            Enumeration dchildren = XMLUtils2.getNodesUnder(child, "description");
        
            while(dchildren.hasMoreElements()) {
                desc = (Node) dchildren.nextElement();
                role.addDescription(getLangKeeper(desc, "description"));
            }
        
            ejbBundle.addRole(role);
        }

        Node permission = XMLUtils2.getFirstNodeUnder(node, "exclude-list");
        if (permission != null) {
            // Methods in the exclude-list get the excluded permission.
            parsePermissionMethod(permission, ejbBundle, MethodPermission.getExcludedMethodPermission());
        }
        if (XMLUtils2.hasImmediateElementChildFor(node, "method-permission") ) {
            children = 
                XMLUtils2.getNodesUnder(node, "method-permission");
            while (children.hasMoreElements()) {            
                permission = (Node)children.nextElement();
                MethodPermission methodPermission=null;

                Vector vecRoles = 
                    XMLUtils2.getVectorOfNodesUnder(permission, "role-name");
                // A method-permission with role names gets a new permission over those roles, one
                // Role per name in document order; one with none is treated as unchecked.
                if (!vecRoles.isEmpty() ) {
                    int size = vecRoles.size();
                    Role roles[] = new Role[size];
                    for (int i=0; i<size; i++) {
                        Node roleNode = (Node) vecRoles.get(i);
                        String roleName = XMLUtils2.getTextFor(roleNode, "role-name");
                        Role role = new com.sun.enterprise.deployment.Role(roleName);
                        roles[i] = role;
                    }
                    methodPermission = new MethodPermission(roles);
                } else {
                    methodPermission = MethodPermission.getUncheckedMethodPermission();
                }
                parsePermissionMethod(permission, ejbBundle, methodPermission);
            }    
        }
    
        // All container-transaction elements are handled in one call, which walks them itself.
        if (XMLUtils2.hasImmediateElementChildFor(node, "container-transaction") ) {
            parseContainerTransaction(node, ejbBundle);
        }
    
        // 3.0 Interceptor
        if(ejbBundle.isEJB30()) {
            loadInterceptorBindings(ejbBundle, node, ejbBundle.getEJBVersion());
        }
    
        // Message destinations are read for EJB 2.1 and 3.0, always with EJB21_STYLE whatever the
        // bundle style.
        if(ejbBundle.isEJB21() || ejbBundle.isEJB30() ) {
            children = XMLUtils2.getNodesUnder(node, "message-destination");
            while(children.hasMoreElements()) {
                child = (Node) children.nextElement();
                MessageDestination md = new MessageDestination();
                // The owner is set here and again by addMsgDest.
                md.setOwnerDescriptor(ejbBundle);
                DescriptorNodeUtils2.setDescriptorAttributes(child, md, DescriptorNodeUtils2.EJB21_STYLE);
                md.setDestName(XMLUtils2.getTextFor(child, "message-destination-name"));

                ejbBundle.addMsgDest( (com.elbelio.software.ejb.deployment.MessageDestination)md);
            }
        }

      
      // 3.0 application exceptions
      if(ejbBundle.isEJB30()) {
          children = XMLUtils2.getNodesUnder(node, "application-exception");
          
          while(children.hasMoreElements()) {
              child = (Node) children.nextElement();
              ApplicationException ae = new ApplicationException();
              ae.setOwnerDescriptor(ejbBundle);
              ae.setExceptionClass(XMLUtils2.getTextFor(child, "exception-class"));
              // The rollback text is passed as read; without the element the exception keeps its
              // default.
              if(XMLUtils2.hasImmediateElementChildFor(child, "rollback")) {
                  ae.setRollback(XMLUtils2.getTextFor(child, "rollback"));
              }
              
              ejbBundle.addAppException(ae);
          }
      }
    }
    
    /**
     * Attaches the permission's descriptions to it, then adds the permission to every listed
     * method on the bean its ejb-name names; an unknown name throws IllegalArgumentException from
     * getEjbByName.
     */
    private static final void parsePermissionMethod(final Node permission, EjbBundleDescriptor ejbBundle, MethodPermission methodPermission) {
        Enumeration descriptions = 
            XMLUtils2.getNodesUnder(permission, "description");
        while (descriptions.hasMoreElements()) {
            Node desc = (Node)descriptions.nextElement();
            methodPermission.addDescription(getLangKeeper(desc, "description"));           
        }

        Enumeration methods = 
            XMLUtils2.getNodesUnder(permission, "method");
        while (methods.hasMoreElements()) {
            Node child_methods = (Node)methods.nextElement();
            MethodDescriptor methodDescriptor0 = 
                    (MethodDescriptor) MethodDescriptor.
                   newInstanceFromNode(child_methods, ejbBundle.getEJBVersion());
                    
            String ejbName = XMLUtils2.getTextFor(child_methods, "ejb-name");
            EjbDescriptor ejbDescriptor = (EjbDescriptor) ejbBundle.getEjbByName(ejbName);
            ejbDescriptor.addPermissionedMethod(methodPermission, 
                                                methodDescriptor0);
        }
    }
    
    private static final void parseContainerTransaction(Node node, EjbBundleDescriptor ejbBundle) {
        Enumeration children;
        Node permission = node;
        Enumeration methods;
    
        children = 
            XMLUtils2.getNodesUnder(permission, "container-transaction");
        while (children.hasMoreElements()) {
            permission = (Node)children.nextElement();
            // Descriptions are read once per container-transaction and added to a fresh
            // ContainerTransaction for each of its methods, so methods do not share one
            // transaction object.
            ArrayList descriptions = new ArrayList();
            
            Enumeration descriptionsEnum = 
                XMLUtils2.getNodesUnder(permission, "description");
            while (descriptionsEnum.hasMoreElements()) {
                Node desc = (Node)descriptionsEnum.nextElement();
                descriptions.add(getLangKeeper(desc, "description"));           
            }

            methods = XMLUtils2.getNodesUnder(permission, "method");
            while (methods.hasMoreElements()) {
                Node methodNode = (Node)methods.nextElement();
                
                MethodDescriptor methodDescriptor1 = 
                    (MethodDescriptor) MethodDescriptor.newInstanceFromNode(methodNode, ejbBundle.getEJBVersion());

                // The attribute is read from the enclosing container-transaction, so every method
                // in it gets the same value.
                String transactionAttribute = XMLUtils2.getTextFor(permission, "trans-attribute");
                ContainerTransaction containerTransaction = new ContainerTransaction(transactionAttribute,null);
                int cnt = descriptions.size();
                for(int i = 0; i < cnt; i++)
                    containerTransaction.addDescription( (LangKeeper)descriptions.get(i));

                String ejbName = XMLUtils2.getTextFor(methodNode, "ejb-name");
                EjbDescriptor ejbDescriptor = (EjbDescriptor) ejbBundle.getEjbByName(ejbName);
                Hashtable h = ejbDescriptor.getMethodContainerTransactions();

                // Hashtable.put keeps the existing key object when an equal key is already present
                // and replaces only the value, so the loop below finds that stored key and copies
                // the new descriptor's descriptions onto it; without this, the stored key would
                // keep its old descriptions.
                h.put(methodDescriptor1, containerTransaction);
                Enumeration all = h.keys();

                while(all.hasMoreElements()) {
                    MethodDescriptor md = (MethodDescriptor) all.nextElement();

                    if(md.equals(methodDescriptor1)) {
                        md.changeDescriptionSet(methodDescriptor1.getDescriptionSet());
                        break;
                    }
                }
            }
        }
    }

    /**
     * The node must be a DOM Element, else the cast throws ClassCastException; an absent xml:lang
     * comes back from getAttribute as the empty string, not null.
     */
    private static LangKeeper getLangKeeper(Node n, String tag) {
        String xmlLang = ((Element)n).getAttribute(ATTR_XML_LANG);
        String tagTxt = XMLUtils2.getTextFor(n,tag);
        
        return new LangKeeper(xmlLang, tagTxt);
    }
} // End of EjbBundleDescriptor
