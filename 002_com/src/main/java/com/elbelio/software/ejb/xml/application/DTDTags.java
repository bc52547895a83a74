/*
 * Maps the element names of an application descriptor DTD to the classes that represent those
 * elements. The string constants hold element and attribute names exactly as written in the
 * descriptor. The names paired with a class in appTags are copied into the static tagsTable when
 * the class loads, and get looks a name up there. Names without a row, such as leaf elements and
 * attributes, make get return null. Several constants share one string value, and one class is
 * mapped from two names.
 */
package com.elbelio.software.ejb.xml.application;

import com.elbelio.software.ejb.xml.application.elements.ActivePool;
import com.elbelio.software.ejb.xml.application.elements.Adminobject;
import com.elbelio.software.ejb.xml.application.elements.ApplicationClientJar;
import com.elbelio.software.ejb.xml.application.elements.ApplicationEnv;
import com.elbelio.software.ejb.xml.application.elements.CacheModel;
import com.elbelio.software.ejb.xml.application.elements.CacheModelInterval;
import com.elbelio.software.ejb.xml.application.elements.CacheModelNormal;
import com.elbelio.software.ejb.xml.application.elements.ClassNode;
import com.elbelio.software.ejb.xml.application.elements.CmpMap;
import com.elbelio.software.ejb.xml.application.elements.ConstructorArg;
import com.elbelio.software.ejb.xml.application.elements.ConstructorNode;
import com.elbelio.software.ejb.xml.application.elements.EjbAppEnv;
import com.elbelio.software.ejb.xml.application.elements.EjbAppIdentity;
import com.elbelio.software.ejb.xml.application.elements.EjbJar;
import com.elbelio.software.ejb.xml.application.elements.EjbRef;
import com.elbelio.software.ejb.xml.application.elements.EnterpriseBeans;
import com.elbelio.software.ejb.xml.application.elements.EntityBeanConfig;
import com.elbelio.software.ejb.xml.application.elements.EntityRunTime;
import com.elbelio.software.ejb.xml.application.elements.FileMap;
import com.elbelio.software.ejb.xml.application.elements.FinderImpl;
import com.elbelio.software.ejb.xml.application.elements.HitachiAppDesc;
import com.elbelio.software.ejb.xml.application.elements.HitachiClientDesc;
import com.elbelio.software.ejb.xml.application.elements.HitachiResourceDesc;
import com.elbelio.software.ejb.xml.application.elements.InstancePool;
import com.elbelio.software.ejb.xml.application.elements.IntervalSpecifier;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.JdbcCmpField;
import com.elbelio.software.ejb.xml.application.elements.JdbcMap;
import com.elbelio.software.ejb.xml.application.elements.JndiLookup;
import com.elbelio.software.ejb.xml.application.elements.Login;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.ResEnvExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.ResExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.elements.ResourceRef;
import com.elbelio.software.ejb.xml.application.elements.SecAcl;
import com.elbelio.software.ejb.xml.application.elements.SecurityProps;
import com.elbelio.software.ejb.xml.application.elements.SecurityRole;
import com.elbelio.software.ejb.xml.application.elements.Service;
import com.elbelio.software.ejb.xml.application.elements.SessionBeanConfig;
import com.elbelio.software.ejb.xml.application.elements.SessionRunTime;
import com.elbelio.software.ejb.xml.application.elements.StatefulRunTime;
import com.elbelio.software.ejb.xml.application.elements.StatelessRunTime;
import com.elbelio.software.ejb.xml.application.elements.Submitter;
import com.elbelio.software.ejb.xml.application.elements.War;

import java.util.Hashtable;

/**
 * application DTD の タグを示す.
 */
public class DTDTags {
	
	/**
	 * Each value is the literal name from the descriptor, and lookups through get use String
	 * equality, so case matters: "Active-Pool" finds nothing while "active-pool" finds
	 * ActivePool.class.
	 */
	public static final String ACTIVE_POOL_TAG = "active-pool";

	public static final String APPLICATION_ENV_TAG = "application-env";

