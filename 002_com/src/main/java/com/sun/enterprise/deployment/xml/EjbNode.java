/*
 * Converts EJB descriptor objects to and from DOM elements tagged session, entity or
 * message-driven. To write, call one of the two setDescriptor methods. The one-argument form picks
 * optional content from the owner document's DOCTYPE public ID. The two-argument form picks it
 * from a version string such as "EJB 2.x" or "EJB 3.0". To read, getDescriptor builds the matching
 * descriptor subclass from the child elements and checks that the required ones are present.
 * Queries of 2.x CMP entities are read in a second step, completeLoadingDescriptor, because their
 * methods are found by reflection through the bundle's class loader. Queries are written last, by
 * writeQueries. readEjbNodes parses a stream so that bean elements are created as EjbNode
 * instances.
 */
package com.sun.enterprise.deployment.xml;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.apache.crimson.tree.ElementNode;
import com.sun.enterprise.deployment.ActivationConfig;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.MessageCreator;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.ParseEnterpriseBean;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.util.TypeUtil;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * One crimson DOM element class covers all three bean kinds. setDescriptor renames the element to
 * match the descriptor subclass, and getDescriptor reads the current tag name to decide which
 * subclass to build.
 */
public class EjbNode extends ElementNode {
	static private final boolean debug = false;
	/**
	 * Optional text, such as a description or role link, is compared with this value and with null
	 * to decide whether its child element is written at all.
	 */
	static private final String SPACE = "";
	/**
	 * Lists the element names that this node class reads and writes, one for each bean kind.
	 */
	static public String[] getTags() {
    return new String[]{"session", "entity", "message-driven"};
}

