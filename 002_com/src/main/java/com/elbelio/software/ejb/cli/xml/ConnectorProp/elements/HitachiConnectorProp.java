/*
 * Represents a connector property element as a DOM node and converts between that XML tree and the
 * connector and resource descriptors. The first createNode overload builds the element tree from a
 * ConnectorDescriptor and a ResourceDescriptor. doneParse instead fills the same fields from
 * parsed children. Each setter edits the child elements and its mirror field together. The tags
 * array fixes where each child goes. checkItems validates the fields, and it runs only once per
 * instance. toConnectorDescriptor runs that check and records the resource adapter class.
 * toResourceDescriptor later reads that class, so for connectors that are not 1.0 it should run
 * after toConnectorDescriptor.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.HitachiAppAllProp;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceExternalProp;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.xml.application.elements.HitachiResourceDesc;
import com.elbelio.software.ejb.xml.application.elements.ResExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * Each scalar field mirrors one child element. The two maps hold text keyed by xml:lang, and the
 * vector holds the icon nodes in document order.
 */
public class HitachiConnectorProp extends EJBElementNode {

  /**
   * Keyed by the xml:lang value; doneParse stores an element with no xml:lang attribute under
   * "en".
   */
  private Map descriptions = new HashMap();
  private Map display_names = new HashMap();
  private Vector icons = new Vector();
  private String vendor_name = null;
  private String spec_version = null;
  private String eis_type = null;
  private String version = null;
  private License license = null;
  private Resourceadapter resourceadapter = null;
  private ConnectorRunTime runtime = null;
  private ResourceadapterRuntime resourceadapter_runtime = null;
  /**
   * Holds the last duplicate-language error found while parsing. checkItems throws it later, so a
   * duplicate language never stops the parse itself.
   */
  private ExecuteException xmlLangError = null;
  /**
   * Holds the xml:lang values of the icons seen so far, so that a second icon with the same
   * language can be detected.
   */
  private Set iconSet = new HashSet();
  /**
   * Set by toConnectorDescriptor and read by toResourceDescriptor; it stays null if
   * toResourceDescriptor runs first.
   */
  private String resourceadapter_class = null;
  /**
   * Once it is true, later checkItems calls return at once without checking again.
   */
  private Boolean checkItemsFlg = false;  
  /**
   * checkItems calls equals on this value when the node has no HitachiAppAllProp ancestor, so
   * setDTDVersion must have been called before then.
   */
  private String strDTDVersion = null;
  
  /**
   * Read once when the class loads; only the exact text "true" turns it on, and any other value
   * leaves it off.
   */
  private static final boolean optionalEnabled = System.getProperty(
    "ejbserver.cui.optionalname.enabled", "false").equals("true");

  /**
   * The permitted child elements in their required order. The array is passed to replaceText,
   * replaceNode and insertNodes so that inserted children land in the right position. Both
   * "runtime" and "connector-runtime" fill the same runtime field.
   */
  private static String[] tags = {
    "description",
    "display-name",
    "icon",
    "vendor-name",
    "spec-version",
    "eis-type",
    "version",
    "license",
    "resourceadapter",
    "runtime",
    "connector-runtime",
    "resourceadapter-runtime"
  };

  /**
   * Maps each tag to its index in tags; for example, "icon" maps to 2.
   */
  private static Hashtable childOrder = new Hashtable();

  static {
    for(int i = 0; i < tags.length; i++)
      childOrder.put(tags[i], new Integer(i));
  }

  /**
   * Returns -1 for a tag that is not in tags.
   */
  public int getChildOrder(String childTag) {
    Integer object = (Integer) childOrder.get(childTag);
    return ((object != null) ? object.intValue() : -1);
  }

  public Hashtable getChildOrder() {
    return childOrder;
  }

  /**
   * The cast succeeds only if the document creates this class for the "hitachi-connector-property"
   * tag name.
   */
  public static HitachiConnectorProp createNode(XmlDocument doc) throws
      org.w3c.dom.DOMException {

    return (HitachiConnectorProp) doc.createElementEx(
        "hitachi-connector-property");
  }

