/*
 * Drives the tool box window on a real display. Setup writes a code clips palette and a components
 * palette into a temporary NetBeans user folder, points netbeans.user at that folder and opens the
 * tool box on the event thread. The tests then share that one window: they read its tabs and item
 * buttons, use its popup menus and transfer handlers, and fill in its dialogs. Modal dialogs are
 * started on their own thread with open; the test thread finds them with waitForWindow, edits them
 * with type, clicks with press, and finally joins the thread. idle drains the event queue before
 * assertions, so changes posted by earlier events are finished.
 */
package com.sun.rave.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.rave.palette.BeanPaletteItem;
import com.sun.rave.palette.Palette;
import com.sun.rave.palette.PaletteAware;
import com.sun.rave.palette.PaletteRegistry;
import com.sun.rave.palette.SnippetPaletteItem;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.windows.TopComponent;
import org.openide.windows.WindowManager;

/** Runs under Xvfb: the tool box window and its dialogs open on the display. */
public class ToolBoxTest {

    /**
     * The folder is created before openToolBox runs and deleted after all the tests.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so tests can check the palette files and imported jars written under it.
     */
    private static File userDir;

    @BeforeClass
    public static void openToolBox() throws Exception {
        userDir = tmp.newFolder("nbuser");
        // Two clips in the palette named Clips. tbHello's body is a CDATA print statement; tbBye's
        // body is return;. Its name is what the rename test collides with, and its body is what
        // the save test reads back.
        write(new File(userDir, "snippets/snippets.xml"), "<palette-set name=\"Rave-Palette-Set\">"
                + "<palette name=\"Clips\" dispname=\"Clips\">"
                + "<item name=\"tbHello\" dispname=\"Hello\" kind=\"snippet\"><data><![CDATA[System.out.println(\"hi\");]]></data></item>"
                + "<item name=\"tbBye\" dispname=\"Bye\" kind=\"snippet\"><data>return;</data></item>"
                + "</palette></palette-set>");
        // The components palette is named UserPalette, which is the name Page offers as its
        // palette, with a JButton bean as its one item.
        write(new File(userDir, "components/components.xml"), "<palette-set name=\"Rave-Palette-Set\">"
                + "<palette name=\"UserPalette\" dispname=\"Added Components\">"
                + "<item name=\"javax.swing.JButton\" dispname=\"Button\" kind=\"bean\"><data/></item>"
                + "</palette></palette-set>");
        // netbeans.user is the NetBeans user directory. It is set before the tool box opens, so
        // the tool box loads the files written above.
        System.setProperty("netbeans.user", userDir.getPath());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ToolBoxProvider.getInstance().openToolBox();
            }
        });
        idle();
    }

    @Test
    public void toolBoxOpensWithItsTabs() throws Exception {
        ToolBox tb = ToolBox.getDefault();
        assertTrue(tb.isOpened());
        assertTrue(tb.isShowing());
        List<String> tabs = new ArrayList<String>();
        for (Component c : all(tb, JToggleButton.class)) {
            tabs.add(((JToggleButton) c).getText());
        }
        // Expects exactly two tabs, in this order.
        assertEquals("[Components, Code Clips]", tabs.toString());
        assertNotNull(item(tb.getCodeClips(), "tbHello"));
    }

    /** A page editor that offers the user's palette. */
    public static class Page extends TopComponent implements PaletteAware {
        public String[] getPaletteNames() {
            return new String[] {"UserPalette"};
        }
        public String getActivePaletteName() {
            return "UserPalette";
        }
        public void setActivePaletteName(String s) {
        }
        public int getPersistenceType() {
            return PERSISTENCE_NEVER;
        }
    }

    @Test
    public void followsTheActiveEditor() throws Exception {
        final Page page = new Page();
        // An editor that does not implement PaletteAware, used to see the tool box switch away
        // from the components palette.
        final TopComponent other = new TopComponent() {
            public int getPersistenceType() {
                return PERSISTENCE_NEVER;
            }
        };
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Creates the editor mode and docks the page into it, then opens and activates the
                // page, which is the change the tool box follows.
                WindowManager.getDefault().getCurrentWorkspace().createMode("editor", "Editor", null).dockInto(page);
                page.open();
                page.requestActive();
            }
        });
        idle();
        // the palette fills its items after the editor becomes active; a loaded machine takes longer
        for (int i = 0; i < 100 && item(ToolBox.getDefault().getPalette(), "javax.swing.JButton") == null; i++) {
            Thread.sleep(100);
            idle();
        }
        // A PaletteAware editor becoming active selects the Components tab and shows its
        // UserPalette items.
        assertTrue(tab("Components").isSelected());
        assertTrue(item(ToolBox.getDefault().getPalette(), "javax.swing.JButton").isShowing());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Activating the tool box itself must not change the selected tab.
                ToolBox.getDefault().requestActive();
            }
        });
        assertTrue(tab("Components").isSelected());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                page.close();
                // Reuses the editor mode created earlier in this test for the second editor.
                WindowManager.getDefault().getCurrentWorkspace().findMode("editor").dockInto(other);
                other.open();
                other.requestActive();
            }
        });
        idle();
        // An active editor with no palette makes the tool box show Code Clips.
        assertTrue(tab("Code Clips").isSelected());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                other.close();
            }
        });
        idle();
    }

    @Test
    public void clipIsDraggedOutAsText() throws Exception {
        PaletteItemButton button = item(ToolBox.getDefault().getCodeClips(), "tbHello");
        Clipboard target = new Clipboard("drop");
        // Exporting to a private clipboard stands for a drag and drop without touching the system
        // clipboard. The exported string must be the clip's body.
        button.getTransferHandler().exportToClipboard(button, target, TransferHandler.COPY);
        assertEquals("System.out.println(\"hi\");", target.getData(DataFlavor.stringFlavor));
    }

    @Test
    public void clipWithAnAnnotationIsDroppedWhole() throws Exception {
        PaletteItemButton button = new PaletteItemButton(new SnippetPaletteItem("tbOverride", "Override", "@Override"));
        final Clipboard target = new Clipboard("drop");
        button.getTransferHandler().exportToClipboard(button, target, TransferHandler.COPY);
        final Object[] dropped = new Object[1];
        // Reading the data is expected to open a message dialog that blocks until it is closed, so
        // the read runs on its own thread while this thread presses OK.
        Thread t = open(new Runnable() {
            public void run() {
                try {
                    dropped[0] = target.getData(DataFlavor.stringFlavor);
                } catch (Exception e) {
                    dropped[0] = e;
                }
            }
        });
        press(waitForWindow(JOptionPane.class), "OK");
        // If the read is still blocked after 10 s, dropped[0] is still null and the assertion
        // fails.
        t.join(10000);
        assertEquals("@Override", dropped[0]);
    }

    @Test
    public void pasteAndDeleteThroughThePopups() throws Exception {
        final PaletteContainer clips = ToolBox.getDefault().getCodeClips().getActivePalette();
        assertEquals("Clips", clips.getName());
        // A two-line clipboard text. The pasted clip is expected to be named after its first line,
        // int tbPasted = 1;.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("int tbPasted = 1;\nx++;"), null);
        PaletteContainerPopupMenu menu = new PaletteContainerPopupMenu(clips, "Clips");
        // Menu items are enabled from the current clipboard content, so Paste must be enabled with
        // text on the clipboard.
        menu.enableMenuItems();
        JMenuItem paste = menuItem(menu, "Paste as Code Clip");
        assertTrue(paste.isEnabled());
        paste.doClick();
        assertTrue(clips.getPalette().hasItem("int tbPasted = 1;"));
        PaletteItemButton pasted = item(clips, "int tbPasted = 1;");
        // Delete from the item's popup must remove the item from both the palette model and the
        // button container.
        menuItem(new PaletteItemPopupMenu(pasted), "Delete").doClick();
        assertFalse(clips.getPalette().hasItem("int tbPasted = 1;"));
        assertFalse(clips.containsButton(pasted));
    }

    @Test
    public void pasteInTheSnippetViewerKeepsTheClipboard() throws Exception {
        Clipboard cb = Toolkit.getDefaultToolkit().getSystemClipboard();
        cb.setContents(new StringSelection("tbKept"), null);
        JEditorPane pane = new JEditorPane();
        // Paste must fill the pane with the clipboard text and leave the clipboard unchanged.
        menuItem(new CodeSnippetViewerPopupMenu(pane), "Paste").doClick();
        assertEquals("tbKept", pane.getText());
        assertEquals("tbKept", cb.getData(DataFlavor.stringFlavor));
    }

    @Test
    public void sortFromThePopupOrdersTheItemsByName() throws Exception {
        // Only item names are added. Display names are Zeta and lowercase alpha, and a
        // case-sensitive comparison would put "Zeta" first ('Z' is 90, 'a' is 97). The expected
        // order tbAlpha, tbZeta matches sorting by item name, or by display name ignoring case.
        Palette palette = new Palette("tbSort", "Sort");
        palette.addItem(new SnippetPaletteItem("tbZeta", "Zeta", "z").getName());
        palette.addItem(new SnippetPaletteItem("tbAlpha", "alpha", "a").getName());
        PaletteContainer container = new PaletteContainer(palette);
        menuItem(new PaletteContainerPopupMenu(container, "tbSort"), "Sort by Name").doClick();
        assertTrue(palette.isSorted());
        assertEquals("tbAlpha", container.getComponent(0).getName());
        assertEquals("tbZeta", container.getComponent(1).getName());
    }

    @Test
    public void renameDialogTakesANewNameAndRefusesATakenOne() throws Exception {
        final RenameDialog[] dialog = new RenameDialog[1];
        Thread t = open(new Runnable() {
            public void run() {
                // The dialog is modal, so its constructor does not return until the dialog closes.
                // It therefore runs on its own thread.
                dialog[0] = new RenameDialog("tbHello");
            }
        });
        Window w = waitForWindow(JTextField.class);
        type((JTextField) all(w, JTextField.class).get(0), "tbGreeting");
        press(w, "OK");
        t.join(10000);
        assertFalse(dialog[0].isCancelled());
        assertEquals("tbGreeting", dialog[0].getNewName());

        t = open(new Runnable() {
            public void run() {
                dialog[0] = new RenameDialog("tbHello");
            }
        });
        w = waitForWindow(JTextField.class);
        // tbBye is already the name of a clip. OK then opens a warning over the rename dialog, and
        // after that the dialog keeps the old name tbHello.
        type((JTextField) all(w, JTextField.class).get(0), "tbBye");
        press(w, "OK");
        // the warning about the taken name
        press(waitForOtherWindow(w), "OK");
        t.join(10000);
        assertEquals("tbHello", dialog[0].getNewName());
    }

    @Test
    public void codeSnippetViewerReturnsTheEditedText() throws Exception {
        final CodeSnippetViewer[] viewer = new CodeSnippetViewer[1];
        Thread t = open(new Runnable() {
            public void run() {
                // Opened on its own thread like the other modal dialogs, and read only after join.
                viewer[0] = new CodeSnippetViewer("a = 1;", "Clip");
            }
        });
        Window w = waitForWindow(JEditorPane.class);
        type((JEditorPane) all(w, JEditorPane.class).get(0), "a = 2;");
        press(w, "OK");
        t.join(10000);
        assertFalse(viewer[0].isCancelled());
        assertEquals("a = 2;", viewer[0].getDispText());
    }

    @Test
    public void componentImportAddsTheJarsComponentsToTheUserPalette() throws Exception {
        File jar = new File(tmp.getRoot(), "widgets.jar");
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        out.putNextEntry(new JarEntry("META-INF/faces-config.xml"));
        // The faces-config in the jar declares one component, Slider, with class
        // javax.swing.JSlider. The import must add it to the user palette under that class name.
        out.write(("<!DOCTYPE faces-config PUBLIC \"-//x//DTD y//EN\" \"http://localhost/none.dtd\"><faces-config>"
                + "<component><display-name>Slider</display-name><component-type>tb.Slider</component-type>"
                + "<component-class>javax.swing.JSlider</component-class></component></faces-config>").getBytes());
        out.close();
        File dtJar = new File(tmp.getRoot(), "widgets-dt.jar");
        // An empty jar, given in the dialog's second file field.
        new JarOutputStream(new FileOutputStream(dtJar)).close();

        Thread t = open(new Runnable() {
            public void run() {
                new ComponentImportDlg().displayDialog();
            }
        });
        Window w = waitForWindow(JTextField.class);
        List<Component> browse = new ArrayList<Component>();
        // The dialog's Browse buttons are found in component order. The first picks the component
        // jar and the second picks the design-time jar.
        for (Component c : all(w, AbstractButton.class)) {
            if ("Browse...".equals(((AbstractButton) c).getText())) {
                browse.add(c);
            }
        }
        choose((AbstractButton) browse.get(0), w, jar);
        choose((AbstractButton) browse.get(1), w, dtJar);
        press(w, "OK");
        t.join(10000);

        // The import copies both jars into components/jars under the user folder and records the
        // source jar's name on the new item.
        assertTrue(new File(userDir, "components/jars/widgets.jar").exists());
        assertTrue(new File(userDir, "components/jars/widgets-dt.jar").exists());
        Palette user = PaletteRegistry.getInstance().findPalette("UserPalette");
        assertTrue(user.hasItem("javax.swing.JSlider"));
        BeanPaletteItem slider = (BeanPaletteItem) PaletteRegistry.getInstance().getPaletteItem("javax.swing.JSlider");
        assertEquals("Slider", slider.getDisplayName());
        assertTrue(slider.isUserDefined());
        assertEquals("widgets.jar", slider.getJarName());
    }

    @Test
    public void closingTheToolBoxSavesItsPalettes() throws Exception {
        // Closing on the event thread writes the palettes. Each clip's body is saved in its own
        // .txt file next to snippets.xml.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ToolBox.getDefault().close();
            }
        });
        assertTrue(read(new File(userDir, "snippets/snippets.xml")).contains("name=\"tbBye\""));
        assertEquals("return;", read(new File(userDir, "snippets/tbBye.txt")));
        assertTrue(read(new File(userDir, "components/components.xml")).contains("name=\"javax.swing.JButton\""));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Reopens the tool box, so tests that depend on an open window still find it.
                ToolBoxProvider.getInstance().openToolBox();
            }
        });
        idle();
        assertTrue(ToolBox.getDefault().isOpened());
    }

    // helpers

    private static void write(File f, String text) throws Exception {
        // Creates missing parent folders first, because the palette files sit in subfolders of the
        // user folder.
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    private static void idle() throws Exception {
        // Three empty invokeAndWait calls in a row: an event posted while one pass runs is handled
        // by a later pass.
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
        }
    }

    /**
     * Searches depth first through nested containers and returns matches in component order. The
     * container passed in is not itself tested.
     */
    private static List<Component> all(Container c, Class<?> type) {
        List<Component> found = new ArrayList<Component>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                found.add(k);
            }
            if (k instanceof Container) {
                found.addAll(all((Container) k, type));
            }
        }
        return found;
    }

    /**
     * Throws instead of returning null, so a missing tab fails with its text.
     */
    private static JToggleButton tab(String text) {
        for (Component c : all(ToolBox.getDefault(), JToggleButton.class)) {
            if (text.equals(((JToggleButton) c).getText())) {
                return (JToggleButton) c;
            }
        }
        throw new AssertionError("no tab " + text);
    }

    /**
     * Returns null when no button has the name, which lets followsTheActiveEditor poll until the
     * item appears.
     */
    private static PaletteItemButton item(Container c, String name) {
        for (Component k : all(c, PaletteItemButton.class)) {
            if (name.equals(k.getName())) {
                return (PaletteItemButton) k;
            }
        }
        return null;
    }

    /**
     * Fails with the item's text when the menu has no such item.
     */
    private static JMenuItem menuItem(Container menu, String text) {
        for (Component k : all(menu, JMenuItem.class)) {
            if (text.equals(((JMenuItem) k).getText())) {
                return (JMenuItem) k;
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /**
     * The caller joins the returned thread after closing the dialog it opened.
     */
    private static Thread open(Runnable dialog) {
        Thread t = new Thread(dialog);
        t.start();
        return t;
    }

    /** The visible window that holds a component of the type. */
    private static Window waitForWindow(Class<?> holding) throws Exception {
        // Polls for up to 10 s (200 tries, 50 ms apart). The tool box's own window is skipped
        // because it may hold components of the same type.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && !all(w, holding).isEmpty() && w != SwingUtilities.getWindowAncestor(ToolBox.getDefault())) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window with " + holding.getSimpleName());
    }

    /** A visible window opened over the given one. */
    private static Window waitForOtherWindow(Window over) throws Exception {
        // Finds an owned window with buttons other than the given one, polling for up to 10 s like
        // waitForWindow.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w != over && w.getOwner() != null && !all(w, AbstractButton.class).isEmpty()
                        && w != SwingUtilities.getWindowAncestor(ToolBox.getDefault())) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window over " + over);
    }

    /**
     * The text is set on the event thread, and the method waits until it is done.
     */
    private static void type(final JTextComponent field, final String text) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                field.setText(text);
            }
        });
    }

    private static void press(Window w, String text) throws Exception {
        for (final Component k : all(w, AbstractButton.class)) {
            if (text.equals(((AbstractButton) k).getText())) {
                // invokeLater, because the click may open a modal dialog, and the call would then
                // not return until that dialog closed. idle then lets the click's effects run.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        ((AbstractButton) k).doClick();
                    }
                });
                idle();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Presses the browse button and picks the file in the chooser it opens. */
    private static void choose(final AbstractButton browse, Window dialog, final File file) throws Exception {
        // invokeLater, because the click opens a modal file chooser, while this thread goes on to
        // find it and approve the file.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                browse.doClick();
            }
        });
        Window chooserWindow = waitForWindow(JFileChooser.class);
        final JFileChooser chooser = (JFileChooser) all(chooserWindow, JFileChooser.class).get(0);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                chooser.setSelectedFile(file);
                chooser.approveSelection();
            }
        });
        idle();
    }
}
