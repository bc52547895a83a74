/*
 * Edits a module's manifest Class-Path list in a dialog opened by a button. The button keeps the
 * current list and a title name given through setManifestClasspathInspector; each press copies the
 * list into a new model, so Add and Remove work on that copy and Cancel throws it away. OK makes
 * the copy the button's list and passes it to the UpdateListener, so the next opening starts from
 * the edited entries.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;

/**
 * Static holder for the manifest Class-Path editor: a button that shows the module's manifest
 * classpath entries in a modal dialog, where entries are added and removed. OK hands the edited
 * list to the UpdateListener.
 */
public class ManifestClasspathInspector {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(ManifestClasspathInspector.class);

    private static String CLASSPATH_BUTTON = localStrings.getLocalString
	("ui.manifestclasspathinspector.button", "Manifest Classpath...");
    /**
     * The mnemonic is the first character of the localized text.
     */
    private static char CLASSPATH_BUTTON_MNEMONIC = localStrings.getLocalString
	("ui.manifestclasspathinspector.button_mnemonic", "M").charAt(0);
    private static String CLASSPATH_TITLE = localStrings.getLocalString
	("ui.manifestclasspathinspector.title", "Manifest Classpath");
    private static String ADD = localStrings.getLocalString
	("ui.manifestclasspathinspector.add", "Add");
    private static String REMOVE = localStrings.getLocalString
	("ui.manifestclasspathinspector.remove", "Remove");

    /** Told of the edited classpath when the dialog is closed with OK. */
    public interface UpdateListener {
	public void manifestClasspathUpdated(ListModel listModel);
    }

    public static class DialogDisplayButton extends UIButton implements ActionListener {

	/**
	 * Per-button state; this class never edits the given list in place, it only replaces the
	 * reference when OK is pressed.
	 */
	private UpdateListener updater = null;
	private ListModel classpath = null;
	private String titleName = null;

	public DialogDisplayButton(UpdateListener updater) {
	    super(CLASSPATH_BUTTON, CLASSPATH_BUTTON_MNEMONIC);
	    this.updater = updater;
	    // The button listens to itself, so pressing it opens the dialog.
	    super.addActionListener(this);
	}

	public void setManifestClasspathInspector(ListModel classpath, String name, Descriptor desc) {
	    this.classpath = classpath;
	    // The title suffix is the given name, else the descriptor's name, else none.
	    this.titleName = (name != null) ? name : (desc != null) ? desc.getName() : null;
	}

	/** In a wizard the target (the application or bundle being added to) does not change the list. */
	public void setManifestClasspathInspector(ListModel classpath, String name, Descriptor desc,
						  Object target) {
	    setManifestClasspathInspector(classpath, name, desc);
	}

	public void actionPerformed(ActionEvent ae) {
	    Window win = WinTools.getAncestorWindow(this);
	    // Without an ancestor window there is no owner for the dialog, so the press is logged with
	    // a stack trace and ignored.
	    if (win == null) {
		Print.printStackTrace("parent frame not found for component");
		return;
	    }
	    // A new model and dialog on each press, so nothing from an earlier, cancelled opening
	    // carries over.
	    final DefaultListModel model = new DefaultListModel();
	    // A null list opens an empty editor.
	    for (int i = 0; (classpath != null) && (i < classpath.getSize()); i++) {
		model.addElement(classpath.getElementAt(i));
	    }
	    final UIDialog dialog = UIDialog.newDialog(win, true);
	    // Example: with the name "ejb-jar-ic" and the default text the title is "Manifest
	    // Classpath: ejb-jar-ic".
	    dialog.setTitle((titleName != null) ? CLASSPATH_TITLE + ": " + titleName : CLASSPATH_TITLE);

	    final JList list = new JList(model);
	    final JTextField entry = new JTextField();
	    JButton add = new JButton(ADD);
	    add.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // The text is trimmed; blank text and an entry already listed are ignored, and the
		    // field is cleared either way.
		    String s = entry.getText().trim();
		    if (!s.equals("") && !model.contains(s)) {
			model.addElement(s);
		    }
		    entry.setText("");
		}
	    });
	    JButton remove = new JButton(REMOVE);
	    remove.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // All selected entries are removed, each by value.
		    Object[] sel = list.getSelectedValues();
		    for (int i = 0; i < sel.length; i++) {
			model.removeElement(sel[i]);
		    }
		}
	    });
	    JPanel edit = new JPanel(new BorderLayout());
	    edit.add(entry, BorderLayout.CENTER);
	    JPanel buttons = new JPanel();
	    buttons.add(add);
	    buttons.add(remove);
	    edit.add(buttons, BorderLayout.EAST);
	    JPanel view = new JPanel(new BorderLayout());
	    view.add(new JScrollPane(list), BorderLayout.CENTER);
	    view.add(edit, BorderLayout.SOUTH);

	    UIControlButtonBox content = new UIControlButtonBox(null, false);
	    content.setView(view);
	    content.addControlButton(UIButton.createOkButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // The edited copy becomes the button's list, so reopening shows these entries even
		    // when there is no listener.
		    classpath = model;
		    if (updater != null) {
			updater.manifestClasspathUpdated(model);
		    }
		    dialog.hide();
		}
	    }));
	    content.addControlButton(UIButton.createCancelButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    // Cancel leaves the button's list untouched and the listener uncalled.
		    dialog.hide();
		}
	    }));
	    dialog.setContentPane(content);
	    dialog.setSize(400, 260);
	    dialog.setLocationRelativeTo(win);
	    dialog.show();
	}
    }

    /**
     * Private, since the class only holds the nested types and shared strings.
     */
    private ManifestClasspathInspector() {
    }
}
