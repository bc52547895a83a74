/*
 * Builds the classpath string used to compile JSPs from the JVM's own classpath, an optional
 * environment variable, and include and exclude lists read from system properties. One shared
 * instance is built on the first getInstance call. Its constructor runs init, which turns every
 * entry into a normalized absolute path, drops excluded entries and joins the result into the
 * static jspSystemClasspath. createJspClasspath then appends a caller's application classpath,
 * filtered by the same exclude list, to that precomputed string. Exclusion matches by exact
 * string, so it relies on the compared entries having been normalized the same way by
 * getClasspathArrayList.
 */
package com.elbelio.software.web.jsp;

import com.elbelio.software.was.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class JspClasspath {

    /**
     * Used to report entries whose canonical path cannot be resolved.
     */
    private static Logger hlog = Logger.getLogger("WebJaper"); // logger

    /**
     * Created lazily by getInstance and kept for the life of the class.
     */
    private static JspClasspath instance = null;

    /**
     * When false, the environment variable is never read, so only the system properties
     * contribute.
     */
    private boolean isCommand = false; // コマンド実行の場合にはtrue,サーブレットから実行の場合にはfalse;

    // システムクラスパスリスト
    private ArrayList<String> systemClasspathList = null;

    // システムクラスパス文字列
    private static String jspSystemClasspath = null;

    // inclideリスト
    private ArrayList<String> includeClasspathList = null;

    // excludeリスト
    private ArrayList<String> excludeClasspathList = null;

    // 実際に適用するexcludeリスト
    private ArrayList<String> realExcludeClasspathList = null;

    // 環境変数リスト
    private ArrayList<String> envClasspathList = null;

    // 定数
    private static final String CLASSPATH_ENV_NAME = "CJJSPC_JSP_CLASSPATH"; // 環境変数名

    /**
     * Fixed separator for the include and exclude properties on every platform; the system
     * classpath and the environment variable are split on File.pathSeparator instead.
     */
    private static final String CLASSPATH_SEPARATOR = ";"; // クラスパスの区切り文字

    private static final String SYSTEM_CLASSPATH_KEY = "java.class.path"; // システムクラスパスプロパティキー(Java VMのプロパティ)

    /**
     * Relative classpath entries are resolved against the directory named by this property.
     */
    private static final String COSMINEXUS_HOME = "cosminexus.home"; // サーバホームプロパティキー(Java
                                                                     // VMのプロパティ)

    private File homeDir = null;

    /**
     * コンストラクタ
     * 
     * @param isCommand
     *            コマンド実行の場合にはtrue、サーブレットから実行の場合にはfalse
     */
    private JspClasspath(boolean isCommand) {

        // Must be set before init runs, because init reads it to decide whether to consult the
        // environment variable.
        this.isCommand = isCommand;

        init();

    }

    /**
     * 初期化メソッド1. システムのプロパティ、環境変数から文字列を取得する。 2.
     * ArrayList化する。(環境変数、システムクラスパスは絶対パスに変換する。) 3. JSPコンパイル用のクラスパスを作成する。
     */
    private void init() {

        String cosmiHome = System.getProperty(COSMINEXUS_HOME);
        // init needs this property to be present, since new File(null) throws
        // NullPointerException.
        homeDir = new File(cosmiHome);

        // システムクラスパス
        String systemClasspath = System.getProperty(SYSTEM_CLASSPATH_KEY);

        // 環境変数
        String envClasspathStr = null;

        if (isCommand) {
            envClasspathStr = System.getenv(CLASSPATH_ENV_NAME);
        }

        // ==========================================
        // includeリストの設定
        // ==========================================
        String includeClasspath = System
                .getProperty("webserver.jsp.compile.include.classpath");

        // ==========================================
        // excludeリストの設定
        // ==========================================
        String excludeClasspath = System
                .getProperty("webserver.jsp.compile.exclude.classpath");

        // ==========================================
        // リスト化
        // システムクラスパス
        systemClasspathList = getClasspathArrayList(systemClasspath,
                File.pathSeparator);

        // 環境変数
        this.envClasspathList = getClasspathArrayList(envClasspathStr,
                File.pathSeparator);

        // includeクラスパス
        this.includeClasspathList = getClasspathArrayList(includeClasspath,
                CLASSPATH_SEPARATOR);

        // excludeクラスパス
        this.excludeClasspathList = getClasspathArrayList(excludeClasspath,
                CLASSPATH_SEPARATOR);

        /*
         * 実際に適用するexcludeClasspathListを取得する。 includeClasspathListに存在するパスは
         * excludeClasspathListからは除外する。
         */
        realExcludeClasspathList = excludeClasspath(excludeClasspathList,
                includeClasspathList);

        // ==========================================
        // JSP用クラスパスの作成
        // ==========================================
        ArrayList<String> jspSystemClasspathList = new ArrayList<String>(32);

        // システムクラスパス
        jspSystemClasspathList.addAll(excludeClasspath(systemClasspathList,
                realExcludeClasspathList));

        // 環境変数
        jspSystemClasspathList.addAll(excludeClasspath(envClasspathList,
                realExcludeClasspathList));

        // includePList
        jspSystemClasspathList.addAll(includeClasspathList);

        // At this point the list holds the system entries, then the environment entries, each
        // minus realExcludeClasspathList, then every include entry. For example, exclude "a;b"
        // with include "b" gives realExclude [a], so system [a, c] becomes [c] and the list
        // becomes [c, b].
        StringBuilder sb = new StringBuilder(2048);
        boolean separator = false;
        // The loop appends each element in its update clause, after the body, so a separator goes
        // before every element except the first: [a, b, c] gives "a:b:c" where File.pathSeparator
        // is ":", and an empty list gives "".
        for (Iterator iterator = jspSystemClasspathList.iterator(); iterator
                .hasNext(); sb.append((String) iterator.next())) {

            if (separator) {
                sb.append(File.pathSeparator);
            } else {
                separator = true;
            }

        }

        // Computed once here and reused unchanged by every createJspClasspath call.
        jspSystemClasspath = sb.toString();

    }

    /**
     * classpathから除外する。還すArrayListを新しく構築する。
     * 
     * @param baseClasspathListベースとなるリスト
     * @param excludeList
     *            除外するリスト
     * @return 除外したベースリスト
     */
    private ArrayList<String> excludeClasspath(
            ArrayList<String> baseClasspathList, ArrayList<String> excludeList) {

        // A null base yields null, not an empty list; init only passes lists from
        // getClasspathArrayList, which are never null.
        if (baseClasspathList == null)
            return null;

        // Works on a shallow clone so the caller's list, such as systemClasspathList, keeps its
        // entries.
        ArrayList<String> classList = (ArrayList) baseClasspathList.clone();

        for (Iterator itr = excludeList.iterator(); itr.hasNext();) {
            // Removes only the first match of each excluded path; lists built by
            // getClasspathArrayList hold no duplicates, so one removal clears the entry.
            int index = classList.indexOf((String) itr.next());
            if (index != -1)
                classList.remove(index);
        }

        return classList;
    }

    /**
     * 引数のセパレータ文字でクラスパスをArrayListに展開する。
     * 
     * @param classpath
     *            対象となるクラスパス
     * @param sep
     *            セパレータ文字
     * @return String型のArrayList
     */
    private ArrayList<String> getClasspathArrayList(String classpath, String sep) {
        // Returns an empty list rather than null when the input string is null.
        ArrayList<String> list = new ArrayList<String>();

        if (classpath == null) {
            return list;
        }

        // StringTokenizer skips empty tokens between adjacent separators, and the trimmed-length
        // check below skips tokens made only of blanks.
        StringTokenizer tokenizer = new StringTokenizer(classpath, sep);
        while (tokenizer.hasMoreElements()) {
            String pathElement = tokenizer.nextToken();

            pathElement = pathElement.trim();

            if (pathElement.length() == 0) {
                continue;
            }

            // 絶対パスに変換。
            File pFile = new File(pathElement);
            // Both branches canonicalize the path and keep the path part of its file URL. Entries
            // therefore share one form with forward slashes, and an existing directory gets a
            // trailing slash. This common form is what lets exclude entries match system entries.
            try {
                if (pFile.isAbsolute()) {
                    URL wkUrl = pFile.getCanonicalFile().toURL();
                    pathElement = wkUrl.getPath();
                } else {
                    // 相対パスはcosminexus.homeを基準とする。
                    URL wkUrl = new File(homeDir, pathElement)
                            .getCanonicalFile().toURL();
                    pathElement = wkUrl.getPath();
                }
            } catch (IOException ie) {
                // An entry whose canonical path cannot be computed is logged and left out of the
                // list.
                hlog.log(1L, "KDJE19532-E", ie);
                continue;
            }

            // Entries that are equal after normalization are kept once, in first-seen order, so
            // "lib/x.jar" and an absolute path to the same file give one entry.
            if (!list.contains(pathElement))
                list.add(pathElement);
        }
        return list;
    }

    /**
     * JspClasspathのインスタンス取得
     * 
     * @return JspClasspathインスタンス
     */
    public synchronized static JspClasspath getInstance() {

        // Same as getInstance(false), the servlet-side mode.
        return getInstance(false);

    }

    /**
     * JspClasspathのインスタンス取得
     * 
     * @param isCjjspcコマンド実行の場合にはtrue
     *            、サーブレットから実行の場合にはfalse
     * @return JspClasspathインスタンス
     */
    public synchronized static JspClasspath getInstance(boolean isCjjspc) {

        // Only the first call builds the instance, so the flag passed then decides the mode for
        // good, and later calls return it whatever flag they pass. Synchronization keeps two
        // threads from each building one.
        if (instance == null) {
            instance = new JspClasspath(isCjjspc);
        }

        return instance;

    }

    /**
     * JSPコンパイル時のクラスパスを生成して返す。
     * 
     * @param appClasspathList
     *            ランタイムクラスパスリスト
     * @return JSPコンパイルクラスパス文字列
     */
    public String createJspClasspath(ArrayList<String> appClasspathList) {
        // ArrayListからString型に変換。
        ArrayList<String> wkAppClasspathList = excludeClasspath(
                appClasspathList, realExcludeClasspathList);

        // Application entries are compared exactly as given, so an entry is removed only if it
        // already matches the normalized form of a realExclude entry.
        String wkAppClassString = arrayToString(wkAppClasspathList);

        StringBuilder sb = new StringBuilder(4096);
        // The separator is appended even when the application part is empty, in which case the
        // result ends with a separator.
        sb.append(jspSystemClasspath).append(File.pathSeparator)
                .append(wkAppClassString);

        return sb.toString();
    }

    /**
     * ArrayList型のクラスパス情報をString型に変換して返す。
     * 
     * @param workListArrayList型のクラスパス情報
     * @return String型のクラスパス情報。
     */
    private String arrayToString(ArrayList<String> workList) {
        Boolean separator = false;
        StringBuilder listBuffer = new StringBuilder(4096);

        // Same join as in init: a separator before every element except the first.
        for (Iterator iterator = workList.iterator(); iterator.hasNext(); listBuffer
                .append((String) iterator.next())) {
            if (separator) {
                listBuffer.append(File.pathSeparator);
            } else {
                separator = true;
            }
        }

        String path = listBuffer.toString();

        return path;

    }
}
