/*
 * Converts resource-env-ref elements to and from ResourceEnvReferenceDescriptor objects and
 * validates them. The static createNodes/createNode methods build an element from a descriptor,
 * and each child is written by a private setter that updates both the DOM and a cached field.
 * doneParse fills the same fields from a parsed element. The to... methods copy those fields into
 * a new descriptor, choosing the JNDI name by the property-file public identifier. The checkItems
 * overloads and checkLinkedto validate the fields and can rewrite linked-to, so what
 * toResourceEnvRef reads depends on whether a check ran first.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.QueueNamesInfo;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * Each instance is one resource-env-ref DOM element; the fields below cache its children so
 * getters need not walk the tree.
 */
public class ResourceEnvRef extends EJBElementNode {
    /**
     * Description texts keyed by xml:lang; doneParse uses "en" when the attribute is absent.
     */
    private Map descriptions = new HashMap();
    private String resource_env_ref_name = null;
    private String resource_env_ref_type = null;
    private String linked_to = null;
    private LinkedQueue linked_queue = null;
    private LinkedAdminobject linked_adminobject = null;
    private String mapped_name = null;
    private Vector injection_target = new Vector();
    /**
     * Set by doneParse when two descriptions share a language, and thrown only later by
     * checkItems, so parsing itself never fails for this.
     */
    private ExecuteException xmlLangError = null;

    /**
     * Property-file public identifiers; toResourceEnvRef and the checkItems overloads compare
     * against them to pick which link element supplies the JNDI name.
     */
    private static final String PUBLIC_ID_55_ENTITY = 
	"-//Hitachi, Ltd.//DTD Entity Bean Property 5.5//EN";
    private static final String PUBLIC_ID_60_ENTITY = 
	"-//Hitachi, Ltd.//DTD Entity Bean Property 6.0//EN";
    private static final String PUBLIC_ID_65_ENTITY = 
	"-//Hitachi, Ltd.//DTD Entity Bean Property 6.5//EN";
    private static final String PUBLIC_ID_55_SESSION = 
	"-//Hitachi, Ltd.//DTD Session Bean Property 5.5//EN";
    private static final String PUBLIC_ID_60_SESSION = 
	"-//Hitachi, Ltd.//DTD Session Bean Property 6.0//EN";
    private static final String PUBLIC_ID_65_SESSION = 
	"-//Hitachi, Ltd.//DTD Session Bean Property 6.5//EN";
    private static final String PUBLIC_ID_55_MESSAGE = 
	"-//Hitachi, Ltd.//DTD Message Bean Property 5.5//EN";
    private static final String PUBLIC_ID_60_MESSAGE = 
	"-//Hitachi, Ltd.//DTD Message Bean Property 6.0//EN";
    private static final String PUBLIC_ID_65_MESSAGE = 
	"-//Hitachi, Ltd.//DTD Message Bean Property 6.5//EN";
    private static final String PUBLIC_ID_55_WAR = 
	"-//Hitachi, Ltd.//DTD War Property 5.5//EN";
    private static final String PUBLIC_ID_60_WAR = 
	"-//Hitachi, Ltd.//DTD War Property 6.0//EN";
    private static final String PUBLIC_ID_65_WAR = 
	"-//Hitachi, Ltd.//DTD War Property 6.5//EN";
    private static final String PUBLIC_ID_67_WAR = 
	"-//Hitachi, Ltd.//DTD War Property 6.7//EN";
    private static final String PUBLIC_ID_65_ALL = 
	"-//Hitachi, Ltd.//DTD Application All Property 6.5//EN";
    private static final String PUBLIC_ID_67_ALL = 
	"-//Hitachi, Ltd.//DTD Application All Property 6.7//EN";

    /**
     * Child tag names in document order; the index of each name is its position, and the same
     * array is passed to replaceText, replaceNode and insertNodes.
     */
    private static String[] tags = {
	"description",
	"resource-env-ref-name",
	"resource-env-ref-type",
	"mapped-name",
	"injection-target",
	"linked-queue",
	"linked-adminobject",
	"linked-to"};

    private static String[] resenvreftypes = {
	"javax.jms.Queue",
	"javax.jms.Topic"
    };

    /**
     * Built once from tags, so "description" maps to 0 and "linked-to" to 7.
     */
    private static Hashtable childOrder = new Hashtable();
    static {
	for(int i = 0; i < tags.length; i++)
	    childOrder.put(tags[i], new Integer(i));
    }

