/*
 * Imports an EJB JAR into the IDE through the first registered IASServer. extract() looks up the
 * repository and the import template folder and stores them in fields that the other helpers
 * depend on, so it has to run first. It then creates a uniquely named import folder beside the JAR
 * and calls extractModule. extractModule unpacks the classes into a mounted folder, builds an EJB
 * module object from a template and has the server import the module's META-INF descriptors. It
 * then imports each entity, session and message-driven bean, writes server config files beside
 * every new object, and adds the new beans to the module.
 */
package com.meltatra.ias.tools.forte.ejbmodule;

import com.meltatra.ias.tools.common.util.ExtractUtils;
import com.meltatra.ias.tools.common.util.diagnostics.Reporter;
import com.meltatra.ias.tools.forte.ejb.IASServer;
import com.sun.forte4j.j2ee.ejb.EJBeanDataObject;
import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;
import com.sun.forte4j.j2ee.ejbmodule.EJBModuleDataObject;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.EjbJar;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.EnterpriseBeans;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Entity;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.MessageDriven;
import com.sun.forte4j.j2ee.lib.dd.ejb2.gen.Session;

import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Vector;

import org.netbeans.modules.j2ee.impl.ServerRegistryImpl;
import org.netbeans.modules.j2ee.server.ConfigInputStream;
import org.netbeans.modules.j2ee.server.ConfigOutputStream;
import org.netbeans.modules.j2ee.server.ConfigSupport;
import org.netbeans.modules.j2ee.server.app.AppServer;
import org.netbeans.modules.j2ee.server.datamodel.J2eeAppStandardData;
import org.netbeans.modules.j2ee.server.datamodel.StandardData;
import org.netbeans.modules.j2ee.server.importear.ImportDescription;
import org.netbeans.modules.j2ee.server.importear.ServerImport;
import org.netbeans.modules.schema2beans.BaseBean;
import org.openide.cookies.SaveCookie;
import org.openide.execution.NbClassPath;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileSystem;
import org.openide.filesystems.LocalFileSystem;
import org.openide.filesystems.Repository;
import org.openide.loaders.DataFolder;
import org.openide.loaders.DataObject;
import org.openide.util.Lookup;

/**
 * One instance imports one JAR; extract() is synchronized, so the shared repository and template
 * fields are not reset while an import on the same instance is running.
 */
public class ExtractEjbJarFile {

    /**
     * Source of the JAR's parsed descriptor, its entry listings, its extraction and its per-entry
     * input streams.
     */
    private EjbJarModel ejbJarModel;

    /**
     * The JAR being imported; its folder hosts the import folder and its primary file name seeds
     * the folder name.
     */
    private DataObject ejbJarObject;

    /**
     * Set by extract(); every template-based helper reads it, so those helpers fail with a null
     * reference if extract() has not run.
     */
    FileObject templateFolder = null;

    /**
     * Also set by extract(); mkLocalFileSystem and getFolder use it.
     */
    Repository repository = null;

    public ExtractEjbJarFile(DataObject ejbJarObject,
			     EjbJarModel model) {
        Reporter.verbose("ExtractEjbJarFile");
	ejbJarModel = model;
	this.ejbJarObject = ejbJarObject;
    }

    public synchronized void extract() throws IOException {
        Reporter.verbose("extract");
        // Resolves the Repository through the default Lookup and caches the Class in a static
        // field, so classForName runs only on the first call.
        repository = (Repository) Lookup.getDefault().
            lookup(((repositoryClass == null)
                ? (repositoryClass = classForName("org.openide.filesystems.Repository"))
                : repositoryClass));
	templateFolder = repository.findResource("/J2EE/ImportTemplates");
	
	// For a JAR whose primary file is named "orders", the base is "import-orders"; getUniqueFolder
	// turns it into "import-orders1" if that name is already taken.
	String baseName = "import-" + ejbJarObject.getPrimaryFile().getName();
        Reporter.verbose("baseName :"+baseName);
	DataFolder importFolder = getUniqueFolder
	    (ejbJarObject.getFolder(), baseName);
        Reporter.verbose("importFolder :"+importFolder);
        AppServer server = null;
        AppServer[] servers = ServerRegistryImpl.getRegistry().getAppServers();
        // The loop stops at the first IASServer, so when several are registered the earliest one
        // in the registry array is used.
        for (int i = 0; i < servers.length; i++){
            if (servers[i] instanceof IASServer){
                server = servers[i];
                Reporter.verbose("server :"+server);
                break;
            }
        }
        // The import folder already exists at this point, so it is deleted before throwing, and a
        // missing server leaves no empty folder behind.
        if (server == null) {
            importFolder.delete();
            throw new IOException("No IASServer is registered");
        }
        ServerImport serverImport = server.getServerImport();
        Reporter.verbose(" serverImport :"+serverImport);

	extractModule(importFolder,serverImport,server);
    }


