/*
 * Models a connector runtime XML element that holds property and resource-external-property child
 * nodes, validates them and merges them into a Resource. The nodes come from two places. When
 * parsing, doneParse sorts the finished element's children into two Vectors. When building,
 * createNode makes the children from a Resource and its descriptor and stores them through the
 * private setters. checkItems validates the entries and pool size ranges and logs duplicate-name
 * warnings. toResourceDescriptor writes res-name, the external properties and a fixed list of
 * twenty JavaImpl pool properties into the Resource, with both Vectors as shared state.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceExternalProp;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.elements.ResExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class ConnectorRunTime extends EJBElementNode {
	/**
	 * Property child nodes in document order. doneParse fills this Vector, setProperty replaces
	 * it, and the getter hands out the live Vector, not a copy.
	 */
	private Vector property = new Vector();

	/**
	 * Resource-external-property child nodes, kept the same way as property. toResourceDescriptor
	 * reads them to rebuild the Resource's external properties.
	 */
	private Vector resExternalProperty = new Vector();

	/**
	 * Only the initial capacity of the Vector built in toResourceDescriptor. A Vector grows as
	 * needed, so this does not limit how many properties are appended there.
	 */
	private int PROPERTY_SUM = 17;

	/**
	 * Child element names passed to insertNodes together with each new set of nodes, with property
	 * listed before resource-external-property.
	 */
	private static String[] tags = {
		"property",
		"resource-external-property"
	};

	/**
	 * The cast succeeds only if the document creates a ConnectorRunTime for the connector-runtime
	 * tag. Any other element class makes it throw ClassCastException.
	 */
	public static ConnectorRunTime createNode(XmlDocument document) throws DOMException {
		return (ConnectorRunTime) document.createElementEx("connector-runtime");
	}

	public static ConnectorRunTime createNode(XmlDocument document, ResourceDescriptor rescProp, Resource resource)
			throws Exception {
		// With a null resource the element is returned with no children. Otherwise both child
		// lists are built: the properties from the resource alone, and the external properties
		// from the descriptor and the resource together.
		ConnectorRunTime connectorRunTime = createNode(document);
		if (resource != null) {
			connectorRunTime.setProperty(Property.createNodes(document, resource));
			connectorRunTime.setResExternalProperty(ResourceExternalProp.createNodes(document, rescProp, resource));
		}
		return connectorRunTime;
	}

	@Override
	public void doneParse(ParseContext parser) throws SAXException {
		// Called by the Crimson parser once this element is done, so all children are present.
		// Children whose names match neither tag, such as whitespace text nodes, are skipped.
		// Matches are appended, and the Vectors are not cleared first.
		NodeList nodes = getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			String tag = node.getNodeName();
			if (tag.equals("property")) {
				property.addElement(node);
			} else {
				if (tag.equals("resource-external-property")) {
					resExternalProperty.addElement(node);
				}
			}
		}
	}

	/*
	 * Get/set the Property of ConnectorRunTime.
	 */
	public Vector getProperty() {
		// Changing the returned Vector changes this element's list but not its DOM children.
		return property;
	}

	private void setProperty(Vector propertys) throws DOMException {
		// The old nodes are detached from the DOM before the new ones are inserted. A shallow copy
		// of the given Vector is then kept, so later changes to the caller's Vector don't alter
		// this list, while the node objects themselves stay shared.
		removeNodes(property);
		insertNodes(propertys, tags);
		this.property = (Vector) propertys.clone();
	}

	/*
	 * Get/set the ResExternalProperty of ConnectorRunTime.
	 */
	public Vector getResExternalProperty() {
		// Returns the live Vector, as getProperty does.
		return resExternalProperty;
	}

	private void setResExternalProperty(Vector poolparams) throws DOMException {
		// Same detach, insert and shallow-copy sequence as setProperty, applied to the external
		// property nodes.
		removeNodes(resExternalProperty);
		insertNodes(poolparams, tags);
		this.resExternalProperty = (Vector) poolparams.clone();
	}

	/**
	 * Check the value of every item of Resource runtime.
	 * 
	 * @exception Exception Thrown when check the value of every item of Resource runtime is failed.
	 */
	public void checkItems() throws Exception {
		// The flags record whether MaxPoolSize and MinPoolSize appear at all. The references keep
		// the last matching entry, because a later match overwrites an earlier one.
		boolean maxPoolSizeCheck = false;
		boolean minPoolSizeCheck = false;
		Property maxPoolSize = null;
		Property minPoolSize = null;

		// With no property children this whole block is skipped, including the required-name
		// checks, so an element without properties passes.
		if (getProperty().size() > 0) {
			Vector temVector = getProperty();
			int i = 0;
			Property temObject = null;
			Vector propertyNames = new Vector();

			while (i < temVector.size()) {
				temObject = (Property) temVector.elementAt(i);
				propertyNames.add(temObject.getPropertyName());
				// Each entry validates itself before its name is compared, so a failing entry
				// throws before any pool size check runs.
				temObject.checkItems();
				if (temObject.getPropertyName().equals("MaxPoolSize")) {
					maxPoolSize = temObject;
					maxPoolSizeCheck = true;
				} else if (temObject.getPropertyName().equals("MinPoolSize")) {
					minPoolSize = temObject;
					minPoolSizeCheck = true;
				}
				i++;
			}

			// Both pool size names must be present. MaxPoolSize is tested first, so when both are
			// missing the error names MaxPoolSize.
			if (maxPoolSizeCheck == false) {
				throw new ExecuteException("KDJE37321-E", new Object[] {
					"MaxPoolSize"
				});
			}
			if (minPoolSizeCheck == false) {
				throw new ExecuteException("KDJE37321-E", new Object[] {
					"MinPoolSize"
				});
			}

			// A null or empty value skips the range test. A set MaxPoolSize must be -1 or higher:
			// "-2" fails with KDJE37322-E and "-1" passes. Text that is not an integer would
			// surface here as NumberFormatException from parseInt.
			if (maxPoolSize.getPropertyValue() != null && !maxPoolSize.getPropertyValue().equals("")
					&& Integer.parseInt(maxPoolSize.getPropertyValue()) < -1) {//[-1, 2,147,483,647]
				throw new ExecuteException(
					"KDJE37322-E",
					new Object[] {
						"MaxPoolSize",
						maxPoolSize.getPropertyValue()
					});
			}
			// MinPoolSize has no negative allowance, so "-1" fails here although the same value
			// passes for MaxPoolSize.
			if (minPoolSize.getPropertyValue() != null && !minPoolSize.getPropertyValue().equals("")
					&& Integer.parseInt(minPoolSize.getPropertyValue()) < 0) {//[0, 2,147,483,647]
				throw new ExecuteException(
					"KDJE37322-E",
					new Object[] {
						"MinPoolSize",
						minPoolSize.getPropertyValue()
					});
			}

			// suppressZero is reached only after every check above has passed, so no entry gets it
			// when any of those checks throws.
			for (int j = 0; j < temVector.size(); j++) {
				temObject = (Property) temVector.elementAt(j);
				temObject.suppressZero();
			}

			String warnCode = "KDJE37600-W";
			Logger warnLogger = null;
			// Warnings go to the active command context's message logger when there is one, and
			// otherwise to the Message log.
			if (CommandContext.isValid()) {
				warnLogger = CommandContext.get().getMessagelogger();
			} else {
				warnLogger = EJBLog.getInstance("Message");
			}
			// Property names are collected in document order, including repeats, so
			// checkRepetitionValue can report names that appear more than once under KDJE37600-W.
			Util.checkRepetitionValue(propertyNames, warnCode, warnLogger, "property", "property-name");

		}

		// External properties are validated one by one, and their optional names are gathered in
		// the same order for the name checks below.
		if (getResExternalProperty().size() > 0) {
			int i;
			Vector optionalNames = new Vector();
			Vector temVector = getResExternalProperty();
			int temSize = temVector.size();
			ResourceExternalProp temObject;

			for (i = 0; i < temSize; i++) {
				temObject = (ResourceExternalProp) temVector.get(i);
				temObject.checkItems();
				optionalNames.addElement(temObject.getOptionalName());
			}
			// The name checks need at least two entries, since one name has nothing to be compared
			// with. The same list is checked for repeats under KDJE37600-W and then passed to
			// checkHierarchyValue under KDJE37602-W.
			if (getResExternalProperty().size() > 1) {
				Logger warnLogger = null;
				if (CommandContext.isValid()) {
					warnLogger = CommandContext.get().getMessagelogger();
				} else {
					warnLogger = EJBLog.getInstance("Message");
				}
				String warnCode = "KDJE37600-W";
				Util.checkRepetitionValue(optionalNames, warnCode, warnLogger, "resource-external-property", "optional-name");
				warnCode = "KDJE37602-W";
				Util.checkHierarchyValue(optionalNames, warnCode, warnLogger);
			}
		}
	}

	/**
	 * Sets the res-name of the Resource, replaces its resource external properties and rebuilds the properties
	 * of its JavaImpl from the existing JavaImpl settings and the values given here.
	 * 
	 * @param rescProp to get the information of RescFactory.
	 * @param resource to store information of Resource.
	 * @param DD_Resource_name to set to res-name.
	 * @return information of Resource.
	 * @exception Exception thrown as an exception.
	 */

	public Resource toResourceDescriptor(ResourceDescriptor rescProp,
	Resource resource,
	String DD_Resource_name) throws Exception {

		String resName = null;

		// For a J2CA 1.0 descriptor the res-name comes from the sanitized display name alone.
		// Otherwise the resource type is appended after two underscores, so two resources of
		// different types under one display name give different inputs to
		// getResNameFromDisplayName.
		if (rescProp.isJ2CA10()) {
			resName = Util.getResNameFromDisplayName(FileUtil.sanitize(DD_Resource_name), 6);
		} else {
			resName = Util.getResNameFromDisplayName(FileUtil.sanitize(DD_Resource_name) + "__" + resource.getResType(), 6);
		}
		resource.setResName(resName);

		// Only the exact string "true" turns on the optional-name path. The default is "true", and
		// any other value, including "TRUE", turns it off because equals is case-sensitive.
		String isOptionalNameInResExternalPropertySupported
			= System.getProperty("ejbserver.cui.optionalname.enabled", "true");
		boolean isOptionalNameInResExternalPropertySupportedBoolean
			= isOptionalNameInResExternalPropertySupported.equals("true");
		// For J2CA 1.0 descriptors, or when the switch is off, the Resource's existing external
		// properties are left as they are and none from this element are added.
		if (rescProp.isJ2CA10() || (!isOptionalNameInResExternalPropertySupportedBoolean)) {
				;
		} else {

			int i;
			rescProp.getHitachiResourceDesc();

			List resExternalPropertyListOfResource = resource.getResExternalProperties();

			ResExternalProperty temResExternalPropertyForResource = null;
			int ersizeForResource = 0;
			ersizeForResource = resExternalPropertyListOfResource.size();

			// Each external property the Resource reports is removed before the entries from this
			// element are added.
			for (i = 0; i < ersizeForResource; i++) {
				temResExternalPropertyForResource
					= (ResExternalProperty)resExternalPropertyListOfResource.get(i);
				resource.removeResExternalProperty(temResExternalPropertyForResource);
			}

			Vector temVector = getResExternalProperty();
			int temSize = temVector.size();
			ResourceExternalProp temObject = null;
			ResExternalProperty expObject = null;
			HashSet hashSet = new HashSet();
			List list = new ArrayList(0);
			// Keep only the last entry for each optional name, in the original order.
			for (int j = temSize-1; j >= 0; j--) {
				temObject = (ResourceExternalProp) temVector.get(j);
				// The loop walks backwards, and HashSet.add returns true only the first time a
				// name is met, which is its last occurrence. Inserting at index 0 restores the
				// forward order. For example, names A, B, A keep the A at index 2, then B, and the
				// list ends as B, A. One null name can also be kept.
				if (hashSet.add(temObject.getOptionalName())) {
					list.add(0, temObject);
				}
			}
			temSize = list.size();
			// Each surviving entry is converted with the descriptor and added, so the added
			// entries hold at most one per optional name.
			for (int j = 0; j < temSize; j++) {
				expObject = ((ResourceExternalProp)list.get(j)).
					toResourceExternalProperty(rescProp);
				resource.addResExternalProperty(expObject);
			}
 		}

		// Indexes this element's properties by name for the lookups below. Hashtable lets a later
		// duplicate overwrite an earlier one, so the last entry wins. A null name would make put
		// throw NullPointerException. Entries with names other than the twenty looked up below are
		// never read.
		Hashtable hashtablecui = new Hashtable();
		Vector temVectorcui = getProperty();
		int temSizecui = temVectorcui.size();
		for (int j = 0; j < temSizecui; j++) {
			Property temObjectcui = (Property) temVectorcui.get(j);
			hashtablecui.put(temObjectcui.getPropertyName(), temObjectcui);
		}

		// Collects the rebuilt JavaImpl properties in the fixed order that setProperties finally
		// receives.
		Vector property = new Vector(PROPERTY_SUM);

		// The effective MaxPoolSize as a number, used by the min/max comparison further down. It
		// starts at 10 and follows the value or default the property ends up with.
		int maxPoolSizeDefaultValueInt = 10;
		// Every property below follows one merge rule. If the JavaImpl lacks it, a new node of the
		// given type is created, taking the non-empty value from this element or else a fixed
		// default. If the JavaImpl has it, a non-empty value replaces its value and an empty one
		// clears it to null. A null value leaves it alone, and with no entry the current value is
		// set again.
		com.elbelio.software.ejb.xml.application.elements.Property maxPoolSize
			= resource.getJavaImpl().getProperty("MaxPoolSize");
		if (null == maxPoolSize) {
			maxPoolSize =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"MaxPoolSize",
					"int");
			Property property_maxPoolSize = (Property) hashtablecui.get("MaxPoolSize");
			if (property_maxPoolSize != null) {
				if (property_maxPoolSize.getPropertyValue() != null) {
					if (!property_maxPoolSize.getPropertyValue().equals("")) {
						maxPoolSize.setPropertyValue(property_maxPoolSize.getPropertyValue());
						// A non-empty value also becomes the number used for the comparison, so
						// "50" makes it 50.
						maxPoolSizeDefaultValueInt = Integer.parseInt(property_maxPoolSize.getPropertyValue());
					} else {
						maxPoolSize.setPropertyDefaultValue("10");
					}
				} else {
					maxPoolSize.setPropertyDefaultValue("10");
				}
			} else {
				maxPoolSize.setPropertyDefaultValue("10");
			}
		} else {
			try {
				// A null or non-numeric stored default makes parseInt throw, and the number falls
				// back to 10.
				maxPoolSizeDefaultValueInt = Integer.parseInt(maxPoolSize.getPropertyDefaultValue());
			} catch (Exception e) {
				maxPoolSizeDefaultValueInt = 10;
			}
			Property property_maxPoolSize = (Property) hashtablecui.get("MaxPoolSize");
			if (property_maxPoolSize != null) {

				if (property_maxPoolSize.getPropertyValue() != null) {
					if (!property_maxPoolSize.getPropertyValue().equals("")) {
						maxPoolSize.setPropertyValue(property_maxPoolSize.getPropertyValue());
						maxPoolSizeDefaultValueInt = Integer.parseInt(property_maxPoolSize.getPropertyValue());
					} else {
						// An empty value clears the stored value, while the number keeps the
						// parsed stored default.
						maxPoolSize.setPropertyValue(null);
					}
				} else {
					// With a null value the stored value, if present, decides the number;
					// otherwise the parsed default stays.
					if (maxPoolSize.getPropertyValue() != null) {
						maxPoolSizeDefaultValueInt = Integer.parseInt(maxPoolSize.getPropertyValue());
					}
				}
			} else {
				maxPoolSize.setPropertyValue(maxPoolSize.getPropertyValue());
				// With no entry for MaxPoolSize the stored value, if present, sets the number in
				// the same way.
				if (maxPoolSize.getPropertyValue() != null) {
					maxPoolSizeDefaultValueInt = Integer.parseInt(maxPoolSize.getPropertyValue());
				}
			}
		}
		property.addElement(maxPoolSize);

		// Tracks MinPoolSize the same way. isSetMinPoolSizeProperty becomes true only when this
		// element supplies a non-empty MinPoolSize, and it decides which name the error below
		// reports.
		int minPoolSizeDefaultValueInt = 10;
		boolean isSetMinPoolSizeProperty = false;
		com.elbelio.software.ejb.xml.application.elements.Property minPoolSize
		= resource.getJavaImpl().getProperty("MinPoolSize");
		if (null == minPoolSize) {
			minPoolSize =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"MinPoolSize",
					"int");
			Property property_minPoolSize = (Property) hashtablecui.get("MinPoolSize");
			if (property_minPoolSize != null) {
				if (property_minPoolSize.getPropertyValue() != null) {
					if (!property_minPoolSize.getPropertyValue().equals("")) {
						minPoolSize.setPropertyValue(property_minPoolSize.getPropertyValue());
						minPoolSizeDefaultValueInt = Integer.parseInt(property_minPoolSize.getPropertyValue());
						isSetMinPoolSizeProperty = true;
					} else {
						minPoolSize.setPropertyDefaultValue("10");
					}
				} else {
					minPoolSize.setPropertyDefaultValue("10");
				}
			} else {
				minPoolSize.setPropertyDefaultValue("10");
			}
		} else {
			try {
				minPoolSizeDefaultValueInt = Integer.parseInt(minPoolSize.getPropertyDefaultValue());
			} catch (Exception e) {
				minPoolSizeDefaultValueInt = 10;
			}
			Property property_minPoolSize = (Property) hashtablecui.get("MinPoolSize");
			if (property_minPoolSize != null) {
				if (property_minPoolSize.getPropertyValue() != null) {
					if (!property_minPoolSize.getPropertyValue().equals("")) {
						minPoolSize.setPropertyValue(property_minPoolSize.getPropertyValue());
						minPoolSizeDefaultValueInt = Integer.parseInt(property_minPoolSize.getPropertyValue());
						isSetMinPoolSizeProperty = true;
					} else {
						minPoolSize.setPropertyValue(null);
					}
				} else {
					if (minPoolSize.getPropertyValue() != null) {
						minPoolSizeDefaultValueInt = Integer.parseInt(minPoolSize.getPropertyValue());
					}
				}
			} else {
				minPoolSize.setPropertyValue(minPoolSize.getPropertyValue());
				if (minPoolSize.getPropertyValue() != null) {
					minPoolSizeDefaultValueInt = Integer.parseInt(minPoolSize.getPropertyValue());
				}
			}
		}
		property.addElement(minPoolSize);
		
		// A negative maximum skips the comparison, so a MaxPoolSize of -1 accepts any minimum.
		// Take a JavaImpl that lacks both pool sizes. A given MinPoolSize "20" against a maximum
		// of 10 fails naming MinPoolSize and 20. Only MaxPoolSize "5" given, with the minimum left
		// at 10, fails naming MaxPoolSize and 5.
		if (maxPoolSizeDefaultValueInt >= 0 && minPoolSizeDefaultValueInt > maxPoolSizeDefaultValueInt) {
			if (isSetMinPoolSizeProperty == true) {
				throw new ExecuteException("KDJE37322-E",  new Object[] {
					"MinPoolSize",
					minPoolSizeDefaultValueInt
				});				
			} else {
				throw new ExecuteException("KDJE37322-E",  new Object[] {
					"MaxPoolSize",
					maxPoolSizeDefaultValueInt
				});				
			}
		}

		// LogEnabled is created as boolean with default "true". Unlike the pool sizes, no number
		// is tracked and no cross-check follows.
		com.elbelio.software.ejb.xml.application.elements.Property logEnabled
			= resource.getJavaImpl().getProperty("LogEnabled");
		if (null == logEnabled) {
			logEnabled =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"LogEnabled",
					"boolean");
			Property property_logEnabled = (Property) hashtablecui.get("LogEnabled");
			if (property_logEnabled != null) {
				if (property_logEnabled.getPropertyValue() != null) {
					if (!property_logEnabled.getPropertyValue().equals("")) {
						logEnabled.setPropertyValue(property_logEnabled.getPropertyValue());
					} else {
						logEnabled.setPropertyDefaultValue("true");
					}
				} else {
					logEnabled.setPropertyDefaultValue("true");
				}
			} else {
				logEnabled.setPropertyDefaultValue("true");
			}
		} else {
			Property property_logEnabled = (Property) hashtablecui.get("LogEnabled");
			if (property_logEnabled != null) {
				if (property_logEnabled.getPropertyValue() != null) {
					if (!property_logEnabled.getPropertyValue().equals("")) {
						logEnabled.setPropertyValue(property_logEnabled.getPropertyValue());
					} else {
						logEnabled.setPropertyValue(null);
					}
				}
			} else {
				logEnabled.setPropertyValue(logEnabled.getPropertyValue());
			}
		}
		property.addElement(logEnabled);

		com.elbelio.software.ejb.xml.application.elements.Property user =
			resource.getJavaImpl().getProperty("User");
		// User has no default. On a new node an empty value sets null, and a null value or a
		// missing entry sets nothing, so the node may carry no value at all.
		if (null == user) {
			user =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"User",
					"String");
			Property property_user = (Property) hashtablecui.get("User");
			// This if has no braces, so only the nested if below belongs to it.
			if (property_user != null)
				if (property_user.getPropertyValue() != null) {
					if (!property_user.getPropertyValue().equals("")) {
						user.setPropertyValue(property_user.getPropertyValue());
					} else {
						user.setPropertyValue(null);
					}
				}
		} else {
			Property property_user = (Property) hashtablecui.get("User");
			if (property_user != null) {
				if (property_user.getPropertyValue() != null) {
					if (!property_user.getPropertyValue().equals("")) {
						user.setPropertyValue(property_user.getPropertyValue());
					} else {
						user.setPropertyValue(null);
					}
				}
			} else
				user.setPropertyValue(user.getPropertyValue());
		}
		property.addElement(user);

		com.elbelio.software.ejb.xml.application.elements.Property password
		= resource.getJavaImpl().getProperty("Password");
		// Password is merged like User: a newly created node never gets a default, and an empty
		// value leaves it null.
		if (null == password) {
			password =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"Password",
					"String");
			Property property_password = (Property) hashtablecui.get("Password");
			if (property_password != null) {
				if (property_password.getPropertyValue() != null) {
					if (!property_password.getPropertyValue().equals("")) {
						password.setPropertyValue(property_password.getPropertyValue());
					} else {
						password.setPropertyValue(null);
					}
				}
			}
		} else {
			Property property_password = (Property) hashtablecui.get("Password");
			if (property_password != null) {
				if (property_password.getPropertyValue() != null) {
					if (!property_password.getPropertyValue().equals("")) {
						password.setPropertyValue(property_password.getPropertyValue());
					} else {
						password.setPropertyValue(null);
					}
				}
			} else {
				password.setPropertyValue(password.getPropertyValue());
			}
		}
		property.addElement(password);

		com.elbelio.software.ejb.xml.application.elements.Property validationType
		= resource.getJavaImpl().getProperty("ValidationType");
		// ValidationType is created as int, with default "1" when no non-empty value is given.
		if (null == validationType) {
			validationType =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"ValidationType",
					"int");
			Property property_validationType = (Property) hashtablecui.get("ValidationType");
			if (property_validationType != null) {
				if (property_validationType.getPropertyValue() != null) {
					if (!property_validationType.getPropertyValue().equals("")) {
						validationType.setPropertyValue(property_validationType.getPropertyValue());
					} else {
						validationType.setPropertyDefaultValue("1");
					}
				} else {
					validationType.setPropertyDefaultValue("1");
				}
			} else {
				validationType.setPropertyDefaultValue("1");
			}
		} else {
			Property property_validationType = (Property) hashtablecui.get("ValidationType");
			if (property_validationType != null) {
				if (property_validationType.getPropertyValue() != null) {
					if (!property_validationType.getPropertyValue().equals("")) {
						validationType.setPropertyValue(property_validationType.getPropertyValue());
					} else {
						validationType.setPropertyValue(null);
					}
				}
			} else {
				validationType.setPropertyValue(validationType.getPropertyValue());
			}
		}
		property.addElement(validationType);

		com.elbelio.software.ejb.xml.application.elements.Property validationInterval
		= resource.getJavaImpl().getProperty("ValidationInterval");
		// ValidationInterval defaults to "3600" on a new node. For a stored "600", an empty value
		// here makes it null, and with no entry it stays "600".
		if (null == validationInterval) {
			validationInterval =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"ValidationInterval",
					"int");
			Property property_validationInterval = (Property) hashtablecui.get("ValidationInterval");
			if (property_validationInterval != null) {
				if (property_validationInterval.getPropertyValue() != null) {
					if (!property_validationInterval.getPropertyValue().equals("")) {
						validationInterval.setPropertyValue(property_validationInterval.getPropertyValue());
					} else {
						validationInterval.setPropertyDefaultValue("3600");
					}
				} else {
					validationInterval.setPropertyDefaultValue("3600");
				}
			} else {
				validationInterval.setPropertyDefaultValue("3600");
			}
		} else {
			Property property_validationInterval = (Property) hashtablecui.get("ValidationInterval");
			if (property_validationInterval != null) {
				if (property_validationInterval.getPropertyValue() != null) {
					if (!property_validationInterval.getPropertyValue().equals("")) {
						validationInterval.setPropertyValue(property_validationInterval.getPropertyValue());
					} else {
						validationInterval.setPropertyValue(null);
					}
				}
			} else {
				validationInterval.setPropertyValue(validationInterval.getPropertyValue());
			}
		}
		property.addElement(validationInterval);

		com.elbelio.software.ejb.xml.application.elements.Property retryCount
		= resource.getJavaImpl().getProperty("RetryCount");
		// RetryCount defaults to "0" on a new node. A given "3" becomes the value, and the default
		// is then not set.
		if (null == retryCount) {
			retryCount =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"RetryCount",
					"int");
			Property property_retryCount = (Property) hashtablecui.get("RetryCount");
			if (property_retryCount != null) {
				if (property_retryCount.getPropertyValue() != null) {
					if (!property_retryCount.getPropertyValue().equals(""))
						retryCount.setPropertyValue(property_retryCount.getPropertyValue());
					else
						retryCount.setPropertyDefaultValue("0");
				} else {
					retryCount.setPropertyDefaultValue("0");
				}
			} else {
				retryCount.setPropertyDefaultValue("0");
			}
		} else {
			Property property_retryCount = (Property) hashtablecui.get("RetryCount");
			if (property_retryCount != null) {
				if (property_retryCount.getPropertyValue() != null) {
					if (!property_retryCount.getPropertyValue().equals("")) {
						retryCount.setPropertyValue(property_retryCount.getPropertyValue());
					} else {
						retryCount.setPropertyValue(null);
					}
				}
			} else {
				retryCount.setPropertyValue(retryCount.getPropertyValue());
			}
		}
		property.addElement(retryCount);

		com.elbelio.software.ejb.xml.application.elements.Property retryInterval
			= resource.getJavaImpl().getProperty("RetryInterval");
		// RetryInterval defaults to "10" on a new node. An existing one keeps its value when this
		// element has the entry but with a null value.
		if (null == retryInterval) {
			retryInterval =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"RetryInterval",
					"int");
			Property property_retryInterval = (Property) hashtablecui.get("RetryInterval");
			if (property_retryInterval != null) {
				if (property_retryInterval.getPropertyValue() != null) {
					if (!property_retryInterval.getPropertyValue().equals(""))
						retryInterval.setPropertyValue(property_retryInterval.getPropertyValue());
					else
						retryInterval.setPropertyDefaultValue("10");
				} else {
					retryInterval.setPropertyDefaultValue("10");
				}
			} else {
				retryInterval.setPropertyDefaultValue("10");
			}
		} else {
			Property property_retryInterval = (Property) hashtablecui.get("RetryInterval");
			if (property_retryInterval != null) {
				if (property_retryInterval.getPropertyValue() != null) {
					if (!property_retryInterval.getPropertyValue().equals("")) {
						retryInterval.setPropertyValue(property_retryInterval.getPropertyValue());
					} else {
						retryInterval.setPropertyValue(null);
					}
				}
			} else {
				retryInterval.setPropertyValue(retryInterval.getPropertyValue());
			}
		}
		property.addElement(retryInterval);

		com.elbelio.software.ejb.xml.application.elements.Property connectionTimeout
				= resource.getJavaImpl().getProperty("ConnectionTimeout");
		// ConnectionTimeout defaults to "0" on a new node and follows the shared rule otherwise.
		if (null == connectionTimeout) {
			connectionTimeout =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"ConnectionTimeout",
					"int");
			Property property_connectionTimeout = (Property) hashtablecui.
				get("ConnectionTimeout");
			if (property_connectionTimeout != null) {
				if (property_connectionTimeout.getPropertyValue() != null) {
					if (!property_connectionTimeout.getPropertyValue().equals(""))
						connectionTimeout.setPropertyValue(property_connectionTimeout.getPropertyValue());
					else
						connectionTimeout.setPropertyDefaultValue("0");
				} else {
					connectionTimeout.setPropertyDefaultValue("0");
				}
			} else {
				connectionTimeout.setPropertyDefaultValue("0");
			}
		} else {
			Property property_connectionTimeout = (Property) hashtablecui
				.get("ConnectionTimeout");
			if (property_connectionTimeout != null) {
				if (property_connectionTimeout.getPropertyValue() != null) {
					if (!property_connectionTimeout.getPropertyValue().equals("")) {
						connectionTimeout.setPropertyValue(property_connectionTimeout.getPropertyValue());
					} else {
						connectionTimeout.setPropertyValue(null);
					}
				}
			} else {
				connectionTimeout.setPropertyValue(connectionTimeout.getPropertyValue());
			}
		}
		property.addElement(connectionTimeout);

	 	com.elbelio.software.ejb.xml.application.elements.Property connectionPoolAdjustmentInterval
		= resource.getJavaImpl().getProperty("ConnectionPoolAdjustmentInterval");
		if (null == connectionPoolAdjustmentInterval) {
			connectionPoolAdjustmentInterval =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"ConnectionPoolAdjustmentInterval",
					"int");
			Property property_connectionPoolAdjustmentInterval = (Property) hashtablecui
				.get("ConnectionPoolAdjustmentInterval");
			if (property_connectionPoolAdjustmentInterval != null) {
				if (property_connectionPoolAdjustmentInterval.getPropertyValue() != null) {
					if (!property_connectionPoolAdjustmentInterval.getPropertyValue().equals("")) {
						connectionPoolAdjustmentInterval.setPropertyValue(property_connectionPoolAdjustmentInterval.
						getPropertyValue());
						// Unlike the other new nodes, this one also gets the default "600" when a
						// non-empty value is stored, so it carries both a value and a default.
						connectionPoolAdjustmentInterval.setPropertyDefaultValue("600");
					} else {
						connectionPoolAdjustmentInterval.setPropertyDefaultValue("600");
					}
				} else {
					connectionPoolAdjustmentInterval.setPropertyDefaultValue("600");
				}
			} else {
				connectionPoolAdjustmentInterval.setPropertyDefaultValue("600");
			}
		} else {
			Property property_connectionPoolAdjustmentInterval = (Property) hashtablecui
				.get("ConnectionPoolAdjustmentInterval");
			if (property_connectionPoolAdjustmentInterval != null) {
				if (property_connectionPoolAdjustmentInterval.getPropertyValue() != null) {
					if (!property_connectionPoolAdjustmentInterval.getPropertyValue().equals("")) {
						connectionPoolAdjustmentInterval.setPropertyValue(property_connectionPoolAdjustmentInterval.
						getPropertyValue());
					} else {
						connectionPoolAdjustmentInterval.setPropertyValue(null);
					}
				}
			} else {
				connectionPoolAdjustmentInterval.setPropertyValue(connectionPoolAdjustmentInterval.getPropertyValue());
			}
		}
		property.addElement(connectionPoolAdjustmentInterval);

		com.elbelio.software.ejb.xml.application.elements.Property sweeperInterval
			= resource.getJavaImpl().getProperty("SweeperInterval");
		// SweeperInterval defaults to "0" on a new node and follows the shared rule otherwise.
		if (null == sweeperInterval) {
			sweeperInterval =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"SweeperInterval",
					"int");
			Property property_sweeperInterval = (Property) hashtablecui.get("SweeperInterval");
			if (property_sweeperInterval != null) {
				if (property_sweeperInterval.getPropertyValue() != null) {
					if (!property_sweeperInterval.getPropertyValue().equals(""))
						sweeperInterval.setPropertyValue(property_sweeperInterval.getPropertyValue());
					else
						sweeperInterval.setPropertyDefaultValue("0");
				} else {
					sweeperInterval.setPropertyDefaultValue("0");
				}
			} else {
				sweeperInterval.setPropertyDefaultValue("0");
			}
		} else {
			Property property_sweeperInterval = (Property) hashtablecui.get("SweeperInterval");
			if (property_sweeperInterval != null) {
				if (property_sweeperInterval.getPropertyValue() != null) {
					if (!property_sweeperInterval.getPropertyValue().equals("")) {
						sweeperInterval.setPropertyValue(property_sweeperInterval.getPropertyValue());
					} else {
						sweeperInterval.setPropertyValue(null);
					}
				}
			} else {
				sweeperInterval.setPropertyValue(sweeperInterval.getPropertyValue());
			}
		}
		property.addElement(sweeperInterval);
	
		com.elbelio.software.ejb.xml.application.elements.Property requestQueueEnable
			= resource.getJavaImpl().getProperty("RequestQueueEnable");
		// RequestQueueEnable is created as boolean with default "true". The given text is stored
		// as it is, without a boolean check here.
		if (null == requestQueueEnable) {
			requestQueueEnable =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"RequestQueueEnable",
					"boolean");
			Property property_requestQueueEnable = (Property) hashtablecui
				.get("RequestQueueEnable");
			if (property_requestQueueEnable != null) {
				if (property_requestQueueEnable.getPropertyValue() != null) {
					if (!property_requestQueueEnable.getPropertyValue().equals(""))
						requestQueueEnable.setPropertyValue(property_requestQueueEnable.getPropertyValue());
					else
						requestQueueEnable.setPropertyDefaultValue("true");
				} else {
					requestQueueEnable.setPropertyDefaultValue("true");
				}
			} else {
				requestQueueEnable.setPropertyDefaultValue("true");
			}
		} else {
			Property property_requestQueueEnable = (Property) hashtablecui
				.get("RequestQueueEnable");
			if (property_requestQueueEnable != null) {
				if (property_requestQueueEnable.getPropertyValue() != null) {
					if (!property_requestQueueEnable.getPropertyValue().equals("")) {
						requestQueueEnable.setPropertyValue(property_requestQueueEnable.getPropertyValue());
					} else {
						requestQueueEnable.setPropertyValue(null);
					}
				}
			} else {
				requestQueueEnable.setPropertyValue(requestQueueEnable.getPropertyValue());
			}
		}
		property.addElement(requestQueueEnable);
	
	 	com.elbelio.software.ejb.xml.application.elements.Property requestQueueTimeout
		= resource.getJavaImpl().getProperty("RequestQueueTimeout");
		// RequestQueueTimeout defaults to "30" on a new node. A given "" gives it the default
		// rather than an empty value.
		if (null == requestQueueTimeout) {
			requestQueueTimeout =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"RequestQueueTimeout",
					"int");
			Property property_requestQueueTimeout = (Property) hashtablecui
				.get("RequestQueueTimeout");
			if (property_requestQueueTimeout != null) {
				if (property_requestQueueTimeout.getPropertyValue() != null) {
					if (!property_requestQueueTimeout.getPropertyValue().equals(""))
						requestQueueTimeout.setPropertyValue(property_requestQueueTimeout.getPropertyValue());
					else
						requestQueueTimeout.setPropertyDefaultValue("30");
				} else {
					requestQueueTimeout.setPropertyDefaultValue("30");
				}
			} else {
				requestQueueTimeout.setPropertyDefaultValue("30");
			}
		} else {
			Property property_requestQueueTimeout = (Property) hashtablecui
				.get("RequestQueueTimeout");
			if (property_requestQueueTimeout != null) {
				if (property_requestQueueTimeout.getPropertyValue() != null) {
					if (!property_requestQueueTimeout.getPropertyValue().equals("")) {
						requestQueueTimeout.setPropertyValue(property_requestQueueTimeout.getPropertyValue());
					} else {
						requestQueueTimeout.setPropertyValue(null);
					}
				}
			} else {
				requestQueueTimeout.setPropertyValue(requestQueueTimeout.getPropertyValue());
			}
		}
		property.addElement(requestQueueTimeout);
	
	 	com.elbelio.software.ejb.xml.application.elements.Property watchEnabled
		= resource.getJavaImpl().getProperty("WatchEnabled");
		// WatchEnabled is created as boolean with default "false". For an existing node, a given
		// "" clears the stored value to null.
		if (null == watchEnabled) {
			watchEnabled =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"WatchEnabled",
					"boolean");
			Property property_watchEnabled = (Property) hashtablecui
				.get("WatchEnabled");
			if (property_watchEnabled != null) {
				if (property_watchEnabled.getPropertyValue() != null) {
					if (!property_watchEnabled.getPropertyValue().equals(""))
						watchEnabled.setPropertyValue(property_watchEnabled.getPropertyValue());
					else
						watchEnabled.setPropertyDefaultValue("false");
				} else {
					watchEnabled.setPropertyDefaultValue("false");
				}
			} else {
				watchEnabled.setPropertyDefaultValue("false");
			}
		} else {
			Property property_watchEnabled = (Property) hashtablecui
				.get("WatchEnabled");
			if (property_watchEnabled != null) {
				if (property_watchEnabled.getPropertyValue() != null) {
					if (!property_watchEnabled.getPropertyValue().equals("")) {
						watchEnabled.setPropertyValue(property_watchEnabled.getPropertyValue());
					} else {
						watchEnabled.setPropertyValue(null);
					}
				}
			} else {
				watchEnabled.setPropertyValue(watchEnabled.getPropertyValue());
			}
		}
		property.addElement(watchEnabled);
	
		com.elbelio.software.ejb.xml.application.elements.Property watchInterval
		= resource.getJavaImpl().getProperty("WatchInterval");
		// WatchInterval defaults to "30" on a new node and follows the shared rule otherwise.
		if (null == watchInterval) {
			watchInterval =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"WatchInterval",
					"int");
			Property property_watchInterval = (Property) hashtablecui
				.get("WatchInterval");
			if (property_watchInterval != null) {
				if (property_watchInterval.getPropertyValue() != null) {
					if (!property_watchInterval.getPropertyValue().equals(""))
						watchInterval.setPropertyValue(property_watchInterval.getPropertyValue());
					else
						watchInterval.setPropertyDefaultValue("30");
				} else {
					watchInterval.setPropertyDefaultValue("30");
				}
			} else {
				watchInterval.setPropertyDefaultValue("30");
			}
		} else {
			Property property_watchInterval = (Property) hashtablecui
				.get("WatchInterval");
			if (property_watchInterval != null) {
				if (property_watchInterval.getPropertyValue() != null) {
					if (!property_watchInterval.getPropertyValue().equals("")) {
						watchInterval.setPropertyValue(property_watchInterval.getPropertyValue());
					} else {
						watchInterval.setPropertyValue(null);
					}
				}
			} else {
				watchInterval.setPropertyValue(watchInterval.getPropertyValue());
			}
		}
		property.addElement(watchInterval);
	
		com.elbelio.software.ejb.xml.application.elements.Property watchThreshold
		= resource.getJavaImpl().getProperty("WatchThreshold");
		// WatchThreshold defaults to "80" on a new node. A given "90" replaces a stored value, and
		// an empty one clears it.
		if (null == watchThreshold) {
			watchThreshold =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"WatchThreshold",
					"int");
			Property property_watchThreshold = (Property) hashtablecui
				.get("WatchThreshold");
			if (property_watchThreshold != null) {
				if (property_watchThreshold.getPropertyValue() != null) {
					if (!property_watchThreshold.getPropertyValue().equals(""))
						watchThreshold.setPropertyValue(property_watchThreshold.getPropertyValue());
					else
						watchThreshold.setPropertyDefaultValue("80");
				} else {
					watchThreshold.setPropertyDefaultValue("80");
				}
			} else {
				watchThreshold.setPropertyDefaultValue("80");
			}
		} else {
			Property property_watchThreshold = (Property) hashtablecui
				.get("WatchThreshold");
			if (property_watchThreshold != null) {
				if (property_watchThreshold.getPropertyValue() != null) {
					if (!property_watchThreshold.getPropertyValue().equals("")) {
						watchThreshold.setPropertyValue(property_watchThreshold.getPropertyValue());
					} else {
						watchThreshold.setPropertyValue(null);
					}
				}
			} else {
				watchThreshold.setPropertyValue(watchThreshold.getPropertyValue());
			}
		}
		property.addElement(watchThreshold);
	
		com.elbelio.software.ejb.xml.application.elements.Property watchWriteFileEnabled
		= resource.getJavaImpl().getProperty("WatchWriteFileEnabled");
		// WatchWriteFileEnabled is created as boolean with default "false" and follows the shared
		// rule otherwise.
		if (null == watchWriteFileEnabled) {
			watchWriteFileEnabled =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"WatchWriteFileEnabled",
					"boolean");
			Property property_watchWriteFileEnabled = (Property) hashtablecui
				.get("WatchWriteFileEnabled");
			if (property_watchWriteFileEnabled != null) {
				if (property_watchWriteFileEnabled.getPropertyValue() != null) {
					if (!property_watchWriteFileEnabled.getPropertyValue().equals(""))
						watchWriteFileEnabled.setPropertyValue(property_watchWriteFileEnabled.getPropertyValue());
					else
						watchWriteFileEnabled.setPropertyDefaultValue("false");
				} else {
					watchWriteFileEnabled.setPropertyDefaultValue("false");
				}
			} else {
				watchWriteFileEnabled.setPropertyDefaultValue("false");
			}
		} else {
			Property property_watchWriteFileEnabled = (Property) hashtablecui
				.get("WatchWriteFileEnabled");
			if (property_watchWriteFileEnabled != null) {
				if (property_watchWriteFileEnabled.getPropertyValue() != null) {
					if (!property_watchWriteFileEnabled.getPropertyValue().equals("")) {
						watchWriteFileEnabled.setPropertyValue(property_watchWriteFileEnabled.getPropertyValue());
					} else {
						watchWriteFileEnabled.setPropertyValue(null);
					}
				}
			} else {
				watchWriteFileEnabled.setPropertyValue(watchWriteFileEnabled.getPropertyValue());
			}
		}
		property.addElement(watchWriteFileEnabled);

		com.elbelio.software.ejb.xml.application.elements.Property warmup
			= resource.getJavaImpl().getProperty("Warmup");
		// Warmup is created as boolean with default "true". The unbraced if/else below follows the
		// same three cases as the other properties.
		if (null == warmup) {
			warmup =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"Warmup",
					"boolean");
			Property property_warmup = (Property) hashtablecui
				.get("Warmup");
			if (property_warmup != null) {
				if (property_warmup.getPropertyValue() != null) {
					if (!property_warmup.getPropertyValue().equals(""))
						warmup.setPropertyValue(property_warmup.getPropertyValue());
					else
						warmup.setPropertyDefaultValue("true");
				} else {
					warmup.setPropertyDefaultValue("true");
				}
			} else {
				warmup.setPropertyDefaultValue("true");
			}
		} else {
			Property property_warmup = (Property) hashtablecui
				.get("Warmup");
			if (property_warmup != null) {
				if (property_warmup.getPropertyValue() != null) {
					if (!property_warmup.getPropertyValue().equals(""))
						warmup.setPropertyValue(property_warmup.getPropertyValue());
					else
						warmup.setPropertyValue(null);
				}
			} else {
				warmup.setPropertyValue(warmup.getPropertyValue());
			}
		}
		property.addElement(warmup);

		com.elbelio.software.ejb.xml.application.elements.Property networkFailureTimeout
			= resource.getJavaImpl().getProperty("NetworkFailureTimeout");
		// NetworkFailureTimeout is created with type "boolean" and default "true", and it is
		// merged like the other flags.
		if (null == networkFailureTimeout) {
			networkFailureTimeout =
				com.elbelio.software.ejb.xml.application.elements.Property.createNode(
					rescProp,
					"NetworkFailureTimeout",
					"boolean");
			Property property_networkFailureTimeout = (Property) hashtablecui
				.get("NetworkFailureTimeout");
			if (property_networkFailureTimeout != null) {
				if (property_networkFailureTimeout.getPropertyValue() != null) {
					if (!property_networkFailureTimeout.getPropertyValue().equals(""))
						networkFailureTimeout.setPropertyValue(property_networkFailureTimeout.getPropertyValue());
					else
						networkFailureTimeout.setPropertyDefaultValue("true");
				} else {
					networkFailureTimeout.setPropertyDefaultValue("true");
				}
			} else {
				networkFailureTimeout.setPropertyDefaultValue("true");
			}
		} else {
			Property property_networkFailureTimeout = (Property) hashtablecui
				.get("NetworkFailureTimeout");
			if (property_networkFailureTimeout != null) {
				if (property_networkFailureTimeout.getPropertyValue() != null) {
					if (!property_networkFailureTimeout.getPropertyValue().equals("")) {
						networkFailureTimeout.setPropertyValue(property_networkFailureTimeout.getPropertyValue());
					} else {
						networkFailureTimeout.setPropertyValue(null);
					}
				}
			} else {
				networkFailureTimeout.setPropertyValue(networkFailureTimeout.getPropertyValue());
			}
		}
		property.addElement(networkFailureTimeout);

		// The twenty merged properties go to the JavaImpl in the order appended above. The
		// Resource passed in is changed in place and returned as the same object.
		resource.getJavaImpl().setProperties(property);

		return resource;

	}
}
