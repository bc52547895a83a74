/*
 * Holds the deployment information for an application client: environment entries, EJB references,
 * resource and resource-env references, service references, message destinations and their
 * references, plus a main class name, a callback handler and a version label. newInstanceFromNode
 * reads a DOM node into a fresh descriptor through private add* readers, and each reader hands
 * every item to the matching public add method. setDescriptor walks the same state and appends
 * child elements in a fixed order, with the icon, display-name and description order chosen by the
 * version. When an add is rejected because the set already holds an equal item, the item goes into
 * a lazily created duplicate vector instead. hasDuplicate and the createMessageDuplicate* methods
 * report these duplicates, and the forDeployment getters return copies with certain reference
 * types filtered out.
 */
package com.sun.enterprise.deployment;

import com.elbelio.software.ejb.deployment.web.EjbReference;
import com.elbelio.software.ejb.deployment.web.EnvironmentEntry;
import com.elbelio.software.ejb.deployment.web.ResourceReference;
import org.apache.crimson.tree.ElementNode;
import com.sun.enterprise.deployment.xml.DescriptorNodeUtils;
import com.sun.enterprise.deployment.xml.DescriptorNodeUtils2;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.deployment.xml.XMLUtils2;

import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBContext;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;

import org.omg.CORBA.ORB;
import org.w3c.dom.Node;

/**
 * This class is responsible for storing all the information necessary
 * for deploying an application client.
 *
 */
public class ApplicationClientDescriptor extends com.sun.enterprise.deployment.BundleDescriptor implements com.sun.enterprise.deployment.WritableJndiNameEnvironment, com.elbelio.software.ejb.deployment.ApplicationClientDescriptor
{
    /**
     * Each reference kind has its own set. When add returns false because an equal element is
     * already held, the add methods put the item in the matching duplicate vector, so nothing is
     * silently lost.
     */
    private Set environmentProperties      = new OrderedSet();  
    private Set ejbReferences              = new OrderedSet();  
    private Set jmsDestReferences         = new OrderedSet();
    private Set resourceReferences       = new OrderedSet();
    /**
     * These three sets are only handed out as copies by their getters, so outside code can change
     * them only through the add and remove methods.
     */
    private final OrderedSet messageDestinations =  new OrderedSet();
    private final OrderedSet messageDestinationRefs = new OrderedSet();
    private final OrderedSet serviceRefs = new OrderedSet();
    /**
     * Stays null until setMainClassName is called. getMainClassName turns null into an empty
     * string, but toString reads the raw field.
     */
    private String mainClassName;
    /**
     * Marked transient, so Java serialization skips it.
     */
    private transient ApplicationClientArchivist archivist = null;
    /**
     * A null value means setDescriptor writes no callback-handler element.
     */
    private String callbackHandler = null;

    /**
     * These three labels are the only values setApplicationClientVersion accepts. The is* checks
     * compare against them with equals.
     */
    public static final String APPLICATION_CLIENT_1_4_VERSION =
        "ApplicationClient 1.4";  
    public static final String APPLICATION_CLIENT_1_3_VERSION =
        "ApplicationClient 1.3";  
    public static final String APPLICATION_CLIENT_1_2_VERSION =
        "ApplicationClient 1.2";  

    /**
     * Defaults to the 1.3 label. A descriptor whose version is never set therefore writes icon,
     * display-name and description in the older order.
     */
    private String version = APPLICATION_CLIENT_1_3_VERSION;

    /**
     * Every call builds a new archivist bound to this descriptor. No archivist instance is cached
     * here.
     */
    protected Archivist getDefaultArchivist() {
        return new ApplicationClientArchivist(false, "", this, new HashSet());
    }

    
    /**
     * Returns true at the first named descriptor whose JNDI name is not equal to the empty string,
     * and returns false for an empty collection. A null JNDI name also yields true, because
     * "".equals(null) is false.
     */
    public boolean hasRuntimeInformation() {
       for (Object nd : getNamedDescriptors()) {
            if (!"".equals(((NamedDescriptor)nd).getJndiName())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * version can never be null: it starts as a constant, and the setter only ever assigns one of
     * the three constants.
     */
    public boolean isApplicationClient14() {
        return version.equals(APPLICATION_CLIENT_1_4_VERSION);
    }

    public boolean isApplicationClient13() {
        return version.equals(APPLICATION_CLIENT_1_3_VERSION);
    }

    public boolean isApplicationClient12() {
        return version.equals(APPLICATION_CLIENT_1_2_VERSION);
    }
        
    /**
     * Only an exact match of one of the three labels is stored. For example, "ApplicationClient
     * 1.5" throws IllegalArgumentException and leaves the old version unchanged. A null argument
     * also throws, because each constant's equals(null) is false.
     */
    public void setApplicationClientVersion(String aVersion) {

        if( APPLICATION_CLIENT_1_2_VERSION.equals(aVersion) ||
            APPLICATION_CLIENT_1_3_VERSION.equals(aVersion) || 
            APPLICATION_CLIENT_1_4_VERSION.equals(aVersion) ) {
            version = aVersion;
        } else {
            throw new 
      IllegalArgumentException(MessageCreator.getMessage(
            "ApplicationClientDescriptor.setApplicationClientVersion",
            new String[]{aVersion})); 
        }
    }


    /**
     * Normalises lazily: the first call on a null field stores "" back into the field. After that,
     * the getter never returns null until setMainClassName(null) is called again.
     */
    public String getMainClassName() {
        if (mainClassName == null) {
            mainClassName = "";
        }
        return mainClassName;
    }

    /**
     * Accepts null. The next getMainClassName call then returns "". changed() runs even when the
     * value is the same as before.
     */
    public void setMainClassName(String className) {
        mainClassName = className;
        changed();
    }

    public String getCallbackHandler() {
        return callbackHandler;
    }

    /**
     * Passing null clears the handler, so setDescriptor leaves out the callback-handler element.
     */
    public void setCallbackHandler(String callbackHandler) {
        this.callbackHandler = callbackHandler;
        changed();
    }

    //----------------[ impl JndiNameEnvironment api ]-----------------------//

    /**
     * @return collection of all named descriptors
     */
    public Collection getNamedDescriptors() {
        // Delegates to the superclass helper and passes this descriptor as the environment to
        // collect from.
        return super.getNamedDescriptorsFrom(this);
    }


    /**
     * @return a vector containing NamedDescriptor and value pairs
     * for all the references held by this application-client
     */
    public Vector getNamedReferencePairs() {
        // Builds the pairs through the superclass helper, with this descriptor as the source of
        // the references.
        return super.getNamedReferencePairsFrom(this);
    }


   
    //---------------[ EnvironmentProperties ]---------------------------------//
    public Set getEnvironmentProperties() {
        // Returns the live set, not a copy. Adding to it directly skips the owner assignment,
        // changed() and duplicate tracking done by the add methods.
        return environmentProperties;
    }

    public Enumeration getEnvironmentEntries() {
        // Copies the set into a new Vector first, so later changes to the set do not affect the
        // returned enumeration.
        return (new java.util.Vector(environmentProperties)).elements();
    }

    /**
     * Created on first use, so null means no duplicate was ever recorded. hasDuplicate relies on
     * that null check.
     */
    private Vector duplicateEnvironmentProperties;
    public Vector getDuplicateEnvironmentProperties() {
        if(duplicateEnvironmentProperties == null)
            duplicateEnvironmentProperties = new Vector();
        return duplicateEnvironmentProperties;
    }

    /**
     * The owner is set before the add, so even a rejected duplicate points back to this
     * descriptor. changed() fires only when the set actually grew.
     */
    public void addEnvironmentProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty environmentProperty) {
        environmentProperty.setOwnerDescriptor(this);
        if( getEnvironmentProperties().add(environmentProperty) )
            changed();
        else
            getDuplicateEnvironmentProperties().add(environmentProperty);
    }

    /**
     * Entries that are not an EnvironmentProperty are ignored: nothing is added, changed() is not
     * called and no duplicate is recorded.
     */
    public void addEnvironmentEntry(EnvironmentEntry environmentEntry) {
        if(environmentEntry instanceof EnvironmentProperty) {
            ((EnvironmentProperty) environmentEntry).setOwnerDescriptor(this);
            if( getEnvironmentProperties().add(environmentEntry) )
                changed();
            else
                getDuplicateEnvironmentProperties().add(environmentEntry);
        }
    }

    /**
     * changed() runs whether or not the property was present in the set.
     */
    public void removeEnvironmentProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty environmentProperty) {
        getEnvironmentProperties().remove(environmentProperty);
        changed();
    }

    /**
     * Removes through the same live set as removeEnvironmentProperty and always calls changed()
     * afterwards.
     */
    public void removeEnvironmentEntry(EnvironmentEntry environmentEntry) {
        getEnvironmentProperties().remove(environmentEntry);
        changed();
    }

    
    //---------------[ EJBReferences ]---------------------------------//
    public Set getEjbReferenceDescriptors() {
        // Live set, so direct changes bypass the referring-bundle bookkeeping done by the add and
        // remove methods.
        return ejbReferences;
    }

    public Enumeration getEjbReferences() {
        // A snapshot Vector decouples the enumeration from later changes to the set.
        return (new Vector(ejbReferences)).elements();
    } 

    /**
     * Lazily created list of EJB references whose add was rejected as equal to one already held.
     */
    private Vector duplicateEjbReferences;
    public Vector getDuplicateEjbReferenceDescriptors() {
        if(duplicateEjbReferences == null)
            duplicateEjbReferences = new Vector();
        return duplicateEjbReferences;
    }

    /**
     * The cast to this package's EjbReferenceDescriptor means another implementation of the
     * interface fails with ClassCastException. The referring bundle is set only when the add
     * succeeds, so a duplicate keeps whatever referring bundle it had before.
     */
    public void addEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor reference) {
        ((com.sun.enterprise.deployment.EjbReferenceDescriptor) reference).setOwnerDescriptor(this);

        if( getEjbReferenceDescriptors().add(reference) ) {
            ((com.sun.enterprise.deployment.EjbReferenceDescriptor) reference).setReferringBundleDescriptor(this);
            changed();
        } else {
            getDuplicateEjbReferenceDescriptors().add(reference);
        }
    }

