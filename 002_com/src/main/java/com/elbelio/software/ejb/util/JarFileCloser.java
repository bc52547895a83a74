/*
 * Closes a URLClassLoader so the JAR files it opened are released, and ignores any IOException
 * from the close.
 */
package com.elbelio.software.ejb.util;

import java.io.IOException;
import java.net.URLClassLoader;

/**
 * クラスローダが開いたJARファイルを閉じる.
 */
public class JarFileCloser {
    public static void closeFile(URLClassLoader loader) {
        try {
            loader.close();
        } catch (IOException e) {
            // 閉じられなかったJARはGCに任せる
        }
    }
}
