/*
 * Maps an ejb-method-observation-timeout XML element, which holds method children and a
 * method-observation-timeout text, to and from bean descriptors. For writing, createNodes builds
 * one element per EjbObservationTimeoutDescriptor of a session, entity or message bean, and fills
 * its children through the private setters. For reading, doneParse caches the parsed method nodes
 * and timeout text in two fields. checkItems can then validate and normalise the timeout, and
 * toMethodObservationTimeout turns each cached method into a new EjbObservationTimeoutDescriptor
 * on the given bean descriptor. Both fields mirror the element's children, so parsing or the
 * setters must fill them before the getters and conversions run.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbEntityDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.EjbObservationTimeoutDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.MethodDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * ejb-method-observation-timeout$B!J(BXML DOM Node$B!K$rI=$9!#(B
 */
public class EjbMethodObservationTimeout extends EJBElementNode {

    /**
     * Holds the method nodes of this element in document order. It starts empty; doneParse appends
     * to it and setMethods replaces it. The conversion methods cast each entry to Method, so it is
     * expected to hold only Method nodes.
     */
    private Vector method                      = new Vector();
    /**
     * Holds the text of the method-observation-timeout child. It stays null until doneParse finds
     * that child or setMethodObservationTimeout runs, and checkItems rewrites it in canonical
     * integer form.
     */
    private String method_observation_timeout = null;

    /** usrconf.properties$B$N%-!<(B$B!J(BEJB$B;HMQ<T%:!<%,%S%j%F%#>h@-%b!<%I%3%s%Q%$%k;XDj$N$?$a$N%-!<!K!#(B*/
    private static final String USRCONF_CHECKMETHOD_COMPATIBLE = "ejbserver.cui.checkmethod.compatible";

