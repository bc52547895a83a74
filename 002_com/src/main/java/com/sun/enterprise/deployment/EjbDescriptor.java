package com.sun.enterprise.deployment;

import com.elbelio.software.ejb.deployment.web.EjbReference;
import com.elbelio.software.ejb.deployment.web.ResourceReference;
import com.elbelio.software.ejb.tools.FileUtil;
import com.sun.enterprise.deployment.web.EnvironmentEntry;
import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.DescriptorNodeUtils2;
import com.sun.enterprise.deployment.xml.XMLUtils2;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.util.BeanMethodCalculator;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBContext;
import javax.ejb.SessionSynchronization;
import javax.ejb.TimerService;
import javax.transaction.UserTransaction;

import org.omg.CORBA.ORB;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
  * This abstract class represents a deployment descriptor for an Ejb of any
  * type.  It needs to be subclassed to provide concrete implementations for
  * specific styles of Ejbs, i.e. Session, Entity, MessageBean.
  *
  */
public abstract class EjbDescriptor extends EjbAbstractDescriptor
     implements WritableJndiNameEnvironment, com.elbelio.software.ejb.deployment.EjbDescriptor {
  static public String LOCAL_TRANSACTION_SCOPE = "Local";
  static public String DISTRIBUTED_TRANSACTION_SCOPE =
    "Distributed";

  private static boolean IS_EJB_1_x = false;
  private static boolean IS_EJB_2_x = false;
  private static boolean IS_EJB_2_1 = false;
  private static boolean IS_EJB_3_0 = false;


  private static boolean IS_SESSION = false;
  private static boolean IS_MESSAGE = false;
  private static boolean IS_ENTITY = false;
  private static boolean IS_CMP_ENTITY = false;

  protected String transactionType = null;
  private static final String XML_LANG = "en";
  private static final String XML_ATTR_LANG = "xml:lang";
  private static final String NULL_STR = "";

  //maps MethodDescriptor objects onto ContainerTransaction objects
  private Hashtable methodContainerTransactions = null;

  private ContainerTransaction containerTransaction = null;

  //maps MethodPermission objects onto a Set of associated MethodDescriptors
  private Hashtable permissionedMethodsByPermission = null;

  //environment properties of this ejb
  private Set environmentProperties = new OrderedSet();
  
  // ejb references of this ejb
  private Set ejbReferences = new OrderedSet();  

  // resource-env-refs of this ejb
  private Set jmsDestReferences = new OrderedSet();

  // resource-refs of this ejb
  private Set resourceReferences = new OrderedSet();

  //role references of this ejb
  private Set roleReferences;

  private Set msg_dest = new OrderedSet();        // <MessageDestinationDescriptor>
  private Set interceptor = null;                 // <String>
  private Set securityIdentityDescriptions = null;// <LangKeeper>
  // life cycle callback objects.
  private Vector post_construct  = null;	  // LifecycleCallback()
  private Vector pre_destroy   =  null;		  // LifecycleCallback()
  private Vector post_active   =  null;		  // LifecycleCallback()
  private Vector pre_passivate =  null;		  // LifecycleCallback()
  private Vector around_invoke = null;	          // AroundInvoke()

  //there can be only one.
  private MethodDescriptor timeout = null;

  private Set service_ref         = new OrderedSet(); // <ServiceRefDescriptor>
  private Set msg_dest_ref        = new OrderedSet(); // <MessageDestinationRef>

  private EjbBundleDescriptor bundleDescriptor = null;

  // the set of IOR Configuration descriptors describing IOR related policies.
  private Set iorConfigDescriptors = new OrderedSet();

  //descriptive info
  private String ejbClassName;
  
  // set of EjbReferenceDescriptors that point to me
  private Set ejbReferencersPointingToMe = new HashSet();

  //whether bean uses caller's identity - if false, use run-as identity
  protected boolean usesCallerIdentity = false;

  //Description for security identity.
  protected String securityIdentityDescription;

  //indicates whether the EJB participates in distributed transactions when
  //CMT is used.
  protected boolean isDistributedTxScope = true;

  //optional run-as identity
  protected RunAsIdentityDescriptor runAsIdentity = null;

  private Map styledMethodDescriptors = new HashMap();
  
  //unique identifier for a deployed bean
  private long uniqueId;

  private String remoteHomeImplClassName;
  private String ejbObjectImplClassName;
  private String localHomeImplClassName;
  private String ejbLocalObjectImplClassName;

  private Vector duplicateResEnvRefDescriptor;
  private Vector duplicateInterceptor = null;

  // resource-env-ref types left out when resolving
  private static final Class[] excludeResEnvRefType = {UserTransaction.class, EJBContext.class, TimerService.class};
  // resource-ref types left out when resolving
  private static final Class[] excludeResRefType = {ORB.class};

  /**
   * Drops container-transaction entries and permissioned methods that no longer match a method of
   * the current classes. Message beans are skipped and always report no change. Returns true and
   * fires changed() when anything was dropped.
   */
  public  boolean classesChanged() {
    boolean modified = false;
    if (this instanceof EjbMessageBeanDescriptor) return modified;
    Set ms1 = getMethodDescriptors();
    if (getTransactionType().equals("Container")) {
	// Stale keys are collected first and removed afterwards, because removing during the
	// enumeration of the same Hashtable would disturb the walk.
	Set garbage = new HashSet();
	for (Enumeration e = getMethodContainerTransactions().keys();
		e.hasMoreElements();) {
	    MethodDescriptor md = (MethodDescriptor)e.nextElement();
	    if (!ms1.contains(md)) {
		garbage.add(md);
		modified = true;
	    }
	}
	java.util.Iterator ms = garbage.iterator();
	while (ms.hasNext()) removeContainerTransactionFor((MethodDescriptor)ms.next());
    }
    java.util.Iterator roles = getPermissionedMethodsByPermission().values().iterator();
    while (roles.hasNext()) {
	java.util.Iterator ms = ((Set)roles.next()).iterator();
	while (ms.hasNext()) {
	    MethodDescriptor md = (MethodDescriptor)ms.next();
	    if (!ms1.contains(md)) {
		// Removal through the iterator is needed here; removing from the set directly would throw
		// ConcurrentModificationException.
		ms.remove();
		modified = true;
	    }
	}
    }
    if (modified) changed();
    return modified;
  }
    
  public boolean isEjbCMPEntityDescriptor() { return false; }
  public boolean isEjbSessionDescriptor() { return false; }
  public boolean isEjbMessageBeanDescriptor() { return false;}
  public boolean isEjbEntityDescriptor() { return false; }
  
  protected EjbDescriptor() {}
  
  public EjbDescriptor(EjbDescriptor other) 
  {
    super(other);
    transactionType = other.transactionType;
    // The maps are copied shallowly: keys and values are shared with the source descriptor, but
    // later puts do not affect it.
    methodContainerTransactions = new Hashtable<MethodDescriptor , ContainerTransaction>(other.getMethodContainerTransactions());
    permissionedMethodsByPermission = new Hashtable(other.getPermissionedMethodsByPermission());
    getEnvironmentProperties().addAll(other.getEnvironmentProperties());
    getEjbReferenceDescriptors().addAll(other.getEjbReferenceDescriptors());
    jmsDestReferences.addAll(other.getResourceEnvReferenceDescriptors());
    resourceReferences.addAll(other.getResourceReferenceDescriptors());
    getRoleReferences().addAll(other.getRoleReferences());
    getIORConfigurationDescriptors().addAll(
      other.getIORConfigurationDescriptors());
    transactionType = other.transactionType;
	ejbClassName   = other.ejbClassName;
    // Lifecycle vectors start empty rather than copied; post_construct is not reset here and stays
    // null until first read.
    pre_destroy    = new Vector();		 
    post_active    = new Vector();		 
    pre_passivate  = new Vector();
    around_invoke  = new Vector();
  }

  /**
   * get the user defined name of this ejb that is a valid identifier path segment
   */
  public String getAlternativeName() {
    String result = super.getName();
    // Falls back to the sanitised ejb name when no display name is set or it is blank.
    if (result == null || result.trim().equals(NULL_STR))
      result = FileUtil.sanitize(getEjbName());
    return result;
  }
  
  /** The display name; a bean without one is named by its ejb-name. */
  public String getName() {
    String result = super.getName();
    return (result == null || result.trim().equals(NULL_STR)) ? getEjbName() : result;
  }
  
  /**
   * Sets the name of the ejb implementation class.
   *
   * @param the ejb class name
   */
  public void setEjbClassName(String className) 
  {
    ejbClassName = className;
  }

  /**
   * Returns the name of the ejb implementation class.
   *
   * @return the ejb class name
   */
  public String getEjbClassName() 
  {
    return ejbClassName;
  }

  /**
   * Sets the name of the remote home implementation class.
   *
   * @param the name of the remote home implementation class.
   */
  public void setRemoteHomeImplClassName(String implClass)
  {
    remoteHomeImplClassName = implClass;
  }

  /**
   * Returns the name of the remote home implementation class.
   *
   * @return the remote home implementation class name
   */
  public String getRemoteHomeImplClassName()
  {
    return remoteHomeImplClassName;
  }

  /**
   * Sets the name of the local home implementation class.
   *
   * @param the name of the local home implementation class.
   */
  public void setLocalHomeImplClassName(String implClass)
  {
    localHomeImplClassName = implClass;
  }

  /**
   * Returns the name of the local home implementation class.
   *
   * @return the local home implementation class name
   */
  public String getLocalHomeImplClassName()
  {
    return localHomeImplClassName;
  }

  /**
   * Sets the name of the local object implementation class.
   *
   * @param the name of the local object implementation class.
   */
  public void setEJBLocalObjectImplClassName(String name)
  {
    ejbLocalObjectImplClassName = name;
  }
    
  /**
   * Returns the name of the local object implementation class.
   *
   * @return the local object implementation class name
   */
  public String getEJBLocalObjectImplClassName()
  {
    return ejbLocalObjectImplClassName;
  }

  /**
   * Sets the name of the remote object implementation class.  
   *
   * @param the name of the remote object implementation class.
   */
  public void setEJBObjectImplClassName(String name)
  {
    ejbObjectImplClassName = name;
  }
      
  /**
   * Returns the name of the remote object implementation class.
   *
   * @return the EJB object implementation class name
   */
  public String getEJBObjectImplClassName()
  {
    return ejbObjectImplClassName;
  }
  
    
  /**
   * Returns the transactionType value for this EjbDescriptor.
   *
   * @return the transaction type.
   */
  public String getTransactionType() {
    if (transactionType == null) {
        // Static version flags are set by the most recent getVersionAttribute call, so the default
        // depends on the last parsed descriptor: any declared version other than EJB 3.0 gives
        // "Bean", EJB 3.0 gives "Container". The first call caches the result in transactionType.
        if (IS_EJB_1_x | IS_EJB_2_x | IS_EJB_2_1)
            transactionType = "Bean";
        else
            transactionType = "Container";
    }
    return transactionType;
  }

  /**
   * sets the transactionType value for this EjbDescriptor.
   *
   * @param the transaction type value.
   */
  public abstract void setTransactionType(String transactionType);
  
  /**
   * Returns all the transaction attributes this ejb definitely supports.
   */
  public Vector getPossibleTransactionAttributes() {
	Vector v = new Vector();
	v.add(new ContainerTransaction(ContainerTransaction.MANDATORY, ""));
	v.add(new ContainerTransaction(ContainerTransaction.NEVER, ""));
	v.add(new ContainerTransaction(ContainerTransaction.NOT_SUPPORTED, ""));
	v.add(new ContainerTransaction(ContainerTransaction.REQUIRED, ""));
	v.add(new ContainerTransaction(ContainerTransaction.REQUIRES_NEW, ""));
	v.add(new ContainerTransaction(ContainerTransaction.SUPPORTS, ""));
	return v;
  }

  /**
   * Are distributed transactions used?
   *
   * @return true if this ejbs transaction scope is distributed
   */
  public boolean isDistributedTransactionScope() {
      return isDistributedTxScope;	           
  }

  public void setDistributedTransactionScope(boolean isDistributedTx) {
      isDistributedTxScope = isDistributedTx;
  }
 
  /**
   * Determines whether the bean uses caller's identity or a run-as identity.
   *
   * @exception IllegalStateException when called on a message-bean descriptor
   * @param true if bean uses caller's identity, false if run-as identity
   */
  public void setUsesCallerIdentity(boolean usesCallerIdentity) {
    // Message beans may only use a run-as identity; passing false is always allowed.
    if(usesCallerIdentity && (this instanceof EjbMessageBeanDescriptor))
      throw new IllegalStateException(
    MessageCreator.getMessage("EjbDescriptor.setUsesCallerIdentity")); //NOI18N
    this.usesCallerIdentity = usesCallerIdentity;
  }

  /**
   * Returns whether the bean uses caller's identity or a run-as identity.
   *
   * @return true if bean uses caller's identity, false if run-as identity
   */
  public boolean getUsesCallerIdentity() {
    return usesCallerIdentity;
  }

  /**
   * returns the Set of security identity descriptions.
   *
   */
  public final Set getSecurityIdentityDescriptionSet() {
      if (securityIdentityDescriptions==null) {
	  securityIdentityDescriptions = new OrderedSet();
      }
      return securityIdentityDescriptions;		
  }

  /**
   * add a security identity description.
   *
   */
  public final void addSecurityIdentityDescription(com.elbelio.software.ejb.deployment.LangKeeper ld) {
      // Only a newly added entry updates the cached text, and only when its language is "en" (case
      // ignored); duplicates leave the cache alone.
      if (ld != null && getSecurityIdentityDescriptionSet().add(ld)) {
	  if (XML_LANG.equalsIgnoreCase(ld.getXmlLang())) {
	      securityIdentityDescription=ld.getTagText();
	  }
      }
  }

  /**
   * remove a security identity description.
   *
   */
  public final void removeSecurityIdentityDescription(com.elbelio.software.ejb.deployment.LangKeeper ld) {
      Set ls = getSecurityIdentityDescriptionSet();
      if (ld != null) {
	  ls.remove(ld);
	  if (XML_LANG.equalsIgnoreCase(ld.getXmlLang())) {
	      // Removing the "en" entry clears the cached text to empty rather than null.
	      securityIdentityDescription="";
	  }
      }
  }

  /**
   * Returns an ejb descriptive string
   *
   * @return String that describes the ejb security identity
   */
  public String getSecurityIdentityDescription() {
    if (securityIdentityDescription==null) securityIdentityDescription="";
    return securityIdentityDescription;
  }

  /**
   * Sets a descriptive string
   *
   * @param description the descriptive string
   */
  public void setSecurityIdentityDescription(String description) {
    // Overwrites the first "en" entry in place; if none exists a new entry is added with a null
    // language.
    securityIdentityDescription = description;
    Set parts = getSecurityIdentityDescriptionSet();
    Iterator iter = parts.iterator();
    while (iter.hasNext()) {
      LangKeeper langKeep = (LangKeeper) iter.next();
      if (XML_LANG.equalsIgnoreCase(langKeep.getXmlLang())) {
        //overrides any existing description
        langKeep.setTagText(description);
        return;
      }
    }
    parts.add(new LangKeeper(null, description));
  }

  
  public void setRunAsIdentity(com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor runAsIdentity) {
    // Run-as identity is only meaningful when the caller identity is not used; both accessors
    // throw otherwise.
    if(usesCallerIdentity)
      throw new IllegalStateException(
	MessageCreator.getMessage("EjbDescriptor.setRunAsIdentity"));//NOI18N
    this.runAsIdentity = (RunAsIdentityDescriptor) runAsIdentity;
  }

  public com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor getRunAsIdentity() {
    if(usesCallerIdentity)
      throw new IllegalStateException(
	MessageCreator.getMessage("EjbDescriptor.getRunAsIdentity"));//NOI18N
    return runAsIdentity;
  }

  
  // -------- Methods related to container managed transaction support -------//

  /**
   * Returns the map of method descriptors onto their container transactions.
   */
  public Hashtable getMethodContainerTransactions() {
    if (methodContainerTransactions == null)
      methodContainerTransactions = new Hashtable();
    return methodContainerTransactions;
  }


  /**
   * Set the transaction attribute for the input MethodDescriptor.
   *
   * @param the method which has defined transaction attributes
   * @param transaction attribute for the input method
   * @exception IllegalStateException when transaction type is Bean
   *
   */
  public void setContainerTransactionFor(com.elbelio.software.ejb.deployment.MethodDescriptor methodDesc,
					 com.elbelio.software.ejb.deployment.ContainerTransaction attr) {
    if (_setContainerTransactionFor((MethodDescriptor)methodDesc, (ContainerTransaction)attr)) changed();
  }

  /**
   * Method based version of setContainerTransactionFor
   */
  public void setContainerTransactionFor(Method method, com.elbelio.software.ejb.deployment.ContainerTransaction attr) {
    MethodDescriptor methodDesc = new MethodDescriptor(method);
    setContainerTransactionFor(methodDesc,attr);
  }


  // private version of setContainerTransactionFor that doesn't trigger a changed key
  private boolean _setContainerTransactionFor(MethodDescriptor methodDesc, ContainerTransaction attr) {
    // An equal attribute already in place is a no-op, so the Bean-type check below is skipped for
    // it.
    ContainerTransaction oldTx = (ContainerTransaction) getContainerTransactionFor(methodDesc);		
    if (oldTx != null && oldTx.equals(attr)) {
      return false;
    }
    // Setting an attribute on a bean-managed ejb is rejected even for a method that had no
    // attribute.
    if(getTransactionType().equals("Bean"))
      throw new IllegalStateException(MessageCreator.getMessage("EjbDescriptor._setContainerTransactionFor",new String[] {"Bean",getEjbName()}));//NOI18N
    getMethodContainerTransactions().put(methodDesc,attr);
    return true;
  }

  private void removeContainerTransactionFor(MethodDescriptor methodDesc) {
    getMethodContainerTransactions().remove(methodDesc);
  }

  /**
   * Set the transaction attributes for a methods.
   *
   * @param hashtable of <MethodDesDescriptor,ContainerTransaction>
   *
   * @exception IllegalStateException when transaction type is not container
   *
   */
  public void setMethodContainerTransactions(Hashtable transactions) {
    setMethodContainerTransactions(transactions, true);
  }
  public void setMethodContainerTransactions(Hashtable transactions, boolean merge) {
    boolean changed = false;
    // A null or empty table clears all attributes and always counts as a change.
    if (transactions == null || transactions.isEmpty()){    
      methodContainerTransactions = null;
      changed = true;
    }else{
      // Merge applies entries one by one, so equal attributes raise no change event; replace
      // adopts the caller's table itself, not a copy.
      if (merge){
	for (Enumeration e = transactions.keys(); e.hasMoreElements(); ) {
	  MethodDescriptor md  = (MethodDescriptor)e.nextElement();
	  if ( _setContainerTransactionFor(md, (ContainerTransaction) transactions.get(md)) ) 
	    changed = true;
	}
      }else{
	methodContainerTransactions = transactions;
	changed = true;
      }
    }
    if (changed) changed();
  }

  Set getAllMethodDescriptors() {
    Set mds = new HashSet();
    for (Enumeration e = getMethodContainerTransactions().keys();
	e.hasMoreElements();) {	
      mds.add(e.nextElement());
    }
    Iterator ms = getPermissionedMethodsByPermission().keySet().iterator();
    while (ms.hasNext()) {
      Iterator mds2 = ((Set)getPermissionedMethodsByPermission().get(ms.next())).iterator();
      while (mds2.hasNext()) {
	mds.add(mds2.next());
      }
    }
    return mds;
  }
  /**
   * Get the transaction attribute defined for a method. When none is defined
   * and bounds checking is on, a default attribute is set and returned;
   * otherwise null is returned.
   *
   * @param the methodDesc which has defined transaction attribute
   *
   */
  public com.elbelio.software.ejb.deployment.ContainerTransaction getContainerTransactionFor(com.elbelio.software.ejb.deployment.MethodDescriptor methodObj) {  
    ContainerTransaction result=null;

    // Styled (non-exact) keys are expanded to exact methods before lookup, so a wildcard entry can
    // answer for a specific method.
    if (needToConvertMethodContainerTransactions())
      convertMethodContainerTransactions();
    
    result = (ContainerTransaction)getMethodContainerTransactions().get(methodObj);
    if (result==null) {
      // With bounds checking on, a missing attribute is filled with a default, stored, and
      // reported as a change. Before EJB 3.0, message beans, 2.x CMP entities and
      // SessionSynchronization beans get REQUIRED and others SUPPORTS; EJB 3.0 always gets
      // REQUIRED.
      if (isBoundsChecking()) {
	// set a default attribute
	boolean isMDB = this instanceof EjbMessageBeanDescriptor;
	boolean isEntityCMP_2_X =  (this instanceof EjbCMPEntityDescriptor) && (((EjbCMPEntityDescriptor)this).getCMPVersion().equals("2.x"));
	Class c = null;
	// Any loading failure leaves the class unknown, which means the bean is not treated as
	// SessionSynchronization.
	try {
	  c = getApplication().getApplicationArchivist().getApplicationArchivist().getClassLoader().loadClass(getEjbClassName());
	} catch (Throwable t) {
	  c = null;
        }
	boolean isSessionSynchronization = (c!=null) && SessionSynchronization.class.isAssignableFrom(c);
	if (IS_EJB_1_x | IS_EJB_2_x | IS_EJB_2_1) { 
	  if (isMDB || isEntityCMP_2_X || isSessionSynchronization)
	    result = new ContainerTransaction(ContainerTransaction.REQUIRED, ""); 
	  else
	    result = new ContainerTransaction(ContainerTransaction.SUPPORTS, ""); 
	}else{
	  result = new ContainerTransaction(ContainerTransaction.REQUIRED, "");
	}
	getMethodContainerTransactions().put(methodObj,result);	
	changed();
      }
    }
    return result;
  }

  private boolean needToConvertMethodContainerTransactions() {
    // Conversion needs the bundle's class loader, so without a bundle nothing is converted.
    if (getEjbBundleDescriptor() != null) {
      for (Enumeration e = getMethodContainerTransactions().keys();
	   e.hasMoreElements();) {
	MethodDescriptor key = (MethodDescriptor) e.nextElement();
	if (!key.isExact()) {
	  return true;
	}
      }      
    }
    return false;
  }

  private void convertMethodContainerTransactions() {

    Hashtable newMethodContainerTransactions = new Hashtable();

    // convert styles 1 to 3 in order
    convertMethodContainerTransactionsOfStyle(1,
					      newMethodContainerTransactions);
    convertMethodContainerTransactionsOfStyle(2, 
					      newMethodContainerTransactions);
    convertMethodContainerTransactionsOfStyle(3, 
					      newMethodContainerTransactions);

    methodContainerTransactions = newMethodContainerTransactions;
  }

  private void convertMethodContainerTransactionsOfStyle(int style, Hashtable newMethodContainerTransactions) {

    Set methodsOfTransaction = getTransactionMethodDescriptors();

    for (Enumeration e = getMethodContainerTransactions().keys();
	 e.hasMoreElements();) {
      MethodDescriptor next = (MethodDescriptor) e.nextElement();
      if (next.getStyle() == style) {
	ContainerTransaction transaction = (ContainerTransaction)
	  getMethodContainerTransactions().get(next);
        Enumeration exactMethods = next.doStyleConversion(this,
			 methodsOfTransaction).elements();
        while (exactMethods.hasMoreElements()) {
	  MethodDescriptor currentExactMethod =
	        (MethodDescriptor) exactMethods.nextElement();
	  newMethodContainerTransactions.put(currentExactMethod, 
					     new ContainerTransaction(transaction));
        }
      }
    }            
  }

  public com.elbelio.software.ejb.deployment.ContainerTransaction getContainerTransactionFor( Method methodObj ) {
    EjbBundleArchivist bundleArchivist =
	(EjbBundleArchivist)getEjbBundleDescriptor().getArchivist().getArchivist();
    ClassLoader classLoader = bundleArchivist.getClassLoader();
    return getContainerTransactionFor(new MethodDescriptor(methodObj,this,classLoader));
  }
  
  public com.elbelio.software.ejb.deployment.ContainerTransaction getContainerTransactionForForce( Method methodObj ) {
    // Return value unused; only throws when no bundle descriptor is set. The lookup uses a
    // descriptor built without the ejb's class loader.
    getEjbBundleDescriptor().getArchivist();
    return getContainerTransactionFor(new MethodDescriptor(methodObj));
  }

  /**
   * Returns the container transaction shared by all transaction methods,
   * or null if they differ.
   */
  public ContainerTransaction getContainerTransaction() {
    // firstElement throws NoSuchElementException when the ejb has no transaction methods.
    Vector methods = new Vector(getTransactionMethodDescriptors());
    ContainerTransaction val = null;
    MethodDescriptor test = (MethodDescriptor) methods.firstElement();
    if (test != null) {
      val = (ContainerTransaction) getContainerTransactionFor((com.elbelio.software.ejb.deployment.MethodDescriptor)test);

      for(Enumeration mtds = methods.elements(); mtds.hasMoreElements(); ) {
	MethodDescriptor methodBoy = (MethodDescriptor) mtds.nextElement();
	ContainerTransaction callVal= (ContainerTransaction)getContainerTransactionFor((com.elbelio.software.ejb.deployment.MethodDescriptor)methodBoy); 
	// Methods without an attribute are ignored; the first differing attribute makes the result
	// null.
	if (callVal != null) {
	  if (!callVal.equals(val))  {
	    val = null;
	    break;
	  }
	}
      }
    }
    return val;    
  }

  // -------- Methods related to Ior configuration descriptors -------//

  /**
   * Set of IORConfiguration Descriptors for this ejb.
   *
   * @return  the IOR configuration descriptors for this ejb.
   */
  public Set getIORConfigurationDescriptors() {
    return iorConfigDescriptors;
  }

  /**
   * Add the IORconfiguration Descriptor to the ejb descriptor.
   */
  public void addIORConfigurationDescriptor(com.elbelio.software.ejb.deployment.EjbIORConfigurationDescriptor ior) {
    iorConfigDescriptors.add(ior);
    changed();
  }

  // -------- Methods related to method level permissions support -------//
  public Set getPermissionedRoles() {
    Set roles = new HashSet();
    Iterator methPerms = getPermissionedMethodsByPermission().keySet().iterator();
    while (methPerms.hasNext()) {
      MethodPermission perm = (MethodPermission) methPerms.next();
      // Adds each role set as one element, so the result is a set of role sets, not of roles.
      if (perm.isRoleBased()) roles.add(perm.getRoles());
    }
    return roles;
  }

  /**
   * Returns the Hashtable having MethodPermissions as key and a Set of
   * MethodDescriptor object as value.
   * 
   * @return a Map of MethodPermission onto Set of MethodDescriptor objects
   */
  public Map getPermissionedMethodsByPermission() {
    if (permissionedMethodsByPermission == null) {
      permissionedMethodsByPermission = new Hashtable();      
    }
    return permissionedMethodsByPermission;
  }

  /**
   * Adds a method to the list of methods to which a particular permission
   * applies.
   *
   * @param methodPermission that applies to the input method
   * @param methodDescriptor that has defined permissions
   */
  public void addPermissionedMethod(com.elbelio.software.ejb.deployment.MethodPermission methodPermission,
			       com.elbelio.software.ejb.deployment.MethodDescriptor methodDesc) {
    // A bundle is required because every role in a role-based permission must already be declared
    // there.
    if (getEjbBundleDescriptor() == null) 
      throw new IllegalStateException(MessageCreator.getMessage("EjbDescriptor.addPermissionedMethod.owner"));//NOI18N
    
    // verifies that all roles in the method permission have been defined in the
    // bundle descriptor.
    if (methodPermission.isRoleBased()) {
      Set roles = methodPermission.getRoles();
      for (Iterator itr = roles.iterator(); itr.hasNext();) {
        Role next = (Role) itr.next();        
        if (!getEjbBundleDescriptor().getRoles().contains(next)) {
          throw new IllegalStateException(MessageCreator.getMessage("EjbDescriptor.addPermissionedMethod.have",new String[] {next.getName()})); //NOI18N
        }
      }
    }
    
    // Exact methods are applied directly with precedence rules; styled ones are held in
    // styledMethodDescriptors until the next conversion.
    if (((MethodDescriptor)methodDesc).isExact()) {
      updateMethodPermissionForMethod((MethodPermission)methodPermission, (MethodDescriptor)methodDesc);
      for(Iterator ms = getPermissionedMethodsByPermission().keySet().iterator(); ms.hasNext(); ) {
          MethodPermission k = (MethodPermission)ms.next();
        // Copies the descriptions of the supplied permission onto the equal key already stored in
        // the map.
        if (methodPermission.equals(k)) {
          k.changeDescriptionSet(methodPermission.getDescriptionSet());
          break;
        }
      }
    } else {
      addMethodPermissionForStyledMethodDescriptor((MethodPermission)methodPermission,
					       (MethodDescriptor)methodDesc);
    }
  }

  private void addMethodPermissionForMethod(MethodPermission methodPermission, 
					    MethodDescriptor methodDescriptor) {

    if (getPermissionedMethodsByPermission().containsKey(methodPermission)) {
      Set result = (Set) getPermissionedMethodsByPermission().get(methodPermission);
      result.add(methodDescriptor);
      // Re-put is redundant for the same set but keeps the mapping explicit.
      getPermissionedMethodsByPermission().put(methodPermission, result);
    } else {
      Set result = new HashSet();
      result.add(methodDescriptor);
      getPermissionedMethodsByPermission().put(methodPermission, result);
    }
    changed();
  }  

  public void removePermissionedMethod(com.elbelio.software.ejb.deployment.MethodPermission methodPermission,
				       com.elbelio.software.ejb.deployment.MethodDescriptor methodDesc) {
    if (getEjbBundleDescriptor() == null) 
      throw new IllegalStateException(MessageCreator.getMessage("EjbDescriptor.removePermissionedMethod.owner"));//NOI18N

    // verifies that all roles in the method permission have been defined in the
    // bundle descriptor.
    if (methodPermission.isRoleBased()) {
      Set roles = methodPermission.getRoles();
      for (Iterator itr = roles.iterator(); itr.hasNext();) {
        Role next = (Role) itr.next();        
        if (!getEjbBundleDescriptor().getRoles().contains(next)) {
          throw new IllegalStateException(MessageCreator.getMessage("EjbDescriptor.removePermissionedMethod.nothave",new String[] {next.getName()})); //NOI18N
        }
      }
    }

    if (((MethodDescriptor)methodDesc).isExact()) {
      if (getPermissionedMethodsByPermission().containsKey(methodPermission)) {
	  Set result = (Set) getPermissionedMethodsByPermission().get(methodPermission);
	  result.remove(methodDesc);
	  getPermissionedMethodsByPermission().put(methodPermission, result);
      }
    } else {
      if (styledMethodDescriptors != null) {
	// Throws NullPointerException when the styled descriptor has no entry.
	Set result = (Set) styledMethodDescriptors.get(methodDesc);
	result.remove(methodPermission);
	styledMethodDescriptors.put(methodDesc, result);
      }
    }

    changed();
  }

  private void addMethodPermissionForStyledMethodDescriptor(MethodPermission methodPermission, 
							    MethodDescriptor methodDescriptor) {
    if (styledMethodDescriptors == null) {
      styledMethodDescriptors = new HashMap();
    } 

    Set tempPermissionSet = (Set) styledMethodDescriptors.get(methodDescriptor);
    
    if (tempPermissionSet == null) {
      tempPermissionSet = new HashSet();
    } else {
      // Removing then adding replaces an equal permission with the supplied instance.
      tempPermissionSet.remove(methodPermission);
    }

    tempPermissionSet.add(methodPermission);
    
    styledMethodDescriptors.put(methodDescriptor, tempPermissionSet);

    for (Iterator itr = styledMethodDescriptors.keySet().iterator(); itr.hasNext();) {
      MethodDescriptor md = (MethodDescriptor) itr.next();	
      if (methodDescriptor.equals(md)) {
	// Descriptions are copied onto the stored key only when the new permission is not overridden:
	// excluded always applies, unchecked unless excluded is present, role-based unless excluded or
	// unchecked is present.
	if ( methodPermission.isExcluded() 
	    || (methodPermission.isUnchecked() && !tempPermissionSet.contains(MethodPermission.getExcludedMethodPermission())) 
	    || (methodPermission.isRoleBased() && !tempPermissionSet.contains(MethodPermission.getExcludedMethodPermission()) && !tempPermissionSet.contains(MethodPermission.getUncheckedMethodPermission()))
	   ) {
	  md.changeDescriptionSet(methodDescriptor.getDescriptionSet());
	}
	break;
      }
    }
  }
  
  /**
   * Returns a map of permissions onto the styled method descriptors they
   * apply to, or null when there are none.
   */
  public Map getStyledPermissionedMethodsByPermission() {
    // Null means no styled permissions are pending, distinct from an empty map.
    if (styledMethodDescriptors == null) return null;
    Map result = new HashMap();
    for (Iterator md = styledMethodDescriptors.keySet().iterator();
	 md.hasNext();) {
      MethodDescriptor methodDescriptor = (MethodDescriptor) md.next();
      for (Iterator mp = 
	     ((Set) styledMethodDescriptors.get(methodDescriptor)).iterator();
	   mp.hasNext();) {
	MethodPermission methodPermission = (MethodPermission) mp.next();
	Set tempDescriptors = (Set) result.get(methodPermission);
	if (tempDescriptors == null) {
	  tempDescriptors = new HashSet();
	}
	tempDescriptors.add(methodDescriptor);
	result.put(methodPermission, tempDescriptors);
      }
    }
    return result;
  }

  /**
   * Returns the Set of method descriptors that correspond to unchecked
   * methods.
   * 
   * @return Set of unchecked method descriptors
   */
  public Set getUncheckedMethodDescriptors() {
    if (needToConvertMethodPermissions()) convertMethodPermissions();
      
    // Returns null when no method is unchecked.
    return (Set) getPermissionedMethodsByPermission().get(MethodPermission.getUncheckedMethodPermission());

  }
  
  /**
   * Returns the Set of method descriptors that correspond to excluded or
   * uncallable methods.
   * 
   * @return Set of excluded method descriptors
   */
  public Set getExcludedMethodDescriptors() {
    if (needToConvertMethodPermissions()) convertMethodPermissions();
      
    return (Set) getPermissionedMethodsByPermission().get(MethodPermission.getExcludedMethodPermission());
  }

  /**
   * Expands each styled descriptor to exact methods with precedence applied. Methods matched by
   * none and holding no permission get the undefined permission. Clears the styled map afterwards
   * so it runs once.
   */
  private void convertMethodPermissions() {

    if (styledMethodDescriptors == null) return;
    // Two separate calls so removing resolved methods does not shrink the eligible set.
    Set eligibleMethods = getMethodDescriptors();
    
    Set unresolvedMethods = getMethodDescriptors();      

    for (Iterator md = styledMethodDescriptors.keySet().iterator();
	 md.hasNext();) {
      MethodDescriptor methodDescriptor = (MethodDescriptor) md.next();
      Set permissions = (Set) styledMethodDescriptors.get(methodDescriptor);
      Vector exactMethods = 
	methodDescriptor.doStyleConversion(this, eligibleMethods);
      for (Enumeration em = exactMethods.elements();
	   em.hasMoreElements();) {
	MethodDescriptor exactMethodDescriptor = 
	  (MethodDescriptor) em.nextElement();
	unresolvedMethods.remove(exactMethodDescriptor);
	for (Iterator mp = permissions.iterator();
	     mp.hasNext();) {
	  MethodPermission methodPermission = 
	    (MethodPermission) mp.next();
	  updateMethodPermissionForMethod(methodPermission, 
					  exactMethodDescriptor);
	}
      }
    }


    MethodPermission undefinedPermission = 
      MethodPermission.getUndefinedMethodPermission();

    for (Iterator um = unresolvedMethods.iterator();
	 um.hasNext();) {
      MethodDescriptor thisMethod = (MethodDescriptor) um.next();
      
      if (getMethodPermissions(thisMethod).isEmpty()) {
	addMethodPermissionForMethod(undefinedPermission, thisMethod);
      }
    }
    
    styledMethodDescriptors = null;
  }

  private void dumpMethodPermissions() {
    for (Iterator mp = getPermissionedMethodsByPermission().keySet().iterator();
	 mp.hasNext(); ) {
      MethodPermission nextP = (MethodPermission) mp.next();
      for (Iterator m = ((Set)getPermissionedMethodsByPermission().get(nextP)).iterator();
	   m.hasNext(); ) {
      }
    }
  }

  private void updateMethodPermissionForMethod(MethodPermission methodPermission,
					       MethodDescriptor methodDescriptor) {
    // Excluded overrides everything, unchecked overrides role-based, and role-based permissions
    // accumulate.
    Collection currentPermissions = getMethodPermissions(methodDescriptor);
    if (currentPermissions.isEmpty()) {
      addMethodPermissionForMethod(methodPermission, methodDescriptor);
      return;
    }
      
    if (methodPermission.isExcluded()) {
      for (Iterator cp = currentPermissions.iterator();
	   cp.hasNext();) {
	MethodPermission currentPermission = 
	  (MethodPermission) cp.next();
	removePermissionedMethod(currentPermission, methodDescriptor);
      }
      addMethodPermissionForMethod(methodPermission, methodDescriptor);
    } else if (methodPermission.isUnchecked()) {
      for (Iterator cp = currentPermissions.iterator();
	   cp.hasNext();) {
	MethodPermission currentPermission =
	  (MethodPermission) cp.next();
	if (!currentPermission.isExcluded()) {
	  removePermissionedMethod(currentPermission, methodDescriptor);
	  addMethodPermissionForMethod(methodPermission, methodDescriptor);
	} 
	// if current permission is excluded, keep existing one; excluded 
	// takes precedence over unchecked
      } //end for cp
    } else {
      for (Iterator cp = currentPermissions.iterator();
	   cp.hasNext();) {
	MethodPermission currentPermission =
	  (MethodPermission) cp.next();
	if (!currentPermission.isExcluded() && 
	    !currentPermission.isUnchecked()) {
	  // An equal role-based permission is removed and added again so the stored key becomes the
	  // new instance.
	  if(currentPermission.equals(methodPermission)) {
	    removePermissionedMethod(currentPermission, methodDescriptor);
	  }
	  // if current permission is excluded or unchecked, keep existing one;
	  // excluded and unchecked take precedence over role based.
	  addMethodPermissionForMethod(methodPermission, methodDescriptor);
	}
      } //end for cp
    } // end else if role-based
  }

  private boolean needToConvertMethodPermissions() {
    return styledMethodDescriptors != null;
  }
  
  /** Gives the role the permission to call the method. */
  public void addPermissionedRoleFor(Role role, MethodDescriptor methodDesc) {
    addPermissionedMethod(new MethodPermission(role), methodDesc);
  }

  public void removePermissionedRoleFor(Role role, MethodDescriptor methodDesc) {
    removePermissionedMethod(new MethodPermission(role), methodDesc);
  }

  /** The roles that may call the method. */
  public Set getPermissionedRolesFor(MethodDescriptor methodDesc) {
    Set roles = new HashSet();
    for (Iterator itr = getMethodPermissionsFor(methodDesc).iterator(); itr.hasNext();) {
      MethodPermission next = (MethodPermission) itr.next();
      if (next.isRoleBased()) roles.addAll(next.getRoles());
    }
    return roles;
  }

  public Set getMethodPermissionsFor(Method methodObj) {
    EjbBundleArchivist bundleArchivist =
	(EjbBundleArchivist)getEjbBundleDescriptor().getArchivist().getArchivist();
    ClassLoader classLoader = bundleArchivist.getClassLoader();
    return getMethodPermissionsFor(new MethodDescriptor(methodObj,this,classLoader));
  }
    
  public Set getMethodPermissionsFor(com.elbelio.software.ejb.deployment.MethodDescriptor methodObj) {
    
    if (needToConvertMethodPermissions()) convertMethodPermissions();

    return getMethodPermissions((MethodDescriptor)methodObj);
  }

  private Set getMethodPermissions(MethodDescriptor methodObj) {
    Set result = new HashSet();
    MethodDescriptor md;
    for (Iterator permissions = getPermissionedMethodsByPermission().keySet().iterator();
	 permissions.hasNext();) {
      MethodPermission p = (MethodPermission) permissions.next();
      for (Iterator methods =
	     ((Set)getPermissionedMethodsByPermission().get(p)).iterator();
	   methods.hasNext();) {
	md = (MethodDescriptor) methods.next();
        if(methodObj.equals(md)) {
	  result.add(p);
	}
      }
    }    
    return result;    
  }


  //--------------- Accessor methods for EjbReferenceDescriptors ------------//

  private Vector duplicateEjbReferences;
  
  public Vector getDuplicateEjbReferenceDescriptors() {
    if (duplicateEjbReferences == null) {
        duplicateEjbReferences = new Vector();
    }
    return duplicateEjbReferences;
  }

  /**
   * Returns the set of ejbReferences for this entity or session ejb.
   *
   * @return the set of EjbReferences
   */
  public Set getEjbReferenceDescriptors() {
    return ejbReferences;
  }

  /**
   * Adds the input ejbReferences to a set of ejbReferences for this entity or session ejb.
   * A reference already in the set is recorded as a duplicate.
   *
   * @param the ejbReferenceDescriptor to add to this ejb
   */
  public void addEjbReferenceDescriptor(EjbReferenceDescriptor refDescriptor) {
    addEjbReferenceDescriptor((com.elbelio.software.ejb.deployment.EjbReferenceDescriptor)refDescriptor);
  }
  public void addEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor refDescriptor) {    
    ((EjbReferenceDescriptor)refDescriptor).setOwnerDescriptor(this);
    // An equal reference already present is kept and the new one is recorded as a duplicate,
    // without a change event.
    if (getEjbReferenceDescriptors().add(refDescriptor)) {
      ((EjbReferenceDescriptor)refDescriptor).setReferringBundleDescriptor((EjbBundleDescriptor)getEjbBundleDescriptor());
      changed();
    }else{
	  getDuplicateEjbReferenceDescriptors().add(refDescriptor);
    } 
  }

  public void addEjbReference(EjbReference refDescriptor) {
    // References of other types are ignored silently.
    if ((refDescriptor instanceof EjbReferenceDescriptor)==false) return;
    ((EjbReferenceDescriptor)refDescriptor).setOwnerDescriptor(this);
    if (getEjbReferenceDescriptors().add(refDescriptor)) {
      ((com.sun.enterprise.deployment.web.EjbReference)refDescriptor).setReferringBundleDescriptor((EjbBundleDescriptor)getEjbBundleDescriptor());
      changed();
    } else {
      getDuplicateEjbReferenceDescriptors().add(refDescriptor);
    }
  }

  /**
   * Removes the input ejbReference from the set of ejbReferences for this entity or session ejb.
   * References from annotations are kept.
   *
   * @param the ejbReferenceDescriptor to remove from this ejb
   */
  public void removeEjbReferenceDescriptor(EjbReferenceDescriptor refDesc) {
    removeEjbReferenceDescriptor((com.elbelio.software.ejb.deployment.EjbReferenceDescriptor)refDesc);
  }
  public void removeEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor refDesc) {    
    // References from annotations cannot be removed here.
    if (refDesc.isAnnotation()) return;
    getEjbReferenceDescriptors().remove(refDesc);
    ((EjbReferenceDescriptor)refDesc).setReferringBundleDescriptor(null);
    changed();
  }
  public void removeEjbReference(EjbReference refDesc) {
    if (((com.elbelio.software.ejb.deployment.EjbReferenceDescriptor)refDesc).isAnnotation()) return;
    getEjbReferenceDescriptors().remove(refDesc);
    ((com.sun.enterprise.deployment.web.EjbReference)refDesc).setReferringBundleDescriptor(null);
    changed();
  }

    /**
     * Gets the set of Resource-env reference descriptors for this ejb
     *
     * @return a set of resource-env-refs
     */
  public Set getResourceEnvReferenceDescriptors() {
    return getResourceEnvReferenceDescriptors(false);
  }
    
  public Set getResourceEnvReferenceDescriptors(boolean resolve) {
      Set result = new OrderedSet(jmsDestReferences);
      // When resolving, types that load and are assignable to UserTransaction, EJBContext or
      // TimerService are dropped; types the system loader cannot find are kept.
      if (resolve) {  
        for (Iterator descItr = jmsDestReferences.iterator();
             descItr.hasNext();) {
          ResourceEnvReferenceDescriptor desc = 
            (ResourceEnvReferenceDescriptor) descItr.next();
          Class c = null;
          try {
            // The system class loader is used, so application-defined types are never found and
            // always kept.
            c = ClassLoader.getSystemClassLoader().loadClass(desc.getRefType());
          } catch (ClassNotFoundException ignore) { 
	        continue;
          }
          for(int i = 0; i<excludeResEnvRefType.length; i++) {
            if (excludeResEnvRefType[i].isAssignableFrom(c)) {

                result.remove(desc);
                break;
            }
          }
        }
      }
      return result;
  }


  public Vector getDuplicateResourceEnvReferenceDescriptors() {
	if (duplicateResEnvRefDescriptor == null) {
		duplicateResEnvRefDescriptor = new Vector();
	}
	return duplicateResEnvRefDescriptor;
  }


    /**
     * Adds a resource-env-ref to this ejb
     *
     * @param a ResourceEnvReferenceDescriptor
     */
  public void addResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor resEnvRefDesc) {
    resEnvRefDesc.setOwnerDescriptor(this);
    if (jmsDestReferences.add(resEnvRefDesc)) {
      changed();
    } else {
      getDuplicateResourceEnvReferenceDescriptors().add(resEnvRefDesc);
    }
  }

    /**
     * Removes a resource-env-ref to this ejb
     *
     * @param a ResourceEnvReferenceDescriptor
     */
  public void removeResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor resEnvRefDesc) {
    if (resEnvRefDesc.isAnnotation()) return;
    jmsDestReferences.remove(resEnvRefDesc);
    changed();
  }

  /**
   * Gets the set of Resource reference descriptors for this ejb
   *
   * @return a set of resource-refs
   */
  public Set getResourceReferenceDescriptors() {
    return getResourceReferenceDescriptors(false);
  }
    
  public Set getResourceReferenceDescriptors(boolean resolve) {
      // Same rule as resource-env-refs, excluding ORB types.
      Set result = new OrderedSet(resourceReferences);
      if (resolve) {
        for (Iterator ri = resourceReferences.iterator(); ri.hasNext();) {
          ResourceReferenceDescriptor desc = 
            (ResourceReferenceDescriptor) ri.next();
          Class c = null;
          try {
            c = ClassLoader.getSystemClassLoader().loadClass(desc.getType());
          } catch (ClassNotFoundException ignore) { 
              continue;
          }
          for(int i = 0; i<excludeResRefType.length; i++) {
            if (excludeResRefType[i].isAssignableFrom(c)) {
                result.remove(desc);
                break;
            }
          }
        }
      }
      return result;
  }

   public Enumeration getResourceReferences()
  { 
	Vector v = new Vector(resourceReferences);
	return v.elements();
  }


    private Vector duplicateResourceReferences;

    public Vector getDuplicateResourceReferenceDescriptors() {
	    if (duplicateResourceReferences == null) {
		    duplicateResourceReferences = new Vector();
	    }
	    return duplicateResourceReferences;
    }

  /**
   * Adds a resource-ref|resource-connection-factory-ref descriptor to this entity or
   * session EJB.
   *
   * @param the ResourceReferenceDescriptor added to this entity/session EJB
   */
  public void addResourceReferenceDescriptor(ResourceReferenceDescriptor resDesc ) {
    addResourceReferenceDescriptor((com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor)resDesc);
  }
  public void addResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor resDesc ) {    
    ((ResourceReferenceDescriptor)resDesc).setOwnerDescriptor(this);
    if (resourceReferences.add(resDesc)) {
      changed();
    }else{
        getDuplicateResourceReferenceDescriptors().add(resDesc);
    }
  }
  public void addResourceReference(ResourceReference resDesc ) {
    ((ResourceReferenceDescriptor)resDesc).setOwnerDescriptor(this);
    if (resourceReferences.add(resDesc)) {
      changed();
    }else{
        getDuplicateResourceReferenceDescriptors().add(resDesc);
    }
  }

  /**
   * removes a resource-ref|resource-connection-factory-ref descriptor from this entity or
   * session EJB.
   *
   * @param the ResourceReferenceDescriptor removed from this entity/session EJB
   */
  public void removeResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor resDesc ) {
    if (resDesc.isAnnotation()) return;
    resourceReferences.remove(resDesc);
    changed();
  }

  public void removeResourceReferenceDescriptor(ResourceReferenceDescriptor resDesc ) {
    removeResourceReferenceDescriptor((com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor)resDesc);
  }
  public void removeResourceReference(ResourceReference resDesc ) {
    if (((com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor)resDesc).isAnnotation()) return;
    resourceReferences.remove(resDesc);
    changed();
  }


  //-------------------------------------------------------------------------//


  /**
   * Returns an environment property with the given name
   *
   * @param the property name to search for
   * @return the environmentProperty with the input name
   */
  public com.elbelio.software.ejb.deployment.EnvironmentProperty getEnvironmentPropertyByName(String envPropName) {
    Iterator itr = getEnvironmentProperties().iterator();
    while (itr.hasNext()) {
      EnvironmentProperty envProp = (EnvironmentProperty) itr.next();
      if (envProp.getName().equals(envPropName)) {
        return envProp;
      }
    }
    // Unlike getRoleReferenceByName, a missing name raises IllegalStateException instead of
    // returning null.
    throw new IllegalStateException(
	  MessageCreator.getMessage( 
	    "EjbDescriptor.getEnvironmentPropertyByName",
	    new String[] {getEjbName(),envPropName})); //NOI18N

  }
  
  /**
   * Returns an ejb reference with the given name
   *
   * @param the ejb reference name to search for
   * @return the ejbReferenceDescriptor with the input name
   */
  public com.elbelio.software.ejb.deployment.EjbReferenceDescriptor getEjbReferenceByName(String ejbRefName) {
    Iterator itr = getEjbReferenceDescriptors().iterator();
    while (itr.hasNext()) {
      EjbReferenceDescriptor ejbRef = (EjbReferenceDescriptor) itr.next();
      if (ejbRef.getName().equals(ejbRefName)) {
        return ejbRef;
      }
    }
    throw new IllegalStateException(
	  MessageCreator.getMessage( 
	    "EjbDescriptor.getEjbReferenceByName",
	    new String[] {getEjbName(),ejbRefName})); //NOI18N

  }
  /**
   * Returns a resource-env reference with the given name
   *
   * @param the resource-env reference name to search for
   * @return the resourceEnvReferenceDescriptor with the input name
   */
  public com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor getResourceEnvReferenceByName(String msgRefName) {
    Iterator itr = jmsDestReferences.iterator();
    while (itr.hasNext()) {
      ResourceEnvReferenceDescriptor msgRef = (ResourceEnvReferenceDescriptor) itr.next();
      if (msgRef.getName().equals(msgRefName)) {
        return msgRef;
      }
    }
    throw new IllegalStateException(
	  MessageCreator.getMessage( 
	    "EjbDescriptor.getJmsDestinationReferenceByName",
	    new String[] {getEjbName(),msgRefName})); //NOI18N

  }

  /** 
   * changes an environment property into another environment property
   */
  public void replaceEnvironmentProperty(EnvironmentProperty oldProp, 
                                         EnvironmentProperty newProp) {
    getEnvironmentProperties().remove(oldProp);
    // The replaced property is recorded in the duplicate list, so hasDuplicate reports true
    // afterwards.
    getDuplicateEnvironmentProperties().add(oldProp);
    getEnvironmentProperties().add(newProp);
    changed();
  }
  public void replaceEnvironmentEntry(EnvironmentEntry old, 
                                         EnvironmentEntry newEntry) {
    getEnvironmentProperties().remove(old);
    getDuplicateEnvironmentProperties().add(old);
    getEnvironmentProperties().add(newEntry);
    changed();
  }

  /**
   * Removes an environment property
   *
   * @param the property to remove 
   */
  public void removeEnvironmentProperty(EnvironmentProperty prop) {
    removeEnvironmentProperty((com.elbelio.software.ejb.deployment.EnvironmentProperty)prop);
  }
  public void removeEnvironmentProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty prop) {    
    if (prop.isAnnotation()) return;
    getEnvironmentProperties().remove(prop);
    changed();
  }
  public void removeEnvironmentEntry(com.elbelio.software.ejb.deployment.web.EnvironmentEntry entry) {
    if (((com.elbelio.software.ejb.deployment.EnvironmentProperty)entry).isAnnotation()) return;
    environmentProperties.remove(entry);
    changed();
  }

  void removeRole(Role role) {
    getPermissionedMethodsByPermission().remove((com.elbelio.software.ejb.deployment.MethodPermission)new MethodPermission(role));
    // Iterates a copy; role references using the removed role are blanked rather than removed.
    Iterator allSecurityRoleRefs = new HashSet(getRoleReferences()).iterator();
    while (allSecurityRoleRefs.hasNext()) {
	RoleReference rr = (RoleReference)allSecurityRoleRefs.next();
	if (rr.getRole().equals(role)) {
		    rr.setValue("");
	}
    }
  }

  /**
   * Returns an resource reference with the given name
   *
   * @param the resource reference name to search for
   * @return the resourceReferenceDescriptor with the input name
   */
  public com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor getResourceReferenceByName(String name) {
    Iterator itr = resourceReferences.iterator();
    while (itr.hasNext()) {
      ResourceReferenceDescriptor resRef = (ResourceReferenceDescriptor) itr.next();
      if (resRef.getName().equals(name)) {
        return resRef;
      }
    }
    throw new IllegalStateException(
	  MessageCreator.getMessage( 
	    "EjbDescriptor.getResourceReferenceByName",
	    new String[] {getEjbName(),name})); //NOI18N
  }


		/**
		 * return true if this ejb has some resource references which have already
		 * been resolved.
		 *
		 */
  public boolean hasResolvedResourceReferences() {
	  if (!resourceReferences.isEmpty()) {
		  Iterator iterator = resourceReferences.iterator();
		  while (iterator.hasNext()) {
			  ResourceReferenceDescriptor jdbcRes = (ResourceReferenceDescriptor) iterator.next();
			  if (jdbcRes.isResolved()) {
			   return true;
			  }
		  }
	  }
	  return false;
  }


  /**
   * Returns the set of EnvironmentProperties defined for this entity or session ejb.
   *
   * @return the Set of EnvironmentProperties
   */
  public Set getEnvironmentProperties() {
    return environmentProperties;
  }
  /**
   * Returns the EnvironmentProperties defined for this entity or session ejb.
   *
   * @return an Enumeration of EnvironmentProperties
   */
  public Enumeration getEnvironmentEntries() {
     Vector envEntry = new Vector(environmentProperties);
     return envEntry.elements();
   }

  private Vector duplicateEnvironmentProperties;
  /**
	* return vector for duplicate environment properties
	*
	*/
  public Vector getDuplicateEnvironmentProperties() {
	  if (duplicateEnvironmentProperties == null) {
		  duplicateEnvironmentProperties = new Vector();
	  }
	  return duplicateEnvironmentProperties;
  }

  /**
   * Adds the given environment property to the set of environment properties
   * for this ejb
   *
   * @param the envProperty to add the ejb
   */
  public void addEnvironmentProperty(EnvironmentProperty envProperty) {
    addEnvironmentProperty((com.elbelio.software.ejb.deployment.EnvironmentProperty)envProperty);
  }  
  public void addEnvironmentProperty(com.elbelio.software.ejb.deployment.EnvironmentProperty envProperty) {  

    envProperty.setOwnerDescriptor(this);
    if (getEnvironmentProperties().add(envProperty)) {
        changed();
    }else{
  	    getDuplicateEnvironmentProperties().add(envProperty);
	}
  }
  public void addEnvironmentEntry(com.elbelio.software.ejb.deployment.web.EnvironmentEntry entry) {
    if ((entry instanceof EnvironmentProperty)==false) return;
    ((EnvironmentProperty)entry).setOwnerDescriptor(this);
    if (environmentProperties.add(entry)) {
        changed();
    } else {
  	    getDuplicateEnvironmentProperties().add(entry);
    }
  }  

  /**
   * Returns a set of RoleReference(s)
   *
   * @return a set of RoleReferences
   */
  public Set getRoleReferences() {
    if (roleReferences == null)
      roleReferences = new HashSet();
    // A new set is made on every call, so an addAll on the returned set from the copy constructor
    // updates the field only because it is reassigned here first.
    roleReferences = new HashSet(roleReferences);
    return roleReferences;
  }

  private Vector duplicateRoleReferences;
  
  public Vector getDuplicateRoleReferences() {
    if (duplicateRoleReferences == null) {
        duplicateRoleReferences = new Vector();
    }
    return duplicateRoleReferences;
  }

  /**
   * Adds a roleReference for this entity or session ejb
   *
   * @param the roleReference to add to this entity or session ejb
   */
  public void addRoleReference(com.elbelio.software.ejb.deployment.RoleReference roleRef) {
    roleRef.setOwnerDescriptor(this);  
    if (getRoleReferences().add(roleRef)) {
      changed();	      
    } else {
	getDuplicateRoleReferences().add(roleRef);
    }
  }

  /**
   * Removes a roleReference for this entity or session ejb
   *
   * @param the roleReference to remove from this entity or session ejb
   */
  public void removeRoleReference(com.elbelio.software.ejb.deployment.RoleReference roleRef) {
    getRoleReferences().remove(roleRef);
    changed();
  }
  
  public com.elbelio.software.ejb.deployment.RoleReference getRoleReferenceByName(String name) {
    Iterator i = getRoleReferences().iterator();
    while (i.hasNext()) {
      RoleReference p = (RoleReference) i.next();
      if (p.getName().equals(name))
	return p;
    }
    return null;
  }
  
  public EjbBundleDescriptor getEjbBundleDescriptor() {
    return bundleDescriptor;
  }

  void setEjbBundleDescriptor(EjbBundleDescriptor ejbBundleDescriptor) {
    bundleDescriptor = ejbBundleDescriptor;
  }

  public Application getApplication() {
      EjbBundleDescriptor bundleDescriptor =
	(EjbBundleDescriptor)getEjbBundleDescriptor();
      return bundleDescriptor != null ?
	bundleDescriptor.getApplication() :
	null;
  }

  /** 
   * This method returns the method descriptors of all methods of this ejb,
   * including those of the local, local home, remote and remote home
   * interfaces, the bean class and the business interfaces.
   */
  public Set getMethodDescriptors() {
    // Requires a bundle descriptor; any class-loading failure is rethrown as IllegalStateException
    // with the cause.
    ClassLoader classLoader = ((EjbBundleArchivist) getEjbBundleDescriptor().getArchivist().getArchivist()).getClassLoader();
    Set result = new HashSet();
    
    try {
      if(isRemoteInterfacesSupported()) {
	addAllInterfaceMethodsIn(result, classLoader.loadClass(getHomeClassName()), MethodDescriptor.EJB_HOME);
	addAllInterfaceMethodsIn(result, classLoader.loadClass(getRemoteClassName()), MethodDescriptor.EJB_REMOTE);
      }
      if(isLocalInterfacesSupported()) {
	addAllInterfaceMethodsIn(result, classLoader.loadClass(getLocalHomeClassName()), MethodDescriptor.EJB_LOCALHOME);
	addAllInterfaceMethodsIn(result, classLoader.loadClass(getLocalClassName()), MethodDescriptor.EJB_LOCAL);
      }
      addAllInterfaceMethodsIn(result, classLoader.loadClass(getEjbClassName()), MethodDescriptor.EJB_BEAN);
      if (this instanceof EjbSessionDescriptor) {
	      EjbSessionDescriptor session = (EjbSessionDescriptor) this;
	      for (Enumeration e = session.getBusinessRemote().elements();
		   e.hasMoreElements();) {
		  String className = (String) e.nextElement();
		  addAllInterfaceMethodsIn(result,
			  classLoader.loadClass(className),MethodDescriptor.EJB_BUSINESS);
	      }
	      for (Enumeration e = session.getBusinessLocal().elements();
	         e.hasMoreElements();) {
	         String className = (String) e.nextElement();
	         addAllInterfaceMethodsIn(result,
		         classLoader.loadClass(className),MethodDescriptor.EJB_BUSINESS);
	      }
      }
      return result;
    } catch(Throwable t) { // loadClass throws ClassNotFoundException
      IllegalStateException p = new IllegalStateException(t.getMessage());
      p.initCause(t);
      throw p;
    }
  }

  private void addAllInterfaceMethodsIn(Collection methods, 
				  Class clazz, String methodIntf) {
    Method m[] = clazz.getMethods();
    for (int i=0; i < m.length; i++) {
      methods.add(new MethodDescriptor(m[i],methodIntf));
    }
  }

  
  // returns all methods of an ejb that are in the domain of transaction
  public Set getTransactionMethodDescriptors() {
    EjbBundleArchivist archivist = (EjbBundleArchivist) getEjbBundleDescriptor().getArchivist().getArchivist();
    Set result = new HashSet();
    ClassLoader classLoader = archivist.getClassLoader();
    for (Iterator methodsIt = getTransactionMethods(classLoader).iterator();
	 methodsIt.hasNext();) {
      Method next = (Method) methodsIt.next();
      result.add(new MethodDescriptor(next,this,classLoader));
    }    
    return result;
  }
  
  // Returns all methods of an ejb that are in the domain of transaction
  protected Collection getTransactionMethods(ClassLoader classLoader) {
    try {
      return BeanMethodCalculator.getTransactionalMethodsFor(this,classLoader);	
    } catch(Throwable t) {
      IllegalStateException p = new IllegalStateException(t.getMessage());
      p.initCause(t);
      throw p;
    }
  }

      
  // returns all methods of an ejb that are in the domain of observation
  private Set getObservableMethodDescriptors() {
    EjbBundleArchivist archivist =
	(EjbBundleArchivist) getEjbBundleDescriptor().getArchivist().getArchivist();
    Set result = new HashSet();
    ClassLoader classLoader = archivist.getClassLoader();
    Vector observableMethods = getObservableMethods(classLoader);
    for (int i=0; i<observableMethods.size(); i++) {
      Method next = (Method) observableMethods.elementAt(i);
      result.add(new MethodDescriptor(next,this,classLoader));
    }
    return result;
  }

  // returns all methods of an ejb that are in the domain of observation
  private Vector getObservableMethods(ClassLoader classLoader) {
    Vector observableMethodsVector = null;
    try {
      observableMethodsVector = (Vector)BeanMethodCalculator.getObservableMethodsFor(this,classLoader);
    } catch(Throwable t) {}
    return observableMethodsVector;
  }
  

  public Vector getMethods() {
    return getMethods(((EjbBundleArchivist)getEjbBundleDescriptor().getArchivist().getArchivist()).getClassLoader());
  }
  public Vector getMethods(ClassLoader classLoader) {
    try {
      return BeanMethodCalculator.getMethodsFor(this,classLoader);
    } catch(Throwable t) { // NoClassDefFound etc.
      IllegalStateException p = new IllegalStateException(t.getMessage());
      p.initCause(t);
      throw p;
    }
  }
  private Method getMethodForName(String name, ClassLoader classLoader) {
          Enumeration it = getMethods(classLoader).elements();
          Method next;
      while (it.hasMoreElements()) {
        next = (Method) it.nextElement();
	    // Matches by name only, so overloads return the first one found.
	    if (next.getName().equals(name)) 
     	  return next;
      }
    return null;
  }
  
  public Method getMethodFor(MethodDescriptor md, ClassLoader classLoader) {
    return getMethodForName(md.getName(),classLoader);
  }


  public Vector getFields() {
    EjbBundleArchivist archivist = (EjbBundleArchivist) getEjbBundleDescriptor().getArchivist().getArchivist();
    Vector fieldsNVector = new Vector();
    Class clazz = null;
    try {
	clazz = archivist.getClassLoader().loadClass(getEjbClassName());
    } catch (Throwable cnfe) {
	return fieldsNVector;
    }
    Field fields[] = clazz.getFields();
    
    for (int i=0; i<fields.length; i++) {		
	    fieldsNVector.addElement(fields[i]);
    }
        
    return fieldsNVector;
  }

  public Vector getFieldDescriptors() {
    Vector fieldsVector = getFields();
    Vector fieldDescriptorsVector = new Vector();

    for (int i=0; i<fieldsVector.size(); i++) {
	    Field field = (Field) fieldsVector.elementAt(i);
	    fieldDescriptorsVector.insertElementAt(new FieldDescriptor(field), i);
    }

    return fieldDescriptorsVector;
  }

  public Field getFieldFor(FieldDescriptor fd) {
    return getFieldForName(fd.getName());
  }

  public Field getFieldForName(String name) {
    Field returnedField = null;
    Class clazz = null;
    ClassLoader classLoader = null;

    try {
	classLoader = getApplication().getApplicationArchivist().getApplicationArchivist().getClassLoader();
    } catch (Throwable t) {
	    return null;
    }

    try {
	clazz = classLoader.loadClass(getEjbClassName());
    } catch (Throwable cnfe) {
	return null;
    }

    Field[] fields = clazz.getFields();
    
    for (int i=0; i<fields.length; i++) {

	    returnedField = fields[i];    
    
	    if (returnedField.getName().equals(name)) return returnedField;
    }

    return null;
  }

  
  /**
   * Expands every container-transaction key to exact methods in one pass, regardless of style
   * order, then converts permissions.
   */
  void doMethodDescriptorConversions() throws Exception {
    // container transaction conversion
    Hashtable oldMethodToPermissions =  getMethodContainerTransactions();
    Hashtable newMethodContainerTransactions = new Hashtable();

    Set methodsOfTransaction = getTransactionMethodDescriptors();
    
    for (Enumeration e = oldMethodToPermissions.keys();
	 e.hasMoreElements();) {
      MethodDescriptor next = (MethodDescriptor) e.nextElement();
      ContainerTransaction transaction = (ContainerTransaction)
        oldMethodToPermissions.get(next);

      Enumeration exactMethods = next.doStyleConversion(this,
			 methodsOfTransaction).elements();
      while (exactMethods.hasMoreElements()) {
	MethodDescriptor currentExactMethod =
	    (MethodDescriptor) exactMethods.nextElement();
	  newMethodContainerTransactions.put(currentExactMethod, 
	      new ContainerTransaction(transaction));
      }
    }
    setMethodContainerTransactions(newMethodContainerTransactions);
    convertMethodPermissions();
  }

  public void removeEjbReferencer(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor referencerDescriptor) {  
    ejbReferencersPointingToMe.remove(referencerDescriptor);
  }

  void addEjbReferencer(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor referencerDescriptor) {
    referencerDescriptor.setOwnerDescriptor(this);
    ejbReferencersPointingToMe.add(referencerDescriptor);
  }

  public Set getAllEjbReferencers() { 
    return ejbReferencersPointingToMe;
  }

  void setUniqueId(long id) {
    uniqueId = id;
  }

  public long getUniqueId() {
    return uniqueId;
  }

 /**
  * Returns a jndi name unique within the ejb container for this bean
  *
  * @return a local jndi name using the global jndi name and the bean name
  */
  public String getLocalJndiName() {
	return (getApplication() != null ?
		(getJndiName() + "_" + getEjbName()) :
		null);
  }

 /**
  * Flag this ejb to indicate that something has changed in the ejb
  *
  */
  public void changed() {
    EjbBundleDescriptor bundleDescriptor = (EjbBundleDescriptor) getEjbBundleDescriptor();
    if (bundleDescriptor != null) {
        bundleDescriptor.changed(); 
    } else {
	    super.changed();
    }
  }
  
  private String clientMaxSize;

  public String getClientMaxSize() {return clientMaxSize;}

  public void setClientMaxSize(String clientMaxSize) {
    this.clientMaxSize = clientMaxSize;
  }

  private String poolMinSize;
  public String getPoolMinSize() {return poolMinSize;}

  public void setPoolMinSize(String poolMinSize) {
    this.poolMinSize = poolMinSize;
  }

  private String poolMaxSize;
  public String getPoolMaxSize() {return poolMaxSize;}

  public void setPoolMaxSize(String poolMaxSize) {
    this.poolMaxSize = poolMaxSize;
  }

  private String passivationHighWatermark;
  public String getPassivationHighWatermark() {
    return passivationHighWatermark;
  }

  public void setPassivationHighWatermark(String passivationHighWatermark) { 
    this.passivationHighWatermark = passivationHighWatermark; 
  }

  private String passivationRatio;
  public String getPassivationRatio() { return passivationRatio; } 

  public void setPassivationRatio(String passivationRatio) { 
    this.passivationRatio = passivationRatio; 
  }

  private String ejbObjectRemovalTimeout;
  public String getEjbObjectRemovalTimeout() { 
    return ejbObjectRemovalTimeout; 
  }

  public void setEjbObjectRemovalTimeout( String ejbObjectRemovalTimeout) { 
    this.ejbObjectRemovalTimeout = ejbObjectRemovalTimeout; 
  }


  private String externalName;

  public String getExternalName() {
    return externalName;
  }

  public void setExternalName(String externalName) {
    this.externalName = externalName;
  }

  private String localExternalName;
  public String getLocalExternalName() {
    return localExternalName;
  }

  public void setLocalExternalName(String localExternalName) {
    this.localExternalName = localExternalName;
  }

  public boolean equals(Object other) {
    if (this==other) return true;
    if (other==null || other instanceof EjbDescriptor ==false) return false;
    EjbDescriptor o = (EjbDescriptor) other;
    // Without a bundle on either side, equality falls back to ejb name alone; otherwise the same
    // bundle instance is also required.
    if (getEjbBundleDescriptor()==null || o.getEjbBundleDescriptor()==null) return o.getEjbName().equals(getEjbName());
    return o.getEjbName().equals(getEjbName()) && getEjbBundleDescriptor() == o.getEjbBundleDescriptor();
  }

  public int hashCode() {
    if (getEjbBundleDescriptor() != null) {
      EjbBundleArchivist archivist = (EjbBundleArchivist) getEjbBundleDescriptor().getArchivist().getArchivist();
      // Hash uses the archive URI plus name when a bundle exists, which keeps equal descriptors in
      // different bundles apart.
      return archivist.getArchiveUri().hashCode() + getEjbName().hashCode();
    }
    return getEjbName().hashCode();
  }

  public boolean hasDuplicate() {
	if (duplicateEnvironmentProperties !=null && duplicateEnvironmentProperties.size() > 0)
		return true;
	if (duplicateEjbReferences !=null && duplicateEjbReferences.size() > 0)
		return true;
	if (duplicateResourceReferences !=null && duplicateResourceReferences.size() > 0)
		return true;
	if (duplicateResEnvRefDescriptor !=null && duplicateResEnvRefDescriptor.size() > 0)
		return true;
	if (duplicateRoleReferences !=null && duplicateRoleReferences.size() > 0)
		return true;
	if (duplicateServiceRef !=null && duplicateServiceRef.size() > 0)
		return true;
	if (duplicateMsgDestRef !=null && duplicateMsgDestRef.size() > 0)
		return true;
	if (duplicateMsgDest !=null && duplicateMsgDest.size() > 0)
		return true;
	if (duplicateInterceptor !=null && duplicateInterceptor.size() > 0)
		return true;
	if (this instanceof EjbCMPEntityDescriptor) {
		PersistenceDescriptor persDesc = (PersistenceDescriptor) ((EjbCMPEntityDescriptor) this).getPersistenceDescriptor();
		if(persDesc!=null && persDesc.hasDuplicate()) {
                    return true;
                }
	}
	return false;
  }


  public String createMessageDuplicateEnvironmentProperty(com.elbelio.software.ejb.deployment.web.EnvironmentEntry envEntry) {
    if(!(envEntry instanceof EnvironmentProperty))
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));//NOI18N
    if(bundleDescriptor==null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.bundle"));//NOI18N
    EjbBundleArchivist archivist =(EjbBundleArchivist) bundleDescriptor.getArchivist().getArchivist();

    return MessageCreator.getMessage("enterprise-beans.env-entry",new String[] { archivist.getArchiveUri(), envEntry.getName(),getTagName() });
  }

 public String createMessageDuplicateEjbReferenceDescriptor(com.elbelio.software.ejb.deployment.EjbReferenceDescriptor eRef) {
    if(!(eRef instanceof EjbReferenceDescriptor))
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));//NOI18N
    if(bundleDescriptor==null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.bundle"));//NOI18N
    EjbBundleArchivist archivist =(EjbBundleArchivist) bundleDescriptor.getArchivist().getArchivist();

    return MessageCreator.getMessage("enterprise-beans.ejb-ref",new String[] { archivist.getArchiveUri(),eRef.getName(),getTagName() });
 }

 public String createMessageDuplicateResourceReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor eRef) {
    if(!(eRef instanceof ResourceReferenceDescriptor))
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));//NOI18N
    if(bundleDescriptor==null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.bundle"));//NOI18N
    EjbBundleArchivist archivist =(EjbBundleArchivist) bundleDescriptor.getArchivist().getArchivist();

    return MessageCreator.getMessage("enterprise-beans.resource-ref",new String[] { archivist.getArchiveUri(),eRef.getName(),getTagName() });
 }

 public String createMessageDuplicateResourceEnvReferenceDescriptor(com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor eRef) {
    if(!(eRef instanceof ResourceEnvReferenceDescriptor))
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));//NOI18N
    if(bundleDescriptor==null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.bundle"));//NOI18N
    EjbBundleArchivist archivist =(EjbBundleArchivist) bundleDescriptor.getArchivist().getArchivist();

    return MessageCreator.getMessage("enterprise-beans.resource-env-ref",new String[] { archivist.getArchiveUri(),eRef.getName(),getTagName() });
 }

 public String createMessageDuplicateRoleReference(com.elbelio.software.ejb.deployment.RoleReference eRef) {
    if(!(eRef instanceof RoleReference))
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));//NOI18N
    if(bundleDescriptor==null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.bundle"));//NOI18N
    EjbBundleArchivist archivist =(EjbBundleArchivist) bundleDescriptor.getArchivist().getArchivist();

    return MessageCreator.getMessage("enterprise-beans.security-role-ref",new String[] { archivist.getArchiveUri(),eRef.getName(),getTagName() });
 }

 public abstract String getType();
 private String getTagName() {
   return getType().toLowerCase();
 }

  private String startOrder = "10"; 

        /**
         * Returns the start order of this ejb.
         */
  public String getStartOrder() { return startOrder; }

        /**
         * Sets the start order of this ejb.
         */
  public void setStartOrder(String order) { startOrder = order; }

  private String id = "";

        /**
         * Returns the id attribute of this ejb's element in the runtime descriptor.
         */
  public String getId() { return id; }

  public void setId(String id) { this.id = id; }

  /**
   * indicates whether the owning Ejb supports pass by reference
   *
   */
  private boolean passByReference;
  public boolean isPassByReferenceSupported() {
    return this.passByReference;
  }

  public void setPassByReference(boolean b) {
    this.passByReference = b;
  }

  /**
   * indicate whether this ejb is schedulable.
   *
   */
  private boolean isSchedulingEnabled;
  public boolean isSchedulingEnabled() {
    return this.isSchedulingEnabled;
  }

  public void setSchedulingEnabled(boolean value) {
    isSchedulingEnabled = value;
  }

  private boolean isFront;

  /**
   * indicates whether this ejb is a front end ejb
   *
   */
  public final boolean isFrontEjb() { return this.isFront; }

  public final void setIsFrontEjb(boolean isFront) { this.isFront = isFront; }

  /**
   * The declared Vector type holds an OrderedSet, so it must extend Vector.
   */
  private Vector ejbObservationTimeoutDescriptors = new OrderedSet();
  private final static String INSTANCE_TIMEOUT_DEFAULT = "0"; 

  /**
   * returns the observation timeout descriptors for this ejb.
   *
   */
  public final Vector getEjbObservationTimeoutDescriptors() {
    return ejbObservationTimeoutDescriptors;
  }

  /**
   * add an observation timeout descriptor to this ejb.
   *
   */
  public final void addEjbObservationTimeoutDescriptor(com.elbelio.software.ejb.deployment.EjbObservationTimeoutDescriptor timeout) { 
    ejbObservationTimeoutDescriptors.add(timeout);
    // Clears the derived per-method cache so it is rebuilt from the descriptors on next use.
    methodObservationTimeouts = null;
  }

  public final void removeEjbObservationTimeoutDescriptor(com.elbelio.software.ejb.deployment.EjbObservationTimeoutDescriptor timeout) {
    ejbObservationTimeoutDescriptors.remove(timeout);
    methodObservationTimeouts = null;
  }

  /**
   * set the observation timeout descriptors for this ejb.
   *
   */
  public final void setEjbObservationTimeoutDescriptors(Vector timeouts) {
    if (timeouts==null) {
      this.ejbObservationTimeoutDescriptors = new OrderedSet();
    } else if (timeouts.size() == 0) {
      this.ejbObservationTimeoutDescriptors = new OrderedSet();
    } else {
      this.ejbObservationTimeoutDescriptors = new OrderedSet(timeouts);
    }
    
    methodObservationTimeouts = null;
  }

  private Vector ejbTransactionTimeoutDescriptors = new OrderedSet();

  /**
   * returns the transaction timeout descriptors for this ejb.
   *
   */
  public final Vector getEjbTransactionTimeoutDescriptors() {
    return ejbTransactionTimeoutDescriptors;
  }

  /**
   * add a transaction timeout descriptor to this ejb.
   *
   */
  public final void addEjbTransactionTimeoutDescriptor(com.elbelio.software.ejb.deployment.EjbTransactionTimeoutDescriptor timeout) {
    ejbTransactionTimeoutDescriptors.add(timeout);
    methodTransactionTimeouts = null;
  }

  public final void removeEjbTransactionTimeoutDescriptor(com.elbelio.software.ejb.deployment.EjbTransactionTimeoutDescriptor timeout) { 
    ejbTransactionTimeoutDescriptors.remove(timeout);
    methodTransactionTimeouts = null;
  }

  /**
   * set the transaction timeout descriptors for this ejb.
   *
   */
  public final void setEjbTransactionTimeoutDescriptors(Vector timeouts) {
    if (timeouts==null) {
      this.ejbTransactionTimeoutDescriptors = new OrderedSet();
    } else if (timeouts.size() ==0 ) {
      this.ejbTransactionTimeoutDescriptors = new OrderedSet();
    } else {
      this.ejbTransactionTimeoutDescriptors = new OrderedSet(timeouts);
    }

    methodTransactionTimeouts = null;
  }

  private String instanceTimeout = INSTANCE_TIMEOUT_DEFAULT;

  /**
   * set the servant instance timeout of this ejb.
   *
   */
  public final void setInstanceTimeout(String timeout) {
    // Only entity and stateless session beans keep an instance timeout; other calls are ignored.
    if ("Entity".equals(getType())) {
       instanceTimeout = timeout;
    } else if (EjbSessionDescriptor.TYPE.equals(getType())
      && ((EjbSessionDescriptor)this).isStateless()) {
      instanceTimeout = timeout;
    }
    //anything else is ambiguous
  }

  /**
   * get the servant instance timeout of this ejb.
   *
   */
  public final String getInstanceTimeout() {
    if ("Entity".equals(getType())) {
      return instanceTimeout;
    } else if (EjbSessionDescriptor.TYPE.equals(getType())
      && ((EjbSessionDescriptor)this).isStateless()) {
      return instanceTimeout;
    }
    // For other bean kinds the stored value is also cleared.
    instanceTimeout =null; // instance is any ambiguous state, return null
    return instanceTimeout;
  }

  private SchedulerDescriptor scheduling;

  /**
   * set the scheduling info for this ejb.
   *
   */
  public final void setSchedulerDescriptor(com.elbelio.software.ejb.deployment.SchedulerDescriptor scheduling) {
    // Scheduling is kept only for stateless session beans with remote interfaces; anything else
    // stores null.
    if (EjbSessionDescriptor.TYPE.equals(getType())
      && ((EjbSessionDescriptor)this).isStateless() && 
      isRemoteInterfacesSupported()) {
      this.scheduling = (SchedulerDescriptor)scheduling;
    } else {
      this.scheduling = null;
    }
  }

  /**
   * get the scheduling info for this ejb.
   *
   */
  public final com.elbelio.software.ejb.deployment.SchedulerDescriptor getSchedulerDescriptor() {
    return scheduling;
  }
  
  //observation timeouts by method descriptor
  private Hashtable methodObservationTimeouts = null; 

  //transaction timeouts by method descriptor
  private Hashtable methodTransactionTimeouts = null; 

  public final String getObservationTimeoutFor(Method methodObj) {

    EjbBundleArchivist bundleArchivist = (EjbBundleArchivist)getEjbBundleDescriptor().getArchivist().getArchivist();

    // convert if necessary
    if (needToConvertMethodObservationTimeout())
      convertMethodObservationTimeouts();
    
    // Lazy map is built by the needToConvert check when a bundle exists; without a bundle this
    // throws earlier.
    return (String)methodObservationTimeouts.get(
	     new MethodDescriptor(methodObj, this, bundleArchivist.getClassLoader()));
  }


  public final String getObservationTimeoutForForce(Method methodObj) {

    getEjbBundleDescriptor().getArchivist();

    // convert if necessary
    if (needToConvertMethodObservationTimeout()) convertMethodObservationTimeouts();
    MethodDescriptor msd = new MethodDescriptor(methodObj);
    return (String)methodObservationTimeouts.get(msd);
  }


  /**
   * returns the transaction timeout for the given method, or null if this
   * ejb doesn't support a transaction timeout
   * @param methodObj the method to search for
   * @return the transaction timeout value for the given method
   */
  public final String getTransactionTimeoutFor(Method methodObj) {

    EjbBundleArchivist bundleArchivist = (EjbBundleArchivist)getEjbBundleDescriptor().getArchivist().getArchivist();
    
    // convert if necessary
    if (needToConvertMethodTransactionTimeout())
      convertMethodTransactionTimeouts();
    
    return (String)methodTransactionTimeouts.get(
	new MethodDescriptor(methodObj,this, bundleArchivist.getClassLoader()));
  }

 public final String getTransactionTimeoutForForce(Method methodObj) {

    getEjbBundleDescriptor().getArchivist();
    // convert if necessary
    if (needToConvertMethodTransactionTimeout())
      convertMethodTransactionTimeouts();
    return (String)methodTransactionTimeouts.get(new MethodDescriptor(methodObj));
  }

  private boolean needToConvertMethodObservationTimeout() {
    if (getEjbBundleDescriptor() != null) {
      for (Enumeration e = getMethodObservationTimeouts().keys();
	   e.hasMoreElements();) {
	MethodDescriptor next = (MethodDescriptor) e.nextElement();
	if (!next.isExact()) {
	  return true;
	}
      }
    }
    return false;
  }

  private boolean needToConvertMethodTransactionTimeout() {
    if (getEjbBundleDescriptor() != null) {
      for (Enumeration e = getMethodTransactionTimeouts().keys();
	   e.hasMoreElements();) {
        MethodDescriptor next = (MethodDescriptor) e.nextElement();
	if (!next.isExact()) {
	  return true;
	}
      }
    }
    return false;
  }

    private Hashtable getMethodObservationTimeouts() {
	if (methodObservationTimeouts == null) {
           methodObservationTimeouts = new Hashtable();
           for (int i=0; i<ejbObservationTimeoutDescriptors.size(); i++) {
	    EjbObservationTimeoutDescriptor lgd = (EjbObservationTimeoutDescriptor)ejbObservationTimeoutDescriptors.elementAt(i);
	    methodObservationTimeouts.put(lgd.getMethodDescriptor(),lgd.getMethodObservationTimeout());
          }
        }
        return methodObservationTimeouts;
     }

  private Hashtable getMethodTransactionTimeouts() {
      if (methodTransactionTimeouts == null) {
	  methodTransactionTimeouts = new Hashtable();
          
          for(int i=0; i<ejbTransactionTimeoutDescriptors.size(); i++) {
	      EjbTransactionTimeoutDescriptor lgd =
		  (EjbTransactionTimeoutDescriptor)ejbTransactionTimeoutDescriptors.elementAt(i);
	      methodTransactionTimeouts.put(
		  lgd.getMethodDescriptor(), lgd.getTransactionTimeout());
	  }
      }

      return methodTransactionTimeouts;
  }

    private void convertMethodObservationTimeouts() {

	Hashtable exactLogMethods = new Hashtable();

	// convert styles 1 to 5 in order
	convertMethodObservationTimeoutsOfStyle(1, 
						exactLogMethods);
	convertMethodObservationTimeoutsOfStyle(2, 
						exactLogMethods);
	convertMethodObservationTimeoutsOfStyle(3, 
						exactLogMethods);
	convertMethodObservationTimeoutsOfStyle(4, 
						exactLogMethods);
	convertMethodObservationTimeoutsOfStyle(5, 
						exactLogMethods);

	methodObservationTimeouts = exactLogMethods;
    }


    private void convertMethodTransactionTimeouts() {

      Hashtable exactTimeoutMethods = new Hashtable();

      // convert styles 1 to 5 in order
      convertMethodTransactionTimeoutsOfStyle(1, 
					      exactTimeoutMethods);
      convertMethodTransactionTimeoutsOfStyle(2, 
					      exactTimeoutMethods);
      convertMethodTransactionTimeoutsOfStyle(3, 
					      exactTimeoutMethods);
      convertMethodTransactionTimeoutsOfStyle(4, 
					      exactTimeoutMethods);
      convertMethodTransactionTimeoutsOfStyle(5, 
					      exactTimeoutMethods);

      methodTransactionTimeouts = exactTimeoutMethods;
    }

    private void convertMethodObservationTimeoutsOfStyle(int style, Hashtable newMethodObservationTimeouts) {

	Set methodsOfTransaction = getObservableMethodDescriptors();
	for (Enumeration e = getMethodObservationTimeouts().keys();
	     e.hasMoreElements();) {
	    MethodDescriptor next = (MethodDescriptor) e.nextElement();
	    if (next.getStyle() == style) {
		String observationTimeout = (String) getMethodObservationTimeouts().get(next);
		Enumeration exactMethods = next.doStyleConversion(this,
								  methodsOfTransaction).elements();
		while (exactMethods.hasMoreElements()) {
		    MethodDescriptor currentExactMethod =
			(MethodDescriptor) exactMethods.nextElement();
		    newMethodObservationTimeouts.put(currentExactMethod, observationTimeout);
		}
	    }
	}            
    }

  private void convertMethodTransactionTimeoutsOfStyle(
      int style, Hashtable newMethodTransactionTimeouts) {

    Set methodsOfTransaction = getTransactionMethodDescriptors();

    for (Enumeration e = getMethodTransactionTimeouts().keys();
	e.hasMoreElements();) {
      MethodDescriptor next = (MethodDescriptor) e.nextElement();
      if (next.getStyle() == style) {
	  String transactionTimeout = (String)
	      getMethodTransactionTimeouts().get(next);
	  Enumeration exactMethods = next.doStyleConversion(this,
			 methodsOfTransaction).elements();

	  while (exactMethods.hasMoreElements()) {
	      MethodDescriptor currentExactMethod =
		  (MethodDescriptor) exactMethods.nextElement();
	      newMethodTransactionTimeouts.put(
		  currentExactMethod, transactionTimeout);
	  }
      }
    }            
  }

  public String toString() {
    String result = super.toString();
    result += "\n ejbClassName " + ejbClassName;
    result += "\n containerTransaction " + containerTransaction;
    result += "\n transactionType " + transactionType;
    result += "\n methodContainerTransactions " 
      + getMethodContainerTransactions();
    result += "\n environmentProperties " + environmentProperties;
    result += "\n ejbReferences " + ejbReferences;
    result += "\n jmsDestReferences " + jmsDestReferences;
    result += "\n resourceReferences " + resourceReferences;
    result += "\n roleReferences " + roleReferences;
    for (Iterator mp = 
	   getPermissionedMethodsByPermission().keySet().iterator();
	 mp.hasNext();) {
      MethodPermission thisPermission = (MethodPermission) mp.next();
      result += "\n method-permission->method: " + thisPermission + " -> "+
	    getPermissionedMethodsByPermission().get(thisPermission);
    }
    return result;
  }
   /**
    * Retrieves the bean's PostConstruct life cycle method.
    *
    * @return Vector holding post-construct callback descrpitor objects.
    */
