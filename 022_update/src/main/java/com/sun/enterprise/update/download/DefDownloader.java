/*
 * Runs one download job on a pool thread. The setters fill module, catalog, type and progress
 * object, and run or download then fetch either a module archive or a catalog document. Both paths
 * stream the URL through fetch, which sends a RUNNING event per chunk and honours stop requests.
 * download turns every failure into one FAILED or STOPPED event plus a DownloadFailureException,
 * choosing between the two by the _stopped flag that fetch sets.
 */
package com.sun.enterprise.update.download;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.ModuleImpl;
import com.sun.enterprise.update.ModuleStateType;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.Catalog;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.config.ConfigManagerImpl;
import com.sun.enterprise.update.config.catalog.ModuleUpdates;
import com.sun.enterprise.update.logging.StringManager;
import com.sun.enterprise.update.repository.FileLayout;
import com.sun.enterprise.update.security.JarSecurityQualifier;
import com.sun.enterprise.update.security.SignatureVerifier;
import com.sun.enterprise.update.status.BaseProgressObject;
import com.sun.enterprise.update.status.CommandType;
import com.sun.enterprise.update.status.ProgressEvent;
import com.sun.enterprise.update.status.ProgressObject;
import com.sun.enterprise.update.status.StateType;
import com.sun.enterprise.update.util.CommonUtil;
import com.sun.enterprise.update.util.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * The packaged Downloader. For a module it fetches the module's distribution URL into the
 * catalog's directory, refuses it unless it is signed by a trusted certificate when the
 * configuration accepts only signed jars, and records the module as DOWNLOADED. For a catalog it
 * fetches the catalog document from the catalog's URL and keeps it as the catalog's server copy.
 * Progress goes to the progress object as events.
 */
public class DefDownloader implements Downloader {

    public static final String MODULE = "MODULE";
    public static final String CATALOG = "CATALOG";

    public void run() {
        // Runnable.run cannot pass a checked exception on, so listeners learn of a failed download
        // only through its event.
        try {
            download();
        } catch (DownloadFailureException e) {
            // the FAILED or STOPPED event has been sent
        }
    }

    public void download() throws DownloadFailureException {
        try {
            // A missing module falls back to a catalog download even when the type says MODULE.
            if (CATALOG.equals(_downloadType) || _module == null) {
                downloadCatalog();
            } else {
                downloadModule();
            }
        } catch (DownloadFailureException e) {
            sendEvent(0, e.getMessage(), _stopped ? StateType.STOPPED : StateType.FAILED);
            throw e;
        } catch (Exception e) {
            sendEvent(0, e.toString(), StateType.FAILED);
            throw new DownloadFailureException(e);
        }
    }

    /**
     * Downloads, then tells the update center at the given URL which installation fetched which
     * version; a failed report does not fail the download.
     */
    public void download(String versionInstalled, String updatecenterURLforreporting) throws DownloadFailureException {
        // A failed download throws before the report is built, so only successful downloads are
        // reported.
        download();
        if (updatecenterURLforreporting != null) {
            try {
                String id = ((ConfigManagerImpl) UpdateManager.getInstance().getConfigManager()).getInstallationID();
                // Both values are URL-encoded after String.valueOf, so a null ID or version is
                // sent as the text null.
                String report = updatecenterURLforreporting + Constants.URL_PARAMS
                    + URLEncoder.encode(String.valueOf(id), "UTF-8")
                    + "&version=" + URLEncoder.encode(String.valueOf(versionInstalled), "UTF-8");
                // Opening the input stream issues the request; the reply body is not read.
                openConnection(report).getInputStream().close();
            } catch (Exception e) {
                // reporting is best effort
            }
        }
    }

    private void downloadModule() throws Exception {
        String url = CommonUtil.resolveTokens(_module.getDistribution(), _module.getCatalogName());
        FileLayout fl = UpdateManager.getInstance().getFileLayout();
        // The file name is the last segment of the URL's path, so for .../pkgs/foo-1.0.jar?x=1 it
        // is foo-1.0.jar and the query is dropped.
        String name = new URL(url).getPath();
        name = name.substring(name.lastIndexOf('/') + 1);
        File dir = fl.getCatalogDirByName(_module.getCatalogName());
        File target = new File(dir, name);
        // A path ending in a slash gives an empty name, and a name such as .. resolves outside the
        // catalog directory; both are refused before anything is written.
        if (name.length() == 0 || !target.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
            throw new DownloadFailureException(_strMgr.getString("badDistribution", url));
        }
        fetch(url, target, _module.getDownloadSize());
        ConfigManager cm = UpdateManager.getInstance().getConfigManager();
        // Verification runs on the file already written; any result other than TRUSTED deletes the
        // file and fails the download.
        if (cm.isOnlySignedJarsAccepted()) {
            JarSecurityQualifier q = new SignatureVerifier().verify(_module);
            if (q != JarSecurityQualifier.TRUSTED) {
                target.delete();
                throw new DownloadFailureException(_strMgr.getString("notTrusted", _module.getName(), q));
            }
        }
        ((ModuleImpl) _module).setModuleState(ModuleStateType.DOWNLOADED, target.getCanonicalPath());
        sendEvent(target.length(), _strMgr.getString("downloaded", _module.getName()), StateType.COMPLETED);
    }

