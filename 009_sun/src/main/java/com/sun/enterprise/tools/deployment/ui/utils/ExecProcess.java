/*
 * Runs an external command, or a ThreadMain body posing as a process, collects its stdout and
 * stderr on two reader threads, and can show that output live in a console dialog that runs
 * several commands in turn. ExecProcess holds the argument array and the Process, which exec()
 * starts lazily. The ExecOutputManager, created at most once per ExecProcess, calls exec and
 * starts one ExecOutputListenerThread per stream. Each reader pushes text chunks into the manager,
 * which keeps stdout alone and all output combined and forwards them to an optional
 * ExecOutputListener, notifying it once when both streams end. ExecConsole is such a listener: it
 * starts the next command only after one ends with status 0.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Wrapper class for java.lang.Process which is returned by 
 * java.lang.Runtime.exec() and adds some convenience such as allowing for
 * a timeout.
 */

public class ExecProcess
{
	// -- LOCAL CONSTANTS --------------------------------------------------

	// Put step time amount and Max time amount
	//
	private static int 					TIMEOUT_MAX			= 60000; // 60sec
	/**
	 * Poll step for ExecOutputManager.isFinished(int); with the 60000 ms maximum used for negative
	 * timeouts, that allows up to 120 polls.
	 */
	private static int			 		TIMEOUT_INCREMENT	= 500;
	/**
	 * Default width shared by ThreadMain.printSeparator and ExecConsole.appendSeparator.
	 */
	private static int					SEPARATOR_LENGTH	= 70;
		
	/**
	 * Localized strings with built-in defaults, looked up once when the class is initialized.
	 */
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(ExecProcess.class);
	protected static String CONSOLE_TITLE =
		localStrings.getLocalString("ui.execprocess.console.title", "Exec Console");
	protected static String STOP_BUTTON =
		localStrings.getLocalString("ui.execprocess.console.stop_button", "Stop");
		
	
	/**
	 * Only the first character of the localized value is used as the mnemonic.
	 */
	protected static char STOP_BUTTON_MNEMONIC =
		localStrings.getLocalString("ui.execprocess.console.stop_button_mnemonic", "S").charAt(0);
		
	/**
	 * With the default pattern, sec 3.4 and status 0 give "[Completed (time=3.4sec, status=0)]".
	 */
	protected static String EXEC_FINISHED(double sec, int status) { 
		return localStrings.getLocalString("ui.execprocess.exec_finished",
				"[Completed (time={0}sec, status={1})]",
				new Object[] { String.valueOf(sec), String.valueOf(status) } );
	}
	
	private static Color CONSOLE_BACKGROUND_COLOR	= new Color(242, 242, 242);


	// -- MEMBER VARIABLES & ACCESS ----------------------------------------

	private String 					helpText			= null;
	/**
	 * Element 0 is the command path that isValid checks; null when an existing Process is wrapped.
	 */
	private String[]				execArgs			= null;
	/**
	 * Null until exec() runs, unless a Process was passed in; every control method tests it first.
	 */
	private java.lang.Process 		process				= null;
	/**
	 * Read only for the first process in a console sequence.
	 */
	private boolean					stopVisible			= true;
	/**
	 * Created on first use and then reused, so the process is read and its output gathered only
	 * once.
	 */
	private ExecOutputManager		execManager			= null;
	/**
	 * Stays -1 until exec() starts something, which getTimeLapse reports as -1.
	 */
	private long					startTime			= -1;

	
	// -- CONSTRUCTORS & VALIDITY ------------------------------------------

	public ExecProcess(String cmd, String[] args) {
		// The command is put in front of the arguments, e.g. "/bin/ls" with {"-l","/tmp"} gives
		// {"/bin/ls","-l","/tmp"}.
		if (args != null) {
			execArgs = new String[args.length + 1];
			execArgs[0] = cmd;
			System.arraycopy(args, 0, execArgs, 1, args.length);
		} else {
			execArgs = new String[] { cmd };
		}
	}
	
	public ExecProcess(String[] cmd) {
		// The array is stored as given, so later changes by the caller show up here.
		execArgs = cmd;
	}
	
	public ExecProcess(String cmdStr) {
		// A null string yields null arguments, which isValid reports as NoCommand.
		this(parseCommandArguments(cmdStr));
	}

	/**
	 * Wrap a pre-existing Process
	 */
	public ExecProcess (Process process) {
		// The cast selects the String[] constructor; with execArgs null, getCommandString returns
		// "" and exec never calls Runtime.exec, because process is already set.
		this((String[]) null);
		this.process = process;
	}

	/**
	 * An entire Java "java.lang.Process" modeled Thread
	 */
	public ExecProcess (ThreadMain main) {
		// The ThreadMain's thread is not started here but on the first exec() call.
		this(new ThreadProcess(main));
	}

