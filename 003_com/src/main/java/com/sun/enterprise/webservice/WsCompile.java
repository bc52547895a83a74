/*
 * Keeps the output stream and program name from the constructor and a model set later. run prints
 * one line, the program name followed by a fixed notice, and always returns false whatever the
 * arguments. getGeneratedFiles always returns the shared immutable empty list, so a caller never
 * sees files after a run.
 */
package com.sun.enterprise.webservice;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.xml.rpc.processor.config.ModelInfo;

import java.io.PrintStream;
import java.util.Collection;
import java.util.Collections;

/**
 * The JAX-RPC compiler (wscompile) run in process on the model of a web service or service
 * reference. Plain stand-in: that compiler is not part of this build, so a run reports it on
 * the tool's stream and fails, and no files are generated.
 */
public class WsCompile {

    private final PrintStream out;
    private final String program;
    private ModelInfo modelInfo;

    public WsCompile(PrintStream out, String program, Descriptor descriptor) {
        this.out = out;
        this.program = program;
    }

    public void setModelInfo(ModelInfo modelInfo) {
        this.modelInfo = modelInfo;
    }

    public boolean run(String[] args) {
        out.println(program + ": the JAX-RPC compiler is not part of this build");
        return false;
    }

    public Collection getGeneratedFiles() {
        return Collections.EMPTY_LIST;
    }
}
