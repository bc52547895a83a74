package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * This is an abstract class from which all the wizards should be 
 * inherited.
 *
 */
public abstract class Wizard extends UIDialog implements DescriptionInspector.DescriptionInspectorManager, InspectorPane.InspectorPaneOwner {

  /**
   * wizardClass has no initializer of its own, so the value stored here during class
   * initialization is kept. Giving the later declaration an initializer would overwrite it.
   */
  private static LocalStringManagerImpl localStrings =
    new LocalStringManagerImpl(Wizard.wizardClass == null 
                               ? (Wizard.wizardClass = classForName("com.sun.enterprise.tools.deployment.ui.Wizard"))
                               : Wizard.wizardClass);

  /**
   * These labels are read once at class load, so localStrings must be declared above them.
   */
  private static String HELP = localStrings.getLocalString("ui.wizard.help", "Help");
  private static String CANCEL = localStrings.getLocalString("ui.wizard.cancel", "Cancel");
  private static String BACK = localStrings.getLocalString("ui.wizard.back", "< Back");
  private static String NEXT = localStrings.getLocalString("ui.wizard.next", "Next >");
  private static String FINISH = localStrings.getLocalString("ui.wizard.finish", "Finish");
  private static String INTRODUCTION = localStrings.getLocalString("ui.wizard.introduction", "Introduction");
  private static String SKIP_THIS = localStrings.getLocalString("ui.wizard.skip_this_screen", "Skip this Screen in the Future");


  private static String SLIM_WIZARD_IMAGE = "wizard_generic_sliver.gif";

  private Vector  components = new Vector();
  private Hashtable descriptions = new Hashtable();
  private Hashtable subTitles = new Hashtable();
  private int currentState = 0;
  private boolean gotToEnd = false;
  private String frameTitle;

  private UIDialog dialog = null;	// The Wizard frame containing this

  private IntroPanel introPanel = null;

  private JPanel   buttonsPanel;
  private JButton backButton;
  private JButton nextButton;
  private JButton finishButton;
  private String  doneLabelString = FINISH;
  protected UIHelpButton  helpButton = null;

  private boolean fastForward = false;

  // Used to describe the index of when 'finishAction' should be
  // enabled.  There are 2 'normal' cases:
  // -1: means finish is only allowed at the last component.
  // 0..size: means once this index is attained, finish is always allowed
  private int okToFinishIndex = -1;

  private DescriptionInspector descriptionInspector = null;

  // Vector of Object[] where: 0: descriptor, 1: NotificationListener
  private java.util.Vector notificationListenerList = new java.util.Vector();

  // Whenever refresh calls nested changes are made (super.refresh makes a
  // couple of direct calls to inspectors that can result in subsequent
  // calls of refresh -- resulting in some screen corruption problems.
  // so the current approach:
  //   - if refreshCount == 0,
  //       - set deferredRefresh until all nested calls are complete.
  //   - increment refreshCount for each request
  //   - for each side, actually call _refresh after all nested refresh
  //     calls have completed.
  private int refreshCount = 0;
  private Runnable deferredRefresh = null;

  private static String HELP_IMAGE = "wizard_generic_full.gif";

  // Cached class lookups
  static Class wizardClass;
  static Class descriptorClass;

  /**
   * Wizard constructor.
   *
   * @param owner  the owner of the Wizard frame
   */
  protected Wizard(Frame owner) {
    super(owner, true);

    /**
     * To keep Wizards from appearing behind the main window,
     * we have to use a modal form instead of a non-modal, and
     * we have to add a window listener here
     */

    if (owner instanceof DeployToolWindow)
        addWindowListener((DeployToolWindow) owner);

    descriptionInspector = new DescriptionInspector(this);

    // dialog is the reference the cancel handler disposes.
    super.dialogInit();
    dialog = this;

    setupLayout();

    // Set up the initial size for this dialog
    if (owner != null) {
      // Places the dialog at half the owner's size. For example, an 800x600 owner gives 400x300,
      // offset from the owner's corner by a quarter of the dialog's size before resizing.
      int x = owner.getBounds().x + getBounds().width / 4;
      int y = owner.getBounds().y + getBounds().height/4;
      int width = owner.getBounds().width / 2;
      int height = owner.getBounds().height / 2;
      setBounds(x, y, width, height);
    }
  }