	/**
	 * Appends this bean's children in the order the deployment descriptor expects, so moving a
	 * step changes the element sequence of the output. CMP details depend on the document's
	 * DOCTYPE public ID, and queries are appended last.
	 */
	public void setDescriptor(EjbDescriptor descriptor) {
    // The node must already belong to a document: XMLUtils creates the new child nodes through it,
    // and its DOCTYPE is read below.
    Document document = getOwnerDocument();
    if (document == null) {
        throw new IllegalArgumentException(MessageCreator.getMessage("xml.EjbNode.setDescriptor"));
    }
    DocumentType doctype = document.getDoctype();
    XMLUtils xmlUtils = new XMLUtils(document);
    EjbEntityDescriptor ejbEntityDescriptor = null;
    // Any descriptor that is neither entity nor session, including any other EjbDescriptor
    // subclass, is tagged message-driven.
    if (descriptor instanceof EjbEntityDescriptor) {
        setTag("entity");
    } else if (descriptor instanceof EjbSessionDescriptor) {
        setTag("session");
    } else {
        setTag("message-driven");
    }
    DescriptorNodeUtils.appendDescriptorAttributes(xmlUtils,descriptor,this,DescriptorNodeUtils.EJB_STYLE);
    appendChild(xmlUtils.getTextNode("ejb-name",descriptor.getEjbName()));
    // Home and remote are written as a pair, and so are local-home and local; a bean that supports
    // both views gets all four elements.
    if ((descriptor instanceof EjbSessionDescriptor) || (descriptor instanceof EjbEntityDescriptor)) {
        if (descriptor.isRemoteInterfacesSupported()) {
            appendChild(xmlUtils.getTextNode("home",descriptor.getHomeClassName()));
            appendChild(xmlUtils.getTextNode("remote",descriptor.getRemoteClassName()));
        }
        if (descriptor.isLocalInterfacesSupported()) {
            appendChild(xmlUtils.getTextNode("local-home",descriptor.getLocalHomeClassName()));
            appendChild(xmlUtils.getTextNode("local",descriptor.getLocalClassName()));
        }
    }
    appendChild(xmlUtils.getTextNode("ejb-class",descriptor.getEjbClassName()));
    if (descriptor instanceof EjbEntityDescriptor) {
        ejbEntityDescriptor = (EjbEntityDescriptor) descriptor;
        appendChild(xmlUtils.getTextNode("persistence-type",ejbEntityDescriptor.getPersistenceType()));
        appendChild(xmlUtils.getTextNode("prim-key-class",ejbEntityDescriptor.getPrimaryKeyClassName()));
        appendChild(xmlUtils.getTextNode("reentrant",ejbEntityDescriptor.isReentrantAsString()));
        // Container persistence is taken to mean the descriptor is an EjbCMPEntityDescriptor, so
        // the cast depends on that pairing holding in the model.
        if (ejbEntityDescriptor.getPersistenceType().equals("Container")) {
            EjbCMPEntityDescriptor cmpDescriptor = (EjbCMPEntityDescriptor) ejbEntityDescriptor;
            // cmp-version is written only when the DOCTYPE matches EjbBundleNode.PUBLIC_DTD_ID;
            // under any other public ID the element is left out.
            if (doctype.getPublicId().equals(EjbBundleNode.PUBLIC_DTD_ID)) {
                appendChild(xmlUtils.getTextNode("cmp-version",cmpDescriptor.getCMPVersion()));
            }
            if (cmpDescriptor.isEJB20()) {
                appendChild(xmlUtils.getTextNode("abstract-schema-name",cmpDescriptor.getAbstractSchemaName()));
            }
            PersistenceDescriptor persistenceDescriptor = (PersistenceDescriptor) cmpDescriptor.getPersistenceDescriptor();
            Set cmpFields = persistenceDescriptor.getCMPFields();
                // Each CMP field becomes a cmp-field element: an optional description first, then
                // field-name. The order follows the set's iterator.
                for (Iterator itr = cmpFields.iterator();itr.hasNext();) {
                    FieldDescriptor fieldDescriptor = (FieldDescriptor) itr.next();
                    ElementNode cmpFieldNode = xmlUtils.getNode("cmp-field");
                    appendChild(cmpFieldNode);
                    String descText = fieldDescriptor.getDescription();
                    if (descText != null && !descText.equals(SPACE)) {
                        cmpFieldNode.appendChild(xmlUtils.getTextNode("description",descText));
                    }
                    cmpFieldNode.appendChild(xmlUtils.getTextNode("field-name",fieldDescriptor.getName()));
                }
                // primkey-field is written only when the entity names a single primary-key field.
                if (cmpDescriptor.getPrimaryKeyFieldDesc() != null) {
                    appendChild(xmlUtils.getTextNode("primkey-field", cmpDescriptor.getPrimaryKeyFieldDesc().getName()));
                }
            }
        }
        if (descriptor instanceof EjbSessionDescriptor) {
            appendChild(xmlUtils.getTextNode("session-type", ((EjbSessionDescriptor) descriptor).getSessionTypeString()));
        }
        if (descriptor instanceof EjbSessionDescriptor || descriptor instanceof EjbMessageBeanDescriptor) {
            appendChild(xmlUtils.getTextNode("transaction-type", descriptor.getTransactionType()));
        }
        if (descriptor instanceof EjbMessageBeanDescriptor) {
            EjbMessageBeanDescriptor msgBean = (EjbMessageBeanDescriptor) descriptor;
            if (msgBean.hasJmsMessageSelector()) {
                appendChild(xmlUtils.getTextNode("message-selector", msgBean.getJmsMessageSelector()));
            }
            // The acknowledge mode is written only for bean-managed transactions. A mode of 1
            // gives Auto-acknowledge, and any other value gives Dups-ok-acknowledge, which
            // getDescriptor reads back as 3.
            if (msgBean.getTransactionType().equals("Bean")) {
                appendChild(xmlUtils.getTextNode("acknowledge-mode", (msgBean.getJmsAcknowledgeMode() == 1 ? "Auto-acknowledge" : "Dups-ok-acknowledge")));
            }
            ElementNode msgNode = xmlUtils.getNode("message-driven-destination");
            appendChild(msgNode);
            // If the bean has no queue destination it is written as a topic;
            // subscription-durability is added only when hasTopicDest reports true.
            msgNode.appendChild(xmlUtils.getTextNode("destination-type",(msgBean.hasQueueDest() ? "javax.jms.Queue" : "javax.jms.Topic")));
            if (msgBean.hasTopicDest()) {
                msgNode.appendChild(xmlUtils.getTextNode("subscription-durability",(msgBean.hasDurableSubscription() ? "Durable" : "NonDurable")));
            }
        }
        // Environment entries and EJB references go before the security elements; resource
        // references come after them.
        DescriptorNodeUtils.appendEnvironmentProperties(xmlUtils,descriptor,this);
        DescriptorNodeUtils.appendEjbReferences(xmlUtils,descriptor,this);
        // Only session and entity beans carry security-role-ref elements. Each one holds an
        // optional description, the role name and an optional role link.
        if (descriptor instanceof EjbSessionDescriptor || descriptor instanceof EjbEntityDescriptor) {
            Set roleRefs = descriptor.getRoleReferences();
            for (Iterator itr = roleRefs.iterator();itr.hasNext();) {
                RoleReference roleRef = (RoleReference) itr.next();
                ElementNode roleRefNode = xmlUtils.getNode("security-role-ref");
                appendChild(roleRefNode);
                String descText = roleRef.getDescription();
                if (descText != null && !SPACE.equals(descText)) {
                    roleRefNode.appendChild(xmlUtils.getTextNode("description", descText));
                }
                roleRefNode.appendChild(xmlUtils.getTextNode("role-name", roleRef.getName()));
                String roleLink = roleRef.getValue();
                if (roleLink != null && !SPACE.equals(roleLink)) {
                    roleRefNode.appendChild(xmlUtils.getTextNode("role-link", roleLink));
                }
            }
        }
        // Caller identity takes priority: run-as is written only when the bean does not use the
        // caller identity and a run-as identity is set.
        if (descriptor.getUsesCallerIdentity()) {
            ElementNode securityIdentityNode = xmlUtils.getNode("security-identity");
            appendChild(securityIdentityNode);
            String identityDesc = descriptor.getSecurityIdentityDescription();
            if (identityDesc != null && !SPACE.equals(identityDesc)) {
                securityIdentityNode.appendChild(xmlUtils.getTextNode("description", identityDesc));
            }
            // The element is a marker; getDescriptor treats any security-identity without run-as
            // as caller identity, whatever this element holds.
            securityIdentityNode.appendChild(xmlUtils.getTextNode("use-caller-identity", SPACE));
        } else if (descriptor.getRunAsIdentity() != null) {
            ElementNode securityIdentityNode = xmlUtils.getNode("security-identity");
            appendChild(securityIdentityNode);
            String identityDesc = descriptor.getSecurityIdentityDescription();
            if (identityDesc != null && !SPACE.equals(identityDesc)) {
                securityIdentityNode.appendChild(xmlUtils.getTextNode("description", identityDesc));
            }
            ElementNode runAsNode = xmlUtils.getNode("run-as");
            securityIdentityNode.appendChild(runAsNode);
            RunAsIdentityDescriptor runAs = (RunAsIdentityDescriptor) descriptor.getRunAsIdentity();
            String runAsDescText = runAs.getDescription();
            if (runAsDescText != null && !SPACE.equals(runAsDescText)) {
                runAsNode.appendChild(xmlUtils.getTextNode("description",runAs.getDescription()));
            }
            runAsNode.appendChild(xmlUtils.getTextNode("role-name", runAs.getRoleName()));
        }
        // Resource and JMS destination references follow the security identity.
        DescriptorNodeUtils.appendResourceReferences(xmlUtils,descriptor,this);
        DescriptorNodeUtils.appendJmsDestinationReferences(xmlUtils,descriptor,this);
        // The instanceof test runs first, so ejbEntityDescriptor is non-null here; only 2.x CMP
        // entities get query elements, appended as the last children.
        if (descriptor instanceof EjbEntityDescriptor && ejbEntityDescriptor.getPersistenceType().equals("Container")) {
            EjbCMPEntityDescriptor cmpDescriptor = (EjbCMPEntityDescriptor) ejbEntityDescriptor;
            if (cmpDescriptor.isEJB20()) {
                writeQueries(this,(PersistenceDescriptor) cmpDescriptor.getPersistenceDescriptor(),xmlUtils);
            }
        }
    }

/**
 * Version-aware writer. "EJB 1.x" and "EJB 2.x" give the older layout, "EJB 3.0" adds 3.0-only
 * elements, and any other string gets the newer description and reference layout without the
 * 3.0-only parts. For example, "EJB 2.1" writes service-endpoint and messaging-type but no
 * business interfaces, lifecycle callbacks or init/remove methods.
 */
public void setDescriptor(EjbDescriptor descriptor,String str) {
    Document document = getOwnerDocument();
    EjbEntityDescriptor ejbEntityDescriptor = null;
    EjbSessionDescriptor sessionDesc = null;
    EjbMessageBeanDescriptor mdbDesc = null;
    String tagName = null;
    boolean b11 = false;
    boolean b21 = false;
    boolean b30 = false;
    boolean isOtherVersion = false;
    boolean isSession = false;
    boolean isMDB = false;
    boolean isEntity = false;
    // As in the one-argument form, the node must belong to a document so that XMLUtils can create
    // children.
    if (document == null) {
        throw new IllegalArgumentException(MessageCreator.getMessage("xml.EjbNode.setDescriptor"));
    }
    XMLUtils xmlUtils = new XMLUtils(document);
    
    // sessionDesc is set only for session beans and mdbDesc only for message beans, so each is
    // non-null exactly inside the blocks guarded by isSession or isMDB.
    if (descriptor instanceof EjbEntityDescriptor) {
        setTag("entity");
        tagName = "entity";
        isEntity = true;
    } else if (descriptor instanceof EjbSessionDescriptor) {
        setTag("session");
        sessionDesc = (EjbSessionDescriptor)descriptor;
        tagName = "session";
        isSession = true;
    } else {
        setTag("message-driven");
        mdbDesc = (EjbMessageBeanDescriptor)descriptor;
        tagName = "message-driven";
        isMDB = true;
    }
    
    //figure the version
    if (str.equals("EJB 1.x")) {
        b11 = true;
    } else if (str.equals("EJB 2.x")) {
        b21 = true;
    } else if (str.equals("EJB 3.0")) {
        b30 = true;
    } else {
        // Reached by any string that is not one of the three exact matches; such versions follow
        // the 3.0 branches that also test isOtherVersion.
        isOtherVersion = true;
    }
    
    // The parser is given the tag and version string and writes the 3.0-style sections: callbacks,
    // activation config and the reference groups.
    ParseEnterpriseBean ejbParser = new ParseEnterpriseBean(tagName, str);
    
    //append description, display name and icon for 3.0 and others
    if (isOtherVersion | b30) {
        // Newer layouts write description, display-name and icon as separate child elements. 1.x
        // and 2.x use the combined attribute writer with EJB_STYLE.
        DescriptorNodeUtils.appendDescription(xmlUtils, descriptor, this);
        DescriptorNodeUtils.appendDisplayName(xmlUtils,descriptor,this);
        DescriptorNodeUtils.appendIcon(xmlUtils,descriptor,this);
    }
    //append descriptor attributes for 1.x and 2.x
    else {
        DescriptorNodeUtils.appendDescriptorAttributes(xmlUtils,descriptor,this,DescriptorNodeUtils.EJB_STYLE);
    }
    appendChild(xmlUtils.getTextNode("ejb-name",descriptor.getEjbName()));
    // The non-short-circuit | and & on booleans give the same result as || and && here, because
    // every operand is a plain flag.
    if (isSession | isEntity) {
        if (descriptor.isRemoteInterfacesSupported()) {
            appendChild(xmlUtils.getTextNode("home",descriptor.getHomeClassName()));
            appendChild(xmlUtils.getTextNode("remote",descriptor.getRemoteClassName()));
        }
        if (descriptor.isLocalInterfacesSupported()) {
            appendChild(xmlUtils.getTextNode("local-home",descriptor.getLocalHomeClassName()));
            appendChild(xmlUtils.getTextNode("local",descriptor.getLocalClassName()));
        }
    }
    
    //Append business-local and business-remote for 3.0
    if (isSession & b30) {
        // One business-local element is written for each vector entry, then one business-remote
        // for each entry, both in vector order. Only 3.0 session beans get these.
        Vector bl = sessionDesc.getBusinessLocal();
        int size = bl.size();
        for (int i = 0; i < size; i++)
            appendChild(xmlUtils.getTextNode("business-local", (String)bl.get(i)));
        Vector br = sessionDesc.getBusinessRemote();
        size = br.size();
        for (int i = 0; i < size; i++)
            appendChild(xmlUtils.getTextNode("business-remote", (String)br.get(i)));
    }
    
    //Append service endpoint for 3.0 and others
    if (isSession & (b30|isOtherVersion)) {
        // service-endpoint is left out when the session descriptor has none.
        String se = sessionDesc.getServiceEndPoint();
        if(se != null)
            appendChild(xmlUtils.getTextNode("service-endpoint", se));
    }
    appendChild(xmlUtils.getTextNode("ejb-class",descriptor.getEjbClassName()));
    if (isEntity) {
        ejbEntityDescriptor = (EjbEntityDescriptor) descriptor;
        appendChild(xmlUtils.getTextNode("persistence-type",ejbEntityDescriptor.getPersistenceType()));
        appendChild(xmlUtils.getTextNode("prim-key-class",ejbEntityDescriptor.getPrimaryKeyClassName()));
        // 1.x and 2.x keep the reentrant text as returned; other versions lowercase it, so a value
        // of True would be written as true.
        if (b11 || b21)
            appendChild(xmlUtils.getTextNode("reentrant",ejbEntityDescriptor.isReentrantAsString()));
        else
            appendChild(xmlUtils.getTextNode("reentrant",ejbEntityDescriptor.isReentrantAsString().toLowerCase()));
        if (ejbEntityDescriptor.getPersistenceType().equals("Container")) {
            EjbCMPEntityDescriptor cmpDescriptor = (EjbCMPEntityDescriptor) ejbEntityDescriptor;
            
            // Unlike the one-argument form, cmp-version is always written for CMP entities here,
            // whatever the document's DOCTYPE.
            String cmpVersion = cmpDescriptor.getCMPVersion();
            appendChild(xmlUtils.getTextNode("cmp-version", cmpVersion));
            if (cmpDescriptor.isEJB20()) {
                String abstractSchemaName = cmpDescriptor.getAbstractSchemaName();
                // A null abstract schema name leaves the element out rather than writing it empty.
                if (abstractSchemaName != null)
                    appendChild(xmlUtils.getTextNode("abstract-schema-name",abstractSchemaName));
            }
            PersistenceDescriptor persistenceDescriptor = (PersistenceDescriptor) cmpDescriptor.getPersistenceDescriptor();
            Set cmpFields = persistenceDescriptor.getCMPFields();
            for (Iterator itr = cmpFields.iterator();itr.hasNext();) {
                FieldDescriptor fieldDescriptor = (FieldDescriptor) itr.next();
                ElementNode cmpFieldNode = xmlUtils.getNode("cmp-field");
                appendChild(cmpFieldNode);
                String descText = fieldDescriptor.getDescription();
                // Older versions write one description text. Newer ones hand the field descriptor
                // to appendDescription, which writes the field's description content.
                if ((b11 | b21)) {
                    if ( descText != null && !descText.equals(SPACE))
                        cmpFieldNode.appendChild(xmlUtils.getTextNode("description",descText));
                }
                else {
                    DescriptorNodeUtils.appendDescription(xmlUtils, fieldDescriptor, cmpFieldNode);
                }
                cmpFieldNode.appendChild(xmlUtils.getTextNode("field-name",fieldDescriptor.getName()));
            }
            if (cmpDescriptor.getPrimaryKeyFieldDesc() != null)
                appendChild(xmlUtils.getTextNode("primkey-field", cmpDescriptor.getPrimaryKeyFieldDesc().getName()));
        }
    }
    if (isSession) {
        String sessionType = sessionDesc.getSessionTypeString();
        // session-type is skipped when the descriptor returns null.
        if( sessionType != null)
            appendChild(xmlUtils.getTextNode("session-type", sessionType));
    }
    
    //Append messaging type for 3.0 and others
    if (isMDB & (b30 | isOtherVersion))
        DescriptorNodeUtils.appendXmlChild(xmlUtils, this, mdbDesc.getMsgType(), "messaging-type");
    
    //Lifecycle callbacks for 3.0
    if ((isSession | isMDB) & b30) {
        // Callbacks are written only for 3.0 session and message beans, in this fixed order:
        // around-invoke, post-construct, pre-destroy, post-activate, pre-passivate, then the
        // timeout method. Each group is appended only when its getter returns non-null.
        Vector aroundInvokeDescs = descriptor.getAroundInvoke();
        Vector postConstructDescs = descriptor.getPostConstruct();
        Vector preDestroyDescs = descriptor.getPreDestroy();
        Vector postActivateDescs = descriptor.getPostActivate();
        Vector prePassivateDescs = descriptor.getPrePassivate();
        MethodDescriptor timeoutDesc = (MethodDescriptor)descriptor.getTimeoutMethod();
        
        
        if (aroundInvokeDescs != null)
            ejbParser.appendAroundInvokeMethod(xmlUtils, this, aroundInvokeDescs, descriptor);
        if (postConstructDescs != null)
            ejbParser.appendPostConstruct(xmlUtils, this, postConstructDescs, descriptor);
        if (preDestroyDescs != null)
            ejbParser.appendPreDestroy(xmlUtils, this, preDestroyDescs, descriptor);
        if (postActivateDescs != null)
            ejbParser.appendPostActivate(xmlUtils, this, postActivateDescs, descriptor);
        if (prePassivateDescs != null)
            ejbParser.appendPrePassivate(xmlUtils, this, prePassivateDescs, descriptor);
        if (timeoutDesc != null)
            ejbParser.appendTimeoutMethod(xmlUtils, this, timeoutDesc, descriptor);
        
    }
    
    //init and remove methods for 3.0
    if (isSession & b30) {
        // Init and remove methods come right after the callbacks and before transaction-type, for
        // 3.0 session beans only.
        ejbParser.appendInitMethod(xmlUtils, sessionDesc, this);
        ejbParser.appendRemoveMethod(xmlUtils, sessionDesc, this);
    }
    if (isSession | isMDB) {
        // Entities never get transaction-type; for session and message beans it is skipped when
        // null.
        String transType = descriptor.getTransactionType();
        if( transType != null)
            appendChild(xmlUtils.getTextNode("transaction-type", transType));
        
    }
    
    //mdb processing specific to versions
    if (isMDB) {
        // 1.x and 2.x message beans use the JMS-specific elements. Other versions use
        // message-destination elements plus activation-config.
        if (b11 | b21) {
            if (mdbDesc.hasJmsMessageSelector()) {
                appendChild(xmlUtils.getTextNode("message-selector", mdbDesc.getJmsMessageSelector()));
            }
            if (mdbDesc.getTransactionType().equals("Bean")) {
                // Same mapping as the one-argument writer: mode 1 gives Auto-acknowledge, and
                // anything else gives Dups-ok-acknowledge.
                appendChild(xmlUtils.getTextNode("acknowledge-mode", (mdbDesc.getJmsAcknowledgeMode() == 1 ? "Auto-acknowledge" : "Dups-ok-acknowledge")));
            }
            ElementNode msgNode = xmlUtils.getNode("message-driven-destination");
            appendChild(msgNode);
            msgNode.appendChild(xmlUtils.getTextNode("destination-type",(mdbDesc.hasQueueDest() ? "javax.jms.Queue" : "javax.jms.Topic")));
            if (mdbDesc.hasTopicDest()) {
                msgNode.appendChild(xmlUtils.getTextNode("subscription-durability",(mdbDesc.hasDurableSubscription() ? "Durable" : "NonDurable")));
            }
        }
        else {
            // Type and link are each written only when non-null and not equal to SPACE.
            String type = mdbDesc.getMsgDestType();
            if( type != null && !SPACE.equals(type)) {
                appendChild(xmlUtils.getTextNode("message-destination-type", type));
            }
            String link = mdbDesc.getMsgDestLink();
            if (link != null && !SPACE.equals(link)) {
                appendChild(xmlUtils.getTextNode("message-destination-link", link));
            }
            //appendActivationConfig
            ActivationConfig actConfig = (ActivationConfig) mdbDesc.getActivationConfig();
            // activation-config is appended only when the bean has one.
            if(actConfig != null)
                ejbParser.appendActivationConfig(xmlUtils, actConfig, this);
        }
    }
    
    //appendEnvironmentProperties, ejb-refs, resource-ref, resource-env-ref for 3.0 and others
    if (isOtherVersion | b30) {
        // Newer layouts write the references in this order: env entries, EJB refs, service refs,
        // resource refs, then JMS destination refs. Message-destination refs follow just below.
        ejbParser.appendEnvironmentProperties(xmlUtils, descriptor, this);
        ejbParser.appendEjbReferences(xmlUtils, descriptor, this);
        //append service refs
        ejbParser.appendServiceRef(xmlUtils, descriptor.getServiceRefs(), this);
        ejbParser.appendResourceReferences(xmlUtils, descriptor, this);
        ejbParser.appendJmsDestinationReferences(xmlUtils, descriptor, this);
    }
    else {
        // Older layouts write only env entries and EJB refs at this point; their resource and JMS
        // destination references are appended after security-identity further down.
        DescriptorNodeUtils.appendEnvironmentProperties(xmlUtils,descriptor,this);
        DescriptorNodeUtils.appendEjbReferences(xmlUtils,descriptor,this);
    }
    
    //append message destination refs for 3.0 and others
    if (isOtherVersion | b30) {
        // Message-destination references exist only in newer layouts and follow the other
        // references.
        ejbParser.appendMessageDestinationRef(xmlUtils, descriptor.getMsgDestRefs(), this);
    }
    
    //append role refs for session and entity beans
    if (isSession | isEntity) {
        // The role-reference layout matches the one-argument writer, except that newer versions
        // write descriptions through appendDescription.
        Set roleRefs = descriptor.getRoleReferences();
        for (Iterator itr = roleRefs.iterator();itr.hasNext();) {
            RoleReference roleRef = (RoleReference) itr.next();
            ElementNode roleRefNode = xmlUtils.getNode("security-role-ref");
            appendChild(roleRefNode);
            String descText = roleRef.getDescription();
            if (b11 | b21) {
                if (descText != null && !SPACE.equals(descText))
                    roleRefNode.appendChild(xmlUtils.getTextNode("description", descText));
            }
            else {
                DescriptorNodeUtils.appendDescription(xmlUtils, roleRef, roleRefNode);
            }
            roleRefNode.appendChild(xmlUtils.getTextNode("role-name", roleRef.getName()));
            String roleLink = roleRef.getValue();
            if (roleLink != null && !SPACE.equals(roleLink))
                roleRefNode.appendChild(xmlUtils.getTextNode("role-link", roleLink));
        }
    }
    //append security identity, run-as
    if (descriptor.getUsesCallerIdentity()) {
        // Caller identity wins over run-as, as in the one-argument writer. Older versions write
        // one description string, and newer ones write every entry from the description set's
        // iterator.
        String identityDesc = null;
        ElementNode securityIdentityNode = xmlUtils.getNode("security-identity");
        appendChild(securityIdentityNode);
        if (b11 | b21) {
            identityDesc = descriptor.getSecurityIdentityDescription();
            if (identityDesc != null && !SPACE.equals(identityDesc))
                securityIdentityNode.appendChild(xmlUtils.getTextNode("description", identityDesc));
        }
        else {
            //append descriptions for 3.0 and others
            DescriptorNodeUtils.appendDescription(xmlUtils, descriptor.getSecurityIdentityDescriptionSet().iterator(), securityIdentityNode);
        }
        securityIdentityNode.appendChild(xmlUtils.getTextNode("use-caller-identity", SPACE));
    } else if (descriptor.getRunAsIdentity() != null) {
        String identityDesc = null;
        ElementNode securityIdentityNode = xmlUtils.getNode("security-identity");
        appendChild(securityIdentityNode);
        if (b11 | b21) {
            identityDesc = descriptor.getSecurityIdentityDescription();
            if (identityDesc != null && !SPACE.equals(identityDesc)) {
                securityIdentityNode.appendChild(xmlUtils.getTextNode("description", identityDesc));
            }
        }
        else {
            //append descriptions for 3.0 and others
            DescriptorNodeUtils.appendDescription(xmlUtils, descriptor.getSecurityIdentityDescriptionSet().iterator(), securityIdentityNode);
        }
        ElementNode runAsNode = xmlUtils.getNode("run-as");
        securityIdentityNode.appendChild(runAsNode);
        // The run-as element holds an optional description, then role-name, with its description
        // chosen by version like the others.
        RunAsIdentityDescriptor runAs = (RunAsIdentityDescriptor) descriptor.getRunAsIdentity();
        String runAsDescText = runAs.getDescription();
        if (b11 | b21) {
            if (runAsDescText != null && !SPACE.equals(runAsDescText)) {
                runAsNode.appendChild(xmlUtils.getTextNode("description",runAs.getDescription()));
            }
        }
        else {
            DescriptorNodeUtils.appendDescription(xmlUtils, runAs.getDescriptionSet().iterator(), runAsNode);
        }
        runAsNode.appendChild(xmlUtils.getTextNode("role-name", runAs.getRoleName()));
    }
    //append resource-ref, resource-env-ref for 1.x and 2.x
    if (b11 | b21) {
        // For 1.x and 2.x, resource references come after security-identity. Newer versions
        // already wrote them with the other references.
        DescriptorNodeUtils.appendResourceReferences(xmlUtils,descriptor,this);
        DescriptorNodeUtils.appendJmsDestinationReferences(xmlUtils,descriptor,this);
    }
    // isEntity is tested first, so ejbEntityDescriptor is non-null; queries for 2.x CMP entities
    // close the element.
    if (isEntity && ejbEntityDescriptor.getPersistenceType().equals("Container")) {
        EjbCMPEntityDescriptor cmpDescriptor = (EjbCMPEntityDescriptor) ejbEntityDescriptor;
        if (cmpDescriptor.isEJB20()) {
            writeQueries(this,(PersistenceDescriptor) cmpDescriptor.getPersistenceDescriptor(),xmlUtils);
        }
    }
}

