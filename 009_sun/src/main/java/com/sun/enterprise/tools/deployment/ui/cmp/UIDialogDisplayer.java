/*
 * Displays dialog and notify descriptors from the org.openide API as this tool's own Swing
 * dialogs. notify shows a JOptionPane built from the descriptor and returns the chosen value.
 * createDialog builds a SimpleDialog whose buttons, message and wizard steps come from the
 * descriptor, then keeps that dialog in step with later descriptor property changes. Both pick
 * their owner through getParentWindow, which prefers the modal dialog currently on screen.
 * SimpleDialog.show records itself in the shared _currentModalDialog field while a modal show
 * lasts, so dialogs opened from inside it stack on it rather than on the frame.
 */
package com.sun.enterprise.tools.deployment.ui.cmp;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;

import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;
import org.openide.util.Utilities;

/**
 * An implementation of <code>DialogDisplayer</code> based on the
 * general dialog support.
 */
public class UIDialogDisplayer extends DialogDisplayer {
    
    // ---- Wizard Modifications ----
    private static final String IMAGE_NAME = "wizard_generic_full.gif"; // NOI18N
    /**
     * Shared array stored as the wizard's step list; the listener in createDialog compares against
     * this exact instance.
     */
    private static final String[] _emptySteps = new String[0];
    // Wizard Panel Constants
    private static final String PROP_CONTENT_DATA = "WizardPanel_contentData";  // NOI18N
    private static final String PROP_IMAGE = "WizardPanel_image";  // NOI18N
    /**
     * Loaded lazily by getWizardImage and then reused by every wizard dialog.
     */
    private static ImageIcon _wizardImage = null;
    // Used to track the current active modal dialog.
    private static JDialog _currentModalDialog = null;
    // ----------------------------

    
    //
    // Provide a default control font if the look and feel does not define one.
    //
    static {
	// Runs once at class load, before any dialog here is built; an existing entry is never
	// overwritten.
	UIDefaults uiDefaults = UIManager.getDefaults();
	if (uiDefaults != null) {
	    if (uiDefaults.get("controlFont") == null) {
		uiDefaults.put("controlFont", (new Font ("Dialog", Font.PLAIN, 11)));  // NOI18N
	    }			
	}
    }
    
    /**
     * Builds a JOptionPane from the descriptor's message, message type and option type, and shows
     * it in a dialog owned by getParentWindow.
     */
    public Object notify (NotifyDescriptor nd) {
        JOptionPane op = new JOptionPane (nd.getMessage (), nd.getMessageType (), nd.getOptionType ());
        JDialog dialog = op.createDialog (getParentWindow (), nd.getTitle ());
	Object returnValue = null;
        op.setWantsInput (false);
        // The dialog made by JOptionPane.createDialog is modal, so this blocks until the user
        // answers or closes the window.
        dialog.show ();
	
	returnValue = op.getValue ();
	
	// Closing the window leaves the pane's value null, which is reported as CLOSED_OPTION;
	// otherwise the chosen option value is returned.
	return returnValue != null ? op.getValue () : NotifyDescriptor.CLOSED_OPTION;
    }
    
    // ---- Wizard Modifications ----
    private static synchronized ImageIcon getWizardImage() {
        // Synchronized so concurrent first calls load the image only once.
        if(_wizardImage == null) {
            // Retrieve image
            _wizardImage = UIIcons.getImageIconFor(IMAGE_NAME);
        }
        return _wizardImage;
    }
    // ----------------------------
    