    /**
     * Returns the module data object with all imported beans added, or null when no module object
     * was obtained; helpers used here need templateFolder and repository from extract().
     */
    DataObject extractModule(DataFolder importFolder,
			     ServerImport serverImport,
			     AppServer server) throws IOException {
        Reporter.verbose("extractModule");
	    DataObject ret = null;
	    EJBModuleDataObject mdo = null;

	EjbJar ejbJar = (EjbJar) ejbJarModel.getEjbJar();
        Reporter.verbose("ejbJar"+ejbJar);
	
	DataFolder classesFolder = null;

	// Extract classes into temporary folder
	classesFolder = getUniqueFolder
	    (importFolder, "ejbmodule-classes");
	if (classesFolder != null) {
            Reporter.verbose("****************** classesFolder"+classesFolder);
	    // Everything except META-INF goes into the classes folder; the descriptors are read from
	    // the JAR later through ejbJarModel streams.
	    ejbJarModel.extractJar(classesFolder,
	 	    new String[] { "META-INF" });

	    // Mounts the classes folder as a separate local file system in the repository.
	    mountFolder(classesFolder);
	}

	// Extract module
	String name = (String) ejbJar.getDisplayName();
        Reporter.verbose("name"+name);
	// A null or empty display name falls back to "EjbModule", which mkNewObject may still suffix
	// to keep it unique.
	if (name == null || name.equals("")){
	    name = "EjbModule";
	}

	// mkNewObject swallows template failures and returns whatever file exists under the chosen
	// name and extension.
	FileObject newFO = mkNewObject("EJB_Module.ejbmodule",
				       importFolder,
				       name,
				       "ejbmodule");

	    mdo = (EJBModuleDataObject) DataObject.find(newFO);

	    // The new module's overrides descriptor receives the user info copied from the JAR's
	    // descriptor on the next line.
	    EjbJar descrip = (EjbJar) mdo.getOverrides();
        Reporter.verbose("descrip"+descrip);
	
	ExtractUtils.copyUserInfo(ejbJar, descrip);

	    // Saving the module
	    if (mdo != null) {
            Reporter.verbose("mdo "+mdo);
             // The module is saved before the server import runs, so its file holds the copied
             // info; save exceptions are ignored.
             SaveCookie save = (SaveCookie) mdo.getCookie(((saveCookieClass == null)
                                 ? (saveCookieClass = classForName("org.openide.cookies.SaveCookie"))
                                 : saveCookieClass));
            if (save != null) {
                  try {
                        save.save();
                  }
                  catch (Exception e) {
                  }
            }
      }
	
	// Copy other files like runtime deployment descriptors
	String []names = ejbJarModel.getContents("META-INF");
	ImportDescription importDescription =
	    mkDescrip(serverImport, "META-INF/", names);

	ConfigSupport configSupport =
	    server.getEjbModuleConfigSupport();
        Reporter.verbose("configSupport :"+configSupport);
	// One output stream per extension reported by the module config support, each writing a file
	// beside the module file.
	ConfigOutputStream [] outs = mkConfigOutput(mdo, configSupport);
	
		// An anonymous ModuleImpl that answers null for everything stands in as the module's
		// standard data.
		StandardData data_ = new ModuleImpl() {
			public String getEjb() {
				return null;
			}
		};
		
	serverImport.importModule(data_,null,
				  importDescription,
				  outs);
	

	    if (mdo != null) {
            // Reloading makes the module object re-read the files the server import just wrote.
            mdo = (EJBModuleDataObject) reloadObj(mdo);
        }
	
	// Extract all beans
	Vector ejbs = new Vector();

	EnterpriseBeans beans = (EnterpriseBeans) ejbJar.getEnterpriseBeans();
	
	// From here on the EJB config support replaces the module one, so bean config files get the
	// extensions the EJB support reports.
	configSupport = server.getEjbConfigSupport();
        Reporter.verbose("configSupport :"+configSupport);

	Entity [] entities = beans.getEntity();
        Reporter.verbose("no of entity beans:"+entities.length);
	// Each bean kind is dispatched to its own extractEjb overload; a null result is simply not
	// added to the module.
	for (int i = 0; i < entities.length; i++) {
	    DataObject obj = extractEjb(entities[i],
			     importFolder,
			     serverImport,
			     importDescription,
			     configSupport);
	    if (obj != null) {
		ejbs.add(((EJBeanDataObject)obj).getEntJavaBean());
	    }
	}

	Session [] sessions = beans.getSession();
        Reporter.verbose("no of session beans:"+sessions.length);
	for (int i = 0; i < sessions.length; i++) {
	    DataObject obj = extractEjb(sessions[i],
			     importFolder,
			     serverImport,
			     importDescription,
			     configSupport);
	    if (obj != null) {
		ejbs.add(((EJBeanDataObject)obj).getEntJavaBean());
	    }
	}

	MessageDriven [] messages = beans.getMessageDriven();
        Reporter.verbose("no of message beans:"+messages.length);
	for (int i = 0; i < messages.length; i++) {
	    DataObject obj = extractEjb(messages[i],
			     importFolder,
			     serverImport,
			     importDescription,
			     configSupport);
	    if (obj != null) {
		ejbs.add(((EJBeanDataObject)obj).getEntJavaBean());
	    }
	}

	if (mdo != null) {
	    // Beans are gathered first and added to the module in one call, in entity, session,
	    // message-driven order.
	    EntJavaBean [] ents = new EntJavaBean[ejbs.size()];
	    ejbs.copyInto(ents);
	    mdo.addEJB(ents);
	    ret = mdo;
	}

	return ret;
    }

