package com.elbelio.software.ejb.ejb.biclient.local;

/** The home a stateful session bean's local business interface is created through. */
public interface SFSessionLocalBIHome {

    /** A new session: the local business interface proxy of a new bean instance. */
    Object create();
}
