/*
 * Represents the runtime element, keeping its property and resource-env-external-property children
 * both in the DOM and in two cached Vectors. createNode(xmldoc, descriptor) gathers JBProperty
 * nodes from every Resource plus the external properties, and inserts them through setters that
 * remove the old nodes, insert the new ones in tag order and keep a clone. After parsing,
 * doneParse appends matching children to the vectors. checkItems validates each child, applies
 * suppressZero to properties and checks optional names. toResourceDescriptor adds the external
 * properties, one per optional name, to the descriptor's HitachiResourceDesc.
 */
package com.elbelio.software.ejb.cli.xml.JavaBeansProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvExternalProp;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.xml.application.elements.HitachiResourceDesc;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * 以下のDTDに対応したruntime要素を表します。
 *
 * *     &lt;!-- runtime specifies JavaBeans resource configuration parameters --&gt;
 * *     &lt;!ELEMENT runtime (property*, resource-env-external-property*)&gt;
 *
 */
public class JavaBeansRunTime extends EJBElementNode {

    /**
     * property要素の配列です。
     */
    private Vector property = new Vector();

    /**
     * resource-env-external-property要素の配列です。
     */
    private Vector resourceEnvExternalProperty = new Vector();

        /**
         * 子要素の順に要素の文字列が収められた配列です。
         */
    private static String[] tags = {
        "property",
        "resource-env-external-property"
    };

    /**
     * ノード名がruntimeの空の要素を生成します。
     *
     * @param xmldoc ノードが所属することになるXMLドキュメントオブジェクト
     * @return 生成したオブジェクト
     * @exception org.w3c.dom.DOMException ノードの作成に時にエラーが発生した場合
     */
    public static JavaBeansRunTime createNode(XmlDocument xmldoc)
        throws org.w3c.dom.DOMException
    {
        // The cast assumes the document maps "runtime" to this class, or a ClassCastException
        // follows.
        return (JavaBeansRunTime) xmldoc.createElementEx("runtime");
    }

    /**
     * ResourceDescriptorクラスで表される情報を持った
     * runtimeのインスタンスを生成します。
     *
     * @param xmldoc ノードが所属することになるXMLドキュメントオブジェクト
     * @param descriptor ResourceDescriptorによる情報保持オブジェクト
     * @return 生成したruntimeインスタンス
     */
    public static JavaBeansRunTime createNode(XmlDocument xmldoc, ResourceDescriptor descriptor)
            throws Exception
    {
        // Properties from all resources are joined in resource order, unlike the parent element,
        // which reads res-type and class-name from the first resource only.
        JavaBeansRunTime rt = JavaBeansRunTime.createNode(xmldoc);
        // property
        Vector resources = descriptor.getResources();
        int resSize = resources.size();
        Vector propTags = new Vector();
        for (int i=0; i<resSize; i++) {
            propTags.addAll(JBProperty.createNodes(xmldoc, (Resource)resources.elementAt(i)));
        }
        // Replaces any existing property nodes, and the external-property list is replaced the
        // same way next.
        rt.setProperty(propTags);

        // resource-env-external-property
        rt.setResourceEnvExternalProperty(ResourceEnvExternalProp.createNodes(xmldoc, descriptor));

        // The returned node is not yet attached; the parent's setRunTime places it.
        return rt;
    }

    /**
     * すべての内部リストを構築します。
     *
     * @param context 構文解析時に有用な情報を保持しているコンテキストオブジェクト
     * @exception org.xml.sax.SAXException サブノードに対してこのメソッドを実行する場合にSAXによってこのメソッドが呼び出された場合
     */
    public void doneParse(ParseContext context) throws SAXException {
        // Matching children are appended and the vectors are not cleared first, so the cached
        // lists reflect document order. Other node types are ignored.
        NodeList childList = getChildNodes();
        int count = childList.getLength();
        for (int i=0; i<count; i++) {
            Node node = childList.item(i);
            String name = node.getNodeName();
            if (name.equals("property"))
                property.addElement(node);
            else if (name.equals("resource-env-external-property"))
                resourceEnvExternalProperty.addElement(node);
        }
    }

    /**
     * property要素の配列を返します。
     *
     * @return Vector型オブジェクト、要素を含む場合と含まない場合があります。
     */
    public Vector getProperty() {
        // Returns the field itself, so a caller changing this Vector changes the element's cached
        // list but not the DOM.
        return property;
    }

    /**
     * resource-env-external-property要素の配列を返します。
     *
     * @return Vector型オブジェクト、要素を含む場合と含まない場合があります。
     */
    public Vector getResourceEnvExternalProperty() { 
        return resourceEnvExternalProperty; 
    }

