/*
 * Lets the user change the SQL type of a mapped column and its length, precision and scale in a
 * modal dialog, then writes the result back. Two static maps translate between java.sql.Types
 * codes and type names: the combo box shows names, and the code works with codes. The constructor
 * lists the types compatible with the column's current type and lays out the panel. showAsDialog
 * first decides which numeric fields apply, then loops the dialog until the input passes
 * validation or the user leaves without OK. On success it updates the column element, stores
 * mapping properties on the bundle descriptor and saves the generated schema for the descriptor's
 * class loader.
 */
package com.sun.enterprise.tools.common.cmp.ui;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.DTClassLoader;
import com.sun.forte4j.modules.dbmodel.ColumnElement;
import com.sun.jdo.modules.persistence.mapping.core.util.Util;
import com.sun.jdo.spi.persistence.support.ejb.ejbc.MappingGenerator;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ItemEvent;
import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/** TypeColumnEditor is used as the editor for BeanMapping table's Sql Type column.
 *
 *  L10N: All properties are stored in BeanMappingPanel properties file.
 */
public class TypeColumnEditor extends JPanel
{
    
    
    static private final ResourceBundle bundle = NbBundle.getBundle(
            BeanMappingPanel.class);
    
    /**
     * Maps Integer java.sql.Types codes to type names; only the 21 codes put in the static block
     * have a name, and any other code looks up as null.
     */
    private static Map typeToStringMap;

    /**
     * Inverse of typeToStringMap, used to turn the combo box's selected name back into a type
     * code.
     */
    private static Map stringToTypeMap;

    /**
     * Offset at or beyond which NumericDocument drops inserts; set to 10 in the static block.
     */
    private static int FIELD_LIMIT;


    /**
     * Type code that decides which numeric fields are shown; starts as the column's type and
     * follows each combo selection.
     */
    int selectedType;
    Vector typeList;
    /**
     * Set by determineSqlTypeInputField and read on OK to decide which text fields are parsed;
     * fields that are not flagged are ignored even if they hold text.
     */
    boolean hasLength;
    boolean hasPrecision;
    boolean hasScale;
    ColumnElement columnElement;
    /**
     * Name of the column's original type, used only as the combo box's initial selection.
     */
    String selectedTypeName;
    String beanName;
    String fieldName;
    EjbBundleDescriptor desc;
  		    
    

    static{
        typeToStringMap = new HashMap();
        	        
	typeToStringMap.put(new Integer(java.sql.Types.CHAR), "CHAR");
	typeToStringMap.put(new Integer(java.sql.Types.VARCHAR), "VARCHAR");
	typeToStringMap.put(new Integer(java.sql.Types.LONGVARCHAR), "LONGVARCHAR");
	typeToStringMap.put(new Integer(java.sql.Types.CLOB), "CLOB");
	                
	typeToStringMap.put(new Integer(java.sql.Types.BIT), "BIT");
	typeToStringMap.put(new Integer(java.sql.Types.TINYINT), "TINYINT");
	typeToStringMap.put(new Integer(java.sql.Types.SMALLINT), "SMALLINT");
	typeToStringMap.put(new Integer(java.sql.Types.BIGINT), "BIGINT");
	typeToStringMap.put(new Integer(java.sql.Types.INTEGER), "INTEGER");
	typeToStringMap.put(new Integer(java.sql.Types.DOUBLE), "DOUBLE");
	typeToStringMap.put(new Integer(java.sql.Types.FLOAT), "FLOAT");
	
	typeToStringMap.put(new Integer(java.sql.Types.NUMERIC), "NUMERIC");
	typeToStringMap.put(new Integer(java.sql.Types.DECIMAL), "DECIMAL");
	typeToStringMap.put(new Integer(java.sql.Types.REAL), "REAL");

	typeToStringMap.put(new Integer(java.sql.Types.BINARY), "BINARY");
	typeToStringMap.put(new Integer(java.sql.Types.BLOB), "BLOB");
	typeToStringMap.put(new Integer(java.sql.Types.VARBINARY), "VARBINARY");
	typeToStringMap.put(new Integer(java.sql.Types.LONGVARBINARY), "LONGVARBINARY");
	
	typeToStringMap.put(new Integer(java.sql.Types.DATE), "DATE");
	typeToStringMap.put(new Integer(java.sql.Types.TIME), "TIME");
	typeToStringMap.put(new Integer(java.sql.Types.TIMESTAMP), "TIMESTAMP");	


        // reverse lookup: type name -> java.sql.Types value
        stringToTypeMap = new HashMap();
        // Names are distinct, so the inversion is one-to-one, e.g. the pair VARCHAR code ->
        // "VARCHAR" becomes "VARCHAR" -> VARCHAR code.
        Iterator iter = typeToStringMap.keySet().iterator();
        while(iter.hasNext()){
            Integer selInt = (Integer)iter.next();
            stringToTypeMap.put(typeToStringMap.get(selInt), selInt);
        }

        FIELD_LIMIT = 10;
    }
        

