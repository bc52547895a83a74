/*
 * Supplies two shared Swing choosers, one for files and one for directories, each created lazily
 * on first request and reused on every later call. Before each use, getFileChooser and
 * getDirChooser reset the starting directory, and getFileChooser also rebuilds the filter list
 * from a static table whose keys map either to one UIFileFilter or to an array of other keys,
 * expanded recursively. The show methods fall back to the application frame as parent and record
 * the current directory on approval, which saveCurrentDirectory later stores. approveSelection and
 * getSelectedFile append the active filter's first extension to bare names. Under the Metal look
 * and feel a private UI keeps directory names out of the file-name field in files-only mode.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * UIFileChooser is an extension of JFileChooser.
 */
public class UIFileChooser extends JFileChooser {

	/**
	 * Each lookup supplies default text that is used when no localized value is found; every
	 * string here is resolved once, at class initialization.
	 */
	private static LocalStringManagerImpl localStrings =
			new LocalStringManagerImpl( UIFileChooser.class );
	protected static String FILE_CHOOSER_NAME = localStrings.getLocalString( "ui.uifilechooser.file_chooser_name", "File chooser" );
	protected static String FILE_CHOOSER_DESC = localStrings.getLocalString( "ui.uifilechooser.file_chooser_desc", "This is a file chooser window that enables you to browse directories" );
	/**
	 * Fills {0} with the argument's string form, so the path of the missing directory appears on
	 * the first line and the fixed explanation on the second.
	 */
	private static final String INVALID_PARENT( Object s )
	{
		return localStrings.getLocalString( "ui.uifilechooser.parent_is_invalid" , "{0}\nParent directory does not exist.", new Object[] {s} );
	}
	private static final String APPROVAL_TEXT = localStrings.getLocalString( "ui.uifilechooser.approval_text", "Open" );
	private static final String CLASS_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.class", "Class Files" );
	private static final String JAR_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.jar", "Jar Files" );
	private static final String APP_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.application", "Application Files" );
	private static final String JSP_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.jsp", "Jsp Files" );
	private static final String IMAGE_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.image", "Image Files" );
	private static final String RAR_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.rar", "Resource Adapter Files" );
	private static final String WAR_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.war", "Web Module Files" );
	private static final String CERT_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.certificates", "Certificate Files" );
	private static final String XML_FILES = localStrings.getLocalString( "ui.uifilechooser.filter.xml", "XML Files" );

	private static final String     MODULE_FILES =
			localStrings.getLocalString ("ui.uifilechooser.filter.module",
							"All Module Files");

	/**
	 * These values are keys into the table from getCustomFileFilters. FILTER_EJB and FILTER_APPC
	 * hold the same value as FILTER_JAR, so all three select the same jar filter.
	 */
	public static final String FILTER_ALL = "AllFiles";
	public static final String FILTER_EAR = "EarFiles";
	public static final String FILTER_JAR = "JarFiles";
	public static final String FILTER_EJB = "JarFiles";
	public static final String FILTER_JSP = "JspFiles";
	public static final String FILTER_RAR = "RarFiles";
	public static final String FILTER_WAR = "WarFiles";
	public static final String FILTER_APPC = "JarFiles";

	public static final String FILTER_ALLMODULE = "AllModuleFiles";
	/**
	 * This key maps to an array of keys rather than to one filter, so a chooser opened with it
	 * offers several filters at once.
	 */
	public static final String FILTER_MODULE = "@ModuleFiles";

	// Define files for UI only.
	public static final String FILTER_CLASS = "ClassFiles";
	public static final String FILTER_CERT = "CertFiles";
	public static final String FILTER_IMAGE = "ImageFiles";
	public static final String FILTER_XML = "XMLFiles";

	/**
	 * Order matters: the first key's filter becomes the active one in _setFileFilter. FILTER_JAR
	 * is listed twice, but the contains check in _getChoosableFileFilters keeps only one copy.
	 */
	private static final String[] MODULE_FILTERS = new String[] {
		FILTER_ALLMODULE, FILTER_EAR, FILTER_JAR,
		FILTER_WAR, FILTER_RAR, FILTER_JAR };

	/**
	 * Shared by every caller. Because each chooser is reused, the filters and directory set by one
	 * caller are replaced on the next get call.
	 */
	private static Hashtable _customFilters = null;
	private static UIFileChooser _customFileChooser = null;
	private static UIFileChooser _customDirChooser = null;

