/*
 * Carries one EJB QL query of a CMP bean between the persistence descriptor and a query element.
 * createNodes makes one element for each queried method, holding its query-method, an optional
 * result-type-mapping and the ejb-ql text. After a parse, doneParse fills the fields and
 * checkItems verifies them. toQuery then resolves the method against the bean's classes and stores
 * a new QueryDescriptor under it. Because toQuery dereferences query_method, checkItems must run
 * first.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.DTDTags;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;
import com.elbelio.software.ejb.deployment.QueryDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;
import java.util.Vector;

/**
 * A query of a CMP bean: its method (query-method), whether an ejbSelect returns remote or local
 * objects (result-type-mapping) and the EJB QL (ejb-ql).
 */
public class Query extends EJBElementNode {

    private static String[] tags = { "description", "query-method", "result-type-mapping", "ejb-ql" };

    private QueryMethod query_method = null;

    private String result_type_mapping = null;

    /**
     * Null until an ejb-ql child is read. createNodes never leaves it null.
     */
    private String ejb_ql = null;

    /** The query elements of the bean's queried methods. */
    public static Vector createNodes(XmlDocument doc, PersistenceDescriptor pd) throws DOMException {
        Vector v = new Vector();
        for (Iterator i = pd.getQueriedMethods().iterator(); i.hasNext();) {
            java.lang.reflect.Method m = (java.lang.reflect.Method) i.next();
            QueryDescriptor qd = pd.getQueryFor(m);
            Query node = (Query) doc.createElementEx("query");
            node.query_method = QueryMethod.createNode(doc, m);
            node.insertNode(node.query_method, tags);
            // Remote is tested first, so a descriptor that reports both mappings is written as
            // Remote.
            if (qd.getHasRemoteReturnTypeMapping()) {
                node.result_type_mapping = "Remote";
            } else if (qd.getHasLocalReturnTypeMapping()) {
                node.result_type_mapping = "Local";
            }
            // With no mapping, no result-type-mapping element is written at all, not even an empty
            // one.
            if (node.result_type_mapping != null) {
                node.replaceText("result-type-mapping", node.result_type_mapping, tags);
            }
            // A null query is written as an empty ejb-ql, so a rebuilt element still passes the
            // null check in checkItems.
            node.ejb_ql = (qd.getQuery() != null) ? qd.getQuery() : "";
            node.replaceText("ejb-ql", node.ejb_ql, tags);
            v.addElement(node);
        }
        return v;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("query-method")) {
                query_method = (QueryMethod) node;
            } else if (name.equals("result-type-mapping")) {
                result_type_mapping = getValueString(node.getChildNodes());
            } else if (name.equals("ejb-ql")) {
                ejb_ql = getValueString(node.getChildNodes());
            }
        }
    }

    public QueryMethod getQueryMethod() {
        return query_method;
    }

    /** The method and the EJB QL are required; a mapping the DTD allows. */
    public void checkItems() throws ExecuteException {
        // Both missing-item checks throw the same code, with the missing tag's name as the
        // argument.
        if (query_method == null) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "query-method" });
        }
        if (ejb_ql == null) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "ejb-ql" });
        }
        // An empty or absent mapping is accepted. Any other value has to pass the
        // RESULT_TYPE_MAPPING check in DTDTags.
        if (result_type_mapping != null && !result_type_mapping.equals("")
            && !DTDTags.checkData(DTDTags.RESULT_TYPE_MAPPING, result_type_mapping)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "result-type-mapping", result_type_mapping });
        }
    }

    /** Sets this query of the bean's method into pd; gives pd back. */
    public PersistenceDescriptor toQuery(EjbEntityDescriptor bean, PersistenceDescriptor pd, ClassLoader loader) throws Exception {
        // This throws ExecuteException when the bean has no matching method. In that case pd is
        // left unchanged.
        java.lang.reflect.Method m = query_method.toQueryMethod(bean, loader);
        QueryDescriptor qd = DescriptorFactory.createQueryDescriptor();
        qd.setQuery(ejb_ql);
        if ("Remote".equals(result_type_mapping)) {
            qd.setHasRemoteReturnTypeMapping();
        } else if ("Local".equals(result_type_mapping)) {
            qd.setHasLocalReturnTypeMapping();
        } else {
            qd.setHasNoReturnTypeMapping();
        }
        qd.setQueryMethod(m);
        pd.setQueryFor(m, qd);
        return pd;
    }
}
