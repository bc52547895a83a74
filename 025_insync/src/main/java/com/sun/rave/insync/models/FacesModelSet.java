/*
 * Builds the model set with one factory, ManagedBeansModel.Factory, as its only kind of model.
 */
package com.sun.rave.insync.models;

import com.sun.rave.insync.Model;
import com.sun.rave.insync.ModelSet;

/**
 * The models of a faces web application's files.
 */
public class FacesModelSet extends ModelSet {

    public FacesModelSet() {
        super(new Model.Factory[] { new ManagedBeansModel.Factory() });
    }
}