  /**
   * Every required text element is created even when the descriptor lacks a value: an empty set
   * gives an empty element and a null string gives "". The license is added only when the
   * license-required value is non-null, and resourceadapter-runtime only for connectors that are
   * not 1.0.
   */
  public static HitachiConnectorProp createNode(XmlDocument doc,
      ConnectorDescriptor connDesc, ResourceDescriptor resdDesc) throws
      Exception {

    HitachiConnectorProp node = HitachiConnectorProp.createNode(doc);

    if(connDesc.getDescriptionSet() != null && connDesc.getDescriptionSet().size() > 0)
      node.setDescriptions(connDesc.getDescriptionSet());
    else
      node.setEmptyDescription();

    if(connDesc.getNameSet() != null && connDesc.getNameSet().size() > 0)
      node.setDisplayNames(connDesc.getNameSet());
    else
      node.setEmptyDisplayName();

    // A single icon element is built when either the large or the small icon set has entries.
    if((connDesc.getLargeIconUriSet() != null
         && connDesc.getLargeIconUriSet().size() > 0)
        || (connDesc.getSmallIconUriSet() != null
         && connDesc.getSmallIconUriSet().size() > 0))
      node.setIcons(Icon.createNode(doc, connDesc));
    else
      node.setEmptyIcon(Icon.createNodeEmpty(doc), tags);

    node.setVendorName((connDesc.getVendorName() != null ?
                         connDesc.getVendorName() :
                         ""));
    node.setSpecVersion((connDesc.getSpecVersion() != null ?
                          connDesc.getSpecVersion() :
                          ""));
    node.setEisType((connDesc.getEisType() != null ? connDesc.getEisType() :
                     ""));
    node.setVersion((connDesc.getVersion() != null ? connDesc.getVersion() :
                     ""));

    if(connDesc.getLicenseRequired() != null) {
      node.setLicense(License.createNode(doc, connDesc));
    }

    node.setResourceadapter(Resourceadapter.createNode(doc, connDesc, resdDesc));

    if(!connDesc.isJ2CA10()) {
      node.setResourceadapterRuntime(ResourceadapterRuntime.createNode(doc,
          resdDesc,
          connDesc.getResourceAdapterClass()));
    }


    return node;
  }

  /**
   * Walks only the direct children and ignores names it does not recognise, such as text nodes. A
   * repeated single-value element overwrites the earlier one, but a repeated language in
   * description, display-name or icon is recorded in xmlLangError.
   */
  public void doneParse(ParseContext context) throws SAXException {
    Node node = null;
    String attrVal = null;
    NodeList list = getChildNodes();

    for(int i = 0; i < list.getLength(); i++) {
      node = list.item(i);
      String name = node.getNodeName();

      if(name.equals("description")) {
        attrVal = getValueString(node.getChildNodes());
        Node attr = node.getAttributes().getNamedItem("xml:lang");
        String lang = null;

        // Because a missing attribute is read as "en", one untagged description and one tagged
        // "en" count as a duplicate.
        if(attr != null)
          lang = attr.getNodeValue();
        else
          lang = "en";

        // put returns the previous value for that language, so a non-null result means the
        // language appeared twice; the later text replaces the earlier one.
        if(descriptions.put(lang, attrVal) != null)
          xmlLangError = new ExecuteException("KDJE37378-E",
              new Object[] { "description", "xml:lang", lang });
      } else if(name.equals("display-name")) {
        attrVal = getValueString(node.getChildNodes());
        Node attr = node.getAttributes().getNamedItem("xml:lang");
        String lang = null;

        if(attr != null)
          lang = attr.getNodeValue();
        else
          lang = "en";

        if(display_names.put(lang, attrVal) != null)
          xmlLangError = new ExecuteException("KDJE37378-E",
              new Object[] { "display-name", "xml:lang", lang });
      } else if(name.equals("icon")) {
        icons.addElement(node);

        // The cast assumes that the document created every icon child as an Icon node.
        String lang = ((Icon) node).getXmlLangAttr();

        // add to HashSet to check xml:lang
        if(!iconSet.add(lang))
          xmlLangError = new ExecuteException("KDJE37378-E",
              new Object[] { "icon", "xml:lang", lang });
      } else if(name.equals("vendor-name")) {
        vendor_name = getValueString(node.getChildNodes());
      } else if(name.equals("spec-version")) {
        spec_version = getValueString(node.getChildNodes());
      } else if(name.equals("eis-type")) {
        eis_type = getValueString(node.getChildNodes());
      } else if(name.equals("version")) {
        version = getValueString(node.getChildNodes());
      } else if(name.equals("license")) {
        license = (License) node;
      } else if(name.equals("resourceadapter")) {
        resourceadapter = (Resourceadapter) node;
      } else if(name.equals("runtime")) {
        // runtime and connector-runtime share one field, so if both are present the one that
        // appears later wins.
        runtime = (ConnectorRunTime) node;
      }  else if(name.equals("connector-runtime")) {
        runtime = (ConnectorRunTime) node;
      }  else if(name.equals("resourceadapter-runtime")) {
        resourceadapter_runtime = (ResourceadapterRuntime) node;
      }
    }
  }

