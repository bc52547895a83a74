/*
 * Holds the JSP engine settings and exposes them through the Options getters. The public
 * constructor reads them once from a properties map, the servlet context, JVM system properties
 * and the container's javac option tables. It parses each property in turn, then resolves the
 * scratch directory, then reads JSP configuration from a StandardContext, and finally builds the
 * TLD location cache. That cache comes from a full scan, from reuse of previously extracted TLD
 * maps, or from the explicit map alone. The seven compatibility flags are static, so their setters
 * change the value seen by every instance in the JVM.
 */
package org.apache.jasper;

import com.elbelio.software.was.logger.Logger;
import com.elbelio.software.web.container.WebContainerProperties;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

import org.apache.catalina.Context;
import org.apache.catalina.core.StandardContext;
import org.apache.jasper.compiler.JspConfig;
import org.apache.jasper.compiler.TagPluginManager;
import org.apache.jasper.compiler.TldLocationsCache;

public class EmbededServletOptions implements Options {
    /**
     * Shared logger the constructor uses to report a missing recompile interval.
     */
    private static Logger hlog = Logger.getLogger("WebJaper");

    /**
     * Declared true, but the public constructor always overwrites it and leaves it false unless
     * the keepgenerated property is "true"; only the protected constructor keeps a caller-chosen
     * value.
     */
    public boolean keepGenerated = true;
    public boolean largeFile = false;
    public boolean mappedFile = false;
    public boolean sendErrorToClient = false;
    public boolean classDebugInfo = false;
    /**
     * Static, so getTrimSpaces returns one value shared by every instance.
     */
    private static boolean trimSpaces = false;
    private boolean genStringAsCharArray = false;
    private boolean errorOnUseBeanInvalidClassAttribute = true;
    private boolean xpoweredBy = false;
    /**
     * The public constructor sets this to the container-wide javac option list itself, not a copy,
     * so changes made through the returned Vector reach every other holder of that list.
     */
    private Vector<String> compileOptions = null;
    private HashMap<String, String> defaultCompileOptions = null;
    /**
     * Stays null unless the webserver.jsp.compile.backcompat system property holds something other
     * than "true" or "false".
     */
    private String sourceOption = null;
    protected JspConfig jspConfig = null;
    private TagPluginManager tagPluginManager = null;
    /**
     * Filled only when the web application context is a StandardContext; otherwise it stays null,
     * as do jspConfig and jspFileEncodingDef.
     */
    protected String webAppVersion = null;
    
    // このJVMプロパティがTrueのときは、カスタムアクション用でBCでの宣言のみステータスの設定を行う。
    protected static boolean customDecVariable =
        Boolean.getBoolean("webserver.jsp.translation.backcompat.customAction.declareVariable");
    // このJVMプロパティがTrueのときは、useBean用でBCでのタグハンドラのクラスファイルチェックなしを行う。
    protected static boolean useBeanNoCheckClass =
        Boolean.getBoolean("webserver.jsp.translation.backcompat.useBean.noCheckClass");
    // このJVMプロパティがTrueのときは、カスタムアクション用でカスタムタグの属性名を大文字小文字を区別せず使用する。
    protected static boolean ignoreCaseAttrName =
        Boolean.getBoolean("webserver.jsp.translation.customAction.ignoreCaseAttributeName");
    // このJVMプロパティがTrueのときは、useBean用で重複IDのチェックなしを行う。
    protected static boolean useBeanNoCheckDuplicateID =
        Boolean.getBoolean("webserver.jsp.translation.useBean.noCheckDuplicateId");
    //このJVMプロパティがTrueのときは、カスタムタグバリデーションの属性値検査でスクリプト式の検査をCompile時に行う。
    protected static boolean rtexprvalueTerminate =
        Boolean.getBoolean("webserver.jsp.translation.backcompat.tag.rtexprvalueTerminate");
    //このJVMプロパティがTrueのときは、カスタムタグ使用時の属性セット時のrtexprvalueチェックを省略する。
    protected static boolean noCheckRtexprvalue =
        Boolean.getBoolean("webserver.jsp.translation.backcompat.tag.noCheckRtexprvalue");
    //このJVMプロパティがTrueのときは、JSPテキスト解析時の未定義prefixチェックを省略する。
    protected static boolean noCheckPrefix =
        Boolean.getBoolean("webserver.jsp.translation.backcompat.taglib.noCheckPrefix");

