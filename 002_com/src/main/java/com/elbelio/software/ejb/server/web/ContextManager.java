/*
 * Keeps process-wide registries of deployed web contexts in three static hashtables: one keyed by
 * context root for the servlet context, root path and application names; one keyed by
 * ServletContext for the reverse lookup of the same data plus the security role mapping; and one
 * keyed by context root for WebContextManager objects. addContext fills the first two together
 * under one lock, and removeContext clears both by using the ServletContext stored in the forward
 * entry. Getters read without locking and return null for unknown keys. Callers reach it through
 * getInstance, but because the tables are static every instance sees the same state.
 */
package com.elbelio.software.ejb.server.web;

import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.http.WebJ2EEUtil;
import com.elbelio.software.ejb.tools.FileUtil;

import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.ServletContext;

public class ContextManager {

  private static Hashtable contextTable = new Hashtable(511);// contextRootをキーとして、コンテキストとアプリケーション情報を登録
  private static Hashtable contextNameTable = new Hashtable(511);
// servletContextをキーとしてそこから逆引きできる情報を登録

  private static ContextManager instance = null;
  private static Hashtable webCtxNameTable = new Hashtable(511);// contextRootをキーとして、WebContextManagerを登録

  /**
   * Creates the instance lazily; the method is synchronized on the class, so concurrent first
   * calls still create only one.
   */
  public static synchronized ContextManager getInstance(){
    if( instance == null){
      instance = new ContextManager();
    }
    return instance;
  }

  private ContextManager(){
  }

  /**
   * Registers with a null security role mapping, so getSecurityRoleMapping returns null for
   * contexts added this way.
   */
  public void addContext(String contextRoot, ServletContext sc, String contextRootPath, String appName, String uri, String warName){
    addContext(contextRoot, sc, contextRootPath, appName, uri, warName, null);
  }

  /**
   * The AppNameTable is built outside the lock, and both puts happen inside it so a reader holding
   * the lock never sees only one side. With a null sc only the context-root entry is made, so
   * lookups by ServletContext find nothing for that root.
   */
  public void addContext(String contextRoot, ServletContext sc, String contextRootPath, String appName, String uri, String warName, Hashtable secRoleMapping){
    AppNameTable appNameTable = new AppNameTable(sc, contextRootPath, appName, uri, warName);
    synchronized (ContextManager.this) {
      contextTable.put(contextRoot, appNameTable);
      if(sc != null){
        ContextNameTable contextNameTbl = new ContextNameTable(contextRoot, appName, uri, warName, secRoleMapping);
        contextNameTable.put(sc, contextNameTbl);
      }
    }
  }

  public String getAppName(String contextRoot){
    AppNameTable appNameTbl = (AppNameTable) contextTable.get(contextRoot);
    return (appNameTbl != null ? appNameTbl.appName : null);
  }

  public String getAppName(ServletContext sc){
    ContextNameTable contextNameTbl = (ContextNameTable) contextNameTable.get(sc);
    return (contextNameTbl != null ? contextNameTbl.appName : null);
  }

  /**
   * The lookup name is fixed at registration as FileUtil.sanitize of appName; it is not recomputed
   * here.
   */
  public String getAppLookupName(String contextRoot){
    AppNameTable appNameTbl = (AppNameTable) contextTable.get(contextRoot);
    return (appNameTbl != null ? appNameTbl.appLookupName : null);
  }

  public String getAppLookupName(ServletContext sc){
    ContextNameTable contextNameTbl = (ContextNameTable) contextNameTable.get(sc);
    return (contextNameTbl != null ? contextNameTbl.appLookupName : null);
  }

  public String getUri(String contextRoot){
    AppNameTable appNameTbl = (AppNameTable) contextTable.get(contextRoot);
    return (appNameTbl != null ? appNameTbl.uri : null);
  }

  public String getUri(ServletContext sc){
    ContextNameTable contextNameTbl = (ContextNameTable) contextNameTable.get(sc);
    return (contextNameTbl != null ? contextNameTbl.uri : null);
  }

  public String getWarName(String contextRoot){
    AppNameTable appNameTbl = (AppNameTable) contextTable.get(contextRoot);
    return (appNameTbl != null ? appNameTbl.warName : null);
  }

  public String getWarName(ServletContext sc){
    ContextNameTable contextNameTbl = (ContextNameTable) contextNameTable.get(sc);
    return (contextNameTbl != null ? contextNameTbl.warName : null);
  }

  /**
   * May return null even for a registered root, when addContext was called with a null
   * ServletContext.
   */
  public ServletContext getContext(String contextRoot){
    AppNameTable appNameTbl = (AppNameTable) contextTable.get(contextRoot);
    return (appNameTbl != null ? appNameTbl.mContext : null);
  }

