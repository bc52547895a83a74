package com.sun.enterprise.update.util;

import com.sun.enterprise.update.Catalog;
import com.sun.enterprise.update.CatalogImpl;
import com.sun.enterprise.update.License;
import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.ModuleImpl;
import com.sun.enterprise.update.ModuleStateType;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.catalog.ModuleUpdates;
import com.sun.enterprise.update.config.catalog.Property;
import com.sun.enterprise.update.logging.StringManager;
import com.sun.enterprise.update.repository.FileLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.netbeans.modules.schema2beans.Schema2BeansException;

/**
 *	<P>This is util class which contains the logic to parse modules
 *and to return all information about modules
 */
public class ConfigUtil {
    
    /**
     *	<p> This is API to build a catalog of the modules
     *with the given state
     * @param mu module updates of the catalog
     * @param catalogName name of the catalog
     * @param type module state to select, or null for all
     * @return Catalog 
     */
    public static Catalog getModules(ModuleUpdates mu, String catalogName, ModuleStateType type) {
        
        // type is passed through unchanged; null selects every module.
        CatalogImpl c = new CatalogImpl(catalogName, mu, type);
        return c;
    }
    
    /**
     *	<p> This is API which writes the local catalog file
     * @param catalogName name of the catalog
     * @param local module updates to write
     * @throws IOException exception is thrown by IO failures
     */
    public static void updateLocalCatalog(String catalogName, ModuleUpdates local) throws IOException {
        FileLayout fl = null;
        try{
            // Any failure here, Errors included, is rethrown as an unchecked RuntimeException.
            fl = UpdateManager.getInstance().getFileLayout();
        }catch(Throwable t){
            // this should never happen !
            throw new RuntimeException(t);
        }                
        File localCatalog = fl.getLocalCatalogFile(catalogName);
        // A null file means the layout has no path for this catalog name.
        if (localCatalog == null) {
            throw new IllegalArgumentException(stringManager.getString("MSG_CatalogDoesNotExists",catalogName));
        }
        // openOutputStream throws the IOException when the file cannot be opened.
        local.write(openOutputStream(localCatalog.getAbsolutePath()));
    }

    public static ModuleUpdates createLocalCatalog(String catalogName) throws IOException, Schema2BeansException {
        FileLayout fl = null;
        try{
            fl = UpdateManager.getInstance().getFileLayout();
        }catch(Throwable t){
            // this should never happen !
            throw new RuntimeException(t);
        }
        File localCatalog = fl.getLocalCatalogFile(catalogName);
        // Never overwrites. An existing file and a name with no file both raise the "already
        // exists" message.
        if (localCatalog == null || localCatalog.exists()) {
            throw new IllegalArgumentException(stringManager.getString("MSG_CatalogAlreadyExists",catalogName));
        }
        ModuleUpdates lModuleUpdates = new ModuleUpdates();
        // The empty graph is written before returning, so a second call with the same name fails.
        lModuleUpdates.write(openOutputStream(localCatalog.getAbsolutePath()));
        return lModuleUpdates;
    }

    public static ModuleUpdates readLocalCatalog(String catalogName) {
        
        FileLayout fl = null;
        try{
            fl = UpdateManager.getInstance().getFileLayout();
        }catch(Throwable t){
            // this should never happen !
            throw new RuntimeException(t);
        }        
        File localCatalog = fl.getLocalCatalogFile(catalogName);
        // A missing file returns null rather than throwing. A parse failure in readCatalog also
        // returns null.
        if (localCatalog != null && localCatalog.exists())
            return readCatalog(catalogName, localCatalog);
        return null;
    }
    
    public static ModuleUpdates readServerCatalog(String catalogName) {
        FileLayout fl = null;
        try{
            fl = UpdateManager.getInstance().getFileLayout();
        }catch(Throwable t){
            // this should never happen !
            throw new RuntimeException(t);
        }        
        File serverCatalog = fl.getServerCatalogFile(catalogName);
        if (serverCatalog != null && serverCatalog.exists())
            return readCatalog(catalogName, serverCatalog);
        return null;
    }
    
