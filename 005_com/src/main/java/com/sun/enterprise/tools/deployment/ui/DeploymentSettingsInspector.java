package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 *	This class displays the Database Settings for Resource References.
 */
public class DeploymentSettingsInspector {

    /**
     * The inspector class is resolved once through classForName to key the localized strings.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
                DeploymentSettingsInspector.
						inspectorClass == null ?
		(inspectorClass = classForName("com.sun.enterprise.tools.deployment.ui.DeploymentSettingsInspector")) : DeploymentSettingsInspector.inspectorClass );

    private static final String INSPECTOR_BUTTON = localStrings.getLocalString(
                "ui.deploymentsettingsinspector.inspector_button",
                "Deployment Settings...");
    private static final String DEPLOYMENT_SETTINGS = localStrings.getLocalString(
                "ui.deploymentsettingsinspector.deployment_settings",
                "Deployment Settings");
    private static final String DB_SETTINGS = localStrings.getLocalString(
                "ui.deploymentsettingsinspector.db_settings",
                "Database settings");
    private static final String DB_JNDI_NAME = localStrings.getLocalString(
                "ui.deploymentsettingsinspector.db_jndi_name",
                "Database JNDI Name:");
    private static final String USER_NAME = localStrings.getLocalString(
                "ui.deploymentsettingsinspector.user_name",
                "User name:");
    private static final String PASSWORD = localStrings.getLocalString(
                "ui.deploymentsettingsinspector.password",
                "Password:");
    private static final String GENERATE_SQL = localStrings.getLocalString(
                "ui.deploymentsettingsinspector.generate_sql",
                "Generate SQL Now");

    /**
     * This id differs from the dialog's own "DatabaseSettings" help id.
     */
    private static String helpSetMapID = "DeploymentSettings";


    private DeploymentSettingsInspector(){}

    /**
     *	This interface specifies the rules for receiving updates to a
     *	Resource Reference.
     */
    public interface UpdateListener	{

        /**
         *	Receive notification of a data model update.
         */
        public void resourceReferenceUpdated( String dbName, String userName, String passwd );

        // generate sql, delegate
        public void generateSQL( String dbName, String userName,
                                 String passwd, JDialog parent) throws Exception;
    };

    /**
     *	This is the button which displays the DeploymentSettings Dialog.
     */
    public static class DialogDisplayButton extends JButton implements ActionListener {

        /**
         *	Hold on to the parent container that should be notified when
         *	we receive updates.
         */
        private UpdateListener target = null;

        /**
         *	This is the normal constructor. It builds a button with the
         *	correct text.
         */
        public DialogDisplayButton( UpdateListener target ) {

            super( INSPECTOR_BUTTON );

            this.target = target;

            // set the action command for display of the dialo
            super.setActionCommand( "show" );		// NOI18N

            // The button listens to itself, so each click opens the shared dialog.
            super.addActionListener( this );
        }

        /**
         *	change the update listener
         */
        public void setUpdateListener( UpdateListener target ) {
            this.target = target;
            // This builds the dialog if it does not exist yet, so the listener is pushed to both
            // the button and the dialog.
            _getDialog().setUpdateListener(this.target);
        }

        /**
         *	set the values we are going to show
         */
        public void setDeploymentSettingsInspector( String dbName, String userName, String passwd ) {
            // Only the dialog's cache is set; the fields are refilled when the dialog is next
            // shown.
            _getDialog().setModel( dbName, userName, passwd );
        }

        /**
         *	This method receives and reacts to action events.
         */
        public void actionPerformed( ActionEvent ae ) {
            _getDialog().show();
        }
        private DeploymentSettingsDialog dialog = null;

        /**
         * The dialog is built on first use, because the ancestor window is known only once the
         * button sits in a window.
         */
        private DeploymentSettingsDialog _getDialog() {
            if (dialog==null) {
                Window window = UIUtils.getAncestorWindow(this);
                // The owner is whatever window holds the button; a non-Dialog ancestor is assumed
                // to be a Frame.
                dialog = window instanceof Dialog ? new DeploymentSettingsDialog((Dialog)window) :
                         new DeploymentSettingsDialog((Frame)window);
                // Hands on the listener set before the dialog existed.
                dialog.setUpdateListener(this.target);
            }
            return dialog;
        }
    }

    /**
     * The DatabaseSettings Dialog.
     */
    static class DeploymentSettingsDialog extends UIDialog {

        // help set map id

        private static final String helpSetMapID = "DatabaseSettings";

        /**
         * The descriptor we are inspecting.
         */
        private EjbBundleDescriptor descriptor = null;

        /**
         * dbname cache
         */
        private String dbName_cache = null;

        private String userName_cache = null;

        private String userPasswd_cache = null;

        /**
         * Text field for setting dbName.
         */
        private UITitledTextField dbNameText = null;

