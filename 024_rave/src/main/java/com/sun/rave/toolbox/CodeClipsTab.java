/*
 * Shows the code-clip palettes as an accordion: title buttons for the palettes before the active
 * one are stacked at the top, then the active palette's title and its scrollable body, then the
 * next title, with the remaining titles at the bottom. The constructor builds the nested panels
 * and creates a PaletteContainer for "Clips" and for each of the four group names the
 * PaletteRegistry knows, storing them in the palettes map by name. It then orders them in
 * paletteList and makes "Clips" active. A click on a title button reaches actionPerformed, which
 * switches the active palette, plays an XOR sweep and rebuilds the panels through renderToolBox on
 * the event queue. The tab also tracks one highlighted PaletteItemButton as the current selection.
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

import org.openide.util.HelpCtx;

/**
 * This class represents the clips tab of the tool box.
 */
public class CodeClipsTab extends JPanel implements ActionListener {
    
    /**
     * Name of the palette opened first; createDefaultPalette puts it ahead of the group names, so
     * it sits at index 0 of paletteList.
     */
    public static final String PALETTE_NAME = "Clips";
    public final static String DATABASE_AND_WEB_SERVICES_GROUP_NAME = "Database and Web Services";
    public final static String APPLICATION_DATA_GROUP_NAME = "Application Data";
    public final static String WEBAPP_FUNCTIONS_GROUP_NAME = "Web App Functions";
    public final static String JAVA_BASICS_GROUP_NAME = "Java Basics";
    
    /**
     * Palette containers keyed by palette name.
     */
    private static Map palettes;
    /**
     * Ordered list of palette containers in this tab.
     */
    Vector paletteList = new Vector();
    
    /**
     * Palette names in display order: defaultPaletteName, then each entry of paletteArr; filled
     * once by createDefaultPalette and read by showDefaultPalette.
     */
    private Vector defaultPalettes = new Vector();
    
    /**
     * Current active palette.
     */
    private PaletteContainer activePalette;
    
    
    /**
     * Default palette title button.
     */
    JButton palleteTitleButton = null;
    
    
    /**
     * Component implementing PaletteAware.
     */
    PaletteAware currentPaletteAwareTopComp;
    
    // Variables declaration
    private GridLayout gridLayout1 = new GridLayout(1,1);
    /**
     * gridLayout1 lays out northPanel and gridLayout2 lays out southPanel; renderToolBox resets
     * their row counts to the number of title buttons each panel receives.
     */
    private GridLayout gridLayout2 = new GridLayout(1,1);
    /**
     * container holds northPanel (NORTH), centerPanel (CENTER) and southPanel (SOUTH); centerPanel
     * holds northScrollPanel for the active title, paletteContainer for the active body and
     * southScrollPanel for the next title.
     */
    private javax.swing.JPanel paletteContainer;
    private javax.swing.JPanel southPanel;
    private javax.swing.JPanel container;
    private javax.swing.JPanel northScrollPanel;
    private javax.swing.JPanel centerPanel;
    private javax.swing.JPanel southScrollPanel;
    private javax.swing.JPanel northPanel;
    // End of variables declaration
    
    ImageIcon imgIcon;
    
    /**
     * Index of activePalette in paletteList as of the last renderToolBox, or -1 if it is not in
     * the list; actionPerformed compares the clicked index with it to choose the sweep direction.
     */
    int activeIndex;
    
    /**
     * Starts as "Clips" and is replaced by the name of each clicked title, so later calls to
     * showPalettes or setActivePalette(null) reopen the last palette the user chose.
     */
    private String defaultPaletteName = PALETTE_NAME;
    
    
    /**
     * Group palettes in the order they follow the default palette.
     */
    private String[] paletteArr = {DATABASE_AND_WEB_SERVICES_GROUP_NAME,
                                    APPLICATION_DATA_GROUP_NAME, WEBAPP_FUNCTIONS_GROUP_NAME, JAVA_BASICS_GROUP_NAME};
    
    
    
