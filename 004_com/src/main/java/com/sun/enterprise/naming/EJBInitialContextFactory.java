package com.sun.enterprise.naming;

import com.sun.enterprise.util.ORBManager;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

/**
 * The no-arg form creates the ORB and keeps it as the default environment. It is used whenever the
 * caller's env carries no ORB.
 */
public class EJBInitialContextFactory implements InitialContextFactory {
    private Hashtable defaultEnv;

    /**
     * Constructs an initial context with no environment. 
     **/
    public EJBInitialContextFactory() {
	defaultEnv = new Hashtable();

	ORBManager.init(null, null);

	// The key CNCtxFactory reads for the ORB to use.
	defaultEnv.put("java.naming.corba.orb", ORBManager.getORB());

    }

    /**
     * Constructs an initial context with the specified environment,
     * which is used as the default environment.
     **/
    public EJBInitialContextFactory(Hashtable env) {
	defaultEnv = env;
    }

    /**
     * Obtain "java.naming.corba.orb" from env; 
     * create new EJBContext; if cannot, throw NamingException;
     * return EJBContext
     **/
    public Context getInitialContext(Hashtable env)
	throws NamingException {
	
	// If the env is non-null and has factory of SerialInitContextFactory, we return
	// a naming context which is backed by serial (e.g. objects like jdbc datasource in memory)
	if (env != null && env.get(Context.INITIAL_CONTEXT_FACTORY) != null &&
          env.get(Context.INITIAL_CONTEXT_FACTORY).equals("com.sun.enterprise.naming.SerialInitContextFactory"))
            return new SerialContext(env);
          


	// A caller env without an ORB is ignored completely, so its other properties are not used.
	if (env != null && env.get("java.naming.corba.orb") != null) {
	    return new EJBCtx(env);
	}//end if

	// If environment does not have an ORB, use default environment
	return new EJBCtx(defaultEnv);
    }

}
