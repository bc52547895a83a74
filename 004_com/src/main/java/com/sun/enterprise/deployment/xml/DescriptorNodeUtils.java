/*
 * Static helpers that move descriptor data between Descriptor objects and a crimson DOM tree, in
 * both directions. The append methods build elements through the XMLUtils factory (getNode,
 * getTextNode) and attach them to a caller-supplied parent in a fixed child order. The set methods
 * read elements back through XMLUtils static queries and fill a descriptor or JNDI environment. A
 * style string picks the icon layout: EJB_STYLE keeps small-icon and large-icon as bare siblings,
 * while every other style wraps them in one icon element. The two check methods compare a
 * reference against its target bean only while Descriptor.isBoundsChecking() is on, and throw
 * IllegalArgumentException on the first mismatch.
 */
package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbAbstractDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.ParseEnterpriseBean;
import com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import org.apache.crimson.tree.ElementNode;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * DescriptorNodeUtils is a set of static method that helps building
 * descriptor node values
 *
 */

public class DescriptorNodeUtils {
    /**
     * Style selectors passed as the style argument. They are compared with equals, so a caller
     * passing a string with the same text gets the same layout.
     */
    public static String EJB_STYLE="EJB_STYLE";
    public static String WEB_STYLE="WEB_STYLE";
    public static String SERVLET_STYLE="SERVLET_STYLE";
    public static String APP_STYLE="APP_STYLE";
    public static String APP_CLIENT_STYLE="APP_CLIENT_STYLE";

    /**
     *  Add Descriptor attributes into the descriptor document
     */
    public static void appendDescriptorAttributes(
                           XMLUtils factory, 
                           Descriptor descriptor, 
                           ElementNode elementNode,
                           String style) {
        // Passes null as the extra node, which is only appended under SERVLET_STYLE.
        appendDescriptorAttributes(factory,
                                   descriptor,
                                   elementNode,
                                   style,null);
    }

    /**
     *  Add Descriptor attributes into the descriptor document
     */
    public static void appendDescriptorAttributes(
                             XMLUtils factory, 
                             Descriptor descriptor, 
                             ElementNode elementNode,
                             String style,
                             ElementNode extraNodeForWeb) {
        // order is important here, we need to follow the dtd order

        ElementNode descriptionNode = null;
        ElementNode displayNameNode = null;
        ElementNode iconNode = null;
        ElementNode smallIconNode = null;
        ElementNode largeIconNode = null;
        Vector iconNodes = new Vector();
        // An empty string counts as no value here, so no description element is built for it; the
        // same rule holds for the name and both icon URIs below.
        if (!"".equals(descriptor.getDescription())) {
            descriptionNode = factory.getTextNode(
                "description", descriptor.getDescription());
        }
        if (!"".equals(descriptor.getName())) {
            displayNameNode = factory.getTextNode(
                "display-name", descriptor.getName());
        }
        // The icon wrapper is always created but only ends up in the tree for non-EJB styles when
        // at least one icon URI is non-empty.
        iconNode = factory.getNode("icon");
        if (!"".equals(descriptor.getLargeIconUri())) {
            largeIconNode = factory.getTextNode("large-icon",
                                                descriptor.getLargeIconUri());
        }
        if (!"".equals(descriptor.getSmallIconUri())) {
            smallIconNode = factory.getTextNode("small-icon",
                                                descriptor.getSmallIconUri());
        }

        // The order is very important , because if we pass
        // an Ejb style, then we'll have icons not encapsulated
        // in an ICON node but if we pass another style, the icon
        // node needs to be created
        if (EJB_STYLE.equals(style)) {
            // Small icon goes before large icon, so in EJB style both become direct children of
            // elementNode in that order.
            if (smallIconNode != null) {
                iconNodes.addElement(smallIconNode);
            }
            if (largeIconNode != null) {
                iconNodes.addElement(largeIconNode);
            }
        }
        else {
            // The wrapper is queued once, and only if some icon exists. For example, with only a
            // large icon set, the result is an icon element holding just large-icon.
            if (smallIconNode != null || largeIconNode != null) {
                iconNodes.addElement(iconNode);
                if (smallIconNode != null) {
                    iconNode.appendChild(smallIconNode);
                }
                if (largeIconNode != null) {
                    iconNode.appendChild(largeIconNode);
                }
            }
        }

        // now add all the node in the accepted order
        if (EJB_STYLE.equals(style)) {
            // in ejb style, the descrption-display-name - icon combo
            // doens't happen
            if (descriptionNode != null) {
                // EJB order is description, display-name, small-icon, large-icon, each written
                // only when present.
                elementNode.appendChild(descriptionNode);
            }
            if (displayNameNode != null) {
                elementNode.appendChild(displayNameNode);
            }
            for (Enumeration e = iconNodes.elements(); e.hasMoreElements();) {
                // smallIconNode is reused as the loop variable here, so after this loop it no
                // longer refers to the small icon.
                smallIconNode = (ElementNode) e.nextElement();
                elementNode.appendChild(smallIconNode);
            }
        }
        else {
            // Non-EJB order is the icon wrapper, then the extra node (SERVLET_STYLE only), then
            // display-name, then description. A servlet with every value set yields
            // icon(small-icon, large-icon), extra, display-name, description.
            for (Enumeration e = iconNodes.elements(); e.hasMoreElements();) {
                smallIconNode = (ElementNode) e.nextElement();
                elementNode.appendChild(smallIconNode);
            }
            if (SERVLET_STYLE.equals(style)) {
                elementNode.appendChild(extraNodeForWeb);
            }
            if (displayNameNode != null) {
                elementNode.appendChild(displayNameNode);
            }
            if (descriptionNode != null) {
                elementNode.appendChild(descriptionNode);
            }
        }
    }

