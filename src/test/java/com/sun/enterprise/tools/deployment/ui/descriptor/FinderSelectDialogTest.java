/*
 * Builds an EJB bundle with a CMP 1.x entity bean whose findByName finder has only an SQL query.
 * It then runs the finder/select dialog's private okAction by reflection, without showing the
 * dialog, and checks that OK leaves the finder with no EJB QL query and its SQL unchanged.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.ejb.persistence.OldItemBean;
import com.sun.ejb.persistence.OldItemHome;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.QueryDescriptor;

import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.Test;

/** The deploy tool's finder/select dialog writes the queries of a CMP bean back at OK. */
public class FinderSelectDialogTest {

    @Test
    public void okKeepsAFindersSqlQueryThatHasNoEjbQl() throws Exception {
        EjbBundleDescriptor bundle = new EjbBundleDescriptor();
        // The bundle uses the test's own class loader, so the OldItem bean and home classes named
        // below can be loaded.
        bundle.getArchivist().setClassLoader(getClass().getClassLoader());
        EjbCMPEntityDescriptor bean = new EjbCMPEntityDescriptor();
        bean.setName("OldItem");
        bean.setCMPVersion(EjbCMPEntityDescriptor.CMP_1_VERSION);
        bean.setEjbClassName(OldItemBean.class.getName());
        bean.setHomeClassName(OldItemHome.class.getName());
        // The same home interface serves as both the remote and the local home.
        bean.setLocalHomeClassName(OldItemHome.class.getName());
        bundle.addEjb(bean);
        QueryDescriptor byName = new QueryDescriptor();
        byName.setSQL("SELECT id FROM OldItem WHERE name = ?1");
        bean.getPersistenceDescriptor().setQueryFor(OldItemHome.class.getMethod("findByName", String.class), byName);

        JFrame frame = new JFrame();
        try {
            JPanel owner = new JPanel();
            frame.getContentPane().add(owner);
            FinderSelectDialog dialog = new FinderSelectDialog(owner);
            dialog.setDescriptor(bean);
            Method ok = FinderSelectDialog.class.getDeclaredMethod("okAction");
            ok.setAccessible(true);
            ok.invoke(dialog);
        } finally {
            // The frame is disposed in finally so that a failing okAction does not leave it open.
            frame.dispose();
        }
        assertNull(byName.getQuery());
        assertEquals("SELECT id FROM OldItem WHERE name = ?1", byName.getSQL());
    }
}
