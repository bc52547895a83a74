/*
 * Stand-in for the part of the CORBA product the server was built on that carries a servant's
 * Java exception to its caller in the UnknownExceptionInfo service context (here the exception in
 * Java's serialized form), which the served ORB (Apache Yoko) leaves out: without it an exception
 * such as the server's EJBServerException reaches the caller as a bare CORBA UNKNOWN. An ORB
 * initializer (named by org.omg.PortableInterceptor.ORBInitializerClass.* in the server's and the
 * admin commands' settings): on the server it adds the context to an UNKNOWN reply that Yoko's
 * RMI-IIOP servant made of an exception; on the caller it keeps the exception for UtilImpl's
 * mapSystemException, which hands it on as the ServerException that the caller expects.
 */
package com.inprise.vbroker.rmi.CORBA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.UnknownException;
import org.omg.IOP.ServiceContext;
import org.omg.IOP.UnknownExceptionInfo;
import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;

public class UnknownExceptionInfoInitializer extends LocalObject
        implements ORBInitializer, ClientRequestInterceptor, ServerRequestInterceptor {

    /** The exception that the last exception reply on this thread carried, if any. */
    static final ThreadLocal received = new ThreadLocal();

    public void pre_init(ORBInitInfo info) {
    }

    public void post_init(ORBInitInfo info) {
        try {
            info.add_client_request_interceptor(this);
            info.add_server_request_interceptor(this);
        } catch (org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName e) {
            throw new org.omg.CORBA.INITIALIZE(e.toString());
        }
    }

    public String name() {
        return "UnknownExceptionInfo";
    }

    public void destroy() {
    }

    public void send_exception(ServerRequestInfo ri) {
        Throwable original = original(ri);
        if (original != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(original);
            } catch (IOException e) {
                throw new MARSHAL(e.toString());
            }
            ri.add_reply_service_context(new ServiceContext(UnknownExceptionInfo.value, bytes.toByteArray()), true);
        }
    }

    /** The exception behind the UNKNOWN that the request ends with (Yoko keeps it in the request's info). */
    private static Throwable original(ServerRequestInfo ri) {
        for (Class c = ri.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("receivedException_");
                f.setAccessible(true);
                Object ex = f.get(ri);
                return (ex instanceof UnknownException) ? ((UnknownException) ex).originalEx : null;
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    public void receive_exception(ClientRequestInfo ri) {
        received.remove();
        ServiceContext context;
        try {
            context = ri.get_reply_service_context(UnknownExceptionInfo.value);
        } catch (BAD_PARAM none) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(context.context_data))) {
            received.set(in.readObject());
        } catch (IOException | ClassNotFoundException e) {
            // an exception this side cannot read: the UNKNOWN goes on as it is
        }
    }

    public void send_request(ClientRequestInfo ri) {
    }

    public void send_poll(ClientRequestInfo ri) {
    }

    public void receive_reply(ClientRequestInfo ri) {
    }

    public void receive_other(ClientRequestInfo ri) {
    }

    public void receive_request_service_contexts(ServerRequestInfo ri) {
    }

    public void receive_request(ServerRequestInfo ri) {
    }

    public void send_reply(ServerRequestInfo ri) {
    }

    public void send_other(ServerRequestInfo ri) {
    }
}
