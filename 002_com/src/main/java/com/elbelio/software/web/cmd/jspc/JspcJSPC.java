/*
 * main turns the result of execute into the process exit status. execute stops before any
 * compiling when the argument checks fail, and initializes the precompiler from the parsed
 * arguments before doCompile.
 */
package com.elbelio.software.web.cmd.jspc;

/**
 * JSPプリコンパイラコマンドの開始クラス.
 * 引数を解析し, JspPreCompilerでJSPをコンパイルする. 終了コード: 0 正常, 1 異常.
 */
public class JspcJSPC {

    public static void main(String[] args) {
        System.exit(new JspcJSPC().execute(args));
    }

    public int execute(String[] args) {
        ArgumentAnalysis analysis = new ArgumentAnalysis();
        // checkLogLevel runs first, and analyze runs only if it passes.
        if (!analysis.checkLogLevel(args) || !analysis.analyze(args)) {
            return 1;
        }
        JspPreCompiler compiler = new JspPreCompiler();
        compiler.init(analysis);
        return compiler.doCompile() ? 0 : 1;
    }
}