    /**
     * Writes one ejb-ref per reference, in the collection's iteration order. Each ejb-ref is
     * attached to the parent before its children are filled in. Type, home and remote come from
     * the referenced bean's descriptor, not from the reference itself.
     */
    public static void appendEjbReferences(XMLUtils factory,
                                           WritableJndiNameEnvironment descriptor,
                                           ElementNode elementNode) {

        for(Iterator itr = descriptor.getEjbReferenceDescriptors().iterator(); itr.hasNext();) {
            EjbReferenceDescriptor nextEjbReference = (EjbReferenceDescriptor)itr.next();
            ElementNode ejbReferenceNode = factory.getNode("ejb-ref");
            elementNode.appendChild(ejbReferenceNode);
            if (!"".equals(nextEjbReference.getDescription())) {
                ejbReferenceNode.appendChild(factory.getTextNode("description", nextEjbReference.getDescription()));
            }
            ejbReferenceNode.appendChild(factory.getTextNode("ejb-ref-name", nextEjbReference.getName()));
            ejbReferenceNode.appendChild(factory.getTextNode("ejb-ref-type", nextEjbReference.getEjbDescriptor().getType()));
            ejbReferenceNode.appendChild(factory.getTextNode("home", nextEjbReference.getEjbDescriptor().getHomeClassName()));
            ejbReferenceNode.appendChild(factory.getTextNode("remote", nextEjbReference.getEjbDescriptor().getRemoteClassName()));
            // ejb-link is written only for linked references; an unlinked reference ends after
            // remote.
            if (nextEjbReference.isLinked())
                ejbReferenceNode.appendChild(factory.getTextNode("ejb-link", nextEjbReference.getLinkName()));
        }
    }

    /**
     * Writes one env-entry per environment property. The type is written as the fully qualified
     * class name from getValueType().getName(). Description and value are omitted when empty.
     */
    public static void appendEnvironmentProperties(XMLUtils factory,
                                                   WritableJndiNameEnvironment descriptor,
                                                   ElementNode elementNode) {


        for(Iterator itr = descriptor.getEnvironmentProperties().iterator(); itr.hasNext(); ) {
            EnvironmentProperty nextEnvironmentProperty = (EnvironmentProperty)itr.next();
            ElementNode environmentPropertyNode = factory.getNode("env-entry");
            elementNode.appendChild(environmentPropertyNode);        
            if (!nextEnvironmentProperty.getDescription().equals("")) {
                environmentPropertyNode.appendChild(factory.getTextNode("description", nextEnvironmentProperty.getDescription() ));
            }
            environmentPropertyNode.appendChild(factory.getTextNode("env-entry-name", nextEnvironmentProperty.getName() ));
            environmentPropertyNode.appendChild(factory.getTextNode("env-entry-type", nextEnvironmentProperty.getValueType().getName() ));
            // An empty value produces no env-entry-value element; setEnvironmentProperties reads a
            // missing value back as "", so an empty value survives a write-then-read.
            if (!nextEnvironmentProperty.getValue().equals("")) {
                environmentPropertyNode.appendChild(factory.getTextNode("env-entry-value", nextEnvironmentProperty.getValue() ));
            }
        }
    }

