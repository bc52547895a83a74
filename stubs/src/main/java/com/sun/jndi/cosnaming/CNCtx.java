/*
 * Stand-in for the JDK's removed JNDI context over the CORBA naming service (CosNaming). Works
 * over the served org.omg.CosNaming API (Yoko). The ORB comes from the environment entry
 * "java.naming.corba.orb", or is made from "java.naming.provider.url" (iiop://host:port) or the
 * ORB's own initial host and port; the root context is the ORB's "NameService". An object that
 * is not a CORBA or RMI-IIOP object (a Reference, a Referenceable's Reference, a serializable, a
 * JRMP stub or a process-local object) is bound as an exported holder of it: a lookup in the
 * binding process gets the object itself, one in another process its serialized copy, and a
 * Reference is resolved through NamingManager.getObjectInstance as JNDI does.
 */
package com.sun.jndi.cosnaming;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.spi.NamingManager;
import javax.rmi.PortableRemoteObject;
import javax.rmi.CORBA.Tie;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Implements a JNDI Context over a CosNaming naming context that the ORB reaches, keeping each
 * name component as an id with an empty kind. Contexts made by lookup or createSubcontext share
 * this context's ORB and environment table. An object that is not a CORBA or RMI-IIOP object is
 * bound as an exported holder, which lookup turns back into the object.
 */
public class CNCtx implements Context {

    public static final String ORB_PROP = "java.naming.corba.orb";

    private static final NameParser parser = new NameParser() {
        public Name parse(String name) throws NamingException {
            return new CompositeName(name);
        }
    };

    private ORB orb;
    private NamingContext context;
    private Hashtable env;

    CNCtx(Hashtable environment) throws NamingException {
        env = (environment == null) ? new Hashtable() : (Hashtable) environment.clone();
        orb = (ORB) env.get(ORB_PROP);
        String host = System.getProperty("org.omg.CORBA.ORBInitialHost", "localhost");
        String port = System.getProperty("org.omg.CORBA.ORBInitialPort", "900");
        String url = (String) env.get(Context.PROVIDER_URL);
        if (url != null && url.startsWith("iiop://")) {
            String hostPort = url.substring(7);
            int slash = hostPort.indexOf('/');
            if (slash >= 0)
                hostPort = hostPort.substring(0, slash);
            int colon = hostPort.lastIndexOf(':');
            host = (colon < 0) ? hostPort : hostPort.substring(0, colon);
            if (colon >= 0)
                port = hostPort.substring(colon + 1);
        }
        try {
            if (orb == null) {
                orb = ORB.init(new String[0], new Properties());
                env.put(ORB_PROP, orb);
            }
            org.omg.CORBA.Object root;
            try {
                if (url != null)
                    throw new org.omg.CORBA.ORBPackage.InvalidName();
                root = orb.resolve_initial_references("NameService");
            } catch (org.omg.CORBA.ORBPackage.InvalidName e) {
                root = orb.string_to_object("corbaloc::" + host + ":" + port + "/NameService");
            }
            context = NamingContextHelper.narrow(root);
        } catch (Exception e) {
            throw wrap("Cannot reach the naming service", e);
        }
    }

    private CNCtx(ORB orb, NamingContext context, Hashtable env) {
        this.orb = orb;
        this.context = context;
        this.env = env;
    }

    /**
     * Only NotFound and AlreadyBound get their own JNDI types here. Every other CosNaming error
     * becomes a plain NamingException, whereas the JDK's context also maps NotContext, InvalidName
     * and CannotProceed to matching exceptions.
     */
    private static NamingException wrap(String message, Exception e) {
        NamingException ne;
        if (e instanceof NotFound) {
            ne = new NameNotFoundException(message);
        } else if (e instanceof AlreadyBound) {
            ne = new NameAlreadyBoundException(message);
        } else if (e instanceof NamingException) {
            return (NamingException) e;
        } else {
            ne = new NamingException(message);
        }
        ne.setRootCause(e);
        return ne;
    }

    private static NameComponent[] toCos(Name name) throws InvalidNameException {
        if (name.isEmpty())
            throw new InvalidNameException("empty name");
        NameComponent[] path = new NameComponent[name.size()];
        for (int i = 0; i < path.length; i++)
            path[i] = new NameComponent(name.get(i), "");
        return path;
    }

