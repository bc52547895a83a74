/*
 * Holds the per-call state the server keeps for one component invocation, adding lifecycle status,
 * naming data, per-method settings and call-timing values to the fields inherited from Invocation.
 * A caller binds a component with set or create, loads method settings with reset(MethodContext),
 * and brackets the call with startMonitor and stopMonitor. It then clears with clear and with
 * remove or unset. startMonitor() reads methodContext, so reset(MethodContext) must run before it.
 */
package com.elbelio.software.ejb.core;

import com.elbelio.software.ejb.monitor.Clock;
import com.elbelio.software.ejb.server.web.WebContextManager;
import com.sun.enterprise.ComponentContext;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.Container;
import com.sun.enterprise.Invocation;

import javax.ejb.EnterpriseBean;
import javax.servlet.Filter;
import javax.servlet.Servlet;
import javax.transaction.Transaction;

import org.apache.catalina.Context;

public class J2EEContext extends Invocation implements ComponentContext {
    /**
     * Lifecycle codes for status run from ISOLATED (0) to AFTER_COMPLETION (22); this class never
     * changes status, so callers own every transition.
     */
    public static final int ISOLATED = 0;
    public static final int CONSTRUCTING = 1;
    public static final int CONSTRUCTED = 2;
    public static final int PREPARING = 3;
    public static final int PREPARED = 4;
    public static final int CREATING = 5;
    public static final int CREATED = 6;
    public static final int ASSIGNING = 7;
    public static final int ASSIGNED = 8;
    public static final int HOLDING = 9;
    public static final int POOLING = 10;
    public static final int INVOKING = 11;
    public static final int ACTIVATING = 12;
    public static final int ACTIVATED = 13;
    public static final int PASSIVATING = 14;
    public static final int PASSIVATED = 15;
    public static final int REMOVING = 16;
    public static final int REMOVED = 17;
    public static final int COMPLETING = 18;
    public static final int COMPLETED = 19;
    public static final int AFTER_BEGIN = 20;
    public static final int BEFORE_COMPLETION = 21;
    public static final int AFTER_COMPLETION = 22;
    /**
     * DISCARDED and UNKNOWN share -1, and CREATE shares 0 with ISOLATED, so a raw value only has
     * meaning next to the field it came from: status or operation.
     */
    public static final int DISCARDED = -1;
    public static final int UNKNOWN = -1;
    public static final int CREATE = 0;
    public static final int REMOVE = 1;

    /**
     * Final, so only a constructor sets it; the no-argument constructor leaves it null for good.
     */
    public final Object moduleContext;

    public int status = ISOLATED;
    public int operation = UNKNOWN;

    public int isTesting = 0;
    public int app_controlType = 0;

    public NameContext nameContext = null;
    public MethodContext methodContext = null;
    public boolean isFirst = true;

    public ComponentInvocation clientContext = null;

    public Thread thread = null;
    public ClassLoader classLoader = null;
    public boolean timeout = false;
    /**
     * Both start at -1 and stopMonitor sets them to 0, so -1 marks a context never monitored and 0
     * one whose monitored call has ended.
     */
    public long startTime = -1L;
    public long monitorTime = -1L;
    public boolean j2eeCall = false;
    public boolean cancel = false;
    public int id = -1;
    public boolean notCallStopMonitor = false;

    public boolean needToEnlist = true;
    public boolean needToDelayedEnlist = true;

    public J2EEContext(){
        this.ejbObject = null;
        this.moduleContext = null;
    }

    public J2EEContext(Object moduleContext){
        this.ejbObject = null;
        this.moduleContext = moduleContext;
    }

    /**
     * Returns null when the stored container is not a com.sun.enterprise Container, for example a
     * Catalina Context set by the servlet or filter create overloads.
     */
    public Container getContainer() {
        return (this.container instanceof Container) ? (Container) this.container : null;
    }

    /**
     * Throws ClassCastException if create(Object, Container) stored an object that is not an
     * EnterpriseBean.
     */
    public EnterpriseBean getEJB() {
        return (EnterpriseBean) this.ejb;
    }

