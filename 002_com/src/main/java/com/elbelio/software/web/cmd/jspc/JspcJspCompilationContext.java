/*
 * Fixed bundle of one JSP's compilation inputs, built per file. Compiler reads the root, the JSP
 * path, the classpath and the options from it.
 */
package com.elbelio.software.web.cmd.jspc;

import java.io.File;
import java.net.URLClassLoader;

import org.apache.catalina.connector.HttpRequestBase;

/**
 * 1つのJSPファイルのコンパイルに必要な情報. 生成物はJSPワークディレクトリの
 * org/apache/jsp/(JSPのディレクトリのパッケージ)/ に置かれる.
 */
public class JspcJspCompilationContext {
    private final JspcOptions options;
    /**
     * Path from the root starting with "/", since Compiler strips the first character before
     * passing it to JspC.
     */
    private final String jspFile;
    /**
     * The web resource root that the JSP path is resolved against.
     */
    private final String rootPath;
    private final JspcServletContext servletContext;
    private final URLClassLoader loader;
    private final HttpRequestBase request;
    /**
     * Given to JspC and placed first on javac's classpath.
     */
    private final String classpath;

    public JspcJspCompilationContext(JspcOptions options, String jspFile, String rootPath,
            JspcServletContext servletContext, URLClassLoader loader,
            HttpRequestBase request, String classpath) {
        this.options = options;
        this.jspFile = jspFile;
        this.rootPath = rootPath;
        this.servletContext = servletContext;
        this.loader = loader;
        this.request = request;
        this.classpath = classpath;
    }

    public JspcOptions getOptions() { return options; }
    public String getJspFile() { return jspFile; }
    public String getRootPath() { return rootPath; }
    public String getClassPath() { return classpath; }

    public String getOutputDir() {
        // Applies the layout of JspFileRetrieval.outputDir to the scratch directory, where JspC
        // writes and javac's -d points, so Compiler looks for the .java file where it is written.
        return JspFileRetrieval.outputDir(options.getScratchDir(), jspFile).getPath();
    }
}
