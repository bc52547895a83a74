/*
 * Asks for a new name for a code clip in a modal dialog that starts filled with the old name, then
 * works out which name results. The dialog's OK button and the Enter key do the same work: trim
 * the input, check it against the item names in the code clips tab's active palette, keep the old
 * name on a clash, and warn when the result is empty. The dialog is modal, so the constructor
 * returns only after it closes, and callers then read isCancelled and getNewName.
 */
package com.sun.rave.toolbox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.NbBundle;

/**
 * Dialog box that asks for a new name for a snippet.
 *
 */
public class RenameDialog extends JPanel {
    
    /**
     * Stays null until OK or Enter is handled, so closing the window any other way leaves
     * getNewName returning null.
     */
    String newName = null;
    /**
     * Only the Cancel button sets this; Enter and closing the window leave it false.
     */
    private boolean cancelled = false;
    JDialog dialog;
    private DialogDescriptor dlg;
    private GridBagLayout gridBagLayout = new GridBagLayout();
    String currentSnippet = null;
    JTextField renameTextField;
    
    public RenameDialog(String oldName) {
        this.newName = null;
        currentSnippet = oldName;
        initComponents();
        final String OLD_NAME = oldName;
        ActionListener listener = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                Object source = event.getSource();
                if (source == NotifyDescriptor.CANCEL_OPTION) {
                    cancelled = true;
                    
                } else if (source == NotifyDescriptor.OK_OPTION) {
                    // Trims first, so "  Loop2 " is checked and stored as "Loop2".
                    String tmpName = renameTextField.getText().trim();
                    if (canRename(tmpName)) {
                        newName = tmpName;
                    } else {
                        // On a clash the old name is kept: renaming "Loop" to the existing "For"
                        // leaves newName as "Loop" and shows the duplicate warning.
                        newName = OLD_NAME;
                        warnDuplicate();
                    }
                    // Checks the chosen name, not the raw text, so input of only spaces trims to
                    // "" and raises the empty-name error.
                    warnOnEmptyString(newName);
                }
            }
        };
        dlg = new DialogDescriptor(this, NbBundle.getMessage(RenameDialog.class, "RENAME"), true, listener);
        // OK starts disabled and is enabled by the first edit or Enter in the text field, so an
        // unchanged name cannot be confirmed with OK.
        dlg.setValid(false);
        dialog = (JDialog)DialogDisplayer.getDefault().createDialog(dlg);
        // The descriptor is modal, so this call blocks until the dialog closes and the constructor
        // returns only then.
        dialog.setVisible(true);
    }
    
    private void initComponents() {
        this.setLayout(gridBagLayout);
        
        renameTextField = new JTextField();
        // Selecting the whole old name lets the first keystroke replace it.
        if(currentSnippet != null){
            renameTextField.setText(currentSnippet);
            renameTextField.setSelectionStart(0);
            renameTextField.setSelectionEnd(currentSnippet.length());
        }
        
        // A JTextField fires this on Enter, which enables OK even when the text has not been
        // edited.
        renameTextField.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                dlg.setValid(true);
            }
        });
        // Enter is handled here directly: the name is checked the same way as on OK, then the
        // dialog is hidden and disposed without going through the descriptor's listener, so
        // cancelled stays false.
        renameTextField.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent e){
                if(e.getKeyCode() == KeyEvent.VK_ENTER){
                    String tmpName = renameTextField.getText().trim();
                    if (canRename(tmpName)) {
                        newName = tmpName;
                    } else {
                        newName = currentSnippet;
                        warnDuplicate();
                    }
                    warnOnEmptyString(newName);
                    dialog.setVisible(false);
                    dialog.dispose();
                }
            }
        });
        // Added after the prefill text is set, so that setText does not reach enableOkButton while
        // dlg is still unassigned during construction.
        renameTextField.getDocument().addDocumentListener(new SnipettNameChangeListener());
        
        
        
        // The field sits at column 1, row 0, spans three columns and fills horizontally; the
        // internal x padding of 175 widens its preferred size.
        this.add(renameTextField, new GridBagConstraints(1, 0, 3, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(14, 11, 0, 8), 175, 0));
        
    }
    
    
    /**
     * Returns false on the first palette item whose name equals the candidate. It returns true
     * only when at least one item was seen and none matched, so an empty palette gives false.
     */
    final boolean canRename(String oldName) {
        Enumeration en = ToolBox.getDefault().getCodeClips().getActivePalette().getPaletteItemList().elements();
        PaletteItemButton button = null;
        boolean canRename = false;
        
        while(en.hasMoreElements()){
            button = (PaletteItemButton)en.nextElement();
            if(oldName.equals(button.getItem().getName())){
                return false;
            }
            canRename = true;
        }
        return canRename;
    }
    
    public boolean isCancelled(){
        return this.cancelled;
    }
    
    public String getNewName(){
        return this.newName;
    }
    
    /**
     * Reacts only to the exact empty string; a null name shows nothing.
     */
    final void warnOnEmptyString(String name){
        if("".equals(name)){
            NotifyDescriptor.Message md = new NotifyDescriptor.Message(NbBundle.getMessage(RenameDialog.class, "NO_EMPTY_STRING"), NotifyDescriptor.ERROR_MESSAGE);
            DialogDisplayer.getDefault().notify(md);
        }
    }
    
    final void warnDuplicate(){
        String title = NbBundle.getMessage(RenameDialog.class, "DUPLICATE_NAME");
        NotifyDescriptor.Message md = new NotifyDescriptor.Message(title, NotifyDescriptor.ERROR_MESSAGE);
        DialogDisplayer.getDefault().notify(md);
    }
    
    /**
     * Any edit, including deleting all the text, enables OK; the name is only checked once OK or
     * Enter is handled.
     */
    class SnipettNameChangeListener implements DocumentListener{
        public void insertUpdate(DocumentEvent e) {
            enableOkButton();
        }
        public void removeUpdate(DocumentEvent e) {
            enableOkButton();
        }
        
        public void changedUpdate(DocumentEvent e) {
            enableOkButton();
        }
        
        public void enableOkButton(){
            dlg.setValid(true);
        }
        
    }
}