    /**
     * Creates a bean object from the named template in templateFolder, using a unique "ejbdd"
     * name; for a bean "Order" with Order.ejbdd present, the new file is Order1.ejbdd.
     */
    private EJBeanDataObject mkEjbDataObject
	(String template, String name, DataFolder importFolder)
	throws IOException
    {
            Reporter.verbose("mkEjbDataObject");
	    DataObject ret = null;
	    name = getUniqueFileName(importFolder, name, "ejbdd");
            Reporter.verbose("name : "+name);
	    DataObject ejbTemplate =
		DataObject.find(templateFolder.getFileObject(template));
	    ret = ejbTemplate.createFromTemplate(importFolder, name);
	return (EJBeanDataObject) ret;
    }

    /**
     * Shared by all three bean overloads: it creates the object from the template and merges the
     * imported descriptor into it. It then saves the object, lets the server write its config
     * files and returns a reloaded object.
     */
    private EJBeanDataObject extractEjb
	(String temp,
	 String name,
	 BaseBean bean,
	 DataFolder importFolder,
	 ServerImport serverImport,
	 ImportDescription importDescription,
	 ConfigSupport configSupport)
	throws IOException
    {
        Reporter.verbose("extractEjb");
 
	EJBeanDataObject dobj = mkEjbDataObject(temp,
						name,
						importFolder);
	if (dobj == null) {
	    return null;
	} else {
	    BaseBean newBean =
		(BaseBean) dobj.getEntJavaBean().getDDBean();
	    // MERGE_UPDATE copies the imported bean's descriptor values into the template's freshly
	    // created descriptor.
	    newBean.merge(bean,
			  BaseBean.MERGE_UPDATE);
	    // Saved before importEjb so the descriptor on disk matches the merged bean; save
	    // exceptions are ignored.
	    SaveCookie save = (SaveCookie) dobj.getCookie(((saveCookieClass == null)
                                 ? (saveCookieClass = classForName("org.openide.cookies.SaveCookie"))
                                 : saveCookieClass));
            if (save != null) {
                  try {
                        save.save();
                  }
                  catch (Exception e) {
                  }
            }
	    ConfigOutputStream [] outs =
		mkConfigOutput(dobj, configSupport);
	    StandardData data = dobj.getEntJavaBean().getEjbStandardData();
	    serverImport.importEjb
		(data,null,
		 importDescription, outs);
	    // The server wrote config files for this bean, so the object is rebuilt to pick them up.
	    dobj = (EJBeanDataObject) reloadObj(dobj);
	}
	return dobj;
    }


