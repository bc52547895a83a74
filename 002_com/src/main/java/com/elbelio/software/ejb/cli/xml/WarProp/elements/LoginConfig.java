/*
 * Maps a login-config element to and from a LoginConfigurationImpl. createNode writes the method
 * and realm as text children and adds a FormLoginConfig child only when the descriptor has a form
 * login page. doneParse picks the same three children out of a parsed element. checkItems limits
 * the method to the three Util constants and, for FORM, requires and checks the form pages.
 * toLoginConfig copies everything into a new descriptor.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.LoginConfigurationImpl;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The login-config of a web application: how users log in (auth-method: BASIC, FORM or
 * CLIENT-CERT), the realm (realm-name) and, for FORM, the pages (form-login-config).
 */
public class LoginConfig extends EJBElementNode {

    private static String[] tags = { "auth-method", "realm-name", "form-login-config" };

    private String auth_method = null;

    private String realm_name = null;

    /**
     * Null unless a form-login-config child exists; toLoginConfig then leaves the form pages
     * unset.
     */
    private FormLoginConfig form_login_config = null;

    public static LoginConfig createNode(XmlDocument doc, LoginConfigurationImpl d) throws DOMException {
        LoginConfig node = (LoginConfig) doc.createElementEx("login-config");
        node.auth_method = node.text("auth-method", d.getAuthenticationMethod());
        node.realm_name = node.text("realm-name", d.getRealmName());
        // A null or empty login page means no form-login-config element, whatever the method is.
        if (d.getFormLoginPage() != null && !d.getFormLoginPage().equals("")) {
            node.form_login_config = FormLoginConfig.createNode(doc, d);
            node.insertNode(node.form_login_config, tags);
        }
        return node;
    }

    /**
     * Null and empty values write no element but are still returned, so the field keeps them as
     * given.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null && !value.equals("")) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("auth-method")) {
                auth_method = getValueString(node.getChildNodes());
            } else if (name.equals("realm-name")) {
                realm_name = getValueString(node.getChildNodes());
            } else if (name.equals("form-login-config")) {
                // The parsed child node itself is kept; the cast requires the document to have
                // built a FormLoginConfig for that tag.
                form_login_config = (FormLoginConfig) node;
            }
        }
    }

    /** A method the DTD allows; FORM takes its pages. */
    public void checkItems() throws ExecuteException {
        // A missing or empty method passes. Any other value must match one constant exactly, so a
        // value that differs only in case fails with KDJE37322-E.
        if (auth_method != null && !auth_method.equals("") && !auth_method.equals(Util.AUTH_METHOD_BASIC)
            && !auth_method.equals(Util.AUTH_METHOD_FORM) && !auth_method.equals(Util.AUTH_METHOD_CLIENT_CERT)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "auth-method", auth_method });
        }
        // Calling equals on the constant lets a null method skip the FORM branch without a
        // NullPointerException.
        if (Util.AUTH_METHOD_FORM.equals(auth_method)) {
            if (form_login_config == null) {
                throw new ExecuteException("KDJE37321-E", new Object[] { "form-login-config" });
            }
            form_login_config.checkItems();
        }
    }

    /** The login configuration this element gives. */
    public LoginConfigurationImpl toLoginConfig() {
        LoginConfigurationImpl d = DescriptorFactory.createLoginConfigurationImpl();
        d.setAuthenticationMethod(auth_method);
        d.setRealmName(realm_name);
        if (form_login_config != null) {
            // Only the two pages are taken from the child, through its getters.
            d.setFormLoginPage(form_login_config.getFormLoginPage());
            d.setFormErrorPage(form_login_config.getFormErrorPage());
        }
        return d;
    }
}
