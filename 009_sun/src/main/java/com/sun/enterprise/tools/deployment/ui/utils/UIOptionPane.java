/*
 * Static helpers that put up standard Swing option-pane dialogs and return what the user chose.
 * Each public method uses the given owner, or DT.getApplicationFrame() when the owner is null, and
 * the caller's title or a localized default. The message goes through _checkMessage, which turns
 * nested vectors, string arrays and tree nodes into read-only list or tree components. Confirm
 * methods return a button index or a boolean, and input methods return trimmed text, a File or a
 * list item, with null on cancel. The progress dialog runs a Runnable on a ProgressThread, which
 * closes the modal dialog by setting the pane's value; the info dialog can remember a "don't show
 * again" choice in UIConfig.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.tree.MutableTreeNode;

/**
 * UIOptionPane - Add frame param to JOptionPane and progress dialog.
 *
 */

public class UIOptionPane {

    /**
     * Cache for the class object passed to the string manager; it is filled while localStrings is
     * initialized.
     */
    static Class uiOptionPaneClass;

    /**
     * During class initialization uiOptionPaneClass is still null, so classForName runs here and
     * stores its result before the string manager is built.
     */
    private static LocalStringManagerImpl localStrings = 
    	new LocalStringManagerImpl(uiOptionPaneClass == null 
	? (uiOptionPaneClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane")) : uiOptionPaneClass);
    /**
     * Accessible name and description for the separator that showKeyInfoDialog places above its
     * checkbox.
     */
    private static final String SEPARATOR_NAME = 
	UIOptionPane.localStrings.getLocalString( 
	    "ui.uioptionpane.separator_name",
	    "Separator" );
    private static final String SEPARATOR_DESC = 
	UIOptionPane.localStrings.getLocalString( 
	    "ui.uioptionpane.separator_desc",
	    "This is a Separator" );

    /**
     * Default titles, used by each dialog method when its customTitle argument is null; each is
     * looked up by key, with the English text given as the second argument.
     */
    private static  final String TEXT_INPUT_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.text_input_title",
		    "Text Input Dialog");

    private static  final String FILE_INPUT_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.file_input_title",
		    "File Input Dialog");

