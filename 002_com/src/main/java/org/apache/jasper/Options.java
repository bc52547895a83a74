/*
 * Declares the settings the JSP compiler reads, plus getter and setter pairs for compatibility
 * flags. EmbededServletOptions implements it and fills most values once, at construction.
 */
package org.apache.jasper;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

import org.apache.jasper.compiler.JspConfig;
import org.apache.jasper.compiler.TagPluginManager;
import org.apache.jasper.compiler.TldLocationsCache;

/**
 * A class to hold all init parameters specific to the JSP engine.
 * 
 */

public interface Options {

    public boolean getErrorOnUseBeanInvalidClassAttribute();

    public boolean getKeepGenerated();

    public boolean getLargeFile();

    public boolean getMappedFile();

    public boolean getSendErrorToClient();

    public boolean getClassDebugInfo();

    public boolean getTrimSpaces();

    public String getIeClassId();

    /**
     * In EmbededServletOptions this may return null when the servlet context has no temp directory
     * attribute.
     */
    public File getScratchDir();

    public String getClassPath();

    public Class getJspCompilerPlugin();

    public String getJspCompilerPath();

    /**
     * In EmbededServletOptions this is null if construction stopped because no scratch directory
     * was found.
     */
    public TldLocationsCache getTldLocationsCache();

    public String getJavaEncoding();

    /**
     * In EmbededServletOptions this is non-null only when the web application context is a
     * StandardContext.
     */
    public JspConfig getJspConfig();

    public boolean isXpoweredBy();

    /**
     * In EmbededServletOptions this returns the container-wide list itself rather than a copy.
     */
    public Vector<String> getCompileOptions();
    
    public HashMap<String, String> getDefaultCompileOptions();
    
    /**
     * In EmbededServletOptions this is non-null only when the backcompat system property holds
     * something other than "true" or "false".
     */
    public String getSourceOption();

    public TagPluginManager getTagPluginManager();

    public boolean genStringAsCharArray();

    /**
     * In EmbededServletOptions this is true only when the reloadable property is exactly "true".
     */
    public boolean getReloadable();
    
    /**
     * In EmbededServletOptions this is false only when the validating property is exactly "false".
     */
    public boolean getValidating();
    
    public String getWebAppVersion();

    public String getJspFileEncodingDef();

    /**
     * カスタムアクション用のBC（宣言のみの場合のステータス）のJVMプロパティ値のゲッター。
     * @return JVMプロパティ値（trueなら宣言のみ）
     */
    public boolean getCustomActionDecVar();

    /**
     * カスタムアクション用のBC（宣言のみの場合のステータス）のJVMプロパティ値のセッター。
     * @param custom JVMプロパティ値（trueなら宣言のみ）
     */
    public void setCustomActionDecVar(boolean custom);
    
    /**
     * useBean用のBC（タグハンドラのクラスファイルチェックなし）のJVMプロパティ値のゲッター。
     * @return JVMプロパティ値
     */
    public boolean getUseBeanNoCheckClass();

    /**
     * useBean用のBC（タグハンドラのクラスファイルチェックなし）のJVMプロパティ値のセッター。
     * @param useBean JVMプロパティ値
     */
    public void setUseBeanNoCheckClass(boolean useBean);
    
    /**
     * カスタムアクション用での属性名の大文字小文字の区別をしないJVMプロパティ値のゲッター。
     * @return JVMプロパティ値（true:区別しない/false:区別する）
     */
    public boolean getCustomIgnoreCaseAttrName();

    /**
     * カスタムアクション用での属性名の大文字小文字の区別をしないJVMプロパティ値のセッター。
     * @param ignoreCaseAttrName JVMプロパティ値（true:区別しない/false:区別する）
     */
    public void setCustomIgnoreCaseAttrName(boolean ignoreCaseAttrName);
    
    /**
     * useBean用でのIDの重複チェックをしないJVMプロパティ値のゲッター。
     * @return JVMプロパティ値（trueは無効）
     */
    public boolean getNoCheckDuplicateID();

    /**
     * useBean用でのIDの重複チェックをしないJVMプロパティ値のセッター。
     * @param useBeanNoCheckDuplicateID JVMプロパティ値（trueは無効）
     */
    public void setNoCheckDuplicateID(boolean useBeanNoCheckDuplicateID);

    /**
     * カスタムタグバリデーションのrtexprvalueに合わない属性値チェック時のJVMプロパティ値のゲッター。
     * @return JVMプロパティ値（trueは早期チェック）
     */
    public boolean getRtexprvalueTerminate();

    /**
     * カスタムタグバリデーションのrtexprvalueに合わない属性値チェック時のJVMプロパティ値のセッター。
     * @param rtexprvalueTerminate JVMプロパティ値（trueは早期チェック）
     */
    public void setRtexprvalueTerminate(boolean rtexprvalueTerminate);
    
    /**
     * カスタムタグ使用時の属性セット時のrtexprvalueのチェックをしないJVMプロパティ値のゲッター。
     * @return JVMプロパティ値（trueは無効）
     */
    public boolean getNoCheckRtexprvalue();

    /**
     * カスタムタグ使用時の属性セット時のrtexprvalueの確認をしないJVMプロパティ値のセッター。
     * @param noCheckRtexprvalue JVMプロパティ値（trueは無効）
     */
    public void setNoCheckRtexprvalue(boolean noCheckRtexprvalue);
    
    /**
     * JSPテキスト解析時の未定義prefixのチェックをしないJVMプロパティ値のゲッター。
     * @return JVMプロパティ値（trueは無効）
     */
    public boolean getNoCheckPrefix();
    
    /**
     * JSPテキスト解析時の未定義prefixのチェックをしないJVMプロパティ値のセッター。
     * @param noCheckPrefix JVMプロパティ値
     */
    public void setNoCheckPrefix(boolean noCheckPrefix);

}