    /**
     * Returns the tag's index in tags, or -1 for a name not listed there.
     */
    public int getChildOrder(String s) {
        Integer int1 = (Integer) childOrder.get(s);
	return int1 != null ? int1.intValue() : -1;
    }

    public Hashtable getChildOrder() {
        return childOrder;
    }

    /**
     * The cast requires the document to create a ResourceEnvRef for the "resource-env-ref" tag
     * name.
     */
    public static ResourceEnvRef createNode(XmlDocument xmldoc) 
	throws DOMException{
	return (ResourceEnvRef)xmldoc.createElementEx("resource-env-ref");
    }

    /**
     * Builds one element per resource-env-ref of the bean; the Vector is presized to the set size
     * and is empty for an empty set.
     */
    public static Vector createNodes(XmlDocument xmldoc, EjbDescriptor desc) 
	throws Exception {
	Set reseset = desc.getResourceEnvReferenceDescriptors();
	Vector v_renv = new Vector(reseset.size());
	for (Iterator it = reseset.iterator();it.hasNext();) {
	    ResourceEnvReferenceDescriptor nxd = 
		(ResourceEnvReferenceDescriptor)it.next();
	    v_renv.add(createNode(xmldoc, nxd));
	}
	return v_renv;
    }

    /**
     * The references come from reseset, while wxd is only searched for their JNDI names.
     */
    public static Vector createNodes(XmlDocument xmldoc, Set reseset, 
				     WebBundleDescriptor wxd) 
	throws Exception {
	Vector v_renv = new Vector();
	for (Iterator it = reseset.iterator();it.hasNext();) {
	    ResourceEnvReferenceDescriptor nxd = 
		(ResourceEnvReferenceDescriptor)it.next();
	    v_renv.add(createNode(xmldoc, nxd, wxd));
	}
	return v_renv;
    }

    private static ResourceEnvRef createNode(XmlDocument xmldoc, 
					     ResourceEnvReferenceDescriptor nxd,
					     WebBundleDescriptor wxd) 
	throws Exception {
	// With no descriptions an empty description element is still written.
	ResourceEnvRef renvref = createNode(xmldoc);
	if ((nxd.getDescriptionSet() != null) && 
	    (nxd.getDescriptionSet().size() > 0))
	    renvref.setDescriptions(nxd.getDescriptionSet());
	else
	    renvref.setEmptyDescription();
	renvref.setResourceEnvRefName(nxd.getName());
	renvref.setResourceEnvRefType(nxd.getRefType());
	// Takes the JNDI name of the first bundle reference with the same name; if none matches,
	// jndi_name stays null and no link element is added.
	Set nxset = wxd.getResourceEnvReferenceDescriptors();
	String jndi_name = null;
	for (Iterator it = nxset.iterator();it.hasNext();) {
	    ResourceEnvReferenceDescriptor desc = 
		(ResourceEnvReferenceDescriptor)it.next();
	    if(desc.getName().equals(nxd.getName())) {
		jndi_name = desc.getJndiName();
		break;
	    }
	}
	// An empty mapped name is treated like a missing one and writes no element.
	if ((nxd.getMappedName() != null) && 
	    !nxd.getMappedName().equals(""))
	    renvref.setMappedName(nxd.getMappedName());
	if ((nxd.getInjectionTargets() != null) &&
	    (nxd.getInjectionTargets().size() > 0))
	    renvref.setInjectionTarget(InjectionTarget.createNode(xmldoc, nxd));
	// A blank or whitespace-only JNDI name adds no link element.
	if((jndi_name != null) &&
	   !jndi_name.trim().equals("")) {
	    // JavaBeans-type references get a plain linked-to display name instead of a linked-queue
	    // or linked-adminobject child.
	    if(Util.isResEnvRefTypeJavaBeans(nxd.getRefType())) {
		renvref.setLinkedTo(Util.getDisplayNameFromResName(jndi_name));
	    }
	    else {
		// The two substring tests are independent, so a name containing both "__que" and "__adm"
		// gets both children.
		if(jndi_name.lastIndexOf("__que") != -1)
		    renvref.setLinkedQueue(
			LinkedQueue.createNode(xmldoc,jndi_name));
		if(jndi_name.lastIndexOf("__adm") != -1)
		    renvref.setLinkedAdminobject(
			LinkedAdminobject.createNode(xmldoc,jndi_name));
	    }
	}
	return renvref;
    }

