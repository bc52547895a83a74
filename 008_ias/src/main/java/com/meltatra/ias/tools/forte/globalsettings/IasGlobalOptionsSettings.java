/*
 * Keeps the module's global options for an IDE plugin. Scalar settings such as the temp directory,
 * reporter level, log interval, security role users and groups, and install directory live in the
 * SystemOption property store. Admin instances, server instances, data sources, PM factories, JMS,
 * mail and JDBC pool resources live in static lists shared by every instance of the class. The
 * static initializer fills those lists through a helper loaded by the plugin class loader, and
 * writeExternal saves them back through the same helper in the same order, so the read and write
 * sequences must stay aligned. Mutators change a list and then fire a property change that names
 * it.
 */
package com.meltatra.ias.tools.forte.globalsettings;

import com.meltatra.ias.tools.common.datasource.IDSBean;
import com.meltatra.ias.tools.common.deploy.IAdminInstanceBean;
import com.meltatra.ias.tools.common.deploy.IJdbcConnectionPool;
import com.meltatra.ias.tools.common.deploy.IJmsResource;
import com.meltatra.ias.tools.common.deploy.IMailResource;
import com.meltatra.ias.tools.common.deploy.IPMFactory;
import com.meltatra.ias.tools.common.deploy.IServerInstanceBean;
import com.meltatra.ias.tools.common.util.ViewLogInterval;
import com.meltatra.ias.tools.common.util.diagnostics.Reporter;
import com.meltatra.ias.tools.forte.Installer;
import com.meltatra.ias.tools.forte.util.NotifyUtil;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.netbeans.modules.j2ee.server.ServerInstance;
import org.netbeans.modules.j2ee.server.ServerRegistry;
import org.openide.options.SystemOption;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/** Class to hold SJAS modules global settings.
*
*/
public class IasGlobalOptionsSettings extends SystemOption {

    static final long serialVersionUID = 6075618933219905520L;

    /**
     * Cached singleton, filled lazily by getSingleton and null until first requested.
     */
    private static IasGlobalOptionsSettings DEFAULT;

    /**
     * Same key as the one used by getIASInstallDirectory and setIASInstallDirectory.
     */
    public static final String PROP_IASInstallDirectory	= "IASInstallDirectory";

    private boolean initialized = false;
    /**
     * Static, so every instance and the static read and write helpers see the same lists;
     * readIasSettings replaces these references wholesale.
     */
    private static List AdminInstances = new ArrayList();
    private static List ServerInstances = new ArrayList();
    private static List DataSourcesList = new ArrayList();
    private static List PMFactoryList = new ArrayList();
    private static List JmsResourceList = new ArrayList();
    private static List MailResourceList = new ArrayList();
    private static List JdbcConnectionPoolList = new ArrayList();
    /**
     * Result holder for getAServerInstances, reassigned to a fresh list on each call.
     */
    private static List InstancesList = new ArrayList();

    static {
	// Runs once when the class loads, before any instance exists, so the lists are already
	// populated when initialize checks them.
	readIasSettings();
    }

    protected void initialize () {
        super.initialize ();
	// Make sure that we first initialize the Reporter levels before
	// displaying any error dialogs - value retrieved from properties
	getReporterLevel(); // sets Reporter severity level
	// Pushes the stored log interval into ViewLogInterval as a side effect; the returned string is
	// not used here.
	getLogInterval();
        Reporter.verbose("in IasGlobalOptionsSettings initialize "+
                         "ServerInstances="+
                         (Object) ServerInstances);
	// readIasSettings takes whatever readList yields, so each list is reset to empty here if it
	// came back null.
	if (AdminInstances == null) {
            AdminInstances = new ArrayList ();
	}
        if (ServerInstances == null)
            ServerInstances = new ArrayList ();
        if (DataSourcesList == null)
            DataSourcesList = new ArrayList ();
        if (PMFactoryList == null)
            PMFactoryList = new ArrayList ();
        if (JmsResourceList == null)
            JmsResourceList = new ArrayList ();
        if (MailResourceList == null)
            MailResourceList = new ArrayList ();
        if (JdbcConnectionPoolList == null)
            JdbcConnectionPoolList = new ArrayList ();
        Reporter.verbose("in IasGlobalOptionsSettings initialize "+
                         " this="+
                         (Object) this);
    }

