/*
 * Builds and runs a modal-capable Swing dialog that edits the database deployment settings of one
 * entity bean descriptor: JNDI name, user and password, create/delete table flags, and the SQL
 * statement for each method plus two table statements. setDescriptor copies the descriptor's
 * values into the widgets and loads sqlStmtTable, a working map from list entry to SQL text.
 * Picking a list entry shows its SQL in the text area, and losing focus from the text area writes
 * the edited text back under the entry that was shown. Only okAction writes the settings back into
 * the descriptor; cancel and window close just hide the dialog. generateSQL asks the connected
 * server for database info, runs the SQL generator on the descriptor and then reloads the list.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.ejb.sqlgen.DBInfo;
import com.sun.ejb.sqlgen.SQLGenerator;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.ui.DeployToolActions;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** This class is the dialog that will be displayed to get the Deployment Related information
 * these are valid only for Entity beans . (CMP SQl For the most part).
 */

public class DeploymentSettingsDialog extends JDialog {
    
    private static final boolean debug = true;
    
    /**
     * Keys for the two non-method list entries; they contain a space, so they cannot equal a Java
     * method name and never collide with method keys in sqlStmtTable.
     */
    private static final String TABLE_CREATE_METHOD = "Table Create";
    private static final String TABLE_DELETE_METHOD = "Table Delete";
    
    private JTextField dbNameText;
    private JTextField userNameText;
    private JTextField passwdText;


    private JTextField tblNameText;
    private JCheckBox createTblOnDeployCB;
    private JCheckBox deleteTblOnUnDeployCB;


    private JButton okPB;
    private JButton cancelPB;
    private JButton helpPB;
    private JButton dbSqlPB;
    private JButton sqlgenPB;

    private JList sqlMethodsList;
    private JTextArea sqlStmtText;

    private DbSqlDialog dbSqlDialog;

    /**
     * Bean being edited, null until setDescriptor is called; okAction, updateSqlMethods and
     * warnOnExit dereference it without a null check, so setDescriptor with a non-null value must
     * come first.
     */
    EjbEntityDescriptor descriptor;

