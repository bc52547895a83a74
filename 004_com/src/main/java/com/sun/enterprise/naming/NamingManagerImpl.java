/*
 * Binds and unbinds a component's java:comp/env entries from its deployment descriptor, and
 * publishes or removes arbitrary objects by name, all through one replaceable InitialContext.
 * Environment properties are bound as values. EJB references are bound as References for the IIOP
 * object factory, and resource references as References for the serial or mail session factories.
 * publishObject builds missing intermediate subcontexts in a separate CORBA or serial context
 * chosen by the object's type, then binds the full name through the main context. Component ids
 * come from the current invocation's descriptor, falling back to the id saved by the last
 * bindObjects or unbindObjects.
 */
package com.sun.enterprise.naming;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.JndiNameEnvironment;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.rmi.Remote;
import java.util.Hashtable;
import java.util.Iterator;

import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.StringRefAddr;

public class NamingManagerImpl implements NamingManager {

    /**
     * Factory class names placed in the References that bindObjects binds.
     */
    public static final String SERIALOBJECT_FACTORY = "com.sun.enterprise.naming.factory.SerialObjectFactory";

    public static final String IIOPOBJECT_FACTORY = "com.sun.enterprise.naming.factory.IIOPObjectFactory";

    public static final String MAIL_COMPONENT_FACTORY = "com.sun.enterprise.naming.factory.MailSessionObjectFactory";

    /**
     * Prefix put before every logical name from a descriptor, e.g. "jdbc/Orders" becomes
     * "java:comp/env/jdbc/Orders".
     */
    public static final String JAVA_COMP_STRING = "java:comp/env/";

    public static final boolean debug = false;

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(NamingManagerImpl.class);

    /**
     * Context used for every bind, rebind, unbind and lookup in this class; it can be replaced
     * through setInitialContext.
     */
    private InitialContext initialContext;

    /**
     * Side contexts built by init(). publishObject walks and creates intermediate subcontexts in
     * them but never binds the final name there.
     */
    private InitialContext serialContext;

    private InitialContext cosContext;

    private InvocationManager im;

    /**
     * Id of the last descriptor passed to bindObjects or unbindObjects; getComponentId uses it
     * when no container context is available.
     */
    private String componentId = null;

    private Switch theSwitch = null;

    // Default ctor
    public NamingManagerImpl()
	throws NamingException
    {
	initialContext = new InitialContext();
	init();
	theSwitch = Switch.getSwitch();
	im = theSwitch.getInvocationManager();
    } 

    // Full ctor
    public NamingManagerImpl(InitialContext ic)
	throws NamingException
    { 
	this.initialContext = ic;
	init();
	theSwitch = Switch.getSwitch();
	im = theSwitch.getInvocationManager();
    }


