package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/** Wizard
 * 
 *	A way to guide people through data input and directed
 *	output by presenting them with a little 'dialog box'
 *	page by page.
 */

public class Wizard extends javax.swing.JDialog
{

    /**
     * wizardClass is declared below and is still null at this point, so classForName always runs.
     */
    private static LocalStringManagerImpl localStrings = 
    new LocalStringManagerImpl((Wizard.wizardClass != null ? Wizard.wizardClass :
				(wizardClass = classForName("com.sun.enterprise.tools.deployment.ui.Wizard"))));

    // The gif image for this wizard
    private static String SLIM_WIZARD_IMAGE = "wizard_generic_sliver.gif";
    
    /**
     * The order of the components vector is the page order, and currentState indexes into it.
     * titles, subTitles and descriptions are keyed by the component itself.
     */
    private Vector components = new Vector();
    private Hashtable titles = new Hashtable();
    private Hashtable descriptions = new Hashtable();
    private Hashtable subTitles = new Hashtable();
    private int currentState = 0;

    // Set once the finish button has been pressed.
    protected boolean gotToEnd = false;

    /**
     * Read once by setupLayout when finishButton is built. Changing it afterwards does not relabel
     * that button.
     */
    private String doneLabelString = 
	localStrings.getLocalString("wizard.finish", "Finish");

    private String frameTitle;
    
    private JDialog dialog;
    protected JPanel buttonsPanel;
    protected JButton backButton, nextButton, finishButton, helpButton ;

    static Class wizardClass;

    protected Wizard(java.awt.Frame owner)
    {
	super(owner, true);
	super.dialogInit();
	this.dialog = this;
	setupLayout();
	// Places the dialog at half the owner's size. Example: owner at 100,100 sized 800x600 and a
	// 200x100 dialog gives bounds 150,125,400,300.
	doCentering();
    }

    public Wizard(Vector components, java.awt.Frame owner)
    {
	this(owner);
	setComponents(components);
    }

    /**
     * This overload stores only a title. The other stores only a subtitle and description, so
     * getCurrentTitle returns null for pages added that way.
     */
    public void addComponent(JComponent component, String title)
    {
	components.addElement(component);
	titles.put(component, title);
    }

    /** Additionally, add in a subtitle as well, with some
     * descriptive text that appears under it.
     */
    public void addComponent(JComponent component, String subTitle, String description)
    {
	components.addElement(component);
	subTitles.put(component, subTitle);
	descriptions.put(component, description);
    }
    
    // Loads a class by name, rethrowing a missing class as an error
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public boolean didComplete()
    {
	return gotToEnd;
    }

    private void doCentering()
    {
	Frame owner = (Frame) super.getOwner();

	if(owner != null){
	    int x = owner.getBounds().x + (getBounds().width / 4);
	    int y = owner.getBounds().y + (getBounds().height / 4);
	    int width = owner.getBounds().width / 2;
	    int height = owner.getBounds().height / 2;
			
	    setBounds(x, y, width, height);

	}
    }

    public void finishAction()
    {
	// Set before hiding because a modal show returns once the dialog is hidden, and callers then
	// check didComplete.
	gotToEnd = true;
	setVisible(false);
    }

    protected JComponent getCurrentComponent()
    {
	// components must be non-empty, and currentState must be in range, before show or any
	// navigation; elementAt throws otherwise.
	return (JComponent)components.elementAt(currentState);
    }

    String getCurrentDescription()
    {
	Object obj = descriptions.get(getCurrentComponent());

	if(obj != null)
	    return (String)obj;

	return "";
    }

    String getCurrentSubTitle()
    {
	Object obj = subTitles.get(getCurrentComponent());

	if (obj != null)
	    return (String)obj;

	return "";
    }

    String getCurrentTitle()
    {
	Object obj = titles.get(getCurrentComponent());

	return (String)obj;
    }

    protected int getIndexOf(JComponent c)
    {
	return components.indexOf(c);
    }
    
    public void goBackward()
    {
	// A Wand page can refuse to be left. Any other component always allows it.
	if(getCurrentComponent() instanceof Wand) {

	    Wand wandBeingLeft = (Wand)getCurrentComponent();

	    if (!wandBeingLeft.canLeaveBackward())
		return;
	}

	// There is no lower bound check here. Going below page 0 is prevented only by the back button
	// being disabled there.
	currentState--;
	refresh();
    }
    
    public void goForward()
    {

	if(getCurrentComponent() instanceof Wand) {

	    Wand wandBeingLeft = (Wand)getCurrentComponent();

	    if(!wandBeingLeft.canLeaveForward())
		return;
	}

	currentState++;
	refresh();
    }

