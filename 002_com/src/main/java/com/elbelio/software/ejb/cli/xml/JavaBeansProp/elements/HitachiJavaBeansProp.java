/*
 * Maps a hitachi-javabeans-resource-property DOM element to and from a ResourceDescriptor.
 * createNode(xmldoc, descriptor) fills the children through private setters, and each setter both
 * rewrites the DOM and caches the value in a field. After parsing, doneParse fills the same fields
 * from the child nodes, so the getters serve both paths. checkItems rejects a missing
 * display-name, class-name or runtime. toResourceDescriptor then writes the cached values back as
 * one Resource whose JavaImpl carries the runtime's properties, deduplicated by name. It
 * dereferences the runtime without a null check, and checkItems is what rejects a missing one.
 */
package com.elbelio.software.ejb.cli.xml.JavaBeansProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Message;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.HitachiResourceDesc;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.ResEnvExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * 以下のDTDに対応したhitachi-javabeans-resource-property要素を表します。
 *
 * *     &lt;!-- hitachi-javabeans-resource-property is a Hitachi Specific Element and is used to specifies a JavaBeans Resource Property --&gt;<br>
 * *     &lt;!-- res-type, class-name and resource-env-external-property are optional fields --&gt;<br>
 * *     &lt;!ELEMENT hitachi-javabeans-resource-property (description?,display-name,res-type?,class-name?,runtime)&gt;<br>
 *
 */
public class HitachiJavaBeansProp extends EJBElementNode {

	/**
	 * Cached child values stay null until doneParse or a setter assigns them, so each getter
	 * returns null for an absent element.
	 */
	private String description = null;
	private String display_name = null;
	private String res_type = null;
	private String class_name = null;
	/**
	 * Holds the parsed or inserted runtime child node itself, not a copy, so changes to it show in
	 * the DOM.
	 */
	private JavaBeansRunTime runtime = null;

    /**
     * オプション名の機能を有効にするか否かを示すプロパティの値を保持します。
     */
    private static final boolean optionalEnabled =
        System.getProperty("ejbserver.cui.optionalname.enabled", "false").equals("true");

        /**
         * 子要素の順に要素の文字列が収められた配列です。
         */
	private static String[] tags = {
        "description",
		"display-name",
		"res-type",
		"class-name",
        "runtime"
	};

    /**
     * ノード名がhitachi-javabeans-resource-propertyの空の要素を生成します。
     * @param xmldoc ノードが所属することになるXMLドキュメントオブジェクト
     * @return 生成したオブジェクト
     * @exception org.w3c.dom.DOMException ノードの作成に時にエラーが発生した場合
     */
	public static HitachiJavaBeansProp createNode (XmlDocument xmldoc)
			throws org.w3c.dom.DOMException
	{
		// The cast assumes the document creates this class for the tag name; any other element
		// class would raise ClassCastException.
		return (HitachiJavaBeansProp) xmldoc.createElementEx(
				"hitachi-javabeans-resource-property");
	}

    /**
     * ResourceDescriptorクラスで表される情報を持った
     * hitachi-javabeans-resource-propertyのインスタンスを生成します。
     *
     * @param xmldoc ノードが所属することになるXMLドキュメントオブジェクト
     * @param descriptor ResourceDescriptor型オブジェクト
     * @return 生成したhitachi-javabeans-resource-propertyインスタンス
     * @exception java.lang.Exception エラーが発生した場合
     */
    public static HitachiJavaBeansProp createNode(XmlDocument xmldoc, ResourceDescriptor descriptor)
            throws Exception {
        HitachiJavaBeansProp hjbp = HitachiJavaBeansProp.createNode(xmldoc);
        // A null description is stored as an empty string, so a description element is written
        // anyway.
        hjbp.setDescription((descriptor.getDescription() != null) ? descriptor.getDescription() : "");
        hjbp.setDisplayName(descriptor.getDisplayName());
        // Only the first Resource supplies res-type and class-name, and an empty resource vector
        // throws here. The runtime built below collects properties from every resource.
        Resource res = (Resource)(descriptor.getResources().elementAt(0));
        hjbp.setResType(res.getResType());
        // Assumes the resource has a JavaImpl with a ClassNode; the chain has no null checks.
        hjbp.setClassName(res.getJavaImpl().getClassNode().getClassName());
        hjbp.setRunTime(JavaBeansRunTime.createNode(xmldoc, descriptor));
        return hjbp;
    }