    /** Human presentable name */
    public String displayName() {
        // Forces the shared option object to exist, so the settings are loaded whenever the
        // display name is asked for.
        getSingleton ();
        return NbBundle.getMessage(
                   IasGlobalOptionsSettings.class, "LBL_settings");
    }

    public static IasGlobalOptionsSettings getSingleton () {
        if (DEFAULT == null) {
            // The true argument asks the option framework to create the shared object if none
            // exists yet.
            DEFAULT = findObject (
			    IasGlobalOptionsSettings.class, true);
        }
        return DEFAULT;
    }


    public HelpCtx getHelpCtx() {
        return new HelpCtx("S1_options.html");
    }

    /** Get a temporary directory */
    public File getTempDir() {
        File dir;
	// A stored value is reused only if it is a File that still exists on disk; otherwise a default
	// is rebuilt.
	Object o = getProperty("TempDir");
	if(o!= null && o instanceof File && ((File)o).exists()){
	    return (File)o;
	}
	// The default sits under the IDE user directory, with the path separator chosen by isUNIX.
	String forteUserDir = System.getProperty("netbeans.user");
	if(isUNIX()){
	    dir = new File(forteUserDir+"/tmp/sunOne" );
	}else{
	    dir = new File(forteUserDir+"\\temp\\sunOne" );
	}
	// The rebuilt default is returned even when setTempDir refuses it and shows an error instead
	// of storing it.
	setTempDir(dir);
	return dir;
    }

    /** Attempts to set temp directory - if unable to set temp dir because
     * a file exists with same name or the directory cannot be created,
     * it notifies user they must change temp dir as is no longer valid.
     */
    public void setTempDir(File dir){
        // Null or an empty path is ignored without a message, leaving the old property as it was.
        if(dir!= null && dir.getPath().length() > 0){
            if(!dir.exists()){
                // The mkdirs result is not checked here; the two exists tests below decide the
                // outcome instead.
                dir.mkdirs();
            }
            // A plain file with the chosen name blocks the directory, so the property keeps its
            // old value.
            if(dir.exists() && !dir.isDirectory()){
                NotifyUtil.showError(NbBundle.getMessage(IasGlobalOptionsSettings.class,
			"Msg_ChosenDirFile"),
			NbBundle.getMessage(IasGlobalOptionsSettings.class, "Err_TempDir"));
                return;
            }
            // Reached when mkdirs could not create the directory; nothing is stored.
            if(!dir.exists()){
                NotifyUtil.showError(NbBundle.getMessage(IasGlobalOptionsSettings.class,
			"Msg_ChosenDirNoExist"),
			NbBundle.getMessage(IasGlobalOptionsSettings.class, "Err_TempDir"));
                return;
            }
            putProperty("TempDir", (Object) dir, true);
        }
    }

    public String getReporterLevel(){
	// if not set fall back on system properties, then a default of 1000
	String lev = (String) getProperty("ForteReporterDebugLevel");
	// Fallback chain: the stored property first, then five system properties in fixed order, then
	// "1000"; the first non-null value wins.
	if(lev == null)
	    lev = System.getProperty("ForteReporterDebugLevel");
	if(lev == null)
	    lev = System.getProperty("ReporterDebugLevel");
	if(lev == null)
	    lev = System.getProperty("ReporterSeverityLevel");
	if(lev == null)
	    lev = System.getProperty("ReporterLevel");
	if(lev == null)
	    lev = System.getProperty("Reporter");
	if(lev == null)
	    lev = "1000";
	// Every read also applies the level to Reporter, which is why initialize calls this before any
	// dialog can appear.
	Reporter.setSeverityLevel(lev);
	return lev;
    }

