/*
 * Extends the POA ORB so that requests and new object references carry server-side data. For each
 * outgoing request, sendingRequestServiceContexts serializes the thread's ExecutionContext
 * hashtable into a service context with id SECURITY_CONTEXT. On the receiving side,
 * receivedRequestServiceContexts reads that context back, deserializes it through a class-name
 * filter and installs it with ExecutionContext.setContext. objectReferenceCreated rebuilds each
 * new IOR profile, adding a codebase tagged component from protocolManager and choosing the port
 * with findPort. Until protocolManager is set, references pass through unchanged.
 */
package com.sun.enterprise.iiop;

import com.sun.corba.ee.CosTransactions.TransactionService;
import com.sun.corba.ee.internal.POA.BadServerIdHandler;
import com.sun.corba.ee.internal.POA.GenericPOAServerSC;
import com.sun.corba.ee.internal.POA.POAORB;
import com.sun.corba.ee.internal.POA.TSIdentificationImpl;
import com.sun.corba.ee.internal.core.DuplicateServiceContext;
import com.sun.corba.ee.internal.core.EndPoint;
import com.sun.corba.ee.internal.core.IOR;
import com.sun.corba.ee.internal.core.MarshalOutputStream;
import com.sun.corba.ee.internal.core.NoSuchServiceContext;
import com.sun.corba.ee.internal.core.Profile;
import com.sun.corba.ee.internal.core.ServerGIOP;
import com.sun.corba.ee.internal.core.ServiceContext;
import com.sun.corba.ee.internal.core.ServiceContexts;
import com.sun.corba.ee.internal.core.UnknownServiceContext;
import com.sun.enterprise.ExecutionContext;
import com.sun.enterprise.util.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * ORB for the EJB server. Propagates the execution context in the request
 * service contexts and adds the application codebase and the listener port
 * to newly created object references.
 */
public final class POAEJBORB extends POAORB {

  /**
   * The context id for security.
   */
  private static final int SECURITY_CONTEXT = 16;

  /**
   * Our endpoint
   */
  private EndPoint serverEndPoint;
    
  /**
   * For debugging
   */
    private static final boolean debug = false;

    /**
     * Package-visible and assigned from outside; it supplies codebases and the persistent port,
     * and while it is null objectReferenceCreated leaves references untouched.
     */
    POAProtocolMgr protocolManager;


  // constructors

  /**
   * Default constructor for the ORB.
   */
  /** The EJB server that says which of the served objects are EJB references. */
  private EJBEventListener ejbEventListener;

  public void registerEJBEventListener(EJBEventListener listener) {
    ejbEventListener = listener;
  }

  public POAEJBORB () {
    super();
  }

  /**
   * Reads the int at offset 4 of the object key as a server id; persistent ids get
   * protocolManager's port and transient ids the listener port. It is only called after
   * objectReferenceCreated has checked that protocolManager is non-null.
   */
  private int findPort(Profile p) {
    byte [] objkey = p.getObjectKey();
    int scId = Utility.bytesToInt(objkey,4);
    boolean isPersistent = ! GenericPOAServerSC.isTransient(scId);
    int port;

    if(isPersistent) {
      port =  protocolManager.getPersistentServerPort();
    } else {
      port = getListenerPort();
    }

    return port;
  }
  int getListenerPort() {
    ServerGIOP sgiop = getServerGIOP();

    // Side effect: every call refreshes the cached serverEndPoint with the current default
    // endpoint.
    serverEndPoint = sgiop.getDefaultEndpoint();

    return serverEndPoint.getPort();
  }

  /**
   * For remote client transaction propagation, the
   * transaction service is initialized. 
   *
   * @param jtsclass the fully qualified class name of the Transaction 
   * Service class
   */
  void initTransactionService(String jtsclass)
  {
      // The class needs a public no-arg constructor; any failure is printed and swallowed, so tsi
      // may be set while transactionCurrent keeps its earlier value.
      try {
      // instantiate the transaction service implementation of the 
      //TransactionService interface
      TransactionService jts = 
	  (TransactionService)Class.forName(jtsclass).newInstance();
      tsi = new TSIdentificationImpl();
      jts.identify_ORB(this, tsi, allProps);
      transactionCurrent = jts.get_current();
      } catch (Exception ex) {
      ex.printStackTrace();
      }
  }


