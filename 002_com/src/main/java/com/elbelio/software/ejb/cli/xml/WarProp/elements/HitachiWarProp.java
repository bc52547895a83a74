/*
 * Represents a war-property XML element as a DOM node and converts it to and from a
 * WebBundleDescriptor. The two-argument-plus createNode builds the element tree from a descriptor
 * through private setters. Each setter keeps a DOM child and a cached field in step and passes the
 * tags order array to the inherited helpers. When parsing ends, doneParse sorts the child elements
 * into those same fields and records duplicate-language and repeated-element errors without
 * throwing them. checkItems, checkRelation and checkRelationToOthers then validate the parsed
 * values and throw the deferred errors. toWebDescriptor and toWar write the validated values back
 * into a descriptor.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.QueueNamesInfo;
import com.elbelio.software.ejb.cli.RarInformation;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.HitachiAppAllProp;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbLocalRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EnvEntry;
import com.elbelio.software.ejb.cli.xml.CommonElements.FilterMapping;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedAdminobject;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRole;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.deployment.SecurityRoleDescriptor;
import com.elbelio.software.ejb.deployment.ThreadGroupDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.AppListenerDescriptor;
import com.elbelio.software.ejb.deployment.web.ContextParameter;
import com.elbelio.software.ejb.deployment.web.EnvironmentEntry;
import com.elbelio.software.ejb.deployment.web.ErrorPageDescriptor;
import com.elbelio.software.ejb.deployment.web.JSPConfigDescriptor;
import com.elbelio.software.ejb.deployment.web.JSPPropertyGroupDescriptor;
import com.elbelio.software.ejb.deployment.web.LocaleEncodingMappingDescriptor;
import com.elbelio.software.ejb.deployment.web.MimeMapping;
import com.elbelio.software.ejb.deployment.web.ServletFilter;
import com.elbelio.software.ejb.deployment.web.ServletFilterMapping;
import com.elbelio.software.ejb.deployment.web.TagLibConfig;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.tools.SecurityServiceAdapter;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import com.sun.enterprise.security.acl.Role;

import java.util.Enumeration;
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
 * An EJBElementNode subclass whose cached fields mirror its child elements; getters expose them to
 * the conversion and check methods below.
 */
