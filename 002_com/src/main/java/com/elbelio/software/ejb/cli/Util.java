/*
 * Gathers shared helpers for the command-line tools: string constants for descriptor values,
 * management of temporary files and directories, conversion between resource display names and
 * their encoded file names, character-level name checks, duplicate and prefix checks that log
 * warnings, and loaders that read the descriptors of deployed jars into name lists or an
 * Application model. Per-command state is kept in CommandContext when CommandContext.isValid() is
 * true and in static fields otherwise: the temporary root directory, the service adapter and the
 * cached jar URLs. Getters and setters therefore only see each other's values when both run in the
 * same mode. Files made by copyFileToTmp land under getTmpRootDir(), which deleteTmpRootDir()
 * removes as a whole; inside a command context that root is a subdirectory of the process-wide
 * directory from getTmpProcessDir(). Descriptor loaders copy each configuration URL to a temporary
 * file, parse the copy and delete it before going on.
 */
package com.elbelio.software.ejb.cli;

import com.elbelio.software.ejb.cli.xml.CommonElements.Method;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ApplicationArchivist;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.ext.ejb.resolver.JmsDestinationReference;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.server.DescriptorClassLoader;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.server.deployment.KeyedMessage;
import com.elbelio.software.ejb.tools.EJBApplicationAdapter;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.tools.JarServiceAdapter;
import com.elbelio.software.ejb.tools.ResourceAdapterTypeChecker;
import com.elbelio.software.ejb.xml.application.ApplicationDescriptor;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, and no method uses instance state.
 */
public class Util {

	public static final String RES_ID_MAIL = "ejbmail";
	public static final String RES_ID_URL = "urlresource";
	public static final String RES_ID_JDBC = "ejbjdbc_jar";

	public static final String RESOURCENAME_DATASOURCENAME = "DataSourceName";
	public static final String RESOURCENAME_DRIVERNAME = "DriverName";
	public static final String RESOURCENAME_FILENAME = "FileName";
	public static final String RESOURCENAME_USER = "User";
	public static final String RESOURCENAME_PASSWORD = "Password";
	public static final String RESOURCENAME_POOL_MININUM_SIZE = "MinPoolSize";
	public static final String RESOURCENAME_POOL_MAXIMUM_SIZE = "MaxPoolSize";
	public static final String RESOURCENAME_POOL_THRESHOLD = "Threshold";
	public static final String RESOURCENAME_POOL_GROWTH_INCREMENT = "GrowPoolBy";
	public static final String RESOURCENAME_POOL_WAIT_TIMEOUT = "RetryTimeout";
	public static final String RESOURCENAME_POOL_CONNECTION_TIMEOUT = "ConnectionTimeout";
	public static final String RESOURCENAME_POOL_SWEEPER_INTERVAL = "SweeperCycle";
	public static final String RESOURCENAME_POOL_RETRY_COUNT = "RetryCount";
	public static final String RESOURCENAME_POOL_RETRY_INTERVAL = "RetryInterval";
	public static final String RESOURCENAME_DESCRIPTION = "description";
	public static final String RESOURCENAME_FROM = "mailFrom";
	public static final String RESOURCENAME_SERVER = "mailHost";
	public static final String RESOURCENAME_PROTOCOL = "mailProtocol";

	public static final String RESOURCEVALUE_DEFAULT_PROTOCOL = "smtp";

	/**
	 * CLASSTYPE_DATASOURCE is the only resource type that getRunningRarResourceName lists, and
	 * CLASSTYPE_STRING makes checkValidValue accept any non-null value.
	 */
	public static final String CLASSTYPE_DATASOURCE = "javax.sql.DataSource";
	public static final String CLASSTYPE_POOLDATASOURCE =
		"javax.sql.ConnectionPoolDataSource";
	public static final String CLASSTYPE_XADATASOURCE =
		"javax.sql.XADataSource";
	public static final String CLASSTYPE_MAIL = "javax.mail.Session";
	public static final String CLASSTYPE_URL = "javax.net.URL";
	public static final String CLASSTYPE_QUEUE = "javax.jms.QueueConnectionFactory";
	public static final String CLASSTYPE_TOPIC = "javax.jms.TopicConnectionFactory";
	public static final String CLASSTYPE_RESOURCE = "javax.resource.cci.ConnectionFactory";
	public static final String CLASSTYPE_STRING = "java.lang.String";

	public static final String CLASSNAME_CONNECTIONPOOL =
		"com.elbelio.software.ejb.resource.ConnectionPool";
	public static final String CLASSNAME_XACONNECTIONPOOL =
		"com.elbelio.software.ejb.resource.XAConnectionPool";
	public static final String CLASS_NAME_MAIL = "com.elbelio.software.ejb.javamail.MailSession";

	public static final String HTTP_METHOD_DELETE="DELETE";
	public static final String HTTP_METHOD_GET="GET";
	public static final String HTTP_METHOD_HEAD="HEAD";
	public static final String HTTP_METHOD_OPTIONS="OPTIONS";
	public static final String HTTP_METHOD_POST="POST";
	public static final String HTTP_METHOD_PUT="PUT";
	public static final String HTTP_METHOD_TRACE="TRACE";

	/**
	 * Values of a web module's transport-guarantee setting as written in the servlet deployment
	 * descriptor.
	 */
	public static final String TRANSPORT_GUARANTEE_NONE = "NONE";
	public static final String TRANSPORT_GUARANTEE_INTEGRAL = "INTEGRAL";
	public static final String TRANSPORT_GUARANTEE_CONFIDENTIAL = "CONFIDENTIAL";

	/**
	 * Wrapper class names accepted by checkValidValue; each one is matched together with the
	 * PROPERTY_TYPE_ primitive of the same kind, and a class name outside all these groups makes
	 * checkValidValue return true without parsing.
	 */
	public static final String ENV_ENTYR_TYPE_BOOLEAN = "java.lang.Boolean";
	public static final String ENV_ENTYR_TYPE_BYTE = "java.lang.Byte";
	public static final String ENV_ENTYR_TYPE_SHORT = "java.lang.Short";
	public static final String ENV_ENTYR_TYPE_INTEGER = "java.lang.Integer";
	public static final String ENV_ENTYR_TYPE_LONG = "java.lang.Long";
	public static final String ENV_ENTYR_TYPE_FLOAT = "java.lang.Float";
	public static final String ENV_ENTYR_TYPE_DOUBLE = "java.lang.Double";
	public static final String ENV_ENTYR_TYPE_STRING = "java.lang.String";
	public static final String ENV_ENTYR_TYPE_CHARACTER = "java.lang.Character";

	public static final String AUTH_METHOD_BASIC = "BASIC";
	public static final String AUTH_METHOD_FORM = "FORM";
	public static final String AUTH_METHOD_CLIENT_CERT = "CLIENT-CERT";

	public static final String EJB_REF_TYPE_ENTITY = "Entity";
	public static final String EJB_REF_TYPE_SESSION = "Session";

	public static final String SESSION_TYPE_STATEFUL = "Stateful";
	public static final String SESSION_TYPE_STATELESS = "Stateless";

	public static final String TRANSACTION_TYPE_BEAN = "Bean";
	public static final String TRANSACTION_TYPE_CONTAINER = "Container";

	public static final String PERSISTENCE_TYPE_BEAN = "Bean";
	public static final String PERSISTENCE_TYPE_CONTAINER = "Container";

	public static final String RES_AUTH_APPLICATION = "Application";
	public static final String RES_AUTH_CONTAINER = "Container";

	public static final String METHOD_INTF_HOME = "Home";
	public static final String METHOD_INTF_REMOTE = "Remote";
	public static final String METHOD_INTF_LOCALHOME = "LocalHome";
	public static final String METHOD_INTF_LOCAL = "Local";
	public static final String METHOD_INTF_BEAN = "Bean";

	/**
	 * Container transaction attribute values in the spelling used by EJB deployment descriptors.
	 */
	public static final String TRANS_ATTRBUTE_MANDATORY = "Mandatory";
	public static final String TRANS_ATTRBUTE_NEVER = "Never";
	public static final String TRANS_ATTRBUTE_NOTSUPPORTED = "NotSupported";
	public static final String TRANS_ATTRBUTE_REQUIRED = "Required";
	public static final String TRANS_ATTRBUTE_REQUIRESNEW = "RequiresNew";
	public static final String TRANS_ATTRBUTE_SUPPORTS = "Supports";

	/**
	 * Dispatcher values of a filter mapping as written in the servlet deployment descriptor.
	 */
	public static final String DISPATCHER_FORWARD	= "FORWARD";
	public static final String DISPATCHER_INCLUDER	= "INCLUDE";
	public static final String DISPATCHER_REQUEST	= "REQUEST";
	public static final String DISPATCHER_ERROR	 = "ERROR";

	public static final String CACHING_MODEL_FULL_CACHING = "full-caching";
	public static final String CACHING_MODEL_CACHING = "caching";
	public static final String CACHING_MODEL_NO_CACHING = "no-caching";

	public static final String READ_ONLY_ACCESS_TRUE = "true";
	public static final String READ_ONLY_ACCESS_FALSE = "false";

	public static final String REENTRANT_TRUE = "True";
	public static final String REENTRANT_FALSE = "False";

	public static final String CONCURRENCY_PROTECTION_PRIMARY_KEY = "primary-key";
	public static final String CONCURRENCY_PROTECTION_MODIFIED_DATA = "modified-data";
	public static final String CONCURRENCY_PROTECTION_WHOLE_ROW = "whole-row";

	/**
	 * Package-private option values; several share the same text, such as LISTTYPE_ALL and
	 * RESTYPE_ALL both being "all", so equality alone cannot tell which option a value belongs to.
	 */
	static final String LISTTYPE_DBLIST = "dblist";
	static final String LISTTYPE_POOLLIST = "poollist";
	static final String LISTTYPE_CONNECTIONLIST = "connectionlist";
	static final String LISTTYPE_ALL = "all";
	static final String CLOSETYPE_CONNECTIONID = "connectionid";
	static final String CLOSETYPE_TIMEOUT = "timeout";
	static final String RESTYPE_EJB = "ejb";
	static final String RESTYPE_WAR = "war";
	static final String RESTYPE_DATASOURCE = "datasource";
	static final String RESTYPE_MAIL = "mail";
	static final String RESTYPE_RAR = "rar";
	static final String RESTYPE_ALL = "all";
	static final String RESTYPE_FILTER = "filter";
	static final String SECTYPE_USER = "user";
	static final String SECTYPE_ROLE = "role";
	static final String RESTYPE_JDBC = "jdbc";
	static final String RESTYPE_JCA = "jca";
	static final String RESTYPE_CONNECTOR = "connector";
	static final String RESMODE_NORMAL = "normal";
	static final String RESMODE_PLAN = "plan";
	static final String RESMODE_FORCE = "force";
	static final String TESTMODE_NORMAL = "normal";
	static final String TESTMODE_TEST = "test";
	/**
	 * Unlike its neighbours this holds four spaces rather than a word.
	 */
	static final String TESTMODE_SPACE = "    ";

