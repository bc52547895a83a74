package com.elbelio.software.web.prf;

/**
 * プロファイリング情報を収集するための定数
 */
public final class PrfConstants {

    /**
     * Aレベルを指定します. <br>
     */
    public static final int LEVEL_A = 0x00000000;

    /**
     * Bレベルを指定します. <br>
     */
    public static final int LEVEL_B = 0x10000000;

    /**
     * Cレベルを指定します. <br>
     */
    public static final int LEVEL_C = 0x20000000;

    /**
     * Level mask parameter. <br>
     */
    public static final int LEVEL_MASK = 0x30000000;

    /**
     * リクエスト受信(AJP)を指定します. <br>
     */
    public final static short PRF_ID_RECEIVE_REQUEST_AJP = -32256;

    /**
     * レスポンス完了(AJP)を指定します. <br>
     */
    public final static short PRF_ID_FINISH_RESPONSE_AJP = -32000;

    /**
     * リクエスト受信(HTTP)を指定します. <br>
     */
    public final static short PRF_ID_RECEIVE_REQUEST_HTTP = -32255;

    /**
     * レスポンス完了(HTTP)を指定します. <br>
     */
    public final static short PRF_ID_FINISH_RESPONSE_HTTP = -31999;

    /**
     * サーブレット呼出しを指定します. <br>
     */
    public final static short PRF_ID_CALL_SERVLET = -32254;

    /**
     * サーブレットメソッド終了を指定します. <br>
     */
    public final static short PRF_ID_RETURN_SERVLET = -31998;

    /**
     * フィルタ呼出しを指定します. <br>
     */
    public final static short PRF_ID_CALL_FILTER = -32253;

    /**
     * フィルタ終了を指定します. <br>
     */
    public final static short PRF_ID_RETURN_FILTER = -31997;

    /**
     * 受信処理(AJP)開始を指定します. <br>
     */
    public final static short PRF_ID_START_RECEIVE = -32252;

    /**
     * 受信処理(AJP)終了を指定します. <br>
     */
    public final static short PRF_ID_FINISH_RECEIVE = -31996;

    /**
     * 送信処理(AJP)開始を指定します. <br>
     */
    public final static short PRF_ID_START_SEND = -32251;

    /**
     * 送信処理(AJP)終了を指定します. <br>
     */
    public final static short PRF_ID_FINISH_SEND = -31995;

    /**
     * サーブレットディスパッチ開始を指定します. <br>
     */
    public final static short PRF_USE_DISPATCH = -32250;

    /**
     * サーブレットディスパッチ終了を指定します. <br>
     */
    public final static short PRF_RETURN_DISPATCH = -31994;

    /**
     * Defaultサーブレットメソッドを指定します. <br>
     */
    public final static short PRF_ID_CALL_DEF_SERVLET = -32249;

    /**
     * Defaultサーブレットメソッドのリターンを指定します. <br>
     */
    public final static short PRF_ID_RETURN_DEF_SERVLET = -31993;

    /**
     * セッション生成を指定します. <br>
     */
    public final static short PRF_ID_SESSION_CREATE = -32248;

    /**
     * セッション破棄を指定します. <br>
     */
    public final static short PRF_ID_SESSION_INVALIDATE = -32247;

    /**
     * セッションタイムアウトを指定します. <br>
     */
    public final static short PRF_ID_SESSION_TIMEOUT = -32240;

    /**
     * リクエスト受信(インプロセスHTTP)を指定します. <br>
     */
    public final static short PRF_ID_RECEIVE_REQUEST_INPROCESS_HTTP = -32239;

    /**
     * レスポンス完了(インプロセスHTTP)を指定します. <br>
     */
    public final static short PRF_ID_FINISH_RESPONSE_INPROCESS_HTTP = -31983;

    /**
     * 受信処理(インプロセスHTTP)開始を指定します. <br>
     */
    public final static short PRF_ID_START_RECEIVE_INPROCESS_HTTP = -32238;

