/*
 * Lets a user view and change a small and a large icon for whatever an UpdateListener stands for,
 * either in a modal dialog or as an embedded panel. showIconInspector finds the parent's window
 * and opens a dialog around one shared content box, which is built once and reused. Each call
 * rebinds that box's InspectorPanel to the given listener. In the panel, typing or browsing
 * records a File and a path for each icon. In non-modal mode a browsed file goes to the listener
 * at once; in modal mode nothing reaches the listener until OK calls updateIconsNow. Static
 * starting directories, shared by every panel, let each file chooser fall back on the other icon's
 * last folder.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

/**
 * Holds only static state and nested types; the private constructor keeps it from being
 * instantiated.
 */
public class IconInspector
{
    /**
     * Each label below is looked up by key, with the English text as the fallback default.
     */
    static private LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl(IconInspector.class);
    
    static private String SMALL_ICON = localStrings.getLocalString
        ("ui.iconinspector.small_icon", "Small Icon (16x16)");
    static private String LARGE_ICON = localStrings.getLocalString
        ("ui.iconinspector.large_icon", "Large Icon (32x32)");
    static private String ICON_INSPECTOR = localStrings.getLocalString
        ("ui.iconinspector.icons", "Icons");
    static private String ICON_INSPECTOR_FOR = localStrings.getLocalString
        ("ui.iconinspector.iconsfor", "Icons for");
    static private String CHOOSE_ICON = localStrings.getLocalString
        ("ui.iconinspector.choose_icon", "Choose Icon");
    static private String ICON_BUTTON = localStrings.getLocalString
        ("ui.iconinspector.icon_button", "Icons...");
    
    /** icon inspector help id */
    private static String HELP_ID = "Icons";

    /** single instances per jvm of modal icon inspector dialog */
    private static InspectorPanel iconInspector = null;
    /**
     * Built on the first call to getIconInspectorPane; every later call returns this same box, so
     * its OK and Cancel handlers are created only once.
     */
    private static UITitledControlButtonBox iconInspectorContent = null;
    
    /** icon dialog browsers start directories */
    private static File smallIconStartingDir = null;
    /**
     * Set from the chooser's current directory after an approved choice and never cleared, so they
     * last for the life of the class.
     */
    private static File largeIconStartingDir = null;

    /**
     * shows the modal icon inspector dialog
     *
     * @param iconUpdater   the icon interface to notify about
     *                      icon adding.
     */
    public static void showIconInspector(Component parent,
                                         UpdateListener iconUpdater)
    {
        // Without an ancestor window the dialog has nothing to position against, so an error is
        // printed and nothing is shown.
        Window window = UIUtils.getAncestorWindow(parent);
        if (window == null) {
            UIUtils.printImplementationError("IconInspector",
                "parent frame not found for component");
            return;
        }
        
        // The dialog is disposed by the OK and Cancel handlers built in getIconInspectorPane.
        UIDialog iconDialog = UIDialog.newDialog(window, true);
        iconDialog.doNothingOnClose();
        
        // Getting the pane rebinds the shared panel to iconUpdater, which reloads both text fields
        // from the listener's URIs and drops any edits left from an earlier showing.
        iconDialog.setContentPane(getIconInspectorPane(iconUpdater));
        String name = iconUpdater.getIconInspectorName();
        // A null or empty name gives the plain "Icons" title; a name such as "MyBean" gives "Icons
        // for MyBean".
        iconDialog.setTitle((name == null || name.equals("")) ? ICON_INSPECTOR :
            ICON_INSPECTOR_FOR + " " + name);
        // The dialog is placed 20 pixels right and down from the window's corner with a fixed
        // size; for example, a window at (100, 50) puts a 380x205 dialog at (120, 70).
        Rectangle newBounds = window.getBounds();
        Dimension d = new Dimension(380,205);
        newBounds.x += 20;
        newBounds.y += 20;
        newBounds.width = d.width;
        newBounds.height = d.height;
        iconDialog.setBounds(newBounds);
        iconDialog.show();
    }

