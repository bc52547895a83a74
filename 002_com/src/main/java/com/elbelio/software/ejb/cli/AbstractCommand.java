/*
 * Provides the shared base for command-line commands that work against an EJB server. It sets up
 * loggers, parses and checks arguments against a map of option rules, resolves the naming service
 * and server name, connects to the server's EJBService and SecurityService, and writes audit log
 * records. Most shared state (loggers, flags, the audit logger and record, masked arguments, the
 * found EJBService) lives in CommandContext when CommandContext.isValid() is true and in static
 * fields otherwise, so nearly every accessor checks that first. connectEJBServer uses the server
 * name that parse sets, so parse must run before it.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.application.userlog.CJLogManager;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.rmi.logging.RMIImplLogManager;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.SecurityServiceAdapter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * コマンドの種類の共通処理的に親クラスとなる。 <br>
 *
 */

public abstract class AbstractCommand {

    /**
     * Option names are matched literally against each argument that starts with '-'. Several
     * constants share one string (-name, -type, -mode, -user, -password), so they name the same
     * key in optionList and in the map that parse returns.
     */
    protected static final String OPT_NAMESERVER = "-nameserver";
    protected static final String OPT_APPNAME = "-name";
    protected static final String OPT_NEWAPPNAME = "-newname";
    protected static final String OPT_RESTYPE = "-type";
    protected static final String OPT_COPYSRC = "-src";
    protected static final String OPT_COPYDST = "-dst";
    protected static final String OPT_EXPORTTYPE_NORMAL = "-normal";
    protected static final String OPT_EXPORTTYPE_RAW = "-raw";
    protected static final String OPT_RESNAME = "-resname";
    protected static final String OPT_WARNAME = "-warname";
    protected static final String OPT_CONFIGPATH = "-c";
    protected static final String OPT_FILEPATH = "-f";
    protected static final String OPT_DIRECTORYPATH = "-d";
    protected static final String OPT_TEST = "-test";
    protected static final String OPT_MODE = "-mode";
    protected static final String OPT_SYSTEM = "-system";
    protected static final String OPT_CANCEL = "-cancel";
    protected static final String OPT_FORCE = "-force";
    protected static final String OPT_NOVERIFY = "-noverify";
    protected static final String OPT_NODELETE = "-nodelete";
    protected static final String OPT_WAITTIME = "-wait";
    protected static final String OPT_DSUSER = "-user";
    protected static final String OPT_DSPASSWORD = "-password";
    protected static final String OPT_REPLACE_DD = "-replaceDD";
    protected static final String OPT_RESALL = "-resall";
    protected static final String OPT_RESMODE = "-mode";
    protected static final String OPT_LIST = "-l";
    protected static final String OPT_TIMEOUT = "-t";
    protected static final String OPT_CONNECTION_ID = "-cid";
    protected static final String OPT_VERBOSE = "-verbose";
    protected static final String OPT_SECTYPE = "-type";
    protected static final String OPT_SECNAME = "-name";
    protected static final String OPT_SECPASSWORD = "-password";
    protected static final String OPT_SECUSER = "-user";
    protected static final String OPT_SECROLE = "-role";
    protected static final String OPT_ENCODING = "-encoding";
    protected static final String OPT_DETAIL = "-detail";
    protected static final String OPT_THREADID = "-tid";
    protected static final String OPT_TYPE_USER = "user";
    protected static final String OPT_TYPE_ROLE = "role";
    /**
     * getSecurityOptionTable maps each option to be hidden to this value. parse logs it in place
     * of those options' values, and convertSecurityArgs writes it over them.
     */
    protected static final String OPT_VALUE_ASTER = "*****";    //コマンドオプションマスク時に設定する値
    protected static final String OPT_OUTPUTFORMAT = "-outputformat";
    protected static final String OPT_JSPC = "-jspc";
    protected static final String OPT_CLUSTERPOOL = "-clusterpool";
    protected static final String OPT_APPDRIPATH = "-a";
    protected static final String OPT_UPDATE = "-update";

    protected static final String OPT_FAILONERROR = "-failonerror";

    protected static final String OPT_SPEC = "-spec";
    protected static final String OPT_OUTBOUND = "-outbound";
    protected static final String OPT_INBOUND = "-inbound";
    protected static final String OPT_LISTENERTYPE = "-listenertype";
    protected static final String OPT_PROPERTYNAME = "-propertyname";

    /** LoggerUtil クラス */
    protected static Logger messagelogger = null;
    /**
     * Both loggers are reassigned from EJBLog on every construction, but they are read only when
     * no CommandContext is valid; otherwise the context's loggers are used.
     */
    protected static Logger maintenancelogger = null;
    /**
     * Holds the sun.rmi.server.call logger when the provider uses RMI over JRMP and no
     * CommandContext is valid.
     */
    protected static java.util.logging.Logger rmiServerLogger = null;

    /**
     * These are the static fallbacks for the audit logger and the single audit record. Every audit
     * helper below changes that record in place and then logs it.
     */
    protected static CUIAuditLogger cuiAuditLogger = null;
    protected static CUIAuditLogRecord cuiAuditLogRecord = null;
        
    /**
     * System property key for enabling user name and password in audit logs. Its use is not in
     * view.
     */
    protected static final String USRCONF_AUDITLOG_USERNAMEPASSWORD_ENABLED
        = "ejbserver.cui.auditlog.usernamepassword.enabled";

    /**
     * Key of the system property that, when exactly "true", makes the constructor log each class
     * loader URL.
     */
    protected static final String USERCONF_DEBUG_PRINTCLASSPATH_ENABLED
        = "ejbserver.cui.debug.printclasspath.enabled";
    
    // コマンドラインからの起動か判定するフラグ
    private static boolean localFlg = false;  // false: CLIではない
    
    // -nameserver オプションを内部で使用しているか判定するフラグ
    private static boolean filterFlg = false;  // false: 内部ではない

