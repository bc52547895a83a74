/*
 * Checks each mail resource of a descriptor by building a JavaMail Session from its properties and
 * opening and closing a transport connection.
 */
package com.elbelio.software.ejb.javamail;

import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.util.Iterator;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

/**
 * The test of a mail configuration (hitachi-mail.xml): a mail session is made from each of its
 * resources' properties and its transport connects to the mail server they name, then closes.
 */
public class MailTester {

    public static void testMailConfig(ResourceDescriptor descriptor) throws MessagingException {
        for (Iterator it = descriptor.getResources().iterator(); it.hasNext();) {
            // A fresh Properties object per resource, so one resource's settings never leak into
            // the next one's session.
            Properties properties = new Properties();
            for (Iterator p = ((Resource) it.next()).getJavaImpl().getProperties().iterator(); p.hasNext();) {
                Property property = (Property) p.next();
                String value = property.getPropertyValue();
                // The configured value takes precedence; the default is used only when the value
                // is null.
                if (value == null) {
                    value = property.getPropertyDefaultValue();
                }
                // A property with neither a value nor a default is left out, so JavaMail applies
                // its own default for that key.
                if (value != null) {
                    properties.setProperty(property.getPropertyName(), value);
                }
            }
            // Session.getInstance creates a new session rather than the shared default one. The
            // transport protocol comes from these properties.
            Transport transport = Session.getInstance(properties).getTransport();
            // The no-argument connect takes host and user from the session properties. The first
            // resource that fails stops the test with its MessagingException, and later resources
            // are not tried.
            transport.connect();
            transport.close();
        }
    }
}