  /**
   * Only the "en" entry is returned; the result is null when there is no English display name.
   */
  public String getDisplayName() {
    return (String) display_names.get("en");
  }

  /**
   * Returns the live map, so callers that change it also change this node's state.
   */
  public Map getDescriptions() {
    return descriptions;
  }

  public Map getDisplayNames() {
    return display_names;
  }

  public Vector getIcons() {
    return icons;
  }

  public String getVendorName() {
    return vendor_name;
  }

  public String getSpecVersion() {
    return spec_version;
  }

  public String getEisType() {
    return eis_type;
  }

  public String getVersion() {
    return version;
  }

  public License getLicense() {
    return license;
  }

  public Resourceadapter getResourceadapter() {
    return resourceadapter;
  }

  public ConnectorRunTime getRunTime() {
    return runtime;
  }

  public ResourceadapterRuntime getResourceadapterRuntime() {
    return resourceadapter_runtime;
  }

  /**
   * Get the DTD Version
   */
  public String getDTDVersion() { 
	  return strDTDVersion; 
  }

  /**
   * Appends one description element for each LangKeeper, then swaps in a new map. Text for a
   * repeated language in the set overwrites the earlier map entry.
   */
  private void setDescriptions(Set set) throws org.w3c.dom.DOMException,
      Exception {
    descriptions.clear();
    Map descMap = new HashMap();
    Iterator iter = set.iterator();
    LangKeeper keeper = null;

    while(iter != null && iter.hasNext()) {
      keeper = (LangKeeper) iter.next();
      String lang = keeper.getXmlLang();
      String desc = keeper.getTagText();
      addText_LangElement("description", desc, lang, false);
      descMap.put(lang, desc);
    }

    descriptions = descMap;
  }

  /**
   * Works the same way as setDescriptions, but for display-name elements.
   */
  private void setDisplayNames(Set set) throws org.w3c.dom.DOMException,
      Exception {
    display_names.clear();
    Map dispMap = new HashMap();
    Iterator iter = set.iterator();
    LangKeeper keeper = null;

    while(iter != null && iter.hasNext()) {
      keeper = (LangKeeper) iter.next();
      String lang = keeper.getXmlLang();
      String display = keeper.getTagText();
      addText_LangElement("display-name", display, lang, false);
      dispMap.put(lang, display);
    }

    display_names = dispMap;
  }

  /**
   * Removes the current icon nodes, inserts the new ones at the position tags gives them, and
   * keeps a shallow clone so that later changes to the caller's vector do not alter the field.
   */
  private void setIcons(Vector vector) throws org.w3c.dom.DOMException {
    removeNodes(icons);
    insertNodes(vector, tags);
    icons = (Vector) vector.clone();
  }

  /**
   * replaceText keeps the element in its tags position; the same pattern applies to the other text
   * setters.
   */
  private void setVendorName(String name) throws org.w3c.dom.DOMException {
    replaceText("vendor-name", name, tags);
    vendor_name = name;
  }

  private void setSpecVersion(String spec) throws org.w3c.dom.DOMException {
    replaceText("spec-version", spec, tags);
    spec_version = spec;
  }