	/**
	 * Parse a string, and separate the command from the rest of the
	 * arguments.  By default, java StringTokenizer parser divides any
	 * argument that may contain spaces.  There is no already existing 
	 * java API which can parse a string to an array handling quotes, etc.
	 * UIConfigProperties.stringToList() can handle it, but it uses it as a 
	 * Vector.  So wrap it with "(" and ")" to make it become a Vector,
	 * pull its elements, and return as an array otherwise unhandled.
	 * If a command should contain spaces, then it will need to handle
	 * appropriately.
	 */

	private static String[] parseCommandArguments(String cmdStr) {
		// The string splits at its first space: "/usr/bin/ls -l /tmp" gives command "/usr/bin/ls"
		// and "(-l /tmp)" for UIConfigProperties.stringToList. With no space, "()" is passed.
		if (cmdStr == null) return null;
		// Trimming first keeps a leading space from producing an empty command at index 0.
		String c = cmdStr.trim();
		String cmd = null;
		String arg = null;
		int s = c.indexOf(" ");
		if (s >= 0) {
			cmd = c.substring(0, s);
			arg = c.substring(s+1).trim();
		} else {
			cmd = c;
			arg = "";
		}
		Vector cmdArgs = new Vector();
		cmdArgs.add(cmd);
		cmdArgs.addAll(UIConfigProperties.stringToList("(" + arg + ")", false));
		return (String[])cmdArgs.toArray(new String[cmdArgs.size()]);
	}
	
	public boolean getStopButtonVisible() {
		return stopVisible;
	}

	public void setStopButtonVisible(boolean visible) {
		stopVisible = visible;
	}
	
	
	public void setHelpText(String text) {
		helpText = text;
	}
	
	public String getHelpText() {
		return helpText;
	}
	
	/**
	 * Wrapped processes skip every check. Otherwise the checks run in order: no command, path not
	 * absolute, then path not an existing regular file. A bare "ls" fails as not absolute even if
	 * it is on the search path.
	 */
	public boolean isValid() throws NoCommand, NonExistantCommand, NotAbsoluteCommand {
		if (process != null) return true;
		if (execArgs == null || execArgs.length == 0) {
			throw new NoCommand();
		}
		File cmdFile = new File(execArgs[0]);
		if (!cmdFile.isAbsolute()) {
			throw new NotAbsoluteCommand(cmdFile.toString());
		}
		if (!cmdFile.exists() || !cmdFile.isFile()) {
			throw new NonExistantCommand(cmdFile.toString());
		}
		return true;
	}



	// -- PROCESS CONTROL --------------------------------------------------
	
	public java.lang.Process getProcess() {
		return process;
	}
	
	/**
	 * Does nothing before exec(); for a ThreadProcess it only sets the stop flag.
	 */
	public void destroy() {
		if (process != null) {
			process.destroy();
		}
	}

	/**
	 * A ThreadProcess is closed, which waits for its thread and closes its pipes; a real process
	 * is destroyed only if it is still running.
	 */
	public void close() {
		if (process instanceof ThreadProcess) {
			((ThreadProcess)process).close();
		} else if (!isFinished()) {
			destroy();
		}
	}
	
	/**
	 * Get Exit Value of java.lang.Process.  If not finished, then it
	 * will wait in 200 millisecond intervals for up to
	 * timeout milliseconds.  If the command has not finished, then
	 * -2 is returned.
	 */
	public int waitFor(int timeout) {
		return getExitValue(timeout);
	}
	
	public int getExitValue() {
		// The default 2000 ms allows up to ten 200 ms sleeps.
		return getExitValue(2000);
	}
	
	/**
	 * Polls exitValue, which throws while the process runs. With timeout 500: checks at 0, 200,
	 * 400 and 600 ms, then returns -2. The result is -1 when no process exists and -3 when the
	 * sleep fails.
	 */
	public int getExitValue(int timeout) {
		if (process == null) {
			// This really shouldn't happen
			return -1;
		}
		for (;;) {
			try {
				return process.exitValue();
			} catch (IllegalThreadStateException itse) {
				if (timeout <= 0) return (-2);
				try {
					Thread.sleep(200);
					timeout = timeout - 200;
				} catch (Throwable t) {
					return (-3);
				}
			}
		}
	}
	
	public boolean isFinished() {
		if (process == null) return true;
		// A zero timeout makes a single probe; the negative codes -2 and -3 count as not finished,
		// and a missing process counts as finished.
		return (getExitValue(0) >= 0);
	}


	public void execCommand (int timeout)
		throws NoCommand, NonExistantCommand, NotAbsoluteCommand,
			ErrorExecutingCommand
	{
		// A positive timeout reads output through the manager and destroys the process if it has
		// not ended in time. Zero or less only starts the process, without readers, and returns at
		// once.
		if (timeout > 0) {
			ExecOutputManager etm = startExecOutputManager(null);
			if (!etm.isFinished(timeout >= 0 ? timeout : TIMEOUT_MAX)) {
				etm.destroy();
			}
		} else {
			exec();
		}
	}
	