    /** Bind objects corresponding to the JNDI names identified by this component.
     *  @exception NamingException if a failure occurs during binding operation.
     */
    public void bindObjects(JndiNameEnvironment env)
	throws NamingException
    {
	// Remembered so getComponentId can fall back to it outside an invocation.
	componentId = getIdFromDescriptor(env);

	Iterator propIter = env.getEnvironmentProperties().iterator();

	while (propIter.hasNext()) {

        	EnvironmentProperty next = 
		    (EnvironmentProperty) propIter.next();

		String logicalName = next.getName();
		Object objectValue = next.getValue();
		Object valueObject = next.getValueObject();

		String logicalJndiName = JAVA_COMP_STRING + logicalName;
    		System.out.println(localStrings.getLocalString
			    ("naming.bind",
			     "Binding name:{0}", 
			     new Object[] {logicalJndiName}));
		// rebind replaces an earlier value, so binding the same component again does not fail on
		// existing names. The typed object from getValueObject is what gets bound.
		initialContext.rebind(logicalJndiName, valueObject);
	}

	Iterator ejbRefIter = env.getEjbReferenceDescriptors().iterator();

	while (ejbRefIter.hasNext()) {

        	EjbReferenceDescriptor next = 
		    (EjbReferenceDescriptor) ejbRefIter.next();

		// This is name of reference used by the bean in its source
		// code (e.g. java:comp/env/<this name>).
		String logicalEjbRef = next.getName();

		String logicalJndiName = JAVA_COMP_STRING + logicalEjbRef;
    		System.out.println(localStrings.getLocalString
			    ("naming.bind",
			     "Binding name:{0}", 
			     new Object[] {logicalJndiName}));

		// Value refers to the internal JNDI name for the other bean's home.
		String otherBeanJndi = next.getValue();

		// An empty or missing target is rejected before anything is bound for this reference,
		// though entries bound earlier in this call stay bound.
		if(otherBeanJndi == null || otherBeanJndi.equals("")) {
		    throw new InvalidNameException
		       ("Real JNDI name cannot be empty for "+ logicalEjbRef);
		}
		// Binds a Reference rather than the home itself, leaving resolution to the IIOP object
		// factory named in it, which reads the "url" address.
		Object obj = new Reference
		    ("reference", new StringRefAddr("url", otherBeanJndi), 
		     IIOPOBJECT_FACTORY, null);
		initialContext.rebind(logicalJndiName, obj);
	}

	Iterator resRefIter = env.getResourceReferenceDescriptors().iterator();

	while (resRefIter.hasNext()) {

        	ResourceReferenceDescriptor next = 
		    (ResourceReferenceDescriptor) resRefIter.next();

		// This is name of reference used by the bean in its source
		// code (e.g. java:comp/env/<this name>).
		String logicalResRef = next.getName();

		String logicalJndiName = JAVA_COMP_STRING + logicalResRef;
    		System.out.println(localStrings.getLocalString
			    ("naming.bind",
			     "Binding name:{0}", 
			     new Object[] {logicalJndiName}));

		// Value refers to the real JNDI name of the resource.
		String resJndi = next.getValue();

		if(resJndi == null || resJndi.equals("")) {
		    throw new InvalidNameException
		       ("Real JNDI name cannot be empty for "+ logicalResRef);
		}
		Object obj = null;
		
                // For mail, the configuration object itself is bound under the bare reference
                // name, without the java:comp/env/ prefix, and the Reference's "url" address holds
                // that name for the mail session factory.
                if(next.isMailResource()) { 
                        // Bind the mail configuration and refer to it through the mail session factory.
                        obj = next.getMailConfiguration();  

                        initialContext.rebind(logicalResRef, obj);
                        obj = new Reference
                           (obj.getClass().toString(), new StringRefAddr("url", logicalResRef),
                                NamingManagerImpl.MAIL_COMPONENT_FACTORY, null);

                }
                else
                {
                    try {
                        // This lookup only checks that the real name resolves; the Reference
                        // stores the name, not the found object. Any naming failure is reported as
                        // InvalidNameException naming both the real name and the reference.
                        obj = initialContext.lookup(resJndi);
                    } catch(NamingException e) {
                          throw new InvalidNameException( "JNDI name '"+ resJndi +
                              "' for resource reference '"+ logicalResRef + "' is not valid" );
                    }
                    obj = new Reference
                            (obj.getClass().toString(), new StringRefAddr("url", resJndi),
                                NamingManagerImpl.SERIALOBJECT_FACTORY, null);

                }
		
		// Both branches end here, binding the Reference under the prefixed logical name.
		initialContext.rebind(logicalJndiName, obj);
	}

    }
 
    /**
     * Prefers the descriptor of the current invocation's container context, so calls inside a
     * running component get that component's id. With no container context, or on an
     * InvocationException, it returns the saved componentId, which is null before any bindObjects
     * or unbindObjects call.
     */
    public String getComponentId() {

	String id = null;

	try {
	    ComponentInvocation ci = im.getCurrentInvocation();
	    Object containerContext = ci.getContainerContext();
	    if (containerContext != null) {
		JndiNameEnvironment desc = (JndiNameEnvironment) 
		    theSwitch.getDescriptorFor(containerContext);
		id = getIdFromDescriptor(desc);
	    } else {
		id = componentId;
	    }
	} catch (InvocationException ie) {
	    id = componentId;
	}

	return id;
    }

