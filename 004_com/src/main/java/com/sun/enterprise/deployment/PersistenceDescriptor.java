/*
 * Holds the container-managed persistence data of one entity bean, or of a join object when
 * parentDescriptor is null. It keeps cmp-fields in insertion order with repeats set aside, queries
 * keyed by reflected Method, and SQL statements keyed by operation. Queries given as a
 * MethodDescriptor are first resolved to a Method on the bean's classes. The field-info methods
 * load the bean, key, home and state classes and reflect on them to build PersistentFieldInfo and
 * CMRFieldInfo arrays, adding the foreign key fields supplied through setFkeyFields. Nothing is
 * cached: each call reflects again.
 */
package com.sun.enterprise.deployment;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

/**
 * The container-managed persistence of an entity bean: its cmp-fields and the queries of its
 * finder and select methods.
 */
public class PersistenceDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.PersistenceDescriptor {

    /**
     * Null marks a join object's descriptor; most methods below then take the joinObject branch,
     * and those that dereference this field need a bean.
     */
    private EjbCMPEntityDescriptor parentDescriptor;
    private Set cmpFields = new OrderedSet();
    /**
     * Receives every field that addCMPField could not add because an equal one was already
     * present.
     */
    private Vector duplicateCMPFields = new Vector();
    /** Method to QueryDescriptor */
    private Hashtable queries = new Hashtable();

    public EjbCMPEntityDescriptor getParentDescriptor() {
	return parentDescriptor;
    }

    public void setParentDescriptor(EjbCMPEntityDescriptor parent) {
	parentDescriptor = parent;
    }

    public Set getCMPFields() {
	return cmpFields;
    }

    public void setCMPFields(Set fields) {
	// Copies into a new OrderedSet, so repeats in the argument are dropped without being recorded
	// as duplicates, and later changes to the argument are not seen.
	cmpFields = new OrderedSet(fields);
	changed();
    }

    public void addCMPField(FieldDescriptor field) {
	// add returns false for an equal field: adding "price" twice leaves one copy in cmpFields and
	// one in duplicateCMPFields.
	if (!cmpFields.add(field)) {
	    duplicateCMPFields.addElement(field);
	}
	changed();
    }

    public void removeCMPField(FieldDescriptor field) {
	// The duplicate list is left as it is, so hasDuplicate can stay true after the field is
	// removed.
	cmpFields.remove(field);
	changed();
    }

    /** The cmp-fields named more than once. */
    public Vector getDuplicateCMPFields() {
	return duplicateCMPFields;
    }

    public boolean hasDuplicate() {
	return !duplicateCMPFields.isEmpty();
    }

    /** The finder and select methods that have a query. */
    public Set getQueriedMethods() {
	// Returns a copy that callers may change; its order follows the Hashtable's keys, not the
	// order in which queries were set.
	return new OrderedSet(queries.keySet());
    }

    /** The query of the finder or select method, found on the bean's classes. */
    public QueryDescriptor getQueryFor(MethodDescriptor method) {
	Method reflected = method.getMethod(parentDescriptor);
	// Returns null when the method does not resolve on the bean's classes, and the Method-keyed
	// table is then not consulted.
	return (reflected == null) ? null : getQueryFor(reflected);
    }

    public void setQueryFor(MethodDescriptor method, QueryDescriptor query) {
	Method reflected = method.getMethod(parentDescriptor);
	// Setting a query needs a resolvable method, unlike get and remove, which quietly do nothing
	// in that case.
	if (reflected == null) {
	    throw new IllegalArgumentException("No method " + method.getName() + " on the classes of " + parentDescriptor.getName());
	}
	setQueryFor(reflected, query);
    }

    public void removeQueryFor(MethodDescriptor method) {
	Method reflected = method.getMethod(parentDescriptor);
	if (reflected != null) {
	    removeQueryFor(reflected);
	}
    }

    /** The bean class, loaded by the loader of the bean's module. */
    public Class getPersistentClass() {
	// Prefers the bundle's loader and falls back to the current thread's context loader when there
	// is no bundle or the bundle has no loader.
	ClassLoader loader = (getEjbBundleDescriptor() != null && getEjbBundleDescriptor().getClassLoader() != null)
	    ? getEjbBundleDescriptor().getClassLoader() : Thread.currentThread().getContextClassLoader();
	String className = (parentDescriptor == null) ? joinObject.getJoinObjectClass() : parentDescriptor.getEjbClassName();
	try {
	    // Passing initialize false loads the class without running its static initializers.
	    return Class.forName(className, false, loader);
	} catch (ClassNotFoundException e) {
	    throw new IllegalStateException("Cannot load the bean class " + className, e);
	}
    }