  /**
   * buttonsPanel is built here but added to the content pane only by _refresh.
   */
  private void setupLayout() {

    getContentPane().setLayout(new BorderLayout());

    helpButton = new UIHelpButton();

    // Allocate the listener for all button actions
    ActionListener buttonListener = new ActionListener() {
        public void actionPerformed(ActionEvent ae) {
          String cmd = ae.getActionCommand();
          // Cancel drops the descriptor listeners and disposes the dialog without touching
          // gotToEnd.
          if (cmd.equals("cancel")) {
            currentState = 0;	// reset state
            removeDescriptorListeners();
            dialog.dispose();
          } else if (cmd.equals("back")) {
            _goBackward();
          } else if (cmd.equals("next")) {
            _goForward();
          } else if (cmd.equals("finish")) {
            _finishAction();
          }
        }
      };

    /**
     * Add the cancel button
     */
    JButton cancelButton = new JButton(CANCEL);
    cancelButton.setActionCommand("cancel");
    cancelButton.addActionListener(buttonListener);

    /**
     * Add the back button
     */
    backButton = new JButton(BACK);
    backButton.setActionCommand("back");
    backButton.addActionListener(buttonListener);

    /**
     * Add the next button
     */
    nextButton = new JButton(NEXT);
    nextButton.setActionCommand("next");
    nextButton.addActionListener(buttonListener);

    /**
     * Add the finish button
     */
    finishButton = new JButton(doneLabelString);
    finishButton.setActionCommand("finish");
    finishButton.addActionListener(buttonListener);
    // Starts disabled; _refresh decides its state from then on.
    finishButton.setEnabled(false);

    buttonsPanel = new JPanel(new BorderLayout());
    buttonsPanel.setBorder(new EmptyBorder(0, 0, 10, 0));
    Box helpBox = Box.createHorizontalBox();
    Box navBox = Box.createHorizontalBox();
    helpBox.add(Box.createHorizontalStrut(25));
    helpBox.add(helpButton);
    helpBox.add(Box.createHorizontalStrut(15));
    navBox.add(Box.createHorizontalStrut(15));
    navBox.add(cancelButton);
    navBox.add(Box.createHorizontalStrut(7));
    navBox.add(backButton);
    navBox.add(nextButton);
    navBox.add(Box.createHorizontalStrut(20));
    navBox.add(finishButton);
    navBox.add(Box.createHorizontalStrut(20));
    buttonsPanel.add(helpBox, BorderLayout.WEST);
    buttonsPanel.add(navBox, BorderLayout.EAST);
    buttonsPanel.add(new ButtonLine(), BorderLayout.NORTH);
  }

  public Class getDescriptorClass() {
    // This is overridden in subclasses -- if this one is triggered,
    // it probably means there's an error in the ui code.
    UIUtils.printImplementationError("Wizard.getDescriptorClass",
                                         "This method should never be called");
    // The lookup is cached in descriptorClass after the first call.
    return (descriptorClass == null)
      ? (descriptorClass = classForName("com.sun.enterprise.deployment.Descriptor"))
      : descriptorClass;
  }

  public void setDescriptor(com.sun.enterprise.deployment.Descriptor d) {
    UIUtils.printImplementationError("Wizard.setDescriptor",
                                         "This method should never be called");
  }

  public Descriptor getDescriptor() {
    UIUtils.printImplementationError("Wizard.setDescriptor",
                                         "This method should be overridden by the 'Wizard' subclass");
    return null;
  }

