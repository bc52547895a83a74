package com.elbelio.software.ejb.ejb.mdb;

/**
 * Implementations of this interface should allow for listening for
 * messages from a particular message delivery system and deliver
 * them to a message driven bean.
 *
 */

public interface MessageBeanClient {
    /**
     * The client keeps the given manager and hands it the messages it receives; setup comes before
     * start.
     */
    void setup(MessageBeanProtocolManager mdb)
	throws Exception;

    void start()
	throws Exception;

    void close();
}
