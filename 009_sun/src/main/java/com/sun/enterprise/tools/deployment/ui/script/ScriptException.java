/*
 * Carries a failed script step; the message gets the source file appended in brackets, as "msg
 * [file]", when a file is given, else stays as is.
 */
package com.sun.enterprise.tools.deployment.ui.script;

/**
 * A failed step of a UI script; the message names the script line (stack frame) that failed, when
 * it is known.
 */
public class ScriptException extends Exception {

    public ScriptException(String srcFile, String msg) {
        super(srcFile != null ? msg + " [" + srcFile + "]" : msg);
    }
}
