/*
 * Converts annotation data held in ClassInfo, MethodInfo, FieldInfo and AnnotationInfo objects
 * into EJB and web deployment descriptor objects. processClassAnnotation runs first on a bean's
 * class annotations, resolving business interfaces and saving their names as extra properties on
 * the AnnotationInfo. setEjbBundleDescriptor later builds each session bean from those properties,
 * sends the other class and method annotations by name through lookup tables and reflection to
 * private execute methods, gathers interceptor classes, and then calls setReferences. The
 * setReferences overloads turn @Resource and @EJB on classes, setters and fields into reference
 * descriptors, merging injection points that share a name.
 */
package com.elbelio.software.ejb.annotation.descriptor;

import com.elbelio.software.ejb.annotation.generator.AnnotationInfo;
import com.elbelio.software.ejb.annotation.generator.ClassInfo;
import com.elbelio.software.ejb.annotation.generator.FieldInfo;
import com.elbelio.software.ejb.annotation.generator.MethodInfo;
import com.elbelio.software.ejb.annotation.generator.XMLGenerator;
import com.sun.enterprise.deployment.AppListenerDescriptorImpl;
import com.sun.enterprise.deployment.ContainerTransaction;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.EnvironmentProperty;
import com.sun.enterprise.deployment.InitMethod;
import com.sun.enterprise.deployment.InjectionTarget;
import com.sun.enterprise.deployment.Interceptor;
import com.sun.enterprise.deployment.InterceptorBinding;
import com.sun.enterprise.deployment.LifecycleCallback;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.MethodPermission;
import com.sun.enterprise.deployment.RemoveMethod;
import com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.ServletFilterDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.security.acl.Role;

import java.io.Externalizable;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.annotation.Resource;
import javax.annotation.Resources;
import javax.annotation.security.DeclareRoles;
import javax.annotation.security.DenyAll;
import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.annotation.security.RunAs;
import javax.ejb.ApplicationException;
import javax.ejb.EJB;
import javax.ejb.EJBs;
import javax.ejb.Init;
import javax.ejb.Local;
import javax.ejb.LocalHome;
import javax.ejb.PostActivate;
import javax.ejb.PrePassivate;
import javax.ejb.Remote;
import javax.ejb.RemoteHome;
import javax.ejb.Remove;
import javax.ejb.Stateful;
import javax.ejb.Stateless;
import javax.ejb.Timeout;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionManagement;
import javax.interceptor.AroundInvoke;
import javax.interceptor.ExcludeClassInterceptors;
import javax.interceptor.ExcludeDefaultInterceptors;
import javax.interceptor.Interceptors;
import javax.jms.ConnectionFactory;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.mail.Session;
import javax.resource.cci.InteractionSpec;
import javax.servlet.Servlet;
import javax.servlet.jsp.tagext.JspTag;
import javax.sql.DataSource;
import javax.transaction.UserTransaction;

import org.omg.CORBA.ORB;

/*
 * Translate the value for the annotation to the value for the descriptor.
 */
@SuppressWarnings("deprecation")
public class DataTranslator {

	/**
	 * Each ANNOT_ constant holds the fully qualified name of an annotation class. Annotations
	 * arrive as AnnotationInfo objects whose getType() is compared as a string, never by Class
	 * identity.
	 */
	private static final String ANNOT_STATELESS = Stateless.class.getName();
	private static final String ANNOT_STATEFUL = Stateful.class.getName();
	private static final String ANNOT_INIT = Init.class.getName();
	private static final String ANNOT_REMOVE = Remove.class.getName();
	private static final String ANNOT_REMOTE = Remote.class.getName();
	private static final String ANNOT_LOCAL = Local.class.getName();
	private static final String ANNOT_REMOTE_HOME = RemoteHome.class.getName();
	private static final String ANNOT_LOCAL_HOME = LocalHome.class.getName();
	private static final String ANNOT_TRAN_MANAGE = TransactionManagement.class
			.getName();
	private static final String ANNOT_TRAN_ATTR = TransactionAttribute.class
			.getName();
	private static final String ANNOT_POST_ACTIVATE = PostActivate.class
			.getName();
	private static final String ANNOT_PRE_PASSIVATE = PrePassivate.class
			.getName();
	private static final String ANNOT_TIMEOUT = Timeout.class.getName();
	private static final String ANNOT_APP_EXCEP = ApplicationException.class.getName();
	private static final String ANNOT_EJB = EJB.class.getName();
	private static final String ANNOT_EJBS = EJBs.class.getName();
	private static final String ANNOT_RESOURCE = Resource.class.getName();
	private static final String ANNOT_RESOURCES = Resources.class.getName();
	private static final String ANNOT_POST_CONST = PostConstruct.class
			.getName();
	private static final String ANNOT_PRE_DESTROY = PreDestroy.class.getName();
	private static final String ANNOT_ROLES_ALLOWED = RolesAllowed.class
			.getName();
	private static final String ANNOT_PERMIT_ALL = PermitAll.class.getName();
	private static final String ANNOT_DENY_ALL = DenyAll.class.getName();
	private static final String ANNOT_RUN_AS = RunAs.class.getName();
	private static final String ANNOT_DECLARE_ROLES = DeclareRoles.class.getName();
	private static final String ANNOT_AROUND_INVOKE = AroundInvoke.class.getName();
	private static final String ANNOT_EX_CLASSINT = ExcludeClassInterceptors.class.getName();
	private static final String ANNOT_EX_DEFAULTINT = ExcludeDefaultInterceptors.class.getName();
	private static final String ANNOT_INTERCEPTORS = Interceptors.class.getName();

	/**
	 * Type name of a synthetic marker annotation that setDITarget attaches to Servlet and JspTag
	 * subclasses. The web overload of setReferences collects the classes that carry it. The field
	 * is package-private, so other classes in this package can read it too.
	 */
	final static String EXANNOT_DI_TARGET = "hitachi_exannot_ditarget";

	/**
	 * Extra property keys that processClassAnnotation writes onto an AnnotationInfo and later
	 * executors read back. They hold the component interface found through a home's create method
	 * and the remote and local business interface names gathered for a session bean.
	 */
	private static final String EXPROP_COMPONENT_INTERFACE = "hitachi_comp_interface";
	private static final String EXPROP_REMOTE_BUSINESS = "hitachi_remote_business";
	private static final String EXPROP_LOCAL_BUSINESS = "hitachi_local_business";

	// XXX If a new annotation is added, add it into this list.
	private static final String [] annotArray = new String [] {
		ANNOT_EJB, ANNOT_EJBS,
		ANNOT_STATELESS, ANNOT_STATEFUL, ANNOT_INIT, ANNOT_REMOVE,
		ANNOT_REMOTE, ANNOT_LOCAL, ANNOT_REMOTE_HOME, ANNOT_LOCAL_HOME,
		ANNOT_TRAN_MANAGE, ANNOT_TRAN_ATTR, ANNOT_POST_ACTIVATE,
		ANNOT_PRE_PASSIVATE, ANNOT_TIMEOUT, ANNOT_APP_EXCEP, ANNOT_AROUND_INVOKE,
		ANNOT_RESOURCE, ANNOT_RESOURCES, ANNOT_POST_CONST, ANNOT_PRE_DESTROY,
		ANNOT_ROLES_ALLOWED, ANNOT_PERMIT_ALL, ANNOT_DENY_ALL,
		ANNOT_RUN_AS, ANNOT_DECLARE_ROLES, ANNOT_INTERCEPTORS,
		ANNOT_EX_CLASSINT, ANNOT_EX_DEFAULTINT
		};

	// Mapping table for annotation and executor on class
	private static final String[][] ANNOT_CLASS_TABLE = {
			{ANNOT_REMOTE, "executeRemote"},
			{ANNOT_LOCAL, "executeLocal"},
			{ANNOT_REMOTE_HOME, "executeRemoteHome"},
			{ANNOT_LOCAL_HOME, "executeLocalHome"},
			{ANNOT_TRAN_MANAGE, "executeTransactionManagement"},
			{ANNOT_DENY_ALL, "executeDenyAll"},
			{ANNOT_RUN_AS, "executeRunAs"},
			{ANNOT_DECLARE_ROLES, "executeDeclareRoles"}
	};
	/**
	 * Parameter types that every method named in ANNOT_CLASS_TABLE must declare, in this order.
	 * getDeclaredMethod matches them exactly, so a changed signature shows up only at run time, as
	 * a NoSuchMethodException wrapped in AnnotationException.
	 */
	private static final Class[] ANNOT_CLASS_ARGS = new Class[] {
			EjbDescriptor.class, EjbBundleDescriptor.class, ClassInfo.class,
			AnnotationInfo.class
	};

	// Mapping table for annotation and executor on method
	private static final String[][] ANNOT_METHOD_TABLE = {
		{ANNOT_INIT, "executeInitForMethod"},
		{ANNOT_REMOVE, "executeRemoveForMethod"},
		{ANNOT_TRAN_ATTR, "executeTransactionAttributeForMethod"},
		{ANNOT_POST_ACTIVATE, "executePostActivateForMethod"},
		{ANNOT_PRE_PASSIVATE, "executePrePassivateForMethod"},
		{ANNOT_TIMEOUT, "executeTimeoutForMethod"},
		{ANNOT_AROUND_INVOKE, "executeAroundInvokeForMethod"},
		{ANNOT_POST_CONST, "executePostConstructForMethod"},
		{ANNOT_PRE_DESTROY, "executePreDestroyForMethod"},
		{ANNOT_ROLES_ALLOWED, "executeRolesAllowedForMethod"},
		{ANNOT_PERMIT_ALL, "executePermitAllForMethod"},
		{ANNOT_DENY_ALL, "executeDenyAllForMethod"}
	};
	/**
	 * The same contract for the ANNOT_METHOD_TABLE executors, which also receive the annotated
	 * MethodInfo as a fifth argument. DenyAll appears in both this table and the class table, so
	 * it is handled at either level.
	 */
	private static final Class[] ANNOT_METHOD_ARGS = new Class[] {
			EjbDescriptor.class, EjbBundleDescriptor.class, ClassInfo.class,
			AnnotationInfo.class,
			MethodInfo.class
	};