	public static final String APP_NAME_TAG = "app-name";

	/**
	 * Holds "option", the same text as CACHE_MODEL_NORMAL_ATTR_TAG, so a comparison with either
	 * constant matches the same attribute name.
	 */
	public static final String CACHE_MODEL_INTERVAL_ATTR_TAG = "option";

	public static final String CACHE_MODEL_INTERVAL_TAG = "cache-model-interval";

	public static final String CACHE_MODEL_NORMAL_ATTR_TAG = "option";

	public static final String CACHE_MODEL_NORMAL_TAG = "cache-model-normal";

	/**
	 * cache-model, cache-model-interval and cache-model-normal each have their own row in appTags,
	 * so get returns three different classes for them.
	 */
	public static final String CACHE_MODEL_TAG = "cache-model";

	/**
	 * class-name has no row in appTags, so get("class-name") returns null; the same holds for
	 * constructor-type, constructor-value and the other names not listed there.
	 */
	public static final String CLASS_NAME_TAG = "class-name";

	public static final String CLASS_NODE_TAG = "class-node";

	public static final String CMP_MAP_TAG = "cmp-map";

	/**
	 * The mixed case is kept, so any equality test against this constant matches only "codeBase",
	 * not "codebase".
	 */
	public static final String CODEBASE_TAG = "codeBase";

	public static final String CONSTRUCTOR_ARG_TAG = "constructor-arg";

	public static final String CONSTRUCTOR_NODE_TAG = "constructor-node";

	public static final String CONSTRUCTOR_TYPE_TAG = "constructor-type";

	public static final String CONSTRUCTOR_VALUE_TAG = "constructor-value";

	public static final String DESCRIPTION_TAG = "description";

	public static final String DISPLAY_NAME_TAG = "display-name";

	public static final String EJB_APP_ENV_TAG = "ejb-app-env";

	public static final String EJB_APP_IDENTITY_TAG = "ejb-app-identity";

	public static final String EJB_APP_NAME_TAG = "ejb-app-name";

	public static final String EJB_APP_VERSION_TAG = "ejb-app-version";

	public static final String EJB_HOME_NAME_TAG = "ejb-home-name";

	/**
	 * The dd and src values recur for the ejb-jar, war and application-client elements; each trio
	 * holds equal strings, so comparing with any one of them gives the same result.
	 */
	public static final String EJB_JAR_DD_ATTRIBUTE_TAG = "dd";

	public static final String EJB_JAR_SRC_ATTRIBUTE_TAG = "src";

	public static final String EJB_JAR_TAG = "ejb-jar";

	public static final String EJB_LINK_TAG = "ejb-link";

	public static final String EJB_NAME_TAG = "ejb-name";

	public static final String EJB_SPEC_LEVEL_TAG = "ejb-spec-level";

	public static final String EJB_REF_TAG = "ejb-ref";

	public static final String EJB_REF_NAME_TAG = "ejb-ref-name";

	public static final String END_TIME_TAG = "end-time";

	public static final String ENTERPRISE_BEANS_TAG = "enterprise-beans";

	/**
	 * Both entity-runtime and entity have rows in appTags, mapped to EntityRunTime and
	 * EntityBeanConfig respectively.
	 */
	public static final String ENTITY_RUNTIME_TAG = "entity-runtime";

	public static final String ENTITY_TAG = "entity";

	public static final String ENTITY_TIMEOUT_TAG = "entity-timeout";

	public static final String EXTERNAL_NAME_TAG = "external-name";

	public static final String FIELD_NAME_TAG = "field-name";

	/**
	 * file-cmp-field has no row in appTags while jdbc-cmp-field does, so get returns null here but
	 * JdbcCmpField.class for the other.
	 */
	public static final String FILE_CMP_FIELD_TAG = "file-cmp-field";

	public static final String FILE_MAP_TAG = "file-map";

	public static final String FILE_PATH_TAG = "file-path";

	public static final String FINDER_IMPL_TAG = "finder-impl";

	public static final String FINDER_NAME_TAG = "finder-name";