    /**
     * Builds a slash-joined id by descriptor type. An EJB in application "Shop" with class
     * "x.CartBean" and JNDI name "ejb/Cart" gives "Shop/x.CartBean/ejb/Cart". A web module with
     * context root "store" gives "Shop/store", and a client named "Cli" with main class "x.Main"
     * gives "client/Cli/x.Main". Any other type, or null, yields null.
     */
    private String getIdFromDescriptor(JndiNameEnvironment env)
    {
	String id = null;
	if (env instanceof EjbDescriptor) {
	    EjbDescriptor ejbEnv = (EjbDescriptor) env;
	    id = ejbEnv.getApplication().getName() + 
		"/" + ejbEnv.getEjbClassName() + "/" +
		ejbEnv.getJndiName();

	} else if (env instanceof WebBundleDescriptor) {
	    WebBundleDescriptor webEnv = (WebBundleDescriptor) env;
	    id = webEnv.getApplication().getName() + 
		"/" + webEnv.getContextRoot();

	} else if (env instanceof ApplicationClientDescriptor) {
	    ApplicationClientDescriptor appEnv = (ApplicationClientDescriptor) env;
	    id = ("client/" + appEnv.getName() + 
		  "/" + appEnv.getMainClassName());

	}

	return id;
    }

    public Context getInitialContext() {
	return this.initialContext;
    }

    /**
     * Builds the CORBA context with the CORBA naming factory, then reuses the same table with the
     * serial factory for the second context. The second put must come after the first
     * InitialContext is built, since both are created from the one table.
     */
    private void init()
	throws NamingException
    {
        Hashtable myEnv = new Hashtable();
        myEnv.put(Context.INITIAL_CONTEXT_FACTORY,
              "com.sun.jndi.cosnaming.CNCtxFactory");
        // the VM's ORB, so a client (an application client) makes no second one
        myEnv.put("java.naming.corba.orb", com.sun.enterprise.util.ORBManager.getORB());
        cosContext = new InitialContext(myEnv);

        myEnv.put(Context.INITIAL_CONTEXT_FACTORY,
                  "com.sun.enterprise.naming.SerialInitContextFactory");
        serialContext =  new InitialContext(myEnv);
    }


    /**
     * Same routing rule as EJBCtx: remote, CORBA and Context objects belong to the CORBA naming
     * service.
     */
    private boolean isCORBAObjectOrContext(Object obj) {
        return ( (obj instanceof Remote) ||
                 (obj instanceof org.omg.CORBA.Object) ||
                 (obj instanceof Context) );
    }


    public void publishObject(String name, Object obj, boolean rebind )
        throws NamingException
      {
        // Parses the string as a composite name, so "a/b/c" has three components.
        Name nameobj = new CompositeName(name);
        publishObject(nameobj, obj, rebind);
      }

    public void publishObject(Name name, Object obj, boolean rebind )
        throws NamingException
    {
        // Walks every component but the last in the chosen side context, descending into existing
        // contexts and creating missing ones. For example, for "a/b/c" it visits "a", then "b".
        int len = name.size();
        Context ctx = initialContext;
        boolean flagContextCreated = false;
        boolean flagSerial = false;

        if (isCORBAObjectOrContext(obj)) {
            ctx = cosContext;
            flagSerial = false;
        } else {
            ctx = serialContext;
            flagSerial = true;
        }


        for(int i = 0;i < (len-1);i++) {
                flagContextCreated = false;
                String subctxname = name.get(i);
                Context subctx = null;
                try {
                        // Attempt to lookup if it exists already and is a context ?
                        Object ob = ctx.lookup(subctxname);
                        // An existing non-context component makes the path unusable. The
                        // NameAlreadyBoundException thrown here is caught just below and ends the
                        // method silently, binding nothing.
                        if (ob instanceof Context)
                            subctx = (Context) ob;
                        else // existing object is not a context
                            throw new NameAlreadyBoundException(subctxname);

                } catch(NameNotFoundException e) {
                        subctx = ctx.createSubcontext(subctxname);
                        flagContextCreated = true;
                } catch(NameAlreadyBoundException e) {
                        return;
                } catch(Exception e) {
                        e.printStackTrace();
                }//end try_catch
                // subctx is null here only after a failure other than NameNotFoundException or
                // NameAlreadyBoundException was printed; the component is then created.
                if(subctx == null) {
                        subctx = ctx.createSubcontext(subctxname);
                        flagContextCreated = true;
                }
                ctx = subctx;
        }//end for

        try {
                 // Runs only for serial objects and only when the final parent already existed,
                 // since a just-created parent cannot hold the name; flagContextCreated reflects
                 // just the last loop step. It refuses to cover an existing context with a
                 // non-context object.
                 if ( !flagContextCreated && flagSerial) {
                        String subctxname = name.get(len-1);
                        try {
                            // Attempt to lookup if it exists already and is a context ?
                            Object ob = ctx.lookup(name.get(len-1));
                            if ( (ob instanceof Context) && !(obj instanceof Context) )
                                throw new NameAlreadyBoundException(subctxname);
	                } catch(NameNotFoundException e) {
                    }
                 }
                 // The final bind uses the full name on the main context, not the side context
                 // walked above.
                 if ( rebind ) {
                        initialContext.rebind(name,obj);
                 }
                 else {
                        initialContext.bind(name,obj);
                 }

        }catch(NamingException e) {
                // Naming failures here, including NameAlreadyBoundException on a plain bind, are
                // thrown to the caller.
                throw e;
        }catch(Exception e) {
                // Other failures here are printed and not thrown to the caller.
                e.printStackTrace();
        }//end try_catch

    }


