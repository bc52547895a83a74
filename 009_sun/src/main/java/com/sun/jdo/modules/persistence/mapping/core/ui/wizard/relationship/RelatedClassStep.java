/*
 * Builds the first page of the relationship mapping wizard, where the user picks the related
 * class, its inverse field and primary table, and how the two classes link. The constructor lays
 * out the Swing components. populateFromState then fills them from the shared FieldHolderState.
 * The combo box and button listeners write the user's choices back into that state, then call
 * setButtonStates, relatedStateChanged and fireChange so the wizard follows. While listeners are
 * disabled during population, the handlers write only in limited cases, so refilling the controls
 * does not wipe existing choices. The class selector dialog is reached by reflection through a
 * static Method resolved once, and relatedPrimaryFlag caches whether the related table combo may
 * be enabled.
 */
package com.sun.jdo.modules.persistence.mapping.core.ui.wizard.relationship;

import com.sun.forte4j.modules.dbmodel.TableElement;
import com.sun.jdo.api.persistence.mapping.core.FieldHolderState;
import com.sun.jdo.api.persistence.mapping.core.RelationshipState;
import com.sun.jdo.api.persistence.mapping.core.TableState;
import com.sun.jdo.api.persistence.model.Model;
import com.sun.jdo.api.persistence.model.jdo.PersistenceClassElement;
import com.sun.jdo.api.persistence.model.jdo.RelationshipElement;
import com.sun.jdo.modules.persistence.mapping.core.util.DBListElement;
import com.sun.jdo.modules.persistence.mapping.core.util.MappingContext;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.utility.JavaTypeHelper;
import com.sun.jdo.spi.persistence.utility.StringHelper;
import com.sun.jdo.spi.persistence.utility.logging.Logger;
import com.sun.jdo.spi.persistence.utility.ui.CustomListCellRenderer;
import com.sun.jdo.spi.persistence.utility.ui.IconWrapper;
import com.sun.jdo.spi.persistence.utility.ui.SwingUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

import org.openide.util.UserCancelException;

/**
 * <p>
 * Initial step in the RMW that identifies the user's intentions for the related field and selects the related class.
 *
 */
public class RelatedClassStep extends RelationshipMappingStep {

    /** Whitespace required to show an icon in StyledDocument */
    private static final String PAD = " ";

    /** Name of the PersistenceClassSelectorPanel class, which is loaded dynamically. */
    private static final String classLauncherName = "com.sun.jdo.modules.persistence.mapping.core.ui.panels.PersistenceClassSelectorPanel";

    /** the quasi-friend <code>static PersistenceClassSelectorPanel.launchWindow(String, PersistenceClassElement, String, String, MappingContext)</code> method
     */
    private static Method persistenceClassLauncher;

    // <editor-fold desc="component declarations">
    private javax.swing.JTextPane relatedClassTextField;
    /**
     * Created in initComponents; the populate and button-state methods read and write these
     * components after construction, so they must not be used before the constructor finishes.
     */
    private javax.swing.JComboBox relatedPrimaryTableComboBox;
    private javax.swing.JRadioButton linkDirectlyRadioButton;
    private javax.swing.JTextField thisFieldTextField;
    private javax.swing.JButton relatedClassButton;
    private javax.swing.JRadioButton linkWithJoinRadioButton;
    private javax.swing.JTextField primaryTableTextField;
    private javax.swing.JComboBox relatedFieldComboBox;
    private javax.swing.JTextField thisClassTextField;
    // </editor-fold>

    /** Set to true while the PersistenceClassSelectorPanel dialog is open. */
    private boolean _launchingSelectorPanel = false;

    /**
     * Cached result of shouldEnableRelatedPrimaryTable; null means not yet computed, and it is set
     * back to null only when a new related class is chosen in the selector dialog.
     */
    private Boolean relatedPrimaryFlag;


    /**
     * Initializes the wizard data attributes and UI components.
     * @param wizard the owning wizard that has access to the server resources.
     */
    public RelatedClassStep(RelationshipMappingWizard wizard) {
        // The three init calls below must stay in this order: initStyles adds the "icon" style to
        // relatedClassTextField, which exists only after initComponents has created it.
        super(wizard);

        // Create the GUI components
        initComponents();

        // Load up the icons
        initStyles();

        // Load up the accessible description
        initAccessibility();
    }

    // <editor-fold defaultstate="collapsed" desc="initialization helper methods">
    private void initStyles() {
        // Font family and size are copied from the look and feel's label font into the default
        // style, so text later inserted with that style matches the surrounding labels.
        Font defaultFont = UIManager.getFont("Label.font"); // NOI18N

        Style defaultStyle = StyleContext.getDefaultStyleContext().
                getStyle(StyleContext.DEFAULT_STYLE);
        // The icon style is a child of the default style, so it inherits the font and differs only
        // in the icon set below.
        Style iconStyle = relatedClassTextField.addStyle("icon", defaultStyle); // NOI18N

        // Style the default font to match the panel text area.
        javax.swing.text.StyleConstants.setFontFamily(defaultStyle, defaultFont.getFamily());
        javax.swing.text.StyleConstants.setFontSize(defaultStyle, defaultFont.getSize());
        // Any text inserted with the icon style is drawn as this icon instead of its characters,
        // which is why populateFromState inserts a single PAD space with it.
        javax.swing.text.StyleConstants.setIcon(iconStyle, Util.getIllegalIcon());
    }


