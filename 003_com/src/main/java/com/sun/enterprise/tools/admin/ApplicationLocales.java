/*
 * Builds, once per servlet, the list of JVM locales for which the application's Struts message
 * resources hold a locale.name entry. The locales keep the order that Locale.getAvailableLocales
 * returns them in.
 */
package com.sun.enterprise.tools.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.util.MessageResources;

/**
 * The locales the admin console's messages are given in: those of the
 * available locales for which the application's message resources name the
 * locale (key locale.name).
 */
public class ApplicationLocales implements Serializable {

    private final ArrayList locales = new ArrayList();

    public ApplicationLocales(ActionServlet servlet) {
        MessageResources resources = (MessageResources)
            servlet.getServletContext().getAttribute(Globals.MESSAGES_KEY);
        Locale[] available = Locale.getAvailableLocales();
        for (int i = 0; i < available.length; i++) {
            if (resources != null && resources.isPresent(available[i], "locale.name")) {
                locales.add(available[i]);
            }
        }
    }

    public List getLocales() {
        // The list itself is returned, so changes made by a caller show in later calls.
        return locales;
    }
}
