/*
 * Builds an inspector for EJB descriptors out of a fixed set of sub-inspector panes, and switches
 * the entity and message-bean panes on or off depending on the kind of descriptor it is given.
 * newInspector creates the inspector and registers it for application manager notifications.
 * setDescriptor records the descriptor and adjusts the panes, keeping the current selection unless
 * its pane is being disabled. Each notification reapplies the stored descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ResourceRefsInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.Component;

import javax.swing.JFrame;

/**
 *
 * This Panel displays the Bean Descriptor 
 *
 */

public class EjbComponentInspector extends InspectorEventDelegator
    implements NotificationListener {
    /**
     * Resolves this class once through the shared inspectorClass cache; classForName reports a
     * missing class as NoClassDefFoundError.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
        EjbComponentInspector.inspectorClass == null
            ? (inspectorClass = classForName(
              "com.sun.enterprise.tools.deployment.ui.descriptor.EjbComponentInspector"))
            : EjbComponentInspector.inspectorClass);

    /**
     * Holds null until setDescriptor receives an EjbDescriptor; other descriptor types never
     * replace it.
     */
    private EjbDescriptor descriptor;

    private EjbComponentGeneralInspector general;
    private EjbEntityInspector entity;
    /**
     * Stays -1 until initializeWidgets stores the position returned by addInspectorPane, so the
     * entity pane can be re-enabled at that same position.
     */
    private int entityIndex = -1;
    private EjbMessageInspector msgbean;
    private int msgbeanIndex = -1;

    private EnvironmentInspector environment;
    private EjbRefsInspector ejbRefs;
    private JmsDestinationRefsInspector jmsDestRefs;
    private ResourceRefsInspector resourceRefs;
    private EjbTransactionInspector transaction;
    private EjbComponentSecurityInspector security;

    /**
     * Lazily filled by localStrings and getDescriptorClass so each class lookup by name runs at
     * most once.
     */
    static Class inspectorClass;
    static Class ejbDescriptorClass;

    /**
     * The mode argument is not used; registering for notifications makes notification() run on
     * application manager events.
     */
    public static DescriptorInspector newInspector(String mode) {
        InspectorEventDelegator insp = new EjbComponentInspector();
        insp.addApplicationManagerNotification();
        return insp;
    }
    
    public String getHelpGroup() {
        return "EI";
    }

    /**
     * Loads EjbDescriptor by name on the first call and returns the cached class afterwards.
     */
    public Class getDescriptorClass() {
        return ejbDescriptorClass == null
            ? (ejbDescriptorClass = classForName(
                "com.sun.enterprise.deployment.EjbDescriptor"))
            : ejbDescriptorClass;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Any other descriptor type is ignored, leaving the previous descriptor and pane state
     * unchanged. The selection is read before any pane is disabled. For example, if the entity
     * pane is selected and a non-entity descriptor arrives, the selection falls back to the
     * general pane.
     */
    public void setDescriptor(Descriptor desc) {
        if (desc instanceof EjbDescriptor) {
            descriptor = (EjbDescriptor) desc;
            Component selectedComponent = getSelectedComponent();
            if (desc instanceof EjbEntityDescriptor) {
                enableInspector(entity, entityIndex);
            } else {
                if (selectedComponent instanceof EjbEntityInspector) {
                    selectedComponent = general;
                }
                disableInspector(entity);
            }
            if (desc instanceof EjbMessageBeanDescriptor) {
                enableInspector(msgbean, msgbeanIndex);
            } else {
                if (selectedComponent instanceof EjbMessageInspector) {
                    selectedComponent = general;
                }
                disableInspector(msgbean);
            }
            // Restores either the original selection or the general pane chosen above.
            setSelectedComponent(selectedComponent);
        }
    }

    /**
     * Private, so instances come only from newInspector or main.
     */
    private EjbComponentInspector() {
        super();
        initializeWidgets();
    }

    /**
     * The order of the calls fixes the pane order. Entity and message panes are added last, and
     * their indices are kept for later re-enabling.
     */
    private void initializeWidgets() {
        String mode = "DeploymentMode";
        general = (EjbComponentGeneralInspector)
            EjbComponentGeneralInspector.newInspectorPane(mode, null);
        addInspectorPane(general);
        environment = (EnvironmentInspector)
            EnvironmentInspector.newInspectorPane(mode, null);
        addInspectorPane(environment);
        ejbRefs = (EjbRefsInspector)
            EjbRefsInspector.newInspectorPane(mode, null);
        addInspectorPane(ejbRefs);
        jmsDestRefs = (JmsDestinationRefsInspector)
            JmsDestinationRefsInspector.newInspectorPane(mode, null);
        addInspectorPane(jmsDestRefs);
        resourceRefs = (ResourceRefsInspector)
            ResourceRefsInspector.newInspectorPane(mode);
        addInspectorPane(resourceRefs);
        security = (EjbComponentSecurityInspector)
            EjbComponentSecurityInspector.newInspectorPane(mode, null);
        addInspectorPane(security);
        transaction = (EjbTransactionInspector)
            EjbTransactionInspector.newInspectorPane(mode, null);
        addInspectorPane(transaction);
        entity = (EjbEntityInspector)
            EjbEntityInspector.newInspectorPane(mode, null);
        entityIndex = addInspectorPane(entity);
        msgbean = (EjbMessageInspector)
            EjbMessageInspector.newInspectorPane(mode, null);
        msgbeanIndex = addInspectorPane(msgbean);
         
    }

    /**
     * Reapplies the stored descriptor. While it is still null, the instanceof test fails and
     * nothing changes.
     */
    public void notification(NotificationEvent event) {
        setDescriptor(descriptor);
    }

    public String toString() {
        return "Ejb Inspector";
    }

    /**
     * Builds the inspector directly, so unlike newInspector it never registers for notifications.
     */
    public static void main(String args[]) {
        JFrame frame = new JFrame();
        frame.setBounds(0, 0, 300, 300);
        frame.setContentPane(new EjbComponentInspector());
        frame.setVisible(true);
    }

    /* class lookup helper */

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