    /** Create a dialog according to the descriptor. Implementations must support
     * at least instances of DialogDescriptor.
     */
    public Dialog createDialog (DialogDescriptor descriptor) {
        // A Dialog owner gets the Dialog constructor; anything else, including a null window when
        // no owner was found, is cast to Frame.
        Window w = getParentWindow ();
        final SimpleDialog dialog = w instanceof Dialog
            ? new SimpleDialog (descriptor, (Dialog) w)
            : new SimpleDialog (descriptor, (Frame) w);
	
        final DialogDescriptor dd = descriptor;
        // Keeps the open dialog in sync with the descriptor: title and message changes are
        // redrawn, wizard step data is reset, validity toggles the OK button and a new help
        // context retargets the help button.
        descriptor.addPropertyChangeListener (new PropertyChangeListener () {
            public void propertyChange (PropertyChangeEvent ev) {
                String pname = ev.getPropertyName ();
                if (DialogDescriptor.PROP_TITLE.equals (pname)) {
                    dialog.setTitle (dd.getTitle ());
                } else if (DialogDescriptor.PROP_MESSAGE.equals (pname)) {
                    dialog.configureMessage ();
                    dialog.validate ();
                    dialog.repaint ();
                } else if(PROP_CONTENT_DATA.equals(pname)) {
                  String[] newSteps = (String[])ev.getNewValue();
                  // Arrays compare by identity here, so an event carrying the array configureSteps
                  // itself stores does not lead to storing it again, while any other step array is
                  // replaced by the empty one.
                  if(!_emptySteps.equals(newSteps)) {
                      dialog.configureSteps();
                  }
                } else if(DialogDescriptor.PROP_VALID.equals(pname)) {
                    // The new PROP_VALID value is expected to be a Boolean; it only affects an OK
                    // button made from OK_OPTION.
                    dialog.updateOK( ((Boolean)ev.getNewValue()).booleanValue());
                } else if (DialogDescriptor.PROP_HELP_CTX.equals (pname)) {
                    dialog.updateHelp (((HelpCtx) ev.getNewValue()).getHelpID ());
                }
            }
        });
        
        return dialog;
    }
    
    /**
     * Chooses the owner for new dialogs in order: the modal dialog tracked by SimpleDialog.show,
     * then the window from DT.getSunOneSettingsDialog, then the active window if it is a Frame;
     * when none applies the result is null.
     */
    private static Window getParentWindow () {
        Window w = null;
        
        // Check if we have an active modal dialog to attach to.
        if(_currentModalDialog != null) {
            w = _currentModalDialog;
        }else {
          w = DT.getSunOneSettingsDialog();
          if(w == null) {
              // No settings dialog, so fall back on the current active frame.
              Window currentActiveWindow =
                  KeyboardFocusManager.getCurrentKeyboardFocusManager().
                  getActiveWindow();
              
              // An active window that is a Dialog but not the tracked modal one is not used as
              // owner.
              if(currentActiveWindow instanceof Frame) {
                  w = currentActiveWindow;
              }
          }
        }
        return w;
    }
    
    /** The dialog subclass just to ensure display on current desktop in the
     * same way as the Dialog class.
     */
    private static final class SimpleDialog extends UIDialog implements ActionListener {
        /**
         * Holds the view and the button row; every button and spacer is added here.
         */
        private UIControlButtonBox content;
        private DialogDescriptor descriptor;
        /**
         * Set only when OK_OPTION is turned into a button, so updateOK does nothing for
         * descriptors without one.
         */
        private AbstractButton _okButton;
        /**
         * Stays null when the descriptor has no help context or only the default one.
         */
        private UIHelpButton _helpButton;
        
        public SimpleDialog(DialogDescriptor descriptor, Dialog parent) {
            super(parent, descriptor.getTitle(), descriptor.isModal());
            initializeContent(descriptor);
        }
        
        public SimpleDialog(DialogDescriptor descriptor, Frame parent) {
            super(parent, descriptor.getTitle(), descriptor.isModal());
            initializeContent(descriptor);
        }
        
        
        /**
         * Order matters: content must exist before configureButtons adds to it, and
         * configureMessage ends with pack so the size read for centering is the packed size.
         */
        private void initializeContent(DialogDescriptor descriptor) {
           
            this.descriptor = descriptor;

            content = new UIControlButtonBox (null, false);
            content.setControlButtonLocation (101);

            setContentBox (content);
            
            configureButtons ();
            configureMessage ();
            
            setBounds (Utilities.findCenterBounds (getSize ()));
            
            // Closing through the window frame disposes the dialog without setting any value on
            // the descriptor.
            setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        }
        
