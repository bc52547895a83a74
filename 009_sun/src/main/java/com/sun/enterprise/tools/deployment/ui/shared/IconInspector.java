/*
 * Provides a titled panel for editing a small and a large icon path, and a button that opens that
 * panel in a dialog. The panel reads the current icon URIs from an UpdateListener. Outside modal
 * mode it hands each browsed file to the listener at once. In modal mode it only records the
 * choice until updateIconsNow pushes whatever changed. The button attaches the listener before
 * showing the dialog and detaches it when show returns. The dialog's OK button calls
 * updateIconsNow, while Cancel only hides. Browse start directories are static, so every panel
 * shares them.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;

public class IconInspector {


    /**
     * For I18N
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(IconInspector.class);


    private static String SMALL_ICON =
        localStrings.getLocalString
        ("ui.iconinspector.small_icon",
         "Small Icon (16x16)");
    private static String LARGE_ICON =
        localStrings.getLocalString
        ("ui.iconinspector.large_icon",
         "Large Icon (32x32)");
    private static String ICON_INSPECTOR =
        localStrings.getLocalString
        ("ui.iconinspector.icons",
         "Icons");

    /**
     * Substitutes p for {0} in the localized pattern, so "MyBean" yields "Icons for MyBean".
     */
    private static String ICON_INSPECTOR_FOR (Object p) {
        return localStrings.getLocalString
            ("ui.iconinspector.icons_for",
             "Icons for {0}", new Object[] { p });
     }

    private static String CHOOSE_ICON =
        localStrings.getLocalString
        ("ui.iconinspector.choose_icon",
         "Choose Icon");

    private static String ICON_BUTTON =
        localStrings.getLocalString
        ("ui.iconinspector.icon_button",
         "Icons...");
    /**
     * Only the first character of the localized text is used as the button mnemonic.
     */
    private static char ICON_BUTTON_MNEMONIC =
        localStrings.getLocalString
        ("ui.iconinspector.icon_button_mnemonic",
         "o").charAt(0);

    private static String HELP_ID = "Icons";

    private static String ICONS_YES = UIIcons.ICONS_ICON;
    private static String ICONS_NO = UIIcons.NO_ICONS_ICON;


    /**
     * Callback through which a panel reads the icon URIs it displays and hands over icon files;
     * updateIconsNow passes a null file when a field was cleared.
     */
    public interface UpdateListener {
	public String getIconInspectorName();
	public String getSmallIconUri();
	public String getLargeIconUri();
	public void addSmallIcon(File smallIconFile);
	public void addLargeIcon(File largeIconFile);
    }


    /**
     * Static field for last starting directory accessed
     */
    private static File smallIconStartingDir = null;
    /**
     * Static, so a directory chosen in any panel seeds the next browse in every panel; each icon
     * size falls back to the other size's directory when its own is unset.
     */
    private static File largeIconStartingDir = null;


    /*
     * Icon Inspector Panel
     */
    public static class InspectorPanel extends UITitledBox {

	private UITitledTextField smallIconTextField = null;
	private UITitledTextField largeIconTextField = null;

	private UpdateListener iconUpdater = null;
	/**
	 * When true, browsed files are only recorded locally and reach the listener through
	 * updateIconsNow.
	 */
	private boolean modalPanelMode = false;

	/**
	 * Each path is what the field shows and what updateIconsNow compares with the listener's URI;
	 * each file is what gets handed over.
	 */
	private String smallIconPath;
	private File smallIconFile;
	private String largeIconPath;
	private File largeIconFile;

	public InspectorPanel(UpdateListener iconUpdater)
	{
	    this(iconUpdater, false);
	}

	public InspectorPanel(UpdateListener iconUpdater,
					boolean modalPanelMode)
	{
	    super(ICON_INSPECTOR, true);

	    this.modalPanelMode = modalPanelMode;
	    smallIconPath = null;
	    smallIconFile = null;
	    largeIconPath = null;
	    largeIconFile = null;

	    smallIconTextField =
		new UITitledTextField(SMALL_ICON, false);
	    // Enter in the field passes the typed text, while the browse button passes null, which
	    // addSmallAction treats as a request to open the file chooser.
	    smallIconTextField.addActionListener
		(new ActionListener() {
		    public void actionPerformed(ActionEvent c) {
			addSmallAction(smallIconTextField.getText());
		    }
		});
	    smallIconTextField.setBrowserActionListener
		(new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			addSmallAction(null);
		    }
		});
	    addWithGBConstraints(smallIconTextField);

	    largeIconTextField =
		new UITitledTextField(LARGE_ICON, false);
	    largeIconTextField.addActionListener
		(new ActionListener() {
		    public void actionPerformed(ActionEvent c) {
			addLargeAction(largeIconTextField.getText());
		    }
		});
	    largeIconTextField.setBrowserActionListener
		(new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			addLargeAction(null);
		    }
		});
	    addWithGBConstraints(largeIconTextField);

	    // Runs last because it writes into both text fields, which must already exist.
	    setUpdateListener(iconUpdater);
	}

	/**
	 * Each row stretches horizontally with a 5 pixel gap below it and no extra vertical weight.
	 */
	protected GridBagConstraints getDefaultGBConstraints
	    (GridBagConstraints c)
	{
	    c = super.getDefaultGBConstraints(c);
	    c.weightx = 0.5;
	    c.weighty = 0.0;
	    c.insets = new Insets(0,0,5,0);
	    c.fill = GridBagConstraints.HORIZONTAL;
	    c.anchor = GridBagConstraints.CENTER;
	    return c;
	}

	/**
	 * A null argument means browse, and any other argument is typed text; typing an empty string
	 * sets both file and path to null.
	 */
	public void addSmallAction(String pathName) {
	    if (pathName == null) {
		// 'Browse' button pressed
		// show a filechooser dialog to choose an icon


		// Last starting directory accessed
		File startDir = null;
		// The start directory comes from the field text if present, otherwise the last small-icon
		// directory, otherwise the last large-icon directory.
		String startDirPath = smallIconTextField.getText();
		if (!startDirPath.equals("")) {
		    startDir = new File(startDirPath);
		} else {
		    if (smallIconStartingDir != null)
			startDir = smallIconStartingDir;
		    else
			startDir = largeIconStartingDir;
		}

		JFileChooser jfc = UIFileChooser.getFileChooser
                    (startDir, "ImageFiles");
		int returnValue = jfc.showDialog(this, CHOOSE_ICON);
		// A cancelled chooser leaves the previous file, path and field text untouched.
		if (returnValue != jfc.APPROVE_OPTION) { // didn't choose one
		    return;
		}
		smallIconStartingDir = jfc.getCurrentDirectory();
		smallIconFile = (jfc.getSelectedFile()).getAbsoluteFile();
		Print.dprintln("SmallIconFile: "
				   + smallIconFile);

		// Non-modal mode shows the listener's URI, which may differ from the file path. Modal mode
		// shows the raw path, so updateIconsNow later sees it differ from the listener's URI and
		// pushes the file.
		if (!modalPanelMode && iconUpdater != null) {
		    iconUpdater.addSmallIcon(smallIconFile);
		    smallIconPath = iconUpdater.getSmallIconUri();
		} else {
		    smallIconPath = smallIconFile.getPath();
		}
		smallIconTextField.setText(smallIconPath);
	    } else {
		// Text in path field was updated
		if (!pathName.equals("")) {
		    smallIconFile = new File(pathName);
		    smallIconPath = smallIconFile.getPath();
		} else {
		    smallIconFile = null;
		    smallIconPath = null;
		}
	    }
	}


	/**
	 * Mirrors addSmallAction for the large icon, with the same null-means-browse convention.
	 */
	public void addLargeAction(String pathName) {
	    if (pathName == null) {
		// 'Browse' button pressed
		// show a filechooser dialog to choose an icon

		// Last starting directory accessed
		File startDir = null;
		// The fallback order is reversed here: the large-icon directory first, then the small-icon
		// one.
		String startDirPath = largeIconTextField.getText();
		if (!startDirPath.equals("")) {
		    startDir = new File(startDirPath);
		} else {
		    if (largeIconStartingDir != null)
			startDir = largeIconStartingDir;
		    else
			startDir = smallIconStartingDir;
		}

		JFileChooser jfc = UIFileChooser.getFileChooser
                (startDir, "ImageFiles");
		int returnValue = jfc.showDialog(this, CHOOSE_ICON);
		if (returnValue != jfc.APPROVE_OPTION)  { // didn't choose one
		    return;
		}
		largeIconStartingDir = jfc.getCurrentDirectory();
		largeIconFile = (jfc.getSelectedFile()).getAbsoluteFile();

		if (!modalPanelMode && iconUpdater != null) {
		    iconUpdater.addLargeIcon(largeIconFile);
		    largeIconPath = iconUpdater.getLargeIconUri();
		} else {
		    largeIconPath = largeIconFile.getPath();
		}
		largeIconTextField.setText(largeIconPath);
	    } else {
		// Text in path field was updated
		if (!pathName.equals("")) {
		    largeIconFile = new File(pathName);
		    largeIconPath = largeIconFile.getPath();
		} else {
		    largeIconFile = null;
		    largeIconPath = null;
		}
	    }
	}

	public UpdateListener getUpdateListener() {
	    return iconUpdater;
	}

	/**
	 * Reloads both paths from the listener, discarding any pending edits; with a null listener
	 * both fields become empty strings rather than null.
	 */
	public void setUpdateListener(UpdateListener iconUpdater) {
	    this.iconUpdater = iconUpdater;
	    if (this.iconUpdater != null) {
		smallIconPath = this.iconUpdater.getSmallIconUri();
		largeIconPath = this.iconUpdater.getLargeIconUri();
	    } else {
		smallIconPath = "";
		largeIconPath = "";
	    }

	    smallIconTextField.setText(smallIconPath);
	    largeIconTextField.setText(largeIconPath);
	}

	/**
	 * Pushes each pending file whose path no longer matches the listener's URI, a null file when
	 * that field was cleared, then rereads that URI; an unchanged icon is left as the listener has it.
	 */
	public void updateIconsNow() {
	    if (iconUpdater != null) {
		// Example: in modal mode, browsing /tmp/a.png sets the path to "/tmp/a.png". If the
		// listener still reports another URI, the file is pushed and the path becomes whatever URI
		// the listener now returns.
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
	 * The descriptor argument is not used; the fields are refreshed from the listener, which must
	 * be set first.
	 */
	public void setDescriptor(Descriptor obj) {

	    smallIconPath = iconUpdater.getSmallIconUri();
	    smallIconTextField.setText(smallIconPath);

	    largeIconPath = iconUpdater.getLargeIconUri();
	    largeIconTextField.setText(largeIconPath);
	}

    } // End Icon Panel


    /**
     * Dialog Display Button.
     * A button which pops up a dialog
     * containing an icon inspector panel.
     */

    public static class DialogDisplayButton extends UIButton
        implements ActionListener
    {

	/**
	 * Loaded once per class; each image is null when its UIIcons constant is null.
	 */
	private static final Icon hasIcons_true = ICONS_YES != null ?
	    UIIcons.getImageIconFor(ICONS_YES) : null;
	private static final Icon hasIcons_false = ICONS_NO != null ?
	    UIIcons.getImageIconFor(ICONS_NO) : null;

	private String titleName = null;
	private UpdateListener iconUpdater = null;
	private InspectorPanel iconInspector = null;
	private UIDialog iconDialog = null;

	private boolean hasIcons = false;

	public DialogDisplayButton(UpdateListener iconUpdater)
	{
	    super(ICON_BUTTON, ICON_BUTTON_MNEMONIC);
	    // Setting true first makes setHasIcons(false) see a change, so the no-icons image is
	    // actually applied.
	    hasIcons = true;
	    setHasIcons(false);
	    this.iconUpdater = iconUpdater;
	    super.addActionListener(this);
	}


	/**
	 * The button image changes only when the state flips.
	 */
	public void setHasIcons(boolean state) {
	    if (this.hasIcons != state) {
		this.hasIcons = state;
		setIcon(state ?  hasIcons_true : hasIcons_false);
	    }
	}

	public void setTitleName(String name) {
	    this.titleName = name;
	}

	/**
	 * The dialog and its panel are built on the first click and reused. The panel runs in modal
	 * mode without a listener until one is attached just before showing.
	 */
	public void actionPerformed(ActionEvent ae) {
	    Window win = WinTools.getAncestorWindow(this);
	    // Without an ancestor window the dialog cannot be parented, so the click is ignored after
	    // logging.
	    if (win == null) {
		Print.printStackTrace("parent frame not found for component");
		return;
	    }

	    if (iconDialog == null) {
		iconDialog = UIDialog.newDialog(win, true);
		iconDialog.doNothingOnClose();

		iconInspector = new InspectorPanel(null, true);
		iconDialog.setContentPane(getIconInspectorPane(iconInspector));
	    }
	    iconInspector.setUpdateListener(iconUpdater);
	    // A null or empty name falls back to the plain "Icons" title.
	    String n = iconUpdater.getIconInspectorName();
	    iconDialog.setTitle(n != null && ! n.equals("") ?
				ICON_INSPECTOR_FOR(n) : ICON_INSPECTOR);
	    // Places the dialog 20 pixels right of and below the window's top-left corner, at a fixed
	    // 380 by 205 size.
	    Rectangle newBounds = win.getBounds();
	    Dimension d = new Dimension(380, 205);  // default dimensions
	    newBounds.x += 20;
	    newBounds.y += 20;
	    newBounds.width = d.width;
	    newBounds.height = d.height;
	    iconDialog.setBounds(newBounds);
	    iconDialog.show();
	    // Once show returns, the listener is detached and the title reset, so the reused dialog
	    // holds no reference to the last listener.
	    iconInspector.setUpdateListener(null);
	    iconDialog.setTitle(ICON_INSPECTOR);
	}
    }

    /**
     * Wraps a panel with OK, Cancel and Help buttons; only OK commits edits to the listener.
     */
    private static UIControlButtonBox getIconInspectorPane
	(InspectorPanel iconInspector)
    {
	UIControlButtonBox iconInspectorContent =
	    new UIControlButtonBox(null, false);
	iconInspectorContent.setControlButtonLocation
	    (101);
	iconInspectorContent.setView(iconInspector);

	// Create OK button
	JButton ok_btn = UIButton.createOkButton
	    (new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    Component c = (Component)e.getSource();
		    // Pending edits are pushed before the dialog hides; Cancel skips this, and the next
		    // setUpdateListener call discards those edits.
		    iconInspector.updateIconsNow();
		    WinTools.getAncestorDialog(c).hide();
		}
	    });
	iconInspectorContent.addControlButton(ok_btn);

	// Create Cancel button
	JButton cancel_btn = UIButton.createCancelButton
	    (new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    Component c = (Component)e.getSource();
		    WinTools.getAncestorDialog(c).hide();
		}
	    });
	iconInspectorContent.addControlButton(cancel_btn);

	// Create Help button
	JButton help_btn = new UIHelpButton(HELP_ID);
	iconInspectorContent.addControlButton(help_btn);

	return iconInspectorContent;
    }

    /**
     * The outer class is only a holder for its nested types and constants, so it is never
     * instantiated.
     */
    private IconInspector() {
    }

}
