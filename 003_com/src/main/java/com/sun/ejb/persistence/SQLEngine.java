package com.sun.ejb.persistence;

import com.sun.ejb.PersistenceUtils;
import com.sun.ejb.PersistentInstance;
import com.sun.ejb.ejbql.QueryParam;
import com.sun.ejb.ejbql.RuntimeInfoVisitor;
import com.sun.ejb.sqlgen.SQLTypeMapper;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.logging.LogDomains;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * SQL Engine for 1.1 and 2.0 CMP finders and 2.0 selectors.
 */
public class SQLEngine {

    /* Logger to log messages                           */
    static private Logger _logger = 
	LogDomains.getLogger("javax.ejb");

    private SQLTypeMapper typeMapper;
    private PersistenceManagerImpl pm;
    private PMDeployerImpl pmd;

    SQLEngine(PersistenceManagerImpl pm, PMDeployerImpl pmd){
	this.pm = pm;
	this.pmd = pmd;
	typeMapper = new SQLTypeMapper();
    }

    /**
     * Perform an EJB 1.1 Finder
     * <p>
     * Parameters <code>findParams</code> are mapped to the query's
     * ?param-num parameters as follows.  <code>findParams[0]</code>
     * maps to parameter <code>?1</code>, <code>findParams[1]</code>
     * maps to parameter <code>?2</code>, etc.
     *
     * @param ejb    the bean instance through which the finder is performed
     * @param method the finder method to perform
     * @param findParams  finder parameters
     * @param entityDescriptor contains SQL query information
     * @return the primary key found, or a Collection or Enumeration of
     *         primary keys, depending on the finder's return type
     */
    public Object ejb11Finder(EntityBean ejb, Method method, 
			      Object[] findParams, 
			      EjbCMPEntityDescriptor entityDescriptor) 
	    throws EJBException, FinderException 
    {
	PersistenceDescriptor    pers = entityDescriptor.getPersistenceDescriptor();
	QueryDescriptor qd	  = pers.getQueryFor(method);
	String		query = null;

	if (qd != null) {
	    query = qd.getSQL();
	}

	// if there's no SQL statement, this isn't a Finder method
	if(query == null || query.equals("")){
	    throw new EJBException("No SQL statement for " + method);
	}

	if(_logger.isLoggable(Level.FINE))
	    _logger.fine("EJB1.1 Finder: method=" + method + " SQL=" + query);

	// loop through query params ?param-num, e.g. ?1
	Vector params = new Vector();
	int numparams = 0;
	int fromIndex = 0;
	int indexOf;
	// Each ?N marker must be followed by one or two digits, then whitespace or the end of the
	// query, so "?1" and "?12" parse and other forms fail. For "a = ?2 AND b = ?1" with findParams
	// {x, y}, params becomes [y, x] and the query becomes "a = ? AND b = ?".
	while( (indexOf = query.indexOf('?', fromIndex)) != -1 ){
	    // get the param number (only allow 1 or 2 digits)
	    String paramnum = null;
	    if( Character.isWhitespace(query.charAt(indexOf+1)))
		throw new RuntimeException(
		    "Bad SQL query for method " + method);
	    else if(query.length() == indexOf+2 ||
		Character.isWhitespace(query.charAt(indexOf+2))) 
	    {
		paramnum = query.substring(indexOf+1, indexOf+2);
	    } else if(query.length() == indexOf+3 ||
		Character.isWhitespace(query.charAt(indexOf+3))) 
	    {
		paramnum = query.substring(indexOf+1, indexOf+3);
	    } else {
		throw new EJBException("Bad SQL query for method "+method);
	    }
	    // ?N numbers are 1-based, and only 1 through findParams.length are accepted. The same
	    // number may appear more than once.
	    int paramIndex = Integer.parseInt(paramnum) - 1;
	    if(paramIndex < 0 || paramIndex >= findParams.length) {
		throw new EJBException(
		    "Bad parameter number "+paramnum+" in SQL query " +
		    "for method "+method);
	    }

	    // get this param
	    Object param = findParams[paramIndex];
	    params.add(param);
	    numparams++;

	    // The '?' remains, just reset fromIndex so we can continue to
	    // look for more params
	    query = query.substring(0, indexOf+1) +
		    query.substring(indexOf+1+paramnum.length());
	    fromIndex = indexOf + 1;
	}
	// execute the query, then get and return the primary keys
	// of the rows returned
	Connection dbCon = null;
	PreparedStatement stmt = null;
	try {
	    // execute the query
            dbCon = PersistenceManagerImpl.getConnection(pers);
	    stmt = dbCon.prepareStatement(query);
	    for(int i=0; i < numparams; i++){
		Class paramClass = params.elementAt(i).getClass();
	        int type = typeMapper.getJDBCTypeFor(paramClass);
		// Placeholders are bound in the order they appear in the SQL, at 1-based JDBC positions.
		JDBCUtils.copyObjToDB(stmt, i + 1, params.elementAt(i), type);
	    }
	    ResultSet result = stmt.executeQuery();

	    // get all Primary Key fields
	    Field[] pkeyClassPkeyFields = pers.getPkeyClassFields();
	    PersistentFieldInfo[] pkeyFields = pers.getPkeyFieldInfo();
	    ClassLoader loader = ejb.getClass().getClassLoader();

	    // create all of the primary keys and add them to the result vector
	    Vector pkeys = new Vector();
	    while(result.next()) {
		Object pkey;
		// For a compound key, result columns 1..n fill the key class fields in the order of
		// getPkeyClassFields(). The key class is taken from the first field and must have a
		// no-argument constructor. A single-field key is read from column 1.
		if( ! pers.primaryKeyIsOneField()) {
		    // pkey is a PrimaryKey class object
		    Class primaryKeyClass = 
			pkeyClassPkeyFields[0].getDeclaringClass();
		    pkey = primaryKeyClass.newInstance();
		    for(int i = 0; i < pkeyClassPkeyFields.length; i++){
			JDBCUtils.copyFieldFromDB(result, i + 1, 
			    pkeyClassPkeyFields[i], pkey, pkeyFields[i].jdbcType);
		    }
		} else {
		    // pkey is the actual field object 
		    pkey = JDBCUtils.getObjFromDB(
			result, pkeyFields[0].jdbcType, loader);
		}
		pkeys.add(pkey);
	    }

	    // if this finder is returning a collection or enumeration
	    // instead of a single object, return either pkeys or pkeys.elements()
	    Class remoteClass = loader.loadClass(
		entityDescriptor.getRemoteClassName());
	    // Collection and Enumeration return types are checked before the remote interface, so a
	    // multi-object finder never reaches the row-count checks below. The class objects are
	    // loaded once and then kept in the static fields.
	    if(method.getReturnType() == (collectionClass == null
		? (collectionClass = classForName("java.util.Collection")) :
		  collectionClass)) 
	    {
		return pkeys;
	    } else if (method.getReturnType() == (enumerationClass == null ?
		(enumerationClass = classForName("java.util.Enumeration")) : 
		 enumerationClass)) 
	    {
		return pkeys.elements();
	    } else if(method.getReturnType() != remoteClass) {
		// make sure we're returning an instance of ourselves
		throw new RuntimeException("Invalid return type for finder");
	    } else if(pkeys.size() == 0) {
		 // if no primary keys were returned, throw an ObjectNotFound 
		// Exception
		throw new ObjectNotFoundException(
		    "No database row found for finder "+method);
	    } else if(pkeys.size() != 1) {
		// if more than one primary key was returned, throw a 
		// FinderException 
		throw new FinderException("More than one row returned by SQL " +
		    "query for single-object finder "+method);
	    } else { 
		Object obj = pkeys.elementAt(0);
		return obj;
	    }
	}
	catch (FinderException fe) {
	    _logger.log(Level.INFO, "ejb11 finder exception", fe);
	    throw fe;
	}
	catch (Exception ex) {
	    _logger.log(Level.INFO, "ejb11 finder exception", ex);
            throw new EJBException(ex);
	}
	finally {
            // The statement is closed before its connection. A failure while closing is only
            // logged at FINE, so it cannot replace the result or an exception already in flight.
            try {
                if (stmt != null) { stmt.close(); }
                if (dbCon != null) { dbCon.close(); }
            }
            catch (Exception ex) {
	       _logger.log(Level.FINE, "",ex);
            }
	}

    }

