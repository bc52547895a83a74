/*
 * Implements cut, copy, paste and delete for the deployment tool, sending each action either to
 * the focused text component or to the descriptor selected in the inspector or tree. Copy saves
 * the selected application or module archive to one temporary file, named by module kind, and
 * keeps its display name. Paste reads that file back: it either adds it to the active application
 * or saves it to a file the user picks and opens it. Cut runs copy and then delete. Delete removes
 * bundles, EJBs or web components after confirmation and a reference check. The clipboard file and
 * name are held per instance.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.dtv.NodeDescriptors;
import com.sun.enterprise.tools.deployment.ui.dtv.UIDescriptorTree;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTabbedPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.io.File;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JRootPane;
import javax.swing.text.JTextComponent;

/**
 * Handle cut/copy/paste of descriptor archives
 */
public class DTClipboard
{
    /**
     * Backs the message helpers below; each lookup passes fallback English text, which is used
     * when the key is not found.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(DTClipboard.class);
    
    /**
     * Builds the delete confirmation text. The doubled apostrophes around {0} are meant to show
     * the name in single quotes in a MessageFormat-style pattern.
     */
    private static String OKTODELETE_SELECTION(String selectionName) {
        return localStrings.getLocalString("ui.dtclipboard.confirm_delete_selection",
            "Are you sure you want to delete selection?\n ''{0}''",
            new Object[] {selectionName});
    }
    
    /**
     * Used by deleteAction; the argument is a list of referencing names, one per line, each
     * indented by four spaces.
     */
    protected static String UNABLE_TO_DELETE_REFERENCED_EJB(String referencingNames) {
        return localStrings.getLocalString("ui.dtclipboard.ejb_currently_referenced",
            "Unable to delete selection.\nThis EJB/Module is referenced by the following components:\n{0}",
            new Object[] {referencingNames});
    }

    /**
     * The reason passed in is the caught Throwable's toString.
     */
    protected static String DELETE_FAILED(String reason) {
        return localStrings.getLocalString("ui.dtclipboard.delete_failed",
            "Delete failed: {0}",
            new Object[] {reason});
    }
    
    /**
     * These names also act as type tags: pasteAction compares the clipboard file's name against
     * them to pick which bundle set to check for duplicate names. The extension becomes the
     * default extension when the clipboard is saved to a file.
     */
    private static final String APP_CLIPBOARD = "APP_ClipBoard.ear";
    private static final String EJB_CLIPBOARD = "EJB_ClipBoard.jar";
    private static final String WAR_CLIPBOARD = "WAR_ClipBoard.war";
    private static final String RAR_CLIPBOARD = "RAR_ClipBoard.rar";
    private static final String APC_CLIPBOARD = "APPC_ClipBoard.jar";
    
    /**
     * Parent for every dialog shown here. The constructor falls back to the application frame when
     * null is passed.
     */
    private Component focusPanel = null;
    
    public DTClipboard(Component focusPanel) {
        this.focusPanel = focusPanel != null ? focusPanel : DT.getApplicationFrame();
    }
    
    
    /**
     * A single clipboard slot. The getters treat a file that no longer exists as an empty
     * clipboard, so the file's existence is the real state.
     */
    private File clipboardFile = null;
    private String clipboardDisplayName = null;
    
    /**
     * Deletes any earlier clipboard archive first, so only one exists at a time. With a null
     * cbName the slot is just cleared and null is returned. Otherwise it reserves a temp path and
     * removes any stale file there, so saveAs writes a fresh archive. Example: copying an EJB
     * bundle and then an application deletes EJB_ClipBoard.jar and leaves APP_ClipBoard.ear.
     */
    protected File createClipboardFile(String cbName, String displayName) {
        if(clipboardFile != null && clipboardFile.exists()) {
            clipboardFile.delete();
            clipboardFile      = null;
            clipboardDisplayName = null;
        }
        
        if(cbName != null) {
            clipboardFile = UIConfig.makeTempFile(cbName);
            if(clipboardFile.exists()) {
                clipboardFile.delete();
            }
            clipboardDisplayName = displayName;
        }
        return clipboardFile;
    }
    