        private UITitledTextField userNameText = null;

        private UITitledPasswordField passwdText = null;

        private JButton sqlgenPB = null;

        private boolean sqlGenerated = false;

        /**
         * Runs enableButtons on the event queue; together with the pending flag, a burst of
         * keystrokes needs only one queued update.
         */
        Runnable enableAction = null;
        /**
         * True while an enableAction is queued; enableButtons clears it.
         */
        boolean buttonEnable_pending = false;
        /**
         *	OKButton for triggering an ok action.
         */
        private JButton okButton = null;

        /**
         *	This dialog.
         */
        private final DeploymentSettingsDialog thisDialog = this;

        /**
         *	We send our updates to this listener...
         */
        private UpdateListener target = null;


        /**
         * This is the normal constructor.
         */
        public DeploymentSettingsDialog( Frame owner )
        {
            // The dialog is modal.
            super( owner, true );
            initDialog(owner);
        }

        public DeploymentSettingsDialog( Dialog owner )
        {
            super( owner, true );
            initDialog(owner);
        }

        private void initDialog(Window window) {

            // Set the Title, do nothing on close
            setTitle( DEPLOYMENT_SETTINGS );
            doNothingOnClose();

            //turn on the busy cursor
            setEnableBusyCursor(true);

            JPanel contentPane = new JPanel();
            contentPane.setToolTipText( DEPLOYMENT_SETTINGS );
            contentPane.setPreferredSize(new Dimension(580,400));

            GridBagLayout gridbag = new GridBagLayout();
			contentPane.setLayout( gridbag );
            setContentPane(contentPane);

            GridBagConstraints c = new GridBagConstraints();
            c.weightx = .5;		// the component will take up the given fraction
            c.gridx = 0;
            c.gridy = GridBagConstraints.RELATIVE;
            c.gridwidth = 1;
            c.gridheight = 1;
            c.insets = new Insets( 5, 5, 5, 5 );

            UITitledControlButtonBox upperHalf = new UITitledControlButtonBox( null, false );
            c.weighty = .0;		// the component will take up the given fraction
            c.fill = GridBagConstraints.HORIZONTAL;
            c.anchor = GridBagConstraints.NORTH;
            contentPane.add( upperHalf, c );



            ////////////////////////////////////////////////////////////////
            // construct the Database Settings Box                //
            ////////////////////////////////////////////////////////////////

            // this box will have all the stuff but the OK and Cancel

            UITitledBox dbSettingsPane =
                new UITitledBox( DB_SETTINGS, true );

            // get the gridbag constraint object
            GridBagConstraints gbc = dbSettingsPane.getGBConstraints();

            // set this dialog box as my view of the upper panel
            upperHalf.setView(dbSettingsPane);

            gbc.weighty = 0.0;
            gbc.gridx = GridBagConstraints.RELATIVE;

            gbc.gridy = 0;

            // the text fields go into the left box, an empty box sits on the right
            //
            UITitledBox dbSettingsLeft  = new UITitledBox(null,false);
            gbc.weightx = .5;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            dbSettingsPane.addWithGBConstraints(dbSettingsLeft);

            UITitledBox dbSettingsRight = new UITitledBox(null,false);
            gbc.weightx = .0;
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.SOUTHEAST;
            gbc.insets.left = 5;
            dbSettingsPane.add( dbSettingsRight, gbc );

            // coalesces requests to re-enable the buttons
            //
            enableAction = new Runnable() {
                public void run() {
                    enableButtons();
                }
            };

            // JNDI NAME
            dbNameText = new UITitledTextField( DB_JNDI_NAME, false );
            dbNameText.addKeyListener( new KeyAdapter() {
                public void keyTyped (KeyEvent ke) {
                    // The text may not yet hold the typed key when keyTyped fires, so the check
                    // runs later on the event queue.
                    if(!buttonEnable_pending) {
                        buttonEnable_pending = true;
                        EventQueue.invokeLater(enableAction);
                    }
                }
            }
                                     );
            dbNameText.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    if(!buttonEnable_pending) {
                        buttonEnable_pending = true;
                        EventQueue.invokeLater(enableAction);
                    }
                }
            }
                                        );


            dbSettingsLeft.addWithGBConstraints( dbNameText );

            // USER NAME
            userNameText = new UITitledTextField( USER_NAME, false );
            dbSettingsLeft.addWithGBConstraints( userNameText );

            // PASSWORD
            passwdText = new UITitledPasswordField( PASSWORD, false );
            dbSettingsLeft.addWithGBConstraints( passwdText );

            //////////////////////////////////////////////////////////////
            // construct the control buttons                            //
            //////////////////////////////////////////////////////////////

            okButton = UIButton.createOkButton(
                           new ActionListener() {
                               public void actionPerformed( ActionEvent e ) {
                                   okAction();
                               }
                           }
                       );
            upperHalf.addControlButton( okButton );

            // The cancel Button
            JButton canPB = UIButton.createCancelButton(
                                new ActionListener() {
                                    public void actionPerformed( ActionEvent e ) {
                                        cancelAction();
                                    }
                                }
                            );

            upperHalf.addControlButton( canPB );

            // on-line help
            JButton helpPB = new UIHelpButton( "DatabaseSettings" );
            upperHalf.addControlButton( helpPB );

            // generate sql

            sqlgenPB = new UIButton(GENERATE_SQL, (javax.swing.Icon) null,
                                    new ActionListener() {
                                        public void actionPerformed( ActionEvent e ) {
                                            generateSQL();
                                        }
                                    });

            upperHalf.addControlButton( sqlgenPB );


            // Set location of the dialog.
            // set a suitable default size for the dialog
            Rectangle b = getOwner( ).getBounds( );	// my owner
            // For example, an owner at (100,100) puts the dialog at (120,120), sized 380 by 180.
            b.x += 20;				// Offset my x and y coordinates
            b.y += 20;				// to partially cover my owner.
            b.width = 380;
            b.height = 180;
            setBounds( b );
        }

        /**
         *	set the update listener
         */
        public void setUpdateListener( UpdateListener target ) 	{
            this.target = target;
        }

        /**
         *	Fill the fields from the cached model and show the dialog.
         */
        public void show() {

            // The fields are reloaded from the cache on every show, so edits dropped by cancel do
            // not survive to the next show.
            dbNameText.setText( dbName_cache );
            userNameText.setText( userName_cache );
            passwdText.setText( userPasswd_cache );

            // The SQL button state has to match the refilled name before the dialog appears.
            enableButtons();

            super.show();
        }

        private void okAction() {
            // The cache is updated before the listener is told, and the listener receives the
            // cached values.
            setModel( dbNameText.getText(), userNameText.getText(),
                      passwdText.getText() );

            // fire event to the target
            target.resourceReferenceUpdated( dbName_cache, userName_cache, userPasswd_cache );

            hide();
        }

        /**
         *	Cancel hides the dialog
         */
        protected void cancelAction() {
            hide();
        }

        /**
         *	set the model
         */
        void setModel( String dbName, String user, String passwd )	{
            this.dbName_cache = dbName;
            this.userName_cache = user;
            this.userPasswd_cache = passwd;
        }


        /**
         * generate SQL, ask our target to do this
         */

        private void generateSQL() {
            // dbName, uid/pwd

            String dbName = dbNameText.getText();

            // An empty JNDI name stops here; enableButtons also keeps the button disabled for that
            // case.
            if (dbName.equals("")) { // NOI18N
                UIOptionPane.showErrorDialog(this,
                                             localStrings.getLocalString(
                                                 "ui.deploymentsettingsinspector.no_dbname_specified",
                                                 "ERROR: No database name specified"));
                return;
            }

            // see if we have a current server to work off

            String currentServer = DT.getServerManager().getCurrentServer();
            // SQL generation needs a current server; without one an error is shown and nothing is
            // sent.
            if (currentServer == null) {
                UIOptionPane.showErrorDialog(this,
                                             localStrings.getLocalString(
                                                 "ui.deploymentsettingsinspector.please_connect_to_server",
                                                 "You must connect to a target server to generate SQL"));
                return;
            }

            // now try to generate sql
            //
            try {
                // try to generate sql
                sqlGenerated = true;	// BEFORE we call generateSQL

                // this is passed as the parent so the listener's own dialogs sit over this one.
                target.generateSQL( dbName,
                                    userNameText.getText(),
                                    passwdText.getText(),this);

                UIOptionPane.showInfoDialog(this,
                                            localStrings.getLocalString(
                                                "ui.deploymentsettingsinspector.sql_complete",
                                                "SQL Generation complete"));

                // I changed state by being here, so update enable buttons
                //
                enableButtons();

            } catch ( Throwable t ) {
                // Any Throwable, including errors, is shown with the failure text in the {0} slot.
                UIOptionPane.showErrorDialog(this,
                                             localStrings.getLocalString(
                                                 "ui.deploymentsettingsinspector.error_generating_sql",
                                                 "ERROR: while generating SQL.\n{0}\nPlease make sure the database name/user/password is valid\nand the J2EE server and database are running.",
                                                 new Object[] {t} ));
            }
        }

        // updates buttons for any state changes
        //
        private void enableButtons() {


            // The SQL button is enabled only when the JNDI name is non-empty.
            boolean ok = (dbNameText.getText().equals("") ? false : true);

            // only update if different
            //
            if (ok != sqlgenPB.isEnabled())
                sqlgenPB.setEnabled(ok);

            // Cleared here, so the next keystroke may queue another update.
            buttonEnable_pending = false;
        }

    }
    static Class inspectorClass;
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
