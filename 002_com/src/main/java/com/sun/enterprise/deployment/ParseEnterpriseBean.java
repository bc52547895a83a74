/*
 * Translates EJB deployment-descriptor XML into descriptor objects and writes those objects back
 * out as XML. The parse methods walk DOM children through XMLUtils2 and fill the session,
 * message-driven, CMP entity, bean or bundle descriptor passed in. The append methods take a live
 * XMLUtils parser and add ElementNode children that mirror the same elements. The IS_ flags are
 * set only by getBeanAttribute and getVersionAttribute, which the constructors call. Those flags,
 * with the version string passed to the method and callback factories, decide which element layout
 * each method reads or writes, so they must be set before any parse or append call.
 */
package com.sun.enterprise.deployment;

import org.apache.crimson.tree.ElementNode;
import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.DescriptorNodeUtils;
import com.sun.enterprise.deployment.xml.DescriptorNodeUtils2;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.MethodDescriptorNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.deployment.xml.XMLUtils2;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Parse calls write into the descriptor passed in and append calls write into the ElementNode
 * passed in. No parse or append method changes a field, so one instance can be reused for beans of
 * the same version and kind.
 */
public class ParseEnterpriseBean {
    /**
     * Set only by the five-argument constructor. parseDisplayNames dereferences it, so that method
     * needs an instance built that way.
     */
    private EjbDescriptor rootEjb = null;
    private ClassLoader classLoader = null;
    /**
     * Raw version string passed to the AroundInvoke, LifecycleCallback and MethodDescriptor
     * factories. It stays null with the no-argument constructor, even though that constructor
     * raises the EJB 3.0 flag.
     */
    private String version = null;
    /**
     * Attribute read from each description or display-name element to pair its text with a
     * language in a LangKeeper.
     */
    private static final String XML_ATTR_LANG = "xml:lang";
    private static final String SPACE = "";

    /**
     * A single getVersionAttribute call raises exactly one of these four. The 1.x and 2.x flags
     * select the older layout with one plain description. Any other flag selects language-tagged
     * descriptions and more optional elements, and only the 3.0 flag adds injection targets.
     */
    private boolean IS_EJB_1_x = false;
    private boolean IS_EJB_2_x = false;
    private boolean IS_EJB_2_1 = false;
    private boolean IS_EJB_3_0 = false;
    /**
     * Bean-kind flags raised by getBeanAttribute; IS_CMP_ENTITY can only be raised by the overload
     * that reads a DOM node.
     */
    private boolean IS_SESSION = false;
    private boolean IS_MESSAGE = false;
    private boolean IS_ENTITY  = false;
    private boolean IS_CMP_ENTITY  = false;

    /**
     * Sets the bean-kind flags from type, reading persistence-type from node for entities, then
     * the version flags, the root descriptor and the version string. Example: type "entity" with
     * persistence-type "Container" raises IS_ENTITY and IS_CMP_ENTITY.
     */
    public ParseEnterpriseBean(String type, ClassLoader cl, String version, Node node, EjbDescriptor desc) {
        classLoader = cl;
        getBeanAttribute(type, node);
        getVersionAttribute(version);
        setRootEjbDescriptor(desc);
        this.version = version;
    }

    /**
     * Sets bean kind and version without a DOM node, so IS_CMP_ENTITY stays false and no root
     * descriptor is set.
     */
    public ParseEnterpriseBean(String type, String version) {
        this.version = version;
	getBeanAttribute(type);
	getVersionAttribute(this.version);
    }

    public ParseEnterpriseBean(String type, String style, String version) {
        // Bean-kind flags are raised only when style equals DescriptorNodeUtils.EJB_STYLE; any
        // other style leaves all four kind flags false. A null style throws NullPointerException
        // before any field is set.
        if (style.equals(DescriptorNodeUtils.EJB_STYLE))
           getBeanAttribute(type);
        this.version = version;
	getVersionAttribute(version);
    }

    /**
     * Sets the version only, so every bean-kind flag stays false and parseSecurityIdentity never
     * applies its message-driven default.
     */
    public ParseEnterpriseBean(String version) {
        this.version = version;
        getVersionAttribute(version);
    }
    
    /**
     * Raises IS_EJB_3_0 but leaves the version field null, so factory calls made through this
     * instance receive a null version.
     */
    public ParseEnterpriseBean() {
        getVersionAttribute("EJB 3.0");
    }

    private final void setRootEjbDescriptor(EjbDescriptor desc) {
        this.rootEjb = desc;
    }
    
    public EjbDescriptor getRootEjbDescriptor() {
        return rootEjb;
    }

    /**
     * Any type other than "entity" or "session" counts as message-driven. For entities, every
     * persistence-type except exactly "Bean" marks the bean as CMP. For example, both "Container"
     * and lower-case "bean" raise IS_CMP_ENTITY.
     */
    public final void getBeanAttribute (String beanType, Node dtRoot) {
	if (beanType.equals("entity")) {
	    String ps = XMLUtils2.getTextFor(dtRoot, "persistence-type");
	    IS_ENTITY  = true;
	    if (!ps.equals("Bean"))
		IS_CMP_ENTITY  = true;
	}
	else if (beanType.equals("session"))
	    IS_SESSION = true;
	else 
	    IS_MESSAGE = true;
    }

    /**
     * Same kind mapping as the node overload, but without the persistence-type check.
     */
    public final void getBeanAttribute (String beanType) {
	if (beanType.equals("entity"))
	    IS_ENTITY  = true;
	else if (beanType.equals("session"))
	    IS_SESSION = true;
	else 
	    IS_MESSAGE = true;
    }

    /**
     * Matching is exact and case-sensitive, so any unrecognised string, such as "EJB 2.0", reaches
     * the last branch and raises IS_EJB_2_1. Flags are only ever set true, so a second call with
     * another version leaves two version flags raised.
     */
    public final void getVersionAttribute (String verStr) {
	if (verStr.equals("EJB 1.x")) IS_EJB_1_x = true;
	else if (verStr.equals("EJB 2.x")) IS_EJB_2_x = true;
	else if (verStr.equals("EJB 2.1")) IS_EJB_2_1 = true;
        else if (verStr.equals("EJB 3.0")) IS_EJB_3_0 = true;
	else IS_EJB_2_1 = true;
    }


    /**
     * Adds each description child of the node, with its language, to the descriptor.
     */
    private void parseDescriptions(Node dl, Descriptor desc) {
	Enumeration descriptionNodes  = null;
	Element    descriptionElement = null;
        String    lang = null;
        String    descText = null;

	// Each element returned by getNodesUnder is cast to Element so its xml:lang attribute can be
	// read. Descriptions are added in the order the enumeration yields them.
	descriptionNodes = XMLUtils2.getNodesUnder(dl, "description");
        while (descriptionNodes.hasMoreElements()) {
             descriptionElement = (Element) descriptionNodes.nextElement();
             lang = descriptionElement.getAttribute(XML_ATTR_LANG);
             descText = XMLUtils2.getTextFor(descriptionElement, "description");
             desc.addDescription(new LangKeeper(lang, descText));
        } 
    }


    /**
     * Same loop as parseDescriptions but over display-name elements, adding each as a name. It
     * first calls getEjbName on the root descriptor, so it throws NullPointerException unless the
     * five-argument constructor supplied one.
     */
    private void parseDisplayNames(Node dl, Descriptor desc) {
	Enumeration nameNodes  = null;
	Element     nameElement = null;
        String     lang = null;
        String     descText = null;

	getRootEjbDescriptor().getEjbName();

	nameNodes = XMLUtils2.getNodesUnder(dl, "display-name");
        while (nameNodes.hasMoreElements()) {
             nameElement = (Element) nameNodes.nextElement();
             lang = nameElement.getAttribute(XML_ATTR_LANG);
             descText = XMLUtils2.getTextFor(nameElement, "display-name");
             desc.addName(new LangKeeper(lang, descText));
        }
    }

    /**
     * Reads the remote and local client views. A home element requires a sibling remote and a
     * local-home requires a local, otherwise an IllegalStateException names the bean. Example:
     * local-home "AcctHome" with local "Acct" sets the local pair and passes the final check,
     * because that home name is neither null nor empty.
     */
    public void parseHomeTag (EjbDescriptor desc, Node deploymentAttributes) {
	if (XMLUtils2.hasImmediateElementChildFor(deploymentAttributes, "home")) {
	    desc.setHomeClassName(XMLUtils2.getTextFor(deploymentAttributes, "home"));
	    if (XMLUtils2.hasImmediateElementChildFor(deploymentAttributes, "remote"))
		desc.setRemoteClassName(XMLUtils2.getTextFor(deploymentAttributes, "remote"));
	    else {
                throw new IllegalStateException (
		     MessageCreator.getMessage ("xml.EjbNode.getDescriptor.remote",
                          new String[] {desc.getName()}));
	    }
	}
	if (XMLUtils2.hasImmediateElementChildFor(deploymentAttributes, "local-home")) {
	    desc.setLocalHomeClassName(XMLUtils2.getTextFor(deploymentAttributes, "local-home"));
	    if (XMLUtils2.hasImmediateElementChildFor(deploymentAttributes, "local"))
		desc.setLocalClassName(XMLUtils2.getTextFor(deploymentAttributes, "local"));
	    else {
		throw new IllegalStateException (
                    MessageCreator.getMessage ("xml.EjbNode.getDescriptor.local",
                        new String[] {desc.getName()}));
	    }
	}
	// Rejects the bean when both home names are null or both are empty strings. The check reads
	// the descriptor rather than the XML, so names set on it before this call also count.
	if (((desc.getHomeClassName() == null) && 
	     (desc.getLocalHomeClassName() == null)) || 
	    (("".equals(desc.getHomeClassName())) && 
             ("".equals(desc.getLocalHomeClassName())))) {
	    throw new IllegalStateException (
		 MessageCreator.getMessage ("xml.EjbNode.getDescriptor.home",
                     new String[]{desc.getName()}));
	}
    }