	/**
	 * Each of these three descriptor root names has its own row in appTags with a separate class.
	 */
	public static final String HITACHI_APP_DESC_TAG = "hitachi-app-desc";
	
	public static final String HITACHI_CLIENT_DESC_TAG = "hitachi-client-desc";
	
	public static final String HITACHI_RESOURCE_DESC_TAG = "hitachi-resource-desc";

	public static final String INSTANCE_POOL_TAG = "instance-pool";

	public static final String INTERVAL_SPECIFIER_TAG = "interval-specifier";

	public static final String JAVA_IMPL_TAG = "java-impl";

	public static final String JDBC_CATALOG_TAG = "jdbc-catalog";

	public static final String JDBC_CMP_FIELD_TAG = "jdbc-cmp-field";

	public static final String JDBC_COLUMN_NAME_TAG = "jdbc-column-name";

	public static final String JDBC_MAP_TAG = "jdbc-map";

	public static final String JDBC_SCHEMA_TAG = "jdbc-schema";

	public static final String JDBC_TABLE_TAG = "jdbc-table";
	
	/**
	 * jdbc-concurrency, jdbc-readonly and jdbc-tx-isolation have no rows in appTags, so get
	 * returns null for them.
	 */
	public static final String JDBC_CONCUR_TAG = "jdbc-concurrency";
	
	public static final String JDBC_RDONLY_TAG = "jdbc-readonly";
	
	public static final String JDBC_TXISOL_TAG = "jdbc-tx-isolation";

	public static final String JNDI_LOOKUP_TAG = "jndi-lookup";

	public static final String JNDI_FACTORY_TAG = "jndi-provider-ic-factory";

	public static final String JNDI_NAME_TAG = "jndi-name";

	public static final String JNDI_URL_TAG = "jndi-provider-ic-url";

	public static final String LARGE_ICON_TAG = "large-icon";

	public static final String LOGIN_TAG = "login";

	public static final String MAP_NAME_TAG = "map-name";

	public static final String MAX_CLIENT_TAG = "max-client";

	public static final String PASSIVE_CONDITION_TAG = "passive-condition";

	public static final String PASSIVE_TARGET_TAG = "passive-target";

	public static final String PASSWORD_TAG = "password";

	public static final String POOL_MAX_TAG = "pool-max";

	public static final String POOL_MIN_TAG = "pool-min";

	public static final String PROPERTY_NAME_TAG = "property-name";

	/**
	 * Only property itself maps to a class (Property); property-name, property-type,
	 * property-value and property-default-value have no rows.
	 */
	public static final String PROPERTY_TAG = "property";

	public static final String PROPERTY_TYPE_TAG = "property-type";

	public static final String PROPERTY_VALUE_TAG = "property-value";
	
	public static final String PROPERTY_DEFAULT_VALUE_TAG = "property-default-value";

	public static final String RES_AUTH_TAG = "res-auth";

	public static final String RES_NAME_TAG = "res-name";

	public static final String RES_SHARING_SCOPE_TAG = "res-sharing-scope";

	public static final String RESOURCE_ENV_EXTERNAL_PROPERTY_TAG = "resource-env-external-property";

	public static final String RESOURCE_EXTERNAL_PROPERTY_TAG = "resource-external-property";

	public static final String RESOURCE_REF_TAG = "resource-ref";
	
	public static final String RESOURCE_TAG = "resource";
	
	public static final String RESOURCE_TYPE_TAG = "res-type";
	
	public static final String RES_REF_NAME_TAG = "res-ref-name";
	

	/**
	 * These two names differ only by the final s, and neither has a row in appTags.
	 */
	public static final String RMI_EXPORT_PROTOCOLS_TAG = "rmi-export-protocols";
	
	public static final String RMI_EXPORT_TAG = "rmi-export-protocol";
	
	public static final String ROLE_NAME_TAG = "role-name";

	public static final String SEC_ACL_NAME_TAG = "sec-acl-name";

	public static final String SEC_ACL_REF_TAG = "sec-acl-ref";

	public static final String SEC_ACL_TAG = "sec-acl";