    // cache some classes that we need
    static Class	collectionClass;
    static Class	enumerationClass;
    static Class	booleanClass;

    /**
     * Perform an EJB 2.0 Finder
     *
     * @param ejb    the bean instance through which the finder is performed
     * @param method the finder method to perform
     * @param params  finder parameters
     * @param entityDescriptor contains SQL query information
     * @return the primary key found, or a Collection of primary keys
     */
    public Object ejb20Finder(EntityBean ejb, Method method, 
			      Object[] params, 
			      EjbCMPEntityDescriptor entityDescriptor) 
	    throws EJBException, FinderException 
    {
	PersistenceDescriptor pers       = entityDescriptor.getPersistenceDescriptor();
	QueryDescriptor qd	  = pers.getQueryFor(method);
	String		ejbql = null;
	String		query = null;
	RuntimeInfoVisitor runtimeInfo = null;

	if (qd != null) {
	    ejbql = qd.getQuery();
	    query = qd.getSQL();
	    runtimeInfo = qd.getEjbQlRuntimeInfo();
	}

	// if there's no SQL statement, this isn't a Finder method
	if(query == null || query.equals("")){
	    throw new EJBException("No SQL statement for " + method);
	} else if (ejbql == null || ejbql.equals("")) {
	    throw new EJBException("No EJB QL defined for " + method);
	}

	// execute the query, then get and return the primary keys
	// of the rows returned
	Connection dbCon = null;
	PreparedStatement stmt = null;
	try {
	    // execute the query
            dbCon = PersistenceManagerImpl.getConnection(pers);
	    stmt = dbCon.prepareStatement(query);

	    List queryParams = runtimeInfo.getQueryParams();
	    replaceQueryParams(queryParams, method.getParameterTypes(),
		    params, stmt);

	    ResultSet result = stmt.executeQuery();
	    ClassLoader loader = ejb.getClass().getClassLoader();

	    // create all of the primary keys and add them to the result collection
	    Collection pkeys;
	    // With DISTINCT results, a LinkedHashSet drops repeated keys but keeps row order;
	    // otherwise every row is kept, duplicates included. The row-count checks below therefore
	    // see the count after duplicates are removed.
	    if(runtimeInfo.getQueryHasDistinctResults()) 
	    {
		pkeys = new LinkedHashSet();
	    } else {
		pkeys = new ArrayList();
	    }
	    while(result.next()) {
		Object pkey = getPkeyFromResultRow(runtimeInfo, result, loader);
		// rows without a primary key are kept as null entries
		if(pkey != null) {
		    pkeys.add(pkey);
		} else {
		    pkeys.add(null);
		}
	    }

	    // if this finder is returning a collection instead of a
	    // single object, return pkeys
	    if(runtimeInfo.getQueryMethodReturnsCollection()) {
		return pkeys;
	    } else if(runtimeInfo.getQueryMethodReturnsSet()) {
		throw new RuntimeException(
				     "java.util.Set is not allowed as a Finder " + 
				     "method return type");
	    } else {
		if(pkeys.size() == 0) {
		    // if no primary keys were returned, throw an ObjectNotFound 
		    // Exception
		    throw new ObjectNotFoundException(
		        "No database row found for finder " + method);
		} else if(pkeys.size() != 1) {
		    // if more than one primary key was returned, throw a 
		    // FinderException 
		    throw new FinderException("More than one row returned by " +
		       "EJB-QL query for single-object finder "+method);
		} else { 
		    // The result may be a set, so the single key is taken through its iterator. It is null
		    // if that row's key came back null.
		    Object p = pkeys.iterator().next();
		    return p;
		}
	    }
	}
	catch (FinderException fe) {
	    _logger.log(Level.INFO, "ejb20Finder exception", fe);
	    throw fe;
	}
	catch (Exception ex) {
	    _logger.log(Level.INFO, "ejb20Finder exception", ex);
	    _logger.info("method = " + method);
	    // qd is non-null here, because a null qd leaves query null and throws before the try.
	    _logger.info("ejbql  = " + qd.getQuery());
	    _logger.info("query  = " + query);
            throw new EJBException(ex);
	}
	finally {
            try {
                if (stmt != null) { stmt.close(); }
                if (dbCon != null) { dbCon.close(); }
            }
            catch (Exception ex) {
	       _logger.log(Level.FINE, "",ex);
            }
	}

    }