	/**
	 * Written by the show methods on approval and read only by saveCurrentDirectory; null means no
	 * dialog has been approved yet.
	 */
	private static File lastWorkingDir = null;
	/**
	 * Read only while a chooser is being constructed, by way of _hackFileChooser. Both choosers
	 * are cached, so changing these flags later does not affect choosers that already exist.
	 */
	private static boolean DISABLE_NEW_FOLDER = false;
	private static boolean DISABLE_FILENAME_EDITOR = false;

	/**
	 * Return the name of the filter appropriate for the selected extension.
	 * Explicitly defines static filters for semi-standard extensions like:
	 *      .ear, .jar, .rar and .war.
	 * Defaults to FILTER_ALL.
	 */
	public static String getFilterNameForExtension(String extn)
	{
		// Normalizes the extension so "JAR", "jar" and ".Jar" all become ".jar". For example,
		// "Gif" becomes ".gif" and yields FILTER_IMAGE. A null argument throws
		// NullPointerException here.
		String e = extn.toLowerCase();
		if (!e.startsWith( "." )) {
			e = new StringBuffer().append(".").append(e).toString();
		}
		if (e.equals( ".ear" )) {
			return FILTER_EAR;
		}
		else if (e.equals( ".jar" )) {
			return FILTER_JAR;
		}
		else if (e.equals( ".jsp" )) {
			return FILTER_JSP;
		}
		else if (e.equals( ".rar" )) {
			return FILTER_RAR;
		}
		else if (e.equals( ".war" )) {
			return FILTER_WAR;
		}
		else if (e.equals( ".xml" )) {
			return FILTER_XML;
		}
		else if (e.equals( ".gif" )) {
			return FILTER_IMAGE;
		}
		else if (e.equals( ".jpg" )) {
			return FILTER_IMAGE;
		}
		else if (e.equals( ".jpeg" )) {
			return FILTER_IMAGE;
		}
		else if (e.equals( ".class" )) {
			return FILTER_CLASS;
		}
		else {
			// FILTER_ALL has no entry in the filter table, so passing it to getFileChooser makes
			// _setFileFilter fall back to the accept-all filter. Extensions such as ".cer" or
			// ".jspx" also land here.
			return FILTER_ALL;
		}
	}

	private static Hashtable getCustomFileFilters()
	{
		// Built on first use only. Each value is either a UIFileFilter or a String[] of further
		// keys.
		if (_customFilters == null) {
			_customFilters = new Hashtable();
			_customFilters.put( FILTER_EAR, new UIFileFilter( "ear", APP_FILES ) );
			_customFilters.put( FILTER_JAR, new UIFileFilter( "jar", JAR_FILES ) );
			_customFilters.put( FILTER_RAR, new UIFileFilter( "rar", RAR_FILES ) );
			_customFilters.put( FILTER_WAR, new UIFileFilter( "war", WAR_FILES ) );

        		// The colon-separated list is split by parseExtensions, so this one filter accepts
        		// all four archive types.
        		_customFilters.put( FILTER_ALLMODULE, new UIFileFilter( "ear:jar:war:rar", MODULE_FILES ) );
			_customFilters.put( FILTER_MODULE, MODULE_FILTERS );

			_customFilters.put( FILTER_JSP, new UIFileFilter( "jsp:jspx", JSP_FILES ) );
			_customFilters.put( FILTER_CLASS, new UIFileFilter( "class", CLASS_FILES ) );
			_customFilters.put( FILTER_CERT, new UIFileFilter( "cer:cert", CERT_FILES ) );
			_customFilters.put( FILTER_IMAGE, new UIFileFilter( "gif:jpg:jpeg", IMAGE_FILES ) );
			_customFilters.put( FILTER_XML, new UIFileFilter( "xml", XML_FILES ) );
		}
		return(_customFilters);
	}

	private static FileFilter[] getChoosableFileFilters(String key)
	{
		// Returns null instead of an empty array when the key is null, unknown or FILTER_ALL;
		// _setFileFilter checks for both cases.
		Vector v = _getChoosableFileFilters( new Vector(), key );
		return(v.size() > 0 ? (FileFilter[]) v.toArray( new FileFilter[v.size()] ) : null);
	}