	public static final String SECURITY_ENABLED_TAG = "security-enabled";

	/**
	 * Both values are used by no other constant, unlike the shared option, src and dd values.
	 */
	public static final String SECURITY_METHOD_DEFAULT_ATTR_TAG = "security-method-default";

	public static final String SECURITY_METHOD_ROLE_NAME_ATTR_TAG = "security-method-role";

	public static final String SEC_PRINCIPAL_TAG = "sec-principal";

	public static final String SECURITY_PROPS_TAG = "security-props";

	public static final String SECURITY_ROLE_TAG = "security-role";

	public static final String SERVER_NAME_TAG = "server-name";

	/**
	 * session-runtime maps to SessionRunTime and session maps to SessionBeanConfig, while
	 * session-timeout and session-type have no rows.
	 */
	public static final String SESSION_RUNTIME_TAG = "session-runtime";

	public static final String SESSION_TAG = "session";

	public static final String SESSION_TIMEOUT_TAG = "session-timeout";

	public static final String SESSION_TYPE_TAG = "session-type";

	public static final String START_TIME_TAG = "start-time";
	
	public static final String STATEFUL_RUNTIME_TAG = "stateful-runtime";
	
	/**
	 * These three values carry no stateful prefix, so the same strings would match elements of
	 * these names under any parent.
	 */
	public static final String STATEFUL_MAX_ACTIVE_TAG = "max-active";
	
	public static final String STATEFUL_INACTIVITY_TIMEOUT_TAG = "inactivity-timeout";
	
	public static final String STATEFUL_PASSIVE_TIMEOUT_TAG = "passive-timeout";
	
	public static final String STATELESS_RUNTIME_TAG = "stateless-runtime";
	
	/**
	 * service maps to Service.class; service-type has no row.
	 */
	public static final String SERVICE_TAG = "service";
	
	public static final String SERVICE_TYPE_TAG = "service-type";

	public static final String SMALL_ICON_TAG = "small-icon";

	public static final String SUBMITTER_TAG = "submitter";

	public static final String SUBMITTER_ID_TAG = "submitter-id";

	public static final String USER_NAME_TAG = "user-name";

	public static final String WHEN_TAG = "when";

	public static final String WHERE_CLAUSE_TAG = "where-clause";

	public static final String WAR_TAG = "war";

	public static final String WAR_SRC_ATTRIBUTE_TAG = "src";

	public static final String WAR_DD_ATTRIBUTE_TAG = "dd";

	public static final String WAR_CONTEXT_ROOT_TAG = "context-root";
	
	/**
	 * application-client maps to ApplicationClientJar in appTags; the name-only elements war-name
	 * and application-client-name have no rows.
	 */
	public static final String APPLICATION_CLIENT_TAG = "application-client";
	
	public static final String APPLICATION_CLIENT_SRC_ATTRIBUTE_TAG = "src";
	
	public static final String APPLICATION_CLIENT_DD_ATTRIBUTE_TAG = "dd";
	
	public static final String WAR_NAME_TAG = "war-name";

	public static final String APPLICATION_CLIENT_NAME_TAG = "application-client-name";
	
	/**
	 * This name and resource both map to Resource.class, so the class returned by get cannot tell
	 * the two elements apart.
	 */
	public static final String OUTBOUND_CONNECTION_DEFINITION_TAG = "outbound-connection-definition";
	
	/**
	 * adminobject maps to Adminobject; adminobject-name has no row.
	 */
	public static final String ADMINOBJECT_TAG = "adminobject";
	
	public static final String ADMINOBJECT_NAME_TAG = "adminobject-name";

	/** タグ名とタグを表す class の table */
	private static Hashtable tagsTable = new Hashtable();