	// Mapping table for annotation and executor on class/method
	private static final String[][] ANNOT_INTERCEPTOR_BINDING_TABLE = {
		{ANNOT_INTERCEPTORS, "executeInterceptors"},
		{ANNOT_EX_CLASSINT, "executeExcludeClassInterceptors"},
		{ANNOT_EX_DEFAULTINT, "executeExcludeDefaultInterceptors"}
	};
	/**
	 * Signature shared by the interceptor-binding executors. Each takes the binding built so far
	 * and returns it, creating it if needed, so the caller can pass one binding through several
	 * annotations on the same class or method. The MethodInfo is null for class-level use.
	 */
	private static final Class[] ANNOT_INTERCEPTOR_BINDING_ARGS = new Class[] {
		EjbDescriptor.class, InterceptorBinding.class, AnnotationInfo.class,
		MethodInfo.class
	};

	// Mapping table for annotation and executor on interceptor
	private static final String[][] ANNOT_INTERCEPTOR_TABLE = {
		{ANNOT_POST_ACTIVATE, "executePostActivateForInterceptor"},
		{ANNOT_PRE_PASSIVATE, "executePrePassivateForInterceptor"},
		{ANNOT_AROUND_INVOKE, "executeAroundInvokeForInterceptor"},
		{ANNOT_POST_CONST, "executePostConstructForInterceptor"},
		{ANNOT_PRE_DESTROY, "executePreDestroyForInterceptor"},
	};
	/**
	 * Signature of the interceptor-class executors. Like the binding executors, they take and
	 * return the growing Interceptor, so all lifecycle methods of one interceptor class end up in
	 * a single object.
	 */
	private static final Class[] ANNOT_INTERCEPTOR_ARGS = new Class[] {
		Interceptor.class, ClassInfo.class, MethodInfo.class
	};

	/**
	 * Supertypes that qualify a class for injection: setDITarget marks any class assignable to one
	 * of them.
	 */
	private static final Class[] diTargetClass
		= new Class [] {Servlet.class, JspTag.class};

	public static void setDITarget(ClassInfo classInfo, Class cls) {
		// The break stops at the first match, so a class that is both a Servlet and a JspTag is
		// still marked only once. Nothing is added when neither type matches.
		for (Class clazz: diTargetClass) {
			if (clazz.isAssignableFrom(cls)) {
				classInfo.add(new AnnotationInfo(EXANNOT_DI_TARGET, null));
				break;
			}
		}
	}

	/**
	 * Process an annotation at a class level.
	 * Stateful/Stateless annotation, Ejb annotation, Business interface
	 * 
	 * @param classInfo an information of a class to which an annotation give
	 * @param annotationInfo an information of an annotation
	 * @param clazz a Class object
	 * 
	 * @throws AnnotationException when some errors occurs
	 */
	public static void processClassAnnotation(ClassInfo classInfo, AnnotationInfo annotationInfo,
			Class clazz) throws AnnotationException {

		// Only session beans need interface discovery here. The later branches handle explicit
		// @Local/@Remote lists and home interfaces. Any other annotation type leaves classInfo and
		// annotationInfo untouched.
		if (annotationInfo.getType().equals(ANNOT_STATELESS)
				|| annotationInfo.getType().equals(ANNOT_STATEFUL)) {
			// Get business interface
			Class bean = null;
			try {
				// The bean is reloaded by name through the loader of the supplied class, so that
				// loader must be able to see classInfo's class. A failed lookup is rethrown as
				// AnnotationException with the original exception as its cause.
				bean = clazz.getClassLoader().loadClass(classInfo.getName());
			} catch (ClassNotFoundException ex) {
				AnnotationException ae = new AnnotationException(ex.getMessage());
				ae.initCause(ex);
				throw ae;
			}

			// the last interface counted; an immediate repeat of it is skipped
			Class retention = null;
			// ifcount counts the candidate business interfaces found across the whole hierarchy.
			// The defaulting rules below apply only when it is exactly one, and retention then
			// holds that single interface.
			int ifcount = 0;
			List<String> remoteIfs = null;
			List<String> localIfs = null;
			// Walk the class hierarchy up to Object
			Class current = bean;
			// Walks from the bean class up through its superclasses, stopping before Object.
			// Interfaces implemented by an inherited class therefore count as candidates too.
			while(current != null && !current.equals(Object.class))
			{
				for(Class itrIf : current.getInterfaces())
				{
					final String ifName = itrIf.getName();
					final Package pack = itrIf.getPackage();
					// Serializable, Externalizable, any interface in the javax.ejb package, and a
					// repeat of the previously counted interface are not candidates. Example: a
					// bean implementing Serializable and Calc gives ifcount 1 with retention set
					// to Calc. An interface whose getPackage() returns null passes the package
					// test.
					if(!ifName.equals(Serializable.class.getName()) &&
						!ifName.equals(Externalizable.class.getName()) &&
						(pack == null || !pack.getName().equals("javax.ejb")) &&
						!itrIf.equals(retention)) {

						ifcount++;

						// An interface annotated @Remote adds all its public methods, inherited
						// ones included via getMethods, as business methods. It is also recorded
						// as a remote business interface.
						if(itrIf.isAnnotationPresent(javax.ejb.Remote.class)) {

							for(Method mtd : itrIf.getMethods()) {

								classInfo.addBusinessMethod(mtd);
							}
							if(remoteIfs == null)
								remoteIfs = new ArrayList<String>();
							remoteIfs.add(itrIf.getName());
						}

						// This @Local check does not depend on the @Remote check above, so an
						// interface carrying both annotations is listed as both remote and local.
						if(itrIf.isAnnotationPresent(javax.ejb.Local.class)) {

							for(Method mtd : itrIf.getMethods())
								classInfo.addBusinessMethod(mtd);

							if(localIfs == null)
								localIfs = new ArrayList<String>();
							localIfs.add(itrIf.getName());
						}
						// retention is updated only for counted interfaces, so the repeat test
						// compares against the last accepted interface, not the last one seen.
						retention = itrIf;
					}
				}

				// Climbs one level per pass; the loop ends once Object is reached.
				current = current.getSuperclass();
			}

			// With exactly one candidate and no remote interface found, the bean's own annotations
			// decide that interface's role. @Remote or @Local on the bean class names it; with
			// neither, it defaults to local. Example: bean Foo implements only an unannotated
			// Calc, so Calc's methods become business methods and Calc is stored as the local
			// interface.
			if(ifcount == 1 && (remoteIfs == null || remoteIfs.size() == 0)) {

				// retention is the only counted interface at this point, so it is non-null when
				// used here.
				if(bean.isAnnotationPresent(javax.ejb.Remote.class)) {
					if(remoteIfs == null)
						remoteIfs = new ArrayList<String>();
					remoteIfs.add(retention.getName());
				}
				if(bean.isAnnotationPresent(javax.ejb.Local.class)) {
					if(localIfs == null)
						localIfs = new ArrayList<String>();
					localIfs.add(retention.getName());
				}
				// Reached only when neither the interface nor the bean class carries @Remote or
				// @Local.
				if((remoteIfs == null || remoteIfs.size() == 0)
						&& (localIfs == null
								|| localIfs.size() == 0)) {

					for(Method mtd : retention.getMethods())
						classInfo.addBusinessMethod(mtd);
					if(localIfs == null)
						localIfs = new ArrayList<String>();

					localIfs.add(retention.getName());
				}
			}
			// The lists reach createEjbSessionDescriptor as String arrays under the EXPROP keys. A
			// null or empty list sets no property at all.
			if(remoteIfs != null && remoteIfs.size() > 0)
				annotationInfo.setProperty(EXPROP_REMOTE_BUSINESS, remoteIfs.toArray(new String[0]));
			if(localIfs != null && localIfs.size() > 0)
				annotationInfo.setProperty(EXPROP_LOCAL_BUSINESS, localIfs.toArray(new String[0]));

		} else if (annotationInfo.getType().equals(ANNOT_LOCAL)
				|| annotationInfo.getType().equals(ANNOT_REMOTE)) {
			Class ifclass = null;
			// For an explicit @Local or @Remote, each class named in the value array is loaded and
			// all its methods become business methods. The interface names themselves are recorded
			// later by executeLocal or executeRemote, through ANNOT_CLASS_TABLE.
			for (Object bizIf : annotationInfo.getPropAsObjArray("value")) {
				try {
					ifclass = clazz.getClassLoader().loadClass((String) bizIf);
				} catch (ClassNotFoundException ex) {
					AnnotationException ae = new AnnotationException(ex.getMessage());
					ae.initCause(ex);
					throw ae;
				}
				for (Method mtd : ifclass.getMethods()) {
					classInfo.addBusinessMethod(mtd);
				}
			}
		} else if (annotationInfo.getType().equals(ANNOT_REMOTE_HOME)
				|| annotationInfo.getType().equals(ANNOT_LOCAL_HOME)) {
			// For @RemoteHome or @LocalHome, value names the home interface, which is loaded
			// through the same class loader.
			final String name = annotationInfo.getPropAsString("value");
			Class iclass = null;
			try {
				iclass = clazz.getClassLoader().loadClass(name);
			} catch(ClassNotFoundException ex) {
				AnnotationException ae = new AnnotationException(ex.getMessage());
				ae.initCause(ex);
				throw ae;
			}
			for(Method mtd : iclass.getMethods()) {

				// Only the first method from getMethods whose name starts with create is used. Its
				// return type is taken as the component interface: that type's methods become
				// business methods, and its name is saved under EXPROP_COMPONENT_INTERFACE for
				// executeRemoteHome or executeLocalHome. The break keeps that first result.
				if(mtd.getName().startsWith("create")) {
					final String retName = mtd.getReturnType().getName();
					Class retIf = null;
					try {
						retIf = clazz.getClassLoader().loadClass(retName);
					} catch(ClassNotFoundException ex) {
						AnnotationException ae = new AnnotationException(ex.getMessage());
						ae.initCause(ex);
						throw ae;
					}
					for(Method mtd2 : retIf.getMethods())
						classInfo.addBusinessMethod(mtd2);

					annotationInfo.setProperty(EXPROP_COMPONENT_INTERFACE, retName);
					break;
				}
			}
		}
	}

