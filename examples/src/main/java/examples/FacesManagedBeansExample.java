/*
 * Mounts the web folder as a local file system, gets the managed-beans model for its
 * managed-beans.xml from a new model set, and prints every bean, then the result of looking up
 * each bean name given after the folder.
 */
package examples;

import com.sun.rave.insync.faces.config.ManagedBean;
import com.sun.rave.insync.models.FacesModelSet;
import com.sun.rave.insync.models.ManagedBeansModel;

import java.io.File;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;

/**
 * Example of the faces-config and managed-beans models (025): opens a web folder as the IDE's file
 * system, asks the project's model set for the model of its managed-beans.xml, prints every managed
 * bean (name, class, scope) and looks up the beans named on the command line, as the designer that
 * hosts the models would. It does the host's part only. Arguments: webFolder [beanName...].
 */
public class FacesManagedBeansExample {

    public static void main(String[] args) throws Exception {
        LocalFileSystem fs = new LocalFileSystem();
        // Resource paths below are resolved against this folder.
        fs.setRootDirectory(new File(args[0]));
        // Only a managed-beans.xml directly in the folder is found; without it the example stops.
        FileObject file = fs.findResource("managed-beans.xml");
        if (file == null) {
            System.out.println(args[0] + ": no managed-beans.xml");
            return;
        }
        // The cast expects the model set to give a ManagedBeansModel for this file.
        ManagedBeansModel model = (ManagedBeansModel) new FacesModelSet().getModel(file);
        for (ManagedBean bean : model.getManagedBeans()) {
            System.out.println(bean.getName() + ": class " + bean.getClazz() + ", scope " + bean.getScope());
        }
        for (int i = 1; i < args.length; i++) {
            // A name with no matching bean gives null and is reported as such.
            ManagedBean bean = model.getManagedBean(args[i]);
            System.out.println(args[i] + (bean == null ? ": no such managed bean" : " is a " + bean.getClazz()));
        }
    }
}