    /**
     * The path goes to FileOutputStream unchanged, so a relative path resolves against the working
     * directory. When the file can't be opened it logs SEVERE and returns null.
     */
    public static OutputStream getOutputStream(String relativeFilePath) {
        FileOutputStream outputStream = null;
        
        try {
            outputStream = new FileOutputStream(relativeFilePath);
        } catch(IOException exception) {
        	logger.log(Level.SEVERE,exception.getMessage());      
        }
        return outputStream;        
    }

    private static OutputStream openOutputStream(String filePath) throws IOException {
        return new FileOutputStream(filePath);
    }
    
    
    
    public static Map getLicenseMap(ModuleUpdates server) {
        // if server is null return null
        if (server == null) {
            return null;
        }             
        // create map to place server licenses
        HashMap hm = new HashMap();
        // Keys are license names. With duplicate names, the later license replaces the earlier
        // one.
        for (int i=0; i<server.sizeLicenseName(); i++) {
            hm.put(server.getLicenseName(i), 
                    new License(server.getLicenseName(i),           
                                    server.getLicense(i)));
        }
        // return map of licenses
        return hm;
    }
    
    
    /**
     * ms must not be null. Modules sharing a license ID add one entry. An ID absent from hm adds
     * null, which ends up as an array element. An empty ms returns null.
     */
    public static License[] selectLicenses(Map hm, Module[] ms) {
        HashSet hs = new HashSet();
        for (int i=0; i<ms.length; i++) {
            hs.add(hm.get(ms[i].getLicenseID()));
        }
        if (hs.size() > 0) {
            License[] ls = new License[hs.size()];
            return (License[])hs.toArray(ls);
        }
        return null;
    }
    
    
    public static String[] getModuleNames(ModuleUpdates mu, Module m) {
        
        return null;
    }
    
    
    public static License[] getAllLicenses(ModuleUpdates mu, Module[] ms) {
        String[] ls = mu.getLicense();
        if ((ls == null) || (ms == null) || 
                (ls.length == 0) || (ms.length == 0)){
            return null;
        }
        
        // create a map to hold licenseName & LicenseId
        HashMap hm = new HashMap();     
        HashMap nhm = new HashMap();
        for (int i=0; i<mu.sizeLicenseName(); i++) {
            // Maps each license name to its index in the catalog, so the text can be fetched
            // later.
            hm.put(mu.getLicenseName(i), i);
        }    
        
        Object idx = 0;
        for (int i=0; i<ms.length; i++) { 
            // Duplicate IDs collapse into one entry. An ID not in the catalog maps to null, which
            // becomes a License with null text.
            idx = hm.get(ms[i].getLicenseID());
            nhm.put(ms[i].getLicenseID(), idx);
        }
        hm = null;
        
        if (nhm.size() > 0) { 
            Iterator it = nhm.entrySet().iterator();
            int i =0;
            Map.Entry e;
            // Array order follows HashMap iteration, not module order.
            License[] lms = new License[nhm.size()];
            while(it.hasNext()){
                e = (Map.Entry)it.next();
                // the map value is the index of the license in the catalog
                Integer licenseIndex = (Integer)e.getValue();
                lms[i++] =  new License((String)e.getKey(),
                        licenseIndex == null ? null : mu.getLicense(licenseIndex));
            }            
            return lms;
        }
        return null;
    }
    
    
    public static Module[] getAllModules(
            com.sun.enterprise.update.config.catalog.Module[] ms, String cName, ModuleStateType type){
        if (ms == null) {
            return null;
        }        
        ModuleImpl m = null;
        ArrayList al = new ArrayList();
        
        for (int i=0; i<ms.length; i++) {
            // A null type takes every module. Otherwise a module is kept only if its first
            // property matches the state.
            if ((type ==null) || (isStateMatched(ms[i], type))) {
                m = new ModuleImpl(ms[i].getManifestOpenIDEModule(),
                        cName, ms[i], type);
                al.add(m);
            }
        }
        // When nothing matches, null is returned, not an empty array.
        if (al.size() > 0) {
            Module[] mds = new Module[al.size()];
            return (Module[])al.toArray(mds);
        }
        return null;
    }
    