	/**
	 * Checks that a class-level @Resource specifies both name and type.
	 */
	private static void checkClassAnnotationResource(String className, AnnotationInfo ai) throws AnnotationException {

		// A class-level @Resource has no field or setter to infer values from, so both must be
		// given explicitly. A blank or whitespace-only name, a missing type, or the default
		// java.lang.Object type is rejected, with the class name in the message.
		final String name = ai.getPropAsString("name");
		final String type = ai.getPropAsString("type");
		if(name == null || name.trim().equals(""))

			throw new AnnotationException(
					"name value is not specified in @Resource at " + className);

		if(type == null || type.equals(Object.class.getName()))

			throw new AnnotationException(
					"type value is not specified in @Resource at " + className);
	}

	/**
	 * Checks that a class-level @EJB specifies both name and beanInterface.
	 */
	private static void checkClassAnnotationEjb(String className, AnnotationInfo ai) throws AnnotationException {

		// The same rule for a class-level @EJB: a blank name, or a beanInterface that is null or
		// left at java.lang.Object, fails because nothing can supply a default.
		final String name = ai.getPropAsString("name");
		final String ifName = ai.getPropAsString("beanInterface");
		if(name == null || name.trim().equals(""))

			throw new AnnotationException(
					"name value is not specified in @EJB at " + className);

		if(ifName == null || ifName.equals(Object.class.getName()))

			throw new AnnotationException(
					"beanInterface value is not specified in @EJB at " + className);
	}

	public static Vector<Annotation> getClassAnnotationForAllMethod(Method method) {
		// Collects the TransactionAttribute, RolesAllowed and PermitAll annotations placed on the
		// method's declaring class, read by live reflection rather than from AnnotationInfo. Other
		// class annotations are ignored, and an empty Vector is returned when none are present.
		// None of these three has an entry in ANNOT_CLASS_TABLE.
		Vector<Annotation> vec = new Vector<Annotation>();
		for (Annotation ann: method.getDeclaringClass().getAnnotations()) {
			if (ann.annotationType().getName().equals(ANNOT_TRAN_ATTR)
					|| ann.annotationType().getName().equals(ANNOT_ROLES_ALLOWED)
					|| ann.annotationType().getName().equals(ANNOT_PERMIT_ALL) ) {
				vec.add(ann);
			}
		}
		return vec;
	}

	public static boolean isDIAnnotation(Annotation ann) {
		return ann.annotationType().getName().equals(ANNOT_RESOURCE)
			|| ann.annotationType().getName().equals(ANNOT_EJB);
	}

