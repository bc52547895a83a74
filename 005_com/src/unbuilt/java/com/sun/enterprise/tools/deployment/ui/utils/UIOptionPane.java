package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;

import javax.swing.JOptionPane;

public class UIOptionPane {
    /**
     * Must stay above the title constants. Static fields initialise in textual order, and those
     * constants read localStrings. If the class cannot be found, loadClass throws
     * NoClassDefFoundError and class initialisation fails.
     */
    private static LocalStringManagerImpl localStrings = 
            new LocalStringManagerImpl( (UIOptionPane.uiOptionPaneClass == null) ?
                              (uiOptionPaneClass = loadClass("com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane")) : UIOptionPane.uiOptionPaneClass );

    /**
     * Titles are resolved once, when the class loads. The English text is the fallback when a key
     * has no localized string.
     */
    private final static String CONFIRM_TITLE = localStrings.getLocalString("ui.uioptionpane.confirmation_title", "Confirmation Dialog");
    private final static String INFORMATION_TITLE = localStrings.getLocalString("ui.uioptionpane.information_title", "Information Dialog");
    private final static String WARNING_TITLE = localStrings.getLocalString("ui.uioptionpane.warning_title", "Warning Dialog");
    private final static String ERROR_TITLE = localStrings.getLocalString("ui.uioptionpane.error_title", "Error Dialog");

    /**
     * These sentinels are matched by identity in showConfirmDialog. An array with the same
     * contents but a different identity has length 1 and falls into the invalid-size branch
     * instead.
     */
    public static String[] YES_NO_OPTIONS = new String[]{"*YES/NO*"};
    public static String[] YES_NO_CANCEL_OPTIONS = new String[]{"*YES/NO/CANCEL*"};
    
    /**
     * These are button positions. They equal JOptionPane's YES_OPTION, NO_OPTION and
     * CANCEL_OPTION, which are 0, 1 and 2.
     */
    public static int YES_OPTION = 0;
    public static int NO_OPTION = 1;
    public static int CANCEL_OPTION = 2;

    // Cached class object used to create the string manager
    static Class uiOptionPaneClass;

    /** Show a Yes/No Confirmation Message Dialog */
    public static boolean showYesNoDialog(Component c, String m) {
        return showConfirmDialog(c, m);
    }

    /** Show a Yes/No Confirmation Message Dialog */
    public static boolean showConfirmDialog(Component c, String m) {
        return showConfirmDialog(c, m, (String)null);
    }

    /** Show a Yes/No Confirmation Message Dialog with the given parent and title */
    public static boolean showYesNoDialog(Component c, String m, String t) {
        return showConfirmDialog(c, m, t);
    }
    
    /** Show a Yes/No Confirmation Message Dialog with the given parent and title */
    public static boolean showConfirmDialog(Component c, String m, String t) {
        String title = (t != null) ? t : CONFIRM_TITLE;
        int sel = JOptionPane.showConfirmDialog(c, m, title, JOptionPane.YES_NO_OPTION);
        // Closing the dialog without choosing returns CLOSED_OPTION (-1), which counts as false,
        // the same as No.
        return (sel == JOptionPane.YES_OPTION) ? true : false;
    }

    /** Show a Yes/No/Cancel Confirmation Message Dialog. 
      * The returned value will be a position (i.e. 0, 1, 2...) and not to be 
      * confused with an actual option value (i.e. JOptionPane.YES_OPTION) 
      */
    public static int showConfirmDialog(Component c, String m, String[] options) {
        return showConfirmDialog(c, m, (String)null, options);
    }
    
