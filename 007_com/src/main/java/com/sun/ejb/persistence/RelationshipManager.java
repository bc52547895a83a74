package com.sun.ejb.persistence;

import com.sun.ejb.EJBUtils;
import com.sun.ejb.PersistenceUtils;
import com.sun.ejb.PersistentInstance;
import com.sun.ejb.PersistentState;
import com.sun.enterprise.deployment.CMRFieldInfo;
import com.sun.enterprise.deployment.EjbAbstractDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;
import com.sun.enterprise.deployment.RelationRoleDescriptor;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EntityBean;
import javax.naming.InitialContext;

/**
 * Keeps both sides of container-managed relationships in step for states held in a partition, and
 * loads related values and join rows only when they are first needed.
 */
public class RelationshipManager {

    private static final boolean debug = false;

    private PersistenceManagerImpl pm;
    private InitialContext initialCtx;

    RelationshipManager(PersistenceManagerImpl pm) {
        this.pm = pm;
        try {
            initialCtx = new InitialContext();
        } catch (Exception e) {}
    }

    // For updating all relationships of a state to null, in preparation
    // for futures saves and deletes.
    void nullifyAllRelationships(PartitionImpl partition, PersistentInstance ctx) {
        PersistentState state = ctx.__getPersistentState();
        try {
            PersistenceDescriptor pd = ctx.__getPersistenceDescriptor();

            CMRFieldInfo cmrFieldInfo[] = pd.getCMRFieldInfo();
            for (int i = 0; i < cmrFieldInfo.length; i++) {
                RelationRoleDescriptor self = cmrFieldInfo[i].role;
                RelationRoleDescriptor partner = self.getPartner();
                Field cmrField = cmrFieldInfo[i].field;

                // Loads the stored value first, so that an unloaded field does not read as null
                // and skip the disconnect or cascade below.
                cmrGet(state, pd, cmrFieldInfo[i], partition);
                Object oldVal = cmrField.get(state);

                EjbCMPEntityDescriptor targetDesc = partner.getOwner();

                // The field is cleared through cmrSet before the cascade, so both sides are
                // disconnected by the time the target is removed.
                if( !partner.getIsMany() ) {
                    // Note - we use cmrSet even though cascadeDelete can result in removal of the target instance.
                    cmrSet(state, pd, cmrFieldInfo[i], null, partition);
                    cmrField.set(state, null);
                    if( oldVal != null && partner.getCascadeDelete() ) {
                        if( oldVal instanceof EJBLocalObject ) {
                            PersistenceUtils.removeBean(targetDesc, (EJBLocalObject) oldVal);
                        } else {
                            PersistenceUtils.removeBean(targetDesc, oldVal);
                        }
                    }
                } else {
                    Iterator it = ((PMSet) oldVal).iterator();
                    while( it.hasNext() ) {
                        Object target = it.next();
                        // This preserves collection status as 'complete'.
                        it.remove();
                        if( partner.getCascadeDelete() ) {
                            // Cascade removal runs per member only after the iterator has detached
                            // that member from the set.
                            PersistenceUtils.removeBean(targetDesc, (EJBLocalObject) target);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including one from a cascaded removal, is rethrown through EJBUtils and
            // stops the remaining fields.
            EJBUtils.throwEJBException(e);
        }
    }

    // TODO: Explain what the Object parameter is for.  Does it have to be a PersistentState, local object, or entity bean?
    // Note that it is valid to pass a value here that is not yet loaded - that must cause loading of that value.
    // Also note that when any relationship is loaded, *both* sides should be loaded in memory.
    void cmrSet(PersistentState state, PersistenceDescriptor pd, CMRFieldInfo cmrFieldInfo, Object val, PartitionImpl partition)
            throws Exception {

        PersistentInstance ctx = state.__getInstance();

        RelationRoleDescriptor self = cmrFieldInfo.role;
        RelationRoleDescriptor partner = self.getPartner();
        PersistenceDescriptor targetPd = partner.getPersistenceDescriptor();

        if( !partner.getIsMany() ) {

            if( val != null ) {
                if( !(val instanceof EJBLocalObject) ) {
                    throw new IllegalArgumentException("Argument must be a local object type.");
                }
            }

            // A failed lookup of the new value and a value whose status is 3 are both rejected
            // with the same message, before any field is changed.
            PersistentState valState = null;
            try {
                valState = getPersistentState(val, targetPd, partition);
            } catch (Exception e) {
                throw new IllegalArgumentException("Object has been deleted");
            }
            if( valState != null && valState.__getStatus() == 3 ) {
                throw new IllegalArgumentException("Object has been deleted");
            }

            // The current value is loaded before anything is changed, so its back-reference can be
            // detached first.
            Object oldVal = loadCMRField(state, pd, cmrFieldInfo, partition);
            PersistentState oldState = getPersistentState(oldVal, targetPd, partition);
            CMRFieldInfo oldFieldInfo = partner.getCMRFieldInfo();

            // One-to-one clears the old target's field, while many-to-one removes this state from
            // the old target's collection.
            if( oldState != null ) {
                if( !self.getIsMany() ) {
                    setRelationship(oldState, null, null, partner);
                } else {
                    PMSet coll = (PMSet) loadCMRField(oldState, targetPd, oldFieldInfo, partition);
                    coll.remove(state);
                }
            }

            if( valState != null ) {
                // In one-to-one, the new target may already point at another instance. That link
                // is cleared so the target ends up with exactly one partner.
                if( !self.getIsMany() ) {
                    PersistentState partnerState = getPersistentState(
                            loadCMRField(valState, targetPd, oldFieldInfo, partition), pd, partition);
                    if( partnerState != null ) {
                        setRelationship(partnerState, null, null, self);
                    }
                }
            }

            if( valState == null ) {
                if( !self.getIsMany() ) {
                    setRelationship(state, valState, null, self);
                } else {
                    // When this side is many and the value is null, only this state's field is
                    // cleared.
                    cmrFieldInfo.field.set(state, null);
                }
            } else {
                if( !self.getIsMany() ) {
                    setRelationship(state, valState, (EJBLocalObject) val, self);
                    EjbCMPEntityDescriptor ownerDesc = (EjbCMPEntityDescriptor)
                            pd.getParentDescriptor();
                    // make sure this is LocalObject
                    Object lObj;
                    // The back-reference stored on the target is a local object when the owning
                    // bean supports local interfaces, and otherwise the bare primary key.
                    if( ownerDesc.isLocalInterfacesSupported() ) {
                        lObj = PersistenceUtils.getEJBLocalObject(ownerDesc, ctx.__getPrimaryKey(), ctx);
                    } else {
                        lObj = ctx.__getPrimaryKey();
                    }
                    setRelationship(valState, state, lObj, partner);
                } else {
                    // When this side is many, the link is recorded only by adding this state to
                    // the target's collection.
                    PMSet coll = (PMSet)
                            loadCMRField(valState, targetPd, oldFieldInfo, partition);
                    coll.add(state);
                }
            }
        } else {
            if( val == null ) {
                throw new IllegalArgumentException
                        ("Argument to Collection-valued set must not be null.");
            }
            if( !(val instanceof Collection) ) {
                throw new IllegalArgumentException
                        ("Argument to Collection-valued set must be a java.util.Collection type.");
            }

            Collection newColl = (Collection) val;
            PMSet oldColl = (PMSet) loadCMRField(state, pd, cmrFieldInfo, partition);

            // Without this return, clear() would also empty newColl before its members were
            // copied.
            if( oldColl == newColl ) {
                return;
            }

            // Verify that all new collection members are valid types.
            for( Iterator it = newColl.iterator(); it.hasNext(); ) {
                Object obj = it.next();
                checkCollectionSinkType(state, obj, partner);
            }

            // Now we set the entire collection.
            // First get rid of entire current collection.
            oldColl.clear();

            boolean isReconnecting = false;
            // If both relationships are many, we cannot disconnect sink
            // members from current collection as we are enumerating newColl.
            if( !self.getIsMany() ) {
                // Only when this side is single can a member belong to one collection at a time.
                // Members taken from a set of the same role are then removed from it while they
                // are copied.
                if( newColl instanceof PMSet &&
                        ((PMSet) newColl).getRole().equals(self) ) {
                    // Members are moved out of a collection of the same role.
                    isReconnecting = true;
                }
            }

            // Now add all the members of the new collection to the set.
            for( Iterator it = newColl.iterator(); it.hasNext(); ) {
                Object obj = it.next();
                if( isReconnecting ) {
                    // The member is removed from its source through the iterator before it is
                    // added here, which keeps the enumeration of newColl valid.
                    it.remove();
                }
                oldColl.add(obj);
            }
        }
    }

    // TODO: Define what entity bean types imply for the type check (ie: if they have a sink descriptor?)
    void checkCollectionSinkType(PersistentState state, Object val, RelationRoleDescriptor partner)
            throws Exception {
        // Persistent states are accepted without a type check. Any other value must be an instance
        // of the target's local interface.
        if( val instanceof PersistentState ) { // includes EntityBean
            return;
        }
        partner.getPersistenceDescriptor();
        EjbAbstractDescriptor ejbDesc = (EjbAbstractDescriptor) partner.getOwner();
        // Note: If this does not throw an exception, a future cast will succeed.
        ClassLoader loader = state.getClass().getClassLoader();
        // The interface is loaded through the state's own class loader. If loading fails, the
        // exception propagates to the caller.
        if( !loader.loadClass(ejbDesc.getLocalClassName()).isInstance(val) ) {
            throw new IllegalArgumentException("Bad argument type for collection add");
        }
    }

    // Called on a cmrField.  If a collection, that collection is guaranteed
    // to be complete upon return.
    // NPE or ClassCast Exception may occur if cmr field type does not match.
    private Object loadCMRField(PersistentState state, PersistenceDescriptor pd, CMRFieldInfo fi,
                                PartitionImpl partition)
            throws Exception {
        Object val = fi.field.get(state);
        if( val == null ) {
            cmrGet(state, pd, fi, partition);
            val = fi.field.get(state);
        } else if( val instanceof PMSet &&
                !((PMSet) val).getIsComplete() ) {
            // An incomplete set is completed in place, so the same instance is returned.
            cmrGet(state, pd, fi, partition);
        }
        return val;
    }

    PersistentState getPersistentState(Object val, PersistenceDescriptor targetPd, PartitionImpl partition) {

        if( val == null ) {
            return null;
        }

        // The order matters: a PersistentState is returned as is, and an EntityBean is cast to
        // PersistentInstance. Any value other than a local object is treated as the target's
        // primary key.
        if( val instanceof PersistentState ) {
            return (PersistentState) val;
        }

        if( val instanceof EntityBean ) {
            return ((PersistentInstance) val).__getPersistentState();
        }

        if( val instanceof EJBLocalObject ) {
            return partition.getOrLoadPersistentState(((EJBLocalObject) val).getPrimaryKey(),
                    targetPd, null);
        }

        // Assume this is the key of the related object: same as target primary key
        return partition.getOrLoadPersistentState(val, targetPd, null);
    }

    // TODO: Should the be a way for the input state to 'know' that all collection fields have been loaded?
    // Note that load of subcollections might be triggered by iteration of parent collection.
    void cmrGet(PersistentState state, PersistenceDescriptor pd, CMRFieldInfo cmrFieldInfo,
                PartitionImpl partition)
            throws Exception {

        Object key = pm.getPrimaryKey(state);

        pd.getParentDescriptor();

        RelationRoleDescriptor self = cmrFieldInfo.role;
        // The 'partner' is the RelationRole that governs the join table, if
        // any.
        RelationRoleDescriptor partner = self.getPartner();
        PersistenceDescriptor targetPd = partner.getPersistenceDescriptor();
        Field cmrField = cmrFieldInfo.field;

        // When the partner is many, this field holds a PMSet. A complete set is left as it is, and
        // otherwise the join rows fill it.
        if( partner.getIsMany() ) {
            PMSet coll = (PMSet) cmrField.get(state);
            if( coll != null &&
                    coll.getIsComplete() ) {
                return;
            }

            // Load join rows, if any
            HashSet joinObjs = pm.loadJoinObjects(state, key, pd, cmrFieldInfo, partition);

            if( coll == null ) {
                // A new set is created already complete and is registered with the partition.
                coll = new PMSet(partition, state, cmrFieldInfo.role, this, joinObjs, true);
                partition.addCollection(coll);
            } else {
                coll.complete(joinObjs);
            }
            cmrField.set(state, coll);
        } else { // !partner.getIsMany()

            // A non-null single value counts as already loaded.
            Object val = cmrField.get(state);
            if( val != null ) {
                return;
            }

            Object targetPk = null;

            // many-1 relation: load join row and extract

            if( cmrFieldInfo.role.getIsMany() ) {
                // When this side is many and the partner is single, the link lives in a join row.
                // A cached row with status 3 or 0 leaves the field null.
                PersistentState cachedJoinObj = partition.getJoinObjForPkey(key, self);

                if( cachedJoinObj != null ) {
                    // First, see if we have already cached some join obj for
                    // related field.

                    //TODO make sure this is Partition-level cached
                    if( cachedJoinObj.__getStatus() == 3 ||
                            cachedJoinObj.__getStatus() == 0 ) {
                        // force the field to null and just return;
                        return;
                    }
                } else if( cachedJoinObj == null ) {
                    // go to DB
                    HashSet joinObjs = pm.loadJoinObjects(state, key, pd, cmrFieldInfo, partition);
                    // Should be at most 1 for many-1

                    if( joinObjs.size() == 0 ) {
                        // No join row means no related object, so the field stays null.
                        return;
                    } else if( joinObjs.size() != 1 ) {
                        throw new EJBException
                                ("Error: Join Table has more than 1 row for many-1 relationship");
                    }
                    cachedJoinObj = (PersistentState) joinObjs.iterator().next();
                }

                // Now we have the join object and our local foreign key.
                // However, to obtain the target key, we still need to obtain
                // the partner's foreign key.

                // Note that we have no duplication in the PersistentFieldInfo in ManyToMany when self==partner
                JoinObjectDescriptor jobjDesc = partner.getRelationshipDescriptor().getJoinDescriptor();

                // Now, we 'remove' the primary key field from the foreign key
                // set, leaving the foreign keys to build the instance's pkey.

                // Scan fk fields, ignoring _src fields.  Remaining fkeys will
                // map to primary key.
                Vector fk = new Vector();
                PersistentFieldInfo fki[] = jobjDesc.getPersistenceDescriptor().getPersistentFieldInfo();
                for (int i = 0; i < fki.length; i++) {
                    // Join fields that do not relate to this descriptor are the target's foreign
                    // keys, and they make up the target key.
                    if( fki[i].relatedObj != pd ) {
                        fk.add(fki[i]);
                    }
                }

                targetPk = getPkeyFromForeignKey(cachedJoinObj,
                        targetPd,
                        (PersistentFieldInfo[]) fk.toArray(new PersistentFieldInfo[fk.size()]));
            } else { // !(cmrFieldInfo.role.getIsMany())
                // many-1: just  extract foreign key fields from this row
                targetPk = getPkeyFromForeignKey(state, targetPd, cmrFieldInfo.fkeyFields);
            }

            // A null key, for example any null part of a composite key, leaves the field null.
            if( targetPk == null ) {
                return;
            }

            EjbCMPEntityDescriptor targetDesc = (EjbCMPEntityDescriptor)
                    partner.getOwner();
            Object lObj;
            if( targetDesc.isLocalInterfacesSupported() ) {
                lObj = PersistenceUtils.getEJBLocalObject(targetDesc, targetPk, null);
            } else {
                lObj = targetPk;
            }

            cmrField.set(state, lObj);
        }
    }

    // Given a join object, remove it from its related collection, perhaps
    // deleting it if cascade delete.
    void collectionRemove(Object joinPk, JoinObjectDescriptor joinObjDesc,
                          RelationRoleDescriptor role, PartitionImpl partition)
            throws Exception {

        // Only a sink that is already loaded is updated. An unloaded one is left for the next
        // load.
        PersistentState sink = partition.getJoinSinkStateIfLoaded(joinPk, joinObjDesc, role);
        if( sink == null ) {
            // Since pmset was unloaded, in-memory structure for join group has
            // been removed, no action necessary.
            return;
        }

        // Nulling one side of the relationship.
        // Both sides are nullified (as 2 separate method invocations).
        RelationRoleDescriptor partner = role.getPartner();
        PersistenceDescriptor partnerPd = partner.getPersistenceDescriptor();
        String partnerCmrName = partner.getCMRField();
        if( partnerCmrName == null ) {
            // If it is unidirectional, no name.
            partnerCmrName = "_reverse_" + role.getCMRField();
        }
        CMRFieldInfo fi = partnerPd.getCMRFieldInfoByName(partnerCmrName);

        if( role.getIsMany() ) {
            PMSet coll = (PMSet) fi.field.get(sink);
            if( coll != null ) {
                coll.removeJoinObject(joinPk);
            }
        } else {
            fi.field.set(sink, null);
        }
    }

    // Given the type of a related object, and a join object from the
    // join table involving it, return the join object in the PM
    // rep that can be used to add to the join collection corresponding to <role>.
    // We need only obtain join objects and facilitate their update.
    void collectionAdd(Object joinPK, JoinObjectDescriptor joinObjDesc, PersistentState source,
                       Object sinkPK, RelationRoleDescriptor role, PartitionImpl partition)
            throws Exception {

        RelationRoleDescriptor partner = role.getPartner();
        PersistenceDescriptor partnerPd = partner.getPersistenceDescriptor();
        PersistenceDescriptor pd = role.getPersistenceDescriptor();

        CMRFieldInfo partnerFieldInfo = partner.getCMRFieldInfo();

        PersistentState sink = getPersistentState(sinkPK, partnerPd, partition);

        if( role.getIsMany() ) {
            PMSet coll = (PMSet)
                    partnerFieldInfo.field.get(sink);
            // An existing set just records the join key.
            if( coll != null ) {
                coll.addJoinObject(joinPK);
                return;
            } else {
                HashSet temp = new HashSet();
                temp.add(joinPK);
                // A new set holds only this join key and is marked incomplete, so a later read
                // loads the remaining rows.
                coll = new PMSet(partition, sink, partner, this, temp, false);
                partition.addCollection(coll);
                partnerFieldInfo.field.set(sink, coll);
            }
        } else {
            // Remove old sink for other side and current value.
            Object oldSinkPK = partnerFieldInfo.field.get(sink);
            // The sink's current value is loaded so that its old partner can be detached.
            if( oldSinkPK == null ) {
                // Attempt to load related field
                cmrGet(sink, partnerPd, partnerFieldInfo, partition);
                oldSinkPK = partnerFieldInfo.field.get(sink);
            }

            PersistentState oldSinkState =
                    getPersistentState(oldSinkPK, pd, partition);

            // Remove from collection
            if( oldSinkState != null ) {
                Collection oldColl = (Collection)
                        role.getCMRFieldInfo().field.get(oldSinkState);

                if( oldColl != null ) {
                    oldColl.remove(sinkPK);
                } else {
                    // !!!TBD joinobj caching question.  Should we simulate what will
                    // already be true, namely that the state of the join
                    // object we are looking at will change?
                    PersistentState joinObjState = partition.
                            getOrCreateJoinObject(oldSinkState, role, sinkPK, joinObjDesc, true);
                    // A join object with status 2 is set to 0, and any other status is set to 3.
                    if( joinObjState.__getStatus() == 2 ) {
                        // Non-persistent object in persistent collection
                        joinObjState.__setStatus(0);
                    } else {
                        joinObjState.__setStatus(3);
                    }
                }
            }

            // Expose new sink for this side.
            PersistentInstance ctx = source.__getInstance();
            Object lObj;
            // Without an instance, the key is taken from the persistence manager.
            if( ctx != null ) {
                lObj = ctx.__getPrimaryKey();
            } else {
                lObj = pm.getPrimaryKey(source);
            }

            EjbCMPEntityDescriptor sourceDesc =
                    (EjbCMPEntityDescriptor) pd.getParentDescriptor();
            if( sourceDesc.isLocalInterfacesSupported() ) {
                lObj = PersistenceUtils.getEJBLocalObject(sourceDesc, lObj, ctx);
            }
            partnerFieldInfo.field.set(sink, lObj);

            // Expose sourcePK to join object.
            PersistentFieldInfo fki[] = joinObjDesc.getPersistenceDescriptor().getPersistentFieldInfo();
            for (int i = 0; i < fki.length; i++) {
                PersistentFieldInfo fi = fki[i];
                // Join fields that relate to the source descriptor are filled from the source's
                // public field of the same related name.
                if( fi.relatedObj == pd ) {
                    Field pk = source.getClass().getField(fi.relatedName);
                    fi.field.set(joinPK, pk.get(source));
                }
            }
        }
    }

    // Sets the field in a PersistentState corresponding to a CMR <role>.
    // TODO: Should we have code to detect foreign key fields that are updated directly???
    private void setRelationship(PersistentState that, PersistentState other, Object targetPk,
                                 RelationRoleDescriptor role)
            throws Exception {

        CMRFieldInfo cmrFieldInfo = role.getCMRFieldInfo();

        // Setting the field first and then the foreign keys keeps both representations of the link
        // in agreement.
        cmrFieldInfo.field.set(that, targetPk);

        PersistentFieldInfo fkeyFin[] = cmrFieldInfo.fkeyFields;

        if( targetPk == null ) {
            for (int i = 0; i < fkeyFin.length; i++) {
                // Primitive foreign key fields cannot hold null, so they keep their current
                // values.
                if( fkeyFin[i].field.getType().isPrimitive() ) {
                    continue;
                }
                {
                    fkeyFin[i].field.set(that, null);
                }
            }
        } else {
            // !!!TBD: Use PM helper methods for loading?
            Class thatClass = other.getClass();
            for (int i = 0; i < fkeyFin.length; i++) {
                // TODO: Need to handle foreignkeys which are case-misnamed (?)
                Field srcFkeyField = thatClass.getField(fkeyFin[i].relatedName);
                fkeyFin[i].field.set(that, srcFkeyField.get(other));
            }
        }
        // A status of 1 becomes 4 whenever a relationship is written. Other statuses are left as
        // they are.
        if( that.__getStatus() == 1 ) {
            that.__setStatus(4);
        }
    }

    private Object getPkeyFromForeignKey(PersistentState psNew, PersistenceDescriptor pd,
                                         PersistentFieldInfo fkFields[]) {
        try {
            // A null descriptor or a single-field key returns the first foreign key value as is,
            // which may be null.
            if( pd == null || pd.primaryKeyIsOneField() ) {
                return fkFields[0].field.get(psNew);
            } else {
                Class pkClass = pd.getPrimaryKeyClass();
                // A composite key needs a public no-argument constructor, and its public fields
                // must match the relatedName values.
                Object pkObject = pkClass.newInstance();
                for (int i = 0; i < fkFields.length; i++) {
                    Object keyVal = fkFields[i].field.get(psNew);

                    // Any null part makes the whole key null. For example, with fields a=7 and
                    // b=null the result is null rather than a partial key.
                    if( keyVal == null ) {
                        return null;
                    }

                    pkClass.getField(fkFields[i].relatedName).set(pkObject, keyVal);
                }
                return pkObject;
            }
        } catch (Exception e) {
            // Reflection failures are wrapped in an EJBException.
            throw new EJBException(e);
        }
    }
}