    /** tag$B$NG[Ns!#(B*/
    private static String[] tags =
            {
                "method",
                "method-observation-timeout"
    };
    /**
     * ejb-method-observation-timeout$B!J(BXML DOM Node$B!K$rI=$9%N!<%I$r@8@.$9$k!#(B
     * @param document EjbMethodObservationTimeout$B%N!<%I$r@8@.$9$k%I%-%e%a%s%H!#(B
     * @return EjbMethodObservationTimeout$B%N!<%I!#(B
     */
    public static EjbMethodObservationTimeout createNode(XmlDocument document)
            throws DOMException {
        // createElementEx builds the element through the document's element factory. The cast
        // succeeds only when that factory produces this class for this tag.
        return (EjbMethodObservationTimeout) document.createElementEx("ejb-method-observation-timeout");
    }
    /**
     * ejb-method-observation-timeout$B!J(BXML DOM Node$B!K$rI=$9%N!<%I$r@8@.$9$k!#(B
     * @param document EjbMethodObservationTimeout$B%N!<%I$r@8@.$9$k%I%-%e%a%s%H!#(B
     * @param desc ejb-method-observation-timeout$B$rI=$9$+$I$&$+$NH=CG$K;HMQ$9$k%G%#%9%/%j%W%?!#(B
     * @return EjbMethodObservationTimeout$B%N!<%I!#(B
     */
    public static Vector createNodes(XmlDocument document, EjbSessionDescriptor desc)
            throws Exception {
        // Returns an empty Vector, never null, when the descriptor has no timeout list. Otherwise
        // it returns one new element per descriptor in list order, so three descriptors give three
        // elements.
        Vector ejbObservationTimeout = desc.getEjbObservationTimeoutDescriptors();
        Vector nodes = new Vector();

        if (ejbObservationTimeout != null) {
            for (int i = 0; i < ejbObservationTimeout.size(); i++) {
                nodes.add(createNode(document, (EjbObservationTimeoutDescriptor) ejbObservationTimeout.elementAt(i)));
            }
        }
        return nodes;
    }
    /**
     * ejb-method-observation-timeout$B!J(BXML DOM Node$B!K$rI=$9%N!<%I$r@8@.$9$k!#(B
     * @param document EjbMethodObservationTimeout$B%N!<%I$r@8@.$9$k%I%-%e%a%s%H!#(B
     * @param desc ejb-method-observation-timeout$B$rI=$9$+$I$&$+$NH=CG$K;HMQ$9$k%G%#%9%/%j%W%?!#(B
     * @return EjbMethodObservationTimeout$B%N!<%I!#(B
     */
    public static Vector createNodes(XmlDocument document, EjbEntityDescriptor desc)
            throws Exception {
        // This entity variant matches the session one apart from the descriptor type. An exception
        // while building any element stops the loop, and no elements are returned.
        Vector ejbObservationTimeout = desc.getEjbObservationTimeoutDescriptors();
        Vector nodes = new Vector();

        if (ejbObservationTimeout != null) {
            for (int i = 0; i < ejbObservationTimeout.size(); i++) {
                nodes.add(createNode(document, (EjbObservationTimeoutDescriptor) ejbObservationTimeout.elementAt(i)));
            }
        }
        return nodes;
    }
    /**
     * ejb-method-observation-timeout$B!J(BXML DOM Node$B!K$rI=$9%N!<%I$r@8@.$9$k!#(B
     * @param document EjbMethodObservationTimeout$B%N!<%I$r@8@.$9$k%I%-%e%a%s%H!#(B
     * @param desc ejb-method-observation-timeout$B$rI=$9$+$I$&$+$NH=CG$K;HMQ$9$k%G%#%9%/%j%W%?!#(B
     * @return EjbMethodObservationTimeout$B%N!<%I!#(B
     */
    public static Vector createNodes(XmlDocument document, EjbMessageBeanDescriptor desc)
            throws Exception {
        // The elements are created by the document but not attached anywhere here, so the caller
        // decides where they go.
        Vector ejbObservationTimeout = desc.getEjbObservationTimeoutDescriptors();
        Vector nodes = new Vector();

        if (ejbObservationTimeout != null) {
            for (int i = 0; i < ejbObservationTimeout.size(); i++) {
                nodes.add(createNode(document, (EjbObservationTimeoutDescriptor) ejbObservationTimeout.elementAt(i)));
            }
        }
        return nodes;
    }
    /**
     * ejb-method-observation-timeout$B!J(BXML DOM Node$B!K$rI=$9%N!<%I$r@8@.$9$k!#(B
     * @param document EjbMethodObservationTimeout$B%N!<%I$r@8@.$9$k%I%-%e%a%s%H!#(B
     * @param desc EjbObservationTimeoutDescriptor$B>pJs!#(B
     * @return EjbMethodObservationTimeout$B%N!<%I(B
     */
    private static EjbMethodObservationTimeout createNode(XmlDocument document,
                                                          EjbObservationTimeoutDescriptor desc)
            throws Exception {

        // Methods are set before the timeout. Both setters pass tags, which lists method first and
        // method-observation-timeout second, to the insertion helpers.
        EjbMethodObservationTimeout node = createNode(document);
        // Method.createNodes turns the single MethodDescriptor of this timeout entry into a Vector
        // of method nodes.
        node.setMethods(Method.createNodes(document, desc.getMethodDescriptor()));
        node.setMethodObservationTimeout(desc.getMethodObservationTimeout());
        return node;
    }