    /**
     * Keeps the column, descriptor, bean name and field name for showAsDialog, which passes them
     * to the update calls when the user confirms.
     */
    public TypeColumnEditor(ColumnElement ce, EjbBundleDescriptor ejbDesc,
			    String beanName, String fieldName) {
        columnElement = ce;
        selectedType = ce.getType();
	selectedTypeName = (String)typeToStringMap.get(new Integer(selectedType));
        desc = ejbDesc;

	this.beanName = beanName;
	this.fieldName = fieldName;

	typeList = new Vector();
	// Each compatible code is turned into its name through typeToStringMap, so the list holds
	// names rather than codes.
	Collection types = MappingGenerator.SQLTypeUtil.getCompatibleTypes(selectedType);
	Iterator iter = types.iterator();
	while(iter.hasNext()){
	    typeList.add(typeToStringMap.get(iter.next()));
	}

	// Sorting by name sets the combo order alphabetically, e.g. "BIGINT" before "CHAR" before
	// "INTEGER", regardless of code values.
	Collections.sort(typeList);
		
	// help system id
        HelpCtx.setHelpIDString (this, bundle.getString("HelpID_Type_Column_Editor")); //NOI18N

        // Must run after typeList is built, because the combo box is created from that vector.
        initComponents();
    }

    
    /**
     * Grid rows: 0 column label, 1 type combo, 2-3 length, 4-5 precision, 6-7 scale; column 1 of
     * row 1 holds an empty label.
     */
    private void initComponents() {// GEN-BEGIN:initComponents
        columLabel = new JLabel();
        typesComboBox = new JComboBox(typeList);
        lengthLabel = new JLabel();
        lengthTextField = new JTextField();
        scaleLabel = new JLabel();
        scaleTextField = new JTextField();
        precisionLabel = new JLabel();
        precisionTextField = new JTextField();
		jLabel1 = new JLabel();

        setLayout(new java.awt.GridBagLayout());

        setMinimumSize(new java.awt.Dimension(300, 200));
        columLabel.setDisplayedMnemonic(bundle.getString("TCE_column_mn").trim().charAt(0));
        columLabel.setLabelFor(typesComboBox);
        columLabel.setText(bundle.getString("TCE_column_type"));
		GridBagConstraints gridBagConstraints;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(columLabel, gridBagConstraints);

        // The initial selection is set before the listener is attached, so it does not trigger
        // typesComboBoxItemStateChanged.
        typesComboBox.setSelectedItem(selectedTypeName);
        typesComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                typesComboBoxItemStateChanged(evt);
            }
        }
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 5, 0);
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.6;
        add(typesComboBox, gridBagConstraints);
        
        lengthLabel.setLabelFor(lengthTextField);
        lengthLabel.setText(bundle.getString("TCE_length"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;

        add(lengthLabel, gridBagConstraints);

        lengthTextField.setColumns(10);
        // Each numeric field gets its own NumericDocument, because a document holds the text of a
        // single field.
        lengthTextField.setDocument(new NumericDocument());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 5, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(lengthTextField, gridBagConstraints);

        scaleLabel.setDisplayedMnemonic(bundle.getString("TCE_length_mn").trim().charAt(0));
        scaleLabel.setLabelFor(lengthTextField);
        scaleLabel.setText(bundle.getString("TCE_scale"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Position comes from gridy, not from add order, so scale sits below precision (rows 4-5)
        // even though it is added first.
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(scaleLabel, gridBagConstraints);

        scaleTextField.setColumns(10);
        scaleTextField.setDocument(new NumericDocument());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 5, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(scaleTextField, gridBagConstraints);

        precisionLabel.setLabelFor(precisionTextField);
        precisionLabel.setText(bundle.getString("TCE_precision"));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(precisionLabel, gridBagConstraints);

        precisionTextField.setColumns(10);
        precisionTextField.setDocument(new NumericDocument());
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 0);
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(precisionTextField, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 0.4;
		// The empty label takes 0.4 of the spare width against the combo's 0.6, so the combo does
		// not stretch across the whole row.
		add(jLabel1, gridBagConstraints);

    }//GEN-END:initComponents

    
    /**
     * A selection change fires DESELECTED for the old item and SELECTED for the new one; reacting
     * only to SELECTED runs the update once per change.
     */
    private void typesComboBoxItemStateChanged(ItemEvent evt) {
	if(ItemEvent.SELECTED == evt.getStateChange() ){
            selectedType = ((Integer)stringToTypeMap.get(
                    typesComboBox.getSelectedItem())).intValue();
            determineSqlTypeInputField();
        }

	
    }

    /**
     * For each of length, precision and scale, asks SQLTypeUtil whether the selected type uses it,
     * then shows or hides both label and field and records the answer in the matching flag.
     */
    private void determineSqlTypeInputField() {
        if( !MappingGenerator.SQLTypeUtil.hasLength(selectedType) ){
            lengthLabel.setVisible(false);
            lengthTextField.setVisible(false);
            hasLength = false;
        }else{
            lengthLabel.setVisible(true);
            lengthTextField.setVisible(true);
            hasLength = true;
        }
	    
	if( !MappingGenerator.SQLTypeUtil.hasPrecision(selectedType) ){
	    precisionLabel.setVisible(false);
	    precisionTextField.setVisible(false);
	    hasPrecision = false;
	}else{
	    precisionLabel.setVisible(true);
	    precisionTextField.setVisible(true);
	    hasPrecision = true;
	}
	    
	if( !MappingGenerator.SQLTypeUtil.hasScale(selectedType) ){
	    scaleLabel.setVisible(false);
	    scaleTextField.setVisible(false);
	    hasScale = false;
	}else{
	    scaleLabel.setVisible(true);
	    scaleTextField.setVisible(true);
	    hasScale = true;
	}
    }
	

    /**
     * Returns true once the change has been applied and false if the dialog ends without OK. The
     * flags are computed here first because the constructor does not set them, and a field is
     * pre-filled only when it applies and the column has a value for it.
     */
    public boolean showAsDialog(String title){
        determineSqlTypeInputField();
	setPreferredSize(new Dimension(350, 200));
	
	if(hasLength && columnElement.getLength() != null)
	    lengthTextField.setText(columnElement.getLength().toString());

	if(hasPrecision && columnElement.getPrecision() != null)
	    precisionTextField.setText(columnElement.getPrecision().toString());

	if(hasScale && columnElement.getScale() != null)
	    scaleTextField.setText(columnElement.getScale().toString());

	// The dialog is shown again after each error with the fields unchanged; the loop ends only
	// through one of the returns.
	while(true){

	    // A fresh Properties object each pass means a rejected attempt leaves no entries behind.
	    Properties prop = new Properties();
	
	    DialogDescriptor dd = new DialogDescriptor(this, title, true, 
				       DialogDescriptor.DEFAULT_OPTION,
				       NotifyDescriptor.OK_OPTION, 
				       DialogDescriptor.BOTTOM_ALIGN,
                                       HelpCtx.findHelp(this), null);

            Dialog dialog = DialogDisplayer.getDefault().createDialog(dd);
            dialog.setVisible(true);

	    // Any other result, such as cancelling or closing the window, returns false without
	    // touching the column.
	    if (dd.getValue() == NotifyDescriptor.OK_OPTION) {
		Integer lengthObj = null;
		Integer precisionObj = null;
		Integer scaleObj = null;
		
		try{
		
		    if (hasLength){
			String length = lengthTextField.getText();
			// An empty field is accepted and becomes null, meaning no length; "0" or a negative
			// number shows the error and re-opens the dialog.
			if(!valueValid(length, bundle.getString("TCE_Error_length")))
			    continue;
			
			lengthObj = (length.equals("")) ? null : new Integer(length);
		    }

		    if (hasPrecision){ 
			String precision = precisionTextField.getText();
			
			if(!valueValid(precision, bundle.getString("TCE_Error_precision")))
			    continue;

			precisionObj = (precision.equals("")) ? null : 
		                                          new Integer(precision);
		    }
		
		    if (hasScale) {
			String scale = scaleTextField.getText();
		    
			// Scale skips valueValid, so zero is accepted: precision 10 with scale 0 passes.
			scaleObj = (scale.equals("")) ? null : new Integer(scale);
		    }
		    
		    // A scale needs a precision: precision empty with scale 2 is rejected.
		    if(precisionObj == null && scaleObj != null){
			showError(bundle.getString("TCE_Error_scale_no_precision"));
			continue;
		    }

		    // Scale may equal precision but not exceed it: 5 and 5 passes, precision 5 with scale
		    // 7 is rejected.
		    if(precisionObj != null && scaleObj != null && 
		       scaleObj.intValue() > precisionObj.intValue()){
			showError(bundle.getString("TCE_Error_scale"));
			continue;
		    }
		    
		    // The code is read from the current combo item rather than from selectedType.
		    int selectedValue = ((Integer)stringToTypeMap.get(typesComboBox.getSelectedItem())).intValue();

		    // The column element is changed first, then the same values are written into prop,
		    // which is then handed to the descriptor.
		    MappingGenerator.updateColumn(columnElement, selectedValue, 
			      lengthObj, scaleObj, precisionObj);

		    MappingGenerator.updateProperties(prop, beanName, fieldName, 
			      selectedValue, lengthObj, scaleObj, precisionObj);
            
                    SunOneUtilsCMP.setProps(desc,prop);

                    // Need to save the modified table into temp dir
                    if (SunOneUtilsCMP.saveGenSchemaToTempDir(desc)){
                        // prepend schema to classpath
                        ClassLoader cl = desc.getClassLoader();
                        // Only a DTClassLoader gets the path; prepending makes the saved schema
                        // visible ahead of the loader's existing entries.
                        if (cl instanceof DTClassLoader){
                            DTClassLoader dtcl = (DTClassLoader) cl;
                            String path = SunOneUtilsCMP.getTempFilePath(desc);
                            if (path != null)
                                dtcl.prependURL(new File(path).getAbsoluteFile().toURL());
                        }
                    }

		    return true;
	    
		}catch(Exception ex){
		    // Errors from parsing, such as a digit string too large for an int, or from the update
		    // calls are shown, and the loop re-opens the dialog.
		    Util.showError(ex);
		}
	    }else{
		return false;
	    }
	}
    }

    /**
     * Returns true for an empty string or a positive number. "0" shows errorMsg and returns false,
     * "12" returns true; a string that is not a valid int throws NumberFormatException to the
     * caller.
     */
    private boolean valueValid(String value, String errorMsg){
	if( !("".equals(value))){
	    if(Integer.parseInt(value) <= 0){
		showError(errorMsg);
		return false;
	    }
	}
	return true;    
    }
    
    /**
     * Shows errorMsg in a modal error notification before the caller continues its loop.
     */
    private void showError(String errorMsg){
	NotifyDescriptor desc = new NotifyDescriptor.Message(errorMsg, NotifyDescriptor.ERROR_MESSAGE);
	DialogDisplayer.getDefault().notify(desc);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel columLabel;
	private JLabel jLabel1;
    private JComboBox typesComboBox;
    private JLabel lengthLabel;
    private JTextField lengthTextField;
    private JLabel scaleLabel;
    private JTextField scaleTextField;
    private JLabel precisionLabel;
    private JTextField precisionTextField;
    // End of variables declaration//GEN-END:variables

    
    /** Document that accepts only digits and ignores inserts at or beyond FIELD_LIMIT. */
    private class NumericDocument extends PlainDocument{
	
	/**
	 * The limit only checks where an insert starts, so pasting "12345" at offset 8 yields 13
	 * characters, while any insert at offset 10 or later is dropped.
	 */
	public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {

	    if (offset >= FIELD_LIMIT)
		return;
	    

	    char[] chars = text.toCharArray();
	    char[] digits = new char[chars.length];
	    int count = 0;

	    // Non-digits are filtered out rather than rejecting the whole insert: pasting "1a2-3" at
	    // offset 0 inserts "123".
	    for (int index = 0; index < digits.length; index++)
		if (Character.isDigit(chars[index]))
		    digits[count++] = chars[index];

	    super.insertString(offset, new String(digits, 0, count), attributes);
	}
    }

}
