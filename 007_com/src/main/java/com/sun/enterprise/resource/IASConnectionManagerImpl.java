/*
 * Allocates a physical EIS connection for a ManagedConnectionFactory and, when the resource is
 * transactional, ties that connection to the caller's current transaction. allocateConnection
 * fetches or creates the pool helper for the factory. It reads the transaction level and sharing
 * scope for the helper's JNDI name, builds a security Subject when the component's resource
 * reference asks for container authorization, and asks the resource pool manager held by Switch
 * for a pooled connection. Two maps are shared state: MCFTable caches one pool helper per factory
 * and is guarded by locking on itself, and securityTable maps JNDI names to principal mappings
 * built at construction. Deserialized copies resolve to the manager registered with Switch.
 */
package com.sun.enterprise.resource;

import com.meltatra.ias.connectors.deployment.IASDeploymentException;
import com.meltatra.ias.connectors.deployment.IASMCFFactory;
import com.meltatra.ias.connectors.tools.security.PrincipalsTable;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.J2EETransactionManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.JndiNameEnvironment;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.SecurityContext;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnectionFactory;
import javax.resource.spi.security.PasswordCredential;
import javax.security.auth.Subject;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * This class is the implementation of ConnectionManager, which is 
 * used by application to allocate a physical connection.  <p>
 *
 * IASConnectionManagerImpl relies on the resource pool manager to do all the jobs. <p>
 *
 * All underlying information for a resource is contained in the JNDIName
 * with which it was installed. <p>
 *
 */
public class IASConnectionManagerImpl implements ConnectionManager {
    
    // The hashtable from ManagedConnectionFactory to IASPoolHelper.
    private HashMap MCFTable = null;
    
    // logger
    static Logger _logger = PortabilityUtils.GetPoolManagerLogger();
    
    /**
     * Maps a JNDI name to its IASPrincipalsMapping; an entry may hold null when
     * createIASPrincipalsMapping found nothing for that name, and getSubject treats that the same
     * as a missing entry.
     */
    private HashMap securityTable = null;

    /*************************************************
     * Singleton Implementation                      *
     *************************************************/

    /*
     * Create an ConnectionManager object.
     */
    private IASConnectionManagerImpl()
    throws IASDeploymentException, com.meltatra.ias.connectors.tools.security.SecurityException {  

        // The helper cache must exist before any allocation; filling the security table here means
        // a registry failure aborts construction with the declared exceptions.
        MCFTable  = new HashMap(11);
        this.initializeSecurityTable();
        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl constructor.");
    }
    
    /*
     * This method allocate a physical EIS level connection.  
     * 
     *@param  mcf     the ManagedConnectionFactory instance   
     *@param  cri     the connectionRequestInfo object.  
     *@return Object  phscial EIS level connection.
     *@throw  ResourceException on EIS errors.
     */

