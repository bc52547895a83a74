/*
 * Lets a user pick a JSF component runtime jar, and optionally a design-time jar plus a tag
 * library prefix and URI, then copies the jars into the components/jars folder under the
 * netbeans.user directory and adds each component found in the jar's faces-config metadata to a
 * user palette. The panel is shown either in an IDE dialog through displayDialog or on its own
 * through main and showDialog, and both paths end in imports. Browse buttons fill componentJarFile
 * and dtJarFile through a file chooser. Document listeners copy the tag library fields into
 * defaultTaglibPrefix and defaultTaglibURI. imports copies the jars first, then keeps the chosen
 * design-time jar or runs an Ant target through generate, which reads those shared fields and
 * needs the copied component jar, and only after that parses metadata and fills the palette.
 */
package com.sun.rave.toolbox;

import com.sun.rave.jsfmeta.JsfMetaParser;
import com.sun.rave.jsfmeta.beans.ComponentBean;
import com.sun.rave.jsfmeta.beans.DisplayNameBean;
import com.sun.rave.jsfmeta.beans.FacesConfigBean;
import com.sun.rave.palette.BeanPaletteItem;
import com.sun.rave.palette.Palette;
import com.sun.rave.palette.PaletteItem;
import com.sun.rave.palette.PaletteRegistry;
import com.sun.rave.toolbox.util.Util;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Locale;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.filechooser.FileFilter;

import org.apache.tools.ant.module.api.AntProjectCookie;
import org.apache.tools.ant.module.api.AntTargetExecutor;
import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.ErrorManager;
import org.openide.NotifyDescriptor;
import org.openide.awt.JFileChooserRave;
import org.openide.execution.ExecutorTask;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.io.FileCopy;
import org.openide.loaders.DataObject;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

public class ComponentImportDlg extends JPanel {

    /**
     * Static, so every instance shares it: imports looks up and adds the user palette and the
     * component items here, and items added by one import are seen by later imports.
     */
    protected static PaletteRegistry registry = PaletteRegistry.getInstance();
    
    private Dialog dialog;

    private DialogDescriptor dlg;
    
    private String OK = NbBundle.getMessage(ComponentImportDlg.class, "OK_BUTTON");
    private String CANCEL = NbBundle.getMessage(ComponentImportDlg.class, "CANCEL_BUTTON");
    /**
     * The dialog listener tells the buttons apart by comparing the event source with these exact
     * String objects, so this array must hold the same instances that are passed to setOptions.
     */
    Object[] options = {OK, CANCEL};

    /**
     * Set only when Cancel is pressed in displayDialog; OK and the standalone dialog never change
     * it.
     */
    private boolean cancelled = false;
    
    private JFileChooser driverFileChooser = null;
    
    // component vars
    private JButton runtimeBrowseBtn;
    private JTextField runtimeJarInput;
    private JLabel runtimeJarNameLabel;
    private JLabel tagLibPrefixLabel;
    private JLabel tagLibUriLabel;
    private JTextField tagLibPrefixInput;
    private JTextField tagLibUriInput;
    private JButton dtBrowseBtn;
    private JTextField dtJarInput;
    private JLabel dtJarNameLabel;
    private JLabel optionLabel;
    private JPanel optionalPanel;

    /**
     * Applied as the preferred size at the end of init.
     */
    private final int WIDTH = 695;
    private final int HEIGHT = 160;
    
    private JPanel buttonPanel;
    private JButton cancelButton;
    private JButton okButton;

    /**
     * Set only by an approved Browse selection, not by typing into runtimeJarInput; displayDialog
     * refuses OK while it is null.
     */
    private File componentJarFile = null;
    /**
     * Null selects automatic mode: imports then builds a design-time jar through generate and
     * stores the result here.
     */
    private File dtJarFile = null;
    /**
     * Stays null until non-empty text is typed; generate passes an empty string to Ant when it is
     * null.
     */
    private String defaultTaglibPrefix = null;
    private String defaultTaglibURI = null;
    
    private final boolean GENERATE_BEAN_INFO = true;
    
    public ComponentImportDlg() {
        init();
    }