   /**
    * Marks the object invalid so that DataObject.find builds a fresh object for the same primary
    * file; a veto is ignored and find still runs.
    */
   private DataObject reloadObj
	(DataObject obj)
	throws IOException
    {
        Reporter.verbose("reloadObj");
	FileObject primary = obj.getPrimaryFile();
        try {
            obj.setValid(false);
        }
        catch (PropertyVetoException pve) {
        }
	obj = DataObject.find(primary);
	return obj;
    }

    private EJBeanDataObject extractEjb
	(Entity ejb,
	 DataFolder importFolder,
	 ServerImport serverImport,
	 ImportDescription importDescription,
	 ConfigSupport configSupport)
	throws IOException
    {
        Reporter.verbose("extractEjb");

	String template = "Entity.ejbdd";

	// Container-managed entities use the Cmp template; any other persistence type keeps the Entity
	// template.
	if ("Container".equals(ejb.getPersistenceType())) {
	    template = "Cmp.ejbdd";
	    // EJB 1.1 descriptors use CMP 1.x
	    if (ejb.graphManager().getXmlDocument().
		getDoctype().getSystemId().indexOf("1_1") > 0) {
		ejb.setCmpVersion("1.x");
	    }		    
	}

	return extractEjb(template,
			  ejb.getEjbName(),
			  ejb,
			  importFolder,
			  serverImport,
			  importDescription,
			  configSupport);
    }


    /**
     * Message-driven beans always use the Message template.
     */
    private EJBeanDataObject extractEjb
	(MessageDriven ejb,
	 DataFolder importFolder,
	 ServerImport serverImport,
	 ImportDescription importDescription,
	 ConfigSupport configSupport)
	throws IOException
    {
        Reporter.verbose("extractEjb");

	return extractEjb("Message.ejbdd",
			  ejb.getEjbName(),
			  ejb,
			  importFolder,
			  serverImport,
			  importDescription,
			  configSupport);
    }


    /**
     * Session beans always use the Session template.
     */
    private EJBeanDataObject extractEjb
	(Session ejb,
	 DataFolder importFolder,
	 ServerImport serverImport,
	 ImportDescription importDescription,
	 ConfigSupport configSupport)
	throws IOException
    {
        Reporter.verbose("extractEjb");

	return extractEjb("Session.ejbdd",
			  ejb.getEjbName(),
			  ejb,
			  importFolder,
			  serverImport,
			  importDescription,
			  configSupport);
    }


    /**
     * Converts the folder to a java.io.File, mounts it as a new local file system and returns that
     * system's root as a folder.
     */
    private DataFolder mountFolder(DataFolder folder) 
	throws IOException
    {
        Reporter.verbose("mountFolder");
	java.io.File file = NbClassPath.toFile(folder.getPrimaryFile());
	FileSystem fs = mkLocalFileSystem(file);
	DataObject obj = DataObject.find(fs.getRoot());
	return (DataFolder) obj;
    }

    /**
     * A vetoed root directory is rethrown as IOException; the file system is then added to the
     * repository set by extract().
     */
    private FileSystem mkLocalFileSystem(java.io.File root) throws IOException {

        LocalFileSystem fs = new LocalFileSystem();
        try {
            fs.setRootDirectory(root);
        } catch(java.beans.PropertyVetoException pve) {
            throw new IOException(pve.getMessage());
        }
        repository.addFileSystem(fs);
	return fs;
    }

    private DataFolder getNewFsRoot(String path) throws IOException
    {
        java.io.File loc = new java.io.File(path);
        loc.createNewFile();
        FileSystem fs = mkLocalFileSystem(loc);
	DataObject obj = DataObject.find(fs.getRoot());
	return (DataFolder) obj;
    }

    /**
     * Picks a free name with an empty extension and creates the folder from the "Folder" template.
     */
    private DataFolder getUniqueFolder
	(DataFolder parent, String baseName)
	throws IOException
    {
        Reporter.verbose("getUniqueFolder");
	baseName = getUniqueFileName(parent, baseName, "");
	FileObject fo = templateFolder.getFileObject("Folder");
	DataObject template = DataObject.find(fo);
	return (DataFolder) template.createFromTemplate(parent, baseName);
    }

