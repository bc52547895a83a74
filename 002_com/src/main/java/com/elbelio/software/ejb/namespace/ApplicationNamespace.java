package com.elbelio.software.ejb.namespace;

import com.elbelio.software.ejb.deployment.Application;

import java.util.ArrayList;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

/**
 * Contract for binding and unbinding an application's homes, business interface references,
 * resource adapters and clients in the server's standard environment namespace, and for building
 * its per-EJB, web and client environment sub-namespaces.
 */
public interface ApplicationNamespace {

	/**
	 * 	Initialize namespace of the EJB server.
	 *
	 *	@param		entriesSize
	 *								Maximum number of entries of containing namespace.
	 *
	 *	@return		success,initialize or not.
	 */
	boolean initializeNamespace(int entriesSize);
	
	/**
	 * Finalize namespace of the EJB server.
	 * @return success.
	 */
	boolean finalizeNamespace();

	/**
		Set the resource adapter reference for the standard environment.

		@param name
					Resouce Adapter Name.
		@param obj
					ResourceAdapterObject

		@exception	javax.naming.NamingException
	*/
	void setResourceAdapter(String name, Object obj) throws NamingException;
	
	/**
		Set the resource adapter named object for the standard environment.

		@param name
					Resouce Adapter Name.
		@param objs
					Resouce Adapter Optionalnames.
		@param obj
					ResourceAdapterObject

		@exception	javax.naming.NamingException
	*/
	void setResourceAdapterByOptionalName(String name, ArrayList objs, Object obj)
		throws NamingException;
	
	/**
	Get object into standard environment of ejbserver.

	@param	name		Resouce Adapter Name.

	@exception	javax.naming.NamingException
	*/
	Object getResourceAdapter(String name) throws NamingException;
	
	/**
		Remove the resource adapter reference for the standard environment.

		@param name
					Resouce Adapter Name.
		@exception	javax.naming.NamingException
	*/
	void removeResourceAdapter(String name) throws NamingException;

	/**
		Remove the named resource on the standard environment reference.

		@param name
					Resouce Adapter Name.
		@param optinames
					Resouce Adapter Optionalnames.
		@exception	javax.naming.NamingException
	*/
	void removeResourceAdapterByOptionalName(String name, ArrayList optinames)
		throws NamingException;
	
	/**
		Set the application client reference for the standard environment.

		@param name
					Application Client Name.
		@param obj
					ClientObject.

		@exception	javax.naming.NamingException
	*/
	void setApplicationClient(String name, Object obj) throws NamingException;

	/**
	Get object into standard environment of ejbserver.

	@param	name
				Application Client Name.

	@exception	javax.naming.NamingException
	*/
	Object getApplicationClient(String name) throws NamingException;
	
	/**
		Remove the application client reference for the standard environment.

		@param name
					Application Client Name.
		@exception	javax.naming.NamingException
	*/
	void removeApplicationClient(String name) throws NamingException;
	
	/**
		Set the home reference for the standard environment.

		@param userHomePath
					Path from user environment namespace to ejbhome object.
		@param home
					EJBHome ojbect.

		@exception	javax.naming.NamingException
	*/
	void setEJBHome(String userHomePath, EJBHome home)
		throws NamingException;
	
	/**
	 * Unbind the Home reference from a specified EJBHome path.
	 * @param userHomePath  User space path from the target ejb home supposed to be removed. 
	 * @throws NamingException
	 */
	void removeEJBHome(String userHomePath) 
		throws NamingException;
	
	/**
	 * Return the relative path name( user namespace relative path ) to the target ejb reference.
	 * e.g. EJB/Application/Environment/{AnyTargetName}
	 * @param userHomePath
	 * @return String
	 * @throws NamingException
	 */
	String getEJBHomePath(String userHomePath)
		throws NamingException;
	
	/**
	 * Return the home reference's path name under ejb's environment namespace.
	 * @param userHomePath
	 * @return String: Reference name such as "PUBLIC/JNDI/{ObjectName}" and so on.
	 */
	String getEJBHomePathBase(String userHomePath) throws NamingException;
	