    /**
     * すべての内部リストを構築します。
     * @param context 構文解析時に有用な情報を保持しているコンテキストオブジェクト
     * @exception org.xml.sax.SAXException サブノードに対してこのメソッドを実行する場合にSAXによってこのメソッドが呼び出された場合
     */
	public void doneParse (ParseContext context) throws SAXException {
		// Each matching child overwrites its field, so if a name repeats the last one wins.
		// Whitespace text, comments and unknown names fall through every branch.
		NodeList childList = getChildNodes();
		int count = childList.getLength();
		for (int i=0 ; i<count ; i++) {
			Node node = childList.item(i);
			String name = node.getNodeName();
            // The runtime child is kept by casting the DOM node, which relies on the parser having
            // created a JavaBeansRunTime for that tag.
            if (name.equals("description"))
                description = getValueString((node).getChildNodes());
            else if (name.equals("display-name"))
				display_name = getValueString((node).getChildNodes());
			else if (name.equals("res-type"))
				res_type = getValueString((node).getChildNodes());
			else if (name.equals("class-name"))
				class_name = getValueString((node).getChildNodes());
            else if (name.equals("runtime"))
                runtime = (JavaBeansRunTime)node;
		}
	}

    /**
     * description要素の文字列を返します。
     * @return description要素の文字列、見つからなければnull
     */
    public String getDescription() {
        return description;
    }

	/**
     * display-name要素の文字列を返します。
     * @return display-name要素の文字列、見つからなければnull
     */
	public String getDisplayName() { return display_name; }

	/**
     * res-type要素の文字列を返します。
     * @return res-type要素の文字列、見つからなければnull
     */
	public String getResType() { return res_type; }

	/**
     * class-name要素の文字列を返します。
     * @return class-name要素の文字列、見つからなければnull
     */
	public String getClassName() { return class_name; }

	/**
     * runtime要素を返します。
     * @return runtime要素のインスタンス、見つからなければnull
     */
	public JavaBeansRunTime getRunTime() {
        return runtime;
    }

    /**
     * @param description description要素の内容となる文字列
     * @exception org.w3c.dom.DOMException DOMの文字列の置き換え時にエラーが発生した場合
     */
    private void setDescription(String description) throws DOMException
    {
        // tags lists the children in DOM order, so replaceText can put a new element in its place.
        // The cached field is set only after the DOM update succeeds.
        replaceText("description", description, tags);
        this.description = description;
    }

    /**
     * @param display_name display_name要素の内容となる文字列
     * @exception org.w3c.dom.DOMException DOMの文字列の置き換え時にエラーが発生した場合
     */
	private void setDisplayName(String display_name) throws DOMException
	{
		// As with description, the DOM is updated first and the field after, so a DOMException
		// leaves the old cached value in place.
		replaceText("display-name", display_name, tags);
		this.display_name = display_name;
	}

    /**
     * res-type要素をセットします。このメソッドが実行されれば要素が必ず作成されます。
     * @param res_type res-type要素の内容となる文字列
     * @exception org.w3c.dom.DOMException DOMの文字列の置き換え時にエラーが発生した場合
     */
	private void setResType(String res_type) throws DOMException
	{
		// Passing tags lets a missing res-type element be created between display-name and
		// class-name rather than appended at the end.
		replaceText("res-type", res_type, tags);
		this.res_type = res_type;
	}

    /**
     * @param class_name class-name要素の内容となる文字列
     * @exception org.w3c.dom.DOMException DOMの文字列の置き換え時にエラーが発生した場合
     */
	private void setClassName(String class_name) throws DOMException
	{
		// The value is taken as given; checkItems, not this setter, rejects a blank class-name.
		replaceText("class-name", class_name, tags);
		this.class_name = class_name;
	}

    /**
     * @param runtime runtime要素
     * @exception org.w3c.dom.DOMException DOMの要素の置き換え時にエラーが発生した場合
     */
	private void setRunTime(JavaBeansRunTime runtime) throws DOMException
	{
		// replaceNode swaps the runtime element for the given node, and the field then points at
		// that new node.
		replaceNode(runtime, tags);
		this.runtime = runtime;
	}

