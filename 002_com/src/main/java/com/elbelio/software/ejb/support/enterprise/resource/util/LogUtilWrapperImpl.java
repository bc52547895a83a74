/*
 * Maps each wrapper call onto LogUtil's flags and writers; the flags are LogUtil's values, fixed
 * when that class loaded.
 */
package com.elbelio.software.ejb.support.enterprise.resource.util;

import com.elbelio.software.ejb.logger.EJBLog;

/**
 * The connector log of the server (LogUtil) behind the LogUtilWrapper interface.
 */
public class LogUtilWrapperImpl implements LogUtilWrapper {

    public boolean isError() {
        return LogUtil.LOG_ERROR;
    }

    public boolean isInformation() {
        return LogUtil.LOG_INFORMATION;
    }

    public boolean isDebug() {
        return LogUtil.LOG_DEBUG;
    }

    public void error(String id, String format, Object[] args) {
        // Writes to the "Error" log at level 1 directly, as LogUtil.error does, but with the
        // caller's format instead of the bundle text.
        EJBLog.getInstance("Error").log(1L, id, format, args);
    }

    public void information(String id, String format, Object[] args) {
        LogUtil.information(id, format, args);
    }

    public void debug(String id, String format, Object[] args) {
        LogUtil.debug(id, format, args);
    }

    public void message(String id, String format, Object[] args) {
        LogUtil.message(id, format, args);
    }
}
