/*
 * Base for stubs that call remote methods by name. invoke looks up the method on the remote
 * interface, computes its RMI method hash, and passes both to the inherited RemoteRef. Checked
 * exceptions other than RemoteException are wrapped in UnexpectedException, so callers see only
 * remote and unchecked failures.
 */
package com.sun.enterprise.tools.deployment.ui.remote;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.security.MessageDigest;

/**
 * Base of the deploy tool's RMI stubs: a call names a method of the remote interface, and the
 * stub's RemoteRef carries it to the remote object with the method's RMI hash.
 */
public abstract class DTRemoteStub extends RemoteStub {

    private final Class remoteInterface;

    protected DTRemoteStub(RemoteRef ref, Class remoteInterface) {
        super(ref);
        this.remoteInterface = remoteInterface;
    }

    protected Object invoke(String name, Object[] args, Class[] types) throws RemoteException {
        try {
            // Null types stand for a method with no parameters.
            Method method = remoteInterface.getMethod(name, (types != null) ? types : new Class[0]);
            return ref.invoke(this, method, args, methodHash(method));
        } catch (RemoteException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /** The RMI method hash: the first 8 bytes (little end first) of the SHA-1 of name and descriptor. */
    private static long methodHash(Method method) throws Exception {
        StringBuilder desc = new StringBuilder(method.getName()).append('(');
        for (Class p : method.getParameterTypes()) {
            desc.append(descriptor(p));
        }
        desc.append(')').append(descriptor(method.getReturnType()));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(desc.toString());
        // "SHA" selects SHA-1, and the digest is taken over the writeUTF form, which starts with a
        // two-byte length.
        byte[] sha = MessageDigest.getInstance("SHA").digest(bytes.toByteArray());
        long hash = 0;
        for (int i = 0; i < Math.min(8, sha.length); i++) {
            // Each byte is masked to 0..255 before shifting so sign extension cannot set higher
            // bits; byte i goes to bits 8i through 8i+7.
            hash += (long) (sha[i] & 0xFF) << (i * 8);
        }
        return hash;
    }

    private static String descriptor(Class c) {
        if (c.isArray()) {
            // An array class name is already in descriptor form, such as "[Ljava.lang.String;",
            // and only needs its dots turned into slashes.
            return c.getName().replace('.', '/');
        }
        if (!c.isPrimitive()) {
            return "L" + c.getName().replace('.', '/') + ";";
        }
        // Primitive types map to their one-letter descriptor codes, and double is the only type
        // left at the end.
        return (c == void.class) ? "V" : (c == int.class) ? "I" : (c == boolean.class) ? "Z"
            : (c == long.class) ? "J" : (c == byte.class) ? "B" : (c == char.class) ? "C"
            : (c == short.class) ? "S" : (c == float.class) ? "F" : "D";
    }
}
