/*
 * Converts one entity bean's deployment property element between a DOM subtree and an
 * EjbEntityDescriptor, in both directions. To build XML, the static builder reads the descriptor
 * and fills the node through private setters, each of which updates a DOM child and its mirror
 * field together. To read XML, the parser calls doneParse, which sorts child elements into those
 * same fields. The to* methods then clear the matching part of the descriptor and refill it from
 * the fields, validating as they go. toEjbBundleDescriptor runs checkItems and then the to* steps
 * in a fixed order, and toApplication runs it before applying the runtime child.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.QueueNamesInfo;
import com.elbelio.software.ejb.cli.RarInformation;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.HitachiAppAllProp;
import com.elbelio.software.ejb.cli.xml.CommonElements.ContainerTransaction;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbLocalRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbMethodObservationTimeout;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbTransactionTimeout;
import com.elbelio.software.ejb.cli.xml.CommonElements.EnvEntry;
import com.elbelio.software.ejb.cli.xml.CommonElements.ExcludeList;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedAdminobject;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedQueue;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodPermission;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityIdentity;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRoleRef;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.DTDTags;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbObservationTimeoutDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.EjbTransactionTimeoutDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.FieldDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.MethodDescriptor;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.deployment.RoleReference;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.CommonUtil;
import com.elbelio.software.ejb.server.DescriptorClassLoader;
import com.elbelio.software.ejb.server.VariableURLClassLoader;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.xml.application.VariableInfo;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * DOM element node for the entity bean property element. Each field mirrors one kind of child
 * element: text children are kept as Strings, repeatable or structured children are kept as the
 * child node objects themselves. The fields are filled either by doneParse after parsing or by the
 * builder's setters, and the to* methods only read them.
 */
public class HitachiEntityBeanProp extends EJBElementNode {
    // hitachi-entity-bean-property
    //      (description*,
    //       display-name*, icon?, 
    //       persistence-type, prim-key-class,
    //       reentrant, abstract-schema-name?, cmp-field*,
    //       primkey-field?, env-entry*, ejb-ref*,
    //       ejb-local-ref*, security-role-ref*, security-identity?,
    //       resource-ref*, resource-env-ref*, query*,
    //       method-permission*, container-transaction*,
    //       exclude-list?, runtime?, entity-runtime?, start-order?,
    //       ejb-method-observation-timeout*, ejb-transaction-timeout*)
    private Map descriptions = new HashMap();
    /**
     * Maps xml:lang to display-name text. checkItems requires an "en" entry and compares it with
     * the descriptor's name.
     */
    private Map display_names = new HashMap();
    private Vector icons = new Vector();
    /**
     * Records the last repeated xml:lang seen in doneParse. It is not thrown there, so the rest of
     * the children are still read. checkItems throws it after the display-name checks.
     */
    private ExecuteException xmlLangError = null;
    /**
     * xml:lang values of the icon children read so far. Set.add returning false marks a second
     * icon with the same language.
     */
    private Set iconSet = new HashSet();
    private String persistence_type = null;
    private String prim_key_class = null;
    private String reentrant = null;
    private String abstract_schema_name = null;
    private Vector cmp_field = new Vector();
    private String primkey_field = null;
    private Vector env_entry = new Vector();
    private Vector ejb_ref = new Vector();
    private Vector ejb_local_ref = new Vector();
    private Vector resource_ref = new Vector();
    private Vector resource_env_ref = new Vector();
    private Vector security_role_ref = new Vector();
    private SecurityIdentity security_identity = null;
    private Vector query = new Vector();
    private Vector method_permission = new Vector();
    private Vector container_transaction = new Vector();
    private ExcludeList exclude_list = null;
    /**
     * Filled by either a runtime or an entity-runtime child, so if both appear the later one in
     * document order wins. toApplication refuses to continue while it is null.
     */
    private EntityRunTime runtime = null;
    /**
     * Raw start-order text. checkItems rewrites it to its plain decimal form before
     * toEjbBundleDescriptor copies it to the descriptor.
     */
    private String start_order  = null;
    private Vector ejb_method_observation_timeout = new Vector();
    private Vector ejb_transaction_timeout = new Vector();

    /**
     * Public identifier of the DTD the document was read with, set through setDTDVersion.
     * toResourceEnvRefs calls equals on it for every queue-typed resource-env-ref, so it must be
     * set before that conversion runs or a NullPointerException follows.
     */
    private String strDTDVersion = null;

    /**
     * Public identifiers of the 5.5 and 6.0 DTDs. toResourceEnvRefs compares strDTDVersion with
     * these to choose how a queue link is read: the linked-to value for these two, the
     * linked-queue element for any other identifier.
     */
    private static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD Entity Bean Property 5.5//EN";
    private static final String PUBLIC_ID_60 = "-//Hitachi, Ltd.//DTD Entity Bean Property 6.0//EN";

    // 
    // strings for tags
    //      
    private static String[] tags = {
        "description", "display-name", "icon", "persistence-type", 
         "prim-key-class","reentrant", "abstract-schema-name", "cmp-field", 
         "primkey-field", "env-entry", "ejb-ref", "ejb-local-ref", 
         "security-role-ref", "security-identity", "resource-ref", "resource-env-ref", 
         "query", "method-permission", "container-transaction", "exclude-list", 
         "runtime", "entity-runtime", "start-order", 
         "ejb-method-observation-timeout", "ejb-transaction-timeout"
    };
    
    // 
    // Hashtable for child order check
    //
    private static Hashtable childOrder = new Hashtable();
    static {
        // Gives each tag its index in tags, so "description" maps to 0, "icon" to 2 and
        // "ejb-transaction-timeout" to 24. There are 25 entries in all, and the table is static,
        // so every instance shares it.
        for (int ix = 0; ix < tags.length; ++ix) {
            childOrder.put(tags[ix], new Integer(ix));
        }
    }

    /**
     * Looks the name up in the shared order table. For example, "query" gives 16, and a name not
     * in tags, such as "foo", gives -1.
     */
    public int getChildOrder( final String name) {
        Integer ix = (Integer)childOrder.get(name);
        return ix != null ? ix.intValue() : -1;
    }

    /**
     * Returns the static table itself, which every instance shares, so a change made through it is
     * seen by all nodes of this class.
     */
    public Hashtable getChildOrder() {
        return childOrder;
    }

    /**
     * Creates an empty element by name through the document's createElementEx. The cast succeeds
     * only if the document builds this class for that element name; otherwise a ClassCastException
     * is thrown.
     */
    public static HitachiEntityBeanProp createNode( final XmlDocument document) throws DOMException {
        return (HitachiEntityBeanProp)document.createElementEx("hitachi-entity-bean-property");
    }

