/*
 * Gives the deployment tool one shared file chooser and one shared directory chooser, each created
 * on first request and reused afterwards. Every getFileChooser call resets the filter from a
 * lazily built table keyed by the FILTER_ constants, and every get call points the chooser at a
 * given file or directory, or at the UIConfig starting directory. Each new instance walks its own
 * Swing component tree to disable the new-folder button and drop the file list's single-click
 * listener. An approved dialog stores its current directory in static state, which
 * saveCurrentDirectory later writes into UIConfig.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.filechooser.FileFilter;

/**
 * <b>INTERNAL USE ONLY</b><p>
 * Extends JFileChooser with additional support for java Class and Jar files.
 *
 * The FileChooser also enforces a single starting point
 * for the Deployment Tool's GUI's File Choosers.
 *
 */
public class UIFileChooser extends JFileChooser {

    /* ---------------------------------------------------------------------
     * Data
     * --------------------------------------------------------------------*/

	private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl( UIFileChooser.uiFileChooserClass==null?
					(uiFileChooserClass=classForName("com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser")):
					UIFileChooser.uiFileChooserClass );

    /**
     * These lookups run during static initialization and depend on localStrings, which is declared
     * above them and so is built first.
     */
    private static final String CLASS_FILES = localStrings.getLocalString(
        "ui.uifilechooser.filter.class",
	"Class files");
    private static final String JAR_FILES = localStrings.getLocalString(
	"ui.uifilechooser.filter.jar",
	"Jar files");
    private static final String APP_FILES = localStrings.getLocalString(
	"ui.uifilechooser.filter.application",
	"Application files");
    private static final String JSP_FILES = localStrings.getLocalString(
        "ui.uifilechooser.filter.jsp",
	"Jsp files");
    private static final String IMAGE_FILES = localStrings.getLocalString(
        "ui.uifilechooser.filter.image",
	"Image files");

    private static final String RAR_FILES = localStrings.getLocalString(
	"ui.uifilechooser.filter.rar",
	"Resource adapter files");

    private static final String WAR_FILES = localStrings.getLocalString(
	"ui.uifilechooser.filter.war",
	"Web archive files");

    private static final String CERT_FILES = localStrings.getLocalString(
	"ui.uifilechooser.filter.certificates",
	"Certificate files");

    /**
     * FILTER_ALL has no entry in the filter table, so passing it, like any unknown key, falls back
     * to the accept-all filter.
     */
    public static final String FILTER_ALL = "*AllFiles*";

    public static final String FILTER_CLASS = "*ClassFiles*";
    public static final String FILTER_JAR = "*JarFiles*";
    public static final String FILTER_EAR = "*EarFiles*";
    public static final String FILTER_JSP = "*JspFiles*";
    public static final String FILTER_RAR = "*RarFiles*";
    public static final String FILTER_WAR = "*WarFiles*";
    public static final String FILTER_CERT = "*CertFiles*";
    public static final String FILTER_IMAGE = "*ImageFiles*";


    /**
     * Shared by every caller in the process; each is created once on first use.
     */
    private static Hashtable _customFilters    = null;
    private static UIFileChooser _customFileChooser = null;
    private static UIFileChooser _customDirChooser = null;

    /**
     * Stays null until some dialog is approved, and saveCurrentDirectory does nothing while it is
     * null.
     */
    private static File lastWorkingDir = null; // Last working directory...

    /**
     * Filled on first use by classForName and then reused.
     */
    static Class uiFileChooserClass;
    static Class actionListenerClass;
    static Class mouseListenerClass;

    /**
     * Built once on the first call, after which the same table is returned; for example,
     * FILTER_IMAGE maps to a filter for gif, jpg and jpeg.
     */
    private static Hashtable getCustomFileFilters( ) {
	if ( _customFilters == null ) {
	    _customFilters  = new Hashtable();
	    _customFilters.put(FILTER_JAR,
		new UIFileFilter( new String[] { "jar" }, JAR_FILES ) );
            _customFilters.put(FILTER_EAR,
                new UIFileFilter( new String[] { "ear" }, APP_FILES ) );
            _customFilters.put(FILTER_JSP,
                new UIFileFilter( new String[] { "jsp" }, JSP_FILES ) );
            _customFilters.put(FILTER_RAR,
                new UIFileFilter( new String[] { "rar" }, RAR_FILES ) );
            _customFilters.put(FILTER_WAR,
                new UIFileFilter( new String[] { "war" }, WAR_FILES ) );
	    _customFilters.put(FILTER_CLASS,
		new UIFileFilter(new String[] { "class" }, CLASS_FILES));
	    _customFilters.put(FILTER_CERT,
		new UIFileFilter(new String[] { "cer", "cert" }, CERT_FILES));
	    _customFilters.put(FILTER_IMAGE,
		new UIFileFilter(new String[] { "gif", "jpg", "jpeg" },
                IMAGE_FILES));
	}
	return _customFilters;
    }