    /**
     * The lock and flag make the CJLogManager and RMIImplLogManager setup run once per loaded
     * class, however many commands are constructed.
     */
    private static String lockObj = new String();
    private static boolean isFirstCall = true;

    /**
     * Static fallback for the masked copy of the command-line arguments. parse logs its elements
     * instead of the raw arguments.
     */
    private static String[] securityCmdArgs = null;

    // コマンドライン引数。
    protected String cmdArgs = null;

    /**
     * Per-instance record of whether the audit start and end records were written. timeout1,
     * finally1, timeout2 and finally2 read these flags so they skip a record that was already
     * written.
     */
    private boolean isOutStartLog = false;
    private boolean isOutEndLog = false;

    /**
     * ネーミングサーバーのホスト名。 <br>
     *
     */
    private String namingServiceHost = null;
    /**
     * ネーミングサーバーのポート番号。 <br>
     *
     */
    private String namingServicePort = null;
    /**
     * EJB サーバ名。 <br>
     *
     */
    private String serverName = null;
    /**
     * EJB サーバ名が必須なコマンドか判定するフラグ。 <br>
     *
     */
    private boolean needsServer;
    /**
     * ネーミンサービスが必須なコマンドか判定するフラグ。 <br>
     *
     */
    private boolean needsNamingService;
    /**
     * Maps each accepted option name to its ArgumentOptionRule. parse adds -nameserver to this
     * same map and later removes it.
     */
    private HashMap optionList;
    /**
     * True when Util.checkCommandName() reports the older command form. Throughout the class it
     * selects the older set of message IDs.
     */
    private boolean oldCommand = false;
    
    /**
     * EJB サーバとの通信を担う EJBService 。 <br>
     *
     */
    private static EJBService ejbService = null;
    
    /**
     * EJBService アクセス用オブジェクト。 <br>
     *
     */
    private EJBServiceAdapter ejbServiceAdapter = null;

    /**
     *  InterceptorBinding 有効化フラグ。デフォルトは false 。
     */
    private static boolean interceptorBindingFlag = false;
    
    /**
     * このオブジェクトを初期化する。 <br>
     *
     */
    public abstract int prepare() throws Exception;
    public abstract void execute(int nomalExitCode, int exclusionMode)
            throws Exception;


    /**
     * 使用方法の表示。既定では何もしない。 <br>
     *
     */
    public static void usage(){}

    /**
     * EJB サーバに接続 <br>
     * 
     * @return EJBService アクセス用オブジェクト
     * @exception Exception
     */
    protected EJBServiceAdapter connectEJBServer() throws Exception {

        // 既に処理済
        if (ejbServiceAdapter != null) return ejbServiceAdapter;

        // ejb receives either the service cached in the context or the result of a fresh lookup
        // below.
        EJBService ejb;
        Logger logger = null;

        // EJBService を取得
        if (CommandContext.isValid()) {
            // Within a valid context, the EJBService cached in the context is reused, so commands
            // run in one context share the same service object.
            ejb = CommandContext.get().getEjbService();
            if (ejb != null) {
                ejbServiceAdapter = new EJBServiceAdapter(ejb);
                return ejbServiceAdapter;
            }
        } else {
            // Outside a context, the static field holds an EJBService found by an earlier command
            // in this class, and it is reused here.
            if (ejbService != null) {
                ejbServiceAdapter = new EJBServiceAdapter(ejbService);
                return ejbServiceAdapter;
            }
        }

        // EJBService 未取得の場合は検索する
        String msgID = new String();
        
        // Both message IDs log the server name being searched for. oldCommand only selects which
        // catalog entry is used.
        if (oldCommand)
            msgID = "KDJE37048-I";
        else        
            msgID = "KDJE37400-I";

        // The context's message logger is used when a context is valid; otherwise the static one
        // set by the constructor is used.
        if (CommandContext.isValid()) {
            logger = CommandContext.get().getMessagelogger();
        } else {
            logger = messagelogger;
        }
        
        logger.log(1L, msgID, Message
                .findFormat(msgID), new Object[] {serverName });
        // serverName must already be set; parse sets it or defaults it to the local host name.
        // getExclusionMode lets a subclass pass its own mode to the lookup.
        ejb = EJBSupport.findEJBService(serverName,getExclusionMode());
        // The found service is cached where the shortcut above looks for it, so later commands
        // skip the lookup.
        if (CommandContext.isValid()) {
            CommandContext.get().setEjbService(ejb);
        } else {
            ejbService = ejb;
        }
        
        // The adapter is kept on the instance, so a second call returns it at once without any
        // logging or lookup.
        ejbServiceAdapter = new EJBServiceAdapter(ejb);
        return ejbServiceAdapter;

    }

    /**
     * EJB サーバの SecurityService に接続 <br>     *
     * @param ejbServiceAdapter
     *          EJBService アクセス用オブジェクト
     * @return    Security Service Adapter
     * @exception ExecuteException
     */
    protected SecurityServiceAdapter connectSecurityServer(
            EJBServiceAdapter ejbServiceAdapter) throws Exception {

        // When the server's adapter reports no SecurityService, an ExecuteException naming the
        // server is thrown. oldCommand chooses its message ID.
        SecurityServiceAdapter securityServiceAdapter
                                    = ejbServiceAdapter.getSecurityServiceAdapter();
        
        if (securityServiceAdapter == null) {
            if (oldCommand)
                throw new ExecuteException("KDJE37027-E",
                        new Object[] {serverName });
            else
                throw new ExecuteException("KDJE37302-E",
                    new Object[]{serverName});
        }

        return securityServiceAdapter;
    }

