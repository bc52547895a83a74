/*
 * Shows the message destination references of one component as an editable four-column table and
 * writes edits straight into the descriptor's reference objects. setDescriptor accepts only
 * WritableJndiNameEnvironment descriptors and empties the table; refresh then reloads the rows
 * from getRefs, which picks the accessor for the component's kind. The Add and Delete buttons call
 * addAction and deleteAction, which change the reference set through addRef and removeRef, mark
 * the descriptor changed and request a refresh. validateEntries rejects the table while any row
 * still has an empty coded name.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.MessageDestinationRef;
import com.sun.enterprise.deployment.MessageDestinationReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WritableJndiNameEnvironment;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;

/**
 * The message destination references of an EJB, web module or application
 * client: the name the code looks the destination up by, its type, how it is
 * used and the message destination it links to.
 */
public class MsgDestRefsInspector extends InspectorPane {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(MsgDestRefsInspector.class);

    private static final String TABLE_TITLE = localStrings.getLocalString(
        "ui.msgdestrefsinspector.title", "Message Destination References");
    private static final String CODED_NAME = localStrings.getLocalString(
        "ui.msgdestrefsinspector.coded_name", "Coded Name");
    private static final String TYPE = localStrings.getLocalString(
        "ui.msgdestrefsinspector.type", "Type");
    private static final String USAGE = localStrings.getLocalString(
        "ui.msgdestrefsinspector.usage", "Usage");
    private static final String LINK = localStrings.getLocalString(
        "ui.msgdestrefsinspector.link", "Destination Name");
    private static final String MISSING_NAME = localStrings.getLocalString(
        "ui.msgdestrefsinspector.missing_name", "All references must specify a 'Coded Name'");
    private static final String TABNAME = localStrings.getLocalString(
        "ui.msgdestrefsinspector.tabname", "Msg Dest Ref's");

    /**
     * Choices of the type column's combo editor; the first is the type every new reference starts
     * with.
     */
    private static final String[] TYPES = { "javax.jms.Queue", "javax.jms.Topic" };
    /**
     * Choices of the usage column's combo editor; the first, Consumes, is the usage of every new
     * reference.
     */
    private static final String[] USAGES = { "Consumes", "Produces", "ConsumesProduces" };

    /**
     * Null when no descriptor is shown or the last one given was not a
     * WritableJndiNameEnvironment.
     */
    private Descriptor descriptor = null;
    private UITitledTable refsTableBox = null;
    private InspectorTable refsTable = null;

    /**
     * Instances are made only through here, since the constructor is private; the mode goes to
     * setInspectorMode before the pane is returned.
     */
    public static InspectorPane newInspectorPane(String mode) {
        MsgDestRefsInspector insp = new MsgDestRefsInspector();
        insp.setInspectorMode(mode);
        return insp;
    }

    private MsgDestRefsInspector() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.insets = new Insets(5,5,5,5);
        c.fill = GridBagConstraints.BOTH;
        refsTableBox = new UITitledTable(TABLE_TITLE, true);
        add(refsTableBox, c);

