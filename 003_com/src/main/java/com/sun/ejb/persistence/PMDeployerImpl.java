/*
 * Prepares a bundle's CMP entity beans for runtime when the bundle is deployed, and cleans up when
 * it is undeployed. On deploy it walks each CMP entity and then each relationship that is not
 * one-to-one, reaching that relationship's join object. For each one it may run the stored
 * create-table SQL and adds foreign-key field descriptions derived from one-to-one relationships.
 * Only after every descriptor has its foreign keys does it parse each EJB QL query and attach the
 * runtime info to its query descriptor. Undeploy repeats the same walk with the delete-table SQL
 * and then removes the bundle's persistence manager and deployer registrations. Join object
 * descriptors are built separately by addJoinObjectDescriptors or the public createJoinObjDesc,
 * which register them on the relationship descriptor where the deploy walk later reads them.
 */
package com.sun.ejb.persistence;

import com.sun.ejb.EJBUtils;
import com.sun.ejb.PMDeployer;
import com.sun.ejb.PersistenceUtils;
import com.sun.ejb.ejbql.EjbQLDriver;
import com.sun.ejb.ejbql.EjbQLQuery;
import com.sun.ejb.ejbql.RuntimeInfoVisitor;
import com.sun.ejb.sqlgen.DBInfo;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;
import com.sun.enterprise.deployment.QueryDescriptor;
import com.sun.enterprise.deployment.RelationRoleDescriptor;
import com.sun.enterprise.deployment.RelationshipDescriptor;
import com.sun.logging.LogDomains;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/** CMP deployer. This will extract info from descriptors, perform EjbQl error checking, create tables.
 */

public class PMDeployerImpl implements PMDeployer {
    /**
     * Used only at FINE level, for logging SQL and swallowed failures during table creation,
     * deletion and undeployment.
     */
    private static Logger logger = LogDomains.getLogger("javax.ejb");
    
    /** Ejb Bundle associated with this deployer.
     */
    private EjbBundleDescriptor ebd;
    
    /** Creates a new instance of PMDeployer
     * @param ebd Ejb Bundle for which deployer is to be created.
     */
    public PMDeployerImpl(EjbBundleDescriptor ebd){
        // Every deploy and undeploy walk iterates this bundle's ejbs and relationships.
        this.ebd = ebd;
    }
    
    /** Called when the Ejb Bundle is deployed.
     * Error checking of query statements and
     * Pre-processing descriptor for quick access at runtime.
     */
    public void ejbJarDeployed() {
        // Any exception from table creation, descriptor processing or query parsing is rethrown
        // through EJBUtils.throwEJBException, so deploy stops at the first such failure; SQL
        // errors inside createTable are logged instead and never reach here.
        try {
            EjbQLDriver ejbqlDriver = null;
            // The driver is built only when the bundle names a CMP resource reference; otherwise
            // it stays null and is passed as null to populateEjbQlRuntimeInfo.
            if (ebd.getCMPResourceReference() != null) {
                ejbqlDriver = createEjbQLDriver();
            }
            
            Set allEjbqlRuntimeInfo = new HashSet();
            // A set, so a persistence descriptor reached more than once is parsed only once; it
            // gathers both entity and join-object descriptors for the parsing pass at the end.
            Set allPersistenceDescs = new HashSet();
            
            // Create tables and add foreign key fields for the CMP entity beans.
            Iterator itr = ebd.getEjbs().iterator();
            while (itr.hasNext()) {
                EjbDescriptor ejbd = (EjbDescriptor) itr.next();
                if (ejbd instanceof EjbCMPEntityDescriptor) {
                    PersistenceDescriptor pers = ((EjbCMPEntityDescriptor ) ejbd).getPersistenceDescriptor();
                    // createTable throws if the descriptor has no generated create-table SQL,
                    // which aborts the whole deploy.
                    if (pers.getCreateTableOnDeployment()) {
                        createTable(pers);
                    }
                    
                    // Foreign-key fields are derived whether or not a table was created.
                    addForeignKeyFields(pers);
                    allPersistenceDescs.add(pers);
                }
            }
            // Process any M:N Join Objects
            itr = ebd.getRelationships().iterator();
            while (itr.hasNext()) {
                RelationshipDescriptor rd = (RelationshipDescriptor) itr.next();
                // Every relationship that is not one-to-one, one-to-many included, must already
                // carry a join descriptor here, since its persistence descriptor is read without a
                // null check.
                if(rd.isOneOne()) {
                    // Foreign key relationship, no join table
                    continue;
                }
                JoinObjectDescriptor joinDesc = rd.getJoinDescriptor();
                PersistenceDescriptor pers = joinDesc.getPersistenceDescriptor();
                if (pers.getCreateTableOnDeployment()) {
                    createTable(pers);
                }
                addForeignKeyFields(pers);
                allPersistenceDescs.add(pers);
            }
            
            //Parse EJB QL statements and store the parse tree.
            itr = allPersistenceDescs.iterator();
            while (itr.hasNext()) {
                PersistenceDescriptor pers = (PersistenceDescriptor) itr.next();
                // Runs after the loops above, so every descriptor already has its foreign-key
                // fields when its queries are parsed.
                populateEjbQlRuntimeInfo(pers, ejbqlDriver, allEjbqlRuntimeInfo);
            }
        } catch (Exception ex) {
            EJBUtils.throwEJBException(ex);
        }
    }
    
