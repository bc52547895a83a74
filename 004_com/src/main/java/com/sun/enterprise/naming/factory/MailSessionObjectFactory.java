/*
 * Builds a JavaMail Session from the MailConfiguration bound under the Reference's "url" address.
 * It looks the configuration up in a new InitialContext and copies its user, sender and host into
 * the session properties.
 */
package com.sun.enterprise.naming.factory;

import com.sun.enterprise.deployment.MailConfiguration;

import java.util.Hashtable;
import java.util.Properties;

import javax.mail.Session;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

/**
 * Resolves a component's mail resource reference: a mail session configured from the mail
 * configuration bound under the reference's "url".
 */
public class MailSessionObjectFactory implements ObjectFactory
{
    public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env)
	throws Exception
    {
	MailConfiguration config = (MailConfiguration) new InitialContext().lookup(
	    (String) ((Reference) obj).get("url").getContent());
	Properties props = new Properties();
	// Properties rejects null values, so a configuration that is missing any of the three fails
	// here.
	props.put("mail.user", config.getUsername());
	props.put("mail.from", config.getMailFrom());
	props.put("mail.host", config.getMailHost());
	// Each lookup creates a new session without an authenticator.
	return Session.getInstance(props);
    }
}