	/**
		Set the home named object for the standard environment.

		@param userHomePath
					Path from user environment namespace to ejbhome object.
		@param home
					EJBHome objects.
		@param optName
					Managed Object's Optionalname.
		@exception	javax.naming.NamingException
	*/
	void setOptionalName(String userHomePath, EJBHome home, String optName)
		throws NamingException;
	
	/**
		Remove the named home from the standard environment.

		@param userHomePath
					Path from user environment namespace to ejbhome object.
		@param optName
					Managed Object's Optionalname.

		@exception	javax.naming.NamingException
	*/
	void removeOptionalName(String userHomePath, String optName)
		throws NamingException;
	
	/**
	 * Bind the LocalHome object to the specific subpath of EJB Application's environment namespace.
	 * @param userHomePath The path that is used to get the ejb's local home from the "user name space"
	 * @param home 
	 * @throws NamingException
	 */
	void setEJBLocalHome(String userHomePath, EJBLocalHome home) 
		throws NamingException;
	
	/**
	 * Unbind the LocalHome object to the specific subpath of EJB Application's environment namespace.
	 * @param userHomePath The path that is used to get the ejb's local home from the "user name space"
	 * @throws NamingException
	 */
	void removeEJBLocalHome(String userHomePath) 
		throws NamingException;
	
	/**
	 * Bind the LocalHome object to the specific subpath of EJB Application's environment namespace using the "OptionalName".
	 * @param userHomePath The path that is used to get the ejb's local home from the "user name space"
	 * @param home
	 * @param optionalName
	 * @throws NameAlreadyBoundException
	 */
	void setEJBLocalHomeOptionalName(String userHomePath, EJBLocalHome home, String optionalName) 
		throws NameAlreadyBoundException;
	
	/**
	 * Unbinds the local home that was bound under the optional name for this user path. Unlike the
	 * other removals it declares no checked exception, so a caller gets no NamingException to
	 * react to if the unbind fails.
	 */
	void removeEJBLocalHomeOptionalName(String userHomePath, String optionalName);
	
	/**
	 * Bind the BiRemoteReference to the specific subpath of EJB Application's environment namespace.
	 * @param userHomePath The path that is used to get the ejb's remote business interface reference from the "user name space"
	 * @param reference ejb's remote business interface's stub.
	 * @throws NamingException
	 */
	void setEJBRemoteBIReference(String userHomePath, Object reference)
		throws NamingException;
	
	/**
	 * Bind the BiHome object to the specific subpath of EJB Application's environment namespace.
	 * This method should not be called by user space directly due to the fact that the EJBHome is 
	 * the subpath of the eb application bean's path. 
	 * @param userHomePath The path that is used to get the ejb's remote interface from the "user name space"
	 * @param home
	 * @throws NamingException
	 */
	String setEJBRemoteBIHome(String userHomePath, Object home)
		throws NamingException;
	
	/**
	 * Unbind the BiHome object from the specific subpath of EJB Application's environment namespace.
	 * @param userHomePath The path that is used to get the ejb's remote interface from the "user name space"
	 * @throws NamingException
	 */
	void removeEJBRemoteBIHome(String userHomePath)
		throws NamingException;
	
	/**
	 * Unbind the BiRemoteReference to the specific subpath of EJB Application's environment namespace.
	 * @param userHomePath The path that is used to get the ejb's remote business interface reference from the "user name space"
	 * @throws NamingException
	 */
	void removeEJBRemoteBIReference(String userHomePath)
		throws NamingException;
	
	/**
	 * Bind the BiHome object to the specific subpath of EJB Application's environment namespace.
	 * This method should not be called by user space directly due to the fact that the EJBLocalHome is 
	 * the subpath of the eb application bean's path. 
	 * @param userHomePath The path that is used to get the ejb's local interface from the "user name space"
	 * @param home
	 * @throws NamingException
	 */
	String setEJBLocalBIHome(String userHomePath, Object home) 
		throws NamingException;
	
	// for optional name.
	void setEJBRemoteBIRefOptionalName(String userHomePath, Object reference, String optionalName) 
		throws NamingException;
	/**
	 * Unbinds the remote business interface reference bound under the optional name for this user
	 * path. It is the counterpart of setEJBRemoteBIRefOptionalName and takes the same path and
	 * name pair.
	 */
	void removeEJBRemoteBIRefOptionalName(String userHomePath, String optionalName) 
		throws NamingException;
	