public final Vector getPostConstruct() { 
       if (post_construct == null) { 	
	 post_construct = new Vector();
       }
       return post_construct;
}
   /**
    * 
    * Sets bean postconstruct callback descriptor objects.
    *
    * @param postconstruct LifeCycleCallbckDescriptor for this bean. 
    */ 
public final void setPostConstruct(Vector postconstruct) {
     	    this.post_construct = postconstruct;
}

public final void addPostConstruct(com.elbelio.software.ejb.deployment.LifecycleCallback postConstruct) {
Vector call = getPostConstruct();
	if (postConstruct != null) call.add(postConstruct);
}
public final void removePostConstruct(com.elbelio.software.ejb.deployment.LifecycleCallback postConstruct) {
Vector call = getPostConstruct();
	if (postConstruct != null) call.remove(postConstruct);
}

   /**
    * Sets the bean's PostActivate life cycle methods.
    */
public final void setPostActivate(Vector post_activate) {
	   this.post_active = post_activate;
}

   /**
    * Retrieves the bean's PostActivate life cycle method.
    *
    * @return Vector holding post-activate callback descrpitor objects
    */
public final Vector getPostActivate() {
        if ( post_active == null) {
            post_active = new Vector();
        }
	    return post_active;
}

public final void addPostActivate(com.elbelio.software.ejb.deployment.LifecycleCallback postActivate) {
Vector call = getPostActivate();
	        if (postActivate != null) call.add(postActivate);
}

