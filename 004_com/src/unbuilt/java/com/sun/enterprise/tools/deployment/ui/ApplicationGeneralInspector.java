/*
 * A Swing panel that shows and edits the general properties of an Application descriptor: display
 * name, description, read-only archive location, the archive's entry list, library JARs and icons.
 * setObject stores the descriptor and calls refresh, which copies data from the descriptor and its
 * archivist into the widgets. Listeners write the name and description back when a field loses
 * focus or Enter is pressed. The add and remove library JAR buttons and the icon methods act
 * through the descriptor's archivist, and the JAR actions then call refresh to reload the view.
 * The listeners, actions and refresh all dereference descriptor without a null check, so setObject
 * must receive an Application before the user interacts with the panel.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The panel passes itself to the IconInspector it creates in initializeLayout.
 */
public class ApplicationGeneralInspector extends JPanel implements Inspector, IconChanger {

    private static LocalStringManagerImpl
            localStrings = new LocalStringManagerImpl(
                    ApplicationGeneralInspector.class);

    /**
     * Stays null until setObject receives an Application; arguments of other types leave it
     * unchanged.
     */
    Application descriptor;
    JTextField displayNameText;
    JTextField locationText;
    JList contentsList;
    JTextArea descriptionText;
    IconInspector iconsPanel;
    protected ServerManager serverManager;
    /**
     * Mode, "DeployerMode" by default
     */
    String mode = "DeployerMode";
    /**
     * Shared by every placement in initializeLayout. GridBagLayout.setConstraints copies the
     * values, so reusing one instance is valid, but any field a placement does not reset carries
     * over from the previous one.
     */
    GridBagConstraints c = new GridBagConstraints();

    /**
     * Registered with JavaHelp context-sensitive help in the constructor.
     */
    private static String helpSetMapID = "AIGeneral";

    /**
     * initializeLayout must run before addListeners, because the listeners attach to text fields
     * that initializeLayout creates; the other order would throw NullPointerException.
     */
    public ApplicationGeneralInspector(ServerManager serverManager) {
        CSH.setHelpIDString(this, helpSetMapID);
        this.serverManager = serverManager;
        initializeLayout();
        addListeners();
    }

