/*
 * Represents the data source each CMP entity bean of an application is mapped to and checks it.
 * getContainerDSReferences makes one reference per CMP entity bean, EJB 1.1 beans included.
 * validateReferences first links each reference through the inherited validateReference against
 * the given data sources and connectors, then requires that no two cmp-fields of the bean share a
 * column. The link name starts as the resource name of the bean's CMP mapping and can be replaced
 * through setLinkName.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.CMPMapDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.FieldDescriptor;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The data source a CMP entity bean is mapped to (the resource name of its CMP mapping). It is
 * resolved against the started data sources and connectors, and is valid when linked and no two
 * cmp-fields share a column.
 */
public class ContainerDSReference extends ResourceReference {

	private final EjbCMPEntityDescriptor ejb;

	private String linkName;

	protected ContainerDSReference(EjbCMPEntityDescriptor ejb) {
		this.ejb = ejb;
		CMPMapDescriptor map = ejb.getCMPMapDescriptor();
		// A bean without a CMP mapping starts with a null link name.
		this.linkName = (map == null) ? null : map.getResName();
	}

	public EjbCMPEntityDescriptor getEjbDescriptor() {
		return ejb;
	}

	public String getName() {
		return ejb.getEjbName();
	}

	public String getLinkName() {
		return linkName;
	}

	public void setLinkName(String name) {
		this.linkName = name;
	}

	/** The cmp-fields mapped to a column that another cmp-field of the bean is mapped to as well. */
	public String[] getDuplicateColumnNames() {
		List duplicates = new ArrayList();
		CMPMapDescriptor map = ejb.getCMPMapDescriptor();
		PersistenceDescriptor persistence = ejb.getPersistenceDescriptor();
		// Without a mapping or a persistence descriptor there is nothing to compare, and the
		// result is an empty array.
		if (map != null && persistence != null) {
			Map fieldsByColumn = new HashMap();
			for (Iterator it = persistence.getCMPFields().iterator(); it.hasNext();) {
				String field = ((FieldDescriptor) it.next()).getName();
				String column = map.getJdbcCmpFieldColumn(field);
				// A field mapped to no column, or to an empty one, can never clash.
				if (column == null || column.length() == 0) {
					continue;
				}
				// Columns compare case-insensitively. put returns the field that last held this
				// column, and the map then keeps the newer field.
				String other = (String) fieldsByColumn.put(column.toUpperCase(), field);
				// Take fields a, b, c on columns ID, id, Id: b displaces a, which adds a and b; c
				// displaces b, which is already listed, so only c is added, giving [a, b, c].
				if (other != null) {
					if (!duplicates.contains(other)) {
						duplicates.add(other);
					}
					duplicates.add(field);
				}
			}
		}
		return (String[]) duplicates.toArray(new String[duplicates.size()]);
	}

	public static Vector getContainerDSReferences(Application app) {
		Vector v = new Vector();
		for (Iterator it1 = app.getEjbBundleDescriptors().iterator(); it1.hasNext();) {
			EjbBundleDescriptor bundle = (EjbBundleDescriptor) it1.next();
			for (Iterator it2 = bundle.getEjbs().iterator(); it2.hasNext();) {
				Object ejb = it2.next();
				if (ejb instanceof EjbCMPEntityDescriptor) {
					v.add(new ContainerDSReference((EjbCMPEntityDescriptor) ejb));
				}
			}
		}
		return v;
	}

	/**
	 * Links each reference to a data source or connector; marks it 64 when linked with no shared
	 * columns, else 128.
	 *
	 * @return number of invalid references
	 */
	public static int validateReferences(Vector references, Vector datasources, Vector connectors) {
		int invalids = 0;
		for (int i = 0; i < references.size(); i++) {
			ContainerDSReference reference = (ContainerDSReference) references.elementAt(i);
			boolean linked = reference.validateReference(datasources, connectors);
			// Linking is attempted for every reference, but the column check runs only when
			// linking succeeded.
			if (linked && reference.getDuplicateColumnNames().length == 0) {
				reference.setStatus(64);
			} else {
				reference.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}
}
