/*
 * Builds palette entries for JavaBean components and registers them with the palette registry.
 * addToRegistry fills in any display name, tooltip, icon and help id that the palette left unset,
 * taking them from the bean's BeanInfo, which is loaded through a class loader over the user's
 * component jars. For user-defined items, getBeanClassName first copies the component jar and its
 * matching "-dt" jar into the current project and adds library references for them. removeJar
 * undoes this by finding the jar that holds a class, deleting it and dropping its classpath entry.
 */
package com.sun.rave.palette;

import com.sun.rave.project.model.LibraryReference;
import com.sun.rave.project.model.Project;
import com.sun.rave.project.model.Reference;
import com.sun.rave.project.model.SymbolicPath;
import com.sun.rave.project.model.WebAppProject;
import com.sun.rave.toolbox.util.Util;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.swing.ImageIcon;

import org.openide.ErrorManager;
import org.openide.util.NbBundle;

public class BeanPaletteItem extends PaletteItem {
    public static final String HELPKEY_ATTR = "helpKey";
    
    protected String createProperties;

    protected BeanPaletteItem(String name, String displayName, ImageIcon icon) {
        super(name,displayName);
        setIcon(icon);
    }
    
    /**
     * Constructor for a stand-alone createable component.
     */
    public BeanPaletteItem(String name, String displayName, String tooltip,
				String paletteHelpId, String helpId) {
        super(name,displayName);
	setTooltip(tooltip);
	setHelpId(paletteHelpId);
	// helpId must not be null, since length() is called on it; an empty helpId makes the
	// properties sheet reuse the palette help id.
	setPropertiesHelpId((helpId.length()>0?helpId:paletteHelpId));
    }
    
