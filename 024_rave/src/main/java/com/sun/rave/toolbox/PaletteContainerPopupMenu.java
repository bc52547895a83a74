/*
 * Builds the right-click menu for a palette container, choosing its items from a context string.
 * "Clips" gets paste-as-snippet and new-clip items; any other context gets a sort toggle, and
 * "UserPalette" also gets a component import item. actionPerformed matches an event's action
 * command against each created action's command key and calls back into the PaletteContainer to
 * re-sort and rebuild, add an item, or open a dialog. enableMenuItems reads the system clipboard
 * so that paste is enabled only when it holds non-blank text.
 */
package com.sun.rave.toolbox;

import com.sun.rave.toolbox.actions.CustomAbstractAction;
import com.sun.rave.toolbox.actions.NewClipAction;
import com.sun.rave.toolbox.actions.PasteAction;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

import org.openide.util.NbBundle;

/**
 * popup menu that appears when you right click on a JPanel that has
 * palette items. This gives you choices for pasting or creating clips,
 * sorting the palette items or importing components.
 *
 * @see PaletteContainer
 * @see PaletteNode
 */
public class PaletteContainerPopupMenu extends CustomPopupMenu {

    /**
     * System clipboard shared by enableMenuItems and the paste branch of actionPerformed.
     */
    Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();


    // A paste action that adds the clipboard text to the palette
    private PasteAction pasteAction;
    /**
     * Created only for the "UserPalette" context; stays null otherwise, which actionPerformed
     * checks before comparing commands.
     */
    private ImportComponentsAction importAction;

    /**
     * Created only in the "Clips" context; when null, actionPerformed returns before the new-clip
     * check.
     */
    private NewClipAction newClipAction;

//////////////////////////////////////////////////////////////////////////////

    // toggles sorting of the palette items
    private ReorderAction reorderAction = new ReorderAction(this);
//////////////////////////////////////////////////////////////////////////////

    private JMenuItem pasteMenu;
    /**
     * Each menu item is built only in the context that needs it, so the others stay null.
     */
    private JMenuItem importJarMenu;
    private JMenuItem newClipMenu;
    private JCheckBoxMenuItem reorderMenu;
    PaletteContainer paletteContainer;
    /**
     * Must be non-null, because the constructor and isClipsContext call equals on it.
     */
    private String context = null;

    /**
     * Creates a new PaletteContainerPopupMenu with the actions for the given context
     */
    public PaletteContainerPopupMenu(PaletteContainer paletteContainer,
                                     String context) {
        this.paletteContainer = paletteContainer;
        this.context = context;


        // The clips context and the other contexts get disjoint item sets: no context shows both
        // paste and sort.
        if (isClipsContext()) {
            pasteAction = new PalettePasteAction(this);
            registerAction(pasteAction);
            pasteMenu = new JMenuItem(pasteAction);
            add(pasteMenu);

            newClipAction = new NewClipAction();
            registerAction(newClipAction);
            newClipMenu = new JMenuItem(newClipAction);
            add(newClipMenu);

        } else {

            //////////////////////////////////////////////////////////////////////////////
            // add a menu item that toggles sorting of the palette items.
            // only for not clips context
            //
            registerAction(reorderAction);
            reorderMenu = new JCheckBoxMenuItem(reorderAction);
            // Starts unchecked whatever the palette's current sort state is.
            reorderMenu.setState(false);
            add(reorderMenu);

            // Import is offered only for this exact, case-sensitive context name.
            if (context.equals("UserPalette")) {
                importAction = new ImportComponentsAction(this);
                registerAction(importAction);
                importJarMenu = new JMenuItem(importAction);
                add(importJarMenu);
            }
        }
    }

//////////////////////////////////////////////////////////////////////////////

    private boolean isClipsContext() {
        return context.equals("Clips");
    }

    public void enableMenuItems() {
        //enable the paste item if Clipboard not empty
        boolean enable = false;
        // Contents are fetched with this menu as requestor and checked for usable text below.
        Transferable contents = cb.getContents(this);
        if (cb != null) {
            try {
                // Non-text or missing contents throw here, and the catch leaves paste disabled. A
                // clipboard holding "   " trims to "" and is also disabled.
                String paletteNode = (String) contents.getTransferData(DataFlavor.stringFlavor);
                if (paletteNode != null && !paletteNode.trim().equals("")) {
                    enable = true;
                }
            } catch (Throwable t) {
                enable = false;
            }
        }
        // Only the clips context has a paste item to update.
        if (pasteMenu != null) {
            pasteMenu.setEnabled(enable);
        }
    }

