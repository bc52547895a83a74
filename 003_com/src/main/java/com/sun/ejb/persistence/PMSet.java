package com.sun.ejb.persistence;

import com.sun.ejb.EJBUtils;
import com.sun.ejb.PersistentState;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.RelationRoleDescriptor;
import com.sun.logging.LogDomains;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Set view of one side of a relationship. It stores join objects internally, but iteration hands
 * back their sinks.
 */
public final class PMSet extends AbstractSet
{
    private static Logger logger = LogDomains.getLogger("javax.ejb");

    private static final String invalidMsg = "Collection may have been " +
        "accessed after transaction completion.";

    private HashSet joinObjects; // set of __jo's

    private PartitionImpl partition;
    private PersistentState sourceObj;

    private RelationRoleDescriptor role;
    private JoinObjectDescriptor joinDesc;
    private RelationshipManager rm;

    // Once invalidated, the collection and its iterators throw
    // IllegalStateException instead of being discarded explicitly.
    private boolean isValid=true;

    // if isComplete is true, then joinObjects contains all target objects
    private boolean isComplete;

    // live iterators (to be notified of modification)
    private ArrayList liveIterators = new ArrayList();

    PMSet(PartitionImpl partition,
	  PersistentState sourceObj, RelationRoleDescriptor role,
          RelationshipManager rm, HashSet joinObjects, boolean isComplete)
    {
	this.partition = partition;
	this.sourceObj = sourceObj;
	this.role = role;
	this.joinDesc = role.getRelationshipDescriptor().getJoinDescriptor();
        this.rm = rm;
        this.joinObjects = joinObjects;
        this.isComplete = isComplete;
    }

    public Iterator iterator()
    {
	if(!isValid)
	    throw new IllegalStateException(invalidMsg);

        // Each iterator is registered so that any later change made through this set fails it with
        // IllegalStateException.
        PMIterator itr = new PMIterator(this, joinObjects.iterator());

        // register this iterator so that we can alert it later
        // if collection is modified.
        liveIterators.add(itr);

        return itr;
    }

    public int size()
    {
	if(!isValid)
	    throw new IllegalStateException(invalidMsg);

	return joinObjects.size();
    }

    public boolean add(Object sink)
    {
	if(!isValid)
	    throw new IllegalStateException(invalidMsg);

        if(sink == null) {
            throw new IllegalArgumentException(
                "Cannot add null to a relationship");
        }

	try {
            rm.checkCollectionSinkType(sourceObj, sink, role.getPartner());

	    PersistentState joinObj = partition.getOrCreateJoinObject(
		sourceObj, role, sink, joinDesc, false);

	    if(logger.isLoggable(Level.FINE))
		logger.log(Level.FINE, "-->In PMSet.add, joinObj.status=" +
		    joinObj.__getStatus() + " , joinObj=" + joinObj);

	    // already part of the set, nothing to add
	    if(joinObjects.contains(joinObj)) return false;

            // The relationship manager and partition are updated before the join object joins the
            // local set. Status changes only if the set really grew.
            rm.collectionAdd(joinObj, joinDesc, sourceObj, sink, role,
		partition);
	    partition.addJoinObject(joinObj, joinDesc, role);

	    boolean wasAdded = joinObjects.add(joinObj);

	    if(wasAdded) {
		// status 0 becomes 2, any other status becomes 4
		if(joinObj.__getStatus() == 0) {
		    joinObj.__setStatus(2);
		} else {
		    joinObj.__setStatus(4);
		} 

		// notify any live iterators that Set mem's have changed
		invalidateIterators();
	    }

	    return wasAdded;
	} catch(Exception ex) {
	    EJBUtils.throwEJBException(ex);
            // Needed because the compiler cannot tell that the catch block always exits.
            return false;
	}
    }

