package com.sun.enterprise.deployment.web;

public interface AuthorizationConstraint {
}