	/**
	 * ResourceDescriptor型オブジェクトに新しくResourceを生成し、resourceタグにセットします。
	 *
	 * @param descriptor ResourceDescriptor
	 */
	public ResourceDescriptor
	    toResourceDescriptor(ResourceDescriptor descriptor)
	    throws Exception
	{
        // description
        String description = getDescription();
        // A missing description becomes an empty string in the descriptor, matching the createNode
        // direction.
        descriptor.setDescription((description != null) ? description : "");

		String displayName = getDisplayName();
		// display-name
		descriptor.setDisplayName(displayName);

		// This vector always ends up holding exactly one Resource, which replaces the descriptor's
		// resources below.
		Vector resourceTags = new Vector(1);

		// name
		String name = Util.getResNameFromDisplayName(displayName, 8);

		// property
		Vector properties = getRunTime().getProperty();
		// getRunTime() is dereferenced directly, so a missing runtime element throws
		// NullPointerException here.
		int propCount = properties.size();
		Vector propTags = new Vector(0);

        // set records property names already kept, and ngnameset records names already warned
        // about.
        HashSet set = new HashSet();
        Set ngnameset = new HashSet();
        // Walking backwards keeps the last occurrence of each name, and inserting at index 0
        // restores document order. Example: a=1, b=2, a=3 gives i=2 keep a=3, i=1 keep b=2, i=0
        // skip a with a warning, so propTags is [b=2, a=3].
        for (int i = propCount - 1 ; i >= 0 ; i--){

            JBProperty prop = (JBProperty)properties.get(i);

            String propname = prop.getPropertyName();
            // set: Set of property-names already read
            // ngnameset: Set of property-names with error
            if (set.add(propname)) {
                propTags.add(0, Property.createNode(descriptor,
                                                    prop.getPropertyName(),
                                                    prop.getPropertyType(),
                                                    prop.getPropertyValue()));
            } else {
                // duplicate property-name -> warn once per name
                if (!ngnameset.contains(propname)) {
                    // The warning goes to the command context's message logger when one is active
                    // and otherwise to the "Message" log. A name repeated three times still logs
                    // only once.
                    Logger logger = null;
                    if (CommandContext.isValid()){
                        logger = CommandContext.get().getMessagelogger();
                    } else {
                        logger = EJBLog.getInstance("Message");
                    }
                    String code = "KDJE37600-W";
                    // The message arguments name the element, the child holding the key, and the
                    // duplicated name.
                    logger.log(1L, code, Message.findFormat(code),
                               new Object[]{"property", "property-name", propname});

                    ngnameset.add(propname);
                }
            }
		}

		// The JavaImpl's class comes from class-name, and it receives only the deduplicated
		// properties.
		JavaImpl javaImpl = JavaImpl.createNode(descriptor, ClassNode.createNode(descriptor, getClassName()));
		javaImpl.setProperties(propTags);
		// res-type
		String type = getResType();
		// A missing or whitespace-only res-type falls back to class-name. Example: res-type "  "
		// with class-name "a.B" gives type "a.B".
		if (getResType() == null || getResType().trim().length() < 1) {
		    type = getClassName();
		}
		// name was derived from the display name just above, so the Resource is named after
		// display-name.
		resourceTags.add(Resource.createNode(descriptor, name, type, javaImpl));

		// Replaces any resources the descriptor already held with the single one built here.
		descriptor.setResources(resourceTags);

        //Generate ResEnv-External-Prop
        if(optionalEnabled){
            // Runs only when the system property ejbserver.cui.optionalname.enabled equals "true".
            HitachiResourceDesc hrb = descriptor.getHitachiResourceDesc();
            List hrbList = null;

            // remove previous resource-env-external-property

            List rsList = descriptor.getResEnvExternalProperties();
            // All existing external properties are removed from hrb first, so the runtime's
            // entries replace rather than add to them.
            for (int i=0, size=rsList.size(); i < size; i++) {
                hrb.removeResEnvExternalProperty((ResEnvExternalProperty)rsList.get(i));
            }
            // The runtime is asked to add entries only when it has some. An empty list leaves the
            // descriptor with none after the removal above.
            if(runtime.getResourceEnvExternalProperty()!=null
               && runtime.getResourceEnvExternalProperty().size()!=0){
                // runtime.toResourceDescriptor adds to the same descriptor's HitachiResourceDesc
                // and returns it.
                descriptor = runtime.toResourceDescriptor(descriptor);
            }
        }

		return descriptor;
	}

    /**
     * DTDに従って項目をチェックします。
     * @exception java.lang.Exception エラーが発生した場合
     */
    public void checkItems() throws Exception {
        //display-name check
        if((getDisplayName()!=null ) && (getDisplayName().trim().length()!=0 )){
            //display-name strand check
            if(!Util.isDisplayName(getDisplayName())){
                // display-name must be non-blank, pass Util.isDisplayName, and be at most 240
                // characters after trimming. A 241-character name fails with the same KDJE37322-E
                // as an invalid one.
                throw new ExecuteException("KDJE37322-E",
                new Object[]{"display-name", getDisplayName()});
            }else{
                if(getDisplayName().trim().length() > 240){
                    throw new ExecuteException("KDJE37322-E",
                    new Object[]{"display-name", getDisplayName()});
                }
            }
        }else{
            // A null or whitespace-only display-name is reported as missing with KDJE37321-E.
            throw new ExecuteException("KDJE37321-E", new Object[]{"display-name"});
        }
        //class-name check
        if((getClassName()==null) || getClassName().trim().equals("")){
            // class-name is required even though res-type may fall back to it, while description
            // and res-type are not checked.
            throw new ExecuteException("KDJE37321-E", new Object[]{"class-name"});
        }
        //runtime check
        if(getRunTime() != null){
            // Validation goes on into the runtime's properties and external properties. A missing
            // runtime is reported with the same missing-element code.
            getRunTime().checkItems();
        }else{
            throw new ExecuteException("KDJE37321-E", new Object[]{"runtime"});
        }
    }
}