  /**
   * The intro must be the first component added. Otherwise an error is reported and nothing is
   * added.
   */
  protected void addIntroPanel(String helpText) {
    if (components.size() == 0) {
      introPanel = new IntroPanel(this, helpText);
      addComponent(introPanel, INTRODUCTION, "");
      currentState = 0;
    } else {
      UIUtils.printImplementationError("Wizard.addIntroPanel",
                                           "Intro panel is not the first panel added to this wizard");
    }
  }

  /**
   * This adds a listener that will be called when a particular
   * descriptor notifies of a refresh.  The expectation here is
   * that the listener will signal that the components of the wizard
   * may be out of sync.
   */
  protected void addDescriptorListener(Descriptor desc,
                                       NotificationListener listener) {
    // Registration and bookkeeping happen under the list lock so that removeDescriptorListeners
    // cannot run between them.
    synchronized (notificationListenerList) {
      desc.addNotificationListener(listener);
      notificationListenerList.add(new Object[] {desc, listener});
    }
  }

  /**
   * When a wizard is closed, the listeners must be removed
   * from any registered descriptor.
   *
   * <p>This should be called from activating the 'cancel'
   * button or from the 'finishAction'.
   */
  public void removeDescriptorListeners() {
  // Every recorded pair is unregistered and the list emptied, so a second call does nothing.
  synchronized (notificationListenerList) {
      Enumeration enumeration = notificationListenerList.elements();
      while (enumeration.hasMoreElements()) {
        Object obj[] = (Object [])enumeration.nextElement();
        Descriptor desc = (Descriptor)obj[0];
        NotificationListener listener = (NotificationListener)obj[1];
        desc.removeNotificationListener(listener);
      }
      notificationListenerList.removeAllElements();
    }
  }

  /**
   * If the current component is an InspectorPane, then ensure the
   * descriptors are the same, and invoke refresh after any
   * changes.
   */
  protected void descriptorChanged() {
    JComponent comp = getCurrentComponent();
    if (comp instanceof InspectorPane) {
      InspectorPane insp = (InspectorPane) comp;
      Descriptor desc = getDescriptor();
      // The descriptor is replaced only when it is a different object; a refresh is requested
      // either way.
      if (desc != insp.getDescriptor()) {
        insp.setDescriptor(desc);
      }
      ((InspectorPane)comp).invokeRefresh();
    }
  }

  /* ------------------------------------------------------------ */
  /** Get the singleton DescriptionInspector associated with this
    * DescriptionInspectorManager.
    */
  public DescriptionInspector getDescriptionInspector() {
    return descriptionInspector;
  }
  /* ------------------------------------------------------------ */
  /** Return the associated help group.
   */
  public abstract String getHelpGroup();


  public void addInspectorPane(InspectorPane inspPane, String subTitle, String description) {
    inspPane.setOwner(this);
    components.addElement(inspPane);
    subTitles.put(inspPane, subTitle);
    descriptions.put(inspPane, description);
    String helpId = inspPane.getHelpID();
    // The help ID is prefixed with the wizard's help group; a null or empty ID sets none.
    if ((helpId != null) && (helpId.length() > 0)) {
      CSH.setHelpIDString(inspPane, getHelpGroup()+helpId);
    }
  }

  /**
   * By default, the subTitle and description are retrieved from
   * the inspector.
   */
  public void addInspectorPane(InspectorPane inspPane) {
    // Element 0 is taken as the subtitle and element 1 as the description. A null or short array
    // gives "".
    String [] wizHelp = inspPane.getWizardDescription();
    String subTitle = (wizHelp != null && wizHelp.length >= 1)
      ? wizHelp[0] : "";
    String description = (wizHelp != null && wizHelp.length >= 2)
      ? wizHelp[1] : "";
     
    addInspectorPane(inspPane, subTitle, description);
  }

