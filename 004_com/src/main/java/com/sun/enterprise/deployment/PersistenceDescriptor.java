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

    private EjbCMPEntityDescriptor parentDescriptor;
    private Set cmpFields = new OrderedSet();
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
	cmpFields = new OrderedSet(fields);
	changed();
    }

    public void addCMPField(FieldDescriptor field) {
	if (!cmpFields.add(field)) {
	    duplicateCMPFields.addElement(field);
	}
	changed();
    }

    public void removeCMPField(FieldDescriptor field) {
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
	return new OrderedSet(queries.keySet());
    }

    /** The query of the finder or select method, found on the bean's classes. */
    public QueryDescriptor getQueryFor(MethodDescriptor method) {
	Method reflected = method.getMethod(parentDescriptor);
	return (reflected == null) ? null : getQueryFor(reflected);
    }

    public void setQueryFor(MethodDescriptor method, QueryDescriptor query) {
	Method reflected = method.getMethod(parentDescriptor);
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
	ClassLoader loader = (getEjbBundleDescriptor() != null && getEjbBundleDescriptor().getClassLoader() != null)
	    ? getEjbBundleDescriptor().getClassLoader() : Thread.currentThread().getContextClassLoader();
	try {
	    return Class.forName(parentDescriptor.getEjbClassName(), false, loader);
	} catch (ClassNotFoundException e) {
	    throw new IllegalStateException("Cannot load the bean class " + parentDescriptor.getEjbClassName(), e);
	}
    }

    /**
     * The methods that can have a query: the finders of the home interfaces (but
     * findByPrimaryKey) and the ejbSelect methods of the bean class.
     */
    public Set getAllPossibleQueriedMethods() {
	Set methods = new OrderedSet();
	ClassLoader loader = getPersistentClass().getClassLoader();
	String[] homes = { parentDescriptor.getHomeClassName(), parentDescriptor.getLocalHomeClassName() };
	String[] symbols = { MethodDescriptor.EJB_HOME, MethodDescriptor.EJB_LOCALHOME };
	for (int i = 0; i < homes.length; i++) {
	    if (homes[i] == null || homes[i].length() == 0) {
		continue;
	    }
	    try {
		Method[] declared = Class.forName(homes[i], false, loader).getMethods();
		for (int m = 0; m < declared.length; m++) {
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
	queries.put(method, query);
	changed();
    }

    /** Sets the query of the method without telling the listeners (while reading a descriptor). */
    public void setQueryFor2(Method method, QueryDescriptor query) {
	queries.put(method, query);
    }

    public void removeQueryFor(Method method) {
	queries.remove(method);
	changed();
    }

    /** operation to its SQL statement, for the statements that are not queries */
    private Hashtable sqlStatements = new Hashtable();

    public Set getSqlStatementedMethods() {
	return sqlStatements.keySet();
    }

    public String getSqlStatementFor(String operation) {
	return (String) sqlStatements.get(operation);
    }

    /** Sets the statement of the operation; null clears it. */
    public void setSqlStatementFor(String operation, String sql) {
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
	return !sqlStatements.isEmpty();
    }

    public boolean isCMPField(String fieldName) {
	return cmpFields.contains(new FieldDescriptor(fieldName));
    }

    public EjbBundleDescriptor getEjbBundleDescriptor() {
	return (parentDescriptor == null) ? null : (EjbBundleDescriptor) parentDescriptor.getEjbBundleDescriptor();
    }

    /** The relationships of the bundle that the bean takes part in. */
    public Set getRelationships() {
	Set result = new OrderedSet();
	for (java.util.Iterator itr = getEjbBundleDescriptor().getRelationships().iterator(); itr.hasNext();) {
	    RelationshipDescriptor next = (RelationshipDescriptor) itr.next();
	    if (next.getSource().getPersistenceDescriptor() == this || next.getSink().getPersistenceDescriptor() == this) {
		result.add(next);
	    }
	}
	return result;
    }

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
}