    /**
     * Appends a counter to the base name until no file with that name and
     * extension exists in the folder.
     */
    private String getUniqueFileName
	(DataFolder parent, String baseName, String ext)
	throws IOException
    {
	// With "import-a" and "import-a1" present, the loop checks "import-a1", then "import-a2",
	// finds nothing, leaves i at 2 and returns "import-a2"; if the base name is free, it is
	// returned unchanged.
	FileObject folder = parent.getPrimaryFile();
	FileObject tmp = folder.getFileObject(baseName, ext);
	int i = 0;
	while(tmp != null) {
	    tmp = folder.getFileObject(baseName + (++i), ext);
	}
	if(i > 0) {
	    baseName = baseName + i;
	}
	return baseName;
    }

    /**
     * Looks the path up in the repository first; when it is missing, the parent path is resolved
     * or created recursively and the last segment is created in it.
     */
    private FileObject getFolder(String str,
				 FileSystem def) throws IOException {
	FileObject ret = repository.findResource(str);
	if (ret == null) {
	    int index = str.lastIndexOf("/");
	    // An index below 1 means there is no slash after the first character, so the new folder
	    // goes directly under the default file system's root.
	    FileObject dir = (index < 1)
		? def.getRoot()
		: getFolder(str.substring(0,index), def);
	    ret = dir.createFolder
		((index < 1) ? str : str.substring(index));
	}
	return ret;
    }

    /**
     * Create new data object from template.
     */
    private FileObject mkNewObject(String temp, DataFolder folder, String name,
				   String ext)
	throws IOException
    {
        Reporter.verbose("mkNewObject");
	    // Picks a free name first, so createFromTemplate does not clash with an existing file.
	    name = getUniqueFileName(folder, name, ext);
        Reporter.verbose("name"+name);
	    DataObject template = DataObject.find
		(templateFolder.getFileObject(temp));
	    // Creation errors are swallowed; the lookup below then returns null if nothing was created
	    // under the name.
	    try{
		DataObject tmp2 = template.createFromTemplate(folder, name);
		FileObject tmp3 = tmp2.getPrimaryFile();
	    }catch(Exception exc){
	    }
	    return folder.getPrimaryFile().getFileObject(name, ext);
    }


    /*
     * Creates a new object from a template at a path relative to the
     * given file system, creating missing folders on the way.
     */
    private FileObject mkNewObject(String temp,
				   String target,
				   String ext,
				   FileSystem def) throws IOException
    {
	DataFolder dest;
	String name;
	// A target without a slash is created in the default root; otherwise the part before the last
	// slash is resolved through getFolder.
	int index = target.lastIndexOf("/");
	if (index < 0) {
	    dest = (DataFolder) DataObject.find(def.getRoot());
	    name = target;
	} else {
	    dest = (DataFolder) DataObject.find(getFolder
		(target.substring(0, index), def));
	    name = target.substring(index);
	}

	return mkNewObject(temp, dest, name, ext);
    }
    /**
     * Without a target folder, no extracted files are deleted.
     */
    ImportDescription mkDescrip(ServerImport serverImport,
				String prefix,
				String [] names)
	throws IOException
    {
        Reporter.verbose("mkDescrip");
	return mkDescrip(serverImport, prefix, names, null);
    }

