package com.meltatra.ias.admin.servermodel.controllers;

/**
 * Creates, deletes and lists the J2EE resources of a server instance.
 */
public interface J2EEResourceController extends Controller {
}