    /**
     * The argument must be an InitialContext, or the cast throws ClassCastException.
     */
    public void setInitialContext(Context ic) {
	this.initialContext = (InitialContext) ic;
    }


    public void unpublishObject(String name)
        throws NamingException
    {
        unpublishObject(new CompositeName(name));
    }

    /** Removes what publishObject bound under the name. */
    public void unpublishObject(Name name)
        throws NamingException
    {
        // Unbinds only the final name; subcontexts created by publishObject stay.
        initialContext.unbind(name);
    }

    /** Unbind objects corresponding to the JNDI names identified by this component.
     *  @exception NamingException if a failure occurs during unbinding operation.
     */
    public void unbindObjects(JndiNameEnvironment env)
	throws NamingException

    {
	// Also updates the fallback id, as bindObjects does.
	componentId = getIdFromDescriptor(env);

	Iterator propIter = env.getEnvironmentProperties().iterator();

	while (propIter.hasNext()) {

        	EnvironmentProperty next = 
		    (EnvironmentProperty) propIter.next();

		String logicalName = next.getName();
		Object objectValue = next.getValue();

		String logicalJndiName = JAVA_COMP_STRING + logicalName;
    		System.out.println(localStrings.getLocalString
			    ("naming.unbind",
			     "Unbinding:{0}", 
			     new Object[] {logicalJndiName}));
		// Names are unbound in the same order bindObjects bound them; any NamingException here
		// ends the method and leaves later names bound.
		initialContext.unbind(logicalJndiName);
	}

	Iterator ejbRefIter = env.getEjbReferenceDescriptors().iterator();

	while (ejbRefIter.hasNext()) {

        	EjbReferenceDescriptor next = 
		    (EjbReferenceDescriptor) ejbRefIter.next();

		// This is name of reference used by the bean in its source
		// code.
		String logicalEjbRef = next.getName();

		String logicalJndiName = JAVA_COMP_STRING + logicalEjbRef;
    		System.out.println(localStrings.getLocalString
			    ("naming.unbind",
			     "Unbinding:{0}", 
			     new Object[] {logicalJndiName}));
		initialContext.unbind(logicalJndiName);
	}

	Iterator resRefIter = env.getResourceReferenceDescriptors().iterator();

	while (resRefIter.hasNext()) {

        	ResourceReferenceDescriptor next = 
		    (ResourceReferenceDescriptor) resRefIter.next();

		// This is name of reference used by the bean in its source
		// code.
		String logicalResRef = next.getName();

		String logicalJndiName = JAVA_COMP_STRING + logicalResRef;
    		System.out.println(localStrings.getLocalString
			    ("naming.unbind",
			     "Unbinding:{0}", 
			     new Object[] {logicalJndiName}));
		initialContext.unbind(logicalJndiName);
	}
    }    


}
