package com.elbelio.software.ejb.batch.core;

import com.elbelio.software.ejb.batch.runtime.BatchApplicationConfig;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.MessageLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * コントローラーとバッチコンテナを仲介するクラス。<br>
 * <br>
 * コントローラーとの通信はネイティブメソッドを通じて行う。<br>
 * <br>
 * 本クラスではバッチ投入時のIOExceptionを、<br>
 * あくまで実行結果としてコントローラーに通知して、<br>
 * 処理を継続させる動作となる。<br>
 * 
 */
public class BatchController {

    /** 出力種別(標準正常出力) */
    public static final int TYPE_OUT = 1;

    /** 出力種別(標準エラー出力) */
    public static final int TYPE_ERR = 2;

    /** 復帰コード(正常) */
    public static final int RETURN_CODE_OK = 0;

    /** 復帰コード(異常) */
    public static final int RETURN_CODE_ERROR = 1;

    /** 実行要求結果(正常) */
    public static final int EXEC_CODE_OK = 0;

    /** 実行要求結果(プロパティの読み込み失敗) */
    public static final int EXEC_CODE_PROPERTIES_READ_ERROR = 0x1001;

    /** 実行要求結果(スレッド管理による要求拒否) */
    public static final int EXEC_CODE_EXECUTION_REJECTED = 0x1002;

    /** 実行要求結果(実行MAINクラスのロード失敗) */
    public static final int EXEC_CODE_CLASS_LOAD_FAILURE = 0x1003;

    /** 実行要求結果(実行対象MAINメソッドが見つからない) */
    public static final int EXEC_CODE_MAIN_METHOD_NOT_FOUND = 0x1004;

    /** 実行要求結果(不明例外による実行失敗) */
    public static final int EXEC_CODE_UNEXPECTED_ERROR = 0x1005;

    /** 実行要求結果(静的初期化失敗による実行失敗) */
    public static final int EXEC_CODE_STATIC_INIT_FAILURE = 0x1007;

    /** 実行要求結果(クラス定義が見つからないことによる実行失敗) */
    public static final int EXEC_CODE_NO_CLASS_DEF_FOUND = 0x1008;

    /** 実行要求結果(コンテナ停止中のため実行できない) */
    public static final int EXEC_CODE_CONTAINER_STOPPING = 0x1009;

    /** 実行キャンセル要求結果(キャンセル成功) */
    public static final int CANCEL_CODE_OK = 0;

    /** 実行キャンセル要求結果(実行中のバッチなし) */
    public static final int CANCEL_CODE_NO_EXECUTING_BATCH = 0x1000;

    /** 実行キャンセル要求結果(スレッド管理によるメソッド中止実行失敗) */
    public static final int CANCEL_CODE_METHOD_CANCEL_FAILURE = 0x1001;

    /** システムプロパティ指定の接頭辞 */
    private static final String D_OPTION = "-D";

    /** キーと値の区切り文字 */
    private static final char EQUAL_CHAR = '=';

    /** コンテナのインスタンス */
    private static BatchContainerImpl container = BatchContainerImpl
            .getInstance();

