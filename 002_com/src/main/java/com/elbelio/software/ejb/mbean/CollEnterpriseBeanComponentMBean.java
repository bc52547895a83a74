package com.elbelio.software.ejb.mbean;

/**
 * The management bean that collects the statistics of one component interface (remote or local) of an enterprise bean.
 */
public interface CollEnterpriseBeanComponentMBean {
}
