/*
 * Selects the JSP pages of one web application that need compiling and compiles them into a work
 * directory under WEB-INF, guarded by a version file and a lock file. A caller first runs one of
 * the two init methods. The command variant copies parsed arguments, and the container variant
 * reads its settings from webApContext properties. Both end by deriving the work-directory files
 * and the servlet-to-JSP version table. Then checkVersion reads web.xml, builds the current
 * VersionInfo and compares it with the stored version file. Alternatively, doCompile reads
 * web.xml, asks the retrieval classes for the pages to compile, builds a classpath and class
 * loader, takes a file lock, writes the version file and compiles each page, optionally recording
 * outcomes in a result file. The logger is static and is set only by init, so init must come
 * before any other call.
 */
package com.elbelio.software.web.cmd.jspc;

import com.elbelio.software.ejb.server.deployment.ServerEnv;
import com.elbelio.software.ejb.server.deployment.ServerEnvException;
import com.elbelio.software.ejb.util.JarFileCloser;
import com.elbelio.software.was.logger.Logger;
import com.elbelio.software.web.catalina.startup.JspPropertyGroupCache;
import com.elbelio.software.web.jsp.JspClasspath;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.jsp.JspFactory;

import org.apache.catalina.connector.HttpRequestBase;
import org.apache.jasper.JasperException;
import org.apache.jasper.compiler.TldLocationsCache;
import org.apache.jasper.runtime.JspFactoryImpl;

/**
 * コンパイル依存情報と,バージョン情報を元に,必要なJSPをコンパイルする.<br>
 */

public class JspPreCompiler
{
    /** ロガー */
    private static Logger logger = null;

    /** 結果ファイルの除外ファイル開始部識別子. */
    private static final String TITLE_EXCLUDED_JSP_FILE = "# Excluded JSP files.";
    /** 結果ファイルのコンパイル済みJSPファイル開始部識別子. */
    private static final String TITLE_COMPILED_JSP_FILE = "# Compiled JSP files.";

    /** JavaServerPagesVersion 2.0 */
    private static final String JavaServerPagesVersion_2_0 = "2.0";

    /** JavaServerPagesVersion 1.2 */
    private static final String JavaServerPagesVersion_1_2 = "1.2";

    /** JSPワークディレクトリ. */
    private String jspworkdir = "cosminexus_jsp_work";

    /** ロックファイル. */
    private String lockFileName = "ExecutingJspPrecompilation.lock";

    /** classpath. */
    private ArrayList<String> classpath = null;

    /** コンパイル対象外のJSPファイルのTreeSet */
    private TreeSet<String> excludedJspFiles = null;

    /** コンパイル後, コメントを残すかどうか. */
    private boolean keepgenerated = false;

    /** WebContainerが使用する場合に出力結果ログファイルに指定するファイル情報. */
    private File resultFile = null;

    /** Webリソースのルートのファイル情報. */
    private File rootPath = null;

    /** Webリソースのルートのファイルシステム上の絶対パスを取得する. */
    private String rootPathString = null;

    /** コンパイル対象のJSPファイルのTreeSet */
    private TreeSet<String> jspFiles = null;

    /** jspファイルのコンパイルに用いるバージョン */
    private String source = null;

    /** ServletのjspInit(),jspDestory()で使用するServletコンテキストクラス */
    private JspcServletContext servletContext = null;

    /** WebAPのパラメータを保持するWebAP情報クラス */
    private JspcWebApContext webApContext = null;

    /** JSPワークディレクトリファイル. */
    private File jspWorkDirFile = null;

    /** JSPワークディレクトリ下のバージョン情報ファイルを含んだディレクトリファイル. */
    private File jspWorkExtraDir = null;

    /** WebAPが含まれるJavaEEアプリのアプリケーション名 */
    private String j2eeAppName = "";

    /** 実行対象のWebAPのコンテキストルート */
    private String contextRoot = "";

    /** WebAPのバージョン(web.xmlのdtdからの判別) */
    private String webAppVersion = null;

    /** JSPファイル中のタグ指定部分(JSP1.2). */
    private String[] jsp_file_tag_contents = null;

    /** web.xmlから取り出したtaglibの情報を保持. */
    private HashMap taglibMapping = null;

    /** JSPプロパティグループのリスト. */
    private Vector<JspPropertyGroupCache> jspPropertyGroup = null;

    /** JSPファイルで,依存ファイルの情報を変更し,コンパイルをしなければならないJSPファイルのセット */
    private Set<String> jspShouldBeCompiled = null;

    /** 現在のバージョンの情報を保持するバージョンクラスのオブジェクト. */
    private VersionInfo currentVersionInfo = null;

    /** WebAPのバージョンとJSPバージョンの対応表 */
    private HashMap<String, String> versionTranslationTable = null;

    /** コマンドで指定されたの追加クラスパス */
    private String[] extraClassPath = null;

    /** WebコンテナからJSPPrecompilerを使用する場合に使用する定数 EMPTY_STRING  */
    private static final String EMPTY_STRING = "";

    /**  カスタムアクションタグの変数領域宣言機能の有効/無効を示すフラグ */
    private boolean customDecVariable = false;

    /** usebeanタグのclass属性使用時の型チェック機能の有効/無効を示すフラグ */
    private boolean useBeanNoCheckClass = false;

    /** 指定された属性名の大文字と小文字を区別しないかを示すフラグ */
    private boolean ignoreCaseAttrName = false;

    /** usebeanタグのid属性重複チェック機能の有効/無効を示すフラグ */
    private boolean useBeanNoCheckDuplicateId = false;

    /**
     * JSPPrecompilerはcmdからJspcとしても,コンテナからJSPPrecompilerとしても呼び出されるので
     * 何処から呼び出されたかの判定に使用する.<br>
     */
    private boolean isJspc = false;

    /** requestPermittedオプション 使用の有無
     * true:rtexprvalueを無効にする.
     * false:rtexprvalueを有効にする.
     */
    private boolean rtexprvalueTerminate = false;

    /** noCheckRtexprvalueオプション 使用の有無
     * true:rtexprvalueの正否チェック無効にする.
     * false:rtexprvalueの正否チェックを有効にする.
     */
    private boolean noCheckRtexprvalue = false;

    /** noCheckPrefixオプション 使用の有無
     * true:fallbackの値を使用.
     * false:Prefixの値を使用.
     */
    private boolean noCheckPrefix = false;


    /**
     * コンストラクタ.
     */
    public JspPreCompiler()
    {
    }

