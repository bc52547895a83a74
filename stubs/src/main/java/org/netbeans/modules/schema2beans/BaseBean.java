/*
 * Stand-in for the schema2beans runtime (not served by any registry): the base of generated
 * beans. A bean holds named properties (single or indexed; strings, booleans or child beans),
 * attributes of its own and attributes of each property value, reads itself from a DOM element
 * and writes itself back as XML. Written from the callers in 022_update.
 */
package org.netbeans.modules.schema2beans;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class BaseBean implements Cloneable {

    /** One value of a property with the attributes its element carries. */
    private static class Slot {
        Object value;
        Map<String, String> attrs = new LinkedHashMap<String, String>();
    }

    private static class Prop {
        String dtdName;
        String name;
        int type;
        Class cls;
        List<Slot> slots = new ArrayList<Slot>();
    }

    private Map<String, Prop> props = new LinkedHashMap<String, Prop>();
    /** Child elements read that are no property of the bean; they are written back as they were. */
    private List<Element> others = new ArrayList<Element>();
    private Map<String, String> attrs = new LinkedHashMap<String, String>();
    private BaseBean parent;

    /** The document of a root bean. */
    protected GraphManager graphManager;
    private String rootName;

    /**
     * This stub ignores both arguments, unlike schema2beans, whose constructor sets the bean up
     * with them.
     */
    public BaseBean(Vector comparators, Version version) {
    }

    protected void init(Vector comparators, Version version) {
    }

    /** Names the element a root bean is written as. */
    protected void createRoot(String dtdName, String beanName, int type, Class cls) {
        rootName = dtdName;
    }

    /** The graph manager of the bean's graph: a child bean shares its root's. */
    public GraphManager graphManager() {
        if (graphManager == null && parent != null) {
            return parent.graphManager();
        }
        if (graphManager == null) {
            graphManager = new GraphManager(this);
        }
        return graphManager;
    }

    /**
     * A root bean of the class read from the document. The resolver and error handler serve a
     * validating read; without validation the document type is not fetched.
     */
    public static BaseBean createGraph(Class beanClass, InputStream in, boolean validate,
            org.xml.sax.EntityResolver resolver, org.xml.sax.ErrorHandler errors)
            throws Schema2BeansException {
        BaseBean bean;
        try {
            bean = (BaseBean) beanClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new Schema2BeansException(e);
        }
        org.w3c.dom.Document doc = GraphManager.createXmlDocument(new org.xml.sax.InputSource(in),
            validate, validate ? resolver : null, errors);
        bean.createBean(doc.getDocumentElement(), bean.graphManager());
        return bean;
    }

    /** Fills the bean from its element. */
    protected void createBean(Node node, GraphManager gm) {
        graphManager = gm;
        if (gm.getXmlDocument() == null) {
            gm.setXmlDocument(node.getOwnerDocument());
        }
        readNode((Element) node);
    }

    /** Writes a root bean as an XML document, with the document type its graph manager names. */
    public void write(OutputStream out) throws IOException {
        Writer w = new OutputStreamWriter(out, "UTF-8");
        write(w, "UTF-8");
        w.flush();
    }

    public void write(Writer w) throws IOException {
        write(w, "UTF-8");
    }

    public void write(Writer w, String encoding) throws IOException {
        w.write("<?xml version=\"1.0\" encoding=\"" + encoding + "\"?>\n");
        GraphManager gm = graphManager();
        if (gm.publicId != null) {
            w.write("<!DOCTYPE " + rootName + " PUBLIC \"" + gm.publicId + "\" \"" + gm.systemId + "\">\n");
        }
        writeNode(w, rootName, "");
    }

    protected void initPropertyTables(int n) {
    }

    protected void createProperty(String dtdName, String beanName, int type, Class cls) {
        Prop p = new Prop();
        p.dtdName = dtdName;
        p.name = beanName;
        p.type = type;
        p.cls = cls;
        props.put(beanName, p);
    }

    /** An attribute of the bean itself; its value starts as the default. */
    protected void createAttribute(String dtdName, String name, int type, String[] values, String defValue) {
        if (defValue != null) {
            attrs.put(dtdName, defValue);
        }
    }

    /** An attribute of a property's element; it is found by name whenever it is set. */
    protected void createAttribute(String propName, String dtdName, String name, int type, String[] values, String defValue) {
    }

    /** The property of the bean name, or else of the DTD name. */
    private Prop prop(String name) {
        Prop p = props.get(name);
        for (java.util.Iterator<Prop> it = props.values().iterator(); p == null && it.hasNext();) {
            Prop q = it.next();
            if (name.equals(q.dtdName)) {
                p = q;
            }
        }
        if (p == null) {
            throw new IllegalArgumentException(name + " is not a property of " + getClass().getName());
        }
        return p;
    }

    private Object adopt(Object value) {
        if (value instanceof BaseBean) {
            ((BaseBean) value).parent = this;
        }
        return value;
    }

    public BaseBean _getParent() {
        return parent;
    }

    // ---- property values

    /** Sets a single property; null, or false for a boolean, removes it. */
    public void setValue(String name, Object value) {
        Prop p = prop(name);
        if (value == null || Boolean.FALSE.equals(value)) {
            p.slots.clear();
            return;
        }
        if (p.slots.isEmpty()) {
            p.slots.add(new Slot());
        }
        p.slots.get(0).value = adopt(value);
    }

    /** Replaces all values of an indexed property; null removes them. */
    public void setValue(String name, Object[] values) {
        Prop p = prop(name);
        p.slots.clear();
        for (int i = 0; values != null && i < values.length; i++) {
            addValue(name, values[i]);
        }
    }

    public void setValue(String name, int index, Object value) {
        prop(name).slots.get(index).value = adopt(value);
    }

    public void removeValue(String name, int index) {
        prop(name).slots.remove(index);
    }

    public Object getValue(String name) {
        Prop p = prop(name);
        return p.slots.isEmpty() ? null : p.slots.get(0).value;
    }

    public Object getValue(String name, int index) {
        return prop(name).slots.get(index).value;
    }

    /** All values of an indexed property, in an array of the property's class. */
    public Object[] getValues(String name) {
        Prop p = prop(name);
        Object[] result = (Object[]) Array.newInstance(p.cls, p.slots.size());
        for (int i = 0; i < result.length; i++) {
            result[i] = p.slots.get(i).value;
        }
        return result;
    }

    public int addValue(String name, Object value) {
        Prop p = prop(name);
        Slot s = new Slot();
        s.value = adopt(value);
        p.slots.add(s);
        return p.slots.size() - 1;
    }

    /** Removes the first value that is the given object; returns its index or -1. */
    public int removeValue(String name, Object value) {
        Prop p = prop(name);
        for (int i = 0; i < p.slots.size(); i++) {
            if (p.slots.get(i).value == value) {
                p.slots.remove(i);
                return i;
            }
        }
        return -1;
    }

    public int size(String name) {
        return prop(name).slots.size();
    }

    // ---- attributes

    /** Finds the stored key for an attribute name, ignoring case; null when it is not set. */
    private static String key(Map<String, String> m, String name) {
        for (String k : m.keySet()) {
            if (k.equalsIgnoreCase(name)) {
                return k;
            }
        }
        return null;
    }

    private static void put(Map<String, String> m, String name, String value) {
        String k = key(m, name);
        if (k != null) {
            m.remove(k);
        }
        if (value != null) {
            m.put(k == null ? name : k, value);
        }
    }

    private static String get(Map<String, String> m, String name) {
        String k = key(m, name);
        return k == null ? null : m.get(k);
    }

    public void setAttributeValue(String name, String value) {
        put(attrs, name, value);
    }

    public String getAttributeValue(String name) {
        return get(attrs, name);
    }

    public void setAttributeValue(String propName, String name, String value) {
        setAttributeValue(propName, 0, name, value);
    }

    public String getAttributeValue(String propName, String name) {
        return getAttributeValue(propName, 0, name);
    }

    /** The attributes of a property value's element: a child bean's own, else the slot's. */
    private Map<String, String> attrsOf(Slot s) {
        return s.value instanceof BaseBean ? ((BaseBean) s.value).attrs : s.attrs;
    }

    public void setAttributeValue(String propName, int index, String name, String value) {
        put(attrsOf(prop(propName).slots.get(index)), name, value);
    }

    public String getAttributeValue(String propName, int index, String name) {
        Prop p = prop(propName);
        return index < p.slots.size() ? get(attrsOf(p.slots.get(index)), name) : null;
    }

    /** The attribute names set on this bean itself. */
    public String[] getAttributeNames() {
        return attrs.keySet().toArray(new String[attrs.size()]);
    }

    /** The attribute names set on a value of a property. */
    public String[] getAttributeNames(String propName, int index) {
        Map<String, String> m = prop(propName).slots.get(index).attrs;
        return m.keySet().toArray(new String[m.size()]);
    }

    // ---- copying

    /** merge mode: the other bean's values replace this bean's */
    public static final int MERGE_UPDATE = 2;

    /**
     * Takes over the other bean's attributes and the values of the properties both beans have
     * (copies of its child beans).
     */
    public void merge(BaseBean other, int mode) {
        // The mode is ignored in this stub. Every call replaces the values of the properties both
        // beans share and adds the other bean's attributes, whereas schema2beans merges according
        // to the mode it is given.
        attrs.putAll(other.attrs);
        for (Prop p : other.props.values()) {
            Prop mine = props.get(p.name);
            if (mine == null) {
                continue;
            }
            mine.slots.clear();
            for (Slot s : p.slots) {
                Slot t = new Slot();
                t.attrs.putAll(s.attrs);
                t.value = s.value instanceof BaseBean ? adopt(((BaseBean) s.value).clone()) : s.value;
                mine.slots.add(t);
            }
        }
    }

    /** A deep copy with no parent: child beans are copied too. */
    public Object clone() {
        try {
            BaseBean copy = (BaseBean) super.clone();
            copy.parent = null;
            copy.attrs = new LinkedHashMap<String, String>(attrs);
            copy.props = new LinkedHashMap<String, Prop>();
            copy.others = new ArrayList<Element>(others);
            for (Prop p : props.values()) {
                Prop q = new Prop();
                q.dtdName = p.dtdName;
                q.name = p.name;
                q.type = p.type;
                q.cls = p.cls;
                for (Slot s : p.slots) {
                    Slot t = new Slot();
                    t.attrs.putAll(s.attrs);
                    t.value = s.value instanceof BaseBean ? copy.adopt(((BaseBean) s.value).clone()) : s.value;
                    q.slots.add(t);
                }
                copy.props.put(q.name, q);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    // ---- XML

    /** Fills this bean from an element: its attributes, then each child element it knows. */
    public void readNode(Element element) {
        NamedNodeMap map = element.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            attrs.put(map.item(i).getNodeName(), map.item(i).getNodeValue());
        }
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node n = children.item(i);
            if (!(n instanceof Element)) {
                continue;
            }
            Prop p = null;
            for (Prop candidate : props.values()) {
                if (candidate.dtdName.equals(n.getNodeName())) {
                    p = candidate;
                }
            }
            if (p == null) {
                others.add((Element) n);
                continue;
            }
            Slot s = new Slot();
            if (BaseBean.class.isAssignableFrom(p.cls)) {
                try {
                    BaseBean child = (BaseBean) p.cls.getConstructor().newInstance();
                    child.readNode((Element) n);
                    s.value = adopt(child);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                s.value = p.cls == Boolean.class ? (Object) Boolean.TRUE : n.getTextContent();
                NamedNodeMap childAttrs = n.getAttributes();
                for (int j = 0; j < childAttrs.getLength(); j++) {
                    s.attrs.put(childAttrs.item(j).getNodeName(), childAttrs.item(j).getNodeValue());
                }
            }
            if (!Common.isArray(p.type)) {
                p.slots.clear();
            }
            p.slots.add(s);
        }
    }

    /** Writes this bean as an element of the given name, its children indented one step more. */
    public void writeNode(Writer out, String nodeName, String indent) throws IOException {
        out.write(indent + "<" + nodeName);
        writeAttributes(out, attrs);
        boolean empty = true;
        for (Prop p : props.values()) {
            for (Slot s : p.slots) {
                if (empty) {
                    out.write(">\n");
                    empty = false;
                }
                if (s.value instanceof BaseBean) {
                    ((BaseBean) s.value).writeNode(out, p.dtdName, indent + "  ");
                    continue;
                }
                out.write(indent + "  <" + p.dtdName);
                writeAttributes(out, s.attrs);
                if (s.value instanceof String) {
                    out.write(">" + escape((String) s.value, false) + "</" + p.dtdName + ">\n");
                } else {
                    out.write("/>\n");
                }
            }
        }
        for (Element e : others) {
            if (empty) {
                out.write(">\n");
                empty = false;
            }
            out.write(indent + "  " + serialize(e) + "\n");
        }
        out.write(empty ? "/>\n" : indent + "</" + nodeName + ">\n");
    }

    private static String serialize(Element e) throws IOException {
        try {
            javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
            java.io.StringWriter w = new java.io.StringWriter();
            t.transform(new javax.xml.transform.dom.DOMSource(e), new javax.xml.transform.stream.StreamResult(w));
            return w.toString();
        } catch (javax.xml.transform.TransformerException x) {
            throw new IOException(x.toString());
        }
    }

    private static void writeAttributes(Writer out, Map<String, String> m) throws IOException {
        for (Map.Entry<String, String> e : m.entrySet()) {
            out.write(" " + e.getKey() + "=\"" + escape(e.getValue(), true) + "\"");
        }
    }

    private static String escape(String text, boolean attribute) {
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append(attribute ? "&quot;" : "\""); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    // ---- dumping

    public abstract void dump(StringBuffer str, String indent);

    /** Appends the attributes of a property value, one per line. */
    public void dumpAttributes(String propName, int index, StringBuffer str, String indent) {
        Prop p = prop(propName);
        if (index < p.slots.size()) {
            for (Map.Entry<String, String> e : p.slots.get(index).attrs.entrySet()) {
                str.append(indent + "\t  " + e.getKey() + "='" + e.getValue() + "'");
            }
        }
    }
}
