/*
 * Shared string and number constants for the installer classes: action names, bundle types,
 * installer class names, the directory and file names of a module's catalog layout, the
 * substitution token and addon facade names. The installers compare these values with equals, and
 * join the layout names into paths such as catalog/name/version/module and
 * catalog/name/version/uninstall/filelist.
 */
package com.sun.enterprise.update.install;

/**
 * Constants that are required by the Installer classes
 */
public interface InstallConstants {    
    // install vs uninstall
    public static final String INSTALL = "INSTALL";
    /**
     * run compares _action with INSTALL and UNINSTALL using equals; any other value does nothing.
     */
    public static final String UNINSTALL = "UNINSTALL";
    
    // arbitrarily use this as the size of the install for progress events
    public static final int MODULE_INSTALL_TOTAL_SIZE = 10000;
  
    // type of bundles
    public static final String UC_UPDATE = "UC_PATCH";
    // simple archive with no special install configuration
    public static final String ARCHIVE = "ARCHIVE";
    // a module that needs to kick off a configuration step after install
    public static final String ADDON_CONFIGURATOR = "ADDON_CONFIGURATOR";
    public static final String ADDON_INSTALLER = "ADDON_INSTALLER";
    public static final String APPLICATION = "APPLICATION";
    
    // installer classes
    public static final String UC_UPDATE_INSTALLER_CLASS = 
                "com.sun.enterprise.update.install.ClientUpdateInstaller";
    /**
     * These strings equal the fully qualified names of the installer classes in this package, so
     * they must follow any rename.
     */
    public static final String ARCHIVE_INSTALLER_CLASS = 
                "com.sun.enterprise.update.install.ArchiveInstaller";
    public static final String ADDON_CONFIGURATOR_INSTALLER_CLASS =
                "com.sun.enterprise.update.install.AddonConfiguratorInstaller";
    public static final String ADDON_INSTALLER_INSTALLER_CLASS = 
                "com.sun.enterprise.update.install.AddonInstaller";
    public static final String APPLICATION_INSTALLER_CLASS = 
                "com.sun.enterprise.update.install.ApplicationInstaller";
    
    // the labels for directories represented in a module archive
    public static final String MODULE_DIR = "module";
    /**
     * Under catalog/name/version, the module subdirectory holds the payload and the uninstall
     * subdirectory holds the filelist of installed paths.
     */
    public static final String UNINSTALL_DIR = "uninstall";
    public static final String ARCHIVE_LIST_FILE = "filelist";
    
    /**
     * If this file is in the payload directory, the archive installer pauses and hands the file to
     * the progress object.
     */
    public static final String ARCHIVE_PROPERTIES_FILE = "config.properties";
    /**
     * Both extensions lack a dot and are used with a case-insensitive endsWith test, so any name
     * ending in these letters is tokenized.
     */
    public static final String XML_EXT = "xml";
    public static final String PROPERTIES_EXT = "properties";
    public static final String UNINSTALL_EXT = ".uninstalled";
        
    /**
     * The archive installer replaces this token with the application server home in every
     * tokenized file.
     */
    public static final String APPSERVER_HOME_TOKEN = "%APPSERVER_HOME%";
    /**
     * This is compared with the container type to find the application server home.
     */
    public static final String APPSERVER = "APPSERVER";
    public static final String LIB = "lib";
    public static final String ADDONS = "addons";
    public static final String DOMAINS = "domains";
    public static final String DEFAULT_DOMAIN = "domain1";
    public static final String AUTODEPLOY = "autodeploy";  
    public static final String DELETED_DIR = ".deleted";

    public static final String UC_CLIENT = "UC_CLIENT";
    /**
     * The client installer requires this archive in the module payload directory and unpacks it
     * into the update center home.
     */
    public static final String UC_CLIENT_UPDATE_ARCHIVE = "updatecenter.zip";
    /**
     * If this jar is present and names a Main-Class, its main method runs with the update center
     * home as its argument.
     */
    public static final String UC_CLIENT_UPDATE_CONFIG_JAR = "update.jar";

    // classes and methods in addon installation framework
    public static final String ADDON_FACADE_CLASS = "com.sun.enterprise.addons.AddonFacade"; 
    public static final String ADDON_FACADE_INSTALL_METHOD = "install";
    public static final String ADDON_FACADE_UNINSTALL_METHOD = "uninstall";
    
}