public class HitachiWarProp
  extends EJBElementNode
{
  /**
   * Description text keyed by xml:lang, with "en" standing in when the attribute is absent; one
   * entry per language, so a second entry for the same language replaces the first.
   */
  private Map descriptions = new HashMap();
  /**
   * Display-name text keyed by xml:lang in the same way as descriptions; checkItems requires an
   * "en" entry.
   */
  private Map display_names = new HashMap();
  /**
   * Icon child nodes in document order; getIcons returns this vector itself rather than a copy.
   */
  private Vector icons = new Vector();
  /**
   * Last duplicate-language error found by doneParse for description, display-name or icon; it is
   * held here and thrown only by checkItems, after the repeat error.
   */
  private com.elbelio.software.ejb.cli.ExecuteException xmlLangError = null;
  /**
   * Last error for a repeated single-occurrence element (session-config or login-config), held
   * until checkItems throws it.
   */
  private com.elbelio.software.ejb.cli.ExecuteException repeatError = null;
  /**
   * xml:lang values already seen on icon children; HashSet.add returning false marks a duplicate.
   */
  private Set iconSet = new HashSet();
  
  /**
   * True when a distributable child is present; the element carries no value, only its presence
   * counts.
   */
  private boolean distributable = false;
  private Vector context_param = new Vector();
  /**
   * The single session-config child; when the document repeats it, the last one wins and
   * repeatError is set.
   */
  private SessionConfig sesseion_config = null;
  private Vector mime_mapping = new Vector();
  private Vector welcome_file_list = new Vector();
  private Vector error_page = new Vector();
  private Vector taglib = new Vector();
  private Vector security_constraint = new Vector();
  private LoginConfig login_config = null;
  private Vector security_role = new Vector();
  private Vector env_entry = new Vector();
  private Vector ejb_ref = new Vector();
  private Vector ejb_local_ref = new Vector();
  private Vector resource_ref = new Vector();
  private Vector resource_env_ref = new Vector();
  private Vector listener = new Vector();
  private Vector filter = new Vector();
  private Vector filter_mapping = new Vector();
  /**
   * Filled from either a runtime or a war-runtime child, whichever comes later in the document;
   * toWar requires it to be non-null.
   */
  private WarRunTime runtime = null;
  private ThreadGroupProp threadgroup_prop = null;
  /**
   * Raw text of start-notify-error; checkErrorNotification accepts only null, empty, or true/false
   * in any case.
   */
  private String start_notify_error = null;
  /**
   * Raw text of start-order; checkStartOrder rewrites it to the canonical integer form once it has
   * validated it.
   */
  private String start_order = null;
  /**
   * Public identifier of the DTD the document was parsed against, set through setDTDVersion.
   * toWebDescriptor, checkResourceEnvRefs and checkRelResourceEnvRef call equals on it, so it must
   * be set before any of them runs.
   */
  private String strDTDVersion = null;
  private HttpSessionNode http_session_prop = null;
  private JspConfig jsp_config = null;
  private Vector locale_encoding_mapping_list = new Vector();
  
  private HttpRequest http_request = null;
  private HttpResponse http_response = null;
  private Jsp jsp = null;
  private static final String PUBLIC_ID_55 = "-//Hitachi, Ltd.//DTD War Property 5.5//EN";
  private static final String PUBLIC_ID_60 = "-//Hitachi, Ltd.//DTD War Property 6.0//EN";
  private static final String PUBLIC_ID_65 = "-//Hitachi, Ltd.//DTD War Property 6.5//EN";
  private static final String PUBLIC_ID_65_ALL = "-//Hitachi, Ltd.//DTD Application All Property 6.5//EN";
  /**
   * Allowed child tag names in their required document order; the index of each name is its
   * ordering key, from "description" at 0 to "start-order" at 31. The private setters hand this
   * array to the inherited insert/replace helpers.
   */
  private static String[] tags = {
    "description", 
    "display-name", "icon", 
    "distributable", "context-param", 
    "filter", "filter-mapping", "listener", "session-config", "mime-mapping", 
    "welcome-file-list", "error-page", "jsp-config", "taglib", 
    "security-constraint", "login-config", "security-role", 
    "env-entry", "ejb-ref", "ejb-local-ref", "resource-ref", 
    "resource-env-ref", "locale-encoding-mapping-list", "runtime", 
    "war-runtime", "thread-control", "http-request", 
    "http-response", "jsp", "http-session", 
    "start-notify-error", "start-order" };
  /**
   * Maps each tag name in tags to its Integer position; built once in the static initializer and
   * shared by every instance.
   */
  private static Hashtable childOrder = new Hashtable();
  
  static {
    // Fills childOrder with tag-to-index entries, for example "icon" maps to 2 and "runtime" maps
    // to 23.
    for (int i = 0; i < tags.length; i++) {
      childOrder.put(tags[i], new Integer(i));
    }
  }
  
  public HitachiWarProp() {}
  
  /**
   * Looks a tag up in childOrder and returns its position, or -1 for any name not in tags; for
   * example "session-config" gives 8 and "#text" gives -1.
   */
  public int getChildOrder(String key) { Integer o = (Integer)childOrder.get(key);return o != null ? o.intValue() : -1; }
  

  /**
   * Returns the shared static table itself, so any change a caller makes is seen by every
   * instance.
   */
  public Hashtable getChildOrder() { return childOrder; }
  



  /**
   * Creates the element through the Crimson document's element factory; the cast only succeeds if
   * that factory maps this root tag name to this class, and otherwise a ClassCastException is
   * thrown.
   */
  public static HitachiWarProp createNode(XmlDocument doc)
    throws DOMException
  {
    return (HitachiWarProp)doc.createElementEx("hitachi-war-property");
  }
  
  /**
   * Builds a populated node, taking standard deployment-descriptor parts from descriptor and most
   * runtime-only parts (context root, thread control, HTTP, JSP, session, notification, start
   * order) from appDescriptor. Each part goes through the matching private setter, so the DOM
   * children and cached fields agree when the method returns.
   */
  public static HitachiWarProp createNode(XmlDocument doc, WebBundleDescriptor descriptor, WebBundleDescriptor appDescriptor)
    throws Exception
  {
    HitachiWarProp node = createNode(doc);
    
    // A non-empty description set becomes one description element per language; otherwise the
    // inherited empty-description helper is used.
    if ((descriptor.getDescriptionSet() != null) && (descriptor.getDescriptionSet().size() > 0)) {
      node.setDescriptions(descriptor.getDescriptionSet());
    } else {
      node.setEmptyDescription();
    }
    
    // With no language-tagged display names, the descriptor's plain name becomes the single
    // display-name.
    if ((descriptor.getNameSet() != null) && (descriptor.getNameSet().size() > 0)) {
      node.setDisplayNames(descriptor.getNameSet());
    } else {
      node.setServDisplayName(descriptor.getName());
    }
    
    // Icons are generated when either the large or the small icon set has entries; with both
    // empty, an empty icon element is inserted instead, placed using the tags order.
    if (((descriptor.getLargeIconUriSet() != null) && (descriptor.getLargeIconUriSet().size() > 0)) || ((descriptor.getSmallIconUriSet() != null) && (descriptor.getSmallIconUriSet().size() > 0)))
    {
      node.setIcons(Icon.createNode(doc, descriptor)); } else {
      node.setEmptyIcon(Icon.createNodeEmpty(doc), tags);
    }
    // setDistributable adds a child element only for true; false just records the flag.
    node.setDistributable(descriptor.isDistributable(), doc);
    
    if (descriptor.getContextParameters() != null) {
      node.setContextParams(ContextParam.createNodes(doc, descriptor.getContextParameters()));
    }
    
    if (descriptor.getServletFilterMappingDescriptors() != null) {
      node.setFilterMappings(FilterMapping.createNodes(doc, descriptor.getServletFilterMappingDescriptors(), descriptor));
    }
    
    if (descriptor.getAppListenerDescriptors() != null) {
      node.setListeners(Listener.createNodes(doc, descriptor.getAppListenerDescriptors(), descriptor));
    }
    
    node.setSessionConfig(SessionConfig.createNode(doc, descriptor));
    
    if (descriptor.getMimeMappings() != null) {
      node.setMimeMappings(MimeMap.createNodes(doc, descriptor.getMimeMappings()));
    }
    
    // Locale-encoding mappings are written only for descriptors that are neither Servlet 2.2 nor
    // 2.3, and only when the enumeration has at least one element.
    if ((!descriptor.isWEB22()) && (!descriptor.isWEB23()) && (descriptor.getLocaleEncodingMappingList() != null) && (descriptor.getLocaleEncodingMappingList().hasMoreElements()))
    {
      node.setLocaleEncodingMappingList(LocaleEncodingMappingList.createNode(doc, descriptor.getLocaleEncodingMappingList()));
    }
    
    if (descriptor.getWelcomeFiles().hasMoreElements()) {
      node.setWelcomeFileList(WelcomeFileList.createNode(doc, descriptor.getWelcomeFiles()));
    }
    
    if (descriptor.getErrorPageDescriptors() != null) {
      node.setErrorPages(ErrorPage.createNodes(doc, descriptor.getErrorPageDescriptors()));
    }
    
    // Newer descriptors carry taglibs inside jsp-config, which is written only when it holds
    // property groups or taglibs; 2.2/2.3 descriptors get top-level taglib elements instead.
    if ((!descriptor.isWEB22()) && (!descriptor.isWEB23())) {
      if ((descriptor.getJSPConfig() != null) && ((descriptor.getJSPConfig().getJSPPropertyGroups().hasMoreElements()) || (java.util.Collections.enumeration(descriptor.getJSPConfig().getTagLibs()).hasMoreElements())))
      {
        node.setJspConfigs(JspConfig.createNodes(doc, descriptor.getJSPConfig()));
      }
      
    }
    else if ((descriptor.getTagLibConfigs() != null) && (descriptor.getTagLibConfigs().hasMoreElements()))
    {
      node.setTaglibs(Taglib.createNodes(doc, descriptor.getTagLibConfigs()));
    }
    
    if (descriptor.getSecurityConstraints() != null) {
      node.setSecurityConstraints(SecurityConstraint.createNodes(doc, descriptor.getSecurityConstraints()));
    }
    
    if (descriptor.getLoginConfiguration() != null) {
      node.setLoginConfig(LoginConfig.createNode(doc, descriptor.getLoginConfiguration()));
    }
    
    if (descriptor.getSecurityRoles() != null) {
      node.setSecurityRoles(SecurityRole.createNodes(doc, descriptor.getSecurityRoles(), appDescriptor));
    }
    
    if (descriptor.getEnvironmentEntries() != null) {
      node.setEnvEntries(EnvEntry.createNodes(doc, descriptor.getEnvironmentEntries()));
    }
    
    // Takes the command name from the current CommandContext when one is valid, and otherwise from
    // the ejbserver.current.commandname system property.
    String cmdName = null;
    if (CommandContext.isValid()) {
      cmdName = CommandContext.get().getCmdName();
    } else {
      cmdName = System.getProperty("ejbserver.current.commandname");
    }
    
    // For the cjgetappprop command, EJB references are read from appDescriptor instead of
    // descriptor; in both branches ejb-ref and ejb-local-ref nodes are built from the same
    // reference enumeration.
    if (cmdName.equals("cjgetappprop")) {
      if (appDescriptor.getEjbReferences() != null) {
        node.setEjbRefs(EjbRef.createNodes(doc, appDescriptor.getEjbReferences(), appDescriptor));
        node.setEjbLocalRefs(EjbLocalRef.createNodes(doc, appDescriptor.getEjbReferences()));
      }
    }
    else if (descriptor.getEjbReferences() != null) {
      node.setEjbRefs(EjbRef.createNodes(doc, descriptor.getEjbReferences(), appDescriptor));
      node.setEjbLocalRefs(EjbLocalRef.createNodes(doc, descriptor.getEjbReferences()));
    }
    
    if (descriptor.getResourceReferences() != null) {
      node.setResourceRefs(ResourceRef.createNodes(doc, descriptor.getResourceReferences(), appDescriptor));
    }
    
    if (descriptor.getResourceEnvReferenceDescriptors() != null) {
      node.setResourceEnvRefs(ResourceEnvRef.createNodes(doc, descriptor.getResourceEnvReferenceDescriptors(), appDescriptor));
    }
    
    // The runtime child is created only when appDescriptor has a context root.
    if (appDescriptor.getContextRoot() != null) {
      node.setRuntime(WarRunTime.createNode(doc, appDescriptor.getContextRoot()));
    }
    
    if (appDescriptor.getThreadGroupDescriptor() != null) {
      node.setThreadGroupProp(ThreadGroupProp.createNodes(doc, appDescriptor.getThreadGroupDescriptor()));
    }
    
    // The HTTP request, HTTP response, JSP and HTTP session children are set unconditionally from
    // whatever appDescriptor returns.
    node.setHttpRequest(HttpRequest.createNode(doc, appDescriptor.getHttpRequestDescriptor()));
    
    node.setHttpResponse(HttpResponse.createNode(doc, appDescriptor.getHttpResponseDescriptor()));
    
    node.setJsp(Jsp.createNode(doc, appDescriptor.getHitachiJspDescriptor()));
    
    node.setHttpSession(HttpSessionNode.createNode(doc, appDescriptor.getHttpSessionDescriptor()));
    
    // The boolean is written as the text "true" or "false", which is the form
    // checkErrorNotification and toErrorNotification read back.
    node.setErrorNotification(String.valueOf(appDescriptor.isErrorNotificationEnabled()));
    
    node.setStartOrder(appDescriptor.getStartOrder());
    
    return node;
  }
  
  /**
   * Called once the parser has finished this element's children. It walks every child node and
   * copies each known element into its field by tag name. Language and repetition problems are
   * recorded in xmlLangError and repeatError rather than thrown, so parsing completes and
   * checkItems reports them later.
   */
  public void doneParse(ParseContext context) throws SAXException {
    // The list includes non-element children such as whitespace text; their names match no branch
    // and fall through to the final continue.
    NodeList nl = getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) {
      Node node = nl.item(i);
      String name = node.getNodeName();
      // Each description is stored under its xml:lang, defaulting to "en"; for example, two
      // description elements without xml:lang both map to "en", so Map.put returns the first text
      // and an error is recorded while the second text is kept.
      if (name.equals("description"))
      {
        String description = getValueString(node.getChildNodes());
        Node attr = node.getAttributes().getNamedItem("xml:lang");
        String lang = "en";
        if (attr != null) {
          lang = attr.getNodeValue();
        }
        if (descriptions.put(lang, description) != null) {
          xmlLangError = new com.elbelio.software.ejb.cli.ExecuteException("KDJE37378-E", new Object[] { "description", "xml:lang", lang });

        }
        
      }
      else if (name.equals("display-name"))
      {
        // Handled like description: the text goes under its xml:lang (default "en"), and a
        // repeated language records an error while keeping the later text.
        String display_name = getValueString(node.getChildNodes());
        Node attr = node.getAttributes().getNamedItem("xml:lang");
        String lang = "en";
        if (attr != null) {
          lang = attr.getNodeValue();
        }
        if (display_names.put(lang, display_name) != null) {
          xmlLangError = new com.elbelio.software.ejb.cli.ExecuteException("KDJE37378-E", new Object[] { "display-name", "xml:lang", lang });

        }
        
      }
      else if (name.equals("icon"))
      {
        // The icon is stored before its language is checked, so a duplicate still appears in icons
        // and counts toward the more-than-one-icon check in checkItems.
        icons.addElement(node);
        String lang = ((Icon)node).getXmlLangAttr();
        if (!iconSet.add(lang)) {
          xmlLangError = new com.elbelio.software.ejb.cli.ExecuteException("KDJE37378-E", new Object[] { "icon", "xml:lang", lang });
        }
      }
      else if (name.equals("distributable"))
      {
        // Presence alone sets the flag; any content of the element is ignored.
        distributable = true;
      }
      else if (name.equals("context-param"))
      {
        context_param.addElement(node);
      }
      else if (name.equals("session-config"))
      {
        // A second session-config records the repeat error but still replaces the stored node, so
        // the last occurrence is the one used.
        if (sesseion_config != null) {
          repeatError = new com.elbelio.software.ejb.cli.ExecuteException("KDJE37213-E", new Object[] { "session-config" });
        }
        sesseion_config = ((SessionConfig)node);
      }
      else if (name.equals("mime-mapping"))
      {
        mime_mapping.addElement(node);
      }
      else if (name.equals("welcome-file-list"))
      {
        welcome_file_list.addElement(node);
      }
      else if (name.equals("error-page"))
      {
        error_page.addElement(node);
      }
      else if (name.equals("jsp-config"))
      {
        // Unlike session-config, a repeated jsp-config is not flagged; the last occurrence
        // replaces earlier ones.
        jsp_config = ((JspConfig)node);
      }
      else if (name.equals("locale-encoding-mapping-list"))
      {
        locale_encoding_mapping_list.addElement(node);
      }
      else if (name.equals("taglib"))
      {
        taglib.addElement(node);
      }
      else if (name.equals("security-constraint"))
      {
        security_constraint.addElement(node);
      }
      else if (name.equals("login-config"))
      {
        // Same rule as session-config: a repetition records an error and the last node is kept.
        if (login_config != null) {
          repeatError = new com.elbelio.software.ejb.cli.ExecuteException("KDJE37213-E", new Object[] { "login-config" });
        }
        login_config = ((LoginConfig)node);
      }
      else if (name.equals("security-role"))
      {
        security_role.addElement(node);
      }
      else if (name.equals("env-entry"))
      {
        env_entry.addElement(node);
      }
      else if (name.equals("ejb-ref"))
      {
        ejb_ref.addElement(node);
      }
      else if (name.equals("ejb-local-ref"))
      {
        ejb_local_ref.addElement(node);
      }
      else if (name.equals("resource-ref"))
      {
        resource_ref.addElement(node);
      }
      else if (name.equals("resource-env-ref"))
      {
        resource_env_ref.addElement(node);
      }
      else if (name.equals("listener"))
      {
        listener.addElement(node);
      }
      else if (name.equals("filter"))
      {
        filter.addElement(node);
      }
      else if (name.equals("filter-mapping"))
      {
        filter_mapping.addElement(node);
      }
      else if (name.equals("runtime"))
      {
        // runtime and war-runtime share one field, so if both appear the one later in the document
        // is used.
        runtime = ((WarRunTime)node);
      }
      else if (name.equals("war-runtime"))
      {
        runtime = ((WarRunTime)node);
      }
      else if (name.equals("thread-control"))
      {
        threadgroup_prop = ((ThreadGroupProp)node);
      }
      else if (name.equals("http-request"))
      {
        http_request = ((HttpRequest)node);
      }
      else if (name.equals("http-response"))
      {
        http_response = ((HttpResponse)node);
      }
      else if (name.equals("jsp"))
      {
        jsp = ((Jsp)node);
      }
      else if (name.equals("http-session"))
      {
        http_session_prop = ((HttpSessionNode)node);
      }
      else if (name.equals("start-notify-error"))
      {
        // start-notify-error and start-order keep their raw text; validation happens in
        // checkErrorNotification and checkStartOrder.
        start_notify_error = getValueString(node.getChildNodes()); } else { if (!name.equals("start-order"))
          continue;
        start_order = getValueString(node.getChildNodes());
      } } }
  
  /**
   * Returns the live map, so changes by a caller affect what toDescriptions writes.
   */
  public Map getDescriptions() { return descriptions; }
  public Map getDisplayNames() {
    return display_names;
  }
  /**
   * Returns the live vector, unlike most other list getters, which return clones.
   */
  public Vector getIcons() { return icons; }
  
  public boolean isDistributable() {
    return distributable;
  }
  /**
   * Returns a shallow clone, so adding or removing entries in the result leaves the cached list
   * alone; the nodes inside are shared.
   */
  public Vector getContextParams() { return (Vector)context_param.clone(); }
  public Vector getFilters() {
    return (Vector)filter.clone();
  }
  public Vector getFilterMappings() { return (Vector)filter_mapping.clone(); }
  public Vector getListeners() {
    return (Vector)listener.clone();
  }
  public SessionConfig getSessionConfig() { return sesseion_config; }
  public Vector getMimeMappings() {
    return (Vector)mime_mapping.clone();
  }
  /**
   * Returns the live vector rather than a clone; the loops in checkItems and toWelcomeFileList
   * read it directly.
   */
  public Vector getWelcomeFileList() { return welcome_file_list; }
  


  public Vector getErrorPages() { return (Vector)error_page.clone(); }
  public JspConfig getJspConfig() {
    return jsp_config;
  }
  /**
   * Returns the live vector; checkItems, toLocaleEncodingMappingList and
   * checkLocaleEncodingMappingList read it directly.
   */
  public Vector getLocaleEncodingMappingList() { return locale_encoding_mapping_list; }
  
  public Vector getTaglibs() {
    return (Vector)taglib.clone();
  }
  public Vector getSecurityConstraints() { return (Vector)security_constraint.clone(); }
  public LoginConfig getLoginConfig() {
    return login_config;
  }
  
  public Vector getSecurityRoles() { return (Vector)security_role.clone(); }
  public Vector getEnvEntries() {
    return (Vector)env_entry.clone();
  }
  public Vector getEjbRefs() {
    return (Vector)ejb_ref.clone(); }
  
  public Vector getEjbLocalRefs() { return (Vector)ejb_local_ref.clone(); }
  public Vector getResourceRefs() {
    return (Vector)resource_ref.clone();
  }
  public Vector getResourceEnvRefs() { return (Vector)resource_env_ref.clone(); }
  
  public WarRunTime getRuntime() {
    return runtime;
  }
  public ThreadGroupProp getThreadGroupProp() { return threadgroup_prop; }
  
  public HttpRequest getHttpRequest()
  {
    return http_request;
  }
  
  public HttpResponse getHttpResponse() {
    return http_response;
  }
  
  public Jsp getJsp() {
    return jsp;
  }
  
  public HttpSessionNode getHttpSession() { return http_session_prop; }
  /**
   * Returns the raw text rather than a boolean; null means no start-notify-error element was
   * parsed or set.
   */
  public String isErrorNotificationEnabled() {
    return start_notify_error;
  }
  public String getStartOrder() { return start_order; }
  
  /**
   * Writes each LangKeeper as a description element tagged with its language, and builds a new
   * language-to-text map that replaces the field. If two keepers share a language, both elements
   * are written but the map keeps the later text.
   */
  private void setDescriptions(Set set) throws DOMException, Exception {
    descriptions.clear();
    Map temp = new HashMap();
    
    Object[] obj = set.toArray();
    for (int i = 0; i < obj.length; i++) {
      LangKeeper lk = (LangKeeper)obj[i];
      String lang = lk.getXmlLang();
      String description = lk.getTagText();
      addText_LangElement("description", description, lang, false);
      temp.put(lang, description);
    }
    descriptions = temp;
  }
  
  /**
   * Same scheme as setDescriptions, for display-name elements and the display_names map.
   */
  private void setDisplayNames(Set set) throws DOMException, Exception {
    display_names.clear();
    Map temp = new HashMap();
    
    Object[] obj = set.toArray();
    for (int i = 0; i < obj.length; i++) {
      LangKeeper lk = (LangKeeper)obj[i];
      String lang = lk.getXmlLang();
      String display_name = lk.getTagText();
      addText_LangElement("display-name", display_name, lang, false);
      temp.put(lang, display_name);
    }
    display_names = temp;
  }
  
  /**
   * Inserts the given icon nodes, placed by the tags order, and caches a clone of the vector so
   * later changes by the caller do not reach the field.
   */
  private void setIcons(Vector vec) throws DOMException, Exception {
    icons.clear();
    insertNodes(vec, tags);
    icons = ((Vector)vec.clone());
  }
  
  /**
   * Only true creates a distributable element (through replaceNode); false leaves the DOM
   * unchanged and just stores the flag.
   */
  private void setDistributable(boolean arg, XmlDocument doc) throws DOMException {
    if (arg) {
      Node newNode = Distributable.createNode(doc);
      replaceNode(newNode, tags);
    }
    distributable = arg;
  }
  
  /**
   * Removes the previously cached nodes from the DOM before inserting the new ones, so a second
   * call replaces rather than appends; the clone keeps the field independent of the caller's
   * vector. The other list setters below follow the same remove-insert-clone sequence.
   */
  private void setContextParams(Vector vec) throws DOMException {
    removeNodes(context_param);
    insertNodes(vec, tags);
    context_param = ((Vector)vec.clone());
  }
  
  private void setFilters(Vector vec) throws DOMException {
    removeNodes(filter);
    insertNodes(vec, tags);
    filter = ((Vector)vec.clone());
  }
  
  private void setFilterMappings(Vector vec) throws DOMException {
    removeNodes(filter_mapping);
    insertNodes(vec, tags);
    filter_mapping = ((Vector)vec.clone());
  }
  
  private void setListeners(Vector vec) throws DOMException {
    removeNodes(listener);
    insertNodes(vec, tags);
    listener = ((Vector)vec.clone());
  }
  
  /**
   * Single-element setters use replaceNode with the tags order and then cache the argument, so the
   * field and the DOM child refer to the same node.
   */
  private void setSessionConfig(SessionConfig arg) throws DOMException {
    replaceNode(arg, tags);
    sesseion_config = arg;
  }
  
  private void setMimeMappings(Vector vec) throws DOMException {
    removeNodes(mime_mapping);
    insertNodes(vec, tags);
    mime_mapping = ((Vector)vec.clone());
  }
  
  private void setWelcomeFileList(Vector vec) throws DOMException {
    removeNodes(welcome_file_list);
    insertNodes(vec, tags);
    welcome_file_list = ((Vector)vec.clone());
  }
  
  private void setErrorPages(Vector vec) throws DOMException {
    removeNodes(error_page);
    insertNodes(vec, tags);
    error_page = ((Vector)vec.clone());
  }
  
  /**
   * Stores the jsp-config node that toJspConfig and checkJspConfig later read.
   */
  private void setJspConfigs(JspConfig arg) throws DOMException {
    replaceNode(arg, tags);
    jsp_config = arg;
  }
  
  private void setLocaleEncodingMappingList(Vector vec) throws DOMException {
    removeNodes(locale_encoding_mapping_list);
    insertNodes(vec, tags);
    locale_encoding_mapping_list = ((Vector)vec.clone());
  }
  
  private void setTaglibs(Vector vec) throws DOMException {
    removeNodes(taglib);
    insertNodes(vec, tags);
    taglib = ((Vector)vec.clone());
  }
  
  private void setSecurityConstraints(Vector vec) throws DOMException {
    removeNodes(security_constraint);
    insertNodes(vec, tags);
    security_constraint = ((Vector)vec.clone());
  }
  
  private void setLoginConfig(LoginConfig arg) throws DOMException {
    replaceNode(arg, tags);
    login_config = arg;
  }
  
  private void setSecurityRoles(Vector vec) throws DOMException {
    removeNodes(security_role);
    insertNodes(vec, tags);
    security_role = ((Vector)vec.clone());
  }
  
  private void setEnvEntries(Vector vec) throws DOMException {
    removeNodes(env_entry);
    insertNodes(vec, tags);
    env_entry = ((Vector)vec.clone());
  }
  
  private void setEjbRefs(Vector vec) throws DOMException {
    removeNodes(ejb_ref);
    insertNodes(vec, tags);
    ejb_ref = ((Vector)vec.clone());
  }
  
  private void setEjbLocalRefs(Vector vec) throws DOMException {
    removeNodes(ejb_local_ref);
    insertNodes(vec, tags);
    ejb_local_ref = ((Vector)vec.clone());
  }
  
  private void setResourceRefs(Vector vec) throws DOMException {
    removeNodes(resource_ref);
    insertNodes(vec, tags);
    resource_ref = ((Vector)vec.clone());
  }
  
  private void setResourceEnvRefs(Vector vec) throws DOMException {
    removeNodes(resource_env_ref);
    insertNodes(vec, tags);
    resource_env_ref = ((Vector)vec.clone());
  }
  
  /**
   * Stores the node toWar reads for the context root; createNode calls this only when the
   * application descriptor has a context root.
   */
  private void setRuntime(WarRunTime arg) throws DOMException {
    replaceNode(arg, tags);
    runtime = arg;
  }
  
  private void setThreadGroupProp(ThreadGroupProp threadgroup_prop) throws DOMException {
    replaceNode(threadgroup_prop, tags);
    this.threadgroup_prop = threadgroup_prop;
  }
  
  private void setHttpRequest(HttpRequest httpRequest) throws DOMException {
    replaceNode(httpRequest, tags);
    http_request = httpRequest;
  }
  
  private void setHttpResponse(HttpResponse httpResponse) throws DOMException {
    replaceNode(httpResponse, tags);
    http_response = httpResponse;
  }
  
  private void setJsp(Jsp jsp) throws DOMException {
    replaceNode(jsp, tags);
    this.jsp = jsp;
  }
  
  private void setHttpSession(HttpSessionNode http_session_prop) throws DOMException {
    replaceNode(http_session_prop, tags);
    this.http_session_prop = http_session_prop;
  }
  
  /**
   * Writes the value as the text of a start-notify-error child placed by the tags order, and
   * caches the same string.
   */
  private void setErrorNotification(String isErrorNotification) throws DOMException {
    replaceText("start-notify-error", isErrorNotification, tags);
    start_notify_error = isErrorNotification;
  }
  
  /**
   * Writes the start order as element text; the value given here is stored as it is, and only
   * checkStartOrder normalizes it.
   */
  private void setStartOrder(String arg) throws DOMException {
    replaceText("start-order", arg, tags);
    start_order = arg;
  }
  
  /**
   * Must be called before toWebDescriptor or the resource-env-ref checks, since they compare this
   * value with equals.
   */
  public void setDTDVersion(String version) { strDTDVersion = version; }
  


  public String getDTDVersion()
  {
    return strDTDVersion;
  }
  
  /**
   * Copies the standard deployment-descriptor parts of this node into descriptor. Each to* helper
   * removes what the descriptor holds for its part and adds the parsed entries, so the result
   * reflects only this node. The descriptor is changed in place; only toIcons may return a
   * different object, which is kept in tmp and returned.
   */
  public WebBundleDescriptor toWebDescriptor(WebBundleDescriptor descriptor)
    throws Exception
  {
    WebBundleDescriptor tmp = descriptor;
    toDescriptions(tmp);
    toDisplayNames(tmp);
    tmp = toIcons(tmp);
    tmp.setDistributable(isDistributable());
    toContextParam(tmp);
    // Filters are only replaced for the 5.5 and 6.0 DTDs; the 6.5 DTDs leave filters and filter mappings as they are
    if ((getDTDVersion().equals("-//Hitachi, Ltd.//DTD War Property 5.5//EN")) || (getDTDVersion().equals("-//Hitachi, Ltd.//DTD War Property 6.0//EN")))
    {
      toFilter(tmp);
      toFilterMapping(tmp);
    } else if ((!getDTDVersion().equals("-//Hitachi, Ltd.//DTD Application All Property 6.5//EN")) && (!getDTDVersion().equals("-//Hitachi, Ltd.//DTD War Property 6.5//EN")))
    {
      toFilterMapping(tmp);
    }
    toListener(tmp);
    // The session-config timeout text is parsed as a decimal int; when no session-config was
    // parsed the timeout is set to 30.
    if (getSessionConfig() != null) {
      tmp.setSessionTimeout(Integer.parseInt(getSessionConfig().getSessionTimeout()));
    } else
      tmp.setSessionTimeout(30);
    toMimeMap(tmp);
    toWelcomeFileList(tmp);
    toErrorPage(tmp);
    toTaglib(tmp);
    toSecurityConstraint(tmp);
    toLoginConfig(tmp);
    toSecurityRole(tmp);
    toEnvEntry(tmp);
    toEjbRef(tmp);
    toEjbLocalRef(tmp);
    toResourceRef(tmp);
    toResourceEnvRef(tmp);
    toErrorNotification(tmp);
    toJspConfig(tmp);
    toLocaleEncodingMappingList(tmp);
    toStartOrder(tmp);
    return tmp;
  }
  
  /**
   * Removes every context parameter the descriptor holds and adds one converted parameter per
   * parsed context-param, in document order; with none parsed, the descriptor ends with no context
   * parameters.
   */
  public void toContextParam(WebBundleDescriptor descriptor)
  {
    Enumeration contextParams = descriptor.getContextParameters();
    while (contextParams.hasMoreElements()) {
      descriptor.removeContextParameter((ContextParameter)contextParams.nextElement());
    }
    Vector contextParamVec = getContextParams();
    Vector vec = new Vector(contextParamVec.size());
    for (int i = 0; i < contextParamVec.size(); i++) {
      ContextParam contextParam = (ContextParam)contextParamVec.elementAt(i);
      descriptor.addContextParameter(contextParam.toContextParam());
    }
  }
  
  /**
   * Same replace-all scheme for MIME mappings: existing mappings are removed, then each parsed
   * mime-mapping is converted and added.
   */
  public void toMimeMap(WebBundleDescriptor descriptor) {
    Enumeration mimeMappings = descriptor.getMimeMappings();
    while (mimeMappings.hasMoreElements()) {
      descriptor.removeMimeMapping((MimeMapping)mimeMappings.nextElement());
    }
    Vector mimeMappingVec = getMimeMappings();
    Vector vec = new Vector(mimeMappingVec.size());
    for (int i = 0; i < mimeMappingVec.size(); i++) {
      MimeMap mimeMap = (MimeMap)mimeMappingVec.elementAt(i);
      descriptor.addMimeMapping(mimeMap.toMimeMap());
    }
  }
  
  /**
   * Clears the descriptor's welcome files, then adds the files of every welcome-file-list node in
   * order, so two lists such as [a.html] and [b.html] become a.html, b.html; null entries in the
   * vector are skipped.
   */
  public void toWelcomeFileList(WebBundleDescriptor descriptor) {
    Enumeration welcomeFiles = descriptor.getWelcomeFiles();
    while (welcomeFiles.hasMoreElements()) {
      descriptor.removeWelcomeFile((String)welcomeFiles.nextElement());
    }
    Vector welcomeFileListVec = getWelcomeFileList();
    for (int i = 0; i < welcomeFileListVec.size(); i++) {
      WelcomeFileList swelcomeFileList = (WelcomeFileList)welcomeFileListVec.elementAt(i);
      String[] strArray = new String[0];
      if (swelcomeFileList != null) {
        strArray = (String[])swelcomeFileList.getWelcomeFiles().toArray(strArray);
        for (int j = 0; j < strArray.length; j++) {
          descriptor.addWelcomeFile(strArray[j]);
        }
      }
    }
  }
  
  /**
   * Replace-all for error pages, converting each parsed error-page element.
   */
  public void toErrorPage(WebBundleDescriptor descriptor) {
    Enumeration errPages = descriptor.getErrorPageDescriptors();
    while (errPages.hasMoreElements()) {
      descriptor.removeErrorPageDescriptor((ErrorPageDescriptor)errPages.nextElement());
    }
    Vector errorPagesVec = getErrorPages();
    Vector vec = new Vector(errorPagesVec.size());
    for (int i = 0; i < errorPagesVec.size(); i++) {
      ErrorPage errorPage = (ErrorPage)errorPagesVec.elementAt(i);
      descriptor.addErrorPageDescriptor(errorPage.toErrorPage());
    }
  }
  
  /**
   * Replace-all for top-level taglib configurations; taglibs held inside jsp-config are handled
   * separately by toJspConfig.
   */
  public void toTaglib(WebBundleDescriptor descriptor) {
    Enumeration taglibConfigs = descriptor.getTagLibConfigs();
    while (taglibConfigs.hasMoreElements()) {
      descriptor.removeTagLibConfig((TagLibConfig)taglibConfigs.nextElement());
    }
    Vector taglibVec = getTaglibs();
    Vector vec = new Vector(taglibVec.size());
    for (int i = 0; i < taglibVec.size(); i++) {
      Taglib taglib = (Taglib)taglibVec.elementAt(i);
      descriptor.addTagLibConfig(taglib.toTaglib());
    }
  }
  
  /**
   * Replace-all for security constraints; the fully qualified cast is needed because this package
   * has its own SecurityConstraint type.
   */
  public void toSecurityConstraint(WebBundleDescriptor descriptor) {
    Enumeration securityConstraints = descriptor.getSecurityConstraints();
    while (securityConstraints.hasMoreElements()) {
      descriptor.removeSecurityConstraint((com.elbelio.software.ejb.deployment.web.SecurityConstraint)securityConstraints.nextElement());
    }
    Vector secCVec = getSecurityConstraints();
    Vector vec = new Vector(secCVec.size());
    for (int i = 0; i < secCVec.size(); i++) {
      SecurityConstraint secC = (SecurityConstraint)secCVec.elementAt(i);
      descriptor.addSecurityConstraint(secC.toSecurityConstraint());
    }
  }
  
  /**
   * A missing login-config clears the descriptor's login configuration instead of leaving the old
   * one.
   */
  public void toLoginConfig(WebBundleDescriptor descriptor) {
    if (getLoginConfig() != null) {
      descriptor.setLoginConfiguration(getLoginConfig().toLoginConfig());
    } else
      descriptor.setLoginConfiguration(null);
  }
  
  /**
   * removeRole takes a Role, so one is built from each existing role descriptor's name and
   * description before removal; the parsed security roles are then converted and added.
   */
  public void toSecurityRole(WebBundleDescriptor descriptor) throws Exception {
    Enumeration secRs = descriptor.getSecurityRoles();
    while (secRs.hasMoreElements()) {
      SecurityRoleDescriptor role = (SecurityRoleDescriptor)secRs.nextElement();
      Role roleTmp = new Role(role.getName());
      roleTmp.setDescription(role.getDescription());
      descriptor.removeRole(roleTmp);
    }
    Vector secRVec = getSecurityRoles();
    Vector vec = new Vector(secRVec.size());
    for (int i = 0; i < secRVec.size(); i++) {
      SecurityRole secR = (SecurityRole)secRVec.elementAt(i);
      descriptor.addSecurityRole(secR.toSecurityRole());
    }
  }
  
  public void toEnvEntry(WebBundleDescriptor descriptor) throws Exception {
    Enumeration environmentEntries = descriptor.getEnvironmentEntries();
    while (environmentEntries.hasMoreElements()) {
      descriptor.removeEnvironmentEntry((EnvironmentEntry)environmentEntries.nextElement());
    }
    Vector envEVec = getEnvEntries();
    Vector vec = new Vector(envEVec.size());
    for (int i = 0; i < envEVec.size(); i++) {
      EnvEntry envE = (EnvEntry)envEVec.elementAt(i);
      descriptor.addEnvironmentEntry(envE.toEnvEntry());
    }
  }
  
  /**
   * Removes only non-local EJB references, leaving local ones for toEjbLocalRef. toWebDescriptor
   * calls the two in sequence, and both add to the same reference collection.
   */
  public void toEjbRef(WebBundleDescriptor descriptor) throws Exception {
    Enumeration ejbReferences = descriptor.getEjbReferences();
    while (ejbReferences.hasMoreElements()) {
      EjbReferenceDescriptor ejbRefD = (EjbReferenceDescriptor)ejbReferences.nextElement();
      if (!ejbRefD.isLocal()) {
        descriptor.removeEjbReferenceDescriptor(ejbRefD);
      }
    }
    Vector ejbRefVec = getEjbRefs();
    Vector vec = new Vector(ejbRefVec.size());
    for (int i = 0; i < ejbRefVec.size(); i++) {
      EjbRef ejbRef = (EjbRef)ejbRefVec.elementAt(i);
      descriptor.addEjbReferenceDescriptor(ejbRef.toEjbRef());
    }
  }
  
  /**
   * Mirror of toEjbRef: removes only local references, so the remote references just added by
   * toEjbRef remain, then adds converted ejb-local-ref entries.
   */
  public void toEjbLocalRef(WebBundleDescriptor descriptor) throws Exception {
    Enumeration ejbReferences = descriptor.getEjbReferences();
    while (ejbReferences.hasMoreElements()) {
      EjbReferenceDescriptor ejbRefD = (EjbReferenceDescriptor)ejbReferences.nextElement();
      if (ejbRefD.isLocal()) {
        descriptor.removeEjbReferenceDescriptor(ejbRefD);
      }
    }
    Vector ejbLocalRefVec = getEjbLocalRefs();
    Vector vec = new Vector(ejbLocalRefVec.size());
    for (int i = 0; i < ejbLocalRefVec.size(); i++) {
      EjbLocalRef ejbLocalRef = (EjbLocalRef)ejbLocalRefVec.elementAt(i);
      descriptor.addEjbReferenceDescriptor(ejbLocalRef.toEjbLocalRef());
    }
  }
  
  /**
   * Replace-all for resource references, using the war-level conversion; toAppResourceRef is the
   * application-level counterpart used by toWar.
   */
  public void toResourceRef(WebBundleDescriptor descriptor) throws Exception {
    Enumeration resourceReferences = descriptor.getResourceReferences();
    while (resourceReferences.hasMoreElements()) {
      descriptor.removeResourceReferenceDescriptor((ResourceReferenceDescriptor)resourceReferences.nextElement());
    }
    Vector resRefVec = getResourceRefs();
    Vector vec = new Vector(resRefVec.size());
    for (int i = 0; i < resRefVec.size(); i++) {
      ResourceRef resRef = (ResourceRef)resRefVec.elementAt(i);
      descriptor.addResourceReferenceDescriptor(resRef.toResourceRefForWar());
    }
  }
  
  /**
   * Replace-all for resource environment references through the descriptor's set, using the
   * war-level conversion.
   */
  public void toResourceEnvRef(WebBundleDescriptor descriptor) throws Exception {
    Iterator resourceEnvReferenceDescriptors = descriptor.getResourceEnvReferenceDescriptors().iterator();
    while (resourceEnvReferenceDescriptors.hasNext()) {
      descriptor.removeResourceEnvReferenceDescriptor((ResourceEnvReferenceDescriptor)resourceEnvReferenceDescriptors.next());
    }
    Vector resEnvRefVec = getResourceEnvRefs();
    Vector vec = new Vector(resEnvRefVec.size());
    for (int i = 0; i < resEnvRefVec.size(); i++) {
      ResourceEnvRef resEnvRef = (ResourceEnvRef)resEnvRefVec.elementAt(i);
      descriptor.addResourceEnvReferenceDescriptor(resEnvRef.toResourceEnvRefForWar());
    }
  }
  
  /**
   * Removes each listener found in the vector returned by the descriptor, then adds one converted
   * listener per parsed listener element; each conversion is given the descriptor.
   */
  public void toListener(WebBundleDescriptor descriptor) throws Exception {
    Vector appListenerDescriptorsVec = descriptor.getAppListenerDescriptors();
    Vector vec = new Vector(appListenerDescriptorsVec.size());
    for (int i = 0; i < appListenerDescriptorsVec.size(); i++) {
      AppListenerDescriptor appListenerDescriptor = (AppListenerDescriptor)appListenerDescriptorsVec.elementAt(i);
      descriptor.removeAppListenerDescriptor(appListenerDescriptor);
    }
    Vector listenerVec = getListeners();
    vec = new Vector(listenerVec.size());
    for (int i = 0; i < listenerVec.size(); i++) {
      Listener listener = (Listener)listenerVec.elementAt(i);
      descriptor.addAppListenerDescriptor(listener.toListener(descriptor));
    }
  }
  
  /**
   * Replace-all for servlet filters; it is called only on the 5.5/6.0 path of toWebDescriptor.
   */
  public void toFilter(WebBundleDescriptor descriptor) throws Exception {
    Vector servletFilterDescriptorsVec = descriptor.getServletFilterDescriptors();
    Vector vec = new Vector(servletFilterDescriptorsVec.size());
    for (int i = 0; i < servletFilterDescriptorsVec.size(); i++) {
      ServletFilter servletFilter = (ServletFilter)servletFilterDescriptorsVec.elementAt(i);
      descriptor.removeServletFilter(servletFilter);
    }
    Vector filterVec = getFilters();
    vec = new Vector(filterVec.size());
    for (int i = 0; i < filterVec.size(); i++) {
      Filter filter = (Filter)filterVec.elementAt(i);
      descriptor.addServletFilter(filter.toFilter());
    }
  }
  
  /**
   * Replace-all for filter mappings. Each conversion is given the descriptor, which on the 5.5/6.0
   * path already holds the filters added by toFilter.
   */
  public void toFilterMapping(WebBundleDescriptor descriptor) throws Exception {
    Vector servletFilterMappingDescriptorsVec = descriptor.getServletFilterMappingDescriptors();
    Vector vec = new Vector(servletFilterMappingDescriptorsVec.size());
    for (int i = 0; i < servletFilterMappingDescriptorsVec.size(); i++) {
      ServletFilterMapping servletFilterMapping = (ServletFilterMapping)servletFilterMappingDescriptorsVec.elementAt(i);
      descriptor.removeServletFilterMapping(servletFilterMapping);
    }
    Vector filterMappingVec = getFilterMappings();
    vec = new Vector(filterMappingVec.size());
    for (int i = 0; i < filterMappingVec.size(); i++) {
      FilterMapping filterMapping = (FilterMapping)filterMappingVec.elementAt(i);
      descriptor.addServletFilterMapping(filterMapping.toFilterMapping(descriptor));
    }
  }
  
  /**
   * Applies the runtime-specific parts to descriptor in place: display names, application-level
   * roles and resource references, the context root, then thread control, HTTP request/response,
   * JSP and HTTP session settings. Each optional section is validated with checkItems before
   * conversion, and an absent section sets the descriptor's value to null. The service supplies
   * the server property that enables thread control.
   */
  public WebBundleDescriptor toWar(WebBundleDescriptor descriptor, EJBServiceAdapter service) throws Exception
  {
    WebBundleDescriptor tmp = descriptor;
    toDisplayNames(tmp);
    toAppSecRole(tmp);
    toAppResourceRef(tmp);
    toAppResourceEnvRef(tmp);
    
    // The runtime element is mandatory. The parent chain is walked to decide which tag name the
    // error reports: "war-runtime" when the node sits anywhere under an application-all-property
    // node, otherwise "runtime".
    if (getRuntime() == null) {
      boolean is_in_allprop = false;
      Node parentNode = getParentNode();
      while (parentNode != null) {
        if ((parentNode instanceof HitachiAppAllProp)) {
          is_in_allprop = true;
          break;
        }
        parentNode = parentNode.getParentNode();
      }
      if (is_in_allprop)
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37321-E", new Object[] { "war-runtime" });
      throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37321-E", new Object[] { "runtime" });
    }
    if (runtime != null) {
      // The runtime is validated against the descriptor's current context root before that root is
      // overwritten with the parsed one.
      getRuntime().checkItems(tmp.getContextRoot());
      tmp.setContextRoot(getRuntime().getContextRoot());
    }
    if (getThreadGroupProp() != null) {
      // thread-control is allowed only when the server property
      // webserver.container.thread_control.enabled equals "true" ignoring case; null or any other
      // value, such as "yes", raises an error naming thread-control.
      String v = service.getServerEnv().getServerContext().getProperty("webserver.container.thread_control.enabled");
      if ((v == null) || (v.compareToIgnoreCase("true") != 0)) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37352-E", new Object[] { "thread-control" });
      }
      getThreadGroupProp().checkItems();
      // A fresh ThreadGroupDescriptor from the factory is filled from the parsed node and set on
      // the descriptor.
      ThreadGroupDescriptor threadGroupDescriptor = DescriptorFactory.createThreadGroupDescriptor();
      tmp.setThreadGroupDescriptor(getThreadGroupProp().toThreadGroupDescriptor(threadGroupDescriptor));
    } else {
      tmp.setThreadGroupDescriptor(null);
    }
    if (getHttpRequest() != null) {
      getHttpRequest().checkItems(tmp);
      tmp.setHttpRequestDescriptor(getHttpRequest().toHttpRequestDescriptor());
    } else {
      tmp.setHttpRequestDescriptor(null);
    }
    if (getHttpResponse() != null) {
      getHttpResponse().checkItems(tmp);
      tmp.setHttpResponseDescriptor(getHttpResponse().toHttpResponseDescriptor());
    } else {
      tmp.setHttpResponseDescriptor(null);
    }
    if (getJsp() != null) {
      getJsp().checkItems(tmp);
      tmp.setHitachiJspDescriptor(getJsp().toJspDescriptor());
    } else {
      tmp.setHitachiJspDescriptor(null);
    }
    if (getHttpSession() != null) {
      getHttpSession().checkItems();
      tmp.setHttpSessionDescriptor(getHttpSession().toHttpSessionDescriptor());
    } else {
      tmp.setHttpSessionDescriptor(null);
    }
    return tmp;
  }
  
  /**
   * Replace-all for resource references using the application-level conversion that toWar needs.
   */
  public void toAppResourceRef(WebBundleDescriptor descriptor) throws Exception {
    Enumeration resourceReferences = descriptor.getResourceReferences();
    while (resourceReferences.hasMoreElements()) {
      descriptor.removeResourceReferenceDescriptor((ResourceReferenceDescriptor)resourceReferences.nextElement());
    }
    Vector resRefVec = getResourceRefs();
    Vector vec = new Vector(resRefVec.size());
    for (int i = 0; i < resRefVec.size(); i++) {
      ResourceRef resRef = (ResourceRef)resRefVec.elementAt(i);
      descriptor.addResourceReferenceDescriptor(resRef.toAppResourceRef());
    }
  }
  
  /**
   * Replace-all for resource environment references using the application-level conversion.
   */
  public void toAppResourceEnvRef(WebBundleDescriptor descriptor) throws Exception {
    Iterator envRefItern = descriptor.getResourceEnvReferenceDescriptors().iterator();
    while (envRefItern.hasNext()) {
      descriptor.removeResourceEnvReferenceDescriptor((ResourceEnvReferenceDescriptor)envRefItern.next());
    }
    Vector resEnvRefVec = getResourceEnvRefs();
    Vector vec = new Vector(resEnvRefVec.size());
    for (int i = 0; i < resEnvRefVec.size(); i++) {
      ResourceEnvRef resEnvRef = (ResourceEnvRef)resEnvRefVec.elementAt(i);
      descriptor.addResourceEnvReferenceDescriptor(resEnvRef.toAppResourceEnvRef());
    }
  }
  
  /**
   * Clears the descriptor's roles and sets a new vector holding one application-level role per
   * parsed security-role.
   */
  public void toAppSecRole(WebBundleDescriptor descriptor) throws Exception {
    descriptor.clearSecRoles();
    Vector secRoles = new Vector();
    Vector secRolesVec = getSecurityRoles();
    for (int i = 0; i < secRolesVec.size(); i++) {
      SecurityRole secRole = (SecurityRole)secRolesVec.elementAt(i);
      secRoles.add(secRole.toAppSecRole());
    }
    descriptor.setSecRoles(secRoles);
  }
  
  /**
   * Null or empty text leaves the descriptor's setting as it is. Otherwise Boolean.valueOf
   * decides, so "TRUE" gives true and any other text, such as "yes", gives false.
   */
  public void toErrorNotification(WebBundleDescriptor descriptor) throws Exception {
    String isErrorNotification = isErrorNotificationEnabled();
    if ((isErrorNotification != null) && (!isErrorNotification.equals("")))
      descriptor.setErrorNotification(Boolean.valueOf(isErrorNotification).booleanValue());
  }
  
  /**
   * Empties the existing jsp-config of taglibs and property groups, then installs the parsed
   * jsp-config. A jsp-config on a Servlet 2.2/2.3 descriptor is an error. On newer descriptors an
   * absent element sets the JSP config to null, while on 2.2/2.3 the descriptor's config is left
   * in place.
   */
  public void toJspConfig(WebBundleDescriptor descriptor) throws Exception {
    JSPConfigDescriptor sjspConfigDescriptor = descriptor.getJSPConfig();
    if (sjspConfigDescriptor != null) {
      // Taglibs are first copied into a vector and removed afterwards, so removal does not change
      // the collection that is being enumerated; property groups are handled the same way below.
      Enumeration jspTagLibs = java.util.Collections.enumeration(sjspConfigDescriptor.getTagLibs());
      Vector jspTagLibVec = new Vector();
      while (jspTagLibs.hasMoreElements()) {
        jspTagLibVec.add((TagLibConfig)jspTagLibs.nextElement());
      }
      int countList = jspTagLibVec.size();
      for (int i = 0; i < countList; i++) {
        TagLibConfig tagLibConfig = (TagLibConfig)jspTagLibVec.elementAt(i);
        sjspConfigDescriptor.removeTagLib(tagLibConfig);
      }
      Enumeration jspPropertyGroups = sjspConfigDescriptor.getJSPPropertyGroups();
      Vector jspPropertyGroupsVec = new Vector();
      while (jspPropertyGroups.hasMoreElements()) {
        jspPropertyGroupsVec.add((JSPPropertyGroupDescriptor)jspPropertyGroups.nextElement());
      }
      countList = jspPropertyGroupsVec.size();
      for (int i = 0; i < countList; i++) {
        JSPPropertyGroupDescriptor jspPropertyGroupDescriptor = (JSPPropertyGroupDescriptor)jspPropertyGroupsVec.elementAt(i);
        
        sjspConfigDescriptor.removeJSPPropertyGroup(jspPropertyGroupDescriptor);
      }
    }
    if (getJspConfig() != null) {
      if ((descriptor.isWEB22()) || (descriptor.isWEB23())) {
        String msg;
       
        if (descriptor.isWEB22()) {
        	msg = "Servlet2.2";
        } else {
        	msg = "Servlet2.3";
        }
        
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37382-E", new Object[] { msg, "jsp-config" });
      }
      

      descriptor.setJSPConfig(getJspConfig().toJspConfig(descriptor));
    } else if ((!descriptor.isWEB22()) && (!descriptor.isWEB23())) {
      descriptor.setJSPConfig(null);
    }
  }
  
  /**
   * Collects the descriptor's existing locale-encoding mappings, rejects them on a Servlet 2.2/2.3
   * descriptor, removes them, then adds one converted mapping per parsed list element.
   */
  public void toLocaleEncodingMappingList(WebBundleDescriptor descriptor) throws Exception {
      java.util.Enumeration localeEncodingMappingList = descriptor.getLocaleEncodingMappingList();
      Vector wbDescriptorVec = new Vector();
      if (wbDescriptorVec != null) {
          while (localeEncodingMappingList.hasMoreElements()) {
              wbDescriptorVec.add((LocaleEncodingMappingDescriptor)localeEncodingMappingList.nextElement());
          }
      }
      
      // The version check runs only when the descriptor already has mappings, so a 2.2/2.3
      // descriptor with none passes this step.
      if (wbDescriptorVec.size() > 0) {
          if (((descriptor != null) && (descriptor.isWEB22())) || (descriptor.isWEB23())) {
              String msg;
             
              if (descriptor.isWEB22()) {
              	msg = "Servlet2.2";
              } else {
              	msg = "Servlet2.3";
              }
            
              throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37382-E", new Object[] { msg, "locale-encoding-mapping-list" });
          }
          int countList = wbDescriptorVec.size();
          for (int i = 0; i < countList; i++) {
              LocaleEncodingMappingDescriptor localeEncodingMappingDescriptor = (LocaleEncodingMappingDescriptor)wbDescriptorVec.elementAt(i);
          
              descriptor.removeLocaleEncodingMapping(localeEncodingMappingDescriptor);
          }
      }

      if ((getLocaleEncodingMappingList() != null) && (getLocaleEncodingMappingList().size() > 0)) {
          int countList = getLocaleEncodingMappingList().size();
          for (int i = 0; i < countList; i++) {
              LocaleEncodingMappingList list = (LocaleEncodingMappingList)getLocaleEncodingMappingList().elementAt(i);
          
              descriptor.addLocaleEncodingMapping(list.toLocaleEncodingMappingList());
          }
      }
  }

  
  /**
   * Copies the stored start-order text, which checkStartOrder may already have normalized, and
   * clears the descriptor's value when none was parsed.
   */
  public void toStartOrder(WebBundleDescriptor descriptor) throws Exception {
    if (getStartOrder() != null) {
      descriptor.setStartOrder(getStartOrder());
    } else
      descriptor.setStartOrder(null);
  }
  
  /**
   * Removes the existing descriptions through an array copy of the set, then adds one LangKeeper
   * per language key in the descriptions map.
   */
  public void toDescriptions(WebBundleDescriptor descriptor) throws Exception {
    if ((descriptor.getDescriptionSet() != null) && (descriptor.getDescriptionSet().size() > 0))
    {
      Object[] obj = descriptor.getDescriptionSet().toArray();
      for (int i = 0; i < obj.length; i++) {
        descriptor.removeDescription((LangKeeper)obj[i]);
      }
    }
    if ((getDescriptions() != null) && (getDescriptions().size() > 0)) {
      Iterator iter = getDescriptions().keySet().iterator();
      while (iter.hasNext()) {
        String lang = (String)iter.next();
        descriptor.addDescription(DescriptorFactory.createLangKeeper(lang, (String)getDescriptions().get(lang)));
      }
    }
  }
  
  /**
   * Existing names are removed through a HashSet copy, so the set being changed is not the one
   * being iterated; then one LangKeeper is added per language in display_names.
   */
  public void toDisplayNames(WebBundleDescriptor descriptor) throws Exception {
    if ((descriptor.getNameSet() != null) && (descriptor.getNameSet().size() > 0))
    {
      Set set = descriptor.getNameSet();
      Iterator tmpIterator = new HashSet(set).iterator();
      while (tmpIterator.hasNext()) {
        descriptor.removeName((LangKeeper)tmpIterator.next());
      }
    }
    if ((getDisplayNames() != null) && (getDisplayNames().size() > 0)) {
      Iterator iter = getDisplayNames().keySet().iterator();
      while (iter.hasNext()) {
        String lang = (String)iter.next();
        descriptor.addName(DescriptorFactory.createLangKeeper(lang, (String)getDisplayNames().get(lang)));
      }
    }
  }
  
  /**
   * Clears both icon sets through copies, then lets each parsed icon apply itself. Icon.toIcon
   * returns the descriptor to use next, so every icon sees the result of the previous one, and the
   * final descriptor is returned.
   */
  public WebBundleDescriptor toIcons(WebBundleDescriptor descriptor) throws Exception {
    Set lset = descriptor.getLargeIconUriSet();Set sset = descriptor.getSmallIconUriSet();
    Set lset1 = new HashSet(lset);Set sset1 = new HashSet(sset);
    Iterator lIterator = lset1.iterator();Iterator sIterator = sset1.iterator();
    if ((lIterator != null) && (lIterator.hasNext())) {
      while (lIterator.hasNext()) {
        descriptor.removeLargeIconUri((LangKeeper)lIterator.next());
      }
    }
    if ((sIterator != null) && (sIterator.hasNext())) {
      while (sIterator.hasNext()) {
        descriptor.removeSmallIconUri((LangKeeper)sIterator.next());
      }
    }
    if ((getIcons() != null) && (getIcons().size() > 0)) {
      Vector icon = getIcons();
      for (int i = 0; i < icon.size(); i++) {
        Icon s = (Icon)icon.elementAt(i);
        descriptor = s.toIcon(descriptor);
      }
    }
    return descriptor;
  }
  
  /**
   * Validates the parsed content against the descriptor, throwing at the first problem. The
   * required "en" display name is checked first, then the deferred repeat error and the deferred
   * language error, then the Servlet 2.2/2.3 limits, then each section in turn. checkStartOrder
   * may rewrite start_order, so this should run before toWebDescriptor.
   */
  public void checkItems(WebBundleDescriptor descriptor, Application application) throws Exception {
    String displayName = (String)getDisplayNames().get("en");
    if (displayName == null) {
      throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37379-E", new Object[] { "display-name" });
    }
    // A display name equal to the descriptor's name is accepted as is; a different one must be
    // non-blank and pass Util.isDisplayName. For example, a descriptor named "app" accepts "app",
    // while "  " fails the blank check.
    if (!descriptor.getName().equals(displayName)) {
      if (displayName.trim().equals("")) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37321-E", new Object[] { "display-name" });
      }
      
      if (!Util.isDisplayName(displayName)) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "display-name", displayName });
      }
    }
    if (repeatError != null) {
      throw repeatError;
    }
    if (xmlLangError != null) {
      throw xmlLangError;
    }
    
    // Servlet 2.2/2.3 descriptors allow at most one description, display name and icon, and no
    // jsp-config or locale-encoding-mapping-list; the message names the version found.
    if ((((descriptor != null) && (descriptor.isWEB22()) || (descriptor.isWEB23()))) ) {
      String msg;
     
      if (descriptor.isWEB22()) {
      	msg = "Servlet2.2";
      } else {
      	msg = "Servlet2.3";
      }
      if ((getDescriptions() != null) && (getDescriptions().size() > 1)) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37383-E", new Object[] { msg, "description" });
      }
      if ((getDisplayNames() != null) && (getDisplayNames().size() > 1)) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37383-E", new Object[] { msg, "display-name" });
      }
      if ((getIcons() != null) && (getIcons().size() > 1)) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37383-E", new Object[] { msg, "icon" });
      }
      if (getJspConfig() != null) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37382-E", new Object[] { msg, "jsp-config" });
      }
      if ((getLocaleEncodingMappingList() != null) && (getLocaleEncodingMappingList().size() > 0))
      {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37382-E", new Object[] { msg, "locale-encoding-mapping-list" });
      }
    }
    
    checkContextParams(descriptor);
    checkFilters(descriptor);
    checkFilterMappings(descriptor);
    if (getSessionConfig() != null) {
      getSessionConfig().checkItems();
    }
    checkMimeMappings(descriptor);
    // Welcome files from all lists are pooled before the duplicate check, so "index.html"
    // appearing in two separate lists is reported just like a repeat within one list.
    if (getWelcomeFileList() != null) {
      int countList = getWelcomeFileList().size();
      Vector wfVec = new Vector();
      for (int i = 0; i < countList; i++) {
        WelcomeFileList welcomeFiles = (WelcomeFileList)getWelcomeFileList().elementAt(i);
        welcomeFiles.checkItems();
        
        wfVec.addAll(welcomeFiles.getWelcomeFiles());
      }
      if (wfVec.size() > 0) {
        String redundantValue = Util.checkRedundantValue(wfVec);
        if (!redundantValue.equals("")) {
          throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "welcome-file", redundantValue });
        }
      }
    }
    
    checkErrorPages(descriptor);
    checkTaglibs(descriptor);
    checkSecurityConstraints(descriptor);
    if (getLoginConfig() != null) {
      getLoginConfig().checkItems();
    }
    checkSecurityRoles(descriptor);
    checkEnvEntries(descriptor);
    checkEjbRefs(application, descriptor);
    checkResourceRefs(descriptor);
    checkResourceEnvRefs(descriptor);
    checkListeners(descriptor);
    checkErrorNotification();
    checkStartOrder();
    checkJspConfig(descriptor);
    checkLocaleEncodingMappingList();
  }
  
  /**
   * Checks each context-param against the descriptor, then rejects duplicate param-name values;
   * for example, two params named "mode" raise an error carrying "mode".
   */
  private void checkContextParams(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector contextParamsVec = getContextParams();
    
    Vector paramNames = new Vector();
    
    for (int i = 0; i < contextParamsVec.size(); i++) {
      ContextParam conP = (ContextParam)contextParamsVec.elementAt(i);
      conP.checkItems(descriptor);
      paramNames.addElement(conP.getParamName());
    }
    
    checkRedundantValue("param-name", paramNames);
  }
  
  /**
   * For each parsed filter, finds a descriptor filter with the same display name and passes that
   * name to the filter's check, or "" when none matches; duplicate filter-name values are then
   * rejected.
   */
  private void checkFilters(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector servletFilterDescriptorsVec = descriptor.getServletFilterDescriptors();
    Vector vec = new Vector(servletFilterDescriptorsVec.size());
    
    Vector filterVec = getFilters();
    Vector filterNames = new Vector();
    for (int i = 0; i < filterVec.size(); i++) {
      Filter filter = (Filter)filterVec.elementAt(i);
      
      String displayName = "";
      

      for (int j = 0; j < servletFilterDescriptorsVec.size(); j++) {
        ServletFilter servletFilter = (ServletFilter)servletFilterDescriptorsVec.elementAt(j);
        
        if (filter.getDisplayName().equals(servletFilter.getDisplayName())) {
          displayName = servletFilter.getDisplayName();
          break;
        }
      }
      filter.checkItems(displayName, descriptor);
      

      filterNames.addElement(filter.getFilterName());
    }
    

    checkRedundantValue("filter-name", filterNames);
  }
  
  /**
   * Checks each filter-mapping on its own; no duplicate check applies to mappings.
   */
  private void checkFilterMappings(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector filterMappingsVec = getFilterMappings();
    for (int i = 0; i < filterMappingsVec.size(); i++) {
      FilterMapping filterMapping = (FilterMapping)filterMappingsVec.elementAt(i);
      filterMapping.checkItems(descriptor);
    }
  }
  
  /**
   * Checks each mime-mapping, then rejects repeated extension values.
   */
  private void checkMimeMappings(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector mimeMappingVec = getMimeMappings();
    
    Vector extensions = new Vector();
    
    for (int i = 0; i < mimeMappingVec.size(); i++) {
      MimeMap mimeMap = (MimeMap)mimeMappingVec.elementAt(i);
      mimeMap.checkItems(descriptor);
      extensions.addElement(mimeMap.getExtension());
    }
    
    checkRedundantValue("extension", extensions);
  }
  
  /**
   * An error page counts under error-code when it has one and under exception-type otherwise.
   * Duplicates are checked within each group separately, so error code 404 and some exception type
   * never clash.
   */
  private void checkErrorPages(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector errorPageVec = getErrorPages();
    
    Vector erorCodes = new Vector();
    Vector exceptionTypes = new Vector();
    
    for (int i = 0; i < errorPageVec.size(); i++) {
      ErrorPage errorPage = (ErrorPage)errorPageVec.elementAt(i);
      errorPage.checkItems(descriptor);
      if (errorPage.getErorCode() != null) {
        erorCodes.addElement(errorPage.getErorCode());
      } else {
        exceptionTypes.addElement(errorPage.getExceptionType());
      }
    }
    checkRedundantValue("error-code", erorCodes);
    checkRedundantValue("exception-type", exceptionTypes);
  }
  
  /**
   * Top-level taglib elements are rejected for a Servlet 2.4 descriptor; otherwise each taglib is
   * checked and repeated taglib-uri values are rejected.
   */
  private void checkTaglibs(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector taglibsVec = getTaglibs();
    if ((taglibsVec != null) && (taglibsVec.size() > 0) && (descriptor.isWEB24()))
    {
      throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37382-E", new Object[] { "Servlet2.4", "taglib" });
    }
    
    Vector taglibURIs = new Vector();
    for (int i = 0; i < taglibsVec.size(); i++) {
      Taglib taglib = (Taglib)taglibsVec.elementAt(i);
      taglib.checkItems();
      taglibURIs.addElement(taglib.getTaglibURI());
    }
    checkRedundantValue("taglib-uri", taglibURIs);
  }
  
  /**
   * Each parsed constraint's "en" display name, or "" when missing, is matched against the
   * descriptor's constraints, and the matched name is passed to its check. Constraints with an
   * empty name are left out of the duplicate display-name check.
   */
  private void checkSecurityConstraints(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Enumeration securityConstraints = descriptor.getSecurityConstraints();
    
    Vector secCVec = getSecurityConstraints();
    
    Vector displayNames = new Vector();
    
    for (int i = 0; i < secCVec.size(); i++) {
      SecurityConstraint secC = (SecurityConstraint)secCVec.elementAt(i);
      
      String displayName = "";
      String name_en = (String)secC.getDisplayNames().get("en");
      if (name_en == null) {
        name_en = "";
      }
      
      while (securityConstraints.hasMoreElements()) {
        com.elbelio.software.ejb.deployment.web.SecurityConstraint constraint = (com.elbelio.software.ejb.deployment.web.SecurityConstraint)securityConstraints.nextElement();
        if (name_en.equals(constraint.getDisplayName())) {
          displayName = constraint.getDisplayName();
          break;
        }
      }
      
      secC.checkItems(displayName, descriptor);
      
      if ((name_en == null) || (name_en.equals(""))) {
        continue;
      }
      displayNames.addElement(name_en);
    }
    
    checkRedundantValue("display-name", displayNames);
  }
  
  /**
   * Checks each security role with a null second argument and rejects repeated role-name values.
   */
  private void checkSecurityRoles(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector secRVec = getSecurityRoles();
    Vector roleNames = new Vector();
    for (int i = 0; i < secRVec.size(); i++) {
      SecurityRole secR = (SecurityRole)secRVec.elementAt(i);
      secR.checkItems(descriptor, null);
      roleNames.addElement(secR.getRoleName());
    }
    checkRedundantValue("role-name", roleNames);
  }
  
  /**
   * Checks each env-entry with a null first argument and rejects repeated env-entry-name values.
   */
  private void checkEnvEntries(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector envECVec = getEnvEntries();
    Vector envENames = new Vector();
    for (int i = 0; i < envECVec.size(); i++) {
      EnvEntry envEC = (EnvEntry)envECVec.elementAt(i);
      envEC.checkItems(null, descriptor);
      envENames.addElement(envEC.getEnvEntryName());
    }
    checkRedundantValue("env-entry-name", envENames);
  }
  
  /**
   * Names of annotation-declared references in the descriptor are collected first, separately for
   * remote and local. Parsed refs with those names skip checkItems but still take part in the
   * duplicate check. ejb-ref and ejb-local-ref names share one list, so the same name in both is
   * reported as a duplicate.
   */
  private void checkEjbRefs(Application application, WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector envEjbNames = new Vector();
    Vector envEjbLocalNames = new Vector();
    Enumeration ejbReferences = descriptor.getEjbReferences();
    while (ejbReferences.hasMoreElements()) {
      EjbReferenceDescriptor ejbD = (EjbReferenceDescriptor)ejbReferences.nextElement();
      if ((ejbD.isAnnotation()) &&
        (!ejbD.isLocal())) {
        envEjbNames.addElement(ejbD.getName());
      }
      else if ((ejbD.isAnnotation()) &&
        (ejbD.isLocal())) {
        envEjbLocalNames.addElement(ejbD.getName());
      }
    }
    

    Vector envEjbRefVec = getEjbRefs();
    Vector refNames = new Vector();
    for (int i = 0; i < envEjbRefVec.size(); i++) {
      EjbRef envEjbRef = (EjbRef)envEjbRefVec.elementAt(i);
      if (!envEjbNames.contains(envEjbRef.getEjbRefName()))
        envEjbRef.checkItems(application, descriptor, null);
      refNames.addElement(envEjbRef.getEjbRefName());
    }
    Vector envEjbLocalRefVec = getEjbLocalRefs();
    for (int i = 0; i < envEjbLocalRefVec.size(); i++) {
      EjbLocalRef envEjbLocalRef = (EjbLocalRef)envEjbLocalRefVec.elementAt(i);
      if (!envEjbLocalNames.contains(envEjbLocalRef.getEjbRefName()))
        envEjbLocalRef.checkItems(application, descriptor, null);
      refNames.addElement(envEjbLocalRef.getEjbRefName());
    }
    checkRedundantValue("ejb-ref-name", refNames);
  }
  
  /**
   * Same rule as checkEjbRefs for resource references: names declared by annotation skip the item
   * check but are still checked for duplicate res-ref-name values.
   */
  private void checkResourceRefs(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector envResNames = new Vector();
    Enumeration resourceReferences = descriptor.getResourceReferences();
    while (resourceReferences.hasMoreElements()) {
      ResourceReferenceDescriptor resD = (ResourceReferenceDescriptor)resourceReferences.nextElement();
      if (resD.isAnnotation()) {
        envResNames.addElement(resD.getName());
      }
    }
    

    Vector resourceRefVec = getResourceRefs();
    Vector resRefNames = new Vector();
    for (int i = 0; i < resourceRefVec.size(); i++) {
      ResourceRef resourceRef = (ResourceRef)resourceRefVec.elementAt(i);
      if (!envResNames.contains(resourceRef.getResRefName()))
        resourceRef.checkItems(descriptor);
      resRefNames.addElement(resourceRef.getResRefName());
    }
    checkRedundantValue("res-ref-name", resRefNames);
  }
  
  /**
   * Same annotation rule for resource environment references; the item check also receives the DTD
   * public identifier, so setDTDVersion must have been called.
   */
  private void checkResourceEnvRefs(WebBundleDescriptor descriptor) throws Exception {
    Vector envResEnvNames = new Vector();
    for (ResourceEnvReferenceDescriptor resD : (Set<ResourceEnvReferenceDescriptor>)descriptor.getResourceEnvReferenceDescriptors()) {
      if (resD.isAnnotation()) {
        envResEnvNames.addElement(resD.getName());
      }
    }
    Vector resourceEnvRefVec = getResourceEnvRefs();
    Vector resourceEnvRefNames = new Vector();
    for (int i = 0; i < resourceEnvRefVec.size(); i++) {
      ResourceEnvRef resourceEnvRef = (ResourceEnvRef)resourceEnvRefVec.elementAt(i);
      if (!envResEnvNames.contains(resourceEnvRef.getResourceEnvRefName())) {
        resourceEnvRef.checkItems(getDTDVersion(), descriptor);
      }
      resourceEnvRefNames.addElement(resourceEnvRef.getResourceEnvRefName());
    }
    checkRedundantValue("resource-env-ref-name", resourceEnvRefNames);
  }
  
  /**
   * Checks each listener and rejects a listener-class listed twice.
   */
  private void checkListeners(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    Vector listenerVec = getListeners();
    Vector listenerClasses = new Vector();
    for (int i = 0; i < listenerVec.size(); i++) {
      Listener listener = (Listener)listenerVec.elementAt(i);
      listener.checkItems(descriptor);
      listenerClasses.addElement(listener.getListenerClass());
    }
    checkRedundantValue("listener-class", listenerClasses);
  }
  
  /**
   * Empty vectors are skipped. Util.checkRedundantValue returns "" when there is no repeat and
   * otherwise a repeated value, which goes into the error with the element name.
   */
  private void checkRedundantValue(String msgdata, Vector refCheck) throws com.elbelio.software.ejb.cli.ExecuteException {
    if (refCheck.size() > 0) {
      String redundantValue = Util.checkRedundantValue(refCheck);
      if (!redundantValue.equals("")) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { msgdata, redundantValue });
      }
    }
  }
  



  /**
   * Checks links from this node to server-side definitions in order: security roles, security
   * constraints, resource references, then resource environment references, stopping at the first
   * error.
   */
  public void checkRelation(SecurityServiceAdapter securityService, JarServiceAdapter roService, JarServiceAdapter rwService, EJBServiceAdapter ejbService)
    throws Exception
  {
    checkRelSecurityRoles(securityService);
    checkRelSecurityConstraints();
    checkRelResourceRef(roService, rwService);
    checkRelResourceEnvRef(roService, rwService, ejbService);
  }
  
  /**
   * A non-empty linked-to on a security role must be a key in the role table from the security
   * service; null or empty linked-to is not checked.
   */
  private void checkRelSecurityRoles(SecurityServiceAdapter securityService) throws Exception {
    Vector secRVec = getSecurityRoles();
    Hashtable roles = securityService.getRoles();
    for (int i = 0; i < secRVec.size(); i++) {
      SecurityRole secR = (SecurityRole)secRVec.elementAt(i);
      if ((secR.getLinkedTo() != null) && (!secR.getLinkedTo().equals("")) && 
        (!roles.containsKey(secR.getLinkedTo()))) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "linked-to", secR.getLinkedTo() });
      }
      
    }
  }
  
  /**
   * Each security constraint checks its own relations and is given this node so it can consult the
   * parsed roles.
   */
  private void checkRelSecurityConstraints() throws Exception {
    Vector secCVec = getSecurityConstraints();
    for (int i = 0; i < secCVec.size(); i++) {
      SecurityConstraint secC = (SecurityConstraint)secCVec.elementAt(i);
      secC.checkRelation(this);
    }
  }
  
  /**
   * Validates each resource-ref with a non-empty linked-to against resource names read from the
   * services. The resource names are gathered once before the loop.
   */
  private void checkRelResourceRef(JarServiceAdapter roService, JarServiceAdapter rwService) throws Exception {
    Vector resRefVec = getResourceRefs();
    
    Vector dataSourceNames = Util.getDataSourceResourceName(roService);
    Vector mailResourceNames = Util.getMailResourceName(roService);
    Vector rarResourceNames = Util.getRarResourceName(roService, rwService);
    
    for (int i = 0; i < resRefVec.size(); i++) {
      ResourceRef resRef = (ResourceRef)resRefVec.elementAt(i);
      if ((resRef.getLinkedTo() != null) && (!resRef.getLinkedTo().equals("")))
      {
        // A javax.mail.Session reference must link to a known mail resource name.
        if (resRef.getResType().equals("javax.mail.Session")) {
          if (!mailResourceNames.contains(resRef.getLinkedTo())) {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "linked-to", resRef.getLinkedTo() });
          }
          
        }
        else if ((resRef.getResType().equals("javax.sql.DataSource")) || (resRef.getResType().equals("javax.sql.ConnectionPoolDataSource")) || (resRef.getResType().equals("javax.sql.XADataSource")))
        {
          // For the three JDBC data-source types, a linked-to that sanitizeFront finds among the
          // RAR names sets data-source type 6, an exact match among data-source names sets type 5,
          // and anything else is an error. The sanitized name must also not be a cluster pool
          // member in either service.
          if (rarResourceNames.contains(Util.sanitizeFront(resRef.getLinkedTo(), '!'))) {
            resRef.setDataSourceType(6);
          } else if (dataSourceNames.contains(resRef.getLinkedTo())) {
            resRef.setDataSourceType(5);
          } else {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "linked-to", resRef.getLinkedTo() });
          }
          

          String tmp = Util.sanitizeFront(resRef.getLinkedTo(), '!');
          if ((Util.isClusterPoolMember(roService, tmp)) || (Util.isClusterPoolMember(rwService, tmp)))
          {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37384-E", new Object[] { "linked-to", resRef.getLinkedTo() });
          }
          
        }
        else
        {
          // Any other resource type must link to a RAR resource name that is not a cluster pool
          // member in either service.
          String tmp = Util.sanitizeFront(resRef.getLinkedTo(), '!');
          if (!rarResourceNames.contains(tmp)) {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "linked-to", resRef.getLinkedTo() });
          }
          
          if ((Util.isClusterPoolMember(roService, tmp)) || (Util.isClusterPoolMember(rwService, tmp)))
          {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37384-E", new Object[] { "linked-to", resRef.getLinkedTo() });
          }
        }
        // A linked-to containing '!' is split at the last one; both sides must be non-empty and
        // the right side must equal res-type. For example "ra!javax.sql.DataSource" passes only
        // for that res-type, while "ra!" or "!x" fails.
        int ix = resRef.getLinkedTo().lastIndexOf('!');
        if (ix != -1) {
          String rarId = resRef.getLinkedTo().substring(0, ix);
          String mcfId = resRef.getLinkedTo().substring(ix + 1);
          if ((rarId.length() == 0) || (mcfId.length() == 0)) {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "linked-to", resRef.getLinkedTo() });
          }
          
          if (!mcfId.equals(resRef.getResType())) {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "res-type", resRef.getResType() });
          }
        }
      }
    }
  }
  
  /**
   * For each resource-env-ref, checks queue links against the queue definitions reachable through
   * the services. It also enforces that linked-queue and linked-adminobject exclude each other,
   * checks admin-object links against the loaded connector descriptors, and checks JavaBeans links
   * against known display names.
   */
  private void checkRelResourceEnvRef(JarServiceAdapter roService, JarServiceAdapter rwService, EJBServiceAdapter ejbService)
    throws Exception
  {
    Vector resenvRefVec = getResourceEnvRefs();
    for (int i = 0; i < resenvRefVec.size(); i++) {
      ResourceEnvRef resenvRef = (ResourceEnvRef)resenvRefVec.elementAt(i);
      
      if ((Util.isResEnvRefTypeQueue(resenvRef.getResourceEnvRefType())) && 
        (resenvRef.getLinkedTo() != null) && (!resenvRef.getLinkedTo().equals("")))
      {
        QueueNamesInfo queueNamesInfo = Util.getQueueName(roService, rwService, resenvRef.getLinkedTo(), ejbService);
        
        // When the queue lookup reports a file failure, 5.5/6.0 documents report the linked-to
        // value and later ones report the linked queue's queue name.
        if (queueNamesInfo.getQueueStatus() == QueueNamesInfo.Status.FAILE_QUEUE_FILE) {
          if ((getDTDVersion().equals("-//Hitachi, Ltd.//DTD War Property 5.5//EN")) || (getDTDVersion().equals("-//Hitachi, Ltd.//DTD War Property 6.0//EN")))
          {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "linked-to", resenvRef.getLinkedTo() });
          }
          
          throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "queue", resenvRef.getLinkedQueue().getQueue() });
        }
        
        // With queue definitions present, the sanitized link name must be a key of the queue map.
        // If it is missing, 5.5/6.0 documents report linked-to, while later ones require non-blank
        // resource-adapter and queue values and report whichever one cannot be found.
        if (queueNamesInfo.getQueueStatus() != QueueNamesInfo.Status.NO_QUEUE_FILE) {
          String key = Util.getSanitizeNameFromLinkeName(resenvRef.getLinkedTo());
          if (!queueNamesInfo.getQueueNames().containsKey(key))
            if ((getDTDVersion().equals("-//Hitachi, Ltd.//DTD War Property 5.5//EN")) || (getDTDVersion().equals("-//Hitachi, Ltd.//DTD War Property 6.0//EN")))
            {
              throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "linked-to", resenvRef.getLinkedTo() });
            }
            else
            {
              String resourceAdapterValue = resenvRef.getLinkedQueue().getResourceAdapter();
              String queueValue = resenvRef.getLinkedQueue().getQueue();
              String resourceAdapter_name = (String)queueNamesInfo.getQueueNames().get(key);
              if ((resourceAdapterValue == null) || (resourceAdapterValue.trim().equals(""))) {
                throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37321-E", new Object[] { "resource-adapter" });
              }
              if ((queueValue == null) || (queueValue.trim().equals("")))
                throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37321-E", new Object[] { "queue" });
              if (resourceAdapter_name == null)
              {
                boolean raExist = false;
                boolean queueExist = false;
                
                // The resource adapter counts as present when any queue-map key contains its
                // sanitized name as a substring; if one does, the queue is reported instead.
                for (String name : (Set<String>)queueNamesInfo.getQueueNames().keySet()) {
                  if (name.indexOf(FileUtil.sanitize(resourceAdapterValue)) >= 0) {
                    raExist = true;
                    break;
                  }
                }
                if (!raExist) {
                  throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "resource-adapter", resourceAdapterValue });

                }
                

                throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "queue", queueValue });
              }
            }
        }
      }
      // Setting both linked-queue and linked-adminobject on one reference is an error.
      if ((resenvRef.getLinkedQueue() != null) && (resenvRef.getLinkedAdminobject() != null)) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37399-E", new Object[] { "linked-queue", "linked-adminobject" });
      }
      
      // A linked-queue is allowed only on a queue-typed reference.
      if (resenvRef.getLinkedQueue() != null) {
        if (!Util.isResEnvRefTypeQueue(resenvRef.getResourceEnvRefType())) {
          throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "resource-env-ref-type", resenvRef.getResourceEnvRefType() });
        }
      }
      else if (!Util.isResEnvRefTypeJavaBeans(resenvRef.getResourceEnvRefType())) {
        // For a non-JavaBeans reference with an admin object, the object is checked and its
        // resource adapter name must be a key of the RAR connector map; a Connector 1.0 adapter is
        // rejected.
        if (resenvRef.getLinkedAdminobject() != null) {
          resenvRef.getLinkedAdminobject().checkItems();
          
          com.elbelio.software.ejb.cli.RarInformation ri = Util.getRarsInformation(roService, rwService);
          
          java.util.Map cdMap = ri.getCdMap();
          ConnectorDescriptor cd = (ConnectorDescriptor)cdMap.get(resenvRef.getLinkedAdminobject().getResourceadapterName());
          

          if (cd == null) {
            throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "resourceadapter-name", resenvRef.getLinkedAdminobject().getResourceadapterName() });

          }
          

          if (cd.isJ2CA10()) { throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37382-E", new Object[] { "Connector1.0", "resourceadapter-name" });
          }
        }
      }
      

      // A JavaBeans-typed reference with a non-empty linked-to must match, exactly and
      // case-sensitively, one of the display names returned for its type.
      if ((Util.isResEnvRefTypeJavaBeans(resenvRef.getResourceEnvRefType())) && 
        (resenvRef.getLinkedTo() != null) && (!resenvRef.getLinkedTo().equals(""))) {
        Vector BeansDisplayNameVec = Util.getJavaBeansDisplayName(resenvRef.getResourceEnvRefType());
              
               boolean exist_flag = false;
               int bean_size = BeansDisplayNameVec.size();
              
              for (int i2 = 0; i2 < bean_size; i2++) {
                  if (((String)BeansDisplayNameVec.get(i2)).equals(resenvRef.getLinkedTo())) {
                     exist_flag = true;
                      break;
                   }
               }

              
                if (!exist_flag) {
                   throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "linked-to", resenvRef.getLinkedTo() });
                }
                 

      }
    }
  }
  
  
  /**
   * Accepts null or empty text, or "true"/"false" in any case; for example "Yes" raises an error
   * carrying "Yes".
   */
  private void checkErrorNotification()
    throws com.elbelio.software.ejb.cli.ExecuteException
  {
    if ((isErrorNotificationEnabled() != null) && 
      (!isErrorNotificationEnabled().equals("")) && 
      (!isErrorNotificationEnabled().equalsIgnoreCase("true")) && 
      (!isErrorNotificationEnabled().equalsIgnoreCase("false")))
    {

      throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "start-notify-error", isErrorNotificationEnabled() });
    }
  }
  

  /**
   * Delegates validation to the parsed jsp-config when one is present.
   */
  private void checkJspConfig(WebBundleDescriptor descriptor) throws com.elbelio.software.ejb.cli.ExecuteException {
    if (getJspConfig() != null) {
      getJspConfig().checkItems(descriptor);
    }
  }
  
  /**
   * Validates each parsed locale-encoding-mapping-list element in turn.
   */
  private void checkLocaleEncodingMappingList() throws com.elbelio.software.ejb.cli.ExecuteException {
      if (getLocaleEncodingMappingList() != null) {
          Vector localeEncodingMappingListVec = getLocaleEncodingMappingList();
     
          for (int i = 0; i < localeEncodingMappingListVec.size(); i++) {
              LocaleEncodingMappingList localeEncodingMappingList = (LocaleEncodingMappingList)localeEncodingMappingListVec.elementAt(i);
              localeEncodingMappingList.checkItems();
          }
      }
  }
 
  
  /**
   * Non-empty start-order text must parse as a non-negative int; text such as "abc" or
   * "99999999999" fails parsing and raises an error. A valid value is stored back in canonical
   * form, so "007" becomes "7" before toStartOrder copies it.
   */
  private void checkStartOrder() throws com.elbelio.software.ejb.cli.ExecuteException {
    int value = 0;
    boolean numberFormatException = false;
    if ((getStartOrder() != null) && (!getStartOrder().equals(""))) {
      try {
        value = Integer.parseInt(getStartOrder());
      } catch (NumberFormatException numberFormatException1) {
        numberFormatException = true;
      }
      if ((numberFormatException) || (value < 0) || (java.lang.Integer.MAX_VALUE < value)) {
        throw new com.elbelio.software.ejb.cli.ExecuteException("KDJE37322-E", new Object[] { "start-order", getStartOrder() });
      }
      
      start_order = String.valueOf(value);
    }
  }
  
  /**
   * For each resource-env-ref with a linked admin object, looks up the resource descriptor by the
   * object's adapter name and lets the object check its name against it; HashMap.get yields null
   * when the adapter is not in the map.
   */
  public void checkRelationToOthers(Application application, RarInformation rarsInfo)
    throws Exception
  {
    HashMap rdMap = rarsInfo.getRdMap();
    Vector resourceEnvRefs = getResourceEnvRefs();
    for (ResourceEnvRef resourceEnvRef : (Vector<ResourceEnvRef>)resourceEnvRefs)
    {
      LinkedAdminobject object = resourceEnvRef.getLinkedAdminobject();
      if (object != null)
      {
        object.checkAdminobjectName((ResourceDescriptor)rdMap.get(object.getResourceadapterName()));
      }
    }
  }
}
