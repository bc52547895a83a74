package com.elbelio.software.ejb.batch.core;

import com.elbelio.software.ejb.monitor.CriticalCollection;
import com.elbelio.software.ejb.monitor.ThreadManagerImpl;
import com.sun.enterprise.Switch;
import com.sun.enterprise.util.InvocationManagerImpl;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the native batch controller (the host that hands Java batch jobs to the batch
 * server and collects their output and end), which is not here. BatchController keeps its native
 * declarations; the Java side calls this class in their place, with the same names and
 * arguments. Each job is kept under its pid and fds: what it writes to standard output and error,
 * and the codes and message of its end. main starts the batch service as the server does with
 * batch enabled, runs one job, prints its output and exits with its exit code; a line on its
 * standard input asks the batch server to cancel the job, as the controller does.
 */
public class NativeBatchController {

    static class Job {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final ByteArrayOutputStream err = new ByteArrayOutputStream();
        boolean finished;
        int code, codeEx;
        String message;
    }

    private static final Map jobs = new HashMap();

    static synchronized Job job(int pid, int fds) {
        Long key = Long.valueOf(((long) pid << 32) | (fds & 0xffffffffL));
        Job job = (Job) jobs.get(key);
        if (job == null) {
            job = new Job();
            jobs.put(key, job);
        }
        return job;
    }

    public static void finishExecJob(int pid, int fds, int code, int codeEx, byte[] message,
            int len) throws IOException {
        Job job = job(pid, fds);
        synchronized (NativeBatchController.class) {
            job.code = code;
            job.codeEx = codeEx;
            job.message = message == null ? null : new String(message, 0, len);
            job.finished = true;
            NativeBatchController.class.notifyAll();
        }
    }

    public static void sendSystemOut(int pid, int fds, byte[] paramBuff, int offset, int len,
            int type) throws IOException {
        Job job = job(pid, fds);
        synchronized (job) {
            (type == BatchController.TYPE_ERR ? job.err : job.out).write(paramBuff, offset, len);
        }
    }

    public static long initialNativeArea(String prefix) {
        return 1L;
    }

    public static void destroyNativeArea(long areaAddr) {
    }

    /** Waits until the job has ended. */
    static synchronized Job waitFor(int pid, int fds) throws InterruptedException {
        Job job = job(pid, fds);
        while (!job.finished) {
            NativeBatchController.class.wait();
        }
        return job;
    }

    /** Sets the server's managers and starts the batch service, as the server start does. */
    static void startServer() throws IOException {
        Switch.getSwitch().setInvocationManager(new InvocationManagerImpl());
        Switch.getSwitch().setThreadManager(new ThreadManagerImpl(new CriticalCollection()));
        BatchUtils.startBatchService(NativeBatchController.class.getClassLoader());
    }

    /** Arguments: CLASSPATH [-Dkey=value...] MAINCLASS [ARGS...] */
    public static void main(String[] args) throws Exception {
        startServer();
        String[] path = args[0].split(File.pathSeparator);
        byte[][] classpath = new byte[path.length][];
        for (int i = 0; i < path.length; i++) {
            classpath[i] = path[i].getBytes();
        }
        byte[][] jobArgs = new byte[args.length - 1][];
        for (int i = 1; i < args.length; i++) {
            jobArgs[i - 1] = args[i].getBytes();
        }
        final int pid = (int) ProcessHandle.current().pid();
        Thread canceller = new Thread("cancel") {
            public void run() {
                try {
                    if (new BufferedReader(new InputStreamReader(System.in)).readLine() != null) {
                        System.err.println("cancel: " + BatchController.cancelJob(pid, 1).getCode());
                    }
                } catch (IOException e) {
                    // no more input: nothing to cancel
                }
            }
        };
        canceller.setDaemon(true);
        canceller.start();
        BatchController.execJob(pid, 1, null, new byte[0][], classpath, jobArgs);
        Job job = waitFor(pid, 1);
        BatchUtils.stopBatchService();
        job.out.writeTo(new java.io.FileOutputStream(java.io.FileDescriptor.out));
        job.err.writeTo(new java.io.FileOutputStream(java.io.FileDescriptor.err));
        if (job.message != null) {
            System.err.println(job.message);
        }
        System.exit(job.code);
    }
}