    public Object allocateConnection (ManagedConnectionFactory mcf, 
        ConnectionRequestInfo cri)
        throws ResourceException {

        // Stays null under application authorization or when no resource reference matches, so the
        // pool manager then gets no Subject.
        Subject subject = null;

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.allocateConnection(...)");
        //Get the IASPoolHelper instance.
        IASPoolHelperImp poolHelper = getIASPoolHelper(mcf);
        _logger.log(Level.FINE,"after get PoolHelper");

        // The helper's string form serves as the JNDI name for every descriptor and security
        // lookup below.
        String jndiName = poolHelper.toString();
        //Get the transaction attribute.
        _logger.log(Level.FINE,"before get transaction level");
        int tranLevel;
        try {
            // Any level other than 1 (local) or 2 (XA) is treated as non-transactional by
            // isTransactional.
            tranLevel = getTransactionLevel(jndiName);
        } catch (IASDeploymentException ex) {
            // Only the message survives the rewrap, so callers see a plain ResourceException.
            throw new ResourceException (ex.getMessage ());   
        }
        _logger.log(Level.FINE,"after get transaction level ");
        //Get the sharing scope.
        boolean sharingScope = getSharingScope(jndiName);
        _logger.log(Level.FINE,"after get SharingScope");

        //Get the transactional context
        Transaction transaction = null;
        // The transaction can still come back null when the invocation has none; registerResource
        // then enlists nothing.
        if (this.isTransactional(tranLevel)) {
            transaction = getTransaction();
        }
        _logger.log(Level.FINE,"after get transaction");

        String authorization = ResourceReferenceDescriptor.APPLICATION_AUTHORIZATION;
        // Null when there is no invocation manager, no environment descriptor, or no reference
        // with this name; the authorization block is then skipped entirely.
        ResourceReferenceDescriptor rr = getResourceReferenceDescriptor(jndiName);
        _logger.log(Level.FINE,"after get ResourceReferenceDescriptor");
        if (rr != null) {
            authorization = rr.getAuthorization();
            if (rr.isContainerAuthorization()) {
            _logger.log(Level.FINE,"Authorization is: Container !!!");
                SecurityContext invproxy = null;
                // When no context is current, init is called and the context is read again before
                // use.
                invproxy = SecurityContext.getCurrent();
                if (invproxy == null) {
                    _logger.log(Level.FINE,"Before SecurityContext.init().");
                    SecurityContext.init();
                    invproxy = SecurityContext.getCurrent();
                }

                // Caller credentials not generated by the server go through the principal mapping
                // in getSubject; server-generated ones get a Subject built from the caller
                // principal's name alone.
                if (!invproxy.didServerGenerateCredentials()) {

                    _logger.log(Level.FINE,"After getting SecurityContext.");
                    
                    PrincipalImpl pp = (PrincipalImpl) invproxy.getCallerPrincipal();
                    if (pp == null) {
                        _logger.log(Level.FINE,"After getting SecurityContext principal is null.");
                        Object args[] = new Object[2];
                        args[0] = null;
                        args[1] = jndiName;
                        String msg = MessageFormat.format(
                        IASPoolManagerConstants.PRINCIPAL_IS_NULL, args);
                        // Error code "3" marks a missing caller principal, apart from code "2"
                        // used by getSubject for an unresolvable Subject.
                        throw new ResourceException(msg, "3");
                    }
                    
                //Get subject from securityTable with the following steps:
                //1. based on the JNDI name, find the principals mapping.
                //2. based on the principal, find the Subject.
                //3. if null, use the default Subject of the mapping.
                //4. if still null, build the Subject from the SecurityContext.
                    _logger.log(Level.FINE,"Before getSubject.");
                    // For example, a caller with no entry in the mapping and no default Subject
                    // falls through to the Subject held by the security context, rebuilt for this
                    // factory.
                    subject = getSubject
                        (invproxy, jndiName, pp, mcf);
                    _logger.log(Level.FINE,"After getSubject.");
                } else {

                    if (!invproxy.didServerGenerateCredentials()) {
                        Object args[] = new Object[1];
                        args[0] = jndiName;
                        String msg = MessageFormat.format(
                            IASPoolManagerConstants.SECURITYCONTEXT_IS_NULL, args);
                        throw new ResourceException(msg, "4");
                    }

                    // The resulting Subject carries the caller principal with an empty password.
                    subject = createServerSubject(invproxy, mcf);
                }
            }
        }

        IASPoolObject poolObject = null;
        Object returnObj = null;
        try {
        //Call pool manager's method to get a PooledConnection.
        _logger.log(Level.FINE,"Before getPooledConnection.");
        // The same Subject and request info go both to the pool lookup and to getUnderlyingObject,
        // which yields the connection handed back to the application.
        poolObject = Switch.getSwitch().getResourcePoolManager().
            getPooledConnection (poolHelper, cri, subject, transaction, sharingScope);
        _logger.log(Level.FINE,"After getPooledConnection.");
        returnObj = poolObject.getUnderlyingObject(subject, cri); }
        catch (IASPoolManagerException ex) {
            // Pool failures keep their own error code when rewrapped.
            throw new ResourceException(ex.getMessage(), ex.getErrorCode());
        }

        _logger.log(Level.FINE,"Before Transaction code.");
        ResourceHandle rh = null;
        // With level 2 and a share count of 0, an XA handle is built and enlisted; a pool object
        // already shared (count above 0) or a level of 0 skips this block and the connection is
        // returned as is.
        if (this.isTransactional (tranLevel) && poolObject.getShareCount() == 0) {
            //If transactional, set the transaction level to PoolManager
            poolObject.setTransactionLevel(tranLevel);  
            //Create ResourceHandle.
            rh = createResourceHandle (poolObject, tranLevel);
            // The XA resource is resolved from the level, connection, helper, Subject and
            // transaction before the handle can be enlisted.
            try {
                //fill in the internal objects
                rh.fillInResourceObjects( 
                    returnObj, 
                    poolObject.getXAResource
                        (tranLevel, returnObj, poolHelper, subject, transaction));
            } catch (IASPoolManagerException ex) {
                // no one gets the connection to close: marked closed, so the end of the
                // transaction it was taken in gives it back to the pool
                poolObject.setIsClosed(true);
                throw new ResourceException(ex.getMessage(), ex.getErrorCode());
            }
            // Pool object, helper and Subject are set on the handle before registerResource so the
            // handle is complete when the transaction manager receives it.
            rh.setPoolObject (poolObject);
            rh.setPoolHelper (poolHelper);
            rh.setSubject(subject);
            try {
                registerResource(rh, transaction);
            } catch (IASPoolManagerException ex) {
                // As with the earlier failure, the pool object is marked closed and the connection
                // is never returned to the caller.
                poolObject.setIsClosed(true);
                throw new ResourceException(ex.getMessage(), ex.getErrorCode());
            }
        }
        _logger.log(Level.FINE,"After Transaction code.");

        // Return the real physical connection.
        return returnObj;
    }

