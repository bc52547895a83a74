/*
 * Converts one message-driven bean's property element between a DOM tree and an
 * EjbMessageBeanDescriptor, in both directions. The static createNode builds the element from
 * descriptors through private setters, which write each child into the tree with the inherited
 * replaceText, replaceNode and insertNodes helpers and keep a matching field in step. When parsing
 * ends, doneParse walks the children once and fills the same fields. toApplication runs
 * toEjbBundleDescriptor, which first calls checkItems and then a fixed chain of to... methods,
 * each clearing one part of the bean descriptor and writing the parsed values.
 * checkRelationToOthers uses the bean descriptor that toEjbBundleDescriptor saved, so it expects
 * that step to have run.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Message;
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
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.DTDTags;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbObservationTimeoutDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.EjbTransactionTimeoutDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.MethodDescriptor;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.DescriptorClassLoader;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class HitachiMessageBeanProp extends EJBElementNode {

    /**
     * Maps an xml:lang code to description text. doneParse uses "en" when the attribute is
     * missing, and a repeated code overwrites the earlier text and records xmlLangError.
     */
    private Map descriptions;
    private Map display_names;
    private Vector icons;
    /**
     * Holds the last duplicate-language error found while parsing. Parsing itself doesn't fail on
     * a repeat; checkItems throws this error after its English display-name checks.
     */
    private ExecuteException xmlLangError;
    /**
     * The xml:lang values of icon children seen so far, kept only to spot a repeated language.
     */
    private Set iconSet;
    private String messaging_type;
    private ActivationConfig activation_config;
    private String message_selector;
    private String acknowledge_mode;
    private String transaction_type;
    private MessageDrivenDestination message_driven_destination;
    private Vector env_entry;
    private Vector ejb_ref;
    private Vector ejb_local_ref;
    private MessageRef message_ref;
    private Vector resource_ref;
    private Vector resource_env_ref;
    /**
     * Filled from either security-identity or message-security-identity; if both appear, the later
     * child in document order wins.
     */
    private MessageSecurityIdentity security_identity;
    private Vector run_as;
    private Vector method_permission;
    private Vector container_transaction;
    private ExcludeList exclude_list;
    /**
     * Filled from either runtime or message-runtime. toApplication requires it to be non-null and
     * names the missing element according to where this node sits.
     */
    private MessageRunTime runtime;
    private String start_order;
    private Vector ejb_method_observation_timeout;
    private Vector ejb_transaction_timeout;
    private EjbMessageBeanDescriptor ejbMsgBeanDesc;
    /**
     * Public identifier of the document's DTD, set through setDTDVersion. toResourceEnvRefs
     * compares it with the 5.5 and 6.0 identifiers for queue-typed references, so it must be set
     * before then.
     */
    private String strDTDVersion;

    /**
     * For documents declaring this or the 6.0 identifier, a queue resource-env-ref names its queue
     * through linked-to instead of a linked-queue element.
     */
    private static final String PUBLIC_ID_55 =
        "-//Hitachi, Ltd.//DTD Message Bean Property 5.5//EN";
    private static final String PUBLIC_ID_60 =
        "-//Hitachi, Ltd.//DTD Message Bean Property 6.0//EN";
    /**
     * Child element names whose array positions become their ranks in childOrder; the setters pass
     * this array with each child they insert or replace. Both runtime names and both
     * security-identity names have a slot, matching the two spellings doneParse accepts.
     */
    private static String[] tags =
        {
            "description",
            "display-name",
            "icon",
            "messaging-type",
            "transaction-type",
            "activation-config",
            "message-selector",
            "acknowledge-mode",
            "message-driven-destination",
            "env-entry",
            "ejb-ref",
            "ejb-local-ref",
            "message-ref",
            "security-identity",
            "message-security-identity",
            "resource-ref",
            "resource-env-ref",
            "method-permission",
            "container-transaction",
            "exclude-list",
            "runtime",
            "message-runtime",
            "start-order",
            "ejb-method-observation-timeout",
            "ejb-transaction-timeout" };

    /**
     * Starts with empty collections for repeatable children and null for single ones, so the list
     * getters return empty vectors, not null, before any parse or build.
     */
    public HitachiMessageBeanProp() {
        super();
        descriptions = new HashMap();
        display_names = new HashMap();
        icons = new Vector();
        xmlLangError = null;
        iconSet = new HashSet();
        messaging_type = null;
        activation_config = null;
        message_selector = null;
        acknowledge_mode = null;
        transaction_type = null;
        message_driven_destination = null;
        env_entry = new Vector();
        ejb_ref = new Vector();
        ejb_local_ref = new Vector();
        message_ref = null;
        resource_ref = new Vector();
        resource_env_ref = new Vector();
        security_identity = null;
        run_as = new Vector();
        method_permission = new Vector();
        container_transaction = new Vector();
        exclude_list = null;
        runtime = null;
        start_order = null;
        ejb_method_observation_timeout = new Vector();
        ejb_transaction_timeout = new Vector();
        ejbMsgBeanDesc = null;
        strDTDVersion = null;
    }

    /**
     * Shared by every instance and filled once by the static block below; for example "icon" maps
     * to 2, "message-ref" to 12 and "ejb-transaction-timeout" to 24.
     */
    private static Hashtable childOrder = new Hashtable();

    static {
        for (int i = 0; i < tags.length; i++)
            childOrder.put(tags[i], new Integer(i));
    }

    /**
     * Returns the rank of a child name, or -1 for a name that isn't in tags, such as run-as.
     */
    public int getChildOrder(String name) {
        Integer order = (Integer) childOrder.get(name);
        return order != null ? order.intValue() : -1;
    }

    /**
     * Returns the shared static table itself, so a change by the caller is seen by every instance.
     */
    public Hashtable getChildOrder() {
        return childOrder;
    }

    /**
     * Creates the element through Crimson's createElementEx; the document's element factory must
     * map this tag name to this class, or the cast throws ClassCastException.
     */
    public static HitachiMessageBeanProp createNode(XmlDocument doc)
            throws DOMException {
        return (HitachiMessageBeanProp) doc
                .createElementEx("hitachi-message-bean-property");
    }

    /**
     * Builds a filled element from the bundle and bean descriptors. The bundle version picks the
     * branch: EJB 1.1 and 2.0 get message-selector, acknowledge-mode and
     * message-driven-destination, while other versions get messaging-type and, when present,
     * activation-config. Reference, security, assembly and timeout children are added only when
     * the descriptor has data for them, and withRunTime decides whether a runtime child is built.
     */
    public static HitachiMessageBeanProp createNode(XmlDocument doc,
            EjbBundleDescriptor appDesc,
            EjbMessageBeanDescriptor msgDesc,
            boolean withRunTime)
            throws Exception {
        HitachiMessageBeanProp node = createNode(doc);
        /*
         * description
         */
        if (msgDesc.getDescriptionSet() != null
                && msgDesc.getDescriptionSet().size() > 0)
            node.setDescriptions(msgDesc.getDescriptionSet());
        else {
            // Neither xml:lang attributes nor description elements
            node.setEmptyDescription();
        }

        /*
         *  display_name
         */
        if (msgDesc.getNameSet() != null && msgDesc.getNameSet().size() != 0)
            node.setDisplayNames(msgDesc.getNameSet());
        else {
            // With no display names on the descriptor, one English display-name equal to the
            // ejb-name is written, so the element still carries an "en" display-name.
            String name = msgDesc.getEjbName();
            Set dummy = new HashSet();
            Map map = new HashMap();
            LangKeeper dummy_keeper = DescriptorFactory.createLangKeeper("en",
                    name);
            dummy.add(dummy_keeper);
            node.setDisplayNames(dummy);
        }

        /*
         * icon
         */
        if ((msgDesc.getLargeIconUriSet() != null && msgDesc
                .getLargeIconUriSet().size() > 0)
                || (msgDesc.getSmallIconUriSet() != null && msgDesc
                        .getSmallIconUriSet().size() > 0)) {
            // Either icon set having entries is enough; Icon.createNode builds the icon nodes from
            // both sets.
            node.setIcons(Icon.createNode(doc, msgDesc));
        } else {
            // With no icon URIs at all, an empty icon placeholder is inserted instead.
            node.setEmptyIcon(Icon.createNodeEmpty(doc), tags);
        }

        // transaction-type is written for every version.
        node.setTransactionType(msgDesc.getTransactionType());

        if (appDesc.isEJB11() || appDesc.isEJB20()) {
            // A null selector becomes an empty string, so a message-selector element is still
            // written for EJB 1.1 and 2.0 beans.
            node.setMessageSelector(msgDesc.getJmsMessageSelector() != null ? msgDesc
                    .getJmsMessageSelector() : "");
            // The int mode is turned into its DTD text by setAcknowledgeMode.
            node.setAcknowledgeMode(msgDesc.getJmsAcknowledgeMode());
            node.setMessageDrivenDestination(MessageDrivenDestination
                    .createNode(doc, msgDesc));
        } else {
            // As with the selector, a null messaging type is written as an empty element.
            node.setMessagingType(msgDesc.getMsgType() != null ? msgDesc
                    .getMsgType() : "");
            if (msgDesc.getActivationConfig() != null)
                node.setActivationConfig(ActivationConfig.createNode(doc,
                        msgDesc));
        }

        if (msgDesc.getEnvironmentProperties() != null) {
            // EnvEntry.createNodes reads the properties from the bean descriptor itself; only the
            // null check happens here.
            node.setEnvEntries(EnvEntry.createNodes(doc, msgDesc));
        }

        if (msgDesc.getEjbReferenceDescriptors() != null) {
            // Remote and local reference nodes are both built from the same reference collection,
            // each factory picking its own kind.
            node.setEjbRefs(EjbRef.createNodes(doc, msgDesc));
            node.setEjbLocalRefs(EjbLocalRef.createNodes(doc, msgDesc));
        }

        // message-ref is written when a connection factory name exists or the resource adapter
        // name is non-empty; getResourceAdapterName must not return null here, since equals is
        // called on its result.
        if (msgDesc.getConnectionFactoryName() != null
                || !(msgDesc.getResourceAdapterName()).equals("")) {
            node.setMessageRef(MessageRef.createNode(doc, msgDesc));
        }

        // The condition reduces to: caller identity is used, or a run-as identity is set. Either
        // case gets a security identity element.
        if (msgDesc.getUsesCallerIdentity()
                || (!msgDesc.getUsesCallerIdentity() && msgDesc
                        .getRunAsIdentity() != null)) {
            node.setSecurityIdentity(MessageSecurityIdentity.createNode(doc,
                    msgDesc));
        }

        if (msgDesc.getResourceReferenceDescriptors() != null) {
            node.setResourceRefs(ResourceRef.createNodes(doc, msgDesc));
        }

        if (msgDesc.getResourceEnvReferenceDescriptors() != null) {
            node.setResourceEnvRefs(ResourceEnvRef.createNodes(doc, msgDesc));
        }

        // Method permissions, container transactions and the exclude list are built only when the
        // bundle has assembly information.
        if (appDesc.hasAssemblyInformation()) {
            if (msgDesc.getPermissionedMethodsByPermission().size() > 0
                    || msgDesc.getStyledPermissionedMethodsByPermission()
                            .size() > 0) {
                Vector methodPermission = MethodPermission.createNodes(doc,
                        msgDesc);
                // An empty result from MethodPermission.createNodes adds no element, even when the
                // permission maps had entries.
                if (methodPermission.size() > 0)
                    node.setMethodPermissions(methodPermission);
            }
            if (msgDesc.getMethodContainerTransactions().size() > 0)
                node.setContainerTransactions(ContainerTransaction
                        .createNodes(doc, msgDesc));
            // The exclude list is built under the same permission test as method-permission; a
            // null from ExcludeList.createNode adds nothing.
            if (msgDesc.getPermissionedMethodsByPermission().size() > 0 ||
                    msgDesc.getStyledPermissionedMethodsByPermission().size() > 0) {
                ExcludeList excludeList = ExcludeList.createNode(doc, msgDesc);
                if (excludeList != null)
                    node.setExcludeList(excludeList);
            }
        }

        if (withRunTime)
            node.setRunTime(MessageRunTime.createNode(doc, msgDesc));

        // start-order is written from the descriptor without any check here; checkItems validates
        // it when the element is later read back.
        node.setStartOrder(msgDesc.getStartOrder());

        if (msgDesc.getEjbObservationTimeoutDescriptors() != null) {
            node.setEjbMethodObservationTimeout(EjbMethodObservationTimeout
                    .createNodes(doc, msgDesc));
        }
        if (msgDesc.getEjbTransactionTimeoutDescriptors() != null) {
            node.setEjbTransactionTimeout(EjbTransactionTimeout.createNodes(
                    doc, msgDesc));
        }

        return node;
    }

    /**
     * Called by the Crimson parser once this element is complete. Scans the direct children once
     * and fills fields by element name; children with other names, such as text nodes, are
     * skipped. Single-valued children keep the last occurrence, and repeatable ones are appended
     * in document order. Duplicate languages in description, display-name and icon are not thrown
     * here; the last one found is kept in xmlLangError.
     */
    public void doneParse(ParseContext context) throws SAXException {
        ExecuteException ex = null;
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String nodeName = node.getNodeName();
            if (nodeName.equals("description")) {
                // The text is read from the child's own child nodes; a description without
                // xml:lang is filed under "en".
                String value = getValueString(node.getChildNodes());
                Node attr = node.getAttributes().getNamedItem("xml:lang");
                String xmlLang = "en";
                if (attr != null) {
                    xmlLang = attr.getNodeValue();
                }
                // a duplicate xml:lang is reported later by checkItems
                if (descriptions.put(xmlLang, value) != null) {
                    // Map.put returns the earlier text for that language, so a second description
                    // with xml:lang "fr" replaces the first and records the error.
                    ex = new ExecuteException(
                            "KDJE37378-E",
                            new Object[] { "description", "xml:lang", xmlLang });
                    xmlLangError = ex;
                }
            } else if (nodeName.equals("display-name")) {
                String value = getValueString(node.getChildNodes());
                Node attr = node.getAttributes().getNamedItem("xml:lang");
                String xmlLang = "en";
                if (attr != null) {
                    xmlLang = attr.getNodeValue();
                }
                // Same rule as description: a second display-name with no xml:lang collides with
                // an earlier "en" entry.
                if (display_names.put(xmlLang, value) != null) {
                    ex = new ExecuteException(
                            "KDJE37378-E",
                            new Object[] { "display-name", "xml:lang", xmlLang });
                    xmlLangError = ex;
                }
            } else if (nodeName.equals("icon")) {
                // The icon node is kept even when its language repeats, so icons can hold more
                // entries than iconSet.
                icons.addElement(node);
                // Icon children supply their xml:lang through Icon itself; HashSet.add returns
                // false for a language already seen.
                String xmlLang = ((Icon) node).getXmlLangAttr();
                if (!iconSet.add(xmlLang)) {
                    ex = new ExecuteException(
                            "KDJE37378-E",
                            new Object[] { "icon", "xml:lang", xmlLang });
                    xmlLangError = ex;
                }
            } else if (nodeName.equals("messaging-type")) {
                messaging_type = getValueString(node.getChildNodes());
            } else if (nodeName.equals("transaction-type")) {
                transaction_type = getValueString(node.getChildNodes());
            } else if (nodeName.equals("activation-config")) {
                // Complex children are cast to their own element classes, so the element factory
                // must create them as those types.
                activation_config = (ActivationConfig) node;
            } else if (nodeName.equals("message-selector")) {
                message_selector = getValueString(node.getChildNodes());
            } else if (nodeName.equals("acknowledge-mode")) {
                acknowledge_mode = getValueString(node.getChildNodes());
            } else if (nodeName.equals("message-driven-destination")) {
                message_driven_destination = (MessageDrivenDestination) node;
            } else if (nodeName.equals("env-entry")) {
                env_entry.addElement(node);
            } else if (nodeName.equals("ejb-ref")) {
                ejb_ref.addElement(node);
            } else if (nodeName.equals("ejb-local-ref")) {
                ejb_local_ref.addElement(node);
            } else if (nodeName.equals("security-identity")) {
                // Both element names fill the same field.
                security_identity = (MessageSecurityIdentity) node;
            } else if (nodeName.equals("message-security-identity")) {
                security_identity = (MessageSecurityIdentity) node;
            } else if (nodeName.equals("run-as")) {
                run_as.addElement(node);
            } else if (nodeName.equals("resource-ref")) {
                resource_ref.addElement(node);
            } else if (nodeName.equals("resource-env-ref")) {
                resource_env_ref.addElement(node);
            } else if (nodeName.equals("method-permission")) {
                method_permission.addElement(node);
            } else if (nodeName.equals("container-transaction")) {
                container_transaction.addElement(node);
            } else if (nodeName.equals("runtime")) {
                // The two runtime spellings share one field as well.
                runtime = (MessageRunTime) node;
            } else if (nodeName.equals("message-runtime")) {
                runtime = (MessageRunTime) node;
            } else if (nodeName.equals("start-order")) {
                start_order = getValueString(node.getChildNodes());
            } else if (nodeName.equals("message-ref")) {
                message_ref = (MessageRef) node;
            } else if (nodeName.equals("ejb-method-observation-timeout")) {
                ejb_method_observation_timeout.addElement(node);
            } else if (nodeName.equals("ejb-transaction-timeout")) {
                ejb_transaction_timeout.addElement(node);
            }
        }
    }

    public Map getDescriptions() {
        return descriptions;
    }

    public Map getDisplayNames() {
        return display_names;
    }

    public Vector getIcons() {
        return icons;
    }

    public String getMessagingType() {
        return messaging_type;
    }

    public String getTransactionType() {
        return transaction_type;
    }

    public ActivationConfig getActivationConfig() {
        return activation_config;
    }

    public String getMessageSelector() {
        return message_selector;
    }

    public String getAcknowledgeMode() {
        return acknowledge_mode;
    }

    public MessageDrivenDestination getMessageDrivenDestination() {
        return message_driven_destination;
    }

    /**
     * Returns a shallow copy: callers can't change the stored list, but the nodes in it are the
     * same objects.
     */
    public Vector getEnvEntries() {
        return (Vector) env_entry.clone();
    }

    public Vector getEjbRefs() {
        return (Vector) ejb_ref.clone();
    }

    public Vector getEjbLocalRefs() {
        return (Vector) ejb_local_ref.clone();
    }

    public Vector getResourceRefs() {
        return (Vector) resource_ref.clone();
    }

    public Vector getResourceEnvRefs() {
        return (Vector) resource_env_ref.clone();
    }

    public MessageSecurityIdentity getSecurityIdentity() {
        return security_identity;
    }

    public Vector getMethodPermissions() {
        return (Vector) method_permission.clone();
    }

    public Vector getContainerTransactions() {
        return (Vector) container_transaction.clone();
    }

    public ExcludeList getExcludeList() {
        return exclude_list;
    }

    public MessageRunTime getRunTime() {
        return runtime;
    }

    public String getStartOrder() {
        return start_order;
    }

    public MessageRef getMessageRef() {
        return message_ref;
    }

    /**
     * Unlike the other list getters, returns the stored vector itself, not a copy.
     */
    public Vector getEjbMethodObservationTimeout() {
        return ejb_method_observation_timeout;
    }

    public Vector getEjbTransactionTimeout() {
        return ejb_transaction_timeout;
    }

    /**
     * Writes one description element per LangKeeper and rebuilds the map from the same set. The
     * map is replaced rather than merged, so it holds exactly the languages just written, one text
     * per language.
     */
    private void setDescriptions(Set descriptionSet) throws DOMException,
            Exception {
        descriptions.clear();
        Map buf = new HashMap();
        Object[] ary = descriptionSet.toArray();
        for (int i = 0; i < ary.length; i++) {
            LangKeeper descriptor = (LangKeeper) ary[i];
            String key = descriptor.getXmlLang();
            String values = descriptor.getTagText();
            addText_LangElement("description", values, key, false);
            buf.put(key, values);
        }
        descriptions = buf;
    }

    /**
     * Same pattern as setDescriptions, for display-name elements.
     */
    private void setDisplayNames(Set nameSet) throws DOMException, Exception {
        display_names.clear();
        Map buf = new HashMap();
        for(Iterator i = nameSet.iterator();i.hasNext();){
            LangKeeper nameKeeper = (LangKeeper) i.next();
            String key = nameKeeper.getXmlLang();
            String values = nameKeeper.getTagText();
            addText_LangElement("display-name", values, key, false);
            buf.put(key, values);
        }
        display_names = buf;
    }

    /**
     * Inserts the given icon nodes, then keeps a copy of the caller's vector so later changes to
     * it don't alter icons.
     */
    private void setIcons(Vector icon) throws DOMException, Exception {
        icons.clear();
        insertNodes(icon, tags);
        icons = (Vector) icon.clone();
    }

    /**
     * replaceText puts a single text child in place; the field then mirrors the tree. The same
     * pairing is used by the other text setters.
     */
    private void setMessagingType(String messaging_type) throws DOMException {
        replaceText("messaging-type", messaging_type, tags);
        this.messaging_type = messaging_type;
    }

    private void setTransactionType(String transaction_type)
            throws DOMException {
        replaceText("transaction-type", transaction_type, tags);
        this.transaction_type = transaction_type;
    }

    private void setActivationConfig(ActivationConfig activation_config)
            throws DOMException {
        replaceNode(activation_config, tags);
        this.activation_config = activation_config;
    }

    private void setMessageSelector(String message_selector)
            throws DOMException {
        replaceText("message-selector", message_selector, tags);
        this.message_selector = message_selector;
    }

    /**
     * Maps the JMS int to DTD text: 1 gives "Auto-acknowledge" and any other value, such as 3,
     * gives "Dups-ok-acknowledge". toEjbBundleDescriptor maps the text back the same way.
     */
    private void setAcknowledgeMode(int acknowledge_mode) throws DOMException {
        // 1 is AUTO_ACKNOWLEDGE
        if (acknowledge_mode == 1)
            this.acknowledge_mode = "Auto-acknowledge";
        else
            this.acknowledge_mode = "Dups-ok-acknowledge";
        replaceText("acknowledge-mode", this.acknowledge_mode, tags);
        this.acknowledge_mode = this.acknowledge_mode;
    }

    private void setMessageDrivenDestination(MessageDrivenDestination dest)
            throws DOMException {
        // replaceNode swaps in the single child node, and the field then points at it; the other
        // single-node setters work the same way.
        replaceNode(dest, tags);
        message_driven_destination = dest;
    }

    /**
     * Removes the previously stored env-entry nodes from the tree before inserting the new ones,
     * so a second call doesn't leave both sets. The other list setters follow the same remove,
     * insert and copy order.
     */
    private void setEnvEntries(Vector entries) throws DOMException {
        removeNodes(env_entry);
        insertNodes(entries, tags);
        env_entry = (Vector) entries.clone();
    }

    private void setEjbRefs(Vector refs) throws DOMException {
        removeNodes(ejb_ref);
        insertNodes(refs, tags);
        ejb_ref = (Vector) refs.clone();
    }

    private void setEjbLocalRefs(Vector refs) throws DOMException {
        removeNodes(ejb_local_ref);
        insertNodes(refs, tags);
        ejb_local_ref = (Vector) refs.clone();
    }

    private void setResourceRefs(Vector refs) throws DOMException {
        removeNodes(resource_ref);
        insertNodes(refs, tags);
        resource_ref = (Vector) refs.clone();
    }

    private void setResourceEnvRefs(Vector refs) throws DOMException {
        removeNodes(resource_env_ref);
        insertNodes(refs, tags);
        resource_env_ref = (Vector) refs.clone();
    }

    private void setSecurityIdentity(MessageSecurityIdentity identity)
            throws DOMException {
        replaceNode(identity, tags);
        security_identity = identity;
    }

    private void setMethodPermissions(Vector permissions)
            throws DOMException {
        removeNodes(method_permission);
        insertNodes(permissions, tags);
        method_permission = (Vector) permissions.clone();
    }

    private void setContainerTransactions(Vector transactions)
            throws DOMException {
        removeNodes(container_transaction);
        insertNodes(transactions, tags);
        container_transaction = (Vector) transactions.clone();
    }

    private void setExcludeList(ExcludeList list) throws DOMException {
        replaceNode(list, tags);
        exclude_list = list;
    }

    private void setRunTime(MessageRunTime run_time) throws DOMException {
        replaceNode(run_time, tags);
        runtime = run_time;
    }

    private void setStartOrder(String start_order) throws DOMException {
        replaceText("start-order", start_order, tags);
        this.start_order = start_order;
    }

    private void setMessageRef(MessageRef message_ref) throws DOMException {
        replaceNode(message_ref, tags);
        this.message_ref = message_ref;
    }

    private void setEjbMethodObservationTimeout(
            Vector ejb_method_observation_timeout) throws DOMException {
        removeNodes(this.ejb_method_observation_timeout);
        insertNodes(ejb_method_observation_timeout, tags);
        this.ejb_method_observation_timeout = (Vector) ejb_method_observation_timeout
                .clone();
    }

    private void setEjbTransactionTimeout(Vector ejb_transaction_timeout)
            throws DOMException {
        removeNodes(this.ejb_transaction_timeout);
        insertNodes(ejb_transaction_timeout, tags);
        this.ejb_transaction_timeout = (Vector) ejb_transaction_timeout
                .clone();
    }

    /**
     * Must be called with the document's public identifier before toApplication when queue-typed
     * resource-env-refs can occur.
     */
    public void setDTDVersion(String dtdVersion) {
        strDTDVersion = dtdVersion;
    }

    public String getDTDVersion() {
        return strDTDVersion;
    }

    /**
     * Removes every description the descriptor had, iterating over an array snapshot so removals
     * can't disturb the traversal, then adds one LangKeeper per parsed language. With no parsed
     * descriptions the descriptor ends with none.
     */
    public EjbMessageBeanDescriptor toDescriptions(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor)
            throws Exception {
        if (ejbMessageBeanDescriptor.getDescriptionSet() != null
                && ejbMessageBeanDescriptor.getDescriptionSet().size() > 0) {
            Object[] ary = ejbMessageBeanDescriptor.getDescriptionSet()
                    .toArray();
            for (int i = 0; i < ary.length; i++)
                ejbMessageBeanDescriptor
                        .removeDescription((LangKeeper) ary[i]);
        }
        if (getDescriptions() != null && getDescriptions().size() > 0) {

            for (Iterator i = getDescriptions().keySet().iterator(); i
                    .hasNext();) {
                String key = (String) i.next();
                LangKeeper langKeeper = DescriptorFactory.createLangKeeper(
                        key, (String) getDescriptions().get(key));
                ejbMessageBeanDescriptor.addDescription(langKeeper);
            }
        }

        return ejbMessageBeanDescriptor;
    }

    /**
     * Same as toDescriptions for display names; the name set is copied into a new HashSet before
     * removal for the same reason.
     */
    public EjbMessageBeanDescriptor toDisplayNames(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor)
            throws Exception {
        if (ejbMessageBeanDescriptor.getNameSet() != null
                && ejbMessageBeanDescriptor.getNameSet().size() > 0) {
            for(Iterator i = (new HashSet(ejbMessageBeanDescriptor.getNameSet())).iterator();i.hasNext();)
                ejbMessageBeanDescriptor.removeName(
                            (LangKeeper)i.next());
        }

        if (getDisplayNames() != null && getDisplayNames().size() > 0) {

            for (Iterator i = getDisplayNames().keySet().iterator(); i
                    .hasNext();) {
                String key = (String) i.next();
                LangKeeper langKeeper = DescriptorFactory.createLangKeeper(
                        key, (String) getDisplayNames().get(key));
                ejbMessageBeanDescriptor.addName(langKeeper);
            }
        }

        return ejbMessageBeanDescriptor;
    }

    /**
     * Both icon sets are copied before their entries are removed, so both getters must return
     * non-null sets. Each parsed Icon then adds its own URIs through toIcon, and the returned
     * descriptor is carried to the next icon.
     */
    public EjbMessageBeanDescriptor toIcons(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor)
            throws Exception {
        Set largeUriS = ejbMessageBeanDescriptor.getLargeIconUriSet();
        Set smallUriS = ejbMessageBeanDescriptor.getSmallIconUriSet();
        Set dummy=new HashSet(largeUriS);
        Set dummy2=new HashSet(smallUriS);
        Iterator Literator = dummy.iterator();
        Iterator Siterator = dummy2.iterator();

        if (Literator!=null && Literator.hasNext()) {
            while(Literator.hasNext()){
                ejbMessageBeanDescriptor.removeLargeIconUri((LangKeeper)Literator.next());
            }
        }
        if (Siterator!=null && Siterator.hasNext()) {
            while(Siterator.hasNext()){
                ejbMessageBeanDescriptor.removeSmallIconUri((LangKeeper)Siterator.next());
            }
        }

        if (getIcons() != null && getIcons().size() > 0) {
            Vector vec = getIcons();
            for (int i = 0; i < vec.size(); i++) {
                ejbMessageBeanDescriptor = ((Icon) vec.elementAt(i))
                        .toIcon(ejbMessageBeanDescriptor);
            }
        }

        return ejbMessageBeanDescriptor;
    }

    /**
     * The parsed activation-config is checked before conversion; with none parsed, the
     * descriptor's activation config is cleared to null.
     */
    public EjbMessageBeanDescriptor toActivationConfig(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor)
            throws Exception {
        if (getActivationConfig() != null) {
            ActivationConfig activationConfig = getActivationConfig();
            activationConfig.checkItems();
            ejbMessageBeanDescriptor
                    .setActivationConfig(activationConfig
                            .toActivationConfig(ejbMessageBeanDescriptor));
        } else {
            ejbMessageBeanDescriptor.setActivationConfig(null);
        }

        return ejbMessageBeanDescriptor;
    }

    /**
     * Sets a queue destination and clears the durable-subscription flag first, so a missing
     * message-driven-destination leaves those values; a parsed one may then change them during its
     * own conversion.
     */
    public EjbMessageBeanDescriptor toMessageDrivenDestination(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor)
            throws Exception {

        ejbMessageBeanDescriptor.setHasQueueDest();
        ejbMessageBeanDescriptor.setHasDurableSubscription(false);

        if (getMessageDrivenDestination() != null) {
            MessageDrivenDestination messageDrivenDestination = getMessageDrivenDestination();
            messageDrivenDestination.checkItems();
            messageDrivenDestination
                    .toMessageDrivenDestination(ejbMessageBeanDescriptor);
        }

        return ejbMessageBeanDescriptor;
    }

    /**
     * Drops all existing environment properties, then checks and adds each parsed env-entry in
     * order while collecting names. A repeated name is reported only after the loop, so the
     * descriptor already holds the new entries when KDJE37322-E is thrown with the name that
     * Util.checkRedundantValue returned.
     */
    public EjbMessageBeanDescriptor toEnvEntries(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor,
            EjbBundleDescriptor ejbBundleDescriptor) throws Exception {
        Object[] envEntryPropertiesArray = ejbMessageBeanDescriptor
                .getEnvironmentProperties().toArray();
        for (int i = 0; i < envEntryPropertiesArray.length; i++) {
            ejbMessageBeanDescriptor
                    .removeEnvironmentProperty((EnvironmentProperty) envEntryPropertiesArray[i]);
        }

        Vector vec = getEnvEntries();
        Vector env_entry_name = new Vector(vec.size());

        Vector dupCheckVector = new Vector();

        for (int i = 0; i < vec.size(); i++) {
            EnvEntry envEntry = (EnvEntry) vec.elementAt(i);
            // Each entry is checked against the bundle before conversion, so a bad entry stops the
            // loop with the earlier entries already added.
            envEntry.checkItems(ejbBundleDescriptor, null);

            ejbMessageBeanDescriptor.addEnvironmentProperty(envEntry
                    .toEnvEntry());

            dupCheckVector.addElement(envEntry.getEnvEntryName());
        }

        String result = Util.checkRedundantValue(dupCheckVector);

        if (!result.equals(""))
            throw new ExecuteException("KDJE37322-E", new Object[] {
                    "env-entry-name", result });

        return ejbMessageBeanDescriptor;
    }

    /**
     * Remote and local references share one collection on the descriptor. This removes only the
     * entries whose isLocal is false, leaving local ones for toEjbLocalRefs, then adds the parsed
     * ejb-ref entries.
     */
    public EjbMessageBeanDescriptor toEjbRefs(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor)
            throws Exception {
        Object[] ejbReferenceDescriptorsArray = ejbMessageBeanDescriptor
                .getEjbReferenceDescriptors().toArray();
        for (int i = 0; i < ejbReferenceDescriptorsArray.length; i++) {
            EjbReferenceDescriptor ejbReferenceDescriptor = (EjbReferenceDescriptor) ejbReferenceDescriptorsArray[i];
            if (!ejbReferenceDescriptor.isLocal()) {
                ejbMessageBeanDescriptor
                        .removeEjbReferenceDescriptor(ejbReferenceDescriptor);
            }
        }

        Vector vec = getEjbRefs();
        for (int i = 0; i < vec.size(); i++) {
            ejbMessageBeanDescriptor
                    .addEjbReferenceDescriptor(((EjbRef) vec.elementAt(i))
                            .toEjbRef());
        }

        return ejbMessageBeanDescriptor;
    }

    /**
     * The local counterpart of toEjbRefs: removes only local references and adds the parsed
     * ejb-local-ref entries. Running both in either order leaves each kind replaced once.
     */
    public EjbMessageBeanDescriptor toEjbLocalRefs(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor)
            throws Exception {
        Object[] ejbReferenceDescriptorsArray = ejbMessageBeanDescriptor
                .getEjbReferenceDescriptors().toArray();
        for (int i = 0; i < ejbReferenceDescriptorsArray.length; i++) {
            EjbReferenceDescriptor ejbReferenceDescriptor = (EjbReferenceDescriptor) ejbReferenceDescriptorsArray[i];
            if (ejbReferenceDescriptor.isLocal()) {
                ejbMessageBeanDescriptor
                        .removeEjbReferenceDescriptor(ejbReferenceDescriptor);
            }
        }

        Vector vec = getEjbLocalRefs();
        for (int i = 0; i < vec.size(); i++) {
            ejbMessageBeanDescriptor
                    .addEjbReferenceDescriptor(((EjbLocalRef) vec.elementAt(i))
                            .toEjbLocalRef());
        }

        return ejbMessageBeanDescriptor;
    }

    /**
     * Clears all resource references, then checks each parsed resource-ref against the data
     * source, mail and resource adapter names fetched once from the adapters before adding it.
     * Repeated res-ref-name values are reported after all entries are added.
     */
    public EjbMessageBeanDescriptor toResourceRefs(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor,
            JarServiceAdapter dsAdapter,
            JarServiceAdapter rarAdapter,
            EjbBundleDescriptor ejbBundleDescriptor)
            throws Exception {
        Object[] resourceReferenceDescriptorsArray = ejbMessageBeanDescriptor
                .getResourceReferenceDescriptors().toArray();
        for (int i = 0; i < resourceReferenceDescriptorsArray.length; i++) {
            ejbMessageBeanDescriptor
                    .removeResourceReferenceDescriptor((ResourceReferenceDescriptor) resourceReferenceDescriptorsArray[i]);
        }

        Vector vec = getResourceRefs();
        Vector res_ref_name = new Vector(vec.size());

        Vector dupCheckVector = new Vector();

        // The three name lists are gathered before the loop so each reference is checked against
        // the same snapshot.
        Vector dsJndi = Util.getDataSourceResourceName(dsAdapter);
        Vector mailJndi = Util.getMailResourceName(dsAdapter);
        Vector rarJndi = Util.getRarResourceName(dsAdapter, rarAdapter);

        for (int i = 0; i < vec.size(); i++) {
            ResourceRef resourceRef = (ResourceRef) vec.elementAt(i);

            resourceRef.checkItems(dsJndi, mailJndi, rarJndi, ejbBundleDescriptor, dsAdapter, rarAdapter);

            ejbMessageBeanDescriptor
                    .addResourceReferenceDescriptor(resourceRef.toResourceRef());

            dupCheckVector.addElement(resourceRef.getResRefName());
        }

        String result = Util.checkRedundantValue(dupCheckVector);

        if (!result.equals(""))
            throw new ExecuteException("KDJE37322-E", new Object[] {
                    "res-ref-name", result });

        return ejbMessageBeanDescriptor;
    }

    /**
     * Clears all resource environment references and rebuilds them from the parsed entries. For
     * queue-typed entries the linked queue is resolved first and looked up with Util.getQueueName;
     * other entries pass a null queueInfo to checkItems. Repeated resource-env-ref-name values are
     * reported at the end.
     */
    public EjbMessageBeanDescriptor toResourceEnvRefs(
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor,
            JarServiceAdapter dsAdapter,
            JarServiceAdapter rarAdapter,
            EJBServiceAdapter ejbAdapter,
            EjbBundleDescriptor ejbBundleDescriptor)
            throws Exception {
        Object[] resourceEnvReferenceDescriptorsArray = ejbMessageBeanDescriptor
                .getResourceEnvReferenceDescriptors().toArray();
        for (int i = 0; i < resourceEnvReferenceDescriptorsArray.length; i++) {
            ejbMessageBeanDescriptor
                    .removeResourceEnvReferenceDescriptor((ResourceEnvReferenceDescriptor) resourceEnvReferenceDescriptorsArray[i]);
        }

        Vector vec = getResourceEnvRefs();
        Vector res_ref_name = new Vector(vec.size());

        Vector dupCheckVector = new Vector();

        for (int i = 0; i < vec.size(); i++) {
            ResourceEnvRef resourceEnvRef = (ResourceEnvRef) vec.elementAt(i);
            String linkedQueue = null;
            QueueNamesInfo queueInfo = null;
            if (Util.isResEnvRefTypeQueue(resourceEnvRef.getResourceEnvRefType())) {
                // strDTDVersion must be non-null here, since equals is called on it for every
                // queue-typed reference.
                if (strDTDVersion.equals(PUBLIC_ID_55) || strDTDVersion.equals(PUBLIC_ID_60)) {
                    linkedQueue =resourceEnvRef.getLinkedTo();
                } else {
                    // The sanitized adapter name and the queue name are joined with a double
                    // underscore, e.g. a sanitized adapter "ra" and queue "Q1" give "ra__Q1".
                    // Without a linked-queue element, linkedQueue stays null and is passed on as
                    // is.
                    LinkedQueue queue = resourceEnvRef.getLinkedQueue();
                    if (null != queue) {
                        String adapter = queue.getResourceAdapter();
                        adapter = FileUtil.sanitize(adapter);
                        String q = queue.getQueue();
                        linkedQueue =adapter + "__" + q;
                    }
                }
                queueInfo = Util.getQueueName(dsAdapter, rarAdapter, linkedQueue, ejbAdapter);
            }

            // The DTD version is passed on so the reference can check and convert itself according
            // to the document's format.
            resourceEnvRef.checkItems(queueInfo, getDTDVersion(), ejbBundleDescriptor, dsAdapter, rarAdapter);
            ejbMessageBeanDescriptor
                    .addResourceEnvReferenceDescriptor(resourceEnvRef.toResourceEnvRef(getDTDVersion()));

            dupCheckVector.addElement(resourceEnvRef.getResourceEnvRefName());
        }

        String result = Util.checkRedundantValue(dupCheckVector);

        if (!result.equals(""))
            throw new ExecuteException("KDJE37322-E", new Object[] {
                    "resource-env-ref-name", result });

        return ejbMessageBeanDescriptor;
    }

    /**
     * Clears the descriptor's current identity first: the description is nulled, and either the
     * caller-identity flag is reset or the run-as identity is removed. A parsed security identity,
     * if any, is then checked against the bundle and written with the bundle's roles; rar tells it
     * whether a resource adapter service was given.
     */
    public EjbMessageBeanDescriptor toSecurityIdentity(
            EjbBundleDescriptor ejbBundleDescriptor,
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor, boolean rar)
            throws Exception {
        if (ejbMessageBeanDescriptor.getUsesCallerIdentity()
                || (!ejbMessageBeanDescriptor.getUsesCallerIdentity() && ejbMessageBeanDescriptor
                        .getRunAsIdentity() != null)) {
            ejbMessageBeanDescriptor.setSecurityIdentityDescription(null);
            if (ejbMessageBeanDescriptor.getUsesCallerIdentity()) {
                ejbMessageBeanDescriptor.setUsesCallerIdentity(false);
            } else {
                ejbMessageBeanDescriptor.setRunAsIdentity(null);
            }
        }

        if (getSecurityIdentity() != null) {
            MessageSecurityIdentity securityIdentity = getSecurityIdentity();
            securityIdentity.checkItems(ejbBundleDescriptor);

            securityIdentity.toSecurityIdentity(ejbMessageBeanDescriptor,
                    ejbBundleDescriptor.getRoles(), rar,
                    ejbBundleDescriptor);
        }
        return ejbMessageBeanDescriptor;
    }

    /**
     * Empties both the plain and the styled permission maps, then checks each parsed
     * method-permission against the bundle's roles and resolves its methods through the class
     * loader.
     */
    public EjbMessageBeanDescriptor toMethodPermissions(
            EjbBundleDescriptor ejbDescriptor,
            EjbMessageBeanDescriptor ejbMdbDescriptor, ClassLoader loader)
            throws Exception {

        Vector methodPermissions = this.getMethodPermissions();

        Map buf = ejbMdbDescriptor.getPermissionedMethodsByPermission();
        // Keys and method sets are copied into arrays before removal, since
        // removePermissionedMethod changes the maps being walked.
        Object[] permission = buf.keySet().toArray();
        for (int j = 0; j < permission.length; j++) {
            com.elbelio.software.ejb.deployment.MethodPermission method_premission = (com.elbelio.software.ejb.deployment.MethodPermission) permission[j];
            Set permission_buf = (Set) buf.get(method_premission);
            Object[] methodSet = permission_buf.toArray();
            for (int i = 0; i < methodSet.length; i++) {
                ejbMdbDescriptor.removePermissionedMethod(method_premission,
                        (MethodDescriptor) methodSet[i]);
            }
        }

        Map buf2 = ejbMdbDescriptor.getStyledPermissionedMethodsByPermission();
        Object[] permission2 = buf2.keySet().toArray();
        for (int j = 0; j < permission2.length; j++) {
            com.elbelio.software.ejb.deployment.MethodPermission method_premission = (com.elbelio.software.ejb.deployment.MethodPermission) permission2[j];
            Set permission_buf = (Set) buf2.get(method_premission);
            Object[] methodSet = permission_buf.toArray();
            for (int i = 0; i < methodSet.length; i++) {
                // Styled entries are also removed through removePermissionedMethod, keyed by the
                // same permission object.
                ejbMdbDescriptor.removePermissionedMethod(method_premission,
                        (MethodDescriptor) methodSet[i]);
            }
        }

        for (int i = 0; i < methodPermissions.size(); i++) {
            MethodPermission methodPermission = (MethodPermission) methodPermissions
                    .elementAt(i);
            methodPermission.checkItems(ejbDescriptor.getRoles(), ejbDescriptor);

            methodPermission.toMethodPermission(ejbMdbDescriptor, loader,
                    ejbDescriptor);
        }

        return ejbMdbDescriptor;
    }

    /**
     * Clears existing transactions, then threads one Hashtable through every
     * container-transaction, each call returning the table for the next. The table is stored only
     * when at least one entry exists, so an empty list leaves the transactions null.
     */
    public EjbMessageBeanDescriptor toContainerTransactions(
            EjbMessageBeanDescriptor ejbDescriptor, ClassLoader loader,
            EjbBundleDescriptor ejbBundleDescriptor)
            throws Exception {
        Vector containerTransactions = getContainerTransactions();
        Hashtable txBuf = new Hashtable();
        ejbDescriptor.setMethodContainerTransactions(null);

        if (containerTransactions.size() > 0) {
            txBuf = new Hashtable();
            for (int i = 0; i < containerTransactions.size(); i++) {
                ContainerTransaction contain = (ContainerTransaction) containerTransactions
                        .elementAt(i);
                contain.checkItems(ejbBundleDescriptor);
                txBuf = contain.toContainerTransaction(ejbDescriptor, txBuf, loader,
                        ejbBundleDescriptor);
            }
            ejbDescriptor.setMethodContainerTransactions(txBuf, false);
        }

        return ejbDescriptor;
    }

    public EjbMessageBeanDescriptor toExcludeList(
            EjbMessageBeanDescriptor ejbDescriptor, ClassLoader loader,
            EjbBundleDescriptor ejbBundleDescriptor)
            throws Exception {
        // Without a parsed exclude list the descriptor's current excluded methods are left as they
        // are.
        if (getExcludeList() != null) {
            ExcludeList excludeList = getExcludeList();
            excludeList.checkItems(ejbBundleDescriptor);
            excludeList.toExcludeList(ejbDescriptor, loader, ejbBundleDescriptor);
        }
        return ejbDescriptor;
    }

    /**
     * Requires a parsed runtime child; toApplication calls it only after checking that runtime is
     * non-null.
     */
    public EjbMessageBeanDescriptor toRunTime(
            EjbMessageBeanDescriptor ejbMdbDescriptor) throws Exception {
        MessageRunTime messageRunTime = getRunTime();
        messageRunTime.checkItems();
        messageRunTime.toRunTime(ejbMdbDescriptor);
        return ejbMdbDescriptor;
    }

    /**
     * Resets the JNDI name to empty, the connection factory to null and the adapter name to empty,
     * so a bean without message-ref ends with those values; a parsed message-ref is checked
     * against the archive and then applied.
     */
    public EjbMessageBeanDescriptor toMessageRef(
            EjbMessageBeanDescriptor ejbDescriptor, Application archive,
            EJBServiceAdapter ejbAdapter) throws Exception {
        ejbDescriptor.setJndiName("");
        ejbDescriptor.setConnectionFactoryName(null);
        ejbDescriptor.setResourceAdapterName("");

        MessageRef message_ref = getMessageRef();
        if (message_ref != null) {
            message_ref.checkItems(archive, ejbAdapter, ejbDescriptor);
            message_ref.toMessageRef(ejbDescriptor);
        }

        return ejbDescriptor;
    }

    /**
     * Removes existing observation timeouts, then checks and applies each parsed one. Each call
     * returns the descriptor to use next and records its methods in methodPermissionVector.
     */
    public EjbMessageBeanDescriptor toEjbMethodObservationTimeout(
            EjbMessageBeanDescriptor ejbDescriptor, ClassLoader loader,
            EjbBundleDescriptor ejbBundleDescriptor)
            throws Exception {
        Logger operationLogger;

        Vector vec = ejbDescriptor.getEjbObservationTimeoutDescriptors();
        Vector methodPermissionVector = new Vector();

        // Walks backwards so removals can't shift the positions still to be visited, even if the
        // getter returns the live vector.
        for (int i = vec.size() - 1; i >= 0; i--) {
            ejbDescriptor
                    .removeEjbObservationTimeoutDescriptor((EjbObservationTimeoutDescriptor) vec
                            .elementAt(i));
        }

        Vector ejbMethodObservationTimeouts = getEjbMethodObservationTimeout();

        if (ejbMethodObservationTimeouts != null) {
            for (int i = 0; i < ejbMethodObservationTimeouts.size(); i++) {
                EjbMethodObservationTimeout timeout = (EjbMethodObservationTimeout) ejbMethodObservationTimeouts
                        .elementAt(i);
                timeout.checkItems();
                ejbDescriptor = timeout.toMethodObservationTimeout(
                        ejbDescriptor,
                        loader,
                        ejbBundleDescriptor,
                        methodPermissionVector);
            }
        }

        // The collected methods are passed to Util.checkRepetitionMethod with message id
        // KDJE37601-W only when there are at least two timeout elements. The logger is the
        // command's message logger when a CommandContext is active, otherwise the "Message"
        // logger.
        if (ejbMethodObservationTimeouts.size() > 1) {
            if (CommandContext.isValid()) {
                operationLogger = CommandContext.get().getMessagelogger();
            } else {
                operationLogger = EJBLog.getInstance("Message"); //$NON-NLS-1$
            }
            Util.checkRepetitionMethod(
                    methodPermissionVector,
                    "KDJE37601-W",
                    operationLogger,
                    "ejb-method-observation-timeout");
        }

        return ejbDescriptor;
    }

    /**
     * Same flow as toEjbMethodObservationTimeout for ejb-transaction-timeout elements, with the
     * same backward removal and the same logger choice.
     */
    public EjbMessageBeanDescriptor toEjbTranTimeout(
            EjbMessageBeanDescriptor ejbDescriptor, ClassLoader loader,
            EjbBundleDescriptor ejbBundleDescriptor)
            throws Exception {
        Logger operationLogger;

        Vector vec = ejbDescriptor.getEjbTransactionTimeoutDescriptors();
        Vector methodPermissionVector = new Vector();

        for (int i = vec.size() - 1; i >= 0; i--) {
            ejbDescriptor
                    .removeEjbTransactionTimeoutDescriptor((EjbTransactionTimeoutDescriptor) vec.elementAt(i));
        }

        Vector ejbTransactionTiemouts = getEjbTransactionTimeout();

        if (ejbTransactionTiemouts != null) {
            for (int i = 0; i < ejbTransactionTiemouts.size(); i++) {
                EjbTransactionTimeout timeout = (EjbTransactionTimeout) ejbTransactionTiemouts
                        .elementAt(i);
                timeout.checkItems();
                ejbDescriptor = timeout.toTranTimeout(
                        ejbDescriptor,
                        loader,
                        ejbBundleDescriptor,
                        methodPermissionVector);
            }
        }
        if (ejbTransactionTiemouts.size() > 1) {
            if (CommandContext.isValid()) {
                operationLogger = CommandContext.get().getMessagelogger();
            } else {
                operationLogger = EJBLog.getInstance("Message"); //$NON-NLS-1$
            }
            Util.checkRepetitionMethod(
                    methodPermissionVector,
                    "KDJE37601-W",
                    operationLogger,
                    "ejb-transaction-timeout");
        }

        return ejbDescriptor;
    }

    /**
     * Validates the parsed element before conversion and throws ExecuteException at the first
     * problem. An English display-name is required. Then the parse-time duplicate-language error
     * is thrown, version-specific children are checked, transaction-type must be valid, ejb-ref
     * names must be unique across remote and local references, and start-order is normalised.
     */
    public void checkItems(EjbBundleDescriptor ejbDescriptor,
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor,
            Application archive) throws Exception {
        // The display-name is checked only when it differs from the bean's name, or, for an empty
        // bean name, from the ejb-name; e.g. a name equal to the ejb-name passes unchecked.
        String engDisplayName = (String) getDisplayNames().get("en");
        if (engDisplayName == null) {
            throw new ExecuteException("KDJE37379-E",
                    new Object[] { "display-name" });
        } else if (!ejbMessageBeanDescriptor.getName().equals(engDisplayName)
                && !(ejbMessageBeanDescriptor.getName().equals("") && ejbMessageBeanDescriptor
                        .getEjbName().equals(engDisplayName))) {
            // A whitespace-only name gives KDJE37321-E; a non-empty one rejected by
            // Util.isDisplayName gives KDJE37322-E with the name.
            if (engDisplayName.trim().equals(""))
                throw new ExecuteException("KDJE37321-E",
                        new Object[] { "display-name" });
            if (!Util.isDisplayName(engDisplayName))
                throw new ExecuteException("KDJE37322-E", new Object[] {
                        "display-name", engDisplayName });
        }

        // duplicate xml:lang found while parsing
        if (xmlLangError != null) {
            // Thrown only after the display-name checks, so a missing English name is reported
            // first.
            throw xmlLangError;
        }

        // For EJB 1.1 and 2.0 bundles, description, display-name and icon may each appear only
        // once, and messaging-type and activation-config may not appear at all.
        if (ejbDescriptor != null && (ejbDescriptor.isEJB11()
                || ejbDescriptor.isEJB20())) {

            String ejbVer;
            if (ejbDescriptor.isEJB11()) {
                ejbVer = "EJB1.1";
            } else {
                ejbVer = "EJB2.0";
            }

            if (getDescriptions() != null && getDescriptions().size() > 1) {
                throw new ExecuteException("KDJE37383-E", new Object[] {
                        ejbVer, "description" });
            }

            if (getDisplayNames() != null && getDisplayNames().size() > 1) {
                throw new ExecuteException("KDJE37383-E", new Object[] {
                        ejbVer, "display-name" });
            }

            if (getIcons() != null && getIcons().size() > 1) {
                throw new ExecuteException("KDJE37383-E", new Object[] {
                        ejbVer, "icon" });
            }

            if (getMessagingType() != null) {
                throw new ExecuteException("KDJE37382-E", new Object[] {
                        ejbVer, "messaging-type" });
            }

            if (getActivationConfig() != null) {
                throw new ExecuteException("KDJE37382-E", new Object[] {
                        ejbVer, "activation-config" });
            }

            // An empty acknowledge-mode is accepted; a non-empty one must be a value DTDTags
            // accepts.
            if (getAcknowledgeMode() != null
                    && !getAcknowledgeMode().equals("")
                    && !(DTDTags.checkData("acknowledge-mode",
                            getAcknowledgeMode()))) {
                throw new ExecuteException("KDJE37322-E", new Object[] {
                        "acknowledge-mode", getAcknowledgeMode() });
            }

        } else if (getMessageRef() != null
                && getMessageRef().getConFactory() != null) {

            // For later versions with a connection factory in message-ref, older-style children
            // only cause message KDJE37605-W to be logged, at level 1 with no arguments, instead
            // of an error.
            if (getMessageSelector() != null || getAcknowledgeMode() != null
                    || getMessageDrivenDestination() != null) {
                String msgId = "KDJE37605-W";
                Logger operationLogger;

                if(CommandContext.isValid()){
                    operationLogger=CommandContext.get().getMessagelogger();
                }else{
                    operationLogger=EJBLog.getInstance("Message");
                }
                operationLogger.log(
                        1L,
                        msgId,
                        Message.findFormat(msgId),
                        new Object[] {});
            }
        } else {
            // Later versions without such a message-ref refuse any older-style child, reported
            // under the label EJB2.1.
            String ejbVer = "EJB2.1";

            if (getMessageSelector() != null) {
                throw new ExecuteException("KDJE37382-E", new Object[] {
                        ejbVer, "message-selector" });
            }

            if (getAcknowledgeMode() != null) {
                throw new ExecuteException("KDJE37382-E", new Object[] {
                        ejbVer, "acknowledge-mode" });
            }

            if (getMessageDrivenDestination() != null) {
                throw new ExecuteException("KDJE37382-E", new Object[] {
                        ejbVer, "message-driven-destination" });
            }

        }

        // transaction-type must have been parsed, since equals is called on it directly; empty
        // text and values DTDTags rejects give different errors.
        if (getTransactionType().equals("")) {
            throw new ExecuteException("KDJE37321-E",
                    new Object[] { "transaction-type" });
        } else if (!(DTDTags.checkData("transaction-type",
                getTransactionType()))) {
            throw new ExecuteException("KDJE37322-E", new Object[] {
                    "transaction-type", getTransactionType() });
        }

        // Remote and local reference names go into one vector, so a name used by both an ejb-ref
        // and an ejb-local-ref counts as a repeat.
        Vector vec = getEjbRefs();
        Vector ejb_ref_name = new Vector();
        for (int i = 0; i < vec.size(); i++) {
            EjbRef ejbReference = (EjbRef) vec.elementAt(i);

            ejbReference.checkItems(archive, null, ejbDescriptor);
            ejb_ref_name.addElement(ejbReference.getEjbRefName());
        }

        vec = getEjbLocalRefs();
        for (int i = 0; i < vec.size(); i++) {
            EjbLocalRef localEjbReferences = (EjbLocalRef) vec.elementAt(i);

            localEjbReferences.checkItems(archive, null, ejbDescriptor);

            ejb_ref_name.addElement(localEjbReferences.getEjbRefName());
        }

        String result = Util.checkRedundantValue(ejb_ref_name);

        if (!result.equals("")) {
            throw new ExecuteException("KDJE37322-E", new Object[] {
                    "ejb-ref-name", result });
        }

        // start-order must parse as a non-negative int. parseInt accepts a leading plus sign and
        // zeros, so "+7" and "007" pass and the field is rewritten as "7", while "-3" or "abc"
        // give KDJE37322-E.
        if (getStartOrder() != null && !getStartOrder().equals("")) {
            int key = 0;
            boolean error = false;
            try {
                key = Integer.parseInt(getStartOrder());
            } catch (NumberFormatException ex) {
                error = true;
            }
            if (error || key < 0 || Integer.MAX_VALUE < key) {
                throw new ExecuteException("KDJE37322-E", new Object[] {
                        "start-order", getStartOrder() });
            }
            start_order = String.valueOf(key);
        }
    }

    /**
     * Saves the bean descriptor for checkRelationToOthers, validates, then copies the parsed
     * values into the bean descriptor in place. The steps that resolve methods run last, because
     * they need a DescriptorClassLoader over sourceURL. Returns the bundle descriptor that was
     * passed in.
     */
    public EjbBundleDescriptor toEjbBundleDescriptor(
            EjbBundleDescriptor ejbBundleDescriptor,
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor,
            URL sourceURL,
            JarServiceAdapter dsAdapter,
            JarServiceAdapter rarAdapter,
            EJBServiceAdapter ejbAdapter,
            Application archive,
            String permissionDoc)
            throws Exception {
        ejbMsgBeanDesc = ejbMessageBeanDescriptor;
        checkItems(ejbBundleDescriptor, ejbMessageBeanDescriptor, archive);

        // 1.description 2.display-name 3.icon
        ejbMessageBeanDescriptor = toDescriptions(ejbMessageBeanDescriptor);
        ejbMessageBeanDescriptor = toDisplayNames(ejbMessageBeanDescriptor);
        ejbMessageBeanDescriptor = toIcons(ejbMessageBeanDescriptor);

        // 4.transaction-type
        ejbMessageBeanDescriptor.setTransactionType(getTransactionType());

        // 5.ver type,5.1.messaging-type 5.2.activation-config
        // ,5.3.message-selector 5.4.acknowledge-mode
        // 5.5.message-driven-destination
        if (ejbBundleDescriptor.isEJB11() || ejbBundleDescriptor.isEJB20()) {

            // An empty or missing selector is stored as null.
            if (getMessageSelector() != null
                    && !getMessageSelector().equals(""))
                ejbMessageBeanDescriptor
                        .setJmsMessageSelector(getMessageSelector());
            else
                ejbMessageBeanDescriptor.setJmsMessageSelector(null);

            // 3 is DUPS_OK_ACKNOWLEDGE, 1 is AUTO_ACKNOWLEDGE
            if (getAcknowledgeMode() != null
                    && getAcknowledgeMode().equals("Dups-ok-acknowledge"))
                ejbMessageBeanDescriptor
                        .setJmsAcknowledgeMode(3);
            else
                ejbMessageBeanDescriptor
                        .setJmsAcknowledgeMode(1);

            // The EJB 1.1 and 2.0 branch ends with the destination; the other branch ends with the
            // activation config.
            ejbMessageBeanDescriptor = toMessageDrivenDestination(ejbMessageBeanDescriptor);
        } else {

            // An empty or missing messaging type is stored as null.
            if (getMessagingType() != null && !getMessagingType().equals(""))
                ejbMessageBeanDescriptor.setMsgType(getMessagingType());
            else
                ejbMessageBeanDescriptor.setMsgType(null);

            ejbMessageBeanDescriptor = toActivationConfig(ejbMessageBeanDescriptor);
        }

        // 6.env-entry
        ejbMessageBeanDescriptor = toEnvEntries(ejbMessageBeanDescriptor,
                ejbBundleDescriptor);

        // 7.ejb-local-ref 8.ejb-ref
        ejbMessageBeanDescriptor = toEjbRefs(ejbMessageBeanDescriptor);
        ejbMessageBeanDescriptor = toEjbLocalRefs(ejbMessageBeanDescriptor);

        // 9.message-ref
        if (archive != null) {
            // message-ref is converted only when an archive is given; without one the descriptor
            // keeps its previous JNDI, factory and adapter values.
            ejbMessageBeanDescriptor = toMessageRef(ejbMessageBeanDescriptor, archive, ejbAdapter);
        }

        // 10.resource-ref 11.resource-env-ref
        ejbMessageBeanDescriptor = toResourceRefs(ejbMessageBeanDescriptor,
                        dsAdapter, rarAdapter, ejbBundleDescriptor);
        ejbMessageBeanDescriptor = toResourceEnvRefs(ejbMessageBeanDescriptor,
                        dsAdapter, rarAdapter, ejbAdapter, ejbBundleDescriptor);

        // 13.security-identity

        boolean hasrar = false;
        // The security identity learns only whether a resource adapter service was supplied.
        if (rarAdapter != null) {
            hasrar = true;
        }

        ejbMessageBeanDescriptor = toSecurityIdentity(ejbBundleDescriptor,
                ejbMessageBeanDescriptor, hasrar);

        // A missing start-order clears the value on the descriptor.
        if (getStartOrder() != null) {
            ejbMessageBeanDescriptor.setStartOrder(getStartOrder());
        } else {
            ejbMessageBeanDescriptor.setStartOrder(null);
        }

        File localCopy = null;
        // startsWith("http") also matches "https"; such a source is copied to a temporary file and
        // the class loader reads that local copy.
        if (sourceURL.getProtocol().startsWith("http")) {
            localCopy = Util.copyFileToTmp(sourceURL);
            sourceURL = localCopy.toURI().toURL();
        }

        URL[] url = { sourceURL };
        // One loader over the bean's archive serves the permission, transaction, exclude-list and
        // timeout steps.
        DescriptorClassLoader loader = new DescriptorClassLoader(url);
        // 12.method-permission
        ejbMessageBeanDescriptor = toMethodPermissions(ejbBundleDescriptor,
                                                       ejbMessageBeanDescriptor, loader);

        // 14.container-transaction
        ejbMessageBeanDescriptor = toContainerTransactions(
                ejbMessageBeanDescriptor, loader, ejbBundleDescriptor);

        // exclude-list
        ejbMessageBeanDescriptor = toExcludeList(ejbMessageBeanDescriptor,
                loader, ejbBundleDescriptor);

        ejbMessageBeanDescriptor = toEjbMethodObservationTimeout(
                ejbMessageBeanDescriptor,
                loader,
                ejbBundleDescriptor);

        ejbMessageBeanDescriptor = toEjbTranTimeout(ejbMessageBeanDescriptor,
                loader,
                ejbBundleDescriptor);
        // The temporary copy is removed once the last step has returned.
        if (localCopy != null) {
            localCopy.delete();
        }
        return ejbBundleDescriptor;
    }

    /**
     * Runs the full conversion, then requires a runtime child. The error names message-runtime
     * when any ancestor is an element of the imported AppAllProp class, and runtime otherwise; the
     * conversion has already changed the descriptors by then.
     */
    public EjbBundleDescriptor toApplication(
            EjbBundleDescriptor ejbBundleDescriptor,
            EjbMessageBeanDescriptor ejbMessageBeanDescriptor,
            URL sourceURL,
            JarServiceAdapter dsAdapter,
            JarServiceAdapter rarAdapter,
            EJBServiceAdapter ejbAdapter,
            Application archive,
            String permissionDoc)
            throws Exception {
        ejbBundleDescriptor = toEjbBundleDescriptor(
                ejbBundleDescriptor,
                ejbMessageBeanDescriptor,
                sourceURL,
                dsAdapter,
                rarAdapter,
                ejbAdapter,
                archive,
                permissionDoc);
        // 15.message-runtime
        if (runtime != null) {
            toRunTime(ejbMessageBeanDescriptor);
        } else {
            boolean flag_Mif = false;
            // Walks up through every ancestor until one of that class is found or the root is
            // passed.
            Node node = getParentNode();
            while (node != null) {
                if (node instanceof HitachiAppAllProp) {
                    flag_Mif = true;
                    break;
                }
                node = node.getParentNode();
            }
            if (flag_Mif) {
                throw new ExecuteException("KDJE37321-E",
                                            new Object[] { "message-runtime" });
            } else {
                throw new ExecuteException("KDJE37321-E",
                                            new Object[] { "runtime" });
            }
        }
        return ejbBundleDescriptor;
    }

    /**
     * Checks links to other modules after conversion, using the bean descriptor saved by
     * toEjbBundleDescriptor. For each resource-env-ref with a linked admin object, the adapter's
     * resource descriptor is looked up by adapter name in the RAR map and passed to
     * checkAdminobjectName; a name not in the map passes null.
     */
    public void checkRelationToOthers(Application archive,
                                      RarInformation rarInformation) throws Exception {

        MessageRef message_ref = getMessageRef();
        if (message_ref != null) {
            message_ref.checkRelationToOthers(archive, ejbMsgBeanDesc);
        }

        HashMap resourceDescriptorMap = rarInformation.getRdMap();

        Vector vec = getResourceEnvRefs();
        for (Iterator i = vec.iterator(); i.hasNext();) {
            ResourceEnvRef ref = (ResourceEnvRef) i.next();

            LinkedAdminobject lao = ref.getLinkedAdminobject();
            if (lao != null) {
                ResourceDescriptor descriptor = (ResourceDescriptor) resourceDescriptorMap.
                                                get(lao.getResourceadapterName());
                lao.checkAdminobjectName(descriptor);
            }
        }
    }

}