    /**
     * Only references that are interface-typed EjbReferenceDescriptors are considered, and others
     * are ignored. The later cast to this package's concrete type still applies on a successful
     * add.
     */
    public void addEjbReference(EjbReference reference) {
        if(reference instanceof com.elbelio.software.ejb.deployment.EjbReferenceDescriptor) {
            ((com.elbelio.software.ejb.deployment.EjbReferenceDescriptor) reference).setOwnerDescriptor(this);
            if( getEjbReferenceDescriptors().add(reference) ) {
                ((com.sun.enterprise.deployment.EjbReferenceDescriptor) reference).setReferringBundleDescriptor(this);
                changed();
            } else {
                getDuplicateEjbReferenceDescriptors().add(reference);
            }
        }
    }

    /**
     * The referring bundle is cleared even when the reference was not in the set, and changed()
     * always runs.
     */
    public void removeEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor reference) { 
        getEjbReferenceDescriptors().remove(reference);
        ((com.sun.enterprise.deployment.EjbReferenceDescriptor) reference).setReferringBundleDescriptor(null);
        changed();
  }

    /**
     * Same steps as removeEjbReferenceDescriptor, but takes the broader EjbReference type and
     * casts it to this package's concrete descriptor.
     */
    public void removeEjbReference(EjbReference reference) { 
        getEjbReferenceDescriptors().remove(reference);
        ((com.sun.enterprise.deployment.EjbReferenceDescriptor) reference).setReferringBundleDescriptor(null);
        changed();
  }

    
  //----------------[ ResourceEnvReferences ]----------------------------------//
    public Set getResourceEnvReferenceDescriptors() {
        // The no-argument form returns the unfiltered copy, which is what setDescriptor writes
        // out.
        return getResourceEnvReferenceDescriptors(false);
    } 

    /**
     * With forDeployment false, returns a plain copy. With true, each reference type is loaded
     * through the system class loader, and any type assignable to UserTransaction, EJBContext or
     * TimerService is dropped from the copy. For example, a reference typed
     * javax.transaction.UserTransaction is removed, while a reference whose class cannot be loaded
     * stays. The stored set is never changed.
     */
    public Set getResourceEnvReferenceDescriptors(boolean forDeployment) {
        Set jmsDests;
        if (forDeployment == false) {
            jmsDests = new OrderedSet(jmsDestReferences);
        } else {
            jmsDests = new OrderedSet(jmsDestReferences);
            // The loop iterates the original set and removes from the copy, so the removals do not
            // disturb the iterator.
            for (Iterator i = jmsDestReferences.iterator(); i.hasNext();) {
                ResourceEnvReferenceDescriptor ref = (ResourceEnvReferenceDescriptor) i.next();
                Class clazz = null;
                try {
                    clazz = ClassLoader.getSystemClassLoader().loadClass(ref.getRefType());
                }
                catch(ClassNotFoundException e) {
                    // A type the system class loader cannot find is kept, because the exclusion
                    // test cannot run without a Class object.
                    continue;
                }
                // One matching excluded type is enough to drop the reference, so the inner loop
                // stops at the first match.
                for (int j=0;j<excludeResEnvRefType.length;j++) {
                    if (excludeResEnvRefType[j].isAssignableFrom(clazz)) {
                        jmsDests.remove(ref);
                        break;
                    }
                }
            }

            return jmsDests;
        }

        return jmsDests;
    }

    /**
     * Lazily created list of resource-env references whose add was rejected. hasDuplicate checks
     * it for null and size.
     */
    private Vector duplicateJmsDestReferences;
    public Vector getDuplicateResourceEnvReferenceDescriptors() {
        if(duplicateJmsDestReferences == null)
            duplicateJmsDestReferences = new Vector();
        return duplicateJmsDestReferences;
    }

    public void addResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor jmsDest) {
        jmsDest.setOwnerDescriptor(this);
        // Unlike the EJB and resource reference adds, no cast is made here. The owner is set
        // through the interface before the add is attempted.
        if(jmsDestReferences.add(jmsDest))
            changed();
        else
            getDuplicateResourceEnvReferenceDescriptors().add(jmsDest);
    }

    /**
     * changed() runs even when the reference was not present.
     */
    public void removeResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor jmsDest) { 
        jmsDestReferences.remove(jmsDest);
        changed();  
    }

    /**
     * Scans the references linearly and returns the first one whose name equals the argument. When
     * nothing matches, it throws IllegalArgumentException instead of returning null. A null name
     * never matches, so it also throws.
     */
    public com.elbelio.software.ejb.deployment.EjbReferenceDescriptor getEjbReferenceByName(String referenceName) {
	for(java.lang.Object element : (Iterable)getEjbReferenceDescriptors()) {
            com.elbelio.software.ejb.deployment.EjbReferenceDescriptor aRef = (com.elbelio.software.ejb.deployment.EjbReferenceDescriptor)element;
            if(aRef.getName().equals(referenceName)) {
                return(aRef);
            }
        }
      throw new 
            IllegalArgumentException(MessageCreator.getMessage(
            "ApplicationClientDescriptor.getEjbReferenceByName",
            new String[]{referenceName})); 
    }

    /**
     * Same linear name scan over the resource-env references. It fails with its own message key
     * when no name matches.
     */
    public com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor getResourceEnvReferenceByName(String referenceName) {
	for(java.lang.Object element : (Iterable)jmsDestReferences) {
            com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor aRef = (com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor)element;
            if(aRef.getName().equals(referenceName)) {
                return(aRef);
            }
        }
        throw new 
            IllegalArgumentException(MessageCreator.getMessage(
            "ApplicationClientDescriptor.getJmsDestinationReferenceByName",
            new String[]{referenceName})); 
    }


    //-------------------------------------------------------------------------//

    private static final Class[] excludeResRefType = { ORB.class }; 

    /**
     * The default form returns every resource reference, and addResourceRefNodes uses it.
     */
    public Set getResourceReferenceDescriptors() {
        return getResourceReferenceDescriptors(false);
    }

    /**
     * Same pattern as the resource-env filter, but it reads getType() and excludes only ORB types.
     * For example, a reference typed org.omg.CORBA.ORB loads, ORB.class.isAssignableFrom matches,
     * and it is removed from the copy. A DataSource-typed reference is kept.
     */
    public Set getResourceReferenceDescriptors(boolean forDeployment) {
        Set resRefs;

        if (forDeployment == false) {
            resRefs = new OrderedSet(resourceReferences);
        } else {
            resRefs = new OrderedSet(resourceReferences);
            for (Iterator i = resourceReferences.iterator(); i.hasNext();) {
                ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor) i.next();
                Class clazz = null;
                try {
                    clazz = ClassLoader.getSystemClassLoader().loadClass(ref.getType());
                }
                catch(ClassNotFoundException e) {
                    // Types that cannot be loaded are kept in the deployment view rather than
                    // dropped.
                    continue;
                }
                for (int j=0;j<excludeResRefType.length;j++) {
                    if (excludeResRefType[j].isAssignableFrom(clazz)) {
                        resRefs.remove(ref);
                        break;
                    }
                }
            }

            return resRefs;
        }

        return resRefs;
    }

    /**
     * A snapshot copy, so the enumeration is not tied to the live set.
     */
    public Enumeration getResourceReferences() {
        return (new Vector(resourceReferences)).elements();
    }  

    private Vector duplicateResourceReferences;
    /**
     * Created on first request. A null field means no resource reference was ever rejected as a
     * duplicate.
     */
    public Vector getDuplicateResourceReferenceDescriptors() {
        if(duplicateResourceReferences == null)
            duplicateResourceReferences = new Vector();
        return duplicateResourceReferences;
    }

    /**
     * Returns the first reference with an equal name, and throws IllegalArgumentException when
     * there is none.
     */
    public com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor getResourceReferenceByName(String resourceName) {
	for(java.lang.Object element : (Iterable)resourceReferences) {
            com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor o = (com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor)element;
            if (o.getName().equals(resourceName)) {
                return o;
            }
        }
        throw new 
            IllegalArgumentException(MessageCreator.getMessage(
            "ApplicationClientDescriptor.getResourceReferenceByName",
            new String[]{resourceName})); 
    }

    /**
     * The cast to this package's ResourceReferenceDescriptor makes other implementations fail with
     * ClassCastException. The owner is set before the add, so duplicates are owned too.
     */
    public void addResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor resource) {
        ((com.sun.enterprise.deployment.ResourceReferenceDescriptor) resource).setOwnerDescriptor(this);
        if(resourceReferences.add(resource))
            changed();
        else
            getDuplicateResourceReferenceDescriptors().add(resource);
    }

    /**
     * Same steps as addResourceReferenceDescriptor, for the broader ResourceReference type.
     */
    public void addResourceReference(ResourceReference resource) {
        ((com.sun.enterprise.deployment.ResourceReferenceDescriptor) resource).setOwnerDescriptor(this);
        if(resourceReferences.add(resource))
            changed();
        else
            getDuplicateResourceReferenceDescriptors().add(resource);
    }

    /**
     * changed() always runs, whether or not the item was removed.
     */
    public void removeResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor resource) {
        resourceReferences.remove(resource);
        changed();  
    }

    /**
     * Same removal as removeResourceReferenceDescriptor, reached through the ResourceReference
     * type.
     */
    public void removeResourceReference(ResourceReference resource) {
        resourceReferences.remove(resource);
        changed();
    }

    //-------------------------------------------------------------------------//
    /**
     * returns the set of community defined message destinations for this descriptor
     * @return the set of community defined message destinations
     */
    public final Set getMessageDestinations() {
        // Returns a new OrderedSet on each call, so changes to the result do not reach the
        // descriptor.
        return new OrderedSet(messageDestinations);
    } 

    /** 
     * Adds a community defined message destination to this descriptor 
     * @param dest the message destination
     */      
    public final void addMessageDestination(com.elbelio.software.ejb.deployment.MessageDestination dest) {
        // A null destination is ignored. Otherwise the owner is set and, if the set rejects the
        // destination as equal to one already held, it is queued in the lazily created duplicate
        // vector.
        if(dest != null) {
            dest.setOwnerDescriptor(this);
            if(!messageDestinations.add(dest)) {
                if(duplicateMessageDestinations == null) duplicateMessageDestinations = new Vector();
                duplicateMessageDestinations.add(dest);
            }
        }
    }

    /** 
     * Removes a community defined message destination from this descriptor 
     * @param dest the message destination
     */      
    public final void removeMessageDestination(com.elbelio.software.ejb.deployment.MessageDestination dest) {
        // Removes from the internal set directly. Any duplicates recorded for the same destination
        // stay in the duplicate vector.
        messageDestinations.remove(dest);
    }

    private Vector duplicateMessageDestinations;
    /**
     * Creates the vector on first call, so the result is never null. An empty enumeration means no
     * duplicates were recorded.
     */
    public final Enumeration getDuplicateMessageDestinations() { 
        if(duplicateMessageDestinations == null) duplicateMessageDestinations = new Vector();
        return duplicateMessageDestinations.elements();    
    }   

    /**
     * @return The set of logical references for message destinations
     */
    /** The message-destination-refs (MessageDestinationReferenceDescriptor), looked up from this module. */
    public Set getMessageDestinationReferenceDescriptors() {
        // Passes a copy of the stored references, together with this descriptor, to
        // MessageDestinationReferenceDescriptor.referredFrom.
        return MessageDestinationReferenceDescriptor.referredFrom(getMessageDestinationRefs(), this);
    }

    /**
     * A copy, so callers cannot change the internal set through it.
     */
    public final Set getMessageDestinationRefs() {
        return new OrderedSet(messageDestinationRefs);
    }

    /**
     * adds a logical reference for a message destinations
     * @param messageReference a logical reference for a message destination
     */
    public final void addMessageDestinationRef(com.elbelio.software.ejb.deployment.MessageDestinationRef messageReference) {
        // Null is ignored. A rejected add is queued as a duplicate after the owner has already
        // been set.
        if(messageReference != null) {
            messageReference.setOwnerDescriptor(this);
            if(!messageDestinationRefs.add(messageReference)) {
                if(duplicateMessageDestinationRefs == null) duplicateMessageDestinationRefs = new Vector();
                duplicateMessageDestinationRefs.add(messageReference);
            }
        }
    }

    /**
     * removes a logical reference for a message destinations
     * @param messageReference a logical reference for a message destination
     */
    public final void removeMessageDestinationRef(com.elbelio.software.ejb.deployment.MessageDestinationRef messageReference) {
        // Removal affects only the set and leaves the duplicate vector as it is.
        messageDestinationRefs.remove(messageReference);
    }

    private Vector duplicateMessageDestinationRefs;
    /**
     * Lazily creates the vector so that the returned enumeration is never null.
     */
    public final Enumeration getDuplicateMessageDestinationRefs() { 
        if(duplicateMessageDestinationRefs == null) duplicateMessageDestinationRefs = new Vector();
        return duplicateMessageDestinationRefs.elements();    
    }   

    //-------------------------------------------------------------------------//
    public final Set getServiceRefs(){ 
        // Copy of the service reference set, so iterating it while adding or removing service refs
        // is safe from concurrent-modification failures.
        return new OrderedSet(serviceRefs);
    }

    /**
     * Null is ignored. The cast to this package's ServiceRefDescriptor is needed to call
     * setBundleDescriptor, and the bundle is linked before the add is attempted, even for
     * duplicates.
     */
    public final void addServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor serviceRef){
        if(serviceRef != null) {
            ((com.sun.enterprise.deployment.ServiceRefDescriptor) serviceRef).setBundleDescriptor(this);
            if(!serviceRefs.add(serviceRef)) {
                if(duplicateServiceRefs == null) duplicateServiceRefs = new Vector();
                duplicateServiceRefs.add(serviceRef);
            }
        }
    }

    /**
     * Removes from the set only. Any entry in the duplicate vector stays.
     */
    public final void removeServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor serviceRef){
        serviceRefs.remove(serviceRef);
    }

    private Vector duplicateServiceRefs;
    /**
     * Never returns null, because the duplicate vector is created on demand.
     */
    public final Enumeration getDuplicateServiceRefs() { 
        if(duplicateServiceRefs == null) duplicateServiceRefs = new Vector();
        return duplicateServiceRefs.elements();    
    }


    //-------------------------------------------------------------------------//

    public static ApplicationClientDescriptor newInstanceFromNode(Node applicationClient, String version) {
        ApplicationClientDescriptor app = new ApplicationClientDescriptor();

        // Throws IllegalArgumentException here for anything other than the three known version
        // labels.
        app.setApplicationClientVersion(version);

        DescriptorNodeUtils2.setDescriptorAttributes(applicationClient, app, DescriptorNodeUtils2.APP_CLIENT_STYLE);

        app.addEnvEntries(applicationClient);
        app.addEjbReferences(applicationClient);
        app.addServiceReferences(applicationClient);
        app.addResourceReferences(applicationClient);
        app.addResourceEnvReferences(applicationClient);
        app.addMsgDestReferences(applicationClient);

        // getTextFor is called only when an immediate callback-handler child exists, so a missing
        // element leaves the handler null.
        if(XMLUtils2.hasImmediateElementChildFor(applicationClient, "callback-handler")) {
            app.setCallbackHandler(
                XMLUtils2.getTextFor(applicationClient, "callback-handler"));
        }

        app.addMsgDestinations(applicationClient);

        return app;
    }

    /**
     * Appends this descriptor's content to a node supplied by the caller. For 1.2 and 1.3 the
     * order is icon, display-name, description; for every other version it is description,
     * display-name, icon. The reference groups follow in a fixed order, then the optional
     * callback-handler, then message destinations.
     */
    public void setDescriptor(XMLUtils xmlUtils, ElementNode node) {

        if(isApplicationClient12() || isApplicationClient13()) {
            DescriptorNodeUtils.appendIcon(xmlUtils, this, node);
            DescriptorNodeUtils.appendDisplayName(xmlUtils, this, node);
            DescriptorNodeUtils.appendDescription(xmlUtils, this, node);
        }
        else{
            DescriptorNodeUtils.appendDescription(xmlUtils, this, node);
            DescriptorNodeUtils.appendDisplayName(xmlUtils, this, node);
            DescriptorNodeUtils.appendIcon(xmlUtils, this, node);
        }

        // The order of these calls fixes the order of the child elements in the output, and it
        // matches the order in which newInstanceFromNode reads them.
        this.addEnvEntryNodes(xmlUtils, node);
        this.addEjbReferenceNodes(xmlUtils, node);
        this.addServiceReferenceNodes(xmlUtils, node);

        this.addResourceRefNodes(xmlUtils, node);
        this.addResourceEnvRefNodes(xmlUtils,node);
        this.addMsgDestinationRefNodes(xmlUtils, node);

        // Written only when a handler is set, mirroring the optional read in newInstanceFromNode.
        if(getCallbackHandler() != null) {
            node.appendChild(xmlUtils.getTextNode(
                "callback-handler", getCallbackHandler()));
        }

        this.addMsgDestinationNodes(xmlUtils, node);
    }

    /**
     * Turns each env-entry element into an EnvironmentProperty with a name and type. A value is
     * set only when an env-entry-value child is present.
     */
    private void addEnvEntries(Node appClientNode) {
        // adds env-entry elements, if any to the element node.
        Enumeration<Node> entries = XMLUtils2.getNodesUnder(
            appClientNode, "env-entry");
        while(entries.hasMoreElements()){
            Node entryNode = entries.nextElement();
            EnvironmentProperty env = new EnvironmentProperty();

            DescriptorNodeUtils2.setDescriptorAttributes(entryNode, env, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            env.setName(XMLUtils2.getTextFor(entryNode, "env-entry-name"));
            env.setType(XMLUtils2.getTextFor(entryNode, "env-entry-type"));
            if(XMLUtils2.hasImmediateElementChildFor(
                entryNode, "env-entry-value")) {
                env.setValue(XMLUtils2.getTextFor(entryNode,"env-entry-value"));
            }

            // Goes through the public add, so the owner is set and a repeated entry lands in the
            // duplicate vector instead of being dropped.
            this.addEnvironmentProperty(env);
        }
    }

    /**
     * Writes one env-entry per stored property, casting each to EnvironmentProperty.
     * env-entry-value is left out when the value is null, mirroring the optional read.
     */
    private void addEnvEntryNodes(XMLUtils xmlUtils, ElementNode appClientNode) {
        Set envProps = this.getEnvironmentProperties();
        for(Iterator iter = envProps.iterator(); iter.hasNext(); ) {

            EnvironmentProperty env = (EnvironmentProperty)iter.next();
            ElementNode envNode = xmlUtils.getNode("env-entry");

            DescriptorNodeUtils.appendDescription(xmlUtils, env, envNode);
            envNode.appendChild(
                xmlUtils.getTextNode("env-entry-name",env.getName()));
            envNode.appendChild(
                xmlUtils.getTextNode("env-entry-type",env.getType()));
            if(env.getValue() != null) {
                envNode.appendChild(
                    xmlUtils.getTextNode("env-entry-value",env.getValue()));
            }
            appClientNode.appendChild(envNode);
        }
    }

    /**
     * Reads each ejb-ref element. The text of the remote element is stored as the bean class name,
     * and ejb-link is set only when present.
     */
    private void addEjbReferences(Node appClientNode) {
        // adds ejb-ref elements, if any to the element node.

        Enumeration<Node> refs = XMLUtils2.getNodesUnder(appClientNode, "ejb-ref");
        while(refs.hasMoreElements()){
            Node ref = refs.nextElement();
            EjbReferenceDescriptor ejbRef = new EjbReferenceDescriptor();

            DescriptorNodeUtils2.setDescriptorAttributes(ref, ejbRef, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            ejbRef.setName(XMLUtils2.getTextFor(ref, "ejb-ref-name"));
            ejbRef.setType(XMLUtils2.getTextFor(ref,"ejb-ref-type"));
            ejbRef.setHomeClassName(XMLUtils2.getTextFor(ref,"home"));
            ejbRef.setBeanClassName(XMLUtils2.getTextFor(ref,"remote"));

            if(XMLUtils2.hasImmediateElementChildFor(ref, "ejb-link")) {
                ejbRef.setLinkName(XMLUtils2.getTextFor(ref,"ejb-link"));
            }

            // The public add sets the owner and referring bundle and records duplicates.
            this.addEjbReferenceDescriptor(ejbRef);
        }
    }

    /**
     * The remote element is written back from the bean class name. ejb-link is written only when
     * isLinked() is true, so the output depends on that check rather than on the link name itself.
     */
    private void addEjbReferenceNodes(XMLUtils xmlUtils, ElementNode appClientNode) {
        Set ejbRefs = this.getEjbReferenceDescriptors();
        for(Iterator iter = ejbRefs.iterator(); iter.hasNext(); ) {
            EjbReferenceDescriptor ejbRef = (EjbReferenceDescriptor)iter.next();
            ElementNode ejbRefNode = xmlUtils.getNode("ejb-ref");

            DescriptorNodeUtils.appendDescription(xmlUtils, ejbRef, ejbRefNode);
            ejbRefNode.appendChild(xmlUtils.getTextNode(
                "ejb-ref-name", ejbRef.getName()));
            ejbRefNode.appendChild(xmlUtils.getTextNode(
                "ejb-ref-type", ejbRef.getType()));
            ejbRefNode.appendChild(xmlUtils.getTextNode(
                "home", ejbRef.getHomeClassName()));
            ejbRefNode.appendChild(xmlUtils.getTextNode(
                "remote", ejbRef.getBeanClassName()));

            if(ejbRef.isLinked()) {
                ejbRefNode.appendChild(xmlUtils.getTextNode("ejb-link", ejbRef.getLinkName()));
            }
            appClientNode.appendChild(ejbRefNode);
        }
    }

    /**
     * Reads each service-ref element. wsdl-file, jaxrpc-mapping-file and service-qname are
     * optional. Port component references and handlers are attached to the descriptor before it is
     * added, so a duplicate also carries its nested data.
     */
    private void addServiceReferences(Node appClientNode) {
        // adds service-ref elements, if any to the
        // appClientNode node.
        Enumeration entries = XMLUtils2.getNodesUnder(appClientNode, "service-ref");
        while(entries.hasMoreElements()){
            ServiceRefDescriptor s = new ServiceRefDescriptor();
            Node serviceRef = (Node)entries.nextElement();

            DescriptorNodeUtils2.setDescriptorAttributes(serviceRef, s, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            s.setRefName(XMLUtils2.getTextFor(serviceRef, "service-ref-name"));
            s.setInterfaceName(XMLUtils2.getTextFor(serviceRef,
                                                    "service-interface"));
            if(XMLUtils2.hasImmediateElementChildFor(serviceRef,
                "wsdl-file")) {
                s.setWsdlFile(XMLUtils2.getTextFor(serviceRef, "wsdl-file"));
            }

            if(XMLUtils2.hasImmediateElementChildFor(serviceRef,
                "jaxrpc-mapping-file")) {
                s.setJaxrpcMapFile(XMLUtils2.getTextFor(
                    serviceRef,"jaxrpc-mapping-file"));
            }

            if(XMLUtils2.hasImmediateElementChildFor(serviceRef,
                "service-qname")) {
                s.setQName(XMLUtils2.getTextFor(serviceRef, "service-qname"));
            }

            addPortComponentReferences(s, serviceRef);
            addServiceRefHandlers(s, serviceRef);

            this.addServiceRef(s);
        }
    }


    /**
     * Iterates a copy from getServiceRefs. Description, display-name and icon are written in this
     * fixed order whatever the descriptor's version. Optional children are written only when
     * non-null.
     */
    private void addServiceReferenceNodes(XMLUtils xmlUtils, ElementNode appClientNode) {
        Set serviceRefs = this.getServiceRefs();

        for(Iterator iter = serviceRefs.iterator(); iter.hasNext(); ) {
            ServiceRefDescriptor srd = (ServiceRefDescriptor)iter.next();
            ElementNode sRef = xmlUtils.getNode("service-ref");

            DescriptorNodeUtils.appendDescription(xmlUtils, srd, sRef);
            DescriptorNodeUtils.appendDisplayName(xmlUtils, srd, sRef);
            DescriptorNodeUtils.appendIcon(xmlUtils, srd, sRef);
            sRef.appendChild(xmlUtils.getTextNode("service-ref-name", srd.getRefName()));
            sRef.appendChild(xmlUtils.getTextNode("service-interface",srd.getInterfaceName()));

            if(srd.getWsdlFile() != null) {
                sRef.appendChild(xmlUtils.getTextNode("wsdl-file",srd.getWsdlFile()));
            }
            if(srd.getJaxrpcMapFile() != null) {
                sRef.appendChild(xmlUtils.getTextNode("jaxrpc-mapping-file", srd.getJaxrpcMapFile()));
            }
            if(srd.getQName() != null){
                sRef.appendChild(xmlUtils.getTextNode("service-qname", srd.getQName()));
            }

            addPortComponentReferenceNodes(xmlUtils, sRef, srd);
            addServiceRefHandlerNodes(xmlUtils, sRef, srd);
            appClientNode.appendChild(sRef);
        }
    }

    /**
     * Each port-component-ref needs a service endpoint interface. The port-component-link is
     * copied only when present.
     */
    private void addPortComponentReferences(ServiceRefDescriptor s, Node serviceRef) {

        Enumeration portComponentRefs = XMLUtils2.getNodesUnder(
            serviceRef, "port-component-ref");

        while(portComponentRefs.hasMoreElements()){
            Node portCompoRefNode = (Node)portComponentRefs.nextElement();
            PortComponentReference portComponentRef = new PortComponentReference();

            DescriptorNodeUtils2.setDescriptorAttributes(portCompoRefNode, portComponentRef, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            portComponentRef.setEndpointInter(XMLUtils2.getTextFor(
                portCompoRefNode, "service-endpoint-interface"));

            if(XMLUtils2.hasImmediateElementChildFor(portCompoRefNode,
                            "port-component-link")) {
                portComponentRef.setPortCompLink(XMLUtils2.getTextFor(
                    portCompoRefNode, "port-component-link"));
            }
            s.addPortCompoRef(portComponentRef);
        }
    }

    /**
     * Casts the port component references to Vector and writes one element per entry. The link
     * child is left out when it is null.
     */
    private void addPortComponentReferenceNodes(XMLUtils xmlUtils,
                                                ElementNode serviceRefNode,
                                                ServiceRefDescriptor s) {

        Iterator i =  ((Vector)s.getPortComponentReferences()).iterator();

        while(i.hasNext()){
            PortComponentReference pref = (PortComponentReference)i.next();
            ElementNode portRef = xmlUtils.getNode("port-component-ref");

            portRef.appendChild(xmlUtils.getTextNode("service-endpoint-interface",
                                                    pref.getEndpointInter()));

            if(pref.getPortCompoLink() != null) {
                portRef.appendChild(xmlUtils.getTextNode("port-component-link",
                                                        pref.getPortCompoLink()));
            }
            serviceRefNode.appendChild(portRef);
        }
    }

    /**
     * Reads each handler: name, class and init params first, then every soap-header, soap-role and
     * port-name child, added in the order the enumerations return them. Each text value is read by
     * calling getTextFor on the child node with its own tag name.
     */
    private void addServiceRefHandlers(ServiceRefDescriptor s, Node serviceRef) {

        Enumeration handlerNodes = XMLUtils2.getNodesUnder(
            serviceRef, "handler");

        while(handlerNodes.hasMoreElements()){
            Node handlerNode = (Node)handlerNodes.nextElement();
            ServiceRefHandler handler = new ServiceRefHandler();

            DescriptorNodeUtils2.setDescriptorAttributes(handlerNode, handler, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            handler.setHandlerName(XMLUtils2.getTextFor(
                handlerNode, "handler-name"));
            handler.setHandlerClass(XMLUtils2.getTextFor(
                handlerNode, "handler-class"));
            addInitParams(handler, handlerNode);

            Enumeration soapHeaderNodes = XMLUtils2.getNodesUnder(
                handlerNode, "soap-header");

            while(soapHeaderNodes.hasMoreElements()){
                handler.addSoapHeader(XMLUtils2.getTextFor(
                    (Node)soapHeaderNodes.nextElement(), "soap-header"));
            }

            Enumeration soapRoleNodes = XMLUtils2.getNodesUnder(
                handlerNode,"soap-role" );

            while(soapRoleNodes.hasMoreElements()){
                handler.addSoaprole(XMLUtils2.getTextFor(((Node)soapRoleNodes.nextElement()), "soap-role"));
            }

            Enumeration portNameNodes = XMLUtils2.getNodesUnder(
                handlerNode,"port-name" );

            while(portNameNodes.hasMoreElements()){
                handler.addPortName(XMLUtils2.getTextFor(((Node)portNameNodes.nextElement()), "port-name"));
            }

            s.addHandler(handler);
        }
    }

    /**
     * Casts the handlers to Set and writes, per handler: description, display-name, icon, name,
     * class, init params, then the soap-header, soap-role and port-name lists, each cast to
     * Vector.
     */
    private void addServiceRefHandlerNodes(XMLUtils xmlUtils,
                                           ElementNode serviceRefNode,
                                           ServiceRefDescriptor s) {

        Iterator i =  ((Set)s.getHandlers()).iterator();

        while(i.hasNext()) {
            ServiceRefHandler handler = (ServiceRefHandler)i.next();
            ElementNode handlerNode = xmlUtils.getNode("handler");

            DescriptorNodeUtils.appendDescription(xmlUtils, handler, handlerNode);
            DescriptorNodeUtils.appendDisplayName(xmlUtils, handler, handlerNode);
            DescriptorNodeUtils.appendIcon(xmlUtils, handler, handlerNode);

            handlerNode.appendChild(xmlUtils.getTextNode("handler-name", handler.getHandlerName()));
            handlerNode.appendChild(xmlUtils.getTextNode("handler-class", handler.getHandlerClass()));
            addInitParamNodes(xmlUtils, handlerNode, handler);


            for(Iterator snIter = ((Vector)handler.getSoapHeaders()).iterator(); snIter.hasNext(); ) {
                String sNode = (String)snIter.next();
                handlerNode.appendChild(xmlUtils.getTextNode("soap-header", sNode));
            }

            for(Iterator soapRoleIter = ((Vector)handler.getSoaproles()).iterator(); soapRoleIter.hasNext(); ) {
                String sRole = (String)soapRoleIter.next();
                handlerNode.appendChild(xmlUtils.getTextNode("soap-role", sRole));
            }

            for(Iterator portNameIter = ((Vector)handler.getPortNames()).iterator(); portNameIter.hasNext(); ) {
                String sPortName = (String)portNameIter.next();
                handlerNode.appendChild(xmlUtils.getTextNode("port-name", sPortName));
            }

            serviceRefNode.appendChild(handlerNode);
        }
    }

    /**
     * Each init-param becomes an EnvironmentProperty holding param-name and param-value. Unlike
     * env-entry, the value is read without checking that the child exists.
     */
    private void addInitParams(ServiceRefHandler handler, Node handlerNode) {

        Enumeration nodes = XMLUtils2.getNodesUnder(handlerNode, "init-param");

        while(nodes.hasMoreElements()){
            Node initParamNode = (Node)nodes.nextElement();
            EnvironmentProperty env = new EnvironmentProperty();

            DescriptorNodeUtils2.setDescriptorAttributes(initParamNode, env, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            env.setName(XMLUtils2.getTextFor(initParamNode, "param-name"));
            env.setValue(XMLUtils2.getTextFor(initParamNode,"param-value"));
            handler.addInitparams(env);
        }
    }

    /**
     * Writes init-param elements in the order of the handler's init-param Vector. Both name and
     * value are always written.
     */
    private void addInitParamNodes(XMLUtils xmlUtils,
                                   ElementNode handlerNode,
                                   ServiceRefHandler handler) {

        Iterator i = ((Vector)handler.getInitparams()).iterator();
        while(i.hasNext()){
            EnvironmentProperty ep = (EnvironmentProperty)i.next();
            ElementNode epNode = xmlUtils.getNode("init-param");
            DescriptorNodeUtils.appendDescription(xmlUtils, ep, epNode);
            epNode.appendChild(xmlUtils.getTextNode("param-name" , ep.getName()));
            epNode.appendChild(xmlUtils.getTextNode("param-value" , ep.getValue()));
            handlerNode.appendChild(epNode);
        }
    }

    /**
     * Reads each resource-ref with its name, type and authorization. res-sharing-scope is set only
     * when that child exists.
     */
    private void addResourceReferences(Node appClientNode) {
        // adds resource-ref elements, if any to the element node.
        Enumeration entries = XMLUtils2.getNodesUnder(appClientNode, "resource-ref");
        while(entries.hasMoreElements()){
            Node resRefNode = (Node)entries.nextElement();
            ResourceReferenceDescriptor resRef = new ResourceReferenceDescriptor();

            DescriptorNodeUtils2.setDescriptorAttributes(resRefNode, resRef, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            resRef.setName(XMLUtils2.getTextFor(resRefNode, "res-ref-name"));
            resRef.setType(XMLUtils2.getTextFor(resRefNode,"res-type"));
            resRef.setAuthorization(XMLUtils2.getTextFor(resRefNode,"res-auth"));

            if(XMLUtils2.hasImmediateElementChildFor(resRefNode,
                            "res-sharing-scope")) {
                resRef.setSharingScope(XMLUtils2.getTextFor(
                    resRefNode,"res-sharing-scope"));
            }

            // The public add applies the owner, changed() and duplicate handling.
            addResourceReferenceDescriptor(resRef);
        }
    }

    /**
     * Uses the unfiltered getter, so ORB-typed references are still written. The ORB filter
     * applies only to the forDeployment view.
     */
    private void addResourceRefNodes(XMLUtils xmlUtils, ElementNode appClientNode) {
        Set resRefs = this.getResourceReferenceDescriptors();
        for(Iterator iter = resRefs.iterator(); iter.hasNext(); ) {
            ResourceReferenceDescriptor resRef = (ResourceReferenceDescriptor)iter.next();
            ElementNode sRefNode = xmlUtils.getNode("resource-ref");
            DescriptorNodeUtils.appendDescription(xmlUtils, resRef, sRefNode);
            sRefNode.appendChild(
                xmlUtils.getTextNode("res-ref-name", resRef.getName()));
            sRefNode.appendChild(
                xmlUtils.getTextNode("res-type", resRef.getType()));
            sRefNode.appendChild(
                xmlUtils.getTextNode(
                    "res-auth", resRef.getAuthorization()));


            // Left out when the scope is null, matching the optional read.
            if(resRef.getSharingScope() != null) {
                sRefNode.appendChild(
                    xmlUtils.getTextNode(
                        "res-sharing-scope", resRef.getSharingScope()));
            }
            appClientNode.appendChild(sRefNode);
        }
    }

    /**
     * Reads each resource-env-ref into a new descriptor and sets its name and ref type from the
     * child elements.
     */
    private void addResourceEnvReferences(Node appClientNode) {
        // adds resource-env-ref elements, if any to the element node.
        Enumeration entries = XMLUtils2.getNodesUnder(
            appClientNode, "resource-env-ref");
        while(entries.hasMoreElements()){
            Node resEnvRefNode = (Node)entries.nextElement();
            ResourceEnvReferenceDescriptor resEnvRef = new ResourceEnvReferenceDescriptor(null, "", null);

            DescriptorNodeUtils2.setDescriptorAttributes(resEnvRefNode, resEnvRef, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            resEnvRef.setName(XMLUtils2.getTextFor(resEnvRefNode, "resource-env-ref-name"));
            resEnvRef.setRefType(XMLUtils2.getTextFor(resEnvRefNode,"resource-env-ref-type"));
            addResourceEnvReferenceDescriptor(resEnvRef);
        }
    }

    /**
     * Writes the unfiltered set, so UserTransaction, EJBContext and TimerService references are
     * still written.
     */
    private void addResourceEnvRefNodes(XMLUtils xmlUtils, ElementNode appClientNode) {
        Set resEnvRefs = this.getResourceEnvReferenceDescriptors();
        for(Iterator iter = resEnvRefs.iterator(); iter.hasNext(); ) {
            ResourceEnvReferenceDescriptor resEnvRef = (ResourceEnvReferenceDescriptor)iter.next();
            ElementNode sRefNode = xmlUtils.getNode("resource-env-ref");
            DescriptorNodeUtils.appendDescription(xmlUtils, resEnvRef, sRefNode);
            sRefNode.appendChild(
                xmlUtils.getTextNode("resource-env-ref-name", resEnvRef.getName()));
            sRefNode.appendChild(
                xmlUtils.getTextNode("resource-env-ref-type", resEnvRef.getRefType()));
            appClientNode.appendChild(sRefNode);
        }
    }

    /**
     * Reads each message-destination-ref: name, type and usage are read directly, and
     * message-destination-link only when present.
     */
    private void addMsgDestReferences(Node appClientNode) {

        Enumeration entries = XMLUtils2.getNodesUnder(
            appClientNode, "message-destination-ref");

        while(entries.hasMoreElements()){
            Node msgDestRefNode = (Node)entries.nextElement();
            MessageDestinationRef msgDestRef = new MessageDestinationRef();

            DescriptorNodeUtils2.setDescriptorAttributes(msgDestRefNode, msgDestRef, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            msgDestRef.setMsgDestRefName(XMLUtils2.getTextFor(
                msgDestRefNode, "message-destination-ref-name"));
            msgDestRef.setDestType(XMLUtils2.getTextFor(
                msgDestRefNode,"message-destination-type"));
            msgDestRef.setDestUsage(XMLUtils2.getTextFor(
                msgDestRefNode,"message-destination-usage"));

            if(XMLUtils2.hasImmediateElementChildFor(
                msgDestRefNode, "message-destination-link")) {
                msgDestRef.setDestLink(XMLUtils2.getTextFor(
                    msgDestRefNode,"message-destination-link"));
            }
            // A repeated reference is queued in the duplicate vector rather than replacing the
            // stored one.
            addMessageDestinationRef(msgDestRef);
        }
    }

    /**
     * Iterates a copy of the stored references. The link element is written only when the link is
     * non-null.
     */
    private void addMsgDestinationRefNodes(XMLUtils xmlUtils,
                                           ElementNode appClientNode) {

        Set msgDestRefs = this.getMessageDestinationRefs();
        for(Iterator iter = msgDestRefs.iterator(); iter.hasNext(); ) {
            MessageDestinationRef msgDestRef = (MessageDestinationRef)iter.next();
            ElementNode msgDestRefNode = xmlUtils.getNode("message-destination-ref");
            DescriptorNodeUtils.appendDescription(xmlUtils, msgDestRef, msgDestRefNode);
            msgDestRefNode.appendChild(xmlUtils.getTextNode(
                "message-destination-ref-name",msgDestRef.getMsgDestRefName()));
            msgDestRefNode.appendChild( xmlUtils.getTextNode(
                "message-destination-type",msgDestRef.getDestType()));
            msgDestRefNode.appendChild( xmlUtils.getTextNode(
                "message-destination-usage",msgDestRef.getDestUsage()));

            if(msgDestRef.getDestLink() != null) {
                msgDestRefNode.appendChild( xmlUtils.getTextNode(
                    "message-destination-link", msgDestRef.getDestLink()));
            }
            appClientNode.appendChild(msgDestRefNode);
        }
    }

    /**
     * Each message-destination contributes only its shared attributes and its name.
     */
    private void addMsgDestinations(Node appClientNode) {

        Enumeration msgDestNodes = XMLUtils2.getNodesUnder(
            appClientNode, "message-destination");

        while(msgDestNodes.hasMoreElements()){
            Node msgDestNode = (Node)msgDestNodes.nextElement();
            MessageDestination msgDest = new MessageDestination();

            DescriptorNodeUtils2.setDescriptorAttributes(msgDestNode, msgDest, DescriptorNodeUtils2.APP_CLIENT_STYLE);

            msgDest.setDestName(XMLUtils2.getTextFor(msgDestNode,
                                                     "message-destination-name"));
            addMessageDestination(msgDest);
        }
    }

    /**
     * Writes description, display-name and icon in this fixed order for each destination, then its
     * name.
     */
    private void addMsgDestinationNodes(XMLUtils xmlUtils,
                                        ElementNode appClientNode) {

        Set msgDestinations = this.getMessageDestinations();
        for(Iterator iter = msgDestinations.iterator(); iter.hasNext(); ) {

            MessageDestination msgDest = (MessageDestination)iter.next();
            ElementNode msgDestNode = xmlUtils.getNode("message-destination");
            DescriptorNodeUtils.appendDescription(xmlUtils, msgDest, msgDestNode);
            DescriptorNodeUtils.appendDisplayName(xmlUtils, msgDest, msgDestNode);
            DescriptorNodeUtils.appendIcon(xmlUtils, msgDest, msgDestNode);
            msgDestNode.appendChild(xmlUtils.getTextNode(
                "message-destination-name",msgDest.getDestName()));
            appClientNode.appendChild(msgDestNode);
        }
    }

    /**
     * Types left out of the forDeployment view of resource-env references. A reference is dropped
     * if its loaded class is any of these or a subtype of one.
     */
    private static final Class[] excludeResEnvRefType = { 
        UserTransaction.class, 
        EJBContext.class,
        TimerService.class
    };

    /**
     * Returns true if any of four duplicate vectors is non-empty: environment properties, EJB
     * references, resource references and resource-env references. A null vector counts as empty,
     * because it is only created when needed.
     */
    public boolean hasDuplicate() {   
        if((duplicateEnvironmentProperties != null) && 
           (duplicateEnvironmentProperties.size() > 0))
            return true;
        if((duplicateEjbReferences != null) && 
           (duplicateEjbReferences.size() > 0))
            return true;
        if((duplicateResourceReferences != null) && 
           (duplicateResourceReferences.size() > 0))
            return true;
        if((duplicateJmsDestReferences != null) && 
           (duplicateJmsDestReferences.size() > 0))
            return true;
        return false;
    }

    /**
     * Rejects any entry that is not an interface-typed EnvironmentProperty, null included, with
     * IllegalArgumentException. Otherwise it formats a message from the archive URI, reached
     * through two getArchivist calls, and the entry name.
     */
    public String createMessageDuplicateEnvironmentProperty(EnvironmentEntry p) {
            if(!(p instanceof com.elbelio.software.ejb.deployment.EnvironmentProperty)) 
      throw new 
            IllegalArgumentException(MessageCreator.getMessage(
            "createMessage.arg")); 
      return 
            MessageCreator.getMessage("application-client.env-entry", 
            new String[]{getArchivist().getArchivist().getArchiveUri(), 
            p.getName()});
    }

    /**
     * The instanceof test is against the parameter's own declared type, so it fails only for null,
     * which throws IllegalArgumentException.
     */
    public String createMessageDuplicateEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor p) {
            if(!(p instanceof com.elbelio.software.ejb.deployment.EjbReferenceDescriptor))
      throw new 
            IllegalArgumentException(MessageCreator.getMessage(
            "createMessage.arg")); 
      return 
            MessageCreator.getMessage("application-client.ejb-ref", 
            new String[]{getArchivist().getArchivist().getArchiveUri(), 
            p.getName()});
    }

    /**
     * Tests against this package's concrete ResourceReferenceDescriptor, so other implementations
     * of the interface, and null, are rejected.
     */
    public String createMessageDuplicateResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor p) {
            if(!(p instanceof ResourceReferenceDescriptor))
      throw new 
            IllegalArgumentException(MessageCreator.getMessage(
            "createMessage.arg")); 
      return 
            MessageCreator.getMessage("application-client.resource-ref", 
            new String[]{getArchivist().getArchivist().getArchiveUri(), 
            p.getName()});
    }

    /**
     * As with the EJB variant, only a null argument fails the type test and throws.
     */
    public String createMessageDuplicateResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor p) {
            if(!(p instanceof com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor))
      throw new 
            IllegalArgumentException(MessageCreator.getMessage(
            "createMessage.arg")); 
      return 
            MessageCreator.getMessage("application-client.resource-env-ref", 
            new String[]{getArchivist().getArchivist().getArchiveUri(), 
            p.getName()});
    }

    /**
     * Has no type check. It builds the message from the archive URI and the destination name.
     */
    public String createMessageDuplicateMessageDestination(com.elbelio.software.ejb.deployment.MessageDestination m) {
      return 
        MessageCreator.getMessage("application-client.message-destination", 
        new String[]{getArchivist().getArchivist().getArchiveUri(), 
        m.getDestName()});
    }

    /**
     * Uses getName() of the reference, not a message-destination-specific getter, as the second
     * message argument.
     */
    public String createMessageDuplicateMessageDestinationRef(com.elbelio.software.ejb.deployment.MessageDestinationRef m) {
      return 
        MessageCreator.getMessage("application-client.message-destination-ref", 
        new String[]{getArchivist().getArchivist().getArchiveUri(), 
        m.getName()});
    }

    /**
     * Uses the service ref's ref name as the second message argument.
     */
    public String createMessageDuplicateServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor s) {
      return 
        MessageCreator.getMessage("application-client.service-ref", 
        new String[]{getArchivist().getArchivist().getArchiveUri(), 
        s.getRefName()});
    }

    /**
     * Delegates to ReferenceResolver, passing this descriptor.
     */
    public final void resolveEjbReferenceDescriptor() {
        ReferenceResolver.resolveEjbReferenceDescriptor(this);
    }

    /**
     * Concatenates the superclass text, four reference sets and the raw mainClassName field, which
     * may print null. Message destinations, service refs, version and callback handler are not
     * included.
     */
    public String toString() {
        String ret = "Application Client Descriptor";
        ret = ret + "\n " + super.toString();
        ret = ret + "\n environmentProperties " + environmentProperties;
        ret = ret + "\n ejbReferences " + ejbReferences;
        ret = ret + "\n jmsDestReferences " + jmsDestReferences;
        ret = ret + "\n resourceReferences " + resourceReferences;
        ret = ret + "\n mainClassName " + mainClassName;
        return ret;
    }

}
