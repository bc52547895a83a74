package com.sun.forte4j.j2ee.ejb;

import com.sun.forte4j.j2ee.ejb.types.EntJavaBean;

import org.openide.filesystems.FileObject;
import org.openide.loaders.DataObjectExistsException;
import org.openide.loaders.MultiDataObject;
import org.openide.loaders.MultiFileLoader;

/**
 * Stand-in for the old IDE's EJB support (no longer served): the data object of an enterprise
 * bean's descriptor file (.ejbdd), holding the bean.
 */
public class EJBeanDataObject extends MultiDataObject {

    private final EntJavaBean bean;

    public EJBeanDataObject(FileObject fo, MultiFileLoader loader, EntJavaBean bean)
            throws DataObjectExistsException {
        super(fo, loader);
        this.bean = bean;
    }

    public EntJavaBean getEntJavaBean() {
        return bean;
    }
}