  /**
   * Adds the application codebase as a tagged component to a newly
   * created object reference and sets the port of its profile.
   */
  protected IOR objectReferenceCreated(IOR ior) {

    // No protocol manager means no codebase lookup and no port choice, so the reference is
    // returned as created.
    if(protocolManager == null) return ior;
    IOR result = ior;
    
    // Get the profile in the IOR
    Profile prof = ior.getProfile();

    // Get the tagged components in the profile
    Profile.TaggedComponent [] tcs = prof.getTaggedComponents();

    byte[] objectKey =  prof.getObjectKey();

    // Get the ejb key from the object Key
    int ejbKeyLen = Utility.bytesToInt(objectKey, 16);
    // Object key layout used here: the int at offset 16 is the EJB key length and the key starts
    // at offset 20, e.g. length 8 copies bytes 20 to 27; a length past the end makes arraycopy
    // throw.
    byte[] ejbKey = new byte[ejbKeyLen];
    System.arraycopy(objectKey, 20, ejbKey, 0, ejbKeyLen);

    // Get the application codebase (if there is one)
    String cb = protocolManager.getCodebase(ejbKey);
    
    // A null or empty codebase adds no component, so tcs stays the profile's own array.
    if (cb != null && !cb.equals("")) {

      //Now create a Tagged Components
      //Encapsulate codebase URL in a Marshal Output Stream
      MarshalOutputStream out = newOutputStream();
      
      // Set endian
      out.putEndian();
      
      // Write the codebase
      out.write_string(cb);
      
      // Convert it to a byte array
      byte[] cbb = out.toByteArray();
      
      // Create a new Tagged Component
      Profile.TaggedComponent tc = new Profile.TaggedComponent(25, cbb);

      // Add the Tagged Component, replacing an existing codebase component
      int codeBaseIndex = -1;
      // Scans all components, so with several tag 25 entries the last one is the one replaced.
      for (int ctr = 0; ctr < tcs.length; ctr++) {
	Profile.TaggedComponent ltc = tcs[ctr];
	if (ltc.tag == 25){
	  codeBaseIndex = ctr;
	}
      }
      
      int rtcsLength;
      // Example: three components without tag 25 give index 3 and a new array of 4; if tcs[1] has
      // tag 25, the array stays at 3 and slot 1 is overwritten.
      if (codeBaseIndex == -1) {
	codeBaseIndex = tcs.length;
	rtcsLength = tcs.length + 1;
      } else {
	rtcsLength = tcs.length;
      }
      Profile.TaggedComponent[] rtcs = 
	new Profile.TaggedComponent[rtcsLength];

      for (int ctr = 0; ctr < tcs.length; ctr++) {
	rtcs[ctr] = tcs[ctr];
      }
      rtcs[codeBaseIndex] = tc;

      tcs = rtcs;
    }

    // Set the associated port on the Object Reference
    int port = findPort(prof);

    // Host and object key come from the old profile; putProfile replaces it on the same IOR
    // object, so the returned value is the argument itself, modified.
    Profile resultProfile = 
      new Profile(this, prof.getHost(), 
		  port,
		  prof.getObjectKey(),
		  tcs);
    
    result.putProfile(resultProfile);
    
    return result;
  }

