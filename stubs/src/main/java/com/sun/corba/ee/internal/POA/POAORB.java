/*
 * Stand-in for the removed JDK ORB's POA-based ORB, which the server's ORB subclasses. Yoko's
 * ORB class cannot be subclassed, so this ORB hands every call on to a Yoko ORB made from the
 * same properties: the first one of the VM is the one Yoko's RMI-IIOP exports objects through,
 * each later one an ORB of its own. The subclass hooks for request service contexts are
 * called from portable interceptors: sendingRequestServiceContexts before each outgoing request,
 * whose contexts are then added to it, and receivedRequestServiceContexts when a request
 * arrives. Yoko builds object references itself, so objectReferenceCreated is not called. The
 * initial host and port name the naming service ("NameService" initial reference). The
 * persistent server id and port and the bad server id handler are kept for the server's
 * protocol manager.
 */
package com.sun.corba.ee.internal.POA;

import com.sun.corba.ee.internal.core.EndPoint;
import com.sun.corba.ee.internal.core.IOR;
import com.sun.corba.ee.internal.core.MarshalOutputStream;
import com.sun.corba.ee.internal.core.ServerGIOP;
import com.sun.corba.ee.internal.core.ServiceContext;
import com.sun.corba.ee.internal.core.ServiceContexts;

import java.util.Enumeration;
import java.util.Properties;

import org.omg.CORBA.LocalObject;
import org.omg.CosTransactions.Current;
import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;

public class POAORB extends org.omg.CORBA_2_3.ORB {

    private static final ThreadLocal initializing = new ThreadLocal();
    private static boolean rmiOrbMade;

    protected Properties allProps = new Properties();
    protected TSIdentificationImpl tsi;
    protected Current transactionCurrent;

    private org.omg.CORBA_2_3.ORB orb;
    private BadServerIdHandler badServerIdHandler;
    private int persistentServerId;
    private int persistentServerPort;

    protected void set_parameters(String[] args, Properties props) {
        if (props != null)
            allProps = props;
        Properties yoko = new Properties();
        yoko.putAll(allProps);
        yoko.put("org.omg.CORBA.ORBClass", "org.apache.yoko.orb.CORBA.ORB");
        yoko.put("org.omg.CORBA.ORBSingletonClass", "org.apache.yoko.orb.CORBA.ORBSingleton");
        yoko.put("org.omg.PortableInterceptor.ORBInitializerClass."
                 + Initializer.class.getName(), "");
        // The ".ee" keys hold the caller's own naming endpoint (ORBManager sets the plain port
        // to the server's).
        String host = allProps.getProperty("org.omg.CORBA.ORBInitialHost.ee",
            allProps.getProperty("org.omg.CORBA.ORBInitialHost", "localhost"));
        String port = allProps.getProperty("org.omg.CORBA.ORBInitialPort.ee",
            allProps.getProperty("org.omg.CORBA.ORBInitialPort"));
        if (port != null)
            yoko.put("yoko.orb.service.NameService", "corbaloc::" + host + ":" + port
                + "/NameService");
        // Yoko listens on the initial port it is given (the server's): a client of the server
        // on this machine (the listen socket setting cleared) or a server that activation starts
        // (its listen sockets given) finds the naming service there through the NameService
        // reference only, and listens on a port of its own.
        String listen = System.getProperty("com.sun.CORBA.connection.ORBListenSocket");
        if (listen != null)
            yoko.remove("org.omg.CORBA.ORBInitialPort");
        initializing.set(this);
        try {
            orb = rmiOrb(yoko);
            if (orb == null) {
                // Later ORBs of the VM (clients of another naming endpoint) are ORBs of their
                // own, listening on a port of their own.
                yoko.remove("org.omg.CORBA.ORBInitialPort");
                orb = (org.omg.CORBA_2_3.ORB) org.omg.CORBA.ORB.init(args, yoko);
            }
        } finally {
            initializing.set(null);
        }
    }

    /**
     * The VM's RMI-IIOP objects are exported through the ORB of Yoko's RMI state, which Yoko makes
     * once from the system properties; that ORB is made here, from this ORB's properties, so the
     * server has one ORB (two would both listen on the initial port). Null once the first
     * ORB is made.
     */
    private static synchronized org.omg.CORBA_2_3.ORB rmiOrb(Properties yoko) {
        if (rmiOrbMade)
            return null;
        rmiOrbMade = true;
        Properties saved = (Properties) System.getProperties().clone();
        try {
            System.getProperties().remove("org.omg.CORBA.ORBInitialPort");
            System.getProperties().putAll(yoko);
            return (org.omg.CORBA_2_3.ORB)
                org.apache.yoko.rmi.api.PortableRemoteObjectExt.getState().getORB();
        } finally {
            System.setProperties(saved);
        }
    }