    /**
     * Fills the CMP-specific parts of an entity descriptor: CMP version, abstract schema name,
     * persistent fields and the optional primary-key field. The CMP version comes from the owning
     * document's DOCTYPE public id and, where that allows it, a cmp-version element. 1.x CMP skips
     * both the abstract-schema-name requirement and the field-name check.
     */
    public final void parseCmpEntityBeanOnly (EjbCMPEntityDescriptor desc, Node deploymentAttributes) {
	boolean    is_1x_CMP = false;
	PersistenceDescriptor pers = null;
	Set      cmpFields = null;
	FieldDescriptor fd = null;
	Enumeration  fieldNodes = null;

        DocumentType docType = 
            deploymentAttributes.getOwnerDocument().getDoctype();
        String publicId = null;
        // Default when no other rule applies. Examples are a 2.x DOCTYPE without cmp-version, or a
        // public id that matches neither known DTD id.
        String value = "2.x";
        if( docType != null ) {
            publicId = docType.getPublicId();
        }
        // There are three cases. The 2.x DTD id honours cmp-version. The 1.x DTD id forces "1.x"
        // without reading cmp-version. A missing DOCTYPE or public id behaves like the 2.x DTD.
        // Example: no DOCTYPE with cmp-version text "1.x" gives value "1.x" and is_1x_CMP true.
        if( publicId != null ) {
            if( publicId.equals(EjbBundleNode.PUBLIC_DTD_ID) ) {
                // 2.x DTD
                if( XMLUtils2.hasNodesUnder(deploymentAttributes, "cmp-version") ) {
                    value = XMLUtils2.getTextFor(deploymentAttributes, "cmp-version");
                    // Any cmp-version text other than exactly "1.x" is stored as given and treated
                    // as 2.x CMP.
                    if( value.equals("1.x") ) {
                        is_1x_CMP = true;
                    }
                }
            } else if( publicId.equals(EjbBundleNode.PUBLIC_DTD_ID_12) ) {
                // 1.x DTD
                value = "1.x";
                is_1x_CMP = true;
            }
        } else {
            // No docType behave as if it were 2.x DTD
            if( XMLUtils2.hasNodesUnder(deploymentAttributes, "cmp-version") ) {
                value = XMLUtils2.getTextFor(deploymentAttributes, "cmp-version");
                if( value.equals("1.x") ) {
                    is_1x_CMP = true;
                }
            }
        }

	desc.setCMPVersion(value);

	// Non-1.x CMP beans must declare abstract-schema-name; without it an IllegalStateException
	// naming the bean is thrown.
	if( !is_1x_CMP ) {
	    if( !XMLUtils2.hasNodesUnder(deploymentAttributes, "abstract-schema-name") ) {
		throw new IllegalStateException(
		    MessageCreator.getMessage ("xml.EjbNode.getDescriptor.AbstractSchemaName",
			new String[] {desc.getEjbName()}));
	    } else {
		desc.setAbstractSchemaName(XMLUtils2.getTextFor(deploymentAttributes, "abstract-schema-name"));
	    }
	}

	// The persistence descriptor is attached to the bean before the field loop, so
	// pers.getParentDescriptor() inside the loop is evaluated only after that attachment.
	pers = new PersistenceDescriptor();
	desc.setPersistenceDescriptor(pers);

	// Collects the CMP fields while keeping the first of each group of equal fields. Example:
	// three mutually equal fields yield one entry here and two in the duplicate list, where
	// equality is whatever FieldDescriptor.equals decides.
	cmpFields = new HashSet();

	fieldNodes = XMLUtils2.getNodesUnder(deploymentAttributes, "cmp-field");
	String fieldName,description = null;

	// for Ejb2.1 and EJB 3.0
	if ((IS_EJB_3_0|IS_EJB_2_1)) {
	    while (fieldNodes.hasMoreElements()) {
		Node n = (Node) fieldNodes.nextElement();
                fieldName = XMLUtils2.getTextFor(n, "field-name");
                // The description starts empty and is then filled from language-tagged description
                // children by parseDescriptions.
                fd = new FieldDescriptor(fieldName , "");
                if( !is_1x_CMP )
                    FieldDescriptor.checkFieldName(fd.getName());
		parseDescriptions(n, fd);
		fd.setOwnerDescriptor(pers.getParentDescriptor());
		// add returns false when an equal field is already present, so this field is recorded as a
		// duplicate instead of replacing the first.
		if (cmpFields.add(fd) == false) {
		    pers.getDuplicateCMPFields().add(fd);
		}
	    }
	} else {
	    // for EJB 1.x and EJB 2.x
	    while (fieldNodes.hasMoreElements()) {
		Node n = (Node) fieldNodes.nextElement();
                fieldName = XMLUtils2.getTextFor(n, "field-name");
                // Older layout: one optional plain description, null when absent, is passed
                // straight to the constructor.
                description = (XMLUtils2.hasNodesUnder(n, "description"))?
                XMLUtils2.getTextFor(n, "description"):null;
		fd = new FieldDescriptor(fieldName, description);
                if( !is_1x_CMP )
                    FieldDescriptor.checkFieldName(fd.getName());
		fd.setOwnerDescriptor(pers.getParentDescriptor());
		if (cmpFields.add(fd) == false) {
		    pers.getDuplicateCMPFields().add(fd);
		}
	    }
	}
	pers.setCMPFields(cmpFields);

	// handle PK only for cmp beans.
	if (XMLUtils2.hasNodesUnder(deploymentAttributes, "primkey-field")) {
	    // Only the field name is kept. The primary-key FieldDescriptor gets an empty description
	    // and is not looked up in the CMP field set.
	    String fdStr = XMLUtils2.getTextFor(deploymentAttributes, "primkey-field");
	    FieldDescriptor pkFd = new FieldDescriptor(fdStr, "");
	    desc.setPrimaryKeyFieldDesc(pkFd);
	}
    }

   
    /**
     * Builds one Interceptors container from the node, its own descriptions first and then each
     * interceptor child, and stores it on the bundle last. If a ContentTransformationException
     * escapes, setInterceptors is never reached and the bundle gets no new container.
     */
    public final void parseInterceptors(EjbBundleDescriptor desc, Node node)
                    throws ContentTransformationException {
        Interceptors interceptors = new Interceptors();
        parseDescriptions(node, interceptors);
        parseInterceptor(interceptors, node);
        desc.setInterceptors(interceptors);
    }

    /**
     * Each interceptor is added to the container before its fields are filled. Each of the four
     * lifecycle setters receives a Vector, empty when the matching element is absent and never
     * null.
     */
    public final void parseInterceptor(Interceptors interceptors, Node node)
                    throws ContentTransformationException {
        Enumeration iter = null;
        Node node2 = null;
       	String      strValue = null;
        Interceptor interceptor = null;
        Vector tmpV = null;

        iter = XMLUtils2.getNodesUnder(node, "interceptor");
        while (iter.hasMoreElements()) {
            node2 = (Node) iter.nextElement();
            interceptor = new Interceptor();
            interceptors.addInterceptor(interceptor);

            parseDescriptions(node2, interceptor);
            strValue = XMLUtils2.getTextFor(node2, "interceptor-class");
            interceptor.setInterceptorClass(strValue);
            parseAroundInvokeMethod(interceptor, node2);

            tmpV = parsePostConstructMethod(node2);
            interceptor.setPostConstruct(tmpV);

            tmpV = parsePreDestroyMethod(node2);
            interceptor.setPreDestroy(tmpV);

            tmpV = parsePrePassivateMethod(node2);
            interceptor.setPrePassivate(tmpV);

            tmpV = parsePostActivateMethod(node2);
            interceptor.setPostActivate(tmpV);

        }
    }

    /**
     * Turns each around-invoke child into an AroundInvoke built with the stored version string and
     * adds it to the bean; with no such child, nothing is added.
     */
    public final void parseAroundInvokeMethod(EjbDescriptor desc, Node node)
                    throws ContentTransformationException {
	Enumeration iter = null;
        Node node2 = null;
        AroundInvoke m = null;

        iter = XMLUtils2.getNodesUnder(node, "around-invoke");
        while (iter.hasMoreElements()) {
            node2 = (Node) iter.nextElement();
            m = AroundInvoke.newInstanceFromNode(node2,version);
            desc.addAroundInvoke(m);
        }
    }

    /**
     * Same loop as the bean overload, but the entries go to an interceptor; parseInterceptor calls
     * this one.
     */
    public final void parseAroundInvokeMethod(Interceptor interceptor, Node node)
                    throws ContentTransformationException {
	Enumeration iter = null;
        Node node2 = null;
        AroundInvoke m = null;

        iter = XMLUtils2.getNodesUnder(node, "around-invoke");
        while (iter.hasMoreElements()) {
            node2 = (Node) iter.nextElement();
            m = AroundInvoke.newInstanceFromNode(node2,version);
            interceptor.addAroundInvoke(m);
        }
    }