	/**
	 * Compared with EJBApplicationAdapter.getStateForListApp() by isRunningApplication,
	 * isStoppedApplication and canForceStopping.
	 */
	static final String APP_STATUS_RUNNING = "running";
	static final String APP_STATUS_STOPPED = "stopped";

	static final String RAR_STATUS_RUNNING = "running";
	static final String RAR_STATUS_STOPPED = "stopped";
	static final String RAR_STATUS_INVALID = "invalid";

	/**
	 * These are property keys, not the user name or password values themselves.
	 */
	public static final String DEFAULT_DSUSER_NAME="ejbserver.connection.user";
	public static final String DEFAULT_DSPASSWORD="ejbserver.connection.password";

	public static final int ENTITY_TIMEOUT_MAX = Integer.MAX_VALUE;
	public static final int ENTITY_TIMEOUT_MIN = 0;

	static final int EXIT_SUCCESS = 0;
	static final int EXIT_FAILED = 1;

public static final int MAX_LEN_APP_NAME = 255;

public static final int MAX_LEN_OPTIONAL_NAME = 255;
public static final int MAX_LEN_LOOKUP_NAME = 255;
public static final int MAX_LEN_RES_NAME = 240;
/**
 * Appended by getQueueJndiName; it equals the SUFFIX_FOR_QUEUE entry of suffixes_for_res_name, so
 * getDisplayNameFromResName turns a name built by getQueueJndiName back into its URL-decoded front
 * part.
 */
private static final String TERM_QUE_JNDI_EXTENSION = "__que";


	public static final String ACKNOWLEDGE_MODE_AUTO = "Auto-acknowledge";
	public static final String ACKNOWLEDGE_MODE_DUPS = "Dups-ok-acknowledge";
	public static final String JAVAX_JMS_QUEUE = "javax.jms.Queue";
	public static final String JAVAX_JMS_TOPIC = "javax.jms.Topic";
	public static final String SUBSCRIPTION_DURABLE = "Durable";
	public static final String SUBSCRIPTION_NONDURABLE = "NonDurable";
	public static final String RES_SHARING_SCOPE_SHAREABLE = "Shareable";
	public static final String RES_SHARING_SCOPE_UNSHAREABLE = "Unshareable";
	public static final String RESULT_TYPE_MAPPING_REMOTE = "Remote";
	public static final String RESULT_TYPE_MAPPING_LOCAL = "Local";
	public static final String CMP_VERSION_1X = "1.x";
	public static final String CMP_VERSION_2X = "2.x";

	public static final String LICENSE_REQUIRED_TRUE = "true";
	public static final String LICENSE_REQUIRED_FALSE = "false";
	public static final String PASSBYREFERENCE_TRUE = "true";
	public static final String PASSBYREFERENCE_FALSE = "false";
	public static final String FRONTEJB_TRUE = "true";
	public static final String FRONTEJB_FALSE = "false";

	/**
	 * Transaction support levels of a resource adapter in the spelling of the connector deployment
	 * descriptor.
	 */
	public static final String TRANSACTION_SUPPORT_NOTRANSACTION = "NoTransaction";
	public static final String TRANSACTION_SUPPORT_LOCALTRANSACTION = "LocalTransaction";
	public static final String TRANSACTION_SUPPORT_XATRANSACTION = "XATransaction";
	public static final String CONFIG_PROPERTY_TYPE_BOOLEAN = "java.lang.Boolean";
	public static final String CONFIG_PROPERTY_TYPE_STRING = "java.lang.String";
	public static final String CONFIG_PROPERTY_TYPE_INTEGER = "java.lang.Integer";
	public static final String CONFIG_PROPERTY_TYPE_DOUBLE = "java.lang.Double";
	public static final String CONFIG_PROPERTY_TYPE_BYTE = "java.lang.Byte";
	public static final String CONFIG_PROPERTY_TYPE_SHORT = "java.lang.Short";
	public static final String CONFIG_PROPERTY_TYPE_LONG = "java.lang.Long";
	public static final String CONFIG_PROPERTY_TYPE_FLOAT = "java.lang.Float";
	public static final String CONFIG_PROPERTY_TYPE_CHARACTER = "java.lang.Character";
	public static final String AUTHENTICATION_MECHANISM_TYPE_BASICPASSWORD = "BasicPassword";
	public static final String CREDENTIAL_INTERFACE_PASSWORDCREDENTIAL = "javax.resource.spi.security.PasswordCredential";
	public static final String CREDENTIAL_INTERFACE_GENERICCREDENTIAL = "javax.resource.spi.security.GenericCredential";
	public static final String REAUTHENTICATION_SUPPORT_TRUE = "true";
	public static final String REAUTHENTICATION_SUPPORT_FALSE = "false";
	public static final String MULTIPLICITY_ONE = "One";
	public static final String MULTIPLICITY_MANY = "Many";

	public static final int UPDATING_LOCK = 0;
	public static final int REFERENCE_LOCK = 1;
	public static final int PRIVILEGE_LOCK = 2;

	public static final String EJB11       = "EJB1.1";
	public static final String EJB20       = "EJB2.0";
	public static final String EJB21       = "EJB2.1";
	public static final String SERVLET22   = "Servlet2.2";
	public static final String SERVLET23   = "Servlet2.3";
	public static final String SERVLET24   = "Servlet2.4";
	public static final String J2CA_CONNECTOR  = "Connector";
	public static final String J2CA_VERSION10  = "1.0";
	public static final String J2CA_VERSION15  = "1.5";
	/**
	 * Built by concatenation, giving "Connector1.0" and "Connector1.5".
	 */
	public static final String J2CA_CONNECTOR10 = J2CA_CONNECTOR + J2CA_VERSION10;
	public static final String J2CA_CONNECTOR15 = J2CA_CONNECTOR + J2CA_VERSION15;

	public static final String RESENVREFTYPE_QUEUE = "javax.jms.Queue";
	public static final String RESENVREFTYPE_TOPIC = "javax.jms.Topic";
	public static final String RESENVREFTYPE_USERTRANSACTION = "javax.transaction.UserTransaction";
	public static final String RESENVREFTYPE_TIMERSERVICE = "javax.ejb.TimerService";
	public static final String RESENVREFTYPE_EJBCONTEXT = "javax.ejb.EJBContext";
	public static final String RESENVREFTYPE_INTERACTIONSPEC = "javax.resource.cci.InteractionSpec";

	/**
	 * Primitive type names; checkValidValue treats each like its wrapper, so "int" and
	 * "java.lang.Integer" are validated the same way, and the PROPERTY_TYPE_JAVA_LANG_ values
	 * share their text with the ENV_ENTYR_TYPE group.
	 */
	public static final String PROPERTY_TYPE_INTEGER = "int";
	public static final String PROPERTY_TYPE_LONG = "long";
	public static final String PROPERTY_TYPE_SHORT = "short";
	public static final String PROPERTY_TYPE_BYTE = "byte";
	public static final String PROPERTY_TYPE_DOUBLE = "double";
	public static final String PROPERTY_TYPE_FLOAT = "float";
	public static final String PROPERTY_TYPE_BOOLEAN = "boolean";
	public static final String PROPERTY_TYPE_CHARACTOR = "char";
	public static final String PROPERTY_TYPE_JAVA_LANG_INTEGER = "java.lang.Integer";
	public static final String PROPERTY_TYPE_JAVA_LANG_LONG = "java.lang.Long";
	public static final String PROPERTY_TYPE_JAVA_LANG_SHORT = "java.lang.Short";
	public static final String PROPERTY_TYPE_JAVA_LANG_BYTE = "java.lang.Byte";
	public static final String PROPERTY_TYPE_JAVA_LANG_DOUBLE = "java.lang.Double";
	public static final String PROPERTY_TYPE_JAVA_LANG_FLOAT = "java.lang.Float";
	public static final String PROPERTY_TYPE_JAVA_LANG_BOOLEAN = "java.lang.Boolean";
	public static final String PROPERTY_TYPE_JAVA_LANG_CHARACTOR = "java.lang.Character";
	public static final String PROPERTY_TYPE_JAVA_LANG_STRING = "java.lang.String";

	/**
	 * Service adapter used when no CommandContext is valid; setEJBServiceAdapter writes it, and
	 * isResEnvRefTypeJavaBeans and getJavaBeansDisplayName dereference it directly outside a
	 * command context, so it must be set before they run there.
	 */
	private static EJBServiceAdapter es = null;

	/**
	 * Class-path URLs built by getUrls when no CommandContext is valid; once set, every later
	 * getUrls call with a non-null adapter returns this array whatever its arguments.
	 */
	private static URL[] appJarURLs = null;


	/**
	 * Copies the content behind url into a new empty file under getTmpRootDir() and returns that
	 * file. The caller owns the file and deletes it; anything left behind goes when
	 * deleteTmpRootDir removes the whole root. The name has a fixed prefix and an empty suffix, so
	 * File.createTempFile gives it no extension.
	 */
	public static File copyFileToTmp(URL url) throws Exception {

		File tmp = null;

		File tmp_dir = getTmpRootDir();

		// Up to RETRY_COUNT attempts: an IOException leaves tmp null so the loop tries again, and
		// only the exception of the tenth attempt propagates.
		for (int count=0; count<RETRY_COUNT; count++) {
			try {
				tmp = File.createTempFile("HEH", "", tmp_dir);
			} catch (IOException ioe) {
				if (count >= (RETRY_COUNT - 1)){
					throw ioe;
				}
			}
			if (tmp != null){
				break;
			}
		}

		InputStream in = null;
		OutputStream out = null;

		// If opening the URL or copying fails, the exception propagates after both streams are
		// closed, and the partly written temporary file stays in the root directory.
		try {
			in = new BufferedInputStream(url.openStream());
			out = new BufferedOutputStream(new FileOutputStream(tmp));
			FileUtil.copy(in, out);
		} finally {

			// Close failures are swallowed, so they cannot replace an exception already thrown by
			// the copy.
			if (in != null)
				try {
					in.close();
				} catch (Throwable t) {
				}

			if (out != null)
				try {
					out.close();
				} catch (Throwable t) {
				}
		}

		return tmp;
	}

	/**
	 * Process-wide parent directory shared by all threads; it is read and written only inside the
	 * synchronized getTmpProcessDir and deleteTmpProcessDir.
	 */
	private static File tmpProcessDir = null;
	/**
	 * Number of attempts each creation of a temporary file or directory makes before the last
	 * IOException is thrown.
	 */
	private static final int RETRY_COUNT = 10;