    /**
     * Builds a complete element from an existing descriptor. Most children are written only when
     * the descriptor holds data for them. The runtime child is built only when with_runtime is
     * set, using a class loader over the rar archives and the module URL.
     */
    public static HitachiEntityBeanProp createNode( final XmlDocument document,
                                                    final EjbBundleDescriptor parent,
                                                    final EjbEntityDescriptor entity,
                                                    URL url,
                                                    final JarServiceAdapter inputJar,
                                                    final JarServiceAdapter rars,
                                                    final EJBServiceAdapter server,
                                                    final boolean with_runtime) throws Exception {

        // Every value below goes through a private setter, so the DOM child and its mirror field
        // are set together and later getters match the written XML.
        HitachiEntityBeanProp result = HitachiEntityBeanProp.createNode(document);
        EjbCMPEntityDescriptor cmp_entity = null;
        PersistenceDescriptor pd = null;
        // Only CMP descriptors carry a persistence descriptor. For other entity beans, cmp_entity
        // and pd stay null, and the schema-name, cmp-field, primkey-field and query blocks below
        // are skipped.
        if (entity instanceof EjbCMPEntityDescriptor) {
            cmp_entity = (EjbCMPEntityDescriptor)entity;
            pd = cmp_entity.getPersistenceDescriptor();
        }

        // With no descriptions, setEmptyDescription is used instead of writing nothing.
        if (entity.getDescriptionSet() != null && entity.getDescriptionSet().size() > 0)
            result.setDescriptions(entity.getDescriptionSet());
        else
            result.setEmptyDescription();

        // With no display names, the descriptor's EJB name is used under "en" (ejb-name "Account"
        // becomes display-name "Account"). This also gives checkItems the "en" entry it requires
        // when the XML is read back.
        if (entity.getNameSet() != null && entity.getNameSet().size() != 0)
            result.setDisplayNames(entity.getNameSet());
        else {
            LangKeeper lang = DescriptorFactory.createLangKeeper("en", entity.getEjbName());
            Set new_name_set = new HashSet();
            new_name_set.add(lang);
            result.setDisplayNames(new_name_set);
        }

        // An icon child is written if either the large or the small icon set has an entry.
        // Otherwise an empty icon node is placed using the tag order.
        if ((entity.getLargeIconUriSet() != null && entity.getLargeIconUriSet().size() > 0) ||
            (entity.getSmallIconUriSet() != null && entity.getSmallIconUriSet().size() > 0))
            result.setIcons(Icon.createNode(document, entity));
        else
            result.setEmptyIcon(Icon.createNodeEmpty(document), tags);

        // setting not-null data
        result.setPersistenceType(entity.getPersistenceType());
        result.setPrimKeyClass(entity.getPrimaryKeyClassName());

        // The boolean is written as the text "True" or "False".
        if (entity.isReentrant())
            result.setReentrant("True");
        else
            result.setReentrant("False");

        if (cmp_entity != null) {
            // A null abstract schema name is written as an empty string, so the element is still
            // present.
            result.setAbstractSchemaName((cmp_entity.getAbstractSchemaName() != null) ?
                                         cmp_entity.getAbstractSchemaName() :
                                         "");
                
            // pd is non-null here because cmp_entity is non-null, and pd came from it above.
            if (pd.getCMPFields() != null) {
                result.setCmpFields(CmpField.createNodes(document, pd));
            }

            // A missing primary key field descriptor, or one with no name, is written as an empty
            // primkey-field.
            FieldDescriptor fd = cmp_entity.getPrimaryKeyFieldDesc();
            if (fd == null)
                result.setPrimkeyField("");
            else
                result.setPrimkeyField((fd.getName() != null) ? fd.getName() : "");
        }

        if (entity.getEnvironmentProperties() != null)
            result.setEnvEntries(EnvEntry.createNodes(document, entity));

        // One null check on the reference set guards both the ejb-ref and the ejb-local-ref lists,
        // which are both built from the same entity.
        if (entity.getEjbReferenceDescriptors() != null) {
            result.setEjbRefs(EjbRef.createNodes(document, entity));
            result.setEjbLocalRefs(EjbLocalRef.createNodes(document, entity));
        }

        if (entity.getResourceReferenceDescriptors() != null)
            result.setResourceRefs(ResourceRef.createNodes(document, entity));

        if (entity.getResourceEnvReferenceDescriptors() != null)
            result.setResourceEnvRefs(ResourceEnvRef.createNodes(document, entity));

        if (entity.getRoleReferences() != null)
            result.setSecurityRoleRefs(SecurityRoleRef.createNodes(document, entity));

        // A security-identity element is written when the bean uses caller identity or has a
        // run-as identity. With neither, it is left out.
        boolean uci = entity.getUsesCallerIdentity();
        if (uci || (!uci && entity.getRunAsIdentity() != null))
            result.setSecurityIdentity(SecurityIdentity.createNode(document, entity));

        // Queries exist only for CMP beans (pd non-null) that have at least one queried method.
        if (pd != null && pd.getQueriedMethods().size() > 0)
            result.setQueries(Query.createNodes(document, pd));
	
        // Method permissions are written only when the bundle has assembly information and either
        // permission map is non-empty. An empty result from createNodes leaves the field
        // untouched.
        if(parent.hasAssemblyInformation()){
            if (entity.getPermissionedMethodsByPermission().size() > 0 ||
                entity.getStyledPermissionedMethodsByPermission().size() > 0) {
                Vector temp_vec = MethodPermission.createNodes(document, entity);
                if (temp_vec.size() > 0)
                    result.setMethodPermissions(temp_vec);
            }
        }

        // Container transactions depend on the same assembly-information condition, and are set
        // only when the entity lists at least one.
        if (parent.hasAssemblyInformation()){
            if (entity.getMethodContainerTransactions().size() > 0){
                result.setContainerTransactions(ContainerTransaction
                                                  .createNodes(document, entity));
            }
        }

        // The exclude list uses the same condition as method permissions. ExcludeList.createNode
        // may return null, and then nothing is set.
        if (parent.hasAssemblyInformation()){        
            if (entity.getPermissionedMethodsByPermission().size() > 0 ||
                entity.getStyledPermissionedMethodsByPermission().size() > 0) {
                ExcludeList el = ExcludeList.createNode(document, entity);
                if (el != null)
                    result.setExcludeList(el);
            }
        }

        // An http or https URL is first copied to a local temporary file, and url is pointed at
        // that copy. The runtime node is then built through a DescriptorClassLoader over the rar
        // URLs and that file, and the copy is deleted afterwards.
        if (with_runtime) {
            // a jar given by http URL is copied to a local temporary file first
            File jar0 = null;
            if (url.getProtocol().startsWith("http")) {
                jar0 = Util.copyFileToTmp(url);
                url = jar0.toURI().toURL();
            }
            // Util.getUrls combines the rar archives and the module URL into the loader's search
            // path.
            URL[] urls = Util.getUrls(rars, url);
            DescriptorClassLoader loader = new DescriptorClassLoader(urls);
            result.setRunTime(EntityRunTime.createNode(document, entity, loader, server, inputJar));
            int i = 0;
            
            if (jar0 != null) jar0.delete();
        }
      
        // start-order is copied as-is, and a null value is passed straight to setStartOrder.
        result.setStartOrder(entity.getStartOrder());
    
        // The observation-timeout and transaction-timeout lists are written only when the
        // descriptor returns non-null lists.
        if (entity.getEjbObservationTimeoutDescriptors() != null)
            result.setEjbMethodObservationTimeout(EjbMethodObservationTimeout.createNodes(document, entity));
    
        if (entity.getEjbTransactionTimeoutDescriptors() != null)
            result.setEjbTransactionTimeout(EjbTransactionTimeout.createNodes(document, entity));

        return result;
    }