    /**
     * Collects every post-construct child as a LifecycleCallback built with the stored version.
     * The returned Vector is new on each call and empty when there is no such child. The
     * pre-destroy, post-activate and pre-passivate parsers below differ only in element name.
     */
    public final Vector parsePostConstructMethod(Node node)
                    throws ContentTransformationException {
        Enumeration iter = null;
        Node node2 = null;
   	LifecycleCallback lifeMethod =null;
        Vector v = null;

        iter = XMLUtils2.getNodesUnder(node, "post-construct");
        v = new Vector();
        while (iter.hasMoreElements()) {
                node2 = (Node) iter.nextElement();
                lifeMethod = LifecycleCallback.newInstanceFromNode(node2,version);
                v.add(lifeMethod);
        }
        return v;
    }


   public final Vector parsePreDestroyMethod(Node node)
                    throws ContentTransformationException {
        Enumeration iter = null;
        Node node2 = null;
   	LifecycleCallback lifeMethod =null;
        Vector v = null;

        iter = XMLUtils2.getNodesUnder(node, "pre-destroy");
        v = new Vector();
        while (iter.hasMoreElements()) {
                node2 = (Node) iter.nextElement();
                lifeMethod = LifecycleCallback.newInstanceFromNode(node2,version);
                v.add(lifeMethod);
        }
        return v;
    }

  public final Vector parsePostActivateMethod(Node node)
                    throws ContentTransformationException {
        Enumeration iter = null;
        Node node2 = null;
   	LifecycleCallback lifeMethod =null;
        Vector v = null;

        iter = XMLUtils2.getNodesUnder(node, "post-activate");
        v = new Vector();
        while (iter.hasMoreElements()) {
                node2 = (Node) iter.nextElement();
                lifeMethod = LifecycleCallback.newInstanceFromNode(node2,version);
                v.add(lifeMethod);
        }
        return v;
    }


  public final Vector parsePrePassivateMethod(Node node)
                    throws ContentTransformationException {
        Enumeration iter = null;
        Node node2 = null;
   	LifecycleCallback lifeMethod =null;
        Vector v = null;

        iter = XMLUtils2.getNodesUnder(node, "pre-passivate");
        v = new Vector();
        while (iter.hasMoreElements()) {
                node2 = (Node) iter.nextElement();
                lifeMethod = LifecycleCallback.newInstanceFromNode(node2,version);
                v.add(lifeMethod);
        }
        return v;
    }

   /**
    * Returns null when there is no timeout-method element under node. Otherwise the
    * MethodDescriptor factory receives node itself, the enclosing element, not the timeout-method
    * child.
    */
   public final MethodDescriptor parseTimeoutMethod(Node node)
		    throws ContentTransformationException {
	MethodDescriptor timeOut = null;
	if (XMLUtils2.hasNodesUnder(node, "timeout-method")) {
	    timeOut = MethodDescriptor.newInstanceFromNode(node,version);
	}
        return timeOut;
    }

    /**
     * For each init-method child, pairs the first create-method and the first bean-method under it
     * into one InitMethod, both parsed with the stored version. Any further create-method or
     * bean-method inside the same init-method is not read.
     */
    public final void parseInitMethod(EjbSessionDescriptor stated, Node node2)
                    throws ContentTransformationException {

	String AS_VERSION = version;
	Enumeration iter = null;
        Node node3 = null;
   	MethodDescriptor createMethod = null;
   	MethodDescriptor beanMethod = null;

        iter = XMLUtils2.getNodesUnder(node2, "init-method");
        while (iter.hasMoreElements()) {
                node3 = (Node) iter.nextElement();
                createMethod = MethodDescriptor.newInstanceFromNode
                 (XMLUtils2.getFirstNodeUnder(node3, "create-method"),AS_VERSION);
                beanMethod = MethodDescriptor.newInstanceFromNode
                 (XMLUtils2.getFirstNodeUnder(node3, "bean-method"),AS_VERSION);
                stated.addInitMethod(new InitMethod (createMethod, beanMethod));
        }
    }
    /**
     * Each remove-method yields a RemoveMethod around its first bean-method. The
     * retain-if-exception text is stored as a string only when the element is present.
     */
    public final void parseRemoveMethod(EjbSessionDescriptor stated, Node node2)
			    throws ContentTransformationException {

	String AS_VERSION = version;
	Enumeration iter = null;
	Node node3 = null;
	RemoveMethod removeMethod = null ;
	MethodDescriptor beanMethod = null;

	iter = XMLUtils2.getNodesUnder(node2, "remove-method");
	while (iter.hasMoreElements()) {
		node3 = (Node) iter.nextElement();
		beanMethod = MethodDescriptor.newInstanceFromNode(XMLUtils2.getFirstNodeUnder(node3, "bean-method"), AS_VERSION);
		removeMethod = new RemoveMethod(beanMethod);
		if (XMLUtils2.hasNodesUnder(node3, "retain-if-exception"))
		   removeMethod.setRetainExcep(XMLUtils2.getTextFor(node3, "retain-if-exception"));
		stated.addRemoveMethod(removeMethod);
	}

    }


    /**
     * Copied as raw text only when present; an absent transaction-type leaves the descriptor's
     * value unchanged.
     */
    public final void parseTransactionType(EjbDescriptor desc, Node dl) {
	String attrValue = null;

	if (XMLUtils2.hasNodesUnder(dl, "transaction-type")) {
	    attrValue = XMLUtils2.getTextFor(dl, "transaction-type");
	    desc.setTransactionType(attrValue); 
	}
    }

   /**
    * The message selector, like message-destination-type and message-destination-link in the two
    * methods below, is copied as raw text only when present.
    */
   public final void parseMessageSelector(EjbMessageBeanDescriptor desc, Node node2) {
	String strValue = null;

	if (XMLUtils2.hasNodesUnder(node2, "message-selector")) {
	    strValue = XMLUtils2.getTextFor(node2, "message-selector");
	    desc.setJmsMessageSelector(strValue); 
	}
    }

    /**
     * Only two texts are accepted and matching is exact, so lower-case "auto-acknowledge" throws
     * IllegalStateException carrying the rejected text. An absent element leaves the mode
     * unchanged.
     */
    public final void parseAcknowledgeMode(EjbMessageBeanDescriptor descriptor, Node dl) {
	String ackVal = null;
	
	if (XMLUtils2.hasNodesUnder(dl, "acknowledge-mode")) {
	    ackVal = XMLUtils2.getTextFor(dl, "acknowledge-mode");
	    if (ackVal.equals("Auto-acknowledge"))
		descriptor.setJmsAcknowledgeMode(1); // JMS AUTO_ACKNOWLEDGE
	    else if (ackVal.equals("Dups-ok-acknowledge"))
		  descriptor.setJmsAcknowledgeMode(3); // JMS DUPS_OK_ACKNOWLEDGE
	    else {
		throw new IllegalStateException (
			MessageCreator.getMessage ("xml.EjbNode.getDescriptor.jmsAckMode",
                            new String[] {ackVal}));
	    }
	}
    }

   /**
    * Reads the older message-driven-destination layout. Without that element the bean defaults to
    * a queue destination. A Topic may carry subscription-durability, which must read exactly
    * Durable or NonDurable; when it is absent the durability flag is left as it was. Any other
    * destination type throws IllegalArgumentException, while a bad durability throws
    * IllegalStateException.
    */
   public final void parseMessageDrivenDestination(EjbMessageBeanDescriptor desc, Node node2) {
	Node node3 = null;
	String  attrValue = null;

	node3 = XMLUtils2.getFirstNodeUnder(node2, "message-driven-destination");
	if (node3 != null) {
	      attrValue = XMLUtils2.getTextFor(node3, "destination-type");
	      if (attrValue.equals("javax.jms.Queue")) {
		  desc.setHasQueueDest();
	      } else if (attrValue.equals("javax.jms.Topic")) {
		desc.setHasTopicDest();
		if (XMLUtils2.hasNodesUnder(node3, "subscription-durability")) {
		    attrValue = XMLUtils2.getTextFor(node3, "subscription-durability");
		    if (attrValue.equals("Durable")) desc.setHasDurableSubscription(true);
		    else if (attrValue.equals("NonDurable")) desc.setHasDurableSubscription(false);
			 else {
			     throw new IllegalStateException (
				     MessageCreator.getMessage ("xml.EjbNode.getDescriptor.subscription",
                                       new String[] {attrValue}));
		     }
		 }
	     } else {
	       throw new IllegalArgumentException (
		   MessageCreator.getMessage ("xml.EjbNode.getDescriptor.destType",
                         new String[] {attrValue}));
	     }
      } else {
	  desc.setHasQueueDest();
      }
    }

    public final void parseMessageDestinationType(EjbMessageBeanDescriptor descriptor, Node dl) {
	String atrValue = null;
 	if (XMLUtils2.hasNodesUnder(dl, "message-destination-type")) {
	    atrValue = XMLUtils2.getTextFor(dl, "message-destination-type");
	    descriptor.setMsgDestType(atrValue);
	    }
    }

    public final void parseMessageDestinationLink(EjbMessageBeanDescriptor descriptor, Node node2) {
	String atrValue = null;

	if (XMLUtils2.hasNodesUnder(node2, "message-destination-link")) {
	    atrValue = XMLUtils2.getTextFor(node2, "message-destination-link");
	    descriptor.setMsgDestLink(atrValue);
	}
    }