	public static boolean isBusinessMethodAnnotation(AnnotationInfo annot) {
		final String annotType = annot.getType();
		// These four annotation types apply to business methods. Any other type returns false,
		// including null, because the constant is the receiver of equals.
		if (ANNOT_TRAN_ATTR.equals(annotType) ||
			ANNOT_ROLES_ALLOWED.equals(annotType) ||
			ANNOT_PERMIT_ALL.equals(annotType) ||
			ANNOT_DENY_ALL.equals(annotType))
		{
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Built on first use from annotArray and only read afterwards, so supporting a new annotation
	 * means adding its name to annotArray.
	 */
	static private Set<String> availableAnnotations = null;

	public static boolean isAvairable(String annotName) {
		// The first call sizes the set to the array length and copies every name; later calls only
		// test membership.
		if (availableAnnotations == null) {
			availableAnnotations = new HashSet<String>(annotArray.length);
			for (String an: annotArray) {
				availableAnnotations.add(an);
			}
		}
		return availableAnnotations.contains(annotName);
	}

	static void setEjbBundleDescriptor(EjbBundleDescriptor ejbBundle,
			XMLGenerator generator) throws AnnotationException {

		// The per-class locals are reset at the start of each class. ejbInterceptor instead
		// gathers interceptor classes from every class and is set on the bundle once, at the end.
		Set<ClassInfo> classInfoSet = generator.getClassInfo();
		com.sun.enterprise.deployment.Interceptors ejbInterceptor = null;
		EjbDescriptor ejbDesc;
		InterceptorBinding intBinding;
		Interceptor intx;

		// The bundle version is fixed to EJB 3.0 whatever the input.
		ejbBundle.setEJBVersion("EJB 3.0");

		// Executors are looked up on this class by name, so every method named in the tables must
		// be declared here with exactly the matching parameter types.
		Class thisClass = DataTranslator.class;

		for (ClassInfo classInfo : classInfoSet) {

			Set annotSet = classInfo.getAnnotations();

			// Reset for each class so that a bean found earlier cannot carry over into the next
			// class's handling.
			ejbDesc = null;
			com.sun.enterprise.deployment.ApplicationException appEx = null;

			for (AnnotationInfo annot : (Set<AnnotationInfo>) annotSet) {

				final String annotType = annot.getType();

				// If one class carries both @Stateless and @Stateful, both descriptors are created
				// and added. ejbDesc is then left pointing at whichever annotation the set yields
				// last.
				if (annotType.equals(ANNOT_STATELESS)
						|| annotType.equals(ANNOT_STATEFUL)) {

					// create instance
					ejbDesc = createEjbSessionDescriptor(classInfo, annot);
					ejbBundle.addEjb(ejbDesc);
				} else if (annotType.equals(ANNOT_APP_EXCEP)) {

					// An @ApplicationException class is registered by name, with its rollback flag
					// passed as a string. It creates no bean, so unless a session annotation is
					// also present, the class goes on to the interceptor branch below.
					appEx = new com.sun.enterprise.deployment.ApplicationException();
					appEx.setExceptionClass(classInfo.getName());
					appEx.setRollback(annot.getPropAsString("rollback"));
					ejbBundle.addAppException(appEx);
				}
			}

			// A class without a session annotation is handled as an interceptor. Each method
			// annotation listed in ANNOT_INTERCEPTOR_TABLE adds an entry to one Interceptor
			// created lazily for this class. A class with no such annotations, such as a plain
			// application exception, leaves intx null and adds nothing.
			if (ejbDesc == null) { // case of Interceptor class
				intx = null;
				for (MethodInfo methodInfo : classInfo.getMethods()) {

					Set<AnnotationInfo> methodAnnotSet = methodInfo.getAnnotations();
					for (AnnotationInfo methodAnnot : methodAnnotSet) {
						final String annotType = methodAnnot.getType();

						try {
							// Linear lookup of the annotation type. At most one row matches, and
							// annotations with no row are ignored.
							for (int i = 0; i < ANNOT_INTERCEPTOR_TABLE.length; i++) {
								if (!ANNOT_INTERCEPTOR_TABLE[i][0]
										.equals(annotType))
									continue;

								// Static invoke with a null target. intx is passed in and replaced
								// by the returned value, so the executor can create the
								// Interceptor on first use.
								intx = (Interceptor) thisClass
										.getDeclaredMethod(
												ANNOT_INTERCEPTOR_TABLE[i][1],
												ANNOT_INTERCEPTOR_ARGS).invoke(
												null, intx, classInfo,
												methodInfo);
								break;
							}
						} catch (NoSuchMethodException e) {
							// Reflection failures are rethrown as AnnotationException with the
							// original as cause. For InvocationTargetException, the executor's own
							// exception is one level further down, through getCause.
							AnnotationException ae = new AnnotationException(e.getMessage());
							ae.initCause(e);
							throw ae;
						} catch (IllegalAccessException e) {
							AnnotationException ae = new AnnotationException(e.getMessage());
							ae.initCause(e);
							throw ae;
						} catch (InvocationTargetException e) {
							AnnotationException ae = new AnnotationException(e.getMessage());
							ae.initCause(e);
							throw ae;
						}
					}
				}
				// The shared Interceptors container is created only when the first interceptor
				// class is found.
				if (intx != null) {
					if (ejbInterceptor == null) {
						ejbInterceptor = new com.sun.enterprise.deployment.Interceptors();
					}
					ejbInterceptor.addInterceptor(intx);
				}
				// Interceptor classes skip all of the bean handling below.
				continue;
			}

			ejbDesc.setEjbClassName(classInfo.getName());
			ejbDesc.getVersionAttribute("EJB 3.0");

			// One binding collects every class-level interceptor annotation of this bean.
			// @Interceptors and @ExcludeDefaultInterceptors on the class both update the same
			// InterceptorBinding, which has no method set.
			intBinding = null;
			for (AnnotationInfo annot : (Set<AnnotationInfo>) annotSet) {
				final String annotType = annot.getType();

				try {
					// Class-level executors change ejbDesc or ejbBundle directly and return
					// nothing. As listed, this table and the binding table below share no
					// annotation, so at most one executor runs for each annotation.
					for (int i = 0; i < ANNOT_CLASS_TABLE.length; i++) {
						if (!ANNOT_CLASS_TABLE[i][0].equals(annotType))
							continue;

						thisClass.getDeclaredMethod(ANNOT_CLASS_TABLE[i][1],
								ANNOT_CLASS_ARGS).invoke(null, ejbDesc,
								ejbBundle, classInfo, annot);
						break;
					}
					for (int i = 0; i < ANNOT_INTERCEPTOR_BINDING_TABLE.length; i++) {
						if (!ANNOT_INTERCEPTOR_BINDING_TABLE[i][0]
								.equals(annotType))
							continue;

						// A null MethodInfo marks the binding as class-level, so
						// executeInterceptors and executeExcludeDefaultInterceptors leave its
						// method unset.
						intBinding = (InterceptorBinding) thisClass
								.getDeclaredMethod(
										ANNOT_INTERCEPTOR_BINDING_TABLE[i][1],
										ANNOT_INTERCEPTOR_BINDING_ARGS)
								.invoke(null, ejbDesc, intBinding, annot, null);
						break;
					}
				} catch (NoSuchMethodException e) {
					AnnotationException ae = new AnnotationException(e.getMessage());
					ae.initCause(e);
					throw ae;
				} catch (IllegalAccessException e) {
					AnnotationException ae = new AnnotationException(e.getMessage());
					ae.initCause(e);
					throw ae;
				} catch (InvocationTargetException e) {
					AnnotationException ae = new AnnotationException(e.getMessage());
					ae.initCause(e);
					throw ae;
				}
			}

			// Added only if the class carried at least one interceptor-binding annotation.
			if (intBinding != null) {
				ejbBundle.addInterceptorBinding(intBinding);
			}

			for (MethodInfo methodInfo : classInfo.getMethods()) {

				Set<AnnotationInfo> methodAnnotSet = methodInfo.getAnnotations();
				// Method bindings are kept per method: intBinding is reset for each MethodInfo.
				// One method's interceptor annotations therefore share a binding that carries that
				// method's descriptor.
				intBinding = null;
				for (AnnotationInfo methodAnnot : methodAnnotSet) {
					final String annotType = methodAnnot.getType();

					try {
						// Method executors receive the bean descriptor, the bundle, the class and
						// the annotated method. TransactionAttribute, RolesAllowed, PermitAll and
						// the lifecycle annotations are handled only through this table.
						for (int i = 0; i < ANNOT_METHOD_TABLE.length; i++) {
							if (!ANNOT_METHOD_TABLE[i][0].equals(annotType))
								continue;
	
							thisClass.getDeclaredMethod(ANNOT_METHOD_TABLE[i][1],
									ANNOT_METHOD_ARGS).invoke(null, ejbDesc,
									ejbBundle, classInfo, methodAnnot, methodInfo);
							break;
						}
						for (int i = 0; i < ANNOT_INTERCEPTOR_BINDING_TABLE.length; i++) {
							if (!ANNOT_INTERCEPTOR_BINDING_TABLE[i][0]
									.equals(annotType))
								continue;

							intBinding = (InterceptorBinding) thisClass
									.getDeclaredMethod(
											ANNOT_INTERCEPTOR_BINDING_TABLE[i][1],
											ANNOT_INTERCEPTOR_BINDING_ARGS)
									.invoke(null, ejbDesc, intBinding,
											methodAnnot, methodInfo);
							break;
						}
					} catch (NoSuchMethodException e) {
						AnnotationException ae = new AnnotationException(e.getMessage());
						ae.initCause(e);
						throw ae;
					} catch (IllegalAccessException e) {
						AnnotationException ae = new AnnotationException(e.getMessage());
						ae.initCause(e);
						throw ae;
					} catch (InvocationTargetException e) {
						AnnotationException ae = new AnnotationException(e.getMessage());
						ae.initCause(e);
						throw ae;
					}
				}
				// A binding exists only if this method had an interceptor-binding annotation.
				if (intBinding != null) {
					ejbBundle.addInterceptorBinding(intBinding);
				}
			}
		}
		// Interceptor classes gathered from all classes are set on the bundle in a single call.
		if (ejbInterceptor != null) {
			ejbBundle.setInterceptors(ejbInterceptor);
		}

		// Must run last, because it needs the session descriptors and interceptor bindings added
		// above.
		setReferences(ejbBundle, generator);
	}

	/**
	 * setReferences Method process appropriate @Resource and @EJB annotations
	 * for implementation classes. This is called from setEjbBundleDescriptor.
	 * 
	 * @param ejbBundle
	 * @param generator XMLGenerator
	 * @throws AnnotationException
	 */
	static void setReferences(EjbBundleDescriptor ejbBundle,
			XMLGenerator generator) throws AnnotationException {

		Set<ClassInfo> classInfoSet = generator.getClassInfo();
		// Index of ClassInfo by fully qualified name, used to find bean classes, interceptor
		// classes and superclasses. If two entries share a name, the one the set yields last is
		// kept.
		Map<String, ClassInfo> ciMap = new HashMap<String, ClassInfo>(classInfoSet.size());
		for(ClassInfo classInfo : classInfoSet){

			ciMap.put(classInfo.getName(), classInfo);
		}

		// Add resource-ref and resource-env-ref from class and method annotation
		for (Object ejb: ejbBundle.getEjbs()) {
			// Only session beans receive references here.
			if ( ! (ejb instanceof EjbSessionDescriptor)) {
				continue;
			}
			EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) ejb;
			List<ClassInfo> classInfoList = new Vector<ClassInfo>();
			ClassInfo ci = ciMap.get(sessionDescriptor.getEjbClassName());
			// A bean whose class has no ClassInfo is skipped without error.
			if(ci == null)
				continue;

			// The bean class comes first, followed by every interceptor class bound to this bean
			// by ejb name, at class or method level. The references found in all of them are
			// attached to the bean's descriptor.
			classInfoList.add(ci);
			for(InterceptorBinding binding : (Vector<InterceptorBinding>)ejbBundle.getInterceptorBinding()) {
				if(binding.getEjbName().equals(sessionDescriptor.getEjbName())) {
					for(Object intClassName : binding.getInterceptorClass()) {
						ci = ciMap.get((String)intClassName);
						// Unlike a missing bean class, a bound interceptor class without a
						// ClassInfo is an error.
						if(ci == null)
							throw new AnnotationException(
									"Information of " + (String)intClassName + ".class is not found.");

						classInfoList.add(ci);
					}
				}
			}
			for(ClassInfo classInfo : classInfoList) {
				for (AnnotationInfo annot: classInfo.getAnnotations()) {

					final String annotType = annot.getType();

					// Class-level @Resource and @EJB, whether single or inside @Resources/@EJBs,
					// must name both the reference and its type, and they get no injection target.
					if (annotType.equals(ANNOT_RESOURCE)) {

						checkClassAnnotationResource(classInfo.getName(), annot);
						setResource(sessionDescriptor, annot, null);
					} else if (annotType.equals(ANNOT_RESOURCES)) {

						// Each element of the container's value array is checked and added like a
						// single annotation.
						for (AnnotationInfo ai: annot.getPropAsAnnotArray("value")) {

							checkClassAnnotationResource(classInfo.getName(), ai);
							setResource(sessionDescriptor, ai, null);
						}
					} else if (annotType.equals(ANNOT_EJB)) {

						checkClassAnnotationEjb(classInfo.getName(), annot);
						// Class-level EJB references are added directly, without looking for an
						// existing reference of the same name.
						sessionDescriptor.addEjbReference(
								createEjbRefDD(annot, null));
					} else if (annotType.equals(ANNOT_EJBS)) {

						for (AnnotationInfo ai: annot.getPropAsAnnotArray("value")) {

							checkClassAnnotationEjb(classInfo.getName(), ai);
							sessionDescriptor.addEjbReference(
									createEjbRefDD(ai, null));
						}
					}
				}
				for (MethodInfo methodInfo : classInfo.getMethods()) {
					for (AnnotationInfo annot: methodInfo.getAnnotations()) {

						final String annotType = annot.getType();

						if (annotType.equals(ANNOT_RESOURCE)) {

							// For a setter, the default name is the declaring class, a slash, and
							// the property name derived from the setter. Example: @Resource on
							// setDataSource in app.Shop gives app.Shop/dataSource. The default is
							// written back into the AnnotationInfo, so later readers see the
							// filled-in value.
							if(annot.getPropAsString("name").equals(""))
								annot.setProperty("name",
										methodInfo.getDeclaringClass() + "/" +
										getNameForSetterInjection(methodInfo.getName()));
							// A type left at java.lang.Object defaults to the type of the setter's
							// first parameter.
							if(annot.getPropAsString("type").equals(Object.class.getName()))
								annot.setProperty("type", methodInfo.getParams()[0]);

							// The injection target records the class and the property name, and is
							// marked as a method target.
							InjectionTarget injectionTarget = new InjectionTarget();
							injectionTarget.isMethodTarget(true);
							injectionTarget.setTargetClass(methodInfo.getDeclaringClass());
							injectionTarget.setTargetName(getNameForSetterInjection(methodInfo.getName()));
							setResource(sessionDescriptor, annot, injectionTarget);
						} else if (annotType.equals(ANNOT_EJB)) {

							if(annot.getPropAsString("name").equals(""))
								annot.setProperty("name",
										methodInfo.getDeclaringClass() + "/" +
										getNameForSetterInjection(methodInfo.getName()));
							if(annot.getPropAsString("beanInterface").equals(Object.class.getName()))
								annot.setProperty("beanInterface", methodInfo.getParams()[0]);
							InjectionTarget injectionTarget = new InjectionTarget();
							injectionTarget.isMethodTarget(true);
							injectionTarget.setTargetClass(methodInfo.getDeclaringClass());
							injectionTarget.setTargetName(getNameForSetterInjection(methodInfo.getName()));
							// getEjbReferenceByName throws IllegalStateException when no reference
							// of that name exists, and that exception leads to the create path.
							// Several injection points sharing one name therefore end up as
							// targets of a single ejb-ref.
							try {
								sessionDescriptor.getEjbReferenceByName(
										annot.getPropAsString("name")).addInjectionTarget(injectionTarget);
							} catch (IllegalStateException ex) {
								// There is no same EJB reference
								sessionDescriptor.addEjbReference(
										createEjbRefDD(annot, injectionTarget));
							}
						}
					}
				}
				ClassInfo currentInfo = classInfo;
				// Field annotations are read from this class and then from each superclass known
				// to ciMap. The walk stops at the first superclass with no ClassInfo, such as a
				// library class or java.lang.Object.
				while(currentInfo != null) {

					for (FieldInfo fieldInfo : currentInfo.getFields()) {

						for (AnnotationInfo annot: fieldInfo.getAnnotations()) {

							final String annotType = annot.getType();

							if (annotType.equals(ANNOT_RESOURCE)) {
								// Field defaults use the class that declares the field, not the
								// bean class. Example: field ds declared in app.Base and inherited
								// by the bean defaults to the name app.Base/ds.
								if(annot.getPropAsString("name").equals(""))
									annot.setProperty("name", currentInfo.getName() + "/" + fieldInfo.getName());
								// A type left at java.lang.Object is taken from the field's
								// declared type.
								if(annot.getPropAsString("type").equals(Object.class.getName()))
									annot.setProperty("type", fieldInfo.getType());

								InjectionTarget injectionTarget = new InjectionTarget();
								injectionTarget.isFieldTarget(true);
								injectionTarget.setTargetClass(currentInfo.getName());
								injectionTarget.setTargetName(fieldInfo.getName());
								setResource(sessionDescriptor, annot, injectionTarget);
							} else if (annotType.equals(ANNOT_EJB)) {
								if(annot.getPropAsString("name").equals(""))
									annot.setProperty("name",
											currentInfo.getName() + "/" + fieldInfo.getName());
								if(annot.getPropAsString("beanInterface").equals(Object.class.getName()))
									annot.setProperty("beanInterface", fieldInfo.getType());
								InjectionTarget injectionTarget = new InjectionTarget();
								injectionTarget.isFieldTarget(true);
								injectionTarget.setTargetClass(currentInfo.getName());
								injectionTarget.setTargetName(fieldInfo.getName());
								// As with setters, an existing ejb-ref of the same name gains this
								// field as another target; otherwise a new reference is created.
								try {
									sessionDescriptor.getEjbReferenceByName(
											annot.getPropAsString("name")).addInjectionTarget(injectionTarget);
								} catch (IllegalStateException ex) {
									// There is no same EJB reference
									sessionDescriptor.addEjbReference(
											createEjbRefDD(annot, injectionTarget));
								}
							}
						}
					}
					// getSuperClass gives a name that is looked up in ciMap; a miss returns null
					// and ends the loop.
					currentInfo = ciMap.get(currentInfo.getSuperClass());
				}
			}
		}
	}

	/**
	 * setReferences Method process appropriate @Resource and @EJB annotations
	 * for DI target classes, listener classes, and filter classes.
	 * 
	 * @param webBundle
	 * @param generator XMLGenerator
	 * @throws AnnotationException
	 */
	static void setReferences(WebBundleDescriptor webBundle,
			XMLGenerator generator) throws AnnotationException {

		// Builds the same references for a web module, taking classes from three sources:
		// ClassInfos marked by setDITarget, listener classes, and filter classes named in
		// webBundle. References go onto the web bundle itself rather than onto a bean descriptor,
		// and no interceptor classes are involved.
		Set<ClassInfo> classInfoSet = generator.getClassInfo();
		Vector<ClassInfo> classInfoVec = new Vector<ClassInfo>();
		Map<String, ClassInfo> ciMap = new HashMap<String, ClassInfo>(classInfoSet.size());
		for(ClassInfo classInfo : classInfoSet){

			ciMap.put(classInfo.getName(), classInfo);
			// The marker check breaks after the first hit, so a marked class is listed once by
			// this loop.
			for (AnnotationInfo annot: classInfo.getAnnotations()) {
				if (annot.getType().equals(EXANNOT_DI_TARGET)) {
					classInfoVec.add(classInfo);
					break;
				}
			}
		}

		// Listener and filter class names are mapped to ClassInfo through ciMap; names without a
		// ClassInfo are skipped without error.
		for (AppListenerDescriptorImpl ld :
				(Vector<AppListenerDescriptorImpl>)webBundle.getAppListenerDescriptors()) {

			ClassInfo classInfo = ciMap.get(ld.getListener());
			if(classInfo == null)
				continue;
			classInfoVec.add(classInfo);
		}
		for (ServletFilterDescriptor fd :
				(Vector<ServletFilterDescriptor>)webBundle.getServletFilterDescriptors()) {
			ClassInfo classInfo = ciMap.get(fd.getClassName());
			if(classInfo == null)
				continue;
			classInfoVec.add(classInfo);
		}

		// Add resource-ref, resource-env-ref, and ejb-ref from class and method annotation
		for (ClassInfo classInfo : classInfoVec) {
			// Class-level annotations get the same checks as for beans: both name and type, or
			// name and beanInterface, must be explicit.
			for (AnnotationInfo annot: classInfo.getAnnotations()) {

				final String annotType = annot.getType();

				if (annotType.equals(ANNOT_RESOURCE)) {

					checkClassAnnotationResource(classInfo.getName(), annot);
					setResource(webBundle, annot, null);
				} else if (annotType.equals(ANNOT_RESOURCES)) {

					for (AnnotationInfo ai: annot.getPropAsAnnotArray("value")) {

						checkClassAnnotationResource(classInfo.getName(), ai);
						setResource(webBundle, ai, null);
					}
				} else if (annotType.equals(ANNOT_EJB)) {

					checkClassAnnotationEjb(classInfo.getName(), annot);
					webBundle.addEjbReference(
							createEjbRefDD(annot, null));
				} else if (annotType.equals(ANNOT_EJBS)) {

					for (AnnotationInfo ai: annot.getPropAsAnnotArray("value")) {

						checkClassAnnotationEjb(classInfo.getName(), ai);
						webBundle.addEjbReference(
								createEjbRefDD(ai, null));
					}
				}
			}
			for (MethodInfo methodInfo : classInfo.getMethods()) {
				for (AnnotationInfo annot: methodInfo.getAnnotations()) {

					final String annotType = annot.getType();

					if (annotType.equals(ANNOT_RESOURCE)) {

						// Setter defaults follow the EJB overload: declaring class, a slash, then
						// the property name. The type or beanInterface comes from the first
						// parameter.
						if(annot.getPropAsString("name").equals(""))
							annot.setProperty("name",
									methodInfo.getDeclaringClass() + "/" +
									getNameForSetterInjection(methodInfo.getName()));
						if(annot.getPropAsString("type").equals(Object.class.getName()))
							annot.setProperty("type", methodInfo.getParams()[0]);

						InjectionTarget injectionTarget = new InjectionTarget();
						injectionTarget.isMethodTarget(true);
						injectionTarget.setTargetClass(methodInfo.getDeclaringClass());
						injectionTarget.setTargetName(getNameForSetterInjection(methodInfo.getName()));
						setResource(webBundle, annot, injectionTarget);
					} else if (annotType.equals(ANNOT_EJB)) {

						if(annot.getPropAsString("name").equals(""))
							annot.setProperty("name",
									methodInfo.getDeclaringClass() + "/" +
									getNameForSetterInjection(methodInfo.getName()));
						if(annot.getPropAsString("beanInterface").equals(Object.class.getName()))
							annot.setProperty("beanInterface", methodInfo.getParams()[0]);
						InjectionTarget injectionTarget = new InjectionTarget();
						injectionTarget.isMethodTarget(true);
						injectionTarget.setTargetClass(methodInfo.getDeclaringClass());
						injectionTarget.setTargetName(getNameForSetterInjection(methodInfo.getName()));
						// An existing ejb-ref of the same name gains this target.
						// IllegalStateException means none exists, so a new one is added.
						try {
							webBundle.getEjbReferenceByName(
									annot.getPropAsString("name")).addInjectionTarget(injectionTarget);
						} catch (IllegalStateException ex) {
							// There is no same EJB reference
							webBundle.addEjbReference(
									createEjbRefDD(annot, injectionTarget));
						}
					}
				}
			}
			// Inherited fields are walked up through ciMap exactly as for beans.
			ClassInfo currentInfo = classInfo;
			while(currentInfo != null) {

				for (FieldInfo fieldInfo : currentInfo.getFields()) {

					for (AnnotationInfo annot: fieldInfo.getAnnotations()) {

						final String annotType = annot.getType();

						if (annotType.equals(ANNOT_RESOURCE)) {

							if(annot.getPropAsString("name").equals(""))
								annot.setProperty("name", currentInfo.getName() + "/" + fieldInfo.getName());
							if(annot.getPropAsString("type").equals(Object.class.getName()))
								annot.setProperty("type", fieldInfo.getType());

							InjectionTarget injectionTarget = new InjectionTarget();
							injectionTarget.isFieldTarget(true);
							injectionTarget.setTargetClass(currentInfo.getName());
							injectionTarget.setTargetName(fieldInfo.getName());
							setResource(webBundle, annot, injectionTarget);
						} else if (annotType.equals(ANNOT_EJB)) {
							if(annot.getPropAsString("name").equals(""))
								annot.setProperty("name",
										currentInfo.getName() + "/" + fieldInfo.getName());
							if(annot.getPropAsString("beanInterface").equals(Object.class.getName()))
								annot.setProperty("beanInterface", fieldInfo.getType());

							InjectionTarget injectionTarget = new InjectionTarget();
							injectionTarget.isFieldTarget(true);
							injectionTarget.setTargetClass(currentInfo.getName());
							injectionTarget.setTargetName(fieldInfo.getName());
							try {
								webBundle.getEjbReferenceByName(
										annot.getPropAsString("name")).addInjectionTarget(injectionTarget);
							} catch (IllegalStateException ex) {
								// There is no same EJB reference
								webBundle.addEjbReference(
										createEjbRefDD(annot, injectionTarget));
							}
						}
					}
				}
				currentInfo = ciMap.get(currentInfo.getSuperClass());
			}
		}
	}

	/**
	 * Builds a MethodDescriptor from the MethodInfo's name and parameter types. Permission,
	 * transaction, timeout, init, remove and binding entries are all keyed by this value.
	 */
	private static MethodDescriptor convert(MethodInfo methodInfo) {
		return new MethodDescriptor(methodInfo.getName(), "",
				methodInfo.getParams(), null);
	}

	private static String getNameForSetterInjection(String name) throws AnnotationException{

		// Derives a property name from a setter name by removing the first three characters and
		// lowercasing the next one. Examples: setDataSource gives dataSource, and setURL gives
		// uRL. A name that does not start with set, or that is exactly set, throws
		// AnnotationException.
		if(!name.startsWith("set") || name.length() < 4)
			throw new AnnotationException(
					"Method name is not start with \"set\". : " + name);
		final StringBuffer buf = new StringBuffer(name);
		buf.delete(0, 3);
		buf.setCharAt(0, Character.toLowerCase(buf.charAt(0)));
		return buf.toString();
	}

	private static void setResource(EjbDescriptor ejb,
			AnnotationInfo annot, InjectionTarget target) throws AnnotationException{

		// The descriptor is created first, then the bean is checked, by descriptor kind, for an
		// existing reference with the same name. If one exists, only the injection target is added
		// to it and the new descriptor is discarded. Lookups signal absence with
		// IllegalStateException, which leads to adding the new descriptor. An AnnotationException
		// for an unsupported type passes through unchanged.
		Object newDD = createResourceAnnotationDD(annot, target);
		if (newDD instanceof com.sun.enterprise.deployment.ResourceReferenceDescriptor) {
			try {
				// There is same resource Reference
				ejb.getResourceReferenceByName(
						annot.getPropAsString("name")).addInjectionTarget(target);
				return;
			} catch (IllegalStateException ex) {
				// There is no same resource Reference
				ejb.addResourceReference(
						(com.sun.enterprise.deployment.ResourceReferenceDescriptor) newDD);
			}
		} else if (newDD instanceof com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor) {
			try {
				// There is same resource-env Reference
				ejb.getResourceEnvReferenceByName(
						annot.getPropAsString("name")).addInjectionTarget(target);
				return;
			} catch (IllegalStateException ex) {
				// There is no same resource-env Reference
				ejb.addResourceEnvReferenceDescriptor(
						(com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor) newDD);
			}
		} else if (newDD instanceof com.sun.enterprise.deployment.EnvironmentProperty) {
			try {
				// There is same environment property
				ejb.getEnvironmentPropertyByName(
						annot.getPropAsString("name")).addInjectionTarget(target);
				return;
			} catch (IllegalStateException ex) {
				// There is no same environment property
				ejb.addEnvironmentProperty(
						(com.sun.enterprise.deployment.EnvironmentProperty) newDD);
			}
		}
	}

	private static void setResource(WebBundleDescriptor webBundle,
			AnnotationInfo annot, InjectionTarget target) throws AnnotationException{

		// Same merge-by-name logic as the EjbDescriptor overload, applied to the web bundle's
		// references.
		Object newDD = createResourceAnnotationDD(annot, target);
		if (newDD instanceof com.sun.enterprise.deployment.ResourceReferenceDescriptor) {
			try {
				// There is same resource Reference
				webBundle.getResourceReferenceByName(
						annot.getPropAsString("name")).addInjectionTarget(target);
				return;
			} catch (IllegalStateException ex) {
				// There is no same resource Reference
				webBundle.addResourceReference(
						(com.sun.enterprise.deployment.ResourceReferenceDescriptor) newDD);
			}
		} else if (newDD instanceof com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor) {
			try {
				// There is same resource-env Reference
				webBundle.getResourceEnvReferenceByName(
						annot.getPropAsString("name")).addInjectionTarget(target);
				return;
			} catch (IllegalStateException ex) {
				// There is no same resource-env Reference
				webBundle.addResourceEnvReferenceDescriptor(
						(com.sun.enterprise.deployment.ResourceEnvReferenceDescriptor) newDD);
			}
		} else if (newDD instanceof com.sun.enterprise.deployment.EnvironmentProperty) {
			try {
				// There is same environment property
				webBundle.getEnvironmentPropertyByName(
						annot.getPropAsString("name")).addInjectionTarget(target);
				return;
			} catch (IllegalStateException ex) {
				// There is no same environment property
				webBundle.addEnvironmentProperty(
						(com.sun.enterprise.deployment.EnvironmentProperty) newDD);
			}
		}
	}

	/**
	 * Creates an env-entry, resource-ref or resource-env-ref descriptor
	 * for a @Resource annotation, chosen by its type.
	 */
	private static Object createResourceAnnotationDD(
		AnnotationInfo annot, InjectionTarget target) throws AnnotationException{
		// mappedName, type, authenticationType and shareable are dereferenced directly, so the
		// AnnotationInfo must supply non-null values for them.
		final String name = annot.getPropAsString("name");
		final String type = annot.getPropAsString("type");
		// Annotation values become descriptor spellings, for example CONTAINER to Container and
		// true to Shareable. They are applied only when the result is a resource-ref.
		final String authenticationType = convertAuthTypeForDD(
										annot.getPropAsString("authenticationType"));
		final String shareable = convertShareableForDD(annot.getPropAsString("shareable"));
		final String mappedName = annot.getPropAsString("mappedName");

		// A mappedName containing the two-character sequence shown always yields a
		// resource-env-ref of the declared type. This test comes before the type is examined, so
		// even a DataSource or an otherwise refused type takes this path.
		if(mappedName.indexOf("!#") >= 0) {
			ResourceEnvReferenceDescriptor resEnvRefDD =
				new ResourceEnvReferenceDescriptor(name,
						annot.getPropAsString("description"), type);
			resEnvRefDD.setMappedName(mappedName);
			resEnvRefDD.setAnnotation(true);
			if (target != null)
				resEnvRefDD.addInjectionTarget(target);

			return resEnvRefDD;
		} else {
			// String, the eight wrapper classes and their primitive names become an env-entry.
			// Primitive names are widened to wrapper class names, so int is stored as
			// java.lang.Integer. Authentication, sharing and mappedName are not applied to
			// env-entries.
			if (type.equals(String.class.getName()) ||
				type.equals(Character.class.getName()) ||
				type.equals(Integer.class.getName()) ||
				type.equals(Boolean.class.getName()) ||
				type.equals(Double.class.getName()) ||
				type.equals(Byte.class.getName()) ||
				type.equals(Short.class.getName()) ||
				type.equals(Long.class.getName()) ||
				type.equals(Float.class.getName()) ||
				type.equals("char") ||
				type.equals("int") ||
				type.equals("boolean") ||
				type.equals("double") ||
				type.equals("byte") ||
				type.equals("short") ||
				type.equals("long") ||
				type.equals("float")) {

				EnvironmentProperty envProp = new EnvironmentProperty(name,
						null,
						annot.getPropAsString("description"),
						convertPrimitiveWrapper(type));
				envProp.setAnnotation(true);
				if (target != null)
					envProp.addInjectionTarget(target);

				return envProp;
			}
			else if (type.equals(DataSource.class.getName()) ||
						type.equals(QueueConnectionFactory.class.getName()) ||
						type.equals(TopicConnectionFactory.class.getName()) ||
						type.equals(ConnectionFactory.class.getName()) ||
						type.equals(Session.class.getName()) ||
						type.equals(ORB.class.getName()) ||
						type.equals(org.omg.CORBA_2_3.ORB.class.getName()) ||
						type.equals(javax.resource.cci.ConnectionFactory.class.getName())) {

				// Connection-style types become a resource-ref carrying the authentication type,
				// sharing scope and mappedName.
				ResourceReferenceDescriptor resRefDD =
					new ResourceReferenceDescriptor(name,
							annot.getPropAsString("description"), type);
				resRefDD.setAuthorization(authenticationType);
				resRefDD.setSharingScope(shareable);
				resRefDD.setMappedName(mappedName);
				resRefDD.setAnnotation(true);
				if (target != null)
					resRefDD.addInjectionTarget(target);

				return resRefDD;
			}
			else if (type.equals(Queue.class.getName()) ||
						type.equals(Topic.class.getName()) ||
						type.equals(UserTransaction.class.getName())) {

				// Queue, Topic and UserTransaction become resource-env-refs, which get mappedName
				// but no authentication or sharing settings.
				ResourceEnvReferenceDescriptor resEnvRefDD =
					new ResourceEnvReferenceDescriptor(name,
							annot.getPropAsString("description"), type);
				resEnvRefDD.setMappedName(mappedName);
				resEnvRefDD.setAnnotation(true);
				if (target != null)
					resEnvRefDD.addInjectionTarget(target);

				return resEnvRefDD;
			}
			else if (type.equals("javax.xml.rpc.Service") ||
						type.equals("javax.xml.ws.Service") ||
						type.equals("javax.jws.WebService") ||
						type.equals(URL.class.getName())) {
				// Web service types and URL are refused with an AnnotationException naming the
				// type. InteractionSpec, below, is refused with the same message.
				throw new AnnotationException(
						"KDJE42311-E An unsupported Java type is set. (Java type = " + type + ")");

			} else if (type.equals(InteractionSpec.class.getName())) {
				throw new AnnotationException(
						"KDJE42311-E An unsupported Java type is set. (Java type = " + type + ")");
			}
			else {
				// Any other type, including an application's own class, falls back to a
				// resource-env-ref of that type.
				ResourceEnvReferenceDescriptor resEnvRefDD =
					new ResourceEnvReferenceDescriptor(name,
							annot.getPropAsString("description"), type);
				resEnvRefDD.setMappedName(mappedName);
				resEnvRefDD.setAnnotation(true);
				if (target != null)
					resEnvRefDD.addInjectionTarget(target);

				return resEnvRefDD;
			}
		}
	}

	/**
	 * Creates an ejb-ref descriptor for an @EJB annotation.
	 */
	private static EjbReferenceDescriptor createEjbRefDD(
			AnnotationInfo annot, InjectionTarget target) {

		// beanInterface is used both as the external descriptor's remote class name and as the
		// reference's bean class name, and beanName becomes the link name.
		final String name = annot.getPropAsString("name");
		final String ifName = annot.getPropAsString("beanInterface");
		final String beanName = annot.getPropAsString("beanName");
		final String mappedName = annot.getPropAsString("mappedName");
		final String description = annot.getPropAsString("description");

		EjbExternalDescriptor extDD = new EjbExternalDescriptor();
		extDD.setName(name);
		extDD.setRemoteClassName(ifName);

		//  Session bean
		EjbReferenceDescriptor ejbRefDD = new EjbReferenceDescriptor(
				name, "", extDD);

		// The reference is marked as coming from an annotation. A null target, as for a
		// class-level @EJB, leaves it with no injection targets.
		ejbRefDD.setAnnotation(true);
		ejbRefDD.setBeanClassName(ifName);
		ejbRefDD.setLinkName(beanName);
		ejbRefDD.setDescription(description);

		if (target != null)
			ejbRefDD.addInjectionTarget(target);

		return ejbRefDD;
	}

	/**
	 * Creates a session bean descriptor from a @Stateless or @Stateful annotation.
	 */
	private static EjbSessionDescriptor createEjbSessionDescriptor(
			ClassInfo classInfo, AnnotationInfo annot) {

		EjbSessionDescriptor sessionDD = new EjbSessionDescriptor();

		// An empty name defaults to the simple class name, so @Stateless on app.Cart gives the ejb
		// name Cart.
		String name = annot.getPropAsString("name");
		if (name.length() == 0) {
			name = classInfo.getSimpleName();
		}
		sessionDD.setEjbName(name);
		sessionDD.setEjbClassName(classInfo.getName());
		sessionDD.setDescription(annot.getPropAsString("description"));
		sessionDD.setMappedName(annot.getPropAsString("mappedName"));

		// setEjbBundleDescriptor calls this only for the two session annotations, so anything
		// other than @Stateless is treated as stateful.
		if (annot.getType().equals(ANNOT_STATELESS)) {
			sessionDD.setSessionTypeString(EjbSessionDescriptor.STATELESS);
		} else {
			sessionDD.setSessionTypeString(EjbSessionDescriptor.STATEFUL);
		}

		// The interface names come from the EXPROP properties that processClassAnnotation stored
		// on this same AnnotationInfo, so that step must already have run on it.
		String[] busiInterfRemote = annot.getPropAsStrArray(EXPROP_REMOTE_BUSINESS);
		for(String busiInterf : busiInterfRemote)
			sessionDD.addBusinessRemote(busiInterf);

		String[] busiInterfLocal = annot.getPropAsStrArray(EXPROP_LOCAL_BUSINESS);
		for(String busiInterf : busiInterfLocal)
			sessionDD.addBusinessLocal(busiInterf);

		return sessionDD;
	}

	/**
	 * Execute @Remote annotation at a class level.
	 * 
	 * Takes a list of business interfaces
	 * 
	 */
	private static void executeRemote(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo,AnnotationInfo annot) {

		// Descriptors that are not session descriptors are ignored. Each name in value becomes a
		// remote business interface, added to any that processClassAnnotation found.
		if (ejb instanceof EjbSessionDescriptor) {
			EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) ejb;
			String[] ifs = annot.getPropAsStrArray("value");
			for (String ifName : ifs) {
				sessionDescriptor.addBusinessRemote(ifName);
			}
		}
	}

