package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's RoleReference. */
public interface RoleReference extends EnvironmentProperty {
}