    /**
     * Only the first activation-config element is read. Its language-tagged descriptions are
     * gathered inline, then each activation-config-property becomes a name/value pair whose two
     * texts are read without a presence check. Without activation-config, the bean's existing
     * config is kept.
     */
    public final void paraseActivationConfig(EjbMessageBeanDescriptor descriptor, Node node2) {
	Enumeration  p = null;
	Enumeration descriptionNodes = null;
	Node node3 = null;
	ActivationConfigProperty ejbProp = null;
	String pn = null;
	String pv = null;
	
	if(XMLUtils2.hasNodesUnder(node2, "activation-config")){
	    Element descriptionElement = null;
	    String langStr = null;
	    String descrpStr = null;
	    ActivationConfig config = new ActivationConfig();
	    Node node = XMLUtils2.getFirstNodeUnder(node2, "activation-config");
 	    descriptionNodes  = XMLUtils2.getNodesUnder(node, "description");
            while (descriptionNodes.hasMoreElements()) {
             descriptionElement = (Element) descriptionNodes.nextElement();
             langStr = descriptionElement.getAttribute("xml:lang");
             descrpStr = XMLUtils2.getTextFor(descriptionElement, "description");
             LangKeeper lang = new LangKeeper(langStr, descrpStr);
             config.addDescription(lang);
            }
            p = XMLUtils2.getNodesUnder(node, "activation-config-property");
            while(p.hasMoreElements()){
                node3 = (Node) p.nextElement();
		ejbProp = new ActivationConfigProperty();
	    	pn = XMLUtils2.getTextFor(node3, "activation-config-property-name");
	   	pv = XMLUtils2.getTextFor(node3, "activation-config-property-value");
                ejbProp.setPropertyName(pn);
                ejbProp.setPropertyValue(pv);
	    	config.addActivationProperty(ejbProp);
       	    }
            descriptor.setActivationConfig(config);
        }
    }

    /**
     * Has two layouts. For EJB 1.x and 2.x each env-entry takes one optional plain description, a
     * required type and an optional value that stays null when absent. Otherwise descriptions are
     * language-tagged, type and value are optional, and EJB 3.0 also adds injection targets.
     * Example: version "EJB 2.1" takes the second layout but reads no injection-target.
     */
    public final void parseEnvEntry(EjbDescriptor desc, Node dl) {
	Enumeration entries  = null;
	Node    envEntry = null;
	String  description = null;
	String  envName = null;
	String  entryType = null;
        String entryValue = null;
	EnvironmentProperty envProp = null;

         entries = XMLUtils2.getNodesUnder(dl, "env-entry");
	 if (IS_EJB_1_x | IS_EJB_2_x){
             while (entries.hasMoreElements()) {
                envEntry    = (Node) entries.nextElement();
		description = (XMLUtils2.hasNodesUnder(envEntry, "description"))
                    ?XMLUtils2.getTextFor(envEntry, "description")
                    :null;
                envName    = XMLUtils2.getTextFor(envEntry, "env-entry-name");
                entryType  = XMLUtils2.getTextFor(envEntry, "env-entry-type");
                entryValue = (XMLUtils2.hasNodesUnder(envEntry, "env-entry-value"))
                    ?XMLUtils2.getTextFor(envEntry, "env-entry-value")
                    :null;

                envProp   = new EnvironmentProperty(envName, entryValue, description, entryType);
                desc.addEnvironmentProperty(envProp);
            }
	  }else {
             Element descriptionElement1 = null;
             String langStr1 = null;
             String descrpStr1 = null;
	     Enumeration t = null;
	     Node node3 = null;
             InjectionTarget injectTarget = null;
             String  targetClass   = null;
	     String  targetName   = null;

             while (entries.hasMoreElements()) {
                envEntry    = (Node) entries.nextElement();
		// A fresh property is made for each entry. The type and value setters run only for
		// elements that exist, so a missing env-entry-value leaves the property's own default.
		envProp = new  EnvironmentProperty ();
                t = XMLUtils2.getNodesUnder(envEntry, "description");
                while (t.hasMoreElements()) {
                  descriptionElement1 = (Element) t.nextElement();
                  langStr1 = descriptionElement1.getAttribute("xml:lang");
                  descrpStr1 = XMLUtils2.getTextFor(descriptionElement1, "description");
                  LangKeeper lang = new LangKeeper(langStr1, descrpStr1);
                  envProp.addDescription(lang);
                } 
		envName = XMLUtils2.getTextFor(envEntry, "env-entry-name");
		envProp.setName(envName);
		if (XMLUtils2.hasNodesUnder(envEntry, "env-entry-type")){
                  entryType  = XMLUtils2.getTextFor(envEntry, "env-entry-type");
		  envProp.setType(entryType);
                }
		if (XMLUtils2.hasNodesUnder(envEntry, "env-entry-value")){
                entryValue = XMLUtils2.getTextFor(envEntry, "env-entry-value");
		envProp.setValue(entryValue);
                }
		if (IS_EJB_3_0) {
		   t = XMLUtils2.getNodesUnder(envEntry, "injection-target");
		   while(t.hasMoreElements()){
			  node3 = (Node) t.nextElement();
			  injectTarget = new InjectionTarget();
		 	  targetClass   = XMLUtils2.getTextFor(node3, "injection-target-class");
	 		  targetName   = XMLUtils2.getTextFor(node3, "injection-target-name");
			  injectTarget.setTargetClass(targetClass);
			  injectTarget.setTargetName(targetName);
	 		  envProp.addInjectionTarget(injectTarget);
		  }
		}
		 desc.addEnvironmentProperty(envProp);
            }
	 }
    }

   /**
    * Each service-ref first gets its common descriptor attributes from DescriptorNodeUtils2 in EJB
    * 2.1 style. It then gets its required name and interface, the optional wsdl-file,
    * jaxrpc-mapping-file and service-qname, and then its port-component refs and handlers, and is
    * added to the bean only after all of these.
    */
   public final void parseServiceRef(EjbDescriptor desc, Node dl) {
	Enumeration iter = null;
	Node node2 = null;
	ServiceRefDescriptor servRef = null;

	iter = XMLUtils2.getNodesUnder(dl, "service-ref");
	while(iter.hasMoreElements()){
		node2 = (Node) iter.nextElement();
		servRef = new ServiceRefDescriptor();

		DescriptorNodeUtils2.setDescriptorAttributes(node2, servRef, DescriptorNodeUtils2.EJB21_STYLE);

		servRef.setRefName(XMLUtils2.getTextFor(node2, "service-ref-name"));
		servRef.setInterfaceName(XMLUtils2.getTextFor(node2, "service-interface"));

		if (XMLUtils2.hasNodesUnder(node2, "wsdl-file")) {
			servRef.setWsdlFile(XMLUtils2.getTextFor(node2, "wsdl-file"));

		}

		if (XMLUtils2.hasNodesUnder(node2, "jaxrpc-mapping-file")) {
			servRef.setJaxrpcMapFile(XMLUtils2.getTextFor(node2, "jaxrpc-mapping-file"));

		}
		if (XMLUtils2.hasNodesUnder(node2, "service-qname"))
			servRef.setQName(XMLUtils2.getTextFor(node2, "service-qname"));

		this.parasePortComponentRef(servRef, node2);
		this.parseHandler(servRef, node2);

		desc.addServiceRef(servRef);

	}

   }
    /**
     * Each port-component-ref needs a service-endpoint-interface; port-component-link is copied
     * only when present.
     */
    private final void parasePortComponentRef(ServiceRefDescriptor s, Node node2){
	Enumeration iter = null;
	Node node3 = null;
	PortComponentReference pRef = null;
	iter = XMLUtils2.getNodesUnder(node2, "port-component-ref");
	while(iter.hasMoreElements()){
		node3 = (Node) iter.nextElement();
		pRef = new PortComponentReference();
		pRef.setEndpointInter(XMLUtils2.getTextFor(node3, "service-endpoint-interface"));
		if (XMLUtils2.hasNodesUnder(node3, "port-component-link")) {
			pRef.setPortCompLink(XMLUtils2.getTextFor(node3, "port-component-link"));

		}
		s.addPortCompoRef(pRef);
	}

   }

    /**
     * The handler is attached to the service ref before it is filled. Besides name, class and
     * init-params, each soap-header, soap-role and port-name child adds one string, read by asking
     * getTextFor for the element's own tag.
     */
    private final void parseHandler(ServiceRefDescriptor s, Node node2){
	Enumeration iter = null;
	Enumeration t = null;
	Node node3 = null;
	Node node4 = null;
	ServiceRefHandler sHandler = null;
	iter = XMLUtils2.getNodesUnder(node2, "handler");
	while(iter.hasMoreElements()){
		node3 = (Node) iter.nextElement();
		sHandler = new ServiceRefHandler();
		s.addHandler(sHandler);

		DescriptorNodeUtils2.setDescriptorAttributes(node3, sHandler, DescriptorNodeUtils2.EJB21_STYLE);

		sHandler.setHandlerName(XMLUtils2.getTextFor(node3, "handler-name"));
		sHandler.setHandlerClass(XMLUtils2.getTextFor(node3, "handler-class"));

		parseInitParam(sHandler, node3);

		t = XMLUtils2.getNodesUnder(node3, "soap-header");
		while(t.hasMoreElements()){
			node4 = (Node) t.nextElement();
			sHandler.addSoapHeader(XMLUtils2.getTextFor(node4, "soap-header"));
		}
		t = XMLUtils2.getNodesUnder(node3, "soap-role");
		while(t.hasMoreElements()){
			node4 = (Node) t.nextElement();
			sHandler.addSoaprole(XMLUtils2.getTextFor(node4, "soap-role"));
		}
		t = XMLUtils2.getNodesUnder(node3, "port-name");
		while(t.hasMoreElements()){
			node4 = (Node) t.nextElement();
			sHandler.addPortName(XMLUtils2.getTextFor(node4, "port-name"));
		}
	}
   }


