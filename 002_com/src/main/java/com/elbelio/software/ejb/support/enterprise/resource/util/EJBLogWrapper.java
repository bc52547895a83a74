/*
 * Keeps two registries under the class lock: open channel streams by name, and the loggers built
 * on them. addTempChannel must run before addTempLogger can name that channel. removeTempLogger
 * leaves the stream open; only removeTempChannel closes it.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.LogTempChannelInfo;
import com.elbelio.software.ejb.logger.LogTempComponentInfo;
import com.elbelio.software.ejb.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The log channels and loggers that resource adapters add while the server runs: a channel is a
 * log file (its filename setting), opened for appending; a logger writes every entry to the
 * channel assigned to all its categories ("*"). A name already in use is refused with null.
 */
public final class EJBLogWrapper {

    /**
     * Owns the streams: each entry stays open until removeTempChannel closes it.
     */
    private static final Map<String, OutputStream> channels = new HashMap<String, OutputStream>();

    /**
     * Maps each logger to its name; names are checked with containsValue, which scans every entry.
     */
    private static final Map<Logger, String> loggers = new HashMap<Logger, String>();

    private EJBLogWrapper() {
    }

    /** Adds the channel; its name, or null if the name is in use or the file cannot be opened. */
    public static synchronized String addTempChannel(LogTempChannelInfo info) {
        String name = info.getName();
        // A duplicate name is refused before the file is touched, so the first channel's open
        // stream is never replaced.
        if (name == null || channels.containsKey(name)) {
            return null;
        }
        String fileName = info.getChannelsDefine().getProperty("filename");
        if (fileName == null) {
            return null;
        }
        try {
            File file = new File(fileName);
            // The result of mkdirs is not checked. A failure shows up as the IOException from the
            // FileOutputStream below, which returns null.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            channels.put(name, new FileOutputStream(file, true));
        } catch (IOException e) {
            return null;
        }
        return name;
    }

    /** Adds the logger; null if its name is in use or it has no channel added before. */
    public static synchronized Logger addTempLogger(LogTempComponentInfo info) {
        String name = info.getName();
        String[] assigned = info.getChannelsAssign("*");
        if (name == null || loggers.containsValue(name) || assigned == null || assigned.length == 0) {
            return null;
        }
        // Only the first channel assigned to "*" is used; a name that was never added through
        // addTempChannel gives null.
        OutputStream channel = channels.get(assigned[0]);
        if (channel == null) {
            return null;
        }
        // A console-kind log writes each entry to its two streams; both are the channel's file.
        Logger logger = EJBLog.newInstance("Message");
        logger.setStdoutStream(channel);
        logger.setStderrStream(channel);
        // The name becomes free again only when removeTempLogger is called with this same object.
        loggers.put(logger, name);
        return logger;
    }

    public static synchronized void removeTempLogger(Logger logger) {
        loggers.remove(logger);
    }

    public static synchronized void removeTempChannel(String name) {
        // Close errors are swallowed, and the name can be reused once removed.
        OutputStream channel = channels.remove(name);
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
            }
        }
    }
}