    /**
     * JAVAバッチ実行要求。<br>
     * <br>
     * コントローラー側からの情報で、バッチアプリケーションの実行に必要な設定を<br>
     * BatchApplicationConfigに設定。<br>
     * 
     * @param pid
     *            プロセスID
     * @param fds
     *            ステータス収集用識別ID
     * @param propertiesFile
     *            プロパティファイルのパス(null可)
     * @param propertyDefs
     *            プロパティ定義(key=valueの形式)
     * @param classpathBytes
     *            クラスパス
     * @param argumentBytes
     *            実行引数。先頭の-D指定(システムプロパティ)、MAINクラス名、
     *            以降はアプリケーションの実行引数
     */
    public static void execJob(
            int pid,
            int fds,
            byte[] propertiesFile,
            byte[][] propertyDefs,
            byte[][] classpathBytes,
            byte[][] argumentBytes) {

        // -D指定のシステムプロパティ
        Map sysProps = new HashMap(10);

        // MAINメソッドクラス名
        StringBuilder sbMainMethodClass = new StringBuilder(10);

        // 実行引数
        List args = new ArrayList(10);

        // 引数解析
        parseArguments(argumentBytes, sysProps, sbMainMethodClass, args);
        // Empty if every argument was a -D option; no check is made here.
        String mainClassName = sbMainMethodClass.toString();

        // プロパティファイルを読み込み、バッチアプリケーション用のプロパティを作成
        Properties prop = null;
        try {
            prop = makeProperties(sysProps, propertiesFile, propertyDefs);
        } catch (IOException e) {
            ExceptionLog.putStackTraceLog(e);
            // Reached only when propertiesFile is non-null, because only loading that file or
            // sysconf can throw; if sysconf failed with a null path this line would throw
            // NullPointerException.
            Object[] arguments = {new String(propertiesFile)};
            MessageLogger
                    .logrb(1L, "KDJE55035-E", arguments);
            byte[] responsePropMsg = BatchUtils.getMessageBytes(
                    "KDJE55035-E", arguments);
            try {
                NativeBatchController.finishExecJob(pid, fds, RETURN_CODE_ERROR,
                        BatchController.EXEC_CODE_PROPERTIES_READ_ERROR,
                        responsePropMsg, responsePropMsg.length);
            } catch (IOException ex) {
                ExceptionLog.putStackTraceLog(ex);
            }
            // After a property failure the job is never submitted; the controller already has its
            // single finishExecJob reply.
            return;
        }

        // 実行引数を配列化
        String[] execArgs = (String[]) args.toArray(new String[0]);

        // クラスパスバイト配列を文字列化
        String[] classPath = new String[classpathBytes.length];
        for (int i = 0; i < classPath.length; i++) {
            // Uses the platform default charset, as do all byte[]-to-String conversions in this
            // class.
            classPath[i] = new String(classpathBytes[i]);
        }

        // バッチ設定を作成
        BatchApplicationConfig config = new BatchApplicationConfig(pid, fds,
                prop, classPath, execArgs, mainClassName);

        // バッチ処理のプロセス実行を要求
        container.executeJob(config);
    }

    /**
     * バッチ処理のキャンセル要求。<br>
     * <br>
     * 
     * @param pid
     *            プロセスID
     * @param fds
     *            ステータス収集用識別ID
     * @return BatchCancelResult キャンセル結果
     */
    public static BatchCancelResult cancelJob(int pid, int fds) {
        MessageLogger.logrb(1L, "KDJE55004-I");
        BatchCancelResult results = container.cancelJob();
        return results;
    }

    /**
     * バッチ実行の完了を通知。<br>
     * <br>
     * 
     * @param pid
     *            プロセスID
     * @param fds
     *            ステータス収集用識別ID
     * @param code
     *            終了コード
     * @param codeEx
     *            実行要求結果
     * @param message
     *            終了メッセージ(バイト配列)
     * @param len
     *            終了メッセージバイト配列の長さ
     * @throws IOException
     *             通知に失敗した場合
     */
    public static native void finishExecJob(
            int pid, 
            int fds, 
            int code, 
            int codeEx, 
            byte[] message, 
            int len) throws IOException;

    /**
     * 標準出力/エラーの出力結果を通知。<br>
     * <br>
     * 
     * @param pid
     *            プロセスID
     * @param fds
     *            ステータス収集用識別ID
     * @param paramBuff
     *            通知文字列を含む配列
     * @param offset
     *            配列のオフセット
     * @param len
     *            配列有効LEN
     * @param type
     *            出力種別
     * @throws IOException
     *             通知に失敗した場合
     */
    public static native void sendSystemOut(
            int pid, 
            int fds, 
            byte[] paramBuff, 
            int offset,
            int len, 
            int type) throws IOException;

    /**
     * ネイティブ領域初期化処理。<br>
     * <br>
     * 
     * @param prefix
     *            サーバ名
     * @return ネイティブ領域のアドレス
     */
    public static native long initialNativeArea(String prefix);

    /**
     * ネイティブ領域解放処理。<br>
     * <br>
     * 
     * @param areaAddr
     *            initialNativeArea()で取得したネイティブ領域のアドレス
     */
    public static native void destroyNativeArea(long areaAddr);    

