/*
 * A single callback carrying only the new count; the application it belongs to is not passed with
 * it.
 */
package com.elbelio.software.web.session;

/**
 * Told the number of active HTTP sessions of a web application each time it changes.
 */
public interface SessionStatisticsListener {

    void notifyActiveSessionCount(int count);
}
