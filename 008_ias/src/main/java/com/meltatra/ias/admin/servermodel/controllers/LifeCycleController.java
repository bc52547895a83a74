package com.meltatra.ias.admin.servermodel.controllers;

/**
 * Starts, stops and restarts a server instance.
 */
public interface LifeCycleController extends Controller {
}