        /**
         * Handles only the commands "ok" and "cancel", each storing the matching option on the
         * descriptor before hiding; any other command is ignored.
         */
        public void actionPerformed (ActionEvent evt) {
            String cmd = evt.getActionCommand ();
            if (cmd.equals ("ok")) {  // NOI18N
                descriptor.setValue (DialogDescriptor.OK_OPTION);
                hide ();
            } else if (cmd.equals ("cancel")) {  // NOI18N
                descriptor.setValue (DialogDescriptor.CANCEL_OPTION);
                hide ();
            }
        }
        
        
        public void show(){
            // Saved so that nested modal dialogs restore the tracked reference in reverse order as
            // each one closes.
            JDialog oldCurrentModalDialog = _currentModalDialog;
            
            // Initialize the wizard panel so the renderer in the component
            // panel will get a valid object as well as ensure the proper steps
            // are displayed.
            configureSteps();
            
            // Modal dialog set so update the static reference.
            if(isModal()) _currentModalDialog = this;
            // For a modal dialog this blocks until it is hidden, so the tracked reference points
            // at this dialog exactly while it is on screen.
            super.show();
            
            // Restore the previous value so as we go out of context,
            // we'll reference the proper parent dialog.
            if(_currentModalDialog != oldCurrentModalDialog)
                _currentModalDialog = oldCurrentModalDialog;
            
        }
        
        /**
         * Components are used as they are, icons and other objects become labels, and arrays
         * become a FlowLayout panel with one converted child per element, recursing into nested
         * arrays; for example {"Name:", field} yields a panel holding a label then the field.
         */
        private static JComponent message2Component (Object o) {
            if (o instanceof JComponent) {
                return (JComponent) o;
            } else if (o instanceof Object[]) {
                Object[] sub = (Object[]) o;
                JPanel panel = new JPanel ();
                panel.setLayout (new FlowLayout ());
                for (int i = 0; i < sub.length; i++) {
                    panel.add (message2Component (sub [i]));
                }
                return panel;
            } else if (o instanceof Icon) {
                return new JLabel ((Icon) o);
            } else {
                return new JLabel (o.toString ());
            }
        }
        
        /**
         * Uses the descriptor's explicit options when set; otherwise derives them from the option
         * type, treating -1 like OK_CANCEL_OPTION and rejecting any other type with
         * IllegalArgumentException.
         */
        private void configureButtons () {
            Object[] options = descriptor.getOptions ();
            int[] spacers = null;
            if (options == null) {
                switch (descriptor.getOptionType ()) {
                case NotifyDescriptor.OK_CANCEL_OPTION:
                case -1:
                    options = new Object[] {
                                  NotifyDescriptor.OK_OPTION, NotifyDescriptor.CANCEL_OPTION
                              };
                    break;
                case NotifyDescriptor.YES_NO_CANCEL_OPTION:
                    options = new Object[] {
                                  NotifyDescriptor.YES_OPTION, NotifyDescriptor.NO_OPTION, NotifyDescriptor.CANCEL_OPTION
                              };
                    break;
                case NotifyDescriptor.YES_NO_OPTION:
                    options = new Object[] {
                                  NotifyDescriptor.YES_OPTION, NotifyDescriptor.NO_OPTION
                              };
                    break;
                default:
                    throw new IllegalArgumentException ();
                }
            }// if options is null
            
            // If the options length == 4
            // then we need to configure this dialog to be a wizard.
            if(descriptor instanceof WizardDescriptor && options.length == 4) {
                // Shuffle OK to left side.
                Object[] newOptions = new Object[4];
                // Not the most elegant implementation, but for this specific
                // panel, at this specific time, then it will work...
                  
                // For the Wizard Panels, then we need to include our wizard image in the dialog.
                ((WizardDescriptor)descriptor).putProperty(PROP_IMAGE, getWizardImage().getImage());
                // Add the help button so it'll sit in the left slot of the control button box.
                configureHelp();
                // Add padding since we'll be shifting the buttons over toward the middle of the dialog.
                content.addControlSpacer(15);
                // The last option moves to the front and the rest shift right, so {A, B, C, D}
                // becomes {D, A, B, C}; the help button and a 15 spacer are already in place
                // before them.
                newOptions[0] = options[3];
                newOptions[1] = options[0];
                newOptions[2] = options[1];
                newOptions[3] = options[2];
                options = newOptions;
                // Need to adjust the spacers here for the wizard panel specific scenario of
                // the dialog.
                
                spacers = new int[] {
                  15, 1, 15, 5  
                };
            }
            // Each wizard spacer follows the button at the same index, so spacers must be at least
            // as long as options; additional options come after the main ones and get no spacers.
            processOptions(options, spacers);
            processOptions(descriptor.getAdditionalOptions(), null);
            // Non-wizard dialogs, and wizards without a help button yet, get help after all option
            // buttons; configureHelp again leaves _helpButton null when there is no specific
            // context.
            if(_helpButton == null) configureHelp();
        }
        