    /** Show a Yes/No/Cancel Confirmation Message Dialog with given parent & title. 
      * The returned value will be a position (i.e. 0, 1, 2...) and not to be 
      * confused with an actual option value (i.e. JOptionPane.YES_OPTION) 
      */
    public static int showConfirmDialog(Component c, String m, String t, String[] options) {
        String title = (t != null) ? t : CONFIRM_TITLE;
        // If the dialog is closed with no button chosen, JOptionPane also returns -1.
        int sel = -1;
        if ( options == YES_NO_OPTIONS ) {
            sel = JOptionPane.showConfirmDialog(c, m, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        } else if ( options == YES_NO_CANCEL_OPTIONS ) {
            sel = JOptionPane.showConfirmDialog(c, m, title, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        } else {
            // With custom labels the result is an index into options, or -1 if the dialog was
            // closed. options[0] is the default button. A null array fails here, and an empty one
            // fails at options[0].
            if ( options.length == 2 ) {
                sel = JOptionPane.showOptionDialog(c, m, title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            } else if ( options.length == 3 ) {
                sel = JOptionPane.showOptionDialog(c, m, title, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            } else {
                // Other sizes are reported but still shown, with every label as its own button.
                UIUtils.debugImplementationError("Invalid options size");
                sel = JOptionPane.showOptionDialog(c, m, title, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
            }
        }
        return sel;
    }
    
    /** Shows an Information Message Dialog */
    public static void showInfoDialog(Component c, String m) {
        showInfoDialog(c, m, (String)null);
    }  

    /** Shows an Information Message Dialog with given parent and title */
    public static void showInfoDialog(Component c, String m, String t) {
        String title = (t != null) ? t : INFORMATION_TITLE;
        JOptionPane.showMessageDialog(c, m, title, JOptionPane.INFORMATION_MESSAGE);
    }  

    /** Shows an Warning Message Dialog */
    public static void showWarningDialog(Component c, String m) {
        showWarningDialog(c, m, (String)null);
    }  

    /** Shows an Warning Message Dialog with given parent and title */
    public static void showWarningDialog(Component c, String m, String t) {
        String title = (t != null) ? t : WARNING_TITLE;
        JOptionPane.showMessageDialog(c, m, title, JOptionPane.WARNING_MESSAGE);
    }  
    
    /** Shows an Error Message Dialog */
    public static void showErrorDialog(Component c, String m) {
        showErrorDialog(c, m, (String)null);
    }  

    /** Shows an Error Message Dialog */
    public static void showErrorDialog(Component c, String m, String t) {
        String title = (t != null) ? t : ERROR_TITLE;
        JOptionPane.showMessageDialog(c, m, title, JOptionPane.ERROR_MESSAGE);
    }  

    /** Shows an Input Message Dialog and returns value */
    public static String showTextInputDialog(Component c, String m, String v) {
        return showTextInputDialog(c, m, null, v);
    }
            
    /** Shows an Input Message Dialog with given parent and title and returns value */
    public static String showTextInputDialog(Component c, String m, String t, String v) {
        // Input dialogs reuse the confirmation title when no title is given.
        String title = (t != null) ? t : CONFIRM_TITLE;
        String s = (String)JOptionPane.showInputDialog(c, m, title, JOptionPane.QUESTION_MESSAGE, null, null, v);
        // A cancelled dialog yields null, which is returned as is. Otherwise surrounding
        // whitespace is removed, so "  ab " becomes "ab".
        return (s != null) ? s.trim() : s;
    }

    /** Show NotImplemented Yet message for UI functions not implemented */
    public static void showNotImplemented(Component c) {
        showNotImplemented(c, null);
    }

    /** Show NotImplemented Yet message for UI functions not implemented */
    public static void showNotImplemented(Component c, String m) {
        String msg = "This function is not yet implemented.\n";
        String noBugs = "\n(Please wait until fully functional before filing bugs - Thanks)";
        // With m = "X" the message is the header, then "X", then the note. Without m it is the
        // header followed directly by the note.
        msg = m != null ? msg + m + noBugs : msg + noBugs;
        showInfoDialog(c, msg);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrown as an Error so it can be raised from a static field initializer.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
  
}