	/**
	 * Builds a descriptor from this element's children without resolving queries; those need
	 * completeLoadingDescriptor. Required parts that are missing or blank raise
	 * IllegalStateException. IllegalArgumentException from any step comes back as
	 * ContentTransformationException.
	 */
	public EjbDescriptor getDescriptor()
    throws ContentTransformationException {
    try {
        EjbDescriptor descriptor = null;
        // The tag name selects the subclass. For entities, a persistence-type of Bean gives
        // EjbEntityDescriptor, and any other text gives EjbCMPEntityDescriptor, which later steps
        // depend on.
        if (getTagName().equals("entity")) {
            String persistentType = XMLUtils.getTextFor(this,"persistence-type");
            if( persistentType.equals("Bean"))
                descriptor = new EjbEntityDescriptor();
            else
                descriptor = new EjbCMPEntityDescriptor();
        } else if (getTagName().equals("session"))
            descriptor = new EjbSessionDescriptor();
        else
            descriptor = new EjbMessageBeanDescriptor();
        DescriptorNodeUtils.setDescriptorAttributes(this,descriptor,DescriptorNodeUtils.EJB_STYLE);
        String ejbName = XMLUtils.getTextFor(this,"ejb-name");
        // An ejb-name equal to SPACE is rejected; the message names the descriptor by the name
        // just read from its attributes.
        if (SPACE.equals(ejbName)) {
            throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.ejbName", new String[]{descriptor.getName()}));
        }
        descriptor.setEjbName(ejbName);
        if ((descriptor instanceof EjbSessionDescriptor) || (descriptor instanceof EjbEntityDescriptor)) {
            // A home element makes remote mandatory, and local-home makes local mandatory. Either
            // pair alone is accepted.
            if (XMLUtils.hasImmediateElementChildFor(this,"home")) {
                descriptor.setHomeClassName(XMLUtils.getTextFor(this,"home"));
                if (!XMLUtils.hasImmediateElementChildFor(this,"remote")) {
                    throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.remote", new String[]{descriptor.getName()}));
                }
                descriptor.setRemoteClassName(XMLUtils.getTextFor(this,"remote"));
            }
            if (XMLUtils.hasImmediateElementChildFor(this,"local-home")) {
                descriptor.setLocalHomeClassName(XMLUtils.getTextFor(this,"local-home"));
                if (!XMLUtils.hasImmediateElementChildFor(this,"local")) {
                    throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.local", new String[]{descriptor.getName()}));
                }
                descriptor.setLocalClassName(XMLUtils.getTextFor(this,"local"));
            }
            // Fails when both home class names are null, or when both equal SPACE, so each session
            // and entity bean needs at least one usable home.
            if (((descriptor.getHomeClassName() == null && descriptor.getLocalHomeClassName() == null) ||
                 (SPACE.equals(descriptor.getHomeClassName())) && SPACE.equals(descriptor.getLocalHomeClassName()))) {
                throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.home", new String[]{descriptor.getName()}));
            }
        }
        String ejbClass = XMLUtils.getTextFor(this,"ejb-class");
        if (SPACE.equals(ejbClass)) {
            throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.ejbClass", new String[]{descriptor.getName()}));
        }
        descriptor.setEjbClassName(ejbClass);
        // persistence-type is read a second time here and stored on the entity descriptor.
        if (getTagName().equals("entity")) {
            String persistenceType = XMLUtils.getTextFor(this,"persistence-type");
            ((EjbEntityDescriptor) descriptor).setPersistenceType(persistenceType);
        }
        if (descriptor instanceof EjbEntityDescriptor) {
            EjbEntityDescriptor ejbDescriptor = (EjbEntityDescriptor) descriptor;
            ejbDescriptor.setPrimaryKeyClassName(XMLUtils.getTextFor(this,"prim-key-class"));
            ejbDescriptor.setReentrant(XMLUtils.getTextFor(this,"reentrant"));
            if (ejbDescriptor instanceof EjbCMPEntityDescriptor) {
                EjbCMPEntityDescriptor cmpDescriptor = (EjbCMPEntityDescriptor) ejbDescriptor;
                // CMP parsing needs the DOCTYPE because its public ID decides the CMP version.
                DocumentType doctype = this.getOwnerDocument().getDoctype();
                if (doctype == null) {
                    throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.doctype"));
                }
                String publicID = doctype.getPublicId();
                // Defaults to 2.x. Under PUBLIC_DTD_ID, an explicit cmp-version overrides the
                // default, and only the exact text 2.x keeps isEJB20 true; for example,
                // cmp-version 1.x turns off the abstract-schema-name requirement and field-name
                // checks. PUBLIC_DTD_ID_12 always means 1.x, and any other ID is rejected.
                boolean isEJB20 = true;
                String cmpVersionValue = "2.x";
                if (publicID.equals(EjbBundleNode.PUBLIC_DTD_ID)) {
                    if (XMLUtils.hasNodesUnder(this,"cmp-version")) {
                        cmpVersionValue = XMLUtils.getTextFor(this,"cmp-version");
                        isEJB20 = cmpVersionValue.equals("2.x");
                    }
                } else if (publicID.equals(EjbBundleNode.PUBLIC_DTD_ID_12)) {
                    cmpVersionValue = "1.x";
                    isEJB20 = false;
                } else {
                    throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.UnknownDocType", new String[]{doctype.toString()}));
                }
                cmpDescriptor.setCMPVersion(cmpVersionValue);
                // 2.x CMP entities must name an abstract schema.
                if (isEJB20) {
                    if (!XMLUtils.hasNodesUnder(this,"abstract-schema-name")) {
                        throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.AbstractSchemaName", new String[]{cmpDescriptor.getName()}));
                    }
                    cmpDescriptor.setAbstractSchemaName(XMLUtils.getTextFor(this,"abstract-schema-name"));
                }
                // The persistence descriptor is attached before the field loop, because the loop
                // asks it for its parent descriptor to use as each field's owner.
                PersistenceDescriptor persistenceDescriptor = new PersistenceDescriptor();
                cmpDescriptor.setPersistenceDescriptor(persistenceDescriptor);
                Set cmpFields = new HashSet();
                for (Enumeration enumeration = XMLUtils.getNodesUnder(this,"cmp-field");enumeration.hasMoreElements();) {
                    ElementNode cmpFieldNode = (ElementNode) enumeration.nextElement();
                    String description = "";
                    if (XMLUtils.hasNodesUnder(cmpFieldNode,"description")) {
                        description = XMLUtils.getTextFor(cmpFieldNode,"description");
                    }
                    FieldDescriptor fieldDescriptor = new FieldDescriptor(XMLUtils.getTextFor(cmpFieldNode,"field-name"),description);
                    // Field names are validated by FieldDescriptor.checkFieldName only for 2.x
                    // beans.
                    if (isEJB20) {
                        FieldDescriptor.checkFieldName(fieldDescriptor.getName());
                    }
                    fieldDescriptor.setOwnerDescriptor(persistenceDescriptor.getParentDescriptor());
                    // When the set already holds an equal field descriptor, the new one goes to
                    // the duplicate list instead, so later checks can see it.
                    if (!cmpFields.add(fieldDescriptor)) {
                        persistenceDescriptor.getDuplicateCMPFields().add(fieldDescriptor);
                    }
                }
                persistenceDescriptor.setCMPFields(cmpFields);
                // primkey-field is optional. When present, it becomes a field descriptor with a
                // blank description.
                if( XMLUtils.hasNodesUnder(this,"primkey-field" ) ) {
                    final String primKeyField = XMLUtils.getTextFor(this,"primkey-field");
                    FieldDescriptor primKeyFieldDesc = new FieldDescriptor(primKeyField, "");
                    cmpDescriptor.setPrimaryKeyFieldDesc(primKeyFieldDesc);
                }
            }
        }
        if (descriptor instanceof EjbSessionDescriptor) {
            String sessionType = XMLUtils.getTextFor(this,"session-type");
            ((EjbSessionDescriptor) descriptor).setSessionTypeString(sessionType);
        }
        if (descriptor instanceof EjbSessionDescriptor || descriptor instanceof EjbMessageBeanDescriptor) {
            descriptor.setTransactionType(XMLUtils.getTextFor(this,"transaction-type"));
        }
        // A missing transaction-scope means distributed; when present, only the exact text
        // Distributed sets it true.
        if (XMLUtils.getFirstNodeUnder(this,"transaction-scope") != null) {
            descriptor.setDistributedTransactionScope(XMLUtils.getTextFor(this,"transaction-scope").equals("Distributed"));
        } else
            descriptor.setDistributedTransactionScope(true);
        if (descriptor instanceof EjbMessageBeanDescriptor) {
            EjbMessageBeanDescriptor msgBean = (EjbMessageBeanDescriptor) descriptor;
            if (XMLUtils.hasNodesUnder(this,"message-selector")) {
                msgBean.setJmsMessageSelector(XMLUtils.getTextFor(this,"message-selector"));
            }
            // The acknowledge mode is optional. Auto-acknowledge maps to 1 and Dups-ok-acknowledge
            // to 3, and any other text is rejected with IllegalStateException.
            if (XMLUtils.hasNodesUnder(this,"acknowledge-mode")) {
                String akccode = XMLUtils.getTextFor(this,"acknowledge-mode");
                if (akccode.equals("Auto-acknowledge"))
                    msgBean.setJmsAcknowledgeMode(1);
                else if (akccode.equals("Dups-ok-acknowledge")) {
                    msgBean.setJmsAcknowledgeMode(3);
                } else {
                    throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.jmsAckMode", new String[]{akccode}));
                }
            }
            // Without a message-driven-destination the bean defaults to a queue. Subscription
            // durability is read only for topics, and when it is absent the descriptor's default
            // stands.
            ElementNode messageDrivenNode = XMLUtils.getFirstNodeUnder(this,"message-driven-destination");
            if (messageDrivenNode != null) {
                String destType = XMLUtils.getTextFor(messageDrivenNode,"destination-type");
                if (destType.equals("javax.jms.Queue")) {
                    msgBean.setHasQueueDest();
                } else if (destType.equals("javax.jms.Topic")) {
                    msgBean.setHasTopicDest();
                    if (XMLUtils.hasNodesUnder(messageDrivenNode,"subscription-durability")) {
                        String durability = XMLUtils.getTextFor(messageDrivenNode,"subscription-durability");
                        if (durability.equals("Durable")) {
                            msgBean.setHasDurableSubscription(true);
                        } else if (durability.equals("NonDurable")) {
                            msgBean.setHasDurableSubscription(false);
                        } else {
                            throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.subscription", new String[]{durability}));
                        }
                    }
                } else {
                    // This one is IllegalArgumentException, so the outer catch rethrows it as
                    // ContentTransformationException, unlike the IllegalStateException cases.
                    throw new IllegalArgumentException(MessageCreator.getMessage("xml.EjbNode.getDescriptor.destType", new String[]{destType}));
                }
            } else {
                msgBean.setHasQueueDest();
            }
        }
        // Environment properties are read for every bean kind.
        DescriptorNodeUtils.setEnvironmentProperties(this,descriptor);
        if (descriptor instanceof EjbSessionDescriptor || descriptor instanceof EjbEntityDescriptor) {
            // Each security-role-ref adds one role reference. A missing description becomes a
            // blank string, and role-link is set only when present.
            for (Enumeration enumeration = XMLUtils.getNodesUnder(this,"security-role-ref");enumeration.hasMoreElements();) {
                ElementNode securityRoleRefNode = (ElementNode) enumeration.nextElement();
                String roleName = XMLUtils.getTextFor(securityRoleRefNode,"role-name");
                String descriptionValue = "";
                if (XMLUtils.hasNodesUnder(securityRoleRefNode,"description")) {
                    descriptionValue = XMLUtils.getTextFor(securityRoleRefNode,"description");
                }
                RoleReference roleRef = new RoleReference(roleName,descriptionValue);
                if (XMLUtils.hasNodesUnder(securityRoleRefNode,"role-link")) {
                    roleRef.setValue(XMLUtils.getTextFor(securityRoleRefNode,"role-link"));
                }
                descriptor.addRoleReference(roleRef);
            }
        }
        // A security-identity with run-as means run-as, not caller identity. Without run-as it
        // means caller identity. With no security-identity at all, only message beans are marked
        // as not using caller identity; session and entity keep their defaults.
        ElementNode securityIdNode = XMLUtils.getFirstNodeUnder(this,"security-identity");
        if (securityIdNode != null) {
            String descriptionValue = null;
            if (XMLUtils.hasImmediateElementChildFor(securityIdNode,"description")) {
                descriptionValue = XMLUtils.getTextFor(securityIdNode,"description");
            }
            if( descriptionValue != null ) {
                descriptor.setSecurityIdentityDescription(descriptionValue);
            }
            ElementNode runAsNode = XMLUtils.getFirstNodeUnder(securityIdNode,"run-as");
            if (runAsNode != null) {
                RunAsIdentityDescriptor runAs = new RunAsIdentityDescriptor();
                String descriptionValue2 = null;
                if (XMLUtils.hasNodesUnder(runAsNode,"description")) {
                    descriptionValue2 = XMLUtils.getTextFor(runAsNode,"description");
                }
                if( descriptionValue2 != null ) {
                    runAs.setDescription(descriptionValue2);
                }
                runAs.setRoleName(XMLUtils.getTextFor(runAsNode,"role-name"));
                descriptor.setUsesCallerIdentity(false);
                descriptor.setRunAsIdentity(runAs);
            } else {
                descriptor.setUsesCallerIdentity(true);
            }
        } else if (descriptor instanceof EjbMessageBeanDescriptor) {
            descriptor.setUsesCallerIdentity(false);
        }
        // Resource and JMS destination references are read last, for every bean kind.
        DescriptorNodeUtils.setResourceReferences(this,descriptor);
        DescriptorNodeUtils.setJmsDestinationReferences(this,descriptor);
        return descriptor;
    } catch (IllegalArgumentException e) {
        // Only IllegalArgumentException is converted. The new exception carries this node's text
        // and keeps the original as its cause.
        throw (ContentTransformationException) new ContentTransformationException(e.getMessage(),toString()).initCause(e);
    }
}

