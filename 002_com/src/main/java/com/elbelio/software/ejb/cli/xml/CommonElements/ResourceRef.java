/*
 * Represents one resource-ref element both as a DOM node and as cached field values, and moves the
 * same data in both directions between XML and ResourceReferenceDescriptor objects. The static
 * createNodes/createNode factories build nodes from an EJB descriptor or from a web descriptor
 * enumeration. They write each child through the private setters, which keep the DOM child and its
 * field in step. When the node is parsed instead, doneParse fills the same fields from its
 * children. checkItems and checkLinkedto validate those fields and may rewrite linked-to, and the
 * toResourceRef variants copy the fields into a new descriptor.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.ResourceAdapter;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**************************
  <!ELEMENT resource-ref (description?, res-ref-name, res-type, res-auth, res-sharing-scope?, mapped-name?, injection-target* , linked-to?)>
**************************/

public
class ResourceRef extends EJBElementNode
{

    /**
     * Keyed by xml:lang value; doneParse uses "en" when a description has no xml:lang attribute.
     */
    private Map<String, String> descriptions = new HashMap<String, String>();
    private String res_ref_name  = null;
    private String res_type      = null;
    private String res_auth      = null;
    private String res_sharing_scope = null;
    private String linked_to = null;
    /**
     * Only set through setDataSourceType and only read by toAppResourceRef for the three javax.sql
     * data source types; stays 0 if never set.
     */
    private int datasource_type;
    private String mapped_name   = null;
    /**
     * Holds the injection-target element nodes themselves, not their text, so they can be removed
     * from and reinserted into the DOM as a group.
     */
    private Vector<Node> injection_target = new Vector<Node>();
    /**
     * Stored during doneParse rather than thrown there, and raised later by either checkItems
     * method after its required-field checks.
     */
    private ExecuteException xmlLangError = null;

    /**
     * Child element order of resource-ref; the index of each tag is its child order, and the array
     * is passed to replaceText and insertNodes so new children are placed in this order.
     */
    private static String[] tags = {"description", "res-ref-name", "res-type", "res-auth", "res-sharing-scope", "mapped-name", "injection-target", "linked-to"};
    private static String[] restypes = {"javax.mail.Session", "javax.sql.DataSource", "javax.sql.ConnectionPoolDataSource",
                                        "javax.sql.XADataSource", "javax.net.URL", "javax.jms.QueueConnectionFactory", "javax.jms.TopicConnectionFactory",
                                        "javax.resource.cci.ConnectionFactory","java.lang.String"};
    /**
     * Allowed res-auth values for the web check; matched through Util.isContain.
     */
    private static String[] resnames = {"Application", "Container"};
    /**
     * Allowed res-sharing-scope values for the web check.
     */
    private static String[] ressharingscopes = {"Shareable", "Unshareable"};

    /**
     * Shared by all instances and filled once by the static block below from tags.
     */
    private static Hashtable<String, Integer> childOrder = new Hashtable<String, Integer>();

    static {
        for (int i = 0; i < tags.length; i++) {
            childOrder.put(tags[i], new Integer(i));
        }
    }

    /**
     * Looks the tag up in childOrder, e.g. "res-type" gives 2 and "linked-to" gives 7; a tag not
     * in tags gives -1.
     */
    public int getChildOrder(String tagName)
    {
        Integer order = childOrder.get(tagName);

        return (order != null) ? order.intValue() : -1;
    }

    /**
     * Returns the shared static table itself, so a change made by a caller is seen by every
     * instance.
     */
    public Hashtable<String, Integer> getChildOrder() {
        return childOrder;
    }
    public
    static
    ResourceRef createNode(XmlDocument document) throws DOMException
    {
        // The cast succeeds only if the document creates this class for the resource-ref tag name;
        // otherwise a ClassCastException is thrown.
        return (ResourceRef)document.createElementEx("resource-ref");
    }

    public static
    Vector<ResourceRef> createNodes(XmlDocument document, EjbDescriptor desc) throws Exception
    {
        // Builds one node per descriptor in the set's iteration order; an empty set yields an
        // empty vector.
        Set<ResourceReferenceDescriptor> resrefs = desc.getResourceReferenceDescriptors();
        Vector<ResourceRef> ret = new Vector<ResourceRef>(resrefs.size());
    
        for (ResourceReferenceDescriptor resref : resrefs) {
            ret.add(createNode(document, resref));
        }

        return ret;
    }