    /**
     * Read from the javax.servlet.context.tempdir context attribute, and can be replaced later
     * through setScratchDir.
     */
    public File scratchDir;
    public String ieClassId = "clsid:8AD9C840-044E-11D1-B3E9-00805F499D93";
    public String classpath = null;
    public Class jspCompilerPlugin = null;
    public String jspCompilerPath = null;
    /**
     * Stays null when the public constructor returns early because no scratch directory was found.
     */
    private TldLocationsCache tldLocationsCache = null;
    private String javaEncoding = "UTF8";
    private boolean reloadable = true;    
    protected boolean validating = true;
    /**
     * Left at 0 when the properties map has no recompileInterval entry.
     */
    private int updateInterval = 0;
    public String contextName = null;
    private Context webAppContext = null;
    /**
     * Keys the constructor looks up in its properties map for the context name and the Catalina
     * Context object.
     */
    public static final String ATTRIBUTE_CONTEXTNAME = "contextname";
    public static final String ATTRIBUTE_WEBAPP_CONTEXT = "webAppContext";
    protected String jspFileEncodingDef = null;

    public boolean getKeepGenerated() {
        return keepGenerated;
    }

    public boolean getLargeFile() {
        return largeFile;
    }

    public boolean getMappedFile() {
        return mappedFile;
    }

    public boolean getSendErrorToClient() {
        return sendErrorToClient;
    }

    public boolean getClassDebugInfo() {
        return classDebugInfo;
    }

    public String getIeClassId() {
        return ieClassId;
    }

    public File getScratchDir() {
        return scratchDir;
    }

    public String getClassPath() {
        return classpath;
    }

    public Class getJspCompilerPlugin() {
        return jspCompilerPlugin;
    }

    public String getJspCompilerPath() {
        return jspCompilerPath;
    }

    public TldLocationsCache getTldLocationsCache() {
        return tldLocationsCache;
    }

    public String getJavaEncoding() {
        return javaEncoding;
    }

    public boolean getReloadable() {
        return reloadable;
    }

    public boolean getValidating() {
        return validating;
    }
    
    public int getUpdateInterval() {
        return updateInterval;
    }

    public String getContextName() {
        return contextName;
    }
    
    public Context getWebAppContext() {
        return webAppContext;
    }

    public boolean getTrimSpaces() {
        return trimSpaces;
    }
    
    public boolean genStringAsCharArray() {
        return genStringAsCharArray;
    }
    
    public boolean isXpoweredBy() {
        return xpoweredBy;
    }

    public Vector<String> getCompileOptions() {
        return compileOptions;
    }
    
    public HashMap<String, String> getDefaultCompileOptions() {
        return defaultCompileOptions;
    }

    public String getSourceOption() {
        return sourceOption;
    }
    
    public boolean getErrorOnUseBeanInvalidClassAttribute(){
        return errorOnUseBeanInvalidClassAttribute;
    }

    public JspConfig getJspConfig(){
        return jspConfig;
    }
    
    public TagPluginManager getTagPluginManager(){
        return tagPluginManager;
    }