    /**
     * Same as the web variant above, except that the JNDI name is read from nxd itself and a null
     * reference type is written as an empty string.
     */
    private static ResourceEnvRef createNode(XmlDocument xmldoc, 
					     ResourceEnvReferenceDescriptor nxd) 
	throws Exception {
	ResourceEnvRef renvref = createNode(xmldoc);
	if ((nxd.getDescriptionSet() != null) && 
	    (nxd.getDescriptionSet().size() > 0))
	    renvref.setDescriptions(nxd.getDescriptionSet());
	else
	    renvref.setEmptyDescription();
	renvref.setResourceEnvRefName(nxd.getName());
	renvref.setResourceEnvRefType((nxd.getRefType() != null)?
				      nxd.getRefType() :
				      "");
	if ((nxd.getMappedName() != null) && 
	    !nxd.getMappedName().equals(""))
	    renvref.setMappedName(nxd.getMappedName());
	if ((nxd.getInjectionTargets() != null) &&
	    (nxd.getInjectionTargets().size() > 0))
	    renvref.setInjectionTarget(InjectionTarget.createNode(xmldoc,nxd));
	String jndi_name = nxd.getJndiName();
	if((jndi_name != null) &&
	   !jndi_name.trim().equals("")) {
	    if(Util.isResEnvRefTypeJavaBeans(nxd.getRefType())) {
		renvref.setLinkedTo(Util.getDisplayNameFromResName(jndi_name));
	    }
	    else {
		if(jndi_name.lastIndexOf("__que") != -1)
		    renvref.setLinkedQueue(
			LinkedQueue.createNode(xmldoc,jndi_name));
		if(jndi_name.lastIndexOf("__adm") != -1)
		    renvref.setLinkedAdminobject(
			LinkedAdminobject.createNode(xmldoc,jndi_name));
	    }
	}
	return renvref;
    }

    /**
     * Runs once the element's children exist and caches each recognised child; unknown children
     * are ignored and a repeated single-value child keeps its last value.
     */
    public void doneParse(ParseContext cxt) throws SAXException{
	NodeList nl = getChildNodes();
	int size = nl.getLength();
	for(int i = 0; i < size; i++) {
	    Node child = nl.item(i);
	    String nodeName = child.getNodeName();
	    if(nodeName.equals("description")) {
		String text = getValueString(child.getChildNodes());
		// A description without xml:lang counts as English, so two such descriptions collide under
		// "en".
		Node xml_lang = child.getAttributes().getNamedItem("xml:lang");
		String key;
		if(xml_lang != null)
		    key = xml_lang.getNodeValue();
		else
		    key = "en";
		// put returns the previous text for the key, so a second description in the same language
		// records the error; the map keeps the later text.
		if(descriptions.put(key, text) != null)
		    xmlLangError = new ExecuteException(
			"KDJE37378-E",
			new Object[]{"description", "xml:lang", key});
	    } else if(nodeName.equals("resource-env-ref-name")) {
		resource_env_ref_name = getValueString(child.getChildNodes());
	    } else if(nodeName.equals("resource-env-ref-type")) {
		resource_env_ref_type = getValueString(child.getChildNodes());
	    } else if(nodeName.equals("linked-to")) {
		linked_to = getValueString(child.getChildNodes());
	    } else if(nodeName.equals("linked-queue")) {
		// The child is kept as a node, not as text, so its own linked-to and checks stay
		// available.
		linked_queue = (LinkedQueue)child;
	    } else if(nodeName.equals("linked-adminobject")) {
		linked_adminobject = (LinkedAdminobject)child;
	    } else if(nodeName.equals("mapped-name")) {
		mapped_name = getValueString(child.getChildNodes());
	    } else if(nodeName.equals("injection-target")) {
		// Injection targets may repeat, so they accumulate in document order.
		injection_target.addElement(child);
	    }
	}
    }

    public Map getDescriptions() {
	return descriptions;
    }

    public String getResourceEnvRefName() {
	return resource_env_ref_name;
    }

    public String getResourceEnvRefType() {
	return resource_env_ref_type;
    }

    public String getLinkedTo() {
	return linked_to;
    }

    public LinkedQueue getLinkedQueue() {
	return linked_queue;
    }

    public LinkedAdminobject getLinkedAdminobject() {
	return linked_adminobject;
    }

