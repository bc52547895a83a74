/*
 * Runs three wizard checks. The new EJB wizard is built and shown on the Swing event thread and
 * must show its Next > button. The entity inspector pane and the web service location pane are
 * each created by class name in wizard mode and given a descriptor. They are then driven by
 * writing into their private text boxes, reached by reflection, to check what the panes report and
 * what they store back.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.WebService;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.websrv.WSLocationInspector;

import org.junit.Test;

/**
 * The new EJB wizard builds with every pane it loads by class name (under a
 * display). Of those panes, the entity pane holds the
 * wizard back until a 2.0 CMP bean has an abstract schema name (then stored
 * in the bean), and the web service location pane puts the endpoint in the
 * module's web service of that name, or else in a new one.
 */
public class NewEjbWizardPanesTest {

    @Test
    public void wizardBuildsWithAllItsPanes() throws Exception {
        // The one-element array lets the Runnable hand the wizard back to the test thread;
        // invokeAndWait makes sure it is set before the title assertion.
        final NewEjbWizard[] wizard = new NewEjbWizard[1];
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                wizard[0] = new NewEjbWizard((java.awt.Frame) null);
            }
        });
        assertEquals(NewEjbWizard.WIZARD_TITLE_NEW, wizard[0].getTitle());
        // shown, the wizard holds its first page and its navigation buttons
        javax.swing.SwingUtilities.invokeLater(() -> wizard[0].show());
        // invokeLater returns at once, so this polls up to 100 times at 100 ms, about 10 seconds
        // in all, for the wizard to appear.
        for (int i = 0; i < 100 && !wizard[0].isShowing(); i++) {
            Thread.sleep(100);
        }
        // An empty invokeAndWait lets events already queued on the event thread run before the
        // button search.
        javax.swing.SwingUtilities.invokeAndWait(() -> { });
        assertTrue(showsButton(wizard[0].getRootPane(), "Next >"));
        javax.swing.SwingUtilities.invokeAndWait(() -> wizard[0].dispose());
    }

    /**
     * A recursive search that is true only when a button with exactly this text is itself showing,
     * so a button that exists but is hidden does not count.
     */
    private static boolean showsButton(java.awt.Container c, String text) {
        for (java.awt.Component k : c.getComponents()) {
            if ((k instanceof javax.swing.AbstractButton && text.equals(((javax.swing.AbstractButton) k).getText()) && k.isShowing())
                || (k instanceof java.awt.Container && showsButton((java.awt.Container) k, text))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void entityPaneNeedsTheAbstractSchemaNameOfA20CmpBean() throws Exception {
        EjbEntityInspector entity = (EjbEntityInspector)
            InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "ejb.EjbEntityInspector", "WizardMode");
        EjbCMPEntityDescriptor cmp = new EjbCMPEntityDescriptor();
        cmp.setCMPVersion(EjbCMPEntityDescriptor.CMP_2_VERSION);
        entity.setDescriptor(cmp);
        entity.refresh();

        assertTrue(entity.PMTypeSelected());
        // Before any text is typed the bean has no abstract schema name, so this check fails.
        assertFalse(entity.hasRequiredAbstractSchemaName());
        // The padded " Order " shows that the pane trims the text before it stores the name in the
        // bean.
        box(entity, "abstractSchemaName").setText(" Order ");
        assertTrue(entity.hasRequiredAbstractSchemaName());
        assertEquals("Order", cmp.getAbstractSchemaName());
    }

    @Test
    public void locationPaneFindsTheModulesWebServiceByNameElseMakesOne() throws Exception {
        WSLocationInspector loc = (WSLocationInspector)
            InspectorPane.createInspectorPane(UIConfig.UI_PACKAGE + "websrv.WSLocationInspector", "WizardMode");
        EjbBundleDescriptor bundle = new EjbBundleDescriptor();
        WebService orders = new WebService();
        orders.setWebServiceName("Orders");
        bundle.getWebServices().addWebService(orders);
        loc.setDescriptor(bundle);
        loc.refresh();

        // A name that matches the bundle's existing web service makes the pane reuse that same
        // instance.
        box(loc, "serviceName").setText("Orders");
        assertTrue(loc.isAddToExistingWebService());
        assertSame(orders, loc.getWebService());

        // An unknown name plus a WSDL path makes the pane build a new WebService that carries
        // both.
        box(loc, "serviceName").setText("Billing");
        box(loc, "wsdlFile").setText("META-INF/wsdl/Billing.wsdl");
        assertFalse(loc.isAddToExistingWebService());
        WebService ws = loc.getWebService();
        assertNotSame(orders, ws);
        assertEquals("Billing", ws.getWebServiceName());
        assertEquals("META-INF/wsdl/Billing.wsdl", ws.getWsdlFileUri());
    }

    /**
     * getDeclaredField sees only fields declared on the pane's own class, so a field inherited
     * from a superclass throws NoSuchFieldException, and a field of another type fails the cast.
     */
    private static UITitledBox box(Object pane, String field) throws Exception {
        java.lang.reflect.Field f = pane.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (UITitledBox) f.get(pane);
    }
}
