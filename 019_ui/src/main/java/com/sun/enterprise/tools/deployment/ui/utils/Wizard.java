package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.tools.deployment.ui.DeployToolWindow;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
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
 * Base class for creating a Wizard. Adds navigation buttons to a
 * <code>UIDialog</code>.
 * <p>
 * A <code>Wizard</code> can be a sequential series of
 * <code>Components</code>, or <code>InspectorPanes</code>.
 */
public abstract class Wizard extends UIDialog 
    implements DescriptionInspector.DescriptionInspectorManager,
               InspectorPane.InspectorPaneOwner 
{

    /**
     * The Class object is cached in a static field, so the name lookup runs only once. A missing
     * class surfaces as NoClassDefFoundError from classForName.
     */
    private static LocalStringManagerImpl localStrings
	= new LocalStringManagerImpl(Wizard.wizardClass == null 
				     ? (Wizard.wizardClass = classForName("com.sun.enterprise.tools.deployment.ui.utils.Wizard"))
				     : Wizard.wizardClass);

    private static String BACK
	= localStrings.getLocalString("ui.wizard.back", "< Back"); 
    private static String NEXT
	= localStrings.getLocalString("ui.wizard.next", "Next >"); 
    private static String FINISH
	= localStrings.getLocalString("ui.wizard.finish", "Finish");
    private static String INTRODUCTION
	= localStrings.getLocalString("ui.wizard.introduction", "Introduction");

    private static String NEXT_STEPS
	= localStrings.getLocalString("ui.wizard.next_steps", "Next Steps");

    private static String SKIP_THIS
	= localStrings.getLocalString("ui.wizard.skip_this_screen", "Skip this Screen in the Future");

    private static String SLIM_WIZARD_IMAGE
        = "wizard_generic_sliver.gif";

    /**
     * Collection of all components (InspectorPanes), in this wizard
     */
    private Vector components = new Vector();

    /**
     * Collection of descriptions for each inspector, indexed by 
     * <code>InspectorPane</code>
     */
    private Hashtable descriptions = new Hashtable();
     
    /**
     * Collection of sub-titles for each inspector, indexed by 
     * <code>InspectorPane</code>
     */
    private Hashtable subTitles = new Hashtable();

    /**
     * pointer indicating which <code>QuestionsPanel</code> is currently
     * on display
     */
    private int currentState = 0;
  
    /**
     * boolean signaling whether or not the user made it to the end of 
     * this Wizard
     */
    private boolean gotToEnd = false;
 
    /**
     * Title of the dialog
     */
    private String frameTitle;

    private UIDialog dialog = null;

    /**
     * An optional panel here serves as a introduction to this wizard.
     * It is included at the very start of the wizard.
     */
    private IntroPanel introPanel = null;

    /**
     * An optional panel that closes this wizard with the steps that follow it
     */
    private NextStepsPanel nextStepsPanel = null;

    /**
     * Check boxes of the panes added with 'addPaneSelector': only the selected, enabled ones are shown
     */
    private PaneSelectorBox paneSelectorBox = null;

    /**
     * Panel which contains all the wizard-navigation buttons
     */
    private JPanel buttonsPanel;
    
    /**
     * Button to navigate to previous panel in wizard
     */ 
    private JButton backButton;
    
    /**
     * Button to navigate to next panel in wizard
     */ 
    private JButton nextButton;

    /**
     * Button to complete wizard
     */ 
    private JButton finishButton;

    /**
     * Text for the button signaling the end of the wizard
     */
    private String doneLabelString = FINISH;

    protected UIHelpButton helpButton = null;

    /**
     * Most Wizards will prompt user for each step of the process, but
     * <code>UIInspectable</code>'s may be interactively warning user
     * after all of their values have already been set, or only after 
     * the user has not completed the 'Inspectable' during a wizard.
     */
    private boolean fastForward = false;

    /**
     * many wizards have many pages, but the user doesn't have to
     * visit each page -- only pages after certain data has 
     * been entered and 'OK'ed must be visited before 'Finish'
     * can be enabled
     */
    private int okToFinishIndex = -1;

    private DescriptionInspector descriptionInspector
	= null;

    /**
     * 'FileContentsDescriptor's are provided by the <code>JarChooser</code>.
     * For the case of the <code>UIProxy</code>s, we need to be able to
     * update the contents of the archive and classlist
     */
    private FileContentsDescriptor contentFCD = null;

    /**
     * 'FileContentsDescriptor's are provided by the <code>JarChooser</code>.
     * For the case of the <code>UIProxy</code>s, we need to be able to
     * update the contents of the archive and classlist
     */
    private FileContentsDescriptor classFCD = null;

    private Vector notificationListenerList = new Vector();

    private int refreshCount = 0;
    private Runnable deferredRefresh = null;

    private static String HELP_IMAGE
        = "wizard_generic_full.gif";
    
    static Class wizardClass;
    static Class descriptorClass;

    /**
     * Create a wizard with the given parent
     *
     * @param owner parent frame object
     */
    protected Wizard(Frame owner) {
	// The second argument makes the dialog modal.
	super(owner, true); // true==Modal
	
	setEnableBusyCursor(true);

	if( owner instanceof DeployToolWindow ) {
	    addWindowListener((DeployToolWindow)owner);
	}

	// The description inspector is created before dialogInit and the layout, since it takes this
	// wizard as its manager.
	descriptionInspector
	    = new DescriptionInspector(this);

	super.dialogInit();
	dialog = this;

	setupLayout();

        // we are trying to center the wizard
	if (owner != null) {
	    int x = owner.getBounds().x+ (getBounds().width/4);
	    int y = owner.getBounds().y + (getBounds().height /4);
	    int width = (owner.getBounds().width/2);
	    int height = (owner.getBounds().height/2);
	    setBounds(x,y,width,height);
	}
    }

    /**
     * Create a wizard with the given parent that is disposed, not only hidden, when it closes.
     *
     * @param owner parent frame object
     * @param disposeOnHide dispose the wizard when it is hidden
     */
    protected Wizard(Frame owner, boolean disposeOnHide) {
	this(owner);
	setDisposeOnHide(disposeOnHide);
    }

    private void setupLayout() {
	getContentPane().setLayout(new BorderLayout());

	helpButton = new UIHelpButton();
	ActionListener buttonListener = new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String cmd = ae.getActionCommand();
		    // Cancel resets to index 0 and detaches listeners without setting gotToEnd, so
		    // didComplete() stays false.
		    if (cmd.equals("cancel")) {
			currentState = 0;
			removeDescriptorListeners();
			dialog.dispose();		
		    }
		    else if (cmd.equals("back")) {
			_goBackward();
		    }
		    else if (cmd.equals("next")) {
			_goForward();
		    }
		    else if (cmd.equals("finish")) {
			_finishAction();
		    }
		}
	    };

	JButton cancelButton = UIButton.createCancelButton(buttonListener);
        backButton = new UIButton(BACK, 'B', "back", buttonListener);
	nextButton = new UIButton(NEXT, 'N', "next", buttonListener);
	// Finish takes the done label at construction time. A later setDoneLabelString only changes
	// the field, not this button's text.
	finishButton = new UIButton(doneLabelString, "finish", buttonListener);
        finishButton.setEnabled(false);

	buttonsPanel = new JPanel(new BorderLayout());
	buttonsPanel.setBorder(new EmptyBorder(0,0,10,0));
	
	Box helpBox = Box.createHorizontalBox();
	Box  navBox = Box.createHorizontalBox();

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

    /**
     * This prints an implementation error but still returns the Descriptor class, cached after the
     * first lookup.
     */
    public Class getDescriptorClass() {
	UIUtils.printImplementationError("Wizard.getDescriptorClass", 
				     "This method should never be called");
	
	return descriptorClass == null 
	    ? (descriptorClass = classForName("com.sun.enterprise.deployment.Descriptor"))
	    : descriptorClass;
    }

    public void setDescriptor(Descriptor d) {
	UIUtils.printImplementationError("Wizard.setDescriptor", 
				     "This method should never be called");
    }

    /**
     * Subclasses must override this. The base version prints an error and returns null, which
     * _getBundleDescriptor then reports as not found.
     */
    public Descriptor getDescriptor() {
	UIUtils.printImplementationError("Wizard.setDescriptor", 
					 "This method should be overridden by the 'Wizard' subclass");

	return null;
    }
    
    public FileContentsDescriptor getContentsFCD() {
	if (contentFCD == null)
	    contentFCD = new FileContentsDescriptor();
	return contentFCD;
    }

    public FileContentsDescriptor getClassFCD() {
	if (classFCD == null)
	    classFCD = new FileContentsDescriptor();
	return classFCD;	
    }

    public void addContentsAction(FileContentsDescriptor clsFcd, 
				  FileContentsDescriptor conFcd,
				  Vector delCon) 
	throws IOException 
    {
	// The bundle is looked up before any files change, and may be null if the descriptor type is
	// not recognized. It is then handed to UIProject.addArchivePaths as it is.
	BundleDescriptor bd = _getBundleDescriptor();
	/*
	 * the contents of delCon must be removed from classFCD and contentFCD 
	 * before they are added to keep classFCD and contentFCD in sync
	 */
	if(delCon != null) {
	    Enumeration e = delCon.elements();
	    while(e.hasMoreElements()) {
		File f = (File)e.nextElement();
		if(classFCD != null)
		    classFCD.removeFile(f);
		if(contentFCD != null)
		    contentFCD.removeFile(f);
	    }
	}

	// Files are added through the lazy getters, so a class or contents list is created on the
	// first add. Each file keeps the directory its source descriptor recorded for it.
	if (clsFcd != null) {
	    Enumeration e = clsFcd.getFiles();
	    while (e.hasMoreElements()) {
		File f = (File)e.nextElement();
		File dir = clsFcd.getDirectoryFor(f);
		getClassFCD().add(f, dir);
	    }
	    // This MUST be tested before a change in behavior
	    UIProject.addArchivePaths(bd, clsFcd);
	}

	if (conFcd != null) {
	    Enumeration e = conFcd.getFiles();
	    while (e.hasMoreElements()) {
		File f = (File)e.nextElement();
		getContentsFCD().add(f, conFcd.getDirectoryFor(f));
	    }
	    // This MUST be tested before a change in behavior
	    UIProject.addArchivePaths(bd, conFcd);
	}

	// This refreshes the current pane immediately, since the file lists change outside any
	// InspectorPane.
	descriptorChanged();
    }

    private BundleDescriptor _getBundleDescriptor() {
	Descriptor d = getDescriptor();
	if (d instanceof BundleDescriptor)
	    return (BundleDescriptor)d;
	else if (d instanceof WebComponentDescriptorImpl)
	    return ((WebComponentDescriptorImpl)d).getWebBundleDescriptor();
	else if (d instanceof EjbDescriptor)
	    return ((EjbDescriptor)d).getEjbBundleDescriptor();

	UIUtils.printImplementationError("Unable to find BundleDescriptor");
	return null;
    }

    /**
     * Add a special <code>QuestionsPanel</code> to this wizard.
     * This panel MUST be the first panel added to the wizard.
     *
     * This panel contains the title of the wizard, a description of 
     * the wizard's function, and an optional box to 'forever skip' this
     * panel.
     *
     * This panel MUST be added through this method.
     *
     * @param helpText html text
     */
    protected void addIntroPanel(String helpText) {
	// The intro only registers when no components exist yet, so it is always index 0. That is what
	// lets show() and _refresh treat index 0 specially.
	if (components.size() == 0) {
	    introPanel = new IntroPanel(this, helpText);
	    addComponent(introPanel, INTRODUCTION, "");
	    currentState = 0;
	}
	else { 
	    UIUtils.printImplementationError("Wizard.addIntroPanel",
				     "Intro panel is not the first panel added to this wizard");
	}
    }

    /** 
     * In addition to doing 'addNotificationListener()' on the specified
     * Descriptor, record the 'NotificationListener', so the listener
     * can be later removed (even if the Descriptor changes)
     *
     * @param desc Descriptor
     * @param listener NotificationListener
     */
    protected void addDescriptorListener(Descriptor desc, 
					 NotificationListener listener)
    {
	// The descriptor and listener are recorded as a pair, so removal later reaches the descriptor
	// actually registered on, even if getDescriptor() returns another one by then.
	synchronized(notificationListenerList) {
	    desc.addNotificationListener(listener);
	    notificationListenerList.add(new Object[] { desc, listener });
	}
    }

    /**
     * Remove all NotificationListeneres entered with 'addDescriptorListener'
     */
    public void removeDescriptorListeners() {
	// Every recorded pair is detached and the list is emptied, so a second call does nothing.
	// Cancel and finish both call this.
	synchronized(notificationListenerList) {
	    Enumeration enumeration = notificationListenerList.elements();
	    while (enumeration.hasMoreElements()) {
		Object obj[] = (Object[])enumeration.nextElement();
		Descriptor desc = (Descriptor)obj[0];
		NotificationListener listener = (NotificationListener)obj[1];
		desc.removeNotificationListener(listener);
	    }
	    notificationListenerList.removeAllElements();    
	}
    }

    /**
     * The details of the wrapped Descriptor may be changed via interface
     * components which are not encapsulated inside of InspectorPanes.
     * If the 'Wizard' is completely implemented in InspectorPanes, the 
     * 'InspectorPane.invokeRefresh()' should suffice to refresh the UI
     * for this Descriptor.
     *
     * However, in cases such as the 'ArchiveContentsPanel', we must
     * immediately invoke the refresh of the interface. If we haven't done
     * this, the 'Wizard' subclass wouldn't currently have any other
     * mechanism to determine when the Descriptor has been changed.
     */
    protected void descriptorChanged() {
	// we can't just call 'invokeRefresh()' on our 
	// 'descriptionInspector', because we may have an
	// instance of it in our 'NotificationListereVector', 
	// which is currently only keeping a reference to 
	// our 'descriptionInspector"s old Descriptor

	JComponent comp = getCurrentComponent();
	// Only an InspectorPane is rebound and refreshed. Other component kinds are left as they are.
	if (comp instanceof InspectorPane) {
	    InspectorPane insp = (InspectorPane)comp;
	    Descriptor desc = getDescriptor();

	    // if our new Descriptor doesn't match the one we
	    // previously called 'addDescriptorListener()' on, 
	    // let's make sure we keep listening for its 
	    // changes
	    if (desc != insp.getDescriptor()) {
		insp.setDescriptor(desc);
	    }

	    ((InspectorPane)comp).invokeRefresh();
	}
    }

    public DescriptionInspector
	getDescriptionInspector()
    {
	return descriptionInspector;
    }

    /**
     * Objects descending from Wizard must define combined HelpGroup for 
     * the TopicID's for all the components of this Wizard
     */
    public abstract String getHelpGroup();

    /**
     * Add an <code>InspectorPane</code> to this Wizard. A sub-title and 
     * description for this component will be provided by the InspectorPane 
     * itself.
     *
     * @param inspPane The inspector pane
     */
    public void addInspectorPane(InspectorPane inspPane) {
	// The first element of the pane's description array is the sub-title and the second is the
	// description. A missing array or missing elements fall back to empty strings.
	String[] wizHelp 
	    = inspPane.getWizardDescription();
	String subTitle
	    = (wizHelp != null && wizHelp.length >= 1 
	       ? wizHelp[0] 
	       : "");
	String description
	    = (wizHelp != null && wizHelp.length >= 2 
	       ? wizHelp[1] 
	       : "");
	addInspectorPane(inspPane, subTitle, description);
    }

    /**
     * Add an <code>InspectorPane</code> to this Wizard.
     *
     * @param inspPane The inspector pane
     * @param subTitle A subTitle describing the display
     * @param description A description of the display
     */
    public WizardPane addInspectorPane(InspectorPane inspPane, 
				 String subTitle, 
				 String description) 
    {
	inspPane.setOwner(this);

	components.addElement(inspPane);
	subTitles.put(inspPane, subTitle);
	descriptions.put(inspPane, description);

        String helpId = inspPane.getHelpID();
	// The help ID is the wizard's help group with the pane's ID appended. Null or empty pane IDs
	// leave the pane without one.
	if (helpId != null && helpId.length() > 0) {
	    CSH.setHelpIDString(inspPane, getHelpGroup()+helpId);
	}
	return new WizardPane(inspPane);
    }

    /**
     * Add the <code>InspectorPane</code> of the named class, created in "WizardMode".
     *
     * @param className class name of the inspector pane
     * @param subTitle A subTitle describing the display
     * @param description A description of the display
     */
    public WizardPane addInspectorPane(String className, 
				       String subTitle, 
				       String description) 
    {
	return addInspectorPane(InspectorPane.createInspectorPane(className, "WizardMode"),
				subTitle, description);
    }

    /**
     * Add the closing panel of this wizard; its help text (html) tells the
     * user what to do after 'Finish'.
     *
     * @param helpText html text
     */
    protected WizardPane addNextStepsPanel(String helpText) {
	nextStepsPanel = new NextStepsPanel();
	return addComponent(nextStepsPanel, NEXT_STEPS, helpText);
    }

    protected WizardPane getNextStepsPanel() {
	return (nextStepsPanel != null ? new WizardPane(nextStepsPanel) : null);
    }

    protected WizardPane getWizardPane(int index) {
	return new WizardPane(getComponentAt(index));
    }

    /**
     * The pane is shown only while its check box in the
     * <code>PaneSelectorBox</code> is selected and enabled.
     */
    protected WizardPane addPaneSelector(WizardPane pane) {
	getPaneSelectorBox().addCheckBoxItem((String)subTitles.get(pane.getPane()), true, pane.getPane());
	return pane;
    }

    protected PaneSelectorBox getPaneSelectorBox() {
	if (paneSelectorBox == null)
	    paneSelectorBox = createPaneSelectorBox();
	return paneSelectorBox;
    }

    protected PaneSelectorBox createPaneSelectorBox() {
	return new PaneSelectorBox(null, null);
    }

    /**
     * The sub-titles of the selector panes that are disabled while the given
     * choice is selected; this wizard disables none.
     */
    protected Object[] getDisabledPanes(Object selection) {
	return new Object[0];
    }

    /**
     * Is the component at the index to be shown: acceptable to this wizard and,
     * for a selector pane, selected?
     */
    private boolean isPaneShown(int compIndex) {
	return isInspectorAcceptable(compIndex)
	    && (paneSelectorBox == null || paneSelectorBox.isPaneSelected(getComponentAt(compIndex)));
    }

    /**
     * Adds a non-<code>InspectorPane</code> component to this
     * Wizard. Note that <code>InspectorPane</code>s can be
     * added with this method, but will not result in the 
     * desired verification before continuing in this Wizard.
     *
     * @param component A component
     * @param subTitle A subTitle describing the display
     * @param description A description of the display
     */
    public WizardPane addComponent(JComponent component, String subTitle, String description) { 
	// An InspectorPane passed here is still added, through addInspectorPane, so it gets its owner
	// and help ID, and only an error is printed.
	if (component instanceof InspectorPane) {
	    UIUtils.printImplementationError("Wizard.addComponent",
				     "'addInspectorPane()' should be used for 'InspectorPane's");
	    return addInspectorPane((InspectorPane)component, subTitle, description);
	}
	else {
	    components.addElement(component);
	    subTitles.put(component, subTitle);
	    descriptions.put(component, description);
	}
	return new WizardPane(component);
    }

    /**
     * Once the specified component has passed its inspection, the
     * 'finish' button is enabled
     *
     * @param resetComponent
     */
    protected void okToEnableFinish(JComponent resetComponent) {
	okToEnableFinish(resetComponent, false);
    }

    protected void okToEnableFinish(JComponent resetComponent,
				    boolean nextNdx) {
	if (resetComponent == null) {
	    clearOkToEnableFinish();
	    return;
	}
	int ndx = getIndexOf(resetComponent);
	if (ndx < 0) {
	    UIUtils.printImplementationError("Wizard.okToEnableFinish",
				     "Unrecognized specified component");
	    return;
	}

	// Setting a second, different mark only prints a debug warning; the new index replaces the old
	// one.
	if (okToFinishIndex >= 0 && okToFinishIndex != ndx) {
	    UIUtils.debugPrintln("Warning: 'okToFinishIndex' already specified");
	}

	// With nextNdx true, Finish becomes allowed one page after the given component rather than on
	// it. For example, component index 2 yields a mark of 3.
	okToFinishIndex = ndx + (nextNdx ? 1 : 0);
    }

    protected void clearOkToEnableFinish() {
	okToFinishIndex = -1;
    }

    /**
     * A mark of -1 means no mark, so this stays false until okToEnableFinish sets one.
     */
    protected boolean isOkToFinish() {
	return (okToFinishIndex >= 0 && currentState >= okToFinishIndex);
    }

    protected int getIndexOf(JComponent component) {
	return components.indexOf(component);
    }

    /**
     * We can potentially show to the user the name for the 'finish'
     * completion button
     *
     * @param doneLabelString
     */
    protected void setDoneLabelString(String doneLabelString) {
	this.doneLabelString = doneLabelString;
    }

    /** 
     * Easy access to current description on display
     *
     * @return string description of the current component in this wizard 
     */
    String getCurrentDescription() {
	Object description = descriptions.get(getCurrentComponent());
	return (description!=null) ? (String)description : "";
    }

    /**
     * @see UIDialog.show()
     * display the current panel in the wizard (newly initialized to the
     * first panel of the wizard)
     */
    public void show() {
	// The help ID is set from the component at the old currentState, before the reset to 0 just
	// below.
	if (helpButton != null)
	    helpButton.setHelpID(getCurrentComponent());
	// The wizard always starts from index 0. If the intro panel's skip box is selected, it
	// advances once past it before the first refresh.
	currentState = 0;
	if (introPanel != null && introPanel.skipIntroScreen()) {
	    goForward();
	}
	invokeRefresh();
	super.show();
    }

    /**
     * Show the wizard; the add mode is the subclass's to use.
     */
    public void show(String addMode) {
	show();
    }

    /** 
     * was the wizard successfully completed?
     *
     * @return boolean
     */
    public boolean didComplete() {
        return gotToEnd;
    }

    /**
     * display or hide remaining components in wizard while user views
     * the current component
     *
     * @return boolean
     */
    protected boolean displayLongWizards() {
	return UIConfig.getConfigBoolean("ui.wizard.longWizards");
    }

    /**
     * Do we need to show and validate a given <code>InspectorPane</code>?
     *
     * @return boolean
     */
    protected boolean isInspectorAcceptable(int compIndex) {
	return true;
    }

    /** 
     * did the JComponent validate?
     *
     * @param c
     * @return boolean
     */
    public boolean validateComponent(Component c) {
	return true;
    }

    public void setFastForward(boolean s) {
	fastForward = s;
    }

    /**
     * Validates from currentState onward and leaves currentState on the last component it checked.
     * With remaining false it stops after the first acceptable component, which is the current
     * one. With remaining true, as in fast-forward finish, it walks every later acceptable
     * component and stops on the first that fails, so that page is the one shown.
     */
    private boolean _performValidation(boolean remaining) {
	boolean valid = true;

	invokeRefresh();

	// If no index from currentState up is acceptable, the loop checks nothing and returns true.
	for (int s = currentState; s < components.size(); s++) {
	    if (isPaneShown(s)) {
		currentState = s;
		JComponent c = getCurrentComponent();
                
		if (c instanceof InspectorPane 
		    && !((InspectorPane)c).validateEntries())
		    valid = false;
		else if (!validateComponent(c))
		    valid = false;

		if (!valid || !remaining)
		    break;
	    }
	}
	return valid;
    }

    /**
     * go to the next component in the wizard
     */
    protected void _goForward() {
	if (_performValidation(false))
	    goForward();
    }

    /**
     * @see _goForward()
     */
    public void goForward() {
	// Without long wizards and once Finish is allowed, Next jumps to the last acceptable component
	// after the current one. Otherwise it moves to the next acceptable one. For example, with 5
	// components, current 2 and okToFinishIndex 1, the search starts at index 4.
	int newState;
	
	if (!displayLongWizards() 
	    && isOkToFinish()) {
	    for (newState = components.size() - 1; 
		 newState > currentState;
		 newState--) 
	    {
		if (isPaneShown(newState))
		    break;
	    }
	}
	else {
	    for (newState = currentState + 1; 
		 newState < components.size(); 
		 newState++) 
	    {
		if (isPaneShown(newState))
		    break;
	    }
	}
	// If nothing acceptable lies ahead, currentState stays put and only an implementation error is
	// printed. The help ID and refresh still run.
	if (newState > currentState && newState < components.size())
	    currentState = newState;
	else
	    UIUtils.printImplementationError("No acceptable inspectors found");

	helpButton.setHelpID(getCurrentComponent());
	invokeRefresh();
    }

    /**
     * Go to the previous component in the wizard
     */
    public void _goBackward() {
	goBackward();
    }

    /**
     * @see _goBackward()
     */
    public void goBackward() {
	int newState;

	// Back from beyond okToFinishIndex goes straight to the nearest acceptable index at or below
	// that mark, skipping the pages in between. For example, current 4 and mark 1 goes to 1 if it
	// is acceptable.
	if (!displayLongWizards() && okToFinishIndex >= 0
	    && currentState > okToFinishIndex) {
	    for (newState = okToFinishIndex; newState >= 0; newState--)
		if (isPaneShown(newState))
		    break;
	}
	else { 
	    for (newState = currentState - 1; newState >= 0; newState--)
		if (isPaneShown(newState))
		    break;
	}
	// If no earlier acceptable index exists, the state is unchanged.
	if (newState >= 0)
	    currentState = newState;
	else
	    UIUtils.printImplementationError("No acceptable inspectors found");

	helpButton.setHelpID(getCurrentComponent());

        if (UIUtils.debugMode()) {
            String cn
                = UIUtils.debugClassName(getCurrentComponent().getClass());
            UIUtils.debugPrintln(cn);
        }

	invokeRefresh();
    }

    /**
     * In fast-forward mode every remaining acceptable page is validated before finishing.
     * Otherwise only the current one is.
     */
    protected void _finishAction() {
	if (_performValidation(fastForward))
	    finishAction();
    }

    /**
     * Finish this Wizard
     */
    public void finishAction() {
        gotToEnd = true;
	currentState = 0;
	removeDescriptorListeners();
        hide();
	finishButton.setEnabled(false); // avoid weirdness while waiting for death...
    }

    /**
     * Sets the dialog title; it is also kept as the base for the
     * per-component sub-titles.
     *
     * @param s new title for the dialog
     */
    public void setTitle(String s) {
	frameTitle = s;
	super.setTitle(s);
    }

    protected int getCurrentComponentIndex() {
	return currentState;
    }

    /**
     * get the current component of the wizard
     *
     * @return the current component
     */
    protected JComponent getCurrentComponent() {
	return getComponentAt(currentState);
    }

    /**
     * Get the component at the given index in the wizard
     *
     * @return the component at the given index 
     */
    protected JComponent getComponentAt(int index) {
	return (JComponent)components.elementAt(index);
    }

    /**
     * Coalesces refresh requests. Only the first call while the count is zero queues the shared
     * Runnable. Later calls just bump the count until _refresh runs and resets it to zero, so a
     * burst of state changes costs one rebuild on the event queue, not one per change.
     */
    protected void invokeRefresh() {
	if (refreshCount == 0) {
	    if (deferredRefresh == null)
		deferredRefresh = new Runnable() {
		    public void run() {
			_refresh();
		    }
		};
	    refreshCount += 1;
	    UIEventQueue.invokeLater(deferredRefresh);
	}
	else {
	    refreshCount += 1;
	}
    }

    /**
     * Rebuilds the whole content pane for the current index. The count is cleared first, so a
     * refresh requested while this runs queues a new pass instead of being folded into the one
     * already under way.
     */
    private void _refresh() {
	refreshCount = 0;

	JPanel mainPanel = new JPanel();
	mainPanel.setLayout(new BorderLayout());
	String subttl = (String)subTitles.get(getCurrentComponent());
	super.setTitle(frameTitle + " - " + (subttl != null ? subttl : ""));

	backButton.setEnabled(currentState > 0);
	// Next is enabled on every page except the last one.
	nextButton.setEnabled(currentState < components.size() - 1);

	// Finish is always enabled on the last component. Before the last one it is enabled only once
	// currentState has reached okToFinishIndex. Standing before that index also clears the mark,
	// so backing past it disables Finish until a subclass sets the mark again.
	boolean finishState = false;
	if (currentState == components.size() - 1) {
	    finishState = true;
	}
	else if (okToFinishIndex >= 0) {
	    if (currentState >= okToFinishIndex) {
		finishState = true;
	    }
	    else {
		clearOkToEnableFinish();
	    }
	}
	finishButton.setEnabled(finishState);

	// The content pane is emptied and rebuilt on each refresh. The shared buttonsPanel is moved
	// into the new wrapper each time rather than being created again.
	getContentPane().removeAll();
	JPanel wrapperPanel = new JPanel(new BorderLayout());
	wrapperPanel.add(mainPanel, BorderLayout.CENTER);
	wrapperPanel.add(buttonsPanel, BorderLayout.SOUTH);

	JComponent comp = getCurrentComponent();
	// The intro panel is shown without the description area or the side image; every other
	// component gets both above and beside it.
	if (comp == nextStepsPanel) {
	    nextStepsPanel.setText(getCurrentDescription());
	}
	else if (comp != introPanel) {
	    JTextArea wandTitle = new JTextArea(getCurrentDescription());
	    wandTitle.setEditable(false);
	    wandTitle.setLineWrap(true);
	    wandTitle.setWrapStyleWord(true);
	    wandTitle.setBackground(UIManager.getColor("Panel.background"));
	    UIUtils.makeFontPlain(wandTitle);
	    wandTitle.setBorder(new EmptyBorder(new Insets(5,10,5,10)));
	    mainPanel.add(BorderLayout.NORTH, wandTitle);
	    
	    JPanel panel = new JPanel(new BorderLayout());
	    
	    panel.add(Box.createRigidArea(new Dimension(5,5)), 
		      BorderLayout.EAST);
            UIUtils.ImagePanel imagePanel;

            imagePanel
                = (new UIUtils.ImagePanel
                   (UIIcons.getImageIconFor(SLIM_WIZARD_IMAGE).getImage()));

	    panel.add(imagePanel, BorderLayout.CENTER);
	    wrapperPanel.add(panel, BorderLayout.WEST);

	    if (comp instanceof InspectorPane) {
		((InspectorPane)comp).invokeRefresh();
	    }
	}

	mainPanel.add(BorderLayout.CENTER, getCurrentComponent());
	getContentPane().add(BorderLayout.CENTER, wrapperPanel);
	getContentPane().validate();
    }

    /**
     * Does 'pane' refer to the currently displayed inspector pane?
     *
     * @param pane
     * @return boolean
     */
    public boolean isCurrentInspectorPane(InspectorPane pane) {
	return getCurrentComponent() == pane;
    }

    /**
     * @return null (We always get the Archive info from the 
     * top of UIs chain. If we do a setDescriptor or resetDescriptor
     * on the chain, this info will be updated there automatically)
     */
    public Vector getArchiveContents() {
	return null;
    }

    /**
     * @return null
     */
    public Vector getArchiveClasses() {
	return null;
    }

    /** The archive's classes, wherever the archive stands. */
    public Vector getArchiveClasses(boolean inApplication) {
	return getArchiveClasses();
    }

    /**
     * A checked ClassNotFoundException is turned into an Error, so static initializers can call
     * this without a try block.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }


    private static class IntroPanel
	extends JPanel 
    {

	private String helpIdKey;
	private JCheckBox skipThisScreen;
	
	private final Wizard wizard;
	
	public IntroPanel(Wizard wizard, String helpText) {
	    this.wizard = wizard;

	    helpIdKey = null;
	    skipThisScreen = null;

	    GridBagLayout gridbag = new GridBagLayout();
	    GridBagConstraints c = new GridBagConstraints();
	    
	    setLayout(gridbag);

	    String helpGroup = wizard.getHelpGroup();
	    if (helpGroup != null) {
		helpIdKey = "ui.wizard.skipIntro_" + helpGroup;
		CSH.setHelpIDString(this,helpGroup+"Intro");
	    }
	    else { 
		helpIdKey = null;
	    }

	    UIUtils.ImagePanel imagePanel
		= (new UIUtils.ImagePanel
		   (UIIcons.getImageIconFor(HELP_IMAGE).getImage()));
	    c.weightx = 0.0;
	    c.weighty = 0.5;
	    c.gridx = 0;
	    c.gridy = 0;
	    c.gridwidth = 1;
	    c.gridheight = 2;
	    c.insets = new Insets(0, 0, 0, 0);
	    c.fill = GridBagConstraints.VERTICAL;
	    c.anchor = GridBagConstraints.CENTER;
	    add(imagePanel, c);

	    JEditorPane helpTextArea 
		= new JEditorPane("text/html", helpText);
	    helpTextArea.setBackground
		(UIManager.getColor("Panel.background"));
	    helpTextArea.setEditable(false);

	    JScrollPane scrollArea = new JScrollPane(helpTextArea);
	    scrollArea.setBorder(null);
	    
	    c.weightx = 0.5;
	    c.weighty = 0.5;
	    c.gridx = 1;
	    c.gridy = 0;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.insets = new Insets(0, 5, 0, 0);
	    c.fill = GridBagConstraints.BOTH;
	    c.anchor = GridBagConstraints.CENTER;        
	    add(scrollArea, c);

	    if (helpIdKey != null) {
		skipThisScreen = new UICheckBox(SKIP_THIS);
		skipThisScreen.setSelected(UIConfig.getConfigBoolean(helpIdKey));
		skipThisScreen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
			    updateScreenSkip();
			}
		    });
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 5, 0, 0);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.CENTER;
		add(skipThisScreen, c);
	    }
	}
	
	/**
	 * Returns false when there is no checkbox, which happens when the help group is null.
	 */
	public boolean skipIntroScreen() {
	    return (skipThisScreen != null
		    ? skipThisScreen.isSelected()
		    : false);
	}
	
	/**
	 * This persists the checkbox state under a key tied to the help group, so the skip choice is
	 * kept across sessions. Without a help group there is no checkbox and nothing is saved.
	 */
	final void updateScreenSkip() {
	    if (helpIdKey != null) {
		UIConfig.setConfigBoolean
		    (helpIdKey, skipThisScreen.isSelected());
		UIConfig.saveConfig();
	    }
	}
    }

    /**
     * The wizard page of a component: its place in the wizard and its help text.
     */
    public class WizardPane {
	private final JComponent pane;

	WizardPane(JComponent pane) {
	    this.pane = pane;
	}

	public JComponent getPane() {
	    return pane;
	}

	public int getIndex() {
	    return getIndexOf(pane);
	}

	public String getHelpText() {
	    Object text = descriptions.get(pane);
	    return (text != null ? (String)text : "");
	}

	public void setHelpText(String text) {
	    descriptions.put(pane, text);
	    if (pane == getCurrentComponent())
		invokeRefresh();
	}
    }

    /**
     * Check boxes naming the optional panes of the wizard (see 'addPaneSelector').
     */
    public static class PaneSelectorBox extends UITitledCheckBoxList {
	public PaneSelectorBox(String helpText, String title) {
	    super(title, false);
	    setToolTipText(helpText);
	}

	/** Disable the panes of the given sub-titles, enable the others. */
	public void setDisabledItems(Object[] subTitles) {
	    setCheckBoxEnabled((subTitles != null ? subTitles : new Object[0]), false);
	}

	/** A pane without a check box here is always shown. */
	boolean isPaneSelected(JComponent pane) {
	    for (int r = 0; r < getListDataCount(); r++) {
		if (getCheckBoxDataAt(r) == pane)
		    return getCheckBoxAt(r).isSelected() && getCheckBoxAt(r).isEnabled();
	    }
	    return true;
	}
    }

    private static class NextStepsPanel extends JPanel {
	private final JEditorPane text = new JEditorPane("text/html", "");
	private String helpText = "";

	NextStepsPanel() {
	    super(new BorderLayout());
	    text.setEditable(false);
	    text.setBackground(UIManager.getColor("Panel.background"));
	    JScrollPane scrollArea = new JScrollPane(text);
	    scrollArea.setBorder(null);
	    add(scrollArea, BorderLayout.CENTER);
	}

	void setText(String helpText) {
	    if (!helpText.equals(this.helpText))
		text.setText(this.helpText = helpText);
	}
    }

    private static class ButtonLine
	extends JPanel
    {
	public ButtonLine() {
	    // The preferred height is fixed at 5 pixels and the width is kept, giving a thin strip
	    // above the buttons for the separator line.
	    setPreferredSize(new Dimension(getPreferredSize().width, 5));
	}
	
	public void paintComponent(Graphics g) {
	    super.paintComponent(g);
	    g.setColor(Color.black);
	    // A one-pixel black line is drawn across the top edge of the strip.
	    g.drawLine(0, 0, getWidth()-1, 0);
	}
    }
}
