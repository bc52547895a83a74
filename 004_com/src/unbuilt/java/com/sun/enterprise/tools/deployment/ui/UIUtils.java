/*
 * Static helpers for a Swing deployment tool: they build titled panels and progress bars, load
 * images from an "images" folder under the directory named by the com.sun.enterprise.home system
 * property, convert between Properties or Vectors and table row vectors, and show a splash window.
 * State lives in static fields. fileChooser is one shared instance, so a directory set by one
 * caller carries over to later callers. splashPanel is built by showSplashPanel and cleared by
 * hideSplashPanel, so the hide call has to come after a show. The icon name fields are bare file
 * names, which getImageIconFor or getImageFor turn into paths. ImagePanel paints one image scaled
 * to fill the panel.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class UIUtils {

    /**
     * Pixel width used for both the minimum and preferred width of vertical progress bars; their
     * height still comes from the bar's own preferred size.
     */
    public static int VERT_PROGRESS_WIDTH = 30;

    /* The base directory for the location of all images. Not finalized as it
     * is initialized via a property.
     */
    public static String BASE_IMAGE_DIR = null;

    /** Small icon names - PART 1 */
    public static String J2EE_ICON = "duke-suitcase.gif";
    public static String OPEN_APP_ICON = "openapp.gif";
    public static String NEW_APP_ICON = "newapp.gif";
    public static String NEW_APP_CLIENT_ICON = "newappcl.gif";
    public static String NEW_ENT_BEAN_ICON = "newentbn.gif";
    public static String NEW_WEB_COMP_ICON = "newwebcp.gif";
    public static String ADD_APP_CLIENT_ICON = "addappcl.gif";
    public static String ADD_EJB_ICON = "addejb.gif";
    public static String ADD_WEB_ICON = "addweb.gif";
    public static String REMOVE_ICON = "remove.gif";
    public static String ADD_HOST_ICON = "addhost.gif";
    public static String DEPLOY_ICON = "deploy_application_16.gif";
    public static String VERIFY_ICON = "verifier_16.gif";
    public static String SAVE_ICON = "save.gif";
    public static String ROLES_GUIDE_ICON = "rolesgd.gif";
    public static String HELP_ICON = "help.gif";
    public static String COPY_ICON = "copy.gif";
    public static String CUT_ICON = "cut.gif";
    public static String PASTE_ICON = "paste.gif";

    public static String TREE_FOLDER_ICON = "trfolder.gif";
    public static String TREE_HOST_ICON = "trhost.gif";
    public static String TREE_APP_ICON = "trapp.gif";
    public static String TREE_SERVER_ICON = "trserver.gif";
    public static String TREE_BEANS_ICON = "trbeans.gif";
    public static String TREE_BEAN_ICON = "trbean.gif";
    public static String TREE_APP_CLIENT_ICON = "application_client_16.gif";
    public static String TREE_WEBS_ICON = "trwebs.gif";
    public static String TREE_WEB_ICON = "trweb.gif";

    /** Small icon names - PART 2 */
    public static String SMALL_ADD_APP_CL_ICON = "smaddappcl.gif";
    public static String SMALL_ADD_EJB_ICON = "smaddejb.gif";
    public static String SMALL_ADD_WEB_ICON = "smaddweb.gif";
    public static String SMALL_REMOVE_ICON = "smremove.gif";
    public static String SMALL_ADD_HOST_ICON = "smaddhost.gif";
    public static String SMALL_DEPLOY_ICON = "smdeploy.gif";
    public static String SMALL_VERIFY_ICON = "verifier_16.gif";
    public static String SMALL_SAVE_ICON = "smsave.gif";
    public static String SMALL_CUT_ICON = "smcut.gif";
    public static String SMALL_COPY_ICON = "smcopy.gif";
    public static String SMALL_PASTE_ICON = "smpaste.gif";
    public static String SMALL_ROLES_GUIDE_ICON = "smrolesgd.gif";
    public static String SMALL_HELP_ICON = "smhelp.gif";
    public static String SMALL_NEW_APP_ICON = "smnewapp.gif";
    public static String SMALL_NEW_APP_CL_ICON = "smnewappcl.gif";
    public static String SMALL_NEW_EJB_ICON = "smnewbean.gif";
    public static String SMALL_NEW_WEB_ICON = "smnewweb.gif";

    public static String DUKE_ICON = "duke.gif";

    public static String APPLICATION_ICON = "application_16.gif";
    public static String APPLICATION_CLIENT_ICON = "application_client_16.gif";
    public static String EJB_BUNDLE_ICON = "jar_16.gif";
    public static String EJB_ICON = "ejb_16.gif";
    public static String WEB_BUNDLE_ICON = "war_16.gif";
    public static String WEB_PAGE_ICON = "webpage.gif";
    public static String SERVLET_ICON = "web_component_16.gif";
    public static String JSP_ICON = "web_component_16.gif";

    public static String RIP_OFF_ICON = "ripoff.gif";
    public static String DEFAULT_ICON = "default.gif";
    public static String HOST_ICON = "host_16.gif";

    private static String SPLASH_ICON = "splash_screen.gif";

    /* A common storage place for all about messages.
     */
    public static final String ABOUT_MSG = "J2EE Deploytool 1.0";

    /** The splash window
     */
    public static JWindow splashPanel;

    /** A helper to get all file chooser requests.
     */
    public static JFileChooser fileChooser = new JFileChooser();

    static {
        // Read once when the class loads and null if the property is unset; getImageFor and
        // getImageIconFor read the property again on each call rather than using this field.
        BASE_IMAGE_DIR = System.getProperty("com.sun.enterprise.home");
    }

    /**
     * The last add runs whether or not the first add threw, because every Throwable from the first
     * add is swallowed, so c ends up as p's last child.
     */
    public static void addComponentToPanelWorkaround(JComponent c, Container p) {
        try {
            p.add(c);
        } catch(java.lang.Throwable e) {
        }
        //
        // not sure why but just removing and adding a component before it is
        // displayed forces the ui to add that component.
        // 
        p.remove(c);
        p.add(c);
    }

    // 
    // factory method to create a JPanel with a borderlayout.
    //
    public static JPanel createBorderLayoutPanel() {
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        return p;
    }

    /**
     * A null l keeps JPanel's default layout manager; the panel's font is made plain and its text
     * black.
     */
    public static JPanel createBorderedPanel(String title, LayoutManager l) {
        Border b = new TitledBorder(createLineBorder(), title);
        JPanel p = new JPanel();
        UIUtils.makeFontPlain(p);
        
        p.setBorder(b);
        if (l != null) {
            p.setLayout(l);
        }
        UIUtils.makeFontPlain(p);
        
        return p;
    }

    /**
     * True stacks children top to bottom along Y_AXIS; false lays them out left to right along
     * X_AXIS.
     */
    public static JPanel createBoxedPanel(String title, boolean vertical) {
        Border b = new TitledBorder(createLineBorder(), title);
        JPanel p = new JPanel();
        p.setBorder(b);
        if (vertical) {
            p.setLayout(new BoxLayout(p, BoxLayout.Y_AXIS));
        } else {
            p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        }
        return p;
    }

    private static Border createLineBorder() {

        // A thickness of 0 paints no line, so titled borders built on this show only their title
        // text.
        return new LineBorder(Color.black, 0);
    }

    //
    // Facility to create our own menu items so that we can set
    // fonts and handle icons better.
    //
    public JMenuItem createMenuItem(String name, ImageIcon image) {
        JMenuItem item = new JMenuItem(name);
        item.setFont(new Font("Dialog", Font.PLAIN, 12));
        if (image != null) {
            item.setIcon(image);
        }
        return item;
    }

    public static JProgressBar createVerticalProgressBar(int min, int max, Color color) {
        JProgressBar pb = new JProgressBar(JProgressBar.VERTICAL, min, max);
        pb.setForeground(color);
        Dimension d = pb.getPreferredSize();
        pb.setMinimumSize(new Dimension(VERT_PROGRESS_WIDTH, d.height));
        pb.setPreferredSize(new Dimension(VERT_PROGRESS_WIDTH, d.height));
        pb.setBorderPainted(true);
        return pb;
    }
    
    /**
     * Returns a rectangle that is centered within in the receiving
     * rectangle, and has the specified proportions.
     */
    public static Rectangle getCenterRectangleFrom(Rectangle rectangle, double proportionX, double proportionY) {
        // The new origin ignores rectangle's own x and y, so the result is relative to its
        // top-left corner. Casts truncate. Example: 800x600 with proportions 0.5 and 0.5 gives x
        // 200, y 150, size 400x300.
        int newX = (int)((rectangle.getWidth() * (1.0 - proportionX))/2.0);
        int newY = (int)((rectangle.getHeight() * (1.0 - proportionY))/2.0);
        Rectangle r = new Rectangle(newX, newY, (int)(proportionX*rectangle.getWidth()), (int)(proportionY*rectangle.getHeight()));
        return r;
    }

    public static Insets getDefaultBorderSpacing() {
        return new Insets(4, 4, 4, 4);
    }

    public static int getDefaultDividerSize() {
        return 3;
    }

    public static JFileChooser getFileChooser() {
        return fileChooser;
    }

    public static JFileChooser getFileChooser(File f) {
        // Changes the shared chooser, so later calls to the no-argument getFileChooser open in
        // this directory too.
        fileChooser.setCurrentDirectory(f);
        return fileChooser;
    }

    public static JFileChooser getFileChooser(String dir) {
        return getFileChooser(new File(dir));
    }

    public static JPanel getHelpPanel(String help, String title) {
        // The text is the title, a blank line, then the help indented by two spaces.
        String helpString = title + "\n\n  " + help;
        JPanel helpPanel = new JPanel();
        helpPanel.setLayout(new BorderLayout());
        helpPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), ""));

         JTextArea helpTextArea = new JTextArea(helpString);
         helpPanel.add(helpTextArea);

        // Disabling stops editing and focus, and the disabled text color keeps the text dark gray
        // instead of the look and feel's faded color. The panel background set below makes the
        // area read as a label.
        helpTextArea.setEnabled(false);
        helpTextArea.setDisabledTextColor(Color.darkGray);
        helpTextArea.setSelectionColor(Color.white);
        helpTextArea.setForeground(Color.darkGray);
        helpTextArea.setLineWrap(true);
        helpTextArea.setWrapStyleWord(true);

        helpTextArea.setBackground(UIManager.getColor("Panel.background"));
        
        return helpPanel;

    }

    public static Image getImageFor(String filename) {
        // The path is home/images/filename. A null property makes new File(String) throw
        // NullPointerException.
        File f = new File(System.getProperty("com.sun.enterprise.home"));
        f = new File(f, "images");
        f = new File(f, filename);

        // Toolkit.getImage loads in the background, so the image's width and height can be -1
        // until loading finishes.
        return Toolkit.getDefaultToolkit().getImage(f.getAbsolutePath());
    }

    public static ImageIcon getImageIconFor(String filename) {
        File f = new File(System.getProperty("com.sun.enterprise.home"));
        f = new File(f, "images");
        f = new File(f, filename);

        // Images live in the "images" directory under the installation home.
        return new ImageIcon(f.toString());
    }

    public static Properties getPropertiesFor(TableModel tm) {
        Properties p = new Properties();
        // Rows are read from last to first, taking column 0 as key and column 1 as value. If a key
        // repeats, the topmost row wins: rows ("a","1") and ("a","2") put a=2 and then a=1. Cells
        // must hold Strings, or the cast fails.
        for (int i =tm.getRowCount()-1; i>=0; i--) {
            String key = (String)tm.getValueAt(i, 0);
            String value =  (String)tm.getValueAt(i, 1);
            // Skips rows with an empty key, such as the blank row that getTableModelFor appends
            // for new entries.
            if (!key.equals("")) {
            p.put(key, value);
            }
        }
        return p;

    }

    public static Vector getTableModelFor(Properties p) {
        Vector data = new Vector();
        // Each property, defaults included, becomes a two-cell row of name and value, in the order
        // propertyNames enumerates them.
        for(Enumeration e = p.propertyNames(); e.hasMoreElements();) {
            Vector v = new Vector();
            String next = (String) e.nextElement();
            String value=p.getProperty(next);
            v.addElement(next);
            v.addElement(value);
            data.addElement(v);
        }
        // an extra row for adding new entries
        Vector newLine = new Vector();
        newLine.addElement("");
        newLine.addElement("");
	


        // The trailing blank row is where the user types a new entry; getPropertiesFor drops it
        // again because its key is empty.
        data.addElement(newLine);
        return data;
    }

    public static Vector getTableModelFor(Vector v) {
        Vector data = new Vector();
        // Makes one-cell rows and drops empty strings, then adds one blank row. Example: ["x", "",
        // "y"] gives [["x"], ["y"], [""]].
        for (Enumeration e = v.elements(); e.hasMoreElements();) {
            Vector nextV = new Vector(1);
            String next = (String) e.nextElement();
            if (!next.equals("")) {
                nextV.addElement(next);
                data.addElement(nextV);
	    }
        }

        Vector newLine = new Vector();
        newLine.addElement("");
        data.addElement(newLine);

        return data;
    }

    public static void hideSplashPanel() {
        // Throws NullPointerException if no splash window exists. Clearing the field makes the
        // next showSplashPanel build a new window.
        splashPanel.setVisible(false);
        splashPanel = null;
    }

    public static boolean isEnterKey(KeyEvent ke) {
	return (ke.getKeyCode() ==  KeyEvent.VK_ENTER);
    }

    /** Limit the given component to be as wide as the screen but no taller
     * than it's preferred height.  Used especially repect for JTextFields.
     */
    public static void limitVertically(JComponent tf) {
        // Keeps the maximum width and caps the maximum height at the preferred height, so
        // stretching layouts such as BoxLayout cannot make the component taller.
        Dimension pref = tf.getPreferredSize();
	Dimension max = tf.getMaximumSize();
        tf.setMaximumSize(new Dimension(max.width, pref.height));
    }

    public static void makeFontPlain(JComponent component) {
	// deriveFont keeps the current font family and size and changes only the style.
	component.setFont(component.getFont().deriveFont(Font.PLAIN));
	component.setForeground(Color.black);
    }

    public static void showSplashPanel() {

        // The window is built only once; later calls just show it again. A mouse click hides it
        // but leaves splashPanel set, so it gets reused.
        if (splashPanel ==  null) {
            splashPanel = new JWindow();

            splashPanel.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent me) {
                    splashPanel.setVisible(false);
                }
            });
            splashPanel.getContentPane().setLayout(new BorderLayout());

            ImageIcon imageIcon = getImageIconFor(SPLASH_ICON);


            splashPanel.getContentPane().add(new JLabel(imageIcon));

            int splashWidth = imageIcon.getIconWidth();
            int splashHeight = imageIcon.getIconHeight();
            Dimension screenRectangle = Toolkit.getDefaultToolkit().getScreenSize();
            // Centers the image on the screen. Example: a 1280x1024 screen and a 400x300 image
            // give a position of 440, 362.
            double splashX = (screenRectangle.getWidth()-splashWidth)/2;
            double splashY = (screenRectangle.getHeight()-splashHeight)/2;
            splashPanel.setBounds((int)splashX, (int)splashY, splashWidth, splashHeight);
        }

        splashPanel.setVisible(true);

    }

    
    public static void sizeColumnsToFit(JTable t) {
	for (Enumeration e = t.getColumnModel().getColumns(); e.hasMoreElements(); ) {
	    TableColumn column = (TableColumn)e.nextElement();
	}
    }

    public static String uniquifyString(String trialName, Vector v, int index) {
        // Any match appends the incremented index to the current trial name and checks again.
        // Example: "Bean" with v holding "Bean" and "Bean1", index 0, tries "Bean1" and then
        // returns "Bean12". Null elements throw NullPointerException.
        for (Enumeration e = v.elements(); e.hasMoreElements();) {
            String next = (String) e.nextElement();
            if (next.equals(trialName)) {
                index++;
                return uniquifyString(trialName + index, v, index);
            }
        }
        return trialName;
    }

    public static class ImagePanel extends JPanel {

	/**
	 * Sizes come from image.getWidth(this) and getHeight(this), which are -1 until the image has
	 * loaded. Passing the panel as the ImageObserver makes Component repaint it as loading goes
	 * on.
	 */
	private Image image;

	public ImagePanel(Image i) {
	    image = i;
	    this.setSize(image.getWidth(this), image.getHeight(this));
	} 

	public Dimension getMinimumSize() {
	    return new Dimension(image.getWidth(this), image.getHeight(this));
	}

	public Dimension getPreferredSize() {
	    return new Dimension(image.getWidth(this), image.getHeight(this));
	}

	protected void paintComponent(Graphics g) {
	    super.paintComponent(g);
	    // Scales the whole source image to the panel's current size instead of drawing it at its
	    // natural size.
	    g.drawImage(image, 0, 0, this.getSize().width, this.getSize().height, 
			0, 0, image.getWidth(this), image.getHeight(this), this);
	}
    }
}