    public String getMappedName() {
	return mapped_name;
    }

    public Vector getInjectionTarget() {
	return injection_target;
    }

    //////////////////////////////////////////////////
    // private    
    //////////////////////////////////////////////////
    private void setDescriptions(Set descs) throws DOMException, Exception {
	// Each description becomes a DOM element, and the map is rebuilt from the same set; two
	// entries with one language leave only the later text in the map.
	descriptions.clear();
	Map map = new HashMap();
	Object[] objs = descs.toArray();
	for(int i = 0; i < objs.length; i++) {
	    LangKeeper l = (LangKeeper)objs[i];
	    String xml_lang = l.getXmlLang();
	    String text = l.getTagText();
	    addText_LangElement("description", text, xml_lang, false);
	    map.put(xml_lang, text);
	}
	descriptions = map;
    }

    /**
     * Each setter writes the DOM first and then the field, keeping getters and document in step.
     */
    private void setResourceEnvRefName(String text) throws DOMException {
	replaceText("resource-env-ref-name", text, tags);
	resource_env_ref_name = text;
    }

    private void setResourceEnvRefType(String text) throws DOMException {
	replaceText("resource-env-ref-type", text, tags);
	resource_env_ref_type = text;
    }

    private void setLinkedTo(String text) throws DOMException {
	replaceText("linked-to", text, tags);
	linked_to = text;
    }

    private void setLinkedQueue(LinkedQueue node) throws DOMException {
	replaceNode(node, tags);
	linked_queue = node;
    }

    private void setLinkedAdminobject(LinkedAdminobject node) 
	throws DOMException {
	replaceNode(node, tags);
	linked_adminobject = node;
    }

    private void setMappedName(String text) throws DOMException {
	replaceText("mapped-name", text, tags);
	mapped_name = text;
    }

    private void setInjectionTarget(Vector nodes) throws DOMException {
	// Previous injection-target nodes are removed first so repeated calls do not accumulate
	// children.
	removeNodes(injection_target);
	insertNodes(nodes, tags);
	// Vector.clone copies the list, so later changes to the caller's Vector do not alter this
	// field.
	injection_target = (Vector)nodes.clone();
    }

    //////////////////////////////////////////////////
    // check & convert to descriptor
    //////////////////////////////////////////////////

    public ResourceEnvReferenceDescriptor toResourceEnvRef(String original_publicId)
	throws Exception{

	// The resource name is always null here; only the JNDI name is set afterwards.
	String resName = null;

	String renvName = getResourceEnvRefName();
	String renvType = getResourceEnvRefType();

	ResourceEnvReferenceDescriptor renvr = 
	    DescriptorFactory.
	    createResourceEnvReferenceDescriptor(renvName,
						 resName,
						 renvType);

	// 5.5 and 6.0 bean identifiers take the JNDI name straight from linked-to, which may be null.
	if ((original_publicId.equals(PUBLIC_ID_55_ENTITY)) ||
	    (original_publicId.equals(PUBLIC_ID_60_ENTITY)) ||
	    (original_publicId.equals(PUBLIC_ID_55_SESSION)) ||
	    (original_publicId.equals(PUBLIC_ID_60_SESSION)) ||
	    (original_publicId.equals(PUBLIC_ID_55_MESSAGE)) ||
	    (original_publicId.equals(PUBLIC_ID_60_MESSAGE))) {
	    renvr.setJndiName(getLinkedTo());
	}else if ((original_publicId.equals(PUBLIC_ID_65_ALL)) ||
		  (original_publicId.equals(PUBLIC_ID_67_ALL)) ||
		  (original_publicId.equals(PUBLIC_ID_65_ENTITY)) ||
		  (original_publicId.equals(PUBLIC_ID_65_SESSION)) ||
		  (original_publicId.equals(PUBLIC_ID_65_MESSAGE))) {
	    // For 6.5 bean and application identifiers only a linked-queue sets the JNDI name;
	    // otherwise it stays as the factory created it.
	    if(getLinkedQueue() != null) {
		renvr.setJndiName(getLinkedQueue().getLinkedTo());
	    }
	} else {
	    // Other identifiers, including the WAR ones, use later steps that override earlier ones: a
	    // Queue-typed reference with both a linked-queue and a linked-adminobject ends with the
	    // adminobject name.
	    String setname = null;
	    if(Util.isResEnvRefTypeQueue(renvType) &&
	       (getLinkedQueue() != null)){
		setname = getLinkedQueue().getLinkedTo();
	    }
	    if(getLinkedAdminobject() != null) {
		String resadapName = 
		    getLinkedAdminobject().getResourceadapterName();
		String adminName = getLinkedAdminobject().getAdminobjectName();
		String displayName = 
		    Util.getSanitizeNameFromLinkeName(resadapName + 
						      "__" +
						      adminName);
		// The adminobject display name is resourceadapter name, "__", adminobject name, sanitized
		// before conversion.
		setname = Util.getResNameFromDisplayName(displayName, 9);
	    }
	    if(Util.isResEnvRefTypeJavaBeans(renvType) &&
	       (getLinkedTo() != null) &&
	       (getLinkedTo().trim().length() > 0)){
		// A non-blank JavaBeans linked-to wins over both link elements.
		setname = 
		    Util.getResNameFromDisplayName(getLinkedTo(), 8);
	    }
	    // When no source applies the JNDI name is the empty string rather than null.
	    if(setname == null)
		setname = "";
	    renvr.setJndiName(setname);
	}

	// Descriptions are copied in HashMap key order, which is unspecified.
	if((getDescriptions() != null) &&
	   (getDescriptions().size() > 0)) {
	    Iterator it = getDescriptions().keySet().iterator();
	    while(it.hasNext()) {
		String lang = (String)it.next();
		renvr.addDescription(
		    DescriptorFactory.createLangKeeper(
			lang, (String)getDescriptions().get(lang)));

	    }
	}

	return renvr;
    }
    