	/**
	 * Second loading step for 2.x CMP entities. It must run after getDescriptor, once the
	 * descriptor is attached to a bundle whose archivist yields the class loader that
	 * parseQueryMethod uses.
	 */
	public void completeLoadingDescriptor(EjbDescriptor descriptor) {
    if (descriptor instanceof EjbCMPEntityDescriptor) {
        EjbCMPEntityDescriptor cmpDescriptor = (EjbCMPEntityDescriptor) descriptor;
        if (cmpDescriptor.isEJB20()) {
            parseQueries(this,(PersistenceDescriptor) cmpDescriptor.getPersistenceDescriptor());
        }
    }
}

	/**
	 * Each query element becomes a QueryDescriptor, keyed in the persistence descriptor by the
	 * reflected Method that parseQueryMethod resolves.
	 */
	static void parseQueries(ElementNode entityEjbNode, PersistenceDescriptor persistenceDescriptor) {
    for (Enumeration enumeration = XMLUtils.getNodesUnder(entityEjbNode,"query");enumeration.hasMoreElements();) {
        ElementNode queryNode = (ElementNode) enumeration.nextElement();
        QueryDescriptor queryDescriptor = new QueryDescriptor();
        if (XMLUtils.hasNodesUnder(queryNode,"description")) {
            queryDescriptor.setDescription(XMLUtils.getTextFor(queryNode,"description"));
        }
        Method queryMethod = null;
        try {
          // Any lookup failure, including a class that fails to load, is rethrown as
          // IllegalStateException carrying the original message.
          queryMethod = parseQueryMethod(queryNode,persistenceDescriptor.getParentDescriptor());
        } catch (Exception e) {
          throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.parseQueries",new String[]{e.getMessage()}));
        }
        queryDescriptor.setQueryMethod(queryMethod);
        // The query is registered before its result mapping and text are filled in; the same
        // QueryDescriptor object is updated afterward.
        persistenceDescriptor.setQueryFor2(queryMethod,queryDescriptor);
        // Only Remote and Local set a flag. Any other result-type-mapping text is ignored, leaving
        // both flags as they were.
        if (XMLUtils.hasNodesUnder(queryNode,"result-type-mapping")) {
            String returnMapping = XMLUtils.getTextFor(queryNode,"result-type-mapping");
            if (returnMapping.equals("Remote")) {
                queryDescriptor.setHasRemoteReturnTypeMapping();
            } else if (returnMapping.equals("Local")) {
                queryDescriptor.setHasLocalReturnTypeMapping();
            }
        }
        // An ejb-ql that is null or only whitespace stores a null query; otherwise the text is
        // stored untrimmed.
        String queryValue = XMLUtils.getTextFor(queryNode,"ejb-ql");
        if (queryValue != null && queryValue.trim().length() > 0) {
            queryDescriptor.setQuery(queryValue);
            continue;
        }
        queryDescriptor.setQuery(null);
    }
}