	private static Vector _getChoosableFileFilters(Vector v, String key)
	{
		// Fills the caller's vector in place and recurses into key arrays. FILTER_MODULE expands
		// to four distinct filters, with the all-module filter first. Key arrays must not refer
		// back to themselves, or the recursion never ends. The contains check compares shared
		// instances taken from the table.
		Object filter = (key != null) ? getCustomFileFilters().get( key ) : null;

		if (filter != null) {
			if (filter instanceof FileFilter) {
				if (!v.contains( filter )) {
					v.add( filter );
				}
			}
			else if (filter instanceof String[]) {

				// A list of filter keys: collect the filters of each key
				String[] filterList = (String[]) filter;
				for (int f = 0; f < filterList.length; f++) {
					_getChoosableFileFilters( v, filterList[f] );
				}
			}
		}
		return(v);
	}

	/* **************** Static Functions *************** */

	public static UIFileChooser getDirChooser(File currentDir)
	{
		// Directories-only mode is set once at creation. Later calls only reset the directory and
		// leave the filter list as it is.
		if (_customDirChooser == null) {
			_customDirChooser = new UIFileChooser();
			_customDirChooser.getAccessibleContext().setAccessibleName( FILE_CHOOSER_NAME );
			_customDirChooser.getAccessibleContext().setAccessibleDescription( FILE_CHOOSER_DESC );
			_customDirChooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY );
		}
		_setCurrentDirectory( _customDirChooser, currentDir );
		return(_customDirChooser);
	}

	public static UIFileChooser getFileChooser(File currentDir)
	{
		return getFileChooser( currentDir, null );
	}

	public static UIFileChooser getFileChooser(File currentDir, String filterKey)
	{
		// Only the first call sets files-only mode. Every call then replaces the filters, and a
		// null key leaves just the accept-all filter.
		if (_customFileChooser == null) {
			_customFileChooser = new UIFileChooser();
			_customFileChooser.getAccessibleContext().setAccessibleName( FILE_CHOOSER_NAME );
			_customFileChooser.getAccessibleContext().setAccessibleDescription( FILE_CHOOSER_DESC );
			_customFileChooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
		}
		_setFileFilter( _customFileChooser, filterKey );
		_setCurrentDirectory( _customFileChooser, currentDir );
		return(_customFileChooser);
	}

	private static void _setFileFilter(UIFileChooser fc, String filterKey)
	{
		// Clears the previous caller's filters and hides the accept-all entry, so it is offered
		// only when the key yields no custom filter.
		fc.resetChoosableFileFilters();
		fc.setAcceptAllFileFilterUsed( false );
		FileFilter filters[] = getChoosableFileFilters( filterKey );
		if (filters != null && filters.length > 0) {
			for (int f = 0; f < filters.length; f++) {
				fc.addChoosableFileFilter( filters[f] );
			}
			// The first collected filter becomes active; for FILTER_MODULE that is the all-module
			// filter.
			fc.setFileFilter( filters[0] );
		}
		else {
			// Default to the AcceptAllFileFilter
			fc.setFileFilter( fc.getAcceptAllFileFilter() );
		}
	}

	private static void _setCurrentDirectory(UIFileChooser fc, File dir)
	{
		if (dir != null) {
			// An existing regular file is preselected. A directory or a path that does not exist
			// clears the selection and becomes the current directory. A null argument falls back
			// to the configured starting directory.
			if (dir.isFile()) {
				fc.setSelectedFile( dir );
			}
			else {
				fc.setSelectedFile( null );
				fc.setCurrentDirectory( dir );
			}
		}
		else {
			fc.setSelectedFile( null );
			fc.setCurrentDirectory( UIConfig.getStartingDirectory() );
		}
		// The chooser is reused, so a rescan shows files created or deleted since it was last
		// displayed.
		fc.rescanCurrentDirectory();
	}

	/**
	 * Save the last working directory as a UIConfig bookmark.
	 * Call during exit if dirty.
	 */
	public static void saveCurrentDirectory()
	{
		// Nothing is stored unless a dialog was approved during this run.
		if (lastWorkingDir != null) {
			UIConfig.addStartingDirectory( lastWorkingDir );
			UIConfig.saveConfig();
		}
	}

	/**
	 * Hack the file chooser to support custom operations.
	 */
	private static void _hackFileChooser(JFileChooser jfc)
	{
		_scanFileChooserComponents( jfc );
	}

	private static void _scanFileChooserComponents(Component parent)
	{
		// JButton and JList are both Containers, so they must be tested before the Container
		// branch; their own children are not scanned.
		if (parent instanceof JButton) {
			if (DISABLE_NEW_FOLDER) {
				_disableNewFolderButton( (JButton) parent );
			}
		}
		else if (parent instanceof JList) {
			if (DISABLE_FILENAME_EDITOR) {
				_disableFilenameEditor( (JList) parent );
			}
		}
		else if (parent instanceof Container) {
			Component child[] = ((Container) parent).getComponents();
			for (int i = 0; i < child.length; i++) {
				_scanFileChooserComponents( child[i] );
			}
		}
	}

	/**
	 * Disable the NewFolderAction for the NewFolderButton.
	 */
	private static boolean _disableNewFolderButton(JButton btn)
	{
		// The action is recognized by its class-name suffix. Each matching listener is removed and
		// the button is disabled.
		EventListener ev[] = btn.getListeners( ActionListener.class );
		for (int i = 0; i < ev.length; i++) {
			String name = ev[i].getClass().getName();
			if (name.endsWith( "$NewFolderAction" )) {
				btn.removeActionListener( (ActionListener) ev[i] );
				btn.setEnabled( false );
			}
		}
		return(false);
	}

	/**
	 * Disable the FileNameTextEditor for the FilesList.
	 * @todo needs to ignore single-right-click (point-&-shoot) when in detailsView mode.
	 */
	private static boolean _disableFilenameEditor(JList list)
	{
		// Only the first matching listener is removed. The method returns true when one was found
		// and false otherwise.
		EventListener ev[] = list.getListeners( MouseListener.class );
		for (int i = 0; i < ev.length; i++) {
			String name = ev[i].getClass().getName();
			if (name.endsWith( "$SingleClickListener" )) {
				list.removeMouseListener( (MouseListener) ev[i] );
				return(true);
			}
		}
		return(false);
	}

	/* **************** End Static Functions ************** */

	private UIFileChooser()
	{
		super();
		// Runs after super() has installed the UI, so the component tree the scan walks is already
		// populated.
		_hackFileChooser( this );
	}

	public int showDialog(Component parent, String dialogTitle, String approveButtonText)
	{
		int rtn;
		// The title applies to this call only and is reset to null afterwards, so the shared
		// instance does not carry it over to the next caller.
		if (dialogTitle != null) {
			super.setDialogTitle( dialogTitle );
		}
		// A null parent becomes the application frame, and null button text becomes the localized
		// "Open".
		rtn = super.showDialog( (parent != null) ? parent : DT.getApplicationFrame(), (approveButtonText != null) ? approveButtonText : APPROVAL_TEXT );
		// Only approval updates lastWorkingDir; cancelling or an error leaves the earlier value.
		if (rtn == JFileChooser.APPROVE_OPTION) {
			lastWorkingDir = getCurrentDirectory();
		}
		if (dialogTitle != null) {
			super.setDialogTitle( null );
		}
		return(rtn);
	}

	public int showDialog(Component parent, String approveButtonText)
	{
		return(showDialog( parent, null, approveButtonText ));
	}

	public int showOpenDialog(Component parent)
	{
		int rtn = super.showOpenDialog( (parent != null) ? parent : DT.getApplicationFrame() );
		if (rtn == JFileChooser.APPROVE_OPTION) {
			lastWorkingDir = getCurrentDirectory();
		}
		return(rtn);
	}

	public int showSaveDialog(Component parent)
	{
		int rtn = super.showSaveDialog( (parent != null) ? parent : DT.getApplicationFrame() );
		if (rtn == JFileChooser.APPROVE_OPTION) {
			lastWorkingDir = getCurrentDirectory();
		}
		return(rtn);
	}

	public void addChoosableFileFilter(String[] extn, java.lang.String description)
	{
		// The array constructor lowercases every extension before it is stored.
		addChoosableFileFilter( new UIFileFilter( extn, description ) );
	}

	/**
	 * Supports null filter to avoid exception.
	 */
	public void addChoosableFileFilter(FileFilter filter)
	{
		// A null filter is ignored instead of being passed on to JFileChooser.
		if (filter != null) {
			super.addChoosableFileFilter( filter );
		}
	}

	public void approveSelection()
	{
		FileFilter fileFilter = getFileFilter();
		String filterDesc = fileFilter.getDescription();
		// Checks are skipped when the active filter's description contains "all" in any case. With
		// the default texts, this covers the accept-all filter and "All Module Files (.ear, .jar,
		// .war, .rar)", so no extension is appended under the module filter.
		if (filterDesc.toLowerCase().indexOf( "all" ) < 0) {
			File file = super.getSelectedFile();
			String fileName = file.getName();
			// Returning without calling super.approveSelection keeps the dialog open for
			// correction.
			if (!FileTools.validateFileName( this, fileName )) {
				return;
			}
			// For example, "app" typed under the jar filter becomes "app.jar". accept returns true
			// for directories, so directory names are left unchanged.
			if (fileFilter instanceof UIFileChooser.UIFileFilter && !fileFilter.accept( file )) {
				file = new File( new StringBuffer().append(file.getPath()).append(".").append(((UIFileChooser.UIFileFilter) fileFilter).getExtensionAt( 0 )).toString() );
			}
			if (file.isAbsolute()) {
				file = file.getAbsoluteFile();
			}
			/* needs to check the parent of the pathname */
			/* For example, c:\kxmn\fdgsdg\test.jar */
			/* if c:\kxmn is not exist, should pop up an error message */
			if (!file.getParentFile().isDirectory()) {
				// The error is shown and the dialog stays open, because approval is abandoned.
				UIOptionPane.showErrorDialog( this, INVALID_PARENT( file.getParentFile() ) );
				return;
			}
			// The adjusted file replaces the selection before approval, so callers read the
			// extended name.
			setSelectedFile( file );
		}
		super.approveSelection();
	}

	public void setSelectedFile(File file)
	{
		super.setSelectedFile( file );
		// Clears the name field of Basic-derived UIs, so a reused chooser does not show the
		// previous name.
		if (file == null || file.equals( "" )) {
			FileChooserUI ui = getUI();
			if (ui instanceof BasicFileChooserUI) {
				((BasicFileChooserUI) ui).setFileName( "" );
			}
		}
	}

	public File getSelectedFile()
	{
		File file = super.getSelectedFile();
		/*
		 * If the dialog is not showing, a selected directory yields null and
		 * a file without the current filter's extension gets it appended.
		 */
		Window win = WinTools.getAncestorWindow( this );
		// Adjusts the result only when no showing window contains the chooser, so the UI sees the
		// raw selection while the dialog is open. In files-only mode, a directory yields null, and
		// "/tmp/out" under the war filter yields "/tmp/out.war".
		if (win == null || !win.isShowing()) {
			String fn = (file != null) ? file.getPath() : null;
			if (fn != null && !fn.equals( "" ) &&
					(getFileSelectionMode() == JFileChooser.FILES_ONLY)) {
				if (file.isDirectory()) {
					Print.dprintln( "Selected file is a directory!" );
					return(null);
				}
				FileFilter filter = getFileFilter();
				if (filter instanceof UIFileChooser.UIFileFilter && !filter.accept( file )) {
					file = new File( new StringBuffer().append(fn).append(".").append(((UIFileChooser.UIFileFilter) filter).getExtensionAt( 0 )).toString() );
				}
			}
		}
		return(file);
	}

	/**
	 * File filter accepting directories and files with one of a list of extensions.
	 */
	private static class UIFileFilter extends FileFilter {

		/**
		 * Extensions are stored lowercase, without a dot, and in insertion order; the first one is
		 * the extension appended to bare names.
		 */
		private Vector extensions = null;
		private String description = null;
		/**
		 * Cached text, cleared by setDescription and addExtension so it is rebuilt on the next
		 * call.
		 */
		private String fullDescription = null;

		/**
		 * Creates a file filter from a colon-separated list of extensions.
		 *
		 * @see #addExtension
		 */
		public UIFileFilter(String extn, String text)
		{
			this( parseExtensions( extn ), text );
		}

		/**
		 * Creates a file filter that accepts files with the given extensions.
		 * Falls back to "jar" if no extension is given.
		 * @see #addExtension
		 */
		public UIFileFilter(String[] extn, String text)
		{
			for (int i = 0; i < extn.length; i++) {
				addExtension( extn[i].toLowerCase() );
			}
			// A filter with zero extensions gets "jar", so getExtensionAt(0) always has an element
			// to return.
			if (getExtensionCount() <= 0) {
				Print.printStackTrace( "Must have at lease one extension" );
				addExtension( "jar" );
			}
			if (text != null) {
				setDescription( text );
			}
		}

		/**
		 * Return true if this file should be shown in the directory pane,
		 * false if it shouldn't.
		 */
		public boolean accept(File f)
		{
			// Directories always pass so the user can still navigate; a null file is rejected.
			if (f != null && (f.isDirectory() || checkExtension( f ))) {
				return(true);
			}
			return(false);
		}

		/**
		 * Return the human readable description of this filter. For
		 * example: "JPEG and GIF Image Files (.jpg, .gif)"
		 */
		public String getDescription()
		{
			// Builds text such as "Image Files (.gif, .jpg, .jpeg)". With no description, only the
			// parenthesized list is returned.
			if (fullDescription == null) {
				StringBuffer sb = new StringBuffer();
				if (description != null) {
					sb.append( description ).append( " " );
				}
				sb.append( "(" );
				for (Enumeration e = getExtensions().elements(); e.hasMoreElements();) {
					sb.append( "." ).append( (String) e.nextElement() );
					if (e.hasMoreElements()) {
						sb.append( ", " );
					}
				}
				sb.append( ")" );
				fullDescription = sb.toString();
			}
			return(fullDescription);
		}

		/**
		 * Set the human readble description of this filter.
		 * For example: filter.setDescription("Gif and JPG Images");
		 */
		public void setDescription(String d)
		{
			description = d;
			fullDescription = null;
		}

		/**
		 * Ads a filetype "dot" extension to filter against.
		 * For example: filter.addExtension("jpg");
		 */
		public void addExtension(String extn)
		{
			// Lowercases again, so extensions parsed from strings are stored lowercase as well;
			// duplicates are kept.
			getExtensions().add( extn.toLowerCase() );
			fullDescription = null;
		}

		public int getExtensionCount()
		{
			return(getExtensions().size());
		}

		public String getExtensionAt(int ndx)
		{
			return((String) getExtensions().elementAt( ndx ));
		}

		private Vector getExtensions()
		{
			if (extensions == null) {
				extensions = new Vector();
			}
			return(extensions);
		}

		//
		//Return true if extension portion of file's name is in the filter list
		//
		private boolean checkExtension(File f)
		{
			String fileName = f.getName();
			String fileExt = "";
			// Takes the text after the last dot, so "Report.JAR" gives "jar" and "a.tar.gz" gives
			// "gz". Names with no dot, a leading dot only (".jar") or a trailing dot get an empty
			// extension.
			int i = fileName.lastIndexOf( '.' );
			if (i > 0 && i < fileName.length() - 1) {
				fileExt = fileName.substring( i + 1 ).toLowerCase();
			}
			return(getExtensions().contains( fileExt ));
		}

	} //END: UIFileFilter

	private static String[] parseExtensions(String extn)
	{
		Vector v = new Vector();
		// StringTokenizer skips empty tokens, so "ear::jar" gives two extensions. Spaces are not
		// trimmed.
		StringTokenizer st = new StringTokenizer( extn, ":" );
		while (st.hasMoreTokens()) {
			v.add( st.nextToken() );
		}
		return((String[]) v.toArray( new String[v.size()] ));
	}

	public void setUI(javax.swing.plaf.ComponentUI ui)
	{
		// Under Metal, the passed UI is replaced by the private subclass; under any other look and
		// feel the passed UI is used.
		if (UITitledBox.isMetalLookAndFeel()) {
			super.setUI( PrivateMetalFileChooserUI.createUI( this ) );
		}
		else {
			Print.dprintln( "Not MetalLookAndFeel: initializing with standard L&F" );
			super.setUI( ui );
		}
	}

	/**
	 * JFileChooser's updateUI calls setUI, so the Metal substitution above also happens when the
	 * look and feel changes.
	 */
	public void updateUI()
	{
		// updateUI is used when changing L&F.
		super.updateUI();
	}

	/**
	 * Changes Metal only in how file names reach the name field.
	 */
	private static class PrivateMetalFileChooserUI extends MetalFileChooserUI {

		public static ComponentUI createUI(JComponent c)
		{
			return(new PrivateMetalFileChooserUI( (JFileChooser) c ));
		}

		public PrivateMetalFileChooserUI(JFileChooser fc)
		{
			super( fc );
		}

		/**
		 * Handle problem choosing directory names on the approve button.
		 */
		public void setFileName(String fn)
		{
			// In files-only mode, a name that resolves to an existing directory inside the current
			// directory is kept out of the field. For example, clicking folder "lib" leaves the
			// field alone, while "a.jar" is set. Null or empty names and other modes always pass
			// through.
			if (fn != null && !fn.equals( "" )) {
				if (super.getFileChooser().getFileSelectionMode() == JFileChooser.FILES_ONLY) {

					File dir = super.getFileChooser().getCurrentDirectory();

					if (dir == null || !new File( dir, fn ).isDirectory()) {
						super.setFileName( fn );
					}
				}
				else {
					super.setFileName( fn );
				}
			}
			else {
				super.setFileName( fn );
			}
		}

	} // END: PrivateMetalFileChooserUI
}