    /** Returns the help context for this tab
     */
    public HelpCtx getHelpCtx() {
        return new HelpCtx("projrave_ui_elements_palette_palette");
    }
    
    
    
    /**
     * Default Constructor.
     */
    public CodeClipsTab() {
        // The map is static, so every new instance replaces the map that all instances share; it
        // is synchronized but its contents are also read and written from event-queue runnables.
        palettes = Collections.synchronizedMap(new HashMap());
       
        
        // Order matters: initComponents creates the panels renderToolBox fills, and
        // createDefaultPalette must fill the map before showDefaultPalette reads it.
        initialize();
        initComponents();
        createDefaultPalette();
        showDefaultPalette();
       
        
        
    }
    
    /**
     * Creates default palettes and their title buttons
     */
    private void createDefaultPalette() {
        
        defaultPalettes.add(defaultPaletteName);
        PaletteContainer defaultPalette = null;
        
        PaletteRegistry.getInstance();
        
        for(int i = 0; i < paletteArr.length; i++) {
            defaultPalettes.add(paletteArr[i]);
            
        }
        
        for(int k = 0; k < defaultPalettes.size(); k++) {
            
            String str  = (String)defaultPalettes.get(k);
            
            // Names the registry does not know are skipped, so defaultPalettes can hold names that
            // have no entry in palettes.
            Palette plt = PaletteRegistry.getInstance().findPalette(str);
            
            if(plt != null) {
                defaultPalette = new PaletteContainer(plt);
                defaultPalette.setClipPalette(true);
                defaultPalette.setPopupMenus(str);
                
                // Only the containers built here are marked as clip palettes and given popup
                // menus; showPalettes creates bare containers for names still missing from the
                // map.
                palettes.put(str, defaultPalette);
                palleteTitleButton = defaultPalette.getButton();
                
                
                // Listening on each title button is how a click reaches actionPerformed.
                if(palleteTitleButton != null) {
                    palleteTitleButton.addActionListener(this);
                    
                }
            }
            
        }
        
        
    }
    