    public void setReporterLevel(String level){
	InetAddress IP = null;
	// The level is stored and applied before it is parsed, so a non-numeric level is still saved
	// and then parseInt throws NumberFormatException out of this method.
	putProperty("ForteReporterDebugLevel", level, true);
	Reporter.setSeverityLevel(level);
	String msg = null;
	java.util.List ads = new java.util.ArrayList();
	// Mirrors the level Reporter actually accepted into a system property, which getReporterLevel
	// consults when the stored property is absent.
	System.setProperty("ForteReporterDebugLevel",""+Reporter.getSeverityLevel());
        int severitylevel = Integer.parseInt(level.trim());
	Class cc;
	Class argsEnab[] = new Class[1];
	argsEnab[0] = boolean.class;
	Class args[] = new Class[1];
	args[0] = int.class;
	Object objEnab[] = new Object[1];
	Object obj[] = new Object[1];
	// The debug level passed to each admin instance is always 1; only the enabled flag depends on
	// the chosen level.
	obj[0] = new Integer(1);
	// Levels 0 through 6 turn debugging on; anything else, such as the default 1000, turns it off.
	if(severitylevel >= 0 && severitylevel < 7){
	    objEnab[0] = new Boolean("true");
	}else{
	    objEnab[0] = new Boolean("false");
	}
	try{
	    // The debug class is loaded reflectively through the plugin class loader; if loading or
	    // method lookup fails, the outer catch drops the whole update without a message.
	    cc = Installer.getIASPluginClassLoader().loadClass("com.meltatra.ias.admin.util.Debug");
	    Method setEnabled = cc.getMethod("setEnabled",argsEnab);
	    Method setDebugLevel = cc.getMethod("setDebugLevel",args);

	    for(int i=0; i< AdminInstances.size(); i++){
		IAdminInstanceBean instance = getAdminInstance(i);
		// Failures are caught per instance, so the loop carries on with the remaining admin
		// instances.
		try{
	        	// A plain socket connect to the instance host and port acts as a reachability
	        	// probe; an unreachable instance throws and is skipped before any reflective call.
	        	IP = InetAddress.getByName(instance.getHost());
	        	Socket s1=new Socket(IP, instance.getPort());
	        	s1.close();
			// Invoke needs the bean to be an instance of the loaded class; otherwise
			// IllegalArgumentException is caught and that instance is skipped.
			setEnabled.invoke(instance,objEnab);
			setDebugLevel.invoke(instance,obj);
		}catch(UnknownHostException e) {
	             msg = e.getLocalizedMessage();
	             ads.add(instance.getDisplayName());
	        }catch(IOException con){
	             msg = con.getLocalizedMessage();
	             ads.add(instance.getDisplayName());
	        }catch(IllegalAccessException iae){
	             msg = iae.getLocalizedMessage();
	        }catch(IllegalArgumentException iat){
	             msg = iat.getLocalizedMessage();
	        }catch(InvocationTargetException it){
	             msg = it.getLocalizedMessage();
	        }
	    }
	}catch(Exception e){
	}
    }

    public String getLogInterval(){
	String ms = (String) getProperty("ViewLogInterval");
        // ViewLogInterval parses the stored string, which may be null, and the value it settles on
        // is returned instead of the raw property.
        ViewLogInterval.setLogInterval(ms);
        ms = ""+ViewLogInterval.getLogInterval();
	return ms;
    }

    public void setLogInterval(String ms){
	putProperty("ViewLogInterval", ms, true);
        ViewLogInterval.setLogInterval(ms);
	// Writes the value ViewLogInterval accepted, not the raw argument, into the system property.
	System.setProperty("ViewLogInterval",""+ViewLogInterval.getLogInterval());
    }

    public String[] getGroups(){
	// Returns null until setGroups has stored an array.
	String[] groups = (String[]) getProperty("SecurityRoleGroups");
	return groups;
    }
    public void setGroups(String[] groups){
	putProperty("SecurityRoleGroups",(Object) groups, true);
    }
    public String[] getUsers(){
	String[] users = (String[]) getProperty("SecurityRoleUsers");
	return users;
    }
    public void setUsers(String[] users){
	putProperty("SecurityRoleUsers",(Object) users, true);
    }

    /** Get a SJAS product installation directory */
    public File getIASInstallDirectory() {
	File f = (File)getProperty("IASInstallDirectory");
	// Lazily seeds the property from the installer on first read; if the installer also gives
	// null, null is returned.
	if(f == null){
	    setIASInstallDirectory(Installer.getIASInstallDirectory());
	}
	return (File) getProperty("IASInstallDirectory");
    }