   /**
    * Init-params reuse EnvironmentProperty as a name/value holder with language-tagged
    * descriptions. param-name and param-value are both read without a presence check.
    */
   private void parseInitParam(ServiceRefHandler sHandler, Node n) {
	Enumeration iter = null;
	Node node2 = null;
	EnvironmentProperty e = null;

	iter = XMLUtils2.getNodesUnder(n, "init-param");
	while(iter.hasMoreElements()){
	    node2 = (Node) iter.nextElement();
	    e = new EnvironmentProperty();
	    parseDescriptions(node2, e);
	    e.setName(XMLUtils2.getTextFor(node2, "param-name"));
	    e.setValue(XMLUtils2.getTextFor(node2, "param-value"));
	    sHandler.addInitparams(e);
	}
    }

    /**
     * Older layout (1.x and 2.x): res-type and res-auth are read unconditionally and the single
     * description goes into the constructor. Newer layout: res-type, res-auth and
     * res-sharing-scope are each optional, descriptions are language-tagged, and EJB 3.0 adds
     * injection targets.
     */
    public void parseResourceRef(EjbDescriptor desc, Node dl) {
       Enumeration iter2 = XMLUtils2.getNodesUnder(dl, "resource-ref");
       Enumeration t = null;
       Node node2 = null;
       Node elt = null;
       InjectionTarget injectTarget = null;
       String targetClass = null;
       String targetName = null;
       ResourceReferenceDescriptor envProp = null;
       String desStr,ref,type,auth,share = null;

	if (IS_EJB_1_x | IS_EJB_2_x) {
	    while (iter2.hasMoreElements()) {
		node2    = (Node) iter2.nextElement();
		desStr = (XMLUtils2.hasNodesUnder(node2, "description"))
		    ?XMLUtils2.getTextFor(node2, "description")
		    :null;
		ref    = XMLUtils2.getTextFor(node2, "res-ref-name");
		type  = XMLUtils2.getTextFor(node2, "res-type");
		 envProp  = new ResourceReferenceDescriptor(ref, desStr, type);
		 auth = XMLUtils2.getTextFor(node2, "res-auth");
		 envProp.setAuthorization(auth);
		if (XMLUtils2.hasNodesUnder(node2, "res-sharing-scope")) {
		 share = XMLUtils2.getTextFor(node2, "res-sharing-scope");
		 envProp.setSharingScope(share);
		}
		desc.addResourceReferenceDescriptor(envProp);
	     }
	   }
         else {
	     while (iter2.hasMoreElements()){
		node2    = (Node) iter2.nextElement();
		ref = XMLUtils2.getTextFor(node2, "res-ref-name");

		type = (XMLUtils2.hasNodesUnder(node2, "res-type"))
                ?XMLUtils2.getTextFor(node2, "res-type")
                :null;

                 // The constructor gets a null description here; descriptions are added afterwards
                 // by parseDescriptions.
                 envProp  = new ResourceReferenceDescriptor(ref, null, type);
		 parseDescriptions(node2,envProp);

		 if (XMLUtils2.hasNodesUnder(node2, "res-auth")) {
		  auth = XMLUtils2.getTextFor(node2, "res-auth");
                  envProp.setAuthorization(auth);
		 }

		 if (XMLUtils2.hasNodesUnder(node2, "res-sharing-scope")) {
		  share = XMLUtils2.getTextFor(node2, "res-sharing-scope");
		  envProp.setSharingScope(share);
		 }

		if (IS_EJB_3_0) {
		    t   = XMLUtils2.getNodesUnder(node2, "injection-target");
		    while(t.hasMoreElements()){
		       elt = (Node) t.nextElement();

			injectTarget = new InjectionTarget();
			targetClass = XMLUtils2.getTextFor(elt, "injection-target-class");
			targetName = XMLUtils2.getTextFor(elt, "injection-target-name");

			injectTarget.setTargetClass(targetClass);
                        injectTarget.setTargetName(targetName);
			envProp.addInjectionTarget(injectTarget);
		    }
		}
                desc.addResourceReferenceDescriptor(envProp);
            }
	 }
    }

    /**
     * Same split as parseResourceRef. The older layout requires resource-env-ref-type and takes
     * one plain description. The newer one makes the type optional, tags descriptions by language
     * and, under EJB 3.0, adds injection targets.
     */
    public void parseResourceEnvRef(EjbDescriptor desc, Node dl) {
	Enumeration iter2 = XMLUtils2.getNodesUnder(dl, "resource-env-ref");
	Node        prop          = null;
	String	 desStr, ref,type = null;
	ResourceEnvReferenceDescriptor envProp = null;

	 if (IS_EJB_1_x | IS_EJB_2_x) {
	     while (iter2.hasMoreElements()) {
		prop    = (Node) iter2.nextElement();
		desStr = (XMLUtils2.hasNodesUnder(prop, "description"))
			?XMLUtils2.getTextFor(prop, "description")
			:null;
		ref  = XMLUtils2.getTextFor(prop, "resource-env-ref-name");
		type    = XMLUtils2.getTextFor(prop, "resource-env-ref-type");

		envProp   = new ResourceEnvReferenceDescriptor(ref,  desStr, type);
		desc.addResourceEnvReferenceDescriptor(envProp);
	    }
	 }
         else {
	    Enumeration iter = null;
	    Node node2 = null;
	    InjectionTarget injectTarget = null;
	    String tName,tClass = null;

	    while (iter2.hasMoreElements()){
		node2    = (Node) iter2.nextElement();
		ref = XMLUtils2.getTextFor(node2, "resource-env-ref-name");
		type = (XMLUtils2.hasNodesUnder(node2, "resource-env-ref-type"))
                ?XMLUtils2.getTextFor(node2, "resource-env-ref-type")
                :null;

                 envProp  = new ResourceEnvReferenceDescriptor(ref, null, type);
                 parseDescriptions(node2,envProp);

		if (IS_EJB_3_0) {

		   iter = XMLUtils2.getNodesUnder(node2, "injection-target");
		   while(iter.hasMoreElements()){
			  // node2 is reused for each injection-target element. Nothing later in the same
			  // iteration reads it, and the outer loop reassigns it from iter2.
			  node2 = (Node) iter.nextElement();
			  injectTarget = new InjectionTarget();
			  tClass   = XMLUtils2.getTextFor(node2, "injection-target-class");
			  tName   = XMLUtils2.getTextFor(node2, "injection-target-name");
			  injectTarget.setTargetClass(tClass);
			  injectTarget.setTargetName(tName);
			  envProp.addInjectionTarget(injectTarget);
	    	  }
         	 }
         desc.addResourceEnvReferenceDescriptor(envProp);
       }
     }
    }

    /**
     * No version split: every message-destination-ref gets language-tagged descriptions and a
     * required name, with type, usage and link each optional. Injection targets are read only
     * under EJB 3.0.
     */
    public  void parseMessageDestinationRef(EjbDescriptor desc, Node dl) {
	String msgDestRefName,destType,uageName = null;

	Node node2 = null;
	MessageDestinationRef envProp = null;
	Enumeration iter = XMLUtils2.getNodesUnder(dl, "message-destination-ref");
                String destLink = null;
		Enumeration iterI = null;
		Node elt = null;
		InjectionTarget it = null;

        while (iter.hasMoreElements()) {
      		node2   = (Node) iter.nextElement();
            	envProp = new MessageDestinationRef();
		parseDescriptions(node2, envProp);
		msgDestRefName = XMLUtils2.getTextFor(node2, "message-destination-ref-name");
		envProp.setMsgDestRefName(msgDestRefName);

		if (XMLUtils2.hasNodesUnder(node2, "message-destination-type")) {
			destType = XMLUtils2.getTextFor(node2, "message-destination-type");
			envProp.setDestType(destType); 

		}
		if (XMLUtils2.hasNodesUnder(node2, "message-destination-usage")) {
                       uageName = XMLUtils2.getTextFor(node2, "message-destination-usage");
                       envProp.setDestUsage(uageName);

		 }
                // destLink survives across iterations, but setDestLink runs only when the element
                // is present, so one ref's link never carries into the next.
                if(XMLUtils2.hasNodesUnder(node2, "message-destination-link")){
                       destLink = XMLUtils2.getTextFor(node2, "message-destination-link");
                       envProp.setDestLink(destLink);
                 }
		if(IS_EJB_3_0 ) {
		   iterI = XMLUtils2.getNodesUnder(node2, "injection-target");
		    while(iterI.hasMoreElements()){
			  elt = (Node) iterI.nextElement();
			  it = new InjectionTarget();
		  	  String  tClass   = XMLUtils2.getTextFor(elt, "injection-target-class");
	 		  String  tName   = XMLUtils2.getTextFor(elt, "injection-target-name");
			  it.setTargetClass(tClass);
	 		  it.setTargetName(tName);
			  envProp.addInjectionTarget(it);
		   } 
		}
            	desc.addMsgDestRef(envProp);
         }
    }

