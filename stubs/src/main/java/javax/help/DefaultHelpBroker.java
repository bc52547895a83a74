/*
 * Stand-in for JavaHelp (the maker's library, not taken from a registry): shows the current topic page of
 * a help set in a window; F1 or Help on a component it listens to shows that component's topic.
 */
package javax.help;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class DefaultHelpBroker implements HelpBroker, KeyListener {

    private HelpSet helpSet;
    private Map.ID currentID;
    private Window activationWindow;
    private JDialog window;
    private JEditorPane page;

    public DefaultHelpBroker() {
    }

    public DefaultHelpBroker(HelpSet hs) {
        setHelpSet(hs);
    }

    public HelpSet getHelpSet() {
        return helpSet;
    }

    public void setHelpSet(HelpSet hs) {
        helpSet = hs;
    }

    public void setActivationWindow(Window w) {
        activationWindow = w;
    }

    public void setCurrentID(Map.ID id) {
        currentID = id;
        if (page != null) {
            showPage();
        }
    }

    public Map.ID getCurrentID() {
        return currentID;
    }

    public void initPresentation() {
        if (window == null) {
            // Builds only a dialog holding a scrolling read-only page, unlike JavaHelp's viewer,
            // which also shows navigators such as the table of contents and index.
            window = new JDialog(activationWindow, "Help");
            page = new JEditorPane();
            page.setEditable(false);
            window.getContentPane().add(new JScrollPane(page));
            window.setSize(600, 450);
        }
    }

    public void setDisplayed(boolean displayed) {
        if (displayed) {
            initPresentation();
            showPage();
        }
        if (window != null) {
            window.setVisible(displayed);
        }
    }

    public boolean isDisplayed() {
        return window != null && window.isVisible();
    }

    private void showPage() {
        Map.ID id = (currentID != null ? currentID : (helpSet != null ? helpSet.getHomeID() : null));
        URL url = (id != null ? id.hs.getCombinedMap().getURLFromID(id) : null);
        try {
            if (url != null) {
                page.setPage(url);
            } else {
                page.setText("No help topic" + (id != null ? " for " + id : ""));
            }
        } catch (IOException e) {
            page.setText("Unable to show " + url + ": " + e);
        }
    }

    public void enableHelpOnButton(Object comp, String helpID, HelpSet hs) {
        final Map.ID id = Map.ID.create(helpID, (hs != null ? hs : helpSet));
        ActionListener show = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setCurrentID(id);
                setDisplayed(true);
            }
        };
        if (comp instanceof AbstractButton) {
            ((AbstractButton) comp).addActionListener(show);
        } else if (comp instanceof MenuItem) {
            ((MenuItem) comp).addActionListener(show);
        } else {
            throw new IllegalArgumentException("Not a button: " + comp);
        }
    }

    public void keyPressed(KeyEvent e) {
        int key = e.getKeyCode();
        if ((key == KeyEvent.VK_F1 || key == KeyEvent.VK_HELP) && e.getSource() instanceof Component) {
            Component c = (Component) e.getSource();
            HelpSet hs = CSH.getHelpSet(c);
            setCurrentID(Map.ID.create(CSH.getHelpIDString(c), (hs != null ? hs : helpSet)));
            setDisplayed(true);
        }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
}
