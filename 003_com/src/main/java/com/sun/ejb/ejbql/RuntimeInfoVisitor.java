/*
 * Computes everything the runtime needs to bind and read one checked query, all inside the
 * constructor. It walks the WHERE tree to list the SQL's parameters in order, then classifies the
 * method's return type and the SELECT node as an aggregate, a cmp-field or entity beans. For beans
 * it loads the local or remote interface class. After construction the state is only read, through
 * the getters.
 */
package com.sun.ejb.ejbql;

import com.sun.ejb.ejbql.EjbQLQuery.Node;
import com.sun.ejb.sqlgen.SQLTypeMapper;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;
import com.sun.enterprise.deployment.QueryDescriptor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBLocalHome;

/**
 * Walks a checked EJB QL query and keeps what the SQL engine needs to run the query's SQL:
 * the '?'s of the SQL in their order (QueryParam), and what the method returns (beans of which
 * bean and interface, a cmp-field or an aggregate of which JDBC type, one value or a collection,
 * distinct or not).
 */
public class RuntimeInfoVisitor {

    private List queryParams = new ArrayList();
    private boolean distinct;
    private boolean returnsCollection;
    private boolean returnsSet;
    private boolean returnsSingleValue;
    private boolean returnsEjb;
    private boolean returnsCmpField;
    private boolean localReturnTypeMapping;
    private PersistenceDescriptor ejbDescriptor;
    private int cmpFieldReturnJdbcType;
    private int aggregateFuncJdbcType;
    private Class returnObjectType;

    RuntimeInfoVisitor(EjbQLQuery query) {
        if (query.where != null) {
            // Only WHERE is walked, so a parameter or boolean literal in SELECT never yields a
            // QueryParam.
            visit(query.where);
        }
        Class returnType = query.method.getReturnType();
        returnsCollection = returnType == Collection.class;
        returnsSet = returnType == Set.class;
        // Any type that is not a Collection, such as a bean interface or int, is a single value. A
        // List return leaves all three flags false, because List is a Collection but is neither
        // Collection nor Set itself.
        returnsSingleValue = !Collection.class.isAssignableFrom(returnType);
        // A Set can hold no duplicates, so a Set return forces DISTINCT even when the query omits
        // it.
        distinct = query.distinct || returnsSet;

        Node select = query.select;
        // Loader of the bean's persistent class, used below to load the returned interface.
        ClassLoader loader = query.pers.getPersistentClass().getClassLoader();
        // Tested before the entity check, so an aggregate never sets returnsCmpField or
        // returnsEjb, whatever its entity field holds; its JDBC type comes from the node's Java
        // type through SQLTypeMapper.
        if (select.kind.equals("AGGREGATE")) {
            aggregateFuncJdbcType = new SQLTypeMapper().getJDBCTypeFor(select.type);
            returnObjectType = select.type;
        } else if (select.entity == null) {
            returnsCmpField = true;
            cmpFieldReturnJdbcType = new SQLTypeMapper().getJDBCTypeFor(select.type);
            returnObjectType = select.type;
        } else {
            returnsEjb = true;
            ejbDescriptor = select.entity;
            EjbCMPEntityDescriptor bean = ejbDescriptor.getParentDescriptor();
            // A finder returns the interface matching the home it is declared on: local when that
            // home extends EJBLocalHome, remote otherwise.
            if (query.method.getName().startsWith("find")) {
                localReturnTypeMapping = EJBLocalHome.class.isAssignableFrom(query.method.getDeclaringClass());
            } else {
                // A select method follows the bean instead. It is local when the bean supports
                // local interfaces and the query descriptor doesn't ask for remote mapping; a
                // missing descriptor counts as not asking.
                QueryDescriptor qd = query.pers.getQueryFor(query.method);
                localReturnTypeMapping = bean.isLocalInterfacesSupported()
                    && (qd == null || !qd.getHasRemoteReturnTypeMapping());
            }
            try {
                // Passing false loads the interface without running its static initializers.
                returnObjectType = Class.forName(localReturnTypeMapping ? bean.getLocalClassName()
                    : bean.getRemoteClassName(), false, loader);
            } catch (ClassNotFoundException e) {
                // Rethrown unchecked with the ClassNotFoundException as cause, so construction
                // fails rather than leaving returnObjectType null.
                throw new IllegalStateException("Cannot load the interface of " + bean.getName(), e);
            }
        }
    }

    /** In the order of the query's text, as the SQL made from it has its '?'s. */
    private void visit(Node n) {
        if (n.kind.equals("PARAM")) {
            // The text is ?N, and dropping the first character leaves N, e.g. ?3 gives 3; text
            // that is not a number throws NumberFormatException.
            int number = Integer.parseInt(n.text.substring(1));
            // With no entity, the '?' is bound from method argument N itself.
            if (n.entity == null) {
                queryParams.add(new QueryParam(QueryParam.INPUT, number, null, null, null, null));
            } else if (n.entity.primaryKeyIsOneField()) {
                queryParams.add(new QueryParam(QueryParam.EJB, number, n.entity, null, null, null));
            } else {
                // A compound key expands into one '?' per key field, all with number N. For
                // example, a two-field key at ?2 adds keys[0], then keys[1]. Both arrays are read
                // by the same index, so their order and length must match.
                PersistentFieldInfo[] keys = n.entity.getPkeyFieldInfo();
                Field[] keyClassFields = n.entity.getPkeyClassFields();
                for (int i = 0; i < keys.length; i++) {
                    queryParams.add(new QueryParam(QueryParam.EJB, number, n.entity, keys[i], keyClassFields[i], null));
                }
            }
        } else if (n.kind.equals("LITERAL") && n.type == Boolean.class) {
            queryParams.add(new QueryParam(QueryParam.BOOLEAN_LITERAL, 0, null, null, null, (Boolean) n.value));
        }
        // Children are visited after their node, left to right (pre-order), and this must match
        // the order of the '?'s in the SQL.
        for (int i = 0; i < n.kids.size(); i++) {
            visit(n.kid(i));
        }
    }

    public List getQueryParams() {
        return queryParams;
    }

    public boolean getQueryHasDistinctResults() {
        return distinct;
    }

    public boolean getQueryMethodReturnsCollection() {
        return returnsCollection;
    }

    public boolean getQueryMethodReturnsSet() {
        return returnsSet;
    }

    public boolean getQueryMethodReturnsSingleValue() {
        return returnsSingleValue;
    }

    public Class getReturnObjectType() {
        return returnObjectType;
    }

    public boolean getReturnsEjb() {
        return returnsEjb;
    }

    public PersistenceDescriptor getEjbDescriptor() {
        return ejbDescriptor;
    }

    public boolean hasLocalReturnTypeMapping() {
        return localReturnTypeMapping;
    }

    public boolean getReturnsCmpField() {
        return returnsCmpField;
    }

    public int getCmpFieldReturnJdbcType() {
        return cmpFieldReturnJdbcType;
    }

    public int getAggregateFuncJdbcType() {
        return aggregateFuncJdbcType;
    }
}
