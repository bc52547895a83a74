/*
 * Turns a palette's item names into buttons through the palette registry and lays them out top to
 * bottom, keeping paletteItemList in the same order as the panel's children. Every change to the
 * items goes through the palette, then rebuilds or trims the panel, so the list, the panel and the
 * palette stay in step. The popup listener gets its context when setPopupMenus runs, so
 * setClipPalette must be called before it.
 */
package com.sun.rave.toolbox;

import com.sun.rave.palette.Palette;
import com.sun.rave.palette.PaletteItem;
import com.sun.rave.palette.PaletteRegistry;
import com.sun.rave.palette.SnippetPaletteItem;

import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The panel of one palette: a column of PaletteItemButtons, one for each item of the palette, and
 * the title button that the tabs stack above and below the open palette. The panel and the title
 * button carry the palette's name.
 */
public class PaletteContainer extends JPanel {

    private Palette palette;
    private JButton button;
    /**
     * Holds the same buttons, in the same order, as the panel shows.
     */
    private Vector paletteItemList = new Vector();
    private PopupMenuListener popupListener;
    private boolean clipPalette = false;

    public PaletteContainer(Palette palette) {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        this.palette = palette;
        setName(palette.getName());
        button = new JButton(palette.getDisplayName());
        button.setName(palette.getName());
        createPalette();
    }

    /** Builds the item buttons again from the palette, sorted by display name if it is sorted. */
    public void createPalette() {
        // Both are cleared first so a rebuild does not leave old buttons beside new ones.
        removeAll();
        paletteItemList.removeAllElements();
        String[] names = palette.getItems();
        for (int i = 0; i < names.length; i++) {
            PaletteItem item = PaletteRegistry.getInstance().getPaletteItem(names[i]);
            // Names the registry does not know get no button.
            if (item != null) {
                paletteItemList.add(new PaletteItemButton(item));
            }
        }
        if (palette.isSorted()) {
            Collections.sort(paletteItemList, new Comparator() {
                public int compare(Object a, Object b) {
                    // String.valueOf turns a null label into "null" so the sort never fails on it;
                    // case is ignored, so apple sorts before Banana.
                    return String.valueOf(((PaletteItemButton)a).getText())
                        .compareToIgnoreCase(String.valueOf(((PaletteItemButton)b).getText()));
                }
            });
        }
        for (int i = 0; i < paletteItemList.size(); i++) {
            add((PaletteItemButton)paletteItemList.get(i));
        }
        revalidate();
        repaint();
    }

    /** Adds the text as a new code clip, named after its first line, at the end of the palette. */
    public void createPaletteItem(String text) {
        if (text == null || text.trim().length() == 0) {
            return;
        }
        String first = text.trim();
        int eol = first.indexOf('\n');
        if (eol >= 0) {
            first = first.substring(0, eol).trim();
        }
        // The cut to 30 characters comes before any suffix, so a suffixed name can be longer than
        // 30.
        if (first.length() > 30) {
            first = first.substring(0, 30);
        }
        String name = first;
        // Adds " 2", " 3" and so on until the registry knows no item by that name; with foo and
        // foo 2 taken, the clip becomes foo 3.
        for (int n = 2; PaletteRegistry.getInstance().getPaletteItem(name) != null; n++) {
            name = first + " " + n;
        }
        SnippetPaletteItem item = new SnippetPaletteItem(name, name, text);
        palette.addItem(item.getName());
        // The rebuild creates the new button; in a sorted palette it lands by its label rather
        // than last.
        createPalette();
    }

    /** Removes the item of this button from the palette and its button from the panel. */
    public void removePaletteItem(PaletteItemButton itemButton) {
        palette.removeItem(itemButton.getItem().getName());
        // Trims the list and the panel directly instead of rebuilding, so the other buttons keep
        // their places.
        paletteItemList.remove(itemButton);
        remove(itemButton);
        revalidate();
        repaint();
    }

    public boolean containsButton(PaletteItemButton itemButton) {
        return paletteItemList.contains(itemButton);
    }

    /** The context names the popup menu's actions: "Clips", "UserPalette" or another palette. */
    public void setPopupMenus(String context) {
        if (popupListener != null) {
            // Drops the old listener so one click does not open two menus.
            removeMouseListener(popupListener);
        }
        // The clip flag overrides the given context with Clips.
        popupListener = new PopupMenuListener(new PaletteContainerPopupMenu(this, clipPalette ? "Clips" : context));
        addMouseListener(popupListener);
    }

    public void setClipPalette(boolean clipPalette) {
        this.clipPalette = clipPalette;
    }

    /** The listener hears clicks on the title button. */
    public void setListener(ActionListener listener) {
        button.addActionListener(listener);
    }

    public JButton getButton() {
        return button;
    }

    public Palette getPalette() {
        return palette;
    }

    public Vector getPaletteItemList() {
        return paletteItemList;
    }
}