    /**
     * JspcJSPC,ArgumentAnalysisクラスで宣言されたフィールド変数を参照し,
     * WebAPに必要なデータの設定を行う.
     *
     * @param args 引数解析クラスのインスタンス
     * @return 常にtrue
     */
    public boolean init(ArgumentAnalysis args)
    {
        // ロガーの取得
        logger = Logger.getLogger("WebCommand");

        // The logger field is static, so the assignment above replaces it for every instance. The
        // command variant logs as "WebCommand" and the container variant as "WebContainer", and
        // whichever init ran last decides the logger for all instances.
        logger.log(4L, "KDJE81816-I",
                "init() will now start.");

        // JSPワークディレクトリ名
        jspworkdir = args.getJspWorkDirName();
        // classpath
        classpath = args.getClassPath();
        // コンパイル対象外のJSPファイル
        excludedJspFiles = args.getExcludeFiles();
        // コンパイル後,コメントを残すかどうか
        keepgenerated = args.isKeepGenerated();
        // 結果ファイル
        resultFile = args.getResultFile();
        // Webコンテナルートディレクトリ
        rootPath = args.getRootDir();
        // コンパイル対象のJSPファイル
        jspFiles = args.getJspFiles();
        // jspファイルのコンパイルに用いるバージョン
        source = args.getSource();

        //カスタムアクション機能有効/無効
        customDecVariable = args.getCustomActionDecVar();

        // These flags are only copied here. doCompile hands each one to JspcOptions only when it
        // is true, so a false value leaves whatever default JspcOptions has.
        useBeanNoCheckClass = args.getUseBeanNoCheckClass();
        // 実行種別を設定
        isJspc = true ;
        //JspC実行時 JSP機能追加
        rtexprvalueTerminate = args.getRtexprvalueTerminate();
        noCheckRtexprvalue = args.getNoCheckRtexprvalue();
        noCheckPrefix = args.getNoCheckPrefix();
        // The argument getter is named getCustomIgnoreCase, but it is the same setting that
        // doCompile later passes to setCustomIgnoreCaseAttrName.
        ignoreCaseAttrName = args.getCustomIgnoreCase();

        useBeanNoCheckDuplicateId = args.getUseBeanNoCheckDuplicateId();

        // Webコンテナルートディレクトリのファイルシステム上の絶対パス
        try {
            // The canonical root is what JspcServletContext and every compilation context receive.
            // getCanonicalPath can throw IOException, and then the un-normalized absolute path is
            // used instead, the error is logged and initialization continues.
            rootPathString = rootPath.getCanonicalPath();
        } catch (IOException ioe) {
            rootPathString = rootPath.getAbsolutePath();
            logger.log(1L, "KDJE81806-E", ioe);
        }

        // JspcServletContextの生成
        servletContext = new JspcServletContext(rootPathString);
        // JspWebApContextの生成
        webApContext = new JspcWebApContext(servletContext);

        // pageEncodingの設定
        webApContext.setJspFileEncodingDef(args.getPageEncoding());

        // その他フィールド変数の初期化
        initializeOtherVariables();

        logger.log(4L, "KDJE81817-I",
                "init() has ended.");

        // Errors above, such as a failed canonical path, are only logged, so the return value does
        // not distinguish them from full success.
        return true;
    }

    /**
     * 必要なフィールド変数を初期化する。<br>
     * WebContainerからJspcを呼び出す場合はこのインストラクタを使う.<br>
     *
     * @param rootPathString コンパイルもしくは依存関係チェックを行う際のJSPファイルのルートパス
     * @param j2eeAppName WebAPが含まれるJavaEEアプリのアプリケーション名
     * @param contextRoot 実行対象のWebAPのコンテキストルート
     * @param fileEncoding JSPファイルのエンコーディング(nullの場合は設定しない)
     * @return 常にtrue
     */
     public boolean init(String rootPathString, String j2eeAppName,
                         String contextRoot, String fileEncoding) {
        // ロガーを取得
        logger = Logger.getLogger("WebContainer");

        logger.log(4L, "KDJE81816-I",
                "init() will now start.");

        // Unlike the command variant, the given root string is used as is, without canonicalizing.
        // rootPath is built from it so both fields name the same directory.
        this.rootPathString = rootPathString;
        // コンパイルか依存関係チェックを行う際のルートパス
        rootPath = new File(rootPathString);
        // WebAPが含まれるJavaEEアプリのアプリケーション名
        this.j2eeAppName = j2eeAppName;
        // コンテキストルート
        this.contextRoot = contextRoot;

        // JspcServletContextの生成
        servletContext = new JspcServletContext(rootPathString);
        // JspWebApContextの生成
        webApContext = new JspcWebApContext(servletContext, j2eeAppName, contextRoot);

        // isJspc picks the JspClasspath instance in createClassPath. false marks a caller from the
        // web container, true a command-line run.
        isJspc = false;

        // JSPワークディレクトリ名を取得
        jspworkdir = webApContext.getProperty("webserver.jsp.precompile.jsp_work_dir");
        // コンパイル後,コメントを残すかどうか
        keepgenerated = Boolean.parseBoolean(webApContext.getProperty("webserver.jsp.keepgenerated"));

        //JSPプリコンパイラ(コマンド)のバージョンを設定
        String backCompat = webApContext.getProperty("webserver.jsp.compile.backcompat");

        // pageEncodingの設定
        if (fileEncoding != null) {
            // With a null encoding, webApContext keeps whatever page-encoding default it already
            // has.
            webApContext.setJspFileEncodingDef(fileEncoding);
        }

        // Only the exact strings "1.3" and "1.4" set source. An absent, empty or any other value
        // leaves source as it was, null on a fresh instance, and doCompile then skips
        // setSourceOption.
        if ((backCompat == null) || (backCompat.length() == 0)){
            //NOP 指定がない場合は何もしない
        }else if (backCompat.equals("1.3")) {
            source = "1.3";
        }else if (backCompat.equals("1.4")) {
            source = "1.4";
        }

        // その他Jspc及び,JSPC,JSPPrecompilerクラスのフィールド変数を設定
        initializeOtherVariables();
        logger.log(4L, "KDJE81817-I",
                "init() has ended.");

        return true;

    }

    /**
     * 以下の変数の初期設定を行う<br>
     *  ・JSPワークディレクトリファイル<br>
     *  ・JSPワークディレクトリ下のバージョン情報ファイルを含んだディレクトリファイル<br>
     *  ・WebAPバージョンとJSPバージョンの対応表<br>
     */
    private void initializeOtherVariables()
    {
        // JSPワークディレクトリファイル
        StringBuffer filepath = new StringBuffer("/WEB-INF/");
        // The work directory is resolved under the root. For example, with jspworkdir "work" it
        // becomes <root>/WEB-INF/work, because File joins a child that starts with a slash onto
        // the parent.
        filepath.append(jspworkdir);
        // The version-file directory set next repeats the same WEB-INF/<workdir> path inside the
        // work directory, e.g. <root>/WEB-INF/work/WEB-INF/work. The table that follows maps only
        // servlet versions 2.4, 2.3 and 2.2, so any other webAppVersion yields a null JSP version
        // and makes setCurrentVersionToVersionInfo fail.
        jspWorkDirFile = new File(rootPath, filepath.toString());
        
        // JSPワークディレクトリ下のバージョン情報ファイルを含んだディレクトリ
        jspWorkExtraDir = new File(jspWorkDirFile, "/WEB-INF/" + jspworkdir);
        
        // WebAPバージョンとJSPバージョンの対応表
        versionTranslationTable = new HashMap<String, String>();
        // Servlet Version : 2.4, JSP Version : 2.0
        versionTranslationTable.put("2.4", JavaServerPagesVersion_2_0);
        // Servlet Version : 2.3, JSP Version : 1.2
        versionTranslationTable.put("2.3", JavaServerPagesVersion_1_2);
        // Servlet Version : 2.2, JSP Version : 1.2
        versionTranslationTable.put("2.2", JavaServerPagesVersion_1_2);
    }

