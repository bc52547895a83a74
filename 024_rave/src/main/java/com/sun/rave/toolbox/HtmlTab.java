/*
 * Builds the HTML tab from the registry's HTMLSTD palette. The palette's title button sits on top
 * and its item buttons sit in a vertically scrolling area. The tab keeps at most one item button
 * selected, highlights it, and refreshes dynamic help, whose topic follows the selected item.
 */
package com.sun.rave.toolbox;

import com.sun.rave.palette.Palette;
import com.sun.rave.palette.PaletteItem;
import com.sun.rave.palette.PaletteRegistry;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.openide.util.HelpCtx;

/**
 * The HTML tab of the tool box: the HTML elements palette (HTMLSTD) with its selection.
 */
public class HtmlTab extends JPanel {

    private PaletteContainer palette;
    private PaletteItemButton selectedButton = null;

    public HtmlTab() {
        super(new BorderLayout());
        setName(ToolBox.HTML);
        Palette html = PaletteRegistry.getInstance().findPalette(Palette.HTMLSTD_NAME);
        // Without that palette the tab stays empty and the palette field stays null.
        if (html != null) {
            palette = new PaletteContainer(html);
            palette.setPopupMenus(html.getName());
            add(palette.getButton(), BorderLayout.NORTH);
            add(new JScrollPane(palette, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER), BorderLayout.CENTER);
        }
    }

    public HelpCtx getHelpCtx() {
        if (selectedButton != null) {
            return new HelpCtx(selectedButton.getItem().getHelpId());
        }
        return new HelpCtx("projrave_ui_elements_palette_palette");
    }

    public PaletteItem getSelected() {
        return selectedButton == null ? null : selectedButton.getItem();
    }

    public void clearSelected() {
        // Passing the current button makes setSelectedButton clear the selection, and that holds
        // even when nothing is selected.
        setSelectedButton(selectedButton);
    }

    /** Selecting the selected button again, or null, clears the selection. */
    void setSelectedButton(PaletteItemButton button) {
        if (selectedButton != null) {
            selectedButton.setHighlighted(false);
        }
        // Acts as a toggle: with A selected, picking B highlights only B, and picking B again
        // leaves nothing selected.
        selectedButton = (button == selectedButton) ? null : button;
        if (selectedButton != null) {
            selectedButton.setHighlighted(true);
        }
        ToolBox.triggerDynamicHelpUpdate();
    }
}
