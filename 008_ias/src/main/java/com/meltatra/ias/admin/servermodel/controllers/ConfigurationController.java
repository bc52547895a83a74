package com.meltatra.ias.admin.servermodel.controllers;

/**
 * Reads and changes the configuration attributes of a server instance.
 */
public interface ConfigurationController extends Controller {
}