    public void setIASInstallDirectory(File IASInstallDirectory) {
	putProperty("IASInstallDirectory", (Object) IASInstallDirectory, true);
    }

    public List getAdminInstances() {
        return AdminInstances;
    }
    public void insertIntoAdminInstances(IAdminInstanceBean m) {
	AdminInstances.add(m);
	// Passing null as the old value makes the event fire even though the list reference is
	// unchanged; equal non-null old and new values would suppress notification.
	firePropertyChange("AdminInstances", null, AdminInstances);
    }

    public void removeAdminInstance(IAdminInstanceBean m) {
        // Matches are collected first and removed afterwards, so removal does not shift indices
        // the loop still has to visit.
        java.util.List temp = new java.util.ArrayList();
	for(int i=0; i< ServerInstances.size(); i++){
	    IServerInstanceBean instance = getServerInstance(i);
	    String serv_inst = instance.getName();
	    // Substring match: with admin "a1", a server named "xa1y" is removed too.
	    if(serv_inst.indexOf(m.getName()) != -1){
		temp.add(instance);
	    }
	}
	for(int j=0; j< temp.size(); j++){
	    ServerInstances.remove(temp.get(j));
	}
        AdminInstances.remove(m);
        firePropertyChange("AdminInstances", null, AdminInstances);
    }

    public synchronized void removeAllAdminInstances() {
	// Server instances are cleared first, firing their own event, and then the admin instances.
	removeAllServerInstances();
	AdminInstances.clear();
	firePropertyChange("AdminInstances", null, AdminInstances);
    }

   public IServerInstanceBean getServerInstanceBean(String name) {
	for(int i=0; i< ServerInstances.size(); i++){
	    IServerInstanceBean instance = getServerInstance(i);
	    String serv_inst = instance.getName();
	    // Exact, case-sensitive name match; the first match is returned, or null if none matches.
	    if(serv_inst.equals(name)){
		return instance;
	    }
	}
	return null;
    }

   public IAdminInstanceBean getAdminInstanceBean(String aname) {
        IAdminInstanceBean admin_bean = null;
        // The loop does not stop early, so with duplicate names the last match is returned; null
        // if none matches.
        for(int i=0; i< AdminInstances.size(); i++){
            IAdminInstanceBean instance = getAdminInstance(i);
            String a_inst = instance.getName();
            if(a_inst.equals(aname)){
                admin_bean = instance;
            }
        }
        return admin_bean;
    }

    public IAdminInstanceBean getAdminInstance(int where) {
        return (IAdminInstanceBean) AdminInstances.get(where);
    }

    public List getServerInstances() {
        return ServerInstances;
    }

    public List getAServerInstances(String name) {
        // A fresh list on every call, so a result held by an earlier caller is not altered by
        // later calls.
        InstancesList = new ArrayList();
	for(int i=0; i< ServerInstances.size(); i++){
	    IServerInstanceBean instance = getServerInstance(i);
	    String serv_inst = instance.getName();
	    // Substring match, the same rule removeAdminInstance uses.
	    if(serv_inst.indexOf(name) != -1){
        	InstancesList.add(instance);
	    }
	}
	return InstancesList;
    }

    public List getDataSources() {
        return DataSourcesList;
    }

    public void insertIntoDSInstance(IDSBean m) {
        DataSourcesList.add(m);
        firePropertyChange("DataSourcesList", null, DataSourcesList);
    }

    public void removeDSInstance(IDSBean m) {
        DataSourcesList.remove(m);
        firePropertyChange("DataSourcesList", null, DataSourcesList);
    }

    public IDSBean getDSInstance(int loc) {
        return (IDSBean) DataSourcesList.get(loc);
    }

    public int getDataSourceLoc(String dname){

	int loc =0;
         // Yields the index of the last exact name match; 0 is also returned when no name matches.
         for(int i=0; i < DataSourcesList.size(); i++){
             IDSBean instance = getDSInstance(i);
             String ds_inst = instance.getName();
             if(ds_inst.equals(dname))
                loc = i;
         }
      	 return loc;
    }