    /**
     * Constructor
     * @param needsServer
     * @param needsNamingService
     * @param optionList
     * @exception IOException
     */
    protected AbstractCommand(boolean needsServer, boolean needsNamingService, HashMap optionList) throws IOException {

        // The caller's option map is kept by reference, not copied. The -nameserver entry that
        // parse adds is therefore visible in that map until parse removes it.
        this.needsServer = needsServer;
        this.needsNamingService = needsNamingService;
        this.optionList = optionList;

        String cmdName = null;
        Logger logger = null;

        // The command name comes from the context when one is valid, else from the
        // ejbserver.current.commandname property, with "" as the default. It is handed to
        // RMIImplLogManager below.
        if (CommandContext.isValid())
            cmdName = CommandContext.get().getCmdName();
        else
            cmdName = System.getProperty("ejbserver.current.commandname", "");

        oldCommand = Util.checkCommandName();

        // LoggerUtil 初期化
        messagelogger = EJBLog.getInstance("Message");
        // These statics are overwritten on each construction, even when a CommandContext is valid
        // and will supply its own loggers.
        maintenancelogger = EJBLog.getInstance("Error");

        // ローダブルクラス一覧を出力する。
        if (System.getProperty("ejbserver.cui.debug.printclasspath.enabled",
                "false").equals("true")) {
            // The cast requires this class's loader to be a URLClassLoader. With any other loader,
            // a ClassCastException ends construction when the debug property is "true".
            URLClassLoader urls = (URLClassLoader) getClass()
                    .getClassLoader();
            URL[] u = urls.getURLs();

            if (CommandContext.isValid()) {
                logger = CommandContext.get().getMaintenancelogger();
            } else {
                logger = maintenancelogger;
            }

            // Each loader URL is written at level 128 as LoadClass=[url], to the context's
            // maintenance logger or the static one.
            for (int i = 0; i < u.length; i++) {
                logger.log(128L,"LoadClass=["+u[i]+"]");
            }
        }

        // Everything below applies only when the provider URL uses RMI over JRMP.
        if(ProviderUrlManager.getInstance().isRmiJrmp()) {
            // Synchronizing on the shared lock stops two threads from both seeing isFirstCall as
            // true and initializing the loggers twice.
            synchronized(lockObj) {
                if(isFirstCall) {
                    CJLogManager.initLoggers(EJBSupport.getSysconfPath(),
                                            EJBSupport.getUsrconfPath(),
                                            EJBLog.getInstance("Message"),
                                            EJBLog.getInstance("Error"),
                                            EJBLog.getInstance("Exception"));
                    RMIImplLogManager.init(cmdName, 2);
                    // The flag is cleared only after both init calls return. If either call
                    // throws, it stays true and a later construction tries again.
                    isFirstCall = false;
                }
            }
            // Unlike the one-time setup, the RMI call logger is fetched and stored on every
            // construction.
            java.util.logging.Logger log = java.util.logging.Logger.getLogger("sun.rmi.server.call");
            if (CommandContext.isValid())
                CommandContext.get().setRmiServerLogger(log);
            else
                rmiServerLogger = log;
        }
        
    }

