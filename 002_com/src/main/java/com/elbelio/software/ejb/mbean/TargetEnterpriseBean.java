package com.elbelio.software.ejb.mbean;

/**
 * An enterprise bean (its container) as the management beans of the server see it.
 */
public interface TargetEnterpriseBean {
}