	/**
	 * Resolves the query element's method by reflection. Finder names are searched on the remote
	 * home, then the local home, and ejbSelect names on the bean class. The owner descriptor must
	 * be an EjbCMPEntityDescriptor.
	 */
	private static Method parseQueryMethod(ElementNode queryElementNode, Descriptor ejbDescriptor)
    throws Exception {
    Class homeIntf = null;
    Class localHomeIntf = null;
    Class beanClass = null;
    
    EjbCMPEntityDescriptor ejbCMPDescriptor = (EjbCMPEntityDescriptor) ejbDescriptor;
    // need to load the classes on the classloader which has the
    // module classes on its classpath
    ClassLoader loader = ((EjbBundleArchivist) ejbCMPDescriptor.getEjbBundleDescriptor().getArchivist()
            .getArchivist()).getClassLoader();
    
    // A home class is loaded only for the views the bean supports, so the matching interface
    // variable may stay null.
    if (ejbCMPDescriptor.isRemoteInterfacesSupported()) {
        homeIntf = loader.loadClass(ejbCMPDescriptor.getHomeClassName());
    }
    if (ejbCMPDescriptor.isLocalInterfacesSupported()) {
        localHomeIntf = loader.loadClass(ejbCMPDescriptor.getLocalHomeClassName());
    }
    beanClass = loader.loadClass(ejbCMPDescriptor.getEjbClassName());
    
    // The method name comes from query-method; the parameter types are gathered in document order
    // into a string array for TypeUtil.getMethod.
    ElementNode queryMethodNode = XMLUtils.getFirstNodeUnder(queryElementNode,"query-method");
    String queryMethodName = XMLUtils.getTextFor(queryMethodNode,"method-name");
    ElementNode methodParamsNode = XMLUtils.getFirstNodeUnder(queryMethodNode,"method-params");
    Vector methodParamNodes = XMLUtils.getVectorOfNodesUnder(queryElementNode,"method-param");
    String[] methodParams = new String[methodParamNodes.size()];
    for (int i = 0; i < methodParamNodes.size(); i++) {
        ElementNode methodParamNode = (ElementNode) methodParamNodes.elementAt(i);
        methodParams[i] = XMLUtils.getTextFor(methodParamNode,"method-param");
    }
    // ejbSelect methods are declared on the bean class, not a home, so they are looked up there
    // and any failure propagates.
    if (queryMethodName.startsWith("ejbSelect")) {
        return TypeUtil.getMethod(beanClass,loader,queryMethodName,methodParams);
    } else {
        Method localMethod = null;
        Method remoteMethod = null;
        // Lookup failures on either home are swallowed so the other home can still be tried.
        try {
            if (ejbCMPDescriptor.isRemoteInterfacesSupported()) {
                remoteMethod = TypeUtil.getMethod(homeIntf,loader,queryMethodName,methodParams);
            }
        } catch (Exception exception) {}
        try {
            if (ejbCMPDescriptor.isLocalInterfacesSupported())
                localMethod = TypeUtil.getMethod(localHomeIntf,loader,queryMethodName,methodParams);
        } catch (Exception exception1) {}
        // When both homes declare the method, the remote home's method is returned.
        if (remoteMethod != null) {
            return remoteMethod;
        } else if (localMethod != null) {
            return localMethod;
        }
    }
    // Reached when neither home yields a match, or when the bean supports neither view.
    throw new IllegalStateException(MessageCreator.getMessage("xml.EjbNode.parseQueryMethod"));
}

