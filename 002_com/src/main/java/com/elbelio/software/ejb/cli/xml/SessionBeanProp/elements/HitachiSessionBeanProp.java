/*
 * Holds one session bean's property element in a DOM tree and converts it in both directions
 * between that XML and an EjbSessionDescriptor. The descriptor-based createNode builds the element
 * from a bundle and session descriptor through private setters that replace DOM children, passing
 * the tags array for placement, and mirror them into fields. After a document is parsed, doneParse
 * sorts the existing child elements into the same fields. toApplication and toEjbBundleDescriptor
 * validate those fields with checkItems and write them onto the session descriptor through one to*
 * method per element group, most of which first remove what the descriptor held.
 * checkRelationToOthers cross-checks linked admin objects against resource adapter information.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.QueueNamesInfo;
import com.elbelio.software.ejb.cli.RarInformation;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.HitachiAppAllProp;
import com.elbelio.software.ejb.cli.xml.CommonElements.AroundInvokeMethod;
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
import com.elbelio.software.ejb.cli.xml.CommonElements.PostActivateMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.PostConstructMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.PreDestroyMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.PrePassivateMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityIdentity;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRoleRef;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.DTDTags;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbObservationTimeoutDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.EjbTransactionTimeoutDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.MethodDescriptor;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.deployment.RoleReference;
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

/**
 * Element node whose fields cache its children. The setters keep DOM children and fields in step
 * when building, while doneParse fills the fields from children that already exist after parsing.
 */
public class HitachiSessionBeanProp extends EJBElementNode {

    // ejbflag hitend
    private Map descriptions = new HashMap();
    /**
     * Maps xml:lang to display-name text, as the descriptions map does for description. A child
     * without xml:lang is stored under "en", and checkItems requires an "en" entry to exist.
     */
    private Map display_names = new HashMap();
    /**
     * Icon element nodes in document order; their languages are tracked separately in iconSet so a
     * repeated language can be detected.
     */
    private Vector icons = new Vector();
    private String mapped_name = null;
    /**
     * After doneParse this holds business-local element nodes, while setBusinessLocal refills it
     * with the interface name strings it wrote.
     */
    private Vector business_local = new Vector();
    private Vector business_remote = new Vector();

    // sessionflag
    private Vector around_invoke_method = new Vector();
    private Vector post_construct_method = new Vector();
    private Vector pre_destroy_method = new Vector();
    private Vector post_activate_method = new Vector();
    private Vector pre_passivate_method = new Vector();
    /**
     * The single timeout-method node, or null; createNode sets it only for Stateless beans.
     */
    private TimeoutMethod timeout_method = null;
    private Vector init_method = new Vector();
    private Vector remove_method = new Vector();
    // hitend
    private ExecuteException xmlLangError = null;
    private Vector application_exceptions = new Vector();
    /**
     * Languages of the icons seen by doneParse; a failed add means the language repeats, which
     * records xmlLangError.
     */
    private Set iconSet = new HashSet();
    /**
     * Raw session-type text. checkItems rejects an empty or DTD-invalid value, and
     * toEjbBundleDescriptor rejects any value that differs from the descriptor's current type.
     */
    private String session_type = null;
    private String transaction_type = null;
    private Vector env_entry = new Vector();
    private Vector ejb_ref = new Vector();
    private Vector ejb_local_ref = new Vector();
    private Vector resource_ref = new Vector();
    private Vector resource_env_ref = new Vector();
    private Vector security_role_ref = new Vector();
    private SecurityIdentity security_identity = null;
    private Vector method_permission = new Vector();
    private Vector container_transaction = new Vector();
    private ExcludeList exclude_list = null;
    /**
     * Holds whichever of runtime or session-runtime was parsed last; toApplication fails when it
     * is still null.
     */
    private SessionRunTime runtime = null;
    /**
     * Start order as text; checkItems rewrites it in canonical decimal form, so "007" becomes "7"
     * before toEjbBundleDescriptor copies it.
     */
    private String start_order = null;
    private Vector ejb_method_observation_timeout = new Vector();
    private Vector ejb_transaction_timeout = new Vector();

    /**
     * Public identifier of the DTD the document was read against, set from outside through
     * setDTDVersion. toResourceEnvRefs compares it with the two constants below to choose how a
     * queue's linked name is found.
     */
    private String strDTDVersion = null;

    /**
     * A document declaring either of these identifiers names a queue through linked-to; any other
     * identifier makes toResourceEnvRefs build the name from linked-queue instead.
     */
    private static final String PUBLIC_ID_55 =
            "-//Hitachi, Ltd.//DTD Session Bean Property 5.5//EN";
    private static final String PUBLIC_ID_60 =
            "-//Hitachi, Ltd.//DTD Session Bean Property 6.0//EN";

    /**
     * Allowed child tags in their required order. The setters pass this array to insertNodes,
     * replaceText and replaceNode, and its indexes feed childOrder, e.g. description is 0 and
     * ejb-transaction-timeout is 30.
     */
    private static String[] tags = { "description",
                                     "display-name",
                                     "icon",
                                     "mapped-name",
                                     "business-local",
                                     "business-remote",
                                     "session-type",
                                     "around-invoke",
                                     "post-construct",
                                     "pre-destroy",
                                     "post-activate",
                                     "pre-passivate",
                                     "timeout-method",
                                     "init-method",
                                     "remove-method",
                                     "transaction-type",
                                     "env-entry",
                                     "ejb-ref",
                                     "ejb-local-ref",
                                     "security-role-ref",
                                     "security-identity",
                                     "resource-ref",
                                     "resource-env-ref",
                                     "method-permission",
                                     "container-transaction",
                                     "exclude-list",
                                     "runtime",
                                     "session-runtime",
                                     "start-order",
                                     "ejb-method-observation-timeout",
                                     "ejb-transaction-timeout"
                                   };

    /**
     * Shared by every instance: tag name to Integer position in tags, filled once by the static
     * block when the class loads.
     */
    private static Hashtable childOrder = new Hashtable();

    static {
        // Each of the 31 tags gets its array index, so session-type maps to 6, runtime to 26,
        // session-runtime to 27 and start-order to 28.
        for(int i=0; i<tags.length; i++) {
            childOrder.put(tags[i], new Integer(i));
        }
    }

    /**
     * Returns the shared static table itself, not a copy, so a change made through it affects
     * every instance.
     */
    public Hashtable getChildOrder() {
        return childOrder;
    }

    /**
     * Creates an empty property element through the document's element factory. The cast holds
     * only when that factory maps the element name to this class; otherwise a ClassCastException
     * is thrown.
     */
    public static HitachiSessionBeanProp createNode(XmlDocument doc)
            throws DOMException {
        return (HitachiSessionBeanProp)doc.createElementEx(
                        "hitachi-session-bean-property");
    }

