/*
 * Drives the Radical designer through its window the way a user would, and checks the effects on
 * the form, saved files and generated code. Tests run in name order and share one static window,
 * so later tests rely on earlier state: b adds a button named jButton1 with text "Hello", c adds a
 * nested panel in a second column, and d, f, g and h read that form back. The startup step points
 * user.home at a temporary folder, so settings saved on exit land there. Helpers split thread use:
 * later queues work without waiting so the test can go on to find a dialog it opens, onEdt runs
 * and waits, waitFor polls the event thread, and idle lets queued events settle.
 */
package org.bramevo.radical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyEditorManager;
import java.beans.PropertyEditorSupport;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.tools.ToolProvider;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import org.bramevo.radical.action.GenerateSourceAction;
import org.bramevo.radical.action.LiveDemoAction;
import org.bramevo.radical.action.OpenAction;
import org.bramevo.radical.action.PropertyEditorsAction;
import org.bramevo.radical.action.SaveAction;
import org.bramevo.radical.action.TypeTranslatorsAction;
import org.bramevo.radical.dialog.AlignmentDialog;
import org.bramevo.radical.dialog.BeanDescriptorDialog;
import org.bramevo.radical.dialog.ColumnRowSizeDialog;
import org.bramevo.radical.dialog.GenerateSourceDialog;
import org.bramevo.radical.dialog.PropertiesDialog;
import org.bramevo.radical.dialog.PropertyEditorManagerDialog;
import org.bramevo.radical.dialog.TranslatorManagerDialog;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Drives the Radical window as a user does, one job after the other, on the one Radical that a
 * program may hold: the form built by the earlier tests is used by the later ones.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RadicalTest
{
    /**
     * Temporary folder used both as user.home and as the place for saved forms and generated
     * sources.
     */
    private static File s_dir;
    /**
     * The main window, found by its title; test m replaces it after a restart.
     */
    private static JFrame s_frame;

    @BeforeClass
    public static void startRadical() throws Exception
    {
        s_dir = Files.createTempDirectory("radical").toFile();
        // Set before main runs, so anything Radical stores under the home folder goes to the temp
        // folder (test i checks .radical there).
        System.setProperty("user.home", s_dir.getPath());
        // Radical starts on the event thread, and the test waits until main returns.
        SwingUtilities.invokeAndWait(() -> Radical.main(new String[0]));
        // Looks through every frame for the one titled "Radical"; if several match, the last one
        // found wins.
        for (Frame f : Frame.getFrames())
        {
            if ("Radical".equals(f.getTitle()))
            {
                s_frame = (JFrame) f;
            }
        }
    }

    @Test
    public void a_windowOpensWithMenusAndPalette()
    {
        assertTrue(s_frame.isShowing());
        JMenu file = find(s_frame, JMenu.class, "File");
        assertEquals("Open...", file.getItem(0).getText());
        assertEquals("Save...", file.getItem(1).getText());
        assertEquals("Exit", file.getItem(2).getText());
        JMenu tools = find(s_frame, JMenu.class, "Tools");
        assertEquals("Type translators...", tools.getItem(0).getText());
        assertEquals("Property editors...", tools.getItem(1).getText());
        assertEquals("Live demo", tools.getItem(3).getText());
        assertEquals("Generate source...", tools.getItem(4).getText());
        assertNotNull(find(s_frame, JToggleButton.class, "Panel"));
        // At zoom level 0 the shown root panel is enabled; test c shows a nested panel is disabled
        // until zoomed into.
        assertTrue(root().isEnabled());
    }

    @Test
    public void b_beanAddedThroughDescriptorDialogAndItsPropertyChanged() throws Exception
    {
        // Queued without waiting, so this thread is free to look for the dialog while the call is
        // still running.
        later(() -> Radical.addBeanDescriptor());
        BeanDescriptorDialog bdd = waitForWindow(BeanDescriptorDialog.class);
        onEdt(() -> {
            JTextField classField = find(bdd, JTextField.class, null);
            classField.setText("javax.swing.JButton");
            // Focus lost is what commits the field to the descriptor.
            for (FocusListener l : classField.getFocusListeners())
            {
                // Each focus listener is called directly, since no real focus change happens in
                // the test.
                l.focusLost(new FocusEvent(classField, FocusEvent.FOCUS_LOST, false));
            }
            find(bdd, JButton.class, "Okay").doClick();
        });
        idle();
        // The palette shows the new bean under its simple class name.
        JToggleButton paletteButton = find(s_frame, JToggleButton.class, "JButton");
        assertNotNull(paletteButton);

        onEdt(() -> {
            paletteButton.doClick();
            // One click at a quarter of the width and half the height drops the selected bean into
            // column 0, which test d checks.
            click(root(), root().getWidth() / 4, root().getHeight() / 2, 1);
        });
        JButton button = find(root(), JButton.class, null);
        // The first bean of this class gets the name jButton1.
        assertEquals("jButton1", root().getBean(button).m_name);

        // A double click, queued because it opens the properties dialog.
        later(() -> click(button, 2, 2, 2));
        PropertiesDialog pd = waitForWindow(PropertiesDialog.class);
        onEdt(() -> {
            JTextField text = (JTextField) editorFor(pd, "text");
            text.setText("Hello");
            // Firing the action event is what applies the typed value, as pressing Enter would.
            text.postActionEvent();
            find(pd, JButton.class, "Okay").doClick();
        });
        idle();
        assertEquals("Hello", button.getText());
        // The change is also recorded as a setText("Hello") call, which the generated source in
        // test f replays.
        MethodInvokation mi = (MethodInvokation) root().getBean(button).m_invokations.get(0);
        assertEquals("setText", mi.getMethodName());
        assertEquals("Hello", mi.getParameter());
    }

    @Test
    public void c_zoomIntoNestedPanelAndOut() throws Exception
    {
        onEdt(() -> {
            ((TableLayout) root().getLayout()).insertColumn(1, TableLayout.FILL);
            root().revalidate();
        });
        idle();
        onEdt(() -> {
            find(s_frame, JToggleButton.class, "Panel").doClick();
            // A click at three quarters of the width lands in the new column 1, where the nested
            // panel is placed.
            click(root(), root().getWidth() * 3 / 4, root().getHeight() / 2, 1);
        });
        TablePanel root = root();
        TablePanel nested = find(root, TablePanel.class, null);
        assertFalse(nested.isEnabled());

        // A double click zooms in: the level becomes 1 and root() now returns the nested panel,
        // enabled.
        onEdt(() -> click(nested, 2, 2, 2));
        assertEquals(1, Radical.getZoomLevel());
        assertSame(nested, root());
        assertTrue(nested.isEnabled());

        // Zooming out puts the first root back, with the nested panel still its child in column 1
        // and disabled again.
        onEdt(() -> Radical.zoomOut());
        assertEquals(0, Radical.getZoomLevel());
        assertSame(root, root());
        assertSame(root, nested.getParent());
        assertEquals(1, ((TableLayout) root.getLayout()).getConstraints(nested).col1);
        assertFalse(nested.isEnabled());
    }

    @Test
    public void d_saveThenOpenRoundTripsTheForm() throws Exception
    {
        File form = new File(s_dir, "form.ser");
        // Queued, since the action waits on a file chooser that chooseFile then answers.
        later(() -> new SaveAction().actionPerformed(null));
        chooseFile(form);
        idle();
        assertTrue(form.length() > 0);

        // Emptying the root first means only a real load can bring the button and panel back.
        onEdt(() -> root().removeAll());
        later(() -> new OpenAction().actionPerformed(null));
        chooseFile(form);
        idle();
        JButton button = find(root(), JButton.class, null);
        assertEquals("Hello", button.getText());
        assertEquals("jButton1", root().getBean(button).m_name);
        TableLayoutConstraints con = ((TableLayout) root().getLayout()).getConstraints(button);
        assertEquals(0, con.col1);
        // The button's horizontal alignment comes back as FULL, and the layout keeps both columns.
        assertEquals(TableLayoutConstraints.FULL, con.hAlign);
        assertEquals(2, ((TableLayout) root().getLayout()).getNumColumn());
        TablePanel nested = find(root(), TablePanel.class, null);
        assertEquals(1, ((TableLayout) root().getLayout()).getConstraints(nested).col1);
    }

    @Test
    public void e_openOfMissingFileIsReported() throws Exception
    {
        // The component count is taken first, so the test can show a failed load leaves the form
        // untouched.
        int count = root().getComponentCount();
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // System.err is captured with autoflush on, so the load error message lands in the buffer.
        System.setErr(new PrintStream(captured, true));
        try
        {
            later(() -> new OpenAction().actionPerformed(null));
            chooseFile(new File(s_dir, "missing.ser"));
            idle();
        }
        finally
        {
            // Restored in finally, so a timeout in chooseFile does not leave the stream
            // redirected.
            System.setErr(err);
        }
        assertTrue(captured.toString().contains("Radical: Could not load form."));
        assertEquals(count, root().getComponentCount());
    }

    @Test
    public void f_generateSourceWritesJavaThatCompiles() throws Exception
    {
        File source = generate("DemoForm");
        String text = new String(Files.readAllBytes(source.toPath()));
        // The whole source is the failure message, to show what was written.
        assertTrue(text, text.contains("jButton1.setText(\"Hello\");"));

        Object form = compile(source, "demo.DemoForm");
        JButton button = find((Container) form, JButton.class, null);
        assertEquals("Hello", button.getText());
        // The compiled form holds two components: the button and the nested panel.
        assertEquals(2, ((Container) form).getComponentCount());
    }

    @Test
    public void g_liveDemoShowsTheForm() throws Exception
    {
        later(() -> new LiveDemoAction().actionPerformed(null));
        // Found by title and by being shown, since Frame.getFrames also returns frames that were
        // disposed.
        JFrame demo = waitFor(() -> {
            for (Frame f : Frame.getFrames())
            {
                if ("Live demo".equals(f.getTitle()) && f.isShowing())
                {
                    return (JFrame) f;
                }
            }
            return null;
        });
        assertEquals("Hello", find(demo, JButton.class, null).getText());
        // The demo window is closed on the event thread, so later tests do not find it.
        onEdt(() -> demo.dispose());
    }

    @Test
    public void h_typeTranslatorIsUsedForGeneratedSource() throws Exception
    {
        later(() -> new TypeTranslatorsAction().actionPerformed(null));
        TranslatorManagerDialog dlg = waitForWindow(TranslatorManagerDialog.class);
        onEdt(() -> {
            JTextField[] fields = findAll(dlg, JTextField.class);
            // The first field takes the type, the second the translator class name; Add stores the
            // pair and Okay closes.
            fields[0].setText("java.lang.String");
            fields[1].setText(UpperCaseTranslator.class.getName());
            find(dlg, JButton.class, "Add").doClick();
            find(dlg, JButton.class, "Okay").doClick();
        });
        idle();
        assertTrue(Radical.getTypeTranslator("java.lang.String") instanceof UpperCaseTranslator);
        String text = new String(Files.readAllBytes(generate("UpperForm").toPath()));
        // Through the translator, the recorded "Hello" is written as "HELLO".
        assertTrue(text, text.contains("jButton1.setText(\"HELLO\");"));
    }

    @Test
    public void i_propertyEditorIsRegisteredAndSavedOnExit() throws Exception
    {
        later(() -> new PropertyEditorsAction().actionPerformed(null));
        PropertyEditorManagerDialog dlg = waitForWindow(PropertyEditorManagerDialog.class);
        onEdt(() -> {
            JTextField[] fields = findAll(dlg, JTextField.class);
            fields[0].setText("java.awt.Insets");
            fields[1].setText(InsetsEditor.class.getName());
            find(dlg, JButton.class, "Add").doClick();
        });
        idle();
        // After Add the dialog's list holds one entry, before Okay is pressed.
        assertEquals(1, find(dlg, JList.class, null).getModel().getSize());
        onEdt(() -> find(dlg, JButton.class, "Okay").doClick());
        idle();
        // Once Okay is pressed, the JDK's PropertyEditorManager hands out the new editor for
        // Insets.
        assertTrue(PropertyEditorManager.findEditor(java.awt.Insets.class) instanceof InsetsEditor);

        // The settings files are written under .radical in the temporary home folder.
        onEdt(() -> Radical.prepareForExit());
        assertTrue(new File(s_dir, ".radical/editors.ser").length() > 0);
        assertTrue(new File(s_dir, ".radical/palette.ser").length() > 0);
    }

    @Test
    public void j_alignmentDialogKeepsSpansOnlyForFullAlignment() throws Exception
    {
        onEdt(() -> {
            // With FULL both ways, arguments 3 and 2 come back as column span 2 and row span 1;
            // with other alignments both spans read 0, and an unknown alignment value such as 7
            // falls back to FULL.
            AlignmentDialog full = new AlignmentDialog(null, 3, 2,
                TableLayoutConstraints.FULL, TableLayoutConstraints.FULL);
            assertEquals(2, full.getColumnSpan());
            assertEquals(1, full.getRowSpan());
            AlignmentDialog left = new AlignmentDialog(null, 3, 2,
                TableLayoutConstraints.LEFT, TableLayoutConstraints.BOTTOM);
            assertEquals(0, left.getColumnSpan());
            assertEquals(0, left.getRowSpan());
            assertEquals(TableLayoutConstraints.LEFT, left.getHorizontalAlignment());
            assertEquals(TableLayoutConstraints.BOTTOM, left.getVerticalAlignment());
            AlignmentDialog unknown = new AlignmentDialog(null, 1, 1, 7, 7);
            assertEquals(TableLayoutConstraints.FULL, unknown.getHorizontalAlignment());
            assertEquals(TableLayoutConstraints.FULL, unknown.getVerticalAlignment());
        });
    }

    @Test
    public void k_columnRowSizeDialogTellsNamedScaledAndFixedSizes() throws Exception
    {
        onEdt(() -> {
            // The named size PREFERRED and the scaled size 0.25 are returned as given; a fixed
            // size of 40 is shown as "40.0".
            ColumnRowSizeDialog dlg = new ColumnRowSizeDialog(null, TableLayout.PREFERRED, 0.25);
            assertEquals(TableLayout.PREFERRED, dlg.getColumnSize(), 0);
            assertEquals(0.25, dlg.getRowSize(), 0);
            dlg = new ColumnRowSizeDialog(null, 40, TableLayout.MINIMUM);
            assertEquals(40, dlg.getColumnSize(), 0);
            assertEquals(TableLayout.MINIMUM, dlg.getRowSize(), 0);
            find(dlg, JTextField.class, "40.0").setText("forty");
            // Text that is not a number turns the column size into FILL.
            assertEquals(TableLayout.FILL, dlg.getColumnSize(), 0);
        });
    }

    @Test
    public void l_propertiesDialogRecordsOnlyAcceptedValues() throws Exception
    {
        onEdt(() -> {
            JTextField bean = new JTextField();
            PropertiesDialog dlg = new PropertiesDialog(null, bean);
            JTextField columns = (JTextField) editorFor(dlg, "columns");
            // A value that is not a number is rejected and the field shows the bean's value, 0.
            columns.setText("many");
            columns.postActionEvent();
            assertEquals("0", columns.getText());
            columns.setText("-1");
            // A negative count is not applied to the bean, and no invocation is recorded.
            columns.postActionEvent();
            assertEquals(0, bean.getColumns());
            assertTrue(dlg.getInvokationList().isEmpty());
            columns.setText("12");
            columns.postActionEvent();
            assertEquals(12, bean.getColumns());
            // Only the accepted value, 12, is recorded, as one invocation.
            assertEquals(1, dlg.getInvokationList().size());
        });
    }

    @Test
    public void m_startsAgainAfterThePanelBeanIsRemovedFromThePalette() throws Exception
    {
        onEdt(() -> {
            JToggleButton panel = find(s_frame, JToggleButton.class, "Panel");
            // The palette button's popup menu is searched like any container for its "Remove bean"
            // item.
            find(panel.getComponentPopupMenu(), JMenuItem.class, "Remove bean").doClick();
            // Saves the palette without the Panel bean before the window is closed.
            Radical.prepareForExit();
            s_frame.dispose();
        });
        // The next start of the program, which makes its one Radical again.
        Field radical = Radical.class.getDeclaredField("m_radical");
        radical.setAccessible(true);
        radical.set(null, null);
        SwingUtilities.invokeAndWait(() -> Radical.main(new String[0]));
        for (Frame f : Frame.getFrames())
        {
            // Only a showing frame counts, since the disposed first window still has the same
            // title.
            if ("Radical".equals(f.getTitle()) && f.isShowing())
            {
                s_frame = (JFrame) f;
            }
        }
        try
        {
            assertTrue(s_frame.isShowing());
            assertTrue(root().isEnabled());
            // The new window has the JButton palette entry again and an enabled root, even with
            // the Panel bean gone.
            assertNotNull(find(s_frame, JToggleButton.class, "JButton"));
        }
        finally
        {
            // Closed in finally, so a failed check still leaves no window open.
            onEdt(() -> s_frame.dispose());
        }
    }

    /** Puts the value in capitals. */
    public static class UpperCaseTranslator implements TypeTranslator
    {
        public String translate(Class type, Object value)
        {
            // Wraps the value's text, in capitals, as a Java string literal: "Hello" becomes
            // "\"HELLO\"".
            return "\"" + value.toString().toUpperCase() + "\"";
        }
    }

    /** An editor for a type the JDK has none for. */
    public static class InsetsEditor extends PropertyEditorSupport
    {
    }

    /**
     * Opens the generate dialog, sets package "demo" in its first text field, picks the target
     * through the "..." file chooser, then presses Okay.
     */
    private static File generate(String className) throws Exception
    {
        File source = new File(s_dir, className + ".java");
        later(() -> new GenerateSourceAction().actionPerformed(null));
        GenerateSourceDialog dlg = waitForWindow(GenerateSourceDialog.class);
        onEdt(() -> find(dlg, JTextField.class, null).setText("demo"));
        later(() -> find(dlg, JButton.class, "...").doClick());
        chooseFile(source);
        idle();
        onEdt(() -> find(dlg, JButton.class, "Okay").doClick());
        idle();
        return source;
    }

    private static Object compile(File source, String className) throws Exception
    {
        File classes = new File(s_dir, "classes");
        classes.mkdirs();
        // Compiles with the JDK's compiler and the test classpath; 0 means the compile succeeded.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-cp", System.getProperty("java.class.path"), "-d", classes.getPath(), source.getPath()));
        // The new loader's parent is the system class loader, so the form's Radical and layout
        // classes resolve.
        ClassLoader loader = new URLClassLoader(new URL[] {classes.toURI().toURL()});
        return loader.loadClass(className).getDeclaredConstructor().newInstance();
    }

    /** The panel shown in the design area. */
    private static TablePanel root()
    {
        // The design area is the split pane's top component, so it changes when the form is
        // zoomed.
        return (TablePanel) find(s_frame, JSplitPane.class, null).getTopComponent();
    }

    /**
     * Dispatches press, release and click for each click, with a rising click count: count 2 sends
     * six events, the last three with count 2.
     */
    private static void click(Component c, int x, int y, int count)
    {
        for (int i = 1; i <= count; i++)
        {
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
            {
                c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                    InputEvent.BUTTON1_DOWN_MASK, x, y, i, false, MouseEvent.BUTTON1));
            }
        }
    }

    /** The editor component in the row of the property's label. */
    private static Component editorFor(Container dlg, String property)
    {
        // Takes the label's row in its TableLayout and returns the first other component in that
        // row, or null if there is none.
        JLabel label = find(dlg, JLabel.class, property);
        Container panel = label.getParent();
        TableLayout layout = (TableLayout) panel.getLayout();
        int row = layout.getConstraints(label).row1;
        for (Component c : panel.getComponents())
        {
            if ((c != label) && (layout.getConstraints(c).row1 == row))
            {
                return c;
            }
        }
        return null;
    }

    private static void chooseFile(File file) throws Exception
    {
        // The chooser is searched for inside any showing dialog, whatever the dialog's class.
        JFileChooser chooser = waitFor(() -> {
            for (Window w : Window.getWindows())
            {
                if (w.isShowing() && (w instanceof JDialog))
                {
                    JFileChooser fc = find(w, JFileChooser.class, null);
                    if (fc != null)
                    {
                        return fc;
                    }
                }
            }
            return null;
        });
        onEdt(() -> {
            chooser.setSelectedFile(file);
            // Approving with a file set closes the chooser as if the user had chosen that file.
            chooser.approveSelection();
        });
    }

    /**
     * Waits until a showing window of the given class exists and returns the first one found.
     */
    private static <T extends Window> T waitForWindow(Class<T> type) throws Exception
    {
        return waitFor(() -> {
            for (Window w : Window.getWindows())
            {
                if (type.isInstance(w) && w.isShowing())
                {
                    return type.cast(w);
                }
            }
            return null;
        });
    }

    private interface Probe<T>
    {
        T get() throws Exception;
    }

    /**
     * Runs the probe on the event thread up to 300 times, 100 ms apart (about 30 seconds), and
     * returns its first non-null result.
     */
    private static <T> T waitFor(Probe<T> probe) throws Exception
    {
        for (int i = 0; i < 300; i++)
        {
            // A one-element array carries the result out of the lambda, whose captured locals must
            // be effectively final.
            T[] found = (T[]) new Object[1];
            SwingUtilities.invokeAndWait(() -> {
                // A probe's checked exception is wrapped, and invokeAndWait rethrows it as an
                // InvocationTargetException.
                try { found[0] = probe.get(); } catch (Exception ex) { throw new RuntimeException(ex); }
            });
            if (found[0] != null)
            {
                return found[0];
            }
            Thread.sleep(100);
        }
        throw new AssertionError("Timed out waiting.");
    }

    private interface EdtTask
    {
        void run() throws Exception;
    }

    /**
     * Runs the task on the event thread and waits for it; checked exceptions come back wrapped.
     */
    private static void onEdt(EdtTask task) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            try { task.run(); } catch (Exception ex) { throw new RuntimeException(ex); }
        });
    }

    private static void later(Runnable task)
    {
        SwingUtilities.invokeLater(task);
    }

    /** Lets the events queued so far, and the layout they cause, run. */
    private static void idle() throws Exception
    {
        // Three rounds of a pause and an empty invokeAndWait, so events posted while handling
        // earlier ones also get to run.
        for (int i = 0; i < 3; i++)
        {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> {});
        }
    }

    /**
     * Returns the first match in depth-first order whose text equals the given text; a null text
     * matches the first of the type, and components without button, label or text component text
     * only match null.
     */
    private static <T> T find(Container root, Class<T> type, String text)
    {
        T[] all = findAll(root, type);
        for (T c : all)
        {
            String s = (c instanceof AbstractButton) ? ((AbstractButton) c).getText()
                : (c instanceof JLabel) ? ((JLabel) c).getText()
                : (c instanceof JTextComponent) ? ((JTextComponent) c).getText() : null;
            if ((text == null) || text.equals(s))
            {
                return c;
            }
        }
        return null;
    }

    private static <T> T[] findAll(Container root, Class<T> type)
    {
        java.util.List<T> list = new java.util.ArrayList<>();
        collect(root, type, list);
        // The array has the element type asked for, so callers can keep it as a typed array.
        return list.toArray((T[]) java.lang.reflect.Array.newInstance(type, list.size()));
    }

    private static <T> void collect(Container c, Class<T> type, java.util.List<T> list)
    {
        // A JMenu keeps its items in its popup menu, so getMenuComponents is walked instead of
        // getComponents.
        for (Component child : (c instanceof JMenu) ? ((JMenu) c).getMenuComponents() : c.getComponents())
        {
            if (type.isInstance(child))
            {
                list.add(type.cast(child));
            }
            // Every child container is searched too, so items nested in panels, menus and dialogs
            // are found.
            if (child instanceof Container)
            {
                collect((Container) child, type, list);
            }
        }
    }
}
