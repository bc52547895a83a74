/*
 * Reads a properties file that describes an application's enterprise beans, builds an Application
 * holding one EjbBundleDescriptor from it, and writes the matching XML deployment documents. main
 * checks the arguments and calls convertToXml, which loads the properties, creates a
 * FileClassLoader over the codebase, maps roles, then builds each bean from its "ejbN." keys:
 * environment properties, transactions, entity or session settings, resource references and method
 * permissions. Environment properties flagged as ejb references are parked in the
 * ejbReferencesToConvert field during the bean loop. They are resolved only after every bean is in
 * the bundle, so an ejb-link can name a bean that appears later in the file. writeXmlToFiles then
 * writes the bundle, runtime and application documents.
 */
package com.sun.enterprise.util;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ContainerTransaction;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.MailConfiguration;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.xml.ApplicationNode;
import com.sun.enterprise.deployment.xml.EjbBundleNode;
import com.sun.enterprise.deployment.xml.RuntimeDescriptorNode;
import com.sun.enterprise.deployment.xml.XMLUtils;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.acl.Group;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.tools.packager.ComponentPackager;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A handy utility that takes a properties file it was given and
 * pumps out an xml deployment document which represents the same
 * content as the properties file
 *
 */

public class PropsToXmlConverter {

    /**
     * Maps an environment property key prefix, such as "ejb0.envProps2.", to the bean descriptor
     * that declared it. convertEnvironmentProperties fills it and convertToXml drains it after the
     * bean loop. Each key includes the bean and property index, so entries from different beans do
     * not overwrite each other; the map is instance state and is never cleared.
     */
    private Hashtable ejbReferencesToConvert = new Hashtable();

    /**
     * @param commaSeparatedList is a list of group names, separated by commas
     */
    private static void makeGroupRoleMapping(RoleMapper rm, Role r, String commaSeparatedList) {
        // Each comma-separated token becomes a Group assigned to the role. StringTokenizer drops
        // empty tokens and does not trim, so "a,,b" gives two groups while "a, b" gives "a" and "
        // b".
        StringTokenizer st = new StringTokenizer(commaSeparatedList, ",");
        while (st.hasMoreTokens()) {
            String nextUserName = st.nextToken();
            rm.assignRole(new Group(nextUserName), r);
        }
    }

    /**
     * @param commaSeparatedList is a list of user names, separated by commas
     */
    private static void makeUserRoleMapping(RoleMapper rm, Role r, String commaSeparatedList) {
        // Same splitting as the group mapping, but each token becomes a PrincipalImpl user;
        // "ann,bob" assigns both users to the role.
        StringTokenizer st = new StringTokenizer(commaSeparatedList, ",");
        while (st.hasMoreTokens()) {
            String nextUserName = st.nextToken();
            rm.assignRole(new PrincipalImpl(nextUserName), r);
        }
    }