    /** The CORBA object to bind for a JNDI object: a reference, an RMI-IIOP object or a context. */
    private org.omg.CORBA.Object toCorba(Object obj) throws NamingException {
        if (obj instanceof CNCtx)
            return ((CNCtx) obj).context;
        if (obj instanceof org.omg.CORBA.Object)
            return (org.omg.CORBA.Object) obj;
        try {
            if (obj instanceof Tie) {
                Tie tie = (Tie) obj;
                tie.orb(orb);
                return tie.thisObject();
            }
            if (obj instanceof Remote && !isJrmp(obj)) {
                org.omg.CORBA.Object stub = (org.omg.CORBA.Object) PortableRemoteObject.toStub((Remote) obj);
                ((javax.rmi.CORBA.Stub) stub).connect(orb);
                return stub;
            }
        } catch (Exception e) {
            throw wrap("Cannot bind " + obj, e);
        }
        // The JDK's context refuses to bind an object that is not a CORBA or RMI-IIOP object. Here
        // such an object (a Reference, a serializable or a JRMP stub) is bound through a holder
        // instead.
        try {
            Holder holder = new Holder(obj instanceof Referenceable ? ((Referenceable) obj).getReference() : obj);
            PortableRemoteObject.exportObject(holder);
            org.omg.CORBA.Object stub = (org.omg.CORBA.Object) PortableRemoteObject.toStub(holder);
            ((javax.rmi.CORBA.Stub) stub).connect(orb);
            return stub;
        } catch (Exception e) {
            throw wrap("Cannot bind " + obj, e);
        }
    }

    /** A JRMP object or stub: not an RMI-IIOP object, so it is bound as a serializable value. */
    private static boolean isJrmp(Object obj) {
        return obj instanceof java.rmi.server.RemoteObject || (obj != null && java.lang.reflect.Proxy.isProxyClass(obj.getClass())
            && java.lang.reflect.Proxy.getInvocationHandler(obj) instanceof java.rmi.server.RemoteObject);
    }

