/*
 * Writes a managed-beans.xml and an empty faces-config.xml into a temporary folder, mounts it as a
 * LocalFileSystem, and reaches ManagedBeansModel through FacesModelSet.getModel. The tests check
 * bean lookup, the factory's file filter, model caching, and that ensure, rename, repackage and
 * remove change the bean list. The last test rewrites the file on disk and expects the model to
 * read it again.
 */
package com.sun.rave.insync.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.sun.rave.insync.faces.config.ManagedBean;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;

public class ManagedBeansModelTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file;
    private LocalFileSystem fs;

    /**
     * The DOCTYPE names an external DTD, so the files have the same shape as a real faces config.
     */
    private static String beans(String body) {
        return "<?xml version=\"1.0\"?>\n<!DOCTYPE faces-config PUBLIC \"-//x//DTD y//EN\" \"http://localhost/none.dtd\">\n"
            + "<faces-config>" + body + "</faces-config>";
    }

    private static String bean(String name, String clazz, String scope) {
        return "<managed-bean><managed-bean-name>" + name + "</managed-bean-name><managed-bean-class>" + clazz
            + "</managed-bean-class><managed-bean-scope>" + scope + "</managed-bean-scope></managed-bean>";
    }

    /**
     * faces-config.xml is written so the factory test has a file it must turn down; the file
     * system is rooted at the temporary folder so resources are found by plain name.
     */
    @Before
    public void setUp() throws Exception {
        file = new File(tmp.getRoot(), "managed-beans.xml");
        Files.write(file.toPath(), beans(bean("Page1", "com.x.Page1", "request") + bean("SessionBean1", "com.x.SessionBean1", "session")).getBytes());
        Files.write(new File(tmp.getRoot(), "faces-config.xml").toPath(), beans("").getBytes());
        fs = new LocalFileSystem();
        fs.setRootDirectory(tmp.getRoot());
    }

    /**
     * Each call builds a new FacesModelSet, so every test starts from a model that has just read
     * the file.
     */
    private ManagedBeansModel model() {
        return (ManagedBeansModel) new FacesModelSet().getModel(fs.findResource("managed-beans.xml"));
    }

    @Test
    public void readsTheManagedBeans() {
        ManagedBeansModel model = model();
        assertEquals(2, model.getManagedBeans().length);
        ManagedBean session = model.getManagedBean("SessionBean1");
        assertEquals("com.x.SessionBean1", session.getClazz());
        assertEquals(ManagedBean.Scope.SESSION, session.getScope());
        // An unknown name gives null rather than an exception.
        assertNull(model.getManagedBean("Page9"));
    }

    @Test
    public void factoryTakesOnlyManagedBeansXml() {
        FacesModelSet set = new FacesModelSet();
        FileObject other = fs.findResource("faces-config.xml");
        // The factory refuses any file other than managed-beans.xml, while the set returns one
        // cached model for repeated requests on the same file.
        assertNull(new ManagedBeansModel.Factory().newInstance(set, other));
        assertSame(set.getModel(fs.findResource("managed-beans.xml")), set.getModel(fs.findResource("managed-beans.xml")));
    }

    @Test
    public void ensureRenameAndRepackageChangeTheBeans() {
        ManagedBeansModel model = model();
        ManagedBean page1 = model.getManagedBean("Page1");
        // If the name already exists, ensure returns that bean unchanged and ignores the class and
        // scope it was given.
        assertSame(page1, model.ensureManagedBean("Page1", "other.Clazz", ManagedBean.Scope.APPLICATION));
        assertEquals("com.x.Page1", page1.getClazz());

        // A new name adds a third bean with the given scope.
        ManagedBean app = model.ensureManagedBean("App", "com.x.App", ManagedBean.Scope.APPLICATION);
        assertEquals(3, model.getManagedBeans().length);
        assertEquals(ManagedBean.Scope.APPLICATION, model.getManagedBean("App").getScope());

        // Renaming also renames the class's simple name: com.x.Page1 becomes com.x.Page2.
        model.renameManagedBean("Page1", "Page2");
        assertEquals("com.x.Page2", model.getManagedBean("Page2").getClazz());
        // Repackaging swaps only the package prefix: com.x.Page2 becomes org.y.Page2.
        model.repackageManagedBean("Page2", "com.x", "org.y");
        assertEquals("org.y.Page2", model.getManagedBean("Page2").getClazz());

        model.removeManagedBean(app);
        assertNull(model.getManagedBean("App"));
        assertEquals(2, model.getManagedBeans().length);
    }

    @Test
    public void syncReadsTheFileAgainWhenItChanges() throws Exception {
        ManagedBeansModel model = model();
        assertEquals(2, model.getManagedBeans().length);
        Files.write(file.toPath(), beans(bean("Only", "com.x.Only", "none")).getBytes());
        // The timestamp is pushed 5 seconds ahead so the change shows even if the rewrite lands
        // within the file system's timestamp resolution.
        file.setLastModified(file.lastModified() + 5000);
        assertEquals(1, model.getManagedBeans().length);
        // The scope text "none" maps to Scope.NONE.
        assertEquals(ManagedBean.Scope.NONE, model.getManagedBean("Only").getScope());
    }
}