public final void removePostActivate(com.elbelio.software.ejb.deployment.LifecycleCallback postActivate) {
Vector call = getPostActivate();
	        if (postActivate != null) call.remove(postActivate);
}

   /**
    * Retrieves the bean's PrePassivate life cycle method.
    *
    * @return Vector holding pre-passivate callback descrpitor objects
    */
public final Vector getPrePassivate() {
        if (pre_passivate == null) {
            pre_passivate = new Vector();
        }
	  return pre_passivate;
}

public final void addPrePassivate(com.elbelio.software.ejb.deployment.LifecycleCallback prePassivate) {
Vector call = getPrePassivate();
	     if (prePassivate != null) call.add(prePassivate);
}

public final void removePrePassivate(com.elbelio.software.ejb.deployment.LifecycleCallback prePassivate) {
Vector call = getPrePassivate();
	    if (prePassivate != null) call.remove(prePassivate);
}

public final void setPrePassivate(Vector pre_passivate) {
	   this.pre_passivate = pre_passivate;
}

   /**
    * Retrieves the bean's PreDestroy life cycle method.
    *
    * @return Vector holding pre-destroy callback descrpitor objects
    */
public final Vector getPreDestroy() {
        if (pre_destroy == null) {
            pre_destroy = new Vector();
        }
	     return pre_destroy;
}