	/**
	 * Returns the cached directory if there is one; otherwise it creates one with
	 * FileUtil.createTmpDir, retrying as copyFileToTmp does, and keeps it until
	 * deleteTmpProcessDir clears it. Synchronization makes concurrent first calls share a single
	 * directory.
	 */
	public static synchronized File getTmpProcessDir() throws IOException {

		if (tmpProcessDir != null) {
			return tmpProcessDir;
		}

		for (int count=0; count<RETRY_COUNT; count++) {
			try {
				tmpProcessDir = FileUtil.createTmpDir();
			} catch (IOException ioe) {
				if (count >= (RETRY_COUNT - 1)){
					throw ioe;
				}
			}
			if (tmpProcessDir != null){
				break;
			}
		}

		return tmpProcessDir;
	}

	/**
	 * Root used outside a command context; inside one, each command's root is stored in its
	 * CommandContext instead.
	 */
	private static File tmpRootDir = null;

	/**
	 * Returns the cached temporary root, creating it on first use. Inside a command context the
	 * root is a new subdirectory of the shared process directory, so each command has its own tree
	 * that can be deleted without touching the others; outside one, it is a directory from
	 * FileUtil.createTmpDir kept in tmpRootDir.
	 */
	public static File getTmpRootDir() throws IOException {
	File tmpdir = null;

		if (CommandContext.isValid()) {
			tmpdir = CommandContext.get().getTmpRootDir();
		} else {
			tmpdir = tmpRootDir;
		}

		// A cached root is returned without checking that it still exists on disk.
		if (tmpdir != null) {
			return tmpdir;
		}

		for (int count=0; count<RETRY_COUNT; count++) {
			try {
				if (CommandContext.isValid()) {
					// This may also create the process directory through getTmpProcessDir on the
					// first call.
					tmpdir = createTmpDir(getTmpProcessDir());
				} else {
					tmpdir = FileUtil.createTmpDir();
				}
			} catch (IOException ioe) {
				if (count >= (RETRY_COUNT - 1)){
					throw ioe;
				}
			}
			if (tmpdir != null){
				break;
			}
		}

		// The new root is cached in the same place it was looked up in, so the next call returns
		// it.
		if (CommandContext.isValid()) {
			CommandContext.get().setTmpRootDir(tmpdir);
		} else {
			tmpRootDir = tmpdir;
		}

		return tmpdir;

	}

	/**
	 * Deletes the current root and everything under it, then clears the cache so the next
	 * getTmpRootDir creates a new one. Does nothing when no root exists. Files handed out by
	 * copyFileToTmp, createTmpFile and createTmpDir() are gone afterwards.
	 */
	public static void deleteTmpRootDir() throws Exception {
	File tmpdir = null;

		if (CommandContext.isValid()) {
			tmpdir = CommandContext.get().getTmpRootDir();
		} else {
			tmpdir = tmpRootDir;
		}

		if (tmpdir == null) {
			return;
		}

		// A garbage collection is requested first, so that unreachable objects still holding files
		// in the tree open can be finalized and release them before deletion.
		System.gc();

		// If this deletion throws, the cache is not cleared and the same root keeps being
		// returned.
		FileUtil.deleteDirAndSubDirs(tmpdir);

		if (CommandContext.isValid()) {
			CommandContext.get().setTmpRootDir(null);
		} else {
			tmpRootDir = null;
		}
	}

	/**
	 * Also removes every per-command root created under the process directory; a CommandContext
	 * that still caches such a root will go on returning it.
	 */
	public static synchronized void deleteTmpProcessDir() throws Exception {
		if (tmpProcessDir != null) {
			System.gc();
			FileUtil.deleteDirAndSubDirs(tmpProcessDir);
			tmpProcessDir = null;
		}
	}

	/**
	 * Creates an empty file with the given prefix and suffix in the temporary root, retrying an
	 * IOException as copyFileToTmp does. A prefix shorter than three characters makes
	 * File.createTempFile throw IllegalArgumentException, which is not retried.
	 */
	public static File createTmpFile(String prefix, String suffix)
		throws IOException {

		File tmp = null;

		File tmp_dir = getTmpRootDir();

		for (int count=0; count<RETRY_COUNT; count++) {
			try {
				tmp = File.createTempFile(prefix, suffix, tmp_dir);
			} catch (IOException ioe) {
				if (count >= (RETRY_COUNT - 1)){
					throw ioe;
				}
			}
			if (tmp != null){
				break;
			}
		}

		return tmp;
	}

	/**
	 * Creates a new empty directory under the temporary root: File.createTempFile reserves a
	 * unique name, that file is deleted, and a directory is made in its place.
	 */
	public static File createTmpDir()
		throws IOException {

		File tmp_dir = getTmpRootDir();

		File tmp = null;
		for (int count=0; count<RETRY_COUNT; count++) {
			try {
				tmp = File.createTempFile("HEH", "", tmp_dir);
				tmp.delete();
				if (!tmp.mkdir())
				{
					throw new IOException("Temporary directory cannot create:" + tmp);
				}
			} catch (IOException ioe) {
				if (count >= (RETRY_COUNT - 1)){
					throw ioe;
				}
			}
			if (tmp != null){
				break;
			}
		}

		return tmp;
	}

	/**
	 * Same as createTmpDir() but inside the given parent; getTmpRootDir uses it to make a
	 * per-command root inside the process directory.
	 */
	public static File createTmpDir(File parent)
		throws IOException {

		File tmp = null;
		for (int count=0; count<RETRY_COUNT; count++) {
			try {
				tmp = File.createTempFile("HEH", "", parent);
				tmp.delete();
				if (!tmp.mkdir())
				{
					throw new IOException("Temporary directory cannot create:" + tmp);
				}
			} catch (IOException ioe) {
				if (count >= (RETRY_COUNT - 1)){
					throw ioe;
				}
			}
			if (tmp != null){
				break;
			}
		}

		return tmp;
	}


	/**
	 * Returns the SHA-1 digest of the password's bytes in the platform default charset, written as
	 * the decimal value of each signed byte with no separators, so the length varies and the text
	 * may contain minus signs. Example: digest bytes 0x0A and 0xFF would print as "10-1". A null
	 * password throws NullPointerException.
	 */
	static String hashedPassword(String passwd) throws Exception {
		ByteArrayOutputStream baos = null;
		PrintWriter pw = null;
		try {


			MessageDigest md = MessageDigest.getInstance("SHA-1");
			md.update(passwd.getBytes());
			byte[] digestBytes = md.digest();

			baos = new ByteArrayOutputStream();
			pw = new PrintWriter(new OutputStreamWriter(baos));

			for (int i = 0 ; i < digestBytes.length ; ++i)
			{
				pw.print(digestBytes[i]);
			}

		// Flushing pushes the writer's buffered text into baos; without it toString could return
		// less than the full text.
		pw.flush();
		return baos.toString();

		} finally {
			if(pw != null) {
				try {
					pw.close();
				} catch (Throwable t) {
					//ignore
				}
			}
			if(baos != null) {
				try {
					baos.close();
				} catch (Throwable t) {
					//ignore
				}
			}
		}

	}

	/**
	 * Suffixes indexed by the SUFFIX_FOR_ constants. Indices 0 and 1 share "_normal", so a mail
	 * resource and a data source with the same display name get the same resource name.
	 * Single-underscore suffixes are cut at the last '_' by the decoders, while the
	 * double-underscore ones also need the character before it removed.
	 */
	private static String[] suffixes_for_res_name =
		new String[] {"_normal", "_normal", "_pool", "_poolWrapper", "_xa", "_xaWrapper", "__cf", "__que", "__jb", "__adm"};

	/**
	 * <pre>
	 * Resource file name format (display names are URL-encoded in UTF-8):
	 *
	 *   ${DisplayName}${suffix}
	 *
	 * The suffix is chosen by the SUFFIX_FOR_* index below.
	 * For SUFFIX_FOR_RAR a display name of the form ${Name}!${Type}
	 * is stored as ${Name}__${Type}__cf.
	 * </pre>
	 */

	public static final int SUFFIX_FOR_MAIL = 0;
	public static final int SUFFIX_FOR_DS = 1;
	public static final int SUFFIX_FOR_POOL = 2;
	public static final int SUFFIX_FOR_POLWRAPPER = 3;
	public static final int SUFFIX_FOR_XA = 4;
	public static final int SUFFIX_FOR_XAWRAPPER = 5;
	/**
	 * For RAR names the encoded type sits between the adapter name and "__cf";
	 * getDisplayNameFromResnameAndType rebuilds the "name!type" form.
	 */
	public static final int SUFFIX_FOR_RAR = 6;
	public static final int SUFFIX_FOR_QUEUE = 7;
	public static final int SUFFIX_FOR_JAVABEANS = 8;

	/**
	 * Charset name passed to every URLEncoder and URLDecoder call here, so encoding and decoding
	 * agree.
	 */
	public static final String CODE_UTF8 = "UTF-8";

	public static final int SUFFIX_FOR_ADMINOBJECT = 9;

	/**
	 * Builds a resource file name by URL-encoding the display name and appending the suffix at
	 * index suffix; an index outside 0 to 9 throws ArrayIndexOutOfBoundsException. Example with
	 * SUFFIX_FOR_DS: "my ds" encodes to "my+ds" and becomes "my+ds_normal". With SUFFIX_FOR_RAR,
	 * "ra1!javax.sql.DataSource" becomes "ra1__javax.sql.DataSource__cf", and a name without '!'
	 * is just encoded with "__cf" appended.
	 */
	public static String getResNameFromDisplayName(String displayname, int suffix) throws Exception {

		String filename = "";

		if (suffix == SUFFIX_FOR_RAR) {
		int spaceIndex = displayname.lastIndexOf('!');

			if (spaceIndex != -1) {
				// Only the last '!' separates name and type; any earlier '!' is encoded as %21 by
				// URLEncoder.
				String name1 = URLEncoder.encode(displayname.substring(0, spaceIndex), CODE_UTF8);
				String name2 = URLEncoder.encode(displayname.substring(spaceIndex+1), CODE_UTF8);
				filename = name1  + "__" + name2 + suffixes_for_res_name[suffix];
			} else {
				filename = URLEncoder.encode(displayname, CODE_UTF8) + suffixes_for_res_name[suffix];
			}

		} else if (suffix == SUFFIX_FOR_ADMINOBJECT) {
			filename =URLEncoder.encode(displayname, CODE_UTF8) + suffixes_for_res_name[suffix];
		} else {

				filename = URLEncoder.encode(displayname, CODE_UTF8) + suffixes_for_res_name[suffix];
		}

		return filename;
	}