    /**
     * The applet argument is ignored here, so only the properties configure the ORB; the JDK ORB
     * also reads its settings from the applet's parameters.
     */
    protected void set_parameters(java.applet.Applet app, Properties props) {
        set_parameters((String[]) null, props);
    }

    protected IOR objectReferenceCreated(IOR ior) {
        return ior;
    }

    protected void receivedRequestServiceContexts(ServiceContexts contexts) {
    }

    protected void sendingRequestServiceContexts(ServiceContexts contexts) {
    }

    protected MarshalOutputStream newOutputStream() {
        return new MarshalOutputStream();
    }

    /** The end point of the persistent server port. */
    protected ServerGIOP getServerGIOP() {
        return new ServerGIOP(new EndPoint(allProps.getProperty("org.omg.CORBA.ORBInitialHost",
            "localhost"), persistentServerPort));
    }

    public void setBadServerIdHandler(BadServerIdHandler handler) {
        badServerIdHandler = handler;
    }

    public BadServerIdHandler getBadServerIdHandler() {
        return badServerIdHandler;
    }

    public void setPersistentServerId(int id) {
        persistentServerId = id;
    }

    public int getPersistentServerId() {
        return persistentServerId;
    }

    public void setPersistentServerPort(int port) {
        persistentServerPort = port;
    }

    public int getPersistentServerPort() {
        return persistentServerPort;
    }

    public String[] list_initial_services() { return orb.list_initial_services(); }
    public org.omg.CORBA.Object resolve_initial_references(String id)
            throws org.omg.CORBA.ORBPackage.InvalidName { return orb.resolve_initial_references(id); }
    public String object_to_string(org.omg.CORBA.Object obj) { return orb.object_to_string(obj); }
    public org.omg.CORBA.Object string_to_object(String str) { return orb.string_to_object(str); }
    public org.omg.CORBA.NVList create_list(int count) { return orb.create_list(count); }
    public org.omg.CORBA.NVList create_operation_list(org.omg.CORBA.OperationDef def) { return orb.create_operation_list(def); }
    public org.omg.CORBA.NVList create_operation_list(org.omg.CORBA.Object def) { return orb.create_operation_list(def); }
    public org.omg.CORBA.NamedValue create_named_value(String name, org.omg.CORBA.Any value, int flags) { return orb.create_named_value(name, value, flags); }
    public org.omg.CORBA.ExceptionList create_exception_list() { return orb.create_exception_list(); }
    public org.omg.CORBA.ContextList create_context_list() { return orb.create_context_list(); }
    public org.omg.CORBA.Context get_default_context() { return orb.get_default_context(); }
    public org.omg.CORBA.Environment create_environment() { return orb.create_environment(); }
    public void send_multiple_requests_oneway(org.omg.CORBA.Request[] req) { orb.send_multiple_requests_oneway(req); }
    public void send_multiple_requests_deferred(org.omg.CORBA.Request[] req) { orb.send_multiple_requests_deferred(req); }
    public boolean poll_next_response() { return orb.poll_next_response(); }
    public org.omg.CORBA.Request get_next_response() throws org.omg.CORBA.WrongTransaction { return orb.get_next_response(); }
    public boolean get_service_information(short type, org.omg.CORBA.ServiceInformationHolder info) { return orb.get_service_information(type, info); }
    public org.omg.CORBA.TypeCode create_struct_tc(String id, String name, org.omg.CORBA.StructMember[] m) { return orb.create_struct_tc(id, name, m); }
    public org.omg.CORBA.TypeCode create_union_tc(String id, String name, org.omg.CORBA.TypeCode d, org.omg.CORBA.UnionMember[] m) { return orb.create_union_tc(id, name, d, m); }
    public org.omg.CORBA.TypeCode create_enum_tc(String id, String name, String[] m) { return orb.create_enum_tc(id, name, m); }
    public org.omg.CORBA.TypeCode create_alias_tc(String id, String name, org.omg.CORBA.TypeCode t) { return orb.create_alias_tc(id, name, t); }
    public org.omg.CORBA.TypeCode create_exception_tc(String id, String name, org.omg.CORBA.StructMember[] m) { return orb.create_exception_tc(id, name, m); }
    public org.omg.CORBA.TypeCode create_interface_tc(String id, String name) { return orb.create_interface_tc(id, name); }
    public org.omg.CORBA.TypeCode create_string_tc(int bound) { return orb.create_string_tc(bound); }
    public org.omg.CORBA.TypeCode create_wstring_tc(int bound) { return orb.create_wstring_tc(bound); }
    public org.omg.CORBA.TypeCode create_fixed_tc(short digits, short scale) { return orb.create_fixed_tc(digits, scale); }
    public org.omg.CORBA.TypeCode create_sequence_tc(int bound, org.omg.CORBA.TypeCode t) { return orb.create_sequence_tc(bound, t); }
    public org.omg.CORBA.TypeCode create_recursive_sequence_tc(int bound, int offset) { return orb.create_recursive_sequence_tc(bound, offset); }
    public org.omg.CORBA.TypeCode create_array_tc(int length, org.omg.CORBA.TypeCode t) { return orb.create_array_tc(length, t); }
    public org.omg.CORBA.TypeCode create_value_tc(String id, String name, short mod, org.omg.CORBA.TypeCode base, org.omg.CORBA.ValueMember[] m) { return orb.create_value_tc(id, name, mod, base, m); }
    public org.omg.CORBA.TypeCode create_value_box_tc(String id, String name, org.omg.CORBA.TypeCode t) { return orb.create_value_box_tc(id, name, t); }
    public org.omg.CORBA.TypeCode create_native_tc(String id, String name) { return orb.create_native_tc(id, name); }
    public org.omg.CORBA.TypeCode create_recursive_tc(String id) { return orb.create_recursive_tc(id); }
    public org.omg.CORBA.TypeCode create_abstract_interface_tc(String id, String name) { return orb.create_abstract_interface_tc(id, name); }
    public org.omg.CORBA.TypeCode get_primitive_tc(org.omg.CORBA.TCKind kind) { return orb.get_primitive_tc(kind); }
    public boolean work_pending() { return orb.work_pending(); }
    public void perform_work() { orb.perform_work(); }
    public void run() { orb.run(); }
    public void shutdown(boolean wait) { orb.shutdown(wait); }
    public void destroy() { orb.destroy(); }
    public org.omg.CORBA.Any create_any() { return orb.create_any(); }
    public org.omg.CORBA.portable.OutputStream create_output_stream() { return orb.create_output_stream(); }
    public void connect(org.omg.CORBA.Object obj) { orb.connect(obj); }
    public void disconnect(org.omg.CORBA.Object obj) { orb.disconnect(obj); }
    public org.omg.CORBA.Policy create_policy(int type, org.omg.CORBA.Any value) throws org.omg.CORBA.PolicyError { return orb.create_policy(type, value); }
    public org.omg.CORBA.portable.ValueFactory register_value_factory(String id, org.omg.CORBA.portable.ValueFactory f) { return orb.register_value_factory(id, f); }
    public void unregister_value_factory(String id) { orb.unregister_value_factory(id); }
    public org.omg.CORBA.portable.ValueFactory lookup_value_factory(String id) { return orb.lookup_value_factory(id); }

