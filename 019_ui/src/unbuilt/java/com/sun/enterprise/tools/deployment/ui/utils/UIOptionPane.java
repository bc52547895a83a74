/*
 * Static helpers that call JOptionPane with localized default titles and buttons. When the title
 * is null, each helper uses the title for its dialog kind instead. Every message first passes
 * through _checkMessage, which swaps Vector, String[] and MutableTreeNode elements of an Object[]
 * message for titled list or tree components. Overloads without a title pass null to the titled
 * form. The options form of showConfirmDialog chooses its JOptionPane call first by the identity
 * of the public option arrays and then by array length. The boolean forms report true only for the
 * first or Yes choice.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.MutableTreeNode;

/*
=================================================================================

  @(#)UIOptionPane.java

  This class wraps the JOptionPane class. Adds localized defaults.

=================================================================================
 */
public class UIOptionPane {
    /** read only
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
        UIOptionPane.class);


    /*
    =================================================================================

      C o n s t a n t s

    =================================================================================
    */
    /** localized default confirmation dialog title
     */
    private static final String CONFIRM_TITLE =
        localStrings.getLocalString("ui.uioptionpane.confirmation_title",
                                      "Confirmation Dialog");
    /** localized default information dialog title
     */
    private static final String INFORMATION_TITLE =
        localStrings.getLocalString("ui.uioptionpane.information_title",
                                      "Information Dialog");
    /** localized default warning dialog title
     */
    private static final String WARNING_TITLE =
        localStrings.getLocalString("ui.uioptionpane.warning_title",
                                      "Warning Dialog");
    /** localized default error dialog title
     */
    private static final String ERROR_TITLE =
        localStrings.getLocalString("ui.uioptionpane.error_title",
                                      "Error Dialog");

    /** localized default OK button
     */
    private static final String OK_BUTTON =
        localStrings.getLocalString("ui.uioptionpane.ok_button",
                                      "Ok");
    /** localized default Cancel button
     */
    private static final String CANCEL_BUTTON =
        localStrings.getLocalString("ui.uioptionpane.cancel_button",
                                      "Cancel");


    /*
    =================================================================================

      P u b l i c     D a t a

    =================================================================================
    */
    public static String[]  OK_CANCEL_OPTIONS   = { OK_BUTTON, CANCEL_BUTTON };
    /**
     * showConfirmDialog matches these two marker arrays by reference, not by content, and their
     * strings are never shown. Only these exact array objects select the built-in Yes/No or
     * Yes/No/Cancel buttons.
     */
    public static String[]  YES_NO_OPTIONS      = { "*YES/NO*" };
    public static String[]  YES_NO_CANCEL_OPTIONS= { "*YES/NO/CANCEL*" };

    /**
     * These hold the JOptionPane result codes (0, 1 and 2), so callers can compare the int from
     * the options form of showConfirmDialog without using JOptionPane.
     */
    public static int   YES_OPTION          = JOptionPane.YES_OPTION;
    public static int   NO_OPTION              = JOptionPane.NO_OPTION;
    public static int   CANCEL_OPTION          = JOptionPane.CANCEL_OPTION;


    public static boolean showOkCancelDialog(
        Component   parent,
        Object      message)
    {
        return showOkCancelDialog(parent, message, (String)null);
    }


    public static boolean showOkCancelDialog(
        Component   parent,
        Object      message,
        String      dialogTitle)
    {
        int selection = showConfirmDialog(parent, message, dialogTitle, OK_CANCEL_OPTIONS);
        // showOptionDialog returns the index of the chosen button. OK is index 0, which equals
        // YES_OPTION and gives true. Cancel gives 1 and closing the window gives -1, so both give
        // false.
        return selection == JOptionPane.YES_OPTION;
    }


    public static boolean showYesNoDialog(
        Component   parent,
        Object      message)
    {
        return showYesNoDialog(parent, message, (String)null);
    }


    public static boolean showYesNoDialog(
        Component   parent,
        Object      message,
        String      dialogTitle)
    {
        // Goes through the boolean confirm dialog, so the buttons carry the look-and-feel Yes/No
        // labels.
        return showConfirmDialog(parent, message, dialogTitle);
    }