    /**
     * Called only after all beans are added to the bundle. It reads the property's name and value
     * plus the nested "ejbReference." keys and attaches one EjbReferenceDescriptor to the
     * referring bean.
     */
    private void convertEjbReference(EjbBundleDescriptor ejbBundleDescriptor, Properties props, String environmentPropertyPrefix, EjbDescriptor ejbDescriptor) {

        System.out.println("");

        // For prefix "ejb0.envProps1." the nested keys become "ejb0.envProps1.ejbReference.type",
        // "...homeInterface", "...remoteInterface", "...isEjbLink" and "...ejbLink".
        String ejbRefPrefix = environmentPropertyPrefix + "ejbReference.";

        String envPropertyKey  = props.getProperty(environmentPropertyPrefix + "name");
        String jndiName        = props.getProperty(
            environmentPropertyPrefix + "value");
        boolean isEjbLinked      = false;
        String isEjbLinkStr      = props.getProperty(ejbRefPrefix + "isEjbLink");
        // Only the exact string "true" selects the linked path; "TRUE", "yes" or a missing key all
        // produce an external reference.
        if ("true".equals(isEjbLinkStr)) {
            isEjbLinked = true;
        }
        String ejbReferenceType = props.getProperty(ejbRefPrefix+"type");
        String homeClassName = props.getProperty(ejbRefPrefix+"homeInterface");
        String remoteClassName = props.getProperty(ejbRefPrefix+"remoteInterface");


        if (isEjbLinked) {
            // put the reference pointing to the ejb descriptor for the bean being referred to if we've got it
            String ejbLinkName = props.getProperty(ejbRefPrefix + "ejbLink");
            EjbDescriptor beanBeingReferredTo = null;
            // The lookup succeeds for a bean defined anywhere in the file because every bean was
            // added to the bundle before this runs.
            if (ejbBundleDescriptor.hasEjbByName(ejbLinkName)) {
                beanBeingReferredTo = (EjbDescriptor) ejbBundleDescriptor.getEjbByName(ejbLinkName);
            }
            // A link naming a bean that is not in the bundle still gets a reference, wrapped in an
            // external descriptor that keeps the link name.
            if (beanBeingReferredTo == null) {
                EjbExternalDescriptor external = new EjbExternalDescriptor("name ??", homeClassName, remoteClassName, ejbReferenceType);
                external.setLinkName(ejbLinkName);
                EjbReferenceDescriptor ejbReference = new EjbReferenceDescriptor(envPropertyKey, "",  external);
                System.out.println("Adding internal UNRESOLVED reference " + ejbReference);
                ejbDescriptor.addEjbReferenceDescriptor(ejbReference);
            } else {
                EjbReferenceDescriptor ejbReference = new EjbReferenceDescriptor(envPropertyKey, "", beanBeingReferredTo);
                System.out.println("Adding internal RESOLVED reference " + ejbReference);
                ejbDescriptor.addEjbReferenceDescriptor(ejbReference);
            }
        } else {
            // Unlinked references point outside the bundle and use the environment property's
            // value as the JNDI name.
            EjbExternalDescriptor external = new EjbExternalDescriptor("name ??", homeClassName, remoteClassName, ejbReferenceType);
            external.setJndiName(jndiName);

            EjbReferenceDescriptor ejbReference = new EjbReferenceDescriptor(envPropertyKey, "", external);
            System.out.println("Adding external reference " + ejbReference);
            ejbDescriptor.addEjbReferenceDescriptor(ejbReference);
        }
    }

    /**
     * The "#envProps" count is required: a missing key makes Integer.parseInt throw
     * NumberFormatException. Each entry becomes exactly one of a role reference, a deferred ejb
     * reference or a plain environment property.
     */
    private void convertEnvironmentProperties(String prefix, Properties props, EjbDescriptor ejbDescriptor) throws IOException {
        int envCount = Integer.parseInt(props.getProperty(prefix + "#envProps"));

        Set envPropNames = new HashSet();
        for (int j = 0; j < envCount; j++) {

            // For prefix "ejb0." and j = 2 this yields "ejb0.envProps2.", followed by "name",
            // "type", "value" and the flag keys.
            String envPrefix = prefix + "envProps"+j+".";

            String propName = props.getProperty( envPrefix+"name");
            String propType  = props.getProperty(envPrefix+"type");
            String envValue = props.getProperty(envPrefix+"value");

            // A missing name means the count is larger than the entries present, which is reported
            // as an IOException.
            if (propName == null) {
                throw new IOException("Bad envProps count or envProps key");
            }

            EnvironmentProperty environmentProperty = new EnvironmentProperty(propName, envValue, "");
            if (propType != null) {
                environmentProperty.setType(propType);
            }

            String isRoleRefKey = envPrefix+"isRoleRef";
            String isEjbRefKey  = envPrefix+"isEjbReference";
            // Only the presence of the flag key matters, so even "isRoleRef=false" makes the entry
            // a role reference. Its value is stored as the role reference's value, which the
            // bundle's validity check later compares with the declared roles.
            if (props.getProperty( isRoleRefKey ) != null){
                System.out.println(propName + " is a role ref ");
                RoleReference rr = new RoleReference(propName, "");
                rr.setValue(envValue);

                ejbDescriptor.addRoleReference(rr);
            } else if (props.getProperty( isEjbRefKey ) != null) {
                String ejbRefKey = envPrefix+"ejbReference.";
                // put this bean to one side while all the ejb references are added to the
                // jar object
                ejbReferencesToConvert.put(envPrefix, ejbDescriptor);
            } else {
                ejbDescriptor.addEnvironmentProperty(environmentProperty);
            }


        }
    }

