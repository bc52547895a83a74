/*
 * Opens the connector's resource adapter tab in wizard mode over a new connector with its own
 * server descriptor. A JNDI name is set on that descriptor directly between two refreshes, and the
 * test checks the second refresh leaves it in place.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import static org.junit.Assert.assertEquals;

import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.tools.common.dd.connector.SunConnector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import org.junit.Test;

/** The connector's resource adapter tab in the wizard keeps what was entered across refreshes. */
public class ResAdaptConnectorInspectorTest {

    @Test
    public void wizardRefreshKeepsTheEnteredJndiName() {
        ResAdaptConnectorInspector pane = (ResAdaptConnectorInspector)
            InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "sunone.ResAdaptConnectorInspector", "WizardMode");
        ConnectorDescriptor rar = new ConnectorDescriptor();
        // The server-specific descriptor is created before the pane gets the connector, so the
        // pane has one to read.
        SunOneUtils.createSunOneXml(rar);
        pane.setDescriptor(rar);
        pane.refresh();
        ((SunConnector) SunOneUtils.getSunDescriptor(rar)).getResourceAdapter().setAttributeValue("jndi-name", "eis/Orders");
        pane.refresh();

        assertEquals("eis/Orders",
            ((SunConnector) SunOneUtils.getSunDescriptor(rar)).getResourceAdapter().getAttributeValue("jndi-name"));
    }
}