    /**
     * web.xmlの解析を行う(WebAPバージョン取得を含む).<br>
     *
     * @param readXML 処理を進めるためにweb.xmlの読み込みが必要か否か.<br>
     *                readXML == trueの時,読み込みを行う.<br>
     *                readXML == falseの時,読み込みを行わない.<br>
     *                （web.xmlの解析前に依存チェックを行い,<br>
     *                readXML == falseの状態で依存チェックを行い,<br>
     *                JSPのコンパイルまで進めるとき等に読み込みを行わない）
     * @return 正常に処理が終了した場合はtrue.<br>
     *         異常終了した場合はfalse.<br>
     */
    private boolean readWebDotXml(boolean readXML)
    {
        // readXML is passed straight to JspcXmlProcessor. checkVersion passes false and doCompile
        // passes true, so only a compile run does the full web.xml read.
        logger.log(1L, "KDJE81822-I",
                "web.xml analysis will now start.");

        // The finally block logs the end message on a false return and on any unchecked exception
        // alike.
        try {
            JspcXmlProcessor xmlProcessor = new JspcXmlProcessor();

            // web.xmlの解析を行う
            if (!xmlProcessor.readXML(webApContext, readXML)) {
                // Returning here leaves webAppVersion, the tag contents, taglibs and property
                // groups at their previous values, which are null on a fresh instance.
                return false;
            }

            // WebAPバージョンの取得
            webAppVersion = webApContext.getWebAppVersion();

            // JSP1.2のtagタグパラメータ
            jsp_file_tag_contents = webApContext.getJspFiles();

            // web.xmlに指定されたタグライブラリの格納されたHashMap
            taglibMapping = webApContext.getTaglibs();

            // web.xmlのjsp-property-groupパラメータ
            jspPropertyGroup = webApContext.getJspPropertyGroups();

        } finally {
            logger.log(1L, "KDJE81823-I",
                    "web.xml analysis has ended.");
        }

        return true;
    }

    /**
     * WebAPに対応したバージョン情報をバージョン情報ファイル生成のためにVersionInfoクラスのフィールドに設定する.<br>
     *
     * @return 成功した場合はtrue.<br>
     *         失敗した場合はfalse.<br>
     */
    private boolean setCurrentVersionToVersionInfo()
    {
        // A new VersionInfo bound to the version-file directory replaces the field on every
        // checkVersion or doCompile. It later serves as the current side of the comparison or as
        // the content written to disk.
        currentVersionInfo = new VersionInfo(jspWorkExtraDir);

        // The compile date is the current time in milliseconds, written as a decimal string.
        String compileDate = String.valueOf(System.currentTimeMillis());
        String vmVersion   = System.getProperty("java.version");
        String ccVersion   = null;

        // If the server environment cannot be obtained, the error is logged and false is returned
        // before any value is stored in currentVersionInfo.
        try {
            ServerEnv serverEnv = ServerEnv.getInstance();
            ccVersion = serverEnv.getCCCanonicalVersion();
        } catch (ServerEnvException e) {
            logger.log(1L, "KDJE81807-E", e);
            return false;
        }

        // This lookup turns the servlet version from web.xml into a JSP version. For example,
        // "2.4" gives "2.0" and "2.2" gives "1.2", while "2.5" or a null webAppVersion gives null
        // because HashMap.get accepts null keys.
        String jspVersion  = versionTranslationTable.get(webAppVersion);

        // The algorithm version is the fixed text "01-02", assembled from two parts.
        StringBuffer transAlgoVersion = new StringBuffer("01");
        transAlgoVersion.append("-");
        transAlgoVersion.append("02");

        // Every value must be non-null before any setter runs. For example, an unmapped web
        // application version leaves currentVersionInfo empty and returns false.
        if (compileDate != null &&
                vmVersion   != null &&
                ccVersion   != null &&
                jspVersion  != null &&
                transAlgoVersion.toString() != null) {
            
            currentVersionInfo.setCompileDate(compileDate);
            currentVersionInfo.setVmVersion(vmVersion);
            currentVersionInfo.setCCVersion(ccVersion);
            currentVersionInfo.setJspVersion(jspVersion);
            currentVersionInfo.setJspAlgoVersion(transAlgoVersion.toString());
        } else {
            logger.log(1L, "KDJE81805-E",
                    "The format of version file is invalid.");
            return false;
        }

        return true;
    }

    /**
     * バージョンのチェックを行う.<br>
     *
     * @return 1:compatible            ：                 true<br>
     *         2:not compatible        ：                 false<br>
     *         3:Version file not found：output messageE, false<br>
     *         4:cannot read file      ：output messageE, false<br>
     *         5:IO error              ：output messageE, false<br>
     *         6:webAppVersionUnknown  ：output log,      false<br>
     */
    public boolean checkVersion()
    {
        // The order is fixed. web.xml is read without full loading so webAppVersion exists, then
        // the current version info is built from it, and only then is the stored file read and
        // compared. No page is compiled here.
        logger.log(4L, "KDJE81818-I",
                "checkVersion() will now start.");

        //web.xmlの解析
        if (!readWebDotXml(false)) {
            return false;
        }

        // 現在のバージョンの情報を設定
        if (!setCurrentVersionToVersionInfo()) {
            return false;
        }

        // 生成されたバージョン情報からVersionInfoを使用して, バージョンを取得
        // フィールドで宣言したVersionInfoを使ってバージョンチェックを行うのは現在のバージョンという意味を持つため,
        // 別のVersionInfoを使用し,古いバージョンの判別時などに使用する
        VersionInfo filedVersionInfo = new VersionInfo(jspWorkExtraDir);

        // バージョン情報が存在するかどうかチェック
        if (!filedVersionInfo.existsVersionFile()) {
            // A missing version file is an error for this check and returns false with the
            // application name and context root in the message.
            logger.message(1L, "KDJE39533-E",
                    new String[] { j2eeAppName, contextRoot });
            return false;
        }

        // バージョン情報ファイルを読み込む
        try {
            // A false result and an IOException are reported with different messages, and both
            // messages name the version file's path.
            if (!filedVersionInfo.readVersionFile()) {
                String path = null;
                // This canonical-then-absolute pattern recurs throughout the class.
                // getCanonicalPath can throw IOException, so the absolute path goes into the
                // message instead and the secondary exception is logged.
                try {
                    path = filedVersionInfo.getVersionFile().getCanonicalPath();
                } catch (IOException ioe) {
                    logger.log(1L, "KDJE81806-E", ioe);
                    path = filedVersionInfo.getVersionFile().getAbsolutePath();
                }
                logger.message(1L, "KDJE39531-E",
                        new String[] { j2eeAppName, contextRoot, path });
                return false;
            }
        } catch (IOException ioe) {
            logger.log(1L, "KDJE81806-E", ioe);
            String vFilePath = null;
            try {
                vFilePath = filedVersionInfo.getVersionFile().getCanonicalPath();
            } catch (IOException ioe2) {
                vFilePath =
                    filedVersionInfo.getVersionFile().getAbsolutePath();
                logger.log(1L, "KDJE81806-E", ioe2);
            }
            
            logger.message(1L, "KDJE39526-E",
                    new String[] { j2eeAppName, contextRoot, vFilePath });
            return false;
        }

        // バージョンの比較(現在のバージョンとフィールドで宣言したバージョン)
        if (!filedVersionInfo.compare(currentVersionInfo)) {
            // The stored info decides compatibility against the freshly built current info. Any
            // mismatch ends the check with false and a message naming the application.
            logger.message(1L, "KDJE39522-E",
                    new String[] { j2eeAppName, contextRoot });
            return false;
        }

        logger.log(4L, "KDJE81819-I",
                "checkVersion() has ended.");

        return true;
    }