    /**
     * Resolves a property-described method to a MethodDescriptor by reflection on the named class.
     * With "#parameters" above zero, a same-named method matches when its descriptor equals one
     * built from the listed parameter type names as a bean, remote or home method. With no count,
     * the first public method with that name in getMethods order is taken.
     */
    private MethodDescriptor convertMethodDescriptor(String mPrefix, Properties props, ClassLoader fcl, EjbDescriptor ejbDescriptor) throws Exception {
        String className = props.getProperty( mPrefix + "classname");

        // A missing class name means the mdesc count exceeds the entries present, which is
        // reported as an IOException.
        if (className == null) {
            throw new IOException("Bad mdesc count or mdesc key");
        }
        int parameterCount = 0;
        if (props.getProperty( mPrefix + "#parameters") != null) {
            parameterCount = Integer.parseInt(props.getProperty( mPrefix + "#parameters"));
        }

        String methodName = props.getProperty( mPrefix + "methodname");
        if (methodName == null) {
            throw new RuntimeException( "no value for "+mPrefix+"methodname is causing a method descriptor parse error");
        }

        // getMethods returns only public methods, including inherited ones. loadClass throws
        // ClassNotFoundException if the class is not on the codebase.
        Method methods[] = fcl.loadClass(className).getMethods();

        Method method = null;

        for (int k = 0; k < methods.length; k++) {
            if (methods[k].getName().equals(methodName)) {
                if (parameterCount > 0) {
                    // For "ejb0.mdesc3." with "#parameters=2", "parameter0=java.lang.String" and
                    // "parameter1=int", this builds {"java.lang.String","int"} for the comparison
                    // below.
                    String[] parameters = new String[parameterCount];
                    for (int i=0; i < parameterCount; i++ ) {
                        String parameterType = props.getProperty( mPrefix + "parameter" + i);
                        parameters[i] = parameterType;
                    }
                    MethodDescriptor compareMd = new MethodDescriptor(methods[k], ejbDescriptor, fcl);
                    if (compareMd.equals(new MethodDescriptor(methodName, "", parameters, MethodDescriptor.EJB_BEAN))
                        || compareMd.equals(new MethodDescriptor(methodName, "", parameters, MethodDescriptor.EJB_REMOTE))
                        || compareMd.equals(new MethodDescriptor(methodName, "", parameters, MethodDescriptor.EJB_HOME))) {
                        method = methods[k];
                        break;
                    }
                } else {
                    method = methods[k];
                    break;
                }
            }
        }

        // No public method matched the name and parameter list, so the conversion stops with a
        // RuntimeException.
        if (method == null) {
            throw new RuntimeException( "Couldn't locate method for "+methodName);
        }

        MethodDescriptor md = new MethodDescriptor(method, ejbDescriptor, fcl);
        return md;
    }

    /**
     * Returns without change when the "#methodPermissions" key is absent. Otherwise each index j
     * reads "mdescj." keys, the same key space the transaction loop uses, plus that entry's
     * "permissionedRoles" list.
     */
    private void convertMethodPermissions(String prefix, Properties props, EjbDescriptor ejbDescriptor, ClassLoader fcl) throws Exception {
        String methodPermissionsCountKey = prefix + "#methodPermissions";
        if (props.getProperty( methodPermissionsCountKey) == null) {
            return;
        } else {
            System.out.println("There are method permissions set");
        }

        int mPermissionsCount = Integer.parseInt(props.getProperty(methodPermissionsCountKey));

        for (int j = 0; j < mPermissionsCount; j++) {
            String methodKey = prefix + "mdesc"+j+".";
            MethodDescriptor md = convertMethodDescriptor(methodKey, props, fcl, ejbDescriptor);
            // "permissionedRoles" must be present for every counted entry, because StringTokenizer
            // is given its value directly; "admin,clerk" grants both roles on the method.
            Enumeration e = parseRolesFrom(props.getProperty(methodKey+"permissionedRoles"));
            while (e.hasMoreElements()) {
                Role r = (Role) e.nextElement();
                System.out.println(r + " can call " + md);

                ejbDescriptor.addPermissionedRoleFor( r, md);
            }
        }
    }