    /**
     * Called after the element's children have been parsed. Each child is routed to its field by
     * element name, and names not listed are ignored. Text elements keep the last occurrence, list
     * elements keep every occurrence in document order, and the single-node children are cast to
     * their node classes.
     */
    public void doneParse( final ParseContext parseContext) throws SAXException {
        // 
        // Putting child elements into appropriate fields
        // 
        NodeList children = getChildNodes();
        for (int ix = 0; ix < children.getLength(); ++ix) {
            Node child = children.item(ix);
            String name = child.getNodeName();

            if (name.equals("description")) {
                String str = getValueString(child.getChildNodes());
                String xml_lang = null;
                // A description with no xml:lang attribute counts as "en", so one without the
                // attribute and one with xml:lang="en" clash.
                Node xml_lang_node = child.getAttributes().getNamedItem("xml:lang");
                if (xml_lang_node != null)
                    xml_lang = xml_lang_node.getNodeValue();
                else
                    xml_lang = "en";
                // Map.put returns the earlier text for a repeated language. For example, two
                // descriptions that both default to "en" make the second put return the first
                // text, an error is recorded, and the second text stays in the map.
                if (descriptions.put(xml_lang, str) != null)
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] {"description", "xml:lang", xml_lang});
            } else if (name.equals("display-name")) {
                String str = getValueString(child.getChildNodes());
                String xml_lang = null;
                Node xml_lang_node = child.getAttributes().getNamedItem("xml:lang");
                if (xml_lang_node != null)
                    xml_lang = xml_lang_node.getNodeValue();
                else
                    xml_lang = "en";
                if (display_names.put(xml_lang, str) != null)
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] {"display-name", "xml:lang", xml_lang});
            } else if (name.equals("icon")) {
                // The icon node is stored even when its language repeats, so a duplicate raises
                // the recorded error in checkItems rather than being dropped here.
                icons.addElement(child);
	            String xml_lang = ((Icon)child).getXmlLangAttr();
	            if (!iconSet.add(xml_lang))
	                xmlLangError = new ExecuteException("KDJE37378-E", new Object[] {"icon", "xml:lang", xml_lang});

            } else if (name.equals("persistence-type"))
                persistence_type = getValueString(child.getChildNodes());
            else if (name.equals("prim-key-class"))
                prim_key_class = getValueString(child.getChildNodes());
            else if (name.equals("reentrant"))
                reentrant = getValueString(child.getChildNodes());
            else if (name.equals("abstract-schema-name"))
                abstract_schema_name = getValueString(child.getChildNodes());
            else if (name.equals("cmp-field"))
                cmp_field.addElement(child);
            else if (name.equals("primkey-field"))
                primkey_field = getValueString(child.getChildNodes());
            else if (name.equals("env-entry"))
                env_entry.addElement(child);
            else if (name.equals("ejb-ref"))
                ejb_ref.addElement(child);
            else if (name.equals("ejb-local-ref"))
                ejb_local_ref.addElement(child);
            else if (name.equals("resource-ref"))
                resource_ref.addElement(child);
            else if (name.equals("resource-env-ref"))
                resource_env_ref.addElement(child);
            else if (name.equals("security-role-ref"))
                security_role_ref.addElement(child);
            else if (name.equals("security-identity"))
                security_identity = (SecurityIdentity)child;
            else if (name.equals("query"))
                query.addElement(child);
            else if (name.equals("method-permission"))
                method_permission.addElement(child);
            else if (name.equals("container-transaction"))
                container_transaction.addElement(child);
            else if (name.equals("exclude-list"))
                exclude_list = (ExcludeList)child;
            else if (name.equals("runtime"))
                runtime = (EntityRunTime)child;
            else if (name.equals("entity-runtime"))
                runtime = (EntityRunTime)child;
            else if (name.equals("start-order"))
                start_order = getValueString(child.getChildNodes());
            else if (name.equals("ejb-method-observation-timeout"))
                ejb_method_observation_timeout.addElement(child);                
            else if (name.equals("ejb-transaction-timeout"))
                ejb_transaction_timeout.addElement(child);
        }
    }

    // 
    // getter
    // 
    public Map getDescriptions() {
        // Returns the live map, not a copy. The to* methods read it directly.
        return descriptions;
    }

    public Map getDisplayNames() {
        return display_names;
    }

    public Vector getIcons() {
        return icons;
    }

    public String getPersistenceType() {
        return persistence_type;
    }

    public String getPrimKeyClass() {
        return prim_key_class;
    }

    public String getReentrant() {
        return reentrant;
    }

    public String getAbstractSchemaName() {
        return abstract_schema_name;
    }

    public Vector getCmpFields() {
        // Vector.clone is shallow, so callers get their own list but share the CmpField node
        // objects in it.
        return (Vector)cmp_field.clone();
    }

    public String getPrimkeyField() {
        return primkey_field;
    }

    public Vector getEnvEntries() {
        return (Vector)env_entry.clone();
    }

    public Vector getEjbRefs() {
        return (Vector)ejb_ref.clone();
    }

    public Vector getEjbLocalRefs() {
        return (Vector)ejb_local_ref.clone();
    }

    public Vector getResourceRefs() {
        return (Vector)resource_ref.clone();
    }

    public Vector getResourceEnvRefs() {
        return (Vector)resource_env_ref.clone();
    }

    public Vector getSecurityRoleRefs() {
        return (Vector)security_role_ref.clone();
    }

    public SecurityIdentity getSecurityIdentity() {
        return security_identity;
    }

    public Vector getQueries() {
        return (Vector)query.clone();
    }

    public Vector getMethodPermissions() {
        return (Vector)method_permission.clone();
    }

    public Vector getContainerTransactions() {
        return (Vector)container_transaction.clone();
    }

    public ExcludeList getExcludeList() {
        return exclude_list;
    }

    public EntityRunTime getRunTime() {
        return runtime;
    }

    public String getStartOrder() {
        return start_order;
    }

    public Vector getEjbMethodObservationTimeout()
    {
        // Unlike the other list getters, this returns the stored Vector itself rather than a
        // clone.
        return ejb_method_observation_timeout;
    }

    public Vector getEjbTransactionTimeout()
    {
        return ejb_transaction_timeout;
    }

  
  // 
  // setter
  // 
    private void setDescriptions( final Set set) throws DOMException, Exception {
        // Writes one description element per LangKeeper and builds a fresh map that replaces the
        // field at the end. If two keepers share an xml:lang, the map keeps the one that comes
        // later in the set's array order.
        descriptions.clear();
        Map temp_descs = new HashMap();
        Object[] o = set.toArray();
        int i = 0;
        
        for (i = 0; i < o.length; ++i) {
            LangKeeper lang = (LangKeeper)o[i];
            String xml_lang = lang.getXmlLang();
            String text = lang.getTagText();
            addText_LangElement("description", text, xml_lang, false);
            temp_descs.put(xml_lang, text);
        }
        descriptions = temp_descs;
    }

    private void setDisplayNames( final Set set) throws DOMException, Exception {
        // Same pattern as setDescriptions, using display-name elements.
        display_names.clear();
        Map temp_name = new HashMap();
        Object[] o = set.toArray();
        int i = 0;
        
        for (i = 0; i < o.length; ++i) {
            LangKeeper lang = (LangKeeper)o[i];
            String xml_lang = lang.getXmlLang();
            String text = lang.getTagText();
            addText_LangElement("display-name", text, xml_lang, false);
            temp_name.put(xml_lang, text);
        }
        display_names = temp_name;
    }

    private void setIcons( final Vector input) throws DOMException {
        // Removes the DOM children currently listed in the field, inserts the new nodes with the
        // tag list, then stores a clone of the input. Later changes to the caller's Vector
        // therefore do not alter the field. The other list setters follow the same three steps.
        removeNodes(icons);
        insertNodes(input, tags);
        icons = (Vector)input.clone();
    }

    private void setPersistenceType( final String type) throws DOMException {
        // replaceText is given the element name and tag list, so the single text child is set in
        // place. The field is then updated to match. The other single-value text setters work the
        // same way.
        replaceText("persistence-type", type, tags);
        persistence_type = type;
    }

    private void setPrimKeyClass( final String prim_key_class) throws DOMException {
        replaceText("prim-key-class", prim_key_class, tags);
        this.prim_key_class = prim_key_class;
    }

    private void setReentrant( final String str) throws DOMException {
        replaceText("reentrant", str, tags);
        reentrant = str;
    }

    private void setAbstractSchemaName( final String str) throws DOMException {
        replaceText("abstract-schema-name", str, tags);
        abstract_schema_name = str;
    }

    private void setCmpFields( final Vector input) throws DOMException {
        removeNodes(cmp_field);
        insertNodes(input, tags);
        cmp_field = (Vector)input.clone();
    }

    private void setPrimkeyField( final String str) throws DOMException {
        replaceText("primkey-field", str, tags);
        primkey_field = str;
    }

    private void setEnvEntries( final Vector input) throws DOMException {
        removeNodes(env_entry);
        insertNodes(input, tags);
        env_entry = (Vector)input.clone();
    }

    private void setEjbRefs( final Vector input) throws DOMException {
        removeNodes(ejb_ref);
        insertNodes(input, tags);
        ejb_ref = (Vector)input.clone();
    }

    private void setEjbLocalRefs( final Vector input) throws DOMException {
        removeNodes(ejb_local_ref);
        insertNodes(input, tags);
        ejb_local_ref = (Vector)input.clone();
    }

    private void setResourceRefs( final Vector input) throws DOMException {
        removeNodes(resource_ref);
        insertNodes(input, tags);
        resource_ref = (Vector)input.clone();
    }

    private void setResourceEnvRefs( final Vector input) throws DOMException {
        removeNodes(resource_env_ref);
        insertNodes(input, tags);
        resource_env_ref = (Vector)input.clone();
    }

    private void setSecurityRoleRefs( final Vector input) throws DOMException {
        removeNodes(security_role_ref);
        insertNodes(input, tags);
        security_role_ref = (Vector)input.clone();
    }

    private void setSecurityIdentity( final SecurityIdentity node) throws DOMException {
        // A single node child is swapped through replaceNode rather than removed and reinserted.
        // The same applies to the exclude-list and runtime setters.
        replaceNode(node, tags);
        security_identity = node;
    }

    private void setQueries( final Vector input) throws DOMException {
        removeNodes(query);
        insertNodes(input, tags);
        query = (Vector)input.clone();
    }

    private void setMethodPermissions( final Vector input) throws DOMException {
        removeNodes(method_permission);
        insertNodes(input, tags);
        method_permission = (Vector)input.clone();
    }

    private void setContainerTransactions( final Vector input) throws DOMException {
        removeNodes(container_transaction);
        insertNodes(input, tags);
        container_transaction = (Vector)input.clone();
    }

    private void setExcludeList( final ExcludeList node) throws DOMException {
        replaceNode(node, tags);
        exclude_list = node;
    }

    private void setRunTime( final EntityRunTime node) throws DOMException {
        replaceNode(node, tags);
        runtime = node;
    }

    private void setStartOrder( final String str) throws DOMException {
        replaceText("start-order", str, tags);
        start_order = str;
    }

    private void setEjbMethodObservationTimeout( final Vector input) throws DOMException {
        removeNodes(ejb_method_observation_timeout);
        insertNodes(input, tags);
        ejb_method_observation_timeout = (Vector)input.clone();
    }

    private void setEjbTransactionTimeout( final Vector input) throws DOMException {
        removeNodes(ejb_transaction_timeout);
        insertNodes(input, tags);
        ejb_transaction_timeout = (Vector)input.clone();
    }

    // 
    // setDTDVersion
    // 
    public void setDTDVersion(String strDTDVersion) {
        // Must be called before toEjbBundleDescriptor whenever the element has a queue-typed
        // resource-env-ref, because toResourceEnvRefs dereferences this value.
        this.strDTDVersion = strDTDVersion;
    }
  
    // 
    // getDTDVersion
    // 
    public String getDTDVersion() {
        return strDTDVersion;
    }


    // 
    // toDescriptions
    // 
    public EjbEntityDescriptor toDescriptions( final EjbEntityDescriptor bean) throws Exception {
        // Removes every existing description from the bean, using an array snapshot so the set is
        // not changed while it is being read. It then adds one LangKeeper per map entry; a map of
        // {en, ja} yields two keepers. An empty map leaves the bean with no descriptions.
        if (bean.getDescriptionSet() != null && bean.getDescriptionSet().size() > 0) {
            Object[] o = bean.getDescriptionSet().toArray();
            int i = 0;
            for (i = 0; i < o.length; ++i) {
                bean.removeDescription(((LangKeeper)o[i]));
            }
        }
    
        if (getDescriptions() != null && getDescriptions().size() > 0) {
            Iterator iter = getDescriptions().keySet().iterator();
            while (iter.hasNext()) {
                String tmp_str = (String)iter.next();
                bean.addDescription(DescriptorFactory.createLangKeeper(tmp_str, (String)getDescriptions().get(tmp_str)));
            }
        }

        return bean;
    }


    // 
    // toDisplayNames
    // 
    public EjbEntityDescriptor toDisplayNames( final EjbEntityDescriptor bean) throws Exception {
        // The name set is copied into a new HashSet before removal, so removeName never changes
        // the set being iterated.
        if (bean.getNameSet() != null && bean.getNameSet().size() > 0) {
            Set nameSet = bean.getNameSet();
            Iterator it = new HashSet(nameSet).iterator();
            while (it.hasNext()) {
                bean.removeName((LangKeeper)it.next());
            }
        }

        if (getDisplayNames() != null && getDisplayNames().size() > 0) {
            Iterator iter = getDisplayNames().keySet().iterator();
            while (iter.hasNext()) {
                String tmp_str = (String)iter.next();
                bean.addName(DescriptorFactory.createLangKeeper(tmp_str, (String)getDisplayNames().get(tmp_str)));
            }
        }

        return bean;
    }


    // 
    // toIcons
    // 
    public EjbEntityDescriptor toIcons( EjbEntityDescriptor bean) throws Exception {
        // Both icon sets are copied before removal for the same reason as in toDisplayNames. After
        // clearing them, each Icon node applies itself in document order. toIcon returns the bean
        // that the next icon works on.
        Set LargeIconUriSet = bean.getLargeIconUriSet();
        Set SmallIconUriSet = bean.getSmallIconUriSet();

        Set BiggerIconset = new HashSet(LargeIconUriSet);
        Set SmallerIconset = new HashSet(SmallIconUriSet);

        // Iteration (Traversal)
        Iterator largeIconintr = BiggerIconset.iterator();
        Iterator smallIconintr = SmallerIconset.iterator();
        
        if ((largeIconintr != null) && (largeIconintr.hasNext() == true)) {
            while(largeIconintr.hasNext()== true) {
                bean.removeLargeIconUri((LangKeeper)largeIconintr.next());
            }
        }
        if ((smallIconintr != null) && (smallIconintr.hasNext() == true)) {
            while(smallIconintr.hasNext()== true) {
                bean.removeSmallIconUri((LangKeeper)smallIconintr.next());
            }
        }

        if (getIcons() != null && getIcons().size() > 0) {
                Vector temp_vec = getIcons();
                int i = 0;
                for (i = 0; i < temp_vec.size(); ++i)
                    bean = ((Icon)temp_vec.elementAt(i)).toIcon(bean);
        }

        return bean;
    }


    // 
    // toCmpFields
    // 
    public EjbEntityDescriptor toCmpFields( EjbEntityDescriptor bean,
                                            final EjbBundleDescriptor rd) throws Exception {
        // The cast requires a CMP descriptor. toEjbBundleDescriptor calls this only when the
        // target is one and persistence is "Container".
        EjbCMPEntityDescriptor ecb = null;
        PersistenceDescriptor pd = null;

        ecb = (EjbCMPEntityDescriptor)bean;
        pd = ecb.getPersistenceDescriptor();
        int i = 0;
        // Every existing CMP field is removed through an array snapshot before the parsed ones are
        // added.
        Object[] o = pd.getCMPFields().toArray();
        for (i = 0; i < o.length; ++i)
            pd.removeCMPField(((FieldDescriptor)o[i]));

        Vector src = getCmpFields();
        Vector checker = new Vector();
        for (i = 0; i < src.size(); ++i) {
            CmpField cmp = (CmpField)src.elementAt(i);
            pd.addCMPField(cmp.toCmpField(rd));
            checker.addElement(cmp.getFieldName());
        }
        // Container-managed persistence with zero cmp-field elements is rejected.
        if (src.size() == 0 && getPersistenceType().equals("Container"))
            throw new ExecuteException("KDJE37321-E", new Object[] {"cmp-field"});

        // checkRedundantValue returns an empty string when the names are distinct. Any other
        // result is reported as the repeated field-name, after all fields have already been added.
        String temp = Util.checkRedundantValue(checker);
        if (!temp.equals("")) {
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"field-name", temp});
        }
        ecb.setPersistenceDescriptor(pd);
        bean = (EjbEntityDescriptor)ecb;
  
        return bean;
    }


    // 
    // toEnvEntries
    // 
    public EjbEntityDescriptor toEnvEntries( EjbEntityDescriptor bean,
                                             final EjbBundleDescriptor rd) throws Exception {
        // Clears all environment properties. Each parsed entry is then checked against the bundle
        // and added, and repeated env-entry-name values are rejected once all have been added.
        int i = 0;
        Object[] o = bean.getEnvironmentProperties().toArray();
        for (i = 0; i < o.length; ++i)
            bean.removeEnvironmentProperty(((EnvironmentProperty)o[i]));

        // Intializing variables
        String temp = "";
        Vector src = getEnvEntries();
        Vector checker = new Vector();

        for (i = 0; i < src.size(); ++i) {
            EnvEntry env = (EnvEntry)src.elementAt(i);
            env.checkItems(rd, null);
            bean.addEnvironmentProperty(env.toEnvEntry());
            checker.addElement(env.getEnvEntryName());
        }
        temp = Util.checkRedundantValue(checker);
        if (!temp.equals(""))
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"env-entry-name", temp});

        return bean;
    }

    // 
    // toEjbRefs
    // 
    public EjbEntityDescriptor toEjbRefs( EjbEntityDescriptor bean) throws Exception {
        // Removes only the non-local references, so local ones survive until toEjbLocalRefs
        // replaces them. Because the two methods are chained, each one rebuilds only its own kind.
        int i = 0;
        Object[] o = bean.getEjbReferenceDescriptors().toArray();
        for (i = 0; i < o.length; ++i) {
            EjbReferenceDescriptor tmp = (EjbReferenceDescriptor)o[i];
            if (!tmp.isLocal())
                bean.removeEjbReferenceDescriptor(tmp);
        }

        Vector src = getEjbRefs();
        for (i = 0; i < src.size(); ++i)
            bean.addEjbReferenceDescriptor(((EjbRef)src.elementAt(i)).toEjbRef());

        return bean;
    }


    // 
    // toEjbLocalRefs
    // 
    public EjbEntityDescriptor toEjbLocalRefs( EjbEntityDescriptor bean) throws Exception {
        // The mirror of toEjbRefs: only local references are removed and then replaced from the
        // ejb-local-ref list.
        int i = 0;
        Object[] o = bean.getEjbReferenceDescriptors().toArray();
        for (i = 0; i < o.length; ++i) {
            EjbReferenceDescriptor tmp = (EjbReferenceDescriptor)o[i];
            if (tmp.isLocal())
                bean.removeEjbReferenceDescriptor(tmp);
        }

        Vector src = getEjbLocalRefs();
        for (i = 0; i < src.size(); ++i)
            bean.addEjbReferenceDescriptor(((EjbLocalRef)src.elementAt(i)).toEjbLocalRef());

        return bean;
    }


    // 
    // toResourceRefs
    // 
    public EjbEntityDescriptor toResourceRefs( EjbEntityDescriptor bean, JarServiceAdapter jar,
                                               JarServiceAdapter rar,
                                               final EjbBundleDescriptor rd) throws Exception {
        // Clears the resource references. The data source, mail and rar resource names are then
        // gathered once, so each parsed resource-ref can be checked against them before it is
        // added.
        int i = 0;
        Object[] o = bean.getResourceReferenceDescriptors().toArray();
        for (i = 0; i < o.length; ++i)
            bean.removeResourceReferenceDescriptor(((ResourceReferenceDescriptor)o[i]));

        // Initializing parameters
        Vector src = getResourceRefs();
        Vector checker = new Vector();
        Vector dataSources = Util.getDataSourceResourceName(jar);
        Vector mails = Util.getMailResourceName(jar);
        Vector rars = Util.getRarResourceName(jar, rar);

        for (i = 0; i < src.size(); ++i) {
            ResourceRef resref = (ResourceRef)src.elementAt(i);
            resref.checkItems(dataSources, mails, rars, rd, jar, rar);
            bean.addResourceReferenceDescriptor(resref.toResourceRef());
            checker.addElement(resref.getResRefName());
        }
        String temp = Util.checkRedundantValue(checker);
        if (!temp.equals(""))
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"res-ref-name", temp});

        return bean;
    }


    // 
    // toResourceEnvRefs
    // 
    public EjbEntityDescriptor toResourceEnvRefs( EjbEntityDescriptor bean, JarServiceAdapter jar,
                                                  JarServiceAdapter rar,
                                                  EJBServiceAdapter server,
                                                  final EjbBundleDescriptor rd) throws Exception {
        // Clears the resource-env references and rebuilds them. For queue-typed ones, the linked
        // queue is resolved first, so checkItems can validate against the queue information.
        int i = 0;
        Object[] o = bean.getResourceEnvReferenceDescriptors().toArray();
        for (i = 0; i < o.length; ++i)
            bean.removeResourceEnvReferenceDescriptor(((ResourceEnvReferenceDescriptor)o[i]));

        // Initializing parameters
        Vector src = getResourceEnvRefs();
        Vector checker = new Vector();

        for (i = 0; i < src.size(); ++i) {
            ResourceEnvRef resenv = (ResourceEnvRef)src.elementAt(i);
            QueueNamesInfo queueinfo = null;
            String linked = null;
            // Only queue-typed references look up queue information. For other types, queueinfo
            // stays null when it reaches checkItems.
            if (Util.isResEnvRefTypeQueue(resenv.getResourceEnvRefType())) {
                // strDTDVersion must be non-null here, or a NullPointerException is thrown.
                if (strDTDVersion.equals(PUBLIC_ID_55) || strDTDVersion.equals(PUBLIC_ID_60)) {
                    // 5.5 or 6.0 DTD
                    linked = resenv.getLinkedTo();
                } else {
                    // other DTD versions
                    LinkedQueue lquequ = resenv.getLinkedQueue();
                    // Without a linked-queue element, linked stays null and is still passed to
                    // getQueueName.
                    if (lquequ != null) {
                        // The link name is the sanitized adapter name, two underscores, then the
                        // queue name. For example, if sanitize leaves "RA1" unchanged and the
                        // queue is "Q1", linked is "RA1__Q1".
                        String resadpt = FileUtil.sanitize(lquequ.getResourceAdapter());
                        linked = resadpt + "__" + lquequ.getQueue();
                    }
                }
                queueinfo = Util.getQueueName(jar, rar, linked, server);
            }
            // The DTD version also reaches checkItems and toResourceEnvRef, so both can read the
            // reference in the matching format.
            resenv.checkItems(queueinfo, getDTDVersion(), rd, jar, rar);
            bean.addResourceEnvReferenceDescriptor(resenv.toResourceEnvRef(getDTDVersion()));
            checker.addElement(resenv.getResourceEnvRefName());
        }
        String temp = Util.checkRedundantValue(checker);
        if (!temp.equals(""))
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"resource-env-ref-name", temp});

        return bean;
    }


    // 
    // toSecurityRoleRefs
    // 
    public EjbEntityDescriptor toSecurityRoleRefs( EjbBundleDescriptor bean,
                                                   EjbEntityDescriptor target) throws Exception {
        // The parameter named bean is the bundle, and it supplies the defined roles. target is the
        // entity whose role references are cleared and rebuilt. Repeated role-name values are
        // rejected after all have been added.
        int i = 0;
        Object[] o = target.getRoleReferences().toArray();
        for (i = 0; i < o.length; ++i)
            target.removeRoleReference(((RoleReference)o[i]));

        // Initializing parameters
        Vector ids = new Vector();
        Vector src = getSecurityRoleRefs();

        for (i = 0; i < src.size(); ++i) {
            SecurityRoleRef sec = (SecurityRoleRef)src.elementAt(i);
            sec.checkItems(bean.getRoles(), bean);
            target.addRoleReference(sec.toRoleReference());
            ids.addElement(sec.getRoleName());
        }
        String temp = Util.checkRedundantValue(ids);
        if (!temp.equals("")) {
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"role-name", temp});
        }
        return target;
    }


    // 
    // toSecurityIdentity
    // 
    public EjbEntityDescriptor toSecurityIdentity( EjbBundleDescriptor bean,
                                                   EjbEntityDescriptor target, boolean bRar )
                                                   throws Exception {
        // Whichever identity is currently set, caller identity or run-as, is cleared along with
        // the identity description. If the parsed element has no security-identity, the bean ends
        // with neither.
        if (target.getUsesCallerIdentity() || (!target.getUsesCallerIdentity() && target.getRunAsIdentity() != null)) {
            target.setSecurityIdentityDescription(null);
            if (target.getUsesCallerIdentity())
                target.setUsesCallerIdentity(false);
            else
                target.setRunAsIdentity(null);
        }

        // The parsed identity is checked against the bundle and then applied. bRar tells it
        // whether a rar archive was supplied.
        if (getSecurityIdentity() != null) {
            SecurityIdentity src = getSecurityIdentity();
            src.checkItems(bean);
            src.toSecurityIdentity(target, bean.getRoles(), bRar, bean);
        }
    
        return target;
    }


    // 
    // toQueries
    // 
    public EjbEntityDescriptor toQueries( EjbEntityDescriptor bean,  ClassLoader loader) throws
                                          Exception {
        // Initializing Parameters 
        Vector src = getQueries();
        // The cast requires a CMP descriptor. toEjbBundleDescriptor calls this only when ecb is
        // non-null.
        PersistenceDescriptor pd = ((EjbCMPEntityDescriptor)bean).getPersistenceDescriptor();
        int i = 0;
        Vector method_list = new Vector();
        
        // Each query and its method are checked, and the method is resolved to a reflected Method
        // through the loader before any query is applied.
        for (i = 0; i < src.size(); ++i) {
            Query qry = (Query)src.elementAt(i);
            qry.checkItems();
            QueryMethod qm = qry.getQueryMethod();
            qm.checkItems();
            method_list.addElement(qm.toQueryMethod(bean, loader));
        }
    
        // Check redundant value
        if (!method_list.isEmpty()) {
            // Compares every pair once. With three methods, the pairs are (0,1), (0,2) and (1,2).
            // Method.equals matches on declaring class, name, parameter types and return type, so
            // overloads are not counted as duplicates.
            for (i = 0; i < method_list.size() - 1; ++i) {
                Method method = (Method)method_list.elementAt(i);
                for (int j = i + 1; j < method_list.size(); ++j) {
                    if (method.equals((Method)method_list.elementAt(j)))
                        throw new ExecuteException("KDJE37322-E",
                                          new Object[] {"query-method", method.getName()});
                }
            }
        }
        // Queries are applied to the persistence descriptor only after every method has passed the
        // duplicate check.
        for (i = 0; i < src.size(); ++i)
            pd = ((Query)src.elementAt(i)).toQuery(bean, pd, loader);

        return bean;
    }

    // 
    // toMethodPermissions
    // 
    public EjbEntityDescriptor toMethodPermissions( EjbBundleDescriptor bean,
                                                    EjbEntityDescriptor src,
                                                    ClassLoader loader) throws Exception {
        // Empties both permission maps, plain and styled, then applies each parsed
        // method-permission after checking it against the bundle's roles.
        Vector getMethodPermissions = getMethodPermissions();
        int i = 0;
        int j = 0;
        
        // The keys and each key's method set are snapshotted with toArray before
        // removePermissionedMethod changes the map.
        Map pms = src.getPermissionedMethodsByPermission();
        Object[] o = pms.keySet().toArray();
        for (i = 0; i < o.length; ++i) {
            com.elbelio.software.ejb.deployment.MethodPermission mp = (com.elbelio.software.ejb.deployment.MethodPermission)o[i];
            Object[] mdarray = ((Set)pms.get(mp)).toArray();
            for (j = 0; j < mdarray.length; ++j)
                src.removePermissionedMethod(mp, (MethodDescriptor)mdarray[j]);
        }

        // The styled map is cleared through the same removePermissionedMethod call as the plain
        // map.
        Map dms = src.getStyledPermissionedMethodsByPermission();
        o = dms.keySet().toArray();
        for (i = 0; i < o.length; ++i) {
            com.elbelio.software.ejb.deployment.MethodPermission mp = (com.elbelio.software.ejb.deployment.MethodPermission)o[i];
            Object[] mdarray = ((Set)dms.get(mp)).toArray();
            for (j = 0; j < mdarray.length; ++j)
                src.removePermissionedMethod(mp, (MethodDescriptor)mdarray[j]);
        }

        for (i = 0; i < getMethodPermissions.size(); ++i){
            MethodPermission mp = (MethodPermission)getMethodPermissions.elementAt(i);
            mp.checkItems(bean.getRoles(), bean);
            mp.toMethodPermission(src, loader, bean);
        }

        return src;
    }

    // 
    // toContainerTransactions
    // 
    public EjbEntityDescriptor toContainerTransactions( EjbEntityDescriptor bean,
                                                   ClassLoader loader,
                                                   EjbBundleDescriptor rd)
                                                   throws Exception {

        // The transactions table on the bean is cleared first. With no container-transaction
        // elements, the bean therefore ends with none.
        Vector getCT = getContainerTransactions();
        Hashtable allTransactions = new Hashtable();
        int i = 0;
        bean.setMethodContainerTransactions(null);

        if (getCT != null && getCT.size() > 0) {
            allTransactions = new Hashtable();
            for (i = 0; i < getCT.size(); ++i) {
                ContainerTransaction ct = (ContainerTransaction)getCT.elementAt(i);
                ct.checkItems(rd);
                // Each element receives the table built so far and returns the updated table. The
                // bean gets the combined table in a single call after the loop.
                allTransactions = ct.toContainerTransaction(bean, allTransactions, loader, rd);
            }
            bean.setMethodContainerTransactions(allTransactions, false);
        }
    
        return bean;
    }

    // 
    // toExcludeList
    // 
    public EjbEntityDescriptor toExcludeList( EjbEntityDescriptor bean,
                                              ClassLoader loader,
                                              EjbBundleDescriptor rd)
                                              throws Exception {
        // Nothing is cleared here. Without an exclude-list element, the bean is left as it was.
        if (getExcludeList() != null){
            ExcludeList el = getExcludeList();
            el.checkItems(rd);
            el.toExcludeList(bean, loader, rd);
        }

        return bean;
    }


    // 
    // toRunTime
    // 
    public EjbEntityDescriptor toRunTime( EjbEntityDescriptor bean,
                                          ClassLoader loader, 
                                          JarServiceAdapter jar,
                                          EJBServiceAdapter server,
                                          final Application apps)
                                          throws Exception {
        
        // Initializing parameters
        EntityRunTime ert = getRunTime();
        // getRunTime must be non-null; toApplication checks this before calling.
        ert.checkItems(bean);
        ert.toRunTime(bean, loader, jar, server, apps);
    
        return bean;
    }

    // 
    // toEjbMethodObservationTimeout
    // 
    public EjbEntityDescriptor toEjbMethodObservationTimeout( EjbEntityDescriptor bean,
                                                              ClassLoader loader,
                                                              EjbBundleDescriptor rd) throws Exception {
        // Removes the bean's existing observation-timeout descriptors, working from the last index
        // down. The loop stays correct even if removal shrinks this same Vector.
        Vector ejbObservationTimeoutDescriptors = bean.getEjbObservationTimeoutDescriptors();
        int i = 0;
        String tmp_tag = "ejb-method-observation-timeout";
        for (i = ejbObservationTimeoutDescriptors.size() - 1; i >= 0; --i)
           bean.removeEjbObservationTimeoutDescriptor((EjbObservationTimeoutDescriptor)ejbObservationTimeoutDescriptors.elementAt(i));
        
        // Intializing variables
        Vector src = getEjbMethodObservationTimeout();
        // Filled by each timeout element as it is applied, then used to warn about methods named
        // by more than one element.
        Vector after_search_method_check = new Vector();
        
        if (src != null) {
            for (i = 0; i < src.size(); ++i) {
                EjbMethodObservationTimeout ejbchecker = (EjbMethodObservationTimeout)src.elementAt(i);
                ejbchecker.checkItems();
                bean = ejbchecker.toMethodObservationTimeout(bean, loader, rd, after_search_method_check);
            }
        }
        
        // informational message on same multiple specification
        if (src.size() > 1) {
            // The repetition warning is logged only when there is more than one element. It goes
            // to the command's message logger inside a command context, and to the "Message" log
            // otherwise.
            Logger cmdLogger = null;
            if (CommandContext.isValid())
                cmdLogger = CommandContext.get().getMessagelogger();
            else
                cmdLogger = EJBLog.getInstance("Message");
            
            Util.checkRepetitionMethod(after_search_method_check, "KDJE37601-W", cmdLogger, tmp_tag);
        }
        
        return bean;
    }

    // 
    // toEjbTranTimeout
    // 
    public EjbEntityDescriptor toEjbTranTimeout( EjbEntityDescriptor bean,
                                                 ClassLoader loader,
                                                 EjbBundleDescriptor rd) throws Exception {
        // Same pattern as toEjbMethodObservationTimeout, applied to transaction timeouts: remove
        // from the end, apply each element, then warn about repeated methods.
        Vector ejbTransactionTimeoutDescriptors = bean.getEjbTransactionTimeoutDescriptors();
        int i = 0;
        String tmp_tag = "ejb-transaction-timeout";
        for (i = ejbTransactionTimeoutDescriptors.size() - 1; i >= 0; --i)
           bean.removeEjbTransactionTimeoutDescriptor(
                       (EjbTransactionTimeoutDescriptor)ejbTransactionTimeoutDescriptors
                                                       .elementAt(i));
        
        // Intializing variables
        Vector src = getEjbTransactionTimeout();
        Vector after_search_method_check = new Vector();
        
        if (src != null) {
            for (i = 0; i < src.size(); ++i) {
                EjbTransactionTimeout ejbchecker = (EjbTransactionTimeout)src.elementAt(i);
                ejbchecker.checkItems();
                bean = ejbchecker.toTranTimeout(bean, loader, rd, after_search_method_check);
            }
        }

        // informational message on same multiple specification
        if (src.size() > 1) {
            Logger cmdLogger = null;
            if (CommandContext.isValid())
                cmdLogger = CommandContext.get().getMessagelogger();
            else
                cmdLogger = EJBLog.getInstance("Message");
            
            Util.checkRepetitionMethod(after_search_method_check, "KDJE37601-W", cmdLogger, tmp_tag);
        }
        
        return bean;
    }  

    // 
    // checkItems
    // 
    public void checkItems( EjbBundleDescriptor rd,
                            EjbEntityDescriptor target,
                            final Application apps) throws Exception {
        // Checks the parsed values before any conversion, throwing an ExecuteException at the
        // first failure. The order is: the "en" display-name, then recorded xml:lang repeats, then
        // per-version limits, persistence-type, reentrant, abstract-schema-name uniqueness,
        // ejb-ref names and start-order. It also normalizes start_order.
        String display_name = (String)getDisplayNames().get("en");
        if (display_name == null)
            throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});

        // The text check is skipped when the display name equals the descriptor's name. It is also
        // skipped when the descriptor's name is empty and the display name equals the EJB name.
        // For example, name "", ejb-name "Account" and display-name "Account" passes without the
        // isDisplayName test.
        if (!target.getName().equals(display_name)) {
            if (!target.getName().equals("") || !target.getEjbName().equals(display_name)) {
                if (display_name.trim().equals(""))
                    throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
                if (!Util.isDisplayName(display_name)) {
                    throw new ExecuteException("KDJE37322-E",
                            new Object[] {"display-name", display_name});
                }
            }
        }
        // xml:lang repeats recorded by doneParse surface here, after the display-name checks.
        if (xmlLangError != null)
            throw xmlLangError;

        //
        // Checking 0..1 for XML elements only for EJB1.1, EJB2.0.
        // If this is EJB3.0 module, this check is not executed.
        //
        if (rd.isEJB11() || rd.isEJB20()) {
            // For these versions, at most one description, display-name and icon is allowed, and
            // the version string goes into the error.
            String ejbVersion = rd.isEJB11() ? "EJB1.1" : "EJB2.0";

            if (getDescriptions() != null && getDescriptions().size() > 1) {
                throw new ExecuteException("KDJE37383-E",
                        new Object[] {ejbVersion, "description"});
            }
            if (getDisplayNames() != null && getDisplayNames().size() > 1) {
                throw new ExecuteException("KDJE37383-E",
                        new Object[] {ejbVersion, "display-name"});
            }
            if (getIcons() != null && getIcons().size() > 1) {
                throw new ExecuteException("KDJE37383-E",
                        new Object[] {ejbVersion, "icon"});
            }
        }
        if (getPersistenceType().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] {"persistence-type"});
        }
        if (!DTDTags.checkData("persistence-type", getPersistenceType())) {
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"persistence-type", getPersistenceType()});
        }
        // The parsed persistence-type must also equal the descriptor's own value.
        if (!target.getPersistenceType().equals(getPersistenceType())) {
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"persistence-type", getPersistenceType()});
        }

        if (getReentrant().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] {"reentrant"});
        }
        if (!DTDTags.checkData("reentrant", getReentrant())) {
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"reentrant", getReentrant()});
        }

        if (getAbstractSchemaName() != null && !getAbstractSchemaName().equals("")) {
            String name = getAbstractSchemaName();
            // The name must start with $, _ or a letter, followed by letters, decimal digits, _ or
            // $. "Order_1" matches; "1Order" and "Order-1" do not.
            Pattern p = Pattern.compile("(\\$|_|\\p{L})(\\p{L}|\\p{Nd}|_|\\$)*");
            if (!p.matcher(name).matches()) {
                throw new ExecuteException("KDJE37322-E",
                        new Object[] {"abstract-schema-name", name});
            }
            // the name must not be used by another CMP entity bean of the module
            EjbCMPEntityDescriptor ecb;
            // Any other CMP bean in the module with the same non-empty abstract schema name causes
            // a rejection. The bean itself is skipped by comparing EJB names.
            Iterator ejbs = rd.getEjbs().iterator();
            while (ejbs.hasNext()) {
                EjbDescriptor bean = (EjbDescriptor)ejbs.next();
                if (bean instanceof EjbEntityDescriptor &&
                    bean instanceof EjbCMPEntityDescriptor) {
                    ecb = (EjbCMPEntityDescriptor)bean;
                    if (ecb.getAbstractSchemaName() != null &&
                        !ecb.getAbstractSchemaName().equals("")) {
                        if (!target.getEjbName().equals(ecb.getEjbName())) {
                            if (name.equals(ecb.getAbstractSchemaName()))
                                throw new ExecuteException("KDJE37322-E",
                                        new Object[] {"abstract-schema-name", getAbstractSchemaName()});
                        }
                    }
                }
            }
        }

        Vector src = getEjbRefs();
        Vector checker = new Vector();
        int i = 0;
        
        // Remote and local references share one checker, so an ejb-ref and an ejb-local-ref both
        // named "ejb/Foo" are reported as a repeated ejb-ref-name.
        for (i = 0; i < src.size(); ++i) {
            EjbRef econ = (EjbRef)src.elementAt(i);
            econ.checkItems(apps, null, rd);
            checker.addElement(econ.getEjbRefName());
        }
        src = getEjbLocalRefs();
        for (i = 0; i < src.size(); ++i) {
            EjbLocalRef econ = (EjbLocalRef)src.elementAt(i);
            econ.checkItems(apps, null, rd);
            checker.addElement(econ.getEjbRefName());
        }
        String temp = Util.checkRedundantValue(checker);
        if (!temp.equals(""))
            throw new ExecuteException("KDJE37322-E",
                    new Object[] {"ejb-ref-name", temp});

        int start = 0;
        boolean have_exception = false;
        // An empty or missing start-order is accepted unchanged. Otherwise it must parse as a
        // non-negative int: "-1" and "abc" are rejected, and so is "99999999999", because it
        // overflows int and throws NumberFormatException.
        if (getStartOrder() != null && !getStartOrder().equals("")) {
            try {
                start = Integer.parseInt(getStartOrder());
            } catch (NumberFormatException e) {
                have_exception = true;
            }
            if (have_exception || start < 0 || Integer.MAX_VALUE < start)
                throw new ExecuteException("KDJE37322-E",
                        new Object[] {"start-order", getStartOrder()});

            // Stores the canonical form, so "007" becomes "7" before toEjbBundleDescriptor copies
            // it.
            start_order = String.valueOf(start);
        }
    }
        
    // 
    // toEjbBundleDescriptor
    // 
    public EjbBundleDescriptor toEjbBundleDescriptor( EjbBundleDescriptor bean,
                                                      EjbEntityDescriptor target,
                                                      URL url, JarServiceAdapter jar,
                                                      JarServiceAdapter rar,
                                                      EJBServiceAdapter server,
                                                      final Application apps) throws Exception {
    
        // Checking information
        checkItems(bean, target, apps);

        // checkItems has already run, so any failure it reports leaves target unchanged. From here
        // on, target is modified in place, and the bundle passed in is what is returned.
        EjbCMPEntityDescriptor ecb = null;
        PersistenceDescriptor pd = null;
        if (target instanceof EjbCMPEntityDescriptor) {
            ecb = (EjbCMPEntityDescriptor)target;
            pd = ecb.getPersistenceDescriptor();
        }
        // Descriptions, display names and icons are each cleared and refilled in turn.
        target = toIcons(toDisplayNames(toDescriptions(target)));
        String persistence = getPersistenceType();
        target.setPersistenceType(persistence);
        // set only when the primary key class is a single-field key
        boolean primkey_required = false;
        int i = 0;
        String value = "";
    
        // An empty prim-key-class is rejected before any class loading.
        if (getPrimKeyClass().equals(""))
            throw new ExecuteException("KDJE37321-E", new Object[] {"prim-key-class"});

        // Initializing parameters
        URL[] urls = Util.getUrls(rar, url);
        // The primary key class is loaded through a VariableURLClassLoader over the rar URLs and
        // the module URL as given. A class that cannot be found is reported as an invalid
        // prim-key-class.
        ClassLoader newLoader = new VariableURLClassLoader(urls);
        boolean interfacing = false;
        boolean abstracting = false;
        int number = 0;
        Class element = null;
        value = getPrimKeyClass();
    
        try {
            element = newLoader.loadClass(value);
        } catch(ClassNotFoundException cnfe) {
            // output error message
            throw new ExecuteException("KDJE37322-E", new Object[] {"prim-key-class", getPrimKeyClass()});
        }
        // An abstract or interface key class is rejected for CMP beans. Other entity beans pass
        // with an interface key, because getClassType is not consulted for interfaces.
        int mod = element.getModifiers();
        if (Modifier.isAbstract(mod))
                abstracting = true;

        if (element.isInterface())
            interfacing = true;
        else
            number = CommonUtil.getClassType(newLoader, value);

        // an interface or abstract class is not allowed as the key class of a CMP entity bean
        if (ecb != null && (interfacing || abstracting))
            throw new ExecuteException("KDJE37322-E", new Object[] {"prim-key-class", getPrimKeyClass()});

        // The getClassType result selects the check: 2 or 3 make a primkey-field required; 21 is
        // accepted as-is; 11 passes only if hashCode() and equals(java.lang.Object) are found; any
        // other code is rejected.
        if (interfacing) {
        } else if (number == 2 || number == 3) {
            primkey_required = true;
        } else if (number == 21) {
        } else if (number == 11) {
            // hashCode() and equals(Object) are required
            if (!CommonUtil.hasMethod(newLoader, getPrimKeyClass(), "hashCode", new String[0]) ||
                !CommonUtil.hasMethod(newLoader, getPrimKeyClass(), "equals", new String[] {"java.lang.Object"}) ) {
                throw new ExecuteException("KDJE37322-E",
                           new Object[] {"prim-key-class", getPrimKeyClass()}
                           );
            }
        } else
            throw new ExecuteException("KDJE37322-E",
                       new Object[] {"prim-key-class", getPrimKeyClass()}
                       );

        // The key class and reentrant text are stored only after the class checks pass.
        target.setPrimaryKeyClassName(getPrimKeyClass());
        target.setReentrant(getReentrant());

        // An empty abstract schema name is stored as null, not as an empty string.
        if (ecb != null) {
            if (getAbstractSchemaName() != null && !getAbstractSchemaName().equals(""))
                ecb.setAbstractSchemaName(getAbstractSchemaName());
            else
                ecb.setAbstractSchemaName(null);
        }
        ClassLoader loader = null;
    
        URL[] callerURLs;
        // a jar given by http URL is copied to a local temporary file first
        File jar0 = null;
        // A second loader is built for the bean class, queries, permissions, transactions and
        // timeouts. An http or https module URL is copied to a temporary file first, and that file
        // is deleted just before returning.
        if (url.getProtocol().startsWith("http")) {
            jar0 = Util.copyFileToTmp(url);
            url = jar0.toURI().toURL();
        }

        callerURLs = Util.getUrls(rar, url);
        loader = new DescriptorClassLoader(callerURLs);
        String field_no_parenthesized = null;
        Vector src;
    
        // CMP fields are converted and validated before the primary key checks below, which search
        // the cmp-field list.
        if (getPersistenceType().equals("Container") && ecb != null)
            toCmpFields(target, bean);

        // The primkey-field check runs only for container-managed CMP beans whose key class code
        // was 2 or 3.
        if (getPersistenceType().equals("Container") && primkey_required && ecb != null) {
            // Initializing parameters
            boolean match_cmpfield = false;
            if (getPrimkeyField() == null || getPrimkeyField().equals(""))
                throw new ExecuteException("KDJE37321-E", new Object[] {"primkey-field"});

            boolean match_cmpvar = false;
            src = getCmpFields();
            
            // Searching for cmp-field that matches to value in primkey-field node
            for (i = 0; i < src.size(); ++i) {
                // primkey-field must equal the field-name of one cmp-field element. Otherwise it
                // is rejected.
                CmpField field = (CmpField)src.elementAt(i);
                if (field.getFieldName().equals(getPrimkeyField())) {
                    match_cmpfield = true;
                    break;
                }
            }
            
            // If cmp-field that matches to value in primkey-field node does not exists
            if (!match_cmpfield)
                throw new ExecuteException("KDJE37322-E",
                           new Object[] {"primkey-field", getPrimkeyField()});

            // searching for primkey-field and prim-key-class that matched
            value = ecb.getEjbClassName();
            // The bean class is loaded through the second loader. If it is missing, the error is
            // reported against primkey-field.
            Class EJBClass = null;
            try {
                EJBClass = loader.loadClass(value);
            } catch(ClassNotFoundException cnfe) {
                // output message
                throw new ExecuteException("KDJE37322-E",
                           new Object[] {"primkey-field", getPrimkeyField()});
            }

            // For EJB 1.1, the first public field (declared or inherited) whose name equals
            // primkey-field decides the result. Its type name must equal prim-key-class; for
            // example, a field "id" of type java.lang.Integer matches prim-key-class
            // "java.lang.Integer".
            if (ecb.isEJB11()) {
                Field[] fields = EJBClass.getFields();
                for (i = 0; i < fields.length; ++i) {
                    Field field = fields[i];
                    if (field.getName().equals(getPrimkeyField())) {
                        String name = VariableInfo.getTypeName(field.getType());
                        if (name.equals(getPrimKeyClass()))
                            match_cmpvar = true;
                        break;
                    }
                }
            } else {
                // checking that the getter of the primkey-field cmp-field returns prim-key-class
                Iterator itr = pd.getCMPFields().iterator();
                // For later versions, the persistence descriptor's CMP field named by
                // primkey-field is located. The first public method whose name is the getter name
                // for that field must return prim-key-class.
                while (itr.hasNext()) {
                    FieldDescriptor fd = (FieldDescriptor)itr.next();
                    value = fd.getName();
                    if (!value.equals(getPrimkeyField()))
                        continue;
                    Method[] methods = EJBClass.getMethods();
                    for (i = 0; i < methods.length; ++i) {
                        Method field = methods[i];
                        String field_name = field.getName();
                        // The getter name is "get" followed by the field name with its first
                        // letter capitalized, so "id" gives "getId".
                        field_no_parenthesized = "get" + value.substring(0, 1).toUpperCase() +
                                                 value.substring(1);
                        if (field_name.equals(field_no_parenthesized)) {
                            String returned_value = VariableInfo.getTypeName(field.getReturnType());
                            if (returned_value.equals(getPrimKeyClass()))
                                match_cmpvar = true;
                            break;
                        }
                    }
                }
            }

            if (!match_cmpvar)
                throw new ExecuteException("KDJE37322-E",
                           new Object[] {"primkey-field", getPrimkeyField()});

            // Recorded only after both the cmp-field match and the type match have succeeded.
            ecb.setPrimaryKeyFieldDesc(DescriptorFactory.createFieldDescriptor(getPrimkeyField()));
        }

        // The conversions run innermost first: env entries, remote EJB refs, local EJB refs,
        // resource refs, then resource-env refs. Each returns the target for the next step.
        target = toResourceEnvRefs(toResourceRefs(toEjbLocalRefs(toEjbRefs(toEnvEntries(target, bean))), jar, rar, bean), jar, rar, server, bean);
        target = toSecurityRoleRefs(bean, target);

        // whether a rar is given
        boolean RarExists = false;
        // Tells toSecurityIdentity whether a rar archive adapter was supplied.
        if(rar!=null){
        	RarExists=true;
        }
        target = toSecurityIdentity(bean, target, RarExists);
    
        // Queries are converted only for CMP beans, since toQueries casts to the CMP descriptor.
        if (ecb != null)
            target = toQueries(target, loader);

        // Permissions, container transactions and the exclude list each use the second loader and
        // the bundle.
        target = toMethodPermissions(bean, target, loader);
    
        target = toContainerTransactions(target, loader, bean);
    
        target = toExcludeList(target, loader, bean);
    

        // A start-order normalized by checkItems is stored; a null value clears the bean's start
        // order.
        if (getStartOrder() != null)
            target.setStartOrder(getStartOrder());
        else
            target.setStartOrder(null);

        // Observation timeouts are applied before transaction timeouts. Each step clears its
        // existing descriptors first.
        target = toEjbTranTimeout(toEjbMethodObservationTimeout(target, loader, bean), loader, bean);
    
        if (jar0 != null) jar0.delete();
        // The bundle is returned; the entity descriptor was changed in place.
        return bean;
    }

    // 
    // toApplication
    // 
    public EjbBundleDescriptor toApplication( EjbBundleDescriptor bean,
                                              EjbEntityDescriptor target,
                                              URL url, JarServiceAdapter jar,
                                              JarServiceAdapter rar,
                                              EJBServiceAdapter server,
                                              final Application apps) throws Exception {
        // Runs the full descriptor conversion first, then applies the runtime child through a
        // separate loader. A missing runtime child fails only after that conversion has finished.
        EjbBundleDescriptor temp = toEjbBundleDescriptor(bean, target, url, jar, rar, server, apps);

        // processing EJB-related resources and relationship to other elements 
        if (runtime == null) {
            // When entity-runtime not defined, error
            // Distinguishing the definition of hitachi-app-all-property.xml,
            // and that of hitachi-ejb-jar-property.xml,
            // build a error message.
            // Judgement by whether an ancestor node is hitachi-app-all-property
            boolean appch = false;

            // Walks up the ancestors looking for the application-wide property node type. If it is
            // found, the missing element is reported as entity-runtime; otherwise as runtime.
            Node node = getParentNode();
            while(node != null){
                if(node instanceof HitachiAppAllProp){
                    appch = true;
                    break;
                }
                node = node.getParentNode();
            }
            if (appch)
                throw new ExecuteException("KDJE37321-E", new Object[] {"entity-runtime"});
            else
                throw new ExecuteException("KDJE37321-E", new Object[] {"runtime"});
        }

        // a jar given by http URL is copied to a local temporary file first
        File jar0 = null;
        // As in the builder, an http or https module URL is copied to a temporary file so the
        // loader reads a local file, and the copy is deleted after toRunTime.
        if (url.getProtocol().startsWith("http")) {
            jar0 = Util.copyFileToTmp(url);
            url = jar0.toURI().toURL();
        }

        URL[] urls = Util.getUrls(rar, url);
        ClassLoader loader = new DescriptorClassLoader(urls);

        toRunTime(target, loader, jar, server, apps);
        int i = 0;
    
        if (jar0 != null) jar0.delete();
        return temp;
    }

    // 
    // checkRelationToOthers
    // 
    public void checkRelationToOthers( final Application apps, final RarInformation rarinfo) throws Exception {
        // For each resource-env-ref that has a linked admin object, the adapter's resource
        // descriptor is looked up by resource adapter name in the rar information map. The admin
        // object name is then checked against it.
        HashMap curMap = rarinfo.getRdMap();

        Vector vref = getResourceEnvRefs();
        for (int i = 0; i < vref.size(); ++i) {
            ResourceEnvRef ref = (ResourceEnvRef)vref.elementAt(i);
            LinkedAdminobject lao = ref.getLinkedAdminobject();
            if (lao != null){
                lao.checkAdminobjectName((ResourceDescriptor)curMap.get(lao.getResourceadapterName()));
            }
        }
    }
}
