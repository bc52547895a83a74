package com.elbelio.software.ejb.mbean;

/**
 * Records the statistics of a message-driven bean for its management bean.
 */
public interface MBeanMessageBeanRecorder {

    /** Records one call of an EJB method: when it ended, how long it took (ms), under the statistic's name. */
    void recordEjbMethodTime(long finish, int time, String name);
}