    /**
     * The methods that can have a query: the finders of the home interfaces (but
     * findByPrimaryKey) and the ejbSelect methods of the bean class.
     */
    public Set getAllPossibleQueriedMethods() {
	Set methods = new OrderedSet();
	ClassLoader loader = getPersistentClass().getClassLoader();
	// Checks the remote home, then the local home, each paired with its method-interface symbol;
	// this dereferences parentDescriptor, so it cannot be used on a join object's descriptor.
	String[] homes = { parentDescriptor.getHomeClassName(), parentDescriptor.getLocalHomeClassName() };
	String[] symbols = { MethodDescriptor.EJB_HOME, MethodDescriptor.EJB_LOCALHOME };
	for (int i = 0; i < homes.length; i++) {
	    // A bean without one of the two homes has null or an empty name for it, and that home is
	    // skipped.
	    if (homes[i] == null || homes[i].length() == 0) {
		continue;
	    }
	    try {
		Method[] declared = Class.forName(homes[i], false, loader).getMethods();
		for (int m = 0; m < declared.length; m++) {
		    // getMethods includes inherited public methods; findByName(String) is added, while
		    // findByPrimaryKey is left out whatever its parameters.
		    if (declared[m].getName().startsWith("find") && !declared[m].getName().equals("findByPrimaryKey")) {
			methods.add(new MethodDescriptor(declared[m], symbols[i]));
		    }
		}
	    } catch (ClassNotFoundException e) {
		throw new IllegalStateException("Cannot load the home interface " + homes[i], e);
	    }
	}
	Method[] beanMethods = getPersistentClass().getMethods();
	for (int m = 0; m < beanMethods.length; m++) {
	    // Only public methods are seen, so an ejbSelect method must be public on the bean class or
	    // a superclass to be listed.
	    if (beanMethods[m].getName().startsWith("ejbSelect")) {
		methods.add(new MethodDescriptor(beanMethods[m], MethodDescriptor.EJB_BEAN));
	    }
	}
	return methods;
    }

    public QueryDescriptor getQueryFor(Method method) {
	return (QueryDescriptor) queries.get(method);
    }

    public void setQueryFor(Method method, QueryDescriptor query) {
	// Hashtable rejects a null query with a NullPointerException; use removeQueryFor to clear an
	// entry.
	queries.put(method, query);
	changed();
    }

    /** Sets the query of the method without telling the listeners (while reading a descriptor). */
    public void setQueryFor2(Method method, QueryDescriptor query) {
	// Same store as setQueryFor, but without calling changed().
	queries.put(method, query);
    }

    public void removeQueryFor(Method method) {
	queries.remove(method);
	changed();
    }

    /** operation to its SQL statement, for the statements that are not queries */
    private Hashtable sqlStatements = new Hashtable();

    public Set getSqlStatementedMethods() {
	// Returns a live view of the table's keys, so removing a key from it removes that statement.
	return sqlStatements.keySet();
    }

    public String getSqlStatementFor(String operation) {
	return (String) sqlStatements.get(operation);
    }

    /** Sets the statement of the operation; null clears it. */
    public void setSqlStatementFor(String operation, String sql) {
	// Hashtable cannot hold a null value, so null is turned into a removal; neither branch calls
	// changed().
	if (sql == null) {
	    sqlStatements.remove(operation);
	} else {
	    sqlStatements.put(operation, sql);
	}
    }

    /** The operations that have a statement. */
    public Set getAllSqlStatementedMethods() {
	return new OrderedSet(sqlStatements.keySet());
    }

    /** Whether SQL has been given for the bean's persistence. */
    public boolean hasCMPData() {
	// Looks only at the SQL statements; cmp-fields and queries do not count.
	return !sqlStatements.isEmpty();
    }

    public boolean isCMPField(String fieldName) {
	// Finds the field when a FieldDescriptor built from the name equals a stored one.
	return cmpFields.contains(new FieldDescriptor(fieldName));
    }

