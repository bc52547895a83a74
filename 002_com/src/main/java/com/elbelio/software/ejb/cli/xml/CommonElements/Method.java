/*
 * Models one "method" element of an EJB deployment descriptor as a DOM node with up to four
 * children: description, method-intf, method-name and method-params, kept in that order by the
 * static tag table. Nodes arrive in two ways. The static createNode factories build a fresh
 * element from a MethodDescriptor or from a reflected persistence method, writing each child
 * through the private setters so the DOM and the cached fields agree. Otherwise the parser builds
 * the element and doneParse copies child text into the same fields. The checkItems overloads
 * validate those fields against a session, entity or message bean descriptor, and
 * toMethodDescriptor turns the parsed values back into a MethodDescriptor.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.MethodDescriptor;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;
import com.elbelio.software.ejb.xml.application.VariableInfo;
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

/**
 * The four value fields mirror the DOM children: the setters fill them when a node is built in
 * code, and doneParse fills them when the node is parsed.
 */
public class Method extends EJBElementNode {

    /**
     * Map DescriptionInfo.
     */
    private Map     descriptions    = new HashMap();
    /**
     * String method-intf.
     */
    private String  method_intf     = null;
    /**
     * String method-name.
     */
    private String  method_name     = null;
    /**
     * MethodParams method-params.
     */
    private MethodParams method_params = null;

    /* Node Order Section */
    /**
     * 子ノードの順序を定義したハッシュテーブル（クラス共通）.
     */
    private static Hashtable childOrder = new Hashtable();
    /**
     * 子ノードの順序を定義したリスト（クラス共通）.
     */
    private static String [] tags = { "description", "method-intf", "method-name", "method-params" };
    static {
        // Builds the tag-to-position table once per class, so description is position 0 and
        // method-params is position 3; the setters pass the same tags array to replaceText and
        // replaceNode to keep children in this order.
        for (int i = 0; i < tags.length; i++) {
            childOrder.put( tags[i], new Integer(i) );
        }
    }
    /**
     * Looks up a child tag's position in the fixed order, for example 2 for "method-name", and
     * returns -1 for any tag outside the four known children.
     */
    public int getChildOrder(String name) {
        Integer idx = (Integer)childOrder.get(name);
        if (idx != null) {
            return idx.intValue();
        } else {
            return -1;
        }
    }
    /**
     * Returns the shared static table itself, so a change made through the returned Hashtable
     * affects every Method node.
     */
    @Override
    public Hashtable getChildOrder() {
        return childOrder;
    }

    /**
     * Records a repeated xml:lang on description found by doneParse; parsing does not fail there,
     * and each checkItems overload throws it only after its own method-intf and method-name checks
     * pass.
     */
    private ExecuteException xmlLangError = null;