  public void addComponent(JComponent component, String subTitle, String description) {
    // InspectorPanes are redirected so their owner and help ID get set.
    if (component instanceof InspectorPane) {
      UIUtils.printImplementationError("Wizard.addComponent",
                                           "'addInspectorPane()' should be used for 'InspectorPane's");
      addInspectorPane((InspectorPane) component, subTitle, description);
    } else {
      components.addElement(component);
      subTitles.put(component, subTitle);
      descriptions.put(component, description);
    }
  }

  /**
   * Called from subclass to indicate that the finish button
   * could be made 'live' when the argument component has been
   * reached.
   */
  protected void okToEnableFinish(JComponent resetComponent) {
    okToEnableFinish(resetComponent, false /* already at specified */);
  }

  /**
   * Common method called to express when the finish action
   * should be made live given that the user has previously
   * visisted the specified inspector pane.
   * @param resetComponent this is a component that if previously
   *                    visited prior to the current pane,
   *                    the finish button will be alive.
   * @param nextOk if true, finish is allowed only from the
   *               component after the specified one
   */
  protected void okToEnableFinish(JComponent resetComponent, boolean nextOk) {
    if (resetComponent == null) {
      clearOkToEnableFinish();

    } else {
      int ndx = getIndexOf(resetComponent);
      // An unknown component leaves any earlier setting unchanged.
      if (ndx < 0) {
        UIUtils.printImplementationError("Wizard.okToEnableFinish",
                                             "Unrecognized specified component");
        return;
      }
      // A second call replaces the earlier index; only one finish point is kept.
      if (okToFinishIndex >= 0 && okToFinishIndex != ndx) {
        UIUtils.debugPrintln("Warning: 'okToFinishIndex' already specified");
      }
      // Example: a component at index 2 with nextOk true gives okToFinishIndex 3, so finish
      // becomes live from the following page.
      okToFinishIndex = ndx + (nextOk ? 1 : 0);
    }
  }

  /**
   * Called by subclass to clear state on when to enable the
   * finish button.
   */
  protected void clearOkToEnableFinish() {
    okToFinishIndex = -1;
  }
      
  protected boolean isOkToFinish() {
    return (okToFinishIndex >= 0
            && currentState >= okToFinishIndex);
  }

  protected int getIndexOf(JComponent component) {
    return components.indexOf(component);
  }

  protected void setDoneLabelString(String doneLabelString) {
    this.doneLabelString = doneLabelString;
  }

  String getCurrentDescription() {
    Object description = descriptions.get(getCurrentComponent());
    return (description != null) ? (String)description : "";
  }

  /**
   * Every showing restarts at the first component. Skipping the intro is done with goForward,
   * whose own refresh request is merged with the one below.
   */
  public void show() {
    if (helpButton != null) {
      helpButton.setHelpID(getCurrentComponent());
    }
    currentState = 0;
    if (introPanel != null && introPanel.skipIntroScreen()) {
      goForward();
    }
    invokeRefresh();
    super.show();
  }

  public boolean didComplete() {
    return gotToEnd;
  }

  /**
   * Override this to establish criteria for when inspectors
   * should be active/visible.
   * @param compIndex is the index of the inspector to get status on.
   */
  protected boolean isInspectorAcceptable(int compIndex) {
    return true;
  }

  public boolean validateComponent(Component c) {
    return true;
  }

  public void setFastForward(boolean forward) {
	fastForward = forward;
  }

  /**
   * Walks forward from currentState over acceptable components, moving currentState as it goes.
   * With remaining false it checks only the first acceptable one. With remaining true it checks
   * every later one and stops on the first failure, leaving that page current.
   */
  private boolean _performValidation(boolean remaining) {
    boolean valid = true;
    // ...may be a readonly operation.  This will ensure any updates
    // for the active component are made to avoid stale data.
    // This invoke refresh will 'not' change the state variable.
    invokeRefresh();	// 1st invocation should update current comp.
    for (int s = currentState; s < components.size(); ++s) {
      if (isInspectorAcceptable(s)) {
        currentState = s;
        JComponent c = getCurrentComponent();
        if (c instanceof InspectorPane && ! ((InspectorPane)c).validateEntries()) {
          valid = false;
        } else if (! validateComponent(c)) {
          valid = false;
        }
        // Stop on a failure so the failing page stays current, or after one page when only the
        // current page is being checked.
        if (! valid || ! remaining)
          break;
      }
    }
    return valid;
  }

