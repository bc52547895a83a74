package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.EjbTransactionTimeoutDescriptor;
import com.elbelio.software.ejb.deployment.MethodDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * Class for operating ejb-transaction-timeout tag.
 *
 */
public class EjbTransactionTimeout extends EJBElementNode {

    private Vector method = new Vector();
    private String tran_timeout = null;

    // The usrconf setting item
    private static final String USRCONF_CHECKMETHOD_COMPATIBLE =
        "ejbserver.cui.checkmethod.compatible";

    private static String[] tags = { "method", "transaction-timeout" };

    /**
     * Create the specified document ejb-transaction-timeout node.
     *
     */
    public static EjbTransactionTimeout createNode(XmlDocument doc)
            throws DOMException {

        return (EjbTransactionTimeout)
            doc.createElementEx("ejb-transaction-timeout");
    }

    /**
     * Create multiple ejb-transaction-timeout nodes according to an
     * EjbSessionDescriptor and return them as a Vector.
     *
     * @param doc    A document.
     * @param desc   The EjbSessionDescriptor for basing node creation.
     * @return Created ejb-transaction-timeout nodes in Vector.
     * @throws java.lang.Exception  Some exceptions are occurred.
     */
    public static Vector createNodes(XmlDocument doc, EjbSessionDescriptor
                                     desc) throws Exception {

        Vector timeout_desc = desc.getEjbTransactionTimeoutDescriptors();
        Vector timeouts = new Vector();
        // A null descriptor list gives an empty vector, never null. The same holds for the entity
        // and message-bean overloads.
        if (timeout_desc != null) {
            for (int i = 0; i < timeout_desc.size(); i++) {
                timeouts.add(createNode(doc, (EjbTransactionTimeoutDescriptor)
                                        timeout_desc.elementAt(i)));
            }
        }

        return timeouts;
    }

    /**
     * Create multiple ejb-transaction-timeout nodes according to an
     * EjbEntityDescriptor and return them as a Vector.
     *
     * @param doc    A document.
     * @param desc   The EjbEntityDescriptor for basing node creation.
     * @return Created ejb-transaction-timeout nodes in Vector.
     * @throws java.lang.Exception  Some exceptions are occurred.
     */
    public static Vector createNodes(XmlDocument doc, EjbEntityDescriptor
                                     desc) throws Exception {

        Vector timeout_desc = desc.getEjbTransactionTimeoutDescriptors();
        Vector timeouts = new Vector();
        if (timeout_desc != null) {
            for (int i = 0; i < timeout_desc.size(); i++) {
                timeouts.add(createNode(doc, (EjbTransactionTimeoutDescriptor)
                                        timeout_desc.elementAt(i)));
            }
        }

        return timeouts;
    }

    /**
     * Create multiple ejb-transaction-timeout nodes according to an
     * EjbMessageBeanDescriptor and return them as a Vector.
     *
     * @param doc    A document.
     * @param desc   The EjbMessageBeanDescriptor for basing node creation.
     * @return Created ejb-transaction-timeout nodes in Vector.
     * @throws java.lang.Exception  Some exceptions are occurred.
     */
    public static Vector createNodes(XmlDocument doc, EjbMessageBeanDescriptor
                                     desc) throws Exception {

        Vector timeout_desc = desc.getEjbTransactionTimeoutDescriptors();
        Vector timeouts = new Vector();
        if (timeout_desc != null) {
            for (int i = 0; i < timeout_desc.size(); i++) {
                timeouts.add(createNode(doc, (EjbTransactionTimeoutDescriptor)
                                        timeout_desc.elementAt(i)));
            }
        }

        return timeouts;
    }

    /**
     * Create an ejb-transaction-timeout node according to an
     * EjbTransactionTimeoutDescriptor and return it.
     *
     * @param doc    A document.
     * @param desc   The EjbTransactionTimeoutDescriptor
     *               for basing node creation.
     * @return Created ejb-transaction-timeout node.
     * @throws java.lang.Exception  Some exceptions are occurred.
     */
    private static EjbTransactionTimeout createNode(XmlDocument doc,
                                                    EjbTransactionTimeoutDescriptor
                                                    desc) throws Exception {

        // One element is built per descriptor, containing the method nodes derived from that
        // descriptor's single MethodDescriptor.
        EjbTransactionTimeout ejb_transaction_timeout = createNode(doc);

        MethodDescriptor methodDesc = desc.getMethodDescriptor();
        ejb_transaction_timeout.
                setMethods(Method.createNodes(doc, methodDesc));

        String time = desc.getTransactionTimeout();

        ejb_transaction_timeout.setTranTimeout(time);

        return ejb_transaction_timeout;
    }