    /**
     * Methodタグのノード生成（１つ）.
     * @param parentDoc XMLドキュメント
     * @return ノード
     * @exception DOMException DOMエラー
     */
    public static Method createNode(XmlDocument parentDoc) throws DOMException {
        // The cast succeeds only when createElementEx returns a Method for the "method" tag; any
        // other element type raises ClassCastException here.
        Method newElm = (Method)parentDoc.createElementEx("method");
        return newElm;
    }
    /**
     * Methodタグのノード生成.
     * @param parentDoc XMLドキュメント
     * @param mdSet メソッド記述情報
     * @return ノード
     * @throws Exception エラー
     */
    public static Vector createNodes(XmlDocument parentDoc, Set mdSet)
    throws Exception {

        // Sized to the set so one node per descriptor fits; nodes follow the set's iteration
        // order, and an empty set yields an empty Vector.
        Vector ret = new Vector(mdSet.size());

        for (Iterator iter = mdSet.iterator(); iter.hasNext(); ) {
            MethodDescriptor md = (MethodDescriptor)iter.next();

            // Each node is built separately in the same document, and this method attaches none of
            // them to a parent, so the caller places the returned nodes.
            Method newMd = Method.createNode(parentDoc, md);
            ret.add(newMd);

        }

        return ret;
    }
    /**
     * Methodタグのノード生成（１つを格納したVector）.
     * @param parentDoc XMLドキュメント
     * @param md メソッド記述情報
     * @return ノード
     * @throws Exception エラー
     */
    public static Vector createNodes(XmlDocument parentDoc, MethodDescriptor md) throws Exception {

        // Wraps a single descriptor's node in a Vector so callers of the Set form can handle one
        // method the same way.
        Vector ret = new Vector();

        Method newMd = Method.createNode(parentDoc, md);
        ret.add(newMd);

        return ret;
    }
    /**
     * Methodタグのノード生成（１つ）.
     * @param parentDoc XMLドキュメント
     * @param md メソッド記述情報
     * @return ノード
     * @throws Exception エラー
     */
    public static Method createNode(XmlDocument parentDoc, MethodDescriptor md) throws Exception {

        // Creates the bare element first, then fills children through the setters, each of which
        // writes the DOM text and caches the value in its field.
        Method newMethodElm = null;
        newMethodElm    = createNode(parentDoc);

        // A null or empty description set is handled by setEmptyDescription instead of adding
        // language-tagged description entries.
        if (md.getDescriptionSet() != null &&  md.getDescriptionSet().size() > 0) {
            newMethodElm.setDescriptions(md.getDescriptionSet());
        } else {
            newMethodElm.setEmptyDescription();
        }
        // A null class symbol becomes an empty string, so this factory always writes a method-intf
        // child, possibly with empty text.
        String methodInterface = "";
        if (md.getEjbClassSymbol() != null) {
            methodInterface = md.getEjbClassSymbol();
        }
        newMethodElm.setMethodIntf(methodInterface);
        newMethodElm.setMethodName(md.getName());

        // Three cases. Null parameter names add no method-params child. An empty array adds a
        // method-params node built from null. A non-empty array adds one entry per name in order;
        // for example {"int", "java.lang.String"} gives a node holding both names.
        if (md.getParameterClassNames() != null) {
            if (md.getParameterClassNames().length > 0) {
                newMethodElm.setMethodParams(MethodParams.createNode(parentDoc, md.getParameterClassNames()));
            } else if (md.getParameterClassNames().length == 0) {
                newMethodElm.setMethodParams(MethodParams.createNode(parentDoc, null));
            }
        }
        return newMethodElm;
    }

    /**
     * PersistenceDescriptorからメソッド定義へ変換.
     * @param parentDoc ドキュメント
     * @param method ejbSelectおよびfindメソッド
     * @param pd 永続デスクリプタ
     * @return メソッド定義
     * @throws Exception エラー
     */
    public static Method createNode(XmlDocument parentDoc, PersistenceDescriptor pd,
                                    java.lang.reflect.Method method)
    throws Exception {
        // Builds the element for an ejbSelect or finder method found by reflection, deriving
        // method-intf from the method's name and declaring class instead of from a descriptor.
        Method newMethodElm = null;
        newMethodElm    = createNode(parentDoc);

        //method-intf
        String mname = method.getName();
        // Names starting with ejbSelect get "Bean" and names starting with find get Home or
        // LocalHome; a name with neither prefix leaves method-intf unset.
        if(mname.startsWith("ejbSelect")){
            newMethodElm.setMethodIntf("Bean");
        } else if(mname.startsWith("find")){
            // Casts pd's parent descriptor to EjbDescriptor and compares fully qualified names
            // from Class.getName. A finder counts as Home only when its declaring class name
            // equals the home class name exactly; every other finder becomes LocalHome.
            if(method.getDeclaringClass().getName().
               equals(((EjbDescriptor)pd.getParentDescriptor()).getHomeClassName())){
                newMethodElm.setMethodIntf("Home");
            } else{
                newMethodElm.setMethodIntf("LocalHome");
            }
        }

        //method-name
        newMethodElm.setMethodName(method.getName());

        //method-params
        if(method.getParameterTypes().length>0){
            //パラメータを設定
            Class[] types=method.getParameterTypes();
            // Converts each parameter Class to its method-params name through
            // VariableInfo.getTypeName, the same conversion compParams and equalExceptClass use,
            // so names written here match names checked later.
            String[] params = new String[types.length];
            for(int i=0;i<types.length;i++){
                params[i]=VariableInfo.getTypeName(types[i]);
            }
            // getParameterTypes never returns null, so one of the two branches always runs and the
            // element always gets a method-params child, which is empty for a no-argument method.
            newMethodElm.setMethodParams(MethodParams.createNode(parentDoc, params));
        } else if(method.getParameterTypes().length==0){
            //パラメータなし
            newMethodElm.setMethodParams(MethodParams.createNode(parentDoc, null));
        }

        return newMethodElm;
    }