public final void addPreDestroy(com.elbelio.software.ejb.deployment.LifecycleCallback preDestroy) {
Vector call = getPreDestroy();
	        if (preDestroy != null) call.add(preDestroy);
}
public final void removePreDestroy(com.elbelio.software.ejb.deployment.LifecycleCallback preDestroy) {
Vector call = getPreDestroy();
	        if (preDestroy != null) call.remove(preDestroy);
}
public final void setPreDestroy(Vector pre_destroy) {
	   this.pre_destroy = pre_destroy;
}

   /**
    * Retrieves the bean's EJBTimeout method.
    *
    * @return method descriptor  for ejbTimeout
    */
public final com.elbelio.software.ejb.deployment.MethodDescriptor getTimeoutMethod()
{
	 return this.timeout;
}
  /**
   * sets the method descriptor for the EJBTimeout method.
   *
   * @param timeout the method descriptor for ejbTimeout
   */
public final void setTimeoutMethod(com.elbelio.software.ejb.deployment.MethodDescriptor timeout)
{
	    this.timeout = (MethodDescriptor)timeout;
}

  // Get all the WebService Clients used by this Ejb
/** The message-destination-refs (MessageDestinationReferenceDescriptor), looked up from the bean's module. */
public Set getMessageDestinationReferenceDescriptors() {
  return MessageDestinationReferenceDescriptor.referredFrom(getMsgDestRefs(), (BundleDescriptor) getEjbBundleDescriptor());
}

