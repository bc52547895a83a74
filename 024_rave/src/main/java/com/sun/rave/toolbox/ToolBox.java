/*
 * Builds the single palette window, a top component with a toolbar of mutually exclusive toggle
 * buttons above a card panel that holds the components, code clips and, when the rave.showHtmlTab
 * system property is set, the HTML tab. Selecting a button shows the card whose key is the
 * button's label, bolds that button and refreshes dynamic help. Selection, clearing and help
 * requests are forwarded to whichever tab is showing. The tabs are built once in the constructor;
 * closing the window saves the palettes to disk.
 */
package com.sun.rave.toolbox;

import com.sun.rave.palette.PaletteAware;
import com.sun.rave.palette.PaletteItem;
import com.sun.rave.toolbox.ui.HTMLWarningPanel;
import com.sun.rave.toolbox.ui.PaletteTooBar;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.windows.TopComponent;

/**
 * This files contains the swing layout for the Tool Box.
 * Contains the components tab (PaletteTab), the code clips tab (CodeClipsTab)
 * and, when enabled, the HTML tab (HtmlTab).
 *
 */
public class ToolBox extends TopComponent {
    
    /**
     * These localized labels are both the button texts and the card keys, and
     * buttonItemStateChanged depends on the two being equal.
     */
    static final String CODE_CLIPS = NbBundle.getMessage(ToolBox.class, "CODE_CLIPS");
    static final String COMPONENTS = NbBundle.getMessage(ToolBox.class, "COMPONENTS");
    static final String HTML = NbBundle.getMessage(ToolBox.class, "HTML");
    
    /** The <code>JToggleButton</code> componentsBtn. */
    private JToggleButton componentsBtn = new JToggleButton(COMPONENTS);
    
    /** The <code>JToggleButton</code> htmlBtn. */
    private JToggleButton htmlBtn = new JToggleButton(HTML);
    
    /** The <code>JToggleButton</code> clipsBtn. */
    private JToggleButton clipsBtn = new JToggleButton(CODE_CLIPS);
    
    /** The <code>JPanel</code> toolboxPanel. */
    private JPanel toolboxPanel = new JPanel(new CardLayout());
    
    /**
     * A single listener instance is shared by all the buttons; it only toggles the rollover state.
     */
    private MouseListener buttonMouseListener = new ButtonMouseListener();
    
    /**
     * Created eagerly when the class loads, so getDefault normally returns this instance and its
     * null check creates one only if the field is null.
     */
    private static ToolBox defaultToolBox = new ToolBox();
    private CodeClipsTab codeClips;
    private PaletteTab palette;
    private HtmlTab html;
    
    /**
     * Set from the HTML warning panel; while false, every click on the HTML button shows that
     * panel again.
     */
    private boolean htmlUser = false;
    
    private ToolBox() {
        // registers the provider as listener on the TopComponent registry
        ToolBoxProvider.getInstance();
        
        // Tabs are created before initComponents because it adds them to the card panel.
        palette = new PaletteTab();
        codeClips = new CodeClipsTab();
        // The HTML tab exists only when the property is set; otherwise html stays null and callers
        // check for that.
        if (showHtmlTab())
            html = new HtmlTab();
        
        // Code clips are populated up front because that card is the one shown first.
        codeClips.showPalettes();
        
        setName(NbBundle.getMessage(ToolBox.class, "PALETTE"));
        // init Components
        initComponents();
        setIcon(new ImageIcon(ToolBox.class.getResource("/com/sun/rave/toolbox/resources/toolbox.png")).getImage());
    }
    
    public static ToolBox getDefault(){
        if(defaultToolBox ==null){
            defaultToolBox = new ToolBox();
        }
        return defaultToolBox;
    }
    
