/*
 * Static helpers over JNDI contexts for the server's internal namespace; the class keeps no state
 * of its own beyond constants. Slash-separated paths are walked one component at a time, creating
 * missing subcontexts on the way down when binding, and pruning emptied subcontexts on the way up
 * when unbinding. Subtree removal is best-effort and recursive: a context's contents are removed
 * first, and only then the context itself. Other helpers bind or look up relative to the initial
 * context from NamespaceObjectManager, collect EJB services from the published-services directory,
 * and turn typed string values into wrapper objects.
 */
package com.elbelio.software.ejb.namespace;

import com.elbelio.software.ejb.ext.jndi.ServerEnvironment;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.server.deployment.EJBServerException;
import com.elbelio.software.ejb.server.deployment.EJBServerUnavailableException;
import com.elbelio.software.ejb.server.deployment.EJBService;
import com.elbelio.software.ejb.server.deployment.EJBServiceFactory;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Binding;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.rmi.PortableRemoteObject;

/**
 * A helper class to hide the implementation details of the server's internal namespace.
 *
 */
public final class NamespaceHandler {
	
	/**
	 * Names of contexts in the server's internal namespace; the methods below do not refer to them
	 * and take their paths as arguments instead.
	 */
	public static final String ROOT					= "ROOT";
	
	/**
	 * PROVIDER version string
	 */
	public static final String PROVIDER				= "PROVIDER";
	
	/**
	 * PUBLICSERVICES ContainerManager
	 */
	public static final String PUBLICSERVICES		= "PUBLICSERVICES";
		
	/**
	 * PUBLICSPACES Subcontext Of PUBLICSERVICES 
	 */
	public static final String PUBLICSPACES			= "PUBLICSPACES";
		
	/**
	 * PUBLICCONTAINERS Subcontext Of PUBLICSPACES 
	 */
	public static final String PUBLICCONTAINERS		= "PUBLICCONTAINERS";
		
	/**
	 * OPENCONTAINER Subcontext Of PUBLICCONTAINERS 
	 */
	public static final String OPENCONTAINER		= "OPENCONTAINER";
	
	/**
	 * OPENSERVICES Subcontext Of PUBLICSERVICES 
	 */
	public static final String OPENSERVICES			= "OPENSERVICES";
		
	/**
	 * OPENRESOURCES Subcontext Of PUBLICSERVICES 
	 */
	public static final String OPENRESOURCES		= "OPENRESOURCES";
		
	/**
	 * OPENSPACES Subcontext Of PUBLICSERVICES 
	 */
	public static final String OPENSPACES			= "OPENSPACES";
		
	/**
	 * OPENHOMES Subcontext Of PUBLICSPACES 
	 */
	public static final String OPENHOMES			= "OPENHOMES";
		
	/**
	 * PRIVATESERVICES ContainerManagers
	 */
	public static final String PRIVATESERVICES		= "PRIVATESERVICES";
	
	/**
	 * PRIVATECONTAINERS Subcontexts Of PRIVATESERVICES 
	 */
	public static final String PRIVATECONTAINERS	= "PRIVATECONTAINERS";
	
	/**
	 * Local Context
	 */
	public static final String LOCALIDENTIFIER		= "LOCALIDENTIFIER";
	
	/**
	 * LOCALSERVICES ContainerManager
	 */
	public static final String LOCALSERVICES		= "LOCALSERVICES";
	
	/**
	 * LOCALCONTAINSER ContainerManger
	 */
	public static final String LOCALCONTAINER		= "LOCALCONTAINER";
	
	/**
	 * LOCALRESOURCES ContainerManager
	 */
	public static final String LOCALRESOURCES		= "LOCALRESOURCES";
	
	/**
	 * LOCALAPPLICATIONS ContainerManager
	 */
	public static final String LOCALAPPLICATIONS	= "LOCALAPPLICATIONS";
	