        refsTable = new InspectorTable(new MsgDestRefsTableModel());
        refsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Column indexes follow the model's column order, with 1 as Type and 2 as Usage, so both
        // are edited through combo boxes while name and link stay plain text.
        refsTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox(TYPES)));
        refsTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new JComboBox(USAGES)));
        refsTableBox.setTableView(refsTable);

        refsTableBox.addControlButton(UIButton.createAddButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                addAction();
            }
        }));
        refsTableBox.addSelectionEnabledButton(UIButton.createDeleteButton(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                deleteAction();
            }
        }, true));
    }

    public String getTabName() {
        return TABNAME;
    }

    public String getHelpID() {
        return "MsgDestRefs";
    }

    public Class getDescriptorClass() {
        return WritableJndiNameEnvironment.class;
    }

    public Descriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(Descriptor desc) {
        // Clears the table only when a different descriptor arrives; the rows come back on the
        // next refresh.
        if (descriptor != desc) {
            descriptor = (desc instanceof WritableJndiNameEnvironment) ? desc : null;
            refsTable.clearTableData();
        }
    }

    /** The references of the component (each kind keeps them under its own name). */
    private Set getRefs() {
        if (descriptor instanceof ApplicationClientDescriptor)
            return ((ApplicationClientDescriptor)descriptor).getMessageDestinationRefs();
        if (descriptor instanceof EjbDescriptor)
            return ((EjbDescriptor)descriptor).getMsgDestRefs();
        if (descriptor instanceof WebBundleDescriptor)
            return ((WebBundleDescriptor)descriptor).getMessageDestinationReferenceDescriptors();
        return new HashSet();
    }

    /**
     * Application clients and EJBs take the reference through their own add methods; any other
     * descriptor has it added to the set getRefs returns. Requires a non-null descriptor, because
     * changed() is called on it.
     */
    private void addRef(MessageDestinationReferenceDescriptor ref) {
        if (descriptor instanceof ApplicationClientDescriptor)
            ((ApplicationClientDescriptor)descriptor).addMessageDestinationRef(ref);
        else if (descriptor instanceof EjbDescriptor)
            ((EjbDescriptor)descriptor).addMsgDestRef(ref);
        else
            getRefs().add(ref);
        descriptor.changed();
    }

    /**
     * Mirrors addRef for removal and has the same requirement of a non-null descriptor.
     */
    private void removeRef(MessageDestinationReferenceDescriptor ref) {
        if (descriptor instanceof ApplicationClientDescriptor)
            ((ApplicationClientDescriptor)descriptor).removeMessageDestinationRef(ref);
        else if (descriptor instanceof EjbDescriptor)
            ((EjbDescriptor)descriptor).removeMsgDestRef(ref);
        else
            getRefs().remove(ref);
        descriptor.changed();
    }

    public void refresh() {
        // With no usable descriptor the table keeps what it shows, which setDescriptor has already
        // cleared.
        if (descriptor != null) {
            refsTable.updateTableData(getRefs());
        }
    }

    public void setReadOnly(boolean state) {
        super.setReadOnly(state);
        refsTableBox.setReadOnly(state);
    }

    public boolean validateEntries(boolean showErrors) {
        // Column 0 is the coded name; a single row holding the empty string fails the whole table.
        if (refsTable.getRowWithValue(0, "") != null) {
            if (showErrors)
                UIOptionPane.showErrorDialog(this, MISSING_NAME);
            return false;
        }
        return true;
    }

    /** Add an unnamed reference (one at a time) and select it for editing. */
    public void addAction() {
        // Creates a reference only when no unnamed row exists, so pressing Add twice leaves one
        // blank row, which is selected either way.
        if (refsTable.getRowWithValue(0, "") == null) {
            MessageDestinationRef ref = new MessageDestinationRef();
            ref.setDestType(TYPES[0]);
            ref.setDestUsage(USAGES[0]);
            addRef(ref);
        }
        // Marks the empty-name row for selection on the table's next update, then requests the
        // refresh.
        refsTable.selectRowWithValueOnUpdate(0, "");
        invokeRefresh();
    }

    public void deleteAction() {
        Object[] list = refsTable.confirmDeleteSelection(null, null);
        // A non-null result holds the rows to remove; each is cast to
        // MessageDestinationReferenceDescriptor and removed in turn before a single refresh.
        if (list != null) {
            for (int i = 0; i < list.length; i++)
                removeRef((MessageDestinationReferenceDescriptor)list[i]);
            invokeRefresh();
        }
    }

    private class MsgDestRefsTableModel extends InspectorTableModel {
        public MsgDestRefsTableModel() {
            super(new String[] { CODED_NAME, TYPE, USAGE, LINK });
        }

        public Object getObjectValue(Object obj, int col) {
            MessageDestinationReferenceDescriptor ref = (MessageDestinationReferenceDescriptor)obj;
            // Columns follow the header order; index 3 and any index past it fall to the
            // destination link.
            switch (col) {
                case 0:  return ref.getMsgDestRefName();
                case 1:  return ref.getDestType();
                case 2:  return ref.getDestUsage();
                default: return ref.getDestLink();
            }
        }

        public void setObjectValue(Object obj, int col, Object value) {
            MessageDestinationReferenceDescriptor ref = (MessageDestinationReferenceDescriptor)obj;
            // Every column stores value.toString(), so the edited value must not be null.
            switch (col) {
                case 0:  ref.setMsgDestRefName(value.toString()); break;
                case 1:  ref.setDestType(value.toString()); break;
                case 2:  ref.setDestUsage(value.toString()); break;
                default: ref.setDestLink(value.toString()); break;
            }
            // Marks the descriptor changed after each cell edit, so it must be non-null while the
            // table can be edited.
            descriptor.changed();
        }
    }
}
