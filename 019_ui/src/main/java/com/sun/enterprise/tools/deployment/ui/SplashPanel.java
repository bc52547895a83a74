/*
 * Builds a panel with an icon on the left and six stacked lines of localized text on the right,
 * laid out with GridBagLayout. Each text line is looked up by key in the class's string manager,
 * with a default passed alongside.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SplashPanel extends JPanel
{
	/**
	 * Holds the class handed to the string manager; null until the initializer below loads it.
	 */
	static Class splashPanelClass;

	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(splashPanelClass == null ? (splashPanelClass = loadClass("com.sun.enterprise.tools.deployment.ui.SplashPanel")) : splashPanelClass);

	public SplashPanel()
	{
		setPreferredSize(new Dimension(600, 230));
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		// setConstraints copies c, so reusing and changing c for the next component leaves the one
		// already placed untouched.
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.5;
		setLayout(gb);
		
		ImageIcon dukeIcon = UIIcons.getImageIconFor(UIIcons.J2EE_ICON);
		JLabel dukeLabel = new JLabel(dukeIcon);
		c.gridx = 0; c.gridy = 0;
		c.gridwidth = 1; c.gridheight = 1;
		// Zero weights keep the icon column at its natural width; the text column, with weightx
		// 0.5, is the only one that takes extra horizontal space.
		c.weightx = 0.0; c.weighty = 0.0; 
		// The 25-pixel left inset pads the icon away from the panel edge.
		c.insets = new Insets(5,25,5,5);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		gb.setConstraints(dukeLabel, c);
		add(dukeLabel);
		
		
		JPanel msgPanel = new JPanel();
		// Six rows in one column, one row per label added below in order; GridLayout gives every
		// row the same height.
		msgPanel.setLayout(new GridLayout(6,1,0,0));
		c.gridx = 1; c.gridy = 0;
		c.gridwidth = 1; c.gridheight = 1;
		c.weightx = 0.5; c.weighty = 0.0; 
		c.insets = new Insets(5,5,5,5);
		c.fill = GridBagConstraints.BOTH;
		gb.setConstraints(msgPanel, c);
		add(msgPanel);
		
		// The second argument to each lookup is the default text passed for that key.
		String title = localStrings.getLocalString("about.edition","Java 2 Enterprise Edition");
		String version = localStrings.getLocalString("about.version","Application Deployment Tool Version 1.0");
		String webInfo = localStrings.getLocalString("about.web","Web: http://web.vendor.example/j2ee");
		String supportInfo = localStrings.getLocalString("about.support","Support: http://www.vendor.example/developers/support/index.html");
		String copyRightMsg1 = localStrings.getLocalString("about.copyright1","Copyright (c) 1995-2001 Example Vendor, Inc.");
		String copyRightMsg2 = localStrings.getLocalString("about.copyright2","All Rights Reserved.");
		
		JLabel titleLabel = new JLabel(title, SwingConstants.LEFT );
		titleLabel.setForeground(Color.blue);
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		msgPanel.add(titleLabel);
		
		JLabel versionLabel = new JLabel(version, SwingConstants.LEFT);
		versionLabel.setForeground(Color.blue);
		versionLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		msgPanel.add(versionLabel);
		
		JLabel webLabel = new JLabel(webInfo, SwingConstants.LEFT);
		webLabel.setForeground(Color.black);
		webLabel.setFont(new Font("Dialog", Font.BOLD, 14));
		msgPanel.add(webLabel);
		
		JLabel supportLabel = new JLabel(supportInfo, SwingConstants.LEFT);
		supportLabel.setForeground(Color.black);
		supportLabel.setFont(new Font("Dialog", Font.BOLD, 14));
		msgPanel.add(supportLabel);

		JLabel copyRightLabel1 = new JLabel(copyRightMsg1, SwingConstants.LEFT);
		copyRightLabel1.setForeground(Color.black);
		copyRightLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
		msgPanel.add(copyRightLabel1);
		
		JLabel copyRightLabel2 = new JLabel(copyRightMsg2, SwingConstants.LEFT);
		copyRightLabel2.setForeground(Color.black);
		copyRightLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
		msgPanel.add(copyRightLabel2);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static
	 * string-manager initializer can call it.
	 */
	private static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