    private Object fromCorba(org.omg.CORBA.Object obj, Name name) throws Exception {
        if (obj != null && obj._is_a(NamingContextHelper.id()))
            return new CNCtx(orb, NamingContextHelper.narrow(obj), env);
        if (obj == null || !obj._is_a(HOLDER_ID))
            return obj;
        ValueHolder holder = (ValueHolder) PortableRemoteObject.narrow(obj, ValueHolder.class);
        Long id = Long.valueOf(holder.id());
        Object value = localValues.containsKey(id) ? localValues.get(id) : holder.value();
        if (value instanceof JrmpValue)
            value = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(((JrmpValue) value).bytes)).readObject();
        return (value instanceof Reference) ? NamingManager.getObjectInstance(value, name, this, env) : value;
    }

    /** What the naming service holds for a name bound to an object that is not a CORBA object. */
    public interface ValueHolder extends Remote {
        long id() throws RemoteException;

        Object value() throws RemoteException;
    }

    private static final String HOLDER_ID = "RMI:" + ValueHolder.class.getName() + ":0000000000000000";

    /** The objects bound through holders of this process, by holder id. */
    private static final Map<Long, Object> localValues = new ConcurrentHashMap<Long, Object>();

    private static final AtomicLong holderIds = new AtomicLong();

    private static final class Holder implements ValueHolder {
        private final long id = holderIds.incrementAndGet();

        Holder(Object value) {
            localValues.put(Long.valueOf(id), value);
        }

        public long id() {
            return id;
        }

        /** The value; a JRMP object as its serialized bytes, as IIOP passes a remote object only by reference. */
        public Object value() throws RemoteException {
            Object value = localValues.get(Long.valueOf(id));
            if (!isJrmp(value))
                return value;
            try {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
                out.writeObject(value);
                out.close();
                return new JrmpValue(bytes.toByteArray());
            } catch (java.io.IOException e) {
                throw new RemoteException("Cannot serialize " + value, e);
            }
        }
    }

    /** A JRMP stub in serialized form. */
    private static final class JrmpValue implements java.io.Serializable {
        final byte[] bytes;

        JrmpValue(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    public Object lookup(Name name) throws NamingException {
        if (name.isEmpty())
            return new CNCtx(orb, context, env);
        try {
            return fromCorba(context.resolve(toCos(name)), name);
        } catch (Exception e) {
            throw wrap(name.toString(), e);
        }
    }

    public Object lookup(String name) throws NamingException {
        return lookup(parser.parse(name));
    }

    public void bind(Name name, Object obj) throws NamingException {
        try {
            if (obj instanceof CNCtx)
                context.bind_context(toCos(name), ((CNCtx) obj).context);
            else
                context.bind(toCos(name), toCorba(obj));
        } catch (Exception e) {
            throw wrap(name.toString(), e);
        }
    }

    public void bind(String name, Object obj) throws NamingException {
        bind(parser.parse(name), obj);
    }

    public void rebind(Name name, Object obj) throws NamingException {
        try {
            if (obj instanceof CNCtx)
                context.rebind_context(toCos(name), ((CNCtx) obj).context);
            else
                context.rebind(toCos(name), toCorba(obj));
        } catch (Exception e) {
            throw wrap(name.toString(), e);
        }
    }

    public void rebind(String name, Object obj) throws NamingException {
        rebind(parser.parse(name), obj);
    }

    public void unbind(Name name) throws NamingException {
        try {
            // Every NotFound is ignored here, even one about a missing intermediate context. The
            // JDK's context ignores it only when the last component is the one missing.
            context.unbind(toCos(name));
        } catch (NotFound e) {
            // unbinding an absent name is not an error
        } catch (Exception e) {
            throw wrap(name.toString(), e);
        }
    }

    public void unbind(String name) throws NamingException {
        unbind(parser.parse(name));
    }

    public void rename(Name oldName, Name newName) throws NamingException {
        Object obj = lookup(oldName);
        bind(newName, obj);
        unbind(oldName);
    }

    public void rename(String oldName, String newName) throws NamingException {
        rename(parser.parse(oldName), parser.parse(newName));
    }

    private Vector bindings(Name name, boolean withObjects) throws NamingException {
        Object target = lookup(name);
        if (!(target instanceof CNCtx))
            throw new NotContextException(name.toString());
        CNCtx ctx = (CNCtx) target;
        BindingListHolder list = new BindingListHolder();
        BindingIteratorHolder rest = new BindingIteratorHolder();
        ctx.context.list(Integer.MAX_VALUE, list, rest);
        Vector result = new Vector();
        for (int i = 0; i < list.value.length; i++) {
            org.omg.CosNaming.Binding b = list.value[i];
            String component = b.binding_name[b.binding_name.length - 1].id;
            String className = (b.binding_type == BindingType.ncontext) ?
                Context.class.getName() : org.omg.CORBA.Object.class.getName();
            if (withObjects)
                result.add(new Binding(component, className,
                    ctx.lookup(new CompositeName().add(component))));
            else
                result.add(new NameClassPair(component, className));
        }
        if (rest.value != null)
            rest.value.destroy();
        return result;
    }

    public NamingEnumeration list(Name name) throws NamingException {
        return new Enumerator(bindings(name, false));
    }

    public NamingEnumeration list(String name) throws NamingException {
        return list(parser.parse(name));
    }

    public NamingEnumeration listBindings(Name name) throws NamingException {
        return new Enumerator(bindings(name, true));
    }

    public NamingEnumeration listBindings(String name) throws NamingException {
        return listBindings(parser.parse(name));
    }

    public void destroySubcontext(Name name) throws NamingException {
        try {
            NamingContext sub = NamingContextHelper.narrow(context.resolve(toCos(name)));
            sub.destroy();
            context.unbind(toCos(name));
        } catch (Exception e) {
            throw wrap(name.toString(), e);
        }
    }

    public void destroySubcontext(String name) throws NamingException {
        destroySubcontext(parser.parse(name));
    }

    public Context createSubcontext(Name name) throws NamingException {
        try {
            return new CNCtx(orb, context.bind_new_context(toCos(name)), env);
        } catch (Exception e) {
            throw wrap(name.toString(), e);
        }
    }

    public Context createSubcontext(String name) throws NamingException {
        return createSubcontext(parser.parse(name));
    }

    public Object lookupLink(Name name) throws NamingException {
        return lookup(name);
    }

    public Object lookupLink(String name) throws NamingException {
        return lookup(name);
    }

    /**
     * Names are parsed as composite names, so a dot stays part of the id. The JDK's parser splits
     * id.kind and escapes by the INS rules.
     */
    public NameParser getNameParser(Name name) {
        return parser;
    }

    public NameParser getNameParser(String name) {
        return parser;
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
        return ((Name) prefix.clone()).addAll(name);
    }

    public String composeName(String name, String prefix) throws NamingException {
        return composeName(parser.parse(name), parser.parse(prefix)).toString();
    }

    /**
     * The same table is shared with the contexts made from this one, so a change is seen there
     * too; the JDK's context copies its table before changing it.
     */
    public Object addToEnvironment(String propName, Object propVal) {
        return env.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName) {
        return env.remove(propName);
    }

    public Hashtable getEnvironment() {
        return (Hashtable) env.clone();
    }

    public void close() {
    }

    /**
     * Always empty here, even for a subcontext. The JDK's context returns the context's full name
     * from the root.
     */
    public String getNameInNamespace() {
        return "";
    }

    private static class Enumerator implements NamingEnumeration {
        private final java.util.Enumeration items;

        Enumerator(Vector v) {
            items = v.elements();
        }

        public Object next() { return items.nextElement(); }
        public boolean hasMore() { return items.hasMoreElements(); }
        public boolean hasMoreElements() { return items.hasMoreElements(); }
        public Object nextElement() { return items.nextElement(); }
        public void close() { }
    }
}
