/*
 * Runs reflective method calls as the subject taken from a container's security manager, and adds
 * deployment role-to-subject mappings to JACC policy configurations. runMethod and invoke both
 * wrap Method.invoke in Subject.doAsPrivileged with a null access control context. They differ in
 * where the security manager comes from and in how an exception thrown by the target is rethrown.
 * generatePolicyAtStartup records each application name in deployedAtStartup, so the mapping is
 * added once per name unless forced, while generatePolicy adds it on every call.
 */
package com.sun.enterprise.security;

import com.sun.ejb.Container;
import com.sun.enterprise.security.provider.RoleToSubjectAdder;
import com.sun.enterprise.tools.deployment.backend.JarRepository;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.HashSet;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.jacc.PolicyConfiguration;
import javax.security.jacc.PolicyConfigurationFactory;

public class SecurityUtil {

	/**
	 * Resources deployed at start up
	 */
	public static Set deployedAtStartup = new HashSet();

	public static Object runMethod(final Method m, final Object o, final Object[] oa, Container c) throws Throwable {
		final Method meth = m;
		final Object obj = o;
		final Object[] objArr = oa;
		com.sun.enterprise.SecurityManager mgr = c.getSecurityManager();

		Subject sub = mgr.getCurrentSubject();
		try {
			PrivilegedExceptionAction pea = new PrivilegedExceptionAction() {
				public Object run()
				throws Exception {
					Object ret = meth.invoke(obj, objArr);
					return ret;
				}
			};
			// With a null AccessControlContext, the call runs with the subject attached but
			// without the caller's own stack context combined in.
			Object ret = Subject.doAsPrivileged(sub, pea, null);
			return ret;
		} catch(PrivilegedActionException pae) {
			Throwable cause = pae.getCause();
			// Method.invoke wraps anything the target throws in InvocationTargetException.
			// Unwrapping it here means the caller sees the target's own exception, for example an
			// IllegalStateException rather than its wrapper.
			if(cause instanceof InvocationTargetException) {
				cause = ((InvocationTargetException)cause).getCause();
			}
			throw cause;
		}

	}

	public static Object invoke(final Method m, final Object o, final Object[] oa, Container c,com.sun.enterprise.SecurityManager mgr) throws Throwable {
		final Method meth = m;
		final Object obj = o;
		final Object[] objArr = oa;
		Object ret = null;
		Subject sub = null;
		// A security manager passed in takes precedence over the container's. With no container
		// the subject stays null, and the method runs with no subject.
		if (c != null){
			if (mgr == null){
				mgr = c.getSecurityManager();
			}
			if (mgr != null) {
				sub = mgr.getCurrentSubject();
			}
		}

		try {
			PrivilegedExceptionAction pea = new PrivilegedExceptionAction() {
				public Object run()
				throws Exception {

					Object ret = meth.invoke(obj, objArr);

					return ret;
				}
			};
			ret = Subject.doAsPrivileged(sub, pea, null);
			return ret;
		} catch(PrivilegedActionException pae) {
			Throwable cause = pae.getCause();
			// Unlike runMethod, this rethrows an InvocationTargetException as is, still wrapping
			// the target's exception.
			throw cause;
		}

	}

	//The PolicyConfiguration has been created during 
	//deployment. Enter the RoleToSubjectMapping held by
	//role-mapper into the Policy.
	public static void generatePolicy(String name,
			com.sun.enterprise.deployment.Application application) 
	throws Exception {
		// Passing false opens the configuration created at deployment without removing its
		// existing policy statements.
		PolicyConfiguration pc =
				PolicyConfigurationFactory.getPolicyConfigurationFactory()
				.getPolicyConfiguration(name, false);

		if (pc instanceof RoleToSubjectAdder) {
			RoleToSubjectAdder rtsa = (RoleToSubjectAdder) pc;
			if(application == null) {
				application = JarRepository.getApplicationForName(name);
			}
			rtsa.addRoleToSubjectMapping(application.getRoleMapper().getRoleToSubjectMapping());
			// Refreshing makes the installed Policy pick up the mapping just added.
			Policy.getPolicy().refresh();
		}
	}

	////////////////////////////////
	// called when the server starts
	////////////////////////////////                                               
	public static void generatePolicyAtStartup(String name,
			com.sun.enterprise.deployment.Application application, boolean force) 
	throws Exception {


		// The name is recorded before any policy work, so a later call with the same name returns
		// at once unless force is true, even if this call fails. A null name throws
		// NullPointerException at the add.
		if (deployedAtStartup.contains(name)) {
			if (!force) {
				return; 
			}
		} else {
			deployedAtStartup.add(name.toString());
		}

		PolicyConfiguration pc =
				PolicyConfigurationFactory.getPolicyConfigurationFactory()
				.getPolicyConfiguration(name, false);
		if (pc instanceof RoleToSubjectAdder) {
			RoleToSubjectAdder rtsa = (RoleToSubjectAdder) pc;
			if(application == null) {
				application = JarRepository.getApplicationForName(name);
			}

			rtsa.addRoleToSubjectMapping(application.getRoleMapper().getRoleToSubjectMapping());
			Policy.getPolicy().refresh();
		}
	}
}