    /**
     * Create an EmbededServletOptions object using data available from
     * ServletConfig and ServletContext. 
     */
    public EmbededServletOptions(ServletConfig config, ServletContext context, HashMap properties, boolean isMonitorServlet) {
        // Only "true" or "false", in any letter case, are accepted. For example "TRUE" gives true,
        // while "yes" logs a warning and gives false. A missing entry also gives false.
        String keepgen = (String) properties.get("keepgenerated");
        if (keepgen != null) {
            if (keepgen.equalsIgnoreCase("true")) {
                this.keepGenerated = true;
            } else if (keepgen.equalsIgnoreCase("false")) {
                this.keepGenerated = false;
            } else {
                Constants.message("jsp.warning.keepgen", 2);
                this.keepGenerated = false;
            }
        } else {
            this.keepGenerated = false;
        }
        // reloadable
        String reloadable = (String)properties.get("reloadable");
        // Unlike keepgenerated, this comparison is case-sensitive and logs no warning. Only the
        // exact string "true" enables reloading, so "TRUE" and a missing entry both give false.
        if (reloadable != null) {
	    if (reloadable.equals("true")) {
	        this.reloadable = true;
	    } else if (reloadable.equals("false")){
	        this.reloadable = false;
	    } else {
		this.reloadable = false;
	    }
        } else {
	    this.reloadable = false;
	}

        // updateInterval
        Integer interval = (Integer)properties.get("recompileInterval");
        // The entry must be an Integer, not a String, or the cast fails. When the entry is absent,
        // an error is logged with a new Error to carry a stack trace, and the interval stays 0.
        if (interval != null) {
            this.updateInterval = interval;
        } else {
            hlog.log(1L, "KDJE19235-E", new Error());
        }
        // validating
        String validating = (String)properties.get("validating");
        // Validation is on by default and only the exact string "false" turns it off; for example
        // "False" leaves it on.
        if (validating != null) {
	    if (validating.equals("true")) {
	        this.validating = true;
	    } else if (validating.equals("false")){
	        this.validating = false;
	    } else {
		this.validating = true;
	    }
        } else {
	    this.validating = true;
	}
        contextName = (String)properties.get(ATTRIBUTE_CONTEXTNAME);
        webAppContext = (Context)properties.get(ATTRIBUTE_WEBAPP_CONTEXT);
        
        // Both fields refer to the tables held in static fields of WebContainerProperties, so
        // every instance shares them.
        this.compileOptions = WebContainerProperties.javacOptions;
        this.defaultCompileOptions = WebContainerProperties.javacDefaultOptions;

        // A value such as "1.4" becomes sourceOption, while null, "true" and "false" leave it
        // null.
        String prop = System.getProperty("webserver.jsp.compile.backcompat");
        if (prop == null || prop.equals("false") || prop.equals("true")) {
            //true/falseの場合は何もしない
        } else {
            //それ以外の値はソースオプションとして使用する
            sourceOption = prop;
        }
        
        // user config
        this.scratchDir = (File) context.getAttribute("javax.servlet.context.tempdir");
        // Without a scratch directory the constructor stops here and leaves webAppVersion,
        // jspConfig, jspFileEncodingDef and tldLocationsCache null.
        if (scratchDir == null) {
            Constants.message("jsp.error.no.scratch.dir",
                    Integer.MIN_VALUE);
            return ;
        }
        // An unusable directory is only reported; construction goes on and the field keeps that
        // path.
        if (!(this.scratchDir.exists() && this.scratchDir.canRead() &&
                this.scratchDir.canWrite() && this.scratchDir.isDirectory()))

            Constants.message
                ("jsp.error.bad.scratch.dir",
                        new Object[] { this.scratchDir.getAbsolutePath() },
                        Integer.MIN_VALUE);

        //jspの情報
        Vector jspPropertyList = null;
        // When the Context is of any other type, or null, the JSP property groups are skipped and
        // getJspConfig returns null.
        if (webAppContext instanceof StandardContext) {
            this.webAppVersion = ((StandardContext)webAppContext).getWebAppVersion();
            jspPropertyList = ((StandardContext)webAppContext).getJspPropertyGroups();
            jspConfig = new JspConfig(webAppVersion, jspPropertyList);
            jspFileEncodingDef = ((StandardContext)webAppContext).getJspFileEncodingDef();
        }

        //TLDLocationsCacheの構築について
        //monitorServletの場合：TldLocationsCacheをリロードなし、リロードありに従って取得する。
        //isReloadedがtrueの場合は、TLDを抽出する。default時も同様。
        //isReloadedがfalseの場合は、すでに取得済みのTldLocationsの情報を使用する。
        boolean isReloaded = true;
        // Boolean.valueOf returns false for any attribute other than "true" in any case; a missing
        // attribute keeps the default of true.
        Boolean isReloadedProp = Boolean.valueOf((String)properties.get("com.elbelio.software.web.attribute.is-reloaded"));
        // Only an attribute that is present overrides the default of true.
        if (properties.get("com.elbelio.software.web.attribute.is-reloaded") != null) {
            isReloaded = isReloadedProp.booleanValue();
        }
        // Explicit TLD mapping supplied by the caller; every cache variant below receives it.
        HashMap<String,String> explicitMap = (HashMap)properties.get("com.elbelio.software.web.attribute.tld-map");
        if (isMonitorServlet) {
            if (isReloaded) {        
                // Scans the servlet context for TLDs, which calls getJ2eeApplicationName, so
                // webAppContext must be non-null on this path.
                this.tldLocationsCache = new TldLocationsCache(context,
                        this.validating,
                        explicitMap, webAppVersion, webAppContext.getJ2eeApplicationName(), contextName);
            } else {
                // Reuses the jar maps, TLD maps and TLD list stored in the properties map instead
                // of scanning again.
                HashMap<String,String[]> implicitMapJar = (HashMap)properties.get("com.elbelio.software.web.attribute.implicitmap_jar");
                HashMap<String,String[]> implicitMapTld = (HashMap)properties.get("com.elbelio.software.web.attribute.implicitmap_tld");
                HashSet<String> implicitTldList = (HashSet)properties.get("com.elbelio.software.web.attribute.implicit_tld_list");
                this.tldLocationsCache = new TldLocationsCache(explicitMap, implicitMapJar, implicitMapTld, implicitTldList);
            }

        } else {
            // A servlet that is not the monitor servlet gets only the explicit map, with an empty
            // implicit jar map, TLD map and TLD list.
            this.tldLocationsCache = new TldLocationsCache(explicitMap,
                                     new HashMap<String,String[]>(),
                                     new HashMap<String,String[]>(),
                                     new HashSet<String>());
        }
    }