    /**
     * Writes one resource-ref per reference, with description only when non-empty. res-ref-name,
     * res-type and res-auth are always written.
     */
    public static void appendResourceReferences(XMLUtils factory,
                                                WritableJndiNameEnvironment descriptor,
                                                ElementNode elementNode) {

        for(Iterator itr = descriptor.getResourceReferenceDescriptors().iterator(); itr.hasNext();) {
            ResourceReferenceDescriptor nextResourceReference = (ResourceReferenceDescriptor)itr.next();
            ElementNode resourceReferenceNode = factory.getNode("resource-ref");
            elementNode.appendChild(resourceReferenceNode);
            if (!nextResourceReference.getDescription().equals("")) {
                resourceReferenceNode.appendChild(factory.getTextNode("description", nextResourceReference.getDescription()));
            }
            resourceReferenceNode.appendChild(factory.getTextNode("res-ref-name", nextResourceReference.getName()));
            resourceReferenceNode.appendChild(factory.getTextNode("res-type", nextResourceReference.getType()));
            resourceReferenceNode.appendChild(factory.getTextNode("res-auth", nextResourceReference.getAuthorization()));
        }
    }

    /**
     * Returns without checking when bounds checking is off. Otherwise it compares type, then home
     * class, then remote class, and throws on the first mismatch with a message naming both bean
     * names and the expected value that failed.
     */
    public static void checkEjbReference(EjbAbstractDescriptor refereeBean,
                                         String referenceType,
                                         String homeClassName, 
                                         String remoteClassName,
                                         String ejbRefereeName ) {
        if (Descriptor.isBoundsChecking()) {
            // for now, ejb-ref and ejb-links shall be to similar classes
            if ( !refereeBean.getType().equals(referenceType)) {
                throw new IllegalArgumentException(refereeBean.getName() +
                                             " says it links to an ejb called " +
                                             ejbRefereeName + " of type " +
                                             referenceType + " but no bean of this name and type can be found in this ejb-jar.");
            }
            if ( !refereeBean.getHomeClassName().equals(homeClassName)) {
                throw new IllegalArgumentException(refereeBean.getName() +
                                             " says it links to an ejb called " +
                                             ejbRefereeName + " of home class " +
                                             homeClassName + " but no bean with this home classname and type can be found in this ejb-jar.");
            }
            if ( !refereeBean.getRemoteClassName().equals(remoteClassName)) {
                throw new IllegalArgumentException(refereeBean.getName() +
                                             " says it links to an ejb called " +
                                             ejbRefereeName + " of remote class " +
                                             remoteClassName + " but no bean with this remote classname and type can be found in this ejb-jar.");
            }           
        }        
    }

    /**
     * Read the descriptor elements ( name, description, icons ) from the
     * DOM element into the given descriptor.
     *
     * @param elementNode The DOM element that should be read from.
     */ 
    public static void setDescriptorAttributes(ElementNode elementNode,
                                               Descriptor descriptor,
                                               String style) {

        // Each field is set only when its element is an immediate child, so a descriptor keeps its
        // current value for any element that is absent.
        if (XMLUtils.hasImmediateElementChildFor(elementNode, "description")) {
            descriptor.setDescription(
                XMLUtils.getTextFor(elementNode, "description"));
        }
        if (XMLUtils.hasImmediateElementChildFor(elementNode, "display-name")) {
            descriptor.setName(
                    XMLUtils.getTextFor(elementNode, "display-name"));
        }

        ElementNode iconHolderNode=null;
        // In EJB style the icons sit directly under elementNode. Other styles look them up under
        // the first icon node, and if there is none the icon URIs are left unchanged.
        if (EJB_STYLE.equals(style)) {
            iconHolderNode = elementNode;
        } else {
            iconHolderNode = XMLUtils.getFirstNodeUnder(
                elementNode, "icon");
        }

        if (iconHolderNode != null) {        
            // Presence is tested on the holder node, and that test decides whether the setter
            // runs. The text itself is read through getTextFor on elementNode.
            if (XMLUtils.hasImmediateElementChildFor(iconHolderNode, "large-icon")) {
                descriptor.setLargeIconUri(XMLUtils.getTextFor(elementNode, "large-icon"));
            }
            if (XMLUtils.hasImmediateElementChildFor(iconHolderNode, "small-icon")) {
                descriptor.setSmallIconUri(XMLUtils.getTextFor(elementNode, "small-icon"));
            }
        }
    }