	/**
	 * Both getters return whatever was gathered, even after a timeout destroyed the process; ""
	 * appears only when no manager could be created.
	 */
	public String getStandardOutput(int timeout) {
		ExecOutputManager etm = getExecOutput(timeout);
		return (etm != null ? etm.getStdout() : "");
	}

	public String getOutput(int timeout) {
		ExecOutputManager etm = getExecOutput(timeout);
		return (etm != null ? etm.getOutput() : "");
	}

	
	/**
	 * The first call builds the manager, which runs the command. Later calls with a listener
	 * replay all output gathered so far and call its setFinished right away. They do not attach
	 * the listener to the existing manager, so it gets no later chunks.
	 */
	private ExecOutputManager startExecOutputManager(ExecOutputListener output)
		throws NoCommand, NonExistantCommand, NotAbsoluteCommand,
			ErrorExecutingCommand
	{
		if (execManager == null) {
			execManager = new ExecOutputManager(this, output);
		} else if (output != null){
			output.appendMessage(execManager.getOutput());
			output.setFinished(this);
		}
		return execManager;
	}
	
	/**
	 * A negative timeout means TIMEOUT_MAX. Any failure is swallowed, leaving etm null if the
	 * manager could not be built. If the wait ends early, the process is destroyed but the partial
	 * manager is still returned.
	 */
	private ExecOutputManager getExecOutput(int timeout) {
		ExecOutputManager etm = null;
		try {
			etm = startExecOutputManager(null);
			if (etm.isFinished(timeout >= 0 ? timeout : TIMEOUT_MAX)) {
				return etm;
			}
		} catch (Throwable t) { }
		if (etm != null) etm.destroy();
		return etm;
	}
	
