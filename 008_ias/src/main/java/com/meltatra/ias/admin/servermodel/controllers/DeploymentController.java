package com.meltatra.ias.admin.servermodel.controllers;

/**
 * Deploys and undeploys applications and modules on a server instance.
 */
public interface DeploymentController extends Controller {
}