    @Override
    public Transaction getTransaction() {
        return this.transaction;
    }

    /**
     * Points the inherited context at this object and clears every component reference,
     * nameContext included; the overload below keeps the given name context instead.
     */
    public void set() {
        this.container = null;
        this.instance = null;
        this.ejb = null;
        this.context = this;
        this.componentName = null;
        this.nameContext = null;
    }

    public void set(NameContext nameContext) {
        this.container = null;
        this.instance = null;
        this.ejb = null;
        this.context = this;
        this.componentName = null;
        this.nameContext = nameContext;
    }

    /**
     * Clears component references but, unlike set, leaves context and nameContext as they were.
     */
    public void create() {
        this.container = null;
        this.instance = null;
        this.ejb = null;
        this.componentName = null;
    }

    /**
     * Stores the bean as both instance and ejb, so getEJB can return it; componentName is left
     * unchanged.
     */
    public void create(Object instance, Container container) {
        this.container = container;
        this.instance = instance;
        this.ejb = instance;
    }

    /**
     * Servlet and filter overloads leave ejb null, so getEJB returns null for web components.
     */
    public void create(Servlet instance, Context container) {
        this.container = container;
        this.instance = instance;
        this.ejb = null;
    }

    public void create(Filter instance, Context container) {
        this.container = container;
        this.instance = instance;
        this.ejb = null;
    }

    /**
     * Returns per-method settings to defaults, transactionAttribute -1 and securityPermissions 0;
     * clear below sets the same fields to the same values.
     */
    public void reset() {
        this.methodContext = null;
        this.isFirst = true;
        this.method = null;
        this.isLocal = false;
        this.securityPermissions = 0;
        this.transactionAttribute = -1;
    }

    /**
     * A null argument throws NullPointerException at the copy of method, after methodContext has
     * already been set to null.
     */
    public void reset(MethodContext methodcontext) {
        this.methodContext = methodcontext;
        this.isFirst = true;
        this.method = this.methodContext.method;
        this.isLocal = this.methodContext.isLocal;
        this.securityPermissions = this.methodContext.securityPermission;
        this.transactionAttribute = this.methodContext.transactionAttribute;
    }

    public void clear() {
        this.transactionAttribute = -1;
        this.securityPermissions = 0;
        this.isLocal = false;
        this.method = null;
        this.isFirst = true;
        this.methodContext = null;
    }

    /**
     * remove and unset clear the same six fields, undoing set or set(NameContext).
     */
    public void remove() {
        this.nameContext = null;
        this.context = null;
        this.ejb = null;
        this.instance = null;
        this.componentName = null;
        this.container = null;
    }

    public void unset() {
        this.context = null;
        this.ejb = null;
        this.instance = null;
        this.componentName = null;
        this.container = null;
        this.nameContext = null;
    }

    /**
     * Reads cancel and timeout from methodContext, which throws NullPointerException unless
     * reset(MethodContext) ran first; unlike the web overload it leaves thread unchanged.
     */
    public void startMonitor() {
        this.timeout = false;
        this.j2eeCall = true;
        this.cancel = this.methodContext.cancel;
        this.monitorTime = methodContext.methodObsTimeout;
        this.id = -1;
        this.startTime = Clock.getCurrentTime();
    }

    /**
     * Asks the manager for the cancel flag and timeout keyed by the given number and string, and
     * records the calling thread.
     */
    public void startMonitor(WebContextManager webcontextmanager, String s, int i) {
        this.timeout = false;
        this.j2eeCall = true;
        this.cancel = webcontextmanager.isCancel(i, s);
        this.monitorTime = webcontextmanager.getTimeout(i, s);
        this.thread = Thread.currentThread();
        this.id = -1;
        this.startTime = Clock.getCurrentTime();
    }

    /**
     * Leaves thread and methodContext set.
     */
    public void stopMonitor() {
        this.startTime = 0;
        this.timeout = false;
        this.id = -1;
        this.cancel = false;
        this.j2eeCall = false;
        this.monitorTime=0;
    }
}