        /**
         * Appends one button per option in order, each followed by spaceArray[i] when spaceArray
         * is given; a null options array adds nothing.
         */
        private void processOptions(Object[] options, int[] spaceArray) {
            if(content != null) {
                int toA = options != null ? options.length : 0;
                for (int i=0; i<toA; i++) {
                    content.addControlButton (option2Button(options[i]));
                    if(spaceArray != null)
                        content.addControlSpacer(spaceArray[i]);
                }
            }
        }
        
        private void configureHelp() {
            HelpCtx helpContext = descriptor.getHelpCtx();
            // HelpCtx.DEFAULT_HELP is compared by identity, so only a context other than that
            // shared instance gets a help button.
            if(helpContext != null && helpContext != HelpCtx.DEFAULT_HELP) {
                _helpButton = new UIHelpButton(helpContext.getHelpID());
                content.addControlButton(_helpButton);
            }
        }
        
        
        /**
         * Runs at construction and again on each message change; the view is replaced and the
         * dialog re-packed to fit the new message.
         */
        private void configureMessage () {
            content.setView (message2Component (descriptor.getMessage ()));
            configureSteps();
            pack();
        }
        
        /**
         * For a WizardDescriptor the step list is reset to the empty array; for other descriptors
         * this does nothing.
         */
        private void configureSteps() {
          if(descriptor instanceof WizardDescriptor) {
            ((WizardDescriptor)descriptor).putProperty(PROP_CONTENT_DATA,
                                                       _emptySteps);
          }
        }
        
        /**
         * Buttons supplied by the descriptor get this dialog as an extra listener, OK and Cancel
         * come from UIButton, Yes and No take their text from the look and feel, and any other
         * object becomes a button labelled with its toString text.
         */
        private AbstractButton option2Button (Object o) {
            if (o instanceof AbstractButton) {
                AbstractButton b = (AbstractButton) o;
                b.addActionListener (this);
                return b;
            }
            if (o == NotifyDescriptor.OK_OPTION) {
                // A descriptor-supplied button listener replaces this dialog as the OK listener,
                // in which case actionPerformed never sees OK.
                ActionListener listener = descriptor.getButtonListener ();
                _okButton = UIButton.createOkButton (listener != null ? listener : this);     
                return _okButton;
            }
            if (o == NotifyDescriptor.CANCEL_OPTION) {
              
                return UIButton.createCancelButton (this);
            }
            if (o == NotifyDescriptor.CLOSED_OPTION) {
                throw new IllegalArgumentException ();
            }
            if (o == NotifyDescriptor.YES_OPTION || o == NotifyDescriptor.NO_OPTION) {
                JButton yn = new JButton (UIManager.getString (o == NotifyDescriptor.YES_OPTION
                    ? "OptionPane.yesButtonText" : "OptionPane.noButtonText"));  // NOI18N
                yn.addActionListener (new ActionListener () {
                    public void actionPerformed (ActionEvent e) {
                        // Stores the Yes or No option object itself as the descriptor's value.
                        descriptor.setValue (o);
                        hide ();
                    }
                });
                return yn;
            }
            String text = o.toString ();
            JButton b = new JButton (text);
            // A JButton's action command defaults to its text, so a plain option whose text is not
            // "ok" or "cancel" reaches actionPerformed but changes nothing.
            b.addActionListener (this);
            return b;
        }
        
        /**
         * While the OK button is hidden the request is ignored and the button keeps its previous
         * enabled state.
         */
        private void updateOK(boolean enable) {
            if(_okButton != null) {
                if(_okButton.isVisible()) {
                    _okButton.setEnabled(enable);
                }
            }
        }
        
        /**
         * As in updateOK, a missing or hidden help button is left unchanged.
         */
        private void updateHelp (String topic) {
            if (_helpButton != null) {
                if (_helpButton.isVisible()) {
                    _helpButton.setHelpID (topic);
                }
            }
        }
        
    } // End of SimpleDialog class...
}
