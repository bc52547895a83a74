/*
 * Checks the injection declarations of one EJB descriptor or one web bundle descriptor and reports
 * each violation through DIExceptionProcesser.throwDIException with code KDJE53903-E. The
 * constructor used decides which descriptor field is set, and verify() reads that field to choose
 * the checks. The duplicate injection-target check runs for either kind of descriptor. EJB
 * descriptors also get the UserTransaction and TimerService checks, and web bundles get the EJB
 * context and timer service check.
 */
package com.elbelio.software.ejb.di;

import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.EjbSessionDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.InjectionTarget;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Verifies the DeploymentDescriptor.<BR>
 */
public class DIVerifier {
	
	/** EjbDescriptor */
	private EjbDescriptor ejbDescriptor = null;
	
	/** WebBundleDescriptor */
	private WebBundleDescriptor webBundleDescriptor = null;
	
	/**
	 * Leaves webBundleDescriptor null, so verify() runs the EJB-side checks.
	 */
	protected DIVerifier(EjbDescriptor ejbDescriptor) {
		this.ejbDescriptor = ejbDescriptor;
	}
	
	/**
	 * Leaves ejbDescriptor null, so verify() runs only the web-side check after the duplicate
	 * check.
	 */
	protected DIVerifier(WebBundleDescriptor webBundleDescriptor) {
		this.webBundleDescriptor = webBundleDescriptor;
	}
	
	/**
	 * If both fields were null, the duplicate check would get four null sets and do nothing, and
	 * neither of the later blocks would run.
	 */
	protected void verify() throws DIException {
		
		//1. A reference name and an injection-target-class are equivalent to it.
		//   An injection-target-name is duplicated.
		checkSameNameTargetInReference();
		if (ejbDescriptor != null) {
			//2. It is a Container-Managed Transaction in spite of having specified
			//   javax.transaction.UserTransaction to the resource type (res-type)
			//   of a resource reference (resource-env-ref).
			checkUserTransactionToCmt();
			//3. It is a Stateful Session EJB in spite of having specified
			//   javax.ejb.TimerService to the resource type (res-type)
			//   of a resource reference (resource-env-ref).
			checkTimerServiceToStatefulSession();
		}
		
		if (webBundleDescriptor != null) {
			//4. javax.ejb.EJBContext, javax.ejb.SessionContext or javax.ejb.TimerService
			//   is specified as the resource type (res-type) of a resource reference
			//   (resource-env-ref) in the Web component.
			checkEjbContextOrTimerServiceToWebComponent();
		}
	}
	
	/**
	 * Each of the four reference kinds is checked on its own, so only a target repeated inside one
	 * kind of reference is found here. If ejbDescriptor is set, the web bundle is not read.
	 */
	private void checkSameNameTargetInReference()
		throws DIException {
		
		Set ejbRefDescs = null;
		Set resourceRefDescs = null;
		Set resourceEnvRefDescs = null;
		Set envPropDescs = null;
		
		if (ejbDescriptor != null) {
			ejbRefDescs =
				ejbDescriptor.getEjbReferenceDescriptors();
			resourceRefDescs =
				ejbDescriptor.getResourceReferenceDescriptors();
			resourceEnvRefDescs =
				ejbDescriptor.getResourceEnvReferenceDescriptors();
			envPropDescs =
				ejbDescriptor.getEnvironmentProperties();
		} else if (webBundleDescriptor != null) {
			ejbRefDescs = 
				webBundleDescriptor.getEjbReferenceDescriptors();
			resourceRefDescs =
				webBundleDescriptor.getResourceReferenceDescriptors();
			resourceEnvRefDescs =
				webBundleDescriptor.getResourceEnvReferenceDescriptors();
			envPropDescs =
				webBundleDescriptor.getEnvironmentProperties();
		}
		
		checkSameNameTargetInReferenceInternal(ejbRefDescs);
		checkSameNameTargetInReferenceInternal(resourceRefDescs);
		checkSameNameTargetInReferenceInternal(resourceEnvRefDescs);
		checkSameNameTargetInReferenceInternal(envPropDescs);
	}
	