    /**
     * 受信処理(インプロセスHTTP)終了を指定します. <br>
     */
    public final static short PRF_ID_FINISH_RECEIVE_INPROCESS_HTTP = -31982;

    /**
     * 送信処理(インプロセスHTTP)開始を指定します. <br>
     */
    public final static short PRF_ID_START_SEND_INPROCESS_HTTP = -32237;

    /**
     * 送信処理(インプロセスHTTP)終了を指定します. <br>
     */
    public final static short PRF_ID_FINISH_SEND_INPROCESS_HTTP = -31981;

    /**
     * フィルタ呼出し(forward)を指定します. <br>
     */
    public final static short PRF_ID_CALL_FILTER_FORWARD = -32236;

    /**
     * フィルタ終了(forward)を指定します. <br>
     */
    public final static short PRF_ID_RETURN_FILTER_FORWARD = -31980;

    /**
     * フィルタ呼出し(include)を指定します. <br>
     */
    public final static short PRF_ID_CALL_FILTER_INCLUDE = -32235;

    /**
     * フィルタ終了(include)を指定します. <br>
     */
    public final static short PRF_ID_RETURN_FILTER_INCLUDE = -31979;

    /**
     * フィルタ呼出し(error)を指定します. <br>
     */
    public final static short PRF_ID_CALL_FILTER_ERROR = -32234;

    /**
     * フィルタ終了(error)を指定します. <br>
     */
    public final static short PRF_ID_RETURN_FILTER_ERROR = -31978;

    /**
     * シリアライズ直前を指定します. <br>
     */
    public final static short PRF_ID_BEFORE_SERIALIZE = -32233;

    /**
     * シリアライズ直後を指定します. <br>
     */
    public final static short PRF_ID_AFTER_SERIALIZE = -31977;

    /**
     * デシリアライズ直前を指定します. <br>
     */
    public final static short PRF_ID_BEFORE_DESERIALIZE = -32232;

    /**
     * デシリアライズ直後を指定します. <br>
     */
    public final static short PRF_ID_AFTER_DESERIALIZE = -31976;

    /**
     * 成功終了を指定します. <br>
     */
    public final static short RETURN_SUCCESS = 0;

    /**
     * 失敗終了を指定します. <br>
     */
    public final static short RETURN_FAILURE = 1;

    /**
     * プロファイリングバッファサイズを指定します(33バイト). <br>
     */
    public final static int PRF_BUFF_SIZE = 33;

    /**
     * プロファイリングデータポイントナンバー(NAMED_AND_FORWARD)を指定します. <br>
     */
    public static final int PRF_DP_NAMED_AND_FORWARD = 0x00000001;

    /**
     * プロファイリングデータポイントナンバー(NAMED_AND_INCLUDE)を指定します. <br>
     */
    public static final int PRF_DP_NAMED_AND_INCLUDE = 0x00000002;

    /**
     * プロファイリングデータポイントナンバー(REQUEST_AND_FORWARD)を指定します. <br>
     */
    public static final int PRF_DP_REQUEST_AND_FORWARD = 0x00000003;

    /**
     * プロファイリングデータポイントナンバー(REQUST_AND_INCLUDE)を指定します. <br>
     */
    public static final int PRF_DP_REQUST_AND_INCLUDE = 0x00000004;

    /**
     * プロファイリング情報のパケットサイズを保持します(16バイト). <br>
     */
    public final static int PRF_PACKET_SIZE = 16;

    /**
     * プロファイリング時に基本情報を出力するかどうか指定するためのオプション文字列
     */
    public final static String PROCESS_NAME = "-PrfProcessName";

    /**
     * プロファイリング時に Global Session ID を出力するかどうか指定するためのキー
     */
    public final static String GID_COOKIE_NAME = "com.elbelio.software.was.sfo.GIDCookieName";

}
