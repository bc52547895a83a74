/*
 * Implements Catalina's InstanceListener by turning each instance event's type string into a
 * "before" or "after" index and passing it to the subclass's preInvoke or postInvoke. The index is
 * the event's position in the fixed beforeEvents or afterEvents list, and matches the BEFORE_* and
 * AFTER_* constants. Static map helpers build a J2EEContext from an instance, a container and
 * either a context root or a ServletContext. They fill its NameContext from the shared
 * ContextManager and from rootNames. Static debug and error helpers write one-line trace records
 * through SysMsgLog.
 */
package com.sun.web.server;

import com.elbelio.software.ejb.core.J2EEContext;
import com.elbelio.software.ejb.core.NameContext;
import com.elbelio.software.ejb.logger.SysMsgLog;
import com.elbelio.software.ejb.server.web.ContextManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;

import org.apache.catalina.InstanceEvent;
import org.apache.catalina.InstanceListener;

public abstract class AbstractInstanceListener implements InstanceListener
{
    // -------------------------------------------------------------------------
    // CONSTANT
    // -------------------------------------------------------------------------

    /** controls debug log output */
    public static final boolean DEBUGGABLE
            = Boolean.getBoolean("ejbserver.container.il.debug.enabled");

    // -------------------------------------------------------------------------
    // for InstanceEvent
    // -------------------------------------------------------------------------

    public static final int CATEGORY_UNKNOWN = -1;
    public static final int CATEGORY_BEFORE = 0;
    public static final int CATEGORY_AFTER = 1;

    /**
     * Each value equals the index of the matching string in beforeEvents, so preInvoke receives
     * one of these for a recognised event.
     */
    public static final int BEFORE_SERVICE = 0;
    public static final int BEFORE_FILTER = 1;
    public static final int BEFORE_DISPATCH = 2;
    public static final int BEFORE_INIT = 3;
    public static final int BEFORE_DESTROY = 4;

    /**
     * Each value equals the index of the matching string in afterEvents, so postInvoke receives
     * one of these.
     */
    public static final int AFTER_SERVICE = 0;
    public static final int AFTER_FILTER = 1;
    public static final int AFTER_DISPATCH = 2;
    public static final int AFTER_INIT = 3;
    public static final int AFTER_DESTROY = 4;

    /**
     * These codes lie outside the list indices, so instanceEvent never produces them; in this
     * class they only select labels in debug and error.
     */
    public static final int BEFORE_FILTER_IMPL = 1001;
    public static final int BEFORE_SERVLET_JSP_IMPL = 1002;
    public static final int BEFORE_LISTENER_IMPL = 1003;

    /**
     * These share their values with the BEFORE_*_IMPL codes, so the category argument is what
     * tells a pre label from a post label.
     */
    public static final int AFTER_FILTER_IMPL = 1001;
    public static final int AFTER_SERVLET_JSP_IMPL = 1002;
    public static final int AFTER_LISTENER_IMPL = 1003;

    /** "before" event types; the index is the event number */
    public static final List beforeEvents;
    /** "after" event types; the index is the event number */
    public static final List afterEvents;

    /**
     * Fetched once in the static block and used by both context-root and ServletContext versions
     * of map.
     */
    public static final ContextManager contextManager;

    /** The environment path (nameContext.rootName) of each started web module, by context root. */
    public static final Map rootNames = new Hashtable();

    // -------------------------------------------------------------------------
    // INITIALIZATION
    // -------------------------------------------------------------------------

    /*
     * initilizes static members
     */
    static {
        // List order is the contract: position 0 must stay "beforeService" and so on, or the
        // BEFORE_* constants stop matching the indices handed to preInvoke.
        List bEventList = new ArrayList(5);

        bEventList.add("beforeService");		// index: 0
        bEventList.add("beforeFilter");		// index: 1
        bEventList.add("beforeDispatch");	// index: 2
        bEventList.add("beforeInit");		// index: 3
        bEventList.add("beforeDestroy");		// index: 4

        // Wrapped as unmodifiable so no caller can insert or reorder entries and shift the
        // indices.
        beforeEvents = Collections.unmodifiableList(bEventList);

        List aEventList = new ArrayList(5);

        aEventList.add("afterService");		// index: 0
        aEventList.add("afterFilter");		// index: 1
        aEventList.add("afterDispatch");		// index: 2
        aEventList.add("afterInit");			// index: 3
        aEventList.add("afterDestroy");		// index: 4

        afterEvents = Collections.unmodifiableList(aEventList);

        // Assigned after the lists so all three final statics are set when class initialisation
        // ends.
        contextManager = ContextManager.getInstance();
    }	// end-static

