package com.elbelio.software.web.container;

import java.util.HashMap;
import java.util.Vector;

/**
 * Webコンテナのプロパティ. javacに渡すオプションを保持する.
 */
public class WebContainerProperties {
    /** -classpath, -encoding, -sourcepath 以外のjavacオプション */
    public static Vector<String> javacOptions = new Vector<String>();
    /** -classpath, -encoding, -sourcepath とその値 */
    public static HashMap<String, String> javacDefaultOptions = new HashMap<String, String>();
}