    /**
     * Builds a Subject holding the caller principal and a PasswordCredential of that principal's
     * name with an empty password, tied to the given factory as the connector API uses to match
     * credentials to their factory.
     */
    private Subject createServerSubject(
        final SecurityContext invproxy, final ManagedConnectionFactory mcf) {

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.createServerSubject(...)");

        final PrincipalImpl principal = 
            (PrincipalImpl) invproxy.getCallerPrincipal();
        final PasswordCredential pcred = 
            new PasswordCredential(principal.getName(), "".toCharArray());
        pcred.setManagedConnectionFactory(mcf); 

        final Subject subject = new Subject();
        // Adding to a Subject's principal and private credential sets is permission-checked;
        // doPrivileged runs it with this class's permissions instead of those of every caller on
        // the stack.
        AccessController.doPrivileged(
            new PrivilegedAction() { 
                public Object run() {
                    subject.getPrincipals().add(principal);  
                    subject.getPrivateCredentials().add(pcred);
                    return null;
                }
            }
        ); 

        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.createServerSubject(...)");
        return subject;
    }

    /**
     * Returns the manager registered with Switch; when none is registered, each call constructs a
     * fresh instance, rebuilding the security table, and does not register it here.
     */
    static public IASConnectionManagerImpl getConnectionManager() 
    throws IASDeploymentException, com.meltatra.ias.connectors.tools.security.SecurityException {
        IASConnectionManagerImpl m = null;

        m = (IASConnectionManagerImpl)(Switch.getSwitch().getConnectionManager());
        // No connection manager registered yet, so create one.
        if (m == null) {
            m = new IASConnectionManagerImpl();
        }

        return m;
    }

