/*
 * Lets server model code reach the controller that executes an object's operations.
 */
package com.meltatra.ias.admin.servermodel;

import com.meltatra.ias.admin.servermodel.controllers.Controller;

/**
 * A server model object whose operations are carried out by a controller.
 */
public interface Controllable {

    Controller getController();
}