private String webServiceEndpointInterfaceName;

/** The service endpoint interface of a bean that is a web service endpoint. */
public String getWebServiceEndpointInterfaceName() {
  return webServiceEndpointInterfaceName;
}

public void setWebServiceEndpointInterfaceName(String name) {
  webServiceEndpointInterfaceName = name;
  changed();
}

public final Set getServiceRefs()
{
      return service_ref;
}

  private Vector duplicateServiceRef = null;
	
  public final Vector getDuplicateServiceRef() {
	if (duplicateServiceRef == null) {
      duplicateServiceRef = new Vector();
    }
	return duplicateServiceRef;
  }

  public String createMessageDuplicateServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor duplicateServiceRef) {
    if (! (duplicateServiceRef instanceof ServiceRefDescriptor))
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));//NOI18N
    EjbBundleDescriptor bundle =(EjbBundleDescriptor) getEjbBundleDescriptor();
    if (bundle== null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.bundle"));//NOI18N
    EjbBundleArchivist archivist = (EjbBundleArchivist) bundle.getArchivist().getArchivist();

    return MessageCreator.getMessage("duplicate-message",new String[] { archivist.getArchiveUri(),"servire-ref-name", duplicateServiceRef.getRefName(),getTagName() });
  }
/**
   * add a Service Ref descriptor 
   *
   * @param Service Ref descriptor
   */
