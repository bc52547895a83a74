/*
 * Holds one command-line command's settings and shared objects, such as loggers, the service
 * handle, output streams, the command name and a temp directory. get() gives each thread its own
 * instance, created on first use, so values one thread sets are not seen by another. clear() puts
 * every instance field back to its default so a thread can reuse its instance for a new command.
 * The validity flag is the one exception: it is static and shared by all threads.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;

public final class CommandContext {

    /**
     * initialValue runs on a thread's first get(), so every thread starts with a fresh instance
     * holding default field values.
     */
    private static ThreadLocal contextThreadLocal = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new CommandContext();
        }
    };

    /**
     * Returns the calling thread's instance, which stays bound to that thread; only clear() resets
     * its values.
     */
    public static CommandContext get() {
        return (CommandContext) contextThreadLocal.get();
    }

    // isValid メソッドは静的に有効性を調べる
    private static boolean isValid = false;

    // メッセージ用Logger
    private Logger messagelogger = null;

    // メンテナンス用Logger
    private Logger maintenancelogger = null;

    // EJBService
    private EJBService ejbService = null;

    // コマンドがローカル実行されるか否かを示すフラグ
    private boolean isLocalExec = false;

    // コマンドでフィルタ設定されたか否かを表すフラグ
    private boolean filterFlg = false;

    // RMIサーバ用Logger
    private java.util.logging.Logger rmiServerLogger = null;

    // CUI監査ログ用Logger
    private CUIAuditLogger cuiAuditLogger = null;

    // レコード
    private CUIAuditLogRecord cuiAuditLogRecord = null;

    // 認証認可設定コマンドのオリジナルのコマンドライン引数
    private String[] securityCmdArgs = null;

    // true: RMI/JRMP
    // false: RMI/IIOP (デフォルト)
    private boolean isRmiJrmp = false;

    // 旧コマンドフラグ
    private boolean isOldCommand = false;

    // リソースアダプタ情報のMap
    private HashMap resAdaptersMap = null;

    // publicID
    private String publicId = null;

    // EJBServiceAdapterのキャッシュ
    private EJBServiceAdapter es = null;

    // アプリJARのURL
    private URL[] appJarURLs = null;

    // 出力先のキャッシュ
    OutputStream stdoutos = null; // 標準出力
    /**
     * These two stream fields have package access, unlike the private fields, so classes in this
     * package can read and set them without the accessors.
     */
    OutputStream stderros = null; // 標準エラー出力

    // 排他的実行フラグ
    // デフォルトは排他的実行するようにしておく。
    private boolean exclusive = true;

    // コマンド名
    private String cmdName = null;

    // コマンドクラス名
    private String cmdClassName = null;

    // プロバイダURL
    private String providerURL = null;

    // 一時ファイルのルートディレクトリ
    private File tmpRootDir = null;

    // インターセプタバインディングフラグ
    private boolean interceptorBindingFlag = false;

    /**
     * Every instance field returns to its initial value, and the static isValid is left untouched,
     * so it keeps the value any thread last set.
     */
    public void clear() {
        messagelogger = null;
        maintenancelogger = null;
        ejbService = null;

        isLocalExec = false;
        filterFlg = false;

        rmiServerLogger = null;

        cuiAuditLogger = null;

        cuiAuditLogRecord = null;

        isRmiJrmp = false;

        isOldCommand = false;

        resAdaptersMap = null;

        publicId = null;

        es = null;

        appJarURLs = null;

        // exclusive defaults to true, so clearing restores exclusive execution instead of turning
        // it off.
        exclusive = true;

        cmdName = null;
        cmdClassName = null;

        providerURL = null;

        tmpRootDir = null;

        stdoutos = null;
        stderros = null;

        securityCmdArgs = null;

        interceptorBindingFlag = false;

    }

    public void setTmpRootDir(File tmpRootDir) {
        this.tmpRootDir = tmpRootDir;
    }

    public File getTmpRootDir() {
        return tmpRootDir;
    }

    /**
     * Reads the flag shared by all threads and instances, not a per-thread value.
     */
    public static boolean isValid() {
        return isValid;
    }

    /**
     * A change here is seen by every thread's context, unlike the instance setters.
     */
    public static void setValid(boolean isValid) {
        CommandContext.isValid = isValid;
    }

    public Logger getMessagelogger() {
        return messagelogger;
    }

    public void setMessagelogger(Logger messagelogger) {
        this.messagelogger = messagelogger;
    }

    public Logger getMaintenancelogger() {
        return maintenancelogger;
    }

    public void setMaintenancelogger(Logger maintenancelogger) {
        this.maintenancelogger = maintenancelogger;
    }

    public String getCmdClassName() {
        return cmdClassName;
    }

    public void setCmdClassName(String cmdClassName) {
        this.cmdClassName = cmdClassName;
    }

    public String getProviderURL() {
        return providerURL;
    }

    public void setProviderURL(String providerURL) {
        this.providerURL = providerURL;
    }

    public String getCmdName() {
        return cmdName;
    }

    public void setCmdName(String cmdName) {
        this.cmdName = cmdName;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public EJBService getEjbService() {
        return ejbService;
    }

    public void setEjbService(EJBService ejbService) {
        this.ejbService = ejbService;
    }

    public boolean isFilterFlg() {
        return filterFlg;
    }

    public void setFilterFlg(boolean filterFlg) {
        this.filterFlg = filterFlg;
    }

    /**
     * isLocalFlg and setLocalFlg read and write the isLocalExec field, although the accessor names
     * differ from the field name.
     */
    public boolean isLocalFlg() {
        return isLocalExec;
    }

    public void setLocalFlg(boolean isLocalExec) {
        this.isLocalExec = isLocalExec;
    }

    public boolean isRmiJrmp() {
        return isRmiJrmp;
    }

    /**
     * false, the default and the value after clear(), selects RMI/IIOP; true selects RMI/JRMP.
     */
    public void setRmiJrmp(boolean isRmiJrmp) {
        this.isRmiJrmp = isRmiJrmp;
    }

    public java.util.logging.Logger getRmiServerLogger() {
        return rmiServerLogger;
    }

    public void setRmiServerLogger(java.util.logging.Logger rmiServerLogger) {
        this.rmiServerLogger = rmiServerLogger;
    }

    public boolean isOldCommand() {
        return isOldCommand;
    }

    public void setOldCommand(boolean isOldCommand) {
        this.isOldCommand = isOldCommand;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public HashMap getResAdaptersMap() {
        return resAdaptersMap;
    }

    /**
     * The map is stored by reference, so later changes the caller makes to it show through
     * getResAdaptersMap.
     */
    public void setResAdaptersMap(HashMap resAdaptersMap) {
        this.resAdaptersMap = resAdaptersMap;
    }

    public EJBServiceAdapter getEs() {
        return es;
    }

    public void setEs(EJBServiceAdapter es) {
        this.es = es;
    }

    public URL[] getAppJarURLs() {
        return appJarURLs;
    }

    /**
     * The array is stored as given, so later changes to the caller's array show through
     * getAppJarURLs.
     */
    public void setAppJarURLs(URL[] appJarURLs) {
        this.appJarURLs = appJarURLs;
    }

    public OutputStream getStdoutos() {
        return stdoutos;
    }

    public void setStdoutos(OutputStream stdoutos) {
        this.stdoutos = stdoutos;
    }

    public OutputStream getStderros() {
        return stderros;
    }

    public void setStderros(OutputStream stderros) {
        this.stderros = stderros;
    }

    public CUIAuditLogger getCuiAuditLogger() {
        return cuiAuditLogger;
    }

    public void setCuiAuditLogger(CUIAuditLogger cuiAuditLogger) {
        this.cuiAuditLogger = cuiAuditLogger;
    }

    public CUIAuditLogRecord getCuiAuditLogRecord() {
        return cuiAuditLogRecord;
    }

    public void setCuiAuditLogRecord(CUIAuditLogRecord cuiAuditLogRecord) {
        this.cuiAuditLogRecord = cuiAuditLogRecord;
    }

    public String[] getSecurityCmdArgs() {
        return securityCmdArgs;
    }

    public void setSecurityCmdArgs(String[] securityCmdArgs) {
        this.securityCmdArgs = securityCmdArgs;
    }

    public boolean isInterceptorBindingFlag() {
        return interceptorBindingFlag;
    }

    public void setInterceptorBindingFlag(boolean interceptorBindingFlag) {
        this.interceptorBindingFlag = interceptorBindingFlag;
    }

}
