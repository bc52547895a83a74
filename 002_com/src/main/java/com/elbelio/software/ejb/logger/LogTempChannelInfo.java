/*
 * A mutable holder of a channel name and a Properties object of its settings.
 */
package com.elbelio.software.ejb.logger;

import java.util.Properties;

/**
 * The definition of a log channel added while the server runs (a resource adapter's log file):
 * its name and its settings (implementation, filename, filenum, filesize).
 */
public class LogTempChannelInfo {

    private String name;

    /**
     * Starts as an empty Properties object; the getter returns this same object, so changes made
     * through it go into the definition, and the setter replaces it wholesale.
     */
    private Properties channelsDefine = new Properties();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Properties getChannelsDefine() {
        return channelsDefine;
    }

    public void setChannelsDefine(Properties channelsDefine) {
        this.channelsDefine = channelsDefine;
    }
}