    /* Called when the Bundle is undeployed.
	 * Delete tables upon undeployment if those options are set in the descriptor.
	 */
    public void ejbJarUnDeployed(){
        // Any exception is only logged at FINE, so undeploy never propagates a failure to its
        // caller.
        try {
            // Delete the tables of the CMP entity beans.
            Iterator itr = ebd.getEjbs().iterator();
            while (itr.hasNext()) {
                EjbDescriptor ejbd = (EjbDescriptor) itr.next();
                if (ejbd instanceof EjbCMPEntityDescriptor) {
                    PersistenceDescriptor pers = ((EjbCMPEntityDescriptor ) ejbd).getPersistenceDescriptor();
                    if (pers.getDeleteTableOnUndeployment()) {
                        // Each drop has its own try so one failed SQL statement does not stop the
                        // remaining tables from being dropped.
                        try {
                            deleteTable(pers);
                        } catch (SQLException sqlex) {
                            logger.log(Level.FINE, "Error deleting " + pers.getSqlStatementFor("deleteTable"), sqlex);
                        }
                    }
                }
            }
            itr = ebd.getRelationships().iterator();
            while (itr.hasNext()) {
                RelationshipDescriptor rd = (RelationshipDescriptor) itr.next();
                if(rd.isOneOne()) {
                    // Foreign key relationship, no join table
                    continue;
                }
                JoinObjectDescriptor joinDesc = rd.getJoinDescriptor();
                PersistenceDescriptor pers = joinDesc.getPersistenceDescriptor();
                if (pers.getDeleteTableOnUndeployment()) {
                    try {
                        deleteTable(pers);
                    } catch (SQLException sqlex) {
                        logger.log(Level.FINE, "Error deleting " + pers.getSqlStatementFor("deleteTable"), sqlex);
                    }
                }
            }
            
            // The registrations are removed only if no non-SQL exception occurred earlier in this
            // method.
            PersistenceUtils.removePersistenceManager(ebd);
            PersistenceUtils.removePMDeployer(ebd);
        } catch (Exception ex) {
            if (logger.isLoggable(Level.FINE))
                logger.log(Level.FINE,"exception in ejbJarUnDeployed", ex);
        }
    }
    
    
    /**
     * Creates an EjbQLDriver for the bundle, after looking up the database information.
     * @return EjbQLDriver for the bundle
     */
    private EjbQLDriver createEjbQLDriver() throws Exception {
        // Looks up the name DatabaseInformation over JNDI and narrows it to DBInfo; a failed
        // lookup or narrow throws, which aborts deployment. The driver itself is built from the
        // bundle alone.
        InitialContext context = new InitialContext();
        Object objref = context.lookup("DatabaseInformation");
        DBInfo dbInfo = (DBInfo) PortableRemoteObject.narrow(objref,
                DBInfo.class);
        return new EjbQLDriver(ebd);
    }
    