    /**
     * Reuses the instruction text shown at the top of the panel as the accessible description, so
     * screen readers announce the same guidance.
     */
    private void initAccessibility() {
        getAccessibleContext().setAccessibleDescription(
                getMappingContext().getString("RMW_Initial_Step_Text"));
    }
    // </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="layout code">
    private void initComponents() {
        // The panel is a three-row GridBagLayout: the instruction text at gridy 0, the
        // class/field/table grid at gridy 1 and the link style radio buttons at gridy 2. The
        // middle grid has five columns: this side's labels and read-only fields in columns 0 and
        // 1, the related side's labels in column 2, its controls in column 3, and the "..." button
        // in column 4 of row 0.
        MappingContext lContext = getMappingContext();

        // <editor-fold desc="local variable initialization">
        JTextArea relatedClassPanelTextArea = new javax.swing.JTextArea();
        JPanel classFieldTablePanel = new javax.swing.JPanel();
        JLabel thisClassLabel = new javax.swing.JLabel();
        JLabel thisFieldLabel = new javax.swing.JLabel();
        thisClassTextField = new javax.swing.JTextField();
        JLabel primaryTableLabel = new javax.swing.JLabel();
        JLabel relatedClassLabel = new javax.swing.JLabel();
        JLabel relatedFieldLabel = new javax.swing.JLabel();
        JLabel relatedPrimaryTableLabel = new javax.swing.JLabel();
        thisFieldTextField = new javax.swing.JTextField();
        primaryTableTextField = new javax.swing.JTextField();
        relatedFieldComboBox = new javax.swing.JComboBox();
        relatedPrimaryTableComboBox = new javax.swing.JComboBox();

        // Text pane that does not manage focus, so that focus traversal keys
        // move on to the next component.
        relatedClassTextField = new JTextPane() {
            // Returning false lets Tab and Shift-Tab leave the read-only pane instead of being
            // consumed by the text component.
            @Override
            public boolean isManagingFocus() {
                return false;
            }
        };
        relatedClassButton = new javax.swing.JButton();
        JPanel linkPanel = new javax.swing.JPanel();
        linkDirectlyRadioButton = new javax.swing.JRadioButton();
        linkWithJoinRadioButton = new javax.swing.JRadioButton();
        JLabel linkDirectImage = new javax.swing.JLabel();
        JLabel linkWithJoinImage = new javax.swing.JLabel();
        JLabel linkLabel = new javax.swing.JLabel();
        // </editor-fold>

        this.setLayout(new java.awt.GridBagLayout());

        // RelationshipElement wizard panel
        this.setPreferredSize(new java.awt.Dimension(150, 25));
        this.setMinimumSize(new Dimension(150, 25));

        // <editor-fold desc="Initial Text">
        // Large instruction text
        // General setup:
        relatedClassPanelTextArea.setWrapStyleWord(true);
        relatedClassPanelTextArea.setLineWrap(true);
        relatedClassPanelTextArea.setEditable(false);
        relatedClassPanelTextArea.setColumns(70);
        relatedClassPanelTextArea.setRows(4);
        // set the color of the foreground text to the label foreground color to match the theme
        relatedClassPanelTextArea.setForeground((Color) javax.swing.UIManager.getDefaults().get("Label.foreground")); // NOI18N
        relatedClassPanelTextArea.setFont(javax.swing.UIManager.getFont("Label.font")); // NOI18N
        relatedClassPanelTextArea.setText(
                lContext.getString("RMW_Initial_Step_Text"));
        relatedClassPanelTextArea.setBackground((java.awt.Color) javax.swing.UIManager.getDefaults().get("Label.background"));
        // The area is disabled further down, so Swing paints it with the disabled text colour;
        // setting that to the label foreground keeps the instructions from looking greyed out.
        relatedClassPanelTextArea.setDisabledTextColor((Color) javax.swing.UIManager.getDefaults().get("Label.foreground")); // NOI18N
        relatedClassPanelTextArea.setPreferredSize(new Dimension(840, 80));
        relatedClassPanelTextArea.setMaximumSize(new Dimension(460, 80));
        relatedClassPanelTextArea.setMinimumSize(new Dimension(460, 80));
        relatedClassPanelTextArea.setEnabled(false);

        // Vertical weights 0.2, 0.6 and 0.2 across the three rows give the field grid most of any
        // extra height.
        GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        // first column
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.2;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
        this.add(relatedClassPanelTextArea, gridBagConstraints);// </editor-fold>

        // <editor-fold desc="Panel: the Related Field/Table Controls">
        // the registered and related field controls
        classFieldTablePanel.setLayout(new java.awt.GridBagLayout());
        // wrap the mnemonic and display string lookups around the argument
        // to set an individual string on the screen:
        thisClassLabel.setText(lContext.getString("RMW_This_Class"));
        // The displayed mnemonic together with setLabelFor makes the key shortcut move focus to
        // the read-only class field.
        thisClassLabel.setDisplayedMnemonic(lContext.getMnemonic("RMW_Mnemonic_This_Class"));
        thisClassLabel.setLabelFor(thisClassTextField);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        classFieldTablePanel.add(thisClassLabel, gridBagConstraints);

        thisFieldLabel.setText(lContext.getString("RMW_This_Field"));
        thisFieldLabel.setDisplayedMnemonic(lContext.getMnemonic("RMW_Mnemonic_This_Field"));
        thisFieldLabel.setLabelFor(thisFieldTextField);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        classFieldTablePanel.add(thisFieldLabel, gridBagConstraints);

        // This side's class, field and primary table are shown read-only; they come from the
        // wizard's field and holder state in populateFromState.
        thisClassTextField.setEditable(false);
        thisClassTextField.setPreferredSize(new Dimension(200, 20));
        thisClassTextField.setMinimumSize(new Dimension(200, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 12, 5, 12);
        classFieldTablePanel.add(thisClassTextField, gridBagConstraints);

        primaryTableLabel.setText(lContext.getString("LBL_Primary_Table"));
        primaryTableLabel.setDisplayedMnemonic(lContext.getMnemonic("RMW_Mnemonic_Primary_Table"));
        primaryTableLabel.setLabelFor(primaryTableTextField);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        classFieldTablePanel.add(primaryTableLabel, gridBagConstraints);

        relatedClassLabel.setText(lContext.getString("LBL_Related_Class"));
        relatedClassLabel.setToolTipText(lContext.getString("HINT_elementClass"));
        relatedClassLabel.setDisplayedMnemonic(lContext.getMnemonic("LBL_Mnemonic_Related_Class"));
        relatedClassLabel.setLabelFor(relatedClassTextField);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        classFieldTablePanel.add(relatedClassLabel, gridBagConstraints);

        relatedFieldLabel.setText(lContext.getString("LBL_Related_Field"));
        relatedFieldLabel.setToolTipText(lContext.getString("HINT_relatedField"));
        relatedFieldLabel.setDisplayedMnemonic(lContext.getMnemonic("LBL_Mnemonic_Related_Field"));
        relatedFieldLabel.setLabelFor(relatedFieldComboBox);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        classFieldTablePanel.add(relatedFieldLabel, gridBagConstraints);

        relatedPrimaryTableLabel.setText(lContext.getString("LBL_Primary_Table"));
        relatedPrimaryTableLabel.setToolTipText(lContext.getString("HINT_relatedPrimaryTable"));
        relatedPrimaryTableLabel.setDisplayedMnemonic(lContext.getMnemonic("LBL_Mnemonic_Primary_Table"));
        relatedPrimaryTableLabel.setLabelFor(relatedPrimaryTableComboBox);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        classFieldTablePanel.add(relatedPrimaryTableLabel, gridBagConstraints);

        thisFieldTextField.setEditable(false);
        thisFieldTextField.setPreferredSize(new Dimension(200, 20));
        thisFieldTextField.setMinimumSize(new Dimension(200, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 12, 5, 12);
        classFieldTablePanel.add(thisFieldTextField, gridBagConstraints);

        primaryTableTextField.setEditable(false);
        primaryTableTextField.setPreferredSize(new Dimension(200, 20));
        primaryTableTextField.setMinimumSize(new Dimension(200, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 12, 5, 12);
        classFieldTablePanel.add(primaryTableTextField, gridBagConstraints);

        // Must stay a DefaultComboBoxModel: loadRelatedFieldComboBox casts getModel() to that type
        // to replace and insert items.
        relatedFieldComboBox.setModel(new javax.swing.DefaultComboBoxModel());

        relatedFieldComboBox.setPreferredSize(new Dimension(200, 20));
        relatedFieldComboBox.setMinimumSize(new Dimension(200, 20));
        relatedFieldComboBox.setRenderer(new CustomListCellRenderer());
        SwingUtils.makeLightWeight(relatedFieldComboBox);
        // Item listeners receive both a DESELECTED and a SELECTED event per change, so the handler
        // can run twice; it reads the model's selected item rather than the event for that reason.
        relatedFieldComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                relatedFieldComboBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        // Spanning two columns lets the combo box cover the "..." button column, so it lines up
        // with the related class field and button above it.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 12, 5, 10);
        classFieldTablePanel.add(relatedFieldComboBox, gridBagConstraints);

        // Same model contract as the related field combo box: loadPrimaryTableComboBox casts the
        // model to DefaultComboBoxModel.
        relatedPrimaryTableComboBox.setModel(new javax.swing.DefaultComboBoxModel());
        relatedPrimaryTableComboBox.setPreferredSize(new Dimension(200, 20));
        relatedPrimaryTableComboBox.setMinimumSize(new Dimension(200, 20));
        relatedPrimaryTableComboBox.setRenderer(new CustomListCellRenderer());
        SwingUtils.makeLightWeight(relatedPrimaryTableComboBox);
        relatedPrimaryTableComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                relatedPrimaryTableComboBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 12, 5, 10);
        classFieldTablePanel.add(relatedPrimaryTableComboBox, gridBagConstraints);

        // The related class pane is not editable; its text is rebuilt from state in
        // populateFromState and changed only through the "..." button.
        relatedClassTextField.setBorder(new LineBorder((Color) UIManager.getDefaults().get("TextField.inactiveForeground"))); // NOI18N
        relatedClassTextField.setEditable(false);
        relatedClassTextField.setBackground((java.awt.Color) javax.swing.UIManager.getDefaults().get("Label.background"));
        relatedClassTextField.setPreferredSize(new Dimension(200, 21));
        relatedClassTextField.setMinimumSize(new Dimension(200, 21));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 12, 5, 0);
        classFieldTablePanel.add(relatedClassTextField, gridBagConstraints);

        // Opens the persistence class selector through relatedClassButtonActionPerformed;
        // populateFromState enables it only for collection fields when this class has a primary
        // table.
        relatedClassButton.setText(lContext.getString("CTL_..."));
        relatedClassButton.setPreferredSize(new Dimension(20, 21));
        relatedClassButton.setMinimumSize(new Dimension(20, 21));
        relatedClassButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                relatedClassButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 10);
        classFieldTablePanel.add(relatedClassButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.5;
        gridBagConstraints.weighty = 0.6;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        // The field grid sits in the second row of the outer layout, below the instruction text.
        this.add(classFieldTablePanel, gridBagConstraints);// </editor-fold>

        // <editor-fold desc="Panel: the Navigation Style Buttons">
        // the navigation buttons
        linkPanel.setLayout(new java.awt.GridBagLayout());

        linkDirectlyRadioButton.setMnemonic(lContext.getMnemonic("RMW_Mnemonic_Link_Directly"));
        // Direct linking is the initial choice; populateFromState then selects whichever option
        // matches an existing relationship state.
        linkDirectlyRadioButton.setSelected(true);
        linkDirectlyRadioButton.setText(lContext.getString("RMW_Link_Directly"));
        linkDirectlyRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                linkDirectlyRadioButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.85;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 10);
        linkPanel.add(linkDirectlyRadioButton, gridBagConstraints);

        linkWithJoinRadioButton.setMnemonic(lContext.getMnemonic("RMW_Mnemonic_Link_Using_Join"));
        linkWithJoinRadioButton.setText(lContext.getString("RMW_Link_Using_Join"));

        // Make the two navigation options mutually exclusive.
        ButtonGroup grp = new ButtonGroup();
        // In the group, selecting one radio button deselects the other, so isLinkWithJoin and
        // isLinkDirectly never both return true.
        grp.add(linkDirectlyRadioButton);
        grp.add(linkWithJoinRadioButton);

        linkWithJoinRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                linkWithJoinRadioButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.85;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 10);
        linkPanel.add(linkWithJoinRadioButton, gridBagConstraints);

