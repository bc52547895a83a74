package com.elbelio.software.ejb.mbean;

/**
 * A message-driven bean (its container) as the management beans of the server see it.
 */
public interface TargetMessageDrivenBean {
}
