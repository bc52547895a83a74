/*
 * Keeps the running operation's record in one Properties object that mirrors the flag file. Create
 * writes it fresh, load reads it back after a restart, and each change is stored at once, so the
 * file always holds what recover will need. Backups are numbered in the order they are made, each
 * recorded as backup.N. The value joins the target's absolute path, the copy's file name and
 * whether the target existed, using the path separator. All flags and backups live in the parent
 * of the apps directory.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.tools.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Keeps one file operation of the server's store (import, update, delete of applications and
 * resources) recoverable. The operation first writes the flag file, which records what it does
 * and keeps a second operation out (KDJE42131-E); it backs up each file before changing it; the
 * conf-changing flag marks the window in which files are being rewritten, and the post-processing
 * flag the cleanup after they all are. recover() rolls an operation back by these marks: before
 * the rewrite it removes what the operation created (the target path of an import), within it it
 * puts the backups back, after it it keeps the change; then the backups and flags go.
 */
public class FileOperationManager {

    private static final String FLAG_FILE = "fileoperating.flag";
    private static final String CONF_CHANGING_FLAG = "confchanging.flag";
    private static final String POST_PROCESSING_FLAG = "postprocessing.flag";
    private static final String BACKUP_DIR = "back";
    private static final String BACKUP_PREFIX = "backup.";

    private final File baseDir;
    private final File flagFile;
    private final File backupDir;
    private Properties operation;

    /**
     * The store is the directory that holds the server's application directory ("apps").
     */
    public FileOperationManager(EJBService service) throws RemoteException {
        // Example: an apps path of /srv/ejb/apps gives /srv/ejb as the base, so the flag file is
        // /srv/ejb/fileoperating.flag and the backups go under /srv/ejb/back.
        this.baseDir = new File(service.getAppsPath()).getParentFile();
        this.flagFile = new File(baseDir, FLAG_FILE);
        this.backupDir = new File(baseDir, BACKUP_DIR);
    }

    public void createFileOperatingFlagFile(int operationType, int operationMethod, String target, String displayName,
            int targetType, int targetOperationType, String targetPath) throws LocalDeploymentException {
        createFileOperatingFlagFile(operationType, operationMethod, target, displayName, targetType,
            targetOperationType, targetPath, null, null);
    }

    public synchronized void createFileOperatingFlagFile(int operationType, int operationMethod, String target,
            String displayName, int targetType, int targetOperationType, String targetPath, String after,
            String before) throws LocalDeploymentException {
        // The check comes first, so an existing flag file, left by another command or by an
        // interrupted one, stops the new operation before anything is written.
        checkFileOperatingFlagFile();
        Properties p = new Properties();
        p.setProperty("operationType", String.valueOf(operationType));
        p.setProperty("operationMethod", String.valueOf(operationMethod));
        p.setProperty("targetType", String.valueOf(targetType));
        p.setProperty("targetOperationType", String.valueOf(targetOperationType));
        set(p, "target", target);
        set(p, "displayName", displayName);
        set(p, "targetPath", targetPath);
        set(p, "after", after);
        set(p, "before", before);
        // The new record replaces whatever was held in memory and is written to disk before the
        // operation touches any file, so a crash after this point leaves a flag for recover.
        operation = p;
        store();
    }

    /** Refuses a new operation while the flag file of another (or of one to recover) exists. */
    public synchronized void checkFileOperatingFlagFile() throws LocalDeploymentException {
        if (flagFile.exists()) {
            throw new LocalDeploymentException("KDJE42131-E",
                "Another command is running, or the recovery of an interrupted one is needed. (flag file = {0})",
                new String[] {flagFile.getPath()});
        }
    }

    public synchronized void deleteFileOperatingFlagFile() {
        // The main flag file is deleted last, so until the very end a check still sees the
        // operation as running.
        deleteBackups();
        new File(baseDir, CONF_CHANGING_FLAG).delete();
        new File(baseDir, POST_PROCESSING_FLAG).delete();
        flagFile.delete();
        operation = null;
    }

    /**
     * Copies a file or directory aside before the operation changes it, and returns the copy. A
     * path that does not exist yet is recorded too: recovery removes it.
     */
    public synchronized File createBackupFile(File target) throws LocalDeploymentException {
        return createBackupFileForExtractType(target, target.getParentFile());
    }

    /** As createBackupFile, for a file kept outside the store (an extracted application). */
    public synchronized File createBackupFileForExtractType(File target, File parent) throws LocalDeploymentException {
        try {
            load();
            if (!backupDir.isDirectory() && !backupDir.mkdirs()) {
                throw new IOException("cannot create " + backupDir);
            }
            // Example: with backup.0 and backup.1 recorded, n becomes 2 and target lib.jar is
            // copied to back/2_lib.jar; the index prefix keeps two targets with the same name
            // apart.
            int n = 0;
            while (operation.getProperty(BACKUP_PREFIX + n) != null) {
                n++;
            }
            File backup = new File(backupDir, n + "_" + target.getName());
            // A target that does not exist yet is not copied, but its record still ends in false,
            // so recovery deletes whatever the operation later creates there.
            if (target.exists()) {
                copy(target, backup);
            }
            operation.setProperty(BACKUP_PREFIX + n, target.getAbsolutePath() + File.pathSeparator + backup.getName()
                + File.pathSeparator + target.exists());
            store();
            return backup;
        } catch (IOException e) {
            throw failure(e);
        }
    }