    /**
     * Populates EJB QL Runtime info and stores in the Query Descriptor
     * @param pers Persistence Descriptor for the Entity Bean.
     * @param ejbqlDriver EJB QL Driver to handle EJB QL statements.
     */
    private void populateEjbQlRuntimeInfo(PersistenceDescriptor pers, EjbQLDriver ejbqlDriver, Set allRuntimeInfo) throws Exception {
        // For each queried method the matching query descriptor is fetched, and it must be
        // non-null; queries not flagged as EJB QL are left untouched.
        Set allQueriedMethods = pers.getQueriedMethods();
        Iterator iter = allQueriedMethods.iterator();
        while (iter.hasNext()) {
            java.lang.reflect.Method next = (java.lang.reflect.Method) iter.next();
            QueryDescriptor queryDesc = null;
            queryDesc = pers.getQueryFor(next);
            if (queryDesc.getIsEjbQl()) {
                String queryStr = queryDesc.getQuery();
                // Parses the query text in the context of this descriptor and finder method, then
                // stores the visitor on the query descriptor for runtime use and also adds it to
                // the shared set.
                EjbQLQuery query = ejbqlDriver.parse(pers,
                next, queryStr);
                RuntimeInfoVisitor runtimeInfo = ejbqlDriver.getRuntimeInfo(query);
                allRuntimeInfo.add(runtimeInfo);
                queryDesc.setEjbQlRuntimeInfo(runtimeInfo);
            }
        }
    }
    
    /**
     * Executes the create SQL Statements.
     * @param pers the PersistenceDescriptor from the CMP descriptor
     */
    private void createTable(PersistenceDescriptor pers) throws Exception {
        // The SQL comes from the descriptor, so the SQL generator must have filled it in; a null
        // or empty statement raises an EJBException naming the bean.
        String createTableQuery = pers.getSqlStatementFor("createTable");
        if ((createTableQuery == null) || (createTableQuery.equals(""))) {
            throw new EJBException("ERROR: SQL statement for creating table is empty for bean "+pers.getParentDescriptor().getName()+
                    ". Possible cause: SQL Generator has not been run.");
        }
        
        Connection dbCon = null;
        Statement stmt = null;
        try {
            dbCon = PersistenceManagerImpl.getConnection(pers);
            stmt = dbCon.createStatement();
            logger.log(Level.FINE, "CreateTable SQL: " + createTableQuery);
            stmt.executeUpdate(createTableQuery);
        } catch (SQLException ex) {
            logger.log(Level.FINE, "Error creating table: table may already exist : " + createTableQuery, ex);
        } finally {
            if(stmt != null) {
                stmt.close();
            }
            if(dbCon != null) {
                dbCon.close();
            }
        }
    }

    /**
     * Executes the delete table SQL Statements.
     * @param pers the PersistenceDescriptor from the CMP descriptor
     */
    private void deleteTable(PersistenceDescriptor pers) throws Exception {
        
        // Unlike createTable there is no check on the SQL text here, and any SQLException
        // propagates to ejbJarUnDeployed, which logs it.
        String deleteTableQuery = pers.getSqlStatementFor("deleteTable");
        Connection dbCon = null;
        Statement stmt = null;
        try {
            dbCon = PersistenceManagerImpl.getConnection(pers);
            stmt = dbCon.createStatement();
            stmt.executeUpdate(deleteTableQuery);
        } finally {
            if(stmt != null) {
                stmt.close();
            }
            if(dbCon != null) {
                dbCon.close();
            }
        }
    }
    