	/**
	 * Private constructor so the class cannot be instantiated; every member is static.
	 */
	private NamespaceHandler()
	{
	}
	
	/**
	 * Passed as the first format argument of every debug message so that output from this class is
	 * recognisable.
	 */
	private static final String PREFIX = "NamespaceHandler: ";
	
	/**
	 * Splits name on '/' and descends one component at a time, creating each missing level.
	 * StringTokenizer skips empty tokens, so "a//b/" walks "a" then "b", and an empty name returns
	 * ctx unchanged.
	 */
	public static final Context lookupOrCreateSubcontexts(Context ctx, String name)
		throws NamingException
	{
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"lookupOrCreateSubcontexts(Context, String) : " +
				"context path = " + ctx.getNameInNamespace() + 
				", name = " + name});
		}
		
		// Replaced on each step by the child context, so after the loop it is the deepest context
		// on the path.
		Context	newContext = ctx;
		
		StringTokenizer st = 
			new StringTokenizer(name, "/");
		
		String	tmpName;
		
		while (st.hasMoreTokens()) {
			tmpName = st.nextToken();		
			newContext = lookupOrCreateSubcontext(newContext, tmpName);
		}
		
		return newContext;
		
	}
	/**
	 * Resolves a single name under ctx, creating an empty subcontext when nothing is bound there.
	 * Calling it again finds the same context, so the call is idempotent. An existing non-context
	 * binding raises NotContextException.
	 */
	public static final Context lookupOrCreateSubcontext(Context ctx, String name)
		throws NamingException
	{
		throwExceptionIfNullValue(ctx);
		
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"lookupOrCreateSubcontext(Context, String) : " +
				"context path = " + ctx.getNameInNamespace() + 
				", name = " + name});
		}
				
		Object	bindedObject;
		try {
			bindedObject = ctx.lookup(name);
		} catch(NameNotFoundException nfe) {
			// A subcontext is created only when the lookup fails with NameNotFoundException; any
			// other NamingException from the lookup propagates to the caller.
			return ctx.createSubcontext(name);
		}
		
		if (bindedObject instanceof Context)
			return (Context)bindedObject;
		else
			throw new NotContextException("Name Not Context : " + name);
	}
	
	/**
	 * Same check as lookupOrCreateSubcontext but never creates anything, so a missing name reaches
	 * the caller as NameNotFoundException from the lookup.
	 */
	public static final Context lookupContext(Context ctx, String name)
		throws NamingException
	{
		throwExceptionIfNullValue(ctx);

		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"lookupOrCreateSubcontext(Context, String) : " +
				"context path = " + ctx.getNameInNamespace() + 
				", name = " + name});
		}
				
		Object	bindedObject = ctx.lookup(name);
		
		if (bindedObject instanceof Context)
			return (Context)bindedObject;
		else
			throw new NotContextException("Name Not Context : " + name);
	}
	
	/**
	 * Returns an empty subcontext under name. Whatever was there, including nested contents, is
	 * removed first by the best-effort clearAllNamespace(ctx, name). If that removal leaves a
	 * binding behind, createSubcontext fails with NameAlreadyBoundException.
	 */
	public static final Context recreateSubcontext(Context ctx, String name)
		throws NamingException
	{
		throwExceptionIfNullValue(ctx);

		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"recreateSubcontext(Context, String) : " +
				"context path = " + ctx.getNameInNamespace() + 
				", name = " + name});
		}
		
		clearAllNamespace(ctx, name);
		
		return ctx.createSubcontext(name);
	}
	
	/**
	 * Destroys the named subcontext only when listing it yields no bindings, so a context that
	 * still holds entries is left in place. A missing name raises NameNotFoundException; a
	 * non-context binding raises NotContextException.
	 */
	public static final void destroySubcontextIfEmpty(Context ctx, String name)
		throws NamingException
	{
		throwExceptionIfNullValue(ctx);

		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"destroySubcontextIfEmpty(Context, String) : " +
				"context path = " + ctx.getNameInNamespace() + 
				", name = " + name});
		}
		
		Object	bindedObject = ctx.lookup(name);
		
		if (bindedObject instanceof Context) {
			NamingEnumeration	ne = 
				((Context)bindedObject).listBindings("");
			
			if (!ne.hasMore()) 
				ctx.destroySubcontext(name);
			
			// The enumeration is closed whether or not the subcontext was destroyed.
			ne.close();
		} else
			throw new NotContextException("Name Not Context : " + name);
	}
	
	/**
	 * Empties ctx by removing all of its bindings, recursively; ctx itself stays bound where it
	 * is.
	 */
	public static final void clear(Context ctx)
		throws NamingException
	{
		throwExceptionIfNullValue(ctx);
		
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"clear(Context) : " +
				"context path = " + ctx.getNameInNamespace()});
		}
		
		clearAllNamespace(ctx);		
	}
	
	/**
	 * Removes whatever is bound at name under ctx. For a context, its contents are cleared before
	 * the context is destroyed; for anything else, the name is unbound. Errors from lookup, unbind
	 * and destroy are all absorbed, so an absent name returns normally.
	 */
	public static final void clearAllNamespace(Context ctx, String name)
		throws NamingException
	{
		throwExceptionIfNullValue(ctx);
		
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"clearAllNamespace(Context,String) : " +
				"context path = " + ctx.getNameInNamespace() + 
				", name = " + name});
		}
		
		Object	obj = null;
		
		// NamingExceptions from the lookup are ignored. Any other Throwable is written to the
		// exception log, and the method carries on with obj still null.
		try {
			obj = ctx.lookup(name);
		} catch(NamingException ne) {
			// Lookup failed, obj stays null and unbind is tried below.
		} catch(Throwable e) {
			// Debug Error				
			ExceptionLog.putStackTraceLog(e);
		}
		
		// When nothing usable came back from the lookup, a plain unbind is attempted, ignoring
		// failure.
		if (null == obj) {			
			try {
				ctx.unbind(name);
			} catch(NamingException ne) {
				// Just Try, stop exception,and continue.
			}
		}
		
		// Children are cleared first because JNDI destroySubcontext can refuse a context that is
		// not empty.
		try {
			if (obj instanceof Context) {
				clearAllNamespace((Context)obj);
				ctx.destroySubcontext(name);
			} else 
				ctx.unbind(name);
		} catch(NamingException ne) {			
			// Fallback when destroying or unbinding fails: one more unbind, and its failure is
			// ignored too.
			try {
				// if exception, try unbind.
				ctx.unbind(name);
			} catch(NamingException ne2) {
				// Just Try, stop exception,and continue.
			}
		}
	}
	
	/**
	 * Depth-first walk over the bindings of ctx. Each child context is emptied recursively and
	 * then destroyed, falling back to an unbind if destroy fails. Leaf objects are unbound
	 * directly. Per-entry failures are skipped, so one bad entry does not stop the rest. Returns
	 * at once if listBindings gives null.
	 */
	public static final void clearAllNamespace(Context ctx)
		throws NamingException
	{
		throwExceptionIfNullValue(ctx);
		
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"clearAllNamespace(Context) : " +
				"context path = " + ctx.getNameInNamespace()});
		}
		
		Binding 	binding = null;
		// Recomputed for every binding. It decides whether the entry still has to be destroyed as
		// a subcontext after the branch below.
		boolean		isDirectoryContext = true;
		String		name = null;
		Object		obj = null;
		// Refers to the same context as ctx and is used for the fallback unbinds.
		Context		recursiveCtx = ctx;
		
		NamingEnumeration ne = ctx.listBindings("");
		
		if (null == ne)
			return;
		
		while (ne.hasMore()) {
			// If reading the next binding fails, an unbind is tried when a name is held, and the
			// loop moves on to the next entry.
			try {
				binding = (Binding)ne.next();
				name = binding.getName();
				obj = binding.getObject();
			} catch(NamingException ne2) {
				// Occured Exception,
				// try unbind object.
				if (name != null)
					try {
						recursiveCtx.unbind(name);
					} catch(NamingException ne3) {
						// Just Try, stop exception,and continue.
					}
				
				continue;
			}
			
			if (null == name)
				continue;
			
			// Recursing before the destroy further down means each child context is already empty
			// when destroySubcontext is called on it.
			if (obj instanceof Context) {
				isDirectoryContext = true;
				
				clearAllNamespace((Context)obj);
			} else {
				isDirectoryContext = false;
				
				try {
					ctx.unbind(name);
				} catch(NamingException ne2) {
					// Just Try, continue.
					continue;
				}
			}
			
			// Only context entries reach the destroy; leaves were already unbound above. A failed
			// destroy falls back to an unbind.
			if ( isDirectoryContext ) {
				try {
					ctx.destroySubcontext(name);
				} catch(NamingException ne2) {
					// if exception, try unbind.
					try {
						recursiveCtx.unbind(name);
					} catch(NamingException ne3) {
						// Just Try, stop exception,and continue.
					}
				}
			}
		}

		ne.close();
	}
	
	/**
	 * Resolves dir from the initial context and binds name inside it. For example, dir "a/b" with
	 * name "x" binds at a/b/x. dir must already exist and be a context, and binding a name that is
	 * already taken fails with NameAlreadyBoundException.
	 */
	public static final void bindToInitialContext(String dir, String name, 
		Object obj)
		throws NamingException
	{
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"bind(String, String, Object) : " +
				"path = " + dir + ", name = " + name
				});
		}
		
		Object	ctx = NamespaceObjectManager.getInitialContext().lookup(dir);
		
		if (ctx instanceof Context)
			((Context)ctx).bind(name, obj);
		else
			throw new NotContextException("Name Not Context : " + dir);
	}
	
	/**
	 * Same resolution as bindToInitialContext, but rebind replaces any existing binding instead of
	 * failing.
	 */
	public static final void rebindToInitialContext(String dir, String name,
		Object obj)
		throws NamingException
	{
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"rebind(String, String, Object) : " +
				"path = " + dir + ", name = " + name
				});
		}
		
		Object	ctx = NamespaceObjectManager.getInitialContext().lookup(dir);
		
		if (ctx instanceof Context)
			((Context)ctx).rebind(name, obj);
		else
			throw new NotContextException("Name Not Context : " + dir);
	}
		
	/**
	 * Looks up name inside the context bound at dir. A dir that is not a context raises
	 * NotContextException before the inner lookup runs.
	 */
	public static final Object lookupFromInitialContext(String dir, String name)
		throws NamingException
	{
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"lookup(String, String) : " +
				"path = " + dir + ", name = " + name
				});
		}
		Object	ctx = NamespaceObjectManager.getInitialContext().lookup(dir);
		if (ctx instanceof Context)
			return ((Context)ctx).lookup(name);
		else
			throw new NotContextException("Name Not Context : " + dir);
	}
	
	/**
	 * Unbinds name inside dir; dir itself is left in place even if it becomes empty.
	 */
	public static final void unbindFromInitialContext(String dir, String name)
		throws NamingException
	{
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"unbind(String, String) : " +
				"path = " + dir + ", name = " + name
				});
		}		
		Object	ctx = NamespaceObjectManager.getInitialContext().lookup(dir);
		if (ctx instanceof Context)
			((Context)ctx).unbind(name);
		else
			throw new NotContextException("Name Not Context : " + dir);
	}
	
	/**
	 * Splits at the last '/'. For "env/ejb/Foo" the index is 7, so "env/ejb" is walked or created
	 * and "Foo" is bound in it. A trailing slash, as in "env/", binds the empty name inside "env".
	 * With no slash, or a slash only at position 0, name is bound directly on ctx.
	 */
	public static final void bindWithCreatingSubcontexts(Context ctx, 
		String name, Object obj) throws NamingException
	{
		throwExceptionIfNullValue(ctx);
		throwExceptionIfNullName(name);
		
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"bindWithCreatingSubcontexts(Context, String, Object) : " +
				"context = " + ctx.getNameInNamespace() 
				+ ", name = " + name
				});	
		}
		
		int	index = name.lastIndexOf('/');
		if (0 < index) {
			Context	tmpCtx = lookupOrCreateSubcontexts(ctx, name.substring(0, index));
			tmpCtx.bind((name.length() > (index + 1)) ? name.substring(index + 1) : "", obj);
		} else
			ctx.bind(name, obj);
	}
	
	/**
	 * Same path handling as bindWithCreatingSubcontexts, but the leaf binding is replaced if it
	 * exists; any missing intermediate contexts are still created.
	 */
	public static final void rebindWithCreatingSubcontexts(Context ctx, 
		String name, Object obj) throws NamingException
	{
		throwExceptionIfNullValue(ctx);
		throwExceptionIfNullName(name);

		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"rebindWithCreatingSubcontexts(Context, String, Object) : " +
				"context = " + ctx.getNameInNamespace() 
				+ ", name = " + name
				});
		}
		
		int	index = name.lastIndexOf('/');
		if (0 < index) {
			Context	tmpCtx = lookupOrCreateSubcontexts(ctx, name.substring(0, index));
			tmpCtx.rebind((name.length() > (index + 1)) ? name.substring(index + 1) : "", obj);
		} else
			ctx.rebind(name, obj);
	}
		
	/**
	 * Unbinds the full path, then walks upward and removes each ancestor that has become empty.
	 * Tracing "a/b/c": "a/b/c" is unbound, "b" is destroyed under "a" if empty, then "a" under ctx
	 * if empty. Names with no slash, or only a leading one, are simply unbound.
	 */
	public static final void unbindObject(Context ctx, String name)
		throws NamingException
	{
		throwExceptionIfNullValue(ctx);
		throwExceptionIfNullName(name);

		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"unbindObject(Context, String) : " +
				"context = " + ctx.getNameInNamespace()
				+ ", name = " + name
				});
		}
		
		Context tmpCtx;
		
		int	index = name.lastIndexOf('/');
		
		if (0 < index) {
			// The full composite name is passed to ctx, so the provider has to resolve
			// multi-component names.
			ctx.unbind(name);
			name = name.substring(0, index);
			
			for ( ; 0 < index; ) {
				index = name.lastIndexOf('/');
				if (0 < index) {
					String subContext = (name.length() > (index + 1)) ? name.substring(index + 1) : "";
					name = name.substring(0, index);
					// Re-resolves the remaining parent path from ctx on each step; the result is
					// cast on the assumption that the path still names a context.
					tmpCtx = (Context) ctx.lookup(name);
					
					NamespaceHandler.destroySubcontextIfEmpty(tmpCtx, subContext);
				} else {
					NamespaceHandler.destroySubcontextIfEmpty(ctx, name);
				}
			}
		} else {
			ctx.unbind(name);
		}
	}
	
	/**
	 * Composite names get the same unbind-and-prune treatment as unbindObject. A single-component
	 * name is instead cleared with clearAllNamespace, which also removes the contents of a bound
	 * context and absorbs failures.
	 */
	public static final void unbindWithDestroyingSubcontexts(Context ctx,
		String name) throws NamingException
	{
		throwExceptionIfNullValue(ctx);
		throwExceptionIfNullName(name);

		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"unbindWithDestroyingSubcontexts(Context, String) : " +
				"context = " + ctx.getNameInNamespace()
				+ ", name = " + name
				});
		}
		
		Context tmpCtx;
		
		int	index = name.lastIndexOf('/');
		
		if (0 < index) {
			ctx.unbind(name);
			name = name.substring(0, index);
						
			for ( ; 0 < index; ) {
				index = name.lastIndexOf('/');
				if (0 < index) {
					String subContext = (name.length() > (index + 1)) ? name.substring(index + 1) : "";
					name = name.substring(0, index);
					tmpCtx = (Context) ctx.lookup(name);
					
					NamespaceHandler.destroySubcontextIfEmpty(tmpCtx, subContext);
				} else {
					NamespaceHandler.destroySubcontextIfEmpty(ctx, name);
				}
			}
		} else {
			clearAllNamespace(ctx, name);
		}
	}
	
	/**
	 * Lists the published EJB services directory through a fresh InitialContext built from
	 * ServerEnvironment, narrowing each entry to EJBService. Entries that fail to narrow
	 * (ClassCastException) or fail with CommunicationException are skipped with a debug note;
	 * other NamingExceptions propagate. The result may be empty.
	 */
	public static final EJBService[] listEJBServices() throws NamingException
	{
		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"listEJBServices()"
				});	
		}
		ServerEnvironment			env = new ServerEnvironment();
		InitialContext ic = new InitialContext(env);

		NamingEnumeration	ne = ic.listBindings("HITACHI_EJB/PUBLISHED_SERVICES/EJB");
		
		Vector			list = new Vector(3, 3);

		while (ne.hasMore()) {
			try {
				list.add(PortableRemoteObject.narrow(
					((Binding)ne.next()).getObject(), EJBService.class));
			} catch(ClassCastException ce) {
				if (Message.LOG_DEBUG) {
					Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
						"Illegal object type in found in Directory" 
						});
				}
			} catch(CommunicationException ce) {
				if (Message.LOG_DEBUG) {
					Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
						"Server Communication Exception" 
						});
				}
			}
		}
		
		// Copies the collected services into a typed array whose length equals the number
		// collected.
		EJBService[]	services = new EJBService[list.size()];
		list.copyInto(services);
		
		ne.close();
		
		return services;
	}
	
	/**
	 * Asks every service factory bound under the published servers directory for an EJBService for
	 * from and name, appending results to eServices and failure messages to excepts. Both lists
	 * are appended to and never cleared. Returns false if any failure was recorded. Any null
	 * argument throws IllegalArgumentException.
	 */
	public static final boolean listEJBServices(InetAddress from, 
		String name, ArrayList eServices, ArrayList excepts) 
			throws NamingException
	{
		if (null == from || null == name || null == eServices 
				|| null == excepts) {
			throw new IllegalArgumentException("Illegal argument : null");
		}

		boolean ret = true;

		if (Message.LOG_DEBUG) {
			Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
				"listEJBServices(args)"
				});
		}

		ServerEnvironment			env = new ServerEnvironment();
		InitialContext ic = new InitialContext(env);

		NamingEnumeration	ne = ic.listBindings("HITACHI_EJB/PUBLISHED_SERVICES/SERVERS");

		while (ne.hasMore()) {
			try {
				EJBServiceFactory obj = (EJBServiceFactory)
					PortableRemoteObject.narrow(
						((Binding)ne.next()).getObject(), 
						EJBServiceFactory.class);
						
				EJBService service = obj.getEJBService(from, name);
				eServices.add(service);
			} catch(ClassCastException ce) {
				if (Message.LOG_DEBUG) {
					Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
						"Illegal object type in found in Directory"
						});
				}
			} catch(CommunicationException ce) {
				if (Message.LOG_DEBUG) {
					Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
						"Server Communication Exception" 
						});
				}
			} catch(ServerException e) {
				// An unavailable server is only logged and does not change the return value. An
				// EJBServerException is recorded as "ID message". For any other cause, the cause's
				// message is recorded, or the ServerException's own message when there is no
				// cause.
				if (e.getCause() instanceof EJBServerUnavailableException) {
					if (Message.LOG_DEBUG) {
						EJBServerUnavailableException	uae = 
							(EJBServerUnavailableException)e.getCause();
						
						Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
							uae.getMessage()
							});
					}
				} else if (e.getCause() instanceof EJBServerException) {
					EJBServerException	eae = 
						(EJBServerException)e.getCause();
					
					if (Message.LOG_DEBUG) {
						Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
							eae.getMessage()
							});
					}
					
					excepts.add(eae.getID() + " " + eae.getMessage());
					ret = false;
				} else {
					RemoteException re = (RemoteException)e.getCause();
					if (re == null) {
						if (Message.LOG_DEBUG) {
							Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
								e.getMessage()
								});
						}
						excepts.add(e.getMessage());
					} else {
						if (Message.LOG_DEBUG) {
							Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
								re.getMessage()
								});
						}
						excepts.add(re.getMessage());
					}
					ret = false;
				}
			} catch (RemoteException re) {
				if (Message.LOG_DEBUG) {
					Message.debug("KDJE27602-D", "{0}{1}", new String[] {PREFIX,
						re.getMessage()
						});
				}
				excepts.add(re.getMessage());
				ret = false;
			}
		}
		
		ne.close();
		
		return ret;
	}
		
	/**
	 * Builds a wrapper from strValue according to type, compared against the Static type
	 * constants. For example, an integer type with "42" gives Integer 42, while "4x" throws
	 * NumberFormatException, an IllegalArgumentException. Boolean is true only for "true" in any
	 * case. Character takes the first char, so an empty value throws
	 * StringIndexOutOfBoundsException.
	 */
	public static final Object getWrappedPrimitiveObject(String type, String strValue) 
		throws IllegalArgumentException
	{
		if (null == type)
			throw new IllegalArgumentException("Invalid Type : Null Type");
	
		if (null == strValue)
			throw new IllegalArgumentException("Invalid Value : Null Value");
		
		if (type.equals(Static.TYPE_STRING))
			return new String(strValue);
		else if (type.equals(Static.TYPE_BOOLEAN))
			return new Boolean(strValue);
		else if (type.equals(Static.TYPE_INTEGER))
			return new Integer(strValue);
		else if (type.equals(Static.TYPE_LONG))
			return new Long(strValue);
		else if (type.equals(Static.TYPE_SHORT))
			return new Short(strValue);
		else if (type.equals(Static.TYPE_DOUBLE))
			return new Double(strValue);
		else if (type.equals(Static.TYPE_FLOAT))
			return new Float(strValue);
		else if (type.equals(Static.TYPE_BYTE))
			return new Byte(strValue);
		else if (type.equals(Static.TYPE_CHARACTER))
			return new Character(strValue.charAt(0));
		else
			throw new IllegalArgumentException("Invalid Type : " + type);
	}
	
	/**
	 * Throws an unchecked IllegalArgumentException rather than the declared NamingException, so a
	 * caller's catch for NamingException does not receive it.
	 */
	static final void throwExceptionIfNullName(String name) throws NamingException
	{
		if (null == name)
			throw new IllegalArgumentException("Invalid Name : Null Name");
	}

	/**
	 * Same behaviour as throwExceptionIfNullName: a null value raises IllegalArgumentException,
	 * not NamingException.
	 */
	static final void throwExceptionIfNullValue(Object value) throws NamingException
	{
		if (null == value)
			throw new IllegalArgumentException("Invalid Value : Null Value");
	}
			
	/**
	 * Pairs a parent context with the name of a child under it. The two-argument constructor sets
	 * both fields; the private no-argument one leaves them null.
	 */
	static final class Contexts
	{
		Context parent;
		
		String child;
		
		private Contexts()
		{
		}
		
		Contexts(Context ctx, String name)
		{
			parent = ctx;
			child = name;
		}
	}
}