    private static
    ResourceRef createNode(XmlDocument document, ResourceReferenceDescriptor desc) throws Exception
    {
        // Children are written through the setters, so each one lands in the DOM in the order
        // given by tags, whatever order the calls are made in.
        ResourceRef ret = createNode(document);

        if (desc.getDescriptionSet() != null && desc.getDescriptionSet().size() > 0) {
            ret.setDescriptions(desc.getDescriptionSet());
        } else {
            // Without any description in the descriptor, the inherited setEmptyDescription is used
            // instead of setDescriptions.
            ret.setEmptyDescription();
        }
        ret.setResRefName(desc.getName());
        // A null type, authorization or sharing scope is written as an empty string, so the
        // element is still created with empty text.
        ret.setResType((desc.getType()!=null) ? desc.getType():"");
        ret.setResAuth((desc.getAuthorization()!=null) ? desc.getAuthorization():"");
        ret.setResSharingScope((desc.getSharingScope()!=null) ? desc.getSharingScope():"");

        // The display name is derived from the JNDI name and the type; a null result leaves
        // linked-to as an empty element.
        String jndiName = Util.getDisplayNameFromResnameAndType(desc.getJndiName(),desc.getType());

        if (jndiName != null) {
            String linkedto = null;
            String realname = ResourceAdapter.getNameFromSanitize(jndiName); 
            // If getNameFromSanitize gives null or only blanks, linked-to falls back to the
            // display name unchanged.
            if (realname == null || realname.trim().equals("") ){
               linkedto = jndiName; 
            } else {
               linkedto = realname;
            }
            
            ret.setLinkedTo(linkedto);
        } else {
            ret.setLinkedTo("");
        }

        
        String mappedname = desc.getMappedName();
        // mapped-name is written only when non-empty, so the element is left out rather than
        // written empty.
        if (mappedname != null && !mappedname.equals("")) {
            ret.setMappedName(mappedname);
        }

            // The injection-target nodes are built from the whole descriptor and added only when
            // it has at least one target.
            if (desc.getInjectionTargets() != null && desc.getInjectionTargets().size() > 0) {
                ret.setInjectionTarget(InjectionTarget.createNode(document, desc));
            }

        return ret;
    }

    public static
    Vector<ResourceRef> createNodes(XmlDocument document, Enumeration<?> desc, WebBundleDescriptor webdesc) throws Exception
    {
        // Each enumeration element is cast to ResourceReferenceDescriptor, so an element of any
        // other type ends the loop with a ClassCastException.
        Vector<ResourceRef> ret = new Vector<ResourceRef>();

        for (; desc.hasMoreElements();) {
            ret.add(createNode(document, (ResourceReferenceDescriptor)desc.nextElement(), webdesc));
        }

        return ret;
    }

    private static
    ResourceRef createNode(XmlDocument document, ResourceReferenceDescriptor desc, WebBundleDescriptor webdesc) throws Exception
    {
        // Unlike the EJB variant, type and authorization are passed without null substitution, and
        // the JNDI name comes from the web bundle rather than from desc.
        ResourceRef ret = createNode(document);

        if (desc.getDescriptionSet() != null && desc.getDescriptionSet().size() > 0) {
            ret.setDescriptions(desc.getDescriptionSet());
        } else {
            ret.setEmptyDescription();
        }
        ret.setResRefName(desc.getName());
        ret.setResType(desc.getType());
        ret.setResAuth(desc.getAuthorization());
        ret.setResSharingScope((desc.getSharingScope()!=null) ? desc.getSharingScope():"");

        // Look up the JNDI name of the same-named reference in the web bundle
        String jndiName = null;
        // The first web reference whose name equals desc's name supplies the JNDI name; with no
        // match jndiName stays null and linked-to is written empty.
        Set<ResourceReferenceDescriptor> rrds = webdesc.getResourceReferenceDescriptors();
        for (ResourceReferenceDescriptor rrd : rrds) {
            if (rrd.getName().equals(desc.getName())) {
                jndiName = rrd.getJndiName();
                break;
            }
        }
        if (jndiName != null) {
            String linkedto = null;
	    // The sanitized lookup is tried on the display name; if it gives null or blanks, the
	    // display name itself becomes linked-to.
	    String realname = ResourceAdapter.getNameFromSanitize(Util.getDisplayNameFromResnameAndType(jndiName,desc.getType()));
            if (realname == null || realname.trim().equals("") ){
                 linkedto = Util.getDisplayNameFromResnameAndType(jndiName,desc.getType()); 
            } else {
               linkedto = realname;
            }
            ret.setLinkedTo(linkedto);
        } else {
            ret.setLinkedTo("");
        }

     String mappedname = desc.getMappedName();
        if (mappedname != null && !mappedname.equals("")) {
            ret.setMappedName(mappedname);
        }

            if (desc.getInjectionTargets() != null && desc.getInjectionTargets().size() > 0) {
                ret.setInjectionTarget(InjectionTarget.createNode(document, desc));
            }

        return ret;
    }