    /**
     * Returns null when nothing was copied or the archive was never written or has been deleted.
     */
    protected File getClipboardFile() {
        return clipboardFile != null && clipboardFile.exists() ? clipboardFile : null;
    }

    /**
     * Reports the name only while the file exists, so the name and the archive stay paired.
     */
    protected String getClipboardDisplayName() {
        return clipboardFile != null && clipboardFile.exists() ? clipboardDisplayName : null;
    }

    /**
     * Uses the global keyboard focus owner, not focusPanel, so the focused component can be
     * anywhere in the application.
     */
    protected Component getFocusOwner() {
        return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
    }
    
    /**
     * Maps the focus owner to a descriptor. An inspector counts only while the inspector manager
     * still considers it valid. The tree or a root pane yields the tree's current selection. Any
     * other component gives null and a debug line tagged with oper.
     */
    protected Descriptor getFocusSelection(String oper) {
        Descriptor sel = null;
        Component  c = getFocusOwner();
        
        if(c == null) {
            Print.dprintln("'"+oper+"': "+"null focusOwner");
        } else if(c instanceof InspectorTabbedPane) {
            InspectorTabbedPane ied = (InspectorTabbedPane)c;
            if(DT.getInspectorManager().isValidInspector(ied))
                sel = ied.getDescriptor();
        } else if(c instanceof UIDescriptorTree) {
            sel = DT.getSelectedDescriptor();
        } else if(c instanceof JRootPane) {
            sel = DT.getSelectedDescriptor();
        } else {
            Print.dprintln("'"+oper+"': "+"component - "+c.getClass().getName());
        }
        return sel;
    }
    
    /**
     * Delete runs only when copy reports success. Rejected selections (nothing selected, a
     * deployed object, a single component) stay where they are.
     */
    public void cutAction() {
        if(copyAction(true)) 
            deleteAction();
    }
    
    public void copyAction() {
        copyAction(false);
    }
    
    /**
     * Returns true only when text was copied or an archive was written. That flag decides whether
     * cutAction goes on to delete.
     */
    protected boolean copyAction(boolean isCutAction) {
        Component c = getFocusOwner();
        // Text fields take priority and use Swing's own clipboard, so a focused text component
        // never touches the archive clipboard.
        if(c instanceof JTextComponent) {
            ((JTextComponent )c).grabFocus();
            ((JTextComponent )c).copy();
            return true;
        }
        
        Descriptor selCopy = getFocusSelection(isCutAction ? "Cut" : "Copy");
            
        if(selCopy == null) {
            String msg = isCutAction ? 
                localStrings.getLocalString("ui.dtclipboard.nothing_to_cut","Nothing to cut") 
                : localStrings.getLocalString("ui.dtclipboard.nothing_to_copy","Nothing to copy");
            UIOptionPane.showWarningDialog(focusPanel,msg);
            return false;
        }
        // Deployed objects may be copied but not cut; only the cut path rejects them.
        if(isCutAction && selCopy instanceof DeployedObjectDescriptor) {
            UIOptionPane.showWarningDialog(focusPanel,
                localStrings.getLocalString("ui.dtclipboard.please_use_undeploy", "Please use 'Undeploy' to remove deployed objects"));
            return false;
        }
    
        // Single EJBs and web components are rejected for both cut and copy, because only whole
        // archives can be saved to the clipboard.
        if((selCopy instanceof EjbDescriptor ) || 
           (selCopy instanceof WebComponentDescriptor )) {
            UIOptionPane.showWarningDialog(focusPanel,
                localStrings.getLocalString("ui.dtclipboard.cant_copy_components", "Individual components cannot be cut/copied."));
            return false;
        }
        
        try {
            // Each module kind is written under its own clipboard name, and that name later tells
            // paste which kind it holds.
            if(selCopy instanceof Application) {
                File cbFile = createClipboardFile(APP_CLIPBOARD, selCopy.getDisplayName());
                ModuleArchive.getModuleArchive(selCopy).saveAs(cbFile);
                return true;
            } else if (selCopy instanceof EjbBundleDescriptor) {
                File cbFile = createClipboardFile(EJB_CLIPBOARD, selCopy.getDisplayName());
                ModuleArchive.getModuleArchive(selCopy).saveAs(cbFile);
                return true;
            } else if (selCopy instanceof WebBundleDescriptor) {
                File cbFile = createClipboardFile(WAR_CLIPBOARD, selCopy.getDisplayName());
                ModuleArchive.getModuleArchive(selCopy).saveAs(cbFile);
                return true;
            } else if (selCopy instanceof ConnectorDescriptor) {
                File cbFile = createClipboardFile(RAR_CLIPBOARD, selCopy.getDisplayName());
                ModuleArchive.getModuleArchive(selCopy).saveAs(cbFile);
                return true;
            } else if (selCopy instanceof ApplicationClientDescriptor) {
                File cbFile = createClipboardFile(APC_CLIPBOARD, selCopy.getDisplayName());
                ModuleArchive.getModuleArchive(selCopy).saveAs(cbFile);
                return true;
            } else if (selCopy instanceof ServerDescriptor) {
                createClipboardFile(null,null);
                return false;
            } else {
                createClipboardFile(null,null);
            }
        } catch(Throwable t) {
            Print.dprintln("Error copying: "+t.toString());
            UIOptionPane.showErrorDialog(focusPanel,
                localStrings.getLocalString("ui.dtclipboard.error_while_copying", "Error while copying"));
        }
        
        return false;
    }
    