    /**
     * property要素の配列をセットします。DOM内の要素が置換され、
     * 既に保持している配列もクローンで置換されます。
     *
     * @param vector 子要素propertyを持つVector型オブジェクト
     * @exception org.w3c.dom.DOMException DOMの要素の置き換え時にエラーが発生した場合
     */
    private void setProperty(Vector vector) throws DOMException {

        // Old nodes leave the DOM before the new ones go in by tag order, so property children
        // stay ahead of resource-env-external-property children. The clone is shallow: it shares
        // the node objects but not the caller's Vector.
        removeNodes(property);
        insertNodes(vector, tags);
        property = (Vector)vector.clone();
    }

    /**
     * resource-env-external-property要素の配列をセットします。
     * DOM内の要素が置換され、
     * 既に保持している配列もクローンで置換されます。
     *
     * @param vector 子要素resource-env-external-propertyを持つVector型オブジェクト
     * @exception org.w3c.dom.DOMException DOMの要素の置き換え時にエラーが発生した場合
     */
    private void setResourceEnvExternalProperty(Vector vector)
        throws DOMException
    {
        // Same replace-then-clone steps as setProperty, for the external-property children.
        removeNodes(resourceEnvExternalProperty);
        insertNodes(vector, tags);
        resourceEnvExternalProperty = (Vector)vector.clone();
    }

    /**
     * ResourceDescriptor型オブジェクトに、
     * resource-env-external-property要素の情報を追加します。
     *
     * @param descriptor ResourceDescriptor
     * @exception java.lang.Exception エラーが発生した場合
     */
    public ResourceDescriptor
        toResourceDescriptor(ResourceDescriptor descriptor)
        throws Exception
    {
        // Entries are added to this object, which the parent has already emptied of earlier
        // external properties.
        HitachiResourceDesc hrb = descriptor.getHitachiResourceDesc();

        // resource-env-external-property
        Vector envList = getResourceEnvExternalProperty();
        List envExternalPropList = null;
        Logger logger = null;
        HashSet set = new HashSet();
        // keep only the last entry for each optional-name
        envExternalPropList = new ArrayList(0);
        // Walking backwards keeps the last entry for each optional name, and inserting at index 0
        // restores order. Example: names x, y, x give [y, x] with the second x. Duplicates here
        // are dropped silently, with no warning.
        for (int i = envList.size() - 1 ; i >= 0 ; i--){
            ResourceEnvExternalProp rep = (ResourceEnvExternalProp)envList.get(i);
            if (set.add(rep.getOptionalName())){
                envExternalPropList.add(0,rep);
            }
        }
        // Each kept entry is converted against the descriptor and appended to hrb.
        for (int i = 0, size = envExternalPropList.size() ; i < size; i++) {
            hrb.addResEnvExternalProperty(((ResourceEnvExternalProp)envExternalPropList.get(i))
                                          .toResEnvExternalProperty(descriptor));
        }

        return descriptor;
    }

    // DTDチェック
    public void checkItems() throws Exception {

        //property
        if ( getProperty().size() > 0){
            // Each property is validated before suppressZero runs, so suppressZero only sees
            // properties that passed checkItems and changes the node in place.
            Vector props = getProperty();
            JBProperty prop = null;

            for ( int i =0, size = props.size(); i < size; i++ ){
                prop = (JBProperty)props.elementAt(i);
                // Property
                prop.checkItems();

                prop.suppressZero();
            }
        }

        // ResEnv-External-Prop
        if ( getResourceEnvExternalProperty().size() > 0 ){
            // Optional names are gathered in document order, duplicates included, for the
            // hierarchy check below.
            Vector optnames = new Vector();
            ResourceEnvExternalProp resourceEnvExternalProp = null;
            Vector resEnvExProps = getResourceEnvExternalProperty();
            for ( int j =0, size = resEnvExProps.size(); j < size; j++ ){
                resourceEnvExternalProp = (ResourceEnvExternalProp)resEnvExProps.get(j);

                resourceEnvExternalProp.checkItems();
                optnames.addElement(resourceEnvExternalProp.getOptionalName());
            }
            // The hierarchy check runs only with two or more entries and warns with KDJE37602-W
            // through the context logger, or the "Message" log when no context is active.
            if (getResourceEnvExternalProperty().size() > 1){
                Logger logger = null;
                if (CommandContext.isValid()){
                    logger = CommandContext.get().getMessagelogger();
                } else {
                    logger = EJBLog.getInstance("Message");
                }
                Util.checkHierarchyValue(optnames, "KDJE37602-W", logger);
            }
        }
    }
}