	/**
	 * Arguments containing a space are wrapped in single quotes, e.g. {"/bin/echo","a b"} gives
	 * "/bin/echo 'a b'"; the console prints this when printCommandLine is set.
	 */
	public String getCommandString() {
	    if (execArgs == null) return "";
		String[] cmd = execArgs;
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<cmd.length; i++) {
			if (i > 0) sb.append(" ");
			if (cmd[i].indexOf(" ") >= 0) {
				sb.append("'").append(cmd[i]).append("'");
			} else {
				sb.append(cmd[i]);
			}
		}
		return sb.toString();
	}

	
	/**
	 * e.g. {"/bin/ls","-l"} gives ("/bin/ls", "-l").
	 */
	public String toString() {
	    if (execArgs == null) return "<null>";
		String[] cmd = execArgs;
		StringBuffer sb = new StringBuffer();
		sb.append("(");
		for (int i=0; i<cmd.length; i++) {
			if (i > 0) sb.append(", ");
			sb.append('"').append(cmd[i]).append('"');
		}
		sb.append(")");
		return sb.toString();
	}

	
	// -- POSIX COMMANDS ---------------------------------------------------
	
	private java.lang.Process exec()
		throws NoCommand, NonExistantCommand, NotAbsoluteCommand,
			ErrorExecutingCommand
	{
		// The manager calls exec three times (its constructor plus one startExec per reader), so
		// later calls just return the existing process. ThreadProcess.start starts its thread only
		// once, but startTime is reset on each call.
		if (process != null) {
			if (process instanceof ThreadProcess) {
				((ThreadProcess)process).start();
				startTime = System.currentTimeMillis();
			}
			return process;
		}
		// Throws before anything is launched if the command fails validation.
		isValid();
		try {
			Print.dprintln("Exec: " + toString());
			process = Runtime.getRuntime().exec(execArgs);
			startTime = System.currentTimeMillis();
			return process;
		} catch (Throwable t) {
			Print.dprintStackTrace("Error executing", t);
			// Any launch failure becomes ErrorExecutingCommand naming the command path.
			throw new ErrorExecutingCommand(execArgs[0], t);
		}
	}
	
	
	
	// -- TIME LAPSE -------------------------------------------------------
	
	public long getTimeLapse() {
		// Elapsed milliseconds since start, e.g. started 3456 ms ago gives 3456.
		return (startTime > 0 ? (System.currentTimeMillis() - startTime) : -1);
	}
	
	
	
	
	
	// -- CONSOLE DISPLAY --------------------------------------------------
	
	public static void showConsole(ExecProcess ep, String title) { 
		// Each overload builds a new ExecConsole, so consoles never share state.
		showConsole(ep, title, false);
	}
	
	public static void showConsole(ExecProcess[] ep, String title) { 
		showConsole(ep, title, false);
	}
	
	public static void showConsole(ExecProcess ep, String title, boolean printCommandLine) { 
		new ExecConsole(title).showConsole(ep, printCommandLine);
	}
	
	public static void showConsole(ExecProcess[] ep, String title, boolean printCommandLine) { 
		new ExecConsole(title).showConsole(ep, printCommandLine);
	}

	public static void showConsole(Throwable t, String title) {
		new ExecConsole(title).showConsole(t);
	}

	public static void showConsole(String s, String title) {
		new ExecConsole(title).showConsole(s);
	}

	
	public static void debugTest() {
		// Returns at once unless UIConfig reports debug mode.
		if (!UIConfig.debugMode()) return;
		ExecProcess[] exe = {
				new ExecProcess("/usr/bin/sleep 10"),
				new ExecProcess("/usr/bin/ls -l /tmp"),
				new ExecProcess("/usr/bin/sleep 10"),
				new ExecProcess("/usr/bin/ls -l /export/ws"),
				new ExecProcess("/usr/bin/sleep 5")
			};
		ExecProcess.showConsole(exe, "ExecProcess Test", true);
	}
	
	
	
	
	
	// -- EXCEPTIONS -------------------------------------------------------
	
	public static class NoCommand extends Exception {
		public NoCommand () {
			super("No command specified");
		}
	}

	public static class NonExistantCommand extends Exception {
		public NonExistantCommand (String m) {
			super("Command does not exist: " + m);
		}
	}

	public static class NotAbsoluteCommand extends Exception {
		public NotAbsoluteCommand (String m) {
			super("Command path is not absolute: " + m);
		}
	}

	public static class ErrorExecutingCommand extends Exception {
		private Throwable error = null;
		public ErrorExecutingCommand (String m, Throwable t) {
			// The message puts the cause's text first and the command second.
			super(t.toString() + ": " + m);
			this.error = t;
		}
	}
	
	
	
	

	// -- Process Wrapper Thread -------------------------------------------

	/**
	 * A java.lang.Process that runs a ThreadMain in its own Thread, with
	 * piped streams standing in for the process streams.
	 */
	
	public static class ThreadProcess extends java.lang.Process implements Runnable {
		/**
		 * The body run on the thread; run() returns early if it was never set.
		 */
		private ThreadMain threadProcess = null;
		
		protected static final int STDOUT = 1;
		protected static final int STDERR = 2;
		/**
		 * Body output goes into stdOutput and the readers read stdOutput_in through
		 * getInputStream; stderr is wired the same way. Input runs the other way: callers write
		 * stdInput_out, and the body reads stdInput.
		 */
		private PipedOutputStream	stdOutput		= null;
		private PipedInputStream	stdOutput_in	= null;
		private PipedOutputStream	stdError		= null;
		private PipedInputStream	stdError_in		= null;
		private PipedInputStream	stdInput		= null;
		private PipedOutputStream	stdInput_out	= null;
		
		/**
		 * Cooperative stop flag: destroy() sets it and nothing else, so a body stops only if it
		 * checks destroyRequested().
		 */
		private boolean 			destroyRequested = false;
		
		/**
		 * -1 means still running; run() stores a value that is 0 or more, so any value that is 0
		 * or more marks completion.
		 */
		private int		 			exitStatus		= -1;
		private Object				exitLock		= null;
		
		private Thread				realThread		= null;
		
		// --
		public ThreadProcess() {
			// If a pipe cannot be connected, the error is only printed and that reading or writing
			// end stays null.
			stdOutput = new PipedOutputStream();
			try {
				stdOutput_in = new PipedInputStream(stdOutput);
			} catch (IOException ioe) {
				Print.printStackTrace("Creating StdOutput PipedInputStream", ioe);
			}
			stdError = new PipedOutputStream();
			try {
				stdError_in = new PipedInputStream(stdError);
			} catch (IOException ioe) {
				Print.printStackTrace("Creating StdError PipedInputStream", ioe);
			}
			stdInput = new PipedInputStream();
			try {
				stdInput_out = new PipedOutputStream(stdInput);
			} catch (IOException ioe) {
				Print.printStackTrace("Creating StdInput PipedOutputStream", ioe);
			}

			exitLock = new Object();
		}
		
		public ThreadProcess(ThreadMain tp) {
			this();
			setProcessThread(tp);
		}
		
		/**
		 * The back link lets the ThreadMain's print helpers and stream getters reach these pipes;
		 * it must be set before the body runs.
		 */
		public void setProcessThread(ThreadMain tp) {
			threadProcess = tp;
			tp.setProcess(this);
		}
		
		// --
		public void destroy() {
			destroyRequested = true;
		}
		
		/**
		 * If the thread was started, this blocks in waitFor until the body returns, and only then
		 * closes the ends held by readers and writers outside the thread.
		 */
		public void close() {
			destroy();
			if (realThread != null) {
				try {
					waitFor();
				} catch (InterruptedException ie) {
				}
			}
			_closeStream(stdError_in);
			_closeStream(stdOutput_in);
			_closeStream(stdInput_out);
		}

		/**
		 * Throws IllegalThreadStateException like a real Process, which is what
		 * ExecProcess.getExitValue polls for.
		 */
		public int exitValue() {
			if (exitStatus < 0) {
				throw new IllegalThreadStateException("Thread hasn't completed");
			}
			return exitStatus;
		}

		public InputStream getErrorStream() {
			return stdError_in;
		}

		public InputStream getInputStream() {
			return stdOutput_in;
		}
	
		public OutputStream getOutputStream() {
			return stdInput_out;
		}
	
		/**
		 * The loop re-checks the status after every wakeup, so a wakeup before the status is set
		 * just waits again.
		 */
		public int waitFor() throws InterruptedException {
			synchronized (exitLock) {
				while (exitStatus < 0) {
					exitLock.wait();
				}
			}
			return exitStatus;
		}
		
		
		// --
		public void start() {
			// A second call does nothing because realThread is already set.
			if (realThread == null) {
				realThread = new Thread(this);
				realThread.start();
			}
		}
		
		// --
		public void run() {
			if (threadProcess == null) {
				Print.dprintStackTrace("'ThreadProcess' not specified.");
				return;
			}
			// A negative result would read as still running, so it is changed to 0, e.g. a body
			// returning -5 is recorded as exit 0.
			exitStatus = threadProcess.run();
			if (exitStatus < 0) {
				Print.dprintStackTrace("Negative exit status! " + exitStatus);
				exitStatus = 0;
			}
			// Waiters are woken first; closing the writing ends then gives the readers end of
			// stream, which ends both listener threads.
			synchronized (exitLock) {
				exitLock.notifyAll();
			}
			_closeStream(stdError);
			_closeStream(stdOutput);
			_closeStream(stdInput);
		}

		private void _closeStream(InputStream in) {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
				}
			}
		}

		private void _closeStream(OutputStream out) {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ioe) {
				}
			}
		}
		
		// --
		protected OutputStream getStdError() {
			return stdError;
		}

		protected OutputStream getStdOutput() {
			return stdOutput;
		}

		protected InputStream getStdInput() {
			return stdInput;
		}
		
		/**
		 * Any selector other than STDOUT writes to stderr. Text is encoded with the platform
		 * default charset, and on a write error it goes to Print instead.
		 */
		protected void print(int f, String s) {
			OutputStream out = (f == STDOUT ? getStdOutput() : getStdError());
			try {
				byte[] b = s.getBytes();
				out.write(b, 0, b.length);
				out.flush();
			} catch (IOException ioe) {
				Print.println(s);
				Print.printStackTrace("Writing " + (f == STDOUT ? "StdOutput" : "StdError"), ioe);
			}
		}
		
		protected void println(int f, String s) {
			print(f, s + "\n");
		}
		
		protected void print(String s) {
			print(STDOUT, s);
		}
		
		protected void println(String s) {
			print(STDOUT, s + "\n");
		}
		
		/**
		 * The stack trace is written to stderr line by line and then a blank line is added.
		 * StringTokenizer drops empty lines from the trace.
		 */
		protected void println(Throwable t) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			PrintStream ps = new PrintStream(bos);		
			t.printStackTrace(ps);
			ps.close();
			StringTokenizer st = new StringTokenizer(bos.toString(), "\n");
			while (st.hasMoreTokens()) {
				print(STDERR, st.nextToken() + "\n");
			}
			print(STDERR, "\n");
		}
		
		protected boolean destroyRequested() {
			return destroyRequested;
		}
	}
	
	public abstract static class ThreadMain {
		/**
		 * Set through ThreadProcess.setProcessThread; every helper below uses it without a null
		 * check.
		 */
		private ThreadProcess process = null;
		
		public void setProcess(ThreadProcess process) {
			this.process = process;
		}
		
		public OutputStream getStdError() { return process.getStdError(); }
		public OutputStream getStdOutput() { return process.getStdOutput(); }
		public InputStream getStdInput() { return process.getStdInput(); }
		
		public void print(int f, String s) { process.print(f, s); }
		public void println(int f, String s) { process.println(f, s); }
		public void print(String s) { process.print(s); }
		public void println(String s) { process.println(s); }
		public void println(Throwable t) { process.println(t); }
		
		public void printSeparator(String ch) {
			printSeparator(ch, SEPARATOR_LENGTH);
		}
		
		/**
		 * Copies are added until the length reaches len, so a longer pattern can overshoot: "=-"
		 * with len 5 gives "=-=-=-". A null or empty pattern becomes "#", since an empty one would
		 * never grow the buffer.
		 */
		public void printSeparator(String ch, int len) {
			StringBuffer sb = new StringBuffer();
			if (ch == null || ch.equals("")) ch = "#";
			while (sb.length() < len) {
				sb.append(ch);
			}
			println(sb.toString());
		}
		
		public boolean destroyRequested() {
			return process.destroyRequested();
		}
				
		/**
		 * Returns the exit status; a negative value is recorded as 0.
		 */
		public abstract int run();
	}
	

	
	// -- EXECUTION CONSOLE ------------------------------------------------
	
	/**
	 * The ExecConsole is a dialog that controls the running of one or more
	 * ExecProcesses.  There are several helper functions to make it easier to
	 * control.  The key functions are controlled through these properties:
	 * <ul>
	 * <li> "ui.ExecProcess.consoleWordWrap"
	 * </ul>
	 */
	private static class ExecConsole extends UIDialog implements ExecOutputListener {

		/**
		 * Index into execProcess of the command now running, or -1 when none is.
		 */
		private int						execCurrent		= -1;
		private ExecProcess []			execProcess		= null;
		private boolean					printCommandLine= false;
		private UITitledHTMLText		helpText		= null;
		private UITitledTextArea		consoleText		= null;
		private UIButton				stopBtn			= null;
		private UIButton				closeBtn		= null;
		
		// Append buffer --
		private StringBuffer			printBuffer		= new StringBuffer();
		private UIActionDispatcher		flushBuffer		= null;
		private boolean					isFlushing		= false;

		// -- CONSTRUCTOR ---------------------------------------------------
		public ExecConsole(String title) {
			super(DT.getApplicationFrame(), true);
			// The dispatcher calls flushPrintBuffer by name whenever invokeLater is requested.
			flushBuffer = new UIActionDispatcher(this, "flushPrintBuffer");
			initLayout(title);
		}

		// -- LAYOUT --------------------------------------------------------
		private void initLayout(String title) {
			setTitle(title != null ? title : CONSOLE_TITLE);
			setSize(new Dimension(700, 600));
			centerOnScreen();
			
			UITitledBox contentPane = super.getContentBox();
			GridBagConstraints c = contentPane.getGBConstraints();
			c.insets = new Insets(0, 0, 5, 0);
			
			// Help Text --
			helpText = new UITitledHTMLText(null, false);
			c.weightx = 0.5;
			c.weighty = 0.0;
			c.fill = GridBagConstraints.HORIZONTAL;			
			contentPane.add(helpText, c);
			// Hidden until setHelpText receives non-null text.
			helpText.setVisible(false);
			
			// Console Text --
			consoleText = new UITitledTextArea(null, false);
			consoleText.setLineWrap(
					UIConfig.getConfigBoolean("ui.ExecProcess.consoleWordWrap"));
			consoleText.setTextDisabledBackground(CONSOLE_BACKGROUND_COLOR);
			consoleText.setReadOnly(true,true);
			consoleText.setFont(new Font("Monospaced", Font.PLAIN, 12));
			c.weightx = 0.5;
			c.weighty = 0.5;
			c.fill = GridBagConstraints.BOTH;			
			contentPane.add(consoleText, c);
			
			// Button Box --
			UIControlButtonBox buttonPanel = new UIControlButtonBox(null, false);
			buttonPanel.setControlButtonLocation(101);
			c.weightx = 0.0;
			c.weighty = 0.0;
			c.anchor = GridBagConstraints.EAST;
			c.fill = GridBagConstraints.NONE;			
			contentPane.add(buttonPanel, c);
			
			// Stop Button --
			stopBtn = new UIButton(STOP_BUTTON, STOP_BUTTON_MNEMONIC,
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Destroys every process in the sequence; ThreadProcess bodies only see a
						// stop flag.
						destroyProcess();
					}
				});
			buttonPanel.addControlButton(stopBtn);
			closeBtn = UIButton.createCloseButton(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					closeConsole();
				}
			});
			buttonPanel.addControlButton(closeBtn);
		}
		
		public void setStopButtonVisible(boolean visible) {
			stopBtn.setVisible(visible);
		}
		
		
		private void destroyProcess() {
			if (execProcess != null) {
				for (int i=0; i<execProcess.length; i++) {
					execProcess[i].destroy();
				}
			}
		}
		
		/**
		 * Each close can block until a ThreadProcess body returns. Clearing execProcess makes a
		 * late setFinished only update the buttons.
		 */
		private void closeConsole() {
			if (execProcess != null) {
				for (int i=0; i<execProcess.length; i++) {
					execProcess[i].close();
				}
				execProcess = null;
			}
			dispose();
		}
		
		
		/**
		 * An index outside the array ends the sequence by setting execCurrent to -1. Help text is
		 * replaced only by non-empty text, so earlier help stays visible otherwise.
		 */
		private void _startProcess(int ndx) {
			if (ndx >= 0 && ndx < execProcess.length) {
				execCurrent = ndx;
				ExecProcess ep = execProcess[execCurrent];

				// Default help if specified
				String help = ep.getHelpText();
				if (help != null && !help.equals("")) {
					setHelpText(help);
				}
				
				if (printCommandLine) {
					String cs = ep.getCommandString();
					if (cs != null && !cs.equals("")) {						
						appendMessage("% " + cs + "\n\n");
					}
				}
				// While a command runs, Stop is enabled and Close is disabled. A launch failure
				// below is printed in the console and re-enables Close.
				_setFinished(false);
				try {
					ep.startExecOutputManager(this);
				} catch (Throwable t) {
					Print.dprintStackTrace(t.toString(), t);
					appendMessage("\n[" + t.toString() + "]\n");
					appendSeparator("*");
					_setFinished(true);
				}
				
			} else {
				execCurrent = -1;
			}
		}
		
		
		/**
		 * Stop-button visibility comes from the first process only. An empty array leaves
		 * execCurrent at -1 and finishes with nothing run.
		 */
		public void showConsole(ExecProcess[] ep, boolean printCommandLine) {
			consoleText.setText("");
			this.printCommandLine = printCommandLine;
			execProcess = ep;
			if (ep != null && ep.length > 0) {
				setStopButtonVisible(ep[0].getStopButtonVisible());
			}
			_startProcess(0);			
			show();
		}
		
		public void showConsole(ExecProcess ep, boolean printCommandLine) {
			showConsole(new ExecProcess[] { ep }, printCommandLine);
		}
		
		public void showConsole(Throwable t) {
			showConsole(t, true);
		}
		
		/**
		 * Clears the process list so that stray finish callbacks do not index into it; with clear
		 * false, the error follows the existing text on a new line.
		 */
		public void showConsole(Throwable t, boolean clear) {
			execProcess = null;
			execCurrent = -1;
			Print.dprintStackTrace(t.toString(), t);
			if (clear) {
				consoleText.setText("");
			} else {
				consoleText.appendText("\n");
			}
			consoleText.appendText("[" + t.toString() + "]");
			_setFinished(true);
			show();
		}
		
		public void showConsole(String s) {
			execProcess = null;
			execCurrent = -1;
			consoleText.setText(s);
			_setFinished(true);
			show();
		}

		
		
		/**
		 * A null value hides the help area, and any other value shows it.
		 */
		public void setHelpText(String text) {
			this.helpText.setVisible(text != null);
			this.helpText.setText(text != null ? text : "");
		}
		
		
		// --
		public void flushPrintBuffer() {
			synchronized(printBuffer) {
				isFlushing = true;
				consoleText.appendText(printBuffer.toString());
				printBuffer.setLength(0);
				isFlushing = false;
			}
		}
		
		/**
		 * isStdout is ignored here, so stdout and stderr chunks are mixed in arrival order. Each
		 * append requests a flush, and flushes that find an empty buffer add nothing.
		 */
		public void appendOutput(String s, boolean isStdout) {
			synchronized(printBuffer) {
				printBuffer.append(s);
				if (!isFlushing) flushBuffer.invokeLater();
			}
		}
		
		public void appendMessage(String s) {
			synchronized(printBuffer) {
				printBuffer.append(s);
				if (!isFlushing) flushBuffer.invokeLater();
			}
		}
		
		public void appendSeparator(String ch) {
			appendSeparator(ch, SEPARATOR_LENGTH);	
		}
		
		/**
		 * Follows the same null or empty pattern rule as ThreadMain.printSeparator and ends the
		 * line with a newline.
		 */
		public void appendSeparator(String ch, int len) {
			StringBuffer sb = new StringBuffer();
			if (ch == null || ch.equals("")) ch = "#";
			while (sb.length() < len) {
				sb.append(ch);
			}
			appendMessage(sb.toString() + "\n");
		}
		
		
		
		// --
		public void setFinished(Object obj) {
			if (execProcess != null) {
				ExecProcess ep = execProcess[execCurrent];
				int es = ep.getExitValue();
				long tenths = ep.getTimeLapse() / 100;
				double sec = tenths / 10.0;
				appendMessage("\n");
				appendSeparator("*");
				appendMessage(EXEC_FINISHED(sec, es) + "\n");
				if (es == 0) {
					appendSeparator("-");
					if ((execCurrent + 1) < execProcess.length) {
						appendMessage("\n");
						_startProcess(execCurrent + 1);
					} else {
						_setFinished(true);
					}
				} else {
					appendSeparator("*");
					_setFinished(true);
				}
			} else {
				_setFinished(true);
			}
		}
		
		/**
		 * Stop and Close are always in opposite states, and Close becomes the default button once
		 * finished.
		 */
		private void _setFinished(boolean finished) {
			stopBtn.setEnabled(!finished);
			closeBtn.setEnabled(finished);
			closeBtn.makeDefaultButton(finished);
		}
	}
	
	
	
	
	
	
	/**
	 * To an ExecOutputManager, an ExecOutputListener can be associated
	 * with the manager to receive data as it is collected.
	 */
	private static interface ExecOutputListener {
		/**
		 * isStdout says which stream the chunk came from; appendMessage carries the manager's or
		 * console's own notes.
		 */
		public void appendOutput(String s, boolean isStdout);
		public void appendMessage(String s);
		public void setFinished(Object obj);
	}
	
	
	
	/**
	 * A Thread to fetch the data from a specific Process Stream.  The 
	 * Thread completes when no more output is available to be collected.
	 * This Thread is used to collect data from a single stream type for an
	 * ExecProcess.  It is not started on construction, but a API is 
	 * available to be started when needed.  It is started with a single
	 * call: startExec().
	 *
	 */
	private static class ExecOutputListenerThread extends Thread {
		/**
		 * isFinished becomes true just before the reader reports to its listener.
		 */
		private ExecProcess						execProc		= null;
		private InputStream			  			input 			= null;
		private ExecOutputListener 				output			= null;
		private boolean							isStdout		= false;
		private boolean							isFinished		= false;
		
		public ExecOutputListenerThread(ExecProcess exe, ExecOutputListener out, boolean std) {
			execProc = exe;
			output = out;
			isStdout = std;
		}
		
		
			// Override start()
			public void start() {
				Print.printStackTrace("Don't call this!");
			}
		
			// Call this when ready to start
			public void startExec()
				throws NoCommand, NonExistantCommand, NotAbsoluteCommand,
					ErrorExecutingCommand
			{
				// Returns the process already started by the manager and picks stdout or stderr
				// from it.
				Process proc = execProc.exec();
				input = isStdout ? proc.getInputStream() : proc.getErrorStream();
				super.start();
			}
		
			/**
			 * Reads 1024-byte chunks until read returns -1. A stream error is shown only if the
			 * process is still running, since destroying a process can break its streams.
			 * setFinished is reached whether the loop ends at end of stream or by an exception.
			 */
			public void run() {
				isFinished = false;
				byte[] data = new byte[1024];
				int m;
				try {
					while (true) {
						m = input.read(data);
						if (m < 0) break;
						// The chunk is decoded with the platform default charset.
						String s = new String(data, 0, m);
						output.appendOutput(s, isStdout);
					}
				} catch (Exception x) {
					// Print exception, if the process is finished, then don't print
					if (!execProc.isFinished()) {
						output.appendMessage("\n[" + x.toString() + "] (" + this + ")\n");
					}
					Print.dprintln("Exception on stream: " + this + " - " + x);
				}
				isFinished = true;
				output.setFinished(this);
				Print.dprintln("Exiting: " + this);
			}
			
			// -- Thread Data
			public boolean isFinished() { return isFinished; }
			
			public String toString() {
				return isStdout ? "stdout" : "stderr";
			}
	}
	
	
	
	
	
	/**
	 * This class manages the two collection threads (stdout and stderr) for the
	 * ExecProcess.
	 */
	private static class ExecOutputManager implements ExecOutputListener {
		private ExecProcess						execProc		= null;
		private ExecOutputListener				outputListener	= null;
		private StringBuffer					outputStdout	= null;
		private StringBuffer					outputAll		= null;
		private ExecOutputListenerThread	   	stdout			= null;
		private ExecOutputListenerThread	   	stderr			= null;
		/**
		 * Guards the listener's setFinished so that it is called at most once.
		 */
		private boolean							listenerNotified	= false;
		
		public ExecOutputManager(ExecProcess execProc, ExecOutputListener output)
			throws NoCommand, NonExistantCommand, NotAbsoluteCommand,
				ErrorExecutingCommand
		{
			this.execProc = execProc;
			// Starts the process before the readers are built; a launch or validation error leaves
			// the manager unconstructed, so execManager stays null.
			this.execProc.exec();		// This just makes sure that the process has been executed
			outputListener = output;
			
			outputStdout = new StringBuffer();
			outputAll = new StringBuffer();
			
			stdout = new ExecOutputListenerThread(this.execProc, this, true);
			stderr = new ExecOutputListenerThread(this.execProc, this, false);
			
			stdout.startExec();
			stderr.startExec();
		}
		
		// --
		public synchronized void setFinished(Object obj) {
			if (!listenerNotified && isFinished()) {
				listenerNotified = true;
				if (outputListener != null) {
					outputListener.setFinished(this);
				}
			}
		}

		/**
		 * Has a side effect: once both streams are closed, a process that is still running is
		 * destroyed.
		 */
		public boolean isFinished() {
			if (stdout.isFinished() && stderr.isFinished()) {
				// If the process hasn't died, then destroy it
				if (!execProc.isFinished()) {
					execProc.destroy();
				}
				return true;
			}
			return false;
		}
		
		/**
		 * With timeout 1200 it checks at 0, 500, 1000 and 1500 ms and then returns false. An
		 * interrupted sleep also returns false.
		 */
		public boolean isFinished(int timeout) {
			try {
			for(;;) {
				if (isFinished()) return true;
				if (timeout <= 0) {
					return false;
				} else {
					Thread.sleep(TIMEOUT_INCREMENT);
					timeout = timeout - TIMEOUT_INCREMENT;
				}
			}
			} catch (Throwable t) {
				return false;
			}
		}
		
		public void destroy() {
			execProc.destroy();
		}
		
		// -- Listener
		public void appendOutput(String s, boolean isStdout) {
			// stdout text goes into both buffers and stderr only into the combined one; messages
			// below are also added only to the combined one.
			if (isStdout) outputStdout.append(s);
			outputAll.append(s);
			if (outputListener != null) {
				outputListener.appendOutput(s, isStdout);
			}
		}
		
		public void appendMessage(String s) {
			outputAll.append(s);
			if (outputListener != null) {
				outputListener.appendMessage(s);
			}
		}
		
		// -- 
		public String getStdout() { return outputStdout.toString(); }
		public String getOutput() { return outputAll.toString(); }
	}
	
}