    /**
     * return the icon inspector panel instance.
     *
     * @param iconUpdater the local icon interface to notify about
     *                    icon adding.
     */
    private static JPanel getIconInspectorPane(UpdateListener iconUpdater)
    {
        // Starts with no listener, so the constructor's setUpdateListener call leaves both fields
        // empty until the real listener is set just below.
        if (iconInspector == null) {
            // Created in modal mode, so browsing only records the chosen file. The listener hears
            // about the changed icons only when OK calls updateIconsNow.
            iconInspector = new InspectorPanel(null, true);
        }
        iconInspector.setUpdateListener(iconUpdater);

        // The buttons act on the static iconInspector, so handlers made on the first call still
        // serve whichever listener is bound now.
        if (iconInspectorContent != null) {
            return iconInspectorContent;
        }

        iconInspectorContent =
            new UITitledControlButtonBox(null, false);
        // Places the buttons along the bottom and aligns them to the right.
        iconInspectorContent.
            setControlButtonLocation(GridBagConstraints.SOUTH);
        iconInspectorContent.
            setControlButtonAnchor(GridBagConstraints.EAST);
        iconInspectorContent.setView(iconInspector);
        JButton ok_btn = UIButton.
            createOkButton(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e) {
                        // The dialog is found from the clicked button's window; changes are pushed
                        // to the listener before the dialog is disposed.
                        Component c = (Component) e.getSource();
                        ((IconInspector.InspectorPanel)iconInspector).updateIconsNow();
                        ((Dialog) UIUtils.getAncestorWindow(c)).dispose();
                    }
                });
        iconInspectorContent.addControlButton(ok_btn);
        JButton cancel_btn = UIButton.
            createCancelButton(new ActionListener()
                {
                    public void actionPerformed(ActionEvent e) {
                        // Disposes without calling updateIconsNow, so the listener keeps its
                        // icons; the panel's recorded values are replaced on the next showing.
                        Component c = (Component) e.getSource();
                        ((Dialog) UIUtils.getAncestorWindow(c)).dispose();
                    }
                });
        iconInspectorContent.addControlButton(cancel_btn);
        JButton help_btn = new UIHelpButton(HELP_ID);
        iconInspectorContent.addControlButton(help_btn);

        return iconInspectorContent;
    }


    /**
     * hide default constructor
     */
    private IconInspector() {}

    /**
     * Panel for icon inspector, holding the small and large icon fields.
     */

    public static class InspectorPanel extends UITitledBox
    {
        /**
         * Non-modal: an icon picked with the browser is passed to the listener straight away.
         */
        public InspectorPanel(UpdateListener iconUpdater) {
            this(iconUpdater, false);
        }
        
        public InspectorPanel(UpdateListener iconUpdater,
                              boolean modalDialogMode) {
            super(ICON_INSPECTOR, true);

            this.modalPanelMode = modalDialogMode;

            smallIconTextField = new UITitledTextField(SMALL_ICON, false);
            // Pressing Enter in the field records the typed text; the browse button passes null,
            // which opens a file chooser instead.
            smallIconTextField.
                addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent c) {
                            addSmallAction(smallIconTextField.getText());
                        }
                    });
            smallIconTextField.
                setBrowserActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            addSmallAction(null);
                        }
                    });
            addWithGBConstraints(smallIconTextField);

            largeIconTextField = new UITitledTextField(LARGE_ICON, false);
            largeIconTextField.
                addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent c) {
                            addLargeAction(largeIconTextField.getText());
                        }
                    });
            largeIconTextField.
                setBrowserActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ae) {
                            addLargeAction(null);
                        }
                    });
            addWithGBConstraints(largeIconTextField);

            // Fills both fields from the listener, or empties them when it is null.
            setUpdateListener(iconUpdater);
        }

        /**
         * Override UITitledBox default layout constraints to allow
         * components to be laterally resized.
         */
        protected GridBagConstraints getDefaultGBConstraints(GridBagConstraints c) {
            // Fields stretch across the width but not the height, with a 5-pixel gap below each.
            c = super.getDefaultGBConstraints(c);
            c.weightx = 0.5;
            c.weighty = 0.0;
            c.insets = new Insets(0, 0, 5, 0);
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.CENTER;
            return c;
        }
            
        /**
         * Handles three inputs: null opens a chooser, a non-empty path is recorded without telling
         * the listener, and an empty string clears the small icon.
         */
        public void addSmallAction(String pathName) {
            if (pathName == null) {
                File startDir = null;
                // Start folder order: the path in the field, then the last small-icon folder, then
                // the last large-icon folder, which may still be null.
                String startDirPath = smallIconTextField.getText();
                if (!startDirPath.equals("")) {
                    startDir = new File(startDirPath);
                }
                else if (smallIconStartingDir != null) {
                    startDir = smallIconStartingDir;
                }
                else {
                    startDir = largeIconStartingDir;
                }
                
                JFileChooser jfc =	UIFileChooser.getFileChooser
                    (startDir, "*ImageFiles*");
                
                int returnValue = jfc.showDialog(this,CHOOSE_ICON);
                // 0 is JFileChooser.APPROVE_OPTION; a cancelled or failed dialog returns early and
                // leaves every field as it was.
                if (returnValue != 0) {
                    return;
                }



                // Remembered for the next small-icon browse and as the large chooser's fallback.
                smallIconStartingDir = jfc.getCurrentDirectory();

                smallIconFile = jfc.getSelectedFile().getAbsoluteFile();

                // Only a non-modal panel with a listener pushes now and shows the listener's URI;
                // otherwise the absolute file path is shown and waits for OK.
                if (!modalPanelMode && iconUpdater != null) {
                    iconUpdater.addSmallIcon(smallIconFile);
                    smallIconPath = iconUpdater.getSmallIconUri();
                }
                else {
                    smallIconPath = smallIconFile.getPath();
                }

                smallIconTextField.setText(smallIconPath);
            }
            else if (!pathName.equals("")) {
                // The typed text is kept as given, so a relative path stays relative; the text
                // field already shows it, so it is not set again.
                smallIconFile = new File(pathName);

                smallIconPath = smallIconFile.getPath();
            }
            else {
                // set icon file to null
                smallIconFile = null;
                // A null path always differs from the listener's URI, so updateIconsNow later
                // pushes a null file to clear the icon.
                smallIconPath = null;
            }
        }
        
        /**
         * Mirrors addSmallAction for the large icon; here the chooser falls back on the small-icon
         * folder instead.
         */
        public void addLargeAction(String pathName) {
            if (pathName == null) {
                File startDir = null;
                String startDirPath = largeIconTextField.getText();
                if (!startDirPath.equals("")) {
                    startDir = new File(startDirPath);
                }
                else if (largeIconStartingDir != null) {
                    startDir = largeIconStartingDir;
                }
                else {
                    startDir = smallIconStartingDir;
                }
                
                JFileChooser jfc =	UIFileChooser.getFileChooser
                    (startDir, "*ImageFiles*");

                int returnValue = jfc.showDialog(this,CHOOSE_ICON);
                if (returnValue != 0) {
                    return;
                }

                largeIconStartingDir = jfc.getCurrentDirectory();
                largeIconFile = jfc.getSelectedFile().getAbsoluteFile();

                if (!modalPanelMode && iconUpdater != null) {
                    iconUpdater.addLargeIcon(largeIconFile);
                    largeIconPath = iconUpdater.getLargeIconUri();
                }
                else {
                    largeIconPath = largeIconFile.getPath();
                }

                largeIconTextField.setText(largeIconPath);
            }
            else if (!pathName.equals("")) {
                largeIconFile = new File(pathName);

                largeIconPath = largeIconFile.getPath();
            }
            else {
                // set icon file to null
                largeIconFile = null;
                largeIconPath = null;
            }
        }

        /**
         * Called on construction and on every showing of the shared dialog; both the stored paths
         * and the visible text are overwritten.
         */
        private void setUpdateListener(UpdateListener iconUpdater) {
            this.iconUpdater = iconUpdater;
            if (this.iconUpdater != null) {
                smallIconPath = this.iconUpdater.getSmallIconUri();
                largeIconPath = this.iconUpdater.getLargeIconUri();
            }
            else {
                smallIconPath = "";
                largeIconPath = "";
            }

            smallIconTextField.setText(smallIconPath);
            largeIconTextField.setText(largeIconPath);
        }

        /**
         * Each icon whose path no longer matches the listener's URI is pushed, a null file when
         * that icon was cleared; an unchanged icon is left as the listener has it. Without a
         * listener this does nothing.
         */
        private void updateIconsNow() {
            if (iconUpdater != null) {
                // For example, if the listener holds "a.gif" and the path is still "a.gif",
                // nothing is pushed; after typing "b.gif" the File is pushed and the path is
                // reread, so it matches what the listener stored.
                if (smallIconPath == null || !smallIconPath.equals(iconUpdater.getSmallIconUri())) {
                    iconUpdater.addSmallIcon(smallIconFile);
                    smallIconPath = iconUpdater.getSmallIconUri();
                }

                if (largeIconPath == null || !largeIconPath.equals(iconUpdater.getLargeIconUri())) {
                    iconUpdater.addLargeIcon(largeIconFile);
                    largeIconPath = iconUpdater.getLargeIconUri();
                }
            }
        }
        
        /**
         * The descriptor is not read; both fields are reloaded from the listener, which must be
         * set, as a null iconUpdater would throw NullPointerException.
         */
        public void setDescriptor(Descriptor obj) {
            smallIconPath = iconUpdater.getSmallIconUri();
            smallIconTextField.setText(smallIconPath);

            largeIconPath = iconUpdater.getLargeIconUri();
            largeIconTextField.setText(largeIconPath);
        }
        

        private UITitledTextField smallIconTextField = null;
        private UITitledTextField largeIconTextField = null;

        private UpdateListener iconUpdater = null;

        // modal dialog mode
        private boolean modalPanelMode = false;
        
        // file path
        private String smallIconPath = null;
        /**
         * The File is what gets pushed to the listener; the path string is what gets compared with
         * the listener's URI to decide whether to push.
         */
        private File smallIconFile = null;
        private String largeIconPath = null;
        private File largeIconFile = null;
    }



    /**
     * helper wrapping button which displays the icon dialog
     *
     */
    public static class DialogDisplayButton extends JButton 
        implements ActionListener
    {
        /**
         * Registers itself as its own action listener, so a click opens the inspector for the
         * listener given here.
         */
        public DialogDisplayButton(UpdateListener iconUpdater) {
            super(ICON_BUTTON);
            this.iconUpdater = iconUpdater;
            super.addActionListener(this);
        }

        public void setTitleName(String name) {
            this.titleName = name;
        }

        public void actionPerformed(ActionEvent ae) {
            // This button serves as the parent from which the dialog's owner window is found.
            IconInspector.showIconInspector(this, this.iconUpdater);
        }
        
        private String titleName = null;
        private UpdateListener iconUpdater = null;
    }



    /**
     * update listener interface.
     *
     */
    public static interface UpdateListener
    {
        /**
         * Retrieve the name for set of icons to set the title
         * of the icon inspector when displayed.
         */
        public String getIconInspectorName();

        /**
         * Retrieve the large icon.
         */
        public String getLargeIconUri();

        /**
         * Add large icon to update listener.
         */
        public void addLargeIcon(File iconFile);

        /**
         * Retrieve the small icon.
         */
        public String getSmallIconUri();
        
        /**
         * Add small icon to update listener.
         */
        public void addSmallIcon(File iconFile);
        
    }
}