  private void setEisType(String type) throws org.w3c.dom.DOMException {
    replaceText("eis-type", type, tags);
    eis_type = type;
  }

  private void setVersion(String version) throws org.w3c.dom.DOMException {
    replaceText("version", version, tags);
    this.version = version;
  }

  /**
   * replaceNode swaps in the given node at its tags position; the same pattern applies to the two
   * setters that follow.
   */
  private void setLicense(License license) throws org.w3c.dom.DOMException {
    replaceNode(license, tags);
    this.license = license;
  }

  private  void setResourceadapter(Resourceadapter res)
      throws org.w3c.dom.DOMException {
    replaceNode(res, tags);
    resourceadapter = res;
  }

  private void setResourceadapterRuntime(ResourceadapterRuntime res)
      throws org.w3c.dom.DOMException {
    replaceNode(res, tags);
    resourceadapter_runtime = res;
  }

  /**
   * Set the DTD Version
   */
  public void setDTDVersion(String strVersion) {
	  strDTDVersion = strVersion; 
  }

  public ConnectorDescriptor toConnectorDescriptor(ConnectorDescriptor
      connDesc) throws Exception {
    // Validation comes first, so an invalid node throws before the descriptor is changed.
    this.checkItems(connDesc);

    if(connDesc.getDescriptionSet() != null && connDesc.getDescriptionSet().size() > 0) {
      Set origDesc = connDesc.getDescriptionSet();
      // Iterating over a copy lets removeDescription change the descriptor's own set during the
      // loop; the same applies to names and icons below.
      Iterator iter = new HashSet(origDesc).iterator();

      while(iter.hasNext()) {
        connDesc.removeDescription((LangKeeper) iter.next());
      }
    }

    // After this step the descriptor holds exactly this node's descriptions, one LangKeeper per
    // language.
    if(getDescriptions() != null && getDescriptions().size() > 0) {
      java.util.Set keys = getDescriptions().keySet();
      String lang = null;
      Iterator iter = keys.iterator();

      while(iter.hasNext()) {
        lang = (String) iter.next();
        connDesc.addDescription(DescriptorFactory.createLangKeeper(lang,
            (String) getDescriptions().get(lang)));
      }
    }


    if(connDesc.getNameSet() != null && connDesc.getNameSet().size() > 0) {
      Set origName = connDesc.getNameSet();
      Iterator iter = new HashSet(origName).iterator();

      while(iter.hasNext()) {
        connDesc.removeName((LangKeeper) iter.next());
      }
    }

    if(getDisplayNames() != null && getDisplayNames().size() > 0) {
      java.util.Set keys = getDisplayNames().keySet();
      String lang = null;
      Iterator iter = keys.iterator();

      while(iter.hasNext()) {
        lang = (String) iter.next();
        connDesc.addName(DescriptorFactory.createLangKeeper(lang,
            (String) getDisplayNames().get(lang)));
      }
    }

    Set origLargeIcon = connDesc.getLargeIconUriSet();
    Set origSmallIcon = connDesc.getSmallIconUriSet();
    Iterator largeIter = new HashSet(origLargeIcon).iterator();
    Iterator smallIter = new HashSet(origSmallIcon).iterator();
    Iterator iter = largeIter;

    if(iter != null && iter.hasNext()) {
      while(iter.hasNext()) {
        connDesc.removeLargeIconUri((LangKeeper) iter.next());
      }
    }

    iter = smallIter;

    if(iter != null && iter.hasNext()) {
      while(iter.hasNext()) {
        connDesc.removeSmallIconUri((LangKeeper) iter.next());
      }
    }

    if(getIcons() != null && getIcons().size() > 0) {

      for(int i = 0, size = getIcons().size(); i < size; i++) {
        // Each Icon returns the updated descriptor, and that result becomes the input for the next
        // icon.
        connDesc = ((Icon) getIcons().get(i)).toIcon(connDesc);
      }
    }

    this.toLicense(connDesc);
    // Read before toResourceadapter runs, so this is the class already in the descriptor, not one
    // applied from this node.
    resourceadapter_class = connDesc.getResourceAdapterClass();
    this.toResourceadapter(connDesc);
    return connDesc;
  }


