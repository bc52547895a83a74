package com.sun.enterprise.resource;

import com.sun.enterprise.log.Log;

import java.security.Principal;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.transaction.Transaction;

/**
 * A ResourcePool which does not allow resources to be shared across
 * JDBC connections.
 *
 */
public class NonSharedResourcePool implements ResourcePool
{
   private static final boolean debug = false;
   private Hashtable resourceStates = new Hashtable();
   private Set free = new HashSet();
   private long idletime;
   private String name;

   /**
    * Maps Transaction to Set of all Resources enlisted in that transaction.
    */
   private Hashtable transTable = new Hashtable();
   
   /**
    * Constructor to initialize the non shared pool with idle time and name
    * 
    * @param idletimeInSeconds The maximum amount of time a free, unenlisted
    * resource can remain unused in the pool
    * @param poolName Name for the pool
    */
   public NonSharedResourcePool(long idletimeInSeconds, String poolName)
   {
      // Kept in milliseconds to compare with System.currentTimeMillis; 300 seconds become 300000.
      idletime = idletimeInSeconds * 1000;
      name = poolName;
   }

   /**
    * Adds a new resource handle to the pool.
    *
    * @param spec The ResourceSpec for the resource.
    * @param user The user associated with the resource.
    * @param h The ResourceHandle to add to the pool.
    */
   public synchronized void addResource(ResourceSpec spec, Principal user,
                                        ResourceHandle h)
   {
      // A new handle starts busy and unenlisted, and enters free only when resourceClosed is
      // called for it.
      ResourceState state = new ResourceState();
      resourceStates.put(h, state);
      state.setEnlisted(false);
      state.setBusy(true);
   }

   /**
    * Returns a free resource in the pool for a new connection handle.
    * Can return a resource on another transaction if no free resources exist
    * in the current transaction.
    *
    * @param spec The ResourceSpec associated with the connection being
    *             allocated.
    * @param user The user of the connection.
    * @param tran The current JTA transaction.
    */
   public synchronized ResourceHandle getResource(ResourceSpec spec, Principal user,
                                                  Transaction tran)
   {
      ResourceHandle result = null;
      // First choice: a handle of the same user, already enlisted in this transaction, that is not
      // busy.
      if (tran != null) {
         Set set = (Set)transTable.get(tran);
         if (set != null) {
	    for (Iterator iter = set.iterator(); iter.hasNext();) {
               ResourceHandle h = (ResourceHandle)iter.next();
               ResourceState state = getResourceState(h);
               if (h.getUser().equals(user)) {
                  if (state.isFree()) {
                     result = h;
                     break;
                  }
               }
	   }
         }
      }

      if (result == null) {
	 // Otherwise a free handle of the same user that is in no transaction wins; failing that, the
	 // first enlisted one seen is used, which may belong to another transaction. HashSet order
	 // decides among equals, and null means no handle matched.
	 for (Iterator iter = free.iterator(); iter.hasNext();) {
	    ResourceHandle h = (ResourceHandle)iter.next();
            ResourceState state = getResourceState(h);
	    if (h.getUser().equals(user)) {
	       if (!state.isEnlisted()) {
		  result = h;
		  break;
	       }
	       if (result == null) {
		  result = h;
	       }
            }
         }
      }

      // The chosen handle leaves free and counts as busy until resourceClosed.
      if (result != null) {
         ResourceState state = getResourceState(result);
         state.setBusy(true);
         free.remove(result);
      }
      return result;
   }

   /**
    * Returns the ResourceState object associated with a ResourceHandle.
    */
   private ResourceState getResourceState(ResourceHandle h)
   {
      return (ResourceState)resourceStates.get(h);
   }

   /**
    * Checks the pool to remove free resources that have been idle in the pool
    * for more than the idle time.  The resources removed are destroyed.
    */
   public synchronized void resizePool()
   {
       int count = 0;
       for (Iterator iter = free.iterator(); iter.hasNext();) {
           ResourceHandle h = (ResourceHandle)iter.next();
           ResourceState state = getResourceState(h);
           // Only free handles in no transaction and idle longer than idletime are destroyed; with
           // idletime 300000, one closed 301 seconds ago goes. A failing destroy is logged and the
           // handle is still dropped.
           if (System.currentTimeMillis() - state.getTimestamp() > idletime &&
               state.isUnenlisted()) {
               try {
                   h.getResourceAllocator().destroyResource(h);
               }
               catch (Exception ex) {
                   Log.err.println(ex);
               }
               resourceStates.remove(h);
               // Removing through the iterator keeps the loop valid while free shrinks.
               iter.remove();
               count++;
           }
       }
   }