    /**
     * Builds the element from descriptors, one element group at a time. Optional groups are
     * written only when the descriptor has data for them, while session-type, transaction-type and
     * start-order are written unconditionally. Descriptions and icons get empty placeholders when
     * the descriptor has none, and several groups depend on the session type, on assembly
     * information or on isRar.
     */
    public static HitachiSessionBeanProp createNode(XmlDocument doc,
                        EjbBundleDescriptor bundleDescriptor,
                        EjbSessionDescriptor sessionDescriptor,
                        boolean isRar)
            throws Exception {

        // Starts from an empty element; every setter below adds to or replaces its children and
        // updates the matching field.
        HitachiSessionBeanProp hitachiSessionBeanProp = createNode(doc);

        // ejbflag
        if (sessionDescriptor.getDescriptionSet() != null &&
               sessionDescriptor.getDescriptionSet().size() > 0) {
            hitachiSessionBeanProp.setDescriptions(
                                       sessionDescriptor.getDescriptionSet());
        } else {
            // With no descriptions an empty description placeholder is written, and the
            // descriptions map stays empty.
            hitachiSessionBeanProp.setEmptyDescription();
        }

        if (sessionDescriptor.getNameSet() != null &&
               sessionDescriptor.getNameSet().size() != 0) {
            hitachiSessionBeanProp.setDisplayNames(
                                       sessionDescriptor.getNameSet());

        } else {
            // Without display names the EJB name is used under language "en"; a bean named
            // CartBean gets display-name CartBean for "en", which satisfies the "en" requirement
            // in checkItems.
            LangKeeper language =
                DescriptorFactory.createLangKeeper("en",
                                           sessionDescriptor.getEjbName());
            Set displayName = new HashSet();
            displayName.add(language);

            hitachiSessionBeanProp.setDisplayNames(displayName);
        }

        // A non-empty large or small icon set is enough to write icon nodes; otherwise an empty
        // icon node is inserted at its tag position.
        if ((sessionDescriptor.getLargeIconUriSet() != null &&
             sessionDescriptor.getLargeIconUriSet().size() > 0) ||
            (sessionDescriptor.getSmallIconUriSet() != null &&
             sessionDescriptor.getSmallIconUriSet().size() > 0)) {
            hitachiSessionBeanProp.setIcons(Icon.createNode(doc,
                                                            sessionDescriptor));
        } else {
            hitachiSessionBeanProp.setEmptyIcon(Icon.createNodeEmpty(doc),
                                                tags);
        }

        // mapped-name and the business interface lists are written only when the descriptor
        // returns non-null values.
        if (sessionDescriptor.getMappedName() != null) {
            hitachiSessionBeanProp.setMappedName(
                        sessionDescriptor.getMappedName());
        }

        if (sessionDescriptor.getBusinessLocal() != null) {
            hitachiSessionBeanProp.setBusinessLocal(
                        sessionDescriptor.getBusinessLocal());
        }

        if (sessionDescriptor.getBusinessRemote() != null) {
            hitachiSessionBeanProp.setBusinessRemote(
                        sessionDescriptor.getBusinessRemote());
        }

        // sessionflag
        hitachiSessionBeanProp.setSessionType(
                                   sessionDescriptor.getSessionTypeString());

        if (sessionDescriptor.getAroundInvoke() != null &&
                sessionDescriptor.getAroundInvoke().size() > 0) {
            hitachiSessionBeanProp.setAroundInvokeMethod(
                   AroundInvokeMethod.createNode(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getPostConstruct() != null &&
                sessionDescriptor.getPostConstruct().size() > 0) {
            hitachiSessionBeanProp.setPostConstructMethod(
                   PostConstructMethod.createNode(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getPreDestroy() != null &&
                sessionDescriptor.getPreDestroy().size() > 0) {
            hitachiSessionBeanProp.setPreDestroyMethod(
                   PreDestroyMethod.createNode(doc, sessionDescriptor));
        }

        // post-activate, pre-passivate, init-method and remove-method are written only for the
        // session type string "Stateful"; equals makes the comparison case-sensitive.
        if (sessionDescriptor.getSessionTypeString().equals("Stateful") &&
           sessionDescriptor.getPostActivate() != null &&
           sessionDescriptor.getPostActivate().size() > 0) {
            hitachiSessionBeanProp.setPostActivateMethod(
                   PostActivateMethod.createNode(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getSessionTypeString().equals("Stateful") &&
               sessionDescriptor.getPrePassivate() != null &&
               sessionDescriptor.getPrePassivate().size() > 0) {
            hitachiSessionBeanProp.setPrePassivateMethod(
                   PrePassivateMethod.createNode(doc, sessionDescriptor));
        }

        // A timeout method is written only for "Stateless" beans, so a timeout method held by a
        // Stateful descriptor does not reach the XML.
        if (sessionDescriptor.getSessionTypeString().equals("Stateless") &&
               sessionDescriptor.getTimeoutMethod() != null) {
            hitachiSessionBeanProp.setTimeoutMethod(
                    TimeoutMethod.createNodes(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getSessionTypeString().equals("Stateful") &&
               sessionDescriptor.getInitMethod() != null &&
               sessionDescriptor.getInitMethod().size() > 0) {
            hitachiSessionBeanProp.setInitMethod(
                   InitMethod.createNode(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getSessionTypeString().equals("Stateful") &&
               sessionDescriptor.getRemoveMethod() != null &&
               sessionDescriptor.getRemoveMethod().size() > 0) {
            hitachiSessionBeanProp.setRemoveMethod(
                   RemoveMethod.createNode(doc, sessionDescriptor));
        }

        // Transaction type is written from the descriptor without a presence check; checkItems
        // later rejects an empty value.
        hitachiSessionBeanProp.setTransactionType(
                   sessionDescriptor.getTransactionType());

        // Env entries and the reference groups are written whenever the descriptor returns a
        // non-null collection, even an empty one; the createNodes helpers decide what, if
        // anything, to emit.
        if (sessionDescriptor.getEnvironmentProperties() != null) {
            hitachiSessionBeanProp.setEnvEntries(
                   EnvEntry.createNodes(doc, sessionDescriptor));
        }

        // Both ejb-ref and ejb-local-ref are built under this one null check on the shared
        // reference collection.
        if (sessionDescriptor.getEjbReferenceDescriptors() != null) {
            hitachiSessionBeanProp.setEjbRefs(
                   EjbRef.createNodes(doc, sessionDescriptor));
            hitachiSessionBeanProp.setEjbLocalRefs(
                   EjbLocalRef.createNodes(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getResourceReferenceDescriptors() != null) {
            hitachiSessionBeanProp.setResourceRefs(
                   ResourceRef.createNodes(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getResourceEnvReferenceDescriptors() != null) {
            hitachiSessionBeanProp.setResourceEnvRefs(
                   ResourceEnvRef.createNodes(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getRoleReferences() != null) {
            hitachiSessionBeanProp.setSecurityRoleRefs(
                   SecurityRoleRef.createNodes(doc, sessionDescriptor));
        }

        // The condition reduces to: the bean uses caller identity, or it has a run-as identity.
        // With neither, no security-identity is written.
        if (sessionDescriptor.getUsesCallerIdentity() || 
           (!sessionDescriptor.getUsesCallerIdentity() &&
            sessionDescriptor.getRunAsIdentity() != null)) {
            hitachiSessionBeanProp.setSecurityIdentity(
                   SecurityIdentity.createNode(doc, sessionDescriptor));
        }

        // Method permissions, container transactions and the exclude list are written only when
        // the bundle carries assembly information.
        if (bundleDescriptor.hasAssemblyInformation()) {
            if (sessionDescriptor.getPermissionedMethodsByPermission().size() > 0  ||
                sessionDescriptor.getStyledPermissionedMethodsByPermission().size() > 0) {
                Vector method_permission =
                   MethodPermission.createNodes(doc, sessionDescriptor);
                // MethodPermission.createNodes may return an empty vector, in which case no
                // method-permission node is set.
                if (method_permission.size() > 0) {
                    hitachiSessionBeanProp.setMethodPermissions(method_permission);
                }
            }

            if (sessionDescriptor.getMethodContainerTransactions().size() > 0) {
                hitachiSessionBeanProp.setContainerTransactions(
                       ContainerTransaction.createNodes(doc, sessionDescriptor));
            }

            if (sessionDescriptor.getPermissionedMethodsByPermission().size() > 0  ||
                sessionDescriptor.getStyledPermissionedMethodsByPermission().size() > 0) {
                // The exclude list is built under the same permission-map condition as
                // method-permission, and kept only when createNode returns a node.
                ExcludeList exclude = ExcludeList.createNode(doc, sessionDescriptor);
                if (exclude != null) {
                    hitachiSessionBeanProp.setExcludeList(exclude);
                }
            }
        }

        // The runtime element is added only when isRar is true; a parsed document lacking one
        // later makes toApplication fail.
        if (isRar) {
            hitachiSessionBeanProp.setRunTime(
                   SessionRunTime.createNode(doc, sessionDescriptor));
        }

        // start-order is set from whatever the descriptor holds, without a null check.
        hitachiSessionBeanProp.setStartOrder(sessionDescriptor.getStartOrder());

        if (sessionDescriptor.getEjbObservationTimeoutDescriptors() != null) {
            hitachiSessionBeanProp.setEjbMethodObservationTimeout(
                    EjbMethodObservationTimeout.createNodes(doc, sessionDescriptor));
        }

        if (sessionDescriptor.getEjbTransactionTimeoutDescriptors() != null) {
            hitachiSessionBeanProp.setEjbTransactionTimeout(
                    EjbTransactionTimeout.createNodes(doc, sessionDescriptor));
        }

        return hitachiSessionBeanProp;
    }

    /**
     * Fills the fields from the children of the parsed element in document order. Text children
     * and unknown tag names match no branch and are ignored. A repeat of a single-valued element
     * such as timeout-method, security-identity, exclude-list or runtime overwrites the earlier
     * one, so the last wins. A repeated language for description, display-name or icon does not
     * stop parsing; it is stored in xmlLangError and thrown by checkItems.
     */
    public void doneParse(ParseContext ctx) throws SAXException {
        String lang = null;

        NodeList nl = this.getChildNodes();
        for (int i=0; i<nl.getLength(); i++) {
            Node node = nl.item(i);

            String name = node.getNodeName();

            // ejbflag
            if (name.equals("description")) {
                // A description without xml:lang counts as "en", so two descriptions that both
                // lack the attribute collide.
                String value = getValueString(node.getChildNodes());
                Node xmlLang = node.getAttributes().getNamedItem("xml:lang");
                if (xmlLang != null) {
                    lang = xmlLang.getNodeValue();
                } else {
                    lang = "en";
                }
                // Map.put returns the previous text for the language, so non-null means the
                // language was seen before; the later text replaces the earlier one, and only the
                // most recent such error is kept.
                Object returnValue = this.descriptions.put(lang, value);
                if (returnValue != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E",
                      new Object[]{"description", "xml:lang", lang});
                }
            } else if (name.equals("display-name")) {
                String value = getValueString(node.getChildNodes());
                Node xmlLang = node.getAttributes().getNamedItem("xml:lang");
                if (xmlLang != null) {
                    lang = xmlLang.getNodeValue();
                } else {
                    lang = "en";
                }
                Object returnValue = this.display_names.put(lang, value);
                if (returnValue != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E",
                      new Object[]{"display-name", "xml:lang", lang});
                }
            } else if (name.equals("icon")) {
                // The icon node is kept even when its language repeats; the cast relies on the
                // parser creating an Icon for every icon element.
                this.icons.addElement(node);
                String langIcon = ((Icon)node).getXmlLangAttr();
                // HashSet.add returns false for a language already present, e.g. two icons both
                // marked "en".
                if (!iconSet.add(langIcon)) {
                    xmlLangError = new ExecuteException("KDJE37378-E",
                      new Object[]{"icon", "xml:lang", langIcon});
                }
            } else if (name.equals("mapped-name")) {
                this.mapped_name = getValueString(node.getChildNodes());
            } else if (name.equals("business-local")) {
                this.business_local.addElement(node);
            } else if (name.equals("business-remote")) {
                this.business_remote.addElement(node);

            // sessionflag
            } else if (name.equals("around-invoke")) {
                this.around_invoke_method.addElement(node);
            } else if (name.equals("post-construct")) {
                this.post_construct_method.addElement(node);
            } else if (name.equals("pre-destroy")) {
                this.pre_destroy_method.addElement(node);
            } else if (name.equals("post-activate")) {
                this.post_activate_method.addElement(node);
            } else if (name.equals("pre-passivate")) {
                this.pre_passivate_method.addElement(node);
            } else if (name.equals("timeout-method")) {
                // These casts rely on the document creating the matching element classes for these
                // tag names; any other node type throws ClassCastException.
                this.timeout_method = (TimeoutMethod)node;
            } else if (name.equals("init-method")) {
                this.init_method.addElement(node);
            } else if (name.equals("remove-method")) {
                this.remove_method.addElement(node);
            } else if (name.equals("session-type")) {
                this.session_type = getValueString(node.getChildNodes());
            } else if (name.equals("transaction-type")) {
                this.transaction_type = getValueString(node.getChildNodes());
            } else if (name.equals("env-entry")) {
                this.env_entry.addElement(node);
            } else if (name.equals("ejb-ref")) {
                this.ejb_ref.addElement(node);
            } else if (name.equals("ejb-local-ref")) {
                this.ejb_local_ref.addElement(node);
            } else if (name.equals("resource-ref")) {
                this.resource_ref.addElement(node);
            } else if (name.equals("resource-env-ref")) {
                this.resource_env_ref.addElement(node);
            } else if (name.equals("security-role-ref")) {
                this.security_role_ref.addElement(node);
            } else if (name.equals("security-identity")) {
                this.security_identity = (SecurityIdentity)node;
            } else if (name.equals("method-permission")) {
                this.method_permission.addElement(node);
            } else if (name.equals("container-transaction")) {
                this.container_transaction.addElement(node);
            } else if (name.equals("exclude-list")) {
                this.exclude_list = (ExcludeList)node;
            } else if (name.equals("runtime")) {
                // runtime and session-runtime fill the same field; toApplication picks which name
                // to report as missing from the element's ancestors.
                this.runtime = (SessionRunTime)node;
            } else if (name.equals("session-runtime")) {
                this.runtime = (SessionRunTime)node;
            } else if (name.equals("start-order")) {
                // Kept as raw text here; checkItems validates it and rewrites it in canonical
                // form.
                this.start_order = getValueString(node.getChildNodes());
            } else if (name.equals("ejb-method-observation-timeout")) {
                this.ejb_method_observation_timeout.addElement(node);
            } else if (name.equals("ejb-transaction-timeout")) {
                this.ejb_transaction_timeout.addElement(node);
            }
        }
    }

    // methods of getting xml data
    // ejbflag
    public Map getDescriptions() {
        // Returns the live map; the conversion methods read it directly, so changes by a caller
        // affect later conversions.
        return this.descriptions;
    }
    public Map getDisplayNames() {
        return this.display_names;
    }
    public Vector getIcons() {
        return this.icons;
    }
    public String getMappedName() {
        return this.mapped_name;
    }

    public Vector getBusinessLocal() {
        return this.business_local;
    }

    public Vector getBusinessRemote() {
        return this.business_remote;
    }

    // sessionflag
    public String getSessionType() {
        return this.session_type;
    }
    public Vector getAroundInvokeMethod() {
        return this.around_invoke_method;
    }

    public Vector getPostConstructMethod() {
        return this.post_construct_method;
    }

    public Vector getPreDestroyMethod() {
        return this.pre_destroy_method;
    }

    public Vector getPostActivateMethod() {
        return this.post_activate_method;
    }

    public Vector getPrePassivateMethod() {
        return this.pre_passivate_method;
    }

    public TimeoutMethod getTimeoutMethod() {
        return this.timeout_method;
    }

    public Vector getInitMethod() {
        return this.init_method;
    }

    public Vector getRemoveMethod() {
        return this.remove_method;
    }

    public Vector getApplicationExceptions() {
        return this.application_exceptions;
    }
    public String getTransactionType() {
        return this.transaction_type;
    }
    /**
     * The getters from here to getContainerTransactions return shallow clones: a caller may add or
     * drop entries without touching this element's list, but the element nodes inside are shared.
     */
    public Vector getEnvEntries() {
        return (Vector)this.env_entry.clone();
    }
    public Vector getEjbRefs() {
        return (Vector)this.ejb_ref.clone();
    }
    public Vector getEjbLocalRefs() {
        return (Vector)this.ejb_local_ref.clone();
    }
    public Vector getResourceRefs() {
        return (Vector)this.resource_ref.clone();
    }
    public Vector getResourceEnvRefs() {
        return (Vector)this.resource_env_ref.clone();
    }
    public Vector getSecurityRoleRefs() {
        return (Vector)this.security_role_ref.clone();
    }
    public SecurityIdentity getSecurityIdentity() {
        return this.security_identity;
    }
    public Vector getMethodPermissions() {
        return (Vector)this.method_permission.clone();
    }

    public Vector getContainerTransactions() {
        return (Vector)this.container_transaction.clone();
    }

    public ExcludeList getExcludeList() {
        return this.exclude_list;
    }

    public SessionRunTime getRunTime() {
        return this.runtime;
    }

    public String getStartOrder() {
        return this.start_order;
    }

    /**
     * Unlike the cloned lists above, the two timeout getters return the live vector.
     */
    public Vector getEjbMethodObservationTimeout() {
        return this.ejb_method_observation_timeout;
    }

    public Vector getEjbTransactionTimeout() {
        return this.ejb_transaction_timeout;
    }


    // methods of replacing xml data
    private void setDescriptions(Set set) throws DOMException , Exception{
        // Writes one description element per LangKeeper and rebuilds the map from the same
        // entries. Two entries with the same language both produce elements, but the map keeps
        // only the one handled last in the set's array order.
        this.descriptions.clear();
        Map descriptions = new HashMap();
        Object objArray[] = set.toArray();
        for (int i=0; i<objArray.length; i++) {
            LangKeeper langKeeperObj = (LangKeeper)objArray[i];
            String xmlLang = langKeeperObj.getXmlLang();
            String value = langKeeperObj.getTagText();
            addText_LangElement("description", value, xmlLang, false);
            descriptions.put(xmlLang, value);
        }
        this.descriptions = descriptions;
    }

    /**
     * Same construction as setDescriptions, for display-name elements and the display_names map.
     */
    private void setDisplayNames(Set set) throws DOMException , Exception{
        this.display_names.clear();
        Map displayNames = new HashMap();
        Object objArray[] = set.toArray();
        for (int i=0; i<objArray.length; i++) {
            LangKeeper langKeeperObj = (LangKeeper)objArray[i];
            String xmlLang = langKeeperObj.getXmlLang();
            String value = langKeeperObj.getTagText();
            addText_LangElement("display-name", value, xmlLang, false);
            displayNames.put(xmlLang, value);
        }
        this.display_names = displayNames;
    }

    /**
     * Removes the previously held icon nodes from the tree, inserts the new ones using the tags
     * order, and stores a clone so later changes to the caller's vector don't alter the field. The
     * vector setters below follow the same remove, insert, clone sequence.
     */
    private void setIcons(Vector icons) throws DOMException {
        this.removeNodes(this.icons);
        this.insertNodes(icons, tags);
        this.icons = (Vector)icons.clone();
    }

    /**
     * replaceText swaps the session-type text in the tree using the tags order, then the field
     * mirrors the new value.
     */
    private void setSessionType(String sessionType) throws DOMException {
        this.replaceText("session-type", sessionType, tags);
        this.session_type = sessionType;
    }

    private void setAroundInvokeMethod(Vector method) throws DOMException {
        this.removeNodes(this.around_invoke_method);
        this.insertNodes(method, tags);
        this.around_invoke_method = (Vector)method.clone();
    }

    private void setPostConstructMethod(Vector method) throws DOMException {
        this.removeNodes(this.post_construct_method);
        this.insertNodes(method, tags);
        this.post_construct_method = (Vector)method.clone();
    }

    private void setPreDestroyMethod(Vector method) throws DOMException {
        this.removeNodes(this.pre_destroy_method);
        this.insertNodes(method, tags);
        this.pre_destroy_method = (Vector)method.clone();
    }

    private void setPostActivateMethod(Vector method) throws DOMException {
        this.removeNodes(this.post_activate_method);
        this.insertNodes(method, tags);
        this.post_activate_method = (Vector)method.clone();
    }

    private void setPrePassivateMethod(Vector method) throws DOMException {
        this.removeNodes(this.pre_passivate_method);
        this.insertNodes(method, tags);
        this.pre_passivate_method = (Vector)method.clone();
    }

    /**
     * replaceNode is given the tags array to place the single node; the field then references the
     * node passed in.
     */
    private void setTimeoutMethod(TimeoutMethod method) throws DOMException {
        this.replaceNode(method, tags);
        this.timeout_method = method;
    }

    private void setTransactionType(String type) throws DOMException {
        this.replaceText("transaction-type", type, tags);
        this.transaction_type = type;
    }

    private void setMappedName(String mappedname) throws DOMException {
        this.replaceText("mapped-name", mappedname, tags);
        this.mapped_name = mappedname;
    }

    /**
     * Removes the children recorded in business_local, empties the vector, then writes one
     * business-local text element per interface name and records the name. A null or empty
     * argument leaves no business-local children; each element is cast to String, so any other
     * type throws ClassCastException.
     */
    private void setBusinessLocal(Vector businessLocal)
                        throws DOMException, Exception{
        this.removeChildren(this.business_local);
        this.business_local.removeAllElements();

        if (businessLocal != null && businessLocal.size() > 0) {
            int size = businessLocal.size();
            for (int i=0; i<size; i++) {
                String value = (String)businessLocal.elementAt(i);
                this.addTextElement("business-local", value, false);
                this.business_local.addElement(value);
            }
        }
    }

    /**
     * Same sequence as setBusinessLocal, for business-remote elements and names.
     */
    private void setBusinessRemote(Vector businessRemote)
                        throws DOMException, Exception{
        this.removeChildren(this.business_remote);
        this.business_remote.removeAllElements();

        if (businessRemote != null && businessRemote.size() > 0) {
            int size = businessRemote.size();
            for (int i=0; i<size; i++) {
                String value = (String)businessRemote.elementAt(i);
                this.addTextElement("business-remote", value, false);
                this.business_remote.addElement(value);
            }
        }
    }

    private void setInitMethod(Vector method) throws DOMException {
        this.removeNodes(this.init_method);
        this.insertNodes(method, tags);
        this.init_method = (Vector)method.clone();
    }

    private void setRemoveMethod(Vector method) throws DOMException {
        this.removeNodes(this.remove_method);
        this.insertNodes(method, tags);
        this.remove_method = (Vector)method.clone();
    }

    private void setApplicationExceptions(Vector exception)
                                                   throws DOMException {
        this.removeNodes(this.application_exceptions);
        this.insertNodes(exception, tags);
        this.application_exceptions = (Vector)exception.clone();
    }

    private void setEnvEntries(Vector envinfo) throws DOMException {
        this.removeNodes(this.env_entry);
        this.insertNodes(envinfo, tags);
        this.env_entry = (Vector)envinfo.clone();
    }

    private void setEjbRefs(Vector ejbref) throws DOMException {
        this.removeNodes(this.ejb_ref);
        this.insertNodes(ejbref, tags);
        this.ejb_ref = (Vector)ejbref.clone();
    }

    private void setEjbLocalRefs(Vector ejblocalref) throws DOMException {
        this.removeNodes(this.ejb_local_ref);
        this.insertNodes(ejblocalref, tags);
        this.ejb_local_ref = (Vector)ejblocalref.clone();
    }

    private void setResourceRefs(Vector resourceref) throws DOMException {
        this.removeNodes(this.resource_ref);
        this.insertNodes(resourceref, tags);
        this.resource_ref = (Vector)resourceref.clone();
    }

    private void setResourceEnvRefs(Vector resourceenvref)
                 throws DOMException {
        this.removeNodes(this.resource_env_ref);
        this.insertNodes(resourceenvref, tags);
        this.resource_env_ref = (Vector)resourceenvref.clone();
    }

    private void setSecurityRoleRefs(Vector securityref)
                 throws DOMException {
        this.removeNodes(this.security_role_ref);
        this.insertNodes(securityref, tags);
        this.security_role_ref = (Vector)securityref.clone();
    }

    private void setSecurityIdentity(SecurityIdentity identity)
                                       throws DOMException {
        this.replaceNode(identity, tags);
        this.security_identity = identity;
    }

    private void setMethodPermissions(Vector methodpermission)
                                      throws DOMException {
        this.removeNodes(this.method_permission);
        this.insertNodes(methodpermission, tags);
        this.method_permission = (Vector)methodpermission.clone();
    }

    private void setContainerTransactions(Vector containertrans)
                                       throws DOMException {
        this.removeNodes(this.container_transaction);
        this.insertNodes(containertrans, tags);
        this.container_transaction = (Vector)containertrans.clone();
    }

    private void setExcludeList(ExcludeList exclude)
                                throws DOMException {
        this.replaceNode(exclude, tags);
        this.exclude_list = exclude;
    }

    private void setRunTime(SessionRunTime runtime)
                                throws DOMException {
        this.replaceNode(runtime, tags);
        this.runtime = runtime;
    }

    private void setStartOrder(String startOrder)
                                throws DOMException {
        this.replaceText("start-order", startOrder, tags);
        this.start_order = startOrder;
    }

    private void setEjbMethodObservationTimeout(Vector emot)
                                      throws DOMException {
        this.removeNodes(this.ejb_method_observation_timeout);
        this.insertNodes(emot, tags);
        this.ejb_method_observation_timeout = (Vector)emot.clone();
    }

    private void setEjbTransactionTimeout(Vector et)
                                      throws DOMException {
        this.removeNodes(this.ejb_transaction_timeout);
        this.insertNodes(et, tags);
        this.ejb_transaction_timeout = (Vector)et.clone();
    }

    /**
     * Needs to be set before toResourceEnvRefs handles a queue-typed reference, because that
     * method calls equals on this value against the two public identifiers.
     */
    public void setDTDVersion(String dtd_version) {
        this.strDTDVersion = dtd_version;
    }

    public String getDTDVersion() {
        return this.strDTDVersion;
    }

    // methods of convert data from xml to java class
    //for ejbflag
    public EjbSessionDescriptor toDescriptions(
                    EjbSessionDescriptor sessionDescriptor) throws Exception {

        // delete description
        if (sessionDescriptor.getDescriptionSet() != null &&
               sessionDescriptor.getDescriptionSet().size() > 0) {
            // Removes every existing description from the descriptor; looping over an array copy
            // keeps removeDescription from changing the collection being walked.
            Object[] desArray = sessionDescriptor.getDescriptionSet().toArray();
            for (int i=0; i<desArray.length; i++) {
                sessionDescriptor.removeDescription((LangKeeper)desArray[i]);
            }
        }

        // add description
        if (this.getDescriptions() != null && this.getDescriptions().size() > 0) {
            // Then adds one LangKeeper per language in the map; entries for "en" and "fr" give
            // exactly two descriptions on the descriptor.
            Set key_set = this.getDescriptions().keySet();
            Iterator key_iter = key_set.iterator();
            while (key_iter.hasNext()) {
                String lang = (String)key_iter.next();
                LangKeeper language =
                    DescriptorFactory.createLangKeeper(lang,
                                              (String)this.getDescriptions().get(lang));
                sessionDescriptor.addDescription(language);
            }

        }
        return sessionDescriptor;
    }

    /**
     * Replaces the descriptor's display names with the parsed ones, using the same remove-then-add
     * sequence as toDescriptions.
     */
    public EjbSessionDescriptor toDisplayNames(
                    EjbSessionDescriptor sessionDescriptor) throws Exception {

        // delete display-name
        if (sessionDescriptor.getNameSet() != null &&
               sessionDescriptor.getNameSet().size() > 0) {
            Set names = sessionDescriptor.getNameSet();
            // Iterating a HashSet copy keeps removeName from altering the set the loop walks.
            Iterator iter = new HashSet(names).iterator();
            while (iter.hasNext()) {
                LangKeeper lang = (LangKeeper)iter.next();
                sessionDescriptor.removeName(lang);
            }
        }

        // add display-name
        if (this.getDisplayNames() != null &&
            this.getDisplayNames().size() > 0) {
            Set key_set = this.getDisplayNames().keySet();
            Iterator key_iter = key_set.iterator();
            while (key_iter.hasNext()) {
                String lang = (String)key_iter.next();
                LangKeeper language =
                    DescriptorFactory.createLangKeeper(lang,
                                              (String)this.getDisplayNames().get(lang));
                sessionDescriptor.addName(language);
            }
        }
        return sessionDescriptor;
    }

    /**
     * Clears both large and small icon URIs, then lets each parsed Icon write its own URIs; the
     * descriptor returned by one Icon is handed to the next.
     */
    public EjbSessionDescriptor toIcons( EjbSessionDescriptor
                    sessionDescriptor) throws Exception {
        Set large_iter = sessionDescriptor.getLargeIconUriSet();
        Set small_iter = sessionDescriptor.getSmallIconUriSet();
        // The sets are copied before iterating so removals through the descriptor cannot disturb
        // the iterators.
        Set largeIconUriSet = new HashSet(large_iter);
        Set smallIconUriSet = new HashSet(small_iter);
        Iterator largeIter = largeIconUriSet.iterator();
        Iterator smallIter = smallIconUriSet.iterator();

        // delete large-icon and small-icon
        if (largeIter != null && largeIter.hasNext()) {
            while (largeIter.hasNext()) {
                LangKeeper largeIcon = (LangKeeper)largeIter.next();
                sessionDescriptor.removeLargeIconUri(largeIcon);
            }
        }

        if (smallIter != null && smallIter.hasNext()) {
            while (smallIter.hasNext()) {
                LangKeeper smallIcon = (LangKeeper)smallIter.next();
                sessionDescriptor.removeSmallIconUri(smallIcon);
            }
        }

        // add large-icon and small-icon
        if (this.getIcons() != null && this.getIcons().size() > 0) {
            // Icons are applied in document order, each through Icon.toIcon.
            Vector icons = this.getIcons();
            for (int i=0; i<icons.size(); i++) {
                sessionDescriptor =
                    ((Icon)icons.elementAt(i)).toIcon(sessionDescriptor);
            }
        }

        return sessionDescriptor;
    }

    // for sessionflag
    public EjbSessionDescriptor toEnvEntries(
                  EjbBundleDescriptor bundleDescriptor,
                  EjbSessionDescriptor sessionDescriptor) throws Exception {
        // Names of env entries that came from annotations; a parsed entry with one of these names
        // skips checkItems but still replaces the descriptor's entry.
        Vector annotationList = new Vector();
        //delete env-entry and env-entry value
        Object[] obj = sessionDescriptor.getEnvironmentProperties().toArray();
        for (int i=0; i<obj.length; i++) {
            EnvironmentProperty property = (EnvironmentProperty)obj[i];
            if( property.isAnnotation() ) {
                annotationList.addElement(property.getName());
            }
            sessionDescriptor.removeEnvironmentProperty(property);
        }

        Vector env_info = this.getEnvEntries();
        Vector env_list = new Vector();
        for (int i=0; i<env_info.size(); i++) {
            EnvEntry envEntry = (EnvEntry)env_info.elementAt(i);
            // An annotated entry named maxItems is re-added from the XML without checkItems, while
            // an entry with any other name is validated against the bundle first.
            if(!annotationList.contains(envEntry.getEnvEntryName())) {
                envEntry.checkItems(
                    bundleDescriptor, null);
            }
            sessionDescriptor.addEnvironmentProperty(envEntry.toEnvEntry());
            env_list.addElement(envEntry.getEnvEntryName());
        }

        // checkRedundantValue returns an empty string when no name repeats; any other result is
        // treated as the repeated name and aborts with KDJE37322-E. The check runs after the
        // descriptor has been updated.
        String redundant_name = Util.checkRedundantValue(env_list);
        if (!redundant_name.equals("")) {
            throw new ExecuteException(
                    "KDJE37322-E",
                    new Object[]{"env-entry-name", redundant_name});
        }

        return sessionDescriptor;
    }

    /**
     * Replaces only remote EJB references, those whose isLocal is false; local ones are left for
     * toEjbLocalRefs, so calling both replaces the whole reference set.
     */
    public EjbSessionDescriptor toEjbRefs(EjbSessionDescriptor
                    sessionDescriptor) throws Exception {
        // delete ejb-ref
        Object[] obj = sessionDescriptor.getEjbReferenceDescriptors().toArray();
        for (int i=0; i<obj.length; i++) {
            EjbReferenceDescriptor ejbRefDescriptor =
                (EjbReferenceDescriptor)obj[i];
            if( ejbRefDescriptor.isLocal() == false ) {
                sessionDescriptor.removeEjbReferenceDescriptor(
                    ejbRefDescriptor);
            }
        }

        // Parsed refs are converted without further checks here; checkItems has already validated
        // the non-annotated ones and their names.
        Vector tmpejbref = this.getEjbRefs();
        for (int i=0; i<tmpejbref.size(); i++) {
            sessionDescriptor.addEjbReferenceDescriptor(
            ((EjbRef)tmpejbref.elementAt(i)).toEjbRef());
        }
        return sessionDescriptor;
    }

    /**
     * Mirror of toEjbRefs for local references: removes those with isLocal true and adds the
     * parsed ejb-local-refs.
     */
    public EjbSessionDescriptor toEjbLocalRefs(
                    EjbSessionDescriptor sessionDescriptor)
            throws Exception {
        // delete ejb-local-ref
        Object[] obj = sessionDescriptor.getEjbReferenceDescriptors().toArray();
        for (int i=0; i<obj.length; i++) {
            EjbReferenceDescriptor ejbLocalRefDescriptor =
                (EjbReferenceDescriptor)obj[i];
            // Remote references removed by toEjbRefs are not touched here, so the two methods can
            // run in either order.
            if( ejbLocalRefDescriptor.isLocal() == true ) {
                sessionDescriptor.removeEjbReferenceDescriptor(
                    ejbLocalRefDescriptor);
            }
        }

        Vector tmpejblocalref = this.getEjbLocalRefs();
        for (int i=0; i<tmpejblocalref.size(); i++) {
            sessionDescriptor.addEjbReferenceDescriptor(
                ((EjbLocalRef)tmpejblocalref.elementAt(i)).toEjbLocalRef());
        }
        return sessionDescriptor;
    }

    public EjbSessionDescriptor toResourceRefs(
                    EjbBundleDescriptor bundleDescriptor,
                    EjbSessionDescriptor sessionDescriptor,
                    JarServiceAdapter ejbAdp,
                    JarServiceAdapter rarAdp)
            throws Exception {
        // Annotated resource references by name. They are removed from the descriptor like the
        // rest, but kept here so a matching XML entry can set their JNDI name.
        HashMap resourceRefMap = new HashMap();
        // delete resource-ref
        Object[] obj = sessionDescriptor.getResourceReferenceDescriptors().toArray();
        for (int i=0; i<obj.length; i++) {
            ResourceReferenceDescriptor resourceRefDescriptor =
                (ResourceReferenceDescriptor)obj[i];
            if(resourceRefDescriptor.isAnnotation()) {
                resourceRefMap.put(resourceRefDescriptor.getName(),
                                   resourceRefDescriptor);
            }
            sessionDescriptor.removeResourceReferenceDescriptor(
                resourceRefDescriptor);
        }

        Vector tmpresourceref = this.getResourceRefs();

        Vector resrefname = new Vector();

        // The data source, mail and resource adapter name lists are gathered once and shared by
        // the checks of every reference in the loop.
        Vector dataSourceList = Util.getDataSourceResourceName(ejbAdp);
        Vector mailSourceList = Util.getMailResourceName(ejbAdp);
        Vector availableJNDI = Util.getRarResourceName(ejbAdp, rarAdp);

        for (int i=0; i<tmpresourceref.size(); i++) {
            ResourceRef res =
                (ResourceRef)tmpresourceref.elementAt(i);

            // Each parsed ref takes one of three paths: annotated name with an adapter present
            // gets checkLinkedto and a JNDI name; annotated with no adapter changes nothing;
            // otherwise it is validated and added unless the bundle is annotation-based.
            if(resourceRefMap.containsKey(res.getResRefName())) {
                // Annotation Class
                if(rarAdp != null ) {
                    res.checkLinkedto(dataSourceList,
                                      mailSourceList,
                                      availableJNDI,
                                      ejbAdp , rarAdp);
                    ResourceReferenceDescriptor resourceRefDescriptor =
                        (ResourceReferenceDescriptor)resourceRefMap.get(
                            res.getResRefName());
                    // The JNDI name comes from the ref's linked-to value and is set on the
                    // annotated descriptor object held in the map.
                    resourceRefDescriptor.setJndiName(
                        res.getLinkedTo());
                }
            } else {
                // not Annotation Class
                if(!bundleDescriptor.isAnnotation()) {
                    // Non-annotated refs are fully checked against the gathered name lists before
                    // conversion.
                    res.checkItems(dataSourceList,
                                   mailSourceList,
                                   availableJNDI,
                                   bundleDescriptor , ejbAdp , rarAdp);
                    sessionDescriptor.addResourceReferenceDescriptor(
                        res.toResourceRef());
                }
            }
            // Every name is collected, including refs that took no action above, so duplicates are
            // caught on every path.
            resrefname.addElement(res.getResRefName());
        }
        String redundant_name = Util.checkRedundantValue(resrefname);
        if (!redundant_name.equals("")) {
            throw new ExecuteException(
                    "KDJE37322-E",
                    new Object[]{"res-ref-name", redundant_name});
        }

        return sessionDescriptor;
    }

    public EjbSessionDescriptor toResourceEnvRefs(
                    EjbSessionDescriptor sessionDescriptor,
                    JarServiceAdapter ejbAdp,
                    JarServiceAdapter rarAdp,
                    EJBServiceAdapter ejbJarService,
                    EjbBundleDescriptor bundleDescriptor)
            throws Exception {
        // Annotated resource-env-refs by name, gathered while all existing ones are removed from
        // the descriptor.
        HashMap hashMap = new HashMap();
        // delete resource-env-ref
        Object[] obj = sessionDescriptor.getResourceEnvReferenceDescriptors().toArray();
        for (int i=0; i<obj.length; i++) {
            ResourceEnvReferenceDescriptor resourceEnvRefDescriptor =
                (ResourceEnvReferenceDescriptor)obj[i];
            if(resourceEnvRefDescriptor.isAnnotation()) {
                hashMap.put(resourceEnvRefDescriptor.getName(),
                            resourceEnvRefDescriptor);
            }
            sessionDescriptor.removeResourceEnvReferenceDescriptor(
                resourceEnvRefDescriptor);
        }

        Vector tmpresourceenvref = this.getResourceEnvRefs();
        Vector rev_list = new Vector();
        for (int i=0; i<tmpresourceenvref.size(); i++) {
            ResourceEnvRef res =
                (ResourceEnvRef)tmpresourceenvref.elementAt(i);
            // Queue information is looked up only for queue-typed refs; for other types it stays
            // null and is passed on as null.
            QueueNamesInfo queueNamesInfo = null;
            String resourceEnvRefLInkedToSearch = null;
            if(Util.isResEnvRefTypeQueue(res.getResourceEnvRefType())) {
                // Documents of the 5.5 or 6.0 DTD name the queue through linked-to; others through
                // linked-queue, whose search key is the sanitised adapter name, two underscores
                // and the queue name, e.g. adapter RA1 and queue Q1 give RA1__Q1 when sanitising
                // leaves RA1 as is. Without a linked-queue the key stays null.
                if (strDTDVersion.equals(PUBLIC_ID_55) ||
                    strDTDVersion.equals(PUBLIC_ID_60) ) {
                    resourceEnvRefLInkedToSearch = res.getLinkedTo();
                } else {
                    LinkedQueue linkedQueue = res.getLinkedQueue();
                    if(linkedQueue != null) {
                        resourceEnvRefLInkedToSearch =
                            FileUtil.sanitize(linkedQueue.getResourceAdapter()) + "__"
                                + linkedQueue.getQueue();
                    }
                }

                // The queue lookup uses both archive adapters and the EJB JAR service, with the
                // search key computed above.
                queueNamesInfo = Util.getQueueName(
                        ejbAdp, rarAdp,
                        resourceEnvRefLInkedToSearch, ejbJarService );
            }


            if(hashMap.containsKey(res.getResourceEnvRefName())) {
                // Annotation Class
                if(rarAdp != null ) {
                    String resrouceRefType = res.getResourceEnvRefType();
                    // linked-queue and linked-adminobject may not both appear, and linked-queue is
                    // accepted only with a queue type.
                    if(res.getLinkedQueue() != null &&
                       res.getLinkedAdminobject() != null) {
                        throw new ExecuteException(
                                "KDJE37399-E",
                                new Object[]{
                                    "linked-queue", "linked-adminobject"});
                    }
                    if(res.getLinkedQueue() != null) {
                        if(!Util.isResEnvRefTypeQueue(res.getResourceEnvRefType())) {
                            throw new ExecuteException("KDJE37322-E",
                                  new Object[] {"resource-env-ref-type", res.getResourceEnvRefType()});
                        }
                    }

                    ResourceEnvReferenceDescriptor resourceEnvRefDescriptor =
                        (ResourceEnvReferenceDescriptor)hashMap.get(
                                                            res.getResourceEnvRefName());

                    // Chooses the JNDI name: for a queue type, the linked-queue's linked-to; for a
                    // JavaBeans type, a name derived from a non-blank linked-to. If none of these
                    // applies the value stays null, and null is what gets set.
                    String resrouceRefJndiName = null;
                    if(Util.isResEnvRefTypeQueue(resrouceRefType) ||
                       Util.isResEnvRefTypeJavaBeans(resrouceRefType)) {
                        res.checkLinkedto(queueNamesInfo);
                        if(Util.isResEnvRefTypeQueue(resrouceRefType)) {
                            if(res.getLinkedQueue() != null) {
                                resrouceRefJndiName =
                                    res.getLinkedQueue().getLinkedTo();
                            }
                        } else if(Util.isResEnvRefTypeJavaBeans(resrouceRefType)) {

                            if(res.getLinkedTo() != null &&
                               res.getLinkedTo().trim().length() > 0) {
                                resrouceRefJndiName =
                                    Util.getResNameFromDisplayName(
                                        res.getLinkedTo(),
                                        8);
                            }
                        }
                    }
                    // For any type other than JavaBeans, a linked-adminobject overrides the name
                    // chosen above after checkLinkedAdminobject passes.
                    if(!Util.isResEnvRefTypeJavaBeans(resrouceRefType) &&
                       res.getLinkedAdminobject() != null) {
                        res.checkLinkedAdminobject(ejbAdp, rarAdp);
                        String raName =
                            res.getLinkedAdminobject().getResourceadapterName();
                        String adminName =
                            res.getLinkedAdminobject().getAdminobjectName();

                        // The adapter and admin object names are joined with two underscores and
                        // passed through getSanitizeNameFromLinkeName before conversion.
                        resrouceRefJndiName = Util.getResNameFromDisplayName(
                            Util.getSanitizeNameFromLinkeName(
                                raName + "__" + adminName),
                            9);
                    }

                    resourceEnvRefDescriptor.setJndiName(resrouceRefJndiName);
                }
            } else {
                // not Annotation Class
                if(!bundleDescriptor.isAnnotation()) {
                    res.checkItems(
                        queueNamesInfo, this.getDTDVersion(), bundleDescriptor,
                        ejbAdp, rarAdp);
                    sessionDescriptor.addResourceEnvReferenceDescriptor(
                        res.toResourceEnvRef(this.getDTDVersion()));
                }
            }
            // Names of every ref are collected so a repeated resource-env-ref-name is reported on
            // any path.
            rev_list.addElement(res.getResourceEnvRefName());
        }
        // An empty result means no repeats; otherwise the returned name is reported with
        // KDJE37322-E.
        String redundant_name = Util.checkRedundantValue(rev_list);
        if (!redundant_name.equals("")) {
            throw new ExecuteException(
                    "KDJE37322-E",
                    new Object[]{"resource-env-ref-name", redundant_name});
        }

        return sessionDescriptor;
    }

    /**
     * Replaces all security role references; each parsed one must pass checkItems against the
     * bundle's roles, and role names may not repeat.
     */
    public EjbSessionDescriptor toSecurityRoleRefs(
                    EjbBundleDescriptor bundleDescriptor,
                    EjbSessionDescriptor sessionDescriptor)
            throws Exception {

        // delete security-role-ref
        Object[] obj = sessionDescriptor.getRoleReferences().toArray();
        for (int i=0; i<obj.length; i++) {
            RoleReference roleRefDescriptor =
                (RoleReference)obj[i];
            sessionDescriptor.removeRoleReference(roleRefDescriptor);
        }

        Vector tmpsecurityroleref = this.getSecurityRoleRefs();

        Vector srr_list = new Vector();

        for (int i=0; i<tmpsecurityroleref.size(); i++) {
            SecurityRoleRef srr =
                (SecurityRoleRef)tmpsecurityroleref.elementAt(i);
            // Validation, conversion and name collection happen per element, so the first invalid
            // ref stops the loop with earlier ones already added.
            srr.checkItems(bundleDescriptor.getRoles(), bundleDescriptor);
            sessionDescriptor.addRoleReference(srr.toRoleReference());
            srr_list.addElement(srr.getRoleName());
        }
        String redundant_name = Util.checkRedundantValue(srr_list);
        if (!redundant_name.equals("")) {
            throw new ExecuteException(
                    "KDJE37322-E",
                    new Object[]{"role-name", redundant_name});
        }

        return sessionDescriptor;
    }

    public EjbSessionDescriptor toSecurityIdentity(
                    EjbBundleDescriptor bundleDescriptor,
                    EjbSessionDescriptor sessionDescriptor,
                    boolean isRar) throws Exception {

        // delete security-identity
        if (sessionDescriptor.getUsesCallerIdentity() || 
           (!sessionDescriptor.getUsesCallerIdentity() &&
            sessionDescriptor.getRunAsIdentity() != null)) {
            // Clears the existing identity when caller identity is used or a run-as identity
            // exists: the description is nulled and only the mechanism in use is reset.
            sessionDescriptor.setSecurityIdentityDescription(null);
            if (sessionDescriptor.getUsesCallerIdentity()) {
                sessionDescriptor.setUsesCallerIdentity(false);
            } else {
                sessionDescriptor.setRunAsIdentity(null);
            }
        }

        // A parsed security-identity is validated against the bundle and then applied with the
        // bundle's roles and the isRar flag.
        if (this.getSecurityIdentity() != null) {
            SecurityIdentity security_ide = this.getSecurityIdentity();
            security_ide.checkItems(bundleDescriptor);
            security_ide.toSecurityIdentity(
                                    sessionDescriptor,
                                    bundleDescriptor.getRoles(),
                                    isRar, bundleDescriptor);
        }

        return sessionDescriptor;
    }

    /**
     * Removes every permissioned method from both the plain and styled permission maps, then
     * validates and applies each parsed method-permission, passing the class loader along.
     */
    public EjbSessionDescriptor toMethodPermissions(
                    EjbBundleDescriptor bundleDescriptor,
                    EjbSessionDescriptor sessionDescriptor,
                    ClassLoader cl) throws Exception {

        Vector tmpmethodpermission = getMethodPermissions();

        // delete method-permission
        Map permissionedMethodsByPermission =
                    sessionDescriptor.getPermissionedMethodsByPermission();
        // Keys and method sets are copied to arrays so the loops do not walk the maps while
        // removePermissionedMethod changes them.
        Object[] methodPermissionObjArray =
                    permissionedMethodsByPermission.keySet().toArray();

        for(int methodIndex=0; methodIndex<methodPermissionObjArray.length;
            methodIndex++) {
            com.elbelio.software.ejb.deployment.MethodPermission methodPermission =
                (com.elbelio.software.ejb.deployment.MethodPermission)methodPermissionObjArray[methodIndex];
            Set permissionedMethodsSet =
                (Set)permissionedMethodsByPermission.get(methodPermission);
            Object[] permissionedMethodArray =
                permissionedMethodsSet.toArray();

            for(int permissionedMethodsIndex=0;
                permissionedMethodsIndex<permissionedMethodArray.length;
                permissionedMethodsIndex++) {
                sessionDescriptor.removePermissionedMethod(
                    methodPermission,
                    (MethodDescriptor)permissionedMethodArray[permissionedMethodsIndex]);
            }
        }

        // Styled permissions are cleared through the same removePermissionedMethod call as plain
        // ones.
        Map styledPermissionedMethodsByPermission =
                    sessionDescriptor.getStyledPermissionedMethodsByPermission();
        Object[] styledMethodPermissionObjArray =
                    styledPermissionedMethodsByPermission.keySet().toArray();

        for(int styledMethodPermissionIndex=0;
            styledMethodPermissionIndex<styledMethodPermissionObjArray.length;
            styledMethodPermissionIndex++) {
            com.elbelio.software.ejb.deployment.MethodPermission styledMethodPermission =
                (com.elbelio.software.ejb.deployment.MethodPermission)styledMethodPermissionObjArray[styledMethodPermissionIndex];
            Set styledPermissionedMethodsSet =
                (Set)styledPermissionedMethodsByPermission.get(styledMethodPermission);
            Object[] styledPermissionedMethodArray =
                styledPermissionedMethodsSet.toArray();

            for(int styledPermissionedMethodArrayIndex=0;
                styledPermissionedMethodArrayIndex<styledPermissionedMethodArray.length;
                styledPermissionedMethodArrayIndex++) {
                sessionDescriptor.removePermissionedMethod(
                    styledMethodPermission,
                    (MethodDescriptor)styledPermissionedMethodArray[styledPermissionedMethodArrayIndex]
                );
            }
        }

        // Parsed permissions come from the clone taken at the start of this method, and each must
        // pass checkItems against the bundle's roles first.
        for(int permissionIndex=0; permissionIndex<tmpmethodpermission.size();
            permissionIndex++) {
            MethodPermission mp_obj =
                (MethodPermission)tmpmethodpermission.elementAt(permissionIndex);
            mp_obj.checkItems(bundleDescriptor.getRoles(), bundleDescriptor);
            mp_obj.toMethodPermission(
                sessionDescriptor, cl, bundleDescriptor);
        }

        return sessionDescriptor;
    }

    /**
     * Discards all container transactions and rebuilds them from the parsed elements.
     */
    public EjbSessionDescriptor toContainerTransactions(
                    EjbSessionDescriptor sessionDescriptor,
                    ClassLoader cl,
                    EjbBundleDescriptor bundleDescriptor) throws Exception {
        Vector tmpcontainertrans = getContainerTransactions();
        Hashtable containertrans_hashtable = new Hashtable();

        // delete container-transaction
        sessionDescriptor.setMethodContainerTransactions(
            null);
        // With no parsed elements the transactions stay null after the reset above.
        if (tmpcontainertrans.size() > 0){

            // Each element validates itself, then receives the table returned by the previous
            // element and returns an updated one; the final table is installed with the flag
            // false.
            Hashtable deleteTable = new Hashtable();

            for (int i=0; i<tmpcontainertrans.size(); i++) {
                ContainerTransaction ct =
                    (ContainerTransaction)tmpcontainertrans.elementAt(i);
                ct.checkItems(bundleDescriptor);
                deleteTable = ct.toContainerTransaction(sessionDescriptor,
                                                        deleteTable,
                                                        cl,
                                                        bundleDescriptor);
            }
            sessionDescriptor.setMethodContainerTransactions(
                deleteTable, false);
        }
        return sessionDescriptor;
    }

    public EjbSessionDescriptor toExcludeList(
                    EjbSessionDescriptor sessionDescriptor,
                    ClassLoader cl,
                    EjbBundleDescriptor bundleDescriptor) throws Exception {

        // Unlike the other groups, nothing is removed from the descriptor first; an exclude list
        // is validated and applied only when one was parsed.
        if (getExcludeList() != null) {
            ExcludeList exclude_list = getExcludeList();
            exclude_list.checkItems(bundleDescriptor);
            exclude_list.toExcludeList(
                                    sessionDescriptor,
                                    cl, bundleDescriptor);
        }
        return sessionDescriptor;
    }

    /**
     * Requires a runtime node: the node validates against the descriptor and then writes into it.
     * toApplication calls this only when runtime is non-null.
     */
    public EjbSessionDescriptor toRunTime(
                    EjbSessionDescriptor sessionDescriptor,
                    Application application,
                    EJBServiceAdapter ejbAdp)
                        throws Exception {

        SessionRunTime runTime = getRunTime();
        runTime.checkItems(sessionDescriptor);
        runTime.toRunTime(
                                sessionDescriptor, application, ejbAdp);
        return sessionDescriptor;
    }

    public EjbSessionDescriptor toEjbMethodObservationTimeout(
                    EjbSessionDescriptor sessionDescriptor,
                    ClassLoader cl,
                    EjbBundleDescriptor bundleDescriptor)
                    throws Exception {

        // Removes existing observation timeouts from the last index down, which keeps the indexes
        // still to visit valid if the descriptor returns its live vector.
        Vector ejbObservationTimeout =
            sessionDescriptor.getEjbObservationTimeoutDescriptors();
        // Filled by each element with method information, so repeated methods across elements can
        // be checked afterwards.
        Vector methodInfoLog = new Vector();

        // delete ejb-method-observation-timeout
        int size = ejbObservationTimeout.size();
        for (int i=size-1; i>=0; i--) {
            sessionDescriptor.removeEjbObservationTimeoutDescriptor(
                (EjbObservationTimeoutDescriptor)ejbObservationTimeout.elementAt(i));
        }

        Vector methodObs = getEjbMethodObservationTimeout();
        if (methodObs != null) {
            // Each element is validated, then converted, and the descriptor it returns is used for
            // the next element.
            for (int i=0; i<methodObs.size(); i++) {
                EjbMethodObservationTimeout em = (EjbMethodObservationTimeout)
                        methodObs.elementAt(i);
                em.checkItems();
                sessionDescriptor = em.toMethodObservationTimeout(
                        sessionDescriptor, cl, bundleDescriptor, methodInfoLog);
            }
        }
        // The repetition check needs at least two elements; it receives the collected method
        // information, the code KDJE37601-W, a logger and the element name.
        if(methodObs.size() > 1) {
            Logger logger = null;
            // Uses the command context's message logger when a command context is active,
            // otherwise the EJBLog instance named Message.
            if(CommandContext.isValid()) {
                logger = CommandContext.get().getMessagelogger();
            } else {
                logger = EJBLog.getInstance(
                "Message");
            }
            Util.checkRepetitionMethod(
                    methodInfoLog,
                    "KDJE37601-W",
                    logger,
                    "ejb-method-observation-timeout");
        }
        return sessionDescriptor;
    }

    /**
     * Same sequence as toEjbMethodObservationTimeout, for transaction timeouts: remove existing
     * ones from the end, convert each parsed element, then check for repeated methods.
     */
    public EjbSessionDescriptor toEjbTransactionTimeout(
                    EjbSessionDescriptor sessionDescriptor,
                    ClassLoader cl,
                    EjbBundleDescriptor bundleDescriptor)
                    throws Exception {

        Vector ejbTransactionTimeout =
            sessionDescriptor.getEjbTransactionTimeoutDescriptors();
        Vector methodInfoLog = new Vector();

        // delete ejb-transaction-timeout
        int size = ejbTransactionTimeout.size();
        // Walking from the last index down keeps the remaining indexes valid while entries are
        // removed.
        for (int i=size-1; i>=0; i--) {
            sessionDescriptor.removeEjbTransactionTimeoutDescriptor(
                (EjbTransactionTimeoutDescriptor)ejbTransactionTimeout.elementAt(i));
        }

        Vector methodTran = getEjbTransactionTimeout();
        if (methodTran != null) {
            for (int i=0; i<methodTran.size(); i++) {
                EjbTransactionTimeout em = (EjbTransactionTimeout)
                        methodTran.elementAt(i);
                em.checkItems();
                sessionDescriptor = em.toTranTimeout(
                        sessionDescriptor, cl, bundleDescriptor, methodInfoLog);
            }
        }

        if(methodTran.size() > 1) {
            Logger logger = null;
            if(CommandContext.isValid()) {
                logger = CommandContext.get().getMessagelogger();
            } else {
                logger = EJBLog.getInstance(
                "Message");
            }
            Util.checkRepetitionMethod(
                    methodInfoLog,
                    "KDJE37601-W",
                    logger,
                    "ejb-transaction-timeout");
        }

        return sessionDescriptor;
    }

    /**
     * Validates the parsed values before anything is written to the descriptor: display-name,
     * language repeats, per-version element counts, session and transaction types, EJB reference
     * names and start-order. It also rewrites start_order in canonical form, so it has to run
     * before start-order is copied.
     */
    public void checkItems(EjbBundleDescriptor bundleDescriptor,
                    EjbSessionDescriptor sessionDescriptor,
                    Application application)
            throws Exception {
        // check the value of the display-name (en)
        String displayName = (String)this.getDisplayNames().get("en");

        // An "en" display-name is mandatory; a document whose display-names carry only other
        // languages fails here.
        if (displayName == null) {
            throw new ExecuteException(
                        "KDJE37379-E", new Object[]{"display-name"});
        }

        // A display-name equal to the descriptor's current name, or to the EJB name when the
        // current name is empty, is accepted as is. With EJB name Cart, an empty name and
        // display-name Cart, no further check runs; any other value must be non-blank and pass
        // isDisplayName.
        if (sessionDescriptor.getName().equals(displayName) ||
            (sessionDescriptor.getName().equals("") &&
             sessionDescriptor.getEjbName().equals(displayName))) {

            // unchanged display-name needs no further check

        } else {
            // A blank value such as "  " fails with KDJE37321-E before the format check runs.
            if (displayName.trim().equals("")) {
                throw new ExecuteException("KDJE37321-E",
                    new Object[] {"display-name"});
            }
            if (!Util.isDisplayName(displayName)) {
                throw new ExecuteException("KDJE37322-E",
                    new Object[] {"display-name", displayName});
            }
        }

        // hitend
        if (xmlLangError != null) {
            // The language repeat found during parsing surfaces only here, after the display-name
            // checks, so a display-name error is reported first.
            throw xmlLangError;
        }

        // check the descriptions, display_names and icons of the EJB1.1
        // EJB2.0(These elements may occur at most once)
        if(bundleDescriptor != null &&
            (bundleDescriptor.isEJB11() ||
            bundleDescriptor.isEJB20())) {

            // EJB 1.1 and 2.0 modules allow at most one description, display-name and icon; two
            // description languages, e.g. en and fr, fail with the version label in the message.
            String strMessage;
            if(bundleDescriptor.isEJB11()) {
                strMessage = "EJB1.1";
            } else {
                strMessage = "EJB2.0";
            }
            // check descriptions
            if (this.getDescriptions() !=null &&
               this.getDescriptions().size() > 1) {
                throw new ExecuteException("KDJE37383-E", new Object[]
                        {strMessage, "description"});
            }
            // check display_names;
            if (this.getDisplayNames() !=null &&
               this.getDisplayNames().size() > 1) {
                throw new ExecuteException("KDJE37383-E", new Object[]
                        {strMessage, "display-name"});
            }
            // check icons;
            if (this.getIcons() !=null && this.getIcons().size() > 1) {
                throw new ExecuteException("KDJE37383-E", new Object[]
                        {strMessage, "icon"});
            }
        }

        // check the value of the session_type
        if (this.getSessionType().equals("")) {
            throw new ExecuteException(
                "KDJE37321-E", new Object[]{"session-type"});
        }
        // An empty value and one that DTDTags.checkData rejects fail with different codes;
        // transaction-type below follows the same two steps.
        if (!DTDTags.checkData("session-type", this.getSessionType())) {
            throw new ExecuteException("KDJE37322-E",
                new Object[] {"session-type", this.getSessionType()});
        }

        // check the value of the transaction_type
        if (this.getTransactionType().equals("")) {
            throw new ExecuteException(
                        "KDJE37321-E", new Object[]{"transaction-type"});
        }
        if (!DTDTags.checkData("transaction-type", this.getTransactionType())) {
            throw new ExecuteException("KDJE37322-E",
                new Object[] {"transaction-type", this.getTransactionType()});
        }

        // Names of annotated EJB refs split into remote and local; XML refs with these names skip
        // checkItems.
        Vector annotationList_Remote = new Vector();
        Vector annotationList_Local = new Vector();

        // collect the names of annotated ejb-refs
        Object[] obj = sessionDescriptor.getEjbReferenceDescriptors().toArray();
        for (int i=0; i<obj.length; i++) {
            EjbReferenceDescriptor ejbRefDescriptor =
                (EjbReferenceDescriptor)obj[i];
            if(ejbRefDescriptor.isAnnotation()) {
                if(ejbRefDescriptor.isLocal() == false ) {
                    annotationList_Remote.addElement(ejbRefDescriptor.getName());
                } else {
                    annotationList_Local.addElement(ejbRefDescriptor.getName());
                }
            }
        }

        // Remote and local names go into one list, so an ejb-ref and an ejb-local-ref sharing a
        // name are reported as a repeat.
        Vector tmpejbref = this.getEjbRefs();
        Vector eref_list = new Vector();
        for (int i=0; i<tmpejbref.size(); i++) {
            EjbRef tmpref = (EjbRef)tmpejbref.elementAt(i);
            if(!annotationList_Remote.contains(tmpref.getEjbRefName())) {
                // Non-annotated refs are checked against the application and the bundle; the null
                // argument is passed as given.
                tmpref.checkItems(application, null, bundleDescriptor);
            }
            eref_list.addElement(tmpref.getEjbRefName());
        }
        Vector tmpejblocalref = this.getEjbLocalRefs();
        for (int i=0; i<tmpejblocalref.size(); i++) {
            EjbLocalRef tmplocal = (EjbLocalRef)tmpejblocalref.elementAt(i);
            if(!annotationList_Local.contains(tmplocal.getEjbRefName())) {
                tmplocal.checkItems(application, null, bundleDescriptor);
            }
            eref_list.addElement(tmplocal.getEjbRefName());
        }

        // An empty result means every ejb-ref-name is unique across both lists.
        String redundant_name = Util.checkRedundantValue(eref_list);
        if (!redundant_name.equals("")) {
            throw new ExecuteException(
                    "KDJE37322-E",
                    new Object[]{"ejb-ref-name", redundant_name});
        }

        // start-order may be absent or empty; otherwise it must parse as a non-negative int. "abc"
        // and values beyond the int range throw NumberFormatException and fail, "-3" fails the
        // sign test, and "042" passes and is stored back as "42".
        int sor=0;
        boolean ng = false;
        if (this.getStartOrder() != null &&
               !this.getStartOrder().equals("")) {
            try {
                sor = Integer.parseInt(this.getStartOrder());
            } catch(NumberFormatException e) {
                ng = true;
            }
            if (ng || sor < 0 || Integer.MAX_VALUE < sor) {
                throw new ExecuteException(
                        "KDJE37322-E",
                        new Object[]{"start-order", this.getStartOrder()});
            }
            // Writing the parsed number back normalises the text that toEjbBundleDescriptor later
            // copies to the descriptor.
            start_order = String.valueOf(sor);
        }
    }


    /**
     * Runs checkItems and then every conversion except runtime. Plain values and references are
     * written first; the class loader is built afterwards for the method-level groups. The session
     * descriptor passed in is updated through the to* calls, and the bundle descriptor passed in
     * is what is returned.
     */
    public EjbBundleDescriptor toEjbBundleDescriptor(
                    EjbBundleDescriptor bundleDescriptor,
                    EjbSessionDescriptor sessionDescriptor,
                    URL url,
                    JarServiceAdapter ejbAdp,
                    JarServiceAdapter rarAdp,
                    EJBServiceAdapter ejbJarService,
                    Application application)
                        throws Exception {

        // Validation runs first so that the checked and normalised values, start-order included,
        // are what the conversions below use.
        this.checkItems(bundleDescriptor, sessionDescriptor, application);

        EjbSessionDescriptor checkedSessionDescriptor =
            this.toDescriptions(sessionDescriptor);
        checkedSessionDescriptor = this.toDisplayNames(checkedSessionDescriptor);
        checkedSessionDescriptor = this.toIcons(checkedSessionDescriptor);


        // The session type cannot change through the XML: a value that differs from the
        // descriptor's type fails here even though checkItems accepted it, so the following set
        // writes the same string back.
        if(!checkedSessionDescriptor.getSessionTypeString().equals(this.getSessionType())) {
            throw new ExecuteException("KDJE37322-E",
                new Object[] {"session-type", this.getSessionType()});
        }

        checkedSessionDescriptor.setSessionTypeString(this.getSessionType());

        checkedSessionDescriptor.setTransactionType(this.getTransactionType());

        checkedSessionDescriptor = this.toEnvEntries(
            bundleDescriptor,
            checkedSessionDescriptor);
        // Annotation-based bundles keep their EJB references as they are; the names were still
        // checked in checkItems.
        if(!bundleDescriptor.isAnnotation()) {
            checkedSessionDescriptor = this.toEjbRefs(checkedSessionDescriptor);
            checkedSessionDescriptor = this.toEjbLocalRefs(checkedSessionDescriptor);
        }
        checkedSessionDescriptor = this.toResourceRefs(
                    bundleDescriptor, checkedSessionDescriptor, ejbAdp, rarAdp);
        checkedSessionDescriptor = this.toResourceEnvRefs(
                    checkedSessionDescriptor, ejbAdp, rarAdp,
                    ejbJarService, bundleDescriptor);
        checkedSessionDescriptor = this.toSecurityRoleRefs(
                    bundleDescriptor, checkedSessionDescriptor);

        // isRar reflects whether a resource adapter service was passed in.
        boolean isRar = false;
        if(rarAdp != null) {
            isRar = true;
        }
        checkedSessionDescriptor =
            this.toSecurityIdentity(bundleDescriptor, checkedSessionDescriptor, isRar);

        // A null start-order is passed on as null, clearing any value the descriptor held.
        if (this.getStartOrder() != null) {
            checkedSessionDescriptor.setStartOrder(this.getStartOrder());
        } else {
            checkedSessionDescriptor.setStartOrder(null);
        }


        // a remote archive is copied to a temporary file before class loading
        File downLoadTemp = null;
        // URLs whose protocol starts with http, covering both http and https, are copied to a
        // temporary file first, and the loader reads that copy.
        if(url.getProtocol().startsWith("http")) {
            downLoadTemp = Util.copyFileToTmp(url);
            url = downLoadTemp.toURI().toURL();
        }
        // The loader's URLs come from the resource adapter service and the module URL; it serves
        // the method permission, transaction, exclude list and timeout conversions below.
        URL[] urls = Util.getUrls(rarAdp, url);
        DescriptorClassLoader cl =
              new DescriptorClassLoader(urls);

        // These method-level conversions run in sequence, each receiving the descriptor returned
        // by the previous one.
        checkedSessionDescriptor =
            this.toMethodPermissions(
                bundleDescriptor, checkedSessionDescriptor, cl);
        checkedSessionDescriptor =
            this.toContainerTransactions(
                checkedSessionDescriptor,cl, bundleDescriptor);
        checkedSessionDescriptor =
            this.toExcludeList(checkedSessionDescriptor, cl, bundleDescriptor);
        checkedSessionDescriptor =
            this.toEjbMethodObservationTimeout(
                checkedSessionDescriptor, cl, bundleDescriptor);
        checkedSessionDescriptor =
            this.toEjbTransactionTimeout(
                checkedSessionDescriptor, cl, bundleDescriptor);

        // The temporary copy is deleted once every conversion using the loader has finished.
        if(downLoadTemp != null) {
            downLoadTemp.delete();
            downLoadTemp = null;
        }

        return bundleDescriptor;
    }

    /**
     * Full conversion: toEjbBundleDescriptor first, then the runtime element. A missing runtime is
     * reported as an error only after everything else has been written to the descriptors.
     */
    public EjbBundleDescriptor toApplication(
            EjbBundleDescriptor bundleDescriptor,
            EjbSessionDescriptor sessionDescriptor,
            URL url,
            JarServiceAdapter ejbAdp,
            JarServiceAdapter rarAdp,
            EJBServiceAdapter ejbJarService,
            Application application) throws Exception {
        EjbBundleDescriptor toEjbBundleDescriptorInstance =
            this.toEjbBundleDescriptor(
                    bundleDescriptor, sessionDescriptor,
                    url, ejbAdp, rarAdp, ejbJarService, application);
        // The runtime conversion receives the EJB JAR service rather than the archive adapters.
        if(runtime != null) {
            sessionDescriptor = this.toRunTime(
                    sessionDescriptor, application, ejbJarService);
        } else {
            boolean isTagsError = false;
            // Walks up the ancestors: inside an application-wide property element the missing
            // element is reported as session-runtime, otherwise as runtime.
            Node parentNode = this.getParentNode();
            while(parentNode != null) {
                if(parentNode instanceof HitachiAppAllProp) {
                    isTagsError = true;
                    break;
                }
                parentNode = parentNode.getParentNode();
            }
            if(isTagsError) {
                throw new ExecuteException(
                        "KDJE37321-E",
                        new Object[] {"session-runtime"});
            }
            throw new ExecuteException(
                    "KDJE37321-E",
                    new Object[] {"runtime"});
        }

        return toEjbBundleDescriptorInstance;
    }

    /**
     * Checks each resource-env-ref with a linked-adminobject against the resource descriptor that
     * the adapter information maps under its resource adapter name. A name absent from the map
     * passes null to checkAdminobjectName.
     */
    public void checkRelationToOthers(Application application,
                                      RarInformation rarInformation)
            throws Exception {
        HashMap rarShortnameAndResource = rarInformation.getRdMap();
        Vector resourceEnvRefs = this.getResourceEnvRefs();
        for (int i=0; i<resourceEnvRefs.size(); i++) {
            ResourceEnvRef resourceEnvRef = (ResourceEnvRef)resourceEnvRefs.elementAt(i);
            LinkedAdminobject linkedAdminobject = resourceEnvRef.
                getLinkedAdminobject();
            // Refs without a linked-adminobject need no cross-check and are skipped.
            if(linkedAdminobject != null) {
                linkedAdminobject.checkAdminobjectName(
                    (ResourceDescriptor)
                    rarShortnameAndResource.get(
                        linkedAdminobject.getResourceadapterName()));
            }
        }

    }
}