    public EjbBundleDescriptor getEjbBundleDescriptor() {
	if (parentDescriptor == null) {
	    // A join object's descriptor reaches the bundle through its join object; with neither a
	    // bean nor a join object the result is null, and getPersistentClass then falls back to the
	    // context loader.
	    return (joinObject == null) ? null : joinObject.getEjbBundleDescriptor();
	}
	return parentDescriptor.getEjbBundleDescriptor();
    }

    /** The relationships of the bundle that the bean takes part in. */
    public Set getRelationships() {
	Set result = new OrderedSet();
	if (parentDescriptor == null) {
	    // A join object's descriptor reports no relationships.
	    return result;
	}
	for (java.util.Iterator itr = getEjbBundleDescriptor().getRelationships().iterator(); itr.hasNext();) {
	    RelationshipDescriptor next = (RelationshipDescriptor) itr.next();
	    // Compares by identity, so a role counts only when it holds this very descriptor.
	    if (next.getSource().getPersistenceDescriptor() == this || next.getSink().getPersistenceDescriptor() == this) {
		result.add(next);
	    }
	}
	return result;
    }

    /**
     * Both default to false until set.
     */
    private boolean createTableOnDeployment;
    private boolean deleteTableOnUndeployment;

    /** Whether the bean's table is made when the bean is deployed. */
    public boolean getCreateTableOnDeployment() {
	return createTableOnDeployment;
    }

    public void setCreateTableOnDeployment(boolean create) {
	createTableOnDeployment = create;
    }

    /** Whether the bean's table is dropped when the bean is undeployed. */
    public boolean getDeleteTableOnUndeployment() {
	return deleteTableOnUndeployment;
    }

    public void setDeleteTableOnUndeployment(boolean delete) {
	deleteTableOnUndeployment = delete;
    }

    public void addCMPField(com.elbelio.software.ejb.deployment.FieldDescriptor field) {
	// Casts to this package's type, so a field from another implementation fails with
	// ClassCastException.
	addCMPField((com.sun.enterprise.deployment.FieldDescriptor) field);
    }

    public com.elbelio.software.ejb.deployment.QueryDescriptor getQueryFor(com.elbelio.software.ejb.deployment.MethodDescriptor method) {
	return getQueryFor((com.sun.enterprise.deployment.MethodDescriptor) method);
    }

    public void removeCMPField(com.elbelio.software.ejb.deployment.FieldDescriptor field) {
	removeCMPField((com.sun.enterprise.deployment.FieldDescriptor) field);
    }

    public void setQueryFor(com.elbelio.software.ejb.deployment.MethodDescriptor method, com.elbelio.software.ejb.deployment.QueryDescriptor query) {
	setQueryFor((com.sun.enterprise.deployment.MethodDescriptor) method, (com.sun.enterprise.deployment.QueryDescriptor) query);
    }

    public void setQueryFor(java.lang.reflect.Method method, com.elbelio.software.ejb.deployment.QueryDescriptor query) {
	setQueryFor(method, (com.sun.enterprise.deployment.QueryDescriptor) query);
    }

    /**
     * Empty until set. The array is kept, not copied, and getPersistentFieldInfo fills in the
     * field and jdbcType of its entries in place.
     */
    private PersistentFieldInfo[] fkeyFields = new PersistentFieldInfo[0];

    /** The foreign key fields of the bean's one-to-one relationships (set by the CMP deployer). */
    public void setFkeyFields(PersistentFieldInfo[] fields) {
	fkeyFields = fields;
    }

