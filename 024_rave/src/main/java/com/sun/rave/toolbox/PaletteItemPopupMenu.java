/*
 * Shows the context menu for one palette item button and carries out the chosen command on that
 * button's item. The constructor creates the rename, delete, edit and add actions, then wraps each
 * one in a menu item. Before the menu is shown, enableMenuItems sets each command's enabled state
 * from whether the item is custom, and from whether an editor is visible. actionPerformed matches
 * the event's command string against each action in turn. Rename is applied after the dialog
 * closes, delete removes the button from its palette, edit opens a snippet viewer, and add inserts
 * the item's text into an editor pane.
 */
package com.sun.rave.toolbox;

import com.sun.rave.palette.BeanPaletteItem;
import com.sun.rave.palette.PaletteItem;
import com.sun.rave.palette.SnippetPaletteItem;
import com.sun.rave.toolbox.actions.AddAction;
import com.sun.rave.toolbox.actions.DeleteAction;
import com.sun.rave.toolbox.actions.EditAction;
import com.sun.rave.toolbox.actions.RenameAction;
import com.sun.rave.toolbox.util.Util;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.openide.util.NbBundle;

public class PaletteItemPopupMenu extends CustomPopupMenu {
    
    /**
     * The palette item button this menu belongs to; every command reads its item and parent from
     * here.
     */
    PaletteItemButton button;
    
    private DeleteAction deleteAction;
    private JMenuItem    deleteMenu;
    
    private RenameAction renameAction;
    private JMenuItem    renameMenu;
    
    private EditAction      editAction;
    private JMenuItem       editMenu;
    
    private AddAction      addAction;
    private JMenuItem      addClipMenu;
    
    /**
     * The actions must exist before the menu items, because each JMenuItem takes its text and
     * enabled state from its Action; the order of the add calls sets the menu order: rename,
     * delete, edit, add.
     */
    public PaletteItemPopupMenu(PaletteItemButton button) {
        this.button = button;
        
        initActions();
        
        renameMenu = new JMenuItem(renameAction);
        add(renameMenu);
        
        deleteMenu = new JMenuItem(deleteAction);
        add(deleteMenu);
        
        editMenu = new JMenuItem(editAction);
        add(editMenu);
        
        
        
        // This item's enabled state is also set directly in enableMenuItems, on top of what
        // addAction gives it.
        addClipMenu = new JMenuItem(addAction);
        add(addClipMenu);
        
    }
    
    /**
     * Creates actions on the menu items
     */
    private void initActions() {
        // Rename Action
        renameAction = new RenameAction();
        // Each action is registered before it is wrapped in a menu item.
        registerAction(renameAction);
        
        // Delete Action
        deleteAction = new DeleteAction();
        registerAction(deleteAction);
        
        // Edit Action
        editAction = new EditAction();
        registerAction(editAction);
        
        addAction = new AddAction();
        registerAction(addAction);
        
        
    }
    
    /**
     * Enable and disables actions upon right mouse click
     */
    public void enableMenuItems() {
        // All four commands follow item.isCustom(), so a built-in item gets every command except
        // delete disabled.
        PaletteItem item = button.getItem();
        renameAction.setEnabled(item.isCustom());
        
        // The delete state is only updated for items outside the user palette
        if(!button.getParent().getName().equals("UserPalette"))
            deleteAction.setEnabled(item.isCustom());
        
        editAction.setEnabled(item.isCustom());
        
        // The action is enabled first and the menu item is then overridden. Example: a custom item
        // with no visible editor gets addAction enabled but addClipMenu disabled. A JMenuItem
        // follows later changes to its Action, so enabling the action again re-enables the item.
        addAction.setEnabled(item.isCustom());
        
        // If the editor is not visible disable add menu
        if(!button.isEditorVisible())
            addClipMenu.setEnabled(false);
        // If the editor is visible, then enable it for custom items
        else
            addClipMenu.setEnabled(item.isCustom());
    }
    
    /**
     * Handles action events coming off the menu items.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // The blocks below are separate if statements, not else-if, so the commands must have
        // distinct action command strings.
        String cmmd = actionEvent.getActionCommand();
        
        if (cmmd.equals(renameAction.getActionCommand())) {
            // The name is captured before the dialog opens so it can be used as the fallback when
            // no new name is returned.
            final String currentName = button.getText();
            
            // Display Rename Dialog Box
            final RenameDialog renameDialog = new RenameDialog(currentName);
            renameDialog.setVisible(true);
            
            // if Cancel is not pressed
            if (renameDialog.isCancelled() == false) {
                // Logic for renaming PaletteItem, button text and graphic text
                // needs to be run after dialog is dismissed, to preserve button highlighting
                // on windows.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        PaletteItem item = button.getItem();
                        String newName = renameDialog.getNewName();
                        // A null new name keeps the old text, so the item and the button end up
                        // with the same name either way.
                        if (newName == null) newName = new String(currentName);
                        item.setDisplayName(newName);
                        item.setName(newName);
                        button.setText(newName);
                    }
                });
                
                
            }
            
        }
        
        if (cmmd.equals(deleteAction.getActionCommand())) {
            
            // Delete acts only when the button sits in a PaletteContainer; the button is removed
            // before the user-palette check.
            Container parent = button.getParent();
            
            if (parent instanceof PaletteContainer) {
                PaletteContainer palette = (PaletteContainer) parent;
                
                palette.removePaletteItem(button);
                
                // For the user palette, a warning from the bundle is shown and the jar is removed
                // by item name; the cast requires that item to be a BeanPaletteItem.
                if(palette.getName().equals("UserPalette")) {
                    Util.warnUser(NbBundle.getMessage(PaletteItemPopupMenu.class,"DELETE_ALL"));
                    BeanPaletteItem item = (BeanPaletteItem) button.getItem();
                    item.removeJar(item.getName());
                }
            }
        }
        
        if (cmmd.equals(editAction.getActionCommand())) {
            Container parent = button.getParent();
            
            if (parent instanceof PaletteContainer) {
                
                // Edit requires the item to be a SnippetPaletteItem. The viewer's text is then
                // stored as the item text and as the button tooltip.
                SnippetPaletteItem item = (SnippetPaletteItem) button.getItem();
                
                CodeSnippetViewer snippetViewer =
                        new CodeSnippetViewer(item.getSnippet(), item.getDisplayName());
                
                // done modally...
                snippetViewer.setVisible(true);
                
                String dispText = snippetViewer.getDispText();
                item.setText(dispText);
                button.setToolTipText(dispText);
            }
        }
        
        if (addAction != null && cmmd.equals(addAction.getActionCommand())) {
            
            
            // Add returns at once when no editor component is found.
            JComponent editor = button.findJavaJspPane(button.findJspView());
            if (editor == null)
                return;
           
            
            Container parent = button.getParent();
            
               if (parent instanceof PaletteContainer) {
                
                // The snippet's text is inserted at the current caret position of the pane's
                // document, and the document is then set on the pane again.
                String text = ((SnippetPaletteItem) button.getItem()).getText();
                int position = ((JEditorPane) editor).getCaretPosition();
                
                
                Document doc = ((JEditorPane)editor).getDocument();
                System.out.println("title");
                try {
                    doc.insertString(position, text, null);
                } catch (BadLocationException e) {
                    
                }
                
                ((JEditorPane)editor).setDocument(doc);
                
               }
            
        }
        
        
    }
    
    
    
}
