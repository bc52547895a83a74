/*
 * Maps the element names of the session bean property document to the classes that represent those
 * elements, and checks the text of four enumerated elements against their allowed values. The
 * constants hold the tag strings. The tags array pairs some of them with classes, and a static
 * block copies those pairs into a Hashtable that get reads. checkData selects an allowed-values
 * array by comparing the element name by reference against the constants, then scans that array.
 * Every member is static, so callers need no instance.
 */
package com.elbelio.software.ejb.cli.xml.SessionBeanProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.AroundInvokeMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.ContainerTransaction;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbLocalRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbMethodObservationTimeout;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbTransactionTimeout;
import com.elbelio.software.ejb.cli.xml.CommonElements.EnvEntry;
import com.elbelio.software.ejb.cli.xml.CommonElements.ExcludeList;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.InjectionTarget;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedAdminobject;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedQueue;
import com.elbelio.software.ejb.cli.xml.CommonElements.Method;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodPermission;
import com.elbelio.software.ejb.cli.xml.CommonElements.PooledInstance;
import com.elbelio.software.ejb.cli.xml.CommonElements.PostActivateMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.PostConstructMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.PreDestroyMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.PrePassivateMethod;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.RunAs;
import com.elbelio.software.ejb.cli.xml.CommonElements.SchedulerProp;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityIdentity;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRoleRef;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.BeanMethod;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.CreateMethod;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.HitachiSessionBeanProp;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.InitMethod;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.RemoveMethod;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.SessionRunTime;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.Stateful;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.Stateless;
import com.elbelio.software.ejb.cli.xml.SessionBeanProp.elements.TimeoutMethod;

import java.util.Hashtable;

/**
 * DTD_TAG_IDS
 */
public class DTDTags {

	//
	// DTD COSMINEXUSSPECIFIC ELEMENT
	//
	public final static String HITACHI_SESSION_BEAN_PROPERTY =
		"hitachi-session-bean-property";
		
	//
	// DTD GENERIC ELEMENTS
	//
	public final static String DESCRIPTION = "description";
	/**
	 * Only the constants that appear in the tags table resolve to a class through get. Others,
	 * such as DISPLAY_NAME, METHOD_NAME or ROLE_NAME, make get return null.
	 */
	public final static String DISPLAY_NAME = "display-name";
	public final static String ICON = "icon";
	public final static String MAPPED_NAME = "mapped-name";
	public final static String BUSINESS_LOCAL = "business-local";
	public final static String BUSINESS_REMOTE = "business-remote";
	public final static String AROUND_INVOKE_METHOD = "around-invoke";
	public final static String POST_CONSTRUCT_METHOD = "post-construct";
	public final static String PRE_DESTROY_METHOD = "pre-destroy";
	public final static String POST_ACTIVATE_METHOD = "post-activate";
	public final static String PRE_PASSIVATE_METHOD = "pre-passivate";
	public final static String METHOD_NAME = "method-name";
	public final static String TIMEOUT_METHOD = "timeout-method";

	public final static String INIT_METHOD = "init-method";
	public final static String CREATE_METHOD = "create-method";
	public final static String BEAN_METHOD = "bean-method";
	public final static String REMOVE_METHOD = "remove-method";
	public final static String RETAIN_IF_EXCEPTION = "retain-if-exception";
	public final static String INJECTION_TARGET = "injection-target";
	public final static String INJECTION_TARGET_CLASS = "injection-target-class";
	public final static String INJECTION_TARGET_NAME = "injection-target-name";
	
	public final static String SMALL_ICON = "small-icon";
	public final static String LARGE_ICON = "large-icon";
	/**
	 * SESSION_TYPE and TRANSACTION_TYPE are two of the four names that checkData accepts; it
	 * checks them against session_type_values and transaction_type_values.
	 */
	public final static String SESSION_TYPE = "session-type";
	public final static String TRANSACTION_TYPE = "transaction-type";

	public final static String ENV_ENTRY = "env-entry";
	public final static String ENV_ENTRY_NAME = "env-entry-name";
	public final static String ENV_ENTRY_TYPE = "env-entry-type";

	public final static String EJB_REF = "ejb-ref";
	public final static String EJB_REF_NAME = "ejb-ref-name";
	public final static String EJB_REF_TYPE = "ejb-ref-type";
	public final static String EJB_LOCAL_REF = "ejb-local-ref";

	public final static String RESOURCE_REF = "resource-ref";
	public final static String RES_REF_NAME = "res-ref-name";
	public final static String RES_TYPE = "res-type";
	public final static String RES_AUTH = "res-auth";
	public final static String RES_SHARING_SCOPE = "res-sharing-scope";