    /**
     * The older layout passes a single plain description to the RoleReference constructor. The
     * newer one passes null and adds language-tagged descriptions after role-link. In both,
     * role-link is optional and becomes the reference's value.
     */
    public final void parseSecurityRoleRef(EjbDescriptor desc, Node dl) {
        Enumeration   iter            = null;
        Node          envProp             = null;
	String desStr,ref,role  = null;
        RoleReference envProp2       = null;
 	iter = XMLUtils2.getNodesUnder(dl, "security-role-ref");

	if (IS_EJB_1_x | IS_EJB_2_x) {
	    while (iter.hasMoreElements()) {
                envProp    = (Node) iter.nextElement();
		desStr = (XMLUtils2.hasNodesUnder(envProp, "description"))
			?XMLUtils2.getTextFor(envProp, "description")
			:null;
               ref  = XMLUtils2.getTextFor(envProp, "role-name");
	       envProp2 = new RoleReference(ref, desStr);
	       if (XMLUtils2.hasNodesUnder(envProp, "role-link")) {
                  role = XMLUtils2.getTextFor(envProp, "role-link");
                  envProp2.setValue(role);
              }
	      desc.addRoleReference(envProp2);
	     }
	  }
	else {
	    while (iter.hasMoreElements()){
		envProp    = (Node) iter.nextElement();
		ref = XMLUtils2.getTextFor(envProp, "role-name");
		envProp2   = new RoleReference(ref, null);
		if (XMLUtils2.hasNodesUnder(envProp, "role-link")) {
		   role = XMLUtils2.getTextFor(envProp, "role-link");
	      	   envProp2.setValue(role);
	         }
              parseDescriptions(envProp,envProp2);
	      desc.addRoleReference(envProp2);
	    }
	}
    }


    /**
     * Reads the first security-identity element. A run-as child gives the bean a
     * RunAsIdentityDescriptor and uses-caller-identity false; without one, uses-caller-identity
     * becomes true. When security-identity is missing, message-driven beans get false from the
     * initial value of set and other beans are left untouched.
     */
    public final void parseSecurityIdentity(EjbDescriptor desc, Node dl) {
	boolean        set = false;
	Node           node2 = null;
	Node           node3 = null;
	RunAsIdentityDescriptor adapter = null;
	String 	    roleName = null;
	String 	    idDesc  = null;
	Enumeration iter = null;
	Element descriptionElement     = null;
	String  langStr   = null;
	String  descrpStr   = null;

	    node2 = XMLUtils2.getFirstNodeUnder(dl, "security-identity");

	   // Older layout: a description counts only as an immediate child of security-identity, and
	   // run-as takes one optional plain description. Example: version "EJB 2.x" with a run-as
	   // role-name "admin" sets that run-as role and uses-caller-identity false.
	   if ((IS_EJB_1_x | IS_EJB_2_x) & node2!=null){
	    if(XMLUtils2.hasImmediateElementChildFor(node2, "description"))
		desc.setSecurityIdentityDescription(XMLUtils2.getTextFor(node2, "description"));

	    node3 = XMLUtils2.getFirstNodeUnder(node2, "run-as");
	    if (node3 != null) {
		adapter = new RunAsIdentityDescriptor();
                if( XMLUtils2.hasNodesUnder(node3, "description") ) {
                        idDesc = XMLUtils2.getTextFor(node3, "description");
                        adapter.setDescription(idDesc);
                }
	        roleName = XMLUtils2.getTextFor(node3, "role-name");
		adapter.setRoleName(roleName);
		desc.setRunAsIdentity(adapter);
		set = false;
             } 
	    else
		set = true;
	    desc.setUsesCallerIdentity(set);
             }
	  else
	     if(node2!=null){
		// Newer layout: each description found under security-identity is added with its xml:lang,
		// and run-as descriptions go through parseDescriptions.
		iter = XMLUtils2.getNodesUnder(node2,"description");
		while (iter.hasMoreElements()) {
                    descriptionElement = (Element) iter.nextElement();
                    langStr = descriptionElement.getAttribute("xml:lang");
                    descrpStr = XMLUtils2.getTextFor(descriptionElement, "description");
                    LangKeeper lang = new LangKeeper(langStr, descrpStr);
                    desc.addSecurityIdentityDescription(lang);
                }

           node3 = XMLUtils2.getFirstNodeUnder(node2, "run-as");
	    if (node3 != null) {
		    adapter = new RunAsIdentityDescriptor();
                parseDescriptions(node3, adapter);
		    roleName = XMLUtils2.getTextFor(node3, "role-name");
                     adapter.setRoleName(roleName);
		    desc.setRunAsIdentity(adapter);
                    set = false;
               }
            else 
                    set = true;
	    desc.setUsesCallerIdentity(set);
        } else if (IS_MESSAGE)
              desc.setUsesCallerIdentity(set);
    }

      //
      // Methods that use an already instantiated parser to generate a XML node
      // that represents Descriptor content.

    public final void appendAroundInvokeMethod(XMLUtils parser, ElementNode node, 
				Vector v, Descriptor desc) {
	// Writes one around-invoke element per entry in v, with class before method-name, and fills
	// each element before attaching it to node. Every entry must be an AroundInvoke or the cast
	// throws ClassCastException.
	int i, len = v.size();
	ElementNode node2  = null;
	ElementNode node3  = null;
	AroundInvoke m = null;
	for (i = 0; i < len; i++) {
	    m = (AroundInvoke) v.get(i);
	    node2 = parser.getNode("around-invoke");
	    node3 = parser.getTextNode("class", m.getClassName());
	    node2.appendChild(node3);
	    node3 = parser.getTextNode("method-name", m.getName());
	    node2.appendChild(node3);
	    node.appendChild(node2);
	}
    }

    /**
     * The four lifecycle appenders differ only in the element name they pass to
     * appendLifecycleCallback.
     */
    public final void appendPostConstruct(XMLUtils parser, ElementNode node, 
				Vector v, Descriptor desc) {
	String postc = "post-construct";
	appendLifecycleCallback(parser, node,v,desc,postc);
    }


   public final void appendPreDestroy(XMLUtils parser, ElementNode node, 
				Vector v, Descriptor desc) {
	String preD = "pre-destroy";
	appendLifecycleCallback(parser, node,v,desc,preD);
    }
    public final void appendPostActivate(XMLUtils parser, ElementNode node, 
				Vector v, Descriptor desc) {
	String postA = "post-activate";
	appendLifecycleCallback(parser, node,v,desc,postA);
    }
    public final void appendPrePassivate(XMLUtils parser, ElementNode node, 
				Vector v, Descriptor desc) {
	String preP = "pre-passivate";
	appendLifecycleCallback(parser, node,v,desc,preP);
    }
  private final void appendLifecycleCallback(XMLUtils parser, ElementNode node, 
				Vector v, Descriptor desc, String str) {
	// Writes one element named str per LifecycleCallback in v, with lifecycle-callback-class
	// before lifecycle-callback-method; an empty Vector writes nothing.
	int i, len = v.size();
	ElementNode node2  = null;
	ElementNode node3  = null;
	LifecycleCallback m = null;
	for (i = 0; i < len; i++) {
	    m = (LifecycleCallback)v.get(i);
	    node2 = parser.getNode(str);
	    node3 = parser.getTextNode("lifecycle-callback-class", m.getClassName());
	    node2.appendChild(node3);
	    node3 = parser.getTextNode("lifecycle-callback-method", m.getName());
	    node2.appendChild(node3);
	    node.appendChild(node2);
	}
    }
   public final void appendTimeoutMethod(XMLUtils parser, ElementNode node, 
				MethodDescriptor m, EjbDescriptor desc) {
	ElementNode node2 = null;
	MethodDescriptorNode visitor = null;
	// The timeout-method element is attached to node first, and MethodDescriptorNode then fills it
	// from m through the parser.
	node2 = parser.getNode("timeout-method");
        visitor = new MethodDescriptorNode();
        node.appendChild(node2);
        visitor.setDescriptor(parser, m, node2);
    }
     
    public final void appendInitMethod(XMLUtils parser, 
            EjbSessionDescriptor stated, ElementNode node) {

	// For each InitMethod on the session descriptor, writes an init-method element holding
	// create-method followed by bean-method, the same pairing parseInitMethod reads.
	int i, len;
        Vector init = stated.getInitMethod();
	InitMethod method = null;
	MethodDescriptor createMethod = null;
	MethodDescriptor beanMethod = null;
	ElementNode node2  = null;
        len = init.size();

        for (i=0; i<len; i++) {
            method = (InitMethod)init.get(i);
            createMethod = (MethodDescriptor)method.getCreateMethod();
            beanMethod = (MethodDescriptor)method.getBeanMethod();
	    node2 = parser.getNode("init-method");
            node.appendChild(node2);
            appendCreateMethod(parser, node2, createMethod, stated);
            appendBeanMethod(parser, node2, beanMethod, stated);
        }
    }
 /**
  * retain-if-exception is appended inside each remove-method element, after its bean-method.
  */
 public final void appendRemoveMethod(XMLUtils parser, 
            EjbSessionDescriptor stated, ElementNode node) {

	int i, len;
        Vector remove = stated.getRemoveMethod();
	RemoveMethod method = null;
	MethodDescriptor beanMethod = null;
	ElementNode node2  = null;
	ElementNode node3 = null;
        len = remove.size(); 
        for (i=0; i<len; i++) {
            method = (RemoveMethod)remove.get(i);
            beanMethod = (MethodDescriptor)method.getBeanMethod();
	    node2 = parser.getNode("remove-method");
            node.appendChild(node2);
            appendBeanMethod(parser, node2, beanMethod, stated);
            node3 = parser.getTextNode("retain-if-exception",method.getRetainExcep());
            node2.appendChild(node3);
         }
    }

public final void appendCreateMethod(XMLUtils parser, ElementNode node,
            MethodDescriptor method, EjbDescriptor desc) {
	// Unlike appendTimeoutMethod, the MethodDescriptorNode itself becomes the child of
	// create-method and is populated from method and desc after attachment.
	ElementNode node2 = null;
	MethodDescriptorNode visitor = null;

        node2 = parser.getNode("create-method");
        visitor = new MethodDescriptorNode();
        node.appendChild(node2);
        node2.appendChild(visitor);
        visitor.setDescriptor(method, desc);
    }

