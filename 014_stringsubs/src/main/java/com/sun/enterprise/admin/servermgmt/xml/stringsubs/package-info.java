/**
 * Content classes of a string-substitution definition document; its elements are in the
 * stringsubs namespace that ObjectFactory declares for the root element.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/cie/glassfish/stringsubs", elementFormDefault = XmlNsForm.QUALIFIED)
package com.sun.enterprise.admin.servermgmt.xml.stringsubs;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
