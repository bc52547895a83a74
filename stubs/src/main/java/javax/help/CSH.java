/*
 * Stand-in for JavaHelp's context-sensitive help (the maker's library, not taken from a registry):
 * keeps the help ID and help set a component is given, as client properties, and shows the topic of
 * the component an action comes from.
 */
package javax.help;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JComponent;

public class CSH {
    public static void setHelpIDString(Component comp, String helpID) {
        // In this stub, and in setHelpSet, anything that is not a JComponent is ignored, so its
        // value is lost; JavaHelp keeps values for other components too, in a map of its own.
        if (comp instanceof JComponent) {
            ((JComponent) comp).putClientProperty("HelpID", helpID);
        }
    }

    /** The ID given to the component or, failing that, to the nearest parent that has one. */
    public static String getHelpIDString(Component comp) {
        for (Component c = comp; c != null; c = c.getParent()) {
            if (c instanceof JComponent && ((JComponent) c).getClientProperty("HelpID") != null) {
                return (String) ((JComponent) c).getClientProperty("HelpID");
            }
        }
        return null;
    }

    public static void setHelpSet(Component comp, HelpSet hs) {
        if (comp instanceof JComponent) {
            ((JComponent) comp).putClientProperty("HelpSet", hs);
        }
    }

    public static HelpSet getHelpSet(Component comp) {
        for (Component c = comp; c != null; c = c.getParent()) {
            if (c instanceof JComponent && ((JComponent) c).getClientProperty("HelpSet") != null) {
                return (HelpSet) ((JComponent) c).getClientProperty("HelpSet");
            }
        }
        return null;
    }

    /** Shows the topic of the component the action event comes from. */
    public static class DisplayHelpFromSource implements ActionListener {
        private final HelpBroker hb;

        public DisplayHelpFromSource(HelpBroker hb) {
            this.hb = hb;
        }

        public void actionPerformed(ActionEvent e) {
            Component src = (e.getSource() instanceof Component ? (Component) e.getSource() : null);
            HelpSet hs = getHelpSet(src);
            Map.ID id = Map.ID.create(getHelpIDString(src), (hs != null ? hs : hb.getHelpSet()));
            if (id != null) {
                hb.setCurrentID(id);
            }
            hb.setDisplayed(true);
        }
    }
}