    public final void appendBeanMethod(XMLUtils parser, ElementNode node,
            MethodDescriptor method, EjbDescriptor desc) {

	// Same construction as appendCreateMethod, under a bean-method element.
	ElementNode node2 = null;
	MethodDescriptorNode visitor = null;

        node2 = parser.getNode("bean-method");
        visitor = new MethodDescriptorNode();
        node.appendChild(node2);
        node2.appendChild(visitor);
        visitor.setDescriptor(method, desc);
    }

     public final void appendServiceRef(XMLUtils parser, Set servRef, ElementNode node) {

	// Writes each service ref as description, display name, icon, service-ref-name and
	// service-interface. Next come wsdl-file, jaxrpc-mapping-file and service-qname, each omitted
	// when null, then the port-component-ref and handler elements. The order of the appendChild
	// calls fixes the child order in the output.
	ElementNode node3 = null;
	ServiceRefDescriptor ser = null;
	Iterator iter = servRef.iterator();
	String sDisplayName = null;
	while (iter.hasNext()){
		ser = (ServiceRefDescriptor) iter.next();
		node3 = parser.getNode("service-ref");
		node.appendChild(node3);
		DescriptorNodeUtils.appendDescription(parser, ser, node3);
		DescriptorNodeUtils.appendDisplayName(parser, ser, node3);
		DescriptorNodeUtils.appendIcon(parser, ser, node3);
		node3.appendChild(parser.getTextNode("service-ref-name", ser.getRefName()));
		node3.appendChild(parser.getTextNode("service-interface", ser.getInterfaceName()));

		 // sDisplayName is reused as a scratch holder for each optional value in turn.
		 sDisplayName = ser.getWsdlFile();
		if (sDisplayName != null)
			node3.appendChild(parser.getTextNode("wsdl-file", sDisplayName));

		sDisplayName = ser.getJaxrpcMapFile();
		if (sDisplayName != null)
			node3.appendChild(parser.getTextNode("jaxrpc-mapping-file", sDisplayName));

		sDisplayName = ser.getQName();
		if (sDisplayName != null)
                       node3.appendChild(parser.getTextNode("service-qname", sDisplayName));

               appendPortComponentReferences(parser, ser.getPortComponentReferences(), node3);
               appendHandler(parser, ser.getHandlers(), node3);
	}

    }
    public final void appendPortComponentReferences(XMLUtils parser, Vector pRef, ElementNode node) {
	// Each entry writes its service-endpoint-interface; port-component-link is written only when
	// non-null.
	int i,len ;
	ElementNode node2 = null;
	PortComponentReference portR = null;
	String sDisplayName = null;
	len = pRef.size();
	for (i=0;i<len;i++) {
	       portR = (PortComponentReference)pRef.get(i);
		node2 = parser.getNode("port-component-ref");
		node.appendChild(node2);
		node2.appendChild(parser.getTextNode("service-endpoint-interface",portR.getEndpointInter()));
		sDisplayName = portR.getPortCompoLink();
		if (sDisplayName != null)
		     node2.appendChild(parser.getTextNode("port-component-link",sDisplayName));

		}
    }


    public final void appendHandler(XMLUtils parser, Set h, ElementNode node) {
	// For each handler, writes its descriptive elements, handler-name, handler-class and
	// init-params, then every soap-header, soap-role and port-name value in list order. The
	// handler element is attached before its children are added.
	Iterator iter = h.iterator();
	ElementNode node2 = null;
	ServiceRefHandler sHandler = null;
	int i, len ;
	Vector soapHeader = null;
	Vector soapRole = null;
	Vector portName = null;
 	while (iter.hasNext()){
		node2 = parser.getNode("handler");
		node.appendChild(node2);
		sHandler = (ServiceRefHandler)iter.next();
		DescriptorNodeUtils.appendDescription(parser, sHandler, node2);
		DescriptorNodeUtils.appendDisplayName(parser, sHandler, node2);
		DescriptorNodeUtils.appendIcon(parser, sHandler, node2);
		node2.appendChild(parser.getTextNode("handler-name", sHandler.getHandlerName()));
		node2.appendChild(parser.getTextNode("handler-class", sHandler.getHandlerClass()));
		appendInitParam(parser, sHandler.getInitparams(), node2);
		soapHeader = sHandler.getSoapHeaders();
		len = soapHeader.size();
		for (i=0;i<len;i++){
			node2.appendChild(parser.getTextNode("soap-header", (String)soapHeader.get(i)));
		}
		soapRole = sHandler.getSoaproles();
		len = soapRole.size();
		for (i=0;i<len;i++){
			node2.appendChild(parser.getTextNode("soap-role", (String)soapRole.get(i)));
		}
		portName = sHandler.getPortNames();
		len = portName.size();
		for (i=0;i<len;i++){
			node2.appendChild(parser.getTextNode("port-name", (String)portName.get(i)));
		}

	}
    }

    public final void appendInitParam(XMLUtils parser, Vector iParam, ElementNode node) {
	// Each init-param gets its descriptions first, then param-name and param-value.
	int i, len ;
	ElementNode node2 = null;
	EnvironmentProperty envProp = null;
 	len = iParam.size();

	for (i = 0; i < len; i++) {
	      node2 = parser.getNode("init-param");
	      node.appendChild(node2);
	      envProp = (EnvironmentProperty)iParam.get(i);
	      DescriptorNodeUtils.appendDescription(parser, envProp, node2);
	      node2.appendChild(parser.getTextNode("param-name", envProp.getName()));
     	      node2.appendChild(parser.getTextNode("param-value", envProp.getValue()));
	}
    }
    public final void appendEnvironmentProperties(XMLUtils parser, 
					 WritableJndiNameEnvironment desc, ElementNode node) {
	// Environment properties whose isAnnotation() is true are skipped. env-entry-value goes
	// through appendXmlChild3, so a null value is omitted but an empty one is still written.
	// Injection targets are written only for EJB 3.0.
	Iterator iterator = desc.getEnvironmentProperties().iterator();
	ElementNode node2 = null;
	while (iterator.hasNext()) {
	    EnvironmentProperty envProp = (EnvironmentProperty) iterator.next();
             if(envProp.isAnnotation())
		continue;
            else{
	    	node2 = parser.getNode("env-entry");
	   	node.appendChild(node2);
	   	DescriptorNodeUtils.appendDescription(parser, envProp, node2);

	    	node2.appendChild(parser.getTextNode("env-entry-name", envProp.getName()));
	    	node2.appendChild(parser.getTextNode("env-entry-type",envProp.getValueType().getName()));
	    	appendXmlChild3(parser, node2, envProp.getValue(), "env-entry-value");
	        if (IS_EJB_3_0){
		    appendInjectionTarget(parser, envProp.getInjectionTargets(), node2);
	    	}
	    }
	  }
    }

    /**
     * use the parser argument to create an EJB 2.0-style ejb-ref element
     */
    public final void appendEjbReferences(XMLUtils parser, WritableJndiNameEnvironment desc, ElementNode node) {
	// split up ejb-refs and ejb-local-refs
	Iterator iterator;

	// Local references are gathered here and written in a second pass, so every ejb-local-ref
	// follows all ejb-ref elements whatever order the set yields.
	ArrayList local = new ArrayList();
        ElementNode refNode = null;
	EjbReferenceDescriptor ejbRef = null;
	String homeClass = null;
	String remoteClass = null;
	String type = null;
	iterator = desc.getEjbReferenceDescriptors().iterator();
	while (iterator.hasNext()) {
	    ejbRef = (EjbReferenceDescriptor) iterator.next();
            if(ejbRef.isAnnotation())
	    	continue;
            else{
	    	if (ejbRef.isLocal()) {
			local.add(ejbRef);
	    	} else {
		refNode = parser.getNode("ejb-ref");
		node.appendChild(refNode);
		DescriptorNodeUtils.appendDescription(parser, ejbRef, refNode);
		refNode.appendChild(parser.getTextNode("ejb-ref-name", ejbRef.getName()));
		// The type comes from the referenced bean descriptor, so getEjbDescriptor() must be
		// non-null for every reference that gets written.
		type = ejbRef.getEjbDescriptor().getType();
		if (type != null)
		    refNode.appendChild(parser.getTextNode("ejb-ref-type", type));
		homeClass = ejbRef.getHomeClassName();
		// Before EJB 3.0, home is always written, even when null; under 3.0 it is written only
		// when present. Example: with IS_EJB_3_0 false the test is true whatever homeClass holds.
		if (!IS_EJB_3_0 || homeClass != null) 
	                refNode.appendChild(parser.getTextNode("home",homeClass));
		remoteClass = ejbRef.getBeanClassName();
		if (remoteClass != null)
		    refNode.appendChild(parser.getTextNode("remote", remoteClass));
		if (ejbRef.isLinked()) 
		    refNode.appendChild(parser.getTextNode("ejb-link", ejbRef.getLinkName()));
		if (IS_EJB_3_0) {
			appendInjectionTarget(parser, ejbRef.getInjectionTargets(), refNode);
		}
	    }
	
	}
      }
	// The second pass writes ejb-local-ref with local-home and local in place of home and remote,
	// and the same 3.0 rule governs local-home.
	iterator = local.iterator();
	while (iterator.hasNext()) {
	    ejbRef = (EjbReferenceDescriptor) iterator.next();
            if (ejbRef.isAnnotation())
		continue;
            else {
			refNode = parser.getNode("ejb-local-ref");
			node.appendChild(refNode);
			DescriptorNodeUtils.appendDescription(parser, ejbRef, refNode);
			refNode.appendChild(parser.getTextNode("ejb-ref-name", ejbRef.getName()));
			type = ejbRef.getEjbDescriptor().getType();
			if (type != null)
			    refNode.appendChild(parser.getTextNode("ejb-ref-type", type));

			homeClass = ejbRef.getHomeClassName();
			if (!IS_EJB_3_0 || homeClass != null) 
			     refNode.appendChild(parser.getTextNode("local-home", homeClass));
			remoteClass = ejbRef.getBeanClassName();
			if (remoteClass != null) 
			     refNode.appendChild(parser.getTextNode("local", remoteClass));
			if (ejbRef.isLinked()) 
			     refNode.appendChild(parser.getTextNode("ejb-link", ejbRef.getLinkName()));
			if (IS_EJB_3_0) {
			     appendInjectionTarget(parser, ejbRef.getInjectionTargets(), refNode);
			}
	     } 
	} 
    }