    /**
     * XMLパース終了.
     * @param parseContext パースコンテキスト
     * @exception SAXException エラー
     */
    @Override
    public void doneParse(ParseContext parseContext) throws SAXException {
        // Runs after the parser has built the children and copies each direct child's value into
        // the fields by tag name, so the getters, checkItems and toMethodDescriptor see parsed
        // values.
        Node nodeName;
        NodeList nodes = getChildNodes();

        // Only direct children are visited; text nodes and unknown tags match no branch and are
        // skipped.
        for (int loopCount = 0; loopCount < nodes.getLength();
             loopCount++) {
            nodeName = nodes.item(loopCount);

            String tagName = nodeName.getNodeName();

            // Descriptions are keyed by xml:lang, with "en" when the attribute is absent, so two
            // untagged descriptions collide on "en".
            if ( tagName.equals("description") ){
                String description
                    = getValueString(nodeName.getChildNodes());
                Node xmllang = nodeName.getAttributes().
                    getNamedItem("xml:lang");
                String xl = null;

                if (xmllang != null) {
                    xl     = xmllang.getNodeValue();
                } else {
                    xl = "en";
                }
                // Map.put returns the previous text when the language was already present. The
                // later text replaces it and the duplicate is only recorded; for example, two
                // descriptions tagged "ja" leave one "ja" entry and set xmlLangError.
                if (descriptions.put(xl, description) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] {"description", "xml:lang", xl});
                }
            } else if ( tagName.equals("method-intf") ) {
                method_intf = getValueString(nodeName.getChildNodes());
            } else if ( tagName.equals("method-name") ) {
                method_name = getValueString(nodeName.getChildNodes());
            } else if ( tagName.equals("method-params") ) {
                // The method-params child must already be a MethodParams node created by the
                // document; its entries are read later through getMethodParams.
                method_params = (MethodParams)nodeName;
            }
        }

    }

    /**
     * descriptionの取得.
     * @return Map description
     */
    public Map getDescriptions() {
        // Returns the live map from language to text, so changes made by a caller alter this
        // node's state.
        return(descriptions);
    }
    /**
     * method-intfの取得.
     * @return String method-intf
     */
    public String getMethodIntf() {
        return(method_intf);
    }
    /**
     * method-nameの取得.
     * @return String method-name
     */
    public String getMethodName() {
        return(method_name);
    }
    /**
     * method-paramsの取得.
     * @return MethodParams method-params
     */
    public MethodParams getMethodParams() {
        return(method_params);
    }

    /**
     * descriptionの設定.
     */
    private void setDescriptions(Set dSet) throws DOMException, Exception {
        // Rebuilds both the DOM description elements and the language map from the set. A later
        // LangKeeper with the same language still gets its own element, but it overwrites the
        // earlier text in the map.
        descriptions.clear();
        Map temp = new HashMap();

        Object [] elem = dSet.toArray();
        for (int i=0; i<elem.length; i++) {
            LangKeeper l = (LangKeeper)elem[i];
            String nlang = l.getXmlLang();
            String text = l.getTagText();
            addText_LangElement("description", text, nlang, false);
            temp.put(nlang, text);
        }
        // The field takes the new map only after every element has been added, so an exception
        // partway through leaves descriptions empty because of the clear at the start.
        descriptions = temp;
    }
    /**
     * @param idf idf
     * @throws DOMException DOM例外
     */
    private void setMethodIntf(String idf) throws DOMException {
        // The tag order places the text at method-intf's position. The field is set after the DOM
        // write, so a DOMException leaves the cached value unchanged.
        replaceText("method-intf", idf, tags);
        this.method_intf = idf;
    }
    /**
     * @param value mn
     * @throws DOMException DOM例外
     */
    private void setMethodName(String value) throws DOMException {
        // Writes method-name at its ordered position and then caches it for getMethodName and the
        // checks.
        replaceText("method-name", value, tags);
        method_name = value;
    }
    /*
     * @param mp mp
     * @throws DOMException DOM例外
     */
    private void setMethodParams(MethodParams mp) throws DOMException {
        // Replaces any existing method-params child with mp at its ordered position and caches mp
        // for getMethodParams.
        replaceNode(mp, tags);
        this.method_params = mp;
    }

    /**
     * XMLパースのメソッドからMethodDescriptor作成.
     * @param primary primary
     * @return MethodDescriptor
     * @throws Exception Exception
     */
    public MethodDescriptor toMethodDescriptor(boolean primary) throws Exception{
        // ejbclassSym is always an empty string. classSymbol stays null unless method-intf has
        // text, so an empty method-intf reaches the factory as null.
        String ejbclassSym = "";
        String classSymbol =  null;
        String methodName= null;
        String parameters[] =null;

        if (getMethodIntf() != null && !getMethodIntf().equals("")) {
            classSymbol = getMethodIntf();
        }
        methodName = getMethodName();
        // The MethodParams validation runs before its names are read; any exception it throws
        // propagates, and no descriptor is returned.
        if (getMethodParams() != null) {
            getMethodParams().checkItems();
            parameters = getMethodParams().getMethodParams();
        }
        MethodDescriptor rmd = DescriptorFactory.createMethodDescriptor(methodName,
                                                                        ejbclassSym,
                                                                        parameters,
                                                                        classSymbol);
        // Descriptions the factory may have attached are removed, and the parsed ones are added in
        // their place. The set is first copied to an array so removal does not disturb the
        // iteration.
        if (rmd.getDescriptionSet() != null && rmd.getDescriptionSet().size() > 0) {
            Object [] elem = rmd.getDescriptionSet().toArray();
            for (int i=0; i<elem.length; i++) {
                rmd.removeDescription((LangKeeper)elem[i]);
            }
        }
        // Each language key produces one LangKeeper from the key and its text; an empty map adds
        // none.
        if (getDescriptions() != null && getDescriptions().size() > 0) {
            for (Iterator iter = getDescriptions().keySet().iterator(); iter.hasNext(); ) {
                String key = (String)iter.next();
                rmd.addDescription(DescriptorFactory.createLangKeeper(key, (String)getDescriptions().get(key)));
            }
        }
        return rmd;
    }


    /**
     * @param cp cp
     * @param mp mp
     * @return boolean
     */
    private boolean compParams(Class[] cp, String[] mp) {
        // Matches a reflected parameter list against method-params names position by position.
        // Differing counts fail at once, two empty lists match, and each Class is compared by its
        // VariableInfo.getTypeName string.
        if (cp.length != mp.length) {
            return false;
        }
        for ( int i = 0; i < cp.length; i++ ) {
            String param = VariableInfo.getTypeName(cp[i]);
            // パラメータ名
            if ( !param.equals(mp[i]) ) {
                return false;
            }
        }
        return true;
    }

     /**
     * Method.checkItems.
     * @param desc desc
     * @param loader loader
     * @param ejbBundleDesc ejbBundleDesc
     * @param isPreCheck isPreCheck
     * @throws ExecuteException ExecuteException
     */
    public void checkItems(EjbSessionDescriptor desc,
                           ClassLoader loader,
                           EjbBundleDescriptor ejbBundleDesc,
                           boolean isPreCheck)
        throws ExecuteException {

        // Checks the session bean element in this order: method-intf against the DTD's allowed
        // values, a non-blank method-name, then a reflective search for the method, run only when
        // isPreCheck is true and the name is not "*". Last come the deferred xml:lang error and
        // the single-description rule.
        if (this.getMethodIntf() != null && !this.getMethodIntf().equals("")) {
            if (!DTDTags.checkData(this, "method-intf", this.getMethodIntf())) {
                throw new ExecuteException("KDJE37322-E", new Object[]
                    {"method-intf", getMethodIntf()});
            }
        }
        // trim makes a whitespace-only name count as missing; passing this check also guarantees
        // that getMethodName is non-null in the comparisons below.
        if (getMethodName() == null || getMethodName().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] {"method-name"});
        }
        // The wildcard "*" skips the class search entirely; its only extra rule, in the else
        // branch, is that it cannot carry method-params entries.
        if (!getMethodName().equals("*")) {
            //メソッド存在チェックは、isPreCheck指定時のみ行う
            if (isPreCheck) {
                boolean isExist = false;
                Class ejbClass = null;
                Class homeClass = null;
                Class remoteClass = null;
                Class localHomeClass = null;
                Class localClass = null;

                // With no method-intf, the search tries home, remote, local home, local, each
                // business local, each business remote and finally the bean class, in that order.
                // It stops at the first class where checkMethodClass finds the method and skips
                // null class names.
                if (getMethodIntf() == null || getMethodIntf().equals("")) {
                    //method-interfaceが指定されていない場合はdeploymentDescriptor
                    String className = desc.getHomeClassName();
                    if (className != null) {
                        isExist = checkMethodClass(loader, className);
                    }
                    className = desc.getRemoteClassName();
                    if (!isExist && className != null) {
                        isExist = checkMethodClass(loader, className);
                    }

                    className = desc.getLocalHomeClassName();
                    if (!isExist && className != null) {
                        isExist = checkMethodClass(loader, className);
                    }
                    className = desc.getLocalClassName();
                    if (!isExist && className != null) {
                        isExist = checkMethodClass(loader, className);
                    }

                    if (!isExist) {
                        Vector buisinessLocals = desc.getBusinessLocal();
                        if (buisinessLocals != null) {
                            for(int i=0; i<buisinessLocals.size(); i++) {
                                isExist = checkMethodClass(loader, (String)buisinessLocals.elementAt(i));
                                if (isExist) break;
                            }
                        }
                    }
                    if (!isExist) {
                        Vector buisinessRemotes = desc.getBusinessRemote();
                        for(int i=0; i<buisinessRemotes.size(); i++) {
                            isExist = checkMethodClass(loader, (String)buisinessRemotes.elementAt(i));
                            if (isExist) break;
                        }
                    }

                    className = desc.getEjbClassName();
                    if (!isExist && className != null) {
                        isExist = checkMethodClass(loader, className);
                    }
                } else {
                    // method-interface = Home/LocalHome/Remote/Local
                    if (getMethodIntf().equals("Home")) {
                        // With an explicit method-intf, only matching classes are searched: Home
                        // and LocalHome each check one class, Remote adds the business remotes,
                        // and Local adds the business locals. Any other value leaves isExist false
                        // and ends in the method-name error.
                        String className = desc.getHomeClassName();
                        if (className != null) {
                            isExist = checkMethodClass(loader, className);
                        }
                    } else if (getMethodIntf().equals("Remote")) {
                        String className = desc.getRemoteClassName();
                        if (className != null) {
                            isExist = checkMethodClass(loader, className);
                        }
                        if (!isExist) {
                            Vector buisinessRemotes = desc.getBusinessRemote();
                            for(int i=0; i<buisinessRemotes.size(); i++) {
                                isExist = checkMethodClass(loader, (String)buisinessRemotes.elementAt(i));
                                if (isExist) break;
                            }
                        }
                    } else if (getMethodIntf().equals("LocalHome")) {
                        String className = desc.getLocalHomeClassName();
                        if (className != null) {
                            isExist = checkMethodClass(loader, className);
                        }
                    } else if (getMethodIntf().equals("Local")) {
                        String className = desc.getLocalClassName();
                        if (className != null) {
                            isExist = checkMethodClass(loader, className);
                        }
                        if (!isExist) {
                            Vector buisinessLocals = desc.getBusinessLocal();
                            if (buisinessLocals != null) {
                                for(int i=0; i<buisinessLocals.size(); i++) {
                                    isExist = checkMethodClass(loader, (String)buisinessLocals.elementAt(i));
                                    if (isExist) break;
                                }
                            }
                        }
                    }
                }

                // A method absent from every searched class, including classes that fail to load,
                // is reported against method-name with the name as written.
                if (!isExist) {
                    throw new ExecuteException("KDJE37322-E", new Object[]
                        {"method-name", getMethodName()});
                }
            }
        } else if (getMethodParams() != null &&
                   getMethodParams().getMethodParams().length > 0) {
            //method-name * においてmethod-paramsが存在する場合
            throw new ExecuteException("KDJE37322-E", new Object[]
                {"method-name", getMethodName()});
        }

        // Thrown only after the structural checks, so an invalid method-intf or method-name is
        // reported ahead of a repeated xml:lang.
        if (xmlLangError != null) throw xmlLangError;

        // EJB 1.1 and 2.0 bundles allow at most one description per method; for example,
        // descriptions under "en" and "ja" raise KDJE37383-E with the version string. Other
        // versions and a null bundle skip this rule.
        if (ejbBundleDesc != null && (ejbBundleDesc.isEJB11() || ejbBundleDesc.isEJB20())) {
          String vStr;
          if (ejbBundleDesc.isEJB11()) vStr = "EJB1.1";
          else vStr = "EJB2.0";
          if (getDescriptions() != null && getDescriptions().size() > 1) {
              throw new ExecuteException("KDJE37383-E", new Object[] {vStr, "description"});
          }
        }
    }

    /**
     * Loads the named class and scans its public methods, inherited ones included, for the
     * element's name. Without method-params, or with an empty list, any overload with that name
     * matches; otherwise compParams must accept the parameter types. A class the loader cannot
     * find yields false instead of an exception.
     */
    private boolean checkMethodClass(ClassLoader loader, String className) {
        Class execClass = null;
        try {
            execClass = loader.loadClass(className);
        } catch (ClassNotFoundException e) {
            return false;
        }
        java.lang.reflect.Method[] methods = execClass.getMethods();
        for (int i=0; i<methods.length; i++) {
            // Name comparison is exact and case-sensitive.
            if (methods[i].getName().equals(getMethodName())) {
                if (getMethodParams() == null
                    || getMethodParams().getMethodParams().length <= 0) {
                    return true;
                }
                Class[] methodParams = methods[i].getParameterTypes();
                if (compParams(methodParams, getMethodParams().getMethodParams())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Method.checkItems.
     * @param desc desc
     * @param loader loader
     * @param isPreCheck isPreCheck
     * @throws ExecuteException ExecuteException
     */
    public void checkItems(EjbEntityDescriptor desc,
                           ClassLoader loader,
                           EjbBundleDescriptor ejbBundleDesc,
                           boolean isPreCheck)
        throws ExecuteException {

        // Checks the entity bean element with the same sequence as the session overload, except
        // that the search has no business interface lists.
        if (getMethodIntf() != null && !getMethodIntf().equals("")) {
            if (!DTDTags.checkData(this, "method-intf", getMethodIntf())) {
                throw new ExecuteException("KDJE37322-E", new Object[]
                    {"method-intf", getMethodIntf()});
            }
        }
        if (getMethodName() == null || getMethodName().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] {"method-name"});
        }
        if (!getMethodName().equals("*")) {
            //メソッド存在チェックは、isPreCheck指定時のみ行う
            if (isPreCheck) {
                boolean isExist = false;
                Class ejbClass = null;
                Class homeClass = null;
                Class remoteClass = null;
                Class localHomeClass = null;
                Class localClass = null;

                // With no method-intf, the search tries home, remote, local home, local and then
                // the bean class, stopping at the first match.
                if (getMethodIntf() == null || getMethodIntf().equals("")) {
                    //method-interfaceが指定されていない場合はdeploymentDescriptor
                    String className = desc.getHomeClassName();
                    if (className != null) {
                        isExist = checkMethodClass(loader, className);
                    }
                    className = desc.getRemoteClassName();
                    if (!isExist && className != null) {
                        isExist = checkMethodClass(loader, className);
                    }

                    className = desc.getLocalHomeClassName();
                    if (!isExist && className != null) {
                        isExist = checkMethodClass(loader, className);
                    }
                    className = desc.getLocalClassName();
                    if (!isExist && className != null) {
                        isExist = checkMethodClass(loader, className);
                    }

                    className = desc.getEjbClassName();
                    if (!isExist && className != null) {
                        isExist = checkMethodClass(loader, className);
                    }
                } else {
                    // method-interface = Home/LocalHome/Remote/Local
                    if (getMethodIntf().equals("Home")) {
                        // For entities, each explicit interface maps to exactly one class: Remote
                        // and Local have no business-list fallback, and any other value ends in
                        // the method-name error.
                        String className = desc.getHomeClassName();
                        if (className != null) {
                            isExist = checkMethodClass(loader, className);
                        }
                    } else if (getMethodIntf().equals("Remote")) {
                        String className = desc.getRemoteClassName();
                        if (className != null) {
                            isExist = checkMethodClass(loader, className);
                        }
                    } else if (getMethodIntf().equals("LocalHome")) {
                        String className = desc.getLocalHomeClassName();
                        if (className != null) {
                            isExist = checkMethodClass(loader, className);
                        }
                    } else if (getMethodIntf().equals("Local")) {
                        String className = desc.getLocalClassName();
                        if (className != null) {
                            isExist = checkMethodClass(loader, className);
                        }
                    }
                }

                if (!isExist) {
                    throw new ExecuteException("KDJE37322-E", new Object[]
                        {"method-name", getMethodName()});
                }
            }
        } else if (getMethodParams() != null &&
                   getMethodParams().getMethodParams().length > 0) {
            //method-name * においてmethod-paramsが存在する場合
            throw new ExecuteException("KDJE37322-E", new Object[]
                {"method-name", getMethodName()});
        }

        if (xmlLangError != null) throw xmlLangError;

        if (ejbBundleDesc != null && (ejbBundleDesc.isEJB11() || ejbBundleDesc.isEJB20())) {
          String vStr;
          if (ejbBundleDesc.isEJB11()) vStr = "EJB1.1";
          else vStr = "EJB2.0";
          if (getDescriptions() != null && getDescriptions().size() > 1) {
              throw new ExecuteException("KDJE37383-E", new Object[] {vStr, "description"});
          }
        }
    }

    /**
     * Method.checkItems.
     * @param desc desc
     * @param loader loader
     * @param isPreCheck isPreCheck
     * @throws ExecuteException ExecuteException
     */
    public void checkItems(EjbMessageBeanDescriptor desc,
                           ClassLoader loader,
                           EjbBundleDescriptor ejbBundleDesc,
                           boolean isPreCheck)
        throws ExecuteException {

        // For message beans, method-intf is accepted only in an EJB 1.1 or 2.0 bundle, and then
        // only if the DTD check passes; with any other version, or with no bundle, a non-empty
        // method-intf is itself an error.
        if (getMethodIntf() != null && !getMethodIntf().equals("")) {
            if (ejbBundleDesc != null && (ejbBundleDesc.isEJB11() || ejbBundleDesc.isEJB20())) {
                if (!DTDTags.checkData(this, "method-intf", getMethodIntf())) {
                    throw new ExecuteException("KDJE37322-E", new Object[]
                        {"method-intf", getMethodIntf()});
                }
            } else {
                throw new ExecuteException("KDJE37322-E", new Object[]
                    {"method-intf", getMethodIntf()});
            }
        }
        if (getMethodName() == null || getMethodName().trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] {"method-name"});
        }
        if (!getMethodName().equals("*")) {
            //メソッド存在チェックは、isPreCheck指定時のみ行う
            if (isPreCheck) {
                boolean isExist = false;
                Class ejbClass = null;
                Class homeClass = null;
                Class remoteClass = null;
                Class localHomeClass = null;
                Class localClass = null;

                // Message beans are searched on the bean class only. Unlike checkMethodClass, a
                // class that fails to load throws the method-name error at once, and a null class
                // name leaves isExist false, which ends in the same error.
                String className = desc.getEjbClassName();
                if (className != null) {
                    boolean retVal = false;
                    try {
                        ejbClass = loader.loadClass(className);
                    } catch (ClassNotFoundException e) {
                        throw new ExecuteException("KDJE37322-E", new Object[]
                            {"method-name", getMethodName()});
                    }
                    java.lang.reflect.Method[] methods = ejbClass.getMethods();
                    for (int i=0; i<methods.length; i++) {
                        if (methods[i].getName().equals(getMethodName())) {
                            // When parameters are given, a same-named method counts only if
                            // compParams accepts its parameter types; without parameters, the
                            // first same-named method is enough.
                            if (getMethodParams() != null
                                    && getMethodParams().getMethodParams().length > 0) {
                                Class[] methodParams = methods[i].getParameterTypes();
                                for (int j=0; j<methodParams.length; j++) {
                                    if (compParams(methodParams, getMethodParams().getMethodParams())) {
                                        retVal = true;
                                        break;
                                    }
                                }
                            } else {
                                retVal = true;
                                break;
                            }
                        }
                    }
                    isExist = retVal;
                }

                if (!isExist) {
                    throw new ExecuteException("KDJE37322-E", new Object[]
                        {"method-name", getMethodName()});
                }
            }
        } else if (getMethodParams() != null &&
                   getMethodParams().getMethodParams().length > 0) {
            //method-name * においてmethod-paramsが存在する場合
            throw new ExecuteException("KDJE37322-E", new Object[]
                {"method-name", getMethodName()});
        }

        if (xmlLangError != null) throw xmlLangError;

        if (ejbBundleDesc != null && (ejbBundleDesc.isEJB11() || ejbBundleDesc.isEJB20())) {
          String vStr;
          if (ejbBundleDesc.isEJB11()) vStr = "EJB1.1";
          else vStr = "EJB2.0";
          if (getDescriptions() != null && getDescriptions().size() > 1) {
              throw new ExecuteException("KDJE37383-E", new Object[] {vStr, "description"});
          }
        }
    }

    /**
     * ejbとメソッドのチェック.
     * @param method メソッド
     * @return 結果(ture=同じ。false=違う)
     */
    public boolean equalExceptClass(java.lang.reflect.Method method){
        // Matches a reflected method by name and parameter type names only, ignoring method-intf
        // and the declaring class. A missing method-params counts as zero parameters, so foo()
        // matches an element for foo with no method-params, and foo(int) matches only when the
        // single entry equals VariableInfo.getTypeName(int.class).
        if(!method.getName().equals(this.getMethodName())){
            return false;
        }

        Class[] cls=method.getParameterTypes();
        int pLength = cls.length;  // パラメータ数
        MethodParams methodParams = this.getMethodParams();
        String[] strs=null;
        int sLength = 0;

        if(methodParams!=null){
            strs=methodParams.getMethodParams();
            sLength=strs.length;
        }

        if(pLength!=sLength){
            return false;
        }else if(pLength==0){
            return true;
        }else {
            for(int i=0;i<cls.length;i++){
                String st=VariableInfo.getTypeName(cls[i]);
                if(!st.equals(strs[i])){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * method条件をチェック.
     * @param objMethod obj
     * @return 結果(ture=同じ。false=違う)
     */
    public boolean equals(Method objMethod){
        //簡易チェック この時点ではメソッドが実在するかチェックしない
        if (!objMethod.getMethodName().equals(this.getMethodName())) {
            return false;
        }

        // This overload takes a Method, not Object, so collections relying on Object.equals do not
        // call it. Interfaces are equal when both are null or empty, or when both hold the same
        // text, so a missing and an empty method-intf match.
        String iStr1 = objMethod.getMethodIntf();
        String iStr2 = this.getMethodIntf();
        if (iStr1 == null || iStr1.equals("")) {
            if (iStr2 != null && !iStr2.equals("")) return false;
        } else {
            if (iStr2 == null || iStr2.equals("")) return false;
            if (!iStr1.equals(iStr2)) return false;
        }

        String[] mStr1 = null;
        String[] mStr2 = null;

        int sLength = 0;
        int mLength = 0;

        // Parameter lists compare as plain strings in order. A missing method-params equals an
        // empty one; for example, an element with no method-params equals one with an empty
        // method-params when the names and interfaces agree.
        MethodParams methodParams = objMethod.getMethodParams();
        if (methodParams != null) {
            mStr1 = methodParams.getMethodParams();
            sLength = mStr1.length;
        }
        methodParams = this.getMethodParams();
        if (methodParams != null) {
            mStr2 = methodParams.getMethodParams();
            mLength = mStr2.length;
        }
        if (sLength != mLength) {
            return false;
        } else if (sLength == 0) {
            return true;
        } else {
            for (int i=0; i<mStr1.length; i++) {
                if (!mStr1[i].equals(mStr2[i])) return false;
            }
        }
        return true;
    }
}