    // -------------------------------------------------------------------------
    // INTERFACE: InstanceListener
    // -------------------------------------------------------------------------

    /**
     * @param event
     */
    public final void instanceEvent(InstanceEvent event)
    {
        // The type string is looked up in the lists; a null or unrecognised type gives -1 from
        // both lookups.
        final String type = event.getType();
        final int before = before(type);

        // The before list is checked first; no string appears in both lists, so each recognised
        // type reaches exactly one of the two handlers.
        if (0 <= before) {
            preInvoke(event, before);
        } else {
            final int after = after(type);

            if (0 <= after) {
                postInvoke(event, after);
            } else {
                // Unknown types are dropped silently unless debugging is on; after is -1 here, and
                // CATEGORY_UNKNOWN makes error print "Unknown" and ignore it.
                if (DEBUGGABLE) {
                    error(after, CATEGORY_UNKNOWN
                            , "Invalid Event Type: " + type);
                }
            }
        }
    }

    /**
     * @param event
     * @param index
     */
    protected abstract void preInvoke(InstanceEvent event, int index);

    /**
     * @param event
     * @param index
     */
    protected abstract void postInvoke(InstanceEvent event, int index);

    // -------------------------------------------------------------------------

    /**
     * @param event
     */
    public static final int before(String event)
    {
        // Returns the position in beforeEvents, e.g. "beforeInit" gives 3 (BEFORE_INIT), and -1
        // when the string is absent.
        return beforeEvents.indexOf(event);
    }

    /**
     * @param event
     */
    public static final int after(String event)
    {
        // Same lookup in afterEvents, e.g. "afterDestroy" gives 4 (AFTER_DESTROY).
        return afterEvents.indexOf(event);
    }

    // -------------------------------------------------------------------------
    // UTILITY
    // -------------------------------------------------------------------------

    /**
     * @param instance
     * @param container
     * @return the new J2EEContext object
     */

    public static final J2EEContext map(Object instance, Object container)
    {
        // Base form sets only instance and container and leaves nameContext at whatever
        // J2EEContext's constructor gives; the two overloads below build on it.
        J2EEContext context = new J2EEContext();

        context.instance = instance;
        context.container = container;

        return context;
    }

    /**
     * @param instance
     * @param container
     * @param contextRoot
     * @return the new J2EEContext object
     */
    public static final J2EEContext map(Object instance, Object container
            , String contextRoot)
    {
        // Reuses the base map, then attaches a fresh NameContext whose fields are all keyed by the
        // same context root string.
        J2EEContext context = map(instance, container);
        NameContext nameContext = context.nameContext = new NameContext();

        // Each name is resolved separately through ContextManager; a root it does not know gives
        // whatever those getters return for it.
        nameContext.applicationName = contextManager.getAppName(contextRoot);
        nameContext.appLookupName = contextManager.getAppLookupName(contextRoot);
        nameContext.servletName = contextManager.getWarName(contextRoot);
        nameContext.archiveName = contextManager.getUri(contextRoot);
        nameContext.contextRoot = contextRoot;
        // rootNames is a Hashtable, so a null contextRoot throws NullPointerException here;
        // callers must pass a non-null root.
        nameContext.rootName = (String) rootNames.get(contextRoot);

        return context;
    }

    /**
     * @param instance
     * @param container
     * @param sContext
     * @return the new J2EEContext object
     */
    public static final J2EEContext map(Object instance, Object container
            , ServletContext sContext)
    {
        // Same result shape as the context-root version, but every value is resolved from the
        // ServletContext.
        J2EEContext context = map(instance, container);
        NameContext nsContext = context.nameContext = new NameContext();

        nsContext.applicationName = contextManager.getAppName(sContext);
        nsContext.appLookupName = contextManager.getAppLookupName(sContext);
        nsContext.servletName = contextManager.getWarName(sContext);
        nsContext.archiveName = contextManager.getUri(sContext);
        // The context root comes from ContextManager rather than from the caller, and may be null.
        nsContext.contextRoot = contextManager.getContextName(sContext);
        // The null check keeps a null key away from the Hashtable lookup; with no root, rootName
        // is simply null.
        nsContext.rootName = (null != nsContext.contextRoot)
                ? (String) rootNames.get(nsContext.contextRoot) : null;

        return context;
    }