  public ResourceDescriptor toResourceDescriptor(ResourceDescriptor resDesc)
      throws Exception {
    // The display name may be null and is passed on as is, while a missing English description
    // becomes "".
    String displayName = (String) this.getDisplayNames().get("en");
    resDesc.setDisplayName(displayName);
    String desc = (String) this.getDescriptions().get("en");
    resDesc.setDescription((desc == null) ? "" : desc);

    Vector list = resDesc.getResources();

    // Replaces every external property of the resource description. The properties come from the
    // runtime element if present, otherwise from the runtime of the first connection definition;
    // if neither exists, KDJE37321-E is thrown.
    if(this.optionalEnabled && resDesc.isJ2CA10()) {
      HitachiResourceDesc hitachiResourceDesc = resDesc.getHitachiResourceDesc();
      List externalPropList = resDesc.getResExternalProperties();

      Object node = null;
      int externalPropSize = externalPropList.size();
      for(int i = 0; i < externalPropSize; i++) {
        node = externalPropList.get(i);
        hitachiResourceDesc.removeResExternalProperty((ResExternalProperty) node);
      }

      Object runtime = null;
      Vector resExternalPropList = null;
      if(this.getRunTime() != null) {
        resExternalPropList = this.getRunTime().getResExternalProperty();
      }else if(this.getResourceadapter().getOutboundResourceadapter() != null){
        resExternalPropList = ((ConnectionDefinition)this.getResourceadapter().getOutboundResourceadapter().getConnectionDefinition().get(0)).getRuntime().getResExternalProperty();
      }else {
        throw new ExecuteException("KDJE37321-E", 
                                   new Object[] {"outbound-resourceadapter"});
      }

      ResourceExternalProp resExternalProp = null;
      Set externalPropSet = new HashSet();
      List resList = new ArrayList(0);
      int num = 0;

      // keep only the last property for each optional name, in original order
      for(int i = (resExternalPropList.size() - 1); i >= 0; i--){
        resExternalProp = (ResourceExternalProp)resExternalPropList.get(i);

        if(externalPropSet.add(resExternalProp.getOptionalName())){
          resList.add(0,resExternalProp);
        }
      }

      int listSize = resList.size();
      for(int i = 0; i < listSize; i++) {
        resExternalProp = (ResourceExternalProp)resList.get(i);
        hitachiResourceDesc.addResExternalProperty(resExternalProp.toResourceExternalProperty(resDesc));
      }
    }

    // Each resource gets the runtime settings of the first connection definition whose factory
    // interface equals its type; a 1.0 connector always uses the first definition. Without an
    // outbound adapter, the connector runtime applies when the type equals the adapter's factory
    // interface. Resources with no match are left unchanged.
    for(int i = 0; i < list.size(); i++) {
      Resource resource = (Resource) list.elementAt(i);
      String res = resource.getResType();

      if(this.getResourceadapter().getOutboundResourceadapter() != null) {
        Vector legacyVector = this.getResourceadapter().getOutboundResourceadapter().
            getConnectionDefinition();
        int legacySize = legacyVector.size();
        for(int j = 0; j < legacySize; j++) {
          ConnectionDefinition conn = (ConnectionDefinition) legacyVector.get(j);
          String connectfInterface = conn.getConnectionfactoryInterface();
          if(resDesc.isJ2CA10() || res.equals(connectfInterface)){
            conn.getRuntime().toResourceDescriptor(resDesc, resource,
                displayName);
            break;
          }
        }
      } else if(this.getRunTime() != null) {
        if(resDesc.isJ2CA10() || res.equals(this.getResourceadapter().getConnectionfactoryInterface())) {
          this.getRunTime().toResourceDescriptor(resDesc, resource, displayName);
        }
      }
    }

    // Applies the resourceadapter-runtime properties, or an empty list when that element is
    // absent, using the class recorded by toConnectorDescriptor. The admin objects are then
    // rebuilt from this node.
    if(!resDesc.isJ2CA10()) {
      Vector property;

      if(this.getResourceadapterRuntime() != null)
        property = this.getResourceadapterRuntime().getProperty();
      else
        property = new Vector();

      resDesc = ResourceadapterRuntime.toResourceAdapterRuntime(resDesc,
          resourceadapter_class, property);

      com.elbelio.software.ejb.xml.application.elements.Adminobject _adminobject;

      List originalAdminList = resDesc.getHitachiResourceDesc().getAdminobjects();

      // The list is copied so that removeAdminobject can change the original while this loop runs.
      List delAdminList = new ArrayList(originalAdminList);

      if(delAdminList != null && delAdminList.size() > 0) {
        for(int i = 0; i < delAdminList.size(); i++) {
          _adminobject = (com.elbelio.software.ejb.xml.application.elements.Adminobject) delAdminList.get(i);
          resDesc.getHitachiResourceDesc().removeAdminobject(_adminobject);
        }
      }

      Vector adminobject = this.getResourceadapter().getAdminobject();
      Vector adminobjectNameVector = new Vector();

      if(adminobject != null && adminobject.size() > 0) {
        for(int i = 0, size = adminobject.size(); i < size; i++) {
          String adminobjectName = ((Adminobject) adminobject.get(i)).getAdminobjectName();
          _adminobject = com.elbelio.software.ejb.xml.application.elements.Adminobject.createNode(resDesc, adminobjectName);
          resDesc.getHitachiResourceDesc().addAdminobject(_adminobject);
          // An admin object with a null name is still added, but the duplicate check does not see
          // it.
          if (adminobjectName != null) {
            adminobjectNameVector.add(adminobjectName);
          }
        }
      }

      // Returns the repeated names as one string, or "" when none repeat. The admin objects have
      // already been added when the exception is thrown.
      String adminobjectNameList = Util.checkRedundantValue(adminobjectNameVector);

      if (!adminobjectNameList.equals("")) {
        throw new ExecuteException("KDJE37322-E",
                 new Object[] { "adminobject-name", adminobjectNameList });
      }
    }

    return resDesc;
  }