	private static void getClass(String className, ClassLoader loader) {}

	/**
	 * Writes one query element for each queried method, appended to ejbNode in the set's iteration
	 * order. Each one holds an optional description, query-method, an optional
	 * result-type-mapping, then ejb-ql.
	 */
	static void writeQueries(ElementNode ejbNode, PersistenceDescriptor persistenceDescriptor, XMLUtils xmlUtils) {
    Set queriedMethodSet = persistenceDescriptor.getQueriedMethods();
    for (Iterator itr = queriedMethodSet.iterator();itr.hasNext();) {
        Method method = (Method) itr.next();
        QueryDescriptor queryDescriptor = (QueryDescriptor) persistenceDescriptor.getQueryFor(method);
        ElementNode queryNode = xmlUtils.getNode("query");
        String descText = queryDescriptor.getDescription();
        if (descText != null && !SPACE.equals(descText))
            queryNode.appendChild(xmlUtils.getTextNode("description", queryDescriptor.getDescription()));
        writeQueryMethod(queryNode,method,persistenceDescriptor,xmlUtils);
        // Remote takes priority if both flags are set; with neither set, the element is left out.
        if ((queryDescriptor.getHasLocalReturnTypeMapping()) || (queryDescriptor.getHasRemoteReturnTypeMapping()))
            queryNode.appendChild(xmlUtils.getTextNode("result-type-mapping",(queryDescriptor.getHasRemoteReturnTypeMapping() ? "Remote" : "Local")));
        // ejb-ql is always written. Queries not flagged as EJB QL get an empty body.
        queryNode.appendChild(xmlUtils.getTextNode("ejb-ql",(queryDescriptor.getIsEjbQl() ? queryDescriptor.getQuery() : "")));
        // The query node is added only after all its children are in place.
        ejbNode.appendChild(queryNode);
    }
}