    // -------------------------------------------------------------------------
    // LOGGING
    // -------------------------------------------------------------------------

    /**
     * @param event
     * @param methodName
     */
    public static final void debug(String event, String methodName)
    {
        // Builds a record of the form "[IL] [Thread: X@n], [Event: e], [methodName: m]" and prints
        // it; it does not check DEBUGGABLE.
        StringBuffer buffer = new StringBuffer();

        buffer.append("[IL] ");

        buffer.append("[Thread: ");
        final Thread thread = Thread.currentThread();
        // The identity hash separates threads of the same class, since only the class name is
        // printed, not the thread's own name.
        final int threadHash = System.identityHashCode(thread);
        final String threadName = thread.getClass().getName();
        // Keeps the text after the last dot, e.g. "java.lang.Thread" becomes "Thread"; with no
        // dot, lastIndexOf gives -1, so +1 gives 0 and the whole name is kept.
        buffer.append(threadName.substring(threadName.lastIndexOf('.') + 1))
                .append('@').append(threadHash);

        buffer.append("]");

        buffer.append(", ");
        buffer.append("[Event: ").append(event).append("]");

        buffer.append(", ");
        buffer.append("[methodName: ").append(methodName).append("]");

        SysMsgLog.println(buffer.toString());
    }

    /**
     * @param event
     * @param category
     * @param instance
     * @param container
     * @param context
     */
    public static final void debug(int event, int category
            , Object instance, Object container, Object context)
    {
        // Prints one record with thread, action label, and the short class name plus identity hash
        // of instance, container and context.
        StringBuffer buffer = new StringBuffer();

        buffer.append("[IL] ");

        buffer.append("[Thread: ");
        final Thread thread = Thread.currentThread();
        final int threadHash = System.identityHashCode(thread);
        final String threadName = thread.getClass().getName();
        buffer.append(threadName.substring(threadName.lastIndexOf('.') + 1))
                .append('@').append(threadHash);

        buffer.append("]");

        buffer.append(", ");
        buffer.append("[Action: ");

        // The category selects which label set applies, because BEFORE_* and AFTER_* share
        // numbers; e.g. event 2 prints "preDispatch" under CATEGORY_BEFORE and "postDispatch"
        // under CATEGORY_AFTER.
        switch (category) {
            case CATEGORY_BEFORE:
                switch (event) {
                    case BEFORE_SERVICE:
                        buffer.append("preService");
                        break;

                    case BEFORE_FILTER:
                        buffer.append("preFilter");
                        break;

                    case BEFORE_DISPATCH:
                        buffer.append("preDispatch");
                        break;

                    case BEFORE_INIT:
                        buffer.append("preInit");
                        break;

                    case BEFORE_DESTROY:
                        buffer.append("preDestroy");
                        break;

                    // The 1001–1003 codes are matched here alongside the list indices, giving
                    // labels such as "preInvokeFilterImpl".
                    case BEFORE_FILTER_IMPL:
                        buffer.append("preInvokeFilterImpl");
                        break;

                    case BEFORE_SERVLET_JSP_IMPL:
                        buffer.append("preInvokeServletOrJspImpl");
                        break;

                    case BEFORE_LISTENER_IMPL:
                        buffer.append("preInvokeListenerImpl");
                        break;

                    // An unmatched event code is printed as its number, so the record is still
                    // written.
                    default:
                        buffer.append(event);
                }
                break;

            case CATEGORY_AFTER:
                switch (event) {
                    case AFTER_SERVICE:
                        buffer.append("postService");
                        break;

                    case AFTER_FILTER:
                        buffer.append("postFilter");
                        break;

                    case AFTER_DISPATCH:
                        buffer.append("postDispatch");
                        break;

                    case AFTER_INIT:
                        buffer.append("postInit");
                        break;

                    case AFTER_DESTROY:
                        buffer.append("postDestroy");
                        break;

                    case AFTER_FILTER_IMPL:
                        buffer.append("postInvokeFilterImpl");
                        break;

                    case AFTER_SERVLET_JSP_IMPL:
                        buffer.append("postInvokeServletOrJspImpl");
                        break;

                    case AFTER_LISTENER_IMPL:
                        buffer.append("postInvokeListenerImpl");
                        break;

                    default:
                        buffer.append(event);
                }
                break;

            // An unrecognised category prints its number and skips the event label; debug has no
            // CATEGORY_UNKNOWN case, so -1 prints as "-1".
            default:
                buffer.append(category);
        }
        buffer.append("]");

        buffer.append(", ");
        buffer.append("[Instance: ");
        // A null instance prints as "null@-1", using -1 in place of the identity hash.
        final int instanceHash = (null != instance) ? System.identityHashCode(instance) : -1;
        final String instanceName = (null != instance) ? instance.getClass().getName() : "null";
        buffer.append(instanceName.substring(instanceName.lastIndexOf('.') + 1))
                .append('@').append(instanceHash);

        buffer.append("]");

        buffer.append(", ");
        buffer.append("[Container: ");
        final int containerHash = (null != container) ? System.identityHashCode(container) : -1;
        final String containerName = (null != container) ? container.getClass().getName() : "null";
        buffer.append(containerName.substring(containerName.lastIndexOf('.') + 1))
                .append('@').append(containerHash);

        buffer.append("]");

        buffer.append(", ");
        buffer.append("[Context: ");

        // A String context is printed as its text; any other object, or null, prints as short
        // class name and identity hash like the other fields.
        if (context instanceof String) {
            buffer.append((String) context);
        } else {
            final int contextHash = (null != context) ? System.identityHashCode(context) : -1;
            final String contextName = (null != context) ? context.getClass().getName() : "null";
            buffer.append(contextName.substring(contextName.lastIndexOf('.') + 1))
                    .append('@').append(contextHash);
        }
        buffer.append("]");
        SysMsgLog.println(buffer.toString());
    }

