/*
 * Builds a wscompile command line from a mode, the options added so far and a temporary XML
 * configuration file, then runs it as a child process and copies its combined output to the
 * caller's stream. Each generate method only picks the mode and the body of the configuration. run
 * writes the file, starts the process, drains its output, checks the exit status and deletes the
 * file in every case. Options stay in place across runs, so add them before the first generate
 * call.
 */
package com.sun.enterprise.deployment.util.webservice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the JAX-RPC web service tool (wscompile, found on the PATH or named by the system
 * property wscompile.command) on a configuration file it writes: client stubs or the service
 * endpoint interface from a WSDL file, or the WSDL of an endpoint. The tool's output goes to the
 * stream given.
 */
public class WsCompileInvokerImpl {

    private static final String CONFIG_NAMESPACE = "http://java.sun.com/xml/ns/jax-rpc/ri/config";

    /**
     * Receives the tool's output. It is flushed after each run but never closed here, so the
     * caller owns it.
     */
    private final OutputStream log;
    /** option to its value, in the order they were added */
    private final Map options = new LinkedHashMap();

    public WsCompileInvokerImpl(OutputStream log) {
	this.log = log;
    }

    /**
     * Adding an option again replaces its value but keeps its first position, as LinkedHashMap
     * does. The value must be non-null, because ProcessBuilder rejects null arguments when it
     * starts.
     */
    public void addWsCompileOption(String option, String value) {
	options.put(option, value);
    }

    public void generateClientStubs(WSDLConfig config) throws WsCompileInvokerException, IOException {
	run("-gen:client", wsdlConfiguration(config));
    }

    public void generateSEI(WSDLConfig config) throws WsCompileInvokerException, IOException {
	run("-import", wsdlConfiguration(config));
    }

    public void generateWSDL(SEIConfig config) throws WsCompileInvokerException, IOException {
	// targetNamespace and typeNamespace both take getNameSpace(). Every value is inserted exactly
	// as the getters return it.
	run("-define", "<service name=\"" + config.getWebServiceName() + "\" targetNamespace=\""
	    + config.getNameSpace() + "\" typeNamespace=\"" + config.getNameSpace() + "\" packageName=\""
	    + config.getPackageName() + "\">\n    <interface name=\"" + config.getInterfaceName()
	    + "\" servantName=\"" + config.getServantName() + "\"/>\n  </service>");
    }

    private static String wsdlConfiguration(WSDLConfig config) {
	return "<wsdl location=\"" + config.getWsdlLocation() + "\" packageName=\"" + config.getPackageName() + "\"/>";
    }

    /** Writes the configuration file and runs the tool in the given mode on it. */
    private void run(String mode, String configurationContent) throws WsCompileInvokerException, IOException {
	File configuration = File.createTempFile("wscompile", ".xml");
	try {
	    PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(configuration), "UTF-8"));
	    writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	    writer.println("<configuration xmlns=\"" + CONFIG_NAMESPACE + "\">");
	    writer.println("  " + configurationContent);
	    writer.println("</configuration>");
	    // Closing the writer flushes the configuration to disk before the tool reads it.
	    writer.close();
	    List command = new ArrayList();
	    // Example: with the option -d out and the mode -gen:client, the command is wscompile
	    // -gen:client -d out followed by the temporary file's path.
	    command.add(System.getProperty("wscompile.command", "wscompile"));
	    command.add(mode);
	    for (Object o : options.entrySet()) {
		Map.Entry option = (Map.Entry) o;
		command.add(option.getKey());
		command.add(option.getValue());
	    }
	    command.add(configuration.getPath());
	    Process process;
	    try {
		// Merging stderr into stdout leaves a single stream to drain, so the child cannot stall on
		// a full error pipe.
		process = new ProcessBuilder(command).redirectErrorStream(true).start();
	    } catch (IOException e) {
		throw new WsCompileInvokerException("Cannot run the web service tool " + command.get(0), e);
	    }
	    InputStream output = process.getInputStream();
	    // Reads until the tool closes its output, and does so before waitFor, so the process never
	    // blocks writing to a pipe that nobody reads.
	    output.transferTo(log);
	    log.flush();
	    try {
		if (process.waitFor() != 0) {
		    throw new WsCompileInvokerException("The web service tool failed: " + command);
		}
	    } catch (InterruptedException e) {
		throw new WsCompileInvokerException("Interrupted while running the web service tool", e);
	    }
	} finally {
	    configuration.delete();
	}
    }
}