    /**
     * Wraps the XML files accepted by the server import as config input
     * streams; returns null if none is accepted.
     */
    ImportDescription mkDescrip(ServerImport serverImport,
				String prefix,
				String [] names,
				DataFolder target)
	throws IOException
    {
        Reporter.verbose("mkDescrip");
	    Vector v = new Vector();
	    // Only names the server accepts are kept; with a target, the matching extracted file under
	    // the prefix directory is deleted, e.g. "META-INF/" gives directory "META-INF".
	    for (int j =0; j < names.length; j++){
            Reporter.verbose("names["+j+"]"+names[j]);
		if (serverImport.acceptsXmlFile(names[j])){
		    v.add(names[j]);

		    if (target != null) {
			FileObject dir =
			    target.getPrimaryFile().getFileObject
			    (prefix.substring(0, prefix.length() - 1));
			FileObject obj = dir.getFileObject(names[j]);
			obj.delete();
		    }
		}
	    }

        Reporter.verbose("size"+v.size());
	    if (v.size() == 0){
		return null;
	    }
	    // Each accepted entry is opened from the JAR at prefix plus name, e.g. "META-INF/" plus
	    // the entry name, and the entry name is stored as the stream's extension.
	    ConfigInputStream [] ins = new ConfigInputStream[v.size()];
	    int index = 0;
	    for (Enumeration e = v.elements(); e.hasMoreElements();) {
		String name = (String) e.nextElement();
        Reporter.verbose("name"+name);
		ins[index++] = new ImportConfigInputStream(name,
			   ejbJarModel.getInputStream(prefix + name)
							   );
	    }
	    // The server wraps the streams into its own import description.
	    return serverImport.wrapStreams(ins);
    }


    /**
     * Uses the extensions reported by the config support.
     */
    ConfigOutputStream[] mkConfigOutput(DataObject obj,
					ConfigSupport support)
	throws IOException
    {
        Reporter.verbose("mkConfigOutput");
	return mkConfigOutput(obj, support.getFileExtensions());
    }


    ConfigOutputStream[] mkConfigOutput(DataObject obj,
					String[] exts)
	throws IOException
    {
        Reporter.verbose("mkConfigOutput");
	ConfigOutputStream [] outs = new ConfigOutputStream[exts.length];
	for (int j = 0; j < exts.length; j++) {
            Reporter.verbose("exts["+j+"]"+exts[j]);
	    // For each extension, the sibling file sharing the object's base name is reused or
	    // created, and its stream is opened under a lock taken on that file.
	    FileObject fo = obj.getPrimaryFile();
	    String name = fo.getName();
	    FileObject cfo =
		fo.getParent().getFileObject
		(name, exts[j]);
	    if (cfo == null) {
		cfo = fo.getParent().createData
		    (name, exts[j]);
	    }
	    outs[j] = new ImportConfigOutputStream
		(exts[j], cfo.getOutputStream(cfo.lock()));
	}
	return outs;
    }


    /**
     * Pairs a file extension with the stream the server writes that config file to.
     */
    static class ImportConfigOutputStream
	implements ConfigOutputStream
    {
        String ext;
        OutputStream stream;

        ImportConfigOutputStream(String ext, OutputStream stream) {
        Reporter.verbose("ImportConfigOutputStream");
                   Reporter.verbose("ext: "+ext);
                   Reporter.verbose("stream: "+stream);
	    this.ext = ext;
	    this.stream = stream;
        }

        public String getFileExtension(){
            return ext;
        }

        public OutputStream getOutputStream(){
            return stream;
        }
    }

    /**
     * Pairs a name with a stream the server reads from; mkDescrip supplies the JAR entry name as
     * the name.
     */
    static class ImportConfigInputStream
	implements ConfigInputStream
    {
        String ext;
	InputStream stream;

        ImportConfigInputStream(String ext, InputStream stream) {
        Reporter.verbose("ImportConfigInputStream");
        Reporter.verbose("ext: "+ext);
        Reporter.verbose("stream: "+stream);
	    this.ext = ext;
	    this.stream = stream;
	}

        public String getFileExtension(){
            return ext;
        }

	public InputStream getInputStream(){
	    return stream;
	}
    }

    /**
     * Gives empty listener handling and null module fields; it is abstract, so extractModule
     * supplies an anonymous subclass.
     */
    abstract static class ModuleImpl
        implements J2eeAppStandardData.Module {

        public void addPropertyChangeListener(PropertyChangeListener pcl) {} 

        public void removePropertyChangeListener(PropertyChangeListener pcl) {} 

        public String getJava() {
            return null;
        }

        public String getEjb() {
            return null;
        }

        public String getConnector() {
            return null;
        }

	public String getAltDd() {
            return null;
	}
        
        public J2eeAppStandardData.Web getWeb() {
	    return null;
	}
    }

    // Lazily loaded class references
    static Class repositoryClass;
    /**
     * Filled on first use by the lookups in extract(), extractModule and extractEjb.
     */
    static Class saveCookieClass;

    /**
     * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, so the lazy lookups
     * need no catch blocks.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