    private String[] fieldTableColumnNames = {
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.fieldname", 
                "Field Name"),
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.dbcolumnname", 
                "DB Column Name"), 
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.dbtype", 
                "DB Type")
    };
    /**
     * Working copy of the SQL text per list entry, keyed by the exact strings shown in
     * sqlMethodsList (plain method name, full signature for finders, or one of the two table
     * keys); edits stay here until okAction copies them into the descriptor.
     */
    private Hashtable sqlStmtTable = new Hashtable();
    /** List entry whose statement is currently loaded in sqlStmtText. */
    private Object shownKey;
    /**
     * Same object as this, kept so code can name the dialog as a message-box parent.
     */
    private final DeploymentSettingsDialog thisDialog = this;
    private ServerManager serverManager;
    static Class class$com$sun$enterprise$tools$deployment$ui$descriptor$DeploymentSettingsDialog;
    /**
     * Resolves this class once through class$ and caches it in the static field above, then builds
     * the string manager that supplies every localized label and message, each with an English
     * fallback.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
        (class$com$sun$enterprise$tools$deployment$ui$descriptor$DeploymentSettingsDialog == null ?
            (class$com$sun$enterprise$tools$deployment$ui$descriptor$DeploymentSettingsDialog = 
            class$("com.sun.enterprise.tools.deployment.ui.descriptor.DeploymentSettingsDialog")) :
            class$com$sun$enterprise$tools$deployment$ui$descriptor$DeploymentSettingsDialog));
    private static String helpSetMapID = "EIDeploySetting";
    
    public DeploymentSettingsDialog(Frame frame, boolean modal,
                                    ServerManager serverManager) {
        
        // Use the dialog constructor that specifies title, Frame and modal nature
        super(frame,
              localStrings.getLocalString(
                  "enterprise.tools.deployment.ui.descriptor.deploymentsettings",
                  "Deployment settings"), modal);

        // Kept for generateSQL, which needs the current server to obtain database info; may be
        // null, in which case generation is refused with a message.
        this.serverManager = serverManager;
        
        // The window's close box does nothing by itself; the listener below routes it through
        // cancelAction so closing behaves exactly like Cancel.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancelAction();
            }
        });
        
        // Create the content pane
        JPanel contentPane = new JPanel();
        
        // Set the tool Tip Text and size
        contentPane.setToolTipText(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.deploymentsettings",
            "Deployment settings"));
        // Content pane grid: row 0 holds the database settings (columns 0–1) and the button column
        // (column 2); row 1 the table panel and row 2 the SQL panel, each spanning all three
        // columns.
        contentPane.setPreferredSize(new Dimension(450,500));

        GridBagLayout gridbag = new GridBagLayout();
        contentPane.setLayout(gridbag);
        // One constraints object is reused for every component, so any field not reset before a
        // setConstraints call keeps the value from the previous component.
        GridBagConstraints c = new GridBagConstraints();
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 0.5;
        
        //------start of DB settings panel------//
        JPanel dbSettingsPanel = new JPanel();
        dbSettingsPanel.setBorder(new TitledBorder(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.dbsettings",
                "Database settings")));
        
        GridBagLayout gb1 = new GridBagLayout();
        dbSettingsPanel.setLayout(gb1);
        
        // dbNameLabel
        JLabel dbNameLabel = new JLabel(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.dbjndiname",
                "Database JNDI Name:"));
        
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(0,5,0,5);
        gb1.setConstraints(dbNameLabel,c);
        dbSettingsPanel.add(dbNameLabel);

        // dbName Text
        dbNameText = new JTextField();
        
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 2;
        c.insets = new Insets(0,5,0,5);
        gb1.setConstraints(dbNameText,c);
        // Generate button enablement is recomputed on every key release and on focus loss, so it
        // tracks the JNDI name as it is typed.
        dbNameText.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                doButtonEnablement();
            }
        });
        dbNameText.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                doButtonEnablement();
            }
        });
        dbSettingsPanel.add(dbNameText);

        // Resets the two-column span left over from the JNDI field, so the user and password
        // fields that follow sit in separate columns.
        c.gridwidth = 1;
        // userNameLabel
        JLabel userNameLabel = new JLabel(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.username",
                "User name:"));
        
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 2;
        c.insets = new Insets(5,5,0,5);
        gb1.setConstraints(userNameLabel,c);
        dbSettingsPanel.add(userNameLabel);

        // userName Text
        userNameText = new JTextField();
        
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 3;
        c.insets = new Insets(0,5,0,5);
        gb1.setConstraints(userNameText,c);
        dbSettingsPanel.add(userNameText);


        // passwdLabel
        JLabel passwdLabel = new JLabel(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.password",
                "Password:"));
        
        c.weighty = 0.0;
        c.gridx = 1;
        c.gridy = 2;
        c.insets = new Insets(5,5,0,5);
        gb1.setConstraints(passwdLabel,c);
        dbSettingsPanel.add(passwdLabel);

        // passwd Text
        passwdText = new JTextField();
        
        c.weighty = 0.0;
        c.gridx = 1;
        c.gridy = 3;
        c.insets = new Insets(0,5,0,5);
        gb1.setConstraints(passwdText,c);
        dbSettingsPanel.add(passwdText);
        
        c.weighty = 0.0;
        c.weightx = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 2;
        c.insets = new Insets(5,5,0,5);
        gridbag.setConstraints(dbSettingsPanel,c);
        contentPane.add(dbSettingsPanel);
        //------end of DB setting panel-----------//

        //-----start of dialog buttons panel------//
        JPanel dialogButtonPanel = new JPanel();
        // Four rows for three buttons, so one grid cell stays empty below Help.
        dialogButtonPanel.setLayout(new GridLayout(4,1));
        
        //okPB
        okPB = new JButton(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.okbutton",
                "OK"));
        dialogButtonPanel.add(okPB);
        okPB.setMnemonic('O');
        okPB.setActionCommand("OK");
        okPB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okAction();
            }
        });
        
        // cancelPB
        cancelPB = new JButton(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.cancelbutton",
                "Cancel"));
        dialogButtonPanel.add(cancelPB);
        cancelPB.setMnemonic('C');
        cancelPB.setActionCommand("Cancel");
        cancelPB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelAction();
            }
        });

        // helpPB
        helpPB = new JButton(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.helpbutton",
                "Help"));
        // Enable Help on the button
        helpPB.setMnemonic('H');
        dialogButtonPanel.add(helpPB);
        // Help is wired through the tool's help system under helpSetMapID rather than a local
        // listener.
        DeployToolActions.enableHelpOnButton(helpPB, helpSetMapID);

        c.weighty = 0.0;
        c.weightx = 0.0;
        c.gridx = 2;
        c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(10,20,3,5);
        gridbag.setConstraints(dialogButtonPanel,c);
        contentPane.add(dialogButtonPanel);
        //-----end of dialog buttons panel-------//
        
        c.insets = new Insets(0,0,0,0);
        //------start of DB table panel---------//
        JPanel dbTablePanel = new JPanel();
        dbTablePanel.setBorder(new TitledBorder(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.dbtable",
                "Database table")));
        
        GridBagLayout gb2 = new GridBagLayout();
        dbTablePanel.setLayout(gb2);
        
        // tblNameLabel (constrained but not added to the panel)
        JLabel tblNameLabel = new JLabel(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.tablename",
                "Table name:"));
        
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(5,5,0,5);
        gb2.setConstraints(tblNameLabel,c);

        // tblName Text (constrained but not added to the panel)
        tblNameText = new JTextField();
        
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.insets = new Insets(0,5,0,5);
        gb2.setConstraints(tblNameText,c);


        // createTblOnDeployCB
        createTblOnDeployCB = new JCheckBox(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.createtableondeploy",
                "Create table on deploy"));
        createTblOnDeployCB.setMnemonic('D');
        // Starts cleared; setDescriptor later sets both check boxes from the descriptor's flags.
        createTblOnDeployCB.setSelected(false);
        
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(5,20,0,5);
        gb2.setConstraints(createTblOnDeployCB,c);
        dbTablePanel.add(createTblOnDeployCB);

        // deleteTblOnUnDeployCB
        deleteTblOnUnDeployCB = new JCheckBox(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.deletetableondeploy",
                "Delete table on undeploy"));
        deleteTblOnUnDeployCB.setMnemonic('U');
        deleteTblOnUnDeployCB.setSelected(false);
        
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 1;
        c.insets = new Insets(0,20,0,0);
        gb2.setConstraints(deleteTblOnUnDeployCB,c);
        dbTablePanel.add(deleteTblOnUnDeployCB);
        
        c.weighty = 0.0;
        c.weightx = 0.5;
        c.gridx = 0;
        c.gridy = 1;        
        c.gridwidth = 3;
        c.insets = new Insets(5,5,0,5);
        gridbag.setConstraints(dbTablePanel,c);
        contentPane.add(dbTablePanel);
        //------end of DB table panel---------//

        //------start of SQL methods panel----//
        JPanel sqlMethodsPanel = new JPanel();
        sqlMethodsPanel.setBorder(new TitledBorder(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.sqlfordbaccess",
                "SQL for database access")));

        GridBagLayout gb3 = new GridBagLayout();
        sqlMethodsPanel.setLayout(gb3);

        // sqlgenPB
        sqlgenPB = new JButton(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.generatesqlnow",
                "Generate SQL now"));
        sqlgenPB.setMnemonic('G');
        // The action command is only a label; the listener below calls generateSQL regardless of
        // it.
        sqlgenPB.setActionCommand(localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.generate",
            "Generate"));
        sqlgenPB.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                generateSQL();
                return;
            }
        });
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.insets = new Insets(5,5,0,5);
        gb3.setConstraints(sqlgenPB,c);
        sqlMethodsPanel.add(sqlgenPB);
        
        // sqlMethodLabel
        JLabel sqlMethodLabel = new JLabel(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.ejbmethod",
                "EJB method:"));
        
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.insets = new Insets(5,5,0,5);
        gb3.setConstraints(sqlMethodLabel,c);
        sqlMethodsPanel.add(sqlMethodLabel);
        
        // sqlMethods List
        sqlMethodsList = new JList();
        // Selecting an entry loads its stored SQL into the text area; single selection keeps
        // exactly one entry's text shown at a time.
        sqlMethodsList.addListSelectionListener(new SqlMethodsListener());
        sqlMethodsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane finderMethodsListScrollPane = new JScrollPane(
            sqlMethodsList);
        c.weightx = 0.5;
        c.weighty = 0.3;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.insets = new Insets(0,5,5,5);
        gb3.setConstraints(finderMethodsListScrollPane,c);
        sqlMethodsPanel.add(finderMethodsListScrollPane);
        
        // sqlStmtLabel
        JLabel sqlStmtLabel = new JLabel(
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.sqlstatement",
                "SQL statement:"));
        
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 1;
        c.gridy = 1;
        c.gridwidth = 2;
        c.insets = new Insets(5,5,0,5);
        gb3.setConstraints(sqlStmtLabel,c);
        sqlMethodsPanel.add(sqlStmtLabel);
        
        // sqlStmtText
        sqlStmtText = new JTextArea();
        sqlStmtText.setLineWrap(true);
        // Losing focus from the text area stores its contents into sqlStmtTable; this is the only
        // path by which typed SQL reaches the table.
        sqlStmtText.addFocusListener(new SqlTextFocusListener(this));
        c.weightx = 0.5;
        c.weighty = 0.3;
        c.gridx = 1;
        c.gridy = 2;
        c.gridwidth = 2;
        c.insets = new Insets(0,5,5,5);
        gb3.setConstraints(sqlStmtText,c);
        sqlMethodsPanel.add(sqlStmtText);
        
        // weighty 1.0 gives this panel all extra vertical space, since every other panel on the
        // content pane has weighty 0.
        c.weighty = 1.0;
        c.weightx = 0.5;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 3;
        c.insets = new Insets(5,5,5,5);
        gridbag.setConstraints(sqlMethodsPanel,c);
        contentPane.add(sqlMethodsPanel);
        //------end of SQL methods panel------//

        setContentPane(contentPane);
    }
    
    /**
     * Hides the dialog without touching the descriptor; sqlStmtTable still holds any edits, but
     * the next setDescriptor or updateSqlMethods clears it.
     */
    final void cancelAction() {
        sqlStmtText.setText("");
        setVisible(false);
    }
    
    /**
     * Looks up a class by name and turns the checked ClassNotFoundException into an unchecked
     * NoClassDefFoundError so it can be called from a static field initializer.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Generate is usable only when a bean is loaded and the JNDI name field is non-empty, e.g.
     * descriptor set and "" typed keeps it disabled.
     */
    void doButtonEnablement() {
        sqlgenPB.setEnabled(descriptor != null && !"".equals(dbNameText.getText()));
    }

    /**
     * Builds a resource reference from the three text fields, fetches database info for the
     * current server, and runs the generator on the descriptor; any exception shows an error with
     * its text and returns before the success steps. On success it lists the finder methods that
     * still need a WHERE clause and reloads the list from the descriptor, which replaces any
     * unsaved edits in sqlStmtTable.
     */
    private void generateSQL() {
        try {

            String dbName = dbNameText.getText();

            // getText on a text field does not return null in normal use, so the empty check is
            // what stops generation; the error box is modal and the method returns.
            if(dbName == null || dbName.equals("")) {
                JOptionPane.showMessageDialog(this,
                localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.nodbnamespecified",
                    "ERROR: No database name specified"),
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.error", 
                    "Error"), 
                JOptionPane.ERROR_MESSAGE);
                return;
            }
        
            ResourceReferenceDescriptor rrd = new ResourceReferenceDescriptor();
            rrd.setJndiName(dbNameText.getText());
        
            ResourcePrincipal rp = new ResourcePrincipal(
                userNameText.getText(),
                passwdText.getText());
            rrd.setResourcePrincipal(rp);
            
            // Generation needs a connected server; without one the user is told and nothing is
            // generated or reloaded.
            if(serverManager == null || serverManager.getCurrentServer() == null) {
                JOptionPane.showMessageDialog(this,
                    localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.mustconnecttotargetservertogeneratesql",
                    "You must connect to the target server to generate the SQL"));
                return;
            }
            // Create DBInfo instance for the server    
            DBInfo dBInfo = serverManager.getDBInfo(serverManager.getCurrentServer());
                                
            // The string returned by the generator is shown as-is in an information box before the
            // success message.
            String msg = SQLGenerator.generateSQL(descriptor, rrd, true, dBInfo);
            JOptionPane.showMessageDialog(this,
                msg,
                localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.sqlgenerator",
                "SQL Generator"),
                JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this,
                localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.errorgenerataingsql",
                "ERROR: while generating SQL.{0} \nPlease make sure the database name/user/password is valid \nand the J2EE server and database are running.",
                new Object[]{ex}),
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.error",
                "Error"), 
            JOptionPane.ERROR_MESSAGE);
            // The stack trace goes to standard error in addition to the dialog, and returning here
            // skips the finder listing and the reload.
            ex.printStackTrace();
            return;
        }
        String msg = 
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.sqlgeneratedsuccessfully",
                "SQL generated successfully.\n");
                
        msg += localStrings.getLocalString(
            "enterprise.tools.deployment.ui.descriptor.providesqlwhereclauseforfindermethods",
            "Please provide the SQL WHERE clause for the following finder methods:\n");
                
        // List the finder methods that need a WHERE clause
        Set sqlMethods = descriptor.getAllSqlStatementedMethods();
        Iterator it = sqlMethods.iterator();
                
        while (it.hasNext()) {
            MethodDescriptor md = (MethodDescriptor) it.next();
            String name = md.getName();
            // Every method whose name starts with "find", except findByPrimaryKey, counts as a
            // finder needing user-written SQL; findByPrimaryKey is left to the generator.
            if(name.startsWith("find") && ! name.equals("findByPrimaryKey")) {
                msg += (md.getFormattedString() + "\n");
            }
        }
        JOptionPane.showMessageDialog(thisDialog,
            msg,
            localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.providefindersql",
                "Provide finder SQL"),
            JOptionPane.INFORMATION_MESSAGE);
        // Reloads the list and table from the descriptor so the newly generated statements appear;
        // this clears the text area and the shown entry.
        updateSqlMethods();
    }

    /**
     * Copies every statement in sqlStmtTable into the descriptor, then the table statements,
     * resource reference and check box flags, and only then asks whether to close. Warnings about
     * finder SQL are informational and never stop the save, and answering No to the final question
     * leaves the dialog open with the descriptor already updated.
     */
    private void okAction() {
        Set sqlMethods = descriptor.getAllSqlStatementedMethods();
        Iterator it = sqlMethods.iterator();

        while (it.hasNext()) {
            MethodDescriptor md = (MethodDescriptor) it.next();
            String name = md.getName();
            // Non-finder methods are keyed by their plain name, matching how updateSqlMethods
            // stored them; finders are looked up again below under their full signature.
            String sql = (String)sqlStmtTable.get(name);

            if(name.startsWith("find") && ! name.equals("findByPrimaryKey")) {
                name = md.getFormattedString();
                sql = (String)sqlStmtTable.get(name);
                // A finder with no SQL only produces a warning; the null or empty value is still
                // written to the descriptor at the end of the loop.
                if((sql == null) || sql.equals("")) {
                    JOptionPane.showMessageDialog(this,
                        localStrings.getLocalString(
                        "enterprise.tools.deployment.ui.descriptor.sqlforfindermethodnamenotprovided",
                        "Warning: SQL for finder method {0} not provided",
                        new Object[]{name}),
                        localStrings.getLocalString(
                            "enterprise.tools.deployment.ui.descriptor.warning",
                            "Warning"), 
                        JOptionPane.ERROR_MESSAGE);
                } else {
                    // Case-insensitive substring test: "select * from t where id = ?1" passes,
                    // while "SELECT * FROM t" triggers the warning.
                    if(sql.toLowerCase().indexOf("where") == -1) {
                        JOptionPane.showMessageDialog(this,
                            localStrings.getLocalString(
                            "enterprise.tools.deployment.ui.descriptor.sqlforfindermethodnamedoesnothavewhereclause",
                            "Warning: SQL for finder method {0} {0} does not have a WHERE clause",
                            new Object[]{name}),
                            localStrings.getLocalString(
                                "enterprise.tools.deployment.ui.descriptor.warning",
                                "Warning"), 
                            JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
            // Writes whatever the table held for this method's key, including null when no entry
            // was found.
            descriptor.setSqlStatementFor(md, sql);
        }
        
        // The two table statements are stored under their pseudo-method keys and written back the
        // same way.
        String sql = (String) sqlStmtTable.get(TABLE_CREATE_METHOD);
        descriptor.setTableCreateSqlStatement(sql);
        sql = (String) sqlStmtTable.get(TABLE_DELETE_METHOD);
        descriptor.setTableRemoveSqlStatement(sql);

        
        // A fresh resource reference is built from the current field values and replaces the
        // descriptor's existing one.
        ResourceReferenceDescriptor rrd = new ResourceReferenceDescriptor();
        rrd.setJndiName(dbNameText.getText());
        
        ResourcePrincipal rp = new ResourcePrincipal(
            userNameText.getText(),
            passwdText.getText());
        rrd.setResourcePrincipal(rp);
        descriptor.setResourceReference(rrd);
        
        descriptor.setCreateTableOnDeployment(
            createTblOnDeployCB.isSelected());
        
        descriptor.setDeleteTableOnUndeployment(
            deleteTblOnUnDeployCB.isSelected());

        // Clears the text area before closing; shownKey is left as it was.
        sqlStmtText.setText("");

        // Asks for confirmation only when the descriptor reports no CMP data; otherwise the dialog
        // simply hides.
        if(warnOnExit()) {

            int exit = JOptionPane.showConfirmDialog(this,
                localStrings.getLocalString(
                "enterprise.tools.deployment.ui.descriptor.beanhasnosqlstmtstosupportcmp",
                    "This entity bean has no SQL statements to support Container manager persistence. Continue ?"),
                localStrings.getLocalString(
                    "enterprise.tools.deployment.ui.descriptor.question",
                    "Question"), 
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE);
            if (exit == JOptionPane.YES_OPTION) {
                setVisible(false);
            }
        } else {
            setVisible(false);
        }
    }
    
    /**
     * Loads a bean into the dialog; a null argument stores null and returns early, leaving every
     * widget showing its previous values. With a resource reference present, its principal is read
     * without a null check, so a reference must carry a principal.
     */
    void setDescriptor(EjbEntityDescriptor d) {
        descriptor = d;
        if(descriptor == null) {
            return;
        }
        
        ResourceReferenceDescriptor rrd = d.getResourceReference();
        if(rrd != null) {
            ResourcePrincipal rp = rrd.getResourcePrincipal();
            dbNameText.setText(rrd.getJndiName());
            userNameText.setText(rp.getName());
            passwdText.setText(rp.getPassword());
        } else {
            dbNameText.setText("");
            userNameText.setText("");
            passwdText.setText("");
        }
        
        // Recomputed after the JNDI field is filled, since setText does not fire the key or focus
        // listeners that normally drive it.
        doButtonEnablement();

        createTblOnDeployCB.setSelected(
            descriptor.getCreateTableOnDeployment());
        
        deleteTblOnUnDeployCB.setSelected(
            descriptor.getDeleteTableOnUndeployment());

        // Rebuilds the method list and the working SQL table from the new descriptor.
        updateSqlMethods();
    }

    /**
     * Clears sqlStmtTable and refills it from the descriptor, building the list entries at the
     * same time so list strings and table keys are identical. The array has two extra slots for
     * the table entries: with 3 statemented methods it has length 5, methods at indices 0–2, Table
     * Create at 3 and Table Delete at 4.
     */
    private void updateSqlMethods() {
        sqlStmtTable.clear();
        Set sqlMethods = descriptor.getAllSqlStatementedMethods();
        String[] methodNames = new String[sqlMethods.size() + 2];
        Iterator it = sqlMethods.iterator();
        int count = 0;
        while (it.hasNext()) {
            MethodDescriptor md = (MethodDescriptor) it.next();
            String name = md.getName();
            
            // finder methods are listed with their full signature
            if(name.startsWith("find") && ! name.equals("findByPrimaryKey")) {
                // Finders use the full signature so overloads stay distinct; other methods use the
                // plain name, so two overloads of a non-finder share one key and the later one's
                // SQL overwrites the earlier in the table.
                name = md.getFormattedString();
            }
            methodNames[count++] = name;

            String sql = descriptor.getSqlStatementFor(md);
            sqlStmtTable.put(name, sql);
        }
        methodNames[count++] = TABLE_CREATE_METHOD;
        sqlStmtTable.put(TABLE_CREATE_METHOD,
            descriptor.getTableCreateSqlStatement());
            
        methodNames[count++] = TABLE_DELETE_METHOD;
        sqlStmtTable.put(TABLE_DELETE_METHOD,
            descriptor.getTableRemoveSqlStatement());
        
        sqlMethodsList.setListData(methodNames);
        // Resets the shown entry so a later focus loss from the now-empty text area cannot write
        // "" under a key from before the reload.
        shownKey = null;
        sqlStmtText.setText("");
    }

    /**
     * Shows the stored SQL for the selected entry, ignoring intermediate events of a drag
     * selection and the null selection that setListData leaves behind.
     */
    private class SqlMethodsListener implements ListSelectionListener {
        public void valueChanged(ListSelectionEvent e) {
            if (e.getValueIsAdjusting()) {
                return;
            }
            Object value = sqlMethodsList.getSelectedValue();
            if (value == null) {
                return;
            }
            String sql = (String) sqlStmtTable.get(value);
            // shownKey is set before the text so the focus listener always saves text under the
            // entry whose SQL is in the area.
            shownKey = value;
            sqlStmtText.setText(sql);
            sqlStmtText.repaint();
        }
    }

    /**
     * Saves the text area contents into the dialog's table when focus leaves it permanently;
     * temporary losses such as switching windows are ignored, and nothing is saved until some
     * entry has been shown.
     */
    private static class SqlTextFocusListener extends FocusAdapter {
        private final DeploymentSettingsDialog dialog;
        
        SqlTextFocusListener(DeploymentSettingsDialog dialog) {
            this.dialog = dialog;
        }

        public void focusLost(FocusEvent e) {
            if (e.isTemporary()) {
                return;
            }

            // Clicking another list entry may change the selection first, so the text is saved
            // under the entry it was loaded for.
            Object value = dialog.shownKey;
            if (value == null) {
                return;
            }
            String sql = dialog.sqlStmtText.getText();
            dialog.sqlStmtTable.put(value, sql);
        }
    }

    /**
     * True when the descriptor reports no CMP data, which makes okAction ask before closing.
     */
    boolean warnOnExit() {
        return (!descriptor.hasCMPData());
    }
}