public final void addServiceRef( com.elbelio.software.ejb.deployment.ServiceRefDescriptor ref)
{
      Set servrefs = getServiceRefs();
      ServiceRefDescriptor serviceRefDesc = (ServiceRefDescriptor)ref;
      serviceRefDesc.setOwnerDescriptor(this);
      serviceRefDesc.setBundleDescriptor((BundleDescriptor)getEjbBundleDescriptor());
      if (serviceRefDesc != null) {
         if(!servrefs.add(serviceRefDesc)) {
	   //we got an WS ref dup here
		 getDuplicateServiceRef().add(serviceRefDesc);
           }
        }
}

/**
    * remove an Service Ref descriptor 
    * 
    * @param ejb Service Ref descriptor
    */
public final void removeServiceRef(com.elbelio.software.ejb.deployment.ServiceRefDescriptor ref)
{
      Set servrefs = getServiceRefs();
      if(ref != null)
        servrefs.remove(ref);
}

  // Get the all the msg dest refs 
public final Set getMsgDestRefs()
{
          return msg_dest_ref;
}


  private Vector duplicateMsgDestRef = null;
	
  public final Vector getDuplicateMsgDestRef() {
	if (duplicateMsgDestRef == null) {
      duplicateMsgDestRef = new Vector();
    }
	return duplicateMsgDestRef;
  }

  public String createMessageDuplicateMsgDestRef(com.elbelio.software.ejb.deployment.MessageDestinationRef duplicateMsgDestRef) {
    if (duplicateMsgDestRef == null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));//NOI18N
    EjbBundleDescriptor bundle =(EjbBundleDescriptor) getEjbBundleDescriptor();
    if (bundle== null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.bundle"));//NOI18N
    EjbBundleArchivist archivist = (EjbBundleArchivist) bundle.getArchivist().getArchivist();

    return MessageCreator.getMessage("duplicate-message",new String[] { archivist.getArchiveUri(),"message-destination-ref-name", duplicateMsgDestRef.getMsgDestRefName(),getTagName() });
  }