	public final static String RESOURCE_ENV_REF = "resource-env-ref";
	public final static String RESOURCE_ENV_REF_NAME = "resource-env-ref-name";
	public final static String RESOURCE_ENV_REF_TYPE = "resource-env-ref-type";

	public final static String SECURITY_ROLE_REF = "security-role-ref";
	public final static String ROLE_NAME = "role-name";

	public final static String SECURITY_IDENTITY = "security-identity";

	public final static String RUN_AS = "run-as";

	public final static String METHOD_PERMISSION = "method-permission";
	public final static String METHOD = "method";
	public final static String METHOD_INTF = "method-intf";
	public final static String METHOD_PARAMS = "method-params";

	public final static String CONTAINER_TRANSACTION = "container-transaction";
	public final static String TRANS_ATTRIBUTE = "trans-attribute";
	public final static String EXCLUDE_LIST = "exclude-list";

	//
	// DTD COSMINEXUSSPECIFIC ELEMENTS
	public final static String RUNTIME = "runtime";
	/**
	 * RUNTIME and SESSION_RUNTIME are separate keys in the tags table, but both resolve to
	 * SessionRunTime, so either tag builds the same element class.
	 */
	public final static String SESSION_RUNTIME = "session-runtime";
	public final static String LOOKUP_NAME = "lookup-name";
	public final static String OPTIONAL_NAME = "optional-name";
	public final static String LOCAL_OPTIONAL_NAME = "local-optional-name";
	public final static String MAXIMUM_SESSIONS = "maximum-sessions";

	public final static String STATELESS = "stateless";
	public final static String POOLED_INSTANCE = "pooled-instance";
	public final static String INSTANCE_TIMEOUT = "instance-timeout";

	public final static String STATEFUL = "stateful";
	public final static String MAXIMUM_ACTIVE_SESSIONS = "maximum-active-sessions";
	public final static String INACTIVITY_TIMEOUT = "inactivity-timeout";
	public final static String REMOVAL_TIMEOUT = "removal-timeout";

	public final static String SCHEDULER_GATE="enable-scheduling";
	public final static String START_ORDER = "start-order";
	/**
	 * PASS_BY_REFERENCE and FRONT_EJB (below) are the other two names checkData accepts; both
	 * allow only the lowercase strings true and false.
	 */
	public final static String PASS_BY_REFERENCE = "pass-by-reference";
	//
	// SCHEDULER
	//
	public final static String SCHEDULER = "scheduling";
	public final static String SCHEDULER_QUEUE_NAME = "queue-name";
	public final static String SCHEDULER_THREAD_SIZE = "parallel-count";
	public final static String SCHEDULER_QUEUE_LENGTH = "queue-length";

	public final static String METHOD_OBSERVATION_TIMEOUT = "method-observation-timeout";
	
	public final static String FRONT_EJB = "front-ejb";
	public final static String EJB_METHOD_OBSERVATION_TIMEOUT = "ejb-method-observation-timeout";
	public final static String EJB_TRANSACTION_TIMEOUT = "ejb-transaction-timeout";

	//
	// Linked Queue
	//
	public final static String LINKED_QUEUE = "linked-queue";

	public final static String CLASS = "class";
	public final static String LIFECYCLE_CALLBACK_CLASS = "lifecycle-callback-class";
	public final static String LIFECYCLE_CALLBACK_METHOD = "lifecycle-callback-method";
	
	public final static String LINKED_ADMINOBJECT = "linked-adminobject";
	
	/**
	 * Filled once by the static block from the tags array. In the shown code it is only read
	 * afterwards, by get.
	 */
	private static Hashtable tagsTable = new Hashtable();
	
	public DTDTags()
	{
	}
	
	/**
	 * Looks the tag up in tagsTable and casts the result. An unlisted tag returns null, for
	 * example get("description"). A null tag_name throws NullPointerException, because Hashtable
	 * rejects null keys.
	 */
	public static Class get(String tag_name)
	{
		return (Class)(DTDTags.tagsTable.get(tag_name));
	}
	
