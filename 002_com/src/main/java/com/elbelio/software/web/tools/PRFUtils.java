/*
 * Writes profiling trace records around session serialization and deserialization. Each trace
 * method takes the buffer from CprfWrapper, writes its payload into it and emits it under an event
 * ID from PrfConstants. The before methods clear the given CprfTime and pass it to putTraceEx, and
 * the matching after methods write that CprfTime into their buffer, so a before/after pair works
 * with one CprfTime object. getSessionTrace writes the session identifiers in a length-prefixed
 * form that putTraceBeforeSerialize uses as its payload.
 */
package com.elbelio.software.web.tools;

import com.elbelio.software.ejb.prf.CprfBuffer;
import com.elbelio.software.ejb.prf.CprfTime;
import com.elbelio.software.ejb.util.CprfWrapper;
import com.elbelio.software.web.prf.PrfConstants;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * WebContainer内で使われるプロファイリング用の共通アクセスユーティリティ
 */
public final class PRFUtils {

    /**
     * リクエスト情報からセッションIDとGlobal Session IDを取得し，プロファイリング情報を編集します．
     * <p>
     * @param request リクエスト
     * @param prfBuf プロファイリング情報
     */
    public static void getSessionTrace(ServletRequest request, CprfBuffer prfBuf) {

        // セッションからIDを取得して出力します
        HttpSession session = RequestUtils
                .getSession((HttpServletRequest) request, false, false);
        // Each identifier is written as length, colon, value: session ID "ABC" with global ID "XY"
        // writes "3:ABC:2:XY". The request must be an HttpServletRequest because it is cast above.
        if (session != null) {
            String sessionId = session.getId();
            if (sessionId != null) {
                prfBuf.writeString(Integer.toString(sessionId.length()));
                prfBuf.writeString(":");
                prfBuf.writeString(sessionId);
            }
        }
        // This colon is written in every case, so with no session the output starts with ":", and
        // with neither ID it is just ":".
        prfBuf.writeString(":");

        String gSessionId = (String) RequestUtils.getAttribute(request, false,
                "com.elbelio.software.web.sfo.gsession_id");
        if (gSessionId != null) {
            prfBuf.writeString(Integer.toString(gSessionId.length()));
            prfBuf.writeString(":");
            prfBuf.writeString(gSessionId);
        }
    }

    /**
     * シリアライズ直前のトレース情報をプロファイリングログに出力します.<br>
     * @param request HttpServletRequest
     * @param prfTime プロファイリング時刻クラス
     */
    public static void putTraceBeforeSerialize(HttpServletRequest request,
            CprfTime prfTime) {

        CprfBuffer prfBuffer = CprfWrapper.getCprfBuffer();

        prfTime.clear();

        // セッション情報を取得してバッファに書き込みます。
        getSessionTrace(request, prfBuffer);

        // Always reports success, with the request URL and no size string; 0x100 is passed
        // unchanged, as in putTraceBeforeDeserialize.
        CprfWrapper.putTraceEx(PrfConstants.PRF_ID_BEFORE_SERIALIZE,
                prfBuffer, prfTime, PrfConstants.RETURN_SUCCESS, request
                        .getRequestURL().toString(), null, 0x100);

    }