        // The two images illustrate the options beside their radio buttons, in column 1 with a
        // small weight so the buttons take most of the width.
        linkDirectImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sun/jdo/modules/persistence/mapping/core/resources/localForeign.gif")));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.15;
        linkPanel.add(linkDirectImage, gridBagConstraints);

        linkWithJoinImage.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/sun/jdo/modules/persistence/mapping/core/resources/join.gif")));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.15;
        linkPanel.add(linkWithJoinImage, gridBagConstraints);

        // The label spans both columns above the radio buttons and names the link panel for
        // accessibility.
        linkLabel.setText(lContext.getString("RMW_Relationship_Navigation_Text"));
        linkLabel.setLabelFor(linkPanel);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 10);
        linkPanel.add(linkLabel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.2;
        // The large bottom inset keeps the radio buttons near the top of the remaining space
        // instead of letting them drift to the bottom of the page.
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 100, 0);
        this.add(linkPanel, gridBagConstraints);// </editor-fold>
    }// </editor-fold>


    // <editor-fold defaultstate="collapsed" desc="action handlers for the GUI components">
    /**
     * Called when the selection of the related primary table combo box changes.
     */
    private void relatedPrimaryTableComboBoxItemStateChanged(ItemEvent evt) {
        // Read from the model rather than the event, so both the DESELECTED and SELECTED events
        // see the same current selection.
        Object lElement = relatedPrimaryTableComboBox.getModel().getSelectedItem();
        boolean listenersEnabled = !areListenersDisabled();

        // Only real table entries are written to state; an IconWrapper placeholder for an unknown
        // table name fails this test, so selecting it changes nothing.
        if (lElement instanceof DBListElement) {
            FieldHolderState lHolderState = getHolderState();
            RelationshipElement lField = getField();
            String lRelated = lHolderState.getCurrentRelatedClass(lField);
            TableElement elem;
            if (lElement != null) {
                // The selected table element is the first element wrapped by the list entry.
                elem = (TableElement) ((DBListElement) lElement).getFirstElement();
            }
            else {
                elem = null;
            }

            // When the related class has the same short name as this class, the relationship is
            // treated as pointing to the same class and this side's own table state is used;
            // otherwise the table state is looked up by the related class name.
            TableState lState = getShortClassName().equals(getShortRelatedClassName()) ?
                    lHolderState.getTableState() :
                    lHolderState.getTableState(lRelated);
            // With listeners enabled every selection is written. During population only a real
            // table is written, or an empty one when the related class has no current primary
            // table yet, so refilling the combo box does not clear a primary table that is already
            // set.
            if (listenersEnabled ||
                    elem != null ||
                    lState != null  && lState.getCurrentPrimaryTable() == null) {
                lHolderState.setTableState(lRelated, elem);
            }
        }

        // Follow-up work runs only for user selections, not while populateFromState is filling the
        // combo box.
        if (listenersEnabled) {
            // remove any warning icons from the combo box list element.
            if (relatedPrimaryTableComboBox.getSelectedIndex() != 0 &&
                    relatedPrimaryTableComboBox.getItemAt(0) instanceof IconWrapper) {
                // Index 0 holds the error placeholder that loadPrimaryTableComboBox inserts for an
                // unknown table; once the user picks anything else the placeholder is dropped, so
                // the bad name cannot be picked again.
                relatedPrimaryTableComboBox.removeItemAt(0);
            }

            // Update the next buttons on all the other parts of the screen:
            setButtonStates();
            // Tells listeners registered on this step that its content changed.
            fireChange();
        }
    }


    /**
     * Called when the selection of the related field combo box changes.
     */
    private void relatedFieldComboBoxItemStateChanged(ItemEvent evt) {
        // As with the table combo box, the model's selection is read so duplicate item events act
        // the same way.
        Object lElement = relatedFieldComboBox.getModel().getSelectedItem();

        // Only String entries (the "none" value and candidate field names) are handled; the
        // IconWrapper placeholder for an unknown inverse field is ignored.
        if (lElement instanceof String) {
            FieldHolderState lHolderState = getHolderState();
            RelationshipElement lField = getField();
            // The old state and related class are captured before anything is written, so the
            // rebuild decision below compares against the mapping as it was.
            RelationshipState lOldState = lHolderState.getCurrentStateForField(lField);
            String lOldRelated = lHolderState.getCurrentRelatedClass(lField);

            MappingContext lContext =  getMappingContext();

            String lRelatedFieldName = (String) lElement;
            RelationshipState lNewState = null;
            RelationshipElement lRelatedField = null;

            // false while the combo box is being populated from the state
            boolean listenersEnabled = !areListenersDisabled();

            // The localized "none" entry at index 0 stands for no inverse field, so it becomes
            // null and clears the relationship's related field.
            if (lContext.getString("VALUE_none").equals(lRelatedFieldName)) {
                // user has chosen to remove the selection.
                lRelatedFieldName = null;
            }

            // The inverse is looked up by name on the current related class; it stays null when no
            // class is set, the model does not know the class, or the class has no relationship of
            // that name.
            if (lRelatedFieldName != null && lOldRelated != null) {
                PersistenceClassElement lRelClass =
                        lContext.getModel().getPersistenceClass(lOldRelated);

                lRelatedField = lRelClass != null ? lRelClass.getRelationship(lRelatedFieldName) : null;
            }

            // Same write guard as the table combo box: during population an existing related field
            // is overwritten only by a real choice, never cleared.
            if (listenersEnabled ||
                    lRelatedFieldName != null ||
                    lHolderState.getCurrentRelatedField(lField) == null) {
                lHolderState.setCurrentRelatedField(lField, lRelatedField);
            }

            // The inverse side's state is only looked up when a field was chosen; with "none" it
            // stays null, which counts as having no complete mapping.
            lNewState = lRelatedFieldName != null ?
                    RelationshipState.getInverseStateForField(lHolderState, lField) :
                    null;

            // Rebuild the state unless this field has a complete mapping and the
            // inverse does not.
            if ((lOldState == null || !lOldState.getColumnPairState().hasCompleteRows() ||
                    lNewState != null && lNewState.getColumnPairState().hasCompleteRows()) && listenersEnabled) {
                // Passing true makes relatedStateChanged ask the wizard to replace its state
                // object. Example: this field already has complete column pairs and the chosen
                // inverse has none, so the condition is false and the existing mapping is kept.
                relatedStateChanged(true);
            }

            // Drops the unknown-field placeholder at index 0 once the user has chosen some other
            // entry, matching what the table combo box does.
            if (listenersEnabled &&
                    relatedFieldComboBox.getSelectedIndex() != 0 &&
                    relatedFieldComboBox.getItemAt(0) instanceof IconWrapper) {
                // remove any warning icons from the combo box list element.
                relatedFieldComboBox.removeItemAt(0);
            }
        }
    }


    /**
     * Display the persistence class selector dialog
     */
    private void relatedClassButtonActionPerformed(ActionEvent evt) {
        // The flag stops a second click from opening another selector while one is open; the
        // finally block clears it on success, cancel and exceptions alike.
        if (!_launchingSelectorPanel) {
            _launchingSelectorPanel = true;

            try {
                FieldHolderState lHolderState = getHolderState();
                RelationshipElement lField = getField();
                // The name may refer to a class the model does not know, in which case
                // lCurrentElement is null even though lCurrentClass is not.
                String lCurrentClass = lHolderState.getCurrentRelatedClass(lField);
                PersistenceClassElement lCurrentElement =
                        lCurrentClass != null ?
                        getMappingContext().getModel().getPersistenceClass(lCurrentClass) :
                        null;
                // The dialog starts at the current related class, this field's declaring class and
                // this side's schema. A cancel surfaces as UserCancelException, which the empty
                // catch below swallows so no state changes.
                PersistenceClassElement lValue = launchPersistenceClassSelector(
                        lCurrentElement,
                        lField.getDeclaringClass().getName(),
                        lHolderState.getTableState().getCurrentSchemaName());

                // A null result, meaning no launcher or a failed, logged invocation, and
                // re-choosing the same class both leave everything unchanged.
                if (lValue != null && !lValue.equals(lCurrentElement)) {
                    String lNewClass =
                            lValue != null ?
                            lValue.getName() :
                            null;

                    RelationshipState lOldState =
                            lHolderState.getCurrentStateForField(lField);
                    // Replace the mapping object only if the user has specified enough
                    // info to complete the mapping object within the context of the
                    // related class.
                    String lOldInverseName = lHolderState.getCurrentRelatedFieldName(lField);

                    // A mapping counts as legal only when its column pair state has complete rows.
                    boolean lOldStateLegal =
                            lOldState != null && lOldState.getColumnPairState().hasCompleteRows();
                    boolean lHasInverse = !StringHelper.isEmpty(lOldInverseName);
                    boolean lReplaceState = true;
                    // Worked cases: an incomplete mapping whose inverse name is still legal on the
                    // new class is kept. A complete mapping whose previous class is unknown to the
                    // model is kept if it also fits the new class. Every other change, including a
                    // complete mapping for a known previous class, is replaced.
                    if (!lOldStateLegal) {
                        if (lHasInverse) {
                            // keep the state if the old inverse is still legal for the new class
                            if (isLegalInverse(lNewClass, lOldInverseName)) {
                                // Keeps the incomplete mapping, because the old inverse field name
                                // still names a legal inverse on the newly chosen class.
                                lReplaceState = false;
                            }
                        }
                    } else if (lCurrentClass != null && lCurrentElement == null) {
                        // The previous related class is unknown: keep the complete mapping
                        // if it fits the new class and the inverse is still legal.
                        boolean lLegalRelatedField = !lHasInverse ||
                                isLegalInverse(lNewClass, lOldInverseName);
                        // The holder state decides whether the existing column mapping is legal
                        // for the new class; this is checked only when the previous class could
                        // not be resolved.
                        boolean lSizesEqual = lHolderState.isLegalMappingForRelatedClass(
                                lField,
                                lNewClass);
                        if (lSizesEqual && lLegalRelatedField) {
                            lReplaceState = false;
                        } // else replace state
                    } // else replace state

                    if (!lReplaceState) {
                        // legal related class
                        lHolderState.replaceFieldState(lField, lHolderState.getCurrentStateForField(lField));
                        // set the inverse field of the newly selected class.
                        if (lHasInverse) {
                            // The old inverse belonged to the previous class, so the field is
                            // looked up again by name on the newly selected class.
                            lHolderState.setCurrentRelatedField(
                                    lField,
                                    lValue.getRelationship(lOldInverseName));
                        }
                    } else {
                        // user will have to set the option in the Related Field
                        lHolderState.setCurrentRelatedField(lField, null);
                    }

                    // The new class is recorded after the inverse field has been set or cleared,
                    // and before the controls are repopulated from state.
                    lHolderState.setCurrentRelatedClass(lField, lNewClass);
                    // The related table combo's enabled state depends on the related class's table
                    // state, so the cached answer must be recomputed for the new class.
                    relatedPrimaryFlag = null; // reset cache
                    // Refreshes every control from the updated holder state with listeners in
                    // their current state.
                    populateFromState(lReplaceState);

                    if (!areListenersDisabled()) {
                        // Passing lReplaceState on to relatedStateChanged: true asks the wizard to
                        // replace its state object, false keeps the mapping and only resets an
                        // incomplete one to defaults.
                        setButtonStates(lReplaceState);

                        // Update any other listeners:
                        fireChange();
                    }
                }
            } catch (UserCancelException exc) {
            } finally {
                // Cleared in finally so a cancel or a runtime exception from the dialog never
                // leaves the button permanently inert.
                _launchingSelectorPanel = false;
            }
        }
    }


    /**
     * Tells the wizard that the user selected the link with join option.
     */
    private void linkWithJoinRadioButtonActionPerformed(ActionEvent evt) {
        ((RelationshipMappingWizard) wizard).setLinkWithJoin();
        // Records the join choice on the wizard first, then notifies listeners so they see the new
        // link style.
        fireChange();
    }


    /**
     * Tells the wizard that the user selected the link directly option.
     */
    private void linkDirectlyRadioButtonActionPerformed(ActionEvent evt) {
        ((RelationshipMappingWizard) wizard).setLinkDirectly();
        // Same sequence as the join option: update the wizard, then notify listeners.
        fireChange();
    }
    // </editor-fold>


    /**
     * Return the message key associated with the subtitle for this wizard step.
     * @return the key referring to a subtitle string.
     */
    @Override
    protected String getSubtitleKey() {
        // Resource key the base step uses to look up this page's subtitle.
        return "RMW_Initial_Setup_Step";
    }


    /**
     * Load the com.sun.jdo.modules.persistence.mapping.core.ui.panels.PersistenceClassSelectorPanel
     * reflection Method object for the launchWindow method.
     * @param logger the logger to report exceptions.
     * @return the reflection Method object for the specified PersistenceClassSelectorPanel
     * launchWindow method.
     */
    private static synchronized Method getPersistenceClassLauncher(Logger logger) {
        // Resolved lazily and once; synchronized on the class so only one thread does the
        // reflective lookup. On any logged failure the field stays null, so a later call tries
        // again.
        if (persistenceClassLauncher == null) {
            try {
                Class c = Class.forName(classLauncherName);
                // The lookup needs an exact match of name and parameter types; if the panel's
                // static method signature differs, NoSuchMethodException is logged and null is
                // returned.
                persistenceClassLauncher = c.getMethod(
                        "launchWindow",  // NOI18N
                        new Class[] {String.class,
                                PersistenceClassElement.class,
                                String.class,
                                String.class,
                                MappingContext.class});
            } catch (java.lang.ClassNotFoundException exc) {
                logger.log(Logger.WARNING, "mapping.module.loader.error_configuring_launcher", exc); // NOI18N
            } catch (java.lang.NoSuchMethodException exc) {
                logger.log(Logger.WARNING, "mapping.module.loader.error_configuring_launcher", exc); // NOI18N
            } catch (java.lang.SecurityException exc) {
                logger.log(Logger.WARNING, "mapping.module.loader.error_configuring_launcher", exc); // NOI18N
            }
        }
        // Null when the panel class or method could not be resolved; callers must handle that.
        return persistenceClassLauncher;
    }


    /**
     * Launch the JDO persistence class selector window.
     * @return the PersistenceClassElement object for the class the user selected.
     */
    private PersistenceClassElement launchPersistenceClassSelector(
            PersistenceClassElement pClass,
            String startClass,
            String primaryTableSchema) throws UserCancelException {

        MappingContext lContext = getMappingContext();
        Logger logger = lContext.getLogger();
        // Each launch goes through the cached Method, so the reflective lookup cost is paid at
        // most once per successful resolution.
        Method launcher = getPersistenceClassLauncher(logger);
        PersistenceClassElement result = null;

        // Without a launcher no dialog appears and null is returned, which the caller treats as no
        // change.
        if (null != launcher) {
            try {
                // The receiver is null because the method is static; the argument order must match
                // the parameter array in getPersistenceClassLauncher.
                Object obj = launcher.invoke(
                        null, // launchWindow is static
                        new Object[] {
                    /* title */
                    lContext.getString("TITLE_Select_Persistence_Class"), // NOI18N
                    /* PersistenceClassElement */
                    pClass,
                    /* declaring class name */
                    startClass,
                    /* schema name */
                    primaryTableSchema,
                    /* mapping context */
                    lContext});
                result = (PersistenceClassElement) obj;
            } catch (IllegalAccessException exc) {
                logger.log(Logger.WARNING, "mapping.module.loader.error_executing_launcher", exc); // NOI18N
            } catch (java.lang.IllegalArgumentException exc) {
                logger.log(Logger.WARNING, "mapping.module.loader.error_executing_launcher", exc); // NOI18N
            } catch (InvocationTargetException exc) {
                // Unwrap these exceptions.
                Throwable throwable = exc.getTargetException();

                // Exceptions thrown inside the dialog arrive wrapped. A cancel is rethrown as
                // itself so the caller's catch sees it, runtime exceptions are rethrown unwrapped,
                // and other checked exceptions are logged, leaving the result null.
                if (throwable instanceof UserCancelException) {
                    throw (UserCancelException) throwable;
                } else if (throwable instanceof RuntimeException) {
                    throw (RuntimeException) throwable;
                } else {
                    logger.log(Logger.WARNING, "mapping.module.loader.error_executing_launcher", exc); // NOI18N
                }
            }
        }

        // Null after any logged failure, as well as whatever the dialog itself returned.
        return result;
    }



    /**
     * Tells if the field <code>currentInverseName</code> of <code>newClass</code>
     * can be the inverse of the current relationship field.
     * @param newClass an assigned class.
     * @param currentInverseName a field name of <code>newClass</code>
     */
    private boolean isLegalInverse(String newClass, String currentInverseName) {
        // Returns true when newClass has a relationship named currentInverseName, that
        // relationship has a holder state, and either its related field is already this very
        // field, or it records this field's name as its inverse and its related class equals
        // newClass, or the old related class has no mapping class and matches the name the inverse
        // points back to.
        Model lModel = getMappingContext().getModel();
        // A null inverse name skips the model lookup and falls through to false.
        RelationshipElement newClassInverse = currentInverseName != null ?
            lModel.getPersistenceClass(newClass).getRelationship(currentInverseName) :
            null;

        if (newClassInverse != null) {
            FieldHolderState lHolderState = getHolderState();
            // The holder state that manages the candidate inverse field; without one there is
            // nothing to check and the method returns false.
            FieldHolderState currentHolderState = lHolderState.getRelatedState(newClassInverse);

            if (currentHolderState != null) {
                RelationshipElement inverse = currentHolderState.getCurrentRelatedField(newClassInverse);
                RelationshipElement thisField = getField();

                // An identity comparison: when the inverse already points to this field's element
                // object, the back-end checks are skipped and the inverse is legal.
                if (inverse != thisField) {
                    // check the back-end
                    String oldInverseName = currentHolderState.getCurrentRelatedFieldName(newClassInverse);
                    // The class the candidate inverse currently relates to, as recorded in its own
                    // holder state.
                    String currentOldInverseBackEnd = currentHolderState.getCurrentRelatedClass(newClassInverse);
                    String oldClass = lHolderState.getCurrentRelatedClass(thisField);
                    // A null mapping class means the old related class is not known to the mapping
                    // model, the case isOldClassEdit covers.
                    Object oldClassBackEnd = lModel.getMappingClass(oldClass);

                    // an unknown old class may still be the one the inverse points back to
                    boolean isOldClassEdit =
                        oldClassBackEnd == null &&
                        currentOldInverseBackEnd != null &&
                        currentOldInverseBackEnd.equals(oldClass);

                    // Worked case: this field is "items", newClass is "Item" and the candidate
                    // inverse is "owner". This returns false unless owner's recorded inverse name
                    // is "items" and owner's recorded related class is "Item", or is the unknown
                    // old class name.
                    if (oldInverseName == null ||
                            !oldInverseName.equals(thisField.getName()) ||
                            currentOldInverseBackEnd == null ||
                            (!isOldClassEdit && !currentOldInverseBackEnd.equals(newClass))) {
                        return false;
                    }
                }

                // newClassInverse has all required info and is correct
                return true;
            }
        }

        // Reached when there is no inverse name, no such relationship on newClass, or no holder
        // state for it.
        return false;
    }


    /**
     * Populate the GUI components of this wizard step with values from the iterator.
     */
    @Override
    protected void populateFromState() {
        // The plain refresh used by the wizard; the selector button path calls the overload with
        // its own replace decision.
        populateFromState(true);
    }

    /**
     * Fills every control from the holder state: this side's read-only fields, the related field
     * candidates, the related class pane with an optional error icon, the related table candidates
     * and the link style radio buttons.
     */
    protected void populateFromState(boolean stateReplaced) {
        FieldHolderState lHolderState = getHolderState();
        RelationshipElement lField = getField();
        RelationshipState lState = getRelationshipState();
        String lCurrent = lHolderState.getCurrentRelatedClass(lField);
        MappingContext lContext = getMappingContext();
        Model lModel = lContext.getModel();

        // The button below is enabled only when the model reports the field's declared type as a
        // collection type.
        boolean lIsCollection = lModel.isCollection(
                lModel.getFieldType(lField.getDeclaringClass().getName(), lField.getName()));
        boolean lHasPK = hasPrimaryTableName();
        boolean lHasCurrent = lCurrent != null;
        // The related class's table state; it may be null, which the combo box load below handles.
        TableState lState2 = lHolderState.getTableState(lCurrent);

        Style defaultStyle = StyleContext.getDefaultStyleContext().
                getStyle(StyleContext.DEFAULT_STYLE);
        Document doc = relatedClassTextField.getDocument();
        // Null both when no related class is set and when the name is not known to the model.
        PersistenceClassElement pce = lHasCurrent ? lModel.getPersistenceClass(lCurrent) : null;
        String shortRelatedClassName = getShortRelatedClassName();

        thisClassTextField.setText(getShortClassName());
        thisFieldTextField.setText(lField.toString());
        primaryTableTextField.setText(
                lHasPK ?
                getPrimaryTableName() :
                lContext.getString("VALUE_unmapped"));
        // The current inverse name may be missing from the candidates; loadRelatedFieldComboBox
        // then shows it with an error icon.
        loadRelatedFieldComboBox(lHolderState.getCurrentRelatedFieldName(lField));

        try {
            // The document is cleared and rebuilt rather than set with setText, so that the icon
            // style can be applied to one leading character.
            doc.remove(0, doc.getLength());
            // pce == null indicates either an unknown class or the related-class initial text.
            if (pce == null &&
                    !StringHelper.isEmpty(shortRelatedClassName) &&
                    !shortRelatedClassName.equals(lContext.getString("VALUE_related_class"))) {
                // Insert the placeholder for the error icon.
                doc.insertString(doc.getLength(), PAD, relatedClassTextField.getStyle("icon")); // NOI18N
                // The first PAD uses the icon style and is drawn as the error icon; this second,
                // plain PAD separates the icon from the name.
                doc.insertString(doc.getLength(), PAD, defaultStyle);
            }
            // The short name is always added last, so the pane shows either the name alone or the
            // icon, a space and the name.
            doc.insertString(doc.getLength(), shortRelatedClassName, defaultStyle);
        } catch (BadLocationException exc) {
            // Should never get this, so simply log the exception. As a fall back, simply set the text:
            lContext.getLogger().log(Logger.INFO, "mapping.module.bad_location_exception", exc); // NOI18N
            // Falling back to setText shows the name without the icon if the document rejects an
            // insert.
            relatedClassTextField.setText(shortRelatedClassName);
        }

        // The button is only enabled for a collection field of a mapped class.
        relatedClassButton.setEnabled(lContext.isJDOExposed() && lHasPK && lIsCollection);
        // lState2 is only read when a related class exists and its table state resolves, so a null
        // table state is never dereferenced.
        loadPrimaryTableComboBox(lHasCurrent && lState2 != null ? lState2.getCurrentPrimaryTableName() : null);

        // Without a relationship state the default direct option is shown. setSelected does not
        // fire an ActionEvent, so these calls never reach the wizard's setLinkDirectly or
        // setLinkWithJoin.
        if (lState == null) {
            linkDirectlyRadioButton.setSelected(true);
        } else if (lState.isJoinRelationship()) {
            // A join relationship state selects the join radio button; any other existing state
            // selects direct linking.
            linkWithJoinRadioButton.setSelected(true);
        } else {
            linkDirectlyRadioButton.setSelected(true);
        }
    }


    /**
     * Update the enabled state of the combo boxes based on the completion
     * state of this screen.
     */
    @Override
    protected void setButtonStates() {
        // The no-argument version always asks the wizard to replace its state object when
        // listeners are enabled.
        setButtonStates(true);
    }

    /**
     * Enables the two related combo boxes from the current state and, outside population, passes
     * the replace decision on to relatedStateChanged.
     */
    private void setButtonStates(boolean stateReplaced) {
        FieldHolderState lHolderState = getHolderState();
        String lCurrent = lHolderState.getCurrentRelatedClass(getField());
        MappingContext lContext = getMappingContext();
        PersistenceClassElement pce = lCurrent != null ?
            lContext.getModel().getPersistenceClass(lCurrent) :
            null;
        // Here a related class counts only if the model knows it, unlike populateFromState where
        // any non-null name counts.
        boolean lHasCurrent = pce != null;

        // Enable the related primary table combo box once the related class is known.
        boolean shouldEnable = shouldEnableRelatedPrimaryTable(
                lCurrent,
                lHasCurrent);
        // The decision is cached in relatedPrimaryFlag, so later table edits do not change it
        // until a new related class is chosen.
        relatedPrimaryTableComboBox.setEnabled(shouldEnable);

        // enable related field after the primary table and related class are non-null
        relatedFieldComboBox.setEnabled(
                lContext.isJDOExposed() && hasPrimaryTableName() && lHasCurrent);
        // Skipped during population so refilling the controls does not rebuild or replace the
        // mapping state.
        if (!areListenersDisabled()) {
            relatedStateChanged(stateReplaced);
        }
    }


    /** Return true if the related primary table combo box should be enabled; the result is cached. */
    private boolean shouldEnableRelatedPrimaryTable(String relatedClassName, boolean hasRelatedClass) {
        // Computed only when the cache is empty; the selector handler clears it when the related
        // class changes.
        if (relatedPrimaryFlag == null) {
            FieldHolderState lHolderState = getHolderState();
            TableState relatedState = lHolderState.getTableState(relatedClassName);
            boolean hasRelatedState = relatedState != null;
            String mapped = hasRelatedState ? relatedState.getMappedPrimaryTableName() : null;
            String current = hasRelatedState ? relatedState.getCurrentPrimaryTableName() : null;

            // True only when this class has a primary table, the related class is known, its table
            // state is not this class's own (compared by identity), and it either has no table
            // state or lacks a mapped or current primary table name. Example: a related state with
            // both names set gives false, so the combo box stays disabled.
            relatedPrimaryFlag = JavaTypeHelper.valueOf(
                hasPrimaryTableName() &&
                hasRelatedClass &&
                (relatedState != lHolderState.getTableState()) &&
                (!hasRelatedState || StringHelper.isEmpty(mapped) || StringHelper.isEmpty(current)));
        }

        // Auto-unboxing of the cached Boolean; it is never null here because it was set just
        // above.
        return relatedPrimaryFlag;
    }


    /**
     * Fill the related field combo box with candidates and select an item.
     */
    private void loadRelatedFieldComboBox(String currentSelectedElement) {
        FieldHolderState lHolderState = getHolderState();
        // Copied into a new list so the "none" entry can be added without changing the holder
        // state's candidate list.
        ArrayList lFieldList = new ArrayList(lHolderState.getSortedRelatedFieldCandidates(
                getField()));

        DefaultComboBoxModel lComboModel = (DefaultComboBoxModel)
            relatedFieldComboBox.getModel();
        // "none" is always at index 0 of the list, which the item handler maps to clearing the
        // inverse field.
        lFieldList.add(0, getMappingContext().getString("VALUE_none"));
        SwingUtils.replaceItems(lComboModel, lFieldList);

        // currentSelectedElement is possibly unknown from the back-end
        if (currentSelectedElement != null) {
            // Names found among the candidates are selected directly. A non-blank name that is not
            // a candidate is shown as an IconWrapper with the error icon at index 0 and selected.
            // A null or blank name leaves whatever selection replaceItems left.
            if (lFieldList.contains(currentSelectedElement)) {
                lComboModel.setSelectedItem(currentSelectedElement);
            } else if (currentSelectedElement.trim().length() > 0) {
                IconWrapper lErrorElement = new IconWrapper(currentSelectedElement, Util.getIllegalIcon());

                // Inserted at index 0 so the item handler's cleanup can find it there and remove
                // it once the user picks a real entry.
                lComboModel.insertElementAt(lErrorElement, 0);
                lComboModel.setSelectedItem(lErrorElement);
            }
        }
    }

    /**
     * Fill the related table combo box with candidates and select an item.
     */
    private void loadPrimaryTableComboBox(String currentSelectedElement) {
        // Candidates always come from this side's current schema, and the label for unmapped
        // tables is passed along for localized display.
        MappingContext lContext = getMappingContext();
        String unmapped = lContext.getString("VALUE_unmapped");
        TableState lTableState = getHolderState().getTableState();
        // for l10n
        DBListElement[] lTablelist = DBListElement.convertArray(
                TableState.getSortedPrimaryTableCandidates(lTableState.getCurrentSchema()),
                unmapped,
                false);

        DefaultComboBoxModel lComboModel = (DefaultComboBoxModel)
            relatedPrimaryTableComboBox.getModel();
        // The name is resolved to a table before the items are replaced; a null result marks the
        // name as unknown or empty.
        TableElement currentSelected = getTable(currentSelectedElement);

        // The model now holds only the converted candidates; the selection is set again below.
        SwingUtils.replaceItems(lComboModel, java.util.Arrays.asList(lTablelist));

        if (currentSelected != null) {
            // A known table is selected by wrapping it in a new DBListElement with the same
            // unmapped label the candidates use.
            lComboModel.setSelectedItem(new DBListElement(currentSelected, unmapped));
        } else if (!StringHelper.isEmpty(currentSelectedElement)) {
            // An unresolved but non-empty table name is shown with the error icon at index 0,
            // matching the related field combo box.
            IconWrapper lErrorElement = new IconWrapper(
                    currentSelectedElement,
                    Util.getIllegalIcon());

            lComboModel.insertElementAt(lErrorElement, 0);
            lComboModel.setSelectedItem(lErrorElement);
        }
    }


    /**
     * Null when there is no holder state, no table state or no current primary table, so callers
     * must test it.
     */
    private String getPrimaryTableName() {
        FieldHolderState model = getHolderState();
        TableState tstate = model != null ? model.getTableState() : null;

        return tstate != null ? tstate.getCurrentPrimaryTableName() : null;
    }

    /**
     * Null and empty names both count as having no primary table.
     */
    private boolean hasPrimaryTableName() {
        return !StringHelper.isEmpty(getPrimaryTableName());
    }

    /**
     * Override to specify additional valid conditions to advance this step of the wizard.
     * @return true if this class has a primary table and a related primary table is set.
     */
    @Override
    public boolean isValid() {
        // The step is valid only when this class has a primary table and a related primary table
        // is set.
        return hasPrimaryTableName() && getRelatedPrimaryTable() != null;
    }

    /**
     * Reads the radio button itself, so it reflects programmatic selections from populateFromState
     * as well as user clicks.
     */
    public boolean isLinkWithJoin() {
        return linkWithJoinRadioButton.isSelected();
    }

    public boolean isLinkDirectly() {
        return linkDirectlyRadioButton.isSelected();
    }

    /**
     * Programmatic selection fires no ActionEvent, so unlike a user click it neither notifies the
     * wizard nor calls fireChange.
     */
    protected void setLinkDirectly() {
        linkDirectlyRadioButton.setSelected(true);
    }

    protected void setLinkWithJoin() {
        linkWithJoinRadioButton.setSelected(true);
    }

    /**
     * Initialize any other gui properties for your step.
     */
    @Override
    protected void initGUI() throws Exception {
    }

    /*
     * Either replaces the wizard's state object or, if the current mapping is
     * incomplete, resets it to a default state and hands it to the wizard.
     */
    private void relatedStateChanged(boolean replace) {
        // Called with listeners enabled from the field handler and from setButtonStates; the
        // replace flag decides who rebuilds the state.
        FieldHolderState lHolderState = getHolderState();

        // With replace set, the wizard itself replaces its state object and nothing else happens
        // here.
        if (replace) {
            ((RelationshipMappingWizard) wizard).replaceStateObject(false);
        } else {
            RelationshipElement lField = getField();
            // The current state must exist here, because its column pair state is read straight
            // away.
            RelationshipState lState = lHolderState.getCurrentStateForField(lField);

            // Complete mappings are kept as they are; only incomplete ones are reset to a default
            // state.
            if (!lState.getColumnPairState().hasCompleteRows()) {
                RelationshipElement lRelatedField = lHolderState.getCurrentRelatedField(lField);

                // The default state is built from the wizard's join table and the join radio
                // button's current selection.
                lHolderState.addDefaultStateForField(
                        lField,
                        ((RelationshipMappingWizard) wizard).getJoinTable(),
                        isLinkWithJoin(), false);
                // The related field is saved before the reset and set again after it, so the
                // default state keeps the inverse field the user chose.
                lHolderState.setCurrentRelatedField(lField, lRelatedField);
            }

            // Flags the step for repopulation, then gives the wizard the field's state as it is
            // now, whether it was reset or not.
            setNeedsPopulate(true);
            ((RelationshipMappingWizard) wizard).replaceDataObject(lHolderState.getCurrentStateForField(lField));
        }
    }

}
