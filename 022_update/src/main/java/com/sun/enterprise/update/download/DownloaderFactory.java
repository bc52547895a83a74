package com.sun.enterprise.update.download;

import com.sun.enterprise.update.logging.StringManager;

/**
 * Instantiates the Downloader with system property <code>updatecenter.downloader.class</code>
 * Implementation classes must have default constructors, if no implementation is provided then
 * uses packaged DefDownloader
 */
class DownloaderFactory {

    /**
     * Lazily creates a single shared factory on first call and returns it afterwards.
     */
    static DownloaderFactory newInstance() {
        if (_inst == null)
            _inst = new DownloaderFactory();
        return _inst;
    }

    private DownloaderFactory() {
    }

    /**
     * Creates Downloader instance utilizing system property <code>updatecenter.downloader.class</code>
     * if no such property exists uses <code>com.sun.enterprise.update.download.DefDownloader</code> class
     *
     * @return creates Downloader using properties above.
     * @throws ClassNotFoundException  occurs if class specified is not found
     * @throws InstantiationException  if class could not be instantiated
     * @throws IllegalAccessException  if class or its default constructor is not visible to this class
     */
    Downloader createDownloader() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        Downloader downloader = null;
        // An unset property selects DefDownloader. Otherwise the named class is loaded and built
        // through its no-argument constructor. A class that is not a Downloader is still
        // instantiated, then rejected with IllegalArgumentException.
        String dClassName = System.getProperty(DOWNLOADER_CLASS_PROPERTY);
        if (dClassName == null) {
            //create default downloader
            downloader = new DefDownloader();
        } else {
            Class downloaderClass = Class.forName(dClassName);
            Object downloaderInstance = downloaderClass.newInstance();
            if (!(downloaderInstance instanceof Downloader)) {
                String msg = _strMgr.getString("invalidClass", dClassName);
                throw new IllegalArgumentException(msg);
            }
            downloader = (Downloader) downloaderInstance;
        }
        return downloader;
    }

    private static DownloaderFactory _inst = null;
    private static StringManager _strMgr = StringManager.getManager(DownloaderFactory.class);
    private static final String DOWNLOADER_CLASS_PROPERTY = "updatecenter.downloader.class";
}