    /**
     * Store the nodes that are the children of an ejb-transaction-timeout node
     * to fields.
     * @throws org.xml.sax.SAXException  Some exception.
     */
    @Override
    public void doneParse(ParseContext context) throws SAXException {

        // get the all child nodes
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Every method child is added to the vector. Only the last transaction-timeout child
            // is kept, because each one overwrites the field.
            if (name.equals("method")) {
                method.addElement(node);
            } else if (name.equals("transaction-timeout")) {
                tran_timeout = getValueString(node.getChildNodes());
            }
        }
    }

    /**
     * Set value of method tag(0..n).
     */
    private void setMethods(Vector methods) throws DOMException {

        // delete all the current method nodes
        removeNodes(method);

        // insert the new method nodes
        insertNodes(methods, tags);

        // A copy is stored so that later changes to the caller's vector do not affect this node,
        // and getMethods also returns a copy for the same reason.
        method = (Vector) methods.clone();
    }

    /**
     * Set value of transaction-timeout tag(0..1).
     */
    private void setTranTimeout(String tran_timeout) throws DOMException {

        // The DOM text is updated along with the field so the two stay in step; the tags array
        // positions the element after any method nodes.
        replaceText("transaction-timeout", tran_timeout, tags);

        this.tran_timeout = tran_timeout;
    }

    /**
     * Get value of method tag(0..n).
     */
    public Vector getMethods() {

        return (Vector) method.clone();
    }

    /**
     * Get value of transaction-timeout tag(0..1).
     * @return The transaction-timeout value, or null if it is not set.
     */
    public String getTranTimeout() {

        return tran_timeout;
    }

    /**
     * Create the EjbEntityDescriptor that may specify transaction-timout.
     *
     * @param desc       The EjbEntityDescriptor for creating.
     * @param clazz      The ClassLoader object for getting bean classfile.
     * @param ejbBdesc   The EjbBundleDescriptor for getting ejbNode by EjbId.
     * @param ejbNodes   Receives the method nodes that were processed.
     * @return The EjbEntityDescriptor for specifying transaction-timeout.
     * @throws java.lang.Exception Some errors.
     */

    public EjbEntityDescriptor toTranTimeout(
             EjbEntityDescriptor desc, ClassLoader clazz, 
             EjbBundleDescriptor ejbBdesc, Vector ejbNodes) throws Exception
    {
        EjbTransactionTimeoutDescriptor timeout_desc = null;
        Method method = null;
        MethodDescriptor methodDesc = null;

        boolean checkMethod = true;

        // Setting this system property to exactly "true" turns off method checking, and any other
        // value keeps it on.
        String str =
            System.getProperty(USRCONF_CHECKMETHOD_COMPATIBLE, "false");
        if (str.equals("true")) {
            checkMethod = false;
        }

        Vector methods = getMethods();
        // Each method node yields its own timeout descriptor, and all of them share this element's
        // single transaction-timeout value.
        for (int i = 0; i < methods.size(); i++) {
            method = (Method) methods.elementAt(i);
            method.checkItems(desc, clazz, ejbBdesc, checkMethod);
            methodDesc = method.toMethodDescriptor(false);
            timeout_desc = DescriptorFactory.
                createEjbTransactionTimeoutDescriptor
                (methodDesc, getTranTimeout());
            timeout_desc.setMethodDescriptor(methodDesc);

            timeout_desc.setTransactionTimeout(getTranTimeout());
            desc.addEjbTransactionTimeoutDescriptor(timeout_desc);
            // The caller's ejbNodes vector receives every method processed here, in document
            // order.
            ejbNodes.add(method);            
        }

        return desc;
    }

    /**
     * Create the EjbSessionDescriptor that may specify transaction-timout.
     *
     * @param desc       The EjbSessionDescriptor for creating.
     * @param clazz      The ClassLoader object for getting bean classfile.
     * @param ejbBdesc   The EjbBundleDescriptor for getting ejbNode by EjbId.
     * @param ejbNodes   Receives the method nodes that were processed.
     * @return The EjbSessionDescriptor for specifying transaction-timeout.
     * @throws java.lang.Exception Some errors.
     */

    public EjbSessionDescriptor toTranTimeout(
             EjbSessionDescriptor desc, ClassLoader clazz, 
             EjbBundleDescriptor ejbBdesc, Vector ejbNodes) throws Exception
    {
        EjbTransactionTimeoutDescriptor timeout_desc = null;
        Method method = null;
        MethodDescriptor methodDesc = null;

        boolean checkMethod = true;

        String str =
            System.getProperty(USRCONF_CHECKMETHOD_COMPATIBLE, "false");
        if (str.equals("true")) {
            checkMethod = false;
        }

        Vector methods = getMethods();
        for (int i = 0; i < methods.size(); i++) {
            method = (Method) methods.elementAt(i);
            method.checkItems(desc, clazz, ejbBdesc, checkMethod);
            methodDesc = method.toMethodDescriptor(false);
            timeout_desc = DescriptorFactory.
                createEjbTransactionTimeoutDescriptor(methodDesc, getTranTimeout());
            timeout_desc.setMethodDescriptor(methodDesc);

            timeout_desc.setTransactionTimeout(getTranTimeout());
            desc.addEjbTransactionTimeoutDescriptor(timeout_desc);
            ejbNodes.add(method);
        }

        return desc;
    }

    /**
     * Create the EjbMessageBeanDescriptor that may specify transaction-timout.
     *
     * @param desc       The EjbMessageBeanDescriptor for creating.
     * @param clazz      The ClassLoader object for getting bean classfile.
     * @param ejbBdesc   The EjbBundleDescriptor for getting ejbNode by EjbId.
     * @param ejbNodes   Receives the method nodes that were processed.
     * @return The EjbMessageBeanDescriptor for specifying transaction-timeout.
     * @throws java.lang.Exception Some errors.
     */

    public EjbMessageBeanDescriptor toTranTimeout(
             EjbMessageBeanDescriptor desc, ClassLoader clazz, 
             EjbBundleDescriptor ejbBdesc, Vector ejbNodes) throws Exception
    {
        EjbTransactionTimeoutDescriptor timeout_desc = null;
        Method method = null;
        MethodDescriptor methodDesc = null;

        boolean checkMethod = true;

        String str =
            System.getProperty(USRCONF_CHECKMETHOD_COMPATIBLE, "false");
        if (str.equals("true")) {
            checkMethod = false;
        }

        Vector methods = getMethods();
        for (int i = 0; i < methods.size(); i++) {
            method = (Method) methods.elementAt(i);
            method.checkItems(desc, clazz, ejbBdesc, checkMethod);
            // Unlike the entity and session variants, message beans build the method descriptor
            // with true rather than false.
            methodDesc = method.toMethodDescriptor(true);
            timeout_desc = DescriptorFactory.
                createEjbTransactionTimeoutDescriptor(methodDesc, getTranTimeout());
            timeout_desc.setMethodDescriptor(methodDesc);

            timeout_desc.setTransactionTimeout(getTranTimeout());
            desc.addEjbTransactionTimeoutDescriptor(timeout_desc);
            ejbNodes.add(method);
        }

        return desc;
    }
    
    public void checkItems() throws Exception
    {
        int time = 0;
        String s = getTranTimeout();
        if (s != null) {
            s = s.trim();
        }
        // A missing, empty or whitespace-only timeout is accepted and left unchanged, so
        // getTranTimeout may still return null.
        if (s != null && ! s.equals("")) {
            try {
                time = Integer.parseInt(s);
                // Zero is allowed, but negative values are rejected. Values beyond the int range
                // fail parsing and produce the same error.
                if (time < 0) {
                    throw new ExecuteException("KDJE37322-E",  new Object [] { "transaction-timeout", s});
                }
                // The parsed value is stored back in normalized form, for example " 007 " becomes
                // "7". Only the field is updated, not the XML text node.
                tran_timeout = String.valueOf(time);
            } catch (NumberFormatException nfe){
                throw new ExecuteException("KDJE37322-E",  new Object [] { "transaction-timeout", s});
            }
        }
    }
}
