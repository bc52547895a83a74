/*
 * Describes an entity bean on top of EjbDescriptor. Its type is fixed to Entity and its
 * transactions are always container-managed. It records the persistence type, primary key class,
 * reentrancy and the runtime commit option. It also keeps an older SQL-statement model: table
 * create and remove statements, persistent fields, and a map from method descriptors to SQL text.
 * Most setters fire changed(); setCommitTimeOption does not.
 */
package com.sun.enterprise.deployment;

/**
 * An entity bean: its persistence is managed by the bean or by the container, it has a
 * primary key class and may or may not be reentrant.
 */
public class EjbEntityDescriptor extends EjbDescriptor implements com.elbelio.software.ejb.deployment.EjbEntityDescriptor {

    public static final String TYPE = "Entity";
    public static final String BEAN_PERSISTENCE = "Bean";
    public static final String CONTAINER_PERSISTENCE = "Container";

    private String persistenceType = BEAN_PERSISTENCE;
    private String primaryKeyClassName = "";
    private boolean reentrant;

    public EjbEntityDescriptor() {
    }

    public EjbEntityDescriptor(EjbDescriptor other) {
	super(other);
	// Entity fields are copied only when the source is an entity; from any other bean they keep
	// their defaults. The SQL-model fields are never copied.
	if (other instanceof EjbEntityDescriptor) {
	    EjbEntityDescriptor entity = (EjbEntityDescriptor) other;
	    persistenceType = entity.persistenceType;
	    primaryKeyClassName = entity.primaryKeyClassName;
	    reentrant = entity.reentrant;
	}
    }

    public String getType() {
	return TYPE;
    }

    public void setType(String type) {
	// Stores nothing, since getType is constant; any value other than Entity, null included,
	// throws.
	if (!TYPE.equals(type)) {
	    throw new IllegalArgumentException("An entity bean cannot be of type " + type);
	}
    }

    public boolean isEjbEntityDescriptor() {
	return true;
    }

    /** Entity beans always use container-managed transactions. */
    public void setTransactionType(String type) {
	// Same pattern: the only accepted value is CONTAINER_TRANSACTION_TYPE, and since nothing is
	// stored, getTransactionType always returns that value.
	if (!CONTAINER_TRANSACTION_TYPE.equals(type)) {
	    throw new IllegalArgumentException("An entity bean uses " + CONTAINER_TRANSACTION_TYPE
					       + " transactions");
	}
    }

    public String getTransactionType() {
	return CONTAINER_TRANSACTION_TYPE;
    }

    public String getPersistenceType() {
	return persistenceType;
    }

    public void setPersistenceType(String type) {
	persistenceType = type;
	changed();
    }

    public String getPrimaryKeyClassName() {
	return primaryKeyClassName;
    }

    public void setPrimaryKeyClassName(String name) {
	primaryKeyClassName = (name == null) ? "" : name;
	changed();
    }

    public boolean isReentrant() {
	return reentrant;
    }

    public void setReentrant(boolean reentrant) {
	this.reentrant = reentrant;
	changed();
    }

    /** Takes the reentrant element's text ("True" or "False"). */
    public void setReentrant(String reentrant) {
	// Example: " TRUE " is trimmed and compared ignoring case, giving true; "yes" or null gives
	// false.
	setReentrant("true".equalsIgnoreCase(reentrant == null ? "" : reentrant.trim()));
    }

    public String isReentrantAsString() {
	// The capitalised form of the reentrant element's text.
	return reentrant ? "True" : "False";
    }

    private String commitTimeOption;

    /** The commit-time-option of the runtime descriptor, null where none is set. */
    public String getCommitTimeOption() {
	return commitTimeOption;
    }

    public void setCommitTimeOption(String option) {
	commitTimeOption = option;
    }

    /** Takes the place of the other bean in its bundle (the bean changed kind, BMP or CMP). */
    public void replaceEntityDescriptor(EjbEntityDescriptor other) {
	// Takes the bundle from other before removing it, then adds this bean in its place in that
	// same bundle.
	EjbBundleDescriptor bundle = other.getEjbBundleDescriptor();
	bundle.removeEjb(other);
	bundle.addEjb(this);
    }

