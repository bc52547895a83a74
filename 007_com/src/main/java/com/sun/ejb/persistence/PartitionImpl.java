/*
 * Keeps, for one transaction, a table of persistent state objects keyed by descriptor name and
 * primary key, so that a 2.0 entity or join row found here is reused instead of reloaded. Bean
 * callbacks and the cmp/cmr accessor hooks fetch or create state through getOrLoadPersistentState,
 * and relationship work is handed to the RelationshipManager, which calls back into the
 * join-object helpers. Status codes on each state drive the choices: 0 hollow, 1 loaded, 2 created
 * in this transaction, 3 deleted. Finders, selectors and beforeCompletion flush the cached states
 * through the PersistenceManagerImpl; afterCompletion drops the table and invalidates every
 * registered collection, after which the partition must not be used.
 */
package com.sun.ejb.persistence;

import com.sun.ejb.EJBUtils;
import com.sun.ejb.Partition;
import com.sun.ejb.PersistenceUtils;
import com.sun.ejb.PersistentInstance;
import com.sun.ejb.PersistentState;
import com.sun.enterprise.deployment.CMRFieldInfo;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;
import com.sun.enterprise.deployment.RelationRoleDescriptor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;

public class PartitionImpl
implements Partition, Synchronization
{
	private static final boolean debug = false;

	/**
	 * Transaction this partition belongs to; passed to pm.beforeCompletion on every flush.
	 */
	private Transaction tx;
	private PersistenceManagerImpl pm;
	private RelationshipManager rm;
	/**
	 * Maps PersistentKey to PersistentState; it is set to null in afterCompletion, so any later
	 * lookup throws NullPointerException.
	 */
	private HashMap stateObjTable;
	/**
	 * PMSet collections registered through addCollection; each one is invalidated when the
	 * transaction ends.
	 */
	private ArrayList collections;

	public PartitionImpl() { }

	public PartitionImpl(PersistenceManagerImpl pm, 
		RelationshipManager rm, Transaction tx)
	{
		this.pm = pm;
		this.rm = rm;
		this.tx = tx;
		stateObjTable = new HashMap();
		collections = new ArrayList();
	}

	//
	// Partition methods
	//

	public Transaction getTransaction() 
	{
		return tx;
	}

	/**
	 * Runs before a CMP field write: it binds the state lazily, loading it through
	 * getPersistentState if the instance has none, and refuses the write once the state is
	 * deleted. fieldName is not read here.
	 */
	public void cmpSet(PersistentInstance instance, String fieldName) { 
		PersistentState state = instance.__getPersistentState();
		if (state == null) {
			state = getPersistentState((EntityBean) instance);
			instance.__setPersistentState(state);
		}
		// status 3: deleted
		if (state.__getStatus() == 3) {
			throw new IllegalStateException ("Object has been deleted");
		}
	}

	public void pkeySet(PersistentInstance instance, String fieldName) {

		// The bean counts as created if its context can already hand out the EJB or EJB local
		// object; any exception from the context means ejbCreate has not finished, so the key may
		// still be set.
		EjbCMPEntityDescriptor d = (EjbCMPEntityDescriptor)
			instance.__getPersistenceDescriptor().getParentDescriptor();
		// the EJB object is only available once ejbCreate has completed
		boolean created = false;
		try {
			if (d.isLocalInterfacesSupported()) 
				instance.__getEntityContext().getEJBLocalObject();
			else instance.__getEntityContext().getEJBObject();
			created = true;
		} catch (Exception e) {
			created = false;
		}

		if (created) {
			throw new IllegalStateException
				("Primary key field must not be set after ejbCreate");	
		}
		// After the create check, the same deleted check applies as for any CMP field.
		cmpSet(instance, fieldName);
	}

	/**
	 * Read-side twin of cmpSet: reading a field of a deleted entity is rejected the same way.
	 */
	public void cmpGet(PersistentInstance instance, String fieldName) {
		PersistentState state = instance.__getPersistentState();
		if (state == null) {
			state = getPersistentState((EntityBean) instance);
			instance.__setPersistentState(state);
		}
		if (state.__getStatus() == 3) {
			throw new IllegalStateException("Object has been deleted");
		}
	}

	/**
	 * index selects an entry of the descriptor's CMRFieldInfo array and must lie within it. Every
	 * exception in this block, including the IllegalStateException for a deleted state, is passed
	 * to EJBUtils.throwEJBException.
	 */
	public void cmrSet(PersistentInstance instance, int index, Object value) { 
		try {
			PersistentState state = instance.__getPersistentState();
			if (state == null) {
				state = getPersistentState((EntityBean) instance);
				instance.__setPersistentState(state);
			}
			if (state.__getStatus() == 3) {
				throw new IllegalStateException ("Object has been deleted");
			}
			PersistenceDescriptor d = instance.__getPersistenceDescriptor();
			CMRFieldInfo cmrFI = d.getCMRFieldInfo()[index];
			rm.cmrSet(state, d, cmrFI, value, this);
		} catch (Exception e) {
			EJBUtils.throwEJBException(e);
		}
	}

	/**
	 * Binds the state and checks for deletion the same way cmrSet does; the read itself is done by
	 * the RelationshipManager, which receives this partition for join-object lookups.
	 */
	public void cmrGet(PersistentInstance instance, int index) { 
		try {
			PersistentState state = instance.__getPersistentState();
			if (state == null) {
				state = getPersistentState((EntityBean) instance);
				instance.__setPersistentState(state);
			}
			if (state.__getStatus() == 3) {
				throw new IllegalStateException ("Object has been deleted");
			}
			PersistenceDescriptor d = instance.__getPersistenceDescriptor();
			CMRFieldInfo cmrFI = d.getCMRFieldInfo()[index];
			rm.cmrGet(state, d, cmrFI, this);
		} catch (Exception e) {
			EJBUtils.throwEJBException(e);
		}
	}

	/**
	 * Returns the join state that links state to partner, and reuses a cached one where it can. A
	 * single-valued role keys the cache by the partner's primary key, and a one-to-many role keys
	 * it by this side's key. For many-to-many the new join state itself is the key. With create
	 * false, the new join state is returned without being cached.
	 */
	PersistentState getOrCreateJoinObject(PersistentState state, 
				RelationRoleDescriptor role, Object partner, 
				JoinObjectDescriptor jobj, boolean create) 
		throws Exception
	{
		RelationRoleDescriptor otherRole = role.getPartner();
		PersistenceDescriptor otherPD = otherRole.getPersistenceDescriptor();

		PersistentState otherState;
		try {
			// A partner that cannot be found is reported as deleted, as is a found partner whose
			// status is 3.
			otherState = rm.getPersistentState(partner, otherPD, this);
		} catch (NoSuchEntityException e) {
			throw new IllegalArgumentException("Object has been deleted");
		}
		if ((otherState != null)
		&& (otherState.__getStatus() == 3)) {
			throw new IllegalArgumentException("Object has been deleted");
		}

		PersistentState js = null;
		PersistentKey key = null;

		if (!role.getIsMany()) {
			// one-to-one or many-to-one
			Object otherPk = pm.getPrimaryKey(otherState);
			key = new PersistentKey(jobj.getName(), otherPk);
			js = (PersistentState) stateObjTable.get(key);
			if (js != null) {
				return js;
			}
		} else if (!otherRole.getIsMany()) {
			// one-to-many
			Object myPk = pm.getPrimaryKey(state);
			key = new PersistentKey(jobj.getName(), myPk);
			js = (PersistentState) stateObjTable.get(key);
			if (js != null) {
				return js;
			}
		}

		PersistenceDescriptor jobjPD = jobj.getPersistenceDescriptor();
		// A fresh join state starts with status 0 and is filled field by field below.
		js = (PersistentState) jobjPD.getPersistentClass().newInstance();
		js.__setPersistenceDescriptor(jobjPD);
		js.__setStatus(0);
		PersistentFieldInfo[] fiList = jobjPD.getPersistentFieldInfo();
		
		// Each join field copies the public field named by relatedName from one side. Fields whose
		// relatedObj is this role's descriptor come from state, and all others come from
		// otherState.
		for (int i = 0; i < fiList.length; i++) {
			PersistentFieldInfo fi = fiList[i];
			Object value;
			if (fi.relatedObj == role.getPersistenceDescriptor()) {
				value = state.getClass().getField(fi.relatedName).get(state);
			} else {
				value = otherState.getClass().getField(fi.relatedName).get(otherState);
			}
			fi.field.set(js, value);
		}
		// Many-to-many lookups can only happen once the fields are filled, because the key wraps
		// the state itself and matching depends on its equals and hashCode.
		if (role.getIsMany() && otherRole.getIsMany()) {
			// many-to-many
			key = new PersistentKey(jobj.getName(), js);
			PersistentState existing = (PersistentState) stateObjTable.get(key);
			if (existing != null) {
				return existing;
			}
		}

		// In the single-valued and one-to-many branches key was built before the fields were
		// filled; in the many-to-many branch it wraps the new state.
		if (create) {
			stateObjTable.put(key, js);
		}
		return js;
	}

    /**
     * Looks up a cached join state by the join descriptor's name and a primary key, without
     * creating or loading anything; returns null when none is cached.
     */
    PersistentState getJoinObjForPkey(Object pkey, RelationRoleDescriptor rrd)
    {
        Descriptor jobjD = rrd.getRelationshipDescriptor().getJoinDescriptor();
        PersistentKey key = new PersistentKey(jobjD.getName(), pkey);
        return (PersistentState) stateObjTable.get(key);
    }

	/**
	 * Registers a join state, keyed by the state itself when otherRole is many, otherwise by the
	 * primary key it points to. An existing entry wins: it is returned unless its status is 3, in
	 * which case null is returned; only when nothing is cached is state stored and returned.
	 */
	PersistentState addJoinObject(PersistentState state, 
				JoinObjectDescriptor jobj, RelationRoleDescriptor otherRole) 
		throws Exception 
	{
		PersistentKey key;
		if (otherRole.getIsMany()) { 
			key = new PersistentKey(jobj.getName(), state); 
		} else {
			Object otherPk = getJoinSinkPkey(state, jobj, otherRole);
			key = new PersistentKey(jobj.getName(), otherPk); 
		}

		PersistentState js = (PersistentState) stateObjTable.get(key);
		if (js != null) {
			if (js.__getStatus() == 3) {
				return null;
			} else {
				return js;
			}
		}
		stateObjTable.put(key, state);
		return state;
	}

	/**
	 * Rebuilds the primary key a join instance points to and turns it into the EJB local object of
	 * the bean that owns the partner role.
	 */
	Object getJoinSink(Object jobjInst, JoinObjectDescriptor jobj,
			RelationRoleDescriptor otherRole) 
		throws Exception
	{
		Object otherPk = getJoinSinkPkey(jobjInst, jobj, otherRole);
		
		return PersistenceUtils.getEJBLocalObject((EjbCMPEntityDescriptor)
				otherRole.getPartner().getOwner(), otherPk, null);
	}

	/**
	 * Returns the target entity's state only if this partition already caches it under the owner's
	 * name and that key; nothing is loaded.
	 */
	PersistentState getJoinSinkStateIfLoaded (Object jobjInst, 
			JoinObjectDescriptor jobj, RelationRoleDescriptor otherRole) 
		throws Exception
	{
		Object otherPk = getJoinSinkPkey(jobjInst, jobj, otherRole);
		PersistentKey persistentKey = 
			new PersistentKey(otherRole.getPartner().getOwner().getName(), 
					otherPk);
		return (PersistentState) stateObjTable.get(persistentKey);
	}

	/**
	 * Extracts the other side's primary key from a join instance. For a single-field key, or when
	 * the other side has no descriptor, it takes the first join field whose relatedObj is not
	 * myPD, and returns null if none qualifies. For a compound key it creates the key class and
	 * copies each join field tied to otherPD into the key field named by relatedName.
	 */
	private Object getJoinSinkPkey(Object jobjInst, JoinObjectDescriptor jobj,
			RelationRoleDescriptor otherRole) 
		throws Exception
	{
		Object otherPk = null;
		PersistenceDescriptor myPD = otherRole.getPersistenceDescriptor();
		PersistenceDescriptor otherPD = otherRole.getPartner()
				.getPersistenceDescriptor();
		PersistentFieldInfo[] fiList = 
				jobj.getPersistenceDescriptor().getPersistentFieldInfo();

		if ((otherPD == null) || otherPD.primaryKeyIsOneField()) {
			for (int i = 0; i < fiList.length; i++) {
				if (fiList[i].relatedObj != myPD) {
					otherPk = fiList[i].field.get(jobjInst);
					break;
				}
			}
		} else {
			Class otherPkC = otherPD.getPrimaryKeyClass();
			otherPk = otherPkC.newInstance();

			for (int i = 0; i < fiList.length; i++) {
				if (fiList[i].relatedObj == otherPD) {
					Object value = fiList[i].field.get(jobjInst);
					otherPkC.getField(fiList[i].relatedName).set(otherPk, value);
				}
			}
		}
		return otherPk;
	}

	//
	// Lazy loaders for 2.0 entities and 1.1 CMR relationship entities
	// Note: no loading for 1.1 base entity or dependent objects
	//

	PersistentState getOrLoadPersistentState(Object pkey, 
		PersistenceDescriptor pd, PersistentInstance inst)
	{
		// Returns the cached state for pkey and binds it to inst when inst is non-null. It loads
		// the row on first use or when the cached state is hollow. An EJB 1.1 entity descriptor
		// yields null, and a cached state with status 3 raises NoSuchEntityException instead of
		// being reloaded.
		Descriptor entityD = pd.getParentDescriptor();
		if ((entityD instanceof EjbCMPEntityDescriptor)
		&& !((EjbCMPEntityDescriptor) entityD).isEJB20()) {
			// this nifty feature only applies to 2.0 entity beans
			return null;
		}

		PersistentKey key = new PersistentKey(entityD.getName(), pkey);
		PersistentState state = (PersistentState) stateObjTable.get(key);

		if (state == null) {
			// not cached yet: create the state object and load its row

			Class stateC = pd.getStateClass();
			try {
				state = (PersistentState) stateC.newInstance();
			} catch (Exception e) {
				throw new EJBException(e);
			}
			state.__setPersistenceDescriptor(pd);

			// The row is loaded before the state is cached, so a failed load leaves nothing in the
			// table.
			pm.loadRow(state, pkey);
			state.__setStatus(1);
			stateObjTable.put(key, state);

			if (entityD instanceof JoinObjectDescriptor) {
				// 1.1 CMR join object: pkey is virtual, plug in here
				PersistentInstance inst2 = (PersistentInstance) state;
				inst2.__setPrimaryKey(pkey);
			}

		} else if (state.__getStatus() == 3) {
			throw new NoSuchEntityException("Entity object is already removed");
		} else if (state.__getStatus() == 0) {
			// hollow state record: load its row
			pm.loadRow(state, pkey);
			state.__setStatus(1);
		}

		// The link runs both ways so bean accessors find this state and the state finds its bean;
		// ejbStore and ejbRemove undo it.
		if (inst != null) {
			state.__setInstance(inst);
			inst.__setPersistentState(state);
		}
		return state;
	}

	/**
	 * A 1.1 bean is its own state. Other beans get a new object of the descriptor's state class,
	 * linked both ways with the instance but not yet cached, because the primary key is known only
	 * after ejbCreate, when addPersistentState runs.
	 */
	private PersistentState createPersistentState(PersistentInstance inst) 
	{
		PersistenceDescriptor pd = inst.__getPersistenceDescriptor();
		Descriptor entityD = pd.getParentDescriptor();
		if ((entityD instanceof EjbCMPEntityDescriptor)
		&& !((EjbCMPEntityDescriptor) entityD).isEJB20()) {
			// this nifty feature only applies to 2.0 entity beans
			return (PersistentState) inst;
		}

		Class stateC = pd.getStateClass();

		PersistentState state;
		try {
			state = (PersistentState) stateC.newInstance();
		} catch (Exception e) {
			throw new EJBException(e);
		}
		state.__setPersistenceDescriptor(pd);
		state.__setInstance(inst);
		inst.__setPersistentState(state);
		return state;
	}

	/**
	 * Caches a newly created state under its descriptor name and key. CMP entity descriptors are
	 * cached only when they are EJB 2.0; every other descriptor kind is always cached.
	 */
	private void addPersistentState(PersistentState state, 
			Object pkey, Descriptor entityD) 
	{
		if (entityD instanceof EjbCMPEntityDescriptor) {
			if (((EjbCMPEntityDescriptor) entityD).isEJB20()) {
				// this nifty feature only applies to 2.0 entity beans
				PersistentKey key = new PersistentKey(entityD.getName(), pkey);
				stateObjTable.put(key, state);
			}
		} else {
			// 1.1 object, or CMR dependent object in 1.1 container
			PersistentKey key = new PersistentKey(entityD.getName(), pkey);
			stateObjTable.put(key, state);
		}
	}


	/**
	 * Table key pairing a descriptor name with a primary key, so equal keys of different bean
	 * types stay apart. hashCode uses only pkey, which agrees with equals because equal keys have
	 * equal pkeys. Neither field may be null, since equals and hashCode dereference them.
	 */
	private class PersistentKey {
		String ddName;
		Object pkey;

		PersistentKey(String ddName, Object pkey)
		{
			this.ddName = ddName;
			this.pkey = pkey;
		}

		public final boolean equals(Object obj)
		{
			if (!(obj instanceof PersistentKey)) {
				return false;
			}
			PersistentKey other = (PersistentKey) obj;
			if (!ddName.equals(other.ddName)) {
				return false;
			}
			return pkey.equals(other.pkey);
		}

		public final int hashCode()
		{
			return pkey.hashCode();
		}

		public String toString()
		{
			return new StringBuffer().append("Type: ").append(ddName)
				.append(" Pkey: ").append(pkey).toString();
		}
	}

	/**
	 * Registers a PMSet so that afterCompletion can invalidate it.
	 */
	void addCollection(PMSet coll) {
		collections.add(coll);
	}

	/**
	 * 2.0 beans are bound to their cached or freshly loaded state. 1.1 beans are their own state,
	 * so their row is read again on every call and they are marked loaded.
	 */
	public void ejbLoad(EntityBean entity) 
	{
		PersistentInstance inst = (PersistentInstance) entity;
		Object pkey = inst.__getPrimaryKey();

		try {
			PersistenceDescriptor pd = inst.__getPersistenceDescriptor();
			if (((EjbCMPEntityDescriptor) 
			pd.getParentDescriptor()).isEJB20()) {
				getOrLoadPersistentState(pkey, pd, inst);
				
			} else {
				PersistentState state = (PersistentState) entity;
				pm.loadRow(state, pkey);
				state.__setStatus(1);
			}
		} catch (Exception e) {
			EJBUtils.throwEJBException(e);
		}
	}

	/**
	 * 1.1 beans write their row at once. 2.0 beans only drop the link between instance and state,
	 * leaving the state in the table for pm.beforeCompletion.
	 */
	public void ejbStore(EntityBean entity)
	{
		PersistentInstance inst = (PersistentInstance) entity;
		PersistentState state = inst.__getPersistentState();

		if (!((EjbCMPEntityDescriptor)
		inst.__getPersistenceDescriptor().getParentDescriptor()).isEJB20()) {
			pm.storeRow(state, inst.__getPrimaryKey());
			state.__setStatus(1);
		} else {
			// 2.0 beans: detach the state from the instance
			inst.__setPersistentState(null);

			if (state != null)
				state.__setInstance(null);
		}
	}

	/**
	 * Any failure is passed to EJBUtils.throwEJBException; the trailing null is reached only if
	 * that call returns, and 1.1 descriptors also yield null.
	 */
	public PersistentState getPersistentState(EntityBean entity)
	{
		PersistentInstance inst = (PersistentInstance) entity;
		Object pkey = inst.__getPrimaryKey();
		try {
			return getOrLoadPersistentState(pkey, 
				inst.__getPersistenceDescriptor(), inst);
		} catch (Exception e) {
			EJBUtils.throwEJBException(e);
		}
		return null;
	}

	// called before ejbCreate
	public void beforeEjbCreate(EntityBean entity)
	{
		// Creates the state and lets the persistence manager reset its fields before ejbCreate
		// fills them.
		PersistentState state = 
			createPersistentState((PersistentInstance) entity);
		pm.resetFields(state);
	}

	// called after ejbCreate
	public Object afterEjbCreate(EntityBean entity) 
		throws CreateException
	{
		// Settles the primary key after ejbCreate and caches the state under it. Without a
		// specified key, a Long is made from the current time plus pm.getNextLong() and written
		// into the first key field: time 1000 plus 5 gives key 1005. With a specified key, a null
		// key is rejected, and a cached state whose status is not 0, or an existing database row,
		// raises DuplicateKeyException.
		PersistentInstance inst = (PersistentInstance) entity;
		PersistentState state = inst.__getPersistentState();
		PersistenceDescriptor pd = inst.__getPersistenceDescriptor();
		EjbCMPEntityDescriptor ejbD = (EjbCMPEntityDescriptor)
			pd.getParentDescriptor();

		Object pkey;

		if (!pd.primaryKeyIsSpecified()) {
			long lkey = System.currentTimeMillis();
			lkey += pm.getNextLong();
			pkey = new Long(lkey);
			try {
				// An IllegalAccessException here is ignored, and pkey is still cached and
				// returned.
				pd.getPkeyFieldInfo()[0].field.set(state, pkey);
			} catch (IllegalAccessException ae) {
				// primary key field is assumed to be accessible
			}
		} else {
			pkey = pm.getPrimaryKey(state);
			if (pkey == null) {
				throw new CreateException(
						"Primary key fields of bean not initialized.");
			}
			PersistentKey key = 
				new PersistentKey(ejbD.getName(), pkey);
			PersistentState existingState = 
				(PersistentState) stateObjTable.get(key);

			if ((existingState == null)
			|| (existingState.__getStatus() == 0)) {
				// no live state with the same pk in this partition

				// check existence of key in database
				if (pm.primaryKeyExists(pkey,pd)) {
					throw new DuplicateKeyException
					("Duplicate primary key");
				}
			} else {
				throw new DuplicateKeyException("Duplicate primary key");
			}
		}

		// For a 1.1 CMP descriptor this caches nothing.
		addPersistentState(state, pkey, ejbD);

		return pkey;
	}

	// called after ejbPostCreate
	public void ejbPostCreate(EntityBean entity) 
	{
		// ejbRemove reads the status set here to tell beans created in this transaction from
		// loaded ones.
		PersistentInstance inst = (PersistentInstance) entity;
		PersistentState state = inst.__getPersistentState();
		// status 2: created
		state.__setStatus(2);
	}

	/**
	 * 1.1 beans delete their row unless they were created in this transaction, and are then marked
	 * loaded. 2.0 beans first have every relationship nulled. A bean created in this transaction
	 * goes back to status 0; any other gets status 3, so later access and finders reject it. The
	 * instance is then unlinked from its state, which stays cached.
	 */
	public void ejbRemove(EntityBean entity) 
	{
		PersistentInstance inst = (PersistentInstance) entity;
		PersistentState state = inst.__getPersistentState();
		// Loads the state if the instance was not bound yet, so the status checks below see real
		// data.
		if (state == null) {
			state = getPersistentState(entity);
			inst.__setPersistentState(state);
		}

		Descriptor ejbD = inst.__getPersistenceDescriptor()
			.getParentDescriptor();
		if (!((EjbCMPEntityDescriptor) ejbD).isEJB20()) {
			if (state.__getStatus() != 2) {
				pm.removeRow(state, inst.__getPrimaryKey());
			}
			state.__setStatus(1);
		} else {
			rm.nullifyAllRelationships(this, inst);

			if (state.__getStatus() == 2) {
				// created in this tx: back to unknown
				state.__setStatus(0);
			} else {
				// deleted
				state.__setStatus(3);
			}
			inst.__setPersistentState(null);
			state.__setInstance(null);
		}
	}

	// Entity queries...

	public Object ejbFindByPrimaryKey(EntityBean entity, Object pkey) 
	throws FinderException
	{
		// A cached state answers without a query: it counts as found if its status is neither 3
		// nor 0, and otherwise raises ObjectNotFoundException, so a removed or hollow entry hides
		// any database row. Only an uncached key is checked against the database.
		PersistenceDescriptor pd = 
			((PersistentInstance) entity).__getPersistenceDescriptor();
		PersistentKey key = new PersistentKey(pd.getParentDescriptor()
			.getName(), pkey);
		PersistentState state = (PersistentState) stateObjTable.get(key);
		if (state != null) {
			// Object in memory
			if ((state.__getStatus() != 3)
			&& (state.__getStatus() != 0)) {
				return pkey; // return pkey for found entity
			}
			throw new ObjectNotFoundException();
		}

		// db query to verify existence
		if (pm.primaryKeyExists(pkey, 
				((PersistentInstance) entity).__getPersistenceDescriptor()))
			return pkey;

		throw new ObjectNotFoundException("No database row for primary key");
	}

	/**
	 * Flushes every cached state so the SQL query sees this transaction's changes, then picks the
	 * engine's EJB 2.0 or 1.1 finder from the bean descriptor.
	 */
	public Object ejbFinder(EntityBean entity, Method m, Object args[])
		throws FinderException
	{
		// beforeCompletion performs necessary flushing...
		pm.beforeCompletion(tx, stateObjTable.values());

		PersistentInstance inst = (PersistentInstance) entity;
		EjbCMPEntityDescriptor ejbD = (EjbCMPEntityDescriptor) 
			inst.__getPersistenceDescriptor().getParentDescriptor();

		// use sql engine
		if (ejbD.isEJB20())
			return pm.getSQLEngine().ejb20Finder(entity, m, args, ejbD);
		else
			return pm.getSQLEngine().ejb11Finder(entity, m, args, ejbD);
	}

	// Entity selectors...

	public Object ejbSelector(PersistentInstance inst, Method m, Object args[])
		throws FinderException
	{
		// Same flush before the query; this partition is passed on to the engine's selector.
		pm.beforeCompletion(tx, stateObjTable.values());

		PersistenceDescriptor pd = inst.__getPersistenceDescriptor();

		return pm.getSQLEngine().ejbSelector(inst, m, args, pd, this);
	}

	//
	// TX Synchronization interface methods: 
	//

	public void beforeCompletion()
	{
		// Transaction callback: hands every cached state to the persistence manager before the
		// transaction completes.
		pm.beforeCompletion(tx, stateObjTable.values());
	}

	/**
	 * Runs on commit and rollback alike, since status is not examined. The partition is released
	 * from the manager first; then the table is dropped and every registered collection is
	 * invalidated.
	 */
	public void afterCompletion(int status) 
	{
		pm.releasePartition(this);

		// release cached persistent state objects
		stateObjTable = null;

		// invalidate dangling collections
		for (int i = 0; i < collections.size(); i++) {
			PMSet myColl = (PMSet) collections.get(i);
			myColl.invalidate();
		}
		collections = null;
	}
}
