/*
 * Opens a visible frame titled Probe with one Press button and runs the nested PressProbe script
 * through RunScript by its class name. It then polls a static flag that the button's listener sets
 * when the script clicks the button. The test is skipped when there is no display.
 */
package com.sun.enterprise.tools.deployment.ui.script;

import static org.junit.Assert.assertTrue;

import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.awt.GraphicsEnvironment;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A UI script runs on its own thread and clicks a button of an open window by its title. */
public class RunScriptTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Volatile because the button's listener writes the flag on the event thread while the test
     * thread polls it.
     */
    static volatile boolean pressed;

    public static class PressProbe extends Script {
	/**
	 * Finds the open window by its title and clicks its button by label, the same title and label
	 * the test gives its frame.
	 */
	public void runScript() throws ScriptException {
	    Deploytool dt = getDeploytoolWindow();
	    dt.clickButton(dt.findWindow("Probe"), "Press");
	}
    }

    @Test
    public void scriptClicksTheButton() throws Exception {
	Assume.assumeFalse(GraphicsEnvironment.isHeadless());
	UIConfig.setUserDir(folder.getRoot().getPath());
	final JFrame frame = new JFrame("Probe");
	SwingUtilities.invokeAndWait(new Runnable() {
	    public void run() {
		JButton b = new JButton("Press");
		b.addActionListener(e -> pressed = true);
		frame.getContentPane().add(b);
		frame.pack();
		frame.setVisible(true);
	    }
	});
	// RunScript gets the test's class loader before it is handed a class name to run.
	RunScript.setClassLoader(getClass().getClassLoader());
	RunScript.runScript(PressProbe.class.getName(), false);
	// The script runs on its own thread, so the test waits at most 100 polls of 200 ms, about 20
	// seconds, and stops early once the flag is set.
	for (int i = 0; i < 100 && !pressed; i++) {
	    Thread.sleep(200);
	}
	frame.dispose();
	assertTrue(pressed);
    }
}