    public IServerInstanceBean getServerInstance(int where) {
        return (IServerInstanceBean) ServerInstances.get(where);
    }

   public IServerInstanceBean getDefaultServerInstance() {
        // With an empty list, a default bean is created reflectively, appended, and registered as
        // the default application instance.
        if(ServerInstances.size() == 0){
             try{
                insertIntoServerInstances((IServerInstanceBean) Installer.getIASPluginClassLoader().loadClass(
		    "com.meltatra.ias.tools.forte.server.ServerInstanceBean").newInstance ());
		ServerRegistry.getServerRegistry().setDefaultAppInstance( (ServerInstance) getServerInstance(0));
        	Reporter.verbose(" ServerInstanceBean getDefaultServerInstance "+"ZERO OF THEM"+getServerInstance(0));
              }catch(Exception ex){
                ex.printStackTrace();
               }
               Reporter.verbose(" ServerInstanceBean getDefaultServerInstance "+"ZERO OF THEM"+getServerInstance(0));
		return getServerInstance(0);
       }
	 ServerInstance si = null;

	 if(si != null){
	    if(si instanceof IServerInstanceBean){
		return (IServerInstanceBean)si;
	    }
	  }else {
	      // With a non-empty list, the first entry is registered as the default on every call and
	      // then returned.
	      ServerRegistry.getServerRegistry().setDefaultAppInstance( (ServerInstance) getServerInstance(0));
         }
        return  getServerInstance(0);
    }

    public IServerInstanceBean getLocalServerInstance() {
	// Falls back to the literal "localhost" if the host name lookup fails.
	String localhost = "localhost";
	try{
	     localhost =InetAddress.getLocalHost().getHostName();
	}catch(Exception e){
	     // ignore and keep local host setting
	}
	IServerInstanceBean local_instance =null;
	for(int i=0; i< ServerInstances.size(); i++){
	      IServerInstanceBean instance = getServerInstance(i);
	      String serv_inst = instance.getHost();
	      // Compares each configured host to the machine's host name exactly; the last match wins,
	      // and null is returned if none matches.
	      if(serv_inst.equals(localhost)){
		  local_instance = instance;
	      }
	}
	return local_instance;
    }

    public int getServerInstanceLoc(String dname){

       int loc =0;
	String localhost = "localhost";
        for(int i=0; i < ServerInstances.size(); i++){
            IServerInstanceBean instance = getServerInstance(i);
	    try{
		localhost =InetAddress.getLocalHost().getHostName();
	    }catch(Exception e){
		// ignore and keep local host setting
	    }
            String serv_inst = instance.getName();
            // Last exact name match wins; 0 is returned if none matches.
            if(serv_inst.equals(dname))
               loc = i;
        }
        return loc;
    }

    public void insertIntoServerInstances(IServerInstanceBean m) {
	ServerInstances.add(m);
        firePropertyChange("ServerInstances", null, ServerInstances);
    }

   public void insertIntoServerInstancesAt(IServerInstanceBean m, int where) {
	// List.add shifts later entries right; where must be between 0 and size inclusive.
	ServerInstances.add(where, m);
        firePropertyChange("ServerInstances", null, ServerInstances);
    }

   public void moveInServerInstances(int oldIndex,int newIndex,int numberOfElements) {
       // newIndex is checked against the size after one removal, so when elements are moved it
       // must be below the current size.
       if ((oldIndex < 0) || (newIndex < 0) ||
	   (oldIndex+numberOfElements>ServerInstances.size()) ||
	   (newIndex > ServerInstances.size()) ||
	   ((numberOfElements > 0) && (newIndex >= ServerInstances.size()))) {
	   throw new ArrayIndexOutOfBoundsException("Move("+oldIndex+","+newIndex+","+
						    numberOfElements+") on ServerInstances["+
						    ServerInstances.size()+"]");
       }
       // Example: with [A,B,C,D,E], move(1,3,2) removes B and inserts it at 3, giving [A,C,D,B,E],
       // then removes C and inserts it at 3, giving [A,D,B,C,E]; the block keeps its order and
       // lands after D.
       for (int i=0;i<numberOfElements;i++) {
	   IServerInstanceBean x=(IServerInstanceBean)ServerInstances.get(oldIndex);
	   ServerInstances.remove(oldIndex);
	   ServerInstances.add(newIndex, x);
       }
       firePropertyChange("ServerInstances", null, ServerInstances);
     }

