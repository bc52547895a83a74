/*
 * Stand-in for JavaHelp's context-sensitive help (the maker's library, not taken from a registry):
 * keeps the help ID a component is given, as a client property, so a help viewer could find it.
 */
package javax.help;

import java.awt.Component;
import javax.swing.JComponent;

public class CSH {
    public static void setHelpIDString(Component comp, String helpID) {
        if (comp instanceof JComponent) {
            ((JComponent) comp).putClientProperty("HelpID", helpID);
        }
    }

}