	/**
	 * Replaces the display-name part of resname and keeps everything from its last '_' on.
	 * Example: ("old_normal", "new ds") gives "new+ds_normal". A resname whose only '_' is its
	 * first character, or that has none, is returned unchanged.
	 */
	public static String updateResName(String resname, String displayname) throws Exception {

		String newresname = resname;
		int suffix_index = resname.lastIndexOf('_');

		if (suffix_index > 0) {
			newresname = URLEncoder.encode(displayname, CODE_UTF8) + resname.substring(suffix_index);
		}

		return newresname;
	}

	/**
	 * Reverses getResNameFromDisplayName: it finds the last '_', and if the text starting one
	 * character before it is one of the double-underscore suffixes (__cf, __que, __jb, __adm) it
	 * cuts there, otherwise at the '_' itself; the front part is URL-decoded. Example:
	 * "my+ds_normal" yields "my ds" and "q1__que" yields "q1". A name with no '_' after its first
	 * character is returned unchanged and undecoded.
	 */
	public static String getDisplayNameFromResName(String resname) throws Exception {

		String displayname = resname;

		int index = resname.lastIndexOf('_');

		if (index > 0) {

			// A RAR name keeps its inner "__": "ra1__javax.sql.DataSource__cf" yields
			// "ra1__javax.sql.DataSource".
			if (resname.substring(index-1).equals(suffixes_for_res_name[SUFFIX_FOR_RAR]) ||
				resname.substring(index-1).equals(suffixes_for_res_name[SUFFIX_FOR_QUEUE]) ||
				resname.substring(index-1).equals(suffixes_for_res_name[SUFFIX_FOR_JAVABEANS]) ||
				resname.substring(index-1).equals(suffixes_for_res_name[SUFFIX_FOR_ADMINOBJECT])) {

				displayname = URLDecoder.decode(resname.substring(0, resname.lastIndexOf('_')-1),CODE_UTF8);

			} else {

				displayname = URLDecoder.decode(resname.substring(0, resname.lastIndexOf('_')),CODE_UTF8);
			}

		}


		return displayname;
	}

	/**
	 * Like getDisplayNameFromResName, but a RAR name whose type equals queueName is turned back
	 * into "name!type". The type is matched literally, not URL-encoded, against "__" + queueName +
	 * "__cf".
	 */
	public static String getDisplayNameFromResnameAndType(String resname, String queueName) throws Exception {

		String displayname = resname;
		int index = resname.lastIndexOf('_');
		if (index > 0) {
			if (resname.substring(index-1).equals(suffixes_for_res_name[SUFFIX_FOR_QUEUE]) ||
				resname.substring(index-1).equals(suffixes_for_res_name[SUFFIX_FOR_JAVABEANS])) {

				displayname = URLDecoder.decode(resname.substring(0, resname.lastIndexOf('_')-1),CODE_UTF8);
			} else if (resname.substring(index-1).equals(suffixes_for_res_name[SUFFIX_FOR_RAR])) {

				// Example: ("ra1__T__cf", "T") gives index_cf 3; dropping "__cf" leaves "ra1__T",
				// whose parts "ra1" and "T" are joined as "ra1!T" and then decoded.
				int index_cf = resname.lastIndexOf("__" + queueName + "__cf");
				if (index_cf > 0) {

					String templocalname = resname.substring(0, resname.lastIndexOf('_')-1);
					String name1 = templocalname.substring(0,index_cf);
					String name2 = templocalname.substring(index_cf+2);
					templocalname = name1 + '!' + name2;
					displayname = URLDecoder.decode(templocalname, CODE_UTF8);

				} else {

					// When the type does not match, the inner "__" stays, as in
					// getDisplayNameFromResName.
					displayname = URLDecoder.decode(resname.substring(0, resname.lastIndexOf('_')-1), CODE_UTF8);
				}
			} else {

				displayname = URLDecoder.decode(resname.substring(0, resname.lastIndexOf('_')), CODE_UTF8);
			}



		}

		return displayname;

	}

	/**
	 * Splits linkname at its last "__": the front is URL-decoded and passed through
	 * FileUtil.sanitize, while the rest, starting with "__", is only decoded. Example:
	 * "a%20b__que" becomes sanitize("a b") + "__que". A name without "__" after its first
	 * character is returned unchanged.
	 */
	public static String getSanitizeNameFromLinkeName(String linkname) throws Exception {

	String keyword = "__";
	String newlinkname = linkname;

		int index = linkname.lastIndexOf(keyword);

		if (index > 0) {
			newlinkname = FileUtil.sanitize(URLDecoder.decode(linkname.substring(0, index), CODE_UTF8)) + URLDecoder.decode(linkname.substring(index), CODE_UTF8);
		}

		return newlinkname;
	}


	/**
	 * Accepts a non-blank name only if every character's first Shift_JIS byte is an ASCII digit,
	 * letter or underscore. A character outside ASCII has a first byte of 0x80 or more, which is
	 * negative as a Java byte and fails every range. An unmappable character becomes '?' and fails
	 * as well, and any exception yields false; a null name throws before the try.
	 */
	public static boolean isDisplayName(String name) {

		byte[] b;

		if (name.trim().equals("")) {
			return false;
		}

		try {
			for( int i=0; i<name.length(); i++ ) {
				b = name.substring(i,i+1).getBytes("SJIS");

				if (! ((b[0] >= 0x30 && b[0] <= 0x39) ||
					(b[0] >= 0x41 && b[0] <= 0x5A) ||
					(b[0] >= 0x61 && b[0] <= 0x7A) ||
					(b[0] == 0x5f))) {

					return false;
				}

			}
		} catch(Throwable t) {
			return false;
		}

		return true;
	}

	/**
	 * Same rule as isDisplayName, with the hyphen (0x2d) also allowed.
	 */
	public static boolean isControlName(String name) {

		byte[] b;

		if (name.trim().equals("")) {
			return false;
		}

		try {
			for( int i=0; i<name.length(); i++ ) {
				b = name.substring(i,i+1).getBytes("SJIS");

				if (! ((b[0] >= 0x30 && b[0] <= 0x39) ||
					(b[0] >= 0x41 && b[0] <= 0x5A) ||
					(b[0] >= 0x61 && b[0] <= 0x7A) ||
					(b[0] == 0x5f) ||
					(b[0] == 0x2d))) {

					return false;
				}

			}
		} catch(Throwable t) {
			return false;
		}

		return true;
	}

	/**
	 * Checks a '/'-separated name segment by segment with checkStringOpt, and only the first
	 * segment is tested against the reserved name. A name without '/' is checked as it is, without
	 * URL decoding. Empty segments fail, so "a//b", "/a" and "a/" are rejected while "com.x/app_1"
	 * passes. A malformed percent escape makes URLDecoder throw IllegalArgumentException out of
	 * this method.
	 */
	public static boolean isOptionalName(String optname) throws Exception {

		boolean firstflg = true;

		String checkname = optname.trim();
		int index = checkname.indexOf('/');

		if (index < 0) {

			if (! checkStringOpt(checkname, firstflg)) {
				return false;
			}
		} else {

			while (index >= 0) {
				// Each segment is URL-decoded before the check, so escaped characters are judged
				// by their decoded form.
				if (! checkStringOpt(URLDecoder.decode(checkname.substring(0, checkname.indexOf('/')),CODE_UTF8), firstflg)) {
					return false;
				}

				checkname = URLDecoder.decode(checkname.substring(checkname.indexOf('/')+1),CODE_UTF8);
				firstflg = false;
				index = checkname.indexOf('/');

				if (index < 0) {

					if (! checkStringOpt(checkname, firstflg)) {
						return false;
					}
				}
			}
		}

		return true;
	}

	/**
	 * A lookup name is a single segment under the checkStringOpt rules: there is no splitting at
	 * '/' and no reserved-name check, because firstflg is false.
	 */
	public static boolean isLookupName(String lookupname) {

		String checkname = lookupname.trim();

		return checkStringOpt(checkname, false);
	}

	/**
	 * Accepts a string only if java.net.URI can parse it and the pattern finds none of these: a
	 * character outside letters, digits and / @ & + $ , _ . ! ' ( ) % ~ -, an empty segment "//",
	 * or a segment that is exactly "." or "..". Example: "/shop/v1" passes, while "/shop/../x" and
	 * "a//b" fail. URI parsing already rejects a '%' not followed by two hex digits. The empty
	 * string passes both tests.
	 */
	public static boolean isContextRoot(String contextRoot) {
		try {
			new URI(contextRoot);
		} catch(Exception ex) {
			return false;
		}

		Pattern p = Pattern.compile("[^0-9a-zA-Z/@&+$,_.!'()%~-]|//|(^|/)\\.{1,2}(/|$)");
		Matcher m = p.matcher(contextRoot);
		return !m.find();
	}

	/**
	 * Each call queries the adapter again; an application in neither state makes both methods
	 * return false.
	 */
	public static boolean isRunningApplication(EJBApplicationAdapter eja) throws Exception {
		return eja.getStateForListApp().equals(APP_STATUS_RUNNING);
	}

	public static boolean isStoppedApplication(EJBApplicationAdapter eja) throws Exception {
		return eja.getStateForListApp().equals(APP_STATUS_STOPPED);
	}

	/**
	 * True only for the "blockaded" and "stopping" states.
	 */
	public static boolean isEnabledForceStopping(EJBApplicationAdapter eja)
		throws Exception {

		String state = eja.getStateForListApp();
		if(state.equals("blockaded") ||
			state.equals("stopping")) {
			return true;
		}
		return false;
	}

	/**
	 * False only for "running" and "blockading", so stopped, blockaded, stopping and any other
	 * state all return true.
	 */
	public static boolean canForceStopping(EJBApplicationAdapter eja)
		throws Exception {

		String state = eja.getStateForListApp();
		if(state.equals(APP_STATUS_RUNNING) ||
			state.equals("blockading")) {
			return false;
		}
		return true;
	}




	/**
	 * Rule shared by isOptionalName and isLookupName: the name is not blank, every character's
	 * first Shift_JIS byte is an ASCII digit, letter, underscore or period, and there is no period
	 * in the first or last position. Example: "a.b" passes, ".a" and "a." fail, and "a b" fails
	 * because a space is not allowed.
	 */
	private static boolean checkStringOpt(String checkname, boolean firstflg) {

		byte[] b = null;

		if (checkname.trim().equals("")) {
			return false;
		}

		try {
			for( int i=0; i<checkname.length(); i++ ) {
				b = checkname.substring(i,i+1).getBytes("SJIS");
				if (! ((b[0] >= 0x30 && b[0] <= 0x39) ||
					(b[0] >= 0x41 && b[0] <= 0x5A) ||
					(b[0] >= 0x61 && b[0] <= 0x7A) ||
					(b[0] == 0x5f) ||
					(b[0] == 0x2e))) {
					return false;
				}

				// A one-character "." fails here as both the first and the last character.
				if ((i==0 && b[0]==0x2e ) || (i==checkname.length()-1 && b[0]==0x2e)) {
					return false;
				}

			}
		} catch(Throwable t) {
			return false;
		}

		// Only the first segment, where firstflg is true, is compared with this reserved name, and
		// the comparison is case-sensitive.
		if (firstflg && checkname.equals("HITACHI_EJB")) {
			return false;
		}

		return true;
	}