	/**
	 * Returns true only when elem names one of the four enumerated elements and value exactly
	 * matches one of its allowed strings; any other elem returns false without looking at value.
	 */
	public static boolean checkData(String elem, String value)
	{
		String[] str = null;
	
		// The comparison is by reference, so elem must be the constant itself or another interned
		// copy of the same string. A string built at run time with equal text falls through to the
		// final else and returns false.
		if(elem == DTDTags.SESSION_TYPE)
			str = session_type_values;
		else if(elem == DTDTags.TRANSACTION_TYPE)
			str = transaction_type_values;
		else if(elem == DTDTags.PASS_BY_REFERENCE)
			str = pass_by_reference_values;
		else if(elem == DTDTags.FRONT_EJB)
			str = front_ejb_values;
		else
			return false;
		
		// Matching uses case-sensitive equals. For SESSION_TYPE, "Stateless" returns true, but
		// "stateless" reaches the end of the loop and returns false. A null value throws
		// NullPointerException once elem matches.
		for(int i=0; i<str.length; i++)
			if(value.equals(str[i]))
				return true;
		return false;
	}
	
	/**
	 * Each row holds a tag name at index 0 and its element class at index 1. The names are
	 * distinct, so no row overwrites another when the static block copies them into the table.
	 */
	private static Object[][] tags = {
		{ HITACHI_SESSION_BEAN_PROPERTY, HitachiSessionBeanProp.class },
		{ ENV_ENTRY, EnvEntry.class },
		{ EJB_REF, EjbRef.class },
		{ EJB_LOCAL_REF, EjbLocalRef.class },
		{ RESOURCE_REF, ResourceRef.class },
		{ RESOURCE_ENV_REF, ResourceEnvRef.class },
		{ LINKED_QUEUE, LinkedQueue.class },
		{ SECURITY_ROLE_REF, SecurityRoleRef.class },
		{ SECURITY_IDENTITY, SecurityIdentity.class },
		{ RUN_AS, RunAs.class },
		{ METHOD_PERMISSION, MethodPermission.class },
		{ METHOD, Method.class },
		{ METHOD_PARAMS, MethodParams.class },
		{ CONTAINER_TRANSACTION, ContainerTransaction.class },
		{ EXCLUDE_LIST, ExcludeList.class },
		{ RUNTIME, SessionRunTime.class },
		{ SESSION_RUNTIME, SessionRunTime.class },
		{ STATELESS, Stateless.class },
		{ POOLED_INSTANCE, PooledInstance.class },
		{ STATEFUL, Stateful.class },
		{ SCHEDULER, SchedulerProp.class },
		{ EJB_METHOD_OBSERVATION_TIMEOUT, EjbMethodObservationTimeout.class},
		{ EJB_TRANSACTION_TIMEOUT, EjbTransactionTimeout.class },
		{ ICON, Icon.class },
		{ AROUND_INVOKE_METHOD, AroundInvokeMethod.class },
		{ POST_CONSTRUCT_METHOD, PostConstructMethod.class },
		{ PRE_DESTROY_METHOD, PreDestroyMethod.class },
		{ POST_ACTIVATE_METHOD, PostActivateMethod.class },
		{ PRE_PASSIVATE_METHOD, PrePassivateMethod.class },
		{ TIMEOUT_METHOD, TimeoutMethod.class },
		{ INIT_METHOD, InitMethod.class },
		{ CREATE_METHOD, CreateMethod.class },
		{ BEAN_METHOD, BeanMethod.class },
		{ REMOVE_METHOD, RemoveMethod.class },
		{ INJECTION_TARGET, InjectionTarget.class },
		{ LINKED_ADMINOBJECT, LinkedAdminobject.class }
	};
	
	static {
		// Java runs static initialisers in textual order, so this loop must stay after the tags
		// declaration; placed earlier, it would not compile as a forward reference. The value
		// arrays below are declared later, but checkData only reads them at call time, after class
		// initialisation has finished.
		for ( int i = 0; i < tags.length; i++ ) {
			tagsTable.put( tags[i][0], tags[i][1] );
		}
	}
	
	/**
	 * Allowed texts for SESSION_TYPE, compared by checkData with case-sensitive equals.
	 */
	public static final String[] session_type_values = {
		"Stateful", "Stateless"
	};
	
	/**
	 * Allowed texts for TRANSACTION_TYPE; "Bean" and "Container" must be capitalised exactly as
	 * written here.
	 */
	public static final String[] transaction_type_values = {
		"Bean", "Container"
	};

	/**
	 * Allowed texts for PASS_BY_REFERENCE, so "TRUE" or "True" fails checkData.
	 */
	public static final String[] pass_by_reference_values = {
		"true", "false"
	};

	/**
	 * Allowed texts for FRONT_EJB, matched in the same case-sensitive way as
	 * pass_by_reference_values.
	 */
	public static final String[] front_ejb_values = {
		"true", "false"
	};
}
