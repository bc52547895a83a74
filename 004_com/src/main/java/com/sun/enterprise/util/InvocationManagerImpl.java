package com.sun.enterprise.util;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;
import com.sun.web.server.AbstractInstanceListener;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Vector;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.tomcat.core.Context;
import org.apache.tomcat.core.InterceptorException;
import org.apache.tomcat.core.LifecycleInterceptor;
import org.apache.tomcat.core.ServiceInterceptor;

/**
 * This class is an invocation manager implementation for Tomcat.
 * The invocation manager's job is to maintain a stack
 * of invocations.
 * <p>
 * This implementation depends on the
 * <code>org.apache.tomcat.core.ServiceInterceptor</code>'s being called
 * on the same <code>Thread</code> as the invocations.
 * <p>
 * Also has interceptor classes for handling the preInvoke/postInvoke
 * at various web container lifecycle points.
 */

public class InvocationManagerImpl 
	implements InvocationManager
{

	// the stack of ComponentInvocations
	private InheritableThreadLocal frames =
		new InheritableThreadLocal() {
			// A new thread gets its own empty stack. When the parent's top frame has invocation
			// type 0, the child gets one frame with a null instance and the parent's container
			// context. The child never shares the parent's Vector.
			protected Object childValue(Object parentValue) {
				// reset the stack for this child thread
				Vector result = new Vector();
				Vector v = (Vector) parentValue;
				if (v.size() > 0) {
					ComponentInvocation parentInv = 
						(ComponentInvocation) v.lastElement();
					// carry over the container context only for invocation type 0
					if (parentInv.getInvocationType() == 0) {
						ComponentInvocation inv =
							new ComponentInvocation(
								null,
								parentInv.getContainerContext());
						result.addElement(inv);
					}
				}
				return result;
			}
			// Each thread that did not inherit a stack starts with an empty one.
			protected Object initialValue() {
				return new Vector();
			}
		};

	// ejb world 
	private J2EETransactionManager tm;
	
	// Debug flag - to trace the invocations
	public static boolean debug = false;

	// I18N for exception message
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl((InvocationManagerImpl.invocationManagerImplClass!=null)?
                        InvocationManagerImpl.invocationManagerImplClass : 
                        (invocationManagerImplClass = 
                    classForName("com.sun.enterprise.util.InvocationManagerImpl")));

	private ServiceInterceptor serviceInterceptor;
	private LifecycleInterceptor initInterceptor;
	private LifecycleInterceptor destroyInterceptor;

	// needed for I18N
    static Class invocationManagerImplClass;
	
    /**
     * Needed Wrapper class for I18N
     */

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnf) {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
    }
	

	/**
 	 * Basic debugging system
 	 * @param s String to print for debugging
 	 */

	private void debug(String s) {
		if( debug )
			System.err.println(s);
	}
	

	/**
	 * Obtain the current ComponentInvocation
	 * object which represents the method
	 * which is currently executing.
	 */
	public ComponentInvocation getCurrentInvocation()
    	throws InvocationException
	{
		Vector v = (Vector) frames.get();
		// An empty stack means no invocation is active on this thread.
		if (v.size() == 0)
			throw new InvocationException();
		return (ComponentInvocation) v.lastElement();
	}

	public ComponentInvocation peek() {
		Vector v = (Vector) frames.get();
		return (v.size() == 0) ? null : (ComponentInvocation) v.lastElement();
	}

	public void push(ComponentInvocation inv) {
		((Vector) frames.get()).addElement(inv);
	}

	public void pop() {
		Vector v = (Vector) frames.get();
		if (v.size() == 0)
			throw new InvocationException();
		v.removeElementAt(v.size() - 1);
	}

	public java.util.ArrayList clearInvocation() {
		Vector v = (Vector) frames.get();
		java.util.ArrayList cleared = new java.util.ArrayList(v);
		v.removeAllElements();
		return cleared;
	}

	public void restoreInvocation(java.util.ArrayList invocations) {
		Vector v = (Vector) frames.get();
		v.removeAllElements();
		if (invocations != null)
			v.addAll(invocations);
	}

	public void setInvocation(ComponentInvocation inv) {
		push(inv);
	}

	/**
         * Returns the interceptor for component destroy point.
         */

	public LifecycleInterceptor getDestroyInterceptor() {
		if (destroyInterceptor == null)
			destroyInterceptor = new DestroyInterceptorImpl();
		return destroyInterceptor;
	}

	/**
         * Returns the interceptor for component init point.
         */

	public LifecycleInterceptor getInitInterceptor() {
		if (initInterceptor == null)
			initInterceptor = new InitInterceptorImpl();
		return initInterceptor;
	}

        public ComponentInvocation getPreviousInvocation()
        	throws InvocationException
        {
                Vector v = (Vector) frames.get();
                int i = v.size();
                // Returns the frame below the top. For a stack of 3 frames this is index 1, and
                // with fewer than 2 frames it returns null.
                if (i < 2)
                        return null;
                return (ComponentInvocation) v.elementAt(i - 2);
        }


	/**
 	 * Returns the interceptor for service point.
	 */

	public ServiceInterceptor getServiceInterceptor() {
		if (serviceInterceptor == null) {
			serviceInterceptor = new ServiceInterceptorImpl();
		}
		return serviceInterceptor;
	}

    //Intialize the local data structures.
    private void init() {
        // tm is looked up on first use. postInvoke reads tm without calling init, so a preInvoke
        // must come first.
        if(tm == null) {
            tm = Switch.getSwitch().getTransactionManager();
        }
    }

	/**
 	 * Operation called after completion of a
	 * business method invocation. This pops
	 * the invocation from the stack.
	 * <p>
	 * This method also handles the transaction
	 * related operations at the postInvoke 
	 * time.
	 * @param inv representation of the
	 * method invocation which has just
	 * completed.
	 * @throws InvocationException invocation
	 * failed.
	 */

	public void postInvoke(ComponentInvocation inv)
		throws InvocationException
	{
		debug("IM: postInvoke "+inv.instance);
		// tm.postInvoke runs before the pop. The finally block pops even when it throws. The top
		// frame is removed whatever inv is passed, and inv is used only for the debug line.
		try {
            tm.postInvoke();
		} finally {
			// pop this frame from the invocation stack
			Vector v = (Vector) frames.get();
			int i = v.size();
			if (i == 0)
				throw new InvocationException();
			v.removeElementAt(i - 1);
		}
	}

	/**
 	 * Operation called before starting a
	 * business method invocation. This operation
	 * pushes the invocation on the stack and
	 * establishes the transactional context
	 * for the invocation.
	 * @param inv representation of the method
	 * invocation about to be invoked.
	 * @throws InvocationException invocation
	 * failed.
	 */

	public void preInvoke(ComponentInvocation inv)
		throws InvocationException
	{
		debug("IM: preInvoke"+inv.instance);
        init();
		// The frame is pushed before tm.preInvoke, so it is on the stack even when that call
		// throws.
		Vector v = (Vector) frames.get();
		v.addElement(inv);
		tm.preInvoke();
	}
	
	/**
	 * Web Module specific interceptor for Service
	 */

	class ServiceInterceptorImpl 
		implements ServiceInterceptor 
	{

	   public void postInvoke(Context context,Servlet s,
	   		HttpServletRequest req, HttpServletResponse res) 
	   	throws InterceptorException {
			debug("IM: Service.postInvoke");
			// A new invocation object is built here and not matched against the pushed one.
			// postInvoke simply pops the top frame.
			ComponentInvocation inv = new ComponentInvocation();
			inv.instance = s;
			inv.container = context;
			try {
				InvocationManagerImpl.this.postInvoke(inv);
			} catch (Exception ex) {
				throw new InterceptorException(ex);
			} finally {
				// If the stack is now empty, this was the outermost invocation. Any transaction
				// still open is rolled back and a 500 is sent, and exceptions raised during that
				// are ignored.
				try {
					getCurrentInvocation();
				} catch (InvocationException iex) {
					try {
						if(tm.getTransaction() != null) {
							tm.rollback();
              				String msg = localStrings.getLocalString("web.tx.not.completed","");
							res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, msg);
						}
					} catch(Exception e) {
					}
				}
			}
	    }

	    public void preInvoke(Context context, Servlet s,
	    		HttpServletRequest req, HttpServletResponse res)
		    	throws InterceptorException {
			debug("IM: Service.preInvoke");
			ComponentInvocation inv = AbstractInstanceListener.map(s, context, context.getPath());
			try {
				InvocationManagerImpl.this.preInvoke(inv);
		// Resources are enlisted only after the frame is pushed and the transaction context is set
		// up.
		tm.enlistComponentResources();
			} catch (Exception ex) {
				throw new InterceptorException(ex);
			}
		}	
	}

	/**
	 * Web Module specific interceptor for Servlet
	 * destroy.
	 */

	class DestroyInterceptorImpl 
		implements LifecycleInterceptor 
	{

		public void postInvoke(Context context, Servlet servlet) 
			throws InterceptorException 
		{
			debug("IM: PostDestroy");
			ComponentInvocation inv = new ComponentInvocation();
			inv.instance = servlet;
			inv.container = context;
			try {
				InvocationManagerImpl.this.postInvoke(inv);
			} catch (Exception ex) {
				throw new InterceptorException(ex);
			} finally {
				// The container is told of the destroy even when popping the frame fails.
				tm.componentDestroyed(servlet);
			}
		} 

		public void preInvoke(Context context, Servlet servlet) 
			throws InterceptorException 
		{
			debug("IM: PreDestroy");
			ComponentInvocation inv = new ComponentInvocation();
			inv.instance = servlet;
			inv.container = context;
			try {
				InvocationManagerImpl.this.preInvoke(inv);
			} catch (Exception ex) {
				throw new InterceptorException(ex);
			}
		}
	}


	/**
	 * Web Module specific interceptor for Servlet
	 * init.
	 */
 
	class InitInterceptorImpl 
		implements LifecycleInterceptor 
	{
		
		public void postInvoke(Context context, Servlet servlet) 
			throws InterceptorException 
		{
			debug("IM: PostInit");
			ComponentInvocation inv = new ComponentInvocation();
			inv.instance = servlet;
			inv.container = context;
			try {
				InvocationManagerImpl.this.postInvoke(inv);
			} catch (Exception ex) {
				throw new InterceptorException(ex);
			} 
		} 

		public void preInvoke(final Context context, Servlet servlet) 
			throws InterceptorException 
		{
			debug("IM: PreInit");
			// Set the context class loader
        	AccessController.doPrivileged(new PrivilegedAction() {
            	public Object run() {
                	Thread t = Thread.currentThread();
                	t.setContextClassLoader(context.getClassLoader());
                	return null;
            	}
        	});
			
			ComponentInvocation inv = AbstractInstanceListener.map(servlet, context, context.getPath());
			try {
				InvocationManagerImpl.this.preInvoke(inv);
			} catch (Exception ex) {
				throw new InterceptorException(ex);
			}
		}
	}
}