    private IASPoolHelperImp getIASPoolHelper(ManagedConnectionFactory mcf) 
            throws ResourceException {
        IASPoolHelperImp poolHelper = null;

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.getIASPoolHelper(...)");
        synchronized (MCFTable) {
            // Lookup and insert happen under one lock, so two threads with the same factory get
            // the same helper; keys rely on the factory's equals and hashCode.
            if (!MCFTable.isEmpty() && MCFTable.containsKey(mcf)) { 
                poolHelper = (IASPoolHelperImp)MCFTable.get(mcf);
            } else {  
                poolHelper = new IASPoolHelperImp(mcf);
                MCFTable.put(mcf, poolHelper);
            }
        }
        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.getIASPoolHelper(...)");
        return poolHelper;
    }  

    private Subject getSubject(SecurityContext invproxy, String jndiName, 
            PrincipalImpl p, ManagedConnectionFactory mcf) throws ResourceException {

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.getSubject(...)");

        Subject returnSubject = null;
        // An absent or null mapping for the name fails at once with error code "2".
        IASPrincipalsMapping pm = (IASPrincipalsMapping)securityTable.get(jndiName);
        _logger.log(Level.FINE,"jndiName: " + jndiName);
        if (pm == null) {
            Object args[] = new Object[2];
            args[0] = p.getName();
            args[1] = jndiName;
            String msg = MessageFormat.format(
            IASPoolManagerConstants.SUBJECT_IS_NULL, args);
            throw new ResourceException(msg, "2");
        }

        // Lookup order: Subject mapped to this principal, then the mapping's default Subject, then
        // the security context's own Subject.
        returnSubject = pm.getSubjectByPrincipal(p);
        if (returnSubject == null) {
            returnSubject = pm.getDefaultSubject();
        }

        if (returnSubject == null) {
            //find the subject from SecurityContext...
            returnSubject = invproxy.getSubject();
            if (returnSubject != null) {
                // The context's Subject is not used directly but copied into a new Subject whose
                // credential is bound to this factory; a null result leads to error "2" below.
                returnSubject = createNewSubject(returnSubject, mcf);
            }
        }
        
        if (returnSubject == null) {
            _logger.log(Level.FINE,"Subject is null!!!");
            Object args[] = new Object[2];
            args[0] = p.getName();
            args[1] = jndiName;
            String msg = MessageFormat.format(
            IASPoolManagerConstants.SUBJECT_IS_NULL, args);
            throw new ResourceException(msg, "2");
        }

        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.getSubject(...)");
        return returnSubject;
    }

