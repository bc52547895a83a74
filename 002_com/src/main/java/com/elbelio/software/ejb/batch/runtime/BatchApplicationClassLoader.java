/*
 * Loads a batch application's classes from a private list of jar and file URLs on top of the
 * PortableClassLoader base, starting from one main class name fixed at construction. URLs enter
 * through addAvailableURL, which keeps only the jar and file protocols. findElements walks that
 * list in insertion order to locate a class path entry. Creation and finalization each log a
 * message that carries the main class name and the creation timestamp, so the two messages for one
 * loader can be paired. Jar URLs are also released in the base class when removed or cleared,
 * while file URLs live only in the local list.
 */
package com.elbelio.software.ejb.batch.runtime;

import com.elbelio.software.ejb.server.MessageLogger;
import com.elbelio.software.ejb.server.PortableClassLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * クラスをロードするクラスローダ
 * 
 */
public final class BatchApplicationClassLoader extends
		PortableClassLoader {

    /**
     * デバグ出力を制御します
     */
    public static final boolean DEBUG = PortableClassLoader.DEBUG;

    /**
     * クラスローダの生成を通知するためのメッセージID
     */
    private static final String KDJE55013_ID = "KDJE55013-I";

    /**
     * クラスローダの破棄を通知するためのメッセージID
     */
    private static final String KDJE55014_ID = "KDJE55014-I";
    
    /**
     * 日時表現の指定文字列
     */
    private static final String PATTERN = "yyyy/MM/dd HH:mm:ss.SSS";

    /**
     * クラスローダに追加されたURLを保存します
     */
    private final List<URL> urls = new ArrayList<URL>();

    /**
     * 起動するメインクラス名
     */
    private final String mainClassName;
    
    /**
     * クラスローダ生成タイミングの記録
     */
    private final String initializedTime;

    /**
     * クラスローダを新規作成します
     * 
     * @param parent
     *            上位ローダ
     * @param mainClassName
     *            起動するメインクラス名
     */
    public BatchApplicationClassLoader(final ClassLoader parent,
            final String mainClassName) {
        // The base constructor runs before this check, but a null parent is still rejected before
        // any field is set, so every constructed loader has a parent and a main class name.
        super(parent);
        if (parent == null) {
            throw new IllegalArgumentException("parent == null");
        }
        if (mainClassName == null) {
            throw new IllegalArgumentException("mainClassName == null");
        }
        
        this.mainClassName = mainClassName;
        
        // A new SimpleDateFormat is made per call because that class is not thread-safe; the
        // millisecond text is reused in the finalization message.
        final SimpleDateFormat sdf = new SimpleDateFormat(PATTERN);
        initializedTime = sdf.format(new Date());

        MessageLogger.logrb(1L, KDJE55013_ID, new Object[] {
                this.mainClassName, initializedTime });
    }

    /**
     * メインクラスをロードします
     * 
     * @return メインクラス
     * @throws ClassNotFoundException メインクラスのロードに失敗
     */
    public Class loadMainClass() throws ClassNotFoundException {
        // Uses the name given at construction; a ClassNotFoundException from the inherited
        // loadClass passes straight to the caller.
        return super.loadClass(mainClassName);
    }
    
    protected void finalize() {
        // initializedTime is null only when the constructor threw before assigning it, and such a
        // half-built object can still be finalized; the check keeps it from logging a destruction
        // it never announced.
        if (null != initializedTime) {
            MessageLogger.logrb(1L, KDJE55014_ID, new Object[] {
                    mainClassName, initializedTime } );
        }
                
        clearAvailableURLs();
    }

    /**
     * 
     * クラスをロードする要素を返します
     * 
     * @see com.elbelio.software.ejb.server.PortableClassLoader#findElements(java.lang.String, boolean, boolean)
     * 
     * @param classpath
     * @param includeContent
     * @param findAll
     * @return
     * 
     */
    protected List findElements(final String classpath,
            final boolean includeContent, final boolean findAll) {
        // Returns an empty list when no URL holds the entry. URLs are tried in the order they were
        // added, so with findAll false the earliest added match wins.
        List list = new ArrayList();
        for (final URL url : urls) {
            final String protocol = url.getProtocol();
            if ("jar".equals(protocol)) {
                final URL entryUrl = findLocationByJar(url, classpath);
                if (entryUrl != null) {
                    URL source;
                    try {
                        final String file = url.getFile();
                        // Drops the last two characters of the jar URL's file part to get the
                        // container URL: for jar:file:/lib/app.jar!/ the file part is
                        // file:/lib/app.jar!/ and the result is file:/lib/app.jar.
                        source = new URL(file.substring(0, file.length() - 2));
                    } catch (MalformedURLException e) {
                        // If the shortened text is not a valid URL, the jar URL itself is recorded
                        // as the source.
                        source = url;
                    }
                    final Element element = new Element(source, entryUrl);
                    if (includeContent) {
                        // Content is read only on request, so a lookup that needs just the
                        // location skips reading.
                        readContentByJar(url, classpath, element);
                    }
                    list.add(element);
                    if (!findAll) {
                        return list;
                    }
                }
            } else if ("file".equals(protocol)) {
                final URL entryUrl = findLocationByFile(url, classpath);
                if (entryUrl != null) {
                    final Element element = new Element(url, entryUrl);
                    if (includeContent) {
                        readContentByFile(url, classpath, element);
                    }
                    list.add(element);
                    if (!findAll) {
                        return list;
                    }
                }
            }
        }
        return list;
    }

    /**
     * 
     * クラスローダに紐づく URL を追加します
     * 
     * @see com.elbelio.software.ejb.server.PortableClassLoader#addAvailableURL(java.net.URL)
     * 
     * @param url
     * 
     */
    protected void addAvailableURL(final URL url) {
        // The base class normalizes the URL first, and a null result means it is ignored.
        // Duplicates are not checked, so the same URL added twice is stored twice.
        final URL availableURL = getAvailableURL(url);
        if (null == availableURL) {
            return;
        }

        final String protocol = availableURL.getProtocol();
        if ("jar".equals(protocol) || "file".equals(protocol)) {
            urls.add(availableURL);
        }
    }

    /**
     * 
     * クラスローダに紐づく URL を返します
     * 
     * @see com.elbelio.software.ejb.server.PortableClassLoader#getAvailableURLs()
     * 
     * @return
     * 
     */
    protected URL[] getAvailableURLs() {
        return urls.toArray(new URL[0]);
    }

    /**
     * 
     * クラスローダに URL が含まれるかどうかを返します
     * 
     * @see com.elbelio.software.ejb.server.PortableClassLoader#containsAvailableURL(java.net.URL)
     * 
     * @param url
     * @return
     * 
     */
    protected boolean containsAvailableURL(final URL url) {
        // Normalizes the URL the same way as addAvailableURL, so callers may pass it in its
        // original form. Other protocols never enter the list and answer false.
        final URL availableURL = getAvailableURL(url);
        if (null == availableURL) {
            return false;
        }

        final String protocol = availableURL.getProtocol();
        if ("jar".equals(protocol) || "file".equals(protocol)) {
            return urls.contains(availableURL);
        }

        return false;
    }

    /**
     * 
     * クラスローダに含まれる URL を削除します
     * 
     * @see com.elbelio.software.ejb.server.PortableClassLoader#removeAvailableURL(java.net.URL)
     * 
     * @param url
     * 
     */
    protected void removeAvailableURL(final URL url) {
        final URL availableURL = getAvailableURL(url);
        if (null == availableURL) {
            return;
        }

        final String protocol = availableURL.getProtocol();
        // A jar URL leaves the local list and is also released in the base class; a file URL only
        // leaves the list. List.remove drops only the first of any duplicates.
        if ("jar".equals(protocol)) {
            urls.remove(availableURL);
            super.removeAvailableURL(availableURL);
        } else if ("file".equals(protocol)) {
            urls.remove(availableURL);
        }
    }

    /**
     * 
     * クラスローダから URL を削除します
     * 
     * @see com.elbelio.software.ejb.server.PortableClassLoader#clearAvailableURLs()
     * 
     */
    protected void clearAvailableURLs() {
        // Jar URLs are released in the base class while the list is still intact, which is why
        // this loop must run before urls.clear().
        for (final URL url : urls) {
            if ("jar".equals(url.getProtocol())) {
                super.removeAvailableURL(url);
            }
        }
        urls.clear();
        super.clearAvailableURLs();
    }
}
