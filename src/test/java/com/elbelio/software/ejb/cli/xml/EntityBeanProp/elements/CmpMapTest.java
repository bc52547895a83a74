/*
 * Checks a round trip through CmpMap: a CMP descriptor is turned into a node, checked against a
 * list of adapter names, then written back into a new entity descriptor, and the test expects the
 * resource name to come out unchanged.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import static org.junit.Assert.assertEquals;

import com.elbelio.software.ejb.cli.xml.EntityBeanProp.EJBElementFactory;
import com.elbelio.software.ejb.deployment.CMPMapDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.server.deployment.JarService;
import com.elbelio.software.ejb.tools.CommandInfo;
import com.elbelio.software.ejb.tools.JarServiceAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Vector;

import org.apache.crimson.tree.XmlDocument;
import org.junit.Test;

/**
 * A cmp-map whose data source is a resource adapter (no data source of that name exists) is
 * read back with the adapter's display name and set again with the adapter's resource name.
 */
public class CmpMapTest {

    @Test
    public void resourceAdapterMappingIsReadAndSetAgain() throws Exception {
        // The table name is set only so the descriptor is complete; nothing below checks it.
        CMPMapDescriptor cmp = DescriptorFactory.createCMPMapDescriptor();
        cmp.setResName("Solo__javax.sql.DataSource__cf");
        cmp.setJdbcTable("ORDERS");
        XmlDocument doc = new XmlDocument();
        doc.setElementFactory(new EJBElementFactory(null));
        CmpMap map = CmpMap.createNode(doc, null, new Vector(), cmp, null, null);

        // The constructor is not public, so it is opened by reflection before use.
        Constructor<JarServiceAdapter> c = JarServiceAdapter.class.getDeclaredConstructor(JarService.class, CommandInfo.class);
        c.setAccessible(true);
        // The JarService handler returns null for every call, so any data the adapter needs must
        // come from the vectors passed below.
        JarServiceAdapter ja = c.newInstance(Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { JarService.class }, (p, m, a) -> null), null);
        // The only non-empty list given to checkItems; the data source and other lists are empty.
        Vector rar = new Vector();
        rar.addElement("Solo!javax.sql.DataSource");
        map.checkItems(new Vector(), rar, new HashSet(), new Vector(), ja);
        // toCmpMap builds a fresh descriptor, so the asserted name can only come from what the
        // node kept.
        EjbCMPEntityDescriptor ejb = map.toCmpMap(new com.sun.enterprise.deployment.EjbCMPEntityDescriptor(),
            new HashSet(), new Vector(), ja, null, null);
        assertEquals("Solo__javax.sql.DataSource__cf", ejb.getCMPMapDescriptor().getResName());
    }
}