    /**
     * Perform an EJB 2.0 Selection query
     *
     * @param pi    the persistent instance through which the selection is
     * performed   
     * @param method the select method to perform.  
     * @param params  query parameters
     * @param pers contains SQL query information
     * @param partition the partition of the selecting bean
     * @return return value for the queried select method
     */
    public Object ejbSelector(PersistentInstance pi, Method method,
			      Object[] params, PersistenceDescriptor pers,
			      PartitionImpl partition)
	    throws EJBException, FinderException
    {
	QueryDescriptor qd	     = pers.getQueryFor(method);

	String		ejbql = null;
	String		query = null;
	RuntimeInfoVisitor runtimeInfo = null;

	if (qd != null) {
	    ejbql = qd.getQuery();
	    query = qd.getSQL();
	    runtimeInfo = qd.getEjbQlRuntimeInfo();
	}

	// if there's no SQL statement, this isn't a query method
	if(query == null || query.equals("")){
	    throw new EJBException("No SQL statement for " + method);
	} else if (ejbql == null || ejbql.equals("")) {
	    throw new EJBException("No EJB QL defined for " + method);
	}

	// execute the query
	Connection dbCon = null;
	PreparedStatement stmt = null;
	Object returnObj = null;

	try {
            dbCon = PersistenceManagerImpl.getConnection(pers);
	    stmt = dbCon.prepareStatement(query);
	    List queryParams = runtimeInfo.getQueryParams();
	    replaceQueryParams(queryParams, method.getParameterTypes(),
		    params, stmt);

	    Class returnedObjType =  runtimeInfo.getReturnObjectType();
	    // Values read from the database are resolved with the class loader of the declared return
	    // type.
	    ClassLoader loader = returnedObjType.getClassLoader();

	    ResultSet result = stmt.executeQuery();

	    // collect the returned objects
	    Collection returnedObjects;
	    if(runtimeInfo.getQueryHasDistinctResults()) 
	    {
		returnedObjects = new LinkedHashSet();
	    } else {
		returnedObjects = new ArrayList();
	    }

	    // Rows become entity references built from each row's primary key, CMP field values, or
	    // aggregate values, depending on what the query returns.
	    if (runtimeInfo.getReturnsEjb()) {

		PersistenceDescriptor returnPers =
		    runtimeInfo.getEjbDescriptor();
		EjbCMPEntityDescriptor entityDesc = 
		    (EjbCMPEntityDescriptor)returnPers.getParentDescriptor();
		
		while(result.next()) {
		    Object pkey = getPkeyFromResultRow(runtimeInfo,
						       result,
						       loader);
		    // rows without a primary key are kept as null entries
		    if(pkey != null) {
			Object o = null;
			// A row whose key is null adds a null entry instead of a reference, and that entry
			// counts toward the single-value check below.
			if(runtimeInfo.hasLocalReturnTypeMapping()) {
			    o   = PersistenceUtils.getEJBLocalObject(entityDesc,
								     pkey, null);
			} else {
			    o   = PersistenceUtils.getEJBObject(entityDesc,
							    pkey, null);
			}
			returnedObjects.add(o);
		    } else {
			returnedObjects.add(null);
		    }
		}
	    } else if (runtimeInfo.getReturnsCmpField()) {
		int cmpFieldJdbcType = 
		    runtimeInfo.getCmpFieldReturnJdbcType();
		while(result.next()) {
		    Object o = JDBCUtils.getObjFromDB(result, 
						      cmpFieldJdbcType, loader);
		    returnedObjects.add(o);
		}
	    } else {
		// Aggregate func
		int aggregateFuncJdbcType = 
		    runtimeInfo.getAggregateFuncJdbcType();
		while(result.next()) {
		    Object o = JDBCUtils.getObjFromDB(result, 
						      aggregateFuncJdbcType, 
						      loader);
		    returnedObjects.add(o);
		}
	    }
	    
	    // a single-valued selector returns the only object found,
	    // otherwise the whole collection is returned
	    if(runtimeInfo.getQueryMethodReturnsSingleValue()) {  
		// A single-valued selector needs exactly one collected object. More than one raises
		// FinderException and none raises ObjectNotFoundException.
		if(returnedObjects.size() != 1) {
		    if(returnedObjects.size() > 1) {
			throw new FinderException(method + 
			    " returns a single-valued return type " +
			    "results of query contained " + returnedObjects.size() +
			    " rows");
			
		    } else { 
			// returnedObjects.size() == 0
			throw new ObjectNotFoundException(method +
			    " has a single-valued return type but " + 
			    "results of query contained 0 rows");
		    }
		} else { 
		    returnObj = returnedObjects.iterator().next();
		}
	    } else {
		returnObj = returnedObjects;
	    }
	}
	catch (FinderException fe) {
	    _logger.log(Level.INFO, "ejbSelector FinderException", fe);
	    throw fe;
	}
	catch (Exception ex) {
	    _logger.log(Level.INFO, "ejbSelector Exception", ex);
	    _logger.info("method = " + method);
	    _logger.info("ejbql  = " + qd.getQuery());
	    _logger.info("query  = " + query);
            throw new EJBException(ex);
	}
	finally {
            try {
                if (stmt != null) { stmt.close(); }
                if (dbCon != null) { dbCon.close(); }
            }
            catch (Exception ex) {
	       _logger.log(Level.FINE, "",ex);
            }
	}
	return returnObj;
    }