    /**
     * Examines the object relationship of this PersistenceDescriptor
     * to determine any foreign keys that need to be added.
     * The foreign keys are added to the PersistenceDescriptor.
     * @param pers PersistenceDescriptor for entity of interest.
     */
    public void addForeignKeyFields(PersistenceDescriptor pers) {
        // Example: an Order bean with a one-to-one CMR field customer pointing at a Customer whose
        // key field is id of type int gets a field _customer_id of type Integer, with relatedName
        // id and relatedObj set to Customer's persistence descriptor.
        Vector fkeyFields = new Vector();
        Set relns = pers.getRelationships();
        Iterator it = relns.iterator();
        while (it.hasNext()) {
            RelationshipDescriptor rd = (RelationshipDescriptor) it.next();
            RelationRoleDescriptor source = rd.getSource();
            
            // Pick the role that describes this bean.
            RelationRoleDescriptor myrole;
            // The role is chosen by object identity; when the bean sits on both sides of a
            // relationship, the source role is taken.
            if (source.getPersistenceDescriptor() == pers) {
                myrole = source;
            } else {
                myrole = rd.getSink();
            }
            
            // Only one-to-one relationships are stored as foreign keys; the others use join
            // tables.
            if (!rd.isOneOne()) {
                continue;
            }
            
            String cmrField = myrole.getCMRField();
            // With no CMR field on this bean's side, a name is composed from the partner role, so
            // the key column still has a distinct prefix.
            if (cmrField == null) {
                cmrField = PersistenceUtils.composeReverseCmrFieldName(
                        myrole.getPartner() );
            }
            
            PersistenceDescriptor partnerPers =
                    myrole.getPartner().
                    getPersistenceDescriptor();
            
            // Foreign Key!
            PersistentFieldInfo[] partnerPkeyFields =
                    partnerPers.getPkeyFieldInfo();
            for (int i=0; i<partnerPkeyFields.length; i++) {
                PersistentFieldInfo pkeyInfo = partnerPkeyFields[i];
                PersistentFieldInfo fkeyInfo = new PersistentFieldInfo();
                fkeyInfo.name = "_" + cmrField + "_" + pkeyInfo.name;
                // Primitive key types are mapped to their wrapper class, so an int key becomes an
                // Integer foreign key.
                if (!pkeyInfo.type.isPrimitive()) {
                    fkeyInfo.type = pkeyInfo.type;
                } else {
                    fkeyInfo.type = getPrimitiveWrapper(pkeyInfo.type);
                }
                fkeyInfo.relatedName = pkeyInfo.name;
                fkeyInfo.relatedObj = partnerPers;
                
                fkeyFields.add(fkeyInfo);
            }
        }
        // Add the foreign keys
        if (fkeyFields.size() > 0) {
            PersistentFieldInfo[] fkeyArray =
                    new PersistentFieldInfo[fkeyFields.size()];
            fkeyFields.toArray(fkeyArray);
            pers.setFkeyFields(fkeyArray);
        }
    }
    
    /**
     * Calculate wrapper class to use for a primitive type.
     */
    private Class getPrimitiveWrapper(Class primClass) {
        // Matches on the primitive's type name; any other class, void.class included, raises an
        // EJBException.
        if (primClass.getName().equals("boolean")) {
            return Boolean.class;
        } else if (primClass.getName().equals("byte")) {
            return Byte.class;
        } else if (primClass.getName().equals("short")) {
            return Short.class;
        } else if (primClass.getName().equals("int")) {
            return Integer.class;
        } else if (primClass.getName().equals("long")) {
            return Long.class;
        } else if (primClass.getName().equals("float")) {
            return Float.class;
        } else if (primClass.getName().equals("double")) {
            return Double.class;
        } else if (primClass.getName().equals("char")) {
            return Character.class;
        } else {
            throw new EJBException("Unknown class: " + primClass);
        }
    }
    
    
    
    /**
     * Create a Vector of JoinObjectDescriptors by looking at the bean-level
     * relationships.
     */
    
