/*
 * Reads object streams written by EJBObjectOutputStream and turns each StringObjref placeholder
 * back into a live remote reference. The stored string is destringified by the Switch's protocol
 * manager. The recorded class is loaded through this stream's loader, and the reference is
 * narrowed to it. All other objects pass through untouched.
 */
package com.sun.ejb.containers;

import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.util.ObjectInputStreamWithLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.StreamCorruptedException;

import javax.rmi.PortableRemoteObject;

final class 
EJBObjectInputStream extends ObjectInputStreamWithLoader {

    public EJBObjectInputStream(InputStream in, ClassLoader cl) 
        throws IOException, StreamCorruptedException 
    {
	    super(in, cl);
	    // Without this call the stream never invokes resolveObject, and placeholders would reach
	    // callers as is.
	    enableResolveObject(true);
    }

    protected Object resolveObject(Object obj)
	    throws IOException
    {
        if (!(obj instanceof StringObjref)) { 
            return obj;
        }

        try {
            StringObjref so = (StringObjref)obj;
            
            ProtocolManager pm =      
                Switch.getSwitch().getProtocolManager();

            // 
            // The Stub "string" is destringified
            // into a new object reference.
            //
            Object obj2 = pm.destringifyReference(so.str);

            // 
            // The "new" reference is narrowed to the
            // class recorded when the object was stringified.
            //
            Class objclass = loader.loadClass(so.className);

            // Narrowing gives the caller an object of the recorded interface or stub class, not a
            // bare reference.
            Object obj3 = 
                PortableRemoteObject.narrow(obj2, objclass);

            return obj3;
        }
        catch ( Exception ex ) {

            // Any failure is logged and rethrown as IOException, which ends the read.
            Log.err.println(ex);
            throw new IOException(ex.toString());
        }
    }
}