    /** The operation no longer needs this copy. */
    public synchronized void deleteBackupFile(File backup) throws LocalDeploymentException {
        load();
        // The copy is found by its file name in the second field. Its record stays, with the third
        // field set to "deleted" so that recover leaves its target alone; removing the key would
        // break the numbering at which every scan stops.
        for (int n = 0; operation.getProperty(BACKUP_PREFIX + n) != null; n++) {
            String[] entry = operation.getProperty(BACKUP_PREFIX + n).split(File.pathSeparator);
            if (entry[1].equals(backup.getName())) {
                operation.setProperty(BACKUP_PREFIX + n, entry[0] + File.pathSeparator + entry[1] + File.pathSeparator + "deleted");
            }
        }
        store();
        // The record is stored before the copy is deleted, so a crash in between leaves a record
        // that recover skips rather than one pointing at a missing copy.
        delete(backup);
    }

    public void createConfChangingFlagFile() throws LocalDeploymentException {
        createFlag(CONF_CHANGING_FLAG);
    }

    public void deleteConfChangingFlagFile() {
        new File(baseDir, CONF_CHANGING_FLAG).delete();
    }

    public void createPostProcessingFlagFile() throws LocalDeploymentException {
        createFlag(POST_PROCESSING_FLAG);
    }

    public void deletePostProcessingFlagFile() {
        new File(baseDir, POST_PROCESSING_FLAG).delete();
    }

    /**
     * Rolls back the operation of the flag file, if there is one (an interrupted operation at
     * start-up, or the failed one of the caller).
     */
    public synchronized void recover() throws LocalDeploymentException {
        if (!flagFile.exists()) {
            return;
        }
        load();
        try {
            // Example: with both marks present the rewrite had finished, so nothing is rolled
            // back. With only the conf-changing mark, files may be half rewritten, so each one is
            // restored from its backup.
            boolean done = new File(baseDir, POST_PROCESSING_FLAG).exists();
            boolean rewriting = new File(baseDir, CONF_CHANGING_FLAG).exists();
            if (!done && rewriting) {
                for (int n = 0; operation.getProperty(BACKUP_PREFIX + n) != null; n++) {
                    String[] entry = operation.getProperty(BACKUP_PREFIX + n).split(File.pathSeparator);
                    if ("deleted".equals(entry[2])) {
                        continue;
                    }
                    File target = new File(entry[0]);
                    // The current target is deleted first, even when it existed before, so the
                    // backup lands on a clean path instead of merging into what the operation
                    // wrote.
                    delete(target);
                    // The third field holds the target's earlier existence as "true" or "false"; a
                    // target that did not exist is only deleted, not restored.
                    if (Boolean.valueOf(entry[2]).booleanValue()) {
                        copy(new File(backupDir, entry[1]), target);
                    }
                }
            } else if (!done && "0".equals(operation.getProperty("operationType"))
                    && operation.getProperty("targetPath") != null) {
                // Outside the rewrite window, only an operation of type "0" with a recorded target
                // path is rolled back, by removing that path resolved against the base directory.
                delete(new File(baseDir, operation.getProperty("targetPath")));
            }
        } catch (IOException e) {
            throw failure(e);
        }
        // Flags and backups are removed only after a successful rollback; a failed restore throws
        // above and leaves them in place for another attempt.
        deleteFileOperatingFlagFile();
    }

    private void createFlag(String name) throws LocalDeploymentException {
        try {
            new File(baseDir, name).createNewFile();
        } catch (IOException e) {
            throw failure(e);
        }
    }

    private void deleteBackups() {
        if (backupDir.isDirectory()) {
            delete(backupDir);
        }
    }

    private static void set(Properties p, String key, String value) {
        if (value != null) {
            p.setProperty(key, value);
        }
    }

    private void load() throws LocalDeploymentException {
        if (operation != null) {
            return;
        }
        operation = new Properties();
        if (flagFile.exists()) {
            try {
                InputStream in = new FileInputStream(flagFile);
                try {
                    operation.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw failure(e);
            }
        }
    }

    private void store() throws LocalDeploymentException {
        try {
            baseDir.mkdirs();
            OutputStream out = new FileOutputStream(flagFile);
            try {
                operation.store(out, "file operation");
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw failure(e);
        }
    }

    private static void copy(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            String[] names = from.list();
            for (int i = 0; i < names.length; i++) {
                copy(new File(from, names[i]), new File(to, names[i]));
            }
        } else {
            to.getParentFile().mkdirs();
            FileUtil.copy(from, to);
        }
    }

    private static void delete(File file) {
        // listFiles gives null for a plain file or a missing path, so the same method deletes
        // files, whole trees or nothing at all without failing; the results of delete are ignored.
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }

    private static LocalDeploymentException failure(IOException e) {
        ExceptionLog.putStackTraceLog(e);
        return new LocalDeploymentException("KDJE42115-E", "An unexpected exception occurred. Details = {0}",
            new String[] {e.toString()});
    }
}
