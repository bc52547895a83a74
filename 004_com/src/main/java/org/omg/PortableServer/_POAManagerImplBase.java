package org.omg.PortableServer;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POAManagerPackage.AdapterInactive;
import org.omg.PortableServer.POAManagerPackage.AdapterInactiveHelper;

/**
* This interface has methods to change the state of the POAManager.
*/
public abstract class _POAManagerImplBase
  extends ObjectImpl
  implements POAManager, InvokeHandler
{

  // These are the CORBA methods

  /**
   * Activates the associated POA's.
   *
   * @throws AdapterInactive when this POAmanager is a inactive state
   */
  public abstract void activate()
                         throws AdapterInactive;

  /**
   * Deactivates the POA associated with this manager and rejects further
   * requests.
   *
   * @param etherealize_objects if set to TRUE, then etherealize operation is
   *        invoked for each servant before deactivating its POA. False means the
   *        etherialize operations will not be invoked.
   * @param wait_for_completion if set true, this method will return after all
   *        method invocations in progress have completed.
   *
   * @throws AdapterInactive when this POAmanager is a inactive state
   */
  public abstract void deactivate(boolean etherealize_objects,
                                  boolean wait_for_completion)
                           throws AdapterInactive;

  /**
   * Discards requests that have not started execution.
   *
   * @param wait_for_completion done after all method invocations in progress
   *        have completed
   *
   * @throws AdapterInactive when the POAManager is in the inactive state
   */
  public abstract void discard_requests(boolean wait_for_completion)
                                 throws AdapterInactive;

  /**
   * Tells the POA's associated with this manager to hold all incoming requests
   * until the manager is activated again or starts discarding requests.
   *
   * @param wait_for_completion specifies if the method should wait for all
   *        pending methods to finish
   *
   * @throws AdapterInactive when the POAManager is currently in the inactive state
   */
  public abstract void hold_requests(boolean wait_for_completion)
                              throws AdapterInactive;

  /**
   * The method hash
   */
  private static Hashtable _methods = new Hashtable();

  // Create a hash table of all the methods
  static
  {
    // The numbers are the case labels in _invoke and must stay in step with them. A number without
    // a case falls to the default branch and raises BAD_OPERATION.
    _methods.put("activate", new Integer(0));

    _methods.put("hold_requests", new Integer(1));
    _methods.put("discard_requests", new Integer(2));
    _methods.put("deactivate", new Integer(3));
  }

  /** The repository IDs for this object. */
  private static String[] __ids =
  {
    "IDL:omg.org/PortableServer/POAManager:1.0"
  };

  /**
   * Return the IDs for this object.
   *
   * @return an array of the IDs for this object, most derived first.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Dispatch a method to the correct handler, looking it up by its name.
   *
   * @param method the method to invoke.
   * @param in the stream containing the method data. The stream must be
   *        positioned at the start of the arguments.
   * @param rh where to put the reply.
   *
   * @return an output stream the method has written to.
   *
   * @exception BAD_OPERATION if the method could not be resolved. The minor
   *            code is set to 0.
   */
  public OutputStream _invoke(String method,
                              InputStream in,
                              ResponseHandler rh)
  {
    OutputStream out = null;
    // A name not in the table is rejected with BAD_OPERATION, minor code 0, before anything is
    // read from in. A null name makes Hashtable.get throw NullPointerException instead.
    Integer methodInt = (Integer) _methods.get(method);
    if (methodInt == null)
      throw new BAD_OPERATION(0,
                              CompletionStatus.COMPLETED_MAYBE);
    switch (methodInt.intValue())
    {
      // activate
      case 0:
        try
        {
          // activate takes no arguments, so nothing is read from in.
          activate();
          out = rh.createReply();
        }
        catch (AdapterInactive ai)
        {
          // AdapterInactive is the only user exception and becomes an exception reply. Any other
          // exception propagates out of _invoke.
          out = rh.createExceptionReply();
          AdapterInactiveHelper.write(out, ai);
        }
        break;

      // hold_requests
      case 1:
        try
        {
          // One flag is read before the call. A successful call replies with an empty body.
          boolean wait = in.read_boolean();
          hold_requests(wait);
          out = rh.createReply();
        }
        catch (AdapterInactive ai)
        {
          out = rh.createExceptionReply();
          AdapterInactiveHelper.write(out, ai);
        }
        break;

      // discard_requests
      case 2:
        try
        {
          boolean wait = in.read_boolean();
          discard_requests(wait);
          out = rh.createReply();
        }
        catch (AdapterInactive ai)
        {
          out = rh.createExceptionReply();
          AdapterInactiveHelper.write(out, ai);
        }
        break;

      // deactivate
      case 3:
        try
        {
          // Flags are read in parameter order: etherealize_objects first, then
          // wait_for_completion.
          boolean eth = in.read_boolean();
          boolean wait = in.read_boolean();
          deactivate(eth, wait);
          out = rh.createReply();
        }
        catch (AdapterInactive ai)
        {
          out = rh.createExceptionReply();
          AdapterInactiveHelper.write(out, ai);
        }
        break;

      // Unreachable while every table number from 0 to 3 has a case.
      default:
        throw new BAD_OPERATION(0,
                                CompletionStatus.COMPLETED_MAYBE);
    }
    return out;
  }
} // class _POAManagerImplBase
