package com.sun.enterprise.update.ui;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.text.DefaultFormatter;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

/**
 * Panel for adding the name, description and the URL of the
 * update center.
 */
public class AddUpdateCenterPanel extends JPanel implements KeyListener {

    /**
     * Each mnemonic bundle entry must be non-empty, since only its first character is used.
     */
    private static final ResourceBundle bundle = Util.getBundle();
    /**
     * These hold names and URLs already registered. Input equal to any entry keeps OK disabled.
     * Both lists must be non-null by the time validation runs.
     */
    private List existingNames;
    private List existingURLs;
    /**
     * This stays null until showInDialog finds the button. Until then validateInput only computes
     * validity and changes nothing on screen.
     */
    private JButton okButton;   // needed to be enabled only when there is valid input

    /** Creates new form AddUpdateCenterPanel */
    public AddUpdateCenterPanel(List existingNames, List existingURLs) {
        this.existingNames = existingNames;
        this.existingURLs = existingURLs;
        initComponents();
        Util.setHelpID(this);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        nameLabel = new javax.swing.JLabel();
        nameTextField = new javax.swing.JTextField();
        descLabel = new javax.swing.JLabel();
        descTextField = new javax.swing.JTextField();
        urlLabel = new javax.swing.JLabel();
        
        // The initial value is the default URL parsed as a java.net.URL. If it does not parse, the
        // field starts with a null value.
        URL u = getUrl(bundle.getString("VALUE_Default_URL"));
        urlTextField = new JFormattedTextField(u) {
            @Override
            protected void processFocusEvent(FocusEvent e) {
                super.processFocusEvent(e);
                if (e.getID() == FocusEvent.FOCUS_GAINED) {
                    String defaultUrl = bundle.getString("VALUE_Default_URL");
                    if(getText().equals(defaultUrl)) {
                        String httpPrefix = "http://";
                        int beginIndex = defaultUrl.indexOf(httpPrefix) + httpPrefix.length();
                        int endIndex = defaultUrl.indexOf(".xml");
                        select(beginIndex, endIndex);
                    }
                }
            }
        };
        
        // DefaultFormatter starts in overwrite mode, where typing replaces characters. Turning it
        // off makes typing insert, as in a plain text field. Other formatter types are left alone.
        JFormattedTextField.AbstractFormatter formatter = urlTextField.getFormatter();
        if (formatter instanceof DefaultFormatter) {
            DefaultFormatter dFormatter = (DefaultFormatter)formatter;
            if (dFormatter.getOverwriteMode()) {
                dFormatter.setOverwriteMode(false);
            }
        }

        nameLabel.setDisplayedMnemonic(bundle.getString("Mnemonic_Name").charAt(0));
        nameLabel.setLabelFor(nameTextField);
        nameLabel.setText(bundle.getString("LBL_Name"));

        // The name starts as the bundle default, which isValid rejects, so OK stays disabled until
        // the user changes it.
        nameTextField.setText(bundle.getString("VALUE_Default_Update_Center"));
        nameTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent evt) {
                nameTextFieldFocusGained(evt);
            }
        });

        descLabel.setDisplayedMnemonic(bundle.getString("Mnemonic_Description").charAt(0));
        descLabel.setLabelFor(descTextField);
        descLabel.setText(bundle.getString("LBL_Description"));

        urlLabel.setDisplayedMnemonic(bundle.getString("Mnemonic_URL").charAt(0));
        urlLabel.setLabelFor(urlTextField);
        urlLabel.setText(bundle.getString("LBL_URL"));

        // On leaving the field, well-formed text is committed as the field's URL value. Anything
        // else stays as typed text.
        urlTextField.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                urlTextFieldFocusLost(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(descLabel)
                    .addComponent(urlLabel)
                    .addComponent(nameLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(nameTextField, GroupLayout.DEFAULT_SIZE, 447, Short.MAX_VALUE)
                    .addComponent(urlTextField, GroupLayout.DEFAULT_SIZE, 447, Short.MAX_VALUE)
                    .addComponent(descTextField, GroupLayout.DEFAULT_SIZE, 447, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(descTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(descLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(urlLabel)
                    .addComponent(urlTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents

    private void nameTextFieldFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_nameTextFieldFocusGained
        // Only the untouched default is selected, so typing replaces it at once. A name the user
        // already edited is not selected.
        if(nameTextField.getText().equals(bundle.getString("VALUE_Default_Update_Center"))) {
            nameTextField.selectAll();
        }
    }//GEN-LAST:event_nameTextFieldFocusGained

    private void urlTextFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_urlTextFieldFocusLost
        // store the URL as the field value if it is well formed
        saveUrlToField(urlTextField.getText());
    }//GEN-LAST:event_urlTextFieldFocusLost

    /**
     * Shows the form in an Option Pane
     */
    protected int showInDialog(Component parentComponent, String title) {
        // Blocks until the dialog closes.
        JOptionPane pane = new JOptionPane(this, JOptionPane.PLAIN_MESSAGE,
                JOptionPane.OK_CANCEL_OPTION, null);
        JDialog dialog = pane.createDialog(parentComponent, title);
        pane.setInitialValue(this);
        // Focus goes to the name field once the dialog is shown, so its select-on-focus applies to
        // the first keystrokes.
        dialog.addComponentListener( new ComponentAdapter() {
            public void componentShown(ComponentEvent ce) {
                nameTextField.requestFocusInWindow();
            }
        });

        // Key listeners are attached only when an OK button is found. Otherwise the button's
        // enabled state is never changed here.
        okButton = findOKButton(pane.getComponents());
        if(okButton != null) {
            // OK button is found, so let's listen to changes to text fields
            // and enable it only when there is valid input
            nameTextField.addKeyListener(this);
            urlTextField.addKeyListener(this);
            // also validate when the dialog is first opened
            validateInput();
        }
        // make the Dialog visible
        dialog.setVisible(true);
        // getValue holds an Integer only after a button press. Closing the window any other way is
        // reported as CANCEL_OPTION.
        Object selectedValue = pane.getValue();
        if (selectedValue instanceof Integer) {
            return ((Integer)selectedValue).intValue();
        }
        return JOptionPane.CANCEL_OPTION;
    }

    /**
     * Finds the OK button in the option pane
     */
    private JButton findOKButton(Component[] components) {
        // The OK button is matched by its look-and-feel label text, searching nested JPanels
        // depth-first.
        String okText = (String)UIManager.get("OptionPane.okButtonText");
        JButton button = null;
        for(Component c : components) {
            if(c instanceof JButton) {
                button = (JButton)c;
                if(button.getText().equals(okText)) {
                    return button;
                }
            } else if (c instanceof JPanel) {
                button = findOKButton(((JPanel)c).getComponents());
                if(button != null) {
                    return button;
                }
            }
        }
        return button;
    }

    /**
     * @return the name of the update center entered by the user in the form
     */
    protected String getUpdateCenterName() {
        return nameTextField.getText();
    }

    /**
     * Set the name of the update center
     */
    protected void setUpdateCenterName(String name) {
        // Setters revalidate, so filling the form from code also updates the OK state once the
        // button is known.
        nameTextField.setText(name);
        validateInput();
    }    
    
    /**
     * @return the description of the update center entered by the user
     */
    protected String getDescription() {
        return descTextField.getText();
    }

    /**
     * Set the description of the update center
     */
    protected void setDescription(String description) {
        descTextField.setText(description);
        validateInput();
    }
    
    /**
     * @return the URL of the update center entered by the user
     */
    protected String getUrl() {
        return urlTextField.getText();
    }

    /**
     * set the URL of the update center in the txt field
     */
    protected void setUrl(String url, boolean isSystemCatalogUrl) {
        // A system catalog URL is made read-only. Nothing in this class makes the field editable
        // again.
        if(isSystemCatalogUrl) {
            // make url non editable
            urlTextField.setEditable(false);
        }
        // A malformed URL cannot become the field's value, so it is shown as plain text instead,
        // and isValid then rejects it.
        if (!saveUrlToField(url)) {
            urlTextField.setText(url);
        }
        validateInput();
    }

    /**
     * Saves the given url as the value of the URL text field
     * if it is well formed
     * @return <code>true</code> if the url is valid else 
     * <code>false</code>
     */
    private boolean saveUrlToField(String url) {
        URL u = getUrl(url);
        if (u == null) {
            return false;
        }
        urlTextField.setValue(u);
        return true;
    }

    /**
     * Verifies the URl and returns null if its malformed
     */
    private URL getUrl(String urlValue) {
        URL u = null;
        try {
            // Only the syntax is checked; nothing is fetched.
            u = new URL(urlValue);
        } catch (MalformedURLException ignored) {
        }
        return u;
    }

    /**
     * @return true if name and url are valid values
     */
    private boolean isValid(String nameValue, String urlValue) {

        // check for name and url non null, not default and not already used
        if (nameValue == null || nameValue.trim().length() == 0 ||
                nameValue.equals(bundle.getString("VALUE_Default_Update_Center"))
                || existingNames.contains(nameValue)) {
            return false;
        }
        // The URL must be non-blank, differ from the bundle default and not already be listed. The
        // list check uses the raw typed text and is case- and whitespace-sensitive.
        if (urlValue == null || urlValue.trim().length() == 0 ||
                urlValue.equals(bundle.getString("VALUE_Default_URL"))
                || existingURLs.contains(urlValue)) {
            return false;
        }
        // The parse check runs last, after the plain text comparisons.
        if (getUrl(urlValue) == null) { // malformed URL
            return false;
        }
        return true;
    }

    private void validateInput() {
        // The URL is read as text rather than as the field value, so typing not yet committed is
        // validated too.
        boolean isValid = isValid(nameTextField.getText(), urlTextField.getText());
        if(okButton != null) {
            okButton.setEnabled(isValid);
        }
    }

    // key events
    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    /**
     * Validating on key release sees the text after the keystroke has been applied. Events with
     * Meta held are skipped.
     */
    public void keyReleased(KeyEvent e) {
        //ignore if it is a masked event
        if(!e.isMetaDown()) {
            validateInput();
        }
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel descLabel;
    private javax.swing.JTextField descTextField;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JTextField nameTextField;
    private javax.swing.JLabel urlLabel;
    private javax.swing.JFormattedTextField urlTextField;
    // End of variables declaration//GEN-END:variables

}
