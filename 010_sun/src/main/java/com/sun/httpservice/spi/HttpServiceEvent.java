package com.sun.httpservice.spi;

import java.util.EventObject;

/**
 * HttpServiceEvent encapsulates an event thrown by the HttpService.
 *
 */
public class HttpServiceEvent extends EventObject {

    /**
     * The HttpService object that generated this event.
     */
    private HttpService httpService;

    /**
     * The type of this event.
     */
    private int type;

    /**
     * An object associated with this event. This is
     * useful for instance so that a caller can send
     * info along with the event.
     */
    private Object data;

    /**
     * Constructor.
     */
    public HttpServiceEvent(HttpService httpService, int type, Object data) {
        // The source goes to EventObject and is also kept in httpService. setHttpService later
        // changes only the field, so getSource and getHttpService can then differ.
        super(httpService);
        this.httpService = httpService;
        this.type = type;
        // data may be null; it is stored without checks.
        this.data = data;
    }

    /**
     * @return Object the data associated with this event.
     */
    public Object getData() {
        return data;
    }

    /**
     * @param data the data object associated with this event.
     */
    public void setData(Object data) {
        this.data = data;
    }

    /**
     * @return HttpService the HttpService instance that generated
     * this event.
     */
    public HttpService getHttpService() {
        return httpService;
    }

    /**
     * @param httpService the HttpService that generated
     * this event.
     */
    public void setHttpService(HttpService httpService) {
        this.httpService = httpService;
    }

    /**
     * getType is the type of this event, as in the constants
     * of com/sun/httpservice/spi/HttpService class.
     * @return int the type of this event.
     */
    public int getType() {
        // HttpServiceLogRotator treats type 1 as server start and 3 as server stop, and ignores
        // any other value.
        return type;
    }

    /**
     * setType sets the events type.
     * @param type the event type.
     */
    public void setType(int type) {
        this.type = type;
    }

}
