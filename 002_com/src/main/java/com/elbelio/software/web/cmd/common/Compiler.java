/*
 * Compiles one JSP in two stages. translate runs Jasper's JspC by reflection to write a .java file
 * into the scratch directory. compile then hands that file to the system javac, with a classpath
 * built from the context, the container's javac options and the Jasper jars. jasperJars looks the
 * jars up once per compile, and both stages use the same list.
 */
package com.elbelio.software.web.cmd.common;

import com.elbelio.software.web.cmd.jspc.JspcJspCompilationContext;
import com.elbelio.software.web.container.WebContainerProperties;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.apache.jasper.JasperException;
import org.apache.jasper.compiler.JspUtil;

/**
 * 1つのJSPファイルをコンパイルする. JSPからJavaソースへの翻訳はJasperのJspCに任せ,
 * Javaソースはjavacでクラスファイルにする. JspCは, このWebコンテナ独自のorg.apache.jasper.Options
 * と混ざらないよう, Jasperのjarだけを見るクラスローダで動かす.
 */
public class Compiler {
    /** JspCが必要とするjarを探すためのリソース名 */
    private static final String[] JASPER_RESOURCES = {
        "org/apache/jasper/JspC.class", "javax/servlet/Servlet.class", "javax/servlet/jsp/JspPage.class",
        "javax/el/ELContext.class", "org/apache/el/ExpressionFactoryImpl.class",
        "org/apache/juli/logging/LogFactory.class", "org/apache/tools/ant/Task.class",
        "org/eclipse/jdt/internal/compiler/Compiler.class" };

    private final JspcJspCompilationContext ctxt;

    public Compiler(JspcJspCompilationContext ctxt) {
        this.ctxt = ctxt;
    }

    /**
     * @param mode 2: Javaソースの生成とクラスファイルへのコンパイルを行う(JspPreCompilerの指定)
     * @return クラスファイルができた場合true
     */
    public boolean compile(int mode) throws FileNotFoundException, UnsupportedEncodingException, JasperException {
        String jspFile = ctxt.getJspFile();
        File source = new File(ctxt.getRootPath(), jspFile);
        // The JSP path is resolved against the root. A missing file stops compilation before any
        // jar lookup or translation.
        if (!source.isFile()) {
            throw new FileNotFoundException(source.getPath());
        }
        // This one encoding serves as both JspC's Java encoding and javac's -encoding, so the
        // generated source is read back in the charset it was written in. It falls back to UTF-8
        // when unset.
        String encoding = WebContainerProperties.javacDefaultOptions.get("-encoding");
        if (encoding == null) {
            encoding = "UTF-8";
        }
        // Checked here so an unknown charset name fails before JspC runs.
        if (!Charset.isSupported(encoding)) {
            throw new UnsupportedEncodingException(encoding);
        }
        List<URL> jasperJars = jasperJars();
        translate(jspFile, encoding, jasperJars);

        // The .java name comes from the file name alone. For example, "/a/b/index.jsp" gives
        // "index.jsp" to makeJavaIdentifier, and the result is looked for in the directory from
        // getOutputDir.
        String name = jspFile.substring(jspFile.lastIndexOf('/') + 1);
        File javaFile = new File(ctxt.getOutputDir(), JspUtil.makeJavaIdentifier(name) + ".java");
        // If no source was generated there is nothing to compile, and this is reported as false
        // rather than thrown.
        if (!javaFile.isFile()) {
            return false;
        }
        // The classpath order is the context's classpath, then javac's default -classpath, then
        // each Jasper jar. This lets generated servlets resolve Jasper's runtime and the servlet
        // API.
        StringBuilder classpath = new StringBuilder(ctxt.getClassPath());
        String javacClasspath = WebContainerProperties.javacDefaultOptions.get("-classpath");
        if (javacClasspath != null) {
            classpath.append(File.pathSeparator).append(javacClasspath);
        }
        for (URL jar : jasperJars) {
            String jarPath;
            try {
                // toURI decodes escapes such as %20 into a real file path. URLs that are not plain
                // file URIs fall back to their raw path.
                jarPath = new File(jar.toURI()).getPath();
            } catch (URISyntaxException | IllegalArgumentException e) {
                jarPath = jar.getPath();
            }
            classpath.append(File.pathSeparator).append(jarPath);
        }
        List<String> args = new ArrayList<String>();
        args.add("-classpath");
        args.add(classpath.toString());
        args.add("-encoding");
        args.add(encoding);
        String sourcepath = WebContainerProperties.javacDefaultOptions.get("-sourcepath");
        if (sourcepath != null) {
            args.add("-sourcepath");
            args.add(sourcepath);
        }
        args.add("-d");
        args.add(ctxt.getOptions().getScratchDir().getPath());
        // Extra javac options go after the computed ones and before the source file.
        args.addAll(WebContainerProperties.javacOptions);
        args.add(javaFile.getPath());
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Null streams make javac use System.in, out and err, and an exit code of 0 means success.
        // This needs a runtime that includes javac, since getSystemJavaCompiler gives null
        // otherwise.
        boolean result = javac.run(null, null, null, args.toArray(new String[args.size()])) == 0;
        // The source is removed whether or not javac succeeded, unless keepGenerated is set.
        if (!ctxt.getOptions().getKeepGenerated()) {
            javaFile.delete();
        }
        return result;
    }