    /**
     * 指定された値だけでオプションを構築するコンストラクタ。
     */
    protected EmbededServletOptions(boolean keepGenerated,
            File scratchDir,
            TldLocationsCache tldLocationsCache,
            Context webAppContext) {
        // Fields not passed in keep their declared defaults: reloadable and validating are true,
        // updateInterval is 0, and jspConfig, webAppVersion and compileOptions are null.
        this.keepGenerated = keepGenerated;
        this.scratchDir = scratchDir;
        this.tldLocationsCache = tldLocationsCache;
        this.webAppContext = webAppContext;
    }
    
    public String getWebAppVersion() {
        return webAppVersion;
    }

    /**
     * Replaces the directory without the existence and permission checks that the public
     * constructor reports on.
     */
    public void setScratchDir(File scratchDir) {
        this.scratchDir = scratchDir;
    }
    
    public String getJspFileEncodingDef(){
        return jspFileEncodingDef;
    }

    
    public boolean getCustomActionDecVar() {
        return customDecVariable;
    }

    
    /**
     * Writes the static field, so the change reaches every instance in the JVM and replaces the
     * value read from the system property when the class was loaded.
     */
    public void setCustomActionDecVar(boolean custom) {
        customDecVariable = custom;
    }

    
    public boolean getUseBeanNoCheckClass() {
        return useBeanNoCheckClass;
    }

    
    /**
     * Changes a static field, so every instance sees the new value.
     */
    public void setUseBeanNoCheckClass(boolean useBean) {
        useBeanNoCheckClass = useBean;
    }

    
    public boolean getCustomIgnoreCaseAttrName() {
        return ignoreCaseAttrName;
    }

    
    /**
     * Assigns through the class name because the parameter hides the static field; the change is
     * JVM-wide.
     */
    public void setCustomIgnoreCaseAttrName(boolean ignoreCaseAttrName) {
        EmbededServletOptions.ignoreCaseAttrName = ignoreCaseAttrName;
    }

    
    public boolean getNoCheckDuplicateID() {
        return useBeanNoCheckDuplicateID;
    }

    
    public void setNoCheckDuplicateID(boolean useBeanNoCheckDuplicateID) {
        // JVM-wide, as with the other compatibility setters.
        EmbededServletOptions.useBeanNoCheckDuplicateID = useBeanNoCheckDuplicateID;
    }

    
    public boolean getRtexprvalueTerminate() {
        return rtexprvalueTerminate;
    }

    
    public void setRtexprvalueTerminate(boolean rtexprvalueTerminate) {
        // Affects every instance, not only this one.
        EmbededServletOptions.rtexprvalueTerminate = rtexprvalueTerminate;
    }

    
    public boolean getNoCheckRtexprvalue() {
        return noCheckRtexprvalue;
    }

    
    public void setNoCheckRtexprvalue(boolean noCheckRtexprvalue) {
        // Static assignment shared by all instances.
        EmbededServletOptions.noCheckRtexprvalue = noCheckRtexprvalue;
    }

    
    public boolean getNoCheckPrefix() {
        return noCheckPrefix;
    }

    
    public void setNoCheckPrefix(boolean noCheckPrefix) {
        // Static assignment shared by all instances.
        EmbededServletOptions.noCheckPrefix = noCheckPrefix;
    }

}
