package com.sun.enterprise.update.install;

import com.sun.enterprise.update.status.BaseProgressObject;
import com.sun.enterprise.update.status.PausableThreadPoolExecutor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Progress of the installers on one thread pool. While an installer has handed it a module's
 * config.properties file, the file's entries are asked of the user as tokens (entries whose name
 * mentions a password are masked), and the answers are written back into the file.
 */
public class InstallProgressObjectImpl extends BaseProgressObject implements InstallProgressObject {

    public InstallProgressObjectImpl(PausableThreadPoolExecutor executor) {
        super(executor);
    }

    /** Sets the file whose values are to be asked for; null when nothing is to be asked. */
    public synchronized void setPropertyFile(String propertyFile) {
        _propertyFile = propertyFile;
        _asked = false;
        _answered = false;
    }

    /** Waits up to the given time for the values to be asked for; once asked, until they are answered. */
    public synchronized void awaitAnswer(long askMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + askMillis;
        while (!_answered && (_asked || System.currentTimeMillis() < end)) {
            wait(_asked ? 0 : Math.max(1, end - System.currentTimeMillis()));
        }
    }

    public synchronized InputToken[] getTokens() throws InstallFailureException {
        if (_propertyFile == null || _asked) {
            return null;
        }
        Properties props = load();
        _asked = true;
        List<InputToken> tokens = new ArrayList<InputToken>();
        for (String name : props.stringPropertyNames()) {
            tokens.add(new InputTokenImpl(name, props.getProperty(name), name,
                name.toLowerCase().contains("password")));
        }
        return tokens.toArray(new InputToken[tokens.size()]);
    }

    /** Null entries, left by a cancelled dialog, keep the file's values. */
    public synchronized void setTokens(InputToken[] tokens) throws InstallFailureException {
        _answered = true;
        notifyAll();
        if (_propertyFile == null || tokens == null) {
            return;
        }
        Properties props = load();
        for (InputToken t : tokens) {
            if (t != null && t.getValue() != null) {
                props.setProperty(t.getName(), t.getValue());
            }
        }
        try {
            OutputStream out = new FileOutputStream(_propertyFile);
            try {
                props.store(out, null);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new InstallFailureException(e);
        }
    }

    private Properties load() throws InstallFailureException {
        Properties props = new Properties();
        try {
            InputStream in = new FileInputStream(_propertyFile);
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new InstallFailureException(e);
        }
        return props;
    }

    private String _propertyFile;
    private boolean _asked;
    private boolean _answered;
}
