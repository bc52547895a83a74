package com.sun.jms;

import com.sun.jms.util.JMSProperties;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Holds the external JNDI context and an internal one that reuses the external context's ORB when
 * it can.
 */
public class JMSInitialContext {
    public static Logger    logger    = Log.getLogger(0);
    static JmsResourceBundle        resource  = JmsResourceBundle.getBundle("javax.jms.LogStrings");

    private JMSProperties props = null;
    private InitialContext internalContext = null;
    private InitialContext externalContext = null;
    
    /**
     * Either context failing to build ends the VM with status -1, so no NamingException leaves
     * this constructor.
     */
    public JMSInitialContext() throws NamingException {
        props = JMSProperties.getInstance();
        
        // attempt to create the external context first
        try {
            // Built first because the internal context takes its ORB from it.
            externalContext = new InitialContext();
        } catch (NamingException exc) {
            // log failure event and exception
            logger.severe(MessageFormat.format(resource.getString("jmsinitialcontext.external_jndi_failure"), exc.toString()));
            
            // since this is fatal, exit the vm
            System.exit(-1);
        }
        
        // this try catch block handles exceptions when creating the
        // internal naming context...it will exit on a failure
        try {
            // retrieve the internal, required naming properties from the
            // property store and configure the naming environment for the
            // naming service
            Hashtable env = new Hashtable();
            
            // use the ORB from the external naming service if available,
            // otherwise fall back to the configured provider url
            
            String contextFactory = props.getProperty("com.sun.jms.internal.java.naming.factory.initial");
            // Both internal naming properties must be set. Hashtable rejects null values, and the
            // resulting NullPointerException is not caught here.
            env.put(Context.INITIAL_CONTEXT_FACTORY, contextFactory);
            Object orbref = null;
            try {
                // Any failure to find the ORB is ignored, and the provider URL is used instead.
                orbref = externalContext.lookup("java:comp/ORB");
                env.put("java.naming.corba.orb", orbref);
            } catch (Exception ignore) {
            }
            
            // The provider URL is set only when no ORB was found.
            if (orbref == null) {
                String providerURL = props.getProperty("com.sun.jms.internal.java.naming.provider.url");
                env.put(Context.PROVIDER_URL, providerURL);
            }
            
            // create the new initial context
            internalContext = new InitialContext(env);
        } catch (NamingException exc) {
            // log failure event and exception
            logger.severe(MessageFormat.format(resource.getString("jmsinitialcontext.internal_jndi_failure"), exc.toString()));
            
            // since this is fatal, exit the vm
            System.exit(-1);
        }
        
        
    }
    
    public InitialContext getExternalContext() {
        return externalContext;
    }
    
    public InitialContext getInternalContext() {
        return internalContext;
    }
    
}