    /**
     * 依存ファイルを持つJSPファイルのコンパイルを行う.
     *
     * @return コンパイルに成功した場合はtrue.<br>
     *         失敗した場合はfalse.
     */
    public boolean doCompile()
    {
        // The steps run in a fixed order. The full web.xml read comes first, then the current
        // version info, the JSP factory, the page selection, the options and classpath, the work
        // directories, the lock, and the version file. Pages are compiled only after all of these
        // succeed.
        logger.log(4L, "KDJE81820-I",
                "doCompile() will now start.");

        //web.xmlの読み込み
        if (!readWebDotXml(true)) {
            // A web.xml failure returns before anything is created on disk, and before the try
            // block, so the finally messages below are not logged.
            return false;
        }

        // 現在のバージョンの情報を設定
        if (!setCurrentVersionToVersionInfo()) {
            return false;
        }

        // jspfactoryの初期化
        initJspFactory();

        // 排他制御用変数
        File lockFile = null;
        // These are declared outside the try so that its finally can release whatever was actually
        // acquired. A null lock there means this run never held the lock.
        FileOutputStream fos = null;
        FileChannel fc = null;
        PrintStream ps = null;
        FileLock lock = null;

        // 結果ファイル用変数
        FileWriter fw = null;

        // クラスパスを作成する時に使用する
        URLClassLoader loader = null;

        // JSPコンパイルをした個数をカウント用変数
        int jspCompileCount = 0;
        
        // The finally block of this try runs on every early return below. It closes the result
        // writer, releases and deletes the lock, and closes the loader.
        try {

            logger.message(1L, "KDJE39528-I",
                    new String[] { j2eeAppName, contextRoot });

            // JSPファイルと依存情報ファイルの解析
            jspShouldBeCompiled = jspRetrive();

            // コンパイル対象のファイルがない場合は正常終了
            if (jspShouldBeCompiled.isEmpty()){
                // Returning here still runs the finally block. jspCompileCount is still 0, so it
                // logs the no-compilation message, and no work directory, lock file or class
                // loader has been created yet.
                return true;
            }

            // The count is the number of pages selected, not the number compiled successfully. It
            // feeds the start messages and the finally block's choice of closing message.
            jspCompileCount = jspShouldBeCompiled.size();

            // JspcOptionsを用意
            JspcOptions jspcOptions =
                new JspcOptions(keepgenerated,jspWorkDirFile,
                                new TldLocationsCache(servletContext,
                                                      true),
                                webApContext);

            // source is set only by the command option or by the container's backcompat property.
            // Otherwise JspcOptions keeps its own default.
            if (source != null) {
                jspcOptions.setSourceOption(source);
            }

            // createClassPath fills this list as a second output while returning the joined
            // classpath string that every compilation context also receives.
            ArrayList<URL> classpathUrls = new ArrayList<URL>();

            // classpathを生成し, URLClassLoaderを作成する
            String jspClasspathString = null;
            jspClasspathString = createClassPath(classpathUrls);
            // This loader is made the thread's context class loader during each compilation and is
            // handed to JarFileCloser in the finally block.
            loader = new URLClassLoader(classpathUrls
                    .toArray(new URL[classpathUrls.size()]));

            // JSPワークディレクトリの作成
            if (!makeJspWorkDir()) {
                // makeJspWorkDir creates only the last directory level. The version-file directory
                // below, by contrast, is created with mkdirs.
                return false;
            }

            // JSPワークディレクトリ下のバージョンファイルのあるディレクトリを作成する.
            if (!jspWorkExtraDir.exists() && !jspWorkExtraDir.mkdirs()) {
                // This branch runs when the directory was absent and mkdirs failed. When the path
                // exists but is not a directory, the next branch reports the same message.
                String dirPath = null;
                try {
                    dirPath = jspWorkExtraDir.getCanonicalPath();
                } catch (IOException ioe) {
                    dirPath = jspWorkExtraDir.getAbsolutePath();
                    logger.log(1L, "KDJE81806-E", ioe);
                }
                
                logger.message(1L, "KDJE39517-E", new String[] {
                        j2eeAppName, contextRoot, dirPath });

                return false;
            } else if (!jspWorkExtraDir.isDirectory()) {
                String dirPath = null;
                try {
                    dirPath = jspWorkExtraDir.getCanonicalPath();
                } catch (IOException ioe) {
                    dirPath = jspWorkExtraDir.getAbsolutePath();
                    logger.log(1L, "KDJE81806-E", ioe);
                }
                logger.message(1L, "KDJE39517-E", new String[] {
                        j2eeAppName, contextRoot, dirPath });

                return false;
            }

            //カスタムアクション機能有効/無効を設定 
            if(customDecVariable){
                // Each option is set only when its flag is true, so no setter is ever called with
                // false.
                jspcOptions.setCustomActionDecVar(customDecVariable);
            }

            if(useBeanNoCheckClass){
                jspcOptions.setUseBeanNoCheckClass(useBeanNoCheckClass);
            }

            //JspC実行時 JSP機能追加
            if(rtexprvalueTerminate){
                jspcOptions.setRtexprvalueTerminate(rtexprvalueTerminate);
            }
            if(noCheckRtexprvalue){
                jspcOptions.setNoCheckRtexprvalue(noCheckRtexprvalue);
            }
            if(noCheckPrefix){
                jspcOptions.setNoCheckPrefix(noCheckPrefix);
            }
            if(ignoreCaseAttrName){
                jspcOptions.setCustomIgnoreCaseAttrName(ignoreCaseAttrName);
            }

            if(useBeanNoCheckDuplicateId){
                jspcOptions.setNoCheckDuplicateID(useBeanNoCheckDuplicateId);
            }

            // 排他のためのロックファイル作成
            lockFile = new File(jspWorkExtraDir, lockFileName);
            try {
                // An existing lock file is opened in append mode so earlier lines stay, and a
                // missing one is created. The file exists on disk before tryLock, even when
                // another run already holds the lock.
                if (!lockFile.exists()) {
                    fos = new FileOutputStream(lockFile);
                } else {
                    fos = new FileOutputStream(lockFile, true);
                }

                fc = fos.getChannel();
                // tryLock does not wait. It returns null at once when another program holds a lock
                // on the file.
                lock = fc.tryLock();

                // 別で排他処理中の場合
                if (lock == null) {
                    logger.message(1L, "KDJE39536-E",
                            new String[] { j2eeAppName, contextRoot });
                    // Returning with lock still null means the finally block closes this stream
                    // but does not delete the lock file, which belongs to the other run.
                    return false;
                }

                // The timestamp line is flushed so it is visible on disk while compilation runs.
                // The PrintStream is never closed itself, because the underlying stream is closed
                // through fos in the finally block.
                ps = new PrintStream(fos);
                ps.print(System.currentTimeMillis());
                ps.println(" JSP precompilation is being executed now...");
                ps.flush();
            } catch (IOException ioe) {
                String lockFilePath = null;
                try {
                    lockFilePath = lockFile.getCanonicalPath();
                } catch (IOException ioe2) {
                    lockFilePath = lockFile.getAbsolutePath();
                    logger.log(1L, "KDJE81806-E", ioe2);
                }
                logger.message(1L, "KDJE39535-E", new String[] {
                        j2eeAppName, contextRoot, lockFilePath });
                logger.log(1L, "KDJE81806-E", ioe);

                return false;
            }

            // バージョン情報をファイルへ書き込み
            try {
                // The version file is written only while this run holds the lock, and before any
                // page compiles. A run whose pages then fail still leaves the current version on
                // disk.
                currentVersionInfo.writeVersionFile();
            } catch (IOException ioe) {
                logger.log(1L, "KDJE81806-E", ioe);
                String vFilePath = null;
                try {
                    vFilePath =
                        currentVersionInfo.getVersionFile().getCanonicalPath();
                } catch (IOException ioe2) {
                    vFilePath =
                        currentVersionInfo.getVersionFile().getAbsolutePath();
                    logger.log(1L, "KDJE81806-E", ioe2);
                }
                logger.message(1L, "KDJE39527-E", new String[] {
                        j2eeAppName, contextRoot, vFilePath });

                return false;
            }

            // 結果ファイルへ書き込み
            boolean writeResultFile = false;
            // Only fw is closed in the finally block. pw wraps it and is never closed separately,
            // so fw.flush there pushes out anything pw buffered.
            fw = null;
            PrintWriter pw = null;

            //resultFileの設定があるなら
            if (resultFile != null){

                writeResultFile = true ;

                try {
                    // FileWriter truncates an existing result file, so each run starts it afresh
                    // in the platform default encoding.
                    fw = new FileWriter(resultFile);
                    pw = new PrintWriter(fw);
                } catch (IOException ioe) {
                    logger.log(1L, "KDJE81806-E", ioe);
                    String filePath = null;
                    try {
                        filePath = resultFile.getCanonicalPath();
                    } catch (IOException ioe2) {
                        filePath = resultFile.getAbsolutePath();
                        logger.log(1L, "KDJE81806-E", ioe2);
                    }
                    logger.message(1L, "KDJE53420-E",
                            new String[] { filePath });
                    return false;
                }

                // initResultFile writes the excluded-files section and the compiled-files header.
                // If it fails, the finally block still closes fw, leaving a partial file.
                boolean result = initResultFile(pw);
                if (!result) {
                    return false;
                }
            }

            // Both are recreated for every page in the loop, so no compilation state carries over
            // from one page to the next.
            JspcJspCompilationContext jjcc = null;
            com.elbelio.software.web.cmd.common.Compiler compiler = null;

            // Compilerクラスに渡すフィールドの設定時に
            // contextRootの値を設定するために作成
            HttpRequestBase hrb = new HttpRequestBase();
            // A single request object, carrying only the context path, is shared by every page's
            // compilation context. In a command run contextRoot is the empty string from the field
            // default.
            hrb.setContextPath(contextRoot);

            logger.message(1L, "KDJE39540-I", new String[] {
                    String.valueOf(jspCompileCount), j2eeAppName, contextRoot });

            logger.log(1L, "KDJE81826-I",
                    "JSP compilation will now start. ("
                    + jspCompileCount + " files)");

            // iteratorを使って, jspShouldBeCompiledの中身を取得
            // iteratorの型はString
            for (Iterator<String> i = jspShouldBeCompiled.iterator();
                    i.hasNext();)
            {
                // Pages are compiled in the iteration order of the set returned by the retrieval
                // step.
                String jspFile = i.next();

                // JspcJspCompilationContextクラス初期化
                // 引数で必要なクラスの初期化をする
                jjcc = new JspcJspCompilationContext(
                        jspcOptions, jspFile, rootPathString,
                        servletContext, loader,
                        hrb, jspClasspathString);
                compiler = new com.elbelio.software.web.cmd.common.Compiler(jjcc);

                // JSPファイルに対応したJavaソースファイル生成ディレクトリが存在しない場合生成する
                File outDir = new File(jjcc.getOutputDir());
                // A missing output directory that cannot be created stops the whole run with
                // false. Later pages are skipped, while lines already written to the result file
                // stay.
                if (!outDir.exists() && !outDir.mkdirs()) {
                    String dirPath = null;
                    try {
                        dirPath = outDir.getCanonicalPath();
                    } catch (IOException ioe) {
                        dirPath = outDir.getAbsolutePath();
                        logger.log(1L, "KDJE81806-E", ioe);
                    }
                    logger.message(1L, "KDJE39517-E",
                            new String[] { j2eeAppName, contextRoot, dirPath });
                    return false;

                }

                // コンパイル中はコンテキストクラスローダを作成したローダに書き換える
                boolean result = false;
                // The previous context class loader is saved so the finally below can put it back
                // after this page.
                ClassLoader oldCtxClassLoader =
                    Thread.currentThread().getContextClassLoader();

                // The loader is swapped only when the thread already has a context class loader.
                // With none, the page compiles without a context loader and the restore is skipped
                // too.
                if (oldCtxClassLoader != null){
                    Thread.currentThread().setContextClassLoader(loader);
                }

                try {
                    logger.log(4L, "KDJE81828-I",
                            "JSP compilation will now start. (file = "
                            + jspFile + ")");

                    // コンパイル開始
                    result = compiler.compile(2);

                } catch (FileNotFoundException fnfe) {
                    logger.log(1L, "KDJE81806-E", fnfe);
                    logger.message(1L, "KDJE39518-E",
                            new String[] { j2eeAppName, contextRoot, jspFile });

                } catch (UnsupportedEncodingException uue) {
                    // Encoding and Jasper errors are only logged, with no message naming the
                    // application. The run continues with the next page.
                    logger.log(1L, "KDJE81812-E", uue);

                } catch (JasperException je) {
                    logger.log(1L, "KDJE81811-E", je);
                } finally {
                    //クラスローダをもとに戻す.
                    if (oldCtxClassLoader != null){

                        Thread.currentThread().setContextClassLoader(oldCtxClassLoader);
                    }
                    
                    // Each page adds one line under the compiled-files header. A failed page x.jsp
                    // is written as "#x.jsp", while a successful one is written without the mark.
                    if (!result) {
                        if (writeResultFile && pw != null) {
                            pw.println("#" + jjcc.getJspFile());
                            // PrintWriter does not throw IOException. checkError flushes and
                            // reports any earlier write failure, and such a failure ends the run
                            // with false.
                            if (pw.checkError()) {
                                String filePath = null;
                                try {
                                    filePath = resultFile.getCanonicalPath();
                                } catch (IOException ioe) {
                                    filePath = resultFile.getAbsolutePath();
                                    logger.log(1L, "KDJE81806-E", ioe);
                                }
                                logger.message(1L, "KDJE53421-E",
                                               new String[] { filePath });
                                return false;
                            }
                        }
                    } else {
                        if (writeResultFile && pw != null) {
                            pw.println(jjcc.getJspFile());
                            if (pw.checkError()) {
                                String filePath = null;
                                try {
                                    filePath = resultFile.getCanonicalPath();
                                } catch (IOException ioe) {
                                    filePath = resultFile.getAbsolutePath();
                                    logger.log(1L, "KDJE81806-E", ioe);
                                }
                                logger.message(1L, "KDJE53421-E",
                                               new String[] { filePath });
                                return false;
                            }
                        }
                    }
                }
            }

            // Reaching this point means every selected page was attempted. Individual failures
            // appear only in the log and the result file.
            logger.log(1L, "KDJE81827-I",
                    "JSP compilation has ended.");

        } finally {
            // Flushing before close makes sure the result file holds every line written through
            // pw.
            if (fw != null) {
                try {
                    fw.flush();
                    fw.close();
                } catch (IOException ioe) {
                    logger.log(1L, "KDJE81806-E", ioe);
                }
            }

            // FileLockをはずす
            if (lock != null) {
                try {
                    // The lock is released before its stream is closed, and the lock file is
                    // deleted only after both steps.
                    lock.release();
                } catch (IOException ioe) {
                    logger.log(1L, "KDJE81806-E", ioe);
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    logger.log(1L, "KDJE81806-E", ioe);
                }
            }

            // ロックファイルの削除
            if (lockFile != null && lock != null && !lockFile.delete()) {
                // The file is deleted only when this run held the lock, so a file locked by
                // another run stays. A failed delete is only a warning and does not change the
                // return value.
                String lockFilePath = null;
                try {
                    lockFilePath = lockFile.getCanonicalPath();
                } catch (IOException ioe) {
                    lockFilePath = lockFile.getAbsolutePath();
                    logger.log(1L, "KDJE81806-E", ioe);
                }
                logger.message(1L, "KDJE39537-W", new String[] {
                        j2eeAppName, contextRoot, lockFilePath });
            }

            //loaderを閉じる.
            if (loader != null) {
                // loader is still null when the run returned before the classpath was built, such
                // as the empty-selection return.
                JarFileCloser.closeFile(loader);
            }

            // The closing message depends only on whether any page was selected. It does not
            // reflect whether compilation succeeded or whether the method returns false.
            if (jspCompileCount > 0) {
                logger.message(1L, "KDJE39508-I",
                        new String[] { j2eeAppName, contextRoot });
            }else{
                logger.message(1L, "KDJE39541-I",
                        new String[] { j2eeAppName, contextRoot });
            }
        }

        logger.log(4L, "KDJE81821-I",
                "doCompile() has ended.");

        // true is returned even when some pages failed to compile. Only setup, lock, version-file
        // and result-file errors produce false.
        return true;
    }

