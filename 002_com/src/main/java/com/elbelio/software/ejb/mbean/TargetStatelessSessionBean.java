package com.elbelio.software.ejb.mbean;

/**
 * A stateless session bean (its container) as the management beans of the server see it.
 */
public interface TargetStatelessSessionBean {
}
