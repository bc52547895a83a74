/*
 * Builds and runs a single-instance Swing panel for a form designer, with the current table panel
 * above a vertical splitter and a palette of bean buttons below it. All working state is static:
 * palette descriptors keyed by class name, type translators, property editors, issued names, and a
 * stack of table panels used for zooming. The constructor loads the palette, translators and
 * editors from a Storage object before it builds the components, and prepareForExit writes them
 * back through the same Storage. Every public static operation does nothing, or returns null, -1
 * or false, until an instance exists. Open, save and source generation first zoom fully out so
 * that they always act on the outermost table panel.
 */
package org.bramevo.radical;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyEditorManager;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.plaf.FontUIResource;

import org.bramevo.radical.action.ExitAction;
import org.bramevo.radical.action.GenerateSourceAction;
import org.bramevo.radical.action.LiveDemoAction;
import org.bramevo.radical.action.OpenAction;
import org.bramevo.radical.action.PropertyEditorsAction;
import org.bramevo.radical.action.SaveAction;
import org.bramevo.radical.action.TypeTranslatorsAction;
import org.bramevo.radical.dialog.BeanDescriptorDialog;
import org.bramevo.radical.dialog.PropertyEditorManagerDialog;
import org.bramevo.radical.dialog.TranslatorManagerDialog;
import org.bramevo.radical.util.DefaultStorage;
import org.bramevo.radical.util.GuiUtility;

import info.clearthought.layout.TableLayoutConstraints;

public class Radical extends JPanel 
{
    /**
     * The one instance, set by the constructor. The static methods test it to decide whether there
     * is any state to act on.
     */
    private static Radical m_radical = null;
    /**
     * May be null. In that case loading and saving are skipped, and open and save show an error
     * dialog instead.
     */
    private static Storage m_storage = null;
    /**
     * Maps a bean class name to its BeanDescriptor. HashMap order decides both the order of the
     * palette buttons and the order of records in the palette file.
     */
    private static HashMap m_paletteMap = new HashMap();
    /**
     * Maps a type class name, read as a UTF string, to a translator instance built by reflection.
     */
    private static HashMap m_transMap = new HashMap();
    /**
     * Maps a type Class to an editor Class. Each pair is also registered with the JavaBeans
     * PropertyEditorManager, so this map records what must be undone when the editors change.
     */
    private static HashMap m_editorMap = new HashMap();
    /**
     * Works as a set: each key maps to itself and marks a name already handed out by
     * getUniqueName.
     */
    private static HashMap m_nameMap = new HashMap();
    /**
     * Stack of outer table panels, with the most recent at index 0. Its size is the zoom depth.
     */
    private static ArrayList m_zoomList = new ArrayList();
    private static JSplitPane m_splitter = null;
    /**
     * The table panel now shown in the top half of the splitter. It changes on every zoom in or
     * out.
     */
    private static TablePanel m_tablePanel = null;
    private static JPanel m_palettePanel = null;

    /**
     * Sets global Swing defaults, so it must run before components are created; main calls it
     * first.
     */
    public static void initializeUI()
    {
// Replace every Swing default font with a plain 11 point SansSerif font.
Integer _plain = new Integer(Font.PLAIN);
Integer _12 = new Integer(11);
// ProxyLazyValue builds a FontUIResource("SansSerif", PLAIN, 11) by reflection each time the key
// is looked up, so no font object is created here.
Object _sansSerifPlain12 = new UIDefaults.ProxyLazyValue(
    "javax.swing.plaf.FontUIResource", null,
    new Object[] {"SansSerif", _plain, _12});
UIDefaults defaults = UIManager.getDefaults();
for (Enumeration enumKeys = UIManager.getDefaults().keys();
     enumKeys.hasMoreElements();)
{
    Object key = enumKeys.nextElement();
    // UIManager.get resolves lazy values, so the instanceof test sees the real font resource
    // rather than a proxy.
    Object value = UIManager.get(key);
    if (value instanceof javax.swing.plaf.FontUIResource)
    {
        UIManager.put(key, _sansSerifPlain12);
    }
}
// With these keys removed, lookups return null and the split pane and its divider get no
// look-and-feel border.
defaults.remove("SplitPane.border");
defaults.remove("SplitPaneDivider.border");
    }