    /**
     * Copies only name, type and descriptions; no JNDI name is set for the web form.
     */
    public ResourceEnvReferenceDescriptor toResourceEnvRefForWar()
	throws Exception {
	String resName = null;
	
	ResourceEnvReferenceDescriptor renvr = 
	    DescriptorFactory.
            createResourceEnvReferenceDescriptor(
		resource_env_ref_name,
		resName,
		resource_env_ref_type);

	if((getDescriptions() != null) &&
	   (getDescriptions().size() > 0)) {
	    Iterator it = getDescriptions().keySet().iterator();
	    while(it.hasNext()) {
		String lang = (String)it.next();
		renvr.addDescription(
		    DescriptorFactory.createLangKeeper(
			lang, (String)getDescriptions().get(lang)));

	    }
	}

	return renvr;
    }

    /**
     * linked-to is preferred over linked-adminobject; if neither is present the JNDI name is
     * empty.
     */
    public ResourceEnvReferenceDescriptor toAppResourceEnvRef()
	throws Exception{

	String resName = null;
	
	ResourceEnvReferenceDescriptor renvr = 
	    DescriptorFactory.
            createResourceEnvReferenceDescriptor(
		resource_env_ref_name,
		resName,
		resource_env_ref_type);

	String setname = null;
	if ((getLinkedTo() != null) && !getLinkedTo().equals("")) {
	    String linkName = Util.getSanitizeNameFromLinkeName(getLinkedTo());
	    // Exact string comparison against "javax.jms.Queue"; any other non-JavaBeans type with a
	    // linked-to gets an empty name.
	    if(getResourceEnvRefType().equals("javax.jms.Queue"))
		setname = Util.getResNameFromDisplayName(linkName, 7);
	    else if(Util.isResEnvRefTypeJavaBeans(getResourceEnvRefType()))
		setname = Util.getResNameFromDisplayName(linkName, 8);
	    else
		setname = "";
	}else if (getLinkedAdminobject() != null) {
	    // Builds the same resourceadapter "__" adminobject display name as toResourceEnvRef.
	    String resadapName = getLinkedAdminobject().getResourceadapterName();
	    String adminName = getLinkedAdminobject().getAdminobjectName();
	    String displayName = 
		Util.getSanitizeNameFromLinkeName(resadapName + 
						  "__" +
						  adminName);
	    setname = Util.getResNameFromDisplayName(displayName, 9);
	} else {
            setname = "";
        }

	renvr.setJndiName(setname);
	if((getDescriptions() != null) &&
	   (getDescriptions().size() > 0)) {
	    Iterator it = getDescriptions().keySet().iterator();
	    while(it.hasNext()) {
		String lang = (String)it.next();
		renvr.addDescription(
		    DescriptorFactory.createLangKeeper(
			lang, (String)getDescriptions().get(lang)));
	    }
	}

	return renvr;
    }

