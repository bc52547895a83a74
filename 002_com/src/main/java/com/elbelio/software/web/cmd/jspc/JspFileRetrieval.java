/*
 * Chooses the JSPs to compile. constructExcludedMatchingMap and constructMatchingMap fill the
 * excluded and candidate sets, and setJspWorkDirPath names the work directory. match then compares
 * each candidate's source time with that of its class file under the work directory. outputDir is
 * shared with JspcJspCompilationContext, so both agree on where generated files sit.
 */
package com.elbelio.software.web.cmd.jspc;

import com.elbelio.software.web.catalina.startup.JspPropertyGroupCache;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.jasper.compiler.JspUtil;

/**
 * 指定されたJSPファイルのうち, コンパイル対象外でなく, クラスファイルがないかJSPより古いものを選ぶ.
 */
public class JspFileRetrieval {
    protected final File rootPath;
    protected final String webAppVersion;
    protected final String j2eeAppName;
    protected final String contextRoot;
    /**
     * Must be set to a non-null path before match, which resolves it against rootPath.
     */
    protected String jspWorkDirPath = null;
    protected final Set<String> excluded = new TreeSet<String>();
    /**
     * Holds normalized paths starting with "/"; outputDir and match rely on that form.
     */
    protected final Set<String> candidates = new TreeSet<String>();

    public JspFileRetrieval(File rootPath, String webAppVersion, String j2eeAppName, String contextRoot) {
        this.rootPath = rootPath;
        this.webAppVersion = webAppVersion;
        this.j2eeAppName = j2eeAppName;
        this.contextRoot = contextRoot;
    }

    public void setJspWorkDirPath(String jspWorkDirPath) {
        this.jspWorkDirPath = jspWorkDirPath;
    }

    public void constructExcludedMatchingMap(TreeSet<String> excludedJspFiles) {
        excluded.addAll(excludedJspFiles);
    }

    public void constructMatchingMap(TreeSet<String> jspFiles, String[] jspFileTagContents,
            Vector<JspPropertyGroupCache> jspPropertyGroup) {
        for (String jspFile : jspFiles) {
            // Paths that normalize to null, such as "..", are dropped without notice.
            String normalized = JspcUtil.normalizePath(jspFile);
            if (normalized != null) {
                candidates.add(normalized);
            }
        }
    }

    /** @return コンパイルしなければならないJSPファイル */
    public Set<String> match() {
        Set<String> result = new TreeSet<String>();
        File workDir = new File(rootPath, jspWorkDirPath);
        for (String jspFile : candidates) {
            // Exclusion is an exact match of normalized paths.
            if (excluded.contains(jspFile)) {
                continue;
            }
            File source = new File(rootPath, jspFile);
            String name = jspFile.substring(jspFile.lastIndexOf('/') + 1);
            File classFile = new File(outputDir(workDir, jspFile), JspUtil.makeJavaIdentifier(name) + ".class");
            // A JSP is returned when its class file is missing or strictly older than the JSP;
            // equal times count as up to date. A candidate with no source on disk is also
            // returned.
            if (!source.exists() || !classFile.exists() || classFile.lastModified() < source.lastModified()) {
                result.add(jspFile);
            }
        }
        return result;
    }

    /** JSPの生成物を置くディレクトリ(Jasperのパッケージorg.apache.jsp以下). */
    static File outputDir(File workDir, String jspFile) {
        // Takes the directory part without the leading "/": "/a/b/x.jsp" gives "a/b/". "/x.jsp"
        // gives "", so the result is workDir/org/apache/jsp/.
        String dir = jspFile.substring(1, jspFile.lastIndexOf('/') + 1);
        // The trailing "/" is cut before makeJavaPackage, and the package's dots then become
        // directory separators.
        String pkg = dir.length() == 0 ? "" : JspUtil.makeJavaPackage(dir.substring(0, dir.length() - 1));
        return new File(workDir, "org/apache/jsp/" + pkg.replace('.', '/'));
    }
}