    /**
     * Creates the instance on the first call only. Later calls return that same instance and
     * ignore the new storage and menu bar.
     */
    public static Radical createRadical(Storage storage, JMenuBar menuBar)
    {
        if (m_radical == null)
        {
            m_radical = new Radical(storage, menuBar);
        }
        return m_radical;
    }
    
    /**
     * Writes translators, editors and palette in that order, each to its own storage file. A
     * failure in one is logged and does not stop the others.
     */
    public static void prepareForExit()
    {
        if (m_radical == null)
        {
            return;
        }
        
        saveTranslators();
        saveEditors();
        savePalette();
    }
    
    /**
     * A second construction throws IllegalArgumentException. m_radical is assigned before loading
     * because loadEditors returns early while it is null.
     */
    protected Radical(Storage storage, JMenuBar menuBar)
    {
        if (m_radical != null)
        {
            throw new IllegalArgumentException(
                "Only one instance of Radical can be created.");
        }
        
        m_radical = this;
        m_storage = storage;        

        m_paletteMap = new HashMap();
        m_transMap = new HashMap();
        m_editorMap = new HashMap();
        m_nameMap = new HashMap();
        m_zoomList = new ArrayList();

        // Load palette, type translators, and property editors.
        loadPalette();
        loadTranslators();
        loadEditors();

        // Construct palette panel.
        m_palettePanel = new JPanel(new ColumnLayout(0));
        Iterator iter = m_paletteMap.values().iterator();
        while (iter.hasNext())
        {
            m_palettePanel.add(((BeanDescriptor) iter.next()).getButton());
        }

        // Construct table panel.
        BeanDescriptor bd = (BeanDescriptor) m_paletteMap.get("org.bramevo.radical.TablePanel");
        m_tablePanel = (bd != null) ? (TablePanel) bd.createInstance("[none]") : new TablePanel();
        m_tablePanel.setEnabled(true);

        // Stick the two panels together with a splitter.
        m_splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        m_splitter.setContinuousLayout(true);
        // A resize weight of 1 gives all extra height to the top component, so the palette keeps
        // its size when the window grows.
        m_splitter.setResizeWeight(1);

        // Add components to splitter.
        m_splitter.setTopComponent(m_tablePanel);
        // The palette scrolls only sideways, and its vertical scroll bar is never shown.
        m_splitter.setBottomComponent(
            new JScrollPane(m_palettePanel,
                JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));

        // Set the splitter divider location.
        m_splitter.setDividerLocation(300);

        // Now use a layout manager to display the Radical panel
        // and its menu.
        this.setLayout(new BorderLayout());
        if (menuBar != null)
        {
            this.add(menuBar, BorderLayout.NORTH);
        }
        this.add(m_splitter, BorderLayout.CENTER);
    }

    /**
     * Places the menu bar in the NORTH slot of the existing instance. It does nothing before an
     * instance exists.
     */
    public static void setMenuBar(JMenuBar menuBar)
    {
        if (m_radical == null)
        {
            return;
        }
        m_radical.add(menuBar, BorderLayout.NORTH);
    }

    public static Storage getStorage()
    {
        return m_storage;
    }

    /**
     * Returns null both before an instance exists and when no descriptor is registered under the
     * class name.
     */
    public static BeanDescriptor getBeanDescriptor(String className)
    {
        if (m_radical == null)
        {
            return null;
        }
        return (BeanDescriptor) m_paletteMap.get(className);
    }