    /**
     *  adds a large icon to the application
     *  @param iconFile the large icon to be used for the application
     */
    public void addLargeIcon(File iconFile) {
        try {
            // An IOException is only printed to standard error, and the method returns normally
            // without telling the user.
            descriptor.getApplicationArchivist().add32Icon(iconFile);
        } catch(IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     *  opens a file chooser, and allows the user
     *  to add a library jar to the application.
     */
    private void addLibJarAction() {
        JFileChooser jfc = UIUtils.getFileChooser();
        jfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The localized string serves as both the dialog title and the approve button text.
        int returnValue = jfc.showDialog(this,
                localStrings.getLocalString("applicationgeneralinspector.add_library_jar", "Add Library JAR"));
        if (returnValue == JFileChooser.APPROVE_OPTION) {
            File libJarFile = jfc.getSelectedFile();
            try {
                descriptor.getApplicationArchivist().addLibraryJar(libJarFile);
            } catch (IOException ioe) {
                ioe.printStackTrace();
                JOptionPane.showMessageDialog(this,
                        "Error adding library JAR.");
            }
        }
        // Runs even when the user cancels, reloading every widget from the descriptor.
        refresh();
    }

    /**
     * Register listeners for the app general screen
     */
    private void addListeners() {
        // Losing focus stores the trimmed text, while Enter stores it untrimmed. Typing "  App "
        // and pressing Enter saves the spaces, and the next focus loss replaces the name with
        // "App".
        displayNameText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                descriptor.setName(displayNameText.getText().trim());
            }
        });
        displayNameText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
                    descriptor.setName(displayNameText.getText());
                }
            }
        });
        // Enter in a JTextArea also inserts a newline before keyReleased fires, so the text stored
        // on Enter ends with that newline until focus loss stores a trimmed copy.
        descriptionText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent fe) {
                descriptor.setDescription(descriptionText.getText().trim());
            }
        });
        descriptionText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ke) {
                if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
                    descriptor.setDescription(descriptionText.getText());
                }
            }
        });
    }

    /**
    * Adds a small icon to the application
    *
    */
    public void addSmallIcon(File iconFile) {
        try {
            descriptor.getApplicationArchivist().add16Icon(iconFile);
        } catch(IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
    * Initialze app general screen
    */
    private void initializeLayout() {
        setLayout(new BorderLayout());
        JPanel leftPanel = new JPanel();
        GridBagLayout gb = new GridBagLayout();
        leftPanel.setLayout(gb);
        // fill BOTH is never changed later, so it applies to every component; this weightx is
        // overridden at once below.
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.5;

        // Display and location
        JPanel displayAndLocationPanel = new JPanel();
        GridBagLayout gb1 = new GridBagLayout();
        displayAndLocationPanel.setLayout(gb1);
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        // The display/location subpanel takes row 0 of leftPanel with the default zero insets,
        // because c.insets has not been set yet.
        gb.setConstraints(displayAndLocationPanel, c);
        leftPanel.add(displayAndLocationPanel);

        // Inside the subpanel, rows 0 to 3 alternate label and field; labels get a top inset of 5
        // to separate them from the field above.
        JLabel displayNameLabel = new JLabel(localStrings.getLocalString("applicationgeneralinspector.display_name_label",
                "Display name:"));
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 0, 5);
        gb1.setConstraints(displayNameLabel, c);
        displayAndLocationPanel.add(displayNameLabel);

        displayNameText = new JTextField();
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 0, 5);
        gb1.setConstraints(displayNameText, c);
        displayAndLocationPanel.add(displayNameText);

        JLabel locationLabel = new JLabel(localStrings.getLocalString("applicationgeneralinspector.location_label",
                "Location:"));
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 0, 5);
        gb1.setConstraints(locationLabel, c);
        displayAndLocationPanel.add(locationLabel);

        locationText = new JTextField();
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 0, 5);
        gb1.setConstraints(locationText, c);
        displayAndLocationPanel.add(locationText);

        // Contents
        JLabel contentsLabel = new JLabel(localStrings.getLocalString("applicationgeneralinspector.contents_label",
                "Contents:"));
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        // Rows 1 to 3 of leftPanel hold nothing, and GridBagLayout gives empty rows zero height,
        // so this label sits directly below the subpanel.
        c.gridy = 4;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 0, 5);
        gb.setConstraints(contentsLabel, c);
        leftPanel.add(contentsLabel);

        contentsList = new JList();
        JPanel contentsListPanel = new JPanel();
        contentsListPanel.setLayout(new BorderLayout());
        JScrollPane contentsListPane = new JScrollPane(contentsList);
        contentsListPanel.setPreferredSize(new Dimension(300, 300));
        contentsListPanel.add("Center", contentsListPane);
        JPanel btnPanel = new JPanel();
        JButton addLibJarButton = new JButton(localStrings.getLocalString("applicationgeneralinspector.add_library_jar_button",
                "Add Library JAR..."));
        addLibJarButton.setMinimumSize(new Dimension(100, 25));
        addLibJarButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        addLibJarAction();
                    }
                });

        btnPanel.add(addLibJarButton);
        JButton removeLibJarButton = new JButton(localStrings.getLocalString("applicationgeneralinspector.remove_library_jar_button",
                "Remove Library JAR..."));
        removeLibJarButton.setMinimumSize(new Dimension(100, 25));
        removeLibJarButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        removeLibJarAction();

                    }
                });

        btnPanel.add(removeLibJarButton);
        JButton dummyButton = new JButton();
        dummyButton.setVisible(false);
        btnPanel.add(dummyButton);
        contentsListPanel.add("South", btnPanel);
        c.weightx = 0.5;
        // Extra vertical height is split 0.8 to 0.2 between the contents list and the description,
        // about four to one.
        c.weighty = 0.8;
        c.gridx = 0;
        c.gridy = 5;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 0, 5);
        gb.setConstraints(contentsListPanel, c);
        leftPanel.add(contentsListPanel);

        // Description
        JLabel descriptionLabel = new JLabel(localStrings.getLocalString("applicationgeneralinspector.description_label",
                "Description:"));
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 6;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 0, 5);
        gb.setConstraints(descriptionLabel, c);
        leftPanel.add(descriptionLabel);

        descriptionText = new JTextArea();
        descriptionText.setLineWrap(true);
        JScrollPane descriptionTextPane = new JScrollPane(descriptionText);
        descriptionTextPane.setPreferredSize(new Dimension(300, 100));
        c.weightx = 0.5;
        c.weighty = 0.2;
        c.gridx = 0;
        c.gridy = 7;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0, 5, 5, 5);
        gb.setConstraints(descriptionTextPane, c);
        leftPanel.add(descriptionTextPane);
        JPanel rightPanel = new JPanel(new BorderLayout());

        // Icons
        iconsPanel = new IconInspector(this);
        // Fixes the width at 150 while keeping IconInspector's own preferred height.
        iconsPanel.setPreferredSize(new Dimension(150, iconsPanel.getPreferredSize().height));
        rightPanel.add(iconsPanel, BorderLayout.SOUTH);
        add(leftPanel, BorderLayout.CENTER);
        add(rightPanel, BorderLayout.EAST);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        contentsList.setBorder(BorderFactory.createLoweredBevelBorder());
        // Display only; refresh fills it from the archivist's application file.
        locationText.setEnabled(false);
    }

    /**
     * Refresh the contents of the screens
     */
    private void refresh() {
        ApplicationArchivist archivist =
                descriptor.getApplicationArchivist();
        // Without an archivist, the location and contents keep their previous values, while the
        // icons, name and description are still reloaded.
        if (archivist != null) {
            locationText.setText(archivist.getApplicationFile().toString());
        }
        iconsPanel.setObject(descriptor);
        displayNameText.setText(descriptor.getName());
        descriptionText.setText(descriptor.getDescription());
        // A fresh list model is built on each call. Any Throwable from getEntryNames or the String
        // cast is swallowed, leaving the previous list shown.
        try {
            if (archivist != null) {
                Vector entryNames = archivist.getEntryNames();
                DefaultListModel contentsListModel = new DefaultListModel();
                for (int entryIndex = 0; entryIndex < entryNames.size();
                        entryIndex++) {
                    contentsListModel.addElement((String) entryNames.elementAt(
                            entryIndex));
                }
                contentsList.setModel(contentsListModel);
            }
        } catch (Throwable e) { }
    }

    /**
     *  remove a library jar from the application.
     *  lets the user choose one of the current library jars to remove
     */
    private void removeLibJarAction() {
        // Stays null if reading the URIs throws, which leads to the "no library jars" message
        // below.
        Object[] libraryJars = null;
        try {
            libraryJars = descriptor.getApplicationArchivist()
                    .getLibraryJarUris().toArray();
        } catch (Throwable ioException) {
            ioException.printStackTrace();
        }
        // For an Object[], Array.getLength equals libraryJars.length. The dialog offers the JARs
        // as choices with the first one preselected.
        if (libraryJars != null && Array.getLength(libraryJars) > 0) {
            //Give user a chance to choose a jar to delete
            Object selectedValue = JOptionPane.showInputDialog(null,
                    localStrings.getLocalString("applicationgeneralinspector.select_library_jar",
                    "Select the library .jar to be removed:"),
                    localStrings.getLocalString("applicationgeneralinspector.remove_library_jar_title",
                    "Remove Library Jar"),
                    JOptionPane.INFORMATION_MESSAGE, null, //no custom icon
                    libraryJars, libraryJars[0]);
            //Once user has choosen, remove the item
            if (selectedValue != null) {
                // The cast assumes getLibraryJarUris holds Strings; a failed cast is caught by the
                // Throwable handler, and refresh still runs.
                try {
                    descriptor.getApplicationArchivist()
                            .removeLibraryJar((String) selectedValue);
                } catch (Throwable ioException) {
                    ioException.printStackTrace();
                }
                refresh();
            }
        } else {
            JOptionPane.showMessageDialog(this,
                    localStrings.getLocalString("applicationgeneralinspector.no_library_jars",
                    "There are no library .jar files in this application"));
        }
    }

    /**
     * Set the app descriptor
     *
     */
    public void setObject(Object object) {
        // Other types, including null, are ignored, leaving the previous descriptor and widget
        // contents.
        if (object instanceof Application) {
            descriptor = (Application) object;
            refresh();
        }
    }

}