    public  void doneParse(ParseContext ctx)
    throws org.xml.sax.SAXException {
     // Only children named method or method-observation-timeout are kept, so other child nodes,
     // such as text between elements, fall through both branches.
     NodeList nodelist = getChildNodes();

        for(int i=0; i<nodelist.getLength() ; i++) {

            Node node = nodelist.item(i);
            String tag = node.getNodeName();

            if(tag.equals("method")) {
                // Each method child is appended to the existing Vector, which is not cleared
                // first.
                method.addElement(node);
            } else if(tag.equals("method-observation-timeout")) {
                // If more than one method-observation-timeout child is present, the text of the
                // last one wins.
                method_observation_timeout = getValueString(node.getChildNodes());
            }
        }
    }
    /**
     * method$B$r@_Dj$9$k!#(B
     * @param methods EjbObservationTimeoutDescriptor$B$NG[Ns!#(B
     * @throws DOMException
     */
    private void setMethods(Vector methods) throws DOMException {

        // The nodes recorded in the field are removed first, so the old method children do not
        // stay in the element alongside the new ones.
        removeNodes(method);                        // method$B$r:o=|(B
        insertNodes(methods, tags);                 // method$B$rA^F~(B
        // A shallow copy of the caller's Vector is kept, so later changes to that Vector do not
        // alter this list, although the node objects are shared.
        this.method = (Vector) methods.clone(); // $B$NCM$r%P%C%/%"%C%W(B
    }
    /**
     * method-observation-timeout$B$r@_Dj$9$k!#(B
     * @param value @method-observation-timeout$B$NCM!#(B
     */
    private void setMethodObservationTimeout(String value) throws DOMException {
        // The DOM text is replaced before the field, so if replaceText throws, the field keeps its
        // previous value.
        replaceText("method-observation-timeout", value, tags);
        this.method_observation_timeout = value;
    }
    /**
     * method$B$r<hF@$9$k!#(B
     * @return $B<hF@$7$?(Bmethod$B!#(B
     */
    public  Vector getMethods() {
        // Returns the field itself, not a copy. The conversion methods iterate it directly.
        return method;
    }
    /**
     * method-observation-timeout$B$r<hF@$9$k!#(B
     * @return $B<hF@$7$?(Bmethod-observation-timeout$B$NCM!#(B
     */
    public  String getMethodObservationTimeout() {
        return method_observation_timeout;
    }
    /**
     * EjbMethodObservationTimeout$B%N!<%I$r(BEjbEntityDescriptor$B$K@_Dj$9$k!#(B
     * @param desc $B@_Dj@h$N(BEjbEntityDescriptor$B!#(B
     * @param cl$B%/%i%9%m!<%@!#(B
     * @param ejbbundle$B$KBP$9$k(BEjbBundleDescriptor$B$N$_$G%3%s%Q%$%k$7$F$$$k>l9g$N$_(Bnull$BHLCOH>BN$G$N%^%k%A%H%$%a!<(B
     * $B%8$N%G%W%m%$>h$G!$F@$i$l$?Nc30$r$=$N$^$^Mh$J$+$C$?$3$H$K$9$k!#(B
     * @param checkit EJBObjectPro$B7O$=$NB>$N@_Dj9`L\$rGHO"%A%'%C%/$9$k(Bcheckitems$B%a%=%C%I$GH/@8$7$?!"(B
     * $BF~NO%A%'%C%/;~$K8+$D$+$C$?Nc30$r=i4|2=;~$K16H/@8$5$;$?Nc30%j%9%H$r!#(B
     * @return EjbMethodObservationTimeout$B%N!<%I$r@_Dj$7$?(BEjbEntityDescriptor
     */
    public  EjbEntityDescriptor toMethodObservationTimeout(EjbEntityDescriptor desc,
                                                           ClassLoader cl,
                                                           EjbBundleDescriptor ejbbundle,
                                                           Vector checkit) throws Exception {

        // Only the exact lowercase value true turns method checking off. An unset property, false,
        // or TRUE all leave checkmethod true. The property is read on each call.
        String usrconf_method = System.getProperty(USRCONF_CHECKMETHOD_COMPATIBLE, "false");
        boolean checkmethod = true;
        if (usrconf_method.equals("true")) {
            checkmethod = false;
        }

        Vector method_set = getMethods();

        // One descriptor is added per method node, and all of them share this element's timeout
        // text. For example, two method children with timeout 30 add two descriptors that each
        // hold 30. If checkItems throws for the second method, the first descriptor is already in
        // desc and only the first node is in checkit.
        for (int i=0; i<method_set.size(); i++) {
            Method method = (Method)method_set.elementAt(i);
            // Method$B%N!<%I$-(B
            method.checkItems(desc, cl, ejbbundle, checkmethod);
            // The entity and session variants convert with false.
            MethodDescriptor method_desc = method.toMethodDescriptor(false);
            EjbObservationTimeoutDescriptor ObservationTimeoutDescriptor =
                    DescriptorFactory.createEjbObservationTimeoutDescriptor(
                    method_desc,
                    getMethodObservationTimeout());

            // The factory already received this method descriptor and timeout, and these setters
            // store the same values on the descriptor again.
            ObservationTimeoutDescriptor.setMethodDescriptor(method_desc);
            ObservationTimeoutDescriptor.setMethodObservationTimeout(getMethodObservationTimeout());
            desc.addEjbObservationTimeoutDescriptor(ObservationTimeoutDescriptor);
            // Clearing the local variable does not affect checkit, which reads the node from
            // method_set again.
            method = null;
            checkit.add(method_set.elementAt(i));
        }
        return desc;
    }

/**
     * EjbMethodObservationTimeout$B%N!<%I$r(BEjbSessionDescriptor$B$K@_Dj$9$k!#(B
     * @param desc $B@_Dj@h$N(BEjbSessionDescriptor$B!#(B
     * @param cl$B%/%i%9%m!<%@!#(B
     * @param ejbbundle$B$KBP$9$k(BEjbBundleDescriptor$B$N$_$G%3%s%Q%$%k$7$F$$$k>l9g$N$_(Bnull$BHLCOH>BN$G$N%^%k%A%H%$%a!<(B
     * $B%8$N%G%W%m%$>h$G!$F@$i$l$?Nc30$r$=$N$^$^Mh$J$+$C$?$3$H$K$9$k!#(B
     * @param checkit EJBObjectPro$B7O$=$NB>$N@_Dj9`L\$rGHO"%A%'%C%/$9$k(Bcheckitems$B%a%=%C%I$GH/@8$7$?!"(B
     * $BF~NO%A%'%C%/;~$K8+$D$+$C$?Nc30$r=i4|2=;~$K16H/@8$5$;$?Nc30%j%9%H$r!#(B
     * @return EjbMethodObservationTimeout$B%N!<%I$r@_Dj$7$?(BEjbSessionDescriptor
     */
    public  EjbSessionDescriptor toMethodObservationTimeout(EjbSessionDescriptor desc, ClassLoader cl, EjbBundleDescriptor ejbbundle, Vector checkit)
        throws Exception {

        String usrconf_method = System.getProperty(USRCONF_CHECKMETHOD_COMPATIBLE, "false");
        boolean checkmethod = true;
        if (usrconf_method.equals("true")) {
            checkmethod = false;
        }

        Vector method_set = getMethods();
        // The timeout used is whatever the field holds at this point: the canonical number if
        // checkItems has run, otherwise the raw parsed text, which may be null.
        for (int i=0; i<method_set.size(); i++) {

            Method method = (Method)method_set.elementAt(i);

            // Method$B%N!<%I$-(B
            method.checkItems(desc, cl, ejbbundle, checkmethod);
            MethodDescriptor method_desc = method.toMethodDescriptor(false);
            EjbObservationTimeoutDescriptor ObservationTimeoutDescriptor =
                    DescriptorFactory.createEjbObservationTimeoutDescriptor(
                    method_desc,
                    getMethodObservationTimeout());

            ObservationTimeoutDescriptor.setMethodDescriptor(method_desc);
            ObservationTimeoutDescriptor.setMethodObservationTimeout(getMethodObservationTimeout());
            desc.addEjbObservationTimeoutDescriptor(ObservationTimeoutDescriptor);
            method = null;
            checkit.add(method_set.elementAt(i));
        }
        return desc;
    }
/**
     * EjbMethodObservationTimeout$B%N!<%I$r(BEjbMessageBeanDescriptor$B$K@_Dj$9$k!#(B
     * @param desc $B@_Dj@h$N(BEjbMessageBeanDescriptor$B!#(B
     * @param cl$B%/%i%9%m!<%@!#(B
     * @param ejbbundle$B$KBP$9$k(BEjbBundleDescriptor$B$N$_$G%3%s%Q%$%k$7$F$$$k>l9g$N$_(Bnull$BHLCOH>BN$G$N%^%k%A%H%$%a!<(B
     * $B%8$N%G%W%m%$>h$G!$F@$i$l$?Nc30$r$=$N$^$^Mh$J$+$C$?$3$H$K$9$k!#(B
     * @param checkit EJBObjectPro$B7O$=$NB>$N@_Dj9`L\$rGHO"%A%'%C%/$9$k(Bcheckitems$B%a%=%C%I$GH/@8$7$?!"(B
     * $BF~NO%A%'%C%/;~$K8+$D$+$C$?Nc30$r=i4|2=;~$K16H/@8$5$;$?Nc30%j%9%H$r!#(B
     * @return EjbMethodObservationTimeout$B%N!<%I$r@_Dj$7$?(BEjbMessageBeanDescriptor
     */

