/*
 * Serves the log files found under a root directory over RMI-IIOP. Names are paths relative to
 * root with "/" between parts, produced by the recursive list walk. Every read or clear resolves
 * the name through getFile, which keeps it inside root. getLogFiles exports one FileReaderImpl per
 * name; each reader opens its file only on open, then keeps the RandomAccessFile and its position
 * across calls.
 */
package com.sun.enterprise.log;

import com.sun.enterprise.Switch;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

/**
 * The server's LogReader, published as "LogReader": lists, reads and clears the log files under
 * this host's log directory, and hands out remote readers of them.
 */
public class LogReaderImpl implements LogReader {

    /**
     * Every name is resolved against this directory, and getFile rejects paths that fall outside
     * it.
     */
    private final File root;

    public LogReaderImpl(File root) {
        this.root = root;
    }

    /** Exports a LogReader over this host's log directory and publishes it. */
    public static void exportRemoteInterface() throws Exception {
        // Root is taken two levels above the directory LogUtil gives for the j2ee EJB log.
        File root = LogUtil.getLogDirectory("j2ee", LogUtil.EJB_LOG).getParentFile().getParentFile();
        LogReaderImpl reader = new LogReaderImpl(root);
        // Export comes first: Util.getTie finds a tie only for an object already exported, and the
        // tie's object is what gets published.
        PortableRemoteObject.exportObject(reader);
        Tie tie = Util.getTie(reader);
        Switch.getSwitch().getNamingManager().publishObject("LogReader", tie.thisObject(), true);
    }

    public String[] getLogList() {
        Vector names = new Vector();
        // Starts with an empty prefix, so top-level files appear by their bare name.
        list(root, "", names);
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    private static void list(File dir, String prefix, Vector names) {
        File[] files = dir.listFiles();
        // listFiles is null for an unreadable directory or a non-directory, and then nothing is
        // added.
        for (int i = 0; files != null && i < files.length; i++) {
            String name = prefix + files[i].getName();
            if (files[i].isDirectory()) {
                // A file b.log inside a directory a is listed as "a/b.log".
                list(files[i], name + "/", names);
            } else {
                names.addElement(name);
            }
        }
    }

    File getFile(String name) throws LogNotFoundException {
        File f = new File(root, name);
        // Both paths are made absolute and normalized before the prefix test, so "../other.log"
        // resolves outside root and is rejected. A directory or a missing file fails the isFile
        // test. Both cases throw the same LogNotFoundException.
        if (!f.toPath().toAbsolutePath().normalize().startsWith(root.toPath().toAbsolutePath().normalize())
                || !f.isFile()) {
            throw new LogNotFoundException(name);
        }
        return f;
    }

    public String getLog(String name) throws RemoteException, LogNotFoundException {
        try {
            // The bytes are decoded with the platform's default charset.
            return new String(Files.readAllBytes(getFile(name).toPath()));
        } catch (IOException e) {
            throw new RemoteException(name, e);
        }
    }

    /** Empties the log; returns what it held. */
    public String clearLog(String name) throws RemoteException, LogNotFoundException {
        // The contents are read before truncating, so the return value holds what was there. An
        // unknown name throws before anything is emptied.
        String old = getLog(name);
        try {
            // Opening a FileOutputStream without append cuts the file to zero length; closing it
            // at once leaves the file empty.
            new FileOutputStream(getFile(name)).close();
        } catch (IOException e) {
            throw new RemoteException(name, e);
        }
        return old;
    }

    public RemoteFileReader[] getLogFiles() throws RemoteException {
        String[] names = getLogList();
        RemoteFileReader[] readers = new RemoteFileReader[names.length];
        for (int i = 0; i < names.length; i++) {
            // Readers are built unopened; getFile runs only when the caller calls open.
            FileReaderImpl r = new FileReaderImpl(names[i]);
            PortableRemoteObject.exportObject(r);
            // The caller gets the stub, so its calls come back to this server's reader.
            readers[i] = (RemoteFileReader) PortableRemoteObject.toStub(r);
        }
        return readers;
    }

    private class FileReaderImpl implements RemoteFileReader {

        private final String name;
        /**
         * Null until open. Every method below except getName uses it, so open must come first, and
         * close ends the reader.
         */
        private RandomAccessFile file;

        FileReaderImpl(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void open() throws LogNotFoundException {
            try {
                // Goes through the outer getFile, so a reader has the same root check as getLog.
                file = new RandomAccessFile(getFile(name), "r");
            } catch (FileNotFoundException e) {
                throw new LogNotFoundException(name);
            }
        }

        public void close() throws IOException {
            file.close();
        }

        public long length() throws IOException {
            return file.length();
        }

        public long getFilePointer() throws IOException {
            return file.getFilePointer();
        }

        public void seek(long pos) throws IOException {
            file.seek(pos);
        }

        public byte[] read(int len) throws IOException {
            byte[] buf = new byte[len];
            // Reads at most len bytes from the current position; for example, len 100 with 40
            // bytes left gives 40.
            int n = file.read(buf);
            // At end of file read returns -1, and with len 0 it returns 0; both give an empty
            // array.
            if (n <= 0) {
                return new byte[0];
            }
            // The array is cut to the count read, so the caller sees no trailing zeros.
            byte[] result = new byte[n];
            System.arraycopy(buf, 0, result, 0, n);
            return result;
        }

        public String readLine() throws IOException {
            return file.readLine();
        }

        public String readLine(int lines) throws IOException {
            StringBuffer sb = null;
            // Lines of 0 or less, or a first read at end of file, leave sb null. With 3 asked and
            // 2 left, the two lines are joined and the loop stops at the null.
            for (int i = 0; i < lines; i++) {
                String line = file.readLine();
                if (line == null) {
                    break;
                }
                // The separator goes only between lines, never after the last one.
                sb = (sb == null) ? new StringBuffer(line) : sb.append(System.getProperty("line.separator")).append(line);
            }
            return sb == null ? null : sb.toString();
        }
    }
}
