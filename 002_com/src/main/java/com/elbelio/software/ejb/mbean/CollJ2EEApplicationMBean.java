package com.elbelio.software.ejb.mbean;

/**
 * The management bean that collects the statistics of one J2EE application.
 */
public interface CollJ2EEApplicationMBean {
}