    /**
     * when the menu items are selected you perform the
     * appropriate item action based on the item's action name
     * @param evt action event that happens when menu item is selected
     */
    public void actionPerformed(ActionEvent evt) {
        String cmd = evt.getActionCommand();
        // A null command matches no action, so it is ignored.
        if (cmd == null) {
            return;
        }
        ///////////////////////////////////////////////////////////////////////////////
        if (reorderAction != null && cmd.equals(reorderAction.getActionCommand())) {
            // Flips the flag, for example sorted true becomes false, then createPalette rebuilds
            // the view in the new order.
            boolean current = paletteContainer.getPalette().isSorted();
            paletteContainer.getPalette().setSorted(!current);
            paletteContainer.createPalette(); // refresh
        }
        //////////////////////////////////////////////////////////////////////////////

        if (pasteAction != null && cmd.equals(pasteAction.getActionCommand())) {
            //get contents of clipboard
            Transferable contents = cb.getContents(this);
            // Any failure, such as non-text clipboard contents, is printed and no item is added.
            try {
                //get string from clipboard
                String paletteNode = (String) contents.getTransferData(DataFlavor.stringFlavor);
                //add palette item using the string
                paletteContainer.createPaletteItem(paletteNode);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } else if (importAction != null && cmd.equals(importAction.getActionCommand())) {
            showImportDialog();

        }

        ////////////////////////////////////////////////////////////////////////////////////

        if (newClipAction == null) {
            // Outside the clips context there is no new-clip action, so the remaining check is
            // skipped.
            return;
        }
        if (cmd.equals(newClipAction.getActionCommand())) {
            // The snippet text is read once setVisible returns, and that text becomes the new
            // palette item.
            CodeSnippetViewer clipEditor = new CodeSnippetViewer();
            clipEditor.setVisible(true);
            paletteContainer.createPaletteItem(clipEditor.getDispText());
        }
    }

/////////////////////////////////////////////////////////////////////////////////////////

    static class ImportComponentsAction extends CustomAbstractAction {
        /**
         * Localized menu label looked up under the "IMPORT_COMPONENTS" bundle key.
         */
        private final String NAME_IMPORT =
                NbBundle.getMessage(ImportComponentsAction.class,
                                    "IMPORT_COMPONENTS");
        /**
         * Command string that actionPerformed compares to pick the import branch.
         */
        private static final String ACTION_COMMAND_KEY_IMPORT = "import-command";
        private final PaletteContainerPopupMenu menu;

        public ImportComponentsAction(PaletteContainerPopupMenu menu) {
            this.menu = menu;
            putValue(Action.NAME, NAME_IMPORT); //NOI18N
            // Sets the command that actionPerformed matches on, so it must stay distinct from the
            // other actions' commands.
            putValue(Action.ACTION_COMMAND_KEY, ACTION_COMMAND_KEY_IMPORT);
        }
    }

    private void showImportDialog() {
        // displayDialog runs before setVisible, so it does its work while the dialog is still
        // hidden.
        ComponentImportDlg dlg = new ComponentImportDlg();
        dlg.displayDialog();
        dlg.setVisible(true);
    }


//////////////////////////////////////////////////////////////////////////////////////////

    static class ReorderAction extends CustomAbstractAction {
        private final String NAME_REORDER =
                NbBundle.getMessage(ReorderAction.class,
                                    "REORDER");
        /**
         * Command string that actionPerformed compares to toggle sorting.
         */
        private static final String ACTION_COMMAND_KEY_REORDER = "reorder-command";
        private final PaletteContainerPopupMenu menu;

        public ReorderAction(PaletteContainerPopupMenu menu) {
            this.menu = menu;
            putValue(Action.NAME, NAME_REORDER); //NOI18N
            putValue(Action.ACTION_COMMAND_KEY, ACTION_COMMAND_KEY_REORDER);
        }
    }


//////////////////////////////////////////////////////////////////////////////////////////
    static class PalettePasteAction extends PasteAction {
        private final String NAME_PASTE =
                NbBundle.getMessage(PalettePasteAction.class,
                                    "PASTE_AS_SNIPPET");
        private final PaletteContainerPopupMenu menu;

        public PalettePasteAction(PaletteContainerPopupMenu menu) {
            this.menu = menu;
            // Only the label changes here; no command key is set, so the command matched in
            // actionPerformed is whatever PasteAction supplies.
            putValue(Action.NAME, NAME_PASTE); //NOI18N
        }
    }
}