    /**
     * Takes the first private credential from the given Subject, which must be the server's login
     * PasswordCredential or the cast fails, and builds a new Subject holding a principal for that
     * user and a connector PasswordCredential with the same user and password bound to the
     * factory. Only one credential is read, in the set's iteration order.
     */
    public Subject createNewSubject(Subject subject, final ManagedConnectionFactory mcf) {

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.createNewSubject(...)");
        final com.sun.enterprise.security.auth.login.PasswordCredential pc = 
        (com.sun.enterprise.security.auth.login.PasswordCredential) 
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                Set priCredentials = subject.getPrivateCredentials();
                if (priCredentials.isEmpty()) {
                    return null;
                }
                Iterator iterator = priCredentials.iterator();
                com.sun.enterprise.security.auth.login.PasswordCredential pc= null; 
                if (iterator.hasNext()) {
                    pc = (com.sun.enterprise.security.auth.login.PasswordCredential)iterator.next();
                }
                return pc;
            }
        });

        // A Subject with no private credentials yields null, which getSubject turns into error
        // "2".
        if (pc == null) {
            return null;
        }

        String userName = pc.getUser();
        final PrincipalImpl principal = new PrincipalImpl(userName);
        String password = pc.getPassword();

        final PasswordCredential new_pc = new PasswordCredential(userName, password.toCharArray());
        new_pc.setManagedConnectionFactory(mcf);

        final Subject new_subject = new Subject();
        AccessController.doPrivileged(new PrivilegedAction() {
            public Object run() {
                new_subject.getPrincipals().add(principal);
                new_subject.getPrivateCredentials().add(new_pc);
                return null;
            }
        });

        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.createNewSubject(...)");
        return new_subject;
    }

    private void initializeSecurityTable() 
            throws IASDeploymentException, com.meltatra.ias.connectors.tools.security.SecurityException {

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.initializeSecurityTable(...)");
        // Every JNDI name the factory registry reports gets an entry, possibly null, in a freshly
        // created table that replaces any earlier one.
        IASMCFFactory mcfFactory = IASMCFFactory.getMCFFactory();
        _logger.log(Level.FINE,"After getting IASMCFFactory.");
        Set listOfJNDIName = mcfFactory.getJNDINameList();
        _logger.log(Level.FINE,"After getting listOfJNDIName.");
        Iterator iterator = listOfJNDIName.iterator();

        securityTable = new HashMap(11);  
        _logger.log(Level.FINE,"After creating securityTable.");

        while (iterator.hasNext()) {
            String jndiName = (String) iterator.next();
            _logger.log(Level.FINE,"JNDIName: " + jndiName);
            addPrincipalsMapping ( mcfFactory, jndiName);
        }
        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.initializeSecurityTable(...)");
    }

    /**
     * Replaces any existing entry for the same name; the stored value may be null.
     */
    public void addPrincipalsMapping (IASMCFFactory mcfFactory, String jndiName) {

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.addPrincipalsMapping(...)");
        IASPrincipalsMapping pm = createIASPrincipalsMapping(mcfFactory, jndiName);
        securityTable.put(jndiName, pm);
        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.addPrincipalsMapping(...)");
    }

    /**
     * After removal, container-authorized allocations for this name fail in getSubject with error
     * "2" until a mapping is added again.
     */
    public void removePrincipalsMapping (String jndiName) {
        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.removePrincipalsMapping(...)");
        securityTable.remove(jndiName);
        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.removePrincipalsMapping(...)");
    }

    /**
     * Under the MCFTable lock, tells the pool manager to drop the pools of this factory's helper,
     * then forgets the helper so the next allocation creates a new one; an unknown factory is a
     * no-op.
     */
    public void removePools(ManagedConnectionFactory mcf) {
        IASPoolHelper poolHelper = null;

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.removePools(...)");
        synchronized (MCFTable) {  
            poolHelper = (IASPoolHelper)MCFTable.get(mcf);
            if (poolHelper != null) { 
                ResourcePoolManagerImpl rpMgr = 
                    (ResourcePoolManagerImpl)Switch.getSwitch().getResourcePoolManager();
                rpMgr.removePools(poolHelper);
            }
            MCFTable.remove(mcf); 
        }
        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.removePools(...)");
    }

    /**
     * Each lookup failure is swallowed so partial data still yields a mapping; default user and
     * password are read only when the factory is found, and null is returned only when all four
     * pieces are null.
     */
    private IASPrincipalsMapping createIASPrincipalsMapping
            (IASMCFFactory mcfFactory, String jndiName ) {

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.createIASPrincipalsMapping(...)");
        ManagedConnectionFactory mcf = null;
        String defaultUser = null;
        String defaultPassword = null;
        PrincipalsTable table = null;

        try {
            mcf = mcfFactory.getManagedConnectionFactory(jndiName);
            _logger.log(Level.FINE,"After getting MCF.");
        } catch (IASDeploymentException ex) {}
        if (mcf != null) {
            defaultUser = mcfFactory.getUserByMCF(mcf);
            _logger.log(Level.FINE,"After getting defaultUser.");
            defaultPassword = mcfFactory.getPasswordByMCF(mcf);
            _logger.log(Level.FINE,"After getting defaultPassword.");
        }
        try {
            table = mcfFactory.getSecurityTableByJndiName(jndiName);
            _logger.log(Level.FINE,"After getting securityInfoTable for connector: " + jndiName);
        } catch (IASDeploymentException ex) {
            _logger.log(Level.FINE,ex.getMessage());
        }

        if ( mcf == null && defaultUser == null &&
             defaultPassword == null && table == null  ) {
            _logger.log(Level.FINE,"IASPrincipalsMapping is null.");
            return null;
        }
        IASPrincipalsMapping pm = new IASPrincipalsMapping();
        pm.setMCF( mcf );
        pm.setDefaultUser( defaultUser );
        pm.setDefaultPassword( defaultPassword );
        pm.setSecurityInfoTable( table );
        _logger.log(Level.FINE,"return IASPrincipalsMapping instance.");

        return pm;
    }

    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException { 

        // Restores the serialized fields; readResolve then replaces the whole object with the
        // manager registered with Switch, so deserialization does not leave a second set of tables
        // in use.
        ois.defaultReadObject();
        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.readObject(...).");
    }

    private Object readResolve() throws ObjectStreamException { 

	return Switch.getSwitch().getConnectionManager();
    }

    /**
     * Get transaction attribute which could be NOTRANS, LOCALTRANS, XATRANS from 
     * the connector descriptor.
     * @return transaction level 
     */
    private int getTransactionLevel(String jndiName) throws IASDeploymentException {
        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.getTransactionLevel(...)");
        int tranLevel;
        IASMCFFactory mcfFactory = IASMCFFactory.getMCFFactory();
        // The level comes from the connector descriptor registered for this JNDI name.
        tranLevel = mcfFactory.getDescriptorByJndiName(jndiName).getTransactionSupport();
        _logger.log(Level.FINE,"tranLevel=" + tranLevel);
        _logger.log(Level.FINE,"In end of IASConnectionManagerImpl.getTransactionLevel(...)");
        return tranLevel;
    }

    /**
     * Get sharing scope either shareable or unshareable.
     * @return boolean
     */
    private boolean getSharingScope(String jndiName) throws ResourceException {
        // Example: a reference with the shareable scope gives true; an unshareable or unrecognized
        // scope, or no reference at all, gives false.
        ResourceReferenceDescriptor rr = getResourceReferenceDescriptor(jndiName);
        if (rr != null) {
            String scope = rr.getSharingScope();
            if (scope.equals(ResourceReferenceDescriptor.RESOURCE_UNSHAREABLE)) {
                return false;
            } else if (scope.equals(ResourceReferenceDescriptor.RESOURCE_SHAREABLE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get the transactional context if there is one.
     * 
     * @return transaction
     * @throw ResourceException on transaction error
     */
    private Transaction getTransaction() throws ResourceException {
        Transaction transaction = null;

        // A missing current invocation is an error here, while a present invocation may still
        // return a null transaction.
        InvocationManager invManager = Switch.getSwitch().getInvocationManager();
        ComponentInvocation ci = invManager.getCurrentInvocation();      
        if (ci == null) {
            throw new ResourceException(IASPoolManagerConstants.FAIL_TO_GET_CURRENT_INVOCATION);
        }
        transaction = ci.getTransaction();
        return transaction;
    }

    /**
     * Register the resource to transaction manager.
     * 
     * @param rh resource handle
     * @param transaction transaction
     * @throw ResourceException on transaction error
     */
    private void registerResource (ResourceHandle rh, Transaction transaction) 
        throws IASPoolManagerException {

        // With a null transaction nothing is enlisted or registered; otherwise the handle is
        // enlisted in the transaction and then registered as a resource of the current component.
        try {
           J2EETransactionManager transactionManager = Switch.getSwitch().getTransactionManager();
          // Register transactional resources.
          if (transaction != null) {
              transactionManager.enlistResource(transaction, rh); 
              transactionManager.registerComponentResource(rh);   
              return;
          }
        } catch (RollbackException rollbackException) {
            throw new IASPoolManagerException(rollbackException.getMessage());
        } catch (IllegalStateException illegalStateException) {
            // IllegalStateException is unchecked but is converted as well, so every enlistment
            // failure reaches allocateConnection as IASPoolManagerException, which then marks the
            // pool object closed.
            throw new IASPoolManagerException(illegalStateException.getMessage());
        } catch (SystemException seException) {
            throw new IASPoolManagerException(seException.getMessage());
        }
    }

    /**
     * Create resource handle
     * 
     * @param poolObject 
     * @param tranLevel 
     * @return resourceHandle 
     */
    private ResourceHandle createResourceHandle (
	IASPoolObject poolObject, int tranLevel) {

	// Example: level 2 gives an XA handle, level 1 a non-XA one; the handle wraps the pool
	// object's own pooled object with a new IASConnectorAllocator and null for the other two
	// arguments.
	boolean isXA = true;
        // 2 is the XA transaction level
        if (tranLevel != 2) {
             isXA = false;
        }
        IASConnectorAllocator connAllocator = new IASConnectorAllocator();
	ResourceHandle rh = new ResourceHandle( poolObject.getPoolObject(), 
						null,
						connAllocator,
						null,
						isXA );
	return rh;
    }

    /**
     * Check the transaction attribute to see if it is transactional.
     * 
     * @param tranLevel
     * @return true if tranLevel is Local (1) or XA (2) transaction; or false otherwise
     */
    private boolean isTransactional (int tranLevel) {

        // Levels 1 and 2 are transactional; 0 and any other value are not.
        if (tranLevel == 2) { 
            return true;
        } else if (tranLevel == 1) { 
            return true;
        } else { 
            return false;
        }
    }

    /**
     * Returns the ResourceReferenceDescriptor for this resource's jndi name.
     * 
     * @param jndiName
     * @return descriptor ResourceReferenceDescriptor
     */
    private ResourceReferenceDescriptor getResourceReferenceDescriptor(String jndiName)
	throws ResourceException {

        _logger.log(Level.FINE,"In start of IASConnectionManagerImpl.getResourceReferenceDescriptor(...)");

        // Without an invocation manager the lookup yields null, yet a manager with no current
        // invocation is an error.
        InvocationManager invMgr = Switch.getSwitch().getInvocationManager();
    	if (invMgr == null) {
	    return null;
        }

        // Get current invocation.
        ComponentInvocation currentInv = null;
	currentInv = invMgr.getCurrentInvocation();
        if (currentInv == null) {
            throw new ResourceException(IASPoolManagerConstants.FAIL_TO_GET_CURRENT_INVOCATION);
        }

        //Get JndiNameEnvironment.
        Object context = currentInv.getContainerContext(); 
	// The container context of the current invocation selects the component descriptor whose
	// resource references are searched.
	JndiNameEnvironment jnEnv = 
	    (JndiNameEnvironment) Switch.getSwitch().getDescriptorFor(context);
        if (jnEnv == null) {
            return null;
        }

        //Iterate the Set of resource references and find the matched one.
        Set resourceRefs = jnEnv.getResourceReferenceDescriptors();
        Iterator iter = resourceRefs.iterator();
        ResourceReferenceDescriptor descriptor = null;
        // The first reference whose JNDI name equals the given name wins; later duplicates are
        // never seen.
        while (iter.hasNext()) {
            descriptor = (ResourceReferenceDescriptor) iter.next();
            String resourceRefName = descriptor.getJndiName();
            if (jndiName.equals(resourceRefName)) {
                _logger.log(Level.FINE,"In getResourceReferenceDescriptor-->found Descriptor!!!");
                return descriptor;
            }
        }
        _logger.log(Level.FINE,"In getResourceReferenceDescriptor-->NOT found Descriptor!!!");
        return null;
    }

}