  /**
   * Extracts the client's execution context and sets it in the server side.
   * The context information is embedded in an un-defined context
   * id in the service contexts.
   */
  protected void receivedRequestServiceContexts(ServiceContexts svcContexts) {

      ByteArrayInputStream bin = null;
      ObjectInputStream istream = null;

      // get the service context with the security id
      UnknownServiceContext ctx = null;
      try {
	  // A missing context throws NoSuchServiceContext, which is ignored, so the thread's execution
	  // context is left as it was.
	  ctx = (UnknownServiceContext)svcContexts.get(SECURITY_CONTEXT);
      } catch (NoSuchServiceContext exc) {}

      if (ctx != null) {
	  byte [] barray = ctx.getData();

	  // get the serialized context
	  if (barray.length > 0) {
	      // An empty payload, which the sender writes when it has no context, skips
	      // deserialization entirely.
	      try {
		  bin = new ByteArrayInputStream(barray);
		  // resolveClass is checked before each class in the stream is loaded, so a disallowed
		  // class stops the read with InvalidClassException.
		  istream = new ObjectInputStream(bin) {
		      protected Class resolveClass(ObjectStreamClass desc)
			  throws IOException, ClassNotFoundException {
			  if (!isAllowedContextClass(desc.getName())) {
			      throw new InvalidClassException(desc.getName(),
				  "class not allowed in execution context");
			  }
			  return super.resolveClass(desc);
		      }
		  };
		  // Any failure, including a rejected class or a non-Hashtable object, is printed and
		  // setContext is not called.
		  java.util.Hashtable sctx = (java.util.Hashtable)istream.readObject();

		  // set this into the execution context for this ORB for 
		  // this thread	  
		  ExecutionContext.setContext(sctx);
	      } catch (Exception ioe) {
		  ioe.printStackTrace();
	      } finally {
		  try {
		      if (istream != null) istream.close();
		      if (bin != null) bin.close();
		  } catch (Exception exc) {}

	      }
	  }
      }
  }

  /**
   * Accepts java.lang, java.util and com.sun.enterprise classes. Array brackets and the L...;
   * wrapper are stripped first, e.g. "[Ljava.util.Hashtable;" becomes "java.util.Hashtable". A
   * one-character name left over, such as "I" from "[I", is a primitive array element and is
   * allowed.
   */
  private static boolean isAllowedContextClass(String name) {
      String n = name;
      while (n.startsWith("[")) n = n.substring(1);
      if (n.startsWith("L") && n.endsWith(";")) n = n.substring(1, n.length() - 1);
      return n.length() == 1 || n.startsWith("java.lang.")
	  || n.startsWith("java.util.") || n.startsWith("com.sun.enterprise.");
  }

  /**
   * Adds the serialized execution context into the service contexts.
   */
  protected void sendingRequestServiceContexts(ServiceContexts scs) {

      // get the execution context to serialize
      java.util.Hashtable ctx = null;
      // Stays empty when there is no context or serialization fails, and the empty context is
      // still sent.
      byte[] barray = new byte[0];
      java.io.ByteArrayOutputStream bout = null;
      java.io.ObjectOutputStream ostream = null;
      
      ctx = ExecutionContext.getContext();
      if (ctx != null &&  ctx.size() > 0) {
	  try {
	      bout = new java.io.ByteArrayOutputStream();
	      ostream = new java.io.ObjectOutputStream(bout);
	      ostream.writeObject(ctx);
	      ostream.flush();
	      barray = bout.toByteArray();
	  } catch (Exception ioe) {
	      ioe.printStackTrace();
	  } finally {
	      try {
		  if (ostream != null) ostream.close();
		  if (bout != null) bout.close();
	      } catch (Exception exc) {}		  

	  }
      }
      
      // create a service context and add it to the list
      ServiceContext svcContext =
	  new UnknownServiceContext(SECURITY_CONTEXT, barray);
      
      try {
	  // If a context with this id is already present, the DuplicateServiceContext is ignored and
	  // the existing one is kept.
	  scs.put(svcContext);
      } catch(DuplicateServiceContext exc) {}
      
  }

  public void setBadServerIdHandler(BadServerIdHandler handler) {
    super.setBadServerIdHandler(handler);
  }

  void setDaemonPort(int port) {
    super.setPersistentServerPort(0);
  }

  public void setPersistentServerId(int id) {
    super.setPersistentServerId(id);
  }

  public void setPersistentServerPort(int port) {
    super.setPersistentServerPort(port);
  }
}