    public boolean remove(Object sink)
    {
	if(!isValid)
	    throw new IllegalStateException(invalidMsg);

	try {
            rm.checkCollectionSinkType(sourceObj, sink, role.getPartner());

            PersistentState joinObj = partition.getOrCreateJoinObject(
                sourceObj, role, sink, joinDesc, true);

            if(joinObjects.contains(joinObj)) {
		// Runs while the join object is still a member, so its status and the relationship manager
		// are updated before it leaves the set.
		beforeRemove(joinObj);
		joinObjects.remove(joinObj);

                // notify any live iterators that Set mem's have changed
                invalidateIterators();

		return true;
	    }
	} catch(Exception ex) {
	    EJBUtils.throwEJBException(ex);
	}

        return false;
    }

    private void invalidateIterators()
    {
        for(int i=0; i < liveIterators.size(); i++) {
            PMIterator itr = (PMIterator)liveIterators.get(i);
            itr.collectionModified = true;
        }

        // Flagged iterators stay failed for good. Iterators created afterwards register fresh and
        // are unaffected by earlier changes.
        liveIterators.clear(); // remove references to iterators
    }

    void invalidate()
    {
	// The members are kept. Only the public methods and registered iterators start failing.
	isValid=false;

	invalidateIterators();
    }

    /**
     * Unlike add, this changes membership only. It sets no status, skips the relationship manager
     * and ignores isValid.
     */
    void addJoinObject(Object joinObj)
    {
        joinObjects.add(joinObj);
        // notify any live iterators that Set mem's have changed
        invalidateIterators();
    }

    void removeJoinObject(Object joinObj)
    {
        joinObjects.remove(joinObj);
        // notify any live iterators that Set mem's have changed
        invalidateIterators();
    }

    RelationRoleDescriptor getRole()
    {
        return role;
    }

    boolean getIsComplete()
    {
        return isComplete;
    }

    /**
     * The caller's set is adopted as the backing set and modified in place. Merging the current
     * members keeps any join objects added before completion, and the HashSet collapses
     * duplicates.
     */
    void complete(HashSet newJoinObjs)
    {
        // add existing jo's to the new set
        newJoinObjs.addAll(joinObjects);
        joinObjects = newJoinObjs;
        isComplete = true;

        // notify any live iterators that Set mem's have changed
        invalidateIterators();
    }

    private Object getSink(Object joinObj) throws Exception
    {
        Object sink = partition.getJoinSink(joinObj, joinDesc, role);
	return sink;
    }

    private void beforeRemove(PersistentState joinObj) throws Exception
    {
	// status 2 goes back to 0; anything else is marked TO_DELETE (3)
	if (joinObj.__getStatus() == 2) {
	    joinObj.__setStatus(0);
	} else {
	    joinObj.__setStatus(3);
	    if(logger.isLoggable(Level.FINE))
		logger.log(Level.FINE,"-->In beforeRemove, setStatus="+
		"TO_DELETE, joinObj=" + joinObj);
	}

	rm.collectionRemove(joinObj, joinDesc, role, partition);
    }

    //
    // Inner class PMIterator, implements Iterator interface
    //
    private final class PMIterator implements Iterator
    {
	private static final String errMsg =
	    "Collection modified or transaction completed";

	private PMSet pmset;
	private Iterator itr;

        private Object lastElem;
        private boolean collectionModified = false;

	PMIterator(PMSet c, Iterator itr)
	{
	    pmset = c;
            this.itr = itr;
	}

	public boolean hasNext()
	{
            if(collectionModified)
                throw new IllegalStateException(errMsg);

	    return itr.hasNext();
	}

	public Object next()
	{
            if(collectionModified)
                throw new IllegalStateException(errMsg);

            try {
                lastElem = itr.next();
                // The caller receives the sink, while lastElem keeps the join object so remove()
                // can act on it.
                return pmset.getSink(lastElem);
            } catch(Exception ex) {
                EJBUtils.throwEJBException(ex);
            }

            return null;
	}

	public void remove()
	{
            if(collectionModified)
                throw new IllegalStateException(errMsg);

	    try {
                pmset.beforeRemove((PersistentState)lastElem);
                // This removes through the backing iterator, not PMSet.remove. This iterator stays
                // usable, and other registered iterators are not flagged.
                itr.remove();
	    } catch(Exception ex) {
		EJBUtils.throwEJBException(ex);
	    }
	}

    } // end of class PMIterator
}
