/*
 * Builds, reads back, checks and applies the cmp-map XML element for a CMP entity bean's storage
 * mapping. createNode writes a node from the bean's current mapping descriptor, and doneParse
 * fills the same fields from a parsed element. checkItems checks those fields against the given
 * data sources, resource adapters, persistent fields and finders, and toCmpMap turns them into a
 * new mapping descriptor set on the bean. The string fields, the isolation node and the two
 * vectors are the state all four share, so checkItems and toCmpMap only see what createNode or
 * doneParse stored.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.Method;
import com.elbelio.software.ejb.cli.xml.EntityBeanProp.DTDTags;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.CMPMapDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.FieldDescriptor;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.JarServiceAdapter;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * How a CMP entity bean is stored (cmp-map): the data source (datasource-name, its display
 * name), the table (catalog-name, schema-name, table-name), read-only access, the transaction
 * isolation, the concurrency protection, the column of each field (field-impl) and the SQL
 * condition of each finder (finder-impl).
 */
public class CmpMap extends EJBElementNode {

    /**
     * Names of cmp-map's child elements; every child that createNode or text adds is placed by
     * passing this array to insertNode or replaceText.
     */
    private static String[] tags = { "datasource-name", "catalog-name", "schema-name", "table-name", "read-only-access",
        "available-transaction-isolations", "concurrency-protection", "field-impl", "finder-impl" };

    private String datasource_name = null;

    private String catalog_name = null;

    private String schema_name = null;

    private String table_name = null;

    private String read_only_access = null;

    private AvailableTransactionIsolations isolations = null;

    private String concurrency_protection = null;

    /**
     * FieldImpl and FinderImpl children, in creation or document order; checkItems and toCmpMap
     * walk them in that order.
     */
    private Vector field_impls = new Vector();

    private Vector finder_impls = new Vector();

    /**
     * The cmp-map of the bean's mapping cmp (empty when it has none yet), with a field-impl a
     * persistent field and a finder-impl a finder (java.lang.reflect.Method) of finderMethods.
     */
    public static CmpMap createNode(XmlDocument doc, Set cmpfields, Vector finderMethods, CMPMapDescriptor cmp,
                                    EJBServiceAdapter es, JarServiceAdapter ja) throws Exception {
        CmpMap node = (CmpMap) doc.createElementEx("cmp-map");
        if (cmp != null) {
            // A null or empty resource name yields "", which text does not write, so the element
            // gets no datasource-name child and a later checkItems throws KDJE37321-E for
            // datasource-name.
            node.datasource_name = node.text("datasource-name",
                (cmp.getResName() != null && !cmp.getResName().equals("")) ? Util.getDisplayNameFromResnameAndType(cmp.getResName(), Util.CLASSTYPE_DATASOURCE) : "");
            node.catalog_name = node.text("catalog-name", cmp.getJdbcCatalog());
            node.schema_name = node.text("schema-name", cmp.getJdbcSchema());
            node.table_name = node.text("table-name", cmp.getJdbcTable());
            node.read_only_access = node.text("read-only-access", cmp.getReadOnly());
            // The isolation child exists only for a non-empty isolation; otherwise isolations
            // stays null and toCmpMap passes null on.
            if (cmp.getTxIsolation() != null && !cmp.getTxIsolation().equals("")) {
                node.isolations = AvailableTransactionIsolations.createNode(doc, cmp.getTxIsolation());
                node.insertNode(node.isolations, tags);
            }
            node.concurrency_protection = node.text("concurrency-protection", cmp.getConcurrency());
        }
        // A null cmpfields gives no field-impl children, and with no mapping descriptor each
        // field-impl gets a null column.
        for (Iterator i = (cmpfields != null) ? cmpfields.iterator() : new Vector().iterator(); i.hasNext();) {
            String name = ((FieldDescriptor) i.next()).getName();
            FieldImpl f = FieldImpl.createNode(doc, name, (cmp != null) ? cmp.getJdbcCmpFieldColumn(name) : null);
            node.insertNode(f, tags);
            node.field_impls.addElement(f);
        }
        // finderMethods must be non-null. Clauses are looked up by method name alone, so
        // findByName(String) and findByName(String, int) both get the clause stored under
        // findByName.
        for (int i = 0; i < finderMethods.size(); i++) {
            java.lang.reflect.Method m = (java.lang.reflect.Method) finderMethods.elementAt(i);
            FinderImpl f = FinderImpl.createNode(doc, Method.createNode(doc, DescriptorFactory.createMethodDescriptor(m)),
                (cmp != null) ? cmp.getJdbcFinderClause(m.getName()) : null);
            node.insertNode(f, tags);
            node.finder_impls.addElement(f);
        }
        return node;
    }

