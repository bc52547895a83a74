/*
 * Shows deployment progress in a modal dialog, with a growing text log and up to three vertical
 * bars for web components, EJBs and the whole application. notification() stores the session that
 * sent each event, appends status and error messages to the log, and steps the bars according to
 * the event type. Cancel asks the stored session to cancel. done() replaces the Cancel button with
 * an OK button that hides the dialog. The web and EJB bars are created only when the counts passed
 * to the constructor are positive.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.backend.DeploymentSessionImpl;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Panel to show the progress of the deployment. 
 * 
 */

public class ProgressPanel extends JDialog implements NotificationListener {
    /**	 
     *	This attribute represents the I18N helper class for this package 	 
     */ 	 
    private static LocalStringManagerImpl localStrings =  
	new LocalStringManagerImpl(ProgressPanel.class); 

    private JTextArea progressTextArea = new JTextArea("");
    private JScrollPane scrollPane;
    private JScrollBar scrollBar;
    private JPanel buttonsPanel = new JPanel();
    private JProgressBar ejbBar, webBar, applicationBar;

    /**
     * This stays null until the first event from a DeploymentSessionImpl arrives, so Cancel does
     * nothing before then.
     */
    private DeploymentSessionImpl session = null;

    public ProgressPanel
	(Frame f, int ejbCount, int webComponentCount) {
	super(f,true);
	super.dialogInit();
	
	super.setTitle(localStrings.getLocalString("progresspanel.deployment_progress","Deployment Progress"));

	// The dialog is two thirds of the frame's size, offset by one sixth on each axis, which
	// centres it over the frame. For a frame at x 0 that is 600 wide, the dialog gets x 100 and
	// width 400.
	if(f!=null) {
	    int x = f.getBounds().x + f.getBounds().width/6;
	    int y = f.getBounds().y + f.getBounds().height/6;
	    int width = (int)(f.getBounds().width/1.5);
	    int height = (int)(f.getBounds().height/1.5);
	    setBounds(x,y,width,height);
	}
	else {
	    setBounds(0, 0, 200, 200);
	}

	initializeWidgets(ejbCount, webComponentCount);
    }

    public void cancelAction() {
	if(session != null) {
	    session.setCancelled(true, true);
	}
    }