    /**
     * Shows a BeanDescriptorDialog for a fresh descriptor. Only when isOkay reports acceptance is
     * the result stored under its class name and its button added to the palette.
     */
    public static void addBeanDescriptor()
    {
        if (m_radical == null)
        {
            return;
        }
        
        BeanDescriptor bd = new BeanDescriptor();

        BeanDescriptorDialog dlg = new BeanDescriptorDialog(null, bd);
   
        GuiUtility.positionWindow(dlg, 0);
        dlg.show();

        if (dlg.isOkay())
        {
            bd = dlg.getDescriptor();
            m_paletteMap.put(bd.getClassName(), bd);
            m_palettePanel.add(bd.getButton());
            // validate lays the palette out again so the new button appears.
            m_palettePanel.validate();
        }
    }

    /**
     * Looks the descriptor up by class name, and removes its button by identity from getButton.
     */
    public static void removeBeanDescriptor(BeanDescriptor bd)
    {
        if (m_radical == null)
        {
            return;
        }
        m_paletteMap.remove(bd.getClassName());
        m_palettePanel.remove(bd.getButton());
        m_palettePanel.validate();
    }

    public static TypeTranslator getTypeTranslator(String className)
    {
        if (m_radical == null)
        {
            return null;
        }
        return (TypeTranslator) m_transMap.get(className);
    }

    /**
     * Appends 1, 2, 3 and so on to rootName until a name has not yet been issued, then records it.
     * For example, if "label1" was issued earlier, "label" yields "label2", and the next call
     * yields "label3". Names are never released.
     */
    public static String getUniqueName(String rootName)
    {
        if (m_radical == null)
        {
            return null;
        }
        
        int i = 1;
        while (true)
        {
            String s = rootName + i;
            if (m_nameMap.get(s) == null)
            {
                m_nameMap.put(s, s);
                return s;
            }
            i++;
        }
    }

    /**
     * Returns -1 with no instance. Otherwise it returns the stack depth, where 0 means the
     * outermost panel is showing.
     */
    public static int getZoomLevel()
    {
        if (m_radical == null)
        {
            return -1;
        }
        return m_zoomList.size();
    }

    /**
     * Pushes the current panel onto the stack and shows the given panel in its place. The divider
     * position is read first and set again after the swap, so it stays where the user left it.
     */
    public static void zoomIn(TablePanel panel)
    {
        if (m_radical == null)
        {
            return;
        }
        
        int location = m_splitter.getDividerLocation();

        m_zoomList.add(0, m_tablePanel);

        m_tablePanel = panel;
        m_splitter.setTopComponent(m_tablePanel);
        m_splitter.setDividerLocation(location);
    }

    /**
     * Does nothing at depth 0. Otherwise it pops the most recent outer panel, shows it, and calls
     * its own zoomOut before the divider position is restored.
     */
    public static void zoomOut()
    {
        if (m_radical == null)
        {
            return;
        }
        
        if (m_zoomList.size() > 0)
        {
            int location = m_splitter.getDividerLocation();

            m_tablePanel = (TablePanel) m_zoomList.remove(0);
            m_splitter.setTopComponent(m_tablePanel);
            m_tablePanel.zoomOut();
            m_splitter.setDividerLocation(location);            
        }
    }

