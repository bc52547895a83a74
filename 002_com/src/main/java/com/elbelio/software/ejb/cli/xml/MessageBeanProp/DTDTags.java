/*
 * Maps tag names of the message bean property document to the element classes that represent them,
 * and checks the text of a few enumerated elements against their allowed values. The tag strings
 * are keys of a table filled once from the tags array when the class is loaded, and get looks a
 * class up by name. checkData picks one of five value arrays by tag and reports whether the text
 * is one of that array's entries.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.ContainerTransaction;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbLocalRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbMethodObservationTimeout;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.EjbTransactionTimeout;
import com.elbelio.software.ejb.cli.xml.CommonElements.EnvEntry;
import com.elbelio.software.ejb.cli.xml.CommonElements.ExcludeList;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedAdminobject;
import com.elbelio.software.ejb.cli.xml.CommonElements.LinkedQueue;
import com.elbelio.software.ejb.cli.xml.CommonElements.Method;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodPermission;
import com.elbelio.software.ejb.cli.xml.CommonElements.PooledInstance;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceRef;
import com.elbelio.software.ejb.cli.xml.CommonElements.RunAs;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.ActivationConfig;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.ActivationConfigProperty;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.ConnectionDestination;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.HitachiMessageBeanProp;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.MessageDrivenDestination;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.MessageRef;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.MessageRunTime;
import com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements.MessageSecurityIdentity;

import java.util.Hashtable;

/**
 * Message bean property DTD tags
 *
 */
public class DTDTags {

	/**
	 * Name of the document's root element.
	 */
	public static final String HITACHI_MESSAGE_BEAN_PROPERTY = "hitachi-message-bean-property";
	public static final String DESCRIPTION 			= "description";
	public static final String DISPLAY_NAME 		= "display-name";
	public static final String ICON 				= "icon";
	public static final String SMALL_ICON 			= "small-icon";
	public static final String LARGE_ICON 			= "large-icon";
	/**
	 * TRANSACTION_TYPE, ACKNOWLEDGE_MODE, DESTINATION_TYPE, SUBSCRIPTION_DURABILITY and FRONT_EJB
	 * are the only tags for which checkData has value lists.
	 */
	public static final String TRANSACTION_TYPE 	= "transaction-type";
	public static final String MESSAGE_SELECTOR 	= "message-selector";
	public static final String ACKNOWLEDGE_MODE 	= "acknowledge-mode";
	/**
	 * message-driven-destination has a row in the tags table, while destination-type and
	 * subscription-durability have none and are checked only through checkData.
	 */
	public static final String MESSAGE_DRIVEN_DESTINATION = "message-driven-destination";
	public static final String DESTINATION_TYPE   	= "destination-type";
	public static final String SUBSCRIPTION_DURABILITY = "subscription-durability";
	public static final String ENV_ENTRY 			= "env-entry";
	public static final String ENV_ENTRY_NAME 		= "env-entry-name";
	public static final String ENV_ENTRY_TYPE 		= "env-entry-type";
	public static final String EJB_REF 				= "ejb-ref";
	public static final String EJB_REF_NAME 		= "ejb-ref-name";
	public static final String EJB_REF_TYPE			= "ejb-ref-type";
	public static final String EJB_LOCAL_REF 		= "ejb-local-ref";
	public static final String MSG_REF 				= "message-ref";
	public static final String CONNECT_FACTORY 		= "connection-factory";
	public static final String CONNECT_DEST 		= "connection-destination";
	/**
	 * Both security identity tag names map to MessageSecurityIdentity in the tags table.
	 */
	public static final String SECURITY_IDENTITY	= "security-identity";
	public static final String MESSAGE_SECURITY_IDENTITY = "message-security-identity";
	public static final String USE_CALLER_IDENTITY = "use-caller-identity";
	public static final String RUN_AS 				= "run-as";
	public static final String RESOURCE_REF 		= "resource-ref";
	public static final String RES_REF_NAME 		= "res-ref-name";
	public static final String RES_TYPE 			= "res-type";
	public static final String RES_AUTH 			= "res-auth";
	public static final String RES_SHARING_SCOPE 	= "res-sharing-scope";
	public static final String RESOURCE_ENV_REF 	= "resource-env-ref";
	public static final String RESOURCE_ENV_REF_NAME = "resource-env-ref-name";
	public static final String RESOURCE_ENV_REF_TYPE= "resource-env-ref-type";
	public static final String CONTAINER_TRANSACTION 	= "container-transaction"; 
	public static final String METHOD_PERMISSION 	= "method-permission";
	public static final String METHOD 				= "method";
	public static final String METHOD_INTF 			= "method-intf";
	public static final String METHOD_NAME 			= "method-name";
	public static final String METHOD_PARAMS 		= "method-params";
	public static final String TRANS_ATTRIBUTE 		= "trans-attribute";
	public static final String EXCLUDE_LIST 		= "exclude-list";
	/**
	 * Both runtime tag names map to MessageRunTime in the tags table.
	 */
	public static final String RUNTIME = "runtime";
	public static final String MESSAGE_RUNTIME = "message-runtime";
	public static final String POOLED_INSTANCE 	= "pooled-instance";
	public static final String METHOD_OBSERVATION_TIMEOUT = "method-observation-timeout";
	public static final String FRONT_EJB = "front-ejb";
	public static final String START_ORDER = "start-order";
	public static final String EJB_METHOD_OBSERVATION_TIMEOUT = "ejb-method-observation-timeout";
	public static final String EJB_TRANSACTION_TIMEOUT = "ejb-transaction-timeout";
	public static final String LINKED_QUEUE 		= "linked-queue";
	public static final String RESOURCE_ADAPTER		= "resource-adapter";
	public static final String QUEUE    		= "queue";
	
