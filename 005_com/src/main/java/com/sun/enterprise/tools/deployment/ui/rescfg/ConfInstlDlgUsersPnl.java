/*
 * A Swing panel for viewing and editing the users of two security realms: a shared-password realm
 * named "default" and a certificate realm. Changes stay in memory until saveData writes them. A
 * static block loads both realms once. refresh then reads their user names into two table models
 * and keeps the loaded row objects in originalDefaults and originalCerts. The combo box switches
 * the one visible table between the two models. The add and remove actions change only the tables,
 * the name lists used for duplicate checks and the pending-deletion lists, and they mark the panel
 * dirty. saveData compares those lists with the original lists by object identity, deletes and
 * creates realm users, and raises the restart flag that isSrvrRestart reports.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.security.auth.realm.certificate.CertificateRealm;
import com.sun.enterprise.security.auth.realm.sharedpassword.SharedPasswordRealm;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.TypeUtil;
import com.sun.enterprise.util.Utility;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class ConfInstlDlgUsersPnl extends javax.swing.JPanel
{
    /**
     * Every label below is fetched by key, with the English text passed as the second argument.
     */
    private static LocalStringManagerImpl localStrings =
			new LocalStringManagerImpl(ConfInstlDlgUsersPnl.class);	

    private static String BOX_TITLE = localStrings.getLocalString(
				    "ui.confinstldlguserspnl.realm", "Realm");

    private static String ADD = localStrings.getLocalString(
				     "ui.confinstldlguserspnl.adduser", "Add User...");

    private static String REMOVE = localStrings.getLocalString(
				    "ui.confinstldlguserspnl.removeuser", "Remove User...");

    private static String USER_NAME = localStrings.getLocalString(
				    "ui.confinstldlguserspnl.username", "User Name");

    private static String PASSWD = localStrings.getLocalString(
				    "ui.confinstldlguserspnl.password", "Password");

    private static String GROUP = localStrings.getLocalString(
				    "ui.confinstldlguserspnl.group", "Group(s)");

    private static String CERT_FILE_CHOOSER_TITLE = localStrings.getLocalString(
				    "ui.confinstldlguserspnl.certfilechoosertitle",
							"Select Certificate File");

    private static String CERT_FILE_DLG_BTN = localStrings.getLocalString(
				    "ui.confinstldlguserspnl.certfiledlgbtn", "OK");

    /**
     * CERTIFICATE and DEFAULT are both the combo items and the values held in realmType, compared
     * with equals, so the two strings must stay distinct.
     */
    private final static String CERTIFICATE = localStrings.getLocalString(
							"ui.confinstldlguserspnl.certificate",
							"Certificate");
    private final static String DEFAULT = localStrings.getLocalString(
							"ui.confinstldlguserspnl.default",
							"Default");

    /**
     * Server property key naming the default principal. removeUserAction reads it, falling back to
     * "guest", and refuses to remove that user from either realm.
     */
    private final static String DEFAULT_USER       = "auth.default.principal.name";

    private static ServerConfiguration config = ServerConfiguration.getConfiguration();	

    /**
     * Shared by every panel instance and filled once by the static block. Both stay null if
     * initialization throws, and refresh then skips the missing realm.
     */
    private static Realm deftRealm = null;
    private static Realm certRealm = null;
	
    static
    {
      Utility.checkJVMVersion();

      try
      {
        // Realm.initialize runs before the two getInstance lookups, which fetch the realms by the
        // names "default" and "certificate".
        Realm.initialize();
        deftRealm = Realm.getInstance("default"); 
        certRealm = Realm.getInstance("certificate");
      }
      catch(Exception e)
      {
        System.out.println("Exception: There was a  problem while getting Realms");
        e.printStackTrace();
      }	
    }

    private UserTable userTable;

    private CertificateTableModel certTableModel;
    private DefaultTableModel     dftTableModel;

    private JComboBox realmCombo;

    private AddUserDialog addUserDialog;

    private UITitledTable userTablePanel;

    /**
     * Row objects the user removed since the last refresh. saveData deletes from a realm only the
     * entries that are also in the matching original list, so rows added and removed within one
     * session never reach the realm.
     */
    private Vector defaultsToBeDltd = null;
    private Vector certsToBeDltd = null;

    /**
     * Row objects known to exist in the realm: filled by refresh, extended by saveData after each
     * create, and shrunk after each delete. saveData uses contains on these lists, and since the
     * row classes define no equals, membership is by identity.
     */
    private Vector originalDefaults = null;
    private Vector originalCerts = null;

    /**
     * Names used for the duplicate checks. They are kept in step with table additions and
     * removals, so a removed name can be added again before saving.
     */
    private Vector certNames = null;
    private Vector deftNames = null;
	
    private JFileChooser openFileDialog;
    private FileExtentionFilter filter;
    private String fileExtentions[] = { ".crt" };

    /**
     * Selects which model the add and remove actions work on. It starts as DEFAULT to match the
     * table's initial model, and comboAction keeps it in step with the combo box.
     */
    private String realmType = DEFAULT;

    /**
     * Set by any add or remove. saveData does nothing while it is false.
     */
    private boolean isChanged = false;
    /**
     * Reported by isSrvrRestart. refresh clears it, the add dialog may set it, and saveData sets
     * it after any realm write.
     */
    private boolean isRestart = false;

    private boolean debug = false;	

    public String myName = "Example Works";
    public String firstName = "Example";
    public String lastName = "Works";
    private String address = "USA";

    public ConfInstlDlgUsersPnl()
    {
	initializeLayout();
    }
    
    /**
     * The combo box goes in row 0 and the user table in row 1 of the titled box. The table takes
     * the extra space (weight 0.8, fill BOTH), and the combo keeps its natural size at the west
     * edge.
     */
    private void initializeLayout()
    {
    	setLayout(new BorderLayout());
    	
    	UITitledBox mainBox = new UITitledBox(BOX_TITLE, true);
	add(mainBox, BorderLayout.CENTER);
    	
    	GridBagConstraints c = mainBox.getGBConstraints();

    	realmCombo = new JComboBox();
    	realmCombo.addItem(DEFAULT);
    	realmCombo.addItem(CERTIFICATE);
    	realmCombo.addActionListener(new ActionListener()
    	{
    	    public void actionPerformed(ActionEvent e)
    	    {
                comboAction(e);
    	    }
    	});

    	c.gridx = 0;
    	c.gridy = 0;
    	c.weightx = 0.0;
    	c.weighty = 0.0;
    	c.insets = new java.awt.Insets(5, 5, 5, 5);
    	c.anchor = GridBagConstraints.WEST;
    	c.fill = GridBagConstraints.NONE;
    	mainBox.setGBConstraints(realmCombo, c);
    	mainBox.addWithGBConstraints(realmCombo);
    	
    	userTablePanel = new UITitledTable(null, false);	

    	c.gridx = 0;
    	c.gridy = 1;
    	c.weightx = 0.8;
    	c.weighty = 0.8;
    	c.insets = new java.awt.Insets(5, 5, 5, 5);
    	c.fill = GridBagConstraints.BOTH;
    	mainBox.setGBConstraints(userTablePanel, c);    	
    	
    	// The table starts on the default model, which agrees with the initial realmType of
    	// DEFAULT.
    	userTable = new UserTable(ConfInstlDlgUsersPnl.this, getDefaultTableModel());
    	userTablePanel.setTableView(userTable);    	
    	mainBox.addWithGBConstraints(userTablePanel);
    	    
    	JButton btnAddUser = new JButton(ADD);
	btnAddUser.addActionListener(new ActionListener()
    	{
    	    public void actionPerformed(ActionEvent e)
    	    {
                addUserAction(e);
    	    }
    	});
	
	userTablePanel.setControlButtonLocation(15);	
    	userTablePanel.setControlButtonAnchor(GridBagConstraints.EAST);
        userTablePanel.addControlButton(btnAddUser);
	
    	JButton btnRemoveUser = new JButton(REMOVE);
	btnRemoveUser.addActionListener(new ActionListener()
    	{
    	    public void actionPerformed(ActionEvent e)
    	    {
                removeUserAction(e);
    	    }
    	});
	userTablePanel.addControlButton(btnRemoveUser);

	// One chooser is reused for every certificate import, so it keeps the directory last browsed;
	// its filter shows only directories and .crt files.
	openFileDialog = new JFileChooser();
    	filter = new FileExtentionFilter(this, fileExtentions);
    	openFileDialog.setFileFilter(filter);
    	openFileDialog.setDialogTitle(CERT_FILE_CHOOSER_TITLE);
		
	// Called last because it needs both models and the table to exist.
	refresh();
    }

    public void refresh()
    {
    	// Both models are emptied first, so calling refresh again reloads from the realms instead
    	// of appending duplicates.
    	getDefaultTableModel().deleteAllUser();
	getDefaultTableModel().fireTableDataChanged();	
    	
    	getCertificateTableModel().deleteAllUser();	
    	getCertificateTableModel().fireTableDataChanged();
	
	// New lists discard any unsaved removals and additions, returning the panel to the realms'
	// current contents.
	defaultsToBeDltd = new Vector();
	certsToBeDltd = new Vector();

        originalDefaults = new Vector() ;
	originalCerts = new Vector();

	certNames = new Vector();
	deftNames = new Vector();
	
	isRestart = false;
	
	try
        {
	  //check for realm , if any users are present.
	  
	  DefaultObject defaultObj = null;
	  CertificateObject certObj = null;
	
	  if (getDefaultRealm() != null)
	  {	    
	    Enumeration e = getDefaultRealm().getUserNames();
	    while(e.hasMoreElements())
            {
          	String userName = (String)e.nextElement();
		String groups = "";

		// Group names are joined with commas for display and later saving, for example groups
		// staff and admin give "staff,admin".
		Enumeration grps = getDefaultRealm().getGroupNames(userName);	          	
		while(grps.hasMoreElements()) 
		{
                  String grp = (String)grps.nextElement();
		  if (!grp.equals(""))
		    groups = groups + grp;
                
		  if (grps.hasMoreElements() && !groups.equals(""))
		    groups = groups + ",";
                }			

		// Realm passwords are not read back, so the two-argument constructor leaves the password
		// empty. These rows are never recreated by saveData because they sit in originalDefaults.
		defaultObj = new DefaultObject(userName, groups);
		if (defaultObj != null)
		  originalDefaults.add(defaultObj);

		  if (!deftNames.contains(userName))
                    deftNames.add(userName);
            }
	  }
		
	  if (getCertificateRealm() != null)
	  {
	    Enumeration e = getCertificateRealm().getUserNames();
	    while(e.hasMoreElements())
            {
          	String userName = (String)e.nextElement();			
		// Users loaded from the certificate realm carry no certificate object, only the name.
		certObj = new CertificateObject(null, userName);
		if (certObj != null)
		  originalCerts.add(certObj);			
		if (!certNames.contains(userName))
                    certNames.add(userName);
            }
	  }
        }
        catch(Exception e)
        {
	  System.out.println("Exception: There was a problem while reading Realms");
          e.printStackTrace();	
        }		

	// The same objects placed in the original lists are added to the tables. saveData's identity
	// checks depend on this to tell loaded rows apart from newly added ones.
	for (int i = 0; i < originalDefaults.size(); i++)
	{
          getDefaultTableModel().addUser(originalDefaults.get(i)); 

	}	
	getDefaultTableModel().fireTableDataChanged();

	for (int j = 0; j < originalCerts.size(); j++)
	{
          getCertificateTableModel().addUser(originalCerts.get(j));

	}
	getCertificateTableModel().fireTableDataChanged();
    }
	
    public void addUserAction(ActionEvent evt)
    { 	
	// In the default realm, users come from a reusable dialog. In the certificate realm, a user
	// comes from a certificate file the user picks.
	if (realmType.equals(DEFAULT))
	{		
		// The dialog is built on first use and reused afterwards. Its results are read as soon as
		// show returns.
		if (addUserDialog == null)
    		   addUserDialog = new AddUserDialog(getFrame());		

    		addUserDialog.show();

		// This overwrites any earlier restart value with the dialog's own answer.
		isRestart = addUserDialog.isRestartSrvr();

		Vector users = addUserDialog.getNewUsers();
		if (users != null)
		{
		  String name = "";
		  String pass = "";
		  String grps = "";

		  for (int i = 0; i < users.size(); i++)
		  {
		    // Each new user is a Vector holding name, password and groups at indexes 0, 1 and 2.
		    Vector user = (Vector)users.elementAt(i);

		    name = (String) user.elementAt(0);
		    pass = (String) user.elementAt(1);
		    grps = (String) user.elementAt(2);

  		    DefaultObject  obj = new DefaultObject(name, pass, grps);
		    // A name already in deftNames is reported and skipped, while the rest of the batch is
		    // still processed. Because accepted names are added to deftNames at once, a repeat
		    // later in the same batch is also caught.
		    if (isDeftUserExists(name))
			UIOptionPane.showErrorDialog(getFrame(),
					    localStrings.getLocalString(
					    "ui.confinstldlguserspnl.deftusernameconflict", 
					    "User ''{0}'' already exists.",new Object[]{name}));		    
		    else if (obj != null)
		    {
		      getDefaultTableModel().addUser(obj);
		      getDefaultTableModel().fireTableDataChanged();

		      deftNames.add(obj.getName());

		      setDirty(true);
        	    }
		  }		

		}
	} //DEFAULT
	else if (realmType.equals(CERTIFICATE))
	{		
		// Only the approve option continues; cancelling the chooser leaves everything unchanged.
		int returnValue = openFileDialog.showDialog(getFrame(), CERT_FILE_DLG_BTN);
    		if (returnValue == JFileChooser.APPROVE_OPTION)
    		{
           	  File certfile = openFileDialog.getSelectedFile();
		  if (certfile == null || !certfile.isFile())
		  {
			UIOptionPane.showErrorDialog(getFrame(),
					    localStrings.getLocalString(
					    "ui.confinstldlguserspnl.selectcertfile", 
					    "Please choose Certificate file."));
			return;
		  } //if
	
	      	  // A null result means the file could not be parsed or the user cancelled the name
	      	  // prompt, so nothing is added.
	      	  Vector certInfo = getCertificateInfo(certfile);	
	
		  if (certInfo != null)
		  {
		    Certificate cert = (Certificate) certInfo.elementAt(0);
		    String userName = (String) certInfo.elementAt(1);

		    // Unlike loaded rows, new rows hold the parsed certificate, which saveData needs to
		    // create the realm user.
		    CertificateObject certObj = new CertificateObject(cert, userName);

		    if (certObj != null)
		    {
		       getCertificateTableModel().addUser(certObj);
		       getCertificateTableModel().fireTableDataChanged();
		       
		       certNames.add(userName);
		       setDirty(true);
		    } //if 
	          } //if
    		} //if
	} //CERTIFICATE
    }
	
    private void removeUserAction(ActionEvent evt)
    {
    	ListSelectionModel sm = userTable.getSelectionModel();
    	// Every row index from the lowest to the highest selected one is processed. A negative
    	// minimum means nothing is selected.
    	int minIndex = sm.getMinSelectionIndex();
    	int maxIndex = sm.getMaxSelectionIndex();
    	
    	if(minIndex < 0) return;
    	
    	boolean n = UIOptionPane.showConfirmDialog(
				getFrame(),
				localStrings.getLocalString(
					"ui.confinstldlguserspnl.removeuserconfirmation",
					"Are you sure you want to delete selected User(s)?"));

	if(n == false){		
     		return;
            }
	
	Vector objs = new Vector();
	Object obj = null;

	// The default principal's name comes from server configuration, trimmed, with "guest" as
	// fallback. That user is kept in the table and an error is shown for it.
	String defaultUser = config.getProperty(DEFAULT_USER,"guest").trim();
	String userName = "";

        // Rows are only collected here and not deleted yet, because removing by index inside this
        // loop would shift the later indexes.
        for (;minIndex <= maxIndex; minIndex++)
	{
	  if (realmType.equals(DEFAULT))
	  {
	    obj = getDefaultTableModel().getUser(minIndex);
	    userName = ((DefaultObject)obj).getName(); 
	    if (!userName.equals(defaultUser))
	      objs.add(obj);
	    else
              UIOptionPane.showErrorDialog(getFrame(),
                                          localStrings.getLocalString(
					    "ui.confinstldlguserspnl.userremovefailed", 
					    "User ''{0}'' could not be removed.",new Object[]{userName}));
	   }
	   else if (realmType.equals(CERTIFICATE))
	   {
		obj = getCertificateTableModel().getUser(minIndex);
		userName = ((CertificateObject)obj).getUserName(); 
	   	if (!userName.equals(defaultUser))
	      	objs.add(obj);
	   	else
              UIOptionPane.showErrorDialog(getFrame(),
                                          localStrings.getLocalString(
					    "ui.confinstldlguserspnl.userremovefailed", 
					    "User ''{0}'' could not be removed.",new Object[]{userName}));
	   }
	}
	
     	   if (realmType.equals(DEFAULT))
	   {
	     for (int i = 0; i < objs.size(); i++)
	     {
	       obj = objs.elementAt(i);
	       userName = ((DefaultObject)obj).getName(); 	
        
	       // Each row is found again by name, since earlier deletions have moved the rows. The
	       // table is refreshed after every single removal.
	       getDefaultTableModel().deleteUser(getDefaultTableModel().getUserIndex(userName));
	       getDefaultTableModel().fireTableDataChanged();
	   
	       // A row object goes into the deletion list only once, and its name is freed so the same
	       // name can be added again.
	       if (!defaultsToBeDltd.contains(obj))
	       {	    
           	 defaultsToBeDltd.add(obj);
		 deftNames.remove(userName);
	       }
	     }	
	   }
	   else
	   {
	     for (int i = 0; i < objs.size(); i++)
	     {
	       obj = objs.elementAt(i);
	       userName = ((CertificateObject)obj).getUserName(); 

	       getCertificateTableModel().deleteUser(getCertificateTableModel().getUserIndex(userName));
	       getCertificateTableModel().fireTableDataChanged();

	   
	       if (!certsToBeDltd.contains(obj))
		{
           	 certsToBeDltd.add(obj);
		 certNames.remove(userName);	
		}
	     }		
	   }
	   
    	// The panel is marked dirty even when every selected row was the protected default user.
    	setDirty(true);
    }

    public void comboAction(ActionEvent e)
    {
	
	// Swapping models keeps realmType in step with what the table shows, so the add and remove
	// actions act on the visible realm.
	if (((String)realmCombo.getSelectedItem()).equals(CERTIFICATE))
	{
	  realmType = CERTIFICATE;
    	  userTable.setModel(getCertificateTableModel());
	}
	else if (((String)realmCombo.getSelectedItem()).equals(DEFAULT))
	{
	  realmType = DEFAULT;
    	  userTable.setModel(getDefaultTableModel());
    	  
    	  // Only the default model has a second (Group) column, so the width change is limited to
    	  // it. The preferred width is a quarter of the table width, for example 150 when the
    	  // table is 600 pixels wide.
    	  TableColumn aColumn = userTable.getColumnModel().getColumn(1);
    	  int size = userTable.getWidth()/4;
    	  aColumn.setPreferredWidth(size);
	}	    
    }

    /**
     * Reads an X.509 certificate from the file, proposes the subject's CN as user name, and lets
     * the user confirm or edit it. It returns a Vector of [certificate, name], or null on a read
     * or parse failure, an empty name, or a cancelled prompt.
     */
    private Vector getCertificateInfo(File certfile)
    {	
	X509Certificate cert = null;
        String userName = "";
	Vector certInfo = null; 
	try 
        {
          FileInputStream fis = new FileInputStream(certfile);
          DataInputStream dis = new DataInputStream(fis);

          CertificateFactory cf = CertificateFactory.getInstance("X.509");
          // The whole file is read into one buffer sized by available(), which for a file stream
          // is the remaining byte count.
          byte[] bytes = new byte[dis.available()];

          dis.readFully(bytes);
          ByteArrayInputStream bais = new ByteArrayInputStream(bytes);

	  // An empty file returns null here, before parsing is tried.
	  if (bais.available() <= 0)
	  {
             System.out.println("problem while reading certificate file");
             return null;
 	  }		

          // A parse failure is caught below and leaves cert null, which makes the method return
          // null.
          cert = (X509Certificate) cf.generateCertificate(bais);
        } 
        catch (Exception e) 
        {      	
	    System.out.println("Problem occured while reading certificate");
            e.printStackTrace();
        }

	if (cert == null)
	  return null;
	
	// the proposed user name is the CN part of the subject
	String subject = cert.getSubjectDN().getName();
	// For subject "CN=tester, OU=qa", start is 0 + 3 = 3 and the first comma after it is at 9, so
	// the name is "tester". With no comma after the CN, the name runs to the end of the subject.
	int start = subject.indexOf("CN=") + 3;
	int end = subject.indexOf(",", start);
	if (end < 0)
	  end = subject.length();

    	userName = subject.substring(start, end);

	if (userName == null || userName.equals(""))
	{			
	  System.out.println("Could not find user name in certificate file");
	  return certInfo;
	}

      
	// Both branches let the user edit the proposed name. Only the prompt text differs, depending
	// on whether the name is already taken in the certificate realm.
	if (isCertUserExists(userName))
        {
          userName = UIOptionPane.showTextInputDialog(
				getFrame(),
				localStrings.getLocalString(
					"ui.confinstldlguserspnl.certusernameconflict",
					"The following user name already present.\nPlease enter non-null unique name."),
					userName);
        }		
	else
        {
          userName = UIOptionPane.showTextInputDialog(
				getFrame(),
				localStrings.getLocalString(
					"ui.confinstldlguserspnl.parsedcertusername",
					"The following default user name will be used."),
					userName);
        }
		
        // A cancelled or empty answer at the first prompt aborts the import.
        if(userName == null || userName.equals(""))
	  return certInfo;
	
	// The user is asked again with an empty field until the name is non-empty and unused.
	// Cancelling at any point aborts the import.
	while(userName.equals("") || isCertUserExists(userName))
        {
           userName = UIOptionPane.showTextInputDialog(
				getFrame(),
				localStrings.getLocalString(
					"ui.confinstldlguserspnl.nonnulluniquename",
					"Please enter non-null unique name."), "");
           if (userName == null)
             return certInfo;
        }
		
	certInfo = new Vector();
	certInfo.add(cert); 
	certInfo.add(userName);
		
	return certInfo;
    }

    private boolean isCertUserExists(String userName)
    {
	if (certNames.contains(userName)) 
          return true;
	return false;
    }

   private boolean isDeftUserExists(String userName)
    {
	if (deftNames.contains(userName))
	  return true;
	return false;
    }

    private void setDirty(boolean value)
    {
    	isChanged = value;
    }
    
    private boolean isDirty()
    {
    	return isChanged;
    }
    
    /**
     * Returns the nearest JFrame ancestor, used as owner of every dialog. It is null when the
     * panel is not inside a JFrame.
     */
    private Frame getFrame()
    {
    	return (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, ConfInstlDlgUsersPnl.this);
    }
    
    /**
     * Both models are created lazily on first request and then kept, so the table and the save
     * logic always work on the same instances.
     */
    private CertificateTableModel getCertificateTableModel()
    {
    	if(certTableModel == null)
        {
    	    certTableModel = new CertificateTableModel(ConfInstlDlgUsersPnl.this);
    	}
    	return certTableModel;    	
    }
    
    private DefaultTableModel getDefaultTableModel()
    {
    	if(dftTableModel == null)
        {
    	    dftTableModel = new DefaultTableModel(ConfInstlDlgUsersPnl.this);
    	}
    	return dftTableModel;    	
    }

    public boolean isSrvrRestart()
    {
       return isRestart;
    }

    /**
     * The casts require the realms loaded under "default" and "certificate" to be of these types.
     * Both return null if the static initialization failed.
     */
    static SharedPasswordRealm getDefaultRealm()
    {
	return (SharedPasswordRealm)deftRealm;
    }

    static CertificateRealm getCertificateRealm()
    {
	return (CertificateRealm)certRealm;
    }

    /**
     * Writes the staged changes in a fixed order for each realm: deletions first, then additions.
     * A name that was removed and added again in one session is therefore deleted from the realm
     * before createUser runs for it.
     */
    public void saveData()
    {
      if(isDirty())
      {	
        String userName = "";
        String password = "";
        String groups = "";
        Certificate cert = null;
	List userList = null;  
			
        try
        {		
          if (debug)	
	  {
	    System.out.println("Original Deft Size : " + originalDefaults.size()); 		
            System.out.println("Deft Rem Size : " + defaultsToBeDltd.size());
	  }

          for (int i = 0; i < defaultsToBeDltd.size(); i++)
          {
            DefaultObject dltdObj = (DefaultObject)defaultsToBeDltd.elementAt(i); 
            userName = dltdObj.getName();

	    // Only rows that exist in the realm are deleted. Removing them from originalDefaults means
	    // a later saveData call skips them, even though defaultsToBeDltd still holds them.
	    if (originalDefaults.contains(dltdObj))
	    {	
          	getDefaultRealm().deleteUser(userName); 
		originalDefaults.remove(dltdObj);
		isRestart = true;
		
		if (debug)	
            	  System.out.println("Removed Default : " + userName + " Original Deft Size : " + originalDefaults.size()); 		
	    }
	  } //for
					
          userList = getDefaultTableModel().getData();
  	  if (userList != null)
  	  {
          	for (int i = 0; i < userList.size(); i++)
          	{
            	  DefaultObject addObj = (DefaultObject)userList.get(i); 
            	  userName = addObj.getName();

		  // A row not in originalDefaults was added in this session. After createUser it joins
		  // originalDefaults, so saving again does not recreate it.
		  if (!originalDefaults.contains(addObj))
		  {

            		password = addObj.getPassword();
            		groups = addObj.getGroup(); 

         		// The comma-joined groups string is handed to TypeUtil.stringToArray with "," as
         		// separator, and the result is passed to createUser as the group list.
         		getDefaultRealm().createUser(userName, password, TypeUtil.stringToArray(groups, ",")); 
			originalDefaults.add(addObj);

			isRestart = true; 
			
			UIUtils.debugPrintln("Added Default : " + userName); 			  

		  }
	  	} //for
          } //if

		  
	  UIUtils.debugPrintln("Original Certs Size : " + originalCerts.size()); 	
	  UIUtils.debugPrintln("Rem Certs  Size : " + certsToBeDltd.size()); 
	  	
		
  	  for (int i = 0; i < certsToBeDltd.size(); i++)
          {
            CertificateObject dltdObj = (CertificateObject)certsToBeDltd.elementAt(i); 
            userName = dltdObj.getUserName();

            // Same rule as for the default realm: only certificate users known to exist in the
            // realm are deleted, and each is dropped from originalCerts afterwards.
            if (originalCerts.contains(dltdObj))
	    {
          	getCertificateRealm().deleteUser(userName);
		originalCerts.remove(dltdObj);
		isRestart = true;
			
		UIUtils.debugPrintln("Removed Cert : " + userName + ", Original Cert Size : " + originalCerts.size());
       	    }
	  } //for	   
		
          userList = getCertificateTableModel().getData();
	  if (userList != null)
          {
          	for (int i = 0; i < userList.size(); i++)
          	{
            	   CertificateObject addObj = (CertificateObject)userList.get(i);

		   if (!originalCerts.contains(addObj))
		   {
	        	cert = addObj.getCertificate();
	        	userName = addObj.getUserName();

	        	// A new row without a certificate cannot be written. The user is told it could not
	        	// be added, and the row stays outside originalCerts.
	        	if (cert != null)
	        	{	
	          	   // The realm receives the certificate in its encoded form under the chosen user
	          	   // name.
	          	   getCertificateRealm().createUser(userName, cert.getEncoded());
			   originalCerts.add(addObj);
			   isRestart = true;
			   
			   UIUtils.debugPrintln("Added Cert : " + userName); 
	        	}
	        	else 
	        	{		
			   UIOptionPane.showErrorDialog(getFrame(),
					    localStrings.getLocalString(
					    "ui.confinstldlguserspnl.certaddingfialed", 
					    "User ''{0}'' could not be added.",new Object[]{userName}));
	        	} //fail else
               }
          	} //for
          } //if    

        }//try
	catch(Exception e)
	{
          // Any exception ends the whole save at that point. Changes already written stay written,
          // and the rest of the steps are skipped.
          UIUtils.println("Exception has occured while writting changes");
	  e.printStackTrace();	
	}		
      } //isdirty
    }//saveData()
    
    /**
     * Runs the panel alone in a 610 by 630 frame and exits the JVM when the window closes.
     */
    public static void main(String[] args)
    {
    	JFrame frm = new JFrame();
    	frm.getContentPane().setLayout(new BorderLayout());
    	frm.getContentPane().add(new ConfInstlDlgUsersPnl());
    	frm.setSize(610, 630);
    	frm.addWindowListener(new WindowAdapter()
    	{
    	    public void windowClosing(WindowEvent e)
    	    {
    	        System.exit(0);
    	    }
    	});
    	frm.setVisible(true);
    }

    /**
     * These setters only store values in the descriptive fields; no table or realm state depends
     * on them here.
     */
    public void setMyName(String nm)
    {
	myName = nm;
    }
    public void setFirstName(String nm)
    {
	firstName = nm;
    }
    public void setLastName(String nm)
    {
	lastName = nm;
    }
    public void setAddress(String nm)
    {
	address = nm;
    }
    
    /**
     * A table with column selection turned off, so selection is by whole rows. removeUserAction
     * relies on this when it reads the selected row range.
     */
    static class UserTable extends InspectorTable
    {
    	public UserTable(ConfInstlDlgUsersPnl parent, TableModel model)
    	{
    	    super(model);
    	    setColumnSelectionAllowed(false);
    	}    	
    }
    
    /**
     * A single-column model listing certificate realm user names. Its rows are CertificateObject
     * instances held in the superclass's data list.
     */
    static class CertificateTableModel extends InspectorTableModel
    {
    	
    	public CertificateTableModel(ConfInstlDlgUsersPnl parent, String[] columnNames)
    	{
    	    super(columnNames);	    
    	}
    	
    	public CertificateTableModel(ConfInstlDlgUsersPnl parent)
    	{
    	    this(parent, new String[]{USER_NAME});		
    	}		    
    	
	/**
	 * Appends without firing an event. Callers must call fireTableDataChanged themselves, as every
	 * caller in the panel does.
	 */
	public void addUser(Object user)
	{		
	    super.getData().add(user);
	}

	/**
	 * Removes by row position. Callers get the position from getUserIndex.
	 */
	public void deleteUser(int rowIndex)
	{
	    super.getData().remove(rowIndex);
	}

	public void deleteUsers(Collection rows)
	{
	    super.getData().removeAll(rows);
	}
		
	public void deleteAllUser()
	{
	    super.getData().clear();	
	}		

    	public int getColumnCount()
    	{
    	    return super.getColumnCount();
    	}
    	
    	public int getRowCount()
    	{
    	    return super.getRowCount();
    	}
    	
    	public String getColumnName(int col)
    	{
    	    return super.getColumnName(col);
    	}

    	public boolean isCellEditable(int row, int col)
    	{
    	    return false;
    	}
		    		
	/**
	 * Returns null for an index outside the current rows instead of throwing.
	 */
	public Object getUser(int index)
	{
	    if (index >=0 && index < getRowCount())
    		return super.getData().get(index);
	    
	    return null;	
	}
	    
	/**
	 * A linear scan by user name that returns the first matching row, or -1 when no row has that
	 * name.
	 */
	public int getUserIndex(String user)
	{
	    int index = -1;

	    String name = "";
	    for(int i = 0; i < super.getData().size(); i++)
            {
	    	name = ((CertificateObject)super.getData().get(i)).getUserName();
		if (name.equals(user))
		{
	    	   index = i;
		   break;
		}
            }  
	    return index; 	  	
	} //getUserIndex    
    	
    	/**
    	 * Only column 0 has a value; any other column yields an empty string.
    	 */
    	public Object getValueAt(int row, int col)
    	{
    	    Object obj = super.getRowObject(row);
	    String value = "";

    	    switch(col)
            {
    	        case 0: //UserName
    	        	value = ((CertificateObject)obj).getUserName();
			break;
    	        default:
			break;
    	    }

    	    return value;
    	} // getValueAt
    	
    	/**
    	 * Renames the row's user for column 0. isCellEditable returns false for every cell, so the
    	 * table does not edit cells itself.
    	 */
    	public void setValueAt(Object value, int row, int col)
    	{
    	    Object obj = super.getRowObject(row);
	    
    	    switch(col)
            {
    	        case 0: //UserName
    	            ((CertificateObject)obj).setUserName((String)value);
		    break;
    	        default:
		    break;
    	    }
    	}

    	/**
    	 * Both object-value hooks are no-ops. This model reads and writes cells only through
    	 * getValueAt and setValueAt.
    	 */
    	public Object getObjectValue(Object obj, int col)
    	{
    	    switch(col)
            {
    	        case 0: //UserName
    	            return null;				    	 
    	    }
    	    return null;
    	} // getObjectValue

    	public void setObjectValue(Object obj, int col, Object value)
    	{
    	    switch(col)
            {
    	        case 0: //name
    	        default:
    	    }
    	} // setObjectValue    	    	
		    
    } // CertificateTableModel

    /**
     * A two-column model for the shared-password realm, showing user name and comma-joined groups.
     * Its rows are DefaultObject instances, and it follows the same no-event add and delete rules
     * as CertificateTableModel.
     */
    static class DefaultTableModel extends InspectorTableModel
    {
    	public DefaultTableModel(ConfInstlDlgUsersPnl parent, String[] columnNames)
    	{
    	    super(columnNames);	    
    	}
    	
    	public DefaultTableModel(ConfInstlDlgUsersPnl parent)
    	{
    	    this(parent, new String[]{ USER_NAME, GROUP });		
    	}	    

	public void addUser(Object userRow)
	{
	    super.getData().add(userRow);
	}

	public void deleteUser(int rowIndex)
	{
	    super.getData().remove(rowIndex);
	}

	public void deleteUsers(Collection rows)
	{
	    super.getData().removeAll(rows);
	}
		
	public void deleteAllUser()
	{
	    super.getData().clear();	
	}		
	    
    	public int getColumnCount()
    	{
    	    return super.getColumnCount();
    	}
    	
    	public int getRowCount()
    	{
    	    return super.getRowCount();
    	}
    	
    	public String getColumnName(int col)
    	{
    	    return super.getColumnName(col);
    	}

    	public boolean isCellEditable(int row, int col)
    	{
    	    return false;
    	}
	
	public Object getUser(int index)
	{
	    if (index >=0 && index < getRowCount())
    		return super.getData().get(index);
	    
	    return null;	
	}
	
	/**
	 * Matches on DefaultObject names and returns the first hit, or -1 when none matches.
	 */
	public int getUserIndex(String user)
	{
	    int index = -1;

	    String name = "";
	    for(int i = 0; i < super.getData().size(); i++)
            {
	    	name = ((DefaultObject)super.getData().get(i)).getName();
		if (name.equals(user))
		{
	    	   index = i;
		   break;
		}
            }  
	    return index; 	  	
	} //getUserIndex
    	
    	/**
    	 * Column 0 is the name and column 1 the group string; any other column gives "".
    	 */
    	public Object getValueAt(int row, int col)
    	{
    	    Object obj = super.getRowObject(row);
	    String value = "";

    	    switch(col)
            {
    	        case 0: //UserName
    	            value = ((DefaultObject)obj).getName();
		    break;    		
    	        case 1: //GROUP
    	            value = ((DefaultObject)obj).getGroup();
		    break;
    	        default:
		    break;
    	    }
    	    return value;
    	} // getValueAt
    	
    	public void setValueAt(Object value, int row, int col)
    	{
    	    Object obj = super.getRowObject(row);
	    
    	    switch(col)
            {
    	        case 0: //UserName
    	            ((DefaultObject)obj).setName((String)value);
		    break;		    
    	        case 1: //GROUP
    	            ((DefaultObject)obj).setGroup((String)value);
		    break;
    	        default:
		    break;
    	    }
    	}
    	
    	/**
    	 * Returns null for every column and does no other work; the setter below likewise does
    	 * nothing.
    	 */
    	public Object getObjectValue(Object obj, int col)
    	{
    	    switch(col)
            {
    	        case 0: //UserName
    	            return null;			    	
    	    }
    	    return null;
    	} // getObjectValue

    	public void setObjectValue(Object obj, int col, Object value)
    	{
    	    switch(col)
            {
    	        case 0: //name
    	        default:
    	    }
    	} // setObjectValue
		    
    } // DefaultTableModel

    // DefaultObject ---------------------------
	
    class DefaultObject
    {
    	private String name = null;
    	private String password = null;
	private String groups = null;

	/**
	 * Used for new users from the add dialog, where the password is known and is later passed to
	 * createUser.
	 */
	public DefaultObject(String n, String p, String g)
        {
    	    name = n;
	    password = p;
    	    groups = g;
    	}

        /**
         * Used for users read from the realm, whose password is not available, so it is stored as
         * an empty string.
         */
        public DefaultObject(String n, String g)
        {
    	    name = n;
	    password = "";
    	    groups = g;
    	}	

    	public String getName()
	{
	    return name;
	}

	public void setName(String n)
	{
	    name = n;
	}

    	public String getPassword()
	{
	    return password;
	}

	public void setPassword(String p)
	{
	    password= p;
	}

    	public String getGroup()
	{
	    return groups;
	}

	public void setGroup(String g)
	{
	    groups= g;
	}
    }

    // CertificateObject ----------------------------

    class CertificateObject
    {
    	private String userName = null;
    	private Certificate cert = null;

	/**
	 * The certificate is null for users loaded from the realm and set for users imported from a
	 * file.
	 */
	public CertificateObject(Certificate c, String n)
        {
    	    cert = c;
    	    userName = n;
    	}

    	public Certificate getCertificate()
	{
	    return cert;
	}

	public void setCertificate(Certificate c)
	{
	    cert = c;
	}

    	public String getUserName()
	{
	    return userName;
	}

	public void setUserName(String n)
	{
	    userName = n;
	}
    }

    /**
     * Accepts directories, so the user can browse, and files whose names end with one of the given
     * suffixes.
     */
    static class FileExtentionFilter extends FileFilter
    {
       public String filters[];

       public FileExtentionFilter(ConfInstlDlgUsersPnl parent, String filterNames[])
       {
         filters = filterNames;
       }

       public boolean accept(File fileName)
       {
	if (fileName != null)
	{
      	  // Directories are accepted before the suffix test so navigation works with any filter
      	  // list.
      	  if (fileName.isDirectory()) 
	    return true;

	  // An empty filter list rejects every plain file.
	  if (filters.length == 0)
             return false;

	  return hasAllowedFilter(fileName.getName());
        }
	return false;
      }

      /**
       * Returns an empty description for the chooser's filter list.
       */
      public String getDescription()
      {
	return "";
      }

      /**
       * Suffix matching is case-sensitive: "user.crt" passes and "user.CRT" does not.
       */
      public boolean hasAllowedFilter(String fileName)
      {
	for (int i = 0; i < filters.length; i++)
	{
	  if (fileName.endsWith(filters[i]))
	    return true;
	}
	return false;
      }
    } // FileExtentionFilter


    // FileChooserPanel ------------------------------------

   

    static class FileChooserPanel extends JFileChooser
    {
      private JPanel panel;
      private JLabel label;
      private UITitledTextField aliasField;

      /**
       * Builds a one-row grid panel holding an "Alias Name:" label, a stretching text field and an
       * empty label used as an east spacer, and adds it to the chooser.
       */
      public FileChooserPanel(ConfInstlDlgUsersPnl parent)
      {
	panel = new JPanel();
	panel.setLayout(new GridBagLayout());

	GridBagConstraints c = new GridBagConstraints();

    	label = new JLabel("Alias Name:");

    	c.gridx = 0;
    	c.gridy = 0;
    	c.weightx = 0.0;
    	c.weighty = 0.0;
    	c.insets = new java.awt.Insets(5, 10, 5, 7);
    	c.fill = GridBagConstraints.BOTH;

    	panel.add(label, c);

	aliasField = new UITitledTextField(null, false);	

    	c.gridx = 1;
    	c.gridy = 0;
    	c.weightx = 0.5;
    	c.weighty = 0.0;	
    	c.insets = new java.awt.Insets(5, 8, 5, 45);
    	c.fill = GridBagConstraints.HORIZONTAL;
    	
	panel.add(aliasField, c);		

	c.gridx = 2;
    	c.gridy = 0;
    	c.weightx = 0.0;
    	c.weighty = 0.0;	
    	c.insets = new java.awt.Insets(5, 46, 5, 0);
    	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.EAST;

    	panel.add(new JLabel(""), c);	

	add(panel);
      }	
			
      /**
       * Returns whatever text is currently in the alias field.
       */
      public String getAliasName()
      {
	return aliasField.getText();
      }	
    } //FileChooser	
}
