/*
 * Converts between a "hitachi-ejb-jar-property" XML element and an EjbBundleDescriptor, in both
 * directions. createNode(doc, bundle) builds the element's children from a descriptor. doneParse
 * gathers parsed children into fields: per-language maps for description and display-name, and
 * vectors for repeated elements. The to* methods copy those fields back into a descriptor.
 * toApplication checks linked-to roles and then calls toEjbBundleDescriptor, which validates
 * through checkItems and applies descriptions, display names, icons, relationships, security
 * roles, interceptor bindings and the client jar URI, in that order.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp.elements;

import com.elbelio.software.ejb.cli.AbstractCommand;
import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Message;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRole;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.RelationshipDescriptor;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.DescriptorClassLoader;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.tools.SecurityServiceAdapter;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import com.sun.enterprise.security.acl.Role;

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

public class HitachiEjbJarProp extends EJBElementNode {

	/**
	 * Display-name texts keyed by xml:lang; a child without xml:lang is stored under "en", which
	 * is the entry checkItems requires.
	 */
	private Map display_names = new HashMap();
	/**
	 * Description texts keyed by xml:lang, filled the same way as display_names.
	 */
	private Map descriptions = new HashMap();
	/**
	 * Icon child nodes in document order; iconSet holds their xml:lang values so a repeated
	 * language can be detected.
	 */
	private Vector icons = new Vector();
	private Interceptors interceptors = null;
	private Relationships relationships = null;
	private Vector security_role = new Vector();
	private Vector interceptor_binding = new Vector();
	private Vector application_exceptions = new Vector();
	private String ejb_client_jar = null;

	/**
	 * Set by doneParse whenever a language repeats, so only the last repeat found is kept; it is
	 * thrown later by checkItems rather than during parsing.
	 */
	private ExecuteException xmlLangError = null;
	private Set iconSet = new HashSet();
	
	/**
	 * Child element names in the order they must appear; each index becomes that tag's rank in
	 * childOrder, and the array is passed to insertNodes, replaceNode and replaceText so new
	 * children are placed in this order.
	 */
	private static String[] tags = {"description", "display-name", "icon", "interceptors",
                                    "relationships", "security-role", "interceptor-binding",
									"application-exception", "ejb-client-jar"};
	private static Hashtable childOrder = new Hashtable();
	
	static {
		for (int i = 0; i < tags.length; i++) {
			childOrder.put(tags[i], new Integer(i));
		}
	}
	
	/**
	 * Returns the tag's position in tags, or -1 for a name not listed; for example "description"
	 * gives 0 and "ejb-client-jar" gives 8.
	 */
	public int getChildOrder (String tag) {
		Integer in = (Integer)childOrder.get(tag);
		return (in != null) ? in.intValue() : -1;
	}
	
	@Override
	public Hashtable getChildOrder () {
		return childOrder;
	}
	
	public static HitachiEjbJarProp createNode (XmlDocument doc) throws DOMException {
		// The cast only succeeds if the document's element factory maps this tag name to this
		// class; otherwise a ClassCastException is raised.
		HitachiEjbJarProp eleNode = (HitachiEjbJarProp)doc.createElementEx("hitachi-ejb-jar-property");
		return eleNode;
	}
	
	/**
	 * メソッド説明：
	 * ベースディスクリプタから階層DDを生成するメソッドです。
	 *
	 * @param doc ドキュメント
	 * @param bundle ベースディスクリプタ
	 * @return 生成したノード
	 */
	public static HitachiEjbJarProp createNode (XmlDocument doc, EjbBundleDescriptor bundle) throws Exception {
		// Each section is filled from the bundle only when the bundle has data for it, except
		// description, display-name, icon and ejb-client-jar, which always get some content.
		HitachiEjbJarProp element = HitachiEjbJarProp.createNode(doc);

		if (bundle.getDescriptionSet() != null && bundle.getDescriptionSet().size() > 0) {
			element.setDescriptions(bundle.getDescriptionSet());
		} else {
			// With no description set in the bundle, setEmptyDescription is used instead of
			// copying language entries.
			element.setEmptyDescription();
		}
		
		if (bundle.getNameSet() != null && bundle.getNameSet().size() > 0) {
			element.setDisplayNames(bundle.getNameSet());
		} else {
			// Without a language-keyed name set, the bundle's single name becomes the display
			// name.
			element.setServDisplayName(bundle.getName());
		}
		
		// Icons are copied when either the large or the small icon set is non-empty; otherwise an
		// empty icon node is inserted at its ordered position.
		if (bundle.getLargeIconUriSet() != null && bundle.getLargeIconUriSet().size() > 0
				|| bundle.getSmallIconUriSet() != null && bundle.getSmallIconUriSet().size() > 0) {
			element.setIcons(Icon.createNode(doc, bundle));
		} else {
			element.setEmptyIcon(Icon.createNodeEmpty(doc), tags);
		}
		
		if (bundle.getInterceptors() != null) {
			element.setInterceptors(Interceptors.createNode(doc, bundle));
		}
		
		if (bundle.hasRelationships()) {
			element.setRelationships(Relationships.createNode(doc, bundle));
		}
		
		// SecurityRole.createNodes may return null, in which case no security-role children are
		// written.
		Vector secRoles = SecurityRole.createNodes(doc, bundle);
		if (secRoles != null) {
			element.setSecurityRoles(secRoles);
		}
		
		if (bundle.getInterceptorBinding() != null && bundle.getInterceptorBinding().size() > 0) {
			element.setInterceptorBinding(InterceptorBinding.createNode(doc, bundle));
		}
		
		if (bundle.getAppExceptions() != null && bundle.getAppExceptions().size() > 0) {
			element.setApplicationExceptions(ApplicationException.createNode(doc, bundle));
		}
		
		// ejb-client-jar is always written, as an empty string when the bundle has no URI;
		// toEjbBundleDescriptor turns an empty value back into null.
		element.setEjbClientJar(bundle.getEjbClientJarUri() != null ? bundle.getEjbClientJarUri() : "");
		
		return element;
	}
	
	/* (non-Javadoc)
	 * @see com.elbelio.software.ejb.xmlparser.tree.XmlNodeParser#doneParse(com.elbelio.software.ejb.xmlparser.tree.ParseContext)
	 */
	@Override
	public void doneParse (ParseContext context) throws SAXException {
		// Runs after the element's children are parsed and walks them once; child names not listed
		// below are ignored.
		NodeList lst = this.getChildNodes();
		for (int i = 0; i < lst.getLength(); ++i) {
			Node node = lst.item(i);
			String nodeName = node.getNodeName();
			if (nodeName.equals("description")) {
				 String targetText = getValueString(node.getChildNodes());
				 
				 Node lang = null;
				 String xml_lang = null;
				 
				 // A missing xml:lang attribute defaults to "en", so an untagged description and
				 // one tagged "en" collide.
				 lang = node.getAttributes().getNamedItem("xml:lang");
				 if (lang != null) {
					 xml_lang = lang.getNodeValue();
				 } else {
					 xml_lang = "en";
				 }
				
				 // Map.put returns the earlier text for the same language; a non-null result
				 // records a KDJE37378-E error, and the later text replaces the earlier one.
				 String old = (String)descriptions.put(xml_lang, targetText);
				 if (old != null) {
					 this.xmlLangError = new ExecuteException("KDJE37378-E", new Object[]{"description", "xml:lang", xml_lang});
				 }
				 
			} else if (nodeName.equals("display-name")) {
				 String targetText = getValueString(node.getChildNodes());
				 
				 Node lang = null;
				 String xml_lang = null;
				 
				 lang = node.getAttributes().getNamedItem("xml:lang");
				 if (lang != null) {
					 xml_lang = lang.getNodeValue();
				 } else {
					 xml_lang = "en";
				 }
				 
				 String old = (String)display_names.put(xml_lang, targetText);
				 if (old != null) {
					 this.xmlLangError = new ExecuteException("KDJE37378-E", new Object[]{"display-name", "xml:lang", xml_lang});
				 }
			} else if (nodeName.equals("icon")) {
				icons.addElement(node);
				// Relies on "icon" children having been created as Icon nodes; a repeated language
				// makes iconSet.add return false and records the error.
				String xml_lang = ((Icon)node).getXmlLangAttr();
				if (!iconSet.add(xml_lang)) {
					this.xmlLangError = new ExecuteException("KDJE37378-E", new Object[]{"icon", "xml:lang", xml_lang});
				}
			} else if (nodeName.equals("interceptors")) {
				// interceptors and relationships hold only one node each, so a later child of
				// either name replaces the earlier reference.
				this.interceptors = (Interceptors)node;
			} else if (nodeName.equals("relationships")) {
				this.relationships = (Relationships)node;
			} else if (nodeName.equals("security-role")) {
				security_role.addElement(node);
			} else if (nodeName.equals("interceptor-binding")) {
				interceptor_binding.addElement(node);
			} else if (nodeName.equals("application-exception")) {
				application_exceptions.addElement(node);
			} else if (nodeName.equals("ejb-client-jar")) {
				// If several ejb-client-jar children exist, the text of the last one is kept.
				ejb_client_jar = getValueString(node.getChildNodes());
			}
		}
	}
	
	/**
	 * @return descriptions を戻します。
	 */
	public Map getDescriptions() {
		// Returns the field map itself, not a copy, so callers that change it change this
		// element's state.
		return descriptions;
	}
	/**
	 * @return display_names を戻します。
	 */
	public Map getDisplayNames() {
		return display_names;
	}
	/**
	 * @return icons を戻します。
	 */
	public Vector getIcons() {
		return icons;
	}
	/**
	 * @return interceptors を戻します。
	 */
	public Interceptors getInterceptors() {
		return interceptors;
	}
	/**
	 * @return relationships を戻します。
	 */
	public Relationships getRelationships() {
		return relationships;
	}
	/**
	 * @return security_role を戻します。
	 */
	public Vector getSecurityRoles() {
		// The vector getters return shallow clones; callers may add or remove entries freely, but
		// the nodes inside are shared with this element.
		return (Vector)(security_role.clone());
	}
	
	/**
	 * @return interceptor_binding を戻します。
	 */
	public Vector getInterceptorBinding() {
		return (Vector)(interceptor_binding.clone());
	}
	
	/**
	 * @return application_exception を戻します。
	 */
	public Vector getApplicationExceptions() {
		return (Vector)(application_exceptions.clone());
	}
	
	/**
	 * @return ejb_client_jar を戻します。
	 */
	public String getEjbClientJar() {
		return ejb_client_jar;
	}
	
	/**
	 * Writes one description child per LangKeeper through addText_LangElement and rebuilds the
	 * language map; if two entries share a language, the one iterated last wins in the map.
	 */
	private void setDescriptions (Set set) throws DOMException, Exception {
		this.descriptions.clear();
		Map langs =  new HashMap();
		Object objs[] = set.toArray();
		for (int i = 0; i < objs.length; ++i) {
			LangKeeper lk = (LangKeeper)objs[i];
			String xmlLang = lk.getXmlLang();
			String text = lk.getTagText();
			addText_LangElement("description", text, xmlLang, false);
			langs.put(xmlLang, text);
		}
		descriptions = langs;
	}
	
	private void setDisplayNames (Set set) throws DOMException, Exception {
		this.display_names.clear();
		Map names = new HashMap();
		for (Iterator it = set.iterator(); it.hasNext(); ) {
			LangKeeper lk = (LangKeeper)it.next();
			String xmlLang = lk.getXmlLang();
			String tagText = lk.getTagText();
			addText_LangElement("display-name", tagText, xmlLang, false);
			names.put(xmlLang, tagText);
		}
		this.display_names = names;
	}
	
	/**
	 * Removes the previously recorded icon nodes from the tree before inserting the new ones in
	 * tag order, so repeated calls do not leave stale children; a clone of the input is kept.
	 */
	private void setIcons (Vector icons) throws DOMException {
		removeNodes(this.icons);
		insertNodes(icons, tags);
		this.icons = (Vector)icons.clone();
	}
	
	private void setInterceptors (Interceptors interceptors) throws DOMException {
		// replaceNode uses tags to position the single interceptors child.
		this.replaceNode(interceptors, tags);
		this.interceptors = interceptors;
	}
	
	private void setRelationships (Relationships relationships) throws DOMException {
		this.replaceNode(relationships, tags);
		this.relationships = relationships;
	}
	
	private void setSecurityRoles (Vector securityRoles) throws DOMException {
		// Same remove-then-insert pattern as setIcons, applied to security-role children.
		removeNodes(this.security_role);
		insertNodes(securityRoles, tags);
		this.security_role = (Vector)securityRoles.clone();
	}
	
	private void setInterceptorBinding (Vector interceptorBinding) throws DOMException {
		removeNodes(this.interceptor_binding);
		insertNodes(interceptorBinding, tags);
		this.interceptor_binding = (Vector)interceptorBinding.clone();
	}
	
	private void setApplicationExceptions (Vector appExecptions) throws DOMException {
		removeNodes(this.application_exceptions);
		insertNodes(appExecptions, tags);
		this.application_exceptions = (Vector)appExecptions.clone();
	}
	
	private void setEjbClientJar (String ejbClientJar) throws DOMException {
		// replaceText writes or replaces the single ejb-client-jar text child at its ordered
		// position.
		replaceText("ejb-client-jar", ejbClientJar, tags);
		this.ejb_client_jar = ejbClientJar;
	}
	
	/**
	 * メソッド説明：
	 * HitachiDDのリレーションシップをベースディスクリプタに設定します。
	 * 
	 * @param descriptor~ベースディスクリプタ
	 * @return ベースディスクリプタ
	 */
	public EjbBundleDescriptor toRelationships (EjbBundleDescriptor descriptor, ClassLoader loader) throws Exception {
		// Replaces every relationship in the descriptor with those built from the ejb-relation
		// entries; loader resolves classes that toEjbRelation needs. With no relationships
		// element, the descriptor ends up with none.
		Vector relations = new Vector();
		
		if (this.getRelationships() != null) {
			relations = this.getRelationships().getEjbRelation();
		}
		
		Vector checkList = new Vector();
		
		// The relationships are copied to an array first so that removing them does not disturb
		// iteration over the descriptor's live collection.
		Object obj[] = descriptor.getRelationships().toArray();
		for (int i = 0; i < obj.length; ++i) {
			descriptor.removeRelationship((RelationshipDescriptor) obj[i]);
		}

		for (int i = 0; i < relations.size(); ++i) {
			EjbRelation relation = (EjbRelation)relations.elementAt(i);
			// Each relation is validated against the descriptor before a new
			// RelationshipDescriptor is filled and added.
			relation.checkItems(descriptor);
			descriptor.addRelationship(relation.toEjbRelation(descriptor, DescriptorFactory.createRelationshipDescriptor(), loader));
		}
		
		// Relationships-level descriptions are applied only after all relations have been added.
		if (this.getRelationships() != null && this.getRelationships().getDescriptions() != null) {
			Relationships relations0 = this.getRelationships();
			relations0.checkItems(descriptor);
			descriptor = relations0.toRelationships(descriptor);
		}
		
		return descriptor;
	}
	
	/**
	 * メソッド説明：
	 * 階層DDのセキュリティ・ロールをベースディスクリプタに設定するメソッドです。
	 *
	 * @param descriptor ベースディスクリプタ
	 * @return ベースディスクリプタ：対象
	 * @exception com.elbelio.software.ejb.cli.ExecuteException
	 * 			  ロール名が重複する
	 */
	public EjbBundleDescriptor toSecurityRoles (EjbBundleDescriptor descriptor) throws Exception {
		//アノテーションのロールを退避
		HashMap annRoles = new HashMap();
		// Roles already in the descriptor, which the original comment says come from annotations,
		// are saved by name and removed, and the stored security roles are cleared before the
		// element's roles are applied.
		Set anns = descriptor.getRoles();
		if(anns.size() > 0){
			Object[] obj = anns.toArray();
			for (int i = 0; i < obj.length; ++i) {
				Role temp = (Role)obj[i];
				annRoles.put(temp.getName(),temp);
				descriptor.removeRole((Role) obj[i]);	
			}
		}
		descriptor.clearSecRoles();
		Vector secroles = getSecurityRoles();
		Vector toStore = new Vector();
		Vector roleNames = new Vector();
		if (secroles.size() > 0) {
			for (int i = 0; i < secroles.size(); ++i) {
				SecurityRole per = (SecurityRole)secroles.elementAt(i);
				// For a descriptor that is not annotation-based, every security-role is applied;
				// for an annotation-based one, only roles whose name matches a saved role are
				// applied. For example, saved {admin} and elements admin and guest apply only
				// admin.
				if(!descriptor.isAnnotation() || annRoles.containsKey(per.getRoleName())){
					per.checkItems(null, descriptor);
					descriptor = per.toSecurityRole(descriptor);
					toStore.addElement(per.toSecRole());
					roleNames.addElement(per.getRoleName());
				}
			}
		}
		// setSecRoles runs whenever the element had any security-role, even if none matched, which
		// stores an empty vector.
		if (secroles.size() > 0) {
			descriptor.setSecRoles(toStore);
		}
		// A non-empty result from checkRedundantValue is treated as a repeated role-name; this
		// check runs after the descriptor has already been changed.
		String roleName = Util.checkRedundantValue(roleNames);
		if (!roleName.equals("")) {
			throw new ExecuteException("KDJE37322-E", new Object[]{"role-name", roleName});
		}
		return descriptor;
	}
	
	/**
	 * メソッド説明：
	 * HitaDDをベースディスクリプタに設定します。
	 * 
	 * @param descriptor~ベースディスクリプタ
	 * @return ベースディスクリプタ
	 */
	public EjbBundleDescriptor toInterceptorBinding (EjbBundleDescriptor descriptor) throws Exception {
		Vector interceptorBindings = getInterceptorBinding();
		
		//積み込まれている開発DDのbindingを退避
		com.elbelio.software.ejb.deployment.InterceptorBinding old = null;
		// Existing bindings whose ejb-name is "*" are removed, and old keeps the last one found so
		// it can be compared with the new binding.
		Vector storedBinds = descriptor.getInterceptorBinding();
		if (storedBinds.size() > 0) {
			Object[] obj = storedBinds.toArray();
			for (int i = 0; i < obj.length; i++) {
				com.elbelio.software.ejb.deployment.InterceptorBinding bind = (com.elbelio.software.ejb.deployment.InterceptorBinding)obj[i];
				if (bind.getEjbName().equals("*")) {
					//退避
					old = bind;
					//開発DDのは一旦削除
					descriptor.removeInterceptorBinding(bind);
				}
			}
		}
		
		// When the element has no interceptor-binding but a wildcard binding was removed, the
		// interceptor-binding flag is set, on the CommandContext when it is valid and on
		// AbstractCommand otherwise.
		if (interceptorBindings == null || interceptorBindings.size() < 1) {
			//DDから消えている場合、古いcommand情報があるなら2度目流された可能性を想定してフラグを立てる。
			if (old != null) {
				if (CommandContext.isValid()) {
					CommandContext.get().setInterceptorBindingFlag(true);
				} else {
					AbstractCommand.setInterceptorBindingFlag(true);
				}
			}
		} else {
			boolean wildcard = false;
			
			int warnedInterceptorBinding  = 0;
			HashSet iTarget = new HashSet(); //DD内で複数定義を探すためのセット
			Set warnSet = new HashSet(); //DD内で複数定義があった場合にワーニングを出力したかを判断するためのセット
			for (int i = 0; i < interceptorBindings.size(); ++i) {
				InterceptorBinding per = (InterceptorBinding)interceptorBindings.elementAt(i);
				String ejbName = per.getEjbName();
				// Only bindings whose ejb-name is "*" are handled in this loop; bindings with
				// other names are not copied by this method.
				if (ejbName != null && ejbName.equals("*")) {
					//*が設定できるのはEJB2.1より後のバージョンのみ！
					if (descriptor != null && (descriptor.isEJB11() || descriptor.isEJB20() || descriptor.isEJB21())) {
						String format = "KDJE37603-W";
						Logger warnLog = null;
						if (CommandContext.isValid()) {
							warnLog = CommandContext.get().getMessagelogger();
						} else {
							warnLog = EJBLog.getInstance("Message");
						}
						String args = "interceptor-binding";
						warnLog.log(1L, format, Message.findFormat(format), new Object[]{args, "ejb-name", ejbName});
						break;
					} else {
						wildcard = true;
					}
					per.checkItems(descriptor);
					// iTarget.add returns false for a repeated "*", and only the first such
					// binding is applied; warnSet makes sure KDJE37604-W is logged once per name.
					if (iTarget.add(ejbName)) {
						// The new binding copies the element's descriptions as LangKeepers, its
						// ejb-name and each interceptor class as a string.
						com.elbelio.software.ejb.deployment.InterceptorBinding newBind = DescriptorFactory.createInterceptorBinding();
						
						Map desc = per.getDescriptions();
						Iterator it = desc.keySet().iterator();
						while (it.hasNext()) {
							Object key = it.next();
							newBind.addDescription(DescriptorFactory.createLangKeeper(key.toString(), (String)desc.get(key)));
						}
						newBind.setEjbName(per.getEjbName());
						
						Vector classList = per.getInterceptorClass();
						for (int c = 0; c < classList.size(); ++c) {
							newBind.addInterceptorClass(classList.elementAt(c).toString());
						}
						
						descriptor.addInterceptorBinding(newBind);
						
						//新しく積み込むDDのInterceptorBindingが以前のとちがっていたらフラグを立てる。
						boolean setFlag = true;
						// The flag is set unless the new binding equals the removed one; with no
						// removed binding, it is always set.
						if (old != null) {
							setFlag = !(old.equals(newBind));
						}
						if (setFlag) {
							if (CommandContext.isValid()) {
								CommandContext.get().setInterceptorBindingFlag(true);
							} else {
								AbstractCommand.setInterceptorBindingFlag(true);
							}
						}
					} else {
						//既にワーニングを出しているかを判定する。
						if (!warnSet.contains(ejbName)) {
							String format = "KDJE37604-W";
							Logger warnLog = null;
							if (CommandContext.isValid()) {
								warnLog = CommandContext.get().getMessagelogger();
							} else {
								warnLog = EJBLog.getInstance("Message");
							}
							String args = "interceptor-binding";
							warnLog.log(1L, format, Message.findFormat(format), new Object[]{args, "ejb-name", ejbName});
							warnSet.add(ejbName);
						}
					}
				}
			}
			// A wildcard binding was removed but none was applied, for example after the early
			// break above, so the flag is set.
			if (!wildcard && old != null) {
				if (CommandContext.isValid()) {
					CommandContext.get().setInterceptorBindingFlag(true);
				} else {
					AbstractCommand.setInterceptorBindingFlag(true);
				}
			}
		}
		return descriptor;
	}
	
	/**
	 * Removes every existing description through an array snapshot, then adds one LangKeeper per
	 * parsed language; with no parsed descriptions, the descriptor is left with none.
	 */
	public EjbBundleDescriptor toDescriptions (EjbBundleDescriptor descriptor) throws Exception {
		if (descriptor.getDescriptionSet() != null && descriptor.getDescriptionSet().size() > 0) {
			Object objs[] = descriptor.getDescriptionSet().toArray();
			for (int i = 0; i < objs.length; ++i) {
				descriptor.removeDescription((LangKeeper)objs[i]);
			}
		}
		if (this.getDescriptions() == null || this.getDescriptions().size() == 0) {
			return descriptor;
		}
		Set descriptions = this.getDescriptions().keySet();
		Iterator it = descriptions.iterator();
		while (it.hasNext()) {
			Object key = it.next();
			descriptor.addDescription(DescriptorFactory.createLangKeeper(key.toString(), (String)this.getDescriptions().get(key)));
		}
	
		return descriptor;
	}
	
	/**
	 * Display names are handled like descriptions: all are removed, then one LangKeeper is added
	 * per parsed language.
	 */
	public EjbBundleDescriptor toDisplayNames (EjbBundleDescriptor descriptor) throws Exception {
		if (descriptor.getNameSet() != null && descriptor.getNameSet().size() > 0) {
			Set nameSet = descriptor.getNameSet();
			//流れてきたベースディスクリプタ自体からリストして消しこんでいくと、removeしたときにConcurrentModificationException
			//が発生してしまうため、コピーした物を対象に残りをチェックしていく。 
			HashSet remainder = new HashSet(nameSet);
			Iterator nameIt = remainder.iterator();
			while (nameIt.hasNext()) {
				LangKeeper remove = (LangKeeper)nameIt.next();
				descriptor.removeName(remove);
			}
		}
		if (this.getDisplayNames() == null || this.getDisplayNames().size() == 0) {
			return descriptor;
		}
		Set names = this.getDisplayNames().keySet();
		Iterator it = names.iterator();
		while (it.hasNext()) {
			Object key = it.next();
			descriptor.addName(DescriptorFactory.createLangKeeper(key.toString(), (String)this.getDisplayNames().get(key)));
		}

		return descriptor;
	}
	
	public EjbBundleDescriptor toIcon (EjbBundleDescriptor descriptor) throws Exception {
		// The large and small icon sets are copied before removal so that removing from the
		// descriptor does not disturb iteration; each parsed Icon then applies itself through
		// icon.toIcon.
		Set large = descriptor.getLargeIconUriSet();
		Set small = descriptor.getSmallIconUriSet();
		HashSet largeRem = new HashSet(large);
		HashSet smallRem = new HashSet(small);
		Iterator largeIt = largeRem.iterator();
		Iterator smallIt = smallRem.iterator();
		
		if (largeIt != null && largeIt.hasNext()) {
			while (largeIt.hasNext()) {
				LangKeeper remove = (LangKeeper)largeIt.next();
				descriptor.removeLargeIconUri(remove);
			}
		}
		if (smallIt != null && smallIt.hasNext()) {
			while (smallIt.hasNext()) {
				LangKeeper remove = (LangKeeper)smallIt.next();
				descriptor.removeSmallIconUri(remove);
			}
		}
		
		if (this.getIcons() != null && this.getIcons().size() > 0) {
			Vector icons = this.getIcons();
			for (int i = 0; i < icons.size(); ++i) {
				Icon icon = (Icon)icons.elementAt(i);
				descriptor = icon.toIcon(descriptor);
			}
		}
		return descriptor;
	}

	/**
	 * Validates before any copying: an "en" display name must exist; if it differs from the
	 * descriptor's name, it must be non-blank and pass Util.isDisplayName.
	 */
	public void checkItems (EjbBundleDescriptor descriptor) throws ExecuteException {
		String displayName = (String)getDisplayNames().get("en");
		if (displayName == null) {
			throw new ExecuteException("KDJE37379-E", new Object[] {"display-name"});
		}
		if (!descriptor.getName().equals(displayName)) {
			if (displayName.trim().equals("")) {
				throw new ExecuteException("KDJE37321-E", new Object[] {"display-name"});
			}
			if (!Util.isDisplayName(displayName)) {
				throw new ExecuteException("KDJE37322-E", new Object[]{"display-name", displayName});
			}
		}		
		
		// Language repeats recorded during doneParse surface here, after the display-name checks.
		if (this.xmlLangError != null) {
			throw this.xmlLangError;
		}
		
		// EJB 1.1 and 2.0 descriptors allow at most one description, display-name and icon; for
		// example descriptions {en, ja} on EJB 2.0 raise KDJE37383-E with "EJB2.0" and
		// "description".
		if ((descriptor != null && descriptor.isEJB20()) || descriptor.isEJB11()) {
			String ejbVersion = "";
			if (descriptor.isEJB11()) {
				ejbVersion = "EJB1.1";
			} else {
				ejbVersion = "EJB2.0";
			}

			if (this.getDescriptions() != null && this.getDescriptions().size() > 1) {
				throw new ExecuteException("KDJE37383-E", new Object[]{ejbVersion, "description"});
			}
			
			if (this.getDisplayNames() != null && this.getDisplayNames().size() > 1) {
				throw new ExecuteException("KDJE37383-E", new Object[]{ejbVersion, "display-name"});
			}
			
			if (this.getIcons() != null && this.getIcons().size() > 1) {
				throw new ExecuteException("KDJE37382-E", new Object[]{ejbVersion, "icon"});
			}
		}
	}
	
	public EjbBundleDescriptor toEjbBundleDescriptor (EjbBundleDescriptor descriptor, URL inputJar, JarServiceAdapter jarService) throws Exception {
		// Validation runs first so that a failing check leaves the descriptor unchanged.
		this.checkItems(descriptor);
		
		descriptor = this.toDescriptions(descriptor);
		
		// Display names are not copied into annotation-based descriptors.
		if (!descriptor.isAnnotation()) {
			descriptor = this.toDisplayNames(descriptor);
		}
		
		descriptor = this.toIcon(descriptor);

		//relationshipの読み込みで使用するEJBメソッドの戻り値の型を持つクラスをEjbJarから取得するために使用される
		ClassLoader loader = null;
		boolean isTmp = false;
		File inputFile = null;
		// A jar reached over http or https is copied to a local temporary file, and that file's
		// URL is used from here on.
		if (inputJar.getProtocol().startsWith("http")) {
			inputFile = Util.copyFileToTmp(inputJar);
			isTmp = true;
			inputJar = inputFile.toURI().toURL();
		}
		
		// The URLs from Util.getUrls back the DescriptorClassLoader, which is used only by
		// toRelationships.
		URL[] urls = Util.getUrls(jarService, inputJar);
		loader = new DescriptorClassLoader(urls);
		
		descriptor = this.toRelationships(descriptor, loader);
		
		//テンポラリファイルを削除する。
		if (isTmp) {
			// The temporary copy is deleted as soon as relationships are built, since the loader
			// is not used after that.
			inputFile.delete();
		}
		
		descriptor = this.toSecurityRoles(descriptor);			
		
		descriptor = this.toInterceptorBinding(descriptor);
		
		// An empty or missing ejb-client-jar clears the descriptor's client jar URI by setting it
		// to null.
		if (this.getEjbClientJar() != null && !this.getEjbClientJar().equals("")) {
			descriptor.setEjbClientJarUri(this.getEjbClientJar());
		} else {
			descriptor.setEjbClientJarUri(null);
		}
		
		return descriptor;
	}

	/**
	 * メソッド説明：
	 * ベースディスクリプタを生成するメソッドです。
	 * 
	 * @param securityCheckAdapter セキュリティ・ロールを読み込むリポジトリのアクセスインタフェース
	 * @param descriptor ベースディスクリプタ
	 * @param inputJar EJBアーカイブ
	 * @param jarService EJBアーカイブ読み込み時の決となるjar関連情報サービス
	 * @return ベースディスクリプタ：対象
	 * @exception 1.com.hitachi.software.ejb.cli.ExecuteException
	 *             フロント・エンドにlinked-toタグにデプロイされているリソースのセキュリティ・ロールがない
	 */
	public EjbBundleDescriptor toApplication (SecurityServiceAdapter securityCheckAdapter, EjbBundleDescriptor descriptor, URL inputJar, JarServiceAdapter jarService) throws Exception {
		// Checks every non-empty linked-to against the keys of securityCheckAdapter.getRoles();
		// the first unknown one throws KDJE37322-E before the descriptor is touched.
		Vector secRoles = getSecurityRoles();
		if (secRoles == null) {
			secRoles = new Vector();
		}
		
		for (int i = 0; i < secRoles.size(); ++i) {
			SecurityRole role = (SecurityRole)secRoles.elementAt(i);
			
			if (role.getLinkedTo() != null && !role.getLinkedTo().equals("")) {
				if (!securityCheckAdapter.getRoles().containsKey(role.getLinkedTo())) {
					throw new ExecuteException("KDJE37322-E", new Object[]{"linked-to", role.getLinkedTo()});
				}
			}
		}
		
		descriptor = this.toEjbBundleDescriptor(descriptor, inputJar, jarService);
		
		return descriptor;
	}
	
}
