package com.elbelio.software.ejb.ext.ejb.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.CMPMapDescriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

/**
 * Deployment resolves an application's references against the server's started resources and its
 * own beans: a resource-ref links to the resource of its type bound under its JNDI name, a CMP
 * entity bean to the data source of its mapping, and an ejb-link takes the linked bean's JNDI name.
 */
public class ReferenceResolutionTest {

    private final Application app = new Application("shop", (String) null);
    private final EjbBundleDescriptor bundle = new EjbBundleDescriptor();

    public ReferenceResolutionTest() {
        bundle.setName("shop-ejb.jar");
        app.addEjbBundleDescriptor(bundle);
    }

    private static DataSourceReferenceable dataSource(String resName) {
        ResourceDescriptor rd = new ResourceDescriptor();
        rd.addResource(Resource.createNode(rd, resName, "javax.sql.DataSource", null));
        return new DataSourceReferenceable(rd);
    }

    @Test
    public void aResourceRefLinksOnlyToAResourceOfItsTypeUnderItsJndiName() {
        EjbSessionDescriptor bean = new EjbSessionDescriptor();
        bean.setEjbName("Cart");
        bundle.addEjb(bean);
        ResourceReferenceDescriptor db = new ResourceReferenceDescriptor("jdbc/Orders", "", "javax.sql.DataSource");
        db.setJndiName("OrdersDB");
        bean.addResourceReferenceDescriptor(db);
        ResourceReferenceDescriptor url = new ResourceReferenceDescriptor("url/Orders", "", "java.net.URL");
        url.setJndiName("OrdersDB");
        bean.addResourceReferenceDescriptor(url);

        Vector refs = ResourceReference.getResourceReferences(app);
        assertEquals(2, refs.size());
        DataSourceReferenceable orders = dataSource("OrdersDB");
        Vector datasources = new Vector(Arrays.asList(dataSource("OtherDB"), orders));
        for (int i = 0; i < refs.size(); i++) {
            ResourceReference ref = (ResourceReference) refs.elementAt(i);
            boolean linked = ref.validateReference(null, datasources);
            if (ref instanceof DataSourceReference) {
                assertTrue(linked);
                assertSame(orders, ref.getLink());
            } else {
                assertTrue(ref instanceof URLReference);
                assertNull(ref.getLink());
            }
        }
    }

    @Test
    public void aCmpBeanIsValidOnlyWhenLinkedAndNoTwoFieldsShareAColumn() {
        EjbCMPEntityDescriptor bean = new EjbCMPEntityDescriptor();
        bean.setEjbName("Order");
        CMPMapDescriptor map = new CMPMapDescriptor();
        map.setResName("OrdersDB");
        map.setJdbcCmpFieldColumn("id", "ID");
        map.setJdbcCmpFieldColumn("total", "AMOUNT");
        map.setJdbcCmpFieldColumn("sum", "amount");
        bean.setCMPMapDescriptor(map);
        PersistenceDescriptor persistence = new PersistenceDescriptor();
        bean.setPersistenceDescriptor(persistence);
        persistence.addCMPField(new FieldDescriptor("id"));
        persistence.addCMPField(new FieldDescriptor("total"));
        persistence.addCMPField(new FieldDescriptor("sum"));
        bundle.addEjb(bean);

        Vector refs = ContainerDSReference.getContainerDSReferences(app);
        Vector datasources = new Vector(Arrays.asList(dataSource("OrdersDB")));
        assertEquals(1, ContainerDSReference.validateReferences(refs, datasources, null));
        ContainerDSReference ref = (ContainerDSReference) refs.elementAt(0);
        assertEquals("OrdersDB", ref.getLinkName());
        assertSame(datasources.elementAt(0), ref.getLink());
        assertEquals(Arrays.asList("total", "sum"), Arrays.asList(ref.getDuplicateColumnNames()));

        map.setJdbcCmpFieldColumn("sum", "SUM");
        assertEquals(0, ContainerDSReference.validateReferences(refs, datasources, null));
        assertEquals(1, ContainerDSReference.validateReferences(ContainerDSReference.getContainerDSReferences(app), new Vector(), null));
    }

    @Test
    public void anEjbLinkResolvesToABeanOfTheApplicationAndTakesItsJndiName() {
        EjbSessionDescriptor target = new EjbSessionDescriptor();
        target.setEjbName("Pricing");
        target.setJndiName("shop/Pricing");
        bundle.addEjb(target);
        EjbSessionDescriptor bean = new EjbSessionDescriptor();
        bean.setEjbName("Cart");
        bundle.addEjb(bean);
        EjbReferenceDescriptor linked = new EjbReferenceDescriptor();
        linked.setName("ejb/Pricing");
        linked.setLinkName("shop-ejb.jar#Pricing");
        bean.addEjbReferenceDescriptor(linked);
        EjbReferenceDescriptor missing = new EjbReferenceDescriptor();
        missing.setName("ejb/Tax");
        missing.setLinkName("Tax");
        bean.addEjbReferenceDescriptor(missing);

        Vector refs = EjbReference.getEjbReferences(app);
        assertEquals(1, EjbReference.validateReferences(null, refs, new Vector(bundle.getEjbs())));
        assertEquals("shop/Pricing", linked.getJndiName());
        for (int i = 0; i < refs.size(); i++) {
            EjbReference ref = (EjbReference) refs.elementAt(i);
            assertEquals(ref.getEjbReferenceDescriptor() == linked, ref.isValid());
        }
    }
}
