/*
 * A serializable record of a queue configuration file's name and the queue names read from it. It
 * keeps the list it is given and shows both through toString, as in "queues.txt [Q1, Q2]".
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource.jms;

import java.io.Serializable;
import java.util.List;

/**
 * The queues a JMS connector (1.0, implementing the Admin interface) has bound from its queue
 * configuration file, as its DestinationManager read them.
 */
public final class QueueConfigInfo implements Serializable {

    private final String fileName;

    private final List queueNames;

    QueueConfigInfo(String fileName, List queueNames) {
        this.fileName = fileName;
        this.queueNames = queueNames;
    }

    public String toString() {
        return fileName + " " + queueNames;
    }
}