   /**
    * Does nothing when there is no license element; the same applies to toResourceadapter when no
    * resourceadapter is present.
    */
   public void toLicense(ConnectorDescriptor connDesc) throws Exception {
     if(this.getLicense() != null) {
       this.getLicense().toLincense(connDesc);
     }
   }

   public void toResourceadapter(ConnectorDescriptor connDesc) throws Exception {
     if(this.getResourceadapter() != null) {
       this.getResourceadapter().toResourceadaptor(connDesc);
     }
   }

  /**
   * Throws the first rule that fails. Without a descriptor, the English display name must be
   * non-empty, contain no '*' and be at most 240 characters. With a descriptor, the name is
   * checked only when it differs from the descriptor's name, and then it must pass
   * Util.isDisplayName instead of the '*' test. A 241-character name fails either way.
   */
  public void checkItems(ConnectorDescriptor connDesc) throws Exception {

    if (checkItemsFlg) {
      return;
    }

    // The flag is set before any checks, so a failing check is not repeated on a second call.
    checkItemsFlg = true;

    String displayName = (String) this.getDisplayNames().get("en");

    if(connDesc == null) {
      if(displayName == null || displayName.length() == 0) {
        throw new ExecuteException("KDJE37321-E",
            new Object[] { "display-name" });
      } else if(displayName.lastIndexOf("*") != -1) {
        throw new ExecuteException("KDJE37322-E",
            new Object[] { "display-name", displayName });
      } else if(displayName.length() > 240) {
        throw new ExecuteException("KDJE37322-E",
            new Object[] { "display-name", displayName });
      }
    } else if(!connDesc.getName().equals(displayName)) {
      if(displayName == null || displayName.length() == 0) {
        throw new ExecuteException("KDJE37321-E",
            new Object[] { "display-name" });
      } else if(!Util.isDisplayName(displayName)) {
        throw new ExecuteException("KDJE37322-E",
            new Object[] { "display-name", displayName });
      } else if(displayName.length() > 240) {
        throw new ExecuteException("KDJE37322-E",
            new Object[] { "display-name", displayName });
      }
    }

    // A duplicate xml:lang found during parsing is reported only after the display-name checks
    // pass.
    if(xmlLangError != null) {
      throw xmlLangError;
    }

    if(connDesc != null) {
      // A Connector 1.0 descriptor allows at most one language entry for description, display-name
      // and icon, and no resourceadapter-runtime.
      if(connDesc.isJ2CA10()) {

        String j2caVersion = "Connector1.0";

        if (getDescriptions() != null && getDescriptions().size() > 1) {
          throw new ExecuteException("KDJE37383-E", new Object[]{j2caVersion, "description"});
        }

        if (getDisplayNames() != null && getDisplayNames().size() > 1) {
          throw new ExecuteException("KDJE37383-E", new Object[]{j2caVersion, "display-name"});
        }

        if (getIcons() != null && getIcons().size() > 1) {
          throw new ExecuteException("KDJE37383-E", new Object[]{j2caVersion, "icon"});

        }

        if (getResourceadapterRuntime() != null) {
          throw new ExecuteException("KDJE37382-E", new Object[]{j2caVersion, "resourceadapter-runtime"});
        }

      }
    }

    // These four values must be non-empty, so the "" that createNode writes for a missing
    // descriptor value fails here.
    if(getVendorName() == null || getVendorName().length() == 0) {
      throw new ExecuteException("KDJE37321-E",
          new Object[] { "vendor-name" });
    }

    if(getSpecVersion() == null || getSpecVersion().length() == 0) {
      throw new ExecuteException("KDJE37321-E",
          new Object[] { "spec-version" });
    }

    if(getEisType() == null || getEisType().length() == 0) {
      throw new ExecuteException("KDJE37321-E", new Object[] { "eis-type" });
    }

    if(getVersion() == null || getVersion().length() == 0) {
      throw new ExecuteException("KDJE37321-E", new Object[] { "version" });
    }

    if(this.getLicense() != null) {
      this.getLicense().checkItems(connDesc);
    }

    if(this.getResourceadapter() != null) {

      this.getResourceadapter().checkItems(connDesc);

      boolean hasHitachiAppAllParentNode = false;
      String appAllDTDVersion = null;
      // Climbs to the nearest HitachiAppAllProp ancestor, if any; its DTD version takes precedence
      // over this node's own version.
      Node parentNode = getParentNode();

      while(parentNode != null) {
        if(parentNode instanceof HitachiAppAllProp) {
          hasHitachiAppAllParentNode = true;
          appAllDTDVersion = ((HitachiAppAllProp) parentNode).getDTDVersion();
          break;
        }
        parentNode = parentNode.getParentNode();
      }

      // Under one of the four listed application DTD versions, the runtime must exist and is
      // reported as "connector-runtime". A standalone node with a Connector Property 5.5 or 7.0
      // DTD reports it as "runtime". With any other version the runtime is not checked.
      if (hasHitachiAppAllParentNode) {
        if(appAllDTDVersion.equals("-//Hitachi, Ltd.//DTD Application All Property 6.5//EN")
            || appAllDTDVersion.equals("-//Hitachi, Ltd.//DTD Application All Property 6.7//EN")
            || appAllDTDVersion.equals("-//Hitachi, Ltd.//DTD Application All Property 7.0//EN")
            || appAllDTDVersion.equals("-//Hitachi, Ltd.//DTD Application All Property 7.1//EN")) {
          if(this.getRunTime() == null) {
            throw new ExecuteException("KDJE37321-E",
                new Object[] { "connector-runtime" });
          }

          this.getRunTime().checkItems();
        }
      } else {
        if(getDTDVersion().equals("-//Hitachi, Ltd.//DTD Connector Property 5.5//EN")
            || getDTDVersion().equals("-//Hitachi, Ltd.//DTD Connector Property 7.0//EN")) {
          if(this.getRunTime() == null) {
            throw new ExecuteException("KDJE37321-E",
                new Object[] { "runtime" });
          }

          this.getRunTime().checkItems();
        }
      }
      // Checked only when present; the 1.0 case already rejected this element above.
      if (this.getResourceadapterRuntime() != null) {
        this.getResourceadapterRuntime().checkItems(connDesc);
      }
    } else {
      // A resourceadapter element is always required, whatever the connector version.
      throw new ExecuteException("KDJE37321-E",
          new Object[] { "resourceadapter" });
    }
  }
}