    // ---- container-managed persistence by SQL statements (the older model of an entity)

    private ResourceReferenceDescriptor resourceReference;
    private String tableCreateSqlStatement;
    private String tableRemoveSqlStatement;
    private boolean createTableOnDeployment;
    private boolean deleteTableOnUndeployment;
    private java.util.Set persistentFields = new OrderedSet();
    private FieldDescriptor primaryKeyField;
    /** MethodDescriptor to its SQL statement */
    private java.util.Hashtable sqlStatements = new java.util.Hashtable();

    /** The database the container stores the bean in. */
    public ResourceReferenceDescriptor getResourceReference() {
	return resourceReference;
    }

    public void setResourceReference(ResourceReferenceDescriptor reference) {
	resourceReference = reference;
	changed();
    }

    public String getTableCreateSqlStatement() {
	return tableCreateSqlStatement;
    }

    public void setTableCreateSqlStatement(String sql) {
	tableCreateSqlStatement = sql;
	changed();
    }

    public String getTableRemoveSqlStatement() {
	return tableRemoveSqlStatement;
    }

    public void setTableRemoveSqlStatement(String sql) {
	tableRemoveSqlStatement = sql;
	changed();
    }

    public boolean getCreateTableOnDeployment() {
	return createTableOnDeployment;
    }

    public void setCreateTableOnDeployment(Boolean create) {
	// The Boolean is unboxed, so null throws NullPointerException; the same holds for
	// setDeleteTableOnUndeployment.
	createTableOnDeployment = create.booleanValue();
	changed();
    }

    public boolean getDeleteTableOnUndeployment() {
	return deleteTableOnUndeployment;
    }

    public void setDeleteTableOnUndeployment(Boolean delete) {
	deleteTableOnUndeployment = delete.booleanValue();
	changed();
    }

    /** The container-managed fields (FieldDescriptor). */
    public java.util.Set getPersistentFields() {
	return persistentFields;
    }

    public void setPersistentFields(java.util.Set fields) {
	// The field gets a new set built from the given one; the given set itself is not stored.
	persistentFields = new OrderedSet(fields);
	changed();
    }

    public FieldDescriptor getPrimaryKeyField() {
	return primaryKeyField;
    }

    public void setPrimaryKeyField(FieldDescriptor field) {
	primaryKeyField = field;
	changed();
    }

    /** The methods that have a SQL statement (MethodDescriptor). */
    public java.util.Set getAllSqlStatementedMethods() {
	// Built from the map's keys on each call, in Hashtable iteration order, which is unspecified.
	return new OrderedSet(sqlStatements.keySet());
    }

    public String getSqlStatementFor(MethodDescriptor method) {
	return (String) sqlStatements.get(method);
    }

    /** The statement of the method descriptor of the method's name and parameters. */
    public String getSqlStatementFor(java.lang.reflect.Method method) {
	// Matches on name and parameter class names only; when several keys match, the first one met
	// in Hashtable order wins. Example: a method findByName(String) matches a key named findByName
	// whose parameter class names are ["java.lang.String"].
	MethodDescriptor exact = new MethodDescriptor(method);
	for (java.util.Iterator i = sqlStatements.keySet().iterator(); i.hasNext();) {
	    MethodDescriptor next = (MethodDescriptor) i.next();
	    if (next.getName().equals(exact.getName())
		&& java.util.Arrays.equals(next.getParameterClassNames(), exact.getParameterClassNames())) {
		return (String) sqlStatements.get(next);
	    }
	}
	return null;
    }

    /** Sets the statement of the method; null clears it. */
    public void setSqlStatementFor(MethodDescriptor method, String sql) {
	if (sql == null) {
	    // Hashtable cannot hold a null value, so null is handled as removal.
	    sqlStatements.remove(method);
	} else {
	    sqlStatements.put(method, sql);
	}
	// Fires even when nothing changed, for example when removing a method that had no statement.
	changed();
    }
}