  protected void _goForward() {
    // Only the current page is validated before advancing.
    if (_performValidation(false)) {
      goForward();
    }
  }

  /**
   * Moves forward to the next acceptable inspector.
   */
  public void goForward() {
    // Skips indexes that isInspectorAcceptable rejects. If none is found, currentState stays
    // unchanged and an error is reported.
    int newState = currentState;
    // Loop prevents jumping outside the bounds of components
    while (newState < components.size()) {
      ++newState;
      if (isInspectorAcceptable(newState)) {
        break;
      }
    }
    if (newState < components.size()) {
      currentState = newState;
    } else {
      UIUtils.printImplementationError("No acceptable inspectors found");
    }
    if (UIUtils.debugMode()) {
      String cn;
      cn = UIUtils.debugClassName(getCurrentComponent().getClass());
      UIUtils.debugPrintln(cn);
    }
    invokeRefresh();
  }

  public void _goBackward() {
    goBackward();
  }

  /**
   * Moves backward to previous inspector
   */
  public void goBackward() {
    // Same walk as goForward, in the other direction.
    int newState = currentState;
    // Loop prevents jumping outside the bounds of components
    while (newState >= 0) {
      --newState;
      if (isInspectorAcceptable(newState)) {
        break;
      }
    }
    if (newState >= 0) {
      currentState = newState;
    } else {
      UIUtils.printImplementationError("No acceptable inspectors found");
    }
    if (UIUtils.debugMode()) {
      String cn;
      cn = UIUtils.debugClassName(getCurrentComponent().getClass());
      UIUtils.debugPrintln(cn);
    }
    invokeRefresh();
  }

  protected void _finishAction() {
    // With fastForward set, every remaining acceptable page must validate before finishing;
    // otherwise only the current page is checked.
    if (_performValidation(fastForward)) {
      finishAction();
    }
  }

  public void finishAction() {
    // Finishing hides the dialog instead of disposing it, and it is the only place gotToEnd
    // becomes true. Cancel never sets it.
    gotToEnd = true;
    currentState = 0;	// reset current state
    removeDescriptorListeners();
    setVisible(false);
    finishButton.setEnabled(false);	// disable button
  }

  public void setTitle(String title) {
    frameTitle = title;
    super.setTitle(title);
  }

  protected int getCurrentComponentIndex() {
    return currentState;
  }

  protected JComponent getCurrentComponent() {
    return getComponentAt(currentState);
  }

  protected JComponent getComponentAt(int index) {
    return (JComponent) components.elementAt(index);
  }

  /**
   * Refresh requests are coalesced: only the first call since the last rebuild queues the shared
   * Runnable on the event queue, and later calls just bump refreshCount. For example, three calls
   * made before the queue drains produce one _refresh.
   */
  protected void invokeRefresh() {
    if (refreshCount == 0) {
      if (deferredRefresh == null) {
	deferredRefresh = new Runnable() {
	  public void run() { _refresh(); }
	};
      }
      ++refreshCount;
      EventQueue.invokeLater(deferredRefresh);
    } else {
      ++refreshCount;
      // nop -- before this value goes to 0, deferred refresh will run.
    }
  }

