/*
 * Panel that shows a descriptor's small and large icon URIs and lets the user pick new icon files
 * for them. setObject stores the Descriptor and calls refresh, which copies its icon URIs into two
 * text fields; each "..." button opens the file chooser from UIUtils and passes an approved file
 * to the IconChanger given at construction. The inspector never writes to the descriptor itself,
 * so the fields show new values only after the next refresh or setObject.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * This class allows the user to change large and small icons
 */
public class IconInspector extends JPanel implements Inspector {
    private static LocalStringManagerImpl localStrings =
            new LocalStringManagerImpl(IconInspector.class);

    private Descriptor descriptor;
    /**
     * Receives the chosen icon files; how they are applied is up to the implementation.
     */
    private IconChanger changer;

    private JButton smallButton;
    private JTextField smallIconTextField;

    private JButton largeButton;
    private JTextField largeIconTextField;

    public IconInspector(IconChanger changer){
        this.changer = changer;
        smallIconTextField = new JTextField();
        largeIconTextField = new JTextField();
        // The text fields start disabled so they serve as display only; a later setEnabled call
        // changes them together with the buttons.
        smallIconTextField.setEnabled(false);
        largeIconTextField.setEnabled(false);
        smallButton = new JButton("...");

        // A small horizontal margin keeps the "..." button narrow beside its text field.
        smallButton.setMargin(new Insets(0, 4, 0, 4));
        
        smallButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ae){
                    addSmallAction();
                }
            });

        largeButton = new JButton("...");
        largeButton.setMargin(new Insets(0, 4, 0, 4));
        
        largeButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent ae){
                    addLargeAction();
                }
            });

        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(makePanel(smallIconTextField, smallButton,
                      localStrings.getLocalString("iconinspector.small_icon","Small Icon (16x16)")));
        add(makePanel(largeIconTextField, largeButton,
                      localStrings.getLocalString("iconinspector.large_icon","Large Icon (32x32)")));
        setBorder(new TitledBorder(localStrings.getLocalString("iconinspector.icons","Icons")));
    }


    /**
     * Does nothing until setObject has supplied a Descriptor; cancelling or closing the chooser
     * leaves the icons unchanged.
     */
    public void addLargeAction(){
        if( descriptor != null ) {
            JFileChooser jfc = UIUtils.getFileChooser();
            int returnValue = jfc.showDialog(this, localStrings.getLocalString("iconinspector.choose_icon","Choose Icon"));
            if( returnValue == JFileChooser.APPROVE_OPTION) {
                File iconFile = jfc.getSelectedFile();
                changer.addLargeIcon(iconFile);
            }
        }
    }

    public void addSmallAction(){
        if( descriptor != null ) {
            JFileChooser jfc = UIUtils.getFileChooser();
            int returnValue = jfc.showDialog(this, 
                    localStrings.getLocalString("iconinspector.choose_icon","Choose Icon"));
            if( returnValue == JFileChooser.APPROVE_OPTION) {
                File iconFile = jfc.getSelectedFile();
                changer.addSmallIcon(iconFile);
            }
        }
    }

    /**
     * Lays out one row: the label becomes the title of an empty border, the field takes the center
     * and the button sits east with a 4-pixel gap on its left. The field keeps a minimum width of
     * 120 pixels at its preferred height so it is not squeezed away when the row narrows.
     */
    private JPanel makePanel(JTextField tf, JButton btn, String label){
        JPanel insetPanel = new JPanel(new BorderLayout());
        insetPanel.setBorder(new EmptyBorder(0, 4, 0, 0));
        insetPanel.add(btn, BorderLayout.CENTER);
        
        JPanel p = new JPanel();
        p.setBorder(new TitledBorder(BorderFactory.createEmptyBorder(),
                                     label));
        
        p.setLayout(new BorderLayout());
        
        p.add("Center", tf);
        p.add("East", insetPanel);
        
        UIUtils.limitVertically(p);
        tf.setMinimumSize(new Dimension(120, (int)tf.getPreferredSize().getHeight()));

        return p;
    }

    public void refresh(){
        smallIconTextField.setText(descriptor.getSmallIconUri());
        largeIconTextField.setText(descriptor.getLargeIconUri());
    }

    public void setEnabled(boolean state){
        super.setEnabled(state);
        smallButton.setEnabled(state);
        smallIconTextField.setEnabled(state);
        largeButton.setEnabled(state);
        largeIconTextField.setEnabled(state);
    }

    /**
     * A non-Descriptor argument keeps the previous descriptor, but refresh still runs and reads
     * from it.
     */
    public void setObject(Object o){
        if( o instanceof Descriptor )
            descriptor = (Descriptor)o;
        refresh();
    }
}