	/**
	 * Writes method-name and a method-params element with one method-param for each reflected
	 * parameter type, in declaration order. Zero parameters give an empty method-params.
	 */
	private static void writeQueryMethod(ElementNode queryNode, Method method, PersistenceDescriptor persistenceDescriptor, XMLUtils xmlUtils) {
    ElementNode queryMethodNode = xmlUtils.getNode("query-method");
    queryNode.appendChild(queryMethodNode);
    queryMethodNode.appendChild(xmlUtils.getTextNode("method-name",method.getName()));
    EjbCMPEntityDescriptor cmpDescriptor = (EjbCMPEntityDescriptor) persistenceDescriptor.getParentDescriptor();
    ElementNode paramsNode = xmlUtils.getNode("method-params");
    queryMethodNode.appendChild(paramsNode);
    Class[] paramsClass = method.getParameterTypes();
    for (int i = 0; i < paramsClass.length; i++) {
        // Raw Class names are passed through MethodDescriptor.fixParamClassName before being
        // written.
        paramsNode.appendChild(xmlUtils.getTextNode("method-param", MethodDescriptor.fixParamClassName(paramsClass[i].getName())));
    }
}

	/**
	 * Maps each bean tag to EjbNode and the method tag to MethodDescriptorNode so the parser
	 * builds typed nodes. Any failure, including Errors, is thrown as a ParseException.
	 */
	public static Vector readEjbNodes(InputStream ejbStream) throws ParseException {
    try {
        Hashtable tagHashtable = new Hashtable();
        tagHashtable.put("entity","com.sun.enterprise.deployment.xml.EjbNode");
        tagHashtable.put("session","com.sun.enterprise.deployment.xml.EjbNode");
        tagHashtable.put("message-driven","com.sun.enterprise.deployment.xml.EjbNode");
        tagHashtable.put(MethodDescriptorNode.METHOD_TAG,"com.sun.enterprise.deployment.xml.MethodDescriptorNode");
        return XMLUtils.getNodesByType(EjbNode.class,tagHashtable, ejbStream);
    } catch (Throwable e) {
        throw new ParseException(e.getMessage());
    }
}

}