    /**
     * Shows the panel in a modal IDE dialog with OK and Cancel. OK runs imports and then
     * refreshPalette, but only once a runtime jar has been chosen; otherwise it shows an error
     * message and skips the import.
     */
    public void displayDialog() {

        ActionListener o = new ActionListener() {
            @SuppressWarnings("deprecation")
            public void actionPerformed(ActionEvent e){
                Object source = e.getSource();

                // Cancel only records the choice, while OK checks the runtime jar and then runs
                // the import.
                if (source == options[1]) {
                    cancelled = true;
                } else if (source == options[0]) {

                    // make sure they've defined the runtime jar
                    // other fields are optional
                    if (componentJarFile == null) {
                        String message = NbBundle.getMessage(ComponentImportDlg.class, "NO_VALID_JAR");
                        NotifyDescriptor ndd = new NotifyDescriptor.Message(message);
                        ndd.setMessageType(NotifyDescriptor.ERROR_MESSAGE);
                        DialogDisplayer.getDefault().notify(ndd);
                        return;
                    }

                    // The palette is refreshed only after imports has registered the new items, so
                    // the refresh can see them.
                    imports();
                    refreshPalette();
                    
                } else if (source == options[2]) {
                }
            }
        };

        String titleString = NbBundle.getMessage(ComponentImportDlg.class, "IMPORT_TITLE");

        dlg = new DialogDescriptor(
            this,
            titleString, true,
            o);

        dlg.setValid(false);
        dlg.setHelpCtx(new HelpCtx("projrave_ui_elements_dialogs_import_components_db"));
        dlg.setOptions(options);
        // Listing both OK and Cancel as closing options lets either button dismiss the dialog.
        dlg.setClosingOptions(new Object[] {OK, CANCEL});

        dialog = DialogDisplayer.getDefault().createDialog(dlg);
        dialog.setVisible(true);
        
    }