	/**
	 * Replaces every occurrence of the literal text regex, with no regular-expression syntax, by
	 * replace, scanning left to right without overlap. Example: ("aaa", "aa", "b") finds "aa" at
	 * 0, appends "b", continues on "a" and returns "ba". A null or empty input returns "", a null
	 * or empty regex returns input unchanged, and a null replace is appended as "null".
	 */
	public static String replaceString(String input, String regex, String replace) {

		if (input == null || input.length() == 0)
			return "";

		if (regex == null || regex.length() == 0)
			return input;

		String temp = input;
		String res = "";
		int i = 0;
		int len = regex.length();

		while (true) {
			i = temp.indexOf(regex);

			if (i < 0) {
				res += temp;
				break;
			}

			res += temp.substring(0, i);
			res += replace;

			temp = temp.substring(i + len);
		}

		return res;
	}

	/**
	 * These raw Comparators order descriptors by name, ignoring case; elements of another type
	 * throw ClassCastException and a null name throws NullPointerException.
	 */
	public static class ApplicationComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			ApplicationDescriptor ads1 = (ApplicationDescriptor)o1;
			ApplicationDescriptor ads2 = (ApplicationDescriptor)o2;

			return ads1.getDisplayName().compareToIgnoreCase(ads2.getDisplayName());
		}
	}

	public static class EjbJarComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			EjbBundleDescriptor ads1 = (EjbBundleDescriptor)o1;
			EjbBundleDescriptor ads2 = (EjbBundleDescriptor)o2;

			return ads1.getName().compareToIgnoreCase(ads2.getName());
		}
	}

	public static class ResourceComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			ResourceDescriptor rds1 = (ResourceDescriptor)o1;
			ResourceDescriptor rds2 = (ResourceDescriptor)o2;

			return rds1.getDisplayName().compareToIgnoreCase(rds2.getDisplayName());
		}
	}

	public static class WarComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			WebBundleDescriptor ads1 = (WebBundleDescriptor)o1;
			WebBundleDescriptor ads2 = (WebBundleDescriptor)o2;

			return ads1.getName().compareToIgnoreCase(ads2.getName());
		}
	}

	public static class StringComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			String s1 = (String)o1;
			String s2 = (String)o2;

			return s1.compareToIgnoreCase(s2);
		}
	}

	public static class ConnectorComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			ConnectorDescriptor ads1 = (ConnectorDescriptor)o1;
			ConnectorDescriptor ads2 = (ConnectorDescriptor)o2;

			return ads1.getName().compareToIgnoreCase(ads2.getName());
		}
	}

	/**
	 * Orders String arrays by their first element only, ignoring case; arrays equal in that
	 * element compare as 0.
	 */
	public static class ApplicationListComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			String[] st1 = (String[])o1;
			String[] st2 = (String[])o2;

			return(st1[0].compareToIgnoreCase(st2[0]));
		}
	}

	/**
	 * Exact, case-sensitive membership test; an empty array gives false, and a null value throws
	 * when strs is not empty.
	 */
	public static boolean isContain(String value, String[] strs) {

		for (int i=0; i<strs.length; i++) {
			if (value.equals(strs[i])) return true;
		}

		return false;
	}

	/**
	 * Checks that value can be read as classname, which may be a wrapper class name or a primitive
	 * name. Strings always pass, characters need exactly one character with no trimming, booleans
	 * must be "true" or "false" in any case with no trimming, and numbers are parsed after
	 * trimming. Example: " 12 " is a valid Integer, but "128" is not a valid Byte because it
	 * exceeds 127. A null value gives false, and a classname matching none of these gives true
	 * without any check.
	 */
	public static boolean checkValidValue(String classname, String value) {

		if (null == value){
			return false;
		}

		if (classname.equals(CLASSTYPE_STRING)){
			return true;
		}

		if (classname.equals(ENV_ENTYR_TYPE_CHARACTER) ||
			classname.equals(PROPERTY_TYPE_CHARACTOR)){
			return value.length() == 1 ? true : false;
		}

		if (classname.equals(ENV_ENTYR_TYPE_BOOLEAN) ||
				classname.equals(PROPERTY_TYPE_BOOLEAN)){

			return (value.equalsIgnoreCase("true") ||
					value.equalsIgnoreCase("false"));
		}

		// Only NumberFormatException is caught; the parsed values are discarded because only
		// success matters.
		try {
			String trimmedValue = value.trim();
			if (classname.equals(ENV_ENTYR_TYPE_INTEGER) ||
				classname.equals(PROPERTY_TYPE_INTEGER)){
		        Integer.parseInt(trimmedValue);
			}
			else if (classname.equals(ENV_ENTYR_TYPE_DOUBLE) ||
					classname.equals(PROPERTY_TYPE_DOUBLE)){
				Double.parseDouble(trimmedValue);
			}
			else if (classname.equals(ENV_ENTYR_TYPE_BYTE) ||
					classname.equals(PROPERTY_TYPE_BYTE)){
				Byte.parseByte(trimmedValue);
			}
			else if (classname.equals(ENV_ENTYR_TYPE_SHORT) ||
					classname.equals(PROPERTY_TYPE_SHORT)){
				Short.parseShort(trimmedValue);
			}
			else if (classname.equals(ENV_ENTYR_TYPE_LONG) ||
					classname.equals(PROPERTY_TYPE_LONG)){
				Long.parseLong(trimmedValue);
			}
			else if (classname.equals(ENV_ENTYR_TYPE_FLOAT) ||
					classname.equals(PROPERTY_TYPE_FLOAT)){
				Float.parseFloat(trimmedValue);
			}
		} catch (NumberFormatException e) {
			return false;
		}

		return true;
	}

	/**
	 * Sorts the caller's Vector in place, then returns the first element equal to the one after
	 * it, which is the smallest duplicated value. Example: ["b","a","b"] becomes ["a","b","b"] and
	 * "b" is returned. Returns "" when there are no duplicates and null for a null Vector;
	 * elements must be Strings, and a null element makes the sort throw.
	 */
	public static String checkRedundantValue(Vector array) {

		if (array == null){
			return null;
		}
		Collections.sort(array);

		for (int i=0; i<array.size()-1; i++){
			String unitStr = (String) array.elementAt(i);
			if (unitStr.equals((String)array.elementAt(i+1))){
				return unitStr;
			}
		}
		return "";
	}

	/**
	 * Sorts the caller's Vector in place and logs errID once for each value that occurs more than
	 * once, with objectName, methodName and that value as message arguments. Sorting puts equal
	 * values next to each other, and redundantSet keeps a value seen three times from being logged
	 * twice.
	 */
	public static void checkRepetitionValue(Vector array,
			String errID, Logger logger, String objectName, String methodName) {

		if ( array == null){
			return;
			}
		Set redundantSet = new HashSet();
		Collections.sort(array);
		for ( int i = 0 ; i < array.size() - 1 ; i++){
			String methodStr = (String) array.elementAt(i);

			if ( methodStr.equals((String)array.elementAt(i+1))
					&& !redundantSet.contains(methodStr)) {
				logger.log(1L, errID,
						Message.findFormat(errID),
						new Object[] {objectName, methodName, methodStr});
				redundantSet.add(methodStr);
			}
		}

	}

	/**
	 * Sorts the Vector in place, then logs a warning for each pair where one path is the start of
	 * another and is followed there by '/', the value of sep. Example: for "/a" and "/a/b"
	 * (lengths 2 and 4), the first two characters of "/a/b" equal "/a" and the next character is
	 * '/', so "/a,/a/b" is logged; "/a" and "/ab" do not match because the next character is 'b'.
	 * The text comes from a fixed format key, and errid is passed only as the log id.
	 */
	public static void checkHierarchyValue(Vector array, String errid, Logger logger) {

		if (array == null) return;
		String l_str = null;
		String r_str = null;
		int len_i = 0;
		int len_j = 0;
		String tmp_str1 = "";
		String tmp_str2 = "";
		char sep = 0x002f;
		char sep1, sep2;

		Collections.sort(array);
		for (int i = 0; i < array.size() - 1; i++) {
			r_str = (String) array.elementAt(i);
			// A value equal to the next one is skipped as the left side; its last copy is still
			// compared with the later values.
			if (r_str.equals((String) array.elementAt(i + 1))) {
				continue;
			}
			len_i = r_str.length();
			for (int j = i + 1; j < array.size(); j++) {
				l_str = (String) array.elementAt(j);
				tmp_str1 = "";
				tmp_str2 = "";
				len_j = l_str.length();
				// Strings of equal length cannot be parent and child, so they are skipped; for
				// this reason equal strings are never reported here.
				if (len_i == len_j) {
					continue;
				} else if (len_i > len_j) {
					tmp_str1 = l_str;
					tmp_str2 = r_str.substring(0, len_j);
					sep1 = r_str.charAt(len_j);
					sep2 = sep;
				} else {
					tmp_str1 = r_str;
					tmp_str2 = l_str.substring(0, len_i);
					sep1 = l_str.charAt(len_i);
					sep2 = sep;
				}
				if (tmp_str1.equals(tmp_str2) && (sep1 == sep2)) {
					logger.log(1L, errid, Message
							.findFormat("KDJE37602-W"), new Object[] { r_str
							+ "," + l_str });
				}
			}
		}
		return;
	}

	/**
	 * Logs errID once for each Method that appears more than once, comparing every pair with
	 * Method.equals; the list is neither sorted nor changed. redundantSet keeps a triple from
	 * being logged twice only as long as Method's equals and hashCode agree.
	 */
	public static void checkRepetitionMethod(Vector methodList,
			String errID, Logger logger, String urlPattern) {

		if ( methodList == null){
			return;
			}
		Set redundantSet = new HashSet();

		for ( int i = 0 ; i < methodList.size() - 1 ; i++){

			Method method = (Method) methodList.elementAt(i);
			for (int j = i+1; j < methodList.size(); j++) {

				if ( method.equals((Method)methodList.elementAt(j))
					&& !redundantSet.contains(method)) {
					logger.log(1L, errID,
							Message.findFormat(errID),
							new Object[] {urlPattern, method.getMethodName()});
					redundantSet.add(method);
				}

			}
		}

	}



	/**
	 * Returns one display name for each data source jar that has a configuration URL, in the
	 * adapter's order, reading each configuration through a ResourceDescriptor built with the
	 * jar's scrambler class name. A null jar array gives an empty Vector.
	 */
	public static Vector getDataSourceResourceName(JarServiceAdapter jsa) throws Exception {

		Vector displayname = new Vector();

		JarDescriptor[] dsJars = jsa.getDataSourceJars();
		if( dsJars == null ){
			return displayname;
		}

		for (int i = 0 ; i < dsJars.length ; i++){
			URL dsFileURL = dsJars[i].getCfgURL();

			if( dsFileURL != null ){
				String className = dsJars[i].getScramblerClassName();

				ResourceDescriptor resourceDescriptor = new ResourceDescriptor(dsFileURL,className);

				displayname.addElement(resourceDescriptor.getDisplayName());
			}
		}

		return displayname;
	}

	/**
	 * Same as getDataSourceResourceName, for the mail jars.
	 */
	public static Vector getMailResourceName(JarServiceAdapter jsa)
			throws Exception {

		Vector displayname = new Vector();

		JarDescriptor[] mailJars = jsa.getMails();
		if (mailJars == null) {
			return displayname;
		}

		for (int i = 0; i < mailJars.length; i++) {

			URL mailFileURL = mailJars[i].getCfgURL();

			if (mailFileURL != null) {
				String className = mailJars[i].getScramblerClassName();

				ResourceDescriptor resDesc = new ResourceDescriptor(mailFileURL,
                        className);
				displayname.addElement(resDesc.getDisplayName());
			}
		}

		return displayname;
	}

	/**
	 * Collects display names of deployed resource adapters, first from aJsa and then from jsa;
	 * either may be null. A 1.0 adapter contributes its sanitized display name once, and any other
	 * adapter contributes "name!type" for each resource, such as "ra1!javax.sql.DataSource", the
	 * form getResNameFromDisplayName splits for SUFFIX_FOR_RAR. Names found in both adapters
	 * appear twice.
	 */
	public static Vector getRarResourceName(JarServiceAdapter aJsa, JarServiceAdapter jsa) throws Exception {

		Vector displayname = new Vector();

		if (aJsa != null){
			JarDescriptor[] rarExCfgJars = aJsa.getDeployedRarJars();
			if (rarExCfgJars != null){
				for (int i = 0; i < rarExCfgJars.length; i++) {
					URL mailFileURL = rarExCfgJars[i].getExCfgURL();
					if (mailFileURL != null) {
						String className = rarExCfgJars[i].getScramblerClassName();

						ResourceDescriptor resourceDescriptor = new ResourceDescriptor(mailFileURL, className);

						if (resourceDescriptor.isJ2CA10()) {
						    displayname.addElement(FileUtil.sanitize(resourceDescriptor.getDisplayName()));
						} else {
							Vector resList = resourceDescriptor.getResources();
							int resourceNum = resList.size();

							for (int j = 0; j < resourceNum; j++) {
								Resource resource = (Resource) resList.get(j);
								String type = resource.getResType();
								displayname.addElement(FileUtil.sanitize(resourceDescriptor.getDisplayName()) + '!' + type);
							}
						}

					}
				}
			}
		}

		if (jsa != null){
			JarDescriptor[] rarExCfgJars = jsa.getDeployedRarJars();
			if (rarExCfgJars != null){
				for (int i = 0; i < rarExCfgJars.length; i++) {
					URL mailFileURL = rarExCfgJars[i].getExCfgURL();
					if (mailFileURL != null) {
						String className = rarExCfgJars[i].getScramblerClassName();

						ResourceDescriptor resourceDescriptor = new ResourceDescriptor(mailFileURL, className);

						if (resourceDescriptor.isJ2CA10()) {
						    displayname.addElement(FileUtil.sanitize(resourceDescriptor.getDisplayName()));
						} else {
							Vector resList = resourceDescriptor.getResources();
							int resourceNum = resList.size();

							for (int j = 0; j < resourceNum; j++) {
								Resource resource = (Resource) resList.get(j);
								String type = resource.getResType();
								displayname.addElement(FileUtil.sanitize(resourceDescriptor.getDisplayName()) + '!' + type);
							}
						}
					}
				}
			}
		}

		return displayname;
	}

	/**
	 * Lists only resources of type javax.sql.DataSource. A 1.0 adapter adds its sanitized name
	 * once for each such resource, and other adapters add "name!javax.sql.DataSource".
	 */
	public static Vector getRunningRarResourceName(JarServiceAdapter jsa) throws Exception {

		Vector displayname = new Vector();

		if (jsa != null){
			JarDescriptor[] rarJars = jsa.getDeployedRarJars();
			if (rarJars != null){
				for( int i=0; i<rarJars.length; i++ ){

					// only resource adapters in state 2 are taken
					int state = jsa.getRarState(rarJars[i].getID());
					if (state != 2) {
						continue;
					}

					URL mailFileURL = rarJars[i].getExCfgURL();

					if (mailFileURL != null) {

						String className = rarJars[i].getScramblerClassName();
						ResourceDescriptor resourceDescriptor = new ResourceDescriptor(mailFileURL, className);

						Vector resList = resourceDescriptor.getResources();
						int resourceNum = resList.size();

						for (int j = 0; j < resourceNum; j++) {
							Resource resource = (Resource) resList.get(j);
							String type = resource.getResType();

							if (type.equals(CLASSTYPE_DATASOURCE)) {

								if (resourceDescriptor.isJ2CA10()) {
								    displayname.addElement(FileUtil.sanitize(resourceDescriptor.getDisplayName()));
								} else {
									String rarName = FileUtil.sanitize(resourceDescriptor.getDisplayName());
									displayname.addElement(rarName + '!' + type);
								}
							}
						}
					}
				}
			}
		}

		return displayname;
	}

	/**
	 * Finds the queue names of the adapter named by resourceName, which must look like encoded
	 * name + "__" + rest, for example "ra1__cf". The front part is decoded and sanitized, then
	 * compared with the sanitized connector name of each deployed adapter, aJsa first and then
	 * jsa; the first match decides. For a 1.0 adapter the status tells a null table, an empty
	 * table and a filled one apart; other versions and the no-match case report
	 * NOT_RESNAME_QUEUE_FILE. The early returns and the no-match case carry an empty Hashtable.
	 */
	public static QueueNamesInfo getQueueName(JarServiceAdapter aJsa, JarServiceAdapter jsa, String resourceName, EJBServiceAdapter es)
			throws Exception {

		int index=0;
		Hashtable QueueHashtable = new Hashtable();

		QueueNamesInfo info = new QueueNamesInfo();

		if (resourceName == null || resourceName.length()==0){
			info.setQueueStatus(QueueNamesInfo.Status.NOT_RESNAME_QUEUE_FILE);
			info.setQueueNames(QueueHashtable);
			return info;
		}

		// The index must be greater than 0, so a name beginning with "__" is rejected just like
		// one without it.
		index = resourceName.lastIndexOf("__");
		if (index > 0) {
		    resourceName = FileUtil.sanitize(URLDecoder.decode(resourceName.substring(0, index), "UTF-8"));
		} else {
			info.setQueueStatus(QueueNamesInfo.Status.NOT_RESNAME_QUEUE_FILE);
			info.setQueueNames(QueueHashtable);
			return info;
		}

		if (aJsa != null){

			JarDescriptor[] rarJars = aJsa.getDeployedRarJars();

			if (rarJars != null){

				for( int i=0; i<rarJars.length; i++ ){

					URL rarFileURL = rarJars[i].getCfgURL();
					String rarFileName = rarJars[i].getOriginalName();

					if (rarFileURL != null) {
						// Each adapter's descriptor is read from a temporary copy that is deleted
						// right after parsing, before the names are compared.
						File tmpfile = Util.copyFileToTmp(rarFileURL);
						ConnectorDescriptor connectorDescriptor = ConnectorArchivist.openRaXml(rarFileName,tmpfile,rarJars[i].getScramblerClassName());
						if (tmpfile != null) tmpfile.delete();

						String checkResName = resourceName;
						String dbResName = FileUtil.sanitize(connectorDescriptor.getName());

						if (checkResName.equals(dbResName)) {

							QueueHashtable = JmsDestinationReference.getQueueNameTable(connectorDescriptor, es);
							if(connectorDescriptor.isJ2CA10()){
								if(QueueHashtable == null){
									info.setQueueStatus(QueueNamesInfo.Status.NO_QUEUE_FILE);
								} else if(QueueHashtable.isEmpty()) {
									info.setQueueStatus(QueueNamesInfo.Status.FAILE_QUEUE_FILE);
								} else {
									info.setQueueStatus(QueueNamesInfo.Status.NOMAL_QUEUE_FILE);
								}
								info.setQueueNames(QueueHashtable);
								return info;
							} else {
								info.setQueueStatus(QueueNamesInfo.Status.NOT_RESNAME_QUEUE_FILE);
								info.setQueueNames(QueueHashtable);
								return info;
							}
						}
					}
				}
			}
		}

		if (jsa != null){

			JarDescriptor[] rarJars = jsa.getDeployedRarJars();

			if (rarJars != null){

				for( int i=0; i<rarJars.length; i++ ){

					URL rarFileURL = rarJars[i].getCfgURL();
					String rarFileName = rarJars[i].getOriginalName();

					if (rarFileURL != null) {
						File tmpfile = Util.copyFileToTmp(rarFileURL);
						ConnectorDescriptor connectorDescriptor = ConnectorArchivist.openRaXml(rarFileName,tmpfile,rarJars[i].getScramblerClassName());
						if (tmpfile != null) tmpfile.delete();

						String checkResName = resourceName;
						String dbResName = FileUtil.sanitize(connectorDescriptor.getName());

						if (checkResName.equals(dbResName)) {

							QueueHashtable = JmsDestinationReference.getQueueNameTable(connectorDescriptor, es);
							if(connectorDescriptor.isJ2CA10()){
								if(QueueHashtable == null){
									info.setQueueStatus(QueueNamesInfo.Status.NO_QUEUE_FILE);
								} else if(QueueHashtable.isEmpty()) {
									info.setQueueStatus(QueueNamesInfo.Status.FAILE_QUEUE_FILE);
								} else {
									info.setQueueStatus(QueueNamesInfo.Status.NOMAL_QUEUE_FILE);
								}
								info.setQueueNames(QueueHashtable);
								return info;
							} else {
								info.setQueueStatus(QueueNamesInfo.Status.NOT_RESNAME_QUEUE_FILE);
								info.setQueueNames(QueueHashtable);
								return info;
							}

						}
					}
				}
			}
		}

		info.setQueueStatus(QueueNamesInfo.Status.NOT_RESNAME_QUEUE_FILE);
		info.setQueueNames(QueueHashtable);

		return info;
	}



	/**
	 * Reads every deployed adapter of aJsa and then jsa into two maps: connector name to the
	 * ConnectorDescriptor read from the configuration jar, and resource display name to the
	 * ResourceDescriptor read from the extra configuration. Because jsa is read second, its
	 * entries replace those of aJsa that have the same key. A null adapter adds nothing.
	 */
	public static RarInformation getRarsInformation(JarServiceAdapter aJsa, JarServiceAdapter jsa) throws Exception {

		RarInformation info = new RarInformation();
		HashMap cds = new HashMap();
		HashMap rds = new HashMap();


		int index = 0;

		if (aJsa != null){

			JarDescriptor[] rarJars = aJsa.getDeployedRarJars();

			if (rarJars != null ){

				for( int i=0; i<rarJars.length; i++ ){

					URL rarFileURL = rarJars[i].getCfgURL();

					if (rarFileURL != null) {
						File tmpfile = Util.copyFileToTmp(rarFileURL);

						ConnectorDescriptor connectorDescriptor = ConnectorArchivist.openRaXml(rarJars[i].getOriginalName(),tmpfile,rarJars[i].getScramblerClassName());

						if (tmpfile != null) tmpfile.delete();
						cds.put(connectorDescriptor.getName(), connectorDescriptor);
					}

					URL mailFileURL = rarJars[i].getExCfgURL();
					if (mailFileURL != null) {

						String className = rarJars[i].getScramblerClassName();

						ResourceDescriptor resourceDescriptor = new ResourceDescriptor(mailFileURL, className);
						rds.put(resourceDescriptor.getHitachiResourceDesc().getDisplayName(), resourceDescriptor);
					}
				}
			}
		}

		if (jsa != null){

			JarDescriptor[] rarJars = jsa.getDeployedRarJars();

			if (rarJars != null ){

				for( int i=0; i<rarJars.length; i++ ){

					URL rarFileURL = rarJars[i].getCfgURL();

					if (rarFileURL != null) {
						File tmpfile = Util.copyFileToTmp(rarFileURL);

						ConnectorDescriptor connectorDescriptor = ConnectorArchivist.openRaXml(rarJars[i].getOriginalName(),tmpfile,rarJars[i].getScramblerClassName());

						if (tmpfile != null) tmpfile.delete();
						cds.put(connectorDescriptor.getName(), connectorDescriptor);
					}

					URL mailFileURL = rarJars[i].getExCfgURL();
					if (mailFileURL != null) {

						String className = rarJars[i].getScramblerClassName();

						ResourceDescriptor resourceDescriptor = new ResourceDescriptor(mailFileURL, className);
						rds.put(resourceDescriptor.getHitachiResourceDesc().getDisplayName(), resourceDescriptor);
					}
				}
			}
		}
		info.setCdMap(cds);
		info.setRdMap(rds);
		return info;
	}

	/**
	 * Example: "q1" becomes "q1__que", the same text getResNameFromDisplayName builds with
	 * SUFFIX_FOR_QUEUE from a name URLEncoder leaves unchanged.
	 */
	public static final String getQueueJndiName(String resname) {
		return resname + TERM_QUE_JNDI_EXTENSION;
	}

	/**
	 * True when the current command name, taken from the CommandContext or else from the system
	 * property with "" as its default, equals one of the entries in command_name.
	 */
	public static boolean checkCommandName() {

	boolean checkFlg = false;

	String command = null;

		if(CommandContext.isValid()) {
			command = CommandContext.get().getCmdName();
		} else {
			command = System.getProperty("ejbserver.current.commandname", "");
		}

		for (int i=0; i<command_name.length; i++) {
			if (command.equals(command_name[i])) {
				checkFlg = true;
				break;
			}
		}

		return checkFlg;

	}

	/**
	 * Names matched by checkCommandName; the comparison is exact and case-sensitive.
	 */
	private static String[] command_name =
		new String[] {"cjimportapp", "cjexportapp", "cjdeleteapp", "cjstartapp", "cjstopapp", "cjresetsv"};



	/**
	 * Builds the Application model of a deployed application. The application descriptor is read
	 * first, then each EJB jar, web module and resource adapter descriptor is merged in that
	 * order, and each call returns the updated model. Every file is read from a temporary copy
	 * that is deleted after parsing. Unless the filter flag is set, a DescriptorClassLoader over
	 * the EJB jars is attached when the application type is not 1 or the local flag is set; in
	 * local mode the jars' extract directories are used instead of their jar URLs.
	 */
	public static Application getApplication(EJBApplicationAdapter eja) throws Exception {

		URL dbfile = eja.getPersistedAppDesc();
		JarServiceAdapter jsa = eja.getJarService();
		Application application = DescriptorFactory.createApplication();

		File tmpfile = Util.copyFileToTmp(dbfile);
		application = ApplicationArchivist.openApplicationXml(eja.getName(), tmpfile, false);

		if (tmpfile != null) tmpfile.delete();

		JarDescriptor[] ejbJars = new JarDescriptor[0];

		ejbJars = jsa.getEJBJars();
		for( int i=0; i<ejbJars.length; i++ ){

			URL ejbFileURL = ejbJars[i].getCfgURL();
			File tmpEjbFile = null;

			// An EJB jar without a configuration URL is still merged, with a null file passed for
			// its descriptor.
			if (ejbFileURL != null) {
				tmpEjbFile = Util.copyFileToTmp(ejbFileURL);
			}

			String originalEjbFileName = ejbJars[i].getOriginalName();

			URL ejbExCfgJarURL = ejbJars[i].getExCfgURL();

			File tmpExcfgfile = null;
			if (ejbExCfgJarURL != null) {

				tmpExcfgfile = Util.copyFileToTmp(ejbExCfgJarURL);
			}

			application = ApplicationArchivist.openEjbJarXmls(originalEjbFileName,tmpEjbFile,tmpExcfgfile, application);

			if (tmpEjbFile != null) {
				tmpEjbFile.delete();
			}

			if (tmpExcfgfile != null) {
				tmpExcfgfile.delete();
			}

		}
		JarDescriptor[] warJars = jsa.getWarJars();
		for( int i=0; i<warJars.length; i++ ){

			URL warFileURL = warJars[i].getCfgURL();

			// A web module without a configuration URL is skipped entirely, unlike an EJB jar.
			if (warFileURL != null ) {
				File tmpWarFile = Util.copyFileToTmp(warFileURL);
				String originalWarFileName = warJars[i].getOriginalName();

				String originalEjbFileName = null;
				File tmpEjbFile = null;

				URL warExCfgJarURL =  warJars[i].getExCfgURL();

				File tmpExcfgfile = null;

				if (warExCfgJarURL != null) {
					tmpExcfgfile = Util.copyFileToTmp(warExCfgJarURL);
				}
				application = ApplicationArchivist.openWebXmls(originalWarFileName,tmpWarFile,tmpExcfgfile, application);
				if (tmpWarFile != null) {
					tmpWarFile.delete();
				}

				if (tmpExcfgfile != null) {
					tmpExcfgfile.delete();
				}
			}
		}

		JarDescriptor[] rarJars = jsa.getDeployedRarJars();

		for( int i=0; i<rarJars.length; i++ ){

			URL rarFileURL = rarJars[i].getCfgURL();

			if (rarFileURL != null ) {
				File tmpRarFile = Util.copyFileToTmp(rarFileURL);

				application = ApplicationArchivist.openRaXml(rarJars[i].getOriginalName(),tmpRarFile,application,rarJars[i].getScramblerClassName());

				if (tmpRarFile != null) {
					tmpRarFile.delete();
				}
			}

		}

		// When the filter flag is set, no class loader is attached.
		if (!AbstractCommand.getFilterFlg()) {

			if (eja.getApplicationType() != 1 || AbstractCommand.getLocalFlg()) {
			URL[] urls = null;

				// With no EJB jars no class loader is created.
				if (ejbJars.length > 0) {
					urls = new URL[ejbJars.length];

					for (int i=0; i<ejbJars.length; i++) {
						URL url = ejbJars[i].getJarURL();

						if (AbstractCommand.getLocalFlg()) {
							String extractPath = ejbJars[i].getExtractPath();
							File extractFile = new File(extractPath);
							urls[i] = extractFile.toURI().toURL();
						} else {
							urls[i] = url;
						}
					}

					DescriptorClassLoader dcl = new DescriptorClassLoader(urls);
					application.getApplicationArchivist().setClassLoader(dcl);
				}
			}

		}

		return application;
	}

	/**
	 * Reads the application's persisted runtime configuration from a temporary copy and merges it
	 * into the given model, such as one built by getApplication, returning the updated model.
	 */
	public static Application getRunTime(EJBApplicationAdapter eja, Application application) throws Exception {

		URL dbfile = eja.getPersistedConfig();
		File tmpfile = Util.copyFileToTmp(dbfile);
		application = ApplicationArchivist.openRuntimeXml(tmpfile, application);

		if (tmpfile != null) tmpfile.delete();

		return application;
	}

	/**
	 * Builds msgInfo, a space and msg_id formatted with detail, followed by each keyed message on
	 * its own line. When detail is null or empty, msg_id is used verbatim; otherwise it is a
	 * MessageFormat pattern, so quotes and braces in it are interpreted. Example: ("ID1", "cannot
	 * open {0}", ["a.ear"], null) gives "ID1 cannot open a.ear". A null or empty msgInfo or msg_id
	 * gives "".
	 */
	public static String createDetailMessage(String msgInfo, String msg_id, 
	    	Serializable[] detail, KeyedMessage[] keyedMessages) {

		String message = "";

	    if (msgInfo == null || msgInfo.length() == 0 ||
	       	msg_id == null || msg_id.length() == 0) {
			return message;
	    }

	    StringWriter sw = new StringWriter();
	    PrintWriter pw = new PrintWriter(sw);
	    String stdErrMsg = null;

	    if (detail == null || detail.length == 0) {
	    	stdErrMsg = msg_id;
	    } else {
			stdErrMsg = MessageFormat.format(msg_id, detail);
		}

	    pw.print(msgInfo);
	    pw.print(" ");
	    pw.print(stdErrMsg);

	    if (keyedMessages != null) {
		    for (int l = 0; l < keyedMessages.length; l++) {
		    	// Each keyed message has a line separator before and after it, so the text ends
		    	// with a line separator whenever there is at least one keyed message.
		    	pw.println();
		    	pw.println(keyedMessages[l]);
		    }
		}

		pw.close();
		message = sw.toString();

	    return message;
	}

	/**
	 * Quotes each element with the single-string overload, in the same order; a null array throws
	 * NullPointerException.
	 */
	public static String[] comvertTxtToCsv(String[] text) {

	    String[] csv = new String[text.length];

		int num = text.length;
		for (int i = 0; i < num; i++) {
			csv[i] = comvertTxtToCsv(text[i]);
		}

		return csv;
	}

	/**
	 * Wraps text in double quotes and doubles every quote inside it. Example: say "hi" becomes
	 * "say ""hi""" with the outer quotes added. Commas and line breaks stay inside the quotes
	 * unchanged.
	 */
	public static String comvertTxtToCsv(String text) {

	    StringBuffer buf = new StringBuffer();
	    String test;
	    buf.append("\"");
	    for (int i = 0; i < text.length(); i++) {
	    	test = text.substring(i, i + 1);
	    	if (test.equals("\"")) {
	    		buf.append("\"").append(test);
			} else {
				buf.append(test);
			}
	    }
	    buf.append("\"");

		return buf.toString();
	}


	/**
	 * Exact, case-sensitive match against the queue type only; a null type throws
	 * NullPointerException.
	 */
	public static boolean isResEnvRefTypeQueue(String type){
		boolean isQueue = false;

		if (type.equals(RESENVREFTYPE_QUEUE)){
			isQueue = true;
		}
		return isQueue;
	}


	/**
	 * Stores the adapter in the command context when one is valid and in the static field
	 * otherwise; getEJBServiceAdapter only sees it when called in the same mode.
	 */
	public static void setEJBServiceAdapter(EJBServiceAdapter es) {
		if (CommandContext.isValid()) {
			CommandContext.get().setEs(es);
		} else {
			Util.es = es;
		}
	}

	/**
	 * Returns null when nothing was set in the current mode.
	 */
	public static EJBServiceAdapter getEJBServiceAdapter(){

		EJBServiceAdapter esa = null;

		if (CommandContext.isValid()) {
			esa = CommandContext.get().getEs();
		} else {
			esa = es;
		}

		return esa;
	}


	/*
	 * 指定されたTypeをJavabeansがもっているか判断する。
	 */
	public static boolean isResEnvRefTypeJavaBeans(String type) throws Exception {
		// Each JavaBeans resource configuration is parsed with one fixed scrambler class name, not
		// the jar's own, and the search stops at the first resource whose type equals the argument
		// exactly. The service adapter comes from the command context or from the static field,
		// which must already be set.
		boolean isJavaBeans = false;


		JarServiceAdapter jsa = null;

		if (CommandContext.isValid()) {
			jsa = CommandContext.get().getEs().getJarServiceAdapter();
		} else {
			jsa = es.getJarServiceAdapter();
		}

		JarDescriptor jds[] = jsa.getJavaBeansResources();
		for(JarDescriptor jd:jds){
			URL dLlinkFileURL = jd.getCfgURL();
			if(dLlinkFileURL==null){
				continue;
			}
			ResourceDescriptor resDesc = new ResourceDescriptor(
					dLlinkFileURL,"com.elbelio.software.ejb.tools.NOPScrambler");

			Vector<Resource> vResource = resDesc.getResources();
			int num=vResource.size();
			for(int i=0;i<num;i++){
				Resource res = vResource.get(i);
				if (res.getResType().equals(type)){
					isJavaBeans = true;
					break;
				}
			}
			if(isJavaBeans){
				break;
			}
		}
		return isJavaBeans;
	}

	/*
	 * return the display names of the JavaBeans resources implemented by the given class.
	 */
	public static Vector getJavaBeansDisplayName(String classname) throws Exception {

		// A display name is added once for every matching resource, so a configuration with
		// several resources of the same class appears several times; configurations without a URL
		// are skipped.
		Vector displayname = new Vector();

		JarServiceAdapter jsa = null;

		if (CommandContext.isValid()) {
			jsa = CommandContext.get().getEs().getJarServiceAdapter();
		} else {
			jsa = es.getJarServiceAdapter();
		}

		JarDescriptor[] linkJars = jsa.getJavaBeansResources();
		for(JarDescriptor jd:linkJars){
			URL dLlinkFileURL = jd.getCfgURL();
			if(dLlinkFileURL==null){
				continue;
			}
			ResourceDescriptor resDesc = new ResourceDescriptor(
					dLlinkFileURL,"com.elbelio.software.ejb.tools.NOPScrambler");

			Vector<Resource> vResource = resDesc.getResources();
			int num=vResource.size();
			for(int i=0;i<num;i++){
				Resource res = vResource.get(i);
				if(res.getJavaImpl().getClassNode().getClassName().equals(classname)){
					displayname.add(resDesc.getDisplayName());
					}
				}
			}
		return displayname;
	}

	/**
	 * True only when a deployed adapter of jsa whose sanitized display name equals displayName has
	 * a configuration jar and ResourceAdapterTypeChecker classifies it as a cluster pool member.
	 * The search stops at the first such adapter with a configuration URL, and an adapter without
	 * one is passed over while later ones are still tried. A null jsa or no match gives false.
	 */
	public static boolean isClusterPoolMember(JarServiceAdapter jsa, String displayName) throws Exception {

		boolean result = false;
		ConnectorDescriptor cd = null;

		if (jsa != null){
			JarDescriptor[] rarExCfgJars = jsa.getDeployedRarJars();
			if (rarExCfgJars != null){
				for (int i = 0, _n = rarExCfgJars.length; i < _n; i++) {
					URL mailFileURL = rarExCfgJars[i].getExCfgURL();
					if (mailFileURL != null) {
						String className = rarExCfgJars[i].getScramblerClassName();
						ResourceDescriptor resDesc = new ResourceDescriptor(mailFileURL, className);
						if (!displayName.equals(FileUtil.sanitize(resDesc.getDisplayName()))) {
							continue;
						}

						URL cfgURL = rarExCfgJars[i].getCfgURL();
						if (cfgURL != null) {
							File tmpfile = Util.copyFileToTmp(cfgURL);
							cd = ConnectorArchivist.openRaXml(displayName,tmpfile,rarExCfgJars[i].getScramblerClassName());
							if (tmpfile != null) tmpfile.delete();
							break;
						}
					}
				}
			}
		}

		if (cd != null) {
			result = ResourceAdapterTypeChecker.isClusterPoolMember(cd);
		}

		return result;

	}

	/**
	 * Appends spaces until the length exceeds len, so the result has at least len + 1 characters.
	 * Example: ("ab", 3) becomes "ab  " with four characters; a string already longer than len is
	 * returned unchanged.
	 */
	public static String addSpaceToChar(String str, int len){

		int strlen = str.length();

		while (strlen <= len){
			str += " ";
			strlen++;
		}

		return str;

	}


	/**
	 * Builds class-path URLs for the EJB jars followed by the library jars and caches them per
	 * command or statically, so a cached array is returned whatever the arguments. With a null
	 * JarService only url is returned and nothing is cached. In local mode each jar contributes
	 * its extract directory; otherwise URLs whose protocol starts with "http" are replaced by file
	 * URLs of temporary copies, and other URLs are used as they are.
	 */
	public static URL[] getUrls(JarServiceAdapter JarService, URL url) throws Exception{

		if(JarService == null){
			return new URL[]{url};
		}

		URL[] jarURLs = null;

		if (CommandContext.isValid()) {
			jarURLs = CommandContext.get().getAppJarURLs();
		} else {
			jarURLs = appJarURLs;
		}

		if(jarURLs != null){
			return jarURLs;
		}

		JarDescriptor[] ejbJars = JarService.getEJBJars();
		JarDescriptor[] libJars = JarService.getLibJars();

		// The size is counted in the same mode as the loops below fill the array: one entry per
		// library jar in local mode, otherwise one per URL that each library jar reports. Example:
		// 2 EJB jars and 3 library jars reporting 1, 2 and 1 URLs give 2 + 3 = 5 entries in local
		// mode and 2 + 4 = 6 otherwise.
		int numJarurls = ejbJars.length;

		if (AbstractCommand.getLocalFlg()) {
			numJarurls += libJars.length;
		} else {
			for (int i=0; i<libJars.length; i++) {
				numJarurls += libJars[i].getJarURLs().length;
			}
		}

		jarURLs = new URL[numJarurls];

		int urlIndex=0;

		for(int i=0; i<ejbJars.length; i++){

			if (AbstractCommand.getLocalFlg()) {
				String extractPath = ejbJars[i].getExtractPath();
				File extractFile = new File(extractPath);
				jarURLs[urlIndex] = extractFile.toURI().toURL();
			} else {
				url = ejbJars[i].getJarURL();
				if(url.getProtocol().startsWith("http")) {
					File tmpfile = Util.copyFileToTmp(url);
					jarURLs[urlIndex]=tmpfile.toURI().toURL();
				}else{
					jarURLs[urlIndex]=url;
				}
			}
			urlIndex++;
		}

		for(int i=0; i<libJars.length; i++){

			if (AbstractCommand.getLocalFlg()) {
				String extractPath = libJars[i].getExtractPath();
				File extractFile = new File(extractPath);
				jarURLs[urlIndex] = extractFile.toURI().toURL();
				urlIndex++;

			} else {

				URL[] urls = libJars[i].getJarURLs();

				for(int j=0; j<urls.length; j++){
					if(urls[j].getProtocol().startsWith("http")) {
						File tmpfile = Util.copyFileToTmp(urls[j]);
						jarURLs[urlIndex]=tmpfile.toURI().toURL();
					}else{
						jarURLs[urlIndex]=urls[j];
					}
					urlIndex++;
				}
			}
		}

		// The result is stored where it was looked up; nothing in this class clears it, so changes
		// to the jar lists after the first call are not reflected.
		if(CommandContext.isValid()) {
			CommandContext.get().setAppJarURLs(jarURLs);
		} else {
			appJarURLs = jarURLs;
		}

		return jarURLs;
	}


	/**
	 * Sanitizes only the part before the last separator with FileUtil.sanitize and keeps the last
	 * component unchanged; without a separator the whole path is sanitized. Example with '/': "dir
	 * a/x.jar" becomes sanitize("dir a") + "/x.jar".
	 */
	public static String sanitizeFront(String path, char separator){
		int pos = path.lastIndexOf(separator);

		String newPath = null;

		if(pos != -1){
			String front = path.substring(0, pos);
			String back = path.substring(pos + 1);

			front = FileUtil.sanitize(front);
			newPath = front + separator + back;
		}else{
			newPath = FileUtil.sanitize(path);
		}

		return newPath;
	}


	public static final String CCC_DOCTYPE_ERROR = "*** COSMINEXUS COMPONENT CONTAINER DOCTYPE ERROR ***";


	public static final String ID_BEFORE_LOOKUP	= "Before lookup";
	public static final String ID_AFTER_LOOKUP	= "After lookup";
	public static final String ID_SEND_REQUEST	= "Send Request";
	public static final String ID_RECEIVE_REQUEST	= "Receive Request";
	public static final String ID_SEND_REPLY	= "Send Reply";
	public static final String ID_RECEIVE_REPLY	= "Receive Reply";

	/**
	 * Names of the JDK's RMI call loggers for the client and server side.
	 */
	public static final String RMI_CLIENT_LOGGER	= "sun.rmi.client.call";
	public static final String RMI_SERVER_LOGGER	= "sun.rmi.server.call";


}