    // Loads the bean info through the custom component class loader;
    // returns null if the class or its bean info can't be loaded.
    static BeanInfo loadBeanInfo(String className) {
        try {
            // Passing true makes Class.forName run the class's static initializers. Checked and
            // unchecked exceptions, such as a missing class or an IntrospectionException, yield
            // null, but Errors such as NoClassDefFoundError still propagate.
            return Introspector.getBeanInfo(Class.forName(className, true,
                (new CustomComponentClassLoader(BeanPaletteItem.class.getClassLoader())).getInstance()), Introspector.USE_ALL_BEANINFO);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Adds itself to the palette.  Properties of the PaletteItem are
     * determined by looking up its description object.
     */
    public void addToRegistry() {
        BeanDescriptor beanDesc;
        
        String className = getName();
        BeanInfo info  = loadBeanInfo(className);
        beanDesc = (info==null)?null:info.getBeanDescriptor();
	
	// order of precedence is
 	// 1. values in palette
	// 2. values in bean descriptor
	// 3. computed/default values
        if (beanDesc != null) {
	    // Values already set from the palette win, and both null and empty strings count as unset
	    // here.
	    if ((getDisplayName() == null || getDisplayName().length() == 0)&&
		beanDesc.getDisplayName() != null) {
		setDisplayName(beanDesc.getDisplayName());
	    }
	    if ((getTooltip() == null || getTooltip().length() == 0)&&
		beanDesc.getShortDescription() != null) {
		setTooltip(beanDesc.getShortDescription());
	    }
        // info cannot be null here, because beanDesc is only non-null when info is.
        Image iconImage = info.getIcon(BeanInfo.ICON_COLOR_16x16);
	    if (iconImage != null) {
		setIcon(new ImageIcon(iconImage));
	    }
	    Enumeration en = beanDesc.attributeNames();
	    String attr = null;
	    while (en.hasMoreElements()) {
		attr = (String) en.nextElement();
		// A "helpKey" attribute in the bean descriptor replaces any help id already set, unlike
		// the display name and tooltip.
		if (attr.equals(HELPKEY_ATTR)) {
		    String helpId = 
			(String)beanDesc.getValue(attr);
		    setHelpId(helpId);
		} // add other attributes here
	    }
	}
	else if (className != null) {   // a simple bean without bean info
	    // This branch only checks for null, so an empty display name or tooltip is kept as it is.
	    if (getDisplayName() == null || getTooltip() == null) {
                // For example, "com.acme.Button" gives "Button". A name with no dot, or whose only
                // dot is at index 0, is used whole.
                String shortClassName = 
		    (className.lastIndexOf('.')>0)?
		    className.substring(className.lastIndexOf('.')+1,
			className.length()):className;
		if (getDisplayName() == null) {
		    setDisplayName(shortClassName);
		}
		if (getTooltip() == null) {
		    setTooltip(shortClassName);
		}
	    }
	} else {	// possibly corrupted in one way or another
	    // Reached only when the name is null, so the item is renamed "unknown" and given a
	    // localized placeholder label.
	    setName("unknown");
	    setDisplayName(
		NbBundle.getMessage(BeanPaletteItem.class, "UNKNOWN_BEAN"));
	    setTooltip(
		NbBundle.getMessage(BeanPaletteItem.class, "UNKNOWN_BEAN"));
	}
	if (getIcon() == null) {
	    setIcon(this.getDefaultIcon());
	}
        // Registration happens last, so the registry sees the item with its icon and labels fully
        // resolved.
        PaletteRegistry.getInstance().addPaletteItem(this);
    }
    
    /**
     * Specify the list of properties that need to be set on a newly
     * dropped component.
     */
    public void setCreateProperties(String createProperties) {
        this.createProperties = createProperties;
    }
    
    public String getCreateProperties() {
        return createProperties;
    }
    
    /**
     * Beyond returning the name, this has side effects for user-defined items: it adds the
     * component jar and its design-time jar to the current project, if each exists and is not
     * already referenced.
     */
    public String getBeanClassName() {
       
        if (isUserDefined()) {
            String componentLocation = System.getProperty("netbeans.user") + "/components/jars";
            File tdtJar = new File(componentLocation, getJarName());
            // The component jar gets the extra copy action. The design-time jar below is added
            // with the classpath action only.
            addJarToProject(tdtJar, true);
            
            String name = getJarName();
            String extension;
            String base;
            int index;
               
            // find last '.' in custom component name
            index = name.lastIndexOf('.');
            // get file extension
            extension = name.substring(index+1).toLowerCase();
            // get base path
            base = name.substring(0, index);
            // design-time jar sits next to the component jar
            String dtjar = base+"-dt"+"."+extension;
            // For example, "widgets.JAR" gives base "widgets", extension "jar" and design-time jar
            // "widgets-dt.jar". The jar name must contain a '.', or substring(0, -1) throws.
            File dt = new File(componentLocation, dtjar);
            addJarToProject(dt, false);   
        }
        
        return getName();
    }
    
    private boolean isJarInProject(File file)
    {
        WebAppProject wProject;
        Project project;
        boolean found = false;

        // locate component jar/zip name in current project
        project = Util.getProject();
        // The current project is assumed to be a WebAppProject, because the cast throws
        // ClassCastException otherwise.
        wProject = (WebAppProject) project;
        Reference[] refs= wProject.getReferences();
        
        for (int i = 0; i < refs.length; i++) {
            if (refs[i] == null)
                continue;
            // A reference matches when its display name equals the jar's file name, ignoring case.
            // Null entries and null display names are skipped.
            if ((refs[i].getDisplayName() != null) && 
                (refs[i].getDisplayName().equalsIgnoreCase(file.getName()))) {
                found = true;
                break;
            }
        }
        
        return found;

    }
    
    /**
     * Does nothing if the file is missing or a reference with its name already exists. This keeps
     * repeated getBeanClassName calls from copying or referencing a jar twice.
     */
    protected void addJarToProject(File file, boolean hasAction) {
        // ensure the component jar exists
        if (!file.exists())
            return;

        if (isJarInProject(file))
            return;

        // add the jar to the current project
        
        Project project = Util.getProject();
        String projectDir = project.getAbsolutePath();
        String dataRoot = Project.getProjectDataRoot();
        // The copy lands in <project>/<data root>/CustomComponents. mkdir below creates only that
        // last directory, so the parent must already exist.
        File destDir = new File(projectDir + File.separator + dataRoot + File.separator + "CustomComponents");
        File newFile = new File(destDir.getAbsolutePath(), file.getName());
        
        // create destination dir if it doesn't exist
        if (!destDir.exists())
            destDir.mkdir();
        
        // copy file to destination dir
        try {
            FileOutputStream fos = new FileOutputStream(newFile);
            DataInputStream dis = new DataInputStream(
            new FileInputStream(file));
            DataOutputStream dos = new DataOutputStream(fos);
            
            byte[] buf = new byte[1024];
            int numRead;
            
            numRead = dis.read(buf);
            // read returns -1 at end of file, so the loop copies the whole file in chunks of up to
            // 1024 bytes.
            while (numRead > -1) {
                dos.write(buf, 0, numRead);
                numRead = dis.read(buf);
            }
            dos.flush();
            dos.close();
            fos.close();
            dis.close();
        } catch (IOException ex) {
            ErrorManager.getDefault().notify(ex);
            // On a copy failure the error is reported and no library reference is created.
            return;
        }
        
        // create a new library reference to the file.
        LibraryReference ref = new LibraryReference(file.getName(), project); 
        ref.setDisplayName(file.getName());
        
        ref.setSymbolicPath(new SymbolicPath("{project.home}/project-data/lib/references/" + file.getName() + ".xml"));
        SymbolicPath refPath = new SymbolicPath("{project.home}/project-data/CustomComponents/" + file.getName());
        // Every jar gets the classpath action on the path inside the project's CustomComponents
        // directory.
        LibraryReference.addPathAction(refPath, "action_classpath");
        
        if(hasAction)
            LibraryReference.addPathAction(refPath, "action_copy");
        
            ref.addClassPath(refPath);
        project.addReference(ref);
    }
    
   /*  A convenience method for removing component jars from IDE and project
     *  references.
     */
    public boolean removeJar(String className) {
        String jarPath = findJarName(className);
        if (jarPath == null)
            return false;
        File jar = new File(jarPath);
        boolean delete = jar.delete();
        if (!delete)
            jar.deleteOnExit();
        
        // delete ref
        Project p = Util.getProject();
        if (p != null) {
            // A new LibraryReference with the jar's name is built only to remove the matching
            // classpath path. This step is skipped when there is no current project.
            LibraryReference jarRef = new LibraryReference(jar.getName(), p);
            SymbolicPath refPath = new SymbolicPath("{project.home}/project-data/CustomComponents/" +jar.getName());
            jarRef.removeClassPath(refPath);
        }
        
        return delete;
    }
    
    /*
     * Finds the fully qualified JAR where a class resides.
     */
    private String findJarName(String className) {
        // For example, "com.acme.Button" becomes the entry name "com/acme/Button.class".
        String classPathInJar = className.replace('.','/') + ".class";
        String componentLocation = System.getProperty("netbeans.user") + "/components/jars";
        File componentDir = new File(componentLocation);
        File[] jarFiles = componentDir.listFiles();
        // listFiles returns null when the components directory does not exist or cannot be read.
        if (jarFiles == null)
            return null;
        for (int i = 0; i < jarFiles.length; i++) {
             // Any file whose name ends in "jar" is opened, and the first jar holding the entry
             // wins.
             if (jarFiles[i].getName().endsWith("jar")) {
                 try {
                     JarFile jf = new JarFile(jarFiles[i]);
                     try {
                      for (Enumeration e = jf.entries(); e.hasMoreElements(); ) {
                         String entry = ((JarEntry)e.nextElement()).getName();
                	  if (classPathInJar.equals(entry)) {
                             return jf.getName();
                	  }
            	      }
                     } finally {
                         // The finally block closes the jar on every path, including the early
                         // return of a match.
                         jf.close();
                     }
                 } catch (IOException ex) {
                     // An unreadable jar ends the whole search with null, so jars later in the
                     // list are not examined.
                     return null;
                 }
            }
        }
        
        return null;
    }
 
    public String toString() {
        return "["+this.getClass().getName()+": "+getName()+","+getDisplayName()+","+"]";
    }
}
