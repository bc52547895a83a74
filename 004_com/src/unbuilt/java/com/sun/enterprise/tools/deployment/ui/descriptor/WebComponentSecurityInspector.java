package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.help.CSH;
import javax.swing.JFrame;

/**
 * This class implements Inspector interface of part of Web Component
 * descriptor dialog, securities questions (Roles)
 */
public class WebComponentSecurityInspector extends RoleRefsInspector implements Inspector {
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(WebComponentSecurityInspector.class);
    private static String helpSetMapID = "CISecurity";
    // Should be set in setObject method
    WebComponentDescriptorImpl descriptor;

    /** Class constructor, calles super-class method*/
    public WebComponentSecurityInspector(String mode) {
        // The mode string is passed on to the superclass before the help ID is set.
        super.setInspectorMode(mode);
        CSH.setHelpIDString(this, helpSetMapID);
    }

    /** Method to add role references to desriptor */
    protected void addRoleReference(RoleReference roleRef) {
        // Without a descriptor set, adding a role reference does nothing.
        if (descriptor != null) {
            descriptor.addSecurityRoleReference(roleRef);
        }
    }

    /** Returns objects descriptor*/
    protected Descriptor getDescriptor() {
        return descriptor;
    }

    /** Gets all current role refernces */
    protected ArrayList getRoleReferences() {
        ArrayList roleRefs = new ArrayList();
        if (descriptor != null) {
            Enumeration e = descriptor.getSecurityRoleReferences();
            while (e.hasMoreElements()) {
                roleRefs.add(e.nextElement());
            }
            return roleRefs;
        }
        return roleRefs;
    }

    /** Get all possible roles (from web bundle descriptor) */
    protected Set getRoles() {
        // Roles come from the owning web bundle; a component not yet added to a bundle offers an
        // empty set.
        if (descriptor != null && descriptor.getWebBundleDescriptor() != null) {
            return descriptor.getWebBundleDescriptor().getRoles();
        }
        // A new empty set is returned each time, so callers may change it without affecting the
        // descriptor.
        return new HashSet(); // if no role is possible
    }

    /** Main method for testing purposes */
    public static void main(String[] args) {
        final WebComponentSecurityInspector ei =
            new WebComponentSecurityInspector("DeveloperMode");
        JFrame f = new javax.swing.JFrame();
        f.setBounds(10, 10, 300, 300);
        f.getContentPane().add(ei);
        f.show();
        final JspDescriptorImpl descriptor = new JspDescriptorImpl();
        WebBundleDescriptor wbd = new WebBundleDescriptor();
        // The component must be in a bundle for getRoles to return that bundle's roles.
        wbd.addWebComponentDescriptor(descriptor);
        // Any bundle notification reloads the inspector, so the test window follows descriptor
        // changes.
        wbd.addNotificationListener(new NotificationListener() {
            public void notification(NotificationEvent ae) {
                ei.setObject(descriptor);
            }
        });
        ei.setObject(descriptor);
    }

    /** Method to remove role from desriptor */
    protected void removeRoleReference(RoleReference roleRef) {
        if (descriptor != null) {
            descriptor.removeSecurityRoleReference(roleRef);
        }
    }

    /** Sets the object for inspecting */
    public void setObject(Object object) {
        // A null or non-web-component object leaves the current descriptor and display unchanged.
        if (object == null)
            return;
        // Check if object is valid
        if (object instanceof WebComponentDescriptorImpl) {
            descriptor = (WebComponentDescriptorImpl) object;
            // The superclass redraws from getRoleReferences and getRoles, which read the
            // descriptor just set.
            super.refresh();
        }
    }

}
