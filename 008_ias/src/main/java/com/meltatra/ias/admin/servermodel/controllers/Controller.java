package com.meltatra.ias.admin.servermodel.controllers;

/**
 * Marks an object that carries out the operations of a server model object.
 */
public interface Controller {
}