  private void _refresh() {  // only called from Runnable

    // The count is cleared before rebuilding, so a refresh requested during this pass (for
    // example, by an inspector's own refresh) queues a fresh pass instead of being absorbed by
    // this one.
    refreshCount = 0;

    JPanel mainPanel = new JPanel();  // Panel that holds the inspector pane

    mainPanel.setLayout(new BorderLayout());

    // Fill the frame with the corresponding subComponent
    String subttl = (String) subTitles.get(getCurrentComponent());
    // The title reads "frameTitle - subtitle". The field is used so the subtitle is not stacked
    // onto an earlier one through the overridden setTitle.
    super.setTitle(frameTitle + " - " + (subttl != null ? subttl : ""));

    /**
     * Set the enabling status of the buttons: back, next
     */
    backButton.setEnabled(currentState > 0);
    // Next is disabled on the last index. Back is disabled only at index 0, even if no earlier
    // page is acceptable.
    nextButton.setEnabled(currentState < components.size() - 1);


    // Handle 2 cases for finish action enablement
    // - at the very last component.
    // - after having visisted a specified component.
    boolean finishState = false;
    // Finish is enabled on the last component, or on any index at or after okToFinishIndex. For
    // example, with 5 components and okToFinishIndex 2, finish is live on indexes 2, 3 and 4.
    // Going back to index 1 clears the setting, so the subclass must set it again.
    if (currentState == components.size()-1) {
      finishState = true;
    } else if (okToFinishIndex >= 0) {
      if (currentState >= okToFinishIndex) {
        finishState = true;
      } else {
        // If the current state can go backwards before these settings
        // should be used, then they should be reset.  They'll be
        // recalculated if not greater than ok to finish.
        clearOkToEnableFinish();
      }
    }
    finishButton.setEnabled(finishState);


    // The content pane is rebuilt from scratch on every refresh. buttonsPanel is built once in
    // setupLayout and re-added here each time.
    getContentPane().removeAll();

    JPanel wrapperPanel = new JPanel(new BorderLayout());

    /**
     * Add this panel to the center
     */
    wrapperPanel.add(mainPanel, BorderLayout.CENTER);

    /**
     * Add this big panel to the bottom
     */
    wrapperPanel.add(buttonsPanel, BorderLayout.SOUTH);

    JComponent comp = getCurrentComponent();

    // The intro page is shown without the description text or the side image.
    if (comp != introPanel) {

      JTextArea wandTitle = new JTextArea(getCurrentDescription());

      if (wandTitle != null && ! wandTitle.equals("")) {
        wandTitle.setEditable(false);
        wandTitle.setLineWrap(true);
        wandTitle.setWrapStyleWord(true);
        wandTitle.setBackground(UIManager.getColor("Panel.background"));
        UIUtils.makeFontPlain(wandTitle);
        wandTitle.setBorder(new EmptyBorder(new Insets(5, 10, 5, 10)));

        /**
         * Add this panel to the top
         */
        mainPanel.add(BorderLayout.NORTH, wandTitle);
      }

      /**
       * Addition of the slim wizard image that goes along 
       * with all wizards.
       */
      JPanel panel = new JPanel(new BorderLayout());
      panel.add(Box.createRigidArea(new Dimension(5,5)), BorderLayout.EAST);
      panel.add(new UIUtils.ImagePanel(UIIcons.getImageIconFor(SLIM_WIZARD_IMAGE).getImage()), BorderLayout.CENTER);
      wrapperPanel.add(panel, BorderLayout.WEST);

      if (comp instanceof InspectorPane) {
        ((InspectorPane)comp).invokeRefresh();
      }
    }

    // The current component is moved into the newly built mainPanel on each pass.
    mainPanel.add(BorderLayout.CENTER, getCurrentComponent());

    getContentPane().add(BorderLayout.CENTER, wrapperPanel);
    getContentPane().validate();
  }

  public boolean isCurrentInspectorPane(InspectorPane pane) {
    return (getCurrentComponent() == pane);
  }

  public Vector getArchiveContents() {
    return null;
  }

  public Vector getArchiveClasses() {
    // Names of all classes
    return null;
  }