	/**
	 * Bind the BiLocalReference to the specific subpath of EJB Application's environment namespace.
	 * @param userHomePath The path that is used to get the ejb's local business interface reference from the "user name space"
	 * @param reference ejb's local business interface reference.
	 * @throws NamingException
	 */
	void setEJBLocalBIReference(String userHomePath, Object reference) 
		throws NamingException;

	/**
	 * Unbind the BiHome object from the specific subpath of EJB Application's environment namespace.
	 * This method should not be called by user space directly due to the fact that the EJBLocalHome is 
	 * the subpath of the eb application bean's path. 
	 * @param userHomePath The path that is used to get the ejb's local interface from the "user name space"
	 * @throws NamingException
	 */
	void removeEJBLocalBIHome(String userHomePath) 
		throws NamingException;
	
	/**
	 * Unbind the BiLocalReference to the specific subpath of EJB Application's environment namespace.
	 * @param userHomePath The path that is used to get the ejb's local business interface reference from the "user name space"
	 * @throws NamingException
	 */
	void removeEJBLocalBIReference(String userHomePath) 
		throws NamingException;
	
	/**
	 * Bind the BiHome object to the specific subpath of EJB Application's environment namespace using the "OptionalName".
	 * This method should not be called by user space directly due to the fact that the EJBLocalHome is 
	 * the subpath of the eb application bean's path. 
	 * @param userHomePath The path that is used to get the ejb's local interface from the "user name space"
	 * @param optionalName
	 * @throws NameAlreadyBoundException
	 */
	void setEJBLocalBIRefOptionalName(String userHomePath, Object reference, String optionalName)
		throws NameAlreadyBoundException;
	
	/**
	 * Unbinds the local business interface reference bound under the optional name for this user
	 * path. Like removeEJBLocalHomeOptionalName it declares no checked exception.
	 */
	void removeEJBLocalBIRefOptionalName(String userHomePath, String optionalName);
		
	
	/**
	 * Create environment sub-namespace for single EJB object.
	 * @param targetGrp
	 * @param targetMbr
	 * @param ejbapp
	 * @param type Bean implemented interface type.
	 * @return boolean Success or not.
	 */
	boolean createEJBEnvironment(String targetGrp, String targetMbr, 
			Application ejbapp, int type);
	
	/**
	 * Create environment sub-namespace for Web Application.
	 * @param targetGrp
	 * @param targetMbr
	 * @param webapp
	 * @param type
	 * @return boolean Success or not.
	 */
	boolean createWebEnvironment(String targetGrp, String targetMbr, 
			Application webapp, int type);
	
	/**
	 * Create environment sub-namespace for Client Application.
	 * @param targetGrp
	 * @param targetMbr
	 * @param capp
	 * @return boolean Success or not.
	 */
	boolean createApplicationClientEnvironment(String targetGrp, String targetMbr, 
			Application capp);
	
	/**
	 * Remove environment sub-namespace for single EJB object.
	 * @param targetGrp
	 * @param targetMbr
	 * @param type Bean implemented interface type.
	 * @return boolean Success or not.
	 */
	boolean removeEJBEnvironment(String targetGrp, String targetMbr, 
			int type);

	/**
	 * Removes the environment sub-namespace that was created for a web application. It is the
	 * counterpart of createWebEnvironment and takes the same group, member and type values.
	 */
	boolean removeWebEnvironment(String targetGrp, String targetMbr,
			int type);
	
	/**
	 * Remove environment sub-namespace for Client Application.
	 * @param targetGrp
	 * @param targetMbr
	 * @return boolean Success or not.
	 */
	boolean removeApplicationClientEnvironment(String targetGrp, String targetMbr); 
	
	/**
	 * Get sub-path of user namespace.
	 * @return String
	 */
	String getEnvironmentPath(String targetGrp, String targetMbr);
	
	/**
	 * Returns the name of the application whose namespace this object manages.
	 */
	String getApplicationName();
}
