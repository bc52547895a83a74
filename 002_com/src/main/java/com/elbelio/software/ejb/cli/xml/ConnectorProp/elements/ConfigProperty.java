/*
 * Maps a connector descriptor's config-property element between the XML tree and
 * EnvironmentProperty descriptor objects, in both directions. To write XML, the createNodes
 * methods walk a property set from a ConnectorDescriptor or AdminObject, and createNode fills the
 * description, name, type and value children while keeping the matching fields in step. To read
 * XML, doneParse copies the parsed children into the same fields and a description map keyed by
 * language. checkItems then validates those fields and rewrites numeric values into canonical
 * form. toEnvironmentProperty builds the descriptor, so it sees the rewritten value only if
 * checkItems ran first.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.DTDTags;
import com.elbelio.software.ejb.deployment.AdminObject;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.LangKeeper;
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

public class ConfigProperty extends EJBElementNode {

  /**
   * A property with exactly this name has its value written by createNode only when the switch
   * below allows it.
   */
  private static final String CONFIG_PROPERTY_XAOPENSTRING =
    new String("XAOpenString");

  /**
   * System property key: when it is unset or equals "false", a non-empty XAOpenString value is
   * left out of the XML and a comment is added instead.
   */
  private static final String USRCONF_CONNECTORPROPERTY_XAOPENSTRING_ENABLED =
    new String("ejbserver.cui.connectorproperty.xaopenstring.enabled");

  private static final String COMMENT_MESSAGE =
    new String("The config-property-value has already been set.");

  /**
   * Maps each xml:lang to its description text; doneParse fills it, and setDescriptions replaces
   * it as a whole.
   */
  private Map descriptions = new HashMap();
  //name
  private String config_property_name = null;
  //type
  private String config_property_type = null;
  //value
  private String config_property_value = null;

  /**
   * Duplicate-language error found while parsing; it is kept here because doneParse only throws
   * SAXException, and checkItems throws it later.
   */
  private ExecuteException xmlLangError = null;
  // set up static parameters
  private static String[] tags = {
    "description",
    "config-property-name",
    "config-property-type",
    "config-property-value"
  };
  /**
   * Gives each child tag its position in the tags array, which is the element order, e.g.
   * "config-property-type" maps to 2.
   */
  private static Hashtable childOrder = new Hashtable();
  static {
    for (int i = 0; i < tags.length; i++)
      childOrder.put(tags[i], new Integer(i));
  }

  public int getChildOrder(String child) {
    Integer ret = (Integer) childOrder.get(child);
    // Tags not in the table return -1.
    return (ret!=null) ? ret.intValue() : -1;
  }

  public Hashtable getChildOrder() { return childOrder; }

  public static ConfigProperty createNode(XmlDocument doc)
    throws DOMException {
    // The cast succeeds only if the document's element factory makes this class for
    // "config-property"; otherwise it throws ClassCastException.
    return (ConfigProperty)doc.createElementEx("config-property");
  }

  /**
   * One node per property, in the set's iteration order; an empty set gives an empty Vector.
   */
  public static Vector createNodes(XmlDocument doc, ConnectorDescriptor dd) throws Exception {
    Set set = dd.getConfigProperties();
    Vector v = new Vector();
    Iterator it = set.iterator();
    while (it.hasNext()) {
      EnvironmentProperty prop = (EnvironmentProperty)it.next();
      v.add(createNode(doc, prop));
    }
    return v;
  }
  public static Vector createNodes(XmlDocument doc, AdminObject ao) throws Exception {
    Set set = ao.getConfigProperties();
    Vector v = new Vector();
    Iterator it = set.iterator();
    while (it.hasNext()) {
      EnvironmentProperty prop = (EnvironmentProperty)it.next();
      v.add(createNode(doc, prop));
    }
    return v;
  }
  /**
   * Same as the other createNodes methods, but reads the resource adapter's own config properties.
   */
  public static Vector createNodesForResourceadapter(XmlDocument doc,
						     ConnectorDescriptor dd)
  throws Exception {
    Set set = dd.getResourceAdapterConfigProperties();
    Vector v = new Vector();
    Iterator it = set.iterator();
    while (it.hasNext()) {
      EnvironmentProperty prop = (EnvironmentProperty)it.next();
      v.add(createNode(doc, prop));
    }
    return v;
  }

  public static ConfigProperty createNode(XmlDocument doc, EnvironmentProperty prop)
    throws Exception {

    ConfigProperty node = createNode(doc);
    // A null or empty description set falls through to setEmptyDescription.
    if (prop.getDescriptionSet() != null &&
        prop.getDescriptionSet().size() > 0)
        node.setDescriptions(prop.getDescriptionSet());
    else
        node.setEmptyDescription();


    // A null name or type becomes "" so the element still exists; checkItems later rejects the
    // empty string.
    node.setConfigPropertyName((prop.getName() != null) ? prop.getName() : "");
    node.setConfigPropertyType((prop.getType() != null) ? prop.getType(): "");
   // For XAOpenString, a null or empty value gives an empty value element. A non-empty value is
   // copied only when the system property is set to anything other than "false", e.g. "true".
   // Otherwise only a comment is appended and config_property_value stays null.
   if (CONFIG_PROPERTY_XAOPENSTRING.equals(prop.getName())){
    if ((prop.getValue() == null) || (prop.getValue().equals(""))) {
      node.setConfigPropertyValue("");
    } else {
      if (System.getProperty(USRCONF_CONNECTORPROPERTY_XAOPENSTRING_ENABLED, "false").equals("false")) {
        node.appendChild(doc.createComment(COMMENT_MESSAGE));
      } else {
        node.setConfigPropertyValue(prop.getValue());
      }
    }
   } else {
      node.setConfigPropertyValue((prop.getValue() != null) ? prop.getValue() : "");
   }


    return node;
  }

  public void doneParse(ParseContext context) throws SAXException {

    NodeList nl = getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) {
      Node n = nl.item(i);
      String name = n.getNodeName();

// if description
      if (name.equals("description")) {
        // The loop also visits text and comment nodes, but only element names match these
        // branches.
        String description = getValueString(n.getChildNodes());
        // if xml:lang is not defined, set "en"
        String xmlLang = "en";
        // With no xml:lang attribute the language defaults to "en".
        Node xmlLangNode = n.getAttributes().getNamedItem("xml:lang");
        if (xmlLangNode != null) {
          xmlLang = xmlLangNode.getNodeValue();
        }

        // put returns the previous text, so a second description with the same language is
        // recorded as an error. For example, two descriptions without xml:lang both map to "en";
        // the later text is kept in the map.
        if (descriptions.put(xmlLang, description) != null) {
          xmlLangError = new ExecuteException("KDJE37378-E", new Object[]{"description", "xml:lang", xmlLang});
        }
      }
      else if (name.equals("config-property-name")) {
        config_property_name = getValueString(n.getChildNodes());
      }
      else if(name.equals("config-property-type")) {
        config_property_type = getValueString(n.getChildNodes());
      }
      else if(name.equals("config-property-value")) {
        config_property_value = getValueString(n.getChildNodes());
      }
    }
  }

  public Map getDescriptions(){
    return descriptions;
  }

  public String getConfigPropertyName(){
    return config_property_name;
  }

  public String getConfigPropertyType(){
    return config_property_type;
  }

  public String getConfigPropertyValue(){
    return config_property_value;
  }

  private void setDescriptions(Set dsc)
  throws DOMException, Exception {
    // Each LangKeeper also appends a description element to the tree; if two keepers share a
    // language, the later text wins in the map.
    descriptions.clear();
    Map descriptionMap = new HashMap();
    Iterator it = dsc.iterator();
    while (it.hasNext()) {
     LangKeeper keeper = (LangKeeper)it.next();
     String lang = keeper.getXmlLang();
     String tagText = keeper.getTagText();
     addText_LangElement("description", tagText, lang, false);
     descriptionMap.put(lang, tagText);
    }
    descriptions = descriptionMap;
  }

  private void setConfigPropertyName(String s) throws DOMException{
    // replaceText uses tags to keep element order; the field is set only after the tree update, so
    // a DOMException leaves the old field value.
    replaceText("config-property-name", s, tags);
    config_property_name = s;
  }

  private void setConfigPropertyType(String s) throws DOMException{
    replaceText("config-property-type", s, tags);
    config_property_type = s;
  }

  private void setConfigPropertyValue(String s) throws DOMException{
    replaceText("config-property-value", s, tags);
    config_property_value = s;
  }

  public EnvironmentProperty toEnvironmentProperty(Hashtable planvalues) throws Exception {

    EnvironmentProperty prop = DescriptorFactory.createEnvironmentProperty();

    // description
    if ( getDescriptions() != null && getDescriptions().size()>0 ) {
      // Each language entry becomes one LangKeeper description on the new property.
      Iterator it = getDescriptions().keySet().iterator();
      while (it.hasNext()) {
        String key = (String)it.next();
        LangKeeper keeper = DescriptorFactory.createLangKeeper(key, (String)getDescriptions().get(key));
        prop.addDescription(keeper);
      }
    }

    // config_property_name
    prop.setName(getConfigPropertyName());

    // config_property_type
    prop.setType(getConfigPropertyType());

    // Plan values are looked up by this property's name and are used only when no value element
    // was parsed.
    EnvironmentProperty nameProp = null;
    if (planvalues != null)
      nameProp = (EnvironmentProperty) planvalues.get(getConfigPropertyName());

    // A non-empty parsed value wins. An empty value element gives null, and the plan is ignored. A
    // missing element (null) takes the plan's value if there is one, else null.
    if (getConfigPropertyValue() != null) {
      if (!getConfigPropertyValue().equals("") )
        prop.setValue(getConfigPropertyValue());
      else
        prop.setValue(null);
    }
    else
      if (nameProp != null)
        prop.setValue(nameProp.getValue());
      else
        prop.setValue(null);

   return prop;
  }

  public void checkItems(ConnectorDescriptor dd) throws ExecuteException {

    // The deferred parse error is reported before any other check.
    if (xmlLangError != null) {
      throw xmlLangError;
    }

    //J2CA1.0 check
    if( dd !=null && dd.isJ2CA10() ) {
      // A Connector 1.0 descriptor allows at most one description.
      String tag = "Connector1.0";

      if (getDescriptions() != null &&
          getDescriptions().size() > 1) {
          throw new ExecuteException("KDJE37383-E" , new Object[] {tag, "description" });
      }
    }

    //config-property-name check
    if (getConfigPropertyName() == null || getConfigPropertyName().length() == 0)
      throw new ExecuteException("KDJE37321-E", new Object[]{"config-property-name"});

    //config-property-type check
    if (getConfigPropertyType() == null || getConfigPropertyType().length() == 0)
      throw new ExecuteException("KDJE37321-E", new Object[]{"config-property-type"});

    // The type must be one that DTDTags.checkData accepts.
    if (!DTDTags.checkData("config-property-type", getConfigPropertyType()))
      throw new ExecuteException("KDJE37322-E", new Object[]{"config-property-type", getConfigPropertyType()});

    //config-property-value check
    if (getConfigPropertyValue() == null || getConfigPropertyValue().equals("")) {
      // A missing or empty value is allowed only for java.lang.String.
      if (!getConfigPropertyType().equals("java.lang.String"))
        throw new ExecuteException("KDJE37321-E", new Object[]{"config-property-value", getConfigPropertyValue()});
    }
    else {
      if (Util.checkValidValue(getConfigPropertyType(), getConfigPropertyValue())) {
        try {
          String type = getConfigPropertyType();
          // Numeric values are trimmed and reparsed into a canonical string stored back in the
          // field. For example, Integer " 007 " becomes "7" and Double "1" becomes "1.0". Other
          // types keep the raw value.
          String value = getConfigPropertyValue().trim();
          if (type.equals("java.lang.Integer"))
            config_property_value = String.valueOf(Integer.parseInt(value));
          else if (type.equals("java.lang.Double"))
            config_property_value = String.valueOf(Double.parseDouble(value));
          else if (type.equals("java.lang.Byte"))
            config_property_value = String.valueOf(Byte.parseByte(value));
          else if (type.equals("java.lang.Short"))
            config_property_value = String.valueOf(Short.parseShort(value));
          else if (type.equals("java.lang.Long"))
            config_property_value = String.valueOf(Long.parseLong(value));
          else if (type.equals("java.lang.Float"))
            config_property_value = String.valueOf(Float.parseFloat(value));
        }
        catch(NumberFormatException ne) { // number format error
          // Reached when the value does not parse as the type, e.g. Byte "300", which is out of
          // range.
          throw new ExecuteException("KDJE37322-E", new Object[]{"config-property-value", getConfigPropertyValue()});
        }
      }
      else { // invalid value for the type
        throw new ExecuteException("KDJE37322-E", new Object[]{"config-property-value", getConfigPropertyValue()});
      }
    }
  }
}