    /**
     * Null for a null key or a key missing from the table; the cast holds because the table only
     * stores UIFileFilter values.
     */
    private static FileFilter getCustomFileFilter( String key ) {
	FileFilter filter = null;
	if ( key != null ) {
	    Hashtable tbl = getCustomFileFilters();
	    filter = (UIFileFilter)tbl.get(key);
	}
	return filter;
    }

    /**
     * @return a  1-of-n static instance of the UIFileChooser for Directory
     * selection only.
     * Note: Without a given directory, the FileChooser starts from the
     * configured starting directory.
     */
    public static UIFileChooser getDirChooser( File currentDir ) {
	// The directories-only mode is set once at creation; later calls only move the directory, and
	// this chooser's filter is never reset here.
	if ( _customDirChooser == null ) {
	    _customDirChooser = new UIFileChooser();
            // Use a JFileChooser to achieve the effect of a JDirChooser
            _customDirChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	}
	_setCurrentDirectory(_customDirChooser,currentDir);
	return _customDirChooser;
    }

    public static UIFileChooser getFileChooser( File currentDir ) {
	return getFileChooser(currentDir,null);
    }

    /** @return a 1-of-n static, customized, instance of the UIFileChooser with
     * a custom filter attached to
     * it (if it exists).
     * Note: Without a given directory, the FileChooser starts from the
     * configured starting directory.
     */
    public static UIFileChooser getFileChooser( File currentDir , String filterKey) {
	// Reused across callers, so the filter and directory are re-applied on every call rather than
	// kept from the previous use.
	if ( _customFileChooser == null ) {
	    _customFileChooser = new UIFileChooser();
            _customFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	}
	_setFileFilter(_customFileChooser,filterKey);
	_setCurrentDirectory(_customFileChooser,currentDir);
	return _customFileChooser;
    }

    private static void _setFileFilter( UIFileChooser fc, String filterKey ) {
	// Drops filters added by an earlier caller through addChoosableFileFilter before the new
	// filter is installed.
	fc.resetChoosableFileFilters();
	FileFilter filter = getCustomFileFilter(filterKey);
	fc.setFileFilter(filter != null ? filter : fc.getAcceptAllFileFilter());
    }

    private static void _setCurrentDirectory( UIFileChooser fc, File dir ) {
	if ( dir != null ) {
	    // An existing file is selected rather than used as a directory, so the dialog opens with
	    // that file highlighted.
	    if ( dir.isFile() ) {
		fc.setSelectedFile(dir);
	    }
	    else {
		fc.setCurrentDirectory(dir);
	    }
	}
	else {
	    fc.setCurrentDirectory(UIConfig.getStartingDirectory());
	}
	// The instance is reused, so the listing is rescanned to reflect files created or removed
	// since it was last shown.
	fc.rescanCurrentDirectory();
    }

    /**
     * Records the directory of the last approved dialog as a starting directory and saves the
     * config, so later choosers opened without a directory start there.
     */
    public static void saveCurrentDirectory( ) {
	if ( lastWorkingDir != null ) {
	    UIConfig.addStartingDirectory(lastWorkingDir);
	    UIConfig.saveConfig();
	}
    }


    /**
     * Disables the 'new-folder' button and removes the single-click
     * listener of the file list.
     */
    private static void _removeFileNameEditor( JFileChooser jfc ) {
	_scanComponents(jfc);
    }

    /**
     * JButton and JList are themselves Containers, so they are tested first and their children are
     * not visited.
     */
    private static void _scanComponents( Component parent ) {
	if ( parent instanceof JButton ) {
	    _checkJButton((JButton)parent);
	}
	else if ( parent instanceof JList ) {
	    _checkJList((JList)parent);
	}
	else if ( parent instanceof Container ) {
	    Component[] child = ((Container)parent).getComponents();
	    for ( int i=0; i<child.length; i++ ) {
		_scanComponents(child[i]);
	    }
	    return;
	}
    }

    /**
     * Listeners are matched by class-name suffix; every match is removed and the button disabled,
     * and the result is always false.
     */
    private static boolean _checkJButton( JButton btn ) {
	EventListener[] ev = btn.getListeners(
					actionListenerClass==null?
					   (actionListenerClass=classForName("java.awt.event.ActionListener")):
					   actionListenerClass);
	for ( int i=0; i<ev.length; i++ ) {
	    String name = ev[i].getClass().getName();
	    if ( name.endsWith("$NewFolderAction") ) {
		btn.removeActionListener((ActionListener)ev[i]);
		btn.setEnabled(false);
	    }
	}
	return false;
    }

