package com.elbelio.software.ejb.mbean;

/**
 * Records the statistics of a resource adapter for its management bean.
 */
public interface MBeanResourceAdapterRecorder extends MBeanResourceRecorder {
}