    /**
     * Optional: returns when "#resourceReferences" is absent. Each entry j reads
     * "resourceReferencej.name", ".jndiName", ".type", ".defaultDBAccount" and
     * ".mailConfiguration".
     */
    private void convertResourceReferences(String prefix, Properties props, EjbDescriptor ejbDescriptor) throws IOException {
        String resourceReferencesKey = prefix + "#resourceReferences";
        if (props.getProperty(resourceReferencesKey) == null) {
            return;
        }

        int resCount = Integer.parseInt(props.getProperty(prefix + "#resourceReferences"));
        for (int j = 0; j < resCount; j++) {
            String mainResourceKey = prefix + "resourceReference"+j;

            String resourceName =
                props.getProperty(mainResourceKey + ".name");

            String jndiName =
                props.getProperty(mainResourceKey + ".jndiName");

            String resourceType =
                props.getProperty(mainResourceKey + ".type");

            EnvironmentProperty prop = new EnvironmentProperty(
                resourceName, jndiName, "description");

            ResourceReferenceDescriptor rr = new ResourceReferenceDescriptor(
                resourceName, "description", resourceType);
            rr.setJndiName(jndiName);

            ejbDescriptor.addResourceReferenceDescriptor(rr);

            // set defaultDBAccount
            String defaultDBAccountString = props.getProperty(
                mainResourceKey + ".defaultDBAccount");
            // An absent ".defaultDBAccount" sets a null principal; a present one must hold at
            // least two comma-separated tokens.
            rr.setResourcePrincipal(
                parseResourcePrincipalFromString(defaultDBAccountString));

            // set mailConfiguration
            String mailConfigurationString = props.getProperty(
                mainResourceKey + ".mailConfiguration");
            System.out.println("--- " + mailConfigurationString);
            // An absent ".mailConfiguration" sets null; a present one must hold at least three
            // comma-separated tokens.
            rr.setMailConfiguration(
                parseMailConfigurationFromString(mailConfigurationString));
        }
    }