	/**
	 * activation-config and activation-config-property have rows in the tags table; the property
	 * name and value tags do not.
	 */
	public static final String MESSAGING_TYPE = "messaging-type";
	public static final String ACTIVATION_CONFIG = "activation-config";
	public static final String ACTIVATION_CONFIG_PROPERTY = "activation-config-property";
	public static final String ACTIVATION_CONFIG_PROPERTY_NAME = "activation-config-property-name";
	public static final String ACTIVATION_CONFIG_PROPERTY_VALUE = "activation-config-property-value";
	
	public static final String LINKED_ADMINOBJECT = "linked-adminobject";

	// mapping
	// e.g. if tag is <tagName>, nodeType is represented like this:
	// { tagName, TagName.class }

	private static Hashtable tagsTable = new Hashtable();

	/**
	 * Each row pairs a tag name with the class for that element, and any tag missing here yields
	 * null from get. Keys must stay distinct, since a repeated tag would be replaced in the table
	 * by the later row.
	 */
	private static Object[][] tags = {
		{DTDTags.HITACHI_MESSAGE_BEAN_PROPERTY, HitachiMessageBeanProp.class}, 
		{DTDTags.ENV_ENTRY, EnvEntry.class}, 
		{DTDTags.EJB_REF, EjbRef.class}, 
		{DTDTags.EJB_LOCAL_REF, EjbLocalRef.class}, 
		{DTDTags.MSG_REF, MessageRef.class}, 
		{DTDTags.CONNECT_DEST, ConnectionDestination.class}, 
		{DTDTags.RESOURCE_REF, ResourceRef.class},
		{DTDTags.RESOURCE_ENV_REF, ResourceEnvRef.class},
		{DTDTags.LINKED_QUEUE, LinkedQueue.class},
		{DTDTags.SECURITY_IDENTITY, MessageSecurityIdentity.class},
		{DTDTags.MESSAGE_SECURITY_IDENTITY, MessageSecurityIdentity.class},
		{DTDTags.RUN_AS, RunAs.class},
		{DTDTags.METHOD_PERMISSION,	MethodPermission.class},
		{DTDTags.METHOD, Method.class},
		{DTDTags.METHOD_PARAMS, MethodParams.class},
		{DTDTags.CONTAINER_TRANSACTION,	ContainerTransaction.class},		
		{DTDTags.EXCLUDE_LIST, ExcludeList.class},
		{DTDTags.RUNTIME, MessageRunTime.class},
		{DTDTags.MESSAGE_RUNTIME, MessageRunTime.class},
		{DTDTags.POOLED_INSTANCE, PooledInstance.class},
		{DTDTags.MESSAGE_DRIVEN_DESTINATION, MessageDrivenDestination.class},
		{DTDTags.EJB_METHOD_OBSERVATION_TIMEOUT, EjbMethodObservationTimeout.class},
		{DTDTags.EJB_TRANSACTION_TIMEOUT, EjbTransactionTimeout.class},
		{DTDTags.ICON, Icon.class},
		{DTDTags.ACTIVATION_CONFIG, ActivationConfig.class},
		{DTDTags.ACTIVATION_CONFIG_PROPERTY, ActivationConfigProperty.class},
		{DTDTags.LINKED_ADMINOBJECT, LinkedAdminobject.class}
	};

	static {
		// Filled once at class initialization; Hashtable compares keys with equals, so any string
		// equal to a tag name finds its class.
		for (int i = 0; i < tags.length; i++) {
			tagsTable.put(tags[i][0], tags[i][1]);
		}
	}

	/**
	 * Returns null for a tag with no row; Hashtable throws NullPointerException for a null tag.
	 */
	public static Class get(String tag) {
		return (Class) tagsTable.get(tag);
	}
	
	/**
	 * Allowed values, compared case-sensitively by checkData: Auto-acknowledge passes for
	 * ACKNOWLEDGE_MODE, auto-acknowledge does not.
	 */
	public static final String[] acknowledge_mode_values = {"Auto-acknowledge","Dups-ok-acknowledge"};
	public static final String[] transaction_type_Values = {"Bean","Container"};
	public static final String[] distination_type_Values = {"javax.jms.Queue","javax.jms.Topic"};
	public static final String[] subscription_durability_Values = {"Durable","NonDurable"};
	public static final String[] front_ejb_values = {"true","false"};
	
	/**
	 * Returns true only when the tag is one of the five enumerated tags and checkData equals an
	 * entry of that tag's array; any other tag gives false whatever the data.
	 */
	public static boolean checkData(String tag,String checkData){
		String[] checkSet = null;
		// Tags are compared by reference, so the argument must be the same String object as the
		// constant, such as DTDTags.ACKNOWLEDGE_MODE itself or an equal compile-time literal,
		// which Java interns; an equal string built at run time selects no array.
		if(tag == DTDTags.ACKNOWLEDGE_MODE) {
			checkSet = acknowledge_mode_values;		
		}else if(tag == DTDTags.TRANSACTION_TYPE){
			checkSet = transaction_type_Values;
		}else if(tag == DTDTags.DESTINATION_TYPE){
			checkSet = distination_type_Values;
		}else if(tag == DTDTags.SUBSCRIPTION_DURABILITY){
			checkSet = subscription_durability_Values;
		}else if(tag == DTDTags.FRONT_EJB){
			checkSet = front_ejb_values;
		}else{
			return false;
		}
		// A null checkData throws NullPointerException here once a value array has been chosen.
		for(int count = 0;count < checkSet.length;count++){
			if(checkData.equals(checkSet[count]))
				return true;
		}
		return false;
	}
}
