package com.elbelio.software.ejb.resourceadapter;

/**
 * Marks a managed connection factory whose resource adapter may only be deployed on its own,
 * not inside an application.
 */
public interface NotDeployInApplication {
}