    private void replaceQueryParams(List queryParams, Class[] paramTypes,
	    Object[] params, PreparedStatement statement)
	    throws Exception
    {

	// JDBC positions follow the order of queryParams, not the input parameter numbers, so an input
	// parameter used twice is bound twice.
	int queryParamIndex = 1;
	for (Iterator iter = queryParams.iterator(); 
	     iter.hasNext(); )  {
	    QueryParam next = (QueryParam)iter.next();
	    
	    int jdbcType =  0;
	    Object paramValue = null;
	    int inputParamIndex = 0;

	    switch (next.getParamType()) {
	    case 1:
		// plain input parameter
		inputParamIndex = next.getParamIndex() - 1;
		Class paramClass = paramTypes[inputParamIndex];
		paramValue = params[inputParamIndex];
		jdbcType = typeMapper.getJDBCTypeFor(paramClass);
		break;

	    case 2:
		// EJB input parameter, bound through its primary key
		inputParamIndex = next.getParamIndex() - 1;
		paramClass = paramTypes[inputParamIndex];
		paramValue = params[inputParamIndex];
		Object pkey = null;

		// A null EJB argument leaves pkey null, so a null value is bound. A non-null argument that
		// yields no primary key is rejected.
		if (paramValue != null) {
		    pkey = getPkeyFromInputParam(paramValue);
		    
		    if (pkey == null) {
			throw new EJBException("Could not get primary key " +
					       "for input param" +
					       (inputParamIndex + 1) + " : " +
					       paramClass);
		    }
		}
		PersistenceDescriptor pers = next.getPersistenceDescriptor();
		if (pers.primaryKeyIsOneField()) {
		    PersistentFieldInfo[] pkeyFields = pers.getPkeyFieldInfo();
		    paramValue = pkey;
		    jdbcType = pkeyFields[0].jdbcType;
		}
		else {
		    // For a compound key, each query parameter binds only the one key field named by this
		    // QueryParam. The value is null when the argument is null.
		    PersistentFieldInfo pkeyFieldInfo = next.getPkeyFieldInfo();
		    Field pkeyClassField = next.getPkeyClassField();
		    paramValue = ((pkey!=null) ? pkeyClassField.get(pkey) : null);
		    jdbcType = pkeyFieldInfo.jdbcType;
		}
		break;

	    case 3:
		// boolean literal value
		paramValue = next.getBooleanValue();
		// The literal is bound with the JDBC type mapped for Boolean, and the class object is kept
		// after first use.
		jdbcType = typeMapper.getJDBCTypeFor(booleanClass == null
			? (booleanClass = classForName("java.lang.Boolean"))
			: booleanClass);
		break;
	    default:
		throw new RuntimeException("Unknown param type = " +
			next.getParamType());
	    }
	    JDBCUtils.copyObjToDB(
		statement, queryParamIndex, paramValue, jdbcType);
	    queryParamIndex++;
	}
    }