    public Vector addJoinObjectDescriptors(PersistenceDescriptor pers) {
        // The prefix is the package of the owning bean or join object class, so join objects are
        // named inside that package.
        Descriptor owner = pers.getParentDescriptor();
        String packagePrefix = getPackagePrefix(owner);
        
        Vector joinObjDescs = new Vector();
        
        pers.getEjbBundleDescriptor();
        
        // One-to-one relationships are skipped, an existing join descriptor is reused, and only
        // relationships without one get a new descriptor built below.
        Iterator it = pers.getRelationships().iterator();
        while (it.hasNext()) {
            RelationshipDescriptor rd = (RelationshipDescriptor) it.next();
            if(rd.isOneOne()) {
                continue;
            } else {
                if (rd.getJoinDescriptor() != null) {
                    joinObjDescs.add(rd.getJoinDescriptor());
                    continue;
                }
            }
            String sourceName = rd.getSource().getOwner().getName();
            String sinkName = rd.getSink().getOwner().getName();
            String sourceField = rd.getSource().getCMRField();
            String sinkField = rd.getSink().getCMRField();
            
            // Add the piece that distinguishes reverse named m:n
            String name = "";
            // Example: prefix app.model., source Student with field courses, sink Course with
            // field students gives app.model.Student_courses_Course_students. With no source field
            // the sink side comes first, for example app.model.Course_students_Student_.
            if (sourceField != null) {
                name = packagePrefix + sourceName + "_" + sourceField
                + "_" + sinkName + "_";
                if (sinkField != null) {
                    name += sinkField;
                }
            } else {
                name = packagePrefix + sinkName + "_"
                + sinkField + "_" + sourceName + "_";
                if (sourceField != null) {
                    name += sourceField;
                }
            }
            
            // createJoinObjDesc also registers the new descriptor on rd, so a later call for the
            // same relationship takes the reuse branch above.
            JoinObjectDescriptor jo = createJoinObjDesc(rd, name);
            joinObjDescs.add(jo);
            
            logger.log(Level.FINE, "\n---->>>Added " +
                    "JoinObjectDescriptor " + name + " rd = " + rd.hashCode());
        }
        return joinObjDescs ;
    }    
    
    /**
     * Creates the JoinObjectDescriptor from RelationshipDescriptor
     * @param rd RelationshipDescriptor
     * @param name name of the JoinObjectDescriptor
     * @return JoinObjectDescriptor
     */
     private JoinObjectDescriptor createJoinObjDesc(RelationshipDescriptor rd, 
                                               String name) {    
        // The join object gets one CMP field per key field of each side, named _Owner_keyname; a
        // side's fields become key fields only when that role is many. Example: Student with key
        // id and Course with key code, both many, give fields _Student_id and _Course_code, and
        // both are key fields.
        RelationRoleDescriptor source = rd.getSource();
        RelationRoleDescriptor sink = rd.getSink();
        // set up join object
        JoinObjectDescriptor dd = new JoinObjectDescriptor(name);
        // The descriptor is registered on the relationship before its fields are filled in; any
        // earlier join descriptor on rd is replaced.
        rd.setJoinDescriptor(dd);
        dd.setRelationshipDesc(rd);
        dd.setName(name);
        EjbBundleDescriptor bd = source.getOwner().getEjbBundleDescriptor();
        dd.setEjbBundleDescriptor(bd);
        PersistenceDescriptor ddPers = new PersistenceDescriptor();
        dd.setPersistenceDescriptor(ddPers);
        // add CMP field for each side of M:N relationship
        Set persistentFields = new HashSet();
        Set pkeyFields = new HashSet();
        PersistenceDescriptor sourcePers = source.getPersistenceDescriptor();
        PersistentFieldInfo [] sourcePkeyFields = sourcePers.getPkeyFieldInfo();
        for(int i = 0; i < sourcePkeyFields.length; i++) {
            String joinField = "_" + source.getOwner().getName() +
            "_" + sourcePkeyFields[i].name;
            persistentFields.add(new FieldDescriptor(joinField));
            if(source.getIsMany()) {
                pkeyFields.add(new FieldDescriptor(joinField));
            }
        }
        
         PersistenceDescriptor sinkPers = sink.getPersistenceDescriptor();
        PersistentFieldInfo [] sinkPkeyFields = sinkPers.getPkeyFieldInfo();
        for(int i = 0; i < sinkPkeyFields.length; i++) {
            String joinField = "_" + sink.getOwner().getName() +
            "_" + sinkPkeyFields[i].name;
            persistentFields.add(new FieldDescriptor(joinField));
            if(sink.getIsMany()) {
                pkeyFields.add(new FieldDescriptor(joinField));
            }
        }
        ddPers.setCMPFields(persistentFields);
        ddPers.setPkeyFields(pkeyFields);
        return dd;
    }
    