    /**
     * Unlike the button check, this stops after removing the first matching listener.
     */
    private static boolean _checkJList( JList list ) {
	EventListener[] ev = list.getListeners(
					mouseListenerClass==null?
					   (mouseListenerClass=classForName("java.awt.event.MouseListener")):
					   mouseListenerClass);
	for ( int i=0; i<ev.length; i++ ) {
	    String name = ev[i].getClass().getName();
	    if ( name.endsWith("$SingleClickListener") ) {
		list.removeMouseListener((MouseListener)ev[i]);
		return true;
	    }
	}
	return false;
    }


    /**
     * Runs after the superclass constructor has built the chooser's components, so the scan sees
     * them; only the static getters create instances.
     */
    private UIFileChooser( ) {
	_removeFileNameEditor(this);
    }

    /**
     * Each show override records the directory only on approval; cancel or error leaves
     * lastWorkingDir unchanged.
     */
    public int showDialog( Component parent, String approveButtonText ) {
	int rtn = super.showDialog(parent,approveButtonText);
	if ( rtn == JFileChooser.APPROVE_OPTION ) {
	    lastWorkingDir = getCurrentDirectory();
	}
	return rtn;
    }

    public int showOpenDialog( Component parent ) {
	int rtn = super.showOpenDialog(parent);
	if ( rtn == JFileChooser.APPROVE_OPTION ) {
	    lastWorkingDir = getCurrentDirectory();
	}
	return rtn;
    }

    public int showSaveDialog( Component parent ) {
	int rtn = super.showSaveDialog(parent);
	if ( rtn == JFileChooser.APPROVE_OPTION ) {
	    lastWorkingDir = getCurrentDirectory();
	}
	return rtn;
    }

    public void addChoosableFileFilter( String[] extn,  String description ) {
	addChoosableFileFilter( new UIFileFilter(extn,description) );
    }


    /**
     * Null filters are ignored instead of being passed to the superclass.
     */
    public void addChoosableFileFilter( FileFilter filter ) {
	if ( filter != null ) {
	    super.addChoosableFileFilter(filter);
	}
    }


    /**
     * Turns the checked ClassNotFoundException into an Error, so it can be called inside the
     * static field initializers and the conditional expressions above.
     */
    static Class classForName(String x0) {
        try { return Class.forName(x0); }
        catch(ClassNotFoundException x1) { throw new java.lang.NoClassDefFoundError(x1.getMessage()); }
    }

    //==================================================================//
    private static class UIFileFilter extends FileFilter {
        private Vector extensions = null;
        private String description = null;
        private String fullDescription = null;

        /**
         * Null arrays or descriptions are skipped, leaving no extensions or no description prefix.
         */
        public UIFileFilter( String[] exts, String desc )
        {
            if ( exts != null ) {
                for ( int i=0; i<exts.length; i++ ) {
                    addExtension(exts[i]);
                }
            }
             if ( desc != null ) {
                 setDescription(desc);
            }
        }


	/**
	 * Directories always pass so the user can still navigate into them.
	 */
	public boolean accept( File f ) {
	    return ( f != null && (f.isDirectory() || checkExtension(f)) );
	}

	/**
	 * Built once and cached until the extensions or description change; for the certificate filter
	 * this gives "Certificate files (.cer, .cert)".
	 */
	public String getDescription( ) {
            if(fullDescription == null) {
		StringBuffer sb = new StringBuffer();
                if (description != null) {
		    sb.append(description).append(" ");
                }
		sb.append("(");
                Enumeration e = getExtensions().elements();
		while ( e.hasMoreElements() ) {
		    sb.append(".").append((String)e.nextElement());
		    if ( e.hasMoreElements() ) {
			sb.append(", ");
		    }
		}
		sb.append(")");
                fullDescription = sb.toString();
            }
            return fullDescription;
        }

        /**
         * Clears the cached text so the next getDescription rebuilds it.
         */
        public void setDescription(String d) {
            description = d;
	    fullDescription = null;
        }

        public void addExtension(String extn) {
            // Stored in lower case; checkExtension also lower-cases the file's suffix, so "A.JAR"
            // matches "jar".
            getExtensions().add(extn.toLowerCase());
	    fullDescription = null;
        }

        private Vector getExtensions( ) {
	    if ( extensions == null ) {
		extensions = new Vector();
	    }
	    return extensions;
	}

	private boolean checkExtension( File f ) {
	    String fileName = f.getName();
	    String fileExt = ""; // no extension
	    int i = fileName.lastIndexOf('.');
	    // A dot at index 0, as in ".profile", or at the end, as in "name.", counts as no
	    // extension, so such names match none of the filters in the table.
	    if ( i > 0 && i < fileName.length()-1 ) {
		fileExt = fileName.substring(i+1).toLowerCase();
	    }
	    return getExtensions().contains(fileExt);
	}
    } // class UIFileFilter
}