    /**
     * Writes the child only for a non-empty value but returns the value either way, so a field can
     * hold null or "" while no child exists.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null && !value.equals("")) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    /**
     * Rebuilds the fields from the parsed children in document order: unknown names are skipped, a
     * repeated scalar element leaves its last value, the vectors are appended to without clearing,
     * and the isolation child is kept as its node, whose cast throws if it is not an
     * AvailableTransactionIsolations.
     */
    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            String value = getValueString(node.getChildNodes());
            if (name.equals("datasource-name")) {
                datasource_name = value;
            } else if (name.equals("catalog-name")) {
                catalog_name = value;
            } else if (name.equals("schema-name")) {
                schema_name = value;
            } else if (name.equals("table-name")) {
                table_name = value;
            } else if (name.equals("read-only-access")) {
                read_only_access = value;
            } else if (name.equals("available-transaction-isolations")) {
                isolations = (AvailableTransactionIsolations) node;
            } else if (name.equals("concurrency-protection")) {
                concurrency_protection = value;
            } else if (name.equals("field-impl")) {
                field_impls.addElement(node);
            } else if (name.equals("finder-impl")) {
                finder_impls.addElement(node);
            }
        }
    }

    /**
     * The data source is one of the data sources ds or resource adapters rar, the table is named,
     * the access and protection are values the DTD allows, each field-impl names a persistent
     * field and a column, and each finder-impl a finder of the bean.
     */
    public void checkItems(Vector ds, Vector rar, Set cmpfields, Vector finderMethods, JarServiceAdapter ja) throws ExecuteException {
        // Checks run in order and the first failure throws: KDJE37321-E carries the element name
        // of a blank required value, and KDJE37322-E carries the element name and the value that
        // is not allowed.
        if (datasource_name == null || datasource_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "datasource-name" });
        }
        // A name is accepted if either list contains it; toCmpMap relies on this to pick the
        // resource suffix.
        if (!ds.contains(datasource_name) && !rar.contains(datasource_name)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "datasource-name", datasource_name });
        }
        if (table_name == null || table_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "table-name" });
        }
        // Read-only access and concurrency protection are optional; only a non-empty value is
        // checked against DTDTags.
        if (read_only_access != null && !read_only_access.equals("") && !DTDTags.checkData(DTDTags.READ_ONLY_ACCESS, read_only_access)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "read-only-access", read_only_access });
        }
        if (concurrency_protection != null && !concurrency_protection.equals("")
            && !DTDTags.checkData(DTDTags.CONCURRENCY_PROTECTION, concurrency_protection)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "concurrency-protection", concurrency_protection });
        }
        // Persistent field names are collected so each field-impl can be matched by name. For
        // example, a field-impl for age when cmpfields holds only name throws KDJE37322-E with
        // field-name and age.
        Vector fields = new Vector();
        for (Iterator i = cmpfields.iterator(); i.hasNext();) {
            fields.addElement(((FieldDescriptor) i.next()).getName());
        }
        for (int i = 0; i < field_impls.size(); i++) {
            FieldImpl f = (FieldImpl) field_impls.elementAt(i);
            if (!fields.contains(f.getFieldName())) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "field-name", f.getFieldName() });
            }
            if (f.getColumnName() == null || f.getColumnName().trim().equals("")) {
                throw new ExecuteException("KDJE37321-E", new Object[] { "column-name" });
            }
        }
        for (int i = 0; i < finder_impls.size(); i++) {
            String name = ((FinderImpl) finder_impls.elementAt(i)).getMethod().getMethodName();
            boolean found = false;
            // Stops at the first finder with the same name; parameters are not compared, so any
            // overload satisfies the finder-impl.
            for (int j = 0; j < finderMethods.size() && !found; j++) {
                found = ((java.lang.reflect.Method) finderMethods.elementAt(j)).getName().equals(name);
            }
            if (!found) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "method-name", name });
            }
        }
    }

    /** Sets the bean's mapping from this element; gives the bean back. */
    public EjbCMPEntityDescriptor toCmpMap(EjbCMPEntityDescriptor ejb, Set cmpfields, Vector finderMethods, JarServiceAdapter ja,
                                          EJBServiceAdapter es, Application app) throws Exception {
        // A new descriptor is built and set on the bean. Nothing here checks the values, which is
        // what checkItems covers.
        CMPMapDescriptor cmp = DescriptorFactory.createCMPMapDescriptor();
        // A name among the jar's data source resource names gets the data source suffix. Any other
        // name is taken as a resource adapter, matching the either-list rule in checkItems.
        cmp.setResName(Util.getResNameFromDisplayName(datasource_name,
            Util.getDataSourceResourceName(ja).contains(datasource_name) ? Util.SUFFIX_FOR_DS : Util.SUFFIX_FOR_RAR));
        cmp.setJdbcCatalog(catalog_name);
        cmp.setJdbcSchema(schema_name);
        cmp.setJdbcTable(table_name);
        cmp.setReadOnly(read_only_access);
        cmp.setTxIsolation((isolations != null) ? isolations.getTransactionIsolation() : null);
        cmp.setConcurrency(concurrency_protection);
        for (int i = 0; i < field_impls.size(); i++) {
            FieldImpl f = (FieldImpl) field_impls.elementAt(i);
            cmp.setJdbcCmpFieldColumn(f.getFieldName(), f.getColumnName());
        }
        // Finder clauses are keyed by method name only, the same key createNode reads them back
        // with.
        for (int i = 0; i < finder_impls.size(); i++) {
            FinderImpl f = (FinderImpl) finder_impls.elementAt(i);
            cmp.setJdbcFinderClause(f.getMethod().getMethodName(), f.getWhereClause());
        }
        ejb.setCMPMapDescriptor(cmp);
        return ejb;
    }
}
