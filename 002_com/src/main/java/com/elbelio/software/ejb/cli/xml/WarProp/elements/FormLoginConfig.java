/*
 * Keeps the login page and error page of a form-login-config element. createNode writes them from
 * a LoginConfigurationImpl, and doneParse reads them from a parsed tree. Getters expose the raw
 * text to callers. checkItems requires both pages. No method converts back to a descriptor here;
 * callers use the getters instead.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.LoginConfigurationImpl;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The form-login-config of a login configuration: the login page and the error page
 * (form-login-page, form-error-page).
 */
public class FormLoginConfig extends EJBElementNode {

    private static String[] tags = { "form-login-page", "form-error-page" };

    private String form_login_page = null;

    private String form_error_page = null;

    public static FormLoginConfig createNode(XmlDocument doc, LoginConfigurationImpl d) throws DOMException {
        FormLoginConfig node = (FormLoginConfig) doc.createElementEx("form-login-config");
        // A null page leaves its child out, so an element built this way and later parsed would
        // fail checkItems.
        node.form_login_page = node.text("form-login-page", d.getFormLoginPage());
        node.form_error_page = node.text("form-error-page", d.getFormErrorPage());
        return node;
    }

    /**
     * Writes a child only for a non-null value and returns it, keeping the field equal to what was
     * written.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Text is read for each child; other names are ignored, and a repeated name keeps the
            // last one.
            String value = getValueString(node.getChildNodes());
            if (name.equals("form-login-page")) {
                form_login_page = value;
            } else if (name.equals("form-error-page")) {
                form_error_page = value;
            }
        }
    }

    public String getFormLoginPage() {
        return form_login_page;
    }

    public String getFormErrorPage() {
        return form_error_page;
    }

    /** The form-login-page, form-error-page are required. */
    public void checkItems() throws ExecuteException {
        // Whitespace-only counts as missing; the login page is checked first, so when both are
        // missing only form-login-page is reported.
        if (form_login_page == null || form_login_page.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "form-login-page" });
        }
        if (form_error_page == null || form_error_page.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "form-error-page" });
        }
    }
}