    /**
     * classpathを設定する。<br>
     *
     * @param extraClassPath classpathを設定する文字列の配列
     */
    public void setExtraClassPath(String[] extraClassPath)
    {
        // The array is read only by createClassPath inside doCompile, so it must be set before
        // doCompile to take effect.
        this.extraClassPath = extraClassPath;
    }

    /**
     * JSPワークディレクトリの作成.<br>
     *
     * @return JSPワークディレクトリ用ディレクトリファイルがすでに存在して,しかもディレクトリの場合,<br>
     *         及び, 正常にJSPワークディレクトリが作成された場合はtrue.<br>
     *         正常にJSPワークディレクトリが作成されなかった場合false.<br>
     */
    private boolean makeJspWorkDir()
    {
        // JSPワークディレクトリが存在しない場合は作成.
        if (!jspWorkDirFile.exists()) {
            // JSPワークディレクトリの作成に失敗した場合はfalseを返す
            if (!jspWorkDirFile.mkdir()) {
                // mkdir creates only the last level, so this fails when the root's WEB-INF
                // directory does not exist yet.
                String dirPath = null;
                try {
                    dirPath = jspWorkDirFile.getCanonicalPath();
                } catch (IOException ioe) {
                    dirPath = jspWorkDirFile.getAbsolutePath();
                    logger.log(1L, "KDJE81806-E", ioe);
                }

                logger.message(1L, "KDJE39517-E",
                        new String[] { j2eeAppName, contextRoot, dirPath });

                return false;
            }
        } else {
            // JSPワークディレクトリが存在する場合
            // ファイルが存在してもそれがディレクトリでない場合は,異常終了.
            // もしくは, 存在するJSPワークディレクトリのパーミッションが, 適切でない場合も異常終了.

            if (!jspWorkDirFile.isDirectory()) {
                // An existing work path that is a regular file cannot hold generated output, so
                // the run is stopped.
                String dirPath = null;
                try {
                    dirPath = jspWorkDirFile.getCanonicalPath();
                } catch (IOException ioe) {
                    dirPath = jspWorkDirFile.getAbsolutePath();
                    logger.log(1L, "KDJE81806-E", ioe);
                }

                logger.message(1L, "KDJE39517-E",
                        new String[] { j2eeAppName, contextRoot, dirPath });

                return false;
            } else if (!jspWorkDirFile.canRead() || !jspWorkDirFile.canWrite()) {
                // Read and write access are both required because compilation writes into this
                // directory and later runs read from it.
                String dirPath = null;
                try {
                    dirPath = jspWorkDirFile.getCanonicalPath();
                } catch (IOException ioe) {
                    dirPath = jspWorkDirFile.getAbsolutePath();
                    logger.log(1L, "KDJE81806-E", ioe);
                }

                logger.message(1L, "KDJE39510-E",
                        new String[] { j2eeAppName, contextRoot, dirPath });

                return false;
            }
        }

        return true;
    }

