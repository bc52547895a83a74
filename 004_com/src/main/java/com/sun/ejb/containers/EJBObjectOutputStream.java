/*
 * Writes object streams in which every Remote object is replaced by a StringObjref. It holds the
 * reference stringified by the Switch's protocol manager and the object's runtime class name.
 * Non-remote objects are written as usual.
 */
package com.sun.ejb.containers;

import com.sun.enterprise.ProtocolManager;
import com.sun.enterprise.Switch;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.rmi.Remote;

final class 
EJBObjectOutputStream extends ObjectOutputStream {

    EJBObjectOutputStream(OutputStream out) throws IOException {
        super(out);
	    // Without this call replaceObject is never invoked.
	    enableReplaceObject(true);
    }

    protected Object replaceObject(Object obj)
	    throws IOException
    {
        if (!(obj instanceof Remote))
            return obj;

        //
        // All Remote references (ejb/remote interfaces)
        // are "externalized" as String references.
        //

        ProtocolManager pm =      
            Switch.getSwitch().getProtocolManager();

        String str = 
            pm.stringifyReference( (Remote) obj );

        // The runtime class name, not the declared interface, is recorded; the reader loads it to
        // narrow the reference.
        return new StringObjref(str, obj.getClass().getName());
    }
}