    /**
     * Drives the whole conversion, in this order: roles, the per-bean loop, resource reference
     * validation, deferred ejb references, and finally file output. Any exception propagates to
     * the caller.
     */
    public void convertToXml(File           propsFile,
                             String         codebase,
                             String         xmlFilename,
                             String         optionalEjbBundleFilename,
                             String         optionalRuntimeFilename) throws Throwable {

        System.out.println("Convert : "+propsFile+ " to XML");

        // load properties from the props file
        FileInputStream fis       =  new FileInputStream(propsFile);
        Properties props = new NiceProperties();
        props.load(fis);

        // This loader resolves every bean, home, remote and method-owner class named in the
        // properties, so all of them must be findable from the codebase.
        FileClassLoader fcl = new FileClassLoader(codebase);

        String applicationName = props.getProperty("application.name");

        Application application = new Application(applicationName, new File(applicationName+".jar"));
        application.getApplicationArchivist().setClassLoader(fcl);
        EjbBundleDescriptor ejbBundleDescriptor = new EjbBundleDescriptor();
        application.addEjbBundleDescriptor(ejbBundleDescriptor);

        // ok now set the roles if we've got em...
        if (props.getProperty("rolecount") != null) {
            System.out.println("This ejb jar has assembly descriptor roles");
            RoleMapper rm = application.getRoleMapper();
            int roleCount = Integer.parseInt(props.getProperty("rolecount"));
            for (int j =0; j < roleCount; j++) {
                String lookupKey = "role" + j + ".name";
                Role nextRole = new Role(props.getProperty(lookupKey));
                System.out.println("-adding role: " + nextRole);

                String usersLookupKey  = "role" + j + ".users";
                String groupsLookupKey = "role" + j + ".groups";

                if (props.getProperty(usersLookupKey) != null) {
                    makeUserRoleMapping(rm, nextRole, props.getProperty(usersLookupKey));
                }
                if (props.getProperty(groupsLookupKey) != null) {
                    makeGroupRoleMapping(rm, nextRole, props.getProperty(groupsLookupKey));
                }

                // Roles are added to the bundle before any bean, so role references checked after
                // the loop can find them.
                ejbBundleDescriptor.addRole(nextRole);
            }
        }

        // "ejbcount" is required; each bean i uses the prefix "ejbi.", for example "ejb0.type".
        int ejbcount = Integer.parseInt(props.getProperty("ejbcount"));
        for (int i=0; i < ejbcount; i++) {
            String prefix = "ejb" + i + ".";
            EjbDescriptor ejbDescriptor;

            String type = props.getProperty(prefix + "type");

            // "type" is required. Only "session" yields a session bean; any other value yields an
            // entity bean.
            if (type.equals("session")) {
                ejbDescriptor = new EjbSessionDescriptor();
            } else {
                ejbDescriptor = new EjbEntityDescriptor();
            }

            String logicalName = props.getProperty(prefix + "logicalName");
            // The logical name becomes both the descriptor name and the ejb name; without it
            // neither is set here.
            if (logicalName != null) {
                ejbDescriptor.setName(logicalName);
                ejbDescriptor.setEjbName(logicalName);
            }

            String ejbClassName = props.getProperty(prefix + "name");
            ejbDescriptor.setEjbClassName(ejbClassName);
            // Loading the bean class here fails the conversion early with ClassNotFoundException
            // if the class is missing from the codebase.
            Class ejbClazz =fcl.loadClass(ejbClassName);

            // Set its JNDI name:
            ejbDescriptor.setJndiName(props.getProperty(prefix + "JNDIName"));

            // Set its home and remote interfaces:
            ejbDescriptor.setHomeClassName(props.getProperty(prefix + "homeInterface"));
            ejbDescriptor.setRemoteClassName(props.getProperty(prefix + "remoteInterface"));

            // Set its environment properties:
            convertEnvironmentProperties(prefix, props, ejbDescriptor);


            // Set its container transactions:
            int mCount = Integer.parseInt(props.getProperty(prefix + "#methodDescriptors"));

            // Now we'll deal with the bean-level default container transactions (only if the user says this bean's
            // transaction attribute is "container")
            String ejb1TransactionAttribute = props.getProperty(prefix + "transactionAttribute");
            // "transactionAttribute" is required. Every value other than "TX_BEAN_MANAGED" selects
            // container transactions and must be one of the names convertTransactionAttribute
            // accepts.
            if (!ejb1TransactionAttribute.equals("TX_BEAN_MANAGED")) {
                ejbDescriptor.setTransactionType(EjbDescriptor.CONTAINER_TRANSACTION_TYPE);
                String mosconeTransactionAttribute = convertTransactionAttribute(ejb1TransactionAttribute);
                System.out.println("You have entered the bean level transaction attribute of "+ejb1TransactionAttribute);
                System.out.println("This is being interpreted for Moscone as follows:");
                System.out.println("1) The bean level transaction attribute is 'Container'");
                System.out.println("2) The default for all the method level container transactions is "+mosconeTransactionAttribute);
                System.out.println("3) This default for each method is overridden by any method level transaction attribute you specify elsewhere in the props file");


                // The home and remote classes must load here. Every transactional method reported
                // for them receives the bean-level attribute as its default container transaction.
                Class beanHome = fcl.loadClass(ejbDescriptor.getHomeClassName());
                Class beanRemote = fcl.loadClass(ejbDescriptor.getRemoteClassName());
                Vector allMethods = BeanMethodCalculator.getTransactionalMethodsFor( ejbDescriptor, beanHome, beanRemote);
                Enumeration e = allMethods.elements();
                while (e.hasMoreElements()) {
                    Method nextMethod = (Method) e.nextElement();
                    MethodDescriptor nextMethodDescriptor = new MethodDescriptor(nextMethod, ejbDescriptor, fcl);
                    ContainerTransaction methodContainerTransaction = new ContainerTransaction(mosconeTransactionAttribute, "");
                    ejbDescriptor.getMethodContainerTransactions().put(nextMethodDescriptor, methodContainerTransaction);
                }
            } else {
                System.out.println("You have chosen to make this bean manage its own transactions. This is illegal for entity beans, and the (session) bean cannot specifiy any method level container transactions.");
                ejbDescriptor.setTransactionType(EjbDescriptor.BEAN_TRANSACTION_TYPE);
            }


            // Now we'll deal with the method-level container transactions that override the bean-level default
            for (int j=0; j < mCount; j++) {
                String mPrefix = prefix+"mdesc"+j+".";
                MethodDescriptor md = convertMethodDescriptor(mPrefix, props, fcl, ejbDescriptor);

                // Each "mdescj.transactionAttribute" is required, and "TX_BEAN_MANAGED" is
                // rejected here by convertTransactionAttribute.
                ejb1TransactionAttribute = props.getProperty(mPrefix + "transactionAttribute");
                String mosconeTransactionAttribute = convertTransactionAttribute(ejb1TransactionAttribute);
                ContainerTransaction methodContainerTransaction = new ContainerTransaction(mosconeTransactionAttribute, "");
                ejbDescriptor.getMethodContainerTransactions().put(md, methodContainerTransaction);
            }



            // Now do entity or session bean-specific properties
            if (!type.equals("session")) {

                // Now fill in other, more exotic aspects of the entity bean deployment descriptor
                EjbEntityDescriptor entityDescriptor = (EjbEntityDescriptor) ejbDescriptor;

                // primary key
                String name = props.getProperty( prefix + "entity.primaryKey");
                entityDescriptor.setPrimaryKeyClassName(name);

                // reentrant status
                String reentrant = props.getProperty( prefix + "isReentrant");
                // Only the exact value "true" marks the bean reentrant; any other value leaves the
                // descriptor's setting unchanged.
                if (reentrant != null)
                    if( "true".equals(reentrant) )
                        entityDescriptor.setReentrant(true);


                if ((props.getProperty( prefix + "entity.persistenceType")) != null) {
                    // The persistence type is trimmed, so trailing spaces in the properties value
                    // are not kept.
                    entityDescriptor.setPersistenceType(props.getProperty( prefix + "entity.persistenceType").trim());
                }

                // primary-key-field
                String primaryKeyFieldName = props.getProperty(
                    prefix + "entity.primaryKeyField");
                if (primaryKeyFieldName != null)
                    entityDescriptor.setPrimaryKeyField(
                        new FieldDescriptor(primaryKeyFieldName, ""));

                // set all the container fields for this entity bean
                int count = Integer.parseInt(props.getProperty( prefix + "entity.#containerFields"));
                Set persistentFields = new HashSet();

                for (int j = 0; j < count; j++) {
                    String containerFieldKey = prefix + "entity.containerField"+j;
                    String fieldName = props.getProperty( containerFieldKey);
                    FieldDescriptor fieldDescriptor = new FieldDescriptor(fieldName, "");

                    // The descriptor is built before this check, but the null name still stops the
                    // conversion with an IOException when the count exceeds the entries present.
                    if (fieldName == null) {
                        throw new IOException("Bad containerField count or containerField key");
                    }
                    persistentFields.add( fieldDescriptor );
                }

                entityDescriptor.setPersistentFields(persistentFields);

                // Every entity bean gets this database resource reference, even when no
                // "entity.DBJndiName" is given.
                ResourceReferenceDescriptor rrd = new ResourceReferenceDescriptor();

                if (props.getProperty( prefix + "entity.DBJndiName") != null) {
                    rrd.setJndiName(props.getProperty( prefix + "entity.DBJndiName"));
                }

                // Create, set, and link in it the new default account resource
                rrd.setResourcePrincipal(parseResourcePrincipalFromString(props.getProperty( prefix + "entity.defaultDBAccount")));
                entityDescriptor.setResourceReference(rrd);

                // Set up sql statements
                if (props.getProperty( prefix + "entity.tableCreateSqlStatement") != null) {
                    entityDescriptor.setTableCreateSqlStatement(props.getProperty( prefix + "entity.tableCreateSqlStatement"));
                }

                if (props.getProperty( prefix + "entity.tableRemoveSqlStatement") != null) {
                    entityDescriptor.setTableRemoveSqlStatement(props.getProperty( prefix + "entity.tableRemoveSqlStatement"));
                }

                if (props.getProperty( prefix + "entity.#sqlStatements") != null) {
                    // Entry index uses "entity.sqlStatementN.mdesc." keys to pick the method and
                    // "entity.sqlStatementN.sql" for its SQL text.
                    int sqlStatementCount = Integer.parseInt(props.getProperty( prefix + "entity.#sqlStatements"));
                    for (int index = 0; index < sqlStatementCount; index++) {
                        String sqlMethodPrefix = prefix + "entity.sqlStatement"+index+".mdesc.";
                        MethodDescriptor md = convertMethodDescriptor( sqlMethodPrefix, props, fcl, entityDescriptor);
                        String sql = props.getProperty( prefix + "entity.sqlStatement"+index+".sql");
                        entityDescriptor.setSqlStatementFor(md, sql);
                    }
                }

                if (props.getProperty( prefix + "entity.createTableOnDeployment") != null) {
                    // new Boolean(String) is true only for "true" in any letter case, so every
                    // other value sets false.
                    entityDescriptor.setCreateTableOnDeployment(new Boolean(props.getProperty( prefix + "entity.createTableOnDeployment")));
                }

                if (props.getProperty( prefix + "entity.deleteTableOnUndeployment") != null) {
                    entityDescriptor.setDeleteTableOnUndeployment(new Boolean(props.getProperty( prefix + "entity.deleteTableOnUndeployment")));
                }
            } else {
                EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) ejbDescriptor;
                // "session.state" is required. Values other than the two known names leave the
                // stateless flag unchanged.
                String sm = props.getProperty(prefix + "session.state");

                if (sm.equals("STATEFUL_SESSION")) {
                    sessionDescriptor.setStateless(false);
                } else if (sm.equals("STATELESS_SESSION")) {
                    sessionDescriptor.setStateless(true);
                }
            }

            // resource references
            convertResourceReferences( prefix, props, ejbDescriptor);

            System.out.println("Adding an XML EJB descriptor to the application...");

            // The bean joins the bundle before its method permissions are recorded, following the
            // order noted in the comment below.
            ejbBundleDescriptor.addEjb(ejbDescriptor);

            // do method permissions here, after the bean has been linked in
            convertMethodPermissions(prefix, props, ejbDescriptor, fcl);
        }