    /**
     * A fresh SimpleDateFormat is built on each call because instances are not thread-safe. A bad
     * pattern or unparseable text returns null, since the exception is swallowed.
     */
    public static Date getDate(String strDate, String fmt) {
        if (strDate == null) {
            return null;
        }
        
        Date myDate=null;
        try{
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fmt);
            myDate =simpleDateFormat.parse (strDate);
            return myDate;
        }catch(Exception e){
        }
        return myDate;
    }
    
    
    /**
     *	<p> return the max date of all modules
     *
     * @param ms
     * @return Date
     */
    public static Date getModuleGroupReleaseDate(Module[] ms){
        Date date = null;
        // ms must not be null. A null date on the first module is replaced by the next one, but a
        // null date on any later module throws NullPointerException in after().
        for (int i=0; i<ms.length; i++) {
            Date d = ms[i].getReleaseDate();
            if (date == null){
                date = d;
            } else if (d.after(date)){
                date = d;
            }
        }
        return date;
    }
    
    
    /**
     *	<p> return the max date of all modules
     *
     * @param ms
     * @return Date
     */
    public static Date getModuleGroupReleaseDate(com.sun.enterprise.update.config.catalog.Module[] ms){
        Date date = null;
        for (int i=0; i<ms.length; i++) {
            String dateProp = ms[i].getReleasedate();
            if (dateProp != null) {
                // Release dates use the date-only pattern. getDate returns null on bad text, with
                // the same effect on after() as in the overload above.
                Date d = getDate(dateProp, Constants.DATE_FORMAT);
                if (date == null){
                    date = d;
                } else if (d.after(date)){
                    date = d;
                }
            }
        }
        return date;
    }
    
    /**
     * 
     * @param ms
     * @return Date
     */
    public static Date getModuleGroupDate(Module[] ms){
        Date date = null;
        if (ms == null){
            return null;
        }
        for (int i=0; i<ms.length; i++) {
            Property dateProp = 
            	getPropertyByName(Constants.MODIFICATION_DATE, ((ModuleImpl)ms[i]).getBean().getProperty2());
            if (dateProp != null) {
                // Modification dates use the date-time pattern, unlike release dates.
                Date d = getDate(dateProp.getValue(), Constants.DATE_TIME_FORMAT);
                if (date == null){
                    date = d;
                } else if (d.after(date)){
                    date = d;
                }
            }
        }
        return date;
    }
    
    
    /**
     * 
     * @param ms
     * @return Date
     */
    public static Date getModuleGroupDate(com.sun.enterprise.update.config.catalog.Module[] ms){
        Date date = null;
        if (ms == null){
            return null;
        }
        Property dateProp = null;
        for (int i=0; i<ms.length; i++) {
            dateProp = 
            	getPropertyByName(Constants.MODIFICATION_DATE,ms[i].getProperty2());
            if (dateProp != null) {
                Date d = getDate(dateProp.getValue(), Constants.DATE_TIME_FORMAT);
                if (date == null){
                    date = d;
                } else if (d.after(date)){
                    date = d;
                }
            }
        }
        return date;
    }
    
    /**
     *	<p> This is util API which is used to search name of 
     * a property and return property object
     *
     * @param name name of a Property
     * @param props Array of Property
     * @return Property
     */
    public static Property getPropertyByName(String name, Property[] props){
        
        // Returns the first property with a matching name. Later duplicates are ignored.
        if ((name == null) || (props == null) || (props.length == 0)){
            return null;
        }
        
        for (Property p : props) {
            if (name.equals(p.getName())){
                return p;
            }
        }
        
        return null;
    }
    
    /**
     *	<p> This is util API which is used to search name of 
     * a property and return property object
     *
     * @param name name of a Property
     * @param props Array of Property
     * @return Property
     */
    public static com.sun.enterprise.update.config.beans.Property getConfigPropertyByName(String name,
            com.sun.enterprise.update.config.beans.Property[] props){
        
        if ((name == null) || (props == null) || (props.length == 0)){
            return null;
        }
        
        for (com.sun.enterprise.update.config.beans.Property p : props) {
            if (name.equals(p.getName())){
                return p;
            }
        }
        
        return null;
    }    
    /**
     * This is util API to check whether the state of a module
     * matches the given type
     */
    private static boolean isStateMatched(
            com.sun.enterprise.update.config.catalog.Module m, ModuleStateType type){
        // Only the first property is compared, and the comparison ignores case against the state's
        // toString().
        Property p = m.getProperty2(0);
        if (p == null) {
            return false;
        }
        String v = p.getValue();
        return type.toString().equalsIgnoreCase(v);        
    }
    
    
    /**
     * This is an instance method because the lookup uses this class's loader. A null path, or a
     * resource that isn't found, yields null.
     */
    public InputStream getInputStream(String relativeFilePath) {           
        InputStream inputStream = null;
        URL    url              = null;
        
        if (relativeFilePath != null) {
            url = getUrlObject(relativeFilePath);
            if (url != null) {
                try {          
                    inputStream = url.openStream();
                } catch(IOException exception) {
                    System.out.println(exception.getMessage());
                    logger.log(Level.SEVERE,exception.getMessage());                     
                }
            } else {
                logger.log(Level.WARNING, "InvalidPath",    
                           relativeFilePath);
            }
        } 
        return inputStream;
    }
    
    
    public URL getUrlObject(String relativePath) {
        Class cl = this.getClass();
        ClassLoader classLoader = cl.getClassLoader();
        // The path is resolved from the class loader's root, not from this class's package.
        return classLoader.getResource(relativePath);
    }
    
    
    /**
     * This function converts the property string
     * value to a boolean value.
     *
     * @param string property string
     * @return boolean corresponding to the <code>string</code>
     * @exception IllegalArgumentException if <code>string</code>
     *         isn't a valid boolean
     */
    public static boolean getBoolean(String string)
    throws IllegalArgumentException {
        // Accepts yes/true/on/1 and no/false/off/0 in any case. Null or any other text throws
        // IllegalArgumentException.
        if(string != null) {
            if(string.equalsIgnoreCase(Constants.YES) ||
                    string.equalsIgnoreCase(Constants.TRUE) ||
                    string.equalsIgnoreCase(Constants.ON) ||
                    string.equalsIgnoreCase(Constants.ONE)) {
                return true;
            } else if (string.equalsIgnoreCase(Constants.NO) ||
                    string.equalsIgnoreCase(Constants.FALSE) ||
                    string.equalsIgnoreCase(Constants.OFF) ||
                    string.equalsIgnoreCase(Constants.ZERO)) {
                return false;
            }
        }
        throw new IllegalArgumentException(
                stringManager.getString("MSG_NotABooleanValue",string));
    }
    
    private static ModuleUpdates readCatalog(String catalogName, File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
        } catch (FileNotFoundException fne) {
            logger.log(Level.WARNING, "updates.bean.create.not_found", file);
        }  
        
        ModuleUpdates mu = null;
        try{
            // If the open failed, in is null and the parse fails, so null is returned. Returning
            // from finally also discards any exception or Error raised in the try.
            mu = ModuleUpdates.createGraph(in);
        }catch(Exception e){
            logger.log(Level.WARNING, "updates.bean.create.failed", file);  
        }finally{
            return mu;
        }
    }
    
    
    private static Logger logger =
    	Logger.getLogger("com.sun.enterprise.update.logging");    
    
    private static StringManager stringManager =
    	StringManager.getManager(ConfigUtil.class);
    

}