   public void removeServerInstancesofAdmin(IAdminInstanceBean bn) {
   	String admin = bn.getName();
	// Walks backwards so that removing index i leaves the unvisited lower indices in place; no
	// property change is fired here.
	for(int i=ServerInstances.size()-1; i>= 0 ; i--){
            IServerInstanceBean instance = getServerInstance(i);
       	    String serv_inst = instance.getName();
            if(serv_inst.indexOf(admin) != -1){
                ServerInstances.remove(getServerInstance(i));
            }
	}
   }

   public void removeFromServerInstances(IServerInstanceBean m) {
        ServerInstances.remove(m);
        firePropertyChange("ServerInstances", null, ServerInstances);
   }

   public synchronized void removeAllServerInstances() {
        ServerInstances.clear();
        firePropertyChange("ServerInstances", null, ServerInstances);
    }

    public void setServerInstances(int where, IServerInstanceBean n) {
        // Replaces an entry in place, so where must be an existing index.
        ServerInstances.set(where, n);
	firePropertyChange("ServerInstances", null, ServerInstances);
    }

    public void writeExternal(ObjectOutput out) throws java.io.IOException {
        super.writeExternal(out);
        // The lists are saved by a separate static write after the framework has serialized the
        // scalar properties.
        writeIasSettings();
    }

    public static void writeIasSettings() {
	// settings lists are saved through the plugin's ReadExtraOptions helper
	try{
		// The helper class is resolved by name through the plugin class loader on each save.
		ReadExtraOptionsInterface reader = (ReadExtraOptionsInterface)
                Installer.getIASPluginClassLoader().loadClass(
				    "com.meltatra.ias.tools.forte.globalsettings.ReadExtraOptions").newInstance();
		// Save order must match the read order in readIasSettings: admin, server, data source, PM
		// factory, JMS, JDBC pool, then mail.
		reader.saveList(AdminInstances);
		reader.saveList(ServerInstances);
    		reader.saveList(DataSourcesList);
    		reader.saveList(PMFactoryList);
    		reader.saveList(JmsResourceList);
    		reader.saveList(JdbcConnectionPoolList);
    		reader.saveList(MailResourceList);
		reader.close();
            Reporter.verbose("writeExternal "+(Object) ServerInstances);
	}catch(Exception e){
            // Any failure is only logged verbosely, so a failed save shows the user no error.
            Reporter.verbose("exception in writing options"+e);
	}
    }

    public void readExternal(ObjectInput in) throws java.io.IOException, java.lang.ClassNotFoundException {
        // Only scalar properties are restored here; the lists come from the static initializer.
        super.readExternal (in);
    }

    public static void readIasSettings(){
	// settings lists are read back in the order writeIasSettings saves them
	try{
		ReadExtraOptionsInterface reader = (ReadExtraOptionsInterface)
                Installer.getIASPluginClassLoader().loadClass(
				    "com.meltatra.ias.tools.forte.globalsettings.ReadExtraOptions").newInstance();
		// Each readList call takes the next saved list, so position alone decides which field it
		// fills; an exception part way through leaves earlier lists replaced and later ones
		// unchanged.
		AdminInstances = reader.readList();
		ServerInstances = reader.readList();
    		DataSourcesList = reader.readList();
    		PMFactoryList = reader.readList();
    		JmsResourceList = reader.readList();
    		JdbcConnectionPoolList = reader.readList();
    		MailResourceList = reader.readList();
		reader.close();
	}catch(Exception e){
            Reporter.verbose("exception in reading options"+e);
	}
    }
    private boolean isUNIX(){
	// The path separator is ':' on Unix-like systems and ';' on Windows.
	return File.pathSeparatorChar == ':';
    }