   /**
    * Called when a ResourceHandle is closed in the application.
    * The resource becomes available for reuse.
    *
    * @param h The ResourceHandle associated with the resource.
    */
   public synchronized void resourceClosed(ResourceHandle h) throws IllegalStateException
   {
      ResourceState state = getResourceState(h);
      // A handle unknown to the pool or not busy throws, so a second close of the same handle
      // fails here.
      if (state == null || !state.isBusy()) {
         throw new IllegalStateException();
      }
      else {
         state.setBusy(false);
         // Idle time for resizePool counts from this close.
         state.touchTimestamp();
         free.add(h);
      }
   }
   
   /**
    * Notifies this pool that a transaction has enlisted a ResourceHandle.
    *
    * @param tran The current JTA transaction.
    * @param resource The ResourceHandle enlisted in the transaction.
    */
   public synchronized void resourceEnlisted(Transaction tran,
                                             ResourceHandle resource)
                                             throws IllegalStateException
   {
      // The per-transaction set is created on the first enlistment; enlisting the same handle
      // twice has no further effect.
      Set set = (Set)transTable.get(tran);
      if (set == null) {
         set = new HashSet();
         transTable.put(tran, set);
      }
      set.add(resource);
      ResourceState state = getResourceState(resource);
      state.setEnlisted(true);
   }

   /**
    * Called when a ResourceHandle encountered an error.
    * In this case, the resource is always destroyed and removed from the
    * pool.
    *
    * @param h The ResourceHandle that encountered the error.
    */
   public synchronized void resourceErrorOccurred(ResourceHandle h) throws IllegalStateException
   {
      ResourceState state = getResourceState(h);
      // Same precondition as resourceClosed; a busy handle is not in free, so its state entry and
      // any transaction sets holding it need clearing.
      if (state == null || !state.isBusy()) {
         throw new IllegalStateException();
      }
      else {
         try {
            h.getResourceAllocator().destroyResource(h);
         }
         catch (Exception ex) {
            Log.err.println(ex);
         }
         resourceStates.remove(h);
         for (Iterator iter = transTable.values().iterator(); iter.hasNext();) {
            ((Set)iter.next()).remove(h);
         }
      }
   }

   /** 
    * Notifies this pool that a transaction has been completed.
    */
   public synchronized void transactionCompleted(Transaction tran, int status)
	throws IllegalStateException
   {
      // status is not examined: any outcome just unenlists the handles and leaves their busy flags
      // as they are. An unknown transaction is ignored.
      HashSet set = (HashSet)transTable.get(tran);
      if (set == null) {
         return;
      }
      transTable.remove(tran);
      for (Iterator iter = set.iterator(); iter.hasNext();) {
         ResourceHandle resource = (ResourceHandle)iter.next();
         ResourceState state = getResourceState(resource);
         state.setEnlisted(false);
      }
   }

   /** 
    * This class represents the state of a ResourceHandle.
    */
   public static class ResourceState {
      private boolean enlisted;
      private boolean busy;
      private long timestamp;
  
      public ResourceState()
      {
         touchTimestamp(); // initialize timestamp
      }
      
      public long getTimestamp()
      {
         return timestamp;
      }
      
      public boolean isBusy()
      {
         return busy;
      }
      
      public boolean isEnlisted()
      {
         return enlisted;
      }
      
      public boolean isFree()
      {
         return !busy;
      }

      public boolean isUnenlisted()
      {
         return !enlisted;
      }

      public void setBusy(boolean b)
      {
         busy = b;
      }

      public void setEnlisted(boolean b)
      {
         enlisted = b;
      }

      public void touchTimestamp()
      {
         timestamp = System.currentTimeMillis();
      }
   }
}