  /**
   * The context name is the contextRoot string that was passed to addContext.
   */
  public String getContextName(ServletContext sc){
    ContextNameTable contextNameTbl = (ContextNameTable) contextNameTable.get(sc);
    return (contextNameTbl != null ? contextNameTbl.contextName : null);
  }

  /**
   * Double-checked lookup: the unlocked read serves roots already present, and the second read
   * under the lock makes two callers racing on a new root share one created manager. Never returns
   * null.
   */
  public WebContextManager getWebContextManager(String contextRoot){
    WebContextManager ctxName = (WebContextManager) webCtxNameTable.get(contextRoot);
    if( ctxName != null) return ctxName;
    synchronized (ContextManager.this) {
      ctxName = (WebContextManager) webCtxNameTable.get(contextRoot);
      if( ctxName != null) return ctxName;
      ctxName = new WebContextManager();
      webCtxNameTable.put(contextRoot, ctxName);
      return ctxName;
    }
  }

  /**
   * Overwrites any manager already stored for the root, including one that getWebContextManager
   * created.
   */
  public void addWebContextManager(String contextRoot, WebContextManager wcnm) {
      synchronized (ContextManager.this) {
          webCtxNameTable.put(contextRoot, wcnm);
      }
  }

  /**
   * Touches only the manager table; the context entries are cleared separately by removeContext.
   */
  public void removeWebContextManager(String contextRoot) {
      synchronized (ContextManager.this) {
          webCtxNameTable.remove(contextRoot);
      }
  }

  /**
   * The key is derived from the descriptor and version by WebJ2EEUtil, so the result is null
   * unless addContext used that same derived root.
   */
  public String getContextRootPath(WebBundleDescriptor webBundleDescriptor, int version) {
      String contextRoot = WebJ2EEUtil.getContextRoot(webBundleDescriptor, version);
      AppNameTable appNameTbl = (AppNameTable) contextTable.get(contextRoot);
      return (appNameTbl != null ? appNameTbl.mContextRootPath : null);
  }

  /**
   * Returns the Hashtable reference held since addContext, so changes through it affect later
   * lookups.
   */
  public Hashtable getSecurityRoleMapping(ServletContext sc) {
     ContextNameTable contextNameTbl = (ContextNameTable)contextNameTable.get(sc);
     return (contextNameTbl != null ? contextNameTbl.secRoleMapping : null);
  }

  /**
   * The forward entry is removed first because its stored ServletContext is the only key to the
   * reverse entry. The WebContextManager for the root is left in place.
   */
  public synchronized void removeContext(String contextRoot) {
      synchronized (ContextManager.this) {
          AppNameTable appNameTbl = (AppNameTable) contextTable.remove(contextRoot);
          if( appNameTbl != null) {
              if(appNameTbl.mContext != null){
                contextNameTable.remove(appNameTbl.mContext);
              }
          }
      }
  }

  /**
   * Prints a header line for each root and then lets that root's manager print its own details.
   */
  public void showInformation(){
    Iterator contextRootKeyIte = webCtxNameTable.keySet().iterator();
    String contextRootKey = "";
    WebContextManager wcnm = null;
    while(contextRootKeyIte.hasNext()){
      contextRootKey = (String)contextRootKeyIte.next();
      System.out.println("### " + "contextRoot: " + contextRootKey + " ###");
      wcnm = (WebContextManager)(webCtxNameTable.get(contextRootKey));
      wcnm.showInformation();
    }
  }

  /**
   * Value stored in contextTable; it holds everything addContext received except the role mapping.
   */
  private class AppNameTable {
    ServletContext mContext;
    String appName;
    String appLookupName;
    String mContextRootPath;
    String uri;
    String warName;

    AppNameTable(ServletContext c, String mCRootPath, String aName, String mUri, String wName){
      mContext = c;
      mContextRootPath = mCRootPath;
      appName = aName;
      appLookupName = FileUtil.sanitize(aName);
      uri = mUri;
      warName = wName;
    }
  }

  /**
   * Value stored in contextNameTable; it computes the lookup name the same way AppNameTable does.
   */
  private class ContextNameTable {
    String contextName;
    String appName;
    String appLookupName;
    String uri;
    String warName;
    Hashtable secRoleMapping;
    ContextNameTable(String cName, String aName, String mUri, String wName, Hashtable secRoleMap) {
        contextName = cName;
        appName = aName;
        appLookupName = FileUtil.sanitize(aName);
        uri = mUri;
        warName = wName;
        secRoleMapping = secRoleMap;
    }
  }
}