    //////////////////////////////////////////////////////////
    // check items                                          //
    //////////////////////////////////////////////////////////

    //ejb-jar.xml
    public void checkItems(QueueNamesInfo qni, 
			   String original_publicId,
			   EjbBundleDescriptor bd,
			   JarServiceAdapter info,
			   JarServiceAdapter info_annotation)
	throws Exception {
        //resource-env-ref-name
	if((getResourceEnvRefName() == null) ||
	   (getResourceEnvRefName().trim().equals(""))) {
	    // Name and type are mandatory; a blank or whitespace-only value fails with the element
	    // name as the message argument.
	    throw new ExecuteException(
		"KDJE37321-E",
		new Object[]{"resource-env-ref-name"});
	}
        //resource-env-ref-type
	if((getResourceEnvRefType() == null) ||
	   (getResourceEnvRefType().trim().equals(""))) {
	    throw new ExecuteException(
		"KDJE37321-E",
		new Object[]{"resource-env-ref-type"});
        }

        // The duplicate-language error from doneParse surfaces only after the mandatory fields
        // pass.
        if(xmlLangError != null) {
            throw xmlLangError;
        }

	// EJB 1.1 and 2.0 bundles allow one description at most; a null bundle skips this rule.
	if ((bd != null) && (bd.isEJB11() || bd.isEJB20())) {
	    String ejbversion = 
		(bd.isEJB11())?"EJB1.1" :
		"EJB2.0";
	    if((getDescriptions() != null) &&
	       (getDescriptions().size() > 1)) {
		throw new ExecuteException(
		    "KDJE37383-E",
		    new Object[]{ejbversion,  "description"});
	    }
	}

	// Without annotation jar information none of the link checks below run.
	if(info_annotation == null)
	    return;

	// A linked-queue on a non-JavaBeans reference needs a type the DTD data accepts.
	if((getLinkedQueue() != null) &&
	   !Util.isResEnvRefTypeJavaBeans(getResourceEnvRefType()) &&
	   !DTDTags.checkData(this, 
			      "resource-env-ref-type", 
			      getResourceEnvRefType())) {

	    throw new ExecuteException(
		"KDJE37322-E",
		new Object[]{"resource-env-ref-type", getResourceEnvRefType()});
	}

	// 5.5 and 6.0 bean identifiers resolve a Queue-typed linked-to through the queue-name table
	// and write the result back with setLinkedTo.
	if (original_publicId.equals(PUBLIC_ID_55_ENTITY) ||
	    original_publicId.equals(PUBLIC_ID_60_ENTITY) ||
	    original_publicId.equals(PUBLIC_ID_55_SESSION) ||
	    original_publicId.equals(PUBLIC_ID_60_SESSION) ||
	    original_publicId.equals(PUBLIC_ID_55_MESSAGE) ||
	    original_publicId.equals(PUBLIC_ID_60_MESSAGE)) {

	    if(Util.isResEnvRefTypeQueue(getResourceEnvRefType()) &&
	       (getLinkedTo() != null) &&
	       !getLinkedTo().equals("")) {
		String queueName = null;
		String queueSanitizeName = 
		    Util.getSanitizeNameFromLinkeName(getLinkedTo());
		// A failed queue file is an error; with no queue file the JNDI name is derived from the
		// sanitized name; otherwise the name must be a key in the table, for example a missing key
		// throws.
		if(qni.getQueueStatus() == QueueNamesInfo.Status.FAILE_QUEUE_FILE){
		    throw new ExecuteException(
			"KDJE37322-E",
			new Object[]{"linked-to", queueSanitizeName});
		}
		else if(qni.getQueueStatus() == 
			QueueNamesInfo.Status.NO_QUEUE_FILE)
		    setLinkedTo(Util.getQueueJndiName(queueSanitizeName));
		else{
		    queueName = (String)(qni.getQueueNames().get(queueSanitizeName));
		    if(queueName == null)
			throw new ExecuteException(
			    "KDJE37322-E",
			    new Object[]{"linked-to", queueSanitizeName});
		    setLinkedTo(queueName);
		}
	    }
	}
	else if (original_publicId.equals(PUBLIC_ID_65_ALL) ||
		 original_publicId.equals(PUBLIC_ID_67_ALL) ||
		 original_publicId.equals(PUBLIC_ID_65_ENTITY) ||
		 original_publicId.equals(PUBLIC_ID_65_SESSION) ||
		 original_publicId.equals(PUBLIC_ID_65_MESSAGE)) {
	    // 6.5 identifiers delegate to the linked queue's own check and copy its resulting
	    // linked-to into this element.
	    if(Util.isResEnvRefTypeQueue(getResourceEnvRefType()) &&
	       (getLinkedQueue() != null)) {
		getLinkedQueue().checkItems(getResourceEnvRefType(), qni);
		setLinkedTo(getLinkedQueue().getLinkedTo());
	    }
	}
	else {
	    // The queue is validated and its linked-to copied before the exclusion check below, so a
	    // queue error is reported first.
	    if(Util.isResEnvRefTypeQueue(getResourceEnvRefType()) &&
	       (getLinkedQueue() != null)) {
		getLinkedQueue().checkItems(getResourceEnvRefType(), qni);
		setLinkedTo(getLinkedQueue().getLinkedTo());
	    }

	    // A reference may name a queue or an adminobject, not both.
	    if((getLinkedQueue() != null) &&
	       (getLinkedAdminobject() != null)) {
		throw new ExecuteException(
		    "KDJE37399-E",
		    new Object[]{"linked-queue", "linked-adminobject"});
	    }
	    //linked-queue
	    if(getLinkedQueue() != null) {
		if(! Util.isResEnvRefTypeQueue(getResourceEnvRefType())) {
		    throw new ExecuteException(
			"KDJE37322-E",
			new Object[]{"resource-env-ref-type", 
				     getResourceEnvRefType()});
		} 
	    }
	    //linked-adminobject
	    else {
		// For non-JavaBeans types the adminobject's resource adapter must appear in the rar
		// information gathered from both adapters.
		if(! Util.isResEnvRefTypeJavaBeans(getResourceEnvRefType())) {
		    if(getLinkedAdminobject() != null) {
			getLinkedAdminobject().checkItems();
			Map cdmap =
			    Util.getRarsInformation(info,
                                                    info_annotation).getCdMap();
			ConnectorDescriptor cd = (ConnectorDescriptor)cdmap.
			    get(getLinkedAdminobject().getResourceadapterName());
			if(cd == null) {	
			    throw new ExecuteException(
				"KDJE37322-E",
				new Object[]{"resourceadapter-name", 
					     getLinkedAdminobject().getResourceadapterName()});
			}
			// A resource adapter whose descriptor reports isJ2CA10 is rejected.
			if (cd.isJ2CA10()) {
			    throw new ExecuteException(
				"KDJE37382-E",
				new Object[]{"Connector1.0", "resourceadapter-name"});
			}
		    }
		}
	    }
	    //linked-to of a JavaBeans resource
	    if(Util.isResEnvRefTypeJavaBeans(getResourceEnvRefType()) &&
	       (getLinkedTo() != null) &&
	       !getLinkedTo().equals("")) {
		// A JavaBeans linked-to must equal one of the display names known for its type; the match
		// is exact and case-sensitive.
		Vector javabeans_type = Util.getJavaBeansDisplayName(getResourceEnvRefType());
		boolean found_res = false;
		for(int i = 0, size = javabeans_type.size(); i < size; i++){
		    if(((String)javabeans_type.get(i)).equals(getLinkedTo())) {
			found_res = true;
			break;
		    }
		}
		if(! found_res) {
		    throw new ExecuteException(
			"KDJE37322-E",
			new Object[]{"linked-to", getLinkedTo()});
		}
	    }
	}
    }