    private void refresh()
    {
	updateFrameTitle();

	JPanel mainPanel = new JPanel();
	mainPanel.setLayout(new BorderLayout());

	// Back and Next are re-enabled on every page, then disabled at the ends. finishButton is never
	// disabled here, so it stays enabled after going back from the last page.
	backButton.setEnabled(true);
	nextButton.setEnabled(true);

	if(currentState == 0)
	    backButton.setEnabled(false);

	// With a single page, Back and Next are both disabled and only Finish is available.
	if(currentState == components.size() - 1){

	    nextButton.setEnabled(false);
	    finishButton.setEnabled(true);
	}

	// no description, no lefthand bar.
	boolean isFirstPanel = ((getCurrentDescription() == null) ||
				getCurrentDescription().equals(""));

	// Clear everything from the content pane to start with.
	getContentPane().removeAll();

	// Add the layout for the contents of the panel,
	JPanel unionLayoutPanel = new JPanel(new BorderLayout());
	unionLayoutPanel.add(mainPanel, BorderLayout.CENTER);
	// The same buttonsPanel is moved into each newly built layout.
	unionLayoutPanel.add(buttonsPanel, BorderLayout.SOUTH);

	// First, add the description, if any.
	if (!isFirstPanel) {
	    // The text will be the description of what's
	    // supposed to go on in this wizard panel.
	    JTextArea subTitle = new JTextArea(getCurrentDescription());
	    subTitle.setEditable(false);
	    subTitle.setLineWrap(true);
	    subTitle.setWrapStyleWord(true);
	    subTitle.setBackground(UIManager.getColor("Panel.background"));
	    UIUtils.makeFontPlain(subTitle);

	    subTitle.setBorder(new javax.swing.border.EmptyBorder(
		new java.awt.Insets(5, 10, 5, 10)));

	    mainPanel.add(BorderLayout.NORTH, subTitle);


	    // Draw the left hand bar in at this time, get the image
	    // and stash it out to the left.
	    JPanel leftBar = new JPanel(new BorderLayout());

	    leftBar.add(Box.createRigidArea(new Dimension(5, 5)), BorderLayout.EAST);

	    UIUtils.ImagePanel imagePanel = new UIUtils.ImagePanel(UIUtils.getImageIconFor(
					SLIM_WIZARD_IMAGE).getImage());

	    leftBar.add(imagePanel, BorderLayout.CENTER);
	    unionLayoutPanel.add(leftBar, BorderLayout.WEST);
	}

	// Now the center, all the components that are part of this
	// particular wizard action.
	mainPanel.add(BorderLayout.CENTER, getCurrentComponent());
	getContentPane().add(BorderLayout.CENTER, unionLayoutPanel);
	// The content pane's children were replaced, so it must be laid out again to show the new
	// page.
	getContentPane().validate();
    }

    protected void setComponents(Vector components)
    {
	// Replaces the list wholesale without filling titles or subtitles. Those pages get a null
	// title and an empty subtitle.
	this.components = components;
    }

    protected void setCurrentState(int state)
    {
	// Not range-checked. The next refresh reads the page at this index.
	currentState = state;
    }

    /** Set the label for the 'Done' operation.  By default, 
     * this is 'Finish' but this is overridable.
     */
    protected void setDoneLabelString(String labelString) 
    {
	this.doneLabelString = labelString;
    }

    public void setTitle(String title)
    {
	// Kept so updateFrameTitle can append the page subtitle. Example: "Add" with subtitle "Users"
	// shows "Add - Users", and an empty subtitle shows "Add - ".
	frameTitle = title;
	super.setTitle(title);
    }
    
    private void setupLayout()
    {
	this.getContentPane().setLayout(new BorderLayout());
	
	// Set up the navigation buttons.
	helpButton = new JButton(localStrings.getLocalString("wizard.help", "Help"));
	JButton cancelButton = new JButton(localStrings.getLocalString("wizard.cancel", "Cancel"));
	cancelButton.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae)
		{
		    // Cancel disposes without setting gotToEnd, so didComplete stays false.
		    dialog.dispose();
		}
	    });

	backButton = new JButton(localStrings.getLocalString("wizard.back", "< Back"));
	backButton.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae)
		{
		    goBackward();
		}
	    });

	nextButton = new JButton(localStrings.getLocalString("wizard.next", "Next >"));
	nextButton.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae)
		{
		    goForward();
		}
	    });

	finishButton = new JButton(doneLabelString);
	finishButton.setEnabled(false);
	finishButton.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae)
		{
		    finishAction();
		}
	    });

	buttonsPanel = new JPanel(new BorderLayout());

	// Leave some room below the buttons.
	buttonsPanel.setBorder(new javax.swing.border.EmptyBorder(
	    0, 0, 10, 0));

	// The help button goes on the left, the navigation buttons on the right.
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
	// A 5-pixel strip that draws a one-pixel black line across the top of the buttons.
	buttonsPanel.add(new ButtonLine(), BorderLayout.NORTH);
    }

    public void show()
    {
	// The first page is built before super.show, which blocks while this modal dialog is open.
	refresh();

	super.show();
    }

    protected void updateFrameTitle()
    {
        super.setTitle(frameTitle + " - " + getCurrentSubTitle());
    }
    
    static class ButtonLine extends JPanel
    {
	public ButtonLine()
	{
	    setPreferredSize(new Dimension(
		super.getPreferredSize().width, 5));
	}

	public void paintComponent(Graphics g)
	{
	    super.paintComponent(g);

	    g.setColor(Color.black);
	    g.drawLine(0, 0, getWidth() - 1, 0);
	}
    }
}