    /**
     * Returns false with no instance or on an IOException from generation, and true otherwise,
     * even if closing fails. Closing the BufferedWriter also closes the caller's stream.
     */
    public static boolean generateSource(OutputStream os, String packageName, String panelName)
    {
        if (m_radical == null)
        {
            return false;
        }

        BufferedWriter bw = null;

        try
        {
            // Zooms fully out so that the outermost panel, not a nested one, is passed to the
            // generator.
            while (getZoomLevel() > 0)
            {
                zoomOut();
            }

            bw = new BufferedWriter(new OutputStreamWriter(os));
            SourceGenerator.generateSource(bw, m_tablePanel, packageName, panelName);
        }
        catch (IOException ex)
        {
            System.err.println("Radical: Could not generate source code.");
            System.err.println("Radical: " + ex);
            return false;
        }
        finally
        {
            try
            {
                if (bw != null)
                {
                    bw.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Could not close file.");
            }
        }
        return true;
    }

    /**
     * Asks storage for a file with getFile(false). A null result ends the call without changes.
     * Read errors are logged to stderr and not reported to the user.
     */
    public static void open()
    {
        if (m_radical == null)
        {
            return;
        }
        
        if (m_storage == null)
        {
            JOptionPane.showMessageDialog(
                    null,
                    "No storage system has been specified.",
                    "Could not open...",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        Storage.StorageFile sf = m_storage.getFile(false);
        if (sf == null)
        {
            return;
        }
       
        // Zooming out happens only after a file is chosen, so the form is read into the outermost
        // panel.
        while (getZoomLevel() > 0)
        {
            zoomOut();
        }

        ObjectInputStream ois = null;
        try
        {
            ois = new ObjectInputStream(sf.getInputStream());
            m_tablePanel.open(ois);
        }
        catch (IOException ex)
        {
            System.err.println("Radical: Could not load form.");
            System.err.println("Radical: " + ex);
        }
        finally
        {
            try
            {
                if (ois != null)
                {
                    ois.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Could not close file.");
            }
        }
    }

    /**
     * Mirrors open, using getFile(true) and writing the outermost panel through an
     * ObjectOutputStream. Write errors are logged to stderr.
     */
    public static void save()
    {
        if (m_radical == null)
        {
            return;
        }
        
        if (m_storage == null)
        {
            JOptionPane.showMessageDialog(
                    null,
                    "No storage system has been specified.",
                    "Could not open...",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        Storage.StorageFile sf = m_storage.getFile(true);
        if (sf == null)
        {
            return;
        }

        while (getZoomLevel() > 0)
        {
            zoomOut();
        }

        ObjectOutputStream oos = null;
        try
        {
            oos = new ObjectOutputStream(sf.getOutputStream());
            m_tablePanel.save(oos);
        }
        catch (IOException ex)
        {
            System.err.println("Radical: Could not save form.");
            System.err.println("Radical: " + ex);
        }
        finally
        {
            try
            {
                if (oos != null)
                {
                    oos.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Could not close file.");
            }
        }
    }

    /**
     * Passes the live translator map to the dialog. On acceptance the map is cleared and refilled
     * from the dialog's Map.Entry list, and on cancel it is left as it was.
     */
    public static void manageTypeTranslators()
    {
        if (m_radical == null)
        {
            return;
        }
        
        TranslatorManagerDialog dlg = new TranslatorManagerDialog(null, m_transMap);
        GuiUtility.positionWindow(dlg, 0);
        dlg.show();

        if (dlg.isOkay())
        {
            List list = dlg.getEntries();
            m_transMap.clear();
            for (int i = 0; i < list.size(); i++)
            {
                Map.Entry entry = (Map.Entry) list.get(i);
                m_transMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * On acceptance the new editor list replaces the old one, both in m_editorMap and in the
     * global PropertyEditorManager registry. On cancel nothing changes.
     */
    public static void managePropertyEditors()
    {
        if (m_radical == null)
        {
            return;
        }
        
        PropertyEditorManagerDialog dlg = new PropertyEditorManagerDialog(null, m_editorMap);
        GuiUtility.positionWindow(dlg, 0);
        dlg.show();

        if (dlg.isOkay())
        {
            // Reset all of the property editors to the VM defaults
            // before adding the user modified editors.
            for (Iterator iter = m_editorMap.keySet().iterator();
                iter.hasNext(); )
            {
                // Registering a null editor removes the registration for that type, which restores
                // the VM default before the new set is applied.
                PropertyEditorManager.registerEditor(
                    (Class) iter.next(), null);
            }

            List list = dlg.getEntries();
            m_editorMap.clear();
            for (int i = 0; i < list.size(); i++)
            {
                Map.Entry entry = (Map.Entry) list.get(i);
                m_editorMap.put(entry.getKey(), entry.getValue());
                PropertyEditorManager.registerEditor(
                    (Class) entry.getKey(), (Class) entry.getValue());
            }
        }
    }

    /**
     * Builds a toolbar holding one button labelled "Tool bar".
     */
    protected static JToolBar createToolBar()
    {
        JToolBar toolbar = new JToolBar();
        toolbar.add(new JButton("Tool bar"));
        return toolbar;
    }

    ///////////////////////////////////////////////////////////////////
    // Load and save utility methods.
    ///////////////////////////////////////////////////////////////////

    private static void loadTranslators()
    {
        if (m_storage == null)
        {
            return;
        }

        Storage.StorageFile sf = m_storage.getTranslatorsFile();

        ObjectInputStream ois = null;
        try
        {
            ois = new ObjectInputStream(sf.getInputStream());
            // Read in number of type translator objects.
            int count = ois.readInt();
            // Read in each type translator object.
            for (int i = 0; i < count; i++)
            {
                // Both strings are read before the class is resolved, so a bad entry can be
                // skipped without losing the stream position.
                String typeClass = ois.readUTF();
                String transClass = ois.readUTF();
                try
                {
                    Class clazz = Class.forName(transClass);
                    // Each translator is created with its no-argument constructor. If loading or
                    // instantiation fails, that entry is logged and skipped.
                    m_transMap.put(typeClass, clazz.newInstance());
                }
                catch (Exception ex)
                {
                    System.err.println(
                        "Radical: Could not load " + transClass + ", ignoring.");
                    System.err.println("Radical: " + ex);
                }
            }
        }
        catch (Exception ex)
        {
            // A missing file or a truncated stream ends the load here, and entries read before the
            // failure stay in the map.
            System.err.println("Radical: Could not load translators.");
            System.err.println("Radical: " + ex);
        }
        finally
        {
            try
            {
                if (ois != null)
                {
                    ois.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Unable to close translators file.");
            }
        }
    }

    /**
     * Writes the same format that loadTranslators reads. The key's toString and the translator's
     * runtime class name are stored, so reloading builds a fresh instance.
     */
    private static void saveTranslators()
    {
        if (m_radical == null)
        {
            return;
        }
        if (m_storage == null)
        {
            return;
        }

        Storage.StorageFile sf = m_storage.getTranslatorsFile();

        ObjectOutputStream oos = null;
        try
        {
            oos = new ObjectOutputStream(sf.getOutputStream());
            oos.writeInt(m_transMap.size());
            Set set = m_transMap.entrySet();
            Iterator iter = set.iterator();
            while (iter.hasNext())
            {
                Map.Entry entry = (Map.Entry) iter.next();
                oos.writeUTF(entry.getKey().toString());
                oos.writeUTF(entry.getValue().getClass().getName());
            }
        }
        catch (IOException ex)
        {
            System.err.println("Radical: Could not save translators.");
            System.err.println("Radical: " + ex);
        }
        finally
        {
            try
            {
                if (oos != null)
                {
                    oos.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Unable to close translators file.");
            }
        }
    }

    /**
     * Editors file format: an int count, then for each entry a type name and an editor class name
     * as UTF strings. Each pair is registered with PropertyEditorManager as it is read.
     */
    private static void loadEditors()
    {
        if (m_radical == null)
        {
            return;
        }
        if (m_storage == null)
        {
            return;
        }

        Storage.StorageFile sf = m_storage.getEditorsFile();

        ObjectInputStream ois = null;
        try
        {
            ois = new ObjectInputStream(sf.getInputStream());
            // Read in number of property editor objects.
            int count = ois.readInt();
            // Read in each property editor object.
            for (int i = 0; i < count; i++)
            {
                String type = ois.readUTF();
                String editor = ois.readUTF();
                try
                {
                    Class typeClazz = null;
                    try
                    {
                        typeClazz = Class.forName(type);
                    }
                    catch (Exception ex)
                    {
                        // Maybe it is a primitive type.
                        typeClazz = getClassFromPrimitive(type);
                    }
                    Class editorClazz = Class.forName(editor);
                    PropertyEditorManager.registerEditor(typeClazz, editorClazz);
                    m_editorMap.put(typeClazz, editorClazz);
                }
                catch (Exception ex)
                {
                    // A type or editor that cannot be resolved skips only that entry, and reading
                    // continues with the next.
                    System.err.println(
                        "Radical: Could not load editor, ignoring.");
                    System.err.println("Radical: " + ex);
                }
            }
        }
        catch (Exception ex)
        {
            System.err.println("Radical: Could not load property editors.");
            System.err.println("Radical: " + ex);
        }
        finally
        {
            try
            {
                if (ois != null)
                {
                    ois.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Unable to close editors file.");
            }
        }
    }

    /**
     * Writes Class.getName for each type and editor, in HashMap order, in the format loadEditors
     * expects.
     */
    private static void saveEditors()
    {
        if (m_radical == null)
        {
            return;
        }
        if (m_storage == null)
        {
            return;
        }

        Storage.StorageFile sf = m_storage.getEditorsFile();

        ObjectOutputStream oos = null;
        try
        {
            oos = new ObjectOutputStream(sf.getOutputStream());
            oos.writeInt(m_editorMap.size());
            Set set = m_editorMap.entrySet();
            Iterator iter = set.iterator();
            while (iter.hasNext())
            {
                Map.Entry entry = (Map.Entry) iter.next();
                oos.writeUTF(((Class) entry.getKey()).getName());
                oos.writeUTF(((Class) entry.getValue()).getName());
            }
        }
        catch (IOException ex)
        {
            System.err.println("Radical: Could not save property editors.");
            System.err.println("Radical: " + ex);
        }
        finally
        {
            try
            {
                if (oos != null)
                {
                    oos.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Unable to close editors file.");
            }
        }
    }

    /**
     * Palette record format: class name, short name, icon object, container flag, initializer
     * count, then for each initializer the target class, method name, parameter object and
     * design-time flag. Any failure, including ClassNotFoundException from readObject, abandons
     * the remaining records and keeps those already added.
     */
    private static void loadPalette()
    {
        if (m_storage == null)
        {
            return;
        }

        Storage.StorageFile sf = m_storage.getPaletteFile();

        ObjectInputStream ois = null;
        try
        {
            ois = new ObjectInputStream(sf.getInputStream());
            // Read in number of descriptor objects.
            int descCount = ois.readInt();
            // Read in each descriptor object.
            for (int descIdx = 0; descIdx < descCount; descIdx++)
            {
                String className = ois.readUTF();
System.out.println("Load " + className + "...");
                String shortName = ois.readUTF();
                Icon icon = (Icon) ois.readObject();
                boolean isContainer = ois.readBoolean();
                // The descriptor is built before its initializers are read, and the initializers
                // are added in file order.
                BeanDescriptor bd = new BeanDescriptor(className, shortName, icon, isContainer);
                int count = ois.readInt();
                for (int initIdx = 0; initIdx < count; initIdx++)
                {
                    String targetClassName = ois.readUTF();
                    String methodName = ois.readUTF();
                    Object param = ois.readObject();
                    boolean designTime = ois.readBoolean();

                    bd.addInitializer(new InitializerInvokation(
                        targetClassName, methodName, param, designTime));
                }
                m_paletteMap.put(bd.getClassName(), bd);
            }
        }
        catch (Exception ex)
        {
            System.err.println("Radical: Could not load palette.");
            System.err.println("Radical: " + ex);
        }
        finally
        {
            try
            {
                if (ois != null)
                {
                    ois.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Unable to close palette file.");
            }
        }
    }

    /**
     * Writes records in the exact field order loadPalette reads. The icon and the initializer
     * parameters go through writeObject, so a value that is not Serializable raises
     * NotSerializableException, an IOException, and stops the write partway.
     */
    private static void savePalette()
    {
        if (m_storage == null)
        {
            return;
        }

        Storage.StorageFile sf = m_storage.getPaletteFile();

        ObjectOutputStream oos = null;
        try
        {
            oos = new ObjectOutputStream(sf.getOutputStream());
            oos.writeInt(m_paletteMap.size());
            Iterator iter = m_paletteMap.values().iterator();
            while (iter.hasNext())
            {
                BeanDescriptor bd = (BeanDescriptor) iter.next();
                oos.writeUTF(bd.getClassName());
                oos.writeUTF(bd.getShortName());
                oos.writeObject(bd.getIcon());
                oos.writeBoolean(bd.isContainer());
                oos.writeInt(bd.getInitializerCount());
                // The count written just above comes from the same getInitializerCount call used
                // as the loop bound, so the reader sees exactly that many initializer records.
                for (int i = 0; i < bd.getInitializerCount(); i++)
                {
                    InitializerInvokation ii = bd.getInitializer(i);
                    oos.writeUTF(ii.getTargetClassName());
                    oos.writeUTF(ii.getMethodName());
                    oos.writeObject(ii.getParameter());
                    oos.writeBoolean(ii.isDesignTime());
                }
            }
        }
        catch (IOException ex)
        {
            System.err.println("Radical: Could not save palette.");
            System.err.println("Radical: " + ex);
        }
        finally
        {
            try
            {
                if (oos != null)
                {
                    oos.close();
                }
            }
            catch (Exception ex)
            {
                System.err.println("Radical: Unable to close palette file.");
            }
        }
    }

    /**
     * Maps the nine primitive keyword names, including void, to their Class objects. For example,
     * "double" gives Double.TYPE. Any other name throws ClassNotFoundException, which loadEditors
     * catches and logs.
     */
    private static Class getClassFromPrimitive(String primitive)
        throws ClassNotFoundException
    {
        if (primitive.equals("boolean"))
        {
            return Boolean.TYPE;
        }
        else if (primitive.equals("byte"))
        {
            return Byte.TYPE;
        }
        else if (primitive.equals("char"))
        {
            return Character.TYPE;
        }
        else if (primitive.equals("short"))
        {
            return Short.TYPE;
        }
        else if (primitive.equals("int"))
        {
            return Integer.TYPE;
        }
        else if (primitive.equals("long"))
        {
            return Long.TYPE;
        }
        else if (primitive.equals("float"))
        {
            return Float.TYPE;
        }
        else if (primitive.equals("double"))
        {
            return Double.TYPE;
        }
        else if (primitive.equals("void"))
        {
            return Void.TYPE;
        }

        throw new ClassNotFoundException(primitive);
    }

    /**
     * Pairs a parent table panel with the TableLayoutConstraints of a cell inside it.
     */
    private static class ZoomDescriptor
    {
        public TablePanel m_parent = null;
        public TableLayoutConstraints m_con = null;

        public ZoomDescriptor(TablePanel parent, TableLayoutConstraints con)
        {
            m_parent = parent;
            m_con = con;
        }
    }

    /**
     * Font defaults are set before any component exists so that the menus and panels pick them up.
     */
    public static void main(String[] argv)
    {
        initializeUI();

        JMenuBar menubar = new JMenuBar();
        JMenu menu = new JMenu("File");
        menu.add(new OpenAction());
        menu.add(new SaveAction());
        menu.add(new ExitAction());
        menubar.add(menu);
        menu = new JMenu("Tools");
        menu.add(new TypeTranslatorsAction());
        menu.add(new PropertyEditorsAction());
        menu.addSeparator();
        menu.add(new LiveDemoAction());
        menu.add(new GenerateSourceAction());
        menubar.add(menu);

        JFrame frame = new JFrame("Radical");
        frame.getContentPane().add(
            new Radical(new DefaultStorage(), menubar));
        // JFrame notifies window listeners before it applies EXIT_ON_CLOSE, so the palette,
        // translators and editors are saved before the VM exits.
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                prepareForExit();
            }
        });
        frame.setDefaultCloseOperation(
            WindowConstants.EXIT_ON_CLOSE);
        frame.pack();
        // The fixed size replaces the size computed by pack, giving a 400 by 400 window.
        frame.setSize(400, 400);
        GuiUtility.positionWindow(frame, 0);
        frame.setVisible(true);
    }
}