    /**
     * Matching uses only sourceDesc and sourceField: the first relationship in which either role
     * is owned by a bean of that name and has that CMR field wins.
     */
    public JoinObjectDescriptor createJoinObjDesc(String depName,
            Descriptor sourceDesc, String sourceField,
            Descriptor sinkDesc, String sinkField) {
        // find RelationshipDescriptor between specified source and sink
        RelationshipDescriptor relnDesc = null;
        PersistenceDescriptor sourcePers = null;
        // sourceDesc is expected to be either a join object or a CMP entity descriptor, since only
        // those supply the relationships to search.
        if(sourceDesc instanceof JoinObjectDescriptor) {
            sourcePers = ((JoinObjectDescriptor) sourceDesc).getPersistenceDescriptor();
        } else if(sourceDesc instanceof EjbCMPEntityDescriptor) {
            sourcePers = ((EjbCMPEntityDescriptor) sourceDesc).getPersistenceDescriptor();
        }
        Iterator it = sourcePers.getRelationships().iterator();
        while (it.hasNext()) {
            RelationshipDescriptor rd = (RelationshipDescriptor) it.next();
            RelationRoleDescriptor source = rd.getSource();
            RelationRoleDescriptor sink = rd.getSink();
            if ((source.getOwner().getName().equals(sourceDesc.getName()) &&
            source.getCMRField()!=null &&
            source.getCMRField().equals(sourceField)) ||
            (sink.getOwner().getName().equals(sourceDesc.getName()) &&
            sink.getCMRField()!=null &&
            sink.getCMRField().equals(sourceField))) {
                relnDesc = rd;
                break;
            }
        }
        // With no matching relationship this throws a RuntimeException naming the source and
        // field.
        if(relnDesc == null) {
            throw new RuntimeException("Unable to find RelationshipDescriptor" +
                    " for source=" + sourceDesc.getName() +
                    " field=" + sourceField);
        }
        // Always builds a new join descriptor named depName, replacing any already set on the
        // relationship.
        return createJoinObjDesc(relnDesc, depName);
    }
    
    /**
     * Calculate the prefix to put on a JoinObjectDescriptor name.
     */
    private String getPackagePrefix(Descriptor owner) {
        
        String packagePrefix;
        String ejbClassName;
        // Any owner that is not a CMP entity is cast to JoinObjectDescriptor, so other descriptor
        // types fail with a ClassCastException.
        if(owner instanceof EjbCMPEntityDescriptor) {
            EjbCMPEntityDescriptor eced = (EjbCMPEntityDescriptor) owner;
            ejbClassName = eced.getEjbClassName();
        } else {
            JoinObjectDescriptor jod = (JoinObjectDescriptor) owner;
            ejbClassName = jod.getJoinObjectClass();
        }
        // Example: app.model.StudentBean gives app.model. with its trailing dot; a class name with
        // no dot gives an empty prefix.
        int lastDotIndex = ejbClassName.lastIndexOf('.');
        if (lastDotIndex != -1) {
            packagePrefix = ejbClassName.substring(0, lastDotIndex) + ".";
        } else {
            packagePrefix = "";
        }
        return packagePrefix;
    }
}