    private void translate(String jspFile, String encoding, List<URL> jasperJars) throws JasperException {
        // The parent is the platform loader, so JspC sees only the Jasper jars and JDK classes.
        URLClassLoader jasperLoader = new URLClassLoader(jasperJars.toArray(new URL[jasperJars.size()]),
                ClassLoader.getPlatformClassLoader());
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        // JspC and its libraries may load classes through the context loader, so it points at the
        // same jars during execute. The old loader is restored in finally.
        Thread.currentThread().setContextClassLoader(jasperLoader);
        try {
            Class<?> jspcClass = jasperLoader.loadClass("org.apache.jasper.JspC");
            Object jspc = jspcClass.getConstructor().newInstance();
            jspcClass.getMethod("setUriroot", String.class).invoke(jspc, ctxt.getRootPath());
            jspcClass.getMethod("setOutputDir", String.class).invoke(jspc, ctxt.getOptions().getScratchDir().getPath());
            // substring(1) drops the leading "/" that normalizePath produces, leaving a path
            // relative to the uriroot.
            jspcClass.getMethod("setJspFiles", String.class).invoke(jspc, jspFile.substring(1));
            jspcClass.getMethod("setClassPath", String.class).invoke(jspc, ctxt.getClassPath());
            jspcClass.getMethod("setJavaEncoding", String.class).invoke(jspc, encoding);
            // JspC only translates here; javac runs afterwards in compile.
            jspcClass.getMethod("setCompile", boolean.class).invoke(jspc, false);
            // With failOnError, a translation error is thrown out of execute and arrives below as
            // an InvocationTargetException.
            jspcClass.getMethod("setFailOnError", boolean.class).invoke(jspc, true);
            jspcClass.getMethod("execute").invoke(jspc);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so the message and cause are JspC's own exception.
            throw new JasperException(String.valueOf(e.getTargetException()), e.getTargetException());
        } catch (ReflectiveOperationException e) {
            throw new JasperException(e);
        } finally {
            Thread.currentThread().setContextClassLoader(old);
            try {
                // Closing releases the jar files the loader opened.
                jasperLoader.close();
            } catch (IOException e) {
                // 閉じられなかったjarはGCに任せる
            }
        }
    }

    /**
     * For each resource name, takes the first copy found inside a jar and keeps that jar's URL.
     * For example, "jar:file:/lib/jasper.jar!/org/apache/jasper/JspC.class" yields
     * "file:/lib/jasper.jar". Copies found in plain directories are skipped, and a resource found
     * in no jar adds nothing.
     */
    private static List<URL> jasperJars() throws JasperException {
        List<URL> jars = new ArrayList<URL>();
        try {
            for (int i = 0; i < JASPER_RESOURCES.length; i++) {
                Enumeration<URL> found = Compiler.class.getClassLoader().getResources(JASPER_RESOURCES[i]);
                while (found.hasMoreElements()) {
                    String url = found.nextElement().toString();
                    if (url.startsWith("jar:")) {
                        URL jar = new URL(url.substring(4, url.indexOf("!/")));
                        // Several resources can live in the same jar, so each jar is added only
                        // once.
                        if (!jars.contains(jar)) {
                            jars.add(jar);
                        }
                        // Only the first jar per resource counts, so a later copy elsewhere on the
                        // classpath is ignored.
                        break;
                    }
                }
            }
        } catch (IOException e) {
            throw new JasperException(e);
        }
        return jars;
    }
}
