package com.sun.rave.insync.models;

import com.sun.rave.insync.Model;
import com.sun.rave.insync.ModelSet;
import com.sun.rave.insync.faces.config.ManagedBean;

import org.openide.filesystems.FileObject;
import org.openide.util.Trace;

/**
 * Usage:
 *  ManagedBean bean = getManagedBeansModel().getManagedBean("myBean");
 *  String clazz = bean.getClazz();
 */
public class ManagedBeansModel extends ConfigModel {
    
    /** Creates a new instance of ManagedBeansModel */
    public ManagedBeansModel(FacesModelSet facesModelSet, FileObject fileObject) {
        super(facesModelSet,fileObject);
        assert Trace.trace("insync.faces.model", "MBM.ManagedBeansModel file:" + fileObject);
    }

    public ManagedBean[] getManagedBeans() { 
        sync();
        return unit.getManagedBeans();
    }
    
    public ManagedBean getManagedBean(String name) {
        sync();
        ManagedBean[] beans = unit.getManagedBeans();
        for (int i=0; i < beans.length; i++) {
            // The first bean whose name matches is returned, or null if none match.
            if (beans[i].getName().equals(name))
                return beans[i];
        }
        return null;
    }

    /** Ensures a managed bean exists with the spelled out values.  If a managed
     * bean with this name exists, returns it.  Otherwise it creates a new
     * bean with the given values.
     */
    public ManagedBean ensureManagedBean(String name, String clazz, ManagedBean.Scope scope) {
        // An existing bean is returned unchanged, even if its class or scope differ from the
        // arguments.
        ManagedBean bean = getManagedBean(name);
        if (bean==null) {
            bean = unit.addManagedBean();
            bean.setClazz(clazz);
            bean.setName(name);
            bean.setScope(scope);
            assert Trace.trace("insync.faces.model", "MBM.ensureManagedBean added:" + bean);
        }
        return bean;
    }
    
    /** Renames a managed bean, and the corresponding class name
     */
    public void renameManagedBean(String oldName, String newName) {
        ManagedBean bean = getManagedBean(oldName);
        bean.setName(newName);
        String className = bean.getClazz();
        // With no dot, lastIndexOf gives -1, so the prefix is empty and the class becomes just
        // newName. For example, "com.x.Page1" renamed to "Page2" gives "com.x.Page2".
        int lastDot = className.lastIndexOf('.');
        bean.setClazz(className.substring(0,lastDot+1) + newName);
    }
    
    /** Repackages a managed bean
     */
    public void repackageManagedBean(String targetName, String oldPkg, String newPkg) {
        ManagedBean bean = getManagedBean(targetName);
        String className = bean.getClazz();
        // oldPkg is read as a regular expression, and only its first match in the class name is
        // replaced.
        bean.setClazz(className.replaceFirst(oldPkg,newPkg));
    }
    
    public void removeManagedBean(ManagedBean bean) {
        unit.removeManagedBean(bean);
    }

    // Model.Factory
    public static class Factory implements Model.Factory {
        
        public Model newInstance(ModelSet modelSet, FileObject fileObject) {
            // Only a file named exactly managed-beans.xml gets a model; any other file yields
            // null.
            return (fileObject.getNameExt().equals("managed-beans.xml")) ?
                new ManagedBeansModel((FacesModelSet)modelSet, fileObject) : null;
        }
    
    }


}