    public static void setEnvironmentProperties(ElementNode elementNode,
                                                WritableJndiNameEnvironment descriptor) {
        // Builds one EnvironmentProperty per env-entry and adds it in document order. Description
        // and value default to "" when their elements are absent. Name and type are always read.
        // The type stays a string here and is passed to the EnvironmentProperty constructor as-is.
        for (Enumeration e = XMLUtils.getNodesUnder(elementNode, "env-entry"); e.hasMoreElements();) {
            ElementNode nextEnvironmentPropertyNode = (ElementNode) e.nextElement();

            String optionalDescription = "";
            if (XMLUtils.hasNodesUnder(nextEnvironmentPropertyNode, "description")) {
                optionalDescription = XMLUtils.getTextFor(nextEnvironmentPropertyNode, "description");
            }

            String value = "";
            if (XMLUtils.hasNodesUnder(nextEnvironmentPropertyNode, "env-entry-value")) {
                value = XMLUtils.getTextFor(nextEnvironmentPropertyNode, "env-entry-value");
            } 

            String type = XMLUtils.getTextFor(nextEnvironmentPropertyNode, "env-entry-type");
            EnvironmentProperty environmentProperty  = new EnvironmentProperty(
                XMLUtils.getTextFor(nextEnvironmentPropertyNode,"env-entry-name"),
                value,
                optionalDescription,
                type);

            descriptor.addEnvironmentProperty(environmentProperty);
        }
    }

    public static void setResourceReferences(ElementNode elementNode,
                                             WritableJndiNameEnvironment descriptor) {
        // Builds one ResourceReferenceDescriptor per resource-ref, with the description defaulting
        // to "". The authorization is read unconditionally and set after construction, because the
        // constructor takes only name, description and type.
        for (Enumeration e = XMLUtils.getNodesUnder(elementNode, "resource-ref"); e.hasMoreElements();) {

            ElementNode nextResourceNode = (ElementNode) e.nextElement();

            String optionalDescription = "";
            if (XMLUtils.hasNodesUnder(nextResourceNode, "description")) {
                optionalDescription = XMLUtils.getTextFor(nextResourceNode, "description");
            }

            String resourceReferenceName = XMLUtils.getTextFor(nextResourceNode, "res-ref-name");
            ResourceReferenceDescriptor resourceReference  = new ResourceReferenceDescriptor(
                resourceReferenceName,
                optionalDescription,
                XMLUtils.getTextFor(nextResourceNode, "res-type"));
            resourceReference.setAuthorization(XMLUtils.getTextFor(nextResourceNode, "res-auth"));
            descriptor.addResourceReferenceDescriptor(resourceReference);
        }
    }        

    /** Writes a description element for each description by language of the descriptor. */
    public static void appendDescription(XMLUtils factory, Descriptor descriptor, ElementNode node) {
        // With no per-language descriptions, falls back to the single description, written only if
        // non-empty. Otherwise every entry of the description set is written and the plain
        // description is not written separately.
        if (descriptor.getDescriptionSet().isEmpty()) {
            if (!"".equals(descriptor.getDescription())) {
                node.appendChild(factory.getTextNode("description", descriptor.getDescription()));
            }
            return;
        }
        appendDescription(factory, descriptor.getDescriptionSet().iterator(), node);
    }

    /** Writes a description element, with its xml:lang, for each LangKeeper. */
    public static void appendDescription(XMLUtils factory, Iterator descriptions, ElementNode node) {
        // Each element of the iterator must be a LangKeeper (see appendLangElements).
        appendLangElements(factory, descriptions, node, "description");
    }

    /** Writes a display-name element for each display name by language (or the name). */
    public static void appendDisplayName(XMLUtils factory, Descriptor descriptor, ElementNode node) {
        // Same fallback as appendDescription: with an empty name set, the plain name is written as
        // one display-name when non-empty; otherwise each entry of the name set is written.
        if (descriptor.getNameSet().isEmpty()) {
            if (!"".equals(descriptor.getName())) {
                node.appendChild(factory.getTextNode("display-name", descriptor.getName()));
            }
            return;
        }
        appendLangElements(factory, descriptor.getNameSet().iterator(), node, "display-name");
    }

