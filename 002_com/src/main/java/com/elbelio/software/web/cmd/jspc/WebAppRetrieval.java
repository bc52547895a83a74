/*
 * Gathers a web application's JSP pages as candidate paths. The jsp-file entries are normalized
 * and added first. Then the tree under rootPath is walked, adding each file that ends in .jsp or
 * .jspx or matches a property group's url-pattern.
 */
package com.elbelio.software.web.cmd.jspc;

import com.elbelio.software.web.catalina.startup.JspPropertyGroupCache;

import java.io.File;
import java.util.Vector;

/**
 * Webリソースのルート以下(JSPワークディレクトリを除く)から, *.jsp, *.jspx, web.xmlのjsp-file,
 * jsp-property-groupのurl-patternに合うファイルを探し, JspFileRetrievalと同じく選ぶ.
 */
public class WebAppRetrieval extends JspFileRetrieval {

    public WebAppRetrieval(File rootPath, String webAppVersion, String j2eeAppName, String contextRoot) {
        super(rootPath, webAppVersion, j2eeAppName, contextRoot);
    }

    /**
     * Entries that JspcUtil.normalizePath turns into null are dropped. A null array adds none, and
     * the scan still runs.
     */
    public void constructMatchingMap(String[] jspFileTagContents, Vector<JspPropertyGroupCache> jspPropertyGroup) {
        if (jspFileTagContents != null) {
            for (int i = 0; i < jspFileTagContents.length; i++) {
                String normalized = JspcUtil.normalizePath(jspFileTagContents[i]);
                if (normalized != null) {
                    candidates.add(normalized);
                }
            }
        }
        scan(rootPath, "", jspPropertyGroup);
    }

    private void scan(File dir, String path, Vector<JspPropertyGroupCache> groups) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            // Paths grow from the empty prefix, so WEB-INF/a.jsp becomes /WEB-INF/a.jsp. This
            // slash-led form is what patterns and jspWorkDirPath are compared with.
            String filePath = path + "/" + files[i].getName();
            if (files[i].isDirectory()) {
                if (!filePath.equals(jspWorkDirPath)) {
                    scan(files[i], filePath, groups);
                }
            } else if (filePath.endsWith(".jsp") || filePath.endsWith(".jspx") || matches(filePath, groups)) {
                candidates.add(filePath);
            }
        }
    }

    private static boolean matches(String path, Vector<JspPropertyGroupCache> groups) {
        if (groups == null) {
            return false;
        }
        for (JspPropertyGroupCache group : groups) {
            for (String pattern : group.getUrlPatterns()) {
                if (pattern.equals(path)
                        || (pattern.startsWith("*.") && path.endsWith(pattern.substring(1)))
                        || (pattern.endsWith("/*") && path.startsWith(pattern.substring(0, pattern.length() - 1)))) {
                    return true;
                }
            }
        }
        return false;
    }
}
