package com.elbelio.software.ejb.server;

/**
 * A queue of the component transaction monitor (see CTMHandler) that a bean registers with. No
 * CTM daemon is part of this build, so the server holds none.
 */
public class CTMQueueWrapper {
}
