/*
 * A right-click menu for an editor pane with Copy, Cut and Paste items. Each item is built from an
 * action that registerAction wires back to this menu, so choosing an item calls actionPerformed
 * here, which matches the action command and calls the pane's own cut, copy or paste.
 * enableMenuItems enables Paste only when the system clipboard holds non-blank text.
 */
package com.sun.rave.toolbox;

import com.sun.rave.toolbox.actions.CopyAction;
import com.sun.rave.toolbox.actions.CutAction;
import com.sun.rave.toolbox.actions.PasteAction;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JMenuItem;

/**
 * This class would popup a menu when righ clicked on code snippet viewer.
 *
 */
public class CodeSnippetViewerPopupMenu extends CustomPopupMenu {
    
    private JEditorPane editorPane;
    
    private CutAction cutAction;
    private CopyAction copyAction;
    private PasteAction pasteAction;
    
    private Vector actions;
    
    
    /**
     * The system clipboard is looked up once, when the menu is created.
     */
    Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
    
    JMenuItem copyMenu;
    JMenuItem cutMenu;
    JMenuItem pasteMenu;
    
    /**
     * Creates the popup menu for the given editor pane.
     */
    public CodeSnippetViewerPopupMenu(JEditorPane editorPane) {
        this.editorPane = editorPane;
        editorPane.addMouseListener(new PopupMenuListener(this));
        // The actions must exist before the menu items are built from them.
        initActions();
       copyMenu = new JMenuItem(copyAction);
        add(copyMenu);
        
        cutMenu = new JMenuItem(cutAction);
        add(cutMenu);
        
        
        
        pasteMenu = new JMenuItem(pasteAction);
        add(pasteMenu);
    }
    
    /**
     * Enables/disable the menu items.
     */
    public void enableMenuItems() {
        boolean enablePaste = false;
        
        // A null contents object, non-text content or an I/O failure throws inside the try and is
        // caught, leaving Paste disabled.
        Transferable clipboardContents = cb.getContents(this);
        if (cb != null) {
            try {
                String str = (String)clipboardContents.getTransferData(DataFlavor.stringFlavor);
                // Whitespace-only text counts as empty, e.g. "  \n" trims to "" and keeps Paste
                // off.
                if(str!=null && !str.trim().equals("")) {
                    enablePaste = true;
                }
            }
            catch (Throwable ex) {
                enablePaste = false;
            }
        }
        // Only Paste is updated; Cut and Copy keep their current state.
        pasteMenu.setEnabled(enablePaste);
    }
    
    
    /**
     * Methods used to create all the actions
     */
    private void initActions() {
        cutAction = new CutAction();
        registerAction(cutAction);
        
        copyAction = new CopyAction();
        registerAction(copyAction);
        
        pasteAction = new PasteAction();
        registerAction(pasteAction);
        
        
    }
    
    
    
    /***
     * Method used to handle Popupmenu actions
     */
    public void actionPerformed( ActionEvent event ) {
        
        String command = event.getActionCommand();
        // Commands that match none of the three actions are ignored.
        if(command.equals(cutAction.getActionCommand())) {
            editorPane.cut();
            
        }    else if(command.equals(copyAction.getActionCommand())) {
            
            
            editorPane.copy();
        }
        else if(command.equals(pasteAction.getActionCommand())) {
            editorPane.paste();
            
            
        }
        
    }
    
}