    private void downloadCatalog() throws Exception {
        String url = CommonUtil.resolveTokens(_catalog.getUrl(), _catalog.getName());
        File target = UpdateManager.getInstance().getFileLayout().getServerCatalogFile(_catalog.getName());
        // The transfer goes to a .part file beside the server copy, and createGraph must read it
        // as a catalog before the old copy is touched, so a failed, stopped or unreadable download
        // leaves the previous copy in place.
        File part = new File(target.getPath() + ".part");
        fetch(url, part, -1);
        // keep the new copy only when it reads as a catalog
        ModuleUpdates.createGraph(new FileInputStream(part));
        // The old copy is deleted first because File.renameTo is not guaranteed to replace an
        // existing file.
        if (target.exists()) {
            target.delete();
        }
        if (!part.renameTo(target)) {
            throw new DownloadFailureException(_strMgr.getString("notSaved", target));
        }
        sendEvent(target.length(), _strMgr.getString("downloaded", _catalog.getName()), StateType.COMPLETED);
    }

    /** Copies the URL's content to the file, sending RUNNING events; stops when asked to. */
    private void fetch(String url, File target, long length) throws Exception {
        // Parent directories are created first, so a new catalog directory needs no setup.
        target.getParentFile().mkdirs();
        InputStream in = openConnection(url).getInputStream();
        OutputStream out = new FileOutputStream(target);
        long current = 0;
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // The stop request is checked before each chunk is written; on stop, the flag
                // makes download report STOPPED and the finally block deletes the partial file.
                if (_progress instanceof BaseProgressObject && ((BaseProgressObject) _progress).isStopRequested()) {
                    _stopped = true;
                    ((BaseProgressObject) _progress).setStopCompleted();
                    throw new DownloadFailureException(_strMgr.getString("stopped", url));
                }
                out.write(buffer, 0, n);
                current += n;
                // current is the running total of bytes, for example 8192 after the first full
                // chunk and 16384 after the second.
                sendEvent(current, _strMgr.getString("downloading", url), StateType.RUNNING);
            }
        } finally {
            in.close();
            out.close();
            if (_stopped) {
                target.delete();
            }
        }
    }

    private URLConnection openConnection(String url) throws Exception {
        URLConnection conn = new URL(null, url, new StreamHandler()).openConnection();
        if (conn == null) {
            throw new DownloadFailureException(_strMgr.getString("noConnection", url));
        }
        return conn;
    }

    private void sendEvent(long current, String msg, StateType state) {
        // Events go only to a BaseProgressObject; any other progress object receives none.
        if (_progress instanceof BaseProgressObject) {
            DownloadStatus status = new DownloadStatus(current, msg);
            // The task length is the module's download size, or -1 for a catalog download with no
            // module; the event's source is the module for module downloads and the catalog
            // otherwise.
            status.setLengthOfTask(_module != null ? _module.getDownloadSize() : -1);
            status.setStateType(state);
            status.setCommandType(CommandType.START);
            ProgressEvent event = _module != null && !CATALOG.equals(_downloadType)
                ? new ProgressEvent(status, _module) : new ProgressEvent(status, _catalog);
            ((BaseProgressObject) _progress).sendEvent(event);
        }
    }

    public void setModule(Module module) {
        _module = module;
    }

    public void setCatalog(Catalog catalog) {
        _catalog = catalog;
    }

    public void setDownloadType(String downloadType) {
        _downloadType = downloadType;
    }

    public void setProgressObject(ProgressObject progress) {
        _progress = progress;
    }

    private Module _module;
    private Catalog _catalog;
    private String _downloadType;
    private ProgressObject _progress;
    /**
     * Set by fetch on a stop request and read by download to choose STOPPED over FAILED.
     */
    private boolean _stopped;
    private static final StringManager _strMgr = StringManager.getManager(DefDownloader.class);
}
