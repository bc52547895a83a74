/*
 * Holds what the palette knows about one bean and creates configured instances of it. All
 * descriptors share one button group, so at most one palette button is pressed at a time;
 * takeSelected reads and clears that selection and finds the descriptor by the class name stored
 * as the button's action command. createInstance builds the bean with its no-argument constructor
 * and runs the initializers in list order.
 */
package org.bramevo.radical;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

/**
 * Describes one bean of the palette: its class, the short name shown on its palette button, its
 * icon, whether it holds other beans, and the initializers made on each new instance.
 */
public class BeanDescriptor
{
    /**
     * In a String initializer parameter this is replaced by the name of the new instance.
     */
    public static final String INSTANCE_NAME = "${instance.name}";

    /**
     * Shared by every descriptor's button, which keeps the palette selection exclusive.
     */
    private static ButtonGroup s_group = new ButtonGroup();

    private String m_className = null;
    private String m_shortName = null;
    private Icon m_icon = null;
    private boolean m_isContainer = false;
    /**
     * InitializerInvokation entries, applied in the order they were added.
     */
    private List m_initializers = new ArrayList();
    private JToggleButton m_button = null;

    public BeanDescriptor()
    {
    }

    public BeanDescriptor(String className, String shortName, Icon icon, boolean isContainer)
    {
        m_className = className;
        m_shortName = shortName;
        m_icon = icon;
        m_isContainer = isContainer;
    }

    /**
     * Returns the descriptor whose palette button is pressed, or null, and releases the button.
     */
    public static BeanDescriptor takeSelected()
    {
        ButtonModel model = s_group.getSelection();
        if (model == null)
        {
            return null;
        }
        // Cleared so that the same press is not taken twice.
        s_group.clearSelection();
        return Radical.getBeanDescriptor(model.getActionCommand());
    }

    public String getClassName()
    {
        return m_className;
    }

    /**
     * Also sets the short name to the last dotted segment of the class name.
     */
    public void setClassName(String className)
    {
        m_className = className;
        // Example: "javax.swing.JLabel" gives "JLabel"; a name without a dot is kept whole, since
        // lastIndexOf returns -1.
        m_shortName = className.substring(className.lastIndexOf('.') + 1);
    }

    public String getShortName()
    {
        return m_shortName;
    }

    public void setShortName(String shortName)
    {
        m_shortName = shortName;
    }

    public Icon getIcon()
    {
        return m_icon;
    }

    public boolean isContainer()
    {
        return m_isContainer;
    }

    public int getInitializerCount()
    {
        return m_initializers.size();
    }

    public InitializerInvokation getInitializer(int idx)
    {
        return (InitializerInvokation) m_initializers.get(idx);
    }

    public void addInitializer(InitializerInvokation ii)
    {
        m_initializers.add(ii);
    }

    public void removeInitializer(InitializerInvokation ii)
    {
        m_initializers.remove(ii);
    }

    public Object createInstance(String name)
    {
        return createInstance(name, null);
    }

    /**
     * Creates an instance and makes the initializers on it, with the instance name put in for
     * INSTANCE_NAME. The calls that are not design-time are added to invokations, if given.
     * Failures are thrown as IllegalStateException.
     */
    public Object createInstance(String name, List invokations)
    {
        try
        {
            // The class is found by name through this class's loader and needs a no-argument
            // constructor that this code can reach; otherwise the failure comes back as
            // IllegalStateException.
            Object obj = Class.forName(m_className).getDeclaredConstructor().newInstance();
            for (int i = 0; i < getInitializerCount(); i++)
            {
                InitializerInvokation ii = getInitializer(i);
                Object param = ii.getParameter();
                if (param instanceof String)
                {
                    // Example: "${instance.name}Label" with the name button1 becomes
                    // "button1Label"; a null name fails here for any String parameter, and other
                    // parameters pass unchanged.
                    param = ((String) param).replace(INSTANCE_NAME, name);
                }
                MethodInvokation mi = new MethodInvokation(
                    ii.getMethod().getDeclaringClass(), ii.getMethod(), param);
                mi.invoke(obj);
                // Design-time initializers still run on the instance but are left out of the
                // recorded calls.
                if ((invokations != null) && !ii.isDesignTime())
                {
                    invokations.add(mi);
                }
            }
            return obj;
        }
        catch (Exception ex)
        {
            // The message names the class and the cause; the partly initialized object is dropped.
            throw new IllegalStateException("Could not create " + m_className + ": " + ex, ex);
        }
    }

    /**
     * The palette button: pressing it picks this bean for the next empty cell clicked on the
     * form; its popup menu adds a bean to the palette or removes this one.
     */
    public JToggleButton getButton()
    {
        if (m_button == null)
        {
            // Built once per descriptor; the icon is preferred, and the short name labels the
            // button when there is no icon.
            m_button = (m_icon != null) ? new JToggleButton(m_icon) : new JToggleButton(m_shortName);
            m_button.setToolTipText(m_className);
            // takeSelected relies on the class name being the action command.
            m_button.setActionCommand(m_className);
            s_group.add(m_button);

            final JPopupMenu popup = new JPopupMenu();
            JMenuItem item = new JMenuItem("Add bean...");
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Radical.addBeanDescriptor();
                }
            });
            popup.add(item);
            item = new JMenuItem("Remove bean");
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Leaving the group first means a removed button can no longer be returned as
                    // the selection.
                    s_group.remove(m_button);
                    Radical.removeBeanDescriptor(BeanDescriptor.this);
                }
            });
            popup.add(item);
            m_button.setComponentPopupMenu(popup);
        }
        return m_button;
    }
}
