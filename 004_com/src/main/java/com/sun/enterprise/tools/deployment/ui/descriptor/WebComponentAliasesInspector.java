/*
 * Shows the URL patterns of one WebComponentDescriptorImpl as a single-column, single-selection
 * table with Add and Delete buttons beside it. Add inserts an empty pattern into the descriptor,
 * Delete asks for confirmation and removes the selected pattern by value, and a cell edit reaching
 * UrlMappingTableModel.setValueAt swaps the old pattern for the new one in the owner's descriptor.
 * Each action first ends any open cell edit before the descriptor or the selection changes. Within
 * this file, the table is reloaded from the descriptor only by refresh, which setObject calls.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.TableInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.help.CSH;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;

/**
 * The class allowing to change the url-mapping part
 * of the deployment descriptor for a servlet.
 *
 * This inspector is used to add and delete URL patterns to the
 * deployment descriptor. It shows them and allows setting the pattern
 * that's to be edited.
 */

public class WebComponentAliasesInspector
        extends JPanel
        implements Inspector, TableInspector
{
    /**
     * Cached Class used only to build localStrings at class load; classForName turns a missing
     * class into NoClassDefFoundError.
     */
    static Class webComponentAliasesInspectorClass;

    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(webComponentAliasesInspectorClass == null ?
                webComponentAliasesInspectorClass = classForName("com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentAliasesInspector") :
                webComponentAliasesInspectorClass);

    /**
     * Null until setObject receives a WebComponentDescriptorImpl, so addAction, the removal in
     * deleteAction and refresh all need it set first. UrlMappingTableModel writes to it through
     * its owner reference.
     */
    WebComponentDescriptorImpl descriptor;

    /**
     * The table holding the url patterns.
     */
    private InspectorTable urlMappingTable;

    private static String helpSetMapID = "CIAlias";

    // Constructors

    /**
    * Creates a new aliases inspector.
    */
    public WebComponentAliasesInspector() {
        urlMappingTable = new InspectorTable();
        CSH.setHelpIDString(this,helpSetMapID);
        initializeLayout();
    }

    /**
     * Adds a new blank url pattern to the list of url patterns
     * for this component.
     */
    public void addAction() {
        // Ends any open edit before the descriptor changes, and clears the selection so no row
        // index refers to the old data.
        editingStopped();
        urlMappingTable.getSelectionModel().clearSelection();
        // The new pattern is the empty string; editing that cell later replaces it through
        // setValueAt.
        descriptor.addUrlPattern("");
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (java.lang.ClassNotFoundException throwable) {
            throw new NoClassDefFoundError(throwable.getMessage());
        }
    }

    /**
     * Deletes the current selected url pattern from the descriptor.
     */
    public void deleteAction() {
        editingStopped();
        int row = urlMappingTable.getSelectedRow();
        if (row != -1) {
            int answer = JOptionPane.showConfirmDialog(this, 
							localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedalias","Are you sure you want to delete the selected alias?"),
							"Delete alias",
                                       JOptionPane.YES_NO_OPTION);
            // 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog leaves the descriptor
            // unchanged.
            if (answer == 0) {
                // The pattern is read by value and removed by value; getValueAt ignores the
                // column, and column 0 is the only one.
                String urlPattern = (String)((UrlMappingTableModel)urlMappingTable.getModel()).getValueAt(row, 0);
                descriptor.removeUrlPattern(urlPattern);
            }
        } else {
            JOptionPane.showMessageDialog(this, 
					  localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectaliasfromlist","You must first select an alias from the list"));
        }
    }

    /**
     * This method is called to stop cell editing when you switch to
     * another inspector etc.
     */
    public void editingStopped() {
        // Called from addAction, deleteAction, setObject and setVisible(false), so an open cell
        // edit is ended before the data or the visible card changes.
        urlMappingTable.editingStopped(new ChangeEvent(this));
    }

    private void initializeLayout() {
        setLayout(new BorderLayout());

        UrlMappingTableModel tableModel = new UrlMappingTableModel(this);
        urlMappingTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        urlMappingTable.setModel(tableModel);
        // Single selection means getSelectedRow in deleteAction points at exactly one alias.
        urlMappingTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JPanel tablePanel = new JPanel();
        tablePanel.setLayout(new BorderLayout());
        tablePanel.setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        JScrollPane scrollPane = new JScrollPane(urlMappingTable);
        tablePanel.add(scrollPane);
        add("Center",tablePanel);

        JButton addButton = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.add","Add"));
        JButton deleteButton = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete","Delete"));

        JPanel buttonsPanel = new JPanel();
        // Buttons stack vertically with a 5-pixel gap; the glue below them takes the spare height,
        // so they stay at the top.
        buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.Y_AXIS));
        buttonsPanel.setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        buttonsPanel.add(addButton);
        buttonsPanel.add(Box.createVerticalStrut(5));
        buttonsPanel.add(deleteButton);
        buttonsPanel.add(Box.createGlue());
        add("East",buttonsPanel);

        addButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        addAction();
                    }
                }
                );

        deleteButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent ae) {
                        deleteAction();
                    }
                }
                );
    }

    /**
     * This is for testing.
     */
    public static void main(String[] args) {
        JFrame f = new JFrame();
        f.setBounds(0,0,300,300);
        WebComponentAliasesInspector mtable = new WebComponentAliasesInspector();
        f.getContentPane().add(mtable);
        f.show();
    }

    /**
     * Replaces the model rows with the descriptor's current pattern set and refits the column;
     * descriptor must be non-null here.
     */
    private void refresh() {
        ((InspectorTableModel)urlMappingTable.getModel())._updateTableData(descriptor.getUrlPatternsSet());
        urlMappingTable.sizeColumnsToFit(0);
    }

    /**
     * Sets the object that this inspector is viewing -
     * it has to be of type WebComponentDescriptorImpl otherwise
     * it is ignored.
     */
    public void setObject(Object o) {
        if (o instanceof WebComponentDescriptorImpl) {
            WebComponentDescriptorImpl oldDescr = descriptor;
            descriptor = (WebComponentDescriptorImpl)o;
            // On first use oldDescr is null, so this is a change. Only a different descriptor ends
            // the edit and drops the selection; setting the same one again keeps the selected row.
            // refresh runs either way.
            if (!descriptor.equals(oldDescr)) {
                editingStopped();
                urlMappingTable.getSelectionModel().clearSelection();
            }
            refresh();
        }
    }
    /**
     * Overriding setVisible() so we can save the edit when this
     * card is hidden.
     */
    public void setVisible(boolean bv) {
        // Hiding the card ends any open edit before super hides it.
        if (!bv) editingStopped();
        super.setVisible(bv);
    }

    /**
     * Rows are the pattern strings held in getData; owner gives setValueAt access to
     * owner.descriptor.
     */
    static class UrlMappingTableModel extends InspectorTableModel {
	/** The rows are read and written by row index (getValueAt, setValueAt). */
	public Object getObjectValue(Object obj, int col) {
		// indexOf finds the first equal row; obj must be present, since an index of -1 makes
		// getData().get fail.
		return getValueAt(getData().indexOf(obj), col);
	}

	public void setObjectValue(Object obj, int col, Object value) {
		setValueAt(value, getData().indexOf(obj), col);
	}


        private final WebComponentAliasesInspector owner;

        public UrlMappingTableModel(WebComponentAliasesInspector owner) {
            super(new String[] { localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.urlmappings","URL Mappings") });
            this.owner = owner;
        }

        public String get(int i){
            return (String)getData().get(i);
        }

        public String getRow(int row){
            // Out-of-range rows give null, which setValueAt treats as having no old pattern.
            if ((row>=0)&&(row<this.getRowCount())) {
                return (String)getData().get(row);
            } else {
                return null;
            }
        }

        List getUrlMappings(){
            return getData();
        }

        public Object getValueAt(int row, int column){
            return getData().get(row);
        }

        public void setValueAt(Object o, int row, int column){
            // An edit is a remove followed by an add on the descriptor, not an in-place change:
            // editing row 0 from /a to /b removes /a and adds /b. If row is out of range, nothing
            // is removed and the value is only added. The column is ignored.
            String oldUrlPattern = getRow(row);
            if (oldUrlPattern != null) {
                owner.descriptor.removeUrlPattern(oldUrlPattern);
            }
            owner.descriptor.addUrlPattern((String)o);
        }

    }
}