    /**
     * Standalone variant used by main. It builds its own JDialog on a fresh JFrame with plain OK
     * and Cancel buttons. Each exit path ends the JVM with status 1: OK after imports, Cancel, or
     * closing the window. It never calls refreshPalette.
     */
    public void showDialog() {
        final JDialog dialog = new JDialog(new JFrame());
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                dialog.dispose();
                System.exit(1);
            }
        });
        
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();
        
        okButton.setText("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                imports();
                dialog.hide();
                System.exit(1);
            }
        });
        buttonPanel.add(okButton);

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dialog.hide();
                System.exit(1);
            }
        });
        buttonPanel.add(cancelButton);

        // This panel goes in the center with the button row below it; pack then sizes the dialog
        // from preferred sizes, replacing the 650 by 300 set just before.
        dialog.getContentPane().add(this, BorderLayout.CENTER);
        dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        dialog.setSize(650,300);
        dialog.setResizable(false);
        dialog.pack();
        dialog.show();
    }

    /**
     * Builds the form on a GridBagLayout. Row 0 of this panel holds the runtime jar label, field
     * and Browse button, and row 1 holds optionalPanel spanning all three columns. Inside
     * optionalPanel the hint label sits at the top, and rows 1 to 3 hold the tag library prefix,
     * the tag library URI, and the design-time jar with its Browse button.
     */
    private void init() {
        runtimeJarNameLabel = new JLabel();
            runtimeJarInput = new JTextField();
            runtimeBrowseBtn = new JButton();
        tagLibPrefixLabel = new JLabel();
        tagLibUriLabel = new JLabel();
            tagLibPrefixInput = new JTextField();
            tagLibUriInput = new JTextField();
            dtJarNameLabel = new JLabel();
        dtJarInput = new JTextField();
        dtBrowseBtn = new JButton();
        optionalPanel = new JPanel();
        optionLabel = new JLabel();

        setLayout(new GridBagLayout());

        setOpaque(false);

        // Each mnemonic is the first character of a bundle string, so every mnemonic key must
        // resolve to a non-empty value or charAt(0) throws.
        runtimeJarNameLabel.setDisplayedMnemonic(NbBundle.getMessage(ComponentImportDlg.class, "RUNTIME_JAR_MNEMONIC").charAt(0));
        runtimeJarNameLabel.setLabelFor(runtimeJarInput);
        runtimeJarNameLabel.setText(NbBundle.getMessage(ComponentImportDlg.class, "RUNTIME_JAR"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        add(runtimeJarNameLabel, gridBagConstraints);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.ipady = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        // weightx 1.0 gives spare horizontal space only to the text field column, so the label and
        // button keep their natural width.
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(10, 0, 0, 10);
        add(runtimeJarInput, gridBagConstraints1);


        runtimeBrowseBtn.setMnemonic(NbBundle.getMessage(ComponentImportDlg.class, "BROWSE_MNEMONIC").charAt(0));
        runtimeBrowseBtn.setText(NbBundle.getMessage(ComponentImportDlg.class, "BROWSE"));
        runtimeBrowseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                runtimeBrowseBtnActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 2;
        gridBagConstraints2.gridy = 0;
        gridBagConstraints2.anchor = GridBagConstraints.WEST;
        gridBagConstraints2.insets = new Insets(10, 0, 0, 10);
        add(runtimeBrowseBtn, gridBagConstraints2);

        optionalPanel.setLayout(new GridBagLayout());

        optionLabel.setText(NbBundle.getMessage(ComponentImportDlg.class, "OPTION_MESSAGE"));
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        // No gridx or gridy is set, so the hint label takes the first free cell, row 0, and spans
        // the three columns used by the rows below it.
        gridBagConstraints3.gridwidth = 3;
        gridBagConstraints3.anchor = GridBagConstraints.WEST;
        optionalPanel.add(optionLabel, gridBagConstraints3);

        tagLibPrefixLabel.setDisplayedMnemonic(NbBundle.getMessage(ComponentImportDlg.class, "TAB_LIB_PREFIX_MNEMONIC").charAt(0));
        tagLibPrefixLabel.setLabelFor(tagLibPrefixInput);
        tagLibPrefixLabel.setText(NbBundle.getMessage(ComponentImportDlg.class, "TAG_LIB_PREFIX"));
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.insets = new Insets(15, 10, 0, 10);
        optionalPanel.add(tagLibPrefixLabel, gridBagConstraints4);
        // The prefix field has no fill, so a fixed 80 by 20 minimum and preferred size keep it
        // from collapsing when space is tight.
        tagLibPrefixInput.setMinimumSize(new Dimension(80, 20));
        tagLibPrefixInput.setPreferredSize(new Dimension(80, 20));
        tagLibPrefixInput.setRequestFocusEnabled(false);

        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.anchor = GridBagConstraints.WEST;
        gridBagConstraints5.insets = new Insets(15, 0, 0, 10);
        optionalPanel.add(tagLibPrefixInput, gridBagConstraints5);
        // Each tag library field gets its own listener instance, but both listeners write the same
        // shared default fields.
        tagLibPrefixInput.getDocument().addDocumentListener(new TagLibValuesChangeListener());

        tagLibUriLabel.setDisplayedMnemonic(NbBundle.getMessage(ComponentImportDlg.class, "TAG_LIB_URI_MNEMONIC").charAt(0));
        tagLibUriLabel.setLabelFor(tagLibUriInput);
        tagLibUriLabel.setText(NbBundle.getMessage(ComponentImportDlg.class, "TAG_LIB_URI"));
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.anchor = GridBagConstraints.WEST;
        gridBagConstraints6.insets = new Insets(5, 10, 0, 10);
        optionalPanel.add(tagLibUriLabel, gridBagConstraints6);
        tagLibUriInput.setPreferredSize(new Dimension(150, 20));

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 1;
        gridBagConstraints7.gridy = 2;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.anchor = GridBagConstraints.WEST;
        gridBagConstraints7.weightx = 1.0;
        gridBagConstraints7.insets = new Insets(5, 0, 0, 10);
        optionalPanel.add(tagLibUriInput, gridBagConstraints7);
        tagLibUriInput.getDocument().addDocumentListener(new TagLibValuesChangeListener());

        dtJarNameLabel.setDisplayedMnemonic(NbBundle.getMessage(ComponentImportDlg.class, "DESIGN_TIME_JAR_MNEMONIC").charAt(0));
        dtJarNameLabel.setLabelFor(dtJarInput);
        dtJarNameLabel.setText(NbBundle.getMessage(ComponentImportDlg.class, "DESIGN_TIME_JAR"));
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.anchor = GridBagConstraints.WEST;
        gridBagConstraints8.insets = new Insets(5, 10, 0, 10);
        optionalPanel.add(dtJarNameLabel, gridBagConstraints8);

        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 1;
        gridBagConstraints9.gridy = 3;
        gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.weightx = 1.0;
        gridBagConstraints9.insets = new Insets(5, 0, 0, 10);
        optionalPanel.add(dtJarInput, gridBagConstraints9);

        dtBrowseBtn.setMnemonic(NbBundle.getMessage(ComponentImportDlg.class, "BROWSEBUTTON_MNEMONIC").charAt(0));
        dtBrowseBtn.setText(NbBundle.getMessage(ComponentImportDlg.class, "BROWSE_BUTTON"));
        dtBrowseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                dtBrowseBtnActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 2;
        gridBagConstraints10.gridy = 3;
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        gridBagConstraints10.insets = new Insets(5, 0, 0, 0);
        optionalPanel.add(dtBrowseBtn, gridBagConstraints10);

        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 1;
        gridBagConstraints11.gridwidth = 3;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints11.weightx = 1.0;
        // weighty 1.0 gives the optional panel all spare vertical space, and the NORTHWEST anchor
        // keeps its rows at the top left.
        gridBagConstraints11.weighty = 1.0;
        gridBagConstraints11.insets = new Insets(10, 10, 10, 10);
        add(optionalPanel, gridBagConstraints11);

        setPreferredSize(new Dimension(WIDTH, HEIGHT));
    }
    
    /**
     * Reports whether Cancel ended displayDialog; it stays false after OK and is never reset.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    // ---------------------------------------------------------------- PRIVATE

    private void runtimeBrowseBtnActionPerformed(ActionEvent evt) {
        String driverJar = evt.getActionCommand();

        // Passing true sends the chosen jar to componentJarFile and runtimeJarInput.
        showFileChooserDialog(true);

        return;
    }

    private void dtBrowseBtnActionPerformed(ActionEvent evt) {

        // Passing false sends the choice to dtJarFile and dtJarInput, which switches imports to
        // hand-configured mode.
        showFileChooserDialog(false);

        return;
    }

    /**
     * Writes the contents of a directory into a jar at jarFile, with entry names relative to that
     * directory.
     */
    private class PackageJar {
        JarFile jar;
        File jarFile;

        public PackageJar(File f) {
            jarFile = f;
        }

        /**
         * Opens jarFile for writing, replacing any existing file, and adds each child of f without
         * f's own name as a prefix. For a folder holding a/b.class and c.txt, the entries are a/,
         * a/b.class and c.txt. The stream is closed only after all entries are written, because
         * the nested calls share it.
         */
        public void addDirectory(File f) {

            try {
                JarOutputStream out = new JarOutputStream(new FileOutputStream(jarFile));
                File[] contents = f.listFiles();

                for (int i = 0; i < contents.length; i++) {
                    if (contents[i].isDirectory()) {
                        String name = contents[i].getName() + "/";
                        out.putNextEntry(new JarEntry(name));
                        addDirectory(contents[i], contents[i].getName(), out);
                    } else {
                        addFile(contents[i], contents[i].getName(), out);
                    }
                }

                out.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Recursive step: path is the entry prefix for f's children, and an empty path means the
         * jar root. A directory adds an entry ending in a slash and recurses with the longer
         * prefix, so a/b/c.class yields a/b/ and then a/b/c.class.
         */
        public void addDirectory(File f, String path, JarOutputStream out) {
            try {
                File[] contents = f.listFiles();

                for (int i = 0; i < contents.length; i++) {
                    if (contents[i].isDirectory()) {
                        String name = "";
                        String dirPath;
                        if (!path.equals("")) {
                            name = path + "/" + contents[i].getName() + "/";
                            dirPath = path + "/" + contents[i].getName();
                        } else {
                            name = contents[i].getName() + "/";
                            dirPath = contents[i].getName();
                        }
                        out.putNextEntry(new JarEntry(name));
                        addDirectory(contents[i], dirPath, out);
                    } else {
                        String name = "";
                        if (!path.equals("")) {
                            name = path + "/" + contents[i].getName();
                        } else {
                            name = contents[i].getName();
                        }
                        addFile(contents[i], name, out);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Starts an entry named path and copies f one byte at a time. The entry stays open until
         * the next putNextEntry or close on out ends it.
         */
        public void addFile(File f, String path, JarOutputStream out) {
            try {
                out.putNextEntry(new JarEntry(path));
                FileInputStream in = new FileInputStream(f);
                int buf = in.read();
                while (buf != -1) {
                    out.write(buf);
                    buf = in.read();
                }
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the create-dt-jar target of startup/bin/create-dt-jar.xml under netbeans.home to build
     * a design-time jar next to the copied component jar. It returns that jar, or null when the
     * home cannot be mounted, the build script cannot be loaded, the target ends with a non-zero
     * result, or execution throws IOException.
     */
    private File generate() {
        String netbeansHome = System.getProperty("netbeans.home");
        String netbeansUser = System.getProperty("netbeans.user");

        String binDir = "startup" + File.separator + "bin" + File.separator;
        String componentsJarsPath = "components" + File.separator + "jars" + File.separator;
        String createJarCmd = netbeansHome + File.separator + binDir;
        // userJarsDir is the same components/jars folder that copyJar writes to, so the
        // component-jar property below points at the copy that imports made first.
        String userJarsDir = netbeansUser + File.separator + componentsJarsPath;

        FileSystem rootFS = Util.mountFS(netbeansHome);
        if (rootFS == null) {
            return null;
        }
	FileObject createDTJarTarget = rootFS.findResource("startup/bin/create-dt-jar.xml");
	DataObject antDO = null;
	try {
	    antDO = DataObject.find(createDTJarTarget);
	} catch(Exception e) {
	    ErrorManager.getDefault().notify(e);
        }

	// Unmounts before this early return; on the Ant path the finally block below does the same.
	if (antDO == null) {
	    Util.unmountFS(rootFS);
	    return(null);
	}

	String componentJar = userJarsDir + componentJarFile.getName();
	// design-time jar is named after the component jar without its extension
	String baseName = componentJarFile.getName();
	// lastIndexOf strips only the last extension: foo.bar.jar gives foo.bar and so foo.bar-dt.jar,
	// while a name with no dot is used whole, so foo gives foo-dt.jar.
	int dot = baseName.lastIndexOf('.');
	if (dot >= 0) {
	    baseName = baseName.substring(0, dot);
	}
	String dtJar = userJarsDir + baseName + "-dt.jar";

	Properties antProps = new Properties();
	antProps.put("component-jar", componentJar);
	// component-jar and component-jar-url both receive the same plain file path.
	antProps.put("component-jar-url", componentJar);
	antProps.put("dt-jar", dtJar);
	// Null tag library values become empty strings, because Properties, being a Hashtable, throws
	// on null values.
	antProps.put("taglib-prefix", (defaultTaglibPrefix != null) ? defaultTaglibPrefix : "");
        antProps.put("taglib-uri", (defaultTaglibURI != null) ? defaultTaglibURI : "");
        antProps.put("dest", userJarsDir);

	AntTargetExecutor.Env env = new AntTargetExecutor.Env();
	env.setProperties(antProps);
	AntTargetExecutor exec = AntTargetExecutor.createTargetExecutor(env);

	String targets[] = new String[1];
	targets[0] = "create-dt-jar";

        try {
            ExecutorTask task = exec.execute(antDO.getCookie(AntProjectCookie.class), targets);
            // waitFinished blocks until the Ant run ends, so the result code is known before the
            // method returns; any non-zero code yields null.
            task.waitFinished();
            
            if (task.result() != 0) {
                return null;
            }
        } catch (IOException ioe) {
            // ignore
            return null;
        } finally {
            // Runs on success, on failure and on IOException, so the mounted home is always
            // released once execution was attempted.
            Util.unmountFS(rootFS);
        }
        return new File(dtJar);
    }

    /**
     * Copies the runtime jar, then either copies the chosen design-time jar or generates one, and
     * stops without touching the palette if generation returns null. After that it reads component
     * metadata from the original runtime jar, not from the copy, and adds each new component to
     * the palette named UserPalette.
     */
    private void imports() {
        // Copying comes first because generate gives Ant the path of this copy.
        copyJar(componentJarFile);

        if (dtJarFile != null) {
            // hand-configured mode
            copyJar(dtJarFile);
        } else {
            // automatic mode
            dtJarFile = generate();
            if (dtJarFile == null) {
                return;
            }
        }

        // add components to the user palette
        String paletteName = "UserPalette";
        Palette palette = registry.findPalette(paletteName);
        // The user palette is created and added to the registry the first time an import reaches
        // this point.
        if (palette == null) {
	    palette = new Palette(paletteName, "Added Components");
            registry.addPalette(palette);
        }

        // One FacesConfigBean collects both descriptors below, so components from faces-config.xml
        // and sun-faces-config.xml end up in a single list.
        FacesConfigBean facesConfig = new FacesConfigBean();
        JsfMetaParser parser = new JsfMetaParser();
        String jarFile = componentJarFile.getAbsolutePath();
        URL metaFile = null;

	// first build a metadata description structure for this
        // component library
	try {
            // A jar URL addresses an entry inside the archive: for /tmp/x.jar it reads
            // jar:file:/tmp/x.jar!/META-INF/faces-config.xml. A FileNotFoundException is skipped
            // quietly, while any other failure is reported and the method goes on.
            metaFile = new URL("jar:file:" + jarFile + "!/META-INF/faces-config.xml");
	    parser.parse(metaFile, facesConfig);
        } catch (FileNotFoundException fnf) {
            // ignore
        } catch(Exception e) {
	   ErrorManager.getDefault().notify(e);
	   e.printStackTrace();
	}

	// also read the sun-specific configuration
        try {
            metaFile = new URL("jar:file:" + jarFile + "!/META-INF/sun-faces-config.xml");
            parser.parse(metaFile, facesConfig);
        } catch (FileNotFoundException fnf2) {
            // ignore
        } catch (Exception e) {
            ErrorManager.getDefault().notify(e);
            e.printStackTrace();
        }

	// now transfer this information into our global palette

        String locale = Locale.getDefault().getLanguage();

        ComponentBean[] components = facesConfig.getComponents();
        for (int j = 0; j < components.length; j++) {

            // Check to see if component already added to Palette
            String cType = components[j].getComponentType();
            // A component whose type is already in the registry is skipped, so importing the same
            // jar again adds nothing for it.
            if (registry.getPaletteItem(cType) == null) {
                // The display name falls back from the current language to the entry with an empty
                // language key, and then to the component type itself.
                DisplayNameBean displayName = components[j].getDisplayName(locale);
                if (displayName == null) {
                    displayName = components[j].getDisplayName("");
                }

                String displayNameStr = null;
                if (displayName != null) {
                    displayNameStr = displayName.getDisplayName();
                }
                if (displayNameStr == null) {
                    displayNameStr = cType;
                }
                PaletteItem item = new BeanPaletteItem(components[j].getComponentClass(), displayNameStr, components[j].getComponentType(), "", "");
		item.setCustom(true);
                item.setUserDefined(true);
                item.setJarName(componentJarFile.getName());

                ((BeanPaletteItem)item).addToRegistry();

                // hasItem keeps the same item name from being listed twice on the palette.
                if (palette.hasItem(item.getName()) == false) {
                    palette.addItem(item.getName());
                }
            }
        }

    }

    /**
     * Copies the given jar into the components/jars folder under netbeans.user, creating the
     * folder when needed and keeping the file name. Null does nothing, and an IOException is
     * reported through ErrorManager rather than thrown, so imports goes on after a failed copy.
     */
    private void copyJar(File jarFile) {
        if (jarFile == null) {
            return;
        }

        try {
            File destFolder = new File(System.getProperty("netbeans.user") + "/components/jars");
            if (destFolder.exists() == false) {
                destFolder.mkdirs();
            }

            File destFile = new File(destFolder, jarFile.getName());
            FileCopy.fileCopy(jarFile, destFile);
        } catch (IOException ioe) {
            ErrorManager.getDefault().notify(ioe);
        }
    }

    /**
     * Asks the toolbox palette to rebuild its default view so newly registered items appear.
     */
    private void refreshPalette() {
	ToolBox.getDefault().getPalette().refreshDefaultPalette();
    }

    /**
     * Opens a file chooser filtered to jar files. It starts in the folder of the jar chosen before
     * for the same field, or in user.home when none was chosen. An approved choice updates both
     * the File field and its text field, and a cancelled chooser changes neither. For example,
     * after choosing /home/u/lib/comp.jar, the next runtime Browse opens in /home/u/lib.
     */
    private void showFileChooserDialog(boolean runtime) {
        File target;

        // if a runtime jar has been specified, default the directory to the one where runtime lives
        // but if not we only know about a dt jar, so default to that directory
        if (runtime == true) {
            target = componentJarFile;
        } else {
            target = dtJarFile;
        }

        File defaultDir = null;
        if (target != null) {
            defaultDir = target.getParentFile();
        }

        // default to user's home directory if no file
        if (defaultDir == null) {
            defaultDir = new File(System.getProperty("user.home"));
        }

	// The chooser is fetched from JFileChooserRave on every call, and its filter and start folder
	// are set again before it is shown.
	driverFileChooser = JFileChooserRave.getJFileChooser();
        FileFilter jarFileFilter = new JarFileFilter();
        driverFileChooser.setFileFilter(jarFileFilter);

        driverFileChooser.setCurrentDirectory(defaultDir);

        int status = driverFileChooser.showOpenDialog(this);

        if (status == JFileChooser.APPROVE_OPTION) {
            File selFile = driverFileChooser.getSelectedFile();
            if (runtime == true) {
                componentJarFile = selFile;
                runtimeJarInput.setText(selFile.getPath());
            } else {
                dtJarFile = selFile;
                dtJarInput.setText(selFile.getPath());
            }
        }

        return;
    }

    // listener for tag library prefix and URI changes
   class TagLibValuesChangeListener implements DocumentListener {

   	/**
   	 * Every kind of document change leads to setTagLibVars, which rereads both fields, not only
   	 * the one edited.
   	 */
   	public void insertUpdate(DocumentEvent e) {
	    setTagLibVars();
   	}

	public void removeUpdate(DocumentEvent e) {
	    setTagLibVars();
	}

	public void changedUpdate(DocumentEvent e) {
	    setTagLibVars();
	}

	/**
	 * Only non-empty text is stored, so clearing a field keeps the last value typed: typing h and
	 * then deleting it leaves defaultTaglibPrefix as h.
	 */
	public void setTagLibVars() {

	    String prefix = tagLibPrefixInput.getText();
	    if (prefix.length() > 0) {
		defaultTaglibPrefix = prefix;
	    }
	    String uri = tagLibUriInput.getText();
	    if (uri.length() > 0) {
		defaultTaglibURI = uri;
	    }
        }
    }

    /**
     * Launches the standalone dialog through showDialog, which ends the JVM when it closes.
     */
    public static void main(String args[]) {
        ComponentImportDlg ci = new ComponentImportDlg();
        ci.showDialog();
    }

    /**
     * Used by showFileChooserDialog to narrow the chooser; the extension check ignores case
     * because getExtension lowercases the extension.
     */
    private static class JarFileFilter extends FileFilter {
        // Accepted file extensions
        public final static String jar = "jar";

        public JarFileFilter() {
        }

        // Accept all directories and all jar files.
        public boolean accept(File f) {
            if (f.isDirectory()) {
                return true;
            }

            // A null extension, which comes from a name with no dot, only a leading dot or a
            // trailing dot, is rejected.
            String extension = getExtension(f);
            if (extension != null) {
                if (extension.equals(jar)) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }

        // The description of this filter
        public String getDescription() {
            // The chooser shows this bundle text as the label of the filter.
            return NbBundle.getMessage(JarFileFilter.class, "JAR_FILE");
        }

        /**
         * Returns the lowercased text after the last dot, or null when the dot is missing, first
         * or last: Lib.JAR gives jar, while .jar and lib. give null.
         */
        public String getExtension(File f) {
            String ext = null;
            String s = f.getName();
            int i = s.lastIndexOf('.');

            if (i > 0 && i < s.length() - 1) {
                ext = s.substring(i + 1).toLowerCase();
            }
            return ext;
        }
    }

}
