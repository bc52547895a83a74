package com.elbelio.software.ejb.cli.xml.EjbJarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * interceptor-binding 要素を表します。
 * ejb-name が "*" の場合、exclude-default-interceptors、exclude-class-interceptors、
 * named-method の各要素は作成されません。
 */
public class InterceptorBinding extends EJBElementNode {
  /**
   * description 要素の xml:lang 属性値と説明本文のマッピングを格納します。
   * xml:lang 属性のデフォルトは、en です。
   * xml:lang 属性値が同じ場合は、最後に出てきたものでマッピングが上書きされます。
   */
  private Map descriptions = new HashMap();
  
  /**
   * ejb-name の内容を保持します。
   */
  private String ejb_name = null;
  
  /**
   * interceptor-class の内容を上から順に保持します。
   */
  private Vector interceptor_class = new Vector();

  /**
   * interceptor-order の内容を保持します。
   */
  private InterceptorOrder interceptor_order = null;
  
  /**
   * exclude-default-interceptors の内容を保持します。
   */
  private String exclude_default_interceptors = null;
  
  /**
   * exclude-class-interceptors の内容を保持します。
   */
  private String exclude_class_interceptors = null;
  
  /**
   * named-method の内容を保持します。
   */
  private NamedMethod named_method = null;
  
  /**
   * description 要素に同じ xml:lang 属性値が重複した時に出力する例外を保持します。
   */
  private ExecuteException xmlLangError = null;    // KDJE37378-E
  
  /**
   * このクラスの子要素名を定義順に保持します。
   */
  private static String[] tags = {"description", "ejb-name", "interceptor-class",
                                  "interceptor-order", "exclude-default-interceptors",
                                  "exclude-class-interceptors", "named-method"};

  /**
   * XML エレメントの要素順を効率良くチェックするために要素定義順のマップを作成します。
   */
  private static Hashtable childOrder = new Hashtable();
  static {
    // The index of each name in tags is its position in the schema order. Helpers such as
    // replaceText and insertNodes receive tags so new children land in that order, so reordering
    // the array changes where elements are inserted.
    for(int i=0; i<tags.length; i++) {
      childOrder.put(tags[i], new Integer(i));
    }
  }
  
  /**
   * XML エレメントの要素順のマップを返します。
   * @return 要素順のマップ
   */
  public Hashtable getChildOrder() {
    // This is the single shared static table, so every instance returns the same Hashtable.
    return childOrder;
  }

  /**
   * このクラスのノードを作成します。
   * @param doc ドキュメントノード
   * @return このクラスのノード
   * @throws org.w3c.dom.DOMException DOM 例外
   */
  public static InterceptorBinding createNode(XmlDocument doc) throws DOMException {
    // The cast holds only if the document's element factory creates an InterceptorBinding for
    // "interceptor-binding". Any other element class would throw ClassCastException here.
    return (InterceptorBinding) doc.createElementEx("interceptor-binding");
  }

  /**
   * EJB ランタイム情報登録用リスト中の情報を参照し、DOM ツリーへ設定する全 interceptor-binding 要素のノードを複数作成します。
   * @param doc ドキュメントノード
   * @param bean EJB ランタイム情報登録用リスト
   * @return 子要素の配列（Vector）
   * @throws org.w3c.dom.DOMException DOM 例外
   * @throws Exception その他の例外
   */
  public static Vector createNode(XmlDocument doc, EjbBundleDescriptor bean)
          throws DOMException, Exception {
    // Builds one interceptor-binding node per descriptor entry, keeping the descriptor's order. An
    // empty Vector yields an empty result.
    Vector finfos = bean.getInterceptorBinding();
    Vector ret = new Vector(finfos.size());
    for(int i=0,size=finfos.size(); i<size; i++) {
      ret.add(createNode(doc, (com.elbelio.software.ejb.deployment.InterceptorBinding) finfos.elementAt(i)));
    }
    return ret;
  }
  