    /**
     * Sets default Palettes to view onStartup
     */
    public void showDefaultPalette() {
        
        // The list is rebuilt in defaultPalettes order; names without a container are left out.
        paletteList.removeAllElements();
        
        
        for(int k = 0; k < defaultPalettes.size(); k++) {
            
            PaletteContainer dp = (PaletteContainer) palettes.get((String)defaultPalettes.get(k));
            if(dp != null)
                paletteList.add(dp);
            
        }
        
        setActivePalette((PaletteContainer) palettes.get(defaultPaletteName));
        
        // Rendering is queued, and showPalettes below queues another render, so the panels are
        // built twice after this call.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                renderToolBox();
                
            }
            
        });
        
        showPalettes();
        
        
    }
    
    
    
    /**
     * Sets the default image icon path.
     */
    private void initialize() {
        // TOP_COMPONENT_SIZE gives a 200 by 200 preferred size.
        this.setPreferredSize(new Dimension(TOP_COMPONENT_SIZE,TOP_COMPONENT_SIZE));
        this.setLayout(new BorderLayout());
        this.setBorder(null);
        this.setName("Clips");
        
        //Default Image Path
        imgIcon = new ImageIcon( ( (toolBoxClass==null)?(toolBoxClass=classForName("com.sun.rave.toolbox.ToolBox")):toolBoxClass ).getResource("/com/sun/rave/toolbox/resources/codesnippet.png"));
        
    }
    
    public ImageIcon getIcon() {
        return imgIcon;
    }
    
    /**
     * Renders the Palettes
     */
    public void showPalettes() {
        
        // For each group name, reuse the stored container or create one from the registry; a name
        // the registry lacks is skipped.
        for( int i = 0; i < paletteArr.length; i++ ) {
            
            String aStr = paletteArr[i];
            PaletteContainer palette =  null;
            
            
            if( !palettes.containsKey( aStr ) ) {
                Palette plt = PaletteRegistry.getInstance().findPalette(aStr);
                if(plt == null)
                    continue;
                palette = new PaletteContainer(plt);
                palettes.put( aStr, palette );
                
            }        else {
                palette = (PaletteContainer)palettes.get( aStr );
                
            }
            
            JButton button = palette.getButton();
            
            // A palette whose title button is null never enters paletteList, so it cannot appear
            // in the accordion.
            if( button != null ) {
                
                
                button.addActionListener( this );
                
                // Existing entries keep their place and new ones are appended, so repeated calls
                // do not duplicate or reorder palettes.
                if( !paletteList.contains( palette ) ) {
                    
                    paletteList.add( palette );
                    
                }
                
            }
            
            
        }
        
        PaletteContainer aPalette = null;
        
        
        // The default palette is put in the map if possible, but it is not added to paletteList
        // here.
        if( !palettes.containsKey( defaultPaletteName ) ) {
            Palette p = PaletteRegistry.getInstance().findPalette( defaultPaletteName );
            if( p != null ) {
                aPalette = new PaletteContainer( p );
                palettes.put( defaultPaletteName, aPalette );
                
            }
            
        }    else
            aPalette = (PaletteContainer)palettes.get( defaultPaletteName );
        
        // If aPalette is null, setActivePalette looks up the same missing name and the active
        // palette stays null.
        setActivePalette( aPalette );
        
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                renderToolBox();
                
            }
            
        });
        
    }
    
    /**
     * Method to retrieve default Icon
     */
    public ImageIcon getImageIcon() {
    	return imgIcon;
    }
    

    /**
     * Method to remove Palettes from the Panel
     */
    public void removeAllPalettes() {
        
        // Only the list and panels are cleared; the palettes map and activePalette remain, so
        // showPalettes can rebuild from them.
        paletteList.removeAllElements();
        
        northPanel.removeAll();
        southPanel.removeAll();
        paletteContainer.removeAll();
        
        southScrollPanel.removeAll();
        northScrollPanel.removeAll();
        
        
        container.setVisible( true );
        container.repaint();
        container.validate();
        
    }
    
    
    /**
     * Sets the active Palette
     */
    public void setActivePalette(PaletteContainer pt) {
        // A null argument falls back to the palette stored under defaultPaletteName, which is
        // itself null if no such entry exists.
        activePalette = pt;
        
        if(activePalette == null)
            activePalette = (PaletteContainer)palettes.get(defaultPaletteName);
    }


    /**
     * Method to show Palettes
     */
    public void renderToolBox() {
        
        // Every call empties all five panels and re-adds buttons from scratch according to the
        // active palette's position.
        northPanel.removeAll();
        
        southPanel.removeAll();
        
        paletteContainer.removeAll();
        
        southScrollPanel.removeAll();
        
        northScrollPanel.removeAll();
        
        // Example with list [Clips, DB, AppData, WebApp, Java] and AppData active: activeIndex is
        // 2, so northPanel gets 2 rows (Clips, DB), AppData fills the centre, WebApp goes in
        // southScrollPanel and southPanel gets 5 - 2 - 2 = 1 row (Java).
        activeIndex = paletteList.indexOf( activePalette );
        // At index 0 or -1 no buttons go above, and gridLayout1 keeps its earlier row count.
        if( activeIndex > 0 ) {
            
            gridLayout1.setColumns( 1 );
            gridLayout1.setRows( activeIndex );
            
            
            for( int i = 0; i < activeIndex; i++ ) {
                
                PaletteContainer palette = (PaletteContainer)paletteList.get( i );
                
                northPanel.add( palette.getButton() );
                
            }
            
        }
        
        if( activePalette != null ) {
            
            northScrollPanel.add( activePalette.getButton(), BorderLayout.CENTER );
            
            JScrollPane scroller =  new JScrollPane( activePalette, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER );
            JButton button = activePalette.getButton();
            // One scroll-wheel step moves by one title-button height; before the button is first
            // laid out its height is 0.
            int  maxHeight = button.getHeight();
            scroller.getVerticalScrollBar().setUnitIncrement( maxHeight );
            scroller.setBorder( null );
            
            paletteContainer.add( scroller, BorderLayout.CENTER );
            
        }
        
        
        // When activeIndex is -1 and the list is not empty, this branch still runs: item 0 becomes
        // the next title and the other size - 1 items go below it.
        if( ( paletteList.size() - 1 ) > activeIndex ) {
            
            PaletteContainer palette = (PaletteContainer)paletteList.get( activeIndex + 1 );
            
            // Returning here skips the repaint and validate at the end of the method.
            if( palette == null )
                return;
            
            southScrollPanel.add( palette.getButton(), BorderLayout.CENTER );
            
            gridLayout2.setColumns( 1 );
            // Rows can be 0 when the next palette is the last one, e.g. size 5 and activeIndex 3
            // give 0 rows and the loop adds nothing; with one column, GridLayout accepts 0 rows.
            gridLayout2.setRows( paletteList.size() - activeIndex - 2 );
            
            for( int i = activeIndex + 2 ; i < paletteList.size(); i++ ) {
                
                PaletteContainer palettec = (PaletteContainer)paletteList.get( i );
                
                southPanel.add( palettec.getButton() );
                
                
            }
            
        }        else {
            
            // An empty panel stands in for the next title when the active palette is last in the
            // list.
            southScrollPanel.add( new JPanel(), BorderLayout.CENTER );
            
        }
        
        
        container.setVisible( true );
        
        container.repaint();
        
       
        container.validate();
        
    }
    
    
    
    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {
        container = new javax.swing.JPanel();
        northPanel = new javax.swing.JPanel();
        southPanel = new javax.swing.JPanel();
        centerPanel = new javax.swing.JPanel();
        northScrollPanel = new javax.swing.JPanel();
        southScrollPanel = new javax.swing.JPanel();
        paletteContainer = new javax.swing.JPanel();
        
        // Builds the fixed layout that renderToolBox fills; the border layout positions here
        // decide which slot each title button can occupy.
        container.setLayout(new java.awt.BorderLayout());
        
        container.setPreferredSize(new java.awt.Dimension(300, 500));
        northPanel.setLayout(gridLayout1);
        
        container.add(northPanel, java.awt.BorderLayout.NORTH);
        
        southPanel.setLayout(gridLayout2);
        
        container.add(southPanel, java.awt.BorderLayout.SOUTH);
        
        centerPanel.setLayout(new java.awt.BorderLayout());
        
        northScrollPanel.setLayout(new java.awt.BorderLayout());
        
        centerPanel.add(northScrollPanel, java.awt.BorderLayout.NORTH);
        
        southScrollPanel.setLayout(new java.awt.BorderLayout());
        
        centerPanel.add(southScrollPanel, java.awt.BorderLayout.SOUTH);
        
        paletteContainer.setLayout(new java.awt.BorderLayout());
        
        centerPanel.add(paletteContainer, java.awt.BorderLayout.CENTER);
        
        container.add(centerPanel, java.awt.BorderLayout.CENTER);
        
        add(container, java.awt.BorderLayout.CENTER);
        
    }
    
    
    
    
    /**
     * This method is used to handle Actions performed by user.<br>
     * @see ActionListener
     * @param event
     */
    public void actionPerformed(ActionEvent event) {
        
        // The title button's component name is the key into palettes, so it must match the name
        // the container was stored under; an unknown name yields null, which then becomes the
        // active palette.
        if( event.getSource() instanceof JButton ) {
            JButton button = (JButton)event.getSource();
            
            String bName = button.getName();
            
            PaletteContainer palette = (PaletteContainer)palettes.get( bName );
            
            // A click on the already open palette does nothing.
            if( palette == activePalette )
                return;
            
            
            // activeIndex still holds the old palette's index when the runnable runs, because
            // renderToolBox recomputes it only after animate; e.g. moving from index 1 to 3 passes
            // true and sweeps upward.
            final int paletteIndex = paletteList.indexOf( palette );
            activePalette = palette;
            defaultPaletteName = bName;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    animate(paletteIndex > activeIndex);
                    
                    renderToolBox();
                    
                    
                }
                
            });
            
            
        }
        
    }
    
     /**
      * Animates the palette slide.
      */
    public void animate(boolean order) {
        
        // When called from actionPerformed, activePalette is already the newly chosen palette, so
        // the sweep is drawn over its current on-screen area.
        JComponent pPnl = (JComponent)activePalette;
        
        
        
        Color bg = pPnl.getBackground();
        
        // getGraphics returns null while the panel is not displayable, and then no animation is
        // drawn.
        Graphics graphics = pPnl.getGraphics();
        if(graphics == null)
            return;
        // In XOR mode a pixel painted twice with the same color returns to its former value; each
        // strip below is filled twice, first sunken and then raised.
        graphics.setXORMode(bg.darker());
        // count is the loop stride and step the strip height; both are 30, so strips meet without
        // overlap. A 200-pixel-high panel gives i = 0, 30, 60, 90, 120, 150 (i < 170), six strips.
        int count = 30;
        int step = 30;
        // false sweeps from the top down; true starts at y equal to the panel height and moves up.
        if(!order) {
            
            for(int i = 0; i < pPnl.getBounds().getHeight() - step; i+= count) {
                
                
                graphics.fill3DRect(5, i, (int)pPnl.getBounds().getWidth() - 5, step, false);
                
                
                // Called from an invokeLater runnable, this sleep runs on the event dispatch
                // thread and holds the whole UI for 10 ms per strip.
                try{ Thread.sleep(10); }catch(Exception e) {
                    e.printStackTrace();
                }
                graphics.fill3DRect(5, i, (int)pPnl.getBounds().getWidth() - 5, step, true);
                
                
            }
            
        }        else {
            
            for(int i = 0; i < pPnl.getBounds().getHeight() - step; i+= count) {
                
                
                graphics.fill3DRect(5, (int)pPnl.getBounds().getHeight() - i, (int)pPnl.getBounds().getWidth() - 5, step, false);
                try{ Thread.sleep(10); }catch(Exception e) {
                    e.printStackTrace();
                }
                
                graphics.fill3DRect(5, (int)pPnl.getBounds().getHeight() - i, (int)pPnl.getBounds().getWidth() - 5, step, true);
                
                
            }
            
        }
        
        
    }
    
    
    /**
     * Palette container width and height.
     */
    private static final int PALETTE_WIDTH = 300;
    private static final int PALETTE_HEIGHT = 500;
    /**
     * Preferred width and height of this tab.
     */
    private static final int TOP_COMPONENT_SIZE = 200;
    
    /**
     * The currently selected palette button
     */
    private PaletteItemButton selectedButton = null;
    
    
    /**
     * Get the currently selected palette button.
     */
    public PaletteItem getSelected() {
        return selectedButton == null ? null : selectedButton.getItem();
    }
    
    /**
     * Clear the current selection
     */
    public void clearSelected() {
        if (selectedButton != null) {
            selectedButton.setHighlighted(false);
            selectedButton = null;
        }
    }
    
    /**
     * Set the button selected.
     *
     * @param button the button.
     */
    
    void setSelectedButton(PaletteItemButton button) {
        // unselect the current button
        if (selectedButton != null)
            selectedButton.setHighlighted(false);
        
        // Selecting the current button again toggles it off, and passing null clears any
        // selection.
        if (button == selectedButton) {
            // if clicking on the currnet button, then unhighlight it.
            selectedButton = null;
        } else {
            // otherwise set the current button and highlight it.
            selectedButton = button;
            if (selectedButton != null)
                selectedButton.setHighlighted(true);
        }
    }
    
    /**
     * get the selected button.
     *
     * @return the button that has been selected.
     */
    
    PaletteItemButton getSelectedButton() {
        return selectedButton;
    }
    
    /**
     * get the palette on the active tab.
     *
     * @returns the active palette on the tab, null if none.
     */
    public PaletteContainer getActivePalette() {
        return activePalette;
    }
    /**
     * Lazily cached class used by initialize to resolve the icon resource.
     */
    static Class toolBoxClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can be used
     * inline in an expression.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