    /**
     * @param event
     * @param category
     * @param message
     */
    public static final void error(int event, int category, String message)
    {
        // Same header and action labels as debug, followed by the message in an Error field; like
        // debug, it does not check DEBUGGABLE.
        StringBuffer buffer = new StringBuffer();

        buffer.append("[IL] ");

        buffer.append("[Thread: ");
        final Thread thread = Thread.currentThread();
        final int threadHash = System.identityHashCode(thread);
        final String threadName = thread.getClass().getName();
        buffer.append(threadName.substring(threadName.lastIndexOf('.') + 1))
                .append('@').append(threadHash);

        buffer.append("]");

        buffer.append(", ");
        buffer.append("[Action: ");

        switch (category) {
            // Only error labels this category; instanceEvent uses it for types found in neither
            // list.
            case CATEGORY_UNKNOWN:
                buffer.append("Unknown");
                break;

            case CATEGORY_BEFORE:
                switch (event) {
                    case BEFORE_SERVICE:
                        buffer.append("preService");
                        break;

                    case BEFORE_FILTER:
                        buffer.append("preFilter");
                        break;

                    case BEFORE_DISPATCH:
                        buffer.append("preDispatch");
                        break;

                    case BEFORE_INIT:
                        buffer.append("preInit");
                        break;

                    case BEFORE_DESTROY:
                        buffer.append("preDestroy");
                        break;

                    case BEFORE_FILTER_IMPL:
                        buffer.append("preInvokeFilterImpl");
                        break;

                    case BEFORE_SERVLET_JSP_IMPL:
                        buffer.append("preInvokeServletOrJspImpl");
                        break;

                    case BEFORE_LISTENER_IMPL:
                        buffer.append("preInvokeListenerImpl");
                        break;

                    default:
                        buffer.append(event);
                }
                break;

            case CATEGORY_AFTER:
                switch (event) {
                    case AFTER_SERVICE:
                        buffer.append("postService");
                        break;

                    case AFTER_FILTER:
                        buffer.append("postFilter");
                        break;

                    case AFTER_DISPATCH:
                        buffer.append("postDispatch");
                        break;

                    case AFTER_INIT:
                        buffer.append("postInit");
                        break;

                    case AFTER_DESTROY:
                        buffer.append("postDestroy");
                        break;

                    case AFTER_FILTER_IMPL:
                        buffer.append("postInvokeFilterImpl");
                        break;

                    case AFTER_SERVLET_JSP_IMPL:
                        buffer.append("postInvokeServletOrJspImpl");
                        break;

                    case AFTER_LISTENER_IMPL:
                        buffer.append("postInvokeListenerImpl");
                        break;

                    default:
                        buffer.append(event);
                }
                break;

            default:
                buffer.append(category);
        }
        buffer.append("]");

        buffer.append(", ");
        buffer.append("[Error: ");
        // The message is appended as given; a null message prints as "null".
        buffer.append(message);
        buffer.append("]");

        SysMsgLog.println(buffer.toString());
    }

}