    private static  final String DIRECTORY_INPUT_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.directory_input_title",
		    "Directory Input Dialog");

    private static  final String LIST_INPUT_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.list_input_title",
		    "List Selection Dialog");

    private static  final String CONFIRM_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.confirmation_title",
		    "Confirmation Dialog");

    private static  final String PROGRESS_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.progress_title",
		    "Progress Dialog");

    private static  final String INFORMATION_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.information_title",
		    "Information Dialog");

    private static  final String WARNING_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.warning_title",
		    "Warning Dialog");

    private static  final String ERROR_TITLE = 
	localStrings.getLocalString("ui.uioptionpane.error_title",
		    "Error Dialog");

    private static  final String OK_BUTTON = 
	localStrings.getLocalString("ui.uioptionpane.ok_button",
		    "Ok");

    private static  final String CANCEL_BUTTON = 
	localStrings.getLocalString("ui.uioptionpane.cancel_button",
		    "Cancel");


    /**
     * Checkbox label for showKeyInfoDialog.
     */
    private static final String DONT_SHOW_THIS_DIALOG_AGAIN = 
	localStrings.getLocalString("ui.uioptionpane.dont_show_this_dialog_again",
		    "Don\'t show this dialog again");


    /**
     * showConfirmDialog compares option arrays by reference (==), so only these exact array
     * objects reach their dedicated branches; an array with equal contents goes through the
     * length-based branches instead.
     */
    public static String[] OK_CANCEL_OPTIONS = { OK_BUTTON, CANCEL_BUTTON };
    /**
     * These marker strings are never shown as buttons; passing this array only selects the branch
     * that uses JOptionPane's built-in Yes/No buttons.
     */
    public static String[] YES_NO_OPTIONS = {"*YES/NO*"};
    /**
     * Marker array that selects the branch using JOptionPane's built-in Yes/No/Cancel buttons.
     */
    public static String[] YES_NO_CANCEL_OPTIONS = {"*YES/NO/CANCEL*"};
    /**
     * These values match JOptionPane's own YES/NO/CANCEL results and also the index of the first,
     * second and third custom button.
     */
    public static int YES_OPTION = 0;
    public static int NO_OPTION = 1;
    public static int CANCEL_OPTION = 2;
    private static int QUESTION_MESSAGE = JOptionPane.QUESTION_MESSAGE;
    private static int INFORMATION_MESSAGE = JOptionPane.INFORMATION_MESSAGE;
    private static int WARNING_MESSAGE = JOptionPane.WARNING_MESSAGE;
    private static int ERROR_MESSAGE = JOptionPane.ERROR_MESSAGE;
    private static int YES_NO_OPTION = JOptionPane.YES_NO_OPTION;
    private static int YES_NO_CANCEL_OPTION = JOptionPane.YES_NO_CANCEL_OPTION;

    //-----------------------------------------------------
    public static boolean showOkCancelDialog(Component owner, Object message) {
	// The (String) cast is needed because a bare null would be ambiguous between the String and
	// String[] overloads.
	return showOkCancelDialog(owner, message, (String) null);
    }

    public static boolean showOkCancelDialog(Component owner, Object message, 
	String customTitle) {
	// OK_CANCEL_OPTIONS is passed by reference, so this call takes the custom Ok/Cancel branch.
	int sel =  showConfirmDialog(owner, message, customTitle, OK_CANCEL_OPTIONS);
	// True only when the first button (Ok) is clicked; Cancel gives 1, and closing the window
	// gives -1, so both yield false.
	return (sel == 0) ? true : false;
    }

    //-----------------------------------------------------
    public static boolean showYesNoDialog(Component owner, Object message) {
	return showYesNoDialog(owner, message, (String) null);
    }

    public static boolean showYesNoDialog(Component owner, Object message, 
	String customTitle) {
	// Delegates to the boolean confirm overload, which shows the built-in Yes/No buttons.
	return showConfirmDialog(owner, message, customTitle);
    }

    //-----------------------------------------------------
    public static boolean showConfirmDialog(Component owner, Object message) {
	return showConfirmDialog(owner, message, (String) null);
    }

    public static boolean showConfirmDialog(Component owner, Object message, 
	String customTitle) {

	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : CONFIRM_TITLE;
	int sel = JOptionPane.showConfirmDialog(frame, _checkMessage(message), 
	    title, YES_NO_OPTION);

	// Only Yes (0) gives true; No (1) or closing the window (-1) gives false.
	return (sel == YES_OPTION) ? true : false;
    }

    //-----------------------------------------------------
    public static int showConfirmDialog(Component owner, Object message, String[] options) {
	return showConfirmDialog(owner, message, (String) null, options);
    }
    /**
     * Returns the raw JOptionPane result: the index of the clicked button, or -1 when the window
     * is closed without a choice. A null options array causes a NullPointerException at the length
     * check, and an empty array fails on options[0].
     */
    public static int showConfirmDialog(Component owner, Object message, String customTitle, String[] options) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : CONFIRM_TITLE;
	// Every branch below overwrites this value.
	int sel = -1;

	// Custom Ok/Cancel labels with Ok preselected; the result is 0 for Ok and 1 for Cancel.
	if (options == OK_CANCEL_OPTIONS) {
            sel = JOptionPane.showOptionDialog(frame , 
        	    _checkMessage(message),
        	    title,
        	    YES_NO_OPTION,            // Options.
        	    QUESTION_MESSAGE,         // Question icon.
                    null,                     // use the base icon for QUESTION_MESSAGE
        	    options,                  // Button text or Icons.
        	    options[0]);              // Default selection.
        }
        else if (options == YES_NO_OPTIONS) {
            // The built-in buttons return YES_OPTION or NO_OPTION, which equal 0 and 1, the same
            // as the custom-label branches.
            sel = JOptionPane.showConfirmDialog(frame , 
        	    _checkMessage(message),
        	    title,
        	    YES_NO_OPTION,            // Options.
        	    QUESTION_MESSAGE);        // Question icon.
	}
        else if (options == YES_NO_CANCEL_OPTIONS) {
            sel = JOptionPane.showConfirmDialog(frame , 
        	    _checkMessage(message),
        	    title,
        	    YES_NO_CANCEL_OPTION,     // Options.
        	    QUESTION_MESSAGE);        // Question icon.
	}
        else if (options.length == 2) {
            sel = JOptionPane.showOptionDialog(frame , 
	    	    _checkMessage(message),
		    title,
		    YES_NO_OPTION,            // Options.
		    QUESTION_MESSAGE,         // Question icon.
                    null,                     // use the base icon for QUESTION_MESSAGE
		    options,                  // Button text or Icons.
		    options[0]);              // Default selection.
	}
        else if (options.length ==3  ) {
            sel = JOptionPane.showOptionDialog(frame , 
		    _checkMessage(message),
		    title,
		    YES_NO_CANCEL_OPTION,     // Options.
		    QUESTION_MESSAGE,         // Question icon.
                    null,                     // use the base icon for QUESTION_MESSAGE
		    options,                  // Button text or Icons.
		    options[0]);              // Default selection.
	}
        else {
            sel = JOptionPane.showOptionDialog(frame , 
		    _checkMessage(message),
		    title,
		    YES_NO_CANCEL_OPTION,     // Options.
		    QUESTION_MESSAGE,         // Question icon.
                    null,                     // use the base icon for QUESTION_MESSAGE
		    options,                  // Button text or Icons.
		    options[0]);              // Default selection.
        }

	return sel;
    }

    //-----------------------------------------------------

    public static void showKeyInfoDialog(Component owner, 
	String key, Object message) {
	showKeyInfoDialog(owner, key, message, (String) null);
    }

    public static void showKeyInfoDialog(Component owner, 
	String key, Object message, String customTitle) {
	// Once the user has ticked the checkbox for this key, the flag "ui.dontShowAgain_<key>" is
	// true and the method returns without showing anything.
	if (!UIConfig.getConfigBoolean("ui.dontShowAgain_" + key)) {
	    Component frame = (owner != null) ? owner : 
		DT.getApplicationFrame();
	    String title = (customTitle != null) ? customTitle : INFORMATION_TITLE;

	    // Create free-flow message
	    Object msg = _checkMessage(message);
	    Vector msgList = new Vector();
	    if (msg instanceof Object[]) {
		// Array messages are handed to ListTools.toList together with msgList, so their elements
		// become part of the stacked list.
		ListTools.toList((Object[])msg, msgList);
	    } else {
		msgList.add(msg);
	    }
	    JSeparator js = new JSeparator();
	    js.getAccessibleContext().setAccessibleName(SEPARATOR_NAME);                    
	    js.getAccessibleContext().setAccessibleDescription(SEPARATOR_DESC);
	    msgList.add(js);
	    UICheckBox ckbox = 
		new UICheckBox(DONT_SHOW_THIS_DIALOG_AGAIN);
	    ckbox.setSelected(false);
	    msgList.add(ckbox);

	    // This call blocks until the dialog is dismissed, so the checkbox state read below is the
	    // user's final choice.
	    JOptionPane.showMessageDialog(frame,
					  msgList.toArray(),
					  title, 
					  INFORMATION_MESSAGE);
	    if (ckbox.isSelected()) {
		// The flag is written and the configuration saved at once, so the choice persists for
		// later sessions.
		UIConfig.setConfigBoolean("ui.dontShowAgain_" + key, true);
		UIConfig.saveConfig();
	    }
	} // if: !ignore
    }

    //-----------------------------------------------------
    public static Dialog showProgressDialog(Runnable r, 
	Component owner, Object message) {
	return showProgressDialog(r, owner, message, null);
    }

    public static Dialog showProgressDialog(Runnable r, 
		      Component owner, 
		      Object message, 
		      String customTitle) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : PROGRESS_TITLE;

	// An empty options array means the pane has no buttons; the dialog closes only when its value
	// is set from code.
	JOptionPane pane = new JOptionPane(_checkMessage(message), 
	    JOptionPane.INFORMATION_MESSAGE,
	    JOptionPane.DEFAULT_OPTION,
	    null,
	    new Object[0]);

	final JDialog dialog = pane.createDialog(frame, title);
	// The window's close button does nothing, so the user cannot dismiss the dialog while the work
	// is still running.
	dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

	// Without a Runnable the dialog is shown non-modal and handed back, and the caller is
	// responsible for closing it; the modal path below always returns null.
	if (r == null) {
	    // non-modal dialog
	    Print.dprintln("Non-Modal Progress Dialog");
	    dialog.setModal(false);
	    dialog.show();
            return dialog;
	}

	Print.dprintln("Modal Progress Dialog");
	// modal dialog
	ProgressThread pt = new ProgressThread(pane, dialog, r);
	// The worker thread must start before show(), because show() on a modal dialog blocks this
	// thread until the dialog is hidden while it keeps processing UI events.
	pt.start();
	
	dialog.show();	// multi-thread blocking event loop

	Print.dprintln("Returned from Modal Progress Dialog");
	// Setting the value causes the dialog to be closed.
	// If it is not set then something broke, report it...
	if (!pt.isDone()) {
	    Print.dprintln("ERROR: Premature return from show! [" + 
		pane.getValue() + "]");

	    pane.setValue("");

	    // wait for thread to exit
	    while (!pt.isDone()) {
		try {
		    Thread.sleep(500);
		} catch (Throwable ie) {}
	    }
	}

	return null;
    }

    //-----------------------------------------------------
    public static void showInfoDialog(Component owner, Object message) {
	showInfoDialog(owner, message, (String) null);
    }

    public static void showInfoDialog(Component owner, Object message, 
	String customTitle) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : INFORMATION_TITLE;
	JOptionPane.showMessageDialog(frame,
				      _checkMessage(message),
				      title, 
				      INFORMATION_MESSAGE);
    }

    //-----------------------------------------------------
    public static void showWarningDialog(Component owner, Object message) {
	showWarningDialog(owner, message, (String) null);
    }

    public static void showWarningDialog(Component owner, Object message, 
	String customTitle) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : WARNING_TITLE;
	JOptionPane.showMessageDialog(frame,
				      _checkMessage(message),
				      title, 
				      WARNING_MESSAGE);
    }

    //-----------------------------------------------------
    public static void showErrorDialog(Component owner, Object message) {
	showErrorDialog(owner, message, null);
    }

    public static void showErrorDialog(Component owner, Object message, 
	String customTitle) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : ERROR_TITLE;
	JOptionPane.showMessageDialog(frame,
				      _checkMessage(message),
				      title, 
				      ERROR_MESSAGE);
    }

    //-----------------------------------------------------
    public static String showTextInputDialog(Component owner, 
	Object message, String initialValue) {
	return showTextInputDialog(owner, message, null, initialValue);
    }

    public static String showTextInputDialog(Component owner, 
	Object message, 
	String customTitle, String initialValue) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : TEXT_INPUT_TITLE;

	// With null selection values JOptionPane shows a text field prefilled with initialValue.
	String s = (String) JOptionPane.showInputDialog(frame,
							_checkMessage(message),
							title, 
							QUESTION_MESSAGE,
							null,
							null,
							initialValue);

	// Surrounding blanks are removed, for example "  lib  " becomes "lib"; Cancel or closing the
	// window returns null.
	return  (s != null) ? s.trim() : null;
    }

    //-----------------------------------------------------
    public static File showFileInputDialog(Component owner, 
	Object message, File initialValue, String filterKey) {
	return showFileInputDialog(owner, message, null, initialValue, filterKey);
    }

    public static File showFileInputDialog(Component owner, 
	Object message, 
	String customTitle, File initialValue, String filterKey) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : FILE_INPUT_TITLE;

	// The text field starts with the absolute path of initialValue, or empty when it is null, and
	// filterKey is handed to the field's browser.
	UITitledTextField fileText = new UITitledTextField(null, false);
	fileText.setText((initialValue != null) ? initialValue.getAbsolutePath() : "");
	fileText.setBrowserFilterKey(filterKey);
	fileText.setPreferredWidth(400);
	// Wrapping the prompt and the field in an array stacks them vertically in the pane.
	message = new Object[] {message, fileText};
	int sel = JOptionPane.showOptionDialog(frame , 
		    _checkMessage(message),
		    title,
		    YES_NO_OPTION,            // Options.
		    QUESTION_MESSAGE,         // Question icon.
                    null,                     // use the base icon for QUESTION_MESSAGE
		    OK_CANCEL_OPTIONS,        // Button text or Icons.
		    OK_CANCEL_OPTIONS[0]);    // Default selection.
	
	// Only Ok (index 0) returns a File, built from the field text as typed, so an empty field
	// gives a File with an empty path; Cancel or closing gives null.
	return (sel == YES_OPTION) ? new File(fileText.getText()) : null;
    }

    //-----------------------------------------------------
    public static File showDirInputDialog(Component owner, 
	Object message, File dir) {
	return showDirInputDialog(owner, message, null, dir);
    }

    public static File showDirInputDialog(Component owner, 
	Object message, 
	String customTitle, 
	File dir) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : DIRECTORY_INPUT_TITLE;

	UITitledTextField dirText = new UITitledTextField(null, false);
	dirText.setText((dir != null) ? dir.getAbsolutePath() : "");
	dirText.setBrowserFilterKey(null);
	dirText.setPreferredWidth(400);
	// The field is stacked below the prompt in the same way as in showFileInputDialog.
	message = new Object[] {message, dirText};
	int sel = JOptionPane.showOptionDialog(frame, 
					       _checkMessage(message),
					       title,
					       YES_NO_OPTION,           // Options.
					       QUESTION_MESSAGE,        // Question icon.
					       null,                    // use the base icon for QUESTION_MESSAGE
					       OK_CANCEL_OPTIONS,       // Button text or Icons.
					       OK_CANCEL_OPTIONS[0]);   // Default selection.
	
	// Ok returns a File from the field text, which is not checked to be a directory; Cancel or
	// closing gives null.
	return (sel == YES_OPTION) ? new File(dirText.getText()) : null;
    }

    //-----------------------------------------------------
    public static Object showListInputDialog(Component owner, 
	Object msg, Object[] list) {
	// The first element is preselected, so an empty list throws ArrayIndexOutOfBoundsException
	// here.
	return showListInputDialog(owner, msg, null, list, list[0]);
    }

    public static Object showListInputDialog(Component owner, 
	Object msg, Object[] list, Object defaultValue) {
	return showListInputDialog(owner, msg, null, list, defaultValue);
    }

    public static Object showListInputDialog(Component owner, 
	Object msg, String customTitle, Object[] list) {
	return showListInputDialog(owner, msg, customTitle, list, 
	    list[0]);
    }

    public static Object showListInputDialog(Component owner, 
	Object msg, 
	String customTitle, Object[] list, Object defaultValue) {
	Component frame = (owner != null) ? owner : 
	    DT.getApplicationFrame();
	String title = (customTitle != null) ? customTitle : LIST_INPUT_TITLE;

        // Passing a selection array makes JOptionPane show a choice component instead of a text
        // field; it returns the chosen element, or null on cancel.
        Object s = JOptionPane.showInputDialog(frame , 
					       _checkMessage(msg),
					       title,
					       QUESTION_MESSAGE , 
					       null , 
					       list,
					       defaultValue);
        return  (s != null) ? s : null;
    }

    //-----------------------------------------------------
    private static Object _checkMessage(Object msg) {
	    
	// If collection, get array
	if (msg instanceof java.util.Collection) {
	    // A Collection, including a Vector passed as the whole message, is first turned into a new
	    // array, so its elements are stacked like an Object[] message.
	    msg = ((java.util.Collection)msg).toArray();
	}

	// Elements are replaced in place, so an Object[] passed by the caller is itself modified; for
	// example {"Missing:", vectorOfThree} becomes a label above a disabled three-row list. A
	// message that is not an array or Collection is returned unchanged.
	if (msg instanceof Object[]) {
	    Object[] m = (Object[])msg;
	    for (int i = 0; i < m.length; i++) {
		if (m[i] instanceof Vector) {
		    UITitledList list = new UITitledList(null, false);
		    list.setListData((Vector)m[i]);
		    // Disabled so the list only displays its data and the user cannot select from it.
		    list.setEnabled(false);
		    m[i] = list;
		}
		else if (m[i] instanceof String[]) {
		    UITitledList list = new UITitledList(null, false);
		    list.setListData((String[])m[i]);
		    list.setEnabled(false);
		    m[i] = list;
		}
		else if (m[i] instanceof MutableTreeNode) {
		    // A tree node becomes a tree component rooted at that node; unlike the lists, it is
		    // left enabled.
		    UITitledTree tree = new UITitledTree(null, false);
		    tree.setRootNode((MutableTreeNode)m[i]);
		    m[i] = tree;
		}
	    }
	}
	return msg;
    }

    //-----------------------------------------------------
    static public void showNotImplemented() {
	showNotImplemented(null, null);
    }

    static public void showNotImplemented(Component comp) {
	showNotImplemented(comp, null);
    }

    static public void showNotImplemented(Component comp, String detail) {
	String msg = "This function is not yet implemented.\n";
	String noBugs = "\n(Please wait until fully functional before filing bugs - Thanks)";
	// With detail null the message is the first sentence followed by the note in parentheses;
	// otherwise the detail text sits between them.
	msg += (detail != null) ? detail + noBugs : noBugs;
	showInfoDialog(comp, msg);
    }

    //---------------------------------------------------------------------

    private static class ProgressThread extends Thread {

	/**
	 * State shared with the calling thread: the pane whose value closes the dialog, the dialog
	 * itself, and the work to run.
	 */
	private JOptionPane option = null;
	private JDialog dialog = null;
	private Runnable runnable = null;
	/**
	 * Set once the runnable has returned or thrown; showProgressDialog polls it after show()
	 * returns.
	 */
	private boolean isDone = false;

	public ProgressThread(JOptionPane option, 
	    JDialog dialog, 
	    Runnable runnable) {
	    this.option = option;
	    this.dialog = dialog;
	    this.runnable = runnable;
	}

	public boolean isDone() {
	    return isDone;
	}

	public void run() {
	    // run the runnable event
	    // when finished, close dialog via setting the JOption pane

	    if (runnable != null) {
		// We wrap in an exception handler because we don't want
		// any letting any unexpected exception from the runnable
		// bring down this thread since the dialog will never close...
		try {
		    // Throwable is caught so that isDone is still set and the dialog still closes even if
		    // the work fails.
		    runnable.run();
		} catch (Throwable t) {
		    Print.dprintStackTrace("Progress runnable error", t);
		}
		isDone = true;
	    }

	    // The dialog is closed by a change to the pane's value that is acted on only while the
	    // dialog is visible, so the thread first waits until it is showing.
	    if (dialog != null)
            {
                // Be sure component is displayed before setting the JOptionPane value
                try {
                    // Waits at most 3000 ms, checking every 500 ms, so at most six sleeps; after
                    // that the value is set anyway.
                    int maxWait = 3000;  // 3 seconds
                    while(maxWait > 0 && !dialog.isShowing()){
                        int ms = 500;  // 1/2 second
                        Thread.sleep(ms);
                        maxWait -= ms;
                    }
                } catch (InterruptedException ie) {}

		Print.dprintln("Set JOptionPane Value: " + dialog.getTitle());
		// Setting a non-null value is what hides the modal dialog and lets show() return in
		// showProgressDialog.
		option.setValue("done");
            }
	}
    }
    //---------------------------------------------------------------------

    private static JDialog createDialog(final JOptionPane optionPane,
					Component parentComponent,
					String title) {
	// Builds a modal UIDialog on the window that contains the parent component; any window that is
	// not a Frame is cast to Dialog.
	Window window = WinTools.getAncestorWindow(parentComponent);
	final JDialog dialog;
	
	if (window instanceof Frame) {
	    dialog = new UIDialog((Frame)window, title, true);
	} else {
	    dialog = new UIDialog((Dialog)window, title, true);
	}

	Container contentPane = dialog.getContentPane();
	
	contentPane.setLayout(new BorderLayout());
	contentPane.add(optionPane, BorderLayout.CENTER);
	// The dialog is packed to the pane's preferred size and centred over the parent component.
	dialog.setResizable(false);
	dialog.pack();
	dialog.setLocationRelativeTo(parentComponent);

	dialog.addWindowListener(new WindowAdapter() {
	    private boolean gotFocus = false;
	    public void windowClosing(WindowEvent we) {
		Print.dprintStackTrace("");
		// A null value is ignored by the property listener below, so this close does not hide the
		// dialog through that listener.
		optionPane.setValue(null);
	    }

	    // Select the initial value only the first time the dialog
	    // gains focus, so that regaining focus later does not
	    // move the selection back.
	    public void windowGainedFocus(WindowEvent we) {
		if (!gotFocus) {
		    optionPane.selectInitialValue();
		    gotFocus = true;
		}
	    }
	});

	dialog.addComponentListener(new ComponentAdapter() {
	    public void componentShown(ComponentEvent ce) {
		Print.dprintStackTrace("");
		// reset value to ensure property change events will occur as
		// they never do because the dialog is not visible.  See:
		// propertyChange below
		optionPane.setValue(JOptionPane.UNINITIALIZED_VALUE);
	    }
	});

	optionPane.addPropertyChangeListener(new PropertyChangeListener() {
	    public void propertyChange(PropertyChangeEvent event) {
		// Let the defaultCloseOperation handle the closing
		// if the user closed the window without selecting a button
		// (newValue = null in that case).  Otherwise, close the dialog.
		if (dialog.isVisible() && 
		    event.getSource() == optionPane && 
		    event.getPropertyName().equals(JOptionPane.VALUE_PROPERTY) &&
		    event.getNewValue() != null &&
		    event.getNewValue() != JOptionPane.UNINITIALIZED_VALUE) {
		    Print.dprintStackTrace("");
		    // The dialog is hidden only for a real value change while it is visible; null and
		    // UNINITIALIZED_VALUE are ignored, as in the reset above.
		    dialog.setVisible(false);
		}
	    }
	});
	return dialog;
    }

      /**
       * A ClassNotFoundException is wrapped as its cause in an unchecked NoClassDefFoundError, so
       * the static initializer can call this without a try block.
       */
      static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw (NoClassDefFoundError)
		new NoClassDefFoundError().initCause(e);
	}
    }


}
