/*
 * Declares what an EJB module's deployment descriptor offers on top of BundleDescriptor: version
 * checks, bean lookup and membership, relationships, security roles, application exceptions,
 * interceptors and their bindings, and message destinations. Collections are exposed as raw Sets
 * or Vectors, so callers cast their elements.
 */
package com.elbelio.software.ejb.deployment;

import java.util.Set;
import java.util.Vector;

public interface EjbBundleDescriptor extends BundleDescriptor{

    /**
     * As compile-time constants these are copied into calling classes, so changing a value needs
     * those callers rebuilt.
     */
    public static final String EJB_3_0_VERSION = "EJB 3.0";
    public static final String EJB_2_1_VERSION = "EJB 2.1";
    public static final String EJB_2_x_VERSION = "EJB 2.x";
    public static final String EJB_1_x_VERSION = "EJB 1.x";


    /**
     * One check per EJB level; setEJBVersion takes the level as a free string, and nothing here
     * ties it to the constants above.
     */
    public abstract boolean isEJB30();


    public abstract boolean isEJB21();


    public abstract boolean isEJB20();


    public abstract boolean isEJB11();


    public abstract void setEJBVersion(String s);


    public abstract String getEjbClientJarUri();


    public abstract void setEjbClientJarUri(String s);


    public abstract Set getResourceReferenceDescriptors();


    public abstract Set getEjbs();


    /**
     * Raw Vector here while getEjbs returns a raw Set, so callers cast elements and must not rely
     * on both having the same collection type.
     */
    public abstract Vector getDuplicateEjbs();


    public abstract boolean hasEjbByName(String s);


    public abstract EjbDescriptor getEjbByName(String s);


    public abstract void addEjb(EjbDescriptor ejbdescriptor);


    public abstract void removeEjb(EjbDescriptor ejbdescriptor);


    public abstract boolean hasAssemblyInformation();


    public abstract void addRelationship(RelationshipDescriptor relationshipdescriptor);


    public abstract void removeRelationship(RelationshipDescriptor relationshipdescriptor);


    public abstract String getRelationshipsDescription();


    public abstract void setRelationshipsDescription(String s);


    public abstract Set getRelationshipsDescriptionSet();


    public abstract void addRelationshipsDescription(LangKeeper langkeeper);


    public abstract void removeRelationshipsDescription(LangKeeper langkeeper);


    public abstract Set getRelationships();


    public abstract boolean hasRelationships();


    public abstract Vector getDuplicateRelationships();


    public abstract ResourceReferenceDescriptor getCMPResourceReference();


    public abstract void setCMPResourceReference(ResourceReferenceDescriptor resourcereferencedescriptor);


    public abstract void setUniqueId(int i);


    public abstract int getUniqueId();


    public abstract Vector getSecRoles();


    public abstract void setSecRoles(Vector vector);


    public abstract void clearSecRoles();


    public abstract int getSecRolesCount();


    public abstract Set getAppExceptions();


    public abstract void addAppException(ApplicationException applicationexception);


    public abstract void removeAppException(ApplicationException applicationexception);



    public abstract Interceptors getInterceptors();


    public abstract void setInterceptors(Interceptors interceptors);



    public abstract Vector getInterceptorBinding();


    public abstract void addInterceptorBinding(InterceptorBinding interceptorbinding);


    public abstract void addInterceptorBinding(int i, InterceptorBinding interceptorbinding);


    public abstract void removeInterceptorBinding(InterceptorBinding interceptorbinding);


    public abstract Set getMsgDests();


    public abstract Vector getDuplicateMsgDests();


    public abstract void addMsgDest(MessageDestination messagedestination);


    public abstract void removeMsgDest(MessageDestination messagedestination);


    /**
     * Each createMessage method takes one item and returns a String; the wording is left to
     * implementations.
     */
    public abstract String createMessageDuplicateMsgDest(MessageDestination messagedestination);

    public abstract String createMessageDuplicateEjbs(EjbDescriptor ejbdescriptor);

    public abstract String createMessageDuplicateRelationShips(RelationshipDescriptor relationshipdescriptor);

    public abstract boolean isAnnotation();

    /**
     * These four lack the public abstract modifiers used above but are public and abstract all the
     * same, as every bodiless interface method is.
     */
    void addDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
    void addName(com.elbelio.software.ejb.deployment.LangKeeper name);
    java.util.Set getNameSet();
    void removeDescription(com.elbelio.software.ejb.deployment.LangKeeper description);
}
