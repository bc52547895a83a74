/*
 * Builds a JSP inspector pane in wizard mode through the reflective factory, shows it a new web
 * bundle that carries an empty server-specific descriptor, and refreshes it. The test then checks
 * that showing the bundle left parameter encoding off and set no default charset in that
 * descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import org.junit.Test;

/** The web bundle's JSP tab shows the bundle's parameter encoding without changing it. */
public class JspInspectorTest {

    @Test
    public void showingABundleWithoutACharsetStoresNone() {
        JspInspector pane = (JspInspector)
            InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "sunone.JspInspector", "WizardMode");
        WebBundleDescriptor war = new WebBundleDescriptor();
        // Gives the bundle the server-specific descriptor that the assertions read back after the
        // refresh.
        SunOneUtils.createSunOneXml(war);
        pane.setDescriptor(war);
        pane.refresh();

        SunWebApp sunWebApp = (SunWebApp) SunOneUtils.getSunDescriptor(war);
        assertFalse(sunWebApp.isParameterEncoding());
        assertEquals(null, sunWebApp.getParameterEncodingDefaultCharset());
    }
}
