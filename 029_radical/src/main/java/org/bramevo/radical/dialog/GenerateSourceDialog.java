/*
 * Modal dialog that asks for a package name and a target file before source is generated. The
 * Package field is typed in. The File field is read-only and is filled only by the "..." button,
 * which asks the shared Storage for a file. Okay sets the result flag and disposes the dialog;
 * Cancel, or closing the window, disposes it with the flag still false. Because the dialog is
 * modal, the caller shows it, waits for it to return, and then reads isOkay, getPackageName and
 * getFile.
 */
package org.bramevo.radical.dialog;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.bramevo.radical.DividerLine;
import org.bramevo.radical.Storage;
import info.clearthought.layout.TableLayout;

public class GenerateSourceDialog extends JDialog
{
    private JTextField m_packageField = null;
    private JTextField m_fileField = null;
    private JButton    m_fileButton = null;
    private JButton    m_okayButton = null;
    private JButton    m_cancelButton = null;

    private Storage             m_storage = null;
    private Storage.StorageFile m_file = null;
    /**
     * Set to true only by doOkay. The getters use it to return null when the dialog was cancelled.
     */
    private boolean             m_result = false;

    public GenerateSourceDialog(Frame parent, Storage storage)
    {
        super(parent, "Generate Source", true);
        m_storage = storage;

        // TableLayout sizes: -1 fills the leftover space, -2 takes the preferred size, and other
        // values are pixels. Column 3 stretches for the fields, and row 5 is the 15-pixel gap that
        // holds the divider line.
        double size[][] =
            {{5,                     // Left border.
                -2, 3, -1, 3, -2,    // Middle columns.
                5},                  // Right border.
                {5,                      // Top border.
                    -2, 3, -2, 3, 15,    // Middle rows.
                    -2,                  // Buttons.
                    5}};                 // Bottom border.
        this.getContentPane().setLayout(new TableLayout(size));

        JScrollPane scroll = null;

        this.getContentPane().add(new JLabel("Package"), "1, 1, r, f");
        this.getContentPane().add(m_packageField = new JTextField(30), "3, 1, f, c");

        this.getContentPane().add(new JLabel("File"), "1, 3, r, f");
        this.getContentPane().add(m_fileField = new JTextField(30), "3, 3, f, c");
        // Read-only so the file can be set only through the Storage chooser, which keeps m_file
        // and the shown name in step.
        m_fileField.setEditable(false);
        this.getContentPane().add(m_fileButton = new JButton("..."), "5, 3, l, c");

        this.getContentPane().add(new DividerLine(), "1, 5, 5, 5");
        this.getContentPane().add(createButtonPanel(), "1, 6, 5, 6");

        pack();

        // The window listener routes the close box to doCancel instead of the default hide.
        this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        createEventListeners();

        m_packageField.grabFocus();
    }

    public boolean isOkay()
    {
        return m_result;
    }

    public Storage.StorageFile getFile()
    {
        // Also returns null after Okay if no file was chosen, since m_file starts as null.
        if (!isOkay()) return null;
        return m_file;
    }

    public String getPackageName()
    {
        if (!isOkay()) return null;
        return m_packageField.getText();
    }

    protected void doOkay()
    {
        m_result = true;
        setVisible(false);
        dispose();
    }

    /**
     * m_result is not touched here, so it keeps its initial false.
     */
    protected void doCancel()
    {
        this.setVisible(false);
        this.dispose();
    }

    private JPanel createButtonPanel()
    {
        JPanel panel = new JPanel();

        double[][] size =
            {{-1,  // Fill.
                3,  // Button spacer.
                -1}, // Fill.
                {-2}};

        panel.setLayout(new TableLayout(size));
        panel.add(m_okayButton = new JButton("Okay"), "0, 0, r, c");
        panel.add(m_cancelButton = new JButton("Cancel"), "2, 0, l, c");

        return panel;
    }

    private void createEventListeners()
    {
        addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent evt)
                    {
                        doCancel();
                    }
                });

        m_fileButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt)
                    {
                        // A null result leaves both the field text and m_file as they were.
                        Storage.StorageFile file = m_storage.getFile(true);
                        if (file != null)
                        {
                            m_file = file;
                            m_fileField.setText(m_file.getFullName());
                        }
                    }
                });

        m_okayButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt)
                    {
                        doOkay();
                    }
                });

        m_cancelButton.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt)
                    {
                        doCancel();
                    }
                });

        return;
    }
}