    /**
     * 依存関係チェックをし, コンパイルをしなければならないJSPファイルのセットを作成する.<br>
     *
     * @return コンパイルしなければならないJSPファイルのセット
     */
    private Set<String> jspRetrive()
    {
        // The mode depends on jspFiles. With explicit files, JspFileRetrieval checks just those,
        // and with none, WebAppRetrieval scans the whole application. Both receive the same
        // web.xml data read earlier.
        logger.log(1L, "KDJE81824-I",
                "JSP file retrieval will now start.");

        // コンパイルか依存関係チェックをするJSPファイルを保持する.
        Set<String> jspShouldBeCompiled = null;

        try {
            // WebAP全体,指定したディレクトリ以下,指定したファイル,
            // のどれに対する処理なのかを判別し,それぞれのオブジェクトで,必要なセットを作成.
            if (jspFiles != null) {
                // 指定したファイルに対して処理をする場合
                JspFileRetrieval jfr = new JspFileRetrieval(rootPath,
                        webAppVersion, j2eeAppName, contextRoot);
                
                // The work directory is passed as a path relative to the root, with the same
                // "/WEB-INF/<workdir>" form used in initializeOtherVariables.
                jfr.setJspWorkDirPath("/WEB-INF/" + jspworkdir);
                
                // コンパイルもしくは依存関係チェックをしないファイルセットを, インスタンスへ渡す.
                if (excludedJspFiles != null && !excludedJspFiles.isEmpty()) {
                    // In file mode the excluded set is passed only when non-empty. The
                    // web-application branch below passes it even when it is empty.
                    jfr.constructExcludedMatchingMap(excludedJspFiles);
                }
                
                // Map Xからplain jspFileセットを作成し,jspfs_merge.ctlと付き合わせるためのHashMap, Yの準備.
                // 依存ファイルがタグファイルに含まれているかのチェック用HashMap, Zの準備.
                // ソースファイルのタイムスタンプチェック時に使用するチェックリスト用HashMap, HashMap Wの準備.
                // (使用頻度が高いため)
                jfr.constructMatchingMap(jspFiles, jsp_file_tag_contents,
                        jspPropertyGroup);
                
                // MapXの各要素とX,Y,Z,Wのフィールドの情報をもとに依存チェックをするJSPファイルのHashMapを作成.
                // Wにある依存ファイルとTreeSetを比較.
                jspShouldBeCompiled = jfr.match();
            } else {
                // WebAP全体に対して処理をする場合, 及び指定したディレクトリ以下に対して処理をする場合(コマンド実行)
                WebAppRetrieval war = new WebAppRetrieval(rootPath,
                        webAppVersion, j2eeAppName, contextRoot);
                
                // JSPワークディレクトリのパスを, インスタンスへ渡す.
                war.setJspWorkDirPath("/WEB-INF/" + jspworkdir);
                
                // コンパイルもしくは依存関係チェックをしないファイルセットを, インスタンスへ渡す.
                if (excludedJspFiles != null) {
                    // Any non-null excluded set is passed here, including an empty one.
                    war.constructExcludedMatchingMap(excludedJspFiles);
                }
                
                // Map Xからplain jspFileセットを作成し,jspfs_merge.ctlと付き合わせるためのHashMap, Yの準備.
                // 依存ファイルがタグファイルに含まれているかのチェック用HashMap, Zの準備.
                // ソースファイルのタイムスタンプチェック時に使用するチェックリスト用HashMap, HashMap Wの準備.
                // (使用頻度が高いため)
                war.constructMatchingMap(jsp_file_tag_contents, jspPropertyGroup);

                // MapXの要素1つ1つ取り出し,X,Y,Z,Wのフィールドの情報をもとに
                // 依存関係チェック等を行う.
                jspShouldBeCompiled = war.match();
            }
        } finally {
            logger.log(1L, "KDJE81825-I",
                    "JSP file retrieval has ended.");
        }

        return jspShouldBeCompiled;
    }

