/*
 * Holds the settings of one precompile run. The final fields are fixed at construction, while the
 * source option and the check flags start unset and are set one at a time after creation.
 */
package com.elbelio.software.web.cmd.jspc;

import java.io.File;

import org.apache.jasper.compiler.TldLocationsCache;

/**
 * JSPプリコンパイラのコンパイルオプション.
 * 独自のタグ/useBeanチェックの指定は保持するが, Jasperの翻訳には渡らない.
 */
public class JspcOptions {
    /**
     * When false, Compiler deletes each generated .java file after javac runs, whether or not it
     * succeeded.
     */
    private final boolean keepGenerated;
    /**
     * The directory JspC writes into, javac's -d target, and the base of each JSP's output
     * directory.
     */
    private final File scratchDir;
    private final TldLocationsCache tldLocationsCache;
    private final JspcWebApContext webApContext;
    /**
     * Null until setSourceOption is called.
     */
    private String sourceOption = null;
    /**
     * All check flags default to false.
     */
    private boolean customActionDecVar = false;
    private boolean useBeanNoCheckClass = false;
    private boolean rtexprvalueTerminate = false;
    private boolean noCheckRtexprvalue = false;
    private boolean noCheckPrefix = false;
    private boolean customIgnoreCaseAttrName = false;
    private boolean noCheckDuplicateID = false;

    public JspcOptions(boolean keepGenerated, File scratchDir,
            TldLocationsCache tldLocationsCache, JspcWebApContext webApContext) {
        this.keepGenerated = keepGenerated;
        this.scratchDir = scratchDir;
        this.tldLocationsCache = tldLocationsCache;
        this.webApContext = webApContext;
    }

    public boolean getKeepGenerated() { return keepGenerated; }
    public File getScratchDir() { return scratchDir; }
    public JspcWebApContext getWebApContext() { return webApContext; }
    public void setSourceOption(String source) { sourceOption = source; }
    public void setCustomActionDecVar(boolean b) { customActionDecVar = b; }
    public void setUseBeanNoCheckClass(boolean b) { useBeanNoCheckClass = b; }
    public void setRtexprvalueTerminate(boolean b) { rtexprvalueTerminate = b; }
    public void setNoCheckRtexprvalue(boolean b) { noCheckRtexprvalue = b; }
    public void setNoCheckPrefix(boolean b) { noCheckPrefix = b; }
    public void setCustomIgnoreCaseAttrName(boolean b) { customIgnoreCaseAttrName = b; }
    public void setNoCheckDuplicateID(boolean b) { noCheckDuplicateID = b; }
}
