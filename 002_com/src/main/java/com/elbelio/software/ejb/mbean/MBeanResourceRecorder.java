package com.elbelio.software.ejb.mbean;

/**
 * Records the statistics of a resource (connection) pool for its management bean.
 */
public interface MBeanResourceRecorder {
}