    /**
     * classpathの生成.<br>
     *
     * @param classpathUrls 拡張classpathも含めたclasspath情報のArrayList
     * @return JSPコンパイル時に必要なclasspathの情報文字列
     */
    private String createClassPath(ArrayList<URL> classpathUrls)
    {
        // classpathを生成し, URLClassLoaderを作成する
        ArrayList<String> classPathList = new ArrayList<String>();

        // classpathの設定
        if (classpath != null && !classpath.isEmpty()) {
            // Entries are gathered in a fixed order: command classpath, WEB-INF/classes, jars in
            // WEB-INF/lib, extra classpath, then the two tag directories. Each is canonicalized,
            // reduced to its URL path and added only if that exact string is not already present.
            for (Iterator<String> i = classpath.iterator(); i.hasNext();) {
                String tmp = i.next();
                // Null entries are skipped without logging.
                if (tmp == null) {
                    continue;
                }

                File classpathFile = new File(tmp);

                try {
                    classpathFile = classpathFile.getCanonicalFile();

                    // For an existing directory, File.toURL ends the URL with a slash, so getPath
                    // gives, e.g., "/app/WEB-INF/classes/". A jar gives "/app/lib/x.jar".
                    // Duplicates are detected on these strings.
                    URL wkUrl = classpathFile.toURL();
                    String wkPath = wkUrl.getPath();

                    if (!classPathList.contains(wkPath)) {
                        classPathList.add(wkPath);
                    }
                } catch (IOException ioe) {
                    //絶対パスを取得してのclasspathのパス追加ができないのはおかしい
                    logger.log(1L, "KDJE81806-E", ioe);
                }
            }
        }

        // クラスファイルのパス追加
        // classpathを<CoSMInexusWebContainer>/WEB-INF/classes/以下に設定
        File classes = new File(rootPath, "/WEB-INF/classes/");
        // /WEB-INF/classes/がある場合に設定
        if (JspcUtil.validateDirectory(classes)) {
            // WEB-INF/classes is added only when JspcUtil.validateDirectory accepts it.
            try {
                classes = classes.getCanonicalFile();

                URL wkUrl = classes.toURL();
                String wkPath = wkUrl.getPath();

                if (!classPathList.contains(wkPath)) {
                    classPathList.add(wkPath);
                }
            } catch (IOException ioe) {
                // 絶対パスを取得してのclassesのパス追加ができないのはおかしい
                logger.log(1L, "KDJE81806-E", ioe);
            }
        }

        // jarファイルのclasspath追加
        // classpathを<CoSMInexusWebContainer>/WEP-INF/lib/の下の全てのjarファイルを対象とし追加.
        // jar以外は対象にしない.
        Set<String> libsJarFiles = servletContext
                .getResourcePaths("/WEB-INF/lib/");

        // jarファイルが存在する場合のみ設定する.
        if (libsJarFiles != null) {

            // classpathに加えるファイルが格納された, libから始まるString型へのHashSetをループ処理.
            for (Iterator<String> i = libsJarFiles.iterator(); i.hasNext();) {
                // Only names ending in the lower-case ".jar" and longer than four characters pass.
                // Names such as "A.JAR", a bare ".jar", or entries ending in "/" are skipped.
                String tmp = i.next();
                // .jar/以外のファイルの場合はスキップ
                if (tmp == null || tmp.length() <= 4
                        || !tmp.substring(tmp.length() - 4).equals(".jar")) {
                    continue;
                }

                // Resource paths are resolved against the root, so "/WEB-INF/lib/a.jar" becomes
                // <root>/WEB-INF/lib/a.jar.
                File jarFile = new File(rootPath, tmp);

                // classpathに指定の文字列を加える.
                try {
                    jarFile = jarFile.getCanonicalFile();

                    URL wkUrl = jarFile.toURL();
                    String wkPath = wkUrl.getPath();
                    if (!classPathList.contains(wkPath)) {
                        classPathList.add(wkPath);
                    }
                } catch (IOException ioe) {
                    // 絶対パスを取得してのjarFileのパス追加ができないのはおかしい
                    logger.log(1L, "KDJE81806-E", ioe);
                }
            }
        }

        // 追加classpathの設定があれば,それも追加する
        if (extraClassPath != null && extraClassPath.length > 0) {
            // Extra entries are parsed as URLs, not file paths, and only their path part is kept
            // without canonicalizing. For example, "file:/x/y.jar" adds "/x/y.jar", and a
            // malformed entry is logged and skipped.
            for (int i = 0; i < extraClassPath.length; i++) {
                String tmp = extraClassPath[i];

                if (tmp != null) {
                    try {
                        // URLから必要なところのみ抜き出してclasspathに格納.
                        URL wkURL = new URL(tmp);
                        String wkPath = wkURL.getPath();
                        if (!classPathList.contains(wkPath)) {
                            classPathList.add(wkPath);
                        }
                    } catch (MalformedURLException mue) {
                        logger.log(1L, "KDJE81806-E", mue);
                    }
                }
            }
        }

        // タグファイル参照で使うclasspathの追加
        // JSPコンパイル時にこのディレクトリ下に生成されたPathを使用するため、classPathListへ追加する.
        // 追加するディレクトリは以下の2つ.jspWorkDirFileフィールドとは別物
        // <JSPワークディレクトリ(e.g. cosminexus_jsp_work)>/
        // 直下にあるWEB-INF直下のタグファイル用ディレクトリ下
        File tags = new File(jspWorkDirFile, "/WEB-INF/tags/");
        // Both tag directories sit inside the work directory and are added without checking that
        // they exist. getCanonicalFile and toURL also work for a missing path, which then gets no
        // trailing slash.
        try {
            tags = tags.getCanonicalFile();
            URL wkUrl = tags.toURL();
            String wkPath = wkUrl.getPath();
            if (!classPathList.contains(wkPath)) {
                classPathList.add(wkPath);
            }
        } catch (IOException ioe) {
            // 絶対パスを取得してのtagsのパス追加ができないのはおかしい
            logger.log(1L, "KDJE81806-E", ioe);
        }

        // <JSPワークディレクトリ(e.g. cosminexus_jsp_work)>/
        // 直下にあるWEB-INF/lib/下のタグファイル用ディレクトリ下
        File libTags = new File(jspWorkDirFile, "/WEB-INF/lib/tags/");
        try {
            libTags = libTags.getCanonicalFile();
            URL wkUrl = libTags.toURL();
            String wkPath = wkUrl.getPath();
            if (!classPathList.contains(wkPath)) {
                classPathList.add(wkPath);
            }
        } catch (IOException ioe) {
            // 絶対パスを取得してのlibTagsのパス追加ができないのはおかしい
            logger.log(1L, "KDJE81806-E", ioe);
        }

        // JspClasspath
        JspClasspath jspPath = JspClasspath.getInstance(isJspc);
        // JspClasspath, selected by isJspc, turns the collected paths into one string separated by
        // File.pathSeparator. That string is split again below to build the loader's URLs.
        String jspClasspathString = jspPath.createJspClasspath(classPathList);
        StringTokenizer classpaths = new StringTokenizer(jspClasspathString,
                File.pathSeparator);

        // 後にURLClassLoader作成に使用するclasspathを保持するための配列
        while (classpaths.hasMoreTokens()) {
            // A token whose canonicalization fails is logged and left out of the loader's URLs,
            // but it stays in the returned string.
            File classpathFile = new File(classpaths.nextToken());

            try {
                classpathFile = classpathFile.getCanonicalFile();

                URL classpathUrl = classpathFile.toURL();

                classpathUrls.add(classpathUrl);
            } catch (IOException ioe) {
                // 絶対パスを取得してのclasspathFileのパス追加ができないのはおかしい
                logger.log(1L, "KDJE81806-E", ioe);
            }
        }

        // JSP's compile classpath
        if (logger.isInformationCmpEnabled()) {
            // The message is built only when this log level is enabled.
            StringBuilder jspClasspathMsg = new StringBuilder(4096);
            jspClasspathMsg.append("JSP compile: classpath = ")
                    .append(jspClasspathString);
            logger.log(4L, "KDJE81829-I",
                    jspClasspathMsg.toString());
        }

        return jspClasspathString;
    }