    public void done() {
	// The buttons are swapped while the dialog may already be on screen, so the panel is laid out,
	// validated and repainted again.
	buttonsPanel.removeAll();
	JButton okButton = new JButton(localStrings.getLocalString("progresspanel.ok","OK"));
	okButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    ProgressPanel.this.setVisible(false);
		}
	    });

	buttonsPanel.add(okButton);
	buttonsPanel.doLayout();
	buttonsPanel.validate();
	buttonsPanel.repaint();
    }
    private void initializeWidgets(int ejbCount, int webComponentCount) {
	// Disabling the text area keeps the user from editing it. Black disabled text keeps it
	// readable, and a selection colour equal to the background hides any selection.
	progressTextArea.setEnabled(false);
	progressTextArea.setSelectionColor(getBackground());
	progressTextArea.setBackground(getBackground());
	progressTextArea.setLineWrap(false);
	progressTextArea.setWrapStyleWord(false);
	progressTextArea.setDisabledTextColor(Color.black);


	JPanel p;

	JPanel displayPanel = 
	    UIUtils.createBorderedPanel
	    (localStrings.getLocalString("progresspanel.progress","Progress"), null);

	getContentPane().setLayout(new BorderLayout());

	JButton cancelButton = new JButton(localStrings.getLocalString("progresspanel.cancel","Cancel"));
	cancelButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    cancelAction();
		}
	    });
	// This replaces the panel created in the field initializer, and done() later clears this new
	// panel.
	buttonsPanel = new JPanel();
	buttonsPanel.add(cancelButton);

	JPanel eastPanel = new JPanel();
	eastPanel.setLayout(new BoxLayout(eastPanel, BoxLayout.X_AXIS));
	
	displayPanel.setLayout(new GridLayout(1,1));
	scrollPane = new JScrollPane(progressTextArea);
	scrollBar = scrollPane.getVerticalScrollBar();
	displayPanel.add(scrollPane);

	
	// The EJB bar always has 3 steps, whatever the EJB count. The web bar has one step per web
	// component, and the application bar adds 5 more steps. In main, with 3 web components, the
	// web and EJB bars each top out at 3 and the application bar at 11.
	int ejbDivisor = 3;
	int webDivisor = webComponentCount;
	int applicationDivisor = ejbDivisor + webDivisor + 5;

	// In the X_AXIS box, panels appear in the order they are added: web, then EJB, then
	// application.
	if(webComponentCount > 0) {
	    webBar = UIUtils.createVerticalProgressBar(0, webDivisor, Color.cyan);
	    webBar.setValue(0);
	    webBar.setBorderPainted(true);
	    p = UIUtils.createBorderedPanel(" ", new BorderLayout());
	    p.add("North", new JLabel(UIUtils.getImageIconFor(UIUtils.WEB_BUNDLE_ICON)));
	    p.add("Center", webBar);
	    eastPanel.add(p);
	}

	if(ejbCount > 0) {
	    ejbBar = UIUtils.createVerticalProgressBar(0, ejbDivisor, Color.blue);
	    ejbBar.setValue(0);
	    ejbBar.setBorderPainted(true);
	    p = UIUtils.createBorderedPanel(" ", new BorderLayout());
	    p.add("Center", ejbBar);
	    p.add("North", new JLabel(UIUtils.getImageIconFor(UIUtils.EJB_BUNDLE_ICON)));
	    eastPanel.add(p);
	}
	    
	applicationBar = UIUtils.createVerticalProgressBar(0,applicationDivisor, Color.green);
	applicationBar.setValue(0);
	applicationBar.setBorderPainted(true);
	p = UIUtils.createBorderedPanel(" ", new BorderLayout());
	p.add("Center", applicationBar);
	p.add("North", new JLabel(UIUtils.getImageIconFor(UIUtils.APPLICATION_ICON)));
	eastPanel.add(p);

	getContentPane().add("South", buttonsPanel);
	getContentPane().add("Center", displayPanel);
	getContentPane().add("West", eastPanel);
    }

    /**
     * Builds a bare frame and shows the dialog for 5 EJBs and 3 web components, without any
     * deployment session.
     */
    public static void main(String [] argv) {
	Frame f = new Frame();
	f.setBounds(0,0,400,400);
	f.show();

	ProgressPanel p = new ProgressPanel(f, 5, 3);
	p.show();
    }

    public void notification(NotificationEvent ne) {
	// Events from any other source skip all handling but still trigger the relayout at the end.
	if (ne.getSource() instanceof DeploymentSessionImpl) {
	
	    session = (DeploymentSessionImpl) ne.getSource();
	    
	    if (ne.getType().equals("Status Changed")) {
		progressTextArea.append(session.getStatusMessage() + "\n");
		// Scrolling to the maximum keeps the newest log line in view.
		scrollBar.setValue(scrollBar.getMaximum());
	    }
	    if (ne.getType().equals("Error")) {
		session.getException();
		progressTextArea.append("\n" + session.getStatusMessage() + "\n");
		scrollBar.setValue(scrollBar.getMaximum());
		// An error also cancels the session that reported it.
		session.setCancelled(true, false);
	    }
	    
	    // Each of the two EJB milestone events moves both the EJB bar and the application bar
	    // forward by one.
	    if(ne.getType().equals("Ejb Code Generation complete") ||
	       ne.getType().equals("Ejb Compilation complete")) {

		ejbBar.setValue(ejbBar.getValue() + 1);
		applicationBar.setValue(applicationBar.getValue() + 1);
	    }

	    if(ne.getType().equals("Web Component Deployed")) {
		webBar.setValue(webBar.getValue() + 1);
		applicationBar.setValue(applicationBar.getValue() + 1);
	    }

	    if(ne.getType().equals("Application Transferred")) {
		applicationBar.setValue(applicationBar.getValue() + 1);
	    }

	    if(ne.getType().equals("Server JARs made")) {
		applicationBar.setValue(applicationBar.getValue() + 1);
	    }

	    if(ne.getType().equals("Client JARs made")) {
		applicationBar.setValue(applicationBar.getValue() + 1);
	    }

	    // Both "Done Deploying" and "Client Code Saved" jump the application bar straight to its
	    // maximum, however many steps were counted before.
	    if(ne.getType().equals("Done Deploying")) {
		applicationBar.setValue(applicationBar.getMaximum());
	    }

	    if(ne.getType().equals("Client Code Saved")) {
		applicationBar.setValue(applicationBar.getMaximum());
	    }
	}

	doLayout();
	validate();
	repaint();

    }
    /**
     * Unlike notification(), which adds one step at a time, these methods set the bar to an
     * absolute count.
     */
    public void notificationEjb(int count) {
	ejbBar.setValue(count);
	validate();
    }

    public void notificationWebComponent(int count) {
	webBar.setValue(count);
	validate();
    }

    public void notificationTransferDone() {

    }
}
