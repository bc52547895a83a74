/*
 * Maps the element names of a connector property XML document to the node classes that represent
 * them, and checks the text values of a few elements against fixed lists. The string constants
 * name the elements as they appear in the XML. The tags array pairs each element that has its own
 * class with that class. A static block copies these pairs into tagsTable when the class loads, so
 * get needs no setup call. checkData chooses an allowed-value list by key and tests whether the
 * value is in it. The element node classes use these constants to find and create their children.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceExternalProp;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.Activationspec;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.Adminobject;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.ConfigProperty;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.ConnectionDefinition;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.ConnectorRunTime;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.HitachiConnectorProp;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.InboundResourceadapter;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.License;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.Messageadapter;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.Messagelistener;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.OutboundResourceadapter;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.Property;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.RequiredConfigProperty;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.Resourceadapter;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.ResourceadapterRuntime;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.elements.SecurityPermission;

import java.util.Hashtable;

public class DTDTags {

    /**
     * Each constant is the exact element name as written in the XML. The node classes compare
     * child node names against these constants with equals.
     */
    public static final String HITACHI_CONNECTOR_PROPERTY = "hitachi-connector-property";
    public static final String DESCRIPTION = "description";
    public static final String DISPLAY_NAME = "display-name";
    public static final String ICON = "icon";
    public static final String SMALL_ICON = "small-icon";
    public static final String LARGE_ICON = "large-icon";
    public static final String VENDOR_NAME = "vendor-name";
    public static final String SPEC_VERSION = "spec-version";
    public static final String EIS_TYPE = "eis-type";
    public static final String VERSION = "version";
    public static final String LICENSE = "license";
    public static final String LICENSE_REQUIRED = "license-required";
    public static final String RESOURCEADAPTER = "resourceadapter";
    public static final String MANAGEDCONNECTIONFACTORY_CLASS = "managedconnectionfactory-class";
    public static final String CONNECTIONFACTORY_INTERFACE = "connectionfactory-interface";
    public static final String CONNECTIONFACTORY_IMPL_CLASS = "connectionfactory-impl-class";
    public static final String CONNECTION_INTERFACE = "connection-interface";
    public static final String CONNECTION_IMPL_CLASS = "connection-impl-class";
    public static final String TRANSACTION_SUPPORT = "transaction-support";
    public static final String CONFIG_PROPERTY = "config-property";
    public static final String CONFIG_PROPERTY_NAME = "config-property-name";
    public static final String CONFIG_PROPERTY_TYPE = "config-property-type";
    public static final String CONFIG_PROPERTY_VALUE = "config-property-value";
    public static final String CREDENTIAL_INTERFACE = "credential-interface";
    public static final String REAUTHENTICATION_SUPPORT = "reauthentication-support";
    public static final String SECURITY_PERMISSION = "security-permission";
    public static final String SECURITY_PERMISSION_SPEC = "security-permission-spec";
    public static final String RUNTIME = "runtime";
    public static final String CONNECTOR_RUNTIME = "connector-runtime";
    public static final String PROPERTY = "property";
    public static final String PROPERTY_NAME = "property-name";
    public static final String PROPERTY_TYPE = "property-type";
    public static final String PROPERTY_VALUE = "property-value";
    public static final String RESOURCE_EXTERNAL_PROPERTY = "resource-external-property";
    public static final String PROPERTY_DEFAULT_VALUE = "property-default-value";
    public static final String RESOURCEADAPTER_CLASS = "resourceadapter-class";
    public static final String OUTBOUND_RESOURCEADAPTER = "outbound-resourceadapter";
    public static final String CONNECTION_DEFINITION = "connection-definition";
    public static final String RESOURCEADAPTER_RUNTIME = "resourceadapter-runtime";
    public static final String OPTIONAL_NAME = "optional-name";
    public static final String INBOUND_RESOURCEADAPTER = "inbound-resourceadapter";
    public static final String ADMINOBJECT = "adminobject";
    public static final String MESSAGEADAPTER = "messageadapter";
    public static final String MESSAGELISTENER = "messagelistener";
    public static final String MESSAGELISTENER_TYPE = "messagelistener-type";
    public static final String ACTIVATIONSPEC = "activationspec";
    public static final String ACTIVATIONSPEC_CLASS = "activationspec-class";
    public static final String REQUIRED_CONFIG_PROPERTY = "required-config-property";
    public static final String ADMINOBJECT_NAME = "adminobject-name";
    public static final String ADMINOBJECT_INTERFACE = "adminobject-interface";
    public static final String ADMINOBJECT_CLASS = "adminobject-class";

    /**
     * Maps an element name to its node Class. It is filled once by the static block below and is
     * shared by every caller.
     */
    private static Hashtable tagsTable = new Hashtable();

    /**
     * Only the element names listed here get a class. Leaf text elements such as description or
     * vendor-name have no entry, so get returns null for them. Two names, runtime and
     * connector-runtime, map to the same ConnectorRunTime class.
     */
    private static Object[][] tags =  {
        {HITACHI_CONNECTOR_PROPERTY, HitachiConnectorProp.class},
        {ICON, Icon.class},
        {LICENSE, License.class},
        {RESOURCEADAPTER, Resourceadapter.class},
        {CONFIG_PROPERTY, ConfigProperty.class},
        {SECURITY_PERMISSION, SecurityPermission.class},
        {RUNTIME, ConnectorRunTime.class},
        {CONNECTOR_RUNTIME, ConnectorRunTime.class},
        {PROPERTY, Property.class},
        {RESOURCE_EXTERNAL_PROPERTY, ResourceExternalProp.class},
        {OUTBOUND_RESOURCEADAPTER, OutboundResourceadapter.class},
        {CONNECTION_DEFINITION, ConnectionDefinition.class},
        {RESOURCEADAPTER_RUNTIME, ResourceadapterRuntime.class},
        {INBOUND_RESOURCEADAPTER, InboundResourceadapter.class},
        {ADMINOBJECT, Adminobject.class},
        {MESSAGEADAPTER, Messageadapter.class},
        {MESSAGELISTENER, Messagelistener.class},
        {ACTIVATIONSPEC, Activationspec.class},
        {REQUIRED_CONFIG_PROPERTY, RequiredConfigProperty.class},
        };

    /**
     * This block must come after the tags initializer in the text, because static initializers run
     * in textual order. If it came first, tags would still be null and the loop would throw
     * NullPointerException.
     */
    static
    {
        for (int i = 0; i < tags.length; i++)
        {
            tagsTable.put(tags[i][0], tags[i][1]);
        }
    }

    /**
     * Returns the node class registered for the element name, or null when the name has none. For
     * example, get("connector-runtime") gives ConnectorRunTime.class and get("description") gives
     * null. A null key throws NullPointerException from Hashtable.
     */
    public static Class get(String key)
    {
        return (Class)tagsTable.get(key);
    }


    /**
     * The key is compared by reference against the constants, so only the DTDTags constant itself,
     * or a string identical to it, selects a list. Any other key returns false. For example,
     * checkData(TRANSACTION_SUPPORT, "XATransaction") is true, but "xatransaction" is false
     * because the match is case-sensitive.
     */
    public static boolean checkData(String key ,String value){

        String[] values = null;
        if(key == LICENSE_REQUIRED){
            values = license_required_values;
        }
        else if(key == CREDENTIAL_INTERFACE){
            values = credential_interface_values;
        }
        else if(key == TRANSACTION_SUPPORT){
            values = transaction_support_values;
        }
        else if(key == CONFIG_PROPERTY_TYPE){
            values = config_property_type_values;
        }
        else if(key == CREDENTIAL_INTERFACE){
            values = credential_interface_values;
        }
        else if(key == REAUTHENTICATION_SUPPORT){
            values = reauthentication_support_values;
        }
        else {
            return false;
        }

        // Linear scan with equals. A null value throws NullPointerException here once a list has
        // been chosen.
        for (int i = 0; i < values.length; i++){
            if(value.equals(values[i])){
                    return true;
            }
        }
        return false;
    }

    /**
     * The allowed values are exact, case-sensitive strings. "True" is not accepted for
     * license-required.
     */
    public static final String[] license_required_values = { "true", "false"};
    public static final String[] transaction_support_values = {"NoTransaction", "LocalTransaction", "XATransaction"};
    /**
     * Types must be fully qualified wrapper class names. Short forms such as "String" or
     * primitives such as "int" do not match.
     */
    public static final String[] config_property_type_values = { "java.lang.Boolean", "java.lang.String", "java.lang.Integer", "java.lang.Double",
    "java.lang.Byte", "java.lang.Short", "java.lang.Long", "java.lang.Float", "java.lang.Character" };
    public static final String[] credential_interface_values = {"javax.resource.spi.security.PasswordCredential", "javax.resource.spi.security.GenericCredential"};
    public static final String[] reauthentication_support_values = {"true", "false"};

}
