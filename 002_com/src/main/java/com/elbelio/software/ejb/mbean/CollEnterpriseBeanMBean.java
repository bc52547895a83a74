package com.elbelio.software.ejb.mbean;

/**
 * The management bean that collects the statistics of one enterprise bean.
 */
public interface CollEnterpriseBeanMBean {
}