    /**
     * cuijsアクセス用にアーギュメント（<code>args[]</code>)
     *  + EJBサーバ名（省略可）をパースする<br>
     *  ・コマンド名からオプションルールを割り出し<br>
     *  ・ルールのないオプションは例外<br>
     *  ・必須オプションがなければ例外<br>
     *  により、意味付けする。
     * @param args コマンド引数
     * @return オプション名ごとの指定値リスト
     * @exception ArgumentException
     */
    protected HashMap parse(String[] args) throws Exception {

        // Raw arguments are never logged here. The masked copy from getSecurityCmdArgs is read by
        // position, so it must be set and hold at least args.length elements.
        String msgID = "KDJE17011-I";
        Logger logger = null;
        StringBuffer sb = new StringBuffer();

        for (int i=0; i < args.length; i++) {
            sb.append("[" + getSecurityCmdArgs()[i] + "]");
        }
        
        if (CommandContext.isValid()) {
            logger = CommandContext.get().getMaintenancelogger();
        } else {
            logger = maintenancelogger;
        }
        
        logger.log(1L, msgID, Message.findFormat(msgID),
                new Object[] {sb.toString() });
        sb.setLength(0);

        // optDataStore holds one list per option name, filled with each value given. An option
        // without a value adds "" per use, so a list's size counts how often that option appeared.
        HashMap optDataStore = new HashMap(optionList.size() + 1);

        // 指定オプションを全てリストに追加。
        Set setKey = optionList.keySet();
        // setKey is a live view of optionList's keys. The -nameserver entry added below therefore
        // appears in it, and drops out again once removed before the later loops.
        if (setKey != null) {
            Iterator it = setKey.iterator();
            while (it.hasNext()) {
                optDataStore.put(it.next(), new ArrayList());
            }
        }

        // nameserverを追加
        if (needsNamingService) {
            // ネーミングサービスが必要なコマンドのみ -nameserver を受け付ける。
            optionList.put(OPT_NAMESERVER, new ArgumentOptionRule(false, false, true, null));
            // -nameserver is accepted only for commands that need a naming service. Its rule has
            // no list of allowed values.
            optDataStore.put(OPT_NAMESERVER, new ArrayList());
        }

        // マルチ設定を受け入れない設定に対し、２つ以上指定が入っていないか判断
        // コマンド引数を順次みていく。
        int cnt = args.length;
        // tmpArgs holds an option still waiting for its value. Null means the next plain word is
        // not expected to be a value.
        String tmpArgs = null;
        // Trace for {"srv","-name","app"}: "srv" at i=0 becomes serverName; "-name" needs a value,
        // so tmpArgs="-name"; "app" is added to the -name list and tmpArgs is cleared.
        for (int i = 0; i < cnt; i++) {

            // "-"付きの語ならオプション名
            // 注意）コマンド引数ゼロならlengthチェック
            if (args[i].length() !=0 && args[i].charAt(0) == '-') {
                // 一つ前のオプションが値を持ちそうなのに、引数がオプション語だった
                if (tmpArgs != null) {
                    // An option that arrives while another still waits for its value, e.g. "-name
                    // -type", fails and names the waiting option.
                    throw new ArgumentException("KDJE37201-E",
                            new Object[] {tmpArgs });
                }
                // マッチするルールがあったか
                if (!optionList.containsKey(args[i])) {
                    // An option with no rule is rejected, with the message ID chosen by
                    // oldCommand.
                    if (oldCommand)
                        throw new ArgumentException("KDJE37023-E",
                                new Object[] {args[i] });
                    else
                    // ルールなくコマンドに指定された場合、このエラーメッセージを設定する。
                    throw new ArgumentException("KDJE37204-E",
                            new Object[] {args[i] });
                }
                // マルチ許可の設定に対し、２つ以上指定されたか
                List opValue = (List) optDataStore.get(args[i]);
                // マッチするルールを取得。
                // ※ルールマッチはcontainsKey(args[i])でOK。
                ArgumentOptionRule opRule = (ArgumentOptionRule) optionList
                        .get(args[i]);

                // A repeated option is rejected unless its rule allows many. opValue is never null
                // here, because every known option got a list above.
                if ((!opRule.getEnableMulti()) && (opValue.size() != 0)) {
                    if (oldCommand)
                        throw new ArgumentException("KDJE37020-E",
                                new Object[] {args[i] });
                    else
                        // 多重指定不可のオプションが複数指定された場合、このエラーコードに設定する。
                        throw new ArgumentException("KDJE37203-E",
                                new Object[] {args[i] });
                }
                // 値ありそうならtmpArgsに残しておく。
                if (opRule.getNeedsValue()) {
                    // The value is taken from the next argument. Only options whose rule needs a
                    // value ever set tmpArgs.
                    tmpArgs = args[i];
                }
                else {
                    // 値なしは空をセット
                    opValue.add("");
                }
                // 値あり語
            } else {
                // ここでtmpArgsがnullならコマンドの最初の一語のはず
                String[] allowedValues = null;

                // An empty-string argument lands in this branch as a plain word, because the '-'
                // test above requires length greater than zero.
                if (tmpArgs != null) {
                    allowedValues
                       = ((ArgumentOptionRule) optionList.get(tmpArgs)).getValues();
    
                    // With an allowed-value list, the word must equal one entry exactly; the
                    // comparison is case-sensitive. The newer error message reports both the
                    // option and the rejected word.
                    if (allowedValues != null) {
                        // 許容値以外の場合にNGとする。
                        boolean found = false;
                        for (int j = 0; j < allowedValues.length; j++) {
                            if (args[i].equals(allowedValues[j])) {
                                found = true;
                                break;
                            }
                        }
                        if (found == false) {
                            if (oldCommand)
                                throw new ArgumentException("KDJE37023-E",
                                        new Object[] {args[i] });
                            else
                            throw new ArgumentException("KDJE37206-E",
                                            new Object[] {tmpArgs, args[i] });
                        }
                    }
                    ((List) optDataStore.get(tmpArgs)).add(args[i]);
                    // nameserverを設定する。
                    if (tmpArgs.equals(OPT_NAMESERVER)) {
                        // The -nameserver value is checked as soon as it arrives, and the naming
                        // host and port it yields are copied into the shared audit record.
                        ProviderUrlManager providerUrlManager = ProviderUrlManager
                                .getInstance();

                        List objNamingServiceURL = (List) optDataStore
                                .get(OPT_NAMESERVER);
                        if (objNamingServiceURL.size() != 0) {
                            providerUrlManager
                                    .checkSpecifiedNameServer((String) objNamingServiceURL
                                            .get(0));
                            getCUIAuditLogRecord()
                                    .setReceiverHost(providerUrlManager
                                            .getNamingServiceHost());
                            getCUIAuditLogRecord()
                                    .setReceiverPort(providerUrlManager
                                            .getNamingServicePort());
                        } else {
                            getCUIAuditLogRecord().setReceiverHost("");
                            getCUIAuditLogRecord().setReceiverPort("");
                        }
                    }
                } else {
                    // Only the very first word may stand alone, and it becomes the server name. A
                    // stand-alone word in any later position fails with a message that has no
                    // parameters.
                    if (i == 0) {
                        serverName = args[i]; // コマンドの一語目は、EJBサーバ名
                    } else {
                        // コマンドの二語目以上で前の語がオプションでないのはNG
                        if (oldCommand)
                            throw new ArgumentException("KDJE37016-E", null);
                        else
                            throw new ArgumentException("KDJE37202-E", null);
                    }
                }
                // 一度のみの処理
                tmpArgs = null;
            }
        }

        // 値指定が必須のオプションは必ず指定されている。
        if (tmpArgs != null
                && ((ArgumentOptionRule) optionList.get(tmpArgs))
                        .getNeedsValue()) {
            // Because tmpArgs is set only for options that need a value, this catches a trailing
            // option left without one, such as arguments ending in "-name".
            throw new ArgumentException("KDJE37201-E",
                    new Object[] {tmpArgs });
        }

        // ===============
        // ネーミングサービスチェック
        // ===============
        if (needsNamingService) {
            // Naming-service resolution happens after the loop, so a bad -nameserver URL is
            // reported only after all argument checks above pass.
            ProviderUrlManager providerUrlManager = ProviderUrlManager.getInstance();

            // -nameserver取り出し
            List objNamingServiceURL = (List) optDataStore
                    .get(OPT_NAMESERVER);

            // -nameserver は戻り値から除く
            optionList.remove(OPT_NAMESERVER);
            // Removing -nameserver from both maps keeps it out of the result. It also restores
            // optionList to what the caller gave, so a later parse can add it again.
            optDataStore.remove(OPT_NAMESERVER);

            // 入力がある場合は、nameserverチェック（URL妥当性チェック）
            if (objNamingServiceURL.size() != 0) {
                // check validates the given URL. When none was given, loadDefault supplies the
                // default.
                providerUrlManager.check((String) objNamingServiceURL
                        .get(0));
            } else {
                providerUrlManager.loadDefault();
            }

            // ネーミングサービスの情報を保持
            namingServiceHost = providerUrlManager.getNamingServiceHost();
            // Host and port are copied into instance fields for getNamingServiceHost and
            // getNamingServicePort.
            namingServicePort = providerUrlManager.getNamingServicePort();
        }

        if (needsServer) {
            // serverName省略時は自身のホスト名
            if (serverName == null) {
                // Commands that need a server default to the local host name, so serverName is
                // never null after this. Commands that do not need a server reject any server name
                // given.
                serverName = InetAddress.getLocalHost().getHostName();
            }
        } else {
            // serverName指定時はNG
            if (serverName != null) {
                if (oldCommand)
                    throw new ArgumentException("KDJE37016-E", null);
                else
                throw new ArgumentException("KDJE37202-E", null);
            }
        }

        if (setKey != null) {
            Iterator it = setKey.iterator();
            ArgumentOptionRule orule;
            List listtmp;
            while (it.hasNext()) {
                Object obj = it.next();
                // マッチするルールを取得。
                orule = (ArgumentOptionRule) optionList.get(obj);
                // 必須指定の設定に対し、コマンド引き渡しあったか判定
                listtmp = (List) optDataStore.get(obj);
                // Every required option must have at least one entry. The first missing one in key
                // iteration order is reported.
                if (orule.getRequired() && (listtmp.size() == 0)) {
                    throw new ArgumentException("KDJE37200-E",
                            new Object[] {obj });
                }
            }

        }

        // EJBサーバ名のログ出力
        if (needsServer) {
            // The server name is logged at level 128 to the maintenance logger.
            logger.log(128L,"serverName=["+serverName+"]");
        }

        // オプション名と値のログ出力
        if (setKey != null) {
            // The mask table for the current command hides the values of the options it lists. For
            // cjaddsec, for instance, the -name and -password values are logged as *****.
            Hashtable maskTable = getSecurityOptionTable(CommandContext.isValid()
                    ? CommandContext.get().getCmdName()
                    : System.getProperty("ejbserver.current.commandname", ""));
            Iterator it = setKey.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                List listtmp = (List) optDataStore.get(obj);
                boolean mask = maskTable != null && maskTable.containsKey(obj);
                // Each option is logged as name:size=n followed by bracketed values. For -name
                // given once as app, the line is -name:size=1[app].
                sb.append(obj + ":" + "size=" + listtmp.size());
                for (int i = 0; i < listtmp.size(); i++) {
                    sb.append("[" + (mask ? OPT_VALUE_ASTER : listtmp.get(i)) + "]");
                }
                logger.log(128L,sb.toString());
                sb.setLength(0);
            }
        }