    public static boolean showConfirmDialog(
        Component   parent,
        Object      message)
    {
        return showConfirmDialog(parent, message, (String)null);
    }


    public static boolean showConfirmDialog(
        Component   parent,
        Object      message,
        String      dialogTitle)
    {
        dialogTitle = dialogTitle != null ? dialogTitle : CONFIRM_TITLE;

        int selection = JOptionPane.showConfirmDialog(
            parent,
            _checkMessage(message),
            dialogTitle,
            JOptionPane.YES_NO_OPTION);

        // Only Yes counts. No, or closing the window (CLOSED_OPTION, -1), returns false.
        return selection == JOptionPane.YES_OPTION;
    }


    public static int showConfirmDialog(
        Component   parent,
        Object      message,
        String[]    options)
    {
        // The caller gets the raw int result: a button index, a result code, or -1 when the window
        // is closed.
        return showConfirmDialog(parent, message, (String)null, options);
    }


    public static int showConfirmDialog(
        Component   parent,
        Object      message,
        String      dialogTitle,
        String[]    options)
    {
        dialogTitle = dialogTitle != null ? dialogTitle : CONFIRM_TITLE;

		int selection = -1;
        // Compared by identity, so a new array holding the same labels skips this branch. For two
        // elements it still reaches the length-2 branch, which behaves the same.
        if (options == OK_CANCEL_OPTIONS) {
            selection = JOptionPane.showOptionDialog(
                parent,
                _checkMessage(message),
                dialogTitle,
                JOptionPane.YES_NO_OPTION,
    			JOptionPane.QUESTION_MESSAGE,
                null,
                OK_CANCEL_OPTIONS,
                OK_CANCEL_OPTIONS[0]
            );
        } else if (options == YES_NO_OPTIONS) {
            // No custom labels are passed, so the buttons are the standard ones and the result is
            // YES_OPTION (0) or NO_OPTION (1).
            selection = JOptionPane.showConfirmDialog(
                parent,
                _checkMessage(message),
                dialogTitle,
                JOptionPane.YES_NO_OPTION,
    			JOptionPane.QUESTION_MESSAGE);
        } else if (options == YES_NO_CANCEL_OPTIONS) {
            selection = JOptionPane.showConfirmDialog(
                parent,
                _checkMessage(message),
                dialogTitle,
                JOptionPane.YES_NO_CANCEL_OPTION,
    			JOptionPane.QUESTION_MESSAGE);
		} else if (options.length == 2) {
            // Any two custom labels return index 0 or 1, which lines up with YES_OPTION and
            // NO_OPTION. For example, with {"Save", "Discard"}, picking Discard returns 1.
            selection = JOptionPane.showOptionDialog(
                parent,
                _checkMessage(message),
                dialogTitle,
                JOptionPane.YES_NO_OPTION,
    			JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[0]
            );
        } else if (options.length == 3) {
            // With three labels, the third button returns index 2, which equals CANCEL_OPTION.
            selection = JOptionPane.showOptionDialog(
                parent,
                _checkMessage(message),
                dialogTitle,
                JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[0]
            );
        } else {
            // Other lengths are reported and then still shown as a three-button dialog. An empty
            // array throws at options[0], and null options has already thrown at the length
            // checks.
            UIUtils.debugImplementationError("Invalid options size");
            selection = JOptionPane.showOptionDialog(
                parent,
                _checkMessage(message),
                dialogTitle,
                JOptionPane.YES_NO_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                options,
                options[0]
            );
		}
        // Every branch assigns selection, so -1 here can only mean the window was closed.
        return selection;
    }


    public static void showInfoDialog(
        Component   parent,
        Object      message)
    {
        showInfoDialog(parent, message, (String)null);
    }


    public static void showInfoDialog(
        Component   parent,
        Object      message,
        String      dialogTitle)
    {
        dialogTitle = dialogTitle != null ? dialogTitle : INFORMATION_TITLE;

        // The message type picks the icon the look and feel shows beside the message.
        JOptionPane.showMessageDialog(
            parent,
            _checkMessage(message),
            dialogTitle,
            JOptionPane.INFORMATION_MESSAGE);
    }


