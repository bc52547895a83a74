/*
 * Names the method a query belongs to, as a query-method element holding a method name and its
 * parameter type names. createNode writes these from a reflected method. doneParse reads them
 * back, and checkItems allows only names that start with find or ejbSelect. toQueryMethod then
 * looks the method up again through a class loader, comparing parameter types in the same text
 * form that createNode wrote. Because of that shared form, an element written from a method
 * resolves back to that same method.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.xml.application.VariableInfo;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The method of a query (query-method: method-name, method-params): a finder of the bean's home
 * or local home, or an ejbSelect method of its class.
 */
public class QueryMethod extends EJBElementNode {

    private static String[] tags = { "method-name", "method-params" };

    private String method_name = null;

    private MethodParams method_params = null;

    public static QueryMethod createNode(XmlDocument doc, java.lang.reflect.Method m) throws DOMException {
        QueryMethod node = (QueryMethod) doc.createElementEx("query-method");
        node.method_name = m.getName();
        node.replaceText("method-name", node.method_name, tags);
        // Each parameter type is written with VariableInfo.getTypeName. matches uses the same
        // call, so the written names compare equal on lookup.
        Class[] types = m.getParameterTypes();
        String[] params = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            params[i] = VariableInfo.getTypeName(types[i]);
        }
        node.method_params = MethodParams.createNode(doc, params);
        node.insertNode(node.method_params, tags);
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("method-name")) {
                method_name = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("method-params")) {
                method_params = (MethodParams) node;
            }
        }
    }

    /** The method name is required; a finder or ejbSelect method. */
    public void checkItems() throws ExecuteException {
        // A name that is blank after trimming counts as missing.
        if (method_name == null || method_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "method-name" });
        }
        // The prefix check is case sensitive. For example, findByName and ejbSelectAll pass, while
        // selectAll and FindAll fail.
        if (!method_name.startsWith("find") && !method_name.startsWith("ejbSelect")) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "method-name", method_name });
        }
        if (method_params != null) {
            method_params.checkItems();
        }
    }

    /** The bean's method this element names, found through loader. */
    public java.lang.reflect.Method toQueryMethod(EjbEntityDescriptor bean, ClassLoader loader) throws ExecuteException {
        // An ejbSelect method is searched for only in the bean class. Any other method is searched
        // for in the home first and then the local home, so the home wins when both declare it.
        String[] names = method_name.startsWith("ejbSelect") ? new String[] { bean.getEjbClassName() }
            : new String[] { bean.getHomeClassName(), bean.getLocalHomeClassName() };
        // Without a method-params element, only methods that take no parameters can match.
        String[] params = (method_params != null) ? method_params.getMethodParams() : new String[0];
        for (int i = 0; i < names.length; i++) {
            // A bean without a home or local home class gives a null name here, and that name is
            // skipped.
            if (names[i] == null) {
                continue;
            }
            try {
                // getMethods lists only public methods, inherited ones included. The first one
                // whose name and parameters match is returned.
                java.lang.reflect.Method[] methods = loader.loadClass(names[i]).getMethods();
                for (int j = 0; j < methods.length; j++) {
                    if (methods[j].getName().equals(method_name) && matches(methods[j].getParameterTypes(), params)) {
                        return methods[j];
                    }
                }
            } catch (ClassNotFoundException e) {
                // the class is not there: the method is not found in it
            }
        }
        // This is reached when no listed class could be loaded, or when none of them has the
        // method.
        throw new ExecuteException("KDJE37322-E", new Object[] { "query-method", method_name });
    }

    /**
     * The lists must have the same length and equal type names at each position. For example,
     * types (String, int) match params only when both getTypeName results equal the two strings in
     * order.
     */
    private static boolean matches(Class[] types, String[] params) {
        if (types.length != params.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (!VariableInfo.getTypeName(types[i]).equals(params[i])) {
                return false;
            }
        }
        return true;
    }
}