    /**
     * 結果ファイルの初期化.
     *
     * @param writer 実行結果を書き出すWriter
     * @return ファイル書き込みに成功した場合はtrue.<br>
     *         処理に失敗した場合はfalse.<br>
     */
    private boolean initResultFile(Writer writer)
    {
        // @param writerは一時的で,書き込みをしないような場合にも対応するため,
        // 引数で得るようにする.型を統一させる必要はない.
        PrintWriter pw = (PrintWriter) writer;

        //コンパイル対象外のJSPファイルセットを対象に加える.
        pw.println(TITLE_EXCLUDED_JSP_FILE);

        // The cast requires a PrintWriter, which doCompile always passes. Excluded paths follow in
        // the TreeSet's sorted order with nulls skipped, and checkError after each line stops at
        // the first write failure.
        if (excludedJspFiles != null) {
            for (Iterator<String> i = excludedJspFiles.iterator();
                    i.hasNext();) {
                String tmp = i.next();
                if (tmp == null) {
                    continue;
                }

                // 結果ファイルに出力
                pw.println(tmp);

                if (pw.checkError()) {
                    String filePath = null;
                    try {
                        filePath = resultFile.getCanonicalPath();
                    } catch (IOException ioe) {
                        filePath = resultFile.getAbsolutePath();
                        logger.log(1L, "KDJE81806-E", ioe);
                    }
                    logger.message(1L, "KDJE53421-E",
                            new String[] { filePath });

                    return false;
                }
            }
        }

        // The blank line and second header close the excluded section. The compile loop in
        // doCompile then appends one line per page beneath them.
        pw.println();
        pw.println(TITLE_COMPILED_JSP_FILE);

        return true;
    }


    /**
     * Jspファクトリの初期化。<br>
     */
    private void initJspFactory(){

        //JSPファクトリの初期化
        System.setProperty("webserver.jsp.PageContext.pool_size", Integer.toString(100));   
        // Both properties are set on the whole JVM and stay in effect after doCompile returns. The
        // pool size is set to 100.
        System.setProperty("webserver.jsp.el.cache.enabled", Boolean.toString(true));
        // JspFactory keeps a single static default, so every doCompile installs a fresh
        // JspFactoryImpl for the whole JVM.
        JspFactory.setDefaultFactory(new JspFactoryImpl());
    }
}
