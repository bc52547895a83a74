/*
 * Lets a user edit the entries of a module in a modal dialog, with a file chooser on one side and
 * the entry list with Add and Remove on the other. setDestination loads the starting entries.
 * showBrowser runs the dialog, and when it closes with urlOK set it pushes the result into the
 * destination view. The content, class, removed and URL-pattern getters then read the same
 * instance state. Three collections make up that shared state: the entries vector, entryFiles
 * mapping entry name to file, and the removed vector. Add and remove keep all three in step. The
 * static helpers at the end use no instance state.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

/**
 * The contents browser of a module: a dialog where the user adds files (from the module's
 * search directories) to the module's contents and removes entries from them, and the view of
 * those contents that inspectors show. For the "webres" type the contents are the URL patterns
 * of a web resource collection, picked from the web module's files. Also the helpers that turn
 * file contents into entry tables and class names.
 */
public class UIJarPackager {

    private static final LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(UIJarPackager.class);

    /**
     * This type switches the browser into URL-pattern mode: each entry gets a leading slash and no
     * file is kept for it.
     */
    private static final String TYPE_WEBRES = "webres";
    /**
     * This suffix marks class files for getClassDescriptor, getClassNames and the kind filter of
     * the merged contents.
     */
    private static final String CLASS_EXT = ".class";

    /** The view of a module's contents. */
    public interface PackagerTreeViewInterface {
        /** Shows the contents: a descriptor's archive entries, a table or collection of entries, or none. */
        void updateTreeView(Object contents);

        /**
         * Shows a table of entry name to file and records source as the descriptor those contents
         * belong to.
         */
        void updateTreeView(Hashtable entries, Object source);

        /** The contents shown. */
        Object getTreeViewSource();

        /** The descriptor the contents belong to, when they were given with one. */
        Object getTreeViewAltSource();
    }

    /** Asks for a URL pattern; urlOK tells how the dialog was closed. */
    static class CustomURLDialog {
        /**
         * showBrowser reads this after the modal dialog returns; while it is false, nothing is
         * pushed to the view and false is returned.
         */
        boolean urlOK = false;
        private final JDialog dialog;

        CustomURLDialog(JDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * Hiding the modal dialog is what lets setVisible(true) in showBrowser return.
         */
        void hide() {
            dialog.setVisible(false);
        }
    }

    private final Component owner;
    private final String type;
    private final DestinationView destinationView = new DestinationView();
    /**
     * Entry names in display order, backing the JList. addFile never adds a name that is already
     * present.
     */
    private final Vector entries = new Vector();
    /**
     * Entry name to file, holding only entries that came with a file. webres entries and names
     * loaded from a descriptor, collection or enumeration have none here.
     */
    private final Hashtable entryFiles = new Hashtable();
    /**
     * Files of removed entries. An entry that had no file is recorded as a File built from its
     * name.
     */
    private final Vector removed = new Vector();
    private Object source = null;
    private Object alternate = null;
    private String destinationName = null;
    private JList entryList = null;

