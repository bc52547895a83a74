package com.sun.httpservice.spi;

/**
 * Interface for listening to http service
 * events. Should be implemented by service providers.
 *
 */
public interface HttpServiceEventListener {

    /**
     * Invoked when an event is thrown. You can handle
     * the event, or ignore it.
     * @param event the Http service event.
     */
    public void httpServiceEvent(HttpServiceEvent event);

}