/**
    * add an MsgDest Ref 
    * 
    * @param ejb message destinaiton ref descriptor
    */
public final void addMsgDestRef(com.elbelio.software.ejb.deployment.MessageDestinationRef msgDestRefDesc)
{
      Set msgdestrefs = getMsgDestRefs();
      msgDestRefDesc.setOwnerDescriptor(this);
      if (msgdestrefs != null) {
	  	if(!msgdestrefs.add(msgDestRefDesc)) {
		getDuplicateMsgDestRef().add(msgDestRefDesc);    
	  	}
       }
}

/**
    * remove an MsgDest Ref 
    * 
    * @param ejb message destination ref descriptor
    */
public final void removeMsgDestRef(com.elbelio.software.ejb.deployment.MessageDestinationRef msgDestRefDesc)
{
      Set msgdestrefs = getMsgDestRefs();
      if (msgdestrefs != null)
         msgdestrefs.remove(msgDestRefDesc);
}

  // Get the set of msg destinations
public final Set getMsgDests()
{
           return msg_dest;
}

private Vector duplicateMsgDest = null;
	
  public final Vector getDuplicateMsgDests() {
	if (duplicateMsgDest == null) {
      duplicateMsgDest = new Vector();
    }
	return duplicateMsgDest;
  }

  public String createMessageDuplicateMsgDest(MessageDestination md) {
    if (md == null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.arg"));//NOI18N
	    EjbBundleDescriptor bundle =(EjbBundleDescriptor) getEjbBundleDescriptor();
    if(bundle==null)
      throw new IllegalArgumentException(MessageCreator.getMessage("createMessage.bundle"));//NOI18N
	    EjbBundleArchivist archivist = (EjbBundleArchivist) bundle.getArchivist().getArchivist();

    // Destinations are reported under the fixed tag "ejb-jar" rather than the bean type.
    return MessageCreator.getMessage("duplicate-message",new String[] { archivist.getArchiveUri(),"message-destination-name", md.getDestName(),"ejb-jar" });
  }

/**
    * add a msg dest descriptor 
    * 
    * @param msg dest descriptor
    */
public final void addMsgDest(com.elbelio.software.ejb.deployment.MessageDestination msgDestination)
{
     Set dstset = getMsgDests();
     // Owner is set before the null check, so a null destination throws NullPointerException.
     msgDestination.setOwnerDescriptor(this);
     if (msgDestination != null)
	    if (!dstset.add(msgDestination))  
	      getDuplicateMsgDests().add(msgDestination);
}

/**
    * remove a msg dest descriptor 
    * 
    * @param msg dest descriptor
    */
public final void removeMsgDest(com.elbelio.software.ejb.deployment.MessageDestination msgDestination)
{
	    Set dstset = getMsgDests();
	     if (msgDestination != null)
	    dstset.remove(msgDestination);
}
  // Get the interceptors for this ejb
public final Vector getAroundInvoke()
{
	     if (around_invoke==null) {
	    around_invoke = new Vector();
        }
	   return this.around_invoke;
}
  // Set the interceptors for this ejb
public final void setAroundInvoke(Vector around_invoke)
{
	  this.around_invoke = around_invoke;
     }
	  // add a single interceptor 
public final void addAroundInvoke(com.elbelio.software.ejb.deployment.AroundInvoke interceptor)
{
	     Vector i = getAroundInvoke();
	     if (interceptor != null)
	    i.add(interceptor);
	        }
 /**
    * remove a single interceptor 
    * 
    * @param an interceptor description
    */
public final void removeAroundInvoke(com.elbelio.software.ejb.deployment.AroundInvoke interceptor)
{
	  Vector i = getAroundInvoke();
	 if (interceptor != null)
	    i.remove(interceptor);

        }

  private static final void  InitBeans() {
    IS_SESSION = false; 
    IS_MESSAGE = false; 
    IS_ENTITY = false; 
    IS_CMP_ENTITY = false; 
  }
  private final void  InitVersions() {
    IS_EJB_1_x = false; 
    IS_EJB_2_x = false; 
    IS_EJB_2_1 = false; 
    IS_EJB_3_0 = false;
  }
  /**
   * Resets all four static bean-kind flags before setting one, so only the latest node's kind is
   * visible. A CMP entity is any entity whose persistence-type is not exactly "Bean".
   */
  public static final void getBeanAttribute(String name, Node ddNode) {
      InitBeans();
      if (name.equals("entity")) { 
        String persType = XMLUtils2.getTextFor(ddNode, "persistence-type");
        IS_ENTITY         = true;
        if (!persType.equals("Bean"))
            IS_CMP_ENTITY   = true;
      } else if (name.equals("session")) { 
          IS_SESSION            = true;
      } else  IS_MESSAGE        = true;
  }
  /**
   * Instance method that writes static flags; an unknown version falls through to EJB 2.1, the
   * same as null.
   */
  public final void getVersionAttribute(String version) {
    InitVersions();
    if (version != null) {
        if (version.equals("EJB 1.x"))  IS_EJB_1_x = true;
        else if (version.equals("EJB 2.x")) IS_EJB_2_x = true;
	else if (version.equals("EJB 2.1")) IS_EJB_2_1 = true;
	else if (version.equals("EJB 3.0")) IS_EJB_3_0 = true;
        else IS_EJB_2_1 = true;
    }else{	
        IS_EJB_2_1 = true;
    }
  }




/**
 * Builds a concrete descriptor from an entity, session or message-driven node. Bean kind and
 * version are read through static flags and copied into locals at once, because the next parse
 * overwrites the statics; calls must not interleave across threads.
 */
public static EjbDescriptor newInstanceFromNode(Node ejbTypeToNode, 
						ClassLoader cLoader, 
						String version) 
                                                throws ContentTransformationException 
  {
      EjbDescriptor inst = null;
      EjbEntityDescriptor entity = null;
      EjbSessionDescriptor sessionBean = null;
      EjbMessageBeanDescriptor msgBean = null;

      String name = null;

      boolean is_Entity = false;
      boolean is_CmpEntity = false;
      boolean is_Session     = false;
      boolean is_Message    = false;
      boolean is_EJB_1_x  = false;
      boolean is_EJB_2_x  = false;
      boolean is_EJB_2_1  = false;
      boolean is_EJB_3_0  = false;
      name = ejbTypeToNode.getNodeName(); // entity,session or message-driven
      
      try {
      	   // Resets and sets the static bean-kind flags; any node name other than "entity" or
      	   // "session" is treated as a message-driven bean.
      	   getBeanAttribute(name,ejbTypeToNode);
           is_Entity   = IS_ENTITY;       
           is_CmpEntity  = IS_CMP_ENTITY;
           is_Session  = IS_SESSION;       
           is_Message   = IS_MESSAGE;     
           if (is_Entity) {
               if (is_CmpEntity) {
                 inst = new EjbCMPEntityDescriptor();
                } else {
                 inst = new EjbEntityDescriptor();
               }
               entity = (EjbEntityDescriptor) inst;
            }
           else if (is_Session) {
              inst = new EjbSessionDescriptor();
              sessionBean = (EjbSessionDescriptor) inst;
            } else {
              inst = new EjbMessageBeanDescriptor();
	      msgBean = (EjbMessageBeanDescriptor) inst;
           }
        // A null or unrecognised version string is treated as EJB 2.1, so the 2.1 branches below
        // apply to it.
        inst.getVersionAttribute(version);
        is_EJB_1_x = IS_EJB_1_x;
        is_EJB_2_x = IS_EJB_2_x;
        is_EJB_2_1 = IS_EJB_2_1;
        is_EJB_3_0 = IS_EJB_3_0;
        ParseEnterpriseBean bean =   new ParseEnterpriseBean(name,cLoader,version, ejbTypeToNode,inst);
        String enterpriseBeanName = XMLUtils2.getTextFor(ejbTypeToNode, "ejb-name");
        // Get the name 
        if (!enterpriseBeanName.equals(NULL_STR)) inst.setEjbName(enterpriseBeanName);
        // get common stuff for ejbs 
        if(is_EJB_1_x | is_EJB_2_x)
            DescriptorNodeUtils2.setDescriptorAttributes(
                ejbTypeToNode, inst, DescriptorNodeUtils2.EJB_STYLE);
        else
            DescriptorNodeUtils2.setDescriptorAttributes(
                ejbTypeToNode, inst, DescriptorNodeUtils2.EJB21_STYLE);

    //home class name
        if (is_Session | is_Entity) {
	    bean.parseHomeTag(inst,ejbTypeToNode);
        }
        
        if(is_Session & is_EJB_3_0) { // remote and local business interfaces
          Element businessLocalNode = null;
          String localBusinessClassName = null;
          String localizedContent = null;
      for (Enumeration nodes = XMLUtils2.getNodesUnder(ejbTypeToNode, "business-local"); //NOI18N
	nodes.hasMoreElements();) {
	businessLocalNode = (Element) nodes.nextElement();
                localizedContent = businessLocalNode.getAttribute(XML_ATTR_LANG);
	  localBusinessClassName = XMLUtils2.getTextFor(
	                businessLocalNode,  "business-local" );
	    sessionBean.addBusinessLocal(localBusinessClassName);
       }

          Element businessRemoteNode = null;
          String remoteBusinessClassName = null;
      for (Enumeration nodes = XMLUtils2.getNodesUnder(ejbTypeToNode, "business-remote"); //NOI18N
	nodes.hasMoreElements();) {
	businessRemoteNode = (Element) nodes.nextElement();
                localizedContent = businessRemoteNode.getAttribute(XML_ATTR_LANG);
	  remoteBusinessClassName = XMLUtils2.getTextFor(
	                businessRemoteNode,  "business-remote" );
	    sessionBean.addBusinessRemote(remoteBusinessClassName);
       }
        }

        if(is_Session & (is_EJB_3_0 | is_EJB_2_1)) {
	    if(XMLUtils2.hasNodesUnder(ejbTypeToNode, "service-endpoint") ){//NOI18N
              String ap = null;
              ap = XMLUtils2.getTextFor(ejbTypeToNode, "service-endpoint");
            sessionBean.setServiceEndPoint(ap);
	   }
        }

        // get ejb class name
        String className = XMLUtils2.getTextFor(ejbTypeToNode, "ejb-class");
        // An empty ejb-class aborts parsing with IllegalStateException, which is not converted
        // into ContentTransformationException by the catch below.
        if("".equals(className)) {
	      String[] args = new String[1];
	      args[0] = inst.getEjbName();
        throw new IllegalStateException(
		  MessageCreator.getMessage("xml.EjbNode.getDescriptor.ejbClass",args));
        }
        inst.setEjbClassName(className);
        // Get Session type attributes
        if(is_Session)
            if (XMLUtils2.hasNodesUnder(ejbTypeToNode, "session-type")) //NOI18N
            sessionBean.setSessionTypeString(
                XMLUtils2.getTextFor(ejbTypeToNode, "session-type"));//NOI18N
    // Get Entity type attributes
        if(is_Entity) {
	       if(is_EJB_1_x | is_EJB_2_x)
            entity.setPersistenceType(XMLUtils2.getTextFor(ejbTypeToNode, "persistence-type"));//NOI18N
	       else
            if(XMLUtils2.hasNodesUnder(ejbTypeToNode, "persistence-type")) //NOI18N
            entity.setPersistenceType(
                XMLUtils2.getTextFor(ejbTypeToNode, "persistence-type"));//NOI18N

            entity.setPrimaryKeyClassName(XMLUtils2.getTextFor(ejbTypeToNode, "prim-key-class"));//NOI18N
            entity.setReentrant( XMLUtils2.getTextFor(ejbTypeToNode, "reentrant"));//NOI18N
            if(is_CmpEntity)
                bean.parseCmpEntityBeanOnly((EjbCMPEntityDescriptor) entity, ejbTypeToNode);
        }
    // Get MesageType attribute
        if(is_Message & (is_EJB_2_1 | is_EJB_3_0)) { //NOI18N
	    if(XMLUtils2.hasNodesUnder(ejbTypeToNode, "messaging-type") ) //NOI18N
            msgBean.setMsgType(
                XMLUtils2.getTextFor(ejbTypeToNode, "messaging-type"));//NOI18N
        }

        if ((is_Session | is_Message) & is_EJB_3_0) {
            bean.parseAroundInvokeMethod(inst, ejbTypeToNode);
	     inst.setPostConstruct(bean.parsePostConstructMethod(ejbTypeToNode));	
	     inst.setPreDestroy(bean.parsePreDestroyMethod(ejbTypeToNode));	
	     inst.setPostActivate(bean.parsePostActivateMethod(ejbTypeToNode));	
	     inst.setPrePassivate(bean.parsePrePassivateMethod(ejbTypeToNode));	
	     inst.setTimeoutMethod(bean.parseTimeoutMethod(ejbTypeToNode));	
        } 
        if(is_Session & is_EJB_3_0) {
          bean.parseInitMethod(sessionBean, ejbTypeToNode);
          bean.parseRemoveMethod(sessionBean, ejbTypeToNode);
        }

    // get Transaction type attribute
        if(is_Session | is_Message)
            bean.parseTransactionType(inst ,ejbTypeToNode);
	        if (is_Message) {
		    if(is_EJB_1_x | is_EJB_2_x) {
			bean.parseMessageSelector(msgBean, ejbTypeToNode);
			bean.parseAcknowledgeMode(msgBean, ejbTypeToNode);
			bean.parseMessageDrivenDestination(msgBean, ejbTypeToNode);
            }  
			else {
			bean.parseMessageDestinationType(msgBean, ejbTypeToNode);
			bean.parseMessageDestinationLink(msgBean, ejbTypeToNode);
			bean.paraseActivationConfig(msgBean, ejbTypeToNode);
            }  
       }

    // get env entries
        bean.parseEnvEntry(inst,ejbTypeToNode);

	// webservice client 
        if(is_EJB_2_1 | is_EJB_3_0)
		bean.parseServiceRef(inst,ejbTypeToNode);
    // get resource refs
    bean.parseResourceRef(inst,ejbTypeToNode);
    bean.parseResourceEnvRef(inst,ejbTypeToNode);
    if(is_EJB_2_1 | is_EJB_3_0)
	bean.parseMessageDestinationRef(inst,ejbTypeToNode);
    // get security info
    if(is_Session | is_Entity)
        bean.parseSecurityRoleRef(inst, ejbTypeToNode);

    //Run-as identity
        bean.parseSecurityIdentity(inst, ejbTypeToNode);

	} catch (IllegalArgumentException iae) {
          // Only IllegalArgumentException is wrapped, keeping the node text as context; other
          // runtime exceptions from parsing propagate unchanged.
          ContentTransformationException ctx =
            new ContentTransformationException(iae.getMessage(), ejbTypeToNode.toString());
          ctx.initCause(iae);
          throw ctx;
      }

      return inst;
  }

  /** The methods each role may call: Role to the Set of its MethodDescriptors. */
  public Hashtable getPermissionedMethodsByRole() {
    Hashtable result = new Hashtable();
    for (Iterator itr = getPermissionedMethodsByPermission().entrySet().iterator(); itr.hasNext();) {
      Map.Entry next = (Map.Entry) itr.next();
      MethodPermission permission = (MethodPermission) next.getKey();
      if (permission.isRoleBased()) {
        for (Iterator roles = permission.getRoles().iterator(); roles.hasNext();) {
          Object role = roles.next();
          Set methods = (Set) result.get(role);
          if (methods == null) {
            methods = new HashSet();
            result.put(role, methods);
          }
          methods.addAll((Set) next.getValue());
        }
      }
    }
    return result;
  }
}