    private void initComponents(){
        setLayout(new BorderLayout());
        setBorder(null);
        
        /**
         * group of buttons that are mutually exclusive
         * it is used for to tie the buttons together.
         */
        ButtonGroup group = new ButtonGroup();
        
        componentsBtn.setRolloverEnabled(true);
        
        clipsBtn.setRolloverEnabled(true);
        
        htmlBtn.setRolloverEnabled(true);
        
        componentsBtn.setToolTipText(NbBundle.getMessage(ToolBox.class, "COMPONENTS_TOOLTIPS"));
        clipsBtn.setToolTipText(NbBundle.getMessage(ToolBox.class, "CLIPS_TOOLTIPS"));
        htmlBtn.setToolTipText(NbBundle.getMessage(ToolBox.class, "HTML_TOOLTIPS"));
        
        // Each button joins the group in toolbar order, so selecting one deselects the others and
        // fires a DESELECTED then a SELECTED item event.
        group.add(componentsBtn);
        toolboxPanel.add(palette, COMPONENTS);
        
        
        // When the HTML tab is disabled, htmlBtn is still created but never added to the group,
        // the toolbar or the card panel, so it is never selected.
        if (showHtmlTab()) {
            
            group.add(htmlBtn);
            toolboxPanel.add(html, HTML);
            
            htmlBtn.addItemListener(new java.awt.event.ItemListener(){
                public void itemStateChanged(ItemEvent e){
                    buttonItemStateChanged(e);
                }
            });
            
            // Runs on every click, after any selection change; dismissing the panel with cancel
            // leaves htmlUser unchanged.
            htmlBtn.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent evt) {
                    // when the Html tab is clicked
                    if (!isHtmlUser()) {
                        // show info about it
                        showInfoMessage();
                    }
                }
            });
            htmlBtn.addMouseListener(buttonMouseListener);
        }
        
        group.add(clipsBtn);
        toolboxPanel.add(codeClips, CODE_CLIPS);
        
        componentsBtn.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                buttonItemStateChanged(evt);
            }
        });
        
        clipsBtn.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                buttonItemStateChanged(evt);
            }
        });
        componentsBtn.addMouseListener(buttonMouseListener);
        clipsBtn.addMouseListener(buttonMouseListener);
        
        // Button order in the toolbar is components, HTML if enabled, then code clips.
        PaletteTooBar toolbar = new PaletteTooBar();
        toolbar.add(componentsBtn);
        if (showHtmlTab())
            toolbar.add(htmlBtn);
        
        toolbar.add(clipsBtn);
        add(toolboxPanel, BorderLayout.CENTER);
        add(toolbar, BorderLayout.NORTH);
        
        // our default is to show code clips
        ((CardLayout) toolboxPanel.getLayout()).show(toolboxPanel, CODE_CLIPS);
    }
    
    /**
     * Ignores DESELECTED events so each switch is handled once. The card key is the button's text,
     * so clicking the "COMPONENTS" button shows the palette card. All fonts are reset to plain
     * first, then the chosen one is made bold.
     */
    private void buttonItemStateChanged(ItemEvent e) {
        if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            CardLayout cl = (CardLayout) (toolboxPanel.getLayout());
            JToggleButton mySource = (JToggleButton) e.getItem();
            cl.show(toolboxPanel, mySource.getText());
            
            componentsBtn.setFont(componentsBtn.getFont().deriveFont(Font.PLAIN));
            if (showHtmlTab())
                htmlBtn.setFont(clipsBtn.getFont().deriveFont(Font.PLAIN));
            clipsBtn.setFont(clipsBtn.getFont().deriveFont(Font.PLAIN));
            mySource.setFont(mySource.getFont().deriveFont(Font.BOLD));
            
            // Needed because the help context depends on which button is selected, see getHelpCtx.
            triggerDynamicHelpUpdate();
        }
    }
    
    
    /**
     * The panel is shown with setVisible and its result read right after.
     */
    private void showInfoMessage() {
        HTMLWarningPanel htmlWarning = new HTMLWarningPanel();
        htmlWarning.setVisible(true);
        if (!htmlWarning.isCancelled())
            setHtmlUser(htmlWarning.isChecked());
    }
    
    public PaletteTab getPalette() {
        return palette;
    }
    
    /**
     * False whenever the HTML tab is disabled, because htmlBtn is then never selected.
     */
    public boolean isHtmlTabSelected(){
        if(htmlBtn != null)
            return htmlBtn.isSelected();
        return false;
    }
    
    public HtmlTab getHtmlTab(){
        return html;
    }
    
    /**
     * Only the HTML and components tabs are asked; in every other case, code clips included, the
     * palette tab's selection is returned.
     */
    public PaletteItem getSelected(){
        if(isHtmlTabSelected()){
            return html.getSelected();
        } else {
            return palette.getSelected();
        }
    }
    
    /**
     * When the components button is not selected, only the HTML tab is cleared, and only if it
     * exists; the code clips tab is never cleared here.
     */
    public void clearSelected(){
        if(componentsBtn.isSelected()){
            palette.clearSelected();
        } else {
            if(html != null){
                html.clearSelected();
            }
        }
    }
    
    /**
     * Shows the palette for a given PaletteAware (i.e. a TopComponent).
     * @param topComponent the given PaletteAware
     */
    public void showPalette(PaletteAware topComponent) {
        // The palette is loaded before the button is selected, so the card shown by the item
        // listener already holds the right contents.
        palette.showPalettes(topComponent);
        componentsBtn.setSelected(true);
    }
    
    /**
     * Selects the HTML tab.
     */
    public void showHtml(){
        if(htmlBtn != null){
            htmlBtn.setSelected(true);
        }
    }
    
    /**
     * Refreshes the clip palettes and then switches to their card, in the same order as
     * showPalette.
     */
    public void showCodeClips(){
        codeClips.showPalettes();
        clipsBtn.setSelected(true);
    }
    
    /**
     * Returns null when no button is selected yet, as at startup, when the code clips card shows
     * but no button has been chosen.
     */
    public HelpCtx getHelpCtx() {
        if (componentsBtn.isSelected()) {
            return palette.getHelpCtx();
        } else {
            if (clipsBtn.isSelected()) {
                return codeClips.getHelpCtx();
            } else if (htmlBtn != null && htmlBtn.isSelected()) {
                return html.getHelpCtx();
            } else {
                return null;
            }
        }
    }
    
    protected void componentShowing() {
        setVisible(true);
    }
    
    protected void componentHidden() {}
    
    protected void componentOpened() {}
    
    /**
     * The palettes, with the user's clips and imported components, are saved when the tool box
     * closes.
     */
    protected void componentClosed() {
        // Saving happens on every close, writing both the snippets and the components files.
        new ToolBoxPersistenceManager().save();
    }
    
    
    /**
     * Tells the window system to always persist this component with the window layout.
     */
    public int getPersistenceType(){
        return TopComponent.PERSISTENCE_ALWAYS;
    }
    
    public boolean isHtmlUser() {
        return htmlUser;
    }
    
    public void setHtmlUser(boolean htmlUser) {
        this.htmlUser = htmlUser;
    }
    
    public CodeClipsTab getCodeClips() {
        return codeClips;
    }
    
    /**
     * Read again on each call, so it checks only whether the property exists, whatever its value.
     */
    private boolean showHtmlTab() {
        return System.getProperty("rave.showHtmlTab") != null;
    }
    
    /**
     * Causes dynamic help to refresh.
     */
    public static void triggerDynamicHelpUpdate() {
        // A new dummy node on every call makes the activated nodes change, and listeners on
        // activated nodes, such as dynamic help, see the change and refresh.
        ToolBox.getDefault().setActivatedNodes(new Node[]{ new TriggerDynamicHelpDummyNode() });
    }
    
    /**
     * An empty node to trigger dynamic help.
     */
    public static class TriggerDynamicHelpDummyNode extends AbstractNode {
        public TriggerDynamicHelpDummyNode() {
            super(Children.LEAF);
        }
    }
    
    /**
     * Turns the rollover state on and off by hand as the pointer enters and leaves, on top of
     * setRolloverEnabled.
     */
    static class ButtonMouseListener extends MouseAdapter {
        public void mouseEntered(MouseEvent me) {
            // on rollover display icon
            AbstractButton btn = (AbstractButton) me.getComponent();
            btn.getModel().setRollover(true);
        }
        public void mouseExited(MouseEvent me) {
            // on rollover display icon
            AbstractButton btn = (AbstractButton) me.getComponent();
            btn.getModel().setRollover(false);
        }
    }
}