    /**
     * シリアライズ直後のトレース情報をプロファイリングログに出力します.<br>
     * @param request HttpServletRequest
     * @param prfTime プロファイリング時刻クラス
     * @param dataSize シリアライズデータのサイズ
     * @param ex 例外処理
     */
    public static void putTraceAfterSerialize(HttpServletRequest request,
            CprfTime prfTime, int dataSize, Throwable ex) {

        // The time is written first, so the exception class name, if there is one, follows it in
        // the buffer.
        CprfBuffer prfBuffer = CprfWrapper.getCprfBuffer();

        // シリアライズ情報を取得してバッファに書き込みます。
        prfBuffer.writeTime(prfTime);

        // 例外の取得
        int returnCode = PrfConstants.RETURN_SUCCESS;
        // Any non-null Throwable marks the record as a failure and appends its class name, such as
        // java.io.NotSerializableException; a null one leaves RETURN_SUCCESS.
        if (ex == null) {
            returnCode = PrfConstants.RETURN_SUCCESS;
        } else {
            returnCode = PrfConstants.RETURN_FAILURE;

            // 例外クラス名の格納
            prfBuffer.writeString(ex.getClass().getName());
        }

        // The size goes out as a decimal string, so 1024 becomes "1024". Unlike the before
        // methods, this uses putTrace with no CprfTime argument and a flag of 0.
        CprfWrapper.putTrace(PrfConstants.PRF_ID_AFTER_SERIALIZE, prfBuffer,
                returnCode, request.getRequestURL().toString(), Integer
                        .toString(dataSize), 0);

    }

    /**
     * デシリアライズ直前のトレース情報をプロファイリングログに出力します.<br>
     * @param request HttpServletRequest
     * @param prfTime プロファイリング時刻クラス
     * @param dataSize シリアライズデータのサイズ
     * @param gSessionId Global Session ID
     */
    public static void putTraceBeforeDeserialize(HttpServletRequest request,
            CprfTime prfTime, int dataSize, String gSessionId) {

        CprfBuffer prfBuffer = CprfWrapper.getCprfBuffer();

        // gSessionId must not be null, since its length is read below. It is written in the same
        // length:value form as in getSessionTrace, without a leading or trailing colon.
        prfTime.clear();

        // Global Session ID を取得してバッファに書き込みます。
        prfBuffer.writeString(Integer.toString(gSessionId.length()));
        prfBuffer.writeString(":");
        prfBuffer.writeString(gSessionId);

        // For deserialization the data size is reported in this before record, whereas for
        // serialization it goes in the after record.
        CprfWrapper.putTraceEx(PrfConstants.PRF_ID_BEFORE_DESERIALIZE,
                prfBuffer, prfTime, PrfConstants.RETURN_SUCCESS, request
                        .getRequestURL().toString(), Integer
                        .toString(dataSize), 0x100);
    }

    /**
     * デシリアライズ直後のトレース情報をプロファイリングログに出力します.<br>
     * @param request HttpServletRequest
     * @param prfTime プロファイリング時刻クラス
     * @param ex 例外処理
     */
    public static void putTraceAfterDeserialize(HttpServletRequest request,
            CprfTime prfTime, Throwable ex) {

        CprfBuffer prfBuffer = CprfWrapper.getCprfBuffer();

        // デシリアライズ情報を取得してバッファに書き込みます。
        prfBuffer.writeTime(prfTime);

        // 例外の取得
        int returnCode = PrfConstants.RETURN_SUCCESS;
        // Same success and failure rule as in putTraceAfterSerialize.
        if (ex == null) {
            returnCode = PrfConstants.RETURN_SUCCESS;
        } else {
            returnCode = PrfConstants.RETURN_FAILURE;

            // 例外クラス名の格納
            prfBuffer.writeString(ex.getClass().getName());
        }

        // No size string is passed here, since putTraceBeforeDeserialize already reported it.
        CprfWrapper.putTrace(PrfConstants.PRF_ID_AFTER_DESERIALIZE,
                prfBuffer, returnCode, request.getRequestURL().toString(),
                null, 0);

    }

    /**
     * リクエストURIを取得します．
     */
    private static String getURL(HttpServletRequest request) {
        // Joins the servlet path and the path info, so "/app" and "/item/3" give "/app/item/3";
        // with no path info, the servlet path alone is returned.
        String servletPath = request.getServletPath();
        String pathInfo = request.getPathInfo();

        if (pathInfo == null) {
            return servletPath;
        } else {
            // Sized to the exact combined length, so the builder never grows.
            StringBuilder buffer = new StringBuilder(servletPath.length()
                    + pathInfo.length());

            buffer.append(servletPath).append(pathInfo);

            return buffer.toString();
        }
    }

}