        // Checked once, after all beans and roles exist, so a role reference to any declared role
        // passes.
        if (!ejbBundleDescriptor.areResourceReferencesValid()) {
            throw new RuntimeException("Make sure that if you declare an env prop to be a role reference, the value of the prop must be a declared role");
        }


        // iterate over and convert and clean up
        Enumeration e = ejbReferencesToConvert.keys();
        while (e.hasMoreElements()) {
            String envPrefix = (String) e.nextElement();
            EjbDescriptor ejbDescriptor = (EjbDescriptor) ejbReferencesToConvert.get(envPrefix);
            convertEjbReference(ejbDescriptor.getEjbBundleDescriptor(),props,  envPrefix, ejbDescriptor);
        }

        writeXmlToFiles(application, xmlFilename, optionalEjbBundleFilename, optionalRuntimeFilename);
        System.out.println("Done: XML deployment descriptor for " + application.getName() + " has been written to " + xmlFilename);
    }

    /**
     * Maps the six accepted attribute names to ContainerTransaction constants. "TX_BEAN_MANAGED"
     * and any unknown name throw IllegalArgumentException, and a null argument throws
     * NullPointerException.
     */
    public static String convertTransactionAttribute( String ejb1TransactionAttribute ) {
        if (ejb1TransactionAttribute.equals("TX_NOT_SUPPORTED")) {
            return ContainerTransaction.NOT_SUPPORTED;
        } else if (ejb1TransactionAttribute.equals("TX_REQUIRED")) {
            return ContainerTransaction.REQUIRED;
        } else if (ejb1TransactionAttribute.equals("TX_SUPPORTS")) {
            return ContainerTransaction.SUPPORTS;
        } else if (ejb1TransactionAttribute.equals("TX_REQUIRES_NEW")) {
            return ContainerTransaction.REQUIRES_NEW;
        } else if (ejb1TransactionAttribute.equals("TX_MANDATORY")) {
            return ContainerTransaction.MANDATORY;
        } else if (ejb1TransactionAttribute.equals("TX_NEVER")) {
            return ContainerTransaction.NEVER;
        } else {
            throw new IllegalArgumentException(ejb1TransactionAttribute + " is not a known transaction attribute in EJB 1.0");
        }
    }

    /**
     * Prints the expected argument order: the properties file, the codebase, the output
     * application XML name, then two optional file names.
     */
    private static void help() {
        System.out.println("Usage:- ");
        System.out.println(
            "<propsfilename> <codebase> "+
            "<applicationxmlfilenameForOutput> "+
            "optional-ejb-bundle-xml-filename "+
            "optional-runtime-filename");
        System.out.println(
            "NB: The bean classes MUST be findable from the codebase. ");
    }

    public static void main(String args[]) {
        try {
            // Fewer than three arguments prints usage and exits with status 1.
            if ((args.length < 3) || (args[0] == null) || (args[1] == null) || (args[2]==null)) {
                help();
                System.exit(1);
            }

            String optionalEjbBundleFilename = "";
            String optionalRuntimeFilename = "";

            // The optional names are used only when exactly five arguments are given; with four,
            // the fourth is ignored. Empty strings tell writeXmlToFiles to derive the names from
            // the application XML name.
            if (args.length == 5) {
                if (args[3] != null) {
                    optionalEjbBundleFilename = args[3];
                }
                if (args[4] != null) {
                    optionalRuntimeFilename = args[4];
                }
            }

            PropsToXmlConverter converter = new PropsToXmlConverter();
            converter.convertToXml(new File(args[0]), args[1], args[2], optionalEjbBundleFilename, optionalRuntimeFilename);

        } catch (Throwable t) {
            t.printStackTrace();
            System.out.println(" error converting properties file ");
            System.exit(1);
        }
    }


    /** @throws RuntimeException if value is not in valid format */
    static MailConfiguration parseMailConfigurationFromString(String value) {

        // A null value means no mail configuration was configured.
        if (null == value)
            return null;

        StringTokenizer st = new StringTokenizer(value, ",");

        // The first three tokens are used in order. Fewer tokens make nextToken throw
        // NoSuchElementException, which is a RuntimeException, and any extra tokens are ignored.
        return new MailConfiguration(
            st.nextToken(), st.nextToken(), st.nextToken());
    }

    private static ResourcePrincipal parseResourcePrincipalFromString(String value) {
        if (null == value)
            return null;

        StringTokenizer st = new StringTokenizer(value, ",");

        // "dbuser,secret" yields the two constructor arguments; a single token makes nextToken
        // throw NoSuchElementException.
        return new ResourcePrincipal(st.nextToken(), st.nextToken());
    }

    private static Enumeration parseRolesFrom(String commaSeparatedRoleNames) {
        Vector roles = new Vector();

        // "admin,clerk" yields two Role objects. Empty tokens are skipped and whitespace is kept
        // in the role names.
        StringTokenizer st = new StringTokenizer(commaSeparatedRoleNames, ",");
        while (st.hasMoreTokens()) {
            roles.addElement(new Role( st.nextToken()));
        }

        return roles.elements();
    }


    /* write the created documents to files */
    public static void writeXmlToFiles(Application application, String xmlFilename, String optionalEjbBundleFilename, String optionalRuntimeFilename)
        throws IOException {
        XmlDocument document = null;
        FileWriter out = null;
        File xmlFile = null;

        if ("".equals(optionalEjbBundleFilename)) {
            xmlFile = new File(ComponentPackager.getEjbBundleFilename(xmlFilename));
        } else {
            xmlFile = new File(optionalEjbBundleFilename);
        }

        // Only the first bundle is written, which matches convertToXml adding exactly one.
        EjbBundleDescriptor ejbBundleDescriptor = (EjbBundleDescriptor) application.getEjbBundleDescriptors().iterator().next();
        ejbBundleDescriptor.getArchivist().setArchiveUri("jdoe - not used when the xml is not in a JAR file");
        document = EjbBundleNode.getDocument(ejbBundleDescriptor);
        XMLUtils.writeDocumentToFile(document, xmlFile);


        // The runtime document is built from the whole application and goes to the optional
        // runtime name or to a name derived from xmlFilename.
        document = RuntimeDescriptorNode.getDocument(application);
        StringWriter sw = new StringWriter();
        XMLUtils.writeDocument(document, sw);

        if ("".equals(optionalRuntimeFilename)) {
            xmlFile = new File(ComponentPackager.getRuntimeDescriptorFilename(xmlFilename));
        } else {
            xmlFile = new File(optionalRuntimeFilename);
        }
        XMLUtils.writeDocumentToFile(document, xmlFile);


        // The application document is written last, directly to xmlFilename.
        document = ApplicationNode.getDocument(application);
        xmlFile = new File(xmlFilename);
        XMLUtils.writeDocumentToFile(document, xmlFile);

    }
}