    public static void showWarningDialog(
        Component   parent,
        Object      message)
    {
        showWarningDialog(parent, message, (String)null);
    }


    public static void showWarningDialog(
        Component   parent,
        Object      message,
        String      dialogTitle)
    {
        dialogTitle = dialogTitle != null ? dialogTitle : WARNING_TITLE;

        // Same as the info dialog, but uses the warning icon and a default warning title.
        JOptionPane.showMessageDialog(
            parent,
            _checkMessage(message),
            dialogTitle,
            JOptionPane.WARNING_MESSAGE);
    }


    public static void showErrorDialog(
        Component   parent,
        Object      message)
    {
        showErrorDialog(parent, message, null);
    }


    public static void showErrorDialog(
        Component   parent,
        Object      message,
        String      dialogTitle)
    {
        dialogTitle = dialogTitle != null ? dialogTitle : ERROR_TITLE;

        // Same as the info dialog, but uses the error icon and a default error title.
        JOptionPane.showMessageDialog(
            parent,
            _checkMessage(message),
            dialogTitle,
            JOptionPane.ERROR_MESSAGE);
    }


    public static String showTextInputDialog(
        Component   parent,
        Object      message,
        String      initialValue)
    {
        return showTextInputDialog(parent, message, null, initialValue);
    }


    public static String showTextInputDialog(
        Component   parent,
        Object      message,
        String      dialogTitle,
        String      initialValue)
    {
        // Text input falls back to the confirmation title, not the information title.
        dialogTitle = dialogTitle != null ? dialogTitle : CONFIRM_TITLE;

        // Passing null selection values gives a free text field filled with initialValue. The call
        // returns null when the user cancels or closes the window.
        String input = (String) JOptionPane.showInputDialog(
            parent, _checkMessage(message),
            dialogTitle,
            JOptionPane.QUESTION_MESSAGE,
            null,
            null,
            initialValue);

        // Cancel stays null while typed text is trimmed, so callers can tell cancel from blank
        // input: "  " becomes "" but cancel remains null.
        return  input != null ? input.trim() : input;

    }

    
    /**
     * JOptionPane shows each element of an Object[] message as a separate part. Replacing elements
     * in place changes the caller's array, which keeps the components only if that array is shown
     * again.
     */
    private static Object _checkMessage(Object msg)
    {
        if (msg instanceof Object[]) {
            Object  items[] = (Object[])msg;

            for (int i = 0; i < items.length; ++i) {
                if (items[i] instanceof java.util.Vector) {
                    // The list is disabled, so its entries are shown but cannot be selected.
                    UITitledList list = new UITitledList(null, false);

                    list.setListData((Vector)items[i]);
                    list.setEnabled(false);
                    items[i] = list;
                } else if (items[i] instanceof String[]) {
                    UITitledList list = new UITitledList(null, false);

                    list.setListData((String[])items[i]);
                    list.setEnabled(false);
                    items[i] = list;
                } else if (items[i] instanceof javax.swing.tree.MutableTreeNode) {
                    UITitledTree tree = new UITitledTree(null, false);

                    // Unlike the lists, the tree is left enabled, so its nodes can still be
                    // expanded.
                    tree.setRootNode((MutableTreeNode)items[i]);
                    items[i] = tree;
                }
            }
            
            return  msg;
        }
    
        // Messages that are not arrays, such as a String or a Component, go through unchanged.
        return  msg;
    }


    public static void showNotImplemented(Component parent)
    {
        showNotImplemented(parent, null);
    }


    public static void showNotImplemented(Component parent, String detail)
    {
        String msg = "This function is not yet implemented.\n";
        String noBugs = "\n(Please wait until fully functional before filing bugs - Thanks)";
        
        // With detail "Export", the message becomes the first sentence, a newline, "Export", a
        // newline and the parenthesised note. A null detail leaves out only the detail line.
        msg += detail != null ? detail + noBugs : noBugs;
        
        showInfoDialog(parent, msg);
    }
    }