  /**
   * EJB ランタイム情報登録用クラスのデータを元に、interceptor-binding 要素のノードを作成します。
   * @param doc ドキュメントノード
   * @param finfo EJB ランタイム情報登録用クラス
   * @return このクラスのノード
   * @throws org.w3c.dom.DOMException DOM 例外
   * @throws Exception その他の例外
   */
  private static InterceptorBinding createNode(
                                       XmlDocument doc,
                                       com.elbelio.software.ejb.deployment.InterceptorBinding finfo)
          throws DOMException, Exception {
    InterceptorBinding ret = createNode(doc);
    
    // A null or empty description set still produces a description element, via
    // setEmptyDescription, instead of omitting it.
    if(finfo.getDescriptionSet() != null && finfo.getDescriptionSet().size() > 0)
      ret.setDescriptions(finfo.getDescriptionSet());
    else
      ret.setEmptyDescription();
    ret.setEjbName(finfo.getEjbName());
    
    // interceptor-class and interceptor-order are alternatives. When any interceptor classes
    // exist, the order list is ignored, so at most one of the two is ever written.
    if(finfo.getInterceptorClass() != null && finfo.getInterceptorClass().size() > 0)
      ret.setInterceptorClass(ret.generateInterceptorClass(doc, finfo.getInterceptorClass()));
    else if(finfo.getInterceptorOrderClass() != null && finfo.getInterceptorOrderClass().size() > 0)
      ret.setInterceptorOrder(InterceptorOrder.createNode(doc, finfo));
    // An ejb-name of "*" marks a binding for all beans. The two exclude flags and named-method are
    // written only for a named bean. getEjbName must not return null here, or equals throws.
    if(finfo.getEjbName().equals("*") == false) {
      ret.setExcludeDefaultInterceptors(finfo.getExcludeDefaultInterceptor());
      ret.setExcludeClassInterceptors(finfo.getExcludeClassInterceptor());
      // The exclude flags are always written for a named bean, even when false, but named-method
      // is added only when a method is present.
      if(finfo.getMethod() != null)
        ret.setMethod(NamedMethod.createNode(doc, finfo.getMethod()));
    }
    
    return ret;
  }
  
  /**
   * 指定した情報で interceptor-class 要素の子要素(Vector)を生成します。
   * @param doc ドキュメントノード
   * @param v interceptor-class 要素の子要素を作成するための情報
   * @return 子要素の配列（Vector）
   * @throws org.w3c.dom.DOMException DOM 例外
   */
  private Vector generateInterceptorClass(XmlDocument doc, Vector v) throws DOMException {
    Vector ret = new Vector();
    for(int i=0, size=v.size(); i<size; i++) {
      // Passing tags lets each new interceptor-class be placed after its preceding siblings in
      // schema order. Values keep their input order.
      ret.add(insertText("interceptor-class", (String) v.elementAt(i), tags));
    }
    return ret;
  }
  
  /**
   * SAX 解析が XML の子ノードまで完了した際に、子ノードのデータを保持するための変数に値をコピーします。
   * @param context 解析中のコンテキスト
   * @throws org.xml.sax.SAXException SAX 例外
   */
  public void doneParse(ParseContext context) throws SAXException {
    // Children are copied in document order, so for repeated single-valued elements such as
    // ejb-name, the last occurrence wins.
    NodeList nl = getChildNodes();
    for(int i=0; i<nl.getLength(); i++) {
      Node node = nl.item(i);
      String name = node.getNodeName();
      if(name.equals("description")) {
        String desc = getValueString(node.getChildNodes());
        Node xmlLang = node.getAttributes().getNamedItem("xml:lang");
        // A description without xml:lang counts as "en". So an unlabelled description and one
        // marked "en" collide.
        String langstr = "en";
        if(xmlLang != null)
          langstr = xmlLang.getNodeValue();
        // A repeated xml:lang overwrites the earlier text and records an error. The error is not
        // thrown here but later by checkItems. With several duplicates, only the last one's
        // language is reported.
        if(descriptions.put(langstr, desc) != null) {
          xmlLangError = new ExecuteException("KDJE37378-E",
                  new Object[] {"description","xml:lang",langstr});
        }
      } else if(name.equals("ejb-name")) {
        ejb_name = getValueString(node.getChildNodes());
      } else if(name.equals("interceptor-class")) {
        // interceptor-class values are appended, not replaced, so this list reflects every
        // occurrence in order.
        interceptor_class.addElement(getValueString(node.getChildNodes()));
      } else if(name.equals("interceptor-order")) {
        // The cast assumes the parser built this child as an InterceptorOrder. The same applies to
        // NamedMethod below.
        interceptor_order = (InterceptorOrder) node;
      } else if(name.equals("exclude-default-interceptors")) {
        exclude_default_interceptors = getValueString(node.getChildNodes());
      } else if(name.equals("exclude-class-interceptors")) {
        exclude_class_interceptors = getValueString(node.getChildNodes());
      } else if(name.equals("named-method")) {
        named_method = (NamedMethod) node;
      }
    }
  }
  
  /**
   * この XML エレメントの description を返します。
   * @return この XML エレメントの description
   */
  public Map getDescriptions() {
    return descriptions;
  }

  /**
   * この XML エレメントの ejb-name を返します。
   * @return この XML エレメントの ejb-name
   */
  public String getEjbName() {
    return ejb_name;
  }

  /**
   * この XML エレメントの interceptor-class を返します。
   * @return この XML エレメントの interceptor-class
   */
  public Vector getInterceptorClass() {
    return interceptor_class;
  }

  /**
   * この XML エレメントの interceptor-order を返します。
   * @return この XML エレメントの interceptor-order
   */
  public InterceptorOrder getInterceptorOrder() {
    return interceptor_order;
  }