    /**
     * Instances come only through newBrowser.
     */
    private UIJarPackager(Component owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    public static UIJarPackager newBrowser(Component owner, String type) {
        return new UIJarPackager(owner, type);
    }

    public Object getDestinationTreeView() {
        return destinationView;
    }

    public boolean isTypeWebRes() {
        return TYPE_WEBRES.equals(type);
    }

    /** What the user picks from: a descriptor (its module's files) or file contents. */
    public void setSource(Object src) {
        source = src;
    }

    /** The contents the browser starts from, and the module's name for its title. */
    public void setDestination(Object contents, String name) {
        destinationName = name;
        // Clearing all three collections first lets one browser be reused for another destination
        // without leftover entries or removals.
        entries.clear();
        entryFiles.clear();
        removed.clear();
        entries.addAll(entryNames(contents));
        // Only a Map carries files. Its keys, sorted by entryNames, become entries, and its pairs
        // go into entryFiles; any other kind yields names without files. For example, {b.txt=f1,
        // a.txt=f2} gives entries a.txt, b.txt and both files.
        if (contents instanceof Map) {
            entryFiles.putAll((Map) contents);
        }
    }

    public void setAlternateDestination(Object alt) {
        alternate = alt;
    }

    public boolean showBrowser() {
        // With no start directories, the chooser opens at sourceRoot.
        return showBrowser(null);
    }

    /** Shows the browser (modal), the file chooser in the first start directory; true on OK. */
    public boolean showBrowser(File[] startDirs) {
        // The dialog takes the owner's window as parent only when that window is a Frame;
        // otherwise it is created without an owner frame.
        Window w = (owner instanceof Window) ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
        final JDialog dialog = (w instanceof Frame)
            ? new JDialog((Frame) w, title(), true) : new JDialog((Frame) null, title(), true);
        final CustomURLDialog result = new CustomURLDialog(dialog);

        final JFileChooser chooser = new JFileChooser();
        chooser.setMultiSelectionEnabled(true);
        chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        // The chooser is embedded as a panel, so its own buttons are hidden and Add reads its
        // current selection instead.
        chooser.setControlButtonsAreShown(false);
        // A given start directory wins, then the source's root. With neither, the chooser keeps
        // its default directory.
        File root = (startDirs != null && startDirs.length > 0) ? startDirs[0] : sourceRoot();
        if (root != null) {
            chooser.setCurrentDirectory(root);
        }
        // JList does not watch the vector for changes, so each edit calls setListData on it again
        // to redraw the list.
        entryList = new JList(entries);

        JButton add = new JButton(localStrings.getLocalString("ui.uijarpackager.add", "Add"));
        // Each selected file becomes an entry relative to the chooser's current directory, and a
        // selected directory adds every file beneath it. For example, with current directory /m,
        // selecting /m/img adds img/a.png and img/b.png.
        add.addActionListener(e -> {
            File[] files = chooser.getSelectedFiles();
            File dir = chooser.getCurrentDirectory();
            for (int i = 0; i < files.length; i++) {
                addFile(dir, files[i]);
            }
            entryList.setListData(entries);
        });
        JButton remove = new JButton(localStrings.getLocalString("ui.uijarpackager.remove", "Remove"));
        remove.addActionListener(e -> removeAction());
        entryList.addKeyListener(new UIJarPackager$6(this));

        JButton ok = new JButton(localStrings.getLocalString("ui.uijarpackager.ok", "OK"));
        ok.addActionListener(new UIJarPackager$12(result));
        JButton cancel = new JButton(localStrings.getLocalString("ui.uijarpackager.cancel", "Cancel"));
        cancel.addActionListener(new UIJarPackager$13(result));

        JPanel edit = new JPanel(new GridLayout(2, 1));
        edit.add(add);
        edit.add(remove);
        JPanel right = new JPanel(new BorderLayout());
        right.add(edit, BorderLayout.WEST);
        right.add(new JScrollPane(entryList), BorderLayout.CENTER);
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        dialog.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, chooser, right), BorderLayout.CENTER);
        dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        // Blocks here until the dialog is hidden. dispose then frees the window, while the
        // instance state keeps the edits.
        dialog.setVisible(true);
        dialog.dispose();
        if (result.urlOK) {
            if (isTypeWebRes()) {
                // webres passes the ordered set of URL patterns as a collection. Other types pass
                // a copy of entryFiles, so later edits do not alter what the view holds, together
                // with the alternate destination.
                destinationView.updateTreeView(getUrlPatternContents());
            } else {
                destinationView.updateTreeView(new Hashtable(entryFiles), alternate);
            }
        }
        return result.urlOK;
    }

    private String title() {
        // The {0} placeholder receives the destination name, or an empty string when none was set.
        return localStrings.getLocalString("ui.uijarpackager.title", "Edit Contents of {0}",
                                           new Object[] { (destinationName != null) ? destinationName : "" });
    }

    /** The first directory of the source's files, where the chooser starts without start directories. */
    private File sourceRoot() {
        // For file contents, this is the first of its directories, or null when it has none; for
        // any other descriptor, it is the directory holding its archive file.
        if (source instanceof FileContentsDescriptor) {
            Iterator d = ((FileContentsDescriptor) source).getDirectories();
            return d.hasNext() ? (File) d.next() : null;
        }
        if (source instanceof Descriptor) {
            File f = ModuleArchive.getArchiveFile((Descriptor) source);
            return (f != null) ? f.getParentFile() : null;
        }
        return null;
    }