    //web.xml
    public void checkItems(String schemaName, WebBundleDescriptor wbd) 
	throws Exception {
	//resource-env-ref-name
	if((getResourceEnvRefName() == null) ||
	   (getResourceEnvRefName().trim().equals(""))) {
	    // Same mandatory-field rules as the bean checkItems.
	    throw new ExecuteException(
		"KDJE37321-E",
		new Object[]{"resource-env-ref-name"});
	}
	if((getResourceEnvRefType() == null) ||
	   (getResourceEnvRefType().trim().equals(""))) {
	    throw new ExecuteException(
		"KDJE37321-E",
		new Object[]{"resource-env-ref-type"});
	}
	if((getLinkedQueue() != null) &&
	   !Util.isResEnvRefTypeJavaBeans(getResourceEnvRefType()) &&
	   !DTDTags.checkData(this, 
			      "resource-env-ref-type", 
			      getResourceEnvRefType())) {
	    throw new ExecuteException(
		"KDJE37322-E",
		new Object[]{"resource-env-ref-type", getResourceEnvRefType()});
	}
	// For 5.5 and 6.0 identifiers, WAR included, linked-to is left as parsed; a null schema name
	// takes the else branch.
	if ((schemaName != null) &&
	    (schemaName.equals(PUBLIC_ID_55_ENTITY) ||
	     schemaName.equals(PUBLIC_ID_60_ENTITY) ||
	     schemaName.equals(PUBLIC_ID_55_SESSION) ||
	     schemaName.equals(PUBLIC_ID_60_SESSION) ||
	     schemaName.equals(PUBLIC_ID_55_MESSAGE) ||
	     schemaName.equals(PUBLIC_ID_60_MESSAGE) ||
	     schemaName.equals(PUBLIC_ID_55_WAR) ||
	     schemaName.equals(PUBLIC_ID_60_WAR)))
	    //do nothing
	    ;
	else {
	    // makeLinkedTo lets the queue node compute its linked-to, which is then copied into this
	    // element.
	    if((getLinkedQueue() != null)) {
		getLinkedQueue().makeLinkedTo();
		setLinkedTo(getLinkedQueue().getLinkedTo());
	    }
	}

	// The language error is thrown only after linked-to has already been rewritten.
	if(xmlLangError != null) {
	    throw xmlLangError;
	}

	// Servlet 2.2 and 2.3 bundles allow one description at most.
	if ((wbd != null) && (wbd.isWEB22() || wbd.isWEB23())) {
	    String webversion = 
		(wbd.isWEB22())?"Servlet2.2" :
		"Servlet2.3";
	    if((getDescriptions() != null) &&
	       (getDescriptions().size() > 1)) {
		throw new ExecuteException(
		    "KDJE37383-E",
		    new Object[]{webversion,  "description"});
	    }
	}
    }