    public  EjbMessageBeanDescriptor toMethodObservationTimeout(EjbMessageBeanDescriptor desc, ClassLoader cl, EjbBundleDescriptor ejbbundle, Vector checkit)
        throws Exception {

        String usrconf_method = System.getProperty(USRCONF_CHECKMETHOD_COMPATIBLE, "false");
        boolean checkmethod = true;
        if (usrconf_method.equals("true")) {
            checkmethod = false;
        }

        Vector method_set = getMethods();
        for (int i=0; i<method_set.size(); i++) {

            Method method = (Method)method_set.elementAt(i);
            // Method$B%N!<%I$-(B
            method.checkItems(desc, cl, ejbbundle, checkmethod);
            // Unlike the entity and session variants, this one converts with true.
            MethodDescriptor method_desc = method.toMethodDescriptor(true);
            EjbObservationTimeoutDescriptor ObservationTimeoutDescriptor =
                    DescriptorFactory.createEjbObservationTimeoutDescriptor(
                    method_desc,
                    getMethodObservationTimeout());

            ObservationTimeoutDescriptor.setMethodDescriptor(method_desc);
            ObservationTimeoutDescriptor.setMethodObservationTimeout(getMethodObservationTimeout());
            method = null;
            desc.addEjbObservationTimeoutDescriptor(ObservationTimeoutDescriptor);
            // Each node is added to checkit only after its descriptor is stored, so checkit lists
            // exactly the nodes already converted.
            checkit.add(method_set.elementAt(i));
        }
        return desc;
    }
    /**
     * EjbMethodObservationTimeout$B$N9`L\%A%'%C%/!#(B
     */
    public void checkItems() throws Exception {

        String methodobservationtimeout = getMethodObservationTimeout();
        // A null or empty timeout is accepted and left unchanged.
        if (methodobservationtimeout != null && !(methodobservationtimeout.equals(""))) {
            // Whitespace-only text is not empty, so it trims to an empty string, fails to parse
            // and is reported as invalid.
            methodobservationtimeout = methodobservationtimeout.trim();
            
            try {
                int check_timeoutvalue = Integer.parseInt(methodobservationtimeout);
                // The accepted range is 0 to 86400 inclusive. Out-of-range values and parse
                // failures, including numbers too large for an int, both raise KDJE37322-E with
                // the element name and the trimmed text.
                if (check_timeoutvalue < 0 || check_timeoutvalue > 86400) {
                    throw new ExecuteException("KDJE37322-E",new Object[]{"method-observation-timeout",methodobservationtimeout});
                }           
                // Only the field is rewritten in canonical form; the DOM text keeps its original
                // form. For example, the text 0030 with surrounding spaces becomes 30.
                method_observation_timeout = String.valueOf(check_timeoutvalue); 
            } catch(NumberFormatException e) {
                throw new ExecuteException("KDJE37322-E",new Object[]{"method-observation-timeout",methodobservationtimeout});
            }
        }
    }


}
