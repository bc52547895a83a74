/*
 * Provides a Swing panel that shows and edits two parts of a web bundle descriptor: its welcome
 * file list and its error page mappings, each in its own table with Add and Delete buttons.
 * setObject stores the descriptor, and refresh copies its contents into freshly built table
 * models, so nothing can be edited until that has happened. Button actions change the descriptor
 * directly, while cell edits travel from the tables through their models' setValueAt back into the
 * same descriptor. Every add and delete action first calls editingStopped, so that a cell edit
 * still in progress in either table is ended before the descriptor is changed.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.ErrorPageDescriptorImpl;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class WebAppFileRefsInspector extends JPanel implements Inspector, TableInspector {
  
    /**
     * Set only by setObject. The button actions, refresh and both models' write-back code all read
     * it, so they rely on setObject having been given a WebBundleDescriptor first.
     */
    WebBundleDescriptor descriptor;
    WelcomeTable welcomeTable;
    JScrollPane scrlWelcomeTable;
    JButton btnDeleteWelcomeFile = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.deletebutton","Delete..."));
    JButton btnAddWelcomeFile = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.addbutton","Add"));
    JPanel pnlErrorMapping = new JPanel();
    ErrorMappingTable errorMappingTable;

    /** Localized strings
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(WebAppFileRefsInspector.class);  
    
    // Array for column -- contains the column heading names
    static final String[] columnNames = {
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.errorlabel","Error/exception"),
        localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.url","URL")
    }; 	
  
    private static String helpSetMapID = "WIFileRef";
    
    /**
     * Creates the panel that edits the welcome files and error mappings
     * of a web bundle.
     */
    public WebAppFileRefsInspector() {
	// Registers the help ID for JavaHelp context-sensitive help on this panel before the
	// components are built.
	CSH.setHelpIDString(this, helpSetMapID);
	initializeLayout();
    }
   
    
    /**
     * Adds a mapping with an empty signifier and an empty location to the descriptor. No table row
     * is created here: in this class, rows are added to the models only by refresh when it
     * rebuilds them from the descriptor.
     */
    private void addErrorMappingAction() {
	editingStopped();
	descriptor.addErrorPageDescriptor(new ErrorPageDescriptorImpl("","")); // NOI18N
    }


    /**
     * Adds an empty welcome file name to the descriptor. As with error mappings, the table row
     * only appears once refresh rebuilds the model.
     */
    private void addWelcomeFileAction() {
	editingStopped();
	descriptor.addWelcomeFile(""); // NOI18N
    }

    /**
     * The row index from the table is mapped back to the row's own descriptor.
     */
    private void deleteErrorMappingAction() {
	editingStopped();
	// A value of -1 stands for no selection and leads to the warning branch instead of the
	// confirmation dialog.
	int i = errorMappingTable.getSelectedRow();
	if( i != -1 ){						       
	    int n = JOptionPane.showConfirmDialog(
	        this,
		localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.askdeleteerror","Are you sure you want to delete the selected error mapping?"),
		"Delete error mapping",
		JOptionPane.YES_NO_OPTION);
	    // 0 is JOptionPane.YES_OPTION. Choosing No (1) or closing the dialog (-1) leaves the
	    // descriptor untouched.
	    if(n==0) {
		// user pressed 'Yes'
		ErrorPageDescriptorImpl epd = ((ErrorMappingTableModel.FieldInfo)((ErrorMappingTableModel)errorMappingTable.getModel()).fields.get(i)).epd;
		descriptor.removeErrorPageDescriptor(epd);
		// Clears the tracked selection, since the removed row no longer exists.
		errorMappingTable.setSelectedRow(-1);	    
	    }
	} else {
	    JOptionPane.showMessageDialog(
		this, 
		localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.warnselecterror","You must first select an error mapping from the list"));
	}
    }

    private void deleteWelcomeFileAction() {
	editingStopped();
	int i = welcomeTable.getSelectedRow();
	if( i != -1 ){
	    int n = JOptionPane.showConfirmDialog(
		    this,
		    localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.askdeletewelcome","Are you sure you want to delete the selected welcome file?"),
		    "Delete welcome file",
		    JOptionPane.YES_NO_OPTION);
	    if(n==0) {
		// user pressed 'Yes'
		String welcomeFilename = (String)((WelcomeTableModel)welcomeTable.getModel()).getValueAt(i,0);
		descriptor.removeWelcomeFile(welcomeFilename);
		welcomeTable.setSelectedRow(-1);	    
	    }
	} else {
	    JOptionPane.showMessageDialog(
            this, 
	    localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.warnselectwelcome","You must first select a welcome file from the list"));
	}
    }


  /**
   * Called before every add or delete and when the panel is hidden. It hands both tables a
   * ChangeEvent sourced from this panel, ending any active cell edit so that its value is dealt
   * with before the descriptor is changed or the editor disappears.
   */
  public void editingStopped() {
      welcomeTable.editingStopped(new ChangeEvent(this));
      errorMappingTable.editingStopped(new ChangeEvent(this));
  }




  /**
   * Builds the welcome-file section in the center and the error-mapping section along the south
   * edge, each as a scrolled table with a column of buttons to its east. Both tables start with
   * empty models; real data arrives only through refresh.
   */
  private void initializeLayout() {
      setLayout(new BorderLayout());
      JPanel pnlCenter = new JPanel();
      pnlCenter.setLayout(new BoxLayout(pnlCenter,BoxLayout.X_AXIS));
  
      // The models reach the descriptor through the owner reference passed here, so their
      // write-back code sees whatever descriptor setObject stored last.
      welcomeTable = new WelcomeTable(this,new WelcomeTableModel(this,this));
      JScrollPane scrlWelcomeTable = new JScrollPane(welcomeTable); 
  
  
      JPanel pnlWelcomeFiles = new JPanel();
      pnlWelcomeFiles.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.welcomefiles","Welcome files")));
      pnlWelcomeFiles.setLayout(new BorderLayout());

      btnAddWelcomeFile.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent e) {
	    addWelcomeFileAction();
	}
      });  
      btnDeleteWelcomeFile.addActionListener(new ActionListener() {
	public void actionPerformed(ActionEvent ae) {
	    deleteWelcomeFileAction();
	}
      });  
    

      JButton btnAddErrorMapping = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.add","Add"));
      btnAddErrorMapping.addActionListener(new ActionListener() {
	  public void actionPerformed(ActionEvent e) {
	     addErrorMappingAction();
	  }
      });

      JButton btnDeleteErrorMapping = new JButton();
      btnDeleteErrorMapping.addActionListener(new ActionListener() {
	  public void actionPerformed(ActionEvent ae) {
	      deleteErrorMappingAction();
	  }
      });
      btnDeleteErrorMapping.setText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete","Delete..."));
  

      JPanel pnlErrorMapping = new JPanel();
      pnlErrorMapping.setBorder(new TitledBorder(
        BorderFactory.createEtchedBorder(Color.white,new Color(134, 134, 134)),
	localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.errormapping","Error mapping")));
      pnlErrorMapping.setLayout(new BorderLayout());

      errorMappingTable = new ErrorMappingTable(this,new ErrorMappingTableModel(this,this));
      JScrollPane scrlErrorTable = new JScrollPane(errorMappingTable); 
      // In the south region, BorderLayout uses the component's preferred height, so this gives the
      // error table 100 pixels of height.
      scrlErrorTable.setPreferredSize(new Dimension(335, 100));
  
      add(pnlCenter, BorderLayout.CENTER);
      pnlCenter.add(pnlWelcomeFiles);
      pnlWelcomeFiles.add(scrlWelcomeTable, BorderLayout.CENTER);

      JPanel pnlWelcomeFileButtons = new JPanel();

      // lay out the buttons from top to bottom
      GridBagLayout gb = new GridBagLayout();
      GridBagConstraints c = new GridBagConstraints();
      c.gridx = 0;
      c.gridy = 0;
      // The 5-pixel bottom inset separates the Add button from the Delete button placed in the
      // next grid row.
      c.insets = new Insets(0, 0, 5,0);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.CENTER;
      pnlWelcomeFileButtons.setLayout(gb);
      pnlWelcomeFiles.add(pnlWelcomeFileButtons,BorderLayout.EAST);
  
      pnlWelcomeFileButtons.setBorder(new EmptyBorder(new Insets(5,5,5,5))); // top, left, bottom, right
  
      // GridBagLayout copies the constraints in setConstraints. That is why the same
      // GridBagConstraints object can be changed and reused for the next button without affecting
      // this one.
      gb.setConstraints(btnAddWelcomeFile, c);
      pnlWelcomeFileButtons.add(btnAddWelcomeFile);

      c.gridy = 1;
      c.insets = new Insets(0, 0, 0, 0);

      gb.setConstraints( btnDeleteWelcomeFile, c);
      pnlWelcomeFileButtons.add(btnDeleteWelcomeFile);
  

      add(pnlErrorMapping, BorderLayout.SOUTH);
      JPanel pnlErrorMappingButtons = new JPanel();

      // lay out the buttons from top to bottom
      GridBagLayout gb1 = new GridBagLayout();
      // c still holds gridy 1 and zero insets from the Delete welcome button, so each field is set
      // again before the error-mapping buttons reuse it.
      c.gridx = 0;
      c.gridy = 0;
      c.insets = new Insets(0, 0, 5,0);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.anchor = GridBagConstraints.CENTER;
      pnlErrorMappingButtons.setLayout(gb1);
      pnlErrorMapping.add(scrlErrorTable, BorderLayout.CENTER );
      pnlErrorMapping.add(pnlErrorMappingButtons,BorderLayout.EAST);

      pnlErrorMappingButtons.setBorder(new EmptyBorder(new Insets(5,5,5,5))); // top, left, bottom, right
    
      gb1.setConstraints(btnAddErrorMapping, c);
      pnlErrorMappingButtons.add(btnAddErrorMapping);

      c.gridy = 1;
      c.insets = new Insets(0, 0, 0, 0);
    
      gb1.setConstraints(btnDeleteErrorMapping, c);
      pnlErrorMappingButtons.add(btnDeleteErrorMapping);
  
  
  }

  /**
   * Builds new models each time instead of clearing the old ones, so switching to another
   * descriptor leaves no stale rows. For example, a descriptor with welcome files a.html and b.jsp
   * yields a two-row model with a.html at row 0, following the enumeration order.
   */
  private void refresh() {
      WelcomeTableModel welcomeTableModel = new WelcomeTableModel(this,this);
      Enumeration welcomeFiles = descriptor.getWelcomeFiles();
      while( welcomeFiles.hasMoreElements() ) {
	  welcomeTableModel.addRow((String)welcomeFiles.nextElement());
      }
      welcomeTable.setModel(welcomeTableModel);
      welcomeTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      welcomeTable.sizeColumnsToFit(0);
      
      ErrorMappingTableModel errorMappingTableModel = new ErrorMappingTableModel(this,this);
      Enumeration errorPageDescriptors = descriptor.getErrorPageDescriptors();
      ErrorPageDescriptorImpl errorPageDescriptor = null;
      while( errorPageDescriptors.hasMoreElements() ) {
	  errorPageDescriptor = (ErrorPageDescriptorImpl)errorPageDescriptors.nextElement();
	  errorMappingTableModel.addRow(errorPageDescriptor.getErrorSignifierAsString(),errorPageDescriptor.getLocation());
	  ((ErrorMappingTableModel.FieldInfo)errorMappingTableModel.fields.get(errorMappingTableModel.fields.size()-1)).epd = errorPageDescriptor;
      }
      // Replacing the model drops the previous model and its FieldInfo rows together with their
      // descriptor links.
      errorMappingTable.setModel(errorMappingTableModel);
      errorMappingTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      errorMappingTable.sizeColumnsToFit(0);
  }

  /**
   * Objects that are not WebBundleDescriptors, null included, are ignored, leaving the previous
   * descriptor and table contents in place.
   */
  public void setObject(Object object){
      if(object instanceof WebBundleDescriptor) {
	descriptor = (WebBundleDescriptor)object;
	refresh();
      }
  }

  /**
   * Ends any cell edit before the panel is hidden, so a half-typed value is not left in an editor
   * that is no longer shown.
   */
  public void setVisible(boolean b) {
      if(!b){
	  editingStopped();
      }
      super.setVisible(b);
  }
  
    /**
     * This class implements the table used to edit the welcome files.
     */
  static class WelcomeTable extends InspectorTable {          
      private final WebAppFileRefsInspector owner;
      /**
       * Row index recorded by the selection listener; -1 when nothing is selected.
       */
      int selectedRow;
      public WelcomeTable(WebAppFileRefsInspector owner, WelcomeTableModel model){
	super(model);
	this.owner=owner;
        selectedRow = -1;
        setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.welcometable","Table of Welcome Files"));
        // With single selection, the minimum selection index read by the listener below is the one
        // selected row.
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  
        //Ask to be notified of selection changes.
        ListSelectionModel rowSM = getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            ListSelectionModel lsm = (ListSelectionModel)e.getSource();
            if (!lsm.isSelectionEmpty()) {
              setSelectedRow(lsm.getMinSelectionIndex());
            } else {
              setSelectedRow(-1);
            }
          }  
        });
      }
  
      /**
       * Only records the index; the table's selection model is not changed.
       */
      final void setSelectedRow(int index) {
        Integer oldSelectedRow = new Integer(selectedRow);
        selectedRow = index;
      }
  
  
      void setupColNameColumn() {
        //Set up the editor for the name column
        //  as a text field so that first-clicking on a cell and typing
        //  puts the value into edit mode
	TableColumn colNameColumn = getColumnModel().getColumn(1);
        JTextField colNameText = new JTextField();
        colNameColumn.setCellEditor(new DefaultCellEditor(colNameText));
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.edittext","Click to edit text"));
        colNameColumn.setCellRenderer(renderer);
      }

  }

  /**
   * Keeps one FieldInfo per welcome file in a list whose index is the table row. It has a single
   * column with an empty heading.
   */
  public static class WelcomeTableModel extends AbstractTableModel {
   
    private class FieldInfo {
      String welcomefile;
      FieldInfo() {
      }

      /**
       * Column 0 is the only column; any other index yields null.
       */
      Object getElement(int col) {
        Object elem = null;
        switch(col) {
	  case 0:
          elem = welcomefile;
          break;
        }
        return elem;
      }

      void setElement(int col, Object elem){
        switch(col) {
	  // The value is stored through toString, so a null value would raise a NullPointerException;
	  // other columns are ignored.
	  case 0: welcomefile = elem.toString();
        }
      }
    }

    private final WebAppFileRefsInspector owner;
    ArrayList fields;

    WebAppFileRefsInspector inspector;

    String[] columnNames = {
      ""
    };

    public WelcomeTableModel (WebAppFileRefsInspector owner, WebAppFileRefsInspector inspector){
      this.owner=owner;
      fields = new ArrayList();
      this.inspector = inspector;
    }

    public void addRow(String welcomefile){
      FieldInfo field = new FieldInfo();
      field.welcomefile = welcomefile;
      fields.add(field);
      // Tells listening tables that one row was inserted at the last index, for example index 2
      // once the list has grown to three entries.
      fireTableRowsInserted(fields.size()-1,fields.size()-1);
    }
    public int getColumnCount(){
      return columnNames.length;
    }
    public String getColumnName(int col) {
      return columnNames[col].toString();
    }
    public int getRowCount() {
    	return fields.size();
    }
    public Object getValueAt(int row, int col) {
      FieldInfo fieldInfo = (FieldInfo)fields.get(row);
      Object value = fieldInfo.getElement(col);
      return value;
    }
    /**
     * Every cell is editable, so editing can start on any row.
     */
    public boolean isCellEditable(int row, int col) {
      return true;
    }
    public void setValueAt(Object value, int row, int col) {
      FieldInfo fieldInfo = (FieldInfo)fields.get(row);
      fieldInfo.setElement(col,value);
      // The FieldInfo is updated before the rebuild, so the rebuilt list already contains the new
      // name.
      writeFieldInfosToModel();
    }

    /**
     * Every edit rebuilds the whole welcome file list from the table rows. Because a LinkedHashSet
     * is used, duplicate rows collapse into one entry while the stored order follows the table
     * order.
     */
    private void writeFieldInfosToModel(){
      // For example, rows index.html, home.jsp and index.html produce the set {index.html,
      // home.jsp}, while the table still shows three rows until the model is rebuilt.
      Set welcomeFiles = new LinkedHashSet();
      Iterator itr = fields.iterator();
      while(itr.hasNext()){
        FieldInfo next = (FieldInfo) itr.next();
        welcomeFiles.add(next.welcomefile);
      }
      //this replaces the descriptor's welcome files with the ones in the table.
      this.owner.descriptor.setWelcomeFiles(welcomeFiles);
    }
  }

  static class ErrorMappingTable extends InspectorTable {          
      private final WebAppFileRefsInspector owner;
      /**
       * Same role as in WelcomeTable: the row index written by the listener, -1 for none.
       */
      int selectedRow;
      public ErrorMappingTable(WebAppFileRefsInspector owner, ErrorMappingTableModel model){
	super(model);
	this.owner=owner;
        selectedRow = -1;
        setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.contexttable","Table of context parameters"));
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  
        //Ask to be notified of selection changes.
        ListSelectionModel rowSM = getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener() {
          public void valueChanged(ListSelectionEvent e) {
            ListSelectionModel lsm = (ListSelectionModel)e.getSource();
            if (!lsm.isSelectionEmpty()) {
              setSelectedRow(lsm.getMinSelectionIndex());
            } else {
              setSelectedRow(-1);
            }
          }  
        });
      }
  
      final void setSelectedRow(int index) {
        Integer oldSelectedRow = new Integer(selectedRow);
        selectedRow = index;
      }
  
  
      void setupColNameColumn() {
        //Set up the editor for the name column
        //  as a text field so that first-clicking on a cell and typing
        //  puts the value into edit mode
	TableColumn colNameColumn = getColumnModel().getColumn(1);
        JTextField colNameText = new JTextField();
        colNameColumn.setCellEditor(new DefaultCellEditor(colNameText));
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.edittext","Click to edit text"));
        colNameColumn.setCellRenderer(renderer);
      }


      void setupTypeColumn() {
        TableColumn typeColumn = getColumnModel().getColumn(2);
        JComboBox typeComboBox = new JComboBox();
  
        typeColumn.setCellEditor(new DefaultCellEditor(typeComboBox));
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setToolTipText(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.edittext","Click to edit text"));
        typeColumn.setCellRenderer(renderer);
      }

  }

  /**
   * Two columns: the error signifier text and the location URL. Each FieldInfo may also hold the
   * ErrorPageDescriptorImpl its row came from, which lets edits and deletes go straight to that
   * descriptor.
   */
  public static class ErrorMappingTableModel extends AbstractTableModel {
   
    private class FieldInfo{
      String anomaly;
      String url;
      /**
       * Set by refresh for every row it builds. It stays null on rows created by addRow alone, in
       * which case setValueAt looks the descriptor up by signifier.
       */
      ErrorPageDescriptorImpl epd;
      FieldInfo(){
      }

      Object getElement(int col){
        Object elem = null;
        switch(col){
	  case 0: elem = anomaly;
          break;
	  case 1: elem = url;
          break;
        }
        return elem;
      }

      /**
       * Column 0 sets the signifier text and column 1 the URL; other columns are ignored.
       */
      void setElement(int col, Object elem){
        switch(col){
	  case 0: anomaly = elem.toString();
          break;
	  case 1: url = elem.toString();
          break;
        }
      }
    }

    private final WebAppFileRefsInspector owner;
    ArrayList fields;
    WebAppFileRefsInspector inspector;

    String[] columnNames = {
      localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.errorlabel","Error/Exception"),
      localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.url","URL")
    };

    public ErrorMappingTableModel (WebAppFileRefsInspector owner, WebAppFileRefsInspector inspector){
      this.owner=owner;
      fields = new ArrayList();
      this.inspector = inspector;
    }

    public void addRow(String anomaly, String url){
      FieldInfo field = new FieldInfo();
      field.anomaly = anomaly;
      field.url = url;
      fields.add(field);
      fireTableRowsInserted(fields.size()-1,fields.size()-1);
    }
    public int getColumnCount() {
      return columnNames.length;
    }
    public String getColumnName(int col) {
      return columnNames[col].toString();
    }
    public int getRowCount() {
    	return fields.size();
    }
    public Object getValueAt(int row, int col) {
      FieldInfo fieldInfo = (FieldInfo)fields.get(row);
      Object value = fieldInfo.getElement(col);
      return value;
    }
    public boolean isCellEditable(int row, int col) {
      return true;
    }

    public void setValueAt(Object value, int row, int col) {
      FieldInfo fieldInfo = (FieldInfo)fields.get(row);

      // The row's own descriptor is used; failing that, it is looked up by the row's old signifier,
      // before setElement overwrites it; reversing these two steps would search for the new text
      // and find no matching descriptor.
      ErrorPageDescriptorImpl epd = fieldInfo.epd != null ? fieldInfo.epd :
	  (ErrorPageDescriptorImpl)owner.descriptor.getErrorPageDescriptorBySignifier(fieldInfo.anomaly);
      
      fieldInfo.setElement(col,value);

      // Only the edited attribute is written to the descriptor. For example, editing column 1 to
      // "/error.jsp" calls setLocation("/error.jsp") and leaves the signifier untouched. The cast
      // expects the editor to deliver a String.
      if(col==0) {
	  epd.setErrorSignifierAsString((String)value);
      }
      
      if(col==1) {
	  epd.setLocation((String)value);
      }

      // changed() is called once per edit for either column, whereas the welcome model instead
      // replaces the descriptor's whole welcome file list.
      owner.descriptor.changed();

    }
  }
}