    public List getPMFactoryInsts() {
        return PMFactoryList;
    }
    public void insertIntoPMFactoryInstance(IPMFactory m) {
        PMFactoryList.add(m);
        firePropertyChange("PMFactoryList", null, PMFactoryList);
    }
    public void removePMFactoryInstance(IPMFactory m) {
        PMFactoryList.remove(m);
        firePropertyChange("PMFactoryList", null, PMFactoryList);
    }
    public IPMFactory getPMFactoryInstance(int loc) {
        return (IPMFactory) PMFactoryList.get(loc);
    }
    public int getPMFactoryLoc(String dname){

	int loc =0;
         // Same rule as getDataSourceLoc: the last exact match, else 0.
         for(int i=0; i < PMFactoryList.size(); i++){
             IPMFactory instance = getPMFactoryInstance(i);
             String ds_inst = instance.getName();
             if(ds_inst.equals(dname))
                loc = i;
         }
      	 return loc;
    }

    public List getJmsResources() {
      // Replaces a null list left by readIasSettings, as initialize does.
      if(JmsResourceList == null) {
	  JmsResourceList = new ArrayList();
      }
      return JmsResourceList;
    }
    public void insertIntoJmsResourceInstance(IJmsResource m) {
        JmsResourceList.add(m);
        firePropertyChange("JmsResourceList", null, JmsResourceList);
    }
    public void removeJmsResourceInstance(IJmsResource m) {
        JmsResourceList.remove(m);
        firePropertyChange("JmsResourceList", null, JmsResourceList);
    }
    public IJmsResource getJmsResourceInstance(int loc) {
        return (IJmsResource) JmsResourceList.get(loc);
    }
    public int getJmsResourceLoc(String dname){

	int loc =0;
         // Last exact name match, or 0 when none matches.
         for(int i=0; i < JmsResourceList.size(); i++){
             IJmsResource instance = getJmsResourceInstance(i);
             String jmsres_inst = instance.getName();
             if(jmsres_inst.equals(dname))
                loc = i;
         }
      	 return loc;
    }

    public List getMailResources() {
      if(MailResourceList == null) {
	  MailResourceList = new ArrayList();
      }
      return MailResourceList;
    }
    public void insertIntoMailResourceInstance(IMailResource m) {
        MailResourceList.add(m);
        firePropertyChange("MailResourceList", null, MailResourceList);
    }
    public void removeMailResourceInstance(IMailResource m) {
        MailResourceList.remove(m);
        firePropertyChange("MailResourceList", null, MailResourceList);
    }
    public IMailResource getMailResourceInstance(int loc) {
        return (IMailResource) MailResourceList.get(loc);
    }
    public int getMailResourceLoc(String dname){
	int loc =0;
         // Last exact name match, or 0 when none matches.
         for(int i=0; i < MailResourceList.size(); i++){
             IMailResource instance = getMailResourceInstance(i);
             String mailres_inst = instance.getName();
             if(mailres_inst.equals(dname))
                loc = i;
         }
      	 return loc;
    }

    public List getJdbcConnectionPoolList() {
	if(JdbcConnectionPoolList == null) {
	    JdbcConnectionPoolList = new ArrayList();
	}
	return JdbcConnectionPoolList;
    }

    public void insertIntoJdbcConnectionPoolInstance(IJdbcConnectionPool m) {
        JdbcConnectionPoolList.add(m);
        firePropertyChange("JdbcConnectionPoolList", null, JdbcConnectionPoolList);
    }
    public void removeJdbcConnectionPoolInstance(IJdbcConnectionPool m) {
        JdbcConnectionPoolList.remove(m);
        firePropertyChange("JdbcConnectionPoolList", null, JdbcConnectionPoolList);
    }
    public IJdbcConnectionPool getJdbcConnectionPoolInstance(int loc) {
        return (IJdbcConnectionPool) JdbcConnectionPoolList.get(loc);
    }
    public int getJdbcConnectionPoolLoc(String dname){
	int loc =0;
        // Last exact name match, or 0 when none matches.
        for(int i=0; i < JdbcConnectionPoolList.size(); i++){
             IJdbcConnectionPool instance = getJdbcConnectionPoolInstance(i);
             String cp_inst = instance.getName();
             if(cp_inst.equals(dname))
                loc = i;
        }
      	 return loc;
    }

}