        // The result maps each option from optionList to a List of strings, which may be empty.
        // -nameserver is not included.
        return optDataStore;
    }

    /**
     * EJB サーバ名を 返す。 <br>
     *
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * 排他モードを返す。排他制御有りの場合は絶対オーバライドを！！ <br>
     *
     */
    public int getExclusionMode() {
        // The returned mode reaches EJBSupport.findEJBService in connectEJBServer.
        return 0;
    }

    /**
     * Returns 0 unless a subclass overrides it.
     */
    public int getNomalExitCode() {
        return 0;
    }


    // ここからローカルフラグ対処
    public static void setLocalFlg(boolean flag) {
        // The flag is stored in the context when one is valid, else in the static field.
        // getLocalFlg reads from the same place.
        if (CommandContext.isValid()) {
            CommandContext.get().setLocalFlg(flag);
        } else {
            localFlg = flag;
        }
    }

    public static boolean getLocalFlg() {
        int code = 0;
        boolean flag = false;

        // The flag is read from wherever setLocalFlg stored it. With no context, it is false until
        // set.
        if (CommandContext.isValid()) {
            CommandContext ctx = CommandContext.get();
            flag = ctx.isLocalFlg();
        } else {
            flag = localFlg;
        }
        return flag;
    }
    // ここまでローカルフラグ対処

    // ここから内部用フラグ対処
    public static void setFilterFlg(boolean flag) {
        // Stored the same way as the local flag: in the context when valid, otherwise in the
        // static field.
        if (CommandContext.isValid()) {
            CommandContext.get().setFilterFlg(flag);
        } else {
            filterFlg = flag;
        }
    }

    public static boolean getFilterFlg() {
        int code = 0;
        boolean flag = false;

        if (CommandContext.isValid()) {
            CommandContext ctx = CommandContext.get();
            flag = ctx.isFilterFlg();
        } else {
            flag = filterFlg;
        }
        return flag;
    }
    // ここまで内部用フラグ対処

    // ここから監査ログ対応
    public static void setCUIAuditLogRecord(CUIAuditLogRecord record) {
        // The record is shared. The audit helpers below change its kind and object info in place
        // before logging it.
        if (CommandContext.isValid()) {
            CommandContext.get().setCuiAuditLogRecord(record);
        } else {
            cuiAuditLogRecord = record;
        }
    }

    /**
     * May return null when no record has been set. The helpers below rely on their catch blocks to
     * absorb the resulting exception.
     */
    public static CUIAuditLogRecord getCUIAuditLogRecord() {
        CUIAuditLogRecord record = null;
        if (CommandContext.isValid()) {
            record = CommandContext.get().getCuiAuditLogRecord();
        } else {
            record = cuiAuditLogRecord;
        }
        return record;
    }

    public static void setCUIAuditLogger(CUIAuditLogger cuiAuditLogger) {
        if (CommandContext.isValid()) {
            CommandContext.get().setCuiAuditLogger(cuiAuditLogger);
        } else {
            AbstractCommand.cuiAuditLogger = cuiAuditLogger;
        }
    }

    public static CUIAuditLogger getCUIAuditLogger() {
        CUIAuditLogger logger = null;

        if (CommandContext.isValid()) {
            logger = CommandContext.get().getCuiAuditLogger();
        } else {
            logger = AbstractCommand.cuiAuditLogger;
        }

        return logger;
    }

    /**
     * If writing the audit record fails, including when no audit logger is set, the exception text
     * is logged to the message logger at level 1 and the command continues.
     */
    public void auditLog(CUIAuditLogRecord record) {
        CUIAuditLogger logger = null;

        if (CommandContext.isValid()) {
            logger = CommandContext.get().getCuiAuditLogger();
        } else {
            logger = AbstractCommand.cuiAuditLogger;
        }

        try {
            logger.log(record);
        } catch (Exception ex) {
            Logger msgLogger = null;

            if (CommandContext.isValid()) {
                msgLogger = CommandContext.get().getMessagelogger();
            } else {
                msgLogger = AbstractCommand.messagelogger;
            }

            msgLogger.log(1L, ex.toString());

            // 監査ログ出力の失敗はメッセージログに記録して処理を続ける。
        }
    }
    // ここまで監査ログ対応

    /**
     * ネーミングサーバーのホスト名を返却する
     */
    public String getNamingServiceHost() {
        return namingServiceHost;
    }
    /**
     * ネーミングサーバーのポート番号を返却する
     */
    public String getNamingServicePort() {
        return namingServicePort;
    }

    /**
     * 開始ログ出力判定設定
     * @param isOutStartLog 開始ログ出力判定
     */
    public void setIsOutStartLog(boolean isOutStartLog) {
        this.isOutStartLog = isOutStartLog;
    }

    /**
     * 開始ログ出力判定取得
     * @return 開始ログ出力判定
     */
    public boolean getIsOutStartLog() {
        return this.isOutStartLog;
    }

    /**
     * 終了ログ出力判定設定
     * @param isOutEndLog 終了ログ出力判定
     */
    public void setIsOutEndLog(boolean isOutEndLog) {
        this.isOutEndLog = isOutEndLog;
    }

    /**
     * 終了ログ出力判定取得
     * @return 終了ログ出力判定
     */
    public boolean getIsOutEndLog() {
        return this.isOutEndLog;
    }

    /**
     * String配列に格納された文字列を一つのスペース区切り文字列に変換します。
     * @param arr 変換対象の文字列配列
     * @return   変換された文字列
     */
    public static String convertToString(String[] arr){
        //配列が持つ要素の中身を一つの文字列に結合して返す
        return convertToString(arr, " ");
    }

    /**
     * String配列に格納された文字列を特定の区切り文字で切られた
     * 一つの文字列に変換します。
     * @param arr 変換対象の文字列配列
     * @param delimiter 区切り文字
     * @return   変換された文字列
     */
    public static String convertToString(String[] arr, String delimiter) {
        //配列が持つ要素の中身を一つの文字列に結合して返す
        StringBuffer strBuf = new StringBuffer();
        // An empty array gives an empty string. For example, {"a","b","c"} with "," gives a,b,c.
        if (arr.length != 0) strBuf = new StringBuffer(arr[0]);
        //２番目以降の文字列があればそれを区切り指定された文字で接続する。
        for (int i = 1; i < arr.length; i++) {
            strBuf.append(delimiter);
            strBuf.append(arr[i]);
        }
        //文字列を返す。
        return strBuf.toString();
    }

    //パターン1（終了ログでタイムアウト）
    //終了ログ未出力の場合、終了ログを出力。
    public void timeout1(){
        CUIAuditLogger cuiAuditLogger = null;
        CUIAuditLogRecord cuiAuditLogRecord = null;

        // The end flag is set only after the log call returns. If logging throws, the flag stays
        // false, and a later helper may try again.
        if (!getIsOutEndLog()) {
            try {
                /* cuiAuditLogger,cuiAuditLogRecordを取得する */
                cuiAuditLogger = this.getCUIAuditLogger();
                cuiAuditLogRecord = this.getCUIAuditLogRecord();

                cuiAuditLogRecord.setTimeoutLogRecord(); // タイムアウト強制的に失敗したでログ出力する。
                cuiAuditLogger.log(cuiAuditLogRecord);
                this.setIsOutEndLog(true); // 終了ログを出力したことをわかるようにする。二重にログを出さないように制御する為。
            } catch (Exception e) {
                // 終了ログ出力に失敗しても処理は続ける
            }
        } else {
            // 終了ログが出ていた場合、何もしない。
        }
    }

    //パターン1（終了ログでエラー）
    //終了ログ未出力の場合、終了ログを出力。
    public void finally1(){
        CUIAuditLogger cuiAuditLogger = null;
        CUIAuditLogRecord cuiAuditLogRecord = null;

        // Same guard as timeout1, but the record is marked as a failure rather than a timeout.
        if (!getIsOutEndLog()) {
            try {
                /* cuiAuditLogger,cuiAuditLogRecordを取得する */
                cuiAuditLogger = this.getCUIAuditLogger();
                cuiAuditLogRecord = this.getCUIAuditLogRecord();

                cuiAuditLogRecord.setFailureLogRecord(); // 強制的に失敗したでログ出力する。
                cuiAuditLogger.log(cuiAuditLogRecord);
                this.setIsOutEndLog(true); // 終了ログを出力したことをわかるようにする。二重にログを出さないように制御する為。
            } catch (Exception e) {
                // 終了ログ出力に失敗しても処理は続ける
            }
        } else {
            // 終了ログが出ていた場合、何もしない。
        }
    }

    //パターン2（開始ログでタイムアウト）、
    //開始ログ未出力の場合、開始ログを出力。終了ログ未出力の場合終了ログを出力。
    public void timeout2(){
        CUIAuditLogger cuiAuditLogger = null;
        CUIAuditLogRecord cuiAuditLogRecord = null;

        // A start record is written first if none was written yet, with a null object info
        // replaced by "". The two steps are guarded and caught separately, so a failed start still
        // lets the timeout end record be tried.
        if (!getIsOutStartLog()) {
            try {
                /* cuiAuditLogger,cuiAuditLogRecordを取得する */
                cuiAuditLogger = this.getCUIAuditLogger();
                cuiAuditLogRecord = this.getCUIAuditLogRecord();

                cuiAuditLogRecord.setOccurrenceLogRecord(); // 開始ログを出力する。
                // 引数が設定されていない場合は空文字に変換をする。
                if (null == cuiAuditLogRecord.getObjectInfo()) {
                    cuiAuditLogRecord.setObjectInfo("");
                }
                cuiAuditLogger.log(cuiAuditLogRecord);
                this.setIsOutStartLog(true); // 開始ログを出力したことをわかるようにする。二重に開始ログを出さないようにするための制御。
            } catch (Exception e) {
                // 開始ログ出力に失敗しても処理は続ける
            }
        } else {
            // 開始ログが出ていた場合何もしない。
        }

        if (!getIsOutEndLog()) {
            try {
                /* cuiAuditLogger,cuiAuditLogRecordを取得する */
                cuiAuditLogger = this.getCUIAuditLogger();
                cuiAuditLogRecord = this.getCUIAuditLogRecord();

                cuiAuditLogRecord.setTimeoutLogRecord(); // タイムアウト強制的に失敗したでログ出力する。
                cuiAuditLogger.log(cuiAuditLogRecord);
                this.setIsOutEndLog(true); // 終了ログを出力したことをわかるようにする。二重にログを出さないように制御する為。
            } catch (Exception e) {
                // 終了ログ出力に失敗しても処理は続ける
            }
        } else {
            // 終了ログが出ていた場合何もしない。
        }
    }

    //パターン2（開始ログでエラー）
    //開始ログ未出力の場合、開始ログを出力。終了ログ未出力の場合終了ログを出力。
    public void finally2(){
        CUIAuditLogger cuiAuditLogger = null;
        CUIAuditLogRecord cuiAuditLogRecord = null;

        // Mirrors timeout2, but the end record is marked as a failure.
        if (!getIsOutStartLog()) {
            try {
                /* cuiAuditLogger,cuiAuditLogRecordを取得する */
                cuiAuditLogger = this.getCUIAuditLogger();
                cuiAuditLogRecord = this.getCUIAuditLogRecord();

                cuiAuditLogRecord.setOccurrenceLogRecord(); // 開始ログを出力する。
                // 引数が設定されていない場合は空文字に変換をする。
                if (null == cuiAuditLogRecord.getObjectInfo()) {
                    cuiAuditLogRecord.setObjectInfo("");
                }
                cuiAuditLogger.log(cuiAuditLogRecord);
                this.setIsOutStartLog(true); // 開始ログを出力したことをわかるようにする。二重に開始ログを出さないようにするための制御。
            } catch (Exception e) {
                // 開始ログ出力に失敗しても処理は続ける
            }
        } else {
            // 開始ログが出ていた場合何もしない。
        }

        if (!getIsOutEndLog()) {
            try {
                /* cuiAuditLogger,cuiAuditLogRecordを取得する */
                cuiAuditLogger = this.getCUIAuditLogger();
                cuiAuditLogRecord = this.getCUIAuditLogRecord();

                cuiAuditLogRecord.setFailureLogRecord(); // 強制的に失敗したでログ出力する。
                cuiAuditLogger.log(cuiAuditLogRecord);
                this.setIsOutEndLog(true); // 終了ログを出力したことをわかるようにする。二重にログを出さないように制御する為。
            } catch (Exception e) {
                // 終了ログ出力に失敗しても処理は続ける。
            }
        } else {
            // 終了ログが出ていた場合何もしない。
        }
    }

    //パターン3（コンストラクタ）
    // 開始ログ、終了ログも共に出力する
    public static void constructor1(){
        // This method is static and reads no start or end flags. Each call tries to log a start
        // record with empty object info and then a failure end record.
        CUIAuditLogger cuiAuditLogger = null;
        CUIAuditLogRecord cuiAuditLogRecord = null;

        try {
            /* cuiAuditLogger,cuiAuditLogRecordを取得する */
            cuiAuditLogger = getCUIAuditLogger();
            cuiAuditLogRecord = getCUIAuditLogRecord();
            cuiAuditLogRecord.setOccurrenceLogRecord(); // 開始ログを出力する。
            cuiAuditLogRecord.setObjectInfo("");
            cuiAuditLogger.log(cuiAuditLogRecord); // 開始ログを出力する。

            cuiAuditLogRecord.setFailureLogRecord(); // 強制的に失敗したでログ出力する。
            cuiAuditLogger.log(cuiAuditLogRecord); // 終了ログを出力する。
        } catch (Exception e) {
            // 開始・終了ログ出力に失敗しても処理は続ける。
        }
    }

    //パターン5（コマンド開始ログ出力）
    public static void commandStart(String info){
        // Each command* helper sets the record's kind and object info and then logs it. Any
        // exception is swallowed, including the one raised when the logger or record is not set.
        CUIAuditLogger cuiAuditLogger = null;
        CUIAuditLogRecord cuiAuditLogRecord = null;

        try {
            /* cuiAuditLogger,cuiAuditLogRecordを取得する */
            cuiAuditLogger = getCUIAuditLogger();
            cuiAuditLogRecord = getCUIAuditLogRecord();
            cuiAuditLogRecord.setCommandStartLogRecord(); // 開始ログを出力する。
            cuiAuditLogRecord.setObjectInfo(info);
            cuiAuditLogger.log(cuiAuditLogRecord); // 開始ログを出力する。
        } catch (Exception e) {
            // 開始ログ出力に失敗しても処理は続ける。
        }
    }

    //パターン5（コマンド終了ログ出力）
    public static void commandStopSuccess(String info){
        CUIAuditLogger cuiAuditLogger = null;
        CUIAuditLogRecord cuiAuditLogRecord = null;

        try {
            /* cuiAuditLogger,cuiAuditLogRecordを取得する */
            cuiAuditLogger = getCUIAuditLogger();
            cuiAuditLogRecord = getCUIAuditLogRecord();
            cuiAuditLogRecord.setCommandStopSuccessLogRecord(); // 終了ログを出力する。
            cuiAuditLogRecord.setObjectInfo(info);
            cuiAuditLogger.log(cuiAuditLogRecord);
        } catch (Exception e) {
            // 終了ログ出力に失敗しても処理は続ける。
        }
    }

    //パターン5（コマンド終了ログ出力）
    public static void commandStopFailure(String info){
        CUIAuditLogger cuiAuditLogger = null;
        CUIAuditLogRecord cuiAuditLogRecord = null;

        try {
            /* cuiAuditLogger,cuiAuditLogRecordを取得する */
            cuiAuditLogger = getCUIAuditLogger();
            cuiAuditLogRecord = getCUIAuditLogRecord();
            cuiAuditLogRecord.setCommandStopFailureLogRecord(); // 終了ログを出力する。
            cuiAuditLogRecord.setObjectInfo(info);
            cuiAuditLogger.log(cuiAuditLogRecord); // 終了ログを出力する。
        } catch (Exception e) {
            // 終了ログ出力に失敗しても処理は続ける
        }
    }

    /**
     * Callers store the masked arguments here before parse, which reads them by position when
     * logging.
     */
    public static void setSecurityCmdArgs(String[] argv) {
        if (CommandContext.isValid())
            CommandContext.get().setSecurityCmdArgs(argv);
        else
            securityCmdArgs = argv;
    }

    public static String[] getSecurityCmdArgs() {
        String[] args = null;

        if (CommandContext.isValid())
            args = CommandContext.get().getSecurityCmdArgs();
        else
            args = securityCmdArgs;

        return args;
    }

    /**
     * Returns a copy of the arguments in which the values of sensitive options are replaced by
     * *****. The input array itself is left unchanged.
     */
    protected static String[] convertSecurityArgs(String[] cmdArgs) {
        // コマンド引数をクローンする。
        String[] retArgs = cmdArgs.clone();

        String cmdName = null;

        if (CommandContext.isValid())
            cmdName = CommandContext.get().getCmdName();
        else
            cmdName = System.getProperty("ejbserver.current.commandname", "");

        // 実行コマンドに対応する設定を取得
        Hashtable argsTable = getSecurityOptionTable(cmdName);
        // Commands without a mask table get back the very array passed in, not the clone.
        if (argsTable == null) return cmdArgs;

        // -type オプションの値を取得
        boolean isRoleType = false;            
        // The scan skips over each option's value (i++) and stops at the next-to-last argument, so
        // cmdArgs[i + 1] stays in range. Each argument it reads must be non-empty, because
        // charAt(0) is used.
        for (int i = 0; i < cmdArgs.length - 1; i++) {
            if (cmdArgs[i].charAt(0) == '-') {
                // -type オプションを検出
                if (cmdArgs[i].equals(OPT_SECTYPE)) {
                    // -type value を取得                
                    if (cmdArgs[i + 1].equals(OPT_TYPE_USER)) {
                        // -type user を検出                        
                        isRoleType = false;
                        // "-type user" stops the scan with false. "-type role" sets true but the
                        // scan continues, so a later "-type user" still clears it. A role type on
                        // commands other than cjmapsec or cjunmapsec returns the arguments
                        // unmasked.
                        break;
                    } else if (cmdArgs[i + 1].equals(OPT_TYPE_ROLE)) {
                        // -type role を検出                        
                        isRoleType = true;
                    }     
                }
                // 次の引数の値へ
                i++;
            }
        }

        // ロール種別がROLEかつ実行コマンドがcjmapsec/cjunmapsec以外かを判断        
        if (isRoleType
                && !(cmdName.equals("cjmapsec")
                        || cmdName.equals("cjunmapsec"))) {
            /*
             * 取得したロール種別が
             *  role かつ 実行コマンドが cjmapsec/cjunmapsec 以外
             *    の場合は オプション値 を置換しない。
             */
            return cmdArgs;
        }

        // 該当するオプションの値を*****に置き換える
        for (int i = 0; i < cmdArgs.length - 1; i++) {
            // オプションの場合
            if (cmdArgs[i].charAt(0) == '-') {
                // 置き換える設定がされている場合
                String value = (String) argsTable.get(cmdArgs[i]);
                // For cjaddsec, {"-name","u1","-password","pw"} becomes
                // {"-name","*****","-password","*****"}. This loop does not skip values, so a
                // value that starts with '-' is also looked up as an option.
                if (value != null) {
                    // 次の引数の値を*****に置き換え
                    retArgs[i + 1] = value;
                }
            }
        }

        // The last argument is never tested as an option, so a trailing option with no value
        // changes nothing.
        return retArgs;
    }
    
    /**
     * コマンドオプションをマスクする値を保持するハッシュテーブルを取得 <br>
     * 
     * @param cmdName 実行コマンド名
     * @return オプション名とマスク値のテーブル。対象外のコマンドの場合は null
     */
    private static Hashtable getSecurityOptionTable(String cmdName) {

        // A fresh table is built on each call, mapping each option to be masked to *****.
        Hashtable tab = new Hashtable();
        
        if (cmdName.equals("cjaddsec")) {
            tab.put(OPT_SECNAME, OPT_VALUE_ASTER);      // -name
            tab.put(OPT_SECPASSWORD, OPT_VALUE_ASTER);  // -password
        } else if (cmdName.equals("cjdeletesec")
                || cmdName.equals("cjlistsec")) {
            tab.put(OPT_SECNAME, OPT_VALUE_ASTER);      // -name
        } else if (cmdName.equals("cjmapsec")
                || cmdName.equals("cjunmapsec")) {
            tab.put(OPT_SECUSER, OPT_VALUE_ASTER);      // -user         
        } else {
            // Commands not named here get null, which parse and convertSecurityArgs read as "mask
            // nothing".
            tab = null;
        }

        return tab;
        
    }

    /**
     * Unlike the other flags, this one is always static and is never stored in CommandContext.
     */
    public static boolean isInterceptorBindingFlag() {
        return interceptorBindingFlag;
    }

    public static void setInterceptorBindingFlag(boolean interceptorBindingFlag) {
        AbstractCommand.interceptorBindingFlag = interceptorBindingFlag;
    }

}