    /** Adds the file (a directory: the files under it) as entries relative to dir. */
    private void addFile(File dir, File file) {
        // Directories are walked recursively and never become entries themselves. The null check
        // covers listFiles giving null for a directory it cannot list.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                addFile(dir, children[i]);
            }
            return;
        }
        // Both paths use / separators, so the prefix test works on any platform. For example,
        // directory C:\m with file C:\m\img\a.png gives img/a.png. A file outside the directory
        // falls back to its bare name, a.png.
        String path = file.getAbsolutePath().replace(File.separatorChar, '/');
        String base = dir.getAbsolutePath().replace(File.separatorChar, '/') + "/";
        String name = path.startsWith(base) ? path.substring(base.length()) : file.getName();
        // webres entries are URL patterns, so img/a.png becomes /img/a.png.
        if (isTypeWebRes()) {
            name = "/" + name;
        }
        // An existing name is left as it is, so adding it again keeps the first file.
        if (!entries.contains(name)) {
            entries.add(name);
            // Adding an entry again cancels an earlier removal, whether that removal was recorded
            // as the file itself or as a File made from the name.
            removed.remove(new File(name));
            removed.remove(file);
            if (!isTypeWebRes()) {
                entryFiles.put(name, file);
            }
        }
    }

    /** Removes the entries selected in the browser. */
    public void removeAction() {
        // Before the first showBrowser there is no list, so nothing is removed.
        if (entryList == null) {
            return;
        }
        Object[] sel = entryList.getSelectedValues();
        for (int i = 0; i < sel.length; i++) {
            entries.remove(sel[i]);
            Object f = entryFiles.remove(sel[i]);
            // Recording the file when one exists, and otherwise a File from the name, matches the
            // two forms addFile takes out of this vector when the entry is added again.
            removed.add((f != null) ? f : new File(sel[i].toString()));
        }
        entryList.setListData(entries);
    }

    /**
     * Builds a new ModuleContent from entryFiles on each call. With classes set, only names ending
     * in .class are kept; for example, a/B.class and index.html give just a/B.class.
     */
    private FileContentsDescriptor contents(boolean classes) {
        ModuleContent mc = new ModuleContent();
        for (Iterator i = entryFiles.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            if (!classes || ((String) e.getKey()).endsWith(CLASS_EXT)) {
                mc.addEntry((String) e.getKey(), (File) e.getValue());
            }
        }
        return mc;
    }

    /** The class files the module now holds from the user's files. */
    public FileContentsDescriptor getClassDescriptor() {
        return contents(true);
    }

    /** All the files (the classes among them) the module now holds from the user's files: what the inspectors add. */
    public FileContentsDescriptor getContentsDescriptor() {
        return contents(false);
    }

    /** The entries the user removed (as files). */
    public Vector getRemovedContents() {
        // Returns a copy, so the caller's changes do not touch the browser's record.
        return new Vector(removed);
    }

    public Set getUrlPatternContents() {
        // Keeps entry order and drops any duplicates that setDestination may have loaded from a
        // collection.
        return new LinkedHashSet(entries);
    }

    /** The entry names of contents given as a descriptor, a table (entry name to file), a collection or an enumeration. */
    private static List entryNames(Object contents) {
        // Map keys come back sorted through a TreeSet, while the other kinds keep their own order.
        // A descriptor without a module archive, an unknown type or null gives an empty list.
        List names = new ArrayList();
        if (contents instanceof Descriptor) {
            ModuleArchive ma = ModuleArchive.getModuleArchive((Descriptor) contents);
            if (ma != null) {
                names.addAll(ma.getEntryNames());
            }
        } else if (contents instanceof Map) {
            names.addAll(new TreeSet(((Map) contents).keySet()));
        } else if (contents instanceof Collection) {
            names.addAll((Collection) contents);
        } else if (contents instanceof Enumeration) {
            for (Enumeration e = (Enumeration) contents; e.hasMoreElements();) {
                names.add(e.nextElement());
            }
        }
        return names;
    }

    /** The view of a module's contents as a list of its entries. */
    private static class DestinationView extends JPanel implements PackagerTreeViewInterface {
        private final JList list = new JList();
        private Object contents = null;
        private Object altSource = null;

        DestinationView() {
            super(new BorderLayout());
            add(new JScrollPane(list), BorderLayout.CENTER);
        }

        /**
         * A descriptor given as the contents is also its own alternate source; any other kind
         * clears the alternate source.
         */
        public void updateTreeView(Object contents) {
            this.contents = contents;
            this.altSource = (contents instanceof Descriptor) ? contents : null;
            list.setListData(new Vector(entryNames(contents)));
        }

        public void updateTreeView(Hashtable entries, Object source) {
            // The one-argument update runs first and clears altSource, so the given source has to
            // be set after it.
            updateTreeView(entries);
            altSource = source;
        }

        public Object getTreeViewSource() {
            return contents;
        }

        public Object getTreeViewAltSource() {
            return altSource;
        }
    }

    // ---- helpers

    public static ModuleContent newModuleContent() {
        return new ModuleContent();
    }

    /** Entry name to file for each file of the contents. */
    public static Hashtable getFileContentHashtable(FileContentsDescriptor fcd) {
        // A null descriptor gives null, not an empty table.
        if (fcd == null) {
            return null;
        }
        Hashtable h = new Hashtable();
        for (Enumeration e = fcd.getFiles(); e.hasMoreElements();) {
            File f = (File) e.nextElement();
            // Keys use / separators. A later file with the same path replaces the earlier entry.
            h.put(f.getPath().replace(File.separatorChar, '/'), fcd.getFullFileFor(f));
        }
        return h;
    }

    /** The names of the classes among the contents. */
    public static Vector getClassNames(FileContentsDescriptor fcd) {
        Vector v = new Vector();
        if (fcd != null) {
            for (Enumeration e = fcd.getFiles(); e.hasMoreElements();) {
                String n = ((File) e.nextElement()).getPath().replace(File.separatorChar, '/');
                if (n.endsWith(CLASS_EXT)) {
                    // Classes of a web module lose their WEB-INF/classes/ prefix so the path
                    // becomes the class name. For example, WEB-INF/classes/com/x/A.class gives
                    // com.x.A, while lib/A.class gives lib.A.
                    if (n.startsWith("WEB-INF/classes/")) {
                        n = n.substring("WEB-INF/classes/".length());
                    }
                    v.add(n.substring(0, n.length() - CLASS_EXT.length()).replace('/', '.'));
                }
            }
        }
        return v;
    }

    /** The names of the classes among the contents; with load, the classes, loaded by the contents' class loader. */
    public static Vector getClassNames(FileContentsDescriptor fcd, boolean load) throws ClassNotFoundException, IOException {
        Vector v = getClassNames(fcd);
        if (load && fcd != null) {
            ClassLoader cl = fcd.getClassLoader();
            for (int i = 0; i < v.size(); i++) {
                // Each name is replaced by its Class, loaded without running static initializers.
                // One missing class makes the whole call throw ClassNotFoundException.
                v.set(i, Class.forName((String) v.get(i), false, cl));
            }
        }
        return v;
    }

    /** The contents added to a module of the parent, with the entries the module has added so far. */
    public static ModuleContent getMergedModuleContent(ModuleContent added, Descriptor parent) {
        ModuleContent mc = new ModuleContent();
        // Without a parent, or a parent without a module archive, only the added entries go in.
        // Otherwise the parent's archive entries are added before them.
        ModuleArchive ma = (parent != null) ? ModuleArchive.getModuleArchive(parent) : null;
        if (ma != null) {
            mc.addEntries(ma.getArchiveEntries());
        }
        mc.addEntries(added);
        return mc;
    }

    public static FileContentsDescriptor getMergedFileContentDescriptor(FileContentsDescriptor added, Object parent) {
        ModuleContent mc = getMergedModuleContent(null, (parent instanceof Descriptor) ? (Descriptor) parent : null);
        if (added != null) {
            mc.addAll(added);
        }
        return mc;
    }

    /** The merged contents of one kind: the class files (1) or the other files (2). */
    public static FileContentsDescriptor getMergedFileContentDescriptor(FileContentsDescriptor added, Object parent, int kind) {
        ModuleContent mc = (ModuleContent) getMergedFileContentDescriptor(added, parent);
        // Iterates over a copy of the file set because entries are removed inside the loop. Kind 1
        // keeps names ending in .class and any other kind keeps the rest; for example, kind 2
        // drops a/B.class and keeps index.html.
        for (Iterator i = new Vector(mc.getFilesSet()).iterator(); i.hasNext();) {
            String n = i.next().toString().replace(File.separatorChar, '/');
            if (n.endsWith(CLASS_EXT) != (kind == 1)) {
                mc.removeEntry(n);
            }
        }
        return mc;
    }

    /** The archive entry names of files. */
    public static Vector convertFilesToArchive(Vector files) {
        // Only the separators change: each element's toString has the platform separator replaced
        // by /.
        Vector v = new Vector();
        for (Iterator i = files.iterator(); i.hasNext();) {
            v.add(i.next().toString().replace(File.separatorChar, '/'));
        }
        return v;
    }
}