    /** Registers the interceptors that call the service context hooks of the ORB being made. */
    public static class Initializer extends LocalObject implements ORBInitializer {

        public void pre_init(ORBInitInfo info) {
        }

        public void post_init(ORBInitInfo info) {
            final POAORB orb = (POAORB) initializing.get();
            if (orb == null)
                return;
            try {
                info.add_client_request_interceptor(new Hooks(orb));
                info.add_server_request_interceptor(new Hooks(orb));
            } catch (org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName e) {
                throw new org.omg.CORBA.INITIALIZE(e.toString());
            }
        }
    }

    private static class Hooks extends LocalObject
            implements ClientRequestInterceptor, ServerRequestInterceptor {

        private final POAORB orb;

        Hooks(POAORB orb) {
            this.orb = orb;
        }

        public String name() {
            return "";
        }

        public void destroy() {
        }

        public void send_request(ClientRequestInfo ri) {
            ServiceContexts contexts = new ServiceContexts();
            orb.sendingRequestServiceContexts(contexts);
            for (Enumeration e = contexts.elements(); e.hasMoreElements(); ) {
                ServiceContext sc = (ServiceContext) e.nextElement();
                ri.add_request_service_context(
                    new org.omg.IOP.ServiceContext(sc.getId(), sc.getData()), true);
            }
        }

        public void receive_request_service_contexts(ServerRequestInfo ri) {
            orb.receivedRequestServiceContexts(new ServiceContexts(ri));
        }

        public void send_poll(ClientRequestInfo ri) { }
        public void receive_reply(ClientRequestInfo ri) { }
        public void receive_exception(ClientRequestInfo ri) { }
        public void receive_other(ClientRequestInfo ri) { }
        public void receive_request(ServerRequestInfo ri) { }
        public void send_reply(ServerRequestInfo ri) { }
        public void send_exception(ServerRequestInfo ri) { }
        public void send_other(ServerRequestInfo ri) { }
    }
}
