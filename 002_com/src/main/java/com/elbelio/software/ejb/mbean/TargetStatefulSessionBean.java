package com.elbelio.software.ejb.mbean;

/**
 * A stateful session bean (its container) as the management beans of the server see it.
 */
public interface TargetStatefulSessionBean {
}