	/**
	 * Execute @Local annotation at a class level.
	 * 
	 * Takes a list of business interfaces
	 * 
	 */
	private static void executeLocal(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot) {

		// Local counterpart of executeRemote: each name in value becomes a local business
		// interface.
		if (ejb instanceof EjbSessionDescriptor) {
			EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) ejb;
			String[] ifs = annot.getPropAsStrArray("value");
			for (String ifName : ifs) {
				sessionDescriptor.addBusinessLocal(ifName);
			}
		}
	}

	/**
	 * Execute @RemoteHome annotation at a class level.
	 * 
	 * Takes a home interface class object
	 * 
	 */
	private static void executeRemoteHome(EjbDescriptor ejb,
			EjbBundleDescriptor ejbBundle, ClassInfo classInfo, AnnotationInfo annot) {

		// The home name comes from value. The remote component name comes from the property that
		// processClassAnnotation derived from the home's first create method.
		if (ejb instanceof EjbSessionDescriptor) {
			EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) ejb;
			sessionDescriptor.setHomeClassName(annot.getPropAsString("value"));
			sessionDescriptor.setRemoteClassName(
					annot.getPropAsString(EXPROP_COMPONENT_INTERFACE));
		}
	}

	/**
	 * Execute @LocalHome annotation at a class level.
	 * 
	 * Takes a local home interface class object
	 * 
	 */
	private static void executeLocalHome(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle
			, ClassInfo classInfo, AnnotationInfo annot) {

		// Local counterpart of executeRemoteHome, filling the local home and local component
		// names.
		if (ejb instanceof EjbSessionDescriptor) {
			EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) ejb;
			sessionDescriptor.setLocalHomeClassName(annot.getPropAsString("value"));
			sessionDescriptor.setLocalClassName(
					annot.getPropAsString(EXPROP_COMPONENT_INTERFACE));
		}
	}

	/**
	 * Execute @TransactionManagement annotation at a class level.
	 * 
	 * Takes one of BEAN value or CONTAINER value
	 * 
	 */
	private static void executeTransactionManagement(EjbDescriptor ejb,
			EjbBundleDescriptor ejbBundle, ClassInfo classInfo, AnnotationInfo annot) {

		// The value is converted, for example BEAN to Bean; unknown values pass through unchanged.
		ejb.setTransactionType(
				convertTranManageForDD(annot.getPropAsString("value")));
	}

	/**
	 * Execute @RunAs annotation at a class level.
	 * 
	 * Takes a role name
	 * 
	 */
	private static void executeRunAs(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot) {

		// The run-as role is also declared on the bundle, so the role the bean runs as exists
		// there.
		RunAsIdentityDescriptor runAs = new RunAsIdentityDescriptor();
		final String value = annot.getPropAsString("value");
		runAs.setRoleName(value);
		ejb.setRunAsIdentity(runAs);

		// Add role name of RunAs
		ejbBundle.addRole(new Role(value));
	}

	/**
	 * Execute @DeclareRoles annotation at a class level.
	 * 
	 * Takes an array of role names
	 */
	private static void executeDeclareRoles(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot)
			{

		String[] roleNames = annot.getPropAsStrArray("value");

		// Each declared role is added to the bundle and referenced by the bean. The reference is
		// linked to a security role of the same name, with empty descriptions.
		for (String roleName : roleNames) {
			ejbBundle.addRole(new Role(roleName));
			RoleReference roleRef = new RoleReference(roleName,"");
			roleRef.setSecurityRoleLink(new SecurityRoleDescriptor(roleName, ""));
			ejb.addRoleReference(roleRef);
		}
	}

	/**
	 * Execute @DenyAll annotation at a class level.
	 * 
	 * Takes no parameters.
	 */
	private static void executeDenyAll(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot) {

		// Marks every method of the class as excluded unless the method itself carries @PermitAll
		// or @RolesAllowed. The labeled continue moves straight to the next method when such an
		// override is found.
		methods: for (MethodInfo method : classInfo.getMethods()) {
			// A method's own @PermitAll or @RolesAllowed overrides the class level.
			for (AnnotationInfo methodAnnot : method.getAnnotations()) {
				if (ANNOT_PERMIT_ALL.equals(methodAnnot.getType())
						|| ANNOT_ROLES_ALLOWED.equals(methodAnnot.getType()))
					continue methods;
			}
			ejb.addPermissionedMethod(
					MethodPermission.getExcludedMethodPermission(),
					convert(method));
		}
	}

	/**
	 * Execute @Interceptors annotation at a class/method level.
	 * 
	 * Takes a list of class object of the interceptors
	 * 
	 */
	private static InterceptorBinding executeInterceptors(EjbDescriptor ejb,
			InterceptorBinding intBinding, AnnotationInfo annot, MethodInfo method) {

		// Creates the binding on first use, naming the bean and, for a method-level annotation,
		// the method; later calls reuse it. Interceptor class names are appended in value order.
		if (intBinding == null) {
			intBinding = new InterceptorBinding();
			intBinding.setEjbName(ejb.getEjbName());
			if (method != null) {
				intBinding.setMethod(convert(method));
			}
		}
		for (String interceptorClass : annot.getPropAsStrArray("value")) {
			intBinding.addInterceptorClass(interceptorClass);
		}
		return intBinding;
	}

	/**
	 * Execute @ExcludeDefaultInterceptors annotation at a class/method level.
	 * 
	 * Marks the interceptor binding to exclude default interceptors.
	 * 
	 */
	private static InterceptorBinding executeExcludeDefaultInterceptors(EjbDescriptor ejb,
			InterceptorBinding intBinding, AnnotationInfo annot, MethodInfo method
			) {

		// Creates or reuses the binding like executeInterceptors, and only sets the
		// exclude-default flag.
		if (intBinding == null) {
			intBinding = new InterceptorBinding();
			intBinding.setEjbName(ejb.getEjbName());
			if (method != null) {
				intBinding.setMethod(convert(method));
			}
		}
		intBinding.setExcludeDefaultInterceptor(true);
		return intBinding;
	}

	/**
	 * Execute @RolesAllowed annotation at a method level.
	 * 
	 * Takes an array of role names
	 * 
	 */
	private static void executeRolesAllowedForMethod(EjbDescriptor ejb,
			EjbBundleDescriptor ejbBundle, ClassInfo classInfo,
			AnnotationInfo annot, MethodInfo method) {

		// Every listed role is declared on the bundle, and together they form one MethodPermission
		// attached to this method.
		String[] roles = annot.getPropAsStrArray("value");

		Vector<Role> roleVec = new Vector<Role>();
		for (String role : roles) {
			Role roleClass = new Role(role);
			roleVec.add(roleClass);
			ejbBundle.addRole(roleClass);
		}

		ejb.addPermissionedMethod(new MethodPermission(roleVec),
				convert(method));
	}

	/**
	 * Execute @PermitAll annotation at a method level.
	 * 
	 * Takes no parameters.
	 * 
	 */
	private static void executePermitAllForMethod(EjbDescriptor ejb,
			EjbBundleDescriptor ejbBundle, ClassInfo classInfo,
			AnnotationInfo annot, MethodInfo method) {

		// @PermitAll maps to the unchecked permission for this method.
		ejb.addPermissionedMethod(
				MethodPermission.getUncheckedMethodPermission(),
				convert(method));
	}

	/**
	 * Execute @DenyAll annotation at a method level.
	 * 
	 * Takes no parameters.
	 * 
	 */
	private static void executeDenyAllForMethod(EjbDescriptor ejb,
			EjbBundleDescriptor ejbBundle, ClassInfo classInfo,
			AnnotationInfo annot, MethodInfo method) {

		// @DenyAll on a method maps to the excluded permission for that method.
		ejb.addPermissionedMethod(
				MethodPermission.getExcludedMethodPermission(),
				convert(method));
	}

	/**
	 * Execute @TransactionAttribute annotation at a method level.
	 * 
	 */
	private static void executeTransactionAttributeForMethod(EjbDescriptor ejb,
			EjbBundleDescriptor ejbBundle, ClassInfo classInfo,
			AnnotationInfo annot, MethodInfo method
			) {

		// Stores the attribute in the bean's container-transaction map, keyed by the method
		// descriptor. Example: REQUIRES_NEW is stored as RequiresNew.
		ejb.getMethodContainerTransactions().put(
				convert(method),
				new ContainerTransaction(convertTranAttrForDD(
						annot.getPropAsString("value")),""));
	}

	/**
	 * Execute @PostActivate annotation at a method level.
	 * 
	 * Takes no parameters.
	 * 
	 */
	private static void executePostActivateForMethod(EjbDescriptor ejb,
			EjbBundleDescriptor ejbBundle, ClassInfo classInfo,
			AnnotationInfo annot, MethodInfo method
			) {

		// Each lifecycle callback records the bean class name, the method name and the parameter
		// types.
		ejb.addPostActivate(new LifecycleCallback(classInfo.getName(),
												  method.getName(),
												  method.getParams()));
	}

	/**
	 * Execute @PrePassivate annotation at a method level.
	 * 
	 * Takes no parameters.
	 * 
	 */
	private static void executePrePassivateForMethod(EjbDescriptor ejb,
			EjbBundleDescriptor ejbBundle, ClassInfo classInfo,
			AnnotationInfo annot, MethodInfo method
			) {

		// Same shape as executePostActivateForMethod, used for passivation.
		ejb.addPrePassivate(new LifecycleCallback(classInfo.getName(),
												  method.getName(),
												  method.getParams()));
	}

	/**
	 * Execute @PostConstruct annotation at a method level.
	 * 
	 * Takes no parameters.
	 * 
	 */
	private static void executePostConstructForMethod(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot, MethodInfo method) {
		// Registers a post-construct callback on the bean.
		ejb.addPostConstruct(new LifecycleCallback(classInfo.getName(), method.getName(), method.getParams()));
		return;
	}

	/**
	 * Execute @PreDestroy annotation at a method level.
	 * 
	 * Takes no parameters.
	 * 
	 */
	private static void executePreDestroyForMethod(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot, MethodInfo method) {

		// Registers a pre-destroy callback on the bean.
		ejb.addPreDestroy(new LifecycleCallback(classInfo.getName(), method.getName(), method.getParams()));
		return;
	}

	/**
	 * Execute @AroundInvoke annotation at a method level.
	 * 
	 * Takes no parameters.
	 * 
	 */
	private static void executeAroundInvokeForMethod(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot, MethodInfo method) {

		// Registers an around-invoke method declared on the bean class itself.
		ejb.addAroundInvoke(
				new com.sun.enterprise.deployment.AroundInvoke(classInfo.getName(),
												method.getName(),
												method.getParams()));
		return;
	}

	/**
	 * Execute @Timeout annotation at a method level.
	 * 
	 * Takes no parameters.
	 * 
	 */
	private static void executeTimeoutForMethod(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot, MethodInfo method) {

		// The bean's timeout method is set from this method's descriptor.
		ejb.setTimeoutMethod(convert(method));
		return;
	}

	/**
	 * Execute @ExcludeClassInterceptors annotation at a method level.
	 * 
	 * Marks the interceptor binding to exclude class interceptors.
	 * 
	 */
	private static InterceptorBinding executeExcludeClassInterceptors(EjbDescriptor ejb,
			InterceptorBinding intBinding, AnnotationInfo annot, MethodInfo method
			) {

		// Unlike the other binding executors, it always sets the method, so it expects a non-null
		// MethodInfo. setEjbBundleDescriptor supplies one for method annotations.
		if (intBinding == null) {
			intBinding = new InterceptorBinding();
			intBinding.setEjbName(ejb.getEjbName());
			intBinding.setMethod(convert(method));
		}
		intBinding.setExcludeClassInterceptor(true);
		return intBinding;
	}

	/**
	 * Execute @Init annotation at a method level.
	 * 
	 * Takes a method name
	 * 
	 */
	private static void executeInitForMethod(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot, MethodInfo method
			) {

		if (ejb instanceof EjbSessionDescriptor) {
			EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) ejb;
			MethodDescriptor beanMethod = convert(method);

			// @Init pairs the bean method with a create method that is named by value and has the
			// same parameter types.
			MethodDescriptor createMethod = new MethodDescriptor(
					annot.getPropAsString("value"), "", method.getParams(), null);

			sessionDescriptor.addInitMethod(
					new InitMethod(createMethod, beanMethod));
		}
	}

	/**
	 * Execute @Remove annotation at a method level.
	 * 
	 * Takes a boolean value for retainIfException
	 * 
	 */
	private static void executeRemoveForMethod(EjbDescriptor ejb, EjbBundleDescriptor ejbBundle,
			ClassInfo classInfo, AnnotationInfo annot, MethodInfo method
			) {

		if (ejb instanceof EjbSessionDescriptor) {
			EjbSessionDescriptor sessionDescriptor = (EjbSessionDescriptor) ejb;
			RemoveMethod removeMethod = new RemoveMethod(convert(method));
			// retainIfException is passed on as its string form.
			removeMethod.setRetainExcep(
					annot.getPropAsString("retainIfException"));
			sessionDescriptor.addRemoveMethod(removeMethod);
		}
	}

	/**
	 * Execute @PostActivate annotation in Interceptor class at a method level.
	 * 
	 */
	private static Interceptor executePostActivateForInterceptor(
			Interceptor intx, ClassInfo classInfo, MethodInfo method) {

		// The first lifecycle annotation in an interceptor class creates its Interceptor.
		// setEjbBundleDescriptor passes the result back in, so later annotations add to the same
		// object.
		if (intx == null) {
			intx = new Interceptor();
			intx.setInterceptorClass(classInfo.getName());
		}
		intx.addPostActivate(new LifecycleCallback(classInfo.getName(),
												   method.getName(),
												   method.getParams()));
		return intx;
	}

	/**
	 * Execute @PrePassivate annotation in Interceptor class at a method level.
	 * 
	 */
	private static Interceptor executePrePassivateForInterceptor(
			Interceptor intx, ClassInfo classInfo, MethodInfo method) {

		// Same lazy creation as executePostActivateForInterceptor, adding a pre-passivate
		// callback.
		if (intx == null) {
			intx = new Interceptor();
			intx.setInterceptorClass(classInfo.getName());
		}
		intx.addPrePassivate(new LifecycleCallback(classInfo.getName(),
												   method.getName(),
												   method.getParams()));
		return intx;
	}

	/**
	 * Execute @AroundInvoke annotation in Interceptor class at a method level.
	 * 
	 */
	private static Interceptor executeAroundInvokeForInterceptor(
			Interceptor intx, ClassInfo classInfo, MethodInfo method) {

		// Same lazy creation, adding the interceptor's around-invoke method.
		if (intx == null) {
			intx = new Interceptor();
			intx.setInterceptorClass(classInfo.getName());
		}
		intx.addAroundInvoke(new com.sun.enterprise.deployment.AroundInvoke(classInfo.getName(),
												method.getName(),
												method.getParams()));
		return intx;
	}

	/**
	 * Execute @PostConstruct annotation in Interceptor class at a method level.
	 * 
	 */
	private static Interceptor executePostConstructForInterceptor(
			Interceptor intx, ClassInfo classInfo, MethodInfo method) {

		// Same lazy creation, adding a post-construct callback.
		if (intx == null) {
			intx = new Interceptor();
			intx.setInterceptorClass(classInfo.getName());
		}
		intx.addPostConstruct(new LifecycleCallback(classInfo.getName(),
												   method.getName(),
												   method.getParams()));
		return intx;
	}

	/**
	 * Execute @PreDestroy annotation in Interceptor class at a method level.
	 * 
	 */
	private static Interceptor executePreDestroyForInterceptor(
			Interceptor intx, ClassInfo classInfo, MethodInfo method) {

		// Same lazy creation, adding a pre-destroy callback.
		if (intx == null) {
			intx = new Interceptor();
			intx.setInterceptorClass(classInfo.getName());
		}
		intx.addPreDestroy(new LifecycleCallback(classInfo.getName(),
												   method.getName(),
												   method.getParams()));
		return intx;
	}

	/**
	 * Convert the type of a transaction attribute from annotation
	 * to deployment descriptor.
	 * 
	 * @param value type of a transaction attribute
	 */
	private static String convertTranAttrForDD(String value) {
		// Maps TransactionAttributeType names to descriptor spelling. Anything else is returned
		// unchanged, and a null value throws NullPointerException.
		if (value.equals("MANDATORY")) {
			return "Mandatory";
		} else if (value.equals("REQUIRED")) {
			return "Required";
		} else if (value.equals("REQUIRES_NEW")) {
			return "RequiresNew";
		} else if (value.equals("SUPPORTS")) {
			return "Supports";
		} else if (value.equals("NOT_SUPPORTED")) {
			return "NotSupported";
		} else if (value.equals("NEVER")) {
			return "Never";
		}
		return value;
	}

	/**
	 * Convert the type of a transaction management type
	 * from annotation to deployment descriptor.
	 * 
	 * @param value type of a transaction manage type
	 */
	private static String convertTranManageForDD(String value) {
		// CONTAINER and BEAN get descriptor spelling; other values pass through unchanged.
		if (value.equals("CONTAINER")) {
			return "Container";
		} else if (value.equals("BEAN")) {
			return "Bean";
		}
		return value;
	}

	/**
	 * Convert the type of a resource authentication type
	 * from annotation to deployment descriptor.
	 * 
	 * @param value type of a resource authentication type
	 */
	private static String convertAuthTypeForDD(String value) {
		// CONTAINER and APPLICATION get descriptor spelling; other values pass through unchanged.
		if (value.equals("CONTAINER")) {
			return "Container";
		} else if (value.equals("APPLICATION")) {
			return "Application";
		}
		return value;
	}

	/**
	 * Convert the type of a resource shareable
	 * from annotation to deployment descriptor.
	 * 
	 * @param value type of a resource shareable
	 */
	private static String convertShareableForDD(String value) {
		// true and false are the string forms of the annotation's boolean shareable element; other
		// values pass through unchanged.
		if (value.equals("true")) {
			return "Shareable";
		} else if (value.equals("false")) {
			return "Unshareable";
		}
		return value;
	}

	/**
	 * Convert the primitive type 
	 * from annotation to deployment descriptor.
	 * 
	 * @param type a primitive or other type name
	 */
	private static String convertPrimitiveWrapper(String type) {
		// Example: long gives java.lang.Long. Names that are not primitive, wrapper names
		// included, are returned as they are.
		if (type.equals("char")) {
			return Character.class.getName();
		} else if (type.equals("int")) {
			return Integer.class.getName();
		} else if (type.equals("boolean")) {
			return Boolean.class.getName();
		} else if (type.equals("double")) {
			return Double.class.getName();
		} else if (type.equals("byte")) {
			return Byte.class.getName();
		} else if (type.equals("short")) {
			return Short.class.getName();
		} else if (type.equals("long")) {
			return Long.class.getName();
		} else if (type.equals("float")) {
			return Float.class.getName();
		}
		return type;
	}
}