    /** "name" gives "Name", the spelling of a field in its accessors' names. */
    public static String capitalize(String name) {
	// An empty name comes back unchanged instead of failing on charAt(0).
	return (name.length() == 0) ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** The cmp-fields, then the foreign key fields; none for a descriptor of no bean. */
    public PersistentFieldInfo[] getPersistentFieldInfo() {
	Vector result = new Vector();
	// A bean lists its cmp-fields in insertion order; a join object lists the fields generated for
	// both sides of its relationship.
	if (parentDescriptor != null) {
	    for (java.util.Iterator itr = cmpFields.iterator(); itr.hasNext();) {
		result.addElement(getFieldInfo(((FieldDescriptor) itr.next()).getName()));
	    }
	} else if (joinObject != null) {
	    result.addAll(getJoinFieldInfo(false));
	}
	for (int i = 0; i < fkeyFields.length; i++) {
	    // Only entries with no field yet are filled. While the state class is not available
	    // stateField returns null, so each later call tries again.
	    if (fkeyFields[i].field == null) {
		fkeyFields[i].field = stateField(fkeyFields[i].name);
		fkeyFields[i].jdbcType = jdbcTypeOf(fkeyFields[i].type);
	    }
	}
	// Foreign key fields come last, after the cmp-fields or join fields.
	result.addAll(java.util.Arrays.asList(fkeyFields));
	return (PersistentFieldInfo[]) result.toArray(new PersistentFieldInfo[result.size()]);
    }

    /** The primary key fields: the primkey-field, else the key class's public fields. */
    public PersistentFieldInfo[] getPkeyFieldInfo() {
	if (parentDescriptor == null) {
	    // A join object's keys are the generated fields whose names appear in pkeyFields.
	    Vector keys = (joinObject == null) ? new Vector() : getJoinFieldInfo(true);
	    return (PersistentFieldInfo[]) keys.toArray(new PersistentFieldInfo[keys.size()]);
	}
	// A single primkey-field gives a one-element array.
	if (parentDescriptor.getPrimaryKeyFieldDesc() != null) {
	    return new PersistentFieldInfo[] { getFieldInfo(parentDescriptor.getPrimaryKeyFieldDesc().getName()) };
	}
	java.lang.reflect.Field[] keyFields = loadClass(parentDescriptor.getPrimaryKeyClassName()).getFields();
	Vector result = new Vector();
	for (int i = 0; i < keyFields.length; i++) {
	    // Static fields such as serialVersionUID are not key fields.
	    if (!java.lang.reflect.Modifier.isStatic(keyFields[i].getModifiers())) {
		result.addElement(getFieldInfo(keyFields[i].getName()));
	    }
	}
	return (PersistentFieldInfo[]) result.toArray(new PersistentFieldInfo[result.size()]);
    }

    /**
     * One entry for each role of the bean in the bundle's relationships: its cmr-field (or the
     * name made from its partner), typed by its cmr-field-type, else a collection where many of
     * the partner take part, else the partner's local interface.
     */
    public CMRFieldInfo[] getCMRFieldInfo() {
	Vector result = new Vector();
	if (parentDescriptor != null) {
	    for (java.util.Iterator itr = getRelationships().iterator(); itr.hasNext();) {
		RelationshipDescriptor next = (RelationshipDescriptor) itr.next();
		// Both roles are checked, so a relationship of the bean with itself yields two entries.
		RelationRoleDescriptor[] roles = { next.getSource(), next.getSink() };
		for (int i = 0; i < roles.length; i++) {
		    if (roles[i].getPersistenceDescriptor() != this) {
			continue;
		    }
		    CMRFieldInfo info = new CMRFieldInfo();
		    info.role = roles[i];
		    // Without a cmr-field, the name is composed from the partner role.
		    info.name = (roles[i].getCMRField() != null) ? roles[i].getCMRField()
			: com.sun.ejb.PersistenceUtils.composeReverseCmrFieldName(roles[i].getPartner());
		    // The type comes from cmr-field-type if given; otherwise it is java.util.Collection
		    // when the partner side is many, or else the partner bean's local interface.
		    info.type = loadClass((roles[i].getCMRFieldType() != null) ? roles[i].getCMRFieldType()
			: roles[i].getPartner().getIsMany() ? "java.util.Collection"
			: roles[i].getPartner().getOwner().getLocalClassName());
		    info.field = stateField(info.name);
		    Vector fkeys = new Vector();
		    for (int f = 0; f < fkeyFields.length; f++) {
			// A foreign key field belongs to this role when its name has the cmr-field between
			// underscores: for cmr-field "customer", "_customer_id" matches.
			if (fkeyFields[f].name.startsWith("_" + info.name + "_")) {
			    fkeys.addElement(fkeyFields[f]);
			}
		    }
		    info.fkeyFields = (PersistentFieldInfo[]) fkeys.toArray(new PersistentFieldInfo[fkeys.size()]);
		    result.addElement(info);
		}
	    }
	}
	return (CMRFieldInfo[]) result.toArray(new CMRFieldInfo[result.size()]);
    }

    /** A cmp-field typed by its abstract getter (EJB 2.0) or by the bean class's field (1.x). */
    private PersistentFieldInfo getFieldInfo(String name) {
	PersistentFieldInfo info = new PersistentFieldInfo();
	info.name = name;
	try {
	    // For EJB 2.0 and field "price", the type is getPrice()'s return type and the field comes
	    // from the state class, possibly null; for 1.x, a public field of the bean class gives
	    // both.
	    if (parentDescriptor.isEJB20()) {
		info.type = getPersistentClass().getMethod("get" + capitalize(name), new Class[0]).getReturnType();
		info.field = stateField(name);
	    } else {
		info.field = getPersistentClass().getField(name);
		info.type = info.field.getType();
	    }
	} catch (NoSuchMethodException e) {
	    // Reflection failures become IllegalStateException so callers need not declare them.
	    throw new IllegalStateException("No getter for the cmp-field " + name + " of " + parentDescriptor.getName());
	} catch (NoSuchFieldException e) {
	    throw new IllegalStateException("No public cmp-field " + name + " in " + parentDescriptor.getEjbClassName());
	}
	info.jdbcType = jdbcTypeOf(info.type);
	return info;
    }

    private Class loadClass(String name) {
	try {
	    // Loads through the bean class's own loader, so it fails whenever the bean class cannot be
	    // loaded.
	    return Class.forName(name, false, getPersistentClass().getClassLoader());
	} catch (ClassNotFoundException e) {
	    throw new IllegalStateException("Cannot load " + name, e);
	}
    }

    /** The JDBC type (java.sql.Types) the CMP runtime stores a value of the type as. */
    private static int jdbcTypeOf(Class type) {
	try {
	    // A type the mapper rejects with IllegalArgumentException maps to Types.OTHER instead of
	    // failing.
	    return new com.sun.ejb.sqlgen.SQLTypeMapper().getJDBCTypeFor(type);
	} catch (IllegalArgumentException e) {
	    return java.sql.Types.OTHER;
	}
    }

    /**
     * The field of the state class (EJB 2.0: the generated state class, once it is generated)
     * that holds the persistent or relationship field; null before then.
     */
    private java.lang.reflect.Field stateField(String name) {
	// Returns null when there is neither a bean nor a join object, or for an EJB 2.0 bean whose
	// state class has no name yet.
	if ((parentDescriptor == null && joinObject == null)
	    || (parentDescriptor != null && parentDescriptor.isEJB20() && parentDescriptor.getStateImplClassName() == null)) {
	    return null;
	}
	try {
	    return getStateClass().getField(name);
	} catch (Exception e) {
	    // Any failure, such as no public field of that name or an unloadable class, also gives
	    // null, which callers treat as not yet available.
	    return null;
	}
    }

    /** The class whose instances hold the persistent fields: the generated state class (EJB 2.0), else the bean class. */
    public Class getStateClass() {
	// A join object's descriptor and a 1.x bean use the class that getPersistentClass loads.
	return (parentDescriptor != null && parentDescriptor.isEJB20())
	    ? loadClass(parentDescriptor.getStateImplClassName()) : getPersistentClass();
    }

    public Class getPrimaryKeyClass() {
	return loadClass(parentDescriptor.getPrimaryKeyClassName());
    }

    /** Whether the key is one cmp-field (a primkey-field) rather than a compound key class. */
    public boolean primaryKeyIsOneField() {
	return parentDescriptor != null && parentDescriptor.getPrimaryKeyFieldDesc() != null;
    }

    /** Whether the bean names its key class (an unknown key, java.lang.Object, is made by the container). */
    public boolean primaryKeyIsSpecified() {
	// Needs a bean, because it dereferences parentDescriptor.
	return !"java.lang.Object".equals(parentDescriptor.getPrimaryKeyClassName());
    }

    /** The public fields of a compound key class, in the order of getPkeyFieldInfo. */
    public java.lang.reflect.Field[] getPkeyClassFields() {
	// A single-field key has no key-class fields to list.
	if (primaryKeyIsOneField()) {
	    return new java.lang.reflect.Field[0];
	}
	if (parentDescriptor == null) {
	    // For a join object the fields come from its key infos, and an entry is null where
	    // stateField found none.
	    PersistentFieldInfo[] keys = getPkeyFieldInfo();
	    java.lang.reflect.Field[] fields = new java.lang.reflect.Field[keys.length];
	    for (int i = 0; i < keys.length; i++) {
		fields[i] = keys[i].field;
	    }
	    return fields;
	}
	java.lang.reflect.Field[] keyFields = getPrimaryKeyClass().getFields();
	Vector result = new Vector();
	for (int i = 0; i < keyFields.length; i++) {
	    if (!java.lang.reflect.Modifier.isStatic(keyFields[i].getModifiers())) {
		result.addElement(keyFields[i]);
	    }
	}
	return (java.lang.reflect.Field[]) result.toArray(new java.lang.reflect.Field[result.size()]);
    }

    /** The persistent fields that are not part of the key, in the order of getPersistentFieldInfo. */
    public PersistentFieldInfo[] getNonPkeyPersFieldInfo() {
	// Drops every entry whose name equals a key field's name: with fields [id, name] and key [id],
	// the result is [name].
	PersistentFieldInfo[] all = getPersistentFieldInfo();
	PersistentFieldInfo[] keys = getPkeyFieldInfo();
	Vector result = new Vector();
	for (int i = 0; i < all.length; i++) {
	    boolean isKey = false;
	    for (int k = 0; k < keys.length; k++) {
		isKey |= all[i].name.equals(keys[k].name);
	    }
	    if (!isKey) {
		result.addElement(all[i]);
	    }
	}
	return (PersistentFieldInfo[]) result.toArray(new PersistentFieldInfo[result.size()]);
    }

    public CMRFieldInfo getCMRFieldInfoByName(String name) {
	// Rebuilds all CMR infos on every lookup; returns null when no role has that name.
	CMRFieldInfo[] infos = getCMRFieldInfo();
	for (int i = 0; i < infos.length; i++) {
	    if (infos[i].name.equals(name)) {
		return infos[i];
	    }
	}
	return null;
    }

    /** The key fields of a descriptor of no bean (a join object's). */
    private Set pkeyFields = new OrderedSet();

    public void setPkeyFields(Set fields) {
	// Copies the argument, dropping repeats; the set is consulted only by getJoinFieldInfo(true)
	// to choose the join object's key fields.
	pkeyFields = new OrderedSet(fields);
    }

    /** The join object whose persistence this is (a descriptor of no bean). */
    private JoinObjectDescriptor joinObject;

    public JoinObjectDescriptor getJoinObjectDescriptor() {
	return joinObject;
    }

    void setJoinObjectDescriptor(JoinObjectDescriptor joinObject) {
	this.joinObject = joinObject;
    }

    /**
     * A join object's fields: for each side of its relationship, one per key field of that
     * side's bean, named "_" + bean + "_" + key field (as the CMP deployer names the join
     * table's columns); only the join object's key fields where keysOnly.
     */
    private Vector getJoinFieldInfo(boolean keysOnly) {
	Vector result = new Vector();
	// Needs the join object to have a relationship; the source side is walked first, then the
	// sink.
	RelationshipDescriptor rd = joinObject.getRelationshipDesc();
	RelationRoleDescriptor[] roles = { rd.getSource(), rd.getSink() };
	for (int r = 0; r < roles.length; r++) {
	    PersistentFieldInfo[] keys = roles[r].getPersistenceDescriptor().getPkeyFieldInfo();
	    for (int k = 0; k < keys.length; k++) {
		PersistentFieldInfo info = new PersistentFieldInfo();
		// For bean "Order" with key field "id", the name is "_Order_id".
		info.name = "_" + roles[r].getOwner().getName() + "_" + keys[k].name;
		if (keysOnly && !pkeyFields.contains(new FieldDescriptor(info.name))) {
		    continue;
		}
		// The type and jdbcType come from the referenced key field, and relatedName and relatedObj
		// record which key field and bean it came from.
		info.type = keys[k].type;
		info.relatedName = keys[k].name;
		info.relatedObj = roles[r].getPersistenceDescriptor();
		info.field = stateField(info.name);
		info.jdbcType = keys[k].jdbcType;
		result.addElement(info);
	    }
	}
	return result;
    }
}