	/** タグ名と class の組み合わせ */
	private static Object[][] appTags = { 
			{ ACTIVE_POOL_TAG, ActivePool.class },
			{ ADMINOBJECT_TAG, Adminobject.class },
			{ APPLICATION_ENV_TAG, ApplicationEnv.class },
			{ CACHE_MODEL_INTERVAL_TAG, CacheModelInterval.class },
			{ CACHE_MODEL_NORMAL_TAG, CacheModelNormal.class },
			{ CACHE_MODEL_TAG, CacheModel.class },
			{ CLASS_NODE_TAG, ClassNode.class },
			{ CMP_MAP_TAG, CmpMap.class },
			{ CONSTRUCTOR_ARG_TAG, ConstructorArg.class },
			{ CONSTRUCTOR_NODE_TAG, ConstructorNode.class },
			{ EJB_APP_ENV_TAG, EjbAppEnv.class },
			{ EJB_APP_IDENTITY_TAG, EjbAppIdentity.class },
			{ EJB_JAR_TAG, EjbJar.class },
			{ EJB_REF_TAG, EjbRef.class },
			{ ENTERPRISE_BEANS_TAG, EnterpriseBeans.class },
			{ ENTITY_RUNTIME_TAG, EntityRunTime.class },
			{ ENTITY_TAG, EntityBeanConfig.class },
			{ FILE_MAP_TAG, FileMap.class },
			{ FINDER_IMPL_TAG, FinderImpl.class },
			{ HITACHI_APP_DESC_TAG, HitachiAppDesc.class },
			{ HITACHI_CLIENT_DESC_TAG, HitachiClientDesc.class },
			{ HITACHI_RESOURCE_DESC_TAG, HitachiResourceDesc.class },
			{ INSTANCE_POOL_TAG, InstancePool.class },
			{ INTERVAL_SPECIFIER_TAG, IntervalSpecifier.class },
			{ JAVA_IMPL_TAG, JavaImpl.class },
			{ JDBC_CMP_FIELD_TAG, JdbcCmpField.class },
			{ JDBC_MAP_TAG, JdbcMap.class },
			{ JNDI_LOOKUP_TAG, JndiLookup.class },
			{ LOGIN_TAG, Login.class },
			{ PROPERTY_TAG, Property.class },
			{ RESOURCE_ENV_EXTERNAL_PROPERTY_TAG, ResEnvExternalProperty.class },
			{ RESOURCE_EXTERNAL_PROPERTY_TAG, ResExternalProperty.class },
			{ RESOURCE_TAG, Resource.class },
			{ OUTBOUND_CONNECTION_DEFINITION_TAG, Resource.class },
			{ RESOURCE_REF_TAG, ResourceRef.class },
			{ SEC_ACL_TAG, SecAcl.class },
			{ SECURITY_PROPS_TAG, SecurityProps.class },
			{ SECURITY_ROLE_TAG, SecurityRole.class },
			{ SERVICE_TAG, Service.class },
			{ SESSION_RUNTIME_TAG, SessionRunTime.class },
			{ SESSION_TAG, SessionBeanConfig.class },
			{ STATEFUL_RUNTIME_TAG, StatefulRunTime.class },
			{ STATELESS_RUNTIME_TAG, StatelessRunTime.class },
			{ SUBMITTER_TAG, Submitter.class },
			{ WAR_TAG, War.class },
			{ APPLICATION_CLIENT_TAG, ApplicationClientJar.class },
	};

	/** 静的イニシャライザ */
	static {
		// Static initializers run in textual order, so tagsTable and appTags, declared above, are
		// already built when this block runs once at class load.
		for (int i = 0; i < appTags.length; i++) {
			// Hashtable.put would let a repeated key keep only its later class, but every name in
			// appTags differs; repeated values, such as Resource.class, are allowed. Hashtable
			// rejects null keys and values, and no row holds null.
			tagsTable.put(appTags[i][0], appTags[i][1]);
		}
	}

	/**
	 * タグ名を渡すと対応するタグを表すクラスが返ってくる
	 * 
	 * @param tagName - タグ名
	 * @return タグを表すクラス
	 */
	public static Class get(String tagName) {
		// Returns null for a name without a row, for example "app-name"; a null tagName makes
		// Hashtable.get throw NullPointerException. The cast holds because every stored value is a
		// Class.
		return (Class) tagsTable.get(tagName);
	}
}