    public void doneParse(ParseContext context) throws SAXException
    {
        // Walks only the direct children of this element. For a single-valued tag that appears
        // more than once, the last occurrence wins, and children with any other name are ignored.
        NodeList nl = getChildNodes();

        for (int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            String nname = n.getNodeName();

            if (nname.equals("description")) {
                String ncontent = getValueString(n.getChildNodes());
                // The xml:lang attribute is optional; when absent the description is filed under
                // "en".
                Node no = n.getAttributes().getNamedItem("xml:lang");
                String lang_val = "en";
                if (no != null) {
                    lang_val = no.getNodeValue();
                }
                // Map.put returns the previous value for a repeated language, so a second
                // description with the same xml:lang replaces the first and records the error. For
                // example, two descriptions without xml:lang both map to "en" and trigger it.
                if (descriptions.put(lang_val, ncontent) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[]{"description", "xml:lang", lang_val});
                }

            } else if (nname.equals("res-ref-name")) {
                res_ref_name = getValueString(n.getChildNodes());
            } else if (nname.equals("res-type")) {
                res_type = getValueString(n.getChildNodes());
            } else if (nname.equals("res-auth")) {
                res_auth = getValueString(n.getChildNodes());
            } else if (nname.equals("res-sharing-scope")) {
                res_sharing_scope = getValueString(n.getChildNodes());
            } else if (nname.equals("linked-to")) {
                linked_to = getValueString(n.getChildNodes());
            } else if (nname.equals("mapped-name")) {
                mapped_name = getValueString(n.getChildNodes());
            } else if (nname.equals("injection-target")) {
                // The node is kept as is, so its own children stay available to later code through
                // getInjectionTarget.
                injection_target.addElement(n);
            }
        }
    }

    // Description
    public Map<String, String> getDescriptions() {
        // Returns the live map rather than a copy; setDescriptions replaces it with a new map, so
        // a reference taken earlier is not updated.
        return descriptions;
    }

    // Res-Ref-Name
    public String getResRefName() {
        return res_ref_name;
    }

    // Res-Type
    public String getResType() {
        return res_type;
    }

    // Res-Auth
    public String getResAuth() {
        return res_auth;
    }

    // Res-Sharing-Scope
    public String getResSharingScope() {
        return res_sharing_scope;
    }

    public String getMappedName() {
        return mapped_name;
    }

    public Vector<Node> getInjectionTarget() {
        return injection_target;
    }

    // Linked-To
    public String getLinkedTo() {
        // May differ from the parsed value after checkItems or checkLinkedto, which rewrite
        // linked-to on a successful match.
        return linked_to;
    }


    private void setDescriptions(Set<LangKeeper> newDescSet) throws DOMException, Exception {
        // The old map is emptied before being replaced, so any caller still holding it from
        // getDescriptions sees it empty.
        descriptions.clear();
        Map<String, String> newDescriptions = new HashMap<String, String>();
        Object[] objs = newDescSet.toArray();
        for (int i=0; i<objs.length; i++){
            // Each LangKeeper adds one description element and one map entry; if two share an
            // xml:lang, the later one wins in the map.
            LangKeeper lang = (LangKeeper)objs[i];
            
            String xml_lang   = lang.getXmlLang();
            String desc_text = lang.getTagText();
            addText_LangElement("description", desc_text, xml_lang, false);
            newDescriptions.put(xml_lang, desc_text);
        }

        descriptions = newDescriptions;

    }

    private void setResRefName(String newResRefName) throws DOMException {
        // Every private setter follows this pattern: replace the child text in DOM order, then
        // update the field, so the node and its fields stay consistent.
        replaceText("res-ref-name", newResRefName, tags);
        res_ref_name = newResRefName;
    }

    private void setResType(String newResType) throws DOMException {
        replaceText("res-type", newResType, tags);
        res_type = newResType;
    }

    private void setResAuth(String newResAuth) throws DOMException {
        replaceText("res-auth", newResAuth, tags);
        res_auth = newResAuth;
    }

    private void setResSharingScope(String newResSharingScope) throws DOMException {
        replaceText("res-sharing-scope", newResSharingScope, tags);
        res_sharing_scope = newResSharingScope;
    }

    private void setLinkedTo(String newLinkedto) throws DOMException {
        // Also used by the check methods to replace a validated linked-to with the name
        // Util.getResNameFromDisplayName derives from it.
        replaceText("linked-to", newLinkedto, tags);
        linked_to = newLinkedto;
    }

    private void setMappedName(String newMappedName) throws DOMException {
        replaceText("mapped-name", newMappedName, tags);
        mapped_name = newMappedName;
    }

    private void setInjectionTarget(Vector<Node> nodes) throws DOMException {
        // The currently held nodes are removed before the new ones are inserted, so calling this
        // twice does not leave two sets of targets.
        removeNodes(injection_target);
        insertNodes(nodes, tags);
        // Keeps a shallow clone of the vector, so later changes to the caller's vector do not
        // alter this field, though the nodes themselves are shared.
        injection_target = (Vector)nodes.clone();
    }

    public void setDataSourceType(int newDsType) {
        // Has to be called before toAppResourceRef for a javax.sql data source type to pass
        // anything other than 0.
        datasource_type = newDsType;
    }

    public ResourceReferenceDescriptor toResourceRef() throws Exception {
        // Copies every description, then name, type and authorization as they stand. The sharing
        // scope is copied only when non-empty, and linked-to becomes the JNDI name without
        // conversion.
        ResourceReferenceDescriptor resref = DescriptorFactory.createResourceReferenceDescriptor();

        if ((getDescriptions() != null) && (getDescriptions().size() > 0)) {
            Set<String> names = getDescriptions().keySet();
            for (String name : names) {
                resref.addDescription(DescriptorFactory.createLangKeeper(name, getDescriptions().get(name)));
            }
        }
        resref.setName(getResRefName());
        resref.setType(getResType());
        resref.setAuthorization(getResAuth());
        if (getResSharingScope() != null && !getResSharingScope().equals("")) { resref.setSharingScope(getResSharingScope()); }
        resref.setJndiName(getLinkedTo());

        return resref;
    }

    public ResourceReferenceDescriptor toResourceRefForWar() throws Exception {
        // Same as toResourceRef except that no JNDI name is set.
        ResourceReferenceDescriptor resref = DescriptorFactory.createResourceReferenceDescriptor();

        if ((getDescriptions() != null) && (getDescriptions().size() > 0)) {
            Set<String> ks =  getDescriptions().keySet();
            for (String name : ks) {
                resref.addDescription(DescriptorFactory.createLangKeeper(name, getDescriptions().get(name)));
            }
        }
        resref.setName(getResRefName());
        resref.setType(getResType());
        resref.setAuthorization(getResAuth());
        if (getResSharingScope() != null && !getResSharingScope().equals("")) { resref.setSharingScope(getResSharingScope()); }

        return resref;
    }

    public ResourceReferenceDescriptor toAppResourceRef() throws Exception {
  
        // Like toResourceRef, but converts linked-to back through Util.getResNameFromDisplayName
        // with a second argument that depends on res-type; an empty or null linked-to gives an
        // empty JNDI name.
        ResourceReferenceDescriptor resref = DescriptorFactory.createResourceReferenceDescriptor();

        if ((getDescriptions() != null) && (getDescriptions().size() > 0)) {
            Set<String> ks = getDescriptions().keySet();
            for (String name : ks) {
                resref.addDescription(DescriptorFactory.createLangKeeper(name, getDescriptions().get(name)));
            }
        }
        resref.setName(getResRefName());
        resref.setType(getResType());
        resref.setAuthorization(getResAuth());
        if (getResSharingScope() != null && !getResSharingScope().equals("")) { resref.setSharingScope(getResSharingScope()); }

        String jndiname = null;

        // With linked-to set, res-type must be non-null, since each branch calls equals on it.
        if (linked_to != null && !linked_to.equals("")) {
            String linkedto = getLinkedTo();
            // The three javax.sql types pass the result of sanitizeFront on '!' together with
            // datasource_type.
            if (getResType().equals("javax.sql.DataSource")) {
                jndiname = Util.getResNameFromDisplayName(Util.sanitizeFront(linkedto,'!'), datasource_type);
            } else if (getResType().equals("javax.sql.ConnectionPoolDataSource")) {
                jndiname = Util.getResNameFromDisplayName(Util.sanitizeFront(linkedto,'!'), datasource_type);
            } else if (getResType().equals("javax.sql.XADataSource")) {
                jndiname = Util.getResNameFromDisplayName(Util.sanitizeFront(linkedto,'!'), datasource_type);
            } else if (getResType().equals("javax.mail.Session")) {
                // Mail sessions pass linked-to without sanitizeFront and with 0.
                jndiname = Util.getResNameFromDisplayName(linkedto, 0);
            } else if (getResType().equals("javax.net.URL")) {
                jndiname = Util.getResNameFromDisplayName(Util.sanitizeFront(linkedto, '!'), 6);
            } else if (getResType().equals("javax.jms.QueueConnectionFactory")) {
                jndiname = Util.getResNameFromDisplayName(Util.sanitizeFront(linkedto, '!'), 6);
            } else if (getResType().equals("javax.jms.TopicConnectionFactory")) {
                jndiname = Util.getResNameFromDisplayName(Util.sanitizeFront(linkedto, '!'), 6);
            } else if (getResType().equals("javax.resource.cci.ConnectionFactory")) {
                jndiname = Util.getResNameFromDisplayName(Util.sanitizeFront(linkedto, '!'), 6);
            } else {
                // Any res-type not listed above, including unknown ones, is handled like the JMS
                // and connector types with 6.
                jndiname = Util.getResNameFromDisplayName(Util.sanitizeFront(linkedto, '!'), 6);
            }
            resref.setJndiName(jndiname);
        } else {
            resref.setJndiName("");
        }

        return resref;
    }

    public void checkItems(Vector<String> DSNameList, Vector<String> SESNameList, Vector<String> POLNameList, EjbBundleDescriptor ejbdesc, JarServiceAdapter jsasp_as,JarServiceAdapter jsasp_ejb ) throws Exception {


        // Required fields are checked first, in DTD order, so a missing res-ref-name is reported
        // before a missing res-type or res-auth.
        if (getResRefName() == null || getResRefName().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E",new Object[] {"res-ref-name"});
        }
        if (getResType() == null || getResType().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E",new Object[] {"res-type"});
        }
        if (getResAuth() == null || getResAuth().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E",new Object[] {"res-auth"});
        }

        // res-auth must pass DTDTags.checkData; the sharing scope is checked the same way only
        // when non-empty, and a blank but non-empty scope is still checked.
        if (!DTDTags.checkData(this, "res-auth", getResAuth())) {
            throw new ExecuteException("KDJE37322-E",new Object[] {"res-auth", getResAuth()});
        }

        if ( ( getResSharingScope() != null && !getResSharingScope().equals("") ) && !DTDTags.checkData(this, "res-sharing-scope", getResSharingScope())) {
            throw new ExecuteException("KDJE37322-E",new Object[] {"res-sharing-scope", getResSharingScope()});
        }

        // A duplicate xml:lang found by doneParse is raised only here, after the required-field
        // checks have passed.
        if (xmlLangError != null) {
            throw xmlLangError;
        }

        // isEJB11 is tested first, so a descriptor reporting both versions is named EJB1.1 in the
        // message.
        if (ejbdesc != null && (ejbdesc.isEJB11() || ejbdesc.isEJB20())) {
            String ejbVersionName = null;
            if (ejbdesc.isEJB11()) {
                ejbVersionName = "EJB1.1";
            } else {
                ejbVersionName = "EJB2.0";
            }

            // For EJB 1.1 and 2.0 at most one description is accepted, whatever its language.
            if (getDescriptions() != null && getDescriptions().size() > 1) {
                throw new ExecuteException("KDJE37383-E",new Object[] {ejbVersionName, "description"});
            }
        }

        //実行環境がないなら、ここでreturnする。
        if(jsasp_ejb == null) {
            return;
        }

        // linked-to is split at its last '!'. For example "Pool1!javax.sql.DataSource" gives name
        // "Pool1" and configurationId "javax.sql.DataSource", and "a!b!c" gives "a!b" and "c".
        // Without a '!', name is the whole value and disable stays true, which skips the later
        // res-type comparison.
        String name = getLinkedTo();
        String configurationId = "";
        Boolean disable = true;
        int inx = -1;
        if (getLinkedTo() != null && !getLinkedTo().equals("")) {
            inx = getLinkedTo().lastIndexOf('!');
        }

        if (inx != -1) {
           disable = false;
           name = getLinkedTo().substring(0, inx);
           configurationId = getLinkedTo().substring(inx + 1);
          
           // A '!' at the very start or end, as in "!x" or "Pool1!", leaves one side empty and is
           // rejected.
           if ((name.length() == 0) || (configurationId.length() == 0)) {
              throw new ExecuteException("KDJE37322-E",new Object[] { "linked-to", getLinkedTo()});
           }
        }
        

        // Each branch below needs non-null name lists for its res-type, and on a match it replaces
        // linked-to with the converted name.
        if (getLinkedTo() != null && !getLinkedTo().equals("")) {
            boolean correct = false;
            String dsname = null;
            String linkedto = getLinkedTo(); 
            if (getResType().equals("javax.mail.Session")) {//SESSION SESSION SESSION SESSION SESSION
                correct = false;


                // A mail session must equal an entry of SESNameList exactly, including any '!'
                // suffix; the first match is converted with 0 and ends the loop.
                for (int j = 0; j < SESNameList.size(); j++) {
                    if (linkedto.equals(SESNameList.elementAt(j))) {
                        try {
                            dsname = Util.getResNameFromDisplayName(linkedto, 0);
                            setLinkedTo(dsname);
                            correct = true;
                        } catch (Exception e) {
                            throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                        }
                        break;
                    }
                }
                if (correct == false) {
                   
                    throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                }
            } else if (getResType().equals("javax.sql.DataSource")) {//DATASOURCE DATASOURCE DATASOURCE DATASOURCE
             
               
                String poolname = null;
                correct = false;

                // A data source is first looked up in POLNameList by its sanitizeFront result. A
                // matching pool is accepted only if name, the part before the last '!', is not a
                // cluster pool member in either adapter; otherwise KDJE37384-E is thrown at once.
                poolname = Util.sanitizeFront(linkedto,'!');
                for (int j = 0; j < POLNameList.size(); j++) {
                    if (poolname.equals(POLNameList.elementAt(j))) {
                    	
                    	 if (!(Util.isClusterPoolMember(jsasp_as, FileUtil.sanitize(name))) 
                    	    && !(Util.isClusterPoolMember(jsasp_ejb, FileUtil.sanitize(name)))) {
                               		                          
                          try {
                              dsname = Util.getResNameFromDisplayName(poolname, 6);
                              setLinkedTo(dsname);
                              correct = true;
                          } catch (Exception e) {
                              throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                          }
                          } else {
                              
                              throw new ExecuteException("KDJE37384-E",new Object[] {"linked-to", linkedto});
                          }
                       
                        break;
                    }
                }

                // Only when no pool matched is the full linked-to compared against DSNameList, and
                // a match is converted with 5 instead of 6.
                if (correct == false) {
                    for (int j = 0; j < DSNameList.size(); j++) {
                        if (linkedto.equals(DSNameList.elementAt(j))) {
                            try {
                                dsname = Util.getResNameFromDisplayName(linkedto, 5);
                                setLinkedTo(dsname);
                                correct = true;
                            } catch (Exception e) {
                                throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                            }
                            break;
                        }
                    }
                }
               
                
                if (correct == false) {
                    throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                }
                // A '!' suffix must equal res-type exactly, e.g. "Pool1!javax.sql.XADataSource"
                // fails for a javax.sql.DataSource reference even after the pool matched.
                if ( !disable && !configurationId.equals(getResType())) {
		   throw new ExecuteException("KDJE37322-E",new Object[] {"res-type", getResType()});       
                            
                }
            } else {

                // Every other res-type is looked up only in POLNameList; there is no DSNameList
                // fallback here.
                String poolname = null;
                correct = false;

                poolname = Util.sanitizeFront(linkedto,'!');

                for (int j = 0; j < POLNameList.size(); j++) {
                    if (poolname.equals(POLNameList.elementAt(j))) {
                    	 
                         // Here a cluster pool member in either adapter is rejected, which the
                         // data source branch also does with its inverted condition.
                         if ((Util.isClusterPoolMember(jsasp_as, FileUtil.sanitize(name))) 
                    	    || (Util.isClusterPoolMember(jsasp_ejb, FileUtil.sanitize(name)))) {
                              throw new ExecuteException("KDJE37384-E",new Object[] {"linked-to", linkedto});
                         }  

                        
                        try {
                            dsname = Util.getResNameFromDisplayName(poolname, 6);
                            setLinkedTo(dsname);
                            correct = true;
                        } catch (Exception e) {
                            throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                        }
                        break;
                    }
                }
                if (correct == false) {
                    
                    throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                }
                // configurationId was taken before setLinkedTo rewrote linked-to, so the
                // comparison uses the original suffix.
                if ( !disable && !configurationId.equals(getResType())) {
                    throw new ExecuteException("KDJE37322-E",new Object[] {"res-type", getResType()});    
                }
            }
        }
    }

    /**
     * Web-module variant: the same required-field checks, but res-auth must be one of resnames and
     * a non-blank sharing scope one of ressharingscopes. There are no linked-to checks.
     */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {

        if (getResRefName() == null || getResRefName().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E",new Object[] {"res-ref-name"});
        }
        if (getResType() == null || getResType().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E",new Object[] {"res-type"});
        }
        if (getResAuth() == null || getResAuth().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E",new Object[] {"res-auth"});
        }
        if ( !Util.isContain(getResAuth(), resnames) ) {
            throw new ExecuteException("KDJE37322-E",new Object[] {"res-auth", getResAuth()});
        }
        // The trimmed test means a scope of only blanks is skipped here, unlike in the EJB
        // checkItems.
        if (getResSharingScope() != null && !getResSharingScope().trim().equals("")) {
            if ( !Util.isContain(getResSharingScope(), ressharingscopes) ) {
                throw new ExecuteException("KDJE37322-E",new Object[] {"res-sharing-scope", getResSharingScope()});
            }
        }

        if (xmlLangError != null) {
            throw xmlLangError;
        }

        // isWEB22 is tested first, and for Servlet 2.2 and 2.3 at most one description is
        // accepted.
        if (webdesc != null && (webdesc.isWEB22() || webdesc.isWEB23())) {
            String servletVersionName = null;
            if (webdesc.isWEB22()) {
                servletVersionName = "Servlet2.2";
            } else {
                servletVersionName = "Servlet2.3";
            }

            if (getDescriptions() != null && getDescriptions().size() > 1) {
                
                throw new ExecuteException("KDJE37383-E",new Object[] {servletVersionName, "description"});
            }
        }
    }
    
    public void checkLinkedto(Vector<String> DSNameList, Vector<String> SESNameList,Vector<String> POLNameList, JarServiceAdapter jsasp_as,JarServiceAdapter jsasp_ejb ) throws Exception {

        // Runs the same linked-to validation and rewrite as the second half of the EJB checkItems.
        // There are no required-field or description checks, and no early return when an adapter
        // is null.
        String name = getLinkedTo();
        String configurationId = "";
        Boolean disable = true;
        int inx = -1;
        if (getLinkedTo() != null && !getLinkedTo().equals("")) {
            inx = getLinkedTo().lastIndexOf('!');
        }

        // Same split at the last '!' as in checkItems: "Pool1!javax.sql.DataSource" gives name
        // "Pool1" and configurationId "javax.sql.DataSource", and an empty side is rejected.
        if (inx != -1) {
           disable = false;
           name = getLinkedTo().substring(0, inx);
           configurationId = getLinkedTo().substring(inx + 1);
          
           if ((name.length() == 0) || (configurationId.length() == 0)) {
              throw new ExecuteException("KDJE37322-E",new Object[] { "linked-to", getLinkedTo()});
           }
        }
        

        if (getLinkedTo() != null && !getLinkedTo().equals("")) {
            boolean correct = false;
            String dsname = null;
            String poolname = null;
            String linkedto = getLinkedTo(); 
            if (getResType().equals("javax.mail.Session")) {//SESSION SESSION SESSION SESSION SESSION
                correct = false;


                // A mail session must equal an entry of SESNameList exactly and is converted with
                // 0.
                for (int j = 0; j < SESNameList.size(); j++) {
                    if (linkedto.equals(SESNameList.elementAt(j))) {
                        try {
                            dsname = Util.getResNameFromDisplayName(linkedto, 0);
                            setLinkedTo(dsname);
                            correct = true;
                        } catch (Exception e) {
                            throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                        }
                        break;
                    }
                }
                if (correct == false) {
                   
                    throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                }
            } else if (getResType().equals("javax.sql.DataSource")) {//DATASOURCE DATASOURCE DATASOURCE DATASOURCE
             
                correct = false;

                // Pools are tried before DSNameList, and a pool match whose name is a cluster pool
                // member in either adapter throws KDJE37384-E.
                poolname = Util.sanitizeFront(linkedto,'!');
                for (int j = 0; j < POLNameList.size(); j++) {
                    if (poolname.equals(POLNameList.elementAt(j))) {
                    	
                    	 if (!(Util.isClusterPoolMember(jsasp_as, FileUtil.sanitize(name))) 
                    	    && !(Util.isClusterPoolMember(jsasp_ejb, FileUtil.sanitize(name)))) {
                               		                          
                          try {
                              dsname = Util.getResNameFromDisplayName(poolname, 6);
                              setLinkedTo(dsname);
                              correct = true;
                          } catch (Exception e) {
                              throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                          }
                          } else {
                              
                              throw new ExecuteException("KDJE37384-E",new Object[] {"linked-to", linkedto});
                          }
                       
                        break;
                    }
                }

                // The DSNameList fallback compares the full linked-to, including any '!' suffix,
                // and converts with 5.
                if (correct == false) {
                    for (int j = 0; j < DSNameList.size(); j++) {
                        if (linkedto.equals(DSNameList.elementAt(j))) {
                            try {
                                dsname = Util.getResNameFromDisplayName(linkedto, 5);
                                setLinkedTo(dsname);
                                correct = true;
                            } catch (Exception e) {
                                throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                            }
                            break;
                        }
                    }
                }
               
                
                if (correct == false) {
                    throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                }
                // With a '!' suffix present, it must equal res-type exactly or the res-type is
                // reported as invalid.
                if ( !disable && !configurationId.equals(getResType())) {
                    throw new ExecuteException("KDJE37322-E",new Object[] {"res-type", getResType()});
                }
            } else {

                correct = false;

                // Any other res-type must match a pool by its sanitizeFront result, and that pool
                // must not be a cluster pool member in either adapter.
                poolname = Util.sanitizeFront(linkedto,'!');

                for (int j = 0; j < POLNameList.size(); j++) {
                    if (poolname.equals(POLNameList.elementAt(j))) {
                    	 
                         if ((Util.isClusterPoolMember(jsasp_as, FileUtil.sanitize(name))) 
                    	    || (Util.isClusterPoolMember(jsasp_ejb, FileUtil.sanitize(name)))) {
                              throw new ExecuteException("KDJE37384-E",new Object[] {"linked-to", linkedto});
                         }  

                        
                        try {
                            dsname = Util.getResNameFromDisplayName(poolname, 6);
                            setLinkedTo(dsname);
                            correct = true;
                        } catch (Exception e) {
                            throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                        }
                        break;
                    }
                }
                if (correct == false) {
                    
                    throw new ExecuteException("KDJE37322-E",new Object[] {"linked-to", linkedto});
                }
                // As in the other branches, the suffix check runs only after a successful match
                // and rewrite.
                if ( !disable && !configurationId.equals(getResType())) {
                    
                    throw new ExecuteException("KDJE37322-E",new Object[] {"res-type", getResType()});    
                }
            }
        }
    }

}