    private Object getPkeyFromInputParam(Object persistentObj)
	throws Exception
    {
	Object pkey = null;
	// Only remote and local EJB references carry a key; any other object yields null.
	if (persistentObj instanceof javax.ejb.EJBObject) {
	    javax.ejb.EJBObject remote = (javax.ejb.EJBObject)persistentObj;
	    pkey = remote.getPrimaryKey();
	}
	else if (persistentObj instanceof javax.ejb.EJBLocalObject) {
	    javax.ejb.EJBLocalObject remote = (javax.ejb.EJBLocalObject)persistentObj;
	    pkey = remote.getPrimaryKey();
	}
	return pkey;
    }

    private Object getPkeyFromResultRow(RuntimeInfoVisitor runtimeInfo,
				       ResultSet result, ClassLoader loader)
	throws Exception
    {
	Object pkey = null;
	// Only entity results carry a primary key, so selectors returning a CMP field must not call
	// this.
	if (runtimeInfo.getReturnsCmpField()) {
	    // only EJB results carry primary keys
	    throw new IllegalArgumentException();
	}

	PersistenceDescriptor pers = runtimeInfo.getEjbDescriptor();
	Field[] pkeyClassPkeyFields = pers.getPkeyClassFields();
	PersistentFieldInfo[] pkeyFields = pers.getPkeyFieldInfo();

	if( ! pers.primaryKeyIsOneField()) {
	    // pkey is a PrimaryKey class object
	    Class primaryKeyClass = 
		pkeyClassPkeyFields[0].getDeclaringClass();
	    pkey = primaryKeyClass.newInstance();
	    for(int i = 0; i < pkeyClassPkeyFields.length; i++){
		JDBCUtils.copyFieldFromDB(result, i + 1, 
					  pkeyClassPkeyFields[i],
					  pkey, pkeyFields[i].jdbcType);
		// A compound key with any null field is returned as null for the whole row, and the fields
		// after it are not read.
		if (pkeyClassPkeyFields[i].get(pkey) == null) {
		    pkey = null;
		    break;
		}
	    }
	    
	} else {
	    // pkey is the actual field object 
	    pkey = JDBCUtils.getObjFromDB(
		result, pkeyFields[0].jdbcType, loader);
	}
	return pkey;
    }

    // loads a class, turning a missing class into a NoClassDefFoundError
    static Class classForName(String name) {
	try {
	    return Class.forName(name);
	} catch(ClassNotFoundException e) {
	    // NoClassDefFoundError is an Error, so it passes the catch (Exception) blocks without
	    // being wrapped in an EJBException.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
