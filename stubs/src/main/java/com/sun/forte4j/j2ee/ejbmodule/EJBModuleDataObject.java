package com.sun.forte4j.j2ee.ejbmodule;

import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;

/**
 * Stand-in for the old IDE's EJB module support (no longer served): the data object of an EJB
 * module file (.ejbmodule): the descriptor values it overrides, and its beans.
 */
public class EJBModuleDataObject extends MultiDataObject {

    private final Object overrides;
    private final List ejbs = new ArrayList();

    public EJBModuleDataObject(FileObject fo, MultiFileLoader loader, Object overrides)
            throws DataObjectExistsException {
        super(fo, loader);
        this.overrides = overrides;
    }

    /** The module's own descriptor values (an EjbJar bean). */
    public Object getOverrides() {
        return overrides;
    }

    public void addEJB(EntJavaBean[] beans) {
        ejbs.addAll(Arrays.asList(beans));
    }
}
