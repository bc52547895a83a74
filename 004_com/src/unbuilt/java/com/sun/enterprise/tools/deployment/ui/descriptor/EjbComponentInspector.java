/*
 * Groups seven inspector panels for one EJB under tabs and keeps them on the same descriptor. Each
 * panel is built in DeployerMode when the inspector is created. setObject records the descriptor,
 * enables the Entity tab only for entity beans (moving off it first when it is selected), then
 * refreshes just the selected tab through the inherited refreshInspectorAt. A notification
 * re-applies the stored descriptor, and makeCopy builds a second inspector showing the same bean
 * on the same tab.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.ui.CopiableInspector;
import com.sun.enterprise.tools.deployment.ui.InspectorEventDelegator;
import com.sun.enterprise.tools.deployment.ui.InspectorModes;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import javax.help.CSH;
import javax.swing.JFrame;

public class EjbComponentInspector extends InspectorEventDelegator implements CopiableInspector, NotificationListener, InspectorModes {

    private EjbComponentGeneralInspector general;
    private EjbEntityInspector entity;
    private EnvironmentInspector environment;
    private EjbRefsInspector ejbRefs;
    private ResourceRefsInspector resourceRefs;
    private EjbTransactionInspector transaction;
    private EjbComponentSecurityInspector security;

    /**
     * Passed only to the Entity tab and reused by makeCopy; main passes null.
     */
    private ServerManager serverManager;

    final private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(EjbComponentInspector.class);
    
    /**
     * Current bean; null until setObject receives an EjbDescriptor.
     */
    private EjbDescriptor	descriptor;

    // convience constants used to set the tab names
    private static String GENERAL =
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.generaltab", "General");

    private static String ENTITY =
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.entity", "Entity");
    
    private static String ENVIRONMENT =
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.environment", "Environment");

    private static String EJBREFS =
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.ejbrefs", "EJB Ref's");
    
    private static String RESOURCEREFS = 
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.resourcerefs", "Resource Ref's");

    private static String SECURITY = 
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.security", "Security");

    private static String TRANSACTION = 
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.transactions", "Transactions");

    public EjbComponentInspector(ServerManager serverManager) {
        this.serverManager = serverManager;
        initializeWidgets();
    }

    public Object getObject() {
        return descriptor;
    }
    
    /**
    * Create and add (in order) the various tabs that make up the Component Level Inspector.
    */
    private void initializeWidgets() {
        
        general = new EjbComponentGeneralInspector("DeployerMode");
        entity = new EjbEntityInspector(serverManager, "DeployerMode");
        environment = new EnvironmentInspector("DeployerMode");
        CSH.setHelpIDString(environment, "EIEnv");
        ejbRefs = new EjbRefsInspector("DeployerMode");
        CSH.setHelpIDString(ejbRefs, "EIEJBRef");
        resourceRefs = new ResourceRefsInspector("DeployerMode");
        CSH.setHelpIDString(resourceRefs, "EIResourceRef");
        security = new EjbComponentSecurityInspector("DeployerMode");
        security.setInspectorMode("DeployerMode");
        transaction = new EjbTransactionInspector("DeployerMode");
        CSH.setHelpIDString(transaction, "EITransaction");

        // combine everything into our tabbed world view..
        add(GENERAL, general);
        // Tab indexes follow this add order: General is 0, Entity 1, through Transactions at 6.
        add(ENTITY, entity);
        add(ENVIRONMENT, environment);
        add(EJBREFS, ejbRefs);
        add(RESOURCEREFS, resourceRefs);
        add(SECURITY, security);
        add(TRANSACTION, transaction);
    }

    /**
     * Shows an empty inspector in a 300 by 300 frame, with no server manager and no descriptor.
     */
    public static void main(String[] args) {
        JFrame frame = new JFrame();
        frame.setBounds(0, 0, 300, 300);
        frame.setContentPane(new EjbComponentInspector(null));
        frame.setVisible(true);
    }

    
    public CopiableInspector makeCopy() {
        // The tab index is read before the copy is made and applied after setObject, since
        // setObject may itself move the selection off the Entity tab.
        int selectedIndex = getSelectedIndex();
        EjbComponentInspector copy = new EjbComponentInspector(serverManager);
        copy.setObject(descriptor);
        copy.setSelectedIndex(selectedIndex);
        return copy;
    }

    public void notification(NotificationEvent ne) {
        // Re-applies the current bean; with no descriptor set, the instanceof check makes this do
        // nothing.
        setObject(descriptor);
    }

    public void setObject(Object o) {
        if (o instanceof EjbDescriptor) {
            descriptor = (EjbDescriptor) o;

            // the entity tab is only enabled for entity beans
            if(o instanceof EjbEntityDescriptor) {
                setEnabledAt(indexOfComponent(entity), true);
            } else {
                // Moves off the Entity tab before disabling it, so the selection never rests on a
                // disabled tab.
                if(getSelectedComponent() instanceof EjbEntityInspector) {
                    setSelectedComponent(general);
                }
                setEnabledAt(indexOfComponent(entity), false);
            }
            // Only the selected tab is refreshed here.
            super.refreshInspectorAt(getSelectedIndex());
        }
    }

    public String toString() {
        return "Ejb Inspector";
    }
}