    /**
     * コントローラーから受け付けたJAVAバッチ実行引数の解析。<br>
     * <br>
     * MAINクラス名より前の-D指定はシステムプロパティ、最初の-D指定以外の引数はMAINクラス名、<br>
     * 以降は実行引数として扱う。<br>
     * 
     * @param rawArguments
     *            バッチアプリケーション実行設定の生引数<br>
     * @param systemProperties
     *            システムプロパティ<br>
     * @param mainClassName
     *            MAINクラス名<br>
     * @param args
     *            実行引数<br>
     */
    private static void parseArguments(
            byte[][] rawArguments,         
            Map systemProperties, 
            StringBuilder mainClassName, 
            List args) {
        
        boolean isSetMainClass = false;
        String arg = null;
        // -D options count only before the main class name; a later "-Dx" becomes an ordinary
        // application argument. Example: [-Da=1, Main, -Db] gives property a=1, main class Main
        // and arguments [-Db].
        for (int i = 0; i < rawArguments.length; i++) {
            arg = new String(rawArguments[i]);
            // -D始まり且つ、MAINクラス名未設定の場合にのみ-Dの処理を実行
            if (!isSetMainClass && arg.startsWith(D_OPTION)) {
                parseKeyAndValue(arg.substring(D_OPTION.length()),
                        systemProperties);
                // MAINクラス名未設定の場合はMAINクラス名として格納
            } else if (!isSetMainClass) {
                mainClassName.append(arg);
                isSetMainClass = true;
                // それ以外は実行引数配列に格納
            } else {
                args.add(arg);
            }
        }        
    }

    /**
     * key=valueパターンの文字列を解釈して、Mapオブジェクトに格納する。<br>
     * <br>
     * <pre>
     *      1) '='無し形式はKEY=文字列全体,VALUE=""に設定
     *      2) '='は最初に現れた位置で解釈される
     *         例1）aaa                     -->　key = "aaa"    , value = ""
     *         例2）aaa=                    -->　key = "aaa"    , value = ""
     *         例3）aaa=AAA                 -->　key = "aaa"    , value = "AAA"
     *         例4）aaa=AAA=AAA=AAA         -->  key = "aaa"    , value = "AAA=AAA=AAA"
     *         例5）=                       -->  key = ""       , value = ""
     * </pre>
     *
     * @param src
     *            解析対象文字列（key=value形式を想定）<br>
     * @param dAcc
     *            解析結果集積用<br>
     */
    private static void parseKeyAndValue(String src, Map dAcc) {
        
        String key = null;
        String value = null;
        int index = src.indexOf(EQUAL_CHAR);
        if (index == -1) {
            key = src;
            value = "";
        } else {
            key   = src.substring(0, index);
            value = src.substring(index + 1);
        }
        // For duplicate keys the later one wins.
        dAcc.put(key, value);
    }
    
    /**
     * プロパティを作成。<br>
     * <br>
     * 以下の順でプロパティの内容を書き換える。
     * <ol>
     * <li>プロパティ定義(key=value)を設定</li>
     * <li>sysconf.propertiesの内容で上書き</li>
     * <li>プロパティファイルが指定されていれば、その内容で上書き</li>
     * <li>-D指定のプロパティで上書き</li>
     * </ol>
     * 
     * @param systemProperties
     *            -D指定のシステムプロパティ<br>
     * @param propertiesFile
     *            プロパティファイルパス(null可)<br>
     * @param propertyDefs
     *            プロパティ定義<br>
     * @return プロパティオブジェクト
     * @throws IOException
     *             プロパティファイルの読み込み失敗。<br>
     */
    private static Properties makeProperties(
            Map systemProperties,
            byte[] propertiesFile,
            byte[][] propertyDefs) throws IOException {
        
        Properties prop = new Properties();
                
        // ① プロパティ定義を設定
        for (int j = 0 ; j < propertyDefs.length ; j++) {            
            parseKeyAndValue(
                    new String(propertyDefs[j]),
                    prop);
        }        
        
        // ② sysconf.propertiesの内容で上書き
        Properties sysconfProperties = container.getSysconfProperties();
        // propertyNames() also walks the defaults, so every sysconf key is copied and overrides
        // the inline definitions.
        for (Enumeration e = sysconfProperties.propertyNames() ; e.hasMoreElements() ;) {
            String key = (String)e.nextElement();
            String value = sysconfProperties.getProperty(key);
            prop.setProperty(key, value);
        }
        
        // ③ プロパティファイルの内容で上書き
        if (propertiesFile != null) {
            String filePath = new String(propertiesFile);
            FileInputStream is = null;
            try {
                is = new FileInputStream(filePath);        
                // load() overwrites the keys already present, so the file outranks the definitions
                // and sysconf.
                prop.load(is);
            } finally {
               if (is != null) {
                   is.close();                   
               }
            }
        }
        
        // ④ -D指定のプロパティで上書き
        for (Iterator s = systemProperties.keySet().iterator(); s.hasNext();) {
            Object key = s.next();            
            // -D values are applied last and so win over every other source.
            prop.put(key, systemProperties.get(key));            
        }        
        return prop;
    }   
}