	/**
	 * Detects the same class and target name pair declared twice within one reference. For
	 * example, targets (com.A, foo) and (com.A, foo) on one reference make the second add return
	 * false.
	 */
	private void checkSameNameTargetInReferenceInternal(Set<? extends EnvironmentProperty> referenceDescs)
		throws DIException {
		
		// A null set is what arrives when neither descriptor is set.
		if (referenceDescs == null) {
			return;
		}
		
		// The same injection target class name and name can not be coexistent.
		Map<String,Set<String>> matchingMap = new HashMap<String,Set<String>>();
		for (EnvironmentProperty referenceDesc : referenceDescs) {
			for (InjectionTarget injectionTarget :
				(Vector<InjectionTarget>) referenceDesc.getInjectionTargets()) {
				
				String injectionTargetClassName =
					injectionTarget.getTargetClass();
				String injectionTargetName =
					injectionTarget.getTargetName();
				
				// The map is keyed by target class, so the same field name under two different
				// classes is allowed.
				Set targetNames =
					(Set)matchingMap.get(injectionTargetClassName);
				if (targetNames == null) {
					targetNames = new HashSet();
				}
				// HashSet.add returns false only when this class already holds the name.
				if (targetNames.add(injectionTargetName) == false) {
					String referenceType = null;
					// The home class name is used if present, otherwise the bean class name, to
					// label the reference type in the report.
					if (referenceDesc instanceof EjbReferenceDescriptor) {
						referenceType =
							((EjbReferenceDescriptor)referenceDesc).getHomeClassName();
						if (referenceType == null) {
							referenceType = 
								((EjbReferenceDescriptor)referenceDesc).getBeanClassName();
						}
					} else if (referenceDesc instanceof ResourceEnvReferenceDescriptor) {
						// Resource environment references take their type from getRefType rather
						// than getType.
						referenceType =
							((ResourceEnvReferenceDescriptor)referenceDesc).getRefType();
					} else {
						referenceType =
							referenceDesc.getType();
					}
					String errorMessage =
						new StringBuilder(
								"In the target class \"").append(injectionTargetClassName)
								.append("\", ").append("multiple injection targets \"")
								.append(injectionTargetName).append("\" for the reference \"")
								.append(referenceDesc.getName()).append("\" are defined.")
								.toString();
					DIExceptionProcesser.throwDIException(
							"KDJE53903-E",
							new String[] {referenceType, injectionTargetClassName, errorMessage});
				}
				// The put is needed because a newly created set is not yet in the map. Putting an
				// existing set again does no harm.
				matchingMap.put(injectionTargetClassName, targetNames);
			}
			// Clearing after each reference means the same pair on two different references is not
			// reported.
			matchingMap.clear();
		}
	}
	
	/**
	 * A UserTransaction reference is reported once for each of its injection targets when the
	 * bean's transaction type is "Container". A reference with no injection targets is never
	 * reported.
	 */
	private void checkUserTransactionToCmt() throws DIException {
		Set<ResourceEnvReferenceDescriptor> resourceEnvRefDescs =
			ejbDescriptor.getResourceEnvReferenceDescriptors();
		for (ResourceEnvReferenceDescriptor resourceEnvRefDesc : resourceEnvRefDescs) {
			if (resourceEnvRefDesc.getRefType().equals("javax.transaction.UserTransaction")) {
				for (InjectionTarget injectionTarget : 
					(Vector<InjectionTarget>) resourceEnvRefDesc.getInjectionTargets()) {
					
					// The transaction type belongs to the bean, not the target, so it gives the
					// same answer for every target of the reference.
					if (ejbDescriptor.getTransactionType().equals("Container")) {
						DIExceptionProcesser.throwDIException(
								"KDJE53903-E",
								new String[] {"javax.transaction.UserTransaction",
											injectionTarget.getTargetClass(),
											"A reference of javax.transaction.UserTransaction cannot be used by an EJB of Container-Managed Transaction or by an Interceptor applied to an EJB of Container-Managed Transaction."});
					}
				}
			}
		}
	}
	
	/**
	 * A TimerService reference with at least one injection target is reported when the bean is a
	 * stateful session bean.
	 */
	private void checkTimerServiceToStatefulSession() throws DIException {
		Set<ResourceEnvReferenceDescriptor> resourceEnvRefDescs =
			ejbDescriptor.getResourceEnvReferenceDescriptors();
		for (ResourceEnvReferenceDescriptor resourceEnvRefDesc : resourceEnvRefDescs) {
			if (resourceEnvRefDesc.getRefType().equals("javax.ejb.TimerService")) {
				for (InjectionTarget injectionTarget : 
					(Vector<InjectionTarget>) resourceEnvRefDesc.getInjectionTargets()) {
					// The type test runs first, and && short-circuits, so the cast to
					// EjbSessionDescriptor only happens for session beans.
					if (ejbDescriptor.getType().equals("Session") &&
							((EjbSessionDescriptor)ejbDescriptor).isStateful()) {
						DIExceptionProcesser.throwDIException(
								"KDJE53903-E",
								new String[] {"javax.ejb.TimerService",
											injectionTarget.getTargetClass(),
											"A reference of javax.ejb.TimerService cannot be used by a Stateful SessionBean or an Interceptor applied to a Stateful SessionBean."});
					}
				}
			}
		}
	}
	
	/**
	 * In a web bundle, any resource environment reference typed EJBContext, SessionContext or
	 * TimerService is reported once it has an injection target.
	 */
	private void checkEjbContextOrTimerServiceToWebComponent() throws DIException {
		Set<ResourceEnvReferenceDescriptor> resourceEnvRefDescs =
			webBundleDescriptor.getResourceEnvReferenceDescriptors();
		for (ResourceEnvReferenceDescriptor resourceEnvRefDesc : resourceEnvRefDescs) {
			String resourceType = resourceEnvRefDesc.getRefType();
			for (InjectionTarget injectionTarget : 
				(Vector<InjectionTarget>) resourceEnvRefDesc.getInjectionTargets()) {
				// The type test sits inside the target loop, so a reference with no injection
				// targets passes even if its type is one of these three.
				if (resourceType.equals("javax.ejb.EJBContext")   ||
					resourceType.equals("javax.ejb.SessionContext")  ||
					resourceType.equals("javax.ejb.TimerService")) {
					
					String message =
						new StringBuilder("A reference of ")
								.append(resourceType).append(" cannot be used by the Web component.")
								.toString();
					DIExceptionProcesser.throwDIException(
							"KDJE53903-E",
							new String[] {resourceType, injectionTarget.getTargetClass(),
											message});
				}
			}
		}
	}
	
}