  /**
   * Turns a failed lookup into an Error, so callers need no checked exception.
   */
  static Class classForName(String className) {
    Class result;
    try {
      result = Class.forName(className);
    } 
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
    return result;
  }


  private static class IntroPanel extends JPanel {

    private String helpIdKey;
    private JCheckBox skipThisScreen;

    private final Wizard wizard;

    public IntroPanel(Wizard wizard, String helpText) {
      super();
      this.wizard = wizard;
      helpIdKey = null;
      skipThisScreen = null;

      GridBagLayout gridbag = new GridBagLayout();
      this.setLayout(gridbag);
      GridBagConstraints c = new GridBagConstraints();

      String helpGroup = wizard.getHelpGroup();
      if (helpGroup != null) {
        // The skip flag is stored per help group. With a null group no checkbox is made, and
        // skipIntroScreen is always false.
        helpIdKey = "ui.wizard.skipIntro_" + helpGroup;
        CSH.setHelpIDString(this, helpGroup + "Intro");
      } else {
        helpIdKey = null;
      }

      // The image and text areas fill 100% vertically, but
      // only the text field fills 100% horizontally
      // The text field is the only one that is variable in
      // the horiz. direction.

      // Add the image first
      UIUtils.ImagePanel imagePanel =
          new UIUtils.ImagePanel(UIIcons.getImageIconFor(HELP_IMAGE).getImage());
      // The image sits in column 0 across both rows and stretches only vertically; the text fills
      // column 1, row 0; the checkbox takes row 1 below it.
      c.weightx = 0.0; c.weighty = 0.5;
      c.gridx = 0; c.gridy=0;
      c.gridwidth=1;
      c.gridheight=2;
      c.insets = new Insets(0, 0, 0, 0);
      c.fill = GridBagConstraints.VERTICAL;
      c.anchor = GridBagConstraints.CENTER;
      add(imagePanel, c);

      // Now, add the field
      JEditorPane helpTextArea = new JEditorPane("text/html", helpText);
      helpTextArea.setBackground(UIManager.getColor("Panel.background"));
      helpTextArea.setEditable(false);
      JScrollPane scrollArea = new JScrollPane(helpTextArea);
      scrollArea.setBorder(null);

      c.weightx = 0.5; c.weighty = 0.5;
      c.gridx = 1; c.gridy=0;
      c.gridwidth=1;
      c.gridheight=1;
      c.insets = new Insets(0, 5, 0, 0);
      c.fill = GridBagConstraints.BOTH;
      c.anchor = GridBagConstraints.CENTER;
      add(scrollArea, c);

      // Add the checkbox below the text
      if (helpIdKey != null) {
        skipThisScreen = new JCheckBox(SKIP_THIS);
        skipThisScreen.setSelected(UIConfig.getConfigBoolean(helpIdKey));
        skipThisScreen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
              updateScreenSkip();
            }
          });

        c.weightx = 0.5; c.weighty = 0.0;
        c.gridx = 1; c.gridy=1;
        c.gridwidth=1;
        c.gridheight=1;
        c.insets = new Insets(0, 5, 0, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        add(skipThisScreen, c);
      }
    }

    public boolean skipIntroScreen() {
      return (skipThisScreen != null) ? skipThisScreen.isSelected() : false;
    }

    final void updateScreenSkip() {
      if (helpIdKey != null) {
        // Each toggle is written to the config and saved right away.
        UIConfig.setConfigBoolean(helpIdKey, skipThisScreen.isSelected());
        UIConfig.saveConfig();
      }
    }

  }

  private static class ButtonLine extends JPanel {
    public ButtonLine() {
      // Keeps the default width and fixes the height at 5 pixels.
      setPreferredSize(new Dimension(getPreferredSize().width, 5));
    }
    public void paintComponent(Graphics g) {
      super.paintComponent(g);
      g.setColor(Color.black);
      // Draws a one-pixel rule across the top edge, above the buttons.
      g.drawLine(0, 0, getWidth()-1, 0);
    }
  }

}