    //////////////////////////////////////////////////////////
    // check linked to
    //////////////////////////////////////////////////////////

    public void checkLinkedto(QueueNamesInfo qni) throws Exception {
	// Queue types are validated through the linked queue, whose linked-to then replaces this
	// element's linked-to; without a linked-queue nothing is checked.
	if(Util.isResEnvRefTypeQueue(getResourceEnvRefType())) {
	    if (getLinkedQueue() != null) {
		getLinkedQueue().checkItems(getResourceEnvRefType(), qni);
		setLinkedTo(getLinkedQueue().getLinkedTo());
	    }
	} else {
	    // Other types are checked only when JavaBeans-typed with a non-empty linked-to.
	    if(Util.isResEnvRefTypeJavaBeans(getResourceEnvRefType()) &&
	       (getLinkedTo() != null) &&
	       (!getLinkedTo().equals(""))){
		//linked-to must be a known JavaBeans display name
		Vector javabeans_type = 
		    Util.getJavaBeansDisplayName(getResourceEnvRefType());
		boolean found_res = false;
		for(int i = 0, size = javabeans_type.size(); i < size; i++){
		    if(((String)javabeans_type.get(i)).equals(getLinkedTo())) {
			found_res = true;
			break;
		    }
		}
		if(! found_res) {
		    throw new ExecuteException(
			"KDJE37322-E",
			new Object[]{"linked-to", getLinkedTo()});
		}
	    }
	}
    }

    /**
     * Expects a linked-adminobject child to be present, since getLinkedAdminobject is dereferenced
     * without a null test; it applies the same adapter checks as the bean checkItems.
     */
    public void checkLinkedAdminobject(JarServiceAdapter a, JarServiceAdapter b)
	throws Exception {
        getLinkedAdminobject().checkItems();
        Map cdmap = Util.getRarsInformation(a, b).getCdMap();
        ConnectorDescriptor cd = (ConnectorDescriptor)cdmap.
            get(getLinkedAdminobject().getResourceadapterName());
        // An adapter name not found in the rar map is reported with that name.
        if(cd == null) {
            throw new ExecuteException(
                "KDJE37322-E",
                new Object[]{"resourceadapter-name",
                             getLinkedAdminobject().getResourceadapterName()});
        }

        if (cd.isJ2CA10()) {
            throw new ExecuteException(
                "KDJE37382-E",
                new Object[]{"Connector1.0", "resourceadapter-name"});
        }
    }
    
}