    /**
     * Appends one tag element per item, in iterator order. Each item is cast to LangKeeper, so an
     * item of another type raises ClassCastException. For example, items (lang "en", text "Hello")
     * and (no lang, text "Hi") produce a tag with xml:lang="en" holding Hello, then a plain tag
     * holding Hi.
     */
    private static void appendLangElements(XMLUtils factory, Iterator texts, ElementNode node, String tag) {
        while (texts.hasNext()) {
            com.elbelio.software.ejb.deployment.LangKeeper next =
                (com.elbelio.software.ejb.deployment.LangKeeper) texts.next();
            ElementNode textNode = factory.getTextNode(tag, next.getTagText());
            // xml:lang is set only when the keeper has a language; a null language gives an
            // element with no attribute.
            if (next.getXmlLang() != null) {
                textNode.setAttribute("xml:lang", next.getXmlLang());
            }
            node.appendChild(textNode);
        }
    }

    /** Writes an icon element with the small and large icons, where the descriptor has either. */
    public static void appendIcon(XMLUtils factory, Descriptor descriptor, ElementNode node) {
        // With both URIs empty, no icon element is written at all.
        if ("".equals(descriptor.getSmallIconUri()) && "".equals(descriptor.getLargeIconUri())) {
            return;
        }
        // Same wrapped layout as the non-EJB branch of appendDescriptorAttributes. The wrapper is
        // attached before its children are filled, with small-icon before large-icon.
        ElementNode iconNode = factory.getNode("icon");
        node.appendChild(iconNode);
        if (!"".equals(descriptor.getSmallIconUri())) {
            iconNode.appendChild(factory.getTextNode("small-icon", descriptor.getSmallIconUri()));
        }
        if (!"".equals(descriptor.getLargeIconUri())) {
            iconNode.appendChild(factory.getTextNode("large-icon", descriptor.getLargeIconUri()));
        }
    }

    /** Writes the text as a child element, unless it is null or empty. */
    public static void appendXmlChild(XMLUtils factory, ElementNode node, String text, String tag) {
        // Creates a new ParseEnterpriseBean on every call and hands the work to it; the writing
        // rules live in that class.
        new ParseEnterpriseBean().appendXmlChild(factory, node, text, tag);
    }

    /** Writes a resource-env-ref for each resource environment reference. */
    public static void appendJmsDestinationReferences(XMLUtils factory,
                                                      WritableJndiNameEnvironment descriptor,
                                                      ElementNode node) {
        // Delegates to a fresh ParseEnterpriseBean instance, as appendXmlChild does.
        new ParseEnterpriseBean().appendJmsDestinationReferences(factory, descriptor, node);
    }

    /** Reads the resource-env-ref elements under the node into the bean's references. */
    public static void setJmsDestinationReferences(ElementNode node, EjbDescriptor descriptor) {
        // Builds one ResourceEnvReferenceDescriptor per resource-env-ref, in document order. The
        // type is null when resource-env-ref-type is absent. The description starts as "" and is
        // replaced only when a description element exists.
        for (Enumeration e = XMLUtils.getNodesUnder(node, "resource-env-ref"); e.hasMoreElements();) {
            ElementNode next = (ElementNode) e.nextElement();
            String type = XMLUtils.hasNodesUnder(next, "resource-env-ref-type")
                ? XMLUtils.getTextFor(next, "resource-env-ref-type") : null;
            ResourceEnvReferenceDescriptor reference = new ResourceEnvReferenceDescriptor(
                XMLUtils.getTextFor(next, "resource-env-ref-name"), "", type);
            if (XMLUtils.hasNodesUnder(next, "description")) {
                reference.setDescription(XMLUtils.getTextFor(next, "description"));
            }
            descriptor.addResourceEnvReferenceDescriptor(reference);
        }
    }

    /**
     * Like checkEjbReference, for an ejb-local-ref: type, local home and local interface must
     * match the referee bean while bounds checking is on.
     */
    public static void checkEjbLocalReference(EjbAbstractDescriptor refereeBean,
                                              String referenceType,
                                              String localHomeClassName,
                                              String localClassName,
                                              String ejbRefereeName) {
        // Unlike checkEjbReference, all three comparisons share one condition and one message, so
        // the exception does not say which field mismatched. The conditions short-circuit in the
        // order type, local home, local interface.
        if (Descriptor.isBoundsChecking()) {
            if (!refereeBean.getType().equals(referenceType)
                || !refereeBean.getLocalHomeClassName().equals(localHomeClassName)
                || !refereeBean.getLocalClassName().equals(localClassName)) {
                throw new IllegalArgumentException(refereeBean.getName() +
                    " says it links to an ejb called " + ejbRefereeName +
                    " but no bean of this name, type and local interfaces can be found in this ejb-jar.");
            }
        }
    }
}