  /**
   * この XML エレメントの exclude-default-interceptors を返します。
   * @return この XML エレメントの exclude-default-interceptors
   */
  public String getExcludeDefaultInterceptors() {
    return exclude_default_interceptors;
  }

  /**
   * この XML エレメントの exclude-class-interceptors を返します。
   * @return この XML エレメントの exclude-class-interceptors
   */
  public String getExcludeClassInterceptors() {
    return exclude_class_interceptors;
  }

  /**
   * この XML エレメントの named-method を返します。
   * @return この XML エレメントの named-method
   */
  public NamedMethod getMethod() {
    return named_method;
  }
  
  /**
   * description 要素の各内容を、指定されたセットで置き換えます。
   * @param descset 置き換えるセット
   * @throws org.w3c.dom.DOMException DOM 例外
   * @throws Exception その他の例外
   */
  private void setDescriptions(Set descset) throws DOMException, Exception {
    // Each entry adds a description element through addText_LangElement, and the map is rebuilt
    // from the same entries. Two entries with the same xml:lang add two elements, but only the
    // last survives in the map.
    descriptions.clear();
    Map ret = new HashMap();
    Object[] obj = descset.toArray();
    for(int i=0; i<obj.length; i++) {
      LangKeeper desc = (LangKeeper) obj[i];
      String key = desc.getXmlLang();
      String value = desc.getTagText();
      addText_LangElement("description", value, key, false);
      ret.put(key, value);
    }
    descriptions = ret;
  }
  
  /**
   * ejb-name 要素を指定された値で置き換えます。
   * @param name 変更後の ejb-name
   * @throws org.w3c.dom.DOMException DOM 例外
   */
  private void setEjbName(String name) throws DOMException {
    replaceText("ejb-name", name, tags);
    this.ejb_name = name;
  }

  /**
   * interceptor-class 要素の各内容を、指定されたノードのベクターで置き換えます。
   * ベクター内の順序は置き換え後の順序となります。
   * @param list 置き換えるノードのベクター
   * @throws org.w3c.dom.DOMException DOM 例外
   */
  private void setInterceptorClass(Vector list) throws DOMException {
    // The old interceptor-class nodes are removed before the new ones are inserted, so no stale
    // entries remain. The field then holds a shallow copy, so later changes to the caller's Vector
    // do not change it.
    removeNodes(interceptor_class);
    insertNodes(list, tags);
    interceptor_class = (Vector) list.clone();
  }
  
  /**
   * interceptor-order 要素を指定された InterceptorOrder で置き換えます。
   * @param val 変更後の interceptor-order 要素
   * @throws org.w3c.dom.DOMException DOM 例外
   */
  private void setInterceptorOrder(InterceptorOrder val) throws DOMException {
    // replaceNode swaps any existing interceptor-order child, so repeated calls leave a single
    // element.
    replaceNode(val, tags);
    interceptor_order = val;
  }
  
  /**
   * exclude-default-interceptors 要素を指定された値で置き換えます。
   * @param flag 変更後の exclude-default-interceptors
   * @throws org.w3c.dom.DOMException DOM 例外
   */
  private void setExcludeDefaultInterceptors(boolean flag) throws DOMException {
    // String.valueOf on a boolean gives exactly "true" or "false", which is the text written to
    // the element.
    String val = String.valueOf(flag);
    replaceText("exclude-default-interceptors", val, tags);    
    exclude_default_interceptors = val;
  }
  
  /**
   * exclude-class-interceptors 要素を指定された値で置き換えます。
   * @param flag 変更後の exclude-class-interceptors
   * @throws org.w3c.dom.DOMException DOM 例外
   */
  private void setExcludeClassInterceptors(boolean flag) throws DOMException {
    String val = String.valueOf(flag);
    replaceText("exclude-class-interceptors", val, tags);
    exclude_class_interceptors = val;
  }
  
  /**
   * named-method 要素を指定された NamedMethod で置き換えます。
   * @param val 変更後の named-method 要素
   * @throws org.w3c.dom.DOMException DOM 例外
   */
  private void setMethod(NamedMethod val) throws DOMException {
    replaceNode(val, tags);
    named_method = val;
  }

  /**
   * セマンティックチェックを行います。セマンティックエラーがあった場合には例外を投げます。
   *
   * @param bean EJB ランタイム情報登録用リストの 1 タプル分
   * @throws ExecuteException description 要素の xml:lang 属性値が重複していた場合に発生する例外 KDJE37378-E です。
   */
  public void checkItems(EjbBundleDescriptor bean) throws ExecuteException {
    // This raises the error deferred from doneParse, so a duplicate xml:lang fails the semantic
    // check instead of the parse. bean is not consulted.
    if(xmlLangError != null)
      throw xmlLangError;
  }
}
