package com.sun.rave.toolbox;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.util.NbBundle;

/**
 * Class being used to display the default code snippet for identifying
 * code snippet.
 *
 */
public class CodeSnippetViewer extends JPanel {
    
    private JEditorPane editorPane;
    private JScrollPane txtScrollPane;
    private CodeSnippetViewerPopupMenu popupMenu;
    private final int HEIGHT = 200;
    
    private String dispText = "";
    
    private static CodeSnippetViewer displayViewer = null;
    /** The dialog being used to display this viewer **/
    private Dialog dialog;
    /** The dialog descriptor in charge of creating the dialog **/
    private DialogDescriptor dlg;
    /** whether the user cancelled or not **/
    private boolean cancelled = false;
    
    /**
     * Default Constructor
     */
    public CodeSnippetViewer() {
        this(null);
    }
    
    /**
     * Creates a viewer showing the given text.
     * @param dispText
     */
    public CodeSnippetViewer(String dispText) {
        this(dispText, "");
    }
    
    /**
     * The dialog is modal, so the constructor returns only after the user closes it. Callers read
     * getDispText and isCancelled afterwards.
     */
    public CodeSnippetViewer(String dispText, String titleSuffix) {
        // The text is stored and set below; initComponents does not use its argument.
        initComponents(dispText);
        this.dispText = dispText;
        /* Set the content type of the editor pane to java. This will make the editor pane
         use the syntax coloring for the java language. **/
        editorPane.setContentType("text/x-java");
        editorPane.setText(this.dispText);
        // Now we set the drag value
        editorPane.setDragEnabled(true);
        // Create the descriptor in charge of creating the dialog
 
        ActionListener lst = new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                Object src = ev.getSource();
                if(src == NotifyDescriptor.CANCEL_OPTION) {
                    cancelled = true;
                    dialog.setVisible(false);
                    dialog.dispose();
                    return;
                }
                if(src == NotifyDescriptor.OK_OPTION) {
                    // OK copies the edited text back, so getDispText returns the user's edit and
                    // not the original.
                    CodeSnippetViewer.this.dispText = editorPane.getText();
                    return;
                }
            }
        };
        // With an empty suffix the title ends in " - ".
        String title = NbBundle.getMessage((codeSnippetViewerClass==null)?(codeSnippetViewerClass=classForName("com.sun.rave.toolbox.CodeSnippetViewer")):codeSnippetViewerClass, "CODE_CLIPS_EDITOR")+" - "+titleSuffix;
        dlg = new DialogDescriptor(this, title, true, lst);
        // Create and show the dialog
        dialog = DialogDisplayer.getDefault().createDialog(dlg);
        dialog.setVisible(true);
    }
    
    
    /**
     * Method to get Default Instance
     */
    public static CodeSnippetViewer getInstance() {
        // The first call builds and shows the dialog with no text. Later calls return the same
        // instance without showing it again.
        if(displayViewer==null) {
            displayViewer = new CodeSnippetViewer();
        }
        return displayViewer;
    }
    
    
    /**
     * Retuns the text to be displayed in the codesnippet Viewer
     */
    public String getDispText() {
        return dispText;
    }
    
    
    /**
     * Returns the instance of the editor pane
     */
    public JEditorPane getEditorPane() {
        return editorPane;
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    
    private void initComponents(String dispName) {
        this.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        txtScrollPane = new JScrollPane();
        editorPane = new JEditorPane();
        txtScrollPane.setViewportView(editorPane);
        popupMenu = new CodeSnippetViewerPopupMenu(editorPane);
        this.setLayout(new GridLayout(1,1));
        this.add(txtScrollPane);
        int width = Toolkit.getDefaultToolkit().getScreenSize().width;
        // Two thirds of the screen width by 200 px, for example 1280 by 200 on a 1920-wide screen.
        this.setPreferredSize(new Dimension(width*2/3, HEIGHT));
    }
    
    // Counts the newline characters in the given text
    private int getLines(String name) {
        // Null counts as zero lines. "a\nb" counts 1.
        if(name==null) {
            return 0;
        }
        int cnt = 0;
        char[] chars = name.toCharArray();
        for(int i=0; i<chars.length; i++) {
            if(chars[i]=='\n') {
                cnt ++;
            }
        }
        return cnt;
    }
    
    static Class codeSnippetViewerClass;
    
    /**
     * Turns a missing class into an unchecked Error for use in the inline lookup that caches the
     * class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