    public void pasteAction() {
        Component c = getFocusOwner();
        if(c instanceof JTextComponent) {
            ((JTextComponent )c).grabFocus();
            ((JTextComponent )c).paste();
            return;
        }
        
        // Server and deployed-object targets are ignored without a message.
        Descriptor selPaste = getFocusSelection("Paste");
        if(selPaste instanceof ServerDescriptor) {
            return;
        } else if(selPaste instanceof DeployedObjectDescriptor) {
            return;
        } 

        File cbFile = getClipboardFile();
        if(cbFile == null) {
            UIOptionPane.showWarningDialog(focusPanel, 
                localStrings.getLocalString("ui.dtclipboard.nothing_to_paste", "Nothing to paste"));
            return;
        }

        // Any selection other than the tree root pastes into the active module, not into the
        // selected node itself, and that module must be an application.
        if((selPaste != null) && !(selPaste instanceof NodeDescriptors.TreeRootDescriptor)) {
            // try to paste into a module
            Descriptor actvDesc = DT.getActiveModule();
            Application targetApp = actvDesc instanceof Application ? (Application)actvDesc : null;
            if(targetApp == null) {
                UIOptionPane.showWarningDialog(focusPanel,
                    localStrings.getLocalString("ui.dtclipboard.choose_an_application", "Choose an application onto which to paste"));
                return;
            }
            
            String cbDisplayName = getClipboardDisplayName();
            // Duplicate-name check for module archives only. An application clipboard leaves
            // bundleDescSet null and skips it. Example: EJB_ClipBoard.jar named "Orders" pasted
            // into an application that already has an EJB bundle "Orders" shows a warning and adds
            // nothing.
            if(cbDisplayName != null) {
                Set bundleDescSet = null;
                String cbFileName = cbFile.getName();
                if(!cbFileName.equals(APP_CLIPBOARD)) {
                    if(cbFileName.equals(EJB_CLIPBOARD)) {
                        bundleDescSet = targetApp.getEjbBundleDescriptors();
                    } else if(cbFileName.equals(WAR_CLIPBOARD)) {
                        bundleDescSet = targetApp.getWebBundleDescriptors();
                    } else if(cbFileName.equals(RAR_CLIPBOARD)) {
                        bundleDescSet = targetApp.getRarDescriptors();
                    } else if(cbFileName.equals(APC_CLIPBOARD)) {
                        bundleDescSet = targetApp.getApplicationClientDescriptors();
                    }
                }
                if(bundleDescSet != null) {
                    for(Iterator i = bundleDescSet.iterator(); i.hasNext();) {
                        BundleDescriptor bd = (BundleDescriptor)i.next();
                        if(bd.getDisplayName().equals(cbDisplayName)) {
                            UIOptionPane.showWarningDialog(focusPanel,
                                localStrings.getLocalString("ui.dtclipboard.name_already_exists", "A bundle with this name already exists.\n{0}", new Object[] {cbDisplayName}));
                            return;
                        }
                    }
                }
            }

            try {
                // The clipboard archive is added to the target application through its module
                // archive; failures are logged with a stack trace and reported.
                ModuleArchive.getModuleArchive(targetApp).addArchive(cbFile);
            } catch(Throwable t) {
                Print.printStackTrace("Paste",t);
                UIOptionPane.showErrorDialog(focusPanel,
                    localStrings.getLocalString("ui.dtclipboard.error_while_pasting", "Error while pasting"));
            }
            
            return;
        } else {
            // nothing has been selected to paste to
            // ask for file name and save clipboard file to it
            String cbExt = FileTools.GetFileExtension(cbFile);
            // Ensures the extension starts with a dot for the filter lookup and the suffix test,
            // e.g. "jar" becomes ".jar".
            if(!cbExt.startsWith("."))
                cbExt = "." + cbExt;
        
            File saveFile = UIOptionPane.showFileInputDialog(focusPanel,
                localStrings.getLocalString("ui.dtclipboard.enter_clipboard_save_file", "Please enter the file name to which the clipboard module ({0}) will be saved.", new Object[] {cbExt}),
                UIConfig.getHomeDirectory(),
                UIFileChooser.getFilterNameForExtension(cbExt)
            );
        
            // Appends the extension when the user left it off: "/home/u/orders" becomes
            // "/home/u/orders.jar".
            if( (saveFile != null) && !FileTools.StrFileHasExtension(saveFile.toString(), cbExt))
                saveFile = new File(saveFile+cbExt);
            
            // The module is opened only after the copy succeeds, since both are in one try; a
            // failure in either is shown with the exception text.
            if(FileTools.checkFileOverwrite(focusPanel, saveFile)) {
                try {
                    FileTools.copyFiles(cbFile, saveFile);
                    DT.getModuleManager().openModule(saveFile);
                } catch(Throwable t) {
                    Print.printStackTrace("Open",t);
                    UIOptionPane.showErrorDialog(focusPanel,
                        localStrings.getLocalString("ui.dtclipboard.error_while_opening", "Error while opening\n{0}", new Object[] {t.toString()}));
                }
            }
        }
    }
    
