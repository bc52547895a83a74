/*
 * Provides a dialog that edits the web resource collections of one SecurityConstraintImpl: a table
 * of collections on the left, and on the right the GET/POST checkboxes and URL pattern table for
 * the selected row. setObject stores the descriptor and calls refresh, which rebuilds the
 * collection table from the descriptor, restores the previous selection and then calls
 * showWebResourceCollection to fill in the right side. Every add, delete, checkbox or cell edit
 * changes the descriptor's objects straight away and then calls refresh, so the tables are rebuilt
 * after each change. OK and Cancel only set isOK and hide the dialog; Cancel does not undo edits
 * already made, and a caller reads isOK() afterwards.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.WebResourceCollectionImpl;
import com.sun.enterprise.tools.deployment.ui.DeployToolActions;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

/**
 * Dialog for editing the web resource collections of a security constraint.
 */
public class WebResourceCollectionsDialog
    extends JDialog implements Inspector {

    /**
     * Cache for this dialog's Class object, filled the first time localStrings is initialised; it
     * is declared first so it already exists, still null, when that initialiser runs.
     */
    static Class dialogClass;
    /**
     * Cache for the JFrame Class, filled on first use by the two delete actions when they look for
     * a parent frame for their message boxes.
     */
    static Class frameClass;

    /**
     * Help ID used both for context-sensitive help on the dialog and for the Help button.
     */
    private static String helpSetMapID = "WIWebResource";
    /**
     * The conditional loads and stores the dialog class only when the cache is still null, so the
     * lookup happens once per class load.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl( (dialogClass!=null) ?
dialogClass : (dialogClass = loadClass("com.sun.enterprise.tools.deployment.ui.descriptor.WebResourceCollectionsDialog")));
    /**
     * A single constraints object shared by every GridBag placement in createCollectionsPanel, so
     * any field set for one component carries over to the next unless it is reset.
     */
    GridBagConstraints c = new GridBagConstraints();

    JTable collectionTable;

    JTable urlPatternTable;

    JButton addUrlPB;
    JButton delUrlPB;

    JList methodList;
    /**
     * These checkboxes take their labels from the static method names; static fields are set when
     * the class is initialised, before any instance field, so the labels are never null here.
     */
    JCheckBox getBox = new JCheckBox(GET_METHOD);
    JCheckBox postBox = new JCheckBox(POST_METHOD);

    /**
     * Result flag read through isOK(); only okAction sets it to true, and cancelAction and window
     * closing set it back to false.
     */
    boolean isOK = false;

    public static String GET_METHOD = "GET";
    public static String POST_METHOD = "POST";

    /**
     * Base name handed to Descriptor.createUniqueNameAmongst when a new URL pattern is added.
     */
    public static String URL_PATTERN_DEFAULT = "urlPattern";

    /**
     * The security constraint being edited; it stays null until setObject gets a
     * SecurityConstraintImpl, and until then refresh does nothing.
     */
    SecurityConstraintImpl descriptor;

    public WebResourceCollectionsDialog(Frame frame,
                                        boolean modal)
    {

        super(frame, localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.wrc","Web Resource Collections"),modal);
        CSH.setHelpIDString(this,helpSetMapID);

	// Closing the window does nothing by default; the listener below sends it through
	// cancelAction, so closing always clears isOK the same way the Cancel button does.
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent we) {
		cancelAction();
	    }
	});

        JPanel collectionsPanel = createCollectionsPanel();
        methodList = new JList();

        // Both checkboxes call the same handler, which rewrites the whole method list of the
        // selected collection from the current state of both boxes.
        getBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent me) {
                    methodsChangedAction();
                }
            });

        postBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent me) {
                    methodsChangedAction();
                }
            });

        JPanel methodsPanel = new JPanel();
        methodsPanel.setLayout(new GridLayout(2,1));
        methodsPanel.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.httpmethods",
                                  "HTTP methods")));

        methodsPanel.add(getBox);
        methodsPanel.add(postBox);

        JPanel urlPatternPanel = createUrlPatternPanel();

        //setup dialog button panel
	JPanel dialogButtonPanel = new JPanel();
        dialogButtonPanel.setLayout(new BoxLayout(dialogButtonPanel,
                                            BoxLayout.X_AXIS));
        dialogButtonPanel.add(Box.createHorizontalGlue());

	// OK and Cancel only record the outcome and hide the dialog; for a modal dialog this lets the
	// code that showed it continue and read isOK().
	JButton okPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.okbutton", 
	    "OK"));
	dialogButtonPanel.add(okPB);
	okPB.setMnemonic('O');
	okPB.setActionCommand("OK");
	okPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
                    okAction();
		}
	    });

	JButton cancelPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cancelbutton", 
	    "Cancel"));
	dialogButtonPanel.add(cancelPB);
	cancelPB.setMnemonic('C');
	cancelPB.setActionCommand("Cancel");
	cancelPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
                    cancelAction();
		}
	    });

	JButton helpPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.helpbutton", 
	    "Help"));
        DeployToolActions.enableHelpOnButton(helpPB,helpSetMapID);
	dialogButtonPanel.add(helpPB);
	helpPB.setMnemonic('H');
	helpPB.setActionCommand("Help");
	helpPB.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
                    helpAction();
		}
	    });
        // Done setting up dialog button panel


        JPanel mainPanel = new JPanel();


        // The empty borders only add a 5-pixel margin around the button row and around the main
        // panel.
        dialogButtonPanel.setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        mainPanel.setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.X_AXIS));

        mainPanel.add(collectionsPanel);
        // The right-hand column stacks the method checkboxes above the URL pattern panel; what
        // they show depends on the row selected in the collection table.
        JPanel keyOffSelectionPanel = new JPanel();
        CompoundBorder cb = new CompoundBorder(new EmptyBorder(new
            Insets(5,5,5,5)), new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.collectionattributes",
                                                                                 "Collection Attributes")));
        keyOffSelectionPanel.setBorder(cb);
        keyOffSelectionPanel.setLayout(new BoxLayout(keyOffSelectionPanel,
                                                     BoxLayout.Y_AXIS));
        keyOffSelectionPanel.add(methodsPanel);
        keyOffSelectionPanel.add(urlPatternPanel);
        mainPanel.add(keyOffSelectionPanel);

        getContentPane().setLayout(new BorderLayout());
        // Buttons go along the bottom edge, and the collections table with its attribute column
        // fills the centre.
        getContentPane().add("South", dialogButtonPanel);
        getContentPane().add("Center", mainPanel);
    } // constructor

    /**
     * Adds a new URL pattern to the selected collection; when no collection is selected it does
     * nothing. The existing patterns are copied into a Vector so the name helper can avoid them,
     * and refresh then rebuilds both tables so the new pattern shows up.
     */
    private void addUrlPatternAction() {
        WebResourceCollectionImpl collection = getSelectedWebResourceCollection();
        if (collection == null)
            return;
        Vector v = new Vector();
        for (Enumeration e = collection.getUrlPatterns();e.hasMoreElements();)
            v.addElement(e.nextElement());
        String urlPattern = Descriptor.createUniqueNameAmongst(this.URL_PATTERN_DEFAULT,v);

        collection.addUrlPattern(urlPattern);
        this.refresh();
    }

    /**
     * Makes a new collection with a name built from "securityZone" that is not already taken,
     * gives it GET as its only method, and adds it to the descriptor. The refresh that follows
     * keeps the old selection, so the new row is not selected automatically.
     */
    private void addWebResourceCollectionAction() {
        WebResourceCollectionImpl wrc = new WebResourceCollectionImpl();
        Vector v = new Vector();
        for (Enumeration e = descriptor.getWebResourceCollections(); e.hasMoreElements();) {
            WebResourceCollectionImpl next = (WebResourceCollectionImpl) e.nextElement();
            v.addElement(next.getName());
        }
        String name = Descriptor.createUniqueNameAmongst("securityZone", v);
        wrc.setName(name);
        wrc.addHttpMethod(this.GET_METHOD);
        descriptor.addWebResourceCollection(wrc);
        refresh();
    }

    /**
     * Also used by the window-closing listener; hiding the dialog ends a modal show() and returns
     * to its caller.
     */
    final void cancelAction()    {
	isOK = false;
	setVisible(false);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so the lookup can run
     * inside field initialisers and conditional expressions without a try block.
     */
    static Class loadClass(String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
        return clazz;
    }

   /**
    * Refreshes the attribute side when the collections table is clicked; it holds the dialog so it
    * can read its table and call its private show method.
    */
   static class CollectionsTableMouseListener extends MouseAdapter {

       private final WebResourceCollectionsDialog dialog;

        CollectionsTableMouseListener(WebResourceCollectionsDialog dialog) {
            this.dialog = dialog; 
       }

        /**
         * getSelectedRow returns -1 when nothing is selected, and showWebResourceCollection then
         * gets null from getRow and disables the attribute controls.
         */
        public void mouseClicked(MouseEvent me) {
            int index = dialog.collectionTable.getSelectedRow();
            dialog.showWebResourceCollection(index);
        }
    }

    /**
     * Builds the left-hand panel: the collections table in a scroll pane, with Add and Delete
     * buttons below it.
     */
    private JPanel createCollectionsPanel() {
        JPanel collectionsPanel = new JPanel();

        GridBagLayout gb = new GridBagLayout();
        collectionsPanel.setLayout(gb);

        // add table to show collections
        WebResourceCollectionTableModel collectionTableModel = new WebResourceCollectionTableModel(this, new Vector().elements());
        collectionTable = new JTable(collectionTableModel);
        collectionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        collectionTable.addMouseListener(new CollectionsTableMouseListener(this));
        JScrollPane collectionTablePane = new JScrollPane(collectionTable);
        collectionTable.setBorder(new EtchedBorder());
        collectionTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        collectionTablePane.setPreferredSize(new Dimension(150,200));
        // Row 0 takes all the spare space (weights 0.5) and fills it in both directions, so the
        // table grows with the dialog.
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        gb.setConstraints(collectionTablePane, c);
        collectionsPanel.add(collectionTablePane);

        JPanel collectionsButtonPanel = new JPanel();
        collectionsButtonPanel.setLayout(new java.awt.GridLayout(1,2,5,5));

        // Row 1 has zero weight and fill NONE with anchor EAST, so the button pair keeps its
        // natural size and stays at the right edge.
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx  = 0;
        c.weighty = 0;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.EAST;
        gb.setConstraints(collectionsButtonPanel, c);
        collectionsPanel.add(collectionsButtonPanel);
        // Sets fill and anchor back to the defaults this code uses, because the constraints object
        // is a shared field and later placements would otherwise inherit NONE/EAST.
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        
        JButton addPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.add", "Add"));
        collectionsButtonPanel.add(addPB);
        addPB.setMnemonic('A');
        addPB.setActionCommand("Add");
        addPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addWebResourceCollectionAction();
                }
            });

        JButton delPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete", "Delete..."));
        collectionsButtonPanel.add(delPB);
        delPB.setMnemonic('D');
        delPB.setActionCommand("Delete");
        delPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteWebResourceCollectionAction();
                }
            });

        return collectionsPanel;
    }






    /**
     * Builds the URL pattern panel: a one-column table that starts empty, with Add and Delete
     * below it, both right-aligned by the leading glue.
     */
    private JPanel createUrlPatternPanel() {

        JPanel urlPatternPanel = new JPanel();
        urlPatternPanel.setBorder(new TitledBorder(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.urlpatterns", "URL patterns")));

        UrlPatternTableModel urlPatternTableModel = new UrlPatternTableModel(this, new Vector().elements());
        urlPatternTable = new JTable(urlPatternTableModel);
        urlPatternTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        urlPatternTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        JScrollPane urlPatternTablePane = new JScrollPane(urlPatternTable);
        urlPatternTablePane.setPreferredSize(new Dimension(250,150));

        JPanel urlPatternButtonPanel = new JPanel();
        urlPatternButtonPanel.setLayout(new BoxLayout(urlPatternButtonPanel, BoxLayout.X_AXIS));

        // These two buttons are fields, not locals, because showWebResourceCollection turns them
        // on or off depending on whether a collection is selected.
        addUrlPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.add", "Add"));
        addUrlPB.setMnemonic('A');
        addUrlPB.setActionCommand("Add");
        addUrlPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addUrlPatternAction();
                }
            });
        delUrlPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete", "Delete..."));
        delUrlPB.setMnemonic('D');
        delUrlPB.setActionCommand("Delete");
        delUrlPB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteUrlPatternAction();
                }
            });


        urlPatternButtonPanel.setBorder(new EmptyBorder(new Insets(5,5,5,5)));
        urlPatternButtonPanel.add(Box.createHorizontalGlue());
        urlPatternButtonPanel.add(addUrlPB);
        urlPatternButtonPanel.add(Box.createHorizontalStrut(5));
        urlPatternButtonPanel.add(delUrlPB);
        urlPatternButtonPanel.add(Box.createHorizontalStrut(5));

        urlPatternPanel.setLayout(new BorderLayout());
        urlPatternPanel.add("Center", urlPatternTablePane);
        urlPatternPanel.add("South", urlPatternButtonPanel);

        return urlPatternPanel;
    }

    /**
     * Asks for confirmation and then removes the selected URL pattern from the selected
     * collection. getAncestorOfClass looks up the parent chain for a JFrame to own the message
     * boxes; if none is found the frame is null and JOptionPane uses its default owner.
     */
    private void deleteUrlPatternAction() {
        JFrame frame = (JFrame) SwingUtilities.getAncestorOfClass((frameClass != null) ?
 frameClass : (frameClass = loadClass("javax.swing.JFrame")), this);
        UrlPatternTableModel model = (UrlPatternTableModel) urlPatternTable.getModel();
        ListSelectionModel sm = urlPatternTable.getSelectionModel();
        // getMinSelectionIndex returns -1 when no row is selected, so together with a null
        // collection this check covers both "nothing selected" cases before getRow, which does no
        // range checking, is called.
        int index = sm.getMinSelectionIndex();
        WebResourceCollectionImpl collection = getSelectedWebResourceCollection();
        if (index<0 || collection==null) {
            JOptionPane.showMessageDialog(frame,
                                          localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselecturlpatternfromlist",
                                                                            "You must first select a URL pattern from list"));
            return;
        } else {
            int n = JOptionPane.showConfirmDialog(frame,
                                                  localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleteurlpattern",
                                                                                    "Are you sure you want to delete selected URL pattern?"),
                                                  "Delete URL pattern",
                                                  JOptionPane.YES_NO_OPTION);
            // Anything other than YES, including closing the confirm box, leaves the collection as
            // it was.
            if (n == JOptionPane.YES_OPTION) {
                if (collection!=null)
                    collection.removeUrlPattern(model.getRow(index));
                refresh();
            }
        }
    }

    /**
     * Asks for confirmation and then removes the selected collection from the descriptor. The
     * refresh that follows finds no old selection, since the removed object is no longer in the
     * rebuilt model, so the attribute side becomes disabled.
     */
    private void deleteWebResourceCollectionAction() {
        JFrame frame = (JFrame) SwingUtilities.getAncestorOfClass((frameClass != null) ?
frameClass : (frameClass = loadClass("javax.swing.JFrame")), this);
        WebResourceCollectionTableModel model = (WebResourceCollectionTableModel) collectionTable.getModel();
        ListSelectionModel sm = collectionTable.getSelectionModel();
        int index = sm.getMinSelectionIndex();

        if (index<0) {
            JOptionPane.showMessageDialog(frame,
                                          localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.firstselectresourcecollectionfromlist",
                                                                            "You must first select a web resource collection from list"));
            return;
        } else {
            int n = JOptionPane.showConfirmDialog(frame,
                                                  localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.surewanttodeleteselectedwebresourcecollection",
                                                                                    "Are you sure you want to delete selected web resource collection?"),
                                                  "Delete web resource collection",
                                                  JOptionPane.YES_NO_OPTION);

            if (n == JOptionPane.YES_OPTION) {

                // The row is looked up in the table's current model, which was built from the
                // descriptor at the last refresh, so index and object match the rows being shown.
                WebResourceCollectionImpl collection = model.getRow(index);
                descriptor.removeWebResourceCollection(collection);
                refresh();
            }
        }
    }

    SecurityConstraintImpl getDescriptor() {
        return descriptor;
    }

    /**
     * Returns the collection behind the selected row, or null. With no selection the minimum index
     * is -1, isSelectedIndex(-1) is false and null is returned; getRow also returns null for an
     * index past the end.
     */
    WebResourceCollectionImpl getSelectedWebResourceCollection() {
        WebResourceCollectionImpl collection = null;
        ListSelectionModel lsm = collectionTable.getSelectionModel();
        int minIndex = lsm.getMinSelectionIndex();
        if (lsm.isSelectedIndex(minIndex))
            collection = getWRCTableModel().getRow(minIndex);
        return collection;
    }

    private WebResourceCollectionTableModel getWRCTableModel() {
        return (WebResourceCollectionTableModel) collectionTable.getModel();
    }

    private void helpAction() {
    }

    boolean isOK() {
        return isOK;
    }

    /**
     * Static references used only by main to keep the test dialog and its descriptor.
     */
    static WebResourceCollectionsDialog ei;

    static SecurityConstraintImpl wbd;

    /**
     * Opens the dialog on its own with no owner frame and a new, empty security constraint; since
     * the dialog is modal, show() blocks until OK, Cancel or close.
     */
    public static void main(String[] args) {
        ei = new WebResourceCollectionsDialog(null, true);
        wbd = new SecurityConstraintImpl();
        ei.setObject(wbd);
        ei.setBounds(10,10,500,300);
        ei.show();
    }

    /**
     * Changes the method list of the selected collection to match the checkboxes: it first removes
     * every method the collection has, then adds GET and/or POST for each box that is ticked.
     * Example: a collection with GET only, after POST is ticked, ends up with GET and POST.
     * getSelectedWebResourceCollection is called again each time, but it reads the same selection
     * throughout.
     */
    private void methodsChangedAction() {
        if (getSelectedWebResourceCollection() != null) {
            for (Enumeration e = (getSelectedWebResourceCollection()).getHttpMethods(); e.hasMoreElements();) {
                String next =  (String)e.nextElement();
                getSelectedWebResourceCollection().removeHttpMethod(next);
            }
            if (getBox.isSelected())
                getSelectedWebResourceCollection().addHttpMethod(this.GET_METHOD);
            if (postBox.isSelected())
                getSelectedWebResourceCollection().addHttpMethod(this.POST_METHOD);
        }

        // Runs even when no collection is selected, so the tables are redrawn from the descriptor
        // in every case.
        refresh();
    }

    private void okAction() {
	isOK = true;
	setVisible(false);
    }

    /**
     * Rebuilds the collection table from the descriptor's current collections and shows the
     * attributes of whatever was selected before. The old selection must be read before setModel,
     * because the new model holds a fresh row list and the old row index may no longer point at
     * the same collection. getIndexOf uses ArrayList.indexOf, which compares with equals; when it
     * finds nothing it returns -1, nothing is selected, and showWebResourceCollection(-1) disables
     * the attribute controls.
     */
    public void refresh() {
        if (descriptor == null) return;

        WebResourceCollectionImpl oldSelection = getSelectedWebResourceCollection();
        WebResourceCollectionTableModel collectionTableModel =
            new WebResourceCollectionTableModel(this, descriptor.getWebResourceCollections());
        collectionTable.setModel(collectionTableModel);
        collectionTable.sizeColumnsToFit(0);

        // restore old table selection here...
        int newSelectionIndex = -1;
        if (oldSelection!=null)
            newSelectionIndex = collectionTableModel.getIndexOf(oldSelection);
        if (newSelectionIndex!=-1)
            collectionTable.setRowSelectionInterval(newSelectionIndex,
                                                newSelectionIndex);

        showWebResourceCollection(newSelectionIndex);
    }

    /**
     * Anything that is not a SecurityConstraintImpl, null included, is ignored and the current
     * descriptor and tables stay as they are.
     */
    public void setObject(Object descriptor) {
        if (descriptor instanceof SecurityConstraintImpl) {
            this.descriptor = (SecurityConstraintImpl)descriptor;
            refresh();
        }
    }

    /**
     * Fills the right-hand side from row i of the collection table. Every control is enabled first
     * and disabled again in the else branch, so an index with no row (such as -1) leaves them
     * disabled, unticked and with an empty pattern table.
     */
    private void showWebResourceCollection(int i) {
        WebResourceCollectionImpl collection = getWRCTableModel().getRow(i);
        addUrlPB.setEnabled(true);
        delUrlPB.setEnabled(true);
        getBox.setEnabled(true);
        postBox.setEnabled(true);
        urlPatternTable.setEnabled(true);
        if (collection != null) {
            // Both boxes are cleared before the scan because the method list only ever turns a box
            // on; without the reset, ticks from the previously shown collection would stay.
            getBox.setSelected(false);
            postBox.setSelected(false);
            for (Enumeration methods = collection.getHttpMethods(); methods.hasMoreElements();) {
                String method =  (String)methods.nextElement();
                if (GET_METHOD.equals(method)) getBox.setSelected(true);
                if (POST_METHOD.equals(method)) postBox.setSelected(true);
            }

            collection.getUrlPatterns();
            // The pattern model is a copy of the patterns at this moment, so every change to them
            // is followed by refresh, which builds a new copy.
            UrlPatternTableModel tableModel = new UrlPatternTableModel(this, collection.getUrlPatterns());
            urlPatternTable.setModel(tableModel);
            urlPatternTable.sizeColumnsToFit(0);
        } else {
            addUrlPB.setEnabled(false);
            delUrlPB.setEnabled(false);
            getBox.setEnabled(false);
            postBox.setEnabled(false);
            urlPatternTable.setEnabled(false);
            getBox.setSelected(false);
            postBox.setSelected(false);
            UrlPatternTableModel urlPatternTableModel = new UrlPatternTableModel(this, new Vector().elements());
            urlPatternTable.setModel(urlPatternTableModel);
        }
    }

    /**
     * Table model over a copy of the collections passed in when it was built. Cells edited in the
     * table write straight into the collection objects, which are the descriptor's own, so name
     * changes take effect without a refresh.
     */
    public static class WebResourceCollectionTableModel extends AbstractTableModel {

        private final WebResourceCollectionsDialog dialog;
        ArrayList collections;
        String[] columnNames;

        public WebResourceCollectionTableModel(WebResourceCollectionsDialog dialog, Enumeration wrcs) {
            this.dialog = dialog; 
            collections = new ArrayList();
            columnNames = new String[2];
            columnNames[0] = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.collectionname", "Collection Name");
            columnNames[1] = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.description", "Description");
            // Copies the enumeration into a list so rows can be reached by index; an empty
            // enumeration gives an empty table.
            while (wrcs.hasMoreElements()) {
                WebResourceCollectionImpl wrc = (WebResourceCollectionImpl) wrcs.nextElement();
                collections.add(wrc);
            }
        }

        public ArrayList getAllRows() {
            return this.collections;
        }

        /**
         * Only column 0, the name, is shown; the description header and the column-1 branches
         * below are reached only if column index 1 is asked for directly.
         */
        public int getColumnCount() {
            return 1;
        }

        public String getColumnName(int col) {
            return columnNames[col].toString();
        }

        public int getIndexOf(WebResourceCollectionImpl wrci) {
            return collections.indexOf(wrci);
        }


        /**
         * Range-checked, unlike getValueAt: an index outside 0 to rowCount-1, such as the -1 used
         * for no selection, gives null instead of an exception.
         */
        public WebResourceCollectionImpl getRow(int index) {
            if (index >= 0 && index < getRowCount())
                return (WebResourceCollectionImpl) this.collections.get(index);
            else
                return null;
        }

        public int getRowCount() {
            return collections.size();
        }

        public Object getValueAt(int row, int col) {
            WebResourceCollectionImpl collection = (WebResourceCollectionImpl) collections.get(row);

            Object value = null;
            switch(col) {
                case 0:
                    value = collection.getName();
                    break;
                case 1:
                    value = collection.getDescription();
                    break;
            }
            return value;
        }

        public boolean isCellEditable(int row, int col) {
            return true;
        }

        /**
         * Casts the edited value to String; column 0 renames the collection and column 1 sets its
         * description, both on the descriptor's object itself.
         */
        public void setValueAt(Object value, int row, int col) {
            WebResourceCollectionImpl collection = (WebResourceCollectionImpl) collections.get(row);
            switch(col) {
                case 0:
                    collection.setName((String)value);
                    break;
                case 1:
                    collection.setDescription((String)value);
                    break;
            }
        }
    }

    /**
     * Single-column table model over a copy of the URL pattern strings of one collection, with a
     * blank column header.
     */
    public static class UrlPatternTableModel extends AbstractTableModel {

        private final WebResourceCollectionsDialog dialog;
        ArrayList urlPatterns;

        String[] columnNames;

        public UrlPatternTableModel(WebResourceCollectionsDialog dialog, Enumeration urls) {
            this.dialog = dialog; 
            urlPatterns = new ArrayList();
            columnNames = new String[1];
            columnNames[0] = "";
            while (urls.hasMoreElements())
                urlPatterns.add(urls.nextElement());
        }

        public int getColumnCount() {
            return columnNames.length;
        }

        public String getColumnName(int col) {
                return columnNames[col].toString();
        }

        /**
         * No range check: an index outside the list throws IndexOutOfBoundsException, so callers
         * must check the selection first, as deleteUrlPatternAction does.
         */
        public String getRow(int index) {
            return (String) this.urlPatterns.get(index);
        }

        public int getRowCount() {
            return urlPatterns.size();
        }

        public Object getValueAt(int row, int col) {
            String urlPattern = (String) urlPatterns.get(row);

            Object value = null;
            switch(col) {
                case 0:
                    value = urlPattern;
                    break;
            }
            return value;
        }

        public boolean isCellEditable(int row, int col) {
            return true;
        }

        public void setValueAt(Object value, int row, int col) {
            String old = (String) urlPatterns.get(row);
            if (dialog.getSelectedWebResourceCollection()!=null) {
                dialog.getSelectedWebResourceCollection().removeUrlPattern(old);
                dialog.getSelectedWebResourceCollection().addUrlPattern(value.toString());
                dialog.refresh();
            }
        }
    }
}
