/*
 * Shows a stack of palette title buttons with one palette expanded between them. Only that active
 * palette's items are visible, in a scroll pane. A static map caches a PaletteContainer for each
 * palette name, while paletteList holds the display order. The default palettes come first, then
 * the palettes named by the current PaletteAware component. showDefaultPalette, showPalettes and
 * refreshDefaultPalette rebuild that order or the cache and choose the active palette, then
 * schedule renderToolBox. renderToolBox splits the title buttons above and below the active
 * palette. Clicking a title button makes its palette active, animates the change and renders
 * again. It also tracks which item button is selected, which drives the help context.
 */
package com.sun.rave.toolbox;

import com.sun.rave.palette.Palette;
import com.sun.rave.palette.PaletteAware;
import com.sun.rave.palette.PaletteItem;
import com.sun.rave.palette.PaletteRegistry;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class PaletteTab extends JPanel implements ActionListener {
    /**
     * Maps palette name to PaletteContainer. It is static, but every PaletteTab constructor
     * replaces it with a new synchronized map.
     */
    private static Map palettes;
    
    /** List of palettes being displayed by PaletteTab class */
    Vector paletteList = new Vector();
    
    /** Keeps track of default palettes that are supposed to be visible on load */
    Vector defaultPalettes = new Vector();
    
    /** Keeps track of palette that is currently being displayed */
    private PaletteContainer activePalette;
    
    /** Stores/Returns the title button of activePalette */
    JButton palleteTitleButton = null;
    
    /**Use this attribute to get a handle to the current PaletteAware TC */
    PaletteAware currentPaletteAwareTopComp;
    
    /**
     * gridLayout1 lays out the title buttons above the active palette, and gridLayout2 those
     * below; renderToolBox resets their row counts on each pass.
     */
    private GridLayout gridLayout1 = new GridLayout(1,1);
    private GridLayout gridLayout2 = new GridLayout(1,1);
    
    /** Panel holding the scroll pane of the active palette */
    private JPanel paletteContainer;
    
    /**
     * Holds the title buttons from the second one after the active palette onward.
     */
    private JPanel southPanel;
    
    /** Container holds a set of palette titles */
    private JPanel container;
    
    /**
     * Holds the active palette's own title button.
     */
    private JPanel northScrollPanel;
    
    /** Panel holding the access buttons and ActivePalette */
    private JPanel centerPanel;
    
    /**
     * Holds the title button directly after the active palette, or an empty JPanel when there is
     * none.
     */
    private JPanel southScrollPanel;
    
    /** Panel holding the palette titles above the ActivePalette */
    private JPanel northPanel;
    
    /** IDE component icon */
    ImageIcon imgIcon;
    
    /** Keeps track of the index of activePalette */
    int activeIndex;
    
    /** User defined palette */
    private String userPaletteName = "UserPalette";
    
    private static final int PALETTE_WIDTH = 300;
    private static final int PALETTE_HEIGHT = 500;
    private static final int TOP_COMPONENT_SIZE = 200;
    
    /**
     * The highlighted item button; setSelectedButton toggles it and clearSelected resets it.
     */
    private PaletteItemButton selectedButton = null;
    
    /**
     * Constructor.
     */
    public PaletteTab() {
        // The map must exist before createDefaultPalette fills it, and the panels built by
        // initComponents must exist before the deferred renderToolBox uses them.
        palettes = Collections.synchronizedMap(new HashMap());
        this.initialize();
        initComponents();
        
        createDefaultPalette();
        showDefaultPalette();
    }
    
    public HelpCtx getHelpCtx() {
        // A selected item's help id is used only when that button is in the active palette;
        // otherwise the help id is chosen by the active palette's name.
        if (selectedButton != null && activePalette != null && activePalette.containsButton(selectedButton)) {
            return new HelpCtx(selectedButton.getItem().getHelpId());
        } else {
            if (activePalette != null && "JSFSTD".equals(activePalette.getName())) {
                return new HelpCtx("projrave_ui_elements_palette_jsfstd_jsf_std_comp_section");
            } else if (activePalette != null && "JSFVC".equals(activePalette.getName())) {
                return new HelpCtx("projrave_ui_elements_palette_jsf-val-conv_jsf_val_conv_section");
            } else {
                return new HelpCtx("projrave_ui_elements_palette_palette");
            }
        }
    }
    
    /**
     * Creates the default palettes.
     */
    private void createDefaultPalette() {
        // Loads the UserPalette elements from disk on first load
        ToolBoxPersistenceManager tbpm = new ToolBoxPersistenceManager();
        // The user palette is loaded from disk first, so the registry lookup below can find it.
        tbpm.load();
        
        // Add the UserPalette as a default palette
        if (PaletteRegistry.getInstance().findPalette(userPaletteName) != null) {
            // The user palette becomes a default palette only if the registry has it.
            defaultPalettes.add(userPaletteName);
        }
        
        // This loop creates the palettes for the default palettes list
        for ( int x=0; x < defaultPalettes.size(); x++ ) {
            String name = (String)defaultPalettes.get(x);
            Palette item = PaletteRegistry.getInstance().findPalette(name);
            if (item != null) {
                // Creates the paletteContainer for all the peletteItems to be displayed
                // within create Defaults DefaultPalletes list
                PaletteContainer palette = new PaletteContainer(item);
                // Only names with a registry palette get a container, so every name the loop uses
                // later in showDefaultPalette has a map entry.
                palette.setPopupMenus(name);
                // Put the created item on the palettes map
                palettes.put(name, palette);
                // This tab listens to each title button so clicks reach actionPerformed; the field
                // keeps only the last button created.
                palleteTitleButton = palette.getButton();
                palleteTitleButton.addActionListener(this);                
            }
        }
    }
    
    /**
     * Shows the default palette.
     */
    public void showDefaultPalette() {
        // The list is rebuilt from the default palettes alone; each default name must have a
        // container in the map, or setPopupMenus fails on null.
        paletteList.removeAllElements();
        for ( int x=0; x < defaultPalettes.size(); x++) {
            PaletteContainer currDefPalCont = (PaletteContainer) palettes.get((String)defaultPalettes.get(x));
            paletteList.add(currDefPalCont);
            currDefPalCont.setPopupMenus(currDefPalCont.getName());
        }
        // The user palette is made active; if it is absent the active palette is null, and the
        // center area stays empty.
        setActivePalette((PaletteContainer)palettes.get(userPaletteName));
        // Rendering is deferred to the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                renderToolBox();
            }
        } );
    }
    
    /**
     * Refreshes the default palette.
     */
    public void refreshDefaultPalette() {
        
        // Each default container is rebuilt from the current registry contents.
        for ( int x=0; x < defaultPalettes.size(); x++ ) {
            String name = (String)defaultPalettes.get(x);
            
            // The old entry is removed first, so a name the registry no longer has is left with no
            // container.
            palettes.remove(name);
            
            Palette item = PaletteRegistry.getInstance().findPalette(name);
            if (item != null) {
                PaletteContainer palette = new PaletteContainer(item);
                palette.setPopupMenus(name);
                palettes.put(name, palette);
                palleteTitleButton = palette.getButton();
                palleteTitleButton.addActionListener(this);
            }
        }
        //user palette is always active
        setActivePalette((PaletteContainer)palettes.get(userPaletteName));
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                renderToolBox();
            }
        } );
    }
    
    /**
     * This method initializes this
     */
    private void initialize() {
        setPreferredSize(new Dimension(TOP_COMPONENT_SIZE,TOP_COMPONENT_SIZE));
        this.setLayout(new BorderLayout());
        this.setBorder(null);
        this.setName(NbBundle.getMessage(ToolBox.class, "PALETTE"));
        // The icon is loaded as a classpath resource relative to ToolBox.
        imgIcon = new ImageIcon(ToolBox.class.getResource("/com/sun/rave/toolbox/resources/toolbox.png"));
    }
    
    public ImageIcon getIcon() {
        return imgIcon;
    }
    /**
     * Determines the palettes that need to be displayed based on the
     * topComponent that is on front (CurrentTopComponent)
     */
    public void showPalettes(PaletteAware currTc) {
        // The component is kept so actionPerformed can report the newly chosen palette name back
        // to it.
        currentPaletteAwareTopComp = currTc;
        showPalettes(currentPaletteAwareTopComp.getPaletteNames(),currentPaletteAwareTopComp.getActivePaletteName());
    }
    
    /**
     * Displays all palettes that are associated with the CurrentTopComponent.
     */
    public void showPalettes(String[] palNames, String activeName) {
        // The default palettes are listed first, so they stay at the top of the stack.
        paletteList.removeAllElements();
        for ( int x=0; x < defaultPalettes.size(); x++ ) {
            PaletteContainer currDefPalCont = (PaletteContainer) palettes.get((String)defaultPalettes.get(x));
            paletteList.add(currDefPalCont);
        }
        
        for ( int x=0; x < palNames.length; x++ ) {
            PaletteContainer palette;
            String name = palNames[x];
            // Missing names are created from the registry and cached. HTMLSTD is never created
            // here, only taken from the map. Example: with nothing cached, ["JSFSTD","HTMLSTD"]
            // caches JSFSTD and gives null for HTMLSTD, which the null check below skips.
            if (!palettes.containsKey(name) && !name.equals("HTMLSTD")) {
                Palette item = PaletteRegistry.getInstance().findPalette(name);
                if (item == null)
                     continue;
                palette = new PaletteContainer(item);
                palettes.put(name, palette);
            } else {
                palette = (PaletteContainer) palettes.get(name);
            }
            if ( palette != null ) {
                palette.setPopupMenus(palette.getName());
                // A container with no title button is left out of the list, and an error message
                // from the bundle is shown instead.
                JButton button = palette.getButton();
                if ( button != null ) {
                    button.addActionListener(this);
                    // This check prevents duplicates, such as a default palette that the component
                    // also names.
                    if (!paletteList.contains(palette)) {
                        paletteList.add(palette);
                    }
                } else {
                    NotifyDescriptor.Message nd = new NotifyDescriptor.Message(
                    NbBundle.getMessage(PaletteTab.class,"CLEAN_USER_DIR"),
                    NotifyDescriptor.ERROR_MESSAGE);
                    DialogDisplayer.getDefault().notify(nd);
                }
            }
        }
        
        PaletteContainer  palette = null;
        // The active palette uses the same lookup-and-cache step, but it is not added to
        // paletteList here. If it is not already listed, renderToolBox sees its index as -1.
        if (!palettes.containsKey(activeName)) {
            Palette item = PaletteRegistry.getInstance().findPalette(activeName);
            if (item != null) {
                palette = new PaletteContainer(item);
                palettes.put(activeName, palette);
            }
        } else {
            palette = (PaletteContainer) palettes.get(activeName);
        }
        setActivePalette(palette);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                renderToolBox();
            }
        } );
    }
    
    public ImageIcon getImageIcon() {
        return imgIcon;
    }
    
    /**
     * Remove all palettes currently displayed.
     */
    public void removeAllPalettes() {
        // Only the list and panels are cleared; the cached containers stay in the map for reuse.
        paletteList.removeAllElements();
        northPanel.removeAll();
        southPanel.removeAll();
        paletteContainer.removeAll();
        southScrollPanel.removeAll();
        northScrollPanel.removeAll();
        container.setVisible(true);
        container.repaint();
        container.validate();
    }
    
    /**
     * Adds a palette to the current list of palettes attributed with CurrentTopComp.
     */
    public void addPalette(PaletteContainer palette) {
        // The palette is appended even if the list already holds it.
        palette.setListener(this);
        // This line could overwrite an already existing palette by the same name
        palettes.put(palette.getName(), palette);
        paletteList.add(palette);
    }
    
    public void setActivePalette(PaletteContainer ap) {
        // Only the field is stored; the display changes after renderToolBox runs.
        activePalette = ap;
    }
    
    /**
     * Renders and line up palettes around and on top of the defaultPalette
     */
    public void renderToolBox() {
        northPanel.removeAll();
        southPanel.removeAll();
        paletteContainer.removeAll();
        southScrollPanel.removeAll();
        northScrollPanel.removeAll();
        // Example: with the list [A,B,C,D] and C active, the index is 2. North gets A and B in 2
        // rows, the center gets C's button and scroll pane, D goes under it, and the south grid
        // gets 4-2-2 = 0 rows with no buttons. With A active, D and C fill 2 south rows below B.
        activeIndex = paletteList.indexOf(activePalette);
        if (activeIndex > 0) {
            gridLayout1.setColumns(1);
            gridLayout1.setRows(activeIndex);
            for ( int x=0; x < activeIndex; x++ ){
                PaletteContainer item = (PaletteContainer)paletteList.get(x);
                northPanel.add(item.getButton());
            }
        }
        if ( activePalette != null ) {
            northScrollPanel.add(activePalette.getButton(), BorderLayout.CENTER);
            // Scrolling is vertical only, and one scroll unit equals the height of a title button.
            JScrollPane scrPanel = new JScrollPane(activePalette,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            int palBtnHeight = (activePalette.getButton()).getHeight();
            scrPanel.getVerticalScrollBar().setUnitIncrement(palBtnHeight);
            scrPanel.setBorder(null);
            paletteContainer.add(scrPanel, BorderLayout.CENTER);
        }
        
        // This is true only when a palette follows the active one; an index of -1 counts as before
        // the first entry.
        if (paletteList.size()-1 > activeIndex) {
            PaletteContainer item = (PaletteContainer) paletteList.get(activeIndex+1);
            southScrollPanel.add(item.getButton(), BorderLayout.CENTER);
            gridLayout2.setColumns(1);
            gridLayout2.setRows(paletteList.size()-activeIndex-2);
            for ( int x=activeIndex+2; x < paletteList.size(); x++ ) {
                PaletteContainer temp = (PaletteContainer)paletteList.get(x);
                southPanel.add(temp.getButton());
            }
        }  else
            southScrollPanel.add(new JPanel(), BorderLayout.CENTER);
        
        // Validation after the children are swapped makes the new layout take effect.
        container.setVisible(true);
        container.repaint();
        container.validate();
    }
    
    /**
     * This method initializes this
     */
    private void initComponents() {
        // Layout: container has northPanel at north, southPanel at south and centerPanel at
        // center. centerPanel in turn holds northScrollPanel, paletteContainer and
        // southScrollPanel, from top to bottom.
        container = new JPanel();
        northPanel = new JPanel();
        southPanel = new JPanel();
        centerPanel = new JPanel();
        northScrollPanel = new JPanel();
        southScrollPanel = new JPanel();
        paletteContainer = new JPanel();
        container.setLayout(new BorderLayout());
        container.setPreferredSize(new java.awt.Dimension(PALETTE_WIDTH,PALETTE_HEIGHT));

        northPanel.setLayout(gridLayout1);
        container.add(northPanel, java.awt.BorderLayout.NORTH);

        southPanel.setLayout(gridLayout2);
        container.add(southPanel, java.awt.BorderLayout.SOUTH);

        centerPanel.setLayout(new BorderLayout());
        northScrollPanel.setLayout(new BorderLayout());

        centerPanel.add(northScrollPanel, java.awt.BorderLayout.NORTH);

        southScrollPanel.setLayout(new BorderLayout());
        centerPanel.add(southScrollPanel, java.awt.BorderLayout.SOUTH);
        paletteContainer.setLayout(new BorderLayout());
        centerPanel.add(paletteContainer, java.awt.BorderLayout.CENTER);
        container.add(centerPanel, java.awt.BorderLayout.CENTER);
        this.add(container, java.awt.BorderLayout.CENTER);

    }
    
    /**
     * Handles user clicks on palette buttons, then displays that palette and hides the activePalette
     */
    public void actionPerformed(ActionEvent e) {
        // The button's name is the map key, so a title button's name must match its palette's key.
        // Clicking the palette that is already active does nothing.
        if (e.getSource() instanceof JButton) {
            String name= ((JButton)e.getSource()).getName();
            PaletteContainer paletteContainer = (PaletteContainer) palettes.get(name);
            if (paletteContainer == activePalette) {
                return;
            }
            // The index is taken before activeIndex is updated, so comparing them tells whether
            // the clicked palette lies below the old one.
            final int selectedIndex = paletteList.indexOf(paletteContainer);
            activePalette = paletteContainer;
            // Without a PaletteAware component, the active palette changes but nothing is
            // rendered.
            if (currentPaletteAwareTopComp == null) return;
            currentPaletteAwareTopComp.setActivePaletteName(activePalette.getName());
            // animate and render the toolbox on the AWT thread
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // The animation draws over the new active palette before the layout is
                    // rebuilt.
                    animate(selectedIndex > activeIndex);
                    renderToolBox();
                    ToolBox.triggerDynamicHelpUpdate();
                }
            } );            
        }
    }
    
    /**
     * Panel increments to a new active palette display.
     */
    public void animate(boolean scrollDown){
        // Draws in XOR mode, a 30-pixel band at a time, with each band filled sunken and then
        // raised. Returns early when the component has no Graphics context.
        JComponent comp = activePalette;
        Color tcolor = comp.getBackground();
        Graphics g = comp.getGraphics();
        if (g == null) // No graphics context available
            return;
        g.setXORMode(tcolor.darker());
        int delta =  30;
        // Example: at a height of 500, y runs from 0 to 450 in 16 steps. Going down, the bands
        // start from the bottom edge (height - y).
        for ( int y= 0; y < comp.getBounds().getHeight()-delta; y+=delta ){
            if (!scrollDown)
                g.fill3DRect(5, y, (int)comp.getBounds().getWidth()-5, delta, false);
            else
                g.fill3DRect(5, (int)comp.getBounds().getHeight()-y, (int)comp.getBounds().getWidth()-5, delta, false);
            try {
                // The 10 ms pause per band runs on the event thread, so 16 bands block input and
                // painting for about 160 ms.
                Thread.sleep(10);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!scrollDown)
                g.fill3DRect(5, y, (int)comp.getBounds().getWidth()-5, delta, true);
            else
                g.fill3DRect(5, (int)comp.getBounds().getHeight()-y, (int)comp.getBounds().getWidth()-5, delta, true);
        }
    }

    public PaletteItem getSelected() {
        // Returns null when no item button is selected.
        return selectedButton == null ? null : selectedButton.getItem();
    }
    
    /**
     * Dynamic help is updated even when nothing was selected.
     */
    public void clearSelected() {
        if (selectedButton != null) {
            selectedButton.setHighlighted(false);
            selectedButton = null;
        }
        ToolBox.triggerDynamicHelpUpdate();
    }

    /**
     * The old highlight is removed first. Passing the selected button again deselects it, another
     * button moves the highlight to it, and null clears the selection.
     */
    void setSelectedButton(PaletteItemButton button) {
        if (selectedButton != null) {
            selectedButton.setHighlighted(false);
        }
        if (button == selectedButton) {
            selectedButton = null;
        } else {
            selectedButton = button;
            if (selectedButton != null) {
                selectedButton.setHighlighted(true);
            }
        }
        ToolBox.triggerDynamicHelpUpdate();
    }
    
    PaletteItemButton getSelectedButton() {
        return selectedButton;
    }

    
}