    public void deleteAction() {
        Component c = getFocusOwner();
        // In a text component, delete uses cut(), which also puts the removed text on the system
        // clipboard.
        if(c instanceof JTextComponent) {
            ((JTextComponent )c).cut();
            return;
        }
        
        Descriptor selDelete = getFocusSelection("Delete");
        if(selDelete == null) {
            UIOptionPane.showWarningDialog(focusPanel,
                localStrings.getLocalString("ui.dtclipboard.no_object_selected", "No object was selected"));
            return;
        }
        
        
        // The guards run in order and each points the user to the proper command: servers to
        // Remove Server, modules to Close, deployed objects to Undeploy.
        if(selDelete instanceof ServerDescriptor) {
            UIOptionPane.showWarningDialog(focusPanel,
                localStrings.getLocalString("ui.dtclipboard.please_use_remove_server", "Please use 'Remove Server' to remove this server uri"));
            return;
        }
        
        if(DescriptorTools.isModuleDescriptor(selDelete)) {
            UIOptionPane.showWarningDialog(focusPanel,
                localStrings.getLocalString("ui.dtclipboard.please_use_close_module", "Please use 'Close' to close this module"));
            return;
        }
      
        if(selDelete instanceof DeployedObjectDescriptor) {
            UIOptionPane.showWarningDialog(focusPanel,
                localStrings.getLocalString("ui.dtclipboard.please_use_undeploy", "Please use 'Undeploy' to remove deployed objects"));
            return;
        }

        // The user confirms before the reference check, so a referenced item asks first and then
        // reports that it cannot be deleted.
        boolean result = UIOptionPane.showConfirmDialog(focusPanel,
                                              OKTODELETE_SELECTION(selDelete.getName()));
        if(!result)
            return;
                 
        // A bundle is checked against its owning application. A non-null set of referants blocks
        // the delete and lists their names. Otherwise its project is removed, then the bundle is
        // taken out of the application.
        if (selDelete instanceof BundleDescriptor) {
            BundleDescriptor         bd  = (BundleDescriptor)selDelete;
            Application          app = bd.getApplication();
            Set              referants;
            if((referants = DescriptorTools.getEjbReferants(bd, app)) != null) {
                StringBuffer sb = new StringBuffer();
                for(Iterator i = referants.iterator(); i.hasNext(); ) {
                    Descriptor d = (Descriptor)i.next();
                    sb.append("    ").append(d.getName()).append("\n");
                }
                UIOptionPane.showErrorDialog(focusPanel, UNABLE_TO_DELETE_REFERENCED_EJB(sb.toString()));
                return;
            }
            try {
                UIProject.removeProject(bd);
                ModuleArchive.getModuleArchive(bd).removeFromApplication();                
            } catch(Throwable t) {
                Print.dprintStackTrace("Delete failed", t);
                UIOptionPane.showErrorDialog(focusPanel, DELETE_FAILED(t.toString()));
            }
        } else if(selDelete instanceof EjbDescriptor) {
            EjbDescriptor            ejb = (EjbDescriptor)selDelete;
            EjbBundleDescriptor      ebd = ejb.getEjbBundleDescriptor();
            com.sun.enterprise.deployment.Application  app = ebd.getApplication();
            Set              referants;
            // The reference check scopes to the application when there is one, else to the EJB's
            // own bundle.
            if((referants = DescriptorTools.getEjbReferants(ejb, app != null ? app : ebd)) != null) {
                StringBuffer sb = new StringBuffer();
                for(Iterator i = referants.iterator(); i.hasNext(); ) {
                    Descriptor d = (Descriptor)i.next();
                    sb.append("    ").append(d.getName()).append("\n");
                }
                UIOptionPane.showErrorDialog(focusPanel, UNABLE_TO_DELETE_REFERENCED_EJB(sb.toString()));
                return;
            }
            try {
                // Web service endpoints go first, then the EJB itself, then its server-specific
                // entry. A failure part way leaves the earlier removals done.
                DescriptorTools.removeWebServiceEndpoints(ejb);
                ebd.removeEjb(ejb);
                SunOneUtils.removeSunEjb(ebd, ejb);
            } catch(Throwable t) {
                Print.dprintStackTrace("Delete failed", t);
                UIOptionPane.showErrorDialog(focusPanel, DELETE_FAILED(t.toString()));
            }
        } else if(selDelete instanceof WebComponentDescriptor) {
            WebComponentDescriptor   web   = (WebComponentDescriptor)selDelete;
            WebBundleDescriptor      wbd   = web.getWebBundleDescriptor();
            try {
                DescriptorTools.removeWebServiceEndpoints(web);
                wbd.removeWebComponentDescriptor(web);
                SunOneUtils.removeSunServlet(wbd, web);
            } catch(Throwable t) {
                Print.printStackTrace("Delete failed", t);
                UIOptionPane.showErrorDialog(focusPanel, DELETE_FAILED(t.toString()));
            }
        } else {
            Print.dprintStackTrace("Unknown delete target: "+UIUtils.debugClassName(selDelete));
            return;
        }
    }    
}
