package com.sun.messaging.jmq.jmsspi;

import java.util.Properties;

/**
 * Stand-in for the message broker's administration SPI (the broker is not served): the admin
 * connection to one broker, which pings it and creates, deletes and lists its physical
 * destinations (type 0 queue, 1 topic).
 */
public interface JMSAdmin {

    void pingProvider() throws Exception;

    void pingProvider(String host, String userName, int port) throws Exception;

    void connectToProvider() throws Exception;

    void disconnectFromProvider() throws Exception;

    void createProviderDestination(String name, int type, Properties props) throws Exception;

    void deleteProviderDestination(String name, int type) throws Exception;

    /** Two parallel arrays: [0] the destination names, [1] their type codes as text. */
    String[][] getProviderDestinations() throws Exception;
}