     public final void appendResourceReferences(XMLUtils parser, WritableJndiNameEnvironment desc, ElementNode node) {
	     // Skips annotation-marked references. res-type and res-auth are written only when
	     // non-null, and res-sharing-scope only when non-null and non-empty.
	     Set resRefDesc = desc.getResourceReferenceDescriptors();
	     ResourceReferenceDescriptor resourceReference = null;
	     ElementNode node2 = null;
	     String refName,refType,auth,share = null;
	     Iterator iter = resRefDesc.iterator();
 	    while (iter.hasNext()) {
	    	resourceReference = (ResourceReferenceDescriptor)iter.next();
            	if(resourceReference.isAnnotation())
			continue;
	     	else {
		    node2 = parser.getNode("resource-ref");
		    node.appendChild(node2);
		    DescriptorNodeUtils.appendDescription(parser, resourceReference, node2);

		    refName = resourceReference.getName();
		    node2.appendChild(parser.getTextNode("res-ref-name", refName));
		    refType = resourceReference.getType();
		    if (refType != null)
			 node2.appendChild(parser.getTextNode("res-type", refType));
		    auth = resourceReference.getAuthorization();
		    if (auth != null)
		 	node2.appendChild(parser.getTextNode("res-auth",auth ));
		   share = resourceReference.getSharingScope(); 
		    if (share != null && (!"".equals(share)))
		  	node2.appendChild(parser.getTextNode("res-sharing-scope", resourceReference.getSharingScope()));
		    if (IS_EJB_3_0) {
			  appendInjectionTarget(parser, resourceReference.getInjectionTargets(), node2);
	    	    }
	        }
     	     }
      }

      public final void appendJmsDestinationReferences(XMLUtils parser, WritableJndiNameEnvironment desc, ElementNode node) {
	// Mirrors appendResourceReferences: annotation entries are skipped, the type is written only
	// when non-null, and injection targets only for EJB 3.0.
	Set resEnvRefDesc = desc.getResourceEnvReferenceDescriptors();
	ResourceEnvReferenceDescriptor resourceEnv = null;
	ElementNode node2 = null;
	String refName,refType = null;
	Iterator iter = resEnvRefDesc.iterator();
	while (iter.hasNext()){
	    resourceEnv  = (ResourceEnvReferenceDescriptor) iter.next();
            if(resourceEnv.isAnnotation()){
		continue;
            }else{
	    node2 = parser.getNode("resource-env-ref");
	    node.appendChild(node2);
	    DescriptorNodeUtils.appendDescription(parser, resourceEnv, node2);
	    refName = resourceEnv.getName();
	    node2.appendChild(parser.getTextNode("resource-env-ref-name",refName));
	    refType = resourceEnv.getRefType();
	    if (refType != null)
		node2.appendChild(parser.getTextNode("resource-env-ref-type", refType));

 	     if (IS_EJB_3_0) {
			appendInjectionTarget(parser, resourceEnv.getInjectionTargets(), node2);
		     }
            }
	  }
   }

     public final void appendXmlChild(XMLUtils parser, ElementNode node, String str, String name) {
	ElementNode node2 = null;
	// Skips both null and empty text; the "".equals(str) test runs first and itself accepts null.
	if ("".equals(str) || str == null)
	    return;
	node2 = parser.getTextNode(name, str);
	node.appendChild(node2);
    }

     public final void appendXmlChild2(XMLUtils parser,
				 ElementNode node, String str, String name) {
	ElementNode node2 = null;
	// Required child: null text throws IllegalArgumentException naming the element, while empty
	// text is still written.
	if (str == null)
	    throw new IllegalArgumentException (
		 MessageCreator.getMessage ("xml.DescriptorNodeUtils.appendXmlChild2",
                 new String[] {name}));

	node2 = parser.getTextNode(name, str);
	node.appendChild(node2);
    }
     public final void appendXmlChild3(XMLUtils parser,
				 ElementNode node, String str, String name) {
	ElementNode node2 = null;
	// Optional child: only null is skipped, so an empty string yields an empty element.
	if (str == null)
	    return;
	node2 = parser.getTextNode(name, str);
	node.appendChild(node2);
    }
    
    public final void appendInjectionTarget(XMLUtils parser, Vector iT, ElementNode node) {
	int i, len ;
	ElementNode node2 = null;
	InjectionTarget it = null;
 	// Writes one injection-target per entry with class before name; an empty Vector writes
 	// nothing.
 	len = iT.size();
	for (i = 0; i < len; i++) {
	      it = (InjectionTarget)iT.get(i);
	      node2 = parser.getNode("injection-target");
	      node.appendChild(node2);
	      node2.appendChild(parser.getTextNode("injection-target-class", it.getTargetClass()));
     	      node2.appendChild(parser.getTextNode("injection-target-name", it.getTargetName()));
	}
    }

    public final void appendMessageDestinationRef(XMLUtils parser, Set ref, ElementNode node) {

        MessageDestinationRef messageRef = null;
        // Writes every ref in the set, passing its descriptions as an iterator over the
        // description set. Type and usage are omitted when null, and the link is also omitted when
        // empty.
        Iterator iter = ref.iterator();
        ElementNode node3 = null;
        String  msgDestRefName,destType,destUsage, destLink = null;
	while (iter.hasNext()){
	    messageRef  = (MessageDestinationRef) iter.next();
	    node3 = parser.getNode("message-destination-ref");
	    node.appendChild(node3);
	    DescriptorNodeUtils.appendDescription(parser, messageRef.getDescriptionSet().iterator(), node3);
	    msgDestRefName = messageRef.getMsgDestRefName();
	    node3.appendChild(parser.getTextNode("message-destination-ref-name",msgDestRefName));
	    destType = messageRef.getDestType();
	    if (destType != null)
		node3.appendChild(parser.getTextNode("message-destination-type", destType));

	    destUsage = messageRef.getDestUsage();
	     if (destUsage != null)
		node3.appendChild(parser.getTextNode("message-destination-usage",destUsage ));
	    destLink = messageRef.getDestLink();
	     if (destLink != null && (!"".equals(destLink)) )
		node3.appendChild(parser.getTextNode("message-destination-link", destLink));
	     if (IS_EJB_3_0) {
			appendInjectionTarget(parser, messageRef.getInjectionTargets(), node3);
		  }
         }
    } 

    public final void appendActivationConfig(XMLUtils parser, ActivationConfig config, ElementNode node) {
	Set prop =  null;
        ElementNode node2 = null;
	// Writes one activation-config element holding its descriptions and then its properties.
	// config must be non-null, since its properties are read first.
	prop = config.getActivationProperties();
	node2 = parser.getNode("activation-config");
	node.appendChild(node2);
	DescriptorNodeUtils.appendDescription(parser, config.getDescriptionSet().iterator(), node2);
        appendActivationConfigProperty(parser, prop, node2);
    }
   
    public final void appendActivationConfigProperty(XMLUtils parser, Set props, ElementNode node) {
	String pN = null;
	String pV = null;
	ActivationConfigProperty ejbProp = null;
	ElementNode node2 = null;
	// Each property becomes an activation-config-property with name then value, both written
	// without a null check, in the set's iteration order.
	Iterator iter =  props.iterator();
	 while (iter.hasNext()){
                ejbProp = (ActivationConfigProperty)iter.next();
	    	node2 = parser.getNode("activation-config-property");
	    	node.appendChild(node2);
	    	pN = ejbProp.getPropertyName();
	        node2.appendChild(parser.getTextNode("activation-config-property-name",pN));
	        pV = ejbProp.getPropertyValue();
		node2.appendChild(parser.getTextNode("activation-config-property-value", pV));
        } 
    }
}
