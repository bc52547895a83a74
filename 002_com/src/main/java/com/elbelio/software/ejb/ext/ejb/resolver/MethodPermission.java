/*
 * Lists every method that an application's beans name in method-permission elements and checks its
 * method-intf through the shared MethodReference check. getMethodPermissions walks each bean's
 * methods grouped by permission. A method listed under several permissions therefore gives one
 * entry per permission, and each entry is marked and counted on its own.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.MethodDescriptor;

import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * A method of a bean named in a &lt;method-permission&gt;; valid when the bean has the interface its method-intf names.
 */
public class MethodPermission extends MethodReference {

	private static final String TAGNAME = "method-permission";

	protected MethodPermission(EjbDescriptor ejb, MethodDescriptor method) {
		super(ejb, method);
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getMethodPermissions(Application app) {
		Vector v = new Vector();
		for (Iterator it1 = app.getEjbBundleDescriptors().iterator(); it1.hasNext();) {
			for (Iterator it2 = ((EjbBundleDescriptor) it1.next()).getEjbs().iterator(); it2.hasNext();) {
				EjbDescriptor ejb = (EjbDescriptor) it2.next();
				// Only the method sets are used; the permissions they are keyed by are not looked
				// at.
				for (Iterator it3 = ejb.getPermissionedMethodsByPermission().values().iterator(); it3.hasNext();) {
					for (Iterator it4 = ((Set) it3.next()).iterator(); it4.hasNext();) {
						v.add(new MethodPermission(ejb, (MethodDescriptor) it4.next()));
					}
				}
			}
		}
		return v;
	}

	/** @return number of methods whose method-intf the bean does not have */
	public static int validateMethodPermissions(Vector references) {
		return validateMethods(references);
	}
}
